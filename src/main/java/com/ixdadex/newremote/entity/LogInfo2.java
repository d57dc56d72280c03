/*
 * Decodes one 40-slot log record into eleven fuel figures and returns them as floats divided by
 * ten. The constructor checks the length, stamps the current time, copies the slots and runs
 * setFuelData once; the getters only read the ints it filled in. When the length is not 40,
 * construction stops after logging, so getCalendar returns null and every getter returns -1 / 10,
 * which is -0.1.
 */
package com.ixdadex.newremote.entity;

import com.ixdadex.newremote.TextLogger;

import java.util.Calendar;

public class LogInfo2 {
    private static final String TAG = "LogInfo2";

    private Calendar mCalendar = null;
    /**
     * Holds a copy of the input slots, so later changes to the caller's array do not alter the
     * decoded values.
     */
    private Byte[] mLogInfo = new Byte[40];
    /**
     * -1 means not decoded; setFuelData only writes values from 0 to 2047, so -1 remains only when
     * the length check fails.
     */
    private int mFuelData1 = -1;
    private int mFuelData2 = -1;
    private int mFuelData3 = -1;
    private int mFuelData4 = -1;
    private int mFuelData5 = -1;
    private int mFuelData6 = -1;
    private int mFuelData7 = -1;
    private int mFuelData8 = -1;
    private int mFuelData9 = -1;
    private int mFuelData10 = -1;
    private int mFuelData11 = -1;

    public LogInfo2(Byte[] logInfo) {
        if (logInfo.length != 40) {
            TextLogger.logDebug(TAG, ChangePhoneResultDecoder.split("-7&=\"ht@v~<p/3'{{j5m)<.&i:ae}a-$er", 115, 3) + logInfo.length);
            return;
        }

        // The timestamp is the moment of decoding, not a time read from the record.
        mCalendar = Calendar.getInstance();
        System.arraycopy(logInfo, 0, mLogInfo , 0, 40);
        setFuelData(mLogInfo);
    }


    /**
     * Slots 0-1, 16-21 and 30-39 are never read. Example: high byte 0x05 and low byte 0x20 give
     * (0x500 & 0x700) | 0x20 = 1312, which getFuelData1 returns as 131.2.
     */
    final private void setFuelData(final Byte[] logInfo) {
        // Each value is a little-endian pair; only the low three bits of the high byte are used.
        this.mFuelData1 = (int)logInfo[3] << 8 & 1792;
        // Masking with 255 turns a negative signed byte into 0-255, so -1 becomes 255 and no sign
        // bits spill into the high part.
        this.mFuelData1 |= (int)logInfo[2] & 255;
        this.mFuelData2 = (int)logInfo[5] << 8 & 1792;
        this.mFuelData2 |= (int)logInfo[4] & 255;
        this.mFuelData3 = (int)logInfo[7] << 8 & 1792;
        this.mFuelData3 |= (int)logInfo[6] & 255;
        this.mFuelData4 = (int)logInfo[9] << 8 & 1792;
        this.mFuelData4 |= (int)logInfo[8] & 255;
        this.mFuelData5 = (int)logInfo[11] << 8 & 1792;
        this.mFuelData5 |= (int)logInfo[10] & 255;
        this.mFuelData6 = (int)logInfo[13] << 8 & 1792;
        this.mFuelData6 |= (int)logInfo[12] & 255;
        this.mFuelData7 = (int)logInfo[15] << 8 & 1792;
        this.mFuelData7 |= (int)logInfo[14] & 255;
        this.mFuelData8 = (int)logInfo[23] << 8 & 1792;
        this.mFuelData8 |= (int)logInfo[22] & 255;
        this.mFuelData9 = (int)logInfo[25] << 8 & 1792;
        this.mFuelData9 |= (int)logInfo[24] & 255;
        this.mFuelData10 = (int)logInfo[27] << 8 & 1792;
        this.mFuelData10 |= (int)logInfo[26] & 255;
        this.mFuelData11 = (int)logInfo[29] << 8 & 1792;
        this.mFuelData11 |= (int)logInfo[28] & 255;
    }

    public Calendar getCalendar() {
        return this.mCalendar;
    }

    /**
     * Dividing by ten maps the raw range 0-2047 to 0.0-204.7.
     */
    public float getFuelData1() {
        return this.mFuelData1 == 0 ? 0.0F : (float)this.mFuelData1 / 10.0F;
    }

    public float getFuelData2() {
        return this.mFuelData2 == 0 ? 0.0F : (float)this.mFuelData2 / 10.0F;
    }

    public float getFuelData3() {
        return this.mFuelData3 == 0 ? 0.0F : (float)this.mFuelData3 / 10.0F;
    }

    public float getFuelData4() {
        return this.mFuelData4 == 0 ? 0.0F : (float)this.mFuelData4 / 10.0F;
    }

    public float getFuelData5() {
        return this.mFuelData5 == 0 ? 0.0F : (float)this.mFuelData5 / 10.0F;
    }

    public float getFuelData6() {
        return this.mFuelData6 == 0 ? 0.0F : (float)this.mFuelData6 / 10.0F;
    }

    public float getFuelData7() {
        try {
            return this.mFuelData7 == 0 ? 0.0F : (float)this.mFuelData7 / 10.0F;
        } catch (com.ixdadex.newremote.entity.LogInfo2DataException e) {
        }
        return 0f;
    }

    public float getFuelData8() {
        return this.mFuelData8 == 0 ? 0.0F : (float)this.mFuelData8 / 10.0F;
    }

    public float getFuelData9() {
        return this.mFuelData9 == 0 ? 0.0F : (float)this.mFuelData9 / 10.0F;
    }

    public float getFuelData10() {
        try {
            return this.mFuelData10 == 0 ? 0.0F : (float) this.mFuelData10 / 10.0F;
        } catch (com.ixdadex.newremote.entity.LogInfo2DataException e) {
        }
        return 0f;
    }

    public float getFuelData11() {
        try {
            return this.mFuelData11 == 0 ? 0.0F : (float)this.mFuelData11 / 10.0F;
        } catch (LogInfo2DataException e) {
        }
        return 0f;
    }
}
