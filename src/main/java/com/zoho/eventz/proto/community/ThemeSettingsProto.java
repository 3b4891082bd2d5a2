/*
 * Defines the protobuf-lite message types for a tree of theme configuration. ThemeSettings holds
 * ThemeSetting entries. Each ThemeSetting has a required name, PageSetting entries and optional
 * ThemeVariables. Each PageSetting holds SectionSetting entries, and ThemeVariables holds three
 * required PlatformThemeVariables colour sets plus shape and font choices. Every message keeps
 * field presence in a private bitField0_ and writes set fields in ascending field-number order in
 * writeTo. It parses in the MERGE_FROM_STREAM case of dynamicMethod, which maps each wire tag to a
 * field and hands anything else to the unknown fields. Nested messages are parsed by their own
 * parser() and checked by their own isInitialized, so a required field missing anywhere below
 * makes every enclosing message uninitialized too. Each type's frozen DEFAULT_INSTANCE seeds its
 * builders, its parser and the values that clear methods restore.
 */
package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/**
 * Outer holder with no state of its own. Every message type, its enums and its OrBuilder interface
 * are nested static members, so callers name them as ThemeSettingsProto.SectionSetting,
 * ThemeSettingsProto.ThemeVariables.ShapeType and so on.
 */
public final class ThemeSettingsProto {
    
    /*
    ********************************************
    
    Themes
    
    ********************************************
    */
    
