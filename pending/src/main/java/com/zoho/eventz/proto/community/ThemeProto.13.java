package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import unnamed.ByteData;
import unnamed.CodedReader;
import unnamed.CodedWriter;
import unnamed.ExtensionRegistry;
import unnamed.MessageAccessor;
import unnamed.ParseException;
import unnamed.ProtoParser;

public final class ThemeProto {

    public interface BasicColorSetOrBuilder extends MessageAccessor {
    }

    public interface BannerOrBuilder extends MessageAccessor {
    }

    public interface BackgroundsOrBuilder extends MessageAccessor {
    }

    public interface BannerSetOrBuilder extends MessageAccessor {
    }

    public interface ButtonSettingsOrBuilder extends MessageAccessor {
    }

    public interface ButtonOrBuilder extends MessageAccessor {
    }

    public interface FontOrBuilder extends MessageAccessor {
    }

    /**
     * Message with three optional Color fields. Presence is tracked in bitField0_ (1 = border, 2 =
     * text, 4 = background), not by null, and the getters never return null.
     */
    public static final class ButtonColorSet extends GeneratedMessageLite<ButtonColorSet, ButtonColorSet.ButtonColorSetBuilder> implements ButtonColorSetOrBuilder {
        /**
         * Field numbers are listed out of order, but serialization always writes them in ascending
         * order 1, 2, 3.
         */
        public static final int BGCOLOR_FIELD_NUMBER = 3;
        public static final int BORDERCOLOR_FIELD_NUMBER = 1;
        private static final ButtonColorSet DEFAULT_INSTANCE = new ButtonColorSet();
        private static volatile ProtoParser<ButtonColorSet> PARSER = null;
        public static final int TEXTCOLOR_FIELD_NUMBER = 2;
        private ColorProto.Color bgColor_;
        private int bitField0_;
        private ColorProto.Color borderColor_;
        private ColorProto.Color textColor_;

        static {
            // The shared default instance backs every getDefaultInstance call, and every new
            // builder starts from it, so it is frozen before any use.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ButtonColorSet() {
        }

        public static final class ButtonColorSetBuilder extends GeneratedMessageLite.Builder<ButtonColorSet, ButtonColorSetBuilder> implements ButtonColorSetOrBuilder {
            private ButtonColorSetBuilder() {
                super(ButtonColorSet.DEFAULT_INSTANCE);
            }
        }

        public final boolean hasBorderColor() {
            return (this.bitField0_ & 1) == 1;
        }

        public final ColorProto.Color getBorderColor() {
            ColorProto.Color color = this.borderColor_;
            // When the field is unset, the shared default Color is returned instead of null.
            return color == null ? ColorProto.Color.getDefaultInstance() : color;
        }

        private void setBorderColor(ColorProto.Color color) {
            // Null is rejected here so that a set presence bit always goes with a non-null value.
            if (color == null) {
                throw new NullPointerException();
            }
            this.borderColor_ = color;
            this.bitField0_ |= 1;
        }

        private void setBorderColor(ColorProto.Color.Builder builder) {
            this.borderColor_ = (ColorProto.Color) builder.d();
            this.bitField0_ |= 1;
        }

        private void mergeBorderColor(ColorProto.Color color) {
            ColorProto.Color color2 = this.borderColor_;
            // An unset or default value has nothing to merge into, so the incoming color replaces
            // it outright; otherwise the two colors are merged field by field.
            if (color2 == null || color2 == ColorProto.Color.getDefaultInstance()) {
                this.borderColor_ = color;
            } else {
                this.borderColor_ = (ColorProto.Color) ((ColorProto.Color.Builder) ColorProto.Color.newBuilder(this.borderColor_).mergeFrom(color)).c();
            }
            this.bitField0_ |= 1;
        }

        private void clearBorderColor() {
            this.borderColor_ = null;
            // -2 is ~1, so this clears only the border bit. The clear methods for the other fields
            // use -3 (~2) and -5 (~4) in the same way.
            this.bitField0_ &= -2;
        }

        public final boolean hasTextColor() {
            return (this.bitField0_ & 2) == 2;
        }

