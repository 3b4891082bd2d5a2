package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import unnamed.ByteData;
import unnamed.CodedReader;
import unnamed.CodedWriter;
import unnamed.ParseException;
import unnamed.ProtoList;
import unnamed.ProtoParser;
import unnamed.bwl;
import unnamed.bww;

public final class ElementsProto {

  public interface ElementOrBuilder extends
  
      bww {

  }
  public  static final class Element extends
  
      GeneratedMessageLite<Element, Element.ElementBuilder>
      implements ElementOrBuilder {
    private static volatile ProtoParser<Element> PARSER;
    private static final Element DEFAULT_INSTANCE = new Element();
    private int bitField0_;
    /**
     * -1 until initialization has been checked, then 0 or 1.
     */
    private byte memoizedIsInitialized = -1;

    public enum ElementOneofCase
        implements ProtoList.NumberedEnum {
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
       * Returns null for a number with no case. 0 means no element member is set, and the other
       * numbers match the members' field numbers.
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
      public  int getNumber() {
        return this.value;
      }
    }
    public interface TextOrBuilder extends
        
        bww {
    }
    public  static final class Text extends
        
        GeneratedMessageLite<Text, Text.Builder> implements
        TextOrBuilder {
      private Text() {
      }
      public enum ValueOneofCase
          implements ProtoList.NumberedEnum {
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
      public enum Type2
          implements ProtoList.NumberedEnum {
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
        public static Type2 forNumber(int value) {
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

        private static final ProtoList.NumberLookup<Type2>
            internalValueMap =
              new ProtoList.NumberLookup<Type2>() {
                @Override
                public Type2 findValueByNumber(int number) {
                  return Type2.forNumber(number);
                }
              };

        final int value;

        private Type2(int value) {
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
      public  Type2 getType() {
        Type2 result = Type2.forNumber(type_);
        return result == null ? Type2.HEADING1 : result;
      }
      private void setType(Type2 value) {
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
       * A new ByteData is encoded from the string on every call.
       */
      public  ByteData
      getFieldMappingBytes() {
        String ref = "";
        if (valueOneofCase_ == 2) {
          ref = (String) valueOneof_;
        }
        return ByteData.copyFromUtf8(ref);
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
          ByteData value) {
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
      public  void writeTo(CodedWriter output)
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
          size += CodedWriter
            .computeEnumSize(1, type_);
        }
        if (valueOneofCase_ == 2) {
          size += CodedWriter.computeStringSize(2, getFieldMapping());
        }
        if (valueOneofCase_ == 3) {
          size += CodedWriter
            .computeMessageSize(3, (LocalizedStringProto.LocalizedString) valueOneof_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += CodedWriter
            .computeMessageSize(5, getProps());
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      public static Text parseFrom(
          ByteData data)
          throws ParseException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Text parseFrom(
          ByteData data,
          bwl extensionRegistry)
          throws ParseException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Text parseFrom(byte[] data)
          throws ParseException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Text parseFrom(
          byte[] data,
          bwl extensionRegistry)
          throws ParseException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Text parseFrom(InputStream input)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Text parseFrom(
          InputStream input,
          bwl extensionRegistry)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Text parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Text parseDelimitedFrom(
          InputStream input,
          bwl extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Text parseFrom(CodedReader input)
          throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Text parseFrom(
          CodedReader input,
          bwl extensionRegistry)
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
        public Builder setType(Type2 value) {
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
            CodedReader input = (CodedReader) arg0;
            bwl extensionRegistry = (bwl) arg1;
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
                  // Tag 8 is field 1 with varint wire type (1 << 3 | 0). A number with no Type2
                  // constant is kept as an unknown varint field so it is written back out
                  // unchanged, and type_ and its has-bit stay as they were.
                  case 8: {
                    int rawValue = input.readEnum();
                    Type2 value = Type2.forNumber(rawValue);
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
              } catch (ParseException e) {
                // The partly filled message is attached to the exception before it is wrapped in a
                // RuntimeException. An IOException is first turned into a ParseException so
                // callers see a single exception type.
                e.unfinishedMessage = this;
                throw new RuntimeException(e);
              } catch (IOException e) {
                ParseException exception =
                    new ParseException(e.getMessage());
                exception.unfinishedMessage = this;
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

      private static volatile ProtoParser<Text> PARSER;

      public static ProtoParser<Text> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
    public interface LinkOrBuilder extends
        
        bww {
    }
    public interface ImageOrBuilder extends
        
        bww {
    }
    public interface WidgetOrBuilder extends
        
        bww {
    }

    /**
     * Each setter copies the shared instance before changing it, so the default instance is never
     * modified.
     */
    public   static final class ElementBuilder extends
        GeneratedMessageLite.Builder<
          Element, ElementBuilder> implements
        ElementOrBuilder {
      private ElementBuilder() {
        super(DEFAULT_INSTANCE);
      }


      public ElementBuilder setId3(
                                   String value) {
        copyOnWrite();
        ((Element) instance).setId(value);
        return this;
      }
      public ElementBuilder setText2(Text.Builder builderForValue) {
        copyOnWrite();
        ((Element) instance).setText(builderForValue);
        return this;
      }

      public ElementBuilder setWidget(Widget.WidgetBuilder builderForValue) {
        copyOnWrite();
        ((Element) instance).setWidget(builderForValue);
        return this;
      }
    }

  }


}
