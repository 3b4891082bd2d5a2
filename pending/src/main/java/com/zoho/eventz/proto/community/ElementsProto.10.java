package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import unnamed.bwf;
import unnamed.bwg;
import unnamed.bwh;
import unnamed.bwl;
import unnamed.bwp;
import unnamed.bwq;
import unnamed.bww;
import unnamed.bwy;

/**
 * This class only groups the Element message and its nested types and has no state of its own.
 */
public final class ElementsProto {

    public interface ElementOrBuilder extends bww {
    }

    /**
     * This message holds at most one of text, link, image, widget or configurable widget.
     * ElementOneofCase reports which one is set.
     */
    public static final class Element extends GeneratedMessageLite<Element, Element.ElementBuilder>
            implements ElementsProto.ElementOrBuilder {

        /**
         * Each setter returns this, so calls can be chained.
         */
        public static final class ElementBuilder extends GeneratedMessageLite.a<Element, ElementBuilder>
                implements ElementsProto.ElementOrBuilder {
            private ElementBuilder() {
                super(Element.DEFAULT_INSTANCE);
            }

            public final ElementBuilder setId(String str) {
                b();
                ((Element) this.a).setId(str);
                return this;
            }

            public final ElementBuilder setText(Text.TextBuilder textBuilder) {
                b();
                ((Element) this.a).setText(textBuilder);
                return this;
            }

            public final ElementBuilder setWidget(Widget.WidgetBuilder widgetBuilder) {
                b();
                ((Element) this.a).setWidget(widgetBuilder);
                return this;
            }
        }

        /**
         * Each constant's number matches the field number of that oneof member. The value 0 means
         * no member is set.
         */
        public enum ElementOneofCase implements bwp.c {
            TEXT(2),
            LINK(3),
            IMAGE(4),
            WIDGET(5),
            CONFIGURABLEWIDGET(6),
            ELEMENTONEOF_NOT_SET(0);
            private final int number;

            ElementOneofCase(int i) {
                this.number = i;
            }

            @Override
            public final int a() {
                return this.number;
            }

            /**
             * Numbers 1 and 7 and above, and negative numbers, return null, so callers must handle
             * a null result.
             */
            public static ElementOneofCase forNumber(int i) {
                if (i == 0) {
                    return ELEMENTONEOF_NOT_SET;
                }
                if (i == 2) {
                    return TEXT;
                }
                if (i == 3) {
                    return LINK;
                }
                if (i == 4) {
                    return IMAGE;
                }
                if (i == 5) {
                    return WIDGET;
                }
                if (i != 6) {
                    return null;
                }
                return CONFIGURABLEWIDGET;
            }
        }

        private static final Element DEFAULT_INSTANCE = new Element();
        /**
         * This stays null until the first GET_PARSER request.
         */
        private static volatile bwy<Element> PARSER;
        private int bitField0_;
        /**
         * The value -1 means the initialization check has not run yet. IS_INITIALIZED replaces it
         * with 0 or 1.
         */
        private byte memoizedIsInitialized = -1;

        public interface ConfigurableWidgetOrBuilder extends bww {
        }

        public interface WidgetOrBuilder extends bww {
        }

        public interface LinkOrBuilder extends bww {
        }

        public static final class ConfigurableWidget
                extends GeneratedMessageLite<ConfigurableWidget, ConfigurableWidget.ConfigurableWidgetBuilder>
                implements Element.ConfigurableWidgetOrBuilder {
            private static volatile bwy<ConfigurableWidget> PARSER;
            private static final ConfigurableWidget DEFAULT_INSTANCE = new ConfigurableWidget();
            private int bitField0_;
            private byte memoizedIsInitialized = -1;

            public static final class ConfigurableWidgetBuilder
                    extends GeneratedMessageLite.a<ConfigurableWidget, ConfigurableWidgetBuilder>
                    implements Element.ConfigurableWidgetOrBuilder {
                private ConfigurableWidgetBuilder() {
                    super(ConfigurableWidget.DEFAULT_INSTANCE);
                }
            }

            public interface ItemOrBuilder extends bww {
            }

            public interface GroupOrBuilder extends bww {
            }

            public interface BlockOrBuilder extends bww {
            }

            public interface PartOrBuilder extends bww {
            }

            public interface SectionOrBuilder extends bww {
            }

            public interface EntryOrBuilder extends bww {
            }

            /**
             * This message has four optional message fields: image (1) and three Text fields,
             * title (2), subtitle (3) and content (4). Each field's presence is tracked in
             * bitField0_.
             */
            public static final class ImageWithText
                    extends GeneratedMessageLite<ImageWithText, ImageWithText.ImageWithTextBuilder>
                    implements ConfigurableWidget.ImageWithTextOrBuilder {
                public static final int IMAGE_FIELD_NUMBER = 1;
                public static final int TITLE_FIELD_NUMBER = 2;
                public static final int SUBTITLE_FIELD_NUMBER = 3;
                public static final int CONTENT_FIELD_NUMBER = 4;
                /**
                 * Static initializers run in textual order, so this instance exists before the
                 * static block below makes it immutable. PARSER is still null at that point.
                 */
                private static final ImageWithText DEFAULT_INSTANCE = new ImageWithText();
                private static volatile bwy<ImageWithText> PARSER;
                /**
                 * Presence bits: 1 is image, 2 is title, 4 is subtitle and 8 is content. A getter
                 * alone cannot tell an absent field from a default one; only these bits can.
                 */
                private int bitField0_;
                private ImageProto.Image image_;
                private Text title_;
                private Text subtitle_;
                private Text content_;
                private byte memoizedIsInitialized = -1;

                private ImageWithText() {
                }

                public final boolean hasImage() {
                    return (this.bitField0_ & 1) == 1;
                }

                public final ImageProto.Image getImage() {
                    ImageProto.Image image = this.image_;
                    // This never returns null. An unset image reads as the shared default
                    // instance, so use hasImage to detect absence.
                    return image == null ? ImageProto.Image.getDefaultInstance() : image;
                }

                private void setImage(ImageProto.Image image) {
                    // A null argument throws NullPointerException and leaves both the field and
                    // its bit unchanged.
                    if (image != null) {
                        this.image_ = image;
                        this.bitField0_ |= 1;
                        return;
                    }
                    throw new NullPointerException();
                }

                private void setImage(ImageProto.Image.ImageBuilder imageBuilder) {
                    this.image_ = (ImageProto.Image) imageBuilder.d();
                    this.bitField0_ |= 1;
                }

                private void mergeImage(ImageProto.Image image) {
                    ImageProto.Image image2 = this.image_;
                    // When the field is unset or holds the shared default, the argument is stored
                    // directly. Otherwise a merged copy is built, with fields set in the argument
                    // winning.
                    if (image2 == null || image2 == ImageProto.Image.getDefaultInstance()) {
                        this.image_ = image;
                    } else {
                        this.image_ = (ImageProto.Image) ((ImageProto.Image.ImageBuilder) ImageProto.Image
                                .newBuilder(this.image_).a(image)).c();
                    }
                    this.bitField0_ |= 1;
                }

                private void clearImage() {
                    this.image_ = null;
                    // The mask -2 is ~1. It clears only the image bit, and getImage then returns
                    // the default instance.
                    this.bitField0_ &= -2;
                }

                public final boolean hasTitle() {
                    return (this.bitField0_ & 2) == 2;
                }

                public final Text getTitle() {
                    Text text = this.title_;
                    return text == null ? Text.getDefaultInstance() : text;
                }

                private void setTitle(Text text) {
                    if (text != null) {
                        this.title_ = text;
                        this.bitField0_ |= 2;
                        return;
                    }
                    throw new NullPointerException();
                }

                private void setTitle(Text.TextBuilder textBuilder) {
                    this.title_ = (Text) textBuilder.d();
                    this.bitField0_ |= 2;
                }

                private void mergeTitle(Text text) {
                    Text text2 = this.title_;
                    if (text2 == null || text2 == Text.getDefaultInstance()) {
                        this.title_ = text;
                    } else {
                        this.title_ = (Text) ((Text.TextBuilder) Text.newBuilder(this.title_).a(text)).c();
                    }
                    this.bitField0_ |= 2;
                }

                private void clearTitle() {
                    this.title_ = null;
                    // The mask -3 is ~2, which clears only the title bit.
                    this.bitField0_ &= -3;
                }

                public final boolean hasSubtitle() {
                    return (this.bitField0_ & 4) == 4;
                }

                public final Text getSubtitle() {
                    Text text = this.subtitle_;
                    return text == null ? Text.getDefaultInstance() : text;
                }

                private void setSubtitle(Text text) {
                    if (text != null) {
                        this.subtitle_ = text;
                        this.bitField0_ |= 4;
                        return;
                    }
                    throw new NullPointerException();
                }

                private void setSubtitle(Text.TextBuilder textBuilder) {
                    this.subtitle_ = (Text) textBuilder.d();
                    this.bitField0_ |= 4;
                }

                private void mergeSubtitle(Text text) {
                    Text text2 = this.subtitle_;
                    if (text2 == null || text2 == Text.getDefaultInstance()) {
                        this.subtitle_ = text;
                    } else {
                        this.subtitle_ = (Text) ((Text.TextBuilder) Text.newBuilder(this.subtitle_).a(text)).c();
                    }
                    this.bitField0_ |= 4;
                }

                private void clearSubtitle() {
                    this.subtitle_ = null;
                    // The mask -5 is ~4, which clears only the subtitle bit.
                    this.bitField0_ &= -5;
                }

                public final boolean hasContent() {
                    return (this.bitField0_ & 8) == 8;
                }

                public final Text getContent() {
                    Text text = this.content_;
                    return text == null ? Text.getDefaultInstance() : text;
                }

                private void setContent(Text text) {
                    if (text != null) {
                        this.content_ = text;
                        this.bitField0_ |= 8;
                        return;
                    }
                    throw new NullPointerException();
                }

                private void setContent(Text.TextBuilder textBuilder) {
                    this.content_ = (Text) textBuilder.d();
                    this.bitField0_ |= 8;
                }

                private void mergeContent(Text text) {
                    Text text2 = this.content_;
                    if (text2 == null || text2 == Text.getDefaultInstance()) {
                        this.content_ = text;
                    } else {
                        this.content_ = (Text) ((Text.TextBuilder) Text.newBuilder(this.content_).a(text)).c();
                    }
                    this.bitField0_ |= 8;
                }

                private void clearContent() {
                    this.content_ = null;
                    // The mask -9 is ~8, which clears only the content bit.
                    this.bitField0_ &= -9;
                }

                @Override
                public final void writeTo(bwh codedWriter) throws IOException {
                    // Fields are written in field-number order, with unknown fields last. Each
                    // field is guarded by the same bit that getSerializedSize tests, so the two
                    // stay consistent.
                    if ((this.bitField0_ & 1) == 1) {
                        codedWriter.a(1, getImage());
                    }
                    if ((this.bitField0_ & 2) == 2) {
                        codedWriter.a(2, getTitle());
                    }
                    if ((this.bitField0_ & 4) == 4) {
                        codedWriter.a(3, getSubtitle());
                    }
                    if ((this.bitField0_ & 8) == 8) {
                        codedWriter.a(4, getContent());
                    }
                    this.unknownFields.a(codedWriter);
                }

                @Override
                public final int getSerializedSize() {
                    // The value -1 means the size has not been computed. Once stored, the size is
                    // returned unchanged, so fields must not change after the first call.
                    int i = this.memoizedSerializedSize;
                    if (i != -1) {
                        return i;
                    }
                    // When image is absent, i must be reset to 0 here, because it still holds the
                    // -1 read from the cache.
                    if ((this.bitField0_ & 1) == 1) {
                        i = 0 + bwh.b(1, getImage());
                    } else {
                        i = 0;
                    }
                    if ((this.bitField0_ & 2) == 2) {
                        i += bwh.b(2, getTitle());
                    }
                    if ((this.bitField0_ & 4) == 4) {
                        i += bwh.b(3, getSubtitle());
                    }
                    if ((this.bitField0_ & 8) == 8) {
                        i += bwh.b(4, getContent());
                    }
                    i += this.unknownFields.d();
                    this.memoizedSerializedSize = i;
                    return i;
                }

                /**
                 * Every parseFrom overload uses DEFAULT_INSTANCE as the prototype for the new
                 * message. Malformed input is reported as bwq, or as IOException for stream
                 * sources.
                 */
                public static ImageWithText parseFrom(bwf byteData) throws bwq {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteData);
                }

                public static ImageWithText parseFrom(bwf byteData, bwl extensionRegistry) throws bwq {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteData, extensionRegistry);
                }

                public static ImageWithText parseFrom(byte[] bArr) throws bwq {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
                }

                public static ImageWithText parseFrom(byte[] bArr,
                        bwl extensionRegistry) throws bwq {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
                }

                public static ImageWithText parseFrom(InputStream inputStream) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
                }

