package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.ByteData;
import unnamed.CodedReader;
import unnamed.CodedWriter;
import unnamed.ExtensionRegistry;
import unnamed.MessageOrBuilder;
import unnamed.ParseException;
import unnamed.ProtoList;
import unnamed.ProtoParser;

public final class ElementsProto {

    public interface ElementOrBuilder extends MessageOrBuilder {
    }

    public static final class Element extends com.google.protobuf.GeneratedMessageLite<Element, Element.ElementBuilder>
            implements ElementOrBuilder {
        private static volatile ProtoParser<Element> PARSER;
        private static final Element DEFAULT_INSTANCE = new Element();
        private int bitField0_;
        private byte memoizedIsInitialized = -1;

        public static final class ElementBuilder extends GeneratedMessageLite.Builder<Element, Element.ElementBuilder>
                implements ElementOrBuilder {
            private ElementBuilder() {
                super(Element.DEFAULT_INSTANCE);
            }

            public final Element.ElementBuilder setId(java.lang.String value) {
                b();
                ((Element) a).setId(value);
                return this;
            }

            public final Element.ElementBuilder setText(Text.TextBuilder builderForValue) {
                b();
                ((Element) a).setText(builderForValue);
                return this;
            }

            public final Element.ElementBuilder setWidget(Widget.WidgetBuilder builderForValue) {
                b();
                ((Element) a).setWidget(builderForValue);
                return this;
            }
        }

        public enum ElementOneofCase
                implements ProtoList.EnumLite {
            TEXT(2),
            LINK(3),
            IMAGE(4),
            WIDGET(5),
            CONFIGURABLEWIDGET(6),
            /**
             * 0 means no member of the oneof is set. The other values equal the member field
             * numbers.
             */
            ELEMENTONEOF_NOT_SET(0);

            private final int value;

            ElementOneofCase(int value) {
                this.value = value;
            }

            /**
             * Returns null for any number other than 0 and 2–6, so callers must handle null.
             */
            public static ElementOneofCase forNumber(int value) {
                return switch (value) {
                    case 2 -> TEXT;
                    case 3 -> LINK;
                    case 4 -> IMAGE;
                    case 5 -> WIDGET;
                    case 6 -> CONFIGURABLEWIDGET;
                    case 0 -> ELEMENTONEOF_NOT_SET;
                    default -> null;
                };
            }

            @Override
            public final int getNumber() {
                return value;
            }
        }

        public interface ConfigurableWidgetOrBuilder extends MessageOrBuilder {
        }

        public interface LinkOrBuilder extends MessageOrBuilder {
        }

        public static final class ConfigurableWidget
                extends com.google.protobuf.GeneratedMessageLite<ConfigurableWidget, ConfigurableWidget.ConfigurableWidgetBuilder>
                implements ConfigurableWidgetOrBuilder {
            private static volatile ProtoParser<ConfigurableWidget> PARSER;
            private static final ConfigurableWidget DEFAULT_INSTANCE = new ConfigurableWidget();
            private int bitField0_;
            private byte memoizedIsInitialized = -1;

            public static final class ConfigurableWidgetBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ConfigurableWidget, ConfigurableWidget.ConfigurableWidgetBuilder>
                    implements ConfigurableWidgetOrBuilder {
                private ConfigurableWidgetBuilder() {
                    super(ConfigurableWidget.DEFAULT_INSTANCE);
                }
            }

            public interface ConfigurableWidgetDataOrBuilder extends MessageOrBuilder {
            }

            public interface ConfigurableWidgetImageOrBuilder extends MessageOrBuilder {
            }

            public interface LayoutOrBuilder extends MessageOrBuilder {
            }

            public interface SortedSpeakerListOrBuilder extends MessageOrBuilder {
            }

            public interface ItemOrBuilder extends MessageOrBuilder {
            }

            public interface AlbumOrBuilder extends MessageOrBuilder {
            }

            public static final class Album
                    extends com.google.protobuf.GeneratedMessageLite<Album, Album.AlbumBuilder>
                    implements AlbumOrBuilder {

                public static final class AlbumBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Album, Album.AlbumBuilder>
                        implements AlbumOrBuilder {
                    private AlbumBuilder() {
                        super(Album.DEFAULT_INSTANCE);
                    }
                }

                /**
                 * Assigned in the static block below, which also makes it immutable. The builders
                 * and parseFrom methods all start from this instance.
                 */
                private static final Album DEFAULT_INSTANCE;

                /**
                 * These numbers are the ones encoded into the tags read and written below.
                 */
                public static final int ALBUMID_FIELD_NUMBER = 1;
                public static final int NAME_FIELD_NUMBER = 2;
                public static final int DESCRIPTION_FIELD_NUMBER = 3;

                /**
                 * Has-bits: 0x1 albumId, 0x2 name, 0x4 description. A field counts as present only
                 * when its bit is set, whatever the field holds.
                 */
                private int bitField0_;
                private java.lang.String albumId_;
                private LocalizedStringProto.LocalizedString name_;
                private LocalizedStringProto.LocalizedString description_;
                /**
                 * -1 unknown, 0 not initialized, 1 initialized. Written only by IS_INITIALIZED.
                 */
                private byte memoizedIsInitialized = -1;

                private Album() {
                    // Starts non-null so getAlbumId never returns null on a fresh message.
                    // hasAlbumId still stays false.
                    albumId_ = "";
                }

                public final boolean hasAlbumId() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                public final java.lang.String getAlbumId() {
                    return albumId_;
                }

                public final ByteData getAlbumIdBytes() {
                    return ByteData.fromString(albumId_);
                }

                private void setAlbumId(java.lang.String value) {
                    if (value == null) {
                        throw new java.lang.NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    albumId_ = value;
                }

                private void clearAlbumId() {
                    bitField0_ &= ~0x00000001;
                    // Restores the default instance's value and clears the bit, so the field is no
                    // longer written.
                    albumId_ = getDefaultInstance().getAlbumId();
                }

                private void setAlbumIdBytes(ByteData value) {
                    if (value == null) {
                        throw new java.lang.NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    albumId_ = value.asString();
                }

                public final boolean hasName() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                }

                public final LocalizedStringProto.LocalizedString getName() {
                    // Callers never get null. An absent name reads as the LocalizedString default
                    // instance, so use hasName to tell absent from empty.
                    return name_ == null ? LocalizedStringProto.LocalizedString.getDefaultInstance() : name_;
                }

                private void setName(LocalizedStringProto.LocalizedString value) {
                    if (value == null) {
                        throw new java.lang.NullPointerException();
                    }
                    name_ = value;
                    bitField0_ |= 0x00000002;
                }

                private void setName(LocalizedStringProto.LocalizedString.LocalizedStringBuilder builderForValue) {
                    name_ = builderForValue.d();
                    bitField0_ |= 0x00000002;
                }

                /**
                 * An existing non-default name is merged field by field with value. Otherwise
                 * value simply replaces it. Either way the field becomes present.
                 */
                private void mergeName(LocalizedStringProto.LocalizedString value) {
                    if (name_ != null && name_ != LocalizedStringProto.LocalizedString.getDefaultInstance()) {
                        name_ = LocalizedStringProto.LocalizedString.newBuilder(name_).mergeFrom(value).c();
                    } else {
                        name_ = value;
                    }
                    bitField0_ |= 0x00000002;
                }

                /**
                 * Clearing uses null, not the default instance, so getName falls back to the
                 * default and hasName turns false.
                 */
                private void clearName() {
                    name_ = null;
                    bitField0_ &= ~0x00000002;
                }

                public final boolean hasDescription() {
                    return ((bitField0_ & 0x00000004) == 0x00000004);
                }

                public final LocalizedStringProto.LocalizedString getDescription() {
                    return description_ == null ? LocalizedStringProto.LocalizedString.getDefaultInstance() : description_;
                }

                private void setDescription(LocalizedStringProto.LocalizedString value) {
                    if (value == null) {
                        throw new java.lang.NullPointerException();
                    }
                    description_ = value;
                    bitField0_ |= 0x00000004;
                }

                private void setDescription(LocalizedStringProto.LocalizedString.LocalizedStringBuilder builderForValue) {
                    description_ = builderForValue.d();
                    bitField0_ |= 0x00000004;
                }

                private void mergeDescription(LocalizedStringProto.LocalizedString value) {
                    if (description_ != null && description_ != LocalizedStringProto.LocalizedString.getDefaultInstance()) {
                        description_ = LocalizedStringProto.LocalizedString.newBuilder(description_).mergeFrom(value).c();
                    } else {
                        description_ = value;
                    }
                    bitField0_ |= 0x00000004;
                }

                private void clearDescription() {
                    // Same rule as clearName: null plus a cleared bit.
                    description_ = null;
                    bitField0_ &= ~0x00000004;
                }

                /**
                 * Fields are written in ascending field number, and only those whose has-bit is
                 * set. Unknown fields go last.
                 */
                @java.lang.Override
                public final void writeTo(CodedWriter output) throws java.io.IOException {
                    if ((((bitField0_ & 0x00000001) == 0x00000001))) {
                        output.writeString(1, getAlbumId());
                    }
                    if ((((bitField0_ & 0x00000002) == 0x00000002))) {
                        output.writeMessage(2, getName());
                    }
                    if ((((bitField0_ & 0x00000004) == 0x00000004))) {
                        output.writeMessage(3, getDescription());
                    }
                    unknownFields.a(output);
                }

                @java.lang.Override
                public final int getSerializedSize() {
                    // -1 marks an uncomputed size. Any other value is returned as is and never
                    // recomputed here.
                    int size = memoizedSerializedSize;
                    if (size != -1) return size;

                    size = 0;
                    // The fields counted here must match the ones written in writeTo, or the
                    // stored size will disagree with the bytes written.
                    if ((((bitField0_ & 0x00000001) == 0x00000001))) {
                        size += CodedWriter.computeStringSize(1, getAlbumId());
                    }
                    if ((((bitField0_ & 0x00000002) == 0x00000002))) {
                        size += CodedWriter.computeMessageSize(2, getName());
                    }
                    if ((((bitField0_ & 0x00000004) == 0x00000004))) {
                        size += CodedWriter.computeMessageSize(3, getDescription());
                    }
                    // Unknown fields are counted too, because writeTo emits them.
                    size += unknownFields.d();
                    memoizedSerializedSize = size;
                    return size;
                }

                public static Album parseFrom(ByteData data) throws ParseException {
                    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Album parseFrom(ByteData data, ExtensionRegistry extensionRegistry) throws ParseException {
                    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Album parseFrom(byte[] data) throws ParseException {
                    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Album parseFrom(byte[] data, ExtensionRegistry extensionRegistry) throws ParseException {
                    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Album parseFrom(java.io.InputStream input) throws java.io.IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Album parseFrom(java.io.InputStream input, ExtensionRegistry extensionRegistry) throws java.io.IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                /**
                 * Reads a varint length prefix first, then exactly that many bytes as one Album.
                 */
                public static Album parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static Album parseDelimitedFrom(java.io.InputStream input, ExtensionRegistry extensionRegistry) throws java.io.IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Album parseFrom(CodedReader input) throws java.io.IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Album parseFrom(CodedReader input, ExtensionRegistry extensionRegistry) throws java.io.IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static AlbumBuilder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                /**
                 * Starts from the default instance and merges prototype onto it, so only fields
                 * present in prototype are copied.
                 */
                public static AlbumBuilder newBuilder(Album prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                @Override
                public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new Album();
                        }
                        // The result encodes a boolean: DEFAULT_INSTANCE means initialized, null
                        // means not. memoizedIsInitialized is -1 until computed, then 1 or 0.
                        case IS_INITIALIZED: {
                            byte isInitialized = memoizedIsInitialized;
                            if (isInitialized == 1) return DEFAULT_INSTANCE;
                            if (isInitialized == 0) return null;

                            // arg0 decides whether the answer is cached. Without it, the check
                            // runs again on every call.
                            boolean shouldMemoize = ((Boolean) arg0);
                            // Only sub-messages that are present are checked. An absent name or
                            // description never makes this message uninitialized.
                            if (hasName()) {
                                if (!getName().isInitialized()) {
                                    if (shouldMemoize) {
                                        memoizedIsInitialized = 0;
                                    }
                                    return null;
                                }
                            }
                            if (hasDescription()) {
                                if (!getDescription().isInitialized()) {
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
                            return new Album.AlbumBuilder();
                        }
                        // Copies each field from other through the visitor. Strings use both
                        // has-bits. Messages are passed as raw fields, so an absent one is null.
                        case VISIT: {
                            com.google.protobuf.GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                            Album other = (Album) arg1;
                            albumId_ = visitor.visitString(hasAlbumId(), albumId_, other.hasAlbumId(), other.albumId_);
                            name_ = visitor.visitMessage(name_, other.name_);
                            description_ = visitor.visitMessage(description_, other.description_);
                            // Has-bits are combined only for the visitor in MergeFromVisitor.a.
                            // For any other visitor bitField0_ stays as it was.
                            if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {
                                bitField0_ |= other.bitField0_;
                            }
                            return this;
                        }
                        // Reads field records until tag 0 or until parseUnknownField reports
                        // false. A field that appears more than once is applied again, so the last
                        // string wins and message fields are merged.
                        case MERGE_FROM_STREAM: {
                            CodedReader input = (CodedReader) arg0;
                            ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
                            boolean done = false;
                            while (!done) {
                                try {
                                    int tag = input.readTag();
                                    // A tag is (field number << 3) | wire type. For
                                    // length-delimited fields (wire type 2): field 1 gives 8 + 2 =
                                    // 10, field 2 gives 16 + 2 = 18, field 3 gives 24 + 2 = 26.
                                    // Changing a field number in the case labels below, in writeTo
                                    // and in getSerializedSize must be done together.
                                    switch (tag) {
                                        // readTag returns 0 at the end of the input, which ends
                                        // this message.
                                        case 0 -> {
                                            done = true;
                                        }
                                        case 10 -> {
                                            java.lang.String s = input.readString();
                                            bitField0_ |= 0x00000001;
                                            albumId_ = s;
                                        }
                                        case 18 -> {
                                            LocalizedStringProto.LocalizedString.LocalizedStringBuilder subBuilder = null;
                                            // If name was already read earlier in this stream, the
                                            // new occurrence is merged into the old one instead of
                                            // replacing it. The has-bit is the guard, so it must
                                            // still be set when name_ is non-null.
                                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                                subBuilder = name_.toBuilder();
                                            }
                                            name_ = input.readMessage(LocalizedStringProto.LocalizedString.parser(), extensionRegistry);
                                            if (subBuilder != null) {
                                                subBuilder.mergeFrom(name_);
                                                name_ = subBuilder.c();
                                            }
                                            bitField0_ |= 0x00000002;
                                        }
                                        case 26 -> {
                                            LocalizedStringProto.LocalizedString.LocalizedStringBuilder subBuilder = null;
                                            // Same merge rule as name: a repeated description is
                                            // merged into the earlier value.
                                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                                subBuilder = description_.toBuilder();
                                            }
                                            description_ = input.readMessage(LocalizedStringProto.LocalizedString.parser(), extensionRegistry);
                                            if (subBuilder != null) {
                                                subBuilder.mergeFrom(description_);
                                                description_ = subBuilder.c();
                                            }
                                            bitField0_ |= 0x00000004;
                                        }
                                        default -> {
                                            // Unrecognised tags are kept by parseUnknownField.
                                            // Parsing stops when it returns false.
                                            if (!parseUnknownField(tag, input)) {
                                                done = true;
                                            }
                                        }
                                    }
                                } catch (ParseException e) {
                                    // The partly filled message is attached so callers can inspect
                                    // what was read before the failure. The checked exception is
                                    // wrapped because dynamicMethod declares none.
                                    e.unfinishedMessage = this;
                                    throw new RuntimeException(e);
                                } catch (java.io.IOException e) {
                                    // I/O failures are turned into ParseException so callers see a
                                    // single failure type, again carrying the partial message.
                                    ParseException exception = new ParseException(e.getMessage());
                                    exception.unfinishedMessage = this;
                                    throw new RuntimeException(exception);
                                }
                            }
                        }
                        // MERGE_FROM_STREAM has no return of its own, so after its loop ends
                        // control falls into this case and returns DEFAULT_INSTANCE.
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        case GET_PARSER: {
                            // Double-checked lazy creation. PARSER is volatile, so a thread that
                            // sees it non-null also sees a fully built parser. The lock is taken
                            // only on the first calls.
                            if (PARSER == null) {
                                synchronized (Album.class) {
                                    if (PARSER == null) {
                                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    }
                                }
                            }
                            return PARSER;
                        }
                    }
                    // Reached only for a method kind with no case above.
                    throw new UnsupportedOperationException();
                }

                static {
                    DEFAULT_INSTANCE = new Album();
                    // Freezes the shared default so code that holds it cannot change the value
                    // every caller falls back on.
                    DEFAULT_INSTANCE.makeImmutable();
                }

                public static Album getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                private static volatile ProtoParser<Album> PARSER;

                public static ProtoParser<Album> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }
            }

        }

    }

}
