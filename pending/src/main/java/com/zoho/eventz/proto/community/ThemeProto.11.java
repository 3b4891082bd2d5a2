package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;
import com.zoho.eventz.proto.community.BackgroundProto.Background;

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

    public interface BasicColorSetOrBuilder extends
            MessageOrBuilder {

    }
    public interface BannerOrBuilder extends
            MessageOrBuilder {

    }

    public interface BannerSetOrBuilder extends
            MessageOrBuilder {

    }
    public interface ButtonSettingsOrBuilder extends
            MessageOrBuilder {

    }
    public interface ButtonOrBuilder extends
            MessageOrBuilder {

    }
    public interface FontOrBuilder extends
            MessageOrBuilder {

    }
    public  static final class Backgrounds extends
            GeneratedMessageLite<
                    Backgrounds, Backgrounds.BackgroundsBuilder> implements
            BackgroundsOrBuilder {
        private Backgrounds() {
        }
        /**
         * Presence bits: 0x1 marks defaultBg as set and 0x2 marks defaultMobileBg. The bit, not a
         * non-null field, decides what gets serialized.
         */
        private int bitField0_;
        public static final int DEFAULTBG_FIELD_NUMBER = 1;
        private Background defaultBg_;
        public final boolean hasDefaultBg() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * This never returns null. An unset field reads as the shared empty Background, so use
         * hasDefaultBg() to tell "unset" from "set to empty".
         */
        public final Background getDefaultBg() {
            return defaultBg_ == null ? Background.getDefaultInstance() : defaultBg_;
        }
        /**
         * A null value is rejected here. The presence bit must only ever accompany a non-null
         * field.
         */
        private void setDefaultBg(Background value) {
            if (value == null) {
                throw new NullPointerException();
            }
            defaultBg_ = value;
            bitField0_ |= 0x00000001;
        }
        private void setDefaultBg(
                Background.Builder builderForValue) {
            defaultBg_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }
        private void mergeDefaultBg(Background value) {
            // The value is merged only into a real existing value. When the field is null or still
            // the shared default, it is replaced outright, so the shared default instance is never
            // used as a merge base.
            if (defaultBg_ != null &&
                    defaultBg_ != Background.getDefaultInstance()) {
                defaultBg_ =
                        Background.newBuilder(defaultBg_).mergeFrom(value).buildPartial();
            } else {
                defaultBg_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        /**
         * The field and its bit are cleared together. If the bit were left set, writeTo would emit
         * the default Background.
         */
        private void clearDefaultBg() {  defaultBg_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int DEFAULTMOBILEBG_FIELD_NUMBER = 2;
        private Background defaultMobileBg_;
        public final boolean hasDefaultMobileBg() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public final Background getDefaultMobileBg() {
            return defaultMobileBg_ == null ? Background.getDefaultInstance() : defaultMobileBg_;
        }
        private void setDefaultMobileBg(Background value) {
            if (value == null) {
                throw new NullPointerException();
            }
            defaultMobileBg_ = value;
            bitField0_ |= 0x00000002;
        }
        private void setDefaultMobileBg(
                Background.Builder builderForValue) {
            defaultMobileBg_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }
        private void mergeDefaultMobileBg(Background value) {
            if (defaultMobileBg_ != null &&
                    defaultMobileBg_ != Background.getDefaultInstance()) {
                defaultMobileBg_ =
                        Background.newBuilder(defaultMobileBg_).mergeFrom(value).buildPartial();
            } else {
                defaultMobileBg_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearDefaultMobileBg() {  defaultMobileBg_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        @Override
        public final void writeTo(CodedWriter output)
                throws IOException {
            // Fields are written in ascending field-number order, followed by any unknown fields
            // kept from parsing. getSerializedSize must add up exactly the same parts.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getDefaultBg());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getDefaultMobileBg());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            // -1 means the size has not been computed yet. The cached value is only correct if no
            // field changes after the first call.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedWriter
                        .computeMessageSize(1, getDefaultBg());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedWriter
                        .computeMessageSize(2, getDefaultMobileBg());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Backgrounds parseFrom(
                ByteData data)
                throws ParseException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Backgrounds parseFrom(
                ByteData data,
                ExtensionRegistry extensionRegistry)
                throws ParseException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Backgrounds parseFrom(byte[] data)
                throws ParseException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Backgrounds parseFrom(
                byte[] data,
                ExtensionRegistry extensionRegistry)
                throws ParseException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Backgrounds parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Backgrounds parseFrom(
                InputStream input,
                ExtensionRegistry extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * These read a varint length prefix first, so several messages can share one stream.
         */
        public static Backgrounds parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Backgrounds parseDelimitedFrom(
                InputStream input,
                ExtensionRegistry extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Backgrounds parseFrom(
                CodedReader input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Backgrounds parseFrom(
                CodedReader input,
                ExtensionRegistry extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BackgroundsBuilder newBuilder() {
            return (BackgroundsBuilder) DEFAULT_INSTANCE.toBuilder();
        }
        public static BackgroundsBuilder newBuilder(Backgrounds prototype) {
            // The builder starts from the empty default, and the prototype is merged over it.
            return (BackgroundsBuilder) DEFAULT_INSTANCE.toBuilder()
                    .mergeFrom(prototype);
        }

        public static final class BackgroundsBuilder extends
                GeneratedMessageLite.Builder<
                        Backgrounds, BackgroundsBuilder> implements
                BackgroundsOrBuilder {
            private BackgroundsBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * -1 means not yet checked, 0 means a required field is missing somewhere, and 1 means
         * fully initialized.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Backgrounds();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    // The result is signalled by the return value: DEFAULT_INSTANCE for
                    // initialized and null for not.
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Only submessages that are present are checked. An absent field never makes
                    // this message uninitialized.
                    if (hasDefaultBg()) {
                        if (!getDefaultBg().isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (hasDefaultMobileBg()) {
                        if (!getDefaultMobileBg().isInitialized()) {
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
                    return new BackgroundsBuilder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Backgrounds other = (Backgrounds) arg1;
                    defaultBg_ = visitor.visitMessage(
                            defaultBg_, other.defaultBg_);
                    defaultMobileBg_ = visitor.visitMessage(
                            defaultMobileBg_, other.defaultMobileBg_);
                    // Presence bits are combined only when merging. Other visitors copy just the
                    // field values.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }

                    return this;
                }
                // After the loop ends, this case has no return of its own. It falls through to
                // GET_DEFAULT_INSTANCE and returns DEFAULT_INSTANCE.
                case MERGE_FROM_STREAM: {
                    CodedReader input = (CodedReader) arg0;
                    ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Tag 10 is field 1 (defaultBg), tag 18 is field 2 (defaultMobileBg).
                            switch (tag) {
                                // A tag of 0 means the input is exhausted.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unrecognized tags are kept as unknown fields so they are
                                    // written back out. A false result stops parsing.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // A tag is (field number << 3) | wire type, and wire type 2 marks
                                // a length-delimited message. So field 1 is 1 << 3 | 2 = 10, and
                                // field 2 is 2 << 3 | 2 = 18.
                                case 10: {
                                    Background.Builder subBuilder = null;
                                    // If the field occurs again in the same input, the new value
                                    // is merged into the earlier one rather than replacing it.
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = defaultBg_.toBuilder();
                                    }
                                    defaultBg_ = input.readMessage(Background.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(defaultBg_);
                                        defaultBg_ = (Background) subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 18: {
                                    Background.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = defaultMobileBg_.toBuilder();
                                    }
                                    defaultMobileBg_ = input.readMessage(Background.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(defaultMobileBg_);
                                        defaultMobileBg_ = (Background) subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                            }
                        } catch (ParseException e) {
                            // The partially filled message is attached to the exception so the
                            // caller can inspect what was read. The exception is wrapped because
                            // dynamicMethod declares no checked exceptions.
                            e.unfinishedMessage = this;
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // I/O failures are converted into ParseException so that callers see a
                            // single failure type.
                            ParseException exception = new ParseException(e.getMessage());
                            exception.unfinishedMessage = this;
                            throw new RuntimeException(exception);
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking creates the parser at most once. This relies on
                    // PARSER being volatile.
                    if (PARSER == null) {
                        synchronized (Backgrounds.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for method kinds that no case handles.
            throw new UnsupportedOperationException();
        }


        private static final Backgrounds DEFAULT_INSTANCE;
        static {
            // This is the shared empty message returned by getters and parse entry points. It is
            // made immutable so no caller can change it.
            DEFAULT_INSTANCE = new Backgrounds();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Backgrounds getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile ProtoParser<Backgrounds> PARSER;

        public static ProtoParser<Backgrounds> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface BackgroundsOrBuilder extends
            MessageOrBuilder {

    }

}
