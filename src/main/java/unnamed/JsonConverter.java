/*
 * Converts between JSON text and the program's trees of Hashtable, HashMap and ArrayList using
 * org.json. toJson walks maps and lists recursively into JSONObject and JSONArray, treating an
 * Envelope as a map with "header" and "data". parseJson goes the other way, turning each JSON
 * object into a Hashtable and each array into an ArrayList. Both public methods return null
 * instead of throwing. toJson passes isAscii as false, so leaf values reach org.json unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonConverter {

    /**
     * Serializes the object and convert it to json string.
     *
     * @param target object being serialized
     * @return JSON string, or null on failure
     */
    public static String toJson(Object target) {
        String data = null;
        try {
            if (target instanceof Envelope) {
                Envelope envelope = (Envelope) target;
                // A wrapper table lets the Envelope's two tables serialize as the members "header"
                // and "data" of a single object.
                Hashtable targetCopy = new Hashtable();
                targetCopy.put("header", envelope.header);
                targetCopy.put("data", envelope.data);
                data = toJsonObject(targetCopy, false).toString();
            } else if (target instanceof Hashtable) {
                data = toJsonObject((Hashtable) target, false).toString();
            } else if (target instanceof ArrayList) {
                data = toJsonArray((ArrayList) target, false).toString();
            } else if (target instanceof HashMap) {
                data = toJsonObject((HashMap) target, false).toString();
            } else {
                // Any other type, a String included, is returned through toString without JSON
                // quoting. A null target throws inside the try and yields null.
                data = target.toString();
            }
        } catch (Exception ex) {
            return null;
        }
        return data;
    }

    private static JSONObject toJsonObject(Hashtable target, boolean isAscii) throws Exception {
        JSONObject jsonObj = new JSONObject();
        // Keys become member names through String.valueOf, so the keys 1 and "1" map to the same
        // name and one value overwrites the other.
        Enumeration enumKey = target.keys();
        while (enumKey.hasMoreElements()) {
            Object key = enumKey.nextElement();
            Object value = target.get(key);
            if (value instanceof Hashtable) {
                jsonObj.put(String.valueOf(key), toJsonObject((Hashtable) value, isAscii));
            } else if (value instanceof ArrayList) {
                jsonObj.put(String.valueOf(key), toJsonArray((ArrayList) value, isAscii));
            } else if (value instanceof HashMap) {
                jsonObj.put(String.valueOf(key), toJsonObject((HashMap) value, isAscii));
            } else {
                // With isAscii true, a leaf becomes its string form, so 5 becomes "5". With false,
                // the leaf is passed as is.
                jsonObj.put(String.valueOf(key), isAscii ? String.valueOf(value) : value);
            }
        }
        return jsonObj;
    }

    private static JSONObject toJsonObject(HashMap target, boolean isAscii) throws Exception {
        JSONObject jsonObj = new JSONObject();
        Iterator enumKey = target.keySet().iterator();
        while (enumKey.hasNext()) {
            Object key = enumKey.next();
            Object value = target.get(key);
            if (value instanceof Hashtable) {
                jsonObj.put(String.valueOf(key), toJsonObject((Hashtable) value, isAscii));
            } else if (value instanceof HashMap) {
                jsonObj.put(String.valueOf(key), toJsonObject((HashMap) value, isAscii));
            } else if (value instanceof ArrayList) {
                jsonObj.put(String.valueOf(key), toJsonArray((ArrayList) value, isAscii));
            } else {
                // A HashMap can hold a null value. With isAscii false, that value reaches
                // JSONObject.put as null, which org.json treats as removing the key, so the member
                // is absent from the output.
                jsonObj.put(String.valueOf(key), isAscii ? String.valueOf(value) : value);
            }
        }
        return jsonObj;
    }

    private static JSONArray toJsonArray(ArrayList arrayList, boolean isAscii) throws Exception {
        JSONArray arr = new JSONArray();
        // Elements keep their list order in the JSON array.
        for (Object value : arrayList) {
            if (value instanceof Hashtable) {
                arr.put(toJsonObject((Hashtable) value, isAscii));
            } else if (value instanceof ArrayList) {
                arr.put(toJsonArray((ArrayList) value, isAscii));
            } else if (value instanceof HashMap) {
                arr.put(toJsonObject((HashMap) value, isAscii));
            } else {
                arr.put(isAscii ? String.valueOf(value) : value);
            }
        }
        return arr;
    }

    /**
     * Parses a JSON string.
     *
     * @param jsonStr json String
     * @return Hashtable for an object, ArrayList for an array, otherwise the
     *         string itself; null on failure
     */
    public static Object parseJson(String jsonStr) {
        Object object = null;
        try {
            // The kind is chosen by the first character only. Leading whitespace sends the text
            // down the plain-string branch, and a null jsonStr throws, has its stack trace printed
            // and yields null.
            if (jsonStr.startsWith("{")) {
                object = toHashtable(new JSONObject(jsonStr));
            } else if (jsonStr.startsWith("[")) {
                object = toArrayList(new JSONArray(jsonStr));
            } else {
                // Other text, such as "42", is returned as the same String without parsing.
                object = jsonStr;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return object;
    }

    private static Hashtable toHashtable(JSONObject jsonObj) throws Exception {
        Hashtable hashtable = new Hashtable();
        Iterator<String> iterator = jsonObj.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object valueObj = jsonObj.get(key);
            if (valueObj instanceof JSONObject) {
                hashtable.put(key, toHashtable((JSONObject) valueObj));
            } else if (valueObj instanceof JSONArray) {
                hashtable.put(key, toArrayList((JSONArray) valueObj));
            } else {
                // A JSON null arrives from get as JSONObject.NULL rather than Java null, so the
                // Hashtable accepts it and callers see that sentinel value.
                hashtable.put(key, valueObj);
            }
        }
        return hashtable;
    }

    private static ArrayList toArrayList(JSONArray jsonArray) throws Exception {
        ArrayList arrList = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {
            Object arrData = jsonArray.get(i);
            if (arrData instanceof JSONObject) {
                arrList.add(toHashtable((JSONObject) arrData));
            } else if (arrData instanceof JSONArray) {
                arrList.add(toArrayList((JSONArray) arrData));
            } else {
                // Strings, numbers, booleans and JSONObject.NULL are stored exactly as org.json
                // returns them.
                arrList.add(arrData);
            }
        }
        return arrList;
    }
}
