package unnamed;

public final class SettingsOptionSwitchMapHolder {
    /**
     * Maps SettingsOption ordinals to cases 1 to 4; any other option maps to 0.
     */
    public static final int[] $SwitchMap$unnamed$SettingsOption = new int[SettingsOption.values().length];

    static {
        $SwitchMap$unnamed$SettingsOption[SettingsOption.TAKE_A_TOUR.ordinal()] = 1;
        $SwitchMap$unnamed$SettingsOption[SettingsOption.FEEDBACK.ordinal()] = 2;
        $SwitchMap$unnamed$SettingsOption[SettingsOption.TERMS_OF_SERVICE.ordinal()] = 3;
        $SwitchMap$unnamed$SettingsOption[SettingsOption.PRIVACY.ordinal()] = 4;
    }
}
