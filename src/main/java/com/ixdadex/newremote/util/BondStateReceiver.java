/*
 * Receives Bluetooth broadcasts for one BleConnectionUtil. It logs each action and whether that
 * util holds a BluetoothGatt, then steers the connection flow by which action arrived. When the
 * util has no device, it logs one line and stops. An action equal to
 * VerticalSeekBarDecoder.lastIndexOf(3, "") leads to a bond check: BOND_BONDED calls
 * BleConnectionUtil.onBonded, BOND_BONDING logs a message, and any other state ends quietly. Of
 * the other actions, one hands Result.ACTION_RECEIVED to the static listener, six only choose a
 * result message for the final log, and any other returns without one.
 */
package com.ixdadex.newremote.util;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixdadex.newremote.BuildConfigDecoder;
import com.ixdadex.newremote.CustumDialogFragmentDecoder;
import com.ixdadex.newremote.EditTextDialogFragmentDecoder;
import com.ixdadex.newremote.TextLogger;
import com.ixdadex.newremote.NewRemoteApplicationDecoder;
import com.ixdadex.newremote.NotificationDataDecoder;
import com.ixdadex.newremote.RDecoder;
import com.ixdadex.newremote.VerticalSeekBarDecoder;
import com.ixdadex.newremote.Const.ConstDecoder;
import com.ixdadex.newremote.entity.ChangePhoneResultDecoder;
import com.ixdadex.newremote.entity.CloseReservationResultDecoder;

/**
 * Holds the util whose gatt, device and bond callback each broadcast is checked against; apart
 * from that util the receiver keeps no state between broadcasts, since everything else is local to
 * onReceive.
 */
public class BondStateReceiver extends BroadcastReceiver {
    /**
     * Public and final, so the same util serves every broadcast; onReceive hands it to
     * BleConnectionUtil's static accessors rather than calling methods on it.
     */
    public final BleConnectionUtil connectionUtil;

    /**
     * No check is made on util; it is only stored, and every later use goes through the static
     * accessors getGatt, getDevice and onBonded.
     */
    public BondStateReceiver(BleConnectionUtil util) {
        super();
        connectionUtil = util;
    }

