/*
 * A protobuf-lite message with three fields: string id (field 1), string key (field 2) and an
 * embedded LocalizedString value (field 3). Presence is tracked only in the bits of bitField0_
 * (0x1 id, 0x2 key, 0x4 value), which the has-methods, the mutators, writeTo, getSerializedSize
 * and the parsing and merge code all read or set. Every parse and builder entry point starts from
 * the immutable DEFAULT_INSTANCE and reaches the actual work through dynamicMethod:
 * NEW_MUTABLE_INSTANCE, then MERGE_FROM_STREAM or VISIT, then IS_INITIALIZED, which requires all
 * three fields.
 */
package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MessagePairProto {
public interface MessagePairOrBuilder extends MessageLiteOrBuilder {
}

/**
 * The constructor is private, so instances come only from the static default and from the
 * NEW_MUTABLE_INSTANCE branch of dynamicMethod.
 */
public  static final class MessagePair  extends GeneratedMessageLite<MessagePair,MessagePair.MessagePairBuilder> implements MessagePairOrBuilder {
  private MessagePair (){
  }

  public static final int ID_FIELD_NUMBER = 1;
  /**
   * A field counts as present only when its bit is set, not because of its content. An id set
   * explicitly to the default string is still written.
   */
  private int bitField0_;
  /**
   * Holds -1 while not yet computed, 0 once a required field was found missing and 1 once the
   * message was found complete. Only the IS_INITIALIZED branch writes it.
   */
  private byte memoizedIsInitialized = -1;
  private String id_ = "";

  public final boolean hasId() {
    return ((this.bitField0_ & 0x00000001) == 0x00000001);
  }

  public final String getId() {
    return this.id_;
  }

  public final ByteString getIdBytes() {
    // Encodes the string again on every call, returning a new ByteString each time.
    return ByteString.copyFromUtf8(this.id_);
  }

  /**
   * The null check comes before the bit is set, so a rejected call leaves both the bit and the
   * field unchanged.
   */
  private void setId(String id) {
    if (id == null) {
      throw new NullPointerException(); 
    }
    bitField0_ |= 0x00000001;
    this.id_= id;
  }

  private void clearId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    // Clearing the bit is what makes writeTo and getSerializedSize skip the field. The value
    // itself is reset to the default instance's id.
    id_ = getDefaultInstance().getId();
  }

  private void setIdBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException(); 
    }
    bitField0_ |= 0x00000001;
    this.id_= value.toStringUtf8();
  }

  public static final int KEY_FIELD_NUMBER = 2;
  private String key_ = "";

  public final boolean hasKey() {
    return ((this.bitField0_ & 0x00000002) == 0x00000002);
  }

  public final String getKey() {
    return this.key_;
  }

  public final ByteString getKeyBytes() {
    return ByteString.copyFromUtf8(this.key_);
  }

  private void setKey(String key) {
    if (key == null) {
      throw new NullPointerException(); 
    }
    bitField0_ |= 0x00000002;
    this.key_= key;
  }

  private void clearKey() {
    bitField0_ = (bitField0_ & ~0x00000002);
    key_ = getDefaultInstance().getKey();
  }

  private void setKeyBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException(); 
    }
    bitField0_ |= 0x00000002;
    this.key_= value.toStringUtf8();
  }

  public static final int VALUE_FIELD_NUMBER = 3;
  private LocalizedStringProto.LocalizedString value_;

  public final boolean hasValue() {
    return ((this.bitField0_ & 0x00000004) == 0x00000004);
  }

  public final LocalizedStringProto.LocalizedString getValue() {
    // Never returns null: an unset value reads as the LocalizedString default, so use hasValue to
    // tell the two cases apart.
    return this.value_ == null ? LocalizedStringProto.LocalizedString.getDefaultInstance() : this.value_;
  }

  private void setValue(LocalizedStringProto.LocalizedString value) {
    if (value == null) {
      throw new NullPointerException(); 
    }
    this.value_= value;
    this.bitField0_ |= 0x00000004;
  }

  /**
   * There is no null check here; a null builder fails at build(), before any state changes.
   */
  private void setValue(LocalizedStringProto.LocalizedString.LocalizedStringBuilder builderForValue) {
        {
            LocalizedStringProto.LocalizedString _tempOptValue_ = (LocalizedStringProto.LocalizedString) builderForValue.build();
            this.value_= _tempOptValue_;
        }
    this.bitField0_ |= 0x00000004;
  }

  private void mergeValue(LocalizedStringProto.LocalizedString value) {
    LocalizedStringProto.LocalizedString _tempValue_;
        // With no current value, or with only the shared default, the incoming message is stored
        // as is. Otherwise the incoming fields are merged over a copy of the current one. For
        // example, if the current value has one field set and the incoming value sets another, the
        // result has both.
        if (this.value_ == null || this.value_ == LocalizedStringProto.LocalizedString.getDefaultInstance()){
                  _tempValue_ = value;
        }
    else {
      _tempValue_ =
          ((LocalizedStringProto.LocalizedString.LocalizedStringBuilder) LocalizedStringProto.LocalizedString.newBuilder(
              this.value_).mergeFrom(
              value)).buildPartial();
    }
        this.value_= _tempValue_;
    this.bitField0_ |= 0x00000004;
  }

  /**
   * Nulling the reference makes getValue fall back to the default instance.
   */
  private void clearValue() {  this.value_ = null;
    this.bitField0_ = (bitField0_ & ~0x00000004);
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeString(1, this.getId());
    }
    if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeString(2, this.getKey());
    }
    if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeMessage(3, this.getValue());
    }
    this.unknownFields.writeTo(output);
  }

  @Override
  public final int getSerializedSize() {
    // -1 means the size is not yet computed; after the first call the cached total is returned
    // without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
      // Counts tag, length prefix and UTF-8 bytes. For example, id "ab" costs 1 + 1 + 2 = 4 bytes.
      size += CodedOutputStream.computeStringSize(1, this.getId());
    }
    if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream.computeStringSize(2, this.getKey());
    }
    if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream.computeMessageSize(3, this.getValue());
    }
    size += this.unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @SuppressWarnings("unchecked")
  public static MessagePair parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    // Each parse overload delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the
    // prototype. Input that lacks id, key or value is rejected with InvalidProtocolBufferException
    // by way of the IS_INITIALIZED check.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  @SuppressWarnings("unchecked")
  public static MessagePair parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  @SuppressWarnings("unchecked")
  public static MessagePair parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  @SuppressWarnings("unchecked")
  public static MessagePair parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  @SuppressWarnings("unchecked")
  public static MessagePair parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  @SuppressWarnings("unchecked")
  public static MessagePair parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  @SuppressWarnings("unchecked")
  public static MessagePair parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix before the message bytes, and returns null if the stream is
    // already at its end.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  @SuppressWarnings("unchecked")
  public static MessagePair parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  @SuppressWarnings("unchecked")
  public static MessagePair parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  @SuppressWarnings("unchecked")
  public static MessagePair parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static MessagePairBuilder newBuilder() {
    // Starts from the default instance, so a new builder begins with no fields present.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static MessagePairBuilder newBuilder(MessagePair prototype) {
    // Copies the prototype's fields and presence bits in through a VISIT merge.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Declares no field setters; content can only come through the inherited merge and parse
   * methods.
   */
  public static final class MessagePairBuilder extends
      GeneratedMessageLite.Builder<MessagePair, MessagePairBuilder> implements MessagePairOrBuilder {
    private MessagePairBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }

  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MessagePair();
      }
      case IS_INITIALIZED: {
        byte isInitialized = memoizedIsInitialized;
        // A non-null result means initialized and null means not. A cached answer returns at once.
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        // arg1 decides whether this check's answer is cached in memoizedIsInitialized.
        boolean shouldMemoize = ((Boolean) arg1).booleanValue();
        // All three fields are required, and the value must itself pass its own check. For
        // example, a message with id and key but no value returns null.
        if (!hasId()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (!hasKey()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (!hasValue()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (!getValue().isInitialized()) {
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
        // There is nothing to freeze: the fields are strings and one message reference, with no
        // collections.
        return null;
      }
      case NEW_BUILDER: {
        return new MessagePairBuilder();
      }
      case VISIT: {
        // The visitor in arg1 decides whether each pair of fields is merged, compared or hashed.
        GeneratedMessageLite.Visitor visitor = 
            (GeneratedMessageLite.Visitor) arg1;
        MessagePair other = (MessagePair) arg2;
        id_ = visitor.visitString(
            hasId(), id_,
            other.hasId(), other.id_);
        key_ = visitor.visitString(
            hasKey(), key_,
            other.hasKey(), other.key_);
        value_ = visitor.visitMessage(
            value_, other.value_);
        // Presence bits are OR-ed in only when merging, so a field set in other becomes present
        // here.
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          this.bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = 
            (CodedInputStream) arg1;
        ExtensionRegistryLite extensionRegistry = 
            (ExtensionRegistryLite) arg2;
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at the end of the input, which ends the loop.
            int tag = input.readTag();
            // Tags 10, 18 and 26 are the length-delimited fields 1, 2 and 3.
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              case 10: {
                // If field 1 occurs twice, the later string replaces the earlier one.
                String s = input.readString();
                this.bitField0_ |= 0x00000001;
                this.id_ = s;
                break;
              }
              case 18: {
                String s = input.readString();
                this.bitField0_ |= 0x00000002;
                this.key_ = s;
                break;
              }
              case 26: {
                LocalizedStringProto.LocalizedString.LocalizedStringBuilder subBuilder = null;
                // When a value is already present, the new occurrence is merged into it instead of
                // replacing it, as protobuf requires for embedded messages.
                if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                  subBuilder = this.value_.toBuilder();
                }
                this.value_ = input.readMessage(LocalizedStringProto.LocalizedString.parser(), extensionRegistry);
                if (subBuilder != null) {
                                    this.value_ = subBuilder.mergeFrom( this.value_).buildPartial();
                }
                this.bitField0_ |= 0x00000004;
                break;
              }
              default: {
                // Unknown tags are kept in unknownFields. A false result, as for an end-group tag,
                // stops parsing.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partial message is attached before wrapping, and the parse helpers unwrap the
            // cause back into an InvalidProtocolBufferException.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            // Other I/O errors are converted to InvalidProtocolBufferException so callers see one
            // exception type.
            InvalidProtocolBufferException ex = new 
                InvalidProtocolBufferException(
                e.getMessage());
            ex.setUnfinishedMessage(this);
            throw new RuntimeException(ex);
          }
        }
      }
      // After merging, falls through to return the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation: the volatile PARSER lets the unsynchronized first check
        // see a fully built parser.
        if (PARSER == null) {              synchronized (MessagePair.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
        }
      }
      }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  private static final MessagePair DEFAULT_INSTANCE;
  static {
    // The shared, immutable instance serves as the parse prototype, the builder base and the
    // source of cleared field values.
    DEFAULT_INSTANCE = new MessagePair();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static MessagePair getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<MessagePair> PARSER;

  public static Parser<MessagePair> parser() {
    // Goes through getParserForType, which reaches the GET_PARSER branch and its lazily created
    // parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}


}
