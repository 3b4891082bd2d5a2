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

  public interface BasicColorSetOrBuilder extends
      MessageOrBuilder {}

  public interface BackgroundsOrBuilder extends
      MessageOrBuilder {}

  public interface ThemeSectionOrBuilder extends
      MessageOrBuilder {}

  public interface ThemeStyleOrBuilder extends
      MessageOrBuilder {}

  public interface ThemeEntryOrBuilder extends
      MessageOrBuilder {}

  public interface ThemeSettingOrBuilder extends
      MessageOrBuilder {}

  public interface BannerOrBuilder extends
      MessageOrBuilder {}

  /**
   * Protobuf type {@code Banner}
   */
  public  static final class Banner extends
      GeneratedMessageLite<
          Banner, Banner.Builder> implements
      // @@protoc_insertion_point(message_implements:Banner)
      BannerOrBuilder {
    private Banner() {
    }
    /**
     * Presence bits: 0x1 backgrounds, 0x2 overlay, 0x4 basicColorSetOverride. writeTo and
     * getSerializedSize include a field only when its bit is set.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int BACKGROUNDS_FIELD_NUMBER = 1;
    private Backgrounds backgrounds_;
    /**
     * <code>optional .Backgrounds backgrounds = 1;</code>
     */
    public final boolean hasBackgrounds() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .Backgrounds backgrounds = 1;</code>
     */
    public final Backgrounds getBackgrounds() {
      // Never returns null. An unset or cleared field yields the shared default instance, so use
      // hasBackgrounds to tell unset from empty.
      return backgrounds_ == null ? Backgrounds.getDefaultInstance() : backgrounds_;
    }
    /**
     * <code>optional .Backgrounds backgrounds = 1;</code>
     */
    private void setBackgrounds(Backgrounds backgrounds) {
      // Null is rejected; use clearBackgrounds to unset the field.
      if (backgrounds == null) { throw new NullPointerException(); }backgrounds_ = backgrounds;
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .Backgrounds backgrounds = 1;</code>
     */
    private void setBackgrounds(Backgrounds.Builder builderForValue) {
      backgrounds_ = (Backgrounds) builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .Backgrounds backgrounds = 1;</code>
     */
    private void mergeBackgrounds(Backgrounds value) {
      // If the current value is null or the shared default, the incoming value is taken directly.
      // Otherwise the two are merged field by field into a new message.
      if (backgrounds_ != null &&
          backgrounds_ != Backgrounds.getDefaultInstance()) {
        backgrounds_ =
            Backgrounds.newBuilder(backgrounds_).mergeFrom(value).buildPartial();
      } else {
        backgrounds_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .Backgrounds backgrounds = 1;</code>
     */
    private void clearBackgrounds() {  backgrounds_ = null;
      // Clearing both nulls the field and drops its bit, so hasBackgrounds becomes false and
      // getBackgrounds falls back to the default.
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int OVERLAY_FIELD_NUMBER = 2;
    private Overlay overlay_;
    /**
     * <code>optional .Overlay overlay = 2;</code>
     */
    public final boolean hasOverlay() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .Overlay overlay = 2;</code>
     */
    public final Overlay getOverlay() {
      // Never returns null; an unset overlay yields Overlay's default instance.
      return overlay_ == null ? Overlay.getDefaultInstance() : overlay_;
    }
    /**
     * <code>optional .Overlay overlay = 2;</code>
     */
    private void setOverlay(Overlay value) {
      if (value == null) { throw new NullPointerException(); }
      overlay_ = value;
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .Overlay overlay = 2;</code>
     */
    private void setOverlay(Overlay.Builder builderForValue) {
      overlay_ = (Overlay) builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .Overlay overlay = 2;</code>
     */
    private void mergeOverlay(Overlay value) {
      // Same merge rule as backgrounds: a null or default current value is replaced, anything else
      // is merged with value.
      if (overlay_ != null &&
          overlay_ != Overlay.getDefaultInstance()) {
        overlay_ =
            Overlay.newBuilder(overlay_).mergeFrom(value).buildPartial();
      } else {
        overlay_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .Overlay overlay = 2;</code>
     */
    private void clearOverlay() {  overlay_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int BASICCOLORSETOVERRIDE_FIELD_NUMBER = 3;
    private BasicColorSet basicColorSetOverride_;
    /**
     * <code>optional .BasicColorSet basicColorSetOverride = 3;</code>
     */
    public final boolean hasBasicColorSetOverride() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .BasicColorSet basicColorSetOverride = 3;</code>
     */
    public final BasicColorSet getBasicColorSetOverride() {
      // Never returns null; an unset override yields BasicColorSet's default instance.
      return basicColorSetOverride_ == null ? BasicColorSet.getDefaultInstance() : basicColorSetOverride_;
    }
    /**
     * <code>optional .BasicColorSet basicColorSetOverride = 3;</code>
     */
    private void setBasicColorSetOverride(BasicColorSet value) {
      if (value == null) { throw new NullPointerException(); }
      basicColorSetOverride_ = value;
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .BasicColorSet basicColorSetOverride = 3;</code>
     */
    private void setBasicColorSetOverride(
        BasicColorSet.Builder builderForValue) {
      basicColorSetOverride_ = (BasicColorSet) builderForValue.build();
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .BasicColorSet basicColorSetOverride = 3;</code>
     */
    private void mergeBasicColorSetOverride(BasicColorSet value) {
      // Same merge rule as backgrounds: a null or default current value is replaced, anything else
      // is merged with value.
      if (basicColorSetOverride_ != null &&
          basicColorSetOverride_ != BasicColorSet.getDefaultInstance()) {
        basicColorSetOverride_ =
            BasicColorSet.newBuilder(basicColorSetOverride_).mergeFrom(value).buildPartial();
      } else {
        basicColorSetOverride_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .BasicColorSet basicColorSetOverride = 3;</code>
     */
    private void clearBasicColorSetOverride() {  basicColorSetOverride_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    @java.lang.Override
    public final void writeTo(CodedWriter output)
                        throws IOException {
      // Fields are written in ascending field-number order, and unknown fields always come last.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getBackgrounds());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getOverlay());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, getBasicColorSetOverride());
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public final int getSerializedSize() {
      // -1 marks a size not yet computed. The cached value is returned as is, so it goes stale if
      // fields change after the first call.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedWriter.computeMessageSize(1, getBackgrounds());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedWriter.computeMessageSize(2, getOverlay());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedWriter.computeMessageSize(3, getBasicColorSetOverride());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Banner parseFrom(
        ByteData data)
        throws ParseException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Banner parseFrom(
        ByteData data,
        ExtensionRegistry extensionRegistry)
        throws ParseException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Banner parseFrom(byte[] data)
        throws ParseException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Banner parseFrom(
        byte[] data,
        ExtensionRegistry extensionRegistry)
        throws ParseException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Banner parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Banner parseFrom(
        InputStream input,
        ExtensionRegistry extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a length prefix first, then exactly that many bytes, so several messages can share one
     * stream.
     */
    public static Banner parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Banner parseDelimitedFrom(
        InputStream input,
        ExtensionRegistry extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Banner parseFrom(
        CodedReader input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Banner parseFrom(
        CodedReader input,
        ExtensionRegistry extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Banner prototype) {
      // Starts from the default instance and merges the prototype in, so only fields set in
      // prototype carry over.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code Banner}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            Banner, Builder> implements
        // @@protoc_insertion_point(builder_implements:Banner)
        BannerOrBuilder {
      // Construct using com.zoho.eventz.proto.community.ThemeProto.Banner.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      // @@protoc_insertion_point(builder_scope:Banner)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Banner();
        }
        case IS_INITIALIZED: {
          // memoizedIsInitialized is -1 when unknown, 0 when a nested message is uninitialized and
          // 1 when all are initialized. A non-null return means initialized.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 decides whether the answer is cached; without it, every call repeats the nested
          // checks.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          if (hasBackgrounds() && !getBackgrounds().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (hasOverlay() && !getOverlay().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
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
          Banner other = (Banner) arg1;
          backgrounds_ = visitor.visitMessage(backgrounds_, other.backgrounds_);
          overlay_ = visitor.visitMessage(overlay_, other.overlay_);
          basicColorSetOverride_ = visitor.visitMessage(basicColorSetOverride_, other.basicColorSetOverride_);
          // Presence bits are combined only for a merge, so a field set in either message counts
          // as set afterwards. Other visitors leave the bits unchanged.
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
              switch (tag) {
                // A tag of 0 means the input is exhausted and ends the loop.
                case 0:
                  done = true;
                  break;
                default: {
                  // parseUnknownField returns false when it meets a tag that ends the current
                  // group, which also stops parsing. Other unknown tags are kept in unknownFields
                  // and written back out by writeTo.
                  if (!parseUnknownField(
                      tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                // Likewise 18 is field 2 and 26 is field 3.
                case 10: {
                  Backgrounds.Builder subBuilder = null;
                  // When the field was already read earlier in this stream, the new occurrence is
                  // merged into the old value rather than replacing it, so repeated copies of
                  // field 1 combine field by field.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = backgrounds_.toBuilder();
                  }
                  backgrounds_ = input.readMessage(Backgrounds.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(backgrounds_);
                    backgrounds_ = (Backgrounds) subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                case 18: {
                  Overlay.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = overlay_.toBuilder();
                  }
                  overlay_ = input.readMessage(Overlay.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(overlay_);
                    overlay_ = (Overlay) subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                case 26: {
                  BasicColorSet.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    subBuilder = basicColorSetOverride_.toBuilder();
                  }
                  basicColorSetOverride_ = input.readMessage(BasicColorSet.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(basicColorSetOverride_);
                    basicColorSetOverride_ = (BasicColorSet) subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000004;
                  break;
                }
              }
            } catch (ParseException e) {
              // The partly filled message is attached to the exception so callers can inspect what
              // was read before the failure. Both exception kinds leave wrapped in
              // RuntimeException.
              e.unfinishedMessage = this;
              throw new RuntimeException(e);
            } catch (IOException e) {
              String message = e.getMessage();
              ParseException parseException =
                  new ParseException(message);
              parseException.unfinishedMessage = this;
              throw new RuntimeException(parseException);
            } finally {
            }
          }
        }
        // MERGE_FROM_STREAM has no return of its own and falls through to here, so a completed
        // stream merge returns DEFAULT_INSTANCE; this is why "fallthrough" is suppressed.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking creates the parser once; PARSER is volatile so other threads
          // see it fully built.
          if (PARSER == null) {    synchronized (Banner.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<Banner>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:Banner)
    private static final Banner DEFAULT_INSTANCE;
    static {
      // The default instance is shared by every getter and builder, so it is made immutable before
      // anything can use it.
      DEFAULT_INSTANCE = new Banner();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Banner getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile ProtoParser<Banner> PARSER;

    public static ProtoParser<Banner> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
