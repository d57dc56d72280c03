/*
 * Handles the requests that arrive through the IBleAidlInterface binder by acting on the single
 * BleService it wraps. Simple requests are passed to a BleService static method. Scan, pairing and
 * tail-gate requests either go to RemoteControlManager, when the service's mode settings report
 * remote mode, or send a frame over the current BluetoothGatt. On those BLE paths the method reads
 * and updates the service's shared BleState through BleService's static accessors. Each GATT send
 * sets the command mode and type, prepares the command through BleConnectionUtil, stores the frame
 * with setSendData, and then writes whatever getSendData returns. Most log lines are produced by
 * working out small integer keys through chains of branches and passing them to decoder classes;
 * when no GATT handle exists, nothing is sent and only a log line is written.
 */
package com.ixdadex.newremote.service;

import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.ixdadex.newremote.TextInserter;
import com.ixdadex.newremote.Const.ConstKeyDecoder;
import com.ixdadex.newremote.ConfigTextDecoder;
import com.ixdadex.newremote.TextPrefixer;
import com.ixdadex.newremote.IBleAidlInterface;
import com.ixdadex.newremote.NewRemoteStringDecoder;
import com.ixdadex.newremote.NotificationStringDecoder;
import com.ixdadex.newremote.CharsetNameProvider;
import com.ixdadex.newremote.LastIndexFinder;
import com.ixdadex.newremote.entity.StringSplitter;
import com.ixdadex.newremote.entity.CloseReservationStringDecoder;
import com.ixdadex.newremote.entity.PushTailGateCloseResult;
import com.ixdadex.newremote.entity.PushTailGateOpenResult;
import com.ixdadex.newremote.entity.VehicleInfo;
import com.ixdadex.newremote.VehicleInfoProvider;
import com.ixdadex.newremote.CommandFrameBuilder;
import com.ixdadex.newremote.TextLogger;
import com.ixdadex.newremote.RemoteControlManager;
import com.ixdadex.newremote.CommandParseException;
import com.ixdadex.newremote.util.BleConnectionUtil;
import com.ixdadex.newremote.util.BroadcastUtil;

/**
 * Binder that exposes the BleService operations to clients through IBleAidlInterface.
 * Log messages and characteristic identifiers are decoded at runtime from computed keys.
 */
public class BleServiceBinder extends IBleAidlInterface.Stub {
    /**
     * The one service every call works on. It is passed as the first argument to BleService's
     * static accessors, so the BleState, command mode and type, stored send data and GATT writer
     * that these methods read and write all belong to this one instance. The binder keeps no state
     * of its own besides this reference.
     */
    public final BleService bleService;

    /**
     * Stores the service the binder forwards to. It does not check the argument, and no other
     * setup happens here; BleConnectionUtil instances are looked up again on each call from the
     * service and its application context.
     */
    public BleServiceBinder(BleService service) {
        this.bleService = service;
    }

    /**
     * Stores the requested angle through BleService's static setter and then asks this service
     * instance to apply it. If either call throws CommandParseException, the exception is caught
     * and the method returns normally, so the remote caller gets no error and cannot tell whether
     * the angle took effect.
     */
    @Override
    public void setTailGateOpeningAngle(int angle) {
        try {
            // The static store must come first, because applyOpeningAngle takes no argument;
            // reversing the two calls would apply whatever angle was stored before.
            BleService.setOpeningAngle(angle);
            this.bleService.applyOpeningAngle();
        } catch (CommandParseException e) {
        }
    }

    /**
     * In remote mode, broadcasts a scan status with scan mode 1 and does nothing else. Otherwise
     * it logs the current BleState and then decides from it. IDLE marks a scan as requested and
     * starts one, with no broadcast. SCANNING returns with nothing sent. Any other state
     * broadcasts a scan status with scan mode 4 and starts no scan. Each broadcast passes 2 and 0
     * as its other two arguments; only the scan mode differs.
     */
    @Override
    public void startScan() {
        // Mode settings come from the service on each call, so a mode switch takes effect on the
        // next scan request without rebinding.
        boolean remoteMode = BleService.getModeSettings(this.bleService).isRemoteMode();
        int scanMode = 1;
        Context context;
        if (remoteMode) {
            context = this.bleService.getApplicationContext();
        } else {
            String tag = BleService.TAG;
            StringBuilder builder = new StringBuilder();
            // Integer.parseInt("0") returns 0, so every test of check, or of a flag string that
            // holds "0", picks the branch that sets the working values. The other branches never
            // run.
            int check = Integer.parseInt("0");
            BleService.BleState state = null;
            int key;
            int base;
            String text;
            if (check != 0) {
                key = 0;
                base = 0;
                text = null;
            } else {
                // Working values for the log key: text is empty, key is 110 and base is 20.
                text = "";
                key = 110;
                base = 20;
            }
            // value starts as 20 * 14 = 280 and becomes 296 once the next step adds 16.
            int value = base * 14;
            String flag = "0";
            int step;
            if (Integer.parseInt("0") != 0) {
                step = 15;
            } else {
                value += 16;
                step = 11;
                flag = "0";
            }
            int divisor;
            // step is 11 at this point, so divisor becomes 80. The decoder index is then 296 / 80
            // = 3 under integer division.
            if (step != 0) {
                divisor = 80;
                flag = "0";
                step = 0;
            } else {
                step += 13;
                divisor = 1;
            }
            if (Integer.parseInt(flag) != 0) {
                step += 6;
            } else {
                // Passes key 110 and index 3 to NewRemoteStringDecoder for the log prefix. The
                // BleState is appended to the same builder before logging.
                builder.append(NewRemoteStringDecoder.decode(text, key, value / divisor));
                step += 13;
                flag = "0";
            }
            if (step != 0) {
                // The state read here only feeds the log text. The decisions below read the state
                // again, so a change between the two reads affects the action, not the log line.
                state = BleService.getBleState(this.bleService);
                flag = "0";
            }
            if (Integer.parseInt(flag) == 0) {
                TextLogger.logDebug(tag, builder.append(state).toString());
            }
            // From IDLE, the scan-requested flag is set before requestStartScan is called, so the
            // flag is already true when the start request runs. The method returns here with no
            // status broadcast.
            if (BleService.getBleState(this.bleService) == BleService.BleState.IDLE) {
                BleService.setScanRequested(true);
                BleService.requestStartScan(this.bleService);
                return;
            }
            // When a scan is already running, the call does nothing more and sends no broadcast,
            // so repeat startScan calls do not restart it.
            if (BleService.getBleState(this.bleService) == BleService.BleState.SCANNING) {
                return;
            }
            // Every other state, such as CONNECTING, CONNECTED or READY, is reported to listeners
            // with scan mode 4 rather than starting a scan, so the client learns its request was
            // not acted on.
            context = this.bleService.getApplicationContext();
            scanMode = 4;
        }
        // Both the remote-mode case and the non-IDLE, non-SCANNING case end here with the context
        // set above.
        BroadcastUtil.sendScanStatus(context, 2, scanMode, 0);
    }

    /**
     * Does nothing in remote mode. Otherwise it logs the state, clears the scan-requested flag,
     * and then either stops the scan or cancels the connection. Inside CONNECTING, CONNECTED or
     * DISCOVERING it calls cancelConnection on the BleConnectionUtil instance and does not issue a
     * scan stop; in any other state it issues the scan stop. Both routes end by setting the state
     * to IDLE.
     */
    @Override
    public void stopScan() {
        if (!BleService.getModeSettings(this.bleService).isRemoteMode()) {
            String tag = BleService.TAG;
            StringBuilder builder = new StringBuilder();
            int check = Integer.parseInt("0");
            int guard = 13;
            int addend = 4;
            int factor = 9;
            int divisor = 1;
            String flag;
            int shift;
            int base;
            int key;
            if (check != 0) {
                flag = "0";
                guard = 4;
                shift = 1;
                base = 0;
                key = 0;
            } else {
                // Working values for the log key: shift 2, key 13, base 9. guard stays 13, so the
                // next step takes its first branch.
                flag = "0";
                shift = 2;
                key = 13;
                base = 9;
            }
            int value;
            int sum;
            int stage;
            if (guard != 0) {
                flag = "0";
                // value = 9 << 2 = 36. sum starts at 4 and addend is still 4.
                value = base << shift;
                sum = 4;
                stage = 0;
            } else {
                stage = guard + 12;
                sum = 1;
                value = 1;
                addend = 1;
            }
            if (Integer.parseInt(flag) != 0) {
                stage += 12;
            } else {
                // sum = 4 + 4 + 4 = 12, so the next step makes value 36 + 12 = 48 and sets extra
                // to 9.
                sum = sum + addend + addend;
                stage += 9;
                flag = "0";
            }
            int extra;
            if (stage != 0) {
                value += sum;
                flag = "0";
                extra = 9;
                stage = 0;
            } else {
                stage += 7;
                extra = 0;
                factor = 0;
            }
            if (Integer.parseInt(flag) != 0) {
                stage += 12;
            } else {
                // factor and extra are both 9, so divisor = 9 + (9 + 9) = 27 and the decoder index
                // is 48 / 27 = 1.
                divisor = factor + (extra + factor);
                stage += 2;
                flag = "0";
            }
            int marker = 11;
            BleServiceBinder binder = null;
            String prefix;
            int phase;
            if (stage != 0) {
                // TextPrefixer gets key 13 and index 1. The current BleState is appended to its
                // result to form the message.
                prefix = TextPrefixer.decode(key, value / divisor, "");
                flag = "0";
                phase = 0;
            } else {
                phase = stage + 11;
                prefix = null;
            }
            BleService logService;
            if (Integer.parseInt(flag) != 0) {
                phase += 10;
                logService = null;
            } else {
                builder.append(prefix);
                logService = this.bleService;
                phase += 14;
                flag = "0";
            }
            String message;
            if (phase != 0) {
                message = builder.append(BleService.getBleState(logService)).toString();
                flag = "0";
            } else {
                message = null;
            }
            if (Integer.parseInt(flag) == 0) {
                TextLogger.logDebug(tag, message);
                // The scan-requested flag is cleared on every non-remote call, whatever the state,
                // and before any stop or cancel is issued.
                BleService.setScanRequested(false);
            }
            BleService target;
            // The state is read up to three more times here. Each read goes through the static
            // accessor, so the check reflects the state at that moment, not the state that was
            // logged.
            if (BleService.getBleState(this.bleService) != BleService.BleState.CONNECTING
                    && BleService.getBleState(this.bleService) != BleService.BleState.CONNECTED
                    && BleService.getBleState(this.bleService) != BleService.BleState.DISCOVERING) {
                BleService.requestStopScan(this.bleService);
                target = this.bleService;
            } else {
                BleService owner = this.bleService;
                Context context;
                BleService connectionService;
                if (Integer.parseInt("0") != 0) {
                    context = null;
                    connectionService = null;
                } else {
                    context = owner.getApplicationContext();
                    connectionService = this.bleService;
                    marker = 6;
                }
                // marker starts at 11 and is set to 6 in the branch above; neither value is 0, so
                // the cancel always runs on this route and binder is set to this.
                if (marker != 0) {
                    BleConnectionUtil.getInstance(context, connectionService).cancelConnection();
                    binder = this;
                }
                target = binder.bleService;
            }
            // IDLE is written on both routes, after the stop or cancel request has been issued, so
            // the state changes even if the request itself has not finished.
            BleService.setBleState(target, BleService.BleState.IDLE);
        }
    }

    /**
     * Forwards to BleService.requestChangePhone. If that throws CommandParseException, the
     * exception is caught and the call returns normally, so the client sees no failure.
     */
    @Override
    public void changePhone() {
        try {
            BleService.requestChangePhone(this.bleService);
        } catch (CommandParseException e) {
        }
    }

