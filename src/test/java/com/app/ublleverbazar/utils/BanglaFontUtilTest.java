package com.app.ublleverbazar.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BanglaFontUtilTest {

    /** Order amounts and counts are shown in Bengali digits: every other character but '.' is dropped. */
    @Test
    public void amountsAreShownInBengaliDigitsKeepingTheDecimalPoint() {
        assertEquals("\u09e7\u09e8\u09eb\u09e6.\u09eb", BanglaFontUtil.NumberToBangla("1,250.5"));
    }
}
