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

// Holds the Typography message, which keeps the font sizes and text setting, together with its builder
// and its serialization code.
public final class ThemeProto {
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
        
        private void setFontSizes(FontSizes.FontSizesBuilder builderForValue)
        {
            this.fontSizes_ = builderForValue.d();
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
                fontSizes_ = ((FontSizes.FontSizesBuilder)FontSizes.newBuilder(fontSizes_).mergeFrom(value)).c();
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
            this.textSetting_ = builderForValue.d();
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
                textSetting_ = ((TextSetting.TextSettingBuilder)TextSetting.newBuilder(textSetting_).mergeFrom(value)).c();
            }
            bitField0_ |= 0x00000002;
        }
        
        private void clearTextSetting()
        {
            this.textSetting_ = null;
            bitField0_ &= ~0x00000002;
        }
        
        @Override
        public final void writeTo(final CodedWriter output) throws IOException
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
            unknownFields.a(output);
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
                size += CodedWriter.computeMessageSize(11, getFontSizes());
            }
            if((bitField0_ & 0x00000002) == 0x00000002)
            {
                size += CodedWriter.computeMessageSize(12, getTextSetting());
            }
            size += unknownFields.d();
            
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

        private static volatile ProtoParser<Typography> PARSER;

        public static final Typography parseFrom(final ByteData data) throws ParseException
        {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        
        public static final Typography parseFrom(final ByteData data, final ExtensionRegistry extensionRegistry) throws ParseException
        {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        
        public static final Typography parseFrom(final byte[] data) throws ParseException
        {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        
        public static final Typography parseFrom(final byte[] data, final ExtensionRegistry extensionRegistry) throws ParseException
        {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        
        public static final Typography parseFrom(final InputStream input) throws IOException
        {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        
        public static final Typography parseFrom(final InputStream input, final ExtensionRegistry extensionRegistry) throws IOException
        {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static final Typography parseDelimitedFrom(final InputStream input) throws IOException
        {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        
        public static final Typography parseDelimitedFrom(final InputStream input, final ExtensionRegistry extensionRegistry) throws IOException
        {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static final Typography parseFrom(final CodedReader input) throws IOException
        {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        
        public static final Typography parseFrom(final CodedReader input, final ExtensionRegistry extensionRegistry) throws IOException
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
                final CodedReader input = (CodedReader) arg0;
                final ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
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
                              FontSizes.FontSizesBuilder subBuilder = null;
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
                                fontSizes_ = (FontSizes) subBuilder.c();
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
                                textSetting_ = (TextSetting) subBuilder.c();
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
                  catch (ParseException e)
                  {
                    e.unfinishedMessage = this;
                    throw new RuntimeException(e);
                  }
                  catch (IOException e)
                  {
                    final ParseException failure = new ParseException(e.getMessage());
                    failure.unfinishedMessage = this;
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
        
        public static final ProtoParser<Typography> parser()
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
    
    public static interface TypographyOrBuilder extends MessageOrBuilder
    {

    }
    
    public static interface BackgroundsOrBuilder extends MessageOrBuilder
    {
        
    }
}
