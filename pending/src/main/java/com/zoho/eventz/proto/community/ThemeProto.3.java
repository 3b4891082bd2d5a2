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

  public interface BackgroundsOrBuilder extends MessageOrBuilder {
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
    public final void writeTo(CodedWriter output)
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
        size += CodedWriter
          .computeMessageSize(1, getSectionBg());
      }
      if (((bitField0_ & 2) == 2)) {
        size += CodedWriter
          .computeMessageSize(2, getBasicColorSetOverride());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static SectionDef parseFrom(
        ByteData data)
        throws ParseException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SectionDef parseFrom(
        ByteData data,
        ExtensionRegistry extensionRegistry)
        throws ParseException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SectionDef parseFrom(byte[] data)
        throws ParseException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SectionDef parseFrom(
        byte[] data,
        ExtensionRegistry extensionRegistry)
        throws ParseException {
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
        ExtensionRegistry extensionRegistry)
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
        ExtensionRegistry extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SectionDef parseFrom(CodedReader input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SectionDef parseFrom(
        CodedReader input,
        ExtensionRegistry extensionRegistry)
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
          CodedReader input = (CodedReader) arg0;
          ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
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
          } catch (ParseException cause) {
            // The partly filled message is attached before rethrowing, so the caller can inspect
            // what was read before the failure.
            cause.unfinishedMessage = this;
            throw new RuntimeException(cause);
          } catch (IOException cause) {
            // I/O failures are reported as ParseException, again carrying the unfinished message.
            final String message = cause.getMessage();
            ParseException exception = new ParseException(message);
            exception.unfinishedMessage = this;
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

    private static volatile ProtoParser<SectionDef> PARSER;

    public static ProtoParser<SectionDef> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SectionDefOrBuilder extends MessageOrBuilder {
  }
}
