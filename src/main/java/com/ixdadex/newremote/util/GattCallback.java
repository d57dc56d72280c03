/*
 * Handles Android GATT callbacks for one BleConnectionUtil. Each event becomes an update of that
 * owner's shared state (connection state, busy, connecting and disconnected flags, wait state,
 * timeout, retry count, received-byte buffer) or a Result passed to its listener. A connect
 * reports CONNECTED, then branches on the bond state: bonded calls onBonded, unbonded calls
 * createBond, and bonding in progress starts service discovery when the connected address is among
 * the adapter's bonded devices. Successful discovery asks the notification writer to enable
 * notifications, and a descriptor write whose UUIDs match reports NOTIFICATION_ENABLED.
 * Notification frames are gathered into the owner's buffer and reported as RECEIVED after the byte
 * at index 1 is checked against the pending command code and known frame codes.
 */
package com.ixdadex.newremote.util;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.ixdadex.newremote.CommandFrameBuilder;
import com.ixdadex.newremote.DialogTextDecoder;
import com.ixdadex.newremote.Const.ConstKeyDecoder;
import com.ixdadex.newremote.ConfigTextDecoder;
import com.ixdadex.newremote.GattNotificationWriter;
import com.ixdadex.newremote.TextLogger;
import com.ixdadex.newremote.NewRemoteStringDecoder;
import com.ixdadex.newremote.NotificationStringDecoder;
import com.ixdadex.newremote.ResourceTextDecoder;
import com.ixdadex.newremote.TextPrefixer;
import com.ixdadex.newremote.LastIndexFinder;
import com.ixdadex.newremote.entity.CloseReservationStringDecoder;
import com.ixdadex.newremote.entity.StringSplitter;

import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;

/**
 * One instance serves one BleConnectionUtil. The callbacks reach that owner's state through static
 * BleConnectionUtil accessors that take the owner as first argument, and report outcomes through
 * the listener from BleConnectionUtil.getListener(), which takes no owner. Log texts come from
 * helper calls given small integers that each method computes through chains of if/else steps.
 * Integer.parseInt("0") is 0 and every guard string is only ever set to "0", so each test on a
 * guard takes its else branch. On that path each step counter tested afterwards is nonzero, so the
 * branches that compute, log and update state are the ones that run.
 */
public class GattCallback extends BluetoothGattCallback {
    /**
     * Owner whose GATT handle, device, adapter, flags and buffers every callback consults or
     * updates. It is final, and on the paths the code takes the static accessors receive it,
     * either directly or through a local that holds it.
     */
    public final BleConnectionUtil connectionUtil;

    /**
     * The owner is stored once here and never replaced, so one callback object cannot be moved to
     * another connection.
     */
    public GattCallback(BleConnectionUtil bleConnectionUtil) {
        this.connectionUtil = bleConnectionUtil;
    }

