// Part of the Realm stand-in: comparison and conversion of stored values, as Realm's query engine
// compares them (numbers by value, strings with or without case, dates, binaries by content).
package io.realm;

import java.util.Arrays;
import java.util.Date;

final class Values {
    private Values() {
    }

    /**
     * When caseSensitive is false, this stub's string equality and the like method both fold every
     * Unicode letter. Realm's Case.INSENSITIVE folds only Latin-1 characters.
     */
    static boolean equal(Object a, Object b, boolean caseSensitive) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return ((Number) a).longValue() == ((Number) b).longValue();
            }
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        if (a instanceof String && b instanceof String) {
            return caseSensitive ? a.equals(b) : ((String) a).equalsIgnoreCase((String) b);
        }
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        return a.equals(b);
    }

    private static boolean isIntegral(Object n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }

    /** Sort order: null first, then by value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        throw new IllegalArgumentException("Cannot compare " + a.getClass().getSimpleName() + " and "
                + b.getClass().getSimpleName());
    }

    /** Converts a value to the type of the field it is stored in. */
    static Object coerce(Object value, Class<?> type) {
        if (value == null) {
            if (type.isPrimitive()) {
                return defaultValue(type);
            }
            return null;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == short.class || type == Short.class) return n.shortValue();
            if (type == byte.class || type == Byte.class) return n.byteValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
        }
        return value;
    }

    static Object defaultValue(Class<?> type) {
        if (type == boolean.class || type == Boolean.class) return false;
        if (type == int.class || type == Integer.class) return 0;
        if (type == long.class || type == Long.class) return 0L;
        if (type == short.class || type == Short.class) return (short) 0;
        if (type == byte.class || type == Byte.class) return (byte) 0;
        if (type == float.class || type == Float.class) return 0f;
        if (type == double.class || type == Double.class) return 0d;
        if (type == String.class) return "";
        if (type == Date.class) return new Date(0);
        if (type == byte[].class) return new byte[0];
        return null;
    }

    /** A '*' matches any run of characters, a '?' one character. */
    static boolean like(String value, String pattern, boolean caseSensitive) {
        StringBuilder re = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            if (c == '*') re.append(".*");
            else if (c == '?') re.append('.');
            else re.append(java.util.regex.Pattern.quote(String.valueOf(c)));
        }
        int flags = java.util.regex.Pattern.DOTALL | (caseSensitive ? 0 : java.util.regex.Pattern.CASE_INSENSITIVE | java.util.regex.Pattern.UNICODE_CASE);
        return java.util.regex.Pattern.compile(re.toString(), flags).matcher(value).matches();
    }

    static Date asDate(Object o) {
        return (Date) o;
    }
}
