package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import unnamed.CodedReader;
import unnamed.ExtensionRegistry;
import unnamed.MessageOrBuilder;
import unnamed.ParseException;
import unnamed.ProtoList;
import unnamed.ProtoParser;

public final class ElementsProto {

	public interface ElementOrBuilder extends MessageOrBuilder {
	}

	/**
	 * Message with a required id, an optional hidden flag (presence bit 0x40) and a oneof holding
	 * at most one of five message kinds (case numbers 2 to 6).
	 */
	public static final class Element extends GeneratedMessageLite<Element, Element.Builder>
			implements ElementsProto.ElementOrBuilder {
		private static volatile ProtoParser<Element> PARSER;
		private static final Element DEFAULT_INSTANCE = new Element();
		private int bitField0_;
		private Object elementOneof_;
		private boolean hidden_;
		private int elementOneofCase_ = 0;
		private byte memoizedIsInitialized = -1;
		private String id_ = "";

		public interface ConfigurableWidgetOrBuilder extends MessageOrBuilder {
		}

		@Override
		public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
			switch (method) {
			case NEW_MUTABLE_INSTANCE:
				return new Element();
			case IS_INITIALIZED: {
				// The memo is -1 while unknown, 0 once found uninitialized and 1 once found
				// initialized. A non-null return (the default instance) means initialized, and
				// null means not.
				byte isInitialized = memoizedIsInitialized;
				if (isInitialized == 1) {
					return DEFAULT_INSTANCE;
				}
				if (isInitialized == 0) {
					return null;
				}
				// When arg0 is false the answer is still computed but not cached.
				boolean shouldMemoize = (Boolean) arg0;
				// id is a required field; every set oneof message must be initialized as well
				if (!hasId()) {
					if (shouldMemoize) {
						memoizedIsInitialized = 0;
					}
					return null;
				}
				if (hasText() && !getText().isInitialized()) {
					if (shouldMemoize) {
						memoizedIsInitialized = 0;
					}
					return null;
				}
				if (hasLink() && !getLink().isInitialized()) {
					if (shouldMemoize) {
						memoizedIsInitialized = 0;
					}
					return null;
				}
				if (hasImage() && !getImage().isInitialized()) {
					if (shouldMemoize) {
						memoizedIsInitialized = 0;
					}
					return null;
				}
				if (hasWidget() && !getWidget().isInitialized()) {
					if (shouldMemoize) {
						memoizedIsInitialized = 0;
					}
					return null;
				}
				if (hasConfigurableWidget() && !getConfigurableWidget().isInitialized()) {
					if (shouldMemoize) {
						memoizedIsInitialized = 0;
					}
					return null;
				}
				if (shouldMemoize) {
					memoizedIsInitialized = 1;
				}
				return DEFAULT_INSTANCE;
			}
			case MAKE_IMMUTABLE:
				return null;
			case NEW_BUILDER:
				return new Builder();
			case VISIT: {
				GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
				Element other = (Element) arg1;
				id_ = visitor.visitString(hasId(), id_, other.hasId(), other.id_);
				hidden_ = visitor.visitBoolean(hasHidden(), hidden_, other.hasHidden(), other.hidden_);
				// The switch follows the other message's active case; each branch is told whether
				// this message already holds the same case, so a matching sub-message can be
				// combined rather than replaced.
				switch (other.getElementOneofCase()) {
				case TEXT:
					elementOneof_ = visitor.visitOneofMessage(elementOneofCase_ == 2, elementOneof_, other.elementOneof_);
					break;
				case LINK:
					elementOneof_ = visitor.visitOneofMessage(elementOneofCase_ == 3, elementOneof_, other.elementOneof_);
					break;
				case IMAGE:
					elementOneof_ = visitor.visitOneofMessage(elementOneofCase_ == 4, elementOneof_, other.elementOneof_);
					break;
				case WIDGET:
					elementOneof_ = visitor.visitOneofMessage(elementOneofCase_ == 5, elementOneof_, other.elementOneof_);
					break;
				case CONFIGURABLEWIDGET:
					elementOneof_ = visitor.visitOneofMessage(elementOneofCase_ == 6, elementOneof_, other.elementOneof_);
					break;
				case ELEMENTONEOF_NOT_SET:
					visitor.visitOneofNotSet(elementOneofCase_ != 0);
					break;
				default:
					break;
				}
				// Only a merge copies the other message's case number and presence bits; when the
				// other has no member set (0), this message keeps its own case.
				if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
					int otherCase = other.elementOneofCase_;
					if (otherCase != 0) {
						elementOneofCase_ = otherCase;
					}
					// Presence bits are OR-ed, so a field set on either side counts as set after
					// the merge.
					bitField0_ |= other.bitField0_;
				}
				return this;
			}
			case MERGE_FROM_STREAM: {
				CodedReader input = (CodedReader) arg0;
				ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
				boolean done = false;
				while (!done) {
					try {
						// Each tag is field number << 3 | wire type. For example, 10 = 1 << 3 | 2
						// (field 1, length-delimited), 18 = 2 << 3 | 2, and 56 = 7 << 3 | 0 (field
						// 7, varint).
						int tag = input.readTag();
						switch (tag) {
						// A tag of 0 means the input is exhausted.
						case 0:
							done = true;
							break;
						case 10: {
							String s = input.readString();
							bitField0_ |= 0x00000001;
							id_ = s;
							break;
						}
						case 18: {
							Text.Builder subBuilder = null;
							// If the same oneof member is already present, the incoming message is
							// merged into it. Otherwise it replaces whatever member was held
							// before.
							if (elementOneofCase_ == 2) {
								subBuilder = ((Text) elementOneof_).toBuilder();
							}
							elementOneof_ = input.readMessage(Text.parser(), extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom((Text) elementOneof_);
								elementOneof_ = subBuilder.buildPartial();
							}
							elementOneofCase_ = 2;
							break;
						}
						case 26: {
							Link.Builder subBuilder = null;
							if (elementOneofCase_ == 3) {
								subBuilder = ((Link) elementOneof_).toBuilder();
							}
							elementOneof_ = input.readMessage(Link.parser(), extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom((Link) elementOneof_);
								elementOneof_ = subBuilder.buildPartial();
							}
							elementOneofCase_ = 3;
							break;
						}
						case 34: {
							ImageProto.Image.Builder subBuilder = null;
							if (elementOneofCase_ == 4) {
								subBuilder = ((ImageProto.Image) elementOneof_).toBuilder();
							}
							elementOneof_ = input.readMessage(ImageProto.Image.parser(), extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom((ImageProto.Image) elementOneof_);
								elementOneof_ = subBuilder.buildPartial();
							}
							elementOneofCase_ = 4;
							break;
						}
						case 42: {
							Widget.Builder subBuilder = null;
							if (elementOneofCase_ == 5) {
								subBuilder = ((Widget) elementOneof_).toBuilder();
							}
							elementOneof_ = input.readMessage(Widget.parser(), extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom((Widget) elementOneof_);
								elementOneof_ = subBuilder.buildPartial();
							}
							elementOneofCase_ = 5;
							break;
						}
						case 50: {
							ConfigurableWidget.Builder subBuilder = null;
							if (elementOneofCase_ == 6) {
								subBuilder = ((ConfigurableWidget) elementOneof_).toBuilder();
							}
							elementOneof_ = input.readMessage(ConfigurableWidget.parser(), extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom((ConfigurableWidget) elementOneof_);
								elementOneof_ = subBuilder.buildPartial();
							}
							elementOneofCase_ = 6;
							break;
						}
						case 56:
							bitField0_ |= 0x00000040;
							hidden_ = input.readBool();
							break;
						default:
							// Unrecognised tags are kept as unknown fields; a false return ends
							// the loop.
							if (!parseUnknownField(tag, input)) {
								done = true;
							}
							break;
						}
					} catch (ParseException e) {
						// The partly parsed message travels with the exception, which is rethrown
						// unchecked because this method cannot declare checked exceptions.
						e.unfinishedMessage = this;
						throw new RuntimeException(e);
					} catch (IOException e) {
						ParseException exception = new ParseException(e.getMessage());
						exception.unfinishedMessage = this;
						throw new RuntimeException(exception);
					}
				}
				break;
			}
			case GET_DEFAULT_INSTANCE:
				break;
			case GET_PARSER:
				// Double-checked lazy creation; PARSER is volatile so other threads never see a
				// half-built parser.
				if (PARSER == null) {
					synchronized (Element.class) {
						if (PARSER == null) {
							PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
			default:
				throw new UnsupportedOperationException();
			}
			// Cases that break out of the switch (stream merge, default-instance lookup) return
			// the default instance.
			return DEFAULT_INSTANCE;
		}

		public static Element getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static ProtoParser<Element> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		public static final class Builder extends GeneratedMessageLite.Builder<Element, Element.Builder>
				implements ElementsProto.ElementOrBuilder {
			private Builder() {
				super(Element.DEFAULT_INSTANCE);
			}

			public final Element.Builder setId(String value) {
				// copyOnWrite comes before the change so an already-built message that shares the
				// instance is not modified.
				copyOnWrite();
				instance.setId(value);
				return this;
			}

			public final Element.Builder setText(Text.Builder builderForValue) {
				copyOnWrite();
				instance.setText(builderForValue);
				return this;
			}

			public final Element.Builder setWidget(Widget.Builder builderForValue) {
				copyOnWrite();
				instance.setWidget(builderForValue);
				return this;
			}
		}

		/**
		 * Enum values equal the wire field numbers of the oneof members; 0 means none is set.
		 */
		public enum ElementOneofCase implements ProtoList.NumberedEnum {
			TEXT(2),
			LINK(3),
			IMAGE(4),
			WIDGET(5),
			CONFIGURABLEWIDGET(6),
			ELEMENTONEOF_NOT_SET(0);

			private final int value;

			ElementOneofCase(int value) {
				this.value = value;
			}

			/**
			 * Numbers that are not oneof members, such as 1 (the id field) or 7, map to null.
			 */
			public static Element.ElementOneofCase forNumber(int value) {
				switch (value) {
				case 0:
					return ELEMENTONEOF_NOT_SET;
				case 2:
					return TEXT;
				case 3:
					return LINK;
				case 4:
					return IMAGE;
				case 5:
					return WIDGET;
				case 6:
					return CONFIGURABLEWIDGET;
				default:
					return null;
				}
			}

			@Override
			public final int getNumber() {
				return value;
			}
		}

		/**
		 * Holds at most one of six widget kinds, tracked by widgetOneofCase_, where 0 means none
		 * is set.
		 */
		public static final class ConfigurableWidget
				extends GeneratedMessageLite<ConfigurableWidget, ConfigurableWidget.Builder>
				implements Element.ConfigurableWidgetOrBuilder {

			public static final class Builder extends GeneratedMessageLite.Builder<ConfigurableWidget, ConfigurableWidget.Builder>
					implements Element.ConfigurableWidgetOrBuilder {
				private Builder() {
					super(ConfigurableWidget.DEFAULT_INSTANCE);
				}
			}

			public enum WidgetOneofCase implements ProtoList.NumberedEnum {
				EMBED(1),
				IMAGEWITHTEXTLIST(2),
				TESTIMONIALLIST(3),
				MEDIA(4),
				GALLERY(5),
				SORTEDSPEAKERLIST(6),
				WIDGETONEOF_NOT_SET(0);

				private final int value;

				WidgetOneofCase(int value) {
					this.value = value;
				}

				public static WidgetOneofCase forNumber(int value) {
					switch (value) {
					case 0:
						return WIDGETONEOF_NOT_SET;
					case 1:
						return EMBED;
					case 2:
						return IMAGEWITHTEXTLIST;
					case 3:
						return TESTIMONIALLIST;
					case 4:
						return MEDIA;
					case 5:
						return GALLERY;
					case 6:
						return SORTEDSPEAKERLIST;
					default:
						return null;
					}
				}

				@Override
				public final int getNumber() {
					return value;
				}
			}

			public interface NestedMessageOrBuilder extends MessageOrBuilder {
			}

			/**
			 * These field numbers equal the WidgetOneofCase numbers, which the case field stores
			 * directly.
			 */
			public static final int EMBED_FIELD_NUMBER = 1;
			public static final int GALLERY_FIELD_NUMBER = 5;
			public static final int IMAGEWITHTEXTLIST_FIELD_NUMBER = 2;
			public static final int MEDIA_FIELD_NUMBER = 4;
			private static volatile ProtoParser<ConfigurableWidget> PARSER;
			public static final int SORTEDSPEAKERLIST_FIELD_NUMBER = 6;
			public static final int TESTIMONIALLIST_FIELD_NUMBER = 3;
			private static final ConfigurableWidget DEFAULT_INSTANCE = new ConfigurableWidget();
			private int bitField0_;
			private Object widgetOneof_;
			private int widgetOneofCase_ = 0;
			private byte memoizedIsInitialized = -1;

			static {
				// The shared default instance is frozen once, when the class loads.
				DEFAULT_INSTANCE.makeImmutable();
			}

			private ConfigurableWidget() {
			}

			public final WidgetOneofCase getWidgetOneofCase() {
				return WidgetOneofCase.forNumber(widgetOneofCase_);
			}

			/**
			 * Case number and value are reset together so the has/get methods stay consistent.
			 */
			private void clearWidgetOneof() {
				widgetOneofCase_ = 0;
				widgetOneof_ = null;
			}

			public final boolean hasEmbed() {
				return widgetOneofCase_ == 1;
			}

			/**
			 * When another member is active, this returns the default instance, never null.
			 */
			public final Embed getEmbed() {
				if (widgetOneofCase_ == 1) {
					return (Embed) widgetOneof_;
				}
				return Embed.getDefaultInstance();
			}

			/**
			 * Null is rejected here. Setting this member replaces any other oneof member, because
			 * only one case number is stored.
			 */
			private void setEmbed(Embed value) {
				if (value == null) {
					throw new NullPointerException();
				}
				widgetOneof_ = value;
				widgetOneofCase_ = 1;
			}

			private void setEmbed(Embed.Builder builderForValue) {
				// build() is used here, so an incomplete builder is checked before it becomes the
				// member.
				widgetOneof_ = builderForValue.build();
				widgetOneofCase_ = 1;
			}

			private void mergeEmbed(Embed value) {
				// A field-wise merge happens only when Embed is the active member and holds
				// something other than the default instance. Otherwise the value simply replaces
				// the current member, dropping any other oneof member.
				if (widgetOneofCase_ == 1 && widgetOneof_ != Embed.getDefaultInstance()) {
					// buildPartial avoids failing on missing required fields during a merge.
					widgetOneof_ = Embed.newBuilder((Embed) widgetOneof_).mergeFrom(value).buildPartial();
				} else {
					widgetOneof_ = value;
				}
				widgetOneofCase_ = 1;
			}

			/**
			 * Clearing only takes effect when Embed is the active member; a different active
			 * member is left untouched.
			 */
			private void clearEmbed() {
				if (widgetOneofCase_ == 1) {
					widgetOneofCase_ = 0;
					widgetOneof_ = null;
				}
			}

			public final boolean hasImageWithTextList() {
				return widgetOneofCase_ == 2;
			}

			public final ImageWithTextList getImageWithTextList() {
				if (widgetOneofCase_ == 2) {
					return (ImageWithTextList) widgetOneof_;
				}
				return ImageWithTextList.getDefaultInstance();
			}

			private void setImageWithTextList(ImageWithTextList value) {
				if (value == null) {
					throw new NullPointerException();
				}
				widgetOneof_ = value;
				widgetOneofCase_ = 2;
			}

			private void setImageWithTextList(ImageWithTextList.Builder builderForValue) {
				widgetOneof_ = builderForValue.build();
				widgetOneofCase_ = 2;
			}

			private void mergeImageWithTextList(ImageWithTextList value) {
				if (widgetOneofCase_ == 2 && widgetOneof_ != ImageWithTextList.getDefaultInstance()) {
					widgetOneof_ = ImageWithTextList.newBuilder((ImageWithTextList) widgetOneof_).mergeFrom(value).buildPartial();
				} else {
					widgetOneof_ = value;
				}
				widgetOneofCase_ = 2;
			}

			private void clearImageWithTextList() {
				if (widgetOneofCase_ == 2) {
					widgetOneofCase_ = 0;
					widgetOneof_ = null;
				}
			}

			public final boolean hasTestimonialList() {
				return widgetOneofCase_ == 3;
			}

			public final TestimonialList getTestimonialList() {
				if (widgetOneofCase_ == 3) {
					return (TestimonialList) widgetOneof_;
				}
				return TestimonialList.getDefaultInstance();
			}

			private void setTestimonialList(TestimonialList value) {
				if (value == null) {
					throw new NullPointerException();
				}
				widgetOneof_ = value;
				widgetOneofCase_ = 3;
			}

			private void setTestimonialList(TestimonialList.Builder builderForValue) {
				widgetOneof_ = builderForValue.build();
				widgetOneofCase_ = 3;
			}

			private void mergeTestimonialList(TestimonialList value) {
				if (widgetOneofCase_ == 3 && widgetOneof_ != TestimonialList.getDefaultInstance()) {
					widgetOneof_ = TestimonialList.newBuilder((TestimonialList) widgetOneof_).mergeFrom(value).buildPartial();
				} else {
					widgetOneof_ = value;
				}
				widgetOneofCase_ = 3;
			}

			private void clearTestimonialList() {
				if (widgetOneofCase_ == 3) {
					widgetOneofCase_ = 0;
					widgetOneof_ = null;
				}
			}

			public final boolean hasMedia() {
				return widgetOneofCase_ == 4;
			}

			public final Media getMedia() {
				if (widgetOneofCase_ == 4) {
					return (Media) widgetOneof_;
				}
				return Media.getDefaultInstance();
			}

			private void setMedia(Media value) {
				if (value == null) {
					throw new NullPointerException();
				}
				widgetOneof_ = value;
				widgetOneofCase_ = 4;
			}

			private void setMedia(Media.Builder builderForValue) {
				widgetOneof_ = builderForValue.build();
				widgetOneofCase_ = 4;
			}

			private void mergeMedia(Media value) {
				if (widgetOneofCase_ == 4 && widgetOneof_ != Media.getDefaultInstance()) {
					widgetOneof_ = Media.newBuilder((Media) widgetOneof_).mergeFrom(value).buildPartial();
				} else {
					widgetOneof_ = value;
				}
				widgetOneofCase_ = 4;
			}
		}
	}
}
