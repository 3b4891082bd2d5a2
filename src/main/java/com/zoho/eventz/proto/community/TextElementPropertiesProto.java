/*
 * Holds one protobuf-lite message with five optional text-formatting fields: alignment, bold,
 * italic, underline and bullet style. Each field has a presence bit in a single int. Parsing
 * starts from the static parseFrom overloads, which pass DEFAULT_INSTANCE to the
 * GeneratedMessageLite runtime; the runtime then calls dynamicMethod to create an empty mutable
 * instance and fill it in the MERGE_FROM_STREAM tag loop. writeTo and getSerializedSize test the
 * same presence bits, so only fields that were set or parsed are emitted, in field-number order,
 * followed by any unknown fields kept from the input. Enum numbers the reader does not recognise
 * are kept as unknown fields and never reach the typed slots.
 */
package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Outer holder class; apart from the nested types it declares no members.
 */
public final class TextElementPropertiesProto {
  /**
   * Common type of the message and its Builder; it declares no accessors, so code typed against it
   * sees only the MessageLiteOrBuilder methods.
   */
  public interface TextElementPropertiesOrBuilder extends MessageLiteOrBuilder {
  }
  /**
   * Immutable-facing message type: its setters and clearers are private, so outside code changes
   * fields only by parsing or merging.
   */
  public static final class TextElementProperties extends
      GeneratedMessageLite<
          TextElementProperties, TextElementProperties.Builder>
          implements TextElementPropertiesOrBuilder {
    /**
     * Private so that instances come only from the static initializer and from the
     * NEW_MUTABLE_INSTANCE branch of dynamicMethod, both of which start with every presence bit
     * clear.
     */
    private TextElementProperties() {
    }

    /**
     * Bullet styles with their wire numbers 0, 1 and 2; bulletType_ stores the number, not the
     * constant.
     */
    public enum BulletType implements Internal.EnumLite {
      NONE(0),
      BULLET(1),
      NUMBER(2),
      ;

      @Override
      public final int getNumber() { return number; }

      /**
       * Returns null for any number outside 0 to 2, for example 7. Callers treat null as
       * "unrecognised": getBulletType falls back to NONE, and the parser keeps the raw number as
       * an unknown field.
       */
      public static BulletType forNumber(int value) {
        switch (value) {
          case 0: return NONE;
          case 1: return BULLET;
          case 2: return NUMBER;
          default: return null;
        }
      }

      /**
       * Lookup adapter that delegates to forNumber, so it yields the same null for unmatched
       * numbers.
       */
      private static final Internal.EnumLiteMap<BulletType>
          internalValueMap =
            new Internal.EnumLiteMap<BulletType>() {
              @Override
              public final BulletType findValueByNumber(int number) {
                return BulletType.forNumber(number);
              }
            };

      /**
       * Wire value of the constant; setBulletType reads this field directly instead of calling
       * getNumber, with the same result.
       */
      final int number;

      BulletType(int value) {
        this.number = value;
      }
    }

    /**
     * Presence bits: 0x01 align, 0x02 bold, 0x04 italic, 0x08 underline, 0x10 bulletType. The has,
     * set and clear methods, writeTo, getSerializedSize and the stream parser all use these same
     * masks, and a merge ORs in the other message's bits.
     */
    private int bitField0_;
    public static final int ALIGN_FIELD_NUMBER = 1;
    /**
     * Raw enum number for field 1. It starts at 2 with its bit clear, and clearAlign restores the
     * same 2, so an untouched message and a cleared one read alike.
     */
    private int align_ = 2;
    /**
     * <pre>
     *Optional align type of the text
     * </pre>
     *
     * @return Whether the align field is set.
     */
    public final boolean hasAlign() {
      // Reports presence only; getAlign still returns a value when this is false.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     *Optional align type of the text
     * </pre>
     *
     * @return The align.
     */
    public final com.zoho.eventz.proto.community.AlignTypesProto.Align.AlignType getAlign() {
      // Converts the stored number back to the enum; if forNumber finds no match, CENTER is
      // returned instead of null.
      com.zoho.eventz.proto.community.AlignTypesProto.Align.AlignType result = com.zoho.eventz.proto.community.AlignTypesProto.Align.AlignType.forNumber(align_);
      return result == null ? com.zoho.eventz.proto.community.AlignTypesProto.Align.AlignType.CENTER : result;
    }
    /**
     * <pre>
     *Optional align type of the text
     * </pre>
     *
     * @param value The align to set.
     */
    private void setAlign(com.zoho.eventz.proto.community.AlignTypesProto.Align.AlignType value) {
      // The null check comes before any state change, so a rejected call leaves both the bit and
      // the old value unchanged.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      align_ = value.getNumber();
    }
    /**
     * <pre>
     *Optional align type of the text
     * </pre>
     */
    private void clearAlign() {
      // Clears the presence bit and puts the default back, so writeTo skips field 1 afterwards.
      bitField0_ = (bitField0_ & ~0x00000001);
      align_ = 2;
    }

    /**
     * Field number 2; it appears again in writeTo, getSerializedSize and in parse tag 16.
     */
    public static final int BOLD_FIELD_NUMBER = 2;
    private boolean bold_;
    /**
     * <pre>
     *Optional bold text attribute
     * </pre>
     *
     * @return Whether the bold field is set.
     */
    public final boolean hasBold() {
      // getBold returns false both when the field is unset and when it was set to false; only this
      // bit tells the two apart.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     *Optional bold text attribute
     * </pre>
     *
     * @return The bold.
     */
    public final boolean getBold() {
      return bold_;
    }
    /**
     * <pre>
     *Optional bold text attribute
     * </pre>
     *
     * @param value The bold to set.
     */
    private void setBold(boolean value) {
      // The bit is set even for false, so an explicit false is still written to the output.
      bitField0_ |= 0x00000002;
      bold_ = value;
    }
    /**
     * <pre>
     *Optional bold text attribute
     * </pre>
     */
    private void clearBold() {
      // Clearing restores false and drops the field from serialization.
      bitField0_ = (bitField0_ & ~0x00000002);
      bold_ = false;
    }

    public static final int ITALIC_FIELD_NUMBER = 3;
    private boolean italic_;
    /**
     * <pre>
     *Optional italic text attribute
     * </pre>
     *
     * @return Whether the italic field is set.
     */
    public final boolean hasItalic() {
      // Bit 0x04; follows the same presence rule as bold.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <pre>
     *Optional italic text attribute
     * </pre>
     *
     * @return The italic.
     */
    public final boolean getItalic() {
      return italic_;
    }
    /**
     * <pre>
     *Optional italic text attribute
     * </pre>
     *
     * @param value The italic to set.
     */
    private void setItalic(boolean value) {
      // Sets presence even when value is false, so field 3 is still written.
      bitField0_ |= 0x00000004;
      italic_ = value;
    }
    /**
     * <pre>
     *Optional italic text attribute
     * </pre>
     */
    private void clearItalic() {
      bitField0_ = (bitField0_ & ~0x00000004);
      italic_ = false;
    }

    public static final int UNDERLINE_FIELD_NUMBER = 4;
    private boolean underline_;
    /**
     * <pre>
     *Optional underline text attribute
     * </pre>
     *
     * @return Whether the underline field is set.
     */
    public final boolean hasUnderline() {
      // Bit 0x08; getUnderline returns false whether the field is unset or explicitly false.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <pre>
     *Optional underline text attribute
     * </pre>
     *
     * @return The underline.
     */
    public final boolean getUnderline() {
      return underline_;
    }
    /**
     * <pre>
     *Optional underline text attribute
     * </pre>
     *
     * @param value The underline to set.
     */
    private void setUnderline(boolean value) {
      // Sets presence even when value is false, so field 4 is still written.
      bitField0_ |= 0x00000008;
      underline_ = value;
    }
    /**
     * <pre>
     *Optional underline text attribute
     * </pre>
     */
    private void clearUnderline() {
      bitField0_ = (bitField0_ & ~0x00000008);
      underline_ = false;
    }

    public static final int BULLETTYPE_FIELD_NUMBER = 5;
    /**
     * Starts at 0, which forNumber maps to NONE, so an unset field reads as NONE.
     */
    private int bulletType_;
    /**
     * <pre>
     *the type of the bullet
     * </pre>
     *
     * @return Whether the bulletType field is set.
     */
    public final boolean hasBulletType() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <pre>
     *the type of the bullet
     * </pre>
     *
     * @return The bulletType.
     */
    public final com.zoho.eventz.proto.community.TextElementPropertiesProto.TextElementProperties.BulletType getBulletType() {
      // Falls back to NONE whenever the stored number has no matching constant.
      com.zoho.eventz.proto.community.TextElementPropertiesProto.TextElementProperties.BulletType result = com.zoho.eventz.proto.community.TextElementPropertiesProto.TextElementProperties.BulletType.forNumber(bulletType_);
      return result == null ? com.zoho.eventz.proto.community.TextElementPropertiesProto.TextElementProperties.BulletType.NONE : result;
    }
    /**
     * <pre>
     *the type of the bullet
     * </pre>
     *
     * @param value The bulletType to set.
     */
    private void setBulletType(com.zoho.eventz.proto.community.TextElementPropertiesProto.TextElementProperties.BulletType value) {
      // The null check comes first so presence is never set without a valid value.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      bulletType_ = value.number;
    }
    /**
     * <pre>
     *the type of the bullet
     * </pre>
     */
    private void clearBulletType() {
      // Resets to 0 along with the bit, matching the initial state.
      bitField0_ = (bitField0_ & ~0x00000010);
      bulletType_ = 0;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
        throws IOException {
      // Fields are emitted in field-number order from 1 to 5, and each only when its presence bit
      // is set; enums go out as their raw int.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, align_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, bold_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, italic_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(4, underline_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeEnum(5, bulletType_);
      }
      // Unknown fields go last, so unrecognised enum numbers stored by the parser survive a round
      // trip.
      unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
      // A value of -1 means the size has not been computed; any other value is the cached result
      // and is reused without rechecking the fields.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each present field adds a tag plus a value. For example, bold=true alone gives
      // computeBoolSize(2, true) = 1 tag byte + 1 value byte = 2.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeEnumSize(1, align_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBoolSize(2, bold_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBoolSize(3, italic_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBoolSize(4, underline_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // An enum adds one tag byte plus its varint; bulletType NUMBER (2) therefore adds 2 bytes.
        size += CodedOutputStream
          .computeEnumSize(5, bulletType_);
      }
      size += unknownFields.getSerializedSize();
      // Stored so that later calls return early at the -1 check.
      memoizedSerializedSize = size;
      return size;
    }

    public static com.zoho.eventz.proto.community.TextElementPropertiesProto.TextElementProperties parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype; the runtime builds a
      // fresh instance through dynamicMethod and throws InvalidProtocolBufferException on
      // malformed data.
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.zoho.eventz.proto.community.TextElementPropertiesProto.TextElementProperties parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zoho.eventz.proto.community.TextElementPropertiesProto.TextElementProperties parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.zoho.eventz.proto.community.TextElementPropertiesProto.TextElementProperties parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zoho.eventz.proto.community.TextElementPropertiesProto.TextElementProperties parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.zoho.eventz.proto.community.TextElementPropertiesProto.TextElementProperties parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zoho.eventz.proto.community.TextElementPropertiesProto.TextElementProperties parseDelimitedFrom(InputStream input)
        throws IOException {
      // The delimited form reads a varint length prefix first, then parses exactly that many
      // bytes, so several messages can share one stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.zoho.eventz.proto.community.TextElementPropertiesProto.TextElementProperties parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zoho.eventz.proto.community.TextElementPropertiesProto.TextElementProperties parseFrom(
        CodedInputStream input)
        throws IOException {
      // Overloads for an existing CodedInputStream, so the caller controls buffering and limits.
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.zoho.eventz.proto.community.TextElementPropertiesProto.TextElementProperties parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the default instance, so every presence bit is clear.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.zoho.eventz.proto.community.TextElementPropertiesProto.TextElementProperties prototype) {
      // Copies the prototype's set fields into the new builder through the VISIT merge branch.
      return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Builder for {@link TextElementProperties}.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          com.zoho.eventz.proto.community.TextElementPropertiesProto.TextElementProperties, Builder>
          implements TextElementPropertiesOrBuilder {
      /**
       * Bound to DEFAULT_INSTANCE; this class declares no setters of its own, so only the base
       * Builder methods are available.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Single entry point the protobuf-lite runtime uses for default instance, merge, parse,
      // parser, builder and immutability requests.
      switch (method) {
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          com.zoho.eventz.proto.community.TextElementPropertiesProto.TextElementProperties other = (com.zoho.eventz.proto.community.TextElementPropertiesProto.TextElementProperties) arg1;
          // The visitor receives both presence flags and both values for each field and returns
          // the value to keep.
          align_ = visitor.visitInt(
              hasAlign(), align_,
              other.hasAlign(), other.align_);
          bold_ = visitor.visitBoolean(
              hasBold(), bold_,
              other.hasBold(), other.bold_);
          italic_ = visitor.visitBoolean(
              hasItalic(), italic_,
              other.hasItalic(), other.italic_);
          underline_ = visitor.visitBoolean(
              hasUnderline(), underline_,
              other.hasUnderline(), other.underline_);
          bulletType_ = visitor.visitInt(
              hasBulletType(), bulletType_,
              other.hasBulletType(), other.bulletType_);
          // Only a merge ORs in the other message's bits, so fields copied from other become
          // present here; other visitors leave presence alone.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // The loop ends on tag 0 (end of input) or when parseUnknownField returns false.
          CodedInputStream input = (CodedInputStream) arg0;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              if (tag == 0) {
                done = true;
              } else {
                switch (tag) {
                  // Tag = field number << 3 | wire type, so 8 is field 1 as a varint; likewise 16,
                  // 24, 32 and 40 are fields 2 to 5.
                  case 8: {
                    int rawValue = input.readEnum();
                    // An unrecognised number is stored as an unknown varint under field 1; align_
                    // and its bit stay as they were.
                    if (com.zoho.eventz.proto.community.AlignTypesProto.Align.AlignType.forNumber(rawValue) == null) {
                      super.mergeVarintField(1, rawValue);
                    } else {
                      bitField0_ |= 0x00000001;
                      align_ = rawValue;
                    }
                    break;
                  }
                  case 16: {
                    // If a field appears more than once, each read overwrites the earlier value,
                    // so the last one wins.
                    bitField0_ |= 0x00000002;
                    bold_ = input.readBool();
                    break;
                  }
                  case 24: {
                    bitField0_ |= 0x00000004;
                    italic_ = input.readBool();
                    break;
                  }
                  case 32: {
                    bitField0_ |= 0x00000008;
                    underline_ = input.readBool();
                    break;
                  }
                  case 40: {
                    int rawValue = input.readEnum();
                    // For example, rawValue 7 has no BulletType, so it is kept as unknown field 5
                    // while bulletType_ stays untouched.
                    if (com.zoho.eventz.proto.community.TextElementPropertiesProto.TextElementProperties.BulletType.forNumber(rawValue) == null) {
                      super.mergeVarintField(5, rawValue);
                    } else {
                      bitField0_ |= 0x00000010;
                      bulletType_ = rawValue;
                    }
                    break;
                  }
                  default: {
                    // Unknown tags are saved, so writeTo re-emits them.
                    if (!parseUnknownField(tag, input)) {
                      done = true;
                    }
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly filled message is attached, then wrapped unchecked because
              // dynamicMethod declares no checked exceptions.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              // An I/O failure is converted to the same InvalidProtocolBufferException type first, so callers see a single
              // exception kind inside the wrapper.
              InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
              // The partly filled message is attached here too, before wrapping, as in the branch
              // above.
              exception.setUnfinishedMessage(this);
              throw new RuntimeException(exception);
            }
          }
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the class, paired with the volatile PARSER, so exactly one
          // parser is built and every thread sees it fully constructed.
          if (PARSER == null) {
            synchronized (com.zoho.eventz.proto.community.TextElementPropertiesProto.TextElementProperties.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case NEW_MUTABLE_INSTANCE: {
          // Fresh empty instance with every bit clear, used as the target when parsing or merging.
          return new com.zoho.eventz.proto.community.TextElementPropertiesProto.TextElementProperties();
        }
        case NEW_BUILDER: {
          return new com.zoho.eventz.proto.community.TextElementPropertiesProto.TextElementProperties.Builder();
        }
        case MAKE_IMMUTABLE: {
          // Nothing to freeze beyond the fields themselves, so this branch returns null.
          return null;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }

    /**
     * Volatile is needed for the double-checked locking in GET_PARSER.
     */
    private static volatile Parser<TextElementProperties> PARSER;

    public static TextElementProperties getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<TextElementProperties> parser() {
      // Resolves through the GET_PARSER branch to the same lazily built PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }

    private static final com.zoho.eventz.proto.community.TextElementPropertiesProto.TextElementProperties DEFAULT_INSTANCE;
    static {
      // The default instance is made immutable before it is published, because parsing and
      // newBuilder share it across all callers.
      TextElementProperties defaultInstance = new TextElementProperties();
      defaultInstance.makeImmutable();
      DEFAULT_INSTANCE = defaultInstance;
    }

  }

}
