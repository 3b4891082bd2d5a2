package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import unnamed.ByteData;
import unnamed.CodedReader;
import unnamed.CodedWriter;
import unnamed.ExtensionRegistry;
import unnamed.ParseException;
import unnamed.MessageOrBuilder;
import unnamed.ProtoParser;

public final class ThemeProto {
    /**
     * Message holding a theme's colour groups: basic set, menu, greys, buttons, body background
     * and preview colour. Each is optional, with presence tracked by one bit of bitField0_. Field
     * numbers skip 2 and 6 to 19.
     */
    public  static final class ThemeColors extends
            GeneratedMessageLite<
                    ThemeColors, ThemeColors.ThemeColorsBuilder> implements
            ThemeColorsOrBuilder {
        private ThemeColors() {
        }
        /**
         * Bit 0x01 basicColorSet_, 0x02 menuColors_, 0x04 greys_, 0x08 buttonColors_, 0x10
         * bodyBg_, 0x20 previewColor_.
         */
        private int bitField0_;
        public static final int BASICCOLORSET_FIELD_NUMBER = 1;
        private BasicColorSet basicColorSet_;
        /**
         * Presence comes only from the bit, so a field explicitly set to an empty message still
         * counts as present.
         */
        public final boolean hasBasicColorSet() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Never returns null. An unset field reads as the shared default instance, so callers
         * cannot tell unset from empty without hasBasicColorSet.
         */
        public final BasicColorSet getBasicColorSet() {
            return basicColorSet_ == null ? BasicColorSet.getDefaultInstance() : basicColorSet_;
        }
        /**
         * Null is rejected so that a set has-bit always pairs with a non-null reference.
         */
        private void setBasicColorSet(BasicColorSet value) {
            if (value == null) {
                throw new NullPointerException();
            }
            basicColorSet_ = value;
            bitField0_ |= 0x00000001;
        }
        /**
         * The builder overload does no null check of its own. A null builder fails on the build()
         * call before the has-bit is set.
         */
        private void setBasicColorSet(
                BasicColorSet.BasicColorSetBuilder builderForValue) {
            basicColorSet_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }
        /**
         * If nothing real is held yet, the argument is taken as is. Otherwise its set fields
         * overwrite or extend the current value through a builder. Either way the field becomes
         * present afterwards.
         */
        private void mergeBasicColorSet(BasicColorSet value) {
            if (basicColorSet_ != null &&
                    basicColorSet_ != BasicColorSet.getDefaultInstance()) {
                basicColorSet_ =
                        BasicColorSet.newBuilder(basicColorSet_).mergeFrom(value).buildPartial();
            } else {
                basicColorSet_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        /**
         * The reference and the has-bit are cleared together. The getter then falls back to the
         * default instance and writeTo skips the field.
         */
        private void clearBasicColorSet() {  basicColorSet_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int MENUCOLORS_FIELD_NUMBER = 3;
        private MenuColors menuColors_;
        public final boolean hasMenuColors() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public final MenuColors getMenuColors() {
            return menuColors_ == null ? MenuColors.getDefaultInstance() : menuColors_;
        }
        private void setMenuColors(MenuColors value) {
            if (value == null) {
                throw new NullPointerException();
            }
            menuColors_ = value;
            bitField0_ |= 0x00000002;
        }
        private void setMenuColors(
                MenuColors.MenuColorsBuilder builderForValue) {
            menuColors_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }
        private void mergeMenuColors(MenuColors value) {
            if (menuColors_ != null &&
                    menuColors_ != MenuColors.getDefaultInstance()) {
                menuColors_ =
                        MenuColors.newBuilder(menuColors_).mergeFrom(value).buildPartial();
            } else {
                menuColors_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearMenuColors() {  menuColors_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int GREYS_FIELD_NUMBER = 4;
        private Greys greys_;
        public final boolean hasGreys() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public final Greys getGreys() {
            return greys_ == null ? Greys.getDefaultInstance() : greys_;
        }
        private void setGreys(Greys value) {
            if (value == null) {
                throw new NullPointerException();
            }
            greys_ = value;
            bitField0_ |= 0x00000004;
        }
        private void setGreys(
                Greys.GreysBuilder builderForValue) {
            greys_ = builderForValue.build();
            bitField0_ |= 0x00000004;
        }
        private void mergeGreys(Greys value) {
            if (greys_ != null &&
                    greys_ != Greys.getDefaultInstance()) {
                greys_ =
                        Greys.newBuilder(greys_).mergeFrom(value).buildPartial();
            } else {
                greys_ = value;
            }
            bitField0_ |= 0x00000004;
        }
        private void clearGreys() {  greys_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        public static final int BUTTONCOLORS_FIELD_NUMBER = 5;
        private ButtonColors buttonColors_;
        public final boolean hasButtonColors() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public final ButtonColors getButtonColors() {
            return buttonColors_ == null ? ButtonColors.getDefaultInstance() : buttonColors_;
        }
        private void setButtonColors(ButtonColors value) {
            if (value == null) {
                throw new NullPointerException();
            }
            buttonColors_ = value;
            bitField0_ |= 0x00000008;
        }
        private void setButtonColors(
                ButtonColors.ButtonColorsBuilder builderForValue) {
            buttonColors_ = builderForValue.build();
            bitField0_ |= 0x00000008;
        }
        private void mergeButtonColors(ButtonColors value) {
            if (buttonColors_ != null &&
                    buttonColors_ != ButtonColors.getDefaultInstance()) {
                buttonColors_ =
                        ButtonColors.newBuilder(buttonColors_).mergeFrom(value).buildPartial();
            } else {
                buttonColors_ = value;
            }
            bitField0_ |= 0x00000008;
        }
        private void clearButtonColors() {  buttonColors_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        public static final int BODYBG_FIELD_NUMBER = 20;
        private ColorProto.Color bodyBg_;
        public final boolean hasBodyBg() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public final ColorProto.Color getBodyBg() {
            return bodyBg_ == null ? ColorProto.Color.getDefaultInstance() : bodyBg_;
        }
        private void setBodyBg(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bodyBg_ = value;
            bitField0_ |= 0x00000010;
        }
        private void setBodyBg(
                ColorProto.Color.Builder builderForValue) {
            bodyBg_ = builderForValue.build();
            bitField0_ |= 0x00000010;
        }
        private void mergeBodyBg(ColorProto.Color value) {
            if (bodyBg_ != null &&
                    bodyBg_ != ColorProto.Color.getDefaultInstance()) {
                bodyBg_ =
                        ColorProto.Color.newBuilder(bodyBg_).mergeFrom(value).buildPartial();
            } else {
                bodyBg_ = value;
            }
            bitField0_ |= 0x00000010;
        }
        private void clearBodyBg() {  bodyBg_ = null;
            bitField0_ = (bitField0_ & ~0x00000010);
        }

        public static final int PREVIEWCOLOR_FIELD_NUMBER = 21;
        private ColorProto.Color previewColor_;
        public final boolean hasPreviewColor() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public final ColorProto.Color getPreviewColor() {
            return previewColor_ == null ? ColorProto.Color.getDefaultInstance() : previewColor_;
        }
        private void setPreviewColor(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            previewColor_ = value;
            bitField0_ |= 0x00000020;
        }
        private void setPreviewColor(
                ColorProto.Color.Builder builderForValue) {
            previewColor_ = builderForValue.build();
            bitField0_ |= 0x00000020;
        }
        private void mergePreviewColor(ColorProto.Color value) {
            if (previewColor_ != null &&
                    previewColor_ != ColorProto.Color.getDefaultInstance()) {
                previewColor_ =
                        ColorProto.Color.newBuilder(previewColor_).mergeFrom(value).buildPartial();
            } else {
                previewColor_ = value;
            }
            bitField0_ |= 0x00000020;
        }
        private void clearPreviewColor() {  previewColor_ = null;
            bitField0_ = (bitField0_ & ~0x00000020);
        }

        @Override
        public final void writeTo(CodedWriter output) throws IOException {
            // Fields are written in ascending field number with unknown fields last. Output is
            // emitted only when the has-bit is set, whatever the reference holds.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getBasicColorSet());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(3, getMenuColors());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(4, getGreys());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(5, getButtonColors());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(20, getBodyBg());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(21, getPreviewColor());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            // -1 marks a size not yet computed. Because the result is cached, a field changed
            // after the first call would leave a stale size.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // This must add up exactly the fields that writeTo emits, under the same has-bit
            // tests, or length prefixes written from this size will not match the bytes.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedWriter
                        .computeMessageSize(1, getBasicColorSet());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedWriter
                        .computeMessageSize(3, getMenuColors());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedWriter
                        .computeMessageSize(4, getGreys());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedWriter
                        .computeMessageSize(5, getButtonColors());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedWriter
                        .computeMessageSize(20, getBodyBg());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedWriter
                        .computeMessageSize(21, getPreviewColor());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every overload parses against DEFAULT_INSTANCE. Malformed input surfaces as
         * ParseException, or as IOException for the stream and reader forms.
         */
        public static com.zoho.eventz.proto.community.ThemeProto.ThemeColors parseFrom(
                ByteData data)
                throws ParseException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.zoho.eventz.proto.community.ThemeProto.ThemeColors parseFrom(
                ByteData data,
                ExtensionRegistry extensionRegistry)
                throws ParseException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.zoho.eventz.proto.community.ThemeProto.ThemeColors parseFrom(byte[] data)
                throws ParseException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.zoho.eventz.proto.community.ThemeProto.ThemeColors parseFrom(
                byte[] data,
                ExtensionRegistry extensionRegistry)
                throws ParseException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.zoho.eventz.proto.community.ThemeProto.ThemeColors parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.zoho.eventz.proto.community.ThemeProto.ThemeColors parseFrom(
                java.io.InputStream input,
                ExtensionRegistry extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length first and then exactly that many bytes, so several messages can
         * share one stream.
         */
        public static com.zoho.eventz.proto.community.ThemeProto.ThemeColors parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.zoho.eventz.proto.community.ThemeProto.ThemeColors parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistry extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.zoho.eventz.proto.community.ThemeProto.ThemeColors parseFrom(
                CodedReader input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.zoho.eventz.proto.community.ThemeProto.ThemeColors parseFrom(
                CodedReader input,
                ExtensionRegistry extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Every builder starts from the immutable default instance, so building one without
         * setting anything yields an empty message.
         */
        public static ThemeColorsBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * The copy starts from the default and merges in the prototype, so only the prototype's
         * present fields carry over.
         */
        public static ThemeColorsBuilder newBuilder(com.zoho.eventz.proto.community.ThemeProto.ThemeColors prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class ThemeColorsBuilder extends
                GeneratedMessageLite.Builder<
                        com.zoho.eventz.proto.community.ThemeProto.ThemeColors, ThemeColorsBuilder> implements
                com.zoho.eventz.proto.community.ThemeProto.ThemeColorsOrBuilder {
            // Construct using com.zoho.eventz.proto.community.ThemeProto.ThemeColors.newBuilder()
            private ThemeColorsBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.zoho.eventz.proto.community.ThemeProto.ThemeColors();
                }
                // A non-null result means initialized. No field here is required, so the answer is
                // always yes.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new com.zoho.eventz.proto.community.ThemeProto.ThemeColors.ThemeColorsBuilder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    com.zoho.eventz.proto.community.ThemeProto.ThemeColors other = (com.zoho.eventz.proto.community.ThemeProto.ThemeColors) arg1;
                    basicColorSet_ = visitor.visitMessage(
                            basicColorSet_, other.basicColorSet_);
                    menuColors_ = visitor.visitMessage(
                            menuColors_, other.menuColors_);
                    greys_ = visitor.visitMessage(
                            greys_, other.greys_);
                    buttonColors_ = visitor.visitMessage(
                            buttonColors_, other.buttonColors_);
                    bodyBg_ = visitor.visitMessage(
                            bodyBg_, other.bodyBg_);
                    previewColor_ = visitor.visitMessage(
                            previewColor_, other.previewColor_);
                    // Only a merge ORs in the other message's has-bits, so fields present there
                    // become present here. Other visitors leave bitField0_ untouched.
                    if (visitor ==
                            GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedReader input = (CodedReader) arg0;
                    ExtensionRegistry extensionRegistry =
                            (ExtensionRegistry) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag is (field number << 3) | 2, the length-delimited wire type.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // A false result ends the loop just as tag 0 does. Any other
                                    // unrecognised tag is kept in unknownFields and written back
                                    // out by writeTo.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // If the field was already read earlier in the same stream, the
                                // new occurrence is merged into the earlier one rather than
                                // replacing it. This matches protobuf's rule for singular message
                                // fields that appear more than once.
                                case 10: {
                                    BasicColorSet.BasicColorSetBuilder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = basicColorSet_.toBuilder();
                                    }
                                    // The freshly read value is parsed on its own first and then
                                    // merged over the previous one. This keeps the earlier fields
                                    // the new data does not set.
                                    basicColorSet_ =
                                            input.readMessage(BasicColorSet.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(basicColorSet_);
                                        basicColorSet_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 26: {
                                    MenuColors.MenuColorsBuilder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = menuColors_.toBuilder();
                                    }
                                    menuColors_ =
                                            input.readMessage(MenuColors.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(menuColors_);
                                        menuColors_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                                case 34: {
                                    Greys.GreysBuilder subBuilder = null;
                                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                        subBuilder = greys_.toBuilder();
                                    }
                                    greys_ =
                                            input.readMessage(Greys.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(greys_);
                                        greys_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000004;
                                    break;
                                }
                                case 42: {
                                    ButtonColors.ButtonColorsBuilder subBuilder = null;
                                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                        subBuilder = buttonColors_.toBuilder();
                                    }
                                    buttonColors_ =
                                            input.readMessage(ButtonColors.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(buttonColors_);
                                        buttonColors_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000008;
                                    break;
                                }
                                // Field 20 takes has-bit 0x10 because bits are handed out in
                                // declaration order, not by field number. Keep the bit, the tag
                                // and the getter in step when editing.
                                case 162: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                        subBuilder = bodyBg_.toBuilder();
                                    }
                                    bodyBg_ =
                                            input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(bodyBg_);
                                        bodyBg_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000010;
                                    break;
                                }
                                case 170: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000020) == 0x00000020)) {
                                        subBuilder = previewColor_.toBuilder();
                                    }
                                    previewColor_ =
                                            input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(previewColor_);
                                        previewColor_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000020;
                                    break;
                                }
                            }
                        } catch (ParseException e) {
                            // The partly filled message is attached before wrapping, so the caller
                            // can see how far parsing got. Checked exceptions cannot leave
                            // dynamicMethod, hence the RuntimeException.
                            e.unfinishedMessage = this;
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // Plain I/O failures are turned into a ParseException first, so every
                            // parse error reaches callers in the same form.
                            ParseException exception =
                                    new ParseException(
                                            e.getMessage());
                            exception.unfinishedMessage = this;
                            throw new RuntimeException(exception);
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return of its own and falls through into this case once
                // its loop ends. No case may be inserted between the two.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // The field is volatile and checked again inside the lock, so concurrent first
                    // callers build only one parser and all of them see it fully constructed.
                    if (PARSER == null) {    synchronized (com.zoho.eventz.proto.community.ThemeProto.ThemeColors.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final com.zoho.eventz.proto.community.ThemeProto.ThemeColors DEFAULT_INSTANCE;
        static {
            // Made immutable once here and shared by all getters, builders and parsers of this
            // type.
            DEFAULT_INSTANCE = new com.zoho.eventz.proto.community.ThemeProto.ThemeColors();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static com.zoho.eventz.proto.community.ThemeProto.ThemeColors getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile ProtoParser<com.zoho.eventz.proto.community.ThemeProto.ThemeColors> PARSER;

        /**
         * All parseFrom overloads route through the default instance, which creates this parser
         * lazily in GET_PARSER.
         */
        public static ProtoParser<com.zoho.eventz.proto.community.ThemeProto.ThemeColors> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by ThemeColors and its builder. It declares no members beyond
     * MessageOrBuilder.
     */
    public interface ThemeColorsOrBuilder extends
            MessageOrBuilder {
    }

    public interface BackgroundsOrBuilder extends
            MessageOrBuilder {
    }
}
