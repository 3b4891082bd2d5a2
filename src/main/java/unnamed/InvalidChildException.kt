/*
 * Names the four accepted child types and appends the rejected child.
 */
package unnamed

class InvalidChildException(child: Any): IllegalStateException("Child should be an EventMember, Track, " +
        "SessionVenue or String: $child")
