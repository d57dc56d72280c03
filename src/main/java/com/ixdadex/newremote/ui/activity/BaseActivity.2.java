package com.ixdadex.newremote.ui.activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.github.mikephil.charting.charts.e_2;
import com.mitsubishi_motors.remote_ps.R;
import com.ixdadex.newremote.entity.VehicleInfo;
import com.ixdadex.newremote.util.NotificationRetriever;
import com.ixdadex.newremote.util.NotificationUtil;

import strings.StringDecoderE;
import tables.TextTable;
import fragments.FinderFragment;
import fragments.MainFragment;
import fragments.ResourceHelper;
import fragments.SettingsFragment;
import decoding.StringDecoder;
import catalog.TextCatalog;
import bundles.TextBundle;
import codec.StringDecoderC;
import encoding.StringDecoderA;

import java.io.IOException;
import java.util.Locale;

public class BaseActivity extends AppCompatActivity implements NotificationRetriever.OnReceiveNotificationListener {

    MediaPlayer mediaPlayer;


    /**
     * This method is responsible for updating the tab icons for ETG and Finder
     *
     * @param vehicleInfo - vehicle Information
     */
    private void updateTabIcons(VehicleInfo vehicleInfo) {
        if (this instanceof MainActivity && vehicleInfo != null) {
            final FragmentManager manager = getSupportFragmentManager();
            int mainSeed = e_2.a();
            Fragment fragment = manager.findFragmentByTag(e_2.b(51, 4, mainSeed * 5 % mainSeed == 0 ? "" : TextTable.b("", 15, 18)));
            if (!(fragment instanceof MainFragment)) {
                ImageView tabETG = findViewById(R.id.tab1);
                if (tabETG != null) {
                    //Showing the disabled ETG icon if ETG is not clickable or NotPresent
                    if (!tabETG.isClickable() || vehicleInfo.getETGFunction() == VehicleInfo.CodingInformationETGState.NotPresent) {
                        tabETG.setImageResource(R.drawable.menuic_etg_disable);
                    } else {
                        int etgSeed = e_2.a();
                        Fragment etgFragment = manager.findFragmentByTag(e_2.b(48, 5, etgSeed * 4 % etgSeed == 0 ? "" : TextCatalog.b(52, "")));
                        if (etgFragment instanceof SettingsFragment) {
                            tabETG.setImageResource(R.drawable.menuic_etg_on);
                        } else {
                            tabETG.setImageResource(R.drawable.menuic_etg);
                        }
                    }
                }
                ImageView tabFinder = findViewById(R.id.tab4);
                if (tabFinder != null) {
                    //Showing the disabled Finder icon if Finder is not clickable or the head lamp state is NotPresent
                    if (!tabFinder.isClickable() || vehicleInfo.getHeadLampOnState() == VehicleInfo.CodingInformationState.NotPresent) {
                        tabFinder.setImageResource(R.drawable.menuic_finder_disable);
                    } else {
                        int finderSeed = e_2.a();
                        Fragment finderFragment = manager.findFragmentByTag(e_2.b(9, 2, finderSeed * 3 % finderSeed == 0 ? "" : StringDecoderC.b("", 115, 53)));
                        if (finderFragment instanceof FinderFragment) {
                            tabFinder.setImageResource(R.drawable.menuic_finder_on);
                        } else {
                            tabFinder.setImageResource(R.drawable.menuic_finder);
                        }
                    }
                }
            }
        }
    }

    private void handleEtgActuationInProgress(VehicleInfo vehicleInfo) {
        //To check the activity  is in finishing state or not
        if (this.isFinishing()) {
            return;
        }

        //If ETG actuation state is InProgress, dependently redirect
        if (vehicleInfo.getETGActuationState().equals(VehicleInfo.ETGActuationState.InProgress)) {

            Intent intent;
            String key;
            String value;

            // If instance of HelpActivity, go back to MainActivity
            if (this instanceof HelpActivity) {
                intent = new Intent(this, MainActivity.class);
                int keySeed = StringDecoderE.a();
                key = StringDecoderE.b(keySeed * 2 % keySeed == 0 ? "" : TextTable.b("", 78, 7), 3);
                int valueSeed = StringDecoderE.a();
                value = StringDecoderE.b(valueSeed * 2 % valueSeed != 0 ? StringDecoderC.b("", 26, 113) : "", 4);
            } else if (this instanceof SettingActivity) {
                // If instance of SettingActivity, go back to MainActivity
                intent = new Intent(this, MainActivity.class);
                int keySeed = StringDecoderE.a();
                key = StringDecoderE.b(keySeed * 2 % keySeed != 0 ? StringDecoder.b(99, 13, "") : "", 2);
                int valueSeed = StringDecoderE.a();
                value = StringDecoderE.b(valueSeed * 3 % valueSeed == 0 ? "" : StringDecoderE.b("", 60), 3);
            } else {
                // Otherwise show MainFragment, unless it is already shown
                final FragmentManager manager = getSupportFragmentManager();
                int tagSeed = StringDecoderE.a();
                final String mainFragmentTag = StringDecoderE.b(tagSeed * 2 % tagSeed != 0 ? TextBundle.b("", 12) : "", 3);
                final Fragment fragment = manager.findFragmentByTag(mainFragmentTag);
                if (!(fragment instanceof MainFragment)) {
                    // Replace
                    final FragmentManager fragmentManager = getSupportFragmentManager();
                    final MainFragment mainFragment = new MainFragment();
                    final FragmentTransaction ft = fragmentManager.beginTransaction();
                    int replaceSeed = StringDecoderE.a();
                    ft.replace(R.id.mainfragment, mainFragment, StringDecoderE.b(replaceSeed * 5 % replaceSeed != 0 ? e_2.b(22, 90, "") : "", 3));
                    ft.commit();
                }
                return;
            }

            //Start MainActivity
            intent.putExtra(key, value);
            startActivity(intent);

            //Finish this Activity
            finish();
        }
    }


