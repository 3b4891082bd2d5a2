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

public final class ElementsProto {

    public interface ElementOrBuilder extends bww {
    }

    public static final class Element extends GeneratedMessageLite<Element, Element.ElementBuilder> implements ElementOrBuilder {
        private static volatile bwy<Element> PARSER;
        private static final Element DEFAULT_INSTANCE = new Element();
        private int bitField0_;
        private byte memoizedIsInitialized = -1;

        /**
         * Each constant carries the field number of the oneof member that is set.
         * ELEMENTONEOF_NOT_SET uses 0, which is never a real field number.
         */
        public enum ElementOneofCase implements bwp.c {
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
             * Returns null for any number other than 0 and 2 to 6, so callers must handle a case
             * this enum does not list.
             */
            public static ElementOneofCase forNumber(int value) {
                if (value == 0) {
                    return ELEMENTONEOF_NOT_SET;
                } else if (value == 6) {
                    return CONFIGURABLEWIDGET;
                } else if (value == 2) {
                    return TEXT;
                } else if (value == 3) {
                    return LINK;
                } else if (value == 4) {
                    return IMAGE;
                } else {
                    if (value != 5) {
                        return null;
                    }
                    return WIDGET;
                }
            }

            @Override
            public final int a() {
                return this.value;
            }
        }

        public static final class ElementBuilder extends GeneratedMessageLite.a<Element, ElementBuilder> implements ElementOrBuilder {

            private ElementBuilder() {
                super(Element.DEFAULT_INSTANCE);
            }

            /**
             * Each setter writes into the message held by this builder and returns this so calls
             * can be chained.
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

        public interface ConfigurableWidgetOrBuilder extends bww {
        }

        public interface LinkOrBuilder extends bww {
        }

        public static final class ConfigurableWidget extends GeneratedMessageLite<ConfigurableWidget, ConfigurableWidget.ConfigurableWidgetBuilder> implements ConfigurableWidgetOrBuilder {

            private static volatile bwy<ConfigurableWidget> PARSER;
            private static final ConfigurableWidget DEFAULT_INSTANCE = new ConfigurableWidget();
            private int bitField0_;
            private byte memoizedIsInitialized = -1;

            public static final class ConfigurableWidgetBuilder extends GeneratedMessageLite.a<ConfigurableWidget, ConfigurableWidgetBuilder>
                    implements ConfigurableWidgetOrBuilder {

                private ConfigurableWidgetBuilder() {
                    super(ConfigurableWidget.DEFAULT_INSTANCE);
                }
            }

            public interface WidgetItemOrBuilder extends bww {
            }

            public interface WidgetEntryOrBuilder extends bww {
            }

            public interface WidgetSectionOrBuilder extends bww {
            }

            public interface WidgetPartOrBuilder extends bww {
            }

            public interface WidgetBlockOrBuilder extends bww {
            }

            /**
             * Four optional message fields, with presence tracked in bitField0_. Bit 1 is
             * profilePicture (field 1), bit 2 testimonial (field 2), bit 4 givenBy (field 3) and
             * bit 8 designation (field 4).
             */
            public static final class Testimonial extends GeneratedMessageLite<Testimonial, Testimonial.TestimonialBuilder> implements TestimonialOrBuilder {

                private static final Testimonial DEFAULT_INSTANCE = new Testimonial();
                public static final int TESTIMONIAL_FIELD_NUMBER = 2;
                public static final int GIVENBY_FIELD_NUMBER = 3;
                public static final int DESIGNATION_FIELD_NUMBER = 4;
                /**
                 * The profile picture is field 1 even though it is declared last. The wire tags
                 * and bit order follow this number.
                 */
                public static final int PROFILEPICTURE_FIELD_NUMBER = 1;
                private static volatile bwy<Testimonial> PARSER;
                private int bitField0_;
                private Text designation_;
                private Text givenBy_;
                private ImageProto.Image profilePicture_;
                private Text testimonial_;
                private byte memoizedIsInitialized = -1;