    /**
     * Opens the tail gate. The call is logged first, even in remote mode, and remote mode then
     * hands the request to RemoteControlManager. Without hazard, the method acts only in
     * TAIL_GATE_OPERATING: it writes an open frame and sets READY. With hazard, READY looks at the
     * door lock state, TAIL_GATE_WAITING and TAIL_GATE_OPERATING write an open frame with a
     * response requested, and any other state either broadcasts an empty result or, after a
     * PRE_STEP command, only logs.
     */
    @Override
    public void pushTailGateOpen(boolean hazard) {
        String logTag = BleService.TAG;
        int check = Integer.parseInt("0");
        int baseDivisor = 13;
        int unit = 1;
        String logFlag;
        int logStage;
        int logTerm;
        int logShift;
        int logKey;
        if (check != 0) {
            logFlag = "0";
            logStage = 13;
            logTerm = 1;
            logShift = 1;
            logKey = 1;
        } else {
            logStage = 14;
            logFlag = "0";
            logShift = 2;
            logTerm = 5;
            // Working values for the first log key: logShift 2, logTerm 5, logKey 5. logStage 14
            // selects the next branch.
            logKey = 5;
        }
        int operand = 4;
        int offset = 0;
        int logLevel;
        if (logStage != 0) {
            // logKey = 5 + (5 << 2) = 25. logTerm is then lowered to 4 for the next sum.
            logKey += logTerm << logShift;
            logFlag = "0";
            logTerm = 4;
            logLevel = 0;
        } else {
            logLevel = logStage + 8;
        }
        int recheck = Integer.parseInt(logFlag);
        int reserveGuard = 7;
        int shiftBase = 12;
        int logPhase;
        int logDouble;
        if (recheck != 0) {
            logPhase = logLevel + 12;
            logDouble = 1;
        } else {
            // logDouble = 4 + 4 = 8. logPhase becomes 7, which is not 0, so the next step adds
            // both terms.
            logDouble = logTerm + logTerm;
            logPhase = logLevel + 7;
            logFlag = "0";
        }
        int logRound;
        if (logPhase != 0) {
            // logKey = 25 + 4 + 8 = 37. logTerm is then set back to 5.
            logKey += logTerm + logDouble;
            logFlag = "0";
            logTerm = 5;
            logRound = 0;
        } else {
            logRound = logPhase + 7;
        }
        int logCount;
        int logSum;
        if (Integer.parseInt(logFlag) != 0) {
            logCount = logRound + 7;
            logSum = 1;
        } else {
            // logSum = 5 + 5 = 10, so the divisor used below is 5 + 10 = 15.
            logSum = logTerm + logTerm;
            logCount = logRound + 4;
            logFlag = "0";
        }
        BleService fallbackService = null;
        String logSuffix;
        if (logCount != 0) {
            // logKey = 37 / 15 = 2 under integer division, and the suffix is empty.
            logKey /= logTerm + logSum;
            logSuffix = "";
            logFlag = "0";
        } else {
            logSuffix = null;
        }
        BleServiceBinder binder;
        if (Integer.parseInt(logFlag) != 0) {
            binder = null;
        } else {
            // Written on every call, whatever the mode, state or hazard flag, before any of them
            // are checked.
            TextLogger.logDebug(logTag, TextPrefixer.decode(6, logKey, logSuffix));
            binder = this;
        }
        // binder is this after the branch above, so this reads the same mode settings as every
        // other method.
        if (BleService.getModeSettings(binder.bleService).isRemoteMode()) {
            RemoteControlManager.getInstance(this.bleService.getApplicationContext()).pushTailGateOpen();
        } else {
            // commandCode 21 is passed to prepareCommand and prepareCommandPair on the open paths
            // that send a frame after READY, TAIL_GATE_WAITING or TAIL_GATE_OPERATING. It equals
            // the type and mode codes those paths set. addend and stateGuard feed only the no-GATT
            // log keys.
            int addend = 3;
            int commandCode = 21;
            int stateGuard = 11;
            // Without hazard, only a gate already in TAIL_GATE_OPERATING is acted on. From any
            // other state the method returns after the opening log line, having sent nothing and
            // changed no state.
            if (!hazard) {
                if (BleService.getBleState(this.bleService) == BleService.BleState.TAIL_GATE_OPERATING) {
                    String tag = BleService.TAG;
                    int key;
                    String flag;
                    int stage;
                    if (Integer.parseInt("0") != 0) {
                        key = 1;
                        flag = "0";
                        stage = 13;
                    } else {
                        flag = "0";
                        // Working values for the log key: key 44, stage 3. value = 44 + 11 = 55,
                        // then 55 + 4 + 4 = 63, and operand becomes 5.
                        key = 44;
                        stage = 3;
                    }
                    int right;
                    int level;
                    int value;
                    if (stage != 0) {
                        flag = "0";
                        value = key + 11;
                        right = 4;
                        level = 0;
                    } else {
                        level = stage + 7;
                        operand = 1;
                        right = 1;
                        value = 1;
                    }
                    int phase;
                    if (Integer.parseInt(flag) != 0) {
                        phase = level + 12;
                    } else {
                        value += operand + right;
                        phase = level + 12;
                        flag = "0";
                        operand = 5;
                    }
                    if (phase != 0) {
                        // value = 63 / (5 << 2) = 63 / 20 = 3. ConfigTextDecoder receives index 3
                        // with 91.
                        value /= operand << 2;
                        flag = "0";
                        phase = 0;
                    } else {
                        phase += 14;
                    }
                    int round;
                    String message;
                    if (Integer.parseInt(flag) != 0) {
                        round = phase + 8;
                        message = null;
                    } else {
                        message = ConfigTextDecoder.decode(value, 91,
                                "");
                        round = phase + 5;
                        flag = "0";
                    }
                    BleService logService;
                    if (round != 0) {
                        TextLogger.logDebug(tag, message);
                        logService = this.bleService;
                        flag = "0";
                    } else {
                        logService = null;
                    }
                    Context context;
                    BleService gattService;
                    if (Integer.parseInt(flag) != 0) {
                        context = null;
                        gattService = null;
                    } else {
                        // logService is the wrapped service here, so the context and the service
                        // passed to BleConnectionUtil both come from this binder's service.
                        context = logService.getApplicationContext();
                        gattService = this.bleService;
                    }
                    // A null GATT handle means nothing can be written. Both outcomes still reach
                    // the READY assignment below.
                    BluetoothGatt gatt = BleConnectionUtil.getInstance(context, gattService).getGatt();
                    if (gatt != null) {
                        BleService modeService = this.bleService;
                        String sendFlag = "0";
                        int sendStage;
                        if (Integer.parseInt("0") != 0) {
                            sendStage = 9;
                        } else {
                            // Sets the mode to CommandFrameBuilder.OPEN first. The type set two
                            // steps later is 21, as a byte.
                            BleService.setCommandMode(modeService, CommandFrameBuilder.OPEN);
                            sendFlag = "0";
                            sendStage = 8;
                        }
                        BleService typeService;
                        int typeCode;
                        int sendLevel;
                        if (sendStage != 0) {
                            typeService = this.bleService;
                            sendFlag = "0";
                            typeCode = 21;
                            sendLevel = 0;
                        } else {
                            sendLevel = sendStage + 11;
                            typeCode = 0;
                            typeService = null;
                        }
                        int sendPhase;
                        BleServiceBinder contextBinder;
                        if (Integer.parseInt(sendFlag) != 0) {
                            sendPhase = sendLevel + 7;
                            contextBinder = null;
                        } else {
                            BleService.setCommandType(typeService, (byte) typeCode);
                            sendPhase = sendLevel + 2;
                            sendFlag = "0";
                            contextBinder = this;
                        }
                        BleServiceBinder utilBinder;
                        Context appContext;
                        int sendRound;
                        if (sendPhase != 0) {
                            appContext = contextBinder.bleService.getApplicationContext();
                            sendFlag = "0";
                            utilBinder = this;
                            sendRound = 0;
                        } else {
                            sendRound = sendPhase + 6;
                            utilBinder = null;
                            appContext = null;
                        }
                        BleConnectionUtil util;
                        if (Integer.parseInt(sendFlag) != 0) {
                            sendRound += 15;
                            commandCode = 0;
                            util = null;
                        } else {
                            // Each step obtains BleConnectionUtil again for this service and
                            // context, and the command is prepared on that instance. Preparing
                            // happens before the frame is stored, so the prepare call cannot see
                            // the new frame.
                            util = BleConnectionUtil.getInstance(appContext, utilBinder.bleService);
                            sendRound += 14;
                            sendFlag = "0";
                        }
                        BleServiceBinder dataBinder;
                        int sendCount;
                        if (sendRound != 0) {
                            // sendRound is 0 + 14 = 14, which is not 0, so prepareCommand(21,
                            // false) runs here before the frame is built.
                            util.prepareCommand(commandCode, false);
                            sendFlag = "0";
                            dataBinder = this;
                            sendCount = 0;
                        } else {
                            sendCount = sendRound + 9;
                            dataBinder = null;
                        }
                        int sendTotal;
                        BleService dataService;
                        byte[] frame;
                        if (Integer.parseInt(sendFlag) != 0) {
                            sendTotal = sendCount + 7;
                            dataService = null;
                            frame = null;
                        } else {
                            dataService = dataBinder.bleService;
                            // The non-hazard open path builds its frame with false; the hazard
                            // open paths build theirs with true.
                            frame = CommandFrameBuilder.buildOpenFrame(false);
                            sendTotal = sendCount + 2;
                        }
                        BleServiceBinder writerBinder;
                        if (sendTotal != 0) {
                            // The frame is stored on the service, and the write below reads it
                            // back with getSendData. Whatever setSendData holds at that moment is
                            // what gets written.
                            BleService.setSendData(dataService, frame);
                            writerBinder = this;
                        } else {
                            writerBinder = null;
                        }
                        // A plain writeCommand, unlike the with-response write used when the
                        // hazard path sends from TAIL_GATE_WAITING or TAIL_GATE_OPERATING. The two
                        // identifier strings come from decoders called with fixed arguments.
                        BleService.getGattWriter(writerBinder.bleService)
                                .writeCommand(gatt, ConstKeyDecoder.decode("", 2),
                                CloseReservationStringDecoder.decode(32, 3, ""),
                                BleService.getSendData(this.bleService));
                    } else {
                        String noGattTag = BleService.TAG;
                        String noGattFlag = "0";
                        int noGattStage;
                        int noGattKey;
                        if (Integer.parseInt("0") != 0) {
                            noGattStage = 15;
                            noGattKey = 1;
                        } else {
                            // noGattKey starts at 130 and unit becomes 6, so the key is 136.
                            // offset 13 plus baseDivisor 13 gives 26, and the index is 136 / 26 =
                            // 5.
                            noGattKey = 130;
                            noGattFlag = "0";
                            noGattStage = 13;
                        }
                        if (noGattStage != 0) {
                            noGattFlag = "0";
                            unit = 6;
                        }
                        if (Integer.parseInt(noGattFlag) != 0) {
                            baseDivisor = 0;
                        } else {
                            noGattKey += unit;
                            offset = 13;
                        }
                        TextLogger.logDebug(noGattTag,
                                ConstKeyDecoder.decode("", noGattKey / (baseDivisor + offset)));
                    }
                    // READY is set whether or not the frame was written, so a missing GATT handle
                    // still takes the state out of TAIL_GATE_OPERATING.
                    BleService.setBleState(this.bleService, BleService.BleState.READY);
                }
                // The non-hazard path returns here in every case and never reaches the hazard
                // handling below.
                return;
            }
            String finalTag;
            String finalMessage;
            String earlyTag;
            String earlyMessage;
            // With hazard set, READY leads to a check of the door lock state reported by
            // VehicleInfoProvider. That check chooses between sending a PRE_STEP frame and sending
            // an open frame straight away.
            if (BleService.getBleState(this.bleService) == BleService.BleState.READY) {
                VehicleInfo info = VehicleInfoProvider.getVehicleInfo();
                // DoorLock and Unfixed both lead to a PRE_STEP frame rather than an open frame.
                // The state then becomes SENDING instead of TAIL_GATE_OPERATING.
                if (info.getDoorLockState() == VehicleInfo.DoorLockState.DoorLock
                        || info.getDoorLockState() == VehicleInfo.DoorLockState.Unfixed) {
                    String tag = BleService.TAG;
                    int left;
                    int key;
                    String flag;
                    if (Integer.parseInt("0") != 0) {
                        key = 1;
                        flag = "0";
                        left = 1;
                    } else {
                        flag = "0";
                        // Working values for the log key: key 36, left 3, operand 2. right = 3 + 3
                        // = 6 and key = 36 + 3 + 6 = 45.
                        key = 36;
                        operand = 2;
                        left = 3;
                    }
                    int right;
                    int level;
                    if (operand != 0) {
                        right = left + left;
                        flag = "0";
                        level = 0;
                    } else {
                        level = operand + 6;
                        right = 1;
                    }
                    int phase;
                    int term;
                    if (Integer.parseInt(flag) != 0) {
                        phase = level + 5;
                        term = 0;
                    } else {
                        key += left + right;
                        term = 9;
                        phase = level + 8;
                        flag = "0";
                    }
                    int sum;
                    int round;
                    if (phase != 0) {
                        sum = term + term;
                        flag = "0";
                        round = 0;
                    } else {
                        round = phase + 7;
                        sum = 1;
                    }
                    int count;
                    String suffix;
                    if (Integer.parseInt(flag) != 0) {
                        count = round + 13;
                        suffix = null;
                    } else {
                        // term is 9 and sum is 9 + 9 = 18, so key = 45 / 27 = 1. LastIndexFinder
                        // receives index 1.
                        key /= term + sum;
                        count = round + 11;
                        suffix = "";
                        flag = "0";
                    }
                    BleServiceBinder logBinder;
                    if (count != 0) {
                        TextLogger.logDebug(tag, LastIndexFinder.decode(key, suffix));
                        flag = "0";
                        logBinder = this;
                    } else {
                        logBinder = null;
                    }
                    BleServiceBinder gattBinder;
                    Context context;
                    if (Integer.parseInt(flag) != 0) {
                        gattBinder = null;
                        context = null;
                    } else {
                        context = logBinder.bleService.getApplicationContext();
                        gattBinder = this;
                    }
                    BluetoothGatt gatt = BleConnectionUtil.getInstance(context, gattBinder.bleService).getGatt();
                    if (gatt != null) {
                        BleService stateService = this.bleService;
                        String sendFlag = "0";
                        int sendStage;
                        if (Integer.parseInt("0") != 0) {
                            sendStage = 12;
                        } else {
                            // SENDING is set before the frame is built, so a repeat call that
                            // arrives while this one is running no longer finds READY and takes
                            // the non-READY route.
                            BleService.setBleState(stateService, BleService.BleState.SENDING);
                            sendFlag = "0";
                            sendStage = 10;
                        }
                        BleService modeService;
                        int modeCode;
                        int sendLevel;
                        if (sendStage != 0) {
                            modeService = this.bleService;
                            sendFlag = "0";
                            modeCode = 21;
                            sendLevel = 0;
                        } else {
                            sendLevel = sendStage + 6;
                            modeCode = 0;
                            modeService = null;
                        }
                        int sendPhase;
                        BleServiceBinder typeBinder;
                        if (Integer.parseInt(sendFlag) != 0) {
                            sendPhase = sendLevel + 10;
                            typeBinder = null;
                        } else {
                            // Mode code 21 is set with type PRE_STEP. A later hazard call outside
                            // READY, TAIL_GATE_WAITING and TAIL_GATE_OPERATING compares the stored
                            // type with PRE_STEP to decide whether to only log or to broadcast a
                            // result.
                            BleService.setCommandMode(modeService, (byte) modeCode);
                            sendPhase = sendLevel + 12;
                            sendFlag = "0";
                            typeBinder = this;
                        }
                        int sendRound;
                        if (sendPhase != 0) {
                            BleService.setCommandType(typeBinder.bleService, CommandFrameBuilder.PRE_STEP);
                            sendFlag = "0";
                            sendRound = 0;
                        } else {
                            sendRound = sendPhase + 8;
                        }
                        int sendCount;
                        BleService contextService;
                        if (Integer.parseInt(sendFlag) != 0) {
                            sendCount = sendRound + 10;
                            contextService = null;
                        } else {
                            contextService = this.bleService;
                            sendCount = sendRound + 5;
                            sendFlag = "0";
                        }
                        BleService utilService;
                        Context appContext;
                        int sendTotal;
                        if (sendCount != 0) {
                            appContext = contextService.getApplicationContext();
                            utilService = this.bleService;
                            sendFlag = "0";
                            sendTotal = 0;
                        } else {
                            sendTotal = sendCount + 11;
                            appContext = null;
                            utilService = null;
                        }
                        int sendStep;
                        int typeCode;
                        BleConnectionUtil util;
                        if (Integer.parseInt(sendFlag) != 0) {
                            sendStep = sendTotal + 7;
                            typeCode = 0;
                            util = null;
                        } else {
                            util = BleConnectionUtil.getInstance(appContext, utilService);
                            typeCode = 34;
                            sendStep = sendTotal + 8;
                            sendFlag = "0";
                        }
                        BleService dataService;
                        if (sendStep != 0) {
                            // This path prepares command code 34, not 21, and the stored frame
                            // comes from buildPreStepFrame(true).
                            util.prepareCommand(typeCode, false);
                            dataService = this.bleService;
                            sendFlag = "0";
                        } else {
                            offset = sendStep + 9;
                            dataService = null;
                        }
                        int sendEnd;
                        if (Integer.parseInt(sendFlag) != 0) {
                            sendEnd = offset + 8;
                        } else {
                            BleService.setSendData(dataService, CommandFrameBuilder.buildPreStepFrame(true));
                            sendEnd = offset + 5;
                        }
                        // offset is still 0 on this path, so sendEnd = 0 + 5 = 5, which is not 0.
                        // The writer therefore comes from this service, not from fallbackService.
                        BleService.getGattWriter(sendEnd != 0 ? this.bleService : fallbackService)
                                .writeCommand(gatt, TextInserter.decode(2, ""),
                                LastIndexFinder.decode(3, ""),
                                BleService.getSendData(this.bleService));
                        return;
                    }
                    earlyTag = BleService.TAG;
                    String noGattFlag = "0";
                    int noGattKey;
                    if (Integer.parseInt("0") != 0) {
                        noGattKey = 1;
                    } else {
                        noGattFlag = "0";
                        // noGattKey = 130 + 8 = 138 with divisor 13 + 13 = 26, so
                        // CharsetNameProvider receives index 5.
                        noGattKey = 130;
                        stateGuard = 10;
                    }
                    int noGattTerm;
                    if (stateGuard != 0) {
                        noGattFlag = "0";
                        noGattTerm = 8;
                    } else {
                        noGattTerm = 1;
                    }
                    if (Integer.parseInt(noGattFlag) != 0) {
                        baseDivisor = 0;
                    } else {
                        noGattKey += noGattTerm;
                        offset = 13;
                    }
                    earlyMessage = CharsetNameProvider.decode("", noGattKey / (baseDivisor + offset));
                    TextLogger.logDebug(earlyTag, earlyMessage);
                    // With no GATT on the DoorLock or Unfixed path, the state stays READY and this
                    // log line is the only result.
                    return;
                }
                // Any lock state other than DoorLock, Unfixed or DoorUnlock returns here with
                // nothing logged, sent or broadcast.
                if (info.getDoorLockState() != VehicleInfo.DoorLockState.DoorUnlock) {
                    return;
                }
                String tag = BleService.TAG;
                int term = 14;
                String flag;
                int stage;
                int key;
                if (Integer.parseInt("0") != 0) {
                    key = 1;
                    flag = "0";
                    stage = 6;
                } else {
                    flag = "0";
                    // Working values for the log key: key 28, term 14, shift 2. key = 28 + (14 <<
                    // 2) = 84, then part 3 and doubled 6 make it 93.
                    key = 28;
                    stage = 5;
                }
                int level;
                int shift;
                if (stage != 0) {
                    flag = "0";
                    level = 0;
                    shift = 2;
                } else {
                    level = 6 + stage;
                    shift = 1;
                    key = 1;
                    term = 0;
                }
                int part;
                if (Integer.parseInt(flag) != 0) {
                    level += 11;
                    part = 1;
                } else {
                    key += term << shift;
                    level += 14;
                    flag = "0";
                    part = 3;
                }
                int doubled;
                if (level != 0) {
                    flag = "0";
                    doubled = part + part;
                    level = 0;
                } else {
                    level += 14;
                    doubled = 1;
                }
                int phase;
                int factor;
                if (Integer.parseInt(flag) != 0) {
                    phase = level + 13;
                    factor = 0;
                } else {
                    key += part + doubled;
                    factor = 14;
                    phase = level + 12;
                    flag = "0";
                }
                int sum;
                int round;
                if (phase != 0) {
                    flag = "0";
                    sum = factor + factor;
                    round = 0;
                } else {
                    round = phase + 13;
                    sum = 1;
                }
                int count;
                String suffix;
                if (Integer.parseInt(flag) != 0) {
                    count = round + 4;
                    suffix = null;
                } else {
                    // factor is 14 and sum is 28, so key = 93 / 42 = 2, the index passed to
                    // LastIndexFinder.
                    key /= factor + sum;
                    count = round + 13;
                    flag = "0";
                    suffix = "";
                }
                BleServiceBinder logBinder;
                if (count != 0) {
                    TextLogger.logDebug(tag, LastIndexFinder.decode(key, suffix));
                    flag = "0";
                    logBinder = this;
                } else {
                    logBinder = null;
                }
                BleServiceBinder gattBinder;
                Context context;
                if (Integer.parseInt(flag) != 0) {
                    gattBinder = null;
                    context = null;
                } else {
                    context = logBinder.bleService.getApplicationContext();
                    gattBinder = this;
                }
                BluetoothGatt gatt = BleConnectionUtil.getInstance(context, gattBinder.bleService).getGatt();
                if (gatt != null) {
                    BleService stateService = this.bleService;
                    String sendFlag = "0";
                    int sendStage;
                    if (Integer.parseInt("0") != 0) {
                        sendStage = 4;
                    } else {
                        // With the door unlocked there is no PRE_STEP, so the state moves straight
                        // to TAIL_GATE_OPERATING before the open frame is sent.
                        BleService.setBleState(stateService, BleService.BleState.TAIL_GATE_OPERATING);
                        sendFlag = "0";
                        sendStage = 11;
                    }
                    BleService modeService;
                    int modeCode;
                    int sendLevel;
                    if (sendStage != 0) {
                        modeService = this.bleService;
                        sendFlag = "0";
                        modeCode = 21;
                        sendLevel = 0;
                    } else {
                        sendLevel = sendStage + 4;
                        modeCode = 0;
                        modeService = null;
                    }
                    BleServiceBinder typeBinder;
                    if (Integer.parseInt(sendFlag) != 0) {
                        sendLevel += 7;
                        typeBinder = null;
                    } else {
                        BleService.setCommandMode(modeService, (byte) modeCode);
                        sendLevel += 5;
                        sendFlag = "0";
                        typeBinder = this;
                    }
                    int sendPhase;
                    if (sendLevel != 0) {
                        // sendLevel is 0 + 5 = 5, which is not 0, so the type becomes OPEN after
                        // the mode is set to 21.
                        BleService.setCommandType(typeBinder.bleService, CommandFrameBuilder.OPEN);
                        sendFlag = "0";
                        sendPhase = 0;
                    } else {
                        sendPhase = sendLevel + 13;
                    }
                    int sendRound;
                    BleService contextService;
                    if (Integer.parseInt(sendFlag) != 0) {
                        sendRound = sendPhase + 7;
                        contextService = null;
                    } else {
                        contextService = this.bleService;
                        sendRound = sendPhase + 10;
                        sendFlag = "0";
                    }
                    BleService utilService;
                    Context appContext;
                    int sendCount;
                    if (sendRound != 0) {
                        appContext = contextService.getApplicationContext();
                        utilService = this.bleService;
                        sendFlag = "0";
                        sendCount = 0;
                    } else {
                        sendCount = sendRound + 12;
                        appContext = null;
                        utilService = null;
                    }
                    int typeCode;
                    BleConnectionUtil util;
                    if (Integer.parseInt(sendFlag) != 0) {
                        sendCount += 15;
                        commandCode = 0;
                        typeCode = 0;
                        util = null;
                    } else {
                        util = BleConnectionUtil.getInstance(appContext, utilService);
                        sendCount += 13;
                        sendFlag = "0";
                        typeCode = 21;
                    }
                    BleServiceBinder dataBinder;
                    if (sendCount != 0) {
                        // prepareCommandPair receives 21 twice: commandCode from the start of the
                        // method and typeCode, which was just set to 21.
                        util.prepareCommandPair(commandCode, typeCode, false);
                        sendFlag = "0";
                        dataBinder = this;
                    } else {
                        offset = sendCount + 10;
                        dataBinder = null;
                    }
                    BleService dataService;
                    byte[] frame;
                    if (Integer.parseInt(sendFlag) != 0) {
                        offset += 15;
                        dataService = null;
                        frame = null;
                    } else {
                        dataService = dataBinder.bleService;
                        frame = CommandFrameBuilder.buildOpenFrame(true);
                        // offset ends at 0 + 10 = 10, which is not 0, so the frame is stored and
                        // the write uses this service's GATT writer.
                        offset += 10;
                    }
                    BleServiceBinder writerBinder;
                    if (offset != 0) {
                        BleService.setSendData(dataService, frame);
                        writerBinder = this;
                    } else {
                        writerBinder = null;
                    }
                    BleService.getGattWriter(writerBinder.bleService)
                            .writeCommand(gatt,
                            CloseReservationStringDecoder.decode(5, 4, ""),
                            TextPrefixer.decode(11, 3, ""),
                            BleService.getSendData(this.bleService));
                    return;
                }
                finalTag = BleService.TAG;
                String noGattFlag;
                int noGattKey;
                if (Integer.parseInt("0") != 0) {
                    noGattFlag = "0";
                    addend = 1;
                    noGattKey = 1;
                } else {
                    // noGattKey = 165 + 3 + 3 = 171, and 171 / 30 = 5 is the index passed to
                    // TextInserter. The message is logged after the if-else instead of here.
                    noGattKey = 165;
                    noGattFlag = "0";
                    shiftBase = 8;
                }
                if (shiftBase != 0) {
                    noGattKey += addend + addend;
                    noGattFlag = "0";
                }
                finalMessage = TextInserter.decode(noGattKey / (Integer.parseInt(noGattFlag) == 0 ? 30 : unit),
                        "");
            } else {
                // Outside READY, only TAIL_GATE_WAITING and TAIL_GATE_OPERATING lead to another
                // open frame.
                if (BleService.getBleState(this.bleService) != BleService.BleState.TAIL_GATE_WAITING
                        && BleService.getBleState(this.bleService) != BleService.BleState.TAIL_GATE_OPERATING) {
                    // In other states, unless the last command type was PRE_STEP, listeners get a
                    // newly built PushTailGateOpenResult broadcast and nothing is written to the
                    // GATT.
                    if (BleService.getCommandType(this.bleService) != CommandFrameBuilder.PRE_STEP) {
                        PushTailGateOpenResult result = new PushTailGateOpenResult();
                        BroadcastUtil.sendPushTailGateOpenResult(this.bleService.getApplicationContext(), result);
                        return;
                    }
                    earlyTag = BleService.TAG;
                    int left;
                    int key;
                    String flag;
                    int right;
                    if (Integer.parseInt("0") != 0) {
                        reserveGuard = 5;
                        left = 0;
                        key = 0;
                        flag = "0";
                        right = 0;
                    } else {
                        // Working values for the log key: left 18, right 12, key 93. value = 18 *
                        // 12 = 216 and shift = 4 + 4 + 4 = 12, so value becomes 228.
                        left = 18;
                        flag = "0";
                        key = 93;
                        right = 12;
                    }
                    int value;
                    int shift;
                    int stage;
                    if (reserveGuard != 0) {
                        flag = "0";
                        value = left * right;
                        shift = 4;
                        stage = 0;
                    } else {
                        stage = 11 + reserveGuard;
                        shift = 1;
                        value = 1;
                        operand = 1;
                    }
                    if (Integer.parseInt(flag) != 0) {
                        stage += 9;
                    } else {
                        shift = shift + operand + operand;
                        stage += 10;
                    }
                    if (stage != 0) {
                        value += shift;
                        unit = 2;
                    } else {
                        shiftBase = 0;
                    }
                    // unit is 2 and shiftBase is 12, so the divisor is 12 << 2 = 48 and the index
                    // is 228 / 48 = 4. After a PRE_STEP this is all the call does: no state change
                    // and no frame.
                    earlyMessage = NewRemoteStringDecoder.decode("", key, value / (shiftBase << unit));
                    TextLogger.logDebug(earlyTag, earlyMessage);
                    return;
                }
                String tag = BleService.TAG;
                String message = "";
                int shift;
                int left;
                int right;
                if (Integer.parseInt("0") != 0) {
                    shift = 1;
                    left = 0;
                    right = 0;
                } else {
                    right = 21;
                    shift = 2;
                    left = 21;
                }
                // key = 21 + (21 << 2) = 105, plus 8 gives 113. 113 / 20 = 5 is passed to
                // NotificationStringDecoder with 88.
                int key = right + (left << shift);
                int stage;
                String flag;
                if (Integer.parseInt("0") != 0) {
                    flag = "0";
                    stage = 6;
                } else {
                    key += 8;
                    stage = 15;
                    flag = "0";
                }
                int divisor;
                int level;
                if (stage != 0) {
                    flag = "0";
                    divisor = 20;
                    level = 0;
                } else {
                    level = stage + 10;
                    divisor = 1;
                }
                if (Integer.parseInt(flag) != 0) {
                    level += 10;
                } else {
                    message = NotificationStringDecoder.decode("",
                            key / divisor, 88);
                    level += 9;
                    flag = "0";
                }
                BleService logService;
                if (level != 0) {
                    TextLogger.logDebug(tag, message);
                    logService = this.bleService;
                    flag = "0";
                } else {
                    logService = null;
                }
                Context context;
                BleService gattService;
                if (Integer.parseInt(flag) != 0) {
                    context = null;
                    gattService = null;
                } else {
                    context = logService.getApplicationContext();
                    gattService = this.bleService;
                }
                BluetoothGatt gatt = BleConnectionUtil.getInstance(context, gattService).getGatt();
                if (gatt != null) {
                    BleService stateService = this.bleService;
                    String sendFlag = "0";
                    int sendStage;
                    if (Integer.parseInt("0") != 0) {
                        sendStage = 7;
                    } else {
                        // The state is written again even when it is already TAIL_GATE_OPERATING,
                        // so coming from TAIL_GATE_WAITING also leaves it as TAIL_GATE_OPERATING.
                        BleService.setBleState(stateService, BleService.BleState.TAIL_GATE_OPERATING);
                        sendFlag = "0";
                        sendStage = 12;
                    }
                    int modeCode;
                    BleService modeService;
                    int sendLevel;
                    if (sendStage != 0) {
                        modeService = this.bleService;
                        sendFlag = "0";
                        modeCode = 21;
                        sendLevel = 0;
                    } else {
                        sendLevel = sendStage + 8;
                        modeCode = 0;
                        modeService = null;
                    }
                    BleServiceBinder typeBinder;
                    if (Integer.parseInt(sendFlag) != 0) {
                        sendLevel += 15;
                        typeBinder = null;
                    } else {
                        BleService.setCommandMode(modeService, (byte) modeCode);
                        sendLevel += 4;
                        sendFlag = "0";
                        typeBinder = this;
                    }
                    int sendPhase;
                    if (sendLevel != 0) {
                        BleService.setCommandType(typeBinder.bleService, CommandFrameBuilder.OPEN);
                        sendFlag = "0";
                        sendPhase = 0;
                    } else {
                        sendPhase = sendLevel + 10;
                    }
                    int sendRound;
                    BleService contextService;
                    if (Integer.parseInt(sendFlag) != 0) {
                        sendRound = sendPhase + 11;
                        contextService = null;
                    } else {
                        contextService = this.bleService;
                        sendRound = sendPhase + 6;
                        sendFlag = "0";
                    }
                    BleService utilService;
                    Context appContext;
                    int sendCount;
                    if (sendRound != 0) {
                        appContext = contextService.getApplicationContext();
                        utilService = this.bleService;
                        sendFlag = "0";
                        sendCount = 0;
                    } else {
                        sendCount = 11 + sendRound;
                        appContext = null;
                        utilService = null;
                    }
                    int sendTotal;
                    int typeCode;
                    BleConnectionUtil util;
                    if (Integer.parseInt(sendFlag) != 0) {
                        sendTotal = sendCount + 5;
                        commandCode = 0;
                        typeCode = 0;
                        util = null;
                    } else {
                        util = BleConnectionUtil.getInstance(appContext, utilService);
                        sendTotal = sendCount + 13;
                        sendFlag = "0";
                        typeCode = 21;
                    }
                    BleServiceBinder dataBinder;
                    if (sendTotal != 0) {
                        // sendTotal is 0 + 13 = 13, so the pair 21, 21 is prepared, just as on the
                        // DoorUnlock path.
                        util.prepareCommandPair(commandCode, typeCode, false);
                        sendFlag = "0";
                        dataBinder = this;
                    } else {
                        offset = sendTotal + 4;
                        dataBinder = null;
                    }
                    BleService dataService;
                    byte[] frame;
                    if (Integer.parseInt(sendFlag) != 0) {
                        offset += 9;
                        dataService = null;
                        frame = null;
                    } else {
                        dataService = dataBinder.bleService;
                        // offset becomes 0 + 5 = 5, so the frame is stored below.
                        frame = CommandFrameBuilder.buildOpenFrame(true);
                        offset += 5;
                    }
                    BleServiceBinder writerBinder;
                    if (offset != 0) {
                        BleService.setSendData(dataService, frame);
                        writerBinder = this;
                    } else {
                        writerBinder = null;
                    }
                    // This is the only open path that calls writeCommandWithResponse. It passes
                    // true as the last argument after the stored frame.
                    BleService.getGattWriter(writerBinder.bleService)
                            .writeCommandWithResponse(gatt,
                            ConfigTextDecoder.decode(3, 104, ""),
                            CharsetNameProvider.decode("", 3), BleService.getSendData(this.bleService), true);
                    return;
                }
                finalTag = BleService.TAG;
                String noGattFlag = "0";
                int noGattKey;
                int noGattStage;
                if (Integer.parseInt("0") != 0) {
                    addend = 1;
                    noGattKey = 1;
                    noGattStage = 4;
                } else {
                    noGattStage = 12;
                    // noGattKey = 224 + 3 + 6 = 233 with offset 16, and the divisor is 16 + (16 +
                    // 16) = 48. ConfigTextDecoder receives index 4 with 26.
                    noGattKey = 224;
                    noGattFlag = "0";
                }
                int noGattSum;
                int noGattLevel;
                if (noGattStage != 0) {
                    noGattSum = addend + addend;
                    noGattFlag = "0";
                    noGattLevel = 0;
                } else {
                    noGattLevel = noGattStage + 5;
                    noGattSum = 1;
                }
                if (Integer.parseInt(noGattFlag) != 0) {
                    noGattLevel += 13;
                } else {
                    noGattKey += addend + noGattSum;
                    offset = 16;
                    noGattLevel += 9;
                }
                finalMessage = ConfigTextDecoder.decode(noGattKey / (offset + (noGattLevel != 0 ? offset + offset : unit)), 26,
                        "");
            }
            // Reached only by the two hazard cases that found no GATT handle, the DoorUnlock case
            // and the TAIL_GATE_WAITING or TAIL_GATE_OPERATING case, each of which sets finalTag
            // and finalMessage first.
            TextLogger.logDebug(finalTag, finalMessage);
        }
    }

