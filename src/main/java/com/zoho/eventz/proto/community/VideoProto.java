/*
 * Defines a protobuf-lite message with a required string id (field 1), a one-of choice between two
 * string sources (fields 2 and 3), and an optional nested MediaMeta message (field 4). Presence of
 * the id and the nested message is tracked as bits in bitField0_. The one-of keeps its chosen
 * field number in videoSourceOneofCase_ and its value in one shared Object slot. The
 * GeneratedMessageLite base dispatches parsing, merging, validation and parser creation to
 * dynamicMethod. writeTo and getSerializedSize walk the same present fields in field-number order.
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
 * Outer holder class whose only content is the message type and its read interface.
 */
public final class VideoProto {

  /**
   * Read-side interface with no members of its own; both Video and its Builder implement it.
   */
  public interface VideoOrBuilder extends
      
      MessageLiteOrBuilder {

  }
  /**
   * Protobuf type {@code Video}
   */
  public static final class Video extends
      GeneratedMessageLite<
          Video, Video.Builder> implements
      // @@protoc_insertion_point(message_implements:Video)
      VideoOrBuilder {
    private Video() {
    }
    /**
     * Presence bits: 0x1 marks id as set and 0x8 marks mediaMeta as set; the one-of tracks itself
     * through videoSourceOneofCase_ instead.
     */
    private int bitField0_;
    /**
     * Cached result of the required-field check: -1 means not yet computed, 0 means it failed, 1
     * means it passed; only IS_INITIALIZED writes it.
     */
    private byte memoizedIsInitialized = -1;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";
    /**
     * <code>required string id = 1;</code>
     */
    public boolean hasId() {
      // Presence comes from the bit, not from the content of id_, so an id once set counts as
      // present even if its value is empty.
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
      // Encodes id_ as UTF-8 on every call, so each call builds a new ByteString.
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
      // Setting the bit is what makes writeTo and the required check see the id.
      bitField0_ |= 0x00000001;
      id_ = value;
    }
    /**
     * <code>required string id = 1;</code>
     */
    private void clearId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Restores the default instance's value after the bit is dropped, so getId never returns a
      // leftover value.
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
      // The bytes are decoded to a String at once, so id_ always holds a String rather than raw
      // bytes.
      id_ = value.toStringUtf8();
    }

    /**
     * Which one-of member is held: 0 for none, 2 for dbId, 3 for embedUrl; the numbers equal the
     * members' field numbers.
     */
    private int videoSourceOneofCase_ = 0;
    /**
     * Single slot shared by both one-of members; it holds a String while the case is 2 or 3 and
     * null after a clear.
     */
    private Object videoSourceOneof_;
    public enum VideoSourceOneofCase
        implements Internal.EnumLite {
      DBID(2),
      EMBEDURL(3),
      VIDEOSOURCEONEOF_NOT_SET(0);
      private final int value;
      private VideoSourceOneofCase(int value) {
        this.value = value;
      }

      /**
       * Maps a stored case number back to the enum; any number other than 0, 2 or 3 yields null.
       */
      public static VideoSourceOneofCase forNumber(int value) {
        switch (value) {
          case 2: return DBID;
          case 3: return EMBEDURL;
          case 0: return VIDEOSOURCEONEOF_NOT_SET;
          default: return null;
        }
      }

      @Override
      public int getNumber() {
        return this.value;
      }
    };

    public VideoSourceOneofCase
    getVideoSourceOneofCase() {
      return VideoSourceOneofCase.forNumber(
          videoSourceOneofCase_);
    }

    private void clearVideoSourceOneof() {
      videoSourceOneofCase_ = 0;
      videoSourceOneof_ = null;
    }

