/*
 * Holds protocol buffer lite messages. A Pattern has an optional Color message and at most one of
 * a RepeatedGradient or a PatternImage. RepeatedGradient is a list of PatternGradient entries,
 * each pairing a Gradient message with a BgSize, and PatternImage holds nine optional Image
 * messages. Each message records field presence in a bit mask, writes set fields in field-number
 * order through writeTo, and caches the matching byte count in getSerializedSize. Bytes come back
 * in through the MERGE_FROM_STREAM tag loop inside dynamicMethod. Parsing, parser() and newBuilder
 * all start from a per-class DEFAULT_INSTANCE that a static block freezes, and only private set,
 * merge and clear methods change field values.
 */
package com.zoho.eventz.proto.community;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Outer holder with no state of its own; it only groups the five message classes and their empty
 * OrBuilder interfaces, so code outside reaches them as PatternProto.Pattern and so on.
 */
public final class PatternProto {
  /**
   * Message with one ordinary optional field (field 1, a Color) and a oneof of field 2
   * (RepeatedGradient) and field 3 (PatternImage). The oneof is held in a single Object slot plus
   * a case number, so setting one member silently drops the other.
   */
  public static final class Pattern extends
      GeneratedMessageLite<
          Pattern, Pattern.Builder> implements
      PatternOrBuilder {
    /**
     * Private so that instances come only from NEW_MUTABLE_INSTANCE, the static block and parsing;
     * a new instance has no bits set, a null color and case 0, so every has-method starts out
     * false.
     */
    private Pattern() {
    }
    /**
     * Presence mask for non-oneof fields; only bit 0x1 (bgColor_) is used here. The oneof members
     * track presence through bgOneofCase_ instead, so this mask never says anything about fields 2
     * and 3.
     */
    private int bitField0_;
    /**
     * Which oneof member is stored, using that member's field number: 0 for none, 2 for the
     * gradient list, 3 for the image layout. Every writer in this class sets it together with
     * bgOneof_.
     */
    private int bgOneofCase_ = 0;
    /**
     * Holds a RepeatedGradient when the case is 2, a PatternImage when it is 3, and null when it
     * is 0; every cast in this class is guarded by a check of bgOneofCase_ first.
     */
    private Object bgOneof_;
    /**
     * Cache of the IS_INITIALIZED answer: -1 means not yet computed, 0 means known not
     * initialized, 1 means known initialized. It is only written when the caller asks for
     * memoization.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Public view of bgOneofCase_; each constant carries the same number that bgOneofCase_ stores,
     * so conversion is a direct lookup with no offset.
     */
    public enum BgOneofCase implements Internal.EnumLite {
      GRADIENTPATTERN(2),
      IMAGEPATTERN(3),
      BGONEOF_NOT_SET(0);
      private final int number;
      BgOneofCase(int number) {
        this.number = number;
      }
      /**
       * Maps a stored case number back to its constant; any number other than 0, 2 or 3 yields
       * null rather than an exception, so callers of this method must be ready for null if handed
       * an arbitrary int.
       */
      public static BgOneofCase forNumber(int value) {
        switch (value) {
          case 2: return GRADIENTPATTERN;
          case 3: return IMAGEPATTERN;
          case 0: return BGONEOF_NOT_SET;
          default: return null;
        }
      }
      @Override
      public final int getNumber() {
        return this.number;
      }
    };

    /**
     * bgOneofCase_ is only ever assigned 0, 2, 3 or another Pattern's case in this class, so this
     * lookup returns one of the three constants rather than null.
     */
    public BgOneofCase
    getBgOneofCase() {
      return BgOneofCase.forNumber(
          bgOneofCase_);
    }

    /**
     * Resets the number and the object together so no stale member object survives with case 0;
     * clearing only one of them would let a getter or writeTo disagree with the other.
     */
    private void clearBgOneof() {
      bgOneofCase_ = 0;
      bgOneof_ = null;
    }

    public static final int BGCOLOR_FIELD_NUMBER = 1;
    /**
     * Stays null until a value is set or parsed; readers go through getBgColor, which substitutes
     * the shared default Color so callers never see null.
     */
    private ColorProto.Color bgColor_;
    /**
     * Presence comes from the mask, not from a null test, so after clearBgColor the bit is 0 and
     * this returns false even though getBgColor still returns a non-null default.
     */
    public boolean hasBgColor() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public ColorProto.Color getBgColor() {
      return bgColor_ == null ? ColorProto.Color.getDefaultInstance() : bgColor_;
    }
    /**
     * Rejects null up front so that bgColor_ being non-null and bit 0x1 being set always go
     * together after a successful call.
     */
    private void setBgColor(ColorProto.Color value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bgColor_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * Stores builderForValue.build(), so the stored message is a snapshot; later edits to the same
     * builder do not reach this field. A null builder fails with NullPointerException at the build
     * call.
     */
    private void setBgColor(
        ColorProto.Color.Builder builderForValue) {
      bgColor_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * Field-level merge: if a real Color is already stored, fields set in value overwrite the
     * matching fields of a copy and unset ones are kept; if nothing or only the default instance
     * is stored, value is taken as is. Either way bit 0x1 ends up set.
     */
    private void mergeBgColor(ColorProto.Color value) {
      if (bgColor_ != null &&
          bgColor_ != ColorProto.Color.getDefaultInstance()) {
        bgColor_ =
          ColorProto.Color.newBuilder(bgColor_).mergeFrom(value).buildPartial();
      } else {
        bgColor_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * Drops the reference and the presence bit together; the getter then falls back to the default
     * Color again.
     */
    private void clearBgColor() {  bgColor_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int GRADIENTPATTERN_FIELD_NUMBER = 2;
    /**
     * Presence of a oneof member is the case number alone; no mask bit is involved, so this is
     * true exactly while bgOneofCase_ is 2.
     */
    public boolean hasGradientPattern() {
      return bgOneofCase_ == 2;
    }
    /**
     * Returns the default RepeatedGradient instead of null when another member or none is set, so
     * a caller cannot tell "unset" from "empty" without hasGradientPattern.
     */
    public RepeatedGradient getGradientPattern() {
      if (bgOneofCase_ == 2) {
         return (RepeatedGradient) bgOneof_;
      }
      return RepeatedGradient.getDefaultInstance();
    }
    /**
     * Overwrites bgOneof_ whatever it held, so an existing PatternImage is discarded and
     * hasImagePattern turns false as a side effect.
     */
    private void setGradientPattern(RepeatedGradient value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bgOneof_ = value;
      bgOneofCase_ = 2;
    }
    private void setGradientPattern(
        RepeatedGradient.Builder builderForValue) {
      bgOneof_ = builderForValue.build();
      bgOneofCase_ = 2;
    }
    /**
     * Merges element lists only when a gradient list is already the active member and is not the
     * shared default; if the image member was active, it is replaced outright by value and the
     * case switches to 2.
     */
    private void mergeGradientPattern(RepeatedGradient value) {
      if (bgOneofCase_ == 2 &&
          bgOneof_ != RepeatedGradient.getDefaultInstance()) {
        bgOneof_ = RepeatedGradient.newBuilder((RepeatedGradient) bgOneof_).mergeFrom(value).buildPartial();
      } else {
        bgOneof_ = value;
      }
      
      bgOneofCase_ = 2;
    }
    /**
     * Guarded by the case check so that clearing the gradient while an image is stored leaves the
     * image untouched; only the matching member can clear the slot.
     */
    private void clearGradientPattern() {
      if (bgOneofCase_ == 2) {
        bgOneofCase_ = 0;
        bgOneof_ = null;
      }
    }

    public static final int IMAGEPATTERN_FIELD_NUMBER = 3;
    public boolean hasImagePattern() {
      return bgOneofCase_ == 3;
    }
    /**
     * Same fallback rule as the gradient getter: a default PatternImage is returned when case 3 is
     * not active, so getImagePattern().hasCenter() is safe to call without a presence check.
     */
    public PatternImage getImagePattern() {
      if (bgOneofCase_ == 3) {
         return (PatternImage) bgOneof_;
      }
      return PatternImage.getDefaultInstance();
    }
    /**
     * Replaces whatever oneof member was present, including a gradient list, and switches the case
     * to 3.
     */
    private void setImagePattern(PatternImage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bgOneof_ = value;
      bgOneofCase_ = 3;
    }
    private void setImagePattern(
        PatternImage.Builder builderForValue) {
      bgOneof_ = builderForValue.build();
      bgOneofCase_ = 3;
    }
    /**
     * Example: if the stored image has topLeft set and value has center set, the result holds
     * both; if value also has topLeft, value's topLeft merges into the stored one.
     */
    private void mergeImagePattern(PatternImage value) {
      if (bgOneofCase_ == 3 &&
          bgOneof_ != PatternImage.getDefaultInstance()) {
        bgOneof_ = PatternImage.newBuilder((PatternImage) bgOneof_).mergeFrom(value).buildPartial();
      } else {
        bgOneof_ = value;
      }
      
      bgOneofCase_ = 3;
    }
    /**
     * Leaves the slot alone unless the image member is active, matching clearGradientPattern.
     */
    private void clearImagePattern() {
      if (bgOneofCase_ == 3) {
        bgOneofCase_ = 0;
        bgOneof_ = null;
      }
    }

    /**
     * Writes field 1, then whichever oneof member is active, then any unknown fields kept from
     * parsing; because bgOneofCase_ holds one value, at most one of fields 2 and 3 is written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Tests the mask rather than bgColor_ directly; getBgColor is used so a null field could
      // only yield the default instance, never a null write.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getBgColor());
      }

      if (bgOneofCase_ == 2) {
        output.writeMessage(2,
            (RepeatedGradient) bgOneof_);
      }
      if (bgOneofCase_ == 3) {
        output.writeMessage(3,
            (PatternImage) bgOneof_);
      }
      // Unknown fields are written last so bytes this class could not interpret during parsing
      // still go out again unchanged on re-serialization.
      unknownFields.writeTo(output);
    }

    /**
     * Must count exactly the bytes writeTo emits, since the result is used as the length prefix
     * when this message is nested or delimited. Example: a Color whose own size is 5 costs 1 tag
     * byte, 1 length byte and 5 content bytes, so 7.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Returns the cached count when one exists; the cache is filled below on the first call.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeMessageSize(1, getBgColor());
      }

      if (bgOneofCase_ == 2) {
        size += CodedOutputStream.computeMessageSize(2, (RepeatedGradient) bgOneof_);
      }
      if (bgOneofCase_ == 3) {
        size += CodedOutputStream.computeMessageSize(3, (PatternImage) bgOneof_);
      }
      size += unknownFields.getSerializedSize();
      // Stores the total so later size queries, including those made while writing a parent
      // message, skip the recomputation.
      memoizedSerializedSize = size;
      return size;
    }

    public static Pattern parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Every parse overload uses DEFAULT_INSTANCE as the prototype and casts the result back to
      // Pattern. Malformed bytes are reported as InvalidProtocolBufferException, and the stream forms may also
      // throw IOException.
      return (Pattern) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Pattern parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (Pattern) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Pattern parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return (Pattern) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Pattern parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (Pattern) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Pattern parseFrom(InputStream input)
        throws IOException {
      return (Pattern) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Pattern parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (Pattern) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message bytes, as written by the library's
     * writeDelimitedTo, and reads only that many bytes so several messages can follow one another
     * in one stream.
     */
    public static Pattern parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Pattern parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from the stream's current position until end of input or an end-group tag, so the
     * caller must limit the stream if more data follows.
     */
    public static Pattern parseFrom(CodedInputStream input)
        throws IOException {
      return (Pattern) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Pattern parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (Pattern) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builders start from the frozen default instance; the library builder edits its own copy, so
     * DEFAULT_INSTANCE itself is never changed.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Equivalent to newBuilder() followed by merging prototype, so every field set in prototype,
     * including the active oneof member, is copied in.
     */
    public static Builder newBuilder(Pattern prototype) {
      return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    
    /**
     * Library builder over Pattern with no members of its own; its constructor is private, so
     * newBuilder and NEW_BUILDER are the only ways to get one.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Pattern, Builder> implements
        PatternOrBuilder {
      // Construct using Pattern.newBuilder()
      private Builder() {
        // Hands the default instance to the library builder, which uses it to create the message
        // instance the builder works on.
        super(DEFAULT_INSTANCE);
      }
    }
    /**
     * Single dispatch point the library calls for creating instances, checking initialization,
     * freezing, making builders, visiting, parsing from a stream, and fetching the default
     * instance or parser; any other selector reaches the throw at the end.
     */
    @Override
    public Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Pattern();
        }
        // The library reads a non-null return as "initialized" and null as "not initialized";
        // DEFAULT_INSTANCE is returned only as a convenient non-null marker.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 carries whether the caller wants the answer stored in memoizedIsInitialized; a
          // cached answer from an earlier call is returned before this point either way.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Only the image member is checked: Pattern counts as initialized when no image is
          // stored or the stored PatternImage reports itself initialized; the Color and gradient
          // members are not inspected.
          if (this.hasImagePattern()) {
            if (!getImagePattern().isInitialized()) {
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
        // Pattern has no repeated fields, so there is nothing to freeze here; the singular message
        // fields are replaced rather than edited in place.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Applies a library visitor field by field against another Pattern; for the merge visitor
        // this is mergeFrom, where values set in other are folded into this instance.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Pattern other = (Pattern) arg1;
          // The visitor combines both color references; for a merge, a color in other is merged
          // into any color already held here.
          bgColor_ = visitor.visitMessage(bgColor_, other.bgColor_);
          // Chooses by other's case. Example: this holds an image (case 3) and other holds a
          // gradient (case 2); visitOneofMessage gets false for "same member", so the merge takes
          // other's gradient, and the block below then sets the case to 2.
          switch (other.getBgOneofCase()) {
            case GRADIENTPATTERN: {
              bgOneof_ = visitor.visitOneofMessage(bgOneofCase_ == 2,
                  bgOneof_, other.bgOneof_);
              break;
            }
            case IMAGEPATTERN: {
              bgOneof_ = visitor.visitOneofMessage(bgOneofCase_ == 3,
                  bgOneof_, other.bgOneof_);
              break;
            }
            case BGONEOF_NOT_SET: {
              // The flag tells the visitor whether this side holds a member while other holds
              // none; for a merge nothing changes, since an unset member in other leaves this one
              // as is.
              visitor.visitOneofNotSet(bgOneofCase_ != 0);
              break;
            }
          }

          // Only a merge changes presence: other's active case wins when it has one, and its mask
          // bits are ORed in so a color set in either message stays marked as set.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            int otherCase = other.bgOneofCase_;
            if (otherCase != 0) {
              bgOneofCase_ = otherCase;
            }
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tagged fields until end of input or an end-group tag, merging them into this
        // instance; arg0 is the input and arg1 the extension registry passed to nested message
        // parsers.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // A tag packs field number and wire type as (number << 3) | type; readTag returns 0
              // at end of input, which the first case uses to stop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Listed before the numbered cases, but Java matches switch labels by value, so
                // this only handles tags with no case of their own; parseUnknownField keeps or
                // skips them and returns false on an end-group tag, which ends the loop.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 = 8, plus 2.
                case 10: {
                  ColorProto.Color.Builder subBuilder = null;
                  // When the color is already present, the new one is merged into it instead of
                  // replacing it, so two field-1 records in one stream combine their fields, with
                  // the later record winning on fields both set.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = bgColor_.toBuilder();
                  }
                  bgColor_ = input.readMessage(ColorProto.Color.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(bgColor_);
                    bgColor_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 18 is field 2, length-delimited; an existing gradient list is merged with
                // the new one only when the gradient member is already active, otherwise the slot
                // is replaced and the case set to 2.
                case 18: {
                  RepeatedGradient.Builder subBuilder = null;
                  if (bgOneofCase_ == 2) {
                    subBuilder = ((RepeatedGradient) bgOneof_).toBuilder();
                  }
                  bgOneof_ =
                      input.readMessage(RepeatedGradient.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((RepeatedGradient) bgOneof_);
                    bgOneof_ = subBuilder.buildPartial();
                  }
                  bgOneofCase_ = 2;
                  break;
                }
                // Tag 26 is field 3, length-delimited; the same merge-or-replace rule applies to
                // the image member, so a field-3 record after a field-2 record leaves only the
                // image.
                case 26: {
                  PatternImage.Builder subBuilder = null;
                  if (bgOneofCase_ == 3) {
                    subBuilder = ((PatternImage) bgOneof_).toBuilder();
                  }
                  bgOneof_ =
                      input.readMessage(PatternImage.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((PatternImage) bgOneof_);
                    bgOneof_ = subBuilder.buildPartial();
                  }
                  bgOneofCase_ = 3;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Attaches this partly filled instance so the caller can inspect what was read
              // before the failure; the wrap in RuntimeException is needed because dynamicMethod
              // declares no checked exceptions.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              // A plain I/O failure is turned into a InvalidProtocolBufferException first, so callers always find
              // one exception type that carries the unfinished message.
              InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
              exception.setUnfinishedMessage(this);
              throw new RuntimeException(exception);
            }
          }
        }
        // Also reached when the MERGE_FROM_STREAM loop ends, because that case has no break;
        // control falls into this case and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazy creation with double-checked locking: the unlocked check keeps later calls cheap,
        // the second check inside the lock stops two threads from each creating a parser, and
        // PARSER being volatile makes the published object visible to other threads.
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (Pattern.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached for any selector without a case above, so a new selector added by the library
      // fails loudly instead of returning null.
      throw new UnsupportedOperationException();
    }


    /**
     * Shared empty Pattern used as the parse prototype, the builder starting point and the
     * IS_INITIALIZED marker; it is frozen before first use.
     */
    private static final Pattern DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Pattern();
      // Freezing happens in the static block, before any caller can obtain the instance, so no
      // code path sees a mutable default.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Pattern getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Filled once by the GET_PARSER case; volatile is required for the double-checked locking
     * there to be correct.
     */
    private static volatile Parser<Pattern> PARSER;

    /**
     * Goes through getParserForType, which dispatches to GET_PARSER, so it returns the same lazily
     * created parser as the rest of the library.
     */
    public static Parser<Pattern> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Empty marker interface; it adds no accessors, so Pattern and its Builder share only the base
   * MessageLiteOrBuilder contract.
   */
  public interface PatternOrBuilder extends
      MessageLiteOrBuilder {
  }
  /**
   * Message of two int32 fields (1 and 2) and one string field (3), each with its own presence
   * bit; PatternGradient embeds it as field 2.
   */
  public static final class BgSize extends
      GeneratedMessageLite<
          BgSize, BgSize.Builder> implements
      BgSizeOrBuilder {
    /**
     * Starts unit_ at a non-null value so getUnit never returns null, even before anything is set.
     */
    private BgSize() {
      unit_ = "";
    }
    /**
     * Presence mask: 0x1 for width_, 0x2 for height_, 0x4 for unit_.
     */
    private int bitField0_;
    public static final int WIDTH_FIELD_NUMBER = 1;
    /**
     * A plain int defaulting to 0; only hasWidth can tell an explicit 0 from an unset value, and
     * writeTo relies on the bit, not on the value, to decide whether to emit it.
     */
    private int width_;
    public boolean hasWidth() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getWidth() {
      return width_;
    }
    /**
     * Marks the field present even for 0, so setWidth(0) still puts field 1 on the wire.
     */
    private void setWidth(int value) {
      bitField0_ |= 0x00000001;
      width_ = value;
    }
    /**
     * Resets both bit and value, so after a clear getWidth is 0 and nothing is written for field
     * 1.
     */
    private void clearWidth() {
      bitField0_ = (bitField0_ & ~0x00000001);
      width_ = 0;
    }

    public static final int HEIGHT_FIELD_NUMBER = 2;
    private int height_;
    public boolean hasHeight() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getHeight() {
      return height_;
    }
    /**
     * Same presence rule as width: the bit is set for any value, zero and negative included.
     */
    private void setHeight(int value) {
      bitField0_ |= 0x00000002;
      height_ = value;
    }
    private void clearHeight() {
      bitField0_ = (bitField0_ & ~0x00000002);
      height_ = 0;
    }

    public static final int UNIT_FIELD_NUMBER = 3;
    /**
     * Never null: the constructor assigns a value and both setters reject null input.
     */
    private String unit_;
    public boolean hasUnit() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getUnit() {
      return unit_;
    }
    /**
     * Encodes unit_ as UTF-8 on every call instead of caching bytes, so repeated calls each
     * allocate a fresh ByteString.
     */
    public ByteString
        getUnitBytes() {
      return ByteString.copyFromUtf8(unit_);
    }
    /**
     * Null is refused before the bit is touched, so a failed call leaves both unit_ and bit 0x4 as
     * they were.
     */
    private void setUnit(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      unit_ = value;
    }
    /**
     * Resets unit_ to the default instance's value, the same value the constructor assigns, and
     * drops bit 0x4 so field 3 is no longer written.
     */
    private void clearUnit() {
      bitField0_ = (bitField0_ & ~0x00000004);
      unit_ = getDefaultInstance().getUnit();
    }
    /**
     * Decodes the bytes as UTF-8 and stores the resulting String; no validity check of the bytes
     * happens here.
     */
    private void setUnitBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      unit_ = value.toStringUtf8();
    }

    /**
     * Emits only fields whose bit is set, in field order 1, 2, 3, then any unknown fields kept
     * from parsing.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // writeInt32 uses a plain varint, so a negative width is sign-extended and takes 10 bytes
        // after its 1-byte tag.
        output.writeInt32(1, width_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, height_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, getUnit());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Example: width 100 costs 1 tag byte plus 1 varint byte (2); height 300 needs a 2-byte varint
     * since 300 is at least 128 (3); unit "px" costs tag, length and 2 bytes (4); total 9, plus
     * any unknown fields.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeInt32Size(1, width_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeInt32Size(2, height_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeStringSize(3, getUnit());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static BgSize parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return (BgSize) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BgSize parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (BgSize) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BgSize parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return (BgSize) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BgSize parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (BgSize) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BgSize parseFrom(InputStream input)
        throws IOException {
      return (BgSize) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BgSize parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (BgSize) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so BgSize records written one
     * after another can be read back in sequence.
     */
    public static BgSize parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BgSize parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BgSize parseFrom(CodedInputStream input)
        throws IOException {
      return (BgSize) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BgSize parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (BgSize) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BgSize prototype) {
      return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Library builder over BgSize; like the other builders here it has no members of its own and
     * is obtained only through newBuilder or NEW_BUILDER.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          BgSize, Builder> implements
        BgSizeOrBuilder {
      // Construct using BgSize.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    public Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BgSize();
        }
        // BgSize holds no message fields that could be uninitialized, so the answer is always yes
        // and needs no cache.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Only scalar and String fields, all immutable values, so nothing needs freezing.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Scalar fields are visited with their presence flags, so a merge can tell an explicit 0
        // in other from an unset field.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          BgSize other = (BgSize) arg1;
          // With the merge visitor, other's width replaces this one only when other.hasWidth() is
          // true; otherwise this instance's value is kept.
          width_ = visitor.visitInt(
              hasWidth(), width_,
              other.hasWidth(), other.width_);
          height_ = visitor.visitInt(
              hasHeight(), height_,
              other.hasHeight(), other.height_);
          // For a merge, other's unit replaces this one only when other has it set; an unset unit
          // in other leaves this value alone.
          unit_ = visitor.visitString(
              hasUnit(), unit_,
              other.hasUnit(), other.unit_);
          // Bits are ORed only for a merge, so a field set in either message ends up marked
          // present.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads from arg0 only; BgSize has no message fields, so the extension registry in arg1 is
        // never needed.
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
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 = 8, plus 0. A later field-1
                // record simply overwrites the earlier value.
                case 8: {
                  bitField0_ |= 0x00000001;
                  width_ = input.readInt32();
                  break;
                }
                // Tag 16 is field 2 as a varint: 2 << 3 = 16.
                case 16: {
                  bitField0_ |= 0x00000002;
                  height_ = input.readInt32();
                  break;
                }
                // Tag 26 is field 3, length-delimited (3 << 3 plus 2); the string is read into a
                // local first, so a failing read leaves unit_ and its bit unchanged.
                case 26: {
                  String value = input.readString();
                  bitField0_ |= 0x00000004;
                  unit_ = value;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly read BgSize travels with the exception, wrapped because dynamicMethod
              // declares no checked exceptions.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              // A plain I/O failure gets the same InvalidProtocolBufferException wrapping as a
              // malformed-data failure, with this partly read instance attached.
              InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
              exception.setUnfinishedMessage(this);
              throw new RuntimeException(exception);
            }
          }
        }
        // Also the landing point after the MERGE_FROM_STREAM loop finishes, since control falls
        // through into this case.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Same double-checked lazy creation as the other messages, locking on BgSize.class and
        // publishing through the volatile PARSER field.
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (BgSize.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Frozen shared empty BgSize: returned by getBgSize in PatternGradient whenever bgSize_ is
     * null, and the prototype for parsing.
     */
    private static final BgSize DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new BgSize();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static BgSize getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<BgSize> PARSER;

    /**
     * Returns the parser created by GET_PARSER, reached through getParserForType.
     */
    public static Parser<BgSize> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Empty marker interface shared by BgSize and its builder.
   */
  public interface BgSizeOrBuilder extends
      MessageLiteOrBuilder {

  }
  /**
   * Message of nine optional Image fields, numbered 1 to 9, each with its own presence bit;
   * Pattern stores it as oneof member 3.
   */
  public static final class PatternImage extends
      GeneratedMessageLite<
          PatternImage, PatternImage.Builder> implements
      PatternImageOrBuilder {
    /**
     * Starts with every image reference null and the mask 0, so all nine has-methods report false.
     */
    private PatternImage() {
    }
    /**
     * Presence mask with one bit per field: field n uses bit n-1, from 0x1 for topLeft_ (field 1)
     * up to 0x100 for bottomCenter_ (field 9).
     */
    private int bitField0_;
    /**
     * Cached IS_INITIALIZED answer: -1 unknown, 0 known false, 1 known true.
     */
    private byte memoizedIsInitialized = -1;
    public static final int TOPLEFT_FIELD_NUMBER = 1;
    /**
     * Null until set or parsed; getTopLeft falls back to the default Image so readers never get
     * null.
     */
    private ImageProto.Image topLeft_;
    public boolean hasTopLeft() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * The default-instance fallback lets callers read a missing corner without a null check, but
     * it cannot be told apart from a real empty Image without hasTopLeft.
     */
    public ImageProto.Image getTopLeft() {
      return topLeft_ == null ? ImageProto.Image.getDefaultInstance() : topLeft_;
    }
    /**
     * Null is rejected so a set presence bit always comes with a real stored Image.
     */
    private void setTopLeft(ImageProto.Image value) {
      if (value == null) {
        throw new NullPointerException();
      }
      topLeft_ = value;
      bitField0_ |= 0x00000001;
    }
    private void setTopLeft(
        ImageProto.Image.Builder builderForValue) {
      topLeft_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * Merges value's set fields into a copy of the stored Image when one is stored and it is not
     * the default instance; otherwise stores value directly. The other eight merge methods follow
     * the same rule.
     */
    private void mergeTopLeft(ImageProto.Image value) {
      if (topLeft_ != null &&
          topLeft_ != ImageProto.Image.getDefaultInstance()) {
        topLeft_ =
          ImageProto.Image.newBuilder(topLeft_).mergeFrom(value).buildPartial();
      } else {
        topLeft_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * Clears reference and bit together; getTopLeft then returns the default again and writeTo
     * skips field 1.
     */
    private void clearTopLeft() {  topLeft_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int TOPRIGHT_FIELD_NUMBER = 2;
    private ImageProto.Image topRight_;
    public boolean hasTopRight() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public ImageProto.Image getTopRight() {
      return topRight_ == null ? ImageProto.Image.getDefaultInstance() : topRight_;
    }
    /**
     * Stores the top-right image and sets bit 0x2; like the other setters it refuses null.
     */
    private void setTopRight(ImageProto.Image value) {
      if (value == null) {
        throw new NullPointerException();
      }
      topRight_ = value;
      bitField0_ |= 0x00000002;
    }
    private void setTopRight(
        ImageProto.Image.Builder builderForValue) {
      topRight_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    /**
     * Same merge-or-replace rule as mergeTopLeft, applied to field 2 and bit 0x2.
     */
    private void mergeTopRight(ImageProto.Image value) {
      if (topRight_ != null &&
          topRight_ != ImageProto.Image.getDefaultInstance()) {
        topRight_ =
          ImageProto.Image.newBuilder(topRight_).mergeFrom(value).buildPartial();
      } else {
        topRight_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearTopRight() {  topRight_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int BOTTOMLEFT_FIELD_NUMBER = 3;
    private ImageProto.Image bottomLeft_;
    public boolean hasBottomLeft() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public ImageProto.Image getBottomLeft() {
      return bottomLeft_ == null ? ImageProto.Image.getDefaultInstance() : bottomLeft_;
    }
    /**
     * Stores field 3 and sets bit 0x4.
     */
    private void setBottomLeft(ImageProto.Image value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bottomLeft_ = value;
      bitField0_ |= 0x00000004;
    }
    private void setBottomLeft(
        ImageProto.Image.Builder builderForValue) {
      bottomLeft_ = builderForValue.build();
      bitField0_ |= 0x00000004;
    }
    private void mergeBottomLeft(ImageProto.Image value) {
      if (bottomLeft_ != null &&
          bottomLeft_ != ImageProto.Image.getDefaultInstance()) {
        bottomLeft_ =
          ImageProto.Image.newBuilder(bottomLeft_).mergeFrom(value).buildPartial();
      } else {
        bottomLeft_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearBottomLeft() {  bottomLeft_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int BOTTOMRIGHT_FIELD_NUMBER = 4;
    private ImageProto.Image bottomRight_;
    public boolean hasBottomRight() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public ImageProto.Image getBottomRight() {
      return bottomRight_ == null ? ImageProto.Image.getDefaultInstance() : bottomRight_;
    }
    /**
     * Stores field 4 and sets bit 0x8.
     */
    private void setBottomRight(ImageProto.Image value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bottomRight_ = value;
      bitField0_ |= 0x00000008;
    }
    private void setBottomRight(
        ImageProto.Image.Builder builderForValue) {
      bottomRight_ = builderForValue.build();
      bitField0_ |= 0x00000008;
    }
    private void mergeBottomRight(ImageProto.Image value) {
      if (bottomRight_ != null &&
          bottomRight_ != ImageProto.Image.getDefaultInstance()) {
        bottomRight_ =
          ImageProto.Image.newBuilder(bottomRight_).mergeFrom(value).buildPartial();
      } else {
        bottomRight_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    private void clearBottomRight() {  bottomRight_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int CENTER_FIELD_NUMBER = 5;
    private ImageProto.Image center_;
    public boolean hasCenter() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public ImageProto.Image getCenter() {
      return center_ == null ? ImageProto.Image.getDefaultInstance() : center_;
    }
    /**
     * Stores field 5 and sets bit 0x10.
     */
    private void setCenter(ImageProto.Image value) {
      if (value == null) {
        throw new NullPointerException();
      }
      center_ = value;
      bitField0_ |= 0x00000010;
    }
    private void setCenter(
        ImageProto.Image.Builder builderForValue) {
      center_ = builderForValue.build();
      bitField0_ |= 0x00000010;
    }
    private void mergeCenter(ImageProto.Image value) {
      if (center_ != null &&
          center_ != ImageProto.Image.getDefaultInstance()) {
        center_ =
          ImageProto.Image.newBuilder(center_).mergeFrom(value).buildPartial();
      } else {
        center_ = value;
      }
      bitField0_ |= 0x00000010;
    }
    private void clearCenter() {  center_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    public static final int TOPCENTER_FIELD_NUMBER = 6;
    private ImageProto.Image topCenter_;
    public boolean hasTopCenter() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public ImageProto.Image getTopCenter() {
      return topCenter_ == null ? ImageProto.Image.getDefaultInstance() : topCenter_;
    }
    /**
     * Stores field 6 and sets bit 0x20.
     */
    private void setTopCenter(ImageProto.Image value) {
      if (value == null) {
        throw new NullPointerException();
      }
      topCenter_ = value;
      bitField0_ |= 0x00000020;
    }
    private void setTopCenter(
        ImageProto.Image.Builder builderForValue) {
      topCenter_ = builderForValue.build();
      bitField0_ |= 0x00000020;
    }
    private void mergeTopCenter(ImageProto.Image value) {
      if (topCenter_ != null &&
          topCenter_ != ImageProto.Image.getDefaultInstance()) {
        topCenter_ =
          ImageProto.Image.newBuilder(topCenter_).mergeFrom(value).buildPartial();
      } else {
        topCenter_ = value;
      }
      bitField0_ |= 0x00000020;
    }
    private void clearTopCenter() {  topCenter_ = null;
      bitField0_ = (bitField0_ & ~0x00000020);
    }

    public static final int LEFTCENTER_FIELD_NUMBER = 7;
    private ImageProto.Image leftCenter_;
    public boolean hasLeftCenter() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public ImageProto.Image getLeftCenter() {
      return leftCenter_ == null ? ImageProto.Image.getDefaultInstance() : leftCenter_;
    }
    /**
     * Stores field 7 and sets bit 0x40.
     */
    private void setLeftCenter(ImageProto.Image value) {
      if (value == null) {
        throw new NullPointerException();
      }
      leftCenter_ = value;
      bitField0_ |= 0x00000040;
    }
    private void setLeftCenter(
        ImageProto.Image.Builder builderForValue) {
      leftCenter_ = builderForValue.build();
      bitField0_ |= 0x00000040;
    }
    private void mergeLeftCenter(ImageProto.Image value) {
      if (leftCenter_ != null &&
          leftCenter_ != ImageProto.Image.getDefaultInstance()) {
        leftCenter_ =
          ImageProto.Image.newBuilder(leftCenter_).mergeFrom(value).buildPartial();
      } else {
        leftCenter_ = value;
      }
      bitField0_ |= 0x00000040;
    }
    private void clearLeftCenter() {  leftCenter_ = null;
      bitField0_ = (bitField0_ & ~0x00000040);
    }

    public static final int RIGHTCENTER_FIELD_NUMBER = 8;
    private ImageProto.Image rightCenter_;
    public boolean hasRightCenter() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public ImageProto.Image getRightCenter() {
      return rightCenter_ == null ? ImageProto.Image.getDefaultInstance() : rightCenter_;
    }
    /**
     * Stores field 8 and sets bit 0x80.
     */
    private void setRightCenter(ImageProto.Image value) {
      if (value == null) {
        throw new NullPointerException();
      }
      rightCenter_ = value;
      bitField0_ |= 0x00000080;
    }
    private void setRightCenter(
        ImageProto.Image.Builder builderForValue) {
      rightCenter_ = builderForValue.build();
      bitField0_ |= 0x00000080;
    }
    private void mergeRightCenter(ImageProto.Image value) {
      if (rightCenter_ != null &&
          rightCenter_ != ImageProto.Image.getDefaultInstance()) {
        rightCenter_ =
          ImageProto.Image.newBuilder(rightCenter_).mergeFrom(value).buildPartial();
      } else {
        rightCenter_ = value;
      }
      bitField0_ |= 0x00000080;
    }
    private void clearRightCenter() {  rightCenter_ = null;
      bitField0_ = (bitField0_ & ~0x00000080);
    }

    public static final int BOTTOMCENTER_FIELD_NUMBER = 9;
    private ImageProto.Image bottomCenter_;
    public boolean hasBottomCenter() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public ImageProto.Image getBottomCenter() {
      return bottomCenter_ == null ? ImageProto.Image.getDefaultInstance() : bottomCenter_;
    }
    /**
     * Stores field 9 and sets bit 0x100, the highest bit this message uses.
     */
    private void setBottomCenter(ImageProto.Image value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bottomCenter_ = value;
      bitField0_ |= 0x00000100;
    }
    private void setBottomCenter(
        ImageProto.Image.Builder builderForValue) {
      bottomCenter_ = builderForValue.build();
      bitField0_ |= 0x00000100;
    }
    private void mergeBottomCenter(ImageProto.Image value) {
      if (bottomCenter_ != null &&
          bottomCenter_ != ImageProto.Image.getDefaultInstance()) {
        bottomCenter_ =
          ImageProto.Image.newBuilder(bottomCenter_).mergeFrom(value).buildPartial();
      } else {
        bottomCenter_ = value;
      }
      bitField0_ |= 0x00000100;
    }
    /**
     * Clears the last of the nine fields; with all nine cleared the mask is back to 0 and writeTo
     * emits only unknown fields.
     */
    private void clearBottomCenter() {  bottomCenter_ = null;
      bitField0_ = (bitField0_ & ~0x00000100);
    }

    /**
     * Writes each set image as a length-delimited field, in ascending field number 1 to 9,
     * followed by unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getTopLeft());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getTopRight());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, getBottomLeft());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, getBottomRight());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, getCenter());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, getTopCenter());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(7, getLeftCenter());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeMessage(8, getRightCenter());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeMessage(9, getBottomCenter());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Sums the same nine conditional entries that writeTo emits, in the same order; for each
     * present image that is 1 tag byte, the varint length and the image's own size.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Uses the cached total when present, so a PatternImage nested inside Pattern is not
      // re-measured on every size query.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeMessageSize(1, getTopLeft());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeMessageSize(2, getTopRight());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeMessageSize(3, getBottomLeft());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.computeMessageSize(4, getBottomRight());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream.computeMessageSize(5, getCenter());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream.computeMessageSize(6, getTopCenter());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream.computeMessageSize(7, getLeftCenter());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream.computeMessageSize(8, getRightCenter());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream.computeMessageSize(9, getBottomCenter());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Builds a PatternImage from a complete byte string; it uses the same MERGE_FROM_STREAM loop
     * as every other overload.
     */
    public static PatternImage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return (PatternImage) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PatternImage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (PatternImage) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PatternImage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return (PatternImage) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PatternImage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (PatternImage) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PatternImage parseFrom(InputStream input)
        throws IOException {
      return (PatternImage) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PatternImage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (PatternImage) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PatternImage parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PatternImage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PatternImage parseFrom(CodedInputStream input)
        throws IOException {
      return (PatternImage) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PatternImage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (PatternImage) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Fresh builder based on the frozen default PatternImage, with no fields set.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies each set image field of prototype into a new builder.
     */
    public static Builder newBuilder(PatternImage prototype) {
      return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    
    /**
     * Library builder over PatternImage with no members of its own.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PatternImage, Builder> implements
        PatternImageOrBuilder {
      // Construct using PatternImage.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    public Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PatternImage();
        }
        // Checks each set image in field order 1 to 9 and stops at the first that reports itself
        // uninitialized; unset fields are skipped, so an empty PatternImage counts as initialized.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 says whether to record the answer; when it is false the check runs again on every
          // call.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          if (this.hasTopLeft()) {
            if (!getTopLeft().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (this.hasTopRight()) {
            if (!getTopRight().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (this.hasBottomLeft()) {
            if (!getBottomLeft().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (this.hasBottomRight()) {
            if (!getBottomRight().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (this.hasCenter()) {
            if (!getCenter().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (this.hasTopCenter()) {
            if (!getTopCenter().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (this.hasLeftCenter()) {
            if (!getLeftCenter().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (this.hasRightCenter()) {
            if (!getRightCenter().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (this.hasBottomCenter()) {
            if (!getBottomCenter().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          // Reached only when every present image passed its check.
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        // No repeated fields, so there is nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Visits all nine image fields with the same visitor; for a merge, each image in other is
        // merged into or replaces the one held here.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PatternImage other = (PatternImage) arg1;
          topLeft_ = visitor.visitMessage(topLeft_, other.topLeft_);
          topRight_ = visitor.visitMessage(topRight_, other.topRight_);
          bottomLeft_ = visitor.visitMessage(bottomLeft_, other.bottomLeft_);
          bottomRight_ = visitor.visitMessage(bottomRight_, other.bottomRight_);
          center_ = visitor.visitMessage(center_, other.center_);
          topCenter_ = visitor.visitMessage(topCenter_, other.topCenter_);
          leftCenter_ = visitor.visitMessage(leftCenter_, other.leftCenter_);
          rightCenter_ = visitor.visitMessage(rightCenter_, other.rightCenter_);
          bottomCenter_ = visitor.visitMessage(bottomCenter_, other.bottomCenter_);
          // Presence bits from other are ORed in only for a merge, so a position set in either
          // message stays set.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Each of the nine numbered cases reads one Image and, if that position already holds one,
        // merges the new image into it.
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
                // Tag 10 is field 1 (topLeft), length-delimited: 1 << 3 plus 2.
                case 10: {
                  ImageProto.Image.Builder subBuilder = null;
                  // A repeated field-1 record merges into the earlier image instead of replacing
                  // it, with the later record's set fields winning.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = topLeft_.toBuilder();
                  }
                  topLeft_ = input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(topLeft_);
                    topLeft_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                case 18: {
                  ImageProto.Image.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = topRight_.toBuilder();
                  }
                  topRight_ = input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(topRight_);
                    topRight_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                case 26: {
                  ImageProto.Image.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    subBuilder = bottomLeft_.toBuilder();
                  }
                  bottomLeft_ = input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(bottomLeft_);
                    bottomLeft_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000004;
                  break;
                }
                // Tag 34 is field 4 (bottomRight): 4 << 3 = 32, plus 2.
                case 34: {
                  ImageProto.Image.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    subBuilder = bottomRight_.toBuilder();
                  }
                  bottomRight_ = input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(bottomRight_);
                    bottomRight_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000008;
                  break;
                }
                // Tag 42 is field 5 (center): 5 << 3 = 40, plus 2.
                case 42: {
                  ImageProto.Image.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    subBuilder = center_.toBuilder();
                  }
                  center_ = input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(center_);
                    center_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000010;
                  break;
                }
                case 50: {
                  ImageProto.Image.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    subBuilder = topCenter_.toBuilder();
                  }
                  topCenter_ = input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(topCenter_);
                    topCenter_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000020;
                  break;
                }
                case 58: {
                  ImageProto.Image.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    subBuilder = leftCenter_.toBuilder();
                  }
                  leftCenter_ = input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(leftCenter_);
                    leftCenter_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000040;
                  break;
                }
                case 66: {
                  ImageProto.Image.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    subBuilder = rightCenter_.toBuilder();
                  }
                  rightCenter_ = input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(rightCenter_);
                    rightCenter_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000080;
                  break;
                }
                // Tag 74 is field 9 (bottomCenter): 9 << 3 = 72, plus 2.
                case 74: {
                  ImageProto.Image.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000100) == 0x00000100)) {
                    subBuilder = bottomCenter_.toBuilder();
                  }
                  bottomCenter_ = input.readMessage(ImageProto.Image.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(bottomCenter_);
                    bottomCenter_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000100;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Hands back the partly read PatternImage inside the wrapped exception, so the
              // caller can see which positions were read before the failure.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
              exception.setUnfinishedMessage(this);
              throw new RuntimeException(exception);
            }
          }
        }
        // Also reached by falling through when the MERGE_FROM_STREAM loop ends.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazily creates the parser once under a lock on PatternImage.class and publishes it
        // through the volatile PARSER field.
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (PatternImage.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Frozen empty PatternImage, returned by Pattern.getImagePattern when the image member is not
     * active.
     */
    private static final PatternImage DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PatternImage();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PatternImage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PatternImage> PARSER;

    /**
     * Returns the parser that Pattern's MERGE_FROM_STREAM uses for field 3.
     */
    public static Parser<PatternImage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Empty marker interface for PatternImage and its builder.
   */
  public interface PatternImageOrBuilder extends
      MessageLiteOrBuilder {
  }
  /**
   * Message holding one repeated field 1 of PatternGradient entries, with no presence bits since a
   * list has a size instead; Pattern stores it as oneof member 2.
   */
  public static final class RepeatedGradient extends
      GeneratedMessageLite<
          RepeatedGradient, RepeatedGradient.Builder> implements
      RepeatedGradientOrBuilder {
    /**
     * emptyProtobufList returns an immutable empty list, so every write path first goes through a
     * mutable copy before adding.
     */
    private RepeatedGradient() {
      gradients_  = emptyProtobufList();
    }
    public static final int GRADIENTS_FIELD_NUMBER = 1;
    /**
     * Swapped for a mutable copy on first write and frozen by MAKE_IMMUTABLE; code holding the old
     * reference keeps seeing the old list.
     */
    private Internal.ProtobufList<PatternGradient> gradients_;
    /**
     * Returns the field itself, not a copy; once the message is frozen the list refuses changes,
     * so callers must copy it if they want to edit.
     */
    public List<PatternGradient> getGradientsList() {
      return gradients_;
    }
    public List<? extends PatternGradientOrBuilder>
        getGradientsOrBuilderList() {
      return gradients_;
    }
    public int getGradientsCount() {
      return gradients_.size();
    }
    /**
     * Indexes straight into the list, so an index outside 0 to count-1 throws
     * IndexOutOfBoundsException under the List contract.
     */
    public PatternGradient getGradients(
        int index) {
      return gradients_.get(index);
    }
    public PatternGradientOrBuilder getGradientsOrBuilder(
        int index) {
      return gradients_.get(index);
    }
    /**
     * Copies only when the current list refuses changes, such as the shared empty list or a frozen
     * one; an already mutable list is edited in place.
     */
    private void ensureGradientsIsMutable() {
      if (!gradients_.isModifiable()) {
        gradients_ =
            GeneratedMessageLite.mutableCopy(gradients_);
       }
    }

    /**
     * Replaces the entry at index; null is rejected before the list is copied, so a failed call
     * leaves the list untouched.
     */
    private void setGradients(
        int index, PatternGradient value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGradientsIsMutable();
      gradients_.set(index, value);
    }
    /**
     * Stores builderForValue.build() at index, so the list holds a snapshot rather than the
     * builder.
     */
    private void setGradients(
        int index, PatternGradient.Builder builderForValue) {
      ensureGradientsIsMutable();
      gradients_.set(index, builderForValue.build());
    }
    /**
     * Appends at the end, so list order equals call order and writeTo emits the entries in that
     * same order.
     */
    private void addGradients(PatternGradient value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGradientsIsMutable();
      gradients_.add(value);
    }
    /**
     * Inserts at index and shifts later entries right; index may equal the current size to append.
     */
    private void addGradients(
        int index, PatternGradient value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGradientsIsMutable();
      gradients_.add(index, value);
    }
    private void addGradients(
        PatternGradient.Builder builderForValue) {
      ensureGradientsIsMutable();
      gradients_.add(builderForValue.build());
    }
    private void addGradients(
        int index, PatternGradient.Builder builderForValue) {
      ensureGradientsIsMutable();
      gradients_.add(index, builderForValue.build());
    }
    /**
     * Makes the list mutable before handing it to AbstractMessageLite.addAll, which appends the
     * values in iteration order.
     */
    private void addAllGradients(
        Iterable<? extends PatternGradient> values) {
      ensureGradientsIsMutable();
      AbstractMessageLite.addAll(
          values, gradients_);
    }
    /**
     * Replaces the list with the shared empty one instead of clearing in place, so any list
     * another message or caller still refers to is not altered.
     */
    private void clearGradients() {
      gradients_ = emptyProtobufList();
    }
    /**
     * Removes the entry at index and shifts later ones left.
     */
    private void removeGradients(int index) {
      ensureGradientsIsMutable();
      gradients_.remove(index);
    }

    /**
     * Each entry is written as its own field-1 record in list order; an empty list writes nothing
     * but unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      for (int i = 0; i < gradients_.size(); i++) {
        output.writeMessage(1, gradients_.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Example: entries of size 4 and 200 cost 1+1+4 = 6 and 1+2+200 = 203 (a length of 200 needs a
     * 2-byte varint), so 209 in total.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < gradients_.size(); i++) {
        size += CodedOutputStream
            .computeMessageSize(1, gradients_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static RepeatedGradient parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return (RepeatedGradient) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RepeatedGradient parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (RepeatedGradient) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RepeatedGradient parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return (RepeatedGradient) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RepeatedGradient parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (RepeatedGradient) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RepeatedGradient parseFrom(InputStream input)
        throws IOException {
      return (RepeatedGradient) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RepeatedGradient parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (RepeatedGradient) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RepeatedGradient parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RepeatedGradient parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RepeatedGradient parseFrom(CodedInputStream input)
        throws IOException {
      return (RepeatedGradient) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RepeatedGradient parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (RepeatedGradient) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RepeatedGradient prototype) {
      return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RepeatedGradient, Builder> implements
        RepeatedGradientOrBuilder {
      // Construct using RepeatedGradient.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    public Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RepeatedGradient();
        }
        // No required content is checked in the entries, so the answer is always yes.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Freezes the list so later writes through the private mutators must copy it first via
        // ensureGradientsIsMutable.
        case MAKE_IMMUTABLE: {
          gradients_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // For a merge, visitList appends other's entries after this message's entries, so repeated
        // fields concatenate rather than replace.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          RepeatedGradient other = (RepeatedGradient) arg1;
          gradients_= visitor.visitList(gradients_,
              other.gradients_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Every field-1 record in the stream appends one PatternGradient; records are not merged
        // with each other.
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
                  // The list may still be the shared immutable empty list from the constructor, so
                  // a mutable copy is made before the first append.
                  if (!gradients_.isModifiable()) {
                    gradients_ =
                        GeneratedMessageLite.mutableCopy(gradients_);
                  }
                  gradients_.add(
                      input.readMessage(PatternGradient.parser(), extensionRegistry));
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Wraps the failure with this partly filled list attached, since dynamicMethod
              // declares no checked exceptions.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
              exception.setUnfinishedMessage(this);
              throw new RuntimeException(exception);
            }
          }
        }
        // Also reached after the read loop ends, by falling through from MERGE_FROM_STREAM.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazily creates the parser once, using the same locking scheme as the other messages,
        // with RepeatedGradient.class as the lock.
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (RepeatedGradient.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Frozen empty list holder, returned by Pattern.getGradientPattern when the gradient member is
     * not active.
     */
    private static final RepeatedGradient DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RepeatedGradient();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static RepeatedGradient getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RepeatedGradient> PARSER;

    /**
     * Returns the parser that Pattern's MERGE_FROM_STREAM uses for field 2.
     */
    public static Parser<RepeatedGradient> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Empty marker interface for RepeatedGradient and its builder.
   */
  public interface RepeatedGradientOrBuilder extends
      MessageLiteOrBuilder {
  }
  /**
   * Message pairing a Gradient (field 1) with a BgSize (field 2), each optional with its own
   * presence bit; it is the element type of RepeatedGradient's list.
   */
  public static final class PatternGradient extends
      GeneratedMessageLite<
          PatternGradient, PatternGradient.Builder> implements
      PatternGradientOrBuilder {
    private PatternGradient() {
    }
    /**
     * Presence mask: 0x1 for gradient_, 0x2 for bgSize_.
     */
    private int bitField0_;
    public static final int GRADIENT_FIELD_NUMBER = 1;
    /**
     * Null until set; getGradient returns the default Gradient in its place.
     */
    private GradientProto.Gradient gradient_;
    public boolean hasGradient() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public GradientProto.Gradient getGradient() {
      return gradient_ == null ? GradientProto.Gradient.getDefaultInstance() : gradient_;
    }
    /**
     * Rejects null so bit 0x1 and a real stored Gradient always go together.
     */
    private void setGradient(GradientProto.Gradient value) {
      if (value == null) {
        throw new NullPointerException();
      }
      gradient_ = value;
      bitField0_ |= 0x00000001;
    }
    private void setGradient(
        GradientProto.Gradient.Builder builderForValue) {
      gradient_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * Merges into the stored Gradient when one is held and it is not the default; otherwise value
     * is stored as is.
     */
    private void mergeGradient(GradientProto.Gradient value) {
      if (gradient_ != null &&
          gradient_ != GradientProto.Gradient.getDefaultInstance()) {
        gradient_ =
          GradientProto.Gradient.newBuilder(gradient_).mergeFrom(value).buildPartial();
      } else {
        gradient_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearGradient() {  gradient_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int BGSIZE_FIELD_NUMBER = 2;
    private BgSize bgSize_;
    public boolean hasBgSize() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public BgSize getBgSize() {
      return bgSize_ == null ? BgSize.getDefaultInstance() : bgSize_;
    }
    /**
     * Stores the BgSize and sets bit 0x2; null is refused.
     */
    private void setBgSize(BgSize value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bgSize_ = value;
      bitField0_ |= 0x00000002;
    }
    private void setBgSize(
        BgSize.Builder builderForValue) {
      bgSize_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    /**
     * Example: stored width 100 and unit "px", value with only height 50 set; the merge keeps
     * width and unit and adds height, since only fields set in value overwrite.
     */
    private void mergeBgSize(BgSize value) {
      if (bgSize_ != null &&
          bgSize_ != BgSize.getDefaultInstance()) {
        bgSize_ =
          BgSize.newBuilder(bgSize_).mergeFrom(value).buildPartial();
      } else {
        bgSize_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * Drops the BgSize and bit 0x2; getBgSize then returns BgSize's frozen default.
     */
    private void clearBgSize() {  bgSize_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    /**
     * Writes the gradient, then the size, each only when its bit is set, followed by unknown
     * fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getGradient());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getBgSize());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Mirrors writeTo: for each present field, 1 tag byte, the varint length and the nested
     * message's own size.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeMessageSize(1, getGradient());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeMessageSize(2, getBgSize());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static PatternGradient parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return (PatternGradient) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PatternGradient parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (PatternGradient) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PatternGradient parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return (PatternGradient) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PatternGradient parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (PatternGradient) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PatternGradient parseFrom(InputStream input)
        throws IOException {
      return (PatternGradient) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PatternGradient parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (PatternGradient) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PatternGradient parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PatternGradient parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PatternGradient parseFrom(CodedInputStream input)
        throws IOException {
      return (PatternGradient) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PatternGradient parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (PatternGradient) GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Fresh builder from the frozen default PatternGradient.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PatternGradient prototype) {
      return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Library builder over PatternGradient with no members of its own.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PatternGradient, Builder> implements
        PatternGradientOrBuilder {
      // Construct using PatternGradient.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    public Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PatternGradient();
        }
        // Neither nested message is checked, so this is always yes and needs no cache.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Two singular message fields and no lists, so nothing needs freezing.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // For a merge, other's gradient and size are merged into or replace this instance's, and
        // the presence bits are ORed.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PatternGradient other = (PatternGradient) arg1;
          gradient_ = visitor.visitMessage(gradient_, other.gradient_);
          bgSize_ = visitor.visitMessage(bgSize_, other.bgSize_);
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
                // Tag 10 is field 1 (gradient), length-delimited; a second record merges into the
                // first.
                case 10: {
                  GradientProto.Gradient.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = gradient_.toBuilder();
                  }
                  gradient_ = input.readMessage(GradientProto.Gradient.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(gradient_);
                    gradient_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 18 is field 2 (bgSize); BgSize's own parser fills it, and an earlier size is
                // merged with the new one field by field.
                case 18: {
                  BgSize.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = bgSize_.toBuilder();
                  }
                  bgSize_ = input.readMessage(BgSize.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(bgSize_);
                    bgSize_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Attaches this partly read PatternGradient to the wrapped exception before it
              // propagates.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
              exception.setUnfinishedMessage(this);
              throw new RuntimeException(exception);
            }
          }
        }
        // Also where control lands once the MERGE_FROM_STREAM loop stops, by falling through.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazily creates the parser under a lock on PatternGradient.class; RepeatedGradient's
        // stream loop uses it for each list entry.
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (PatternGradient.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Frozen empty PatternGradient used as the parse prototype and builder base.
     */
    private static final PatternGradient DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PatternGradient();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PatternGradient getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PatternGradient> PARSER;

    /**
     * Returns the shared parser through getParserForType, the same object GET_PARSER creates.
     */
    public static Parser<PatternGradient> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Empty marker interface; PatternGradient and its builder share only the base
   * MessageLiteOrBuilder contract.
   */
  public interface PatternGradientOrBuilder extends
      MessageLiteOrBuilder {
  }

}