    /**
     * Logs at error level and then calls requestDisconnectPhone. There is no mode check, no state
     * check and no try block, so anything the request throws reaches the binder caller.
     */
    @Override
    public void disconnectPhone() {
        String tag = BleService.TAG;
        int check = Integer.parseInt("0");
        int left = 10;
        int right = 0;
        int stage;
        String flag;
        int base;
        if (check != 0) {
            stage = 13;
            flag = "0";
            base = 0;
        } else {
            stage = 7;
            flag = "0";
            // Working values: base 10, copied into baseCopy and baseMirror. first, second and
            // third are each 20, so key = 10 + (20 + (20 + 20)) = 70.
            base = 10;
        }
        int baseCopy;
        int baseMirror = baseCopy = base;
        int addend = 1;
        int first;
        int second;
        int third;
        int level;
        if (stage != 0) {
            flag = "0";
            first = base + baseMirror;
            second = first;
            third = second;
            level = 0;
        } else {
            level = stage + 10;
            first = 1;
            second = 1;
            third = 1;
        }
        int key;
        if (Integer.parseInt(flag) != 0) {
            level += 11;
            key = 1;
        } else {
            key = baseCopy + (third + (first + second));
            level += 14;
            flag = "0";
        }
        int phase;
        if (level != 0) {
            addend = 8;
            flag = "0";
            phase = 0;
        } else {
            phase = level + 10;
        }
        if (Integer.parseInt(flag) != 0) {
            phase += 4;
            left = 0;
        } else {
            // addend is 8, so key becomes 78, and right becomes 10.
            key += addend;
            phase += 14;
            right = 10;
        }
        String suffix;
        if (phase != 0) {
            // key = 78 / (10 + 10) = 3, passed to CloseReservationStringDecoder with 31.
            key /= left + right;
            suffix = "";
        } else {
            suffix = null;
        }
        TextLogger.logError(tag, CloseReservationStringDecoder.decode(31, key, suffix));
        BleService.requestDisconnectPhone(this.bleService);
    }

