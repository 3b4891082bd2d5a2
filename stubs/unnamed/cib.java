// Stand-in for the maker's sign-in SDK error, obfuscated as cib: name() and a() (its description).
package unnamed;

public enum cib {
    NO_USER("No user is signed in");

    private final String description;

    cib(String description) {
        this.description = description;
    }

    public String a() {
        return description;
    }
}
