package unnamed;

public final class AuthActionSwitchMapHolderAlt {
    /**
     * Separate AuthAction ordinal table; unlisted actions map to 0.
     */
    public static final int[] $SwitchMap$unnamed$AuthAction = new int[AuthAction.values().length];

    static {
        $SwitchMap$unnamed$AuthAction[AuthAction.LOGIN.ordinal()] = 1;
        $SwitchMap$unnamed$AuthAction[AuthAction.LOGOUT.ordinal()] = 2;
    }
}
