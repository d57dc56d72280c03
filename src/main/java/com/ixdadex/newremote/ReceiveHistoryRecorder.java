/*
 * Writes made-up vehicle answers into the same history stores that real answers fill. Each record
 * is dated when its method runs. Vehicle-state sets go through recordVehicleInfo, and log sets go
 * through recordLogInfo1. The flag passed to recordLogInfo1 decides whether a long-term record is
 * added as well.
 */
package com.ixdadex.newremote;

import android.content.Context;

import com.ixdadex.newremote.entity.LogInfo1;
import com.ixdadex.newremote.entity.LogInfo2;
import com.ixdadex.newremote.entity.LongTermInfo;
import com.ixdadex.newremote.entity.VehicleInfo;
import com.ixdadex.newremote.util.ReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleInfoReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleLog1ReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleLog2ReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleLongTermHistoryUtil;

import java.util.Calendar;

/**
 * The developer screen's sample records: each method stores one record, dated now, in the store
 * the vehicle's answers fill, so the History and Notices tabs can be tried without a vehicle. A
 * LogInfo1 record also adds the long-term record made from it, except recordLogInfo1Quietly.
 */
public class ReceiveHistoryRecorder {

    /**
     * Adds a door-open reminder entry dated now.
     */
    public static void recordRemainderDoorOpen(Context context) {
        ReceiveHistoryUtil.addHistory(context, ReceiveHistoryUtil.HistoryType.DoorOpen, Calendar.getInstance());
    }

    /** One registered device, connected, tail gate coded and idle, doors locked. */
    public static void recordVehicleInfoSet1(Context context) {
        // Both sets leave the head lamp fixed as Present; only the five states passed in differ.
        recordVehicleInfo(context, VehicleInfo.ETGActuationState.NotInProgress, VehicleInfo.CountRegisteredDevicesState.One,
                VehicleInfo.ConnectionDevicesInfoState.Device1, VehicleInfo.CodingInformationETGState.Present,
                VehicleInfo.DoorLockState.DoorLock);
    }

    /** Two registered devices, the second connected, tail gate coded and moving, doors unlocked. */
    public static void recordVehicleInfoSet4(Context context) {
        recordVehicleInfo(context, VehicleInfo.ETGActuationState.InProgress, VehicleInfo.CountRegisteredDevicesState.Two,
                VehicleInfo.ConnectionDevicesInfoState.Device2, VehicleInfo.CodingInformationETGState.Present,
                VehicleInfo.DoorLockState.DoorUnlock);
    }

    public static void recordLogInfo1Set2(Context context) {
        // Manual reset, so 15.2 goes into the U average and the A average is 0.
        recordLogInfo1(context, LogInfo1.FuelReset.Manual, 15.2f, LogInfo1.FuelUnit.kmL, LogInfo1.DistanceUnit.km,
                LogInfo1.DriveScore.SCORE2, true);
    }

    public static void recordLogInfo1Set3(Context context) {
        // Auto reset, so 6.5 goes into the A average and the U average is 0.
        recordLogInfo1(context, LogInfo1.FuelReset.Auto, 6.5f, LogInfo1.FuelUnit.LKm, LogInfo1.DistanceUnit.km,
                LogInfo1.DriveScore.SCORE3, true);
    }

    public static void recordLogInfo1Set4(Context context) {
        // Miles with the UK unit, so the history can be checked in the other unit system.
        recordLogInfo1(context, LogInfo1.FuelReset.Manual, 42.0f, LogInfo1.FuelUnit.MPGUK, LogInfo1.DistanceUnit.mile,
                LogInfo1.DriveScore.SCORE4, true);
    }

    public static void recordLogInfo1Set5(Context context) {
        recordLogInfo1(context, LogInfo1.FuelReset.Auto, 35.0f, LogInfo1.FuelUnit.MPGUS, LogInfo1.DistanceUnit.mile,
                LogInfo1.DriveScore.SCORE5, true);
    }

    /** A LogInfo1 record without a long-term record. */
    public static void recordLogInfo1Quietly(Context context) {
        // With a zero average and SCORE0, the entry also tries the empty-value display.
        recordLogInfo1(context, LogInfo1.FuelReset.Manual, 0f, LogInfo1.FuelUnit.kmL, LogInfo1.DistanceUnit.km,
                LogInfo1.DriveScore.SCORE0, false);
    }

    /** A 40-byte log record whose eleven fuel values rise from 5.0 by 1.0. */
    public static void recordLogInfo2(Context context) {
        // The boxed Byte array starts as all nulls, so the next loop sets every slot to 0 first.
        Byte[] record = new Byte[40];
        for (int i = 0; i < record.length; i++) {
            record[i] = 0;
        }
        // Only these eleven positions get values; offsets 16 to 20 and every offset from 30 up
        // stay 0.
        int[] offsets = {2, 4, 6, 8, 10, 12, 14, 22, 24, 26, 28};
        for (int i = 0; i < offsets.length; i++) {
            // Stored as signed Java bytes: i=0 puts 50 at offset 2, while i=10 puts 150 at offset
            // 28, held as -106 with the same bit pattern.
            record[offsets[i]] = (byte) (50 + 10 * i);
        }
        VehicleLog2ReceiveHistoryUtil.addLog(context, new LogInfo2(record));
    }

    private static void recordVehicleInfo(Context context, VehicleInfo.ETGActuationState actuation,
                                          VehicleInfo.CountRegisteredDevicesState count,
                                          VehicleInfo.ConnectionDevicesInfoState connection,
                                          VehicleInfo.CodingInformationETGState etg, VehicleInfo.DoorLockState lock) {
        VehicleInfo info = new VehicleInfo();
        info.setETGActuationState(actuation);
        info.setCountRegisteredDevicesState(count);
        info.setConnectionDevicesInfoState(connection);
        info.setETGFunction(etg);
        // Every sample has the head lamp function coded present, whatever the set.
        info.setHeadLampOnState(VehicleInfo.CodingInformationState.Present);
        info.setDoorLockState(lock);
        VehicleInfoReceiveHistoryUtil.addHistory(context, info);
    }

    private static void recordLogInfo1(Context context, LogInfo1.FuelReset reset, float average, LogInfo1.FuelUnit unit,
                                       LogInfo1.DistanceUnit distanceUnit, LogInfo1.DriveScore score, boolean longTerm) {
        LogInfo1 log = new LogInfo1();
        log.setCalendar(Calendar.getInstance());
        log.setFuelReset(reset);
        // The average goes only into the field that matches the reset type; the other stays 0, so
        // one sample never fills both.
        log.setAverageFuelU(reset == LogInfo1.FuelReset.Manual ? average : 0f);
        log.setAverageFuelA(reset == LogInfo1.FuelReset.Auto ? average : 0f);
        log.setFuelUnit(unit);
        // Every sample uses the same cruising range of 480.
        log.setCrusingRange(480);
        log.setDistanceUnit(distanceUnit);
        log.setCodingInfo(LogInfo1.CodingInfo.Present);
        log.setDriveScore(score);
        VehicleLog1ReceiveHistoryUtil.addEntry(context, log);
        // The long-term record is built only after addEntry has stored the new entry.
        if (longTerm) {
            LongTermInfo longTermInfo = new LongTermInfo();
            longTermInfo.updateLongTermInfo(context);
            VehicleLongTermHistoryUtil.addHistory(context, longTermInfo);
        }
    }
}
