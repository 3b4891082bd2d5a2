/*
 * Defines protocol-buffer lite message types for a community site record: CommunitySite, its
 * nested Logo, and Language. Each message tracks its singular fields with a bitField0_ presence
 * mask. Repeated fields live in ProtobufLists that start as a shared empty list and are copied on
 * the first write. Bytes come in through the MERGE_FROM_STREAM case of dynamicMethod, which the
 * library reaches from the static parseFrom overloads, and go out through writeTo, whose layout
 * getSerializedSize must mirror exactly. Private setters are reached only through the nested
 * builders, and each type's frozen DEFAULT_INSTANCE anchors parsing, building and default values.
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
 * Only holds the message classes and their marker interfaces; it has no state or methods of its
 * own.
 */
public final class CommunitySiteProto {

    /**
     * Site message with eight singular fields tracked in bitField0_ and four repeated fields
     * (pages, languages, channels, messages); IS_INITIALIZED requires id, languageId, theme,
     * favIcon and appVersion to be present, and checks nested messages in turn.
     */
    public static final class CommunitySite extends
            GeneratedMessageLite<
                CommunitySite, CommunitySite.CommunitySiteBuilder> implements
            CommunitySiteOrBuilder {
        /**
         * Private, so instances come only from DEFAULT_INSTANCE, NEW_MUTABLE_INSTANCE or a
         * builder; string fields start at "" and message fields at null.
         */
        private CommunitySite() {
        }
        // Presence bits of the singular fields
        private int bitField0_;
        /**
         * Cached answer of IS_INITIALIZED: -1 not yet computed, 1 known complete, 0 known to lack
         * a required field; it is written only when the caller asks for memoizing.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Wire number of id; combined with wire type 2 it gives tag 10 in MERGE_FROM_STREAM (1 <<
         * 3 | 2 = 10).
         */
        public static final int ID_FIELD_NUMBER = 1;
        private String id_ = "";

        /**
         * Presence is read from the bit, not from the value, so an id explicitly set to "" still
         * reports true and is serialized.
         */
        public boolean hasId() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns "" rather than null when unset; only hasId tells unset apart from empty.
         */
        public String getId() {
          return id_;
        }

        /**
         * Encodes id_ as UTF-8 on every call; nothing is cached, so repeated calls build a new
         * ByteString each time.
         */
        public ByteString getIdBytes() {
          return ByteString.copyFromUtf8(id_);
        }

        /**
         * Null is rejected before the bit is touched, so a failed call leaves both bit and value
         * unchanged.
         */
        private void setId(
            String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          id_ = value;
        }

        /**
         * Clears bit 0x01 so writeTo and getSerializedSize skip field 1, and copies the default
         * instance's id back into id_.
         */
        private void clearId() {
          bitField0_ = (bitField0_ & ~0x00000001);
          id_ = getDefaultInstance().getId();
        }

        /**
         * Decodes the bytes as UTF-8 before storing; the field is always held as a String, never
         * as raw bytes.
         */
        private void setIdBytes(
            ByteString value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          id_ = value.toStringUtf8();
        }

        /**
         * Field 2, bit 0x02, read under tag 18 (2 << 3 | 2); IS_INITIALIZED does not check it, so
         * it is optional.
         */
        public static final int UNIQUEKEY_FIELD_NUMBER = 2;
        private String uniqueKey_ = "";

        public boolean hasUniqueKey() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getUniqueKey() {
          return uniqueKey_;
        }

        public ByteString getUniqueKeyBytes() {
          return ByteString.copyFromUtf8(uniqueKey_);
        }

        private void setUniqueKey(
            String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000002;
          uniqueKey_ = value;
        }

        private void clearUniqueKey() {
          bitField0_ = (bitField0_ & ~0x00000002);
          uniqueKey_ = getDefaultInstance().getUniqueKey();
        }

        private void setUniqueKeyBytes(
            ByteString value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000002;
          uniqueKey_ = value.toStringUtf8();
        }

        /**
         * Repeated field 3. It starts as the shared empty list, which is not modifiable, so every
         * mutator must run ensurePagesIsMutable before writing.
         */
        public static final int PAGES_FIELD_NUMBER = 3;
        private Internal.ProtobufList<
            PageProto.Page> pages_ =
            emptyProtobufList();

        /**
         * Returns the backing list itself, not a copy; once MAKE_IMMUTABLE has frozen it, attempts
         * to change it through this reference fail.
         */
        public List<PageProto.Page> getPagesList() {
          return pages_;
        }

        /**
         * Same list, seen through the read-only element interface; no copy is made.
         */
        public List<? extends PageProto.PageOrBuilder>
            getPagesOrBuilderList() {
          return pages_;
        }

        public int getPagesCount() {
          return pages_.size();
        }

        /**
         * Delegates to List.get, so an index outside 0 to count minus 1 throws
         * IndexOutOfBoundsException.
         */
        public PageProto.Page getPages(int index) {
          return pages_.get(index);
        }

        public PageProto.PageOrBuilder getPagesOrBuilder(
            int index) {
          return pages_.get(index);
        }
        /**
         * Swaps in a modifiable copy when the current list is the shared empty list or has been
         * frozen; the original list is left as it was, so instances that share it see no change.
         */
        private void ensurePagesIsMutable() {
          if (!pages_.isModifiable()) {
            pages_ =
                mutableCopy(pages_);
          }
        }

        /**
         * Replaces the element at index; unlike add it cannot grow the list, so index must be
         * below getPagesCount().
         */
        private void setPages(
            int index, PageProto.Page value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePagesIsMutable();
          pages_.set(index, value);
        }

        /**
         * Stores the message produced by build(), not the builder, at the given position.
         */
        private void setPages(
            int index, PageProto.Page.PageBuilder builderForValue) {
          ensurePagesIsMutable();
          pages_.set(index, builderForValue.build());
        }

        /**
         * Appends at the end; duplicates are kept, since a repeated field has no uniqueness rule.
         */
        private void addPages(PageProto.Page value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePagesIsMutable();
          pages_.add(value);
        }

        /**
         * Inserts at index and shifts later elements right; index may equal the count, which
         * appends.
         */
        private void addPages(
            int index, PageProto.Page value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePagesIsMutable();
          pages_.add(index, value);
        }

        private void addPages(
            PageProto.Page.PageBuilder builderForValue) {
          ensurePagesIsMutable();
          pages_.add(builderForValue.build());
        }

        private void addPages(
            int index, PageProto.Page.PageBuilder builderForValue) {
          ensurePagesIsMutable();
          pages_.add(index, builderForValue.build());
        }

        /**
         * Copies each element of values into the list through the library helper, which checks
         * elements for null as it goes.
         */
        private void addAllPages(
            Iterable<? extends PageProto.Page> values) {
          ensurePagesIsMutable();
          AbstractMessageLite.addAll(
              values, pages_);
        }

        /**
         * Points back at the shared empty list instead of clearing in place, so a frozen or shared
         * list is never changed; the next add copies again.
         */
        private void clearPages() {
          pages_ = emptyProtobufList();
        }

        /**
         * Copies first if needed, then removes by position; an out-of-range index throws.
         */
        private void removePages(int index) {
          ensurePagesIsMutable();
          pages_.remove(index);
        }

        /**
         * Field 4, bit 0x04, tag 34 (4 << 3 | 2); required by IS_INITIALIZED.
         */
        public static final int LANGUAGEID_FIELD_NUMBER = 4;
        private String languageId_ = "";

        public boolean hasLanguageId() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getLanguageId() {
          return languageId_;
        }

        public ByteString getLanguageIdBytes() {
          return ByteString.copyFromUtf8(languageId_);
        }

        private void setLanguageId(
            String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000004;
          languageId_ = value;
        }

        private void clearLanguageId() {
          bitField0_ = (bitField0_ & ~0x00000004);
          languageId_ = getDefaultInstance().getLanguageId();
        }

        private void setLanguageIdBytes(
            ByteString value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000004;
          languageId_ = value.toStringUtf8();
        }

        /**
         * Repeated field 5 holding the Language type declared below; IS_INITIALIZED checks each
         * element for its own required fields.
         */
        public static final int LANGUAGES_FIELD_NUMBER = 5;
        private Internal.ProtobufList<
            Language> languages_ =
            emptyProtobufList();

        public List<Language> getLanguagesList() {
          return languages_;
        }

        public List<? extends LanguageOrBuilder>
            getLanguagesOrBuilderList() {
          return languages_;
        }

        public int getLanguagesCount() {
          return languages_.size();
        }

        public Language getLanguages(int index) {
          return languages_.get(index);
        }

        public LanguageOrBuilder getLanguagesOrBuilder(
            int index) {
          return languages_.get(index);
        }
        /**
         * Same copy-before-write rule as for pages: the shared empty list or a frozen list is
         * replaced by a modifiable copy.
         */
        private void ensureLanguagesIsMutable() {
          if (!languages_.isModifiable()) {
            languages_ =
                mutableCopy(languages_);
          }
        }

        private void setLanguages(
            int index, Language value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLanguagesIsMutable();
          languages_.set(index, value);
        }

        private void setLanguages(
            int index, Language.LanguageBuilder builderForValue) {
          ensureLanguagesIsMutable();
          languages_.set(index, builderForValue.build());
        }

        private void addLanguages(Language value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLanguagesIsMutable();
          languages_.add(value);
        }

        private void addLanguages(
            int index, Language value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLanguagesIsMutable();
          languages_.add(index, value);
        }

        private void addLanguages(
            Language.LanguageBuilder builderForValue) {
          ensureLanguagesIsMutable();
          languages_.add(builderForValue.build());
        }

        private void addLanguages(
            int index, Language.LanguageBuilder builderForValue) {
          ensureLanguagesIsMutable();
          languages_.add(index, builderForValue.build());
        }

        private void addAllLanguages(
            Iterable<? extends Language> values) {
          ensureLanguagesIsMutable();
          AbstractMessageLite.addAll(
              values, languages_);
        }

        /**
         * Resets to the shared empty list; the next add copies it through
         * ensureLanguagesIsMutable.
         */
        private void clearLanguages() {
          languages_ = emptyProtobufList();
        }

        private void removeLanguages(int index) {
          ensureLanguagesIsMutable();
          languages_.remove(index);
        }

        /**
         * Repeated field 6, tag 50 (6 << 3 | 2); it is the only field that CommunitySiteBuilder
         * exposes for writing.
         */
        public static final int CHANNELS_FIELD_NUMBER = 6;
        private Internal.ProtobufList<
            ChannelProto.Channel> channels_ =
            emptyProtobufList();

        public List<ChannelProto.Channel> getChannelsList() {
          return channels_;
        }

        public List<? extends ChannelProto.ChannelOrBuilder>
            getChannelsOrBuilderList() {
          return channels_;
        }

        public int getChannelsCount() {
          return channels_.size();
        }

        public ChannelProto.Channel getChannels(int index) {
          return channels_.get(index);
        }

        public ChannelProto.ChannelOrBuilder getChannelsOrBuilder(
            int index) {
          return channels_.get(index);
        }
        /**
         * Runs inside the private mutators that the builder's addChannels and addAllChannels reach
         * after copyOnWrite has given the builder its own instance.
         */
        private void ensureChannelsIsMutable() {
          if (!channels_.isModifiable()) {
            channels_ =
                mutableCopy(channels_);
          }
        }

        private void setChannels(
            int index, ChannelProto.Channel value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureChannelsIsMutable();
          channels_.set(index, value);
        }

        private void setChannels(
            int index, ChannelProto.Channel.ChannelBuilder builderForValue) {
          ensureChannelsIsMutable();
          channels_.set(index, builderForValue.build());
        }

        private void addChannels(ChannelProto.Channel value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureChannelsIsMutable();
          channels_.add(value);
        }

        private void addChannels(
            int index, ChannelProto.Channel value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureChannelsIsMutable();
          channels_.add(index, value);
        }

        private void addChannels(
            ChannelProto.Channel.ChannelBuilder builderForValue) {
          ensureChannelsIsMutable();
          channels_.add(builderForValue.build());
        }

        private void addChannels(
            int index, ChannelProto.Channel.ChannelBuilder builderForValue) {
          ensureChannelsIsMutable();
          channels_.add(index, builderForValue.build());
        }

        private void addAllChannels(
            Iterable<? extends ChannelProto.Channel> values) {
          ensureChannelsIsMutable();
          AbstractMessageLite.addAll(
              values, channels_);
        }

        /**
         * Reassigns the shared empty list rather than clearing the current one, which may be
         * frozen or shared.
         */
        private void clearChannels() {
          channels_ = emptyProtobufList();
        }

        private void removeChannels(int index) {
          ensureChannelsIsMutable();
          channels_.remove(index);
        }

        /**
         * Repeated field 7 of MessagePair elements, tag 58 (7 << 3 | 2); elements keep the order
         * in which they were added or read.
         */
        public static final int MESSAGES_FIELD_NUMBER = 7;
        private Internal.ProtobufList<
            MessagePairProto.MessagePair> messages_ =
            emptyProtobufList();

        public List<MessagePairProto.MessagePair> getMessagesList() {
          return messages_;
        }

        public List<? extends MessagePairProto.MessagePairOrBuilder>
            getMessagesOrBuilderList() {
          return messages_;
        }

        public int getMessagesCount() {
          return messages_.size();
        }

        public MessagePairProto.MessagePair getMessages(int index) {
          return messages_.get(index);
        }

        public MessagePairProto.MessagePairOrBuilder getMessagesOrBuilder(
            int index) {
          return messages_.get(index);
        }
        /**
         * Same copy-before-write rule as the other repeated fields.
         */
        private void ensureMessagesIsMutable() {
          if (!messages_.isModifiable()) {
            messages_ =
                mutableCopy(messages_);
          }
        }

        private void setMessages(
            int index, MessagePairProto.MessagePair value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMessagesIsMutable();
          messages_.set(index, value);
        }

        private void setMessages(
            int index, MessagePairProto.MessagePair.MessagePairBuilder builderForValue) {
          ensureMessagesIsMutable();
          messages_.set(index, builderForValue.build());
        }

        private void addMessages(MessagePairProto.MessagePair value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMessagesIsMutable();
          messages_.add(value);
        }

        private void addMessages(
            int index, MessagePairProto.MessagePair value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMessagesIsMutable();
          messages_.add(index, value);
        }

        private void addMessages(
            MessagePairProto.MessagePair.MessagePairBuilder builderForValue) {
          ensureMessagesIsMutable();
          messages_.add(builderForValue.build());
        }

        private void addMessages(
            int index, MessagePairProto.MessagePair.MessagePairBuilder builderForValue) {
          ensureMessagesIsMutable();
          messages_.add(index, builderForValue.build());
        }

        private void addAllMessages(
            Iterable<? extends MessagePairProto.MessagePair> values) {
          ensureMessagesIsMutable();
          AbstractMessageLite.addAll(
              values, messages_);
        }

        /**
         * Resets to the shared empty list; nothing is removed from the previous list object.
         */
        private void clearMessages() {
          messages_ = emptyProtobufList();
        }

        private void removeMessages(int index) {
          ensureMessagesIsMutable();
          messages_.remove(index);
        }

        /**
         * Singular message field 8 under bit 0x08; it stays null until set, and getTheme hands out
         * the default Theme in that case.
         */
        public static final int THEME_FIELD_NUMBER = 8;
        private ThemeProto.Theme theme_;

        /**
         * Relies on the bit, not on theme_ being non-null; setters, merge and clear update both
         * together.
         */
        public boolean hasTheme() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Never returns null: an unset field reads as the immutable default Theme.
         */
        public ThemeProto.Theme getTheme() {
          return theme_ == null ? ThemeProto.Theme.getDefaultInstance() : theme_;
        }

        /**
         * Unlike the string setters, the value is stored before the bit is set; the null check
         * comes first, so a failing call changes neither.
         */
        private void setTheme(ThemeProto.Theme value) {
          if (value == null) {
            throw new NullPointerException();
          }
          theme_ = value;
          bitField0_ |= 0x00000008;
        }

        /**
         * Stores a built Theme and marks the field present.
         */
        private void setTheme(
            ThemeProto.Theme.ThemeBuilder builderForValue) {
          theme_ = builderForValue.build();
          bitField0_ |= 0x00000008;
        }

        /**
         * When a non-default Theme is already held, the incoming one is merged into a copy of it
         * and finished with buildPartial, which skips required-field checks; otherwise the value
         * simply replaces it. Example: held theme has field A set, value sets B, so the result has
         * both, with value winning where both set the same singular field.
         */
        private void mergeTheme(ThemeProto.Theme value) {
          if (theme_ != null &&
              theme_ != ThemeProto.Theme.getDefaultInstance()) {
            theme_ =
              ThemeProto.Theme.newBuilder(theme_).mergeFrom(value).buildPartial();
          } else {
            theme_ = value;
          }
          bitField0_ |= 0x00000008;
        }

        /**
         * Nulls the reference and clears bit 0x08, so getTheme falls back to the default and
         * writeTo omits field 8.
         */
        private void clearTheme() {  theme_ = null;
          bitField0_ = (bitField0_ & ~0x00000008);
        }

        /**
         * Field 9 under bit 0x10, holding an Image; IS_INITIALIZED requires it to be present and
         * checks its own required fields.
         */
        public static final int FAVICON_FIELD_NUMBER = 9;
        private ImageProto.Image favIcon_;

        public boolean hasFavIcon() {
          return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Returns the default Image instead of null when unset.
         */
        public ImageProto.Image getFavIcon() {
          return favIcon_ == null ? ImageProto.Image.getDefaultInstance() : favIcon_;
        }

        private void setFavIcon(ImageProto.Image value) {
          if (value == null) {
            throw new NullPointerException();
          }
          favIcon_ = value;
          bitField0_ |= 0x00000010;
        }

        private void setFavIcon(
            ImageProto.Image.Builder builderForValue) {
          favIcon_ = builderForValue.build();
          bitField0_ |= 0x00000010;
        }

        /**
         * Same rule as mergeTheme: merge into a held non-default image, otherwise replace, then
         * mark present.
         */
        private void mergeFavIcon(ImageProto.Image value) {
          if (favIcon_ != null &&
              favIcon_ != ImageProto.Image.getDefaultInstance()) {
            favIcon_ =
              ImageProto.Image.newBuilder(favIcon_).mergeFrom(value).buildPartial();
          } else {
            favIcon_ = value;
          }
          bitField0_ |= 0x00000010;
        }

        /**
         * Nulls the reference and clears bit 0x10, so field 9 is no longer written.
         */
        private void clearFavIcon() {  favIcon_ = null;
          bitField0_ = (bitField0_ & ~0x00000010);
        }

        /**
         * Field 10 under bit 0x20, of the nested Logo type; optional, but when present its own
         * content must pass IS_INITIALIZED.
         */
        public static final int LOGO_FIELD_NUMBER = 10;
        private Logo logo_;

        public boolean hasLogo() {
          return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public Logo getLogo() {
          return logo_ == null ? Logo.getDefaultInstance() : logo_;
        }

        private void setLogo(Logo value) {
          if (value == null) {
            throw new NullPointerException();
          }
          logo_ = value;
          bitField0_ |= 0x00000020;
        }

        private void setLogo(
            Logo.LogoBuilder builderForValue) {
          logo_ = builderForValue.build();
          bitField0_ |= 0x00000020;
        }

        /**
         * Same merge rule as mergeTheme, using Logo's builder.
         */
        private void mergeLogo(Logo value) {
          if (logo_ != null &&
              logo_ != Logo.getDefaultInstance()) {
            logo_ =
              Logo.newBuilder(logo_).mergeFrom(value).buildPartial();
          } else {
            logo_ = value;
          }
          bitField0_ |= 0x00000020;
        }

        /**
         * Nulls the reference and clears bit 0x20; getLogo then returns Logo's default instance.
         */
        private void clearLogo() {  logo_ = null;
          bitField0_ = (bitField0_ & ~0x00000020);
        }

        /**
         * Field 11 under bit 0x40, tag 90 (11 << 3 | 2); optional.
         */
        public static final int SELECTEDTHEMEVARIATION_FIELD_NUMBER = 11;
        private String selectedThemeVariation_ = "";

        public boolean hasSelectedThemeVariation() {
          return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public String getSelectedThemeVariation() {
          return selectedThemeVariation_;
        }

        public ByteString getSelectedThemeVariationBytes() {
          return ByteString.copyFromUtf8(selectedThemeVariation_);
        }

        private void setSelectedThemeVariation(
            String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000040;
          selectedThemeVariation_ = value;
        }

        private void clearSelectedThemeVariation() {
          bitField0_ = (bitField0_ & ~0x00000040);
          selectedThemeVariation_ = getDefaultInstance().getSelectedThemeVariation();
        }

        private void setSelectedThemeVariationBytes(
            ByteString value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000040;
          selectedThemeVariation_ = value.toStringUtf8();
        }

        /**
         * Field 100 takes bit 0x80, because bits follow declaration order and the gap between 11
         * and 100 has no effect on them. Its tag is 802 (100 << 3 | 2), which needs two bytes as a
         * varint.
         */
        public static final int APPVERSION_FIELD_NUMBER = 100;
        private String appVersion_ = "";

        public boolean hasAppVersion() {
          return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        public String getAppVersion() {
          return appVersion_;
        }

        public ByteString getAppVersionBytes() {
          return ByteString.copyFromUtf8(appVersion_);
        }

        private void setAppVersion(
            String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000080;
          appVersion_ = value;
        }

        private void clearAppVersion() {
          bitField0_ = (bitField0_ & ~0x00000080);
          appVersion_ = getDefaultInstance().getAppVersion();
        }

        private void setAppVersionBytes(
            ByteString value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000080;
          appVersion_ = value.toStringUtf8();
        }

        /**
         * Wraps a CommunitySite instance; each mutator calls copyOnWrite before the private
         * setter, so a message already handed out by build() is not changed. Among field setters
         * it exposes only the channels operations.
         */
        public static final class CommunitySiteBuilder extends
                GeneratedMessageLite.Builder<
                  CommunitySite, CommunitySiteBuilder> implements
                CommunitySiteOrBuilder {
          /**
           * Starts from DEFAULT_INSTANCE as the template; it is reached through NEW_BUILDER when
           * newBuilder calls toBuilder.
           */
          private CommunitySiteBuilder() {
            super(DEFAULT_INSTANCE);
          }

          public CommunitySiteBuilder addChannels(ChannelProto.Channel value) {
            // copyOnWrite must come first: it replaces instance with a copy when the current one
            // has already been built, so earlier results stay unchanged.
            copyOnWrite();
            ((CommunitySite) instance).addChannels(value);
            return this;
          }

          /**
           * Bulk append through the same copy-then-mutate path; values is iterated once.
           */
          public CommunitySiteBuilder addAllChannels(Iterable<? extends ChannelProto.Channel> value) {
            copyOnWrite();
            ((CommunitySite) instance).addAllChannels(value);
            return this;
          }

          /**
           * Resets channels on the builder's own copy; messages built earlier keep their channels.
           */
          public CommunitySiteBuilder clearChannels() {
            copyOnWrite();
            ((CommunitySite) instance).clearChannels();
            return this;
          }
        }

        /**
         * Writes present singular fields and every repeated element in ascending field-number
         * order, one tag per element, then the unknown fields kept from parsing. getSerializedSize
         * must test the same conditions, or a length prefix computed for this message will not
         * match the bytes written.
         */
        @Override
        public final void writeTo(CodedOutputStream output)
                            throws IOException {
          if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeString(1, getId());
          }
          if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeString(2, getUniqueKey());
          }
          // Each page is its own length-delimited field 3 record; an empty list writes nothing.
          for (int i = 0; i < pages_.size(); i++) {
            output.writeMessage(3, pages_.get(i));
          }
          if ((bitField0_ & 0x00000004) == 0x00000004) {
            output.writeString(4, getLanguageId());
          }
          for (int i = 0; i < languages_.size(); i++) {
            output.writeMessage(5, languages_.get(i));
          }
          for (int i = 0; i < channels_.size(); i++) {
            output.writeMessage(6, channels_.get(i));
          }
          for (int i = 0; i < messages_.size(); i++) {
            output.writeMessage(7, messages_.get(i));
          }
          // Written only when bit 0x08 is set; the getter is used, so a null reference would
          // serialize as an empty Theme rather than fail.
          if ((bitField0_ & 0x00000008) == 0x00000008) {
            output.writeMessage(8, getTheme());
          }
          if ((bitField0_ & 0x00000010) == 0x00000010) {
            output.writeMessage(9, getFavIcon());
          }
          if ((bitField0_ & 0x00000020) == 0x00000020) {
            output.writeMessage(10, getLogo());
          }
          if ((bitField0_ & 0x00000040) == 0x00000040) {
            output.writeString(11, getSelectedThemeVariation());
          }
          // Field 100 is written last among known fields, under its two-byte tag 802.
          if ((bitField0_ & 0x00000080) == 0x00000080) {
            output.writeString(100, getAppVersion());
          }
          // Unknown fields read by parseUnknownField are emitted again after known fields, so data
          // this class does not model survives a parse and write round trip.
          unknownFields.writeTo(output);
        }

        /**
         * Returns the cached value when memoizedSerializedSize is not -1; otherwise adds up tag,
         * length and payload bytes for each field under the same conditions as writeTo and caches
         * the total. Example: only id "ab" present gives 1 tag byte + 1 length byte + 2 bytes = 4.
         */
        @Override
        public final int getSerializedSize() {
          int size = memoizedSerializedSize;
          if (size != -1) return size;

          size = 0;
          if ((bitField0_ & 0x00000001) == 0x00000001) {
            size += CodedOutputStream
              .computeStringSize(1, getId());
          }
          if ((bitField0_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream
              .computeStringSize(2, getUniqueKey());
          }
          // A repeated message costs its tag, its length varint and its encoded size once per
          // element.
          for (int i = 0; i < pages_.size(); i++) {
            size += CodedOutputStream
              .computeMessageSize(3, pages_.get(i));
          }
          if ((bitField0_ & 0x00000004) == 0x00000004) {
            size += CodedOutputStream
              .computeStringSize(4, getLanguageId());
          }
          for (int i = 0; i < languages_.size(); i++) {
            size += CodedOutputStream
              .computeMessageSize(5, languages_.get(i));
          }
          for (int i = 0; i < channels_.size(); i++) {
            size += CodedOutputStream
              .computeMessageSize(6, channels_.get(i));
          }
          for (int i = 0; i < messages_.size(); i++) {
            size += CodedOutputStream
              .computeMessageSize(7, messages_.get(i));
          }
          if ((bitField0_ & 0x00000008) == 0x00000008) {
            size += CodedOutputStream
              .computeMessageSize(8, getTheme());
          }
          if ((bitField0_ & 0x00000010) == 0x00000010) {
            size += CodedOutputStream
              .computeMessageSize(9, getFavIcon());
          }
          if ((bitField0_ & 0x00000020) == 0x00000020) {
            size += CodedOutputStream
              .computeMessageSize(10, getLogo());
          }
          if ((bitField0_ & 0x00000040) == 0x00000040) {
            size += CodedOutputStream
              .computeStringSize(11, getSelectedThemeVariation());
          }
          if ((bitField0_ & 0x00000080) == 0x00000080) {
            // Tag 802 needs two bytes, so a present appVersion "x" adds 2 + 1 + 1 = 4 bytes.
            size += CodedOutputStream.computeStringSize(100, getAppVersion());
          }
          // Unknown-field bytes count too, matching the final write in writeTo.
          size += unknownFields.getSerializedSize();
          memoizedSerializedSize = size;
          return size;
        }

        /**
         * Each parseFrom overload hands DEFAULT_INSTANCE to the library, which fills a fresh
         * instance through MERGE_FROM_STREAM and then checks IS_INITIALIZED, throwing
         * InvalidProtocolBufferException when a required field is missing.
         */
        public static CommunitySite parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CommunitySite parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Parses the whole array as one message; trailing bytes are not ignored but read as
         * further fields.
         */
        public static CommunitySite parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CommunitySite parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads to the end of the stream; use parseDelimitedFrom when several messages share one
         * stream.
         */
        public static CommunitySite parseFrom(InputStream input)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static CommunitySite parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes; when the stream is
         * already at its end it returns null instead of throwing.
         */
        public static CommunitySite parseDelimitedFrom(InputStream input)
            throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static CommunitySite parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from the stream's current position until its end or a zero tag.
         */
        public static CommunitySite parseFrom(
            CodedInputStream input)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static CommunitySite parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Goes through toBuilder on DEFAULT_INSTANCE, which reaches NEW_BUILDER in dynamicMethod.
         */
        public static CommunitySiteBuilder newBuilder() {
          return (CommunitySiteBuilder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Starts from an empty builder and merges prototype in, so the builder holds prototype's
         * set fields and prototype itself is not changed.
         */
        public static CommunitySiteBuilder newBuilder(CommunitySite prototype) {
          return (CommunitySiteBuilder) ((CommunitySiteBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Nested message with one optional Image field (number 1, bit 0x01); presence, merging,
         * parsing and size follow the same pattern as CommunitySite.
         */
        public static final class Logo extends
            GeneratedMessageLite<
                Logo, Logo.LogoBuilder> implements
            LogoOrBuilder {
          private Logo() {
          }
          private int bitField0_;
          /**
           * Same three-state cache as CommunitySite's: -1 unknown, 1 complete, 0 incomplete.
           */
          private byte memoizedIsInitialized = -1;
          public static final int IMAGE_FIELD_NUMBER = 1;
          private ImageProto.Image image_;

          public boolean hasImage() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
          }

          /**
           * Returns the default Image rather than null when no image is held.
           */
          public ImageProto.Image getImage() {
            return image_ == null ? ImageProto.Image.getDefaultInstance() : image_;
          }

          private void setImage(ImageProto.Image value) {
            if (value == null) {
              throw new NullPointerException();
            }
            image_ = value;
            bitField0_ |= 0x00000001;
          }

          private void setImage(
              ImageProto.Image.Builder builderForValue) {
            image_ = builderForValue.build();
            bitField0_ |= 0x00000001;
          }

          /**
           * Merges into a held non-default image, otherwise replaces it, then marks field 1
           * present.
           */
          private void mergeImage(ImageProto.Image value) {
            if (image_ != null &&
                image_ != ImageProto.Image.getDefaultInstance()) {
              image_ =
                ImageProto.Image.newBuilder(image_).mergeFrom(value).buildPartial();
            } else {
              image_ = value;
            }
            bitField0_ |= 0x00000001;
          }

          /**
           * Nulls the image and clears bit 0x01, so field 1 is omitted from output.
           */
          private void clearImage() {  image_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
          }

          @Override
          public final void writeTo(CodedOutputStream output)
                              throws IOException {
            // Tag 10 is written only when bit 0x01 is set; an empty Logo therefore writes only its
            // unknown fields.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
              output.writeMessage(1, getImage());
            }
            unknownFields.writeTo(output);
          }

          @Override
          public final int getSerializedSize() {
            // Example: with no image and no unknown fields the computed size is 0, and writeTo
            // writes nothing.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
              size += CodedOutputStream
                .computeMessageSize(1, getImage());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
          }

          public static Logo parseFrom(
              ByteString data)
              throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
          }
          public static Logo parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
          }
          public static Logo parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
          }
          public static Logo parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
          }
          public static Logo parseFrom(InputStream input)
              throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
          }
          public static Logo parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
          }
          public static Logo parseDelimitedFrom(InputStream input)
              throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
          }
          public static Logo parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
          }
          public static Logo parseFrom(
              CodedInputStream input)
              throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
          }
          public static Logo parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
          }

          /**
           * Goes through DEFAULT_INSTANCE.toBuilder, which reaches NEW_BUILDER.
           */
          public static LogoBuilder newBuilder() {
            return (LogoBuilder) DEFAULT_INSTANCE.toBuilder();
          }
          public static LogoBuilder newBuilder(Logo prototype) {
            return (LogoBuilder) ((LogoBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
          }

          /**
           * Declares no field setters; changes reach a Logo only through the builder operations it
           * inherits, such as mergeFrom.
           */
          public static final class LogoBuilder extends
                  GeneratedMessageLite.Builder<
                    Logo, LogoBuilder> implements
                  LogoOrBuilder {
            private LogoBuilder() {
              super(DEFAULT_INSTANCE);
            }
          }

          // Runtime hook for instance creation, validation, merging and parsing
          @Override
          public final Object dynamicMethod(
              GeneratedMessageLite.MethodToInvoke method,
              Object arg0, Object arg1) {
            // Each case answers one request from the library; a case that does not return falls
            // through, and a request with no case throws UnsupportedOperationException.
            switch (method) {
              case NEW_MUTABLE_INSTANCE: {
                return new Logo();
              }
              // Returns DEFAULT_INSTANCE as a non-null marker for true and null for false; arg0
              // says whether the answer may be cached.
              case IS_INITIALIZED: {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return DEFAULT_INSTANCE;
                if (isInitialized == 0) return null;

                boolean shouldMemoize = (Boolean) arg0;
                // Image is optional, so only a present image is checked for its own required
                // fields.
                if (hasImage()) {
                  if (!getImage().isInitialized()) {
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
              // Logo has no repeated fields, so there is nothing to freeze.
              case MAKE_IMMUTABLE: {
                return null;
              }
              case NEW_BUILDER: {
                return new LogoBuilder();
              }
              // Applies the visitor to image_; under the merge visitor the presence bits are
              // OR-ed, so a field set in other stays marked here.
              case VISIT: {
                GeneratedMessageLite.Visitor visitor =
                    (GeneratedMessageLite.Visitor) arg0;
                Logo other = (Logo) arg1;
                image_ = visitor.visitMessage(
                    image_, other.image_);
                // Only the merge visitor combines bits; any other visitor leaves bitField0_ as it
                // was.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                  bitField0_ |= other.bitField0_;
                }

                return this;
              }
              // Reads tags until tag 0, meaning end of input, or until parseUnknownField reports
              // an end-group tag; tag 10 is field 1 with wire type 2.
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
                      case 10: {
                        // A second occurrence of field 1 is merged into the first rather than
                        // replacing it, as the wire format requires for singular message fields.
                        ImageProto.Image.Builder subBuilder = null;
                        if ((bitField0_ & 0x00000001) == 0x00000001) {
                          subBuilder = image_.toBuilder();
                        }
                        image_ =
                          input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                        if (subBuilder != null) {
                          subBuilder.mergeFrom(image_);
                          image_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000001;
                        break;
                      }
                      // Unrecognized tags are kept as unknown fields so writeTo can emit them
                      // again.
                      default: {
                        if (!parseUnknownField(tag, input)) {
                          done = true;
                        }
                        break;
                      }
                    }
                  } catch (InvalidProtocolBufferException e) {
                    // Records the partly filled message on the exception and wraps it in a
                    // RuntimeException, because dynamicMethod declares no checked exceptions.
                    e.setUnfinishedMessage(this);
                    throw new RuntimeException(e);
                  } catch (IOException e) {
                    // Plain I/O failures are turned into InvalidProtocolBufferException with the
                    // same message, so both failure kinds leave the method the same way.
                    final InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e.getMessage());
                    ex.setUnfinishedMessage(this);
                    throw new RuntimeException(ex);
                  }
                }
                // fall through
              }
              // Also reached by fall-through after a finished MERGE_FROM_STREAM, whose return
              // value is therefore DEFAULT_INSTANCE.
              case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
              }
              case GET_PARSER: {
                // Double-checked locking on the class: the volatile PARSER makes a parser built by
                // one thread visible to others, and the inner check stops two threads from each
                // creating one.
                if (PARSER == null) {    synchronized (Logo.class) {
                    if (PARSER == null) {
                      PARSER = new DefaultInstanceBasedParser<Logo>(DEFAULT_INSTANCE);
                    }
                  }
                }
                return PARSER;
              }
            }
            throw new UnsupportedOperationException();
          }

          private static final Logo DEFAULT_INSTANCE;
          static {
            // Created once at class load; it is the parse template, the starting point of every
            // builder and the value getLogo returns when no logo is held.
            DEFAULT_INSTANCE = new Logo();
            // Freezes the default instance through MAKE_IMMUTABLE so it can be shared between
            // threads and callers.
            DEFAULT_INSTANCE.makeImmutable();
          }

          public static Logo getDefaultInstance() {
            return DEFAULT_INSTANCE;
          }

          private static volatile Parser<Logo> PARSER;

          /**
           * Obtains the parser through GET_PARSER, which builds it on first use.
           */
          public static Parser<Logo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
          }
        }

        /**
         * Marker interface only; it declares no accessors.
         */
        public interface LogoOrBuilder extends MessageLiteOrBuilder {

        }

        // Runtime hook for instance creation, validation, merging and parsing
        @Override
        public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
          // Same dispatch contract as Logo's: the cases differ only in the fields they cover.
          switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new CommunitySite();
            }
            // Checks, in order, the five required singular fields, then every element of each
            // repeated field, then theme and favIcon, then logo when present; the first failure
            // returns null. Example: all required fields set, but one page lacking its own
            // required field, still yields not initialized.
            case IS_INITIALIZED: {
              byte isInitialized = memoizedIsInitialized;
              if (isInitialized == 1) return DEFAULT_INSTANCE;
              if (isInitialized == 0) return null;

              // arg0 is a Boolean; when false the answer is computed but memoizedIsInitialized
              // keeps its value.
              boolean shouldMemoize = (Boolean) arg0;
              if (!hasId()) {
                if (shouldMemoize) {
                  memoizedIsInitialized = 0;
                }
                return null;
              }
              if (!hasLanguageId()) {
                if (shouldMemoize) {
                  memoizedIsInitialized = 0;
                }
                return null;
              }
              if (!hasTheme()) {
                if (shouldMemoize) {
                  memoizedIsInitialized = 0;
                }
                return null;
              }
              if (!hasFavIcon()) {
                if (shouldMemoize) {
                  memoizedIsInitialized = 0;
                }
                return null;
              }
              if (!hasAppVersion()) {
                if (shouldMemoize) {
                  memoizedIsInitialized = 0;
                }
                return null;
              }
              // Each element is checked by its own isInitialized; an empty list passes.
              for (int i = 0; i < getPagesCount(); i++) {
                if (!getPages(i).isInitialized()) {
                  if (shouldMemoize) {
                    memoizedIsInitialized = 0;
                  }
                  return null;
                }
              }
              for (int i = 0; i < getLanguagesCount(); i++) {
                if (!getLanguages(i).isInitialized()) {
                  if (shouldMemoize) {
                    memoizedIsInitialized = 0;
                  }
                  return null;
                }
              }
              for (int i = 0; i < getChannelsCount(); i++) {
                if (!getChannels(i).isInitialized()) {
                  if (shouldMemoize) {
                    memoizedIsInitialized = 0;
                  }
                  return null;
                }
              }
              for (int i = 0; i < getMessagesCount(); i++) {
                if (!getMessages(i).isInitialized()) {
                  if (shouldMemoize) {
                    memoizedIsInitialized = 0;
                  }
                  return null;
                }
              }
              // Theme is known to be present at this point, so its own required fields are checked
              // on the held message.
              if (!getTheme().isInitialized()) {
                if (shouldMemoize) {
                  memoizedIsInitialized = 0;
                }
                return null;
              }
              if (!getFavIcon().isInitialized()) {
                if (shouldMemoize) {
                  memoizedIsInitialized = 0;
                }
                return null;
              }
              // Logo is optional, so its content is checked only when bit 0x20 is set.
              if (hasLogo()) {
                if (!getLogo().isInitialized()) {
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
            // Freezes all four repeated lists, so later writes must first go through mutableCopy;
            // singular fields are left as they are.
            case MAKE_IMMUTABLE: {
              pages_.makeImmutable();
              languages_.makeImmutable();
              channels_.makeImmutable();
              messages_.makeImmutable();
              return null;
            }
            case NEW_BUILDER: {
              return new CommunitySiteBuilder();
            }
            // Walks every field with the visitor; visitString receives each side's presence flag,
            // so a merge takes other's value only when other has it set.
            case VISIT: {
              GeneratedMessageLite.Visitor visitor =
                  (GeneratedMessageLite.Visitor) arg0;
              CommunitySite other = (CommunitySite) arg1;
              id_ = visitor.visitString(
                  hasId(), id_,
                  other.hasId(), other.id_);
              uniqueKey_ = visitor.visitString(
                  hasUniqueKey(), uniqueKey_,
                  other.hasUniqueKey(), other.uniqueKey_);
              // Under the merge visitor, other's elements are appended to this list, which is
              // copied first when it is not modifiable.
              pages_= visitor.visitList(
                  pages_, other.pages_);
              languageId_ = visitor.visitString(
                  hasLanguageId(), languageId_,
                  other.hasLanguageId(), other.languageId_);
              languages_= visitor.visitList(
                  languages_, other.languages_);
              channels_= visitor.visitList(
                  channels_, other.channels_);
              messages_= visitor.visitList(
                  messages_, other.messages_);
              // For message fields the visitor merges both sides field by field, or takes other's
              // when this one is null.
              theme_ = visitor.visitMessage(
                  theme_, other.theme_);
              favIcon_ = visitor.visitMessage(
                  favIcon_, other.favIcon_);
              logo_ = visitor.visitMessage(
                  logo_, other.logo_);
              selectedThemeVariation_ = visitor.visitString(
                  hasSelectedThemeVariation(), selectedThemeVariation_,
                  other.hasSelectedThemeVariation(), other.selectedThemeVariation_);
              appVersion_ = visitor.visitString(
                  hasAppVersion(), appVersion_,
                  other.hasAppVersion(), other.appVersion_);
              // Presence bits are combined only for the merge visitor, after every field value has
              // been visited.
              if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                bitField0_ |= other.bitField0_;
              }

              return this;
            }
            // Each tag is the field number shifted left by three plus wire type 2: 10, 18, 26, 34,
            // 42, 50, 58, 66, 74, 82 and 90 for fields 1 to 11, and 802 for field 100. Repeated
            // fields append one element per tag, and a later string replaces an earlier one.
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
                    case 10: {
                      // Reads the string first and sets the bit after, so a read failure leaves id
                      // unmarked.
                      java.lang.String s = input.readString();
                      bitField0_ |= 0x00000001;
                      id_ = s;
                      break;
                    }
                    case 18: {
                      java.lang.String s = input.readString();
                      bitField0_ |= 0x00000002;
                      uniqueKey_ = s;
                      break;
                    }
                    case 26: {
                      // The list may still be the shared empty list or a frozen one, so it is
                      // copied before the first add.
                      if (!pages_.isModifiable()) {
                        pages_ =
                            mutableCopy(pages_);
                      }
                      // Each tag 26 record becomes one Page, kept in wire order.
                      pages_.add(input.readMessage(PageProto.Page.parser(), extensionRegistry));
                      break;
                    }
                    case 34: {
                      java.lang.String s = input.readString();
                      bitField0_ |= 0x00000004;
                      languageId_ = s;
                      break;
                    }
                    case 42: {
                      if (!languages_.isModifiable()) {
                        languages_ =
                            mutableCopy(languages_);
                      }
                      languages_.add(input.readMessage(Language.parser(), extensionRegistry));
                      break;
                    }
                    case 50: {
                      if (!channels_.isModifiable()) {
                        channels_ =
                            mutableCopy(channels_);
                      }
                      channels_.add(input.readMessage(ChannelProto.Channel.parser(), extensionRegistry));
                      break;
                    }
                    case 58: {
                      if (!messages_.isModifiable()) {
                        messages_ =
                            mutableCopy(messages_);
                      }
                      messages_.add(input.readMessage(MessagePairProto.MessagePair.parser(), extensionRegistry));
                      break;
                    }
                    case 66: {
                      // When a theme was already read, the new record is merged into it, so two
                      // field 8 records combine instead of the later one simply replacing the
                      // earlier.
                      ThemeProto.Theme.ThemeBuilder subBuilder = null;
                      if ((bitField0_ & 0x00000008) == 0x00000008) {
                        subBuilder = theme_.toBuilder();
                      }
                      theme_ =
                        input.readMessage(ThemeProto.Theme.parser(), extensionRegistry);
                      if (subBuilder != null) {
                        subBuilder.mergeFrom(theme_);
                        theme_ = subBuilder.buildPartial();
                      }
                      bitField0_ |= 0x00000008;
                      break;
                    }
                    case 74: {
                      // Same merge-on-repeat handling as theme, for field 9.
                      ImageProto.Image.Builder subBuilder = null;
                      if ((bitField0_ & 0x00000010) == 0x00000010) {
                        subBuilder = favIcon_.toBuilder();
                      }
                      favIcon_ =
                        input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                      if (subBuilder != null) {
                        subBuilder.mergeFrom(favIcon_);
                        favIcon_ = subBuilder.buildPartial();
                      }
                      bitField0_ |= 0x00000010;
                      break;
                    }
                    case 82: {
                      // Same merge-on-repeat handling, using Logo's own builder and parser.
                      Logo.LogoBuilder subBuilder = null;
                      if ((bitField0_ & 0x00000020) == 0x00000020) {
                        subBuilder = logo_.toBuilder();
                      }
                      logo_ =
                        input.readMessage(Logo.parser(), extensionRegistry);
                      if (subBuilder != null) {
                        subBuilder.mergeFrom(logo_);
                        logo_ = subBuilder.buildPartial();
                      }
                      bitField0_ |= 0x00000020;
                      break;
                    }
                    case 90: {
                      java.lang.String s = input.readString();
                      bitField0_ |= 0x00000040;
                      selectedThemeVariation_ = s;
                      break;
                    }
                    // Field 100: 100 << 3 | 2 = 802.
                    case 802: {
                      java.lang.String s = input.readString();
                      bitField0_ |= 0x00000080;
                      appVersion_ = s;
                      break;
                    }
                    // Tags for fields this class does not know are stored as unknown fields; only
                    // an end-group tag stops the loop here.
                    default: {
                      if (!parseUnknownField(tag, input)) {
                        done = true;
                      }
                      break;
                    }
                  }
                } catch (InvalidProtocolBufferException e) {
                  // Attaches the partial message and wraps the checked exception, since
                  // dynamicMethod cannot throw one.
                  e.setUnfinishedMessage(this);
                  throw new RuntimeException(e);
                } catch (IOException e) {
                  final InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e.getMessage());
                  ex.setUnfinishedMessage(this);
                  throw new RuntimeException(ex);
                }
              }
              // fall through
            }
            // Also the result of a completed MERGE_FROM_STREAM, which falls through to this case.
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              // Same double-checked creation of the shared parser as in Logo, locked on
              // CommunitySite.class.
              if (PARSER == null) {    synchronized (CommunitySite.class) {
                  if (PARSER == null) {
                    PARSER = new DefaultInstanceBasedParser<CommunitySite>(DEFAULT_INSTANCE);
                  }
                }
              }
              return PARSER;
            }
          }
          throw new UnsupportedOperationException();
        }

        /**
         * Holds every string as "", every list empty and every message null; clear methods copy
         * strings back from it and newBuilder starts from it.
         */
        private static final CommunitySite DEFAULT_INSTANCE;
        static {
          DEFAULT_INSTANCE = new CommunitySite();
          // makeImmutable runs MAKE_IMMUTABLE, freezing the default instance's four lists, so
          // anything sharing them must copy before writing.
          DEFAULT_INSTANCE.makeImmutable();
        }

        public static CommunitySite getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        private static volatile Parser<CommunitySite> PARSER;

        /**
         * Obtains the parser through GET_PARSER, building it on first use.
         */
        public static Parser<CommunitySite> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Marker interface only; it declares no accessors.
     */
    public interface CommunitySiteOrBuilder extends MessageLiteOrBuilder {

    }

    /**
     * Entry of CommunitySite's languages list: strings code, name and id and booleans isDefault
     * and disabled, each with a presence bit; IS_INITIALIZED requires code, name and isDefault.
     */
    public static final class Language extends
            GeneratedMessageLite<
                Language, Language.LanguageBuilder> implements
            LanguageOrBuilder {
      private Language() {
      }
      /**
       * Bits: 0x01 code, 0x02 name, 0x04 isDefault, 0x08 id, 0x10 disabled.
       */
      private int bitField0_;
      private byte memoizedIsInitialized = -1;
      /**
       * Field 1, read under tag 10 (1 << 3 | 2).
       */
      public static final int CODE_FIELD_NUMBER = 1;
      private String code_ = "";

      /**
       * Declares no field setters; CommunitySite's setLanguages and addLanguages overloads that
       * take a builder call its build().
       */
      public static final class LanguageBuilder extends
              GeneratedMessageLite.Builder<
                Language, LanguageBuilder> implements
              LanguageOrBuilder {
        private LanguageBuilder() {
          super(DEFAULT_INSTANCE);
        }
      }

      // Runtime hook for instance creation, validation, merging and parsing
      @Override
      public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        // Same dispatch contract as the other two messages.
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Language();
          }
          // Requires presence, not a particular value: isDefault explicitly set to false passes,
          // while an unset isDefault fails.
          case IS_INITIALIZED: {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return DEFAULT_INSTANCE;
            if (isInitialized == 0) return null;

            boolean shouldMemoize = (Boolean) arg0;
            if (!hasCode()) {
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
            if (!hasIsDefault()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (shouldMemoize) {
              memoizedIsInitialized = 1;
            }
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            return null;
          }
          case NEW_BUILDER: {
            return new LanguageBuilder();
          }
          // visitBoolean follows the same rule as visitString, taking other's value only when
          // other has the bit set.
          case VISIT: {
            GeneratedMessageLite.Visitor visitor =
                (GeneratedMessageLite.Visitor) arg0;
            Language other = (Language) arg1;
            code_ = visitor.visitString(
                hasCode(), code_,
                other.hasCode(), other.code_);
            name_ = visitor.visitString(
                hasName(), name_,
                other.hasName(), other.name_);
            isDefault_ = visitor.visitBoolean(
                hasIsDefault(), isDefault_,
                other.hasIsDefault(), other.isDefault_);
            id_ = visitor.visitString(
                hasId(), id_,
                other.hasId(), other.id_);
            disabled_ = visitor.visitBoolean(
                hasDisabled(), disabled_,
                other.hasDisabled(), other.disabled_);
            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
              bitField0_ |= other.bitField0_;
            }

            return this;
          }
          // Tags 24 and 40 are fields 3 and 5 with wire type 0, a varint: 3 << 3 = 24 and 5 << 3 =
          // 40. The string fields use wire type 2.
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  case 10: {
                    java.lang.String s = input.readString();
                    bitField0_ |= 0x00000001;
                    code_ = s;
                    break;
                  }
                  case 18: {
                    java.lang.String s = input.readString();
                    bitField0_ |= 0x00000002;
                    name_ = s;
                    break;
                  }
                  // A bool travels as a varint; any non-zero value reads as true.
                  case 24: {
                    bitField0_ |= 0x00000004;
                    isDefault_ = input.readBool();
                    break;
                  }
                  case 34: {
                    java.lang.String s = input.readString();
                    bitField0_ |= 0x00000008;
                    id_ = s;
                    break;
                  }
                  // Field 5 under bit 0x10, read the same way as field 3.
                  case 40: {
                    bitField0_ |= 0x00000010;
                    disabled_ = input.readBool();
                    break;
                  }
                  // Unrecognized tags are kept as unknown fields; an end-group tag ends the loop.
                  default: {
                    if (!parseUnknownField(tag, input)) {
                      done = true;
                    }
                    break;
                  }
                }
              } catch (InvalidProtocolBufferException e) {
                // Wraps the parse error after attaching the partial message, as in the other
                // parsers.
                e.setUnfinishedMessage(this);
                throw new RuntimeException(e);
              } catch (IOException e) {
                final InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e.getMessage());
                ex.setUnfinishedMessage(this);
                throw new RuntimeException(ex);
              }
            }
            // fall through
          }
          // Reached directly, or by fall-through at the end of MERGE_FROM_STREAM.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          // Double-checked creation of the shared parser, locked on Language.class.
          case GET_PARSER: {
            if (PARSER == null) {    synchronized (Language.class) {
                if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser<Language>(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
        }
        throw new UnsupportedOperationException();
      }

      /**
       * Frozen at class load with every string "" and both booleans false; clearCode, clearName
       * and clearId copy their values back from it.
       */
      private static final Language DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new Language();
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static Language getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<Language> PARSER;

      /**
       * Obtains the parser through GET_PARSER, building it on first use.
       */
      public static Parser<Language> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * True only when bit 0x01 is set; an empty code may be present or absent.
       */
      public boolean hasCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      public String getCode() {
        return code_;
      }

      public ByteString getCodeBytes() {
        return ByteString.copyFromUtf8(code_);
      }

      /**
       * Rejects null before marking the field, so a failed call changes nothing.
       */
      private void setCode(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        code_ = value;
      }

      /**
       * Clears the bit so writeTo skips field 1, then restores the default value.
       */
      private void clearCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        code_ = getDefaultInstance().getCode();
      }

      /**
       * Stores the UTF-8 decoding of the bytes, since the field is held as a String.
       */
      private void setCodeBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        code_ = value.toStringUtf8();
      }

      /**
       * Field 2 under bit 0x02, tag 18; required by IS_INITIALIZED.
       */
      public static final int NAME_FIELD_NUMBER = 2;
      private String name_ = "";

      public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      public String getName() {
        return name_;
      }

      public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
      }

      private void setName(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        name_ = value;
      }

      private void clearName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        name_ = getDefaultInstance().getName();
      }

      private void setNameBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        name_ = value.toStringUtf8();
      }

      /**
       * Field 3; the bit, not the value, records whether it was given, since false is also the
       * Java default.
       */
      public static final int ISDEFAULT_FIELD_NUMBER = 3;
      private boolean isDefault_ ;

      public boolean hasIsDefault() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      public boolean getIsDefault() {
        return isDefault_;
      }

      /**
       * Marks the field even when value is false, so a present false is then written as tag 24
       * followed by 0.
       */
      private void setIsDefault(boolean value) {
        bitField0_ |= 0x00000004;
        isDefault_ = value;
      }

      /**
       * Drops the bit so field 3 is omitted, which also makes IS_INITIALIZED fail until it is set
       * again.
       */
      private void clearIsDefault() {
        bitField0_ = (bitField0_ & ~0x00000004);
        isDefault_ = false;
      }

      /**
       * Field 4 under bit 0x08, tag 34; optional, and separate from CommunitySite's own id field.
       */
      public static final int ID_FIELD_NUMBER = 4;
      private String id_ = "";

      public boolean hasId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      public String getId() {
        return id_;
      }

      public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
      }

      private void setId(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        id_ = value;
      }

      private void clearId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        id_ = getDefaultInstance().getId();
      }

      private void setIdBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        id_ = value.toStringUtf8();
      }

      /**
       * Field 5 under bit 0x10, tag 40; optional, with false as its unset value.
       */
      public static final int DISABLED_FIELD_NUMBER = 5;
      private boolean disabled_ ;

      public boolean hasDisabled() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }

      public boolean getDisabled() {
        return disabled_;
      }

      /**
       * Primitive value, so no null check is needed; the bit is set whatever the value.
       */
      private void setDisabled(boolean value) {
        bitField0_ |= 0x00000010;
        disabled_ = value;
      }

      /**
       * Drops the bit and resets the value, so field 5 is no longer written.
       */
      private void clearDisabled() {
        bitField0_ = (bitField0_ & ~0x00000010);
        disabled_ = false;
      }

      /* Serialization */

      @Override
      public final void writeTo(CodedOutputStream output)
                          throws IOException {
        // Fields go out in number order 1 to 5, each only when its bit is set; booleans write the
        // stored value, so a present false still costs two bytes.
        if ((bitField0_ & 0x00000001) == 0x00000001) {
          output.writeString(1, getCode());
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
          output.writeString(2, getName());
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
          output.writeBool(3, isDefault_);
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
          output.writeString(4, getId());
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
          output.writeBool(5, disabled_);
        }
        unknownFields.writeTo(output);
      }

      @Override
      public final int getSerializedSize() {
        // Example: code "en", name "English" and isDefault true give 4 + 9 + 2 = 15 bytes, each
        // string costing a tag byte, a length byte and its UTF-8 bytes.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if ((bitField0_ & 0x00000001) == 0x00000001) {
          size += CodedOutputStream
            .computeStringSize(1, getCode());
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
          size += CodedOutputStream
            .computeStringSize(2, getName());
        }
        // A present boolean always costs 2 bytes: one tag byte and one value byte.
        if ((bitField0_ & 0x00000004) == 0x00000004) {
          size += CodedOutputStream
            .computeBoolSize(3, isDefault_);
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
          size += CodedOutputStream
            .computeStringSize(4, getId());
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
          size += CodedOutputStream
            .computeBoolSize(5, disabled_);
        }
        // Unknown fields are counted so the size matches the final write in writeTo.
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      /* End of Serialization */


      public static Language parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        // Hands DEFAULT_INSTANCE to the library, which fills a fresh Language and rejects it if
        // code, name or isDefault is missing.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Language parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Language parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Language parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Language parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Language parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      /**
       * Reads a length prefix first; returns null when the stream is already at its end.
       */
      public static Language parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Language parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Language parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Language parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * Goes through DEFAULT_INSTANCE.toBuilder, which reaches NEW_BUILDER.
       */
      public static LanguageBuilder newBuilder() {
        return (LanguageBuilder) DEFAULT_INSTANCE.toBuilder();
      }
      /**
       * Starts from an empty builder and merges prototype in; prototype itself is not changed.
       */
      public static LanguageBuilder newBuilder(Language prototype) {
        return (LanguageBuilder) ((LanguageBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
      }
    }

    /**
     * Marker interface only; it declares no accessors.
     */
    public interface LanguageOrBuilder extends MessageLiteOrBuilder {

    }
}
