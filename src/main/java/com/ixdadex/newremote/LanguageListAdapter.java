/*
 * Backs a settings list of languages in which each row shows a name and a checkbox. The checked
 * row is the one whose position equals the integer returned by PreferenceUtil.readZeroIntPref().
 * getView builds or reuses a row, sets its check from that stored index, and attaches three click
 * listeners: one on the row, one on its checkbox and one on its label. Each listener clears the
 * previously checked visible row through safeUncheckPreviousSelection, stores the new index with
 * setIntPreference, builds a Locale and makes it the JVM default. Position 0, or clearing a check,
 * means the system language. On API 17 and later the hosting Activity is then recreated; on older
 * levels the Resources configuration is updated in place.
 */
package com.ixdadex.newremote;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;

import com.ixdadex.newremote.Const.ConstKeyDecoder;
import com.ixdadex.newremote.entity.StringSplitter;
import com.ixdadex.newremote.entity.CloseReservationStringDecoder;
import com.ixdadex.newremote.ui.fragment.setting.LanguageSettingFragment;
import com.ixdadex.newremote.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Adapter over LanguageCellData rows, using the ViewHolder and LanguageCellData types from
 * LanguageSettingFragment. The click listeners tie positions 0 to 11 to fixed languages, so the
 * order of the list passed in decides which language each row selects; reordering it changes the
 * mapping.
 */
public class LanguageListAdapter extends ArrayAdapter<LanguageSettingFragment.LanguageCellData> {
    /**
     * Set once in the constructor and used by getView for every row it inflates.
     */
    private LayoutInflater inflater;
    /**
     * The constructor replaces this with the caller's list, so the initial empty list is
     * discarded.
     */
    private ArrayList<LanguageSettingFragment.LanguageCellData> languageCells = new ArrayList<>();
    /**
     * Field initializers run after the super constructor call, so getContext() already returns the
     * adapter's context here. All three listeners read and write the selected index through this
     * single instance.
     */
    public final PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(getContext());

    public LanguageListAdapter(Context context, int resource, ArrayList<LanguageSettingFragment.LanguageCellData> cells) {
        // The resource argument is not passed on. getView inflates its own layout, so
        // ArrayAdapter's default view building, which would use that id, is never reached. The
        // adapter and languageCells hold the same list cells.
        super(context, 0, cells);
        // No copy is made, so changes the caller makes to cells show up in this field.
        languageCells = cells;
        // getSystemService returns Object, so the cast requires the name built at run time by
        // ConstKeyDecoder.concat to select the layout inflater service. Any other service would
        // throw ClassCastException while the adapter is being constructed.
        inflater = (LayoutInflater) getContext().getSystemService(ConstKeyDecoder.concat("jd}lwu_60;0:.<*",4));
    }

    /**
     * Clears the checkbox of the row that the stored index marks as checked, working on the
     * on-screen child view rather than on the data. ListView keeps children only for visible rows,
     * so the adapter position is turned into a child index by subtracting
     * getFirstVisiblePosition(). Example: a stored index of 7 with first visible row 5 gives child
     * 2.
     */
    private final void uncheckPreviousSelection(ListView listview) {
        // Reads the stored index through PreferenceUtil.getInstance instead of the preferenceUtil
        // field. If that row is scrolled out of view, the computed index falls outside the
        // children and getChildAt returns null.
        View checkedView = listview.getChildAt(PreferenceUtil.getInstance(getContext()).readZeroIntPref() - listview.getFirstVisiblePosition());
        // A null child means the old row is off screen; getView sets its box from the stored index
        // when the row is next drawn, so nothing is needed here.
        if (checkedView != null) {
            // Assumes every child was inflated from language_list_item, whose layout has the check
            // id; a child without that id would give null.
            CheckBox previousCheckedCheckBox = checkedView.findViewById(R.id.check);
            previousCheckedCheckBox.setChecked(false);
        }
    }

    /**
     * Static wrapper used by all three listeners. A CommandError thrown while unchecking is
     * dropped, so the click still goes on to store the new index and change the locale.
     */
    public static void safeUncheckPreviousSelection(LanguageListAdapter receiver, ListView listview) {
        try {
            receiver.uncheckPreviousSelection(listview);
        } catch (CommandError ignored) {}
    }

