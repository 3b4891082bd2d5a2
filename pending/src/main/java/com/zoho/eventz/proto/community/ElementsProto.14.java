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

    public static final class Element extends GeneratedMessageLite<Element, Element.ElementBuilder>
        implements ElementOrBuilder {
        private static volatile ProtoParser<Element> PARSER;
        private static final Element DEFAULT_INSTANCE = new Element();
        /**
         * Presence bits for Link: 1 = type, 2 = text, 4 = url, 8 = props. A field counts as
         * present by its bit, not its value, so setText("") is still serialized.
         */
        private int bitField0_;
        /**
         * Caches the required-field check: -1 unknown, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        public static final class ElementBuilder
        extends GeneratedMessageLite.Builder<Element, ElementBuilder>
        implements ElementOrBuilder {
            private ElementBuilder() {
                super(Element.DEFAULT_INSTANCE);
            }
            /**
             * copyOnWrite runs before every change, so an instance already returned by build() is
             * never altered through this builder.
             */
            public final ElementBuilder setId(String value) {
                copyOnWrite();
                ((Element) instance).setId(value);
                return this;
            }
            public final ElementBuilder setText(Text.TextBuilder builderForValue) {
                copyOnWrite();
                ((Element) instance).setText(builderForValue);
                return this;
            }
            public final ElementBuilder setWidget(Widget.WidgetBuilder builderForValue) {
                copyOnWrite();
                ((Element) instance).setWidget(builderForValue);
                return this;
            }
        }

        // Which member of the element oneof is set
        public enum ElementOneofCase
                implements ProtoList.EnumLite {
            TEXT(2),
            LINK(3),
            IMAGE(4),
            WIDGET(5),
            CONFIGURABLEWIDGET(6),
            ELEMENTONEOF_NOT_SET(0);
            private final int number;
            private ElementOneofCase(int value) {
              this.number = value;
            }
            /**
             * 0 means no member is set. Any number without a case, 1 included, returns null rather
             * than a constant.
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

        public interface TextOrBuilder extends MessageOrBuilder {
        }

        public interface ConfigurableWidgetOrBuilder extends MessageOrBuilder {
        }

        public static final class Widget extends GeneratedMessageLite<Widget, Widget.WidgetBuilder>
        implements WidgetOrBuilder {

            public static final class WidgetBuilder
            extends GeneratedMessageLite.Builder<Widget, WidgetBuilder>
            implements WidgetOrBuilder {
                private WidgetBuilder() {
                    super(Widget.DEFAULT_INSTANCE);
                }
                public final WidgetBuilder setType(WidgetType value) {
                    copyOnWrite();
                    ((Widget) instance).setType(value);
                    return this;
                }
                public final WidgetBuilder addOptions(WidgetOption.WidgetOptionBuilder builderForValue) {
                    copyOnWrite();
                    ((Widget) instance).addOptions(builderForValue);
                    return this;
                }
            }

            public enum WidgetType
                implements ProtoList.EnumLite {
                    EVENT_COUNT_DOWN(0),
                    REGISTRATION_BUTTON(1),
                    SOCIAL_TRAY(2),
                    EVENT_DATE_TIME(3),
                    ADD_EVENT_TO_CALENDAR(4),
                    FEATURED_SPEAKERS(5),
                    FEATURED_SESSIONS(6),
                    EVENT_TICKETS(7),
                    EVENT_VENUE(8),
                    AGENDA_LIST(9),
                    SPEAKER_LIST(10),
                    VENUE_CARD(11),
                    VENUE_MAP(12),
                    VENUE_GET_DIRECTION_BUTTON(13),
                    HOTEL_LIST(14),
                    VENUE_DIRECTION_SEARCH(15),
                    DISCUSSIONS(16),
                    FOOTER(17),
                    SOCIAL_TICKER(18),
                    BUY_TICKETS(19),
                    TICKET_COLLECTOR(20),
                    TICKET_CLASSES(21),
                    VENUE_ADDRESS(22),
                    GET_IN_TOUCH(23),
                    DOWNLOAD_ATTENDEE_APP(24),
                    ANNOUNCEMENTS(25),
                    GALLERY_LIST(26),
                    BECOME_A_SPONSOR(27),
                    SPONSOR_LIST(28),
                    SPONSOR_CATEGORY_LIST(29),
                    FEATURED_SPONSORS(30),
                    FEATURED_SPEAKERS_LIST(31);
                final int number;
                @Override
                public final int getNumber() {
                    return this.number;
                }
                /**
                 * The numbers run without gaps from 0 to 31. Anything outside that range returns
                 * null.
                 */
                public static WidgetType forNumber(int value) {
                    switch (value) {
                        case 0: return EVENT_COUNT_DOWN;
                        case 1: return REGISTRATION_BUTTON;
                        case 2: return SOCIAL_TRAY;
                        case 3: return EVENT_DATE_TIME;
                        case 4: return ADD_EVENT_TO_CALENDAR;
                        case 5: return FEATURED_SPEAKERS;
                        case 6: return FEATURED_SESSIONS;
                        case 7: return EVENT_TICKETS;
                        case 8: return EVENT_VENUE;
                        case 9: return AGENDA_LIST;
                        case 10: return SPEAKER_LIST;
                        case 11: return VENUE_CARD;
                        case 12: return VENUE_MAP;
                        case 13: return VENUE_GET_DIRECTION_BUTTON;
                        case 14: return HOTEL_LIST;
                        case 15: return VENUE_DIRECTION_SEARCH;
                        case 16: return DISCUSSIONS;
                        case 17: return FOOTER;
                        case 18: return SOCIAL_TICKER;
                        case 19: return BUY_TICKETS;
                        case 20: return TICKET_COLLECTOR;
                        case 21: return TICKET_CLASSES;
                        case 22: return VENUE_ADDRESS;
                        case 23: return GET_IN_TOUCH;
                        case 24: return DOWNLOAD_ATTENDEE_APP;
                        case 25: return ANNOUNCEMENTS;
                        case 26: return GALLERY_LIST;
                        case 27: return BECOME_A_SPONSOR;
                        case 28: return SPONSOR_LIST;
                        case 29: return SPONSOR_CATEGORY_LIST;
                        case 30: return FEATURED_SPONSORS;
                        case 31: return FEATURED_SPEAKERS_LIST;
                        default: return null;
                    }
                }

                /**
                 * Maps wire numbers to constants through forNumber, so it returns null for the
                 * same numbers.
                 */
                private static final ProtoList.EnumLiteMap<WidgetType>
                    internalValueMap =
                        new ProtoList.EnumLiteMap<
                        WidgetType>() {
                    @Override
                    public WidgetType findValueByNumber(int number) {
                        return WidgetType.forNumber(number);
                    }
                };
                private WidgetType(int value) {
                    this.number = value;
                }
            }
        }

        public interface WidgetOrBuilder extends MessageOrBuilder {
        }

        public static final class Link extends GeneratedMessageLite<Link, Link.LinkBuilder>
        implements LinkOrBuilder {
            private int bitField0_;
            private byte memoizedIsInitialized = -1;
            private Link() {}
            public enum LinkType
                implements ProtoList.EnumLite {
                    EVENTBRITE_TICKET_LINK(0),
                    REGISTRATION_LINK(1),
                    CUSTOM(10);
                final int number;
                @Override
                public final int getNumber() {
                    return this.number;
                }
                /**
                 * Numbers 2 to 9 have no constant and return null, just like any other unlisted
                 * number.
                 */
                public static LinkType forNumber(int value) {
                    switch (value) {
                        case 0: return EVENTBRITE_TICKET_LINK;
                        case 1: return REGISTRATION_LINK;
                        case 10: return CUSTOM;
                        default: return null;
                    }
                }

                private static final ProtoList.EnumLiteMap<LinkType>
                    internalValueMap =
                        new ProtoList.EnumLiteMap<
                        LinkType>() {
                    @Override
                    public LinkType findValueByNumber(int number) {
                        return LinkType.forNumber(number);
                    }
                };
                private LinkType(int value) {
                    this.number = value;
                }
            }
            /**
             * The field numbers here must match the tags in MERGE_FROM_STREAM and the numbers
             * passed in writeTo and getSerializedSize. For example, field 1 with wire type 0 gives
             * tag 8.
             */
            public static final int TYPE_FIELD_NUMBER = 1;
            private int type_;
            /**
             * True only after a set or a parse, even when the stored number is 0.
             */
            public final boolean hasType() {
                return (this.bitField0_ & 1) == 1;
            }
            /**
             * A missing field or an unknown number both read as the number-0 constant, so use
             * hasType() to tell them apart.
             */
            public final LinkType getType() {
                LinkType result = LinkType.forNumber(this.type_);
                return result == null ? LinkType.EVENTBRITE_TICKET_LINK : result;
            }
            private void setType(LinkType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.type_ = value.getNumber();
            }
            private void clearType() {
                // -2 is ~1, which clears only the type bit. In the same way, -3, -5 and -9 clear
                // the text, url and props bits.
                this.bitField0_ &= -2;
                this.type_ = 0;
            }

            public static final int TEXT_FIELD_NUMBER = 2;
            private String text_ = "";
            public final boolean hasText() {
                return (this.bitField0_ & 2) == 2;
            }
            public final String getText() {
                return this.text_;
            }
            /**
             * A new UTF-8 encoding is made on every call.
             */
            public final ByteData getTextBytes() {
                return ByteData.copyFromUtf8(this.text_);
            }
            private void setText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.text_ = value;
            }
            private void clearText() {
                this.bitField0_ &= -3;
                this.text_ = getDefaultInstance().getText();
            }
            /**
             * The bytes are decoded as UTF-8, and the decoded String is what gets stored and
             * re-encoded on write.
             */
            private void setTextBytes(ByteData value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.text_ = value.toStringUtf8();
            }

            public static final int URL_FIELD_NUMBER = 3;
            private String url_ = "";
            public final boolean hasUrl() {
                return (this.bitField0_ & 4) == 4;
            }
            public final String getUrl() {
                return this.url_;
            }
            public final ByteData getUrlBytes() {
                return ByteData.copyFromUtf8(this.url_);
            }
            private void setUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.url_ = value;
            }
            private void clearUrl() {
                this.bitField0_ &= -5;
                this.url_ = getDefaultInstance().getUrl();
            }
            private void setUrlBytes(ByteData value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.url_ = value.toStringUtf8();
            }

            public static final int PROPS_FIELD_NUMBER = 4;
            private LinkPropertiesProto.LinkProperties  props_;
            public final boolean hasProps() {
                return (this.bitField0_ & 8) == 8;
            }
            /**
             * Never returns null. When props is unset, the shared default instance stands in.
             */
            public final LinkPropertiesProto.LinkProperties getProps() {
                return this.props_ == null ? LinkPropertiesProto.LinkProperties.getDefaultInstance() : this.props_;
            }
            private void setProps(LinkPropertiesProto.LinkProperties value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.props_ = value;
                this.bitField0_ |= 8;
            }
            private void setProps(LinkPropertiesProto.LinkProperties.LinkPropertiesBuilder builderForValue) {
                this.props_ = builderForValue.build();
                this.bitField0_ |= 8;
            }
            /**
             * With nothing set yet, or only the default instance, value is taken as is. Otherwise
             * its set fields are merged over the current ones.
             */
            private void mergeProps(LinkPropertiesProto.LinkProperties value) {
                if (this.props_ != null &&
                this.props_ != LinkPropertiesProto.LinkProperties.getDefaultInstance()) {
                this.props_ =
                        LinkPropertiesProto.LinkProperties.newBuilder(this.props_).mergeFrom(value).buildPartial();
                } else {
                    this.props_ = value;
                }
                this.bitField0_ |= 8;
            }
            private void clearProps() {  this.props_ = null;
                this.bitField0_ &= -9;
            }
            /**
             * Fields are written in ascending field-number order, only when their presence bit is
             * set, and unknown fields come last.
             */
            @Override
            public final void writeTo(CodedWriter output)
                        throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeEnum(1, this.type_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeString(2, getText());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeString(3, getUrl());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeMessage(4, getProps());
            }
            this.unknownFields.writeTo(output);
            }

            /**
             * memoizedSerializedSize uses -1 for "not yet computed". Once computed, the stored
             * size is returned without looking at the fields again.
             */
            @Override
            public final int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += CodedWriter.computeEnumSize(1, this.type_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedWriter.computeStringSize(2, getText());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedWriter.computeStringSize(3, getUrl());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedWriter.computeMessageSize(4, getProps());
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
            }

            public static Link parseFrom(
                ByteData data)
                throws ParseException {
            return GeneratedMessageLite.<Link>parseFrom(DEFAULT_INSTANCE, data);
            }
            public static Link parseFrom(
                ByteData data,
                ExtensionRegistry extensionRegistry)
                throws ParseException {
            return GeneratedMessageLite.<Link>parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Link parseFrom(byte[] data)
                throws ParseException {
                return GeneratedMessageLite.<Link>parseFrom(DEFAULT_INSTANCE, data);
            }
            public static Link parseFrom(
                byte[] data,
                ExtensionRegistry extensionRegistry)
                throws ParseException {
            return GeneratedMessageLite.<Link>parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Link parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.<Link>parseFrom(DEFAULT_INSTANCE, input);
            }
            public static Link parseFrom(
                InputStream input,
                ExtensionRegistry extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.<Link>parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
            }
            /**
             * The input must start with a varint length prefix. Only that many bytes are read as
             * the message.
             */
            public static Link parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static Link parseDelimitedFrom(
                InputStream input,
                ExtensionRegistry extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Link parseFrom(
                CodedReader input)
                throws IOException {
            return GeneratedMessageLite.<Link>parseFrom(DEFAULT_INSTANCE, input);
            }
            public static Link parseFrom(
                CodedReader input,
                ExtensionRegistry extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.<Link>parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static LinkBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }
            /**
             * The builder starts from the default instance and merges prototype into it, so later
             * builder calls do not touch prototype.
             */
            public static LinkBuilder newBuilder(Link prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public static final class LinkBuilder
            extends GeneratedMessageLite.Builder<
                Link, LinkBuilder>
            implements LinkOrBuilder {
                private LinkBuilder() {
                super(Link.DEFAULT_INSTANCE);
                }
            }
            @Override
            @SuppressWarnings({"unchecked", "fallthrough"})
            public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                return new Link();
                }
                // Null means "not initialized"; any non-null return means "initialized". Only type
                // and text are required, while url and props may be absent. memoizedIsInitialized
                // uses -1 for unknown, 0 for false and 1 for true, and a result is cached only
                // when arg0 is true.
                case IS_INITIALIZED: {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return DEFAULT_INSTANCE;
                if (isInitialized == 0) return null;

                boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                if (!hasType()) {
                    if (shouldMemoize) {
                    memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (!hasText()) {
                    if (shouldMemoize) {
                    memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (shouldMemoize) memoizedIsInitialized = 1;
                return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                return null;
                }
                case NEW_BUILDER: {
                return new LinkBuilder();
                }
                // The presence bits are OR-ed only for a merge. Any other visitor leaves
                // bitField0_ as it is.
                case VISIT: {
                GeneratedMessageLite.Visitor visitor =
                    (GeneratedMessageLite.Visitor) arg0;
                Link other = (Link) arg1;
                type_ = visitor.visitInt(hasType(), type_,
                    other.hasType(), other.type_);
                text_ = visitor.visitString(hasText(), text_,
                    other.hasText(), other.text_);
                url_ = visitor.visitString(hasUrl(), url_,
                    other.hasUrl(), other.url_);
                props_ = visitor.visitMessage(
                    props_, other.props_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
                }
                case MERGE_FROM_STREAM: {
                CodedReader input = (CodedReader) arg0;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
                try {
                    boolean done = false;

                    while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the loop.
                        case 0:
                        done = true;
                        break;
                        // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8.
                        case 8: {
                        int rawValue = input.readEnum();
                        // A number with no LinkType constant goes to the unknown fields instead of
                        // type_, so hasType() stays false and the raw number is still written back
                        // out by writeTo.
                        if (Link.LinkType.forNumber(rawValue) == null) {
                            super.mergeVarintField(1, rawValue);
                        } else {
                            bitField0_ |= 1;
                            this.type_ = rawValue;
                        }
                        break;
                        }
                        // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18. Likewise, 26 is
                        // field 3 and 34 is field 4.
                        case 18: {
                        String s = input.readString();
                        bitField0_ |= 2;
                        this.text_ = s;
                        break;
                        }
                        case 26: {
                        String s = input.readString();
                        bitField0_ |= 4;
                        this.url_ = s;
                        break;
                        }
                        // If props appears more than once in the stream, the later copy is merged
                        // into the earlier one rather than replacing it. buildPartial keeps the
                        // merge from failing on unset required fields.
                        case 34: {
                        LinkPropertiesProto.LinkProperties.LinkPropertiesBuilder subBuilder = null;
                        if (((bitField0_ & 8) == 8)) {
                            subBuilder = props_.toBuilder();
                        }
                        this.props_ = input.readMessage(LinkPropertiesProto.LinkProperties.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(props_);
                            this.props_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 8;
                        break;
                        }
                        default: {
                        // A false return stops parsing at this tag; any other unknown field is
                        // kept in unknownFields.
                        if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                        break;
                        }
                    }
                    }
                } catch (ParseException e) {
                    e.unfinishedMessage = this;
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    ParseException parseException = new ParseException(e.getMessage());
                    parseException.unfinishedMessage = this;
                    throw new RuntimeException(parseException);
                }
                }
                case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
                }
                // Double-checked locking: PARSER is volatile, so a thread that sees it non-null
                // also sees a fully built parser.
                case GET_PARSER: {
                if (PARSER == null) { synchronized (Link.class) {
                    if (PARSER == null) {
                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                        DEFAULT_INSTANCE);
                    }
                }}
                return PARSER; }
            }
            // Reached for any MethodToInvoke value that has no case above.
            throw new UnsupportedOperationException();
            }

            public static Link getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static final Link DEFAULT_INSTANCE = new Link();
            private static volatile ProtoParser<Link> PARSER;
            public static ProtoParser<Link> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }
        }

        public interface LinkOrBuilder extends MessageOrBuilder {
        }
    }
}
