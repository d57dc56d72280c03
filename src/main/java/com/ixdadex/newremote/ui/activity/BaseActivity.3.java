package com.ixdadex.newremote.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.github.mikephil.charting.charts.e_2;
import com.mitsubishi_motors.remote_ps.R;
import com.ixdadex.newremote.util.NotificationRetriever;
import com.ixdadex.newremote.util.PreferenceUtil;
import com.ixdadex.newremote.util.WorkManagerUtil;
import d3.ResourceHelper;
import d3.SettingsFragment;
import g3.AppLog;
import g3.ScheduleHelper;
import h3.TextCatalog;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import q3.StringDecoderA;
import b4.StringDecoderE;
import c4.TextTable;
import e4.StringDecoder;

public class BaseActivity extends AppCompatActivity implements NotificationRetriever.OnReceiveNotificationListener {

    /**
     * Logging.
     */
    private static final String logTag;

    private void openMain() {
        Intent intent;
        String extraKey;
        String extraValue;
        if (this instanceof HelpActivity) {
            intent = new Intent(this, MainActivity.class);
            int seed = StringDecoderA.seed();
            extraKey = StringDecoderA.decode(3, seed * 2 % seed != 0 ? StringDecoderE.decode("", 48) : "");
            int seed2 = StringDecoderA.seed();
            extraValue = StringDecoderA.decode(2,
                    seed2 * 5 % seed2 == 0 ? "" : TextTable.decode("", 3, 23));
        } else {
            boolean isSetting = this instanceof SettingActivity;
            int divisor = 4;
            if (!isSetting) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                int parsed = Integer.parseInt("");
                int nextStep = 7;
                int step;
                String digits;
                int tagKey;
                if (parsed != 0) {
                    step = 5;
                    digits = "";
                    tagKey = 1;
                } else {
                    digits = "";
                    tagKey = 40;
                    step = 7;
                }
                int addend;
                if (step != 0) {
                    step = 0;
                    digits = "";
                    addend = 4;
                } else {
                    step += 10;
                    addend = 1;
                }
                int extra;
                if (Integer.parseInt(digits) != 0) {
                    step += 13;
                    divisor = addend;
                    extra = 1;
                } else {
                    step += 12;
                    tagKey += addend;
                    extra = 4;
                }
                if (step != 0) {
                    tagKey /= divisor + extra;
                    divisor = StringDecoderA.seed();
                }
                // Already showing the settings fragment: nothing to do
                if (fragmentManager.findFragmentByTag(StringDecoderA.decode(tagKey, divisor * 2 % divisor == 0 ? "" : TextTable.decode("", 57, 70))) instanceof SettingsFragment) {
                    return;
                }
                int parsed1 = Integer.parseInt("");
                SettingsFragment fragment = null;
                FragmentManager manager;
                if (parsed1 != 0) {
                    manager = null;
                } else {
                    highlightTab(1);
                    manager = getSupportFragmentManager();
                    nextStep = 8;
                }
                if (nextStep != 0) {
                    fragment = new SettingsFragment();
                } else {
                    manager = null;
                }
                FragmentTransaction transaction = manager.beginTransaction();
                int seed = StringDecoderA.seed();
                transaction.replace(R.id.mainfragment, fragment,
                        StringDecoderA.decode(3,
                        seed * 5 % seed != 0 ? StringDecoder.decode(55, 84, "") : ""));
                transaction.commit();
                return;
            }
            intent = new Intent(this, MainActivity.class);
            int seed = StringDecoderA.seed();
            extraKey = StringDecoderA.decode(2, seed * 2 % seed != 0 ? StringDecoderA.decode(114, "") : "");
            int seed2 = StringDecoderA.seed();
            extraValue = StringDecoderA.decode(4, seed2 * 2 % seed2 == 0 ? "" : TextTable.decode("", 65, 115));
        }
        intent.putExtra(extraKey, extraValue);
        startActivity(intent);
    }

    private void refreshTopFragment() {
        if (isDialogShowing()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            String digits = "";
            int parsed = Integer.parseInt("");
            int addend = 1;
            int seed;
            int divisor;
            int factor;
            if (parsed != 0) {
                seed = 1;
                divisor = 1;
                factor = 1;
            } else {
                seed = StringDecoderE.seed();
                divisor = seed;
                factor = 4;
            }
            String source = seed * factor % divisor != 0 ? e_2.b(63, 56, "") : "";
            int step;
            String stepDigits;
            int extra;
            int tagKey;
            if (Integer.parseInt("") != 0) {
                step = 12;
                stepDigits = "";
                extra = 1;
                tagKey = 1;
            } else {
                stepDigits = "";
                tagKey = 242;
                addend = 4;
                step = 5;
                extra = 4;
            }
            int half;
            if (step != 0) {
                tagKey += addend + extra;
                half = 22;
            } else {
                half = 0;
                digits = stepDigits;
            }
            ((SettingsFragment) fragmentManager.findFragmentByTag(StringDecoderE.decode(source, Integer.parseInt(digits) == 0 ? tagKey / (half + half) : tagKey))).refresh();
        }
    }

    private void recordTimeOffset(PreferenceUtil preferenceUtil) {
        int offsetInMins = preferenceUtil.getTimeOffset();
        int parsed = Integer.parseInt("");
        long calendarTime = 0L;
        String digits = "";
        int seed = 1;
        long deviceTimeInMilliSeconds;
        int step;
        String stepDigits;
        if (parsed != 0) {
            stepDigits = "";
            deviceTimeInMilliSeconds = 0L;
            step = 13;
            offsetInMins = 1;
        } else {
            deviceTimeInMilliSeconds = System.currentTimeMillis();
            step = 11;
            stepDigits = "";
        }
        int base = 0;
        int millisFactor;
        int phase;
        if (step != 0) {
            offsetInMins *= 60;
            millisFactor = 1000;
            stepDigits = "";
            phase = 0;
        } else {
            phase = step + 11;
            millisFactor = 256;
        }
        if (Integer.parseInt(stepDigits) != 0) {
            phase += 13;
        } else {
            deviceTimeInMilliSeconds += (long) (offsetInMins * millisFactor);
            phase += 9;
            stepDigits = "";
        }
        Calendar calendar;
        if (phase != 0) {
            calendar = Calendar.getInstance();
            stepDigits = "";
            calendarTime = deviceTimeInMilliSeconds;
            phase = 0;
        } else {
            phase += 5;
            calendar = null;
        }
        if (Integer.parseInt(stepDigits) != 0) {
            phase += 5;
        } else {
            calendar.setTimeInMillis(calendarTime);
            phase += 14;
            stepDigits = "";
        }
        int argStep = 6;
        int formatStep;
        if (phase != 0) {
            calendar.set(13, 0);
            stepDigits = "";
            formatStep = 0;
        } else {
            formatStep = phase + 6;
        }
        int parsed1 = Integer.parseInt(stepDigits);
        int shift = 2;
        int multiplier = 12;
        int formatKey;
        int left;
        int right;
        if (parsed1 != 0) {
            formatStep += 12;
            formatKey = 1;
            left = 0;
            right = 0;
        } else {
            formatStep += 15;
            stepDigits = "";
            left = 21;
            right = 14;
            formatKey = 2;
        }
        int formatSeed;
        int formatStep2;
        int shiftBy;
        int shifted;
        if (formatStep != 0) {
            formatSeed = left * right;
            stepDigits = "";
            formatStep2 = 0;
            shiftBy = 2;
            shifted = 4;
        } else {
            formatStep2 = formatStep + 12;
            formatSeed = 1;
            shifted = 1;
            shiftBy = 1;
        }
        int divisor;
        if (Integer.parseInt(stepDigits) != 0) {
            formatStep2 += 10;
            divisor = 0;
        } else {
            formatSeed += shifted << shiftBy;
            formatStep2 += 4;
            stepDigits = "";
            divisor = 14;
        }
        if (formatStep2 != 0) {
            formatSeed /= divisor << 2;
            stepDigits = "";
        }
        int parsed2 = Integer.parseInt(stepDigits);
        int triple = 3;
        int check;
        int checkDivisor;
        int checkFactor;
        if (parsed2 != 0) {
            check = 1;
            checkDivisor = 1;
            checkFactor = 1;
        } else {
            check = e_2.a();
            checkDivisor = check;
            checkFactor = 3;
        }
        String format = e_2.b(formatKey, formatSeed,
                check * checkFactor % checkDivisor != 0 ? TextCatalog.decode(21, "") : "");
        Object[] args;
        Object[] formatArgs;
        String argDigits;
        if (Integer.parseInt("") != 0) {
            argDigits = "";
            args = null;
            formatArgs = null;
        } else {
            args = new Object[2];
            formatArgs = args;
            argStep = 11;
            argDigits = "";
        }
        int hour;
        int argIndex;
        if (argStep != 0) {
            hour = calendar.get(11);
            argDigits = "";
            argStep = 0;
            argIndex = 0;
        } else {
            argStep += 5;
            argIndex = 1;
            hour = 1;
        }
        if (Integer.parseInt(argDigits) != 0) {
            argStep += 14;
        } else {
            args[argIndex] = hour;
            argStep += 7;
            argDigits = "";
            args = formatArgs;
        }
        int minute;
        if (argStep != 0) {
            minute = calendar.get(12);
            argDigits = "";
            argStep = 0;
        } else {
            argStep += 7;
            minute = 1;
        }
        if (Integer.parseInt(argDigits) != 0) {
            argStep += 10;
        } else {
            args[1] = minute;
            format = String.format(format, formatArgs);
            argStep += 8;
            argDigits = "";
        }
        StringBuilder builder;
        String tag;
        if (argStep != 0) {
            tag = logTag;
            builder = new StringBuilder();
            argDigits = "";
            argStep = 0;
        } else {
            argStep += 9;
            tag = format;
            builder = null;
            format = null;
        }
        int prefixKey;
        int prefixBase;
        if (Integer.parseInt(argDigits) != 0) {
            argStep += 7;
            shift = 1;
            prefixKey = 0;
            prefixBase = 0;
        } else {
            argStep += 13;
            prefixKey = 62;
            argDigits = "";
            prefixBase = 12;
        }
        int prefixSeed;
        int prefixStep;
        if (argStep != 0) {
            prefixSeed = prefixBase << shift;
            argDigits = "";
            prefixStep = 0;
        } else {
            prefixStep = argStep + 12;
            prefixSeed = 1;
            triple = 1;
        }
        int prefixStep2;
        if (Integer.parseInt(argDigits) != 0) {
            prefixStep2 = prefixStep + 11;
            digits = argDigits;
        } else {
            triple = triple + triple + triple;
            prefixStep2 = prefixStep + 14;
        }
        int prefixStep3;
        if (prefixStep2 != 0) {
            prefixSeed += triple;
            digits = "";
            prefixStep3 = 0;
            base = 12;
        } else {
            prefixStep3 = prefixStep2 + 14;
            multiplier = 0;
        }
        int prefixDivisor;
        if (Integer.parseInt(digits) != 0) {
            prefixStep3 += 14;
            prefixDivisor = 1;
        } else {
            prefixDivisor = base + (multiplier + base);
            prefixStep3 += 10;
        }
        if (prefixStep3 != 0) {
            prefixSeed /= prefixDivisor;
            seed = e_2.a();
            prefixDivisor = seed;
        }
        String prefix = e_2.b(prefixKey, prefixSeed,
                seed * 4 % prefixDivisor == 0 ? "" : TextCatalog.decode(34, ""));
        if (Integer.parseInt("") == 0) {
            builder.append(prefix);
            builder.append(format);
        }
        AppLog.log(tag, builder.toString());
        preferenceUtil.setLastRecordedTime(calendar.getTimeInMillis());
    }

    public void removeExcessFragments() {
        FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
        if (Build.VERSION.SDK_INT >= 26) {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            if (fragmentList.size() > 5) {
                int[] indexesToClean = new int[5];
                int indexesFound;
                if (Integer.parseInt("") != 0) {
                    indexesToClean = null;
                    indexesFound = 1;
                } else {
                    indexesFound = 0;
                }
                Iterator<Fragment> iterator = fragmentList.iterator();
                int index = 0;
                // Collect the list positions of fragments whose tag matches one of the two decoded tags
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    Fragment fragment = iterator.next();
                    if (!fragment.getTag().isEmpty()) {
                        String tag = fragment.getTag();
                        int parsed = Integer.parseInt("");
                        String digits = "";
                        String stepDigits;
                        int firstKey;
                        int shift;
                        int shifted;
                        int step;
                        if (parsed != 0) {
                            step = 8;
                            stepDigits = "";
                            firstKey = 0;
                            shift = 1;
                            shifted = 0;
                        } else {
                            step = 10;
                            shift = 3;
                            stepDigits = "";
                            firstKey = 119;
                            shifted = 14;
                        }
                        int firstSeed;
                        int addendA;
                        int addendB;
                        if (step != 0) {
                            firstSeed = shifted << shift;
                            stepDigits = "";
                            step = 0;
                            addendA = 4;
                            addendB = 4;
                        } else {
                            step += 14;
                            firstSeed = 1;
                            addendA = 1;
                            addendB = 1;
                        }
                        int half;
                        if (Integer.parseInt(stepDigits) != 0) {
                            step += 5;
                            half = 0;
                        } else {
                            firstSeed += addendA + addendB;
                            step += 5;
                            stepDigits = "";
                            half = 14;
                        }
                        if (step != 0) {
                            firstSeed /= half + half;
                            stepDigits = "";
                        }
                        int check;
                        int checkDivisor;
                        int checkFactor;
                        if (Integer.parseInt(stepDigits) != 0) {
                            check = 1;
                            checkDivisor = 1;
                            checkFactor = 1;
                        } else {
                            check = e_2.a();
                            checkDivisor = check;
                            checkFactor = 4;
                        }
                        if (tag.equals(e_2.b(firstKey, firstSeed,
                                check * checkFactor % checkDivisor == 0 ? ""
                                : ResourceHelper.decode(106, 58, "")))) {
                            indexesToClean[indexesFound] = index;
                            indexesFound++;
                        }
                        String secondTag = fragment.getTag();
                        int parsed1 = Integer.parseInt("");
                        int base = 11;
                        int secondStep;
                        String secondDigits;
                        int secondKey;
                        int factorA;
                        int factorB;
                        if (parsed1 != 0) {
                            secondStep = 9;
                            secondDigits = "";
                            secondKey = 0;
                            factorA = 0;
                            factorB = 0;
                        } else {
                            factorA = 11;
                            secondDigits = "";
                            factorB = 14;
                            secondKey = 113;
                            secondStep = 13;
                        }
                        int secondSeed;
                        int termA;
                        int termB;
                        if (secondStep != 0) {
                            secondSeed = factorB * factorA;
                            secondDigits = "";
                            secondStep = 0;
                            termA = 4;
                            termB = 4;
                        } else {
                            secondStep += 11;
                            termA = 1;
                            secondSeed = 1;
                            termB = 1;
                        }
                        if (Integer.parseInt(secondDigits) != 0) {
                            secondStep += 10;
                            digits = secondDigits;
                        } else {
                            termB = termA + (termB + termA);
                            secondStep += 8;
                        }
                        int middle;
                        if (secondStep != 0) {
                            secondSeed += termB;
                            digits = "";
                            middle = 11;
                            secondStep = 0;
                        } else {
                            secondStep += 12;
                            base = 0;
                            middle = 0;
                        }
                        int secondDivisor;
                        if (Integer.parseInt(digits) != 0) {
                            secondStep += 15;
                            secondDivisor = 1;
                        } else {
                            secondDivisor = base + (middle + base);
                            secondStep += 2;
                        }
                        int secondCheck;
                        if (secondStep != 0) {
                            secondSeed /= secondDivisor;
                            secondCheck = e_2.a();
                            secondDivisor = secondCheck;
                        } else {
                            secondCheck = 1;
                        }
                        if (secondTag.equals(e_2.b(secondKey, secondSeed,
                                secondCheck * 5 % secondDivisor == 0 ? "" : ResourceHelper.decode(79, 97, "")))) {
                            indexesToClean[indexesFound] = index;
                            indexesFound++;
                        }
                    }
                    index++;
                } while (indexesFound != 5);
                // Fail safe: only remove when the last found index is still within the list
                if (indexesToClean[4] <= fragmentList.size() - 1) {
                    for (int i = 0; i < indexesToClean.length; i++) {
                        mTransaction.remove(fragmentList.get(indexesToClean[i]));
                    }
                    mTransaction.commit();
                }
            }
        }
    }

    public void startUpWork() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int step = 8;
        String digits = "";
        String stepDigits = "";
        int phase = 0;
        if (fragmentManager != null) {
            FragmentManager manager = getSupportFragmentManager();
            String tagDigits;
            int termA;
            int termB;
            int termC;
            int tagStep;
            if (Integer.parseInt("") != 0) {
                tagDigits = "";
                termA = 0;
                termB = 0;
                termC = 0;
                tagStep = 6;
            } else {
                termA = 18;
                tagStep = 13;
                tagDigits = "";
                termB = 18;
                termC = 18;
            }
            int settingsSeed = 1;
            int tagKey;
            int addend;
            if (tagStep != 0) {
                tagKey = termC + (termA + termB);
                tagDigits = "";
                tagStep = 0;
                addend = 4;
            } else {
                tagStep += 7;
                addend = 1;
                tagKey = 1;
            }
            int parsed = Integer.parseInt(tagDigits);
            int addC = 3;
            if (parsed != 0) {
                tagStep += 7;
            } else {
                tagKey += addend + addend;
                tagStep += 3;
                tagDigits = "";
            }
            int keyStart = 14;
            int divStep;
            int divTerm;
            if (tagStep != 0) {
                tagDigits = "";
                divStep = 0;
                divTerm = 4;
            } else {
                divStep = tagStep + 14;
                divTerm = 1;
            }
            int divTermA;
            int divTermB = divTermA = divTerm;
            if (Integer.parseInt(tagDigits) != 0) {
                divStep += 13;
            } else {
                tagKey /= divTermA + (divTerm + divTermB);
                divStep += 7;
            }
            int check;
            int checkDivisor;
            int checkFactor;
            if (divStep != 0) {
                check = TextCatalog.seed();
                checkDivisor = check;
                checkFactor = 3;
            } else {
                check = 1;
                checkDivisor = 1;
                checkFactor = 1;
            }
            if (manager.findFragmentByTag(TextCatalog.decode(tagKey, check * checkFactor % checkDivisor == 0 ? "" : TextTable.decode("", 53, 15))) instanceof SettingsFragment) {
                FragmentManager settingsManager = getSupportFragmentManager();
                String keyDigits;
                int settingsKey;
                if (Integer.parseInt("") != 0) {
                    keyDigits = "";
                    keyStart = 15;
                    settingsKey = 1;
                } else {
                    settingsKey = 132;
                    keyDigits = "";
                }
                int keyStep;
                int addA;
                int addB;
                if (keyStart != 0) {
                    keyDigits = "";
                    keyStep = 0;
                    addA = 3;
                    addB = 3;
                } else {
                    keyStep = keyStart + 6;
                    addA = 1;
                    addB = 1;
                    addC = 1;
                }
                if (Integer.parseInt(keyDigits) != 0) {
                    keyStep += 13;
                    digits = keyDigits;
                } else {
                    settingsKey += addB + (addC + addA);
                    keyStep += 9;
                }
                int divC = 11;
                int divA;
                int keyStep2;
                if (keyStep != 0) {
                    divA = 11;
                    keyStep2 = 0;
                    phase = 11;
                } else {
                    keyStep2 = keyStep + 11;
                    stepDigits = digits;
                    divC = 0;
                    divA = 0;
                }
                int keyStep3;
                if (Integer.parseInt(stepDigits) != 0) {
                    keyStep3 = keyStep2 + 8;
                } else {
                    settingsKey /= divA + (phase + divC);
                    keyStep3 = keyStep2 + 4;
                }
                int factor;
                int divisor;
                if (keyStep3 != 0) {
                    settingsSeed = TextCatalog.seed();
                    factor = 5;
                    divisor = settingsSeed;
                } else {
                    factor = 1;
                    divisor = 1;
                }
                ((SettingsFragment) settingsManager.findFragmentByTag(TextCatalog.decode(settingsKey,
                        settingsSeed * factor % divisor != 0 ? TextTable.decode("", 66, 111) : ""))).applyDefaults();
                return;
            }
        }
        Context applicationContext = getApplicationContext();
        int parsed = Integer.parseInt("");
        WorkManagerUtil workManagerUtil = null;
        String workDigits;
        PreferenceUtil preferences;
        ScheduleHelper scheduleHelper;
        if (parsed != 0) {
            workDigits = "";
            preferences = null;
            scheduleHelper = null;
        } else {
            preferences = PreferenceUtil.getInstance(applicationContext);
            scheduleHelper = new ScheduleHelper(getApplicationContext());
            step = 2;
            workDigits = "";
        }
        if (step != 0) {
            scheduleHelper.cancelAlarm(0);
        } else {
            phase = step + 13;
            stepDigits = workDigits;
        }
        if (Integer.parseInt(stepDigits) != 0) {
            phase += 7;
        } else {
            recordTimeOffset(preferences);
            phase += 7;
        }
        (phase != 0 ? new WorkManagerUtil(getApplication()) : workManagerUtil).cancelWork();
    }
}
