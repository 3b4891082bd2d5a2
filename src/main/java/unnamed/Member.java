/*
 * Pairs a private user id with a public, mutable display name.
 */
package unnamed;

public final class Member {

    private String userId = null;
    public String displayName = null;

    public Member(String userId, String displayName) {
        this.userId = userId;
        this.displayName = displayName;
    }
}
