/*
 * Defines Background, a protobuf-lite message with a required string id, an optional fallback
 * colour string, an optional Color message and a shared slot that holds at most one of an Image, a
 * Video or an ImageSet. Field presence is kept in bitField0_ for the plain fields and in
 * bgOneofCase_ for the shared slot. writeTo and getSerializedSize read that presence state to emit
 * only set fields, in field-number order. The protobuf runtime reaches this class through
 * dynamicMethod, which builds instances, checks required fields, merges messages and decodes wire
 * data. Parsing and builders all start from one immutable DEFAULT_INSTANCE.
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
 * Holds the Background message type and its read-only interface; the outer class itself has no
 * state.
 */
public final class BackgroundProto {

  /**
   * Setters are private, so field values change only from code inside this class, such as parsing
   * and merging.
   */
  public static final class Background extends
      GeneratedMessageLite<Background, Background.Builder> implements
      BackgroundOrBuilder {
    /**
     * The strings start as empty, not null, so getId and getFallbackColor return a string even
     * when unset; bgColor_ stays null and its getter returns the shared default instead.
     */
    private Background() {
      id_ = "";
      fallbackColor_ = "";
    }

    /**
     * Which field of the bgOneof oneof is set.
     */
    public enum OneofCase implements Internal.EnumLite {
      IMAGE(3),
      VIDEO(4),
      IMAGES(5),
      BGONEOF_NOT_SET(0);
      private final int number;

      private OneofCase(int number) {
        this.number = number;
      }

      @Override
      public final int getNumber() {
        return number;
      }

      /**
       * Maps a stored case number back to its constant; any number other than 0, 3, 4 or 5 yields
       * null.
       */
      public static OneofCase forNumber(int number) {
        switch (number) {
          case 3: return IMAGE;
          case 4: return VIDEO;
          case 5: return IMAGES;
          case 0: return BGONEOF_NOT_SET;
          default: return null;
        }
      }

    }

    /**
     * Holds the field number of the member currently in bgOneof_, or 0 when none is set; because
     * all members share bgOneof_, setting one replaces whichever was there before.
     */
    private int bgOneofCase_ = 0;
    private Object bgOneof_;
    public OneofCase getBgOneofCase() {
      return OneofCase.forNumber(bgOneofCase_);
    }

    /**
     * Resets case and value together so the two never disagree.
     */
    private void clearBgOneof() {
      bgOneofCase_ = 0;
      bgOneof_ = null;
    }

    /**
     * Presence bits: 0x01 marks id, 0x10 fallbackColor and 0x20 bgColor; the one-of members use
     * bgOneofCase_ instead. memoizedIsInitialized is -1 until checked, then 0 if a required part
     * is missing and 1 if complete.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>required string id = 1;</code>
     */
    public boolean hasId() {
      // Presence comes from the bit, not the value, so an explicitly set empty string still counts
      // as present.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string id = 1;</code>
     */
    public String getId() {
      return id_;
    }
    /**
     * <code>required string id = 1;</code>
     */
    public ByteString
        getIdBytes() {
      // Encodes the string to UTF-8 afresh on every call.
      return ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>required string id = 1;</code>
     */
    private void setId(
        String value) {
      // Null is rejected before the bit is set, so a failed call leaves the message unchanged.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      id_ = value;
    }
    /**
     * <code>required string id = 1;</code>
     */
    private void clearId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Restores the default instance's value, which is the empty string set in the constructor.
      id_ = getDefaultInstance().getId();
    }
    /**
     * <code>required string id = 1;</code>
     */
    private void setIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      // Decodes the bytes as UTF-8 and marks id present, as setId does.
      id_ = value.toStringUtf8();
    }

    public static final int IMAGE_FIELD_NUMBER = 3;
    /**
     * <code>optional Image image = 3;</code>
     */
    public boolean hasImage() {
      // True only while image is the current member; setting video or images afterwards makes this
      // false.
      return bgOneofCase_ == 3;
    }
    /**
     * <code>optional Image image = 3;</code>
     */
    public ImageProto.Image getImage() {
      if (bgOneofCase_ == 3) {
         return (ImageProto.Image) bgOneof_;
      }
      // When another member or nothing is set, the shared default Image is returned, so the result
      // is never null.
      return ImageProto.Image.getDefaultInstance();
    }
    /**
     * <code>optional Image image = 3;</code>
     */
    private void setImage(ImageProto.Image value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bgOneof_ = value;
      bgOneofCase_ = 3;
    }
    /**
     * <code>optional Image image = 3;</code>
     */
    private void setImage(
        ImageProto.Image.Builder builderForValue) {
      // A null builder throws NullPointerException from the build call; the built message replaces
      // any current member.
      bgOneof_ = builderForValue.build();
      bgOneofCase_ = 3;
    }
    /**
     * <code>optional Image image = 3;</code>
     */
    private void mergeImage(ImageProto.Image value) {
      // Merges field by field only when an image is already current and is not the shared default;
      // otherwise value simply replaces the slot. For example, if video is current, merging an
      // image discards the video. buildPartial does not reject missing required fields in the
      // result.
      if (bgOneofCase_ == 3 &&
          bgOneof_ != ImageProto.Image.getDefaultInstance()) {
        bgOneof_ = ImageProto.Image.newBuilder((ImageProto.Image) bgOneof_)
            .mergeFrom(value)
            .buildPartial();
      } else {
        bgOneof_ = value;
      }
      bgOneofCase_ = 3;
    }
    /**
     * <code>optional Image image = 3;</code>
     */
    private void clearImage() {
      // Does nothing unless image is the current member, so clearing image leaves a set video or
      // image set untouched.
      if (bgOneofCase_ == 3) {
        bgOneofCase_ = 0;
        bgOneof_ = null;
      }
    }

    public static final int VIDEO_FIELD_NUMBER = 4;
    /**
     * <code>optional Video video = 4;</code>
     */
    public boolean hasVideo() {
      // True only while video is the current member of the shared slot.
      return bgOneofCase_ == 4;
    }
    /**
     * <code>optional Video video = 4;</code>
     */
    public VideoProto.Video getVideo() {
      if (bgOneofCase_ == 4) {
         return (VideoProto.Video) bgOneof_;
      }
      // Falls back to the shared default Video, never null.
      return VideoProto.Video.getDefaultInstance();
    }
    /**
     * <code>optional Video video = 4;</code>
     */
    private void setVideo(VideoProto.Video value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bgOneof_ = value;
      bgOneofCase_ = 4;
    }
    /**
     * <code>optional Video video = 4;</code>
     */
    private void setVideo(
        VideoProto.Video.Builder builderForValue) {
      bgOneof_ = builderForValue.build();
      // Replaces any current member with the built video and switches the case to 4.
      bgOneofCase_ = 4;
    }
    /**
     * <code>optional Video video = 4;</code>
     */
    private void mergeVideo(VideoProto.Video value) {
      // Same rule as mergeImage: a real current video is merged into, otherwise the slot is
      // replaced.
      if (bgOneofCase_ == 4 &&
          bgOneof_ != VideoProto.Video.getDefaultInstance()) {
        bgOneof_ = VideoProto.Video.newBuilder((VideoProto.Video) bgOneof_)
            .mergeFrom(value)
            .buildPartial();
      } else {
        bgOneof_ = value;
      }
      bgOneofCase_ = 4;
    }
    /**
     * <code>optional Video video = 4;</code>
     */
    private void clearVideo() {
      // Clears only when video is the current member.
      if (bgOneofCase_ == 4) {
        bgOneofCase_ = 0;
        bgOneof_ = null;
      }
    }

    public static final int IMAGES_FIELD_NUMBER = 5;
    /**
     * <code>optional ImageSet images = 5;</code>
     */
    public boolean hasImages() {
      // True only while the image set is the current member.
      return bgOneofCase_ == 5;
    }
    /**
     * <code>optional ImageSet images = 5;</code>
     */
    public ImageSetProto.ImageSet getImages() {
      if (bgOneofCase_ == 5) {
         return (ImageSetProto.ImageSet) bgOneof_;
      }
      // Falls back to the shared default ImageSet, never null.
      return ImageSetProto.ImageSet.getDefaultInstance();
    }
    /**
     * <code>optional ImageSet images = 5;</code>
     */
    private void setImages(ImageSetProto.ImageSet value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bgOneof_ = value;
      bgOneofCase_ = 5;
    }
    /**
     * <code>optional ImageSet images = 5;</code>
     */
    private void setImages(
        ImageSetProto.ImageSet.ImageSetBuilder builderForValue) {
      // Takes the ImageSet's own builder type and stores the built value under case 5.
      bgOneof_ = builderForValue.build();
      bgOneofCase_ = 5;
    }
    /**
     * <code>optional ImageSet images = 5;</code>
     */
    private void mergeImages(ImageSetProto.ImageSet value) {
      // Same rule as mergeImage, applied to the image set.
      if (bgOneofCase_ == 5 &&
          bgOneof_ != ImageSetProto.ImageSet.getDefaultInstance()) {
        bgOneof_ = ImageSetProto.ImageSet.newBuilder((ImageSetProto.ImageSet) bgOneof_)
            .mergeFrom(value)
            .buildPartial();
      } else {
        bgOneof_ = value;
      }
      bgOneofCase_ = 5;
    }
    /**
     * <code>optional ImageSet images = 5;</code>
     */
    private void clearImages() {
      // Clears only when the image set is the current member.
      if (bgOneofCase_ == 5) {
        bgOneofCase_ = 0;
        bgOneof_ = null;
      }
    }

    public static final int FALLBACKCOLOR_FIELD_NUMBER = 6;
    private String fallbackColor_;
    /**
     * <code>optional string fallbackColor = 6;</code>
     */
    public boolean hasFallbackColor() {
      // Uses bit 0x10, so an empty string that was explicitly set is still reported as present.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string fallbackColor = 6;</code>
     */
    public String getFallbackColor() {
      return fallbackColor_;
    }
    /**
     * <code>optional string fallbackColor = 6;</code>
     */
    public ByteString
        getFallbackColorBytes() {
      // Encodes the string to UTF-8 afresh on every call.
      return ByteString.copyFromUtf8(fallbackColor_);
    }
    /**
     * <code>optional string fallbackColor = 6;</code>
     */
    private void setFallbackColor(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Null is rejected before the bit is set, keeping the message unchanged on failure.
  bitField0_ |= 0x00000010;
      fallbackColor_ = value;
    }
    /**
     * <code>optional string fallbackColor = 6;</code>
     */
    private void clearFallbackColor() {
      bitField0_ = (bitField0_ & ~0x00000010);
      // Restores the empty string held by the default instance.
      fallbackColor_ = getDefaultInstance().getFallbackColor();
    }
    /**
     * <code>optional string fallbackColor = 6;</code>
     */
    private void setFallbackColorBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      // Decodes the bytes as UTF-8 and marks the field present.
      fallbackColor_ = value.toStringUtf8();
    }

    public static final int BGCOLOR_FIELD_NUMBER = 7;
    /**
     * Null while unset; the presence bit, not this reference, is what writeTo checks.
     */
    private ColorProto.Color bgColor_;
    /**
     * <code>optional Color bgColor = 7;</code>
     */
    public boolean hasBgColor() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional Color bgColor = 7;</code>
     */
    public ColorProto.Color getBgColor() {
      // Returns the shared default Color when unset, so callers never see null.
      return bgColor_ == null ? ColorProto.Color.getDefaultInstance() : bgColor_;
    }
    /**
     * <code>optional Color bgColor = 7;</code>
     */
    private void setBgColor(ColorProto.Color value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bgColor_ = value;
      bitField0_ |= 0x00000020;
    }
    /**
     * <code>optional Color bgColor = 7;</code>
     */
    private void setBgColor(
        ColorProto.Color.Builder builderForValue) {
      bgColor_ = builderForValue.build();
      // Stores the built colour and marks bit 0x20.
      bitField0_ |= 0x00000020;
    }
    /**
     * <code>optional Color bgColor = 7;</code>
     */
    private void mergeBgColor(ColorProto.Color value) {
      // Combines with an existing non-default colour, letting fields set in value override; when
      // nothing or the default is stored, value is taken as is.
      if (bgColor_ != null &&
          bgColor_ != ColorProto.Color.getDefaultInstance()) {
        bgColor_ =
          ColorProto.Color.newBuilder(bgColor_).mergeFrom(value).buildPartial();
      } else {
        bgColor_ = value;
      }
      bitField0_ |= 0x00000020;
    }
    /**
     * <code>optional Color bgColor = 7;</code>
     */
    private void clearBgColor() {  bgColor_ = null;
      // The reference is nulled and bit 0x20 cleared together, so getBgColor falls back to the
      // default.
      bitField0_ = (bitField0_ & ~0x00000020);
    }

  /**
   * Emits fields 1, 3, 4, 5, 6 and 7 in that order; at most one of the one-of branches fires
   * because bgOneofCase_ holds a single number. Unknown fields kept from parsing are written last.
   */
  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeString(1, getId());
    }
    if (bgOneofCase_ == 3) {
      output.writeMessage(3, (ImageProto.Image) bgOneof_);
    }
    if (bgOneofCase_ == 4) {
      output.writeMessage(4, (VideoProto.Video) bgOneof_);
    }
    if (bgOneofCase_ == 5) {
      output.writeMessage(5, (ImageSetProto.ImageSet) bgOneof_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeString(6, getFallbackColor());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeMessage(7, getBgColor());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public final int getSerializedSize() {
    // A value other than -1 is the size cached by an earlier call and is returned without
    // recomputing.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Each string costs a tag byte, a length varint and its UTF-8 bytes; for id "ab" that is 1 +
      // 1 + 2 = 4 bytes.
      size += CodedOutputStream
        .computeStringSize(1, getId());
    }
    if (bgOneofCase_ == 3) {
      size += CodedOutputStream
        .computeMessageSize(3, (ImageProto.Image) bgOneof_);
    }
    if (bgOneofCase_ == 4) {
      size += CodedOutputStream
        .computeMessageSize(4, (VideoProto.Video) bgOneof_);
    }
    if (bgOneofCase_ == 5) {
      size += CodedOutputStream
        .computeMessageSize(5, (ImageSetProto.ImageSet) bgOneof_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeStringSize(6, getFallbackColor());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .computeMessageSize(7, getBgColor());
    }
    size += unknownFields.getSerializedSize();
    // Stores the total so later calls return it directly.
    return memoizedSerializedSize = size;
  }

    public static Background parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Each parseFrom overload hands its input to the runtime with DEFAULT_INSTANCE as the
      // template; malformed data surfaces as InvalidProtocolBufferException.
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Background parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Background parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Background parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Background parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Background parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Background parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a length prefix before the message, so several messages can be read one after
      // another from one stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Background parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Background parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Background parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the empty default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Background prototype) {
      // Copies the prototype's set fields by merging them onto an empty builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder for {@code Background}.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Background, Builder> implements
        BackgroundOrBuilder {
      // Construct using Background.newBuilder()
      private Builder() {
        // The builder is seeded from the shared default instance.
        super(DEFAULT_INSTANCE);
      }

    }
  /**
   * Single entry point the protobuf runtime uses for instance creation, initialization checks,
   * merging, parsing and parser lookup.
   */
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Background();
      }
      case IS_INITIALIZED: {
        byte isInitialized = memoizedIsInitialized;
        // A non-null return means "initialized"; the default instance is used only as that marker.
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        // arg0 says whether the outcome may be cached in memoizedIsInitialized.
        boolean shouldMemoize = ((Boolean) arg0).booleanValue();
        // id is the only required field; without it the message is incomplete.
        if (!hasId()) {
          if (shouldMemoize) memoizedIsInitialized = 0;
          return null;
        }
        // Only the current one-of member is checked for its own required fields; bgColor is not
        // checked here.
        if (hasImage()) {
          if (!getImage().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
        }
        if (hasVideo()) {
          if (!getVideo().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
        }
        if (hasImages()) {
          if (!getImages().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
        }
        if (shouldMemoize) memoizedIsInitialized = 1;
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing is done for this step in this class.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // The visitor decides each field's result from both sides' presence and values, so the
        // same code serves merging and other field-wise comparisons.
        Visitor visitor = (Visitor) arg0;
        Background other = (Background) arg1;
        id_ = visitor.visitString(
            hasId(), id_,
            other.hasId(), other.id_);
        fallbackColor_ = visitor.visitString(
            hasFallbackColor(), fallbackColor_,
            other.hasFallbackColor(), other.fallbackColor_);
        bgColor_ = visitor.visitMessage(
            bgColor_, other.bgColor_);
        // The branch follows other's case; this message's member is treated as present only when
        // its case matches the same number.
        switch (other.getBgOneofCase()) {
          case IMAGE:
            bgOneof_ = visitor.visitOneofMessage(
                bgOneofCase_ == 3, bgOneof_, other.bgOneof_);
            break;
          case VIDEO:
            bgOneof_ = visitor.visitOneofMessage(
                bgOneofCase_ == 4, bgOneof_, other.bgOneof_);
            break;
          case IMAGES:
            bgOneof_ = visitor.visitOneofMessage(
                bgOneofCase_ == 5, bgOneof_, other.bgOneof_);
            break;
          case BGONEOF_NOT_SET:
            visitor.visitOneofNotSet(
                bgOneofCase_ != 0);
            break;
        }
        // When merging, other's case wins only if other has a member, and presence bits are OR'ed;
        // for example, bits 0x01 here and 0x20 in other give 0x21.
        if (visitor == MergeFromVisitor.INSTANCE) {
          if (other.bgOneofCase_ != 0) {
            bgOneofCase_ = other.bgOneofCase_;
          }
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          // Reads until tag 0, which marks end of input, or until the unknown-field handler
          // returns false.
          while (!done) {
            // A tag is field number shifted left 3 bits plus wire type; id is 1 << 3 | 2 = 10,
            // with 2 meaning length-delimited.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Fields this message does not declare are kept so writeTo can emit them again.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.readString();
                bitField0_ |= 0x00000001;
                id_ = s;
                break;
              }
              // 3 << 3 | 2 = 26. If an image is already current, the newly read one is merged onto
              // it, so repeated occurrences combine.
              case 26: {
                ImageProto.Image.Builder subBuilder = null;
                if (bgOneofCase_ == 3) {
                  subBuilder = ((ImageProto.Image) bgOneof_).toBuilder();
                }
                bgOneof_ =
                    input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((ImageProto.Image) bgOneof_);
                  bgOneof_ = subBuilder.buildPartial();
                }
                // The case is set after reading, so a previously current video or image set is
                // replaced.
                bgOneofCase_ = 3;
                break;
              }
              // 4 << 3 | 2 = 34, handled like the image branch.
              case 34: {
                VideoProto.Video.Builder subBuilder = null;
                if (bgOneofCase_ == 4) {
                  subBuilder = ((VideoProto.Video) bgOneof_).toBuilder();
                }
                bgOneof_ =
                    input.readMessage(VideoProto.Video.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((VideoProto.Video) bgOneof_);
                  bgOneof_ = subBuilder.buildPartial();
                }
                bgOneofCase_ = 4;
                break;
              }
              // 5 << 3 | 2 = 42, handled like the image branch.
              case 42: {
                ImageSetProto.ImageSet.ImageSetBuilder subBuilder = null;
                if (bgOneofCase_ == 5) {
                  subBuilder = ((ImageSetProto.ImageSet) bgOneof_).toBuilder();
                }
                bgOneof_ =
                    input.readMessage(ImageSetProto.ImageSet.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((ImageSetProto.ImageSet) bgOneof_);
                  bgOneof_ = subBuilder.buildPartial();
                }
                bgOneofCase_ = 5;
                break;
              }
              // 6 << 3 | 2 = 50.
              case 50: {
                String s = input.readString();
                bitField0_ |= 0x00000010;
                fallbackColor_ = s;
                break;
              }
              // 7 << 3 | 2 = 58; the presence bit decides whether the new colour is merged onto
              // the existing one.
              case 58: {
                ColorProto.Color.Builder subBuilder = null;
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                  subBuilder = bgColor_.toBuilder();
                }
                bgColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(bgColor_);
                  bgColor_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000020;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message is attached so callers can inspect what was read before the
          // error.
          e.setUnfinishedMessage(this);
          throw new RuntimeException(e);
        } catch (IOException e) {
          // Plain I/O failures are turned into InvalidProtocolBufferException, so callers unwrap one exception
          // type.
          InvalidProtocolBufferException exception =
              new InvalidProtocolBufferException(e.getMessage());
          exception.setUnfinishedMessage(this);
          throw new RuntimeException(exception);
        }
        // falls through: parsing ends by returning the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        // Returns the shared immutable empty message.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is created lazily with double-checked locking; PARSER is volatile so other
        // threads see a fully built parser.
        if (PARSER == null) {    synchronized (Background.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any method constant not handled above.
    throw new UnsupportedOperationException();
  }


    private static final Background DEFAULT_INSTANCE;
    static {
      // Built once at class load and made immutable; getters, builders and parsers all share it.
      DEFAULT_INSTANCE = new Background();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Background getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Background> PARSER;

    public static Parser<Background> parser() {
      // Asks the default instance for its parser, which leads to the GET_PARSER branch.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Declares nothing beyond MessageLiteOrBuilder; Background and its Builder both implement it.
   */
  public interface BackgroundOrBuilder extends
      MessageLiteOrBuilder {
  }

}
