// The BLE service's binder interface (BleServiceBinder implements it).
package com.ixdadex.newremote;

interface IBleAidlInterface {
    void setTailGateOpeningAngle(int angle);
    void startScan();
    void stopScan();
    void changePhone();
    void pushTailGateOpen(boolean hazard);
    void disconnectPhone();
    void unregisterPhone();
    void registrationPairingKey(String pin);
    void extinctionHazard();
    void readCarWhatsNew();
    void lockDoorGate();
    void lightingHeadLamp();
    void pushTailGateClose(boolean hazard);
    void reserveTailGateOpen();
    void reserveTailGateClose();
    void reserveTailGateCancel();
    void registrationAppSetting();
    void disconnect();
    boolean isBLEArea();
}
