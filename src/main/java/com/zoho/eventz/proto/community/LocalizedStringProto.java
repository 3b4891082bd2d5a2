/*
 * Holds two protocol-buffer message types: LocalizedString, which has a required id and a list of
 * LocaleValue entries, and LocaleValue, which has a required id plus optional value, languageId
 * and locale strings. Each message tracks which scalar fields are set in a bit mask, writes only
 * those fields, and keeps unknown fields so they are written back out. Reads go through static
 * parseFrom helpers into the library, which calls back into dynamicMethod to create instances,
 * merge stream data, check required fields and freeze the result. Writes go through the nested
 * builders, which copy the wrapped instance before each change and call its private setters.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/**
 * Only a holder for the two message classes and their OrBuilder interfaces; it has no state of its
 * own.
 */
public final class LocalizedStringProto {
  /**
   * Empty marker interface, implemented by both the message and its builder so read access can be
   * typed against either one.
   */
  public interface LocalizedStringOrBuilder extends
      MessageLiteOrBuilder {
  }
  public  static final class LocalizedString extends
      GeneratedMessageLite<
          LocalizedString, LocalizedString.LocalizedStringBuilder> implements
      LocalizedStringOrBuilder {
    /**
     * Starts with an empty id and the shared empty list. The hasId bit stays clear, so the empty
     * id is not written until a setter or parse sets it.
     */
    private LocalizedString() {
      id_ = "";
      localeValues_ = emptyProtobufList();
    }
    /**
     * Presence mask for the scalar fields. Bit 0x1 means id was set. The list field needs no bit
     * because its size already shows whether it is present.
     */
    private int bitField0_;
    /**
     * Cache for the required-field check: -1 means not yet computed, 0 means missing a required
     * field, and 1 means complete.
     */
    private byte memoizedIsInitialized = -1;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>required string id = 1;</code>
     */
    public boolean hasId() {
      // Tests the presence bit and not the string, so an id set explicitly to "" still counts as
      // present.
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
      // The String is encoded on each call, so every call returns a new ByteString.
      return ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>required string id = 1;</code>
     */
    private void setId(
        String value) {
      // Null is rejected before the bit is set, so a failed call leaves both the mask and the
      // value as they were.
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
      // Clears the bit first and then restores the default value, so getId returns "" and the
      // field is left out when the message is written.
      bitField0_ = (bitField0_ & ~0x00000001);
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
      // The bytes are decoded once here, and the message stores only the resulting String.
      id_ = value.toStringUtf8();
    }

    public static final int LOCALEVALUES_FIELD_NUMBER = 2;
    /**
     * This list can be the shared empty list, a growable list, or a list frozen by makeImmutable.
     * Every mutator therefore goes through ensureLocaleValuesIsMutable first.
     */
    private Internal.ProtobufList<LocaleValue> localeValues_;
    /**
     * <code>repeated LocaleValue localeValues = 2;</code>
     */
    public List<LocaleValue> getLocaleValuesList() {
      // Returns the field itself and not a copy, so callers see later changes made through the
      // private mutators.
      return localeValues_;
    }
    /**
     * <code>repeated LocaleValue localeValues = 2;</code>
     */
    public List<? extends LocaleValueOrBuilder>
        getLocaleValuesOrBuilderList() {
      return localeValues_;
    }
    /**
     * <code>repeated LocaleValue localeValues = 2;</code>
     */
    public int getLocaleValuesCount() {
      return localeValues_.size();
    }
    /**
     * <code>repeated LocaleValue localeValues = 2;</code>
     */
    public LocaleValue getLocaleValues(int index) {
      // The index must be from 0 to count - 1. The list does the bounds check and throws for
      // anything outside that range.
      return localeValues_.get(index);
    }
    /**
     * <code>repeated LocaleValue localeValues = 2;</code>
     */
    public LocaleValueOrBuilder getLocaleValuesOrBuilder(
        int index) {
      return localeValues_.get(index);
    }
    /**
     * The shared empty list and frozen lists report that they cannot be modified. Copying them
     * before a write keeps other messages that share the same list unchanged.
     */
    private void ensureLocaleValuesIsMutable() {
      if (!localeValues_.isModifiable()) {
        localeValues_ =
            GeneratedMessageLite.mutableCopy(localeValues_);
      }
    }
    /**
     * <code>repeated LocaleValue localeValues = 2;</code>
     */
    private void setLocaleValues(
        int index, LocaleValue value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureLocaleValuesIsMutable();
      // Replaces the element in place. The index must already exist, so this method cannot grow
      // the list.
      localeValues_.set(index, value);
    }
    /**
     * <code>repeated LocaleValue localeValues = 2;</code>
     */
    private void setLocaleValues(
        int index, LocaleValue.LocaleValueBuilder builderForValue) {
      ensureLocaleValuesIsMutable();
      // The builder is built first. Its required-field check is applied to that element, not to
      // this message.
      localeValues_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated LocaleValue localeValues = 2;</code>
     */
    private void addLocaleValues(LocaleValue value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureLocaleValuesIsMutable();
      // Appends at the end, which keeps elements in insertion order. That order is also the order
      // in which writeTo emits them.
      localeValues_.add(value);
    }
    /**
     * <code>repeated LocaleValue localeValues = 2;</code>
     */
    private void addLocaleValues(
        int index, LocaleValue value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureLocaleValuesIsMutable();
      // Inserts before the element now at index and shifts later elements up by one. An index
      // equal to the count appends.
      localeValues_.add(index, value);
    }
    /**
     * <code>repeated LocaleValue localeValues = 2;</code>
     */
    private void addLocaleValues(
        LocaleValue.LocaleValueBuilder builderForValue) {
      ensureLocaleValuesIsMutable();
      localeValues_.add(builderForValue.build());
    }
    /**
     * <code>repeated LocaleValue localeValues = 2;</code>
     */
    private void addLocaleValues(
        int index, LocaleValue.LocaleValueBuilder builderForValue) {
      ensureLocaleValuesIsMutable();
      localeValues_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated LocaleValue localeValues = 2;</code>
     */
    private void addAllLocaleValues(
        Iterable<? extends LocaleValue> values) {
      // An element of values that is null or fails is handled by AbstractMessageLite.addAll. The
      // single-element add methods reject null themselves.
      ensureLocaleValuesIsMutable();
      AbstractMessageLite.addAll(
          values, localeValues_);
    }
    /**
     * <code>repeated LocaleValue localeValues = 2;</code>
     */
    private void clearLocaleValues() {
      // Swaps in the shared empty list instead of emptying the current one, so a list that other
      // instances may share is never changed.
      localeValues_ = emptyProtobufList();
    }
    /**
     * <code>repeated LocaleValue localeValues = 2;</code>
     */
    private void removeLocaleValues(int index) {
      ensureLocaleValuesIsMutable();
      // Removes by position, and later elements shift down by one. An index outside 0 to count - 1
      // throws.
      localeValues_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // The id is written only when its bit is set, so a message without an id produces no bytes
      // for field 1.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getId());
      }
      // Each element is written as its own length-delimited field 2 record, in list order. An
      // empty list writes nothing.
      for (int i = 0; i < localeValues_.size(); i++) {
        output.writeMessage(2, localeValues_.get(i));
      }
      // Unknown fields kept from parsing are appended last, so data this class does not understand
      // survives a read-write round trip.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet. Any other value is returned as it is and is
      // not recomputed.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeStringSize counts the tag, the length prefix and the UTF-8 bytes. For an id of
        // "ab" that is 1 + 1 + 2 = 4 bytes.
        size += CodedOutputStream
          .computeStringSize(1, getId());
      }
      // computeMessageSize adds the tag and the length prefix around each element's own serialized
      // size.
      for (int i = 0; i < localeValues_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, localeValues_.get(i));
      }
      size += unknownFields.getSerializedSize();
      // The cached total is also what length-prefixed writing of this message relies on.
      return memoizedSerializedSize = size;
    }

    public static LocalizedString parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Every parseFrom overload starts from DEFAULT_INSTANCE. The library then creates a fresh
      // instance through NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM.
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LocalizedString parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocalizedString parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LocalizedString parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocalizedString parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LocalizedString parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocalizedString parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length first and then exactly that many bytes, so several messages can be
      // read in sequence from one stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LocalizedString parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocalizedString parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LocalizedString parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocalizedStringBuilder newBuilder() {
      // toBuilder on the default instance ends up in NEW_BUILDER below, so the builder starts from
      // the empty default.
      return (LocalizedStringBuilder) DEFAULT_INSTANCE.toBuilder();
    }
    public static LocalizedStringBuilder newBuilder(LocalizedString prototype) {
      // Starts from the default and then merges prototype into it. Through the VISIT path, its set
      // fields overwrite and its list elements are appended.
      return (LocalizedStringBuilder) ((LocalizedStringBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Public write access for LocalizedString. Each method copies the wrapped instance before
     * changing it, then calls the message's private mutator and returns this so calls can be
     * chained.
     */
    public static final class LocalizedStringBuilder extends
        GeneratedMessageLite.Builder<
          LocalizedString, LocalizedStringBuilder> implements
        LocalizedStringOrBuilder {
      private LocalizedStringBuilder() {
        // DEFAULT_INSTANCE is only the starting point. The first copyOnWrite replaces it with a
        // private copy before any change is made.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required string id = 1;</code>
       */
      public LocalizedStringBuilder setId(
          String value) {
        // copyOnWrite runs before the setter, so a message already returned by build() is not
        // changed by later setter calls.
        copyOnWrite();
        ((LocalizedString) instance).setId(value);
        return this;
      }
      /**
       * <code>repeated LocaleValue localeValues = 2;</code>
       */
      public LocalizedStringBuilder addLocaleValues(LocaleValue value) {
        // Null is rejected by the message's own addLocaleValues, after the copy has already been
        // made.
        copyOnWrite();
        ((LocalizedString) instance).addLocaleValues(value);
        return this;
      }
      /**
       * <code>repeated LocaleValue localeValues = 2;</code>
       */
      public LocalizedStringBuilder addLocaleValues(
          LocaleValue.LocaleValueBuilder builderForValue) {
        copyOnWrite();
        ((LocalizedString) instance).addLocaleValues(
            builderForValue);
        return this;
      }
      /**
       * <code>repeated LocaleValue localeValues = 2;</code>
       */
      public LocalizedStringBuilder addAllLocaleValues(
          Iterable<? extends LocaleValue> values) {
        // Copies the wrapped instance once, then appends the whole iterable in one call.
        copyOnWrite();
        ((LocalizedString) instance).addAllLocaleValues(
            values);
        return this;
      }
      /**
       * <code>repeated LocaleValue localeValues = 2;</code>
       */
      public LocalizedStringBuilder clearLocaleValues() {
        // Only the list is emptied. An id that was already set keeps its value and its presence
        // bit.
        copyOnWrite();
        ((LocalizedString) instance).clearLocaleValues();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // One dispatch point that the base library calls for each operation. Only the cases listed
      // here are supported; any other operation reaches the throw at the end.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh instance for the library to fill. It starts with the empty defaults from the
          // private constructor.
          return new LocalizedString();
        }
        case IS_INITIALIZED: {
          // A cached answer is returned without checking the fields again. A non-null return means
          // complete, and null means a required field is missing.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 says whether the answer should be cached. A false value leaves
          // memoizedIsInitialized at -1.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // id is required: a message without its presence bit fails, even when its list is full.
          if (!hasId()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Each nested LocaleValue must also have its id. For example, with two elements where
          // the second lacks an id, the check returns null at i = 1.
          for (int i = 0; i < getLocaleValuesCount(); i++) {
            if (!getLocaleValues(i).isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          // Any non-null object signals success. The default instance is returned only as that
          // marker.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // The list is frozen so the message can no longer change through it. Scalar fields have
          // no mutators reachable except through the private setters.
          localeValues_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new LocalizedStringBuilder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          LocalizedString other = (LocalizedString) arg1;
          // visitString picks between this value and other's value using both presence flags.
          // During a merge, a field that is set in other replaces this one.
          id_ = visitor.visitString(
              hasId(), id_,
              other.hasId(), other.id_);
          // During a merge, other's elements are added after the current ones. The current list is
          // not replaced.
          localeValues_= visitor.visitList(
              localeValues_, other.localeValues_);
          // Presence bits are combined only for a merge, so a field set on either side stays
          // marked as set afterwards.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
              (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          // Reads one tagged field per pass until the end of input or an end-group tag.
          while (!done) {
            try {
              // A tag is (field number << 3) | wire type, so it identifies both the field and how
              // its bytes are encoded.
              int tag = input.readTag();
              switch (tag) {
                // A tag of 0 means the end of input, which stops the loop.
                case 0:
                  done = true;
                  break;
                default: {
                  // Fields with unrecognised tags are kept as unknown fields. A false return
                  // signals an end-group tag, which also stops the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // 10 = (1 << 3) | 2: field 1, length-delimited, read as the id string. If the id
                // appears more than once, the last one read is kept.
                case 10: {
                  String s = input.readString();
                  bitField0_ |= 0x00000001;
                  id_ = s;
                  break;
                }
                // 18 = (2 << 3) | 2: field 2, length-delimited, read as one embedded LocaleValue.
                case 18: {
                  // This is the same copy as ensureLocaleValuesIsMutable, done inline. It is
                  // needed because a new instance begins with the shared empty list.
                  if (!localeValues_.isModifiable()) {
                    localeValues_ =
                        GeneratedMessageLite.mutableCopy(localeValues_);
                  }
                  // Each occurrence adds one element. The nested read passes on the same extension
                  // registry.
                  localeValues_.add(
                      input.readMessage(LocaleValue.parser(), extensionRegistry));
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly filled message is attached to the exception so the caller can reach
              // whatever was read before the failure.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              // Other I/O errors are converted into a parse exception that carries the partial
              // message, then wrapped in an unchecked exception so they can leave this method.
              InvalidProtocolBufferException parseException =
                  new InvalidProtocolBufferException(e.getMessage());
              parseException.setUnfinishedMessage(this);
              throw new RuntimeException(parseException);
            }
          }
        }
        // When the read loop ends normally, MERGE_FROM_STREAM has no return and runs on into this
        // case. That is how a merge returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation: the volatile field is checked again while holding the class
          // lock, so only one parser is kept even when several threads ask at once.
          if (PARSER == null) { synchronized (LocalizedString.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Shared, frozen empty message. It is the parse prototype, the builders' starting point and
     * the source of the default values used by the clear methods.
     */
    private static final LocalizedString DEFAULT_INSTANCE;
    static {
      LocalizedString defaultInstance = new LocalizedString();
      // Freezing runs MAKE_IMMUTABLE, which fixes the shared empty list in place.
      defaultInstance.makeImmutable();
      DEFAULT_INSTANCE = defaultInstance;
    }

    public static LocalizedString getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LocalizedString> PARSER;

    public static Parser<LocalizedString> parser() {
      // Resolves through GET_PARSER, so the parser is created lazily on first use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface LocaleValueOrBuilder extends
      MessageLiteOrBuilder {
  }
  /**
   * <pre>
   * Contains the localized value and  the locale
   * </pre>
   */
  public  static final class LocaleValue extends
      GeneratedMessageLite<
          LocaleValue, LocaleValue.LocaleValueBuilder> implements
      LocaleValueOrBuilder {
    /**
     * Each string starts at its default, with no presence bit set. languageId uses "Default"
     * instead of "", so getLanguageId returns "Default" until another value is set.
     */
    private LocaleValue() {
      id_ = "";
      value_ = "";
      languageId_ = "Default";
      locale_ = "";
    }
    /**
     * One bit per field in field-number order: 0x1 id, 0x2 value, 0x4 languageId, 0x8 locale.
     */
    private int bitField0_;
    /**
     * Same -1, 0, 1 caching scheme as in LocalizedString. Here only the id decides the result.
     */
    private byte memoizedIsInitialized = -1;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>required string id = 1;</code>
     */
    public boolean hasId() {
      // Presence is read only from the mask. An id set to "" counts as present.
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
      // Encodes the string to UTF-8 on every call instead of reusing an earlier encoding.
      return ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>required string id = 1;</code>
     */
    private void setId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Sets the bit only after the null check, so the mask never marks a field whose value was
      // rejected.
      bitField0_ |= 0x00000001;
      id_ = value;
    }
    /**
     * <code>required string id = 1;</code>
     */
    private void clearId() {
      // Resets to the default instance's id, which is "", and clears presence so the id is left
      // out of the output.
      bitField0_ = (bitField0_ & ~0x00000001);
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
      id_ = value.toStringUtf8();
    }

    public static final int VALUE_FIELD_NUMBER = 2;
    private String value_;
    /**
     * <code>optional string value = 2;</code>
     */
    public boolean hasValue() {
      // Because value_ starts as "", a false result tells an unset value apart from one set to "".
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string value = 2;</code>
     */
    public String getValue() {
      return value_;
    }
    /**
     * <code>optional string value = 2;</code>
     */
    public ByteString
        getValueBytes() {
      return ByteString.copyFromUtf8(value_);
    }
    /**
     * <code>optional string value = 2;</code>
     */
    private void setValue(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      value_ = value;
    }
    /**
     * <code>optional string value = 2;</code>
     */
    private void clearValue() {
      // After clearing, getValue returns "", and the field is not written.
      bitField0_ = (bitField0_ & ~0x00000002);
      value_ = getDefaultInstance().getValue();
    }
    /**
     * <code>optional string value = 2;</code>
     */
    private void setValueBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      value_ = value.toStringUtf8();
    }

    public static final int LANGUAGEID_FIELD_NUMBER = 3;
    private String languageId_;
    /**
     * <code>optional string languageId = 3 [default = "Default"];</code>
     */
    public boolean hasLanguageId() {
      // False while languageId_ still holds its "Default" fallback, so the fallback is never
      // written to the wire.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string languageId = 3 [default = "Default"];</code>
     */
    public String getLanguageId() {
      return languageId_;
    }
    /**
     * <code>optional string languageId = 3 [default = "Default"];</code>
     */
    public ByteString
        getLanguageIdBytes() {
      return ByteString.copyFromUtf8(languageId_);
    }
    /**
     * <code>optional string languageId = 3 [default = "Default"];</code>
     */
    private void setLanguageId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      // Setting "Default" explicitly still sets bit 0x4, so it is written even though it equals
      // the fallback.
      languageId_ = value;
    }
    /**
     * <code>optional string languageId = 3 [default = "Default"];</code>
     */
    private void clearLanguageId() {
      bitField0_ = (bitField0_ & ~0x00000004);
      // Restores "Default", not "", because that is what the default instance holds.
      languageId_ = getDefaultInstance().getLanguageId();
    }
    /**
     * <code>optional string languageId = 3 [default = "Default"];</code>
     */
    private void setLanguageIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      languageId_ = value.toStringUtf8();
    }

    /**
     * Field numbers need not be consecutive. Number 999 makes this field's tag take two varint
     * bytes on the wire.
     */
    public static final int LOCALE_FIELD_NUMBER = 999;
    private String locale_;
    /**
     * <code>optional string locale = 999;</code>
     */
    public boolean hasLocale() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string locale = 999;</code>
     */
    public String getLocale() {
      return locale_;
    }
    /**
     * <code>optional string locale = 999;</code>
     */
    public ByteString
        getLocaleBytes() {
      return ByteString.copyFromUtf8(locale_);
    }
    /**
     * <code>optional string locale = 999;</code>
     */
    private void setLocale(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      locale_ = value;
    }
    /**
     * <code>optional string locale = 999;</code>
     */
    private void clearLocale() {
      bitField0_ = (bitField0_ & ~0x00000008);
      locale_ = getDefaultInstance().getLocale();
    }
    /**
     * <code>optional string locale = 999;</code>
     */
    private void setLocaleBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      locale_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields are written in ascending field-number order, and each one only when its presence
      // bit is set.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getId());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getValue());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, getLanguageId());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Written last among the known fields because its number is the highest.
        output.writeString(999, getLocale());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed. After the first call the stored total is returned.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeStringSize(1, getId());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeStringSize(2, getValue());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeStringSize(3, getLanguageId());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // The tag (999 << 3) | 2 = 7994 needs two varint bytes. For a locale of "ab" the size is 2
        // + 1 + 2 = 5 bytes.
        size += CodedOutputStream
          .computeStringSize(999, getLocale());
      }
      size += unknownFields.getSerializedSize();
      return memoizedSerializedSize = size;
    }

    public static LocaleValue parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LocaleValue parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocaleValue parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LocaleValue parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocaleValue parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LocaleValue parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocaleValue parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LocaleValue parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocaleValue parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LocaleValue parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocaleValueBuilder newBuilder() {
      // The builder starts from DEFAULT_INSTANCE, so languageId already reads "Default" before any
      // setter is called.
      return (LocaleValueBuilder) DEFAULT_INSTANCE.toBuilder();
    }
    public static LocaleValueBuilder newBuilder(LocaleValue prototype) {
      // Merges prototype into an empty builder. Only the fields set in prototype are copied,
      // together with their presence bits.
      return (LocaleValueBuilder) ((LocaleValueBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * <pre>
     * Contains the localized value and  the locale
     * </pre>
     */
    public static final class LocaleValueBuilder extends
        GeneratedMessageLite.Builder<
          LocaleValue, LocaleValueBuilder> implements
        LocaleValueOrBuilder {
      /**
       * The builder has setters only. Each one copies the wrapped instance first, so instances
       * already built are not changed.
       */
      private LocaleValueBuilder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required string id = 1;</code>
       */
      public LocaleValueBuilder setId(
          String value) {
        // The message's setId throws for null after the copy has been made, so the builder holds a
        // copy that is otherwise unchanged.
        copyOnWrite();
        ((LocaleValue) instance).setId(value);
        return this;
      }
      /**
       * <code>optional string value = 2;</code>
       */
      public LocaleValueBuilder setValue(
          String value) {
        copyOnWrite();
        ((LocaleValue) instance).setValue(value);
        return this;
      }
      /**
       * <code>optional string languageId = 3 [default = "Default"];</code>
       */
      public LocaleValueBuilder setLanguageId(
          String value) {
        copyOnWrite();
        ((LocaleValue) instance).setLanguageId(value);
        return this;
      }
      /**
       * <code>optional string locale = 999;</code>
       */
      public LocaleValueBuilder setLocale(
          String value) {
        copyOnWrite();
        ((LocaleValue) instance).setLocale(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LocaleValue();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          // Returns the cached answer if one exists. Otherwise only the required id is checked.
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // The id is the only required field. value, languageId and locale may all be absent.
          if (!hasId()) {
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
          // Has no list fields, so there is nothing to freeze and nothing is done here.
          return null;
        }
        case NEW_BUILDER: {
          return new LocaleValueBuilder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          LocaleValue other = (LocaleValue) arg1;
          // Each of the four fields is chosen independently from its own pair of presence flags.
          id_ = visitor.visitString(
              hasId(), id_,
              other.hasId(), other.id_);
          value_ = visitor.visitString(
              hasValue(), value_,
              other.hasValue(), other.value_);
          languageId_ = visitor.visitString(
              hasLanguageId(), languageId_,
              other.hasLanguageId(), other.languageId_);
          locale_ = visitor.visitString(
              hasLocale(), locale_,
              other.hasLocale(), other.locale_);
          // On merge, a field set in either message stays marked as set.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
              (CodedInputStream) arg0;
          // Only arg0 is read here. This message has no embedded-message fields that would need
          // the registry.
          boolean done = false;
          while (!done) {
            try {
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
                // 10 = (1 << 3) | 2: field 1, a length-delimited string.
                case 10: {
                  String s = input.readString();
                  bitField0_ |= 0x00000001;
                  id_ = s;
                  break;
                }
                // 18 = (2 << 3) | 2: field 2.
                case 18: {
                  String s = input.readString();
                  bitField0_ |= 0x00000002;
                  value_ = s;
                  break;
                }
                // 26 = (3 << 3) | 2: field 3, which overwrites the "Default" fallback and sets bit
                // 0x4.
                case 26: {
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  languageId_ = s;
                  break;
                }
                // 7994 = (999 << 3) | 2: field 999, the locale string.
                case 7994: {
                  String s = input.readString();
                  bitField0_ |= 0x00000008;
                  locale_ = s;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partial message read so far is attached before the exception is rethrown
              // unchecked.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              InvalidProtocolBufferException parseException =
                  new InvalidProtocolBufferException(e.getMessage());
              parseException.setUnfinishedMessage(this);
              throw new RuntimeException(parseException);
            }
          }
        }
        // Reached from MERGE_FROM_STREAM by running on from it once the loop ends, which gives the
        // merge DEFAULT_INSTANCE as its return value.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same double-checked lazy creation as for LocalizedString, locked on this class
          // instead.
          if (PARSER == null) { synchronized (LocaleValue.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Frozen empty instance. It holds the defaults the clear methods copy back, including
     * "Default" for languageId.
     */
    private static final LocaleValue DEFAULT_INSTANCE;
    static {
      LocaleValue defaultInstance = new LocaleValue();
      // Marks the shared instance as built. MAKE_IMMUTABLE has nothing to freeze for this type.
      defaultInstance.makeImmutable();
      DEFAULT_INSTANCE = defaultInstance;
    }

    public static LocaleValue getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LocaleValue> PARSER;

    public static Parser<LocaleValue> parser() {
      // Goes through GET_PARSER, which creates the parser the first time it is requested.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
