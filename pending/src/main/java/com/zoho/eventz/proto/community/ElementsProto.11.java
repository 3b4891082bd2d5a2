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
      // @@protoc_insertion_point(interface_extends:Element)
      MessageOrBuilder {
  }

  /**
   * Protobuf type {@code Element}
   */
  public static final class Element extends
      GeneratedMessageLite<Element, Element.ElementBuilder>
      implements ElementOrBuilder {
    private static volatile ProtoParser<Element> PARSER;
    /**
     * Shared default instance; builders and parsers start from it.
     */
    private static final Element DEFAULT_INSTANCE = new Element();
    private int bitField0_;

    /**
     * Case of the element oneof.
     */
    public enum ElementOneofCase
        implements ProtoList.EnumLite {
      /**
       * Each value equals the field number of its oneof member; 0 means no member is set.
       */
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
       * Maps a wire number back to its case; numbers other than 0 and 2 to 6, such as 1 or 7, give
       * null, so callers must check the result.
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
        return this.value;
      }
    };

    /**
     * Setters forward to the private setters of the message being built and return this for
     * chaining.
     */
    public static final class ElementBuilder extends
        GeneratedMessageLite.Builder<
          Element, ElementBuilder> implements
        // @@protoc_insertion_point(builder_implements:Element)
        ElementOrBuilder {
      private ElementBuilder() {
        super(DEFAULT_INSTANCE);
      }

      public final ElementBuilder setId(
          String value) {
        b();
        ((Element) this.a).setId(value);
        return this;
      }

      public final ElementBuilder setText(Text.TextBuilder builderForValue) {
        b();
        ((Element) this.a).setText(builderForValue);
        return this;
      }

      public final ElementBuilder setWidget(Widget.WidgetBuilder builderForValue) {
        b();
        ((Element) this.a).setWidget(builderForValue);
        return this;
      }
      // @@protoc_insertion_point(builder_scope:Element)
    }

    public interface WidgetOrBuilder extends
        // @@protoc_insertion_point(interface_extends:Widget)
        MessageOrBuilder {
    }

    public interface LinkOrBuilder extends
        // @@protoc_insertion_point(interface_extends:Link)
        MessageOrBuilder {
    }

    public static final class ConfigurableWidget extends
        GeneratedMessageLite<
            ConfigurableWidget, ConfigurableWidget.ConfigurableWidgetBuilder> implements
        ConfigurableWidgetOrBuilder {
      private static volatile ProtoParser<ConfigurableWidget> PARSER;
      private static final ConfigurableWidget DEFAULT_INSTANCE = new ConfigurableWidget();
      private int bitField0_;

      public static final class ConfigurableWidgetBuilder extends
          GeneratedMessageLite.Builder<
            ConfigurableWidget, ConfigurableWidgetBuilder> implements
          ConfigurableWidgetOrBuilder {
        private ConfigurableWidgetBuilder() {
          super(DEFAULT_INSTANCE);
        }
      }

      public interface SortedSpeakerListOrBuilder extends
          // @@protoc_insertion_point(interface_extends:ConfigurableWidget.SortedSpeakerList)
          MessageOrBuilder {
      }

      public interface ConfigurableWidgetDataOrBuilder extends
          MessageOrBuilder {
      }

      public interface SettingsOrBuilder extends
          MessageOrBuilder {
      }

      public interface OptionOrBuilder extends
          MessageOrBuilder {
      }

      public interface ValueOrBuilder extends
          MessageOrBuilder {
      }

      public static final class Embed extends
          GeneratedMessageLite<
            Embed, Embed.EmbedBuilder> implements
          ConfigurableWidgetEmbedOrBuilder {
        /**
         * Must agree with the tag 10 read in the parse loop, which is (1 << 3) | 2.
         */
        public static final int EMBEDCODE_FIELD_NUMBER = 1;
        private static volatile ProtoParser<Embed> PARSER;
        // @@protoc_insertion_point(class_scope:ConfigurableWidget.Embed)
        private static final Embed DEFAULT_INSTANCE = new Embed();
        private int bitField0_;
        private String embedCode_ = "";

        static {
          // The default instance is shared by every parse and every builder, so it is frozen when
          // the class loads.
          DEFAULT_INSTANCE.makeImmutable();
        }

        private Embed() {
        }

        public final boolean hasEmbedCode() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public final String getEmbedCode() {
          return this.embedCode_;
        }

        public final ByteData
            getEmbedCodeBytes() {
          // Encodes a fresh ByteData from the string on every call.
          return ByteData.copyFromUtf8(embedCode_);
        }

        private void setEmbedCode(
            String value) {
          if (value == null) {
            throw new NullPointerException();
          }

          bitField0_ |= 0x00000001;
          this.embedCode_ = value;
        }

        private void clearEmbedCode() {
          bitField0_ = (bitField0_ & ~0x00000001);
          // Resets to the default instance's value, so both hasEmbedCode and getEmbedCode read as
          // unset.
          embedCode_ = getDefaultInstance().getEmbedCode();
        }

        private void setEmbedCodeBytes(
            ByteData value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          // The bytes are decoded as UTF-8 and stored as a String; getEmbedCodeBytes encodes them
          // again on demand.
          embedCode_ = value.toStringUtf8();
        }

        @Override
        public final void writeTo(CodedWriter output)
                            throws IOException {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeString(1, getEmbedCode());
          }
          // Fields captured as unknown while parsing are written after the known field, so they
          // survive a read and write round trip.
          unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
          // -1 marks a size not yet computed; later calls return the cached value, so it reflects
          // the fields as they were on the first call.
          int size = memoizedSerializedSize;
          if (size != -1) return size;

          size = 0;
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedWriter.computeStringSize(1, getEmbedCode());
          }
          size += unknownFields.getSerializedSize();
          memoizedSerializedSize = size;
          return size;
        }

        public static Embed parseFrom(
            ByteData data)
            throws ParseException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static Embed parseFrom(
            ByteData data,
            ExtensionRegistry extensionRegistry)
            throws ParseException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Embed parseFrom(byte[] data)
            throws ParseException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static Embed parseFrom(
            byte[] data,
            ExtensionRegistry extensionRegistry)
            throws ParseException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Embed parseFrom(InputStream input)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static Embed parseFrom(
            InputStream input,
            ExtensionRegistry extensionRegistry)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix before the message, so several messages can follow one
         * another in one stream.
         */
        public static Embed parseDelimitedFrom(InputStream input)
            throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Embed parseDelimitedFrom(
            InputStream input,
            ExtensionRegistry extensionRegistry)
            throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Embed parseFrom(
            CodedReader input)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static Embed parseFrom(
            CodedReader input,
            ExtensionRegistry extensionRegistry)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EmbedBuilder newBuilder() {
          return DEFAULT_INSTANCE.toBuilder();
        }
        public static EmbedBuilder newBuilder(Embed prototype) {
          // Starts from the default instance's builder and merges the prototype's fields into it.
          return (EmbedBuilder) ((EmbedBuilder) DEFAULT_INSTANCE.toBuilder()).a(prototype);
        }

        @Override
        @SuppressWarnings("fallthrough")
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
          switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new Embed();
            }
            case IS_INITIALIZED: {
              // A non-null result reports the message as initialized, and it is returned
              // unconditionally.
              return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
              // Embed holds only a string and no list, so there is nothing extra to freeze.
              return null;
            }
            case NEW_BUILDER: {
              return new EmbedBuilder();
            }
            case VISIT: {
              GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
              Embed other = (Embed) arg1;
              // visitString chooses the resulting value from both sides' presence flags and
              // values.
              embedCode_ = visitor.visitString(
                  hasEmbedCode(), embedCode_,
                  other.hasEmbedCode(), other.embedCode_);
              // Only a merge ORs in the other message's presence bits, so a field set on either
              // side stays marked present afterwards.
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
                  // Each tag packs the field number and wire type as (field << 3) | wireType, so
                  // field 1 with length-delimited type 2 reads as 10; any other nonzero tag goes
                  // to the default branch.
                  int tag = input.readTag();
                  switch (tag) {
                    // A tag of 0 means the input is exhausted, which ends the loop normally.
                    case 0:
                      done = true;
                      break;
                    default: {
                      // Unrecognised fields are kept in unknownFields and written back out by
                      // writeTo; a false result stops the loop.
                      if (!parseUnknownField(tag, input)) {
                        done = true;
                      }
                      break;
                    }
                    // field 1, length-delimited
                    case 10: {
                      String s = input.readString();
                      bitField0_ |= 0x00000001;
                      embedCode_ = s;
                      break;
                    }
                  }
                } catch (ParseException e) {
                  // The partly filled message is attached to the exception, which leaves as a
                  // RuntimeException because dynamicMethod declares no checked exceptions.
                  e.unfinishedMessage = this;
                  throw new RuntimeException(e);
                } catch (IOException e) {
                  // An IOException is first turned into a ParseException, so callers always find
                  // one exception type with the partial message attached.
                  ParseException ex = new ParseException(
                      e.getMessage());
                  ex.unfinishedMessage = this;
                  throw new RuntimeException(ex);
                }
              }
              // fall through
            }
            // The stream case falls through to here once its loop ends, so it returns
            // DEFAULT_INSTANCE instead of reaching the throw at the end; the parsed data stays in
            // this instance.
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              // Double-checked locking: PARSER is volatile, so a thread that sees it non-null also
              // sees a fully built parser, and the lock keeps more than one from being made.
              if (PARSER == null) {
                synchronized (Embed.class) {
                  if (PARSER == null) {
                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
                }
              }
              return PARSER;
            }
          }
          throw new UnsupportedOperationException();
        }

        public static Embed getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static ProtoParser<Embed> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class EmbedBuilder extends
            GeneratedMessageLite.Builder<
              Embed, EmbedBuilder> implements
            ConfigurableWidgetEmbedOrBuilder {
          // Construct using com.zoho.eventz.proto.community.ElementsProto.Element.ConfigurableWidget.Embed.newBuilder()
          private EmbedBuilder() {
            super(DEFAULT_INSTANCE);
          }
        }
      }

      public interface ConfigurableWidgetEmbedOrBuilder extends
          MessageOrBuilder {
      }
    }

    public interface ConfigurableWidgetOrBuilder extends
        MessageOrBuilder {
    }

    public static final class Widget extends
        GeneratedMessageLite<
            Widget, Widget.WidgetBuilder> implements
        WidgetOrBuilder {

      public static final class WidgetBuilder extends
          GeneratedMessageLite.Builder<
            Widget, WidgetBuilder> implements
          WidgetOrBuilder {
        // Construct using com.zoho.eventz.proto.community.ElementsProto.Element.Widget.newBuilder()
        private WidgetBuilder() {
          super(DEFAULT_INSTANCE);
        }

        public final WidgetBuilder setType(
            WidgetType value) {
          b();
          ((Widget) this.a).setType(value);
          return this;
        }

        public final WidgetBuilder addOptions(
            WidgetOption.WidgetOptionBuilder value) {
          b();
          ((Widget) this.a).addOptions(value);
          return this;
        }
      }

      public interface WidgetOptionOrBuilder extends
          // @@protoc_insertion_point(interface_extends:Widget.WidgetOption)
          MessageOrBuilder {
      }

      /**
       * Field numbers are part of the wire format; changing one stops data written under the old
       * number from being read into this field.
       */
      public static final int LAYOUT_FIELD_NUMBER = 3;
      public static final int OPTIONS_FIELD_NUMBER = 2;
      private static volatile ProtoParser<Widget> PARSER;
      public static final int TYPE_FIELD_NUMBER = 1;
      private static final Widget DEFAULT_INSTANCE = new Widget();
      /**
       * Bit 0x1 marks type and bit 0x2 marks layout; the repeated options field has no bit, since
       * its presence is its size.
       */
      private int bitField0_;
      private int type_;
      private byte memoizedIsInitialized = -1;
      private ProtoList.ProtobufList<WidgetOption> options_ = emptyProtobufList();
      private String layout_ = "";

      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      private Widget() {
      }

      public final boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      public final WidgetType getType() {
        WidgetType result = WidgetType.forNumber(type_);
        // A stored number with no WidgetType constant reads as EVENT_COUNT_DOWN; hasType still
        // tells whether a value was set.
        return result == null ? WidgetType.EVENT_COUNT_DOWN : result;
      }

      private void setType(WidgetType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        type_ = value.value;
      }

      private void clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // After clearing, getType returns whatever forNumber(0) yields, or the EVENT_COUNT_DOWN
        // fallback.
        type_ = 0;
      }

      /**
       * <code>repeated .Widget.WidgetOption options = 2;</code>
       */
      public final List<WidgetOption> getOptionsList() {
        // Returns the backing list itself, not a copy.
        return this.options_;
      }
      /**
       * <code>repeated .Widget.WidgetOption options = 2;</code>
       */
      public final List<? extends WidgetOptionOrBuilder>
          getOptionsOrBuilderList() {
        return this.options_;
      }
      /**
       * <code>repeated .Widget.WidgetOption options = 2;</code>
       */
      public final int getOptionsCount() {
        return options_.size();
      }
      /**
       * <code>repeated .Widget.WidgetOption options = 2;</code>
       */
      public final WidgetOption getOptions(int index) {
        return options_.get(index);
      }
      /**
       * <code>repeated .Widget.WidgetOption options = 2;</code>
       */
      public final WidgetOptionOrBuilder getOptionsOrBuilder(
          int index) {
        return options_.get(index);
      }
      /**
       * Copy-on-write: options_ may be the shared empty list, so it is copied into a modifiable
       * list before the first change.
       */
      private void ensureOptionsIsMutable() {
        if (!options_.isModifiable()) {
          options_ = GeneratedMessageLite.mutableCopy(options_);
        }
      }

      /**
       * <code>repeated .Widget.WidgetOption options = 2;</code>
       */
      private void setOptions(
          int index, WidgetOption value) {
        // A null element is refused before the list is copied or changed, so a failed call leaves
        // options_ as it was.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOptionsIsMutable();
        options_.set(index, value);
      }
      /**
       * <code>repeated .Widget.WidgetOption options = 2;</code>
       */
      private void setOptions(
          int index,
          WidgetOption.WidgetOptionBuilder builderForValue) {
        ensureOptionsIsMutable();
        options_.set(index, builderForValue.d());
      }
      /**
       * <code>repeated .Widget.WidgetOption options = 2;</code>
       */
      private void addOptions(WidgetOption value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOptionsIsMutable();
        options_.add(value);
      }
      /**
       * <code>repeated .Widget.WidgetOption options = 2;</code>
       */
      private void addOptions(
          int index, WidgetOption value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOptionsIsMutable();
        options_.add(index, value);
      }
      /**
       * <code>repeated .Widget.WidgetOption options = 2;</code>
       */
      private void addOptions(
          WidgetOption.WidgetOptionBuilder builderForValue) {
        ensureOptionsIsMutable();
        options_.add(builderForValue.d());
      }
      /**
       * <code>repeated .Widget.WidgetOption options = 2;</code>
       */
      private void addOptions(
          int index,
          WidgetOption.WidgetOptionBuilder builderForValue) {
        ensureOptionsIsMutable();
        options_.add(index, builderForValue.d());
      }
      /**
       * <code>repeated .Widget.WidgetOption options = 2;</code>
       */
      private void addAllOptions(
          Iterable<? extends WidgetOption> values) {
        ensureOptionsIsMutable();
        ProtoCollections.addAll(values, options_);
      }
      /**
       * <code>repeated .Widget.WidgetOption options = 2;</code>
       */
      private void clearOptions() {
        // Replaces the list instead of clearing it in place, so a list previously handed out by
        // getOptionsList keeps its elements.
        options_ = emptyProtobufList();
      }
      /**
       * <code>repeated .Widget.WidgetOption options = 2;</code>
       */
      private void removeOptions(int index) {
        ensureOptionsIsMutable();
        options_.remove(index);
      }

      /**
       * <code>optional string layout = 3;</code>
       */
      public final boolean hasLayout() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string layout = 3;</code>
       */
      public final String getLayout() {
        return this.layout_;
      }
      /**
       * <code>optional string layout = 3;</code>
       */
      public final ByteData
          getLayoutBytes() {
        return ByteData.copyFromUtf8(layout_);
      }
      /**
       * <code>optional string layout = 3;</code>
       */
      private void setLayout(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        bitField0_ |= 0x00000002;
        this.layout_ = value;
      }
      /**
       * <code>optional string layout = 3;</code>
       */
      private void clearLayout() {
        bitField0_ = (bitField0_ & ~0x00000002);
        layout_ = getDefaultInstance().getLayout();
      }
      /**
       * <code>optional string layout = 3;</code>
       */
      private void setLayoutBytes(
          ByteData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        layout_ = value.toStringUtf8();
      }

      @Override
      public final void writeTo(CodedWriter output)
                    throws IOException {
        // Fields are written in field-number order 1, 2, 3; each option is its own
        // length-delimited record with tag 18, which is (2 << 3) | 2.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeEnum(1, type_);
        }
        for (int i = 0; i < options_.size(); i++) {
          output.writeMessage(2, options_.get(i));
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeString(3, getLayout());
        }
        unknownFields.writeTo(output);
      }

      @Override
      public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Must count exactly the fields writeTo writes, or the length prefix written for an
        // enclosing message will disagree with the bytes.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedWriter
              .computeEnumSize(1, type_);
        }
        for (int i = 0; i < options_.size(); i++) {
          size += CodedWriter
              .computeMessageSize(2, options_.get(i));
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedWriter.computeStringSize(3, getLayout());
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      public static Widget parseFrom(
          ByteData data)
          throws ParseException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Widget parseFrom(
          ByteData data,
          ExtensionRegistry extensionRegistry)
          throws ParseException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Widget parseFrom(byte[] data)
          throws ParseException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Widget parseFrom(
          byte[] data,
          ExtensionRegistry extensionRegistry)
          throws ParseException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Widget parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Widget parseFrom(
          InputStream input,
          ExtensionRegistry extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Widget parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Widget parseDelimitedFrom(
          InputStream input,
          ExtensionRegistry extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Widget parseFrom(
          CodedReader input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Widget parseFrom(
          CodedReader input,
          ExtensionRegistry extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static WidgetBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static WidgetBuilder newBuilder(Widget prototype) {
        return (WidgetBuilder) ((WidgetBuilder) DEFAULT_INSTANCE.toBuilder()).a(prototype);
      }
    }
  }
}
