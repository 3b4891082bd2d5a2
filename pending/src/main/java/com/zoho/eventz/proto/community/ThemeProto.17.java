package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import unnamed.ByteData;
import unnamed.CodedReader;
import unnamed.ExtensionRegistry;
import unnamed.ProtoList;
import unnamed.ParseException;
import unnamed.MessageOrBuilder;
import unnamed.ProtoParser;

public final class ThemeProto {

	public interface BannerOrBuilder extends MessageOrBuilder {}

	public interface BackgroundsOrBuilder extends MessageOrBuilder {}

	public interface BannerSetOrBuilder extends MessageOrBuilder {}

	public interface ColorSetOrBuilder extends MessageOrBuilder {}

	public interface ThemeOrBuilder extends MessageOrBuilder {}

	public interface LayoutOrBuilder extends MessageOrBuilder {}

	public interface FontOrBuilder extends MessageOrBuilder {}

	/**
	 * One variation of a theme: preview and title colors, button and menu colors, overlays,
	 * section backgrounds and a hidden flag. code is required. Every other field is optional, and
	 * each is tracked by its own bit in bitField0_, from 0x1 for previewColor up to 0x2000 for
	 * hidden.
	 */
	public static final class ThemeVariation extends GeneratedMessageLite<
	        ThemeVariation, ThemeVariation.ThemeVariationBuilder> implements ThemeVariationOrBuilder {
	      private static volatile ProtoParser<ThemeVariation> PARSER;
	      private static final ThemeVariation DEFAULT_INSTANCE = new ThemeVariation();
	      private Backgrounds alternativeSectionBackground_;
	      private ColorProto.Color alternativeSectionTitleColor_;
	      private Overlay bannerOverlay_;
	      private ColorProto.Color bannerTitleColor_;
	      private int bitField0_;
	      private ButtonColors buttonColors_;
	      private Backgrounds defaultSectionBackground_;
	      private ColorProto.Color defaultSectionTitleColor_;
	      private boolean hidden_;
	      private Overlay innerBannerOverlay_;
	      private ColorProto.Color innerBannerTitleColor_;
	      private MenuColors menuColors_;
	      private ColorProto.Color previewColor_;
	      /**
	       * -1 means not yet computed, 0 means not initialized, and 1 means initialized.
	       */
	      private byte memoizedIsInitialized = (byte) -1;
	      private String code_ = "";
	      private String name_ = "";

	        public static ThemeVariation parseFrom(
	          	      CodedReader input)
	          	      throws IOException {
	          	    return GeneratedMessageLite.parseFrom(
	          	        DEFAULT_INSTANCE, input);
	          	  }
	          	  public static ThemeVariation parseFrom(
	          	      CodedReader input,
	          	      ExtensionRegistry extensionRegistry)
	          	      throws IOException {
	          	    return GeneratedMessageLite.parseFrom(
	          	        DEFAULT_INSTANCE, input, extensionRegistry);
	          	  }
	        public static ThemeVariationBuilder newBuilder() {
	          // Every builder starts from the shared default instance, so a new builder carries no
	          // presence bits.
	          return (ThemeVariationBuilder) DEFAULT_INSTANCE.toBuilder();
	        }
	        public static ThemeVariationBuilder newBuilder(ThemeVariation prototype) {
	          // The prototype is copied by merging it into a fresh builder that starts from the
	          // empty default.
	          return (ThemeVariationBuilder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	        }
	      @Override
	      public final Object dynamicMethod(
	          GeneratedMessageLite.MethodToInvoke
	              method,
	          Object arg0, Object arg1) {
	        switch (method) {
	          case NEW_MUTABLE_INSTANCE: {
	            return new ThemeVariation();
	          }
	          case IS_INITIALIZED: {
	            byte isInitialized = memoizedIsInitialized;
	            if (isInitialized == 1) {
	              return DEFAULT_INSTANCE;
	            }
	            if (isInitialized == 0) {
	              return null;
	            }

	            // arg0 says whether the result may be cached. A non-null return means initialized,
	            // and null means not.
	            boolean shouldMemoize = ((Boolean) arg0).booleanValue();
	            // code is the only field whose absence fails the check. Of the sub-messages, only
	            // overlays and backgrounds are checked, and only when present.
	            if (!hasCode()) {
	              if (shouldMemoize) {
	                memoizedIsInitialized = 0;
	              }
	              return null;
	            }
	            if (hasBannerOverlay() && !getBannerOverlay().isInitialized()) {
	              if (shouldMemoize) {
	                memoizedIsInitialized = 0;
	              }
	              return null;
	            }
	            if (hasInnerBannerOverlay() && !getInnerBannerOverlay().isInitialized()) {
	              if (shouldMemoize) {
	                memoizedIsInitialized = 0;
	              }
	              return null;
	            }
	            if (hasDefaultSectionBackground() && !getDefaultSectionBackground().isInitialized()) {
	              if (shouldMemoize) {
	                memoizedIsInitialized = 0;
	              }
	              return null;
	            }
	            if (hasAlternativeSectionBackground() && !getAlternativeSectionBackground().isInitialized()) {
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
	          case MAKE_IMMUTABLE: {
	            // ThemeVariation holds no repeated fields, so nothing here needs freezing.
	            return null;
	          }
	          case NEW_BUILDER: {
	            return new ThemeVariationBuilder();
	          }
	          case VISIT: {
	            GeneratedMessageLite.Visitor visitor = 
	                (GeneratedMessageLite.Visitor) arg0;
	            ThemeVariation other = (ThemeVariation) arg1;
	            // Message fields go through visitMessage without presence flags. Strings and the
	            // boolean pass their has-flags, so the visitor can tell an unset value from an
	            // empty or false one.
	            previewColor_ = visitor.visitMessage(
	                previewColor_, other.previewColor_);
	            code_ = visitor.visitString(
	                hasCode(), code_,
	                other.hasCode(), other.code_);
	            name_ = visitor.visitString(
	                hasName(), name_,
	                other.hasName(), other.name_);
	            defaultSectionTitleColor_ = visitor.visitMessage(
	                defaultSectionTitleColor_, other.defaultSectionTitleColor_);
	            alternativeSectionTitleColor_ = visitor.visitMessage(
	                alternativeSectionTitleColor_, other.alternativeSectionTitleColor_);
	            bannerTitleColor_ = visitor.visitMessage(
	                bannerTitleColor_, other.bannerTitleColor_);
	            innerBannerTitleColor_ = visitor.visitMessage(
	                innerBannerTitleColor_, other.innerBannerTitleColor_);
	            buttonColors_ = visitor.visitMessage(
	                buttonColors_, other.buttonColors_);
	            bannerOverlay_ = visitor.visitMessage(
	                bannerOverlay_, other.bannerOverlay_);
	            innerBannerOverlay_ = visitor.visitMessage(
	                innerBannerOverlay_, other.innerBannerOverlay_);
	            menuColors_ = visitor.visitMessage(
	                menuColors_, other.menuColors_);
	            defaultSectionBackground_ = visitor.visitMessage(
	                defaultSectionBackground_, other.defaultSectionBackground_);
	            alternativeSectionBackground_ = visitor.visitMessage(
	                alternativeSectionBackground_, other.alternativeSectionBackground_);
	            hidden_ = visitor.visitBoolean(
	                hasHidden(), hidden_,
	                other.hasHidden(), other.hidden_);
	            // Presence bits are only combined for a merge. For other visitors the bits of this
	            // message stay as they are.
	            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
	              bitField0_ |= other.bitField0_;
	            }
	            return this;
	          }
	          case MERGE_FROM_STREAM: {
	            CodedReader input = (CodedReader) arg0;
	            ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
	            try {
	              boolean done = false;
	              while (!done) {
	                int tag = input.readTag();
	                switch (tag) {
	                  // A tag of 0 means the input has no more fields.
	                  case 0: {
	                    done = true;
	                    break;
	                  }
	                  // Tags are (field number << 3) | wire type. 10 is field 1 with wire type 2
	                  // (length-delimited), 18 is field 2, and so on up to 106 for field 13.
	                  case 10: {
	                    ColorProto.Color.ColorBuilder subBuilder = null;
	                    // A repeated occurrence of this singular message field is merged, not
	                    // replaced. The value already held seeds a builder, and the newly read
	                    // copy is merged over it. Fields set in the later occurrence win, and the
	                    // rest keep their earlier values.
	                    if (((bitField0_ & 0x00000001) == 1)) {
	                      subBuilder = previewColor_.toBuilder();
	                    }
	                    previewColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
	                    if (subBuilder != null) {
	                      subBuilder.mergeFrom(previewColor_);
	                      previewColor_ = subBuilder.buildPartial();
	                    }
	                    bitField0_ |= 0x00000001;
	                    break;
	                  }
	                  case 18: {
	                    // The string is read before the bit is set, so a read failure leaves code
	                    // unmarked.
	                    String s = input.readString();
	                    bitField0_ |= 0x00000002;
	                    code_ = s;
	                    break;
	                  }
	                  case 26: {
	                    String s = input.readString();
	                    bitField0_ |= 0x00000004;
	                    name_ = s;
	                    break;
	                  }
	                  case 34: {
	                    ColorProto.Color.ColorBuilder subBuilder = null;
	                    if (((bitField0_ & 0x00000008) == 8)) {
	                      subBuilder = defaultSectionTitleColor_.toBuilder();
	                    }
	                    defaultSectionTitleColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
	                    if (subBuilder != null) {
	                      subBuilder.mergeFrom(defaultSectionTitleColor_);
	                      defaultSectionTitleColor_ = subBuilder.buildPartial();
	                    }
	                    bitField0_ |= 0x00000008;
	                    break;
	                  }
	                  case 42: {
	                    ColorProto.Color.ColorBuilder subBuilder = null;
	                    if (((bitField0_ & 0x00000010) == 16)) {
	                      subBuilder = alternativeSectionTitleColor_.toBuilder();
	                    }
	                    alternativeSectionTitleColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
	                    if (subBuilder != null) {
	                      subBuilder.mergeFrom(alternativeSectionTitleColor_);
	                      alternativeSectionTitleColor_ = subBuilder.buildPartial();
	                    }
	                    bitField0_ |= 0x00000010;
	                    break;
	                  }
	                  case 50: {
	                    ColorProto.Color.ColorBuilder subBuilder = null;
	                    if (((bitField0_ & 0x00000020) == 32)) {
	                      subBuilder = bannerTitleColor_.toBuilder();
	                    }
	                    bannerTitleColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
	                    if (subBuilder != null) {
	                      subBuilder.mergeFrom(bannerTitleColor_);
	                      bannerTitleColor_ = subBuilder.buildPartial();
	                    }
	                    bitField0_ |= 0x00000020;
	                    break;
	                  }
	                  case 58: {
	                    ColorProto.Color.ColorBuilder subBuilder = null;
	                    if (((bitField0_ & 0x00000040) == 64)) {
	                      subBuilder = innerBannerTitleColor_.toBuilder();
	                    }
	                    innerBannerTitleColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
	                    if (subBuilder != null) {
	                      subBuilder.mergeFrom(innerBannerTitleColor_);
	                      innerBannerTitleColor_ = subBuilder.buildPartial();
	                    }
	                    bitField0_ |= 0x00000040;
	                    break;
	                  }
	                  case 66: {
	                    ButtonColors.ButtonColorsBuilder subBuilder = null;
	                    if (((bitField0_ & 0x00000080) == 128)) {
	                      subBuilder = buttonColors_.toBuilder();
	                    }
	                    buttonColors_ = input.readMessage(ButtonColors.parser(), extensionRegistry);
	                    if (subBuilder != null) {
	                      subBuilder.mergeFrom(buttonColors_);
	                      buttonColors_ = subBuilder.buildPartial();
	                    }
	                    bitField0_ |= 0x00000080;
	                    break;
	                  }
	                  case 74: {
	                    Overlay.OverlayBuilder subBuilder = null;
	                    if (((bitField0_ & 0x00000100) == 256)) {
	                      subBuilder = bannerOverlay_.toBuilder();
	                    }
	                    bannerOverlay_ = input.readMessage(Overlay.parser(), extensionRegistry);
	                    if (subBuilder != null) {
	                      subBuilder.mergeFrom(bannerOverlay_);
	                      bannerOverlay_ = subBuilder.buildPartial();
	                    }
	                    bitField0_ |= 0x00000100;
	                    break;
	                  }
	                  case 82: {
	                    Overlay.OverlayBuilder subBuilder = null;
	                    if (((bitField0_ & 0x00000200) == 512)) {
	                      subBuilder = innerBannerOverlay_.toBuilder();
	                    }
	                    innerBannerOverlay_ = input.readMessage(Overlay.parser(), extensionRegistry);
	                    if (subBuilder != null) {
	                      subBuilder.mergeFrom(innerBannerOverlay_);
	                      innerBannerOverlay_ = subBuilder.buildPartial();
	                    }
	                    bitField0_ |= 0x00000200;
	                    break;
	                  }
	                  case 90: {
	                    MenuColors.MenuColorsBuilder subBuilder = null;
	                    if (((bitField0_ & 0x00000400) == 1024)) {
	                      subBuilder = menuColors_.toBuilder();
	                    }
	                    menuColors_ = input.readMessage(MenuColors.parser(), extensionRegistry);
	                    if (subBuilder != null) {
	                      subBuilder.mergeFrom(menuColors_);
	                      menuColors_ = subBuilder.buildPartial();
	                    }
	                    bitField0_ |= 0x00000400;
	                    break;
	                  }
	                  case 98: {
	                    Backgrounds.BackgroundsBuilder subBuilder = null;
	                    if (((bitField0_ & 0x00000800) == 2048)) {
	                      subBuilder = defaultSectionBackground_.toBuilder();
	                    }
	                    defaultSectionBackground_ = input.readMessage(Backgrounds.parser(), extensionRegistry);
	                    if (subBuilder != null) {
	                      subBuilder.mergeFrom(defaultSectionBackground_);
	                      defaultSectionBackground_ = subBuilder.buildPartial();
	                    }
	                    bitField0_ |= 0x00000800;
	                    break;
	                  }
	                  case 106: {
	                    Backgrounds.BackgroundsBuilder subBuilder = null;
	                    if (((bitField0_ & 0x00001000) == 0x00001000)) {
	                      subBuilder = alternativeSectionBackground_.toBuilder();
	                    }
	                    alternativeSectionBackground_ = input.readMessage(Backgrounds.parser(), extensionRegistry);
	                    if (subBuilder != null) {
	                      subBuilder.mergeFrom(alternativeSectionBackground_);
	                      alternativeSectionBackground_ = subBuilder.buildPartial();
	                    }
	                    bitField0_ |= 0x00001000;
	                    break;
	                  }
	                  // Tag 112 is field 14 with wire type 0 (14 << 3 | 0), so hidden is read as a
	                  // varint rather than as length-delimited bytes.
	                  case 112: {
	                    bitField0_ |= 0x00002000;
	                    hidden_ = input.readBool();
	                    break;
	                  }
	                  default: {
	                    // Fields this class does not know are handed to parseUnknownField. A false
	                    // result ends the loop, just as the end of input does.
	                    if (!parseUnknownField(tag, input)) {
	                      done = true;
	                    }
	                    break;
	                  }
	                }
	              }
	            } catch (ParseException e) {
	              // The partly filled message is attached to the exception, so callers can inspect
	              // what was read before the failure. Both kinds of failure leave dynamicMethod as
	              // an unchecked RuntimeException.
	              e.unfinishedMessage = this;
	              throw new RuntimeException(e);
	            } catch (IOException e) {
	              ParseException parseException = new ParseException(e.getMessage());
	              parseException.unfinishedMessage = this;
	              throw new RuntimeException(parseException);
	            }
	          }
	          // When the stream case finishes normally it has no return and falls through to here.
	          // So MERGE_FROM_STREAM returns the default instance, while the merged data lives in
	          // this.
	          case GET_DEFAULT_INSTANCE: {
	            return DEFAULT_INSTANCE;
	          }
	          case GET_PARSER: {
	            // PARSER is volatile, so a reader that sees it non-null sees a fully built parser.
	            // The lock with its second check makes sure at most one parser is built.
	            ProtoParser<ThemeVariation> parser = PARSER;
	            if (parser == null) {
	              synchronized (ThemeVariation.class) {
	                parser = PARSER;
	                if (parser == null) {
	                  PARSER = parser = 
	                      new GeneratedMessageLite.DefaultInstanceBasedParser<ThemeVariation>(
	                          DEFAULT_INSTANCE);
	                }
	              }
	            }
	            return parser;
	        }
	        }
	        throw new UnsupportedOperationException();
	        }
	      public static ThemeVariation getDefaultInstance() {
	        return DEFAULT_INSTANCE;
	      }
	        public static ProtoParser<ThemeVariation> parser() {
	          return DEFAULT_INSTANCE.getParserForType();
	        }
	      public static final class ThemeVariationBuilder extends
	          GeneratedMessageLite.Builder<
	            ThemeVariation, ThemeVariation.ThemeVariationBuilder> implements
	          ThemeProto.ThemeVariationOrBuilder {
	        private ThemeVariationBuilder() {
	          super(DEFAULT_INSTANCE);
	        }
	      }
	 }

	public interface ThemeVariationOrBuilder extends
	      MessageOrBuilder {
	}

	/**
	 * A theme with code, name, font, typography, colors, banner and section sets, settings and a
	 * list of variations.
	 */
	public static final class Theme extends GeneratedMessageLite<Theme, Theme.ThemeBuilder> implements ThemeProto.ThemeOrBuilder {

	/**
	 * Builders can only be made inside Theme, and each starts from the shared default instance.
	 */
	public static final class ThemeBuilder extends
			GeneratedMessageLite.Builder<
				ThemeProto.Theme, ThemeProto.Theme.ThemeBuilder> implements
			ThemeProto.ThemeOrBuilder {
		private ThemeBuilder() {
			super(DEFAULT_INSTANCE);
		}
	}
	/**
	 * Wire field numbers. They do not follow declaration order, and changing one breaks
	 * compatibility with data already encoded.
	 */
	public static final int BANNERSET_FIELD_NUMBER = 25;
	public static final int CODE_FIELD_NUMBER = 1;
	public static final int COLORS_FIELD_NUMBER = 15;
	public static final int FONT_FIELD_NUMBER = 3;
	public static final int HIDDEN_FIELD_NUMBER = 4;
	public static final int NAME_FIELD_NUMBER = 2;
	private static volatile ProtoParser<ThemeProto.Theme> PARSER;
	public static final int SECTIONSET_FIELD_NUMBER = 30;
	public static final int SETTINGS_FIELD_NUMBER = 100;
	public static final int TYPOGRAPHY_FIELD_NUMBER = 10;
	public static final int VARIATIONS_FIELD_NUMBER = 50;
	private static final Theme DEFAULT_INSTANCE;
	private BannerSet bannerSet_;
	private int bitField0_;
	private ThemeColors colors_;
	private Font font_;
	private boolean hidden_;
	private SectionSet sectionSet_;
	private ThemeDefaults settings_;
	private Typography typography_;
	private byte memoizedIsInitialized = (byte) -1;
	private String code_ = "";
	private String name_ = "";
	/**
	 * Starts as an empty list.
	 */
	private ProtoList.ProtoListImpl<ThemeVariation> variations_ =
			emptyProtobufList();

	static {
		Theme defaultInstance = new Theme();
		DEFAULT_INSTANCE = defaultInstance;
		// The shared default instance is frozen once here. Builders start from it, and the clear
		// methods read their defaults from it.
		defaultInstance.makeImmutable();
	}

	private Theme() {}
	public final boolean hasCode() {
	// Presence bits in Theme are its own: code is 0x1, name 0x2 and font 0x4. They are unrelated
	// to the bit layout ThemeVariation uses.
	return ((bitField0_ & 0x00000001) == 1);
	}
	public final String getCode() {
		return code_;
	}
	/**
	 * A new ByteData is built from the string on each call, so hold on to the result if it is
	 * needed repeatedly.
	 */
	public final ByteData getCodeBytes() {
		return ByteData.fromString(code_);
	}
	private void setCode(
			String value) {
			// null is rejected before the bit is set, so a failed call leaves presence and value
			// unchanged.
			if (value == null) {
				throw new NullPointerException();
				}
				// The presence bit is set even for an empty string, so hasCode() is true after
				// setCode("").
				bitField0_ |= 0x00000001;
			code_ = value;
	}
		private void clearCode() {
		// Clearing drops the presence bit and restores the default's value, so getCode()
		// afterwards returns the same as on a fresh message.
		bitField0_ = (bitField0_ & ~0x00000001);
			code_ = getDefaultInstance().getCode();
			}
	private void setCodeBytes(
			ByteData value) {
			if (value == null) {
				throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
			// The bytes are decoded as UTF-8 once, here. The reverse direction, getCodeBytes,
			// encodes the string again on every call.
			code_ = value.toStringUtf8();
	}
	public final boolean hasName() {
	return ((bitField0_ & 0x00000002) == 2);
	}
	public final String getName() {
		return name_;
	}
	public final ByteData getNameBytes() {
		return ByteData.fromString(name_);
	}
	private void setName(
			String value) {
			if (value == null) {
				throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
			name_ = value;
	}
		/**
		 * Same rule as clearCode: the bit is dropped and the default's name is restored.
		 */
		private void clearName() {
		bitField0_ = (bitField0_ & ~0x00000002);
			name_ = getDefaultInstance().getName();
			}
	private void setNameBytes(
			ByteData value) {
			if (value == null) {
				throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
			name_ = value.toStringUtf8();
	}
	public final boolean hasFont() {
	return ((bitField0_ & 0x00000004) == 4);
	}
	public final Font getFont() {
		// Never returns null: an unset font reads as the default Font instance. Use hasFont() to
		// tell unset from set-to-default.
		return font_ == null ? Font.getDefaultInstance() : font_;
	}
	}
}
