/*
 * Models a color that holds either a flat string or a nested GradientProto.Gradient, or neither,
 * in one oneof slot. Two fields share that slot: colorOneofCase_ records which member is active
 * and colorOneof_ holds its value, so every getter checks the case before it casts. Serialization
 * writes only the active member and then any unknown fields. Parsing runs from the static
 * parseFrom overloads through the shared DEFAULT_INSTANCE into dynamicMethod, which reads tags
 * until the input ends.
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
 * Outer holder whose only members are the nested Color types.
 */
public final class ColorProto {

    /**
     * Declares no accessors of its own; Color and its Builder both implement it.
     */
    public interface ColorOrBuilder extends
            MessageLiteOrBuilder {
    }

    public static final class Color extends
            GeneratedMessageLite<Color, Color.Builder> implements
            ColorOrBuilder {
        /**
         * Private, so instances come only from DEFAULT_INSTANCE, from NEW_MUTABLE_INSTANCE in
         * dynamicMethod, or from parsing.
         */
        private Color() {
        }

        /**
         * Only touched during a merge visit, where the other message's bits are OR-ed in.
         */
        private int bitField0_;
        /**
         * Holds the field number of the active member: 0 for none, 2 for flat, 3 for gradient.
         * Setters and clearers change it together with colorOneof_.
         */
        private int colorOneofCase_ = 0;
        /**
         * A String when the case is 2, a Gradient when it is 3, and null after clearing, so its
         * runtime type follows colorOneofCase_.
         */
        private Object colorOneof_;

        /**
         * Maps the stored case number onto a named constant; the numbers match the field numbers
         * written on the wire.
         */
        public enum OneofCase implements Internal.EnumLite {
            FLAT(2),
            GRADIENT(3),
            COLORONEOF_NOT_SET(0);
            private final int value;

            private OneofCase(int value) {
                this.value = value;
            }

            /**
             * Gives null for numbers outside 0, 2 and 3, e.g. forNumber(5) is null; the setters
             * here only ever store 0, 2 or 3.
             */
            public static OneofCase forNumber(int value) {
                switch (value) {
                    case 2:
                        return FLAT;
                    case 3:
                        return GRADIENT;
                    case 0:
                        return COLORONEOF_NOT_SET;
                    default:
                        return null;
                }
            }

            // Field number of this oneof case.
            @Override
            public final int getNumber() {
                return this.value;
            }
        }

        /**
         * Turns the raw case into a constant, e.g. after setFlat it gives FLAT and after clearFlat
         * it gives COLORONEOF_NOT_SET.
         */
        public final OneofCase getColorOneofCase() {
            return OneofCase.forNumber(colorOneofCase_);
        }

        /**
         * Resets both fields together so no stale payload outlives the case.
         */
        private void clearColorOneof() {
            colorOneofCase_ = 0;
            colorOneof_ = null;
        }

        public static final int FLAT_FIELD_NUMBER = 2;

        /**
         * Presence comes from the case alone, so a flat value of "" still reports true.
         */
        public final boolean hasFlat() {
            return colorOneofCase_ == 2;
        }

        /**
         * Falls back to "" rather than failing when another member is active, e.g. while a
         * gradient is held.
         */
        public final String getFlat() {
            return colorOneofCase_ == 2 ? (String) colorOneof_ : "";
        }

        /**
         * Builds a new UTF-8 ByteString on each call; it is empty when flat is not the active
         * member.
         */
        public final ByteString
        getFlatBytes() {
            return ByteString.copyFromUtf8(
                    colorOneofCase_ == 2 ? (String) colorOneof_ : "");
        }

        /**
         * Rejects null; because both members share colorOneof_, setting flat discards any gradient
         * that was held.
         */
        private void setFlat(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            colorOneofCase_ = 2;
            colorOneof_ = value;
        }

        /**
         * Acts only when flat is active, so calling it while a gradient is set leaves the gradient
         * untouched.
         */
        private void clearFlat() {
            if (colorOneofCase_ == 2) {
                colorOneofCase_ = 0;
                colorOneof_ = null;
            }
        }

        /**
         * Decodes the bytes as UTF-8 and stores a String, so getFlat and writeTo see the same
         * value as setFlat would give.
         */
        private void setFlatBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            colorOneofCase_ = 2;
            colorOneof_ = value.toStringUtf8();
        }

        public static final int GRADIENT_FIELD_NUMBER = 3;

        /**
         * Like hasFlat, this depends only on the case being 3, not on the gradient's contents.
         */
        public final boolean hasGradient() {
            return colorOneofCase_ == 3;
        }

        /**
         * Returns the shared default Gradient instead of null when no gradient is set, so callers
         * can read it without a null check.
         */
        public final GradientProto.Gradient
        getGradient() {
            if (colorOneofCase_ == 3) {
                return (GradientProto.Gradient) colorOneof_;
            }
            return GradientProto.Gradient.getDefaultInstance();
        }

        /**
         * Rejects null and replaces a flat string if one was active.
         */
        private void setGradient(GradientProto.Gradient value) {
            if (value == null) {
                throw new NullPointerException();
            }
            colorOneof_ = value;
            colorOneofCase_ = 3;
        }

        /**
         * Stores the result of build() at the moment of the call.
         */
        private void setGradient(
                GradientProto.Gradient.Builder builderForValue) {
            colorOneof_ = builderForValue.build();
            colorOneofCase_ = 3;
        }