    public static final int DBID_FIELD_NUMBER = 2;
    /**
     * <code>optional string dbId = 2;</code>
     */
    public boolean hasDbId() {
      return videoSourceOneofCase_ == 2;
    }
    /**
     * <code>optional string dbId = 2;</code>
     */
    public String getDbId() {
      // Returns the literal empty string when embedUrl or nothing is held, so callers never see
      // null.
      return videoSourceOneofCase_ == 2
          ? (String) videoSourceOneof_
          : "";
    }
    /**
     * <code>optional string dbId = 2;</code>
     */
    public ByteString
        getDbIdBytes() {
      return ByteString.copyFromUtf8(
          videoSourceOneofCase_ == 2 ? (String) videoSourceOneof_ : "");
    }
    /**
     * <code>optional string dbId = 2;</code>
     */
    private void setDbId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Switching the case to 2 overwrites the shared slot, so a prior setEmbedUrl followed by
      // setDbId leaves only dbId held.
      videoSourceOneofCase_ = 2;
      videoSourceOneof_ = value;
    }
    /**
     * <code>optional string dbId = 2;</code>
     */
    private void clearDbId() {
      // Clears only when dbId is the held member; if embedUrl is held, this call leaves it
      // untouched.
      if (videoSourceOneofCase_ == 2) {
        videoSourceOneofCase_ = 0;
        videoSourceOneof_ = null;
      }
    }
    /**
     * <code>optional string dbId = 2;</code>
     */
    private void setDbIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      videoSourceOneofCase_ = 2;
      videoSourceOneof_ = value.toStringUtf8();
    }

    /**
     * <code>optional string embedUrl = 3;</code>
     */
    public static final int EMBEDURL_FIELD_NUMBER = 3;
    /**
     * <code>optional string embedUrl = 3;</code>
     */
    public boolean hasEmbedUrl() {
      return videoSourceOneofCase_ == 3;
    }
    /**
     * <code>optional string embedUrl = 3;</code>
     */
    public String getEmbedUrl() {
      return videoSourceOneofCase_ == 3
          ? (String) videoSourceOneof_
          : "";
    }
    /**
     * <code>optional string embedUrl = 3;</code>
     */
    public ByteString
        getEmbedUrlBytes() {
      return ByteString.copyFromUtf8(
          videoSourceOneofCase_ == 3 ? (String) videoSourceOneof_ : "");
    }
    /**
     * <code>optional string embedUrl = 3;</code>
     */
    private void setEmbedUrl(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Switching the case to 3 replaces any dbId value held in the shared slot.
      videoSourceOneofCase_ = 3;
      videoSourceOneof_ = value;
    }
    /**
     * <code>optional string embedUrl = 3;</code>
     */
    private void clearEmbedUrl() {
      // Clears only when embedUrl is the held member, leaving a held dbId in place.
      if (videoSourceOneofCase_ == 3) {
        videoSourceOneofCase_ = 0;
        videoSourceOneof_ = null;
      }
    }
    /**
     * <code>optional string embedUrl = 3;</code>
     */
    private void setEmbedUrlBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      videoSourceOneofCase_ = 3;
      videoSourceOneof_ = value.toStringUtf8();
    }

    public static final int MEDIAMETA_FIELD_NUMBER = 4;
    private MediaMetaProto.MediaMeta mediaMeta_;
    /**
     * <pre>
     * video metadata
     * </pre>
     *
     * <code>optional .MediaMeta mediaMeta = 4;</code>
     */
    public boolean hasMediaMeta() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <pre>
     * video metadata
     * </pre>
     *
     * <code>optional .MediaMeta mediaMeta = 4;</code>
     */
    public MediaMetaProto.MediaMeta getMediaMeta() {
      // Falls back to MediaMeta's default instance while unset, so this getter never returns null.
      return mediaMeta_ == null ? MediaMetaProto.MediaMeta.getDefaultInstance() : mediaMeta_;
    }
    /**
     * <pre>
     * video metadata
     * </pre>
     *
     * <code>optional .MediaMeta mediaMeta = 4;</code>
     */
    private void setMediaMeta(MediaMetaProto.MediaMeta value) {
      if (value == null) {
        throw new NullPointerException();
      }
      mediaMeta_ = value;
      bitField0_ |= 0x00000008;
    }

    /**
     * <pre>
     * video metadata
     * </pre>
     *
     * <code>optional .MediaMeta mediaMeta = 4;</code>
     */
    private void setMediaMeta(
        MediaMetaProto.MediaMeta.MediaMetaBuilder builderForValue) {
      // The builder is built at once, so later changes to that builder do not reach the stored
      // value.
      mediaMeta_ = builderForValue.build();
      bitField0_ |= 0x00000008;
    }
    /**
     * <pre>
     * video metadata
     * </pre>
     *
     * <code>optional .MediaMeta mediaMeta = 4;</code>
     */
    private void mergeMediaMeta(MediaMetaProto.MediaMeta value) {
      // An existing non-default value is combined with the incoming one field by field; otherwise
      // the incoming message simply replaces it.
      if (mediaMeta_ != null &&
          mediaMeta_ != MediaMetaProto.MediaMeta.getDefaultInstance()) {
        mediaMeta_ =
            MediaMetaProto.MediaMeta.newBuilder(mediaMeta_).mergeFrom(value).buildPartial();
      } else {
        mediaMeta_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    /**
     * <pre>
     * video metadata
     * </pre>
     *
     * <code>optional .MediaMeta mediaMeta = 4;</code>
     */
    private void clearMediaMeta() {  mediaMeta_ = null;
      // Clearing the bit together with the null reference makes hasMediaMeta false and
      // getMediaMeta fall back to the default.
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields are written in ascending field-number order with unknown fields last;
      // getSerializedSize must test exactly the same conditions or the computed size will not
      // match the bytes written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getId());
      }
      if (videoSourceOneofCase_ == 2) {
        output.writeString(
            2, (String) videoSourceOneof_);
      }
      if (videoSourceOneofCase_ == 3) {
        output.writeString(
            3, (String) videoSourceOneof_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, getMediaMeta());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // The size is cached in memoizedSerializedSize, where -1 means not yet computed, so later
      // calls reuse the first result.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeStringSize(1, getId());
      }
      if (videoSourceOneofCase_ == 2) {
        size += CodedOutputStream
          .computeStringSize(2, (String) videoSourceOneof_);
      }
      if (videoSourceOneofCase_ == 3) {
        size += CodedOutputStream
          .computeStringSize(3, (String) videoSourceOneof_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeMessageSize(4, getMediaMeta());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Video parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Parsing starts from DEFAULT_INSTANCE; the base then checks initialization through
      // IS_INITIALIZED and rejects input that lacks the required id.
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Video parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Video parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Video parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Video parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Video parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Video parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix first and then parses only that many bytes, so several
      // messages can share one stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Video parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Video parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Video parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // A builder starts as a copy of the default instance, with no fields present.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Video prototype) {
      // Copies the prototype's present fields into a fresh builder through the merge path in
      // VISIT.
      return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code Video}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Video, Builder> implements
        // @@protoc_insertion_point(builder_implements:Video)
          VideoOrBuilder {
      // Construct using Video.newBuilder()
      private Builder() {
        // Binds the builder to DEFAULT_INSTANCE, from which the base creates the mutable copy the
        // builder edits.
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:Video)
    }
    /**
     * Single entry point through which the lite runtime asks this type for instances, validation,
     * merging, stream parsing and the parser.
     */
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Video();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          // A non-null return means initialized and null means not; DEFAULT_INSTANCE serves only
          // as a non-null marker here.
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 decides whether the result may be cached in memoizedIsInitialized.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          if (!hasId()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Only a present nested message is checked; an absent mediaMeta never makes this message
          // uninitialized.
          if (hasMediaMeta()) {
            if (!getMediaMeta().isInitialized()) {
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
        case MAKE_IMMUTABLE: {
          // Returns without changing any field.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Video other = (Video) arg1;
          // Each field is passed to the visitor with both sides' presence, letting the same code
          // serve merging and other field-by-field visits.
          id_ = visitor.visitString(
              hasId(), id_,
              other.hasId(), other.id_);
          mediaMeta_ = (MediaMetaProto.MediaMeta) visitor.visitMessage(
              mediaMeta_, other.mediaMeta_);
          // The branch follows the other message's one-of case, while the first argument reports
          // whether this message currently holds the same member.
          switch (other.getVideoSourceOneofCase()) {
            case DBID: {
              videoSourceOneof_ = visitor.visitOneofString(
                  videoSourceOneofCase_ == 2, videoSourceOneof_,
                  other.videoSourceOneof_);
              break;
            }
            case EMBEDURL: {
              videoSourceOneof_ = visitor.visitOneofString(
                  videoSourceOneofCase_ == 3, videoSourceOneof_,
                  other.videoSourceOneof_);
              break;
            }
            case VIDEOSOURCEONEOF_NOT_SET: {
              visitor.visitOneofNotSet(
                  videoSourceOneofCase_ != 0);
              break;
            }
          }
          // The case and presence bits are adopted only by the merge visitor, and only after the
          // values are visited; for example, if this message holds dbId and the other holds
          // embedUrl, the case becomes 3.
          if (visitor == MergeFromVisitor.INSTANCE) {
            int value = other.videoSourceOneofCase_;
            if (value != 0) {
              videoSourceOneofCase_ = value;
            }
            this.bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          // Reads tag by tag until tag 0 marks the end of input or an unknown-field read signals a
          // stop.
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Tags not listed below are kept as unknown fields so they survive a later
                  // writeTo; a false result ends the loop.
                  if (!parseUnknownField(
                      tag,
                      input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2, computed as (1 << 3) | 2; tags 18, 26 and 34
                // follow the same rule for fields 2, 3 and 4.
                case 10: {
                  String s = input.readString();
                  bitField0_ |= 0x00000001;
                  id_ = s;
                  break;
                }
                case 18: {
                  String s = input.readString();
                  // If both one-of tags appear, the one read last wins, because each read
                  // overwrites the case and the shared slot.
                  videoSourceOneofCase_ = 2;
                  videoSourceOneof_ = s;
                  break;
                }
                case 26: {
                  String s = input.readString();
                  videoSourceOneofCase_ = 3;
                  videoSourceOneof_ = s;
                  break;
                }
                case 34: {
                  MediaMetaProto.MediaMeta.MediaMetaBuilder subBuilder = null;
                  // A repeated field 4 is merged into the message already read instead of
                  // replacing it.
                  if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    subBuilder = mediaMeta_.toBuilder();
                  }
                  mediaMeta_ = input.readMessage(
                      MediaMetaProto.MediaMeta.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(mediaMeta_);
                    mediaMeta_ = (MediaMetaProto.MediaMeta) subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000008;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly filled message travels with the exception so the fields read before the
              // failure can still be reached. Any other IOException is first wrapped in a
              // InvalidProtocolBufferException so that callers only ever see one failure type.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              InvalidProtocolBufferException parseException = new InvalidProtocolBufferException(
              e.getMessage());
              parseException.setUnfinishedMessage(this);
              throw new RuntimeException(parseException);
            }
          }
        }
        // Stream parsing reaches this case by falling through once its loop ends, so it too
        // returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER field creates the parser once even when
          // several threads ask at the same time.
          if (PARSER == null) {
            synchronized (Video.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    // @@protoc_insertion_point(class_scope:Video)
    private static final Video DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Video();
      // The shared default is frozen at class load, before any parse or builder can use it as a
      // starting point.
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * @return the default instance
     */
    public static Video getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Video> PARSER;

    /**
     * @return parser for the type.
     */
    public static Parser<Video> parser() {
      // Fetches the parser through GET_PARSER, so it shares the lazily created instance.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
