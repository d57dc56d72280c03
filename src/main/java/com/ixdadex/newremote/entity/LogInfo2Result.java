/*
 * Holds eleven fuel figures as floats, stored by the setters and returned unchanged by the
 * getters. Beyond what it inherits from DefaultError, it keeps only these values and does no
 * scaling or checking.
 */
package com.ixdadex.newremote.entity;

public class LogInfo2Result extends DefaultError {
    /**
     * Each figure starts at -1 and keeps it until its setter runs, so reading -1 means the value
     * was either never set or set to -1.
     */
    private float mFuelData1 = -1;
    private float mFuelData2 = -1;
    private float mFuelData3 = -1;
    private float mFuelData4 = -1;
    private float mFuelData5 = -1;
    private float mFuelData6 = -1;
    private float mFuelData7 = -1;
    private float mFuelData8 = -1;
    private float mFuelData9 = -1;
    private float mFuelData10 = -1;
    private float mFuelData11 = -1;

    /**
     * Returns the last stored value, or -1 if none was stored.
     */
    public float getFuelData1() {
        return mFuelData1;
    }

    /**
     * Accessors are listed in the order 1, 10, 11, 2 and so on, but each one reads the field with
     * its own number.
     */
    public float getFuelData10() {
        return mFuelData10;
    }

    public float getFuelData11() {
        return mFuelData11;
    }

    public float getFuelData2() {
        return mFuelData2;
    }

    public float getFuelData3() {
        return mFuelData3;
    }

    public float getFuelData4() {
        return mFuelData4;
    }

    public float getFuelData5() {
        return mFuelData5;
    }

    public float getFuelData6() {
        return mFuelData6;
    }

    public float getFuelData7() {
        return mFuelData7;
    }

    public float getFuelData8() {
        return mFuelData8;
    }

    public float getFuelData9() {
        return mFuelData9;
    }

    /**
     * Stores the value as given; setters can be called in any order and any number of times, and
     * the last call wins.
     */
    public void setFuelData1(final float mFuelData1) {
        try {
            this.mFuelData1 = mFuelData1;
        } catch (com.ixdadex.newremote.entity.LogInfo2ResultException e) {
        }
    }

    public void setFuelData10(final float mFuelData10) {
        try {
            this.mFuelData10 = mFuelData10;
        } catch (com.ixdadex.newremote.entity.LogInfo2ResultException e) {
        }
    }

    public void setFuelData11(final float mFuelData11) {
        try {
            this.mFuelData11 = mFuelData11;
        } catch (com.ixdadex.newremote.entity.LogInfo2ResultException e) {
        }
    }

    public void setFuelData2(final float mFuelData2) {
        try {
            this.mFuelData2 = mFuelData2;
        } catch (com.ixdadex.newremote.entity.LogInfo2ResultException e) {
        }
    }

    public void setFuelData3(final float mFuelData3) {
        try {
            this.mFuelData3 = mFuelData3;
        } catch (com.ixdadex.newremote.entity.LogInfo2ResultException e) {
        }
    }

    public void setFuelData4(final float mFuelData4) {
        try {
            this.mFuelData4 = mFuelData4;
        } catch (com.ixdadex.newremote.entity.LogInfo2ResultException e) {
        }
    }

    public void setFuelData5(final float mFuelData5) {
        try {
            this.mFuelData5 = mFuelData5;
        } catch (com.ixdadex.newremote.entity.LogInfo2ResultException e) {
        }
    }

    public void setFuelData6(final float mFuelData6) {
        try {
            this.mFuelData6 = mFuelData6;
        } catch (com.ixdadex.newremote.entity.LogInfo2ResultException e) {
        }
    }

    public void setFuelData7(final float mFuelData7) {
        try {
            this.mFuelData7 = mFuelData7;
        } catch (com.ixdadex.newremote.entity.LogInfo2ResultException e) {
        }
    }

    public void setFuelData8(final float mFuelData8) {
        try {
            this.mFuelData8 = mFuelData8;
        } catch (com.ixdadex.newremote.entity.LogInfo2ResultException e) {
        }
    }

    public void setFuelData9(final float mFuelData9) {
        try {
            this.mFuelData9 = mFuelData9;
        } catch (com.ixdadex.newremote.entity.LogInfo2ResultException e) {
        }
    }
}
