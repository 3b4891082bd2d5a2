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

    public interface BannerOrBuilder extends MessageOrBuilder {
    }

    public interface BackgroundsOrBuilder extends MessageOrBuilder {
    }

    public interface ThemeVariationOrBuilder extends MessageOrBuilder {
    }

    /**
     * Message holding one optional ButtonSettings as field 1. Instances are built only through
     * Builder or the static parse methods, because every mutator is private.
     */
    public static final class ThemeDefaults extends GeneratedMessageLite<ThemeDefaults, ThemeDefaults.Builder> implements ThemeDefaultsOrBuilder {
        private static final ThemeDefaults DEFAULT_INSTANCE = new ThemeDefaults();
        public static final int BUTTONSETTINGS_FIELD_NUMBER = 1;
        private static volatile ProtoParser<ThemeDefaults> PARSER;
        /**
         * Presence bits. Bit 1 marks buttonSettings_ as set, and it stays independent of whether
         * the reference is null.
         */
        private int bitField0_;
        private ButtonSettings buttonSettings_;

        public static final class Builder extends GeneratedMessageLite.Builder<ThemeDefaults, Builder> implements ThemeDefaultsOrBuilder {
            private Builder() {
                super(ThemeDefaults.DEFAULT_INSTANCE);
            }
        }

        private ThemeDefaults() {
        }

        public final boolean hasButtonSettings() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Never returns null. When the field is unset, the shared default ButtonSettings is
         * returned, so check hasButtonSettings() to tell unset from empty.
         */
        public final ButtonSettings getButtonSettings() {
            ButtonSettings buttonSettings = this.buttonSettings_;
            return buttonSettings == null ? ButtonSettings.getDefaultInstance() : buttonSettings;
        }

        private void setButtonSettings(ButtonSettings buttonSettings) {
            if (buttonSettings != null) {
                this.buttonSettings_ = buttonSettings;
                this.bitField0_ |= 1;
                return;
            }
            throw new NullPointerException();
        }

        private void setButtonSettings(ButtonSettings.Builder buttonSettingsBuilder) {
            this.buttonSettings_ = (ButtonSettings) buttonSettingsBuilder.build();
            this.bitField0_ |= 1;
        }

        private void mergeButtonSettings(ButtonSettings buttonSettings) {
            ButtonSettings buttonSettings2 = this.buttonSettings_;
            // When nothing or only the shared default is held, the incoming message is adopted as
            // is. Otherwise the two are merged field by field, with the incoming values winning.
            if (buttonSettings2 == null || buttonSettings2 == ButtonSettings.getDefaultInstance()) {
                this.buttonSettings_ = buttonSettings;
            } else {
                // buildPartial skips the initialization check, so a merge never fails on missing
                // required fields.
                this.buttonSettings_ = (ButtonSettings) ((ButtonSettings.Builder) ButtonSettings.newBuilder(this.buttonSettings_).mergeFrom(buttonSettings)).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void clearButtonSettings() {
            this.buttonSettings_ = null;
            // -2 is all ones except bit 1, so only this field's presence bit is cleared.
            this.bitField0_ &= -2;
        }

        @Override
        public final void writeTo(CodedWriter codedWriter) throws IOException {
            // Field 1 is written only when marked present. Unknown fields are written afterwards
            // so that data from newer schemas survives a round trip.
            if ((this.bitField0_ & 1) == 1) {
                codedWriter.writeMessage(1, getButtonSettings());
            }
            this.unknownFields.writeTo(codedWriter);
        }

        @Override
        public final int getSerializedSize() {
            // -1 means the size is not yet computed. Caching is valid only because a built message
            // no longer changes.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                i2 = 0 + CodedWriter.computeMessageSize(1, getButtonSettings());
            }
            int d = i2 + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = d;
            return d;
        }

        public static ThemeDefaults parseFrom(ByteData byteData) throws ParseException {
            return (ThemeDefaults) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteData);
        }

        public static ThemeDefaults parseFrom(ByteData byteData, ExtensionRegistry extensionRegistry) throws ParseException {
            return (ThemeDefaults) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteData, extensionRegistry);
        }

        public static ThemeDefaults parseFrom(byte[] bArr) throws ParseException {
            return (ThemeDefaults) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static ThemeDefaults parseFrom(byte[] bArr, ExtensionRegistry extensionRegistry) throws ParseException {
            return (ThemeDefaults) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static ThemeDefaults parseFrom(InputStream inputStream) throws IOException {
            return (ThemeDefaults) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ThemeDefaults parseFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) throws IOException {
            return (ThemeDefaults) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static ThemeDefaults parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (ThemeDefaults) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ThemeDefaults parseDelimitedFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) throws IOException {
            return (ThemeDefaults) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static ThemeDefaults parseFrom(CodedReader codedReader) throws IOException {
            return (ThemeDefaults) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedReader);
        }

        public static ThemeDefaults parseFrom(CodedReader codedReader, ExtensionRegistry extensionRegistry) throws IOException {
            return (ThemeDefaults) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedReader, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the empty default and merges the argument in. The result is a copy that can
         * be edited, never the argument itself.
         */
        public static Builder newBuilder(ThemeDefaults themeDefaults) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(themeDefaults);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ThemeDefaults();
                // Always returns a non-null result, because no field here can make the message
                // uninitialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing to freeze, since there are no repeated or map fields.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                    ThemeDefaults themeDefaults = (ThemeDefaults) obj2;
                    this.buttonSettings_ = visitor.visitMessage(this.buttonSettings_, themeDefaults.buttonSettings_);
                    // Presence bits are combined only when merging. Other visitors copy values but
                    // leave bitField0_ alone.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= themeDefaults.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedReader codedReader = (CodedReader) obj;
                    ExtensionRegistry extensionRegistry = (ExtensionRegistry) obj2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = codedReader.readTag();
                            // Tag 0 means end of input.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                ButtonSettings.Builder buttonSettingsBuilder = null;
                                // A repeated occurrence of field 1 is merged into the value read
                                // earlier rather than replacing it, as the protobuf wire format
                                // requires.
                                if ((this.bitField0_ & 1) == 1) {
                                    buttonSettingsBuilder = this.buttonSettings_.toBuilder();
                                }
                                this.buttonSettings_ = (ButtonSettings) codedReader.readMessage(ButtonSettings.parser(), extensionRegistry);
                                if (buttonSettingsBuilder != null) {
                                    buttonSettingsBuilder.mergeFrom(this.buttonSettings_);
                                    this.buttonSettings_ = (ButtonSettings) buttonSettingsBuilder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                            } else if (!parseUnknownField(tag, codedReader)) {
                                done = true;
                            }
                        } catch (ParseException e) {
                            // The partly filled message is attached so callers can inspect what
                            // was read before the failure.
                            e.unfinishedMessage = this;
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            // Plain I/O errors are rewrapped as ParseException so callers see one
                            // failure type carrying the partial message.
                            ParseException parseException = new ParseException(e2.getMessage());
                            parseException.unfinishedMessage = this;
                            throw new RuntimeException(parseException);
                        }
                    }
                    break;
                // Falls through to the shared return of DEFAULT_INSTANCE below, as
                // MERGE_FROM_STREAM does.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking. It relies on PARSER being volatile so another thread
                    // never sees a half-built parser.
                    if (PARSER == null) {
                        synchronized (ThemeDefaults.class) {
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

        public static ThemeDefaults getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ProtoParser<ThemeDefaults> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Must run after DEFAULT_INSTANCE is assigned above. It freezes the shared default so
            // that no caller can change it.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    public interface ThemeDefaultsOrBuilder extends MessageOrBuilder {
    }

    /**
     * Message with fourteen optional fields. The *_FIELD_NUMBER constants are wire numbers, not
     * declaration order, and changing one breaks reading of existing data.
     */
    public static final class ThemeVariation extends GeneratedMessageLite<ThemeVariation, ThemeVariation.Builder> implements ThemeVariationOrBuilder {
        public static final int ALTERNATIVESECTIONBACKGROUND_FIELD_NUMBER = 13;
        public static final int ALTERNATIVESECTIONTITLECOLOR_FIELD_NUMBER = 5;
        public static final int BANNEROVERLAY_FIELD_NUMBER = 9;
        public static final int BANNERTITLECOLOR_FIELD_NUMBER = 6;
        public static final int BUTTONCOLORS_FIELD_NUMBER = 8;
        public static final int CODE_FIELD_NUMBER = 2;
        public static final int DEFAULTSECTIONBACKGROUND_FIELD_NUMBER = 12;
        public static final int DEFAULTSECTIONTITLECOLOR_FIELD_NUMBER = 4;
        private static final ThemeVariation DEFAULT_INSTANCE = new ThemeVariation();
        public static final int HIDDEN_FIELD_NUMBER = 14;
        public static final int INNERBANNEROVERLAY_FIELD_NUMBER = 10;
        public static final int INNERBANNERTITLECOLOR_FIELD_NUMBER = 7;
        public static final int MENUCOLORS_FIELD_NUMBER = 11;
        public static final int NAME_FIELD_NUMBER = 3;
        private static volatile ProtoParser<ThemeVariation> PARSER = null;
        public static final int PREVIEWCOLOR_FIELD_NUMBER = 1;
        private Backgrounds alternativeSectionBackground_;
        private ColorProto.Color alternativeSectionTitleColor_;
        private Overlay bannerOverlay_;
        private ColorProto.Color bannerTitleColor_;
        /**
         * Presence bits assigned so far: 1 = previewColor_, 2 = code_, 4 = name_, 8 =
         * defaultSectionTitleColor_.
         */
        private int bitField0_;
        private ButtonColors buttonColors_;
        private Backgrounds defaultSectionBackground_;
        private ColorProto.Color defaultSectionTitleColor_;
        private boolean hidden_;
        private Overlay innerBannerOverlay_;
        private ColorProto.Color innerBannerTitleColor_;
        private MenuColors menuColors_;
        /**
         * -1 = not yet computed.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Strings start non-null, so getCode() and getName() never return null even when unset.
         */
        private String code_ = "";
        private String name_ = "";
        private ColorProto.Color previewColor_;

        public static final class Builder extends GeneratedMessageLite.Builder<ThemeVariation, Builder> implements ThemeVariationOrBuilder {
            private Builder() {
                super(ThemeVariation.DEFAULT_INSTANCE);
            }
        }

        private ThemeVariation() {
        }

        public final boolean hasPreviewColor() {
            return (this.bitField0_ & 1) == 1;
        }

        public final ColorProto.Color getPreviewColor() {
            ColorProto.Color color = this.previewColor_;
            return color == null ? ColorProto.Color.getDefaultInstance() : color;
        }

        private void setPreviewColor(ColorProto.Color color) {
            if (color != null) {
                this.previewColor_ = color;
                this.bitField0_ |= 1;
                return;
            }
            throw new NullPointerException();
        }

        private void setPreviewColor(ColorProto.Color.Builder builder) {
            this.previewColor_ = (ColorProto.Color) builder.build();
            this.bitField0_ |= 1;
        }

        private void mergePreviewColor(ColorProto.Color color) {
            ColorProto.Color color2 = this.previewColor_;
            if (color2 == null || color2 == ColorProto.Color.getDefaultInstance()) {
                this.previewColor_ = color;
            } else {
                this.previewColor_ = (ColorProto.Color) ((ColorProto.Color.Builder) ColorProto.Color.newBuilder(this.previewColor_).mergeFrom(color)).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void clearPreviewColor() {
            this.previewColor_ = null;
            this.bitField0_ &= -2;
        }

        public final boolean hasCode() {
            // Presence is tracked apart from the value, so a code explicitly set to an empty
            // string still reports true here.
            return (this.bitField0_ & 2) == 2;
        }

        public final String getCode() {
            return this.code_;
        }

        /**
         * Encodes to UTF-8 anew on every call. Cache the result if it is needed repeatedly.
         */
        public final ByteData getCodeBytes() {
            return ByteData.copyFromUtf8(this.code_);
        }

        private void setCode(String str) {
            if (str != null) {
                this.bitField0_ |= 2;
                this.code_ = str;
                return;
            }
            throw new NullPointerException();
        }

        private void clearCode() {
            // -3 clears only bit 2. The value is reset to the default instance's, keeping code_
            // non-null.
            this.bitField0_ &= -3;
            this.code_ = getDefaultInstance().getCode();
        }

        private void setCodeBytes(ByteData byteData) {
            if (byteData != null) {
                this.bitField0_ |= 2;
                // Bytes are decoded as UTF-8 before storing, so the field always holds a String.
                this.code_ = byteData.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public final boolean hasName() {
            return (this.bitField0_ & 4) == 4;
        }

        public final String getName() {
            return this.name_;
        }

        public final ByteData getNameBytes() {
            return ByteData.copyFromUtf8(this.name_);
        }

        private void setName(String str) {
            if (str != null) {
                this.bitField0_ |= 4;
                this.name_ = str;
                return;
            }
            throw new NullPointerException();
        }

        private void clearName() {
            // -5 clears only bit 4. The value is reset from the default instance, keeping name_
            // non-null.
            this.bitField0_ &= -5;
            this.name_ = getDefaultInstance().getName();
        }

        private void setNameBytes(ByteData byteData) {
            if (byteData != null) {
                this.bitField0_ |= 4;
                this.name_ = byteData.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public final boolean hasDefaultSectionTitleColor() {
            return (this.bitField0_ & 8) == 8;
        }

        public final ColorProto.Color getDefaultSectionTitleColor() {
            ColorProto.Color color = this.defaultSectionTitleColor_;
            return color == null ? ColorProto.Color.getDefaultInstance() : color;
        }

        private void setDefaultSectionTitleColor(ColorProto.Color color) {
            if (color != null) {
                this.defaultSectionTitleColor_ = color;
                this.bitField0_ |= 8;
                return;
            }
            throw new NullPointerException();
        }

        private void setDefaultSectionTitleColor(ColorProto.Color.Builder builder) {
            // build() checks initialization, unlike the buildPartial() used when merging.
            this.defaultSectionTitleColor_ = (ColorProto.Color) builder.build();
            this.bitField0_ |= 8;
        }
    }
}
