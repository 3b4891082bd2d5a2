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

/**
 * Holds the theme message types and their OrBuilder interfaces.
 */
public final class ThemeProto {

    public interface BackgroundsOrBuilder extends MessageOrBuilder {
    }

    /**
     * Text colours of a theme: title, body, secondary and link colour.
     */
    public static final class TextColors extends
            GeneratedMessageLite<TextColors, TextColors.Builder> implements
            TextColorsOrBuilder {
        /**
         * Instances come only from the static default and from NEW_MUTABLE_INSTANCE, so all
         * creation goes through the builder or parser.
         */
        private TextColors() {
        }

        /**
         * Has-bits, one per field: 0x1 titleTextColor, 0x2 bodyTextColor, 0x4 secondaryTextColor,
         * 0x8 linkColor. A field is written or sized only when its bit is set, whatever its
         * reference holds.
         */
        private int bitField0_;
        public static final int TITLETEXTCOLOR_FIELD_NUMBER = 1;
        private ColorProto.Color titleTextColor_;

        /**
         * <code>optional .Color titleTextColor = 1;</code>
         */
        public final boolean hasTitleTextColor() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional .Color titleTextColor = 1;</code>
         */
        public final ColorProto.Color getTitleTextColor() {
            // This never returns null. An unset field reads as the shared Color default instance,
            // so use hasTitleTextColor to tell "unset" from "set to default".
            return titleTextColor_ == null ? ColorProto.Color.getDefaultInstance() : titleTextColor_;
        }

        /**
         * <code>optional .Color titleTextColor = 1;</code>
         */
        private void setTitleTextColor(ColorProto.Color value) {
            // Passing null is rejected. To unset the field, use clearTitleTextColor.
            if (value == null) {
                throw new NullPointerException();
            }
            titleTextColor_ = value;
            bitField0_ |= 0x00000001;
        }

        /**
         * <code>optional .Color titleTextColor = 1;</code>
         */
        private void setTitleTextColor(
                ColorProto.Color.Builder builderForValue) {
            titleTextColor_ = builderForValue.d();
            bitField0_ |= 0x00000001;
        }

        /**
         * <code>optional .Color titleTextColor = 1;</code>
         */
        private void mergeTitleTextColor(ColorProto.Color value) {
            // When there is no current value, or it is the default instance, the incoming value is
            // stored as it is. Otherwise the two are combined field by field through a Color
            // builder. The has-bit is set in both cases.
            if (titleTextColor_ != null &&
                    titleTextColor_ != ColorProto.Color.getDefaultInstance()) {
                titleTextColor_ =
                        ColorProto.Color.newBuilder(titleTextColor_).mergeFrom(value).c();
            } else {
                titleTextColor_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        /**
         * <code>optional .Color titleTextColor = 1;</code>
         */
        private void clearTitleTextColor() {
            // After clearing, the getter returns the Color default instance again and the field is
            // no longer serialized.
            titleTextColor_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int BODYTEXTCOLOR_FIELD_NUMBER = 2;
        private ColorProto.Color bodyTextColor_;

        /**
         * <code>optional .Color bodyTextColor = 2;</code>
         */
        public final boolean hasBodyTextColor() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional .Color bodyTextColor = 2;</code>
         */
        public final ColorProto.Color getBodyTextColor() {
            // The same default-instance fallback as getTitleTextColor, here for field 2.
            return bodyTextColor_ == null ? ColorProto.Color.getDefaultInstance() : bodyTextColor_;
        }

        /**
         * <code>optional .Color bodyTextColor = 2;</code>
         */
        private void setBodyTextColor(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bodyTextColor_ = value;
            bitField0_ |= 0x00000002;
        }

        /**
         * <code>optional .Color bodyTextColor = 2;</code>
         */
        private void setBodyTextColor(
                ColorProto.Color.Builder builderForValue) {
            bodyTextColor_ = builderForValue.d();
            bitField0_ |= 0x00000002;
        }

        /**
         * <code>optional .Color bodyTextColor = 2;</code>
         */
        private void mergeBodyTextColor(ColorProto.Color value) {
            // The same rule as mergeTitleTextColor: a null or default current value is replaced,
            // anything else is merged.
            if (bodyTextColor_ != null &&
                    bodyTextColor_ != ColorProto.Color.getDefaultInstance()) {
                bodyTextColor_ =
                        ColorProto.Color.newBuilder(bodyTextColor_).mergeFrom(value).c();
            } else {
                bodyTextColor_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        /**
         * <code>optional .Color bodyTextColor = 2;</code>
         */
        private void clearBodyTextColor() {
            bodyTextColor_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int SECONDARYTEXTCOLOR_FIELD_NUMBER = 3;
        private ColorProto.Color secondaryTextColor_;

        /**
         * <code>optional .Color secondaryTextColor = 3;</code>
         */
        public final boolean hasSecondaryTextColor() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional .Color secondaryTextColor = 3;</code>
         */
        public final ColorProto.Color getSecondaryTextColor() {
            // The same default-instance fallback, here for field 3.
            return secondaryTextColor_ == null ? ColorProto.Color.getDefaultInstance() : secondaryTextColor_;
        }

        /**
         * <code>optional .Color secondaryTextColor = 3;</code>
         */
        private void setSecondaryTextColor(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            secondaryTextColor_ = value;
            bitField0_ |= 0x00000004;
        }

        /**
         * <code>optional .Color secondaryTextColor = 3;</code>
         */
        private void setSecondaryTextColor(
                ColorProto.Color.Builder builderForValue) {
            secondaryTextColor_ = builderForValue.d();
            bitField0_ |= 0x00000004;
        }

        /**
         * <code>optional .Color secondaryTextColor = 3;</code>
         */
        private void mergeSecondaryTextColor(ColorProto.Color value) {
            // The same rule as mergeTitleTextColor: a null or default current value is replaced,
            // anything else is merged.
            if (secondaryTextColor_ != null &&
                    secondaryTextColor_ != ColorProto.Color.getDefaultInstance()) {
                secondaryTextColor_ =
                        ColorProto.Color.newBuilder(secondaryTextColor_).mergeFrom(value).c();
            } else {
                secondaryTextColor_ = value;
            }
            bitField0_ |= 0x00000004;
        }

        /**
         * <code>optional .Color secondaryTextColor = 3;</code>
         */
        private void clearSecondaryTextColor() {
            secondaryTextColor_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        public static final int LINKCOLOR_FIELD_NUMBER = 4;
        private ColorProto.Color linkColor_;

        /**
         * <code>optional .Color linkColor = 4;</code>
         */
        public final boolean hasLinkColor() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional .Color linkColor = 4;</code>
         */
        public final ColorProto.Color getLinkColor() {
            // The same default-instance fallback, here for field 4.
            return linkColor_ == null ? ColorProto.Color.getDefaultInstance() : linkColor_;
        }

        /**
         * <code>optional .Color linkColor = 4;</code>
         */
        private void setLinkColor(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            linkColor_ = value;
            bitField0_ |= 0x00000008;
        }

        /**
         * <code>optional .Color linkColor = 4;</code>
         */
        private void setLinkColor(
                ColorProto.Color.Builder builderForValue) {
            linkColor_ = builderForValue.d();
            bitField0_ |= 0x00000008;
        }

        /**
         * <code>optional .Color linkColor = 4;</code>
         */
        private void mergeLinkColor(ColorProto.Color value) {
            // The same rule as mergeTitleTextColor: a null or default current value is replaced,
            // anything else is merged.
            if (linkColor_ != null &&
                    linkColor_ != ColorProto.Color.getDefaultInstance()) {
                linkColor_ =
                        ColorProto.Color.newBuilder(linkColor_).mergeFrom(value).c();
            } else {
                linkColor_ = value;
            }
            bitField0_ |= 0x00000008;
        }

        /**
         * <code>optional .Color linkColor = 4;</code>
         */
        private void clearLinkColor() {
            linkColor_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        @Override
        public final void writeTo(CodedWriter output)
                throws IOException {
            // Fields are written in ascending field-number order, then any unknown fields kept
            // from parsing.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getTitleTextColor());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getBodyTextColor());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, getSecondaryTextColor());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, getLinkColor());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            // -1 means the size has not been computed yet. Once it has, the stored value is
            // returned without walking the fields again.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // The sum must cover the same fields as writeTo, including unknown fields, or a length
            // prefix will not match the bytes written.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedWriter
                        .computeMessageSize(1, getTitleTextColor());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedWriter
                        .computeMessageSize(2, getBodyTextColor());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedWriter
                        .computeMessageSize(3, getSecondaryTextColor());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedWriter
                        .computeMessageSize(4, getLinkColor());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static TextColors parseFrom(
                ByteData data)
                throws ParseException {
            // Every parse overload uses DEFAULT_INSTANCE as the prototype for the new message.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static TextColors parseFrom(
                ByteData data,
                ExtensionRegistry extensionRegistry)
                throws ParseException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TextColors parseFrom(byte[] data)
                throws ParseException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static TextColors parseFrom(
                byte[] data,
                ExtensionRegistry extensionRegistry)
                throws ParseException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TextColors parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static TextColors parseFrom(
                InputStream input,
                ExtensionRegistry extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * This reads a length prefix first, so several messages written one after another can be
         * read from a single stream.
         */
        public static TextColors parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TextColors parseDelimitedFrom(
                InputStream input,
                ExtensionRegistry extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TextColors parseFrom(
                CodedReader input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static TextColors parseFrom(
                CodedReader input,
                ExtensionRegistry extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // A new builder starts as a copy of the immutable default, with every has-bit clear.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TextColors prototype) {
            // The prototype's set fields are merged onto an empty builder, so it yields a copy of
            // the prototype.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for {@link TextColors}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TextColors, Builder>
                implements
                TextColorsOrBuilder {
            // Construct using com.zoho.eventz.proto.community.ThemeProto.TextColors.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            // Any method kind not handled here ends in UnsupportedOperationException.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TextColors();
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
                    GeneratedMessageLite.Visitor visitor =
                            (GeneratedMessageLite.Visitor) arg0;
                    TextColors other = (TextColors) arg1;
                    titleTextColor_ = visitor.visitMessage(
                            titleTextColor_, other.titleTextColor_);
                    bodyTextColor_ = visitor.visitMessage(
                            bodyTextColor_, other.bodyTextColor_);
                    secondaryTextColor_ = visitor.visitMessage(
                            secondaryTextColor_, other.secondaryTextColor_);
                    linkColor_ = visitor.visitMessage(
                            linkColor_, other.linkColor_);
                    // Only the merge visitor ORs in the other message's has-bits. Any other
                    // visitor leaves bitField0_ unchanged.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedReader input =
                            (CodedReader) arg0;
                    ExtensionRegistry extensionRegistry =
                            (ExtensionRegistry) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 means there is no more input for this message.
                                case 0:
                                    done = true;
                                    break;
                                // Unrecognised tags are kept through parseUnknownField and written
                                // back out by unknownFields.writeTo. A false result ends the loop
                                // at that tag.
                                default: {
                                    if (!parseUnknownField(
                                            tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    // A second occurrence of field 1 in the stream is merged into
                                    // the value already read, not put in its place. The has-bit,
                                    // not a null check, decides whether there is an earlier value
                                    // to merge into.
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = titleTextColor_.toBuilder();
                                    }
                                    titleTextColor_ =
                                            input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(titleTextColor_);
                                        titleTextColor_ = subBuilder.c();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 18: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = bodyTextColor_.toBuilder();
                                    }
                                    bodyTextColor_ =
                                            input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(bodyTextColor_);
                                        bodyTextColor_ = subBuilder.c();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                                case 26: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                        subBuilder = secondaryTextColor_.toBuilder();
                                    }
                                    secondaryTextColor_ =
                                            input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(secondaryTextColor_);
                                        secondaryTextColor_ = subBuilder.c();
                                    }
                                    bitField0_ |= 0x00000004;
                                    break;
                                }
                                case 34: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                        subBuilder = linkColor_.toBuilder();
                                    }
                                    linkColor_ =
                                            input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(linkColor_);
                                        linkColor_ = subBuilder.c();
                                    }
                                    bitField0_ |= 0x00000008;
                                    break;
                                }
                            }
                        } catch (ParseException e) {
                            e.unfinishedMessage = this;
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            ParseException e2 = new ParseException(
                                    e.getMessage());
                            e2.unfinishedMessage = this;
                            throw new RuntimeException(e2);
                        }
                    }
                }
                // after parsing the stream, falls through to return the default instance
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking creates the parser only once. It relies on PARSER
                    // being volatile so that other threads never see a half-built parser.
                    if (PARSER == null) {
                        synchronized (TextColors.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<TextColors>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final TextColors DEFAULT_INSTANCE;

        static {
            // The default instance is made immutable before anything can use it. Getters, builders
            // and parsers all share this one object.
            DEFAULT_INSTANCE = new TextColors();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static TextColors getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * This stays null until GET_PARSER first asks for it.
         */
        private static volatile ProtoParser<TextColors> PARSER;

        public static ProtoParser<TextColors> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TextColorsOrBuilder extends MessageOrBuilder {
    }
}