    // Log texts and action names are decoded at run time; the Integer.parseInt
    // checks only steer the key arithmetic of the decoders.
    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is appended to the log as is and then compared by calling equals on each
        // built string, so a null action matches none of them and ends at the last comparison's
        // return.
        String action = intent.getAction();
        String flag = "0";
        // Integer.parseInt("0") is 0, so the else branch runs: the tag is fetched, an empty action
        // log is created and firstStep becomes 3.
        int skip = Integer.parseInt("0");
        // Stays null until the bond branch assigns this after logging the bond state; the
        // BOND_BONDED check then reads the util through it.
        BondStateReceiver receiver = null;
        // The baseN locals seed key steps further down; a few are reassigned in branches (base6 to
        // 5 when no device, base3 to 2 in one message branch, base9 to 94 in the bond branch), so
        // a use must be traced through the branch that ran before it.
        int base11 = 11;
        int base3 = 3;
        String tag;
        StringBuilder actionLog;
        int firstStep;
        if (skip != 0) {
            tag = action;
            actionLog = null;
            action = null;
            firstStep = 11;
        } else {
            tag = BleConnectionUtil.getTag();
            actionLog = new StringBuilder();
            flag = "0";
            firstStep = 3;
        }
        int base6 = 6;
        int base7 = 7;
        int base2 = 2;
        int shifted;
        int augend;
        int shift;
        int step;
        // firstStep is 3, so shifted and augend are 7, shift is 2 and step restarts at 0.
        if (firstStep != 0) {
            flag = "0";
            shifted = 7;
            augend = 7;
            shift = 2;
            step = 0;
        } else {
            step = firstStep + 6;
            shifted = 0;
            shift = 1;
            augend = 0;
        }
        int skipKey = Integer.parseInt(flag);
        int base5 = 5;
        int base4 = 4;
        int factor;
        int key;
        // skipKey is 0, so key = 7 + (7 << 2) = 7 + 28 = 35, step becomes 15 and factor 4.
        if (skipKey != 0) {
            step += 5;
            factor = 1;
            key = 1;
        } else {
            step += 15;
            flag = "0";
            key = augend + (shifted << shift);
            factor = 4;
        }
        int base9 = 9;
        int doubled;
        // step is 15, so doubled = 4 + 4 = 8 and step resets to 0.
        if (step != 0) {
            flag = "0";
            doubled = factor + factor;
            step = 0;
        } else {
            step += 9;
            doubled = 1;
        }
        // With the flag still "0", key = 35 + 4 + 8 = 47, step becomes 9 and factor is raised to
        // 5.
        if (Integer.parseInt(flag) != 0) {
            step += 7;
        } else {
            key += factor + doubled;
            step += 9;
            flag = "0";
            factor = 5;
        }
        int doubledFactor;
        int keyStep;
        // step is 9, so doubledFactor = 5 + 5 = 10.
        if (step != 0) {
            flag = "0";
            doubledFactor = factor + factor;
            keyStep = 0;
        } else {
            keyStep = step + 11;
            doubledFactor = 1;
        }
        String keyText;
        // key = 47 / (5 + 10) = 47 / 15 = 3 by integer division; keyText is the empty string
        // handed to lastIndexOf with it.
        if (Integer.parseInt(flag) != 0) {
            keyStep += 11;
            keyText = null;
        } else {
            key /= factor + doubledFactor;
            keyText = "";
            keyStep += 14;
            flag = "0";
        }
        int logStep;
        // The action line is the text from lastIndexOf(3, "") followed by the raw action; the same
        // call with the same arguments later builds the action that selects the bond branch.
        if (keyStep != 0) {
            actionLog.append(VerticalSeekBarDecoder.lastIndexOf(key, keyText));
            actionLog.append(action);
            flag = "0";
            logStep = 0;
        } else {
            logStep = keyStep + 5;
        }
        int skipLog = Integer.parseInt(flag);
        int base10 = 10;
        // Logs the action line, then fetches a fresh tag for the gatt line; logStep 10 makes the
        // next block create that line's builder.
        if (skipLog != 0) {
            logStep += 9;
        } else {
            TextLogger.logDebug(tag, actionLog.toString());
            tag = BleConnectionUtil.getTag();
            logStep += 10;
            flag = "0";
        }
        StringBuilder gattLog;
        // gattLog is created here and later receives both the label and the gatt state text before
        // it is logged.
        if (logStep != 0) {
            gattLog = new StringBuilder();
            flag = "0";
            logStep = 0;
        } else {
            logStep += 15;
            gattLog = null;
        }
        int skipGattLog = Integer.parseInt(flag);
        int base13 = 13;
        int gattAddend;
        int gattSeed;
        int gattBase;
        // The else runs and sets gattBase 15, gattSeed 43 and gattAddend 15 for the steps below.
        if (skipGattLog != 0) {
            logStep += 6;
            gattAddend = 0;
            gattSeed = 0;
            gattBase = 0;
        } else {
            gattBase = 15;
            logStep += 13;
            flag = "0";
            gattSeed = 43;
            gattAddend = 15;
        }
        int gattStep;
        int gattKey;
        // gattKey = 15 + 15 = 30.
        if (logStep != 0) {
            flag = "0";
            gattKey = gattAddend + gattBase;
            gattStep = 0;
        } else {
            gattStep = logStep + 6;
            gattKey = 1;
            gattBase = 0;
        }
        int gattShifted;
        // gattShifted = 15 << 2 = 60 and gattStep becomes 13.
        if (Integer.parseInt(flag) != 0) {
            gattStep += 14;
            gattShifted = 1;
        } else {
            gattShifted = gattBase << 2;
            gattStep += 13;
            flag = "0";
        }
        int gattIncrement;
        // gattKey = 30 + 60 = 90; gattShifted and gattIncrement are then both set to 4.
        if (gattStep != 0) {
            flag = "0";
            gattKey += gattShifted;
            gattIncrement = 4;
            gattShifted = 4;
            gattStep = 0;
        } else {
            gattStep += 13;
            gattIncrement = 1;
        }
        int gattHalf;
        // gattKey = 90 + 4 + 4 = 98 and gattHalf is 15.
        if (Integer.parseInt(flag) != 0) {
            gattStep += 9;
            gattHalf = 0;
        } else {
            gattKey += gattShifted + gattIncrement;
            gattHalf = 15;
            gattStep += 9;
            flag = "0";
        }
        // gattKey = 98 / (15 + 15) = 98 / 30 = 3.
        if (gattStep != 0) {
            gattKey /= gattHalf + gattHalf;
            flag = "0";
        }
        // Starts the gatt line with substring(43, 3, ""); the state word is appended before it is
        // logged.
        if (Integer.parseInt(flag) == 0) {
            gattLog.append(CloseReservationResultDecoder.substring(gattSeed, gattKey, ""));
        }
        // The two branches differ only in the text appended: concat("", 5) when a gatt is present,
        // copyValueOf("", 2, 45) when it is null.
        BluetoothGatt gatt = BleConnectionUtil.getGatt(connectionUtil);
        // base8 keeps the value 8 at every later use on the paths taken, in the notice, last and
        // bonding key steps.
        int base8 = 8;
        String gattState;
        if (gatt != null) {
            int mode;
            int increment;
            int seed;
            if (Integer.parseInt("0") != 0) {
                mode = 8;
                increment = 1;
                seed = 1;
            } else {
                increment = 3;
                seed = 187;
                mode = 7;
            }
            // mode is 7, so the sum is used: (187 + 3 + 3) / 34 = 193 / 34 = 5.
            gattState = ConstDecoder.concat("", (mode != 0 ? seed + (increment + increment) : seed) / 34);
        } else {
            String localFlag;
            int mode;
            int increment;
            int seed;
            if (Integer.parseInt("0") != 0) {
                localFlag = "0";
                mode = 14;
                increment = 1;
                seed = 1;
            } else {
                mode = 15;
                localFlag = "0";
                seed = 187;
                increment = 4;
            }
            int doubledIncrement;
            // mode is 15, so doubledIncrement = 4 + 4 = 8.
            if (mode != 0) {
                doubledIncrement = increment + increment;
                localFlag = "0";
            } else {
                doubledIncrement = 1;
            }
            int divisor;
            // seed = 187 + 4 + 8 = 199 and divisor 17.
            if (Integer.parseInt(localFlag) != 0) {
                divisor = 0;
            } else {
                seed += increment + doubledIncrement;
                divisor = 17;
            }
            // 199 / (17 << 2) = 199 / 68 = 2.
            gattState = NotificationDataDecoder.copyValueOf("", seed / (divisor << 2), 45);
        }
        // Written under the tag fetched right after the action line.
        TextLogger.logDebug(tag, gattLog.append(gattState).toString());
        // Without a device neither the action nor the bond state is checked: one line is logged
        // and the method returns, leaving the listener and onBonded uncalled.
        if (BleConnectionUtil.getDevice(connectionUtil) == null) {
            String missingTag = BleConnectionUtil.getTag();
            String localFlag;
            int shiftBase;
            int total;
            int seed;
            if (Integer.parseInt("0") != 0) {
                localFlag = "0";
                base10 = 7;
                shiftBase = 1;
                total = 1;
                seed = 0;
            } else {
                seed = 32;
                localFlag = "0";
                shiftBase = 5;
                total = 5;
            }
            int localStep;
            // base10 is still 10, so total = 5 + (5 << 2) = 25 and localStep resets to 0.
            if (base10 != 0) {
                total += shiftBase << 2;
                localFlag = "0";
                localStep = 0;
            } else {
                localStep = base10 + 15;
            }
            // localFlag is "0", so localStep becomes 8.
            if (Integer.parseInt(localFlag) != 0) {
                localStep += 14;
                base6 = 1;
            } else {
                localStep += 8;
            }
            // total = 25 + 6 = 31 and base6 drops to 5; this change is confined to this branch
            // because it returns.
            if (localStep != 0) {
                total += base6;
                base6 = 5;
            } else {
                base5 = 1;
            }
            // Logged with seed 32 and key 31 / (5 + 5) = 3.
            TextLogger.logDebug(missingTag,
                    ChangePhoneResultDecoder.split("", seed, total / (base6 + base5)));
            return;
        }
        // The next steps derive key 3 for the first comparison: checkSeed 40 + 8 = 48, divided by
        // 8 + 8 = 16.
        String checkFlag;
        int checkMode;
        int checkSeed;
        if (Integer.parseInt("0") != 0) {
            checkFlag = "0";
            checkMode = 13;
            checkSeed = 1;
        } else {
            checkFlag = "0";
            checkSeed = 40;
            checkMode = 5;
        }
        int checkIncrement;
        int checkStep;
        if (checkMode != 0) {
            checkFlag = "0";
            checkIncrement = 8;
            checkStep = 0;
        } else {
            checkStep = checkMode + 12;
            checkIncrement = 1;
        }
        int checkLeft;
        int checkRight;
        if (Integer.parseInt(checkFlag) != 0) {
            checkStep += 9;
            checkLeft = 0;
            checkRight = 0;
        } else {
            checkSeed += checkIncrement;
            checkStep += 2;
            checkLeft = 8;
            checkRight = 8;
        }
        String checkText;
        if (checkStep != 0) {
            checkSeed /= checkLeft + checkRight;
            checkText = "";
        } else {
            checkText = null;
        }
        String resultTag;
        int prefixSeed;
        int prefixKey;
        String prefixText;
        String message;
        // Equal to lastIndexOf(3, ""), the same text that opens the action log, sends the action
        // to the bond branch in the else; any other action walks the chain of comparisons in this
        // block, and the first match wins.
        if (!VerticalSeekBarDecoder.lastIndexOf(checkSeed, checkText).equals(action)) {
            int insertMode;
            String insertFlag;
            int insertIncrement;
            int insertSum;
            int insertSeed;
            if (Integer.parseInt("0") != 0) {
                insertMode = 12;
                insertFlag = "0";
                insertIncrement = 1;
                insertSum = 1;
                insertSeed = 1;
            } else {
                // These else values drive the first comparison: seed 204, increment and sum 3,
                // mode 7.
                insertSeed = 204;
                insertFlag = "0";
                insertIncrement = 3;
                insertSum = 3;
                insertMode = 7;
            }
            int insertStep;
            // insertMode is 7, so insertSum = 3 + 3 + 3 = 9.
            if (insertMode != 0) {
                insertSum = insertSum + insertIncrement + insertIncrement;
                insertFlag = "0";
                insertStep = 0;
            } else {
                insertStep = insertMode + 13;
            }
            int insertLeft;
            int insertRight;
            // insertSeed = 204 + 9 = 213; both halves of the divisor are 12.
            if (Integer.parseInt(insertFlag) != 0) {
                insertStep += 4;
                insertLeft = 0;
                insertRight = 0;
            } else {
                insertSeed += insertSum;
                insertRight = 12;
                insertStep += 7;
                insertLeft = 12;
            }
            // 213 / (12 + 12 + 12) = 213 / 36 = 5, so the action is tested against
            // BuildConfigDecoder.insert(5, "").
            if (BuildConfigDecoder.insert(insertSeed / (insertStep != 0 ? insertRight + (insertLeft + insertRight) : 1),
                    "").equals(action)) {
                // This match logs two lines and hands Result.ACTION_RECEIVED to the listener, then
                // returns before the final log, so resultTag and message are never set on this
                // path.
                String finishTag = BleConnectionUtil.getTag();
                String finishText = "";
                int finishMode;
                int finishSeed;
                String finishFlag;
                if (Integer.parseInt("0") != 0) {
                    finishFlag = "0";
                    finishSeed = 1;
                    finishMode = 11;
                } else {
                    finishFlag = "0";
                    finishSeed = 108;
                    finishMode = 6;
                }
                int finishIncrement;
                int finishStep;
                if (finishMode != 0) {
                    finishFlag = "0";
                    finishIncrement = 6;
                    finishStep = 0;
                } else {
                    finishStep = finishMode + 10;
                    finishIncrement = 1;
                }
                int finishLeft;
                int finishRight;
                // finishSeed = 108 + 6 = 114; both halves of the divisor are 9.
                if (Integer.parseInt(finishFlag) != 0) {
                    finishStep += 11;
                    finishLeft = 0;
                    finishRight = 0;
                } else {
                    finishStep += 13;
                    finishSeed += finishIncrement;
                    finishLeft = 9;
                    finishFlag = "0";
                    finishRight = 9;
                }
                int finishDivisor;
                // finishDivisor = 9 + 9 + 9 = 27.
                if (finishStep != 0) {
                    finishDivisor = finishLeft + (finishRight + finishLeft);
                    finishFlag = "0";
                    finishStep = 0;
                } else {
                    finishStep += 13;
                    finishDivisor = 1;
                }
                // 114 / 27 = 4, giving copyValueOf("", 4, 87) as the first line.
                if (Integer.parseInt(finishFlag) != 0) {
                    finishStep += 9;
                } else {
                    finishText = NotificationDataDecoder.copyValueOf("", finishSeed / finishDivisor, 87);
                    finishStep += 11;
                    finishFlag = "0";
                }
                int noticeSeed;
                // After the first line the tag is fetched again and noticeSeed is set to 43 for
                // the second line.
                if (finishStep != 0) {
                    TextLogger.logDebug(finishTag, finishText);
                    finishTag = BleConnectionUtil.getTag();
                    finishFlag = "0";
                    noticeSeed = 43;
                    finishStep = 0;
                } else {
                    finishStep += 15;
                    noticeSeed = 0;
                }
                int noticeLeft;
                int noticeRight;
                int noticeBase;
                if (Integer.parseInt(finishFlag) != 0) {
                    finishStep += 14;
                    noticeLeft = 0;
                    noticeRight = 0;
                    noticeBase = 0;
                } else {
                    noticeLeft = 21;
                    finishStep += 13;
                    finishFlag = "0";
                    noticeRight = 21;
                    noticeBase = 21;
                }
                int noticeKey;
                int noticeStep;
                // noticeKey = 21 + 21 = 42.
                if (finishStep != 0) {
                    noticeKey = noticeLeft + noticeRight;
                    finishFlag = "0";
                    noticeStep = 0;
                } else {
                    noticeStep = finishStep + 5;
                    noticeKey = 1;
                    noticeBase = 0;
                }
                int noticeNextStep;
                // noticeKey = 42 + (21 << 2) = 42 + 84 = 126.
                if (Integer.parseInt(finishFlag) != 0) {
                    noticeNextStep = noticeStep + 5;
                } else {
                    noticeKey += noticeBase << 2;
                    noticeNextStep = noticeStep + 2;
                    finishFlag = "0";
                }
                int noticeLastStep;
                if (noticeNextStep != 0) {
                    finishFlag = "0";
                    noticeLastStep = 0;
                } else {
                    noticeLastStep = noticeNextStep + 5;
                    base8 = 1;
                }
                int noticeFinalStep;
                // noticeKey = 126 + 8 = 134.
                if (Integer.parseInt(finishFlag) != 0) {
                    noticeFinalStep = noticeLastStep + 6;
                    base6 = 0;
                    base2 = 1;
                } else {
                    noticeKey += base8;
                    noticeFinalStep = noticeLastStep + 2;
                    finishFlag = "0";
                }
                String noticeText;
                // base6 is 6 here, because only the no-device branch lowered it and that branch
                // returned, so noticeKey = 134 / (6 << 2) = 134 / 24 = 5.
                if (noticeFinalStep != 0) {
                    noticeKey /= base6 << base2;
                    noticeText = "";
                    finishFlag = "0";
                } else {
                    noticeText = null;
                }
                BleConnectionUtil.OnFinishBleConnectionListener listener;
                // Logs substring(43, 5, "") and takes the listener from the static
                // BleConnectionUtil.getListener, not from connectionUtil.
                if (Integer.parseInt(finishFlag) != 0) {
                    listener = null;
                } else {
                    TextLogger.logDebug(finishTag, CloseReservationResultDecoder.substring(noticeSeed, noticeKey, noticeText));
                    listener = BleConnectionUtil.getListener();
                }
                // The result is sent with null as its second argument and no result line follows.
                listener.onFinish(BleConnectionUtil.Result.ACTION_RECEIVED, null);
                return;
            }
            int cancelIncrement;
            int cancelSeed;
            if (Integer.parseInt("0") != 0) {
                cancelIncrement = 1;
                cancelSeed = 1;
            } else {
                cancelSeed = 110;
                cancelIncrement = 3;
            }
            // (110 + 3 + 3) / 22 = 116 / 22 = 5, so the action is compared with copyValueOf("", 5,
            // 20).
            if (NotificationDataDecoder.copyValueOf("",
                    (cancelSeed + (cancelIncrement + cancelIncrement)) / (Integer.parseInt("0") != 0 ? 1 : 22), 20).equals(action)) {
                // From this match on, each branch only fetches resultTag and builds message; the
                // shared log call at the end writes them.
                resultTag = BleConnectionUtil.getTag();
                String partFlag;
                int partMode;
                int partLeft;
                int partRight;
                int partBase;
                if (Integer.parseInt("0") != 0) {
                    partFlag = "0";
                    partMode = 10;
                    partLeft = 0;
                    partRight = 0;
                    partBase = 0;
                } else {
                    partMode = 15;
                    partFlag = "0";
                    partLeft = 14;
                    partRight = 14;
                    partBase = 14;
                }
                int partKey;
                int partStep;
                // partKey = 14 + 14 = 28.
                if (partMode != 0) {
                    partKey = partLeft + partRight;
                    partFlag = "0";
                    partStep = 0;
                } else {
                    partStep = partMode + 10;
                    partBase = 0;
                    partKey = 1;
                }
                int partNextStep;
                // partKey = 28 + (14 << 2) = 28 + 56 = 84.
                if (Integer.parseInt(partFlag) != 0) {
                    partNextStep = partStep + 8;
                } else {
                    partKey += partBase << 2;
                    partNextStep = partStep + 11;
                    partFlag = "0";
                }
                int partAddend;
                int partIncrement;
                int partLastStep;
                if (partNextStep != 0) {
                    partFlag = "0";
                    partAddend = 3;
                    partIncrement = 3;
                    partLastStep = 0;
                } else {
                    partLastStep = partNextStep + 8;
                    partAddend = 1;
                    partIncrement = 1;
                    base3 = 1;
                }
                // base3 is still 3, so partKey = 84 + 3 + 3 + 3 = 93.
                if (Integer.parseInt(partFlag) != 0) {
                    partLastStep += 8;
                } else {
                    partKey += partIncrement + (base3 + partAddend);
                    partLastStep += 14;
                }
                int partLeftDivisor;
                int partRightDivisor;
                if (partLastStep != 0) {
                    partLeftDivisor = 6;
                    partRightDivisor = 6;
                } else {
                    partLeftDivisor = 0;
                    partRightDivisor = 0;
                    base6 = 0;
                }
                // 93 / (6 + 6 + 6) = 93 / 18 = 5, so message is concat("", 5).
                message = ConstDecoder.concat("",
                        partKey / (partRightDivisor + (base6 + partLeftDivisor)));
            } else {
                String splitFlag;
                int splitMode;
                int splitSeed;
                if (Integer.parseInt("0") != 0) {
                    splitFlag = "0";
                    splitMode = 14;
                    splitSeed = 1;
                } else {
                    splitFlag = "0";
                    splitSeed = 36;
                    splitMode = 2;
                }
                int splitIncrement;
                if (splitMode != 0) {
                    splitFlag = "0";
                    splitIncrement = 6;
                } else {
                    splitIncrement = 1;
                }
                int splitLeft;
                int splitRight;
                // splitSeed = 36 + 6 = 42; both halves of the divisor are 9.
                if (Integer.parseInt(splitFlag) != 0) {
                    splitLeft = 0;
                    splitRight = 0;
                } else {
                    splitSeed += splitIncrement;
                    splitLeft = 9;
                    splitRight = 9;
                }
                String sequenceText;
                int sequenceSeed;
                int sequenceKey;
                int sequenceDivisor;
                // 42 / (9 + 9) = 2, so the comparison string is split("", 45, 2).
                if (ChangePhoneResultDecoder.split("",
                        45, splitSeed / (splitLeft + splitRight)).equals(action)) {
                    resultTag = BleConnectionUtil.getTag();
                    sequenceText = "";
                    String factorFlag;
                    int factorLeft;
                    int factorRight;
                    if (Integer.parseInt("0") != 0) {
                        factorFlag = "0";
                        base11 = 4;
                        factorLeft = 0;
                        factorRight = 0;
                        sequenceSeed = 0;
                    } else {
                        sequenceSeed = 52;
                        factorLeft = 17;
                        factorRight = 12;
                        factorFlag = "0";
                    }
                    int factorShift;
                    // base11 is 11, so sequenceKey = 17 * 12 = 204 with shift 2.
                    if (base11 != 0) {
                        sequenceKey = factorLeft * factorRight;
                        factorFlag = "0";
                        factorShift = 2;
                    } else {
                        factorShift = 1;
                        sequenceKey = 1;
                        base4 = 1;
                    }
                    int factorDivisor;
                    // sequenceKey = 204 + (4 << 2) = 220 and factorDivisor 12.
                    if (Integer.parseInt(factorFlag) != 0) {
                        factorDivisor = 0;
                    } else {
                        sequenceKey += base4 << factorShift;
                        factorDivisor = 12;
                    }
                    // sequenceDivisor = 12 << 2 = 48, and 220 / 48 = 4 gives subSequence("", 52,
                    // 4).
                    sequenceDivisor = factorDivisor << 2;
                    message = NewRemoteApplicationDecoder.subSequence(sequenceText, sequenceSeed, sequenceKey / sequenceDivisor);
                } else {
                    String rangeFlag;
                    int rangeMode;
                    int rangeSeed;
                    if (Integer.parseInt("0") != 0) {
                        rangeFlag = "0";
                        rangeMode = 7;
                        rangeSeed = 1;
                    } else {
                        rangeFlag = "0";
                        rangeSeed = 150;
                        rangeMode = 3;
                    }
                    int rangeIncrement;
                    if (rangeMode != 0) {
                        rangeFlag = "0";
                        rangeIncrement = 8;
                    } else {
                        rangeIncrement = 1;
                    }
                    int rangeBase;
                    int rangeShift;
                    // rangeSeed = 150 + 8 = 158, with base 10 and shift 2.
                    if (Integer.parseInt(rangeFlag) != 0) {
                        rangeBase = 0;
                        rangeShift = 1;
                    } else {
                        rangeSeed += rangeIncrement;
                        rangeShift = 2;
                        rangeBase = 10;
                    }
                    // 158 / (10 << 2) = 158 / 40 = 3, so the action is compared with
                    // subSequence("", 97, 3).
                    if (NewRemoteApplicationDecoder.subSequence("", 97,
                            rangeSeed / (rangeBase << rangeShift)).equals(action)) {
                        resultTag = BleConnectionUtil.getTag();
                        prefixSeed = 91;
                        String prefixFlag;
                        int prefixLeft;
                        int prefixRight;
                        int prefixBase;
                        if (Integer.parseInt("0") != 0) {
                            prefixFlag = "0";
                            base9 = 7;
                            prefixLeft = 0;
                            prefixRight = 0;
                            prefixBase = 0;
                        } else {
                            prefixFlag = "0";
                            prefixLeft = 13;
                            prefixRight = 13;
                            prefixBase = 13;
                        }
                        int prefixStep;
                        // base9 is still 9, so prefixKey = 13 + 13 = 26.
                        if (base9 != 0) {
                            prefixKey = prefixLeft + prefixRight;
                            prefixFlag = "0";
                            prefixStep = 0;
                        } else {
                            prefixStep = base9 + 8;
                            prefixBase = 0;
                            prefixKey = 1;
                        }
                        // prefixKey = 26 + (13 << 2) = 26 + 52 = 78.
                        if (Integer.parseInt(prefixFlag) != 0) {
                            prefixStep += 7;
                        } else {
                            prefixKey += prefixBase << 2;
                            prefixStep += 13;
                            prefixFlag = "0";
                        }
                        int prefixAddend;
                        int prefixIncrement;
                        int prefixNextStep;
                        if (prefixStep != 0) {
                            prefixFlag = "0";
                            prefixAddend = 4;
                            prefixIncrement = 4;
                            prefixNextStep = 0;
                        } else {
                            prefixNextStep = prefixStep + 8;
                            prefixAddend = 1;
                            prefixIncrement = 1;
                            base4 = 1;
                        }
                        int prefixLastStep;
                        // base4 is 4, so prefixKey = 78 + 4 + 4 + 4 = 90.
                        if (Integer.parseInt(prefixFlag) != 0) {
                            prefixLastStep = prefixNextStep + 11;
                        } else {
                            prefixKey += prefixIncrement + (base4 + prefixAddend);
                            prefixLastStep = prefixNextStep + 3;
                            prefixFlag = "0";
                        }
                        int prefixLeftDivisor;
                        int prefixRightDivisor;
                        if (prefixLastStep != 0) {
                            prefixFlag = "0";
                            prefixLeftDivisor = 6;
                            prefixRightDivisor = 6;
                        } else {
                            prefixLeftDivisor = 0;
                            prefixRightDivisor = 0;
                            base6 = 0;
                        }
                        // prefixKey = 90 / (6 + 6 + 6) = 5, so message is startsWith(91, 5, "").
                        if (Integer.parseInt(prefixFlag) == 0) {
                            prefixKey /= prefixRightDivisor + (base6 + prefixLeftDivisor);
                        }
                        prefixText = "";
                        message = EditTextDialogFragmentDecoder.startsWith(prefixSeed, prefixKey, prefixText);
                    } else {
                        String lengthFlag;
                        int lengthMode;
                        int lengthAddend;
                        int lengthLeft;
                        int lengthBase;
                        if (Integer.parseInt("0") != 0) {
                            lengthFlag = "0";
                            lengthMode = 13;
                            lengthAddend = 0;
                            lengthLeft = 0;
                            lengthBase = 0;
                        } else {
                            lengthLeft = 21;
                            lengthFlag = "0";
                            lengthMode = 5;
                            lengthAddend = 21;
                            lengthBase = 21;
                        }
                        int lengthSum;
                        int lengthCopy;
                        int lengthSecondCopy;
                        int lengthStep;
                        // lengthMode is 5, so lengthSum and both copies are 21 + 21 = 42.
                        if (lengthMode != 0) {
                            lengthSum = lengthLeft + lengthAddend;
                            lengthFlag = "0";
                            lengthCopy = lengthSum;
                            lengthSecondCopy = lengthCopy;
                            lengthStep = 0;
                        } else {
                            lengthStep = lengthMode + 9;
                            lengthSum = 1;
                            lengthCopy = 1;
                            lengthSecondCopy = 1;
                        }
                        int lengthKey;
                        // lengthKey = 21 + 42 + 42 + 42 = 147.
                        if (Integer.parseInt(lengthFlag) != 0) {
                            lengthStep += 14;
                            lengthKey = 1;
                        } else {
                            lengthKey = lengthBase + (lengthSecondCopy + (lengthSum + lengthCopy));
                            lengthStep += 5;
                            lengthFlag = "0";
                        }
                        int lengthFirst;
                        int lengthSecond;
                        int lengthThird;
                        if (lengthStep != 0) {
                            lengthFlag = "0";
                            lengthFirst = 4;
                            lengthSecond = 4;
                            lengthThird = 4;
                            lengthStep = 0;
                        } else {
                            lengthStep += 13;
                            lengthFirst = 1;
                            lengthSecond = 1;
                            lengthThird = 1;
                        }
                        int lengthNextStep;
                        // lengthKey = 147 + 4 + 4 + 4 = 159.
                        if (Integer.parseInt(lengthFlag) != 0) {
                            lengthNextStep = lengthStep + 7;
                        } else {
                            lengthKey += lengthThird + (lengthFirst + lengthSecond);
                            lengthNextStep = lengthStep + 3;
                            lengthFlag = "0";
                        }
                        int lengthLeftDivisor;
                        int lengthMiddleDivisor;
                        int lengthRightDivisor;
                        if (lengthNextStep != 0) {
                            lengthLeftDivisor = 21;
                            lengthFlag = "0";
                            lengthMiddleDivisor = 21;
                            lengthRightDivisor = 21;
                        } else {
                            lengthMiddleDivisor = 0;
                            lengthLeftDivisor = 0;
                            lengthRightDivisor = 0;
                        }
                        // 159 / (21 + 21 + 21) = 159 / 63 = 2. The test is negated: an action
                        // equal to subSequence("", 5, 2) takes the else branch and gets its
                        // message there, while any other action moves on to two more comparisons.
                        if (!NewRemoteApplicationDecoder.subSequence("",
                                5, Integer.parseInt(lengthFlag) == 0 ? lengthKey / (lengthRightDivisor + (lengthLeftDivisor + lengthMiddleDivisor)) : lengthKey).equals(action)) {
                            int concatMode;
                            String concatFlag;
                            int concatSeed;
                            if (Integer.parseInt("0") != 0) {
                                concatMode = 15;
                                concatFlag = "0";
                                concatSeed = 1;
                            } else {
                                concatSeed = 42;
                                concatFlag = "0";
                                concatMode = 6;
                            }
                            int concatDoubled;
                            int concatStep;
                            // concatDoubled = 42 + 42 = 84.
                            if (concatMode != 0) {
                                concatDoubled = concatSeed + concatSeed;
                                concatFlag = "0";
                                concatStep = 0;
                            } else {
                                concatStep = concatMode + 10;
                                concatDoubled = 1;
                            }
                            int concatIncrement;
                            int concatKey;
                            // concatKey = 42 + 84 + 21 = 147.
                            if (Integer.parseInt(concatFlag) != 0) {
                                concatStep += 13;
                                concatIncrement = 1;
                                concatKey = 1;
                            } else {
                                concatStep += 10;
                                concatFlag = "0";
                                concatKey = concatSeed + concatDoubled + 21;
                                concatIncrement = 4;
                            }
                            // concatKey = 147 + 4 + 4 = 155.
                            if (concatStep != 0) {
                                concatKey += concatIncrement + concatIncrement;
                                concatFlag = "0";
                            }
                            // 155 / 42 = 3, so the action is compared with concat("", 3).
                            if (ConstDecoder.concat("",
                                    concatKey / (Integer.parseInt(concatFlag) != 0 ? 1 : 42)).equals(action)) {
                                resultTag = BleConnectionUtil.getTag();
                                String endFlag;
                                int endAddend;
                                int endKey;
                                if (Integer.parseInt("0") != 0) {
                                    endFlag = "0";
                                    base4 = 5;
                                    endAddend = 1;
                                    endKey = 1;
                                    base3 = 1;
                                } else {
                                    endFlag = "0";
                                    endAddend = 3;
                                    endKey = 3;
                                }
                                int endStep;
                                // base4 is 4, so endKey = 3 + 3 + 3 = 9, after which base3 is set
                                // to 2.
                                if (base4 != 0) {
                                    endKey += base3 + endAddend;
                                    endFlag = "0";
                                    base3 = 2;
                                    endStep = 0;
                                } else {
                                    endStep = base4 + 11;
                                }
                                // endKey = 9 + 2 + 2 = 13.
                                if (Integer.parseInt(endFlag) != 0) {
                                    endStep += 14;
                                } else {
                                    endKey += base3 + base3;
                                    endStep += 7;
                                }
                                // endStep is 7, so the divisor is base6 (6) and message is
                                // endsWith("", 13 / 6) = endsWith("", 2).
                                message = RDecoder.endsWith("",
                                        endKey / (endStep == 0 ? 1 : base6));
                            } else {
                                String lastFlag = "0";
                                int lastKey;
                                if (Integer.parseInt("0") != 0) {
                                    base11 = 8;
                                    lastKey = 1;
                                } else {
                                    lastKey = 16;
                                    lastFlag = "0";
                                }
                                int lastStep;
                                // base11 is still 11, so lastStep resets and lastKey stays 16.
                                if (base11 != 0) {
                                    lastFlag = "0";
                                    lastStep = 0;
                                } else {
                                    lastStep = base11 + 9;
                                    base8 = 0;
                                    base2 = 1;
                                    lastKey = 1;
                                }
                                // lastKey = 16 + (8 << 2) = 16 + 32 = 48.
                                if (Integer.parseInt(lastFlag) != 0) {
                                    lastStep += 4;
                                    base3 = 1;
                                } else {
                                    lastKey += base8 << base2;
                                    lastStep += 7;
                                    lastFlag = "0";
                                }
                                // base3 is 3 on this path, because only the sibling branch set it
                                // to 2, so lastKey = 48 + 3 + 3 = 54.
                                if (lastStep != 0) {
                                    lastKey += base3 + base3;
                                    lastFlag = "0";
                                }
                                // 54 / 12 = 4. An action that matches none of the built strings
                                // returns here, so unmatched broadcasts leave only the action and
                                // gatt lines.
                                if (!ConstDecoder.concat("",
                                        lastKey / (Integer.parseInt(lastFlag) != 0 ? 1 : 12)).equals(action)) {
                                    return;
                                }
                                resultTag = BleConnectionUtil.getTag();
                                String substringFlag = "0";
                                int substringKey;
                                if (Integer.parseInt("0") != 0) {
                                    base7 = 15;
                                    substringKey = 1;
                                } else {
                                    substringKey = 16;
                                    substringFlag = "0";
                                }
                                int substringIncrement;
                                // base7 is 7, so substringIncrement is 4.
                                if (base7 != 0) {
                                    substringFlag = "0";
                                    substringIncrement = 4;
                                } else {
                                    substringIncrement = 1;
                                }
                                int substringDivisor;
                                if (Integer.parseInt(substringFlag) != 0) {
                                    base4 = substringIncrement;
                                    substringDivisor = 1;
                                } else {
                                    substringKey += substringIncrement;
                                    substringDivisor = 4;
                                }
                                // (16 + 4) / (4 + 4) = 20 / 8 = 2, so message is substring(55, 2,
                                // "").
                                message = CloseReservationResultDecoder.substring(55, substringKey / (base4 + substringDivisor),
                                        "");
                            }
                        } else {
                            resultTag = BleConnectionUtil.getTag();
                            sequenceText = "";
                            String sequenceFlag;
                            int sequenceLeft;
                            int sequenceRight;
                            if (Integer.parseInt("0") != 0) {
                                base9 = 8;
                                sequenceFlag = "0";
                                sequenceLeft = 0;
                                sequenceRight = 0;
                                sequenceSeed = 0;
                            } else {
                                sequenceSeed = 19;
                                sequenceLeft = 15;
                                sequenceFlag = "0";
                                sequenceRight = 10;
                            }
                            int sequenceIncrement;
                            int sequenceStep;
                            // base9 is still 9, so sequenceKey = 15 * 10 = 150 and
                            // sequenceIncrement starts at 3.
                            if (base9 != 0) {
                                sequenceKey = sequenceLeft * sequenceRight;
                                sequenceFlag = "0";
                                sequenceIncrement = 3;
                                sequenceStep = 0;
                            } else {
                                sequenceStep = base9 + 10;
                                sequenceIncrement = 1;
                                base3 = 1;
                                sequenceKey = 1;
                            }
                            // sequenceIncrement = 3 + 3 + 3 = 9.
                            if (Integer.parseInt(sequenceFlag) != 0) {
                                sequenceStep += 12;
                            } else {
                                sequenceIncrement = sequenceIncrement + base3 + base3;
                                sequenceStep += 10;
                                sequenceFlag = "0";
                            }
                            int sequenceBase;
                            // sequenceKey = 150 + 9 = 159 and sequenceBase 10.
                            if (sequenceStep != 0) {
                                sequenceKey += sequenceIncrement;
                                sequenceFlag = "0";
                                sequenceBase = 10;
                            } else {
                                sequenceBase = 0;
                                base10 = 0;
                            }
                            // The divisor is 10 + 10 + 10 = 30, and 159 / 30 = 5 gives
                            // subSequence("", 19, 5).
                            sequenceDivisor = Integer.parseInt(sequenceFlag) != 0 ? 1 : sequenceBase + base10 + base10;
                            message = NewRemoteApplicationDecoder.subSequence(sequenceText, sequenceSeed, sequenceKey / sequenceDivisor);
                        }
                    }
                }
            }
        } else {
            // Bond branch: logs a label, then the current bond state number, then acts only on
            // BOND_BONDED or BOND_BONDING.
            String bondTag = BleConnectionUtil.getTag();
            int bondMode;
            int bondIncrement;
            int bondSeed;
            String bondFlag;
            if (Integer.parseInt("0") != 0) {
                bondFlag = "0";
                bondMode = 8;
                bondIncrement = 1;
                bondSeed = 1;
            } else {
                bondSeed = 99;
                bondFlag = "0";
                bondMode = 5;
                bondIncrement = 3;
            }
            int bondDoubled;
            // bondMode is 5, so bondDoubled = 3 + 3 = 6 and bondMode resets to 0.
            if (bondMode != 0) {
                bondFlag = "0";
                bondDoubled = bondIncrement + bondIncrement;
                bondMode = 0;
            } else {
                bondMode += 9;
                bondDoubled = 1;
            }
            // bondSeed = 99 + 3 + 6 = 108.
            if (Integer.parseInt(bondFlag) != 0) {
                bondMode += 14;
                base9 = 0;
            } else {
                bondSeed += bondIncrement + bondDoubled;
                bondMode += 10;
                bondFlag = "0";
            }
            int bondNineSum;
            // bondNineSum = 9 + 9 = 18.
            if (bondMode != 0) {
                bondFlag = "0";
                bondNineSum = base9 + base9;
                bondMode = 0;
            } else {
                bondMode += 12;
                bondNineSum = 1;
            }
            // bondSeed = 108 / (9 + 18) = 4; base9 is then overwritten with 94 and used as the
            // second argument below.
            if (Integer.parseInt(bondFlag) != 0) {
                bondMode += 7;
            } else {
                bondSeed /= base9 + bondNineSum;
                base9 = 94;
                bondMode += 4;
                bondFlag = "0";
            }
            int bondStep;
            // Logs valueOf(4, 94, "") under the tag fetched at the start of this branch.
            if (bondMode != 0) {
                TextLogger.logDebug(bondTag,
                        CustumDialogFragmentDecoder.valueOf(bondSeed, base9,
                        ""));
                bondFlag = "0";
                bondStep = 0;
            } else {
                bondStep = bondMode + 5;
            }
            String stateTag;
            StringBuilder stateLog;
            if (Integer.parseInt(bondFlag) != 0) {
                bondStep += 14;
                stateTag = null;
                stateLog = null;
            } else {
                stateTag = BleConnectionUtil.getTag();
                stateLog = new StringBuilder();
                bondStep += 5;
                bondFlag = "0";
            }
            String stateText;
            int stateLeft;
            int stateRight;
            int stateNextStep;
            // stateLeft 22 and stateRight 10 set up the key for the bond state label.
            if (bondStep != 0) {
                bondFlag = "0";
                stateText = "";
                stateLeft = 22;
                stateRight = 10;
                stateNextStep = 0;
            } else {
                stateNextStep = bondStep + 8;
                stateText = null;
                stateLeft = 0;
                stateRight = 0;
            }
            int stateIncrement;
            int stateSum;
            int stateKey;
            // stateKey = 10 * 22 = 220.
            if (Integer.parseInt(bondFlag) != 0) {
                stateNextStep += 14;
                stateIncrement = 1;
                stateSum = 1;
                stateKey = 1;
            } else {
                stateKey = stateRight * stateLeft;
                stateNextStep += 6;
                bondFlag = "0";
                stateIncrement = 4;
                stateSum = 4;
            }
            // stateSum = 4 + 4 + 4 = 12.
            if (stateNextStep != 0) {
                stateSum = stateSum + stateIncrement + stateIncrement;
                bondFlag = "0";
                stateNextStep = 0;
            } else {
                stateNextStep += 13;
            }
            int stateLastStep;
            int stateBase;
            // stateKey = 220 + 12 = 232 and stateBase 10.
            if (Integer.parseInt(bondFlag) != 0) {
                stateLastStep = stateNextStep + 8;
                stateBase = 0;
                base2 = 1;
            } else {
                stateKey += stateSum;
                stateLastStep = stateNextStep + 11;
                bondFlag = "0";
                stateBase = 10;
            }
            int stateFinalStep;
            // 232 / (10 << 2) = 232 / 40 = 5, so the label is endsWith("", 5).
            if (stateLastStep != 0) {
                stateText = RDecoder.endsWith(stateText, stateKey / (stateBase << base2));
                bondFlag = "0";
                stateFinalStep = 0;
            } else {
                stateFinalStep = stateLastStep + 7;
            }
            BleConnectionUtil util;
            // util is set to connectionUtil so the next block can read its device.
            if (Integer.parseInt(bondFlag) != 0) {
                stateFinalStep += 4;
                util = null;
            } else {
                stateLog.append(stateText);
                util = connectionUtil;
                stateFinalStep += 3;
                bondFlag = "0";
            }
            // Appends the int from getBondState after the label; getDevice is not null-checked
            // here and relies on the earlier return for a null device.
            if (stateFinalStep != 0) {
                stateLog.append(BleConnectionUtil.getDevice(util).getBondState());
                bondFlag = "0";
            }
            // Logs the state line and points receiver at this instance for the check below.
            if (Integer.parseInt(bondFlag) == 0) {
                TextLogger.logDebug(stateTag, stateLog.toString());
                receiver = this;
            }
            // The bond state is fetched again here, separately from the value just logged, and
            // only BOND_BONDED takes this path.
            if (BleConnectionUtil.getDevice(receiver.connectionUtil).getBondState() == BluetoothDevice.BOND_BONDED) {
                String bondedTag = BleConnectionUtil.getTag();
                String bondedFlag = "0";
                int bondedKey;
                if (Integer.parseInt("0") != 0) {
                    bondedKey = 1;
                } else {
                    bondedKey = 56;
                    base7 = 12;
                    bondedFlag = "0";
                }
                int bondedFirst;
                int bondedSecond;
                int bondedThird;
                int bondedStep;
                // base7 was set to 12 just above, so the three parts are each 3.
                if (base7 != 0) {
                    bondedFlag = "0";
                    bondedFirst = 3;
                    bondedSecond = 3;
                    bondedThird = 3;
                    bondedStep = 0;
                } else {
                    bondedStep = base7 + 12;
                    bondedFirst = 1;
                    bondedSecond = 1;
                    bondedThird = 1;
                }
                // bondedKey = 56 + 3 + 3 + 3 = 65.
                if (Integer.parseInt(bondedFlag) != 0) {
                    bondedStep += 10;
                } else {
                    bondedKey += bondedThird + (bondedFirst + bondedSecond);
                    bondedStep += 4;
                    bondedFlag = "0";
                }
                int bondedLeft;
                int bondedRight;
                if (bondedStep != 0) {
                    bondedFlag = "0";
                    bondedLeft = 4;
                    bondedRight = 4;
                    bondedStep = 0;
                } else {
                    bondedStep += 12;
                    bondedLeft = 1;
                    bondedRight = 1;
                    base4 = 1;
                }
                // bondedKey = 65 / (4 + 4 + 4) = 65 / 12 = 5.
                if (Integer.parseInt(bondedFlag) != 0) {
                    bondedStep += 15;
                } else {
                    bondedKey /= bondedRight + (base4 + bondedLeft);
                    bondedStep += 8;
                }
                // Logs startsWith(3, 5, "") before the bonded callback.
                if (bondedStep != 0) {
                    TextLogger.logDebug(bondedTag,
                            EditTextDialogFragmentDecoder.startsWith(3, bondedKey,
                            ""));
                }
                // onBonded is given the util explicitly; returning here means the bonded case
                // writes no final result line.
                BleConnectionUtil.onBonded(connectionUtil);
                return;
            }
            // States other than BONDED and BONDING, such as BOND_NONE, end the broadcast here with
            // no result line.
            if (BleConnectionUtil.getDevice(connectionUtil).getBondState() != BluetoothDevice.BOND_BONDING) {
                return;
            }
            resultTag = BleConnectionUtil.getTag();
            prefixSeed = 101;
            String bondingFlag = "0";
            int bondingKey;
            if (Integer.parseInt("0") != 0) {
                bondingKey = 1;
            } else {
                bondingKey = 64;
                bondingFlag = "0";
                // base13 is lowered to 4, which is still nonzero, so bondingIncrement becomes 8.
                base13 = 4;
            }
            int bondingIncrement;
            if (base13 != 0) {
                bondingFlag = "0";
                bondingIncrement = 8;
            } else {
                bondingIncrement = 1;
            }
            int bondingDivisor;
            // bondingKey = 64 + 8 = 72 and bondingDivisor 8.
            if (Integer.parseInt(bondingFlag) != 0) {
                base8 = 0;
                bondingDivisor = 0;
            } else {
                bondingKey += bondingIncrement;
                bondingDivisor = 8;
            }
            // 72 / (8 + 8) = 4, so the bonding message is startsWith(101, 4, "").
            prefixKey = bondingKey / (base8 + bondingDivisor);
            prefixText = "";
            message = EditTextDialogFragmentDecoder.startsWith(prefixSeed, prefixKey, prefixText);
        }
        // Each path that reaches this line has set resultTag and message in one of seven matching
        // branches; every other path has already returned.
        TextLogger.logDebug(resultTag, message);
    }
}