    /**
     * Stores newState on the owner first, then acts on it. 2 (STATE_CONNECTED) reports CONNECTED
     * and follows the device's bond state. 0 (STATE_DISCONNECTED) closes the GATT and reports
     * DISCONNECTED or CONNECTION_LOST. 1 (STATE_CONNECTING) and any other value only produce a log
     * line. The status argument is logged and never tested.
     */
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        String tag = BleConnectionUtil.getTag();
        // guardValue is 0, so the else branch below runs, setting left, right and base to 10 and
        // step to 8. The other branch's zeros are never used.
        int guardValue = Integer.parseInt("0");
        // These method-wide ints (closeDivisor, countKey, bondShift, bondPart, bondDivisor,
        // sharedStep, sharedShift, sharedAdd, connectStep) feed divisors and shifts in the state
        // branches further down. A branch that reassigns one only changes arithmetic on its own
        // path, because the state branches exclude one another within a call.
        int closeDivisor = 10;
        int step;
        int left;
        int right;
        int base;
        String guard;
        if (guardValue != 0) {
            guard = "0";
            step = 14;
            left = 0;
            right = 0;
            base = 0;
        } else {
            guard = "0";
            left = 10;
            right = 10;
            base = 10;
            step = 8;
        }
        int connectStep = 15;
        int key;
        int keyAdd;
        int next;
        if (step != 0) {
            guard = "0";
            // On the path taken, key = 10 + (10 + 10) = 30. keyAdd 3 is then added twice in the
            // following else branch, giving 36, and next becomes 12.
            key = base + (left + right);
            keyAdd = 3;
            next = 0;
        } else {
            next = step + 15;
            keyAdd = 1;
            key = 1;
        }
        int checkValue = Integer.parseInt(guard);
        int countKey = 9;
        int bondShift = 12;
        if (checkValue != 0) {
            next += 9;
        } else {
            key += keyAdd + keyAdd;
            next += 12;
            guard = "0";
        }
        int divisor;
        int logStep;
        // next is 12 here, so divisor becomes 20 and logStep starts from 0 before the first log.
        if (next != 0) {
            guard = "0";
            divisor = 20;
            logStep = 0;
        } else {
            logStep = next + 10;
            divisor = 1;
        }
        if (Integer.parseInt(guard) != 0) {
            logStep += 13;
        } else {
            // First debug line: key 36 divided by divisor 20 is 1 under integer division. That 1
            // is the number given to ResourceTextDecoder.endsWith, and logStep becomes 14.
            TextLogger.logDebug(tag, ResourceTextDecoder.endsWith("", key / divisor));
            logStep += 14;
            guard = "0";
        }
        String noText = null;
        StringBuilder builder;
        String stateTag;
        int buildStep;
        // logStep is 14, so a new builder and a freshly fetched tag are set up for the line that
        // records status and newState.
        if (logStep != 0) {
            stateTag = BleConnectionUtil.getTag();
            builder = new StringBuilder();
            guard = "0";
            buildStep = 0;
        } else {
            buildStep = logStep + 14;
            builder = null;
            stateTag = null;
        }
        int buildCheck = Integer.parseInt(guard);
        int bondPart = 6;
        int bondDivisor = 11;
        int sharedStep = 7;
        int sharedShift = 2;
        int statusKey;
        int statusShift;
        int statusBase;
        if (buildCheck != 0) {
            buildStep += 7;
            statusKey = 0;
            statusShift = 1;
            statusBase = 0;
        } else {
            buildStep += 11;
            statusKey = 6;
            statusBase = 6;
            guard = "0";
            statusShift = 2;
        }
        int sharedAdd = 4;
        int statusValue;
        int statusAdd;
        if (buildStep != 0) {
            guard = "0";
            // statusValue = 6 + (6 << 2) = 6 + 24 = 30. The next step adds statusAdd twice (4 + 4)
            // for 38, and 38 / 12 = 3 is passed to DialogTextDecoder.valueOf with 87.
            statusValue = statusBase + (statusKey << statusShift);
            statusAdd = 4;
            buildStep = 0;
        } else {
            buildStep += 7;
            statusAdd = 1;
            statusValue = 1;
        }
        int statusStep;
        if (Integer.parseInt(guard) != 0) {
            statusStep = buildStep + 11;
        } else {
            statusValue += statusAdd + statusAdd;
            statusStep = buildStep + 3;
            guard = "0";
        }
        int statusDivisor;
        int appendStep;
        if (statusStep != 0) {
            guard = "0";
            statusDivisor = 12;
            appendStep = 0;
        } else {
            appendStep = statusStep + 12;
            statusDivisor = 1;
        }
        String statusSource;
        int statusMode;
        if (Integer.parseInt(guard) != 0) {
            appendStep += 12;
            statusSource = null;
            statusMode = 0;
        } else {
            statusValue /= statusDivisor;
            statusMode = 87;
            appendStep += 13;
            guard = "0";
            statusSource = "";
        }
        if (appendStep != 0) {
            builder.append(DialogTextDecoder.valueOf(statusValue, statusMode, statusSource));
            guard = "0";
            // statusValue is reused here. Once its text prefix has been appended, it is
            // overwritten with the raw status argument, which the next step appends as a plain
            // number.
            statusValue = status;
            appendStep = 0;
        } else {
            appendStep += 7;
        }
        String stateSource;
        int stateBase;
        if (Integer.parseInt(guard) != 0) {
            appendStep += 4;
            stateSource = null;
            stateBase = 0;
        } else {
            builder.append(statusValue);
            appendStep += 11;
            guard = "0";
            stateSource = "";
            stateBase = 11;
        }
        int stateKey;
        int stateAdd;
        if (appendStep != 0) {
            guard = "0";
            // stateKey = 11 * 9 = 99, then plus 4 + 4 is 107. Dividing by stateDivisor 44 gives 2,
            // the key for the text placed before newState.
            stateKey = stateBase * 9;
            stateAdd = 4;
            appendStep = 0;
        } else {
            appendStep += 5;
            stateAdd = 1;
            stateKey = 1;
        }
        int stateKeyStep;
        if (Integer.parseInt(guard) != 0) {
            stateKeyStep = appendStep + 11;
        } else {
            stateKey += stateAdd + stateAdd;
            stateKeyStep = appendStep + 10;
            guard = "0";
        }
        int stateDivisor;
        int stateLogStep;
        if (stateKeyStep != 0) {
            guard = "0";
            stateDivisor = 44;
            stateLogStep = 0;
        } else {
            stateLogStep = stateKeyStep + 14;
            stateDivisor = 1;
        }
        if (Integer.parseInt(guard) != 0) {
            stateLogStep += 5;
        } else {
            // NotificationStringDecoder.copyValueOf is called with 107 / 44 = 2 and 70. Its result
            // goes between the status number and the newState number in the same line.
            stateSource = NotificationStringDecoder.copyValueOf(stateSource, stateKey / stateDivisor, 70);
            stateLogStep += 13;
            guard = "0";
        }
        int printStep;
        if (stateLogStep != 0) {
            builder.append(stateSource);
            // The line now ends with newState, so one log entry carries both the callback status
            // and the new state.
            builder.append(newState);
            guard = "0";
            printStep = 0;
        } else {
            printStep = stateLogStep + 10;
        }
        int saveStep;
        GattCallback callback;
        if (Integer.parseInt(guard) != 0) {
            saveStep = printStep + 10;
            callback = null;
        } else {
            // callback is set to this so that the next step can read its connectionUtil.
            TextLogger.logDebug(stateTag, builder.toString());
            saveStep = printStep + 11;
            callback = this;
        }
        if (saveStep != 0) {
            // The new state is stored on the owner before any branch below runs, so it is recorded
            // even on the paths that return early.
            BleConnectionUtil.setConnectionState(callback.connectionUtil, newState);
        }
        String resultTag;
        String resultText;
        // 2 is BluetoothProfile.STATE_CONNECTED. Every path in this branch either returns or sets
        // resultTag and resultText for the shared log call at the end of the method.
        if (newState == 2) {
            String connectedTag = BleConnectionUtil.getTag();
            int connStep;
            int connKey;
            String connGuard;
            if (Integer.parseInt("0") != 0) {
                connGuard = "0";
                connStep = 15;
                connKey = 1;
            } else {
                connGuard = "0";
                // connKey = 184 + connAdd 8 = 192. Divided by connLeft + connRight = 23 + 23 = 46,
                // it gives 4 under integer division. TextPrefixer.startsWith receives that 4 with
                // 15.
                connKey = 184;
                connStep = 8;
            }
            int connAdd;
            if (connStep != 0) {
                connGuard = "0";
                connStep = 0;
                connAdd = 8;
            } else {
                connStep += 7;
                connAdd = 1;
            }
            int connLeft;
            int connRight;
            if (Integer.parseInt(connGuard) != 0) {
                connStep += 14;
                connLeft = 0;
                connRight = 0;
            } else {
                connLeft = 23;
                connStep += 4;
                connGuard = "0";
                connKey += connAdd;
                connRight = 23;
            }
            String connSource;
            if (connStep != 0) {
                connKey /= connLeft + connRight;
                connGuard = "0";
                connSource = "";
                connStep = 0;
            } else {
                connStep += 13;
                connSource = null;
            }
            BleConnectionUtil.OnFinishBleConnectionListener listener;
            if (Integer.parseInt(connGuard) != 0) {
                connStep += 12;
                listener = null;
            } else {
                TextLogger.logDebug(connectedTag, TextPrefixer.startsWith(15, connKey, connSource));
                listener = BleConnectionUtil.getListener();
                connStep += 7;
                connGuard = "0";
            }
            int notifyStep;
            if (connStep != 0) {
                // CONNECTED reaches the listener before the bond state is examined and before
                // services are discovered. Notifications are not yet enabled when this report is
                // made.
                listener.onFinish(BleConnectionUtil.Result.CONNECTED, null);
                connGuard = "0";
                notifyStep = 0;
            } else {
                notifyStep = connStep + 6;
            }
            BleConnectionUtil flagOwner;
            if (Integer.parseInt(connGuard) != 0) {
                notifyStep += 13;
                flagOwner = null;
            } else {
                flagOwner = connectionUtil;
                notifyStep += 8;
                connGuard = "0";
            }
            GattCallback owner;
            int flagStep;
            if (notifyStep != 0) {
                // The owner's disconnected flag is cleared here and its connecting flag on the
                // next step. Together they mark the link as established for any other code that
                // reads these flags.
                BleConnectionUtil.setDisconnected(flagOwner, false);
                connGuard = "0";
                owner = this;
                flagStep = 0;
            } else {
                flagStep = notifyStep + 15;
                owner = null;
            }
            int bondLogStep;
            if (Integer.parseInt(connGuard) != 0) {
                bondLogStep = flagStep + 10;
            } else {
                BleConnectionUtil.setConnecting(owner.connectionUtil, false);
                bondLogStep = flagStep + 8;
                connGuard = "0";
            }
            StringBuilder bondBuilder;
            String bondTag;
            int bondStep;
            if (bondLogStep != 0) {
                bondTag = BleConnectionUtil.getTag();
                bondBuilder = new StringBuilder();
                connGuard = "0";
                bondStep = 0;
            } else {
                bondStep = bondLogStep + 10;
                bondBuilder = null;
                bondTag = null;
            }
            String bondSource;
            int bondMode;
            int bondBase;
            if (Integer.parseInt(connGuard) != 0) {
                bondStep += 4;
                bondSource = null;
                bondMode = 0;
                bondBase = 0;
            } else {
                bondSource = "";
                bondMode = 112;
                bondBase = 16;
                bondStep += 10;
                connGuard = "0";
            }
            int bondValue;
            int bondAdd;
            int bondNext;
            if (bondStep != 0) {
                connGuard = "0";
                // bondValue = 16 << 3 = 128. Adding 4 << 2 = 16 gives 144, and 144 / 64 = 2 is the
                // key for the prefix of the bond-state log line, passed with 112.
                bondValue = bondBase << 3;
                bondAdd = 4;
                bondNext = 0;
            } else {
                bondNext = bondStep + 10;
                bondAdd = 1;
                bondValue = 1;
            }
            int bondAppendStep;
            if (Integer.parseInt(connGuard) != 0) {
                bondAppendStep = bondNext + 12;
            } else {
                bondValue += bondAdd << 2;
                bondAppendStep = bondNext + 2;
                connGuard = "0";
            }
            int bondValueDivisor;
            if (bondAppendStep != 0) {
                connGuard = "0";
                bondValueDivisor = 64;
                bondAppendStep = 0;
            } else {
                bondAppendStep += 5;
                bondValueDivisor = 1;
            }
            if (Integer.parseInt(connGuard) != 0) {
                bondAppendStep += 5;
            } else {
                bondBuilder.append(StringSplitter.split(bondSource, bondMode, bondValue / bondValueDivisor));
                bondAppendStep += 8;
                connGuard = "0";
            }
            BluetoothDevice device;
            if (bondAppendStep != 0) {
                device = BleConnectionUtil.getDevice(connectionUtil);
                connGuard = "0";
                bondAppendStep = 0;
            } else {
                bondAppendStep += 7;
                device = null;
            }
            String bondText;
            if (Integer.parseInt(connGuard) != 0) {
                bondAppendStep += 5;
                bondText = null;
            } else {
                // The device's getBondState() integer is appended, so the log shows which of the
                // branches below is taken.
                bondText = bondBuilder.append(device.getBondState()).toString();
                bondAppendStep += 2;
            }
            BleConnectionUtil deviceOwner;
            if (bondAppendStep != 0) {
                TextLogger.logDebug(bondTag, bondText);
                deviceOwner = connectionUtil;
            } else {
                deviceOwner = null;
            }
            // BOND_BONDED
            if (BleConnectionUtil.getDevice(deviceOwner).getBondState() == BluetoothDevice.BOND_BONDED) {
                String bondedTag = BleConnectionUtil.getTag();
                String bondedGuard;
                int bondedStep;
                int bondedLeft;
                int bondedRight;
                int bondedShiftBase;
                if (Integer.parseInt("0") != 0) {
                    bondedGuard = "0";
                    bondedStep = 8;
                    bondedLeft = 0;
                    bondedRight = 0;
                    bondedShiftBase = 0;
                } else {
                    bondedGuard = "0";
                    bondedStep = 6;
                    bondedLeft = 6;
                    bondedRight = 6;
                    bondedShiftBase = 6;
                }
                int bondedKey;
                int bondedNext;
                if (bondedStep != 0) {
                    bondedGuard = "0";
                    // Log key for the bonded case: 6 + 6 = 12, plus 6 << 2 = 24 makes 36. Adding 4
                    // + (4 + 4) = 12 makes 48, and 48 / (6 + (6 + 6)) = 48 / 18 = 2, passed with
                    // 36.
                    bondedKey = bondedLeft + bondedRight;
                    bondedNext = 0;
                } else {
                    bondedNext = bondedStep + 12;
                    bondedKey = 1;
                    bondedShiftBase = 0;
                }
                if (Integer.parseInt(bondedGuard) != 0) {
                    bondedNext += 9;
                } else {
                    bondedKey += bondedShiftBase << 2;
                    bondedNext += 11;
                    bondedGuard = "0";
                }
                int bondedAddLeft;
                int bondedAddRight;
                int bondedAddStep;
                if (bondedNext != 0) {
                    bondedGuard = "0";
                    bondedAddLeft = 4;
                    bondedAddRight = 4;
                    bondedAddStep = 0;
                } else {
                    bondedAddStep = bondedNext + 12;
                    bondedAddLeft = 1;
                    bondedAddRight = 1;
                    sharedAdd = 1;
                }
                int bondedDivStep;
                if (Integer.parseInt(bondedGuard) != 0) {
                    bondedDivStep = bondedAddStep + 8;
                } else {
                    bondedKey += bondedAddRight + (sharedAdd + bondedAddLeft);
                    bondedDivStep = bondedAddStep + 11;
                    bondedGuard = "0";
                }
                int bondedDivLeft;
                int bondedDivRight;
                int bondedLogStep;
                if (bondedDivStep != 0) {
                    bondedGuard = "0";
                    bondedDivLeft = 6;
                    bondedDivRight = 6;
                    bondedLogStep = 0;
                } else {
                    bondedLogStep = bondedDivStep + 10;
                    bondedDivLeft = 0;
                    bondedDivRight = 0;
                    bondPart = 0;
                }
                if (Integer.parseInt(bondedGuard) != 0) {
                    bondedLogStep += 14;
                } else {
                    bondedKey /= bondedDivRight + (bondPart + bondedDivLeft);
                    bondedLogStep += 10;
                }
                if (bondedLogStep != 0) {
                    TextLogger.logDebug(bondedTag,
                            CloseReservationStringDecoder.substring(36, bondedKey, ""));
                }
                // A bonded device is handed to the owner's onBonded and the method returns. No
                // resultText is logged at the end on this path.
                BleConnectionUtil.onBonded(connectionUtil);
                return;
            }
            // not BOND_BONDING
            if (BleConnectionUtil.getDevice(connectionUtil).getBondState() != BluetoothDevice.BOND_BONDING) {
                // BOND_NONE
                if (BleConnectionUtil.getDevice(connectionUtil).getBondState() == BluetoothDevice.BOND_NONE) {
                    // No bond yet. Log key: 11 * 9 = 99, plus 3 + 3 = 105. Dividing by bondDivisor
                    // + bondDivisor = 22 (bondDivisor keeps its initial 11) gives 4, passed with
                    // 86.
                    String noneTag = BleConnectionUtil.getTag();
                    String noneGuard;
                    int noneStep;
                    int noneLeft;
                    int noneRight;
                    int noneMode;
                    if (Integer.parseInt("0") != 0) {
                        noneGuard = "0";
                        noneStep = 10;
                        noneLeft = 0;
                        noneRight = 0;
                        noneMode = 0;
                    } else {
                        noneMode = 86;
                        noneGuard = "0";
                        noneLeft = 11;
                        noneRight = 9;
                        noneStep = 7;
                    }
                    int noneNext;
                    int noneAddLeft;
                    int noneAddRight;
                    int noneKey;
                    if (noneStep != 0) {
                        noneGuard = "0";
                        noneKey = noneLeft * noneRight;
                        noneNext = 0;
                        noneAddLeft = 3;
                        noneAddRight = 3;
                    } else {
                        noneNext = noneStep + 11;
                        noneAddLeft = 1;
                        noneAddRight = 1;
                        noneKey = 1;
                    }
                    if (Integer.parseInt(noneGuard) != 0) {
                        noneNext += 13;
                        bondDivisor = 0;
                    } else {
                        noneKey += noneAddLeft + noneAddRight;
                        noneNext += 15;
                        noneGuard = "0";
                    }
                    int noneDivStep;
                    if (noneNext != 0) {
                        noneKey /= bondDivisor + bondDivisor;
                        noneGuard = "0";
                        noneDivStep = 0;
                    } else {
                        noneDivStep = noneNext + 15;
                    }
                    int bondCallStep;
                    GattCallback creator;
                    if (Integer.parseInt(noneGuard) != 0) {
                        bondCallStep = noneDivStep + 14;
                        creator = null;
                    } else {
                        TextLogger.logDebug(noneTag, StringSplitter.split("", noneMode, noneKey));
                        bondCallStep = noneDivStep + 12;
                        noneGuard = "0";
                        creator = this;
                    }
                    boolean result;
                    if (bondCallStep != 0) {
                        // createBond() only starts pairing and returns whether that start was
                        // accepted. The boolean is appended to the next log line and nothing else
                        // here depends on it.
                        result = BleConnectionUtil.getDevice(creator.connectionUtil).createBond();
                        noneGuard = "0";
                        bondCallStep = 0;
                    } else {
                        bondCallStep += 7;
                        result = false;
                    }
                    int resultStep;
                    String resultLogTag;
                    StringBuilder resultBuilder;
                    if (Integer.parseInt(noneGuard) != 0) {
                        resultStep = bondCallStep + 12;
                        resultLogTag = null;
                        resultBuilder = null;
                        result = true;
                    } else {
                        resultLogTag = BleConnectionUtil.getTag();
                        resultBuilder = new StringBuilder();
                        resultStep = bondCallStep + 8;
                        noneGuard = "0";
                    }
                    int resultMode;
                    int resultBase;
                    if (resultStep != 0) {
                        noneGuard = "0";
                        resultMode = 86;
                        resultBase = 12;
                        resultStep = 0;
                    } else {
                        resultStep += 9;
                        resultBase = 0;
                        resultMode = 0;
                        bondShift = 0;
                    }
                    int resultNext;
                    int resultKey;
                    if (Integer.parseInt(noneGuard) != 0) {
                        resultNext = resultStep + 8;
                        resultKey = 1;
                        bondShift = 0;
                    } else {
                        // resultKey starts as 12 + bondShift 12 = 24. Adding bondShift << 2 = 48
                        // makes 72, and adding 3 + (3 + 3) = 9 makes 81. Then 81 / (6 + (6 + 6)) =
                        // 81 / 18 = 4 is passed with 86.
                        resultKey = resultBase + bondShift;
                        resultNext = resultStep + 10;
                        noneGuard = "0";
                    }
                    int resultPart;
                    if (resultNext != 0) {
                        noneGuard = "0";
                        resultPart = bondShift << 2;
                        resultNext = 0;
                    } else {
                        resultNext += 4;
                        resultPart = 1;
                    }
                    int resultAdd;
                    if (Integer.parseInt(noneGuard) != 0) {
                        resultNext += 9;
                        resultAdd = 1;
                    } else {
                        resultKey += resultPart;
                        resultNext += 3;
                        noneGuard = "0";
                        resultPart = 3;
                        resultAdd = 3;
                    }
                    int resultDivStep;
                    if (resultNext != 0) {
                        resultPart = resultAdd + (resultPart + resultAdd);
                        noneGuard = "0";
                        resultDivStep = 0;
                    } else {
                        resultDivStep = resultNext + 10;
                    }
                    int resultDivPart;
                    if (Integer.parseInt(noneGuard) != 0) {
                        resultDivStep += 4;
                        bondPart = 0;
                        resultDivPart = 0;
                    } else {
                        resultKey += resultPart;
                        resultDivStep += 13;
                        noneGuard = "0";
                        resultDivPart = 6;
                    }
                    int resultDivisor;
                    if (resultDivStep != 0) {
                        resultDivisor = resultDivPart + (bondPart + resultDivPart);
                        noneGuard = "0";
                    } else {
                        resultDivisor = 1;
                    }
                    TextLogger.logDebug(resultLogTag,
                            resultBuilder.append(Integer.parseInt(noneGuard) == 0
                            ? CloseReservationStringDecoder.substring(resultMode, resultKey / resultDivisor, "") : noText)
                            .append(result).toString());
                }
                // Reached for every bond state except BOND_BONDING, since BOND_BONDED has already
                // returned. For BOND_NONE the bond request above is the last action, and for any
                // other value nothing is done. The method ends without logging resultText.
                return;
            }
            // Bonding in progress: the adapter's bonded devices are searched for the address of
            // the device behind the owner's GATT. A match starts service discovery.
            BleConnectionUtil adapterOwner = connectionUtil;
            String bondingGuard = "0";
            Set<BluetoothDevice> bondedDevices;
            int bondingStep;
            if (Integer.parseInt("0") != 0) {
                bondedDevices = null;
                bondingStep = 7;
            } else {
                // The bonded set comes from the adapter stored on the owner, not from the gatt
                // parameter. Its size is logged next.
                bondedDevices = BleConnectionUtil.getBluetoothAdapter(adapterOwner).getBondedDevices();
                bondingGuard = "0";
                bondingStep = 2;
            }
            int bondingNext;
            String bondingTag;
            StringBuilder bondingBuilder;
            if (bondingStep != 0) {
                bondingTag = BleConnectionUtil.getTag();
                bondingBuilder = new StringBuilder();
                bondingNext = 0;
                bondingGuard = "0";
            } else {
                bondingNext = bondingStep + 14;
                bondingBuilder = null;
                bondingTag = null;
            }
            String bondingSource;
            int bondingBase;
            int bondingShift;
            if (Integer.parseInt(bondingGuard) != 0) {
                bondingNext += 9;
                bondingSource = null;
                bondingBase = 0;
                bondingShift = 1;
            } else {
                bondingNext += 9;
                bondingSource = "";
                bondingGuard = "0";
                bondingBase = 9;
                bondingShift = 3;
            }
            int bondingKey;
            int bondingAddLeft;
            int bondingAddStep;
            int bondingAddRight;
            if (bondingNext != 0) {
                bondingGuard = "0";
                // bondingKey = 9 << 3 = 72, and adding 3 + 3 makes 78. The divisor is countKey +
                // (countKey + countKey) = 9 + 18 = 27, so 78 / 27 = 2 is the key for the text
                // before the device count.
                bondingKey = bondingBase << bondingShift;
                bondingAddLeft = 3;
                bondingAddStep = 0;
                bondingAddRight = 3;
            } else {
                bondingAddStep = bondingNext + 12;
                bondingAddLeft = 1;
                bondingAddRight = 1;
                bondingKey = 1;
            }
            if (Integer.parseInt(bondingGuard) != 0) {
                bondingAddStep += 4;
                countKey = 0;
            } else {
                bondingKey += bondingAddLeft + bondingAddRight;
                bondingAddStep += 10;
                bondingGuard = "0";
            }
            int bondingDivPart;
            int bondingDivStep;
            if (bondingAddStep != 0) {
                bondingDivPart = countKey + countKey;
                bondingGuard = "0";
                bondingDivStep = 0;
            } else {
                bondingDivStep = bondingAddStep + 15;
                bondingDivPart = 1;
            }
            if (Integer.parseInt(bondingGuard) != 0) {
                bondingDivStep += 7;
            } else {
                bondingSource = ResourceTextDecoder.endsWith(bondingSource, bondingKey / (countKey + bondingDivPart));
                bondingDivStep += 6;
            }
            int count;
            if (bondingDivStep != 0) {
                bondingBuilder.append(bondingSource);
                count = bondedDevices.size();
            } else {
                count = 1;
            }
            TextLogger.logDebug(bondingTag, bondingBuilder.append(count).toString());
            // An empty bonded set returns here. Discovery is not started and resultText is not
            // logged.
            if (bondedDevices.size() <= 0) {
                return;
            }
            for (BluetoothDevice bondedDevice : bondedDevices) {
                try {
                    BleConnectionUtil connection = connectionUtil;
                    // Compares the address of the device behind the owner's current GATT with each
                    // bonded address using equals. Integer.parseInt("0") is 0, so the null
                    // alternative is never chosen. Any exception from this expression goes to the
                    // catch below.
                    if ((Integer.parseInt("0") != 0 ? null : connection.getGatt().getDevice().getAddress())
                            .equals(bondedDevice.getAddress())) {
                        String matchTag = BleConnectionUtil.getTag();
                        String matchGuard = "0";
                        int matchKey;
                        if (Integer.parseInt("0") != 0) {
                            matchKey = 1;
                        } else {
                            // sharedStep becomes 8 inside the loop. The disconnect branch, which
                            // reads sharedStep as 7, cannot run in the same call.
                            sharedStep = 8;
                            // matchKey = 100 + 6 = 106, and the divisor 10 + (10 + 10) = 30 gives
                            // 3. That key is logged with 125 just before discovery starts.
                            matchKey = 100;
                            matchGuard = "0";
                        }
                        int matchAdd;
                        int matchNext;
                        if (sharedStep != 0) {
                            matchGuard = "0";
                            matchAdd = 6;
                            matchNext = 0;
                        } else {
                            matchNext = sharedStep + 15;
                            matchAdd = 1;
                        }
                        int matchStep;
                        int matchDivLeft;
                        int matchDivRight;
                        if (Integer.parseInt(matchGuard) != 0) {
                            matchStep = matchNext + 12;
                            matchDivLeft = 0;
                            matchDivRight = 0;
                        } else {
                            matchStep = matchNext + 8;
                            matchGuard = "0";
                            matchKey += matchAdd;
                            matchDivLeft = 10;
                            matchDivRight = 10;
                        }
                        int matchDivisor;
                        if (matchStep != 0) {
                            matchDivisor = matchDivLeft + (matchDivRight + matchDivLeft);
                            matchGuard = "0";
                        } else {
                            matchDivisor = 1;
                        }
                        TextLogger.logDebug(matchTag,
                                Integer.parseInt(matchGuard) != 0 ? null
                                : CloseReservationStringDecoder.substring(125, matchKey / matchDivisor, ""));
                        // discoverServices() on the owner's GATT leads to onServicesDiscovered.
                        // Returning here stops the loop at the first matching device.
                        BleConnectionUtil.getGatt(connectionUtil).discoverServices();
                        return;
                    }
                } catch (Exception e) {
                    // Any exception while reading or comparing addresses ends the search. It is
                    // logged, the owner's retryConnect runs, and the method returns without
                    // checking the remaining devices.
                    String errorTag = BleConnectionUtil.getTag();
                    StringBuilder errorBuilder;
                    int errorStep;
                    String errorGuard;
                    if (Integer.parseInt("0") != 0) {
                        errorBuilder = null;
                        errorGuard = "0";
                        errorStep = 15;
                    } else {
                        errorBuilder = new StringBuilder();
                        errorGuard = "0";
                        errorStep = 2;
                    }
                    int errorShift;
                    int errorShiftBase;
                    int errorBase;
                    if (errorStep != 0) {
                        errorGuard = "0";
                        errorShift = 2;
                        errorShiftBase = 10;
                        errorBase = 10;
                        errorStep = 0;
                    } else {
                        errorStep += 5;
                        errorShiftBase = 0;
                        errorShift = 1;
                        errorBase = 0;
                    }
                    int errorNext;
                    int errorKey;
                    int errorAdd;
                    if (Integer.parseInt(errorGuard) != 0) {
                        errorNext = errorStep + 14;
                        errorKey = 1;
                        errorAdd = 1;
                    } else {
                        // errorKey = 10 + (10 << 2) = 50, plus 3 + 3 = 56. Divided by 10 + (10 +
                        // 10) = 30 it gives 1, the key for the prefix placed before the exception
                        // text.
                        errorKey = errorBase + (errorShiftBase << errorShift);
                        errorNext = errorStep + 2;
                        errorGuard = "0";
                        errorAdd = 3;
                    }
                    if (errorNext != 0) {
                        errorKey += errorAdd + errorAdd;
                        errorGuard = "0";
                        errorNext = 0;
                    } else {
                        errorNext += 13;
                    }
                    int errorDivStep;
                    int errorDivLeft;
                    int errorDivRight;
                    int errorDivBase;
                    if (Integer.parseInt(errorGuard) != 0) {
                        errorDivStep = errorNext + 10;
                        errorDivLeft = 0;
                        errorDivRight = 0;
                        errorDivBase = 0;
                    } else {
                        errorDivStep = errorNext + 15;
                        errorGuard = "0";
                        errorDivLeft = 10;
                        errorDivRight = 10;
                        errorDivBase = 10;
                    }
                    int errorAppendStep;
                    if (errorDivStep != 0) {
                        errorKey /= errorDivBase + (errorDivLeft + errorDivRight);
                        errorGuard = "0";
                        errorAppendStep = 0;
                    } else {
                        errorAppendStep = errorDivStep + 10;
                    }
                    if (Integer.parseInt(errorGuard) != 0) {
                        errorAppendStep += 6;
                    } else {
                        errorBuilder.append(ConfigTextDecoder.insert(errorKey, ""));
                        errorAppendStep += 5;
                    }
                    TextLogger.logDebug(errorTag, errorAppendStep != 0 ? errorBuilder.append(e).toString() : noText);
                    connectionUtil.retryConnect();
                    return;
                }
            }
            // No bonded device matched, so only a log line results and no listener call follows.
            // Its key is 52 + 4 + (4 + 4) = 64, divided by 16 = 4, passed with 43; sharedAdd keeps
            // its initial 4 here.
            resultTag = BleConnectionUtil.getTag();
            String notFoundGuard;
            int notFoundStep;
            int notFoundKey;
            if (Integer.parseInt("0") != 0) {
                notFoundGuard = "0";
                notFoundStep = 10;
                notFoundKey = 1;
            } else {
                notFoundKey = 52;
                notFoundStep = 13;
                notFoundGuard = "0";
            }
            int notFoundAddLeft;
            int notFoundAddRight;
            int notFoundNext;
            if (notFoundStep != 0) {
                notFoundGuard = "0";
                notFoundAddLeft = 4;
                notFoundAddRight = 4;
                notFoundNext = 0;
            } else {
                notFoundNext = notFoundStep + 8;
                notFoundAddLeft = 1;
                notFoundAddRight = 1;
                sharedAdd = 1;
            }
            if (Integer.parseInt(notFoundGuard) != 0) {
                notFoundNext += 5;
            } else {
                notFoundKey += notFoundAddRight + (sharedAdd + notFoundAddLeft);
                notFoundNext += 10;
            }
            resultText = NotificationStringDecoder.copyValueOf("",
                    notFoundKey / (notFoundNext != 0 ? 16 : 1), 43);
        } else {
            // 0 is BluetoothProfile.STATE_DISCONNECTED. Both outcomes below return after a
            // listener call, so resultText stays unused on this path.
            if (newState == 0) {
                BleConnectionUtil connection = connectionUtil;
                String disconnectTag;
                int disconnectBase;
                String disconnectGuard;
                if (Integer.parseInt("0") != 0) {
                    disconnectTag = null;
                    disconnectGuard = "0";
                    disconnectBase = 0;
                } else {
                    // The owner's timeout is cancelled before any flag changes, log output or
                    // listener calls on this path.
                    BleConnectionUtil.cancelTimeout(connection);
                    disconnectTag = BleConnectionUtil.getTag();
                    disconnectBase = 22;
                    // countKey changes from 9 to 13 here; the next test only needs it to be
                    // nonzero.
                    countKey = 13;
                    disconnectGuard = "0";
                }
                int disconnectKey;
                int disconnectAdd;
                int disconnectNext;
                if (countKey != 0) {
                    disconnectGuard = "0";
                    // disconnectKey = 22 * 21 = 462. Adding 4 << 2 = 16 makes 478, and 478 / 88 =
                    // 5 is the key given to ConfigTextDecoder.insert.
                    disconnectKey = disconnectBase * 21;
                    disconnectAdd = 4;
                    disconnectNext = 0;
                } else {
                    disconnectNext = countKey + 8;
                    disconnectAdd = 1;
                    disconnectKey = 1;
                }
                if (Integer.parseInt(disconnectGuard) != 0) {
                    disconnectNext += 4;
                } else {
                    disconnectKey += disconnectAdd << 2;
                    disconnectNext += 15;
                    disconnectGuard = "0";
                }
                int disconnectDivisor;
                int disconnectStep;
                if (disconnectNext != 0) {
                    disconnectGuard = "0";
                    disconnectDivisor = 88;
                    disconnectStep = 0;
                } else {
                    disconnectStep = disconnectNext + 6;
                    disconnectDivisor = 1;
                }
                String disconnectText;
                if (Integer.parseInt(disconnectGuard) != 0) {
                    disconnectStep += 8;
                    disconnectText = null;
                } else {
                    disconnectText = ConfigTextDecoder.insert(disconnectKey / disconnectDivisor, "");
                    disconnectStep += 13;
                    disconnectGuard = "0";
                }
                BleConnectionUtil flagOwner;
                int flagStep;
                if (disconnectStep != 0) {
                    TextLogger.logDebug(disconnectTag, disconnectText);
                    flagOwner = connectionUtil;
                    disconnectGuard = "0";
                    flagStep = 0;
                } else {
                    flagStep = disconnectStep + 5;
                    flagOwner = null;
                }
                int busyStep;
                if (Integer.parseInt(disconnectGuard) != 0) {
                    busyStep = flagStep + 12;
                } else {
                    // The link is marked disconnected and, on the next line, no longer busy. Both
                    // happen before the code chooses between a requested and an unrequested
                    // disconnect.
                    BleConnectionUtil.setDisconnected(flagOwner, true);
                    busyStep = flagStep + 2;
                }
                // busyStep is 2 on the path taken, so the owner, not null, is passed to setBusy.
                BleConnectionUtil.setBusy(busyStep != 0 ? connectionUtil : null, false);
                // A requested disconnect clears connecting, closes and drops the GATT, and reports
                // DISCONNECTED. Otherwise the drop is reported as CONNECTION_LOST.
                if (BleConnectionUtil.isDisconnectRequested(connectionUtil)) {
                    BleConnectionUtil requestOwner = connectionUtil;
                    int closeStep;
                    if (Integer.parseInt("0") != 0) {
                        closeStep = 0;
                    } else {
                        closeStep = 0;
                        // Connecting is cleared only for a requested disconnect; the
                        // CONNECTION_LOST path below leaves that flag as it is.
                        BleConnectionUtil.setConnecting(requestOwner, false);
                    }
                    if (BleConnectionUtil.getGatt(connectionUtil) != null) {
                        try {
                            String closeTag = BleConnectionUtil.getTag();
                            int closeBase;
                            String closeGuard;
                            int closeNext;
                            if (Integer.parseInt("0") != 0) {
                                closeBase = 0;
                                sharedStep = 0;
                                closeGuard = "0";
                                closeNext = 12;
                                sharedShift = 1;
                            } else {
                                closeGuard = "0";
                                closeNext = 10;
                                closeBase = 7;
                            }
                            int closeKey;
                            int closeAdd;
                            if (closeNext != 0) {
                                closeGuard = "0";
                                // closeKey = (7 << 2) + 7 = 35, using sharedStep 7 and sharedShift
                                // 2 from the method start, and adding 3 + 3 makes 41. closeDivisor
                                // keeps its initial 10, so the key passed with 119 is 4.
                                closeKey = (sharedStep << sharedShift) + closeBase;
                                closeAdd = 3;
                                closeNext = 0;
                            } else {
                                closeNext += 4;
                                closeAdd = 1;
                                closeKey = 1;
                            }
                            int closeAddStep;
                            if (Integer.parseInt(closeGuard) != 0) {
                                closeAddStep = closeNext + 8;
                            } else {
                                closeKey += closeAdd + closeAdd;
                                closeAddStep = closeNext + 12;
                                closeGuard = "0";
                            }
                            if (closeAddStep != 0) {
                                closeGuard = "0";
                            } else {
                                closeStep = 8 + closeAddStep;
                                closeDivisor = 1;
                            }
                            int closeLogStep;
                            String closeText;
                            if (Integer.parseInt(closeGuard) != 0) {
                                closeLogStep = closeStep + 11;
                                closeText = null;
                            } else {
                                closeText = CloseReservationStringDecoder.substring(119, closeKey / closeDivisor, "");
                                closeLogStep = closeStep + 3;
                                closeGuard = "0";
                            }
                            BleConnectionUtil gattOwner;
                            if (closeLogStep != 0) {
                                TextLogger.logDebug(closeTag, closeText);
                                gattOwner = connectionUtil;
                                closeGuard = "0";
                            } else {
                                gattOwner = null;
                            }
                            GattCallback owner;
                            if (Integer.parseInt(closeGuard) != 0) {
                                owner = null;
                            } else {
                                // close() releases the GATT client. The owner's GATT is then set
                                // to null, so later null checks, such as the one in ConnectTask
                                // before connectGatt, find no client held.
                                BleConnectionUtil.getGatt(gattOwner).close();
                                owner = this;
                            }
                            // Clearing the reference comes after close(), so the handle being
                            // closed is still the owner's current one.
                            BleConnectionUtil.setGatt(owner.connectionUtil, null);
                        } catch (Exception e) {
                            // A failure while logging or closing is only printed. The DISCONNECTED
                            // report below still runs.
                            e.printStackTrace();
                        }
                    }
                    BleConnectionUtil.getListener().onFinish(BleConnectionUtil.Result.DISCONNECTED, null);
                    return;
                }
                // Unrequested drop: the GATT is closed and cleared in the same order as above,
                // outside a try block, and the listener then hears CONNECTION_LOST.
                if (BleConnectionUtil.getGatt(connectionUtil) != null) {
                    BleConnectionUtil gattOwner = connectionUtil;
                    GattCallback owner;
                    if (Integer.parseInt("0") != 0) {
                        owner = null;
                    } else {
                        BleConnectionUtil.getGatt(gattOwner).close();
                        owner = this;
                    }
                    BleConnectionUtil.setGatt(owner.connectionUtil, null);
                }
                BleConnectionUtil.getListener().onFinish(BleConnectionUtil.Result.CONNECTION_LOST, null);
                return;
            }
            int shift = 1;
            int divPart = 0;
            int mode;
            int messageKey;
            String messageSource;
            // 1 is BluetoothProfile.STATE_CONNECTING. waitKey = 352 + 16 = 368, divided by 16 << 2
            // = 64, gives 5, later logged with 89. Only a log line results.
            if (newState == 1) {
                resultTag = BleConnectionUtil.getTag();
                mode = 89;
                String waitGuard = "0";
                int waitKey;
                if (Integer.parseInt("0") != 0) {
                    waitKey = 1;
                } else {
                    waitKey = 352;
                    waitGuard = "0";
                    // connectStep changes from 15 to 14; only its being nonzero matters to the
                    // next test.
                    connectStep = 14;
                }
                int waitAdd;
                if (connectStep != 0) {
                    waitAdd = 16;
                    waitGuard = "0";
                } else {
                    waitAdd = 1;
                }
                if (Integer.parseInt(waitGuard) == 0) {
                    waitKey += waitAdd;
                    shift = 2;
                    divPart = 16;
                }
                messageKey = waitKey / (divPart << shift);
                messageSource = "";
            } else {
                // Any other state, such as 3 (STATE_DISCONNECTING). otherKey = 176 + 4 + (4 + 4) =
                // 188, and divided by 16 + (16 + 16) = 48 it gives 3, logged with 77. Only a log
                // line results.
                resultTag = BleConnectionUtil.getTag();
                mode = 77;
                String otherGuard = "0";
                int otherKey;
                if (Integer.parseInt("0") != 0) {
                    otherKey = 1;
                } else {
                    otherKey = 176;
                    otherGuard = "0";
                    sharedStep = 14;
                }
                int otherNext;
                int otherAdd;
                if (sharedStep != 0) {
                    otherGuard = "0";
                    otherNext = 0;
                    shift = 4;
                    otherAdd = 4;
                } else {
                    otherNext = sharedStep + 6;
                    otherAdd = 1;
                    sharedAdd = 1;
                }
                int otherStep;
                if (Integer.parseInt(otherGuard) != 0) {
                    otherStep = otherNext + 6;
                } else {
                    otherKey += otherAdd + (shift + sharedAdd);
                    otherStep = otherNext + 14;
                }
                int otherDivLeft;
                int otherDivRight;
                if (otherStep != 0) {
                    otherDivLeft = 16;
                    otherDivRight = 16;
                    divPart = 16;
                } else {
                    otherDivRight = 0;
                    otherDivLeft = 0;
                }
                messageKey = otherKey / (otherDivRight + (divPart + otherDivLeft));
                messageSource = "";
            }
            resultText = CloseReservationStringDecoder.substring(mode, messageKey, messageSource);
        }
        // Shared by state 1, other states and the bonding case with no matching device. All other
        // paths return before reaching it.
        TextLogger.logDebug(resultTag, resultText);
    }

    /**
     * With a non-null gatt and status 0 (GATT_SUCCESS), asks the owner's notification writer to
     * enable notifications and sets the wait state to WAIT_NOTIFICATION; no listener call follows.
     * Otherwise it clears busy and reports FAILURE. The first two log lines are written in both
     * cases.
     */
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        String tag = BleConnectionUtil.getTag();
        String message = "";
        int step;
        int key;
        String guard;
        if (Integer.parseInt("0") != 0) {
            guard = "0";
            step = 8;
            key = 1;
        } else {
            guard = "0";
            key = 96;
            step = 5;
        }
        int descDivPart = 0;
        int keyAdd;
        int next;
        if (step != 0) {
            guard = "0";
            keyAdd = 6;
            next = 0;
        } else {
            next = step + 5;
            keyAdd = 1;
        }
        int divStep;
        int divBase;
        if (Integer.parseInt(guard) != 0) {
            divStep = next + 9;
            divBase = 0;
        } else {
            divStep = next + 6;
            guard = "0";
            divBase = 8;
            // key = 96 + 6 = 102 and divisor = 8 + (8 + 8) = 24. The first log line therefore uses
            // 102 / 24 = 4 with 110.
            key += keyAdd;
        }
        int divisor;
        if (divStep != 0) {
            guard = "0";
            divisor = divBase + (divBase + divBase);
            divStep = 0;
        } else {
            divStep += 12;
            divisor = 1;
        }
        int logCheck = Integer.parseInt(guard);
        int descAdd = 4;
        if (logCheck != 0) {
            divStep += 4;
        } else {
            message = NotificationStringDecoder.copyValueOf("", key / divisor, 110);
            divStep += 10;
            guard = "0";
        }
        int descDivBase = 7;
        String descSource = null;
        StringBuilder builder;
        int buildStep;
        if (divStep != 0) {
            TextLogger.logDebug(tag, message);
            tag = BleConnectionUtil.getTag();
            builder = new StringBuilder();
            guard = "0";
            buildStep = 0;
        } else {
            buildStep = divStep + 7;
            builder = null;
        }
        int buildCheck = Integer.parseInt(guard);
        int charAdd = 16;
        int statusLeft;
        int statusBase;
        int statusRight;
        if (buildCheck != 0) {
            buildStep += 11;
            statusLeft = 0;
            statusBase = 0;
            statusRight = 0;
        } else {
            buildStep += 8;
            guard = "0";
            statusRight = 16;
            statusLeft = 16;
            statusBase = 16;
        }
        int sumFirst;
        int sumSecond;
        int sumThird;
        if (buildStep != 0) {
            guard = "0";
            sumFirst = statusRight + statusLeft;
            sumSecond = sumFirst;
            sumThird = sumSecond;
            buildStep = 0;
        } else {
            buildStep += 12;
            sumFirst = 1;
            sumSecond = 1;
            sumThird = 1;
        }
        int statusNext;
        int statusKey;
        if (Integer.parseInt(guard) != 0) {
            statusNext = buildStep + 6;
            statusKey = 1;
        } else {
            // statusKey = 16 + (32 + (32 + 32)) = 112, each 32 being 16 + 16. Adding 8 gives 120,
            // and 120 / (7 << 2) = 120 / 28 = 4 goes to DialogTextDecoder.valueOf with 3 before
            // the status is appended.
            statusKey = statusBase + (sumThird + (sumFirst + sumSecond));
            statusNext = buildStep + 7;
            guard = "0";
        }
        int statusAdd;
        int statusStep;
        if (statusNext != 0) {
            guard = "0";
            statusAdd = 8;
            statusStep = 0;
        } else {
            statusStep = statusNext + 6;
            statusAdd = 1;
        }
        int statusCheck = Integer.parseInt(guard);
        int charShift = 2;
        int statusShift;
        int statusDivBase;
        if (statusCheck != 0) {
            statusStep += 5;
            statusShift = 1;
            statusDivBase = 0;
        } else {
            statusStep += 13;
            guard = "0";
            statusShift = 2;
            statusKey += statusAdd;
            statusDivBase = 7;
        }
        int statusMode;
        if (statusStep != 0) {
            statusKey /= statusDivBase << statusShift;
            guard = "0";
            statusMode = 3;
        } else {
            statusMode = 1;
        }
        if (Integer.parseInt(guard) == 0) {
            builder.append(DialogTextDecoder.valueOf(statusKey, statusMode, ""));
        }
        TextLogger.logDebug(tag, builder.append(status).toString());
        // Only a non-null gatt with status 0 continues to the notification request. Any other
        // combination goes to the failure branch at the end.
        if (gatt != null && status == 0) {
            String notifyTag = BleConnectionUtil.getTag();
            String notifyGuard;
            int notifyLeft;
            int notifyRight;
            int notifyShiftBase;
            int notifyStep;
            if (Integer.parseInt("0") != 0) {
                notifyGuard = "0";
                notifyLeft = 0;
                notifyRight = 0;
                notifyShiftBase = 0;
                notifyStep = 11;
            } else {
                notifyGuard = "0";
                notifyStep = 9;
                notifyLeft = 11;
                notifyRight = 11;
                notifyShiftBase = 11;
            }
            int notifyKey;
            int notifyNext;
            if (notifyStep != 0) {
                notifyGuard = "0";
                // notifyKey = 11 + 11 = 22, plus 11 << 2 = 44 makes 66, plus 4 + (4 + 4) makes 78.
                // Then 78 / (6 + (6 + 6)) = 78 / 18 = 4 is logged with 38.
                notifyKey = notifyLeft + notifyRight;
                notifyNext = 0;
            } else {
                notifyNext = notifyStep + 7;
                notifyKey = 1;
                notifyShiftBase = 0;
            }
            int notifyAddStep;
            if (Integer.parseInt(notifyGuard) != 0) {
                notifyAddStep = notifyNext + 14;
            } else {
                notifyKey += notifyShiftBase << 2;
                notifyAddStep = notifyNext + 5;
                notifyGuard = "0";
            }
            int notifyAddNext;
            int notifyAdd;
            if (notifyAddStep != 0) {
                notifyGuard = "0";
                notifyAddNext = 0;
                notifyAdd = 4;
            } else {
                notifyAddNext = notifyAddStep + 14;
                notifyAdd = 1;
            }
            int notifyAddLeft;
            int notifyAddRight = notifyAddLeft = notifyAdd;
            if (Integer.parseInt(notifyGuard) != 0) {
                notifyAddNext += 11;
            } else {
                notifyKey += notifyAddLeft + (notifyAdd + notifyAddRight);
                notifyAddNext += 8;
                notifyGuard = "0";
            }
            int notifyDivLeft;
            int notifyDivRight;
            int notifyDivBase;
            int notifyDivStep;
            if (notifyAddNext != 0) {
                notifyGuard = "0";
                notifyDivLeft = 6;
                notifyDivRight = 6;
                notifyDivBase = 6;
                notifyDivStep = 0;
            } else {
                notifyDivStep = notifyAddNext + 5;
                notifyDivLeft = 0;
                notifyDivRight = 0;
                notifyDivBase = 0;
            }
            int notifyLogStep;
            if (Integer.parseInt(notifyGuard) != 0) {
                notifyLogStep = notifyDivStep + 9;
            } else {
                notifyKey /= notifyDivBase + (notifyDivLeft + notifyDivRight);
                notifyLogStep = notifyDivStep + 7;
                notifyGuard = "0";
            }
            int writerStep;
            if (notifyLogStep != 0) {
                TextLogger.logDebug(notifyTag, TextPrefixer.startsWith(38, notifyKey, ""));
                notifyGuard = "0";
                writerStep = 0;
            } else {
                writerStep = notifyLogStep + 14;
            }
            GattNotificationWriter writer;
            if (Integer.parseInt(notifyGuard) != 0) {
                writerStep += 12;
                writer = null;
            } else {
                // The writer is fetched from the owner each time, so it carries out the request
                // together with whatever GATT the owner holds.
                writer = BleConnectionUtil.getNotificationWriter(connectionUtil);
                writerStep += 3;
                notifyGuard = "0";
            }
            BluetoothGatt targetGatt;
            if (writerStep != 0) {
                // The GATT handed to the writer is the one stored on the owner, not this
                // callback's gatt parameter.
                targetGatt = BleConnectionUtil.getGatt(connectionUtil);
                notifyGuard = "0";
                writerStep = 0;
            } else {
                writerStep += 4;
                targetGatt = null;
            }
            int serviceStep;
            int serviceKey;
            if (Integer.parseInt(notifyGuard) != 0) {
                serviceStep = writerStep + 10;
                serviceKey = 1;
            } else {
                // serviceKey = 84 + 4 + (4 + 4) = 96. Then 96 / (21 + (21 + 21)) = 96 / 63 = 1 is
                // the key for the first string given to enableNotification.
                serviceKey = 84;
                serviceStep = writerStep + 10;
                notifyGuard = "0";
            }
            int serviceNext;
            int serviceAdd;
            if (serviceStep != 0) {
                notifyGuard = "0";
                serviceNext = 0;
                serviceAdd = 4;
            } else {
                serviceNext = serviceStep + 14;
                serviceAdd = 1;
            }
            int serviceAddLeft;
            int serviceAddRight = serviceAddLeft = serviceAdd;
            int serviceDivStep;
            if (Integer.parseInt(notifyGuard) != 0) {
                serviceDivStep = serviceNext + 5;
            } else {
                serviceKey += serviceAddLeft + (serviceAdd + serviceAddRight);
                serviceDivStep = serviceNext + 7;
                notifyGuard = "0";
            }
            int serviceDivLeft;
            int serviceDivRight;
            int serviceDivBase;
            int serviceTextStep;
            if (serviceDivStep != 0) {
                notifyGuard = "0";
                serviceDivLeft = 21;
                serviceDivRight = 21;
                serviceDivBase = 21;
                serviceTextStep = 0;
            } else {
                serviceTextStep = serviceDivStep + 9;
                serviceDivLeft = 0;
                serviceDivRight = 0;
                serviceDivBase = 0;
            }
            if (Integer.parseInt(notifyGuard) != 0) {
                serviceTextStep += 9;
            } else {
                serviceKey /= serviceDivBase + (serviceDivLeft + serviceDivRight);
                serviceTextStep += 11;
                notifyGuard = "0";
            }
            String serviceUuid;
            String charUuid;
            if (serviceTextStep != 0) {
                serviceUuid = ConfigTextDecoder.insert(serviceKey, "");
                charUuid = "";
                notifyGuard = "0";
                serviceTextStep = 0;
            } else {
                serviceTextStep += 4;
                charUuid = null;
                serviceUuid = null;
            }
            int charKey;
            if (Integer.parseInt(notifyGuard) != 0) {
                serviceTextStep += 10;
                charKey = 1;
            } else {
                // charKey = 180 + charAdd 16 = 196. Divided by 10 << charShift 2 = 40 it gives 4,
                // the key for the second string.
                charKey = 180;
                serviceTextStep += 15;
                notifyGuard = "0";
            }
            int charStep;
            if (serviceTextStep != 0) {
                notifyGuard = "0";
                charStep = 0;
            } else {
                charStep = serviceTextStep + 6;
                charAdd = 1;
            }
            int charDivBase;
            if (Integer.parseInt(notifyGuard) != 0) {
                charStep += 12;
                charShift = 1;
                charDivBase = 0;
            } else {
                charStep += 9;
                notifyGuard = "0";
                charKey += charAdd;
                charDivBase = 10;
            }
            if (charStep != 0) {
                charUuid = ConstKeyDecoder.concat(charUuid, charKey / (charDivBase << charShift));
                notifyGuard = "0";
                charStep = 0;
            } else {
                charStep += 4;
            }
            int descBase;
            if (Integer.parseInt(notifyGuard) != 0) {
                charStep += 12;
                descBase = 0;
            } else {
                charStep += 6;
                notifyGuard = "0";
                // descKey = 9 + (18 + (18 + 18)) = 63, each 18 being 9 + 9, and adding descAdd 4
                // makes 67. Then 67 / (descDivBase 7 + descDivPart 7) = 67 / 14 = 4 is the key for
                // the third string.
                descBase = 9;
            }
            int descLeft;
            int descRight = descLeft = descBase;
            int descSumFirst;
            int descSumSecond;
            int descSumThird;
            int descNext;
            if (charStep != 0) {
                notifyGuard = "0";
                descSumFirst = descBase + descRight;
                descSumSecond = descSumFirst;
                descSumThird = descSumSecond;
                descNext = 0;
            } else {
                descNext = charStep + 9;
                descSumFirst = 1;
                descSumSecond = 1;
                descSumThird = 1;
            }
            int descKey;
            if (Integer.parseInt(notifyGuard) != 0) {
                descNext += 9;
                descKey = 1;
            } else {
                descKey = descLeft + (descSumThird + (descSumFirst + descSumSecond));
                descNext += 3;
                notifyGuard = "0";
            }
            int descStep;
            if (descNext != 0) {
                notifyGuard = "0";
                descStep = 0;
            } else {
                descStep = descNext + 10;
                descAdd = 1;
            }
            int descDivStep;
            if (Integer.parseInt(notifyGuard) != 0) {
                descDivStep = descStep + 9;
                descDivBase = 0;
            } else {
                descKey += descAdd;
                descDivStep = descStep + 10;
                notifyGuard = "0";
                descDivPart = 7;
            }
            if (descDivStep != 0) {
                descKey /= descDivBase + descDivPart;
                descSource = "";
                notifyGuard = "0";
            }
            if (Integer.parseInt(notifyGuard) == 0) {
                // The writer receives the owner's GATT, the three computed strings and
                // ENABLE_NOTIFICATION_VALUE. No listener call is made from this branch.
                writer.enableNotification(targetGatt, serviceUuid, charUuid, LastIndexFinder.lastIndexOf(descKey, descSource),
                        BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            }
            // WAIT_NOTIFICATION is recorded right after the request is handed to the writer.
            BleConnectionUtil.setWaitState(connectionUtil, BleConnectionUtil.WaitState.WAIT_NOTIFICATION);
        } else {
            // Failure: failKey = 360 + 16 = 376. Divided by 18 << 2 = 72 it gives 5, logged with
            // 100 after failValue is reassigned.
            String failTag = BleConnectionUtil.getTag();
            String failGuard = "0";
            int failKey;
            if (Integer.parseInt("0") != 0) {
                descAdd = 14;
                failKey = 1;
            } else {
                failKey = 360;
                failGuard = "0";
            }
            int failStep;
            if (descAdd != 0) {
                failGuard = "0";
                failStep = 0;
            } else {
                failStep = descAdd + 5;
                charAdd = 1;
            }
            int failValue;
            if (Integer.parseInt(failGuard) != 0) {
                failStep += 15;
                charShift = 1;
                failValue = 0;
            } else {
                failKey += charAdd;
                failValue = 18;
                failStep += 9;
                failGuard = "0";
            }
            int failLogStep;
            if (failStep != 0) {
                failKey /= failValue << charShift;
                failValue = 100;
                failGuard = "0";
                failLogStep = 0;
            } else {
                failLogStep = failStep + 9;
            }
            int failNext;
            GattCallback callback;
            if (Integer.parseInt(failGuard) != 0) {
                failNext = failLogStep + 5;
                callback = null;
            } else {
                TextLogger.logDebug(failTag, NotificationStringDecoder.copyValueOf("", failKey, failValue));
                failNext = failLogStep + 6;
                callback = this;
            }
            if (failNext != 0) {
                // Busy is cleared before FAILURE is reported, so the owner is not left marked busy
                // after a failed discovery.
                BleConnectionUtil.setBusy(callback.connectionUtil, false);
            }
            BleConnectionUtil.getListener().onFinish(BleConnectionUtil.Result.FAILURE, null);
        }
    }

    /**
     * Logs the read and its status and does nothing else; the characteristic value is not read
     * here. First key: 4 + (4 + 4) = 12, plus 4 = 16, divided by 3 + 3 = 6 gives 2, passed with 6.
     */
    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        String tag = BleConnectionUtil.getTag();
        String message = "";
        int guardValue = Integer.parseInt("0");
        int statusAdd = 4;
        int statusDivisor = 1;
        int statusStep = 0;
        int keyLeft;
        int keyRight;
        int mode;
        if (guardValue != 0) {
            keyLeft = 1;
            keyRight = 1;
            mode = 0;
        } else {
            keyLeft = 4;
            keyRight = 4;
            mode = 6;
        }
        int key = keyLeft + (keyRight + keyLeft);
        int keyAdd;
        int step;
        String guard;
        if (Integer.parseInt("0") != 0) {
            keyAdd = 1;
            guard = "0";
            step = 6;
        } else {
            step = 15;
            guard = "0";
            keyAdd = 4;
        }
        int divLeft;
        int next;
        int divRight;
        if (step != 0) {
            divLeft = 3;
            guard = "0";
            key += keyAdd;
            next = 0;
            divRight = 3;
        } else {
            next = step + 6;
            divLeft = keyAdd;
            divRight = 1;
        }
        if (Integer.parseInt(guard) != 0) {
            next += 6;
        } else {
            message = NewRemoteStringDecoder.subSequence("", mode, key / (divLeft + divRight));
            next += 9;
            guard = "0";
        }
        String missingText = null;
        StringBuilder builder;
        int buildStep;
        if (next != 0) {
            TextLogger.logDebug(tag, message);
            tag = BleConnectionUtil.getTag();
            builder = new StringBuilder();
            guard = "0";
            buildStep = 0;
        } else {
            buildStep = next + 13;
            builder = null;
        }
        int statusBase;
        if (Integer.parseInt(guard) != 0) {
            buildStep += 14;
            statusBase = 0;
        } else {
            statusBase = 18;
            buildStep += 14;
            guard = "0";
        }
        int statusBaseCopy = statusBase;
        int statusKey;
        if (buildStep != 0) {
            // statusKey = 18 + (18 + 18) = 54, and adding 4 + 4 makes 62. Then 62 / 36 = 1 is
            // given to LastIndexFinder.lastIndexOf before the status is appended.
            statusKey = statusBaseCopy + (statusBase + statusBase);
            guard = "0";
        } else {
            statusStep = buildStep + 6;
            statusKey = 1;
            statusAdd = 1;
        }
        if (Integer.parseInt(guard) != 0) {
            statusStep += 12;
        } else {
            statusKey += statusAdd + statusAdd;
            statusStep += 14;
            guard = "0";
        }
        if (statusStep != 0) {
            statusDivisor = 36;
            guard = "0";
        }
        TextLogger.logDebug(tag,
                builder.append(Integer.parseInt(guard) == 0 ? LastIndexFinder.lastIndexOf(statusKey / statusDivisor, "") : missingText)
                .append(status).toString());
    }

    /**
     * Logs the write, resets the owner's retry count, and when a command is pending cancels its
     * timeout and switches to WAIT_RESPONSE. None of these steps read status.
     */
    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        String tag = BleConnectionUtil.getTag();
        int guardValue = Integer.parseInt("0");
        int divPart = 17;
        int gattAdd = 2;
        int gattShiftBase = 0;
        int step;
        int left;
        int right;
        int mode;
        String guard;
        if (guardValue != 0) {
            guard = "0";
            step = 4;
            left = 0;
            right = 0;
            mode = 0;
        } else {
            left = 18;
            mode = 113;
            step = 2;
            guard = "0";
            right = 17;
        }
        int gattStep = 8;
        int gattShift = 1;
        int key;
        int addBase;
        int addShift;
        int next;
        if (step != 0) {
            guard = "0";
            // key = 18 * 17 = 306, and adding 4 << 2 = 16 makes 322. Then 322 / (17 << 2) = 322 /
            // 68 = 4 is logged with 113.
            key = left * right;
            addBase = 4;
            addShift = 2;
            next = 0;
        } else {
            next = step + 8;
            addBase = 1;
            addShift = 1;
            key = 1;
        }
        if (Integer.parseInt(guard) != 0) {
            next += 12;
            divPart = 0;
        } else {
            key += addBase << addShift;
            next += 14;
            guard = "0";
        }
        int logStep;
        if (next != 0) {
            key /= divPart << 2;
            guard = "0";
            logStep = 0;
        } else {
            logStep = next + 11;
        }
        if (Integer.parseInt(guard) != 0) {
            logStep += 9;
        } else {
            TextLogger.logDebug(tag, StringSplitter.split("", mode, key));
            tag = BleConnectionUtil.getTag();
            logStep += 5;
            guard = "0";
        }
        StringBuilder builder;
        int buildStep;
        if (logStep != 0) {
            builder = new StringBuilder();
            guard = "0";
            buildStep = 0;
        } else {
            buildStep = logStep + 5;
            builder = null;
        }
        int buildCheck = Integer.parseInt(guard);
        int nullGattStep = 13;
        int resultRight;
        String resultSource;
        int resultLeft;
        if (buildCheck != 0) {
            buildStep += 14;
            resultRight = 0;
            resultSource = null;
            resultLeft = 0;
        } else {
            buildStep += 13;
            resultSource = "";
            guard = "0";
            resultLeft = 11;
            resultRight = 11;
        }
        int resultStep;
        int resultKey;
        if (buildStep != 0) {
            guard = "0";
            // resultKey = (11 << 2) + 11 = 55, and adding 6 makes 61. Divided by 11 + (11 + 11) =
            // 33 it gives 1, the prefix before the status.
            resultKey = (resultLeft << 2) + resultRight;
            resultStep = 0;
        } else {
            resultStep = buildStep + 5;
            resultKey = 1;
        }
        int resultAdd;
        if (Integer.parseInt(guard) != 0) {
            resultStep += 11;
            resultAdd = 1;
        } else {
            resultStep += 15;
            guard = "0";
            resultAdd = 6;
        }
        int divStep;
        int divBase;
        if (resultStep != 0) {
            resultKey += resultAdd;
            guard = "0";
            divBase = 11;
            divStep = 0;
        } else {
            divStep = resultStep + 4;
            divBase = 0;
        }
        int divisor;
        if (Integer.parseInt(guard) != 0) {
            divStep += 13;
            divisor = 1;
        } else {
            divisor = divBase + (divBase + divBase);
            divStep += 6;
            guard = "0";
        }
        int appendStep;
        if (divStep != 0) {
            builder.append(ResourceTextDecoder.endsWith(resultSource, resultKey / divisor));
            guard = "0";
            appendStep = 0;
        } else {
            appendStep = divStep + 4;
        }
        String statusText;
        if (Integer.parseInt(guard) != 0) {
            appendStep += 14;
            statusText = null;
        } else {
            statusText = builder.append(status).toString();
            appendStep += 13;
            guard = "0";
        }
        BleConnectionUtil owner;
        if (appendStep != 0) {
            TextLogger.logDebug(tag, statusText);
            owner = connectionUtil;
            guard = "0";
        } else {
            owner = null;
        }
        if (Integer.parseInt(guard) == 0) {
            // The retry count goes back to 0 on every write callback.
            BleConnectionUtil.setRetryCount(owner, 0);
        }
        // With a command pending, its timeout is cancelled and the owner moves to WAIT_RESPONSE.
        // The reply bytes are then handled in onCharacteristicChanged, which compares them with
        // the command code.
        if (BleConnectionUtil.getPendingCommand(connectionUtil) != null) {
            BleConnectionUtil.cancelTimeout(connectionUtil);
            BleConnectionUtil.setWaitState(connectionUtil, BleConnectionUtil.WaitState.WAIT_RESPONSE);
        }
        int gattAddend = 16;
        String gattTag;
        String gattText;
        // Only chooses the final log line. A null gatt gives 88 + 2 + 2 = 92 divided by 16 = 5,
        // passed with 16. Otherwise the key is 105 + 16 = 121 divided by 7 << 2 = 28, which gives
        // 4.
        if (gatt == null) {
            gattTag = BleConnectionUtil.getTag();
            String nullGuard;
            int nullKey;
            if (Integer.parseInt("0") != 0) {
                nullGuard = "0";
                nullKey = 1;
                gattAdd = 1;
            } else {
                nullKey = 88;
                nullGuard = "0";
                nullGattStep = 15;
            }
            if (nullGattStep != 0) {
                nullKey += gattAdd + gattAdd;
                nullGuard = "0";
            }
            gattText = DialogTextDecoder.valueOf(nullKey / (Integer.parseInt(nullGuard) == 0 ? 16 : gattShift), 16,
                    "");
        } else {
            gattTag = BleConnectionUtil.getTag();
            int gattLeft;
            int gattRight;
            String gattGuard;
            int gattBase;
            if (Integer.parseInt("0") != 0) {
                gattLeft = 0;
                gattRight = 0;
                gattStep = 5;
                gattGuard = "0";
                gattBase = 0;
            } else {
                gattGuard = "0";
                gattBase = 15;
                gattLeft = 15;
                gattRight = 15;
            }
            int sumFirst;
            int sumSecond;
            int sumThird;
            int gattNext;
            if (gattStep != 0) {
                gattGuard = "0";
                sumFirst = gattBase + gattLeft;
                sumSecond = sumFirst;
                sumThird = sumSecond;
                gattNext = 0;
            } else {
                gattNext = 11 + gattStep;
                sumFirst = 1;
                sumSecond = 1;
                sumThird = 1;
            }
            int gattKey;
            if (Integer.parseInt(gattGuard) != 0) {
                gattNext += 15;
                gattKey = 1;
            } else {
                // gattKey = 15 + (30 + (30 + 30)) = 105, each 30 being 15 + 15.
                gattKey = gattRight + (sumThird + (sumFirst + sumSecond));
                gattNext += 15;
                gattGuard = "0";
            }
            if (gattNext != 0) {
                gattGuard = "0";
            } else {
                gattAddend = 1;
            }
            if (Integer.parseInt(gattGuard) == 0) {
                gattKey += gattAddend;
                gattShiftBase = 7;
                gattShift = 2;
            }
            gattText = ResourceTextDecoder.endsWith("", gattKey / (gattShiftBase << gattShift));
        }
        TextLogger.logDebug(gattTag, gattText);
    }

    /**
     * Collects notification frames into the owner's received-byte list. Depending on the total
     * size and the byte at index 1, it then completes the pending command and reports RECEIVED, or
     * only logs. A frame whose length is not ByteEncoder.FRAME_SIZE is not stored.
     */
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        String tag = BleConnectionUtil.getTag();
        int guardValue = Integer.parseInt("0");
        int otherBranchStep = 5;
        int mismatchPart = 11;
        int sharedAdd = 4;
        int sharedStep = 0;
        String guard;
        int step;
        int left;
        int right;
        int mode;
        if (guardValue != 0) {
            guard = "0";
            step = 5;
            left = 0;
            right = 0;
            mode = 0;
        } else {
            left = 21;
            mode = 54;
            step = 4;
            guard = "0";
            right = 11;
        }
        int sharedShift = 1;
        int key;
        int addLeft;
        int addRight;
        int next;
        if (step != 0) {
            guard = "0";
            // key = 21 * 11 = 231. addRight becomes 4 + 4 + 4 = 12 and is added for 243, and 243 /
            // (21 + (21 + 21)) = 243 / 63 = 3 is logged with 54.
            key = left * right;
            addLeft = 4;
            addRight = 4;
            next = 0;
        } else {
            next = step + 4;
            addLeft = 1;
            addRight = 1;
            key = 1;
        }
        int divStep;
        if (Integer.parseInt(guard) != 0) {
            divStep = next + 8;
        } else {
            addRight = addRight + addLeft + addLeft;
            divStep = next + 11;
            guard = "0";
        }
        int divBase;
        if (divStep != 0) {
            key += addRight;
            divBase = 21;
            guard = "0";
        } else {
            divBase = 0;
        }
        TextLogger.logDebug(tag,
                StringSplitter.split("", mode,
                key / (Integer.parseInt(guard) != 0 ? 1 : divBase + (divBase + divBase))));
        int nullStep = 15;
        // A null characteristic goes to the last branch, which only logs. A non-null
        // characteristic with a null value does nothing after the first log line.
        if (characteristic != null) {
            byte[] value = characteristic.getValue();
            if (value != null) {
                String lengthTag = BleConnectionUtil.getTag();
                StringBuilder builder = new StringBuilder();
                int partLeft;
                int partRight;
                int partBase;
                int lengthStep;
                String lengthGuard;
                if (Integer.parseInt("0") != 0) {
                    partLeft = 0;
                    partRight = 0;
                    partBase = 0;
                    lengthGuard = "0";
                    lengthStep = 12;
                } else {
                    lengthGuard = "0";
                    partLeft = 9;
                    partRight = 9;
                    partBase = 9;
                    lengthStep = 4;
                }
                int sumFirst;
                int sumSecond;
                int sumThird;
                int lengthNext;
                if (lengthStep != 0) {
                    lengthGuard = "0";
                    sumFirst = partLeft + partRight;
                    sumSecond = sumFirst;
                    sumThird = sumSecond;
                    lengthNext = 0;
                } else {
                    lengthNext = lengthStep + 12;
                    sumFirst = 1;
                    sumSecond = 1;
                    sumThird = 1;
                }
                int lengthCheck = Integer.parseInt(lengthGuard);
                int resultStep = 7;
                int lengthKey;
                if (lengthCheck != 0) {
                    lengthNext += 7;
                    lengthKey = 1;
                } else {
                    // lengthKey = 9 + (18 + (18 + 18)) = 63, and adding 4 + (4 + 4) makes 75. Then
                    // 75 / 28 = 2 is the key for the prefix placed before value.length.
                    lengthKey = partBase + (sumThird + (sumFirst + sumSecond));
                    lengthNext += 15;
                    lengthGuard = "0";
                }
                int addFirst;
                int addSecond;
                int addThird;
                int addStep;
                if (lengthNext != 0) {
                    lengthGuard = "0";
                    addFirst = 4;
                    addSecond = 4;
                    addThird = 4;
                    addStep = 0;
                } else {
                    addStep = lengthNext + 11;
                    addFirst = 1;
                    addSecond = 1;
                    addThird = 1;
                }
                if (Integer.parseInt(lengthGuard) != 0) {
                    addStep += 12;
                } else {
                    lengthKey += addThird + (addFirst + addSecond);
                    addStep += 2;
                    lengthGuard = "0";
                }
                int lengthDivisor;
                int lengthDivStep;
                if (addStep != 0) {
                    lengthGuard = "0";
                    lengthDivisor = 28;
                    lengthDivStep = 0;
                } else {
                    lengthDivStep = addStep + 15;
                    lengthDivisor = 1;
                }
                int lengthDivCheck = Integer.parseInt(lengthGuard);
                // decodedText and payload stay null unless a log-only path fills them. On the
                // RECEIVED paths, payload is replaced by a copy of the buffer.
                String decodedText = null;
                Object payload = null;
                int prefixStep;
                String lengthPrefix;
                if (lengthDivCheck != 0) {
                    prefixStep = lengthDivStep + 9;
                    lengthPrefix = null;
                } else {
                    lengthPrefix = ConfigTextDecoder.insert(lengthKey / lengthDivisor, "");
                    prefixStep = lengthDivStep + 8;
                    lengthGuard = "0";
                }
                int valueLength;
                int countStep;
                if (prefixStep != 0) {
                    builder.append(lengthPrefix);
                    valueLength = value.length;
                    lengthGuard = "0";
                    countStep = 0;
                } else {
                    countStep = prefixStep + 15;
                    valueLength = 1;
                }
                int sepStep;
                int sepMode;
                String sepSource;
                if (Integer.parseInt(lengthGuard) != 0) {
                    sepStep = countStep + 5;
                    sepMode = 0;
                    sepSource = null;
                } else {
                    builder.append(valueLength);
                    sepSource = "";
                    sepMode = 32;
                    sepStep = countStep + 8;
                    lengthGuard = "0";
                }
                int sepNext;
                int sepBase;
                if (sepStep != 0) {
                    lengthGuard = "0";
                    sepNext = 0;
                    sepBase = 7;
                } else {
                    sepNext = sepStep + 9;
                    sepBase = 0;
                }
                int sepShiftPart;
                int sepCopy = sepShiftPart = sepBase;
                int sepCheck = Integer.parseInt(lengthGuard);
                int branchStep = 13;
                int sepKey;
                if (sepCheck != 0) {
                    sepNext += 13;
                    sepShiftPart = 0;
                    sepKey = 1;
                } else {
                    // sepKey = 7 + 7 = 14, plus 7 << 2 = 28 makes 42, plus 6 makes 48. Then 48 /
                    // (7 + (7 + 7)) = 48 / 21 = 2 is passed with 32.
                    sepKey = sepBase + sepCopy;
                    sepNext += 5;
                    lengthGuard = "0";
                }
                int sizeStep;
                if (sepNext != 0) {
                    sepKey += sepShiftPart << 2;
                    lengthGuard = "0";
                    sizeStep = 0;
                } else {
                    sizeStep = sepNext + 12;
                }
                int sepAddCheck = Integer.parseInt(lengthGuard);
                int warnDivisor = 14;
                int sepAdd;
                if (sepAddCheck != 0) {
                    sizeStep += 10;
                    sepAdd = 1;
                } else {
                    sizeStep += 14;
                    lengthGuard = "0";
                    sepAdd = 6;
                }
                int sepDivLeft;
                int sepDivRight;
                if (sizeStep != 0) {
                    lengthGuard = "0";
                    sizeStep = 0;
                    sepKey += sepAdd;
                    sepDivLeft = 7;
                    sepDivRight = 7;
                } else {
                    sizeStep += 13;
                    sepDivRight = 0;
                    sepDivLeft = 0;
                }
                int sepDivisor;
                if (Integer.parseInt(lengthGuard) != 0) {
                    sizeStep += 12;
                    sepDivisor = 1;
                } else {
                    sepDivisor = sepDivLeft + (sepDivRight + sepDivLeft);
                    sizeStep += 13;
                    lengthGuard = "0";
                }
                if (sizeStep != 0) {
                    builder.append(NewRemoteStringDecoder.subSequence(sepSource, sepMode, sepKey / sepDivisor));
                    lengthGuard = "0";
                    sizeStep = 0;
                } else {
                    sizeStep += 6;
                }
                ArrayList receivedList;
                if (Integer.parseInt(lengthGuard) != 0) {
                    sizeStep += 13;
                    receivedList = null;
                } else {
                    receivedList = BleConnectionUtil.getReceivedBytes(connectionUtil);
                    sizeStep += 4;
                }
                // One line logs the new frame's length and the buffer size as it was before this
                // frame is stored.
                TextLogger.logDebug(lengthTag, sizeStep != 0 ? builder.append(receivedList.size()).toString() : null);
                // Data arrives in 20-byte packets; a complete response is collected over two of them.
                if (value.length != ByteEncoder.FRAME_SIZE) {
                    // Wrong-length frame: warnKey = 22 + 44 + 11 = 77, plus 4 + 4 makes 85, and
                    // divided by 14 it gives 6. The frame is not stored; finishReceive is called
                    // on the owner and the method returns.
                    String warnTag = BleConnectionUtil.getTag();
                    String warnGuard;
                    int warnBase;
                    if (Integer.parseInt("0") != 0) {
                        warnGuard = "0";
                        warnBase = 1;
                    } else {
                        warnBase = 22;
                        branchStep = 3;
                        warnGuard = "0";
                    }
                    int warnDouble;
                    int warnStep;
                    if (branchStep != 0) {
                        warnDouble = warnBase + warnBase;
                        warnGuard = "0";
                        warnStep = 0;
                    } else {
                        warnStep = branchStep + 7;
                        warnDouble = 1;
                    }
                    int warnKey;
                    if (Integer.parseInt(warnGuard) != 0) {
                        warnStep += 6;
                        warnKey = 1;
                        sharedAdd = 1;
                    } else {
                        warnKey = warnBase + warnDouble + 11;
                        warnStep += 11;
                        warnGuard = "0";
                    }
                    if (warnStep != 0) {
                        warnKey += sharedAdd + sharedAdd;
                        warnGuard = "0";
                    } else {
                        sharedStep = warnStep + 6;
                    }
                    int warnLogStep;
                    if (Integer.parseInt(warnGuard) != 0) {
                        warnLogStep = sharedStep + 15;
                        warnDivisor = 1;
                    } else {
                        warnLogStep = sharedStep + 15;
                    }
                    if (warnLogStep != 0) {
                        decodedText = LastIndexFinder.lastIndexOf(warnKey / warnDivisor,
                                "");
                        payload = decodedText;
                    }
                    TextLogger.logDebug(warnTag, decodedText);
                    BleConnectionUtil.finishReceive(connectionUtil);
                    return;
                }
                BleConnectionUtil receiver;
                // An empty buffer means this frame is the first one, and the buffer is set to a
                // new list of its bytes. Log key: (14 << 2) + 14 = 70, plus 8 makes 78, and
                // divided by 14 + 14 = 28 it gives 2, passed with 86.
                if (BleConnectionUtil.getReceivedBytes(connectionUtil).size() == 0) {
                    String firstTag = BleConnectionUtil.getTag();
                    StringBuilder firstBuilder = new StringBuilder();
                    int firstShiftBase;
                    int firstBase;
                    String firstGuard;
                    String firstSource;
                    int firstStep;
                    if (Integer.parseInt("0") != 0) {
                        firstShiftBase = 0;
                        firstBase = 0;
                        firstGuard = "0";
                        firstSource = null;
                        firstStep = 4;
                    } else {
                        firstSource = "";
                        firstGuard = "0";
                        firstShiftBase = 14;
                        firstBase = 14;
                        firstStep = 11;
                    }
                    int firstNext;
                    int firstKey;
                    if (firstStep != 0) {
                        firstGuard = "0";
                        firstKey = (firstShiftBase << 2) + firstBase;
                        firstNext = 0;
                    } else {
                        firstNext = firstStep + 4;
                        firstKey = 1;
                    }
                    int firstAdd;
                    if (Integer.parseInt(firstGuard) != 0) {
                        firstNext += 13;
                        firstAdd = 1;
                    } else {
                        firstNext += 13;
                        firstGuard = "0";
                        firstAdd = 8;
                    }
                    int firstDivStep;
                    int firstDivPart;
                    int firstMode;
                    if (firstNext != 0) {
                        firstGuard = "0";
                        firstDivStep = 0;
                        firstKey += firstAdd;
                        firstMode = 14;
                        firstDivPart = 14;
                    } else {
                        firstDivStep = firstNext + 4;
                        firstDivPart = 0;
                        firstMode = 0;
                    }
                    if (Integer.parseInt(firstGuard) != 0) {
                        firstDivStep += 7;
                    } else {
                        firstKey /= firstMode + firstDivPart;
                        firstMode = 86;
                        firstDivStep += 12;
                        firstGuard = "0";
                    }
                    GattCallback self;
                    int hexStep;
                    if (firstDivStep != 0) {
                        firstBuilder.append(NotificationStringDecoder.copyValueOf(firstSource, firstKey, firstMode));
                        firstGuard = "0";
                        self = this;
                        hexStep = 0;
                    } else {
                        hexStep = firstDivStep + 4;
                        self = null;
                    }
                    int hexLogStep;
                    String hexText;
                    if (Integer.parseInt(firstGuard) != 0) {
                        hexLogStep = hexStep + 11;
                        hexText = null;
                    } else {
                        // The frame is logged as hex through the owner's toHexString before it is
                        // stored.
                        hexText = BleConnectionUtil.toHexString(self.connectionUtil, value);
                        hexLogStep = hexStep + 9;
                        firstGuard = "0";
                    }
                    int storeStep;
                    if (hexLogStep != 0) {
                        TextLogger.logDebug(firstTag, firstBuilder.append(hexText).toString());
                        firstGuard = "0";
                        storeStep = 0;
                    } else {
                        storeStep = hexLogStep + 15;
                    }
                    ArrayList<Byte> bytes;
                    BleConnectionUtil target;
                    if (Integer.parseInt(firstGuard) != 0) {
                        storeStep += 7;
                        bytes = null;
                        target = null;
                    } else {
                        target = connectionUtil;
                        // ByteEncoder.toByteList turns the frame's byte array into the
                        // ArrayList<Byte> form that the owner's buffer holds.
                        bytes = ByteEncoder.toByteList(value);
                        storeStep += 10;
                    }
                    GattCallback owner;
                    if (storeStep != 0) {
                        // The owner's buffer is set to the list built from this frame alone.
                        BleConnectionUtil.setReceivedBytes(target, bytes);
                        owner = this;
                    } else {
                        owner = null;
                    }
                    receiver = owner.connectionUtil;
                    // handleReceivedBytes gets the owner's whole buffer after each stored frame,
                    // first or second, before the size checks below.
                    BleConnectionUtil.handleReceivedBytes(receiver, BleConnectionUtil.getReceivedBytes(receiver));
                } else if (BleConnectionUtil.getReceivedBytes(connectionUtil).size() == ByteEncoder.FRAME_SIZE) {
                    String secondTag = BleConnectionUtil.getTag();
                    StringBuilder secondBuilder = new StringBuilder();
                    int secondShiftBase;
                    int secondBase;
                    int secondStep;
                    String secondSource;
                    String secondGuard;
                    if (Integer.parseInt("0") != 0) {
                        secondShiftBase = 0;
                        secondBase = 0;
                        secondGuard = "0";
                        secondStep = 9;
                        secondSource = null;
                    } else {
                        secondBase = 15;
                        secondSource = "";
                        secondGuard = "0";
                        secondStep = 6;
                        secondShiftBase = 15;
                    }
                    int secondKey;
                    if (secondStep != 0) {
                        secondGuard = "0";
                        secondKey = (secondShiftBase << 2) + secondBase;
                        secondStep = 0;
                    } else {
                        secondStep += 7;
                        secondKey = 1;
                    }
                    int secondAdd;
                    if (Integer.parseInt(secondGuard) != 0) {
                        secondStep += 9;
                        secondAdd = 1;
                    } else {
                        secondAdd = 3;
                        secondStep += 2;
                        secondGuard = "0";
                    }
                    int secondAddCopy = secondAdd;
                    if (secondStep != 0) {
                        secondKey += secondAddCopy + (secondAdd + secondAdd);
                        secondGuard = "0";
                        secondStep = 0;
                    } else {
                        secondStep += 7;
                    }
                    int secondDivPart;
                    if (Integer.parseInt(secondGuard) != 0) {
                        secondStep += 14;
                        secondDivPart = 1;
                    } else {
                        secondStep += 15;
                        secondGuard = "0";
                        secondDivPart = 5;
                    }
                    int secondDivLeft;
                    int secondDivRight = secondDivLeft = secondDivPart;
                    if (secondStep != 0) {
                        secondKey /= secondDivLeft + (secondDivPart + secondDivRight);
                        secondGuard = "0";
                        secondStep = 0;
                    } else {
                        secondStep += 7;
                    }
                    if (Integer.parseInt(secondGuard) != 0) {
                        secondStep += 13;
                    } else {
                        secondBuilder.append(NotificationStringDecoder.copyValueOf(secondSource, secondKey, 106));
                        secondStep += 4;
                        secondGuard = "0";
                    }
                    String hexText;
                    if (secondStep != 0) {
                        hexText = BleConnectionUtil.toHexString(connectionUtil, value);
                        secondGuard = "0";
                        secondStep = 0;
                    } else {
                        secondStep += 7;
                        hexText = null;
                    }
                    if (Integer.parseInt(secondGuard) != 0) {
                        secondStep += 5;
                    } else {
                        TextLogger.logDebug(secondTag, secondBuilder.append(hexText).toString());
                        secondStep += 7;
                        secondGuard = "0";
                    }
                    ArrayList received;
                    int appendBytesStep;
                    if (secondStep != 0) {
                        received = BleConnectionUtil.getReceivedBytes(connectionUtil);
                        secondGuard = "0";
                        appendBytesStep = 0;
                    } else {
                        appendBytesStep = secondStep + 5;
                        received = null;
                    }
                    if (Integer.parseInt(secondGuard) != 0) {
                        appendBytesStep += 5;
                    } else {
                        received.addAll(ByteEncoder.toByteList(value));
                        appendBytesStep += 10;
                    }
                    if (appendBytesStep != 0) {
                        receiver = connectionUtil;
                    } else {
                        receiver = null;
                    }
                    BleConnectionUtil.handleReceivedBytes(receiver, BleConnectionUtil.getReceivedBytes(receiver));
                }
                // Runs after every correctly sized frame, including one that was not stored
                // because the buffer held neither zero nor one frame. Leaving this block with
                // break still reaches finishReceive; the plain returns inside it skip that call.
                process: {
                    BleConnectionUtil.OnFinishBleConnectionListener listener;
                    BleConnectionUtil.Result finishResult;
                    // 40 or more bytes: the byte at index 1 is compared with the owner's command
                    // code. A match cancels the timeout and completes the command; a mismatch only
                    // logs. RECEIVED is reported in both cases with the whole buffer as a Byte
                    // array.
                    if (BleConnectionUtil.getReceivedBytes(connectionUtil).size() >= 40) {
                        BleConnectionUtil firstCheck = connectionUtil;
                        // get(1) returns a Byte, which is unboxed with byteValue() and compared
                        // with the owner's command code. The buffer holds at least 40 elements
                        // here, so index 1 exists.
                        if (((Byte) (Integer.parseInt("0") != 0 ? null : BleConnectionUtil.getReceivedBytes(firstCheck).get(1)))
                                .byteValue() == BleConnectionUtil.getCommandCode(connectionUtil)) {
                            BleConnectionUtil.cancelTimeout(connectionUtil);
                        } else {
                            String mismatchTag = BleConnectionUtil.getTag();
                            String mismatchGuard;
                            int mismatchStep;
                            int mismatchKey;
                            if (Integer.parseInt("0") != 0) {
                                mismatchGuard = "0";
                                mismatchStep = 4;
                                mismatchKey = 1;
                            } else {
                                mismatchGuard = "0";
                                mismatchKey = 121;
                                mismatchStep = 12;
                            }
                            if (mismatchStep != 0) {
                                mismatchGuard = "0";
                            } else {
                                sharedAdd = 1;
                            }
                            int mismatchDivisor;
                            if (Integer.parseInt(mismatchGuard) != 0) {
                                mismatchDivisor = 0;
                                mismatchPart = 0;
                            } else {
                                // Mismatch log key: 121 + 4 = 125, divided by 11 + 11 = 22, gives
                                // 5, passed with 69.
                                mismatchKey += sharedAdd;
                                mismatchDivisor = 11;
                            }
                            TextLogger.logDebug(mismatchTag,
                                    CloseReservationStringDecoder.substring(69, mismatchKey / (mismatchPart + mismatchDivisor),
                                    ""));
                        }
                        BleConnectionUtil secondCheck = connectionUtil;
                        if (((Byte) (Integer.parseInt("0") != 0 ? null : BleConnectionUtil.getReceivedBytes(secondCheck).get(1)))
                                .byteValue() == BleConnectionUtil.getCommandCode(connectionUtil)) {
                            BleConnectionUtil.completeCommand(connectionUtil);
                        }
                        listener = BleConnectionUtil.getListener();
                        finishResult = BleConnectionUtil.Result.RECEIVED;
                        String resultGuard;
                        ArrayList received;
                        if (Integer.parseInt("0") != 0) {
                            resultGuard = "0";
                            received = null;
                        } else {
                            received = BleConnectionUtil.getReceivedBytes(connectionUtil);
                            resultGuard = "0";
                            resultStep = 14;
                        }
                        if (resultStep != 0) {
                            // toArray(new Byte[0]) copies the list into a new Byte array, which is
                            // what the listener receives.
                            payload = received.toArray(new Byte[0]);
                            resultGuard = "0";
                        }
                        if (Integer.parseInt(resultGuard) == 0) {
                            listener.onFinish(finishResult, (Byte[]) payload);
                        }
                    } else if (BleConnectionUtil.getReceivedBytes(connectionUtil).size() < ByteEncoder.FRAME_SIZE) {
                        String shortTag = BleConnectionUtil.getTag();
                        String shortGuard;
                        int shortAdd;
                        int shortKey;
                        if (Integer.parseInt("0") != 0) {
                            shortGuard = "0";
                            shortAdd = 1;
                            shortKey = 1;
                        } else {
                            shortGuard = "0";
                            shortKey = 76;
                            shortAdd = 4;
                            branchStep = 12;
                        }
                        if (branchStep != 0) {
                            sharedShift = shortAdd + shortAdd;
                            shortGuard = "0";
                        } else {
                            sharedStep = branchStep + 7;
                        }
                        if (Integer.parseInt(shortGuard) != 0) {
                            sharedStep += 8;
                        } else {
                            shortKey += shortAdd + sharedShift;
                            sharedStep += 2;
                            shortGuard = "0";
                            shortAdd = 4;
                        }
                        if (sharedStep != 0) {
                            shortKey /= shortAdd << 2;
                            shortGuard = "0";
                        }
                        if (Integer.parseInt(shortGuard) == 0) {
                            decodedText = DialogTextDecoder.valueOf(shortKey, 106,
                                    "");
                            payload = decodedText;
                        }
                        TextLogger.logDebug(shortTag, decodedText);
                    } else {
                        // Between one frame and 40 bytes: if byte 1 matches none of the command
                        // code, VEHICLE_INFO, LOG_INFO1 or LOG_INFO2, the frames are only logged
                        // and the block is left.
                        BleConnectionUtil firstCheck = connectionUtil;
                        if (((Byte) (Integer.parseInt("0") != 0 ? null : BleConnectionUtil.getReceivedBytes(firstCheck).get(1)))
                                .byteValue() != BleConnectionUtil.getCommandCode(connectionUtil)) {
                            BleConnectionUtil secondCheck = connectionUtil;
                            if (((Byte) (Integer.parseInt("0") != 0 ? null : BleConnectionUtil.getReceivedBytes(secondCheck).get(1)))
                                    .byteValue() != CommandFrameBuilder.VEHICLE_INFO) {
                                BleConnectionUtil thirdCheck = connectionUtil;
                                if (((Byte) (Integer.parseInt("0") != 0 ? null : BleConnectionUtil.getReceivedBytes(thirdCheck).get(1)))
                                        .byteValue() != CommandFrameBuilder.LOG_INFO1) {
                                    BleConnectionUtil fourthCheck = connectionUtil;
                                    if (((Byte) (Integer.parseInt("0") != 0 ? null
                                            : BleConnectionUtil.getReceivedBytes(fourthCheck).get(1))).byteValue() != CommandFrameBuilder.LOG_INFO2) {
                                        String otherTag = BleConnectionUtil.getTag();
                                        String otherGuard;
                                        int otherLeft;
                                        int otherMode;
                                        int otherRight;
                                        if (Integer.parseInt("0") != 0) {
                                            otherGuard = "0";
                                            otherRight = 0;
                                            otherLeft = 0;
                                            otherMode = 0;
                                        } else {
                                            otherGuard = "0";
                                            otherMode = 84;
                                            otherRight = 16;
                                            otherBranchStep = 10;
                                            otherLeft = 16;
                                        }
                                        int otherSum;
                                        int otherKey;
                                        int otherStep;
                                        if (otherBranchStep != 0) {
                                            // Log key: otherSum = 16 + 16 = 32, otherKey = 32 + 32
                                            // + 32 = 96, otherValue = 16 + 96 = 112, and adding 4
                                            // << 2 = 16 makes 128. Divided by resultStep 7 << 2 =
                                            // 28 it gives 4, passed with 84.
                                            otherSum = otherLeft + otherRight;
                                            otherGuard = "0";
                                            otherKey = otherSum;
                                            otherStep = 0;
                                        } else {
                                            otherStep = otherBranchStep + 10;
                                            otherRight = otherLeft;
                                            otherSum = 1;
                                            otherKey = 1;
                                        }
                                        if (Integer.parseInt(otherGuard) != 0) {
                                            otherStep += 15;
                                        } else {
                                            otherKey = otherKey + otherSum + otherSum;
                                            otherStep += 6;
                                            otherGuard = "0";
                                        }
                                        int otherValue;
                                        if (otherStep != 0) {
                                            otherGuard = "0";
                                            otherStep = 0;
                                            otherValue = otherRight + otherKey;
                                            sharedShift = 2;
                                        } else {
                                            otherStep += 13;
                                            otherValue = 1;
                                            sharedAdd = 1;
                                        }
                                        int otherDivStep;
                                        if (Integer.parseInt(otherGuard) != 0) {
                                            otherDivStep = otherStep + 11;
                                            resultStep = 0;
                                        } else {
                                            otherValue += sharedAdd << sharedShift;
                                            otherDivStep = otherStep + 15;
                                        }
                                        TextLogger.logDebug(otherTag,
                                                StringSplitter.split("",
                                                otherMode, otherDivStep != 0 ? otherValue / (resultStep << 2) : otherValue));
                                        // Leaves the labeled block, so finishReceive below still
                                        // runs for these unrecognised frames.
                                        break process;
                                    }
                                }
                            }
                        }
                        // REGISTER_INFO and LOG_INFO2 frames return at once. finishReceive is then
                        // not called, so this method leaves the owner's buffer as it is for those
                        // codes.
                        BleConnectionUtil secondCheck = connectionUtil;
                        if (((Byte) (Integer.parseInt("0") != 0 ? null : BleConnectionUtil.getReceivedBytes(secondCheck).get(1)))
                                .byteValue() == CommandFrameBuilder.REGISTER_INFO) {
                            return;
                        }
                        BleConnectionUtil thirdCheck = connectionUtil;
                        if (((Byte) (Integer.parseInt("0") != 0 ? null : BleConnectionUtil.getReceivedBytes(thirdCheck).get(1)))
                                .byteValue() == CommandFrameBuilder.LOG_INFO2) {
                            return;
                        }
                        // When byte 1 matches the command code, the timeout is cancelled and the
                        // command completed. Otherwise, for VEHICLE_INFO or LOG_INFO1 frames,
                        // RECEIVED is still reported without completing anything.
                        BleConnectionUtil fourthCheck = connectionUtil;
                        if (((Byte) (Integer.parseInt("0") != 0 ? null : BleConnectionUtil.getReceivedBytes(fourthCheck).get(1)))
                                .byteValue() == BleConnectionUtil.getCommandCode(connectionUtil)) {
                            BleConnectionUtil.cancelTimeout(connectionUtil);
                        }
                        BleConnectionUtil fifthCheck = connectionUtil;
                        if (((Byte) (Integer.parseInt("0") != 0 ? null : BleConnectionUtil.getReceivedBytes(fifthCheck).get(1)))
                                .byteValue() == BleConnectionUtil.getCommandCode(connectionUtil)) {
                            BleConnectionUtil.completeCommand(connectionUtil);
                        }
                        listener = BleConnectionUtil.getListener();
                        finishResult = BleConnectionUtil.Result.RECEIVED;
                        String resultGuard;
                        ArrayList received;
                        if (Integer.parseInt("0") != 0) {
                            resultGuard = "0";
                            received = null;
                            mismatchPart = 12;
                        } else {
                            received = BleConnectionUtil.getReceivedBytes(connectionUtil);
                            resultGuard = "0";
                        }
                        // mismatchPart keeps its initial 11, so the payload array is built on this
                        // path before the listener call.
                        if (mismatchPart != 0) {
                            payload = received.toArray(new Byte[0]);
                            resultGuard = "0";
                        }
                        if (Integer.parseInt(resultGuard) == 0) {
                            listener.onFinish(finishResult, (Byte[]) payload);
                        }
                    }
                }
                // Runs after every path through the block that does not return, including the size
                // check that only logs.
                BleConnectionUtil.finishReceive(connectionUtil);
            }
        } else {
            // Null characteristic: nullKey = 68 + 9 = 77. Divided by 4 + (4 + 4) = 12 it gives 6,
            // logged with 49.
            String nullTag = BleConnectionUtil.getTag();
            int nullKey;
            if (Integer.parseInt("0") != 0) {
                nullKey = 1;
            } else {
                nullKey = 68;
            }
            if (Integer.parseInt("0") == 0) {
                nullKey += 9;
                nullStep = 3;
            }
            int nullAdd;
            if (nullStep != 0) {
                nullAdd = 4;
                sharedShift = 4;
            } else {
                nullAdd = 1;
                sharedAdd = 1;
            }
            TextLogger.logDebug(nullTag,
                    CloseReservationStringDecoder.substring(49, nullKey / (nullAdd + (sharedAdd + sharedShift)),
                    ""));
        }
    }

    /**
     * Logs the read and its status. On status 0 it asks the notification writer to enable
     * notifications, using three newly computed strings; otherwise it reports FAILURE. Success is
     * not reported to the listener from here.
     */
    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        String tag = BleConnectionUtil.getTag();
        int guardValue = Integer.parseInt("0");
        int descDivPart = 10;
        int step;
        int shiftBase;
        int key;
        String guard;
        if (guardValue != 0) {
            guard = "0";
            step = 10;
            shiftBase = 1;
            key = 1;
        } else {
            key = 112;
            guard = "0";
            step = 2;
            shiftBase = 4;
        }
        if (step != 0) {
            // key = 112 + (4 << 2) = 128. Divided by 56 it gives 2, passed with 71.
            key += shiftBase << 2;
            guard = "0";
            step = 0;
        } else {
            step += 7;
        }
        int next;
        int divisor;
        if (Integer.parseInt(guard) != 0) {
            next = step + 15;
            divisor = 1;
        } else {
            divisor = 56;
            next = step + 9;
            guard = "0";
        }
        int charMode = 71;
        String descSource = null;
        int descFactor = 11;
        String source;
        int logStep;
        int mode;
        if (next != 0) {
            key /= divisor;
            guard = "0";
            source = "";
            logStep = 0;
            mode = 71;
        } else {
            logStep = next + 11;
            mode = 0;
            source = null;
        }
        if (Integer.parseInt(guard) != 0) {
            logStep += 13;
        } else {
            TextLogger.logDebug(tag, DialogTextDecoder.valueOf(key, mode, source));
            tag = BleConnectionUtil.getTag();
            logStep += 14;
            guard = "0";
        }
        StringBuilder builder;
        if (logStep != 0) {
            builder = new StringBuilder();
            guard = "0";
            logStep = 0;
        } else {
            logStep += 5;
            builder = null;
        }
        int buildStep;
        int statusLeft;
        int statusMode;
        int statusRight;
        if (Integer.parseInt(guard) != 0) {
            buildStep = logStep + 9;
            statusLeft = 0;
            statusMode = 0;
            statusRight = 0;
        } else {
            buildStep = logStep + 8;
            statusMode = 97;
            guard = "0";
            statusLeft = 9;
            statusRight = 9;
        }
        int addPart;
        int addSum;
        int statusNext;
        int statusKey;
        if (buildStep != 0) {
            guard = "0";
            // statusKey = 9 * 9 = 81, and addSum 4 + 4 + 4 = 12 makes 93. Then 93 / (9 << 2) = 93
            // / 36 = 2 is passed with 97 before the status.
            statusKey = statusLeft * statusRight;
            addPart = 4;
            addSum = 4;
            statusNext = 0;
        } else {
            statusNext = buildStep + 8;
            addPart = 1;
            addSum = 1;
            statusKey = 1;
        }
        if (Integer.parseInt(guard) != 0) {
            statusNext += 12;
        } else {
            addSum = addSum + addPart + addPart;
            statusNext += 11;
            guard = "0";
        }
        int statusDivStep;
        int statusDivBase;
        int statusShift;
        if (statusNext != 0) {
            statusKey += addSum;
            guard = "0";
            statusDivStep = 0;
            statusDivBase = 9;
            statusShift = 2;
        } else {
            statusDivStep = statusNext + 11;
            statusDivBase = 0;
            statusShift = 1;
        }
        String statusSource;
        if (Integer.parseInt(guard) != 0) {
            statusDivStep += 5;
            statusSource = null;
        } else {
            statusKey /= statusDivBase << statusShift;
            statusDivStep += 11;
            statusSource = "";
        }
        int statusValue;
        if (statusDivStep != 0) {
            builder.append(TextPrefixer.startsWith(statusMode, statusKey, statusSource));
            statusValue = status;
        } else {
            statusValue = 1;
        }
        TextLogger.logDebug(tag, builder.append(statusValue).toString());
        // Only status 0 continues to the writer. The descriptor argument is not compared with
        // anything here.
        if (status == 0) {
            BleConnectionUtil connection = connectionUtil;
            int writerStep;
            BleConnectionUtil gattOwner;
            GattNotificationWriter writer;
            String writeGuard;
            if (Integer.parseInt("0") != 0) {
                writeGuard = "0";
                writerStep = 8;
                gattOwner = null;
                writer = null;
            } else {
                writer = BleConnectionUtil.getNotificationWriter(connection);
                gattOwner = connectionUtil;
                writerStep = 3;
                writeGuard = "0";
            }
            BluetoothGatt targetGatt;
            int serviceMode;
            int serviceStart;
            int serviceBase;
            if (writerStep != 0) {
                targetGatt = BleConnectionUtil.getGatt(gattOwner);
                writeGuard = "0";
                serviceMode = 43;
                serviceStart = 0;
                serviceBase = 15;
            } else {
                serviceStart = writerStep + 12;
                serviceBase = 0;
                serviceMode = 0;
                targetGatt = null;
            }
            int serviceNext;
            int serviceKey;
            if (Integer.parseInt(writeGuard) != 0) {
                serviceNext = serviceStart + 10;
                serviceKey = 1;
            } else {
                // serviceKey = 15 + 15 = 30, plus 15 << 2 = 60 makes 90, plus 4 + 4 makes 98. Then
                // 98 / 24 = 4 is passed with 43 for the first string.
                serviceKey = serviceBase + serviceBase;
                serviceNext = serviceStart + 15;
                writeGuard = "0";
            }
            int serviceStep;
            int serviceShift;
            if (serviceNext != 0) {
                writeGuard = "0";
                serviceStep = 0;
                serviceShift = 2;
            } else {
                serviceStep = serviceNext + 9;
                serviceBase = 0;
                serviceShift = 1;
                serviceKey = 1;
            }
            int serviceAdd;
            if (Integer.parseInt(writeGuard) != 0) {
                serviceStep += 11;
                serviceAdd = 1;
            } else {
                serviceKey += serviceBase << serviceShift;
                serviceStep += 14;
                writeGuard = "0";
                serviceAdd = 4;
            }
            if (serviceStep != 0) {
                serviceKey += serviceAdd + serviceAdd;
                writeGuard = "0";
                serviceStep = 0;
            } else {
                serviceStep += 12;
            }
            int serviceDivisor;
            if (Integer.parseInt(writeGuard) != 0) {
                serviceStep += 8;
                serviceDivisor = 1;
            } else {
                serviceDivisor = 24;
                serviceStep += 5;
                writeGuard = "0";
            }
            String serviceUuid;
            if (serviceStep != 0) {
                serviceUuid = CloseReservationStringDecoder.substring(serviceMode, serviceKey / serviceDivisor, "");
                writeGuard = "0";
                serviceStep = 0;
            } else {
                serviceStep += 5;
                serviceUuid = null;
            }
            int charBase;
            String charUuid;
            if (Integer.parseInt(writeGuard) != 0) {
                serviceStep += 9;
                charBase = 0;
                charMode = 0;
                charUuid = null;
            } else {
                serviceStep += 12;
                writeGuard = "0";
                charUuid = "";
                charBase = 12;
            }
            int charKey;
            int charAdd;
            int charStep;
            if (serviceStep != 0) {
                // charKey = 12 * 11 = 132, and adding 4 + 8 makes 144, where 8 is charAdd doubled.
                // The divisor 11 + 22 = 33 gives 4, passed with charMode 71.
                charKey = charBase * 11;
                writeGuard = "0";
                charAdd = 4;
                charStep = 0;
            } else {
                charStep = serviceStep + 11;
                charAdd = 1;
                charKey = 1;
            }
            int charAddDouble;
            if (Integer.parseInt(writeGuard) != 0) {
                charStep += 14;
                charAddDouble = 1;
            } else {
                charAddDouble = charAdd + charAdd;
                charStep += 12;
                writeGuard = "0";
            }
            int charNext;
            int charDivBase;
            if (charStep != 0) {
                charKey += charAdd + charAddDouble;
                writeGuard = "0";
                charNext = 0;
                charDivBase = 11;
            } else {
                charNext = charStep + 4;
                charDivBase = 0;
            }
            int charLogStep;
            int charDivDouble;
            if (Integer.parseInt(writeGuard) != 0) {
                charLogStep = charNext + 4;
                charDivDouble = 1;
            } else {
                charDivDouble = charDivBase + charDivBase;
                charLogStep = charNext + 4;
                writeGuard = "0";
            }
            int descStep;
            if (charLogStep != 0) {
                charUuid = StringSplitter.split(charUuid, charMode, charKey / (charDivBase + charDivDouble));
                writeGuard = "0";
                descStep = 0;
            } else {
                descStep = charLogStep + 11;
            }
            int descBase;
            if (Integer.parseInt(writeGuard) != 0) {
                descStep += 11;
                descBase = 0;
                descFactor = 0;
            } else {
                descSource = "";
                descStep += 14;
                writeGuard = "0";
                descBase = 10;
            }
            int descKey;
            int descNext;
            int descAddLeft;
            int descAddRight;
            if (descStep != 0) {
                // descKey = descFactor 11 * 10 = 110, and adding 2 + 2 makes 114. Dividing by
                // descDivPart 10 + 10 = 20 gives 5, passed with 104.
                descKey = descFactor * descBase;
                writeGuard = "0";
                descNext = 0;
                descAddLeft = 2;
                descAddRight = 2;
            } else {
                descNext = descStep + 15;
                descAddLeft = 1;
                descAddRight = 1;
                descKey = 1;
            }
            if (Integer.parseInt(writeGuard) != 0) {
                descNext += 12;
                descDivPart = 0;
            } else {
                descKey += descAddLeft + descAddRight;
                descNext += 6;
            }
            // The writer again receives the owner's GATT rather than the gatt parameter. Busy and
            // wait state are left unchanged on this path.
            writer.enableNotification(targetGatt, serviceUuid, charUuid,
                    NotificationStringDecoder.copyValueOf(descSource, descNext != 0 ? descKey / (descDivPart + descDivPart) : descKey, 104),
                    BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        } else {
            // A nonzero status reports FAILURE without touching the busy flag.
            BleConnectionUtil.getListener().onFinish(BleConnectionUtil.Result.FAILURE, null);
        }
    }

    /**
     * Logs the write, the characteristic and descriptor UUIDs, and the status. On status 0 it
     * reports NOTIFICATION_ENABLED only when both UUID strings equal the computed expected
     * strings; any other status reports FAILURE. The owner's timeout is cancelled whatever the
     * outcome.
     */
    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        String tag = BleConnectionUtil.getTag();
        int guardValue = Integer.parseInt("0");
        int charAddPart = 3;
        int step;
        int add;
        int key;
        String guard;
        if (guardValue != 0) {
            guard = "0";
            step = 11;
            add = 1;
            key = 1;
        } else {
            key = 154;
            guard = "0";
            step = 9;
            add = 3;
        }
        if (step != 0) {
            // key = 154 + 3 + 3 = 160. Divided by 11 + (11 + 11) = 33 it gives 4 for the first log
            // line.
            key += add + add;
            guard = "0";
            step = 0;
        } else {
            step += 14;
        }
        int divCheck = Integer.parseInt(guard);
        int charDivPart = 15;
        int divFirst;
        int divSecond;
        int divThird;
        if (divCheck != 0) {
            step += 15;
            divFirst = 0;
            divSecond = 0;
            divThird = 0;
        } else {
            step += 8;
            divFirst = 11;
            divThird = 11;
            guard = "0";
            divSecond = 11;
        }
        int logNext;
        if (step != 0) {
            key /= divThird + (divFirst + divSecond);
            guard = "0";
            logNext = 0;
        } else {
            logNext = step + 9;
        }
        int logStep;
        if (Integer.parseInt(guard) != 0) {
            logStep = logNext + 15;
        } else {
            TextLogger.logDebug(tag, LastIndexFinder.lastIndexOf(key, ""));
            logStep = logNext + 3;
            guard = "0";
        }
        int statusAdd = 4;
        int readStep;
        if (logStep != 0) {
            // cancelTimeout runs before the status is looked at, so even a failed or non-matching
            // write stops the owner's timeout.
            BleConnectionUtil.cancelTimeout(connectionUtil);
            guard = "0";
            readStep = 0;
        } else {
            readStep = logStep + 4;
        }
        BluetoothGattCharacteristic characteristic;
        if (Integer.parseInt(guard) != 0) {
            readStep += 5;
            characteristic = null;
        } else {
            // The characteristic comes from the descriptor, not from a field. Its UUID is used
            // both in the log and in the match check further down.
            characteristic = descriptor.getCharacteristic();
            readStep += 6;
            guard = "0";
        }
        StringBuilder builder;
        String uuidTag;
        int uuidStep;
        if (readStep != 0) {
            uuidTag = BleConnectionUtil.getTag();
            builder = new StringBuilder();
            guard = "0";
            uuidStep = 0;
        } else {
            uuidStep = readStep + 11;
            builder = null;
            uuidTag = null;
        }
        String uuidSource;
        int uuidLeft;
        int uuidRight;
        if (Integer.parseInt(guard) != 0) {
            uuidStep += 5;
            uuidSource = null;
            uuidLeft = 0;
            uuidRight = 0;
        } else {
            uuidStep += 11;
            uuidSource = "";
            guard = "0";
            uuidRight = 15;
            uuidLeft = 15;
        }
        int uuidNext;
        int uuidKey;
        if (uuidStep != 0) {
            guard = "0";
            // uuidKey = 15 + 15 = 30, plus 15 << 2 = 60 makes 90, plus 4 + (4 + 4) makes 102. Then
            // 102 / (6 + (6 + 6)) = 102 / 18 = 5 is the key for the prefix before the
            // characteristic UUID.
            uuidKey = uuidLeft + uuidRight;
            uuidNext = 0;
        } else {
            uuidNext = uuidStep + 4;
            uuidRight = 0;
            uuidKey = 1;
        }
        int uuidPart;
        if (Integer.parseInt(guard) != 0) {
            uuidNext += 14;
            uuidPart = 1;
        } else {
            uuidPart = uuidRight << 2;
            uuidNext += 8;
            guard = "0";
        }
        int uuidAdd;
        int uuidAddStep;
        if (uuidNext != 0) {
            guard = "0";
            uuidAdd = 4;
            uuidAddStep = 0;
            uuidKey += uuidPart;
            uuidPart = 4;
        } else {
            uuidAddStep = uuidNext + 9;
            uuidAdd = 1;
        }
        if (Integer.parseInt(guard) != 0) {
            uuidAddStep += 12;
        } else {
            uuidPart = uuidAdd + (uuidPart + uuidAdd);
            uuidAddStep += 4;
            guard = "0";
        }
        int uuidDivStep;
        int uuidDivBase;
        if (uuidAddStep != 0) {
            uuidKey += uuidPart;
            guard = "0";
            uuidDivBase = 6;
            uuidDivStep = 0;
        } else {
            uuidDivStep = uuidAddStep + 10;
            uuidDivBase = 0;
        }
        int uuidAppendStep;
        int uuidDivisor;
        if (Integer.parseInt(guard) != 0) {
            uuidAppendStep = uuidDivStep + 6;
            uuidDivisor = 1;
        } else {
            uuidDivisor = uuidDivBase + (uuidDivBase + uuidDivBase);
            uuidAppendStep = uuidDivStep + 6;
            guard = "0";
        }
        if (uuidAppendStep != 0) {
            builder.append(ConstKeyDecoder.concat(uuidSource, uuidKey / uuidDivisor));
            guard = "0";
            uuidAppendStep = 0;
        } else {
            uuidAppendStep += 5;
        }
        String charUuid;
        if (Integer.parseInt(guard) != 0) {
            uuidAppendStep += 12;
            charUuid = null;
        } else {
            // The characteristic UUID is logged in its toString form, the same form the match
            // check below compares.
            charUuid = characteristic.getUuid().toString();
            uuidAppendStep += 3;
            guard = "0";
        }
        int descStep;
        if (uuidAppendStep != 0) {
            TextLogger.logDebug(uuidTag, builder.append(charUuid).toString());
            guard = "0";
            descStep = 0;
        } else {
            descStep = uuidAppendStep + 6;
        }
        String descTag;
        StringBuilder descBuilder;
        if (Integer.parseInt(guard) != 0) {
            descStep += 8;
            descTag = null;
            descBuilder = null;
        } else {
            descTag = BleConnectionUtil.getTag();
            descBuilder = new StringBuilder();
            descStep += 5;
            guard = "0";
        }
        int descNext;
        int descKey;
        if (descStep != 0) {
            guard = "0";
            // descKey = 320 + 16 = 336. Divided by 20 << 2 = 80 it gives 4, the prefix before the
            // descriptor UUID.
            descKey = 320;
            descNext = 0;
        } else {
            descNext = descStep + 11;
            descKey = 1;
        }
        int descAdd;
        if (Integer.parseInt(guard) != 0) {
            descNext += 5;
            descAdd = 1;
        } else {
            descAdd = 16;
            descNext += 13;
            guard = "0";
        }
        int descShift;
        int descDivBase;
        int descAppendStep;
        if (descNext != 0) {
            guard = "0";
            descKey += descAdd;
            descShift = 2;
            descDivBase = 20;
            descAppendStep = 0;
        } else {
            descAppendStep = descNext + 4;
            descDivBase = 0;
            descShift = 1;
        }
        String descSource;
        if (Integer.parseInt(guard) != 0) {
            descAppendStep += 13;
            descSource = null;
        } else {
            descKey /= descDivBase << descShift;
            descAppendStep += 9;
            guard = "0";
            descSource = "";
        }
        UUID uuid;
        int descTextStep;
        if (descAppendStep != 0) {
            descBuilder.append(LastIndexFinder.lastIndexOf(descKey, descSource));
            uuid = descriptor.getUuid();
            guard = "0";
            descTextStep = 0;
        } else {
            descTextStep = descAppendStep + 15;
            uuid = null;
        }
        int descLogStep;
        String descText;
        if (Integer.parseInt(guard) != 0) {
            descLogStep = descTextStep + 4;
            descText = null;
        } else {
            descText = descBuilder.append(uuid.toString()).toString();
            descLogStep = descTextStep + 15;
            guard = "0";
        }
        StringBuilder statusBuilder;
        int statusNext;
        if (descLogStep != 0) {
            TextLogger.logDebug(descTag, descText);
            descTag = BleConnectionUtil.getTag();
            statusBuilder = new StringBuilder();
            guard = "0";
            statusNext = 0;
        } else {
            statusNext = descLogStep + 6;
            statusBuilder = null;
        }
        int statusStep;
        String statusSource;
        int statusBase;
        if (Integer.parseInt(guard) != 0) {
            statusStep = statusNext + 4;
            statusSource = null;
            statusBase = 0;
        } else {
            statusStep = statusNext + 9;
            guard = "0";
            statusSource = "";
            statusBase = 7;
        }
        int statusKey;
        if (statusStep != 0) {
            guard = "0";
            // statusKey = (7 << 2) + 7 = 35, and adding 4 makes 39. Divided by 7 + 7 = 14 it gives
            // 2 for the status prefix.
            statusKey = (statusBase << 2) + statusBase;
            statusStep = 0;
        } else {
            statusStep += 8;
            statusKey = 1;
        }
        if (Integer.parseInt(guard) != 0) {
            statusStep += 8;
            statusAdd = 1;
        } else {
            statusStep += 3;
            guard = "0";
        }
        int statusAppendStep;
        int statusDivBase;
        if (statusStep != 0) {
            guard = "0";
            statusKey += statusAdd;
            statusAppendStep = 0;
            statusDivBase = 7;
        } else {
            statusAppendStep = statusStep + 13;
            statusDivBase = 0;
        }
        if (Integer.parseInt(guard) != 0) {
            statusAppendStep += 7;
        } else {
            statusSource = ConstKeyDecoder.concat(statusSource, statusKey / (statusDivBase + statusDivBase));
            statusAppendStep += 13;
        }
        if (statusAppendStep != 0) {
            statusBuilder.append(statusSource);
            statusBuilder.append(status);
        }
        TextLogger.logDebug(descTag, statusBuilder.toString());
        BleConnectionUtil.OnFinishBleConnectionListener listener;
        BleConnectionUtil.Result result;
        // Status 0 (GATT_SUCCESS) checks the descriptor and then the characteristic. A UUID
        // mismatch returns with no listener call and leaves the busy flag as it was.
        if (status == 0) {
            String expectedGuard;
            int expectedStep;
            int expectedBase;
            if (Integer.parseInt("0") != 0) {
                expectedGuard = "0";
                expectedStep = 15;
                expectedBase = 1;
            } else {
                expectedBase = 20;
                expectedGuard = "0";
                expectedStep = 2;
            }
            int expectedKey;
            int expectedNext;
            int expectedAddLeft;
            int expectedAddRight;
            if (expectedStep != 0) {
                expectedGuard = "0";
                // expectedKey = 20 + 10 + 2 + 2 = 34. Divided by 10 + 10 = 20 it gives 1, passed
                // with 83 to build the expected descriptor string.
                expectedKey = expectedBase + 10;
                expectedNext = 0;
                expectedAddLeft = 2;
                expectedAddRight = 2;
            } else {
                expectedNext = expectedStep + 7;
                expectedAddLeft = 1;
                expectedAddRight = 1;
                expectedKey = 1;
            }
            int expectedDivStep;
            int expectedDivBase;
            if (Integer.parseInt(expectedGuard) != 0) {
                expectedDivStep = expectedNext + 7;
                expectedDivBase = 0;
            } else {
                expectedKey += expectedAddLeft + expectedAddRight;
                expectedDivStep = expectedNext + 15;
                expectedDivBase = 10;
            }
            // The computed string is compared with descriptor.getUuid().toString() using equals,
            // so it must match that string form exactly.
            if (!NotificationStringDecoder.copyValueOf("",
                    expectedDivStep != 0 ? expectedKey / (expectedDivBase + expectedDivBase) : expectedKey, 83).equals(descriptor.getUuid().toString())) {
                return;
            }
            String charGuard;
            int charShiftBase;
            int charStep;
            int charKey;
            if (Integer.parseInt("0") != 0) {
                charGuard = "0";
                charShiftBase = 0;
                charStep = 10;
                charKey = 1;
            } else {
                // charKey = 30 + (15 << 2) = 90, and charPart 3 + 3 + 3 = 9 makes 99. Divided by
                // 15 + (15 + 15) = 45 it gives 2, which is passed with 123 and compared with the
                // characteristic's UUID string.
                charKey = 30;
                charGuard = "0";
                charShiftBase = 15;
                charStep = 13;
            }
            int charPart;
            int charNext;
            if (charStep != 0) {
                charGuard = "0";
                charPart = charShiftBase << 2;
                charNext = 0;
            } else {
                charNext = charStep + 10;
                charPart = 1;
            }
            if (Integer.parseInt(charGuard) != 0) {
                charNext += 13;
                charAddPart = 1;
            } else {
                charKey += charPart;
                charNext += 13;
                charGuard = "0";
                charPart = 3;
            }
            if (charNext != 0) {
                charPart = charPart + charAddPart + charAddPart;
                charGuard = "0";
                charNext = 0;
            } else {
                charNext += 5;
            }
            int charDivBase;
            if (Integer.parseInt(charGuard) != 0) {
                charNext += 12;
                charDivBase = 0;
                charDivPart = 0;
            } else {
                charKey += charPart;
                charNext += 8;
                charGuard = "0";
                charDivBase = 15;
            }
            int charDivisor;
            if (charNext != 0) {
                charDivisor = charDivPart + (charDivBase + charDivPart);
                charGuard = "0";
            } else {
                charDivisor = 1;
            }
            String charSource;
            int charMode;
            if (Integer.parseInt(charGuard) != 0) {
                charSource = null;
                charMode = 0;
            } else {
                charKey /= charDivisor;
                charMode = 123;
                charSource = "";
            }
            if (!DialogTextDecoder.valueOf(charKey, charMode, charSource).equals(characteristic.getUuid().toString())) {
                return;
            }
            if (status == 0) {
                BleConnectionUtil connection = connectionUtil;
                if (Integer.parseInt("0") == 0) {
                    // Both checks passed: busy is cleared, and NOTIFICATION_ENABLED becomes the
                    // result for the single listener call below.
                    BleConnectionUtil.setBusy(connection, false);
                }
                listener = BleConnectionUtil.getListener();
                result = BleConnectionUtil.Result.NOTIFICATION_ENABLED;
            } else {
                BleConnectionUtil connection = connectionUtil;
                if (Integer.parseInt("0") == 0) {
                    BleConnectionUtil.setBusy(connection, false);
                }
                listener = BleConnectionUtil.getListener();
                result = BleConnectionUtil.Result.FAILURE;
            }
        } else {
            // A nonzero status reports FAILURE without clearing busy.
            listener = BleConnectionUtil.getListener();
            result = BleConnectionUtil.Result.FAILURE;
        }
        // The single listener call for every path that did not return early; null is passed as the
        // data.
        listener.onFinish(result, null);
    }

    /**
     * Only logs. The key 52 + 6 = 58 divided by 4 + 4 + 4 = 12 gives 4, passed with 5. For the
     * status line, 11 + 11 = 22, plus 11 << 2 = 44 makes 66, plus 3 + 3 makes 72, and 72 / (11 +
     * 11) = 3 is the prefix before status.
     */
    @Override
    public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        String tag = BleConnectionUtil.getTag();
        String message = "";
        int guardValue = Integer.parseInt("0");
        int statusValue = 1;
        int step;
        int key;
        String guard;
        if (guardValue != 0) {
            guard = "0";
            step = 9;
            key = 1;
        } else {
            guard = "0";
            key = 52;
            step = 14;
        }
        int divisor;
        int next;
        if (step != 0) {
            guard = "0";
            divisor = 6;
            next = 0;
        } else {
            next = step + 4;
            divisor = 1;
        }
        int divAdd;
        if (Integer.parseInt(guard) != 0) {
            next += 13;
            divAdd = 1;
        } else {
            next += 2;
            key += divisor;
            divisor = 4;
            guard = "0";
            divAdd = 4;
        }
        int logStep;
        if (next != 0) {
            divisor = divisor + divAdd + divAdd;
            guard = "0";
            logStep = 0;
        } else {
            logStep = next + 5;
        }
        int logCheck = Integer.parseInt(guard);
        int statusDivPart = 11;
        int messageStep;
        if (logCheck != 0) {
            messageStep = logStep + 11;
        } else {
            message = NotificationStringDecoder.copyValueOf("", key / divisor, 5);
            messageStep = logStep + 9;
            guard = "0";
        }
        StringBuilder builder;
        int buildStep;
        if (messageStep != 0) {
            TextLogger.logDebug(tag, message);
            tag = BleConnectionUtil.getTag();
            builder = new StringBuilder();
            guard = "0";
            buildStep = 0;
        } else {
            buildStep = messageStep + 14;
            builder = null;
        }
        String statusSource;
        int statusBase;
        if (Integer.parseInt(guard) != 0) {
            buildStep += 10;
            statusSource = null;
            statusBase = 0;
        } else {
            buildStep += 11;
            guard = "0";
            statusSource = "";
            statusBase = 11;
        }
        int statusNext;
        int statusKey;
        if (buildStep != 0) {
            guard = "0";
            statusKey = statusBase + statusBase;
            statusNext = 0;
        } else {
            statusNext = buildStep + 14;
            statusKey = 1;
            statusBase = 0;
        }
        int statusPart;
        if (Integer.parseInt(guard) != 0) {
            statusNext += 12;
            statusPart = 1;
        } else {
            statusPart = statusBase << 2;
            statusNext += 11;
            guard = "0";
        }
        int statusAdd;
        if (statusNext != 0) {
            statusKey += statusPart;
            guard = "0";
            statusPart = 3;
            statusAdd = 3;
            statusNext = 0;
        } else {
            statusNext += 8;
            statusAdd = 1;
        }
        int statusDivStep;
        if (Integer.parseInt(guard) != 0) {
            statusDivStep = statusNext + 6;
            statusDivPart = 0;
        } else {
            statusKey += statusPart + statusAdd;
            statusDivStep = statusNext + 4;
            guard = "0";
        }
        if (statusDivStep != 0) {
            statusKey /= statusDivPart + statusDivPart;
            guard = "0";
        }
        if (Integer.parseInt(guard) == 0) {
            builder.append(ConstKeyDecoder.concat(statusSource, statusKey));
            statusValue = status;
        }
        TextLogger.logDebug(tag, builder.append(statusValue).toString());
    }

    /**
     * Only logs. The key 17 << 2 = 68, plus 3 + (3 + 3) makes 77, and divided by 4 + 4 + 4 = 12 it
     * gives 6, passed with 112. The second line uses (100 + 8) / (10 + 10) = 5 for its prefix.
     */
    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        String tag = BleConnectionUtil.getTag();
        int guardValue = Integer.parseInt("0");
        int divAdd = 4;
        int rssiAdd = 1;
        int rssiDivPart = 0;
        String guard;
        int step;
        int shift;
        int shiftBase;
        int mode;
        if (guardValue != 0) {
            guard = "0";
            step = 6;
            shift = 1;
            shiftBase = 0;
            mode = 0;
        } else {
            shiftBase = 17;
            shift = 2;
            guard = "0";
            mode = 112;
            step = 4;
        }
        int addPart;
        int key;
        int next;
        int divisor;
        if (step != 0) {
            addPart = 3;
            guard = "0";
            key = shiftBase << shift;
            divisor = 3;
            next = 0;
        } else {
            next = step + 8;
            addPart = 1;
            divisor = 1;
            key = 1;
        }
        if (Integer.parseInt(guard) != 0) {
            next += 10;
        } else {
            divisor = addPart + (divisor + addPart);
            next += 15;
            guard = "0";
        }
        int divStep;
        if (next != 0) {
            key += divisor;
            guard = "0";
            divisor = 4;
            divStep = 0;
        } else {
            divStep = next + 6;
            divAdd = 1;
        }
        int logStep;
        if (Integer.parseInt(guard) != 0) {
            logStep = divStep + 6;
        } else {
            divisor = divisor + divAdd + divAdd;
            logStep = divStep + 10;
            guard = "0";
        }
        int buildStep;
        if (logStep != 0) {
            TextLogger.logDebug(tag, NewRemoteStringDecoder.subSequence("", mode, key / divisor));
            guard = "0";
            buildStep = 0;
        } else {
            buildStep = logStep + 8;
        }
        int buildCheck = Integer.parseInt(guard);
        String rssiSource = null;
        String rssiTag;
        StringBuilder builder;
        if (buildCheck != 0) {
            buildStep += 11;
            rssiTag = null;
            builder = null;
        } else {
            rssiTag = BleConnectionUtil.getTag();
            builder = new StringBuilder();
            buildStep += 14;
            guard = "0";
        }
        int rssiStep;
        int rssiKey;
        if (buildStep != 0) {
            guard = "0";
            rssiKey = 100;
            rssiStep = 0;
        } else {
            rssiStep = buildStep + 8;
            rssiKey = 1;
        }
        if (Integer.parseInt(guard) != 0) {
            rssiStep += 9;
        } else {
            rssiStep += 13;
            guard = "0";
            rssiAdd = 8;
        }
        int rssiDivBase;
        if (rssiStep != 0) {
            guard = "0";
            rssiKey += rssiAdd;
            rssiStep = 0;
            rssiDivBase = 10;
            rssiDivPart = 10;
        } else {
            rssiStep += 15;
            rssiDivBase = 0;
        }
        if (Integer.parseInt(guard) != 0) {
            rssiStep += 10;
        } else {
            rssiKey /= rssiDivPart + rssiDivBase;
            rssiSource = "";
            rssiStep += 15;
        }
        if (rssiStep != 0) {
            builder.append(ConfigTextDecoder.insert(rssiKey, rssiSource));
            // rssiKey is reused to carry status after its text prefix is appended, so the number
            // that ends the line is the callback status.
            rssiKey = status;
        }
        TextLogger.logDebug(rssiTag, builder.append(rssiKey).toString());
    }

    /**
     * Only logs. The key 184 + 4 + (4 + 4) = 196, divided by 23 + (23 + 23) = 69, gives 2 with 41.
     * The second key is (6 << 2) + 6 = 30, plus 3 + (3 + 3) makes 39, and divided by 5 + (5 + 5) =
     * 15 it gives 2 with 79.
     */
    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        String tag = BleConnectionUtil.getTag();
        int guardValue = Integer.parseInt("0");
        int mtuDivPart = 1;
        String guard;
        int step;
        int key;
        if (guardValue != 0) {
            guard = "0";
            step = 9;
            key = 1;
        } else {
            guard = "0";
            key = 184;
            step = 8;
        }
        int appendStep = 0;
        int addLeft;
        int addRight;
        int addBase;
        int next;
        if (step != 0) {
            guard = "0";
            addLeft = 4;
            addRight = 4;
            addBase = 4;
            next = 0;
        } else {
            next = step + 4;
            addLeft = 1;
            addRight = 1;
            addBase = 1;
        }
        if (Integer.parseInt(guard) != 0) {
            next += 10;
        } else {
            key += addBase + (addLeft + addRight);
            next += 15;
            guard = "0";
        }
        int divLeft;
        int divRight;
        int divBase;
        if (next != 0) {
            guard = "0";
            divLeft = 23;
            divRight = 23;
            divBase = 23;
            next = 0;
        } else {
            next += 11;
            divLeft = 0;
            divRight = 0;
            divBase = 0;
        }
        if (Integer.parseInt(guard) != 0) {
            next += 11;
        } else {
            key /= divBase + (divLeft + divRight);
            next += 8;
            guard = "0";
        }
        int logStep;
        if (next != 0) {
            TextLogger.logDebug(tag, NotificationStringDecoder.copyValueOf("", key, 41));
            guard = "0";
            logStep = 0;
        } else {
            logStep = next + 9;
        }
        int buildCheck = Integer.parseInt(guard);
        String mtuTag = null;
        int buildStep;
        StringBuilder builder;
        if (buildCheck != 0) {
            buildStep = logStep + 4;
            builder = null;
        } else {
            mtuTag = BleConnectionUtil.getTag();
            builder = new StringBuilder();
            buildStep = logStep + 8;
            guard = "0";
        }
        int mtuMode;
        int mtuBase;
        int mtuNext;
        int mtuShiftBase;
        if (buildStep != 0) {
            mtuMode = 79;
            mtuBase = 6;
            mtuNext = 0;
            guard = "0";
            mtuShiftBase = 6;
        } else {
            mtuNext = buildStep + 8;
            mtuShiftBase = 0;
            mtuBase = 0;
            mtuMode = 0;
        }
        int mtuStep;
        int mtuKey;
        if (Integer.parseInt(guard) != 0) {
            mtuStep = mtuNext + 9;
            mtuKey = 1;
        } else {
            mtuStep = mtuNext + 8;
            mtuKey = (mtuShiftBase << 2) + mtuBase;
            guard = "0";
        }
        int mtuAddLeft;
        int mtuAddRight;
        int mtuAddBase;
        if (mtuStep != 0) {
            guard = "0";
            mtuAddLeft = 3;
            mtuAddRight = 3;
            mtuAddBase = 3;
            mtuStep = 0;
        } else {
            mtuStep += 11;
            mtuAddLeft = 1;
            mtuAddRight = 1;
            mtuAddBase = 1;
        }
        if (Integer.parseInt(guard) != 0) {
            mtuStep += 14;
        } else {
            mtuKey += mtuAddBase + (mtuAddLeft + mtuAddRight);
            mtuStep += 11;
            guard = "0";
        }
        if (mtuStep != 0) {
            mtuDivPart = 5;
            guard = "0";
        } else {
            appendStep = mtuStep + 15;
        }
        int mtuDivLeft;
        int mtuDivRight = mtuDivLeft = mtuDivPart;
        if (Integer.parseInt(guard) != 0) {
            appendStep += 13;
        } else {
            mtuKey /= mtuDivLeft + (mtuDivPart + mtuDivRight);
            appendStep += 8;
        }
        if (appendStep != 0) {
            builder.append(TextPrefixer.startsWith(mtuMode, mtuKey, ""));
        }
        // The line ends with the status number after the prefix text; nothing here changes the
        // owner's state.
        TextLogger.logDebug(mtuTag, builder.append(status).toString());
    }
}
