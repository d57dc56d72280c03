package com.ixdadex.newremote.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.ixdadex.newremote.CommandSet;
import com.ixdadex.newremote.ConfigTextDecoder;
import com.ixdadex.newremote.LastIndexFinder;
import com.ixdadex.newremote.TextLogger;
import com.ixdadex.newremote.NewRemoteApplication;
import com.ixdadex.newremote.NewRemoteStringDecoder;
import com.ixdadex.newremote.NotificationStringDecoder;
import com.ixdadex.newremote.R;
import com.ixdadex.newremote.StateRuntimeException3;
import com.ixdadex.newremote.TextInserter;
import com.ixdadex.newremote.TextPrefixer;
import com.ixdadex.newremote.entity.CloseReservationStringDecoder;
import com.ixdadex.newremote.entity.StringSplitter;
import com.ixdadex.newremote.ui.activity.HelpActivity;
import com.ixdadex.newremote.ui.activity.MainActivity;
import com.ixdadex.newremote.ui.activity.SettingActivity;

public class NotificationUtil {
    public static Uri getNotificationSoundUri(final Context context) {
        final PreferenceUtil pref = PreferenceUtil.getInstance(context);

        RingtoneManager ringtoneManager = null;
        if (Integer.parseInt("0") != 0) {
        } else {
            ringtoneManager = new RingtoneManager(context);
        }
        if (Integer.parseInt("0") != 0) {
        } else {
            ringtoneManager.setType(RingtoneManager.TYPE_NOTIFICATION);
        }
        final int position = pref.getSound();
        final android.database.Cursor cursor = ringtoneManager.getCursor();

        // Logs every available notification ringtone; column 1 holds its title.
        while (cursor.moveToNext()) {
            String tag = NotificationStringDecoder.copyValueOf("\u7742\u4fe2\u97b7\u301a\u3067", 1, 33);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(ConfigTextDecoder.valueOf(5, 108, "\u30e4\u30e3\u309b\u30f417"));
            stringBuilder.append(cursor.getString(1));
            TextLogger.logWarn(tag, stringBuilder.toString());
        }

        if (position > 0) {
            ringtoneManager.getRingtone(position - 1);
            return ringtoneManager.getRingtoneUri(position - 1);
        } else {
            return null;
        }
    }

