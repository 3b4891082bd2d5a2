/*
 * Holds an enum of four resource kinds, coded 1 to 4, that implements protobuf's
 * Internal.EnumLite. getNumber gives the code, and the FACTORY map turns a number back into a
 * constant by delegating to fromCode.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class ResourceTypes {

    public enum ResourceType implements Internal.EnumLite {
        THEME_REF(1), BANNER(2), HEADER(3), REGULAR(4);

        private static final Internal.EnumLiteMap<ResourceType> FACTORY = new Internal.EnumLiteMap<ResourceType>() {
            @Override
            public final ResourceType findValueByNumber(int value) {
                return fromCode(value);
            }
        };

        public final int code;

        @Override
        public final int getNumber() {
            return this.code;
        }

        public static ResourceType fromCode(int code) {
            switch (code) {
            case 1:
                return THEME_REF;
            case 2:
                return BANNER;
            case 3:
                return HEADER;
            case 4:
                return REGULAR;
            default:
                break;
            }

            // Codes outside 1 to 4, such as 0 or 5, return null, so callers must handle null.
            return null;
        }

        private ResourceType(int code) {
            this.code = code;
        }
    }
}
