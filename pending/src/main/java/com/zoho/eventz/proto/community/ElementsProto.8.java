package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import unnamed.ProtoCollections;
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
      extends MessageOrBuilder {}

  public static final class Element extends
      GeneratedMessageLite<
          Element, Element.ElementBuilder> implements
      ElementOrBuilder {
    private static volatile ProtoParser<Element> PARSER;
    private static final Element DEFAULT_INSTANCE = new Element();
    /**
     * -1 until the initialization check has run and its result has been cached.
     */
    private byte memoizedIsInitialized = -1;

    public static final class ElementBuilder extends
        GeneratedMessageLite.Builder<
          Element, ElementBuilder> implements
        ElementOrBuilder {
      private ElementBuilder() {
        super(Element.DEFAULT_INSTANCE);
      }

      /**
       * copyOnWrite runs before every change so that messages already built from this builder keep
       * their values.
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

    public interface ConfigurableWidgetOrBuilder extends
        MessageOrBuilder {}

    public interface LinkOrBuilder extends
        MessageOrBuilder {}

    public static final class ConfigurableWidget extends
        GeneratedMessageLite<
        ConfigurableWidget, ConfigurableWidget.ConfigurableWidgetBuilder> implements
        ConfigurableWidgetOrBuilder {
      private static volatile ProtoParser<ConfigurableWidget> PARSER;
      private static final ConfigurableWidget DEFAULT_INSTANCE = new ConfigurableWidget();
      private byte memoizedIsInitialized = -1;

      public static final class ConfigurableWidgetBuilder extends
          GeneratedMessageLite.Builder<
              ConfigurableWidget, ConfigurableWidgetBuilder> implements
          ConfigurableWidgetOrBuilder {
        private ConfigurableWidgetBuilder() {
          super(ConfigurableWidget.DEFAULT_INSTANCE);
        }
      }

      public interface SortedSpeakerListOrBuilder extends
          MessageOrBuilder {}

      public interface ConfigurableWidgetDataOrBuilder extends
          MessageOrBuilder {}

      public interface AlbumOrBuilder
          extends
          MessageOrBuilder {}

      public interface TestimonialOrBuilder
          extends
          MessageOrBuilder {}

      /**
       * A message with one repeated field, items (field 1), holding Testimonial messages.
       */
      public static final class TestimonialList extends
          GeneratedMessageLite<
              TestimonialList, TestimonialList.TestimonialListBuilder> implements
          TestimonialListOrBuilder {
        public static final int ITEMS_FIELD_NUMBER = 1;
        private static volatile ProtoParser<TestimonialList> PARSER;
        private static final TestimonialList DEFAULT_INSTANCE = new TestimonialList();
        private byte memoizedIsInitialized = -1;
        private ProtoList.ModifiableList<Testimonial> items_ = emptyProtobufList();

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
         * The list is made mutable before ProtoCollections.addAll copies the values into it.
         */
        private void addAllItems(Iterable<? extends Testimonial> values) {
          ensureItemsIsMutable();
          ProtoCollections.addAll(values, items_);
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
        public final void writeTo(CodedWriter output) throws IOException {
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
            size += CodedWriter.computeMessageSize(1, items_.get(i));
          }
          return this.memoizedSerializedSize = size + unknownFields.getSerializedSize();
        }

        public static TestimonialList parseFrom(ByteData data) throws ParseException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TestimonialList parseFrom(ByteData data, ExtensionRegistry extensionRegistry) throws ParseException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TestimonialList parseFrom(byte[] data) throws ParseException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TestimonialList parseFrom(byte[] data, ExtensionRegistry extensionRegistry) throws ParseException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TestimonialList parseFrom(InputStream stream) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static TestimonialList parseFrom(InputStream stream, ExtensionRegistry extensionRegistry) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static TestimonialList parseDelimitedFrom(InputStream stream) throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static TestimonialList parseDelimitedFrom(InputStream stream, ExtensionRegistry extensionRegistry) throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static TestimonialList parseFrom(CodedReader input) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TestimonialList parseFrom(CodedReader input, ExtensionRegistry extensionRegistry) throws IOException {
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
                CodedReader input = (CodedReader) arg0;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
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
                    } catch (ParseException parseException) {
                      // The partly filled message is attached to the exception so a caller can see
                      // what was read before the failure. It is wrapped because this method
                      // declares no checked exceptions.
                      parseException.unfinishedMessage = this;
                      throw new RuntimeException(parseException);
                    } catch (IOException ioException) {
                      // I/O failures are reported as ParseException too, so callers handle one
                      // exception type.
                      String message = ioException.getMessage();
                      ParseException parseException = new ParseException(message);
                      parseException.unfinishedMessage = this;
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

        public static ProtoParser<TestimonialList> parser() {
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

      public interface TestimonialListOrBuilder extends
          MessageOrBuilder {}
    }
  }
}
