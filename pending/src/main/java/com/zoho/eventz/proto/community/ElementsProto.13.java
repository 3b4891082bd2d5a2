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
      MessageOrBuilder {

  }

  public static final class Element extends
      GeneratedMessageLite<
          Element, Element.ElementBuilder> implements
      ElementOrBuilder {
    /**
     * Created lazily under a lock in GET_PARSER; volatile so that threads reading it without the
     * lock see the published value.
     */
    private static volatile ProtoParser<Element> PARSER;
    private static final Element DEFAULT_INSTANCE = new Element();
    private int bitField0_;
    /**
     * -1 means initialization has not been checked yet, 0 means it failed and 1 means it passed.
     */
    private byte memoizedIsInitialized = -1;

    public static final class ElementBuilder extends
        GeneratedMessageLite.a<
            Element, Element.ElementBuilder> implements
        ElementOrBuilder {
      private ElementBuilder() {
        super(Element.DEFAULT_INSTANCE);
      }

      /**
       * Each setter changes the message held by this builder and returns the builder for chaining.
       */
      public final Element.ElementBuilder setId(String value) {
          b();
          ((Element) this.a).setId(value);
          return this;
      }

      public final Element.ElementBuilder setText(Text.Builder builderForValue) {
          b();
          ((Element) this.a).setText(builderForValue);
          return this;
      }

      public final Element.ElementBuilder setWidget(Widget.WidgetBuilder builderForValue) {
          b();
          ((Element) this.a).setWidget(builderForValue);
          return this;
      }
    }

    public enum ElementOneofCase implements ProtoList.c {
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
       * An unknown number returns null, not ELEMENTONEOF_NOT_SET, so callers must handle null
       * separately from the unset case. Case numbers equal the field numbers, with 0 meaning
       * unset.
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
      public final int a() {
        return this.value;
      }
    }

    public interface LinkOrBuilder extends
        MessageOrBuilder {

    }

    public interface WidgetOrBuilder extends
        MessageOrBuilder {

    }

    public interface ImageOrBuilder extends
        MessageOrBuilder {

    }

    public static final class Widget extends
        GeneratedMessageLite<
            Widget, Widget.WidgetBuilder> implements
        WidgetOrBuilder {
      private static volatile ProtoParser<Widget> PARSER;
      private static final Widget DEFAULT_INSTANCE = new Widget();
      private int bitField0_;
      private byte memoizedIsInitialized = -1;

      public static final class WidgetBuilder extends
          GeneratedMessageLite.a<
              Widget, Widget.WidgetBuilder> implements
          WidgetOrBuilder {
        private WidgetBuilder() {
          super(Widget.DEFAULT_INSTANCE);
        }

        /**
         * Each setter changes the message held by this builder and returns the builder for
         * chaining.
         */
        public final Widget.WidgetBuilder setType(WidgetType value) {
            b();
            ((Widget) this.a).setType(value);
            return this;
        }

        public final Widget.WidgetBuilder addOptions(WidgetOption.Builder builderForValue) {
            b();
            ((Widget) this.a).addOptions(builderForValue);
            return this;
        }
      }

      public static final class WidgetOption extends
          GeneratedMessageLite<
              WidgetOption, WidgetOption.Builder> implements
          WidgetOptionOrBuilder {
        private static volatile ProtoParser<WidgetOption> PARSER;
        private static final WidgetOption DEFAULT_INSTANCE = new WidgetOption();
        private int bitField0_;
        /**
         * Holds a String when optionValueOneofCase_ is 2 and a WidgetValuePairs when it is 3. It
         * is meaningless when the case is 0.
         */
        private Object optionValueOneof_;
        /**
         * 0 means no option value is set. Only the cases 2 and 3 written by parsing or merging are
         * ever stored here.
         */
        private int optionValueOneofCase_ = 0;
        private byte memoizedIsInitialized = -1;
        private String key_ = "";

        @Override
        public final Object dynamicMethod(
            i method,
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
              j visitor = (j) arg0;
              WidgetOption other = (WidgetOption) arg1;
              this.key_ = visitor.a(
                  hasKey(), this.key_,
                  other.hasKey(), other.key_);
              // Each oneof case is matched on the other message's case, and the first argument
              // tells the visitor whether this message already holds the same case. With the other
              // message unset, the visitor is told only whether this one is set.
              switch (other.getOptionValueOneofCase()) {
                case STRINGVALUE: {
                  optionValueOneof_ = visitor.a(
                      optionValueOneofCase_ == 2,
                      optionValueOneof_, other.optionValueOneof_);
                  break;
                }
                case MESSAGEVALUEPAIRS: {
                  optionValueOneof_ = visitor.b(
                      optionValueOneofCase_ == 3,
                      optionValueOneof_, other.optionValueOneof_);
                  break;
                }
                case OPTIONVALUEONEOF_NOT_SET: {
                  visitor.a(optionValueOneofCase_ != 0);
                  break;
                }
              }
              // The oneof case and presence bits are only taken over when merging.
              if (visitor == h.a) {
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
              CodedReader input = (CodedReader) arg0;
              ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
              boolean done = false;
              while (!done) {
                try {
                  // Tags use the protobuf wire format, (field number << 3) | wire type. So 10, 18
                  // and 26 are fields 1, 2 and 3, each length-delimited. Tag 0 means the input is
                  // exhausted.
                  int tag = input.a();
                  switch (tag) {
                    case 0:
                      done = true;
                      break;
                    case 10: {
                      String s = input.c();
                      // Bit 0x1 records that field 1 was read, independent of the string's
                      // contents.
                      bitField0_ |= 0x00000001;
                      key_ = s;
                      break;
                    }
                    case 18: {
                      String s = input.c();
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
                          input.a(
                              WidgetValuePairs.parser(), extensionRegistry);
                      if (subBuilder != null) {
                        subBuilder.a((WidgetValuePairs) optionValueOneof_);
                        optionValueOneof_ = subBuilder.c();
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
                catch (ParseException e) {
                  // The partly filled message is attached to the exception. The exception is then
                  // wrapped in a RuntimeException, because this method cannot throw checked
                  // exceptions.
                  e.a = this;
                  throw new RuntimeException(e);
                } catch (IOException e) {
                  // I/O failures are rethrown as a ParseException so callers see one failure type
                  // for bad input.
                  ParseException parseException = new ParseException(
                      e.getMessage());
                  parseException.a = this;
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
                    PARSER = new b<>(DEFAULT_INSTANCE);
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

        public static ProtoParser<WidgetOption> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
            GeneratedMessageLite.a<
                WidgetOption, WidgetOption.Builder> implements
            WidgetOptionOrBuilder {
          private Builder() {
            super(WidgetOption.DEFAULT_INSTANCE);
          }

          /**
           * Each setter changes the message held by this builder and returns the builder for
           * chaining.
           */
          public final WidgetOption.Builder setKey(String value) {
              b();
              ((WidgetOption) this.a).setKey(value);
              return this;
          }

          public final WidgetOption.Builder setStringValue(String value) {
              b();
              ((WidgetOption) this.a).setStringValue(value);
              return this;
          }
        }

        public enum OptionValueOneofCase implements ProtoList.c {
          STRINGVALUE(2),
          MESSAGEVALUEPAIRS(3),
          OPTIONVALUEONEOF_NOT_SET(0);
          private final int value;
          private OptionValueOneofCase(int value) {
            this.value = value;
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

          @Override
          public final int a() {
            return this.value;
          }
        }

        public static final class WidgetValuePairs extends
            GeneratedMessageLite<
                WidgetValuePairs, WidgetValuePairs.Builder> implements
            WidgetValuePairsOrBuilder {
          public static final int MESSAGES_FIELD_NUMBER = 1;
          private static volatile ProtoParser<WidgetValuePairs> PARSER;
          private static final WidgetValuePairs DEFAULT_INSTANCE = new WidgetValuePairs();
          private byte memoizedIsInitialized = -1;
          private ProtoList.i<MessagePairProto.MessagePair> messages_ = emptyProtobufList();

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
            if (!messages_.a()) {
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
              int index, MessagePairProto.MessagePair.Builder builderForValue) {
            ensureMessagesIsMutable();
            messages_.set(index, builderForValue.d());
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
              MessagePairProto.MessagePair.Builder builderForValue) {
            ensureMessagesIsMutable();
            messages_.add(builderForValue.d());
          }

          private void addMessages(
              int index, MessagePairProto.MessagePair.Builder builderForValue) {
            ensureMessagesIsMutable();
            messages_.add(index, builderForValue.d());
          }

          private void addAllMessages(
              Iterable<? extends MessagePairProto.MessagePair> values) {
            ensureMessagesIsMutable();
            ProtoCollections.addAll(values, messages_);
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
          public final void writeTo(CodedWriter output) throws IOException {
            // Each element is written as its own field 1 record, in list order, followed by any
            // unknown fields kept from parsing.
            for (int i = 0; i < messages_.size(); i++) {
              output.a(1, messages_.get(i));
            }
            unknownFields.a(output);
          }

          @Override
          public final int getSerializedSize() {
            // -1 means the size has not been computed. The sum below must count exactly what
            // writeTo emits, or length-prefixed output goes out of step.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < messages_.size(); i++) {
              size += CodedWriter.b(1, messages_.get(i));
            }
            size += unknownFields.d();
            memoizedSerializedSize = size;
            return size;
          }

          public static WidgetValuePairs parseFrom(ByteData data)
              throws ParseException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
          }
          public static WidgetValuePairs parseFrom(
              ByteData data,
              ExtensionRegistry extensionRegistry)
              throws ParseException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
          }
          public static WidgetValuePairs parseFrom(byte[] data)
              throws ParseException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
          }
          public static WidgetValuePairs parseFrom(
              byte[] data,
              ExtensionRegistry extensionRegistry)
              throws ParseException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
          }
          public static WidgetValuePairs parseFrom(InputStream input)
              throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
          }
          public static WidgetValuePairs parseFrom(
              InputStream input,
              ExtensionRegistry extensionRegistry)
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
              ExtensionRegistry extensionRegistry)
              throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
          }
          public static WidgetValuePairs parseFrom(CodedReader input)
              throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
          }
          public static WidgetValuePairs parseFrom(
              CodedReader input,
              ExtensionRegistry extensionRegistry)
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
            return (WidgetValuePairs.Builder) DEFAULT_INSTANCE.toBuilder().a(prototype);
          }

          @Override
          public final Object dynamicMethod(
              i method,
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
                messages_.b();
                return null;
              }
              case NEW_BUILDER: {
                  return new Builder();
              }
              case VISIT: {
                j visitor = (j) arg0;
                WidgetValuePairs other = (WidgetValuePairs) arg1;
                messages_= visitor.a(messages_, other.messages_);

                h visitFlags = h.a;
                return this;
              }
              case MERGE_FROM_STREAM: {
                CodedReader input = (CodedReader) arg0;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
                boolean done = false;
                while (!done) {
                  try {
                    int tag = input.a();
                    switch (tag) {
                      case 0:
                        done = true;
                        break;
                      case 10: {
                        // The list may still be the shared empty or frozen one, so it is copied
                        // before the first append. Each tag-10 record appends one MessagePair in
                        // stream order.
                        if (!messages_.a()) {
                          messages_ = GeneratedMessageLite.mutableCopy(messages_);
                        }
                        messages_.add(
                            input.a(MessagePairProto.MessagePair.parser(), extensionRegistry));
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
                  catch (ParseException e) {
                    e.a = this;
                    throw new RuntimeException(e);
                  } catch (IOException e) {
                    ParseException parseException = new ParseException(
                        e.getMessage());
                    parseException.a = this;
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
                      PARSER = new b<>(DEFAULT_INSTANCE);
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

          public static ProtoParser<WidgetValuePairs> parser() {
            return DEFAULT_INSTANCE.getParserForType();
          }

          public static final class Builder extends
              GeneratedMessageLite.a<
                  WidgetValuePairs, WidgetValuePairs.Builder> implements
              WidgetValuePairsOrBuilder {
            private Builder() {
              super(WidgetValuePairs.DEFAULT_INSTANCE);
            }
          }
        }

        public interface WidgetValuePairsOrBuilder extends
            MessageOrBuilder {

        }
      }

      public interface WidgetOptionOrBuilder extends
          MessageOrBuilder {

      }
    }
  }
}