                static {
                    DEFAULT_INSTANCE.makeImmutable();
                }

                private Testimonial() {
                }

                /**
                 * Fields go out in field-number order 1 to 4, each only when its presence bit is
                 * set. Unknown fields kept from parsing are then appended so they survive a round
                 * trip.
                 */
                @Override
                public final void writeTo(bwh output) throws IOException {
                    if ((this.bitField0_ & 1) == 1) {
                        output.a(1, getProfilePicture());
                    }
                    if ((this.bitField0_ & 2) == 2) {
                        output.a(2, getTestimonial());
                    }
                    if ((this.bitField0_ & 4) == 4) {
                        output.a(3, getGivenBy());
                    }
                    if ((this.bitField0_ & 8) == 8) {
                        output.a(4, getDesignation());
                    }
                    this.unknownFields.a(output);
                }

                /**
                 * The size is cached in memoizedSerializedSize, where -1 means not yet computed.
                 * The setters below do not reset it, so a size read before a change stays as it
                 * was.
                 */
                @Override
                public final int getSerializedSize() {
                    int memoizedSize = this.memoizedSerializedSize;
                    if (memoizedSize != -1) {
                        return memoizedSize;
                    }
                    int size = 0;
                    if ((this.bitField0_ & 1) == 1) {
                        size = 0 + bwh.b(1, getProfilePicture());
                    }
                    if ((this.bitField0_ & 2) == 2) {
                        size += bwh.b(2, getTestimonial());
                    }
                    if ((this.bitField0_ & 4) == 4) {
                        size += bwh.b(3, getGivenBy());
                    }
                    if ((this.bitField0_ & 8) == 8) {
                        size += bwh.b(4, getDesignation());
                    }
                    // Unknown fields are counted so the total matches exactly what writeTo emits.
                    int totalSize = size + this.unknownFields.d();
                    this.memoizedSerializedSize = totalSize;
                    return totalSize;
                }

