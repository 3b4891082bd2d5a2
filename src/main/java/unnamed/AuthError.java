/*
 * Lists the error states the library reports, each with a human-readable description.
 * AppUtils.parseErrorCode maps a server error string to a constant by comparing constant names
 * without regard to case, and falls back to general_error. Renaming a constant therefore changes
 * which codes it matches. OK also serves as the success status in TokenResult.
 */
package unnamed;

/**
 * Defines the popular error codes that we might throw from SDK
 */
public enum AuthError {
    NETWORK_ERROR("BAD request or network error"),
    OK("OK"),
    user_cancelled("User cancelled"),
    nodata("No data in redirection"),
    unauthorized_client("OAuth Client is Invalid"),
    invalid_client("Invalid Client ID (or) client Credentials did not match"),
    invalid_redirect_uri("Invalid Redirect Url configured"),
    invalid_client_secret("Client Secret did not match"),
    /**
     * invalid_code and INVALID_OAUTHTOKEN share a description, as do invalid_scope and
     * INVALID_OAUTHSCOPE, so callers that must tell them apart have to compare the constants
     * rather than the text.
     */
    invalid_code("Code Expired (or) Invalid Refresh Token"),
    INVALID_OAUTHTOKEN("Code Expired (or) Invalid Refresh Token"),
    access_denied("Multiple requests failed with same Refresh Token"),
    invalid_scope("Invalid Scopes"),
    INVALID_OAUTHSCOPE("Invalid Scopes"),
    general_error("Something went wrong"),
    scope_enhancement_failed("Scope enhancement Failed"),
    remote_token_error("Error when getting remote token"),
    invalid_fcm_token("FCM token is invalid"),
    invalid_mobile_code("Refresh token revoked from web, Logout!"),
    no_user("No User present"),
    one_auth_token_fetch_failure("Disable battery saver or disable Doze in OneAuth"),
    invalid_grant("Invalid grant type"),
    token_limit_reached("Refresh token limit reached"),
    invalid_json_response("Invalid Json Response"),
    refresh_token_limit_reached("Limit for refresh token reached"),
    access_token_limit_reached("Limit for access token reached"),
    invalid_client_type("Invalid client type"),
    invalid_authtoken("Authtoken invalidated"),
    invalid_operation_type("Scope does has an invalid operation"),
    UNAUTHORISED_USER("This user account is unauthorised, contact IT Admin"),
    user_change_dc("User requested to change Data center"),
    unconfirmed_user("User has not confirmed account for more than 7 days"),
    user_feedback("User requested to provide feedback"),
    unconfirmed_user_refresh_failed("Unconfirmed user fetch failed"),

    ;


    /**
     * The Exception.
     */
    Throwable exception = new Exception("No Exception");
    /**
     * The Description.
     */
    public String description = null;

    /**
     * Each constant is one shared object, so changing its public description or its exception
     * field affects every place that holds that constant.
     */
    AuthError(String description) {
        this.description = description;

    }


    /**
     * Returns the description of the error
     *
     * @return description of the error
     */
    public final String getDescription() {
        return description;
    }
}
