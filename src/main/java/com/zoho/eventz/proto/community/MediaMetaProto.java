/*
 * Defines a protobuf-lite message with six string fields (wire numbers 1, 4, 5, 6, 7 and 10), each
 * tracked by its own presence bit in bitField0_. Data comes in through the static parseFrom
 * overloads, which hand the immutable DEFAULT_INSTANCE to the lite runtime; the runtime then calls
 * dynamicMethod to create an instance (NEW_MUTABLE_INSTANCE), fill it from the stream
 * (MERGE_FROM_STREAM) and check that id is present (IS_INITIALIZED). Data goes out through
 * writeTo, which emits only present fields, and getSerializedSize, which caches its total. All
 * instances share DEFAULT_INSTANCE and a lazily built PARSER.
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

/**
 * Serves only as the outer container for the message, its builder and the shared interface; it
 * holds no state of its own.
 */
public final class MediaMetaProto {
    /**
     * Common type of the message and its builder; it adds nothing to MessageLiteOrBuilder, so the
     * field getters are reachable only on MediaMeta itself.
     */
    public interface MediaMetaOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Each instance holds six UTF-8 strings plus one presence bit per field. A getter on an unset
     * field returns the empty string, so hasX is the only way to tell unset from set-to-empty.
     */
    public static final class MediaMeta extends GeneratedMessageLite<MediaMeta, MediaMeta.MediaMetaBuilder> implements MediaMetaOrBuilder {
        /**
         * Wire field numbers. Numbers 2, 3, 8 and 9 are skipped, so fields with those numbers
         * arriving on the wire end up in unknownFields rather than in any field here.
         */
        public static final int EMBEDCODE_FIELD_NUMBER = 10;
        public static final int HEIGHT_FIELD_NUMBER = 5;
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * Built lazily in the GET_PARSER branch. It is volatile so that the double-checked lock
         * there publishes a fully constructed parser to other threads.
         */
        private static volatile Parser<MediaMeta> PARSER = null;
        public static final int PROMINENTCOLOR_FIELD_NUMBER = 6;
        public static final int THUMBNAILURL_FIELD_NUMBER = 7;
        public static final int WIDTH_FIELD_NUMBER = 4;
        /**
         * Shared prototype used for parsing, building and defaults. It is declared before the
         * static block, so it already exists when makeImmutable runs.
         */
        private static final MediaMeta DEFAULT_INSTANCE = new MediaMeta();
        /**
         * Presence bits: 1 id, 2 width, 4 height, 8 prominentColor, 16 thumbnailUrl, 32 embedCode.
         * Setters and the stream parser set a bit and clear methods remove it; writeTo and
         * getSerializedSize emit only fields whose bit is set.
         */
        private int bitField0_;
        private String embedCode_ = "";
        private String height_ = "";
        private String id_ = "";
        private String prominentColor_ = "";
        private String thumbnailUrl_ = "";
        private String width_ = "";
        /**
         * Cached result of the required-field check: -1 means not yet computed, 0 means id is
         * missing and 1 means complete. It is read and written only in the IS_INITIALIZED branch.
         */
        private byte memoizedIsInitialized = -1;

        private MediaMeta() {
        }

        static {
            // Freezes the shared default, which parsers and builders copy from and the clear
            // methods read back.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public final boolean hasId() {
            // Tests bit 1 only, so an id explicitly set to the empty string still reports true.
            return (this.bitField0_ & 1) == 1;
        }

        public final String getId() {
            return this.id_;
        }

        public final ByteString getIdBytes() {
            // Encodes the current string afresh on every call and returns a new ByteString rather
            // than a cached one.
            return ByteString.copyFromUtf8(this.id_);
        }

