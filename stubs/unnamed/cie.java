// Stand-in for the maker's sign-in SDK token callback, obfuscated as cie.
package unnamed;

public interface cie {
    void onTokenFetchInitiated();

    void onTokenFetchComplete(cid tokenResult);

    void onTokenFetchFailed(cib authError);
}
