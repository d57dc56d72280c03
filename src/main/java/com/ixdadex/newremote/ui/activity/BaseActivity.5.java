package com.ixdadex.newremote.ui.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import catalog.TextCatalog;
import chars.CharDecoder;
import cipher.StringCipher;
import com.github.mikephil.charting.charts.e_2;
import com.mitsubishi_motors.remote_ps.R;
import com.ixdadex.newremote.util.AssistUtil;
import com.ixdadex.newremote.util.NotificationRetriever;
import com.ixdadex.newremote.util.ReceiveHistoryUtil;
import decoding.TextDecoder;
import fragment.MainFragment;
import fragment.MessageDialog;
import fragment.OperationFragment;
import fragment.ResourceHelper;
import scramble.StringUnscrambler;
import strings.StringDecoder;
import tables.TextTable;
import texts.TextBundle;

import java.util.Calendar;

public class BaseActivity extends AppCompatActivity implements NotificationRetriever.OnReceiveNotificationListener {

    // The fragment tag is decoded at run time before the lookup.
    public boolean isMainFragmentShowing() {
        if (this instanceof MainActivity) {
            FragmentManager fm = getSupportFragmentManager();
            String seedText = "";
            int key;
            if (Integer.parseInt("") != 0) {
                key = 1;
            } else {
                key = 110;
            }
            int parsed = Integer.parseInt("");
            int step = 10;
            int base;
            int offset;
            String pendingText;
            if (parsed != 0) {
                base = 0;
                offset = 0;
                pendingText = "";
            } else {
                key += 6;
                pendingText = "";
                offset = 10;
                step = 3;
                base = 10;
            }
            int divisor;
            if (step != 0) {
                divisor = base + (offset + base);
            } else {
                divisor = 1;
                seedText = pendingText;
            }
            int shift;
            int seed;
            if (Integer.parseInt(seedText) != 0) {
                shift = 0;
                seed = 1;
            } else {
                key /= divisor;
                seed = StringDecoder.seed();
                shift = 62;
            }
            if (fm.findFragmentByTag(StringDecoder.decode(key, shift, seed * 5 % seed == 0 ? "" : TextCatalog.decode(90, ""))) instanceof MainFragment) {
                return true;
            }
        }
        return false;
    }

