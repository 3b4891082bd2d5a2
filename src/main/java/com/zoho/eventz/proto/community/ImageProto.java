/*
 * Defines a protobuf-lite message with a string id, an enum type that defaults to GENERIC, two
 * oneof groups that each hold one of two strings, and a repeated list of strings. The bits in
 * bitField0_ record whether id and type are present. Each oneof group records its active member in
 * a case int that holds the member's field number. writeTo and getSerializedSize emit exactly the
 * present fields, in field-number order. Parsing, initialization checks, merging and freezing all
 * run through dynamicMethod, which the runtime calls with the immutable DEFAULT_INSTANCE as the
 * starting prototype.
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

public final class ImageProto {
  public static final class Image extends
          GeneratedMessageLite<
              Image, Image.Builder> implements
          ImageOrBuilder {
    /**
     * Presence bits for the singular fields: 0x1 marks id and 0x8 marks type. No other bit is read
     * or written in this code.
     */
    private int bitField0_;
    /**
     * Sets non-null defaults so that no getter returns null: an empty id, type number 10 (GENERIC)
     * and the shared empty list, which is copied before its first write.
     */
    private Image() {
      id_ = "";
      type_ = 10;
      dominatingColors_ = emptyProtobufList();
    }
    /**
     * Holds the field number of whichever of dbId (2) or url (3) is set, or 0 if neither is;
     * imageSourceOneof_ holds that member's String, so the two fields must always change together.
     */
    private int imageSourceOneofCase_ = 0;
    private Object imageSourceOneof_;
    public enum ImageSourceOneofCase
        implements Internal.EnumLite {
      DBID(2),
      URL(3),
      IMAGESOURCEONEOF_NOT_SET(0);
      private final int value;
      private ImageSourceOneofCase(int value) {
        this.value = value;
      }

      /**
       * Any number other than 2, 3 or 0 maps to null, so getImageSourceOneofCase only returns null
       * if the case int holds some other number.
       */
      public static ImageSourceOneofCase forNumber(int value) {
        switch (value) {
          case 2: return DBID;
          case 3: return URL;
          case 0: return IMAGESOURCEONEOF_NOT_SET;
          default: return null;
        }
      }
      @java.lang.Override
      public final int getNumber() {
        return this.value;
      }
    };

    public final ImageSourceOneofCase
    getImageSourceOneofCase() {
      return ImageSourceOneofCase.forNumber(
          imageSourceOneofCase_);
    }

    /**
     * Clears the case and the value together, so a value never outlives its case.
     */
    private void clearImageSourceOneof() {
      imageSourceOneofCase_ = 0;
      imageSourceOneof_ = null;
    }
    /**
     * Works like the first group but for altDbId (5) and altUrl (6): setting either member
     * replaces the other.
     */
    private int altImageSourceOneofCase_ = 0;
    private Object altImageSourceOneof_;
    public enum AltImageSourceOneofCase
        implements Internal.EnumLite {
      ALT_DBID(5),
      ALT_URL(6),
      ALTIMAGESOURCEONEOF_NOT_SET(0);
      private final int value;
      private AltImageSourceOneofCase(int value) {
        this.value = value;
      }

      public static AltImageSourceOneofCase forNumber(int value) {
        switch (value) {
          case 5: return ALT_DBID;
          case 6: return ALT_URL;
          case 0: return ALTIMAGESOURCEONEOF_NOT_SET;
          default: return null;
        }
      }
      @java.lang.Override
      public final int getNumber() {
        return this.value;
      }
    };

    public final AltImageSourceOneofCase
    getAltImageSourceOneofCase() {
      return AltImageSourceOneofCase.forNumber(
          altImageSourceOneofCase_);
    }

    private void clearAltImageSourceOneof() {
      altImageSourceOneofCase_ = 0;
      altImageSourceOneof_ = null;
    }
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * Presence comes from bit 0x1, not from the value, so an id explicitly set to "" still counts
     * as present and is serialized.
     */
    public final boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public final String getId() {
      return id_;
    }
    /**
     * Encodes id_ to UTF-8 anew on every call; nothing is cached.
     */
    public final ByteString
    getIdBytes() {
      return ByteString.copyFromUtf8(id_);
    }
    /**
     * Rejects null so that id_ is never null, then sets the presence bit and stores the value.
     */
    private void setId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      id_ = value;
    }
    /**
     * Clears the bit and restores the default instance's id, which the constructor set to "".
     */
    private void clearId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      id_ = getDefaultInstance().getId();
    }
    private void setIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      id_ = value.toStringUtf8();
    }

    public static final int DBID_FIELD_NUMBER = 2;
    public final boolean hasDbId() {
      return imageSourceOneofCase_ == 2;
    }
    public final String getDbId() {
      // Returns "" when the oneof holds url or nothing, so the cast is reached only when the case
      // is 2.
      return imageSourceOneofCase_ ==  2 ? (String) imageSourceOneof_ : "";
    }
    public final ByteString
    getDbIdBytes() {
      return ByteString.copyFromUtf8(
          imageSourceOneofCase_ ==  2 ? (String) imageSourceOneof_ : "");
    }
    /**
     * Overwrites whatever the oneof held. For example, setUrl("a") followed by setDbId("b") leaves
     * the case at 2, and getUrl then returns "".
     */
    private void setDbId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      imageSourceOneofCase_ = 2;
      imageSourceOneof_ = value;
    }
    /**
     * Acts only when dbId is the active member, so calling it while url is set leaves url intact.
     */
    private void clearDbId() {
      if (imageSourceOneofCase_ == 2) {
        imageSourceOneofCase_ = 0;
        imageSourceOneof_ = null;
      }
    }
    private void setDbIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      imageSourceOneofCase_ = 2;
      imageSourceOneof_ = value.toStringUtf8();
    }

    public static final int URL_FIELD_NUMBER = 3;
    public final boolean hasUrl() {
      return imageSourceOneofCase_ == 3;
    }
    public final String getUrl() {
      return imageSourceOneofCase_ ==  3 ? (String) imageSourceOneof_ : "";
    }
    public final ByteString
    getUrlBytes() {
      return ByteString.copyFromUtf8(
          imageSourceOneofCase_ ==  3 ? (String) imageSourceOneof_ : "");
    }
    private void setUrl(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      imageSourceOneofCase_ = 3;
      imageSourceOneof_ = value;
    }
    private void clearUrl() {
      if (imageSourceOneofCase_ == 3) {
        imageSourceOneofCase_ = 0;
        imageSourceOneof_ = null;
      }
    }
    private void setUrlBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      imageSourceOneofCase_ = 3;
      imageSourceOneof_ = value.toStringUtf8();
    }

    public static final int TYPE_FIELD_NUMBER = 4;
    private int type_;
    public final boolean hasType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Maps the stored number back through forNumber and returns GENERIC for any number that
     * matches no constant.
     */
    public final ImageType getType() {
      ImageType result = ImageType.forNumber(type_);
      return result == null ? ImageType.GENERIC : result;
    }
    private void setType(ImageType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      type_ = value.getNumber();
    }
    /**
     * Resets to 10, the number of GENERIC, which matches the constructor's default.
     */
    private void clearType() {
      bitField0_ = (bitField0_ & ~0x00000008);
      type_ = 10;
    }

    public static final int ALT_DBID_FIELD_NUMBER = 5;
    public final boolean hasAltDbId() {
      return altImageSourceOneofCase_ == 5;
    }
    public final String getAltDbId() {
      return altImageSourceOneofCase_ ==  5 ? (String) altImageSourceOneof_ : "";
    }
    public final ByteString
    getAltDbIdBytes() {
      return ByteString.copyFromUtf8(
          altImageSourceOneofCase_ ==  5 ? (String) altImageSourceOneof_ : "");
    }
    /**
     * Replaces the first alternate group's current member, whichever it is, and makes altDbId the
     * active one.
     */
    private void setAltDbId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      altImageSourceOneofCase_ = 5;
      altImageSourceOneof_ = value;
    }
    private void clearAltDbId() {
      if (altImageSourceOneofCase_ == 5) {
        altImageSourceOneofCase_ = 0;
        altImageSourceOneof_ = null;
      }
    }
    private void setAltDbIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      altImageSourceOneofCase_ = 5;
      altImageSourceOneof_ = value.toStringUtf8();
    }

    public static final int ALT_URL_FIELD_NUMBER = 6;
    public final boolean hasAltUrl() {
      return altImageSourceOneofCase_ == 6;
    }
    public final String getAltUrl() {
      return altImageSourceOneofCase_ ==  6 ? (String) altImageSourceOneof_ : "";
    }
    public final ByteString
    getAltUrlBytes() {
      return ByteString.copyFromUtf8(
          altImageSourceOneofCase_ ==  6 ? (String) altImageSourceOneof_ : "");
    }
    private void setAltUrl(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      altImageSourceOneofCase_ = 6;
      altImageSourceOneof_ = value;
    }
    /**
     * Clears only when altUrl is the active member; an altDbId value survives the call.
     */
    private void clearAltUrl() {
      if (altImageSourceOneofCase_ == 6) {
        altImageSourceOneofCase_ = 0;
        altImageSourceOneof_ = null;
      }
    }
    private void setAltUrlBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      altImageSourceOneofCase_ = 6;
      altImageSourceOneof_ = value.toStringUtf8();
    }

    public static final int DOMINATINGCOLORS_FIELD_NUMBER = 7;
    /**
     * Starts as the shared immutable empty list. ensureDominatingColorsIsMutable swaps in a
     * private modifiable copy before any write, and MAKE_IMMUTABLE freezes the list again.
     */
    private Internal.ProtobufList<String> dominatingColors_;
    /**
     * Returns the internal list itself rather than a copy.
     */
    public final List<String> getDominatingColorsList() {
      return dominatingColors_;
    }
    public final int getDominatingColorsCount() {
      return dominatingColors_.size();
    }
    public final String getDominatingColors(int index) {
      return dominatingColors_.get(index);
    }
    public final ByteString
    getDominatingColorsBytes(int index) {
      return ByteString.copyFromUtf8(
          dominatingColors_.get(index));
    }
    /**
     * Copy-on-write: the first change after construction or after freezing copies the list, so
     * neither the shared empty list nor a frozen list is ever modified in place.
     */
    private void ensureDominatingColorsIsMutable() {
      if (!dominatingColors_.isModifiable()) {
        dominatingColors_ = mutableCopy(dominatingColors_);
      }
    }
    private void setDominatingColors(
        int index, String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDominatingColorsIsMutable();
      dominatingColors_.set(index, value);
    }
    private void addDominatingColors(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDominatingColorsIsMutable();
      dominatingColors_.add(value);
    }
    /**
     * Makes the list mutable first, then appends the elements of values in their iteration order.
     */
    private void addAllDominatingColors(
        Iterable<String> values) {
      ensureDominatingColorsIsMutable();
      AbstractMessageLite.addAll(
          values, dominatingColors_);
    }
    /**
     * Swaps in the shared empty list rather than clearing in place, so a list reference handed out
     * earlier keeps its elements.
     */
    private void clearDominatingColors() {
      dominatingColors_ = emptyProtobufList();
    }
    private void addDominatingColorsBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      ensureDominatingColorsIsMutable();
      dominatingColors_.add(value.toStringUtf8());
    }

    /**
     * Writes each present field in ascending field number: the bits decide for id and type, the
     * case ints decide for the oneofs, and the list contributes one entry per element (none if it
     * is empty). The unknown fields kept from parsing are written last.
     */
    @java.lang.Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getId());
      }
      if (imageSourceOneofCase_ == 2) {
        output.writeString(2, getDbId());
      }
      if (imageSourceOneofCase_ == 3) {
        output.writeString(3, getUrl());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Writes the raw stored number. setType and the parser store only numbers that forNumber
        // accepts.
        output.writeEnum(4, type_);
      }
      if (altImageSourceOneofCase_ == 5) {
        output.writeString(5, getAltDbId());
      }
      if (altImageSourceOneofCase_ == 6) {
        output.writeString(6, getAltUrl());
      }
      for (int i = 0; i < dominatingColors_.size(); i++) {
        output.writeString(7, dominatingColors_.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Memoized, with -1 meaning not yet computed. The sum must cover exactly the fields writeTo
     * emits, under the same conditions, or length-prefixed output would disagree with the bytes
     * actually written.
     */
    @java.lang.Override
    public final int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
                .computeStringSize(1, getId());
      }
      if (imageSourceOneofCase_ == 2) {
        size += CodedOutputStream
                .computeStringSize(2, getDbId());
      }
      if (imageSourceOneofCase_ == 3) {
        size += CodedOutputStream
                .computeStringSize(3, getUrl());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
                .computeEnumSize(4, type_);
      }
      if (altImageSourceOneofCase_ == 5) {
        size += CodedOutputStream
                .computeStringSize(5, getAltDbId());
      }
      if (altImageSourceOneofCase_ == 6) {
        size += CodedOutputStream
                .computeStringSize(6, getAltUrl());
      }
      {
        // For example, colors ["red","blue"] give untagged sizes 1+3 and 1+4, which total 9; the
        // two tag bytes added below bring the list's share to 11.
        int dataSize = 0;
        for (int i = 0; i < dominatingColors_.size(); i++) {
          dataSize += CodedOutputStream
                  .computeStringSizeNoTag(dominatingColors_.get(i));
        }
        size += dataSize;
        // one tag byte per repeated element
        size += 1 * getDominatingColorsList().size();
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload delegates to the runtime helper and passes DEFAULT_INSTANCE as the
     * prototype from which the parsed message is created.
     */
    public static Image parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Image parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Image parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Image parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Image parseFrom(InputStream input)
            throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Image parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then parses exactly that many bytes as one message,
     * so several messages can be read in sequence from one stream.
     */
    public static Image parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Image parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Image parseFrom(
            CodedInputStream input)
            throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Image parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builders start from the immutable default instance. The prototype overload then merges the
     * given message's present fields on top.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Image prototype) {
      return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            Image, Builder> implements
        ImageOrBuilder {
      /**
       * Created through the NEW_BUILDER branch of dynamicMethod, with DEFAULT_INSTANCE as its
       * base.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    /**
     * -1 means not yet checked, 0 means checked and id missing, 1 means checked and complete.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Single entry point the runtime uses for per-message behaviour. Each MethodToInvoke value
     * selects one branch, and any value not handled here ends in UnsupportedOperationException.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Image();
        }
        // Returns DEFAULT_INSTANCE to mean initialized and null to mean not. Only id is checked,
        // so a message with every other field set but no id still fails.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 says whether the result may be cached; when it is false, the check runs again on
          // every call.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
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
        // Freezes the list, the only mutable container; the string and int fields need no
        // freezing.
        case MAKE_IMMUTABLE: {
          dominatingColors_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Walks every field with a runtime-supplied visitor. For each oneof, the branch is chosen
        // by the other message's active case, so a member set only in the other message can
        // replace this message's value.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
                  (GeneratedMessageLite.Visitor) arg0;
          Image other = (Image) arg1;
          id_ = visitor.visitString(hasId(), id_,
              other.hasId(), other.id_);
          type_ = visitor.visitInt(hasType(), type_,
              other.hasType(), other.type_);
          dominatingColors_= visitor.visitList(
              dominatingColors_, other.dominatingColors_);
          switch (other.getImageSourceOneofCase()) {
            case DBID: {
              imageSourceOneof_ = visitor.visitOneofString(
                  imageSourceOneofCase_ == 2,
                  imageSourceOneof_, other.imageSourceOneof_);
              break;
            }
            case URL: {
              imageSourceOneof_ = visitor.visitOneofString(
                  imageSourceOneofCase_ == 3,
                  imageSourceOneof_, other.imageSourceOneof_);
              break;
            }
            case IMAGESOURCEONEOF_NOT_SET: {
              visitor.visitOneofNotSet(
                  imageSourceOneofCase_ != 0);
              break;
            }
          }
          switch (other.getAltImageSourceOneofCase()) {
            case ALT_DBID: {
              altImageSourceOneof_ = visitor.visitOneofString(
                  altImageSourceOneofCase_ == 5,
                  altImageSourceOneof_, other.altImageSourceOneof_);
              break;
            }
            case ALT_URL: {
              altImageSourceOneof_ = visitor.visitOneofString(
                  altImageSourceOneofCase_ == 6,
                  altImageSourceOneof_, other.altImageSourceOneof_);
              break;
            }
            case ALTIMAGESOURCEONEOF_NOT_SET: {
              visitor.visitOneofNotSet(
                  altImageSourceOneofCase_ != 0);
              break;
            }
          }
          // The visitor only returns values; it cannot set case ints or bits. For a merge, the
          // other message's non-zero cases are therefore copied and its bits OR'd in. For example,
          // if this message has url (3) and the other has dbId (2), the DBID branch takes the
          // other's string and the case becomes 2.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            int otherImageSourceOneofCase = other.imageSourceOneofCase_;
            if (otherImageSourceOneofCase != 0) {
              imageSourceOneofCase_ = otherImageSourceOneofCase;
            }
            int otherAltImageSourceOneofCase = other.altImageSourceOneofCase_;
            if (otherAltImageSourceOneofCase != 0) {
              altImageSourceOneofCase_ = otherAltImageSourceOneofCase;
            }

            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tags until a zero tag or until parseUnknownField returns false. Each tag is the
        // field number times 8 plus the wire type: 10 is field 1 length-delimited, 32 is field 4
        // varint and 58 is field 7 length-delimited.
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
                  (CodedInputStream) arg0;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Fields this message does not declare are kept by parseUnknownField, and
                  // writeTo writes them back. A false return ends the loop.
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
                case 18: {
                  // A later dbId or url tag overwrites an earlier one, so within a group the
                  // member read last wins.
                  String s = input.readString();
                  imageSourceOneofCase_ = 2;
                  imageSourceOneof_ = s;
                  break;
                }
                case 26: {
                  String s = input.readString();
                  imageSourceOneofCase_ = 3;
                  imageSourceOneof_ = s;
                  break;
                }
                case 32: {
                  int rawValue = input.readEnum();
                  // An enum number with no constant, such as 8, is kept as an unknown varint for
                  // field 4 and type stays unset. hasType is then false, yet the number is still
                  // written back out through unknownFields.
                  if (ImageType.forNumber(rawValue) == null) {
                    super.mergeVarintField(4, rawValue);
                  } else {
                    bitField0_ |= 0x00000008;
                    type_ = rawValue;
                  }
                  break;
                }
                case 42: {
                  String s = input.readString();
                  altImageSourceOneofCase_ = 5;
                  altImageSourceOneof_ = s;
                  break;
                }
                case 50: {
                  String s = input.readString();
                  altImageSourceOneofCase_ = 6;
                  altImageSourceOneof_ = s;
                  break;
                }
                // Each field-7 tag appends one element, so the input's order is preserved and
                // duplicate values are kept.
                case 58: {
                  String s = input.readString();
                  if (!dominatingColors_.isModifiable()) {
                    dominatingColors_ = mutableCopy(dominatingColors_);
                  }
                  dominatingColors_.add(s);
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partially filled message is attached before wrapping, so a caller that unwraps
              // the RuntimeException can read what was parsed before the error.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              // Plain I/O failures are also reported as InvalidProtocolBufferException, with the same partial
              // message attached.
              InvalidProtocolBufferException exception =
                      new InvalidProtocolBufferException(e.getMessage());
              exception.setUnfinishedMessage(this);
              throw new RuntimeException(exception);
            } finally {
            }
          }
        }
        // The stream branch has no return of its own: when its loop ends, control falls through
        // into this case, so a finished merge also returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER field, so concurrent first calls create
          // at most one parser.
          if (PARSER == null) {    synchronized (Image.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }
    private static final Image DEFAULT_INSTANCE;
    static {
      // Built and frozen once in the static initializer. Because every builder and parse starts
      // from this shared instance, mutators copy the list before writing.
      DEFAULT_INSTANCE = new Image();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Image getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Image> PARSER;

    public static Parser<Image> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public enum ImageType implements Internal.EnumLite {
      EVENT_ICON(1),
      EVENT_COVER_PHOTO(2),
      EVENT_SPLASH_IMAGE(3),
      EVENT_VENUE_COVER_PHOTO(4),
      TICKET_COVER_PHOTO(5),
      EVENT_FAV_ICON(6),
      TILE_PHOTO(7),
      /**
       * GENERIC is number 10; numbers 8 and 9 have no constant, so forNumber(8) returns null.
       */
      GENERIC(10),
      ;
      ImageType(int value) {
        this.value = value;
      }
      private final int value;

      @java.lang.Override
      public final int getNumber() { return value; }
      public static ImageType forNumber(int value) {
        switch (value) {
          case 1: return EVENT_ICON;
          case 2: return EVENT_COVER_PHOTO;
          case 3: return EVENT_SPLASH_IMAGE;
          case 4: return EVENT_VENUE_COVER_PHOTO;
          case 5: return TICKET_COVER_PHOTO;
          case 6: return EVENT_FAV_ICON;
          case 7: return TILE_PHOTO;
          case 10: return GENERIC;
          default: return null;
        }
      }

      /**
       * Delegates to forNumber, which gives the runtime a number-to-constant lookup without a
       * stored table.
       */
      private static final Internal.EnumLiteMap<
              ImageType> internalValueMap =
              new Internal.EnumLiteMap<ImageType>() {
                @java.lang.Override
                public final ImageType findValueByNumber(int number) {
                  return ImageType.forNumber(number);
                }
              };
    }
  }


  // interface ImageOrBuilder
  public interface ImageOrBuilder extends
          MessageLiteOrBuilder {
  }
}
