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

public final class ThemeProto {
  public interface BackgroundsOrBuilder extends
      MessageOrBuilder {
  }

  public interface ButtonOrBuilder extends
      MessageOrBuilder {
  }

  public interface BannerOrBuilder extends
      MessageOrBuilder {
  }

  public interface BannerSetOrBuilder extends
      MessageOrBuilder {
  }

  public interface ButtonSettingsOrBuilder extends
      MessageOrBuilder {
  }

  public interface ThemeOrBuilder extends
      MessageOrBuilder {
  }

  public interface FontOrBuilder extends
      MessageOrBuilder {
  }

  public interface BasicColorSetOrBuilder extends
      MessageOrBuilder {
  }

  public static final class Themes extends
      GeneratedMessageLite<
          Themes, Themes.Builder> implements
      ThemesOrBuilder {
    private Themes() {
      themes_ = emptyProtobufList();
      fonts_ = emptyProtobufList();
      staticServer_ = "";
    }
    private int bitField0_;
    private byte memoizedIsInitialized = -1;

    public static final int THEMES_FIELD_NUMBER = 1;
    private ProtoList.ProtobufList<Theme> themes_;

    public final List<Theme> getThemesList() {
      return themes_;
    }

    public final List<? extends ThemeOrBuilder>
        getThemesOrBuilderList() {
      return themes_;
    }

    public final int getThemesCount() {
      return themes_.size();
    }

    public final Theme getThemes(int index) {
      return themes_.get(index);
    }

    public final ThemeOrBuilder getThemesOrBuilder(
        int index) {
      return themes_.get(index);
    }
    /**
     * Copy-on-write: the list may be immutable, for example after MAKE_IMMUTABLE or when it came
     * from the default instance. It is replaced by a mutable copy before any change.
     */
    private void ensureThemesIsMutable() {
      if (!themes_.isModifiable()) {
        themes_ =
            GeneratedMessageLite.mutableCopy(themes_);
       }
    }

    /**
     * A null element is rejected before the list is copied or changed, so the list never holds
     * null.
     */
    private void setThemes(
        int index, Theme value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureThemesIsMutable();
      themes_.set(index, value);
    }

    private void setThemes(
        int index, Theme.Builder builderForValue) {
      ensureThemesIsMutable();
      themes_.set(index, builderForValue.d());
    }

    private void addThemes(Theme value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureThemesIsMutable();
      themes_.add(value);
    }

    private void addThemes(
        int index, Theme value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureThemesIsMutable();
      themes_.add(index, value);
    }

    private void addThemes(
        Theme.Builder builderForValue) {
      ensureThemesIsMutable();
      themes_.add(builderForValue.d());
    }

    private void addThemes(
        int index, Theme.Builder builderForValue) {
      ensureThemesIsMutable();
      themes_.add(index, builderForValue.d());
    }

    private void addAllThemes(
        Iterable<? extends Theme> values) {
      ensureThemesIsMutable();
      ProtoCollections.addAll(
          values, themes_);
    }

    /**
     * A new empty list is assigned instead of clearing in place, so a list shared with another
     * message is never changed.
     */
    private void clearThemes() {
      themes_ = emptyProtobufList();
    }

    private void removeThemes(int index) {
      ensureThemesIsMutable();
      themes_.remove(index);
    }

    public static final int FONTS_FIELD_NUMBER = 2;
    private ProtoList.ProtobufList<Font> fonts_;

    public final List<Font> getFontsList() {
      return fonts_;
    }

    public final List<? extends FontOrBuilder>
        getFontsOrBuilderList() {
      return fonts_;
    }

    public final int getFontsCount() {
      return fonts_.size();
    }

    public final Font getFonts(int index) {
      return fonts_.get(index);
    }

    public final FontOrBuilder getFontsOrBuilder(
        int index) {
      return fonts_.get(index);
    }
    private void ensureFontsIsMutable() {
      if (!fonts_.isModifiable()) {
        fonts_ =
            GeneratedMessageLite.mutableCopy(fonts_);
       }
    }

    private void setFonts(
        int index, Font value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureFontsIsMutable();
      fonts_.set(index, value);
    }

    private void setFonts(
        int index, Font.Builder builderForValue) {
      ensureFontsIsMutable();
      fonts_.set(index, builderForValue.d());
    }

    private void addFonts(Font value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureFontsIsMutable();
      fonts_.add(value);
    }

    private void addFonts(
        int index, Font value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureFontsIsMutable();
      fonts_.add(index, value);
    }

    private void addFonts(
        Font.Builder builderForValue) {
      ensureFontsIsMutable();
      fonts_.add(builderForValue.d());
    }

    private void addFonts(
        int index, Font.Builder builderForValue) {
      ensureFontsIsMutable();
      fonts_.add(index, builderForValue.d());
    }

    private void addAllFonts(
        Iterable<? extends Font> values) {
      ensureFontsIsMutable();
      ProtoCollections.addAll(
          values, fonts_);
    }

    private void clearFonts() {
      fonts_ = emptyProtobufList();
    }

    private void removeFonts(int index) {
      ensureFontsIsMutable();
      fonts_.remove(index);
    }

    public static final int STATICSERVER_FIELD_NUMBER = 10;
    private String staticServer_;

    /**
     * Bit 0 of bitField0_ records whether staticServer was set. This tells an explicit value apart
     * from the default one.
     */
    public final boolean hasStaticServer() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public final java.lang.String getStaticServer() {
      return staticServer_;
    }

    /**
     * The string is encoded to UTF-8 on every call; nothing is cached.
     */
    public final ByteData
        getStaticServerBytes() {
          return ByteData.copyFromUtf8(staticServer_);
    }

    private void setStaticServer(
        java.lang.String value) {
      // Null is rejected before the presence bit is set, so a failed call leaves the message
      // unchanged.
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      staticServer_ = value;
    }

    private void clearStaticServer() {
      // Both the presence bit and the value are reset, so the field is no longer written out.
      bitField0_ = (bitField0_ & ~0x00000001);
      staticServer_ = getDefaultInstance().getStaticServer();
    }

    private void setStaticServerBytes(
        ByteData value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      staticServer_ = value.toStringUtf8();
    }

    @Override
    public final void writeTo(CodedWriter output)
                        throws IOException {
      // Fields are written in ascending field number order (1, 2, 10), and unknown fields come
      // last.
      for (int i = 0; i < themes_.size(); i++) {
        output.writeMessage(1, themes_.get(i));
      }
      for (int i = 0; i < fonts_.size(); i++) {
        output.writeMessage(2, fonts_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(10, getStaticServer());
      }
      unknownFields.a(output);
    }

    @Override
    public final int getSerializedSize() {
      // -1 means not yet computed. The cached size is reused on every later call, so it must not
      // be read while the message is still changing.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < themes_.size(); i++) {
        size += CodedWriter
          .computeMessageSize(1, themes_.get(i));
      }
      for (int i = 0; i < fonts_.size(); i++) {
        size += CodedWriter
          .computeMessageSize(2, fonts_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedWriter.computeStringSize(10, getStaticServer());
      }
      size += unknownFields.d();
      memoizedSerializedSize = size;
      return size;
    }

    public static Themes parseFrom(
        ByteData data)
        throws ParseException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Themes parseFrom(
        ByteData data,
        ExtensionRegistry extensionRegistry)
        throws ParseException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Themes parseFrom(byte[] data)
        throws ParseException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Themes parseFrom(
        byte[] data,
        ExtensionRegistry extensionRegistry)
        throws ParseException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Themes parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Themes parseFrom(
        InputStream input,
        ExtensionRegistry extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Themes parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Themes parseDelimitedFrom(
        InputStream input,
        ExtensionRegistry extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Themes parseFrom(
        CodedReader input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Themes parseFrom(
        CodedReader input,
        ExtensionRegistry extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * The prototype's fields are merged into a fresh builder that starts from the default
     * instance.
     */
    public static Builder newBuilder(Themes prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Themes, Builder> implements
        ThemesOrBuilder {

      private Builder() {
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
          return new Themes();
        }
        case IS_INITIALIZED: {
          // The memo is -1 for not yet computed, 0 for false and 1 for true. DEFAULT_INSTANCE
          // signals true and null signals false.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Only the themes elements are checked here; fonts and staticServer_ play no part in the
          // result.
          for (int i = 0; i < getThemesCount(); i++) {
            if (!getThemes(i).isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        // Freezes both lists so that later mutators must copy them. The string field is already
        // immutable.
        case MAKE_IMMUTABLE: {
          themes_.makeImmutable();
          fonts_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          Themes other = (Themes) arg1;
          themes_ = visitor.visitList(
              themes_, other.themes_);
          fonts_ = visitor.visitList(
              fonts_, other.fonts_);
          staticServer_ = visitor.visitString(
              hasStaticServer(), staticServer_,
              other.hasStaticServer(), other.staticServer_);
          // Presence bits are ORed only when merging, so a field set on either side stays set.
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
                // Tag 0 means the end of the input, or a limit set by an enclosing readMessage, so
                // parsing stops here.
                case 0:
                  done = true;
                  break;
                // Java matches a switch case by value, not position, so this default still handles
                // only tags not listed below. A false result from parseUnknownField also ends the
                // loop.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // A tag is the field number shifted left three bits, ORed with wire type 2
                // (length-delimited): field 1 gives 8|2 = 10.
                case 10: {
                  // The list may still be the shared, frozen default, so it is copied before the
                  // first add.
                  if (!themes_.isModifiable()) {
                    themes_ =
                        GeneratedMessageLite.mutableCopy(themes_);
                  }
                  themes_.add(
                      input.readMessage(Theme.parser(), extensionRegistry));
                  break;
                }
                // Field 2: 16|2 = 18.
                case 18: {
                  if (!fonts_.isModifiable()) {
                    fonts_ =
                        GeneratedMessageLite.mutableCopy(fonts_);
                  }
                  fonts_.add(
                      input.readMessage(Font.parser(), extensionRegistry));
                  break;
                }
                // Field 10: 80|2 = 82. A repeated occurrence replaces the earlier value; the last
                // one wins.
                case 82: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000001;
                  staticServer_ = s;
                  break;
                }
              }
            }
          } catch (ParseException e) {
            e.unfinishedMessage = this;
            throw new RuntimeException(e);
          } catch (IOException e) {
            // I/O failures are rethrown as ParseException, so callers unwrapping the
            // RuntimeException always find that type.
            ParseException e2 = new ParseException(e.getMessage());
            e2.unfinishedMessage = this;
            throw new RuntimeException(e2);
          } finally {
          }
          // falls through to return the default instance
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking. PARSER is volatile, so a thread that sees it non-null also
          // sees a fully built parser.
          if (PARSER == null) {    synchronized (Themes.class) {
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

    private static final Themes DEFAULT_INSTANCE = new Themes();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Themes getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile ProtoParser<Themes> PARSER;

    public static ProtoParser<Themes> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface ThemesOrBuilder extends
      MessageOrBuilder {
  }
}
