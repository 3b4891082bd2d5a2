/*
 * Defines LinkProperties, a protobuf-lite message with one optional enum field, align (field 1),
 * stored as its raw int number. Bit 0 of bitField0_ marks presence and decides whether writeTo and
 * getSerializedSize include the field. getAlign maps the stored number back to
 * AlignTypesProto.Align.AlignType and falls back to CENTER when no constant matches. Parsing,
 * merging and parser creation run through dynamicMethod, which diverts numbers with no AlignType
 * constant into unknown fields. With no required fields and no lists, the initialization check
 * always passes and freezing has nothing to do.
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
import com.google.protobuf.Parser;

public final class LinkPropertiesProto {
    /**
     * Empty; exists only so the message and its builder share a MessageLiteOrBuilder type.
     */
    public interface LinkPropertiesOrBuilder extends MessageLiteOrBuilder {
    }

    
    public static final class LinkProperties extends
            GeneratedMessageLite<LinkProperties, LinkProperties.LinkPropertiesBuilder> implements
            LinkPropertiesOrBuilder {
        /**
         * The raw default number is 2 while hasAlign reports false; clearAlign restores the same
         * 2, so unset and cleared instances give the same getAlign result.
         */
        private LinkProperties() {
            align_ = 2;
        }

        /**
         * Starts from DEFAULT_INSTANCE and adds no field setters, so it offers only what
         * GeneratedMessageLite.Builder provides, such as mergeFrom and build.
         */
        public static final class LinkPropertiesBuilder
                extends GeneratedMessageLite.Builder<LinkProperties, LinkPropertiesBuilder>
                implements
                LinkPropertiesOrBuilder {
            private LinkPropertiesBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }

        private int bitField0_;
        public static final int ALIGN_FIELD_NUMBER = 1;
        /**
         * Holds the enum's number rather than the constant, so the VISIT case can copy and compare
         * it with visitInt.
         */
        private int align_;

        /**
         * Tells an explicitly stored value apart from the constructor default; both can hold the
         * same number, yet only the stored one is serialized.
         */
        public final boolean hasAlign() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * forNumber returns null for a number with no constant, and CENTER is returned in that
         * case instead of null.
         */
        public final AlignTypesProto.Align.AlignType getAlign() {
            AlignTypesProto.Align.AlignType result = AlignTypesProto.Align.AlignType.forNumber(align_);
            return result == null ? AlignTypesProto.Align.AlignType.CENTER : result;
        }

        /**
         * Stores value.getNumber() and sets presence, so setting a value equal to the default
         * still makes writeTo emit field 1.
         */
        private void
                setAlign(
                        AlignTypesProto.Align.AlignType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;

            align_ = value.getNumber();
        }

        private void clearAlign() {
            bitField0_ = (bitField0_ & ~0x00000001);
            align_ = 2;
        }

        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            // writeEnum writes the number as a varint after the field 1 tag; numbers that the
            // parser diverted to unknown fields are written by unknownFields instead, so they
            // survive a round trip.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, align_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            // memoizedSerializedSize is -1 until the first call; after that the cached sum is
            // returned without recounting.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Example: a stored number of 2 costs 1 tag byte + 1 varint byte = 2 bytes.
                size += CodedOutputStream
                        .computeEnumSize(1, align_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the
         * prototype, and differs only in input type and optional extension registry.
         */
        public static LinkProperties parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static LinkProperties parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LinkProperties parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static LinkProperties parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LinkProperties parseFrom(InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static LinkProperties parseFrom(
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
        public static LinkProperties parseDelimitedFrom(InputStream
                                                                       input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static LinkProperties parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LinkProperties parseFrom(CodedInputStream
                                                          input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static LinkProperties parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LinkPropertiesBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Starts from the empty default and merges prototype into it, so align_ and its presence
         * bit are carried over through the VISIT case.
         */
        public static LinkPropertiesBuilder newBuilder(LinkProperties prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        private static final LinkProperties DEFAULT_INSTANCE;
        static {
            LinkProperties defaultInstance = new LinkProperties();
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }

        @Override
        public final java.lang.Object dynamicMethod(
                MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            // Single dispatch point for GeneratedMessageLite; any MethodToInvoke value not handled
            // below ends in UnsupportedOperationException.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new LinkProperties();
                }
                // No required fields exist, so the check always succeeds, and DEFAULT_INSTANCE is
                // the non-null answer that means success.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing needs freezing, because the only field is a primitive int.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new LinkPropertiesBuilder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    LinkProperties other = (LinkProperties) arg1;
                    // visitInt chooses between the two numbers from both presence flags; during a
                    // merge, the other message's value wins when it is set.
                    align_ = visitor.visitInt(
                            hasAlign(), align_,
                            other.hasAlign(), other.align_);
                    // Presence bits are ORed only for a merge, so a merged-in align keeps being
                    // serialized; other visitors leave the bits untouched.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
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
                                // Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
                                case 8: {
                                    int rawValue = input.readEnum();
                                    // Unrecognized enum numbers are kept as unknown fields
                                    if (AlignTypesProto.Align.AlignType.forNumber(rawValue) == null) {
                                        // The presence bit stays clear, so hasAlign stays false
                                        // and align_ keeps its earlier value, while the raw number
                                        // is re-emitted later from the unknown fields.
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000001;
                                        align_ = rawValue;
                                    }
                                    break;
                                }
                                default: {
                                    // Stores unrecognized tags for writeTo; a false return, as on
                                    // an end-group tag, ends the loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException ex) {
                            // Attaches the partly filled message, then wraps the exception in
                            // RuntimeException because dynamicMethod declares no checked
                            // exceptions.
                            ex.setUnfinishedMessage(this);
                            throw new RuntimeException(ex);
                        }
                        catch ( java.io.IOException ex) {
                            // Plain I/O failures are turned into InvalidProtocolBufferException as
                            // well, carrying the partial message just like malformed data.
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
                        synchronized (LinkProperties.class) {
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

        private static volatile Parser<LinkProperties> PARSER;

        public static LinkProperties getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * getParserForType calls back into the GET_PARSER case, so this returns the same lazily
         * created PARSER.
         */
        public static Parser<LinkProperties> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


}
