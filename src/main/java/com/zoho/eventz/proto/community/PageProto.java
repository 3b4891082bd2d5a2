/*
 * Defines an immutable protocol-buffer message for a page: an id, name, localized title, an
 * ordered list of sections, three flags, a route name and optional banner and footer sections.
 * Presence of every singular field is tracked as one bit in a shared int mask, which the
 * has-methods, writeTo, getSerializedSize and the parse loop all read. Instances are built only
 * through PageBuilder, which copies the instance before its first change and then calls the
 * private setters, or through the parse methods. All of them lead into dynamicMethod, where the
 * protobuf runtime asks for new instances, validation, merging, stream parsing and the parser.
 */
package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Outer holder class; it has no state of its own and only scopes the read interface and the Page
 * message.
 */
public final class PageProto {
    /**
     * Read-only view shared by Page and PageBuilder, so either can be passed where only reading is
     * needed; it declares no accessors beyond those of MessageLiteOrBuilder.
     */
    public interface PageOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Message type; public getters read the fields, while every mutator is private and reached
     * only through PageBuilder or the runtime hooks in dynamicMethod.
     */
    public static final class Page extends GeneratedMessageLite<Page, Page.PageBuilder> implements PageOrBuilder {
        /**
         * Strings start at the default instance's values and sections at the shared immutable
         * empty list, so no getter returns null for these; title and the two section messages stay
         * null until set, and their getters substitute the default instance.
         */
        private Page() {
            this.id_ = "";
            this.name_ = "";
            this.sections_ = GeneratedMessageLite.emptyProtobufList();
            this.routeName_ = "";
        }

        /**
         * Presence mask: 0x1 id, 0x2 name, 0x4 title, 0x8 hidden, 0x10 locked, 0x20 routeName,
         * 0x40 customPage, 0x80 bannerSection, 0x100 footerSection; the repeated sections field
         * has no bit, and its presence is simply a non-empty list.
         */
        private int bitField;

        // -1 = not yet computed, 0 = not initialized, 1 = initialized
        private byte memoizedIsInitialized = -1;

        public static final int ID_FIELD_NUMBER = 1;
        private String id_;

        /**
         * A field set to its default value still counts as present, because only the bit is
         * tested; for example, setId with the default string makes hasId true and id is written
         * out.
         */
        public final boolean hasId() {
            return (bitField & 1) == 1;
        }

        public final String getId() {
            return id_;
        }

        /**
         * Encodes to UTF-8 on every call rather than caching, so each call builds a new
         * ByteString.
         */
        public final ByteString getIdBytes() {
            return ByteString.copyFromUtf8(id_);
        }

        /**
         * Null is rejected before the bit is set, so a failed call leaves both the mask and the
         * old value unchanged.
         */
        private void setId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00000001;
            id_ = value;
        }

        /**
         * Clears the bit first and then restores the default instance's id; after this, writeTo
         * skips field 1.
         */
        private void clearId() {
            bitField = (bitField & ~0x00000001);
            id_ = Page.getDefaultInstance().getId();
        }