    /**
     * Removes the fragments whose tag is one of two fixed tags.
     */
    final void removeStaleFragments() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            FragmentManager fragManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragManager.beginTransaction();
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                int firstSeed = e_2.a();
                if (!fragment.getTag().equals(e_2.b(74, 3, firstSeed * 4 % firstSeed != 0 ? TextBundle.b("", 9) : ""))) {
                    int secondSeed = e_2.a();
                    if (!fragment.getTag().equals(e_2.b(113, 1, secondSeed * 3 % secondSeed == 0 ? "" : TextTable.b("", 78, 63)))) {
                        continue;
                    }
                }
                transaction.remove(fragment);
            }
            transaction.commit();
        }
    }


    private Locale getLocaleForIndex(int itemIndex) {
        if (itemIndex == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {


                if (getBaseContext() != null
                        && getContentResolver() != null) {

                    Configuration config = new Configuration();

                    Settings.System.getConfiguration(getContentResolver(), config);

                    if (config.getLocales().size() > 0) {
                        Locale.setDefault(config.getLocales().get(0));
                        return config.getLocales().get(0);
                    }
                }
                return Locale.getDefault();
            }
            Locale deviceDeaultLocale = Locale.getDefault();
            Locale.setDefault(deviceDeaultLocale);
            return deviceDeaultLocale;
        } else if (itemIndex == 1) {
            int seed = e_2.a();
            Locale locale = new Locale(e_2.b(101, 5, seed * 4 % seed != 0 ? TextBundle.b("", 22) : ""));
            Locale.setDefault(locale);
            return locale;
        } else if (itemIndex == 2) {
            int seed = e_2.a();
            Locale locale = new Locale(e_2.b(34, 5, seed * 5 % seed != 0 ? e_2.b(1, 63, "") : ""));
            Locale.setDefault(locale);
            return locale;
        } else if (itemIndex == 3) {
            int seed = e_2.a();
            Locale locale = new Locale(e_2.b(74, 2, seed * 2 % seed != 0 ? StringDecoder.b(53, 61, "") : ""));
            Locale.setDefault(locale);
            return locale;
        } else if (itemIndex == 4) {
            int seed = e_2.a();
            Locale locale = new Locale(e_2.b(36, 1, seed * 4 % seed == 0 ? "" : TextCatalog.b(125, "")));
            Locale.setDefault(locale);
            return locale;
        } else if (itemIndex == 5) {
            int seed = e_2.a();
            Locale locale = new Locale(e_2.b(67, 4, seed * 5 % seed != 0 ? e_2.b(36, 13, "") : ""));
            Locale.setDefault(locale);
            return locale;
        } else if (itemIndex == 6) {
            int seed = e_2.a();
            Locale locale = new Locale(e_2.b(50, 5, seed * 4 % seed != 0 ? StringDecoderA.b(80, "") : ""));
            Locale.setDefault(locale);
            return locale;
        } else if (itemIndex == 7) {
            int seed = e_2.a();
            Locale locale = new Locale(e_2.b(55, 5, seed * 2 % seed != 0 ? e_2.b(12, 123, "") : ""));
            Locale.setDefault(locale);
            return locale;
        } else if (itemIndex == 8) {
            int seed = e_2.a();
            Locale locale = new Locale(e_2.b(76, 5, seed * 3 % seed != 0 ? ResourceHelper.b(40, 121, "") : ""));
            Locale.setDefault(locale);
            return locale;
        } else if (itemIndex == 9) {
            int seed = e_2.a();
            Locale locale = new Locale(e_2.b(125, 2, seed * 3 % seed == 0 ? "" : StringDecoderC.b("", 126, 125)));
            Locale.setDefault(locale);
            return locale;
        } else if (itemIndex == 10) {
            int seed = e_2.a();
            Locale locale = new Locale(e_2.b(120, 2, seed * 2 % seed == 0 ? "" : ResourceHelper.b(5, 72, "")));
            Locale.setDefault(locale);
            return locale;
        } else if (itemIndex == 11) {
            int seed = e_2.a();
            Locale locale = new Locale(e_2.b(52, 1, seed * 3 % seed == 0 ? "" : StringDecoderE.b("", 120)));
            Locale.setDefault(locale);
            return locale;
        }

        Locale deviceDeaultLocale = Locale.getDefault();
        Locale.setDefault(deviceDeaultLocale);
        return deviceDeaultLocale;
    }

    private void playNotificationAlert(Context context) {
        int seed = TextCatalog.a();
        String fallback = seed * 2 % seed != 0 ? ResourceHelper.b(73, 42, "") : "";
        Vibrator v = (Vibrator) context.getSystemService(TextCatalog.b(2, fallback));
        if (v != null) {
            long[] pattern = NotificationUtil.getVibrationPattern(context);
            if (pattern != null) {
                v.vibrate(pattern, -1);
            }
        }

        Uri soundUri = NotificationUtil.getNotificationSoundUri(context);
        if (soundUri != null) {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            } else {
                mediaPlayer.reset();
            }
            try {
                mediaPlayer.setDataSource(this, soundUri);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
                mediaPlayer.setLooping(false);
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

}
