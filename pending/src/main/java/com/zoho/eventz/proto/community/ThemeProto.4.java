package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import unnamed.ByteData;
import unnamed.CodedReader;
import unnamed.CodedWriter;
import unnamed.ExtensionRegistry;
import unnamed.ParseException;
import unnamed.MessageOrBuilder;
import unnamed.ProtoParser;

public final class ThemeProto {
  public interface BackgroundsOrBuilder
      extends
      MessageOrBuilder {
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
      defaultSection_ = builderForValue.d();
      bitField0_ |= 0x00000001;
    }

    private void mergeDefaultSection(SectionDef value) {
      // A field that is absent or holds the default instance is simply replaced. Otherwise the
      // fields of value are merged over the current message.
      if (defaultSection_ != null &&
          defaultSection_ != SectionDef.getDefaultInstance()) {
        defaultSection_ =
          SectionDef.newBuilder(defaultSection_).mergeFrom(value).c();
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
      alternateSection_ = builderForValue.d();
      bitField0_ |= 0x00000002;
    }

    private void mergeAlternateSection(SectionDef value) {
      if (alternateSection_ != null &&
          alternateSection_ != SectionDef.getDefaultInstance()) {
        alternateSection_ =
          SectionDef.newBuilder(alternateSection_).mergeFrom(value).c();
      } else {
        alternateSection_ = value;
      }
      bitField0_ |= 0x00000002;
    }

    private void clearAlternateSection() {  alternateSection_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    @Override
    public final void writeTo(CodedWriter output)
                        throws IOException {
      // Only set fields are written, in ascending field order, with unknown fields after them.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getDefaultSection());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getAlternateSection());
      }
      unknownFields.a(output);
    }

    @Override
    public final int getSerializedSize() {
      // -1 means not yet computed. The cached size is never reset here, so it is only right if the
      // fields do not change after the first call.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedWriter.computeMessageSize(1, getDefaultSection());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedWriter.computeMessageSize(2, getAlternateSection());
      }
      // Unknown fields count toward the size, just as they are written by writeTo.
      size += unknownFields.d();
      memoizedSerializedSize = size;
      return size;
    }

    public static SectionSet parseFrom(
        ByteData data)
        throws ParseException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SectionSet parseFrom(
        ByteData data,
        ExtensionRegistry extensionRegistry)
        throws ParseException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SectionSet parseFrom(byte[] data)
        throws ParseException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SectionSet parseFrom(
        byte[] data,
        ExtensionRegistry extensionRegistry)
        throws ParseException {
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
        ExtensionRegistry extensionRegistry)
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
        ExtensionRegistry extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SectionSet parseFrom(CodedReader input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SectionSet parseFrom(
        CodedReader input,
        ExtensionRegistry extensionRegistry)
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
          CodedReader input = (CodedReader) arg0;
          ExtensionRegistry extensionRegistry =
              (ExtensionRegistry) arg1;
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
                    defaultSection_ = subBuilder.c();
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
                    alternateSection_ = subBuilder.c();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
              }
            }
          } catch (ParseException e) {
            // The partly filled message goes with the error, so callers can inspect what was read
            // before the failure.
            e.unfinishedMessage = this;
            throw new RuntimeException(e);
          } catch (IOException e) {
            // An I/O failure is turned into a ParseException, so both error paths reach callers in
            // the same wrapped form.
            ParseException exception = new ParseException(e.getMessage());
            exception.unfinishedMessage = this;
            throw new RuntimeException(exception);
          }
        }
        // Stream parsing also ends up here, because the case above has no break or return. A
        // finished parse therefore returns the default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          ProtoParser<SectionSet> parser = PARSER;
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

    private static volatile ProtoParser<SectionSet> PARSER;

    public static ProtoParser<SectionSet> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SectionSetOrBuilder
      extends
      MessageOrBuilder {
  }
}
