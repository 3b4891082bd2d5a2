// Stand-in for the maker's sign-in SDK token result, obfuscated as cid: a() is the token.
package unnamed;

public final class cid {
    private final String token;

    public cid(String token) {
        this.token = token;
    }

    public String a() {
        return token;
    }
}