        /**
         * Decodes the bytes as UTF-8 once here, and id_ keeps only the resulting String.
         */
        private void setIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00000001;
            id_ = value.toStringUtf8();
        }

        public static final int NAME_FIELD_NUMBER = 2;
        private String name_;

        /**
         * Same pattern as id, but on bit 0x2.
         */
        public final boolean hasName() {
            return (bitField & 2) == 2;
        }

        public final String getName() {
            return name_;
        }

        public final ByteString getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }

        private void setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00000002;
            name_ = value;
        }

        /**
         * Resets to the default instance's name and drops bit 0x2, so field 2 is no longer written
         * or counted in the size.
         */
        private void clearName() {
            bitField = (bitField & ~0x00000002);
            name_ = Page.getDefaultInstance().getName();
        }

        private void setNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00000002;
            name_ = value.toStringUtf8();
        }

        public static final int TITLE_FIELD_NUMBER = 3;
        private LocalizedStringProto.LocalizedString title_;

        /**
         * Tests the bit, not title_, so a title merged in as an empty default message still counts
         * as present.
         */
        public final boolean hasTitle() {
            return (bitField & 4) == 4;
        }

        /**
         * Never returns null: an unset title reads as the LocalizedString default instance, which
         * is also what writeTo and the size code serialize if the bit is set.
         */
        public final LocalizedStringProto.LocalizedString getTitle() {
            return title_ == null ? LocalizedStringProto.LocalizedString.getDefaultInstance() : title_;
        }

        private void setTitle(LocalizedStringProto.LocalizedString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            title_ = value;
            bitField |= 0x00000004;
        }

        /**
         * The builder is built here, so later changes to that builder do not reach this page's
         * title.
         */
        private void setTitle(LocalizedStringProto.LocalizedString.LocalizedStringBuilder builderForValue) {
            title_ = (LocalizedStringProto.LocalizedString) builderForValue.build();
            bitField |= 0x00000004;
        }

        /**
         * Merges field by field into an existing non-default title through a new builder; when
         * there is no title yet, or only the default one, the value simply replaces it, because
         * merging into an empty message would give the same result.
         */
        private void mergeTitle(LocalizedStringProto.LocalizedString value) {
            if (title_ != null &&
                    title_ != LocalizedStringProto.LocalizedString.getDefaultInstance()) {
                // buildPartial is used so a merged title that lacks its own required fields is
                // still kept; the check happens later, in IS_INITIALIZED.
                title_ = (LocalizedStringProto.LocalizedString) ((LocalizedStringProto.LocalizedString.LocalizedStringBuilder) LocalizedStringProto.LocalizedString.newBuilder(title_).mergeFrom(value)).buildPartial();
            } else {
                title_ = value;
            }
            bitField |= 0x00000004;
        }

        /**
         * Nulling the reference, not assigning the default, keeps getTitle's fallback and
         * mergeTitle's replace branch working after a clear.
         */
        private void clearTitle() {
            title_ = null;
            bitField = (bitField & ~0x00000004);
        }

        public static final int SECTIONS_FIELD_NUMBER = 4;
        /**
         * May hold the shared immutable empty list or a list frozen by MAKE_IMMUTABLE, so every
         * mutator must call ensureSectionsIsMutable first.
         */
        private Internal.ProtobufList<SectionProto.Section> sections_;

        /**
         * Returns the backing list itself; once the message is immutable, any attempt to change it
         * through this reference fails.
         */
        public final List<SectionProto.Section> getSectionsList() {
            return sections_;
        }

        public final List<? extends SectionProto.SectionOrBuilder> getSectionsOrBuilderList() {
            return sections_;
        }

        public final int getSectionsCount() {
            return sections_.size();
        }

        /**
         * Index bounds are those of the list; an index outside 0..count-1 throws.
         */
        public final SectionProto.Section getSections(int index) {
            return sections_.get(index);
        }

        public final SectionProto.SectionOrBuilder getSectionsOrBuilder(
                int index) {
            return sections_.get(index);
        }

        /**
         * Copy-on-write: the first change after construction or freezing swaps in a modifiable
         * copy, so the shared empty list and frozen lists are never changed.
         */
        private void ensureSectionsIsMutable() {
            if (!sections_.isModifiable()) {
                sections_ = GeneratedMessageLite.mutableCopy(sections_);
            }
        }

        /**
         * Null is rejected before the copy is made, so a rejected call does not replace the list.
         */
        private void setSections(
                int index, SectionProto.Section value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSectionsIsMutable();
            sections_.set(index, value);
        }

        /**
         * Builds the section at call time; the stored element is independent of the builder.
         */
        private void setSections(
                int index, SectionProto.Section.SectionBuilder builderForValue) {
            ensureSectionsIsMutable();
            sections_.set(index, (SectionProto.Section) builderForValue.build());
        }

        private void addSections(SectionProto.Section value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSectionsIsMutable();
            sections_.add(value);
        }

        /**
         * Inserts at index and shifts later elements; index may equal the count, which appends.
         */
        private void addSections(
                int index, SectionProto.Section value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSectionsIsMutable();
            sections_.add(index, value);
        }

        private void addSections(
                SectionProto.Section.SectionBuilder builderForValue) {
            ensureSectionsIsMutable();
            sections_.add((SectionProto.Section) builderForValue.build());
        }

        private void addSections(
                int index, SectionProto.Section.SectionBuilder builderForValue) {
            ensureSectionsIsMutable();
            sections_.add(index, (SectionProto.Section) builderForValue.build());
        }

        /**
         * Delegates to the library's addAll, which checks the values for null elements while
         * adding them.
         */
        private void addAllSections(
                Iterable<? extends SectionProto.Section> values) {
            ensureSectionsIsMutable();
            AbstractMessageLite.addAll(values, sections_);
        }

        /**
         * Sets the shared empty list again instead of clearing in place, so a frozen list held
         * elsewhere is left untouched; there is no presence bit to clear.
         */
        private void clearSections() {
            sections_ = GeneratedMessageLite.emptyProtobufList();
        }

        /**
         * Shifts later elements down; an out-of-range index throws from the list.
         */
        private void removeSections(int index) {
            ensureSectionsIsMutable();
            sections_.remove(index);
        }

        public static final int HIDDEN_FIELD_NUMBER = 5;
        private boolean hidden_;

        /**
         * Distinguishes an explicit false, with bit 0x8 set, from never set; both read false from
         * getHidden.
         */
        public final boolean hasHidden() {
            return (bitField & 8) == 8;
        }

        public final boolean getHidden() {
            return hidden_;
        }

        private void setHidden(boolean value) {
            bitField |= 0x00000008;
            hidden_ = value;
        }

        /**
         * Restores false and drops the bit, so field 5 is omitted from output.
         */
        private void clearHidden() {
            bitField = (bitField & ~0x00000008);
            hidden_ = false;
        }

        public static final int LOCKED_FIELD_NUMBER = 6;
        private boolean locked_;

        /**
         * Bit 0x10; same presence rules as hidden.
         */
        public final boolean hasLocked() {
            return (bitField & 16) == 16;
        }

        public final boolean getLocked() {
            return locked_;
        }

        private void setLocked(boolean value) {
            bitField |= 0x00000010;
            locked_ = value;
        }

        private void clearLocked() {
            bitField = (bitField & ~0x00000010);
            locked_ = false;
        }

        public static final int ROUTENAME_FIELD_NUMBER = 7;
        private String routeName_;

        /**
         * Bit 0x20; same string pattern as id and name.
         */
        public final boolean hasRouteName() {
            return (bitField & 32) == 32;
        }

        public final String getRouteName() {
            return routeName_;
        }

        public final ByteString getRouteNameBytes() {
            return ByteString.copyFromUtf8(routeName_);
        }

        private void setRouteName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00000020;
            routeName_ = value;
        }

        /**
         * Resets to the default instance's routeName and drops bit 0x20.
         */
        private void clearRouteName() {
            bitField = (bitField & ~0x00000020);
            routeName_ = Page.getDefaultInstance().getRouteName();
        }

        private void setRouteNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00000020;
            routeName_ = value.toStringUtf8();
        }

        public static final int CUSTOMPAGE_FIELD_NUMBER = 8;
        private boolean customPage_;

        /**
         * Bit 0x40; same presence rules as the other booleans.
         */
        public final boolean hasCustomPage() {
            return (bitField & 64) == 64;
        }

        public final boolean getCustomPage() {
            return customPage_;
        }

        private void setCustomPage(boolean value) {
            bitField |= 0x00000040;
            customPage_ = value;
        }

        private void clearCustomPage() {
            bitField = (bitField & ~0x00000040);
            customPage_ = false;
        }

        /**
         * Field numbers jump from 8 to 100 here; the wire tag for 100 needs two varint bytes, so
         * its tag in the parse switch is 802.
         */
        public static final int BANNERSECTION_FIELD_NUMBER = 100;
        private SectionProto.BannerSection bannerSection_;

        public final boolean hasBannerSection() {
            return (bitField & 128) == 128;
        }

        /**
         * Returns the BannerSection default instance when unset, never null.
         */
        public final SectionProto.BannerSection getBannerSection() {
            return bannerSection_ == null ? SectionProto.BannerSection.getDefaultInstance() : bannerSection_;
        }

        private void setBannerSection(SectionProto.BannerSection value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bannerSection_ = value;
            bitField |= 0x00000080;
        }

        private void setBannerSection(
                SectionProto.BannerSection.BannerSectionBuilder builderForValue) {
            bannerSection_ = (SectionProto.BannerSection) builderForValue.build();
            bitField |= 0x00000080;
        }

        /**
         * Same merge-or-replace rule as mergeTitle, applied to the banner section.
         */
        private void mergeBannerSection(SectionProto.BannerSection value) {
            if (bannerSection_ != null &&
                    bannerSection_ != SectionProto.BannerSection.getDefaultInstance()) {
                bannerSection_ = (SectionProto.BannerSection) ((SectionProto.BannerSection.BannerSectionBuilder) SectionProto.BannerSection.newBuilder(bannerSection_).mergeFrom(value)).buildPartial();
            } else {
                bannerSection_ = value;
            }
            bitField |= 0x00000080;
        }

        private void clearBannerSection() {
            bannerSection_ = null;
            bitField = (bitField & ~0x00000080);
        }

        /**
         * Field 105 is encoded with tag 842, which is 105 shifted left by 3, plus wire type 2.
         */
        public static final int FOOTERSECTION_FIELD_NUMBER = 105;
        private SectionProto.FooterSection footerSection_;

        public final boolean hasFooterSection() {
            return (bitField & 256) == 256;
        }

        public final SectionProto.FooterSection getFooterSection() {
            return footerSection_ == null ? SectionProto.FooterSection.getDefaultInstance() : footerSection_;
        }

        private void setFooterSection(SectionProto.FooterSection value) {
            if (value == null) {
                throw new NullPointerException();
            }
            footerSection_ = value;
            bitField |= 0x00000100;
        }

        private void setFooterSection(
                SectionProto.FooterSection.FooterSectionBuilder builderForValue) {
            footerSection_ = (SectionProto.FooterSection) builderForValue.build();
            bitField |= 0x00000100;
        }

        /**
         * Same merge-or-replace rule as mergeTitle, applied to the footer section.
         */
        private void mergeFooterSection(SectionProto.FooterSection value) {
            if (footerSection_ != null &&
                    footerSection_ != SectionProto.FooterSection.getDefaultInstance()) {
                footerSection_ = (SectionProto.FooterSection) ((SectionProto.FooterSection.FooterSectionBuilder) SectionProto.FooterSection.newBuilder(footerSection_).mergeFrom(value)).buildPartial();
            } else {
                footerSection_ = value;
            }
            bitField |= 0x00000100;
        }

        /**
         * Nulls the reference and drops bit 0x100, so hasFooterSection becomes false and the
         * getter falls back to the default.
         */
        private void clearFooterSection() {
            footerSection_ = null;
            bitField = (bitField & ~0x00000100);
        }

        /**
         * Writes the fields in ascending field-number order, only when their bit is set; sections
         * are written one length-delimited record per element. Unknown fields kept from parsing
         * are written last, so they survive a round trip.
         */
        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField & 0x00000001) == 0x00000001)) {
                output.writeString(1, getId());
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                output.writeString(2, getName());
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, getTitle());
            }
            // Each element is written under field 4 with no presence bit; an empty list writes
            // nothing.
            for (int i = 0; i < sections_.size(); i++) {
                output.writeMessage(4, sections_.get(i));
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                output.writeBool(5, hidden_);
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
                output.writeBool(6, locked_);
            }
            if (((bitField & 0x00000020) == 0x00000020)) {
                output.writeString(7, getRouteName());
            }
            if (((bitField & 0x00000040) == 0x00000040)) {
                output.writeBool(8, customPage_);
            }
            if (((bitField & 0x00000080) == 0x00000080)) {
                output.writeMessage(100, getBannerSection());
            }
            if (((bitField & 0x00000100) == 0x00000100)) {
                output.writeMessage(105, getFooterSection());
            }
            // Unknown fields kept during parsing are written back after every known field.
            unknownFields.writeTo(output);
        }

        /**
         * Must count exactly what writeTo emits, field by field and under the same bit tests, or
         * length-prefixed output would be corrupted.
         */
        @Override
        public final int getSerializedSize() {
            // -1 means not yet computed; since the message is immutable once built, the first
            // result stays valid and is cached.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                // For example, an id of "abc" costs 5 bytes: 1 tag byte, 1 length byte and 3 UTF-8
                // bytes.
                size += CodedOutputStream
                        .computeStringSize(1, getId());
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeStringSize(2, getName());
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeMessageSize(3, getTitle());
            }
            for (int i = 0; i < sections_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, sections_.get(i));
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                // A present boolean always costs 2 bytes here: 1 tag byte and 1 value byte,
                // whether it is true or false.
                size += CodedOutputStream
                        .computeBoolSize(5, hidden_);
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBoolSize(6, locked_);
            }
            if (((bitField & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeStringSize(7, getRouteName());
            }
            if (((bitField & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBoolSize(8, customPage_);
            }
            if (((bitField & 0x00000080) == 0x00000080)) {
                // The tag for field 100 costs 2 bytes, one more than the single-byte tags of
                // fields 1 to 8.
                size += CodedOutputStream
                        .computeMessageSize(100, getBannerSection());
            }
            if (((bitField & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeMessageSize(105, getFooterSection());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * All parse overloads use DEFAULT_INSTANCE as the prototype; malformed bytes surface as
         * InvalidProtocolBufferException, and stream input may also throw IOException.
         */
        static public Page parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        static public Page parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Page parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Page parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Page parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Page parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Page parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Page parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Page parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Page parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Page.PageBuilder newBuilder() {
            // Starts from the empty default instance; the builder copies it before the first set,
            // so DEFAULT_INSTANCE itself is never changed.
            return (Page.PageBuilder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies every set field of prototype into a fresh builder by merging; sections are
         * appended to the builder's empty list.
         */
        public static Page.PageBuilder newBuilder(Page prototype) {
            return (PageBuilder) ((PageBuilder) DEFAULT_INSTANCE
                    .toBuilder()).mergeFrom(prototype);
        }

        /**
         * Mutable front end: each setter copies the wrapped instance on first write and then calls
         * the page's private setter, returning this for chaining.
         */
        static public final class PageBuilder
                extends GeneratedMessageLite.Builder<
                Page, Page.PageBuilder>
                implements PageOrBuilder {
            /**
             * Wraps DEFAULT_INSTANCE until the first copyOnWrite gives the builder its own
             * instance.
             */
            private PageBuilder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * copyOnWrite must come before the call; otherwise a Page already handed out by build,
             * or the default instance, would be changed.
             */
            public final PageBuilder setId(String value) {
                copyOnWrite();
                ((Page) instance).setId(value);
                return this;
            }

            public final PageBuilder setName(String value) {
                copyOnWrite();
                ((Page) instance).setName(value);
                return this;
            }

            /**
             * A null value throws NullPointerException from Page.setTitle after the copy is made,
             * so the builder's title and presence bit are unchanged.
             */
            public final PageBuilder setTitle(LocalizedStringProto.LocalizedString value) {
                copyOnWrite();
                ((Page) instance).setTitle(value);

                return this;
            }
        }

        /**
         * Single entry point the protobuf runtime uses for instance creation, validation,
         * freezing, merging, parsing and parser access; any other request throws
         * UnsupportedOperationException.
         */
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Page();
                }
                case IS_INITIALIZED: {
                    // A cached answer short-circuits: 1 returns non-null, meaning initialized, and
                    // 0 returns null, meaning not.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }

                    // arg0 says whether to cache the result; only then is memoizedIsInitialized
                    // written.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Required fields are id, name and title; the first one missing ends the check
                    // with null.
                    if (!hasId()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasName()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasTitle()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // The title must also pass its own check, along with every section and any
                    // banner or footer that is present; unset optional messages are skipped.
                    if (!getTitle().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Each section is checked in order, so an empty list passes, while any single
                    // failing section makes the whole page uninitialized.
                    for (int i = 0; i < getSectionsCount(); i++) {
                        if (!getSections(i).isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (hasBannerSection()) {
                        if (!getBannerSection().isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (hasFooterSection()) {
                        if (!getFooterSection().isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                // Freezes only the section list; the other fields have no setter reachable once
                // the builder has finished.
                case MAKE_IMMUTABLE: {
                    sections_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new PageBuilder();
                }
                // Merge or copy step driven by the library's visitor, which decides each singular
                // field from both sides' presence flags and combines or chooses the message and
                // list fields.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Page other = (Page) arg1;
                    id_ = visitor.visitString(
                            hasId(), id_,
                            other.hasId(), other.id_);
                    name_ = visitor.visitString(
                            hasName(), name_,
                            other.hasName(), other.name_);
                    title_ = (LocalizedStringProto.LocalizedString) visitor.visitMessage(
                            title_, other.title_);
                    sections_ = visitor.visitList(sections_,
                            other.sections_);
                    hidden_ = visitor.visitBoolean(
                            hasHidden(), hidden_,
                            other.hasHidden(), other.hidden_);
                    locked_ = visitor.visitBoolean(
                            hasLocked(), locked_,
                            other.hasLocked(), other.locked_);
                    routeName_ = visitor.visitString(
                            hasRouteName(), routeName_,
                            other.hasRouteName(), other.routeName_);
                    customPage_ = visitor.visitBoolean(
                            hasCustomPage(), customPage_,
                            other.hasCustomPage(), other.customPage_);
                    bannerSection_ = (SectionProto.BannerSection) visitor.visitMessage(
                            bannerSection_, other.bannerSection_);
                    footerSection_ = (SectionProto.FooterSection) visitor.visitMessage(
                            footerSection_, other.footerSection_);
                    // The mask is OR-ed only for the merge visitor, so fields present on either
                    // side end up present; other visitors leave bitField as it is.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        bitField |= other.bitField;
                    }
                    return this;
                }
                // Reads tag after tag until end of input (tag 0) or an end-group tag; each tag is
                // the field number shifted left by 3 plus the wire type, for example 10 = 1<<3|2
                // for id and 40 = 5<<3|0 for hidden.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // An unrecognized tag is stored among the unknown fields; a
                                    // false result, which an end-group tag gives, ends the loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    String s = input.readString();
                                    bitField |= 0x00000001;
                                    id_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.readString();
                                    bitField |= 0x00000002;
                                    name_ = s;
                                    break;
                                }
                                // Tag 26 is field 3 with wire type 2; a repeated occurrence merges
                                // into the title parsed so far instead of replacing it, keeping
                                // earlier subfields.
                                case 26: {
                                    LocalizedStringProto.LocalizedString.LocalizedStringBuilder subBuilder = null;
                                    // The bit, not a null check, decides whether to merge; this
                                    // holds because the bit and a non-null title_ are always set
                                    // together.
                                    if (((bitField & 0x00000004) == 0x00000004)) {
                                        subBuilder = (LocalizedStringProto.LocalizedString.LocalizedStringBuilder) title_.toBuilder();
                                    }
                                    title_ =
                                            (LocalizedStringProto.LocalizedString) input.readMessage(
                                                    LocalizedStringProto.LocalizedString.parser(),
                                                    extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(title_);
                                        title_ = (LocalizedStringProto.LocalizedString) subBuilder.buildPartial();
                                    }
                                    bitField |= 0x00000004;
                                    break;
                                }
                                case 34: {
                                    // The list may be the shared immutable empty one, so it is
                                    // copied before the first add; elements keep their wire order.
                                    if (!sections_.isModifiable()) {
                                        sections_ = mutableCopy(sections_);
                                    }
                                    sections_.add(
                                            (SectionProto.Section) input.readMessage(
                                                    SectionProto.Section.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 40 is field 5 varint, and 48 and 64 are fields 6 and 8; a
                                // repeated boolean keeps the last value read.
                                case 40: {
                                    bitField |= 0x00000008;
                                    hidden_ = input.readBool();
                                    break;
                                }
                                case 48: {
                                    bitField |= 0x00000010;
                                    locked_ = input.readBool();
                                    break;
                                }
                                // Tag 58 is field 7 with wire type 2; a repeated occurrence simply
                                // overwrites the route name.
                                case 58: {
                                    String s = input.readString();
                                    bitField |= 0x00000020;
                                    routeName_ = s;
                                    break;
                                }
                                case 64: {
                                    bitField |= 0x00000040;
                                    customPage_ = input.readBool();
                                    break;
                                }
                                // Tag 802 is field 100 with wire type 2; it uses the same
                                // merge-on-repeat handling as the title.
                                case 802: {
                                    SectionProto.BannerSection.BannerSectionBuilder subBuilder = null;
                                    if (((bitField & 0x00000080) == 0x00000080)) {
                                        subBuilder = (SectionProto.BannerSection.BannerSectionBuilder) bannerSection_.toBuilder();
                                    }
                                    bannerSection_ =
                                            (SectionProto.BannerSection) input.readMessage(
                                                    SectionProto.BannerSection.parser(),
                                                    extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(bannerSection_);
                                        bannerSection_ = (SectionProto.BannerSection) subBuilder.buildPartial();
                                    }
                                    bitField |= 0x00000080;
                                    break;
                                }
                                // Tag 842 is field 105 with wire type 2, also merged on repeat.
                                case 842: {
                                    SectionProto.FooterSection.FooterSectionBuilder subBuilder = null;
                                    if (((bitField & 0x00000100) == 0x00000100)) {
                                        subBuilder = (SectionProto.FooterSection.FooterSectionBuilder) footerSection_.toBuilder();
                                    }
                                    footerSection_ =
                                            (SectionProto.FooterSection) input.readMessage(
                                                    SectionProto.FooterSection.parser(),
                                                    extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(footerSection_);
                                        footerSection_ = (SectionProto.FooterSection) subBuilder.buildPartial();
                                    }
                                    bitField |= 0x00000100;
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Both failure kinds leave as a RuntimeException wrapping a InvalidProtocolBufferException; an
                            // IOException becomes a InvalidProtocolBufferException that keeps its message.
                            e.setUnfinishedMessage(this);
                            // The partially filled page is attached to the exception, so callers
                            // can inspect what was read before the failure.
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // Catch order matters: the first catch takes the subclass, and this
                            // one handles every other IOException, wrapping it in a parse
                            // exception that keeps only its message text.
                            InvalidProtocolBufferException pe = new InvalidProtocolBufferException(e.getMessage());
                            pe.setUnfinishedMessage(this);
                            throw new RuntimeException(pe);
                        }
                    }
                }
                // When the parse loop ends without an exception, control falls through from the
                // stream case into this one, so the runtime receives DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation; PARSER is volatile, so a thread that sees it
                    // non-null also sees a fully built parser, and at most one is created under
                    // the class lock.
                    if (PARSER == null) {
                        synchronized (Page.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<Page>(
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
         * Shared empty prototype, used by parsing, newBuilder, the getters' fallbacks and the
         * clear methods.
         */
        private static final Page DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new Page();
            // Freezes the empty section list, so the default instance cannot be changed through
            // the list returned by getSectionsList.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Page getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Page> PARSER;

        /**
         * Goes through the instance method, which asks dynamicMethod for GET_PARSER, so this and
         * PARSER return the same lazily built object.
         */
        public static Parser<Page> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
