package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import unnamed.ByteData;
import unnamed.CodedReader;
import unnamed.CodedWriter;
import unnamed.ExtensionRegistry;
import unnamed.ParseException;
import unnamed.MessageOrBuilder;
import unnamed.ProtoParser;

public final class ThemeProto {

    public static abstract interface BasicColorSetOrBuilder extends MessageOrBuilder
    {

    }

    public static abstract interface BannerOrBuilder extends MessageOrBuilder
    {

    }

    public static abstract interface BackgroundsOrBuilder extends MessageOrBuilder
    {

    }

    public static abstract interface BannerSetOrBuilder extends MessageOrBuilder
    {

    }

    public static abstract interface ButtonSettingsOrBuilder extends MessageOrBuilder
    {

    }

    public static abstract interface ButtonOrBuilder extends MessageOrBuilder
    {

    }
    public static abstract interface FontOrBuilder extends MessageOrBuilder
    {

    }


    /**
     * Message with two optional sub-messages: text colors as field 1 and border colors as field 2.
     * Its setters are private, so changes are made through the builder.
     */
    public static final class BasicColorSet extends GeneratedMessageLite<BasicColorSet, BasicColorSet.BasicColorSetBuilder>
            implements ThemeProto.BasicColorSetOrBuilder
    {
        private BasicColorSet()
        {
        }

        /**
         * Presence bits: 0x1 marks textColors_ as set and 0x2 marks borderColors_. Serialization
         * and parsing test these bits, not whether the fields are null.
         */
        private int bitField0_;
        public static final int TEXTCOLORS_FIELD_NUMBER = 1;
        private TextColors textColors_;
        public final boolean hasTextColors()
        {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }
        /**
         * Never returns null. An unset field yields the shared default instance, so only
         * hasTextColors tells "unset" apart from "set but empty".
         */
        public final ThemeProto.TextColors getTextColors()
        {
            return textColors_ == null ? ThemeProto.TextColors.getDefaultInstance() : textColors_;
        }
        private void setTextColors(ThemeProto.TextColors value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }

            textColors_ = value;
            bitField0_ |= 0x00000001;
        }
        private void setTextColors(ThemeProto.TextColors.Builder builderForValue)
        {
            textColors_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }
        private void mergeTextColors(ThemeProto.TextColors value)
        {
            // An existing non-default value is merged field by field with the new one. An unset or
            // default value is simply replaced, so the shared default instance is never used as a
            // merge base.
            if (textColors_ != null && textColors_ != ThemeProto.TextColors.getDefaultInstance())
            {
                textColors_ = ThemeProto.TextColors.newBuilder(textColors_).mergeFrom(value).buildPartial();
            }
            else
            {
                textColors_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearTextColors()  {
            textColors_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int BORDERCOLORS_FIELD_NUMBER = 2;
        private BorderColors borderColors_;
        public final boolean hasBorderColors() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public final ThemeProto.BorderColors getBorderColors() {
            return borderColors_ == null ? ThemeProto.BorderColors.getDefaultInstance() : borderColors_;
        }
        private void setBorderColors(ThemeProto.BorderColors value) {
            if (value == null) {
                throw new NullPointerException();
            }
            borderColors_ = value;
            bitField0_ |= 0x00000002;
        }
        private void setBorderColors(ThemeProto.BorderColors.Builder builderForValue) {
            borderColors_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }
        private void mergeBorderColors(ThemeProto.BorderColors value) {
            if (borderColors_ != null &&
                    borderColors_ != ThemeProto.BorderColors.getDefaultInstance()) {
                borderColors_ =
                        ThemeProto.BorderColors.newBuilder(borderColors_).mergeFrom(value).buildPartial();
            }
            else {
                borderColors_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearBorderColors()  {
            borderColors_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }
        @Override

        public final void writeTo(CodedWriter output)
                throws IOException
        {

            // Only set fields are written, in ascending field-number order. Unknown fields kept
            // from parsing follow, so a round trip keeps data this class does not model.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeMessage(1, getTextColors());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeMessage(2, getBorderColors());
            }
            unknownFields.writeTo(output);

        }

        @Override
        public final int getSerializedSize()
        {
            // -1 means the size has not been computed yet, and the result is cached after that.
            // This must count exactly what writeTo writes, so any change there needs the same
            // change here.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedWriter.computeMessageSize(1, getTextColors());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedWriter.computeMessageSize
                        (2, getBorderColors());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static BasicColorSet parseFrom(ByteData data) throws ParseException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static BasicColorSet parseFrom(ByteData data, ExtensionRegistry extensionRegistry)
                throws ParseException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);

        }
        public static BasicColorSet parseFrom(byte[] data)
                throws ParseException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BasicColorSet parseFrom(byte[] data, ExtensionRegistry extensionRegistry)
                throws ParseException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BasicColorSet parseFrom(InputStream input)
                throws IOException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BasicColorSet parseFrom(
                InputStream input,
                ExtensionRegistry extensionRegistry)
                throws IOException
        {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BasicColorSet parseDelimitedFrom(InputStream input)
                throws IOException
        {
            // Expects a varint byte length before the message bytes.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static BasicColorSet parseDelimitedFrom(
                InputStream input,
                ExtensionRegistry extensionRegistry)
                throws IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BasicColorSet parseFrom(CodedReader input)
                throws IOException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static BasicColorSet parseFrom(
                CodedReader input,
                ExtensionRegistry extensionRegistry)
                throws IOException
        {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BasicColorSetBuilder newBuilder()
        {
            // Builders start from the immutable default instance.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static BasicColorSetBuilder newBuilder(BasicColorSet prototype)
        {
            // The prototype is merged in, so only the fields it has set are copied.
            return (BasicColorSetBuilder) DEFAULT_INSTANCE.toBuilder()
                    .mergeFrom(prototype);
        }

        public static final class BasicColorSetBuilder extends
                GeneratedMessageLite.Builder<
                        BasicColorSet, BasicColorSetBuilder>
                implements ThemeProto.BasicColorSetOrBuilder
        {
            // Construct using ThemeProto.BasicColorSet.newBuilder()
            private BasicColorSetBuilder()
            {
                super(DEFAULT_INSTANCE);
            }
        }

        @SuppressWarnings("unchecked")

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
        {
            // Single entry point through which the base class creates instances and builders,
            // merges, parses and fetches the parser.
            switch (method)
            {
                case NEW_MUTABLE_INSTANCE:
                {
                    return new BasicColorSet();
                }
                case IS_INITIALIZED:
                {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE:
                {
                    return null;
                }
                case NEW_BUILDER:
                {
                    return new BasicColorSetBuilder();
                }
                case VISIT:
                {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    BasicColorSet other = (BasicColorSet) arg1;

                    // The visitor decides how each pair of fields is combined. Presence bits are
                    // ORed only when merging, so a field set in either message stays set.
                    textColors_ = visitor.visitMessage(textColors_, other.textColors_);
                    borderColors_ = visitor.visitMessage(borderColors_, other.borderColors_);

                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE)
                    {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM:
                {
                    CodedReader input = (CodedReader) arg0;
                    ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
                    boolean done = false;
                    while (!done)
                    {
                        try
                        {
                            // A tag is (field number << 3) | wire type. A tag of 0 means the input
                            // has ended.
                            int tag = input.readTag();
                            switch (tag)
                            {
                                case 0:
                                    done = true;
                                    break;
                                default:
                                {
                                    // Unrecognised fields are stored for writeTo. A false result
                                    // ends this message.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // 10 = (1 << 3) | 2: field 1 as a length-delimited message.
                                case 10:
                                {
                                    ThemeProto.TextColors.Builder subBuilder = null;
                                    // If the field has already been read, the new occurrence is
                                    // merged into the earlier value rather than replacing it.
                                    if ((bitField0_ & 0x00000001) == 0x00000001) {
                                        subBuilder = textColors_.toBuilder();
                                    }
                                    textColors_ = input.readMessage(
                                            ThemeProto.TextColors.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(textColors_);
                                        textColors_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                // 18 = (2 << 3) | 2: field 2 as a length-delimited message.
                                case 18: {
                                    ThemeProto.BorderColors.Builder subBuilder = null;
                                    if ((bitField0_ & 0x00000002) == 0x00000002) {
                                        subBuilder = borderColors_.toBuilder();
                                    }
                                    borderColors_ = input.readMessage(
                                            ThemeProto.BorderColors.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(borderColors_);
                                        borderColors_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }

                            }
                        }
                        catch (ParseException e)
                        {
                            // The partly read message is attached so a caller can see what was
                            // read before the failure. The exception is wrapped because
                            // dynamicMethod declares no checked exceptions.
                            e.unfinishedMessage = this;
                            throw new RuntimeException(e);
                        }
                        catch (IOException e)
                        {
                            // I/O failures are reported as a ParseException carrying the same
                            // message.
                            ParseException e2 = new ParseException(e.getMessage());
                            e2.unfinishedMessage = this;
                            throw new RuntimeException(e2);
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                {
                    // Falls through to the final return of DEFAULT_INSTANCE.
                    break;
                }
                case GET_PARSER:
                {
                    // Double-checked locking. Because PARSER is volatile, it is created once and
                    // every thread sees the same instance.
                    if (PARSER == null) {    synchronized (BasicColorSet.class) {
                        if (PARSER == null)
                        {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
                default:
                {
                    throw new UnsupportedOperationException();
                }

            }
            return DEFAULT_INSTANCE;
        }

        public static BasicColorSet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        private static final BasicColorSet DEFAULT_INSTANCE;
        static {
            // Frozen before first use. Getters fall back to this instance for unset fields, and
            // builders start from it.
            DEFAULT_INSTANCE = new BasicColorSet();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Created lazily on the first GET_PARSER request.
         */
        private static volatile ProtoParser<BasicColorSet> PARSER;

        public static ProtoParser<BasicColorSet> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }




}
