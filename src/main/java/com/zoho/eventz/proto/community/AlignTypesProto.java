package com.zoho.eventz.proto.community;

import com.google.protobuf.Internal;

/**
 * Alignment enum shared by LinkPropertiesProto and TextElementPropertiesProto (field "align",
 * default number 2 = CENTER). Written from those callers: forNumber, getNumber and CENTER.
 */
public final class AlignTypesProto {
    private AlignTypesProto() {
    }

    public static final class Align {
        private Align() {
        }

        public enum AlignType implements Internal.EnumLite {
            LEFT(1),
            CENTER(2),
            RIGHT(3);

            private final int value;

            AlignType(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Returns null for a number that has no constant.
             */
            public static AlignType forNumber(int value) {
                switch (value) {
                    case 1: return LEFT;
                    case 2: return CENTER;
                    case 3: return RIGHT;
                    default: return null;
                }
            }
        }
    }
}
