/*
 * Stand-in for the realtime (PEX/WMS) SDK's JSON serializer, which the tree uses but does not
 * hold: it writes a message object (Hashtable, ArrayList, HashMap or plain value) as JSON text,
 * handing on to the SDK's JsonConverter.
 */
package unnamed;

public final class JsonSerializer {
    public String serialize(Object value) {
        return JsonConverter.toJson(value);
    }
}
