/*
 * Holds one stored token with its type, scopes and expiry time in milliseconds, as read back by
 * AuthStore.getToken.
 */
package unnamed;

final class TokenInfo {
    protected String type = "AT";
    protected long validUpto = -1;
    protected String scopes;
    protected String token;

    protected TokenInfo(String token, long validUpto, String scopes, String type) {
        this.scopes = scopes;
        this.token = token;
        this.validUpto = validUpto;
        this.type = type;
    }

    protected TokenInfo(String token, long validUpto, String scopes) {
        this(token, validUpto, scopes, "AT");
    }

    @Override
    public final String toString() {
        return "Scopes='" + scopes + '\'' + "\n, Token='" + token + '\'' + "\n, Type='" + type + '\'' + "\n, ValidUpto=" + validUpto;
    }

    public final String getToken() {
        return token;
    }

    final long getValidUpto() {
        return validUpto;
    }

    final long getRemainingTime() {
        return validUpto - System.currentTimeMillis();
    }

    /**
     * Only "AT" tokens can expire. A shallow check treats a token as expiring 7 minutes (420000
     * ms) early: with validUpto five minutes ahead, the shallow check gives true and the plain
     * check gives false.
     */
    final boolean isExpiring(boolean shallow) {
        if (type.equals("AT")) {
            int booster = 0;
            if (shallow) {
                booster = 7 * 60 * 1000;
            }
            return (validUpto - booster) < System.currentTimeMillis();
        } else {
            return false;
        }
    }
}
