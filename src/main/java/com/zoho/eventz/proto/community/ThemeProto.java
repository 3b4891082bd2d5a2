package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.zoho.eventz.proto.community.BackgroundProto.Background;
import com.google.protobuf.Internal;
import java.util.List;
import com.google.protobuf.AbstractMessageLite;

public final class ThemeProto {

  public interface GreysOrBuilder extends
      MessageLiteOrBuilder {
  }
  /**
   * Defines the grey colors used as neutrals.
   */
  public  static final class Greys extends
      GeneratedMessageLite<
          Greys, Greys.GreysBuilder> implements
      GreysOrBuilder {
    private Greys() {
    }
    /**
     * Has-bits: 0x1 for defaultGrey, 0x2 for lightGrey and 0x4 for lightestGrey. A field is
     * serialized only while its bit is set, whatever its stored value.
     */
    private int bitField0_;
    public static final int DEFAULTGREY_FIELD_NUMBER = 1;
    private ColorProto.Color defaultGrey_;
    /**
     * @return Whether the defaultGrey field is set.
     */
    public final boolean hasDefaultGrey() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * @return The defaultGrey.
     */
    public final ColorProto.Color getDefaultGrey() {
      // Never returns null. An unset field reads as the shared Color default instance, so use
      // hasDefaultGrey to tell an unset field from one set to a default value.
      return defaultGrey_ == null ? ColorProto.Color.getDefaultInstance() : defaultGrey_;
    }
    private void setDefaultGrey(ColorProto.Color value) {
      if (value == null) {
        throw new NullPointerException();
      }
      defaultGrey_ = value;
      bitField0_ |= 0x00000001;
    }
    private void setDefaultGrey(
        ColorProto.Color.Builder builderForValue) {
      // No null check here. The builder's build() result is stored as it is.
      defaultGrey_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * If a non-default value is already present, the fields of value are merged into it. Otherwise
     * value simply replaces it. The has-bit is set in both cases.
     */
    private void mergeDefaultGrey(ColorProto.Color value) {
      if (defaultGrey_ != null &&
          defaultGrey_ != ColorProto.Color.getDefaultInstance()) {
        defaultGrey_ =
            ColorProto.Color.newBuilder(defaultGrey_).mergeFrom(value).buildPartial();
      } else {
        defaultGrey_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * Both the reference and the has-bit are cleared, so the getter falls back to the default
     * instance and writeTo skips the field.
     */
    private void clearDefaultGrey() {  defaultGrey_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int LIGHTGREY_FIELD_NUMBER = 2;
    private ColorProto.Color lightGrey_;
    /**
     * @return Whether the lightGrey field is set.
     */
    public final boolean hasLightGrey() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * @return The lightGrey.
     */
    public final ColorProto.Color getLightGrey() {
      return lightGrey_ == null ? ColorProto.Color.getDefaultInstance() : lightGrey_;
    }
    private void setLightGrey(ColorProto.Color value) {
      if (value == null) {
        throw new NullPointerException();
      }
      lightGrey_ = value;
      bitField0_ |= 0x00000002;
    }
    private void setLightGrey(
        ColorProto.Color.Builder builderForValue) {
      lightGrey_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    private void mergeLightGrey(ColorProto.Color value) {
      if (lightGrey_ != null &&
          lightGrey_ != ColorProto.Color.getDefaultInstance()) {
        lightGrey_ =
            ColorProto.Color.newBuilder(lightGrey_).mergeFrom(value).buildPartial();
      } else {
        lightGrey_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearLightGrey() {  lightGrey_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int LIGHTESTGREY_FIELD_NUMBER = 3;
    private ColorProto.Color lightestGrey_;
    /**
     * @return Whether the lightestGrey field is set.
     */
    public final boolean hasLightestGrey() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * @return The lightestGrey.
     */
    public final ColorProto.Color getLightestGrey() {
      return lightestGrey_ == null ? ColorProto.Color.getDefaultInstance() : lightestGrey_;
    }
    private void setLightestGrey(ColorProto.Color value) {
      if (value == null) {
        throw new NullPointerException();
      }
      lightestGrey_ = value;
      bitField0_ |= 0x00000004;
    }
    private void setLightestGrey(
        ColorProto.Color.Builder builderForValue) {
      lightestGrey_ = builderForValue.build();
      bitField0_ |= 0x00000004;
    }
    private void mergeLightestGrey(ColorProto.Color value) {
      if (lightestGrey_ != null &&
          lightestGrey_ != ColorProto.Color.getDefaultInstance()) {
        lightestGrey_ =
            ColorProto.Color.newBuilder(lightestGrey_).mergeFrom(value).buildPartial();
      } else {
        lightestGrey_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearLightestGrey() {  lightestGrey_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    @java.lang.Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields are written in ascending field-number order, and unknown fields are written last.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getDefaultGrey());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getLightGrey());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, getLightestGrey());
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public final int getSerializedSize() {
      // -1 marks a size not yet computed. After the first call the stored size is returned without
      // recounting.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, getDefaultGrey());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, getLightGrey());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(3, getLightestGrey());
      }
      // Unknown fields kept from parsing count toward the size, just as writeTo writes them.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Greys parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Greys parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Greys parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Greys parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Greys parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Greys parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Greys parseDelimitedFrom(InputStream input)
            throws IOException {
      // Reads a varint length prefix first, then exactly that many bytes as one message.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Greys parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Greys parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static Greys parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GreysBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static GreysBuilder newBuilder(Greys prototype) {
      // Starts from the empty default and merges the prototype in, so only the prototype's set
      // fields carry over.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder for {@code Greys}.
     */
    public static final class GreysBuilder extends
        GeneratedMessageLite.Builder<
          Greys, GreysBuilder> implements
        GreysOrBuilder {
      // Construct using ThemeProto.Greys.newBuilder()
      private GreysBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @java.lang.Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Greys();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Greys.GreysBuilder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          Greys other = (Greys) arg1;
          defaultGrey_ = visitor.visitMessage(
              defaultGrey_, other.defaultGrey_);
          lightGrey_ = visitor.visitMessage(
              lightGrey_, other.lightGrey_);
          lightestGrey_ = visitor.visitMessage(
              lightestGrey_, other.lightestGrey_);
          // Has-bits are combined only when merging. Other visitors leave bitField0_ unchanged.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
              // Tags are (field number << 3) | wire type, where wire type 2 means
              // length-delimited. So field 1 is 10, field 2 is (2 << 3) | 2 = 18 and field 3 is
              // 26. A tag of 0 means the input has ended.
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  ColorProto.Color.Builder subBuilder = null;
                  // When a field shows up more than once in the stream, the new value is merged
                  // into the one already read rather than replacing it. The has-bit shows whether
                  // there is an earlier value to merge into.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = defaultGrey_.toBuilder();
                  }
                  defaultGrey_ = input.readMessage(
                      ColorProto.Color.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(defaultGrey_);
                    defaultGrey_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                case 18: {
                  ColorProto.Color.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = lightGrey_.toBuilder();
                  }
                  lightGrey_ = input.readMessage(
                      ColorProto.Color.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(lightGrey_);
                    lightGrey_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                case 26: {
                  ColorProto.Color.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    subBuilder = lightestGrey_.toBuilder();
                  }
                  lightestGrey_ = input.readMessage(
                      ColorProto.Color.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(lightestGrey_);
                    lightestGrey_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000004;
                  break;
                }
                default: {
                  // Unknown fields are kept, so writeTo can emit them again. A false return stops
                  // the loop just as tag 0 does.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch ( InvalidProtocolBufferException e) {
              // The partly filled message is attached to the exception so callers can inspect what
              // was read before the failure.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              // I/O failures are turned into InvalidProtocolBufferException and carry the partial message in the
              // same way.
              InvalidProtocolBufferException ex = new InvalidProtocolBufferException(
                  e.getMessage());
              ex.setUnfinishedMessage(this);
              throw new RuntimeException(ex);
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: PARSER is volatile, so a thread that sees it non-null also
          // sees a fully built parser, and the lock is taken only until the first call has set it.
          if (PARSER == null) {        synchronized (Greys.class) {
                if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
                }
              }
            }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }

    private static final Greys DEFAULT_INSTANCE;
    static {
      // DEFAULT_INSTANCE is assigned before makeImmutable is called on it. Every static parse and
      // builder method in this class starts from this instance.
      Greys defaultInstance = new Greys();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
    }

    public static Greys getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Greys> PARSER;

    public static Parser<Greys> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface BackgroundsOrBuilder extends
      MessageLiteOrBuilder {

  }

    public interface ThemeMessageOrBuilder extends

            MessageLiteOrBuilder {
    }

    public interface MenuColorsOrBuilder extends

            MessageLiteOrBuilder {
    }

    /**
     * Holds up to three optional colours for a menu; each is independently present or absent.
     */
    public static final class MenuColors extends

            GeneratedMessageLite<MenuColors, MenuColors.MenuColorsBuilder> implements MenuColorsOrBuilder {
        private static final MenuColors DEFAULT_INSTANCE;
        private static volatile Parser<MenuColors> PARSER;
        /**
         * Bit 0 marks menuBg, bit 1 menuItemColor, bit 2 menuItemActiveColor as present.
         */
        private int bitField0_;
        public static final int MENUBG_FIELD_NUMBER = 1;
        private ColorProto.Color menuBg_;
        public static final int MENUITEMCOLOR_FIELD_NUMBER = 2;
        private ColorProto.Color menuItemColor_;
        public static final int MENUITEMACTIVECOLOR_FIELD_NUMBER = 3;
        private ColorProto.Color menuItemActiveColor_;

        private MenuColors() {
        }

        public final boolean hasMenuBg() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Never returns null: an unset field reads as the Color default instance, so use
         * hasMenuBg() to tell unset from default.
         */
        public final ColorProto.Color getMenuBg() {
            ColorProto.Color color = this.menuBg_;
            return color == null ? ColorProto.Color.getDefaultInstance() : color;
        }

        /**
         * Rejects null with NullPointerException; clearMenuBg() is the way to unset.
         */
        private void setMenuBg(ColorProto.Color value) {
            if (value != null) {
                this.menuBg_ = value;
                this.bitField0_ |= 1;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * The builder is built immediately, so later changes to it do not affect this message.
         */
        private void setMenuBg(ColorProto.Color.Builder builderForValue) {
            this.menuBg_ = builderForValue.build();
            this.bitField0_ |= 1;
        }

        private void mergeMenuBg(ColorProto.Color value) {
            ColorProto.Color color = this.menuBg_;
            // An unset field or the shared default is replaced outright; a real value is merged
            // field by field with the new one taking precedence where set.
            if (color != null && color != ColorProto.Color.getDefaultInstance()) {
                this.menuBg_ = ColorProto.Color.newBuilder(this.menuBg_).mergeFrom(value).buildPartial();
            } else {
                this.menuBg_ = value;
            }
            this.bitField0_ |= 1;
        }

        private void clearMenuBg() {
            this.menuBg_ = null;
            // -2 is ~1, so only bit 0 (the menuBg presence flag) is cleared; -3 and -5 below clear
            // bits 1 and 2 likewise.
            this.bitField0_ &= -2;
        }

        public final boolean hasMenuItemColor() {
            return (this.bitField0_ & 2) == 2;
        }

        public final ColorProto.Color getMenuItemColor() {
            ColorProto.Color color = this.menuItemColor_;
            return color == null ? ColorProto.Color.getDefaultInstance() : color;
        }

        private void setMenuItemColor(ColorProto.Color value) {
            if (value != null) {
                this.menuItemColor_ = value;
                this.bitField0_ |= 2;
                return;
            }
            throw new NullPointerException();
        }

        private void setMenuItemColor(ColorProto.Color.Builder builderForValue) {
            this.menuItemColor_ = builderForValue.build();
            this.bitField0_ |= 2;
        }

        private void mergeMenuItemColor(ColorProto.Color value) {
            ColorProto.Color color = this.menuItemColor_;
            if (color != null && color != ColorProto.Color.getDefaultInstance()) {
                this.menuItemColor_ = ColorProto.Color.newBuilder(this.menuItemColor_).mergeFrom(value).buildPartial();
            } else {
                this.menuItemColor_ = value;
            }
            this.bitField0_ |= 2;
        }

        private void clearMenuItemColor() {
            this.menuItemColor_ = null;
            this.bitField0_ &= -3;
        }

        public final boolean hasMenuItemActiveColor() {
            return (this.bitField0_ & 4) == 4;
        }

        public final ColorProto.Color getMenuItemActiveColor() {
            ColorProto.Color color = this.menuItemActiveColor_;
            return color == null ? ColorProto.Color.getDefaultInstance() : color;
        }

        private void setMenuItemActiveColor(ColorProto.Color value) {
            if (value != null) {
                this.menuItemActiveColor_ = value;
                this.bitField0_ |= 4;
                return;
            }
            throw new NullPointerException();
        }

        private void setMenuItemActiveColor(ColorProto.Color.Builder builderForValue) {
            this.menuItemActiveColor_ = builderForValue.build();
            this.bitField0_ |= 4;
        }

        private void mergeMenuItemActiveColor(ColorProto.Color value) {
            ColorProto.Color color = this.menuItemActiveColor_;
            if (color != null && color != ColorProto.Color.getDefaultInstance()) {
                this.menuItemActiveColor_ = ColorProto.Color.newBuilder(this.menuItemActiveColor_).mergeFrom(value).buildPartial();
            } else {
                this.menuItemActiveColor_ = value;
            }
            this.bitField0_ |= 4;
        }

        private void clearMenuItemActiveColor() {
            this.menuItemActiveColor_ = null;
            this.bitField0_ &= -5;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Fields go out in ascending field number, and only those whose presence bit is set.
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, getMenuBg());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, getMenuItemColor());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(3, getMenuItemActiveColor());
            }
            // Unknown fields are written last so data from unrecognised field numbers survives a
            // parse/write round trip.
            this.unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            // -1 marks the size as not yet computed; afterwards the cached value is returned,
            // which relies on the message not changing once built.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, getMenuBg());
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeMessageSize(2, getMenuItemColor());
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeMessageSize(3, getMenuItemActiveColor());
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        public static MenuColors parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MenuColors) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MenuColors parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MenuColors) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MenuColors parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MenuColors) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MenuColors parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MenuColors) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MenuColors parseFrom(InputStream input) throws IOException {
            return (MenuColors) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MenuColors parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MenuColors) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a length prefix first, then exactly that many bytes as one message.
         */
        public static MenuColors parseDelimitedFrom(InputStream input) throws IOException {
            return (MenuColors) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MenuColors parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MenuColors) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MenuColors parseFrom(CodedInputStream input) throws IOException {
            return (MenuColors) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MenuColors parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MenuColors) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MenuColorsBuilder newBuilder() {
            return (MenuColorsBuilder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the empty default and merges the prototype in, so set fields of the
         * prototype are copied onto the builder.
         */
        public static MenuColorsBuilder newBuilder(MenuColors prototype) {
            return (MenuColorsBuilder) ((MenuColorsBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static final class MenuColorsBuilder extends GeneratedMessageLite.Builder<MenuColors, MenuColorsBuilder> implements MenuColorsOrBuilder {
            private MenuColorsBuilder() {
                super(MenuColors.DEFAULT_INSTANCE);
            }

        }

        @Override

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MenuColors();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // No repeated or map fields exist here, so there is nothing to freeze.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new MenuColorsBuilder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    MenuColors other = (MenuColors) arg1;
                    this.menuBg_ = visitor.visitMessage(this.menuBg_, other.menuBg_);
                    this.menuItemColor_ = visitor.visitMessage(this.menuItemColor_, other.menuItemColor_);
                    this.menuItemActiveColor_ = visitor.visitMessage(this.menuItemActiveColor_, other.menuItemActiveColor_);
                    // Presence bits are OR-ed only when merging, so a field set on either side
                    // stays set afterwards.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // A tag of 0 means the input is exhausted, which ends the loop.
                            if (tag != 0) {
                                // Tags are (field number << 3) | wire type 2 for length-delimited:
                                // field 1 gives 8 + 2 = 10, field 2 gives 16 + 2 = 18, field 3
                                // gives 24 + 2 = 26.
                                if (tag == 10) {
                                    // If menuBg was already read, the repeated occurrence is
                                    // merged onto the earlier value instead of replacing it, so
                                    // split encodings of one field combine.
                                    ColorProto.Color.Builder subBuilder = (this.bitField0_ & 1) == 1 ? this.menuBg_.toBuilder() : null;
                                    this.menuBg_ = (ColorProto.Color) input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.menuBg_);
                                        this.menuBg_ = subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 1;
                                } else if (tag == 18) {
                                    ColorProto.Color.Builder subBuilder2 = (this.bitField0_ & 2) == 2 ? this.menuItemColor_.toBuilder() : null;
                                    this.menuItemColor_ = (ColorProto.Color) input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder2 != null) {
                                        subBuilder2.mergeFrom(this.menuItemColor_);
                                        this.menuItemColor_ = subBuilder2.buildPartial();
                                    }
                                    this.bitField0_ |= 2;
                                } else if (tag != 26) {
                                    // Tags for other field numbers are kept in unknownFields; a
                                    // false result (an end-group tag) stops parsing this message.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                } else {
                                    ColorProto.Color.Builder subBuilder3 = (this.bitField0_ & 4) == 4 ? this.menuItemActiveColor_.toBuilder() : null;
                                    this.menuItemActiveColor_ = (ColorProto.Color) input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder3 != null) {
                                        subBuilder3.mergeFrom(this.menuItemActiveColor_);
                                        this.menuItemActiveColor_ = subBuilder3.buildPartial();
                                    }
                                    this.bitField0_ |= 4;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message travels with the exception so callers can
                            // inspect what was read before the failure.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            // Plain I/O errors are rewrapped as InvalidProtocolBufferException so both paths carry
                            // unfinishedMessage the same way.
                            InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e2.getMessage());
                            ex.setUnfinishedMessage(this);
                            throw new RuntimeException(ex);
                        }
                    }
                    break;
                // Falls through to the final return, which yields the shared DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking on the volatile PARSER creates one parser lazily and
                    // shares it across threads.
                    if (PARSER == null) {
                        synchronized (MenuColors.class) {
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

        static {
            // The default instance is frozen once at class load and shared by every getter, parser
            // and builder.
            MenuColors defaultInstance = new MenuColors();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static MenuColors getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the lazily created parser shared through GET_PARSER.
         */
        public static Parser<MenuColors> parser() {
            return (Parser) DEFAULT_INSTANCE.getParserForType();
        }
    }

  /**
   * Message with two optional message fields. Presence is tracked in bitField0_: bit value 1 for
   * sectionBg and bit value 2 for basicColorSetOverride, so every setter, clearer, writer and size
   * check must use the same bit.
   */
  public static final class SectionDef extends
      GeneratedMessageLite<
          SectionDef, SectionDef.Builder> implements
      SectionDefOrBuilder {
    private SectionDef() {
    }
    private int bitField0_;
    /**
     * Tri-state cache for IS_INITIALIZED: -1 not yet computed, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized = -1;
    public static final int SECTIONBG_FIELD_NUMBER = 1;
    private Backgrounds sectionBg_;
    /**
     * @return Whether the sectionBg field is set.
     */
    public final boolean hasSectionBg() {
      return ((bitField0_ & 1) == 1);
    }
    /**
     * @return The sectionBg, or the default instance when it is not set.
     */
    public final Backgrounds getSectionBg() {
      Backgrounds result = sectionBg_;
      // The getter never returns null; an unset field yields the shared default instance.
      return result == null ? Backgrounds.getDefaultInstance() : result;
    }
    private void setSectionBg(Backgrounds value) {
      // Null is rejected. clearSectionBg is the way to unset the field.
      if (value == null) {
        throw new NullPointerException();
      }
      sectionBg_ = value;
      bitField0_ |= 1;
    }
    private void setSectionBg(
        Backgrounds.BackgroundsBuilder builderForValue) {
      sectionBg_ = builderForValue.build();
      bitField0_ |= 1;
    }
    /**
     * An unset or default existing value is replaced outright. Otherwise the new value is merged
     * into the existing one field by field.
     */
    private void mergeSectionBg(Backgrounds value) { if (sectionBg_ != null &&
        sectionBg_ != Backgrounds.getDefaultInstance()) {
      sectionBg_ =
        ((Backgrounds.BackgroundsBuilder) Backgrounds.newBuilder(sectionBg_).mergeFrom(value)).buildPartial();
    } else {
      sectionBg_ = value;
    }
    bitField0_ |= 1;
    }
    /**
     * Resetting to null together with the bit makes hasSectionBg false and the getter fall back to
     * the default instance.
     */
    private void clearSectionBg() {  sectionBg_ = null;
      bitField0_ = (bitField0_ & ~1);
    }

    public static final int BASICCOLORSETOVERRIDE_FIELD_NUMBER = 2;
    private BasicColorSet basicColorSetOverride_;
    /**
     * @return Whether the basicColorSetOverride field is set.
     */
    public final boolean hasBasicColorSetOverride() {
      return ((bitField0_ & 2) == 2);
    }
    /**
     * @return The basicColorSetOverride, or the default instance when it is not set.
     */
    public final BasicColorSet getBasicColorSetOverride() {
      BasicColorSet result = basicColorSetOverride_;
      return result == null ? BasicColorSet.getDefaultInstance() : result;
    }
    private void setBasicColorSetOverride(BasicColorSet value) {
      if (value == null) {
        throw new NullPointerException();
      }
      basicColorSetOverride_ = value;
      bitField0_ |= 2;
    }
    private void setBasicColorSetOverride(
        BasicColorSet.BasicColorSetBuilder builderForValue) {
      basicColorSetOverride_ = builderForValue.build();
      bitField0_ |= 2;
    }
    private void mergeBasicColorSetOverride(BasicColorSet value) { if (basicColorSetOverride_ != null &&
        basicColorSetOverride_ != BasicColorSet.getDefaultInstance()) {
      basicColorSetOverride_ =
        ((BasicColorSet.BasicColorSetBuilder) BasicColorSet.newBuilder(basicColorSetOverride_).mergeFrom(value)).buildPartial();
    } else {
      basicColorSetOverride_ = value;
    }
    bitField0_ |= 2;
    }
    private void clearBasicColorSetOverride() {  basicColorSetOverride_ = null;
      bitField0_ = (bitField0_ & ~2);
    }

    @Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      // Only fields whose presence bit is set are written, in ascending field-number order,
      // followed by any unknown fields.
      if (((bitField0_ & 1) == 1)) {
        output.writeMessage(1, getSectionBg());
      }
      if (((bitField0_ & 2) == 2)) {
        output.writeMessage(2, getBasicColorSetOverride());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
      // -1 marks the size as not yet computed. Once stored, the value is returned unchanged, and
      // the private setters do not reset it.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 1) == 1)) {
        size += CodedOutputStream
          .computeMessageSize(1, getSectionBg());
      }
      if (((bitField0_ & 2) == 2)) {
        size += CodedOutputStream
          .computeMessageSize(2, getBasicColorSetOverride());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static SectionDef parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SectionDef parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SectionDef parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SectionDef parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SectionDef parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SectionDef parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SectionDef parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SectionDef parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SectionDef parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SectionDef parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Builders start as copies of the immutable default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SectionDef prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SectionDef, Builder> implements
        SectionDefOrBuilder {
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
          return new SectionDef();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          // A non-null return means initialized and null means not initialized; DEFAULT_INSTANCE
          // is only the marker object.
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Only sectionBg is checked, and an unset sectionBg counts as initialized.
          if (!hasSectionBg()
              || getSectionBg().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 1;
            return DEFAULT_INSTANCE;
          }
          if (shouldMemoize) memoizedIsInitialized = 0;
          return null;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          SectionDef other = (SectionDef) arg1;
          sectionBg_ = visitor.visitMessage(
              sectionBg_, other.sectionBg_);
          basicColorSetOverride_ = visitor.visitMessage(
              basicColorSetOverride_, other.basicColorSetOverride_);
          // Presence bits are only combined for a merge; any other visitor leaves this message's
          // bits unchanged.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          try {
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                // A tag of 0 means the input is exhausted.
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                case 10: {
                  Backgrounds.BackgroundsBuilder subBuilder = null;
                  // A repeated occurrence of field 1 is merged into the value already read rather
                  // than replacing it. A single occurrence simply takes the parsed message.
                  if (((bitField0_ & 1) == 1)) {
                    subBuilder = sectionBg_.toBuilder();
                  }
                  sectionBg_ = input.readMessage(
                      Backgrounds.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(sectionBg_);
                    sectionBg_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 1;
                  break;
                }
                // Tag 18 is field 2 with wire type 2: (2 << 3) | 2 = 18.
                case 18: {
                  BasicColorSet.BasicColorSetBuilder subBuilder = null;
                  if (((bitField0_ & 2) == 2)) {
                    subBuilder = basicColorSetOverride_.toBuilder();
                  }
                  basicColorSetOverride_ = input.readMessage(
                      BasicColorSet.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(basicColorSetOverride_);
                    basicColorSetOverride_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 2;
                  break;
                }
                default: {
                  // A false result ends parsing, for example on an end-group tag. Other unknown
                  // fields are kept so that writeTo emits them again.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException cause) {
            // The partly filled message is attached before rethrowing, so the caller can inspect
            // what was read before the failure.
            cause.setUnfinishedMessage(this);
            throw new RuntimeException(cause);
          } catch (IOException cause) {
            // I/O failures are reported as InvalidProtocolBufferException, again carrying the unfinished message.
            final String message = cause.getMessage();
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(message);
            exception.setUnfinishedMessage(this);
            throw new RuntimeException(exception);
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation; the volatile field makes the parser built by one thread
          // visible to the others.
          if (PARSER == null) {
            synchronized (SectionDef.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<SectionDef>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final SectionDef DEFAULT_INSTANCE;
    static {
      SectionDef defaultInstance = new SectionDef();
      DEFAULT_INSTANCE = defaultInstance;
      // The shared default instance is frozen before use, because every builder and parser starts
      // from it.
      defaultInstance.makeImmutable();
    }

    public static SectionDef getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SectionDef> PARSER;

    public static Parser<SectionDef> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SectionDefOrBuilder extends MessageLiteOrBuilder {
  }

  /**
   * Protobuf type {@code SectionSet}
   */
  public static final class SectionSet extends
      GeneratedMessageLite<SectionSet, SectionSet.SectionSetBuilder> implements
      SectionSetOrBuilder {
    /**
     * Bit 0x1 marks defaultSection_ as set, and bit 0x2 marks alternateSection_.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int DEFAULTSECTION_FIELD_NUMBER = 1;
    private SectionDef defaultSection_;

    private SectionSet() {}

    public final boolean hasDefaultSection() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public final SectionDef getDefaultSection() {
      // An unset field reads as the default instance, never null. Use hasDefaultSection to tell
      // unset from empty.
      return defaultSection_ == null
          ?
          SectionDef.getDefaultInstance() : defaultSection_;
    }

    private void setDefaultSection(SectionDef value) {
      if (value == null) {
        throw new NullPointerException();
      }
      defaultSection_ = value;
      bitField0_ |= 0x00000001;
    }

    private void setDefaultSection(
        SectionDef.Builder builderForValue) {
      defaultSection_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }

    private void mergeDefaultSection(SectionDef value) {
      // A field that is absent or holds the default instance is simply replaced. Otherwise the
      // fields of value are merged over the current message.
      if (defaultSection_ != null &&
          defaultSection_ != SectionDef.getDefaultInstance()) {
        defaultSection_ =
          SectionDef.newBuilder(defaultSection_).mergeFrom(value).buildPartial();
      } else {
        defaultSection_ = value;
      }
      bitField0_ |= 0x00000001;
    }

    /**
     * Clearing drops the bit and the reference, so the getter falls back to the default instance.
     */
    private void clearDefaultSection() {  defaultSection_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int ALTERNATESECTION_FIELD_NUMBER = 2;
    private SectionDef alternateSection_;

    public final boolean hasAlternateSection() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public final SectionDef getAlternateSection() {
      return alternateSection_ == null ?
          SectionDef.getDefaultInstance() : alternateSection_;
    }

    private void setAlternateSection(SectionDef value) {
      if (value == null) {
        throw new NullPointerException();
      }
      alternateSection_ = value;
      bitField0_ |= 0x00000002;
    }

    private void setAlternateSection(
        SectionDef.Builder builderForValue) {
      alternateSection_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }

    private void mergeAlternateSection(SectionDef value) {
      if (alternateSection_ != null &&
          alternateSection_ != SectionDef.getDefaultInstance()) {
        alternateSection_ =
          SectionDef.newBuilder(alternateSection_).mergeFrom(value).buildPartial();
      } else {
        alternateSection_ = value;
      }
      bitField0_ |= 0x00000002;
    }

    private void clearAlternateSection() {  alternateSection_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    @Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      // Only set fields are written, in ascending field order, with unknown fields after them.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getDefaultSection());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getAlternateSection());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
      // -1 means not yet computed. The cached size is never reset here, so it is only right if the
      // fields do not change after the first call.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeMessageSize(1, getDefaultSection());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeMessageSize(2, getAlternateSection());
      }
      // Unknown fields count toward the size, just as they are written by writeTo.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static SectionSet parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SectionSet parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SectionSet parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SectionSet parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SectionSet parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SectionSet parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SectionSet parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SectionSet parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SectionSet parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SectionSet parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SectionSetBuilder newBuilder() {
      // Every builder starts from a copy of the shared default instance.
      return (SectionSetBuilder) DEFAULT_INSTANCE.toBuilder();
    }
    public static SectionSetBuilder newBuilder(SectionSet prototype) {
      return (SectionSetBuilder) DEFAULT_INSTANCE
          .toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder for {@code SectionSet}
     */
    public static final class SectionSetBuilder extends
        GeneratedMessageLite.Builder<
          SectionSet, SectionSetBuilder> implements
        SectionSetOrBuilder {
      // Construct using com.zoho.eventz.proto.community.ThemeProto.SectionSet.newBuilder()
      private SectionSetBuilder() {
        super(DEFAULT_INSTANCE);
      }

    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SectionSet();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          // DEFAULT_INSTANCE stands for true and null for false. The cached byte is -1 for not yet
          // checked, 0 for uninitialized and 1 for initialized.
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 decides whether this answer is cached. If it is false, a later call checks the
          // sub-messages again.
          boolean shouldMemoize = (Boolean) arg0;
          if (hasDefaultSection() && !getDefaultSection().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (hasAlternateSection() && !getAlternateSection().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new SectionSetBuilder();
        }
        case VISIT: {
          Visitor visitor =
              (Visitor) arg0;
          SectionSet other = (SectionSet) arg1;
          defaultSection_ = visitor.visitMessage(
              defaultSection_, other.defaultSection_);
          alternateSection_ = visitor.visitMessage(
              alternateSection_, other.alternateSection_);
          // The presence bits are joined only when merging. Other visitors leave bitField0_ as it
          // is, even if the fields changed.
          if (visitor == MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              // tag 10 is field 1, tag 18 is field 2 (both length-delimited)
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown tags are kept by parseUnknownField. Reading stops when it returns
                  // false, and on tag 0, which marks the end of input.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is (1 << 3) | 2: field 1 with wire type 2. Likewise (2 << 3) | 2 = 18.
                case 10: {
                  // A repeated field 1 in the stream is merged into the value already read, not
                  // swapped for it. Only a message that was set is copied into a builder first,
                  // then the new value is merged over it.
                  SectionDef.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = defaultSection_.toBuilder();
                  }
                  defaultSection_ = input.readMessage(SectionDef.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(defaultSection_);
                    defaultSection_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                case 18: {
                  SectionDef.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = alternateSection_.toBuilder();
                  }
                  alternateSection_ = input.readMessage(SectionDef.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(alternateSection_);
                    alternateSection_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message goes with the error, so callers can inspect what was read
            // before the failure.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            // An I/O failure is turned into a InvalidProtocolBufferException, so both error paths reach callers in
            // the same wrapped form.
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
            exception.setUnfinishedMessage(this);
            throw new RuntimeException(exception);
          }
        }
        // Stream parsing also ends up here, because the case above has no break or return. A
        // finished parse therefore returns the default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<SectionSet> parser = PARSER;
          // Double-checked locking on the volatile PARSER. The parser is built at most once, and
          // later calls take it without locking.
          if (parser == null) {
            synchronized (SectionSet.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SectionSet>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      // Any method value not handled above ends here.
      throw new UnsupportedOperationException();
    }

    private static final SectionSet DEFAULT_INSTANCE;
    static {
      SectionSet defaultInstance = new SectionSet();
      // The shared default instance is made immutable before it is published, because every
      // builder and parser starts from it.
      defaultInstance.makeImmutable();
      DEFAULT_INSTANCE = defaultInstance;
    }

    public static SectionSet getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SectionSet> PARSER;

    public static Parser<SectionSet> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SectionSetOrBuilder
      extends
      MessageLiteOrBuilder {
  }

    public interface BasicColorSetOrBuilder extends
            MessageLiteOrBuilder {
    }
    public interface BannerOrBuilder extends
            MessageLiteOrBuilder {
    }
    public interface BannerSetOrBuilder extends
            MessageLiteOrBuilder {
    }
    public interface ButtonSettingsOrBuilder extends
            MessageLiteOrBuilder {
    }
    public interface ButtonOrBuilder extends
            MessageLiteOrBuilder {
    }
    public interface FontOrBuilder extends
            MessageLiteOrBuilder {
    }

  /**
   * Message holding three optional Color fields. Presence is tracked in bitField0_, not by null
   * checks, so a field explicitly set to the default Color still counts as present and is
   * serialized.
   */
  public static final class BorderColors extends
      GeneratedMessageLite<
          BorderColors, BorderColors.Builder> implements
      BorderColorsOrBuilder {
    private BorderColors() {
    }
    /**
     * Presence bits: 0x1 is borderColor (field 1), 0x2 is darkBorderColor (field 2), 0x4 is
     * lightBorderColor (field 3). Every setter, merge and clear must keep its bit in step with the
     * field.
     */
    private int bitField0_;
    public static final int BORDERCOLOR_FIELD_NUMBER = 1;
    private ColorProto.Color borderColor_;
    /**
     * <code>optional Color borderColor = 1;</code>
     */
    public final boolean hasBorderColor() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional Color borderColor = 1;</code>
     */
    public final ColorProto.Color getBorderColor() {
      // Never returns null. An unset field reads as the shared default instance.
      return borderColor_ == null ? ColorProto.Color.getDefaultInstance() : borderColor_;
    }
    /**
     * <code>optional Color borderColor = 1;</code>
     */
    private void setBorderColor(ColorProto.Color value) {
      // Null is rejected. Use clear to remove the field.
      if (value == null) {
    throw new NullPointerException();
  }
  borderColor_ = value;

      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional Color borderColor = 1;</code>
     */
    private void setBorderColor(ColorProto.Color.Builder builderForValue) {
      borderColor_ = builderForValue.build();

      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional Color borderColor = 1;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeBorderColor(ColorProto.Color value) {
      // The stored value is merged into only when it is a real, non-default instance. Reference
      // equality against the shared default is intended here. Otherwise the incoming value is
      // stored as is.
      if (borderColor_ != null &&
          borderColor_ != ColorProto.Color.getDefaultInstance()) {
        borderColor_ =
          ColorProto.Color.newBuilder(borderColor_).mergeFrom(value).buildPartial();
      } else {
        borderColor_ = value;
      }

      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional Color borderColor = 1;</code>
     */
    private void clearBorderColor() {
      // After a clear, the getter returns the default Color again, and the field is neither
      // written nor counted in the size.
      borderColor_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int DARKBORDERCOLOR_FIELD_NUMBER = 2;
    private ColorProto.Color darkBorderColor_;
    /**
     * <code>optional Color darkBorderColor = 2;</code>
     */
    public final boolean hasDarkBorderColor() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional Color darkBorderColor = 2;</code>
     */
    public final ColorProto.Color getDarkBorderColor() {
      return darkBorderColor_ == null ? ColorProto.Color.getDefaultInstance() : darkBorderColor_;
    }
    /**
     * <code>optional Color darkBorderColor = 2;</code>
     */
    private void setDarkBorderColor(ColorProto.Color value) {
      if (value == null) {
    throw new NullPointerException();
  }
  darkBorderColor_ = value;

      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional Color darkBorderColor = 2;</code>
     */
    private void setDarkBorderColor(ColorProto.Color.Builder builderForValue) {
      darkBorderColor_ = builderForValue.build();

      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional Color darkBorderColor = 2;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeDarkBorderColor(ColorProto.Color value) {
      if (darkBorderColor_ != null &&
          darkBorderColor_ != ColorProto.Color.getDefaultInstance()) {
        darkBorderColor_ =
          ColorProto.Color.newBuilder(darkBorderColor_).mergeFrom(value).buildPartial();
      } else {
        darkBorderColor_ = value;
      }

      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional Color darkBorderColor = 2;</code>
     */
    private void clearDarkBorderColor() {
      darkBorderColor_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int LIGHTBORDERCOLOR_FIELD_NUMBER = 3;
    private ColorProto.Color lightBorderColor_;
    /**
     * <code>optional Color lightBorderColor = 3;</code>
     */
    public final boolean hasLightBorderColor() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional Color lightBorderColor = 3;</code>
     */
    public final ColorProto.Color getLightBorderColor() {
      return lightBorderColor_ == null ? ColorProto.Color.getDefaultInstance() : lightBorderColor_;
    }
    /**
     * <code>optional Color lightBorderColor = 3;</code>
     */
    private void setLightBorderColor(ColorProto.Color value) {
      if (value == null) {
    throw new NullPointerException();
  }
  lightBorderColor_ = value;

      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional Color lightBorderColor = 3;</code>
     */
    private void setLightBorderColor(ColorProto.Color.Builder builderForValue) {
      lightBorderColor_ = builderForValue.build();

      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional Color lightBorderColor = 3;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeLightBorderColor(ColorProto.Color value) {
      if (lightBorderColor_ != null &&
          lightBorderColor_ != ColorProto.Color.getDefaultInstance()) {
        lightBorderColor_ =
          ColorProto.Color.newBuilder(lightBorderColor_).mergeFrom(value).buildPartial();
      } else {
        lightBorderColor_ = value;
      }

      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional Color lightBorderColor = 3;</code>
     */
    private void clearLightBorderColor() {
      lightBorderColor_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    @Override
    public final void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Only fields whose presence bit is set are written, in field-number order.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getBorderColor());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getDarkBorderColor());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, getLightBorderColor());
      }
      // Unknown fields kept from parsing are written after the known ones, so a round trip
      // preserves them.
      unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
      // A value of -1 means the size has not been computed yet. The cached size is only correct
      // while the message no longer changes after the first call.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, getBorderColor());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, getDarkBorderColor());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(3, getLightBorderColor());
      }
      // Must match what writeTo emits. Otherwise length-prefixed output would be wrong.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static BorderColors parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BorderColors parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BorderColors parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BorderColors parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BorderColors parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BorderColors parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BorderColors parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix first, then exactly that many bytes as one message.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BorderColors parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BorderColors parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BorderColors parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Builders start from the shared immutable default, so building without setters yields an
      // empty message.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BorderColors prototype) {
      // The prototype's present fields are copied onto a fresh builder. Nested Color fields follow
      // the merge rules above.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final java.lang.Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BorderColors();
        }
        case IS_INITIALIZED: {
          // Any non-null result signals that the message is initialized. This message has no
          // required fields, so it always is.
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
          BorderColors other = (BorderColors) arg1;
          borderColor_ = visitor.visitMessage(borderColor_, other.borderColor_);
          darkBorderColor_ = visitor.visitMessage(darkBorderColor_, other.darkBorderColor_);
          lightBorderColor_ = visitor.visitMessage(lightBorderColor_, other.lightBorderColor_);
          // Only the merging visitor carries the other message's presence bits over.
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
                case 0:
                  done = true;
                  break;
                default: {
                  // A false result ends the loop early, just as a zero tag does at end of input.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is (1 << 3) | 2, which is field 1 with length-delimited wire type. Tags
                // 18 and 26 are fields 2 and 3 the same way. Placing the default label earlier
                // does not change how a Java switch matches these cases.
                case 10: {
                  ColorProto.Color.Builder subBuilder = null;
                  // If the field was already read, a later occurrence in the same stream is merged
                  // into the earlier value instead of replacing it. Only the last occurrence's set
                  // subfields win.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = borderColor_.toBuilder();
                  }
                  borderColor_ = input.readMessage(ColorProto.Color.parser(),
                      extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(borderColor_);
                    borderColor_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                case 18: {
                  ColorProto.Color.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = darkBorderColor_.toBuilder();
                  }
                  darkBorderColor_ = input.readMessage(ColorProto.Color.parser(),
                      extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(darkBorderColor_);
                    darkBorderColor_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                case 26: {
                  ColorProto.Color.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    subBuilder = lightBorderColor_.toBuilder();
                  }
                  lightBorderColor_ = input.readMessage(ColorProto.Color.parser(),
                      extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(lightBorderColor_);
                    lightBorderColor_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000004;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so a caller unwrapping the exception can
            // inspect what was parsed before the failure.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (java.io.IOException e) {
            // Plain I/O failures are converted to the same parse exception type, so callers see
            // one failure shape.
            InvalidProtocolBufferException ex =
                new InvalidProtocolBufferException(
                    e.getMessage());
            ex.setUnfinishedMessage(this);
            throw new RuntimeException(ex);
          }
        }
        // MERGE_FROM_STREAM has no return of its own. On success it falls through to here and
        // returns the default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking. PARSER is volatile, so the second null check under the lock
          // keeps a single parser instance across threads.
          if (PARSER == null) {    synchronized (BorderColors.class) {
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

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          BorderColors, Builder> implements
        BorderColorsOrBuilder {
      // Construct using com.zoho.eventz.proto.community.ThemeProto.BorderColors.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    private static volatile Parser<BorderColors> PARSER;

    public static BorderColors getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<BorderColors> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private static final BorderColors DEFAULT_INSTANCE;
    static {
      BorderColors defaultInstance = new BorderColors();
      defaultInstance.makeImmutable();
      DEFAULT_INSTANCE = defaultInstance;
    }
  }

  public interface BorderColorsOrBuilder extends
      MessageLiteOrBuilder {
  }

    /**
     * Text colours of a theme: title, body, secondary and link colour.
     */
    public static final class TextColors extends
            GeneratedMessageLite<TextColors, TextColors.Builder> implements
            TextColorsOrBuilder {
        /**
         * Instances come only from the static default and from NEW_MUTABLE_INSTANCE, so all
         * creation goes through the builder or parser.
         */
        private TextColors() {
        }

        /**
         * Has-bits, one per field: 0x1 titleTextColor, 0x2 bodyTextColor, 0x4 secondaryTextColor,
         * 0x8 linkColor. A field is written or sized only when its bit is set, whatever its
         * reference holds.
         */
        private int bitField0_;
        public static final int TITLETEXTCOLOR_FIELD_NUMBER = 1;
        private ColorProto.Color titleTextColor_;

        /**
         * <code>optional .Color titleTextColor = 1;</code>
         */
        public final boolean hasTitleTextColor() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional .Color titleTextColor = 1;</code>
         */
        public final ColorProto.Color getTitleTextColor() {
            // This never returns null. An unset field reads as the shared Color default instance,
            // so use hasTitleTextColor to tell "unset" from "set to default".
            return titleTextColor_ == null ? ColorProto.Color.getDefaultInstance() : titleTextColor_;
        }

        /**
         * <code>optional .Color titleTextColor = 1;</code>
         */
        private void setTitleTextColor(ColorProto.Color value) {
            // Passing null is rejected. To unset the field, use clearTitleTextColor.
            if (value == null) {
                throw new NullPointerException();
            }
            titleTextColor_ = value;
            bitField0_ |= 0x00000001;
        }

        /**
         * <code>optional .Color titleTextColor = 1;</code>
         */
        private void setTitleTextColor(
                ColorProto.Color.Builder builderForValue) {
            titleTextColor_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        /**
         * <code>optional .Color titleTextColor = 1;</code>
         */
        private void mergeTitleTextColor(ColorProto.Color value) {
            // When there is no current value, or it is the default instance, the incoming value is
            // stored as it is. Otherwise the two are combined field by field through a Color
            // builder. The has-bit is set in both cases.
            if (titleTextColor_ != null &&
                    titleTextColor_ != ColorProto.Color.getDefaultInstance()) {
                titleTextColor_ =
                        ColorProto.Color.newBuilder(titleTextColor_).mergeFrom(value).buildPartial();
            } else {
                titleTextColor_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        /**
         * <code>optional .Color titleTextColor = 1;</code>
         */
        private void clearTitleTextColor() {
            // After clearing, the getter returns the Color default instance again and the field is
            // no longer serialized.
            titleTextColor_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int BODYTEXTCOLOR_FIELD_NUMBER = 2;
        private ColorProto.Color bodyTextColor_;

        /**
         * <code>optional .Color bodyTextColor = 2;</code>
         */
        public final boolean hasBodyTextColor() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional .Color bodyTextColor = 2;</code>
         */
        public final ColorProto.Color getBodyTextColor() {
            // The same default-instance fallback as getTitleTextColor, here for field 2.
            return bodyTextColor_ == null ? ColorProto.Color.getDefaultInstance() : bodyTextColor_;
        }

        /**
         * <code>optional .Color bodyTextColor = 2;</code>
         */
        private void setBodyTextColor(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bodyTextColor_ = value;
            bitField0_ |= 0x00000002;
        }

        /**
         * <code>optional .Color bodyTextColor = 2;</code>
         */
        private void setBodyTextColor(
                ColorProto.Color.Builder builderForValue) {
            bodyTextColor_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }

        /**
         * <code>optional .Color bodyTextColor = 2;</code>
         */
        private void mergeBodyTextColor(ColorProto.Color value) {
            // The same rule as mergeTitleTextColor: a null or default current value is replaced,
            // anything else is merged.
            if (bodyTextColor_ != null &&
                    bodyTextColor_ != ColorProto.Color.getDefaultInstance()) {
                bodyTextColor_ =
                        ColorProto.Color.newBuilder(bodyTextColor_).mergeFrom(value).buildPartial();
            } else {
                bodyTextColor_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        /**
         * <code>optional .Color bodyTextColor = 2;</code>
         */
        private void clearBodyTextColor() {
            bodyTextColor_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int SECONDARYTEXTCOLOR_FIELD_NUMBER = 3;
        private ColorProto.Color secondaryTextColor_;

        /**
         * <code>optional .Color secondaryTextColor = 3;</code>
         */
        public final boolean hasSecondaryTextColor() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional .Color secondaryTextColor = 3;</code>
         */
        public final ColorProto.Color getSecondaryTextColor() {
            // The same default-instance fallback, here for field 3.
            return secondaryTextColor_ == null ? ColorProto.Color.getDefaultInstance() : secondaryTextColor_;
        }

        /**
         * <code>optional .Color secondaryTextColor = 3;</code>
         */
        private void setSecondaryTextColor(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            secondaryTextColor_ = value;
            bitField0_ |= 0x00000004;
        }

        /**
         * <code>optional .Color secondaryTextColor = 3;</code>
         */
        private void setSecondaryTextColor(
                ColorProto.Color.Builder builderForValue) {
            secondaryTextColor_ = builderForValue.build();
            bitField0_ |= 0x00000004;
        }

        /**
         * <code>optional .Color secondaryTextColor = 3;</code>
         */
        private void mergeSecondaryTextColor(ColorProto.Color value) {
            // The same rule as mergeTitleTextColor: a null or default current value is replaced,
            // anything else is merged.
            if (secondaryTextColor_ != null &&
                    secondaryTextColor_ != ColorProto.Color.getDefaultInstance()) {
                secondaryTextColor_ =
                        ColorProto.Color.newBuilder(secondaryTextColor_).mergeFrom(value).buildPartial();
            } else {
                secondaryTextColor_ = value;
            }
            bitField0_ |= 0x00000004;
        }

        /**
         * <code>optional .Color secondaryTextColor = 3;</code>
         */
        private void clearSecondaryTextColor() {
            secondaryTextColor_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        public static final int LINKCOLOR_FIELD_NUMBER = 4;
        private ColorProto.Color linkColor_;

        /**
         * <code>optional .Color linkColor = 4;</code>
         */
        public final boolean hasLinkColor() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional .Color linkColor = 4;</code>
         */
        public final ColorProto.Color getLinkColor() {
            // The same default-instance fallback, here for field 4.
            return linkColor_ == null ? ColorProto.Color.getDefaultInstance() : linkColor_;
        }

        /**
         * <code>optional .Color linkColor = 4;</code>
         */
        private void setLinkColor(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            linkColor_ = value;
            bitField0_ |= 0x00000008;
        }

        /**
         * <code>optional .Color linkColor = 4;</code>
         */
        private void setLinkColor(
                ColorProto.Color.Builder builderForValue) {
            linkColor_ = builderForValue.build();
            bitField0_ |= 0x00000008;
        }

        /**
         * <code>optional .Color linkColor = 4;</code>
         */
        private void mergeLinkColor(ColorProto.Color value) {
            // The same rule as mergeTitleTextColor: a null or default current value is replaced,
            // anything else is merged.
            if (linkColor_ != null &&
                    linkColor_ != ColorProto.Color.getDefaultInstance()) {
                linkColor_ =
                        ColorProto.Color.newBuilder(linkColor_).mergeFrom(value).buildPartial();
            } else {
                linkColor_ = value;
            }
            bitField0_ |= 0x00000008;
        }

        /**
         * <code>optional .Color linkColor = 4;</code>
         */
        private void clearLinkColor() {
            linkColor_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields are written in ascending field-number order, then any unknown fields kept
            // from parsing.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getTitleTextColor());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getBodyTextColor());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, getSecondaryTextColor());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, getLinkColor());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            // -1 means the size has not been computed yet. Once it has, the stored value is
            // returned without walking the fields again.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // The sum must cover the same fields as writeTo, including unknown fields, or a length
            // prefix will not match the bytes written.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, getTitleTextColor());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, getBodyTextColor());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeMessageSize(3, getSecondaryTextColor());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeMessageSize(4, getLinkColor());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static TextColors parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Every parse overload uses DEFAULT_INSTANCE as the prototype for the new message.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static TextColors parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TextColors parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static TextColors parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TextColors parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static TextColors parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * This reads a length prefix first, so several messages written one after another can be
         * read from a single stream.
         */
        public static TextColors parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TextColors parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TextColors parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static TextColors parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // A new builder starts as a copy of the immutable default, with every has-bit clear.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TextColors prototype) {
            // The prototype's set fields are merged onto an empty builder, so it yields a copy of
            // the prototype.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for {@link TextColors}.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TextColors, Builder>
                implements
                TextColorsOrBuilder {
            // Construct using com.zoho.eventz.proto.community.ThemeProto.TextColors.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            // Any method kind not handled here ends in UnsupportedOperationException.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TextColors();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor =
                            (GeneratedMessageLite.Visitor) arg0;
                    TextColors other = (TextColors) arg1;
                    titleTextColor_ = visitor.visitMessage(
                            titleTextColor_, other.titleTextColor_);
                    bodyTextColor_ = visitor.visitMessage(
                            bodyTextColor_, other.bodyTextColor_);
                    secondaryTextColor_ = visitor.visitMessage(
                            secondaryTextColor_, other.secondaryTextColor_);
                    linkColor_ = visitor.visitMessage(
                            linkColor_, other.linkColor_);
                    // Only the merge visitor ORs in the other message's has-bits. Any other
                    // visitor leaves bitField0_ unchanged.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input =
                            (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 means there is no more input for this message.
                                case 0:
                                    done = true;
                                    break;
                                // Unrecognised tags are kept through parseUnknownField and written
                                // back out by unknownFields.writeTo. A false result ends the loop
                                // at that tag.
                                default: {
                                    if (!parseUnknownField(
                                            tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    // A second occurrence of field 1 in the stream is merged into
                                    // the value already read, not put in its place. The has-bit,
                                    // not a null check, decides whether there is an earlier value
                                    // to merge into.
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = titleTextColor_.toBuilder();
                                    }
                                    titleTextColor_ =
                                            input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(titleTextColor_);
                                        titleTextColor_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 18: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = bodyTextColor_.toBuilder();
                                    }
                                    bodyTextColor_ =
                                            input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(bodyTextColor_);
                                        bodyTextColor_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                                case 26: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                        subBuilder = secondaryTextColor_.toBuilder();
                                    }
                                    secondaryTextColor_ =
                                            input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(secondaryTextColor_);
                                        secondaryTextColor_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000004;
                                    break;
                                }
                                case 34: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                        subBuilder = linkColor_.toBuilder();
                                    }
                                    linkColor_ =
                                            input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(linkColor_);
                                        linkColor_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000008;
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            InvalidProtocolBufferException e2 = new InvalidProtocolBufferException(
                                    e.getMessage());
                            e2.setUnfinishedMessage(this);
                            throw new RuntimeException(e2);
                        }
                    }
                }
                // after parsing the stream, falls through to return the default instance
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking creates the parser only once. It relies on PARSER
                    // being volatile so that other threads never see a half-built parser.
                    if (PARSER == null) {
                        synchronized (TextColors.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<TextColors>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final TextColors DEFAULT_INSTANCE;

        static {
            // The default instance is made immutable before anything can use it. Getters, builders
            // and parsers all share this one object.
            DEFAULT_INSTANCE = new TextColors();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static TextColors getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * This stays null until GET_PARSER first asks for it.
         */
        private static volatile Parser<TextColors> PARSER;

        public static Parser<TextColors> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TextColorsOrBuilder extends MessageLiteOrBuilder {
    }


    /**
     * Message with two optional sub-messages: text colors as field 1 and border colors as field 2.
     * Its setters are private, so changes are made through the builder.
     */
    public static final class BasicColorSet extends GeneratedMessageLite<BasicColorSet, BasicColorSet.BasicColorSetBuilder>
            implements ThemeProto.BasicColorSetOrBuilder
    {
        private BasicColorSet()
        {
        }

        /**
         * Presence bits: 0x1 marks textColors_ as set and 0x2 marks borderColors_. Serialization
         * and parsing test these bits, not whether the fields are null.
         */
        private int bitField0_;
        public static final int TEXTCOLORS_FIELD_NUMBER = 1;
        private TextColors textColors_;
        public final boolean hasTextColors()
        {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }
        /**
         * Never returns null. An unset field yields the shared default instance, so only
         * hasTextColors tells "unset" apart from "set but empty".
         */
        public final ThemeProto.TextColors getTextColors()
        {
            return textColors_ == null ? ThemeProto.TextColors.getDefaultInstance() : textColors_;
        }
        private void setTextColors(ThemeProto.TextColors value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }

            textColors_ = value;
            bitField0_ |= 0x00000001;
        }
        private void setTextColors(ThemeProto.TextColors.Builder builderForValue)
        {
            textColors_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }
        private void mergeTextColors(ThemeProto.TextColors value)
        {
            // An existing non-default value is merged field by field with the new one. An unset or
            // default value is simply replaced, so the shared default instance is never used as a
            // merge base.
            if (textColors_ != null && textColors_ != ThemeProto.TextColors.getDefaultInstance())
            {
                textColors_ = ThemeProto.TextColors.newBuilder(textColors_).mergeFrom(value).buildPartial();
            }
            else
            {
                textColors_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearTextColors()  {
            textColors_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int BORDERCOLORS_FIELD_NUMBER = 2;
        private BorderColors borderColors_;
        public final boolean hasBorderColors() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public final ThemeProto.BorderColors getBorderColors() {
            return borderColors_ == null ? ThemeProto.BorderColors.getDefaultInstance() : borderColors_;
        }
        private void setBorderColors(ThemeProto.BorderColors value) {
            if (value == null) {
                throw new NullPointerException();
            }
            borderColors_ = value;
            bitField0_ |= 0x00000002;
        }
        private void setBorderColors(ThemeProto.BorderColors.Builder builderForValue) {
            borderColors_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }
        private void mergeBorderColors(ThemeProto.BorderColors value) {
            if (borderColors_ != null &&
                    borderColors_ != ThemeProto.BorderColors.getDefaultInstance()) {
                borderColors_ =
                        ThemeProto.BorderColors.newBuilder(borderColors_).mergeFrom(value).buildPartial();
            }
            else {
                borderColors_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearBorderColors()  {
            borderColors_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }
        @Override

        public final void writeTo(CodedOutputStream output)
                throws IOException
        {

            // Only set fields are written, in ascending field-number order. Unknown fields kept
            // from parsing follow, so a round trip keeps data this class does not model.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeMessage(1, getTextColors());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeMessage(2, getBorderColors());
            }
            unknownFields.writeTo(output);

        }

        @Override
        public final int getSerializedSize()
        {
            // -1 means the size has not been computed yet, and the result is cached after that.
            // This must count exactly what writeTo writes, so any change there needs the same
            // change here.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeMessageSize(1, getTextColors());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeMessageSize
                        (2, getBorderColors());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static BasicColorSet parseFrom(ByteString data) throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static BasicColorSet parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);

        }
        public static BasicColorSet parseFrom(byte[] data)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BasicColorSet parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BasicColorSet parseFrom(InputStream input)
                throws IOException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BasicColorSet parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BasicColorSet parseDelimitedFrom(InputStream input)
                throws IOException
        {
            // Expects a varint byte length before the message bytes.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static BasicColorSet parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BasicColorSet parseFrom(CodedInputStream input)
                throws IOException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static BasicColorSet parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BasicColorSetBuilder newBuilder()
        {
            // Builders start from the immutable default instance.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static BasicColorSetBuilder newBuilder(BasicColorSet prototype)
        {
            // The prototype is merged in, so only the fields it has set are copied.
            return (BasicColorSetBuilder) DEFAULT_INSTANCE.toBuilder()
                    .mergeFrom(prototype);
        }

        public static final class BasicColorSetBuilder extends
                GeneratedMessageLite.Builder<
                        BasicColorSet, BasicColorSetBuilder>
                implements ThemeProto.BasicColorSetOrBuilder
        {
            // Construct using ThemeProto.BasicColorSet.newBuilder()
            private BasicColorSetBuilder()
            {
                super(DEFAULT_INSTANCE);
            }
        }

        @SuppressWarnings("unchecked")

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
        {
            // Single entry point through which the base class creates instances and builders,
            // merges, parses and fetches the parser.
            switch (method)
            {
                case NEW_MUTABLE_INSTANCE:
                {
                    return new BasicColorSet();
                }
                case IS_INITIALIZED:
                {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE:
                {
                    return null;
                }
                case NEW_BUILDER:
                {
                    return new BasicColorSetBuilder();
                }
                case VISIT:
                {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    BasicColorSet other = (BasicColorSet) arg1;

                    // The visitor decides how each pair of fields is combined. Presence bits are
                    // ORed only when merging, so a field set in either message stays set.
                    textColors_ = visitor.visitMessage(textColors_, other.textColors_);
                    borderColors_ = visitor.visitMessage(borderColors_, other.borderColors_);

                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE)
                    {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM:
                {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done)
                    {
                        try
                        {
                            // A tag is (field number << 3) | wire type. A tag of 0 means the input
                            // has ended.
                            int tag = input.readTag();
                            switch (tag)
                            {
                                case 0:
                                    done = true;
                                    break;
                                default:
                                {
                                    // Unrecognised fields are stored for writeTo. A false result
                                    // ends this message.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // 10 = (1 << 3) | 2: field 1 as a length-delimited message.
                                case 10:
                                {
                                    ThemeProto.TextColors.Builder subBuilder = null;
                                    // If the field has already been read, the new occurrence is
                                    // merged into the earlier value rather than replacing it.
                                    if ((bitField0_ & 0x00000001) == 0x00000001) {
                                        subBuilder = textColors_.toBuilder();
                                    }
                                    textColors_ = input.readMessage(
                                            ThemeProto.TextColors.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(textColors_);
                                        textColors_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                // 18 = (2 << 3) | 2: field 2 as a length-delimited message.
                                case 18: {
                                    ThemeProto.BorderColors.Builder subBuilder = null;
                                    if ((bitField0_ & 0x00000002) == 0x00000002) {
                                        subBuilder = borderColors_.toBuilder();
                                    }
                                    borderColors_ = input.readMessage(
                                            ThemeProto.BorderColors.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(borderColors_);
                                        borderColors_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }

                            }
                        }
                        catch (InvalidProtocolBufferException e)
                        {
                            // The partly read message is attached so a caller can see what was
                            // read before the failure. The exception is wrapped because
                            // dynamicMethod declares no checked exceptions.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        }
                        catch (IOException e)
                        {
                            // I/O failures are reported as a InvalidProtocolBufferException carrying the same
                            // message.
                            InvalidProtocolBufferException e2 = new InvalidProtocolBufferException(e.getMessage());
                            e2.setUnfinishedMessage(this);
                            throw new RuntimeException(e2);
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                {
                    // Falls through to the final return of DEFAULT_INSTANCE.
                    break;
                }
                case GET_PARSER:
                {
                    // Double-checked locking. Because PARSER is volatile, it is created once and
                    // every thread sees the same instance.
                    if (PARSER == null) {    synchronized (BasicColorSet.class) {
                        if (PARSER == null)
                        {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
                default:
                {
                    throw new UnsupportedOperationException();
                }

            }
            return DEFAULT_INSTANCE;
        }

        public static BasicColorSet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        private static final BasicColorSet DEFAULT_INSTANCE;
        static {
            // Frozen before first use. Getters fall back to this instance for unset fields, and
            // builders start from it.
            DEFAULT_INSTANCE = new BasicColorSet();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Created lazily on the first GET_PARSER request.
         */
        private static volatile Parser<BasicColorSet> PARSER;

        public static Parser<BasicColorSet> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Message holding a theme's colour groups: basic set, menu, greys, buttons, body background
     * and preview colour. Each is optional, with presence tracked by one bit of bitField0_. Field
     * numbers skip 2 and 6 to 19.
     */
    public  static final class ThemeColors extends
            GeneratedMessageLite<
                    ThemeColors, ThemeColors.ThemeColorsBuilder> implements
            ThemeColorsOrBuilder {
        private ThemeColors() {
        }
        /**
         * Bit 0x01 basicColorSet_, 0x02 menuColors_, 0x04 greys_, 0x08 buttonColors_, 0x10
         * bodyBg_, 0x20 previewColor_.
         */
        private int bitField0_;
        public static final int BASICCOLORSET_FIELD_NUMBER = 1;
        private BasicColorSet basicColorSet_;
        /**
         * Presence comes only from the bit, so a field explicitly set to an empty message still
         * counts as present.
         */
        public final boolean hasBasicColorSet() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Never returns null. An unset field reads as the shared default instance, so callers
         * cannot tell unset from empty without hasBasicColorSet.
         */
        public final BasicColorSet getBasicColorSet() {
            return basicColorSet_ == null ? BasicColorSet.getDefaultInstance() : basicColorSet_;
        }
        /**
         * Null is rejected so that a set has-bit always pairs with a non-null reference.
         */
        private void setBasicColorSet(BasicColorSet value) {
            if (value == null) {
                throw new NullPointerException();
            }
            basicColorSet_ = value;
            bitField0_ |= 0x00000001;
        }
        /**
         * The builder overload does no null check of its own. A null builder fails on the build()
         * call before the has-bit is set.
         */
        private void setBasicColorSet(
                BasicColorSet.BasicColorSetBuilder builderForValue) {
            basicColorSet_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }
        /**
         * If nothing real is held yet, the argument is taken as is. Otherwise its set fields
         * overwrite or extend the current value through a builder. Either way the field becomes
         * present afterwards.
         */
        private void mergeBasicColorSet(BasicColorSet value) {
            if (basicColorSet_ != null &&
                    basicColorSet_ != BasicColorSet.getDefaultInstance()) {
                basicColorSet_ =
                        BasicColorSet.newBuilder(basicColorSet_).mergeFrom(value).buildPartial();
            } else {
                basicColorSet_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        /**
         * The reference and the has-bit are cleared together. The getter then falls back to the
         * default instance and writeTo skips the field.
         */
        private void clearBasicColorSet() {  basicColorSet_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int MENUCOLORS_FIELD_NUMBER = 3;
        private MenuColors menuColors_;
        public final boolean hasMenuColors() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public final MenuColors getMenuColors() {
            return menuColors_ == null ? MenuColors.getDefaultInstance() : menuColors_;
        }
        private void setMenuColors(MenuColors value) {
            if (value == null) {
                throw new NullPointerException();
            }
            menuColors_ = value;
            bitField0_ |= 0x00000002;
        }
        private void setMenuColors(
                MenuColors.MenuColorsBuilder builderForValue) {
            menuColors_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }
        private void mergeMenuColors(MenuColors value) {
            if (menuColors_ != null &&
                    menuColors_ != MenuColors.getDefaultInstance()) {
                menuColors_ =
                        MenuColors.newBuilder(menuColors_).mergeFrom(value).buildPartial();
            } else {
                menuColors_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearMenuColors() {  menuColors_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int GREYS_FIELD_NUMBER = 4;
        private Greys greys_;
        public final boolean hasGreys() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public final Greys getGreys() {
            return greys_ == null ? Greys.getDefaultInstance() : greys_;
        }
        private void setGreys(Greys value) {
            if (value == null) {
                throw new NullPointerException();
            }
            greys_ = value;
            bitField0_ |= 0x00000004;
        }
        private void setGreys(
                Greys.GreysBuilder builderForValue) {
            greys_ = builderForValue.build();
            bitField0_ |= 0x00000004;
        }
        private void mergeGreys(Greys value) {
            if (greys_ != null &&
                    greys_ != Greys.getDefaultInstance()) {
                greys_ =
                        Greys.newBuilder(greys_).mergeFrom(value).buildPartial();
            } else {
                greys_ = value;
            }
            bitField0_ |= 0x00000004;
        }
        private void clearGreys() {  greys_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        public static final int BUTTONCOLORS_FIELD_NUMBER = 5;
        private ButtonColors buttonColors_;
        public final boolean hasButtonColors() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public final ButtonColors getButtonColors() {
            return buttonColors_ == null ? ButtonColors.getDefaultInstance() : buttonColors_;
        }
        private void setButtonColors(ButtonColors value) {
            if (value == null) {
                throw new NullPointerException();
            }
            buttonColors_ = value;
            bitField0_ |= 0x00000008;
        }
        private void setButtonColors(
                ButtonColors.ButtonColorsBuilder builderForValue) {
            buttonColors_ = builderForValue.build();
            bitField0_ |= 0x00000008;
        }
        private void mergeButtonColors(ButtonColors value) {
            if (buttonColors_ != null &&
                    buttonColors_ != ButtonColors.getDefaultInstance()) {
                buttonColors_ =
                        ButtonColors.newBuilder(buttonColors_).mergeFrom(value).buildPartial();
            } else {
                buttonColors_ = value;
            }
            bitField0_ |= 0x00000008;
        }
        private void clearButtonColors() {  buttonColors_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        public static final int BODYBG_FIELD_NUMBER = 20;
        private ColorProto.Color bodyBg_;
        public final boolean hasBodyBg() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public final ColorProto.Color getBodyBg() {
            return bodyBg_ == null ? ColorProto.Color.getDefaultInstance() : bodyBg_;
        }
        private void setBodyBg(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bodyBg_ = value;
            bitField0_ |= 0x00000010;
        }
        private void setBodyBg(
                ColorProto.Color.Builder builderForValue) {
            bodyBg_ = builderForValue.build();
            bitField0_ |= 0x00000010;
        }
        private void mergeBodyBg(ColorProto.Color value) {
            if (bodyBg_ != null &&
                    bodyBg_ != ColorProto.Color.getDefaultInstance()) {
                bodyBg_ =
                        ColorProto.Color.newBuilder(bodyBg_).mergeFrom(value).buildPartial();
            } else {
                bodyBg_ = value;
            }
            bitField0_ |= 0x00000010;
        }
        private void clearBodyBg() {  bodyBg_ = null;
            bitField0_ = (bitField0_ & ~0x00000010);
        }

        public static final int PREVIEWCOLOR_FIELD_NUMBER = 21;
        private ColorProto.Color previewColor_;
        public final boolean hasPreviewColor() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public final ColorProto.Color getPreviewColor() {
            return previewColor_ == null ? ColorProto.Color.getDefaultInstance() : previewColor_;
        }
        private void setPreviewColor(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            previewColor_ = value;
            bitField0_ |= 0x00000020;
        }
        private void setPreviewColor(
                ColorProto.Color.Builder builderForValue) {
            previewColor_ = builderForValue.build();
            bitField0_ |= 0x00000020;
        }
        private void mergePreviewColor(ColorProto.Color value) {
            if (previewColor_ != null &&
                    previewColor_ != ColorProto.Color.getDefaultInstance()) {
                previewColor_ =
                        ColorProto.Color.newBuilder(previewColor_).mergeFrom(value).buildPartial();
            } else {
                previewColor_ = value;
            }
            bitField0_ |= 0x00000020;
        }
        private void clearPreviewColor() {  previewColor_ = null;
            bitField0_ = (bitField0_ & ~0x00000020);
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in ascending field number with unknown fields last. Output is
            // emitted only when the has-bit is set, whatever the reference holds.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getBasicColorSet());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(3, getMenuColors());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(4, getGreys());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(5, getButtonColors());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(20, getBodyBg());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(21, getPreviewColor());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            // -1 marks a size not yet computed. Because the result is cached, a field changed
            // after the first call would leave a stale size.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // This must add up exactly the fields that writeTo emits, under the same has-bit
            // tests, or length prefixes written from this size will not match the bytes.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, getBasicColorSet());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(3, getMenuColors());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeMessageSize(4, getGreys());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeMessageSize(5, getButtonColors());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeMessageSize(20, getBodyBg());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeMessageSize(21, getPreviewColor());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every overload parses against DEFAULT_INSTANCE. Malformed input surfaces as
         * InvalidProtocolBufferException, or as IOException for the stream and reader forms.
         */
        public static com.zoho.eventz.proto.community.ThemeProto.ThemeColors parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.zoho.eventz.proto.community.ThemeProto.ThemeColors parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.zoho.eventz.proto.community.ThemeProto.ThemeColors parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.zoho.eventz.proto.community.ThemeProto.ThemeColors parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.zoho.eventz.proto.community.ThemeProto.ThemeColors parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.zoho.eventz.proto.community.ThemeProto.ThemeColors parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length first and then exactly that many bytes, so several messages can
         * share one stream.
         */
        public static com.zoho.eventz.proto.community.ThemeProto.ThemeColors parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.zoho.eventz.proto.community.ThemeProto.ThemeColors parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.zoho.eventz.proto.community.ThemeProto.ThemeColors parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.zoho.eventz.proto.community.ThemeProto.ThemeColors parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Every builder starts from the immutable default instance, so building one without
         * setting anything yields an empty message.
         */
        public static ThemeColorsBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * The copy starts from the default and merges in the prototype, so only the prototype's
         * present fields carry over.
         */
        public static ThemeColorsBuilder newBuilder(com.zoho.eventz.proto.community.ThemeProto.ThemeColors prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class ThemeColorsBuilder extends
                GeneratedMessageLite.Builder<
                        com.zoho.eventz.proto.community.ThemeProto.ThemeColors, ThemeColorsBuilder> implements
                com.zoho.eventz.proto.community.ThemeProto.ThemeColorsOrBuilder {
            // Construct using com.zoho.eventz.proto.community.ThemeProto.ThemeColors.newBuilder()
            private ThemeColorsBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.zoho.eventz.proto.community.ThemeProto.ThemeColors();
                }
                // A non-null result means initialized. No field here is required, so the answer is
                // always yes.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new com.zoho.eventz.proto.community.ThemeProto.ThemeColors.ThemeColorsBuilder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    com.zoho.eventz.proto.community.ThemeProto.ThemeColors other = (com.zoho.eventz.proto.community.ThemeProto.ThemeColors) arg1;
                    basicColorSet_ = visitor.visitMessage(
                            basicColorSet_, other.basicColorSet_);
                    menuColors_ = visitor.visitMessage(
                            menuColors_, other.menuColors_);
                    greys_ = visitor.visitMessage(
                            greys_, other.greys_);
                    buttonColors_ = visitor.visitMessage(
                            buttonColors_, other.buttonColors_);
                    bodyBg_ = visitor.visitMessage(
                            bodyBg_, other.bodyBg_);
                    previewColor_ = visitor.visitMessage(
                            previewColor_, other.previewColor_);
                    // Only a merge ORs in the other message's has-bits, so fields present there
                    // become present here. Other visitors leave bitField0_ untouched.
                    if (visitor ==
                            GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag is (field number << 3) | 2, the length-delimited wire type.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // A false result ends the loop just as tag 0 does. Any other
                                    // unrecognised tag is kept in unknownFields and written back
                                    // out by writeTo.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // If the field was already read earlier in the same stream, the
                                // new occurrence is merged into the earlier one rather than
                                // replacing it. This matches protobuf's rule for singular message
                                // fields that appear more than once.
                                case 10: {
                                    BasicColorSet.BasicColorSetBuilder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = basicColorSet_.toBuilder();
                                    }
                                    // The freshly read value is parsed on its own first and then
                                    // merged over the previous one. This keeps the earlier fields
                                    // the new data does not set.
                                    basicColorSet_ =
                                            input.readMessage(BasicColorSet.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(basicColorSet_);
                                        basicColorSet_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 26: {
                                    MenuColors.MenuColorsBuilder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = menuColors_.toBuilder();
                                    }
                                    menuColors_ =
                                            input.readMessage(MenuColors.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(menuColors_);
                                        menuColors_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                                case 34: {
                                    Greys.GreysBuilder subBuilder = null;
                                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                        subBuilder = greys_.toBuilder();
                                    }
                                    greys_ =
                                            input.readMessage(Greys.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(greys_);
                                        greys_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000004;
                                    break;
                                }
                                case 42: {
                                    ButtonColors.ButtonColorsBuilder subBuilder = null;
                                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                        subBuilder = buttonColors_.toBuilder();
                                    }
                                    buttonColors_ =
                                            input.readMessage(ButtonColors.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(buttonColors_);
                                        buttonColors_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000008;
                                    break;
                                }
                                // Field 20 takes has-bit 0x10 because bits are handed out in
                                // declaration order, not by field number. Keep the bit, the tag
                                // and the getter in step when editing.
                                case 162: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                        subBuilder = bodyBg_.toBuilder();
                                    }
                                    bodyBg_ =
                                            input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(bodyBg_);
                                        bodyBg_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000010;
                                    break;
                                }
                                case 170: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000020) == 0x00000020)) {
                                        subBuilder = previewColor_.toBuilder();
                                    }
                                    previewColor_ =
                                            input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(previewColor_);
                                        previewColor_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000020;
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached before wrapping, so the caller
                            // can see how far parsing got. Checked exceptions cannot leave
                            // dynamicMethod, hence the RuntimeException.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // Plain I/O failures are turned into a InvalidProtocolBufferException first, so every
                            // parse error reaches callers in the same form.
                            InvalidProtocolBufferException exception =
                                    new InvalidProtocolBufferException(
                                            e.getMessage());
                            exception.setUnfinishedMessage(this);
                            throw new RuntimeException(exception);
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return of its own and falls through into this case once
                // its loop ends. No case may be inserted between the two.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // The field is volatile and checked again inside the lock, so concurrent first
                    // callers build only one parser and all of them see it fully constructed.
                    if (PARSER == null) {    synchronized (com.zoho.eventz.proto.community.ThemeProto.ThemeColors.class) {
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


        private static final com.zoho.eventz.proto.community.ThemeProto.ThemeColors DEFAULT_INSTANCE;
        static {
            // Made immutable once here and shared by all getters, builders and parsers of this
            // type.
            DEFAULT_INSTANCE = new com.zoho.eventz.proto.community.ThemeProto.ThemeColors();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static com.zoho.eventz.proto.community.ThemeProto.ThemeColors getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<com.zoho.eventz.proto.community.ThemeProto.ThemeColors> PARSER;

        /**
         * All parseFrom overloads route through the default instance, which creates this parser
         * lazily in GET_PARSER.
         */
        public static Parser<com.zoho.eventz.proto.community.ThemeProto.ThemeColors> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by ThemeColors and its builder. It declares no members beyond
     * MessageLiteOrBuilder.
     */
    public interface ThemeColorsOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * This is the overlay message. Field 1 is opacity, defaulting to 70. Fields 2 and 3 form a
     * oneof that holds either a background colour or an image, and setting one discards the other.
     * Field 10 is hidden.
     */
    public static final class Overlay extends
            GeneratedMessageLite<
                    Overlay, Overlay.OverlayBuilder> implements
            OverlayOrBuilder {
        private Overlay() {
        }

        public enum BgOneofCase implements Internal.EnumLite {
            BGCOLOR(2),
            IMAGE(3),
            BGONEOF_NOT_SET(0);

            private BgOneofCase(int value) {
                this.value = value;
            }
            /**
             * This returns null for any number other than 0, 2 or 3.
             */
            public static BgOneofCase forNumber(int value) {
                switch (value) {
                    case 0: return BGONEOF_NOT_SET;
                    case 2: return BGCOLOR;
                    case 3: return IMAGE;
                    default: return null;
                }
            }
            @Override
            public final int getNumber() {
                return this.value;
            }
            private final int value;
        }

        // Which member of the bg oneof is set: 0 none, 2 bgColor, 3 image
        private int bgOneofCase_ = 0;
        private Object bgOneof_;
        /**
         * bgOneofCase_ is only ever 0, 2 or 3 in this class, so forNumber never returns null here.
         */
        public final BgOneofCase getBgOneofCase() {
            return BgOneofCase.forNumber(bgOneofCase_);
        }

        private void clearBgOneof() {
            bgOneofCase_ = 0;
            bgOneof_ = null;
        }

        /**
         * Bit 0x1 marks opacity as present and bit 0x8 marks hidden as present. The oneof members
         * track presence through bgOneofCase_ instead.
         */
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        public static final int OPACITY_FIELD_NUMBER = 1;
        /**
         * The default is 70, not 0. An unset opacity reads as 70, and clearOpacity restores 70.
         * Only hasOpacity tells an explicit 70 apart from the default.
         */
        private int opacity_ = 70;

        public final boolean hasOpacity() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public final int getOpacity() {
            return opacity_;
        }

        private void setOpacity(int value) {
            bitField0_ |= 0x00000001;
            opacity_ = value;
        }

        private void clearOpacity() {
            bitField0_ = (bitField0_ & ~0x00000001);
            opacity_ = 70;
        }

        public static final int BGCOLOR_FIELD_NUMBER = 2;

        /**
         * Presence follows the oneof case, not bitField0_. It turns false as soon as an image is
         * set.
         */
        public final boolean hasBgColor() {
            return bgOneofCase_ == 2;
        }

        /**
         * When the colour is not the current member, this returns the shared default instance,
         * never null.
         */
        public final ColorProto.Color getBgColor() {
            if (bgOneofCase_ == 2) {
                return (ColorProto.Color) bgOneof_;
            }
            return ColorProto.Color.getDefaultInstance();
        }

        /**
         * A null value is rejected before the oneof is touched, so the current member survives a
         * failed call.
         */
        private void setBgColor(ColorProto.Color value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bgOneof_ = value;
            bgOneofCase_ = 2;
        }

        private void setBgColor(ColorProto.Color.Builder builderForValue) {
            bgOneof_ = builderForValue.build();
            bgOneofCase_ = 2;
        }

        /**
         * The existing colour is merged with value only if it is set and is not the default
         * instance, compared by reference. Otherwise value simply replaces whatever member was
         * current.
         */
        private void mergeBgColor(ColorProto.Color value) {
            if (bgOneofCase_ == 2 &&
                    bgOneof_ != ColorProto.Color.getDefaultInstance()) {
                bgOneof_ = ColorProto.Color.newBuilder((ColorProto.Color) bgOneof_)
                        .mergeFrom(value).buildPartial();
            } else {
                bgOneof_ = value;
            }
            bgOneofCase_ = 2;
        }

        /**
         * This does nothing unless the colour is the current member, so it never clears an image.
         */
        private void clearBgColor() {
            if (bgOneofCase_ == 2) {
                bgOneofCase_ = 0;
                bgOneof_ = null;
            }
        }

        public static final int IMAGE_FIELD_NUMBER = 3;

        public final boolean hasImage() {
            return bgOneofCase_ == 3;
        }

        public final ImageProto.Image getImage() {
            if (bgOneofCase_ == 3) {
                return (ImageProto.Image) bgOneof_;
            }
            return ImageProto.Image.getDefaultInstance();
        }

        private void setImage(ImageProto.Image value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bgOneof_ = value;
            bgOneofCase_ = 3;
        }

        private void setImage(ImageProto.Image.Builder builderForValue) {
            bgOneof_ = builderForValue.build();
            bgOneofCase_ = 3;
        }

        /**
         * This follows the same rule as mergeBgColor. Merging applies only when an image that is
         * not the default is current.
         */
        private void mergeImage(ImageProto.Image value) {
            if (bgOneofCase_ == 3 &&
                    bgOneof_ != ImageProto.Image.getDefaultInstance()) {
                bgOneof_ = ImageProto.Image.newBuilder((ImageProto.Image) bgOneof_)
                        .mergeFrom(value).buildPartial();
            } else {
                bgOneof_ = value;
            }
            bgOneofCase_ = 3;
        }

        /**
         * This does nothing unless the image is the current member.
         */
        private void clearImage() {
            if (bgOneofCase_ == 3) {
                bgOneofCase_ = 0;
                bgOneof_ = null;
            }
        }

        public static final int HIDDEN_FIELD_NUMBER = 10;
        private boolean hidden_;

        public final boolean hasHidden() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public final boolean getHidden() {
            return hidden_;
        }

        private void setHidden(boolean value) {
            bitField0_ |= 0x00000008;
            hidden_ = value;
        }

        private void clearHidden() {
            bitField0_ = (bitField0_ & ~0x00000008);
            hidden_ = false;
        }

        /**
         * Fields are written in field-number order, with unknown fields last. Each presence check
         * here must match the ones in getSerializedSize.
         */
        @Override
        public final void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, opacity_);
            }
            if (bgOneofCase_ == 2) {
                output.writeMessage(2, (ColorProto.Color) bgOneof_);
            }
            if (bgOneofCase_ == 3) {
                output.writeMessage(3, (ImageProto.Image) bgOneof_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBool(10, hidden_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * The size is cached in memoizedSerializedSize, where -1 means not yet computed. A later
         * call returns the cached value without recomputing.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, opacity_);
            }
            if (bgOneofCase_ == 2) {
                size += CodedOutputStream
                        .computeMessageSize(2, (ColorProto.Color) bgOneof_);
            }
            if (bgOneofCase_ == 3) {
                size += CodedOutputStream
                        .computeMessageSize(3, (ImageProto.Image) bgOneof_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBoolSize(10, hidden_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Overlay parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Overlay parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Overlay parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Overlay parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Overlay parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Overlay parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Overlay parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Overlay parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Overlay parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Overlay parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static OverlayBuilder newBuilder() {
            return (OverlayBuilder) DEFAULT_INSTANCE.toBuilder();
        }
        public static OverlayBuilder newBuilder(Overlay prototype) {
            return (OverlayBuilder) ((OverlayBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Overlay();
                }
                // The result is memoized in memoizedIsInitialized: -1 means not yet computed, 0
                // means not initialized, 1 means initialized. The caller reads a non-null return
                // as true and null as false.
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 controls whether a computed answer is cached.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Only the image member is checked. A colour background or an unset oneof
                    // never makes the message uninitialized.
                    if (hasImage()) {
                        if (!getImage().isInitialized()) {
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
                    return new OverlayBuilder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Overlay other = (Overlay) arg1;
                    opacity_ = visitor.visitInt(
                            hasOpacity(), opacity_,
                            other.hasOpacity(), other.opacity_);
                    hidden_ = visitor.visitBoolean(
                            hasHidden(), hidden_,
                            other.hasHidden(), other.hidden_);
                    switch (other.getBgOneofCase()) {
                        case BGCOLOR:
                            bgOneof_ = visitor.visitOneofMessage(
                                    bgOneofCase_ == 2, bgOneof_, other.bgOneof_);
                            break;
                        // When the other message has no background set, the visitor is told
                        // whether this one has one, and this message's own member is left
                        // untouched.
                        case IMAGE:
                            bgOneof_ = visitor.visitOneofMessage(
                                    bgOneofCase_ == 3, bgOneof_, other.bgOneof_);
                            break;
                        case BGONEOF_NOT_SET:
                            visitor.visitOneofNotSet(bgOneofCase_ != 0);
                    }
                    // Only a merge adopts the other side's state. The oneof case is copied only
                    // when the other message sets a member, so an unset background there never
                    // clears ours. Presence bits are unioned, so a field set on either side counts
                    // as set.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        int oneofCase = other.bgOneofCase_;
                        if (oneofCase != 0) {
                            bgOneofCase_ = oneofCase;
                        }
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // A tag of 0 marks the end of the input.
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 as a varint ((1 << 3) | 0).
                                case 8: {
                                    bitField0_ |= 0x00000001;
                                    opacity_ = input.readInt32();
                                    break;
                                }
                                // Tag 18 is field 2 as length-delimited ((2 << 3) | 2). If a
                                // colour is already the current member, the new one is merged into
                                // it, so a repeated field 2 in the stream combines rather than
                                // replaces. If an image was current, it is replaced and the case
                                // switches to 2.
                                case 18: {
                                    ColorProto.Color.Builder subBuilder = null;
                                    if (bgOneofCase_ == 2) {
                                        subBuilder = ((ColorProto.Color) bgOneof_).toBuilder();
                                    }
                                    bgOneof_ =
                                            input.readMessage(ColorProto.Color.parser(),
                                                    extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ColorProto.Color) bgOneof_);
                                        bgOneof_ = subBuilder.buildPartial();
                                    }
                                    bgOneofCase_ = 2;
                                    break;
                                }
                                // Tag 26 is field 3 as length-delimited ((3 << 3) | 2). It follows
                                // the same merge-or-replace rule as the colour case.
                                case 26: {
                                    ImageProto.Image.Builder subBuilder = null;
                                    if (bgOneofCase_ == 3) {
                                        subBuilder = ((ImageProto.Image) bgOneof_).toBuilder();
                                    }
                                    bgOneof_ =
                                            input.readMessage(ImageProto.Image.parser(),
                                                    extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ImageProto.Image) bgOneof_);
                                        bgOneof_ = subBuilder.buildPartial();
                                    }
                                    bgOneofCase_ = 3;
                                    break;
                                }
                                // Tag 80 is field 10 as a varint ((10 << 3) | 0).
                                case 80: {
                                    bitField0_ |= 0x00000008;
                                    hidden_ = input.readBool();
                                    break;
                                }
                                default: {
                                    // Unknown fields are kept so they are written back out by
                                    // writeTo. A false result ends parsing of this message.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (java.io.IOException e) {
                            InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e.getMessage());
                            ex.setUnfinishedMessage(this);
                            throw new RuntimeException(ex);
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // This is double-checked locking. PARSER is volatile, so a thread that sees it
                    // non-null also sees a fully built parser, and at most one parser is created.
                    if (PARSER == null) {
                        synchronized (Overlay.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final class OverlayBuilder extends
                GeneratedMessageLite.Builder<
                        Overlay, Overlay.OverlayBuilder> implements
                OverlayOrBuilder {
            private OverlayBuilder() {
                super(DEFAULT_INSTANCE);
            }

        }

        private static final Overlay DEFAULT_INSTANCE;
        static {
            // Builders and parsers start from this instance, and it is made immutable before any
            // of them can use it.
            DEFAULT_INSTANCE = new Overlay();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Overlay getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Overlay> PARSER;

        public static Parser<Overlay> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface OverlayOrBuilder extends
            MessageLiteOrBuilder {
    }

  public interface ThemeSectionOrBuilder extends
      MessageLiteOrBuilder {}

  public interface ThemeStyleOrBuilder extends
      MessageLiteOrBuilder {}

  public interface ThemeEntryOrBuilder extends
      MessageLiteOrBuilder {}

  public interface ThemeSettingOrBuilder extends
      MessageLiteOrBuilder {}

  /**
   * Protobuf type {@code Banner}
   */
  public  static final class Banner extends
      GeneratedMessageLite<
          Banner, Banner.Builder> implements
      // @@protoc_insertion_point(message_implements:Banner)
      BannerOrBuilder {
    private Banner() {
    }
    /**
     * Presence bits: 0x1 backgrounds, 0x2 overlay, 0x4 basicColorSetOverride. writeTo and
     * getSerializedSize include a field only when its bit is set.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int BACKGROUNDS_FIELD_NUMBER = 1;
    private Backgrounds backgrounds_;
    /**
     * <code>optional .Backgrounds backgrounds = 1;</code>
     */
    public final boolean hasBackgrounds() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .Backgrounds backgrounds = 1;</code>
     */
    public final Backgrounds getBackgrounds() {
      // Never returns null. An unset or cleared field yields the shared default instance, so use
      // hasBackgrounds to tell unset from empty.
      return backgrounds_ == null ? Backgrounds.getDefaultInstance() : backgrounds_;
    }
    /**
     * <code>optional .Backgrounds backgrounds = 1;</code>
     */
    private void setBackgrounds(Backgrounds backgrounds) {
      // Null is rejected; use clearBackgrounds to unset the field.
      if (backgrounds == null) { throw new NullPointerException(); }backgrounds_ = backgrounds;
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .Backgrounds backgrounds = 1;</code>
     */
    private void setBackgrounds(Backgrounds.BackgroundsBuilder builderForValue) {
      backgrounds_ = (Backgrounds) builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .Backgrounds backgrounds = 1;</code>
     */
    private void mergeBackgrounds(Backgrounds value) {
      // If the current value is null or the shared default, the incoming value is taken directly.
      // Otherwise the two are merged field by field into a new message.
      if (backgrounds_ != null &&
          backgrounds_ != Backgrounds.getDefaultInstance()) {
        backgrounds_ =
            Backgrounds.newBuilder(backgrounds_).mergeFrom(value).buildPartial();
      } else {
        backgrounds_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .Backgrounds backgrounds = 1;</code>
     */
    private void clearBackgrounds() {  backgrounds_ = null;
      // Clearing both nulls the field and drops its bit, so hasBackgrounds becomes false and
      // getBackgrounds falls back to the default.
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int OVERLAY_FIELD_NUMBER = 2;
    private Overlay overlay_;
    /**
     * <code>optional .Overlay overlay = 2;</code>
     */
    public final boolean hasOverlay() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .Overlay overlay = 2;</code>
     */
    public final Overlay getOverlay() {
      // Never returns null; an unset overlay yields Overlay's default instance.
      return overlay_ == null ? Overlay.getDefaultInstance() : overlay_;
    }
    /**
     * <code>optional .Overlay overlay = 2;</code>
     */
    private void setOverlay(Overlay value) {
      if (value == null) { throw new NullPointerException(); }
      overlay_ = value;
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .Overlay overlay = 2;</code>
     */
    private void setOverlay(Overlay.OverlayBuilder builderForValue) {
      overlay_ = (Overlay) builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .Overlay overlay = 2;</code>
     */
    private void mergeOverlay(Overlay value) {
      // Same merge rule as backgrounds: a null or default current value is replaced, anything else
      // is merged with value.
      if (overlay_ != null &&
          overlay_ != Overlay.getDefaultInstance()) {
        overlay_ =
            Overlay.newBuilder(overlay_).mergeFrom(value).buildPartial();
      } else {
        overlay_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .Overlay overlay = 2;</code>
     */
    private void clearOverlay() {  overlay_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int BASICCOLORSETOVERRIDE_FIELD_NUMBER = 3;
    private BasicColorSet basicColorSetOverride_;
    /**
     * <code>optional .BasicColorSet basicColorSetOverride = 3;</code>
     */
    public final boolean hasBasicColorSetOverride() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .BasicColorSet basicColorSetOverride = 3;</code>
     */
    public final BasicColorSet getBasicColorSetOverride() {
      // Never returns null; an unset override yields BasicColorSet's default instance.
      return basicColorSetOverride_ == null ? BasicColorSet.getDefaultInstance() : basicColorSetOverride_;
    }
    /**
     * <code>optional .BasicColorSet basicColorSetOverride = 3;</code>
     */
    private void setBasicColorSetOverride(BasicColorSet value) {
      if (value == null) { throw new NullPointerException(); }
      basicColorSetOverride_ = value;
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .BasicColorSet basicColorSetOverride = 3;</code>
     */
    private void setBasicColorSetOverride(
        BasicColorSet.BasicColorSetBuilder builderForValue) {
      basicColorSetOverride_ = (BasicColorSet) builderForValue.build();
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .BasicColorSet basicColorSetOverride = 3;</code>
     */
    private void mergeBasicColorSetOverride(BasicColorSet value) {
      // Same merge rule as backgrounds: a null or default current value is replaced, anything else
      // is merged with value.
      if (basicColorSetOverride_ != null &&
          basicColorSetOverride_ != BasicColorSet.getDefaultInstance()) {
        basicColorSetOverride_ =
            BasicColorSet.newBuilder(basicColorSetOverride_).mergeFrom(value).buildPartial();
      } else {
        basicColorSetOverride_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .BasicColorSet basicColorSetOverride = 3;</code>
     */
    private void clearBasicColorSetOverride() {  basicColorSetOverride_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    @java.lang.Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields are written in ascending field-number order, and unknown fields always come last.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getBackgrounds());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getOverlay());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, getBasicColorSetOverride());
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public final int getSerializedSize() {
      // -1 marks a size not yet computed. The cached value is returned as is, so it goes stale if
      // fields change after the first call.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeMessageSize(1, getBackgrounds());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeMessageSize(2, getOverlay());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeMessageSize(3, getBasicColorSetOverride());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Banner parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Banner parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Banner parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Banner parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Banner parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Banner parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a length prefix first, then exactly that many bytes, so several messages can share one
     * stream.
     */
    public static Banner parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Banner parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Banner parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Banner parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Banner prototype) {
      // Starts from the default instance and merges the prototype in, so only fields set in
      // prototype carry over.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code Banner}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            Banner, Builder> implements
        // @@protoc_insertion_point(builder_implements:Banner)
        BannerOrBuilder {
      // Construct using com.zoho.eventz.proto.community.ThemeProto.Banner.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      // @@protoc_insertion_point(builder_scope:Banner)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Banner();
        }
        case IS_INITIALIZED: {
          // memoizedIsInitialized is -1 when unknown, 0 when a nested message is uninitialized and
          // 1 when all are initialized. A non-null return means initialized.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 decides whether the answer is cached; without it, every call repeats the nested
          // checks.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          if (hasBackgrounds() && !getBackgrounds().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (hasOverlay() && !getOverlay().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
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
          Banner other = (Banner) arg1;
          backgrounds_ = visitor.visitMessage(backgrounds_, other.backgrounds_);
          overlay_ = visitor.visitMessage(overlay_, other.overlay_);
          basicColorSetOverride_ = visitor.visitMessage(basicColorSetOverride_, other.basicColorSetOverride_);
          // Presence bits are combined only for a merge, so a field set in either message counts
          // as set afterwards. Other visitors leave the bits unchanged.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                // A tag of 0 means the input is exhausted and ends the loop.
                case 0:
                  done = true;
                  break;
                default: {
                  // parseUnknownField returns false when it meets a tag that ends the current
                  // group, which also stops parsing. Other unknown tags are kept in unknownFields
                  // and written back out by writeTo.
                  if (!parseUnknownField(
                      tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                // Likewise 18 is field 2 and 26 is field 3.
                case 10: {
                  Backgrounds.BackgroundsBuilder subBuilder = null;
                  // When the field was already read earlier in this stream, the new occurrence is
                  // merged into the old value rather than replacing it, so repeated copies of
                  // field 1 combine field by field.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = backgrounds_.toBuilder();
                  }
                  backgrounds_ = input.readMessage(Backgrounds.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(backgrounds_);
                    backgrounds_ = (Backgrounds) subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                case 18: {
                  Overlay.OverlayBuilder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = overlay_.toBuilder();
                  }
                  overlay_ = input.readMessage(Overlay.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(overlay_);
                    overlay_ = (Overlay) subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                case 26: {
                  BasicColorSet.BasicColorSetBuilder subBuilder = null;
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    subBuilder = basicColorSetOverride_.toBuilder();
                  }
                  basicColorSetOverride_ = input.readMessage(BasicColorSet.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(basicColorSetOverride_);
                    basicColorSetOverride_ = (BasicColorSet) subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000004;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly filled message is attached to the exception so callers can inspect what
              // was read before the failure. Both exception kinds leave wrapped in
              // RuntimeException.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              String message = e.getMessage();
              InvalidProtocolBufferException parseException =
                  new InvalidProtocolBufferException(message);
              parseException.setUnfinishedMessage(this);
              throw new RuntimeException(parseException);
            } finally {
            }
          }
        }
        // MERGE_FROM_STREAM has no return of its own and falls through to here, so a completed
        // stream merge returns DEFAULT_INSTANCE; this is why "fallthrough" is suppressed.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking creates the parser once; PARSER is volatile so other threads
          // see it fully built.
          if (PARSER == null) {    synchronized (Banner.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<Banner>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:Banner)
    private static final Banner DEFAULT_INSTANCE;
    static {
      // The default instance is shared by every getter and builder, so it is made immutable before
      // anything can use it.
      DEFAULT_INSTANCE = new Banner();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Banner getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Banner> PARSER;

    public static Parser<Banner> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
    public  static final class Backgrounds extends
            GeneratedMessageLite<
                    Backgrounds, Backgrounds.BackgroundsBuilder> implements
            BackgroundsOrBuilder {
        private Backgrounds() {
        }
        /**
         * Presence bits: 0x1 marks defaultBg as set and 0x2 marks defaultMobileBg. The bit, not a
         * non-null field, decides what gets serialized.
         */
        private int bitField0_;
        public static final int DEFAULTBG_FIELD_NUMBER = 1;
        private Background defaultBg_;
        public final boolean hasDefaultBg() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * This never returns null. An unset field reads as the shared empty Background, so use
         * hasDefaultBg() to tell "unset" from "set to empty".
         */
        public final Background getDefaultBg() {
            return defaultBg_ == null ? Background.getDefaultInstance() : defaultBg_;
        }
        /**
         * A null value is rejected here. The presence bit must only ever accompany a non-null
         * field.
         */
        private void setDefaultBg(Background value) {
            if (value == null) {
                throw new NullPointerException();
            }
            defaultBg_ = value;
            bitField0_ |= 0x00000001;
        }
        private void setDefaultBg(
                Background.Builder builderForValue) {
            defaultBg_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }
        private void mergeDefaultBg(Background value) {
            // The value is merged only into a real existing value. When the field is null or still
            // the shared default, it is replaced outright, so the shared default instance is never
            // used as a merge base.
            if (defaultBg_ != null &&
                    defaultBg_ != Background.getDefaultInstance()) {
                defaultBg_ =
                        Background.newBuilder(defaultBg_).mergeFrom(value).buildPartial();
            } else {
                defaultBg_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        /**
         * The field and its bit are cleared together. If the bit were left set, writeTo would emit
         * the default Background.
         */
        private void clearDefaultBg() {  defaultBg_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int DEFAULTMOBILEBG_FIELD_NUMBER = 2;
        private Background defaultMobileBg_;
        public final boolean hasDefaultMobileBg() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public final Background getDefaultMobileBg() {
            return defaultMobileBg_ == null ? Background.getDefaultInstance() : defaultMobileBg_;
        }
        private void setDefaultMobileBg(Background value) {
            if (value == null) {
                throw new NullPointerException();
            }
            defaultMobileBg_ = value;
            bitField0_ |= 0x00000002;
        }
        private void setDefaultMobileBg(
                Background.Builder builderForValue) {
            defaultMobileBg_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }
        private void mergeDefaultMobileBg(Background value) {
            if (defaultMobileBg_ != null &&
                    defaultMobileBg_ != Background.getDefaultInstance()) {
                defaultMobileBg_ =
                        Background.newBuilder(defaultMobileBg_).mergeFrom(value).buildPartial();
            } else {
                defaultMobileBg_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearDefaultMobileBg() {  defaultMobileBg_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields are written in ascending field-number order, followed by any unknown fields
            // kept from parsing. getSerializedSize must add up exactly the same parts.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getDefaultBg());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getDefaultMobileBg());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            // -1 means the size has not been computed yet. The cached value is only correct if no
            // field changes after the first call.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, getDefaultBg());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, getDefaultMobileBg());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Backgrounds parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Backgrounds parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Backgrounds parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Backgrounds parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Backgrounds parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Backgrounds parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * These read a varint length prefix first, so several messages can share one stream.
         */
        public static Backgrounds parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Backgrounds parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Backgrounds parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Backgrounds parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BackgroundsBuilder newBuilder() {
            return (BackgroundsBuilder) DEFAULT_INSTANCE.toBuilder();
        }
        public static BackgroundsBuilder newBuilder(Backgrounds prototype) {
            // The builder starts from the empty default, and the prototype is merged over it.
            return (BackgroundsBuilder) DEFAULT_INSTANCE.toBuilder()
                    .mergeFrom(prototype);
        }

        public static final class BackgroundsBuilder extends
                GeneratedMessageLite.Builder<
                        Backgrounds, BackgroundsBuilder> implements
                BackgroundsOrBuilder {
            private BackgroundsBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * -1 means not yet checked, 0 means a required field is missing somewhere, and 1 means
         * fully initialized.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Backgrounds();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    // The result is signalled by the return value: DEFAULT_INSTANCE for
                    // initialized and null for not.
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Only submessages that are present are checked. An absent field never makes
                    // this message uninitialized.
                    if (hasDefaultBg()) {
                        if (!getDefaultBg().isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (hasDefaultMobileBg()) {
                        if (!getDefaultMobileBg().isInitialized()) {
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
                    return new BackgroundsBuilder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Backgrounds other = (Backgrounds) arg1;
                    defaultBg_ = visitor.visitMessage(
                            defaultBg_, other.defaultBg_);
                    defaultMobileBg_ = visitor.visitMessage(
                            defaultMobileBg_, other.defaultMobileBg_);
                    // Presence bits are combined only when merging. Other visitors copy just the
                    // field values.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }

                    return this;
                }
                // After the loop ends, this case has no return of its own. It falls through to
                // GET_DEFAULT_INSTANCE and returns DEFAULT_INSTANCE.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Tag 10 is field 1 (defaultBg), tag 18 is field 2 (defaultMobileBg).
                            switch (tag) {
                                // A tag of 0 means the input is exhausted.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unrecognized tags are kept as unknown fields so they are
                                    // written back out. A false result stops parsing.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // A tag is (field number << 3) | wire type, and wire type 2 marks
                                // a length-delimited message. So field 1 is 1 << 3 | 2 = 10, and
                                // field 2 is 2 << 3 | 2 = 18.
                                case 10: {
                                    Background.Builder subBuilder = null;
                                    // If the field occurs again in the same input, the new value
                                    // is merged into the earlier one rather than replacing it.
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = defaultBg_.toBuilder();
                                    }
                                    defaultBg_ = input.readMessage(Background.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(defaultBg_);
                                        defaultBg_ = (Background) subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 18: {
                                    Background.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = defaultMobileBg_.toBuilder();
                                    }
                                    defaultMobileBg_ = input.readMessage(Background.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(defaultMobileBg_);
                                        defaultMobileBg_ = (Background) subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partially filled message is attached to the exception so the
                            // caller can inspect what was read. The exception is wrapped because
                            // dynamicMethod declares no checked exceptions.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // I/O failures are converted into InvalidProtocolBufferException so that callers see a
                            // single failure type.
                            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
                            exception.setUnfinishedMessage(this);
                            throw new RuntimeException(exception);
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking creates the parser at most once. This relies on
                    // PARSER being volatile.
                    if (PARSER == null) {
                        synchronized (Backgrounds.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for method kinds that no case handles.
            throw new UnsupportedOperationException();
        }


        private static final Backgrounds DEFAULT_INSTANCE;
        static {
            // This is the shared empty message returned by getters and parse entry points. It is
            // made immutable so no caller can change it.
            DEFAULT_INSTANCE = new Backgrounds();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Backgrounds getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Backgrounds> PARSER;

        public static Parser<Backgrounds> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

	public static final class BannerSet extends GeneratedMessageLite<BannerSet, BannerSet.BannerSetBuilder> implements BannerSetOrBuilder {
		/**
		 * Bit 1 marks banner as present and bit 2 marks innerBanner as present. The has-methods,
		 * writeTo and getSerializedSize all read these bits rather than checking the fields for
		 * null.
		 */
		private int bitField0_;
		public static final int BANNER_FIELD_NUMBER = 1;
		private Banner banner_;
		public static final int INNERBANNER_FIELD_NUMBER = 2;
		private Banner innerBanner_;
		private static final BannerSet DEFAULT_INSTANCE;
		private static volatile Parser<BannerSet> PARSER;
		/**
		 * Holds -1 when not yet checked, 0 when known uninitialized, and 1 when known initialized.
		 * IS_INITIALIZED only writes it when the caller asks for memoization.
		 */
		private byte memoizedIsInitialized = -1;

		private BannerSet() {
		}

		public final boolean hasBanner() {
			return (this.bitField0_ & 1) == 1;
		}

		public final Banner getBanner() {
			// Never returns null. An unset field reads as the shared default Banner, so use
			// hasBanner to tell "unset" from "set to default".
			return this.banner_ == null ? Banner.getDefaultInstance() : this.banner_;
		}

		private void setBanner(Banner value) {
			if (value == null) {
				throw new NullPointerException();
			} else {
				this.banner_ = value;
				this.bitField0_ |= 1;
			}
		}

		private void setBanner(Banner.Builder builder) {
			this.banner_ = builder.build();
			this.bitField0_ |= 1;
		}

		/**
		 * An empty or default current value is replaced outright. Otherwise value is merged over
		 * the current fields, and buildPartial allows an uninitialized result.
		 */
		private void mergeBanner(Banner value) {
			if (this.banner_ != null && this.banner_ != Banner.getDefaultInstance()) {
				this.banner_ = Banner.newBuilder(this.banner_).mergeFrom(value).buildPartial();
			} else {
				this.banner_ = value;
			}

			this.bitField0_ |= 1;
		}

		private void clearBanner() {
			this.banner_ = null;
			// -2 masks off only bit 1, leaving innerBanner's presence bit intact.
			this.bitField0_ &= -2;
		}

		public final boolean hasInnerBanner() {
			return (this.bitField0_ & 2) == 2;
		}

		public final Banner getInnerBanner() {
			return this.innerBanner_ == null ? Banner.getDefaultInstance() : this.innerBanner_;
		}

		private void setInnerBanner(Banner value) {
			if (value == null) {
				throw new NullPointerException();
			} else {
				this.innerBanner_ = value;
				this.bitField0_ |= 2;
			}
		}

		private void setInnerBanner(Banner.Builder builder) {
			this.innerBanner_ = builder.build();
			this.bitField0_ |= 2;
		}

		private void mergeInnerBanner(Banner value) {
			if (this.innerBanner_ != null && this.innerBanner_ != Banner.getDefaultInstance()) {
				this.innerBanner_ = Banner.newBuilder(this.innerBanner_).mergeFrom(value).buildPartial();
			} else {
				this.innerBanner_ = value;
			}

			this.bitField0_ |= 2;
		}

		private void clearInnerBanner() {
			this.innerBanner_ = null;
			// -3 masks off only bit 2, leaving banner's presence bit intact.
			this.bitField0_ &= -3;
		}

		@Override
		public final void writeTo(CodedOutputStream output) throws IOException {
			// Fields go out in field-number order, followed by any unknown fields.
			// getSerializedSize must count exactly the same pieces.
			if ((this.bitField0_ & 1) == 1) {
				output.writeMessage(1, this.getBanner());
			}

			if ((this.bitField0_ & 2) == 2) {
				output.writeMessage(2, this.getInnerBanner());
			}

			this.unknownFields.writeTo(output);
		}

		@Override
		public final int getSerializedSize() {
			// -1 means the size has not been computed yet. The cached value is only correct as
			// long as the message is not changed afterwards.
			int cached = this.memoizedSerializedSize;
			if (cached != -1) {
				return cached;
			} else {
				int size = 0;
				if ((this.bitField0_ & 1) == 1) {
					size += CodedOutputStream.computeMessageSize(1, this.getBanner());
				}

				if ((this.bitField0_ & 2) == 2) {
					size += CodedOutputStream.computeMessageSize(2, this.getInnerBanner());
				}

				size += this.unknownFields.getSerializedSize();
				return this.memoizedSerializedSize = size;
			}
		}

		public static BannerSet parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return (BannerSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static BannerSet parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
			return (BannerSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
		}

		public static BannerSet parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return (BannerSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static BannerSet parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
			return (BannerSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
		}

		public static BannerSet parseFrom(InputStream input) throws IOException {
			return (BannerSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static BannerSet parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
			return (BannerSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
		}

		public static BannerSet parseDelimitedFrom(InputStream input) throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static BannerSet parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
		}

		public static BannerSet parseFrom(CodedInputStream input) throws IOException {
			return (BannerSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static BannerSet parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
			return (BannerSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
		}

		public static BannerSet.BannerSetBuilder newBuilder() {
			return (BannerSet.BannerSetBuilder) DEFAULT_INSTANCE.toBuilder();
		}

		public static BannerSet.BannerSetBuilder newBuilder(BannerSet prototype) {
			// Starts from an empty builder and merges prototype into it, so set fields are copied
			// and unset ones stay unset.
			return (BannerSet.BannerSetBuilder) ((BannerSet.BannerSetBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
		}

		@Override
		public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new BannerSet();
				}
				case IS_INITIALIZED: {
					byte result;
					check:
					{
						int memoized = this.memoizedIsInitialized;
						// A non-null return means "initialized" and null means "not initialized".
						// DEFAULT_INSTANCE is used only as a non-null marker.
						if (memoized == 1) {
							return DEFAULT_INSTANCE;
						}

						if (memoized == 0) {
							result = 0;
							break check;
						}

						boolean shouldMemoize = (Boolean) arg0;
						if (this.hasBanner() && !this.getBanner().isInitialized()) {
							if (shouldMemoize) {
								this.memoizedIsInitialized = 0;
							}

							result = 0;
							break check;
						}

						if (this.hasInnerBanner() && !this.getInnerBanner().isInitialized()) {
							if (shouldMemoize) {
								this.memoizedIsInitialized = 0;
							}

							result = 0;
							break check;
						}

						if (shouldMemoize) {
							this.memoizedIsInitialized = 1;
						}
						result = 1;
					}
					int state = result;
					if (state == 1) {
						return DEFAULT_INSTANCE;
					}
					return null;
				}
				case MAKE_IMMUTABLE: {
					return null;
				}
				case NEW_BUILDER: {
					return new BannerSet.BannerSetBuilder();
				}
				case VISIT: {
					GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
					BannerSet other = (BannerSet) arg1;
					this.banner_ = visitor.visitMessage(this.banner_, other.banner_);
					this.innerBanner_ = visitor.visitMessage(this.innerBanner_, other.innerBanner_);
					// Presence bits are combined only when merging. Other visitors leave this
					// message's bits as they are.
					if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
						this.bitField0_ |= other.bitField0_;
					}

					return this;
				}
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) arg0;
					ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
					boolean done = false;

					// Tag 10 is field 1 (banner), tag 18 is field 2 (innerBanner); tag 0 ends the input.
					while (!done) {
						try {
							int tag = input.readTag();
							switch (tag) {
								case 0: {
									done = true;
									break;
								}
								case 10: {
									Banner.Builder bannerBuilder;
									// When the field appears again in the stream, the new
									// occurrence is merged into the earlier value instead of
									// replacing it.
									if ((this.bitField0_ & 1) == 1) {
										bannerBuilder = this.banner_.toBuilder();
									} else {
										bannerBuilder = null;
									}

									this.banner_ = input.readMessage(Banner.parser(), registry);
									if (bannerBuilder != null) {
										bannerBuilder.mergeFrom(this.banner_);
										this.banner_ = bannerBuilder.buildPartial();
									}

									this.bitField0_ |= 1;
									break;
								}
								case 18: {
									Banner.Builder innerBannerBuilder;
									if ((this.bitField0_ & 2) == 2) {
										innerBannerBuilder = this.innerBanner_.toBuilder();
									} else {
										innerBannerBuilder = null;
									}

									this.innerBanner_ = input.readMessage(Banner.parser(), registry);
									if (innerBannerBuilder != null) {
										innerBannerBuilder.mergeFrom(this.innerBanner_);
										this.innerBanner_ = innerBannerBuilder.buildPartial();
									}

									this.bitField0_ |= 2;
									break;
								}
								default: {
									// A false result stops parsing, and the fields read so far are
									// kept.
									if (!this.parseUnknownField(tag, input)) {
										done = true;
									}
								}
							}
						} catch (InvalidProtocolBufferException e) {
							InvalidProtocolBufferException parseError = e;
							// The partly parsed message is attached so callers can inspect it. The
							// error is wrapped in an unchecked exception because dynamicMethod
							// declares no checked exceptions.
							e.setUnfinishedMessage(this);
							throw new RuntimeException(parseError);
						} catch (IOException e) {
							IOException ioError = e;
							InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioError.getMessage());
							wrapped.setUnfinishedMessage(this);
							throw new RuntimeException(wrapped);
						}
					}
				}
				// A finished MERGE_FROM_STREAM falls through to here, so it also returns
				// DEFAULT_INSTANCE.
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					// Double-checked locking: PARSER is volatile, so the unsynchronized read sees
					// a fully built parser or null.
					if (PARSER == null) {
						synchronized (BannerSet.class) {
							if (PARSER == null) {
								PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
							}
						}
					}
					return PARSER;
				}
				default: {
					throw new UnsupportedOperationException();
				}
			}
		}

		public static BannerSet getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser<BannerSet> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		static {
			BannerSet instance = new BannerSet();
			// DEFAULT_INSTANCE is assigned before makeImmutable runs, so any code that reaches
			// getDefaultInstance during that call still gets this instance.
			DEFAULT_INSTANCE = instance;
			instance.makeImmutable();
		}

		public static final class BannerSetBuilder extends GeneratedMessageLite.Builder<BannerSet, BannerSet.BannerSetBuilder> implements BannerSetOrBuilder {
			private BannerSetBuilder() {
				super(DEFAULT_INSTANCE);
			}
		}
	}

    /**
     * Message with three optional Color fields. Presence is tracked in bitField0_ (1 = border, 2 =
     * text, 4 = background), not by null, and the getters never return null.
     */
    public static final class ButtonColorSet extends GeneratedMessageLite<ButtonColorSet, ButtonColorSet.ButtonColorSetBuilder> implements ButtonColorSetOrBuilder {
        /**
         * Field numbers are listed out of order, but serialization always writes them in ascending
         * order 1, 2, 3.
         */
        public static final int BGCOLOR_FIELD_NUMBER = 3;
        public static final int BORDERCOLOR_FIELD_NUMBER = 1;
        private static final ButtonColorSet DEFAULT_INSTANCE = new ButtonColorSet();
        private static volatile Parser<ButtonColorSet> PARSER = null;
        public static final int TEXTCOLOR_FIELD_NUMBER = 2;
        private ColorProto.Color bgColor_;
        private int bitField0_;
        private ColorProto.Color borderColor_;
        private ColorProto.Color textColor_;

        static {
            // The shared default instance backs every getDefaultInstance call, and every new
            // builder starts from it, so it is frozen before any use.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ButtonColorSet() {
        }

        public static final class ButtonColorSetBuilder extends GeneratedMessageLite.Builder<ButtonColorSet, ButtonColorSetBuilder> implements ButtonColorSetOrBuilder {
            private ButtonColorSetBuilder() {
                super(ButtonColorSet.DEFAULT_INSTANCE);
            }
        }

        public final boolean hasBorderColor() {
            return (this.bitField0_ & 1) == 1;
        }

        public final ColorProto.Color getBorderColor() {
            ColorProto.Color color = this.borderColor_;
            // When the field is unset, the shared default Color is returned instead of null.
            return color == null ? ColorProto.Color.getDefaultInstance() : color;
        }

        private void setBorderColor(ColorProto.Color color) {
            // Null is rejected here so that a set presence bit always goes with a non-null value.
            if (color == null) {
                throw new NullPointerException();
            }
            this.borderColor_ = color;
            this.bitField0_ |= 1;
        }

        private void setBorderColor(ColorProto.Color.Builder builder) {
            this.borderColor_ = (ColorProto.Color) builder.build();
            this.bitField0_ |= 1;
        }

        private void mergeBorderColor(ColorProto.Color color) {
            ColorProto.Color color2 = this.borderColor_;
            // An unset or default value has nothing to merge into, so the incoming color replaces
            // it outright; otherwise the two colors are merged field by field.
            if (color2 == null || color2 == ColorProto.Color.getDefaultInstance()) {
                this.borderColor_ = color;
            } else {
                this.borderColor_ = (ColorProto.Color) ((ColorProto.Color.Builder) ColorProto.Color.newBuilder(this.borderColor_).mergeFrom(color)).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void clearBorderColor() {
            this.borderColor_ = null;
            // -2 is ~1, so this clears only the border bit. The clear methods for the other fields
            // use -3 (~2) and -5 (~4) in the same way.
            this.bitField0_ &= -2;
        }

        public final boolean hasTextColor() {
            return (this.bitField0_ & 2) == 2;
        }

        public final ColorProto.Color getTextColor() {
            ColorProto.Color color = this.textColor_;
            return color == null ? ColorProto.Color.getDefaultInstance() : color;
        }

        private void setTextColor(ColorProto.Color color) {
            if (color == null) {
                throw new NullPointerException();
            }
            this.textColor_ = color;
            this.bitField0_ |= 2;
        }

        private void setTextColor(ColorProto.Color.Builder builder) {
            this.textColor_ = (ColorProto.Color) builder.build();
            this.bitField0_ |= 2;
        }

        private void mergeTextColor(ColorProto.Color color) {
            ColorProto.Color color2 = this.textColor_;
            if (color2 == null || color2 == ColorProto.Color.getDefaultInstance()) {
                this.textColor_ = color;
            } else {
                this.textColor_ = (ColorProto.Color) ((ColorProto.Color.Builder) ColorProto.Color.newBuilder(this.textColor_).mergeFrom(color)).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        private void clearTextColor() {
            this.textColor_ = null;
            this.bitField0_ &= -3;
        }

        public final boolean hasBgColor() {
            return (this.bitField0_ & 4) == 4;
        }

        public final ColorProto.Color getBgColor() {
            ColorProto.Color color = this.bgColor_;
            return color == null ? ColorProto.Color.getDefaultInstance() : color;
        }

        private void setBgColor(ColorProto.Color color) {
            if (color == null) {
                throw new NullPointerException();
            }
            this.bgColor_ = color;
            this.bitField0_ |= 4;
        }

        private void setBgColor(ColorProto.Color.Builder builder) {
            this.bgColor_ = (ColorProto.Color) builder.build();
            this.bitField0_ |= 4;
        }

        private void mergeBgColor(ColorProto.Color color) {
            ColorProto.Color color2 = this.bgColor_;
            if (color2 == null || color2 == ColorProto.Color.getDefaultInstance()) {
                this.bgColor_ = color;
            } else {
                this.bgColor_ = (ColorProto.Color) ((ColorProto.Color.Builder) ColorProto.Color.newBuilder(this.bgColor_).mergeFrom(color)).buildPartial();
            }
            this.bitField0_ |= 4;
        }

        private void clearBgColor() {
            this.bgColor_ = null;
            this.bitField0_ &= -5;
        }

        @Override
        public final void writeTo(CodedOutputStream codedWriter) throws IOException {
            // Only fields whose presence bit is set are written. A field that was set to the
            // default Color is still written, as an empty message.
            if ((this.bitField0_ & 1) == 1) {
                codedWriter.writeMessage(1, getBorderColor());
            }
            if ((this.bitField0_ & 2) == 2) {
                codedWriter.writeMessage(2, getTextColor());
            }
            if ((this.bitField0_ & 4) == 4) {
                codedWriter.writeMessage(3, getBgColor());
            }
            this.unknownFields.writeTo(codedWriter);
        }

        @Override
        public final int getSerializedSize() {
            // -1 marks the size as not yet computed; once computed, it is reused without checking
            // the fields again.
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeMessageSize(1, getBorderColor());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, getTextColor());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeMessageSize(3, getBgColor());
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static ButtonColorSet parseFrom(ByteString byteData) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteData);
        }

        public static ButtonColorSet parseFrom(ByteString byteData, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteData, extensionRegistry);
        }

        public static ButtonColorSet parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static ButtonColorSet parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static ButtonColorSet parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ButtonColorSet parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static ButtonColorSet parseDelimitedFrom(InputStream inputStream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ButtonColorSet parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static ButtonColorSet parseFrom(CodedInputStream codedReader) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedReader);
        }

        public static ButtonColorSet parseFrom(CodedInputStream codedReader, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedReader, extensionRegistry);
        }

        public static ButtonColorSetBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ButtonColorSetBuilder newBuilder(ButtonColorSet buttonColorSet) {
            // The builder starts from the empty default and merges the argument in, so only the
            // fields set in the argument are carried over.
            return (ButtonColorSetBuilder) ((ButtonColorSetBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(buttonColorSet);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ButtonColorSet();
                // No field is required, so this answer is the same for every instance.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // There are no repeated or map fields, so nothing extra needs freezing.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new ButtonColorSetBuilder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ButtonColorSet buttonColorSet = (ButtonColorSet) arg1;
                    this.borderColor_ = visitor.visitMessage(this.borderColor_, buttonColorSet.borderColor_);
                    this.textColor_ = visitor.visitMessage(this.textColor_, buttonColorSet.textColor_);
                    this.bgColor_ = visitor.visitMessage(this.bgColor_, buttonColorSet.bgColor_);
                    // Presence bits are combined only when merging; other visitors leave
                    // bitField0_ as it is.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= buttonColorSet.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedReader = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int readTag = codedReader.readTag();
                            // A tag of 0 means the input is exhausted, which ends the loop
                            // normally.
                            if (readTag != 0) {
                                // Tags pack the field number and wire type as (number << 3) | 2
                                // for length-delimited data, so 10, 18 and 26 are fields 1, 2 and
                                // 3; for example 3 << 3 | 2 = 26.
                                if (readTag == 10) {
                                    ColorProto.Color.Builder builder = null;
                                    // A field that appears more than once on the wire is merged
                                    // into the value read earlier rather than replacing it, so the
                                    // earlier value is turned back into a builder before the new
                                    // one is read.
                                    if ((this.bitField0_ & 1) == 1) {
                                        builder = this.borderColor_.toBuilder();
                                    }
                                    this.borderColor_ = codedReader.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (builder != null) {
                                        builder.mergeFrom(this.borderColor_);
                                        this.borderColor_ = (ColorProto.Color) builder.buildPartial();
                                    }
                                    this.bitField0_ |= 1;
                                } else if (readTag == 18) {
                                    ColorProto.Color.Builder builder2 = null;
                                    if ((this.bitField0_ & 2) == 2) {
                                        builder2 = this.textColor_.toBuilder();
                                    }
                                    this.textColor_ = codedReader.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (builder2 != null) {
                                        builder2.mergeFrom(this.textColor_);
                                        this.textColor_ = (ColorProto.Color) builder2.buildPartial();
                                    }
                                    this.bitField0_ |= 2;
                                } else if (readTag != 26) {
                                    // A false result stops parsing at this tag; any other
                                    // unrecognised tag is consumed and the loop continues.
                                    if (!parseUnknownField(readTag, codedReader)) {
                                        done = true;
                                    }
                                } else {
                                    ColorProto.Color.Builder builder3 = null;
                                    if ((this.bitField0_ & 4) == 4) {
                                        builder3 = this.bgColor_.toBuilder();
                                    }
                                    this.bgColor_ = codedReader.readMessage(ColorProto.Color.parser(), extensionRegistry);
                                    if (builder3 != null) {
                                        builder3.mergeFrom(this.bgColor_);
                                        this.bgColor_ = (ColorProto.Color) builder3.buildPartial();
                                    }
                                    this.bitField0_ |= 4;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // I/O errors are turned into a InvalidProtocolBufferException so callers see one
                            // failure type that carries the unfinished message.
                            InvalidProtocolBufferException parseException = new InvalidProtocolBufferException(e.getMessage());
                            parseException.setUnfinishedMessage(this);
                            throw new RuntimeException(parseException);
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: PARSER is volatile, so the lock is taken only on
                    // first use and at most one parser is stored.
                    if (PARSER == null) {
                        synchronized (ButtonColorSet.class) {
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

        public static ButtonColorSet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ButtonColorSet> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ButtonColorSetOrBuilder extends MessageLiteOrBuilder {
    }
  public interface ColorUsageOrBuilder extends MessageLiteOrBuilder {
  }

  public interface CreateColorOrBuilder extends MessageLiteOrBuilder {
  }

  public interface ColorOrBuilder extends MessageLiteOrBuilder {
  }

  public interface ThemeItemOrBuilder extends MessageLiteOrBuilder {
  }

  public interface ThemeSettingsOrBuilder extends MessageLiteOrBuilder {
  }

  public interface ThemeDetailsOrBuilder extends MessageLiteOrBuilder {
  }

  public static final class ButtonColors extends GeneratedMessageLite<ButtonColors, ButtonColors.ButtonColorsBuilder>
      implements ThemeProto.ButtonColorsOrBuilder {
    /**
     * Field numbers fix the wire tags: a length-delimited field N is read as tag (N << 3) | 2, so
     * field 1 is tag 10 and field 2 is tag 18.
     */
    public static final int NORMALBUTTON_FIELD_NUMBER = 1;
    public static final int HIGHLIGHTBUTTON_FIELD_NUMBER = 2;
    private static final ButtonColors DEFAULT_INSTANCE = new ButtonColors();
    /**
     * Volatile so the double-checked set-up in GET_PARSER publishes a fully built parser to other
     * threads.
     */
    private static volatile Parser<ButtonColors> PARSER;
    private int bitField0_;
    private ButtonColorSet highlightButton_;
    private ButtonColorSet normalButton_;

    static {
      // The default instance is shared by every getter and builder, so it is frozen before any
      // caller can see it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    private ButtonColors() {
    }

    public final boolean hasNormalButton() {
      // Bit 0x1 of bitField0_ tracks field 1 and bit 0x2 tracks field 2; a bit stays set even when
      // the stored value equals the default.
      return ((bitField0_ & 0x000000001) == 0x000000001);
    }

    public final ButtonColorSet getNormalButton() {
      // Never returns null: an unset field reads as the shared empty ButtonColorSet, so use
      // hasNormalButton() to tell unset from empty.
      return normalButton_ == null ? ButtonColorSet.getDefaultInstance() : normalButton_;
    }

    private void setNormalButton(ButtonColorSet value) {
      if (value == null) {
        throw new NullPointerException();
      }
      normalButton_ = value;
      bitField0_ |= 1;
    }

    private void setNormalButton(ButtonColorSet.ButtonColorSetBuilder builderForValue) {
      normalButton_ = builderForValue.build();
      bitField0_ |= 1;
    }

    private void mergeNormalButton(ButtonColorSet value) {
      // If a real value is already held, the two are merged field by field; otherwise the incoming
      // message is kept as the same reference.
      if (normalButton_ != null &&
          normalButton_ != ButtonColorSet.getDefaultInstance()) {
        normalButton_ =
            ButtonColorSet.newBuilder(normalButton_).mergeFrom(value).buildPartial();
      } else {
        normalButton_ = value;
      }
      bitField0_ |= 1;
    }

    /**
     * Both the reference and the has-bit must be reset, or the getter and has method would
     * disagree.
     */
    private void clearNormalButton() {  normalButton_ = null;
      bitField0_ &= ~1;
    }

    public final boolean hasHighlightButton() {
      return ((bitField0_ & 0x000000002) == 0x000000002);
    }

    public final ButtonColorSet getHighlightButton() {
      return highlightButton_ == null ? ButtonColorSet.getDefaultInstance() : highlightButton_;
    }

    private void setHighlightButton(ButtonColorSet value) {
      if (value == null) {
        throw new NullPointerException();
      }
      highlightButton_ = value;
      bitField0_ |= 2;
    }

    private void setHighlightButton(ButtonColorSet.ButtonColorSetBuilder builderForValue) {
      highlightButton_ = builderForValue.build();
      bitField0_ |= 2;
    }

    private void mergeHighlightButton(ButtonColorSet value) {
      if (highlightButton_ != null &&
          highlightButton_ != ButtonColorSet.getDefaultInstance()) {
        highlightButton_ =
            ButtonColorSet.newBuilder(highlightButton_).mergeFrom(value).buildPartial();
      } else {
        highlightButton_ = value;
      }
      bitField0_ |= 2;
    }

    private void clearHighlightButton() {  highlightButton_ = null;
      bitField0_ &= ~2;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
      // Only fields whose has-bit is set are written, in field-number order, so an explicitly set
      // empty sub-message is still sent.
      if (((bitField0_ & 0x000000001) == 0x000000001)) {
        output.writeMessage(1, getNormalButton());
      }
      if (((bitField0_ & 0x000000002) == 0x000000002)) {
        output.writeMessage(2, getHighlightButton());
      }
      // Unknown fields read earlier are written back last, so data this class does not know is
      // kept when passed on.
      unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
      int memoizedSerializedSize = this.memoizedSerializedSize;
      // -1 marks "not yet computed"; the size is cached, which holds only while the fields no
      // longer change.
      if (memoizedSerializedSize != -1) return memoizedSerializedSize;

      memoizedSerializedSize = 0;
      if (((bitField0_ & 0x000000001) == 0x000000001)) {
        memoizedSerializedSize += CodedOutputStream.computeMessageSize(1, getNormalButton());
      }
      if (((bitField0_ & 0x000000002) == 0x000000002)) {
        memoizedSerializedSize += CodedOutputStream.computeMessageSize(2, getHighlightButton());
      }
      memoizedSerializedSize += unknownFields.getSerializedSize();
      this.memoizedSerializedSize = memoizedSerializedSize;
      return memoizedSerializedSize;
    }

    public static ButtonColors parseFrom(
        ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ButtonColors parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ButtonColors parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ButtonColors parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ButtonColors parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ButtonColors parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ButtonColors parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ButtonColors parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ButtonColors parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ButtonColors parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ButtonColorsBuilder newBuilder() {
      // Builders start as a copy of the empty default instance.
      return (ButtonColorsBuilder) DEFAULT_INSTANCE.toBuilder();
    }
    public static ButtonColorsBuilder newBuilder(ButtonColors prototype) {
      // Copies the prototype into a fresh builder; the prototype itself is not changed.
      return (ButtonColorsBuilder) ((ButtonColorsBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ButtonColors();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // There are no list fields here, so there is nothing more to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new ButtonColorsBuilder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          ButtonColors other = (ButtonColors) arg1;
          normalButton_ = visitor.visitMessage(normalButton_, other.normalButton_);
          highlightButton_ = visitor.visitMessage(highlightButton_, other.highlightButton_);
          // Has-bits are combined only when merging; other visitors leave this message's own bits
          // as they are.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          boolean done = false;
          CodedInputStream input =
              (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          while (!done) {
            try {
              int tag = input.readTag();
              // Tag 0 means end of input; any tag not listed goes to the unknown-field store, and
              // a false result from it ends the message.
              switch (tag) {
                case 0:
                  done = true;
                break;
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  ButtonColorSet.ButtonColorSetBuilder subBuilder = null;
                  // A repeated occurrence of field 1 merges into what is already held instead of
                  // replacing it, as the protobuf wire rules require.
                  if (((bitField0_ & 0x000000001) == 0x000000001)) {
                    subBuilder = normalButton_.toBuilder();
                  }
                  // The sub-message is read as a whole first and merged afterwards, so the has-bit
                  // is set only after a successful read.
                  normalButton_ = input.readMessage(ButtonColorSet.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(normalButton_);
                    normalButton_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 1;
                break;
                }
                case 18: {
                  ButtonColorSet.ButtonColorSetBuilder subBuilder = null;
                  if (((bitField0_ & 0x000000002) == 0x000000002)) {
                    subBuilder = highlightButton_.toBuilder();
                  }
                  highlightButton_ = input.readMessage(ButtonColorSet.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(highlightButton_);
                    highlightButton_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 2;
                break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The exception carries this partly filled message so a caller can see what was
              // parsed before the error.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              // Plain I/O failures are turned into InvalidProtocolBufferException too, so both kinds of failure
              // reach the caller wrapped the same way.
              InvalidProtocolBufferException exception = new InvalidProtocolBufferException(
                  e.getMessage());
              exception.setUnfinishedMessage(this);
              throw new RuntimeException(exception);
            }
          }
        }
        // MERGE_FROM_STREAM falls through to here once the loop ends; parsing has filled in this
        // instance, and the returned DEFAULT_INSTANCE is not the result.
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          // Double-checked locking: the parser is created at most once, on first use.
          if (PARSER == null) {    synchronized (ButtonColors.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
      return DEFAULT_INSTANCE;
    }

    public static ButtonColors getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<ButtonColors> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
        public static final class ButtonColorsBuilder extends
        GeneratedMessageLite.Builder<ButtonColors, ButtonColorsBuilder> implements
        ThemeProto.ButtonColorsOrBuilder {
      
      private ButtonColorsBuilder() {
        super(ButtonColors.DEFAULT_INSTANCE);
      }
      }

  }

  public interface ButtonColorsOrBuilder extends MessageLiteOrBuilder {
  }

  public static final class ButtonSettings extends GeneratedMessageLite<ButtonSettings, ButtonSettings.ButtonSettingsBuilder>
      implements ThemeProto.ButtonSettingsOrBuilder {
    /**
     * Enum fields go on the wire as varints, tag (N << 3) | 0, so field 1 is tag 8 and field 2 is
     * tag 16.
     */
    public static final int ALTERNATESECTIONBUTTONTYPE_FIELD_NUMBER = 2;
    public static final int DEFAULTSECTIONBUTTONTYPE_FIELD_NUMBER = 1;
    private static volatile Parser<ButtonSettings> PARSER;
    private static final ButtonSettings DEFAULT_INSTANCE = new ButtonSettings();
    private int bitField0_;
    /**
     * 1 is NORMAL; the initial value, clear and the getter fallback must all agree on it.
     */
    private int defaultSectionButtonType_ = 1;
    private int alternateSectionButtonType_ = 1;

    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    private ButtonSettings() {
    }

    public final boolean hasDefaultSectionButtonType() {
      return ((bitField0_ & 0x000000001) == 0x000000001);
    }

    public final SectionButtonType getDefaultSectionButtonType() {
      SectionButtonType result = SectionButtonType.forNumber(defaultSectionButtonType_);
      // A stored number with no matching constant reads as NORMAL instead of null.
      return result == null ? SectionButtonType.NORMAL : result;
    }

    private void setDefaultSectionButtonType(SectionButtonType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The has-bit is set before the number is stored; value.number is always 1 or 2.
      bitField0_ |= 1;
      defaultSectionButtonType_ = value.number;
    }

    private void clearDefaultSectionButtonType() {
      bitField0_ &= ~1;
      // Resetting to 1 keeps an unset field reading as NORMAL.
      defaultSectionButtonType_ = 1;
    }

    public final boolean hasAlternateSectionButtonType() {
      return ((bitField0_ & 0x000000002) == 0x000000002);
    }

    public final SectionButtonType getAlternateSectionButtonType() {
      SectionButtonType result = SectionButtonType.forNumber(alternateSectionButtonType_);
      return result == null ? SectionButtonType.NORMAL : result;
    }

    private void setAlternateSectionButtonType(SectionButtonType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 2;
      alternateSectionButtonType_ = value.number;
    }

    private void clearAlternateSectionButtonType() {
      bitField0_ &= ~2;
      alternateSectionButtonType_ = 1;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
      if (((bitField0_ & 0x000000001) == 0x000000001)) {
        output.writeEnum(1, defaultSectionButtonType_);
      }
      if (((bitField0_ & 0x000000002) == 0x000000002)) {
        output.writeEnum(2, alternateSectionButtonType_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
      int memoizedSerializedSize = this.memoizedSerializedSize;
      if (memoizedSerializedSize != -1) return memoizedSerializedSize;

      memoizedSerializedSize = 0;
      if (((bitField0_ & 0x000000001) == 0x000000001)) {
        memoizedSerializedSize += CodedOutputStream.computeEnumSize(1, defaultSectionButtonType_);
      }
      if (((bitField0_ & 0x000000002) == 0x000000002)) {
        memoizedSerializedSize += CodedOutputStream.computeEnumSize(2, alternateSectionButtonType_);
      }
      memoizedSerializedSize += unknownFields.getSerializedSize();
      this.memoizedSerializedSize = memoizedSerializedSize;
      return memoizedSerializedSize;
    }

    public static ButtonSettings parseFrom(
        ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ButtonSettings parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ButtonSettings parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ButtonSettings parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ButtonSettings parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ButtonSettings parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ButtonSettings parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ButtonSettings parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ButtonSettings parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ButtonSettings parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ButtonSettingsBuilder newBuilder() {
      return (ButtonSettingsBuilder) DEFAULT_INSTANCE.toBuilder();
    }
    public static ButtonSettingsBuilder newBuilder(ButtonSettings prototype) {
      return (ButtonSettingsBuilder) ((ButtonSettingsBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ButtonSettings();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new ButtonSettingsBuilder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          ButtonSettings other = (ButtonSettings) arg1;
          defaultSectionButtonType_ = visitor.visitInt(
              hasDefaultSectionButtonType(), defaultSectionButtonType_,
              other.hasDefaultSectionButtonType(), other.defaultSectionButtonType_);
          alternateSectionButtonType_ = visitor.visitInt(
              hasAlternateSectionButtonType(), alternateSectionButtonType_,
              other.hasAlternateSectionButtonType(), other.alternateSectionButtonType_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          boolean done = false;
          CodedInputStream input =
              (CodedInputStream) arg0;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                break;
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Field 1 as a varint.
                case 8: {
                  int value = input.readEnum();
                  // values this enum does not know are kept as unknown varint fields
                  if (SectionButtonType.forNumber(value) == null) {
                    super.mergeVarintField(1, value);
                  } else {
                    bitField0_ |= 1;
                    defaultSectionButtonType_ = value;
                  }
                break;
                }
                case 16: {
                  int value = input.readEnum();
                  // As with field 1, an unknown number leaves the has-bit clear, so the getter
                  // still returns the old or default value.
                  if (SectionButtonType.forNumber(value) == null) {
                    super.mergeVarintField(2, value);
                  } else {
                    bitField0_ |= 2;
                    alternateSectionButtonType_ = value;
                  }
                break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              InvalidProtocolBufferException exception = new InvalidProtocolBufferException(
                  e.getMessage());
              exception.setUnfinishedMessage(this);
              throw new RuntimeException(exception);
            }
          }
        }
        // MERGE_FROM_STREAM falls through to here too, ending with DEFAULT_INSTANCE returned.
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (ButtonSettings.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
      return DEFAULT_INSTANCE;
    }

    public static ButtonSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<ButtonSettings> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
        public static final class ButtonSettingsBuilder extends
        GeneratedMessageLite.Builder<ButtonSettings, ButtonSettingsBuilder> implements
        ThemeProto.ButtonSettingsOrBuilder {
      
      private ButtonSettingsBuilder() {
        super(ButtonSettings.DEFAULT_INSTANCE);
      }
      }

    /**
     * Wire numbers start at 1; 0 and any other number are not valid constants here.
     */
    public enum SectionButtonType implements Internal.EnumLite {
      NORMAL(1),
      HIGHLIGHT(2);

      /**
       * Lookup by wire number for the runtime; it gives the same results as forNumber.
       */
      private static final Internal.EnumLiteMap<SectionButtonType>
          internalValueMap = new Internal.EnumLiteMap<SectionButtonType>() {
        @Override
        public final SectionButtonType findValueByNumber(int number) {
          return SectionButtonType.forNumber(number);
        }
      };

      final int number;

      @Override
      public final int getNumber() { return number; }

      /**
       * Returns null for unknown numbers, for example 0 or 3, and callers must handle that instead
       * of expecting an exception.
       */
      public static SectionButtonType forNumber(int value) {
        switch (value) {
          case 1: return NORMAL;
          case 2: return HIGHLIGHT;
          default: return null;
        }
      }

      SectionButtonType(int number) {
        this.number = number;
      }
    }
  }

    public interface ThemeVariationOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Message holding one optional ButtonSettings as field 1. Instances are built only through
     * Builder or the static parse methods, because every mutator is private.
     */
    public static final class ThemeDefaults extends GeneratedMessageLite<ThemeDefaults, ThemeDefaults.Builder> implements ThemeDefaultsOrBuilder {
        private static final ThemeDefaults DEFAULT_INSTANCE = new ThemeDefaults();
        public static final int BUTTONSETTINGS_FIELD_NUMBER = 1;
        private static volatile Parser<ThemeDefaults> PARSER;
        /**
         * Presence bits. Bit 1 marks buttonSettings_ as set, and it stays independent of whether
         * the reference is null.
         */
        private int bitField0_;
        private ButtonSettings buttonSettings_;

        public static final class Builder extends GeneratedMessageLite.Builder<ThemeDefaults, Builder> implements ThemeDefaultsOrBuilder {
            private Builder() {
                super(ThemeDefaults.DEFAULT_INSTANCE);
            }
        }

        private ThemeDefaults() {
        }

        public final boolean hasButtonSettings() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Never returns null. When the field is unset, the shared default ButtonSettings is
         * returned, so check hasButtonSettings() to tell unset from empty.
         */
        public final ButtonSettings getButtonSettings() {
            ButtonSettings buttonSettings = this.buttonSettings_;
            return buttonSettings == null ? ButtonSettings.getDefaultInstance() : buttonSettings;
        }

        private void setButtonSettings(ButtonSettings buttonSettings) {
            if (buttonSettings != null) {
                this.buttonSettings_ = buttonSettings;
                this.bitField0_ |= 1;
                return;
            }
            throw new NullPointerException();
        }

        private void setButtonSettings(ButtonSettings.ButtonSettingsBuilder buttonSettingsBuilder) {
            this.buttonSettings_ = (ButtonSettings) buttonSettingsBuilder.build();
            this.bitField0_ |= 1;
        }

        private void mergeButtonSettings(ButtonSettings buttonSettings) {
            ButtonSettings buttonSettings2 = this.buttonSettings_;
            // When nothing or only the shared default is held, the incoming message is adopted as
            // is. Otherwise the two are merged field by field, with the incoming values winning.
            if (buttonSettings2 == null || buttonSettings2 == ButtonSettings.getDefaultInstance()) {
                this.buttonSettings_ = buttonSettings;
            } else {
                // buildPartial skips the initialization check, so a merge never fails on missing
                // required fields.
                this.buttonSettings_ = (ButtonSettings) ((ButtonSettings.ButtonSettingsBuilder) ButtonSettings.newBuilder(this.buttonSettings_).mergeFrom(buttonSettings)).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void clearButtonSettings() {
            this.buttonSettings_ = null;
            // -2 is all ones except bit 1, so only this field's presence bit is cleared.
            this.bitField0_ &= -2;
        }

        @Override
        public final void writeTo(CodedOutputStream codedWriter) throws IOException {
            // Field 1 is written only when marked present. Unknown fields are written afterwards
            // so that data from newer schemas survives a round trip.
            if ((this.bitField0_ & 1) == 1) {
                codedWriter.writeMessage(1, getButtonSettings());
            }
            this.unknownFields.writeTo(codedWriter);
        }

        @Override
        public final int getSerializedSize() {
            // -1 means the size is not yet computed. Caching is valid only because a built message
            // no longer changes.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                i2 = 0 + CodedOutputStream.computeMessageSize(1, getButtonSettings());
            }
            int d = i2 + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = d;
            return d;
        }

        public static ThemeDefaults parseFrom(ByteString byteData) throws InvalidProtocolBufferException {
            return (ThemeDefaults) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteData);
        }

        public static ThemeDefaults parseFrom(ByteString byteData, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ThemeDefaults) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteData, extensionRegistry);
        }

        public static ThemeDefaults parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (ThemeDefaults) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static ThemeDefaults parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ThemeDefaults) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static ThemeDefaults parseFrom(InputStream inputStream) throws IOException {
            return (ThemeDefaults) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ThemeDefaults parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ThemeDefaults) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static ThemeDefaults parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (ThemeDefaults) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ThemeDefaults parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ThemeDefaults) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static ThemeDefaults parseFrom(CodedInputStream codedReader) throws IOException {
            return (ThemeDefaults) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedReader);
        }

        public static ThemeDefaults parseFrom(CodedInputStream codedReader, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ThemeDefaults) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedReader, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the empty default and merges the argument in. The result is a copy that can
         * be edited, never the argument itself.
         */
        public static Builder newBuilder(ThemeDefaults themeDefaults) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(themeDefaults);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ThemeDefaults();
                // Always returns a non-null result, because no field here can make the message
                // uninitialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing to freeze, since there are no repeated or map fields.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                    ThemeDefaults themeDefaults = (ThemeDefaults) obj2;
                    this.buttonSettings_ = visitor.visitMessage(this.buttonSettings_, themeDefaults.buttonSettings_);
                    // Presence bits are combined only when merging. Other visitors copy values but
                    // leave bitField0_ alone.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= themeDefaults.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedReader = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = codedReader.readTag();
                            // Tag 0 means end of input.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                ButtonSettings.ButtonSettingsBuilder buttonSettingsBuilder = null;
                                // A repeated occurrence of field 1 is merged into the value read
                                // earlier rather than replacing it, as the protobuf wire format
                                // requires.
                                if ((this.bitField0_ & 1) == 1) {
                                    buttonSettingsBuilder = this.buttonSettings_.toBuilder();
                                }
                                this.buttonSettings_ = (ButtonSettings) codedReader.readMessage(ButtonSettings.parser(), extensionRegistry);
                                if (buttonSettingsBuilder != null) {
                                    buttonSettingsBuilder.mergeFrom(this.buttonSettings_);
                                    this.buttonSettings_ = (ButtonSettings) buttonSettingsBuilder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                            } else if (!parseUnknownField(tag, codedReader)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached so callers can inspect what
                            // was read before the failure.
                            e.setUnfinishedMessage(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            // Plain I/O errors are rewrapped as InvalidProtocolBufferException so callers see one
                            // failure type carrying the partial message.
                            InvalidProtocolBufferException parseException = new InvalidProtocolBufferException(e2.getMessage());
                            parseException.setUnfinishedMessage(this);
                            throw new RuntimeException(parseException);
                        }
                    }
                    break;
                // Falls through to the shared return of DEFAULT_INSTANCE below, as
                // MERGE_FROM_STREAM does.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking. It relies on PARSER being volatile so another thread
                    // never sees a half-built parser.
                    if (PARSER == null) {
                        synchronized (ThemeDefaults.class) {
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

        public static ThemeDefaults getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ThemeDefaults> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Must run after DEFAULT_INSTANCE is assigned above. It freezes the shared default so
            // that no caller can change it.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    public interface ThemeDefaultsOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Message with fourteen optional fields. The *_FIELD_NUMBER constants are wire numbers, not
     * declaration order, and changing one breaks reading of existing data.
     */
    public static final class ThemeVariation extends GeneratedMessageLite<ThemeVariation, ThemeVariation.ThemeVariationBuilder> implements ThemeVariationOrBuilder {
        public static final int ALTERNATIVESECTIONBACKGROUND_FIELD_NUMBER = 13;
        public static final int ALTERNATIVESECTIONTITLECOLOR_FIELD_NUMBER = 5;
        public static final int BANNEROVERLAY_FIELD_NUMBER = 9;
        public static final int BANNERTITLECOLOR_FIELD_NUMBER = 6;
        public static final int BUTTONCOLORS_FIELD_NUMBER = 8;
        public static final int CODE_FIELD_NUMBER = 2;
        public static final int DEFAULTSECTIONBACKGROUND_FIELD_NUMBER = 12;
        public static final int DEFAULTSECTIONTITLECOLOR_FIELD_NUMBER = 4;
        private static final ThemeVariation DEFAULT_INSTANCE = new ThemeVariation();
        public static final int HIDDEN_FIELD_NUMBER = 14;
        public static final int INNERBANNEROVERLAY_FIELD_NUMBER = 10;
        public static final int INNERBANNERTITLECOLOR_FIELD_NUMBER = 7;
        public static final int MENUCOLORS_FIELD_NUMBER = 11;
        public static final int NAME_FIELD_NUMBER = 3;
        private static volatile Parser<ThemeVariation> PARSER = null;
        public static final int PREVIEWCOLOR_FIELD_NUMBER = 1;
        private Backgrounds alternativeSectionBackground_;
        private ColorProto.Color alternativeSectionTitleColor_;
        private Overlay bannerOverlay_;
        private ColorProto.Color bannerTitleColor_;
        /**
         * Presence bits assigned so far: 1 = previewColor_, 2 = code_, 4 = name_, 8 =
         * defaultSectionTitleColor_.
         */
        private int bitField0_;
        private ButtonColors buttonColors_;
        private Backgrounds defaultSectionBackground_;
        private ColorProto.Color defaultSectionTitleColor_;
        private boolean hidden_;
        private Overlay innerBannerOverlay_;
        private ColorProto.Color innerBannerTitleColor_;
        private MenuColors menuColors_;
        /**
         * -1 = not yet computed.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Strings start non-null, so getCode() and getName() never return null even when unset.
         */
        private String code_ = "";
        private String name_ = "";
        private ColorProto.Color previewColor_;

        private ThemeVariation() {
        }

        public final boolean hasPreviewColor() {
            return (this.bitField0_ & 1) == 1;
        }

        public final ColorProto.Color getPreviewColor() {
            ColorProto.Color color = this.previewColor_;
            return color == null ? ColorProto.Color.getDefaultInstance() : color;
        }

        private void setPreviewColor(ColorProto.Color color) {
            if (color != null) {
                this.previewColor_ = color;
                this.bitField0_ |= 1;
                return;
            }
            throw new NullPointerException();
        }

        private void setPreviewColor(ColorProto.Color.Builder builder) {
            this.previewColor_ = (ColorProto.Color) builder.build();
            this.bitField0_ |= 1;
        }

        private void mergePreviewColor(ColorProto.Color color) {
            ColorProto.Color color2 = this.previewColor_;
            if (color2 == null || color2 == ColorProto.Color.getDefaultInstance()) {
                this.previewColor_ = color;
            } else {
                this.previewColor_ = (ColorProto.Color) ((ColorProto.Color.Builder) ColorProto.Color.newBuilder(this.previewColor_).mergeFrom(color)).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void clearPreviewColor() {
            this.previewColor_ = null;
            this.bitField0_ &= -2;
        }

        public final boolean hasCode() {
            // Presence is tracked apart from the value, so a code explicitly set to an empty
            // string still reports true here.
            return (this.bitField0_ & 2) == 2;
        }

        public final String getCode() {
            return this.code_;
        }

        /**
         * Encodes to UTF-8 anew on every call. Cache the result if it is needed repeatedly.
         */
        public final ByteString getCodeBytes() {
            return ByteString.copyFromUtf8(this.code_);
        }

        private void setCode(String str) {
            if (str != null) {
                this.bitField0_ |= 2;
                this.code_ = str;
                return;
            }
            throw new NullPointerException();
        }

        private void clearCode() {
            // -3 clears only bit 2. The value is reset to the default instance's, keeping code_
            // non-null.
            this.bitField0_ &= -3;
            this.code_ = getDefaultInstance().getCode();
        }

        private void setCodeBytes(ByteString byteData) {
            if (byteData != null) {
                this.bitField0_ |= 2;
                // Bytes are decoded as UTF-8 before storing, so the field always holds a String.
                this.code_ = byteData.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public final boolean hasName() {
            return (this.bitField0_ & 4) == 4;
        }

        public final String getName() {
            return this.name_;
        }

        public final ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        private void setName(String str) {
            if (str != null) {
                this.bitField0_ |= 4;
                this.name_ = str;
                return;
            }
            throw new NullPointerException();
        }

        private void clearName() {
            // -5 clears only bit 4. The value is reset from the default instance, keeping name_
            // non-null.
            this.bitField0_ &= -5;
            this.name_ = getDefaultInstance().getName();
        }

        private void setNameBytes(ByteString byteData) {
            if (byteData != null) {
                this.bitField0_ |= 4;
                this.name_ = byteData.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public final boolean hasDefaultSectionTitleColor() {
            return (this.bitField0_ & 8) == 8;
        }

        public final ColorProto.Color getDefaultSectionTitleColor() {
            ColorProto.Color color = this.defaultSectionTitleColor_;
            return color == null ? ColorProto.Color.getDefaultInstance() : color;
        }

        private void setDefaultSectionTitleColor(ColorProto.Color color) {
            if (color != null) {
                this.defaultSectionTitleColor_ = color;
                this.bitField0_ |= 8;
                return;
            }
            throw new NullPointerException();
        }

        private void setDefaultSectionTitleColor(ColorProto.Color.Builder builder) {
            // build() checks initialization, unlike the buildPartial() used when merging.
            this.defaultSectionTitleColor_ = (ColorProto.Color) builder.build();
            this.bitField0_ |= 8;
        }

    /**
     * When nothing is stored yet, or only the shared default instance, the incoming value is kept
     * as is. Otherwise the two are merged field by field. Either way the presence bit is set, even
     * if the merged value is empty.
     */
    private void mergeDefaultSectionTitleColor(ColorProto.Color value) {
      // The check compares references, not contents. A distinct but empty Color still goes through
      // the builder path, which gives the same result.
      if (defaultSectionTitleColor_ != null &&
          defaultSectionTitleColor_ != ColorProto.Color.getDefaultInstance()) {
        // buildPartial is used so that merging never fails on a half-filled nested value.
        defaultSectionTitleColor_ =
          ColorProto.Color.newBuilder(defaultSectionTitleColor_).mergeFrom(value).buildPartial();
      } else {
        defaultSectionTitleColor_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    private void clearDefaultSectionTitleColor()  {
      // Nulling the reference makes the getter fall back to the default instance. Clearing the bit
      // keeps the field out of the output.
      defaultSectionTitleColor_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    /**
     * Presence comes only from the bit, never from the value. A field set to an empty Color still
     * reports true.
     */
    public final boolean hasAlternativeSectionTitleColor() {
      return (bitField0_ & 0x00000010) == 0x00000010;
    }

    /**
     * This never returns null. An unset or cleared field yields the shared default instance, so
     * callers must use has* to tell unset from empty.
     */
    public final ColorProto.Color getAlternativeSectionTitleColor() {
      return alternativeSectionTitleColor_ == null ? ColorProto.Color.getDefaultInstance() : alternativeSectionTitleColor_;
    }
    /**
     * A null value is rejected before anything changes, so the field and its bit stay as they
     * were.
     */
    private void setAlternativeSectionTitleColor(ColorProto.Color value) {
      if (value == null) {
        throw new NullPointerException();
      }
      alternativeSectionTitleColor_ = value;
      bitField0_ |= 0x00000010;
    }
    /**
     * The builder is built at once, and the resulting message is stored. The presence bit is set
     * whatever the builder held.
     */
    private void setAlternativeSectionTitleColor(ColorProto.Color.Builder builderForValue) {
      alternativeSectionTitleColor_ = builderForValue.build();
      bitField0_ |= 0x00000010;
    }
    /**
     * Same rule as the other merge methods: replace when unset or default, else combine with the
     * current value.
     */
    private void mergeAlternativeSectionTitleColor(ColorProto.Color value) {
      if (alternativeSectionTitleColor_ != null &&
          alternativeSectionTitleColor_ != ColorProto.Color.getDefaultInstance()) {
        alternativeSectionTitleColor_ =
          ColorProto.Color.newBuilder(alternativeSectionTitleColor_).mergeFrom(value).buildPartial();
      } else {
        alternativeSectionTitleColor_ = value;
      }
      bitField0_ |= 0x00000010;
    }
    private void clearAlternativeSectionTitleColor()  {
      alternativeSectionTitleColor_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    public final boolean hasBannerTitleColor() {
      return (bitField0_ & 0x00000020) == 0x00000020;
    }

    public final ColorProto.Color getBannerTitleColor() {
      return bannerTitleColor_ == null ? ColorProto.Color.getDefaultInstance() : bannerTitleColor_;
    }
    private void setBannerTitleColor(ColorProto.Color value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bannerTitleColor_ = value;
      bitField0_ |= 0x00000020;
    }
    private void setBannerTitleColor(ColorProto.Color.Builder builderForValue) {
      bannerTitleColor_ = builderForValue.build();
      bitField0_ |= 0x00000020;
    }
    private void mergeBannerTitleColor(ColorProto.Color value) {
      if (bannerTitleColor_ != null &&
          bannerTitleColor_ != ColorProto.Color.getDefaultInstance()) {
        bannerTitleColor_ =
          ColorProto.Color.newBuilder(bannerTitleColor_).mergeFrom(value).buildPartial();
      } else {
        bannerTitleColor_ = value;
      }
      bitField0_ |= 0x00000020;
    }
    private void clearBannerTitleColor()  {
      bannerTitleColor_ = null;
      bitField0_ = (bitField0_ & ~0x00000020);
    }

    public final boolean hasInnerBannerTitleColor() {
      return (bitField0_ & 0x00000040) == 0x00000040;
    }

    public final ColorProto.Color getInnerBannerTitleColor() {
      return innerBannerTitleColor_ == null ? ColorProto.Color.getDefaultInstance() : innerBannerTitleColor_;
    }
    private void setInnerBannerTitleColor(ColorProto.Color value) {
      if (value == null) {
        throw new NullPointerException();
      }
      innerBannerTitleColor_ = value;
      bitField0_ |= 0x00000040;
    }
    private void setInnerBannerTitleColor(ColorProto.Color.Builder builderForValue) {
      innerBannerTitleColor_ = builderForValue.build();
      bitField0_ |= 0x00000040;
    }
    private void mergeInnerBannerTitleColor(ColorProto.Color value) {
      if (innerBannerTitleColor_ != null &&
          innerBannerTitleColor_ != ColorProto.Color.getDefaultInstance()) {
        innerBannerTitleColor_ =
          ColorProto.Color.newBuilder(innerBannerTitleColor_).mergeFrom(value).buildPartial();
      } else {
        innerBannerTitleColor_ = value;
      }
      bitField0_ |= 0x00000040;
    }
    private void clearInnerBannerTitleColor()  {
      innerBannerTitleColor_ = null;
      bitField0_ = (bitField0_ & ~0x00000040);
    }

    public final boolean hasButtonColors() {
      return (bitField0_ & 0x00000080) == 0x00000080;
    }

    public final ButtonColors getButtonColors() {
      return buttonColors_ == null ? ButtonColors.getDefaultInstance() : buttonColors_;
    }
    private void setButtonColors(ButtonColors value) {
      if (value == null) {
        throw new NullPointerException();
      }
      buttonColors_ = value;
      bitField0_ |= 0x00000080;
    }
    private void setButtonColors(ButtonColors.ButtonColorsBuilder builderForValue) {
      buttonColors_ = builderForValue.build();
      bitField0_ |= 0x00000080;
    }
    private void mergeButtonColors(ButtonColors value) {
      if (buttonColors_ != null &&
          buttonColors_ != ButtonColors.getDefaultInstance()) {
        buttonColors_ =
          ButtonColors.newBuilder(buttonColors_).mergeFrom(value).buildPartial();
      } else {
        buttonColors_ = value;
      }
      bitField0_ |= 0x00000080;
    }
    private void clearButtonColors()  {
      buttonColors_ = null;
      bitField0_ = (bitField0_ & ~0x00000080);
    }

    public final boolean hasBannerOverlay() {
      return (bitField0_ & 0x00000100) == 0x00000100;
    }

    public final Overlay getBannerOverlay() {
      return bannerOverlay_ == null ? Overlay.getDefaultInstance() : bannerOverlay_;
    }
    private void setBannerOverlay(Overlay value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bannerOverlay_ = value;
      bitField0_ |= 0x00000100;
    }
    private void setBannerOverlay(Overlay.OverlayBuilder builderForValue) {
      bannerOverlay_ = builderForValue.build();
      bitField0_ |= 0x00000100;
    }
    private void mergeBannerOverlay(Overlay value) {
      if (bannerOverlay_ != null &&
          bannerOverlay_ != Overlay.getDefaultInstance()) {
        bannerOverlay_ =
          Overlay.newBuilder(bannerOverlay_).mergeFrom(value).buildPartial();
      } else {
        bannerOverlay_ = value;
      }
      bitField0_ |= 0x00000100;
    }
    private void clearBannerOverlay()  {
      bannerOverlay_ = null;
      bitField0_ = (bitField0_ & ~0x00000100);
    }

    public final boolean hasInnerBannerOverlay() {
      return (bitField0_ & 0x00000200) == 0x00000200;
    }

    public final Overlay getInnerBannerOverlay() {
      return innerBannerOverlay_ == null ? Overlay.getDefaultInstance() : innerBannerOverlay_;
    }
    private void setInnerBannerOverlay(Overlay value) {
      if (value == null) {
        throw new NullPointerException();
      }
      innerBannerOverlay_ = value;
      bitField0_ |= 0x00000200;
    }
    private void setInnerBannerOverlay(Overlay.OverlayBuilder builderForValue) {
      innerBannerOverlay_ = builderForValue.build();
      bitField0_ |= 0x00000200;
    }
    private void mergeInnerBannerOverlay(Overlay value) {
      if (innerBannerOverlay_ != null &&
          innerBannerOverlay_ != Overlay.getDefaultInstance()) {
        innerBannerOverlay_ =
          Overlay.newBuilder(innerBannerOverlay_).mergeFrom(value).buildPartial();
      } else {
        innerBannerOverlay_ = value;
      }
      bitField0_ |= 0x00000200;
    }
    private void clearInnerBannerOverlay()  {
      innerBannerOverlay_ = null;
      bitField0_ = (bitField0_ & ~0x00000200);
    }

    public final boolean hasMenuColors() {
      return (bitField0_ & 0x00000400) == 0x00000400;
    }

    public final MenuColors getMenuColors() {
      return menuColors_ == null ? MenuColors.getDefaultInstance() : menuColors_;
    }
    private void setMenuColors(MenuColors value) {
      if (value == null) {
        throw new NullPointerException();
      }
      menuColors_ = value;
      bitField0_ |= 0x00000400;
    }
    private void setMenuColors(MenuColors.MenuColorsBuilder builderForValue) {
      menuColors_ = builderForValue.build();
      bitField0_ |= 0x00000400;
    }
    private void mergeMenuColors(MenuColors value) {
      if (menuColors_ != null &&
          menuColors_ != MenuColors.getDefaultInstance()) {
        menuColors_ =
          MenuColors.newBuilder(menuColors_).mergeFrom(value).buildPartial();
      } else {
        menuColors_ = value;
      }
      bitField0_ |= 0x00000400;
    }
    private void clearMenuColors()  {
      menuColors_ = null;
      bitField0_ = (bitField0_ & ~0x00000400);
    }

    public final boolean hasDefaultSectionBackground() {
      return (bitField0_ & 0x00000800) == 0x00000800;
    }

    public final Backgrounds getDefaultSectionBackground() {
      return defaultSectionBackground_ == null ? Backgrounds.getDefaultInstance() : defaultSectionBackground_;
    }
    private void setDefaultSectionBackground(Backgrounds value) {
      if (value == null) {
        throw new NullPointerException();
      }
      defaultSectionBackground_ = value;
      bitField0_ |= 0x00000800;
    }
    private void setDefaultSectionBackground(Backgrounds.BackgroundsBuilder builderForValue) {
      defaultSectionBackground_ = builderForValue.build();
      bitField0_ |= 0x00000800;
    }
    private void mergeDefaultSectionBackground(Backgrounds value) {
      if (defaultSectionBackground_ != null &&
          defaultSectionBackground_ != Backgrounds.getDefaultInstance()) {
        defaultSectionBackground_ =
          Backgrounds.newBuilder(defaultSectionBackground_).mergeFrom(value).buildPartial();
      } else {
        defaultSectionBackground_ = value;
      }
      bitField0_ |= 0x00000800;
    }
    private void clearDefaultSectionBackground()  {
      defaultSectionBackground_ = null;
      bitField0_ = (bitField0_ & ~0x00000800);
    }

    public final boolean hasAlternativeSectionBackground() {
      return (bitField0_ & 0x00001000) == 0x00001000;
    }

    public final Backgrounds getAlternativeSectionBackground() {
      return alternativeSectionBackground_ == null ? Backgrounds.getDefaultInstance() : alternativeSectionBackground_;
    }
    private void setAlternativeSectionBackground(Backgrounds value) {
      if (value == null) {
        throw new NullPointerException();
      }
      alternativeSectionBackground_ = value;
      bitField0_ |= 0x00001000;
    }
    private void setAlternativeSectionBackground(Backgrounds.BackgroundsBuilder builderForValue) {
      alternativeSectionBackground_ = builderForValue.build();
      bitField0_ |= 0x00001000;
    }
    private void mergeAlternativeSectionBackground(Backgrounds value) {
      if (alternativeSectionBackground_ != null &&
          alternativeSectionBackground_ != Backgrounds.getDefaultInstance()) {
        alternativeSectionBackground_ =
          Backgrounds.newBuilder(alternativeSectionBackground_).mergeFrom(value).buildPartial();
      } else {
        alternativeSectionBackground_ = value;
      }
      bitField0_ |= 0x00001000;
    }
    private void clearAlternativeSectionBackground()  {
      alternativeSectionBackground_ = null;
      bitField0_ = (bitField0_ & ~0x00001000);
    }

    public final boolean hasHidden() {
      return (bitField0_ & 0x00002000) == 0x00002000;
    }

    public final boolean getHidden() {
      return hidden_;
    }
    /**
     * Setting false still sets the presence bit. The field is then written to the output as false,
     * which differs from leaving it unset.
     */
    private void setHidden(boolean value) {
      bitField0_ |= 0x00002000;
      hidden_ = value;
    }
    /**
     * The value goes back to false so getHidden matches an unset field after clearing.
     */
    private void clearHidden() {
      bitField0_ = (bitField0_ & ~0x00002000);
      hidden_ = false;
    }

    /**
     * Fields are written in ascending field-number order, 1 through 14, each only when its
     * presence bit is set. Unknown fields read during parsing are written last, so they are kept
     * on a round trip.
     */
    @Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields 1 to 3 use bits 0x01, 0x02 and 0x04. These must stay in step with the masks used in
      // getSerializedSize.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getPreviewColor());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getCode());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, getName());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, getDefaultSectionTitleColor());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, getAlternativeSectionTitleColor());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, getBannerTitleColor());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(7, getInnerBannerTitleColor());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeMessage(8, getButtonColors());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeMessage(9, getBannerOverlay());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeMessage(10, getInnerBannerOverlay());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeMessage(11, getMenuColors());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeMessage(12, getDefaultSectionBackground());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeMessage(13, getAlternativeSectionBackground());
      }
      // hidden_ is written directly rather than through the getter. This is the same value the
      // size computation uses.
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeBool(14, hidden_);
      }
      // Unknown fields always go after the known ones. getSerializedSize adds their size in the
      // same place.
      unknownFields.writeTo(output);
    }

    /**
     * The result must equal the bytes writeTo produces. Each branch here mirrors one branch there,
     * with the same mask and field number.
     */
    @Override
    public final int getSerializedSize() {
      // A stored value of -1 means the size has not been computed yet. Any other value is returned
      // without recounting, so the fields must not change once the size is cached.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, getPreviewColor());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeStringSize(2, getCode());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeStringSize(3, getName());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeMessageSize(4, getDefaultSectionTitleColor());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeMessageSize(5, getAlternativeSectionTitleColor());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeMessageSize(6, getBannerTitleColor());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeMessageSize(7, getInnerBannerTitleColor());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeMessageSize(8, getButtonColors());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeMessageSize(9, getBannerOverlay());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeMessageSize(10, getInnerBannerOverlay());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeMessageSize(11, getMenuColors());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeMessageSize(12, getDefaultSectionBackground());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream
          .computeMessageSize(13, getAlternativeSectionBackground());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += CodedOutputStream.computeBoolSize(14, hidden_);
      }
      // Unknown fields count toward the size, matching their write in writeTo.
      size += unknownFields.getSerializedSize();
      // The total is cached for later calls, including the length prefix written before delimited
      // output.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Malformed or truncated bytes raise InvalidProtocolBufferException rather than returning a partial message.
     */
    public static ThemeVariation parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed through so that extension fields can be recognised while parsing.
     */
    public static ThemeVariation parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ThemeVariation parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ThemeVariation parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * The whole stream is consumed as one message. For several messages on one stream, use
     * parseDelimitedFrom.
     */
    public static ThemeVariation parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ThemeVariation parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * A varint length prefix is read first, and then exactly that many bytes are parsed. This
     * matches output written with a length prefix.
     */
    public static ThemeVariation parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ThemeVariation parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }


    /**
     * The builder starts from the empty default instance. Its private constructor means instances
     * come only from the factory methods.
     */
    public static final class ThemeVariationBuilder extends
        GeneratedMessageLite.Builder<
          ThemeVariation, ThemeVariationBuilder> implements
        ThemeVariationOrBuilder {
      private ThemeVariationBuilder() {super(DEFAULT_INSTANCE);}
    }

	        public static ThemeVariation parseFrom(
	          	      CodedInputStream input)
	          	      throws IOException {
	          	    return GeneratedMessageLite.parseFrom(
	          	        DEFAULT_INSTANCE, input);
	          	  }
	          	  public static ThemeVariation parseFrom(
	          	      CodedInputStream input,
	          	      ExtensionRegistryLite extensionRegistry)
	          	      throws IOException {
	          	    return GeneratedMessageLite.parseFrom(
	          	        DEFAULT_INSTANCE, input, extensionRegistry);
	          	  }
	        public static ThemeVariationBuilder newBuilder() {
	          // Every builder starts from the shared default instance, so a new builder carries no
	          // presence bits.
	          return (ThemeVariationBuilder) DEFAULT_INSTANCE.toBuilder();
	        }
	        public static ThemeVariationBuilder newBuilder(ThemeVariation prototype) {
	          // The prototype is copied by merging it into a fresh builder that starts from the
	          // empty default.
	          return (ThemeVariationBuilder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	        }
	      @Override
	      public final Object dynamicMethod(
	          GeneratedMessageLite.MethodToInvoke
	              method,
	          Object arg0, Object arg1) {
	        switch (method) {
	          case NEW_MUTABLE_INSTANCE: {
	            return new ThemeVariation();
	          }
	          case IS_INITIALIZED: {
	            byte isInitialized = memoizedIsInitialized;
	            if (isInitialized == 1) {
	              return DEFAULT_INSTANCE;
	            }
	            if (isInitialized == 0) {
	              return null;
	            }

	            // arg0 says whether the result may be cached. A non-null return means initialized,
	            // and null means not.
	            boolean shouldMemoize = ((Boolean) arg0).booleanValue();
	            // code is the only field whose absence fails the check. Of the sub-messages, only
	            // overlays and backgrounds are checked, and only when present.
	            if (!hasCode()) {
	              if (shouldMemoize) {
	                memoizedIsInitialized = 0;
	              }
	              return null;
	            }
	            if (hasBannerOverlay() && !getBannerOverlay().isInitialized()) {
	              if (shouldMemoize) {
	                memoizedIsInitialized = 0;
	              }
	              return null;
	            }
	            if (hasInnerBannerOverlay() && !getInnerBannerOverlay().isInitialized()) {
	              if (shouldMemoize) {
	                memoizedIsInitialized = 0;
	              }
	              return null;
	            }
	            if (hasDefaultSectionBackground() && !getDefaultSectionBackground().isInitialized()) {
	              if (shouldMemoize) {
	                memoizedIsInitialized = 0;
	              }
	              return null;
	            }
	            if (hasAlternativeSectionBackground() && !getAlternativeSectionBackground().isInitialized()) {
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
	            // ThemeVariation holds no repeated fields, so nothing here needs freezing.
	            return null;
	          }
	          case NEW_BUILDER: {
	            return new ThemeVariationBuilder();
	          }
	          case VISIT: {
	            GeneratedMessageLite.Visitor visitor = 
	                (GeneratedMessageLite.Visitor) arg0;
	            ThemeVariation other = (ThemeVariation) arg1;
	            // Message fields go through visitMessage without presence flags. Strings and the
	            // boolean pass their has-flags, so the visitor can tell an unset value from an
	            // empty or false one.
	            previewColor_ = visitor.visitMessage(
	                previewColor_, other.previewColor_);
	            code_ = visitor.visitString(
	                hasCode(), code_,
	                other.hasCode(), other.code_);
	            name_ = visitor.visitString(
	                hasName(), name_,
	                other.hasName(), other.name_);
	            defaultSectionTitleColor_ = visitor.visitMessage(
	                defaultSectionTitleColor_, other.defaultSectionTitleColor_);
	            alternativeSectionTitleColor_ = visitor.visitMessage(
	                alternativeSectionTitleColor_, other.alternativeSectionTitleColor_);
	            bannerTitleColor_ = visitor.visitMessage(
	                bannerTitleColor_, other.bannerTitleColor_);
	            innerBannerTitleColor_ = visitor.visitMessage(
	                innerBannerTitleColor_, other.innerBannerTitleColor_);
	            buttonColors_ = visitor.visitMessage(
	                buttonColors_, other.buttonColors_);
	            bannerOverlay_ = visitor.visitMessage(
	                bannerOverlay_, other.bannerOverlay_);
	            innerBannerOverlay_ = visitor.visitMessage(
	                innerBannerOverlay_, other.innerBannerOverlay_);
	            menuColors_ = visitor.visitMessage(
	                menuColors_, other.menuColors_);
	            defaultSectionBackground_ = visitor.visitMessage(
	                defaultSectionBackground_, other.defaultSectionBackground_);
	            alternativeSectionBackground_ = visitor.visitMessage(
	                alternativeSectionBackground_, other.alternativeSectionBackground_);
	            hidden_ = visitor.visitBoolean(
	                hasHidden(), hidden_,
	                other.hasHidden(), other.hidden_);
	            // Presence bits are only combined for a merge. For other visitors the bits of this
	            // message stay as they are.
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
	                  // A tag of 0 means the input has no more fields.
	                  case 0: {
	                    done = true;
	                    break;
	                  }
	                  // Tags are (field number << 3) | wire type. 10 is field 1 with wire type 2
	                  // (length-delimited), 18 is field 2, and so on up to 106 for field 13.
	                  case 10: {
	                    ColorProto.Color.Builder subBuilder = null;
	                    // A repeated occurrence of this singular message field is merged, not
	                    // replaced. The value already held seeds a builder, and the newly read
	                    // copy is merged over it. Fields set in the later occurrence win, and the
	                    // rest keep their earlier values.
	                    if (((bitField0_ & 0x00000001) == 1)) {
	                      subBuilder = previewColor_.toBuilder();
	                    }
	                    previewColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
	                    if (subBuilder != null) {
	                      subBuilder.mergeFrom(previewColor_);
	                      previewColor_ = subBuilder.buildPartial();
	                    }
	                    bitField0_ |= 0x00000001;
	                    break;
	                  }
	                  case 18: {
	                    // The string is read before the bit is set, so a read failure leaves code
	                    // unmarked.
	                    String s = input.readString();
	                    bitField0_ |= 0x00000002;
	                    code_ = s;
	                    break;
	                  }
	                  case 26: {
	                    String s = input.readString();
	                    bitField0_ |= 0x00000004;
	                    name_ = s;
	                    break;
	                  }
	                  case 34: {
	                    ColorProto.Color.Builder subBuilder = null;
	                    if (((bitField0_ & 0x00000008) == 8)) {
	                      subBuilder = defaultSectionTitleColor_.toBuilder();
	                    }
	                    defaultSectionTitleColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
	                    if (subBuilder != null) {
	                      subBuilder.mergeFrom(defaultSectionTitleColor_);
	                      defaultSectionTitleColor_ = subBuilder.buildPartial();
	                    }
	                    bitField0_ |= 0x00000008;
	                    break;
	                  }
	                  case 42: {
	                    ColorProto.Color.Builder subBuilder = null;
	                    if (((bitField0_ & 0x00000010) == 16)) {
	                      subBuilder = alternativeSectionTitleColor_.toBuilder();
	                    }
	                    alternativeSectionTitleColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
	                    if (subBuilder != null) {
	                      subBuilder.mergeFrom(alternativeSectionTitleColor_);
	                      alternativeSectionTitleColor_ = subBuilder.buildPartial();
	                    }
	                    bitField0_ |= 0x00000010;
	                    break;
	                  }
	                  case 50: {
	                    ColorProto.Color.Builder subBuilder = null;
	                    if (((bitField0_ & 0x00000020) == 32)) {
	                      subBuilder = bannerTitleColor_.toBuilder();
	                    }
	                    bannerTitleColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
	                    if (subBuilder != null) {
	                      subBuilder.mergeFrom(bannerTitleColor_);
	                      bannerTitleColor_ = subBuilder.buildPartial();
	                    }
	                    bitField0_ |= 0x00000020;
	                    break;
	                  }
	                  case 58: {
	                    ColorProto.Color.Builder subBuilder = null;
	                    if (((bitField0_ & 0x00000040) == 64)) {
	                      subBuilder = innerBannerTitleColor_.toBuilder();
	                    }
	                    innerBannerTitleColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
	                    if (subBuilder != null) {
	                      subBuilder.mergeFrom(innerBannerTitleColor_);
	                      innerBannerTitleColor_ = subBuilder.buildPartial();
	                    }
	                    bitField0_ |= 0x00000040;
	                    break;
	                  }
	                  case 66: {
	                    ButtonColors.ButtonColorsBuilder subBuilder = null;
	                    if (((bitField0_ & 0x00000080) == 128)) {
	                      subBuilder = buttonColors_.toBuilder();
	                    }
	                    buttonColors_ = input.readMessage(ButtonColors.parser(), extensionRegistry);
	                    if (subBuilder != null) {
	                      subBuilder.mergeFrom(buttonColors_);
	                      buttonColors_ = subBuilder.buildPartial();
	                    }
	                    bitField0_ |= 0x00000080;
	                    break;
	                  }
	                  case 74: {
	                    Overlay.OverlayBuilder subBuilder = null;
	                    if (((bitField0_ & 0x00000100) == 256)) {
	                      subBuilder = bannerOverlay_.toBuilder();
	                    }
	                    bannerOverlay_ = input.readMessage(Overlay.parser(), extensionRegistry);
	                    if (subBuilder != null) {
	                      subBuilder.mergeFrom(bannerOverlay_);
	                      bannerOverlay_ = subBuilder.buildPartial();
	                    }
	                    bitField0_ |= 0x00000100;
	                    break;
	                  }
	                  case 82: {
	                    Overlay.OverlayBuilder subBuilder = null;
	                    if (((bitField0_ & 0x00000200) == 512)) {
	                      subBuilder = innerBannerOverlay_.toBuilder();
	                    }
	                    innerBannerOverlay_ = input.readMessage(Overlay.parser(), extensionRegistry);
	                    if (subBuilder != null) {
	                      subBuilder.mergeFrom(innerBannerOverlay_);
	                      innerBannerOverlay_ = subBuilder.buildPartial();
	                    }
	                    bitField0_ |= 0x00000200;
	                    break;
	                  }
	                  case 90: {
	                    MenuColors.MenuColorsBuilder subBuilder = null;
	                    if (((bitField0_ & 0x00000400) == 1024)) {
	                      subBuilder = menuColors_.toBuilder();
	                    }
	                    menuColors_ = input.readMessage(MenuColors.parser(), extensionRegistry);
	                    if (subBuilder != null) {
	                      subBuilder.mergeFrom(menuColors_);
	                      menuColors_ = subBuilder.buildPartial();
	                    }
	                    bitField0_ |= 0x00000400;
	                    break;
	                  }
	                  case 98: {
	                    Backgrounds.BackgroundsBuilder subBuilder = null;
	                    if (((bitField0_ & 0x00000800) == 2048)) {
	                      subBuilder = defaultSectionBackground_.toBuilder();
	                    }
	                    defaultSectionBackground_ = input.readMessage(Backgrounds.parser(), extensionRegistry);
	                    if (subBuilder != null) {
	                      subBuilder.mergeFrom(defaultSectionBackground_);
	                      defaultSectionBackground_ = subBuilder.buildPartial();
	                    }
	                    bitField0_ |= 0x00000800;
	                    break;
	                  }
	                  case 106: {
	                    Backgrounds.BackgroundsBuilder subBuilder = null;
	                    if (((bitField0_ & 0x00001000) == 0x00001000)) {
	                      subBuilder = alternativeSectionBackground_.toBuilder();
	                    }
	                    alternativeSectionBackground_ = input.readMessage(Backgrounds.parser(), extensionRegistry);
	                    if (subBuilder != null) {
	                      subBuilder.mergeFrom(alternativeSectionBackground_);
	                      alternativeSectionBackground_ = subBuilder.buildPartial();
	                    }
	                    bitField0_ |= 0x00001000;
	                    break;
	                  }
	                  // Tag 112 is field 14 with wire type 0 (14 << 3 | 0), so hidden is read as a
	                  // varint rather than as length-delimited bytes.
	                  case 112: {
	                    bitField0_ |= 0x00002000;
	                    hidden_ = input.readBool();
	                    break;
	                  }
	                  default: {
	                    // Fields this class does not know are handed to parseUnknownField. A false
	                    // result ends the loop, just as the end of input does.
	                    if (!parseUnknownField(tag, input)) {
	                      done = true;
	                    }
	                    break;
	                  }
	                }
	              }
	            } catch (InvalidProtocolBufferException e) {
	              // The partly filled message is attached to the exception, so callers can inspect
	              // what was read before the failure. Both kinds of failure leave dynamicMethod as
	              // an unchecked RuntimeException.
	              e.setUnfinishedMessage(this);
	              throw new RuntimeException(e);
	            } catch (IOException e) {
	              InvalidProtocolBufferException parseException = new InvalidProtocolBufferException(e.getMessage());
	              parseException.setUnfinishedMessage(this);
	              throw new RuntimeException(parseException);
	            }
	          }
	          // When the stream case finishes normally it has no return and falls through to here.
	          // So MERGE_FROM_STREAM returns the default instance, while the merged data lives in
	          // this.
	          case GET_DEFAULT_INSTANCE: {
	            return DEFAULT_INSTANCE;
	          }
	          case GET_PARSER: {
	            // PARSER is volatile, so a reader that sees it non-null sees a fully built parser.
	            // The lock with its second check makes sure at most one parser is built.
	            Parser<ThemeVariation> parser = PARSER;
	            if (parser == null) {
	              synchronized (ThemeVariation.class) {
	                parser = PARSER;
	                if (parser == null) {
	                  PARSER = parser = 
	                      new GeneratedMessageLite.DefaultInstanceBasedParser<ThemeVariation>(
	                          DEFAULT_INSTANCE);
	                }
	              }
	            }
	            return parser;
	        }
	        }
	        throw new UnsupportedOperationException();
	        }
	      public static ThemeVariation getDefaultInstance() {
	        return DEFAULT_INSTANCE;
	      }
	        public static Parser<ThemeVariation> parser() {
	          return DEFAULT_INSTANCE.getParserForType();
	        }
    }

	public interface ColorSetOrBuilder extends MessageLiteOrBuilder {}

	public interface ThemeOrBuilder extends MessageLiteOrBuilder {}

	public interface LayoutOrBuilder extends MessageLiteOrBuilder {}

	/**
	 * A theme with code, name, font, typography, colors, banner and section sets, settings and a
	 * list of variations.
	 */
	public static final class Theme extends GeneratedMessageLite<Theme, Theme.ThemeBuilder> implements ThemeProto.ThemeOrBuilder {

	/**
	 * Builders can only be made inside Theme, and each starts from the shared default instance.
	 */
	public static final class ThemeBuilder extends
			GeneratedMessageLite.Builder<
				ThemeProto.Theme, ThemeProto.Theme.ThemeBuilder> implements
			ThemeProto.ThemeOrBuilder {
		private ThemeBuilder() {
			super(DEFAULT_INSTANCE);
		}
	}
	/**
	 * Wire field numbers. They do not follow declaration order, and changing one breaks
	 * compatibility with data already encoded.
	 */
	public static final int BANNERSET_FIELD_NUMBER = 25;
	public static final int CODE_FIELD_NUMBER = 1;
	public static final int COLORS_FIELD_NUMBER = 15;
	public static final int FONT_FIELD_NUMBER = 3;
	public static final int HIDDEN_FIELD_NUMBER = 4;
	public static final int NAME_FIELD_NUMBER = 2;
	private static volatile Parser<ThemeProto.Theme> PARSER;
	public static final int SECTIONSET_FIELD_NUMBER = 30;
	public static final int SETTINGS_FIELD_NUMBER = 100;
	public static final int TYPOGRAPHY_FIELD_NUMBER = 10;
	public static final int VARIATIONS_FIELD_NUMBER = 50;
	private static final Theme DEFAULT_INSTANCE;
	private BannerSet bannerSet_;
	private int bitField0_;
	private ThemeColors colors_;
	private Font font_;
	private boolean hidden_;
	private SectionSet sectionSet_;
	private ThemeDefaults settings_;
	private Typography typography_;
	private byte memoizedIsInitialized = (byte) -1;
	private String code_ = "";
	private String name_ = "";
	/**
	 * Starts as an empty list.
	 */
	private Internal.ProtobufList<ThemeVariation> variations_ =
			emptyProtobufList();

	static {
		Theme defaultInstance = new Theme();
		DEFAULT_INSTANCE = defaultInstance;
		// The shared default instance is frozen once here. Builders start from it, and the clear
		// methods read their defaults from it.
		defaultInstance.makeImmutable();
	}

	private Theme() {}
	public final boolean hasCode() {
	// Presence bits in Theme are its own: code is 0x1, name 0x2 and font 0x4. They are unrelated
	// to the bit layout ThemeVariation uses.
	return ((bitField0_ & 0x00000001) == 1);
	}
	public final String getCode() {
		return code_;
	}
	/**
	 * A new ByteString is built from the string on each call, so hold on to the result if it is
	 * needed repeatedly.
	 */
	public final ByteString getCodeBytes() {
		return ByteString.copyFromUtf8(code_);
	}
	private void setCode(
			String value) {
			// null is rejected before the bit is set, so a failed call leaves presence and value
			// unchanged.
			if (value == null) {
				throw new NullPointerException();
				}
				// The presence bit is set even for an empty string, so hasCode() is true after
				// setCode("").
				bitField0_ |= 0x00000001;
			code_ = value;
	}
		private void clearCode() {
		// Clearing drops the presence bit and restores the default's value, so getCode()
		// afterwards returns the same as on a fresh message.
		bitField0_ = (bitField0_ & ~0x00000001);
			code_ = getDefaultInstance().getCode();
			}
	private void setCodeBytes(
			ByteString value) {
			if (value == null) {
				throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
			// The bytes are decoded as UTF-8 once, here. The reverse direction, getCodeBytes,
			// encodes the string again on every call.
			code_ = value.toStringUtf8();
	}
	public final boolean hasName() {
	return ((bitField0_ & 0x00000002) == 2);
	}
	public final String getName() {
		return name_;
	}
	public final ByteString getNameBytes() {
		return ByteString.copyFromUtf8(name_);
	}
	private void setName(
			String value) {
			if (value == null) {
				throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
			name_ = value;
	}
		/**
		 * Same rule as clearCode: the bit is dropped and the default's name is restored.
		 */
		private void clearName() {
		bitField0_ = (bitField0_ & ~0x00000002);
			name_ = getDefaultInstance().getName();
			}
	private void setNameBytes(
			ByteString value) {
			if (value == null) {
				throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
			name_ = value.toStringUtf8();
	}
	public final boolean hasFont() {
	return ((bitField0_ & 0x00000004) == 4);
	}
	public final Font getFont() {
		// Never returns null: an unset font reads as the default Font instance. Use hasFont() to
		// tell unset from set-to-default.
		return font_ == null ? Font.getDefaultInstance() : font_;
	}
        
        /**
         * Null is rejected here because getters treat a null field as unset. Storing one would
         * leave the presence bit set with nothing to write.
         */
        private void setTypography(
                Typography value) {
            if (value == null) {
                throw new NullPointerException();
            }
            typography_ = value;
            bitField0_ |= 0x00000010;
        }
        
        /**
         * No null check is needed here: a null builder fails on build(). The value is taken from
         * the builder at this moment.
         */
        private void setTypography(
                Typography.Builder builderForValue) {
            typography_ = builderForValue.build();
            bitField0_ |= 0x00000010;
        }
        
        /**
         * An unset or default typography is replaced outright. Otherwise the fields set in value
         * are merged over a copy of the current one. buildPartial skips the initialization check,
         * and the presence bit is set either way.
         */
        private void mergeTypography(Typography value) {
            if (typography_ != null &&
                    typography_ != Typography.getDefaultInstance()) {
                typography_ =
                        Typography.newBuilder(typography_).mergeFrom(value).buildPartial();
            } else {
                typography_ = value;
            }
            bitField0_ |= 0x00000010;
        }
        
        /**
         * The field is nulled so the getter falls back to the default instance, and the presence
         * bit is dropped, so the field is no longer written.
         */
        private void clearTypography() {
            typography_ = null;
            bitField0_ = (bitField0_ & ~0x00000010);
        }
        
        private void setFont(Font fontValue) {
            if (fontValue == null) {
                throw new NullPointerException();
            }
            font_ = fontValue;
            bitField0_ |= 0x00000004;
        }
        
        private void setFont(
                Font.Builder builderForValue) {
            font_ = builderForValue.build();
            bitField0_ |= 0x00000004;
        }
        
        /**
         * Same merge rule as typography: replace when unset or default, otherwise merge value over
         * a copy. The result always counts as present.
         */
        private void mergeFont(Font value) {
            if (font_ != null &&
                    font_ != Font.getDefaultInstance()) {
                font_ = Font.newBuilder(font_)
                                .mergeFrom(value).buildPartial();
            } else {
                font_ = value;
            }
            bitField0_ |= 0x00000004;
        }
        
        private void clearFont() {
            font_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }
        
        public final boolean hasHidden() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        
        public final boolean getHidden() {
            return hidden_;
        }
        
        private void setHidden(boolean value) {
            bitField0_ |= 0x00000008;
            hidden_ = value;
        }
        
        /**
         * Resets the value to false as well, so getHidden after a clear matches a never-set field.
         */
        private void clearHidden() {
            bitField0_ = (bitField0_ & ~0x00000008);
            hidden_ = false;
        }
        
        
        public final boolean hasTypography() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        
        /**
         * Never returns null: an unset field reads as the default Typography instance. Use
         * hasTypography to tell unset from default.
         */
        public final Typography getTypography() {
            return typography_ == null ? Typography.getDefaultInstance() : typography_;
        }
        
        public final boolean hasColors() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        
        public final ThemeColors getColors() {
            return colors_ == null ? ThemeColors.getDefaultInstance() : colors_;
        }
        
        private void setColors(
                ThemeColors value) {
            if (value == null) {
                throw new NullPointerException();
            }
            colors_ = value;
            bitField0_ |= 0x00000020;
        }
        
        private void setColors(
                ThemeColors.ThemeColorsBuilder builderForValue) {
            colors_ = builderForValue.build();
            bitField0_ |= 0x00000020;
        }
        
        /**
         * Replace when unset or default, otherwise merge value over a copy of the current colors.
         */
        private void mergeColors(ThemeColors value) {
            if (colors_ != null &&
                    colors_ != ThemeColors.getDefaultInstance()) {
                colors_ =
                        ThemeColors.newBuilder(colors_).mergeFrom(value).buildPartial();
            } else {
                colors_ = value;
            }
            bitField0_ |= 0x00000020;
        }
        
        private void clearColors() {
            colors_ = null;
            bitField0_ = (bitField0_ & ~0x00000020);
        }
        
        public final boolean hasBannerSet() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        
        public final BannerSet getBannerSet() {
            return bannerSet_ == null ? BannerSet.getDefaultInstance() : bannerSet_;
        }
        
        private void setBannerSet(
                BannerSet value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bannerSet_ = value;
            bitField0_ |= 0x00000040;
        }
        
        private void setBannerSet(
                BannerSet.BannerSetBuilder builderForValue) {
            bannerSet_ = builderForValue.build();
            bitField0_ |= 0x00000040;
        }
        
        /**
         * Replace when unset or default, otherwise merge value over a copy of the current banner
         * set.
         */
        private void mergeBannerSet(BannerSet value) {
            if (bannerSet_ != null &&
                    bannerSet_ != BannerSet.getDefaultInstance()) {
                bannerSet_ =
                        BannerSet.newBuilder(bannerSet_).mergeFrom(value).buildPartial();
            } else {
                bannerSet_ = value;
            }
            bitField0_ |= 0x00000040;
        }
        
        private void clearBannerSet() {
            bannerSet_ = null;
            bitField0_ = (bitField0_ & ~0x00000040);
        }
        
        public final boolean hasSectionSet() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        
        public final SectionSet getSectionSet() {
            return sectionSet_ == null ? SectionSet.getDefaultInstance() : sectionSet_;
        }
        
        private void setSectionSet(
                SectionSet value) {
            if (value == null) {
                throw new NullPointerException();
            }
            sectionSet_ = value;
            bitField0_ |= 0x00000080;
        }
        
        private void setSectionSet(
                SectionSet.SectionSetBuilder builderForValue) {
            sectionSet_ = builderForValue.build();
            bitField0_ |= 0x00000080;
        }
        
        /**
         * Replace when unset or default, otherwise merge value over a copy of the current section
         * set.
         */
        private void mergeSectionSet(SectionSet value) {
            if (sectionSet_ != null &&
                    sectionSet_ != SectionSet.getDefaultInstance()) {
                sectionSet_ =
                        SectionSet.newBuilder(sectionSet_).mergeFrom(value).buildPartial();
            } else {
                sectionSet_ = value;
            }
            bitField0_ |= 0x00000080;
        }
        
        private void clearSectionSet() {
            sectionSet_ = null;
            bitField0_ = (bitField0_ & ~0x00000080);
        }
        
        /**
         * Returns the internal list itself, not a copy.
         */
        public final List<ThemeVariation> getVariationsList() {
            return variations_;
        }
        
        public final List<? extends ThemeVariationOrBuilder>
        getVariationsOrBuilderList() {
            return variations_;
        }
        
        public final int getVariationsCount() {
            return variations_.size();
        }
        
        public final ThemeVariation getVariations(int index) {
            return variations_.get(index);
        }
        
        public final ThemeVariationOrBuilder getVariationsOrBuilder(
                int index) {
            return variations_.get(index);
        }
        
        /**
         * The list may be the shared empty list or a list shared with another message. It is
         * copied on the first write so those are never changed in place.
         */
        private void ensureVariationsIsMutable() {
            if (!variations_.isModifiable()) {
                variations_ = GeneratedMessageLite.mutableCopy(variations_);
            }
        }
        
        /**
         * Throws IndexOutOfBoundsException unless 0 <= index < count. A null value is rejected
         * before the list is copied, so a rejected call leaves the list unchanged.
         */
        private void setVariations(
                int index, ThemeVariation value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureVariationsIsMutable();
            variations_.set(index, value);
        }
        /**
         * The builder is built at call time, so later changes to the builder do not reach this
         * element.
         */
        private void setVariations(
                int index, ThemeVariation.ThemeVariationBuilder builderForValue) {
            ensureVariationsIsMutable();
            variations_.set(index, builderForValue.build());
        }
        private void addVariations(ThemeVariation value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureVariationsIsMutable();
            variations_.add(value);
        }
        private void addVariations(
                int index, ThemeVariation value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureVariationsIsMutable();
            variations_.add(index, value);
        }
        private void addVariations(
                ThemeVariation.ThemeVariationBuilder builderForValue) {
            ensureVariationsIsMutable();
            variations_.add(builderForValue.build());
        }
        private void addVariations(
                int index, ThemeVariation.ThemeVariationBuilder builderForValue) {
            ensureVariationsIsMutable();
            variations_.add(index, builderForValue.build());
        }
        /**
         * The list is made mutable before the values are appended.
         */
        private void addAllVariations(
                Iterable<? extends ThemeVariation> values) {
            ensureVariationsIsMutable();
            AbstractMessageLite.addAll(values, variations_);
        }
        /**
         * Reassigns the shared empty list rather than clearing in place, so a list obtained
         * earlier from getVariationsList is left untouched.
         */
        private void clearVariations() {
            variations_ = emptyProtobufList();
        }
        private void removeVariations(int index) {
            ensureVariationsIsMutable();
            variations_.remove(index);
        }
        
        public final boolean hasSettings() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        
        public final ThemeDefaults getSettings() {
            return settings_ == null ? ThemeDefaults.getDefaultInstance() : settings_;
        }
        
        private void setSettings(
                ThemeDefaults value) {
            if (value == null) {
                throw new NullPointerException();
            }
            settings_ = value;
            bitField0_ |= 0x00000100;
        }
        
        private void setSettings(
                ThemeDefaults.Builder builderForValue) {
            settings_ = builderForValue.build();
            bitField0_ |= 0x00000100;
        }
        
        /**
         * Replace when unset or default, otherwise merge value over a copy of the current
         * settings.
         */
        private void mergeSettings(ThemeDefaults value) {
            if (settings_ != null &&
                    settings_ != ThemeDefaults.getDefaultInstance()) {
                settings_ =
                        ThemeDefaults.newBuilder(settings_).mergeFrom(value).buildPartial();
            } else {
                settings_ = value;
            }
            bitField0_ |= 0x00000100;
        }
        
        private void clearSettings() {
            settings_ = null;
            bitField0_ = (bitField0_ & ~0x00000100);
        }
        
        /**
         * Fields are written in ascending field number, each only if its presence bit is set. Bits
         * 0x1 and 0x2 guard the strings from getCode() and getName() as fields 1 and 2. Font,
         * hidden, typography, colors, bannerSet, sectionSet and settings use bits 0x4 to 0x100 for
         * fields 3, 4, 10, 15, 25, 30 and 100.
         */
        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getCode());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, getName());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, getFont());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBool(4, hidden_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(10, getTypography());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(15, getColors());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeMessage(25, getBannerSet());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeMessage(30, getSectionSet());
            }
            // The repeated field has no presence bit. Each element is written as its own field-50
            // record, so an empty list writes nothing.
            for (int i = 0; i < variations_.size(); i++) {
                output.writeMessage(50, variations_.get(i));
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeMessage(100, getSettings());
            }
            // Unknown fields kept from parsing are written last, so data from newer field numbers
            // survives a read and rewrite.
            unknownFields.writeTo(output);
        }
        
        /**
         * The size is computed once and cached in memoizedSerializedSize, where -1 means not yet
         * computed. It must add exactly the same fields as writeTo, or the length prefixes written
         * for nested messages will not match their bytes. Once a size is cached, changing the
         * message leaves it stale.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeStringSize(1, getCode());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeStringSize(2, getName());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeMessageSize(3, getFont());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBoolSize(4, hidden_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeMessageSize(10, getTypography());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeMessageSize(15, getColors());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeMessageSize(25, getBannerSet());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeMessageSize(30, getSectionSet());
            }
            for (int i = 0; i < variations_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(50, variations_.get(i));
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeMessageSize(100, getSettings());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }
        
        /**
         * All parse overloads use DEFAULT_INSTANCE as the template for the message they build.
         */
        public static Theme parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Theme parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Theme parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Theme parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Theme parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Theme parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, then exactly that many bytes, so several messages
         * can share one stream.
         */
        public static Theme parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Theme parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Theme parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Theme parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static ThemeBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Starts from an empty builder and merges the prototype in, so only fields present in the
         * prototype are copied.
         */
        public static ThemeBuilder newBuilder(Theme prototype) {
            return (ThemeBuilder) ((ThemeBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Written for the lite runtime from this class's fields and its writeTo: field numbers and
         * presence bits as above, sub-messages merged when a field repeats on the wire.
         */
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Theme();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    if (hasColors() && !getColors().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (hasBannerSet() && !getBannerSet().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (hasSectionSet() && !getSectionSet().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    for (int i = 0; i < getVariationsCount(); i++) {
                        if (!getVariations(i).isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (hasSettings() && !getSettings().isInitialized()) {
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
                    variations_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new ThemeBuilder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Theme other = (Theme) arg1;
                    code_ = visitor.visitString(hasCode(), code_, other.hasCode(), other.code_);
                    name_ = visitor.visitString(hasName(), name_, other.hasName(), other.name_);
                    font_ = visitor.visitMessage(font_, other.font_);
                    hidden_ = visitor.visitBoolean(hasHidden(), hidden_, other.hasHidden(), other.hidden_);
                    typography_ = visitor.visitMessage(typography_, other.typography_);
                    colors_ = visitor.visitMessage(colors_, other.colors_);
                    bannerSet_ = visitor.visitMessage(bannerSet_, other.bannerSet_);
                    sectionSet_ = visitor.visitMessage(sectionSet_, other.sectionSet_);
                    variations_ = visitor.visitList(variations_, other.variations_);
                    settings_ = visitor.visitMessage(settings_, other.settings_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                String s = input.readString();
                                bitField0_ |= 0x00000001;
                                code_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readString();
                                bitField0_ |= 0x00000002;
                                name_ = s;
                                break;
                            }
                            case 26: {
                                Font.Builder subBuilder = null;
                                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                    subBuilder = font_.toBuilder();
                                }
                                font_ = input.readMessage(Font.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(font_);
                                    font_ = subBuilder.buildPartial();
                                }
                                bitField0_ |= 0x00000004;
                                break;
                            }
                            case 32: {
                                bitField0_ |= 0x00000008;
                                hidden_ = input.readBool();
                                break;
                            }
                            case 82: {
                                Typography.Builder subBuilder = null;
                                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                    subBuilder = typography_.toBuilder();
                                }
                                typography_ = input.readMessage(Typography.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(typography_);
                                    typography_ = subBuilder.buildPartial();
                                }
                                bitField0_ |= 0x00000010;
                                break;
                            }
                            case 122: {
                                ThemeColors.ThemeColorsBuilder subBuilder = null;
                                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                                    subBuilder = colors_.toBuilder();
                                }
                                colors_ = input.readMessage(ThemeColors.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(colors_);
                                    colors_ = subBuilder.buildPartial();
                                }
                                bitField0_ |= 0x00000020;
                                break;
                            }
                            case 202: {
                                BannerSet.BannerSetBuilder subBuilder = null;
                                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                                    subBuilder = bannerSet_.toBuilder();
                                }
                                bannerSet_ = input.readMessage(BannerSet.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(bannerSet_);
                                    bannerSet_ = subBuilder.buildPartial();
                                }
                                bitField0_ |= 0x00000040;
                                break;
                            }
                            case 242: {
                                SectionSet.SectionSetBuilder subBuilder = null;
                                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                                    subBuilder = sectionSet_.toBuilder();
                                }
                                sectionSet_ = input.readMessage(SectionSet.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(sectionSet_);
                                    sectionSet_ = subBuilder.buildPartial();
                                }
                                bitField0_ |= 0x00000080;
                                break;
                            }
                            case 402: {
                                if (!variations_.isModifiable()) {
                                    variations_ = GeneratedMessageLite.mutableCopy(variations_);
                                }
                                variations_.add(input.readMessage(ThemeVariation.parser(), extensionRegistry));
                                break;
                            }
                            case 802: {
                                ThemeDefaults.Builder subBuilder = null;
                                if (((bitField0_ & 0x00000100) == 0x00000100)) {
                                    subBuilder = settings_.toBuilder();
                                }
                                settings_ = input.readMessage(ThemeDefaults.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(settings_);
                                    settings_ = subBuilder.buildPartial();
                                }
                                bitField0_ |= 0x00000100;
                                break;
                            }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Theme.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<Theme>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
            return DEFAULT_INSTANCE;
        }

        public static Theme getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Theme> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
	}

    public interface ThemeElementOrBuilder extends MessageLiteOrBuilder {
    }
  public interface ColorsOrBuilder extends
      MessageLiteOrBuilder {
  }
  public static final class FontSizes extends
      GeneratedMessageLite<
          FontSizes, FontSizes.Builder> implements
      FontSizesOrBuilder {
    /**
     * Instances come only from DEFAULT_INSTANCE, NEW_MUTABLE_INSTANCE and parsing, since the
     * constructor is private.
     */
    private FontSizes() {
    }
    /**
     * Field n owns bit n-1 here. For example, h1 is 0x1, h4 is 0x8 and mini (field 10) is 0x200.
     * Each has, set and clear method and both serialization paths must use the same bit.
     */
    private int bitField0_;
    public static final int H1_FIELD_NUMBER = 1;
    /**
     * Unset fields read as their built-in default: h1 56, h2 40, h3 36, h4 24, h5 18, h6 16,
     * defaultSize 16, small 15, tiny 13, mini 11.
     */
    private int h1_ = 56;
    /**
     * <code>optional int32 h1 = 1;</code>
     * @return Whether the h1 field is set.
     */
    public final boolean hasH1() {
      // A field set explicitly to its default value still counts as present and is still written.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 h1 = 1;</code>
     * @return The h1.
     */
    public final int getH1() {
      return h1_;
    }
    /**
     * <code>optional int32 h1 = 1;</code>
     * @param value The h1 to set.
     */
    private void setH1(int value) {
      // Setting a field marks it present, so writeTo and getSerializedSize include it even if the
      // value equals the default.
      bitField0_ |= 0x00000001;
      h1_ = value;
    }
    /**
     * <code>optional int32 h1 = 1;</code>
     */
    private void clearH1() {
      // Clearing drops the presence bit and restores the default, so the field is no longer
      // serialized and the getter returns the default again.
      bitField0_ = (bitField0_ & ~0x00000001);
      h1_ = 56;
    }
    public static final int H2_FIELD_NUMBER = 2;
    private int h2_ = 40;
    /**
     * <code>optional int32 h2 = 2;</code>
     * @return Whether the h2 field is set.
     */
    public final boolean hasH2() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 h2 = 2;</code>
     * @return The h2.
     */
    public final int getH2() {
      return h2_;
    }
    /**
     * <code>optional int32 h2 = 2;</code>
     * @param value The h2 to set.
     */
    private void setH2(int value) {
      bitField0_ |= 0x00000002;
      h2_ = value;
    }
    /**
     * <code>optional int32 h2 = 2;</code>
     */
    private void clearH2() {
      bitField0_ = (bitField0_ & ~0x00000002);
      h2_ = 40;
    }
    public static final int H3_FIELD_NUMBER = 3;
    private int h3_ = 36;
    /**
     * <code>optional int32 h3 = 3;</code>
     * @return Whether the h3 field is set.
     */
    public final boolean hasH3() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int32 h3 = 3;</code>
     * @return The h3.
     */
    public final int getH3() {
      return h3_;
    }
    /**
     * <code>optional int32 h3 = 3;</code>
     * @param value The h3 to set.
     */
    private void setH3(int value) {
      bitField0_ |= 0x00000004;
      h3_ = value;
    }
    /**
     * <code>optional int32 h3 = 3;</code>
     */
    private void clearH3() {
      bitField0_ = (bitField0_ & ~0x00000004);
      h3_ = 36;
    }
    public static final int H4_FIELD_NUMBER = 4;
    private int h4_ = 24;
    /**
     * <code>optional int32 h4 = 4;</code>
     * @return Whether the h4 field is set.
     */
    public final boolean hasH4() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int32 h4 = 4;</code>
     * @return The h4.
     */
    public final int getH4() {
      return h4_;
    }
    /**
     * <code>optional int32 h4 = 4;</code>
     * @param value The h4 to set.
     */
    private void setH4(int value) {
      bitField0_ |= 0x00000008;
      h4_ = value;
    }
    /**
     * <code>optional int32 h4 = 4;</code>
     */
    private void clearH4() {
      bitField0_ = (bitField0_ & ~0x00000008);
      h4_ = 24;
    }
    public static final int H5_FIELD_NUMBER = 5;
    private int h5_ = 18;
    /**
     * <code>optional int32 h5 = 5;</code>
     * @return Whether the h5 field is set.
     */
    public final boolean hasH5() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int32 h5 = 5;</code>
     * @return The h5.
     */
    public final int getH5() {
      return h5_;
    }
    /**
     * <code>optional int32 h5 = 5;</code>
     * @param value The h5 to set.
     */
    private void setH5(int value) {
      bitField0_ |= 0x00000010;
      h5_ = value;
    }
    /**
     * <code>optional int32 h5 = 5;</code>
     */
    private void clearH5() {
      bitField0_ = (bitField0_ & ~0x00000010);
      h5_ = 18;
    }
    public static final int H6_FIELD_NUMBER = 6;
    private int h6_ = 16;
    /**
     * <code>optional int32 h6 = 6;</code>
     * @return Whether the h6 field is set.
     */
    public final boolean hasH6() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int32 h6 = 6;</code>
     * @return The h6.
     */
    public final int getH6() {
      return h6_;
    }
    /**
     * <code>optional int32 h6 = 6;</code>
     * @param value The h6 to set.
     */
    private void setH6(int value) {
      bitField0_ |= 0x00000020;
      h6_ = value;
    }
    /**
     * <code>optional int32 h6 = 6;</code>
     */
    private void clearH6() {
      bitField0_ = (bitField0_ & ~0x00000020);
      h6_ = 16;
    }
    public static final int DEFAULTSIZE_FIELD_NUMBER = 7;
    private int defaultSize_ = 16;
    /**
     * <code>optional int32 defaultSize = 7;</code>
     * @return Whether the defaultSize field is set.
     */
    public final boolean hasDefaultSize() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional int32 defaultSize = 7;</code>
     * @return The defaultSize.
     */
    public final int getDefaultSize() {
      return defaultSize_;
    }
    /**
     * <code>optional int32 defaultSize = 7;</code>
     * @param value The defaultSize to set.
     */
    private void setDefaultSize(int value) {
      bitField0_ |= 0x00000040;
      defaultSize_ = value;
    }
    /**
     * <code>optional int32 defaultSize = 7;</code>
     */
    private void clearDefaultSize() {
      bitField0_ = (bitField0_ & ~0x00000040);
      defaultSize_ = 16;
    }
    public static final int SMALL_FIELD_NUMBER = 8;
    private int small_ = 15;
    /**
     * <code>optional int32 small = 8;</code>
     * @return Whether the small field is set.
     */
    public final boolean hasSmall() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional int32 small = 8;</code>
     * @return The small.
     */
    public final int getSmall() {
      return small_;
    }
    /**
     * <code>optional int32 small = 8;</code>
     * @param value The small to set.
     */
    private void setSmall(int value) {
      bitField0_ |= 0x00000080;
      small_ = value;
    }
    /**
     * <code>optional int32 small = 8;</code>
     */
    private void clearSmall() {
      bitField0_ = (bitField0_ & ~0x00000080);
      small_ = 15;
    }
    public static final int TINY_FIELD_NUMBER = 9;
    private int tiny_ = 13;
    /**
     * <code>optional int32 tiny = 9;</code>
     * @return Whether the tiny field is set.
     */
    public final boolean hasTiny() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional int32 tiny = 9;</code>
     * @return The tiny.
     */
    public final int getTiny() {
      return tiny_;
    }
    /**
     * <code>optional int32 tiny = 9;</code>
     * @param value The tiny to set.
     */
    private void setTiny(int value) {
      bitField0_ |= 0x00000100;
      tiny_ = value;
    }
    /**
     * <code>optional int32 tiny = 9;</code>
     */
    private void clearTiny() {
      bitField0_ = (bitField0_ & ~0x00000100);
      tiny_ = 13;
    }
    public static final int MINI_FIELD_NUMBER = 10;
    private int mini_ = 11;
    /**
     * <code>optional int32 mini = 10;</code>
     * @return Whether the mini field is set.
     */
    public final boolean hasMini() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional int32 mini = 10;</code>
     * @return The mini.
     */
    public final int getMini() {
      return mini_;
    }
    /**
     * <code>optional int32 mini = 10;</code>
     * @param value The mini to set.
     */
    private void setMini(int value) {
      bitField0_ |= 0x00000200;
      mini_ = value;
    }
    /**
     * <code>optional int32 mini = 10;</code>
     */
    private void clearMini() {
      bitField0_ = (bitField0_ & ~0x00000200);
      mini_ = 11;
    }

    // Writes every field that is set as an int32 under its field number.
    @Override
    public final void writeTo(CodedOutputStream output)
        throws IOException {
      // Only fields whose presence bit is set are written. An all-unset message writes nothing but
      // its unknown fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, h1_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, h2_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, h3_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, h4_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, h5_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, h6_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, defaultSize_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, small_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeEnum(9, tiny_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeEnum(10, mini_);
      }
      unknownFields.writeTo(output);
    }

    // The size is computed once and cached in memoizedSerializedSize.
    @Override
    public final int getSerializedSize() {
      int size = memoizedSerializedSize;
      // A cached size of -1 means it has not been computed yet. Because the size is never computed
      // again afterward, any field change made after the first call would leave this size out of
      // date.
      if (size != -1) return size;

      size = 0;
      // These checks must test the same bits as writeTo; otherwise the computed size would not
      // match the bytes written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeInt32Size(1, h1_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeInt32Size(2, h2_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeInt32Size(3, h3_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.computeInt32Size(4, h4_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream.computeInt32Size(5, h5_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream.computeInt32Size(6, h6_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream.computeInt32Size(7, defaultSize_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream.computeInt32Size(8, small_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream.computeInt32Size(9, tiny_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream.computeInt32Size(10, mini_);
      }
      // Unknown fields are counted, matching what writeTo emits.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    public static FontSizes parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FontSizes parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FontSizes parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FontSizes parseFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FontSizes parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FontSizes parseDelimitedFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FontSizes parseFrom(
        ByteString input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FontSizes parseFrom(
        ByteString input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FontSizes parseFrom(
        CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FontSizes parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static Builder newBuilder() {
      // The builder starts as a copy of the default instance, so every field begins unset and
      // returns its built-in default.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(FontSizes prototype) {
      // The prototype is merged over the default copy, so only fields set on the prototype are set
      // on the builder.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          FontSizes, Builder> implements
        FontSizesOrBuilder {
      // Construct using FontSizes.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new FontSizes();
        }
        // Every field here is optional, so there are no required fields to check.
        case IS_INITIALIZED: {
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
          FontSizes other = (FontSizes) arg1;
          // Each field takes whatever value the visitor chooses, given both presence flags and
          // both values.
          h1_ = visitor.visitInt(
              hasH1(), h1_,
              other.hasH1(), other.h1_);
          h2_ = visitor.visitInt(
              hasH2(), h2_,
              other.hasH2(), other.h2_);
          h3_ = visitor.visitInt(
              hasH3(), h3_,
              other.hasH3(), other.h3_);
          h4_ = visitor.visitInt(
              hasH4(), h4_,
              other.hasH4(), other.h4_);
          h5_ = visitor.visitInt(
              hasH5(), h5_,
              other.hasH5(), other.h5_);
          h6_ = visitor.visitInt(
              hasH6(), h6_,
              other.hasH6(), other.h6_);
          defaultSize_ = visitor.visitInt(
              hasDefaultSize(), defaultSize_,
              other.hasDefaultSize(), other.defaultSize_);
          small_ = visitor.visitInt(
              hasSmall(), small_,
              other.hasSmall(), other.small_);
          tiny_ = visitor.visitInt(
              hasTiny(), tiny_,
              other.hasTiny(), other.tiny_);
          mini_ = visitor.visitInt(
              hasMini(), mini_,
              other.hasMini(), other.mini_);
          // Presence bits are ORed in only for a merge, so a field set on either side stays set.
          // Other visitors leave bitField0_ unchanged.
          if (visitor == MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          // The outer loop runs only once: the inner loop either ends with the break below or
          // leaves through one of the rethrows.
          while (true) {
            try {
              boolean done = false;
              while (!done) {
                int tag = input.readTag();
                // Each tag is the field number shifted left by three, ORed with wire type 0, so
                // field 1 is 8 and field 10 (mini) is 80; any other tag goes to the default
                // branch.
                switch (tag) {
                  // A tag of 0 ends the loop.
                  case 0:
                    done = true;
                    break;
                  case 8: {
                    bitField0_ |= 0x00000001;
                    h1_ = input.readInt32();
                    break;
                  }
                  case 16: {
                    bitField0_ |= 0x00000002;
                    h2_ = input.readInt32();
                    break;
                  }
                  case 24: {
                    bitField0_ |= 0x00000004;
                    h3_ = input.readInt32();
                    break;
                  }
                  case 32: {
                    bitField0_ |= 0x00000008;
                    h4_ = input.readInt32();
                    break;
                  }
                  case 40: {
                    bitField0_ |= 0x00000010;
                    h5_ = input.readInt32();
                    break;
                  }
                  case 48: {
                    bitField0_ |= 0x00000020;
                    h6_ = input.readInt32();
                    break;
                  }
                  case 56: {
                    bitField0_ |= 0x00000040;
                    defaultSize_ = input.readInt32();
                    break;
                  }
                  case 64: {
                    bitField0_ |= 0x00000080;
                    small_ = input.readInt32();
                    break;
                  }
                  case 72: {
                    bitField0_ |= 0x00000100;
                    tiny_ = input.readInt32();
                    break;
                  }
                  case 80: {
                    bitField0_ |= 0x00000200;
                    mini_ = input.readInt32();
                    break;
                  }
                  default: {
                    // Tags not listed above are handed to parseUnknownField, which keeps them with
                    // this message so writeTo and getSerializedSize still include them; a false
                    // result stops parsing.
                    if (!parseUnknownField(
                        tag,
                        input)) {
                      done = true;
                    }
                    break;
                  }
                }
              }
              // Leaving the outer loop does not return; execution falls into the
              // GET_DEFAULT_INSTANCE case below, so a stream merge ends by returning
              // DEFAULT_INSTANCE, not this message.
              break;
            } catch (InvalidProtocolBufferException e) {
              // A parse failure is rethrown wrapped in a RuntimeException, with this partly merged
              // message attached to it.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              // Plain I/O errors are first turned into the same parse exception type, so callers
              // see one kind of failure.
              InvalidProtocolBufferException e2 = new InvalidProtocolBufferException(
                  e.getMessage());
              e2.setUnfinishedMessage(
                  this);
              throw new RuntimeException(e2);
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Reading the volatile PARSER into a local once keeps the fast path to a single volatile
          // read. The check inside the lock stops two threads from each creating a parser.
          Parser<FontSizes> parser = PARSER;
          if (parser == null) {
            synchronized (FontSizes.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
      }
      }
      // Reached only by a method value that no case above handles.
      throw new UnsupportedOperationException();
    }
    
    private static final FontSizes DEFAULT_INSTANCE = new FontSizes();

    static {
      // The shared default instance is frozen once at class load; newBuilder and every parseFrom
      // start from it.
      DEFAULT_INSTANCE.makeImmutable();
    }
    
    public static FontSizes getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    private static volatile Parser<FontSizes> PARSER;
    
    public static Parser<FontSizes> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface FontSizesOrBuilder extends
      MessageLiteOrBuilder {
  }
    public interface TextSettingOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Text settings of a typography (Typography field 12). Written from its callers: the theme
     * reads sectionTitleCase, an enum field (field 1) whose default is NONE.
     */
    public static final class TextSetting extends
        GeneratedMessageLite<TextSetting, TextSetting.TextSettingBuilder> implements
        TextSettingOrBuilder {
      private TextSetting() {
      }

      public enum SectionTitleCase implements Internal.EnumLite {
        NONE(0),
        UPPER_CASE(1),
        LOWER_CASE(2),
        CAPITALIZE(3);

        private final int value;

        SectionTitleCase(int value) {
          this.value = value;
        }

        @Override
        public final int getNumber() {
          return value;
        }

        /**
         * Returns null for a number that has no constant.
         */
        public static SectionTitleCase forNumber(int value) {
          switch (value) {
            case 0: return NONE;
            case 1: return UPPER_CASE;
            case 2: return LOWER_CASE;
            case 3: return CAPITALIZE;
            default: return null;
          }
        }
      }

      private int bitField0_;
      public static final int SECTIONTITLECASE_FIELD_NUMBER = 1;
      private int sectionTitleCase_;

      public final boolean hasSectionTitleCase() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      public final SectionTitleCase getSectionTitleCase() {
        SectionTitleCase result = SectionTitleCase.forNumber(sectionTitleCase_);
        return result == null ? SectionTitleCase.NONE : result;
      }

      private void setSectionTitleCase(SectionTitleCase value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        sectionTitleCase_ = value.getNumber();
      }

      private void clearSectionTitleCase() {
        bitField0_ = (bitField0_ & ~0x00000001);
        sectionTitleCase_ = 0;
      }

      @Override
      public final void writeTo(CodedOutputStream output) throws IOException {
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeEnum(1, sectionTitleCase_);
        }
        unknownFields.writeTo(output);
      }

      @Override
      public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream.computeEnumSize(1, sectionTitleCase_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      public static TextSetting parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static TextSetting parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static TextSettingBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static TextSettingBuilder newBuilder(TextSetting prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static final class TextSettingBuilder extends
          GeneratedMessageLite.Builder<TextSetting, TextSettingBuilder> implements
          TextSettingOrBuilder {
        private TextSettingBuilder() {
          super(DEFAULT_INSTANCE);
        }

        public final TextSettingBuilder setSectionTitleCase(SectionTitleCase value) {
          copyOnWrite();
          instance.setSectionTitleCase(value);
          return this;
        }
      }

      @Override
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new TextSetting();
          }
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            return null;
          }
          case NEW_BUILDER: {
            return new TextSettingBuilder();
          }
          case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            TextSetting other = (TextSetting) arg1;
            sectionTitleCase_ = visitor.visitInt(hasSectionTitleCase(), sectionTitleCase_,
                other.hasSectionTitleCase(), other.sectionTitleCase_);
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
                  case 0:
                    done = true;
                    break;
                  case 8: {
                    int rawValue = input.readEnum();
                    if (SectionTitleCase.forNumber(rawValue) == null) {
                      super.mergeVarintField(1, rawValue);
                    } else {
                      bitField0_ |= 0x00000001;
                      sectionTitleCase_ = rawValue;
                    }
                    break;
                  }
                  default: {
                    if (!parseUnknownField(tag, input)) {
                      done = true;
                    }
                    break;
                  }
                }
              } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
              } catch (IOException e) {
                throw new RuntimeException(
                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
              }
            }
            break;
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            if (PARSER == null) {
              synchronized (TextSetting.class) {
                if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser<TextSetting>(DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
          default: {
            throw new UnsupportedOperationException();
          }
        }
        return DEFAULT_INSTANCE;
      }

      private static final TextSetting DEFAULT_INSTANCE;

      static {
        DEFAULT_INSTANCE = new TextSetting();
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static TextSetting getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<TextSetting> PARSER;

      public static Parser<TextSetting> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public static final class Typography extends GeneratedMessageLite<Typography, Typography.Builder> implements TypographyOrBuilder
    {
        private Typography() {

        }

        public static final int FONTSIZES_FIELD_NUMBER = 11;
        private FontSizes fontSizes_;
        
        public final boolean hasFontSizes()
        {
            // Presence lives in bit 0x1 of bitField0_, apart from fontSizes_; getFontSizes never
            // returns null, so use this to tell a set field from an unset one.
            return (bitField0_ & 0x00000001) == 0x00000001;
        }
        
        public final FontSizes getFontSizes()
        {
            return fontSizes_ == null ? FontSizes.getDefaultInstance() : fontSizes_;
        }
        
        private void setFontSizes(FontSizes value)
        {
            // A null value is refused here; clearFontSizes is the way to unset the field.
            if (value == null)
            {
                throw new NullPointerException();
            }
            
            fontSizes_ = value;
            bitField0_ |= 0x00000001;
        }
        
        private void setFontSizes(FontSizes.Builder builderForValue)
        {
            this.fontSizes_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }
        
        private void mergeFontSizes(FontSizes value)
        {
            // An absent or default current value is replaced by value as is. Otherwise the two are
            // merged field by field through a builder. Either way the field is marked present.
            if(fontSizes_ == null || fontSizes_ == FontSizes.getDefaultInstance())
            {
                fontSizes_ = value;
            }
            else 
            {
                fontSizes_ = ((FontSizes.Builder)FontSizes.newBuilder(fontSizes_).mergeFrom(value)).buildPartial();
            }
            bitField0_ |= 0x00000001;
        }
        
        private void clearFontSizes()
        {
            // Setting null makes getFontSizes fall back to the default instance; clearing the bit
            // makes writeTo and getSerializedSize skip field 11.
            this.fontSizes_ = null;
            bitField0_ &= ~0x00000001;
        }
        
        public static final int TEXTSETTING_FIELD_NUMBER = 12;
        private TextSetting textSetting_;
        
        public final boolean hasTextSetting()
        {
            // Presence of field 12 lives in bit 0x2.
            return (bitField0_ & 0x00000002) == 0x00000002;
        }
        
        public final TextSetting getTextSetting()
        {
            return textSetting_ == null ? TextSetting.getDefaultInstance() : textSetting_;
        }
        
        private void setTextSetting(TextSetting value)
        {
            if(value==null)
            {
                throw new NullPointerException();
            }
            
            textSetting_ = value;
            bitField0_ |= 0x00000002;
        }
        
        private void setTextSetting(TextSetting.TextSettingBuilder builderForValue)
        {
            this.textSetting_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }
        
        private void mergeTextSetting(TextSetting value)
        {
            if(textSetting_ == null || textSetting_ == TextSetting.getDefaultInstance())
            {
                textSetting_ = value;
            }
            else 
            {
                textSetting_ = ((TextSetting.TextSettingBuilder)TextSetting.newBuilder(textSetting_).mergeFrom(value)).buildPartial();
            }
            bitField0_ |= 0x00000002;
        }
        
        private void clearTextSetting()
        {
            this.textSetting_ = null;
            bitField0_ &= ~0x00000002;
        }
        
        @Override
        public final void writeTo(final CodedOutputStream output) throws IOException
        {
            // Fields are written in field-number order, 11 then 12, and only when their presence
            // bit is set, whatever the getter would return.
            if((bitField0_ & 0x00000001) == 0x00000001)
            {
                output.writeMessage(11, getFontSizes());
            }
            if((bitField0_ & 0x00000002) == 0x00000002)
            {
                output.writeMessage(12, getTextSetting());
            }
            unknownFields.writeTo(output);
        }
        
        @Override
        public final int getSerializedSize()
        {
            // -1 means not yet computed. Later calls return the cached size without looking at the
            // fields again, so it only stays right while the fields are unchanged.
            int size = memoizedSerializedSize;
            if (size != -1)
            {
                return size;
            }
            
			size = 0 ;
			if((bitField0_ & 0x00000001) == 0x00000001)
            {
                size += CodedOutputStream.computeMessageSize(11, getFontSizes());
            }
            if((bitField0_ & 0x00000002) == 0x00000002)
            {
                size += CodedOutputStream.computeMessageSize(12, getTextSetting());
            }
            size += unknownFields.getSerializedSize();
            
            memoizedSerializedSize = size;
			return size;
        }
        
        /**
         * Declared before the static block, so it exists when makeImmutable runs; every parse and
         * builder starts from this shared instance.
         */
        private static final Typography DEFAULT_INSTANCE = new Typography();

        static
        {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile Parser<Typography> PARSER;

        public static final Typography parseFrom(final ByteString data) throws InvalidProtocolBufferException
        {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        
        public static final Typography parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        
        public static final Typography parseFrom(final byte[] data) throws InvalidProtocolBufferException
        {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        
        public static final Typography parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        
        public static final Typography parseFrom(final InputStream input) throws IOException
        {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        
        public static final Typography parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException
        {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static final Typography parseDelimitedFrom(final InputStream input) throws IOException
        {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        
        public static final Typography parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException
        {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static final Typography parseFrom(final CodedInputStream input) throws IOException
        {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        
        public static final Typography parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException
        {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static final Builder newBuilder()
        {
          return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        
        public static final Builder newBuilder(final Typography prototype)
        {
          // Starts from an empty builder and merges prototype into it, so only fields present in
          // prototype are copied over.
          return (Builder)((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }
        
        @Override
        public final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1)
        {
          switch (method)
          {
            case NEW_MUTABLE_INSTANCE:
              return new Typography();
            // Any non-null result counts as initialized; no field of this message is checked for
            // presence.
            case IS_INITIALIZED:
              return DEFAULT_INSTANCE;
            // Typography holds only two message fields and no lists, so there is nothing here to
            // freeze.
            case MAKE_IMMUTABLE:
              return null;
            case NEW_BUILDER:
              return new Builder();
            case VISIT:
              {
                final Visitor visitor = (Visitor) arg0;
                final Typography other = (Typography) arg1;
                fontSizes_ = visitor.visitMessage(fontSizes_, other.fontSizes_);
                textSetting_ = visitor.visitMessage(textSetting_, other.textSetting_);
                // Only the merge visitor ORs in the other message's presence bits, so a field set
                // there becomes present here.
                if (visitor == MergeFromVisitor.INSTANCE)
                {
                  bitField0_ |= other.bitField0_;
                }
              }
              return this;
            case MERGE_FROM_STREAM:
              {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                
                while (!done)
                {
                  try
                  {
                    final int tag = input.readTag();
                    switch (tag)
                    {
                        // A tag of 0 ends the loop.
                        case 0:
                          done = true;
                          break;
                        // field 11, length-delimited: font sizes
                        case 90:
                          {
                              FontSizes.Builder subBuilder = null;
                              if ((bitField0_ & 0x00000001) == 0x00000001)
                              {
                                subBuilder = fontSizes_.toBuilder();
                              }
                              // A repeated field 11 on the wire does not replace the earlier one:
                              // the existing value is turned into a builder before reading, and
                              // the new message is merged into it.
                              fontSizes_ = input.readMessage(FontSizes.parser(), extensionRegistry);
                              if (subBuilder != null)
                              {
                                subBuilder.mergeFrom(fontSizes_);
                                fontSizes_ = (FontSizes) subBuilder.buildPartial();
                              }
                              bitField0_ |= 0x00000001;
                          }
                          break;
                        // field 12, length-delimited: text setting
                        case 98:
                          {
                              TextSetting.TextSettingBuilder subBuilder = null;
                              if ((bitField0_ & 0x00000002) == 0x00000002)
                              {
                                subBuilder = textSetting_.toBuilder();
                              }
                              textSetting_ = input.readMessage(TextSetting.parser(), extensionRegistry);
                              if (subBuilder != null)
                              {
                                subBuilder.mergeFrom(textSetting_);
                                textSetting_ = (TextSetting) subBuilder.buildPartial();
                              }
                              bitField0_ |= 0x00000002;
                          }
                          break;
                        default:
                          // A false result from parseUnknownField ends parsing; any other
                          // unrecognized tag is kept and the loop goes on.
                          if (!parseUnknownField(tag, input))
                          {
                            done = true;
                          }
                          break;
                      
                    }
                  }
                  catch (InvalidProtocolBufferException e)
                  {
                    e.setUnfinishedMessage(this);
                    throw new RuntimeException(e);
                  }
                  catch (IOException e)
                  {
                    final InvalidProtocolBufferException failure = new InvalidProtocolBufferException(e.getMessage());
                    failure.setUnfinishedMessage(this);
                    throw new RuntimeException(failure);
                  }
                  finally
                  {
                  }
                }
              }
            // MERGE_FROM_STREAM has no return of its own; once the loop ends it falls through here
            // and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
              return DEFAULT_INSTANCE;
            case GET_PARSER:
              {
                // Double-checked creation: PARSER is volatile so a thread skipping the lock still
                // sees a fully built parser.
                if (PARSER == null)
                {
                  synchronized (Typography.class)
                  {
                    if (PARSER == null)
                    {
                      PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                  }
                }
                return PARSER;
              }
            default:
              {
                throw new UnsupportedOperationException();
              }
            
          }
        }
        
        public static final Typography getDefaultInstance()
        {
          return DEFAULT_INSTANCE;
        }
        
        public static final Parser<Typography> parser()
        {
          return DEFAULT_INSTANCE.getParserForType();
        }
        
        private int bitField0_;
        
        public static final class Builder extends GeneratedMessageLite.Builder<Typography, Builder> implements TypographyOrBuilder
        {
            private Builder()
            {
                super(Typography.DEFAULT_INSTANCE);
            }
        }
    }
    
    public static interface TypographyOrBuilder extends MessageLiteOrBuilder
    {

    }

  /**
   * A font message with a name, four font strings and a minimum size, each tracked by its own
   * presence bit.
   */
  public static final class Font extends
      GeneratedMessageLite<
          Font, Font.Builder> implements
      FontOrBuilder {
    /**
     * Defaults are set without presence bits, so the getters return "" and 11 while every hasX()
     * stays false.
     */
    private Font() {
      name_ = "";
      regularFont_ = "";
      mediumFont_ = "";
      lightFont_ = "";
      boldFont_ = "";
      minSize_ = 11;
    }
    /**
     * Presence bits: 0x01 name, 0x02 regularFont, 0x04 mediumFont, 0x08 lightFont, 0x10 boldFont,
     * 0x20 minSize. Bits follow declaration order, not the field numbers 1, 3, 4, 5, 6, 10.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;

    public final boolean hasName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public final String getName() {
      return name_;
    }

    /**
     * Nothing is cached; each call converts name_ again.
     */
    public final ByteString
        getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }

    private void setName(
        String value) {
      // The null check runs before the bit is set, so a rejected value leaves both the field and
      // its presence unchanged.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      name_ = value;
    }

    private void clearName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Clearing drops the presence bit and restores the default, so hasName() and getName() match
      // a field that was never set.
      name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      name_ = value.toStringUtf8();
    }

    public static final int REGULARFONT_FIELD_NUMBER = 3;
    private String regularFont_;

    public final boolean hasRegularFont() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public final String getRegularFont() {
      return regularFont_;
    }

    public final ByteString
        getRegularFontBytes() {
      return ByteString.copyFromUtf8(regularFont_);
    }

    private void setRegularFont(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      regularFont_ = value;
    }

    private void clearRegularFont() {
      bitField0_ = (bitField0_ & ~0x00000002);
      regularFont_ = getDefaultInstance().getRegularFont();
    }

    private void setRegularFontBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      regularFont_ = value.toStringUtf8();
    }

    public static final int MEDIUMFONT_FIELD_NUMBER = 4;
    private String mediumFont_;

    public final boolean hasMediumFont() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public final String getMediumFont() {
      return mediumFont_;
    }

    public final ByteString
        getMediumFontBytes() {
      return ByteString.copyFromUtf8(mediumFont_);
    }

    private void setMediumFont(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      mediumFont_ = value;
    }

    private void clearMediumFont() {
      bitField0_ = (bitField0_ & ~0x00000004);
      mediumFont_ = getDefaultInstance().getMediumFont();
    }

    private void setMediumFontBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      mediumFont_ = value.toStringUtf8();
    }

    public static final int LIGHTFONT_FIELD_NUMBER = 5;
    private String lightFont_;

    public final boolean hasLightFont() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public final String getLightFont() {
      return lightFont_;
    }

    public final ByteString
        getLightFontBytes() {
      return ByteString.copyFromUtf8(lightFont_);
    }

    private void setLightFont(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      lightFont_ = value;
    }

    private void clearLightFont() {
      bitField0_ = (bitField0_ & ~0x00000008);
      lightFont_ = getDefaultInstance().getLightFont();
    }

    private void setLightFontBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      lightFont_ = value.toStringUtf8();
    }

    public static final int BOLDFONT_FIELD_NUMBER = 6;
    private String boldFont_;

    public final boolean hasBoldFont() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public final String getBoldFont() {
      return boldFont_;
    }

    public final ByteString
        getBoldFontBytes() {
      return ByteString.copyFromUtf8(boldFont_);
    }

    private void setBoldFont(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      boldFont_ = value;
    }

    private void clearBoldFont() {
      bitField0_ = (bitField0_ & ~0x00000010);
      boldFont_ = getDefaultInstance().getBoldFont();
    }

    private void setBoldFontBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      boldFont_ = value.toStringUtf8();
    }

    public static final int MINSIZE_FIELD_NUMBER = 10;
    private int minSize_;

    public final boolean hasMinSize() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public final int getMinSize() {
      return minSize_;
    }

    /**
     * There is no range check: any int, including zero or a negative value, is stored and marks
     * the field present.
     */
    private void setMinSize(int value) {
      bitField0_ |= 0x00000020;
      minSize_ = value;
    }

    // Clearing restores the default minimum size of 11.
    private void clearMinSize() {
      bitField0_ = (bitField0_ & ~0x00000020);
      minSize_ = 11;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields are written only when their presence bit is set, in ascending field number; a field
      // explicitly set to "" or 11 is still written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getName());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(3, getRegularFont());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(4, getMediumFont());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeString(5, getLightFont());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeString(6, getBoldFont());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(10, minSize_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
      // -1 means not yet computed; once stored, the size is returned without checking the fields
      // again.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeStringSize(1, getName());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeStringSize(3, getRegularFont());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeStringSize(4, getMediumFont());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeStringSize(5, getLightFont());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeStringSize(6, getBoldFont());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt32Size(10, minSize_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Font parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Font parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Font parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Font parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Font parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Font parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Font parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Font parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Font parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Font parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Font prototype) {
      // Starts from the empty default and merges prototype, so only fields set in prototype are
      // copied.
      return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Font, Builder> implements
        FontOrBuilder {
      // Construct using Font.newBuilder()
      private Builder() {
        // Every builder starts from DEFAULT_INSTANCE.
        super(DEFAULT_INSTANCE);
      }

    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Font();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // All fields are Strings or an int, so there is nothing further to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          Font other = (Font) arg1;
          // Each visit passes presence flags along with the values, so a merge takes a field from
          // other only where other has it set.
          name_ = visitor.visitString(
              hasName(), name_,
              other.hasName(), other.name_);
          regularFont_ = visitor.visitString(
              hasRegularFont(), regularFont_,
              other.hasRegularFont(), other.regularFont_);
          mediumFont_ = visitor.visitString(
              hasMediumFont(), mediumFont_,
              other.hasMediumFont(), other.mediumFont_);
          lightFont_ = visitor.visitString(
              hasLightFont(), lightFont_,
              other.hasLightFont(), other.lightFont_);
          boldFont_ = visitor.visitString(
              hasBoldFont(), boldFont_,
              other.hasBoldFont(), other.boldFont_);
          minSize_ = visitor.visitInt(
              hasMinSize(), minSize_,
              other.hasMinSize(), other.minSize_);
          // Only a merge copies presence bits, so fields set in other become set here; other
          // visitors leave bitField0_ alone.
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
                // Tag 0 marks the end of the input.
                case 0:
                  done = true;
                  break;
                // A Java switch matches by value, not position, so putting default before the
                // numbered cases does not change which tags they catch.
                default: {
                  // A false return ends the loop, as at an end-group tag; any other unrecognised
                  // field is kept in unknownFields and written back out by writeTo.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. The
                // other string cases follow the same rule, so field 3 gives 26 and field 6 gives
                // 50.
                case 10: {
                  String s = input.readString();
                  bitField0_ |= 0x00000001;
                  name_ = s;
                  break;
                }
                case 26: {
                  String s = input.readString();
                  bitField0_ |= 0x00000002;
                  regularFont_ = s;
                  break;
                }
                case 34: {
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  mediumFont_ = s;
                  break;
                }
                case 42: {
                  String s = input.readString();
                  bitField0_ |= 0x00000008;
                  lightFont_ = s;
                  break;
                }
                case 50: {
                  String s = input.readString();
                  bitField0_ |= 0x00000010;
                  boldFont_ = s;
                  break;
                }
                // Field 10 is read as a varint, wire type 0, so its tag is (10 << 3) | 0 = 80.
                case 80: {
                  bitField0_ |= 0x00000020;
                  minSize_ = input.readInt32();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly filled message is attached so callers can see what was read before the
              // failure; the exception is wrapped because dynamicMethod declares no checked
              // exceptions.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              // I/O errors are turned into a InvalidProtocolBufferException so both failure paths carry the same
              // unfinishedMessage.
              InvalidProtocolBufferException newE = new InvalidProtocolBufferException(
                  e.getMessage());
              newE.setUnfinishedMessage(this);
              throw new RuntimeException(newE);
            }
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // When a stream merge finishes, control falls into this case, so MERGE_FROM_STREAM
          // returns DEFAULT_INSTANCE rather than this message; the parsed values stay in this
          // instance.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // PARSER is volatile, so the unlocked first read sees a fully built parser, and the lock
          // makes sure only one gets created.
          if (PARSER == null) {
            synchronized (Font.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }


    private static final Font DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Font();
      // The shared default is frozen once here; newBuilder() and every clearX() method read from
      // it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Font getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Font> PARSER;

    public static Parser<Font> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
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
    private Internal.ProtobufList<Theme> themes_;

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
        int index, Theme.ThemeBuilder builderForValue) {
      ensureThemesIsMutable();
      themes_.set(index, builderForValue.build());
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
        Theme.ThemeBuilder builderForValue) {
      ensureThemesIsMutable();
      themes_.add(builderForValue.build());
    }

    private void addThemes(
        int index, Theme.ThemeBuilder builderForValue) {
      ensureThemesIsMutable();
      themes_.add(index, builderForValue.build());
    }

    private void addAllThemes(
        Iterable<? extends Theme> values) {
      ensureThemesIsMutable();
      AbstractMessageLite.addAll(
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
    private Internal.ProtobufList<Font> fonts_;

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
      fonts_.set(index, builderForValue.build());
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
      fonts_.add(builderForValue.build());
    }

    private void addFonts(
        int index, Font.Builder builderForValue) {
      ensureFontsIsMutable();
      fonts_.add(index, builderForValue.build());
    }

    private void addAllFonts(
        Iterable<? extends Font> values) {
      ensureFontsIsMutable();
      AbstractMessageLite.addAll(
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
    public final ByteString
        getStaticServerBytes() {
          return ByteString.copyFromUtf8(staticServer_);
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
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      staticServer_ = value.toStringUtf8();
    }

    @Override
    public final void writeTo(CodedOutputStream output)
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
      unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
      // -1 means not yet computed. The cached size is reused on every later call, so it must not
      // be read while the message is still changing.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < themes_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, themes_.get(i));
      }
      for (int i = 0; i < fonts_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, fonts_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeStringSize(10, getStaticServer());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Themes parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Themes parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Themes parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Themes parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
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
        ExtensionRegistryLite extensionRegistry)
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
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Themes parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Themes parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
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
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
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
          } catch (InvalidProtocolBufferException e) {
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            // I/O failures are rethrown as InvalidProtocolBufferException, so callers unwrapping the
            // RuntimeException always find that type.
            InvalidProtocolBufferException e2 = new InvalidProtocolBufferException(e.getMessage());
            e2.setUnfinishedMessage(this);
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

    private static volatile Parser<Themes> PARSER;

    public static Parser<Themes> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface ThemesOrBuilder extends
      MessageLiteOrBuilder {
  }
}