    /**
     * Forwards to BleService.requestUnregisterPhone. A CommandParseException is caught and the
     * call returns normally with nothing reported.
     */
    @Override
    public void unregisterPhone() {
        try {
            BleService.requestUnregisterPhone(this.bleService);
        } catch (CommandParseException e) {
        }
    }

    /**
     * In remote mode, passes the PIN to RemoteControlManager. Otherwise a pairing frame built from
     * the PIN is sent only when the state is READY. Any other state logs a prefix followed by the
     * state, and a missing GATT handle logs a fixed message; in both cases the PIN is not used.
     */
    @Override
    public void registrationPairingKey(String pin) {
        if (BleService.getModeSettings(this.bleService).isRemoteMode()) {
            RemoteControlManager.getInstance(this.bleService.getApplicationContext()).registrationPairingKey(pin);
        } else {
            BleService.BleState state = BleService.getBleState(this.bleService);
            BleService.BleState readyState = BleService.BleState.READY;
            int multiplier = 7;
            int addend = 4;
            int commandCode = 2;
            int offset = 0;
            String tag;
            String message;
            // Not READY: the PIN is ignored and a log line records the state that blocked the
            // request.
            if (state != readyState) {
                tag = BleService.TAG;
                StringBuilder builder = new StringBuilder();
                String flag;
                int left;
                int right;
                int key;
                if (Integer.parseInt("0") != 0) {
                    flag = "0";
                    commandCode = 9;
                    left = 0;
                    right = 0;
                    key = 1;
                } else {
                    flag = "0";
                    // Working values: key 5, left and right 9. sum = 18, and total = 18 + 18 + 18
                    // = 54.
                    key = 5;
                    left = 9;
                    right = 9;
                }
                int sum;
                int total;
                int stage;
                if (commandCode != 0) {
                    sum = right + left;
                    flag = "0";
                    right = left;
                    total = sum;
                    stage = 0;
                } else {
                    stage = commandCode + 4;
                    sum = 1;
                    total = 1;
                }
                if (Integer.parseInt(flag) != 0) {
                    stage += 5;
                } else {
                    total = total + sum + sum;
                    stage += 14;
                    flag = "0";
                }
                int term;
                int value;
                int part;
                int level;
                if (stage != 0) {
                    term = 3;
                    flag = "0";
                    // value = 9 + 54 = 63, and part = 3 + 3 + 3 = 9, so value becomes 72 below.
                    value = right + total;
                    part = 3;
                    level = 0;
                } else {
                    level = stage + 5;
                    term = 1;
                    part = 1;
                    value = 1;
                }
                if (Integer.parseInt(flag) != 0) {
                    level += 15;
                } else {
                    part = part + term + term;
                    level += 14;
                    flag = "0";
                }
                int phase;
                if (level != 0) {
                    value += part;
                    flag = "0";
                    phase = 0;
                    offset = 7;
                } else {
                    phase = level + 9;
                    multiplier = 0;
                }
                int divisor;
                if (Integer.parseInt(flag) != 0) {
                    phase += 12;
                    divisor = 1;
                } else {
                    // offset is 7 and multiplier is 7, so divisor = 7 + (7 + 7) = 21. TextPrefixer
                    // receives key 5 and index 72 / 21 = 3.
                    divisor = multiplier + (offset + multiplier);
                    phase += 12;
                    flag = "0";
                }
                String prefix;
                if (phase != 0) {
                    prefix = TextPrefixer.decode(key, value / divisor, "");
                    flag = "0";
                } else {
                    prefix = null;
                }
                BleService logService;
                if (Integer.parseInt(flag) != 0) {
                    logService = null;
                } else {
                    builder.append(prefix);
                    logService = this.bleService;
                }
                message = builder.append(BleService.getBleState(logService)).toString();
            } else {
                BleService owner = this.bleService;
                Context context;
                BleService gattService;
                if (Integer.parseInt("0") != 0) {
                    context = null;
                    gattService = null;
                } else {
                    context = owner.getApplicationContext();
                    gattService = this.bleService;
                }
                // Only READY reaches this point, so the GATT handle is looked up only when a send
                // is possible.
                BluetoothGatt gatt = BleConnectionUtil.getInstance(context, gattService).getGatt();
                int noGattGuard = 13;
                if (gatt != null) {
                    BleService stateService = this.bleService;
                    String sendFlag = "0";
                    int sendStage;
                    if (Integer.parseInt("0") != 0) {
                        sendStage = 13;
                    } else {
                        // SENDING is set before the frame is written. A repeat call then finds the
                        // state not READY and only logs.
                        BleService.setBleState(stateService, BleService.BleState.SENDING);
                        sendFlag = "0";
                        sendStage = 10;
                    }
                    int modeCode;
                    BleService modeService;
                    int sendLevel;
                    if (sendStage != 0) {
                        modeService = this.bleService;
                        sendFlag = "0";
                        modeCode = 2;
                        sendLevel = 0;
                    } else {
                        sendLevel = sendStage + 9;
                        modeService = null;
                        modeCode = 1;
                    }
                    int sendPhase;
                    BleServiceBinder typeBinder;
                    if (Integer.parseInt(sendFlag) != 0) {
                        sendPhase = sendLevel + 8;
                        typeBinder = null;
                    } else {
                        // Mode code 2 is set, followed by type PAIRING. prepareCommand below also
                        // uses commandCode 2.
                        BleService.setCommandMode(modeService, (byte) modeCode);
                        sendPhase = sendLevel + 9;
                        sendFlag = "0";
                        typeBinder = this;
                    }
                    int sendRound;
                    if (sendPhase != 0) {
                        BleService.setCommandType(typeBinder.bleService, CommandFrameBuilder.PAIRING);
                        sendFlag = "0";
                        sendRound = 0;
                    } else {
                        sendRound = sendPhase + 13;
                    }
                    int sendCount;
                    BleService contextService;
                    if (Integer.parseInt(sendFlag) != 0) {
                        sendCount = sendRound + 4;
                        contextService = null;
                    } else {
                        contextService = this.bleService;
                        sendCount = sendRound + 15;
                        sendFlag = "0";
                    }
                    Context appContext;
                    BleService utilService;
                    int sendTotal;
                    if (sendCount != 0) {
                        appContext = contextService.getApplicationContext();
                        utilService = this.bleService;
                        sendFlag = "0";
                        sendTotal = 0;
                    } else {
                        sendTotal = sendCount + 12;
                        utilService = null;
                        appContext = null;
                    }
                    BleConnectionUtil util;
                    if (Integer.parseInt(sendFlag) != 0) {
                        sendTotal += 12;
                        commandCode = 1;
                        util = null;
                    } else {
                        util = BleConnectionUtil.getInstance(appContext, utilService);
                        sendTotal += 10;
                        sendFlag = "0";
                    }
                    BleService dataService;
                    if (sendTotal != 0) {
                        // sendTotal is 0 + 10 = 10, so prepareCommand(2, false) runs before the
                        // pairing frame is built.
                        util.prepareCommand(commandCode, false);
                        dataService = this.bleService;
                        sendFlag = "0";
                    } else {
                        offset = sendTotal + 13;
                        dataService = null;
                    }
                    int sendEnd;
                    if (Integer.parseInt(sendFlag) != 0) {
                        sendEnd = offset + 8;
                    } else {
                        // The frame is built from the caller's PIN by buildPairingFrame. This
                        // method neither checks nor transforms the PIN.
                        BleService.setSendData(dataService, CommandFrameBuilder.buildPairingFrame(pin));
                        sendEnd = offset + 7;
                    }
                    // offset is still 0 on this path, so sendEnd = 7 and the writer comes from
                    // this service.
                    BleService.getGattWriter(sendEnd != 0 ? this.bleService : null)
                            .writeCommand(gatt, LastIndexFinder.decode(5, ""),
                            CharsetNameProvider.decode("", 4), BleService.getSendData(this.bleService));
                    return;
                }
                tag = BleService.TAG;
                String noGattFlag;
                int noGattLeft;
                int noGattRight;
                int noGattShift;
                if (Integer.parseInt("0") != 0) {
                    noGattFlag = "0";
                    noGattGuard = 15;
                    noGattLeft = 0;
                    noGattRight = 0;
                    noGattShift = 1;
                } else {
                    noGattFlag = "0";
                    // Working values for the no-GATT key: shift 2, left 8, right 8. noGattKey = 8
                    // + (8 << 2) = 40, and noGattTerm = 4 + 4 = 8.
                    noGattShift = 2;
                    noGattLeft = 8;
                    noGattRight = 8;
                }
                int noGattKey;
                if (noGattGuard != 0) {
                    noGattKey = noGattRight + (noGattLeft << noGattShift);
                    noGattFlag = "0";
                    noGattGuard = 0;
                } else {
                    noGattGuard += 11;
                    addend = 1;
                    noGattKey = 1;
                }
                int noGattTerm;
                if (Integer.parseInt(noGattFlag) != 0) {
                    noGattGuard += 11;
                    noGattTerm = 1;
                } else {
                    noGattGuard += 15;
                    noGattTerm = addend + addend;
                }
                if (noGattGuard != 0) {
                    // noGattKey = 40 + 4 + 8 = 52. offset is 8, so the divisor is 8 << 2 = 32 and
                    // the index is 52 / 32 = 1, passed with 89.
                    noGattKey += addend + noGattTerm;
                    offset = 8;
                }
                message = CloseReservationStringDecoder.decode(89, noGattKey / (offset << 2),
                        "");
            }
            // Both the not-READY case and the no-GATT case log here. The sending case returned
            // earlier.
            TextLogger.logDebug(tag, message);
        }
    }