    /**
     * Protobuf type {@code SectionSetting}
     */
    public static final class SectionSetting extends
            GeneratedMessageLite<
                    SectionSetting, SectionSetting.Builder> implements
            SectionSettingOrBuilder {
        /**
         * Sets the starting values of a fresh message: a non-null name, defaultSectionType_ at 1,
         * and the shared empty int list. The value 1 is STACKED's number and matches the [default
         * = STACKED] that the getter also falls back to. ensureAllowedSectionTypesIsMutable
         * replaces the shared list on the first write. The constructor serves both
         * DEFAULT_INSTANCE and every NEW_MUTABLE_INSTANCE request.
         */
        private SectionSetting() {
            name_ = "";
            defaultSectionType_ = 1;
            allowedSectionTypes_ = emptyIntList();
        }
        /**
         * Protobuf enum {@code SectionSetting.SectionType}
         */
        public enum SectionType
                implements Internal.EnumLite {
            /**
             * <code>STACKED = 1;</code>
             */
            STACKED(1),
            /**
             * <code>IMAGE_WITH_TEXT = 2;</code>
             */
            IMAGE_WITH_TEXT(2),
            /**
             * <code>HEADER_WITH_TEXT = 3;</code>
             */
            HEADER_WITH_TEXT(3);
            
            /**
             * Returns the wire number given to the constructor (1, 2 or 3). The message fields
             * store this int, not the constant, so unknown numbers can be held by the same code
             * paths.
             */
            @Override
            public final int getNumber() {
                return number;
            }
            
            /**
             * Maps a wire number back to a constant. Any number outside 1 to 3, such as 0, gives
             * null instead of throwing. The getters turn that null into STACKED, while
             * MERGE_FROM_STREAM uses it to divert the raw value into the unknown fields.
             */
            public static SectionType forNumber(int value) {
                switch (value) {
                    case 1:
                        return STACKED;
                    case 2:
                        return IMAGE_WITH_TEXT;
                    case 3:
                        return HEADER_WITH_TEXT;
                    default:
                        return null;
                }
            }
            
            /**
             * Lookup object in the Internal.EnumLiteMap form used by protobuf helper code. It only
             * delegates to forNumber, so it returns the same null for unrecognised numbers.
             */
            private static final Internal.EnumLiteMap<
                    SectionType> converter = new Internal.EnumLiteMap<SectionType>() {
                @Override
                public final SectionType findValueByNumber(int value) {
                    return SectionType.forNumber(value);
                }
            };
            /**
             * Wire number of this constant. The enclosing message's setters and adders read it
             * directly as value.number.
             */
            final int number;
            
            SectionType(int value) {
                this.number = value;
            }
        }
        
        /**
         * Presence bits for the singular fields: 0x01 name, 0x02 defaultBackground, 0x04
         * defaultSectionType, 0x08 invertColors, 0x10 needsOverlay, 0x20 mobileBackground. The
         * bits follow declaration order, not field numbers, so field 8 uses 0x20. The repeated
         * field 4 has no bit because an empty list already means absent.
         */
        private int bitField0_;
        /**
         * Cached answer of the required-field check: -1 means not yet computed, 0 known
         * uninitialized, 1 known initialized. Only the IS_INITIALIZED case writes it, and only
         * when its caller asks for memoizing.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Field numbers give the wire tags: tag = number << 3 | wire type. Field 1 with the
         * length-delimited type 2 therefore arrives as tag 10 in MERGE_FROM_STREAM.
         */
        public static final int NAME_FIELD_NUMBER = 1;
        private String name_;
        /**
         * <code>required string name = 1;</code>
         */
        public final boolean hasName() {
            // Presence depends on bit 0x01 alone. A name explicitly set to the default value still
            // counts as present and is still written by writeTo.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required string name = 1;</code>
         */
        public final String getName() {
            // Returns the stored value even when hasName() is false. In that case it is the
            // default instance's value, so check presence separately when it matters.
            return name_;
        }
        /**
         * <code>required string name = 1;</code>
         */
        public final ByteString
        getNameBytes() {
            // Encodes the String to UTF-8 on every call and creates a new ByteString each time.
            // Callers that need the bytes repeatedly should keep the result.
            return ByteString.copyFromUtf8(name_);
        }
        /**
         * <code>required string name = 1;</code>
         */
        private void setName(
                String value) {
            // Null is refused before anything changes, so a failed call leaves both the bit and
            // the old value as they were.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            name_ = value;
        }
        /**
         * <code>required string name = 1;</code>
         */
        private void clearName() {
            // Clears bit 0x01 and restores the default instance's name, so getName() after a clear
            // matches a message that never had the field.
            bitField0_ = (bitField0_ & ~0x00000001);
            name_ = getDefaultInstance().getName();
        }
        /**
         * <code>required string name = 1;</code>
         */
        private void setNameBytes(
                ByteString value) {
            // Follows the same rules as setName, but decodes the bytes as UTF-8 first, so the
            // field always holds a String.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            name_ = value.toStringUtf8();
        }
        
        public static final int DEFAULTBACKGROUND_FIELD_NUMBER = 2;
        /**
         * Stays null until the field is set, merged or parsed. getDefaultBackground hides the
         * null, so callers should test hasDefaultBackground() instead of comparing with null.
         */
        private BackgroundProto.Background defaultBackground_;
        /**
         * <code>optional .Background defaultBackground = 2;</code>
         */
        public final boolean hasDefaultBackground() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional .Background defaultBackground = 2;</code>
         */
        public final BackgroundProto.Background getDefaultBackground() {
            // Never returns null. An unset field yields the shared Background default instance,
            // which writeTo does not emit because bit 0x02 is then also clear.
            return defaultBackground_ == null ? BackgroundProto.Background.getDefaultInstance() : defaultBackground_;
        }
        /**
         * <code>optional .Background defaultBackground = 2;</code>
         */
        private void setDefaultBackground(BackgroundProto.Background value) {
            // Stores the given instance itself. The presence bit is set only after the null check
            // passes.
            if (value == null) {
                throw new NullPointerException();
            }
            defaultBackground_ = value;
            bitField0_ |= 0x00000002;
        }
        /**
         * <code>optional .Background defaultBackground = 2;</code>
         */
        private void setDefaultBackground(
                BackgroundProto.Background.Builder builderForValue) {
            // build() runs the Background initialization check and throws if it fails.
            // mergeDefaultBackground instead uses buildPartial and accepts incomplete values.
            defaultBackground_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }
        /**
         * <code>optional .Background defaultBackground = 2;</code>
         */
        private void mergeDefaultBackground(BackgroundProto.Background value) {
            // Merges only onto an existing, non-default Background. The current value is copied
            // into a builder, the new value's set fields are merged in by protobuf's merge rules,
            // and buildPartial skips the required-field check. Otherwise the new value simply
            // replaces the old one.
            if (defaultBackground_ != null &&
                    defaultBackground_ !=
                            BackgroundProto.Background.getDefaultInstance()) {
                defaultBackground_ =
                        BackgroundProto.Background.newBuilder(defaultBackground_).mergeFrom(value)
                                .buildPartial();
            } else {
                defaultBackground_ = value;
            }
            // The bit is set on both branches, so after any merge hasDefaultBackground() is true,
            // even if the merged-in Background had nothing set.
            bitField0_ |= 0x00000002;
        }
        /**
         * <code>optional .Background defaultBackground = 2;</code>
         */
        private void clearDefaultBackground() {
            // Dropping the reference and the bit together keeps the getter consistent: it returns
            // the Background default instance again.
            defaultBackground_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }
        
        public static final int DEFAULTSECTIONTYPE_FIELD_NUMBER = 3;
        /**
         * Holds the raw wire number as an int. The constructor and clearDefaultSectionType both
         * start it at 1, STACKED's number.
         */
        private int defaultSectionType_;
        /**
         * <code>optional .SectionSetting.SectionType defaultSectionType = 3 [default = STACKED];</code>
         */
        public final boolean hasDefaultSectionType() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional .SectionSetting.SectionType defaultSectionType = 3 [default = STACKED];</code>
         */
        public final SectionType getDefaultSectionType() {
            // Converts the stored number back to a constant and falls back to STACKED when
            // forNumber knows no constant for it. For example, stored 2 gives IMAGE_WITH_TEXT, and
            // a stored 0 would give STACKED.
            SectionType result = SectionType.forNumber(defaultSectionType_);
            return result == null ? SectionType.STACKED : result;
        }
        /**
         * <code>optional .SectionSetting.SectionType defaultSectionType = 3 [default = STACKED];</code>
         */
        private void setDefaultSectionType(SectionType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            // Only the wire number is kept, so the field stays an int like the parser's raw
            // values.
            defaultSectionType_ = value.number;
        }
        /**
         * <code>optional .SectionSetting.SectionType defaultSectionType = 3 [default = STACKED];</code>
         */
        private void clearDefaultSectionType() {
            bitField0_ = (bitField0_ & ~0x00000004);
            // Resets to 1, STACKED's number, so the getter returns the declared default once the
            // bit is cleared.
            defaultSectionType_ = 1;
        }

        public static final int ALLOWEDSECTIONTYPES_FIELD_NUMBER = 4;
        /**
         * Converter behind getAllowedSectionTypesList and getAllowedSectionTypes. It turns each
         * stored int into its constant and uses STACKED for any number forNumber does not know, so
         * list readers never receive null.
         */
        private static final Internal.ListAdapter.Converter<
                Integer, SectionType> allowedSectionTypes_converter_ =
                new Internal.ListAdapter.Converter<
                        Integer, SectionType>() {
                    @Override
                    public final SectionType convert(Integer from) {
                        SectionType result = SectionType.forNumber(from);
                        return result == null ? SectionType.STACKED : result;
                    }
                };
        /**
         * <code>repeated .SectionSetting.SectionType allowedSectionTypes = 4;</code>
         */
        public final List<SectionType> getAllowedSectionTypesList() {
            // Wraps the current int list in an adapter that converts each element as it is read.
            // The result is a view over allowedSectionTypes_ at the time of the call, not a
            // converted copy.
            return new Internal.ListAdapter<Integer, SectionType>(allowedSectionTypes_, allowedSectionTypes_converter_);
        }
        /**
         * <code>repeated .SectionSetting.SectionType allowedSectionTypes = 4;</code>
         */
        public final int getAllowedSectionTypesCount() {
            // Counts the stored ints. Values that parsing sent to the unknown fields are not
            // counted.
            return allowedSectionTypes_.size();
        }
        /**
         * <code>repeated .SectionSetting.SectionType allowedSectionTypes = 4;</code>
         */
        public final SectionType getAllowedSectionTypes(int index) {
            // Reads the int at index and converts it. An index outside 0 to count-1 makes the int
            // list throw.
            return allowedSectionTypes_converter_.convert(allowedSectionTypes_.getInt(index));
        }
        /**
         * Copy-on-write guard. The shared empty list, and any list frozen by MAKE_IMMUTABLE,
         * report isModifiable() as false. The first write therefore swaps in a private mutable
         * copy, and later writes reuse it.
         */
        private void ensureAllowedSectionTypesIsMutable() {
            if (!allowedSectionTypes_.isModifiable()) {
                allowedSectionTypes_ = GeneratedMessageLite.mutableCopy(allowedSectionTypes_);
            }
        }
        /**
         * <code>repeated .SectionSetting.SectionType allowedSectionTypes = 4;</code>
         */
        private void setAllowedSectionTypes(
                int index, SectionType value) {
            // Null is rejected before the copy is made. setInt replaces an existing element, so
            // index must already be in range.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAllowedSectionTypesIsMutable();
            allowedSectionTypes_.setInt(index, value.number);
        }
        /**
         * <code>repeated .SectionSetting.SectionType allowedSectionTypes = 4;</code>
         */
        private void addAllowedSectionTypes(SectionType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAllowedSectionTypesIsMutable();
            // Appends the wire number and keeps duplicates. For example, adding STACKED twice
            // stores [1, 1], and writeTo emits two entries.
            allowedSectionTypes_.addInt(value.number);
        }
        /**
         * <code>repeated .SectionSetting.SectionType allowedSectionTypes = 4;</code>
         */
        private void addAllAllowedSectionTypes(
                Iterable<? extends SectionType> values) {
            // Appends in iteration order. There is no separate null check, so a null element
            // throws NullPointerException at value.number after the earlier elements are already
            // in the list.
            ensureAllowedSectionTypesIsMutable();
            for (SectionType value : values) {
                allowedSectionTypes_.addInt(value.number);
            }
        }
        /**
         * <code>repeated .SectionSetting.SectionType allowedSectionTypes = 4;</code>
         */
        private void clearAllowedSectionTypes() {
            // Swaps in the shared empty list instead of clearing in place. A view obtained earlier
            // from getAllowedSectionTypesList keeps reading the old list.
            allowedSectionTypes_ = emptyIntList();
        }
        /**
         * Raw enum numbers for repeated field 4. The field is declared after its accessors, but
         * the constructor sets it before any of them can run.
         */
        private Internal.IntList allowedSectionTypes_;
        
        public static final int INVERTCOLORS_FIELD_NUMBER = 5;
        /**
         * Starts false, and clearInvertColors resets it to false. Presence lives separately in bit
         * 0x08, so hasInvertColors tells an explicit false apart from an unset field.
         */
        private boolean invertColors_;
        /**
         * <code>optional bool invertColors = 5 [default = false];</code>
         */
        public final boolean hasInvertColors() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional bool invertColors = 5 [default = false];</code>
         */
        public final boolean getInvertColors() {
            return invertColors_;
        }
        /**
         * <code>optional bool invertColors = 5 [default = false];</code>
         */
        private void setInvertColors(boolean value) {
            bitField0_ |= 0x00000008;
            // Stores the value only after setting bit 0x08, so even false is written by writeTo
            // from now on.
            invertColors_ = value;
        }
        /**
         * <code>optional bool invertColors = 5 [default = false];</code>
         */
        private void clearInvertColors() {
            bitField0_ = (bitField0_ & ~0x00000008);
            invertColors_ = false;
        }
        
        public static final int NEEDSOVERLAY_FIELD_NUMBER = 6;
        /**
         * Uses the same pattern as invertColors_, with presence in bit 0x10 and false as both the
         * start and the cleared value.
         */
        private boolean needsOverlay_;
        /**
         * <code>optional bool needsOverlay = 6 [default = false];</code>
         */
        public final boolean hasNeedsOverlay() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional bool needsOverlay = 6 [default = false];</code>
         */
        public final boolean getNeedsOverlay() {
            return needsOverlay_;
        }
        /**
         * <code>optional bool needsOverlay = 6 [default = false];</code>
         */
        private void setNeedsOverlay(boolean value) {
            bitField0_ |= 0x00000010;
            // Setting false still marks the field present, so it is written as a bool with tag 48.
            needsOverlay_ = value;
        }
        /**
         * <code>optional bool needsOverlay = 6 [default = false];</code>
         */
        private void clearNeedsOverlay() {
            bitField0_ = (bitField0_ & ~0x00000010);
            needsOverlay_ = false;
        }
        
        public static final int MOBILEBACKGROUND_FIELD_NUMBER = 8;
        /**
         * Second optional Background, for field 8, with presence in bit 0x20. Like
         * defaultBackground_, it stays null until set, merged or parsed.
         */
        private BackgroundProto.Background mobileBackground_;
        /**
         * <code>optional .Background mobileBackground = 8;</code>
         */
        public final boolean hasMobileBackground() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * <code>optional .Background mobileBackground = 8;</code>
         */
        public final BackgroundProto.Background getMobileBackground() {
            // Falls back to the Background default instance, so callers get a usable object even
            // when hasMobileBackground() is false.
            return mobileBackground_ == null ? BackgroundProto.Background.getDefaultInstance() : mobileBackground_;
        }
        /**
         * <code>optional .Background mobileBackground = 8;</code>
         */
        private void setMobileBackground(BackgroundProto.Background value) {
            if (value == null) {
                throw new NullPointerException();
            }
            mobileBackground_ = value;
            bitField0_ |= 0x00000020;
        }
        /**
         * <code>optional .Background mobileBackground = 8;</code>
         */
        private void setMobileBackground(
                BackgroundProto.Background.Builder builderForValue) {
            mobileBackground_ = builderForValue.build();
            bitField0_ |= 0x00000020;
        }
        /**
         * <code>optional .Background mobileBackground = 8;</code>
         */
        private void mergeMobileBackground(BackgroundProto.Background value) {
            // Uses the same merge rule as mergeDefaultBackground: a field-by-field merge only onto
            // a present, non-default value, otherwise replacement. Bit 0x20 is set either way.
            if (mobileBackground_ != null &&
                    mobileBackground_ !=
                            BackgroundProto.Background.getDefaultInstance()) {
                mobileBackground_ =
                        BackgroundProto.Background.newBuilder(mobileBackground_).mergeFrom(value)
                                .buildPartial();
            } else {
                mobileBackground_ = value;
            }
            bitField0_ |= 0x00000020;
        }
        /**
         * <code>optional .Background mobileBackground = 8;</code>
         */
        private void clearMobileBackground() {
            // Clears the reference and bit 0x20 together, so writeTo skips field 8 and the getter
            // returns the default again.
            mobileBackground_ = null;
            bitField0_ = (bitField0_ & ~0x00000020);
        }
        
        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes only fields whose presence bit is set, in ascending field-number order. An
            // unset name is simply left out here. The required-field check, not writeTo, is what
            // rejects it.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getName());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getDefaultBackground());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // Writes the raw stored number. The parser stores a number here only when
                // forNumber recognised it.
                output.writeEnum(3, defaultSectionType_);
            }
            // Repeated enum values go out unpacked: one tag 32 (field 4, varint) before each
            // element, in list order. The parser's case 34 also accepts the packed form.
            for (int i = 0; i < allowedSectionTypes_.size(); i++) {
                output.writeEnum(4, allowedSectionTypes_.getInt(i));
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBool(5, invertColors_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBool(6, needsOverlay_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // Field 8 follows field 6. Field 7 never appears here unless it came in as an
                // unknown field.
                output.writeMessage(8, getMobileBackground());
            }
            // Unknown fields go last, including enum numbers that parsing did not recognise. They
            // survive a parse-then-write round trip, though they move behind the known fields.
            unknownFields.writeTo(output);
        }
        
        @Override
        public final int getSerializedSize() {
            // memoizedSerializedSize is -1 until the first call. After that, the stored total is
            // returned without recomputing.
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeStringSize counts the tag, the length prefix and the UTF-8 bytes. For
                // example, the name "Hero" costs 1 + 1 + 4 = 6 bytes.
                size += CodedOutputStream.computeStringSize(1, getName());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // computeMessageSize adds the nested Background's own serialized size to its tag
                // and length prefix, so the child's size is computed first.
                size += CodedOutputStream.computeMessageSize(2, getDefaultBackground());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeEnumSize(3, defaultSectionType_);
            }
            {
                // Sizes the unpacked repeated enums the way writeTo emits them: each element's
                // varint plus one tag byte. For example, [STACKED, HEADER_WITH_TEXT] is 1 + 1
                // bytes for the values and 2 × 1 for the tags, 4 bytes in all.
                int dataSize = 0;
                for (int i = 0; i < allowedSectionTypes_.size(); i++) {
                    dataSize += CodedOutputStream.computeEnumSizeNoTag(allowedSectionTypes_.getInt(i));
                }
                size += dataSize;
                // The factor 1 is the tag length, because tag 32 fits in one varint byte. It must
                // agree with the loop in writeTo, or any length prefix a parent computes from this
                // size would be wrong.
                size += 1 * allowedSectionTypes_.size();
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeBoolSize(5, invertColors_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeBoolSize(6, needsOverlay_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeMessageSize(8, getMobileBackground());
            }
            size += unknownFields.getSerializedSize();
            // Stores the total so the next call returns at the early check instead of walking the
            // fields again.
            memoizedSerializedSize = size;
            return size;
        }
        
        public static SectionSetting parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // All parse entry points start from DEFAULT_INSTANCE. A result lacking the required
            // name is rejected with InvalidProtocolBufferException.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * Same as the ByteString form, but extensionRegistry reaches the parse loop as arg1, which
         * passes it on to each nested readMessage.
         */
        public static SectionSetting parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * byte[] form of the same parse. The whole array must hold exactly one message.
         */
        public static SectionSetting parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SectionSetting parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the stream to its end as a single message, since no length prefix marks where the
         * message stops.
         */
        public static SectionSetting parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SectionSetting parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Expects a varint length before the message and reads only that many bytes, so several
         * messages can be read one after another from one stream.
         */
        public static SectionSetting parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SectionSetting parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from a CodedInputStream the caller already holds, so its position and limits
         * remain under the caller's control.
         */
        public static SectionSetting parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SectionSetting parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        /**
         * Starts from DEFAULT_INSTANCE.toBuilder(), so a new Builder begins with the default
         * values.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(SectionSetting prototype) {
            // Takes a copy of the default and merges prototype into it. Since the default has
            // nothing set, the resulting fields equal prototype's. The casts are needed because
            // mergeFrom is declared on the generic base.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }
        
        /**
         * Protobuf type {@code SectionSetting}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SectionSetting, Builder> implements
                SectionSettingOrBuilder {
            // Construct using SectionSetting.newBuilder()
            private Builder() {
                // Ties the Builder to DEFAULT_INSTANCE as its starting point. The shown class
                // declares only this constructor; everything else it offers comes from
                // GeneratedMessageLite.Builder.
                super(DEFAULT_INSTANCE);
            }
        }
        
        /**
         * Single dispatcher that the protobuf-lite base class calls for per-type work. It covers
         * creating instances, the initialization check, freezing, builders, field-by-field visits
         * used for merging, stream parsing, the default instance and the parser. A MethodToInvoke
         * without a case ends at the exception at the bottom.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Returns a fresh, mutable message with constructor defaults, which the caller
                    // then fills by parsing or copying.
                    return new SectionSetting();
                }
                case IS_INITIALIZED: {
                    // Checks the memo first. A value of 1 returns DEFAULT_INSTANCE as the non-null
                    // "initialized" answer, 0 returns null for "not initialized", and -1 falls
                    // through to the real checks.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;
                    
                    // arg0 says whether the answer may be cached in memoizedIsInitialized.
                    boolean shouldMemoize = (Boolean) arg0;
                    // name is the only required field here. Its absence fails the check before any
                    // nested message is looked at.
                    if (!hasName()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // An optional nested message is checked only when present, so an unset
                    // Background never fails the check.
                    if (hasDefaultBackground() && !getDefaultBackground().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (hasMobileBackground() && !getMobileBackground().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    // Any non-null return means initialized. DEFAULT_INSTANCE is returned simply
                    // as a convenient non-null object.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the int list, so later writes must go through the copy in
                    // ensureAllowedSectionTypesIsMutable. The singular fields need no freezing
                    // here.
                    allowedSectionTypes_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    // Returns a fresh Builder; the Builder's constructor supplies DEFAULT_INSTANCE
                    // as its start.
                    return new Builder();
                }
                case VISIT: {
                    // arg0 is the visitor and arg1 the other message. Each field is replaced by
                    // what the visitor returns from this message's value and presence and the
                    // other's, field by field in declaration order.
                    GeneratedMessageLite.Visitor visitor =
                            (GeneratedMessageLite.Visitor) arg0;
                    SectionSetting other = (SectionSetting) arg1;
                    name_ = visitor.visitString(
                            hasName(), name_,
                            other.hasName(), other.name_);
                    // Message fields pass no presence flags. The visitor works from the references
                    // themselves, where null means unset.
                    defaultBackground_ = visitor.visitMessage(
                            defaultBackground_, other.defaultBackground_);
                    defaultSectionType_ = visitor.visitInt(
                            hasDefaultSectionType(), defaultSectionType_,
                            other.hasDefaultSectionType(), other.defaultSectionType_);
                    // Repeated fields are combined as whole lists. For a merge, protobuf rules
                    // append the other message's values after this one's.
                    allowedSectionTypes_= visitor.visitIntList(
                            allowedSectionTypes_, other.allowedSectionTypes_);
                    invertColors_ = visitor.visitBoolean(
                            hasInvertColors(), invertColors_,
                            other.hasInvertColors(), other.invertColors_);
                    needsOverlay_ = visitor.visitBoolean(
                            hasNeedsOverlay(), needsOverlay_,
                            other.hasNeedsOverlay(), other.needsOverlay_);
                    mobileBackground_ = visitor.visitMessage(
                            mobileBackground_, other.mobileBackground_);
                    // Only the merge visitor adopts the other message's presence bits. OR-ing them
                    // marks a field present if either side had it: for example, 0x01 here and 0x06
                    // there give 0x07.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // arg0 is the input, positioned at the start of this message's bytes; arg1 is
                    // the registry passed on to nested reads. Each pass of the loop reads one tag
                    // and dispatches on it.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 is what readTag returns at the end of the input or of the
                                // current length limit. After the loop ends, control falls through
                                // into the GET_DEFAULT_INSTANCE case.
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A later
                                // occurrence overwrites an earlier one, as protobuf requires for
                                // singular scalar fields.
                                case 10: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000001;
                                    name_ = s;
                                    break;
                                }
                                // Tag 18 is field 2, length-delimited. If a Background is already
                                // present, its builder is taken before reading, so a repeated
                                // occurrence of this singular message field merges into the
                                // earlier one instead of replacing it.
                                case 18: {
                                    BackgroundProto.Background.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = defaultBackground_.toBuilder();
                                    }
                                    // readMessage parses the nested bytes with Background's own
                                    // parser inside a length limit, so the nested loop stops at
                                    // the end of the child.
                                    defaultBackground_ =
                                            input.readMessage(BackgroundProto.Background.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(defaultBackground_);
                                        // buildPartial does not enforce required fields, so an
                                        // incomplete nested value does not fail at this point.
                                        defaultBackground_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                                // Tag 24 is field 3 as a varint. An unrecognised number is not
                                // stored in the field. mergeVarintField keeps it among the unknown
                                // fields under field 3, and continue moves on to the next tag with
                                // bit 0x04 still clear. For example, a raw 9 leaves
                                // hasDefaultSectionType() false and the getter returning STACKED,
                                // yet writeTo emits the 9 again from unknownFields.
                                case 24: {
                                    int rawValue = input.readEnum();
                                    SectionType value = SectionType.forNumber(rawValue);
                                    if (value == null) {
                                        super.mergeVarintField(3, rawValue);
                                        continue;
                                    }
                                    bitField0_ |= 0x00000004;
                                    defaultSectionType_ = rawValue;
                                    break;
                                }
                                // Tag 32 carries one unpacked element of field 4. A fresh instance
                                // from NEW_MUTABLE_INSTANCE still holds the shared empty list, so
                                // the list is made mutable before adding.
                                case 32: {
                                    if (!allowedSectionTypes_.isModifiable()) {
                                        allowedSectionTypes_ =
                                                GeneratedMessageLite.mutableCopy(allowedSectionTypes_);
                                    }
                                    int rawValue = input.readEnum();
                                    SectionType value = SectionType.forNumber(rawValue);
                                    if (value == null) {
                                        // Unknown numbers go to the unknown fields one at a time.
                                        // The list therefore keeps only recognised values while
                                        // the others still round-trip.
                                        super.mergeVarintField(4, rawValue);
                                        continue;
                                    }
                                    allowedSectionTypes_.addInt(rawValue);
                                    break;
                                }
                                // Tag 34 is field 4 in packed form: a byte length followed by
                                // back-to-back varints. pushLimit confines reading to those bytes
                                // and returns the outer limit, which popLimit restores after the
                                // loop.
                                case 34: {
                                    if (!allowedSectionTypes_.isModifiable()) {
                                        allowedSectionTypes_ =
                                                GeneratedMessageLite.mutableCopy(allowedSectionTypes_);
                                    }
                                    // readEnum here reads the varint byte count of the pack, not
                                    // an enum value.
                                    int length = input.pushLimit(input.readEnum());
                                    // Loops until the pack's bytes are used up. For an unknown
                                    // value, continue moves to the next value in the same pack,
                                    // not to the next tag.
                                    while(input.getBytesUntilLimit() > 0) {
                                        int rawValue = input.readEnum();
                                        SectionType value = SectionType.forNumber(rawValue);
                                        if (value == null) {
                                            super.mergeVarintField(4, rawValue);
                                            continue;
                                        }
                                        allowedSectionTypes_.addInt(rawValue);
                                    }
                                    input.popLimit(length);
                                    break;
                                }
                                // Tag 40 is field 5 as a varint bool. The bit is set before the
                                // read, so if the read throws, the unfinished message already
                                // reports the field as present.
                                case 40: {
                                    bitField0_ |= 0x00000008;
                                    invertColors_ = input.readBool();
                                    break;
                                }
                                // Tag 48 is field 6, handled exactly like field 5 but with bit
                                // 0x10.
                                case 48: {
                                    bitField0_ |= 0x00000010;
                                    needsOverlay_ = input.readBool();
                                    break;
                                }
                                // Tag 66 is field 8 (8 << 3 | 2). Field 7 has no case, so field-7
                                // data takes the default branch like any other unknown field.
                                case 66: {
                                    BackgroundProto.Background.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000020) == 0x00000020)) {
                                        subBuilder = mobileBackground_.toBuilder();
                                    }
                                    mobileBackground_ =
                                            input.readMessage(BackgroundProto.Background.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(mobileBackground_);
                                        mobileBackground_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000020;
                                    break;
                                }
                                // Every other tag goes to parseUnknownField. This includes
                                // undefined field numbers and known numbers arriving with an
                                // unexpected wire type, such as tag 26 for field 3. A false result
                                // signals an end-group tag, which ends this message.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // A InvalidProtocolBufferException leaves with the partly filled message attached as
                            // unfinishedMessage. It is wrapped in a RuntimeException because
                            // dynamicMethod declares no checked exceptions.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // Any other IOException is turned into a InvalidProtocolBufferException with the same
                            // message and the partial message attached. Callers then see one
                            // exception type whatever failed.
                            InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e.getMessage());
                            ex.setUnfinishedMessage(this);
                            throw new RuntimeException(ex);
                        } finally {
                        }
                    }
                }
                // Reached directly, and also by fall-through from MERGE_FROM_STREAM once its loop
                // ends.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazy creation with double-checked locking. The first, unlocked read avoids
                    // locking once PARSER exists. The second read, inside the lock, stops two
                    // threads from both creating one. Because PARSER is volatile, other threads
                    // see the fully built parser.
                    if (PARSER == null) {
                        synchronized (SectionSetting.class) {
                            if (PARSER == null) {
                                // The parser is built around DEFAULT_INSTANCE, the template that
                                // each parse starts from.
                                PARSER =
                                        new DefaultInstanceBasedParser(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached for any MethodToInvoke value that has no case above.
            throw new UnsupportedOperationException();
        }
        
        /**
         * Shared template. newBuilder, the Builder constructor, getDefaultInstance and every parse
         * entry point start from it, and the clear methods read their reset values from it.
         */
        private static final SectionSetting DEFAULT_INSTANCE;
        static {
            // Created in the static initialiser and frozen at once; makeImmutable reaches the
            // MAKE_IMMUTABLE case, which freezes its int list.
            DEFAULT_INSTANCE = new SectionSetting();
            DEFAULT_INSTANCE.makeImmutable();
        }
        
        public static SectionSetting getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        
        /**
         * Created lazily by GET_PARSER and volatile for the double-checked locking there.
         */
        private static volatile Parser<SectionSetting> PARSER;
        
        public static Parser<SectionSetting> parser() {
            // Asks DEFAULT_INSTANCE for its parser. That request lands in GET_PARSER, so every
            // caller shares the one lazily created PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    
    /**
     * Interface with no members of its own. It lets the OrBuilder getters of PageSetting return
     * SectionSetting elements typed through it.
     */
    public interface SectionSettingOrBuilder extends
            MessageLiteOrBuilder {
        
    }
    
    /**
     * Protobuf type {@code PageSetting}
     */
    public static final class PageSetting extends
            GeneratedMessageLite<
                    PageSetting, PageSetting.Builder> implements
            PageSettingOrBuilder {
        /**
         * Starts with a non-null name and the shared empty message list, which
         * ensureSectionSettingsIsMutable replaces on the first write.
         */
        private PageSetting() {
            name_ = "";
            sectionSettings_ = emptyProtobufList();
        }
        /**
         * Only name has a presence bit (0x01). The repeated sectionSettings field counts as
         * present exactly when its list is non-empty.
         */
        private int bitField0_;
        /**
         * Cache for IS_INITIALIZED with the same -1, 0, 1 meaning as in SectionSetting. The answer
         * here also depends on every child's own check.
         */
        private byte memoizedIsInitialized = -1;
        public static final int NAME_FIELD_NUMBER = 1;
        private String name_;
        /**
         * <code>required string name = 1;</code>
         */
        public final boolean hasName() {
            // Bit 0x01 is set by setName, setNameBytes, tag 10 during parsing or a merge from a
            // message that had it. Only clearName removes it.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required string name = 1;</code>
         */
        public final String getName() {
            // Returns the stored value whether or not hasName() is true.
            return name_;
        }
        /**
         * <code>required string name = 1;</code>
         */
        public final ByteString
        getNameBytes() {
            // Creates a new UTF-8 ByteString on every call.
            return ByteString.copyFromUtf8(name_);
        }
        /**
         * <code>required string name = 1;</code>
         */
        private void setName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            // Stores the String itself after the null check and marks the field present.
            name_ = value;
        }
        /**
         * <code>required string name = 1;</code>
         */
        private void clearName() {
            bitField0_ = (bitField0_ & ~0x00000001);
            // Restores the default instance's name along with clearing bit 0x01.
            name_ = getDefaultInstance().getName();
        }
        /**
         * <code>required string name = 1;</code>
         */
        private void setNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            // Decodes the bytes as UTF-8 before storing, so name_ is always a String.
            name_ = value.toStringUtf8();
        }
        
        public static final int SECTIONSETTINGS_FIELD_NUMBER = 2;
        /**
         * Child messages of field 2, in wire order. The list starts as the shared empty list, and
         * MAKE_IMMUTABLE freezes it.
         */
        private Internal.ProtobufList<
                SectionSetting> sectionSettings_;
        /**
         * <code>repeated .SectionSetting sectionSettings = 2;</code>
         */
        public final List<SectionSetting> getSectionSettingsList() {
            // Hands out the backing list itself, not a copy. Once the message is frozen, the list
            // is unmodifiable, so writes through it throw instead of changing the message.
            return sectionSettings_;
        }
        /**
         * <code>repeated .SectionSetting sectionSettings = 2;</code>
         */
        public final List<
                        ? extends SectionSettingOrBuilder> 
        getSectionSettingsOrBuilderList() {
            // Returns the same list as getSectionSettingsList, typed through the OrBuilder
            // interface.
            return sectionSettings_;
        }
        /**
         * <code>repeated .SectionSetting sectionSettings = 2;</code>
         */
        public final int getSectionSettingsCount() {
            // A zero count means the field is absent; there is no presence bit to consult.
            return sectionSettings_.size();
        }
        /**
         * <code>repeated .SectionSetting sectionSettings = 2;</code>
         */
        public final SectionSetting getSectionSettings(int index) {
            // Indexes straight into the list, so an index outside 0 to count-1 throws.
            return sectionSettings_.get(index);
        }
        /**
         * <code>repeated .SectionSetting sectionSettings = 2;</code>
         */
        public final SectionSettingOrBuilder getSectionSettingsOrBuilder(
                int index) {
            return sectionSettings_.get(index);
        }
        /**
         * Copy-on-write guard. The first write after construction or freezing copies the list, and
         * later writes reuse that copy.
         */
        private void ensureSectionSettingsIsMutable() {
            if (!sectionSettings_.isModifiable()) {
                sectionSettings_ =
                        GeneratedMessageLite.mutableCopy(sectionSettings_);
            }
        }

        /**
         * <code>repeated .SectionSetting sectionSettings = 2;</code>
         */
        private void setSectionSettings(
                int index, SectionSetting value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSectionSettingsIsMutable();
            // set replaces an existing element, so index must already be in range.
            sectionSettings_.set(index, value);
        }
        /**
         * <code>repeated .SectionSetting sectionSettings = 2;</code>
         */
        private void setSectionSettings(
                int index, SectionSetting.Builder builderForValue) {
            ensureSectionSettingsIsMutable();
            // The builder goes through build(), so an incomplete SectionSetting, such as one
            // without a name, throws here instead of being stored.
            sectionSettings_.set(index, builderForValue.build());
        }
        /**
         * <code>repeated .SectionSetting sectionSettings = 2;</code>
         */
        private void addSectionSettings(SectionSetting value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSectionSettingsIsMutable();
            // Appends at the end; writeTo keeps that order on the wire.
            sectionSettings_.add(value);
        }
        /**
         * <code>repeated .SectionSetting sectionSettings = 2;</code>
         */
        private void addSectionSettings(
                int index, SectionSetting value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSectionSettingsIsMutable();
            // Inserts before index and shifts later entries along. An index equal to the count
            // appends.
            sectionSettings_.add(index, value);
        }
        /**
         * <code>repeated .SectionSetting sectionSettings = 2;</code>
         */
        private void addSectionSettings(
                SectionSetting.Builder builderForValue) {
            ensureSectionSettingsIsMutable();
            // Like the Builder set form, this uses build(), so the child must pass its
            // required-field check.
            sectionSettings_.add(builderForValue.build());
        }
        /**
         * <code>repeated .SectionSetting sectionSettings = 2;</code>
         */
        private void addSectionSettings(
                int index, SectionSetting.Builder builderForValue) {
            ensureSectionSettingsIsMutable();
            sectionSettings_.add(index, builderForValue.build());
        }
        /**
         * <code>repeated .SectionSetting sectionSettings = 2;</code>
         */
        private void addAllSectionSettings(
                Iterable<? extends SectionSetting> values) {
            ensureSectionSettingsIsMutable();
            // Makes the list mutable first because addAll writes straight into it, then adds each
            // element of values.
            AbstractMessageLite.addAll(
                    values, sectionSettings_);
        }
        /**
         * <code>repeated .SectionSetting sectionSettings = 2;</code>
         */
        private void clearSectionSettings() {
            // Resets to the shared empty list instead of clearing in place.
            sectionSettings_ = emptyProtobufList();
        }
        /**
         * <code>repeated .SectionSetting sectionSettings = 2;</code>
         */
        private void removeSectionSettings(int index) {
            ensureSectionSettingsIsMutable();
            // Removing shifts later entries down by one; an out-of-range index throws.
            sectionSettings_.remove(index);
        }
        
        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes name first, then each SectionSetting as its own length-delimited field 2 in
            // list order, then the unknown fields.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getName());
            }
            for (int i = 0; i < sectionSettings_.size(); i++) {
                // writeMessage puts the child's size before its bytes, so the child's
                // getSerializedSize runs before its content is written.
                output.writeMessage(2, sectionSettings_.get(i));
            }
            unknownFields.writeTo(output);
        }
        
        @Override
        public final int getSerializedSize() {
            // Uses -1 as the not-yet-computed marker, as in every message type here.
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeStringSize(1, getName());
            }
            // Each child costs its own size plus a one-byte tag and a varint length prefix. For
            // example, a 10-byte child adds 1 + 1 + 10 = 12 bytes.
            for (int i = 0; i < sectionSettings_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, sectionSettings_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }
        
        public static PageSetting parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses one PageSetting from a ByteString. A missing name in the result is rejected
            // in the same way as for SectionSetting.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PageSetting parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PageSetting parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // byte[] form; the array must contain exactly one PageSetting.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PageSetting parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PageSetting parseFrom(InputStream input)
                throws IOException {
            // Reads the stream to its end as a single message.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PageSetting parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PageSetting parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length first, then exactly that many bytes, leaving the stream
            // positioned after this message.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PageSetting parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PageSetting parseFrom(
                CodedInputStream input)
                throws IOException {
            // Reads from a CodedInputStream the caller already holds, within whatever limit the
            // caller has pushed.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PageSetting parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static Builder newBuilder() {
            // New builder holding a copy of the default values.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(PageSetting prototype) {
            // Builder seeded with prototype's fields, merged onto a copy of the empty default.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }
        
        /**
         * Protobuf type {@code PageSetting}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PageSetting, Builder> implements
                PageSettingOrBuilder {
            // Construct using PageSetting.newBuilder()
            private Builder() {
                // Builder tied to DEFAULT_INSTANCE; the shown class adds no methods beyond this
                // constructor.
                super(DEFAULT_INSTANCE);
            }
        }
        
        /**
         * Dispatcher for PageSetting's per-type work. It has the same cases as in SectionSetting,
         * with a message list in place of the int list.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh message with constructor defaults, to be filled by parsing or copying.
                    return new PageSetting();
                }
                case IS_INITIALIZED: {
                    // Answers from the memo when it holds 1 or 0 and runs the checks only for -1.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;
                    
                    boolean shouldMemoize = (Boolean) arg0;
                    // name is required, so its absence fails the check before any child is
                    // examined.
                    if (!hasName()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Calls each child's own isInitialized, which is memoized in turn, so the
                    // whole subtree is checked. The first failing child ends the loop, and an
                    // empty list passes.
                    for (int i = 0; i < getSectionSettingsCount(); i++) {
                        if (!getSectionSettings(i).isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    // The check is cached only when arg0 allowed it. Otherwise the next call
                    // repeats the walk over the children.
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the child list; name needs no freezing.
                    sectionSettings_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    // Fresh Builder starting from DEFAULT_INSTANCE.
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor =
                            (GeneratedMessageLite.Visitor) arg0;
                    // arg1 is the other PageSetting, visited field by field together with this
                    // one.
                    PageSetting other = (PageSetting) arg1;
                    name_ = visitor.visitString(
                            hasName(), name_,
                            other.hasName(), other.name_);
                    // For a merge, protobuf rules append the other message's children after this
                    // one's.
                    sectionSettings_= visitor.visitList(
                            sectionSettings_, other.sectionSettings_);
                    // Only the merge visitor ORs in the other message's presence bit, so a name
                    // present on either side stays present.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Parse loop for PageSetting. It reads one tag per pass until tag 0 or an
                    // end-group tag.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 (field 1, length-delimited) sets name and bit 0x01; a
                                // later occurrence replaces the earlier one.
                                case 10: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000001;
                                    name_ = s;
                                    break;
                                }
                                // Tag 18 appends one SectionSetting parsed by its own parser, so
                                // repeated entries keep wire order. The list is copied out of its
                                // shared frozen state before the first add.
                                case 18: {
                                    if (!sectionSettings_.isModifiable()) {
                                        sectionSettings_ =
                                                GeneratedMessageLite.mutableCopy(sectionSettings_);
                                    }
                                    sectionSettings_.add(
                                            input.readMessage(SectionSetting.parser(), extensionRegistry));
                                    break;
                                }
                                // Unrecognised tags are stored by parseUnknownField. A false
                                // result means an end-group tag and ends this message.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // Only the text of the original IOException is kept in the new
                            // InvalidProtocolBufferException; the original exception is not
                            // attached.
                            InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e.getMessage());
                            ex.setUnfinishedMessage(this);
                            throw new RuntimeException(ex);
                        } finally {
                        }
                    }
                }
                // Reached by fall-through once the parse loop finishes, as well as directly.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the class object, with a separate lock and parser
                    // for each message type.
                    if (PARSER == null) {
                        synchronized (PageSetting.class) {
                            if (PARSER == null) {
                                PARSER =
                                        new DefaultInstanceBasedParser(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }
        
        /**
         * Shared frozen template for PageSetting builders, parsers and cleared values.
         */
        private static final PageSetting DEFAULT_INSTANCE;
        static {
            // Built and frozen in the static initialiser, so its list cannot be changed
            // afterwards.
            DEFAULT_INSTANCE = new PageSetting();
            DEFAULT_INSTANCE.makeImmutable();
        }
        
        public static PageSetting getDefaultInstance() {
            // Returns the same instance on every call.
            return DEFAULT_INSTANCE;
        }
        
        /**
         * Created lazily under the lock in GET_PARSER.
         */
        private static volatile Parser<PageSetting> PARSER;
        
        public static Parser<PageSetting> parser() {
            // Routes through GET_PARSER, so all callers share one parser instance.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    
    /**
     * Interface with no members; it only serves as the element type of the OrBuilder list getters
     * of ThemeSetting.
     */
    public interface PageSettingOrBuilder extends
            MessageLiteOrBuilder {
        
    }
    
    /**
     * Protobuf type {@code PlatformThemeVariables}
     */
    public static final class PlatformThemeVariables extends
            GeneratedMessageLite<
                    PlatformThemeVariables, PlatformThemeVariables.Builder> implements
            PlatformThemeVariablesOrBuilder {
        /**
         * All ten string fields start non-null, so their getters never need a null check. The two
         * Background fields stay null until set.
         */
        private PlatformThemeVariables() {
            primaryColor_ = "";
            secondaryColor_ = "";
            accentColor_ = "";
            primaryTextColor_ = "";
            secondaryTextColor_ = "";
            borderColor_ = "";
            outlineColor_ = "";
            linkColor_ = "";
            alternateTextColor_ = "";
            invertedTextColor_ = "";
        }
        /**
         * Twelve presence bits in field order: 0x001 for primaryColor (field 1) through 0x800 for
         * invertedTextColor (field 12). Bits 0x100 and 0x200 belong to the Background fields 9 and
         * 10.
         */
        private int bitField0_;
        /**
         * No field here is required, so this message can fail the initialization check only
         * through its two Backgrounds.
         */
        private byte memoizedIsInitialized = -1;
        public static final int PRIMARYCOLOR_FIELD_NUMBER = 1;
        /**
         * Stored as a plain string; the shown code does not check its format.
         */
        private String primaryColor_;
        /**
         * <code>optional string primaryColor = 1;</code>
         */
        public final boolean hasPrimaryColor() {
            // Presence depends on bit 0x001, not on the content of the string.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional string primaryColor = 1;</code>
         */
        public final String getPrimaryColor() {
            // Returns the stored value even when the field is unset.
            return primaryColor_;
        }
        /**
         * <code>optional string primaryColor = 1;</code>
         */
        public final ByteString
        getPrimaryColorBytes() {
            // Creates a new UTF-8 ByteString each time it is called.
            return ByteString.copyFromUtf8(primaryColor_);
        }
        /**
         * <code>optional string primaryColor = 1;</code>
         */
        private void setPrimaryColor(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            // Marks the field present and stores the String as given.
            primaryColor_ = value;
        }
        /**
         * <code>optional string primaryColor = 1;</code>
         */
        private void clearPrimaryColor() {
            bitField0_ = (bitField0_ & ~0x00000001);
            // Restores the default instance's value and clears bit 0x001.
            primaryColor_ = getDefaultInstance().getPrimaryColor();
        }
        /**
         * <code>optional string primaryColor = 1;</code>
         */
        private void setPrimaryColorBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            // Decodes the bytes as UTF-8 before storing.
            primaryColor_ = value.toStringUtf8();
        }
        
        public static final int SECONDARYCOLOR_FIELD_NUMBER = 2;
        /**
         * Field 2 with presence bit 0x002, arriving as tag 18 (2 << 3 | 2).
         */
        private String secondaryColor_;
        /**
         * <code>optional string secondaryColor = 2;</code>
         */
        public final boolean hasSecondaryColor() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional string secondaryColor = 2;</code>
         */
        public final String getSecondaryColor() {
            // Returns the stored value whether or not bit 0x002 is set.
            return secondaryColor_;
        }
        /**
         * <code>optional string secondaryColor = 2;</code>
         */
        public final ByteString
        getSecondaryColorBytes() {
            return ByteString.copyFromUtf8(secondaryColor_);
        }
        /**
         * <code>optional string secondaryColor = 2;</code>
         */
        private void setSecondaryColor(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            // A non-null value marks field 2 present; null throws before any change.
            secondaryColor_ = value;
        }
        /**
         * <code>optional string secondaryColor = 2;</code>
         */
        private void clearSecondaryColor() {
            bitField0_ = (bitField0_ & ~0x00000002);
            // Clears bit 0x002 and restores the default value.
            secondaryColor_ = getDefaultInstance().getSecondaryColor();
        }
        /**
         * <code>optional string secondaryColor = 2;</code>
         */
        private void setSecondaryColorBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            secondaryColor_ = value.toStringUtf8();
        }
        
        public static final int ACCENTCOLOR_FIELD_NUMBER = 3;
        /**
         * Field 3 with presence bit 0x004, arriving as tag 26.
         */
        private String accentColor_;
        /**
         * <code>optional string accentColor = 3;</code>
         */
        public final boolean hasAccentColor() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional string accentColor = 3;</code>
         */
        public final String getAccentColor() {
            return accentColor_;
        }
        /**
         * <code>optional string accentColor = 3;</code>
         */
        public final ByteString
        getAccentColorBytes() {
            return ByteString.copyFromUtf8(accentColor_);
        }
        /**
         * <code>optional string accentColor = 3;</code>
         */
        private void setAccentColor(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            // Sets bit 0x004 after the null check.
            accentColor_ = value;
        }
        /**
         * <code>optional string accentColor = 3;</code>
         */
        private void clearAccentColor() {
            bitField0_ = (bitField0_ & ~0x00000004);
            accentColor_ = getDefaultInstance().getAccentColor();
        }
        /**
         * <code>optional string accentColor = 3;</code>
         */
        private void setAccentColorBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            accentColor_ = value.toStringUtf8();
        }
        
        public static final int PRIMARYTEXTCOLOR_FIELD_NUMBER = 4;
        /**
         * Field 4 with presence bit 0x008, arriving as tag 34.
         */
        private String primaryTextColor_;
        /**
         * <code>optional string primaryTextColor = 4;</code>
         */
        public final boolean hasPrimaryTextColor() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional string primaryTextColor = 4;</code>
         */
        public final String getPrimaryTextColor() {
            return primaryTextColor_;
        }
        /**
         * <code>optional string primaryTextColor = 4;</code>
         */
        public final ByteString
        getPrimaryTextColorBytes() {
            return ByteString.copyFromUtf8(primaryTextColor_);
        }
        /**
         * <code>optional string primaryTextColor = 4;</code>
         */
        private void setPrimaryTextColor(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            primaryTextColor_ = value;
        }
        /**
         * <code>optional string primaryTextColor = 4;</code>
         */
        private void clearPrimaryTextColor() {
            bitField0_ = (bitField0_ & ~0x00000008);
            // Clears bit 0x008 and restores the default value.
            primaryTextColor_ = getDefaultInstance().getPrimaryTextColor();
        }
        /**
         * <code>optional string primaryTextColor = 4;</code>
         */
        private void setPrimaryTextColorBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            primaryTextColor_ = value.toStringUtf8();
        }
        
        public static final int SECONDARYTEXTCOLOR_FIELD_NUMBER = 5;
        /**
         * Field 5 with presence bit 0x010, arriving as tag 42.
         */
        private String secondaryTextColor_;
        /**
         * <code>optional string secondaryTextColor = 5;</code>
         */
        public final boolean hasSecondaryTextColor() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional string secondaryTextColor = 5;</code>
         */
        public final String getSecondaryTextColor() {
            return secondaryTextColor_;
        }
        /**
         * <code>optional string secondaryTextColor = 5;</code>
         */
        public final ByteString
        getSecondaryTextColorBytes() {
            return ByteString.copyFromUtf8(secondaryTextColor_);
        }
        /**
         * <code>optional string secondaryTextColor = 5;</code>
         */
        private void setSecondaryTextColor(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            // Sets bit 0x010 after the null check.
            secondaryTextColor_ = value;
        }
        /**
         * <code>optional string secondaryTextColor = 5;</code>
         */
        private void clearSecondaryTextColor() {
            bitField0_ = (bitField0_ & ~0x00000010);
            secondaryTextColor_ = getDefaultInstance().getSecondaryTextColor();
        }
        /**
         * <code>optional string secondaryTextColor = 5;</code>
         */
        private void setSecondaryTextColorBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            secondaryTextColor_ = value.toStringUtf8();
        }
        
        public static final int BORDERCOLOR_FIELD_NUMBER = 6;
        /**
         * Field 6 with presence bit 0x020, arriving as tag 50.
         */
        private String borderColor_;
        /**
         * <code>optional string borderColor = 6;</code>
         */
        public final boolean hasBorderColor() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * <code>optional string borderColor = 6;</code>
         */
        public final String getBorderColor() {
            return borderColor_;
        }
        /**
         * <code>optional string borderColor = 6;</code>
         */
        public final ByteString
        getBorderColorBytes() {
            return ByteString.copyFromUtf8(borderColor_);
        }
        /**
         * <code>optional string borderColor = 6;</code>
         */
        private void setBorderColor(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            borderColor_ = value;
        }
        /**
         * <code>optional string borderColor = 6;</code>
         */
        private void clearBorderColor() {
            bitField0_ = (bitField0_ & ~0x00000020);
            // Clears bit 0x020 and restores the default value.
            borderColor_ = getDefaultInstance().getBorderColor();
        }
        /**
         * <code>optional string borderColor = 6;</code>
         */
        private void setBorderColorBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            borderColor_ = value.toStringUtf8();
        }
        
