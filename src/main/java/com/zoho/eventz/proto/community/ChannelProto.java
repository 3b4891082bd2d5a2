/*
 * Defines a Channel record as a protocol-buffers lite message, with nine numbered fields, its
 * builder and a two-value ChannelType enum. Each set field raises one bit in bitField0_, and
 * serialization, size counting and the required-field check all read those bits to decide which
 * fields exist. Callers build a message through ChannelBuilder, whose setters copy on write into
 * the private setters. Bytes come back in through the parseFrom family, which runs the
 * MERGE_FROM_STREAM loop in dynamicMethod. Every field except description must be set before a
 * message counts as initialized.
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
 * Holder class that groups the message, its builder interface and the type enum under one outer
 * name.
 */
public final class ChannelProto {

    /**
     * Shared type of the message and its builder; it declares no accessors of its own, so callers
     * reach fields through the concrete classes.
     */
    public interface ChannelOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Built messages are treated as immutable: all mutators are private and are reached only
     * through ChannelBuilder, which copies the instance before the first write after a build.
     */
    public static final class Channel extends
            GeneratedMessageLite<Channel, Channel.ChannelBuilder> implements
            ChannelOrBuilder {
        /**
         * Every string field starts as a non-null empty string, so string getters never return
         * null even when the field's has-bit is clear.
         */
        private Channel() {
            id_ = "";
            wmsChatId_ = "";
            createdBy_ = "";
            lastUpdatedBy_ = "";
            createdTime_ = "";
            lastUpdatedTime_ = "";
        }

        /**
         * One presence bit per field, by field number: id 0x1, name 0x2, description 0x4, type
         * 0x8, wmsChatId 0x10, createdBy 0x20, lastUpdatedBy 0x40, createdTime 0x80,
         * lastUpdatedTime 0x100; for example, id, name and type set gives 0x1|0x2|0x8 = 0xB.
         */
        private int bitField0_;
        public static final int ID_FIELD_NUMBER = 1;
        private String id_;

        /**
         * Presence is tracked apart from the value, so an id set to a zero-length string still
         * reports true here and is still written.
         */
        public final boolean hasId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public final String getId() {
            return id_;
        }

        /**
         * Encodes the string to UTF-8 on every call and returns a new ByteString each time;
         * nothing is cached.
         */
        public final ByteString getIdBytes() {
            return ByteString.copyFromUtf8(id_);
        }

        /**
         * A null argument throws before the bit or the field changes, so a failed call leaves the
         * message as it was.
         */
        private void setId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            id_ = value;
        }