        public final ColorProto.Color getTextColor() {
            ColorProto.Color color = this.textColor_;
            return color == null ? ColorProto.Color.getDefaultInstance() : color;
        }

        private void setTextColor(ColorProto.Color color) {
            if (color == null) {
                throw new NullPointerException();
            }
            this.textColor_ = color;
            this.bitField0_ |= 2;
        }

        private void setTextColor(ColorProto.Color.Builder builder) {
            this.textColor_ = (ColorProto.Color) builder.d();
            this.bitField0_ |= 2;
        }

        private void mergeTextColor(ColorProto.Color color) {
            ColorProto.Color color2 = this.textColor_;
            if (color2 == null || color2 == ColorProto.Color.getDefaultInstance()) {
                this.textColor_ = color;
            } else {
                this.textColor_ = (ColorProto.Color) ((ColorProto.Color.Builder) ColorProto.Color.newBuilder(this.textColor_).mergeFrom(color)).c();
            }
            this.bitField0_ |= 2;
        }

        private void clearTextColor() {
            this.textColor_ = null;
            this.bitField0_ &= -3;
        }

        public final boolean hasBgColor() {
            return (this.bitField0_ & 4) == 4;
        }

        public final ColorProto.Color getBgColor() {
            ColorProto.Color color = this.bgColor_;
            return color == null ? ColorProto.Color.getDefaultInstance() : color;
        }

        private void setBgColor(ColorProto.Color color) {
            if (color == null) {
                throw new NullPointerException();
            }
            this.bgColor_ = color;
            this.bitField0_ |= 4;
        }

        private void setBgColor(ColorProto.Color.Builder builder) {
            this.bgColor_ = (ColorProto.Color) builder.d();
            this.bitField0_ |= 4;
        }

        private void mergeBgColor(ColorProto.Color color) {
            ColorProto.Color color2 = this.bgColor_;
            if (color2 == null || color2 == ColorProto.Color.getDefaultInstance()) {
                this.bgColor_ = color;
            } else {
                this.bgColor_ = (ColorProto.Color) ((ColorProto.Color.Builder) ColorProto.Color.newBuilder(this.bgColor_).mergeFrom(color)).c();
            }
            this.bitField0_ |= 4;
        }

        private void clearBgColor() {
            this.bgColor_ = null;
            this.bitField0_ &= -5;
        }

        @Override
        public final void writeTo(CodedWriter codedWriter) throws IOException {
            // Only fields whose presence bit is set are written. A field that was set to the
            // default Color is still written, as an empty message.
            if ((this.bitField0_ & 1) == 1) {
                codedWriter.writeMessage(1, getBorderColor());
            }
            if ((this.bitField0_ & 2) == 2) {
                codedWriter.writeMessage(2, getTextColor());
            }
            if ((this.bitField0_ & 4) == 4) {
                codedWriter.writeMessage(3, getBgColor());
            }
            this.unknownFields.a(codedWriter);
        }

