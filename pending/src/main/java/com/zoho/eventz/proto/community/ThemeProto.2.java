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

    public interface ThemeMessageOrBuilder extends

            MessageOrBuilder {
    }

    public interface MenuColorsOrBuilder extends

            MessageOrBuilder {
    }

    /**
     * Holds up to three optional colours for a menu; each is independently present or absent.
     */
    public static final class MenuColors extends

            GeneratedMessageLite<MenuColors, MenuColors.MenuColorsBuilder> implements MenuColorsOrBuilder {
        private static final MenuColors DEFAULT_INSTANCE;
        private static volatile ProtoParser<MenuColors> PARSER;
        /**
         * Bit 0 marks menuBg, bit 1 menuItemColor, bit 2 menuItemActiveColor as present.
         */
        private int bitField0_;
        public static final int MENUBG_FIELD_NUMBER = 1;
        private ColorProto.Color menuBg_;
        public static final int MENUITEMCOLOR_FIELD_NUMBER = 2;
        private ColorProto.Color menuItemColor_;
        public static final int MENUITEMACTIVECOLOR_FIELD_NUMBER = 3;
        private ColorProto.Color menuItemActiveColor_;

        private MenuColors() {
        }

        public final boolean hasMenuBg() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Never returns null: an unset field reads as the Color default instance, so use
         * hasMenuBg() to tell unset from default.
         */
        public final ColorProto.Color getMenuBg() {
            ColorProto.Color color = this.menuBg_;
            return color == null ? ColorProto.Color.getDefaultInstance() : color;
        }

        /**
         * Rejects null with NullPointerException; clearMenuBg() is the way to unset.
         */
        private void setMenuBg(ColorProto.Color value) {
            if (value != null) {
                this.menuBg_ = value;
                this.bitField0_ |= 1;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * The builder is built immediately, so later changes to it do not affect this message.
         */
        private void setMenuBg(ColorProto.Color.Builder builderForValue) {
            this.menuBg_ = builderForValue.build();
            this.bitField0_ |= 1;
        }

        private void mergeMenuBg(ColorProto.Color value) {
            ColorProto.Color color = this.menuBg_;
            // An unset field or the shared default is replaced outright; a real value is merged
            // field by field with the new one taking precedence where set.
            if (color != null && color != ColorProto.Color.getDefaultInstance()) {
                this.menuBg_ = ColorProto.Color.newBuilder(this.menuBg_).mergeFrom(value).buildPartial();
            } else {
                this.menuBg_ = value;
            }
            this.bitField0_ |= 1;
        }

        private void clearMenuBg() {
            this.menuBg_ = null;
            // -2 is ~1, so only bit 0 (the menuBg presence flag) is cleared; -3 and -5 below clear
            // bits 1 and 2 likewise.
            this.bitField0_ &= -2;
        }

        public final boolean hasMenuItemColor() {
            return (this.bitField0_ & 2) == 2;
        }

        public final ColorProto.Color getMenuItemColor() {
            ColorProto.Color color = this.menuItemColor_;
            return color == null ? ColorProto.Color.getDefaultInstance() : color;
        }

        private void setMenuItemColor(ColorProto.Color value) {
            if (value != null) {
                this.menuItemColor_ = value;
                this.bitField0_ |= 2;
                return;
            }
            throw new NullPointerException();
        }

        private void setMenuItemColor(ColorProto.Color.Builder builderForValue) {
            this.menuItemColor_ = builderForValue.build();
            this.bitField0_ |= 2;
        }

        private void mergeMenuItemColor(ColorProto.Color value) {
            ColorProto.Color color = this.menuItemColor_;
            if (color != null && color != ColorProto.Color.getDefaultInstance()) {
                this.menuItemColor_ = ColorProto.Color.newBuilder(this.menuItemColor_).mergeFrom(value).buildPartial();
            } else {
                this.menuItemColor_ = value;
            }
            this.bitField0_ |= 2;
        }

        private void clearMenuItemColor() {
            this.menuItemColor_ = null;
            this.bitField0_ &= -3;
        }

        public final boolean hasMenuItemActiveColor() {
            return (this.bitField0_ & 4) == 4;
        }

        public final ColorProto.Color getMenuItemActiveColor() {
            ColorProto.Color color = this.menuItemActiveColor_;
            return color == null ? ColorProto.Color.getDefaultInstance() : color;
        }

        private void setMenuItemActiveColor(ColorProto.Color value) {
            if (value != null) {
                this.menuItemActiveColor_ = value;
                this.bitField0_ |= 4;
                return;
            }
            throw new NullPointerException();
        }

        private void setMenuItemActiveColor(ColorProto.Color.Builder builderForValue) {
            this.menuItemActiveColor_ = builderForValue.build();
            this.bitField0_ |= 4;
        }

        private void mergeMenuItemActiveColor(ColorProto.Color value) {
            ColorProto.Color color = this.menuItemActiveColor_;
            if (color != null && color != ColorProto.Color.getDefaultInstance()) {
                this.menuItemActiveColor_ = ColorProto.Color.newBuilder(this.menuItemActiveColor_).mergeFrom(value).buildPartial();
            } else {
                this.menuItemActiveColor_ = value;
            }
            this.bitField0_ |= 4;
        }

        private void clearMenuItemActiveColor() {
            this.menuItemActiveColor_ = null;
            this.bitField0_ &= -5;
        }

        @Override
        public final void writeTo(CodedWriter output) throws IOException {
            // Fields go out in ascending field number, and only those whose presence bit is set.
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, getMenuBg());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, getMenuItemColor());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(3, getMenuItemActiveColor());
            }
            // Unknown fields are written last so data from unrecognised field numbers survives a
            // parse/write round trip.
            this.unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            // -1 marks the size as not yet computed; afterwards the cached value is returned,
            // which relies on the message not changing once built.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedWriter.computeMessageSize(1, getMenuBg());
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedWriter.computeMessageSize(2, getMenuItemColor());
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedWriter.computeMessageSize(3, getMenuItemActiveColor());
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        public static MenuColors parseFrom(ByteData data) throws ParseException {
            return (MenuColors) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MenuColors parseFrom(ByteData data, ExtensionRegistry extensionRegistry) throws ParseException {
            return (MenuColors) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MenuColors parseFrom(byte[] data) throws ParseException {
            return (MenuColors) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MenuColors parseFrom(byte[] data, ExtensionRegistry extensionRegistry) throws ParseException {
            return (MenuColors) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MenuColors parseFrom(InputStream input) throws IOException {
            return (MenuColors) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MenuColors parseFrom(InputStream input, ExtensionRegistry extensionRegistry) throws IOException {
            return (MenuColors) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a length prefix first, then exactly that many bytes as one message.
         */
        public static MenuColors parseDelimitedFrom(InputStream input) throws IOException {
            return (MenuColors) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MenuColors parseDelimitedFrom(InputStream input, ExtensionRegistry extensionRegistry) throws IOException {
            return (MenuColors) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MenuColors parseFrom(CodedReader input) throws IOException {
            return (MenuColors) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MenuColors parseFrom(CodedReader input, ExtensionRegistry extensionRegistry) throws IOException {
            return (MenuColors) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MenuColorsBuilder newBuilder() {
            return (MenuColorsBuilder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the empty default and merges the prototype in, so set fields of the
         * prototype are copied onto the builder.
         */
        public static MenuColorsBuilder newBuilder(MenuColors prototype) {
            return (MenuColorsBuilder) ((MenuColorsBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static final class MenuColorsBuilder extends GeneratedMessageLite.Builder<MenuColors, MenuColorsBuilder> implements MenuColorsOrBuilder {
            private MenuColorsBuilder() {
                super(MenuColors.DEFAULT_INSTANCE);
            }

        }

        @Override

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MenuColors();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // No repeated or map fields exist here, so there is nothing to freeze.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new MenuColorsBuilder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    MenuColors other = (MenuColors) arg1;
                    this.menuBg_ = visitor.visitMessage(this.menuBg_, other.menuBg_);
                    this.menuItemColor_ = visitor.visitMessage(this.menuItemColor_, other.menuItemColor_);
                    this.menuItemActiveColor_ = visitor.visitMessage(this.menuItemActiveColor_, other.menuItemActiveColor_);
                    // Presence bits are OR-ed only when merging, so a field set on either side
                    // stays set afterwards.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedReader input = (CodedReader) arg0;
                    ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // A tag of 0 means the input is exhausted, which ends the loop.
                            if (tag != 0) {
                                // Tags are (field number << 3) | wire type 2 for length-delimited:
                                // field 1 gives 8 + 2 = 10, field 2 gives 16 + 2 = 18, field 3
                                // gives 24 + 2 = 26.
                                if (tag == 10) {
                                    // If menuBg was already read, the repeated occurrence is
                                    // merged onto the earlier value instead of replacing it, so
                                    // split encodings of one field combine.
                                    ColorProto.Color.Builder subBuilder = (this.bitField0_ & 1) == 1 ? this.menuBg_.toBuilder() : null;
                                    this.menuBg_ = (ColorProto.Color) input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.menuBg_);
                                        this.menuBg_ = subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 1;
                                } else if (tag == 18) {
                                    ColorProto.Color.Builder subBuilder2 = (this.bitField0_ & 2) == 2 ? this.menuItemColor_.toBuilder() : null;
                                    this.menuItemColor_ = (ColorProto.Color) input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder2 != null) {
                                        subBuilder2.mergeFrom(this.menuItemColor_);
                                        this.menuItemColor_ = subBuilder2.buildPartial();
                                    }
                                    this.bitField0_ |= 2;
                                } else if (tag != 26) {
                                    // Tags for other field numbers are kept in unknownFields; a
                                    // false result (an end-group tag) stops parsing this message.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                } else {
                                    ColorProto.Color.Builder subBuilder3 = (this.bitField0_ & 4) == 4 ? this.menuItemActiveColor_.toBuilder() : null;
                                    this.menuItemActiveColor_ = (ColorProto.Color) input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder3 != null) {
                                        subBuilder3.mergeFrom(this.menuItemActiveColor_);
                                        this.menuItemActiveColor_ = subBuilder3.buildPartial();
                                    }
                                    this.bitField0_ |= 4;
                                }
                            } else {
                                done = true;
                            }
                        } catch (ParseException e) {
                            // The partly filled message travels with the exception so callers can
                            // inspect what was read before the failure.
                            e.unfinishedMessage = this;
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            // Plain I/O errors are rewrapped as ParseException so both paths carry
                            // unfinishedMessage the same way.
                            ParseException ex = new ParseException(e2.getMessage());
                            ex.unfinishedMessage = this;
                            throw new RuntimeException(ex);
                        }
                    }
                    break;
                // Falls through to the final return, which yields the shared DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking on the volatile PARSER creates one parser lazily and
                    // shares it across threads.
                    if (PARSER == null) {
                        synchronized (MenuColors.class) {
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

        static {
            // The default instance is frozen once at class load and shared by every getter, parser
            // and builder.
            MenuColors defaultInstance = new MenuColors();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static MenuColors getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the lazily created parser shared through GET_PARSER.
         */
        public static ProtoParser<MenuColors> parser() {
            return (ProtoParser) DEFAULT_INSTANCE.getParserForType();
        }
    }

}