        /**
         * A null value throws NullPointerException and leaves both the value and the bit
         * unchanged. An empty string still marks the field present. The same pattern holds for
         * every setter below.
         */
        private void setId(String value) {
            if (value != null) {
                this.bitField0_ |= 1;
                this.id_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearId() {
            // -2 is ~1, so this drops bit 1 alone and keeps the other fields' presence. The value
            // reverts to the default instance's empty string.
            this.bitField0_ &= -2;
            this.id_ = getDefaultInstance().getId();
        }

        private void setIdBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 1;
                // Stores the decoded text, so getIdBytes later re-encodes it rather than handing
                // back this ByteString.
                this.id_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public final boolean hasWidth() {
            return (this.bitField0_ & 2) == 2;
        }

        public final String getWidth() {
            return this.width_;
        }

        public final ByteString getWidthBytes() {
            return ByteString.copyFromUtf8(this.width_);
        }

        private void setWidth(String value) {
            if (value != null) {
                this.bitField0_ |= 2;
                this.width_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearWidth() {
            // -3 is ~2, so only the width bit is cleared.
            this.bitField0_ &= -3;
            this.width_ = getDefaultInstance().getWidth();
        }

        private void setWidthBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 2;
                this.width_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public final boolean hasHeight() {
            return (this.bitField0_ & 4) == 4;
        }

        public final String getHeight() {
            return this.height_;
        }

        public final ByteString getHeightBytes() {
            return ByteString.copyFromUtf8(this.height_);
        }

        private void setHeight(String value) {
            if (value != null) {
                this.bitField0_ |= 4;
                this.height_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearHeight() {
            // -5 is ~4, so only the height bit is cleared.
            this.bitField0_ &= -5;
            this.height_ = getDefaultInstance().getHeight();
        }

        private void setHeightBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 4;
                this.height_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public final boolean hasProminentColor() {
            return (this.bitField0_ & 8) == 8;
        }

        public final String getProminentColor() {
            return this.prominentColor_;
        }

        public final ByteString getProminentColorBytes() {
            return ByteString.copyFromUtf8(this.prominentColor_);
        }

        private void setProminentColor(String value) {
            if (value != null) {
                this.bitField0_ |= 8;
                this.prominentColor_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearProminentColor() {
            // -9 is ~8, so only the prominentColor bit is cleared.
            this.bitField0_ &= -9;
            this.prominentColor_ = getDefaultInstance().getProminentColor();
        }

        private void setProminentColorBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 8;
                this.prominentColor_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public final boolean hasThumbnailUrl() {
            return (this.bitField0_ & 16) == 16;
        }

        public final String getThumbnailUrl() {
            return this.thumbnailUrl_;
        }

        public final ByteString getThumbnailUrlBytes() {
            return ByteString.copyFromUtf8(this.thumbnailUrl_);
        }

        private void setThumbnailUrl(String value) {
            if (value != null) {
                this.bitField0_ |= 16;
                this.thumbnailUrl_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearThumbnailUrl() {
            // -17 is ~16, so only the thumbnailUrl bit is cleared.
            this.bitField0_ &= -17;
            this.thumbnailUrl_ = getDefaultInstance().getThumbnailUrl();
        }

        private void setThumbnailUrlBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 16;
                this.thumbnailUrl_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public final boolean hasEmbedCode() {
            return (this.bitField0_ & 32) == 32;
        }

        public final String getEmbedCode() {
            return this.embedCode_;
        }

        public final ByteString getEmbedCodeBytes() {
            return ByteString.copyFromUtf8(this.embedCode_);
        }

        private void setEmbedCode(String value) {
            if (value != null) {
                this.bitField0_ |= 32;
                this.embedCode_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearEmbedCode() {
            // -33 is ~32, so only the embedCode bit is cleared.
            this.bitField0_ &= -33;
            this.embedCode_ = getDefaultInstance().getEmbedCode();
        }

        private void setEmbedCodeBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 32;
                this.embedCode_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Writes present fields in ascending field-number order, each as a length-delimited
         * string. It then replays the unknown fields captured during parsing, so they survive a
         * parse-and-write round trip. It writes whatever bits are set, including none, without
         * checking for id.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeString(1, getId());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeString(4, getWidth());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeString(5, getHeight());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeString(6, getProminentColor());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeString(7, getThumbnailUrl());
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeString(10, getEmbedCode());
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Sums computeStringSize for each present field, using the same bits and field numbers as
         * writeTo. The total is cached in the inherited memoizedSerializedSize, where -1 means not
         * yet computed. Example: with only id set to "ab", the size is 1 tag byte + 1 length byte
         * + 2 data bytes = 4, plus any unknown-field bytes.
         */
        @Override
        public final int getSerializedSize() {
            int size;
            int memoizedSize = this.memoizedSerializedSize;
            // A cached value skips all the per-field work below.
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            if ((this.bitField0_ & 1) == 1) {
                size = CodedOutputStream.computeStringSize(1, getId()) + 0;
            } else {
                size = 0;
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeStringSize(4, getWidth());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeStringSize(5, getHeight());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeStringSize(6, getProminentColor());
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeStringSize(7, getThumbnailUrl());
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeStringSize(10, getEmbedCode());
            }
            this.memoizedSerializedSize = size + this.unknownFields.getSerializedSize();
            return this.memoizedSerializedSize;
        }

        /**
         * Each parseFrom overload passes DEFAULT_INSTANCE to the lite runtime. The runtime creates
         * a new instance through NEW_MUTABLE_INSTANCE, fills it through MERGE_FROM_STREAM and
         * checks for id through IS_INITIALIZED.
         */
        public static MediaMeta parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MediaMeta parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MediaMeta parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MediaMeta parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MediaMeta parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MediaMeta parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix before the message bytes, so several messages can be read
         * one after another from the same stream.
         */
        public static MediaMeta parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MediaMeta parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MediaMeta parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MediaMeta parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the empty default; toBuilder reaches this class through the NEW_BUILDER
         * branch of dynamicMethod.
         */
        public static MediaMetaBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's present fields into a fresh builder by way of the VISIT branch
         * with the merge visitor.
         */
        public static MediaMetaBuilder newBuilder(MediaMeta prototype) {
            return (MediaMetaBuilder) ((MediaMetaBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /* Dispatches the lite runtime's generic operations for this message type. */
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Every branch either returns directly or breaks to the final return of
            // DEFAULT_INSTANCE. Any operation not listed throws UnsupportedOperationException.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MediaMeta();
                case IS_INITIALIZED: {
                    // A non-null return (the default instance) means initialized and null means
                    // not. The cached byte answers repeat checks without re-testing.
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }
                    // The runtime passes whether the answer may be cached. Without that flag the
                    // result is computed but not stored.
                    boolean shouldMemoize = (Boolean) arg0;
                    // id is the only required field
                    if (!hasId()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE:
                    // There is nothing to freeze, because every field is an immutable String and
                    // there is no nested collection.
                    return null;
                case NEW_BUILDER:
                    return new MediaMetaBuilder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    MediaMeta other = (MediaMeta) arg1;
                    // Passes both presence flags for each field so the visitor can decide which
                    // value to keep. With the merge visitor, a field present in other replaces
                    // this one's value.
                    this.id_ = visitor.visitString(hasId(), this.id_, other.hasId(), other.id_);
                    this.width_ = visitor.visitString(hasWidth(), this.width_, other.hasWidth(), other.width_);
                    this.height_ = visitor.visitString(hasHeight(), this.height_, other.hasHeight(), other.height_);
                    this.prominentColor_ = visitor.visitString(hasProminentColor(), this.prominentColor_,
                            other.hasProminentColor(), other.prominentColor_);
                    this.thumbnailUrl_ = visitor.visitString(hasThumbnailUrl(), this.thumbnailUrl_,
                            other.hasThumbnailUrl(), other.thumbnailUrl_);
                    this.embedCode_ = visitor.visitString(hasEmbedCode(), this.embedCode_, other.hasEmbedCode(),
                            other.embedCode_);
                    // Only a merge gains presence bits. ORing keeps a field set if it is set on
                    // either side, e.g. 0b000001 | 0b000110 gives 0b000111 (id, width and height).
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    // Reads one tag per pass. Each tag is the field number shifted left three bits
                    // plus wire type 2 (length-delimited): field 4 gives 4*8+2 = 34 and field 10
                    // gives 82. A field seen twice keeps its last value.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 means the input is exhausted.
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    String value = input.readString();
                                    this.bitField0_ |= 1;
                                    this.id_ = value;
                                    break;
                                }
                                case 34: {
                                    String value = input.readString();
                                    this.bitField0_ |= 2;
                                    this.width_ = value;
                                    break;
                                }
                                case 42: {
                                    String value = input.readString();
                                    this.bitField0_ |= 4;
                                    this.height_ = value;
                                    break;
                                }
                                case 50: {
                                    String value = input.readString();
                                    this.bitField0_ |= 8;
                                    this.prominentColor_ = value;
                                    break;
                                }
                                case 58: {
                                    String value = input.readString();
                                    this.bitField0_ |= 16;
                                    this.thumbnailUrl_ = value;
                                    break;
                                }
                                case 82: {
                                    String value = input.readString();
                                    this.bitField0_ |= 32;
                                    this.embedCode_ = value;
                                    break;
                                }
                                default:
                                    // All other tags, including known numbers sent with another
                                    // wire type, are kept in unknownFields. A false return, as for
                                    // an end-group tag, ends the loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaching the partly filled message lets callers recover what was
                            // read before the error. The exception is wrapped in RuntimeException
                            // because dynamicMethod declares no checked exceptions.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // Plain I/O errors are first converted to the protocol exception type,
                            // so callers see a single exception type carrying the unfinished
                            // message.
                            InvalidProtocolBufferException parseException = new InvalidProtocolBufferException(e.getMessage());
                            parseException.setUnfinishedMessage(this);
                            throw new RuntimeException(parseException);
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    // Falls through to the final return of DEFAULT_INSTANCE.
                    break;
                case GET_PARSER:
                    // Double-checked locking: the outer test avoids taking the class lock once the
                    // parser exists, and the inner test stops two threads that both saw null from
                    // building two parsers.
                    if (PARSER == null) {
                        synchronized (MediaMeta.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static MediaMeta getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MediaMeta> parser() {
            // Goes through GET_PARSER, so repeated calls return the same lazily built parser.
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Wraps a copy of a MediaMeta seeded from DEFAULT_INSTANCE. The inherited Builder supplies
         * the merge and build logic.
         */
        public static final class MediaMetaBuilder extends GeneratedMessageLite.Builder<MediaMeta, MediaMetaBuilder> implements MediaMetaOrBuilder {
            private MediaMetaBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
