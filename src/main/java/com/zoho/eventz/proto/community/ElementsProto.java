package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;
import com.google.protobuf.AbstractMessageLite;

public final class ElementsProto {
  public interface ElementOrBuilder extends
      MessageLiteOrBuilder {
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
          Text.Builder value) {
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

      public final ElementBuilder setId3(
          String value) {
        copyOnWrite();
        ((Element) instance).setId(value);
        return this;
      }

      public final ElementBuilder setText2(Text.Builder builderForValue) {
        copyOnWrite();
        ((Element) instance).setText(builderForValue);
        return this;
      }

      public final ElementBuilder setWidget2(Widget.WidgetBuilder builderForValue) {
        copyOnWrite();
        ((Element) instance).setWidget(builderForValue);
        return this;
      }

    }
    /**
     * Each constant's number equals the field number of its member. ELEMENTONEOF_NOT_SET is 0,
     * meaning no member is set.
     */
    public enum ElementOneofCase
        implements Internal.EnumLite {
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

    public interface ConfigurableWidgetOrBuilder extends MessageLiteOrBuilder {}

    public interface LinkOrBuilder extends MessageLiteOrBuilder {}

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
    private static volatile Parser<Element> PARSER;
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
    public final ByteString
        getIdBytes() {
      // Encodes the string again on every call, e.g. "é" gives 2 bytes.
      return ByteString.copyFromUtf8(id_);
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
        ByteString value) {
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
        Text.Builder builderForValue) {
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
        elementOneof_ = ((Text.Builder) Text.newBuilder((Text) elementOneof_).mergeFrom(value)).buildPartial();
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
        ImageProto.Image.Builder builderForValue) {
      elementOneof_ = builderForValue.build();
      elementOneofCase_ = 4;
    }
    private void mergeImage(ImageProto.Image value) {
      if (elementOneofCase_ == 4 &&
          elementOneof_ != ImageProto.Image.getDefaultInstance()) {
        elementOneof_ = ((ImageProto.Image.Builder) ImageProto.Image.newBuilder((ImageProto.Image) elementOneof_)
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
    public final void writeTo(CodedOutputStream output)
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
        size += CodedOutputStream
          .computeStringSize(1, getId());
      }
      if (elementOneofCase_ == 2) {
        size += CodedOutputStream
          .computeMessageSize(2, (Text) elementOneof_);
      }
      if (elementOneofCase_ == 3) {
        size += CodedOutputStream
          .computeMessageSize(3, (Link) elementOneof_);
      }
      if (elementOneofCase_ == 4) {
        size += CodedOutputStream
          .computeMessageSize(4, (ImageProto.Image) elementOneof_);
      }
      if (elementOneofCase_ == 5) {
        size += CodedOutputStream
          .computeMessageSize(5, (Widget) elementOneof_);
      }
      if (elementOneofCase_ == 6) {
        size += CodedOutputStream
          .computeMessageSize(6, (ConfigurableWidget) elementOneof_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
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
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Element parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Element parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Element parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Element parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Element parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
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
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Element parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Element parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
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
		@Override
		public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
			switch (method) {
			case NEW_MUTABLE_INSTANCE:
				return new Element();
			case IS_INITIALIZED: {
				// The memo is -1 while unknown, 0 once found uninitialized and 1 once found
				// initialized. A non-null return (the default instance) means initialized, and
				// null means not.
				byte isInitialized = memoizedIsInitialized;
				if (isInitialized == 1) {
					return DEFAULT_INSTANCE;
				}
				if (isInitialized == 0) {
					return null;
				}
				// When arg0 is false the answer is still computed but not cached.
				boolean shouldMemoize = (Boolean) arg0;
				// id is a required field; every set oneof message must be initialized as well
				if (!hasId()) {
					if (shouldMemoize) {
						memoizedIsInitialized = 0;
					}
					return null;
				}
				if (hasText() && !getText().isInitialized()) {
					if (shouldMemoize) {
						memoizedIsInitialized = 0;
					}
					return null;
				}
				if (hasLink() && !getLink().isInitialized()) {
					if (shouldMemoize) {
						memoizedIsInitialized = 0;
					}
					return null;
				}
				if (hasImage() && !getImage().isInitialized()) {
					if (shouldMemoize) {
						memoizedIsInitialized = 0;
					}
					return null;
				}
				if (hasWidget() && !getWidget().isInitialized()) {
					if (shouldMemoize) {
						memoizedIsInitialized = 0;
					}
					return null;
				}
				if (hasConfigurableWidget() && !getConfigurableWidget().isInitialized()) {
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
			case MAKE_IMMUTABLE:
				return null;
			case NEW_BUILDER:
				return new ElementBuilder();
			case VISIT: {
				GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
				Element other = (Element) arg1;
				id_ = visitor.visitString(hasId(), id_, other.hasId(), other.id_);
				hidden_ = visitor.visitBoolean(hasHidden(), hidden_, other.hasHidden(), other.hidden_);
				// The switch follows the other message's active case; each branch is told whether
				// this message already holds the same case, so a matching sub-message can be
				// combined rather than replaced.
				switch (other.getElementOneofCase()) {
				case TEXT:
					elementOneof_ = visitor.visitOneofMessage(elementOneofCase_ == 2, elementOneof_, other.elementOneof_);
					break;
				case LINK:
					elementOneof_ = visitor.visitOneofMessage(elementOneofCase_ == 3, elementOneof_, other.elementOneof_);
					break;
				case IMAGE:
					elementOneof_ = visitor.visitOneofMessage(elementOneofCase_ == 4, elementOneof_, other.elementOneof_);
					break;
				case WIDGET:
					elementOneof_ = visitor.visitOneofMessage(elementOneofCase_ == 5, elementOneof_, other.elementOneof_);
					break;
				case CONFIGURABLEWIDGET:
					elementOneof_ = visitor.visitOneofMessage(elementOneofCase_ == 6, elementOneof_, other.elementOneof_);
					break;
				case ELEMENTONEOF_NOT_SET:
					visitor.visitOneofNotSet(elementOneofCase_ != 0);
					break;
				default:
					break;
				}
				// Only a merge copies the other message's case number and presence bits; when the
				// other has no member set (0), this message keeps its own case.
				if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
					int otherCase = other.elementOneofCase_;
					if (otherCase != 0) {
						elementOneofCase_ = otherCase;
					}
					// Presence bits are OR-ed, so a field set on either side counts as set after
					// the merge.
					bitField0_ |= other.bitField0_;
				}
				return this;
			}
			case MERGE_FROM_STREAM: {
				CodedInputStream input = (CodedInputStream) arg0;
				ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
				boolean done = false;
				while (!done) {
					try {
						// Each tag is field number << 3 | wire type. For example, 10 = 1 << 3 | 2
						// (field 1, length-delimited), 18 = 2 << 3 | 2, and 56 = 7 << 3 | 0 (field
						// 7, varint).
						int tag = input.readTag();
						switch (tag) {
						// A tag of 0 means the input is exhausted.
						case 0:
							done = true;
							break;
						case 10: {
							String s = input.readString();
							bitField0_ |= 0x00000001;
							id_ = s;
							break;
						}
						case 18: {
							Text.Builder subBuilder = null;
							// If the same oneof member is already present, the incoming message is
							// merged into it. Otherwise it replaces whatever member was held
							// before.
							if (elementOneofCase_ == 2) {
								subBuilder = ((Text) elementOneof_).toBuilder();
							}
							elementOneof_ = input.readMessage(Text.parser(), extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom((Text) elementOneof_);
								elementOneof_ = subBuilder.buildPartial();
							}
							elementOneofCase_ = 2;
							break;
						}
						case 26: {
							Link.LinkBuilder subBuilder = null;
							if (elementOneofCase_ == 3) {
								subBuilder = ((Link) elementOneof_).toBuilder();
							}
							elementOneof_ = input.readMessage(Link.parser(), extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom((Link) elementOneof_);
								elementOneof_ = subBuilder.buildPartial();
							}
							elementOneofCase_ = 3;
							break;
						}
						case 34: {
							ImageProto.Image.Builder subBuilder = null;
							if (elementOneofCase_ == 4) {
								subBuilder = ((ImageProto.Image) elementOneof_).toBuilder();
							}
							elementOneof_ = input.readMessage(ImageProto.Image.parser(), extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom((ImageProto.Image) elementOneof_);
								elementOneof_ = subBuilder.buildPartial();
							}
							elementOneofCase_ = 4;
							break;
						}
						case 42: {
							Widget.WidgetBuilder subBuilder = null;
							if (elementOneofCase_ == 5) {
								subBuilder = ((Widget) elementOneof_).toBuilder();
							}
							elementOneof_ = input.readMessage(Widget.parser(), extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom((Widget) elementOneof_);
								elementOneof_ = subBuilder.buildPartial();
							}
							elementOneofCase_ = 5;
							break;
						}
						case 50: {
							ConfigurableWidget.Builder subBuilder = null;
							if (elementOneofCase_ == 6) {
								subBuilder = ((ConfigurableWidget) elementOneof_).toBuilder();
							}
							elementOneof_ = input.readMessage(ConfigurableWidget.parser(), extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom((ConfigurableWidget) elementOneof_);
								elementOneof_ = subBuilder.buildPartial();
							}
							elementOneofCase_ = 6;
							break;
						}
						case 56:
							bitField0_ |= 0x00000040;
							hidden_ = input.readBool();
							break;
						default:
							// Unrecognised tags are kept as unknown fields; a false return ends
							// the loop.
							if (!parseUnknownField(tag, input)) {
								done = true;
							}
							break;
						}
					} catch (InvalidProtocolBufferException e) {
						// The partly parsed message travels with the exception, which is rethrown
						// unchecked because this method cannot declare checked exceptions.
						e.setUnfinishedMessage(this);
						throw new RuntimeException(e);
					} catch (IOException e) {
						InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
						exception.setUnfinishedMessage(this);
						throw new RuntimeException(exception);
					}
				}
				break;
			}
			case GET_DEFAULT_INSTANCE:
				break;
			case GET_PARSER:
				// Double-checked lazy creation; PARSER is volatile so other threads never see a
				// half-built parser.
				if (PARSER == null) {
					synchronized (Element.class) {
						if (PARSER == null) {
							PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
			default:
				throw new UnsupportedOperationException();
			}
			// Cases that break out of the switch (stream merge, default-instance lookup) return
			// the default instance.
			return DEFAULT_INSTANCE;
		}

		public static Element getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser<Element> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		/**
		 * Holds at most one of six widget kinds, tracked by widgetOneofCase_, where 0 means none
		 * is set.
		 */
		public static final class ConfigurableWidget
				extends GeneratedMessageLite<ConfigurableWidget, ConfigurableWidget.ConfigurableWidgetBuilder>
				implements Element.ConfigurableWidgetOrBuilder {

			public enum WidgetOneofCase implements Internal.EnumLite {
				EMBED(1),
				IMAGEWITHTEXTLIST(2),
				TESTIMONIALLIST(3),
				MEDIA(4),
				GALLERY(5),
				SORTEDSPEAKERLIST(6),
				WIDGETONEOF_NOT_SET(0);

				private final int value;

				WidgetOneofCase(int value) {
					this.value = value;
				}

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

				@Override
				public final int getNumber() {
					return value;
				}
			}

			public interface NestedMessageOrBuilder extends MessageLiteOrBuilder {
			}

			/**
			 * These field numbers equal the WidgetOneofCase numbers, which the case field stores
			 * directly.
			 */
			public static final int EMBED_FIELD_NUMBER = 1;
			public static final int GALLERY_FIELD_NUMBER = 5;
			public static final int IMAGEWITHTEXTLIST_FIELD_NUMBER = 2;
			public static final int MEDIA_FIELD_NUMBER = 4;
			private static volatile Parser<ConfigurableWidget> PARSER;
			public static final int SORTEDSPEAKERLIST_FIELD_NUMBER = 6;
			public static final int TESTIMONIALLIST_FIELD_NUMBER = 3;
			private static final ConfigurableWidget DEFAULT_INSTANCE = new ConfigurableWidget();
			private int bitField0_;
			private Object widgetOneof_;
			private int widgetOneofCase_ = 0;
			private byte memoizedIsInitialized = -1;

			static {
				// The shared default instance is frozen once, when the class loads.
				DEFAULT_INSTANCE.makeImmutable();
			}

			private ConfigurableWidget() {
			}

			public final WidgetOneofCase getWidgetOneofCase() {
				return WidgetOneofCase.forNumber(widgetOneofCase_);
			}

			/**
			 * Case number and value are reset together so the has/get methods stay consistent.
			 */
			private void clearWidgetOneof() {
				widgetOneofCase_ = 0;
				widgetOneof_ = null;
			}

			public final boolean hasEmbed() {
				return widgetOneofCase_ == 1;
			}

			/**
			 * When another member is active, this returns the default instance, never null.
			 */
			public final Embed getEmbed() {
				if (widgetOneofCase_ == 1) {
					return (Embed) widgetOneof_;
				}
				return Embed.getDefaultInstance();
			}

			/**
			 * Null is rejected here. Setting this member replaces any other oneof member, because
			 * only one case number is stored.
			 */
			private void setEmbed(Embed value) {
				if (value == null) {
					throw new NullPointerException();
				}
				widgetOneof_ = value;
				widgetOneofCase_ = 1;
			}

			private void setEmbed(Embed.EmbedBuilder builderForValue) {
				// build() is used here, so an incomplete builder is checked before it becomes the
				// member.
				widgetOneof_ = builderForValue.build();
				widgetOneofCase_ = 1;
			}

			private void mergeEmbed(Embed value) {
				// A field-wise merge happens only when Embed is the active member and holds
				// something other than the default instance. Otherwise the value simply replaces
				// the current member, dropping any other oneof member.
				if (widgetOneofCase_ == 1 && widgetOneof_ != Embed.getDefaultInstance()) {
					// buildPartial avoids failing on missing required fields during a merge.
					widgetOneof_ = Embed.newBuilder((Embed) widgetOneof_).mergeFrom(value).buildPartial();
				} else {
					widgetOneof_ = value;
				}
				widgetOneofCase_ = 1;
			}

			/**
			 * Clearing only takes effect when Embed is the active member; a different active
			 * member is left untouched.
			 */
			private void clearEmbed() {
				if (widgetOneofCase_ == 1) {
					widgetOneofCase_ = 0;
					widgetOneof_ = null;
				}
			}

			public final boolean hasImageWithTextList() {
				return widgetOneofCase_ == 2;
			}

			public final ImageWithTextList getImageWithTextList() {
				if (widgetOneofCase_ == 2) {
					return (ImageWithTextList) widgetOneof_;
				}
				return ImageWithTextList.getDefaultInstance();
			}

			private void setImageWithTextList(ImageWithTextList value) {
				if (value == null) {
					throw new NullPointerException();
				}
				widgetOneof_ = value;
				widgetOneofCase_ = 2;
			}

			private void setImageWithTextList(ImageWithTextList.ImageWithTextListBuilder builderForValue) {
				widgetOneof_ = builderForValue.build();
				widgetOneofCase_ = 2;
			}

			private void mergeImageWithTextList(ImageWithTextList value) {
				if (widgetOneofCase_ == 2 && widgetOneof_ != ImageWithTextList.getDefaultInstance()) {
					widgetOneof_ = ImageWithTextList.newBuilder((ImageWithTextList) widgetOneof_).mergeFrom(value).buildPartial();
				} else {
					widgetOneof_ = value;
				}
				widgetOneofCase_ = 2;
			}

			private void clearImageWithTextList() {
				if (widgetOneofCase_ == 2) {
					widgetOneofCase_ = 0;
					widgetOneof_ = null;
				}
			}

			public final boolean hasTestimonialList() {
				return widgetOneofCase_ == 3;
			}

			public final TestimonialList getTestimonialList() {
				if (widgetOneofCase_ == 3) {
					return (TestimonialList) widgetOneof_;
				}
				return TestimonialList.getDefaultInstance();
			}

			private void setTestimonialList(TestimonialList value) {
				if (value == null) {
					throw new NullPointerException();
				}
				widgetOneof_ = value;
				widgetOneofCase_ = 3;
			}

			private void setTestimonialList(TestimonialList.TestimonialListBuilder builderForValue) {
				widgetOneof_ = builderForValue.build();
				widgetOneofCase_ = 3;
			}

			private void mergeTestimonialList(TestimonialList value) {
				if (widgetOneofCase_ == 3 && widgetOneof_ != TestimonialList.getDefaultInstance()) {
					widgetOneof_ = TestimonialList.newBuilder((TestimonialList) widgetOneof_).mergeFrom(value).buildPartial();
				} else {
					widgetOneof_ = value;
				}
				widgetOneofCase_ = 3;
			}

			private void clearTestimonialList() {
				if (widgetOneofCase_ == 3) {
					widgetOneofCase_ = 0;
					widgetOneof_ = null;
				}
			}

			public final boolean hasMedia() {
				return widgetOneofCase_ == 4;
			}

			public final Media getMedia() {
				if (widgetOneofCase_ == 4) {
					return (Media) widgetOneof_;
				}
				return Media.getDefaultInstance();
			}

			private void setMedia(Media value) {
				if (value == null) {
					throw new NullPointerException();
				}
				widgetOneof_ = value;
				widgetOneofCase_ = 4;
			}

			private void setMedia(Media.MediaBuilder builderForValue) {
				widgetOneof_ = builderForValue.build();
				widgetOneofCase_ = 4;
			}

			private void mergeMedia(Media value) {
				if (widgetOneofCase_ == 4 && widgetOneof_ != Media.getDefaultInstance()) {
					widgetOneof_ = Media.newBuilder((Media) widgetOneof_).mergeFrom(value).buildPartial();
				} else {
					widgetOneof_ = value;
				}
				widgetOneofCase_ = 4;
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

            public interface SortedSpeakerListOrBuilder extends MessageLiteOrBuilder {
            }

            public interface AlbumOrBuilder extends MessageLiteOrBuilder {
            }

            public interface TestimonialListOrBuilder extends MessageLiteOrBuilder {
            }

            public interface LayoutOrBuilder extends MessageLiteOrBuilder {
            }

            public interface EmbedOrBuilder extends MessageLiteOrBuilder {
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
            public final void writeTo(CodedOutputStream output)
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
                    size += CodedOutputStream
                            .computeMessageSize(1, (Embed) this.widgetOneof_);
                }
                if (this.widgetOneofCase_ == 2) {
                    size += CodedOutputStream
                            .computeMessageSize(2, (ImageWithTextList) this.widgetOneof_);
                }
                if (this.widgetOneofCase_ == 3) {
                    size += CodedOutputStream
                            .computeMessageSize(3, (TestimonialList) this.widgetOneof_);
                }
                if (this.widgetOneofCase_ == 4) {
                    size += CodedOutputStream
                            .computeMessageSize(4, (Media) this.widgetOneof_);
                }
                if (this.widgetOneofCase_ == 5) {
                    size += CodedOutputStream
                            .computeMessageSize(5, (Gallery) this.widgetOneof_);
                }
                if (this.widgetOneofCase_ == 6) {
                    size += CodedOutputStream
                            .computeMessageSize(6, (SortedSpeakerList) this.widgetOneof_);
                }
                size += this.unknownFields.getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }

            public static ConfigurableWidget parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                // Every parse overload starts from DEFAULT_INSTANCE, which itself is never filled.
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ConfigurableWidget parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ConfigurableWidget parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ConfigurableWidget parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ConfigurableWidget parseFrom(java.io.InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }

            public static ConfigurableWidget parseFrom(
                    java.io.InputStream input,
                    ExtensionRegistryLite extensionRegistry)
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
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ConfigurableWidget parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ConfigurableWidget parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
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
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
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
                            } catch (InvalidProtocolBufferException e) {
                                // The partly filled message is attached before the exception
                                // leaves, so callers can see what was read. IO failures are turned
                                // into a InvalidProtocolBufferException so that they carry the same information.
                                e.setUnfinishedMessage(this);
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                InvalidProtocolBufferException p = new InvalidProtocolBufferException(
                                        e.getMessage());
                                p.setUnfinishedMessage(this);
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

            public static ConfigurableWidget getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<ConfigurableWidget> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public interface ConfigurableWidgetDataOrBuilder extends
                    MessageLiteOrBuilder {
            }
            public interface ConfigurableWidgetImageOrBuilder extends
                    MessageLiteOrBuilder {
            }

      /**
       * A list of ImageWithText items (repeated field 1, items), read by the page adapter through
       * getItemsList. Written like TestimonialList, its sibling list message.
       */
      public static final class ImageWithTextList extends
          GeneratedMessageLite<
              ImageWithTextList, ImageWithTextList.ImageWithTextListBuilder> implements
          ImageWithTextListOrBuilder {
        public static final int ITEMS_FIELD_NUMBER = 1;
        private static volatile Parser<ImageWithTextList> PARSER;
        private static final ImageWithTextList DEFAULT_INSTANCE = new ImageWithTextList();
        private byte memoizedIsInitialized = -1;
        private Internal.ProtobufList<ImageWithText> items_ = emptyProtobufList();

        static {
          DEFAULT_INSTANCE.makeImmutable();
        }

        private ImageWithTextList() {}

        public final List<ImageWithText> getItemsList() {
          return items_;
        }

        public final List<? extends ImageWithTextOrBuilder> getItemsOrBuilderList() {
          return items_;
        }

        public final int getItemsCount() {
          return items_.size();
        }

        public final ImageWithText getItems(int index) {
          return items_.get(index);
        }

        public final ImageWithTextOrBuilder getItemsOrBuilder(int index) {
          return items_.get(index);
        }

        private void ensureItemsIsMutable() {
          if (!items_.isModifiable()) {
            items_ = GeneratedMessageLite.mutableCopy(items_);
          }
        }

        private void setItems(int index, ImageWithText value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureItemsIsMutable();
          items_.set(index, value);
        }

        private void setItems(int index, ImageWithText.ImageWithTextBuilder builderForValue) {
          ensureItemsIsMutable();
          items_.set(index, builderForValue.build());
        }

        private void addItems(ImageWithText value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureItemsIsMutable();
          items_.add(value);
        }

        private void addItems(int index, ImageWithText value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureItemsIsMutable();
          items_.add(index, value);
        }

        private void addItems(ImageWithText.ImageWithTextBuilder builderForValue) {
          ensureItemsIsMutable();
          items_.add(builderForValue.build());
        }

        private void addItems(int index, ImageWithText.ImageWithTextBuilder builderForValue) {
          ensureItemsIsMutable();
          items_.add(index, builderForValue.build());
        }

        private void addAllItems(Iterable<? extends ImageWithText> values) {
          ensureItemsIsMutable();
          AbstractMessageLite.addAll(values, items_);
        }

        private void clearItems() {
          items_ = emptyProtobufList();
        }

        private void removeItems(int index) {
          ensureItemsIsMutable();
          items_.remove(index);
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
          for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(1, items_.get(i));
          }
          unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
          int memoizedSerializedSize = this.memoizedSerializedSize;
          if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
          }
          int size = 0;
          for (int i = 0; i < items_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, items_.get(i));
          }
          return this.memoizedSerializedSize = size + unknownFields.getSerializedSize();
        }

        public static ImageWithTextList parseFrom(ByteString data) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ImageWithTextList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ImageWithTextList parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ImageWithTextList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ImageWithTextList parseFrom(InputStream stream) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static ImageWithTextList parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static ImageWithTextList parseDelimitedFrom(InputStream stream) throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static ImageWithTextList parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static ImageWithTextList parseFrom(CodedInputStream input) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ImageWithTextList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ImageWithTextListBuilder newBuilder() {
          return DEFAULT_INSTANCE.toBuilder();
        }

        public static ImageWithTextListBuilder newBuilder(ImageWithTextList prototype) {
          return (ImageWithTextListBuilder) ((ImageWithTextListBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
          int done = 0;
          switch (method) {
            case NEW_MUTABLE_INSTANCE:
              return new ImageWithTextList();
            case IS_INITIALIZED:
              {
                byte memoizedIsInitialized = this.memoizedIsInitialized;
                if (memoizedIsInitialized == 1) {
                  return DEFAULT_INSTANCE;
                }
                if (memoizedIsInitialized == 0) {
                  return null;
                }
                boolean shouldMemoize = (Boolean) arg0;
                for (int i = 0; i < getItemsCount(); i++) {
                  if (!getItems(i).isInitialized()) {
                    if (shouldMemoize) {
                      this.memoizedIsInitialized = 0;
                    }
                    return null;
                  }
                }
                if (shouldMemoize) {
                  this.memoizedIsInitialized = 1;
                }
                return DEFAULT_INSTANCE;
              }
            case MAKE_IMMUTABLE:
              items_.makeImmutable();
              return null;
            case NEW_BUILDER:
              return new ImageWithTextListBuilder();
            case VISIT:
              {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ImageWithTextList other = (ImageWithTextList) arg1;
                items_ = visitor.visitList(items_, other.items_);
                                return this;
              }
            case MERGE_FROM_STREAM:
              {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                while (done == 0) {
                  try {
                    try {
                      int tag = input.readTag();
                      if (tag != 0) {
                        if (tag != 10) {
                          if (!parseUnknownField(tag, input)) {
                            done = 1;
                          }
                          continue;
                        }
                        if (!items_.isModifiable()) {
                          items_ = GeneratedMessageLite.mutableCopy(items_);
                        }
                        items_.add(input.readMessage(ImageWithText.parser(), extensionRegistry));
                        continue;
                      }
                      done = 1;
                    } catch (InvalidProtocolBufferException parseException) {
                      parseException.setUnfinishedMessage(this);
                      throw new RuntimeException(parseException);
                    } catch (IOException ioException) {
                      String message = ioException.getMessage();
                      InvalidProtocolBufferException parseException = new InvalidProtocolBufferException(message);
                      parseException.setUnfinishedMessage(this);
                      throw new RuntimeException(parseException);
                    }
                  } catch (Throwable throwable) {
                    throw throwable;
                  }
                }
                break;
              }
            case GET_DEFAULT_INSTANCE:
              break;
            case GET_PARSER:
              if (PARSER == null) {
                synchronized (ImageWithTextList.class) {
                  if (PARSER == null) {
                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
                }
              }
              return PARSER;
            default:
              throw new UnsupportedOperationException();
          }
          return DEFAULT_INSTANCE;
        }

        public static ImageWithTextList getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static Parser<ImageWithTextList> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class ImageWithTextListBuilder extends
            GeneratedMessageLite.Builder<
                ImageWithTextList, ImageWithTextListBuilder> implements
            ImageWithTextListOrBuilder {
          private ImageWithTextListBuilder() {
            super(ImageWithTextList.DEFAULT_INSTANCE);
          }
        }
      }

            public interface ImageWithTextListOrBuilder extends
                    MessageLiteOrBuilder {
            }

            public interface ImageWithTextOrBuilder extends
                    MessageLiteOrBuilder {
            }

            public interface ConfigurableWidgetEmbedOrBuilder extends
                    MessageLiteOrBuilder {
            }

            public static final class SortedSpeakerList extends
                    GeneratedMessageLite<
                            SortedSpeakerList, SortedSpeakerList.SortedSpeakerListBuilder> implements
                    SortedSpeakerListOrBuilder {
                private static volatile Parser<SortedSpeakerList> PARSER;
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
                        implements Internal.EnumLite {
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

                    private static final Internal.EnumLiteMap<
                            SpeakerListType> internalValueMap =
                            new Internal.EnumLiteMap<SpeakerListType>() {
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
                private Internal.ProtobufList<String> speakerArray_;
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
                public final ByteString
                getSpeakerArrayBytes(int index) {
                    // The stored String is encoded again on every call, so each call yields a new
                    // ByteString.
                    return ByteString.copyFromUtf8(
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
                    AbstractMessageLite.addAll(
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
                        ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSpeakerArrayIsMutable();
                    // The bytes are decoded as UTF-8 and stored as a String.
                    speakerArray_.add(value.toStringUtf8());
                }

                @Override
                public final void writeTo(CodedOutputStream output)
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
                        size += CodedOutputStream
                                .computeEnumSize(1, type_);
                    }
                    {
                        // Each entry costs a length varint plus its UTF-8 bytes. For "ab" and
                        // "cde" that is 3 + 4 = 7, and the two tag bytes below make 9.
                        int dataSize = 0;
                        for (int i = 0; i < speakerArray_.size(); i++) {
                            dataSize += CodedOutputStream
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
                        ByteString data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }
                public static SortedSpeakerList parseFrom(
                        ByteString data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static SortedSpeakerList parseFrom(byte[] data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }
                public static SortedSpeakerList parseFrom(
                        byte[] data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static SortedSpeakerList parseFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }
                public static SortedSpeakerList parseFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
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
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }
                public static SortedSpeakerList parseFrom(
                        CodedInputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }
                public static SortedSpeakerList parseFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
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
                            CodedInputStream input = (CodedInputStream) arg0;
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
                                } catch (InvalidProtocolBufferException e) {
                                    // dynamicMethod declares no checked exceptions, so the error
                                    // is wrapped; the partly filled message rides along on the
                                    // exception.
                                    e.setUnfinishedMessage(this);
                                    throw new RuntimeException(e);
                                } catch (IOException e) {
                                    // Plain I/O failures are turned into a InvalidProtocolBufferException so both
                                    // paths carry the unfinished message.
                                    InvalidProtocolBufferException pe = new InvalidProtocolBufferException(e.getMessage());
                                    pe.setUnfinishedMessage(this);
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

                public static Parser<SortedSpeakerList> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

            }

      public static final class Gallery extends
          GeneratedMessageLite<
              Gallery, Gallery.GalleryBuilder> implements
          ConfigurableWidget.GalleryOrBuilder {
        /**
         * Must agree with the wire tag tested in parsing: (1 << 3) | 2 = 10 for a length-delimited
         * field 1.
         */
        public static final int ALBUM_FIELD_NUMBER = 1;
        private static volatile Parser<Gallery> PARSER;
        private static final Gallery DEFAULT_INSTANCE = new Gallery();
        private byte memoizedIsInitialized = -1;
        private Internal.ProtobufList<Album> album_ = emptyProtobufList();

        static {
          // The shared default is frozen so no caller can add albums to it; every change goes
          // through a copy.
          DEFAULT_INSTANCE.makeImmutable();
        }

        private Gallery() {
        }

        /**
         * Returns the field itself, not a copy; once the message is made immutable, changing it
         * through this list fails.
         */
        public final List<Album> getAlbumList() {
          return album_;
        }

        public final List<? extends ConfigurableWidget.AlbumOrBuilder> getAlbumOrBuilderList() {
          return album_;
        }

        public final int getAlbumCount() {
          return album_.size();
        }

        public final Album getAlbum(int index) {
          return album_.get(index);
        }

        public final ConfigurableWidget.AlbumOrBuilder getAlbumOrBuilder(int index) {
          return album_.get(index);
        }

        /**
         * Copies before the first write so the shared empty list and frozen lists are never
         * changed in place; later writes reuse the copy.
         */
        private void ensureAlbumIsMutable() {
          if (!album_.isModifiable()) {
            album_ = GeneratedMessageLite.mutableCopy(album_);
          }
        }

        private void setAlbum(int index, Album value) {
          // Null albums are rejected here; the builder overloads below build their value instead
          // and have no such check.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAlbumIsMutable();
          album_.set(index, value);
        }

        private void setAlbum(int index, Album.AlbumBuilder builderForValue) {
          ensureAlbumIsMutable();
          album_.set(index, builderForValue.build());
        }

        private void addAlbum(Album value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAlbumIsMutable();
          album_.add(value);
        }

        private void addAlbum(int index, Album value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAlbumIsMutable();
          album_.add(index, value);
        }

        private void addAlbum(Album.AlbumBuilder builderForValue) {
          ensureAlbumIsMutable();
          album_.add(builderForValue.build());
        }

        private void addAlbum(int index, Album.AlbumBuilder builderForValue) {
          ensureAlbumIsMutable();
          album_.add(index, builderForValue.build());
        }

        private void addAllAlbum(Iterable<? extends Album> values) {
          ensureAlbumIsMutable();
          AbstractMessageLite.addAll(values, album_);
        }

        private void clearAlbum() {
          // Swaps in the shared empty list instead of clearing in place, so a list already
          // returned by getAlbumList keeps its contents.
          album_ = emptyProtobufList();
        }

        private void removeAlbum(int index) {
          ensureAlbumIsMutable();
          album_.remove(index);
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
          for (int index = 0; index < album_.size(); index++) {
            // Albums are written in list order as repeated field 1, then unknown fields, so fields
            // read but not recognised are written back out.
            output.writeMessage(1, album_.get(index));
          }
          unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
          // -1 marks the size as not yet computed; later calls return the first result unchanged.
          int memoizedSerializedSize = this.memoizedSerializedSize;
          if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
          }
          int size = 0;
          for (int index = 0; index < album_.size(); index++) {
            // Each album adds its own tag and length prefix under field 1, so the total grows with
            // the album count even for empty albums.
            size += CodedOutputStream.computeMessageSize(1, album_.get(index));
          }
          return this.memoizedSerializedSize = size + unknownFields.getSerializedSize();
        }

        public static Gallery parseFrom(ByteString data) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Gallery parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Gallery parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Gallery parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Gallery parseFrom(InputStream stream) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static Gallery parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static Gallery parseDelimitedFrom(InputStream stream) throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static Gallery parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static Gallery parseFrom(CodedInputStream input) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Gallery parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Gallery.GalleryBuilder newBuilder() {
          return DEFAULT_INSTANCE.toBuilder();
        }

        public static Gallery.GalleryBuilder newBuilder(Gallery prototype) {
          // Starts from a fresh builder of the default instance and merges the prototype's albums
          // into it, leaving the prototype untouched.
          return (Gallery.GalleryBuilder) ((Gallery.GalleryBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
          int done = 0;
          switch (method) {
            case NEW_MUTABLE_INSTANCE:
              return new Gallery();
            case IS_INITIALIZED:
              {
                // Tri-state cache: -1 not yet checked, 1 initialized, 0 not. A non-null result
                // (DEFAULT_INSTANCE) means true and null means false.
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                  return DEFAULT_INSTANCE;
                }
                if (isInitialized == 0) {
                  return null;
                }
                // The result is cached only when the caller asks for it, so a check made before
                // further changes does not stick.
                boolean shouldMemoize = (Boolean) arg0;
                for (int index = 0; index < getAlbumCount(); index++) {
                  if (!getAlbum(index).isInitialized()) {
                    if (shouldMemoize) {
                      this.memoizedIsInitialized = 0;
                    }
                    return null;
                  }
                }
                if (shouldMemoize) {
                  this.memoizedIsInitialized = 1;
                }
                return DEFAULT_INSTANCE;
              }
            case MAKE_IMMUTABLE:
              album_.makeImmutable();
              return null;
            case NEW_BUILDER:
              return new Gallery.GalleryBuilder();
            case VISIT:
              {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Gallery other = (Gallery) arg1;
                // The visitor decides how this list and the other message's list combine; the
                // result replaces album_.
                album_ = visitor.visitList(album_, other.album_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
              }
            case MERGE_FROM_STREAM:
              {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                while (done == 0) {
                  try {
                    try {
                      // A tag of 0 means the input is exhausted and ends the loop.
                      int tag = input.readTag();
                      if (tag != 0) {
                        // Tag 10: field 1 (album), length-delimited.
                        if (tag != 10) {
                          // A false result from parseUnknownField ends parsing at this point; any
                          // other unrecognised tag is kept as an unknown field.
                          if (!parseUnknownField(tag, input)) {
                            done = 1;
                          }
                          continue;
                        }
                        // The list starts as the shared empty list or a frozen one, so it is
                        // copied on the first album read; adding to it in place would throw or
                        // change shared state.
                        if (!album_.isModifiable()) {
                          album_ = GeneratedMessageLite.mutableCopy(album_);
                        }
                        album_.add(input.readMessage(Album.parser(), extensionRegistry));
                        continue;
                      }
                      done = 1;
                    } catch (InvalidProtocolBufferException e) {
                      // The partly filled message rides on the exception so callers can inspect
                      // what was read before the failure; the wrapping RuntimeException carries it
                      // out of dynamicMethod.
                      e.setUnfinishedMessage(this);
                      throw new RuntimeException(e);
                    } catch (IOException e) {
                      // I/O failures are recast as InvalidProtocolBufferException so callers see one failure type,
                      // with the partial message attached the same way.
                      String message = e.getMessage();
                      InvalidProtocolBufferException parseException = new InvalidProtocolBufferException(message);
                      parseException.setUnfinishedMessage(this);
                      throw new RuntimeException(parseException);
                    }
                  } catch (Throwable e) {
                    throw e;
                  }
                }
                break;
              }
            case GET_DEFAULT_INSTANCE:
              // Breaks to the shared return below, which yields DEFAULT_INSTANCE; the stream merge
              // ends there as well.
              break;
            case GET_PARSER:
              // Double-checked locking: PARSER is volatile, so a parser built by one thread is
              // seen whole by others, and at most one is stored.
              if (PARSER == null) {
                synchronized (Gallery.class) {
                  if (PARSER == null) {
                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
                }
              }
              return PARSER;
            default:
              throw new UnsupportedOperationException();
          }
          return DEFAULT_INSTANCE;
        }

        public static Gallery getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static Parser<Gallery> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class GalleryBuilder extends
            GeneratedMessageLite.Builder<
                Gallery, Gallery.GalleryBuilder> implements
            ConfigurableWidget.GalleryOrBuilder {
          private GalleryBuilder() {
            super(Gallery.DEFAULT_INSTANCE);
          }
        }
      }

      public interface GalleryOrBuilder extends MessageLiteOrBuilder {}

            public interface ItemOrBuilder extends MessageLiteOrBuilder {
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

                public final ByteString getAlbumIdBytes() {
                    return ByteString.copyFromUtf8(albumId_);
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

                private void setAlbumIdBytes(ByteString value) {
                    if (value == null) {
                        throw new java.lang.NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    albumId_ = value.toStringUtf8();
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
                    name_ = builderForValue.build();
                    bitField0_ |= 0x00000002;
                }

                /**
                 * An existing non-default name is merged field by field with value. Otherwise
                 * value simply replaces it. Either way the field becomes present.
                 */
                private void mergeName(LocalizedStringProto.LocalizedString value) {
                    if (name_ != null && name_ != LocalizedStringProto.LocalizedString.getDefaultInstance()) {
                        name_ = LocalizedStringProto.LocalizedString.newBuilder(name_).mergeFrom(value).buildPartial();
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
                    description_ = builderForValue.build();
                    bitField0_ |= 0x00000004;
                }

                private void mergeDescription(LocalizedStringProto.LocalizedString value) {
                    if (description_ != null && description_ != LocalizedStringProto.LocalizedString.getDefaultInstance()) {
                        description_ = LocalizedStringProto.LocalizedString.newBuilder(description_).mergeFrom(value).buildPartial();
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
                public final void writeTo(CodedOutputStream output) throws java.io.IOException {
                    if ((((bitField0_ & 0x00000001) == 0x00000001))) {
                        output.writeString(1, getAlbumId());
                    }
                    if ((((bitField0_ & 0x00000002) == 0x00000002))) {
                        output.writeMessage(2, getName());
                    }
                    if ((((bitField0_ & 0x00000004) == 0x00000004))) {
                        output.writeMessage(3, getDescription());
                    }
                    unknownFields.writeTo(output);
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
                        size += CodedOutputStream.computeStringSize(1, getAlbumId());
                    }
                    if ((((bitField0_ & 0x00000002) == 0x00000002))) {
                        size += CodedOutputStream.computeMessageSize(2, getName());
                    }
                    if ((((bitField0_ & 0x00000004) == 0x00000004))) {
                        size += CodedOutputStream.computeMessageSize(3, getDescription());
                    }
                    // Unknown fields are counted too, because writeTo emits them.
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                public static Album parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Album parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Album parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Album parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Album parseFrom(java.io.InputStream input) throws java.io.IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Album parseFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                /**
                 * Reads a varint length prefix first, then exactly that many bytes as one Album.
                 */
                public static Album parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static Album parseDelimitedFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Album parseFrom(CodedInputStream input) throws java.io.IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Album parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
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
                            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                                bitField0_ |= other.bitField0_;
                            }
                            return this;
                        }
                        // Reads field records until tag 0 or until parseUnknownField reports
                        // false. A field that appears more than once is applied again, so the last
                        // string wins and message fields are merged.
                        case MERGE_FROM_STREAM: {
                            CodedInputStream input = (CodedInputStream) arg0;
                            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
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
                                                name_ = subBuilder.buildPartial();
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
                                                description_ = subBuilder.buildPartial();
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
                                } catch (InvalidProtocolBufferException e) {
                                    // The partly filled message is attached so callers can inspect
                                    // what was read before the failure. The checked exception is
                                    // wrapped because dynamicMethod declares none.
                                    e.setUnfinishedMessage(this);
                                    throw new RuntimeException(e);
                                } catch (java.io.IOException e) {
                                    // I/O failures are turned into InvalidProtocolBufferException so callers see a
                                    // single failure type, again carrying the partial message.
                                    InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
                                    exception.setUnfinishedMessage(this);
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

                private static volatile Parser<Album> PARSER;

                public static Parser<Album> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }
            }

            public static final class Media extends
                    GeneratedMessageLite<Media, Media.MediaBuilder> implements
                    MediaOrBuilder {
                /**
                 * The declaration order differs from the field numbers, and MEDIAONEOF_NOT_SET is
                 * last but has the value 0. Compare cases by getNumber, never by ordinal.
                 */
                public enum MediaOneofCase implements Internal.EnumLite {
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
                        GeneratedMessageLite.Builder<Media, MediaBuilder> implements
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
                    mediaOneof_ = builderForValue.build();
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
                                .mergeFrom(value)).buildPartial();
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
                    mediaOneof_ = builderForValue.build();
                    mediaOneofCase_ = 2;
                }

                /**
                 * This follows the same rule as mergeImage, for field 2.
                 */
                private void mergeVideo(VideoProto.Video value) {
                    if (mediaOneofCase_ == 2 &&
                            mediaOneof_ != VideoProto.Video.getDefaultInstance()) {
                        mediaOneof_ = ((VideoProto.Video.Builder) VideoProto.Video.newBuilder((VideoProto.Video) mediaOneof_)
                                .mergeFrom(value)).buildPartial();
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
                    mediaOneof_ = builderForValue.build();
                    mediaOneofCase_ = 3;
                }

                /**
                 * This follows the same rule as mergeImage, for field 3.
                 */
                private void mergeImages(ImageSetProto.ImageSet value) {
                    if (mediaOneofCase_ == 3 &&
                            mediaOneof_ != ImageSetProto.ImageSet.getDefaultInstance()) {
                        mediaOneof_ = ((ImageSetProto.ImageSet.ImageSetBuilder) ImageSetProto.ImageSet.newBuilder((ImageSetProto.ImageSet) mediaOneof_)
                                .mergeFrom(value)).buildPartial();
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
                public final void writeTo(CodedOutputStream output)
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
                    unknownFields.writeTo(output);
                }

                @Override
                public final int getSerializedSize() {
                    // -1 marks a size that has not been computed yet. After the first call the
                    // cached total is returned without walking the member again.
                    int size = memoizedSerializedSize;
                    if (size != -1) return size;

                    size = 0;
                    if (mediaOneofCase_ == 1) {
                        size += CodedOutputStream
                                .computeMessageSize(1, (ImageProto.Image) mediaOneof_);
                    }
                    if (mediaOneofCase_ == 2) {
                        size += CodedOutputStream
                                .computeMessageSize(2, (VideoProto.Video) mediaOneof_);
                    }
                    if (mediaOneofCase_ == 3) {
                        size += CodedOutputStream
                                .computeMessageSize(3, (ImageSetProto.ImageSet) mediaOneof_);
                    }
                    size += unknownFields.getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }

                public static Media parseFrom(
                        ByteString data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Media parseFrom(
                        ByteString data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Media parseFrom(byte[] data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Media parseFrom(
                        byte[] data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Media parseFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Media parseFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Media parseDelimitedFrom(InputStream input)
                        throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static Media parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Media parseFrom(CodedInputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Media parseFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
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
                    return (MediaBuilder) ((MediaBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
                }

                @Override
                public final Object dynamicMethod(
                        GeneratedMessageLite.MethodToInvoke method,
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
                            GeneratedMessageLite.Visitor visitor =
                                    (GeneratedMessageLite.Visitor) arg0;
                            Media other = (Media) arg1;
                            // Only the member that other has set is visited. When other has
                            // nothing set, visitor.a receives whether this message has a member,
                            // and this message's member is left as it is.
                            switch (other.getMediaOneofCase()) {
                                case IMAGE:
                                    mediaOneof_ = visitor.visitOneofMessage(
                                            mediaOneofCase_ == 1, mediaOneof_,
                                            other.mediaOneof_);
                                    break;
                                case VIDEO:
                                    mediaOneof_ = visitor.visitOneofMessage(
                                            mediaOneofCase_ == 2, mediaOneof_,
                                            other.mediaOneof_);
                                    break;
                                case IMAGES:
                                    mediaOneof_ = visitor.visitOneofMessage(
                                            mediaOneofCase_ == 3, mediaOneof_,
                                            other.mediaOneof_);
                                    break;
                                case MEDIAONEOF_NOT_SET:
                                    visitor.visitOneofNotSet(
                                            mediaOneofCase_ != 0);
                                    break;
                            }
                            // Only for the visitor GeneratedMessageLite.MergeFromVisitor.INSTANCE is other's case number
                            // copied over. It is copied only when other has a member, so an empty
                            // other never clears the member set here.
                            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                                if (other.mediaOneofCase_ != 0) {
                                    mediaOneofCase_ = other.mediaOneofCase_;
                                }
                                bitField0_ |= other.bitField0_;
                            }
                            return this;
                        }
                        case MERGE_FROM_STREAM: {
                            CodedInputStream input = (CodedInputStream) arg0;
                            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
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
                                                subBuilder.mergeFrom((ImageProto.Image) mediaOneof_);
                                                mediaOneof_ = subBuilder.buildPartial();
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
                                                subBuilder.mergeFrom((VideoProto.Video) mediaOneof_);
                                                mediaOneof_ = subBuilder.buildPartial();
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
                                                subBuilder.mergeFrom((ImageSetProto.ImageSet) mediaOneof_);
                                                mediaOneof_ = subBuilder.buildPartial();
                                            }
                                            mediaOneofCase_ = 3;
                                            break;
                                        }
                                    }
                                } catch (InvalidProtocolBufferException e) {
                                    e.setUnfinishedMessage(this);
                                    // dynamicMethod declares no checked exceptions, so parse
                                    // failures leave wrapped in a RuntimeException. The exception
                                    // carries this partly filled message as unfinishedMessage.
                                    throw new RuntimeException(e);
                                } catch (IOException e) {
                                    // A plain IOException is first turned into a InvalidProtocolBufferException
                                    // with the same message, so callers see a single exception
                                    // type that also carries the partial message.
                                    InvalidProtocolBufferException exception =
                                            new InvalidProtocolBufferException(
                                                    e.getMessage());
                                    exception.setUnfinishedMessage(this);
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
                                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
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
                private static volatile Parser<Media> PARSER;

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

                public static Parser<Media> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }
            }

            public interface MediaOrBuilder extends MessageLiteOrBuilder {
            }

      public interface TestimonialOrBuilder
          extends
          MessageLiteOrBuilder {}

      /**
       * A message with one repeated field, items (field 1), holding Testimonial messages.
       */
      public static final class TestimonialList extends
          GeneratedMessageLite<
              TestimonialList, TestimonialList.TestimonialListBuilder> implements
          TestimonialListOrBuilder {
        public static final int ITEMS_FIELD_NUMBER = 1;
        private static volatile Parser<TestimonialList> PARSER;
        private static final TestimonialList DEFAULT_INSTANCE = new TestimonialList();
        private byte memoizedIsInitialized = -1;
        private Internal.ProtobufList<Testimonial> items_ = emptyProtobufList();

        static {
          // Freezing the shared default keeps its empty list from being changed through any
          // instance or builder that starts from it.
          DEFAULT_INSTANCE.makeImmutable();
        }

        private TestimonialList() {}

        public final List<Testimonial> getItemsList() {
          return items_;
        }

        public final List<? extends TestimonialOrBuilder> getItemsOrBuilderList() {
          return items_;
        }

        public final int getItemsCount() {
          return items_.size();
        }

        public final Testimonial getItems(int index) {
          return items_.get(index);
        }

        public final TestimonialOrBuilder getItemsOrBuilder(int index) {
          return items_.get(index);
        }

        /**
         * Copy-on-write: the list is copied only when it is not modifiable, so a list shared with
         * another message is never changed in place.
         */
        private void ensureItemsIsMutable() {
          if (!items_.isModifiable()) {
            items_ = GeneratedMessageLite.mutableCopy(items_);
          }
        }

        /**
         * Null items are rejected here, before the list is touched. The builder overloads below
         * store whatever build() returns.
         */
        private void setItems(int index, Testimonial value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureItemsIsMutable();
          items_.set(index, value);
        }

        private void setItems(int index, Testimonial.TestimonialBuilder builderForValue) {
          ensureItemsIsMutable();
          items_.set(index, builderForValue.build());
        }

        private void addItems(Testimonial value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureItemsIsMutable();
          items_.add(value);
        }

        private void addItems(int index, Testimonial value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureItemsIsMutable();
          items_.add(index, value);
        }

        private void addItems(Testimonial.TestimonialBuilder builderForValue) {
          ensureItemsIsMutable();
          items_.add(builderForValue.build());
        }

        private void addItems(int index, Testimonial.TestimonialBuilder builderForValue) {
          ensureItemsIsMutable();
          items_.add(index, builderForValue.build());
        }

        /**
         * The list is made mutable before AbstractMessageLite.addAll copies the values into it.
         */
        private void addAllItems(Iterable<? extends Testimonial> values) {
          ensureItemsIsMutable();
          AbstractMessageLite.addAll(values, items_);
        }

        /**
         * Replaces the list with the shared empty list instead of clearing it, because the old
         * list may still be shared.
         */
        private void clearItems() {
          items_ = emptyProtobufList();
        }

        private void removeItems(int index) {
          ensureItemsIsMutable();
          items_.remove(index);
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
          // Items are written in list order, each as its own field-1 record. Unknown fields read
          // earlier follow them, so they survive a round trip.
          for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(1, items_.get(i));
          }
          unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
          // -1 means not yet computed. Once computed, the size is returned from the cache without
          // looking at items_ again.
          int memoizedSerializedSize = this.memoizedSerializedSize;
          if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
          }
          int size = 0;
          for (int i = 0; i < items_.size(); i++) {
            // Each item costs one tag byte for field 1, plus its length varint, plus its body. A
            // 5-byte Testimonial adds 1 + 1 + 5 = 7 bytes.
            size += CodedOutputStream.computeMessageSize(1, items_.get(i));
          }
          return this.memoizedSerializedSize = size + unknownFields.getSerializedSize();
        }

        public static TestimonialList parseFrom(ByteString data) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TestimonialList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TestimonialList parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TestimonialList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TestimonialList parseFrom(InputStream stream) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static TestimonialList parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static TestimonialList parseDelimitedFrom(InputStream stream) throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static TestimonialList parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static TestimonialList parseFrom(CodedInputStream input) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TestimonialList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TestimonialListBuilder newBuilder() {
          return DEFAULT_INSTANCE.toBuilder();
        }

        public static TestimonialListBuilder newBuilder(TestimonialList prototype) {
          // The new builder starts from the empty default, and the prototype's fields are then
          // merged into it.
          return (TestimonialListBuilder) ((TestimonialListBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        // Handles the operations the lite runtime requests for this message type.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
          int done = 0;
          switch (method) {
            case NEW_MUTABLE_INSTANCE:
              return new TestimonialList();
            case IS_INITIALIZED:
              {
                // The cached state is -1 when not yet checked, 0 when known uninitialized, and 1
                // when known initialized. A non-null return means initialized and null means not.
                byte memoizedIsInitialized = this.memoizedIsInitialized;
                if (memoizedIsInitialized == 1) {
                  return DEFAULT_INSTANCE;
                }
                if (memoizedIsInitialized == 0) {
                  return null;
                }
                // arg0 decides whether the result is cached. The check fails as soon as any one
                // item is uninitialized. An empty list counts as initialized.
                boolean shouldMemoize = (Boolean) arg0;
                for (int i = 0; i < getItemsCount(); i++) {
                  if (!getItems(i).isInitialized()) {
                    if (shouldMemoize) {
                      this.memoizedIsInitialized = 0;
                    }
                    return null;
                  }
                }
                if (shouldMemoize) {
                  this.memoizedIsInitialized = 1;
                }
                return DEFAULT_INSTANCE;
              }
            case MAKE_IMMUTABLE:
              items_.makeImmutable();
              return null;
            case NEW_BUILDER:
              return new TestimonialListBuilder();
            case VISIT:
              {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                TestimonialList other = (TestimonialList) arg1;
                // The visitor decides how this list and other's list combine. The result replaces
                // items_.
                items_ = visitor.visitList(items_, other.items_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
              }
            case MERGE_FROM_STREAM:
              {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                while (done == 0) {
                  try {
                    try {
                      int tag = input.readTag();
                      // A tag of 0 means the input has no more bytes, so parsing ends here. Any
                      // other tag is a field key, with field number and wire type packed together.
                      if (tag != 0) {
                        // field 1 (items), length-delimited
                        if (tag != 10) {
                          // Any tag other than the items key is kept as an unknown field so it can
                          // be written back out. A false result ends the loop the same way the end
                          // of input does.
                          if (!parseUnknownField(tag, input)) {
                            done = 1;
                          }
                          continue;
                        }
                        // After parsing or building, items_ may be an immutable list, possibly the
                        // shared empty one. It has to be copied before the first add.
                        if (!items_.isModifiable()) {
                          items_ = GeneratedMessageLite.mutableCopy(items_);
                        }
                        items_.add(input.readMessage(Testimonial.parser(), extensionRegistry));
                        continue;
                      }
                      done = 1;
                    } catch (InvalidProtocolBufferException parseException) {
                      // The partly filled message is attached to the exception so a caller can see
                      // what was read before the failure. It is wrapped because this method
                      // declares no checked exceptions.
                      parseException.setUnfinishedMessage(this);
                      throw new RuntimeException(parseException);
                    } catch (IOException ioException) {
                      // I/O failures are reported as InvalidProtocolBufferException too, so callers handle one
                      // exception type.
                      String message = ioException.getMessage();
                      InvalidProtocolBufferException parseException = new InvalidProtocolBufferException(message);
                      parseException.setUnfinishedMessage(this);
                      throw new RuntimeException(parseException);
                    }
                  } catch (Throwable throwable) {
                    throw throwable;
                  }
                }
                break;
              }
            // Falls through to the shared return at the end, which yields DEFAULT_INSTANCE. The
            // finished stream merge returns the same value.
            case GET_DEFAULT_INSTANCE:
              break;
            case GET_PARSER:
              // Double-checked locking creates only one parser. PARSER must stay volatile for the
              // unlocked first read to be valid.
              if (PARSER == null) {
                synchronized (TestimonialList.class) {
                  if (PARSER == null) {
                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
                }
              }
              return PARSER;
            default:
              throw new UnsupportedOperationException();
          }
          return DEFAULT_INSTANCE;
        }

        public static TestimonialList getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static Parser<TestimonialList> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class TestimonialListBuilder extends
            GeneratedMessageLite.Builder<
                TestimonialList, TestimonialListBuilder> implements
            TestimonialListOrBuilder {
          private TestimonialListBuilder() {
            super(TestimonialList.DEFAULT_INSTANCE);
          }
        }
      }

            public interface WidgetItemOrBuilder extends MessageLiteOrBuilder {
            }

            public interface WidgetEntryOrBuilder extends MessageLiteOrBuilder {
            }

            public interface WidgetSectionOrBuilder extends MessageLiteOrBuilder {
            }

            public interface WidgetPartOrBuilder extends MessageLiteOrBuilder {
            }

            public interface WidgetBlockOrBuilder extends MessageLiteOrBuilder {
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
                private static volatile Parser<Testimonial> PARSER;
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
                public final void writeTo(CodedOutputStream output) throws IOException {
                    if ((this.bitField0_ & 1) == 1) {
                        output.writeMessage(1, getProfilePicture());
                    }
                    if ((this.bitField0_ & 2) == 2) {
                        output.writeMessage(2, getTestimonial());
                    }
                    if ((this.bitField0_ & 4) == 4) {
                        output.writeMessage(3, getGivenBy());
                    }
                    if ((this.bitField0_ & 8) == 8) {
                        output.writeMessage(4, getDesignation());
                    }
                    this.unknownFields.writeTo(output);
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
                        size = 0 + CodedOutputStream.computeMessageSize(1, getProfilePicture());
                    }
                    if ((this.bitField0_ & 2) == 2) {
                        size += CodedOutputStream.computeMessageSize(2, getTestimonial());
                    }
                    if ((this.bitField0_ & 4) == 4) {
                        size += CodedOutputStream.computeMessageSize(3, getGivenBy());
                    }
                    if ((this.bitField0_ & 8) == 8) {
                        size += CodedOutputStream.computeMessageSize(4, getDesignation());
                    }
                    // Unknown fields are counted so the total matches exactly what writeTo emits.
                    int totalSize = size + this.unknownFields.getSerializedSize();
                    this.memoizedSerializedSize = totalSize;
                    return totalSize;
                }

                /**
                 * Every overload parses against DEFAULT_INSTANCE. The variants taking ExtensionRegistryLite also
                 * pass that registry down to nested messages.
                 */
                public static Testimonial parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Testimonial parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Testimonial parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Testimonial parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Testimonial parseFrom(InputStream stream) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
                }

                public static Testimonial parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
                }

                /**
                 * Reads a length prefix before the message, so several messages can share one
                 * stream.
                 */
                public static Testimonial parseDelimitedFrom(InputStream stream) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
                }

                public static Testimonial parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
                }

                public static Testimonial parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Testimonial parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                /**
                 * A fresh builder always starts from the empty default instance.
                 */
                public static TestimonialBuilder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static TestimonialBuilder newBuilder(Testimonial prototype) {
                    return (TestimonialBuilder) ((TestimonialBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
                }

                /**
                 * Single entry point the message base class calls for creation, validation,
                 * merging, parsing and parser lookup. An unknown operation throws.
                 */
                @Override
                public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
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
                            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                            Testimonial other = (Testimonial) arg1;
                            this.profilePicture_ = (ImageProto.Image) visitor.visitMessage(this.profilePicture_, other.profilePicture_);
                            this.testimonial_ = (Text) visitor.visitMessage(this.testimonial_, other.testimonial_);
                            this.givenBy_ = (Text) visitor.visitMessage(this.givenBy_, other.givenBy_);
                            this.designation_ = (Text) visitor.visitMessage(this.designation_, other.designation_);
                            // Presence bits are combined only for this one visitor. With any other
                            // visitor, bitField0_ keeps its own value while the field references
                            // still change.
                            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                                this.bitField0_ |= other.bitField0_;
                            }
                            return this;
                        case MERGE_FROM_STREAM:
                            CodedInputStream input = (CodedInputStream) arg0;
                            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                            while (!done) {
                                try {
                                    // Tag 0 ends the stream; 10, 18, 26 and 34 are fields 1 to 4 as length-delimited messages.
                                    int tag = input.readTag();
                                    if (tag != 0) {
                                        if (tag == 10) {
                                            // If the picture was already present, the new
                                            // occurrence is merged into the earlier one instead of
                                            // replacing it. The builder must be taken before the
                                            // read overwrites profilePicture_.
                                            ImageProto.Image.Builder profilePictureBuilder = (this.bitField0_ & 1) == 1 ? this.profilePicture_.toBuilder() : null;
                                            this.profilePicture_ = (ImageProto.Image) input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                                            if (profilePictureBuilder != null) {
                                                profilePictureBuilder.mergeFrom(this.profilePicture_);
                                                this.profilePicture_ = (ImageProto.Image) profilePictureBuilder.buildPartial();
                                            }
                                            this.bitField0_ |= 1;
                                        } else if (tag == 18) {
                                            Text.Builder testimonialBuilder = (this.bitField0_ & 2) == 2 ? this.testimonial_.toBuilder() : null;
                                            this.testimonial_ = (Text) input.readMessage(Text.parser(), extensionRegistry);
                                            if (testimonialBuilder != null) {
                                                testimonialBuilder.mergeFrom(this.testimonial_);
                                                this.testimonial_ = (Text) testimonialBuilder.buildPartial();
                                            }
                                            this.bitField0_ |= 2;
                                        } else if (tag == 26) {
                                            Text.Builder givenByBuilder = (this.bitField0_ & 4) == 4 ? this.givenBy_.toBuilder() : null;
                                            this.givenBy_ = (Text) input.readMessage(Text.parser(), extensionRegistry);
                                            if (givenByBuilder != null) {
                                                givenByBuilder.mergeFrom(this.givenBy_);
                                                this.givenBy_ = (Text) givenByBuilder.buildPartial();
                                            }
                                            this.bitField0_ |= 4;
                                        } else if (tag != 34) {
                                            if (!parseUnknownField(tag, input)) {
                                                done = true;
                                            }
                                        } else {
                                            Text.Builder designationBuilder = (this.bitField0_ & 8) == 8 ? this.designation_.toBuilder() : null;
                                            this.designation_ = (Text) input.readMessage(Text.parser(), extensionRegistry);
                                            if (designationBuilder != null) {
                                                designationBuilder.mergeFrom(this.designation_);
                                                this.designation_ = (Text) designationBuilder.buildPartial();
                                            }
                                            this.bitField0_ |= 8;
                                        }
                                    } else {
                                        done = true;
                                    }
                                } catch (InvalidProtocolBufferException e) {
                                    e.setUnfinishedMessage(this);
                                    throw new RuntimeException(e);
                                } catch (IOException ioException) {
                                    InvalidProtocolBufferException parseException = new InvalidProtocolBufferException(ioException.getMessage());
                                    parseException.setUnfinishedMessage(this);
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
                                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                private void setProfilePicture(ImageProto.Image.Builder builderForValue) {
                    this.profilePicture_ = (ImageProto.Image) builderForValue.build();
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
                        this.profilePicture_ = (ImageProto.Image) ((ImageProto.Image.Builder) ImageProto.Image.newBuilder(this.profilePicture_).mergeFrom(value)).buildPartial();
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

                private void setTestimonial(Text.Builder builderForValue) {
                    this.testimonial_ = (Text) builderForValue.build();
                    this.bitField0_ |= 2;
                }

                private void mergeTestimonial(Text value) {
                    Text text = this.testimonial_;
                    if (text == null || text == Text.getDefaultInstance()) {
                        this.testimonial_ = value;
                    } else {
                        this.testimonial_ = (Text) ((Text.Builder) Text.newBuilder(this.testimonial_).mergeFrom(value)).buildPartial();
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

                private void setGivenBy(Text.Builder builderForValue) {
                    this.givenBy_ = (Text) builderForValue.build();
                    this.bitField0_ |= 4;
                }

                private void mergeGivenBy(Text value) {
                    Text text = this.givenBy_;
                    if (text == null || text == Text.getDefaultInstance()) {
                        this.givenBy_ = value;
                    } else {
                        this.givenBy_ = (Text) ((Text.Builder) Text.newBuilder(this.givenBy_).mergeFrom(value)).buildPartial();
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

                private void setDesignation(Text.Builder builderForValue) {
                    this.designation_ = (Text) builderForValue.build();
                    this.bitField0_ |= 8;
                }

                private void mergeDesignation(Text value) {
                    Text text = this.designation_;
                    if (text == null || text == Text.getDefaultInstance()) {
                        this.designation_ = value;
                    } else {
                        this.designation_ = (Text) ((Text.Builder) Text.newBuilder(this.designation_).mergeFrom(value)).buildPartial();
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

                public static Parser<Testimonial> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                /**
                 * Only reachable through newBuilder, since the constructor is private and
                 * NEW_BUILDER creates it.
                 */
                public static final class TestimonialBuilder extends GeneratedMessageLite.Builder<Testimonial, TestimonialBuilder> implements TestimonialOrBuilder {

                    private TestimonialBuilder() {
                        super(Testimonial.DEFAULT_INSTANCE);
                    }
                }
            }

            public interface GroupOrBuilder extends MessageLiteOrBuilder {
            }

            public interface BlockOrBuilder extends MessageLiteOrBuilder {
            }

            public interface PartOrBuilder extends MessageLiteOrBuilder {
            }

            public interface SectionOrBuilder extends MessageLiteOrBuilder {
            }

            public interface EntryOrBuilder extends MessageLiteOrBuilder {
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
                private static volatile Parser<ImageWithText> PARSER;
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

                private void setImage(ImageProto.Image.Builder imageBuilder) {
                    this.image_ = (ImageProto.Image) imageBuilder.build();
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
                        this.image_ = (ImageProto.Image) ((ImageProto.Image.Builder) ImageProto.Image
                                .newBuilder(this.image_).mergeFrom(image)).buildPartial();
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

                private void setTitle(Text.Builder textBuilder) {
                    this.title_ = (Text) textBuilder.build();
                    this.bitField0_ |= 2;
                }

                private void mergeTitle(Text text) {
                    Text text2 = this.title_;
                    if (text2 == null || text2 == Text.getDefaultInstance()) {
                        this.title_ = text;
                    } else {
                        this.title_ = (Text) ((Text.Builder) Text.newBuilder(this.title_).mergeFrom(text)).buildPartial();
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

                private void setSubtitle(Text.Builder textBuilder) {
                    this.subtitle_ = (Text) textBuilder.build();
                    this.bitField0_ |= 4;
                }

                private void mergeSubtitle(Text text) {
                    Text text2 = this.subtitle_;
                    if (text2 == null || text2 == Text.getDefaultInstance()) {
                        this.subtitle_ = text;
                    } else {
                        this.subtitle_ = (Text) ((Text.Builder) Text.newBuilder(this.subtitle_).mergeFrom(text)).buildPartial();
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

                private void setContent(Text.Builder textBuilder) {
                    this.content_ = (Text) textBuilder.build();
                    this.bitField0_ |= 8;
                }

                private void mergeContent(Text text) {
                    Text text2 = this.content_;
                    if (text2 == null || text2 == Text.getDefaultInstance()) {
                        this.content_ = text;
                    } else {
                        this.content_ = (Text) ((Text.Builder) Text.newBuilder(this.content_).mergeFrom(text)).buildPartial();
                    }
                    this.bitField0_ |= 8;
                }

                private void clearContent() {
                    this.content_ = null;
                    // The mask -9 is ~8, which clears only the content bit.
                    this.bitField0_ &= -9;
                }

                @Override
                public final void writeTo(CodedOutputStream codedWriter) throws IOException {
                    // Fields are written in field-number order, with unknown fields last. Each
                    // field is guarded by the same bit that getSerializedSize tests, so the two
                    // stay consistent.
                    if ((this.bitField0_ & 1) == 1) {
                        codedWriter.writeMessage(1, getImage());
                    }
                    if ((this.bitField0_ & 2) == 2) {
                        codedWriter.writeMessage(2, getTitle());
                    }
                    if ((this.bitField0_ & 4) == 4) {
                        codedWriter.writeMessage(3, getSubtitle());
                    }
                    if ((this.bitField0_ & 8) == 8) {
                        codedWriter.writeMessage(4, getContent());
                    }
                    this.unknownFields.writeTo(codedWriter);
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
                        i = 0 + CodedOutputStream.computeMessageSize(1, getImage());
                    } else {
                        i = 0;
                    }
                    if ((this.bitField0_ & 2) == 2) {
                        i += CodedOutputStream.computeMessageSize(2, getTitle());
                    }
                    if ((this.bitField0_ & 4) == 4) {
                        i += CodedOutputStream.computeMessageSize(3, getSubtitle());
                    }
                    if ((this.bitField0_ & 8) == 8) {
                        i += CodedOutputStream.computeMessageSize(4, getContent());
                    }
                    i += this.unknownFields.getSerializedSize();
                    this.memoizedSerializedSize = i;
                    return i;
                }

                /**
                 * Every parseFrom overload uses DEFAULT_INSTANCE as the prototype for the new
                 * message. Malformed input is reported as InvalidProtocolBufferException, or as IOException for stream
                 * sources.
                 */
                public static ImageWithText parseFrom(ByteString byteData) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteData);
                }

                public static ImageWithText parseFrom(ByteString byteData, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteData, extensionRegistry);
                }

                public static ImageWithText parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
                }

                public static ImageWithText parseFrom(byte[] bArr,
                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
                }

                public static ImageWithText parseFrom(InputStream inputStream) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
                }

                public static ImageWithText parseFrom(InputStream inputStream,
                        ExtensionRegistryLite extensionRegistry) throws IOException {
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
                        ExtensionRegistryLite extensionRegistry) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
                }

                public static ImageWithText parseFrom(CodedInputStream codedReader) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedReader);
                }

                public static ImageWithText parseFrom(CodedInputStream codedReader,
                        ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedReader, extensionRegistry);
                }

                public static ImageWithTextBuilder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public static ImageWithTextBuilder newBuilder(ImageWithText imageWithText) {
                    // The builder starts from the default instance and merges the argument in, so
                    // it begins with the argument's field values.
                    return (ImageWithTextBuilder) ((ImageWithTextBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(imageWithText);
                }

                @Override
                public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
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
                            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                            ImageWithText other = (ImageWithText) arg1;
                            this.image_ = visitor.visitMessage(this.image_, other.image_);
                            this.title_ = visitor.visitMessage(this.title_, other.title_);
                            this.subtitle_ = visitor.visitMessage(this.subtitle_, other.subtitle_);
                            this.content_ = visitor.visitMessage(this.content_, other.content_);
                            // Presence bits from other are ORed in only for this one visitor. For
                            // any other visitor bitField0_ is left unchanged.
                            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                                this.bitField0_ |= other.bitField0_;
                            }
                            return this;
                        }
                        case MERGE_FROM_STREAM: {
                            CodedInputStream codedReader = (CodedInputStream) arg0;
                            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                            boolean done = false;
                            while (!done) {
                                try {
                                    int tag = codedReader.readTag();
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
                                            ImageProto.Image.Builder imageBuilder = null;
                                            if ((this.bitField0_ & 1) == 1) {
                                                imageBuilder = this.image_.toBuilder();
                                            }
                                            this.image_ = codedReader.readMessage(ImageProto.Image.parser(), extensionRegistry);
                                            if (imageBuilder != null) {
                                                imageBuilder.mergeFrom(this.image_);
                                                this.image_ = (ImageProto.Image) imageBuilder.buildPartial();
                                            }
                                            this.bitField0_ |= 1;
                                            break;
                                        }
                                        case 18: {
                                            Text.Builder textBuilder = null;
                                            if ((this.bitField0_ & 2) == 2) {
                                                textBuilder = this.title_.toBuilder();
                                            }
                                            this.title_ = codedReader.readMessage(Text.parser(), extensionRegistry);
                                            if (textBuilder != null) {
                                                textBuilder.mergeFrom(this.title_);
                                                this.title_ = (Text) textBuilder.buildPartial();
                                            }
                                            this.bitField0_ |= 2;
                                            break;
                                        }
                                        case 26: {
                                            Text.Builder textBuilder = null;
                                            if ((this.bitField0_ & 4) == 4) {
                                                textBuilder = this.subtitle_.toBuilder();
                                            }
                                            this.subtitle_ = codedReader.readMessage(Text.parser(), extensionRegistry);
                                            if (textBuilder != null) {
                                                textBuilder.mergeFrom(this.subtitle_);
                                                this.subtitle_ = (Text) textBuilder.buildPartial();
                                            }
                                            this.bitField0_ |= 4;
                                            break;
                                        }
                                        case 34: {
                                            Text.Builder textBuilder = null;
                                            if ((this.bitField0_ & 8) == 8) {
                                                textBuilder = this.content_.toBuilder();
                                            }
                                            this.content_ = codedReader.readMessage(Text.parser(), extensionRegistry);
                                            if (textBuilder != null) {
                                                textBuilder.mergeFrom(this.content_);
                                                this.content_ = (Text) textBuilder.buildPartial();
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
                                } catch (InvalidProtocolBufferException parseException) {
                                    // The partly merged message is stored on the exception before
                                    // it is rethrown unchecked, because dynamicMethod declares no
                                    // checked exceptions.
                                    parseException.setUnfinishedMessage(this);
                                    throw new RuntimeException(parseException);
                                } catch (IOException ioException) {
                                    // A plain IOException is turned into InvalidProtocolBufferException with the same
                                    // message, so callers unwrapping the RuntimeException always
                                    // find a InvalidProtocolBufferException.
                                    InvalidProtocolBufferException parseException = new InvalidProtocolBufferException(ioException.getMessage());
                                    parseException.setUnfinishedMessage(this);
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
                                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

                public static Parser<ImageWithText> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                static {
                    // The default instance is shared by every getter of an unset field and
                    // returned from dynamicMethod. It is made immutable here so no caller can
                    // change it.
                    DEFAULT_INSTANCE.makeImmutable();
                }

                public static final class ImageWithTextBuilder
                        extends GeneratedMessageLite.Builder<ImageWithText, ImageWithTextBuilder>
                        implements ConfigurableWidget.ImageWithTextOrBuilder {
                    private ImageWithTextBuilder() {
                        super(ImageWithText.DEFAULT_INSTANCE);
                    }
                }
            }

      public interface SettingsOrBuilder extends
          MessageLiteOrBuilder {
      }

      public interface OptionOrBuilder extends
          MessageLiteOrBuilder {
      }

      public interface ValueOrBuilder extends
          MessageLiteOrBuilder {
      }

      public static final class Embed extends
          GeneratedMessageLite<
            Embed, Embed.EmbedBuilder> implements
          ConfigurableWidgetEmbedOrBuilder {
        /**
         * Must agree with the tag 10 read in the parse loop, which is (1 << 3) | 2.
         */
        public static final int EMBEDCODE_FIELD_NUMBER = 1;
        private static volatile Parser<Embed> PARSER;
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

        public final ByteString
            getEmbedCodeBytes() {
          // Encodes a fresh ByteString from the string on every call.
          return ByteString.copyFromUtf8(embedCode_);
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
            ByteString value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          // The bytes are decoded as UTF-8 and stored as a String; getEmbedCodeBytes encodes them
          // again on demand.
          embedCode_ = value.toStringUtf8();
        }

        @Override
        public final void writeTo(CodedOutputStream output)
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
            size += CodedOutputStream.computeStringSize(1, getEmbedCode());
          }
          size += unknownFields.getSerializedSize();
          memoizedSerializedSize = size;
          return size;
        }

        public static Embed parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static Embed parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Embed parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static Embed parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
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
            ExtensionRegistryLite extensionRegistry)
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
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Embed parseFrom(
            CodedInputStream input)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static Embed parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EmbedBuilder newBuilder() {
          return DEFAULT_INSTANCE.toBuilder();
        }
        public static EmbedBuilder newBuilder(Embed prototype) {
          // Starts from the default instance's builder and merges the prototype's fields into it.
          return (EmbedBuilder) ((EmbedBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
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
              CodedInputStream input = (CodedInputStream) arg0;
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
                } catch (InvalidProtocolBufferException e) {
                  // The partly filled message is attached to the exception, which leaves as a
                  // RuntimeException because dynamicMethod declares no checked exceptions.
                  e.setUnfinishedMessage(this);
                  throw new RuntimeException(e);
                } catch (IOException e) {
                  // An IOException is first turned into a InvalidProtocolBufferException, so callers always find
                  // one exception type with the partial message attached.
                  InvalidProtocolBufferException ex = new InvalidProtocolBufferException(
                      e.getMessage());
                  ex.setUnfinishedMessage(this);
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

        public static Parser<Embed> parser() {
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
		}

        public interface TextOrBuilder extends
                MessageLiteOrBuilder {
        }

        public interface WidgetOrBuilder extends
                MessageLiteOrBuilder {
        }

    public interface NestedOrBuilder extends MessageLiteOrBuilder {}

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
          copyOnWrite();
          ((Widget) this.instance).setType(value);
          return this;
        }

        public final WidgetBuilder addOptions(
            WidgetOption.Builder value) {
          copyOnWrite();
          ((Widget) this.instance).addOptions(value);
          return this;
        }

      }

      public interface WidgetOptionOrBuilder extends
          // @@protoc_insertion_point(interface_extends:Widget.WidgetOption)
          MessageLiteOrBuilder {
      }

      /**
       * Field numbers are part of the wire format; changing one stops data written under the old
       * number from being read into this field.
       */
      public static final int LAYOUT_FIELD_NUMBER = 3;
      public static final int OPTIONS_FIELD_NUMBER = 2;
      private static volatile Parser<Widget> PARSER;
      public static final int TYPE_FIELD_NUMBER = 1;
      private static final Widget DEFAULT_INSTANCE = new Widget();
      /**
       * Bit 0x1 marks type and bit 0x2 marks layout; the repeated options field has no bit, since
       * its presence is its size.
       */
      private int bitField0_;
      private int type_;
      private byte memoizedIsInitialized = -1;
      private Internal.ProtobufList<WidgetOption> options_ = emptyProtobufList();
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
        type_ = value.number;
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
          WidgetOption.Builder builderForValue) {
        ensureOptionsIsMutable();
        options_.set(index, builderForValue.build());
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
          WidgetOption.Builder builderForValue) {
        ensureOptionsIsMutable();
        options_.add(builderForValue.build());
      }
      /**
       * <code>repeated .Widget.WidgetOption options = 2;</code>
       */
      private void addOptions(
          int index,
          WidgetOption.Builder builderForValue) {
        ensureOptionsIsMutable();
        options_.add(index, builderForValue.build());
      }
      /**
       * <code>repeated .Widget.WidgetOption options = 2;</code>
       */
      private void addAllOptions(
          Iterable<? extends WidgetOption> values) {
        ensureOptionsIsMutable();
        AbstractMessageLite.addAll(values, options_);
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
      public final ByteString
          getLayoutBytes() {
        return ByteString.copyFromUtf8(layout_);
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
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        layout_ = value.toStringUtf8();
      }

      @Override
      public final void writeTo(CodedOutputStream output)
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
          size += CodedOutputStream
              .computeEnumSize(1, type_);
        }
        for (int i = 0; i < options_.size(); i++) {
          size += CodedOutputStream
              .computeMessageSize(2, options_.get(i));
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream.computeStringSize(3, getLayout());
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      public static Widget parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Widget parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Widget parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Widget parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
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
          ExtensionRegistryLite extensionRegistry)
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
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Widget parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Widget parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static WidgetBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static WidgetBuilder newBuilder(Widget prototype) {
        return (WidgetBuilder) ((WidgetBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
      }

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
                        this.copyOnWrite();
                        ((WidgetOption) this.instance).setKey(value);
                        return this;
                    }

                    public final Builder setStringValue(String value) {
                        this.copyOnWrite();
                        ((WidgetOption) this.instance).setStringValue(value);
                        return this;
                    }
                }
                public enum OptionValueOneofCase implements Internal.EnumLite {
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

          /**
           * Returns null for any number other than 0, 2 or 3; 0 maps to the unset case.
           */
          public static OptionValueOneofCase forNumber(int value) {
            switch (value) {
              case 2: return STRINGVALUE;
              case 3: return MESSAGEVALUEPAIRS;
              case 0: return OPTIONVALUEONEOF_NOT_SET;
              default: return null;
            }
          }

                }
                /**
                 * These numbers must match the tags handled when reading and writing.
                 */
                public static final int KEY_FIELD_NUMBER = 1;
                public static final int STRINGVALUE_FIELD_NUMBER = 2;
                public static final int MESSAGEVALUEPAIRS_FIELD_NUMBER = 3;
                private static final WidgetOption DEFAULT_INSTANCE;
                private static volatile Parser<WidgetOption> PARSER;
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
                public final ByteString getKeyBytes() {
                    return ByteString.copyFromUtf8(this.key_);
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

                private void setKeyBytes(final ByteString value) {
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

                public final ByteString getStringValueBytes() {
                    String ret = "";
                    if (this.optionValueOneofCase_ == 2) {
                        ret = (String) this.optionValueOneof_;
                    }
                    return ByteString.copyFromUtf8(ret);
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

                private void setStringValueBytes(final ByteString value) {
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
                    this.optionValueOneof_ = builder.build();
                    this.optionValueOneofCase_ = 3;
                }

                private void mergeMessageValuePairs(final WidgetValuePairs widgetValuePairs) {
                    // A value already held is merged with the incoming one field by field. The
                    // identity check means a held default instance is simply replaced. If the
                    // oneof held a string or nothing, the incoming message becomes the value.
                    if (this.optionValueOneofCase_ == 3 && this.optionValueOneof_ != WidgetValuePairs.getDefaultInstance()) {
                        this.optionValueOneof_ = ((WidgetValuePairs.Builder) WidgetValuePairs.newBuilder((WidgetValuePairs) this.optionValueOneof_).mergeFrom(widgetValuePairs)).buildPartial();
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
                public final void writeTo(final CodedOutputStream codedWriter) throws IOException {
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
                        n += CodedOutputStream.computeStringSize(1, this.getKey());
                    }
                    if (this.optionValueOneofCase_ == 2) {
                        n += CodedOutputStream.computeStringSize(2, this.getStringValue());
                    }
                    if (this.optionValueOneofCase_ == 3) {
                        n += CodedOutputStream.computeMessageSize(3, (WidgetValuePairs) this.optionValueOneof_);
                    }
                    return this.memoizedSerializedSize = n + this.unknownFields.getSerializedSize();
                }

                public static WidgetOption parseFrom(final ByteString byteData, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(WidgetOption.DEFAULT_INSTANCE, byteData, extensionRegistry);
                }

                public static WidgetOption parseFrom(final ByteString byteData) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(WidgetOption.DEFAULT_INSTANCE, byteData);
                }

                public static WidgetOption parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(WidgetOption.DEFAULT_INSTANCE, array, extensionRegistry);
                }

                public static WidgetOption parseFrom(final byte[] array) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(WidgetOption.DEFAULT_INSTANCE, array);
                }

                public static WidgetOption parseFrom(final InputStream inputStream) throws IOException {
                    return GeneratedMessageLite.parseFrom(WidgetOption.DEFAULT_INSTANCE, inputStream);
                }

                public static WidgetOption parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(WidgetOption.DEFAULT_INSTANCE, inputStream, extensionRegistry);
                }

                /**
                 * Reads a length prefix first, so several messages can follow one another on one
                 * stream.
                 */
                public static WidgetOption parseDelimitedFrom(final InputStream inputStream) throws IOException {
                    return parseDelimitedFrom(WidgetOption.DEFAULT_INSTANCE, inputStream);
                }

                public static WidgetOption parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
                    return parseDelimitedFrom(WidgetOption.DEFAULT_INSTANCE, inputStream, extensionRegistry);
                }

                public static WidgetOption parseFrom(final CodedInputStream codedReader) throws IOException {
                    return GeneratedMessageLite.parseFrom(WidgetOption.DEFAULT_INSTANCE, codedReader);
                }

                public static WidgetOption parseFrom(final CodedInputStream codedReader, final ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(WidgetOption.DEFAULT_INSTANCE, codedReader, extensionRegistry);
                }

                public static Builder newBuilder() {
                    return WidgetOption.DEFAULT_INSTANCE.toBuilder();
                }

                /**
                 * Starts from the default instance's builder and merges the given message into it.
                 */
                public static Builder newBuilder(final WidgetOption widgetOption) {
                    return (Builder) ((Builder) WidgetOption.DEFAULT_INSTANCE.toBuilder()).mergeFrom(widgetOption);
                }

        @Override
        public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
          switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new WidgetOption();
            }
            case IS_INITIALIZED: {
              // Cached result: -1 means not yet checked, 0 means not initialized, 1 means
              // initialized. The non-null DEFAULT_INSTANCE signals true and null signals false.
              byte isInitialized = memoizedIsInitialized;
              if (isInitialized == 1) return DEFAULT_INSTANCE;
              if (isInitialized == 0) return null;

              // The result is cached only when the caller asks for it. A check made without
              // caching leaves memoizedIsInitialized at -1.
              boolean shouldMemoize = ((Boolean) arg0).booleanValue();
              // The key is required. A WidgetValuePairs value must also be fully initialized,
              // while a string value needs no check.
              if (!hasKey()) {
                if (shouldMemoize) {
                  memoizedIsInitialized = 0;
                }
                return null;
              }
              if (hasMessageValuePairs()) {
                if (!getMessageValuePairs().isInitialized()) {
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
                return new Builder();
            }
            case VISIT: {
              Visitor visitor = (Visitor) arg0;
              WidgetOption other = (WidgetOption) arg1;
              this.key_ = visitor.visitString(
                  hasKey(), this.key_,
                  other.hasKey(), other.key_);
              // Each oneof case is matched on the other message's case, and the first argument
              // tells the visitor whether this message already holds the same case. With the other
              // message unset, the visitor is told only whether this one is set.
              switch (other.getOptionValueOneofCase()) {
                case STRINGVALUE: {
                  optionValueOneof_ = visitor.visitOneofString(
                      optionValueOneofCase_ == 2,
                      optionValueOneof_, other.optionValueOneof_);
                  break;
                }
                case MESSAGEVALUEPAIRS: {
                  optionValueOneof_ = visitor.visitOneofMessage(
                      optionValueOneofCase_ == 3,
                      optionValueOneof_, other.optionValueOneof_);
                  break;
                }
                case OPTIONVALUEONEOF_NOT_SET: {
                  visitor.visitOneofNotSet(optionValueOneofCase_ != 0);
                  break;
                }
              }
              // The oneof case and presence bits are only taken over when merging.
              if (visitor == MergeFromVisitor.INSTANCE) {
                int otherOptionValueOneofCase = other.optionValueOneofCase_;
                // A merge from an unset oneof keeps this message's current case.
                if (otherOptionValueOneofCase != 0) {
                  this.optionValueOneofCase_ = otherOptionValueOneofCase;
                }
                // Presence bits are OR-ed, so a key set on either side stays marked as set.
                this.bitField0_ = this.bitField0_ | other.bitField0_;

              }
              return this;
            }
            case MERGE_FROM_STREAM: {
              CodedInputStream input = (CodedInputStream) arg0;
              ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
              boolean done = false;
              while (!done) {
                try {
                  // Tags use the protobuf wire format, (field number << 3) | wire type. So 10, 18
                  // and 26 are fields 1, 2 and 3, each length-delimited. Tag 0 means the input is
                  // exhausted.
                  int tag = input.readTag();
                  switch (tag) {
                    case 0:
                      done = true;
                      break;
                    case 10: {
                      String s = input.readString();
                      // Bit 0x1 records that field 1 was read, independent of the string's
                      // contents.
                      bitField0_ |= 0x00000001;
                      key_ = s;
                      break;
                    }
                    case 18: {
                      String s = input.readString();
                      // A string for field 2 replaces whatever the oneof held, including any
                      // WidgetValuePairs parsed earlier in the same stream.
                      optionValueOneofCase_ = 2;
                      optionValueOneof_ = s;
                      break;
                    }
                    case 26: {
                      // A repeated field 3 merges into the WidgetValuePairs already held rather
                      // than replacing it. Field 3 values that arrive after a string value replace
                      // that string.
                      WidgetValuePairs.Builder subBuilder = null;
                      if (optionValueOneofCase_ == 3) {
                        subBuilder = ((WidgetValuePairs) optionValueOneof_).toBuilder();
                      }
                      optionValueOneof_ =
                          input.readMessage(
                              WidgetValuePairs.parser(), extensionRegistry);
                      if (subBuilder != null) {
                        subBuilder.mergeFrom((WidgetValuePairs) optionValueOneof_);
                        optionValueOneof_ = subBuilder.buildPartial();
                      }
                      optionValueOneofCase_ = 3;
                      break;
                    }
                    default: {
                      // Unrecognised tags are kept as unknown fields. A false return ends the loop
                      // instead of failing.
                      if (!parseUnknownField(tag, input)) {
                        done = true;
                      }
                      break;
                    }
                  }
                }
                catch (InvalidProtocolBufferException e) {
                  // The partly filled message is attached to the exception. The exception is then
                  // wrapped in a RuntimeException, because this method cannot throw checked
                  // exceptions.
                  e.setUnfinishedMessage(this);
                  throw new RuntimeException(e);
                } catch (IOException e) {
                  // I/O failures are rethrown as a InvalidProtocolBufferException so callers see one failure type
                  // for bad input.
                  InvalidProtocolBufferException parseException = new InvalidProtocolBufferException(
                      e.getMessage());
                  parseException.setUnfinishedMessage(this);
                  throw new RuntimeException(parseException);
                }
              }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              // Double-checked creation of the parser. PARSER is volatile so that a thread
              // skipping the lock sees a fully built parser.
              if (PARSER == null) {
                synchronized (WidgetOption.class) {
                  if (PARSER == null) {
                    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
                }
              }
              return PARSER;
            }
            default:
              throw new UnsupportedOperationException();
          }
        }

        public static WidgetOption getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static Parser<WidgetOption> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class WidgetValuePairs extends
            GeneratedMessageLite<
                WidgetValuePairs, WidgetValuePairs.Builder> implements
            WidgetValuePairsOrBuilder {
          public static final int MESSAGES_FIELD_NUMBER = 1;
          private static volatile Parser<WidgetValuePairs> PARSER;
          private static final WidgetValuePairs DEFAULT_INSTANCE = new WidgetValuePairs();
          private byte memoizedIsInitialized = -1;
          private Internal.ProtobufList<MessagePairProto.MessagePair> messages_ = emptyProtobufList();

          static {
            // The shared default instance is frozen at class load, so its list can only be
            // replaced, never changed in place.
            DEFAULT_INSTANCE.makeImmutable();
          }

          private WidgetValuePairs() {}

          public final List<MessagePairProto.MessagePair> getMessagesList() {
            return messages_;
          }

          public final List<? extends MessagePairProto.MessagePairOrBuilder> getMessagesOrBuilderList() {
            return messages_;
          }

          public final int getMessagesCount() {
            return messages_.size();
          }

          public final MessagePairProto.MessagePair getMessages(int index) {
            return messages_.get(index);
          }

          public final MessagePairProto.MessagePairOrBuilder getMessagesOrBuilder(int index) {
            return messages_.get(index);
          }

          // Replaces a shared immutable list with a private copy before it is changed.
          private void ensureMessagesIsMutable() {
            if (!messages_.isModifiable()) {
              messages_ = GeneratedMessageLite.mutableCopy(messages_);
            }
          }

          private void setMessages(
              int index, MessagePairProto.MessagePair value) {
            // Nulls are rejected before the list is copied or changed.
            if (value == null) {
              throw new NullPointerException();
            }
            ensureMessagesIsMutable();
            messages_.set(index, value);
          }

          private void setMessages(
              int index, MessagePairProto.MessagePair.MessagePairBuilder builderForValue) {
            ensureMessagesIsMutable();
            messages_.set(index, builderForValue.build());
          }

          private void addMessages(MessagePairProto.MessagePair value) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureMessagesIsMutable();
            messages_.add(value);
          }

          private void addMessages(
              int index, MessagePairProto.MessagePair value) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureMessagesIsMutable();
            messages_.add(index, value);
          }

          private void addMessages(
              MessagePairProto.MessagePair.MessagePairBuilder builderForValue) {
            ensureMessagesIsMutable();
            messages_.add(builderForValue.build());
          }

          private void addMessages(
              int index, MessagePairProto.MessagePair.MessagePairBuilder builderForValue) {
            ensureMessagesIsMutable();
            messages_.add(index, builderForValue.build());
          }

          private void addAllMessages(
              Iterable<? extends MessagePairProto.MessagePair> values) {
            ensureMessagesIsMutable();
            AbstractMessageLite.addAll(values, messages_);
          }

          private void clearMessages() {
            // A fresh empty list replaces the old one rather than clearing it in place, so a list
            // shared with another message is left untouched.
            messages_ = emptyProtobufList();
          }

          private void removeMessages(int index) {
            ensureMessagesIsMutable();
            messages_.remove(index);
          }

          @Override
          public final void writeTo(CodedOutputStream output) throws IOException {
            // Each element is written as its own field 1 record, in list order, followed by any
            // unknown fields kept from parsing.
            for (int i = 0; i < messages_.size(); i++) {
              output.writeMessage(1, messages_.get(i));
            }
            unknownFields.writeTo(output);
          }

          @Override
          public final int getSerializedSize() {
            // -1 means the size has not been computed. The sum below must count exactly what
            // writeTo emits, or length-prefixed output goes out of step.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < messages_.size(); i++) {
              size += CodedOutputStream.computeMessageSize(1, messages_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
          }

          public static WidgetValuePairs parseFrom(ByteString data)
              throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
          }
          public static WidgetValuePairs parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
          }
          public static WidgetValuePairs parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
          }
          public static WidgetValuePairs parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
          }
          public static WidgetValuePairs parseFrom(InputStream input)
              throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
          }
          public static WidgetValuePairs parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
          }
          /**
           * Reads a varint length prefix first, so several messages can share one stream.
           */
          public static WidgetValuePairs parseDelimitedFrom(InputStream input)
              throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
          }
          public static WidgetValuePairs parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
          }
          public static WidgetValuePairs parseFrom(CodedInputStream input)
              throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
          }
          public static WidgetValuePairs parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
          }

          public static WidgetValuePairs.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
          }
          /**
           * Starts from the default instance and merges the prototype in, giving a builder with
           * the prototype's fields.
           */
          public static WidgetValuePairs.Builder newBuilder(WidgetValuePairs prototype) {
            return (WidgetValuePairs.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
          }

          @Override
          public final Object dynamicMethod(
              MethodToInvoke method,
              Object arg0, Object arg1) {
            switch (method) {
              // The returned message starts empty with the shared empty list. Both the list and
              // the instance are replaced or copied on first change.
              case NEW_MUTABLE_INSTANCE: {
                return new WidgetValuePairs();
              }
              case IS_INITIALIZED: {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return DEFAULT_INSTANCE;
                if (isInitialized == 0) return null;

                boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                // Every pair must be initialized. An empty list passes.
                for (int i = 0; i < getMessagesCount(); i++) {
                  if (!getMessages(i).isInitialized()) {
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
                messages_.makeImmutable();
                return null;
              }
              case NEW_BUILDER: {
                  return new Builder();
              }
              case VISIT: {
                Visitor visitor = (Visitor) arg0;
                WidgetValuePairs other = (WidgetValuePairs) arg1;
                messages_= visitor.visitList(messages_, other.messages_);

                MergeFromVisitor visitFlags = MergeFromVisitor.INSTANCE;
                return this;
              }
              case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                  try {
                    int tag = input.readTag();
                    switch (tag) {
                      case 0:
                        done = true;
                        break;
                      case 10: {
                        // The list may still be the shared empty or frozen one, so it is copied
                        // before the first append. Each tag-10 record appends one MessagePair in
                        // stream order.
                        if (!messages_.isModifiable()) {
                          messages_ = GeneratedMessageLite.mutableCopy(messages_);
                        }
                        messages_.add(
                            input.readMessage(MessagePairProto.MessagePair.parser(), extensionRegistry));
                        break;
                      }
                      default: {
                        if (!parseUnknownField(tag, input)) {
                          done = true;
                        }
                        break;
                      }
                    }
                  }
                  catch (InvalidProtocolBufferException e) {
                    e.setUnfinishedMessage(this);
                    throw new RuntimeException(e);
                  } catch (IOException e) {
                    InvalidProtocolBufferException parseException = new InvalidProtocolBufferException(
                        e.getMessage());
                    parseException.setUnfinishedMessage(this);
                    throw new RuntimeException(parseException);
                  }
                }
              }
              // fall through
              case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
              }
              case GET_PARSER: {
                if (PARSER == null) {
                  synchronized (WidgetValuePairs.class) {
                    if (PARSER == null) {
                      PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                  }
                }
                return PARSER;
              }
              default:
                throw new UnsupportedOperationException();
            }
          }

          public static WidgetValuePairs getDefaultInstance() {
            return DEFAULT_INSTANCE;
          }

          public static Parser<WidgetValuePairs> parser() {
            return DEFAULT_INSTANCE.getParserForType();
          }

          public static final class Builder extends
              GeneratedMessageLite.Builder<
                  WidgetValuePairs, WidgetValuePairs.Builder> implements
              WidgetValuePairsOrBuilder {
            private Builder() {
              super(WidgetValuePairs.DEFAULT_INSTANCE);
            }
          }
        }

        public interface WidgetValuePairsOrBuilder extends
            MessageLiteOrBuilder {

        }
            }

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
                        if (set == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            this.bitField0_ |= widget.bitField0_;
                        }
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        final CodedInputStream input = (CodedInputStream) arg0;
                        final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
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
                                } catch (InvalidProtocolBufferException e) {
                                    // The partly read message is attached so the caller can see
                                    // what was read before the failure. The exception leaves this
                                    // method wrapped in a RuntimeException.
                                    e.setUnfinishedMessage(this);
                                    throw new RuntimeException(e);
                                } catch (IOException e) {
                                    // An I/O failure becomes a InvalidProtocolBufferException with the same
                                    // message, so both kinds of failure reach the caller the same
                                    // way.
                                    final String message = e.getMessage();
                                    final InvalidProtocolBufferException exception = new InvalidProtocolBufferException(message);
                                    exception.setUnfinishedMessage(this);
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

            public static Parser<Widget> parser() {
                return  Widget.DEFAULT_INSTANCE.getParserForType();
            }

            public static Widget getDefaultInstance() {
                return Widget.DEFAULT_INSTANCE;
            }

            public enum WidgetType
                implements Internal.EnumLite {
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
                private static final Internal.EnumLiteMap<WidgetType>
                    internalValueMap =
                        new Internal.EnumLiteMap<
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

        public interface ElementMemberOrBuilder
                extends MessageLiteOrBuilder {
        }

    public interface ImageOrBuilder extends
        MessageLiteOrBuilder {

    }

        public static final class Link extends GeneratedMessageLite<Link, Link.LinkBuilder>
        implements LinkOrBuilder {
            private int bitField0_;
            private byte memoizedIsInitialized = -1;
            private Link() {}
            public enum LinkType
                implements Internal.EnumLite {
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

                private static final Internal.EnumLiteMap<LinkType>
                    internalValueMap =
                        new Internal.EnumLiteMap<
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
            public final ByteString getTextBytes() {
                return ByteString.copyFromUtf8(this.text_);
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
            private void setTextBytes(ByteString value) {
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
            public final ByteString getUrlBytes() {
                return ByteString.copyFromUtf8(this.url_);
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
            private void setUrlBytes(ByteString value) {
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
            public final void writeTo(CodedOutputStream output)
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
                size += CodedOutputStream.computeEnumSize(1, this.type_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeStringSize(2, getText());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeStringSize(3, getUrl());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeMessageSize(4, getProps());
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
            }

            public static Link parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.<Link>parseFrom(DEFAULT_INSTANCE, data);
            }
            public static Link parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.<Link>parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Link parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
                return GeneratedMessageLite.<Link>parseFrom(DEFAULT_INSTANCE, data);
            }
            public static Link parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.<Link>parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Link parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.<Link>parseFrom(DEFAULT_INSTANCE, input);
            }
            public static Link parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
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
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Link parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.<Link>parseFrom(DEFAULT_INSTANCE, input);
            }
            public static Link parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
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
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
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
                } catch (InvalidProtocolBufferException e) {
                    e.setUnfinishedMessage(this);
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    InvalidProtocolBufferException parseException = new InvalidProtocolBufferException(e.getMessage());
                    parseException.setUnfinishedMessage(this);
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
            private static volatile Parser<Link> PARSER;
            public static Parser<Link> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }
        }
    public  static final class Text extends
        
        GeneratedMessageLite<Text, Text.Builder> implements
        TextOrBuilder {
      private Text() {
      }
      public enum ValueOneofCase
          implements Internal.EnumLite {
        FIELDMAPPING(2),
        TEXTVALUE(3),
        VALUEONEOF_NOT_SET(0);
        private final int value;
        private ValueOneofCase(int value) {
          this.value = value;
        }
        /**
         * Returns null for numbers other than 0, 2 and 3, which are the field numbers of the
         * members plus 0 for none set.
         */
        public static ValueOneofCase forNumber(int value) {
          switch (value) {
            case 2: return FIELDMAPPING;
            case 3: return TEXTVALUE;
            case 0: return VALUEONEOF_NOT_SET;
            default: return null;
          }
        }
        @Override
        public  int getNumber() {
          return this.value;
        }
      }
      public enum Type
          implements Internal.EnumLite {
        /**
         * <code>HEADING1 = 0;</code>
         */
        HEADING1(0),
        /**
         * <code>HEADING2 = 1;</code>
         */
        HEADING2(1),
        /**
         * <code>SUB_HEADING = 2;</code>
         */
        SUB_HEADING(2),
        /**
         * <code>BODY_TEXT = 3;</code>
         */
        BODY_TEXT(3),
        /**
         * <code>QUOTE = 4;</code>
         */
        QUOTE(4),
        /**
         * <code>HEADING3 = 5;</code>
         */
        HEADING3(5),
        /**
         * <code>HEADING4 = 6;</code>
         */
        HEADING4(6),
        /**
         * <code>HEADING6 = 7;</code>
         */
        HEADING6(7),
        ;

        @Override
        public  final int getNumber() {
          return value;
        }

        /**
         * Returns null for numbers with no constant. The parser relies on this to keep such values
         * as unknown fields.
         */
        public static Type forNumber(int value) {
          switch (value) {
            case 0: return HEADING1;
            case 1: return HEADING2;
            case 2: return SUB_HEADING;
            case 3: return BODY_TEXT;
            case 4: return QUOTE;
            case 5: return HEADING3;
            case 6: return HEADING4;
            case 7: return HEADING6;
            default: return null;
          }
        }

        private static final Internal.EnumLiteMap<Type>
            internalValueMap =
              new Internal.EnumLiteMap<Type>() {
                @Override
                public Type findValueByNumber(int number) {
                  return Type.forNumber(number);
                }
              };

        final int value;

        private Type(int value) {
          this.value = value;
        }
      }

      /**
       * Bit 0x1 records that type is present and bit 0x8 records props. The oneof fields keep
       * their presence in valueOneofCase_ instead.
       */
      private int bitField0_;
      /**
       * 0 means no oneof field is set. Otherwise it holds the field number of the active member, 2
       * or 3, and valueOneof_ holds a String or a LocalizedString to match.
       */
      private int valueOneofCase_ = 0;
      private Object valueOneof_;
      public  ValueOneofCase
      getValueOneofCase() {
        return ValueOneofCase.forNumber(
            valueOneofCase_);
      }

      private void clearValueOneof() {
        valueOneofCase_ = 0;
        valueOneof_ = null;
      }

      public static final int TYPE_FIELD_NUMBER = 1;
      private int type_;
      public  boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Numbers without a constant fall back to HEADING1, which is number 0. An unset type also
       * reads as HEADING1, so use hasType to tell the two apart.
       */
      public  Type getType() {
        Type result = Type.forNumber(type_);
        return result == null ? Type.HEADING1 : result;
      }
      private void setType(Type value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00000001;
        type_ = value.getNumber();

      }
      private void clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = 0;
      }

      public static final int FIELDMAPPING_FIELD_NUMBER = 2;
      public  boolean hasFieldMapping() {
        return valueOneofCase_ == 2;
      }
      /**
       * Returns "" whenever the oneof holds something other than field 2, including a text value.
       */
      public  String getFieldMapping() {
        String ref = "";
        if (valueOneofCase_ == 2) {
          ref = (String) valueOneof_;
        }
        return ref;
      }
      /**
       * A new ByteString is encoded from the string on every call.
       */
      public  ByteString
      getFieldMappingBytes() {
        String ref = "";
        if (valueOneofCase_ == 2) {
          ref = (String) valueOneof_;
        }
        return ByteString.copyFromUtf8(ref);
      }
      private void setFieldMapping(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        valueOneofCase_ = 2;
        valueOneof_ = value;
      }
      /**
       * Does nothing when the oneof holds a text value, so clearing one member never discards the
       * other.
       */
      private void clearFieldMapping() {
        if (valueOneofCase_ == 2) {
          valueOneofCase_ = 0;
          valueOneof_ = null;
        }
      }
      private void setFieldMappingBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        valueOneofCase_ = 2;
        valueOneof_ = value.toStringUtf8();
      }

      public static final int TEXTVALUE_FIELD_NUMBER = 3;
      public  boolean hasTextValue() {
        return valueOneofCase_ == 3;
      }
      public  LocalizedStringProto.LocalizedString getTextValue() {
        if (valueOneofCase_ == 3) {
          return (LocalizedStringProto.LocalizedString) valueOneof_;
        }
        return LocalizedStringProto.LocalizedString.getDefaultInstance();
      }
      private void setTextValue(LocalizedStringProto.LocalizedString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        valueOneof_ = value;
        valueOneofCase_ = 3;
      }
      private void setTextValue(
          LocalizedStringProto.LocalizedString.LocalizedStringBuilder builderForValue) {
        valueOneof_ = builderForValue.build();
        valueOneofCase_ = 3;
      }
      /**
       * A present, non-default value is merged field by field; otherwise the argument replaces it
       * outright. In both cases the text value becomes the active oneof member.
       */
      private void mergeTextValue(LocalizedStringProto.LocalizedString value) {
        if (valueOneofCase_ == 3 &&
            valueOneof_ != LocalizedStringProto.LocalizedString.getDefaultInstance()) {
          valueOneof_ = LocalizedStringProto.LocalizedString.newBuilder((LocalizedStringProto.LocalizedString) valueOneof_)
              .mergeFrom(value).buildPartial();
        } else {
          valueOneof_ = value;
        }
        valueOneofCase_ = 3;
      }
      private void clearTextValue() {
        if (valueOneofCase_ == 3) {
          valueOneofCase_ = 0;
          valueOneof_ = null;
        }
      }

      public static final int PROPS_FIELD_NUMBER = 5;
      private TextElementPropertiesProto.TextElementProperties props_;
      public  boolean hasProps() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public  TextElementPropertiesProto.TextElementProperties getProps() {
        return props_ == null ? TextElementPropertiesProto.TextElementProperties.getDefaultInstance() : props_;
      }
      private void setProps(TextElementPropertiesProto.TextElementProperties value) {
        if (value == null) { throw new NullPointerException(); }
        props_ = value;
        bitField0_ |= 0x00000008;
      }
      private void setProps(
          TextElementPropertiesProto.TextElementProperties.Builder builderForValue) {
        props_ = (TextElementPropertiesProto.TextElementProperties) builderForValue.build();
        bitField0_ |= 0x00000008;
      }
      /**
       * Same rule as mergeTextValue: merge into existing non-default props, otherwise replace
       * them, and mark props present in both cases.
       */
      private void mergeProps(TextElementPropertiesProto.TextElementProperties value) {
        if (props_ != null &&
            props_ != TextElementPropertiesProto.TextElementProperties.getDefaultInstance()) {
          props_ =
            (TextElementPropertiesProto.TextElementProperties) ((TextElementPropertiesProto.TextElementProperties.Builder) TextElementPropertiesProto.TextElementProperties.newBuilder(props_).mergeFrom(value)).buildPartial();
        } else {
          props_ = value;
        }
        bitField0_ |= 0x00000008;
      }
      private void clearProps() {  props_ = null;
        bitField0_ = (bitField0_ & ~0x00000008);
      }

      private byte memoizedIsInitialized = -1;
      /**
       * A single shared instance, made immutable once at class load. It serves as the empty
       * message, the template for builders and the parser's prototype.
       */
      private static final Text DEFAULT_INSTANCE = new Text();
      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      @Override
      public  void writeTo(CodedOutputStream output)
                          throws IOException {
        // Fields are written in ascending field-number order (1, 2, 3, 5), with unknown fields
        // last. getSerializedSize must test exactly the same conditions, or the precomputed size
        // will not match the bytes written.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeEnum(1, type_);
        }
        if (valueOneofCase_ == 2) {
          output.writeString(2, getFieldMapping());
        }
        if (valueOneofCase_ == 3) {
          output.writeMessage(3, (LocalizedStringProto.LocalizedString) valueOneof_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeMessage(5, getProps());
        }
        unknownFields.writeTo(output);
      }

      @Override
      public  int getSerializedSize() {
        // -1 means the size has not been computed yet. Once stored, the cached value is returned
        // as is.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeEnumSize(1, type_);
        }
        if (valueOneofCase_ == 2) {
          size += CodedOutputStream.computeStringSize(2, getFieldMapping());
        }
        if (valueOneofCase_ == 3) {
          size += CodedOutputStream
            .computeMessageSize(3, (LocalizedStringProto.LocalizedString) valueOneof_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += CodedOutputStream
            .computeMessageSize(5, getProps());
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      public static Text parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Text parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Text parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Text parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Text parseFrom(InputStream input)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Text parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Text parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Text parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Text parseFrom(CodedInputStream input)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Text parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
      }
      /**
       * The builder starts from the empty default, and the prototype is then merged in, so its set
       * fields and unknown fields carry over.
       */
      public static Builder newBuilder(Text prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
      }

      public   static final class Builder extends
          GeneratedMessageLite.Builder<
            Text, Builder> implements
          TextOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * copyOnWrite runs before each change so that messages already built from this builder are
         * not altered.
         */
        public Builder setType(Type value) {
          copyOnWrite();
          ((Text) instance).setType(value);
          return this;
        }
        public Builder setTextValue(LocalizedStringProto.LocalizedString.LocalizedStringBuilder builderForValue) {
          copyOnWrite();
          ((Text) instance).setTextValue(builderForValue);
          return this;
        }
      }

      @Override
      public  Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Text();
          }
          // The cached state is -1 for not yet checked, 0 for invalid and 1 for valid. A non-null
          // return (the default instance) means valid and null means invalid.
          case IS_INITIALIZED: {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return DEFAULT_INSTANCE;
            if (isInitialized == 0) return null;

            boolean shouldMemoize = ((Boolean) arg0).booleanValue();
            // type is the only field that must be present. A text value is checked only when it is
            // the active oneof case, and props are never checked.
            if (!hasType()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasTextValue()) {
              if (!getTextValue().isInitialized()) {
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
            return new Builder();
          }
          case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            Text other = (Text) arg1;
            type_ = visitor.visitInt(hasType(), type_,
                other.hasType(), other.type_);
            props_ = visitor.visitMessage(props_, other.props_);
            // The oneof is visited according to the other message's case. A merge therefore
            // replaces whatever this message holds with the other's value whenever the other has
            // one.
            switch (other.getValueOneofCase()) {
              case FIELDMAPPING: {
                valueOneof_ = visitor.visitOneofString(
                    valueOneofCase_ == 2, valueOneof_,
                    other.valueOneof_);
                break;
              }
              case TEXTVALUE: {
                valueOneof_ = visitor.visitOneofMessage(
                    valueOneofCase_ == 3, valueOneof_,
                    other.valueOneof_);
                break;
              }
              case VALUEONEOF_NOT_SET: {
                visitor.visitOneofNotSet(
                    valueOneofCase_ != 0);
                break;
              }
            }
            // Only a merge copies presence across. The oneof case is taken from the other message
            // only when it has one set, and has-bits are combined with OR, so fields already set
            // here stay set.
            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
              int value = other.valueOneofCase_;
              if (value != 0) {
                valueOneofCase_ = value;
              }
              bitField0_ |= other.bitField0_;
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  default: {
                    // parseUnknownField returning false ends the message, just as tag 0 (end of
                    // input) does.
                    if (!parseUnknownField(tag, input)) {
                      done = true;
                    }
                    break;
                  }
                  // Tag 8 is field 1 with varint wire type (1 << 3 | 0). A number with no Type
                  // constant is kept as an unknown varint field so it is written back out
                  // unchanged, and type_ and its has-bit stay as they were.
                  case 8: {
                    int rawValue = input.readEnum();
                    Type value = Type.forNumber(rawValue);
                    if (value == null) {
                      super.mergeVarintField(1, rawValue);
                    } else {
                      bitField0_ |= 0x00000001;
                      type_ = rawValue;
                    }
                    break;
                  }
                  // Tag 18 is field 2, length-delimited (2 << 3 | 2). The last occurrence wins,
                  // and it replaces any text value held in the oneof.
                  case 18: {
                    String s = input.readString();
                    valueOneofCase_ = 2;
                    valueOneof_ = s;
                    break;
                  }
                  // Tag 26 is field 3, length-delimited (3 << 3 | 2). If a text value is already
                  // present, the new one is merged into it, so repeated occurrences combine; a
                  // field mapping in the oneof is replaced.
                  case 26: {
                    LocalizedStringProto.LocalizedString.LocalizedStringBuilder subBuilder = null;
                    if (valueOneofCase_ == 3) {
                      subBuilder = ((LocalizedStringProto.LocalizedString) valueOneof_).toBuilder();
                    }
                    valueOneof_ =
                        input.readMessage(LocalizedStringProto.LocalizedString.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom((LocalizedStringProto.LocalizedString) valueOneof_);
                      valueOneof_ = subBuilder.buildPartial();
                    }
                    valueOneofCase_ = 3;
                    break;
                  }
                  // Tag 42 is field 5, length-delimited (5 << 3 | 2). A second occurrence is
                  // merged into the props already read instead of replacing them.
                  case 42: {
                    TextElementPropertiesProto.TextElementProperties.Builder subBuilder = null;
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                      subBuilder = props_.toBuilder();
                    }
                    props_ = input.readMessage(TextElementPropertiesProto.TextElementProperties.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(props_);
                      props_ = (TextElementPropertiesProto.TextElementProperties) subBuilder.buildPartial();
                    }
                    bitField0_ |= 0x00000008;
                    break;
                  }
                }
              } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception before it is wrapped in a
                // RuntimeException. An IOException is first turned into a InvalidProtocolBufferException so
                // callers see a single exception type.
                e.setUnfinishedMessage(this);
                throw new RuntimeException(e);
              } catch (IOException e) {
                InvalidProtocolBufferException exception =
                    new InvalidProtocolBufferException(e.getMessage());
                exception.setUnfinishedMessage(this);
                throw new RuntimeException(exception);
              }
            }
          }
          // fall through
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Double-checked locking. It relies on PARSER being volatile so that other threads see
            // a fully constructed parser.
            if (PARSER == null) {
              synchronized (Text.class) {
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


      public static Text getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<Text> PARSER;

      public static Parser<Text> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
  }

}
