package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

public final class ThemeProto {

    public interface BasicColorSetOrBuilder extends
            unnamed.MessageOrBuilder {
    }

    public interface BannerOrBuilder extends
            unnamed.MessageOrBuilder {
    }

    public interface BackgroundsOrBuilder extends
            unnamed.MessageOrBuilder {
    }

    public interface ThemeColorsOrBuilder extends
            unnamed.MessageOrBuilder {
    }

    /**
     * This is the overlay message. Field 1 is opacity, defaulting to 70. Fields 2 and 3 form a
     * oneof that holds either a background colour or an image, and setting one discards the other.
     * Field 10 is hidden.
     */
    public static final class Overlay extends
            GeneratedMessageLite<
                    Overlay, Overlay.OverlayBuilder> implements
            OverlayOrBuilder {
        private Overlay() {
        }

        public enum BgOneofCase implements unnamed.ProtoList.NumberedEnum {
            BGCOLOR(2),
            IMAGE(3),
            BGONEOF_NOT_SET(0);

            private BgOneofCase(int value) {
                this.value = value;
            }
            /**
             * This returns null for any number other than 0, 2 or 3.
             */
            public static BgOneofCase forNumber(int value) {
                switch (value) {
                    case 0: return BGONEOF_NOT_SET;
                    case 2: return BGCOLOR;
                    case 3: return IMAGE;
                    default: return null;
                }
            }
            @Override
            public final int getNumber() {
                return this.value;
            }
            private final int value;
        }

        // Which member of the bg oneof is set: 0 none, 2 bgColor, 3 image
        private int bgOneofCase_ = 0;
        private Object bgOneof_;
        /**
         * bgOneofCase_ is only ever 0, 2 or 3 in this class, so forNumber never returns null here.
         */
        public final BgOneofCase getBgOneofCase() {
            return BgOneofCase.forNumber(bgOneofCase_);
        }

        private void clearBgOneof() {
            bgOneofCase_ = 0;
            bgOneof_ = null;
        }

        /**
         * Bit 0x1 marks opacity as present and bit 0x8 marks hidden as present. The oneof members
         * track presence through bgOneofCase_ instead.
         */
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        public static final int OPACITY_FIELD_NUMBER = 1;
        /**
         * The default is 70, not 0. An unset opacity reads as 70, and clearOpacity restores 70.
         * Only hasOpacity tells an explicit 70 apart from the default.
         */
        private int opacity_ = 70;

        public final boolean hasOpacity() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public final int getOpacity() {
            return opacity_;
        }

        private void setOpacity(int value) {
            bitField0_ |= 0x00000001;
            opacity_ = value;
        }

        private void clearOpacity() {
            bitField0_ = (bitField0_ & ~0x00000001);
            opacity_ = 70;
        }

        public static final int BGCOLOR_FIELD_NUMBER = 2;

        /**
         * Presence follows the oneof case, not bitField0_. It turns false as soon as an image is
         * set.
         */
        public final boolean hasBgColor() {
            return bgOneofCase_ == 2;
        }

        /**
         * When the colour is not the current member, this returns the shared default instance,
         * never null.
         */
        public final ColorProto.Color getBgColor() {
            if (bgOneofCase_ == 2) {
                return (ColorProto.Color) bgOneof_;
            }
            return ColorProto.Color.getDefaultInstance();
        }

        /**
         * A null value is rejected before the oneof is touched, so the current member survives a
         * failed call.
         */
        private void setBgColor(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bgOneof_ = value;
            bgOneofCase_ = 2;
        }

        private void setBgColor(ColorProto.Color.Builder builderForValue) {
            bgOneof_ = builderForValue.d();
            bgOneofCase_ = 2;
        }

        /**
         * The existing colour is merged with value only if it is set and is not the default
         * instance, compared by reference. Otherwise value simply replaces whatever member was
         * current.
         */
        private void mergeBgColor(ColorProto.Color value) {
            if (bgOneofCase_ == 2 &&
                    bgOneof_ != ColorProto.Color.getDefaultInstance()) {
                bgOneof_ = ColorProto.Color.newBuilder((ColorProto.Color) bgOneof_)
                        .a(value).c();
            } else {
                bgOneof_ = value;
            }
            bgOneofCase_ = 2;
        }

        /**
         * This does nothing unless the colour is the current member, so it never clears an image.
         */
        private void clearBgColor() {
            if (bgOneofCase_ == 2) {
                bgOneofCase_ = 0;
                bgOneof_ = null;
            }
        }

        public static final int IMAGE_FIELD_NUMBER = 3;

        public final boolean hasImage() {
            return bgOneofCase_ == 3;
        }

        public final ImageProto.Image getImage() {
            if (bgOneofCase_ == 3) {
                return (ImageProto.Image) bgOneof_;
            }
            return ImageProto.Image.getDefaultInstance();
        }

        private void setImage(ImageProto.Image value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bgOneof_ = value;
            bgOneofCase_ = 3;
        }

        private void setImage(ImageProto.Image.ImageBuilder builderForValue) {
            bgOneof_ = builderForValue.d();
            bgOneofCase_ = 3;
        }

        /**
         * This follows the same rule as mergeBgColor. Merging applies only when an image that is
         * not the default is current.
         */
        private void mergeImage(ImageProto.Image value) {
            if (bgOneofCase_ == 3 &&
                    bgOneof_ != ImageProto.Image.getDefaultInstance()) {
                bgOneof_ = ImageProto.Image.newBuilder((ImageProto.Image) bgOneof_)
                        .a(value).c();
            } else {
                bgOneof_ = value;
            }
            bgOneofCase_ = 3;
        }

        /**
         * This does nothing unless the image is the current member.
         */
        private void clearImage() {
            if (bgOneofCase_ == 3) {
                bgOneofCase_ = 0;
                bgOneof_ = null;
            }
        }

        public static final int HIDDEN_FIELD_NUMBER = 10;
        private boolean hidden_;

        public final boolean hasHidden() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public final boolean getHidden() {
            return hidden_;
        }

        private void setHidden(boolean value) {
            bitField0_ |= 0x00000008;
            hidden_ = value;
        }

        private void clearHidden() {
            bitField0_ = (bitField0_ & ~0x00000008);
            hidden_ = false;
        }

        /**
         * Fields are written in field-number order, with unknown fields last. Each presence check
         * here must match the ones in getSerializedSize.
         */
        @Override
        public final void writeTo(unnamed.CodedWriter output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, opacity_);
            }
            if (bgOneofCase_ == 2) {
                output.writeMessage(2, (ColorProto.Color) bgOneof_);
            }
            if (bgOneofCase_ == 3) {
                output.writeMessage(3, (ImageProto.Image) bgOneof_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBool(10, hidden_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * The size is cached in memoizedSerializedSize, where -1 means not yet computed. A later
         * call returns the cached value without recomputing.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += unnamed.CodedWriter
                        .computeInt32Size(1, opacity_);
            }
            if (bgOneofCase_ == 2) {
                size += unnamed.CodedWriter
                        .computeMessageSize(2, (ColorProto.Color) bgOneof_);
            }
            if (bgOneofCase_ == 3) {
                size += unnamed.CodedWriter
                        .computeMessageSize(3, (ImageProto.Image) bgOneof_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += unnamed.CodedWriter
                        .computeBoolSize(10, hidden_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Overlay parseFrom(
                unnamed.ByteData data)
                throws unnamed.ParseException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Overlay parseFrom(
                unnamed.ByteData data,
                unnamed.ExtensionRegistry extensionRegistry)
                throws unnamed.ParseException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Overlay parseFrom(byte[] data)
                throws unnamed.ParseException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Overlay parseFrom(
                byte[] data,
                unnamed.ExtensionRegistry extensionRegistry)
                throws unnamed.ParseException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Overlay parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Overlay parseFrom(
                java.io.InputStream input,
                unnamed.ExtensionRegistry extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Overlay parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Overlay parseDelimitedFrom(
                java.io.InputStream input,
                unnamed.ExtensionRegistry extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Overlay parseFrom(unnamed.CodedReader input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Overlay parseFrom(
                unnamed.CodedReader input,
                unnamed.ExtensionRegistry extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static OverlayBuilder newBuilder() {
            return (OverlayBuilder) DEFAULT_INSTANCE.toBuilder();
        }
        public static OverlayBuilder newBuilder(Overlay prototype) {
            return (OverlayBuilder) ((OverlayBuilder) DEFAULT_INSTANCE.toBuilder()).a(prototype);
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Overlay();
                }
                // The result is memoized in memoizedIsInitialized: -1 means not yet computed, 0
                // means not initialized, 1 means initialized. The caller reads a non-null return
                // as true and null as false.
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 controls whether a computed answer is cached.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Only the image member is checked. A colour background or an unset oneof
                    // never makes the message uninitialized.
                    if (hasImage()) {
                        if (!getImage().isInitialized()) {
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
                    return null;
                }
                case NEW_BUILDER: {
                    return new OverlayBuilder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Overlay other = (Overlay) arg1;
                    opacity_ = visitor.visitInt(
                            hasOpacity(), opacity_,
                            other.hasOpacity(), other.opacity_);
                    hidden_ = visitor.visitBoolean(
                            hasHidden(), hidden_,
                            other.hasHidden(), other.hidden_);
                    switch (other.getBgOneofCase()) {
                        case BGCOLOR:
                            bgOneof_ = visitor.b(
                                    bgOneofCase_ == 2, bgOneof_, other.bgOneof_);
                            break;
                        // When the other message has no background set, the visitor is told
                        // whether this one has one, and this message's own member is left
                        // untouched.
                        case IMAGE:
                            bgOneof_ = visitor.b(
                                    bgOneofCase_ == 3, bgOneof_, other.bgOneof_);
                            break;
                        case BGONEOF_NOT_SET:
                            visitor.visitOneofNotSet(bgOneofCase_ != 0);
                    }
                    // Only a merge adopts the other side's state. The oneof case is copied only
                    // when the other message sets a member, so an unset background there never
                    // clears ours. Presence bits are unioned, so a field set on either side counts
                    // as set.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        int oneofCase = other.bgOneofCase_;
                        if (oneofCase != 0) {
                            bgOneofCase_ = oneofCase;
                        }
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    unnamed.CodedReader input = (unnamed.CodedReader) arg0;
                    unnamed.ExtensionRegistry extensionRegistry =
                            (unnamed.ExtensionRegistry) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // A tag of 0 marks the end of the input.
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 as a varint ((1 << 3) | 0).
                                case 8: {
                                    bitField0_ |= 0x00000001;
                                    opacity_ = input.readInt32();
                                    break;
                                }
                                // Tag 18 is field 2 as length-delimited ((2 << 3) | 2). If a
                                // colour is already the current member, the new one is merged into
                                // it, so a repeated field 2 in the stream combines rather than
                                // replaces. If an image was current, it is replaced and the case
                                // switches to 2.
                                case 18: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (bgOneofCase_ == 2) {
                                        subBuilder = ((ColorProto.Color) bgOneof_).toBuilder();
                                    }
                                    bgOneof_ =
                                            input.readMessage(ColorProto.Color.parser(),
                                                    extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.a((ColorProto.Color) bgOneof_);
                                        bgOneof_ = subBuilder.c();
                                    }
                                    bgOneofCase_ = 2;
                                    break;
                                }
                                // Tag 26 is field 3 as length-delimited ((3 << 3) | 2). It follows
                                // the same merge-or-replace rule as the colour case.
                                case 26: {
                                    ImageProto.Image.ImageBuilder subBuilder = null;
                                    if (bgOneofCase_ == 3) {
                                        subBuilder = ((ImageProto.Image) bgOneof_).toBuilder();
                                    }
                                    bgOneof_ =
                                            input.readMessage(ImageProto.Image.parser(),
                                                    extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.a((ImageProto.Image) bgOneof_);
                                        bgOneof_ = subBuilder.c();
                                    }
                                    bgOneofCase_ = 3;
                                    break;
                                }
                                // Tag 80 is field 10 as a varint ((10 << 3) | 0).
                                case 80: {
                                    bitField0_ |= 0x00000008;
                                    hidden_ = input.readBool();
                                    break;
                                }
                                default: {
                                    // Unknown fields are kept so they are written back out by
                                    // writeTo. A false result ends parsing of this message.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (unnamed.ParseException e) {
                            e.unfinishedMessage = this;
                            throw new RuntimeException(e);
                        } catch (java.io.IOException e) {
                            unnamed.ParseException ex = new unnamed.ParseException(e.getMessage());
                            ex.unfinishedMessage = this;
                            throw new RuntimeException(ex);
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // This is double-checked locking. PARSER is volatile, so a thread that sees it
                    // non-null also sees a fully built parser, and at most one parser is created.
                    if (PARSER == null) {
                        synchronized (Overlay.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final class OverlayBuilder extends
                GeneratedMessageLite.Builder<
                        Overlay, Overlay.OverlayBuilder> implements
                OverlayOrBuilder {
            private OverlayBuilder() {
                super(DEFAULT_INSTANCE);
            }

        }

        private static final Overlay DEFAULT_INSTANCE;
        static {
            // Builders and parsers start from this instance, and it is made immutable before any
            // of them can use it.
            DEFAULT_INSTANCE = new Overlay();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Overlay getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile unnamed.ProtoParser<Overlay> PARSER;

        public static unnamed.ProtoParser<Overlay> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface OverlayOrBuilder extends
            unnamed.MessageOrBuilder {
    }
}
