package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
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

    public static final class Element extends
            GeneratedMessageLite<Element, Element.ElementBuilder> implements
            ElementOrBuilder {
        /**
         * The oneof members use field numbers 2 to 6, and 0 means no member is set.
         * ELEMENTONEOF_NOT_SET comes last, so its ordinal does not match its number.
         */
        public enum ElementOneofCase implements ProtoList.EnumValue {
            TEXT(2),
            LINK(3),
            IMAGE(4),
            WIDGET(5),
            CONFIGURABLEWIDGET(6),
            ELEMENTONEOF_NOT_SET(0);

            private final int value;

            private ElementOneofCase(int value) {
                this.value = value;
            }

            /**
             * Every value outside 0 and 2 to 6, including 1, gives null.
             */
            public static ElementOneofCase forNumber(int value) {
                switch (value) {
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
                    case 0:
                        return ELEMENTONEOF_NOT_SET;
                    default:
                        return null;
                }
            }

            @Override
            public final int getNumber() {
                return this.value;
            }
        }

        public static final class ElementBuilder extends
                GeneratedMessageLite.a<Element, ElementBuilder> implements
                ElementOrBuilder {
            /**
             * The constructor is private, so builders can be created only from inside Element.
             */
            private ElementBuilder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Each setter calls b() before it touches this.a and returns this so calls can be
             * chained. Setters added later should keep that order.
             */
            public final ElementBuilder setId3(String value) {
                b();
                ((Element) this.a).setId(value);
                return this;
            }

            public final ElementBuilder setText2(Text.TextBuilder builderForValue) {
                b();
                ((Element) this.a).setText(builderForValue);
                return this;
            }

            public final ElementBuilder setWidget2(Widget.WidgetBuilder builderForValue) {
                b();
                ((Element) this.a).setWidget(builderForValue);
                return this;
            }

        }

        public interface TextOrBuilder extends MessageOrBuilder {
        }

        public interface LinkOrBuilder extends MessageOrBuilder {
        }

        /**
         * Element keeps its own lazily created parser, separate from the ones in the nested
         * message classes.
         */
        private static volatile ProtoParser<Element> PARSER;

        private static final Element DEFAULT_INSTANCE = new Element();

        public static final class ConfigurableWidget extends
                GeneratedMessageLite<ConfigurableWidget, ConfigurableWidget.ConfigurableWidgetBuilder> implements
                ConfigurableWidgetOrBuilder {
            public static final class ConfigurableWidgetBuilder extends
                    GeneratedMessageLite.a<ConfigurableWidget, ConfigurableWidgetBuilder> implements
                    ConfigurableWidgetOrBuilder {
                private ConfigurableWidgetBuilder() {
                    // DEFAULT_INSTANCE here resolves to ConfigurableWidget's own field, not to
                    // Element's, because the nearer enclosing class shadows the outer one.
                    super(DEFAULT_INSTANCE);
                }

            }

            public interface SortedSpeakerListOrBuilder extends MessageOrBuilder {
            }

            public interface ConfigurableWidgetDataOrBuilder extends MessageOrBuilder {
            }

            public interface AlbumOrBuilder extends MessageOrBuilder {
            }

            public interface ConfigurableWidgetImageOrBuilder extends MessageOrBuilder {
            }

            public interface LayoutOrBuilder extends MessageOrBuilder {
            }

            public interface ImageWithTextListOrBuilder extends MessageOrBuilder {
            }

            public interface ConfigurableWidgetEmbedOrBuilder extends MessageOrBuilder {
            }

            public static final class Media extends
                    GeneratedMessageLite<Media, Media.MediaBuilder> implements
                    MediaOrBuilder {
                /**
                 * The declaration order differs from the field numbers, and MEDIAONEOF_NOT_SET is
                 * last but has the value 0. Compare cases by getNumber, never by ordinal.
                 */
                public enum MediaOneofCase implements ProtoList.EnumValue {
                    IMAGE(1),
                    VIDEO(2),
                    IMAGES(3),
                    MEDIAONEOF_NOT_SET(0);

                    private final int value;

                    private MediaOneofCase(int value) {
                        this.value = value;
                    }

                    /**
                     * Any number other than 0 to 3 gives null rather than an exception.
                     */
                    public static MediaOneofCase forNumber(int value) {
                        switch (value) {
                            case 1:
                                return IMAGE;
                            case 2:
                                return VIDEO;
                            case 3:
                                return IMAGES;
                            case 0:
                                return MEDIAONEOF_NOT_SET;
                            default:
                                return null;
                        }
                    }

                    @Override
                    public final int getNumber() {
                        return this.value;
                    }
                }

                public static final class MediaBuilder extends
                        GeneratedMessageLite.a<Media, MediaBuilder> implements
                        MediaOrBuilder {
                    private MediaBuilder() {
                        // This is Media's DEFAULT_INSTANCE, which the static block below creates
                        // and makes immutable.
                        super(DEFAULT_INSTANCE);
                    }

                }

                private static final Media DEFAULT_INSTANCE;

                static {
                    // The shared default is frozen before any builder or parser can reach it.
                    // Builders and parsers both start from it, so it must never change.
                    DEFAULT_INSTANCE = new Media();
                    DEFAULT_INSTANCE.makeImmutable();
                }

                private Media() {
                }

                /**
                 * The case and the value are reset together, so a later getter cannot see a stale
                 * member under case 0.
                 */
                private void clearMediaOneof() {
                    mediaOneofCase_ = 0;
                    mediaOneof_ = null;
                }

                /**
                 * For the case numbers 0 to 3 that this class stores, the result is never null. No
                 * member set maps to MEDIAONEOF_NOT_SET.
                 */
                public final MediaOneofCase getMediaOneofCase() {
                    return MediaOneofCase.forNumber(mediaOneofCase_);
                }

                public final boolean hasImage() {
                    return mediaOneofCase_ == 1;
                }

                /**
                 * This never returns null. When another member or no member is set, the empty
                 * default image is returned, so use hasImage to tell the cases apart.
                 */
                public final ImageProto.Image getImage() {
                    if (mediaOneofCase_ == 1) {
                        return (ImageProto.Image) mediaOneof_;
                    }
                    return ImageProto.Image.getDefaultInstance();
                }

                /**
                 * A null is rejected before any field changes, so a failed call leaves the current
                 * member intact.
                 */
                private void setImage(ImageProto.Image value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    mediaOneof_ = value;
                    mediaOneofCase_ = 1;
                }

                private void setImage(ImageProto.Image.Builder builderForValue) {
                    mediaOneof_ = builderForValue.d();
                    mediaOneofCase_ = 1;
                }

                /**
                 * The incoming fields are combined with the current image only when an image is
                 * already set and is not the shared default. In every other case the value
                 * replaces whatever member was held, including a video or an image set.
                 */
                private void mergeImage(ImageProto.Image value) {
                    if (mediaOneofCase_ == 1 &&
                            mediaOneof_ != ImageProto.Image.getDefaultInstance()) {
                        mediaOneof_ = ((ImageProto.Image.Builder) ImageProto.Image.newBuilder((ImageProto.Image) mediaOneof_)
                                .a(value)).c();
                    } else {
                        mediaOneof_ = value;
                    }
                    mediaOneofCase_ = 1;
                }

                /**
                 * This clears only when the image is the current member. A set video or image set
                 * is left untouched.
                 */
                private void clearImage() {
                    if (mediaOneofCase_ == 1) {
                        mediaOneofCase_ = 0;
                        mediaOneof_ = null;
                    }
                }

                public final boolean hasVideo() {
                    return mediaOneofCase_ == 2;
                }

                public final VideoProto.Video getVideo() {
                    if (mediaOneofCase_ == 2) {
                        return (VideoProto.Video) mediaOneof_;
                    }
                    return VideoProto.Video.getDefaultInstance();
                }

                private void setVideo(VideoProto.Video value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    mediaOneof_ = value;
                    mediaOneofCase_ = 2;
                }

                private void setVideo(VideoProto.Video.Builder builderForValue) {
                    mediaOneof_ = builderForValue.d();
                    mediaOneofCase_ = 2;
                }

                /**
                 * This follows the same rule as mergeImage, for field 2.
                 */
                private void mergeVideo(VideoProto.Video value) {
                    if (mediaOneofCase_ == 2 &&
                            mediaOneof_ != VideoProto.Video.getDefaultInstance()) {
                        mediaOneof_ = ((VideoProto.Video.Builder) VideoProto.Video.newBuilder((VideoProto.Video) mediaOneof_)
                                .a(value)).c();
                    } else {
                        mediaOneof_ = value;
                    }
                    mediaOneofCase_ = 2;
                }

                private void clearVideo() {
                    if (mediaOneofCase_ == 2) {
                        mediaOneofCase_ = 0;
                        mediaOneof_ = null;
                    }
                }

                public final boolean hasImages() {
                    return mediaOneofCase_ == 3;
                }

                public final ImageSetProto.ImageSet getImages() {
                    if (mediaOneofCase_ == 3) {
                        return (ImageSetProto.ImageSet) mediaOneof_;
                    }
                    return ImageSetProto.ImageSet.getDefaultInstance();
                }

                private void setImages(ImageSetProto.ImageSet value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    mediaOneof_ = value;
                    mediaOneofCase_ = 3;
                }

                private void setImages(ImageSetProto.ImageSet.ImageSetBuilder builderForValue) {
                    mediaOneof_ = builderForValue.d();
                    mediaOneofCase_ = 3;
                }

                /**
                 * This follows the same rule as mergeImage, for field 3.
                 */
                private void mergeImages(ImageSetProto.ImageSet value) {
                    if (mediaOneofCase_ == 3 &&
                            mediaOneof_ != ImageSetProto.ImageSet.getDefaultInstance()) {
                        mediaOneof_ = ((ImageSetProto.ImageSet.ImageSetBuilder) ImageSetProto.ImageSet.newBuilder((ImageSetProto.ImageSet) mediaOneof_)
                                .a(value)).c();
                    } else {
                        mediaOneof_ = value;
                    }
                    mediaOneofCase_ = 3;
                }

                private void clearImages() {
                    if (mediaOneofCase_ == 3) {
                        mediaOneofCase_ = 0;
                        mediaOneof_ = null;
                    }
                }

                @Override
                public final void writeTo(CodedWriter output)
                        throws IOException {

                    // At most one of these branches runs, because mediaOneofCase_ holds a single
                    // field number.
                    if (mediaOneofCase_ == 1) {
                        output.writeMessage(1, (ImageProto.Image) mediaOneof_);
                    }
                    if (mediaOneofCase_ == 2) {
                        output.writeMessage(2, (VideoProto.Video) mediaOneof_);
                    }
                    if (mediaOneofCase_ == 3) {
                        output.writeMessage(3, (ImageSetProto.ImageSet) mediaOneof_);
                    }
                    // Unknown fields kept during parsing are written last, after the known member.
                    unknownFields.a(output);
                }

                @Override
                public final int getSerializedSize() {
                    // -1 marks a size that has not been computed yet. After the first call the
                    // cached total is returned without walking the member again.
                    int size = memoizedSerializedSize;
                    if (size != -1) return size;

                    size = 0;
                    if (mediaOneofCase_ == 1) {
                        size += CodedWriter
                                .computeMessageSize(1, (ImageProto.Image) mediaOneof_);
                    }
                    if (mediaOneofCase_ == 2) {
                        size += CodedWriter
                                .computeMessageSize(2, (VideoProto.Video) mediaOneof_);
                    }
                    if (mediaOneofCase_ == 3) {
                        size += CodedWriter
                                .computeMessageSize(3, (ImageSetProto.ImageSet) mediaOneof_);
                    }
                    size += unknownFields.d();
                    memoizedSerializedSize = size;
                    return size;
                }

                public static Media parseFrom(
                        ByteData data)
                        throws ParseException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Media parseFrom(
                        ByteData data,
                        ExtensionRegistry extensionRegistry)
                        throws ParseException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Media parseFrom(byte[] data)
                        throws ParseException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Media parseFrom(
                        byte[] data,
                        ExtensionRegistry extensionRegistry)
                        throws ParseException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Media parseFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Media parseFrom(
                        InputStream input,
                        ExtensionRegistry extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Media parseDelimitedFrom(InputStream input)
                        throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static Media parseDelimitedFrom(InputStream input, ExtensionRegistry extensionRegistry)
                        throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Media parseFrom(CodedReader input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Media parseFrom(
                        CodedReader input,
                        ExtensionRegistry extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static MediaBuilder newBuilder() {
                    return (MediaBuilder) DEFAULT_INSTANCE.toBuilder();
                }

                /**
                 * This starts from a builder of the empty default and then passes prototype to
                 * a(...), so the shared default is never used as the target.
                 */
                public static MediaBuilder newBuilder(Media prototype) {
                    return (MediaBuilder) ((MediaBuilder) DEFAULT_INSTANCE.toBuilder()).a(prototype);
                }

                @Override
                public final Object dynamicMethod(
                        GeneratedMessageLite.i method,
                        Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new Media();
                        }
                        case IS_INITIALIZED: {
                            // The cache holds -1 while not yet computed, 0 for not initialized and
                            // 1 for initialized. A true result is reported by returning
                            // DEFAULT_INSTANCE and a false one by returning null.
                            byte isInitialized = memoizedIsInitialized;
                            if (isInitialized == 1) {
                                return DEFAULT_INSTANCE;
                            }
                            if (isInitialized == 0) {
                                return null;
                            }

                            // When arg0 is false the answer is computed without being cached. Only
                            // the member that is currently set is checked, because Media has no
                            // fields outside the oneof.
                            boolean shouldMemoize = (Boolean) arg0;
                            if (hasImage() && !getImage().isInitialized()) {
                                if (shouldMemoize) {
                                    memoizedIsInitialized = 0;
                                }
                                return null;
                            }
                            if (hasVideo() && !getVideo().isInitialized()) {
                                if (shouldMemoize) {
                                    memoizedIsInitialized = 0;
                                }
                                return null;
                            }
                            if (hasImages() && !getImages().isInitialized()) {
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
                        // Media has no repeated fields, so there is nothing more to freeze here.
                        case MAKE_IMMUTABLE: {
                            return null;
                        }
                        case NEW_BUILDER: {
                            return new MediaBuilder();
                        }
                        case VISIT: {
                            GeneratedMessageLite.j visitor =
                                    (GeneratedMessageLite.j) arg0;
                            Media other = (Media) arg1;
                            // Only the member that other has set is visited. When other has
                            // nothing set, visitor.a receives whether this message has a member,
                            // and this message's member is left as it is.
                            switch (other.getMediaOneofCase()) {
                                case IMAGE:
                                    mediaOneof_ = visitor.b(
                                            mediaOneofCase_ == 1, mediaOneof_,
                                            other.mediaOneof_);
                                    break;
                                case VIDEO:
                                    mediaOneof_ = visitor.b(
                                            mediaOneofCase_ == 2, mediaOneof_,
                                            other.mediaOneof_);
                                    break;
                                case IMAGES:
                                    mediaOneof_ = visitor.b(
                                            mediaOneofCase_ == 3, mediaOneof_,
                                            other.mediaOneof_);
                                    break;
                                case MEDIAONEOF_NOT_SET:
                                    visitor.a(
                                            mediaOneofCase_ != 0);
                                    break;
                            }
                            // Only for the visitor GeneratedMessageLite.h.a is other's case number
                            // copied over. It is copied only when other has a member, so an empty
                            // other never clears the member set here.
                            if (visitor == GeneratedMessageLite.h.a) {
                                if (other.mediaOneofCase_ != 0) {
                                    mediaOneofCase_ = other.mediaOneofCase_;
                                }
                                bitField0_ |= other.bitField0_;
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
                                        // A tag of 0 ends the loop.
                                        case 0:
                                            done = true;
                                            break;
                                        default: {
                                            // Reading stops as soon as parseUnknownField returns
                                            // false. Unknown tags it accepts are kept, and writeTo
                                            // writes them back out.
                                            if (!parseUnknownField(tag, input)) {
                                                done = true;
                                            }
                                            break;
                                        }
                                        // The tag packs the field number and the wire type as
                                        // (field << 3) | type. Length-delimited messages use type
                                        // 2, so field 1 gives 10, field 2 gives 18 and field 3
                                        // gives 26. A field number change must update these cases
                                        // to match.
                                        case 10: {
                                            ImageProto.Image.Builder subBuilder = null;
                                            // If an image is already the current member, the newly
                                            // read one is merged onto it, so several occurrences
                                            // of field 1 in one stream combine. If another member
                                            // was set, it is simply replaced.
                                            if (mediaOneofCase_ == 1) {
                                                subBuilder = ((ImageProto.Image) mediaOneof_)
                                                        .toBuilder();
                                            }
                                            mediaOneof_ =
                                                    input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                                            if (subBuilder != null) {
                                                subBuilder.a((ImageProto.Image) mediaOneof_);
                                                mediaOneof_ = subBuilder.c();
                                            }
                                            mediaOneofCase_ = 1;
                                            break;
                                        }
                                        case 18: {
                                            VideoProto.Video.Builder subBuilder = null;
                                            if (mediaOneofCase_ == 2) {
                                                subBuilder = ((VideoProto.Video) mediaOneof_)
                                                        .toBuilder();
                                            }
                                            mediaOneof_ =
                                                    input.readMessage(VideoProto.Video.parser(), extensionRegistry);
                                            if (subBuilder != null) {
                                                subBuilder.a((VideoProto.Video) mediaOneof_);
                                                mediaOneof_ = subBuilder.c();
                                            }
                                            mediaOneofCase_ = 2;
                                            break;
                                        }
                                        case 26: {
                                            ImageSetProto.ImageSet.ImageSetBuilder subBuilder = null;
                                            if (mediaOneofCase_ == 3) {
                                                subBuilder = ((ImageSetProto.ImageSet) mediaOneof_)
                                                        .toBuilder();
                                            }
                                            mediaOneof_ =
                                                    input.readMessage(ImageSetProto.ImageSet.parser(), extensionRegistry);
                                            if (subBuilder != null) {
                                                subBuilder.a((ImageSetProto.ImageSet) mediaOneof_);
                                                mediaOneof_ = subBuilder.c();
                                            }
                                            mediaOneofCase_ = 3;
                                            break;
                                        }
                                    }
                                } catch (ParseException e) {
                                    e.unfinishedMessage = this;
                                    // dynamicMethod declares no checked exceptions, so parse
                                    // failures leave wrapped in a RuntimeException. The exception
                                    // carries this partly filled message as unfinishedMessage.
                                    throw new RuntimeException(e);
                                } catch (IOException e) {
                                    // A plain IOException is first turned into a ParseException
                                    // with the same message, so callers see a single exception
                                    // type that also carries the partial message.
                                    ParseException exception =
                                            new ParseException(
                                                    e.getMessage());
                                    exception.unfinishedMessage = this;
                                    throw new RuntimeException(exception);
                                }
                            }
                        }

                        // When the read loop in MERGE_FROM_STREAM ends, control falls through into
                        // this case, so a finished merge returns DEFAULT_INSTANCE rather than
                        // reaching the final throw.
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        case GET_PARSER: {
                            // PARSER is volatile and checked again under the class lock, so
                            // concurrent first calls create only one parser.
                            if (PARSER == null) {
                                synchronized (Media.class) {
                                    if (PARSER == null) {
                                        PARSER = new GeneratedMessageLite.b<>(
                                                DEFAULT_INSTANCE);
                                    }
                                }
                            }
                            return PARSER;

                        }
                    }
                    // Any method value that is not handled above ends here.
                    throw new UnsupportedOperationException();
                }

                public static Media getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                /**
                 * This is created on first use in GET_PARSER. Until then it is null.
                 */
                private static volatile ProtoParser<Media> PARSER;

                private int bitField0_;
                private byte memoizedIsInitialized = -1;
                /**
                 * These numbers are the field numbers written on the wire and must stay equal to
                 * the MediaOneofCase values and the parse tags.
                 */
                public static final int IMAGE_FIELD_NUMBER = 1;
                public static final int VIDEO_FIELD_NUMBER = 2;
                public static final int IMAGES_FIELD_NUMBER = 3;
                // Field number of the media member currently set, 0 when none is set.
                private int mediaOneofCase_ = 0;
                /**
                 * This holds an ImageProto.Image, VideoProto.Video or ImageSetProto.ImageSet
                 * according to mediaOneofCase_. Every path that sets the case to 0 also sets this
                 * to null.
                 */
                private Object mediaOneof_;

                public static ProtoParser<Media> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }
            }

            public interface MediaOrBuilder extends MessageOrBuilder {
            }

            private static final ConfigurableWidget DEFAULT_INSTANCE = new ConfigurableWidget();

            private static volatile ProtoParser<ConfigurableWidget> PARSER;

            private int bitField0_;
            private byte memoizedIsInitialized = -1;
        }

        public interface ConfigurableWidgetOrBuilder extends MessageOrBuilder {
        }

        private int bitField0_;
        private byte memoizedIsInitialized = -1;
    }
}
