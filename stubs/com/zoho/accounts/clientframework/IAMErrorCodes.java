// Stand-in for the maker's client sign-in SDK error codes (IAMErrorCodes), which no registry
// serves: the app reads name() and getDescription().
package com.zoho.accounts.clientframework;

public enum IAMErrorCodes {
    user_not_signed_in("No user is signed in"),
    user_cancelled("The user cancelled the sign-in");

    private final String description;

    IAMErrorCodes(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