    /**
     * Forwards to BleService.requestExtinctionHazard with no mode or state check. A
     * CommandParseException is caught and the call returns normally.
     */
    @Override
    public void extinctionHazard() {
        try {
            BleService.requestExtinctionHazard(this.bleService);
        } catch (CommandParseException e) {
        }
    }

    /**
     * Forwards to BleService.requestReadCarWhatsNew. A CommandParseException is caught, so the
     * client receives no error.
     */
    @Override
    public void readCarWhatsNew() {
        try {
            BleService.requestReadCarWhatsNew(this.bleService);
        } catch (CommandParseException e) {
        }
    }

    /**
     * Forwards to BleService.requestLockDoorGate. A CommandParseException is caught and the call
     * returns normally.
     */
    @Override
    public void lockDoorGate() {
        try {
            BleService.requestLockDoorGate(this.bleService);
        } catch (CommandParseException e) {
        }
    }

    /**
     * Forwards to BleService.requestLightingHeadLamp. A CommandParseException is caught and the
     * call returns normally.
     */
    @Override
    public void lightingHeadLamp() {
        try {
            BleService.requestLightingHeadLamp(this.bleService);
        } catch (CommandParseException e) {
        }
    }

    /**
     * Closes the tail gate along the same lines as pushTailGateOpen, using command 22, CLOSE mode
     * and buildCloseFrame. It differs in three ways. The READY hazard path checks isCloseAllowed
     * instead of the door lock state. The TAIL_GATE_WAITING and TAIL_GATE_OPERATING path writes
     * without changing BleState. The PRE_STEP case falls through to the final log instead of
     * returning early.
     */
    @Override
    public void pushTailGateClose(boolean hazard) {
        String logTag = BleService.TAG;
        String fallbackText = "";
        int check = Integer.parseInt("0");
        int noGattGuard = 11;
        int sendGuard = 12;
        int offset = 0;
        String logFlag;
        int logStage;
        int logLeft;
        int logRight;
        int logTerm;
        if (check != 0) {
            logFlag = "0";
            logStage = 12;
            logLeft = 0;
            logRight = 0;
            logTerm = 0;
        } else {
            logFlag = "0";
            logLeft = 11;
            logRight = 11;
            // Working values: logLeft, logRight and logTerm are all 11. logFirst, logSecond and
            // logThird are each 22, so logKey = 11 + (22 + (22 + 22)) = 77.
            logTerm = 11;
            logStage = 9;
        }
        int logFirst;
        int logSecond;
        int logThird;
        if (logStage != 0) {
            logFlag = "0";
            logFirst = logLeft + logRight;
            logSecond = logFirst;
            logThird = logSecond;
            logStage = 0;
        } else {
            logStage += 7;
            logFirst = 1;
            logSecond = 1;
            logThird = 1;
        }
        int recheck = Integer.parseInt(logFlag);
        int stopGuard = 13;
        int divisorBase = 8;
        int logKey;
        if (recheck != 0) {
            logStage += 8;
            logKey = 1;
        } else {
            logKey = logTerm + (logThird + (logFirst + logSecond));
            logStage += 13;
            logFlag = "0";
        }
        int lockTerm = 4;
        int waitGuard = 10;
        int logLevel;
        int logAddend;
        if (logStage != 0) {
            logFlag = "0";
            logLevel = 0;
            logAddend = 4;
        } else {
            logLevel = logStage + 10;
            logAddend = 1;
        }
        int lastCheck = Integer.parseInt(logFlag);
        int retryKey = 5;
        int logPhase;
        int logHalf;
        if (lastCheck != 0) {
            logPhase = logLevel + 10;
            logHalf = 0;
        } else {
            logPhase = logLevel + 5;
            // logAddend is 4, so logKey becomes 81, and logHalf is 11.
            logKey += logAddend;
            logHalf = 11;
        }
        // logPhase is 5, which is not 0, so the decoded text with index 81 / 22 = 3 is logged
        // rather than fallbackText. This runs before the remote-mode check.
        TextLogger.logDebug(logTag,
                logPhase != 0
                ? CharsetNameProvider.decode("",
                logKey / (logHalf + logHalf)) : fallbackText);
        if (BleService.getModeSettings(this.bleService).isRemoteMode()) {
            RemoteControlManager.getInstance(this.bleService.getApplicationContext()).pushTailGateClose();
        } else {
            int addend = 6;
            int pairTerm = 3;
            int stateGuard = 15;
            // commandCode 22 is used by the close paths' prepareCommand and prepareCommandPair
            // calls, except the PRE_STEP path, which prepares 34. The no-GATT message for a
            // disallowed close also divides by it.
            int commandCode = 22;
            // Without hazard, only TAIL_GATE_OPERATING is handled. Every other state returns after
            // the opening log line.
            if (!hazard) {
                if (BleService.getBleState(this.bleService) == BleService.BleState.TAIL_GATE_OPERATING) {
                    String tag = BleService.TAG;
                    String message = "";
                    int key;
                    int stage;
                    String flag;
                    if (Integer.parseInt("0") != 0) {
                        flag = "0";
                        key = 1;
                        stage = 9;
                    } else {
                        flag = "0";
                        // Working values: key 210, term 8, so key becomes 218. The divisor is 10
                        // << 2 = 40, so CharsetNameProvider receives index 5.
                        key = 210;
                        stage = 15;
                    }
                    int level;
                    int term;
                    if (stage != 0) {
                        flag = "0";
                        level = 0;
                        term = 8;
                    } else {
                        level = stage + 6;
                        term = 1;
                    }
                    int phase;
                    int divisor;
                    int shift;
                    if (Integer.parseInt(flag) != 0) {
                        phase = level + 15;
                        divisor = 0;
                        shift = 1;
                    } else {
                        key += term;
                        shift = 2;
                        phase = level + 9;
                        flag = "0";
                        divisor = 10;
                    }
                    int round;
                    if (phase != 0) {
                        message = CharsetNameProvider.decode("",
                                key / (divisor << shift));
                        flag = "0";
                        round = 0;
                    } else {
                        round = phase + 12;
                    }
                    BleService logService;
                    if (Integer.parseInt(flag) != 0) {
                        round += 15;
                        logService = null;
                    } else {
                        TextLogger.logDebug(tag, message);
                        logService = this.bleService;
                        round += 8;
                    }
                    Context context;
                    BleService gattService;
                    if (round != 0) {
                        context = logService.getApplicationContext();
                        gattService = this.bleService;
                    } else {
                        context = null;
                        gattService = null;
                    }
                    BluetoothGatt gatt = BleConnectionUtil.getInstance(context, gattService).getGatt();
                    if (gatt != null) {
                        BleService modeService = this.bleService;
                        String sendFlag = "0";
                        if (Integer.parseInt("0") != 0) {
                            sendGuard = 7;
                        } else {
                            // The mode is set to CLOSE. sendGuard is still 12, so the type set
                            // next is 22.
                            BleService.setCommandMode(modeService, CommandFrameBuilder.CLOSE);
                            sendFlag = "0";
                        }
                        int typeCode;
                        BleService typeService;
                        int sendLevel;
                        if (sendGuard != 0) {
                            typeService = this.bleService;
                            sendFlag = "0";
                            typeCode = 22;
                            sendLevel = 0;
                        } else {
                            sendLevel = sendGuard + 5;
                            typeCode = 0;
                            typeService = null;
                        }
                        int sendPhase;
                        BleServiceBinder contextBinder;
                        if (Integer.parseInt(sendFlag) != 0) {
                            sendPhase = sendLevel + 6;
                            contextBinder = null;
                        } else {
                            BleService.setCommandType(typeService, (byte) typeCode);
                            sendPhase = sendLevel + 6;
                            sendFlag = "0";
                            contextBinder = this;
                        }
                        BleServiceBinder utilBinder;
                        Context appContext;
                        int sendRound;
                        if (sendPhase != 0) {
                            appContext = contextBinder.bleService.getApplicationContext();
                            sendFlag = "0";
                            utilBinder = this;
                            sendRound = 0;
                        } else {
                            sendRound = sendPhase + 14;
                            utilBinder = null;
                            appContext = null;
                        }
                        int sendCount;
                        BleConnectionUtil util;
                        if (Integer.parseInt(sendFlag) != 0) {
                            sendCount = sendRound + 15;
                            commandCode = 0;
                            util = null;
                        } else {
                            util = BleConnectionUtil.getInstance(appContext, utilBinder.bleService);
                            sendCount = sendRound + 10;
                            sendFlag = "0";
                        }
                        BleServiceBinder dataBinder;
                        if (sendCount != 0) {
                            // sendCount is 0 + 10 = 10, so prepareCommand(22, false) runs and
                            // sendCount is reset to 0.
                            util.prepareCommand(commandCode, false);
                            sendFlag = "0";
                            dataBinder = this;
                            sendCount = 0;
                        } else {
                            sendCount += 14;
                            dataBinder = null;
                        }
                        int sendTotal;
                        BleService dataService;
                        byte[] frame;
                        if (Integer.parseInt(sendFlag) != 0) {
                            sendTotal = sendCount + 10;
                            dataService = null;
                            frame = null;
                        } else {
                            dataService = dataBinder.bleService;
                            // The non-hazard close builds its frame with false. sendTotal is 0 + 3
                            // = 3, so the frame is stored next.
                            frame = CommandFrameBuilder.buildCloseFrame(false);
                            sendTotal = sendCount + 3;
                        }
                        BleServiceBinder writerBinder;
                        if (sendTotal != 0) {
                            BleService.setSendData(dataService, frame);
                            writerBinder = this;
                        } else {
                            writerBinder = null;
                        }
                        // Writes with plain writeCommand and reads the frame back from the
                        // service. The identifier strings come from decoders called with fixed
                        // arguments.
                        BleService.getGattWriter(writerBinder.bleService)
                                .writeCommand(gatt, ConstKeyDecoder.decode("", 2),
                                NotificationStringDecoder.decode("", 3, 37),
                                BleService.getSendData(this.bleService));
                    } else {
                        String noGattTag = BleService.TAG;
                        String noGattFlag = "0";
                        int noGattKey;
                        if (Integer.parseInt("0") != 0) {
                            pairTerm = 1;
                            noGattKey = 1;
                        } else {
                            stopGuard = 8;
                            // noGattKey = 88 + 3 + 6 = 97 and the divisor is 8 + (8 + 8) = 24, so
                            // ConfigTextDecoder receives index 4 with 78.
                            noGattKey = 88;
                            noGattFlag = "0";
                        }
                        int noGattSum;
                        int noGattLevel;
                        if (stopGuard != 0) {
                            noGattSum = pairTerm + pairTerm;
                            noGattFlag = "0";
                            noGattLevel = 0;
                        } else {
                            noGattLevel = stopGuard + 6;
                            noGattSum = 1;
                        }
                        if (Integer.parseInt(noGattFlag) != 0) {
                            noGattLevel += 8;
                            divisorBase = 0;
                        } else {
                            noGattKey += pairTerm + noGattSum;
                            noGattLevel += 6;
                        }
                        TextLogger.logDebug(noGattTag,
                                ConfigTextDecoder.decode(noGattKey / (divisorBase + (noGattLevel != 0 ? divisorBase + divisorBase : 1)), 78,
                                ""));
                    }
                    // READY is restored whether or not the close frame was written.
                    BleService.setBleState(this.bleService, BleService.BleState.READY);
                }
                return;
            }
            String finalTag;
            String finalMessage;
            if (BleService.getBleState(this.bleService) == BleService.BleState.READY) {
                // The close-allowed setting from the mode settings decides between sending a
                // PRE_STEP frame first and sending a close frame straight away.
                if (BleService.getModeSettings(this.bleService).isCloseAllowed()) {
                    String tag = BleService.TAG;
                    String message = "";
                    int stage;
                    int key;
                    String flag;
                    if (Integer.parseInt("0") != 0) {
                        flag = "0";
                        key = 1;
                        stage = 11;
                    } else {
                        flag = "0";
                        // Working values: key 108 plus addend 6 gives 114. divisor = 9 + (9 + 9) =
                        // 27, so NotificationStringDecoder receives index 4 with 87.
                        key = 108;
                        stage = 4;
                    }
                    int level;
                    if (stage != 0) {
                        flag = "0";
                        level = 0;
                    } else {
                        level = stage + 4;
                        addend = 1;
                    }
                    int term;
                    if (Integer.parseInt(flag) != 0) {
                        level += 15;
                        term = 0;
                    } else {
                        key += addend;
                        level += 10;
                        flag = "0";
                        term = 9;
                    }
                    int divisor;
                    int round;
                    if (level != 0) {
                        divisor = term + (term + term);
                        flag = "0";
                        round = 0;
                    } else {
                        round = level + 9;
                        divisor = 1;
                    }
                    if (Integer.parseInt(flag) != 0) {
                        round += 10;
                    } else {
                        message = NotificationStringDecoder.decode("", key / divisor, 87);
                        round += 4;
                        flag = "0";
                    }
                    BleService logService;
                    if (round != 0) {
                        TextLogger.logDebug(tag, message);
                        logService = this.bleService;
                        flag = "0";
                    } else {
                        logService = null;
                    }
                    BleService gattService;
                    Context context;
                    if (Integer.parseInt(flag) != 0) {
                        gattService = null;
                        context = null;
                    } else {
                        context = logService.getApplicationContext();
                        gattService = this.bleService;
                    }
                    BluetoothGatt gatt = BleConnectionUtil.getInstance(context, gattService).getGatt();
                    if (gatt != null) {
                        BleService stateService = this.bleService;
                        String sendFlag = "0";
                        int sendStage;
                        if (Integer.parseInt("0") != 0) {
                            sendStage = 8;
                        } else {
                            // SENDING is set before the frame is built, as on the open PRE_STEP
                            // path, so a repeat call no longer finds READY.
                            BleService.setBleState(stateService, BleService.BleState.SENDING);
                            sendStage = 14;
                            sendFlag = "0";
                        }
                        BleService modeService;
                        int modeCode;
                        int sendLevel;
                        if (sendStage != 0) {
                            modeService = this.bleService;
                            sendFlag = "0";
                            modeCode = 22;
                            sendLevel = 0;
                        } else {
                            sendLevel = sendStage + 11;
                            modeCode = 0;
                            modeService = null;
                        }
                        int sendPhase;
                        BleServiceBinder typeBinder;
                        if (Integer.parseInt(sendFlag) != 0) {
                            sendPhase = sendLevel + 4;
                            typeBinder = null;
                        } else {
                            // Mode code 22 is set, then type PRE_STEP. The non-READY branch later
                            // compares the stored type with PRE_STEP.
                            BleService.setCommandMode(modeService, (byte) modeCode);
                            sendPhase = sendLevel + 9;
                            sendFlag = "0";
                            typeBinder = this;
                        }
                        if (sendPhase != 0) {
                            BleService.setCommandType(typeBinder.bleService, CommandFrameBuilder.PRE_STEP);
                            sendFlag = "0";
                            sendPhase = 0;
                        } else {
                            sendPhase += 8;
                        }
                        int sendRound;
                        BleService contextService;
                        if (Integer.parseInt(sendFlag) != 0) {
                            sendRound = sendPhase + 15;
                            contextService = null;
                        } else {
                            contextService = this.bleService;
                            sendRound = sendPhase + 4;
                            sendFlag = "0";
                        }
                        Context appContext;
                        BleService utilService;
                        int sendCount;
                        if (sendRound != 0) {
                            appContext = contextService.getApplicationContext();
                            utilService = this.bleService;
                            sendFlag = "0";
                            sendCount = 0;
                        } else {
                            sendCount = sendRound + 12;
                            utilService = null;
                            appContext = null;
                        }
                        int sendStep;
                        int typeCode;
                        BleConnectionUtil util;
                        if (Integer.parseInt(sendFlag) != 0) {
                            sendStep = sendCount + 13;
                            typeCode = 0;
                            util = null;
                        } else {
                            util = BleConnectionUtil.getInstance(appContext, utilService);
                            // The close PRE_STEP also prepares command code 34, but below it
                            // builds its frame with buildPreStepFrame(false), where the open
                            // PRE_STEP path uses true.
                            typeCode = 34;
                            sendStep = sendCount + 3;
                            sendFlag = "0";
                        }
                        BleService dataService;
                        int sendTotal;
                        if (sendStep != 0) {
                            util.prepareCommand(typeCode, false);
                            dataService = this.bleService;
                            sendFlag = "0";
                            sendTotal = 0;
                        } else {
                            sendTotal = sendStep + 10;
                            dataService = null;
                        }
                        int sendEnd;
                        if (Integer.parseInt(sendFlag) != 0) {
                            sendEnd = sendTotal + 9;
                        } else {
                            BleService.setSendData(dataService, CommandFrameBuilder.buildPreStepFrame(false));
                            sendEnd = sendTotal + 12;
                        }
                        // sendEnd = 0 + 12 = 12, so the writer comes from this service.
                        BleService.getGattWriter(sendEnd != 0 ? this.bleService : null)
                                .writeCommand(gatt, TextInserter.decode(2, ""),
                                ConstKeyDecoder.decode("", 5),
                                BleService.getSendData(this.bleService));
                        return;
                    }
                    finalTag = BleService.TAG;
                    String noGattFlag;
                    int noGattValue;
                    if (Integer.parseInt("0") != 0) {
                        noGattFlag = "0";
                        noGattGuard = 4;
                        noGattValue = 1;
                    } else {
                        noGattFlag = "0";
                        // retryKey = 10 + 5 = 15, plus 3 + 3 gives 21. noGattLevel is 0 + 4 = 4,
                        // so the divisor is 3 + (3 + 3) = 9 and ConfigTextDecoder receives index 2
                        // with 123.
                        noGattValue = 10;
                    }
                    int noGattTerm;
                    if (noGattGuard != 0) {
                        retryKey = noGattValue + 5;
                        noGattFlag = "0";
                        noGattValue = 3;
                        noGattTerm = 3;
                    } else {
                        offset = noGattGuard + 5;
                        noGattTerm = 1;
                    }
                    int noGattLevel;
                    if (Integer.parseInt(noGattFlag) != 0) {
                        noGattLevel = offset + 10;
                        pairTerm = noGattValue;
                    } else {
                        retryKey += noGattValue + noGattTerm;
                        noGattLevel = offset + 4;
                    }
                    finalMessage = ConfigTextDecoder.decode(retryKey / (pairTerm + (noGattLevel != 0 ? pairTerm + pairTerm : 1)), 123,
                            "");
                } else {
                    String tag = BleService.TAG;
                    int stage;
                    int key;
                    String flag;
                    if (Integer.parseInt("0") != 0) {
                        flag = "0";
                        stage = 13;
                        key = 1;
                    } else {
                        flag = "0";
                        // Working values: key 60 plus 6 gives 66, and term = 4 + 4 + 4 = 12.
                        // ConstKeyDecoder receives index 5.
                        key = 60;
                        stage = 8;
                    }
                    int level;
                    int term;
                    if (stage != 0) {
                        flag = "0";
                        term = 6;
                        level = 0;
                    } else {
                        level = stage + 15;
                        term = 1;
                    }
                    int part;
                    if (Integer.parseInt(flag) != 0) {
                        level += 4;
                        part = 1;
                    } else {
                        level += 8;
                        part = 4;
                        key += term;
                        flag = "0";
                        term = 4;
                    }
                    int round;
                    if (level != 0) {
                        term = term + part + part;
                        flag = "0";
                        round = 0;
                    } else {
                        round = level + 11;
                    }
                    if (Integer.parseInt(flag) != 0) {
                        round += 8;
                    } else {
                        TextLogger.logDebug(tag,
                                ConstKeyDecoder.decode("",
                                key / term));
                        round += 12;
                    }
                    // round is 0 + 12 = 12, so the service's application context is passed, not
                    // null.
                    BluetoothGatt gatt = BleConnectionUtil.getInstance(round != 0 ? this.bleService.getApplicationContext() : null,
                            this.bleService).getGatt();
                    if (gatt != null) {
                        BleService stateService = this.bleService;
                        if (Integer.parseInt("0") == 0) {
                            // With close not allowed, there is no PRE_STEP and the state goes
                            // straight to TAIL_GATE_OPERATING.
                            BleService.setBleState(stateService, BleService.BleState.TAIL_GATE_OPERATING);
                        }
                        BleService modeService = this.bleService;
                        String sendFlag = "0";
                        BleServiceBinder typeBinder;
                        if (Integer.parseInt("0") != 0) {
                            sendGuard = 5;
                            typeBinder = null;
                        } else {
                            BleService.setCommandMode(modeService, CommandFrameBuilder.CLOSE);
                            sendFlag = "0";
                            typeBinder = this;
                        }
                        int sendPhase;
                        if (sendGuard != 0) {
                            // sendGuard is still 12, so both the mode and the type are CLOSE here,
                            // not a numeric 22.
                            BleService.setCommandType(typeBinder.bleService, CommandFrameBuilder.CLOSE);
                            sendFlag = "0";
                            sendPhase = 0;
                        } else {
                            sendPhase = sendGuard + 5;
                        }
                        int sendRound;
                        BleService contextService;
                        if (Integer.parseInt(sendFlag) != 0) {
                            sendRound = sendPhase + 13;
                            contextService = null;
                        } else {
                            contextService = this.bleService;
                            sendRound = sendPhase + 4;
                            sendFlag = "0";
                        }
                        Context appContext;
                        BleService utilService;
                        int sendCount;
                        if (sendRound != 0) {
                            appContext = contextService.getApplicationContext();
                            utilService = this.bleService;
                            sendFlag = "0";
                            sendCount = 0;
                        } else {
                            sendCount = sendRound + 15;
                            utilService = null;
                            appContext = null;
                        }
                        int typeCode;
                        BleConnectionUtil util;
                        if (Integer.parseInt(sendFlag) != 0) {
                            sendCount += 8;
                            commandCode = 0;
                            typeCode = 0;
                            util = null;
                        } else {
                            util = BleConnectionUtil.getInstance(appContext, utilService);
                            sendCount += 8;
                            sendFlag = "0";
                            typeCode = 22;
                        }
                        BleServiceBinder dataBinder;
                        if (sendCount != 0) {
                            // sendCount is 0 + 8 = 8, so the pair 22, 22 is prepared before the
                            // frame is built.
                            util.prepareCommandPair(commandCode, typeCode, false);
                            sendFlag = "0";
                            dataBinder = this;
                        } else {
                            offset = sendCount + 15;
                            dataBinder = null;
                        }
                        byte[] frame;
                        BleService dataService;
                        if (Integer.parseInt(sendFlag) != 0) {
                            offset += 7;
                            frame = null;
                            dataService = null;
                        } else {
                            dataService = dataBinder.bleService;
                            // This close frame is built with true, and offset becomes 3, which
                            // lets the frame be stored.
                            frame = CommandFrameBuilder.buildCloseFrame(true);
                            offset += 3;
                        }
                        BleServiceBinder writerBinder;
                        if (offset != 0) {
                            BleService.setSendData(dataService, frame);
                            writerBinder = this;
                        } else {
                            writerBinder = null;
                        }
                        BleService.getGattWriter(writerBinder.bleService)
                                .writeCommand(gatt, ConstKeyDecoder.decode("", 3),
                                NewRemoteStringDecoder.decode("", 98, 2),
                                BleService.getSendData(this.bleService));
                        return;
                    }
                    finalTag = BleService.TAG;
                    String noGattFlag;
                    int noGattBase;
                    if (Integer.parseInt("0") != 0) {
                        divisorBase = 12;
                        noGattFlag = "0";
                        noGattBase = 1;
                    } else {
                        noGattFlag = "0";
                        // Working values: noGattDouble = 44 and noGattKey = 22 + 44 + 11 = 77.
                        // offset becomes 9, so 3 + 3 is added, giving 83.
                        noGattBase = 22;
                    }
                    int noGattDouble;
                    if (divisorBase != 0) {
                        noGattDouble = noGattBase + noGattBase;
                        noGattFlag = "0";
                    } else {
                        offset = divisorBase + 14;
                        noGattDouble = 1;
                    }
                    int noGattKey;
                    if (Integer.parseInt(noGattFlag) != 0) {
                        offset += 7;
                        pairTerm = 1;
                        noGattKey = 1;
                    } else {
                        noGattKey = noGattBase + noGattDouble + 11;
                        offset += 9;
                        noGattFlag = "0";
                    }
                    if (offset != 0) {
                        noGattKey += pairTerm + pairTerm;
                        noGattFlag = "0";
                    }
                    // The divisor is commandCode, 22, so LastIndexFinder receives index 83 / 22 =
                    // 3.
                    finalMessage = LastIndexFinder.decode(noGattKey / (Integer.parseInt(noGattFlag) != 0 ? 1 : commandCode),
                            "");
                }
            } else {
                int unitKey = 1;
                // Outside READY, TAIL_GATE_WAITING and TAIL_GATE_OPERATING, a close with no
                // PRE_STEP before it gets an empty PushTailGateCloseResult broadcast and no frame.
                if (BleService.getBleState(this.bleService) != BleService.BleState.TAIL_GATE_WAITING
                        && BleService.getBleState(this.bleService) != BleService.BleState.TAIL_GATE_OPERATING) {
                    if (BleService.getCommandType(this.bleService) != CommandFrameBuilder.PRE_STEP) {
                        PushTailGateCloseResult result = new PushTailGateCloseResult();
                        BroadcastUtil.sendPushTailGateCloseResult(this.bleService.getApplicationContext(), result);
                        return;
                    }
                    finalTag = BleService.TAG;
                    String flag;
                    int right;
                    int left;
                    int key;
                    if (Integer.parseInt("0") != 0) {
                        flag = "0";
                        stateGuard = 9;
                        right = 0;
                        left = 0;
                        key = 0;
                    } else {
                        // Working values: left 14, right 10, key 41. value = 140, and shift = 4 +
                        // 4 + 4 = 12, so value is 152.
                        left = 14;
                        flag = "0";
                        key = 41;
                        right = 10;
                    }
                    int value;
                    int level;
                    int shift;
                    if (stateGuard != 0) {
                        flag = "0";
                        value = left * right;
                        level = 0;
                        shift = 4;
                    } else {
                        level = stateGuard + 9;
                        shift = 1;
                        value = 1;
                        lockTerm = 1;
                    }
                    int round;
                    if (Integer.parseInt(flag) != 0) {
                        round = level + 10;
                    } else {
                        shift = shift + lockTerm + lockTerm;
                        round = level + 13;
                    }
                    if (round != 0) {
                        value += shift;
                        unitKey = 2;
                        offset = 10;
                    }
                    // offset is 10 and unitKey 2, so the divisor is 40 and StringSplitter receives
                    // index 152 / 40 = 3. The message is logged after the branch, not here.
                    finalMessage = StringSplitter.decode("", key, value / (offset << unitKey));
                } else {
                    String tag = BleService.TAG;
                    String flag = "0";
                    int key;
                    if (Integer.parseInt("0") != 0) {
                        key = 1;
                    } else {
                        flag = "0";
                        // Working values: key 52, so value = 65. Adding 3 + 3 gives 71, then left
                        // becomes 5 and doubled 10.
                        key = 52;
                        stateGuard = 11;
                    }
                    int left;
                    int right;
                    int value;
                    if (stateGuard != 0) {
                        flag = "0";
                        left = 3;
                        right = 3;
                        value = key + 13;
                        stateGuard = 0;
                    } else {
                        stateGuard += 14;
                        left = 1;
                        right = 1;
                        value = 1;
                    }
                    int phase;
                    if (Integer.parseInt(flag) != 0) {
                        phase = stateGuard + 13;
                    } else {
                        value += left + right;
                        phase = stateGuard + 12;
                        flag = "0";
                        left = 5;
                    }
                    int doubled;
                    int level;
                    if (phase != 0) {
                        flag = "0";
                        doubled = left + left;
                        level = 0;
                    } else {
                        level = 6 + phase;
                        doubled = 1;
                    }
                    int round;
                    String suffix;
                    if (Integer.parseInt(flag) != 0) {
                        round = level + 9;
                        suffix = null;
                    } else {
                        // value = 71 / (5 + 10) = 4, the index passed to LastIndexFinder.
                        value /= left + doubled;
                        round = level + 4;
                        flag = "0";
                        suffix = "";
                    }
                    BleServiceBinder logBinder;
                    if (round != 0) {
                        TextLogger.logDebug(tag, LastIndexFinder.decode(value, suffix));
                        flag = "0";
                        logBinder = this;
                    } else {
                        logBinder = null;
                    }
                    BleServiceBinder gattBinder;
                    Context context;
                    if (Integer.parseInt(flag) != 0) {
                        gattBinder = null;
                        context = null;
                    } else {
                        context = logBinder.bleService.getApplicationContext();
                        gattBinder = this;
                    }
                    BluetoothGatt gatt = BleConnectionUtil.getInstance(context, gattBinder.bleService).getGatt();
                    if (gatt != null) {
                        BleService modeService = this.bleService;
                        String sendFlag = "0";
                        int sendStage;
                        if (Integer.parseInt("0") != 0) {
                            sendStage = 9;
                        } else {
                            // This path changes no BleState. It sets only the mode, the type and
                            // the frame.
                            BleService.setCommandMode(modeService, CommandFrameBuilder.CLOSE);
                            sendStage = 2;
                            sendFlag = "0";
                        }
                        BleService typeService;
                        int typeCode;
                        int sendLevel;
                        if (sendStage != 0) {
                            typeService = this.bleService;
                            sendFlag = "0";
                            typeCode = 22;
                            sendLevel = 0;
                        } else {
                            sendLevel = sendStage + 9;
                            typeCode = 0;
                            typeService = null;
                        }
                        int sendPhase;
                        BleServiceBinder contextBinder;
                        if (Integer.parseInt(sendFlag) != 0) {
                            sendPhase = sendLevel + 13;
                            contextBinder = null;
                        } else {
                            BleService.setCommandType(typeService, (byte) typeCode);
                            sendPhase = sendLevel + 4;
                            sendFlag = "0";
                            contextBinder = this;
                        }
                        Context appContext;
                        BleServiceBinder utilBinder;
                        int sendRound;
                        if (sendPhase != 0) {
                            appContext = contextBinder.bleService.getApplicationContext();
                            sendFlag = "0";
                            utilBinder = this;
                            sendRound = 0;
                        } else {
                            sendRound = sendPhase + 10;
                            utilBinder = null;
                            appContext = null;
                        }
                        int sendCount;
                        BleConnectionUtil util;
                        if (Integer.parseInt(sendFlag) != 0) {
                            sendCount = sendRound + 5;
                            commandCode = 0;
                            util = null;
                        } else {
                            util = BleConnectionUtil.getInstance(appContext, utilBinder.bleService);
                            sendCount = sendRound + 13;
                            sendFlag = "0";
                        }
                        int sendTotal;
                        if (sendCount != 0) {
                            // commandCode 22 is passed as both codes of the pair.
                            util.prepareCommandPair(commandCode, commandCode, false);
                            sendFlag = "0";
                            sendTotal = 0;
                        } else {
                            sendTotal = sendCount + 10;
                        }
                        int sendEnd;
                        BleService dataService;
                        if (Integer.parseInt(sendFlag) != 0) {
                            sendEnd = sendTotal + 5;
                            dataService = null;
                        } else {
                            dataService = this.bleService;
                            sendEnd = sendTotal + 12;
                            sendFlag = "0";
                            offset = 1;
                        }
                        if (sendEnd != 0) {
                            // offset was set to 1 just above, so buildCloseFrame receives true.
                            // The write that follows requests a response and passes true after the
                            // frame.
                            BleService.setSendData(dataService, CommandFrameBuilder.buildCloseFrame(offset != 0));
                            sendFlag = "0";
                        }
                        (Integer.parseInt(sendFlag) != 0 ? null : BleService.getGattWriter(this.bleService))
                                .writeCommandWithResponse(gatt,
                                NewRemoteStringDecoder.decode("", 53, 5),
                                LastIndexFinder.decode(5, ""),
                                BleService.getSendData(this.bleService), true);
                        return;
                    }
                    finalTag = BleService.TAG;
                    String noGattFlag = "0";
                    if (Integer.parseInt("0") != 0) {
                        pairTerm = 1;
                        waitGuard = 8;
                    } else {
                        // unitKey = 128 + 3 + 3 = 134 and the divisor is 8 + (8 + 8) = 24, so
                        // TextInserter receives index 5.
                        unitKey = 128;
                        noGattFlag = "0";
                    }
                    if (waitGuard != 0) {
                        unitKey += pairTerm + pairTerm;
                        noGattFlag = "0";
                    }
                    int noGattTerm;
                    if (Integer.parseInt(noGattFlag) != 0) {
                        noGattTerm = 0;
                        divisorBase = 0;
                    } else {
                        noGattTerm = 8;
                        offset = 8;
                    }
                    finalMessage = TextInserter.decode(unitKey / (noGattTerm + (divisorBase + offset)), "");
                }
            }
            // Reached by the three no-GATT hazard cases and by the PRE_STEP case outside READY,
            // each of which set finalTag and finalMessage.
            TextLogger.logDebug(finalTag, finalMessage);
        }
    }

