package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import unnamed.ByteData;
import unnamed.CodedWriter;
import unnamed.ExtensionRegistry;
import unnamed.ParseException;
import unnamed.MessageOrBuilder;

// Generated ThemeProto class. The ThemeVariation message holds optional fields tracked by
// presence bits, with their accessors, setters, mergers and clearers, together with
// serialization and parsing.
public final class ThemeProto {

  public interface BackgroundsOrBuilder extends
      MessageOrBuilder {
  }

  public interface ThemeVariationOrBuilder extends
      MessageOrBuilder {
  }

  /**
   * The fields are only changed through private methods, and the public surface offers has/get
   * pairs. An unset message field reads as its type's default instance, and an unset boolean reads
   * as false.
   */
  public  static final class ThemeVariation extends
      GeneratedMessageLite<
          ThemeVariation, ThemeVariation.ThemeVariationBuilder> implements
      ThemeVariationOrBuilder {
    /**
     * This single shared instance is both the empty message and the prototype every parseFrom
     * variant starts from.
     */
    private static final ThemeVariation DEFAULT_INSTANCE = new ThemeVariation();
    // Presence bits of the optional fields
    private int bitField0_;

    /**
     * Field n is marked present by bit 1 << (n - 1). For example, field 4 uses 0x08, field 8 uses
     * 0x80 and field 14 uses 0x2000. writeTo and getSerializedSize test the same masks, so
     * renumbering one place means renumbering all three.
     */
    private ColorProto.Color defaultSectionTitleColor_;

    /**
     * When nothing is stored yet, or only the shared default instance, the incoming value is kept
     * as is. Otherwise the two are merged field by field. Either way the presence bit is set, even
     * if the merged value is empty.
     */
    private void mergeDefaultSectionTitleColor(ColorProto.Color value) {
      // The check compares references, not contents. A distinct but empty Color still goes through
      // the builder path, which gives the same result.
      if (defaultSectionTitleColor_ != null &&
          defaultSectionTitleColor_ != ColorProto.Color.getDefaultInstance()) {
        // buildPartial is used so that merging never fails on a half-filled nested value.
        defaultSectionTitleColor_ =
          ColorProto.Color.newBuilder(defaultSectionTitleColor_).mergeFrom(value).buildPartial();
      } else {
        defaultSectionTitleColor_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    private void clearDefaultSectionTitleColor()  {
      // Nulling the reference makes the getter fall back to the default instance. Clearing the bit
      // keeps the field out of the output.
      defaultSectionTitleColor_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    private ColorProto.Color alternativeSectionTitleColor_;

    /**
     * Presence comes only from the bit, never from the value. A field set to an empty Color still
     * reports true.
     */
    public final boolean hasAlternativeSectionTitleColor() {
      return (bitField0_ & 0x00000010) == 0x00000010;
    }

    /**
     * This never returns null. An unset or cleared field yields the shared default instance, so
     * callers must use has* to tell unset from empty.
     */
    public final ColorProto.Color getAlternativeSectionTitleColor() {
      return alternativeSectionTitleColor_ == null ? ColorProto.Color.getDefaultInstance() : alternativeSectionTitleColor_;
    }
    /**
     * A null value is rejected before anything changes, so the field and its bit stay as they
     * were.
     */
    private void setAlternativeSectionTitleColor(ColorProto.Color value) {
      if (value == null) {
        throw new NullPointerException();
      }
      alternativeSectionTitleColor_ = value;
      bitField0_ |= 0x00000010;
    }
    /**
     * The builder is built at once, and the resulting message is stored. The presence bit is set
     * whatever the builder held.
     */
    private void setAlternativeSectionTitleColor(ColorProto.Color.Builder builderForValue) {
      alternativeSectionTitleColor_ = builderForValue.build();
      bitField0_ |= 0x00000010;
    }
    /**
     * Same rule as the other merge methods: replace when unset or default, else combine with the
     * current value.
     */
    private void mergeAlternativeSectionTitleColor(ColorProto.Color value) {
      if (alternativeSectionTitleColor_ != null &&
          alternativeSectionTitleColor_ != ColorProto.Color.getDefaultInstance()) {
        alternativeSectionTitleColor_ =
          ColorProto.Color.newBuilder(alternativeSectionTitleColor_).mergeFrom(value).buildPartial();
      } else {
        alternativeSectionTitleColor_ = value;
      }
      bitField0_ |= 0x00000010;
    }
    private void clearAlternativeSectionTitleColor()  {
      alternativeSectionTitleColor_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    private ColorProto.Color bannerTitleColor_;

    public final boolean hasBannerTitleColor() {
      return (bitField0_ & 0x00000020) == 0x00000020;
    }

    public final ColorProto.Color getBannerTitleColor() {
      return bannerTitleColor_ == null ? ColorProto.Color.getDefaultInstance() : bannerTitleColor_;
    }
    private void setBannerTitleColor(ColorProto.Color value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bannerTitleColor_ = value;
      bitField0_ |= 0x00000020;
    }
    private void setBannerTitleColor(ColorProto.Color.Builder builderForValue) {
      bannerTitleColor_ = builderForValue.build();
      bitField0_ |= 0x00000020;
    }
    private void mergeBannerTitleColor(ColorProto.Color value) {
      if (bannerTitleColor_ != null &&
          bannerTitleColor_ != ColorProto.Color.getDefaultInstance()) {
        bannerTitleColor_ =
          ColorProto.Color.newBuilder(bannerTitleColor_).mergeFrom(value).buildPartial();
      } else {
        bannerTitleColor_ = value;
      }
      bitField0_ |= 0x00000020;
    }
    private void clearBannerTitleColor()  {
      bannerTitleColor_ = null;
      bitField0_ = (bitField0_ & ~0x00000020);
    }

    private ColorProto.Color innerBannerTitleColor_;

    public final boolean hasInnerBannerTitleColor() {
      return (bitField0_ & 0x00000040) == 0x00000040;
    }

    public final ColorProto.Color getInnerBannerTitleColor() {
      return innerBannerTitleColor_ == null ? ColorProto.Color.getDefaultInstance() : innerBannerTitleColor_;
    }
    private void setInnerBannerTitleColor(ColorProto.Color value) {
      if (value == null) {
        throw new NullPointerException();
      }
      innerBannerTitleColor_ = value;
      bitField0_ |= 0x00000040;
    }
    private void setInnerBannerTitleColor(ColorProto.Color.Builder builderForValue) {
      innerBannerTitleColor_ = builderForValue.build();
      bitField0_ |= 0x00000040;
    }
    private void mergeInnerBannerTitleColor(ColorProto.Color value) {
      if (innerBannerTitleColor_ != null &&
          innerBannerTitleColor_ != ColorProto.Color.getDefaultInstance()) {
        innerBannerTitleColor_ =
          ColorProto.Color.newBuilder(innerBannerTitleColor_).mergeFrom(value).buildPartial();
      } else {
        innerBannerTitleColor_ = value;
      }
      bitField0_ |= 0x00000040;
    }
    private void clearInnerBannerTitleColor()  {
      innerBannerTitleColor_ = null;
      bitField0_ = (bitField0_ & ~0x00000040);
    }

    private ButtonColors buttonColors_;

    public final boolean hasButtonColors() {
      return (bitField0_ & 0x00000080) == 0x00000080;
    }

    public final ButtonColors getButtonColors() {
      return buttonColors_ == null ? ButtonColors.getDefaultInstance() : buttonColors_;
    }
    private void setButtonColors(ButtonColors value) {
      if (value == null) {
        throw new NullPointerException();
      }
      buttonColors_ = value;
      bitField0_ |= 0x00000080;
    }
    private void setButtonColors(ButtonColors.ButtonColorsBuilder builderForValue) {
      buttonColors_ = builderForValue.build();
      bitField0_ |= 0x00000080;
    }
    private void mergeButtonColors(ButtonColors value) {
      if (buttonColors_ != null &&
          buttonColors_ != ButtonColors.getDefaultInstance()) {
        buttonColors_ =
          ButtonColors.newBuilder(buttonColors_).mergeFrom(value).buildPartial();
      } else {
        buttonColors_ = value;
      }
      bitField0_ |= 0x00000080;
    }
    private void clearButtonColors()  {
      buttonColors_ = null;
      bitField0_ = (bitField0_ & ~0x00000080);
    }

    private Overlay bannerOverlay_;

    public final boolean hasBannerOverlay() {
      return (bitField0_ & 0x00000100) == 0x00000100;
    }

    public final Overlay getBannerOverlay() {
      return bannerOverlay_ == null ? Overlay.getDefaultInstance() : bannerOverlay_;
    }
    private void setBannerOverlay(Overlay value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bannerOverlay_ = value;
      bitField0_ |= 0x00000100;
    }
    private void setBannerOverlay(Overlay.OverlayBuilder builderForValue) {
      bannerOverlay_ = builderForValue.build();
      bitField0_ |= 0x00000100;
    }
    private void mergeBannerOverlay(Overlay value) {
      if (bannerOverlay_ != null &&
          bannerOverlay_ != Overlay.getDefaultInstance()) {
        bannerOverlay_ =
          Overlay.newBuilder(bannerOverlay_).mergeFrom(value).buildPartial();
      } else {
        bannerOverlay_ = value;
      }
      bitField0_ |= 0x00000100;
    }
    private void clearBannerOverlay()  {
      bannerOverlay_ = null;
      bitField0_ = (bitField0_ & ~0x00000100);
    }

    private Overlay innerBannerOverlay_;

    public final boolean hasInnerBannerOverlay() {
      return (bitField0_ & 0x00000200) == 0x00000200;
    }

    public final Overlay getInnerBannerOverlay() {
      return innerBannerOverlay_ == null ? Overlay.getDefaultInstance() : innerBannerOverlay_;
    }
    private void setInnerBannerOverlay(Overlay value) {
      if (value == null) {
        throw new NullPointerException();
      }
      innerBannerOverlay_ = value;
      bitField0_ |= 0x00000200;
    }
    private void setInnerBannerOverlay(Overlay.OverlayBuilder builderForValue) {
      innerBannerOverlay_ = builderForValue.build();
      bitField0_ |= 0x00000200;
    }
    private void mergeInnerBannerOverlay(Overlay value) {
      if (innerBannerOverlay_ != null &&
          innerBannerOverlay_ != Overlay.getDefaultInstance()) {
        innerBannerOverlay_ =
          Overlay.newBuilder(innerBannerOverlay_).mergeFrom(value).buildPartial();
      } else {
        innerBannerOverlay_ = value;
      }
      bitField0_ |= 0x00000200;
    }
    private void clearInnerBannerOverlay()  {
      innerBannerOverlay_ = null;
      bitField0_ = (bitField0_ & ~0x00000200);
    }

    private MenuColors menuColors_;

    public final boolean hasMenuColors() {
      return (bitField0_ & 0x00000400) == 0x00000400;
    }

    public final MenuColors getMenuColors() {
      return menuColors_ == null ? MenuColors.getDefaultInstance() : menuColors_;
    }
    private void setMenuColors(MenuColors value) {
      if (value == null) {
        throw new NullPointerException();
      }
      menuColors_ = value;
      bitField0_ |= 0x00000400;
    }
    private void setMenuColors(MenuColors.MenuColorsBuilder builderForValue) {
      menuColors_ = builderForValue.build();
      bitField0_ |= 0x00000400;
    }
    private void mergeMenuColors(MenuColors value) {
      if (menuColors_ != null &&
          menuColors_ != MenuColors.getDefaultInstance()) {
        menuColors_ =
          MenuColors.newBuilder(menuColors_).mergeFrom(value).buildPartial();
      } else {
        menuColors_ = value;
      }
      bitField0_ |= 0x00000400;
    }
    private void clearMenuColors()  {
      menuColors_ = null;
      bitField0_ = (bitField0_ & ~0x00000400);
    }

    private Backgrounds defaultSectionBackground_;

    public final boolean hasDefaultSectionBackground() {
      return (bitField0_ & 0x00000800) == 0x00000800;
    }

    public final Backgrounds getDefaultSectionBackground() {
      return defaultSectionBackground_ == null ? Backgrounds.getDefaultInstance() : defaultSectionBackground_;
    }
    private void setDefaultSectionBackground(Backgrounds value) {
      if (value == null) {
        throw new NullPointerException();
      }
      defaultSectionBackground_ = value;
      bitField0_ |= 0x00000800;
    }
    private void setDefaultSectionBackground(Backgrounds.BackgroundsBuilder builderForValue) {
      defaultSectionBackground_ = builderForValue.build();
      bitField0_ |= 0x00000800;
    }
    private void mergeDefaultSectionBackground(Backgrounds value) {
      if (defaultSectionBackground_ != null &&
          defaultSectionBackground_ != Backgrounds.getDefaultInstance()) {
        defaultSectionBackground_ =
          Backgrounds.newBuilder(defaultSectionBackground_).mergeFrom(value).buildPartial();
      } else {
        defaultSectionBackground_ = value;
      }
      bitField0_ |= 0x00000800;
    }
    private void clearDefaultSectionBackground()  {
      defaultSectionBackground_ = null;
      bitField0_ = (bitField0_ & ~0x00000800);
    }

    private Backgrounds alternativeSectionBackground_;

    public final boolean hasAlternativeSectionBackground() {
      return (bitField0_ & 0x00001000) == 0x00001000;
    }

    public final Backgrounds getAlternativeSectionBackground() {
      return alternativeSectionBackground_ == null ? Backgrounds.getDefaultInstance() : alternativeSectionBackground_;
    }
    private void setAlternativeSectionBackground(Backgrounds value) {
      if (value == null) {
        throw new NullPointerException();
      }
      alternativeSectionBackground_ = value;
      bitField0_ |= 0x00001000;
    }
    private void setAlternativeSectionBackground(Backgrounds.BackgroundsBuilder builderForValue) {
      alternativeSectionBackground_ = builderForValue.build();
      bitField0_ |= 0x00001000;
    }
    private void mergeAlternativeSectionBackground(Backgrounds value) {
      if (alternativeSectionBackground_ != null &&
          alternativeSectionBackground_ != Backgrounds.getDefaultInstance()) {
        alternativeSectionBackground_ =
          Backgrounds.newBuilder(alternativeSectionBackground_).mergeFrom(value).buildPartial();
      } else {
        alternativeSectionBackground_ = value;
      }
      bitField0_ |= 0x00001000;
    }
    private void clearAlternativeSectionBackground()  {
      alternativeSectionBackground_ = null;
      bitField0_ = (bitField0_ & ~0x00001000);
    }

    /**
     * A plain boolean cannot be null, so hasHidden relies only on bit 0x2000.
     */
    private boolean hidden_;

    public final boolean hasHidden() {
      return (bitField0_ & 0x00002000) == 0x00002000;
    }

    public final boolean getHidden() {
      return hidden_;
    }
    /**
     * Setting false still sets the presence bit. The field is then written to the output as false,
     * which differs from leaving it unset.
     */
    private void setHidden(boolean value) {
      bitField0_ |= 0x00002000;
      hidden_ = value;
    }
    /**
     * The value goes back to false so getHidden matches an unset field after clearing.
     */
    private void clearHidden() {
      bitField0_ = (bitField0_ & ~0x00002000);
      hidden_ = false;
    }

    /**
     * Fields are written in ascending field-number order, 1 through 14, each only when its
     * presence bit is set. Unknown fields read during parsing are written last, so they are kept
     * on a round trip.
     */
    @Override
    public final void writeTo(CodedWriter output)
                        throws IOException {
      // Fields 1 to 3 use bits 0x01, 0x02 and 0x04. These must stay in step with the masks used in
      // getSerializedSize.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getPreviewColor());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getCode());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, getName());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, getDefaultSectionTitleColor());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, getAlternativeSectionTitleColor());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, getBannerTitleColor());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(7, getInnerBannerTitleColor());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeMessage(8, getButtonColors());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeMessage(9, getBannerOverlay());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeMessage(10, getInnerBannerOverlay());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeMessage(11, getMenuColors());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeMessage(12, getDefaultSectionBackground());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeMessage(13, getAlternativeSectionBackground());
      }
      // hidden_ is written directly rather than through the getter. This is the same value the
      // size computation uses.
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeBool(14, hidden_);
      }
      // Unknown fields always go after the known ones. getSerializedSize adds their size in the
      // same place.
      unknownFields.writeTo(output);
    }

    /**
     * The result must equal the bytes writeTo produces. Each branch here mirrors one branch there,
     * with the same mask and field number.
     */
    @Override
    public final int getSerializedSize() {
      // A stored value of -1 means the size has not been computed yet. Any other value is returned
      // without recounting, so the fields must not change once the size is cached.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedWriter
          .computeMessageSize(1, getPreviewColor());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedWriter.computeStringSize(2, getCode());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedWriter.computeStringSize(3, getName());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedWriter
          .computeMessageSize(4, getDefaultSectionTitleColor());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedWriter
          .computeMessageSize(5, getAlternativeSectionTitleColor());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedWriter
          .computeMessageSize(6, getBannerTitleColor());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedWriter
          .computeMessageSize(7, getInnerBannerTitleColor());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedWriter
          .computeMessageSize(8, getButtonColors());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedWriter
          .computeMessageSize(9, getBannerOverlay());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedWriter
          .computeMessageSize(10, getInnerBannerOverlay());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedWriter
          .computeMessageSize(11, getMenuColors());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedWriter
          .computeMessageSize(12, getDefaultSectionBackground());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedWriter
          .computeMessageSize(13, getAlternativeSectionBackground());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += CodedWriter.computeBoolSize(14, hidden_);
      }
      // Unknown fields count toward the size, matching their write in writeTo.
      size += unknownFields.getSerializedSize();
      // The total is cached for later calls, including the length prefix written before delimited
      // output.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Malformed or truncated bytes raise ParseException rather than returning a partial message.
     */
    public static ThemeVariation parseFrom(
        ByteData data)
        throws ParseException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed through so that extension fields can be recognised while parsing.
     */
    public static ThemeVariation parseFrom(
        ByteData data,
        ExtensionRegistry extensionRegistry)
        throws ParseException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ThemeVariation parseFrom(byte[] data)
        throws ParseException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ThemeVariation parseFrom(
        byte[] data,
        ExtensionRegistry extensionRegistry)
        throws ParseException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * The whole stream is consumed as one message. For several messages on one stream, use
     * parseDelimitedFrom.
     */
    public static ThemeVariation parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ThemeVariation parseFrom(
        InputStream input,
        ExtensionRegistry extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * A varint length prefix is read first, and then exactly that many bytes are parsed. This
     * matches output written with a length prefix.
     */
    public static ThemeVariation parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ThemeVariation parseDelimitedFrom(
        InputStream input,
        ExtensionRegistry extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }


    /**
     * The builder starts from the empty default instance. Its private constructor means instances
     * come only from the factory methods.
     */
    public static final class ThemeVariationBuilder extends
        GeneratedMessageLite.Builder<
          ThemeVariation, ThemeVariationBuilder> implements
        ThemeVariationOrBuilder {
      private ThemeVariationBuilder() {super(DEFAULT_INSTANCE);}
    }

  }

}