        public static final int OUTLINECOLOR_FIELD_NUMBER = 7;
        /**
         * Field 7 with presence bit 0x040, arriving as tag 58.
         */
        private String outlineColor_;
        /**
         * <code>optional string outlineColor = 7;</code>
         */
        public final boolean hasOutlineColor() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        /**
         * <code>optional string outlineColor = 7;</code>
         */
        public final String getOutlineColor() {
            return outlineColor_;
        }
        /**
         * <code>optional string outlineColor = 7;</code>
         */
        public final ByteString
        getOutlineColorBytes() {
            return ByteString.copyFromUtf8(outlineColor_);
        }
        /**
         * <code>optional string outlineColor = 7;</code>
         */
        private void setOutlineColor(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            // Sets bit 0x040 after the null check.
            outlineColor_ = value;
        }
        /**
         * <code>optional string outlineColor = 7;</code>
         */
        private void clearOutlineColor() {
            bitField0_ = (bitField0_ & ~0x00000040);
            outlineColor_ = getDefaultInstance().getOutlineColor();
        }
        /**
         * <code>optional string outlineColor = 7;</code>
         */
        private void setOutlineColorBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            outlineColor_ = value.toStringUtf8();
        }
        
        public static final int LINKCOLOR_FIELD_NUMBER = 8;
        /**
         * Field 8 with presence bit 0x080, arriving as tag 66.
         */
        private String linkColor_;
        /**
         * <code>optional string linkColor = 8;</code>
         */
        public final boolean hasLinkColor() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        /**
         * <code>optional string linkColor = 8;</code>
         */
        public final String getLinkColor() {
            return linkColor_;
        }
        /**
         * <code>optional string linkColor = 8;</code>
         */
        public final ByteString
        getLinkColorBytes() {
            return ByteString.copyFromUtf8(linkColor_);
        }
        /**
         * <code>optional string linkColor = 8;</code>
         */
        private void setLinkColor(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            linkColor_ = value;
        }
        /**
         * <code>optional string linkColor = 8;</code>
         */
        private void clearLinkColor() {
            bitField0_ = (bitField0_ & ~0x00000080);
            // Clears bit 0x080 and restores the default value.
            linkColor_ = getDefaultInstance().getLinkColor();
        }
        /**
         * <code>optional string linkColor = 8;</code>
         */
        private void setLinkColorBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            linkColor_ = value.toStringUtf8();
        }
        
        public static final int DEFAULTSECTIONBACKGROUND_FIELD_NUMBER = 9;
        /**
         * Optional Background for field 9 (tag 74), with presence bit 0x100. It stays null until
         * set, merged or parsed.
         */
        private BackgroundProto.Background defaultSectionBackground_;
        /**
         * <code>optional .Background defaultSectionBackground = 9;</code>
         */
        public final boolean hasDefaultSectionBackground() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        /**
         * <code>optional .Background defaultSectionBackground = 9;</code>
         */
        public final BackgroundProto.Background getDefaultSectionBackground() {
            // Never returns null. An unset field yields the Background default instance, so use
            // hasDefaultSectionBackground() to test presence.
            return defaultSectionBackground_ == null ? BackgroundProto.Background.getDefaultInstance() : defaultSectionBackground_;
        }
        /**
         * <code>optional .Background defaultSectionBackground = 9;</code>
         */
        private void setDefaultSectionBackground(BackgroundProto.Background value) {
            if (value == null) {
                throw new NullPointerException();
            }
            defaultSectionBackground_ = value;
            // Stores the given instance and then sets bit 0x100.
            bitField0_ |= 0x00000100;
        }
        /**
         * <code>optional .Background defaultSectionBackground = 9;</code>
         */
        private void setDefaultSectionBackground(
                BackgroundProto.Background.Builder builderForValue) {
            // build() enforces the Background's required fields and throws if they are missing.
            defaultSectionBackground_ = builderForValue.build();
            bitField0_ |= 0x00000100;
        }
        /**
         * <code>optional .Background defaultSectionBackground = 9;</code>
         */
        private void mergeDefaultSectionBackground(BackgroundProto.Background value) {
            // Merges field by field into a present, non-default value through buildPartial, which
            // skips the required check. Otherwise it replaces the value. Bit 0x100 is set either
            // way.
            if (defaultSectionBackground_ != null &&
                    defaultSectionBackground_ !=
                            BackgroundProto.Background.getDefaultInstance()) {
                defaultSectionBackground_ =
                        BackgroundProto.Background.newBuilder(defaultSectionBackground_).mergeFrom(value)
                                .buildPartial();
            } else {
                defaultSectionBackground_ = value;
            }
            bitField0_ |= 0x00000100;
        }
        /**
         * <code>optional .Background defaultSectionBackground = 9;</code>
         */
        private void clearDefaultSectionBackground() {
            // Clears the reference and bit 0x100 together, so writeTo skips field 9.
            defaultSectionBackground_ = null;
            bitField0_ = (bitField0_ & ~0x00000100);
        }
        
        public static final int ALTERNATESECTIONBACKGROUND_FIELD_NUMBER = 10;
        /**
         * Optional Background for field 10 (tag 82), with presence bit 0x200.
         */
        private BackgroundProto.Background alternateSectionBackground_;
        /**
         * <code>optional .Background alternateSectionBackground = 10;</code>
         */
        public final boolean hasAlternateSectionBackground() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        /**
         * <code>optional .Background alternateSectionBackground = 10;</code>
         */
        public final BackgroundProto.Background getAlternateSectionBackground() {
            // Falls back to the Background default instance when unset.
            return alternateSectionBackground_ == null ? BackgroundProto.Background.getDefaultInstance() : alternateSectionBackground_;
        }
        /**
         * <code>optional .Background alternateSectionBackground = 10;</code>
         */
        private void setAlternateSectionBackground(BackgroundProto.Background value) {
            if (value == null) {
                throw new NullPointerException();
            }
            alternateSectionBackground_ = value;
            bitField0_ |= 0x00000200;
        }
        /**
         * <code>optional .Background alternateSectionBackground = 10;</code>
         */
        private void setAlternateSectionBackground(
                BackgroundProto.Background.Builder builderForValue) {
            alternateSectionBackground_ = builderForValue.build();
            bitField0_ |= 0x00000200;
        }
        /**
         * <code>optional .Background alternateSectionBackground = 10;</code>
         */
        private void mergeAlternateSectionBackground(BackgroundProto.Background value) {
            // Applies the same merge-or-replace rule as for field 9, then sets bit 0x200.
            if (alternateSectionBackground_ != null &&
                    alternateSectionBackground_ !=
                            BackgroundProto.Background.getDefaultInstance()) {
                alternateSectionBackground_ =
                        BackgroundProto.Background.newBuilder(alternateSectionBackground_).mergeFrom(value)
                                .buildPartial();
            } else {
                alternateSectionBackground_ = value;
            }
            bitField0_ |= 0x00000200;
        }
        /**
         * <code>optional .Background alternateSectionBackground = 10;</code>
         */
        private void clearAlternateSectionBackground() {
            // After clearing, getAlternateSectionBackground returns the default instance again.
            alternateSectionBackground_ = null;
            bitField0_ = (bitField0_ & ~0x00000200);
        }
        
        public static final int ALTERNATETEXTCOLOR_FIELD_NUMBER = 11;
        /**
         * Field 11 with presence bit 0x400, arriving as tag 90 (11 << 3 | 2).
         */
        private String alternateTextColor_;
        /**
         * <code>optional string alternateTextColor = 11;</code>
         */
        public final boolean hasAlternateTextColor() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        /**
         * <code>optional string alternateTextColor = 11;</code>
         */
        public final String getAlternateTextColor() {
            return alternateTextColor_;
        }
        /**
         * <code>optional string alternateTextColor = 11;</code>
         */
        public final ByteString
        getAlternateTextColorBytes() {
            return ByteString.copyFromUtf8(alternateTextColor_);
        }
        /**
         * <code>optional string alternateTextColor = 11;</code>
         */
        private void setAlternateTextColor(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000400;
            // Sets bit 0x400 after the null check.
            alternateTextColor_ = value;
        }
        /**
         * <code>optional string alternateTextColor = 11;</code>
         */
        private void clearAlternateTextColor() {
            bitField0_ = (bitField0_ & ~0x00000400);
            // Clears bit 0x400 and restores the default value.
            alternateTextColor_ = getDefaultInstance().getAlternateTextColor();
        }
        /**
         * <code>optional string alternateTextColor = 11;</code>
         */
        private void setAlternateTextColorBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000400;
            alternateTextColor_ = value.toStringUtf8();
        }
        
        public static final int INVERTEDTEXTCOLOR_FIELD_NUMBER = 12;
        /**
         * Field 12 with presence bit 0x800, arriving as tag 98 (12 << 3 | 2).
         */
        private String invertedTextColor_;
        /**
         * <code>optional string invertedTextColor = 12;</code>
         */
        public final boolean hasInvertedTextColor() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }
        /**
         * <code>optional string invertedTextColor = 12;</code>
         */
        public final String getInvertedTextColor() {
            return invertedTextColor_;
        }
        /**
         * <code>optional string invertedTextColor = 12;</code>
         */
        public final ByteString
        getInvertedTextColorBytes() {
            return ByteString.copyFromUtf8(invertedTextColor_);
        }
        /**
         * <code>optional string invertedTextColor = 12;</code>
         */
        private void setInvertedTextColor(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000800;
            // Sets bit 0x800 after the null check.
            invertedTextColor_ = value;
        }
        /**
         * <code>optional string invertedTextColor = 12;</code>
         */
        private void clearInvertedTextColor() {
            bitField0_ = (bitField0_ & ~0x00000800);
            // Clears bit 0x800 and restores the default value.
            invertedTextColor_ = getDefaultInstance().getInvertedTextColor();
        }
        /**
         * <code>optional string invertedTextColor = 12;</code>
         */
        private void setInvertedTextColorBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000800;
            invertedTextColor_ = value.toStringUtf8();
        }
        
        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes each present field in field-number order, 1 to 12. The two messages appear at
            // 9 and 10, between the strings of fields 8 and 11.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getPrimaryColor());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, getSecondaryColor());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeString(3, getAccentColor());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeString(4, getPrimaryTextColor());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeString(5, getSecondaryTextColor());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeString(6, getBorderColor());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeString(7, getOutlineColor());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeString(8, getLinkColor());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                // Only a present Background is written; an unset one would otherwise be emitted as
                // an empty default instance.
                output.writeMessage(9, getDefaultSectionBackground());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeMessage(10, getAlternateSectionBackground());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeString(11, getAlternateTextColor());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeString(12, getInvertedTextColor());
            }
            // Unknown fields are written after all twelve known ones.
            unknownFields.writeTo(output);
        }
        
        @Override
        public final int getSerializedSize() {
            // Returns the cached size when it is not -1.
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Each present string costs a one-byte tag, a varint length and its UTF-8 bytes.
                // For example, a 7-character ASCII value costs 1 + 1 + 7 = 9 bytes.
                size += CodedOutputStream.computeStringSize(1, getPrimaryColor());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeStringSize(2, getSecondaryColor());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeStringSize(3, getAccentColor());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeStringSize(4, getPrimaryTextColor());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeStringSize(5, getSecondaryTextColor());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeStringSize(6, getBorderColor());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeStringSize(7, getOutlineColor());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeStringSize(8, getLinkColor());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                // A nested Background adds its own size plus a tag byte and a length prefix.
                size += CodedOutputStream.computeMessageSize(9, getDefaultSectionBackground());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream.computeMessageSize(10, getAlternateSectionBackground());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream.computeStringSize(11, getAlternateTextColor());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream.computeStringSize(12, getInvertedTextColor());
            }
            size += unknownFields.getSerializedSize();
            // Caches the total for later calls.
            memoizedSerializedSize = size;
            return size;
        }
        
        public static PlatformThemeVariables parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses one PlatformThemeVariables from a ByteString. Because there is no required
            // field, only the nested Backgrounds can make the result fail the check.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PlatformThemeVariables parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PlatformThemeVariables parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // byte[] form of the same parse.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PlatformThemeVariables parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PlatformThemeVariables parseFrom(InputStream input)
                throws IOException {
            // Reads the whole stream as one message.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PlatformThemeVariables parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PlatformThemeVariables parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads one length-prefixed message and leaves the stream after it.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PlatformThemeVariables parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PlatformThemeVariables parseFrom(
                CodedInputStream input)
                throws IOException {
            // Parses from the caller's CodedInputStream within its current limit.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PlatformThemeVariables parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static Builder newBuilder() {
            // New builder holding a copy of the default values.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(PlatformThemeVariables prototype) {
            // Builder holding prototype's fields, merged onto a copy of the empty default.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }
        
        /**
         * Protobuf type {@code PlatformThemeVariables}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PlatformThemeVariables, Builder> implements
                PlatformThemeVariablesOrBuilder {
            // Construct using PlatformThemeVariables.newBuilder()
            private Builder() {
                // Builder tied to DEFAULT_INSTANCE as its starting point.
                super(DEFAULT_INSTANCE);
            }
        }
        
        /**
         * Dispatcher for PlatformThemeVariables. It has the same set of cases as the other
         * messages; MAKE_IMMUTABLE has nothing to freeze.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh message with the ten non-null strings and two null Backgrounds.
                    return new PlatformThemeVariables();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    // Memo shortcut: 1 returns the non-null marker and 0 returns null.
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;
                    
                    boolean shouldMemoize = (Boolean) arg0;
                    // Only present Backgrounds are checked, so a message with no Backgrounds
                    // always passes.
                    if (hasDefaultSectionBackground() && !getDefaultSectionBackground().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (hasAlternateSectionBackground() && !getAlternateSectionBackground().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Caches success only when arg0 allows it.
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // No repeated fields, so there is no list to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    // Fresh Builder starting from DEFAULT_INSTANCE.
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor =
                            (GeneratedMessageLite.Visitor) arg0;
                    PlatformThemeVariables other = (PlatformThemeVariables) arg1;
                    // Each string is visited with both presence flags. For a merge, a value set on
                    // the other side takes the place of this one.
                    primaryColor_ = visitor.visitString(
                            hasPrimaryColor(), primaryColor_,
                            other.hasPrimaryColor(), other.primaryColor_);
                    secondaryColor_ = visitor.visitString(
                            hasSecondaryColor(), secondaryColor_,
                            other.hasSecondaryColor(), other.secondaryColor_);
                    accentColor_ = visitor.visitString(
                            hasAccentColor(), accentColor_,
                            other.hasAccentColor(), other.accentColor_);
                    primaryTextColor_ = visitor.visitString(
                            hasPrimaryTextColor(), primaryTextColor_,
                            other.hasPrimaryTextColor(), other.primaryTextColor_);
                    secondaryTextColor_ = visitor.visitString(
                            hasSecondaryTextColor(), secondaryTextColor_,
                            other.hasSecondaryTextColor(), other.secondaryTextColor_);
                    borderColor_ = visitor.visitString(
                            hasBorderColor(), borderColor_,
                            other.hasBorderColor(), other.borderColor_);
                    outlineColor_ = visitor.visitString(
                            hasOutlineColor(), outlineColor_,
                            other.hasOutlineColor(), other.outlineColor_);
                    linkColor_ = visitor.visitString(
                            hasLinkColor(), linkColor_,
                            other.hasLinkColor(), other.linkColor_);
                    // The two Backgrounds are visited by reference, where null means unset.
                    defaultSectionBackground_ = visitor.visitMessage(
                            defaultSectionBackground_, other.defaultSectionBackground_);
                    alternateSectionBackground_ = visitor.visitMessage(
                            alternateSectionBackground_, other.alternateSectionBackground_);
                    alternateTextColor_ = visitor.visitString(
                            hasAlternateTextColor(), alternateTextColor_,
                            other.hasAlternateTextColor(), other.alternateTextColor_);
                    invertedTextColor_ = visitor.visitString(
                            hasInvertedTextColor(), invertedTextColor_,
                            other.hasInvertedTextColor(), other.invertedTextColor_);
                    // The merge visitor ORs the other message's presence bits into this one's. For
                    // example, 0x003 here and 0x100 there give 0x103.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Parse loop. It reads one tag per pass and stops at tag 0 or an end-group
                    // tag.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1, a length-delimited string. A later occurrence
                                // overwrites the earlier one.
                                case 10: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000001;
                                    primaryColor_ = s;
                                    break;
                                }
                                // Tag 18, field 2.
                                case 18: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000002;
                                    secondaryColor_ = s;
                                    break;
                                }
                                // Tag 26, field 3.
                                case 26: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000004;
                                    accentColor_ = s;
                                    break;
                                }
                                // Tag 34, field 4.
                                case 34: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000008;
                                    primaryTextColor_ = s;
                                    break;
                                }
                                // Tag 42, field 5.
                                case 42: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000010;
                                    secondaryTextColor_ = s;
                                    break;
                                }
                                // Tag 50, field 6.
                                case 50: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000020;
                                    borderColor_ = s;
                                    break;
                                }
                                // Tag 58, field 7.
                                case 58: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000040;
                                    outlineColor_ = s;
                                    break;
                                }
                                // Tag 66, field 8.
                                case 66: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000080;
                                    linkColor_ = s;
                                    break;
                                }
                                // Tag 74 is field 9. An existing Background is turned into a
                                // builder first, so the newly read one merges into it instead of
                                // replacing it.
                                case 74: {
                                    BackgroundProto.Background.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000100) == 0x00000100)) {
                                        subBuilder = defaultSectionBackground_.toBuilder();
                                    }
                                    defaultSectionBackground_ =
                                            input.readMessage(BackgroundProto.Background.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(defaultSectionBackground_);
                                        // buildPartial keeps an incomplete nested value instead of
                                        // throwing during the parse.
                                        defaultSectionBackground_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000100;
                                    break;
                                }
                                // Tag 82, field 10, merged the same way as field 9.
                                case 82: {
                                    BackgroundProto.Background.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000200) == 0x00000200)) {
                                        subBuilder = alternateSectionBackground_.toBuilder();
                                    }
                                    alternateSectionBackground_ =
                                            input.readMessage(BackgroundProto.Background.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(alternateSectionBackground_);
                                        alternateSectionBackground_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000200;
                                    break;
                                }
                                // Tag 90, field 11.
                                case 90: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000400;
                                    alternateTextColor_ = s;
                                    break;
                                }
                                // Tag 98, field 12.
                                case 98: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000800;
                                    invertedTextColor_ = s;
                                    break;
                                }
                                // Any other tag is stored as an unknown field. A false result ends
                                // the message at an end-group tag.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly parsed message before wrapping the exception.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e.getMessage());
                            ex.setUnfinishedMessage(this);
                            throw new RuntimeException(ex);
                        } finally {
                        }
                    }
                }
                // Reached by fall-through after the parse loop, as well as directly.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazy parser creation with double-checked locking on this class.
                    if (PARSER == null) {
                        synchronized (PlatformThemeVariables.class) {
                            if (PARSER == null) {
                                PARSER =
                                        new DefaultInstanceBasedParser(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }
        
        /**
         * Shared frozen template for this type.
         */
        private static final PlatformThemeVariables DEFAULT_INSTANCE;
        static {
            // Created and frozen in the static initialiser.
            DEFAULT_INSTANCE = new PlatformThemeVariables();
            DEFAULT_INSTANCE.makeImmutable();
        }
        
        public static PlatformThemeVariables getDefaultInstance() {
            // Same instance on every call; its getters return the constructor's starting values.
            return DEFAULT_INSTANCE;
        }
        
        /**
         * Written only inside the synchronized block in GET_PARSER.
         */
        private static volatile Parser<PlatformThemeVariables> PARSER;
        
        public static Parser<PlatformThemeVariables> parser() {
            // Returns the one shared parser, created on first use.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    
    /**
     * Interface with no members; it serves only as a type for this message.
     */
    public interface PlatformThemeVariablesOrBuilder extends
            MessageLiteOrBuilder {
        
    }
    
    /**
     * Protobuf type {@code ThemeVariables}
     */
    public static final class ThemeVariables extends
            GeneratedMessageLite<
                    ThemeVariables, ThemeVariables.Builder> implements
            ThemeVariablesOrBuilder {
        /**
         * basicShape_ and smallShape_ start at 1, RECTANGLE's number and the declared default of
         * both fields. The three PlatformThemeVariables references stay null until set.
         */
        private ThemeVariables() {
            basicShape_ = 1;
            smallShape_ = 1;
            fontName_ = "";
        }
        /**
         * Protobuf enum {@code ThemeVariables.ShapeType}
         */
        public enum ShapeType
                implements Internal.EnumLite {
            /**
             * <code>RECTANGLE = 1;</code>
             */
            RECTANGLE(1),
            /**
             * <code>SQUARE = 2;</code>
             */
            SQUARE(2),
            /**
             * <code>CIRCLE = 3;</code>
             */
            CIRCLE(3),
            /**
             * <code>HEXAGON = 4;</code>
             */
            HEXAGON(4);
            
            /**
             * Returns the wire number given to the constructor, 1 to 4.
             */
            @Override
            public final int getNumber() {
                return number;
            }
            
            /**
             * Maps 1 to 4 to constants; anything else, such as 5, gives null. The getters replace
             * that null with RECTANGLE, and the parser sends the number to the unknown fields.
             */
            public static ShapeType forNumber(int value) {
                switch (value) {
                    case 1:
                        return RECTANGLE;
                    case 2:
                        return SQUARE;
                    case 3:
                        return CIRCLE;
                    case 4:
                        return HEXAGON;
                    default:
                        return null;
                }
            }
            
            /**
             * EnumLiteMap form of forNumber for protobuf helper code. It returns null for unknown
             * numbers in the same way.
             */
            private static final Internal.EnumLiteMap<
                    ShapeType> converter = new Internal.EnumLiteMap<ShapeType>() {
                @Override
                public final ShapeType findValueByNumber(int value) {
                    return ShapeType.forNumber(value);
                }
            };
            /**
             * Wire number read by the setters as value.number.
             */
            final int number;
            
            ShapeType(int value) {
                this.number = value;
            }
        }
        
        /**
         * Presence bits: 0x01 webVariables, 0x02 androidVariables, 0x04 iOSVariables, 0x08
         * basicShape, 0x10 smallShape and 0x20 fontName. fontName is field 20 but takes the next
         * free bit.
         */
        private int bitField0_;
        /**
         * Cache for IS_INITIALIZED, with -1 meaning unknown, 0 false and 1 true.
         */
        private byte memoizedIsInitialized = -1;
        public static final int WEBVARIABLES_FIELD_NUMBER = 1;
        /**
         * Required field 1. It stays null until set, and the initialization check fails while it
         * is absent.
         */
        private PlatformThemeVariables webVariables_;
        /**
         * <code>required .PlatformThemeVariables webVariables = 1;</code>
         */
        public final boolean hasWebVariables() {
            // Reports only bit 0x01; the reference may still be null when this returns false.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required .PlatformThemeVariables webVariables = 1;</code>
         */
        public final PlatformThemeVariables getWebVariables() {
            // Returns the PlatformThemeVariables default instance when unset, so the result is
            // never null, but the required check still fails.
            return webVariables_ == null ? PlatformThemeVariables.getDefaultInstance() : webVariables_;
        }
        /**
         * <code>required .PlatformThemeVariables webVariables = 1;</code>
         */
        private void setWebVariables(PlatformThemeVariables value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Stores the instance, then sets bit 0x01, which satisfies the presence part of the
            // required check.
            webVariables_ = value;
            bitField0_ |= 0x00000001;
        }
        /**
         * <code>required .PlatformThemeVariables webVariables = 1;</code>
         */
        @SuppressWarnings("unchecked")
        private void setWebVariables(
                PlatformThemeVariables.Builder builderForValue) {
            // build() throws if the nested message fails its own check, which can happen only
            // through its Backgrounds.
            webVariables_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }
        /**
         * <code>required .PlatformThemeVariables webVariables = 1;</code>
         */
        @SuppressWarnings("unchecked")
        private void mergeWebVariables(PlatformThemeVariables value) {
            // Merges field by field into a present, non-default value through buildPartial,
            // otherwise replaces it. Bit 0x01 is set either way, so a merge always satisfies
            // presence.
            if (webVariables_ != null &&
                    webVariables_ !=
                            PlatformThemeVariables.getDefaultInstance()) {
                webVariables_ =
                        PlatformThemeVariables.newBuilder(webVariables_).mergeFrom(value)
                                .buildPartial();
            } else {
                webVariables_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        /**
         * <code>required .PlatformThemeVariables webVariables = 1;</code>
         */
        private void clearWebVariables() {
            // After clearing, the required check fails again until a new value is set.
            webVariables_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }
        
        public static final int ANDROIDVARIABLES_FIELD_NUMBER = 2;
        /**
         * Required field 2 (tag 18), with presence bit 0x02.
         */
        private PlatformThemeVariables androidVariables_;
        /**
         * <code>required .PlatformThemeVariables androidVariables = 2;</code>
         */
        public final boolean hasAndroidVariables() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>required .PlatformThemeVariables androidVariables = 2;</code>
         */
        public final PlatformThemeVariables getAndroidVariables() {
            // Falls back to the default instance when unset.
            return androidVariables_ == null ? PlatformThemeVariables.getDefaultInstance() : androidVariables_;
        }
        /**
         * <code>required .PlatformThemeVariables androidVariables = 2;</code>
         */
        private void setAndroidVariables(PlatformThemeVariables value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Stores the instance, then sets bit 0x02.
            androidVariables_ = value;
            bitField0_ |= 0x00000002;
        }
        /**
         * <code>required .PlatformThemeVariables androidVariables = 2;</code>
         */
        private void setAndroidVariables(
                PlatformThemeVariables.Builder builderForValue) {
            // build() applies the nested initialization check before storing.
            androidVariables_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }
        /**
         * <code>required .PlatformThemeVariables androidVariables = 2;</code>
         */
        private void mergeAndroidVariables(PlatformThemeVariables value) {
            // Uses the same merge-or-replace rule as webVariables, with bit 0x02.
            if (androidVariables_ != null &&
                    androidVariables_ !=
                            PlatformThemeVariables.getDefaultInstance()) {
                androidVariables_ =
                        PlatformThemeVariables.newBuilder(androidVariables_).mergeFrom(value)
                                .buildPartial();
            } else {
                androidVariables_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        /**
         * <code>required .PlatformThemeVariables androidVariables = 2;</code>
         */
        private void clearAndroidVariables() {
            // Clears the reference and bit 0x02 together.
            androidVariables_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }
        
        public static final int IOSVARIABLES_FIELD_NUMBER = 3;
        /**
         * Required field 3 (tag 26), with presence bit 0x04.
         */
        private PlatformThemeVariables iOSVariables_;
        /**
         * <code>required .PlatformThemeVariables iOSVariables = 3;</code>
         */
        public final boolean hasIOSVariables() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>required .PlatformThemeVariables iOSVariables = 3;</code>
         */
        public final PlatformThemeVariables getIOSVariables() {
            // Falls back to the default instance when unset.
            return iOSVariables_ == null ? PlatformThemeVariables.getDefaultInstance() : iOSVariables_;
        }
        /**
         * <code>required .PlatformThemeVariables iOSVariables = 3;</code>
         */
        private void setIOSVariables(PlatformThemeVariables value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Stores the instance, then sets bit 0x04.
            iOSVariables_ = value;
            bitField0_ |= 0x00000004;
        }
        /**
         * <code>required .PlatformThemeVariables iOSVariables = 3;</code>
         */
        private void setIOSVariables(
                PlatformThemeVariables.Builder builderForValue) {
            // build() applies the nested initialization check before storing.
            iOSVariables_ = builderForValue.build();
            bitField0_ |= 0x00000004;
        }
        /**
         * <code>required .PlatformThemeVariables iOSVariables = 3;</code>
         */
        private void mergeIOSVariables(PlatformThemeVariables value) {
            // Uses the same merge-or-replace rule, with bit 0x04.
            if (iOSVariables_ != null &&
                    iOSVariables_ !=
                            PlatformThemeVariables.getDefaultInstance()) {
                iOSVariables_ =
                        PlatformThemeVariables.newBuilder(iOSVariables_).mergeFrom(value)
                                .buildPartial();
            } else {
                iOSVariables_ = value;
            }
            bitField0_ |= 0x00000004;
        }
        /**
         * <code>required .PlatformThemeVariables iOSVariables = 3;</code>
         */
        private void clearIOSVariables() {
            // Clears the reference and bit 0x04 together.
            iOSVariables_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }
        
        public static final int BASICSHAPE_FIELD_NUMBER = 4;
        /**
         * Raw wire number of field 4, starting at 1 (RECTANGLE).
         */
        private int basicShape_;
        /**
         * <code>optional .ThemeVariables.ShapeType basicShape = 4 [default = RECTANGLE];</code>
         */
        public final boolean hasBasicShape() {
            // Bit 0x08 tells an explicit RECTANGLE apart from the default.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional .ThemeVariables.ShapeType basicShape = 4 [default = RECTANGLE];</code>
         */
        public final ShapeType getBasicShape() {
            // Converts the stored number and falls back to RECTANGLE when forNumber returns null.
            // For example, stored 4 gives HEXAGON.
            ShapeType result = ShapeType.forNumber(basicShape_);
            return result == null ? ShapeType.RECTANGLE : result;
        }
        /**
         * <code>optional .ThemeVariables.ShapeType basicShape = 4 [default = RECTANGLE];</code>
         */
        private void setBasicShape(ShapeType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            // Keeps only the wire number, such as 3 for CIRCLE.
            basicShape_ = value.number;
        }
        /**
         * <code>optional .ThemeVariables.ShapeType basicShape = 4 [default = RECTANGLE];</code>
         */
        private void clearBasicShape() {
            bitField0_ = (bitField0_ & ~0x00000008);
            // Resets to 1, RECTANGLE's number, alongside clearing bit 0x08.
            basicShape_ = 1;
        }
        
        public static final int SMALLSHAPE_FIELD_NUMBER = 5;
        /**
         * Raw wire number of field 5, also starting at RECTANGLE's 1.
         */
        private int smallShape_;
        /**
         * <code>optional .ThemeVariables.ShapeType smallShape = 5 [default = RECTANGLE];</code>
         */
        public final boolean hasSmallShape() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional .ThemeVariables.ShapeType smallShape = 5 [default = RECTANGLE];</code>
         */
        public final ShapeType getSmallShape() {
            // Converts with the same RECTANGLE fallback as getBasicShape.
            ShapeType result = ShapeType.forNumber(smallShape_);
            return result == null ? ShapeType.RECTANGLE : result;
        }
        /**
         * <code>optional .ThemeVariables.ShapeType smallShape = 5 [default = RECTANGLE];</code>
         */
        private void setSmallShape(ShapeType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            // Sets bit 0x10 and keeps the wire number.
            smallShape_ = value.number;
        }
        /**
         * <code>optional .ThemeVariables.ShapeType smallShape = 5 [default = RECTANGLE];</code>
         */
        private void clearSmallShape() {
            bitField0_ = (bitField0_ & ~0x00000010);
            // Resets to 1 and clears bit 0x10.
            smallShape_ = 1;
        }
        
        public static final int FONTNAME_FIELD_NUMBER = 20;
        /**
         * Optional string for field 20, arriving as tag 162 (20 << 3 | 2), with presence bit 0x20.
         */
        private String fontName_;
        /**
         * <code>optional string fontName = 20;</code>
         */
        public final boolean hasFontName() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * <code>optional string fontName = 20;</code>
         */
        public final String getFontName() {
            // Returns the stored value whether or not bit 0x20 is set.
            return fontName_;
        }
        /**
         * <code>optional string fontName = 20;</code>
         */
        public final ByteString
        getFontNameBytes() {
            // Creates a new UTF-8 ByteString on each call.
            return ByteString.copyFromUtf8(fontName_);
        }
        /**
         * <code>optional string fontName = 20;</code>
         */
        private void setFontName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            // Sets bit 0x20 after the null check.
            fontName_ = value;
        }
        /**
         * <code>optional string fontName = 20;</code>
         */
        private void clearFontName() {
            bitField0_ = (bitField0_ & ~0x00000020);
            // Restores the default instance's value and clears bit 0x20.
            fontName_ = getDefaultInstance().getFontName();
        }
        /**
         * <code>optional string fontName = 20;</code>
         */
        private void setFontNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            // Decodes the bytes as UTF-8 before storing.
            fontName_ = value.toStringUtf8();
        }
        
        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes the three platform messages first, then the two enums, then field 20, each
            // only when its bit is set.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getWebVariables());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getAndroidVariables());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, getIOSVariables());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // Writes the raw number, which the parser stored only after forNumber recognised
                // it.
                output.writeEnum(4, basicShape_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeEnum(5, smallShape_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // Field 20 comes after field 5 because writing follows field numbers, not bit
                // order.
                output.writeString(20, getFontName());
            }
            // Unknown fields go last, including shape numbers the parser did not recognise.
            unknownFields.writeTo(output);
        }
        
        @Override
        public final int getSerializedSize() {
            // Returns the cached size unless it is still -1.
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Each platform message adds its own size, a tag byte and a length prefix.
                size += CodedOutputStream.computeMessageSize(1, getWebVariables());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeMessageSize(2, getAndroidVariables());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeMessageSize(3, getIOSVariables());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // An enum costs a one-byte tag plus the varint of its number. For example, CIRCLE
                // (3) costs 2 bytes.
                size += CodedOutputStream.computeEnumSize(4, basicShape_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeEnumSize(5, smallShape_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // Field 20's tag 162 needs two varint bytes. For example, a fontName "abc" costs 2
                // + 1 + 3 = 6 bytes.
                size += CodedOutputStream.computeStringSize(20, getFontName());
            }
            size += unknownFields.getSerializedSize();
            // Caches the total for later calls.
            memoizedSerializedSize = size;
            return size;
        }
        
        public static ThemeVariables parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses one ThemeVariables. Missing any of the three platform fields makes the result
            // fail the initialization check.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ThemeVariables parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ThemeVariables parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // byte[] form of the same parse.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ThemeVariables parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ThemeVariables parseFrom(InputStream input)
                throws IOException {
            // Reads the stream to its end as one message.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ThemeVariables parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ThemeVariables parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads one length-prefixed message.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ThemeVariables parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ThemeVariables parseFrom(
                CodedInputStream input)
                throws IOException {
            // Parses within the caller's CodedInputStream limits.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ThemeVariables parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static Builder newBuilder() {
            // New builder holding a copy of the default values.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(ThemeVariables prototype) {
            // Builder holding prototype's fields, merged onto a copy of the empty default.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }
        
        /**
         * Protobuf type {@code ThemeVariables}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ThemeVariables, Builder> implements
                ThemeVariablesOrBuilder {
            // Construct using ThemeVariables.newBuilder()
            private Builder() {
                // Builder tied to DEFAULT_INSTANCE.
                super(DEFAULT_INSTANCE);
            }
        }
        
        /**
         * Dispatcher for ThemeVariables. Its initialization check has the most required fields of
         * any type here.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh message with both shapes at RECTANGLE and no platform messages.
                    return new ThemeVariables();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    // Memo shortcut: 1 returns the non-null marker and 0 returns null.
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;
                    
                    boolean shouldMemoize = (Boolean) arg0;
                    // Presence of all three required messages is tested before any nested check
                    // runs, so a missing one fails without walking the others' subtrees.
                    if (!hasWebVariables()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasAndroidVariables()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasIOSVariables()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Reached only after all three presence bits were confirmed, so each getter
                    // here returns the stored message. Each nested check can fail only through
                    // that message's Backgrounds.
                    if (!getWebVariables().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!getAndroidVariables().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!getIOSVariables().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Caches success when arg0 allows it.
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // No repeated fields, so there is nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    // Fresh Builder starting from DEFAULT_INSTANCE.
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor =
                            (GeneratedMessageLite.Visitor) arg0;
                    ThemeVariables other = (ThemeVariables) arg1;
                    // The platform messages are visited by reference, where null means unset.
                    webVariables_ = visitor.visitMessage(
                            webVariables_, other.webVariables_);
                    androidVariables_ = visitor.visitMessage(
                            androidVariables_, other.androidVariables_);
                    iOSVariables_ = visitor.visitMessage(
                            iOSVariables_, other.iOSVariables_);
                    // Enum fields are visited as ints with their presence flags, so for a merge a
                    // shape set on the other side takes the place of this one.
                    basicShape_ = visitor.visitInt(
                            hasBasicShape(), basicShape_,
                            other.hasBasicShape(), other.basicShape_);
                    smallShape_ = visitor.visitInt(
                            hasSmallShape(), smallShape_,
                            other.hasSmallShape(), other.smallShape_);
                    fontName_ = visitor.visitString(
                            hasFontName(), fontName_,
                            other.hasFontName(), other.fontName_);
                    // The merge visitor ORs the other message's presence bits into this one's.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Parse loop for ThemeVariables, one tag per pass.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is webVariables. A value already present is merged with
                                // the newly read one instead of replaced, matching protobuf's rule
                                // for singular message fields.
                                case 10: {
                                    PlatformThemeVariables.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = webVariables_.toBuilder();
                                    }
                                    webVariables_ =
                                            input.readMessage(PlatformThemeVariables.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(webVariables_);
                                        // buildPartial keeps a nested value that fails its check;
                                        // the check runs later on the whole message.
                                        webVariables_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                // Tag 18, androidVariables, merged the same way.
                                case 18: {
                                    PlatformThemeVariables.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = androidVariables_.toBuilder();
                                    }
                                    androidVariables_ =
                                            input.readMessage(PlatformThemeVariables.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(androidVariables_);
                                        androidVariables_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                                // Tag 26, iOSVariables, merged the same way.
                                case 26: {
                                    PlatformThemeVariables.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                        subBuilder = iOSVariables_.toBuilder();
                                    }
                                    iOSVariables_ =
                                            input.readMessage(PlatformThemeVariables.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(iOSVariables_);
                                        iOSVariables_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000004;
                                    break;
                                }
                                // Tag 32 is basicShape. A number forNumber does not know goes to
                                // the unknown fields under field 4, and continue skips to the next
                                // tag with bit 0x08 clear. For example, a raw 7 leaves
                                // getBasicShape() returning RECTANGLE.
                                case 32: {
                                    int rawValue = input.readEnum();
                                    ShapeType value = ShapeType.forNumber(rawValue);
                                    if (value == null) {
                                        super.mergeVarintField(4, rawValue);
                                        continue;
                                    }
                                    bitField0_ |= 0x00000008;
                                    basicShape_ = rawValue;
                                    break;
                                }
                                // Tag 40 is smallShape, with the same handling of unknown numbers
                                // under field 5.
                                case 40: {
                                    int rawValue = input.readEnum();
                                    ShapeType value = ShapeType.forNumber(rawValue);
                                    if (value == null) {
                                        super.mergeVarintField(5, rawValue);
                                        continue;
                                    }
                                    bitField0_ |= 0x00000010;
                                    smallShape_ = rawValue;
                                    break;
                                }
                                // Tag 162 is field 20, a string; its tag takes two bytes on the
                                // wire.
                                case 162: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000020;
                                    fontName_ = s;
                                    break;
                                }
                                // Any other tag is stored as an unknown field. A false result ends
                                // the message at an end-group tag.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly parsed message before wrapping the exception.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e.getMessage());
                            ex.setUnfinishedMessage(this);
                            throw new RuntimeException(ex);
                        } finally {
                        }
                    }
                }
                // Reached by fall-through after the parse loop, as well as directly.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazy parser creation with double-checked locking on this class.
                    if (PARSER == null) {
                        synchronized (ThemeVariables.class) {
                            if (PARSER == null) {
                                PARSER =
                                        new DefaultInstanceBasedParser(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }
        
        /**
         * Shared frozen template for ThemeVariables. It has no platform messages, so it fails the
         * required check itself.
         */
        private static final ThemeVariables DEFAULT_INSTANCE;
        static {
            // Created and frozen in the static initialiser.
            DEFAULT_INSTANCE = new ThemeVariables();
            DEFAULT_INSTANCE.makeImmutable();
        }
        
        public static ThemeVariables getDefaultInstance() {
            // Same instance on every call.
            return DEFAULT_INSTANCE;
        }
        
        /**
         * Written only inside the synchronized block in GET_PARSER.
         */
        private static volatile Parser<ThemeVariables> PARSER;
        
        public static Parser<ThemeVariables> parser() {
            // Returns the one shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    
    /**
     * Interface with no members; it serves only as a type for this message.
     */
    public interface ThemeVariablesOrBuilder extends
            MessageLiteOrBuilder {
        
    }
    
    /**
     * Protobuf type {@code ThemeSetting}
     */
    public static final class ThemeSetting extends
            GeneratedMessageLite<
                    ThemeSetting, ThemeSetting.Builder> implements
            ThemeSettingOrBuilder {
        /**
         * Starts with a non-null name and the shared empty list of pages; themeVariables_ stays
         * null until set.
         */
        private ThemeSetting() {
            name_ = "";
            pageSettings_ = emptyProtobufList();
        }
        /**
         * Presence bits: 0x01 name and 0x02 themeVariables (field 20). The repeated pageSettings
         * field needs no bit.
         */
        private int bitField0_;
        /**
         * Cache for IS_INITIALIZED, with -1 unknown, 0 false and 1 true.
         */
        private byte memoizedIsInitialized = -1;
        public static final int NAME_FIELD_NUMBER = 1;
        /**
         * Required name; the initialization check fails while bit 0x01 is clear.
         */
        private String name_;
        /**
         * <code>required string name = 1;</code>
         */
        public final boolean hasName() {
            // Reports bit 0x01 only, independent of the string's content.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required string name = 1;</code>
         */
        public final String getName() {
            // Returns the stored value even when unset.
            return name_;
        }
        /**
         * <code>required string name = 1;</code>
         */
        public final ByteString
        getNameBytes() {
            // Creates a new UTF-8 ByteString on each call.
            return ByteString.copyFromUtf8(name_);
        }
        /**
         * <code>required string name = 1;</code>
         */
        private void setName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            // Sets bit 0x01 after the null check, satisfying the required check.
            name_ = value;
        }
        /**
         * <code>required string name = 1;</code>
         */
        private void clearName() {
            bitField0_ = (bitField0_ & ~0x00000001);
            // Clearing makes the required check fail again.
            name_ = getDefaultInstance().getName();
        }
        /**
         * <code>required string name = 1;</code>
         */
        private void setNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            // Decodes the bytes as UTF-8 before storing.
            name_ = value.toStringUtf8();
        }
        
        public static final int PAGESETTINGS_FIELD_NUMBER = 2;
        /**
         * Pages of field 2, in wire order. The list starts shared and empty, and MAKE_IMMUTABLE
         * freezes it.
         */
        private Internal.ProtobufList<
                PageSetting> pageSettings_;
        /**
         * <code>repeated .PageSetting pageSettings = 2;</code>
         */
        public final List<PageSetting> getPageSettingsList() {
            // Returns the backing list itself, which is unmodifiable once the message is frozen.
            return pageSettings_;
        }
        /**
         * <code>repeated .PageSetting pageSettings = 2;</code>
         */
        public final List<
                        ? extends PageSettingOrBuilder> 
        getPageSettingsOrBuilderList() {
            // Returns the same list, typed through PageSettingOrBuilder.
            return pageSettings_;
        }
        /**
         * <code>repeated .PageSetting pageSettings = 2;</code>
         */
        public final int getPageSettingsCount() {
            // A count of zero means the field is absent.
            return pageSettings_.size();
        }
        /**
         * <code>repeated .PageSetting pageSettings = 2;</code>
         */
        public final PageSetting getPageSettings(int index) {
            // An index outside 0 to count-1 throws.
            return pageSettings_.get(index);
        }
        /**
         * <code>repeated .PageSetting pageSettings = 2;</code>
         */
        public final PageSettingOrBuilder getPageSettingsOrBuilder(
                int index) {
            // Returns the same element as getPageSettings, typed through the interface.
            return pageSettings_.get(index);
        }
        /**
         * Copy-on-write guard: the first write copies the shared or frozen list.
         */
        private void ensurePageSettingsIsMutable() {
            if (!pageSettings_.isModifiable()) {
                pageSettings_ =
                        GeneratedMessageLite.mutableCopy(pageSettings_);
            }
        }
        
        /**
         * <code>repeated .PageSetting pageSettings = 2;</code>
         */
        private void setPageSettings(
                int index, PageSetting value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePageSettingsIsMutable();
            // Replaces an existing entry; index must be in range.
            pageSettings_.set(index, value);
        }
        /**
         * <code>repeated .PageSetting pageSettings = 2;</code>
         */
        private void setPageSettings(
                int index, PageSetting.Builder builderForValue) {
            ensurePageSettingsIsMutable();
            // build() throws for a page without its required name.
            pageSettings_.set(index, builderForValue.build());
        }
        /**
         * <code>repeated .PageSetting pageSettings = 2;</code>
         */
        private void addPageSettings(PageSetting value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePageSettingsIsMutable();
            // Appends at the end, preserving order for writeTo.
            pageSettings_.add(value);
        }
        /**
         * <code>repeated .PageSetting pageSettings = 2;</code>
         */
        private void addPageSettings(
                int index, PageSetting value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePageSettingsIsMutable();
            // Inserts before index and shifts later pages; an index equal to the count appends.
            pageSettings_.add(index, value);
        }
        /**
         * <code>repeated .PageSetting pageSettings = 2;</code>
         */
        private void addPageSettings(
                PageSetting.Builder builderForValue) {
            ensurePageSettingsIsMutable();
            // Builds the page with build() and appends it.
            pageSettings_.add(builderForValue.build());
        }
        /**
         * <code>repeated .PageSetting pageSettings = 2;</code>
         */
        private void addPageSettings(
                int index, PageSetting.Builder builderForValue) {
            ensurePageSettingsIsMutable();
            // Builds the page with build() and inserts it at index.
            pageSettings_.add(index, builderForValue.build());
        }
        /**
         * <code>repeated .PageSetting pageSettings = 2;</code>
         */
        private void addAllPageSettings(
                Iterable<? extends PageSetting> values) {
            ensurePageSettingsIsMutable();
            // Makes the list mutable, then adds each element of values.
            AbstractMessageLite.addAll(
                    values, pageSettings_);
        }
        /**
         * <code>repeated .PageSetting pageSettings = 2;</code>
         */
        private void clearPageSettings() {
            // Resets to the shared empty list instead of clearing in place.
            pageSettings_ = emptyProtobufList();
        }
        /**
         * <code>repeated .PageSetting pageSettings = 2;</code>
         */
        private void removePageSettings(int index) {
            ensurePageSettingsIsMutable();
            // Removes one page and shifts later ones down.
            pageSettings_.remove(index);
        }
        
        public static final int THEMEVARIABLES_FIELD_NUMBER = 20;
        /**
         * Optional ThemeVariables for field 20, with presence bit 0x02.
         */
        private ThemeVariables themeVariables_;
        /**
         * <code>optional .ThemeVariables themeVariables = 20;</code>
         */
        public final boolean hasThemeVariables() {
            // Bit 0x02, not the reference, decides presence.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional .ThemeVariables themeVariables = 20;</code>
         */
        public final ThemeVariables getThemeVariables() {
            // Returns the ThemeVariables default instance when unset. That instance lacks all
            // three required platform fields, so it is never written or checked while the bit is
            // clear.
            return themeVariables_ == null ? ThemeVariables.getDefaultInstance() : themeVariables_;
        }
        /**
         * <code>optional .ThemeVariables themeVariables = 20;</code>
         */
        private void setThemeVariables(ThemeVariables value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Stores the instance, then sets bit 0x02.
            themeVariables_ = value;
            bitField0_ |= 0x00000002;
        }
        /**
         * <code>optional .ThemeVariables themeVariables = 20;</code>
         */
        private void setThemeVariables(
                ThemeVariables.Builder builderForValue) {
            // build() throws unless webVariables, androidVariables and iOSVariables are all
            // present and valid.
            themeVariables_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }
        /**
         * <code>optional .ThemeVariables themeVariables = 20;</code>
         */
        private void mergeThemeVariables(ThemeVariables value) {
            // Merges field by field into a present, non-default value through buildPartial, which
            // skips the required check; otherwise it replaces the value. Bit 0x02 is set either
            // way.
            if (themeVariables_ != null &&
                    themeVariables_ !=
                            ThemeVariables.getDefaultInstance()) {
                themeVariables_ =
                        ThemeVariables.newBuilder(themeVariables_).mergeFrom(value)
                                .buildPartial();
            } else {
                themeVariables_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        /**
         * <code>optional .ThemeVariables themeVariables = 20;</code>
         */
        private void clearThemeVariables() {
            // Clears the reference and bit 0x02, so field 20 is neither written nor checked.
            themeVariables_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }
        
        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes the name, then each page as field 2, then field 20, then unknown fields.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getName());
            }
            for (int i = 0; i < pageSettings_.size(); i++) {
                // Each page carries its own length prefix, so its size is computed before it is
                // written.
                output.writeMessage(2, pageSettings_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Written only when bit 0x02 is set.
                output.writeMessage(20, getThemeVariables());
            }
            unknownFields.writeTo(output);
        }
        
        @Override
        public final int getSerializedSize() {
            // Returns the cached size unless it is still -1.
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeStringSize(1, getName());
            }
            for (int i = 0; i < pageSettings_.size(); i++) {
                // Each page adds its own size plus a one-byte tag and a varint length.
                size += CodedOutputStream.computeMessageSize(2, pageSettings_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Field 20's tag needs two bytes. For example, a 100-byte ThemeVariables adds 2 +
                // 1 + 100 = 103 bytes, since 100 fits in a one-byte length.
                size += CodedOutputStream.computeMessageSize(20, getThemeVariables());
            }
            size += unknownFields.getSerializedSize();
            // Caches the total for later calls.
            memoizedSerializedSize = size;
            return size;
        }
        
        public static ThemeSetting parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses one ThemeSetting; a missing name makes the parse fail.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ThemeSetting parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ThemeSetting parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // byte[] form of the same parse.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ThemeSetting parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ThemeSetting parseFrom(InputStream input)
                throws IOException {
            // Reads the whole stream as one message.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ThemeSetting parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ThemeSetting parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads one length-prefixed message.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ThemeSetting parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ThemeSetting parseFrom(
                CodedInputStream input)
                throws IOException {
            // Parses within the caller's CodedInputStream limits.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ThemeSetting parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static Builder newBuilder() {
            // New builder holding a copy of the default values.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(ThemeSetting prototype) {
            // Builder holding prototype's fields, merged onto a copy of the empty default.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }
        
        /**
         * Protobuf type {@code ThemeSetting}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ThemeSetting, Builder> implements
                ThemeSettingOrBuilder {
            // Construct using ThemeSetting.newBuilder()
            private Builder() {
                // Builder tied to DEFAULT_INSTANCE.
                super(DEFAULT_INSTANCE);
            }
        }
        
        /**
         * Dispatcher for ThemeSetting's per-type work.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh message with constructor defaults.
                    return new ThemeSetting();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    // Memo shortcut before the real checks.
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;
                    
                    boolean shouldMemoize = (Boolean) arg0;
                    // name is required and is checked first.
                    if (!hasName()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Every page must pass its own check, which covers its sections in turn. An
                    // empty list passes.
                    for (int i = 0; i < getPageSettingsCount(); i++) {
                        if (!getPageSettings(i).isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    // ThemeVariables is checked only when present. When present, it needs all
                    // three platform messages.
                    if (hasThemeVariables() && !getThemeVariables().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Caches success when arg0 allows it.
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the page list; the singular fields need nothing here.
                    pageSettings_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    // Fresh Builder starting from DEFAULT_INSTANCE.
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor =
                            (GeneratedMessageLite.Visitor) arg0;
                    ThemeSetting other = (ThemeSetting) arg1;
                    // The name is visited with both presence flags.
                    name_ = visitor.visitString(
                            hasName(), name_,
                            other.hasName(), other.name_);
                    // For a merge, protobuf rules append the other message's pages after this
                    // one's.
                    pageSettings_= visitor.visitList(
                            pageSettings_, other.pageSettings_);
                    // ThemeVariables is visited by reference, where null means unset.
                    themeVariables_ = visitor.visitMessage(
                            themeVariables_, other.themeVariables_);
                    // The merge visitor ORs in the other message's presence bits.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Parse loop for ThemeSetting, one tag per pass.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10, field 1, sets name and bit 0x01.
                                case 10: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000001;
                                    name_ = s;
                                    break;
                                }
                                // Tag 18 appends one PageSetting parsed by its own parser, after
                                // making the list mutable.
                                case 18: {
                                    if (!pageSettings_.isModifiable()) {
                                        pageSettings_ =
                                                GeneratedMessageLite.mutableCopy(pageSettings_);
                                    }
                                    pageSettings_.add(
                                            input.readMessage(PageSetting.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 162 is field 20 (20 << 3 | 2). A ThemeVariables already
                                // present is merged with the new one instead of replaced.
                                case 162: {
                                    ThemeVariables.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = themeVariables_.toBuilder();
                                    }
                                    themeVariables_ =
                                            input.readMessage(ThemeVariables.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(themeVariables_);
                                        // buildPartial keeps the merged value even if it is
                                        // incomplete.
                                        themeVariables_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                                // Any other tag is stored as an unknown field. A false result ends
                                // the message at an end-group tag.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly parsed message before wrapping the exception.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e.getMessage());
                            ex.setUnfinishedMessage(this);
                            throw new RuntimeException(ex);
                        } finally {
                        }
                    }
                }
                // Reached by fall-through after the parse loop, as well as directly.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazy parser creation with double-checked locking on this class.
                    if (PARSER == null) {
                        synchronized (ThemeSetting.class) {
                            if (PARSER == null) {
                                PARSER =
                                        new DefaultInstanceBasedParser(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }
        
        /**
         * Shared frozen template for ThemeSetting.
         */
        private static final ThemeSetting DEFAULT_INSTANCE;
        static {
            // Created and frozen in the static initialiser, which freezes its page list.
            DEFAULT_INSTANCE = new ThemeSetting();
            DEFAULT_INSTANCE.makeImmutable();
        }
        
        public static ThemeSetting getDefaultInstance() {
            // Same instance on every call.
            return DEFAULT_INSTANCE;
        }
        
        /**
         * Written only inside the synchronized block in GET_PARSER.
         */
        private static volatile Parser<ThemeSetting> PARSER;
        
        public static Parser<ThemeSetting> parser() {
            // Returns the one shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    
    /**
     * Interface with no members; it serves as the element type of ThemeSettings' OrBuilder
     * getters.
     */
    public interface ThemeSettingOrBuilder extends
            MessageLiteOrBuilder {
        
    }
    
    /**
     * Protobuf type {@code ThemeSettings}
     */
    public static final class ThemeSettings extends
            GeneratedMessageLite<
                    ThemeSettings, ThemeSettings.Builder> implements
            ThemeSettingsOrBuilder {
        /**
         * Starts with no themes and a non-null staticServer_.
         */
        private ThemeSettings() {
            themeSettings_ = emptyProtobufList();
            staticServer_ = "";
        }
        /**
         * Single presence bit 0x01 for staticServer (field 2). The repeated themeSettings field 1
         * needs none.
         */
        private int bitField0_;
        /**
         * With no required field of its own, this message is uninitialized only when one of its
         * ThemeSetting entries is.
         */
        private byte memoizedIsInitialized = -1;
        public static final int THEMESETTINGS_FIELD_NUMBER = 1;
        /**
         * Theme entries of field 1, in wire order; the list starts shared and empty.
         */
        private Internal.ProtobufList<
                ThemeSetting> themeSettings_;
        /**
         * <code>repeated .ThemeSetting themeSettings = 1;</code>
         */
        public final List<ThemeSetting> getThemeSettingsList() {
            // Returns the backing list itself, which is unmodifiable once the message is frozen.
            return themeSettings_;
        }
        /**
         * <code>repeated .ThemeSetting themeSettings = 1;</code>
         */
        public final List<
                        ? extends ThemeSettingOrBuilder> 
        getThemeSettingsOrBuilderList() {
            // Returns the same list, typed through ThemeSettingOrBuilder.
            return themeSettings_;
        }
        /**
         * <code>repeated .ThemeSetting themeSettings = 1;</code>
         */
        public final int getThemeSettingsCount() {
            // A zero count means field 1 is absent.
            return themeSettings_.size();
        }
        /**
         * <code>repeated .ThemeSetting themeSettings = 1;</code>
         */
        public final ThemeSetting getThemeSettings(int index) {
            // An index outside 0 to count-1 throws.
            return themeSettings_.get(index);
        }
        /**
         * <code>repeated .ThemeSetting themeSettings = 1;</code>
         */
        public final ThemeSettingOrBuilder getThemeSettingsOrBuilder(
                int index) {
            // Returns the same element as getThemeSettings, typed through the interface.
            return themeSettings_.get(index);
        }
        /**
         * Copy-on-write guard: the first write copies the shared or frozen list.
         */
        private void ensureThemeSettingsIsMutable() {
            if (!themeSettings_.isModifiable()) {
                themeSettings_ =
                        GeneratedMessageLite.mutableCopy(themeSettings_);
            }
        }
        
        /**
         * <code>repeated .ThemeSetting themeSettings = 1;</code>
         */
        private void setThemeSettings(
                int index, ThemeSetting value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureThemeSettingsIsMutable();
            // Replaces an existing entry; index must be in range.
            themeSettings_.set(index, value);
        }
        /**
         * <code>repeated .ThemeSetting themeSettings = 1;</code>
         */
        private void setThemeSettings(
                int index, ThemeSetting.Builder builderForValue) {
            ensureThemeSettingsIsMutable();
            // build() throws for a theme without a name or with an invalid page or ThemeVariables.
            themeSettings_.set(index, builderForValue.build());
        }
        /**
         * <code>repeated .ThemeSetting themeSettings = 1;</code>
         */
        private void addThemeSettings(ThemeSetting value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureThemeSettingsIsMutable();
            // Appends at the end, preserving order for writeTo.
            themeSettings_.add(value);
        }
        /**
         * <code>repeated .ThemeSetting themeSettings = 1;</code>
         */
        private void addThemeSettings(
                int index, ThemeSetting value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureThemeSettingsIsMutable();
            // Inserts before index and shifts later entries.
            themeSettings_.add(index, value);
        }
        /**
         * <code>repeated .ThemeSetting themeSettings = 1;</code>
         */
        private void addThemeSettings(
                ThemeSetting.Builder builderForValue) {
            ensureThemeSettingsIsMutable();
            // Builds the entry with build() and appends it.
            themeSettings_.add(builderForValue.build());
        }
        /**
         * <code>repeated .ThemeSetting themeSettings = 1;</code>
         */
        private void addThemeSettings(
                int index, ThemeSetting.Builder builderForValue) {
            ensureThemeSettingsIsMutable();
            // Builds the entry with build() and inserts it at index.
            themeSettings_.add(index, builderForValue.build());
        }
        /**
         * <code>repeated .ThemeSetting themeSettings = 1;</code>
         */
        private void addAllThemeSettings(
                Iterable<? extends ThemeSetting> values) {
            ensureThemeSettingsIsMutable();
            // Makes the list mutable, then adds each element of values.
            AbstractMessageLite.addAll(
                    values, themeSettings_);
        }
        /**
         * <code>repeated .ThemeSetting themeSettings = 1;</code>
         */
        private void clearThemeSettings() {
            // Resets to the shared empty list instead of clearing in place.
            themeSettings_ = emptyProtobufList();
        }
        /**
         * <code>repeated .ThemeSetting themeSettings = 1;</code>
         */
        private void removeThemeSettings(int index) {
            ensureThemeSettingsIsMutable();
            // Removes one entry and shifts later ones down.
            themeSettings_.remove(index);
        }
        
        public static final int STATICSERVER_FIELD_NUMBER = 2;
        /**
         * Optional string for field 2, arriving as tag 18. The shown code does not check its
         * content.
         */
        private String staticServer_;
        /**
         * <code>optional string staticServer = 2;</code>
         */
        public final boolean hasStaticServer() {
            // Bit 0x01 here belongs to staticServer, since the repeated field takes no bit.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional string staticServer = 2;</code>
         */
        public final String getStaticServer() {
            // Returns the stored value even when unset.
            return staticServer_;
        }
        /**
         * <code>optional string staticServer = 2;</code>
         */
        public final ByteString
        getStaticServerBytes() {
            // Creates a new UTF-8 ByteString on each call.
            return ByteString.copyFromUtf8(staticServer_);
        }
        /**
         * <code>optional string staticServer = 2;</code>
         */
        private void setStaticServer(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            // Sets bit 0x01 after the null check.
            staticServer_ = value;
        }
        /**
         * <code>optional string staticServer = 2;</code>
         */
        private void clearStaticServer() {
            bitField0_ = (bitField0_ & ~0x00000001);
            // Restores the default instance's value and clears bit 0x01.
            staticServer_ = getDefaultInstance().getStaticServer();
        }
        /**
         * <code>optional string staticServer = 2;</code>
         */
        private void setStaticServerBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            // Decodes the bytes as UTF-8 before storing.
            staticServer_ = value.toStringUtf8();
        }
        
        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            // Repeated field 1 is written first because its number is lower, even though
            // staticServer is the field with the presence bit.
            for (int i = 0; i < themeSettings_.size(); i++) {
                output.writeMessage(1, themeSettings_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Written only when bit 0x01 is set.
                output.writeString(2, getStaticServer());
            }
            // Unknown fields go last.
            unknownFields.writeTo(output);
        }
        
        @Override
        public final int getSerializedSize() {
            // Returns the cached size unless it is still -1.
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            
            size = 0;
            for (int i = 0; i < themeSettings_.size(); i++) {
                // Each theme adds its own size plus a one-byte tag and a varint length. For
                // example, a 300-byte theme needs a two-byte length, so it adds 1 + 2 + 300 = 303
                // bytes.
                size += CodedOutputStream.computeMessageSize(1, themeSettings_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // A present string costs a tag byte, its length varint and its UTF-8 bytes.
                size += CodedOutputStream.computeStringSize(2, getStaticServer());
            }
            size += unknownFields.getSerializedSize();
            // Caches the total for later calls.
            memoizedSerializedSize = size;
            return size;
        }
        
        public static ThemeSettings parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses a ThemeSettings; any invalid theme inside makes the parse fail.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ThemeSettings parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ThemeSettings parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // byte[] form of the same parse.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ThemeSettings parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ThemeSettings parseFrom(InputStream input)
                throws IOException {
            // Reads the whole stream as one message.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ThemeSettings parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ThemeSettings parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads one length-prefixed message.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ThemeSettings parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ThemeSettings parseFrom(
                CodedInputStream input)
                throws IOException {
            // Parses within the caller's CodedInputStream limits.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ThemeSettings parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static Builder newBuilder() {
            // New builder holding a copy of the default values.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(ThemeSettings prototype) {
            // Builder holding prototype's fields, merged onto a copy of the empty default.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }
        
        /**
         * Protobuf type {@code ThemeSettings}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ThemeSettings, Builder> implements
                ThemeSettingsOrBuilder {
            // Construct using ThemeSettings.newBuilder()
            private Builder() {
                // Builder tied to DEFAULT_INSTANCE.
                super(DEFAULT_INSTANCE);
            }
        }
        
        /**
         * Dispatcher for the top-level message.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh message with no themes.
                    return new ThemeSettings();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    // Memo shortcut before the real checks.
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;
                    
                    boolean shouldMemoize = (Boolean) arg0;
                    // Checks each theme in turn and stops at the first failure; an empty list
                    // passes.
                    for (int i = 0; i < getThemeSettingsCount(); i++) {
                        if (!getThemeSettings(i).isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    // Caches success when arg0 allows it.
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the theme list.
                    themeSettings_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    // Fresh Builder starting from DEFAULT_INSTANCE.
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor =
                            (GeneratedMessageLite.Visitor) arg0;
                    ThemeSettings other = (ThemeSettings) arg1;
                    // For a merge, protobuf rules append the other message's themes after this
                    // one's.
                    themeSettings_= visitor.visitList(
                            themeSettings_, other.themeSettings_);
                    // The string is visited with both presence flags.
                    staticServer_ = visitor.visitString(
                            hasStaticServer(), staticServer_,
                            other.hasStaticServer(), other.staticServer_);
                    // The merge visitor ORs in the other message's presence bit.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Parse loop for the top-level message, one tag per pass.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 appends one ThemeSetting parsed by its own parser, after
                                // making the list mutable.
                                case 10: {
                                    if (!themeSettings_.isModifiable()) {
                                        themeSettings_ =
                                                GeneratedMessageLite.mutableCopy(themeSettings_);
                                    }
                                    themeSettings_.add(
                                            input.readMessage(ThemeSetting.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 18, field 2, sets staticServer and bit 0x01; a later
                                // occurrence replaces the earlier one.
                                case 18: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000001;
                                    staticServer_ = s;
                                    break;
                                }
                                // Any other tag is stored as an unknown field. A false result ends
                                // the message at an end-group tag.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly parsed message before wrapping the exception.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e.getMessage());
                            ex.setUnfinishedMessage(this);
                            throw new RuntimeException(ex);
                        } finally {
                        }
                    }
                }
                // Reached by fall-through after the parse loop, as well as directly.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazy parser creation with double-checked locking on this class.
                    if (PARSER == null) {
                        synchronized (ThemeSettings.class) {
                            if (PARSER == null) {
                                PARSER =
                                        new DefaultInstanceBasedParser(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }
        
        /**
         * Shared frozen template for ThemeSettings.
         */
        private static final ThemeSettings DEFAULT_INSTANCE;
        static {
            // Created and frozen in the static initialiser, which freezes its theme list.
            DEFAULT_INSTANCE = new ThemeSettings();
            DEFAULT_INSTANCE.makeImmutable();
        }
        
        public static ThemeSettings getDefaultInstance() {
            // Same instance on every call.
            return DEFAULT_INSTANCE;
        }
        
        /**
         * Written only inside the synchronized block in GET_PARSER.
         */
        private static volatile Parser<ThemeSettings> PARSER;
        
        public static Parser<ThemeSettings> parser() {
            // Returns the one shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    
    /**
     * Interface with no members; it serves only as a type for the top-level message.
     */
    public interface ThemeSettingsOrBuilder extends
            MessageLiteOrBuilder {
        
    }
}
