/*
 * Checks how a registration text box read by Gson fills its lengths and content type, both when
 * the server omits them and when it sends them.
 */
package com.zoho.showtime.viewer_aar.model.registration;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

/** A registration form's text box as the viewer server sends it and APIUtility parses it. */
public class TextBoxTest {

    @Test
    public void omittedLengthsKeepTheirDefaults() {
        // With no lengths sent, the limits are 1 and 1000; contentRestrictionType 2 maps to EMAIL.
        TextBox textBox = new Gson().fromJson("{\"field\":\"f1\",\"contentRestrictionType\":2,\"id\":\"t1\"}", TextBox.class);
        assertEquals(1, textBox.getMinLength());
        assertEquals(1000, textBox.getMaxLength());
        assertEquals(Types.TextBoxType.EMAIL, textBox.getContentRestrictionTypeEnum());
    }

    @Test
    public void sentLengthsWin() {
        // With no contentRestrictionType sent, the enum falls back to TEXT.
        TextBox textBox = new Gson().fromJson("{\"field\":\"f1\",\"minLength\":3,\"maxLength\":20}", TextBox.class);
        assertEquals(3, textBox.getMinLength());
        assertEquals(20, textBox.getMaxLength());
        assertEquals(Types.TextBoxType.TEXT, textBox.getContentRestrictionTypeEnum());
    }
}
