package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import unnamed.ByteData;
import unnamed.CodedReader;
import unnamed.CodedWriter;
import unnamed.ExtensionRegistry;
import unnamed.MessageOrBuilder;
import unnamed.ParseException;
import unnamed.ProtoParser;

public final class ThemeProto {
	public interface BasicColorSetOrBuilder extends MessageOrBuilder {

	}

	public interface BannerOrBuilder extends MessageOrBuilder {

	}

	public interface BackgroundsOrBuilder extends MessageOrBuilder {

	}

	public interface ButtonSettingsOrBuilder extends MessageOrBuilder {

	}

	public interface ButtonOrBuilder extends MessageOrBuilder {

	}

	public interface FontOrBuilder extends MessageOrBuilder {

	}

	public static final class BannerSet extends GeneratedMessageLite<BannerSet, BannerSet.BannerSetBuilder> implements BannerSetOrBuilder {
		/**
		 * Bit 1 marks banner as present and bit 2 marks innerBanner as present. The has-methods,
		 * writeTo and getSerializedSize all read these bits rather than checking the fields for
		 * null.
		 */
		private int bitField0_;
		public static final int BANNER_FIELD_NUMBER = 1;
		private Banner banner_;
		public static final int INNERBANNER_FIELD_NUMBER = 2;
		private Banner innerBanner_;
		private static final BannerSet DEFAULT_INSTANCE;
		private static volatile ProtoParser<BannerSet> PARSER;
		/**
		 * Holds -1 when not yet checked, 0 when known uninitialized, and 1 when known initialized.
		 * IS_INITIALIZED only writes it when the caller asks for memoization.
		 */
		private byte memoizedIsInitialized = -1;

		private BannerSet() {
		}

		public final boolean hasBanner() {
			return (this.bitField0_ & 1) == 1;
		}

		public final Banner getBanner() {
			// Never returns null. An unset field reads as the shared default Banner, so use
			// hasBanner to tell "unset" from "set to default".
			return this.banner_ == null ? Banner.getDefaultInstance() : this.banner_;
		}

		private void setBanner(Banner value) {
			if (value == null) {
				throw new NullPointerException();
			} else {
				this.banner_ = value;
				this.bitField0_ |= 1;
			}
		}

		private void setBanner(Banner.BannerBuilder builder) {
			this.banner_ = builder.build();
			this.bitField0_ |= 1;
		}

		/**
		 * An empty or default current value is replaced outright. Otherwise value is merged over
		 * the current fields, and buildPartial allows an uninitialized result.
		 */
		private void mergeBanner(Banner value) {
			if (this.banner_ != null && this.banner_ != Banner.getDefaultInstance()) {
				this.banner_ = Banner.newBuilder(this.banner_).mergeFrom(value).buildPartial();
			} else {
				this.banner_ = value;
			}

			this.bitField0_ |= 1;
		}

		private void clearBanner() {
			this.banner_ = null;
			// -2 masks off only bit 1, leaving innerBanner's presence bit intact.
			this.bitField0_ &= -2;
		}

		public final boolean hasInnerBanner() {
			return (this.bitField0_ & 2) == 2;
		}

		public final Banner getInnerBanner() {
			return this.innerBanner_ == null ? Banner.getDefaultInstance() : this.innerBanner_;
		}

		private void setInnerBanner(Banner value) {
			if (value == null) {
				throw new NullPointerException();
			} else {
				this.innerBanner_ = value;
				this.bitField0_ |= 2;
			}
		}

		private void setInnerBanner(Banner.BannerBuilder builder) {
			this.innerBanner_ = builder.build();
			this.bitField0_ |= 2;
		}

		private void mergeInnerBanner(Banner value) {
			if (this.innerBanner_ != null && this.innerBanner_ != Banner.getDefaultInstance()) {
				this.innerBanner_ = Banner.newBuilder(this.innerBanner_).mergeFrom(value).buildPartial();
			} else {
				this.innerBanner_ = value;
			}

			this.bitField0_ |= 2;
		}

