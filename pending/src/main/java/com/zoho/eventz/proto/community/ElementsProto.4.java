package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import unnamed.ByteData;
import unnamed.CodedReader;
import unnamed.CodedWriter;
import unnamed.ExtensionRegistry;
import unnamed.MessageOrBuilder;
import unnamed.ParseException;
import unnamed.ProtoCollections;
import unnamed.ProtoList;
import unnamed.ProtoParser;

public final class ElementsProto {

    public interface ElementOrBuilder extends
            MessageOrBuilder {
    }

    public  static final class Element extends
            GeneratedMessageLite<
                    Element, Element.ElementBuilder> implements
            ElementOrBuilder {
        /**
         * Which member of the element's oneof is set.
         */
        public enum ElementOneofCase
                implements ProtoList.EnumLite {
            TEXT(2),
            LINK(3),
            IMAGE(4),
            WIDGET(5),
            CONFIGURABLEWIDGET(6),
            /**
             * Number 0 is used when no oneof member is set.
             */
            ELEMENTONEOF_NOT_SET(0);
            private final int number;

            private ElementOneofCase(int value) {
                this.number = value;
            }

            /**
             * Returns null for any number not listed; callers must handle that.
             */
            public static ElementOneofCase forNumber(int value) {
                switch (value) {
                    case 2: return TEXT;
                    case 3: return LINK;
                    case 4: return IMAGE;
                    case 5: return WIDGET;
                    case 6: return CONFIGURABLEWIDGET;
                    case 0: return ELEMENTONEOF_NOT_SET;
                    default: return null;
                }
            }
            @Override
            public final int getNumber() {
                return this.number;
            }
        }

        private int bitField0_;
        /**
         * -1 means not yet checked, 0 means not initialized, 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;

        public static final class ConfigurableWidget extends
                GeneratedMessageLite<
                        ConfigurableWidget, ConfigurableWidget.ConfigurableWidgetBuilder> implements
                ConfigurableWidgetOrBuilder {
            private static volatile ProtoParser<ConfigurableWidget> PARSER;
            private static final ConfigurableWidget DEFAULT_INSTANCE = new ConfigurableWidget();
            private int bitField0_;
            private byte memoizedIsInitialized = -1;

            public static final class ConfigurableWidgetBuilder extends
                    GeneratedMessageLite.Builder<
                            ConfigurableWidget, ConfigurableWidgetBuilder> implements
                    ConfigurableWidgetOrBuilder {
                private ConfigurableWidgetBuilder() {
                    super(DEFAULT_INSTANCE);
                }
            }

            public interface ConfigurableWidgetDataOrBuilder extends
                    MessageOrBuilder {
            }

            public interface AlbumOrBuilder extends
                    MessageOrBuilder {
            }
            public interface ConfigurableWidgetImageOrBuilder extends
                    MessageOrBuilder {
            }

            public interface LayoutOrBuilder extends
                    MessageOrBuilder {
            }

            public interface ImageWithTextListOrBuilder extends
                    MessageOrBuilder {
            }

            public interface ImageWithTextOrBuilder extends
                    MessageOrBuilder {
            }

            public interface ConfigurableWidgetEmbedOrBuilder extends
                    MessageOrBuilder {
            }

            public static final class SortedSpeakerList extends
                    GeneratedMessageLite<
                            SortedSpeakerList, SortedSpeakerList.SortedSpeakerListBuilder> implements
                    SortedSpeakerListOrBuilder {
                private static volatile ProtoParser<SortedSpeakerList> PARSER;
                private byte memoizedIsInitialized = -1;

                /**
                 * Starts from the shared empty list; the first write copies it.
                 */
                private SortedSpeakerList() {
                    this.speakerArray_ = GeneratedMessageLite.emptyProtobufList();
                }
                /**
                 * Kind of speaker list.
                 */
                public enum SpeakerListType
                        implements ProtoList.EnumLite {
                    SPEAKER_LIST(1),
                    FEATURED_SPEAKER_LIST(2),
                    FEATURED_SPEAKERS(3),
                    ;

                    @Override
                    public final int getNumber() {
                        return value;
                    }

                    public static SpeakerListType forNumber(int value) {
                        switch (value) {
                            case 1: return SPEAKER_LIST;
                            case 2: return FEATURED_SPEAKER_LIST;
                            case 3: return FEATURED_SPEAKERS;
                            default: return null;
                        }
                    }

                    private static final ProtoList.EnumLiteMap<
                            SpeakerListType> internalValueMap =
                            new ProtoList.EnumLiteMap<SpeakerListType>() {
                                @Override
                                public final SpeakerListType findValueByNumber(int number) {
                                    return SpeakerListType.forNumber(number);
                                }
                            };

                    final int value;

                    private SpeakerListType(int value) {
                        this.value = value;
                    }
                }

                private int bitField0_;
                public static final int TYPE_FIELD_NUMBER = 1;
                /**
                 * Holds 1 (SPEAKER_LIST) even while unset; only bit 0 of bitField0_ says whether
                 * the type was given.
                 */
                private int type_ = 1;
                /**
                 * @return Whether the type field is set.
                 */
                public final boolean hasType() {
                    // Bit 0 (value 1) of bitField0_ tracks presence of the type field.
                    return ((bitField0_ & 1) == 1);
                }
                /**
                 * @return The type, or SPEAKER_LIST when the stored number is unknown.
                 */
                public final SpeakerListType getType() {
                    SpeakerListType result = SpeakerListType.forNumber(type_);
                    return result == null ? SpeakerListType.SPEAKER_LIST : result;
                }
                /**
                 * @param value The type to set.
                 */
                private void setType(SpeakerListType value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 1;
                    type_ = value.getNumber();
                }

                private void clearType() {
                    // Clearing drops the presence bit and restores the default number 1.
                    bitField0_ = (bitField0_ & ~1);
                    type_ = 1;
                }

                public static final int SPEAKERARRAY_FIELD_NUMBER = 2;
                private ProtoList.ProtobufList<String> speakerArray_;
                /**
                 * @return A list containing the speakerArray.
                 */
                public final List<String>
                getSpeakerArrayList() {
                    return speakerArray_;
                }
                /**
                 * @return The count of speakerArray.
                 */
                public final int getSpeakerArrayCount() {
                    return speakerArray_.size();
                }
                /**
                 * @param index The index of the element to return.
                 * @return The speakerArray at the given index.
                 */
                public final String getSpeakerArray(int index) {
                    return speakerArray_.get(index);
                }
                /**
                 * @param index The index of the value to return.
                 * @return The bytes of the speakerArray at the given index.
                 */
                public final ByteData
                getSpeakerArrayBytes(int index) {
                    // The stored String is encoded again on every call, so each call yields a new
                    // ByteData.
                    return ByteData.copyFromUtf8(
                            speakerArray_.get(index));
                }
                /**
                 * Copies the list only when it is frozen, so repeated writes after the first copy
                 * reuse the same mutable list.
                 */
                private void ensureSpeakerArrayIsMutable() {
                    if (!speakerArray_.isModifiable()) {
                        speakerArray_ = GeneratedMessageLite.mutableCopy(speakerArray_);
                    }
                }
                /**
                 * @param index The index to set the value at.
                 * @param value The speakerArray to set.
                 */
                private void setSpeakerArray(
                        int index, String value) {
                    // Null is rejected because a repeated string entry cannot hold null.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSpeakerArrayIsMutable();
                    speakerArray_.set(index, value);
                }
                /**
                 * @param value The speakerArray to add.
                 */
                private void addSpeakerArray(
                        String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSpeakerArrayIsMutable();
                    speakerArray_.add(value);
                }
                /**
                 * @param values The speakerArray to add.
                 */
                private void addAllSpeakerArray(
                        Iterable<String> values) {
                    // Unlike the single-value adders, this method does no null check of its own.
                    ensureSpeakerArrayIsMutable();
                    ProtoCollections.addAll(
                            values, speakerArray_);
                }

                /**
                 * A fresh shared empty list replaces the old one, so a list returned earlier by
                 * getSpeakerArrayList is left as it was.
                 */
                private void clearSpeakerArray() {
                    speakerArray_ = GeneratedMessageLite.emptyProtobufList();
                }
                /**
                 * @param value The bytes of the speakerArray to add.
                 */
                private void addSpeakerArrayBytes(
                        ByteData value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSpeakerArrayIsMutable();
                    // The bytes are decoded as UTF-8 and stored as a String.
                    speakerArray_.add(value.toStringUtf8());
                }

                @Override
                public final void writeTo(CodedWriter output)
                        throws IOException {
                    // The type is written only when present; strings follow in list order, each
                    // with its own tag.
                    if (((bitField0_ & 1) == 1)) {
                        output.writeEnum(1, type_);
                    }
                    for (int i = 0; i < speakerArray_.size(); i++) {
                        output.writeString(2, speakerArray_.get(i));
                    }
                    unknownFields.writeTo(output);
                }

                @Override
                public final int getSerializedSize() {
                    // A value of -1 means the size has not been computed yet; any other value is
                    // reused as is.
                    int size = memoizedSerializedSize;
                    if (size != -1) return size;

                    size = 0;
                    if (((bitField0_ & 1) == 1)) {
                        // With type_ = 1 this is 2 bytes: one tag byte and one varint byte.
                        size += CodedWriter
                                .computeEnumSize(1, type_);
                    }
                    {
                        // Each entry costs a length varint plus its UTF-8 bytes. For "ab" and
                        // "cde" that is 3 + 4 = 7, and the two tag bytes below make 9.
                        int dataSize = 0;
                        for (int i = 0; i < speakerArray_.size(); i++) {
                            dataSize += CodedWriter
                                    .computeStringSizeNoTag(speakerArray_.get(i));
                        }
                        size += dataSize;
                        // one tag byte per repeated entry
                        size += 1 * getSpeakerArrayList().size();
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                public static SortedSpeakerList parseFrom(
                        ByteData data)
                        throws ParseException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }
                public static SortedSpeakerList parseFrom(
                        ByteData data,
                        ExtensionRegistry extensionRegistry)
                        throws ParseException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static SortedSpeakerList parseFrom(byte[] data)
                        throws ParseException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }
                public static SortedSpeakerList parseFrom(
                        byte[] data,
                        ExtensionRegistry extensionRegistry)
                        throws ParseException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static SortedSpeakerList parseFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }
                public static SortedSpeakerList parseFrom(
                        InputStream input,
                        ExtensionRegistry extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }
                public static SortedSpeakerList parseDelimitedFrom(InputStream input)
                        throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }
                public static SortedSpeakerList parseDelimitedFrom(
                        InputStream input,
                        ExtensionRegistry extensionRegistry)
                        throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }
                public static SortedSpeakerList parseFrom(
                        CodedReader input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }
                public static SortedSpeakerList parseFrom(
                        CodedReader input,
                        ExtensionRegistry extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static SortedSpeakerListBuilder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }
                public static SortedSpeakerListBuilder newBuilder(SortedSpeakerList prototype) {
                    // Starts from the default and merges the prototype in, so fields unset in the
                    // prototype keep their defaults.
                    return (SortedSpeakerListBuilder) ((SortedSpeakerListBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
                }

                public static final class SortedSpeakerListBuilder extends
                        GeneratedMessageLite.Builder<
                                SortedSpeakerList, SortedSpeakerListBuilder> implements
                        SortedSpeakerListOrBuilder {
                    private SortedSpeakerListBuilder() {
                        super(DEFAULT_INSTANCE);
                    }
                }
                @Override
                @SuppressWarnings({"unchecked", "fallthrough"})
                public final Object dynamicMethod(
                        GeneratedMessageLite.MethodToInvoke method,
                        Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new SortedSpeakerList();
                        }
                        case IS_INITIALIZED: {
                            byte isInitialized = memoizedIsInitialized;
                            // A non-null result means initialized and null means not; 1 and 0 are
                            // cached answers, while -1 means not yet checked.
                            if (isInitialized == 1) return DEFAULT_INSTANCE;
                            if (isInitialized == 0) return null;

                            // arg0 decides whether the answer may be cached in
                            // memoizedIsInitialized.
                            boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                            // type is required
                            if (!hasType()) {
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
                        case MAKE_IMMUTABLE: {
                            // After freezing, every mutator and the stream parser must copy the
                            // list before changing it.
                            speakerArray_.makeImmutable();
                            return null;
                        }
                        case NEW_BUILDER: {
                            return new SortedSpeakerListBuilder();
                        }
                        case VISIT: {
                            GeneratedMessageLite.Visitor visitor =
                                    (GeneratedMessageLite.Visitor) arg0;
                            SortedSpeakerList other = (SortedSpeakerList) arg1;
                            // visitInt is given both presence flags, so the visitor can tell an
                            // unset type from one holding its default 1.
                            type_ = visitor.visitInt(hasType(), type_,
                                    other.hasType(), other.type_);
                            speakerArray_= visitor.visitList(
                                    speakerArray_, other.speakerArray_);
                            // Only a merge ORs presence bits, so a field set on either side stays
                            // set afterwards.
                            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                                bitField0_ |= other.bitField0_;
                            }
                            return this;
                        }
                        case MERGE_FROM_STREAM: {
                            CodedReader input = (CodedReader) arg0;
                            boolean done = false;
                            while (!done) {
                                try {
                                    int tag = input.readTag();
                                    switch (tag) {
                                        // Tag 0 marks the end of the input and stops the loop.
                                        case 0:
                                            done = true;
                                            break;
                                        // Tag 8 is field 1 shifted left by 3 with wire type 0
                                        // (varint): 1 << 3 | 0 = 8.
                                        case 8: {
                                            // field 1: type, unknown numbers are kept as unknown fields
                                            int rawValue = input.readEnum();
                                            // An unrecognised number goes to the unknown fields
                                            // and never sets bit 0, so hasType stays false and
                                            // IS_INITIALIZED fails unless a valid type also
                                            // arrives. The raw varint is still written back out by
                                            // unknownFields.writeTo.
                                            if (SpeakerListType.forNumber(rawValue) == null) {
                                                super.mergeVarintField(1, rawValue);
                                            } else {
                                                bitField0_ |= 1;
                                                type_ = rawValue;
                                            }
                                            break;
                                        }
                                        // Tag 18 is field 2 with wire type 2 (length-delimited): 2
                                        // << 3 | 2 = 18.
                                        case 18: {
                                            // field 2: speakerArray
                                            String s = input.readString();
                                            // The list may still be the shared immutable one from
                                            // the constructor or from makeImmutable, so it is
                                            // copied before the first add.
                                            if (!speakerArray_.isModifiable()) {
                                                speakerArray_ = GeneratedMessageLite.mutableCopy(speakerArray_);
                                            }
                                            speakerArray_.add(s);
                                            break;
                                        }
                                        default: {
                                            // A false return ends this message's loop without
                                            // consuming anything further.
                                            if (!parseUnknownField(tag, input)) {
                                                done = true;
                                            }
                                            break;
                                        }
                                    }
                                } catch (ParseException e) {
                                    // dynamicMethod declares no checked exceptions, so the error
                                    // is wrapped; the partly filled message rides along on the
                                    // exception.
                                    e.unfinishedMessage = this;
                                    throw new RuntimeException(e);
                                } catch (IOException e) {
                                    // Plain I/O failures are turned into a ParseException so both
                                    // paths carry the unfinished message.
                                    ParseException pe = new ParseException(e.getMessage());
                                    pe.unfinishedMessage = this;
                                    throw new RuntimeException(pe);
                                } finally {
                                }
                            }
                        }
                        // MERGE_FROM_STREAM has no return of its own; once its loop ends, control
                        // falls into this case, so a stream merge also returns the default
                        // instance while the parsed data stays in this object.
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        case GET_PARSER: {
                            // Double-checked locking: the volatile PARSER lets a thread that sees
                            // a non-null value also see it fully built, and the lock makes sure
                            // only one parser is created.
                            if (PARSER == null) {
                                synchronized (SortedSpeakerList.class) {
                                    if (PARSER == null) {
                                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    }
                                }
                            }
                            return PARSER;
                        }
                    }
                    // Any method kind not handled above is rejected.
                    throw new UnsupportedOperationException();
                }
                public static SortedSpeakerList getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }
                private static final SortedSpeakerList DEFAULT_INSTANCE;

                static {
                    DEFAULT_INSTANCE = new SortedSpeakerList();
                    // The default instance is frozen because it is shared by every builder and
                    // parser of this type.
                    DEFAULT_INSTANCE.makeImmutable();
                }

                public static ProtoParser<SortedSpeakerList> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

            }

            public interface SortedSpeakerListOrBuilder extends
                    MessageOrBuilder {
            }
        }

        public interface ConfigurableWidgetOrBuilder extends
                MessageOrBuilder {
        }

        public interface TextOrBuilder extends
                MessageOrBuilder {
        }

        public interface LinkOrBuilder extends
                MessageOrBuilder {
        }

        public interface WidgetOrBuilder extends
                MessageOrBuilder {
        }

        public static final class ElementBuilder extends
                GeneratedMessageLite.Builder<
                        Element, Element.ElementBuilder> implements
                ElementOrBuilder {
            private ElementBuilder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * copyOnWrite runs before each change so that messages already built from this builder
             * are not altered.
             */
            public final Element.ElementBuilder setId(
                    String value) {
                copyOnWrite();
                ((Element) instance)
                        .setId(value);
                return this;
            }
            public final Element.ElementBuilder setText(Text.TextBuilder builderForValue) {
                copyOnWrite();
                ((Element) instance)
                        .setText(builderForValue);
                return this;
            }
            public final Element.ElementBuilder setWidget(Widget.WidgetBuilder builderForValue) {
                copyOnWrite();
                ((Element) instance)
                        .setWidget(builderForValue);
                return this;
            }
        }

        private static final Element DEFAULT_INSTANCE = new Element();

        private static volatile ProtoParser<Element> PARSER;
    }
}