    /**
     * Logs the request, then sends the OPEN_RESERVATION command at once if the service reports it
     * is ready for reservations, and otherwise starts the service's reserve-open sequence. There
     * is no mode check and no try block.
     */
    @Override
    public void reserveTailGateOpen() {
        String tag = BleService.TAG;
        String fallbackText = "";
        int check = Integer.parseInt("0");
        int left = 8;
        int right = 0;
        String flag;
        int stage;
        int base;
        if (check != 0) {
            flag = "0";
            stage = 13;
            base = 0;
        } else {
            stage = 11;
            flag = "0";
            // Working values: base 8. key = 8 + 8 = 16, plus 8 << 2 gives 48, plus 4 gives 52. The
            // divisor is 8 + 8 = 16, so CharsetNameProvider receives index 3.
            base = 8;
        }
        int baseCopy;
        int baseMirror = baseCopy = base;
        int addend = 1;
        int key;
        if (stage != 0) {
            flag = "0";
            key = base + baseMirror;
            stage = 0;
        } else {
            stage += 12;
            baseCopy = 0;
            key = 1;
        }
        if (Integer.parseInt(flag) != 0) {
            stage += 5;
        } else {
            key += baseCopy << 2;
            stage += 14;
            flag = "0";
        }
        if (stage != 0) {
            addend = 4;
            flag = "0";
            stage = 0;
        } else {
            stage += 15;
        }
        if (Integer.parseInt(flag) != 0) {
            stage += 10;
            left = 0;
        } else {
            key += addend;
            stage += 13;
            right = 8;
        }
        TextLogger.logDebug(tag, stage != 0 ? CharsetNameProvider.decode("", key / (left + right)) : fallbackText);
        // The readiness check decides between sending the command now and letting the service run
        // its own start sequence.
        if (BleService.isReserveReady(this.bleService)) {
            BleService.sendReserveCommand(this.bleService, CommandFrameBuilder.OPEN_RESERVATION);
        } else {
            BleService.startReserveTailGateOpen(this.bleService);
        }
    }

