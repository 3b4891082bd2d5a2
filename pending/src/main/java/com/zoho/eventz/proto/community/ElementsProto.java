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
  public interface ElementOrBuilder extends
      MessageOrBuilder {
  }

  public  static final class Element extends
      GeneratedMessageLite<
          Element, Element.ElementBuilder> implements
      ElementOrBuilder {
    private Element() {
      id_ = "";
    }
    /**
     * Every setter calls copyOnWrite() before changing the wrapped instance. A message already
     * returned by build() may share that instance and must not change afterward.
     */
    public static final class ElementBuilder extends
        GeneratedMessageLite.Builder<
          Element, Element.ElementBuilder> implements
        ElementOrBuilder {
      /**
       * Starts from the frozen empty default, and the first write copies it.
       */
      private ElementBuilder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public final ElementBuilder setId(
          String value) {
        copyOnWrite();
        ((Element) this.instance).setId(value);
        return this;
      }

      /**
       * @return This builder for chaining.
       */
      public final ElementBuilder setText(
          Text.TextBuilder value) {
        copyOnWrite();
        ((Element) this.instance).setText(value);
        return this;
      }

      /**
       * @return This builder for chaining.
       */
      public final ElementBuilder setWidget(
          Widget.WidgetBuilder value) {
        copyOnWrite();
        ((Element) this.instance).setWidget(value);
        return this;
      }
    }
    /**
     * Each constant's number equals the field number of its member. ELEMENTONEOF_NOT_SET is 0,
     * meaning no member is set.
     */
    public enum ElementOneofCase
        implements ProtoList.EnumLite {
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
       * Returns null for numbers outside 0 and 2 to 6, so callers must not assume a non-null case.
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
        return value;
      }
    };

    public interface ConfigurableWidgetOrBuilder extends MessageOrBuilder {}

    public interface LinkOrBuilder extends MessageOrBuilder {}

    public final ElementOneofCase
    getElementOneofCase() {
      return ElementOneofCase.forNumber(
          elementOneofCase_);
    }

    /**
     * Resets both halves of the oneof together, so the case number and the stored object can never
     * disagree.
     */
    private void clearElementOneof() {
      elementOneofCase_ = 0;
      elementOneof_ = null;
    }

    private int bitField0_;
    /**
     * Holds 0 when no member of the oneof is set, otherwise the field number (2 to 6) of the one
     * member present. The setters here only ever store those values, so getElementOneofCase() sees
     * no unmapped number from them.
     */
    private int elementOneofCase_ = 0;
    /**
     * Stores the single oneof member named by elementOneofCase_. Setting any member replaces
     * whichever one was stored before.
     */
    private Object elementOneof_;
    private static final Element DEFAULT_INSTANCE = new Element();
    private static volatile ProtoParser<Element> PARSER;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * @return Whether the id field is set.
     */
    public final boolean hasId() {
      // Bit 0x1 records that id was set explicitly, so an id set to "" still counts as present and
      // is still written.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * @return The id.
     */
    public final String getId() {
      return id_;
    }
    /**
     * @return The bytes for id.
     */
    public final ByteData
        getIdBytes() {
      // Encodes the string again on every call, e.g. "é" gives 2 bytes.
      return ByteData.copyFromUtf8(id_);
    }
    /**
     * @param value The id to set.
     */
    private void setId(
        String value) {
      // The check comes before the presence bit is set, so a null argument leaves id unchanged and
      // still unset.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      id_ = value;
    }
    private void clearId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Restores the default "" and clears the presence bit, so hasId() becomes false.
      id_ = getDefaultInstance().getId();
    }
    /**
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
        ByteData value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      id_ = value.toStringUtf8();
    }

    public static final int TEXT_FIELD_NUMBER = 2;
    /**
     * @return Whether the text field is set.
     */
    public final boolean hasText() {
      return elementOneofCase_ == 2;
    }
    /**
     * @return The text.
     */
    public final Text getText() {
      // Never returns null. When another member, or none, is active, the empty default Text is
      // returned.
      if (elementOneofCase_ == 2) {
         return (Text) elementOneof_;
      }
      return Text.getDefaultInstance();
    }
    private void setText(Text value) {
      if (value == null) {
    throw new NullPointerException();
  }
  elementOneof_ = value;
      elementOneofCase_ = 2;
    }
    /**
     * No explicit null check. A null builder fails with a NullPointerException when build() is
     * called on it.
     */
    private void setText(
        Text.TextBuilder builderForValue) {
      elementOneof_ = builderForValue.build();
      elementOneofCase_ = 2;
    }
    private void mergeText(Text value) {
      if (elementOneofCase_ == 2 &&
          elementOneof_ != Text.getDefaultInstance()) {
        // When this member is already present with real content, the incoming message is merged
        // field by field into a new copy. When it is absent or holds the shared default object
        // (compared by reference), the value simply replaces it. buildPartial skips the
        // initialization check.
        elementOneof_ = ((Text.TextBuilder) Text.newBuilder((Text) elementOneof_).mergeFrom(value)).buildPartial();
      } else {
        elementOneof_ = value;
      }
      elementOneofCase_ = 2;
    }
    /**
     * Does nothing unless text is the active member, so clearing text never wipes a link or widget
     * that is set.
     */
    private void clearText() {
      if (elementOneofCase_ == 2) {
        elementOneofCase_ = 0;
        elementOneof_ = null;
      }
    }

    public static final int LINK_FIELD_NUMBER = 3;
    /**
     * @return Whether the link field is set.
     */
    public final boolean hasLink() {
      return elementOneofCase_ == 3;
    }
    /**
     * @return The link.
     */
    public final Link getLink() {
      if (elementOneofCase_ == 3) {
         return (Link) elementOneof_;
      }
      return Link.getDefaultInstance();
    }
    private void setLink(Link value) {
      if (value == null) {
    throw new NullPointerException();
  }
  elementOneof_ = value;
      elementOneofCase_ = 3;
    }
    private void setLink(
        Link.LinkBuilder builderForValue) {
      elementOneof_ = builderForValue.build();
      elementOneofCase_ = 3;
    }
    private void mergeLink(Link value) {
      if (elementOneofCase_ == 3 &&
          elementOneof_ != Link.getDefaultInstance()) {
        elementOneof_ = ((Link.LinkBuilder) Link.newBuilder((Link) elementOneof_).mergeFrom(value)).buildPartial();
      } else {
        elementOneof_ = value;
      }
      elementOneofCase_ = 3;
    }
    private void clearLink() {
      if (elementOneofCase_ == 3) {
        elementOneofCase_ = 0;
        elementOneof_ = null;
      }
    }

    public static final int IMAGE_FIELD_NUMBER = 4;
    /**
     * @return Whether the image field is set.
     */
    public final boolean hasImage() {
      return elementOneofCase_ == 4;
    }
    /**
     * @return The image.
     */
    public final ImageProto.Image getImage() {
      if (elementOneofCase_ == 4) {
         return (ImageProto.Image) elementOneof_;
      }
      return ImageProto.Image.getDefaultInstance();
    }
    private void setImage(ImageProto.Image value) {
      if (value == null) {
    throw new NullPointerException();
  }
  elementOneof_ = value;
      elementOneofCase_ = 4;
    }
    private void setImage(
        ImageProto.Image.ImageBuilder builderForValue) {
      elementOneof_ = builderForValue.build();
      elementOneofCase_ = 4;
    }
    private void mergeImage(ImageProto.Image value) {
      if (elementOneofCase_ == 4 &&
          elementOneof_ != ImageProto.Image.getDefaultInstance()) {
        elementOneof_ = ((ImageProto.Image.ImageBuilder) ImageProto.Image.newBuilder((ImageProto.Image) elementOneof_)
            .mergeFrom(value)).buildPartial();
      } else {
        elementOneof_ = value;
      }
      elementOneofCase_ = 4;
    }
    private void clearImage() {
      if (elementOneofCase_ == 4) {
        elementOneofCase_ = 0;
        elementOneof_ = null;
      }
    }

    public static final int WIDGET_FIELD_NUMBER = 5;
    /**
     * @return Whether the widget field is set.
     */
    public final boolean hasWidget() {
      return elementOneofCase_ == 5;
    }
    /**
     * @return The widget.
     */
    public final Widget getWidget() {
      if (elementOneofCase_ == 5) {
         return (Widget) elementOneof_;
      }
      return Widget.getDefaultInstance();
    }
    private void setWidget(Widget value) {
      if (value == null) {
    throw new NullPointerException();
  }
  elementOneof_ = value;
      elementOneofCase_ = 5;
    }
    private void setWidget(
        Widget.WidgetBuilder builderForValue) {
      elementOneof_ = builderForValue.build();
      elementOneofCase_ = 5;
    }
    private void mergeWidget(Widget value) {
      if (elementOneofCase_ == 5 &&
          elementOneof_ != Widget.getDefaultInstance()) {
        elementOneof_ = ((Widget.WidgetBuilder) Widget.newBuilder((Widget) elementOneof_).mergeFrom(value)).buildPartial();
      } else {
        elementOneof_ = value;
      }
      elementOneofCase_ = 5;
    }
    private void clearWidget() {
      if (elementOneofCase_ == 5) {
        elementOneofCase_ = 0;
        elementOneof_ = null;
      }
    }

    public static final int CONFIGURABLEWIDGET_FIELD_NUMBER = 6;
    /**
     * @return Whether the configurableWidget field is set.
     */
    public final boolean hasConfigurableWidget() {
      return elementOneofCase_ == 6;
    }
    /**
     * @return The configurableWidget.
     */
    public final ConfigurableWidget getConfigurableWidget() {
      if (elementOneofCase_ == 6) {
         return (ConfigurableWidget) elementOneof_;
      }
      return ConfigurableWidget.getDefaultInstance();
    }
    private void setConfigurableWidget(ConfigurableWidget value) {
      if (value == null) {
    throw new NullPointerException();
  }
  elementOneof_ = value;
      elementOneofCase_ = 6;
    }
    private void setConfigurableWidget(
        ConfigurableWidget.ConfigurableWidgetBuilder builderForValue) {
      elementOneof_ = builderForValue.build();
      elementOneofCase_ = 6;
    }
    private void mergeConfigurableWidget(ConfigurableWidget value) {
      if (elementOneofCase_ == 6 &&
          elementOneof_ != ConfigurableWidget.getDefaultInstance()) {
        elementOneof_ = ((ConfigurableWidget.ConfigurableWidgetBuilder) ConfigurableWidget.newBuilder((ConfigurableWidget) elementOneof_)
            .mergeFrom(value)).buildPartial();
      } else {
        elementOneof_ = value;
      }
      elementOneofCase_ = 6;
    }
    private void clearConfigurableWidget() {
      if (elementOneofCase_ == 6) {
        elementOneofCase_ = 0;
        elementOneof_ = null;
      }
    }

    public static final int HIDDEN_FIELD_NUMBER = 7;
    private boolean hidden_;
    /**
     * @return Whether the hidden field is set.
     */
    public final boolean hasHidden() {
      // Separates an explicit false from an unset field. Only the bit decides whether field 7 is
      // written.
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * @return The hidden.
     */
    public final boolean getHidden() {
      return hidden_;
    }
    /**
     * @param value The hidden to set.
     */
    private void setHidden(boolean value) {
      bitField0_ |= 0x00000040;
      hidden_ = value;
    }
    private void clearHidden() {
      // Clears the bit and resets the value, so a later getHidden() returns false.
      bitField0_ = (bitField0_ & ~0x00000040);
      hidden_ = false;
    }

    /**
     * -1 means the result has not been computed yet.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Fields are written in ascending field-number order, and unknown fields from parsing are
     * written last so they survive a round trip. At most one of the oneof blocks runs.
     */
    @Override
    public final void writeTo(CodedWriter output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getId());
      }
      if (elementOneofCase_ == 2) {
        output.writeMessage(2, (Text) elementOneof_);
      }
      if (elementOneofCase_ == 3) {
        output.writeMessage(3, (Link) elementOneof_);
      }
      if (elementOneofCase_ == 4) {
        output.writeMessage(4, (ImageProto.Image) elementOneof_);
      }
      if (elementOneofCase_ == 5) {
        output.writeMessage(5, (Widget) elementOneof_);
      }
      if (elementOneofCase_ == 6) {
        output.writeMessage(6, (ConfigurableWidget) elementOneof_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBool(7, hidden_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
      // The size is cached after the first call. This relies on a built message never changing,
      // and -1 marks "not yet computed".
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Every condition below must match writeTo exactly, otherwise the reported size and the
      // bytes actually written differ.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedWriter
          .computeStringSize(1, getId());
      }
      if (elementOneofCase_ == 2) {
        size += CodedWriter
          .computeMessageSize(2, (Text) elementOneof_);
      }
      if (elementOneofCase_ == 3) {
        size += CodedWriter
          .computeMessageSize(3, (Link) elementOneof_);
      }
      if (elementOneofCase_ == 4) {
        size += CodedWriter
          .computeMessageSize(4, (ImageProto.Image) elementOneof_);
      }
      if (elementOneofCase_ == 5) {
        size += CodedWriter
          .computeMessageSize(5, (Widget) elementOneof_);
      }
      if (elementOneofCase_ == 6) {
        size += CodedWriter
          .computeMessageSize(6, (ConfigurableWidget) elementOneof_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedWriter
          .computeBoolSize(7, hidden_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * All parse overloads pass DEFAULT_INSTANCE as the template for the message type to create.
     */
    public static Element parseFrom(
        ByteData data)
        throws ParseException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Element parseFrom(
        ByteData data,
        ExtensionRegistry extensionRegistry)
        throws ParseException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Element parseFrom(byte[] data)
        throws ParseException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Element parseFrom(
        byte[] data,
        ExtensionRegistry extensionRegistry)
        throws ParseException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Element parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Element parseFrom(
        InputStream input,
        ExtensionRegistry extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes.
     */
    public static Element parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Element parseDelimitedFrom(
        InputStream input,
        ExtensionRegistry extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Element parseFrom(
        CodedReader input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Element parseFrom(
        CodedReader input,
        ExtensionRegistry extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ElementBuilder newBuilder() {
      return (ElementBuilder) DEFAULT_INSTANCE.toBuilder();
    }
    public static ElementBuilder newBuilder(Element prototype) {
      // Copies the prototype's set fields onto a fresh builder, leaving the prototype unchanged.
      return (ElementBuilder) ((ElementBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    static {
      // The shared default is frozen once at class load. Getters hand it out when a member is
      // absent, so it must never be changed.
      DEFAULT_INSTANCE.makeImmutable();
    }
  }

}
