/*
 * Pins the input rules in RegexUtils, the date formatting in DateUtil and TimeUtils,
 * ObjectUtil.equals and AesUtil's round trip to fixed expected values. Dates are built with the
 * same "yyyy-MM-dd HH:mm:ss" format the formatters parse, in the default locale. Each test is
 * independent and needs only the application context.
 */
package com.zalvodex.lib_common.utils;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.zalvodex.lib_common.utils.security.AesUtil;
import com.zalvodex.lib_common.utils.time.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the sign-in, password, order and message screens rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilRulesTest {

    @Test
    public void regexRules() {
        // An 11-digit number whose second digit is 3 passes, a second digit of 2 fails, and 10
        // digits fail on length, as does null.
        assertTrue(RegexUtils.checkMobile("13800000001"));
        assertFalse(RegexUtils.checkMobile("12800000001"));
        assertFalse(RegexUtils.checkMobile("1380000000"));
        assertFalse(RegexUtils.checkMobile(null));
        // A password needs both letters and digits: all digits fails, and six characters fail even
        // with both.
        assertTrue(RegexUtils.checkPassword("abc12345"));
        assertFalse(RegexUtils.checkPassword("12345678"));
        assertFalse(RegexUtils.checkPassword("abc123"));
        // Tracking numbers are letters and digits only, so a hyphen fails, and a run of 21 digits
        // is too long.
        assertTrue(RegexUtils.checkExpressNumber("SF1234567890"));
        assertFalse(RegexUtils.checkExpressNumber("SF-1234"));
        assertFalse(RegexUtils.checkExpressNumber("123456789012345678901"));
        // An 18-character ID ending in X passes; the same digits cut to 16 characters fail.
        assertTrue(RegexUtils.checkIdCard("11010519491231002X"));
        assertFalse(RegexUtils.checkIdCard("1101051949123100"));
        // Masking keeps the first three and last four digits and replaces the middle four with
        // asterisks.
        assertEquals("138****0001", RegexUtils.phoneNoHide("13800000001"));
    }

    @Test
    public void dateFormats() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        long now = System.currentTimeMillis();
        String today = server.format(new Date(now));
        // Subtracting 86,400,000 ms gives the same clock time one calendar day earlier.
        String yesterday = server.format(new Date(now - 24L * 60 * 60 * 1000));

        assertEquals("1990-05-01", DateUtil.formatDate("1990-05-01 00:00:00", "yyyy-MM-dd"));
        // A time on the current day is shown as its "HH:mm" part only, characters 11 to 16 of the
        // full string.
        assertEquals(today.substring(11, 16), DateUtil.formatTimeToDayYear(context, today));
        assertEquals("昨天", DateUtil.formatTimeToDayYear(context, yesterday));
        assertEquals("2001-03-04 05:06", DateUtil.formatTimeToDayYearMMHHmm(context, "2001-03-04 05:06:07"));
        assertEquals("2001.03.04", DateUtil.formatTimeCoupon(context, "2001-03-04 05:06:07"));
        String afternoon = today.substring(0, 10) + " 14:05";
        // The input is epoch milliseconds as a string; today at 14:05 comes back as "yyyy-MM-dd
        // HH:mm".
        assertEquals(afternoon, TimeUtils.INSTANCE.getDefaultFortmatTime(String.valueOf(server.parse(afternoon + ":00").getTime())));
        // a follow-up comment in a later month of the same year, on an earlier day of the month
        assertEquals("54天后", TimeUtils.INSTANCE.getRelativeTime(String.valueOf(server.parse("2026-03-05 10:00:00").getTime()),
                String.valueOf(server.parse("2026-01-10 10:00:00").getTime())));
    }

    @Test
    public void objectsMatchByEqualsNotByHashCode() {
        // "Aa" and "BB" share a hash code
        assertFalse(ObjectUtil.equals("Aa", "BB"));
        // Two nulls count as equal rather than failing.
        assertTrue(ObjectUtil.equals(null, null));
    }

    @Test
    public void aesMatchesTheBackendCipher() {
        // AES/CBC/PKCS5Padding, UTF-8 key and IV, Base64 NO_WRAP (value from openssl enc -aes-128-cbc).
        String encrypted = AesUtil.encrypt("Abc12345", "AES_KEY_16_BYTES", "", "AES_IV_16_BYTES_");
        // The expected value is fixed, so this checks the exact cipher settings as well as the
        // round trip.
        assertEquals("uUE1HRzyR6u0WBsEqKHzVQ==", encrypted);
        assertEquals("Abc12345", AesUtil.decrypt(encrypted, "AES_KEY_16_BYTES", "", "AES_IV_16_BYTES_"));
        // A 19-byte key is not a valid AES key length, and encrypt reports that with null instead
        // of throwing.
        assertNull(AesUtil.encrypt("Abc12345", "AES_KEY_PLACEHOLDER", "", "AES_IV_PLACEHOLDER"));
    }
}