    /**
     * Follows the view-holder pattern: a new row is inflated and its views cached in a tag, while
     * a recycled row reuses that tag. The check state is always taken from the stored index, never
     * from the row the view showed before. Fresh listener objects replace the old ones on each
     * call, so they capture this call's position and parent.
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        LanguageSettingFragment.ViewHolder holder = null;
        // Returned at the end: it is convertView when a view is reused, otherwise the freshly
        // inflated row.
        View rootView = convertView;

        if (convertView == null) {
            // Passing false for attachToRoot lets ListView add the row itself; parent only
            // supplies layout parameters.
            rootView = inflater.inflate(R.layout.language_list_item, parent, false);
            // The holder keeps the label and checkbox so later bindings of this view skip
            // findViewById.
            holder = new LanguageSettingFragment.ViewHolder();

            holder.lansName = rootView.findViewById(R.id.title);
            holder.box = rootView.findViewById(R.id.check);
            // Tagging the root lets a recycled call find the same holder again.
            rootView.setTag(holder);
        } else {
            // Debug log on each reuse, with the same built string passed as both tag and message.
            String logTag = ConstKeyDecoder.concat("kqon", 3);
            TextLogger.logDebug(logTag, logTag);
            holder = (LanguageSettingFragment.ViewHolder) convertView.getTag();
            // A recycled view may still show the check of the row it displayed before, so it is
            // cleared unless this position is the stored one. The block below then sets the final
            // state anyway.
            if (position != preferenceUtil.readZeroIntPref()) {
                holder.box.setChecked(false);
            }
        }

        // getItem reads from the list given to the constructor, so position must be within its
        // size.
        final LanguageSettingFragment.LanguageCellData item = getItem(position);
        holder.lansName.setText(item.getLanguageName());
        // Exactly one position shows as checked. With stored index 3, row 3 is checked and every
        // other row, new or recycled, is unchecked.
        if (position != preferenceUtil.readZeroIntPref()) {
            holder.box.setChecked(false);
        } else {
            holder.box.setChecked(true);
        }
        // A final copy lets the anonymous listeners reach the holder, which is reassigned above
        // and so cannot be captured directly.
        final LanguageSettingFragment.ViewHolder clickHolder = holder;

        // A row click toggles the choice, and the box state before the click decides the action. A
        // checked row is cleared and the app falls back to the system language; an unchecked row
        // becomes checked and its language is applied. The cast of parent requires this adapter to
        // be attached to a ListView.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A checked box means this row is the current choice, so the click removes it.
                if (clickHolder.box.isChecked() == true) {
                    // When the stored index names a different row, that row's visible box is
                    // cleared first, so the old and new rows don't both show as checked.
                    if (position != preferenceUtil.readZeroIntPref()) {
                        safeUncheckPreviousSelection(LanguageListAdapter.this, (ListView) parent);
                    }
                    clickHolder.box.setChecked(false);
                    // Stores index 0, the same index used by the system-language row at position
                    // 0.
                    preferenceUtil.setIntPreference(0);
                    // Locale.getDefault() is the fallback. On API 24 and later, when a context and
                    // content resolver exist, it is replaced by the first locale of the
                    // system-wide configuration read through Settings.System.getConfiguration. An
                    // empty locale list keeps the fallback.
                    Locale locale = Locale.getDefault();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getContext() != null && getContext().getContentResolver() != null) {
                        Configuration sysConfiguration = new Configuration();
                        Settings.System.getConfiguration(getContext().getContentResolver(), sysConfiguration);
                        if (sysConfiguration.getLocales().size() > 0) {
                            Locale.setDefault(sysConfiguration.getLocales().get(0));
                            locale = sysConfiguration.getLocales().get(0);
                        }
                    }
                    // Makes the chosen locale the JVM default, so Locale-sensitive formatting in
                    // this process uses it from now on.
                    Locale.setDefault(locale);
                    // This configuration carries only the locale and is used only on the
                    // older-platform path below.
                    Configuration config = new Configuration();
                    config.locale = locale;
                    Resources resources = getContext().getResources();
                    // On API 17 and later the Activity is rebuilt so its views reload resources
                    // under the new default locale. Before that level, updateConfiguration with
                    // null metrics changes the locale of the shared Resources in place. Both paths
                    // require the adapter's context to be an Activity or a Resources owner it can
                    // reach.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        ((Activity) getContext()).recreate();
                    } else {
                        resources.updateConfiguration(config, null);
                    }
                } else {
                    // Selecting a new row: the previous row's visible check is cleared before this
                    // box is checked.
                    if (position != preferenceUtil.readZeroIntPref()) {
                        safeUncheckPreviousSelection(LanguageListAdapter.this, (ListView) parent);
                    }
                    // The box is checked before the position is matched, so every row, mapped or
                    // not, ends up showing as checked here.
                    clickHolder.box.setChecked(true);
                    // Position 0 is the system-language row. It takes the same steps as clearing a
                    // selection, but leaves the box checked.
                    if (position == 0) {
                        // Stores the clicked position; for this branch the value is 0.
                        preferenceUtil.setIntPreference(position);
                        Locale locale = Locale.getDefault();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getContext() != null && getContext().getContentResolver() != null) {
                            Configuration sysConfiguration = new Configuration();
                            Settings.System.getConfiguration(getContext().getContentResolver(), sysConfiguration);
                            if (sysConfiguration.getLocales().size() > 0) {
                                Locale.setDefault(sysConfiguration.getLocales().get(0));
                                locale = sysConfiguration.getLocales().get(0);
                            }
                        }
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        Resources resources = getContext().getResources();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            ((Activity) getContext()).recreate();
                        } else {
                            resources.updateConfiguration(config, null);
                        }
                    } else if (position == 1) {
                        // Unlike the other rows, this branch edits the Configuration returned by
                        // resources.getConfiguration() in place through setLocale, instead of
                        // building a new one.
                        preferenceUtil.setIntPreference(position);
                        // Builds a language-only Locale, with no country, from a code string that
                        // ConfigTextDecoder.valueOf produces at run time; the Locale(String)
                        // constructor lowercases it.
                        Locale locale = new Locale(ConfigTextDecoder.valueOf(4, 48, "?d"));
                        Locale.setDefault(locale);
                        Resources resources = getContext().getResources();
                        Configuration config = resources.getConfiguration();
                        config.setLocale(locale);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            ((Activity) getContext()).recreate();
                        } else {
                            resources.updateConfiguration(config, null);
                        }
                    } else if (position == 2) {
                        preferenceUtil.setIntPreference(position);
                        // The code string for this row comes from ConfigTextDecoder.valueOf with
                        // different arguments than row 1.
                        Locale locale = new Locale(ConfigTextDecoder.valueOf(4, 60, "0w"));
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        Resources resources = getContext().getResources();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            ((Activity) getContext()).recreate();
                        } else {
                            resources.updateConfiguration(config, null);
                        }
                    } else if (position == 3) {
                        preferenceUtil.setIntPreference(position);
                        // Rows 3 and 8 take their code strings from
                        // NewRemoteStringDecoder.subSequence, each with its own input.
                        Locale locale = new Locale(NewRemoteStringDecoder.subSequence("`#", 80, 3));
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        Resources resources = getContext().getResources();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            ((Activity) getContext()).recreate();
                        } else {
                            resources.updateConfiguration(config, null);
                        }
                    } else if (position == 4) {
                        preferenceUtil.setIntPreference(position);
                        // Rows 4, 5 and 7 use TextInserter.insert, with a different first argument
                        // and input for each row.
                        Locale locale = new Locale(TextInserter.insert(5, "vp"));
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        Resources resources = getContext().getResources();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            ((Activity) getContext()).recreate();
                        } else {
                            resources.updateConfiguration(config, null);
                        }
                    } else if (position == 5) {
                        preferenceUtil.setIntPreference(position);
                        Locale locale = new Locale(TextInserter.insert(4, "tg"));
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        Resources resources = getContext().getResources();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            ((Activity) getContext()).recreate();
                        } else {
                            resources.updateConfiguration(config, null);
                        }
                    } else if (position == 6) {
                        preferenceUtil.setIntPreference(position);
                        // Rows 6 and 10 get their code strings from CharsetNameProvider.endsWith.
                        Locale locale = new Locale(CharsetNameProvider.endsWith(":q", 5));
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        Resources resources = getContext().getResources();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            ((Activity) getContext()).recreate();
                        } else {
                            resources.updateConfiguration(config, null);
                        }
                    } else if (position == 7) {
                        preferenceUtil.setIntPreference(position);
                        Locale locale = new Locale(TextInserter.insert(5, "{{"));
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        Resources resources = getContext().getResources();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            ((Activity) getContext()).recreate();
                        } else {
                            resources.updateConfiguration(config, null);
                        }
                    } else if (position == 8) {
                        preferenceUtil.setIntPreference(position);
                        Locale locale = new Locale(NewRemoteStringDecoder.subSequence("h%", 80, 3));
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        Resources resources = getContext().getResources();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            ((Activity) getContext()).recreate();
                        } else {
                            resources.updateConfiguration(config, null);
                        }
                    } else if (position == 9) {
                        preferenceUtil.setIntPreference(position);
                        // Row 9 is the only branch of this listener that uses
                        // CloseReservationStringDecoder.
                        Locale locale = new Locale(CloseReservationStringDecoder.substring(32, 2, "&b"));
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        Resources resources = getContext().getResources();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            ((Activity) getContext()).recreate();
                        } else {
                            resources.updateConfiguration(config, null);
                        }
                    } else if (position == 10) {
                        preferenceUtil.setIntPreference(position);
                        Locale locale = new Locale(CharsetNameProvider.endsWith("(t", 3));
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        Resources resources = getContext().getResources();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            ((Activity) getContext()).recreate();
                        } else {
                            resources.updateConfiguration(config, null);
                        }
                    } else if (position == 11) {
                        preferenceUtil.setIntPreference(position);
                        Locale locale = new Locale(ConfigTextDecoder.valueOf(5, 8, "/k"));
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        Resources resources = getContext().getResources();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            ((Activity) getContext()).recreate();
                        } else {
                            resources.updateConfiguration(config, null);
                        }
                    }
                }
            }
        });

        // Checkbox click. The try drops a CommandError from anywhere in the handler, so whatever
        // steps ran before it stay in effect.
        holder.box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Unlike the row and label listeners, the old row is cleared before the box is
                    // inspected, and this happens for both directions.
                    if (position != preferenceUtil.readZeroIntPref()) {
                        safeUncheckPreviousSelection(LanguageListAdapter.this, (ListView) parent);
                    }
                    // The checkbox has already toggled: checked selects this row's language,
                    // unchecked falls back to the system language.
                    if (clickHolder.box.isChecked() == true) {
                        // Position 0 stores 0 and resolves the system locale the same way the row
                        // listener does.
                        if (position == 0) {
                            preferenceUtil.setIntPreference(position);
                            Locale locale = Locale.getDefault();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getContext() != null && getContext().getContentResolver() != null) {
                                Configuration sysConfiguration = new Configuration();
                                Settings.System.getConfiguration(getContext().getContentResolver(), sysConfiguration);
                                if (sysConfiguration.getLocales().size() > 0) {
                                    Locale.setDefault(sysConfiguration.getLocales().get(0));
                                    locale = sysConfiguration.getLocales().get(0);
                                }
                            }
                            // The configuration built here is applied only below API 17; from API
                            // 17 the Activity is recreated instead.
                            Configuration config = new Configuration();
                            config.locale = locale;
                            Resources resources = getContext().getResources();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                ((Activity) getContext()).recreate();
                            } else {
                                resources.updateConfiguration(config, null);
                            }
                        } else if (position == 1) {
                            // From row 1 on, each branch stores its position before the Activity
                            // is recreated, so the next getView pass checks this row.
                            preferenceUtil.setIntPreference(position);
                            // The code string for row 1 is produced by ConfigTextDecoder.valueOf
                            // with arguments that differ from those used for the same row in the
                            // row listener.
                            Locale locale = new Locale(ConfigTextDecoder.valueOf(4, 56, "?|"));
                            Locale.setDefault(locale);
                            Configuration config = new Configuration();
                            config.locale = locale;
                            Resources resources = getContext().getResources();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                ((Activity) getContext()).recreate();
                            } else {
                                resources.updateConfiguration(config, null);
                            }
                        } else if (position == 2) {
                            preferenceUtil.setIntPreference(position);
                            // Row 2 here uses TextInserter.insert, whereas the row listener uses
                            // ConfigTextDecoder for the same position.
                            Locale locale = new Locale(TextInserter.insert(1, "dp"));
                            Locale.setDefault(locale);
                            Configuration config = new Configuration();
                            config.locale = locale;
                            Resources resources = getContext().getResources();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                ((Activity) getContext()).recreate();
                            } else {
                                resources.updateConfiguration(config, null);
                            }
                        } else if (position == 3) {
                            preferenceUtil.setIntPreference(position);
                            // LastIndexFinder.lastIndexOf supplies the code strings for rows 3 and
                            // 6 in this listener.
                            Locale locale = new Locale(LastIndexFinder.lastIndexOf(2, "5;"));
                            Locale.setDefault(locale);
                            Configuration config = new Configuration();
                            config.locale = locale;
                            Resources resources = getContext().getResources();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                ((Activity) getContext()).recreate();
                            } else {
                                resources.updateConfiguration(config, null);
                            }
                        } else if (position == 4) {
                            preferenceUtil.setIntPreference(position);
                            Locale locale = new Locale(TextInserter.insert(1, "jt"));
                            Locale.setDefault(locale);
                            Configuration config = new Configuration();
                            config.locale = locale;
                            Resources resources = getContext().getResources();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                ((Activity) getContext()).recreate();
                            } else {
                                resources.updateConfiguration(config, null);
                            }
                        } else if (position == 5) {
                            preferenceUtil.setIntPreference(position);
                            Locale locale = new Locale(CharsetNameProvider.endsWith("?r", 3));
                            Locale.setDefault(locale);
                            Configuration config = new Configuration();
                            config.locale = locale;
                            Resources resources = getContext().getResources();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                ((Activity) getContext()).recreate();
                            } else {
                                resources.updateConfiguration(config, null);
                            }
                        } else if (position == 6) {
                            preferenceUtil.setIntPreference(position);
                            Locale locale = new Locale(LastIndexFinder.lastIndexOf(4, "09"));
                            Locale.setDefault(locale);
                            Configuration config = new Configuration();
                            config.locale = locale;
                            Resources resources = getContext().getResources();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                ((Activity) getContext()).recreate();
                            } else {
                                resources.updateConfiguration(config, null);
                            }
                        } else if (position == 7) {
                            preferenceUtil.setIntPreference(position);
                            // Row 7 builds its code string with ConstKeyDecoder.concat, the same
                            // helper the constructor uses for the service name.
                            Locale locale = new Locale(ConstKeyDecoder.concat("ok", 4));
                            Locale.setDefault(locale);
                            Configuration config = new Configuration();
                            config.locale = locale;
                            Resources resources = getContext().getResources();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                ((Activity) getContext()).recreate();
                            } else {
                                resources.updateConfiguration(config, null);
                            }
                        } else if (position == 8) {
                            preferenceUtil.setIntPreference(position);
                            // Row 8 uses StringSplitter.split with its own input and numeric
                            // arguments.
                            Locale locale = new Locale(StringSplitter.split("7(", 94, 2));
                            Locale.setDefault(locale);
                            Configuration config = new Configuration();
                            config.locale = locale;
                            Resources resources = getContext().getResources();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                ((Activity) getContext()).recreate();
                            } else {
                                resources.updateConfiguration(config, null);
                            }
                        } else if (position == 9) {
                            preferenceUtil.setIntPreference(position);
                            Locale locale = new Locale(CharsetNameProvider.endsWith("+v", 4));
                            Locale.setDefault(locale);
                            Configuration config = new Configuration();
                            config.locale = locale;
                            Resources resources = getContext().getResources();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                ((Activity) getContext()).recreate();
                            } else {
                                resources.updateConfiguration(config, null);
                            }
                        } else if (position == 10) {
                            preferenceUtil.setIntPreference(position);
                            Locale locale = new Locale(TextInserter.insert(2, "}g"));
                            Locale.setDefault(locale);
                            Configuration config = new Configuration();
                            config.locale = locale;
                            Resources resources = getContext().getResources();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                ((Activity) getContext()).recreate();
                            } else {
                                resources.updateConfiguration(config, null);
                            }
                        } else if (position == 11) {
                            preferenceUtil.setIntPreference(position);
                            // Row 11 takes its code string from
                            // NotificationStringDecoder.copyValueOf. A position above 11 matches
                            // no branch, so the box stays checked while nothing is stored or
                            // applied.
                            Locale locale = new Locale(NotificationStringDecoder.copyValueOf("r>", 5, 80));
                            Locale.setDefault(locale);
                            Configuration config = new Configuration();
                            config.locale = locale;
                            Resources resources = getContext().getResources();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                ((Activity) getContext()).recreate();
                            } else {
                                resources.updateConfiguration(config, null);
                            }
                        }
                    } else {
                        // The box has just been unchecked, so the choice reverts to index 0 and
                        // the system language, as when clearing through the row.
                        preferenceUtil.setIntPreference(0);
                        Locale locale = Locale.getDefault();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getContext() != null && getContext().getContentResolver() != null) {
                            Configuration sysConfiguration = new Configuration();
                            Settings.System.getConfiguration(getContext().getContentResolver(), sysConfiguration);
                            if (sysConfiguration.getLocales().size() > 0) {
                                Locale.setDefault(sysConfiguration.getLocales().get(0));
                                locale = sysConfiguration.getLocales().get(0);
                            }
                        }
                        // Sets the default again; when the API 24 block already ran, this repeats
                        // the same locale.
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        Resources resources = getContext().getResources();
                        // Same platform split as the other branches: recreate from API 17 on,
                        // otherwise update the Resources configuration.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            ((Activity) getContext()).recreate();
                        } else {
                            resources.updateConfiguration(config, null);
                        }
                    }
                } catch (CommandError e) { }
            }
        });

        // The label gets the same toggle logic as the row, so a tap on the text acts on this row's
        // choice in the same way.
        holder.lansName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The box state before the tap decides the action: checked means clear the choice
                // and fall back to the system language.
                if (clickHolder.box.isChecked() == true) {
                    if (position != preferenceUtil.readZeroIntPref()) {
                        safeUncheckPreviousSelection(LanguageListAdapter.this, (ListView) parent);
                    }
                    // The box is cleared by hand here, since a tap on the label does not toggle
                    // it.
                    clickHolder.box.setChecked(false);
                    // Index 0 is stored when the choice is cleared, which getView then shows as
                    // the checked system-language row.
                    preferenceUtil.setIntPreference(0);
                    Locale locale = Locale.getDefault();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getContext() != null && getContext().getContentResolver() != null) {
                        Configuration sysConfiguration = new Configuration();
                        Settings.System.getConfiguration(getContext().getContentResolver(), sysConfiguration);
                        if (sysConfiguration.getLocales().size() > 0) {
                            Locale.setDefault(sysConfiguration.getLocales().get(0));
                            locale = sysConfiguration.getLocales().get(0);
                        }
                    }
                    Locale.setDefault(locale);
                    Configuration config = new Configuration();
                    config.locale = locale;
                    Resources resources = getContext().getResources();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        ((Activity) getContext()).recreate();
                    } else {
                        resources.updateConfiguration(config, null);
                    }
                } else {
                    // Moving the check to a different row clears the old row's visible box first.
                    if (position != preferenceUtil.readZeroIntPref()) {
                        safeUncheckPreviousSelection(LanguageListAdapter.this, (ListView) parent);
                    }
                    // The box is checked before the position is matched, so it shows as checked
                    // even when no branch below matches.
                    clickHolder.box.setChecked(true);
                    // Position 0 resolves the system locale, preferring the first locale of the
                    // system configuration on API 24 and later.
                    if (position == 0) {
                        preferenceUtil.setIntPreference(position);
                        Locale locale = Locale.getDefault();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getContext() != null && getContext().getContentResolver() != null) {
                            Configuration sysConfiguration = new Configuration();
                            Settings.System.getConfiguration(getContext().getContentResolver(), sysConfiguration);
                            if (sysConfiguration.getLocales().size() > 0) {
                                Locale.setDefault(sysConfiguration.getLocales().get(0));
                                locale = sysConfiguration.getLocales().get(0);
                            }
                        }
                        // The resolved locale becomes the JVM default before the Activity is
                        // recreated or Resources is updated.
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        Resources resources = getContext().getResources();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            ((Activity) getContext()).recreate();
                        } else {
                            resources.updateConfiguration(config, null);
                        }
                    } else if (position == 1) {
                        preferenceUtil.setIntPreference(position);
                        // Row 1's code string here comes from CharsetNameProvider.endsWith, which
                        // differs from the helpers the other listeners use for the same position.
                        Locale locale = new Locale(CharsetNameProvider.endsWith("<n", 2));
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        Resources resources = getContext().getResources();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            ((Activity) getContext()).recreate();
                        } else {
                            resources.updateConfiguration(config, null);
                        }
                    } else if (position == 2) {
                        preferenceUtil.setIntPreference(position);
                        // Row 2 uses StringSplitter.split with its own input and numbers.
                        Locale locale = new Locale(StringSplitter.split("jt", 53, 4));
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        Resources resources = getContext().getResources();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            ((Activity) getContext()).recreate();
                        } else {
                            resources.updateConfiguration(config, null);
                        }
                    } else if (position == 3) {
                        preferenceUtil.setIntPreference(position);
                        // Row 3 uses ConfigTextDecoder.valueOf with arguments unique to this
                        // listener.
                        Locale locale = new Locale(ConfigTextDecoder.valueOf(6, 65, "=o"));
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        Resources resources = getContext().getResources();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            ((Activity) getContext()).recreate();
                        } else {
                            resources.updateConfiguration(config, null);
                        }
                    } else if (position == 4) {
                        preferenceUtil.setIntPreference(position);
                        // Rows 4 and 5 both use CloseReservationStringDecoder.substring, each with
                        // different numbers and input.
                        Locale locale = new Locale(CloseReservationStringDecoder.substring(100, 5, "=8"));
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        Resources resources = getContext().getResources();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            ((Activity) getContext()).recreate();
                        } else {
                            resources.updateConfiguration(config, null);
                        }
                    } else if (position == 5) {
                        preferenceUtil.setIntPreference(position);
                        Locale locale = new Locale(CloseReservationStringDecoder.substring(98, 2, "3+"));
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        Resources resources = getContext().getResources();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            ((Activity) getContext()).recreate();
                        } else {
                            resources.updateConfiguration(config, null);
                        }
                    } else if (position == 6) {
                        preferenceUtil.setIntPreference(position);
                        // Rows 6 and 7 take their strings from LastIndexFinder.lastIndexOf.
                        Locale locale = new Locale(LastIndexFinder.lastIndexOf(1, "5:"));
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        Resources resources = getContext().getResources();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            ((Activity) getContext()).recreate();
                        } else {
                            resources.updateConfiguration(config, null);
                        }
                    } else if (position == 7) {
                        preferenceUtil.setIntPreference(position);
                        Locale locale = new Locale(LastIndexFinder.lastIndexOf(4, "?%"));
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        Resources resources = getContext().getResources();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            ((Activity) getContext()).recreate();
                        } else {
                            resources.updateConfiguration(config, null);
                        }
                    } else if (position == 8) {
                        preferenceUtil.setIntPreference(position);
                        // Rows 8 and 9 use NewRemoteStringDecoder.subSequence, each with its own
                        // offset and length arguments.
                        Locale locale = new Locale(NewRemoteStringDecoder.subSequence("i!", 85, 2));
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        Resources resources = getContext().getResources();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            ((Activity) getContext()).recreate();
                        } else {
                            resources.updateConfiguration(config, null);
                        }
                    } else if (position == 9) {
                        preferenceUtil.setIntPreference(position);
                        Locale locale = new Locale(NewRemoteStringDecoder.subSequence("s ", 81, 5));
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        Resources resources = getContext().getResources();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            ((Activity) getContext()).recreate();
                        } else {
                            resources.updateConfiguration(config, null);
                        }
                    } else if (position == 10) {
                        preferenceUtil.setIntPreference(position);
                        // Rows 10 and 11 use TextInserter.insert.
                        Locale locale = new Locale(TextInserter.insert(4, "ca"));
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        Resources resources = getContext().getResources();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            ((Activity) getContext()).recreate();
                        } else {
                            resources.updateConfiguration(config, null);
                        }
                    } else if (position == 11) {
                        // Last mapped row for the label. A higher position only leaves the box
                        // checked; the stored index and locale stay as they were.
                        preferenceUtil.setIntPreference(position);
                        Locale locale = new Locale(TextInserter.insert(5, "f}"));
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        Resources resources = getContext().getResources();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            ((Activity) getContext()).recreate();
                        } else {
                            resources.updateConfiguration(config, null);
                        }
                    }
                }
            }
        });

        // The row is returned with all three listeners bound to this position; ListView may pass
        // it back as convertView for another position later.
        return rootView;
    }

}