                public static ImageWithText parseFrom(InputStream inputStream,
                        bwl extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
                }

                /**
                 * The stream must start with a varint length prefix giving the size of the message
                 * that follows.
                 */
                public static ImageWithText parseDelimitedFrom(InputStream inputStream) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
                }

                public static ImageWithText parseDelimitedFrom(InputStream inputStream,
                        bwl extensionRegistry) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
                }

                public static ImageWithText parseFrom(bwg codedReader) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedReader);
                }

                public static ImageWithText parseFrom(bwg codedReader,
                        bwl extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedReader, extensionRegistry);
                }

                public static ImageWithTextBuilder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static ImageWithTextBuilder newBuilder(ImageWithText imageWithText) {
                    // The builder starts from the default instance and merges the argument in, so
                    // it begins with the argument's field values.
                    return (ImageWithTextBuilder) ((ImageWithTextBuilder) DEFAULT_INSTANCE.toBuilder()).a(imageWithText);
                }

                @Override
                public final Object dynamicMethod(GeneratedMessageLite.i method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new ImageWithText();
                        case IS_INITIALIZED: {
                            // This is a three-state cache: -1 means not yet checked, 0 means not
                            // initialized and 1 means initialized. A non-null result
                            // (DEFAULT_INSTANCE) means initialized and null means not.
                            byte isInitialized = this.memoizedIsInitialized;
                            if (isInitialized == 1) {
                                return DEFAULT_INSTANCE;
                            }
                            if (isInitialized == 0) {
                                return null;
                            }
                            // arg0 must be a non-null Boolean, because unboxing null throws. The
                            // verdict is cached only when it is true.
                            boolean shouldMemoize = (Boolean) arg0;
                            // Only fields whose presence bit is set are checked. An unset field
                            // never makes the message uninitialized.
                            if (hasImage() && !getImage().isInitialized()) {
                                if (shouldMemoize) {
                                    this.memoizedIsInitialized = 0;
                                }
                                return null;
                            }
                            if (hasTitle() && !getTitle().isInitialized()) {
                                if (shouldMemoize) {
                                    this.memoizedIsInitialized = 0;
                                }
                                return null;
                            }
                            if (hasSubtitle() && !getSubtitle().isInitialized()) {
                                if (shouldMemoize) {
                                    this.memoizedIsInitialized = 0;
                                }
                                return null;
                            }
                            if (hasContent() && !getContent().isInitialized()) {
                                if (shouldMemoize) {
                                    this.memoizedIsInitialized = 0;
                                }
                                return null;
                            }
                            if (shouldMemoize) {
                                this.memoizedIsInitialized = 1;
                            }
                            return DEFAULT_INSTANCE;
                        }
                        // Every field is a singular message, so there is no list to freeze.
                        case MAKE_IMMUTABLE:
                            return null;
                        case NEW_BUILDER:
                            return new ImageWithTextBuilder();
                        case VISIT: {
                            GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                            ImageWithText other = (ImageWithText) arg1;
                            this.image_ = visitor.a(this.image_, other.image_);
                            this.title_ = visitor.a(this.title_, other.title_);
                            this.subtitle_ = visitor.a(this.subtitle_, other.subtitle_);
                            this.content_ = visitor.a(this.content_, other.content_);
                            // Presence bits from other are ORed in only for this one visitor. For
                            // any other visitor bitField0_ is left unchanged.
                            if (visitor == GeneratedMessageLite.h.a) {
                                this.bitField0_ |= other.bitField0_;
                            }
                            return this;
                        }
                        case MERGE_FROM_STREAM: {
                            bwg codedReader = (bwg) arg0;
                            bwl extensionRegistry = (bwl) arg1;
                            boolean done = false;
                            while (!done) {
                                try {
                                    int tag = codedReader.a();
                                    // Tags are (field number << 3) | 2 for the length-delimited message fields.
                                    switch (tag) {
                                        // A zero tag ends the loop, so the message keeps whatever
                                        // was merged before it.
                                        case 0:
                                            done = true;
                                            break;
                                        // Field 1 has tag 1 << 3 | 2 = 10, field 2 has tag 18,
                                        // field 3 has 26 and field 4 has 34. Renumbering a field
                                        // means changing its case label here and its number in
                                        // writeTo and getSerializedSize.
                                        case 10: {
                                            ImageProto.Image.ImageBuilder imageBuilder = null;
                                            if ((this.bitField0_ & 1) == 1) {
                                                imageBuilder = this.image_.toBuilder();
                                            }
                                            this.image_ = codedReader.a(ImageProto.Image.parser(), extensionRegistry);
                                            if (imageBuilder != null) {
                                                imageBuilder.a(this.image_);
                                                this.image_ = (ImageProto.Image) imageBuilder.c();
                                            }
                                            this.bitField0_ |= 1;
                                            break;
                                        }
                                        case 18: {
                                            Text.TextBuilder textBuilder = null;
                                            if ((this.bitField0_ & 2) == 2) {
                                                textBuilder = this.title_.toBuilder();
                                            }
                                            this.title_ = codedReader.a(Text.parser(), extensionRegistry);
                                            if (textBuilder != null) {
                                                textBuilder.a(this.title_);
                                                this.title_ = (Text) textBuilder.c();
                                            }
                                            this.bitField0_ |= 2;
                                            break;
                                        }
                                        case 26: {
                                            Text.TextBuilder textBuilder = null;
                                            if ((this.bitField0_ & 4) == 4) {
                                                textBuilder = this.subtitle_.toBuilder();
                                            }
                                            this.subtitle_ = codedReader.a(Text.parser(), extensionRegistry);
                                            if (textBuilder != null) {
                                                textBuilder.a(this.subtitle_);
                                                this.subtitle_ = (Text) textBuilder.c();
                                            }
                                            this.bitField0_ |= 4;
                                            break;
                                        }
                                        case 34: {
                                            Text.TextBuilder textBuilder = null;
                                            if ((this.bitField0_ & 8) == 8) {
                                                textBuilder = this.content_.toBuilder();
                                            }
                                            this.content_ = codedReader.a(Text.parser(), extensionRegistry);
                                            if (textBuilder != null) {
                                                textBuilder.a(this.content_);
                                                this.content_ = (Text) textBuilder.c();
                                            }
                                            this.bitField0_ |= 8;
                                            break;
                                        }
                                        default:
                                            // Unrecognised tags go to parseUnknownField, which
                                            // keeps them so writeTo emits them again. A false
                                            // result stops parsing at that tag.
                                            if (!parseUnknownField(tag, codedReader)) {
                                                done = true;
                                            }
                                            break;
                                    }
                                } catch (bwq parseException) {
                                    // The partly merged message is stored on the exception before
                                    // it is rethrown unchecked, because dynamicMethod declares no
                                    // checked exceptions.
                                    parseException.a = this;
                                    throw new RuntimeException(parseException);
                                } catch (IOException ioException) {
                                    // A plain IOException is turned into bwq with the same
                                    // message, so callers unwrapping the RuntimeException always
                                    // find a bwq.
                                    bwq parseException = new bwq(ioException.getMessage());
                                    parseException.a = this;
                                    throw new RuntimeException(parseException);
                                }
                            }
                            break;
                        }
                        // This falls through to the final return, as MERGE_FROM_STREAM does after
                        // its loop. Both return DEFAULT_INSTANCE.
                        case GET_DEFAULT_INSTANCE:
                            break;
                        case GET_PARSER:
                            // PARSER is created lazily with double-checked locking. The volatile
                            // declaration lets a thread that skips the lock still see a fully
                            // built parser.
                            if (PARSER == null) {
                                synchronized (ImageWithText.class) {
                                    if (PARSER == null) {
                                        PARSER = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                                    }
                                }
                            }
                            return PARSER;
                        default:
                            throw new UnsupportedOperationException();
                    }
                    return DEFAULT_INSTANCE;
                }

                public static ImageWithText getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static bwy<ImageWithText> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                static {
                    // The default instance is shared by every getter of an unset field and
                    // returned from dynamicMethod. It is made immutable here so no caller can
                    // change it.
                    DEFAULT_INSTANCE.makeImmutable();
                }

                public static final class ImageWithTextBuilder
                        extends GeneratedMessageLite.a<ImageWithText, ImageWithTextBuilder>
                        implements ConfigurableWidget.ImageWithTextOrBuilder {
                    private ImageWithTextBuilder() {
                        super(ImageWithText.DEFAULT_INSTANCE);
                    }
                }
            }

            public interface ImageWithTextOrBuilder extends bww {
            }
        }
    }
}