                /**
                 * Every overload parses against DEFAULT_INSTANCE. The variants taking bwl also
                 * pass that registry down to nested messages.
                 */
                public static Testimonial parseFrom(bwf data) throws bwq {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Testimonial parseFrom(bwf data, bwl extensionRegistry) throws bwq {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Testimonial parseFrom(byte[] data) throws bwq {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Testimonial parseFrom(byte[] data, bwl extensionRegistry) throws bwq {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Testimonial parseFrom(InputStream stream) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
                }

                public static Testimonial parseFrom(InputStream stream, bwl extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
                }

                /**
                 * Reads a length prefix before the message, so several messages can share one
                 * stream.
                 */
                public static Testimonial parseDelimitedFrom(InputStream stream) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
                }

                public static Testimonial parseDelimitedFrom(InputStream stream, bwl extensionRegistry) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
                }

                public static Testimonial parseFrom(bwg input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Testimonial parseFrom(bwg input, bwl extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                /**
                 * A fresh builder always starts from the empty default instance.
                 */
                public static TestimonialBuilder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static TestimonialBuilder newBuilder(Testimonial prototype) {
                    return (TestimonialBuilder) ((TestimonialBuilder) DEFAULT_INSTANCE.toBuilder()).a(prototype);
                }

                /**
                 * Single entry point the message base class calls for creation, validation,
                 * merging, parsing and parser lookup. An unknown operation throws.
                 */
                @Override
                public final Object dynamicMethod(GeneratedMessageLite.i method, Object arg0, Object arg1) {
                    boolean done = false;
                    boolean initialized = true;
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new Testimonial();
                        case NEW_BUILDER:
                            return new TestimonialBuilder();
                        case IS_INITIALIZED:
                            // memoizedIsInitialized is -1 until checked, then 1 for initialized
                            // and 0 for not. DEFAULT_INSTANCE is returned as the non-null "true"
                            // answer and null as "false".
                            byte memoized = this.memoizedIsInitialized;
                            if (memoized == 1) {
                                return DEFAULT_INSTANCE;
                            }
                            if (memoized == 0) {
                                return null;
                            }
                            // arg0 says whether to cache the result. Without it, the check runs
                            // again next time.
                            boolean shouldMemoize = (Boolean) arg0;
                            // Only a sub-message whose presence bit is set is checked, so an
                            // absent field never makes this message uninitialized. The first
                            // failing field decides the result.
                            if (!hasProfilePicture() || getProfilePicture().isInitialized()) {
                                if (!hasTestimonial() || getTestimonial().isInitialized()) {
                                    if (!hasGivenBy() || getGivenBy().isInitialized()) {
                                        if (hasDesignation() && !getDesignation().isInitialized()) {
                                            initialized = false;
                                        }
                                        if (initialized) {
                                            if (shouldMemoize) {
                                                this.memoizedIsInitialized = 1;
                                            }
                                            return DEFAULT_INSTANCE;
                                        }
                                        if (shouldMemoize) {
                                            this.memoizedIsInitialized = 0;
                                        }
                                        return null;
                                    }
                                    if (shouldMemoize) {
                                        this.memoizedIsInitialized = 0;
                                    }
                                    return null;
                                }
                                if (shouldMemoize) {
                                    this.memoizedIsInitialized = 0;
                                }
                                return null;
                            }
                            if (shouldMemoize) {
                                this.memoizedIsInitialized = 0;
                            }
                            return null;
                        // There are no repeated fields, so there is nothing further to freeze
                        // here.
                        case MAKE_IMMUTABLE:
                            return null;
                        case VISIT:
                            GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                            Testimonial other = (Testimonial) arg1;
                            this.profilePicture_ = (ImageProto.Image) visitor.a(this.profilePicture_, other.profilePicture_);
                            this.testimonial_ = (Text) visitor.a(this.testimonial_, other.testimonial_);
                            this.givenBy_ = (Text) visitor.a(this.givenBy_, other.givenBy_);
                            this.designation_ = (Text) visitor.a(this.designation_, other.designation_);
                            // Presence bits are combined only for this one visitor. With any other
                            // visitor, bitField0_ keeps its own value while the field references
                            // still change.
                            if (visitor == GeneratedMessageLite.h.a) {
                                this.bitField0_ |= other.bitField0_;
                            }
                            return this;
                        case MERGE_FROM_STREAM:
                            bwg input = (bwg) arg0;
                            bwl extensionRegistry = (bwl) arg1;
                            while (!done) {
                                try {
                                    // Tag 0 ends the stream; 10, 18, 26 and 34 are fields 1 to 4 as length-delimited messages.
                                    int tag = input.a();
                                    if (tag != 0) {
                                        if (tag == 10) {
                                            // If the picture was already present, the new
                                            // occurrence is merged into the earlier one instead of
                                            // replacing it. The builder must be taken before the
                                            // read overwrites profilePicture_.
                                            ImageProto.Image.ImageBuilder profilePictureBuilder = (this.bitField0_ & 1) == 1 ? this.profilePicture_.toBuilder() : null;
                                            this.profilePicture_ = (ImageProto.Image) input.a(ImageProto.Image.parser(), extensionRegistry);
                                            if (profilePictureBuilder != null) {
                                                profilePictureBuilder.a(this.profilePicture_);
                                                this.profilePicture_ = (ImageProto.Image) profilePictureBuilder.c();
                                            }
                                            this.bitField0_ |= 1;
                                        } else if (tag == 18) {
                                            Text.TextBuilder testimonialBuilder = (this.bitField0_ & 2) == 2 ? this.testimonial_.toBuilder() : null;
                                            this.testimonial_ = (Text) input.a(Text.parser(), extensionRegistry);
                                            if (testimonialBuilder != null) {
                                                testimonialBuilder.a(this.testimonial_);
                                                this.testimonial_ = (Text) testimonialBuilder.c();
                                            }
                                            this.bitField0_ |= 2;
                                        } else if (tag == 26) {
                                            Text.TextBuilder givenByBuilder = (this.bitField0_ & 4) == 4 ? this.givenBy_.toBuilder() : null;
                                            this.givenBy_ = (Text) input.a(Text.parser(), extensionRegistry);
                                            if (givenByBuilder != null) {
                                                givenByBuilder.a(this.givenBy_);
                                                this.givenBy_ = (Text) givenByBuilder.c();
                                            }
                                            this.bitField0_ |= 4;
                                        } else if (tag != 34) {
                                            if (!parseUnknownField(tag, input)) {
                                                done = true;
                                            }
                                        } else {
                                            Text.TextBuilder designationBuilder = (this.bitField0_ & 8) == 8 ? this.designation_.toBuilder() : null;
                                            this.designation_ = (Text) input.a(Text.parser(), extensionRegistry);
                                            if (designationBuilder != null) {
                                                designationBuilder.a(this.designation_);
                                                this.designation_ = (Text) designationBuilder.c();
                                            }
                                            this.bitField0_ |= 8;
                                        }
                                    } else {
                                        done = true;
                                    }
                                } catch (bwq e) {
                                    e.a = this;
                                    throw new RuntimeException(e);
                                } catch (IOException ioException) {
                                    bwq parseException = new bwq(ioException.getMessage());
                                    parseException.a = this;
                                    throw new RuntimeException(parseException);
                                }
                            }
                            break;
                        // Double-checked locking on the volatile PARSER makes sure only one parser
                        // is ever created, even under concurrent first calls.
                        case GET_PARSER:
                            if (PARSER == null) {
                                synchronized (Testimonial.class) {
                                    if (PARSER == null) {
                                        PARSER = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                                    }
                                }
                            }
                            return PARSER;
                        // Falls out of the switch to return DEFAULT_INSTANCE, as MERGE_FROM_STREAM
                        // does once the loop ends.
                        case GET_DEFAULT_INSTANCE:
                            break;
                        default:
                            throw new UnsupportedOperationException();
                    }
                    return DEFAULT_INSTANCE;
                }

                public final boolean hasProfilePicture() {
                    return (this.bitField0_ & 1) == 1;
                }

                /**
                 * This never returns null. An unset field yields the Image default instance, so
                 * hasProfilePicture is the only way to tell absent from empty.
                 */
                public final ImageProto.Image getProfilePicture() {
                    ImageProto.Image image = this.profilePicture_;
                    return image == null ? ImageProto.Image.getDefaultInstance() : image;
                }

                /**
                 * A null value is rejected before anything changes, so the bit is never set
                 * without a stored reference.
                 */
                private void setProfilePicture(ImageProto.Image value) {
                    if (value != null) {
                        this.profilePicture_ = value;
                        this.bitField0_ |= 1;
                        return;
                    }
                    throw new NullPointerException();
                }

                /**
                 * The field is marked present whatever the builder holds, even if that is nothing.
                 */
                private void setProfilePicture(ImageProto.Image.ImageBuilder builderForValue) {
                    this.profilePicture_ = (ImageProto.Image) builderForValue.d();
                    this.bitField0_ |= 1;
                }

                /**
                 * When the current value is unset or is the shared default, value is stored
                 * directly and no builder is made. Otherwise both are merged into a new instance,
                 * and the bit is set either way.
                 */
                private void mergeProfilePicture(ImageProto.Image value) {
                    ImageProto.Image image = this.profilePicture_;
                    if (image == null || image == ImageProto.Image.getDefaultInstance()) {
                        this.profilePicture_ = value;
                    } else {
                        this.profilePicture_ = (ImageProto.Image) ((ImageProto.Image.ImageBuilder) ImageProto.Image.newBuilder(this.profilePicture_).a(value)).c();
                    }
                    this.bitField0_ |= 1;
                }

                /**
                 * -2 is ~1, so only the profile-picture bit is cleared. The null reference makes
                 * the getter fall back to the default.
                 */
                private void clearProfilePicture() {
                    this.profilePicture_ = null;
                    this.bitField0_ &= -2;
                }

                public final boolean hasTestimonial() {
                    return (this.bitField0_ & 2) == 2;
                }

                public final Text getTestimonial() {
                    Text text = this.testimonial_;
                    return text == null ? Text.getDefaultInstance() : text;
                }

                private void setTestimonial(Text value) {
                    if (value != null) {
                        this.testimonial_ = value;
                        this.bitField0_ |= 2;
                        return;
                    }
                    throw new NullPointerException();
                }

                private void setTestimonial(Text.TextBuilder builderForValue) {
                    this.testimonial_ = (Text) builderForValue.d();
                    this.bitField0_ |= 2;
                }

                private void mergeTestimonial(Text value) {
                    Text text = this.testimonial_;
                    if (text == null || text == Text.getDefaultInstance()) {
                        this.testimonial_ = value;
                    } else {
                        this.testimonial_ = (Text) ((Text.TextBuilder) Text.newBuilder(this.testimonial_).a(value)).c();
                    }
                    this.bitField0_ |= 2;
                }

                private void clearTestimonial() {
                    this.testimonial_ = null;
                    // -3 is ~2 and clears only the testimonial bit.
                    this.bitField0_ &= -3;
                }

                public final boolean hasGivenBy() {
                    return (this.bitField0_ & 4) == 4;
                }

                public final Text getGivenBy() {
                    Text text = this.givenBy_;
                    return text == null ? Text.getDefaultInstance() : text;
                }

                private void setGivenBy(Text value) {
                    if (value != null) {
                        this.givenBy_ = value;
                        this.bitField0_ |= 4;
                        return;
                    }
                    throw new NullPointerException();
                }

                private void setGivenBy(Text.TextBuilder builderForValue) {
                    this.givenBy_ = (Text) builderForValue.d();
                    this.bitField0_ |= 4;
                }

                private void mergeGivenBy(Text value) {
                    Text text = this.givenBy_;
                    if (text == null || text == Text.getDefaultInstance()) {
                        this.givenBy_ = value;
                    } else {
                        this.givenBy_ = (Text) ((Text.TextBuilder) Text.newBuilder(this.givenBy_).a(value)).c();
                    }
                    this.bitField0_ |= 4;
                }

                private void clearGivenBy() {
                    this.givenBy_ = null;
                    // -5 is ~4 and clears only the givenBy bit.
                    this.bitField0_ &= -5;
                }

                public final boolean hasDesignation() {
                    return (this.bitField0_ & 8) == 8;
                }

                public final Text getDesignation() {
                    Text text = this.designation_;
                    return text == null ? Text.getDefaultInstance() : text;
                }

                private void setDesignation(Text value) {
                    if (value != null) {
                        this.designation_ = value;
                        this.bitField0_ |= 8;
                        return;
                    }
                    throw new NullPointerException();
                }

                private void setDesignation(Text.TextBuilder builderForValue) {
                    this.designation_ = (Text) builderForValue.d();
                    this.bitField0_ |= 8;
                }

                private void mergeDesignation(Text value) {
                    Text text = this.designation_;
                    if (text == null || text == Text.getDefaultInstance()) {
                        this.designation_ = value;
                    } else {
                        this.designation_ = (Text) ((Text.TextBuilder) Text.newBuilder(this.designation_).a(value)).c();
                    }
                    this.bitField0_ |= 8;
                }

                private void clearDesignation() {
                    this.designation_ = null;
                    // -9 is ~8 and clears only the designation bit.
                    this.bitField0_ &= -9;
                }

                public static Testimonial getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static bwy<Testimonial> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                /**
                 * Only reachable through newBuilder, since the constructor is private and
                 * NEW_BUILDER creates it.
                 */
                public static final class TestimonialBuilder extends GeneratedMessageLite.a<Testimonial, TestimonialBuilder> implements TestimonialOrBuilder {

                    private TestimonialBuilder() {
                        super(Testimonial.DEFAULT_INSTANCE);
                    }
                }
            }

            public interface TestimonialOrBuilder extends bww {
            }
        }
    }
}
