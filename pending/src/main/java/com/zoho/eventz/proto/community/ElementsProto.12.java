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

    public interface ElementOrBuilder
            extends MessageOrBuilder {
    }

    public static final class Element
            extends GeneratedMessageLite<Element, Element.ElementBuilder>
            implements ElementsProto.ElementOrBuilder {

        /**
         * Names which one of fields 2 to 6 the element currently holds; ELEMENTONEOF_NOT_SET (0)
         * means none.
         */
        public enum ElementOneofCase
                implements ProtoList.EnumLite {
            TEXT(2),
            LINK(3),
            IMAGE(4),
            WIDGET(5),
            CONFIGURABLEWIDGET(6),
            ELEMENTONEOF_NOT_SET(0);

            private final int number;

            ElementOneofCase(int number) {
                this.number = number;
            }

            /**
             * Each number is the field number of a oneof member. Any number outside 0 and 2 to 6
             * yields null, including 1.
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

            @Override
            public final int getNumber() {
                return this.number;
            }
        }

        private int bitField0_;

        public static final class ElementBuilder
                extends GeneratedMessageLite.Builder<Element, ElementBuilder>
                implements ElementsProto.ElementOrBuilder {
            private ElementBuilder() {
                super(Element.DEFAULT_INSTANCE);
            }

            public final ElementBuilder setId(final String s) {
                b();
                ((Element) a).setId(s);
                return this;
            }

            public final ElementBuilder setText(final Text.Builder value) {
                b();
                ((Element) a).setText(value);
                return this;
            }

            public final ElementBuilder setWidget(final Widget.WidgetBuilder value) {
                b();
                ((Element) a).setWidget(value);
                return this;
            }
        }

        private static final Element DEFAULT_INSTANCE = new Element();
        private byte memoizedIsInitialized = -1;
        private static volatile ProtoParser<Element> PARSER;

        /**
         * Widget message with an enum type, a repeated list of options and a layout string. The
         * type must be set for the message to count as initialized.
         */
        public static final class Widget extends GeneratedMessageLite<Widget, Widget.WidgetBuilder> implements Element.WidgetOrBuilder {

            /**
             * A key plus a value that is either a string or a WidgetValuePairs message, never both
             * at once.
             */
            public static final class WidgetOption extends GeneratedMessageLite<WidgetOption, WidgetOption.Builder> implements Widget.WidgetOptionOrBuilder {

                public static final class Builder extends GeneratedMessageLite.Builder<WidgetOption, Builder> implements Widget.WidgetOptionOrBuilder {

                    private Builder() {
                        super(WidgetOption.DEFAULT_INSTANCE);
                    }

                    public final Builder setKey(String value) {
                        this.b();
                        ((WidgetOption) this.a).setKey(value);
                        return this;
                    }

                    public final Builder setStringValue(String value) {
                        this.b();
                        ((WidgetOption) this.a).setStringValue(value);
                        return this;
                    }
                }
                public enum OptionValueOneofCase implements ProtoList.EnumLite {
                    STRINGVALUE(2), MESSAGEVALUEPAIRS(3), OPTIONVALUEONEOF_NOT_SET(0);
                    private final int number;

                    private OptionValueOneofCase(final int number) {
                        this.number = number;
                    }

                    /**
                     * Returns null for any number other than 0, 2 or 3. The position of the
                     * default case makes no difference.
                     */
                    public static OptionValueOneofCase fromNumber(final int number) {
                        switch (number) {
                            default: {
                                return null;
                            }
                            case 0: {
                                return OptionValueOneofCase.OPTIONVALUEONEOF_NOT_SET;
                            }
                            case 2: {
                                return OptionValueOneofCase.STRINGVALUE;
                            }
                            case 3: {
                                return OptionValueOneofCase.MESSAGEVALUEPAIRS;
                            }
                        }
                    }

                    @Override
                    public final int getNumber() {
                        return this.number;
                    }
                }
                /**
                 * These numbers must match the tags handled when reading and writing.
                 */
                public static final int KEY_FIELD_NUMBER = 1;
                public static final int STRINGVALUE_FIELD_NUMBER = 2;
                public static final int MESSAGEVALUEPAIRS_FIELD_NUMBER = 3;
                private static final WidgetOption DEFAULT_INSTANCE;
                private static volatile ProtoParser<WidgetOption> PARSER;
                /**
                 * Holds a String when optionValueOneofCase_ is 2, a WidgetValuePairs when it is 3,
                 * and null when it is 0. The case and this field must always be changed together.
                 */
                private Object optionValueOneof_;
                private int optionValueOneofCase_ = 0;
                private int bitField0_;
                private byte memoizedIsInitialized = -1;
                private String key_ = "";

                static {
                    (DEFAULT_INSTANCE = new WidgetOption()).makeImmutable();
                }

                private WidgetOption() {
                }

                public final WidgetOption.OptionValueOneofCase getOptionValueOneofCase() {
                    return OptionValueOneofCase.fromNumber(this.optionValueOneofCase_);
                }

                private void clearOptionValueOneof() {
                    this.optionValueOneofCase_ = 0;
                    this.optionValueOneof_ = null;
                }

                public final boolean hasKey() {
                    return (this.bitField0_ & 0x1) == 0x1;
                }

                public final String getKey() {
                    return this.key_;
                }

                /**
                 * The key is encoded to UTF-8 on every call; the result is not cached.
                 */
                public final ByteData getKeyBytes() {
                    return ByteData.copyFromUtf8(this.key_);
                }

                /**
                 * Null is rejected before the presence bit is set, so a failed call leaves the
                 * message unchanged.
                 */
                private void setKey(final String s) {
                    if (s == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 0x1;
                    this.key_ = s;
                }

                private void clearKey() {
                    // Clears bit 0 only, leaving the other presence bits as they are. The key
                    // returns to the default instance's value.
                    this.bitField0_ &= 0xFFFFFFFE;
                    this.key_ = getDefaultInstance().getKey();
                }

                private void setKeyBytes(final ByteData value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 0x1;
                    this.key_ = value.toStringUtf8();
                }

                public final boolean hasStringValue() {
                    return this.optionValueOneofCase_ == 2;
                }

                /**
                 * Returns an empty string, never null, when the oneof holds nothing or a message.
                 */
                public final String getStringValue() {
                    String ret = "";
                    if (this.optionValueOneofCase_ == 2) {
                        ret = (String) this.optionValueOneof_;
                    }
                    return ret;
                }

                public final ByteData getStringValueBytes() {
                    String ret = "";
                    if (this.optionValueOneofCase_ == 2) {
                        ret = (String) this.optionValueOneof_;
                    }
                    return ByteData.copyFromUtf8(ret);
                }

                /**
                 * Setting the string replaces whatever the oneof held, so a message value set
                 * earlier is dropped.
                 */
                private void setStringValue(final String optionValueOneof_) {
                    if (optionValueOneof_ == null) {
                        throw new NullPointerException();
                    }
                    this.optionValueOneofCase_ = 2;
                    this.optionValueOneof_ = optionValueOneof_;
                }

                private void clearStringValue() {
                    // Clears only when the string is the active case, so clearing it never
                    // discards a message value.
                    if (this.optionValueOneofCase_ == 2) {
                        this.optionValueOneofCase_ = 0;
                        this.optionValueOneof_ = null;
                    }
                }

                private void setStringValueBytes(final ByteData value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.optionValueOneofCase_ = 2;
                    this.optionValueOneof_ = value.toStringUtf8();
                }

                public final boolean hasMessageValuePairs() {
                    return this.optionValueOneofCase_ == 3;
                }

                /**
                 * Returns the default instance rather than null when the oneof does not hold a
                 * message.
                 */
                public final WidgetValuePairs getMessageValuePairs() {
                    if (this.optionValueOneofCase_ == 3) {
                        return (WidgetValuePairs) this.optionValueOneof_;
                    }
                    return WidgetValuePairs.getDefaultInstance();
                }

                private void setMessageValuePairs(final WidgetValuePairs optionValueOneof_) {
                    if (optionValueOneof_ == null) {
                        throw new NullPointerException();
                    }
                    this.optionValueOneof_ = optionValueOneof_;
                    this.optionValueOneofCase_ = 3;
                }

                private void setMessageValuePairs(final WidgetValuePairs.Builder builder) {
                    this.optionValueOneof_ = builder.d();
                    this.optionValueOneofCase_ = 3;
                }

                private void mergeMessageValuePairs(final WidgetValuePairs widgetValuePairs) {
                    // A value already held is merged with the incoming one field by field. The
                    // identity check means a held default instance is simply replaced. If the
                    // oneof held a string or nothing, the incoming message becomes the value.
                    if (this.optionValueOneofCase_ == 3 && this.optionValueOneof_ != WidgetValuePairs.getDefaultInstance()) {
                        this.optionValueOneof_ = ((WidgetValuePairs.Builder) WidgetValuePairs.newBuilder((WidgetValuePairs) this.optionValueOneof_).a(widgetValuePairs)).c();
                    }
                    else {
                        this.optionValueOneof_ = widgetValuePairs;
                    }
                    this.optionValueOneofCase_ = 3;
                }

                private void clearMessageValuePairs() {
                    if (this.optionValueOneofCase_ == 3) {
                        this.optionValueOneofCase_ = 0;
                        this.optionValueOneof_ = null;
                    }
                }

                @Override
                public final void writeTo(final CodedWriter codedWriter) throws IOException {
                    // Fields are written in ascending field-number order, then any unknown fields
                    // kept from parsing. getSerializedSize must count exactly the same fields.
                    if ((this.bitField0_ & 0x1) == 0x1) {
                        codedWriter.writeString(1, this.getKey());
                    }
                    if (this.optionValueOneofCase_ == 2) {
                        codedWriter.writeString(2, this.getStringValue());
                    }
                    if (this.optionValueOneofCase_ == 3) {
                        codedWriter.writeMessage(3, (WidgetValuePairs) this.optionValueOneof_);
                    }
                    this.unknownFields.writeTo(codedWriter);
                }

                @Override
                public final int getSerializedSize() {
                    final int memoizedSerializedSize = this.memoizedSerializedSize;
                    // -1 means the size has not been computed yet. After the first computation the
                    // cached value is returned.
                    if (memoizedSerializedSize != -1) {
                        return memoizedSerializedSize;
                    }
                    int n = 0;
                    if ((this.bitField0_ & 0x1) == 0x1) {
                        // For example, a key of "ab" costs 4 bytes: one tag byte, one length byte
                        // and two UTF-8 bytes.
                        n += CodedWriter.computeStringSize(1, this.getKey());
                    }
                    if (this.optionValueOneofCase_ == 2) {
                        n += CodedWriter.computeStringSize(2, this.getStringValue());
                    }
                    if (this.optionValueOneofCase_ == 3) {
                        n += CodedWriter.computeMessageSize(3, (WidgetValuePairs) this.optionValueOneof_);
                    }
                    return this.memoizedSerializedSize = n + this.unknownFields.getSerializedSize();
                }

                public static WidgetOption parseFrom(final ByteData byteData, final ExtensionRegistry extensionRegistry) throws ParseException {
                    return GeneratedMessageLite.parseFrom(WidgetOption.DEFAULT_INSTANCE, byteData, extensionRegistry);
                }

                public static WidgetOption parseFrom(final ByteData byteData) throws ParseException {
                    return GeneratedMessageLite.parseFrom(WidgetOption.DEFAULT_INSTANCE, byteData);
                }

                public static WidgetOption parseFrom(final byte[] array, final ExtensionRegistry extensionRegistry) throws ParseException {
                    return GeneratedMessageLite.parseFrom(WidgetOption.DEFAULT_INSTANCE, array, extensionRegistry);
                }

                public static WidgetOption parseFrom(final byte[] array) throws ParseException {
                    return GeneratedMessageLite.parseFrom(WidgetOption.DEFAULT_INSTANCE, array);
                }

                public static WidgetOption parseFrom(final InputStream inputStream) throws IOException {
                    return GeneratedMessageLite.parseFrom(WidgetOption.DEFAULT_INSTANCE, inputStream);
                }

                public static WidgetOption parseFrom(final InputStream inputStream, final ExtensionRegistry extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(WidgetOption.DEFAULT_INSTANCE, inputStream, extensionRegistry);
                }

                /**
                 * Reads a length prefix first, so several messages can follow one another on one
                 * stream.
                 */
                public static WidgetOption parseDelimitedFrom(final InputStream inputStream) throws IOException {
                    return parseDelimitedFrom(WidgetOption.DEFAULT_INSTANCE, inputStream);
                }

                public static WidgetOption parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistry extensionRegistry) throws IOException {
                    return parseDelimitedFrom(WidgetOption.DEFAULT_INSTANCE, inputStream, extensionRegistry);
                }

                public static WidgetOption parseFrom(final CodedReader codedReader) throws IOException {
                    return GeneratedMessageLite.parseFrom(WidgetOption.DEFAULT_INSTANCE, codedReader);
                }

                public static WidgetOption parseFrom(final CodedReader codedReader, final ExtensionRegistry extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(WidgetOption.DEFAULT_INSTANCE, codedReader, extensionRegistry);
                }

                public static Builder newBuilder() {
                    return WidgetOption.DEFAULT_INSTANCE.toBuilder();
                }

                /**
                 * Starts from the default instance's builder and merges the given message into it.
                 */
                public static Builder newBuilder(final WidgetOption widgetOption) {
                    return (Builder) ((Builder) WidgetOption.DEFAULT_INSTANCE.toBuilder()).a(widgetOption);
                }
            }

            public static final class WidgetBuilder extends GeneratedMessageLite.Builder<Widget, WidgetBuilder> implements Element.WidgetOrBuilder {

                private WidgetBuilder() {
                    super(Widget.DEFAULT_INSTANCE);
                }

                public final WidgetBuilder setType(final WidgetType type) {
                    this.b();
                    ((Widget) this.a).setType(type);
                    return this;
                }

                public final WidgetBuilder addOptions(final WidgetOption.Builder value) {
                    this.b();
                    ((Widget) this.a).addOptions(value);
                    return this;
                }
            }
            private static final Widget DEFAULT_INSTANCE = new Widget();
            private byte memoizedIsInitialized = -1;
            private static volatile ProtoParser<Widget> PARSER;
            private int bitField0_;
            private int type_;
            private ProtoList.ProtobufList<WidgetOption> options_ = GeneratedMessageLite.emptyProtobufList();
            private String layout_ = "";

            @Override
            public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
                int done = 0;
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new Widget();
                    }
                    case IS_INITIALIZED: {
                        // The memo is -1 while unknown, 0 after a failed check and 1 after a
                        // passed one. A non-null return means initialized; null means not.
                        final byte memoizedIsInitialized = this.memoizedIsInitialized;
                        if (memoizedIsInitialized == 1) {
                            return Widget.DEFAULT_INSTANCE;
                        }
                        if (memoizedIsInitialized == 0) {
                            return null;
                        }
                        // arg0 says whether to record the answer; the memo is written only when it
                        // is true.
                        final boolean booleanValue = (boolean) arg0;
                        // The message counts as initialized only if type is set and every option
                        // reports itself initialized. An empty options list passes.
                        if (!this.hasType()) {
                            if (booleanValue) {
                                this.memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                        for (int i = 0; i < this.getOptionsCount(); ++i) {
                            if (!this.getOptions(i).isInitialized()) {
                                if (booleanValue) {
                                    this.memoizedIsInitialized = 0;
                                }
                                return null;
                            }
                        }
                        if (booleanValue) {
                            this.memoizedIsInitialized = 1;
                        }
                        return Widget.DEFAULT_INSTANCE;
                    }
                    // Only the options list needs freezing; type_ is an int and layout_ a String.
                    case MAKE_IMMUTABLE: {
                        this.options_.makeImmutable();
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new WidgetBuilder();
                    }
                    case VISIT: {
                        final GeneratedMessageLite.Visitor set = (GeneratedMessageLite.Visitor) arg0;
                        final Widget widget = (Widget) arg1;
                        this.type_ = set.visitInt(this.hasType(), this.type_, widget.hasType(), widget.type_);
                        this.options_ = set.visitList(this.options_, widget.options_);
                        this.layout_ = set.visitString(this.hasLayout(), this.layout_, widget.hasLayout(), widget.layout_);
                        // Presence bits are ORed in only when merging, so a field set in either
                        // message is marked set afterwards. Other visitors leave bitField0_
                        // untouched.
                        if (set == GeneratedMessageLite.MergeFromVisitor.a) {
                            this.bitField0_ |= widget.bitField0_;
                        }
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        final CodedReader input = (CodedReader) arg0;
                        final ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
                        while (done == 0) {
                            try {
                                try {
                                    // Tags: 8 = type, 18 = options, 26 = layout, 0 = end of input.
                                    final int tag = input.readTag();
                                    // A tag is the field number shifted left three bits, ORed with
                                    // the wire type. 1<<3|0 = 8 is a varint; 2<<3|2 = 18 and
                                    // 3<<3|2 = 26 are length-delimited.
                                    if (tag != 0) {
                                        if (tag != 8) {
                                            if (tag != 18) {
                                                if (tag != 26) {
                                                    // parseUnknownField returns false on a tag that
                                                    // closes the current group, and that ends the loop.
                                                    // Any other unrecognised field is kept and reading
                                                    // goes on.
                                                    if (!this.parseUnknownField(tag, input)) {
                                                        done = 1;
                                                    }
                                                    continue;
                                                }
                                                final String s = input.readString();
                                                // Bit 0x2 marks layout as set; bit 0x1 belongs to
                                                // type.
                                                this.bitField0_ |= 2;
                                                this.layout_ = s;
                                                continue;
                                            }
                                            // The list may still be the shared empty list or one
                                            // frozen by MAKE_IMMUTABLE, so it is copied before the
                                            // first add. Entries are appended, so options from
                                            // several chunks of input accumulate in order.
                                            if (!this.options_.isModifiable()) {
                                                this.options_ = GeneratedMessageLite.mutableCopy(this.options_);
                                            }
                                            this.options_.add(input.readMessage(WidgetOption.parser(), extensionRegistry));
                                            continue;
                                        }
                                        final int value = input.readEnum();
                                        // A number that WidgetType does not know is not stored in
                                        // type_, and hasType stays as it was. It is kept as a raw
                                        // varint under field 1 with the unknown fields, so a later
                                        // writeTo still emits it.
                                        if (WidgetType.forNumber(value) == null) {
                                            super.mergeVarintField(1, value);
                                            continue;
                                        }
                                        this.bitField0_ |= 1;
                                        this.type_ = value;
                                        continue;
                                    }
                                    done = 1;
                                } catch (ParseException e) {
                                    // The partly read message is attached so the caller can see
                                    // what was read before the failure. The exception leaves this
                                    // method wrapped in a RuntimeException.
                                    e.unfinishedMessage = this;
                                    throw new RuntimeException(e);
                                } catch (IOException e) {
                                    // An I/O failure becomes a ParseException with the same
                                    // message, so both kinds of failure reach the caller the same
                                    // way.
                                    final String message = e.getMessage();
                                    final ParseException exception = new ParseException(message);
                                    exception.unfinishedMessage = this;
                                    throw new RuntimeException(exception);
                                }
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        break;
                    }
                    // GET_DEFAULT_INSTANCE and a finished MERGE_FROM_STREAM both leave the switch
                    // and reach the shared return of DEFAULT_INSTANCE.
                    case GET_DEFAULT_INSTANCE: {
                        break;
                    }
                    case GET_PARSER: {
                        // Double-checked creation. PARSER is volatile, so a thread that sees it
                        // non-null also sees a fully built parser, and the lock allows only one to
                        // be created.
                        if (Widget.PARSER == null) {
                            synchronized (Widget.class) {
                                if (Widget.PARSER == null) {
                                    Widget.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<Widget>(Widget.DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return Widget.PARSER;
                    }
                    default: {
                        throw new UnsupportedOperationException();
                    }
                }
                return Widget.DEFAULT_INSTANCE;
            }

            public static ProtoParser<Widget> parser() {
                return  Widget.DEFAULT_INSTANCE.getParserForType();
            }

            public static Widget getDefaultInstance() {
                return Widget.DEFAULT_INSTANCE;
            }

            public interface WidgetOptionOrBuilder
                    extends MessageOrBuilder {
            }
        }

        public interface ElementMemberOrBuilder
                extends MessageOrBuilder {
        }

        public interface WidgetOrBuilder
                extends MessageOrBuilder {
        }

        public interface TextOrBuilder
                extends MessageOrBuilder {
        }

    }
}
