package com.ixdadex.newremote.entity;

import java.util.Calendar;

/**
 * One driving log record: average fuel figures, cruising range, units and drive score. Stored
 * as Gson JSON by VehicleLog1ReceiveHistoryUtil, so it keeps plain fields and a no-arg
 * constructor. A value not yet set is -1, an enum not yet set is Unfixed (NotPresent for the
 * coding info), and the calendar is null.
 */
public class LogInfo1 {

    public enum FuelReset {
        Unfixed,
        Manual,
        Auto
    }

    public enum FuelUnit {
        Unfixed,
        kmL,
        LKm,
        MPGUK,
        MPGUS,
        Reserve
    }

    public enum DistanceUnit {
        Unfixed,
        km,
        mile
    }

    /** Whether the vehicle is coded for the drive score. */
    public enum CodingInfo {
        NotPresent,
        Present
    }

    public enum DriveScore {
        Unfixed,
        SCORE0,
        SCORE1,
        SCORE2,
        SCORE3,
        SCORE4,
        SCORE5
    }

    private Calendar mCalendar = null;
    private FuelReset mFuelReset = FuelReset.Unfixed;
    private float mAverageFuelU = -1;
    private float mAverageFuelA = -1;
    private FuelUnit mFuelUnit = FuelUnit.Unfixed;
    private int mCrusingRange = -1;
    private DistanceUnit mDistanceUnit = DistanceUnit.Unfixed;
    private CodingInfo mCodingInfo = CodingInfo.NotPresent;
    private DriveScore mDriveScore = DriveScore.Unfixed;

    public LogInfo1() {
    }

    /**
     * Reads the unit's driving log frame (code 0x12), received now: byte 2 the fuel reset, 3-4 and
     * 5-6 the manual and automatic average fuel figures in tenths, 7 the fuel unit, 8-9 the
     * cruising range, 10 the distance unit, 11 the coding info and 12 the drive score (numbers
     * little-endian, states as their number in the enums above).
     */
    public LogInfo1(Byte[] data) {
        mCalendar = Calendar.getInstance();
        mFuelReset = VehicleInfo.state(FuelReset.values(), data[2]);
        mAverageFuelU = number(data[3], data[4]) / 10f;
        mAverageFuelA = number(data[5], data[6]) / 10f;
        mFuelUnit = VehicleInfo.state(FuelUnit.values(), data[7]);
        mCrusingRange = number(data[8], data[9]);
        mDistanceUnit = VehicleInfo.state(DistanceUnit.values(), data[10]);
        mCodingInfo = VehicleInfo.state(CodingInfo.values(), data[11]);
        mDriveScore = VehicleInfo.state(DriveScore.values(), data[12]);
    }

    private static int number(Byte low, Byte high) {
        return (low & 0xFF) | (high & 0xFF) << 8;
    }

    public Calendar getCalendar() {
        return mCalendar;
    }

    public void setCalendar(final Calendar calendar) {
        this.mCalendar = calendar;
    }

    public FuelReset getFuelReset() {
        return mFuelReset;
    }

    public void setFuelReset(final FuelReset fuelReset) {
        this.mFuelReset = fuelReset;
    }

    /** Average fuel figure since the last manual reset. */
    public float getAverageFuelU() {
        return mAverageFuelU;
    }

    public void setAverageFuelU(final float averageFuelU) {
        this.mAverageFuelU = averageFuelU;
    }

    /** Average fuel figure since the last automatic reset. */
    public float getAverageFuelA() {
        return mAverageFuelA;
    }

    public void setAverageFuelA(final float averageFuelA) {
        this.mAverageFuelA = averageFuelA;
    }

    public FuelUnit getFuelUnit() {
        return mFuelUnit;
    }

    public void setFuelUnit(final FuelUnit fuelUnit) {
        this.mFuelUnit = fuelUnit;
    }

    public int getCrusingRange() {
        return mCrusingRange;
    }

    public void setCrusingRange(final int crusingRange) {
        this.mCrusingRange = crusingRange;
    }

    public DistanceUnit getDistanceUnit() {
        return mDistanceUnit;
    }

    public void setDistanceUnit(final DistanceUnit distanceUnit) {
        this.mDistanceUnit = distanceUnit;
    }

    public CodingInfo getCodingInfo() {
        return mCodingInfo;
    }

    public void setCodingInfo(final CodingInfo codingInfo) {
        this.mCodingInfo = codingInfo;
    }

    public DriveScore getDriveScore() {
        return mDriveScore;
    }

    public void setDriveScore(final DriveScore driveScore) {
        this.mDriveScore = driveScore;
    }
}
