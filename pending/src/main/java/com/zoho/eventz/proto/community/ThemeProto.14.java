package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import unnamed.ByteData;
import unnamed.CodedReader;
import unnamed.CodedWriter;
import unnamed.ExtensionRegistry;
import unnamed.ProtoList;
import unnamed.ParseException;
import unnamed.MessageOrBuilder;
import unnamed.ProtoParser;

/**
 * Holder for the theme message types; every message here is immutable once built and is changed
 * only through its builder.
 */
public final class ThemeProto {
  public interface ColorUsageOrBuilder extends MessageOrBuilder {
  }

  public interface CreateColorOrBuilder extends MessageOrBuilder {
  }

  public interface ColorOrBuilder extends MessageOrBuilder {
  }

  public interface ThemeItemOrBuilder extends MessageOrBuilder {
  }

  public interface ThemeColorsOrBuilder extends MessageOrBuilder {
  }

  public interface ButtonColorSetOrBuilder extends MessageOrBuilder {
  }

  public interface ThemeSettingsOrBuilder extends MessageOrBuilder {
  }

  public interface ThemeDetailsOrBuilder extends MessageOrBuilder {
  }

  public static final class ButtonColors extends GeneratedMessageLite<ButtonColors, ButtonColors.ButtonColorsBuilder>
      implements ThemeProto.ButtonColorsOrBuilder {
    /**
     * Field numbers fix the wire tags: a length-delimited field N is read as tag (N << 3) | 2, so
     * field 1 is tag 10 and field 2 is tag 18.
     */
    public static final int NORMALBUTTON_FIELD_NUMBER = 1;
    public static final int HIGHLIGHTBUTTON_FIELD_NUMBER = 2;
    private static final ButtonColors DEFAULT_INSTANCE = new ButtonColors();
    /**
     * Volatile so the double-checked set-up in GET_PARSER publishes a fully built parser to other
     * threads.
     */
    private static volatile ProtoParser<ButtonColors> PARSER;
    private int bitField0_;
    private ButtonColorSet highlightButton_;
    private ButtonColorSet normalButton_;

    static {
      // The default instance is shared by every getter and builder, so it is frozen before any
      // caller can see it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    private ButtonColors() {
    }

    public final boolean hasNormalButton() {
      // Bit 0x1 of bitField0_ tracks field 1 and bit 0x2 tracks field 2; a bit stays set even when
      // the stored value equals the default.
      return ((bitField0_ & 0x000000001) == 0x000000001);
    }

    public final ButtonColorSet getNormalButton() {
      // Never returns null: an unset field reads as the shared empty ButtonColorSet, so use
      // hasNormalButton() to tell unset from empty.
      return normalButton_ == null ? ButtonColorSet.getDefaultInstance() : normalButton_;
    }

    private void setNormalButton(ButtonColorSet value) {
      if (value == null) {
        throw new NullPointerException();
      }
      normalButton_ = value;
      bitField0_ |= 1;
    }

    private void setNormalButton(ButtonColorSet.Builder builderForValue) {
      normalButton_ = builderForValue.build();
      bitField0_ |= 1;
    }

    private void mergeNormalButton(ButtonColorSet value) {
      // If a real value is already held, the two are merged field by field; otherwise the incoming
      // message is kept as the same reference.
      if (normalButton_ != null &&
          normalButton_ != ButtonColorSet.getDefaultInstance()) {
        normalButton_ =
            ButtonColorSet.newBuilder(normalButton_).mergeFrom(value).buildPartial();
      } else {
        normalButton_ = value;
      }
      bitField0_ |= 1;
    }

    /**
     * Both the reference and the has-bit must be reset, or the getter and has method would
     * disagree.
     */
    private void clearNormalButton() {  normalButton_ = null;
      bitField0_ &= ~1;
    }

    public final boolean hasHighlightButton() {
      return ((bitField0_ & 0x000000002) == 0x000000002);
    }

    public final ButtonColorSet getHighlightButton() {
      return highlightButton_ == null ? ButtonColorSet.getDefaultInstance() : highlightButton_;
    }

    private void setHighlightButton(ButtonColorSet value) {
      if (value == null) {
        throw new NullPointerException();
      }
      highlightButton_ = value;
      bitField0_ |= 2;
    }

    private void setHighlightButton(ButtonColorSet.Builder builderForValue) {
      highlightButton_ = builderForValue.build();
      bitField0_ |= 2;
    }

    private void mergeHighlightButton(ButtonColorSet value) {
      if (highlightButton_ != null &&
          highlightButton_ != ButtonColorSet.getDefaultInstance()) {
        highlightButton_ =
            ButtonColorSet.newBuilder(highlightButton_).mergeFrom(value).buildPartial();
      } else {
        highlightButton_ = value;
      }
      bitField0_ |= 2;
    }

    private void clearHighlightButton() {  highlightButton_ = null;
      bitField0_ &= ~2;
    }

    @Override
    public final void writeTo(CodedWriter output) throws IOException {
      // Only fields whose has-bit is set are written, in field-number order, so an explicitly set
      // empty sub-message is still sent.
      if (((bitField0_ & 0x000000001) == 0x000000001)) {
        output.writeMessage(1, getNormalButton());
      }
      if (((bitField0_ & 0x000000002) == 0x000000002)) {
        output.writeMessage(2, getHighlightButton());
      }
      // Unknown fields read earlier are written back last, so data this class does not know is
      // kept when passed on.
      unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
      int memoizedSerializedSize = this.memoizedSerializedSize;
      // -1 marks "not yet computed"; the size is cached, which holds only while the fields no
      // longer change.
      if (memoizedSerializedSize != -1) return memoizedSerializedSize;

      memoizedSerializedSize = 0;
      if (((bitField0_ & 0x000000001) == 0x000000001)) {
        memoizedSerializedSize += CodedWriter.computeMessageSize(1, getNormalButton());
      }
      if (((bitField0_ & 0x000000002) == 0x000000002)) {
        memoizedSerializedSize += CodedWriter.computeMessageSize(2, getHighlightButton());
      }
      memoizedSerializedSize += unknownFields.getSerializedSize();
      this.memoizedSerializedSize = memoizedSerializedSize;
      return memoizedSerializedSize;
    }

    public static ButtonColors parseFrom(
        ByteData data) throws ParseException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ButtonColors parseFrom(
        ByteData data,
        ExtensionRegistry extensionRegistry) throws ParseException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ButtonColors parseFrom(byte[] data)
        throws ParseException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ButtonColors parseFrom(
        byte[] data,
        ExtensionRegistry extensionRegistry) throws ParseException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ButtonColors parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ButtonColors parseFrom(
        InputStream input,
        ExtensionRegistry extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ButtonColors parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ButtonColors parseDelimitedFrom(
        InputStream input,
        ExtensionRegistry extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ButtonColors parseFrom(CodedReader input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ButtonColors parseFrom(
        CodedReader input,
        ExtensionRegistry extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ButtonColorsBuilder newBuilder() {
      // Builders start as a copy of the empty default instance.
      return (ButtonColorsBuilder) DEFAULT_INSTANCE.toBuilder();
    }
    public static ButtonColorsBuilder newBuilder(ButtonColors prototype) {
      // Copies the prototype into a fresh builder; the prototype itself is not changed.
      return (ButtonColorsBuilder) ((ButtonColorsBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ButtonColors();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // There are no list fields here, so there is nothing more to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new ButtonColorsBuilder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          ButtonColors other = (ButtonColors) arg1;
          normalButton_ = visitor.visitMessage(normalButton_, other.normalButton_);
          highlightButton_ = visitor.visitMessage(highlightButton_, other.highlightButton_);
          // Has-bits are combined only when merging; other visitors leave this message's own bits
          // as they are.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          boolean done = false;
          CodedReader input =
              (CodedReader) arg0;
          ExtensionRegistry extensionRegistry =
              (ExtensionRegistry) arg1;
          while (!done) {
            try {
              int tag = input.readTag();
              // Tag 0 means end of input; any tag not listed goes to the unknown-field store, and
              // a false result from it ends the message.
              switch (tag) {
                case 0:
                  done = true;
                break;
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  ButtonColorSet.Builder subBuilder = null;
                  // A repeated occurrence of field 1 merges into what is already held instead of
                  // replacing it, as the protobuf wire rules require.
                  if (((bitField0_ & 0x000000001) == 0x000000001)) {
                    subBuilder = normalButton_.toBuilder();
                  }
                  // The sub-message is read as a whole first and merged afterwards, so the has-bit
                  // is set only after a successful read.
                  normalButton_ = input.readMessage(ButtonColorSet.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(normalButton_);
                    normalButton_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 1;
                break;
                }
                case 18: {
                  ButtonColorSet.Builder subBuilder = null;
                  if (((bitField0_ & 0x000000002) == 0x000000002)) {
                    subBuilder = highlightButton_.toBuilder();
                  }
                  highlightButton_ = input.readMessage(ButtonColorSet.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(highlightButton_);
                    highlightButton_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 2;
                break;
                }
              }
            } catch (ParseException e) {
              // The exception carries this partly filled message so a caller can see what was
              // parsed before the error.
              e.unfinishedMessage = this;
              throw new RuntimeException(e);
            } catch (IOException e) {
              // Plain I/O failures are turned into ParseException too, so both kinds of failure
              // reach the caller wrapped the same way.
              ParseException exception = new ParseException(
                  e.getMessage());
              exception.unfinishedMessage = this;
              throw new RuntimeException(exception);
            }
          }
        }
        // MERGE_FROM_STREAM falls through to here once the loop ends; parsing has filled in this
        // instance, and the returned DEFAULT_INSTANCE is not the result.
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          // Double-checked locking: the parser is created at most once, on first use.
          if (PARSER == null) {    synchronized (ButtonColors.class) {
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
      return DEFAULT_INSTANCE;
    }

    public static ButtonColors getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static ProtoParser<ButtonColors> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
        public static final class ButtonColorsBuilder extends
        GeneratedMessageLite.Builder<ButtonColors, ButtonColorsBuilder> implements
        ThemeProto.ButtonColorsOrBuilder {
      
      private ButtonColorsBuilder() {
        super(ButtonColors.DEFAULT_INSTANCE);
      }
      }

  }

  public interface ButtonColorsOrBuilder extends MessageOrBuilder {
  }

  public static final class ButtonSettings extends GeneratedMessageLite<ButtonSettings, ButtonSettings.ButtonSettingsBuilder>
      implements ThemeProto.ButtonSettingsOrBuilder {
    /**
     * Enum fields go on the wire as varints, tag (N << 3) | 0, so field 1 is tag 8 and field 2 is
     * tag 16.
     */
    public static final int ALTERNATESECTIONBUTTONTYPE_FIELD_NUMBER = 2;
    public static final int DEFAULTSECTIONBUTTONTYPE_FIELD_NUMBER = 1;
    private static volatile ProtoParser<ButtonSettings> PARSER;
    private static final ButtonSettings DEFAULT_INSTANCE = new ButtonSettings();
    private int bitField0_;
    /**
     * 1 is NORMAL; the initial value, clear and the getter fallback must all agree on it.
     */
    private int defaultSectionButtonType_ = 1;
    private int alternateSectionButtonType_ = 1;

    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    private ButtonSettings() {
    }

    public final boolean hasDefaultSectionButtonType() {
      return ((bitField0_ & 0x000000001) == 0x000000001);
    }

    public final SectionButtonType getDefaultSectionButtonType() {
      SectionButtonType result = SectionButtonType.forNumber(defaultSectionButtonType_);
      // A stored number with no matching constant reads as NORMAL instead of null.
      return result == null ? SectionButtonType.NORMAL : result;
    }

    private void setDefaultSectionButtonType(SectionButtonType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The has-bit is set before the number is stored; value.number is always 1 or 2.
      bitField0_ |= 1;
      defaultSectionButtonType_ = value.number;
    }

    private void clearDefaultSectionButtonType() {
      bitField0_ &= ~1;
      // Resetting to 1 keeps an unset field reading as NORMAL.
      defaultSectionButtonType_ = 1;
    }

    public final boolean hasAlternateSectionButtonType() {
      return ((bitField0_ & 0x000000002) == 0x000000002);
    }

    public final SectionButtonType getAlternateSectionButtonType() {
      SectionButtonType result = SectionButtonType.forNumber(alternateSectionButtonType_);
      return result == null ? SectionButtonType.NORMAL : result;
    }

    private void setAlternateSectionButtonType(SectionButtonType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 2;
      alternateSectionButtonType_ = value.number;
    }

    private void clearAlternateSectionButtonType() {
      bitField0_ &= ~2;
      alternateSectionButtonType_ = 1;
    }

    @Override
    public final void writeTo(CodedWriter output) throws IOException {
      if (((bitField0_ & 0x000000001) == 0x000000001)) {
        output.writeEnum(1, defaultSectionButtonType_);
      }
      if (((bitField0_ & 0x000000002) == 0x000000002)) {
        output.writeEnum(2, alternateSectionButtonType_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
      int memoizedSerializedSize = this.memoizedSerializedSize;
      if (memoizedSerializedSize != -1) return memoizedSerializedSize;

      memoizedSerializedSize = 0;
      if (((bitField0_ & 0x000000001) == 0x000000001)) {
        memoizedSerializedSize += CodedWriter.computeEnumSize(1, defaultSectionButtonType_);
      }
      if (((bitField0_ & 0x000000002) == 0x000000002)) {
        memoizedSerializedSize += CodedWriter.computeEnumSize(2, alternateSectionButtonType_);
      }
      memoizedSerializedSize += unknownFields.getSerializedSize();
      this.memoizedSerializedSize = memoizedSerializedSize;
      return memoizedSerializedSize;
    }

    public static ButtonSettings parseFrom(
        ByteData data) throws ParseException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ButtonSettings parseFrom(
        ByteData data,
        ExtensionRegistry extensionRegistry) throws ParseException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ButtonSettings parseFrom(byte[] data)
        throws ParseException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ButtonSettings parseFrom(
        byte[] data,
        ExtensionRegistry extensionRegistry) throws ParseException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ButtonSettings parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ButtonSettings parseFrom(
        InputStream input,
        ExtensionRegistry extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ButtonSettings parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ButtonSettings parseDelimitedFrom(
        InputStream input,
        ExtensionRegistry extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ButtonSettings parseFrom(CodedReader input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ButtonSettings parseFrom(
        CodedReader input,
        ExtensionRegistry extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ButtonSettingsBuilder newBuilder() {
      return (ButtonSettingsBuilder) DEFAULT_INSTANCE.toBuilder();
    }
    public static ButtonSettingsBuilder newBuilder(ButtonSettings prototype) {
      return (ButtonSettingsBuilder) ((ButtonSettingsBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ButtonSettings();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new ButtonSettingsBuilder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          ButtonSettings other = (ButtonSettings) arg1;
          defaultSectionButtonType_ = visitor.visitInt(
              hasDefaultSectionButtonType(), defaultSectionButtonType_,
              other.hasDefaultSectionButtonType(), other.defaultSectionButtonType_);
          alternateSectionButtonType_ = visitor.visitInt(
              hasAlternateSectionButtonType(), alternateSectionButtonType_,
              other.hasAlternateSectionButtonType(), other.alternateSectionButtonType_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          boolean done = false;
          CodedReader input =
              (CodedReader) arg0;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                break;
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Field 1 as a varint.
                case 8: {
                  int value = input.readEnum();
                  // values this enum does not know are kept as unknown varint fields
                  if (SectionButtonType.forNumber(value) == null) {
                    super.mergeVarintField(1, value);
                  } else {
                    bitField0_ |= 1;
                    defaultSectionButtonType_ = value;
                  }
                break;
                }
                case 16: {
                  int value = input.readEnum();
                  // As with field 1, an unknown number leaves the has-bit clear, so the getter
                  // still returns the old or default value.
                  if (SectionButtonType.forNumber(value) == null) {
                    super.mergeVarintField(2, value);
                  } else {
                    bitField0_ |= 2;
                    alternateSectionButtonType_ = value;
                  }
                break;
                }
              }
            } catch (ParseException e) {
              e.unfinishedMessage = this;
              throw new RuntimeException(e);
            } catch (IOException e) {
              ParseException exception = new ParseException(
                  e.getMessage());
              exception.unfinishedMessage = this;
              throw new RuntimeException(exception);
            }
          }
        }
        // MERGE_FROM_STREAM falls through to here too, ending with DEFAULT_INSTANCE returned.
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (ButtonSettings.class) {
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
      return DEFAULT_INSTANCE;
    }

    public static ButtonSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static ProtoParser<ButtonSettings> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
        public static final class ButtonSettingsBuilder extends
        GeneratedMessageLite.Builder<ButtonSettings, ButtonSettingsBuilder> implements
        ThemeProto.ButtonSettingsOrBuilder {
      
      private ButtonSettingsBuilder() {
        super(ButtonSettings.DEFAULT_INSTANCE);
      }
      }

    /**
     * Wire numbers start at 1; 0 and any other number are not valid constants here.
     */
    public enum SectionButtonType implements ProtoList.EnumValue {
      NORMAL(1),
      HIGHLIGHT(2);

      /**
       * Lookup by wire number for the runtime; it gives the same results as forNumber.
       */
      private static final ProtoList.EnumMap<SectionButtonType>
          internalValueMap = new ProtoList.EnumMap<SectionButtonType>() {
        @Override
        public final SectionButtonType findValueByNumber(int number) {
          return SectionButtonType.forNumber(number);
        }
      };

      final int number;

      @Override
      public final int getNumber() { return number; }

      /**
       * Returns null for unknown numbers, for example 0 or 3, and callers must handle that instead
       * of expecting an exception.
       */
      public static SectionButtonType forNumber(int value) {
        switch (value) {
          case 1: return NORMAL;
          case 2: return HIGHLIGHT;
          default: return null;
        }
      }

      SectionButtonType(int number) {
        this.number = number;
      }
    }
  }

  public interface ButtonSettingsOrBuilder extends MessageOrBuilder {
  }

}
