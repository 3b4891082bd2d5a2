package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import unnamed.bwf;
import unnamed.bwg;
import unnamed.bwh;
import unnamed.bwl;
import unnamed.bwq;
import unnamed.bww;
import unnamed.bwy;

public final class ThemeProto {
  public interface ThemeEntryOrBuilder extends
      bww {
  }
  public interface BasicColorSetOrBuilder extends
      bww {
  }
  public interface ColorsOrBuilder extends
      bww {
  }
  public interface BackgroundsOrBuilder extends
      bww {
  }
  public interface ButtonOrBuilder extends
      bww {
  }
  public interface BannerOrBuilder extends
      bww {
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
    public final void writeTo(bwh output)
        throws IOException {
      // Only fields whose presence bit is set are written. An all-unset message writes nothing but
      // its unknown fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.b(1, h1_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.b(2, h2_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.b(3, h3_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.b(4, h4_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.b(5, h5_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.b(6, h6_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.b(7, defaultSize_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.b(8, small_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.b(9, tiny_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.b(10, mini_);
      }
      unknownFields.a(output);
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
        size += bwh.d(1, h1_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += bwh.d(2, h2_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += bwh.d(3, h3_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += bwh.d(4, h4_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += bwh.d(5, h5_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += bwh.d(6, h6_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += bwh.d(7, defaultSize_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += bwh.d(8, small_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += bwh.d(9, tiny_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += bwh.d(10, mini_);
      }
      // Unknown fields are counted, matching what writeTo emits.
      size += unknownFields.d();
      memoizedSerializedSize = size;
      return size;
    }
    
    public static FontSizes parseFrom(
        byte[] data)
        throws bwq {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FontSizes parseFrom(
        byte[] data, bwl extensionRegistry)
        throws bwq {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FontSizes parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FontSizes parseFrom(
        InputStream input, bwl extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FontSizes parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FontSizes parseDelimitedFrom(
        InputStream input, bwl extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FontSizes parseFrom(
        bwf input)
        throws bwq {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FontSizes parseFrom(
        bwf input,
        bwl extensionRegistry)
        throws bwq {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FontSizes parseFrom(
        bwg input) throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FontSizes parseFrom(
        bwg input,
        bwl extensionRegistry)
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
          bwg input = (bwg) arg0;
          // The outer loop runs only once: the inner loop either ends with the break below or
          // leaves through one of the rethrows.
          while (true) {
            try {
              boolean done = false;
              while (!done) {
                int tag = input.a();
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
                    h1_ = input.e();
                    break;
                  }
                  case 16: {
                    bitField0_ |= 0x00000002;
                    h2_ = input.e();
                    break;
                  }
                  case 24: {
                    bitField0_ |= 0x00000004;
                    h3_ = input.e();
                    break;
                  }
                  case 32: {
                    bitField0_ |= 0x00000008;
                    h4_ = input.e();
                    break;
                  }
                  case 40: {
                    bitField0_ |= 0x00000010;
                    h5_ = input.e();
                    break;
                  }
                  case 48: {
                    bitField0_ |= 0x00000020;
                    h6_ = input.e();
                    break;
                  }
                  case 56: {
                    bitField0_ |= 0x00000040;
                    defaultSize_ = input.e();
                    break;
                  }
                  case 64: {
                    bitField0_ |= 0x00000080;
                    small_ = input.e();
                    break;
                  }
                  case 72: {
                    bitField0_ |= 0x00000100;
                    tiny_ = input.e();
                    break;
                  }
                  case 80: {
                    bitField0_ |= 0x00000200;
                    mini_ = input.e();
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
            } catch (bwq e) {
              // A parse failure is rethrown wrapped in a RuntimeException, with this partly merged
              // message attached to it.
              e.a = this;
              throw new RuntimeException(e);
            } catch (IOException e) {
              // Plain I/O errors are first turned into the same parse exception type, so callers
              // see one kind of failure.
              bwq e2 = new bwq(
                  e.getMessage());
              e2.a =
                  this;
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
          bwy<FontSizes> parser = PARSER;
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
    
    private static volatile bwy<FontSizes> PARSER;
    
    public static bwy<FontSizes> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface FontSizesOrBuilder extends
      bww {
  }

}