    /**
     * Same shape as reserveTailGateOpen, using CLOSE_RESERVATION and startReserveTailGateClose,
     * and also with no mode check or try block.
     */
    @Override
    public void reserveTailGateClose() {
        String tag = BleService.TAG;
        String flag = "0";
        int check = Integer.parseInt("0");
        int term = 1;
        int stage;
        int key;
        if (check != 0) {
            stage = 6;
            key = 1;
        } else {
            // Working values: key 117 plus 3 + (3 + 3) gives 126. divisor is 13, so the divisor
            // sum is 13 * 3 = 39 and CharsetNameProvider receives index 3.
            key = 117;
            flag = "0";
            stage = 7;
        }
        int divisor = 0;
        int left;
        int right;
        int level;
        if (stage != 0) {
            term = 3;
            flag = "0";
            left = 3;
            right = 3;
            level = 0;
        } else {
            level = stage + 7;
            left = 1;
            right = 1;
        }
        if (Integer.parseInt(flag) != 0) {
            level += 9;
        } else {
            key += right + (term + left);
            level += 8;
            flag = "0";
        }
        if (level != 0) {
            divisor = 13;
            flag = "0";
        }
        int divisorCopy;
        int divisorMirror = divisorCopy = divisor;
        TextLogger.logDebug(tag,
                CharsetNameProvider.decode("", Integer.parseInt(flag) == 0 ? key / (divisorCopy + (divisor + divisorMirror)) : key));
        // When the reservation path is ready, the close command is sent directly; otherwise the
        // service's close sequence starts.
        if (BleService.isReserveReady(this.bleService)) {
            BleService.sendReserveCommand(this.bleService, CommandFrameBuilder.CLOSE_RESERVATION);
        } else {
            BleService.startReserveTailGateClose(this.bleService);
        }
    }

