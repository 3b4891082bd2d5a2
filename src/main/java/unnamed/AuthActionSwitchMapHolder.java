/*
 * Builds at class load an int array indexed by AuthState ordinal: LOGIN gives 1, LOGOUT gives 2,
 * and every other state gives 0.
 */
package unnamed;

public final class AuthActionSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$AuthAction = new int[AuthState.values().length];

    static {
        $SwitchMap$unnamed$AuthAction[AuthState.LOGIN.ordinal()] = 1;
        $SwitchMap$unnamed$AuthAction[AuthState.LOGOUT.ordinal()] = 2;
    }
}
