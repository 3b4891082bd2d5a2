/*
 * Models a gradient as protocol buffer lite messages: a `Gradient` holds either a linear part (a
 * direction string) or a radial part (shape and size enums plus a position string) in one oneof
 * slot, a list of color stops (color and percentage strings) and an optional repeat flag. Each
 * message keeps field presence in `bitField0_` bits, writes only present fields in field-number
 * order and then its unknown fields, and caches its encoded size. Parsing, merging and builder
 * creation all go through `dynamicMethod`, which the `GeneratedMessageLite` base class calls with
 * an operation code. Each type's frozen `DEFAULT_INSTANCE` is built in a static initializer and
 * seeds its builders and its lazily created parser. All mutators are private, so populated
 * instances come from parsing or from builder merges.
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
 * Holds only nested types; it has no state or methods of its own.
 */
public final class GradientProto {

    /**
     * Read-only view shared by `Gradient` and its `Builder`; it declares nothing beyond
     * `MessageLiteOrBuilder`.
     */
    public interface GradientOrBuilder extends MessageLiteOrBuilder {

    }

    /**
     * Top-level gradient message with three parts: a oneof slot holding a `LinearGradient` (field
     * 1) or a `RadialGradient` (field 2), a repeated `ColorStops` list (field 3) and a boolean
     * flag (field 4). Setting one oneof member replaces the other, because both share
     * `gradientOneof_` and `gradientOneofCase_`.
     */
    public static final class Gradient extends GeneratedMessageLite<Gradient, Gradient.Builder>
            implements GradientOrBuilder {
        /**
         * Frozen empty message that `getDefaultInstance`, the builders and the parser all start
         * from; it must never be mutated after the static block runs.
         */
        private static final Gradient DEFAULT_INSTANCE;
        /**
         * Wire field numbers; a length-delimited field's tag is number*8+2, so linear is tag 10,
         * radial 18 and color stops 26, while the varint boolean in field 4 is tag 32.
         */
        public static final int LINEAR_FIELD_NUMBER = 1;
        public static final int RADIAL_FIELD_NUMBER = 2;
        public static final int COLORSTOPS_FIELD_NUMBER = 3;
        public static final int ISREPEATED_FIELD_NUMBER = 4;
        /**
         * Created on first `GET_PARSER` request; `volatile` makes the double-checked locking in
         * `dynamicMethod` publish a fully built parser to other threads.
         */
        private static volatile Parser<Gradient> PARSER;

        static {
            // The static block creates the instance and then freezes it, so any shared reference
            // to it cannot be changed later.
            DEFAULT_INSTANCE = new Gradient();
            DEFAULT_INSTANCE.makeImmutable();
        }

        // 0 = not set, 1 = linear, 2 = radial
        private int gradientOneofCase_ = 0;
        /**
         * Holds a `LinearGradient` when the case is 1, a `RadialGradient` when it is 2, and null
         * when the case is 0; readers must check the case before casting.
         */
        private Object gradientOneof_;

        /**
         * Starts as the shared empty list and is replaced by a mutable copy the first time an
         * element is added, set or removed.
         */
        private Internal.ProtobufList<ColorStops> colorStops_ = emptyProtobufList();
        /**
         * Meaningful only together with bit 4 of `bitField0_`; a false value with that bit set is
         * still written.
         */
        private boolean isRepeated_;

        /**
         * Private so that instances come only from the default instance, `NEW_MUTABLE_INSTANCE` or
         * parsing.
         */
        private Gradient() {
        }

        /**
         * Presence bits; in this class only mask 4 is used, for `isRepeated`, because the oneof
         * tracks presence by its case and the list by its size.
         */
        private int bitField0_;

        /**
         * Names the three possible states of the oneof slot, using the same numbers stored in
         * `gradientOneofCase_`.
         */
        public enum GradientOneofCase implements Internal.EnumLite {
            LINEAR(1),
            RADIAL(2),
            GRADIENTONEOF_NOT_SET(0);
            private final int value;

            private GradientOneofCase(int value) {
                this.value = value;
            }

            /**
             * Maps a stored case number to its constant; any number other than 0, 1 or 2 yields
             * null.
             */
            public static GradientOneofCase forNumber(int value) {
                switch (value) {
                    case 1:
                        return LINEAR;
                    case 2:
                        return RADIAL;
                    case 0:
                        return GRADIENTONEOF_NOT_SET;
                    default:
                        return null;
                }
            }

            @Override
            public final int getNumber() {
                return this.value;
            }
        }

        /**
         * The shown code only ever stores 0, 1 or 2 in the case field, so this returns a non-null
         * constant for messages built here.
         */
        public final GradientOneofCase getGradientOneofCase() {
            return GradientOneofCase.forNumber(this.gradientOneofCase_);
        }

        /**
         * Resets both halves of the oneof together so the case and the stored object never
         * disagree.
         */
        private void clearGradientOneof() {
            this.gradientOneofCase_ = 0;
            this.gradientOneof_ = null;
        }

        /**
         * Linear part of a gradient with a single optional string field, direction (field 1, tag
         * 10).
         */
        public static final class LinearGradient extends GeneratedMessageLite<LinearGradient, LinearGradient.Builder>
                implements LinearGradientOrBuilder {
            private static final LinearGradient DEFAULT_INSTANCE;
            /**
             * Field 1 of this nested message; as a length-delimited string it is read and written
             * with tag 10.
             */
            public static final int DIRECTION_FIELD_NUMBER = 1;
            private static volatile Parser<LinearGradient> PARSER;

            static {
                DEFAULT_INSTANCE = new LinearGradient();
                DEFAULT_INSTANCE.makeImmutable();
            }

            private LinearGradient() {
            }

            /**
             * Bit value 1 records whether direction was explicitly set or parsed.
             */
            private int bitField0_;

            /**
             * Holds the direction text; it keeps its initial value when unset, so presence must be
             * read from `hasDirection`.
             */
            private String direction_ = "";

            /**
             * True only after `setDirection`, `setDirectionBytes`, a merge or a parse that saw tag
             * 10; an explicitly set value equal to the default still counts as present.
             */
            public final boolean hasDirection() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Returns the stored string whether or not it is present.
             */
            public final String getDirection() {
                return this.direction_;
            }

            /**
             * Encodes the string as UTF-8 into a new `ByteString` on every call.
             */
            public final ByteString getDirectionBytes() {
                return ByteString.copyFromUtf8(this.direction_);
            }

            /**
             * Rejects null before touching state, so a failed call leaves both the bit and the
             * value unchanged.
             */
            private void setDirection(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.direction_ = value;
            }

            private void clearDirection() {
                // -2 is ~1, so this clears only bit 1; the value is then reset from the default
                // instance.
                this.bitField0_ &= -2;
                this.direction_ = getDefaultInstance().getDirection();
            }

            /**
             * Decodes the bytes as UTF-8 and marks the field present, the same way `setDirection`
             * does.
             */
            private void setDirectionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.direction_ = value.toStringUtf8();
            }

            /**
             * Builder that starts from `DEFAULT_INSTANCE`; the base class supplies its copy, merge
             * and build behavior.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<LinearGradient, Builder>
                    implements LinearGradientOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }

            /**
             * Single dispatch point the base class uses for every reflective operation; each case
             * either returns or throws, except `MERGE_FROM_STREAM`, which breaks out of the
             * switch.
             */
            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case NEW_MUTABLE_INSTANCE:
                        return new LinearGradient();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT:
                        // Used for merging and equality: the visitor combines this message's
                        // fields with `other`'s field by field.
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        LinearGradient other = (LinearGradient) arg1;
                        // The visitor receives presence flags as well as values, so a merge can
                        // keep this side's direction when `other` has none.
                        direction_ = visitor.visitString(hasDirection(), direction_,
                                other.hasDirection(), other.direction_);
                        // Presence bits from other are ORed in only when the visitor is
                        // GeneratedMessageLite.MergeFromVisitor.INSTANCE. With any other visitor, bitField0_ is left as
                        // it was.
                        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            bitField0_ |= other.bitField0_;
                        }
                        return this;
                    case MERGE_FROM_STREAM:
                        // Reads tags until the end of the input, filling this message in place; a
                        // repeated tag 10 overwrites the earlier direction, so the last one wins.
                        CodedInputStream input = (CodedInputStream) arg0;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                switch (tag) {
                                    // tag 0 marks the end of the input
                                    case 0:
                                        done = true;
                                        break;
                                    default:
                                        // Unrecognized tags are kept in `unknownFields` so they
                                        // are written back out; a false result means an end-group
                                        // tag was read, which stops the loop.
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                        break;
                                    // Tag 10 is field 1 with wire type 2; the string is read
                                    // before the bit is set, so a read failure leaves the presence
                                    // bit unchanged.
                                    case 10:
                                        String s = input.readString();
                                        bitField0_ |= 1;
                                        direction_ = s;
                                        break;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Attaching this partly filled message lets callers see the fields
                                // parsed before the failure.
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                // A plain IOException becomes a InvalidProtocolBufferException carrying its message and this
                                // partial message. Every parse failure therefore leaves the loop
                                // as a RuntimeException wrapping a InvalidProtocolBufferException.
                                InvalidProtocolBufferException parseException = new InvalidProtocolBufferException(e.getMessage());
                                parseException.setUnfinishedMessage(this);
                                throw new RuntimeException(parseException);
                            }
                        }
                        break;
                    case GET_PARSER:
                        // Double-checked locking: the outer check avoids locking once the parser
                        // exists, and the inner check stops two threads from each creating one.
                        if (PARSER == null) {
                            synchronized (LinearGradient.class) {
                                if (PARSER == null) {
                                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    default:
                        throw new UnsupportedOperationException();
                }
                // Only `MERGE_FROM_STREAM` reaches this point; the parsed data is in this
                // instance, not in the returned value.
                return DEFAULT_INSTANCE;
            }

            @Override
            public final void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField0_ & 1) == 1) {
                    output.writeString(1, getDirection());
                }
                this.unknownFields.writeTo(output);
            }

            @Override
            public final int getSerializedSize() {
                // -1 means the size has not been computed yet; later calls reuse the cached
                // number, so the message must not change once its size has been taken.
                int size = this.memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    // Tag byte plus length varint plus UTF-8 bytes: a direction of "to right" (8
                    // bytes) adds 1 + 1 + 8 = 10.
                    size += CodedOutputStream.computeStringSize(1, getDirection());
                }
                size += this.unknownFields.getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }

            /**
             * Each `parseFrom` overload hands the default instance and the input to the base
             * class, which reaches this type's `MERGE_FROM_STREAM` through the parser.
             */
            public static LinearGradient parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static LinearGradient parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static LinearGradient parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static LinearGradient parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static LinearGradient parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static LinearGradient parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            /**
             * Reads a varint length prefix first and then exactly that many bytes as one message,
             * so several messages can be read in turn from one stream.
             */
            public static LinearGradient parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static LinearGradient parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static LinearGradient parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static LinearGradient parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            /**
             * Returns a builder around a fresh copy of the default instance, so edits never touch
             * the shared default.
             */
            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(LinearGradient prototype) {
                // Seeds a builder by merging the prototype into an empty one; fields absent from
                // the prototype stay at their defaults.
                return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
            }

            public static LinearGradient getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<LinearGradient> parser() {
                // Goes through `getParserForType`, which ends in the `GET_PARSER` case and returns
                // the same lazily created parser each time.
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        /**
         * Read-only view interface for `LinearGradient` and its builder; it adds no methods.
         */
        public interface LinearGradientOrBuilder extends MessageLiteOrBuilder {

        }

        /**
         * Radial part of a gradient: shape (enum, field 1), size (enum, field 2) and position
         * (string, field 3), each with its own presence bit.
         */
        public static final class RadialGradient extends GeneratedMessageLite<RadialGradient, RadialGradient.Builder>
                implements RadialGradientOrBuilder {
            private static final RadialGradient DEFAULT_INSTANCE;
            /**
             * Tags follow number*8 + wire type: shape and size are varints (tags 8 and 16),
             * position is length-delimited (tag 26).
             */
            public static final int SHAPE_FIELD_NUMBER = 1;
            public static final int SIZE_FIELD_NUMBER = 2;
            public static final int POSITION_FIELD_NUMBER = 3;
            private static volatile Parser<RadialGradient> PARSER;

            static {
                DEFAULT_INSTANCE = new RadialGradient();
                DEFAULT_INSTANCE.makeImmutable();
            }

            private RadialGradient() {
            }

            /**
             * Bit 1 is shape, bit 2 is size and bit 4 is position.
             */
            private int bitField0_;

            /**
             * Stored as the raw enum number; 1 is `Shape2.ELLIPSE`, matching what `clearShape`
             * restores.
             */
            private int shape_ = 1;

            /**
             * Raw enum number; 1 is `Size.FARTHEST_CORNER`, matching what `clearSize` restores.
             */
            private int size_ = 1;

            /**
             * Position text; presence is tracked by bit 4, not by its content.
             */
            private String position_ = "";

            public final boolean hasShape() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Converts the stored number back to the enum, falling back to `ELLIPSE` if the number
             * has no constant.
             */
            public final Shape2 getShape() {
                Shape2 result = Shape2.forNumber(this.shape_);
                return (result == null ? Shape2.ELLIPSE : result);
            }

            /**
             * Stores the enum's number rather than the constant, which is also the form `writeTo`
             * emits.
             */
            private void setShape(Shape2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.shape_ = value.number;
            }

            private void clearShape() {
                // -2 clears bit 1 only; the other two presence bits are untouched.
                this.bitField0_ &= -2;
                this.shape_ = 1;
            }

            public final boolean hasSize() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Same lookup with fallback as `getShape`, defaulting to `FARTHEST_CORNER`.
             */
            public final Size getSize() {
                Size result = Size.forNumber(this.size_);
                return (result == null ? Size.FARTHEST_CORNER : result);
            }

            private void setSize(Size value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.size_ = value.number;
            }

            private void clearSize() {
                // -3 is ~2, so only the size bit is cleared.
                this.bitField0_ &= -3;
                this.size_ = 1;
            }

            public final boolean hasPosition() {
                return (this.bitField0_ & 4) == 4;
            }

            public final String getPosition() {
                return this.position_;
            }

            public final ByteString getPositionBytes() {
                return ByteString.copyFromUtf8(this.position_);
            }

            private void setPosition(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.position_ = value;
            }

            private void clearPosition() {
                // -5 is ~4, which clears the position bit; the text is reset from the default
                // instance.
                this.bitField0_ &= -5;
                this.position_ = getDefaultInstance().getPosition();
            }

            /**
             * Decodes UTF-8 bytes and sets bit 4, mirroring `setPosition`.
             */
            private void setPositionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.position_ = value.toStringUtf8();
            }

            public static final class Builder extends GeneratedMessageLite.Builder<RadialGradient, Builder>
                    implements RadialGradientOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case NEW_MUTABLE_INSTANCE:
                        return new RadialGradient();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT:
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        RadialGradient other = (RadialGradient) arg1;
                        // Both enum fields are merged as plain ints with their presence flags, so
                        // an unset field on `other` leaves this side's value alone under a merge.
                        shape_ = visitor.visitInt(hasShape(), shape_,
                                other.hasShape(), other.shape_);
                        size_ = visitor.visitInt(hasSize(), size_,
                                other.hasSize(), other.size_);
                        position_ = visitor.visitString(hasPosition(), position_,
                                other.hasPosition(), other.position_);
                        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            bitField0_ |= other.bitField0_;
                        }
                        return this;
                    case MERGE_FROM_STREAM:
                        CodedInputStream input = (CodedInputStream) arg0;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                switch (tag) {
                                    // tag 0 marks the end of the input
                                    case 0:
                                        done = true;
                                        break;
                                    default:
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                        break;
                                    // Tag 8 is field 1 as a varint. An unrecognized number, for
                                    // example 7, goes to the unknown fields: `shape_` and
                                    // `hasShape` stay as they were, yet the 7 is written back out
                                    // through `unknownFields`.
                                    case 8:
                                        int rawValue = input.readEnum();
                                        // unknown enum values are kept as unknown fields
                                        if (Shape2.forNumber(rawValue) == null) {
                                            super.mergeVarintField(1, rawValue);
                                        } else {
                                            bitField0_ |= 1;
                                            shape_ = rawValue;
                                        }
                                        break;
                                    // Tag 16 is field 2; unrecognized size numbers are kept as
                                    // unknown field 2 in the same way as unknown shapes.
                                    case 16:
                                        int rawValue2 = input.readEnum();
                                        if (Size.forNumber(rawValue2) == null) {
                                            super.mergeVarintField(2, rawValue2);
                                        } else {
                                            bitField0_ |= 2;
                                            size_ = rawValue2;
                                        }
                                        break;
                                    // Tag 26 is field 3, a length-delimited string.
                                    case 26:
                                        String s = input.readString();
                                        bitField0_ |= 4;
                                        position_ = s;
                                        break;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                InvalidProtocolBufferException parseException = new InvalidProtocolBufferException(e.getMessage());
                                parseException.setUnfinishedMessage(this);
                                throw new RuntimeException(parseException);
                            }
                        }
                        break;
                    case GET_PARSER:
                        if (PARSER == null) {
                            synchronized (RadialGradient.class) {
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

            @Override
            public final void writeTo(CodedOutputStream output) throws IOException {
                // Writes the enums as their raw numbers in field order, then any unknown fields,
                // which can include enum numbers that were not recognized when parsing.
                if ((this.bitField0_ & 1) == 1) {
                    output.writeEnum(1, this.shape_);
                }
                if ((this.bitField0_ & 2) == 2) {
                    output.writeEnum(2, this.size_);
                }
                if ((this.bitField0_ & 4) == 4) {
                    output.writeString(3, getPosition());
                }
                this.unknownFields.writeTo(output);
            }

            @Override
            public final int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    // A one-byte tag plus a small varint: shape `CIRCLE` (2) adds 2 bytes.
                    size += CodedOutputStream.computeEnumSize(1, this.shape_);
                }
                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeEnumSize(2, this.size_);
                }
                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeStringSize(3, getPosition());
                }
                size += this.unknownFields.getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }

            public static RadialGradient parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static RadialGradient parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static RadialGradient parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static RadialGradient parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static RadialGradient parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static RadialGradient parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static RadialGradient parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static RadialGradient parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static RadialGradient parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static RadialGradient parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(RadialGradient prototype) {
                return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
            }

            public static RadialGradient getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<RadialGradient> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            /**
             * Shape choices for a radial gradient; 1 and 2 are the numbers stored in `shape_` and
             * written on the wire.
             */
            public enum Shape2 implements Internal.EnumLite {
                ELLIPSE(1),
                CIRCLE(2);
                final int number;
                /**
                 * Adapter that looks up a constant by number by delegating to `forNumber`.
                 */
                private static final Internal.EnumLiteMap<Shape2> internalValueMap =
                        new Internal.EnumLiteMap<Shape2>() {
                            @Override
                            public final Shape2 findValueByNumber(int number) {
                                return Shape2.forNumber(number);
                            }
                        };

                @Override
                public final int getNumber() {
                    return number;
                }

                /**
                 * Returns null for any number other than 1 or 2; the parser uses that null to send
                 * the value to the unknown fields.
                 */
                public static Shape2 forNumber(int value) {
                    switch (value) {
                        case 1:
                            return ELLIPSE;
                        case 2:
                            return CIRCLE;
                        default:
                            return null;
                    }
                }


                private Shape2(int value) {
                    this.number = value;
                }
            }

            /**
             * Size keywords for a radial gradient, numbered 1 to 4 on the wire.
             */
            public enum Size implements Internal.EnumLite {
                FARTHEST_CORNER(1),
                CLOSEST_SIDE(2),
                CLOSEST_CORNER(3),
                FARTHEST_SIDE(4);
                final int number;
                private static final Internal.EnumLiteMap<Size> internalValueMap =
                        new Internal.EnumLiteMap<Size>() {
                            @Override
                            public final Size findValueByNumber(int number) {
                                return Size.forNumber(number);
                            }
                        };

                @Override
                public final int getNumber() {
                    return number;
                }

                /**
                 * Only 1 to 4 map to constants; anything else, including 0, yields null.
                 */
                public static Size forNumber(int value) {
                    switch (value) {
                        case 1:
                            return FARTHEST_CORNER;
                        case 2:
                            return CLOSEST_SIDE;
                        case 3:
                            return CLOSEST_CORNER;
                        case 4:
                            return FARTHEST_SIDE;
                        default:
                            return null;
                    }
                }


                private Size(int value) {
                    this.number = value;
                }
            }
        }

        public interface RadialGradientOrBuilder extends MessageLiteOrBuilder {

        }

        /**
         * One color stop with two optional strings, color (field 1, tag 10) and percentage (field
         * 2, tag 18); both are free text, and nothing here checks their format.
         */
        public static final class ColorStops extends GeneratedMessageLite<ColorStops, ColorStops.Builder>
                implements ColorStopsOrBuilder {
            private static final ColorStops DEFAULT_INSTANCE;
            public static final int COLOR_FIELD_NUMBER = 1;
            public static final int PERCENTAGE_FIELD_NUMBER = 2;
            private static volatile Parser<ColorStops> PARSER;

            static {
                DEFAULT_INSTANCE = new ColorStops();
                DEFAULT_INSTANCE.makeImmutable();
            }

            private ColorStops() {
            }

            /**
             * Bit 1 is color and bit 2 is percentage.
             */
            private int bitField0_;

            /**
             * Stays at its initial value until set or parsed; use `hasColor` to tell whether it
             * was given.
             */
            private String color_ = "";

            /**
             * Kept as a string rather than a number, so a value such as "50%" round-trips
             * unchanged.
             */
            private String percentage_ = "";

            public final boolean hasColor() {
                return (this.bitField0_ & 1) == 1;
            }

            public final String getColor() {
                return this.color_;
            }

            public final ByteString getColorBytes() {
                return ByteString.copyFromUtf8(this.color_);
            }

            private void setColor(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.color_ = value;
            }

            private void clearColor() {
                this.bitField0_ &= -2;
                // -2 clears only the color bit, leaving percentage's bit set if it was.
                this.color_ = getDefaultInstance().getColor();
            }

            private void setColorBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.color_ = value.toStringUtf8();
            }

            public final boolean hasPercentage() {
                return (this.bitField0_ & 2) == 2;
            }

            public final String getPercentage() {
                return this.percentage_;
            }

            public final ByteString getPercentageBytes() {
                return ByteString.copyFromUtf8(this.percentage_);
            }

            private void setPercentage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.percentage_ = value;
            }

            private void clearPercentage() {
                this.bitField0_ &= -3;
                // -3 clears only the percentage bit.
                this.percentage_ = getDefaultInstance().getPercentage();
            }

            private void setPercentageBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.percentage_ = value.toStringUtf8();
            }

            public static final class Builder extends GeneratedMessageLite.Builder<ColorStops, Builder>
                    implements ColorStopsOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case NEW_MUTABLE_INSTANCE:
                        return new ColorStops();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT:
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        ColorStops other = (ColorStops) arg1;
                        // Each string is merged with its own presence flags, so a stop that has
                        // only a percentage can be merged onto one that has only a color, giving a
                        // stop with both.
                        color_ = visitor.visitString(hasColor(), color_,
                                other.hasColor(), other.color_);
                        percentage_ = visitor.visitString(hasPercentage(), percentage_,
                                other.hasPercentage(), other.percentage_);
                        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            bitField0_ |= other.bitField0_;
                        }
                        return this;
                    case MERGE_FROM_STREAM:
                        CodedInputStream input = (CodedInputStream) arg0;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                switch (tag) {
                                    // tag 0 marks the end of the input
                                    case 0:
                                        done = true;
                                        break;
                                    default:
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                        break;
                                    // Tag 10 is the color string; tag 18 below is the percentage
                                    // string.
                                    case 10:
                                        String s = input.readString();
                                        bitField0_ |= 1;
                                        color_ = s;
                                        break;
                                    case 18:
                                        String s2 = input.readString();
                                        bitField0_ |= 2;
                                        percentage_ = s2;
                                        break;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                InvalidProtocolBufferException parseException = new InvalidProtocolBufferException(e.getMessage());
                                parseException.setUnfinishedMessage(this);
                                throw new RuntimeException(parseException);
                            }
                        }
                        break;
                    case GET_PARSER:
                        if (PARSER == null) {
                            synchronized (ColorStops.class) {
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

            @Override
            public final void writeTo(CodedOutputStream output) throws IOException {
                // An empty stop writes nothing except its unknown fields.
                if ((this.bitField0_ & 1) == 1) {
                    output.writeString(1, getColor());
                }
                if ((this.bitField0_ & 2) == 2) {
                    output.writeString(2, getPercentage());
                }
                this.unknownFields.writeTo(output);
            }

            @Override
            public final int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                // Example: color "red" (3 bytes) and percentage "50%" (3 bytes) add 5 + 5 = 10.
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeStringSize(1, getColor());
                }
                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeStringSize(2, getPercentage());
                }
                size += this.unknownFields.getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }

            public static ColorStops parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ColorStops parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ColorStops parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ColorStops parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ColorStops parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ColorStops parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ColorStops parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static ColorStops parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ColorStops parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ColorStops parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(ColorStops prototype) {
                return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
            }

            public static ColorStops getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<ColorStops> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        /**
         * Read-only view interface for `ColorStops` and its builder.
         */
        public interface ColorStopsOrBuilder extends MessageLiteOrBuilder {

        }

        /**
         * Presence of the linear part is the oneof case alone; there is no separate bit for it.
         */
        public final boolean hasLinear() {
            return this.gradientOneofCase_ == 1;
        }

        /**
         * When the slot holds a radial part or nothing, this returns the linear default instance,
         * so only `hasLinear` tells an empty linear part from an absent one.
         */
        public final LinearGradient getLinear() {
            if (this.gradientOneofCase_ == 1) {
                return (LinearGradient) this.gradientOneof_;
            }
            return LinearGradient.getDefaultInstance();
        }

        /**
         * Replaces whatever the slot held, including a radial part, and switches the case to 1.
         */
        private void setLinear(LinearGradient value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.gradientOneof_ = value;
            this.gradientOneofCase_ = 1;
        }

        private void setLinear(LinearGradient.Builder builderForValue) {
            // The builder is built at this point, so later edits to that builder do not reach this
            // message.
            this.gradientOneof_ = builderForValue.build();
            this.gradientOneofCase_ = 1;
        }

        /**
         * Merges field by field only when the slot already holds a linear part that is not the
         * shared default, checked by reference; otherwise `value` simply replaces the slot's
         * content, so a radial part is dropped.
         */
        private void mergeLinear(LinearGradient value) {
            if (this.gradientOneofCase_ == 1 &&
                    this.gradientOneof_ != LinearGradient.getDefaultInstance()) {
                this.gradientOneof_ = ((LinearGradient.Builder)
                        LinearGradient.newBuilder((LinearGradient) this.gradientOneof_)
                                .mergeFrom(value))
                        .buildPartial();
            } else {
                this.gradientOneof_ = value;
            }
            this.gradientOneofCase_ = 1;
        }

        /**
         * Does nothing unless the slot holds a linear part; a radial part set in the slot survives
         * this call.
         */
        private void clearLinear() {
            if (this.gradientOneofCase_ == 1) {
                this.gradientOneofCase_ = 0;
                this.gradientOneof_ = null;
            }
        }

        /**
         * True only while the oneof case is 2.
         */
        public final boolean hasRadial() {
            return this.gradientOneofCase_ == 2;
        }

        /**
         * Returns the radial default instance when the slot holds something else or nothing.
         */
        public final RadialGradient getRadial() {
            if (this.gradientOneofCase_ == 2) {
                return (RadialGradient) this.gradientOneof_;
            }
            return RadialGradient.getDefaultInstance();
        }

        /**
         * Replaces a linear part if one was set and switches the case to 2.
         */
        private void setRadial(RadialGradient value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.gradientOneof_ = value;
            this.gradientOneofCase_ = 2;
        }

        private void setRadial(RadialGradient.Builder builderForValue) {
            this.gradientOneof_ = builderForValue.build();
            this.gradientOneofCase_ = 2;
        }

        /**
         * Example: current radial has shape `CIRCLE` and `value` has only size `CLOSEST_SIDE`; the
         * merge keeps `CIRCLE` and adds the size. If the slot held a linear part, `value` replaces
         * it.
         */
        private void mergeRadial(RadialGradient value) {
            if (this.gradientOneofCase_ == 2 &&
                    this.gradientOneof_ != RadialGradient.getDefaultInstance()) {
                this.gradientOneof_ = ((RadialGradient.Builder)
                        RadialGradient.newBuilder((RadialGradient) this.gradientOneof_)
                                .mergeFrom(value))
                        .buildPartial();
            } else {
                this.gradientOneof_ = value;
            }
            this.gradientOneofCase_ = 2;
        }

        /**
         * Leaves a linear part untouched; only a radial part is removed.
         */
        private void clearRadial() {
            if (this.gradientOneofCase_ == 2) {
                this.gradientOneofCase_ = 0;
                this.gradientOneof_ = null;
            }
        }

        /**
         * Returns the internal list itself, not a copy; once the message is frozen that list
         * rejects changes.
         */
        public final List<ColorStops> getColorStopsList() {
            return this.colorStops_;
        }

        /**
         * Same list viewed through the read-only interface type.
         */
        public final List<? extends ColorStopsOrBuilder> getColorStopsOrBuilderList() {
            return this.colorStops_;
        }

        public final int getColorStopsCount() {
            return this.colorStops_.size();
        }

        /**
         * Indexes the internal list directly; an index outside 0 to count-1 throws from the list.
         */
        public final ColorStops getColorStops(int index) {
            return this.colorStops_.get(index);
        }

        public final ColorStopsOrBuilder getColorStopsOrBuilder(int index) {
            return this.colorStops_.get(index);
        }

        /**
         * Copy-on-write step: the shared empty list and frozen lists are replaced by a mutable
         * copy, and lists that are already modifiable are edited in place.
         */
        private void ensureColorStopsIsMutable() {
            if (!this.colorStops_.isModifiable()) {
                this.colorStops_ = GeneratedMessageLite.mutableCopy(this.colorStops_);
            }
        }

        /**
         * Checks for null before copying the list, so a rejected value does not cause a copy.
         */
        private void setColorStops(int index, ColorStops value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureColorStopsIsMutable();
            this.colorStops_.set(index, value);
        }

        private void setColorStops(int index, ColorStops.Builder builderForValue) {
            ensureColorStopsIsMutable();
            this.colorStops_.set(index, builderForValue.build());
        }

        /**
         * Appends to the end; duplicates are allowed and kept in order.
         */
        private void addColorStops(ColorStops value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureColorStopsIsMutable();
            this.colorStops_.add(value);
        }

        /**
         * Inserts at `index`, shifting later stops right; the index may equal the count to append.
         */
        private void addColorStops(int index, ColorStops value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureColorStopsIsMutable();
            this.colorStops_.add(index, value);
        }

        private void addColorStops(ColorStops.Builder builderForValue) {
            ensureColorStopsIsMutable();
            this.colorStops_.add(builderForValue.build());
        }

        private void addColorStops(int index, ColorStops.Builder builderForValue) {
            ensureColorStopsIsMutable();
            this.colorStops_.add(index, builderForValue.build());
        }

        /**
         * Appends every element of `values` in iteration order after making the list mutable.
         */
        private void addAllColorStops(Iterable<? extends ColorStops> values) {
            ensureColorStopsIsMutable();
            AbstractMessageLite.addAll(values, this.colorStops_);
        }

        /**
         * Points back at the shared empty list instead of emptying the current one, so no copy is
         * made.
         */
        private void clearColorStops() {
            this.colorStops_ = emptyProtobufList();
        }

        /**
         * Removes one stop and shifts the later ones left; an out-of-range index throws.
         */
        private void removeColorStops(int index) {
            ensureColorStopsIsMutable();
            this.colorStops_.remove(index);
        }

        /**
         * Reads bit value 4, the only bit this message sets.
         */
        public final boolean hasIsRepeated() {
            return (this.bitField0_ & 4) == 4;
        }

        public final boolean getIsRepeated() {
            return this.isRepeated_;
        }

        /**
         * Sets presence even for false, so a false flag set here is still written as field 4.
         */
        private void setIsRepeated(boolean value) {
            this.bitField0_ |= 4;
            this.isRepeated_ = value;
        }

        private void clearIsRepeated() {
            // -5 is ~4, which clears the flag's presence bit and resets the value to false.
            this.bitField0_ &= -5;
            this.isRepeated_ = false;
        }

        /**
         * Builder starting from the frozen default; the private mutators above are not reachable
         * from the shown builder.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Gradient, Builder>
                implements GradientOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * Same dispatch scheme as the nested messages, with extra handling for the oneof slot and
         * the repeated list.
         */
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case NEW_MUTABLE_INSTANCE:
                    return new Gradient();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezing the list is the only extra step; the nested messages in the oneof
                    // slot are not touched here.
                    this.colorStops_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Gradient other = (Gradient) arg1;
                    // Under a merge the visitor combines the two lists, keeping this side's stops
                    // first, then `other`'s.
                    colorStops_ = visitor.visitList(this.colorStops_, other.colorStops_);

                    // Merged using the presence bit, so an unset flag on `other` does not
                    // overwrite this side's value.
                    isRepeated_ = visitor.visitBoolean(hasIsRepeated(), isRepeated_,
                            other.hasIsRepeated(), other.isRepeated_);

                    // The branch follows `other`'s case; the first argument tells the visitor
                    // whether this side already holds a message of the same kind.
                    switch (other.getGradientOneofCase()) {
                        case LINEAR:
                            // Example: this holds a radial part and `other` a linear part; the
                            // flag is false, so under a merge `other`'s linear message is taken as
                            // is, and the case update below then switches to 1.
                            gradientOneof_ = visitor.visitOneofMessage((this.gradientOneofCase_ == 1), gradientOneof_,
                                    other.gradientOneof_);
                            break;
                        case RADIAL:
                            gradientOneof_ = visitor.visitOneofMessage((this.gradientOneofCase_ == 2), gradientOneof_,
                                    other.gradientOneof_);
                            break;
                        case GRADIENTONEOF_NOT_SET:
                            // The flag reports whether this side has a oneof set when `other` has
                            // none.
                            visitor.visitOneofNotSet((this.gradientOneofCase_ != 0));
                            break;
                    }
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        // Copying the case only when `other` has one set means a merge never
                        // clears an oneof that is already set on this side.
                        if (other.gradientOneofCase_ != 0) {
                            this.gradientOneofCase_ = other.gradientOneofCase_;
                        }
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    // Passed through to the nested message reads so they are parsed with the same
                    // registry.
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // tag 0 marks the end of the input
                                case 0:
                                    done = true;
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                case 10:
                                    // merge into an already set linear value
                                    LinearGradient.Builder builder = null;
                                    // When the slot already holds a linear part, its current
                                    // contents are captured before the newly read message
                                    // overwrites the slot.
                                    if (this.gradientOneofCase_ == 1) {
                                        builder = ((LinearGradient) this.gradientOneof_).toBuilder();
                                    }
                                    this.gradientOneof_ =
                                            input.readMessage(LinearGradient.parser(), extensionRegistry);
                                    // Merging the new message into the captured builder makes
                                    // fields present in the new one win, while fields it lacks
                                    // keep their earlier values: a first linear part with
                                    // direction "to right" followed by one with no direction
                                    // leaves "to right".
                                    if (builder != null) {
                                        builder.mergeFrom((LinearGradient) this.gradientOneof_);
                                        this.gradientOneof_ = builder.buildPartial();
                                    }
                                    // The case is set after the read, so a failed read does not
                                    // switch the case.
                                    this.gradientOneofCase_ = 1;
                                    break;
                                case 18:
                                    // merge into an already set radial value
                                    RadialGradient.Builder builder2 = null;
                                    // Same capture-then-merge pattern as the linear branch; an
                                    // existing linear part is discarded, not merged.
                                    if (this.gradientOneofCase_ == 2) {
                                        builder2 = ((RadialGradient) this.gradientOneof_).toBuilder();
                                    }
                                    this.gradientOneof_ =
                                            input.readMessage(RadialGradient.parser(), extensionRegistry);
                                    if (builder2 != null) {
                                        builder2.mergeFrom((RadialGradient) this.gradientOneof_);
                                        this.gradientOneof_ = builder2.buildPartial();
                                    }
                                    this.gradientOneofCase_ = 2;
                                    break;
                                // Each tag 26 appends one stop; the list is copied first if it is
                                // still the shared empty or frozen list.
                                case 26:
                                    if (!this.colorStops_.isModifiable()) {
                                        this.colorStops_ = GeneratedMessageLite.mutableCopy(this.colorStops_);
                                    }
                                    this.colorStops_.add(input.readMessage(ColorStops.parser(), extensionRegistry));
                                    break;
                                // Tag 32 is field 4 as a varint; the presence bit is set before
                                // the boolean is read.
                                case 32:
                                    this.bitField0_ |= 4;
                                    this.isRepeated_ = input.readBool();
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException parseException = new InvalidProtocolBufferException(e.getMessage());
                            parseException.setUnfinishedMessage(this);
                            throw new RuntimeException(parseException);
                        }
                    }
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized ((Gradient.class)) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // Only `MERGE_FROM_STREAM` gets here; its result lives in this instance.
            return DEFAULT_INSTANCE;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if (this.gradientOneofCase_ == 1) {
                output.writeMessage(1, (LinearGradient) this.gradientOneof_);
            }
            if (this.gradientOneofCase_ == 2) {
                output.writeMessage(2, (RadialGradient) this.gradientOneof_);
            }
            // Each stop is written as its own field 3 record in list order; an empty list writes
            // nothing.
            for (int i = 0; i < this.colorStops_.size(); i++) {
                output.writeMessage(3, this.colorStops_.get(i));
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBool(4, this.isRepeated_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            // The cached total covers the nested messages as well, so nothing may change after the
            // first call.
            int size = this.memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (this.gradientOneofCase_ == 1) {
                // Covers the tag, the length prefix and the nested message's own size.
                size += CodedOutputStream.computeMessageSize(1, (LinearGradient) this.gradientOneof_);
            }
            if (this.gradientOneofCase_ == 2) {
                size += CodedOutputStream.computeMessageSize(2, (RadialGradient) this.gradientOneof_);
            }
            for (int i = 0; i < this.colorStops_.size(); i++) {
                // Example: one stop whose encoded body is 10 bytes adds 1 tag byte + 1 length byte
                // + 10 = 12.
                size += CodedOutputStream.computeMessageSize(3, this.colorStops_.get(i));
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBoolSize(4, this.isRepeated_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * The `parseFrom` overloads all hand the default instance and the input to the base class,
         * which ends in `MERGE_FROM_STREAM` above.
         */
        public static Gradient parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Gradient parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Gradient parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Gradient parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Gradient parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Gradient parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Expects a varint length before the message body, as `writeDelimitedTo` on the base class
         * produces.
         */
        public static Gradient parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Gradient parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Gradient parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Gradient parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Gradient prototype) {
            // Merges the prototype into an empty builder, so its oneof part, stops and flag are
            // carried over.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static Gradient getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Gradient> parser() {
            // Returns the shared parser, creating it through `GET_PARSER` on first use.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
