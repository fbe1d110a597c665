/*
 * Checks the CheckUtils input checks under Robolectric: each returns whether the value passes, a
 * failing check shows the message it was given as a toast that ShadowToast reads back, and
 * hidePhone is checked as a plain string mask.
 */
package com.dradetia.wm1207.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The phone, password and code rules that log in, register and reset password check before sending. */
@RunWith(RobolectricTestRunner.class)
public class CheckUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void phoneMustBeElevenDigitsStartingWithOne() {
        assertTrue(CheckUtils.checkPhone(context, "13800138000", "bad phone"));
        // A passing check shows no toast, so no toast has appeared yet at this point.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(CheckUtils.checkPhone(context, "23800138000", "bad phone"));
        // The failing check toasts exactly the message passed in.
        assertEquals("bad phone", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordNeedsLettersAndDigitsSixToTwentyFour() {
        assertTrue(CheckUtils.checkPassword(context, "abc123", "bad"));
        // Six letters with no digit fail even though the length fits.
        assertFalse(CheckUtils.checkPassword(context, "abcdef", "letters only"));
        assertEquals("letters only", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsCodeEmptyAndHiddenPhone() {
        assertTrue(CheckUtils.smsCode(context, CheckUtils.SMS_CODE_RULE, "1234", "code"));
        // Three digits fail SMS_CODE_RULE where four pass.
        assertFalse(CheckUtils.smsCode(context, CheckUtils.SMS_CODE_RULE, "123", "short code"));
        assertEquals("short code", ShadowToast.getTextOfLatestToast());
        // isEmpty is the other way round: true means the value is empty, and that is the case that
        // toasts.
        assertTrue(CheckUtils.isEmpty(context, "", "empty"));
        assertEquals("empty", ShadowToast.getTextOfLatestToast());
        assertFalse(CheckUtils.isEmpty(context, "x", "empty"));
        // The middle four of eleven digits are masked: "138" + "****" + "8000".
        assertEquals("138****8000", CheckUtils.hidePhone("13800138000"));
        // Input too short to mask still returns the bare "****" rather than throwing.
        assertEquals("****", CheckUtils.hidePhone(""));
    }
}
