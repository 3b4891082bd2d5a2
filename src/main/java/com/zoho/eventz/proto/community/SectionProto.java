/*
 * Defines three protocol buffer lite message types for page sections. Section carries an id, a
 * name, a repeated list of Element messages, several boolean flags, a resource type code and two
 * Background messages; BannerSection and FooterSection each wrap one optional Section, and
 * BannerSection adds a nested Layout with a media position and an alignment. Each message records
 * which singular fields were set in an int bit field. writeTo, getSerializedSize and the
 * stream-merge branch of dynamicMethod all follow those bits, while the repeated elements list is
 * written whenever it is non-empty. Callers build messages through a copy-on-write builder that
 * calls the private setters. A frozen default instance per type seeds builders, stands in for
 * unset message fields and backs the lazily created parser.
 */
package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;
import com.zoho.eventz.proto.community.BackgroundProto.Background;
import com.zoho.eventz.proto.community.ElementsProto.Element;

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
import unnamed.ResourceTypes;

/**
 * Serves only as a namespace holding the three message types, the nested Layout and their
 * OrBuilder interfaces; it has no state of its own.
 */
public final class SectionProto {

  /**
   * Section is immutable once built: callers change it only through SectionBuilder, which copies
   * the instance before any private setter runs. The protobuf runtime reaches parsing, merging and
   * initialization checks through dynamicMethod.
   */
  public static final class Section extends
      GeneratedMessageLite<
                Section, Section.SectionBuilder> implements
      SectionOrBuilder {
    /**
     * Sets the defaults that getters return while a field is unset: builtIn, invertColors and
     * needsOverlay start true and type starts at code 1. The has-bits stay clear, so none of these
     * defaults is written by writeTo, and each clear method restores the same value.
     */
    private Section() {
      id_ = "";
      name_ = "";
      elements_ = emptyProtobufList();
      builtIn_ = true;
      type_ = 1;
      invertColors_ = true;
      needsOverlay_ = true;
    }
    /**
     * Presence bits, one per singular field: 0x1 id, 0x2 name, 0x4 hidden, 0x8 builtIn, 0x10 type,
     * 0x20 background, 0x40 mobileBackground, 0x80 invertColors, 0x100 needsOverlay. The repeated
     * elements field has no bit; an empty list means absent.
     */
    private int bitField0_;
    /**
     * Tri-state cache for IS_INITIALIZED: -1 means not yet computed, 0 means known incomplete and
     * 1 means known complete.
     */
    private byte memoizedIsInitialized = -1;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>required string id = 1;</code>
     */
    public final boolean hasId() {
      // The bit is set by setId, by setIdBytes or by parsing tag 10, and cleared only by clearId.
      // An id set to the same value as the default still counts as present and is serialized.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string id = 1;</code>
     */
    public final String getId() {
      return id_;
    }
    /**
     * <code>required string id = 1;</code>
     */
    public final ByteString getIdBytes() {
      // Encodes the string to UTF-8 anew on every call, so repeated calls allocate a new
      // ByteString each time.
      return ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>required string id = 1;</code>
     */

    private void setId(
        String value) {
      // The null check runs before the has-bit is set, so a rejected call leaves both the bit and
      // the old id unchanged.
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
      // Restores the value that the default instance holds, which the constructor set, so an unset
      // id and a cleared id read the same.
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
      // The bytes are decoded once here and stored as a String, so getId never re-decodes them.
      id_ = value.toStringUtf8();
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;
    /**
     * <code>optional string name = 2;</code>
     */
    public final boolean hasName() {
      // Bit 0x2 follows the same set and clear rules as the id bit, and is set when tag 18 is
      // parsed.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string name = 2;</code>
     */
    public final String getName() {
      return name_;
    }
    /**
     * <code>optional string name = 2;</code>
     */
    public final ByteString getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>optional string name = 2;</code>
     */

    private void setName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      name_ = value;
    }
    /**
     * <code>optional string name = 2;</code>
     */
    private void clearName() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Like clearId, this takes the reset value from the default instance rather than a literal.
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>optional string name = 2;</code>
     */
    private void setNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      name_ = value.toStringUtf8();
    }

    public static final int ELEMENTS_FIELD_NUMBER = 3;
    /**
     * Starts as the shared empty protobuf list and is swapped for a private mutable copy on the
     * first write. MAKE_IMMUTABLE freezes it once the message is finished.
     */
    private Internal.ProtobufList<Element> elements_;
    public final List<Element> getElementsList() {
      // Returns the backing list itself rather than a copy, so callers see exactly the list this
      // message holds.
      return elements_;
    }
    public final List<? extends ElementsProto.ElementOrBuilder>
        getElementsOrBuilderList() {
      return elements_;
    }
    public final int getElementsCount() {
      return elements_.size();
    }
    public final Element getElements(int index) {
      // Reads straight from the list, so an index outside 0 to getElementsCount()-1 throws the
      // list's IndexOutOfBoundsException.
      return elements_.get(index);
    }
    public final ElementsProto.ElementOrBuilder getElementsOrBuilder(
        int index) {
      return elements_.get(index);
    }
    /**
     * Every mutator calls this first, because the shared empty list and any list frozen by
     * MAKE_IMMUTABLE report not modifiable. mutableCopy gives this instance its own list holding
     * the same elements, so other messages that share the old list are untouched.
     */
    private void ensureElementsIsMutable() {
      if (!elements_.isModifiable()) {
        elements_ = GeneratedMessageLite.mutableCopy(elements_);
       }
    }

    private void setElements(
        int index, Element value) {
      // Null is rejected before the list is copied or changed, so a failed call leaves the
      // elements as they were.
      if (value == null) {
    throw new NullPointerException();
  }
  ensureElementsIsMutable();
      elements_.set(index, value);
    }
    private void setElements(
        int index, Element.ElementBuilder builderForValue) {
      ensureElementsIsMutable();
      // Uses build() rather than buildPartial(), so an element builder still missing required
      // fields fails here instead of storing an incomplete element.
      elements_.set(index, builderForValue.build());
    }
    private void addElements(Element value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureElementsIsMutable();
      // Appends at the end; the list keeps insertion order, and writeTo emits the elements in that
      // order.
      elements_.add(value);
    }
    private void addElements(
        int index, Element value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureElementsIsMutable();
      // Inserts before the given index and shifts later elements up by one; for example, adding at
      // 0 to a two-element list makes the old elements indexes 1 and 2.
      elements_.add(index, value);
    }
    private void addElements(
        Element.ElementBuilder builderForValue) {
      ensureElementsIsMutable();
      elements_.add(builderForValue.build());
    }
    private void addElements(
        int index, Element.ElementBuilder builderForValue) {
      ensureElementsIsMutable();
      elements_.add(index, builderForValue.build());
    }
    private void addAllElements(
        Iterable<? extends Element> values) {
      // The list is made mutable first, and then AbstractMessageLite.addAll appends every value
      // from the iterable in iteration order.
      ensureElementsIsMutable();
      AbstractMessageLite.addAll(
          values, elements_);
    }
    private void clearElements() {
      // Replaces the reference with the shared empty list instead of clearing in place, so a list
      // obtained earlier from getElementsList keeps its contents.
      elements_ = emptyProtobufList();
    }
    private void removeElements(int index) {
      ensureElementsIsMutable();
      // Later elements shift down one index, so removing index 0 from three elements leaves the
      // former 1 and 2 at 0 and 1.
      elements_.remove(index);
    }

    public static final int HIDDEN_FIELD_NUMBER = 4;
    /**
     * No constructor assignment, so this starts at Java's false; clearHidden restores the same
     * value.
     */
    private boolean hidden_;
    /**
     * <code>required bool hidden = 4;</code>
     */
    public final boolean hasHidden() {
      // Bit 0x4; IS_INITIALIZED requires it, and parsing tag 32 sets it.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required bool hidden = 4;</code>
     */
    public final boolean getHidden() {
      return hidden_;
    }
    /**
     * <code>required bool hidden = 4;</code>
     */
    private void setHidden(boolean value) {
      bitField0_ |= 0x00000004;
      hidden_ = value;
    }
    /**
     * <code>required bool hidden = 4;</code>
     */
    private void clearHidden() {
      bitField0_ = (bitField0_ & ~0x00000004);
      hidden_ = false;
    }

    public static final int BUILTIN_FIELD_NUMBER = 5;
    private boolean builtIn_;
    /**
     * <code>required bool builtIn = 5;</code>
     */
    public final boolean hasBuiltIn() {
      // Bit 0x8; IS_INITIALIZED requires it, even though the getter already yields true when it is
      // unset.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>required bool builtIn = 5;</code>
     */
    public final boolean getBuiltIn() {
      return builtIn_;
    }
    /**
     * <code>required bool builtIn = 5;</code>
     */
    private void setBuiltIn(boolean value) {
      bitField0_ |= 0x00000008;
      builtIn_ = value;
    }
    /**
     * <code>required bool builtIn = 5;</code>
     */
    private void clearBuiltIn() {
      bitField0_ = (bitField0_ & ~0x00000008);
      // Resets to true, not false, to match the constructor default that getBuiltIn reports when
      // the field is absent.
      builtIn_ = true;
    }

    public static final int TYPE_FIELD_NUMBER = 6;
    /**
     * Holds the raw numeric code rather than the enum, so any value that passes fromCode can be
     * stored, and writeTo emits the number as-is.
     */
    private int type_;
    public final boolean hasType() {
      // Bit 0x10 is set only by setType or by parsing a code that fromCode recognizes; an
      // unrecognized parsed code leaves it clear.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public final ResourceTypes.ResourceType getType() {
      // Maps the stored code through fromCode. A code that yields null falls back to THEME_REF, so
      // callers never receive null.
      ResourceTypes.ResourceType result = ResourceTypes.ResourceType.fromCode(type_);
      return result == null ? ResourceTypes.ResourceType.THEME_REF : result;
    }
    private void setType(ResourceTypes.ResourceType value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      // Stores the enum's number, so the value round-trips through getType as long as fromCode
      // maps that number back.
      type_ = value.getNumber();
    }
    private void clearType() {
      bitField0_ = (bitField0_ & ~0x00000010);
      // Resets to code 1, the same start value the constructor uses.
      type_ = 1;
    }

    public static final int BACKGROUND_FIELD_NUMBER = 7;
    /**
     * Null means never set or cleared; the has-bit, not the reference, decides whether writeTo
     * emits the field.
     */
    private Background background_;
    public final boolean hasBackground() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public final Background getBackground() {
      // Returns the shared Background default instance while the field is null, so callers can
      // read nested fields without a null check.
      return background_ == null ? Background.getDefaultInstance() : background_;
    }
    private void setBackground(Background value) {
      if (value == null) {
    throw new NullPointerException();
  }
  background_ = value;

      // The bit is set after the assignment; setBackground(null) has already thrown by then, so a
      // failed call leaves the bit and the reference unchanged.
      bitField0_ |= 0x00000020;
    }
    private void setBackground(
        Background.Builder builderForValue) {
      // build() rather than buildPartial(), so a Background builder missing required fields throws
      // here.
      background_ = builderForValue.build();

      bitField0_ |= 0x00000020;
    }
    /**
     * When a real background already exists, value's set fields are layered over a builder copy of
     * it; for example, an existing background with field A and an incoming one with field B yield
     * one with both. Otherwise value is adopted as the new reference. buildPartial skips the
     * required-field check on the merged result.
     */
    private void mergeBackground(Background value) {
      if (background_ != null &&
          background_ != Background.getDefaultInstance()) {
        background_ =
          Background.newBuilder(background_).mergeFrom(value).buildPartial();
      } else {
        background_ = value;
      }

      bitField0_ |= 0x00000020;
    }
    /**
     * Dropping the reference makes getBackground fall back to the default instance, and clearing
     * the bit stops writeTo from emitting field 7.
     */
    private void clearBackground() {  background_ = null;
      bitField0_ = (bitField0_ & ~0x00000020);
    }

    public static final int MOBILEBACKGROUND_FIELD_NUMBER = 8;
    /**
     * Follows the same null, default-instance and merge rules as background_, under bit 0x40 and
     * field 8.
     */
    private Background mobileBackground_;
    public final boolean hasMobileBackground() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public final Background getMobileBackground() {
      return mobileBackground_ == null ? Background.getDefaultInstance() : mobileBackground_;
    }
    private void setMobileBackground(Background value) {
      if (value == null) {
    throw new NullPointerException();
  }
  mobileBackground_ = value;

      bitField0_ |= 0x00000040;
    }
    private void setMobileBackground(
        Background.Builder builderForValue) {
      mobileBackground_ = builderForValue.build();

      bitField0_ |= 0x00000040;
    }
    /**
     * Same merge rule as mergeBackground: merge into an existing non-default message, or otherwise
     * take value as-is.
     */
    private void mergeMobileBackground(Background value) {
      if (mobileBackground_ != null &&
          mobileBackground_ != Background.getDefaultInstance()) {
        mobileBackground_ =
          Background.newBuilder(mobileBackground_).mergeFrom(value).buildPartial();
      } else {
        mobileBackground_ = value;
      }

      bitField0_ |= 0x00000040;
    }
    private void clearMobileBackground() {  mobileBackground_ = null;
      bitField0_ = (bitField0_ & ~0x00000040);
    }

    public static final int INVERTCOLORS_FIELD_NUMBER = 9;
    /**
     * The constructor sets this true, and clearInvertColors restores true; bit 0x80 records
     * explicit presence.
     */
    private boolean invertColors_;
    /**
     * <code>optional bool invertColors = 9;</code>
     */
    public final boolean hasInvertColors() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional bool invertColors = 9;</code>
     */
    public final boolean getInvertColors() {
      return invertColors_;
    }
    /**
     * <code>optional bool invertColors = 9;</code>
     */
    private void setInvertColors(boolean value) {
      bitField0_ |= 0x00000080;
      invertColors_ = value;
    }
    /**
     * <code>optional bool invertColors = 9;</code>
     */
    private void clearInvertColors() {
      bitField0_ = (bitField0_ & ~0x00000080);
      invertColors_ = true;
    }

    public static final int NEEDSOVERLAY_FIELD_NUMBER = 10;
    /**
     * Defaults to true in the constructor and in clearNeedsOverlay; bit 0x100 records explicit
     * presence.
     */
    private boolean needsOverlay_;
    /**
     * <code>optional bool needsOverlay = 10;</code>
     */
    public final boolean hasNeedsOverlay() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional bool needsOverlay = 10;</code>
     */
    public final boolean getNeedsOverlay() {
      return needsOverlay_;
    }
    /**
     * <code>optional bool needsOverlay = 10;</code>
     */
    private void setNeedsOverlay(boolean value) {
      bitField0_ |= 0x00000100;
      needsOverlay_ = value;
    }
    /**
     * <code>optional bool needsOverlay = 10;</code>
     */
    private void clearNeedsOverlay() {
      bitField0_ = (bitField0_ & ~0x00000100);
      needsOverlay_ = true;
    }

    /**
     * Emits fields in ascending field-number order and writes only singular fields whose bit is
     * set, so an untouched default is omitted but an explicitly set default is written. Each
     * element goes out as its own length-delimited field 3. Unknown fields come last, which keeps
     * unrecognized enum codes and unknown tags from parsing.
     */
    @Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getId());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getName());
      }
      for (int i = 0; i < elements_.size(); i++) {
        output.writeMessage(3, elements_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(4, hidden_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(5, builtIn_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeEnum(6, type_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // The getter is used rather than the field, so the write still works if the bit is set
        // while the reference is null.
        output.writeMessage(7, getBackground());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(8, getMobileBackground());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBool(9, invertColors_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBool(10, needsOverlay_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Caches the result in memoizedSerializedSize, where -1 means not computed; this is correct
     * only because a finished message is not changed afterwards. Every field written by writeTo
     * must be counted here in the same way. For example, id "ab" adds 1 tag byte, 1 length byte
     * and 2 data bytes, so 4; hidden adds 2.
     */
    @Override
    public final int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeStringSize(1, getId());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeStringSize(2, getName());
      }
      // Each element is counted with its own tag and length prefix, matching the
      // one-entry-per-element layout in writeTo.
      for (int i = 0; i < elements_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, elements_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBoolSize(4, hidden_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBoolSize(5, builtIn_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeEnumSize(6, type_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeMessageSize(7, getBackground());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeMessageSize(8, getMobileBackground());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeBoolSize(9, invertColors_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeBoolSize(10, needsOverlay_);
      }
      // Unknown fields are added last, matching writeTo, which also writes them last.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype. Malformed
     * bytes throw InvalidProtocolBufferException, as does a result missing id, hidden, builtIn or
     * type.
     */
    public static Section parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Section parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Section parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Section parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Section parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Section parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several Sections can
     * follow one another on one stream; it returns null when the stream is already at its end.
     */
    public static Section parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Section parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * The CodedInputStream forms let a caller reuse an existing decoder and its position rather
     * than wrapping the stream again.
     */
    public static Section parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Section parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the frozen default instance; the first setter copies it before any change.
     */
    public static SectionBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype's set fields into a fresh builder, so the prototype itself is never
     * modified.
     */
    public static SectionBuilder newBuilder(Section prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each setter calls copyOnWrite before touching instance, so a Section returned earlier by
     * build() is not altered by later calls. It then delegates to the private setter, which also
     * supplies the null checks.
     */
    public static final class SectionBuilder extends
        GeneratedMessageLite.Builder<
          Section, SectionBuilder> implements
        SectionOrBuilder {
      // Construct using Section.newBuilder()
      private SectionBuilder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required string id = 1;</code>
       */
      public final SectionBuilder setId(String value) {
        // copyOnWrite must come first; without it the setter would write into a message that may
        // already be shared.
        copyOnWrite();
        instance.setId(value);
        return this;
      }

      /**
       * <code>optional string name = 2;</code>
       */
      public final SectionBuilder setName(String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }

      public final SectionBuilder addElements(
          Element.ElementBuilder builderForValue) {
        copyOnWrite();
        // The element builder is built inside the private addElements, so an incomplete element
        // throws from this call.
        instance.addElements(builderForValue);
        return this;
      }

      /**
       * <code>required bool hidden = 4;</code>
       */
      // The argument is stored as hidden.
      public final SectionBuilder setHidden(boolean value) {
        copyOnWrite();
        instance.setHidden(value);
        return this;
      }

      /**
       * <code>required bool builtIn = 5;</code>
       */
      // The argument is stored as builtIn.
      public final SectionBuilder setBuiltIn(boolean value) {
        copyOnWrite();
        instance.setBuiltIn(value);
        return this;
      }

      public final SectionBuilder setType(ResourceTypes.ResourceType value) {
        copyOnWrite();
        // A null type throws from instance.setType after copyOnWrite, leaving the copied instance
        // unchanged.
        instance.setType(value);
        return this;
      }

    }
    /**
     * The protobuf runtime calls this single entry point with a selector instead of separate
     * methods. arg0 and arg1 mean different things for each selector, as the casts in each case
     * show.
     */
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        // Returns a new instance holding the constructor defaults, which the runtime fills in
        // while parsing or building.
        case NEW_MUTABLE_INSTANCE: {
          return new Section();
        }
        // Answers from the cache when it is already 0 or 1. DEFAULT_INSTANCE serves as the
        // non-null answer for initialized and null as the answer for not initialized, and arg0
        // says whether the verdict may be cached.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // The four required fields are checked in order id, hidden, builtIn, type, and the first
          // one missing decides the answer; for example, a message with id and hidden but no
          // builtIn fails at the third check whatever type holds.
          if (!hasId()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasHidden()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasBuiltIn()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasType()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Each element must itself be initialized, so one incomplete element makes the whole
          // Section incomplete.
          for (int i = 0; i < getElementsCount(); i++) {
            if (!getElements(i).isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          // The backgrounds are optional, so each is checked only when its bit is set; an unset
          // background never fails the check.
          if (hasBackground()) {
            if (!getBackground().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (hasMobileBackground()) {
            if (!getMobileBackground().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          // Reached only after every check passes; the verdict is cached only when the caller
          // asked for memoization.
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        // Only the elements list needs freezing, since strings, booleans and ints are immutable;
        // later writes go through ensureElementsIsMutable, which copies the frozen list first.
        case MAKE_IMMUTABLE: {
          elements_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new SectionBuilder();
        }
        // Applies the visitor to each field pair, with the current instance as the first side and
        // arg1 as the other. Under protobuf merge rules a set scalar from other replaces this one,
        // lists are joined and message fields are merged.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Section other = (Section) arg1;
          id_ = visitor.visitString(
              hasId(), id_,
              other.hasId(), other.id_);
          name_ = visitor.visitString(
              hasName(), name_,
              other.hasName(), other.name_);
          elements_= visitor.visitList(
              elements_, other.elements_);
          hidden_ = visitor.visitBoolean(
              hasHidden(), hidden_,
              other.hasHidden(), other.hidden_);
          builtIn_ = visitor.visitBoolean(
              hasBuiltIn(), builtIn_,
              other.hasBuiltIn(), other.builtIn_);
          type_ = visitor.visitInt(
              hasType(), type_,
              other.hasType(), other.type_);
          background_ = visitor.visitMessage(background_, other.background_);
          mobileBackground_ = visitor.visitMessage(mobileBackground_, other.mobileBackground_);
          invertColors_ = visitor.visitBoolean(
              hasInvertColors(), invertColors_,
              other.hasInvertColors(), other.invertColors_);
          needsOverlay_ = visitor.visitBoolean(
              hasNeedsOverlay(), needsOverlay_,
              other.hasNeedsOverlay(), other.needsOverlay_);
          // Presence bits are combined only for a merge, so after it a field counts as present if
          // either side had it; other visitors leave presence unchanged.
          if (visitor == MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tags until tag 0 at end of input or until parseUnknownField returns false. Each
        // tag is the field number shifted left three bits, combined with the wire type, and any
        // tag not listed is kept as an unknown field.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // 10 = 1<<3 | 2, a length-delimited field 1. A later occurrence of the same tag
                // overwrites the earlier id.
                case 10: {
                  String s = input.readString();
                  bitField0_ |= 0x00000001;
                  id_ = s;
                  break;
                }
                // 18 = 2<<3 | 2, a length-delimited field 2.
                case 18: {
                  String s = input.readString();
                  bitField0_ |= 0x00000002;
                  name_ = s;
                  break;
                }
                // 26 = 3<<3 | 2; each occurrence appends one element, and the list is first copied
                // if it is frozen, as in ensureElementsIsMutable.
                case 26: {
                  if (!elements_.isModifiable()) {
                    elements_ =
                        GeneratedMessageLite.mutableCopy(elements_);
                      }
                  elements_.add(
                      input.readMessage(Element.parser(), extensionRegistry));
                  break;
                }
                // 32 = 4<<3 | 0, a varint field 4.
                case 32: {
                  bitField0_ |= 0x00000004;
                  hidden_ = input.readBool();
                  break;
                }
                // 40 = 5<<3 | 0, a varint field 5.
                case 40: {
                  bitField0_ |= 0x00000008;
                  builtIn_ = input.readBool();
                  break;
                }
                // 48 = 6<<3 | 0. A code that fromCode does not recognize is kept under field 6 in
                // the unknown fields so it can be written back out, while type_ and bit 0x10 stay
                // untouched; such a message therefore fails IS_INITIALIZED unless a recognized
                // code also appears.
                case 48: {
                  int rawValue = input.readEnum();
                  if (ResourceTypes.ResourceType.fromCode(rawValue) == null) {
                    super.mergeVarintField(6, rawValue);
                  } else {
                      bitField0_ |= 0x00000010;
                      type_ = rawValue;
                    }
                  break;
                }
                // 58 = 7<<3 | 2. If a background was already read, the new one is merged into it
                // rather than replacing it, so repeated occurrences combine their fields.
                case 58: {
                  Background.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    subBuilder = background_.toBuilder();
                  }
                  background_ = input.readMessage(Background.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(background_);
                    background_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000020;
                  break;
                }
                // 66 = 8<<3 | 2, merged the same way as field 7.
                case 66: {
                  Background.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    subBuilder = mobileBackground_.toBuilder();
                  }
                  mobileBackground_ = input.readMessage(Background.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(mobileBackground_);
                    mobileBackground_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000040;
                  break;
                }
                // 72 = 9<<3 | 0.
                case 72: {
                  bitField0_ |= 0x00000080;
                  invertColors_ = input.readBool();
                  break;
                }
                // 80 = 10<<3 | 0.
                case 80: {
                  bitField0_ |= 0x00000100;
                  needsOverlay_ = input.readBool();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            // An I/O failure becomes a InvalidProtocolBufferException carrying the same message and the partial
            // result, so callers see one failure type.
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(
                e.getMessage());
            exception.setUnfinishedMessage(this);
            throw new RuntimeException(exception);
          } finally {
          }
          // Falls through to return the default instance.
        }
        // Also the landing point once the stream loop finishes without error.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Double-checked locking: the volatile read skips the lock once PARSER exists, and the
        // second check inside the lock stops two threads from each creating one.
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (Section.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<Section>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Any selector not handled above ends here.
      throw new UnsupportedOperationException();
    }


    /**
     * Created once in the static block and frozen, then shared by newBuilder, by every getter that
     * falls back to a default and by the parser.
     */
    private static final Section DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Section();
      // Freezing the default instance matters because it is shared everywhere; its elements list
      // then refuses writes, and builders copy before changing anything.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Section getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so the double-checked lazy creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser<Section> PARSER;

    /**
     * Goes through the default instance, so the parser is created lazily by the GET_PARSER branch.
     */
    public static Parser<Section> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Declares no accessors of its own; it only ties Section and SectionBuilder to
   * MessageLiteOrBuilder.
   */
  public interface SectionOrBuilder extends
      MessageLiteOrBuilder {
  }

  /**
   * Wraps an optional Section at field 1 and an optional Layout at field 100; bit 0x1 tracks
   * section and bit 0x2 tracks layout.
   */
  public static final class BannerSection extends
      GeneratedMessageLite<
                BannerSection, BannerSection.BannerSectionBuilder> implements
      BannerSectionOrBuilder {
    private BannerSection() {
    }
    private int bitField0_;
    public static final int SECTION_FIELD_NUMBER = 1;
    private Section section_;
    public final boolean hasSection() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public final Section getSection() {
      // Returns Section's default instance while unset, so reading through an empty banner yields
      // defaults rather than null.
      return section_ == null ? Section.getDefaultInstance() : section_;
    }
    private void setSection(Section value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The reference is stored before the bit is set, but the null check has already run, so a failed
  // call changes nothing.
  section_ = value;

      bitField0_ |= 0x00000001;
    }
    private void setSection(
        Section.SectionBuilder builderForValue) {
      section_ = builderForValue.build();

      bitField0_ |= 0x00000001;
    }
    /**
     * Merges value into an existing non-default section through a Section builder and
     * buildPartial, so a result still missing required fields does not throw here; IS_INITIALIZED
     * reports it later.
     */
    private void mergeSection(Section value) {
      if (section_ != null &&
          section_ != Section.getDefaultInstance()) {
        section_ =
          Section.newBuilder(section_).mergeFrom(value).buildPartial();
      } else {
        section_ = value;
      }

      bitField0_ |= 0x00000001;
    }
    /**
     * After clearing, getSection returns the default instance and writeTo skips field 1.
     */
    private void clearSection() {  section_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int LAYOUT_FIELD_NUMBER = 100;
    /**
     * Null until set; getLayout substitutes Layout's default instance.
     */
    private Layout layout_;
    /**
     * <code>optional .BannerSection.Layout layout = 100;</code>
     */
    public final boolean hasLayout() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .BannerSection.Layout layout = 100;</code>
     */
    public final Layout getLayout() {
      return layout_ == null ? Layout.getDefaultInstance() : layout_;
    }
    /**
     * <code>optional .BannerSection.Layout layout = 100;</code>
     */
    private void setLayout(Layout value) {
      if (value == null) {
    throw new NullPointerException();
  }
  layout_ = value;

      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .BannerSection.Layout layout = 100;</code>
     */
    private void setLayout(
        Layout.LayoutBuilder builderForValue) {
      layout_ = builderForValue.build();

      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .BannerSection.Layout layout = 100;</code>
     */
    private void mergeLayout(Layout value) {
      // Same merge rule as mergeSection: merge into an existing non-default layout, or otherwise
      // adopt value.
      if (layout_ != null &&
          layout_ != Layout.getDefaultInstance()) {
        layout_ =
          Layout.newBuilder(layout_).mergeFrom(value).buildPartial();
      } else {
        layout_ = value;
      }

      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .BannerSection.Layout layout = 100;</code>
     */
    private void clearLayout() {  layout_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    /**
     * Protobuf type {@code BannerSection.Layout}
     */
    public static final class Layout extends
        GeneratedMessageLite<
                  Layout, Layout.LayoutBuilder> implements
        LayoutOrBuilder {
      /**
       * Starts type at 101 and variation at 203, the codes of MEDIA_TOP and ALIGHT_CENTER; these
       * are also the fallbacks that getType and getVariation return for unrecognized codes.
       */
      private Layout() {
        type_ = 101;
        variation_ = 203;
      }
      /**
       * Maps media positions to codes 100 through 103, which are the numbers stored in type_ and
       * written on the wire.
       */
      public enum MediaPosition
          implements Internal.EnumLite {
        /**
         * <code>MEDIA_LEFT = 100;</code>
         */
        MEDIA_LEFT(100),
        /**
         * <code>MEDIA_TOP = 101;</code>
         */
        MEDIA_TOP(101),
        /**
         * <code>MEDIA_RIGHT = 102;</code>
         */
        MEDIA_RIGHT(102),
        /**
         * <code>MEDIA_BOTTOM = 103;</code>
         */
        MEDIA_BOTTOM(103),
        ;


        @Override
        public final int getNumber() {
          return value;
        }

        /**
         * Returns null for any code outside 100 to 103; callers treat null as unrecognized.
         */
        public static MediaPosition forNumber(int value) {
          switch (value) {
            case 100: return MEDIA_LEFT;
            case 101: return MEDIA_TOP;
            case 102: return MEDIA_RIGHT;
            case 103: return MEDIA_BOTTOM;
            default: return null;
          }
        }

        /**
         * A lookup object that simply delegates to forNumber.
         */
        private static final Internal.EnumLiteMap<
            MediaPosition> internalValueMap =
              new Internal.EnumLiteMap<MediaPosition>() {
                @Override
                public final MediaPosition findValueByNumber(int number) {
                  return MediaPosition.forNumber(number);
                }
              };

        /**
         * Package-visible so Layout.setType can read the code directly without calling getNumber.
         */
        final int value;

        private MediaPosition(int value) {
          this.value = value;
        }

      }

      /**
       * Maps alignments to codes 201 through 203, stored in variation_.
       */
      public enum Alignment
          implements Internal.EnumLite {
        /**
         * <code>ALIGHT_LEFT = 201;</code>
         */
        ALIGHT_LEFT(201),
        /**
         * <code>ALIGHT_RIGHT = 202;</code>
         */
        ALIGHT_RIGHT(202),
        /**
         * <code>ALIGHT_CENTER = 203;</code>
         */
        ALIGHT_CENTER(203),
        ;


        @Override
        public final int getNumber() {
          return value;
        }

        /**
         * Returns null for any code other than 201, 202 or 203.
         */
        public static Alignment forNumber(int value) {
          switch (value) {
            case 201: return ALIGHT_LEFT;
            case 202: return ALIGHT_RIGHT;
            case 203: return ALIGHT_CENTER;
            default: return null;
          }
        }

        private static final Internal.EnumLiteMap<
            Alignment> internalValueMap =
              new Internal.EnumLiteMap<Alignment>() {
                @Override
                public final Alignment findValueByNumber(int number) {
                  return Alignment.forNumber(number);
                }
              };

        final int value;

        private Alignment(int value) {
          this.value = value;
        }

      }

      /**
       * Presence bits for Layout: 0x1 for type and 0x2 for variation.
       */
      private int bitField0_;
      public static final int TYPE_FIELD_NUMBER = 50;
      /**
       * Holds a raw code; only values that forNumber recognizes reach it, either from setType or
       * from parsing.
       */
      private int type_;
      public final boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public final MediaPosition getType() {
        // An unrecognized stored code falls back to MEDIA_TOP, so the getter never returns null.
        MediaPosition result = MediaPosition.forNumber(type_);
        return result == null ? MediaPosition.MEDIA_TOP : result;
      }
      private void setType(MediaPosition value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        type_ = value.value;
      }
      private void clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Resets to 101, the same start value the constructor uses.
        type_ = 101;
      }

      public static final int VARIATION_FIELD_NUMBER = 51;
      private int variation_;
      public final boolean hasVariation() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public final Alignment getVariation() {
        // An unrecognized stored code falls back to ALIGHT_CENTER.
        Alignment result = Alignment.forNumber(variation_);
        return result == null ? Alignment.ALIGHT_CENTER : result;
      }
      private void setVariation(Alignment value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        variation_ = value.value;
      }
      private void clearVariation() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Resets to 203, matching the constructor.
        variation_ = 203;
      }

      /**
       * Writes only fields whose bit is set, in field-number order 50 then 51, followed by unknown
       * fields.
       */
      @Override
      public final void writeTo(CodedOutputStream output)
                          throws IOException {
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeEnum(50, type_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeEnum(51, variation_);
        }
        unknownFields.writeTo(output);
      }

      /**
       * Uses the same cache as Section. For example, type 101 with its tag 400 costs 2 tag bytes
       * plus 1 value byte, so 3; variation 203 costs 2 tag bytes plus 2 value bytes, because 203
       * is above 127, so 4.
       */
      @Override
      public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeEnumSize(50, type_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
            .computeEnumSize(51, variation_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Each overload delegates to the runtime with this type's default instance as the prototype.
       */
      public static Layout parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Layout parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Layout parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Layout parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Layout parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Layout parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Layout parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Layout parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Layout parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Layout parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * Builders start from the frozen default and copy it on first write.
       */
      public static LayoutBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static LayoutBuilder newBuilder(Layout prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * Protobuf type {@code BannerSection.Layout}
       */
      public static final class LayoutBuilder extends
          GeneratedMessageLite.Builder<
            Layout, LayoutBuilder> implements
          LayoutOrBuilder {
        // Construct using Layout.newBuilder()
        private LayoutBuilder() {
          // Seeds the builder with the shared default, which the builder's copyOnWrite duplicates
          // before any change.
          super(DEFAULT_INSTANCE);
        }


      }
      /**
       * Same selector dispatch as Section, narrowed to two enum fields.
       */
      @Override
      public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Layout();
          }
          case IS_INITIALIZED: {
            // Always reports initialized without caching, since Layout has no required or nested
            // message fields to check.
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            // No list fields exist here, so there is nothing to freeze.
            return null;
          }
          case NEW_BUILDER: {
            return new LayoutBuilder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            Layout other = (Layout) arg1;
            type_ = visitor.visitInt(
                hasType(), type_,
                other.hasType(), other.type_);
            variation_ = visitor.visitInt(
                hasVariation(), variation_,
                other.hasVariation(), other.variation_);
            // As in Section, presence bits are combined only when merging.
            if (visitor == MergeFromVisitor
                .INSTANCE) {
              bitField0_ |= other.bitField0_;
            }
            return this;
          }
          // Only arg0 is read, because Layout has no nested message fields that would need an
          // extension registry.
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            try {
              boolean done = false;
              while (!done) {
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  default: {
                    if (!parseUnknownField(tag, input)) {
                      done = true;
                    }
                    break;
                  }
                  // 400 = 50<<3 | 0. An unrecognized code, such as 104, goes to the unknown fields
                  // under 50, the bit stays clear and getType keeps returning MEDIA_TOP.
                  case 400: {
                    int rawValue = input.readEnum();
                    if (MediaPosition.forNumber(rawValue) == null) {
                      super.mergeVarintField(50, rawValue);
                    } else {
                        bitField0_ |= 0x00000001;
                        type_ = rawValue;
                      }
                    break;
                  }
                  // 408 = 51<<3 | 0; unrecognized codes are kept under field 51 in the same way.
                  case 408: {
                    int rawValue = input.readEnum();
                    if (Alignment.forNumber(rawValue) == null) {
                      super.mergeVarintField(51, rawValue);
                    } else {
                        bitField0_ |= 0x00000002;
                        variation_ = rawValue;
                      }
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              InvalidProtocolBufferException exception = new InvalidProtocolBufferException(
                  e.getMessage());
              exception.setUnfinishedMessage(this);
              throw new RuntimeException(exception);
            } finally {
            }
            // Falls through to return the default instance.
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          // Double-checked lazy creation locked on Layout.class, independent of the other types'
          // parsers.
          case GET_PARSER: {
            if (PARSER == null) {
              synchronized (Layout.class) {
                if (PARSER == null) {
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<Layout>(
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
       * The frozen shared default that getLayout returns while BannerSection.layout_ is null.
       */
      private static final Layout DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new Layout();
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static Layout getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<Layout> PARSER;

      public static Parser<Layout> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
    /**
     * A marker interface with no accessors, linking Layout and its builder to
     * MessageLiteOrBuilder.
     */
    public interface LayoutOrBuilder extends
        MessageLiteOrBuilder {
    }

    /**
     * Same tri-state cache as in Section: -1 unknown, 0 incomplete, 1 complete.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Field 1 comes before field 100, and unknown fields come last.
     */
    @Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getSection());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(100, getLayout());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Field 100's tag, 802, needs two varint bytes, so a set layout costs 2 tag bytes plus its
     * length prefix plus its own serialized size.
     */
    @Override
    public final int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, getSection());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(100, getLayout());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parsing fails only when a present section is incomplete, since that is the only check
     * IS_INITIALIZED makes.
     */
    public static BannerSection parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BannerSection parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BannerSection parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BannerSection parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BannerSection parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BannerSection parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Length-prefixed read for streams that hold several messages one after another.
     */
    public static BannerSection parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BannerSection parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BannerSection parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BannerSection parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the frozen default; the builder copies it on first write.
     */
    public static BannerSectionBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static BannerSectionBuilder newBuilder(BannerSection prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class BannerSectionBuilder extends
        GeneratedMessageLite.Builder<
          BannerSection, BannerSectionBuilder> implements
        BannerSectionOrBuilder {
      // Construct using BannerSection.newBuilder()
      private BannerSectionBuilder() {
        // Seeds the builder with the shared default instance, which copyOnWrite duplicates before
        // any change.
        super(DEFAULT_INSTANCE);
      }



    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BannerSection();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Only a present section is checked, so a banner without one counts as initialized, and
          // the layout is never checked because it has no required fields.
          if (hasSection()) {
            if (!getSection().isInitialized()) {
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
        // No repeated fields exist, so there is nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new BannerSectionBuilder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          BannerSection other = (BannerSection) arg1;
          // Both message fields are handed to the visitor, which merges them when merging.
          section_ = visitor.visitMessage(section_, other.section_);
          layout_ = visitor.visitMessage(layout_, other.layout_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // 10 = 1<<3 | 2. A repeated section tag is merged into the one already read
                // through buildPartial, so an incomplete nested Section does not fail here.
                case 10: {
                  Section.SectionBuilder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = section_.toBuilder();
                  }
                  section_ = input.readMessage(Section.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(section_);
                    section_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // 802 = 100<<3 | 2; a repeated layout tag merges in the same way as the section.
                case 802: {
                  Layout.LayoutBuilder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = layout_.toBuilder();
                  }
                  layout_ = input.readMessage(Layout.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(layout_);
                    layout_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(
                e.getMessage());
            exception.setUnfinishedMessage(this);
            throw new RuntimeException(exception);
          } finally {
          }
          // Falls through to return the default instance.
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazily creates this type's parser with double-checked locking on BannerSection.class.
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (BannerSection.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<BannerSection>(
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
     * The frozen default behind getDefaultInstance, newBuilder and the parser.
     */
    private static final BannerSection DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new BannerSection();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static BannerSection getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<BannerSection> PARSER;

    public static Parser<BannerSection> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * A marker interface with no accessors.
   */
  public interface BannerSectionOrBuilder extends
      MessageLiteOrBuilder {
  }

  /**
   * Holds one optional Section at field 1 under bit 0x1 and follows the same set, merge, clear and
   * parse rules as BannerSection's section field.
   */
  public static final class FooterSection extends
      GeneratedMessageLite<
                FooterSection, FooterSection.FooterSectionBuilder> implements
      FooterSectionOrBuilder {
    private FooterSection() {
    }
    private int bitField0_;
    public static final int SECTION_FIELD_NUMBER = 1;
    private Section section_;
    public final boolean hasSection() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public final Section getSection() {
      // Returns Section's default instance while no section is set.
      return section_ == null ? Section.getDefaultInstance() : section_;
    }
    private void setSection(Section value) {
      if (value == null) {
    throw new NullPointerException();
  }
  section_ = value;

      bitField0_ |= 0x00000001;
    }
    private void setSection(
        Section.SectionBuilder builderForValue) {
      section_ = builderForValue.build();

      bitField0_ |= 0x00000001;
    }
    /**
     * Merges into an existing non-default section using buildPartial, or otherwise stores value
     * directly.
     */
    private void mergeSection(Section value) {
      if (section_ != null &&
          section_ != Section.getDefaultInstance()) {
        section_ =
          Section.newBuilder(section_).mergeFrom(value).buildPartial();
      } else {
        section_ = value;
      }

      bitField0_ |= 0x00000001;
    }
    /**
     * Clears both the reference and bit 0x1, so writeTo skips field 1.
     */
    private void clearSection() {  section_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    /**
     * Tri-state cache for IS_INITIALIZED, using the same meanings as in the other types.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      // Writes the section only when bit 0x1 is set, then the unknown fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getSection());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSerializedSize; it counts field 1 and the unknown fields, mirroring
     * writeTo.
     */
    @Override
    public final int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, getSection());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parsing fails only on malformed bytes or on a present section that is missing required
     * fields.
     */
    public static FooterSection parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FooterSection parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FooterSection parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FooterSection parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FooterSection parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FooterSection parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FooterSection parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FooterSection parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FooterSection parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FooterSection parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the frozen default; the builder copies it on first write.
     */
    public static FooterSectionBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static FooterSectionBuilder newBuilder(FooterSection prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class FooterSectionBuilder extends
        GeneratedMessageLite.Builder<
          FooterSection, FooterSectionBuilder> implements
        FooterSectionOrBuilder {
      // Construct using FooterSection.newBuilder()
      private FooterSectionBuilder() {
        super(DEFAULT_INSTANCE);
      }



    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new FooterSection();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Only a present section is checked; an empty footer counts as initialized.
          if (hasSection()) {
            if (!getSection().isInitialized()) {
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
        // No repeated fields exist, so there is nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new FooterSectionBuilder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          FooterSection other = (FooterSection) arg1;
          // The section is merged or compared through the visitor, and presence bits are combined
          // only when merging.
          section_ = visitor.visitMessage(section_, other.section_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // 10 = 1<<3 | 2; a repeated section tag merges into the section already read.
                case 10: {
                  Section.SectionBuilder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = section_.toBuilder();
                  }
                  section_ = input.readMessage(Section.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(section_);
                    section_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(
                e.getMessage());
            exception.setUnfinishedMessage(this);
            throw new RuntimeException(exception);
          } finally {
          }
          // Falls through to return the default instance.
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazily creates this type's parser with double-checked locking on FooterSection.class.
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (FooterSection.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<FooterSection>(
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
     * Frozen in the static block and shared as the default, the builder seed and the parser
     * prototype.
     */
    private static final FooterSection DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FooterSection();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static FooterSection getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<FooterSection> PARSER;

    public static Parser<FooterSection> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * A marker interface with no accessors.
   */
  public interface FooterSectionOrBuilder extends
      MessageLiteOrBuilder {
  }


}
