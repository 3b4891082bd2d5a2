package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import unnamed.ProtoBytes;
import unnamed.ProtoExtensionRegistry;
import unnamed.ProtoList;
import unnamed.ProtoMessageBase;
import unnamed.ProtoMessageOrBuilder;
import unnamed.ProtoParseException;
import unnamed.ProtoReader;
import unnamed.ProtoWriter;

public final class ThemeProto {

    /**
     * Empty marker interfaces. Messages and their builders implement them so either can be passed
     * as a read-only view.
     */
    public interface BasicColorSetOrBuilder extends
            ProtoMessageOrBuilder {
    }

    public interface ThemeElementOrBuilder extends ProtoMessageOrBuilder {
    }

    public interface ThemeVariationOrBuilder extends ProtoMessageOrBuilder {
    }

    public interface ThemeOrBuilder extends ProtoMessageOrBuilder {
    }
    
    
    public static final class Theme extends
    GeneratedMessageLite<
            Theme, Theme.ThemeBuilder> implements ThemeOrBuilder {
        
        // Presence bits of the optional fields.
        private int bitField0_;
        
        private Typography typography_;
        
        /**
         * Null is rejected here because getters treat a null field as unset. Storing one would
         * leave the presence bit set with nothing to write.
         */
        private void setTypography(
                Typography value) {
            if (value == null) {
                throw new NullPointerException();
            }
            typography_ = value;
            bitField0_ |= 0x00000010;
        }
        
        /**
         * No null check is needed here: a null builder fails on build(). The value is taken from
         * the builder at this moment.
         */
        private void setTypography(
                Typography.TypographyBuilder builderForValue) {
            typography_ = builderForValue.build();
            bitField0_ |= 0x00000010;
        }
        
        /**
         * An unset or default typography is replaced outright. Otherwise the fields set in value
         * are merged over a copy of the current one. buildPartial skips the initialization check,
         * and the presence bit is set either way.
         */
        private void mergeTypography(Typography value) {
            if (typography_ != null &&
                    typography_ != Typography.getDefaultInstance()) {
                typography_ =
                        Typography.newBuilder(typography_).mergeFrom(value).buildPartial();
            } else {
                typography_ = value;
            }
            bitField0_ |= 0x00000010;
        }
        
        /**
         * The field is nulled so the getter falls back to the default instance, and the presence
         * bit is dropped, so the field is no longer written.
         */
        private void clearTypography() {
            typography_ = null;
            bitField0_ = (bitField0_ & ~0x00000010);
        }
        
        public static final class ThemeBuilder extends
                GeneratedMessageLite.Builder<
                        Theme, ThemeBuilder> implements ThemeOrBuilder {
            /**
             * Builders start from the shared default instance, so a new builder holds no set
             * fields.
             */
            private ThemeBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }
        
        
        private Font font_;
        
        private void setFont(Font fontValue) {
            if (fontValue == null) {
                throw new NullPointerException();
            }
            font_ = fontValue;
            bitField0_ |= 0x00000004;
        }
        
        private void setFont(
                Font.FontBuilder builderForValue) {
            font_ = builderForValue.build();
            bitField0_ |= 0x00000004;
        }
        
        /**
         * Same merge rule as typography: replace when unset or default, otherwise merge value over
         * a copy. The result always counts as present.
         */
        private void mergeFont(Font value) {
            if (font_ != null &&
                    font_ != Font.getDefaultInstance()) {
                font_ = Font.newBuilder(font_)
                                .mergeFrom(value).buildPartial();
            } else {
                font_ = value;
            }
            bitField0_ |= 0x00000004;
        }
        
        private void clearFont() {
            font_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }
        
        
        /**
         * A stored false looks the same as an unset field. Only hasHidden tells them apart, and an
         * explicit false is still written to the wire.
         */
        private boolean hidden_;
        
        public final boolean hasHidden() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        
        public final boolean getHidden() {
            return hidden_;
        }
        
        private void setHidden(boolean value) {
            bitField0_ |= 0x00000008;
            hidden_ = value;
        }
        
        /**
         * Resets the value to false as well, so getHidden after a clear matches a never-set field.
         */
        private void clearHidden() {
            bitField0_ = (bitField0_ & ~0x00000008);
            hidden_ = false;
        }
        
        
        public final boolean hasTypography() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        
        /**
         * Never returns null: an unset field reads as the default Typography instance. Use
         * hasTypography to tell unset from default.
         */
        public final Typography getTypography() {
            return typography_ == null ? Typography.getDefaultInstance() : typography_;
        }
        
        
        private ThemeColors colors_;
        
        public final boolean hasColors() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        
        public final ThemeColors getColors() {
            return colors_ == null ? ThemeColors.getDefaultInstance() : colors_;
        }
        
        private void setColors(
                ThemeColors value) {
            if (value == null) {
                throw new NullPointerException();
            }
            colors_ = value;
            bitField0_ |= 0x00000020;
        }
        
        private void setColors(
                ThemeColors.ThemeColorsBuilder builderForValue) {
            colors_ = builderForValue.build();
            bitField0_ |= 0x00000020;
        }
        
        /**
         * Replace when unset or default, otherwise merge value over a copy of the current colors.
         */
        private void mergeColors(ThemeColors value) {
            if (colors_ != null &&
                    colors_ != ThemeColors.getDefaultInstance()) {
                colors_ =
                        ThemeColors.newBuilder(colors_).mergeFrom(value).buildPartial();
            } else {
                colors_ = value;
            }
            bitField0_ |= 0x00000020;
        }
        
        private void clearColors() {
            colors_ = null;
            bitField0_ = (bitField0_ & ~0x00000020);
        }
        
        
        private BannerSet bannerSet_;
        
        public final boolean hasBannerSet() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        
        public final BannerSet getBannerSet() {
            return bannerSet_ == null ? BannerSet.getDefaultInstance() : bannerSet_;
        }
        
        private void setBannerSet(
                BannerSet value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bannerSet_ = value;
            bitField0_ |= 0x00000040;
        }
        
        private void setBannerSet(
                BannerSet.BannerSetBuilder builderForValue) {
            bannerSet_ = builderForValue.build();
            bitField0_ |= 0x00000040;
        }
        
        /**
         * Replace when unset or default, otherwise merge value over a copy of the current banner
         * set.
         */
        private void mergeBannerSet(BannerSet value) {
            if (bannerSet_ != null &&
                    bannerSet_ != BannerSet.getDefaultInstance()) {
                bannerSet_ =
                        BannerSet.newBuilder(bannerSet_).mergeFrom(value).buildPartial();
            } else {
                bannerSet_ = value;
            }
            bitField0_ |= 0x00000040;
        }
        
        private void clearBannerSet() {
            bannerSet_ = null;
            bitField0_ = (bitField0_ & ~0x00000040);
        }
        
        
        private SectionSet sectionSet_;
        
        public final boolean hasSectionSet() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        
        public final SectionSet getSectionSet() {
            return sectionSet_ == null ? SectionSet.getDefaultInstance() : sectionSet_;
        }
        
        private void setSectionSet(
                SectionSet value) {
            if (value == null) {
                throw new NullPointerException();
            }
            sectionSet_ = value;
            bitField0_ |= 0x00000080;
        }
        
        private void setSectionSet(
                SectionSet.SectionSetBuilder builderForValue) {
            sectionSet_ = builderForValue.build();
            bitField0_ |= 0x00000080;
        }
        
        /**
         * Replace when unset or default, otherwise merge value over a copy of the current section
         * set.
         */
        private void mergeSectionSet(SectionSet value) {
            if (sectionSet_ != null &&
                    sectionSet_ != SectionSet.getDefaultInstance()) {
                sectionSet_ =
                        SectionSet.newBuilder(sectionSet_).mergeFrom(value).buildPartial();
            } else {
                sectionSet_ = value;
            }
            bitField0_ |= 0x00000080;
        }
        
        private void clearSectionSet() {
            sectionSet_ = null;
            bitField0_ = (bitField0_ & ~0x00000080);
        }
        
        
        private ProtoList.MessageList<ThemeVariation> variations_ =
                emptyProtobufList();
        
        /**
         * Returns the internal list itself, not a copy.
         */
        public final List<ThemeVariation> getVariationsList() {
            return variations_;
        }
        
        public final List<? extends ThemeVariationOrBuilder>
        getVariationsOrBuilderList() {
            return variations_;
        }
        
        public final int getVariationsCount() {
            return variations_.size();
        }
        
        public final ThemeVariation getVariations(int index) {
            return variations_.get(index);
        }
        
        public final ThemeVariationOrBuilder getVariationsOrBuilder(
                int index) {
            return variations_.get(index);
        }
        
        /**
         * The list may be the shared empty list or a list shared with another message. It is
         * copied on the first write so those are never changed in place.
         */
        private void ensureVariationsIsMutable() {
            if (!variations_.isModifiable()) {
                variations_ = GeneratedMessageLite.mutableCopy(variations_);
            }
        }
        
        /**
         * Throws IndexOutOfBoundsException unless 0 <= index < count. A null value is rejected
         * before the list is copied, so a rejected call leaves the list unchanged.
         */
        private void setVariations(
                int index, ThemeVariation value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureVariationsIsMutable();
            variations_.set(index, value);
        }
        /**
         * The builder is built at call time, so later changes to the builder do not reach this
         * element.
         */
        private void setVariations(
                int index, ThemeVariation.ThemeVariationBuilder builderForValue) {
            ensureVariationsIsMutable();
            variations_.set(index, builderForValue.build());
        }
        private void addVariations(ThemeVariation value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureVariationsIsMutable();
            variations_.add(value);
        }
        private void addVariations(
                int index, ThemeVariation value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureVariationsIsMutable();
            variations_.add(index, value);
        }
        private void addVariations(
                ThemeVariation.ThemeVariationBuilder builderForValue) {
            ensureVariationsIsMutable();
            variations_.add(builderForValue.build());
        }
        private void addVariations(
                int index, ThemeVariation.ThemeVariationBuilder builderForValue) {
            ensureVariationsIsMutable();
            variations_.add(index, builderForValue.build());
        }
        /**
         * The list is made mutable before the values are appended.
         */
        private void addAllVariations(
                Iterable<? extends ThemeVariation> values) {
            ensureVariationsIsMutable();
            ProtoMessageBase.addAll(values, variations_);
        }
        /**
         * Reassigns the shared empty list rather than clearing in place, so a list obtained
         * earlier from getVariationsList is left untouched.
         */
        private void clearVariations() {
            variations_ = emptyProtobufList();
        }
        private void removeVariations(int index) {
            ensureVariationsIsMutable();
            variations_.remove(index);
        }
        
        
        private ThemeDefaults settings_;
        
        public final boolean hasSettings() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        
        public final ThemeDefaults getSettings() {
            return settings_ == null ? ThemeDefaults.getDefaultInstance() : settings_;
        }
        
        private void setSettings(
                ThemeDefaults value) {
            if (value == null) {
                throw new NullPointerException();
            }
            settings_ = value;
            bitField0_ |= 0x00000100;
        }
        
        private void setSettings(
                ThemeDefaults.ThemeDefaultsBuilder builderForValue) {
            settings_ = builderForValue.build();
            bitField0_ |= 0x00000100;
        }
        
        /**
         * Replace when unset or default, otherwise merge value over a copy of the current
         * settings.
         */
        private void mergeSettings(ThemeDefaults value) {
            if (settings_ != null &&
                    settings_ != ThemeDefaults.getDefaultInstance()) {
                settings_ =
                        ThemeDefaults.newBuilder(settings_).mergeFrom(value).buildPartial();
            } else {
                settings_ = value;
            }
            bitField0_ |= 0x00000100;
        }
        
        private void clearSettings() {
            settings_ = null;
            bitField0_ = (bitField0_ & ~0x00000100);
        }
        
        /**
         * Fields are written in ascending field number, each only if its presence bit is set. Bits
         * 0x1 and 0x2 guard the strings from getCode() and getName() as fields 1 and 2. Font,
         * hidden, typography, colors, bannerSet, sectionSet and settings use bits 0x4 to 0x100 for
         * fields 3, 4, 10, 15, 25, 30 and 100.
         */
        @Override
        public final void writeTo(ProtoWriter output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getCode());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, getName());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, getFont());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBool(4, hidden_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(10, getTypography());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(15, getColors());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeMessage(25, getBannerSet());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeMessage(30, getSectionSet());
            }
            // The repeated field has no presence bit. Each element is written as its own field-50
            // record, so an empty list writes nothing.
            for (int i = 0; i < variations_.size(); i++) {
                output.writeMessage(50, variations_.get(i));
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeMessage(100, getSettings());
            }
            // Unknown fields kept from parsing are written last, so data from newer field numbers
            // survives a read and rewrite.
            unknownFields.writeTo(output);
        }
        
        /**
         * The size is computed once and cached in memoizedSerializedSize, where -1 means not yet
         * computed. It must add exactly the same fields as writeTo, or the length prefixes written
         * for nested messages will not match their bytes. Once a size is cached, changing the
         * message leaves it stale.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += ProtoWriter
                        .computeStringSize(1, getCode());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += ProtoWriter
                        .computeStringSize(2, getName());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += ProtoWriter
                        .computeMessageSize(3, getFont());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += ProtoWriter
                        .computeBoolSize(4, hidden_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += ProtoWriter
                        .computeMessageSize(10, getTypography());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += ProtoWriter
                        .computeMessageSize(15, getColors());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += ProtoWriter
                        .computeMessageSize(25, getBannerSet());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += ProtoWriter
                        .computeMessageSize(30, getSectionSet());
            }
            for (int i = 0; i < variations_.size(); i++) {
                size += ProtoWriter
                        .computeMessageSize(50, variations_.get(i));
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += ProtoWriter
                        .computeMessageSize(100, getSettings());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }
        
        /**
         * All parse overloads use DEFAULT_INSTANCE as the template for the message they build.
         */
        public static Theme parseFrom(
                ProtoBytes data)
                throws ProtoParseException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Theme parseFrom(
                ProtoBytes data,
                ProtoExtensionRegistry extensionRegistry)
                throws ProtoParseException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Theme parseFrom(byte[] data)
                throws ProtoParseException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Theme parseFrom(
                byte[] data,
                ProtoExtensionRegistry extensionRegistry)
                throws ProtoParseException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Theme parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Theme parseFrom(
                InputStream input,
                ProtoExtensionRegistry extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, then exactly that many bytes, so several messages
         * can share one stream.
         */
        public static Theme parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Theme parseDelimitedFrom(
                InputStream input,
                ProtoExtensionRegistry extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Theme parseFrom(
                ProtoReader input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Theme parseFrom(
                ProtoReader input,
                ProtoExtensionRegistry extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static ThemeBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Starts from an empty builder and merges the prototype in, so only fields present in the
         * prototype are copied.
         */
        public static ThemeBuilder newBuilder(Theme prototype) {
            return (ThemeBuilder) ((ThemeBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }
        
        
        /**
         * The single default instance has every field unset. Getters return it for empty message
         * fields, and it must never be changed.
         */
        private static final Theme DEFAULT_INSTANCE;
        static {
            Theme defaultInstance = new Theme();
            DEFAULT_INSTANCE = defaultInstance;
        }
        
    }
}