        /**
         * When a non-default gradient is already held, the incoming fields are merged on top of it
         * through a builder; otherwise the value replaces whatever was there. For example, merging
         * a gradient while flat "red" is set drops the string and keeps only the gradient.
         */
        private void mergeGradient(GradientProto.Gradient value) {
            if (colorOneofCase_ == 3 &&
                    colorOneof_ != GradientProto.Gradient.getDefaultInstance()) {
                colorOneof_ = GradientProto.Gradient.newBuilder(
                        (GradientProto.Gradient) colorOneof_)
                        .mergeFrom(value).buildPartial();
            } else {
                colorOneof_ = value;
            }
            colorOneofCase_ = 3;
        }

        /**
         * Like clearFlat, this acts only when its own member is active.
         */
        private void clearGradient() {
            if (colorOneofCase_ == 3) {
                colorOneofCase_ = 0;
                colorOneof_ = null;
            }
        }

        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            // Only the active member is written; with case 0 just the unknown fields go out.
            if (colorOneofCase_ == 2) {
                output.writeString(2, getFlat());
            }
            if (colorOneofCase_ == 3) {
                output.writeMessage(3, (GradientProto.Gradient) colorOneof_);
            }
            // Unknown fields kept during parsing are written after the known ones so they survive
            // a round trip.
            unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            // A value of -1 means the size has not yet been computed; otherwise the cached size is
            // returned at once.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // The sum mirrors writeTo field by field, so the size matches the bytes that writeTo
            // emits.
            size = 0;
            if (colorOneofCase_ == 2) {
                size += CodedOutputStream
                        .computeStringSize(2, getFlat());
            }
            if (colorOneofCase_ == 3) {
                size += CodedOutputStream
                        .computeMessageSize(3, (GradientProto.Gradient) colorOneof_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload hands DEFAULT_INSTANCE to the inherited helper as the template
         * and throws on malformed input.
         */
        public static Color parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Color parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Color parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Color parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Color parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Color parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then parses exactly that many bytes as one Color.
         */
        public static Color
        parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Color
        parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Color parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Color parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the default instance, so the builder begins empty; the overload below then
         * merges a prototype's fields in.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Color prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Adds no setters of its own, so only the inherited builder methods are available.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Color, Builder> implements
                ColorOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            // Ends the MERGE_FROM_STREAM read loop once end of input or an end-group tag is
            // reached.
            boolean done = false;
            switch (method) {
                // A new empty Color serves as the mutable target for parsing and building.
                case NEW_MUTABLE_INSTANCE: {
                    return new Color();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Color other = (Color) arg1;
                    // The switch follows the other message's case, and the visitor decides whether
                    // this value is kept or the other's value is taken.
                    switch (other.getColorOneofCase()) {
                        case FLAT: {
                            colorOneof_ = visitor.visitOneofString(
                                    colorOneofCase_ == 2, colorOneof_, other.colorOneof_);
                            break;
                        }
                        case GRADIENT: {
                            colorOneof_ = visitor.visitOneofMessage(
                                    colorOneofCase_ == 3, colorOneof_, other.colorOneof_);
                            break;
                        }
                        case COLORONEOF_NOT_SET: {
                            visitor.visitOneofNotSet(colorOneofCase_ != 0);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    // Only a merge visit copies the case, and only when the other message has a
                    // member set, so merging an empty Color keeps this one's member.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        if (other.colorOneofCase_ != 0) {
                            colorOneofCase_ = other.colorOneofCase_;
                        }
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    while (!done) {
                        try {
                            // A tag packs field number and wire type as (field << 3) | type, e.g.
                            // (2 << 3) | 2 = 18 and (3 << 3) | 2 = 26.
                            int tag = input.readTag();
                            switch (tag) {
                                // readTag gives 0 at end of input.
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // field 2 (flat), length-delimited
                                case 18: {
                                    String s = input.readString();
                                    colorOneofCase_ = 2;
                                    colorOneof_ = s;
                                    break;
                                }
                                // field 3 (gradient), length-delimited
                                case 26: {
                                    // If a gradient is already present, the one just read is
                                    // merged into it rather than replacing it, so two gradient
                                    // entries in one stream combine.
                                    GradientProto.Gradient.Builder subBuilder = null;
                                    if (colorOneofCase_ == 3) {
                                        subBuilder = ((GradientProto.Gradient) colorOneof_).toBuilder();
                                    }
                                    colorOneof_ = input.readMessage(GradientProto.Gradient.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((GradientProto.Gradient) colorOneof_);
                                        colorOneof_ = subBuilder.buildPartial();
                                    }
                                    colorOneofCase_ = 3;
                                    break;
                                }
                                default: {
                                    // Unrecognized tags are stored for writeTo; a false return, as
                                    // for an end-group tag, stops the loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse failures
                            // leave as RuntimeException. An IOException is first turned into a InvalidProtocolBufferException
                            // that keeps its message.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                            wrapped.setUnfinishedMessage(this);
                            throw new RuntimeException(wrapped);
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    // Falls through to the final return of DEFAULT_INSTANCE.
                    break;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation: the volatile PARSER is read once without the
                    // lock and again inside it, so only one parser is built.
                    Parser<Color> parser = PARSER;
                    if (parser == null) {
                        synchronized (Color.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<Color>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default: {
                    // Any method not handled above is rejected.
                    throw new UnsupportedOperationException();
                }
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared empty, immutable instance used as the parse template, as the builder seed and as
         * the fallback result.
         */
        private static final Color DEFAULT_INSTANCE;

        static {
            Color defaultInstance = new Color();
            // Frozen before it is published so the shared instance can't be changed through it.
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }

        public static Color getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile so that a parser published inside the lock is seen by threads that read it
         * without the lock.
         */
        private static volatile Parser<Color> PARSER;

        /**
         * getParserForType resolves through the GET_PARSER branch of dynamicMethod, so it returns
         * the lazily created PARSER.
         */
        public static Parser<Color> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