    /**
     * Sends RESERVATION_CANCEL without the isReserveReady check used by the open and close
     * reservations. A CommandParseException is caught and the call returns normally.
     */
    @Override
    public void reserveTailGateCancel() {
        try {
            BleService.sendReserveCommand(this.bleService, CommandFrameBuilder.RESERVATION_CANCEL);
        } catch (CommandParseException e) {
        }
    }

    /**
     * Forwards to BleService.requestRegistrationAppSetting. A CommandParseException is caught and
     * the call returns normally.
     */
    @Override
    public void registrationAppSetting() {
        try {
            BleService.requestRegistrationAppSetting(this.bleService);
        } catch (CommandParseException e) {
        }
    }

    /**
     * Logs at error level and then asks the BleConnectionUtil instance for this service to
     * disconnect. It checks neither mode nor state, and a CommandParseException raised inside the
     * block is caught.
     */
    @Override
    public void disconnect() {
        try {
            String tag = BleService.TAG;
            int check = Integer.parseInt("0");
            int middle = 1;
            String flag;
            int stage;
            int left;
            int right;
            int key;
            if (check != 0) {
                flag = "0";
                stage = 12;
                left = 1;
                right = 1;
                key = 1;
            } else {
                // Working values: left, right and key all 5, so key becomes 15. left then drops to
                // 3, and 3 + 3 more gives 21.
                left = 5;
                stage = 15;
                key = 5;
                flag = "0";
                right = 5;
            }
            int level = 0;
            int last = 3;
            if (stage != 0) {
                key += left + right;
                flag = "0";
                stage = 0;
                left = 3;
            } else {
                stage += 4;
            }
            if (Integer.parseInt(flag) != 0) {
                stage += 11;
            } else {
                key += left + left;
                stage += 11;
                flag = "0";
            }
            int first;
            if (stage != 0) {
                flag = "0";
                first = 3;
                middle = 3;
            } else {
                level = stage + 9;
                first = 1;
                last = 1;
            }
            int phase;
            if (Integer.parseInt(flag) != 0) {
                phase = level + 12;
            } else {
                // first, middle and last are each 3, so key = 21 / 9 = 2, which TextPrefixer
                // receives with 112.
                key /= first + (middle + last);
                phase = level + 12;
                flag = "0";
            }
            if (phase != 0) {
                TextLogger.logError(tag, TextPrefixer.decode(112, key, ""));
                flag = "0";
            }
            // flag holds "0", so the service's application context is passed rather than null.
            BleConnectionUtil.getInstance(Integer.parseInt(flag) != 0 ? null : this.bleService.getApplicationContext(), this.bleService).disconnect();
        } catch (CommandParseException e) {
        }
    }

    /**
     * Returns true in remote mode without checking anything. Otherwise it returns whatever the
     * service reports for being in BLE range, and returns false if a CommandParseException is
     * thrown.
     */
    @Override
    public boolean isBLEArea() {
        try {
            if (!BleService.getModeSettings(this.bleService).isRemoteMode()) {
                return BleService.isInBleArea(this.bleService);
            }
            return true;
        } catch (CommandParseException e) {
            return false;
        }
    }
}
