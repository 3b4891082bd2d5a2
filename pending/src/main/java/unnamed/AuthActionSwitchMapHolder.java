package unnamed;

public final class AuthActionSwitchMapHolder {
    /**
     * Maps AuthAction ordinals to case numbers; unlisted actions stay 0.
     */
    public static final int[] $SwitchMap$unnamed$AuthAction = new int[AuthAction.values().length];

    static {
        $SwitchMap$unnamed$AuthAction[AuthAction.LOGIN.ordinal()] = 1;
        $SwitchMap$unnamed$AuthAction[AuthAction.LOGOUT.ordinal()] = 2;
    }
}
