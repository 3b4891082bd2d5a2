package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

public final class ThemeProto {

    public interface BasicColorSetOrBuilder extends
            unnamed.MessageOrBuilder {
    }
    public interface BannerOrBuilder extends
            unnamed.MessageOrBuilder {
    }
    public interface BackgroundsOrBuilder extends
            unnamed.MessageOrBuilder {
    }
    public interface BannerSetOrBuilder extends
            unnamed.MessageOrBuilder {
    }
    public interface ButtonSettingsOrBuilder extends
            unnamed.MessageOrBuilder {
    }
    public interface ButtonOrBuilder extends
            unnamed.MessageOrBuilder {
    }
    public interface FontOrBuilder extends
            unnamed.MessageOrBuilder {
    }

  /**
   * Message holding three optional Color fields. Presence is tracked in bitField0_, not by null
   * checks, so a field explicitly set to the default Color still counts as present and is
   * serialized.
   */
  public static final class BorderColors extends
      GeneratedMessageLite<
          BorderColors, BorderColors.Builder> implements
      BorderColorsOrBuilder {
    private BorderColors() {
    }
    /**
     * Presence bits: 0x1 is borderColor (field 1), 0x2 is darkBorderColor (field 2), 0x4 is
     * lightBorderColor (field 3). Every setter, merge and clear must keep its bit in step with the
     * field.
     */
    private int bitField0_;
    public static final int BORDERCOLOR_FIELD_NUMBER = 1;
    private ColorProto.Color borderColor_;
    /**
     * <code>optional Color borderColor = 1;</code>
     */
    public final boolean hasBorderColor() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional Color borderColor = 1;</code>
     */
    public final ColorProto.Color getBorderColor() {
      // Never returns null. An unset field reads as the shared default instance.
      return borderColor_ == null ? ColorProto.Color.getDefaultInstance() : borderColor_;
    }
    /**
     * <code>optional Color borderColor = 1;</code>
     */
    private void setBorderColor(ColorProto.Color value) {
      // Null is rejected. Use clear to remove the field.
      if (value == null) {
    throw new NullPointerException();
  }
  borderColor_ = value;

      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional Color borderColor = 1;</code>
     */
    private void setBorderColor(ColorProto.Color.Builder builderForValue) {
      borderColor_ = builderForValue.d();

      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional Color borderColor = 1;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeBorderColor(ColorProto.Color value) {
      // The stored value is merged into only when it is a real, non-default instance. Reference
      // equality against the shared default is intended here. Otherwise the incoming value is
      // stored as is.
      if (borderColor_ != null &&
          borderColor_ != ColorProto.Color.getDefaultInstance()) {
        borderColor_ =
          ColorProto.Color.newBuilder(borderColor_).mergeFrom(value).c();
      } else {
        borderColor_ = value;
      }

      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional Color borderColor = 1;</code>
     */
    private void clearBorderColor() {
      // After a clear, the getter returns the default Color again, and the field is neither
      // written nor counted in the size.
      borderColor_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int DARKBORDERCOLOR_FIELD_NUMBER = 2;
    private ColorProto.Color darkBorderColor_;
    /**
     * <code>optional Color darkBorderColor = 2;</code>
     */
    public final boolean hasDarkBorderColor() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional Color darkBorderColor = 2;</code>
     */
    public final ColorProto.Color getDarkBorderColor() {
      return darkBorderColor_ == null ? ColorProto.Color.getDefaultInstance() : darkBorderColor_;
    }
    /**
     * <code>optional Color darkBorderColor = 2;</code>
     */
    private void setDarkBorderColor(ColorProto.Color value) {
      if (value == null) {
    throw new NullPointerException();
  }
  darkBorderColor_ = value;

      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional Color darkBorderColor = 2;</code>
     */
    private void setDarkBorderColor(ColorProto.Color.Builder builderForValue) {
      darkBorderColor_ = builderForValue.d();

      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional Color darkBorderColor = 2;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeDarkBorderColor(ColorProto.Color value) {
      if (darkBorderColor_ != null &&
          darkBorderColor_ != ColorProto.Color.getDefaultInstance()) {
        darkBorderColor_ =
          ColorProto.Color.newBuilder(darkBorderColor_).mergeFrom(value).c();
      } else {
        darkBorderColor_ = value;
      }

      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional Color darkBorderColor = 2;</code>
     */
    private void clearDarkBorderColor() {
      darkBorderColor_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int LIGHTBORDERCOLOR_FIELD_NUMBER = 3;
    private ColorProto.Color lightBorderColor_;
    /**
     * <code>optional Color lightBorderColor = 3;</code>
     */
    public final boolean hasLightBorderColor() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional Color lightBorderColor = 3;</code>
     */
    public final ColorProto.Color getLightBorderColor() {
      return lightBorderColor_ == null ? ColorProto.Color.getDefaultInstance() : lightBorderColor_;
    }
    /**
     * <code>optional Color lightBorderColor = 3;</code>
     */
    private void setLightBorderColor(ColorProto.Color value) {
      if (value == null) {
    throw new NullPointerException();
  }
  lightBorderColor_ = value;

      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional Color lightBorderColor = 3;</code>
     */
    private void setLightBorderColor(ColorProto.Color.Builder builderForValue) {
      lightBorderColor_ = builderForValue.d();

      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional Color lightBorderColor = 3;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeLightBorderColor(ColorProto.Color value) {
      if (lightBorderColor_ != null &&
          lightBorderColor_ != ColorProto.Color.getDefaultInstance()) {
        lightBorderColor_ =
          ColorProto.Color.newBuilder(lightBorderColor_).mergeFrom(value).c();
      } else {
        lightBorderColor_ = value;
      }

      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional Color lightBorderColor = 3;</code>
     */
    private void clearLightBorderColor() {
      lightBorderColor_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    @Override
    public final void writeTo(unnamed.CodedWriter output)
                        throws java.io.IOException {
      // Only fields whose presence bit is set are written, in field-number order.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getBorderColor());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getDarkBorderColor());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, getLightBorderColor());
      }
      // Unknown fields kept from parsing are written after the known ones, so a round trip
      // preserves them.
      unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
      // A value of -1 means the size has not been computed yet. The cached size is only correct
      // while the message no longer changes after the first call.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += unnamed.CodedWriter
          .computeMessageSize(1, getBorderColor());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += unnamed.CodedWriter
          .computeMessageSize(2, getDarkBorderColor());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += unnamed.CodedWriter
          .computeMessageSize(3, getLightBorderColor());
      }
      // Must match what writeTo emits. Otherwise length-prefixed output would be wrong.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static BorderColors parseFrom(
        unnamed.ByteData data)
        throws unnamed.ParseException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BorderColors parseFrom(
        unnamed.ByteData data,
        unnamed.ExtensionRegistry extensionRegistry)
        throws unnamed.ParseException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BorderColors parseFrom(byte[] data)
        throws unnamed.ParseException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BorderColors parseFrom(
        byte[] data,
        unnamed.ExtensionRegistry extensionRegistry)
        throws unnamed.ParseException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BorderColors parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BorderColors parseFrom(
        java.io.InputStream input,
        unnamed.ExtensionRegistry extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BorderColors parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix first, then exactly that many bytes as one message.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BorderColors parseDelimitedFrom(
        java.io.InputStream input,
        unnamed.ExtensionRegistry extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BorderColors parseFrom(
        unnamed.CodedReader input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BorderColors parseFrom(
        unnamed.CodedReader input,
        unnamed.ExtensionRegistry extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Builders start from the shared immutable default, so building without setters yields an
      // empty message.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BorderColors prototype) {
      // The prototype's present fields are copied onto a fresh builder. Nested Color fields follow
      // the merge rules above.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final java.lang.Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BorderColors();
        }
        case IS_INITIALIZED: {
          // Any non-null result signals that the message is initialized. This message has no
          // required fields, so it always is.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          BorderColors other = (BorderColors) arg1;
          borderColor_ = visitor.visitMessage(borderColor_, other.borderColor_);
          darkBorderColor_ = visitor.visitMessage(darkBorderColor_, other.darkBorderColor_);
          lightBorderColor_ = visitor.visitMessage(lightBorderColor_, other.lightBorderColor_);
          // Only the merging visitor carries the other message's presence bits over.
          if (visitor == GeneratedMessageLite.h.a) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          unnamed.CodedReader input = (unnamed.CodedReader) arg0;
          unnamed.ExtensionRegistry extensionRegistry = (unnamed.ExtensionRegistry) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // A false result ends the loop early, just as a zero tag does at end of input.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is (1 << 3) | 2, which is field 1 with length-delimited wire type. Tags
                // 18 and 26 are fields 2 and 3 the same way. Placing the default label earlier
                // does not change how a Java switch matches these cases.
                case 10: {
                  ColorProto.Color.Builder subBuilder = null;
                  // If the field was already read, a later occurrence in the same stream is merged
                  // into the earlier value instead of replacing it. Only the last occurrence's set
                  // subfields win.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = borderColor_.toBuilder();
                  }
                  borderColor_ = input.readMessage(ColorProto.Color.parser(),
                      extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(borderColor_);
                    borderColor_ = subBuilder.c();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                case 18: {
                  ColorProto.Color.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = darkBorderColor_.toBuilder();
                  }
                  darkBorderColor_ = input.readMessage(ColorProto.Color.parser(),
                      extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(darkBorderColor_);
                    darkBorderColor_ = subBuilder.c();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                case 26: {
                  ColorProto.Color.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    subBuilder = lightBorderColor_.toBuilder();
                  }
                  lightBorderColor_ = input.readMessage(ColorProto.Color.parser(),
                      extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(lightBorderColor_);
                    lightBorderColor_ = subBuilder.c();
                  }
                  bitField0_ |= 0x00000004;
                  break;
                }
              }
            }
          } catch (unnamed.ParseException e) {
            // The partly filled message is attached so a caller unwrapping the exception can
            // inspect what was parsed before the failure.
            e.unfinishedMessage = this;
            throw new RuntimeException(e);
          } catch (java.io.IOException e) {
            // Plain I/O failures are converted to the same parse exception type, so callers see
            // one failure shape.
            unnamed.ParseException ex =
                new unnamed.ParseException(
                    e.getMessage());
            ex.unfinishedMessage = this;
            throw new RuntimeException(ex);
          }
        }
        // MERGE_FROM_STREAM has no return of its own. On success it falls through to here and
        // returns the default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking. PARSER is volatile, so the second null check under the lock
          // keeps a single parser instance across threads.
          if (PARSER == null) {    synchronized (BorderColors.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          BorderColors, Builder> implements
        BorderColorsOrBuilder {
      // Construct using com.zoho.eventz.proto.community.ThemeProto.BorderColors.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    private static volatile unnamed.ProtoParser<BorderColors> PARSER;

    public static BorderColors getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static unnamed.ProtoParser<BorderColors> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private static final BorderColors DEFAULT_INSTANCE;
    static {
      BorderColors defaultInstance = new BorderColors();
      defaultInstance.makeImmutable();
      DEFAULT_INSTANCE = defaultInstance;
    }
  }

  public interface BorderColorsOrBuilder extends
      unnamed.MessageOrBuilder {
  }
}
