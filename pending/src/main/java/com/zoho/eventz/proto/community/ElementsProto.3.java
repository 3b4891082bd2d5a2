package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import unnamed.ByteData;
import unnamed.CodedReader;
import unnamed.CodedWriter;
import unnamed.ExtensionRegistry;
import unnamed.ProtoList;
import unnamed.ParseException;
import unnamed.MessageOrBuilder;
import unnamed.ProtoParser;

public final class ElementsProto {

    public interface ElementOrBuilder extends MessageOrBuilder {
    }

    public static final class Element extends GeneratedMessageLite<Element, Element.ElementBuilder> implements ElementOrBuilder {
        private static final Element DEFAULT_INSTANCE;
        /**
         * Starts at -1 so the first initialization check always runs.
         */
        private byte memoizedIsInitialized = -1;
        private int bitField0_;

        public enum ElementOneofCase implements ProtoList.EnumLite {
            TEXT(2),
            LINK(3),
            IMAGE(4),
            WIDGET(5),
            CONFIGURABLEWIDGET(6),
            ELEMENTONEOF_NOT_SET(0);

            ElementOneofCase(int value) {
                this.number = value;
            }

            /**
             * Any number not listed, 1 included, gives null rather than ELEMENTONEOF_NOT_SET, so
             * callers must handle null.
             */
            public static ElementOneofCase forNumber(int value) {
                switch (value) {
                    case 0:
                        return ELEMENTONEOF_NOT_SET;
                    case 2:
                        return TEXT;
                    case 3:
                        return LINK;
                    case 4:
                        return IMAGE;
                    case 5:
                        return WIDGET;
                    case 6:
                        return CONFIGURABLEWIDGET;
                    default:
                        return null;
                }
            }

            private final int number;

            @Override
            public final int getNumber() {
                return this.number;
            }
        }

        public static final class ElementBuilder extends GeneratedMessageLite.Builder<Element, ElementBuilder>
                implements ElementOrBuilder {

            /**
             * Private, so builders come only from newBuilder or NEW_BUILDER, and each one starts
             * from the shared default instance.
             */
            private ElementBuilder() {
                super(Element.DEFAULT_INSTANCE);
            }

            public final ElementBuilder setId(
                    java.lang.String value) {
                // copyOnWrite gives the builder its own instance before the change, so messages
                // already built from this builder keep their values.
                copyOnWrite();
                ((Element) this.instance).setId(value);
                return this;
            }

            public final ElementBuilder setText(Text.TextBuilder builder) {
                copyOnWrite();
                ((Element) this.instance).setText(builder);
                return this;
            }

            public final ElementBuilder setWidget(Widget.WidgetBuilder builder) {
                copyOnWrite();
                ((Element) this.instance).setWidget(builder);
                return this;
            }
        }

        public interface ConfigurableWidgetOrBuilder extends MessageOrBuilder {
        }