        /**
         * Clears the bit and restores the value the default instance holds, so a cleared field
         * reads the same as one never set.
         */
        private void clearId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            id_ = getDefaultInstance().getId();
        }

        /**
         * Same as setId but decodes the given bytes as UTF-8 before storing the text.
         */
        private void setIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            id_ = value.toStringUtf8();
        }

        public static final int NAME_FIELD_NUMBER = 2;
        /**
         * Null means never set or cleared; the getter hides that by returning the LocalizedString
         * default instance.
         */
        private LocalizedStringProto.LocalizedString name_;

        public final boolean hasName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public final LocalizedStringProto.LocalizedString getName() {
            return name_ == null ? LocalizedStringProto.LocalizedString.getDefaultInstance() : name_;
        }

        /**
         * Replaces any earlier name outright; use mergeName to combine with an existing value
         * instead.
         */
        private void setName(LocalizedStringProto.LocalizedString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            name_ = value;

            bitField0_ |= 0x00000002;
        }

        /**
         * build() on the nested builder rejects a LocalizedString that is not initialized, so this
         * overload can throw where the message overload would not.
         */
        private void setName(
                LocalizedStringProto.LocalizedString.LocalizedStringBuilder builderForValue) {
            name_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }

        /**
         * When a real name is already present, the new value's set fields overwrite the old ones
         * field by field; when name_ is null or the default instance, the new value is taken as
         * is. buildPartial skips the required-field check, so an incomplete result is kept.
         */
        private void mergeName(LocalizedStringProto.LocalizedString value) {
            if (name_ != null &&
                    name_ !=
                            LocalizedStringProto.LocalizedString.getDefaultInstance()) {
                name_ =
                        LocalizedStringProto.LocalizedString.newBuilder(name_).mergeFrom(value)
                                .buildPartial();
            } else {
                name_ = value;
            }

            bitField0_ |= 0x00000002;
        }

        /**
         * Setting the field to null, not to the default instance, is what makes getName fall back
         * to the default.
         */
        private void clearName() {
            name_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int DESCRIPTION_FIELD_NUMBER = 3;
        /**
         * The only optional field: the initialization check in dynamicMethod accepts a message
         * without it.
         */
        private LocalizedStringProto.LocalizedString description_;

        public final boolean hasDescription() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public final LocalizedStringProto.LocalizedString getDescription() {
            // Returns the default instance when unset, so callers can read nested fields without a
            // null check.
            return description_ == null ? LocalizedStringProto.LocalizedString.getDefaultInstance() : description_;
        }

        private void setDescription(LocalizedStringProto.LocalizedString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            description_ = value;

            bitField0_ |= 0x00000004;
        }

        private void setDescription(
                LocalizedStringProto.LocalizedString.LocalizedStringBuilder builderForValue) {
            description_ = builderForValue.build();
            bitField0_ |= 0x00000004;
        }

        /**
         * Follows the same merge rule as mergeName: merge into a present non-default value,
         * otherwise take the new value as is.
         */
        private void mergeDescription(LocalizedStringProto.LocalizedString value) {
            if (description_ != null &&
                    description_ !=
                            LocalizedStringProto.LocalizedString.getDefaultInstance()) {
                description_ =
                        LocalizedStringProto.LocalizedString.newBuilder(description_).mergeFrom(value)
                                .buildPartial();
            } else {
                description_ = value;
            }

            bitField0_ |= 0x00000004;
        }

        /**
         * Clears both the reference and bit 0x4 so hasDescription and getDescription agree.
         */
        private void clearDescription() {
            description_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        public static final int TYPE_FIELD_NUMBER = 4;
        /**
         * Holds the raw wire number rather than the enum constant; 0 is both the starting value
         * and BUILT_IN's number.
         */
        private int type_;

        public final boolean hasType() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Maps the stored number back through forNumber, falling back to BUILT_IN for any number
         * it does not know; for example type_ 1 gives CUSTOM, type_ 0 gives BUILT_IN.
         */
        public final ChannelType getType() {
            ChannelType result = ChannelType.forNumber(type_);
            return result == null ? ChannelType.BUILT_IN : result;
        }

        /**
         * Stores only the enum's number, so getType rebuilds the constant on each read.
         */
        private void setType(ChannelType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            type_ = value.number;
        }

        /**
         * Resetting to 0 makes getType return BUILT_IN after a clear, the same as a message that
         * never had a type.
         */
        private void clearType() {
            bitField0_ = (bitField0_ & ~0x00000008);
            type_ = 0;
        }

        public static final int WMSCHATID_FIELD_NUMBER = 5;
        /**
         * The string fields numbered 5 to 9 follow the same set, clear and bytes pattern as id,
         * each with its own presence bit.
         */
        private String wmsChatId_;

        /**
         * Checks bit 0x10; the stored value alone cannot tell an unset field from one set to an
         * empty string.
         */
        public final boolean hasWmsChatId() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public final String getWmsChatId() {
            return wmsChatId_;
        }

        public final ByteString getWmsChatIdBytes() {
            return ByteString.copyFromUtf8(wmsChatId_);
        }

        private void setWmsChatId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The bit is raised before the store, but since the null check has already passed, the
            // two can't fall out of step.
            bitField0_ |= 0x00000010;
            wmsChatId_ = value;
        }

        private void clearWmsChatId() {
            bitField0_ = (bitField0_ & ~0x00000010);
            wmsChatId_ = getDefaultInstance().getWmsChatId();
        }

        private void setWmsChatIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            wmsChatId_ = value.toStringUtf8();
        }

        public static final int CREATEDBY_FIELD_NUMBER = 6;
        private String createdBy_;

        /**
         * Checks bit 0x20, the sixth presence bit.
         */
        public final boolean hasCreatedBy() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public final String getCreatedBy() {
            return createdBy_;
        }

        public final ByteString getCreatedByBytes() {
            return ByteString.copyFromUtf8(createdBy_);
        }

        private void setCreatedBy(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Raises bit 0x20 alongside the value so writeTo and the initialization check both see
            // the field.
            bitField0_ |= 0x00000020;
            createdBy_ = value;
        }

        private void clearCreatedBy() {
            bitField0_ = (bitField0_ & ~0x00000020);
            createdBy_ = getDefaultInstance().getCreatedBy();
        }

        private void setCreatedByBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            createdBy_ = value.toStringUtf8();
        }

        public static final int LASTUPDATEDBY_FIELD_NUMBER = 7;
        private String lastUpdatedBy_;

        /**
         * Checks bit 0x40, the seventh presence bit.
         */
        public final boolean hasLastUpdatedBy() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public final String getLastUpdatedBy() {
            return lastUpdatedBy_;
        }

        public final ByteString getLastUpdatedByBytes() {
            return ByteString.copyFromUtf8(lastUpdatedBy_);
        }

        private void setLastUpdatedBy(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            lastUpdatedBy_ = value;
        }

        /**
         * Clears bit 0x40 and restores the default instance's value.
         */
        private void clearLastUpdatedBy() {
            bitField0_ = (bitField0_ & ~0x00000040);
            lastUpdatedBy_ = getDefaultInstance().getLastUpdatedBy();
        }

        private void setLastUpdatedByBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            lastUpdatedBy_ = value.toStringUtf8();
        }

        public static final int CREATEDTIME_FIELD_NUMBER = 8;
        private String createdTime_;

        /**
         * Checks bit 0x80, the eighth presence bit.
         */
        public final boolean hasCreatedTime() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        public final String getCreatedTime() {
            return createdTime_;
        }

        public final ByteString getCreatedTimeBytes() {
            return ByteString.copyFromUtf8(createdTime_);
        }

        private void setCreatedTime(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            createdTime_ = value;
        }

        /**
         * Clears bit 0x80 and restores the default instance's value.
         */
        private void clearCreatedTime() {
            bitField0_ = (bitField0_ & ~0x00000080);
            createdTime_ = getDefaultInstance().getCreatedTime();
        }

        private void setCreatedTimeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            createdTime_ = value.toStringUtf8();
        }

        public static final int LASTUPDATEDTIME_FIELD_NUMBER = 9;
        private String lastUpdatedTime_;

        /**
         * Checks bit 0x100, the ninth and highest bit in use.
         */
        public final boolean hasLastUpdatedTime() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        public final String getLastUpdatedTime() {
            return lastUpdatedTime_;
        }

        public final ByteString getLastUpdatedTimeBytes() {
            return ByteString.copyFromUtf8(lastUpdatedTime_);
        }

        private void setLastUpdatedTime(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000100;
            lastUpdatedTime_ = value;
        }

        /**
         * Clears bit 0x100 and restores the default instance's value.
         */
        private void clearLastUpdatedTime() {
            bitField0_ = (bitField0_ & ~0x00000100);
            lastUpdatedTime_ = getDefaultInstance().getLastUpdatedTime();
        }

        private void setLastUpdatedTimeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000100;
            lastUpdatedTime_ = value.toStringUtf8();
        }

        /**
         * Writes only fields whose bit is set, in ascending field-number order, so a field that
         * was never set costs no bytes at all.
         */
        @java.lang.Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getId());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getName());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, getDescription());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // Writes the raw number, which by construction is always one that ChannelType
                // recognizes, since unrecognized numbers never reach type_.
                output.writeEnum(4, type_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeString(5, getWmsChatId());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeString(6, getCreatedBy());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeString(7, getLastUpdatedBy());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeString(8, getCreatedTime());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeString(9, getLastUpdatedTime());
            }
            // Writes back any fields kept from parsing that this class did not recognize,
            // including out-of-range type numbers, so a parse-and-write round trip keeps them.
            unknownFields.writeTo(output);
        }

        /**
         * The result is cached after the first call; this relies on the message not changing
         * afterwards, which the copy-on-write builder provides.
         */
        @java.lang.Override
        public final int getSerializedSize() {
            // A value of -1 means not yet computed.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Counts tag, length prefix and UTF-8 bytes; for example, an id of three ASCII
                // characters costs 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
                size += CodedOutputStream.computeStringSize(1, getId());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeMessageSize(2, getName());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeMessageSize(3, getDescription());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // Counts the varint-encoded raw number plus its tag byte; both numbers ChannelType
                // accepts fit in one byte, giving 2 bytes.
                size += CodedOutputStream.computeEnumSize(4, type_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeStringSize(5, getWmsChatId());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeStringSize(6, getCreatedBy());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeStringSize(7, getLastUpdatedBy());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeStringSize(8, getCreatedTime());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream.computeStringSize(9, getLastUpdatedTime());
            }
            // Unknown fields must be counted here too, or the size would disagree with what
            // writeTo emits.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the template to copy
         * and fill; the library then checks required fields, so input missing any of the eight
         * required fields fails with an InvalidProtocolBufferException.
         */
        public static Channel parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Channel parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        public static Channel parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Channel parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        public static Channel parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Channel parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can sit one after another in the same stream.
         */
        public static Channel parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Channel parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Accepts an already-open CodedInputStream, letting callers control limits and reuse the
         * stream across messages.
         */
        public static Channel parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Channel parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        /**
         * Starts from the default instance, so every field begins unset.
         */
        public static ChannelBuilder newBuilder() {
            return (ChannelBuilder)
                    DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies every field that is set in prototype into a fresh builder; the prototype itself
         * is not changed.
         */
        public static ChannelBuilder newBuilder(Channel prototype) {
            return (ChannelBuilder) ((ChannelBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Cached outcome of the initialization check: -1 not yet known, 0 missing something, 1
         * complete.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Single entry point the library calls for every per-type operation; the method argument
         * picks the case and arg0 and arg1 carry that operation's inputs.
         */
        @java.lang.Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // A fresh mutable instance, separate from DEFAULT_INSTANCE, used as the target
                    // when parsing or copying.
                    return new Channel();
                }
                case IS_INITIALIZED: {
                    // A non-null result means the message is initialized.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }

                    // The caller decides whether the outcome may be cached; when false, the check
                    // runs again next time.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Required fields are checked in field-number order and the first missing one
                    // stops the check; description is skipped here.
                    if (!hasId()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasName()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasType()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasWmsChatId()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasCreatedBy()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasLastUpdatedBy()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasCreatedTime()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasLastUpdatedTime()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // The name must also satisfy the required fields of its own type, not just be
                    // present.
                    if (!getName().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // The optional description is only checked when present; an absent one passes.
                    if (hasDescription() && !getDescription().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                // Returns without changing anything: with no list or map fields, the message has
                // nothing extra to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new ChannelBuilder();
                }
                // Combines this message with other field by field, with the visitor deciding the
                // rule, such as merging or comparing.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor =
                            (GeneratedMessageLite.Visitor) arg0;
                    Channel other = (Channel) arg1;
                    id_ = visitor.visitString(hasId(), id_,
                            other.hasId(), other.id_);
                    // Nested messages go through visitMessage, which for a merge combines the two
                    // values rather than replacing one with the other.
                    name_ = visitor.visitMessage(name_, other.name_);
                    description_ = visitor.visitMessage(description_, other.description_);
                    type_ = visitor.visitInt(hasType(), type_,
                            other.hasType(), other.type_);
                    wmsChatId_ = visitor.visitString(hasWmsChatId(), wmsChatId_,
                            other.hasWmsChatId(), other.wmsChatId_);
                    createdBy_ = visitor.visitString(hasCreatedBy(), createdBy_,
                            other.hasCreatedBy(), other.createdBy_);
                    lastUpdatedBy_ = visitor.visitString(hasLastUpdatedBy(), lastUpdatedBy_,
                            other.hasLastUpdatedBy(), other.lastUpdatedBy_);
                    createdTime_ = visitor.visitString(hasCreatedTime(), createdTime_,
                            other.hasCreatedTime(), other.createdTime_);
                    lastUpdatedTime_ = visitor.visitString(hasLastUpdatedTime(), lastUpdatedTime_,
                            other.hasLastUpdatedTime(), other.lastUpdatedTime_);
                    // Only a merge should widen the presence bits: after it, a field counts as set
                    // if it was set on either side; other visitors leave the bits alone.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input =
                            (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag packs field number and wire type as number*8 + type; for
                            // example 10 is field 1 with type 2 (length-delimited), and 32 is
                            // field 4 with type 0 (varint).
                            int tag = input.readTag();
                            switch (tag) {
                                // A zero tag marks the end of input, which ends the loop normally.
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000001;
                                    id_ = s;
                                    break;
                                }
                                case 18: {
                                    LocalizedStringProto.LocalizedString.LocalizedStringBuilder subBuilder = null;
                                    // If name already appeared earlier in the input, the new
                                    // occurrence is merged into it rather than replacing it, so a
                                    // repeated field 2 builds up one value.
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = name_.toBuilder();
                                    }
                                    name_ = input.readMessage(LocalizedStringProto.LocalizedString.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(name_);
                                        name_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                                case 26: {
                                    LocalizedStringProto.LocalizedString.LocalizedStringBuilder subBuilder = null;
                                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                        subBuilder = description_.toBuilder();
                                    }
                                    description_ = input.readMessage(LocalizedStringProto.LocalizedString.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(description_);
                                        description_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000004;
                                    break;
                                }
                                // Tag 32 is field 4 as a varint.
                                case 32: {
                                    int rawValue = input.readEnum();
                                    // An unrecognized number, such as 7, goes to the unknown
                                    // fields with bit 0x8 left clear, so hasType stays false but
                                    // writeTo still emits the number.
                                    if (ChannelType.forNumber(rawValue) == null) {
                                        super.mergeVarintField(4, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000008;
                                        type_ = rawValue;
                                    }
                                    break;
                                }
                                case 42: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000010;
                                    wmsChatId_ = s;
                                    break;
                                }
                                case 50: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000020;
                                    createdBy_ = s;
                                    break;
                                }
                                case 58: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000040;
                                    lastUpdatedBy_ = s;
                                    break;
                                }
                                case 66: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000080;
                                    createdTime_ = s;
                                    break;
                                }
                                case 74: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000100;
                                    lastUpdatedTime_ = s;
                                    break;
                                }
                                default: {
                                    // The library returns false when it meets an end-group tag,
                                    // which ends this message's parse.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly filled message so the caller can see what was
                            // read; the wrap in RuntimeException is needed because dynamicMethod
                            // declares no checked exceptions.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // I/O failures become a InvalidProtocolBufferException that carries only the original
                            // message text, and are then wrapped the same way.
                            InvalidProtocolBufferException error =
                                    new InvalidProtocolBufferException(
                                            e.getMessage());
                            error.setUnfinishedMessage(
                                    this);
                            throw new RuntimeException(error);
                        }
                    }
                    // Falls through: a finished parse returns the default instance.
                }
                // Also the result of a completed MERGE_FROM_STREAM, reached by falling through
                // from that case.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation: the volatile PARSER field lets threads skip
                    // the lock once it is set, and the second read inside the lock stops two
                    // threads from each creating a parser.
                    Parser<Channel> parser = PARSER;
                    if (parser == null) {
                        synchronized (Channel.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Channel>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            // Reached for any operation this switch does not handle.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared empty template: builders start from it, parsers copy it, and getters compare
         * against it.
         */
        private static final Channel DEFAULT_INSTANCE;

        static {
            // Built once at class load and frozen before publication, so every field on it stays
            // unset.
            Channel defaultInstance = new Channel();
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }

        public static Channel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Set lazily through GET_PARSER; volatile so a parser created by one thread is seen whole
         * by others.
         */
        private static volatile Parser<Channel> PARSER;

        /**
         * Goes through the default instance so the lazy creation in GET_PARSER is the only place a
         * parser is built.
         */
        public static Parser<Channel> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Mutable front end for Channel; each setter updates the wrapped instance and returns this
         * so calls can be chained.
         */
        public static final class ChannelBuilder extends
                GeneratedMessageLite.Builder<Channel, ChannelBuilder> implements
                ChannelOrBuilder {
            /**
             * Wraps the default instance until the first write.
             */
            private ChannelBuilder() {
                super(DEFAULT_INSTANCE);
            }


            public final ChannelBuilder setId(
                    String value) {
                // Must run before the write: it swaps in a private copy if the current instance
                // was already handed out by build, so that earlier result is not changed.
                copyOnWrite();
                ((Channel) instance).setId(value);
                return this;
            }


            /**
             * Takes a LocalizedString builder and builds it immediately; later changes to that
             * builder do not reach this message.
             */
            public final ChannelBuilder setName(
                    LocalizedStringProto.LocalizedString.LocalizedStringBuilder builderForValue) {
                copyOnWrite();
                ((Channel) instance).setName(builderForValue);
                return this;
            }


            public final ChannelBuilder setDescription(
                    LocalizedStringProto.LocalizedString.LocalizedStringBuilder builderForValue) {
                copyOnWrite();
                ((Channel) instance).setDescription(builderForValue);
                return this;
            }


            /**
             * A null value throws NullPointerException from the message's private setter after the
             * copy has been made.
             */
            public final ChannelBuilder setType(
                    ChannelType value) {
                copyOnWrite();
                ((Channel) instance).setType(value);
                return this;
            }


            public final ChannelBuilder setWmsChatId(
                    String value) {
                copyOnWrite();
                ((Channel) instance).setWmsChatId(value);
                return this;
            }


            public final ChannelBuilder setCreatedBy(
                    String value) {
                copyOnWrite();
                ((Channel) instance).setCreatedBy(value);
                return this;
            }


            public final ChannelBuilder setLastUpdatedBy(
                    String value) {
                copyOnWrite();
                ((Channel) instance).setLastUpdatedBy(value);
                return this;
            }


            public final ChannelBuilder setCreatedTime(
                    String value) {
                copyOnWrite();
                ((Channel) instance).setCreatedTime(value);
                return this;
            }


            public final ChannelBuilder setLastUpdatedTime(
                    String value) {
                copyOnWrite();
                ((Channel) instance).setLastUpdatedTime(value);
                return this;
            }

        }

        /**
         * Wire numbers 0 and 1 are the only ones recognized; any other number read from input is
         * treated as unknown.
         */
        public enum ChannelType implements Internal.EnumLite {
            BUILT_IN(0),
            CUSTOM(1),
            ;

            /**
             * The value written to and read from the wire for this constant.
             */
            final int number;

            @Override
            public final int getNumber() {
                return number;
            }

            /**
             * Returns null instead of throwing for unmatched numbers, which lets callers, such as
             * getType and the parse loop, pick their own fallback.
             */
            public static ChannelType forNumber(int value) {
                switch (value) {
                    case 0:
                        return BUILT_IN;
                    case 1:
                        return CUSTOM;
                    default:
                        return null;
                }
            }

            /**
             * Number-to-constant lookup in the library's map form; it returns whatever forNumber
             * gives, null included.
             */
            private static final Internal.EnumLiteMap<ChannelType>
                    internalValueMap =
                    new Internal.EnumLiteMap<ChannelType>() {
                        @Override
                        public final ChannelType findValueByNumber(
                                int number) {
                            return ChannelType.forNumber(number);
                        }

                    };


            /**
             * Each constant is created with its fixed wire number.
             */
            ChannelType(int value) {
                this.number = value;
            }
        }

    }

}