    // Shows the message dialog that matches the received state.
    public void showNotificationDialog(AssistUtil.AssistState receive) {
        prepareNotificationDialog();
        int step;
        MessageDialog dialog;
        if (Integer.parseInt("") != 0) {
            step = 6;
            dialog = null;
        } else {
            dialog = new MessageDialog();
            step = 3;
        }
        if (step != 0) {
            dialog.setOnOkListener(new MessageDialog.OnOkClickListener() {
                @Override
                public void onOKClick(boolean isUserSetManualRemoteHelp) {

                }
            });
        } else {
            dialog = null;
        }
        Bundle args = new Bundle();
        if (AssistUtil.AssistState.CANCEL_TIME_OUT == receive) {
            startUpWork();
            int titleSeed = e_2.a();
            args.putString(e_2.b(97, 5, titleSeed * 2 % titleSeed != 0 ? TextBundle.decode("", 2) : ""), "");
            int messageSeed = e_2.a();
            args.putString(e_2.b(118, 4, messageSeed * 3 % messageSeed == 0 ? "" : TextDecoder.decode(44, "")), getString(R.string.p_etg_cancel_time_out));
            int typeSeed = e_2.a();
            args.putInt(e_2.b(45, 5, typeSeed * 4 % typeSeed != 0 ? StringDecoder.decode(59, 29, "") : ""), 2);
            dialog.setArguments(args);
            FragmentManager manager = getSupportFragmentManager();
            int tagSeed = e_2.a();
            dialog.show(manager, e_2.b(10, 5, tagSeed * 2 % tagSeed == 0 ? "" : StringDecoder.decode(80, 98, "")));
            Context context;
            BaseActivity activity;
            if (Integer.parseInt("") != 0) {
                context = null;
                activity = null;
            } else {
                context = getApplicationContext();
                activity = this;
            }
            activity.playNotificationAlert(context);
            dialog.setOnOkListener(new MessageDialog.OnOkClickListener() {
                @Override
                public void onOKClick(boolean isUserSetManualRemoteHelp) {

                }
            });
        } else {
            MessageDialog.OnOkClickListener listener;
            if (AssistUtil.AssistState.UNLOCK_FAIL == receive) {
                startUpWork();
                int titleSeed = e_2.a();
                args.putString(e_2.b(15, 3, titleSeed * 4 % titleSeed != 0 ? TextTable.decode("", 25, 101) : ""), "");
                int messageSeed = e_2.a();
                args.putString(e_2.b(47, 4, messageSeed * 5 % messageSeed != 0 ? TextDecoder.decode(70, "") : ""), getString(R.string.p_etg_unlock_fail));
                int typeSeed = e_2.a();
                args.putInt(e_2.b(106, 1, typeSeed * 5 % typeSeed != 0 ? TextCatalog.decode(125, "") : ""), 2);
                if (Integer.parseInt("") == 0) {
                    dialog.setArguments(args);
                }
                dialog.setCancelable(false);
                FragmentManager manager = getSupportFragmentManager();
                int tagSeed = e_2.a();
                dialog.show(manager, e_2.b(60, 3, tagSeed * 3 % tagSeed == 0 ? "" : TextBundle.decode("", 112)));
                if (Integer.parseInt("") == 0) {
                    listener = new MessageDialog.OnOkClickListener() {
                        @Override
                        public void onOKClick(boolean isUserSetManualRemoteHelp) {
                            String seedText = "";
                            int parsed = Integer.parseInt("");
                            String carriedText = "";
                            int divisorPart = 8;
                            int shift = 0;
                            int state;
                            FragmentManager fm;
                            int base;
                            String stepText;
                            if (parsed != 0) {
                                state = 9;
                                fm = null;
                                stepText = "";
                                base = 0;
                            } else {
                                fm = BaseActivity.this.getSupportFragmentManager();
                                stepText = "";
                                state = 8;
                                base = 8;
                            }
                            int seed = 1;
                            int key;
                            if (state != 0) {
                                key = base + (base << 2);
                                stepText = "";
                                state = 0;
                            } else {
                                state += 5;
                                key = 1;
                            }
                            int factor;
                            if (Integer.parseInt(stepText) != 0) {
                                state += 13;
                                factor = 1;
                            } else {
                                state += 15;
                                factor = 3;
                                stepText = "";
                            }
                            int factorCopy;
                            int factorTwin = factorCopy = factor;
                            if (state != 0) {
                                key += factorCopy + (factor + factorTwin);
                                stepText = "";
                                state = 0;
                            } else {
                                state += 14;
                            }
                            int divisorLeft;
                            int divisorRight;
                            if (Integer.parseInt(stepText) != 0) {
                                state += 14;
                                divisorPart = 0;
                                divisorLeft = 0;
                                divisorRight = 0;
                                carriedText = stepText;
                            } else {
                                state += 6;
                                divisorLeft = 8;
                                divisorRight = 8;
                            }
                            if (state != 0) {
                                key /= divisorRight + (divisorPart + divisorLeft);
                            } else {
                                seedText = carriedText;
                            }
                            if (Integer.parseInt(seedText) == 0) {
                                seed = StringDecoder.seed();
                                shift = 17;
                            }
                            if (fm.findFragmentByTag(StringDecoder.decode(key, shift, seed * 2 % seed == 0 ? "" : ResourceHelper.decode(98, 76, ""))) instanceof OperationFragment) {
                                BaseActivity.this.openMain();
                            }
                        }
                    };
                    dialog.setOnOkListener(listener);
                }
            } else if (AssistUtil.AssistState.STOP_OPERATE_HIT == receive) {
                startUpWork();
                int titleSeed = e_2.a();
                args.putString(e_2.b(7, 4, titleSeed * 4 % titleSeed == 0 ? "" : StringDecoder.decode(90, 73, "")), "");
                int messageSeed = e_2.a();
                args.putString(e_2.b(82, 1, messageSeed * 2 % messageSeed != 0 ? e_2.b(7, 41, "") : ""), getString(R.string.p_etg_stop_operate_hit));
                int typeSeed = e_2.a();
                args.putInt(e_2.b(27, 4, typeSeed * 4 % typeSeed != 0 ? TextDecoder.decode(69, "") : ""), 2);
                if (Integer.parseInt("") == 0) {
                    dialog.setArguments(args);
                }
                dialog.setCancelable(false);
                FragmentManager manager = getSupportFragmentManager();
                int tagSeed = e_2.a();
                dialog.show(manager, e_2.b(39, 4, tagSeed * 4 % tagSeed == 0 ? "" : e_2.b(7, 40, "")));
                if (Integer.parseInt("") == 0) {
                    listener = new MessageDialog.OnOkClickListener() {
                        @Override
                        public void onOKClick(boolean isUserSetManualRemoteHelp) {
                            BaseActivity.this.openMain();
                        }
                    };
                    dialog.setOnOkListener(listener);
                }
            } else if (AssistUtil.AssistState.STOP_OPERATE == receive) {
                startUpWork();
                int titleSeed = e_2.a();
                args.putString(e_2.b(101, 6, titleSeed * 5 % titleSeed == 0 ? "" : CharDecoder.decode("", 7)), "");
                int messageSeed = e_2.a();
                args.putString(e_2.b(30, 5, messageSeed * 5 % messageSeed != 0 ? TextDecoder.decode(65, "") : ""), getString(R.string.p_etg_stop_operate));
                int typeSeed = e_2.a();
                args.putInt(e_2.b(116, 3, typeSeed * 5 % typeSeed != 0 ? TextTable.decode("", 103, 81) : ""), 2);
                if (Integer.parseInt("") == 0) {
                    dialog.setArguments(args);
                }
                dialog.setCancelable(false);
                FragmentManager manager = getSupportFragmentManager();
                int tagSeed = e_2.a();
                dialog.show(manager, e_2.b(65, 6, tagSeed * 4 % tagSeed == 0 ? "" : TextBundle.decode("", 125)));
                if (Integer.parseInt("") == 0) {
                    listener = new MessageDialog.OnOkClickListener() {
                        @Override
                        public void onOKClick(boolean isUserSetManualRemoteHelp) {
                            BaseActivity.this.openMain();
                        }
                    };
                    dialog.setOnOkListener(listener);
                }
            } else if (AssistUtil.AssistState.MAIN_SWITCH_ON == receive) {
                startUpWork();
                int titleSeed = e_2.a();
                args.putString(e_2.b(74, 5, titleSeed * 3 % titleSeed == 0 ? "" : TextTable.decode("", 21, 77)), "");
                int messageSeed = e_2.a();
                args.putString(e_2.b(14, 2, messageSeed * 5 % messageSeed != 0 ? TextTable.decode("", 84, 67) : ""), getString(R.string.p_etg_main_switch_on));
                int typeSeed = e_2.a();
                args.putInt(e_2.b(8, 4, typeSeed * 3 % typeSeed != 0 ? StringUnscrambler.decode("", 14, 35) : ""), 2);
                if (Integer.parseInt("") == 0) {
                    dialog.setArguments(args);
                }
                dialog.setCancelable(false);
                FragmentManager manager = getSupportFragmentManager();
                int tagSeed = e_2.a();
                dialog.show(manager, e_2.b(64, 2, tagSeed * 5 % tagSeed != 0 ? CharDecoder.decode("", 57) : ""));
                if (Integer.parseInt("") == 0) {
                    listener = new MessageDialog.OnOkClickListener() {
                        @Override
                        public void onOKClick(boolean isUserSetManualRemoteHelp) {
                            String seedText = "";
                            int parsed = Integer.parseInt("");
                            int divisorPart = 12;
                            String carriedText = "";
                            FragmentManager fm;
                            String stepText;
                            int state;
                            int base;
                            int offset;
                            if (parsed != 0) {
                                fm = null;
                                stepText = "";
                                state = 8;
                                base = 0;
                                offset = 0;
                            } else {
                                fm = BaseActivity.this.getSupportFragmentManager();
                                state = 13;
                                base = 12;
                                offset = 12;
                                stepText = "";
                            }
                            int seed = 1;
                            int key;
                            int counter;
                            if (state != 0) {
                                key = offset + base;
                                stepText = "";
                                counter = 0;
                            } else {
                                counter = state + 13;
                                base = 0;
                                key = 1;
                            }
                            int addend;
                            if (Integer.parseInt(stepText) != 0) {
                                counter += 6;
                                addend = 1;
                            } else {
                                addend = base << 2;
                                counter += 11;
                                stepText = "";
                            }
                            int shift;
                            if (counter != 0) {
                                key += addend;
                                stepText = "";
                                counter = 0;
                                addend = 4;
                                shift = 2;
                            } else {
                                counter += 11;
                                shift = 1;
                            }
                            if (Integer.parseInt(stepText) != 0) {
                                counter += 4;
                                divisorPart = 0;
                                carriedText = stepText;
                            } else {
                                key += addend << shift;
                                counter += 10;
                            }
                            if (counter != 0) {
                                key /= divisorPart << 2;
                            } else {
                                seedText = carriedText;
                            }
                            int factor;
                            int modulus;
                            if (Integer.parseInt(seedText) != 0) {
                                factor = 1;
                                modulus = 1;
                            } else {
                                seed = TextDecoder.seed();
                                factor = 5;
                                modulus = seed;
                            }
                            if (fm.findFragmentByTag(TextDecoder.decode(key, seed * factor % modulus == 0 ? "" : StringDecoder.decode(45, 8, ""))) instanceof OperationFragment) {
                                BaseActivity.this.openMain();
                            }
                        }
                    };
                    dialog.setOnOkListener(listener);
                }
            } else if (AssistUtil.AssistState.RECOMMEND_CHECK != receive) {
                FragmentManager manager;
                String tag;
                if (AssistUtil.AssistState.CANCEL_ENGINE_ON != receive && AssistUtil.AssistState.ENGINE_ON_CANCELLED != receive) {
                    if (AssistUtil.AssistState.CANCEL_OPEN_TAILGATE != receive) {
                        if (AssistUtil.AssistState.STOP_CONNECTION_ERROR == receive) {
                            startUpWork();
                            int titleSeed = e_2.a();
                            args.putString(e_2.b(6, 6, titleSeed * 2 % titleSeed != 0 ? TextDecoder.decode(39, "") : ""), "");
                            int messageSeed = e_2.a();
                            args.putString(e_2.b(46, 2, messageSeed * 5 % messageSeed != 0 ? StringCipher.decode("", 33, 86) : ""), getString(R.string.p_etg_stop_connection_error));
                            int typeSeed = e_2.a();
                            args.putInt(e_2.b(55, 4, typeSeed * 2 % typeSeed != 0 ? CharDecoder.decode("", 13) : ""), 2);
                            if (Integer.parseInt("") == 0) {
                                dialog.setArguments(args);
                            }
                            dialog.setCancelable(false);
                            FragmentManager dialogManager = getSupportFragmentManager();
                            int tagSeed = e_2.a();
                            dialog.show(dialogManager, e_2.b(85, 3, tagSeed * 5 % tagSeed == 0 ? "" : CharDecoder.decode("", 111)));
                            if (Integer.parseInt("") == 0) {
                                listener = new MessageDialog.OnOkClickListener() {
                                    @Override
                                    public void onOKClick(boolean isUserSetManualRemoteHelp) {
                                        BaseActivity.this.startUpWork();
                                    }
                                };
                                dialog.setOnOkListener(listener);
                            }
                        } else if (AssistUtil.AssistState.NOT_COMPLETE_TAILGATE == receive) {
                            startUpWork();
                            int titleSeed = e_2.a();
                            args.putString(e_2.b(102, 1, titleSeed * 4 % titleSeed == 0 ? "" : TextCatalog.decode(7, "")), "");
                            int messageSeed = e_2.a();
                            args.putString(e_2.b(49, 2, messageSeed * 4 % messageSeed == 0 ? "" : TextBundle.decode("", 47)), getString(R.string.p_etg_not_complete_tailgate));
                            int typeSeed = e_2.a();
                            args.putInt(e_2.b(21, 5, typeSeed * 5 % typeSeed == 0 ? "" : TextCatalog.decode(20, "")), 2);
                            if (Integer.parseInt("") == 0) {
                                dialog.setArguments(args);
                            }
                            dialog.setCancelable(false);
                            FragmentManager dialogManager = getSupportFragmentManager();
                            int tagSeed = e_2.a();
                            dialog.show(dialogManager, e_2.b(98, 5, tagSeed * 3 % tagSeed == 0 ? "" : e_2.b(108, 10, "")));
                            if (Integer.parseInt("") == 0) {
                                listener = new MessageDialog.OnOkClickListener() {
                                    @Override
                                    public void onOKClick(boolean isUserSetManualRemoteHelp) {
                                        BaseActivity.this.openMain();
                                    }
                                };
                                dialog.setOnOkListener(listener);
                            }
                        } else {
                            if (AssistUtil.AssistState.AUTO_LOCK_FAIL != receive && AssistUtil.AssistState.AUTO_LOCK_ERROR != receive) {
                                FragmentManager dialogManager;
                                String dialogTag;
                                if (AssistUtil.AssistState.CANCEL_REQUEST_TIME_OUT == receive) {
                                    startUpWork();
                                    dialog.setOnOkListener(new MessageDialog.OnOkClickListener() {
                                        @Override
                                        public void onOKClick(boolean isUserSetManualRemoteHelp) {
                                        }
                                    });
                                    int titleSeed = e_2.a();
                                    args.putString(e_2.b(22, 5, titleSeed * 5 % titleSeed != 0 ? TextTable.decode("", 64, 125) : ""), "");
                                    int messageSeed = e_2.a();
                                    args.putString(e_2.b(74, 2, messageSeed * 5 % messageSeed != 0 ? StringUnscrambler.decode("", 56, 68) : ""), getString(R.string.p_etg_cancel_request_time_out));
                                    int typeSeed = e_2.a();
                                    args.putInt(e_2.b(36, 4, typeSeed * 5 % typeSeed != 0 ? ResourceHelper.decode(5, 79, "") : ""), 2);
                                    dialog.setArguments(args);
                                    dialogManager = getSupportFragmentManager();
                                    int tagSeed = e_2.a();
                                    dialogTag = e_2.b(97, 1, tagSeed * 5 % tagSeed != 0 ? TextCatalog.decode(8, "") : "");
                                } else {
                                    if (AssistUtil.AssistState.CONNECTION_ERROR != receive) {
                                        if (AssistUtil.AssistState.COMMON_ERROR == receive) {
                                            startUpWork();
                                            ReceiveHistoryUtil.HistoryType type;
                                            Context context;
                                            if (Integer.parseInt("") != 0) {
                                                type = null;
                                                context = null;
                                            } else {
                                                context = getApplicationContext();
                                                type = ReceiveHistoryUtil.HistoryType.ETG_CommonError;
                                            }
                                            ReceiveHistoryUtil.saveHistory(context, type, Calendar.getInstance());
                                            dialog.setOnOkListener(new MessageDialog.OnOkClickListener() {
                                                @Override
                                                public void onOKClick(boolean isUserSetManualRemoteHelp) {

                                                }
                                            });
                                            int titleSeed = e_2.a();
                                            args.putString(e_2.b(21, 4, titleSeed * 5 % titleSeed != 0 ? TextTable.decode("", 92, 111) : ""), "");
                                            int messageSeed = e_2.a();
                                            args.putString(e_2.b(33, 4, messageSeed * 3 % messageSeed != 0 ? StringCipher.decode("", 105, 120) : ""), getString(R.string.p_etg_common_error));
                                            int typeSeed = e_2.a();
                                            args.putInt(e_2.b(67, 5, typeSeed * 4 % typeSeed == 0 ? "" : TextDecoder.decode(73, "")), 2);
                                            dialog.setArguments(args);
                                            FragmentManager errorManager = getSupportFragmentManager();
                                            int tagSeed = e_2.a();
                                            dialog.show(errorManager, e_2.b(32, 2, tagSeed * 4 % tagSeed == 0 ? "" : TextCatalog.decode(72, "")));
                                            updateAlertIcon();
                                        }
                                        return;
                                    }
                                    startUpWork();
                                    dialog.setOnOkListener(new MessageDialog.OnOkClickListener() {
                                        @Override
                                        public void onOKClick(boolean isUserSetManualRemoteHelp) {
                                        }
                                    });
                                    int titleSeed = e_2.a();
                                    args.putString(e_2.b(73, 4, titleSeed * 4 % titleSeed != 0 ? ResourceHelper.decode(39, 112, "") : ""), "");
                                    int messageSeed = e_2.a();
                                    args.putString(e_2.b(2, 4, messageSeed * 2 % messageSeed != 0 ? TextDecoder.decode(105, "") : ""), getString(R.string.p_etg_connection_error));
                                    int typeSeed = e_2.a();
                                    args.putInt(e_2.b(50, 5, typeSeed * 4 % typeSeed == 0 ? "" : TextBundle.decode("", 55)), 2);
                                    dialog.setArguments(args);
                                    dialogManager = getSupportFragmentManager();
                                    int tagSeed = e_2.a();
                                    dialogTag = e_2.b(70, 4, tagSeed * 4 % tagSeed != 0 ? TextBundle.decode("", 54) : "");
                                }
                                dialog.show(dialogManager, dialogTag);
                                return;
                            }
                            startUpWork();
                            int titleSeed = e_2.a();
                            args.putString(e_2.b(54, 3, titleSeed * 3 % titleSeed == 0 ? "" : StringUnscrambler.decode("", 86, 124)), "");
                            int messageSeed = e_2.a();
                            args.putString(e_2.b(100, 2, messageSeed * 3 % messageSeed != 0 ? StringDecoder.decode(116, 103, "") : ""), getString(R.string.p_etg_auto_lock_fail));
                            int typeSeed = e_2.a();
                            args.putInt(e_2.b(24, 4, typeSeed * 3 % typeSeed == 0 ? "" : StringCipher.decode("", 75, 43)), 2);
                            if (Integer.parseInt("") == 0) {
                                dialog.setArguments(args);
                            }
                            dialog.setCancelable(false);
                            FragmentManager dialogManager = getSupportFragmentManager();
                            int tagSeed = e_2.a();
                            dialog.show(dialogManager, e_2.b(115, 1, tagSeed * 4 % tagSeed != 0 ? ResourceHelper.decode(30, 27, "") : ""));
                            if (Integer.parseInt("") == 0) {
                                listener = new MessageDialog.OnOkClickListener() {
                                    @Override
                                    public void onOKClick(boolean isUserSetManualRemoteHelp) {
                                        String seedText = "";
                                        int parsed = Integer.parseInt("");
                                        int fallbackDivisor = 1;
                                        FragmentManager fm;
                                        int seed;
                                        if (parsed != 0) {
                                            fm = null;
                                            seed = 1;
                                        } else {
                                            fm = BaseActivity.this.getSupportFragmentManager();
                                            seed = StringUnscrambler.seed();
                                        }
                                        String source = seed * 5 % seed != 0 ? e_2.b(72, 117, "") : "";
                                        int state;
                                        String pendingText;
                                        int key;
                                        int step;
                                        if (Integer.parseInt("") != 0) {
                                            state = 7;
                                            pendingText = "";
                                            key = 1;
                                            step = 1;
                                        } else {
                                            pendingText = "";
                                            key = 152;
                                            state = 15;
                                            step = 4;
                                        }
                                        if (state != 0) {
                                            key += step + step;
                                        } else {
                                            seedText = pendingText;
                                        }
                                        if (fm.findFragmentByTag(StringUnscrambler.decode(source, 14, key / (Integer.parseInt(seedText) == 0 ? 32 : fallbackDivisor))) instanceof OperationFragment) {
                                            BaseActivity.this.openMain();
                                        }
                                    }
                                };
                                dialog.setOnOkListener(listener);
                            }
                        }
                    } else {
                        startUpWork();
                        int titleSeed = e_2.a();
                        args.putString(e_2.b(8, 4, titleSeed * 4 % titleSeed == 0 ? "" : ResourceHelper.decode(100, 112, "")), "");
                        int messageSeed = e_2.a();
                        args.putString(e_2.b(19, 3, messageSeed * 2 % messageSeed == 0 ? "" : StringCipher.decode("", 31, 102)), getString(R.string.p_etg_cancel_open_tailgate));
                        int typeSeed = e_2.a();
                        args.putInt(e_2.b(22, 3, typeSeed * 5 % typeSeed != 0 ? StringDecoder.decode(111, 46, "") : ""), 2);
                        dialog.setArguments(args);
                        manager = getSupportFragmentManager();
                        int tagSeed = e_2.a();
                        tag = e_2.b(34, 3, tagSeed * 2 % tagSeed == 0 ? "" : TextBundle.decode("", 100));
                        dialog.show(manager, tag);
                    }
                } else {
                    startUpWork();
                    int titleSeed = e_2.a();
                    args.putString(e_2.b(109, 5, titleSeed * 5 % titleSeed == 0 ? "" : StringCipher.decode("", 57, 95)), "");
                    int messageSeed = e_2.a();
                    args.putString(e_2.b(46, 2, messageSeed * 5 % messageSeed == 0 ? "" : TextCatalog.decode(66, "")), getString(R.string.p_etg_cancel_engine_on));
                    int typeSeed = e_2.a();
                    args.putInt(e_2.b(118, 3, typeSeed * 4 % typeSeed != 0 ? TextCatalog.decode(29, "") : ""), 2);
                    dialog.setArguments(args);
                    manager = getSupportFragmentManager();
                    int tagSeed = e_2.a();
                    tag = e_2.b(46, 3, tagSeed * 5 % tagSeed != 0 ? TextDecoder.decode(101, "") : "");
                    dialog.show(manager, tag);
                }
            } else {
                startUpWork();
                int titleSeed = e_2.a();
                args.putString(e_2.b(114, 2, titleSeed * 5 % titleSeed != 0 ? StringCipher.decode("", 68, 107) : ""), "");
                int messageSeed = e_2.a();
                args.putString(e_2.b(14, 5, messageSeed * 2 % messageSeed == 0 ? "" : ResourceHelper.decode(120, 20, "")), getString(R.string.p_etg_recommend_check));
                int typeSeed = e_2.a();
                args.putInt(e_2.b(27, 2, typeSeed * 5 % typeSeed != 0 ? TextTable.decode("", 65, 87) : ""), 2);
                if (Integer.parseInt("") == 0) {
                    dialog.setArguments(args);
                }
                dialog.setCancelable(false);
                FragmentManager manager = getSupportFragmentManager();
                int tagSeed = e_2.a();
                dialog.show(manager, e_2.b(4, 3, tagSeed * 2 % tagSeed == 0 ? "" : TextCatalog.decode(86, "")));
                if (Integer.parseInt("") == 0) {
                    listener = new MessageDialog.OnOkClickListener() {
                        @Override
                        public void onOKClick(boolean isUserSetManualRemoteHelp) {
                            BaseActivity.this.openMain();
                        }
                    };
                    dialog.setOnOkListener(listener);
                }
            }
            playNotificationAlert(getApplicationContext());
        }
    }
}
