/*
 * Defines ImageSet, a protobuf-lite message holding an optional string id (field 1) and a repeated
 * list of ImageProto.Image messages (field 2). Bit 0 of bitField0_ records whether id is present,
 * and writeTo, getSerializedSize and the initialization check all read that bit. The static
 * parseFrom overloads delegate to GeneratedMessageLite, which drives the instance through the
 * cases of dynamicMethod: create a mutable instance, fill it from the stream, check that id is set
 * and every image is initialized, then freeze it. Parsers and builders share the frozen default
 * instance, so list mutators copy a frozen list before writing to it.
 */
package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class ImageSetProto {
    /**
     * Declares no accessors of its own; ImageSet and its builder implement it only to share a
     * MessageLiteOrBuilder type.
     */
    public interface ImageSetOrBuilder extends MessageLiteOrBuilder {
    }

    
    public static final class ImageSet extends
            GeneratedMessageLite<ImageSet, ImageSet.ImageSetBuilder> implements
            ImageSetOrBuilder {
        /**
         * id_ starts non-null, so getId never returns null even before a value is set; only hasId
         * tells an unset id apart from a stored one.
         */
        private ImageSet() {
            id_ = "";
            images_ = emptyProtobufList();
        }

        /**
         * Starts from DEFAULT_INSTANCE and adds no field setters, so it offers only what
         * GeneratedMessageLite.Builder provides, such as mergeFrom and build.
         */
        public static final class ImageSetBuilder
                extends GeneratedMessageLite.Builder<ImageSet, ImageSetBuilder>
                implements
                ImageSetOrBuilder {
            private ImageSetBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * Bit 0x1 records whether id was explicitly set; the images list needs no bit because an
         * empty list already means absent.
         */
        private int bitField0_;
        /**
         * Cached result of the initialization check: -1 means not yet computed, 0 means failed and
         * 1 means passed. Only the IS_INITIALIZED case reads or writes it.
         */
        private byte memoizedIsInitialized = -1;
        public static final int ID_FIELD_NUMBER = 1;
        private java.lang.String id_;

        public final boolean hasId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public final java.lang.String getId() {
            return id_;
        }

        /**
         * Encodes id as UTF-8 into a new ByteString on every call; repeated callers pay the encoding
         * each time.
         */
        public final ByteString
                getIdBytes() {
            return ByteString.copyFromUtf8(id_);
        }

        /**
         * Rejects null so id_ stays non-null, then marks presence; being private, it is reachable
         * only from code inside ImageSet.
         */
        private void
                setId(
                        java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;

            id_ = value;
        }

        /**
         * Clears the presence bit and resets id_ to the default instance's value, so later
         * serialization omits field 1 and hasId returns false.
         */
        private void
                clearId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            id_ = getDefaultInstance().getId();
        }

        /**
         * Decodes the bytes as UTF-8 and stores a String, so getIdBytes later re-encodes that
         * String and does not return this same ByteString.
         */
        private void
                setIdBytes(
                        ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            id_ = value.toStringUtf8();
        }

        public static final int IMAGES_FIELD_NUMBER = 2;
        /**
         * Holds either the shared frozen empty list or a modifiable copy; each mutator calls
         * ensureImagesIsMutable or installs a fresh emptyProtobufList before changing it.
         */
        private Internal.ProtobufList<ImageProto.Image> images_;

        /**
         * Returns the backing list itself; once MAKE_IMMUTABLE has frozen the message, that list
         * rejects modification.
         */
        public final java.util.List<ImageProto.Image> getImagesList() {
            return images_;
        }

        public final
        java.util.List<? extends ImageProto.ImageOrBuilder>
        getImagesOrBuilderList() {
            return images_;
        }

        public final int getImagesCount() {
            return images_.size();
        }
        public final ImageProto.Image getImages(int
                                                                 index) {
            return images_.get(index);
        }
        public final
        ImageProto.ImageOrBuilder getImagesOrBuilder(
                int index) {
            return images_.get(index);
        }
        /**
         * Copy-on-write step: a frozen list, such as the shared empty one set by the constructor,
         * is replaced by a modifiable copy, so the default instance and other messages never see
         * this message's changes.
         */
        private void ensureImagesIsMutable() {
            if (!images_.isModifiable()) {
                images_ = GeneratedMessageLite.mutableCopy(images_);
            }
        }

        private void setImages(
                int index, ImageProto.Image value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureImagesIsMutable();
            images_.set(index, value);
        }
        private void setImages(
                int index, ImageProto.Image.Builder builderForValue) {
            ensureImagesIsMutable();
            images_.set(index, builderForValue.build());
        }
        private void addImages(ImageProto.Image value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureImagesIsMutable();
            images_.add(value);
        }
        private void addImages(
                int index, ImageProto.Image value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureImagesIsMutable();
            images_.add(index, value);
        }
        private void addImages(
                ImageProto.Image.Builder builderForValue) {
            ensureImagesIsMutable();
            images_.add(builderForValue.build());
        }
        private void addImages(
                int index, ImageProto.Image.Builder builderForValue) {
            ensureImagesIsMutable();
            images_.add(index, builderForValue.build());
        }
        /**
         * Copies the list first when needed, then appends values in iteration order through
         * AbstractMessageLite.addAll.
         */
        private void addAllImages(
                Iterable<? extends ImageProto.Image> values) {
            ensureImagesIsMutable();
            AbstractMessageLite.addAll(values, images_);
        }
        /**
         * Swaps in the shared empty list instead of clearing in place, so a list already returned
         * by getImagesList keeps its contents, and a frozen list is never written to.
         */
        private void clearImages() {
            images_ = emptyProtobufList();
        }
        private void removeImages(int index) {
            ensureImagesIsMutable();
            images_.remove(index);
        }

        /**
         * Writes field 1 only when its presence bit is set, then each image as a length-delimited
         * field 2 in list order, then the unknown fields kept from parsing, so fields this class
         * does not recognize survive a round trip.
         */
        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getId());
            }
            for (int i = 0; i < images_.size(); i++) {
                output.writeMessage(2, images_.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            // memoizedSerializedSize is -1 until the first call; later calls return the cached sum
            // without recounting.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Example: id "ab" adds computeStringSize(1, "ab") = 1 tag byte + 1 length byte + 2
            // data bytes = 4.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeStringSize(1, getId());
            }
            for (int i = 0; i < images_.size(); i++) {
                // Each image adds its tag byte, a varint length prefix and its own serialized
                // size.
                size += CodedOutputStream
                        .computeMessageSize(2, images_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the
         * prototype, and differs only in input type and optional extension registry.
         */
        public static ImageSet parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ImageSet parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ImageSet parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ImageSet parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ImageSet parseFrom(InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ImageSet parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and parses only that many bytes, so several messages
         * can follow one another in one stream.
         */
        public static ImageSet parseDelimitedFrom(InputStream
                                                                       input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ImageSet parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ImageSet parseFrom(CodedInputStream
                                                          input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ImageSet parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ImageSetBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Starts from the empty default and merges prototype into it, so the id, its presence bit
         * and the images list are carried over through the VISIT case.
         */
        public static ImageSetBuilder newBuilder(ImageSet prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Created and frozen in the static block before any factory can use it; all parse and
         * builder factories use it as their prototype.
         */
        private static final ImageSet DEFAULT_INSTANCE;
        static {
            ImageSet defaultInstance = new ImageSet();
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }

        @Override
        public final java.lang.Object dynamicMethod(
                MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            // Single dispatch point through which GeneratedMessageLite asks for new instances,
            // builders, parsing, merging, freezing and the parser; any MethodToInvoke value not
            // handled below ends in UnsupportedOperationException.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ImageSet();
                }
                case IS_INITIALIZED: {
                    // Returns DEFAULT_INSTANCE to mean initialized and null to mean not; a cached
                    // 1 or 0 answers without rechecking.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }

                    // arg0 says whether this call may cache its answer; the check fails when id is
                    // unset or when any nested image fails its own check.
                    boolean shouldMemoize = ((java.lang.Boolean) arg0).booleanValue();
                    if (!hasId()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Example: with two images where only the second is uninitialized, the loop
                    // returns null at i = 1 and stores 0 if memoizing.
                    for (int i = 0; i <getImagesCount(); i++) {
                        if (!getImages(i).isInitialized()) {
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
                    // Only the list needs freezing; id_ is an immutable String and the bit field
                    // is a plain int.
                    images_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new ImageSetBuilder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ImageSet other = (ImageSet) arg1;
                    // visitString chooses between the two ids from both presence flags; during a
                    // merge, the other message's id replaces this one when it is set.
                    id_ = visitor.visitString(
                            hasId(), id_,
                            other.hasId(), other.id_);
                    images_= visitor.visitList(
                            images_, other.images_);
                    // Presence bits are ORed only for a merge, so after merging a message that has
                    // an id, this one also reports hasId; other visitors leave the bits untouched.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag combines field number and wire type: 10 is field 1
                            // length-delimited (1 << 3 | 2), 18 is field 2 length-delimited (2 <<
                            // 3 | 2), and 0 marks the end of input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    java.lang.String s = input.readString();

                                    bitField0_ |= 0x00000001;
                                    // A repeated field 1 overwrites id_, so the last occurrence in
                                    // the stream wins.
                                    id_ = s;
                                    break;
                                }
                                case 18: {
                                    // Same copy-on-write as ensureImagesIsMutable; each field 2
                                    // entry is appended in stream order, so repeated entries
                                    // accumulate instead of replacing one another.
                                    if (!images_.isModifiable()) {
                                        images_ = GeneratedMessageLite.mutableCopy(images_);
                                    }
                                    images_.add(
                                            input.readMessage(ImageProto.Image.parser(), extensionRegistry));
                                    break;
                                }
                                default: {
                                    // Unrecognized tags are stored so writeTo can emit them again;
                                    // parseUnknownField returns false on an end-group tag, which
                                    // also ends the loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException ex) {
                            // Attaches the partly filled message so callers can see what was read,
                            // then wraps the exception in RuntimeException because dynamicMethod
                            // declares no checked exceptions.
                            ex.setUnfinishedMessage(this);
                            throw new RuntimeException(ex);
                        }
                        catch ( java.io.IOException ex) {
                            // Plain I/O errors are rewrapped as InvalidProtocolBufferException with the partial
                            // message attached, the same as malformed data.
                            InvalidProtocolBufferException pex = new InvalidProtocolBufferException(
                                    ex.getMessage());
                            pex.setUnfinishedMessage(this);
                            throw new RuntimeException(pex);
                        }
                        finally {
                        }
                    }
                }

                // When the read loop ends, MERGE_FROM_STREAM falls through to this case and
                // returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile PARSER: the parser is created at most
                    // once, and other threads see it fully constructed.
                    if (PARSER == null) {
                        synchronized (ImageSet.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static volatile Parser<ImageSet> PARSER;

        public static ImageSet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * getParserForType calls back into the GET_PARSER case, so this returns the same lazily
         * created PARSER.
         */
        public static Parser<ImageSet> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


}
