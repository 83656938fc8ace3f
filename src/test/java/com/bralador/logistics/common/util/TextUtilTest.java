/*
 * Checks TextUtil's money formatting: two-decimal strings, with null, empty or non-numeric input
 * shown as 0.00, and amounts written in Chinese capital numerals.
 */
package com.bralador.logistics.common.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Money texts of the finance, plan and waybill screens: two decimals, and amounts in Chinese capitals.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextUtilTest {

    @Test
    public void moneyHasTwoDecimalsRoundedHalfUpOrCut() {
        // 1.005 is expected to round up to 1.01, while getDoubleCut drops the third decimal, so
        // 2.349 gives 2.34.
        assertEquals("1.01", TextUtil.getDouble(1.005));
        assertEquals("12.50", TextUtil.getDouble("12.5"));
        assertEquals("0.00", TextUtil.getDouble((Double) null));
        assertEquals("0.00", TextUtil.getDouble(""));
        assertEquals("0.00", TextUtil.getDouble("十二"));
        assertEquals("2.34", TextUtil.getDoubleCut(2.349));
    }

    @Test
    public void amountInChineseCapitals() {
        assertEquals("壹仟贰佰叁拾肆元伍角陆分", TextUtil.digitCapital(1234.56));
        assertEquals("壹佰元整", TextUtil.digitCapital(100));
        assertEquals("壹元零伍分", TextUtil.digitCapital(1.05));
        assertEquals("伍角", TextUtil.digitCapital(0.5));
        assertEquals("零元整", TextUtil.digitCapital(0));
        // A run of zeros between nonzero digits is written as a single 零, and an all-zero group at
        // the end writes nothing, as 100020 and 10010000 show.
        assertEquals("壹拾万零贰拾元整", TextUtil.digitCapital(100020));
        assertEquals("壹仟零壹万元整", TextUtil.digitCapital(10010000));
        assertEquals("贰亿零伍佰万零叁元整", TextUtil.digitCapital(205000003));
        assertEquals("负叁拾元整", TextUtil.digitCapital(-30));
    }
}