        @Override
        public final int getSerializedSize() {
            // -1 marks the size as not yet computed; once computed, it is reused without checking
            // the fields again.
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedWriter.computeMessageSize(1, getBorderColor());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedWriter.computeMessageSize(2, getTextColor());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedWriter.computeMessageSize(3, getBgColor());
            }
            size += this.unknownFields.d();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static ButtonColorSet parseFrom(ByteData byteData) throws ParseException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteData);
        }

        public static ButtonColorSet parseFrom(ByteData byteData, ExtensionRegistry extensionRegistry) throws ParseException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteData, extensionRegistry);
        }

        public static ButtonColorSet parseFrom(byte[] bytes) throws ParseException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static ButtonColorSet parseFrom(byte[] bytes, ExtensionRegistry extensionRegistry) throws ParseException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static ButtonColorSet parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ButtonColorSet parseFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static ButtonColorSet parseDelimitedFrom(InputStream inputStream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ButtonColorSet parseDelimitedFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static ButtonColorSet parseFrom(CodedReader codedReader) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedReader);
        }

        public static ButtonColorSet parseFrom(CodedReader codedReader, ExtensionRegistry extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedReader, extensionRegistry);
        }

        public static ButtonColorSetBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ButtonColorSetBuilder newBuilder(ButtonColorSet buttonColorSet) {
            // The builder starts from the empty default and merges the argument in, so only the
            // fields set in the argument are carried over.
            return (ButtonColorSetBuilder) ((ButtonColorSetBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(buttonColorSet);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ButtonColorSet();
                // No field is required, so this answer is the same for every instance.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // There are no repeated or map fields, so nothing extra needs freezing.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new ButtonColorSetBuilder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ButtonColorSet buttonColorSet = (ButtonColorSet) arg1;
                    this.borderColor_ = visitor.visitMessage(this.borderColor_, buttonColorSet.borderColor_);
                    this.textColor_ = visitor.visitMessage(this.textColor_, buttonColorSet.textColor_);
                    this.bgColor_ = visitor.visitMessage(this.bgColor_, buttonColorSet.bgColor_);
                    // Presence bits are combined only when merging; other visitors leave
                    // bitField0_ as it is.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= buttonColorSet.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedReader codedReader = (CodedReader) arg0;
                    ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int readTag = codedReader.readTag();
                            // A tag of 0 means the input is exhausted, which ends the loop
                            // normally.
                            if (readTag != 0) {
                                // Tags pack the field number and wire type as (number << 3) | 2
                                // for length-delimited data, so 10, 18 and 26 are fields 1, 2 and
                                // 3; for example 3 << 3 | 2 = 26.
                                if (readTag == 10) {
                                    ColorProto.Color.Builder builder = null;
                                    // A field that appears more than once on the wire is merged
                                    // into the value read earlier rather than replacing it, so the
                                    // earlier value is turned back into a builder before the new
                                    // one is read.
                                    if ((this.bitField0_ & 1) == 1) {
                                        builder = this.borderColor_.toBuilder();
                                    }
                                    this.borderColor_ = codedReader.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (builder != null) {
                                        builder.mergeFrom(this.borderColor_);
                                        this.borderColor_ = (ColorProto.Color) builder.c();
                                    }
                                    this.bitField0_ |= 1;
                                } else if (readTag == 18) {
                                    ColorProto.Color.Builder builder2 = null;
                                    if ((this.bitField0_ & 2) == 2) {
                                        builder2 = this.textColor_.toBuilder();
                                    }
                                    this.textColor_ = codedReader.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (builder2 != null) {
                                        builder2.mergeFrom(this.textColor_);
                                        this.textColor_ = (ColorProto.Color) builder2.c();
                                    }
                                    this.bitField0_ |= 2;
                                } else if (readTag != 26) {
                                    // A false result stops parsing at this tag; any other
                                    // unrecognised tag is consumed and the loop continues.
                                    if (!parseUnknownField(readTag, codedReader)) {
                                        done = true;
                                    }
                                } else {
                                    ColorProto.Color.Builder builder3 = null;
                                    if ((this.bitField0_ & 4) == 4) {
                                        builder3 = this.bgColor_.toBuilder();
                                    }
                                    this.bgColor_ = codedReader.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (builder3 != null) {
                                        builder3.mergeFrom(this.bgColor_);
                                        this.bgColor_ = (ColorProto.Color) builder3.c();
                                    }
                                    this.bitField0_ |= 4;
                                }
                            } else {
                                done = true;
                            }
                        } catch (ParseException e) {
                            e.unfinishedMessage = this;
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // I/O errors are turned into a ParseException so callers see one
                            // failure type that carries the unfinished message.
                            ParseException parseException = new ParseException(e.getMessage());
                            parseException.unfinishedMessage = this;
                            throw new RuntimeException(parseException);
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: PARSER is volatile, so the lock is taken only on
                    // first use and at most one parser is stored.
                    if (PARSER == null) {
                        synchronized (ButtonColorSet.class) {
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

        public static ButtonColorSet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ProtoParser<ButtonColorSet> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ButtonColorSetOrBuilder extends MessageAccessor {
    }
}
