package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import unnamed.ByteData;
import unnamed.CodedReader;
import unnamed.CodedWriter;
import unnamed.ExtensionRegistry;
import unnamed.ParseException;
import unnamed.MessageOrBuilder;
import unnamed.ProtoParser;

/**
 * Of the types declared here, only Font defines fields; the other interfaces add nothing to
 * MessageOrBuilder.
 */
public final class ThemeProto {
  public interface FontOrBuilder extends
      MessageOrBuilder {
  }

  /**
   * A font message with a name, four font strings and a minimum size, each tracked by its own
   * presence bit.
   */
  public static final class Font extends
      GeneratedMessageLite<
          Font, Font.Builder> implements
      FontOrBuilder {
    /**
     * Defaults are set without presence bits, so the getters return "" and 11 while every hasX()
     * stays false.
     */
    private Font() {
      name_ = "";
      regularFont_ = "";
      mediumFont_ = "";
      lightFont_ = "";
      boldFont_ = "";
      minSize_ = 11;
    }
    /**
     * Presence bits: 0x01 name, 0x02 regularFont, 0x04 mediumFont, 0x08 lightFont, 0x10 boldFont,
     * 0x20 minSize. Bits follow declaration order, not the field numbers 1, 3, 4, 5, 6, 10.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;

    public final boolean hasName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public final String getName() {
      return name_;
    }

    /**
     * Nothing is cached; each call converts name_ again.
     */
    public final ByteData
        getNameBytes() {
      return ByteData.fromString(name_);
    }

    private void setName(
        String value) {
      // The null check runs before the bit is set, so a rejected value leaves both the field and
      // its presence unchanged.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      name_ = value;
    }

    private void clearName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Clearing drops the presence bit and restores the default, so hasName() and getName() match
      // a field that was never set.
      name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(
        ByteData value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      name_ = value.asString();
    }

    public static final int REGULARFONT_FIELD_NUMBER = 3;
    private String regularFont_;

    public final boolean hasRegularFont() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public final String getRegularFont() {
      return regularFont_;
    }

    public final ByteData
        getRegularFontBytes() {
      return ByteData.fromString(regularFont_);
    }

    private void setRegularFont(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      regularFont_ = value;
    }

    private void clearRegularFont() {
      bitField0_ = (bitField0_ & ~0x00000002);
      regularFont_ = getDefaultInstance().getRegularFont();
    }

    private void setRegularFontBytes(
        ByteData value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      regularFont_ = value.asString();
    }

    public static final int MEDIUMFONT_FIELD_NUMBER = 4;
    private String mediumFont_;

    public final boolean hasMediumFont() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public final String getMediumFont() {
      return mediumFont_;
    }

    public final ByteData
        getMediumFontBytes() {
      return ByteData.fromString(mediumFont_);
    }

    private void setMediumFont(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      mediumFont_ = value;
    }

    private void clearMediumFont() {
      bitField0_ = (bitField0_ & ~0x00000004);
      mediumFont_ = getDefaultInstance().getMediumFont();
    }

    private void setMediumFontBytes(
        ByteData value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      mediumFont_ = value.asString();
    }

    public static final int LIGHTFONT_FIELD_NUMBER = 5;
    private String lightFont_;

    public final boolean hasLightFont() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public final String getLightFont() {
      return lightFont_;
    }

    public final ByteData
        getLightFontBytes() {
      return ByteData.fromString(lightFont_);
    }

    private void setLightFont(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      lightFont_ = value;
    }

    private void clearLightFont() {
      bitField0_ = (bitField0_ & ~0x00000008);
      lightFont_ = getDefaultInstance().getLightFont();
    }

    private void setLightFontBytes(
        ByteData value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      lightFont_ = value.asString();
    }

    public static final int BOLDFONT_FIELD_NUMBER = 6;
    private String boldFont_;

    public final boolean hasBoldFont() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public final String getBoldFont() {
      return boldFont_;
    }

    public final ByteData
        getBoldFontBytes() {
      return ByteData.fromString(boldFont_);
    }

    private void setBoldFont(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      boldFont_ = value;
    }

    private void clearBoldFont() {
      bitField0_ = (bitField0_ & ~0x00000010);
      boldFont_ = getDefaultInstance().getBoldFont();
    }

    private void setBoldFontBytes(
        ByteData value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      boldFont_ = value.asString();
    }

    public static final int MINSIZE_FIELD_NUMBER = 10;
    private int minSize_;

    public final boolean hasMinSize() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public final int getMinSize() {
      return minSize_;
    }

    /**
     * There is no range check: any int, including zero or a negative value, is stored and marks
     * the field present.
     */
    private void setMinSize(int value) {
      bitField0_ |= 0x00000020;
      minSize_ = value;
    }

    // Clearing restores the default minimum size of 11.
    private void clearMinSize() {
      bitField0_ = (bitField0_ & ~0x00000020);
      minSize_ = 11;
    }

    @Override
    public final void writeTo(CodedWriter output)
                        throws IOException {
      // Fields are written only when their presence bit is set, in ascending field number; a field
      // explicitly set to "" or 11 is still written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getName());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(3, getRegularFont());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(4, getMediumFont());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeString(5, getLightFont());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeString(6, getBoldFont());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt(10, minSize_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
      // -1 means not yet computed; once stored, the size is returned without checking the fields
      // again.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedWriter
          .computeStringSize(1, getName());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedWriter
          .computeStringSize(3, getRegularFont());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedWriter
          .computeStringSize(4, getMediumFont());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedWriter
          .computeStringSize(5, getLightFont());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedWriter
          .computeStringSize(6, getBoldFont());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedWriter
          .computeIntSize(10, minSize_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Font parseFrom(
        ByteData data)
        throws ParseException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Font parseFrom(
        ByteData data,
        ExtensionRegistry extensionRegistry)
        throws ParseException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Font parseFrom(byte[] data)
        throws ParseException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Font parseFrom(
        byte[] data,
        ExtensionRegistry extensionRegistry)
        throws ParseException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Font parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Font parseFrom(
        InputStream input,
        ExtensionRegistry extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Font parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Font parseDelimitedFrom(
        InputStream input,
        ExtensionRegistry extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Font parseFrom(
        CodedReader input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Font parseFrom(
        CodedReader input,
        ExtensionRegistry extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Font prototype) {
      // Starts from the empty default and merges prototype, so only fields set in prototype are
      // copied.
      return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Font, Builder> implements
        FontOrBuilder {
      // Construct using Font.newBuilder()
      private Builder() {
        // Every builder starts from DEFAULT_INSTANCE.
        super(DEFAULT_INSTANCE);
      }

    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Font();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // All fields are Strings or an int, so there is nothing further to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          Font other = (Font) arg1;
          // Each visit passes presence flags along with the values, so a merge takes a field from
          // other only where other has it set.
          name_ = visitor.visitString(
              hasName(), name_,
              other.hasName(), other.name_);
          regularFont_ = visitor.visitString(
              hasRegularFont(), regularFont_,
              other.hasRegularFont(), other.regularFont_);
          mediumFont_ = visitor.visitString(
              hasMediumFont(), mediumFont_,
              other.hasMediumFont(), other.mediumFont_);
          lightFont_ = visitor.visitString(
              hasLightFont(), lightFont_,
              other.hasLightFont(), other.lightFont_);
          boldFont_ = visitor.visitString(
              hasBoldFont(), boldFont_,
              other.hasBoldFont(), other.boldFont_);
          minSize_ = visitor.visitInt(
              hasMinSize(), minSize_,
              other.hasMinSize(), other.minSize_);
          // Only a merge copies presence bits, so fields set in other become set here; other
          // visitors leave bitField0_ alone.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedReader input = (CodedReader) arg0;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 marks the end of the input.
                case 0:
                  done = true;
                  break;
                // A Java switch matches by value, not position, so putting default before the
                // numbered cases does not change which tags they catch.
                default: {
                  // A false return ends the loop, as at an end-group tag; any other unrecognised
                  // field is kept in unknownFields and written back out by writeTo.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. The
                // other string cases follow the same rule, so field 3 gives 26 and field 6 gives
                // 50.
                case 10: {
                  String s = input.readString();
                  bitField0_ |= 0x00000001;
                  name_ = s;
                  break;
                }
                case 26: {
                  String s = input.readString();
                  bitField0_ |= 0x00000002;
                  regularFont_ = s;
                  break;
                }
                case 34: {
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  mediumFont_ = s;
                  break;
                }
                case 42: {
                  String s = input.readString();
                  bitField0_ |= 0x00000008;
                  lightFont_ = s;
                  break;
                }
                case 50: {
                  String s = input.readString();
                  bitField0_ |= 0x00000010;
                  boldFont_ = s;
                  break;
                }
                // Field 10 is read as a varint, wire type 0, so its tag is (10 << 3) | 0 = 80.
                case 80: {
                  bitField0_ |= 0x00000020;
                  minSize_ = input.readInt();
                  break;
                }
              }
            } catch (ParseException e) {
              // The partly filled message is attached so callers can see what was read before the
              // failure; the exception is wrapped because dynamicMethod declares no checked
              // exceptions.
              e.unfinishedMessage = this;
              throw new RuntimeException(e);
            } catch (IOException e) {
              // I/O errors are turned into a ParseException so both failure paths carry the same
              // unfinishedMessage.
              ParseException newE = new ParseException(
                  e.getMessage());
              newE.unfinishedMessage = this;
              throw new RuntimeException(newE);
            }
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // When a stream merge finishes, control falls into this case, so MERGE_FROM_STREAM
          // returns DEFAULT_INSTANCE rather than this message; the parsed values stay in this
          // instance.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // PARSER is volatile, so the unlocked first read sees a fully built parser, and the lock
          // makes sure only one gets created.
          if (PARSER == null) {
            synchronized (Font.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }


    private static final Font DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Font();
      // The shared default is frozen once here; newBuilder() and every clearX() method read from
      // it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Font getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile ProtoParser<Font> PARSER;

    public static ProtoParser<Font> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface BorderColorsOrBuilder extends
      MessageOrBuilder {

  }

  public interface BasicColorSetOrBuilder extends
      MessageOrBuilder {

  }

  public interface BannerOrBuilder extends
      MessageOrBuilder {

  }

  public interface BackgroundsOrBuilder extends
      MessageOrBuilder {

  }

  public interface BannerSetOrBuilder extends
      MessageOrBuilder {

  }

  public interface ButtonSettingsOrBuilder extends
      MessageOrBuilder {

  }

  public interface ButtonOrBuilder extends
      MessageOrBuilder {

  }
}
