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

  public interface ElementOrBuilder extends MessageOrBuilder {}

  public static final class Element extends
      GeneratedMessageLite<
          Element, Element.ElementBuilder> implements
      ElementOrBuilder {
    /**
     * Created on first GET_PARSER request, not at class load.
     */
    private static volatile ProtoParser<Element> PARSER;
    private static final Element DEFAULT_INSTANCE = new Element();
    /**
     * -1 means initialization has not been checked yet.
     */
    private byte memoizedIsInitialized = -1;

    public static final class ElementBuilder extends
        GeneratedMessageLite.Builder<
            Element, Element.ElementBuilder> implements
        ElementOrBuilder {
      /**
       * Every builder starts from the shared default instance; the builder setters call
       * copyOnWrite before each change.
       */
      private ElementBuilder() {
        super(Element.DEFAULT_INSTANCE);
      }

      public final ElementBuilder setId3(
          String value) {
        copyOnWrite();
        ((Element) instance).setId(value);
        return this;
      }

      public final ElementBuilder setText2(Text.TextBuilder builderForValue) {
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

    public interface ConfigurableWidgetOrBuilder extends MessageOrBuilder {}

    public interface NestedOrBuilder extends MessageOrBuilder {}

    public static final class ConfigurableWidget extends
        GeneratedMessageLite<
            ConfigurableWidget, ConfigurableWidget.ConfigurableWidgetBuilder> implements
        Element.ConfigurableWidgetOrBuilder {
      private static volatile ProtoParser<ConfigurableWidget> PARSER;
      private static final ConfigurableWidget DEFAULT_INSTANCE = new ConfigurableWidget();
      private byte memoizedIsInitialized = -1;

      public static final class ConfigurableWidgetBuilder extends
          GeneratedMessageLite.Builder<
              ConfigurableWidget, ConfigurableWidget.ConfigurableWidgetBuilder> implements
          Element.ConfigurableWidgetOrBuilder {
        private ConfigurableWidgetBuilder() {
          super(ConfigurableWidget.DEFAULT_INSTANCE);
        }
      }

      public interface LayoutOrBuilder extends MessageOrBuilder {}

      public interface AlbumOrBuilder extends MessageOrBuilder {}

      public interface ConfigurableWidgetImageOrBuilder extends MessageOrBuilder {}

      public interface ConfigurableWidgetDataOrBuilder extends MessageOrBuilder {}

      public static final class Gallery extends
          GeneratedMessageLite<
              Gallery, Gallery.GalleryBuilder> implements
          ConfigurableWidget.GalleryOrBuilder {
        /**
         * Must agree with the wire tag tested in parsing: (1 << 3) | 2 = 10 for a length-delimited
         * field 1.
         */
        public static final int ALBUM_FIELD_NUMBER = 1;
        private static volatile ProtoParser<Gallery> PARSER;
        private static final Gallery DEFAULT_INSTANCE = new Gallery();
        private byte memoizedIsInitialized = -1;
        private ProtoList.MutableList<Album> album_ = emptyProtobufList();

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
          ProtoCollections.addAll(values, album_);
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
        public final void writeTo(CodedWriter output) throws IOException {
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
            size += CodedWriter.computeMessageSize(1, album_.get(index));
          }
          return this.memoizedSerializedSize = size + unknownFields.getSerializedSize();
        }

        public static Gallery parseFrom(ByteData data) throws ParseException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Gallery parseFrom(ByteData data, ExtensionRegistry extensionRegistry) throws ParseException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Gallery parseFrom(byte[] data) throws ParseException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Gallery parseFrom(byte[] data, ExtensionRegistry extensionRegistry) throws ParseException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Gallery parseFrom(InputStream stream) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static Gallery parseFrom(InputStream stream, ExtensionRegistry extensionRegistry) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static Gallery parseDelimitedFrom(InputStream stream) throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static Gallery parseDelimitedFrom(InputStream stream, ExtensionRegistry extensionRegistry) throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static Gallery parseFrom(CodedReader input) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Gallery parseFrom(CodedReader input, ExtensionRegistry extensionRegistry) throws IOException {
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
                CodedReader input = (CodedReader) arg0;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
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
                    } catch (ParseException e) {
                      // The partly filled message rides on the exception so callers can inspect
                      // what was read before the failure; the wrapping RuntimeException carries it
                      // out of dynamicMethod.
                      e.unfinishedMessage = this;
                      throw new RuntimeException(e);
                    } catch (IOException e) {
                      // I/O failures are recast as ParseException so callers see one failure type,
                      // with the partial message attached the same way.
                      String message = e.getMessage();
                      ParseException parseException = new ParseException(message);
                      parseException.unfinishedMessage = this;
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

        public static ProtoParser<Gallery> parser() {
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

      public interface GalleryOrBuilder extends MessageOrBuilder {}
    }
  }
}
