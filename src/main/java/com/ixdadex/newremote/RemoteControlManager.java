/*
 * Answers tail gate open, close and pairing requests with a success result that is built and
 * broadcast at once. One shared instance, created on first use, holds the context the broadcasts
 * go through.
 */
package com.ixdadex.newremote;

import android.content.Context;

import com.ixdadex.newremote.Const.Const;
import com.ixdadex.newremote.entity.PushTailGateCloseResult;
import com.ixdadex.newremote.entity.PushTailGateOpenResult;
import com.ixdadex.newremote.entity.RegisterPairingResult;
import com.ixdadex.newremote.util.BroadcastUtil;

/**
 * The remote mode of the BLE service (BuildConfig.DEV_SERVICE_MODE): no unit is reached, each
 * operation is answered at once as done.
 */
public class RemoteControlManager {

    private static RemoteControlManager sInstance;

    private final Context mContext;

    private RemoteControlManager(Context context) {
        // Keeps the application context, so the long-lived singleton does not hold on to the
        // activity that created it.
        mContext = context.getApplicationContext();
    }

    /**
     * Synchronized, so two threads calling at once cannot create two instances; later calls ignore
     * their context.
     */
    public static synchronized RemoteControlManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new RemoteControlManager(context);
        }
        return sInstance;
    }

    public void pushTailGateOpen() {
        PushTailGateOpenResult result = new PushTailGateOpenResult();
        result.setPushTailGateOpenResult(PushTailGateOpenResult.Status.Success);
        BroadcastUtil.sendPushTailGateOpenResult(mContext, result);
    }

    public void pushTailGateClose() {
        PushTailGateCloseResult result = new PushTailGateCloseResult();
        result.setPushTailGateCloseResult(PushTailGateCloseResult.Status.Success);
        BroadcastUtil.sendPushTailGateCloseResult(mContext, result);
    }

    /**
     * The PIN is not read; every call broadcasts a successful pairing.
     */
    public void registrationPairingKey(String pin) {
        RegisterPairingResult result = new RegisterPairingResult();
        result.setRegisterPairingResult(RegisterPairingResult.Status.Success);
        // Pairing has no dedicated sender, so the response type is passed in to tell receivers
        // which result arrived.
        BroadcastUtil.sendResult(mContext, Const.ResponseType.RegisterPairing, result);
    }
}
