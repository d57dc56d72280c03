package com.ixdadex.newremote.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.ixdadex.newremote.EditTextDialogFragment$1;
import com.ixdadex.newremote.TextLogger;
import com.ixdadex.newremote.NewRemoteApplication$2;
import com.ixdadex.newremote.R$1;
import com.ixdadex.newremote.VerticalSeekBar$1;

import java.util.TimerTask;

public class ConnectTask extends TimerTask {
    public final BleConnectionUtil connectionUtil;
    public final String address;

    public ConnectTask(BleConnectionUtil connectionUtil, String address) {
        this.connectionUtil = connectionUtil;
        this.address = address;
    }

    @Override
    public void run() {
        Context context = BleConnectionUtil.getContext();
        Object systemService = context.getSystemService(EditTextDialogFragment$1.decode(48, 5, "s-$d%n~5y"));
        BluetoothAdapter adapter = ((BluetoothManager) systemService).getAdapter();
        BleConnectionUtil.setAdapter(this.connectionUtil, adapter);
        if(adapter == null) {
            TextLogger.logDebug(BleConnectionUtil.getTag(),
                    VerticalSeekBar$1.decode(4, "\u0003%!7&z4}q3g?&&5?fz0Gvza-!,,%\u0003smqbnr{"));
            BleConnectionUtil.getListener().onFinish(BleConnectionUtil.Result.FAILURE, null);
            return;
        }

        if(adapter == null || this.address == null) {
            TextLogger.logDebug(BleConnectionUtil.getTag(),
                    NewRemoteApplication$2.decode("B:9',!+nxGxsx*18`8#68gjsdo=>!$1.`y~\"m`w*5%54!{p*arhp==7t", 118, 2));
            BleConnectionUtil.getListener().onFinish(BleConnectionUtil.Result.FAILURE, null);
            return;
        }

        BleConnectionUtil.setDevice(this.connectionUtil, adapter.getRemoteDevice(this.address));
        if(BleConnectionUtil.getDevice(this.connectionUtil) == null) {
            TextLogger.logDebug(BleConnectionUtil.getTag(),
                    EditTextDialogFragment$1.decode(35, 5, "uq!3~%cozl!gy4u"));
            BleConnectionUtil.getListener().onFinish(BleConnectionUtil.Result.FAILURE, null);
            return;
        }

        if(BleConnectionUtil.getGattCallback(this.connectionUtil) == null) {
            TextLogger.logDebug(BleConnectionUtil.getTag(),
                    EditTextDialogFragment$1.decode(42, 5, "Sw0jm,bc\u0006ja+Jr1ks:fdyj~wo~93'"));
            BleConnectionUtil.getListener().onFinish(BleConnectionUtil.Result.FAILURE, null);
            return;
        }

        this.connectionUtil.prepareConnect();
        this.connectionUtil.reset();
        if(BleConnectionUtil.getGatt(this.connectionUtil) != null) {
            BleConnectionUtil.getGatt(this.connectionUtil).close();
        }

        BluetoothDevice device = BleConnectionUtil.getDevice(this.connectionUtil);
        Context gattContext = BleConnectionUtil.getContext();
        BleConnectionUtil.setGatt(this.connectionUtil,
                device.connectGatt(gattContext, true, BleConnectionUtil.getGattCallback(this.connectionUtil)));

        if(BleConnectionUtil.getGatt(this.connectionUtil) == null) {
            TextLogger.logDebug(BleConnectionUtil.getTag(),
                    R$1.decode("\u001blrkasl~y_~29t21i>\"2i\"", 2));
            BleConnectionUtil.getListener().onFinish(BleConnectionUtil.Result.FAILURE, null);
            return;
        }

        String tag = BleConnectionUtil.getTag();
        StringBuilder builder = new StringBuilder();
        builder.append(R$1.decode("\tui}b=gd|w%$:{|nj0<;thgh\"3", 3));
        builder.append(this.address);
        TextLogger.logDebug(tag, builder.toString());

        if(!BleConnectionUtil.getGatt(this.connectionUtil).connect()) {
            this.connectionUtil.onConnectFailed();
            BleConnectionUtil.getListener().onFinish(BleConnectionUtil.Result.FAILURE, null);
        }

    }
}
