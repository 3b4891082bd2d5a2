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

public final class ThemeProto {

  public interface GreysOrBuilder extends
      MessageOrBuilder {
  }
  /**
   * Defines the grey colors used as neutrals.
   */
  public  static final class Greys extends
      GeneratedMessageLite<
          Greys, Greys.GreysBuilder> implements
      GreysOrBuilder {
    private Greys() {
    }
    /**
     * Has-bits: 0x1 for defaultGrey, 0x2 for lightGrey and 0x4 for lightestGrey. A field is
     * serialized only while its bit is set, whatever its stored value.
     */
    private int bitField0_;
    public static final int DEFAULTGREY_FIELD_NUMBER = 1;
    private ColorProto.Color defaultGrey_;
    /**
     * @return Whether the defaultGrey field is set.
     */
    public final boolean hasDefaultGrey() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * @return The defaultGrey.
     */
    public final ColorProto.Color getDefaultGrey() {
      // Never returns null. An unset field reads as the shared Color default instance, so use
      // hasDefaultGrey to tell an unset field from one set to a default value.
      return defaultGrey_ == null ? ColorProto.Color.getDefaultInstance() : defaultGrey_;
    }
    private void setDefaultGrey(ColorProto.Color value) {
      if (value == null) {
        throw new NullPointerException();
      }
      defaultGrey_ = value;
      bitField0_ |= 0x00000001;
    }
    private void setDefaultGrey(
        ColorProto.Color.Builder builderForValue) {
      // No null check here. The builder's build() result is stored as it is.
      defaultGrey_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * If a non-default value is already present, the fields of value are merged into it. Otherwise
     * value simply replaces it. The has-bit is set in both cases.
     */
    private void mergeDefaultGrey(ColorProto.Color value) {
      if (defaultGrey_ != null &&
          defaultGrey_ != ColorProto.Color.getDefaultInstance()) {
        defaultGrey_ =
            ColorProto.Color.newBuilder(defaultGrey_).mergeFrom(value).buildPartial();
      } else {
        defaultGrey_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * Both the reference and the has-bit are cleared, so the getter falls back to the default
     * instance and writeTo skips the field.
     */
    private void clearDefaultGrey() {  defaultGrey_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int LIGHTGREY_FIELD_NUMBER = 2;
    private ColorProto.Color lightGrey_;
    /**
     * @return Whether the lightGrey field is set.
     */
    public final boolean hasLightGrey() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * @return The lightGrey.
     */
    public final ColorProto.Color getLightGrey() {
      return lightGrey_ == null ? ColorProto.Color.getDefaultInstance() : lightGrey_;
    }
    private void setLightGrey(ColorProto.Color value) {
      if (value == null) {
        throw new NullPointerException();
      }
      lightGrey_ = value;
      bitField0_ |= 0x00000002;
    }
    private void setLightGrey(
        ColorProto.Color.Builder builderForValue) {
      lightGrey_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    private void mergeLightGrey(ColorProto.Color value) {
      if (lightGrey_ != null &&
          lightGrey_ != ColorProto.Color.getDefaultInstance()) {
        lightGrey_ =
            ColorProto.Color.newBuilder(lightGrey_).mergeFrom(value).buildPartial();
      } else {
        lightGrey_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearLightGrey() {  lightGrey_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int LIGHTESTGREY_FIELD_NUMBER = 3;
    private ColorProto.Color lightestGrey_;
    /**
     * @return Whether the lightestGrey field is set.
     */
    public final boolean hasLightestGrey() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * @return The lightestGrey.
     */
    public final ColorProto.Color getLightestGrey() {
      return lightestGrey_ == null ? ColorProto.Color.getDefaultInstance() : lightestGrey_;
    }
    private void setLightestGrey(ColorProto.Color value) {
      if (value == null) {
        throw new NullPointerException();
      }
      lightestGrey_ = value;
      bitField0_ |= 0x00000004;
    }
    private void setLightestGrey(
        ColorProto.Color.Builder builderForValue) {
      lightestGrey_ = builderForValue.build();
      bitField0_ |= 0x00000004;
    }
    private void mergeLightestGrey(ColorProto.Color value) {
      if (lightestGrey_ != null &&
          lightestGrey_ != ColorProto.Color.getDefaultInstance()) {
        lightestGrey_ =
            ColorProto.Color.newBuilder(lightestGrey_).mergeFrom(value).buildPartial();
      } else {
        lightestGrey_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearLightestGrey() {  lightestGrey_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    @java.lang.Override
    public final void writeTo(CodedWriter output)
                        throws IOException {
      // Fields are written in ascending field-number order, and unknown fields are written last.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getDefaultGrey());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getLightGrey());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, getLightestGrey());
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public final int getSerializedSize() {
      // -1 marks a size not yet computed. After the first call the stored size is returned without
      // recounting.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedWriter
          .computeMessageSize(1, getDefaultGrey());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedWriter
          .computeMessageSize(2, getLightGrey());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedWriter
          .computeMessageSize(3, getLightestGrey());
      }
      // Unknown fields kept from parsing count toward the size, just as writeTo writes them.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Greys parseFrom(
            ByteData data)
            throws ParseException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Greys parseFrom(
            ByteData data,
            ExtensionRegistry extensionRegistry)
            throws ParseException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Greys parseFrom(
            byte[] data)
            throws ParseException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Greys parseFrom(
            byte[] data,
            ExtensionRegistry extensionRegistry)
            throws ParseException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Greys parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Greys parseFrom(
            InputStream input,
            ExtensionRegistry extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Greys parseDelimitedFrom(InputStream input)
            throws IOException {
      // Reads a varint length prefix first, then exactly that many bytes as one message.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Greys parseDelimitedFrom(
            InputStream input,
            ExtensionRegistry extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Greys parseFrom(
            CodedReader input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Greys parseFrom(
            CodedReader input,
            ExtensionRegistry extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GreysBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static GreysBuilder newBuilder(Greys prototype) {
      // Starts from the empty default and merges the prototype in, so only the prototype's set
      // fields carry over.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder for {@code Greys}.
     */
    public static final class GreysBuilder extends
        GeneratedMessageLite.Builder<
          Greys, GreysBuilder> implements
        GreysOrBuilder {
      // Construct using ThemeProto.Greys.newBuilder()
      private GreysBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @java.lang.Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Greys();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Greys.GreysBuilder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          Greys other = (Greys) arg1;
          defaultGrey_ = visitor.visitMessage(
              defaultGrey_, other.defaultGrey_);
          lightGrey_ = visitor.visitMessage(
              lightGrey_, other.lightGrey_);
          lightestGrey_ = visitor.visitMessage(
              lightestGrey_, other.lightestGrey_);
          // Has-bits are combined only when merging. Other visitors leave bitField0_ unchanged.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
              int tag = input.readTag();
              // Tags are (field number << 3) | wire type, where wire type 2 means
              // length-delimited. So field 1 is 10, field 2 is (2 << 3) | 2 = 18 and field 3 is
              // 26. A tag of 0 means the input has ended.
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  ColorProto.Color.Builder subBuilder = null;
                  // When a field shows up more than once in the stream, the new value is merged
                  // into the one already read rather than replacing it. The has-bit shows whether
                  // there is an earlier value to merge into.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = defaultGrey_.toBuilder();
                  }
                  defaultGrey_ = input.readMessage(
                      ColorProto.Color.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(defaultGrey_);
                    defaultGrey_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                case 18: {
                  ColorProto.Color.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = lightGrey_.toBuilder();
                  }
                  lightGrey_ = input.readMessage(
                      ColorProto.Color.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(lightGrey_);
                    lightGrey_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                case 26: {
                  ColorProto.Color.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    subBuilder = lightestGrey_.toBuilder();
                  }
                  lightestGrey_ = input.readMessage(
                      ColorProto.Color.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(lightestGrey_);
                    lightestGrey_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000004;
                  break;
                }
                default: {
                  // Unknown fields are kept, so writeTo can emit them again. A false return stops
                  // the loop just as tag 0 does.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch ( ParseException e) {
              // The partly filled message is attached to the exception so callers can inspect what
              // was read before the failure.
              e.unfinishedMessage = this;
              throw new RuntimeException(e);
            } catch (IOException e) {
              // I/O failures are turned into ParseException and carry the partial message in the
              // same way.
              ParseException ex = new ParseException(
                  e.getMessage());
              ex.unfinishedMessage = this;
              throw new RuntimeException(ex);
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: PARSER is volatile, so a thread that sees it non-null also
          // sees a fully built parser, and the lock is taken only until the first call has set it.
          if (PARSER == null) {        synchronized (Greys.class) {
                if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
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

    private static final Greys DEFAULT_INSTANCE;
    static {
      // DEFAULT_INSTANCE is assigned before makeImmutable is called on it. Every static parse and
      // builder method in this class starts from this instance.
      Greys defaultInstance = new Greys();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
    }

    public static Greys getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile ProtoParser<Greys> PARSER;

    public static ProtoParser<Greys> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface BackgroundsOrBuilder extends
      MessageOrBuilder {

  }
}