    public static long[] getVibratePattern(final Context context) {
        final PreferenceUtil pref = PreferenceUtil.getInstance(context);
        long[] pattern = null;
        boolean isError = Integer.parseInt("0") != 0;
        int vibrate = pref.getVibration(), num1 = 0, num2 = 0;

        if (!isError) {
            if (vibrate == 1) {
                pattern = new long[6];
                if (Integer.parseInt("0") != 0) {
                    pattern[0] = 0;
                } else {
                    pattern[0] = 0;
                }

                if (Integer.parseInt("0") != 0) {
                    pattern[1] = 300;
                } else {
                    pattern[1] = 300;
                }

                if (Integer.parseInt("0") != 0) {
                    pattern[2] = 300;
                } else {
                    pattern[2] = 300;
                }

                if (Integer.parseInt("0") != 0) {
                    pattern[3] = 300;
                } else {
                    pattern[3] = 300;
                }

                if (Integer.parseInt("0") != 0) {
                    pattern[4] = 300;
                } else {
                    pattern[4] = 300;
                }

                if (Integer.parseInt("0") != 0) {
                    pattern[5] = 300;
                } else {
                    pattern[5] = 300;
                }
            } else if (vibrate == 2) {
                pattern = new long[6];
                if (Integer.parseInt("0") != 0) {
                    pattern[0] = 0;
                } else {
                    pattern[0] = 0;
                }

                if (Integer.parseInt("0") != 0) {
                } else {
                    num1 = 100;
                }

                if (Integer.parseInt("0") != 0) {
                    pattern[1] = 300;
                } else {
                    pattern[1] = num1;
                }

                if (Integer.parseInt("0") != 0) {
                    pattern[2] = 300;
                } else {
                    pattern[2] = 300;
                }

                if (Integer.parseInt("0") != 0) {
                } else {
                    num2 = 100;
                }

                if (Integer.parseInt("0") != 0) {
                    pattern[3] = 300;
                } else {
                    pattern[3] = num2;
                }

                if (Integer.parseInt("0") != 0) {
                    pattern[4] = 300;
                } else {
                    pattern[4] = 300;
                }

                if (Integer.parseInt("0") != 0) {
                    pattern[5] = 300;
                } else {
                    pattern[5] = 100;
                }
            } else if (vibrate == 3) {
                pattern = new long[6];
                if (Integer.parseInt("0") != 0) {
                    pattern[0] = 0;
                } else {
                    pattern[0] = 0;
                }

                if (Integer.parseInt("0") != 0) {
                } else {
                    num1 = 300;
                }

                if (Integer.parseInt("0") != 0) {
                    pattern[1] = 300;
                } else {
                    pattern[1] = num1;
                }

                if (Integer.parseInt("0") != 0) {
                } else {
                    num2 = 100;
                }

                if (Integer.parseInt("0") != 0) {
                    pattern[2] = 300;
                } else {
                    pattern[2] = num2;
                }

                if (Integer.parseInt("0") != 0) {
                    pattern[3] = 300;
                } else {
                    pattern[3] = 300;
                }

                if (Integer.parseInt("0") != 0) {
                    pattern[4] = 300;
                } else {
                    pattern[4] = 100;
                }

                if (Integer.parseInt("0") != 0) {
                    pattern[5] = 300;
                } else {
                    pattern[5] = 300;
                }
            } else if (vibrate == 4) {
                pattern = new long[6];
                if (Integer.parseInt("0") != 0) {
                    pattern[0] = 0;
                } else {
                    pattern[0] = 0;
                }

                if (Integer.parseInt("0") != 0) {
                    pattern[1] = 500;
                } else {
                    pattern[1] = 500;
                }

                if (Integer.parseInt("0") != 0) {
                    pattern[2] = 500;
                } else {
                    pattern[2] = 500;
                }

                if (Integer.parseInt("0") != 0) {
                    pattern[3] = 500;
                } else {
                    pattern[3] = 500;
                }

                if (Integer.parseInt("0") != 0) {
                    pattern[4] = 500;
                } else {
                    pattern[4] = 500;
                }

                if (Integer.parseInt("0") != 0) {
                    pattern[5] = 500;
                } else {
                    pattern[5] = 500;
                }
            }
        }

        return pattern;
    }

