/*
 * Builds, once when the class loads, an int array sized to SettingsItem.values() and indexed by
 * ordinal, so that a switch on a settings option can branch on fixed case numbers.
 */
package unnamed;

public final class SettingsOptionSwitchMapHolder {
    /**
     * Maps SettingsItem ordinals to cases 1 to 4; any other option maps to 0.
     */
    public static final int[] $SwitchMap$unnamed$SettingsOption = new int[SettingsItem.values().length];

    static {
        $SwitchMap$unnamed$SettingsOption[SettingsItem.TAKE_A_TOUR.ordinal()] = 1;
        $SwitchMap$unnamed$SettingsOption[SettingsItem.FEEDBACK.ordinal()] = 2;
        $SwitchMap$unnamed$SettingsOption[SettingsItem.TERMS_OF_SERVICE.ordinal()] = 3;
        $SwitchMap$unnamed$SettingsOption[SettingsItem.PRIVACY.ordinal()] = 4;
    }
}