        public static final class ConfigurableWidget
                extends GeneratedMessageLite<ConfigurableWidget, ConfigurableWidget.ConfigurableWidgetBuilder>
                implements ConfigurableWidgetOrBuilder {
            /**
             * Holds the message for the current case, or null when no case is set.
             */
            private Object widgetOneof_;
            /**
             * 0 means no member is set. Values 1 to 6 match the WidgetOneofCase numbers and say
             * which type widgetOneof_ holds. The casts in writeTo and in the getters rely on this
             * field and widgetOneof_ always being changed together.
             */
            private int widgetOneofCase_ = 0;
            /**
             * -1 until the first check, then 0 or 1 once a result has been stored.
             */
            private byte memoizedIsInitialized = -1;
            private int bitField0_;

            public enum WidgetOneofCase implements ProtoList.EnumLite {
                EMBED(1),
                IMAGEWITHTEXTLIST(2),
                TESTIMONIALLIST(3),
                MEDIA(4),
                GALLERY(5),
                SORTEDSPEAKERLIST(6),
                WIDGETONEOF_NOT_SET(0);

                WidgetOneofCase(int value) {
                    this.number = value;
                }

                /**
                 * Numbers outside 0 to 6 give null, and 0 maps to WIDGETONEOF_NOT_SET.
                 */
                public static WidgetOneofCase forNumber(int value) {
                    switch (value) {
                        case 0:
                            return WIDGETONEOF_NOT_SET;
                        case 1:
                            return EMBED;
                        case 2:
                            return IMAGEWITHTEXTLIST;
                        case 3:
                            return TESTIMONIALLIST;
                        case 4:
                            return MEDIA;
                        case 5:
                            return GALLERY;
                        case 6:
                            return SORTEDSPEAKERLIST;
                        default:
                            return null;
                    }
                }

                private final int number;

                @Override
                public final int getNumber() {
                    return this.number;
                }
            }

            public static final class ConfigurableWidgetBuilder extends GeneratedMessageLite.Builder<ConfigurableWidget, ConfigurableWidgetBuilder>
                    implements ConfigurableWidgetOrBuilder {

                /**
                 * Private, so builders come only from newBuilder or NEW_BUILDER, and each one
                 * starts from DEFAULT_INSTANCE.
                 */
                private ConfigurableWidgetBuilder() {
                    super(ConfigurableWidget.DEFAULT_INSTANCE);
                }
            }

            public interface SortedSpeakerListOrBuilder extends MessageOrBuilder {
            }

            public interface AlbumOrBuilder extends MessageOrBuilder {
            }

            public interface TestimonialListOrBuilder extends MessageOrBuilder {
            }

            public interface LayoutOrBuilder extends MessageOrBuilder {
            }

            public interface EmbedOrBuilder extends MessageOrBuilder {
            }

            private void clearMedia() {
                // Clears only when Media is the current case, so calling this while another member
                // is set leaves that member in place.
                if (this.widgetOneofCase_ == 4) {
                    this.widgetOneofCase_ = 0;
                    this.widgetOneof_ = null;
                }
            }

            public final boolean hasGallery() {
                return this.widgetOneofCase_ == 5;
            }

            public final Gallery getGallery() {
                // Never returns null. For any other case, or for none, the shared default instance
                // comes back, so callers must use hasGallery to tell an unset member from an empty
                // one.
                if (this.widgetOneofCase_ == 5) {
                    return (Gallery) this.widgetOneof_;
                }
                return Gallery.getDefaultInstance();
            }

            private void setGallery(Gallery value) {
                // The message form rejects null, while the builder form below takes its value from
                // build().
                if (value == null) {
                    throw new NullPointerException();
                }
                this.widgetOneof_ = value;
                this.widgetOneofCase_ = 5;
            }

            private void setGallery(Gallery.GalleryBuilder builderForValue) {
                this.widgetOneof_ = builderForValue.build();
                this.widgetOneofCase_ = 5;
            }

            @SuppressWarnings("unchecked")
            private void mergeGallery(Gallery value) {
                // The identity check against the default instance avoids merging into an empty
                // placeholder. In that case, or when another case was set, value simply replaces
                // the member.
                if (this.widgetOneofCase_ == 5 &&
                        this.widgetOneof_ != Gallery.getDefaultInstance()) {
                    // Merging goes through a fresh builder, so the stored message itself is not
                    // altered. buildPartial keeps the result even if nested required fields are
                    // still missing.
                    this.widgetOneof_ = Gallery
                            .newBuilder((Gallery) this.widgetOneof_)
                            .mergeFrom(value).buildPartial();
                } else {
                    this.widgetOneof_ = value;
                }
                this.widgetOneofCase_ = 5;
            }

            private void clearGallery() {
                if (this.widgetOneofCase_ == 5) {
                    this.widgetOneofCase_ = 0;
                    this.widgetOneof_ = null;
                }
            }

            public final boolean hasSortedSpeakerList() {
                return this.widgetOneofCase_ == 6;
            }

            public final SortedSpeakerList getSortedSpeakerList() {
                // As with getGallery, an unset or different case yields the default instance
                // rather than null.
                if (this.widgetOneofCase_ == 6) {
                    return (SortedSpeakerList) this.widgetOneof_;
                }
                return SortedSpeakerList.getDefaultInstance();
            }

            private void setSortedSpeakerList(SortedSpeakerList value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.widgetOneof_ = value;
                this.widgetOneofCase_ = 6;
            }

            private void setSortedSpeakerList(SortedSpeakerList.SortedSpeakerListBuilder builderForValue) {
                this.widgetOneof_ = builderForValue.build();
                this.widgetOneofCase_ = 6;
            }

            @SuppressWarnings("unchecked")
            private void mergeSortedSpeakerList(SortedSpeakerList value) {
                if (this.widgetOneofCase_ == 6 &&
                        this.widgetOneof_ != SortedSpeakerList.getDefaultInstance()) {
                    this.widgetOneof_ = SortedSpeakerList
                            .newBuilder((SortedSpeakerList) this.widgetOneof_)
                            .mergeFrom(value).buildPartial();
                } else {
                    this.widgetOneof_ = value;
                }
                this.widgetOneofCase_ = 6;
            }

            private void clearSortedSpeakerList() {
                if (this.widgetOneofCase_ == 6) {
                    this.widgetOneofCase_ = 0;
                    this.widgetOneof_ = null;
                }
            }

            @Override
            public final void writeTo(CodedWriter output)
                    throws IOException {
                // widgetOneofCase_ holds a single value, so at most one member is written. Fields
                // go out in number order and unknown fields go last.
                if (this.widgetOneofCase_ == 1) {
                    output.writeMessage(1, (Embed) this.widgetOneof_);
                }
                if (this.widgetOneofCase_ == 2) {
                    output.writeMessage(2, (ImageWithTextList) this.widgetOneof_);
                }
                if (this.widgetOneofCase_ == 3) {
                    output.writeMessage(3, (TestimonialList) this.widgetOneof_);
                }
                if (this.widgetOneofCase_ == 4) {
                    output.writeMessage(4, (Media) this.widgetOneof_);
                }
                if (this.widgetOneofCase_ == 5) {
                    output.writeMessage(5, (Gallery) this.widgetOneof_);
                }
                if (this.widgetOneofCase_ == 6) {
                    output.writeMessage(6, (SortedSpeakerList) this.widgetOneof_);
                }
                this.unknownFields.writeTo(output);
            }

            @Override
            public final int getSerializedSize() {
                // -1 means the size has not been computed yet. Every later call reuses the cached
                // value, so the fields must not change after the first call.
                int size = this.memoizedSerializedSize;
                if (size != -1) return size;

                // Each branch must mirror writeTo, or the length written ahead of this message
                // would disagree with its bytes.
                size = 0;
                if (this.widgetOneofCase_ == 1) {
                    size += CodedWriter
                            .computeMessageSize(1, (Embed) this.widgetOneof_);
                }
                if (this.widgetOneofCase_ == 2) {
                    size += CodedWriter
                            .computeMessageSize(2, (ImageWithTextList) this.widgetOneof_);
                }
                if (this.widgetOneofCase_ == 3) {
                    size += CodedWriter
                            .computeMessageSize(3, (TestimonialList) this.widgetOneof_);
                }
                if (this.widgetOneofCase_ == 4) {
                    size += CodedWriter
                            .computeMessageSize(4, (Media) this.widgetOneof_);
                }
                if (this.widgetOneofCase_ == 5) {
                    size += CodedWriter
                            .computeMessageSize(5, (Gallery) this.widgetOneof_);
                }
                if (this.widgetOneofCase_ == 6) {
                    size += CodedWriter
                            .computeMessageSize(6, (SortedSpeakerList) this.widgetOneof_);
                }
                size += this.unknownFields.getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }

            public static ConfigurableWidget parseFrom(
                    ByteData data)
                    throws ParseException {
                // Every parse overload starts from DEFAULT_INSTANCE, which itself is never filled.
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ConfigurableWidget parseFrom(
                    ByteData data,
                    ExtensionRegistry extensionRegistry)
                    throws ParseException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ConfigurableWidget parseFrom(byte[] data)
                    throws ParseException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ConfigurableWidget parseFrom(
                    byte[] data,
                    ExtensionRegistry extensionRegistry)
                    throws ParseException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ConfigurableWidget parseFrom(java.io.InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }

            public static ConfigurableWidget parseFrom(
                    java.io.InputStream input,
                    ExtensionRegistry extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            /**
             * A length prefix is read first, so several messages can follow one another in a
             * single stream.
             */
            public static ConfigurableWidget parseDelimitedFrom(java.io.InputStream input)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static ConfigurableWidget parseDelimitedFrom(
                    java.io.InputStream input,
                    ExtensionRegistry extensionRegistry)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ConfigurableWidget parseFrom(
                    CodedReader input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ConfigurableWidget parseFrom(
                    CodedReader input,
                    ExtensionRegistry extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ConfigurableWidgetBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static ConfigurableWidgetBuilder newBuilder(ConfigurableWidget
                                                                       prototype
            ) {
                // Starts from a builder of the default instance and merges the prototype in, so
                // the prototype itself is not touched.
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @SuppressWarnings("unchecked")
            @java.lang.Override
            public final Object dynamicMethod(
                    GeneratedMessageLite.MethodToInvoke
                            method,
                    Object arg0, Object arg1) {
                switch (method) {
                    // Every other case returns directly. Only the stream merge falls through to
                    // the final return.
                    case NEW_MUTABLE_INSTANCE: {
                        return new ConfigurableWidget();
                    }
                    case IS_INITIALIZED: {
                        // Memo values: -1 not yet checked, 0 known incomplete, 1 known complete. A
                        // non-null return means initialized and null means not, so
                        // DEFAULT_INSTANCE serves here only as a non-null marker.
                        byte isInitialized = memoizedIsInitialized;
                        if (isInitialized == 1) return DEFAULT_INSTANCE;
                        if (isInitialized == 0) return null;

                        // arg0 says whether the result may be stored. When it is false, every
                        // check runs again on the next call.
                        boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                        if (hasImageWithTextList()) {
                            if (!getImageWithTextList().isInitialized()) {
                                if (shouldMemoize) {
                                    memoizedIsInitialized = 0;
                                }
                                return null;
                            }
                        }
                        if (hasTestimonialList()) {
                            if (!getTestimonialList().isInitialized()) {
                                if (shouldMemoize) {
                                    memoizedIsInitialized = 0;
                                }
                                return null;
                            }
                        }
                        if (hasMedia()) {
                            if (!getMedia().isInitialized()) {
                                if (shouldMemoize) {
                                    memoizedIsInitialized = 0;
                                }
                                return null;
                            }
                        }
                        if (hasGallery()) {
                            if (!getGallery().isInitialized()) {
                                if (shouldMemoize) {
                                    memoizedIsInitialized = 0;
                                }
                                return null;
                            }
                        }
                        if (hasSortedSpeakerList()) {
                            if (!getSortedSpeakerList().isInitialized()) {
                                if (shouldMemoize) {
                                    memoizedIsInitialized = 0;
                                }
                                return null;
                            }
                        }
                        if (shouldMemoize) memoizedIsInitialized = 1;
                        return DEFAULT_INSTANCE;
                    }
                    // Only an object member and plain numbers are held here, so there is nothing
                    // to freeze.
                    case MAKE_IMMUTABLE: {
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new ConfigurableWidgetBuilder();
                    }
                    case VISIT: {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        ConfigurableWidget other = (ConfigurableWidget) arg1;
                        // Dispatches on the other message's case. Each branch tells the visitor
                        // whether this message already holds that same case.
                        switch (other.getWidgetOneofCase()) {
                            case EMBED:
                                this.widgetOneof_ = visitor.visitOneofMessage(
                                        this.widgetOneofCase_ == 1,
                                        this.widgetOneof_, other.widgetOneof_);
                                break;
                            case IMAGEWITHTEXTLIST:
                                this.widgetOneof_ = visitor.visitOneofMessage(
                                        this.widgetOneofCase_ == 2,
                                        this.widgetOneof_, other.widgetOneof_);
                                break;
                            case TESTIMONIALLIST:
                                this.widgetOneof_ = visitor.visitOneofMessage(
                                        this.widgetOneofCase_ == 3,
                                        this.widgetOneof_, other.widgetOneof_);
                                break;
                            case MEDIA:
                                this.widgetOneof_ = visitor.visitOneofMessage(
                                        this.widgetOneofCase_ == 4,
                                        this.widgetOneof_, other.widgetOneof_);
                                break;
                            case GALLERY:
                                this.widgetOneof_ = visitor.visitOneofMessage(
                                        this.widgetOneofCase_ == 5,
                                        this.widgetOneof_, other.widgetOneof_);
                                break;
                            case SORTEDSPEAKERLIST:
                                this.widgetOneof_ = visitor.visitOneofMessage(
                                        this.widgetOneofCase_ == 6,
                                        this.widgetOneof_, other.widgetOneof_);
                                break;
                            case WIDGETONEOF_NOT_SET:
                                // The flag tells the visitor whether this side holds a value while
                                // the other side holds none.
                                visitor.visitOneofNotSet(this.widgetOneofCase_ != 0);
                                break;
                        }
                        // When merging, take over the other message's oneof case and bits
                        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            int i = other.widgetOneofCase_;
                            if (i != 0) {
                                this.widgetOneofCase_ = i;
                            }
                            this.bitField0_ |= other.bitField0_;
                        }
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        CodedReader input = (CodedReader) arg0;
                        ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                switch (tag) {
                                    // Tag 0 means the input has ended, so the loop stops.
                                    case 0:
                                        done = true;
                                        break;
                                    // Each tag packs the field number shifted left by three with
                                    // wire type 2, which marks length-delimited data. Field 1
                                    // gives 1<<3|2 = 10, and fields 2 to 6 give 18, 26, 34, 42 and
                                    // 50.
                                    case 10: {
                                        // If this member is already the set case, the old value
                                        // becomes a builder and the newly read one is merged over
                                        // it. A field that appears twice in the stream therefore
                                        // merges rather than replaces, while a different earlier
                                        // case is simply overwritten.
                                        Embed.EmbedBuilder subBuilder = null;
                                        if (widgetOneofCase_ == 1) {
                                            subBuilder = ((Embed) widgetOneof_).toBuilder();
                                        }
                                        widgetOneof_ = input.readMessage(Embed.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom((Embed) widgetOneof_);
                                            widgetOneof_ = subBuilder.buildPartial();
                                        }
                                        widgetOneofCase_ = 1;
                                        break;
                                    }
                                    case 18: {
                                        ImageWithTextList.ImageWithTextListBuilder subBuilder = null;
                                        if (widgetOneofCase_ == 2) {
                                            subBuilder = ((ImageWithTextList) widgetOneof_).toBuilder();
                                        }
                                        widgetOneof_ = input.readMessage(ImageWithTextList.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom((ImageWithTextList) widgetOneof_);
                                            widgetOneof_ = subBuilder.buildPartial();
                                        }
                                        widgetOneofCase_ = 2;
                                        break;
                                    }
                                    case 26: {
                                        TestimonialList.TestimonialListBuilder subBuilder = null;
                                        if (widgetOneofCase_ == 3) {
                                            subBuilder = ((TestimonialList) widgetOneof_).toBuilder();
                                        }
                                        widgetOneof_ = input.readMessage(TestimonialList.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom((TestimonialList) widgetOneof_);
                                            widgetOneof_ = subBuilder.buildPartial();
                                        }
                                        widgetOneofCase_ = 3;
                                        break;
                                    }
                                    case 34: {
                                        Media.MediaBuilder subBuilder = null;
                                        if (widgetOneofCase_ == 4) {
                                            subBuilder = ((Media) widgetOneof_).toBuilder();
                                        }
                                        widgetOneof_ = input.readMessage(Media.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom((Media) widgetOneof_);
                                            widgetOneof_ = subBuilder.buildPartial();
                                        }
                                        widgetOneofCase_ = 4;
                                        break;
                                    }
                                    case 42: {
                                        Gallery.GalleryBuilder subBuilder = null;
                                        if (widgetOneofCase_ == 5) {
                                            subBuilder = ((Gallery) widgetOneof_).toBuilder();
                                        }
                                        widgetOneof_ =
                                                input.readMessage(Gallery.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom((Gallery) widgetOneof_);
                                            widgetOneof_ = subBuilder.buildPartial();
                                        }
                                        widgetOneofCase_ = 5;
                                        break;
                                    }
                                    case 50: {
                                        SortedSpeakerList.SortedSpeakerListBuilder subBuilder = null;
                                        if (widgetOneofCase_ == 6) {
                                            subBuilder = ((SortedSpeakerList) widgetOneof_).toBuilder();
                                        }
                                        widgetOneof_ =
                                                input.readMessage(SortedSpeakerList.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom((SortedSpeakerList) widgetOneof_);
                                            widgetOneof_ = subBuilder.buildPartial();
                                        }
                                        widgetOneofCase_ = 6;
                                        break;
                                    }
                                    default: {
                                        // A false result ends this message. Any other unknown
                                        // field is kept in unknownFields and written back out by
                                        // writeTo.
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            } catch (ParseException e) {
                                // The partly filled message is attached before the exception
                                // leaves, so callers can see what was read. IO failures are turned
                                // into a ParseException so that they carry the same information.
                                e.unfinishedMessage = this;
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                ParseException p = new ParseException(
                                        e.getMessage());
                                p.unfinishedMessage = this;
                                throw new RuntimeException(p);
                            }
                        }
                        break;
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        // Double-checked locking: PARSER is volatile, so once one thread publishes
                        // the parser the others see a fully built object, and the lock is taken
                        // only while it is still null.
                        if (PARSER == null) {
                            synchronized (ConfigurableWidget.class) {
                                if (PARSER == null) {
                                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    }
                    default:
                        throw new UnsupportedOperationException();
                }
                // Only MERGE_FROM_STREAM leaves the switch by break, and it has filled this
                // instance in place, so the return value carries no data.
                return DEFAULT_INSTANCE;
            }

            private static final ConfigurableWidget DEFAULT_INSTANCE;

            static {
                // The default instance has no case set. newBuilder and the parse methods start
                // from it, and GET_PARSER wraps it.
                DEFAULT_INSTANCE = new ConfigurableWidget();
            }

            public static ConfigurableWidget getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile ProtoParser<ConfigurableWidget> PARSER;

            public static ProtoParser<ConfigurableWidget> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        static {
            // Created once when the class loads. ElementBuilder starts from it, so it must exist
            // before any builder is made.
            DEFAULT_INSTANCE = new Element();
        }

        private static volatile ProtoParser<Element> PARSER;
    }
}