		private void clearInnerBanner() {
			this.innerBanner_ = null;
			// -3 masks off only bit 2, leaving banner's presence bit intact.
			this.bitField0_ &= -3;
		}

		@Override
		public final void writeTo(CodedWriter output) throws IOException {
			// Fields go out in field-number order, followed by any unknown fields.
			// getSerializedSize must count exactly the same pieces.
			if ((this.bitField0_ & 1) == 1) {
				output.writeMessage(1, this.getBanner());
			}

			if ((this.bitField0_ & 2) == 2) {
				output.writeMessage(2, this.getInnerBanner());
			}

			this.unknownFields.writeTo(output);
		}

		@Override
		public final int getSerializedSize() {
			// -1 means the size has not been computed yet. The cached value is only correct as
			// long as the message is not changed afterwards.
			int cached = this.memoizedSerializedSize;
			if (cached != -1) {
				return cached;
			} else {
				int size = 0;
				if ((this.bitField0_ & 1) == 1) {
					size += CodedWriter.computeMessageSize(1, this.getBanner());
				}

				if ((this.bitField0_ & 2) == 2) {
					size += CodedWriter.computeMessageSize(2, this.getInnerBanner());
				}

				size += this.unknownFields.getSerializedSize();
				return this.memoizedSerializedSize = size;
			}
		}