    private static void createNotificationChannel(final Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = null;
            if (Integer.parseInt("0") != 0) {
            } else {
                notificationManager = (NotificationManager) context.getSystemService(NewRemoteStringDecoder.subSequence("n+<ev=;}tm'\"", 100, 2));
            }
            NotificationChannel channel = null;
            if (Integer.parseInt("0") != 0) {
            } else {
                channel = new NotificationChannel(NewRemoteStringDecoder.subSequence("Ov2E,6b+t", 50, 3),
                        context.getString(R.string.p_setting_notificatiion),
                        NotificationManager.IMPORTANCE_DEFAULT);
            }
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public static void showNotification(final Context context, final String tickerText,
                                        final String title, final String text, final CommandSet.Command command) {
        try {
            final int visibleActivity = ((null != context && null != context.getApplicationContext()) && (context.getApplicationContext() instanceof NewRemoteApplication)) ? ((NewRemoteApplication) context.getApplicationContext()).getVisibleActivity() : 0;
            Intent naviIntent;
            if (visibleActivity == 2) {
                naviIntent = new Intent(context, SettingActivity.class);
            } else if (visibleActivity == 3) {
                naviIntent = new Intent(context, HelpActivity.class);
            } else {
                naviIntent = new Intent(context, MainActivity.class);
            }
            String key = null;
            if (CommandSet.isMessageCommand(command)) {
                naviIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                if (Integer.parseInt("0") != 0) {
                } else {
                    naviIntent.putExtra(ConfigTextDecoder.valueOf(2, 65, "<p;w3z"), title);
                }
                key = NewRemoteStringDecoder.subSequence("g(~q4>Ha*!j", 94, 5);
                naviIntent.putExtra(key, command);
            } else if (CommandSet.isReservationCommand(command)) {
                if (command == CommandSet.Command.RESERVATION_CURRENT_SCREEN) {
                    naviIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                } else {
                    naviIntent = new Intent(context, MainActivity.class);
                    if (Integer.parseInt("0") != 0) {
                    } else {
                        naviIntent.putExtra(CloseReservationStringDecoder.substring(99, 2, "0+}xo &\u007f"), TextPrefixer.startsWith(-33 + 116, 2, "|,pXk"));
                    }
                    naviIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    if (CommandSet.Command.RESERVATION_TITLED_FIRST == command || CommandSet.Command.RESERVATION_TITLED_SECOND == command) {
                        naviIntent.putExtra(NotificationStringDecoder.copyValueOf("g#p4p!", 2, 71), title);
                        key = StringSplitter.split("e\"4sft\u00023(k`", 106, 82 - 77);
                        naviIntent.putExtra(key, command);
                    }
                }
            } else {
                naviIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                if (Integer.parseInt("0") != 0) {
                } else {
                    naviIntent.putExtra(CloseReservationStringDecoder.substring(126, 5, "=>4?>("), title);
                }
                key = TextInserter.insert(5, "v|ywqf[ss}u");
                naviIntent.putExtra(key, command);
            }
            PendingIntent contentIntent = null;
            if (Integer.parseInt("0") != 0) {
            } else {
                contentIntent = PendingIntent.getActivity(context, 222,
                        naviIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
            createNotificationChannel(context);
            NotificationCompat.Builder builder = null;
            if (Integer.parseInt("0") != 0) {
            } else {
                builder = new NotificationCompat.Builder(context);
            }

            if (Integer.parseInt("0") != 0) {
            } else {
                builder.setContentIntent(contentIntent);
            }

            if (Integer.parseInt("0") != 0) {
            } else {
                builder.setTicker(tickerText);
            }

            if (Integer.parseInt("0") != 0) {
            } else {
                builder.setSmallIcon(R.drawable.logo);
            }

            if (Integer.parseInt("0") != 0) {
            } else {
                builder.setContentTitle(title);
            }

            if (Integer.parseInt("0") != 0) {
            } else {
                builder.setContentText(text);
            }

            NotificationCompat.BigTextStyle style = null;
            if (Integer.parseInt("0") != 0) {
            } else {
                style = new NotificationCompat.BigTextStyle();
            }

            if (Integer.parseInt("0") != 0) {
            } else {
                style.setBigContentTitle(title);
            }

            if (Integer.parseInt("0") != 0) {
            } else {
                style.bigText(text);
            }

            if (Integer.parseInt("0") != 0) {
            } else {
                builder.setStyle(style);
            }

            if (Integer.parseInt("0") != 0) {
            } else {
                builder.setWhen(System.currentTimeMillis());
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId(TextPrefixer.startsWith(118 - 19, 5, "_1 Hxm,2l"));
            }

            long[] vibrate = getVibratePattern(context);
            if (null != vibrate) {
                builder.setVibrate(vibrate);
            }

            Uri uri = getNotificationSoundUri(context);
            if (null != uri) {
                builder.setSound(uri);
            }

            if (Integer.parseInt("0") != 0) {
            } else {
                builder.setGroup(LastIndexFinder.lastIndexOf(5, "9)6$.-z~z"));
            }

            if (Integer.parseInt("0") != 0) {
            } else {
                builder.setAutoCancel(true);
            }

            NotificationManagerCompat compat = null;
            if (Integer.parseInt("0") != 0) {
            } else {
                compat = NotificationManagerCompat.from(context);
            }
            if (Integer.parseInt("0") != 0) {
            } else {
                compat.notify(111, builder.build());
            }
        } catch (StateRuntimeException3 e) {

        }
    }

    public static void cancelNotification(final Context context) {
        try {
            NotificationManagerCompat compat = null;
            if (Integer.parseInt("0") != 0) {
            } else {
                compat = NotificationManagerCompat.from(context);
            }
            if (Integer.parseInt("0") != 0) {
            } else {
                compat.cancel(111);
            }
        } catch (StateRuntimeException3 e) {

        }
    }
}
