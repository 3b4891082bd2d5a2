// Stand-in for the maker's sign-in SDK configuration (AccountsConfig); the vendored copy in the
// tree needs the SDK's Room store (pending). It keeps the options the viewer sets.
package unnamed;

public final class AccountsConfig {

    private static final AccountsConfig instance = new AccountsConfig();

    boolean isWebLogin = false;

    private AccountsConfig() {
    }

    public static AccountsConfig getInstance() {
        return instance;
    }

    public static final class Builder {
        private static final Builder instance = new Builder();

        public static Builder create() {
            return instance;
        }

        public static Builder setWebLogin(boolean flag) {
            AccountsConfig.instance.isWebLogin = flag;
            return instance;
        }
    }
}