		public static BannerSet parseFrom(ByteData data) throws ParseException {
			return (BannerSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static BannerSet parseFrom(ByteData data, ExtensionRegistry registry) throws ParseException {
			return (BannerSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
		}

		public static BannerSet parseFrom(byte[] data) throws ParseException {
			return (BannerSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static BannerSet parseFrom(byte[] data, ExtensionRegistry registry) throws ParseException {
			return (BannerSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
		}

		public static BannerSet parseFrom(InputStream input) throws IOException {
			return (BannerSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static BannerSet parseFrom(InputStream input, ExtensionRegistry registry) throws IOException {
			return (BannerSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
		}

		public static BannerSet parseDelimitedFrom(InputStream input) throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static BannerSet parseDelimitedFrom(InputStream input, ExtensionRegistry registry) throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
		}

		public static BannerSet parseFrom(CodedReader input) throws IOException {
			return (BannerSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static BannerSet parseFrom(CodedReader input, ExtensionRegistry registry) throws IOException {
			return (BannerSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
		}

		public static BannerSet.BannerSetBuilder newBuilder() {
			return (BannerSet.BannerSetBuilder) DEFAULT_INSTANCE.toBuilder();
		}

		public static BannerSet.BannerSetBuilder newBuilder(BannerSet prototype) {
			// Starts from an empty builder and merges prototype into it, so set fields are copied
			// and unset ones stay unset.
			return (BannerSet.BannerSetBuilder) ((BannerSet.BannerSetBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
		}

		@Override
		public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new BannerSet();
				}
				case IS_INITIALIZED: {
					byte result;
					check:
					{
						int memoized = this.memoizedIsInitialized;
						// A non-null return means "initialized" and null means "not initialized".
						// DEFAULT_INSTANCE is used only as a non-null marker.
						if (memoized == 1) {
							return DEFAULT_INSTANCE;
						}

						if (memoized == 0) {
							result = 0;
							break check;
						}

						boolean shouldMemoize = (Boolean) arg0;
						if (this.hasBanner() && !this.getBanner().isInitialized()) {
							if (shouldMemoize) {
								this.memoizedIsInitialized = 0;
							}

							result = 0;
							break check;
						}

						if (this.hasInnerBanner() && !this.getInnerBanner().isInitialized()) {
							if (shouldMemoize) {
								this.memoizedIsInitialized = 0;
							}

							result = 0;
							break check;
						}

						if (shouldMemoize) {
							this.memoizedIsInitialized = 1;
						}
						result = 1;
					}
					int state = result;
					if (state == 1) {
						return DEFAULT_INSTANCE;
					}
					return null;
				}
				case MAKE_IMMUTABLE: {
					return null;
				}
				case NEW_BUILDER: {
					return new BannerSet.BannerSetBuilder();
				}
				case VISIT: {
					GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
					BannerSet other = (BannerSet) arg1;
					this.banner_ = visitor.visitMessage(this.banner_, other.banner_);
					this.innerBanner_ = visitor.visitMessage(this.innerBanner_, other.innerBanner_);
					// Presence bits are combined only when merging. Other visitors leave this
					// message's bits as they are.
					if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
						this.bitField0_ |= other.bitField0_;
					}

					return this;
				}
				case MERGE_FROM_STREAM: {
					CodedReader input = (CodedReader) arg0;
					ExtensionRegistry registry = (ExtensionRegistry) arg1;
					boolean done = false;

					// Tag 10 is field 1 (banner), tag 18 is field 2 (innerBanner); tag 0 ends the input.
					while (!done) {
						try {
							int tag = input.readTag();
							switch (tag) {
								case 0: {
									done = true;
									break;
								}
								case 10: {
									Banner.BannerBuilder bannerBuilder;
									// When the field appears again in the stream, the new
									// occurrence is merged into the earlier value instead of
									// replacing it.
									if ((this.bitField0_ & 1) == 1) {
										bannerBuilder = this.banner_.toBuilder();
									} else {
										bannerBuilder = null;
									}

									this.banner_ = input.readMessage(Banner.parser(), registry);
									if (bannerBuilder != null) {
										bannerBuilder.mergeFrom(this.banner_);
										this.banner_ = bannerBuilder.buildPartial();
									}

									this.bitField0_ |= 1;
									break;
								}
								case 18: {
									Banner.BannerBuilder innerBannerBuilder;
									if ((this.bitField0_ & 2) == 2) {
										innerBannerBuilder = this.innerBanner_.toBuilder();
									} else {
										innerBannerBuilder = null;
									}

									this.innerBanner_ = input.readMessage(Banner.parser(), registry);
									if (innerBannerBuilder != null) {
										innerBannerBuilder.mergeFrom(this.innerBanner_);
										this.innerBanner_ = innerBannerBuilder.buildPartial();
									}

									this.bitField0_ |= 2;
									break;
								}
								default: {
									// A false result stops parsing, and the fields read so far are
									// kept.
									if (!this.parseUnknownField(tag, input)) {
										done = true;
									}
								}
							}
						} catch (ParseException e) {
							ParseException parseError = e;
							// The partly parsed message is attached so callers can inspect it. The
							// error is wrapped in an unchecked exception because dynamicMethod
							// declares no checked exceptions.
							e.unfinishedMessage = this;
							throw new RuntimeException(parseError);
						} catch (IOException e) {
							IOException ioError = e;
							ParseException wrapped = new ParseException(ioError.getMessage());
							wrapped.unfinishedMessage = this;
							throw new RuntimeException(wrapped);
						}
					}
				}
				// A finished MERGE_FROM_STREAM falls through to here, so it also returns
				// DEFAULT_INSTANCE.
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					// Double-checked locking: PARSER is volatile, so the unsynchronized read sees
					// a fully built parser or null.
					if (PARSER == null) {
						synchronized (BannerSet.class) {
							if (PARSER == null) {
								PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
							}
						}
					}
					return PARSER;
				}
				default: {
					throw new UnsupportedOperationException();
				}
			}
		}

		public static BannerSet getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static ProtoParser<BannerSet> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		static {
			BannerSet instance = new BannerSet();
			// DEFAULT_INSTANCE is assigned before makeImmutable runs, so any code that reaches
			// getDefaultInstance during that call still gets this instance.
			DEFAULT_INSTANCE = instance;
			instance.makeImmutable();
		}

		public static final class BannerSetBuilder extends GeneratedMessageLite.Builder<BannerSet, BannerSet.BannerSetBuilder> implements BannerSetOrBuilder {
			private BannerSetBuilder() {
				super(DEFAULT_INSTANCE);
			}
		}
	}

	public interface BannerSetOrBuilder extends MessageOrBuilder {

	}
}
