package com.ixdadex.newremote.entity;

import com.ixdadex.newremote.util.AssistUtil;

import java.io.Serializable;

/**
 * The vehicle's state as last reported by the unit. A field the unit has not reported is
 * Unfixed.
 */
public class VehicleInfo implements Serializable {

    public enum ETGActuationState {
        Unfixed,
        NotInProgress,
        InProgress
    }

    public enum CountRegisteredDevicesState {
        Unfixed,
        One,
        Two
    }

    public enum ConnectionDevicesInfoState {
        Unfixed,
        Device1,
        Device2
    }

    /** Whether the vehicle is coded for the electric tail gate. */
    public enum CodingInformationETGState {
        Unfixed,
        NotPresent,
        Present,
        Reserve
    }

    /** Whether the vehicle is coded for a function such as the head lamps. */
    public enum CodingInformationState {
        Unfixed,
        NotPresent,
        Present
    }

    public enum DoorLockState {
        Unfixed,
        DoorLock,
        DoorUnlock
    }

    private ETGActuationState mETGActuationState = ETGActuationState.Unfixed;
    private CountRegisteredDevicesState mCountRegisteredDevicesState = CountRegisteredDevicesState.Unfixed;
    private ConnectionDevicesInfoState mConnectionDevicesInfoState = ConnectionDevicesInfoState.Unfixed;
    private CodingInformationETGState mETGFunction = CodingInformationETGState.Unfixed;
    private CodingInformationState mHeadLampOnState = CodingInformationState.Unfixed;
    private DoorLockState mDoorLockState = DoorLockState.Unfixed;
    /** What the operation assist is to tell the user about this state; NONE for nothing. */
    private AssistUtil.AssistState mAssistState = AssistUtil.AssistState.NONE;

    public ETGActuationState getETGActuationState() {
        return mETGActuationState;
    }

    public void setETGActuationState(final ETGActuationState state) {
        this.mETGActuationState = state;
    }

    public CountRegisteredDevicesState getCountRegisteredDevicesState() {
        return mCountRegisteredDevicesState;
    }

    public void setCountRegisteredDevicesState(final CountRegisteredDevicesState state) {
        this.mCountRegisteredDevicesState = state;
    }

    public ConnectionDevicesInfoState getConnectionDevicesInfoState() {
        return mConnectionDevicesInfoState;
    }

    public void setConnectionDevicesInfoState(final ConnectionDevicesInfoState state) {
        this.mConnectionDevicesInfoState = state;
    }

    public CodingInformationETGState getETGFunction() {
        return mETGFunction;
    }

    public void setETGFunction(final CodingInformationETGState state) {
        this.mETGFunction = state;
    }

    public CodingInformationState getHeadLampOnState() {
        return mHeadLampOnState;
    }

    public void setHeadLampOnState(final CodingInformationState state) {
        this.mHeadLampOnState = state;
    }

    public DoorLockState getDoorLockState() {
        return mDoorLockState;
    }

    public void setDoorLockState(final DoorLockState state) {
        this.mDoorLockState = state;
    }

    public AssistUtil.AssistState getAssistState() {
        return mAssistState;
    }

    public void setAssistState(final AssistUtil.AssistState state) {
        this.mAssistState = state;
    }
}
