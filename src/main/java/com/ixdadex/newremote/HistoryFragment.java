package com.ixdadex.newremote;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.ixdadex.newremote.Const.ConstKeyDecoder;
import com.ixdadex.newremote.entity.StringSplitter;
import com.ixdadex.newremote.entity.CloseReservationStringDecoder;
import com.ixdadex.newremote.entity.LogInfo1;
import com.ixdadex.newremote.entity.LogInfo2;
import com.ixdadex.newremote.entity.LongTermInfo;
import com.ixdadex.newremote.util.VehicleLog1ReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleLog2ReceiveHistoryUtil;
import com.ixdadex.newremote.util.VehicleLongTermHistoryUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class HistoryFragment extends BaseFragment {

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        rootView = view;

        List<LogInfo1> log1List = VehicleLog1ReceiveHistoryUtil.loadHistory(getContext());
        if (!log1List.isEmpty()) //データがあれば
        {
            LogInfo1 current = log1List.get(0);
            if (current.getFuelReset().equals(LogInfo1.FuelReset.Manual)) //マニュアルリセット
            {
                String text_target;
                if (current.getAverageFuelU() == 0) {
                    text_target = StringSplitter.split("{5.>&z", 6, 2);
                } else {
                    text_target = TextInserter.insert(4, "4%34,f");
                }
                text_target = String.format(text_target, current
                        .getAverageFuelU());
                ((TextView) view.findViewById(R.id.average)).setText(text_target);

                ((TextView) view.findViewById(R.id.reset_mode)).setText(R.string.p_monitor_manual_reset);
            } else if (current.getFuelReset().equals(LogInfo1.FuelReset.Auto)) //オートリセット
            {
                String text_target;
                if (current.getAverageFuelA() == 0) {
                    text_target = NewRemoteStringDecoder.subSequence("'*p#vy", 57, 4);
                } else {
                    text_target = NotificationDataDecoder.copyValueOf("!sd0m<", 3, 94);
                }
                text_target = String.format(text_target, current
                        .getAverageFuelA());
                ((TextView) view.findViewById(R.id.average)).setText(text_target);

                ((TextView) view.findViewById(R.id.reset_mode)).setText(R.string.p_monitor_auto_reset);
            } else {
                ((TextView) view.findViewById(R.id.average)).setText("0");
            }

            final String unit;
            if (current.getFuelUnit().equals(LogInfo1.FuelUnit.kmL)) {
                unit = VerticalSeekBarDecoder.lastIndexOf(3, ">'p\u0018");
            } else if (current.getFuelUnit().equals(LogInfo1.FuelUnit.LKm)) {
                unit = TextInserter.insert(4, "];&*-kn");
            } else if (current.getFuelUnit().equals(LogInfo1.FuelUnit.MPGUK)) {
                unit = ConstKeyDecoder.concat("KUC+WJ)", 4);
            } else if (current.getFuelUnit().equals(LogInfo1.FuelUnit.MPGUS)) {
                unit = ResourceTextDecoder.endsWith("\u0017QO'CN-", 3);
            } else {
                unit = StringPrefixer.startsWith(72, 6, "y7-\u0006");
            }
            ((TextView) view.findViewById(R.id.average2)).setText(unit);
            ((TextView) view.findViewById(R.id.average3)).setText(unit);
            ((TextView) view.findViewById(R.id.average4)).setText(unit);
            ((TextView) view.findViewById(R.id.meter)).setText(Integer.toString(current.getCrusingRange()));

            final String unit2;
            if (current.getDistanceUnit().equals(LogInfo1.DistanceUnit.km)) {
                unit2 = ResourceTextDecoder.endsWith("32", 1);
            } else if (current.getDistanceUnit().equals(LogInfo1.DistanceUnit.mile)) {
                unit2 = StringPrefixer.startsWith(77, 4, "}4f2");
            } else {
                unit2 = NewRemoteStringDecoder.subSequence("k-", 64, 2);
            }
            ((TextView) view.findViewById(R.id.meter2)).setText(unit2);

            if (current.getCodingInfo() != LogInfo1.CodingInfo.NotPresent) //コーディング対応車
            {
                if (current.getDriveScore().equals(LogInfo1.DriveScore.SCORE0)) // 未採点
                {
                }
                else if (current.getDriveScore().equals(LogInfo1.DriveScore.SCORE1)) {
                    ((ImageView) view.findViewById(R.id.eco_leaf1)).setImageResource(R.drawable.ic_eco_on);
                } else if (current.getDriveScore().equals(LogInfo1.DriveScore.SCORE2)) {
                    ((ImageView) view.findViewById(R.id.eco_leaf1)).setImageResource(R.drawable.ic_eco_on);
                    ((ImageView) view.findViewById(R.id.eco_leaf2)).setImageResource(R.drawable.ic_eco_on);
                } else if (current.getDriveScore().equals(LogInfo1.DriveScore.SCORE3)) {
                    ((ImageView) view.findViewById(R.id.eco_leaf1)).setImageResource(R.drawable.ic_eco_on);
                    ((ImageView) view.findViewById(R.id.eco_leaf2)).setImageResource(R.drawable.ic_eco_on);
                    ((ImageView) view.findViewById(R.id.eco_leaf3)).setImageResource(R.drawable.ic_eco_on);
                } else if (current.getDriveScore().equals(LogInfo1.DriveScore.SCORE4)) {
                    ((ImageView) view.findViewById(R.id.eco_leaf1)).setImageResource(R.drawable.ic_eco_on);
                    ((ImageView) view.findViewById(R.id.eco_leaf2)).setImageResource(R.drawable.ic_eco_on);
                    ((ImageView) view.findViewById(R.id.eco_leaf3)).setImageResource(R.drawable.ic_eco_on);
                    ((ImageView) view.findViewById(R.id.eco_leaf4)).setImageResource(R.drawable.ic_eco_on);
                } else if (current.getDriveScore().equals(LogInfo1.DriveScore.SCORE5)) {
                    ((ImageView) view.findViewById(R.id.eco_leaf1)).setImageResource(R.drawable.ic_eco_on);
                    ((ImageView) view.findViewById(R.id.eco_leaf2)).setImageResource(R.drawable.ic_eco_on);
                    ((ImageView) view.findViewById(R.id.eco_leaf3)).setImageResource(R.drawable.ic_eco_on);
                    ((ImageView) view.findViewById(R.id.eco_leaf4)).setImageResource(R.drawable.ic_eco_on);
                    ((ImageView) view.findViewById(R.id.eco_leaf5)).setImageResource(R.drawable.ic_eco_on);
                }
                updateStarRatings();
            } else {
                view.findViewById(R.id.eco_graph_txt).setVisibility(View.GONE);
                view.findViewById(R.id.eco_text).setVisibility(View.GONE);
                view.findViewById(R.id.eco_layout).setVisibility(View.GONE);
                view.findViewById(R.id.eco_graph_layout).setVisibility(View.GONE);
            }

        } else {
            ((TextView) view.findViewById(R.id.average)).setText("0");
            ((TextView) view.findViewById(R.id.average2)).setText(StringSplitter.split("5~'Q", 21, 2));
            ((TextView) view.findViewById(R.id.average3)).setText(StringSplitter.split("5o)F", 4, 2));
            ((TextView) view.findViewById(R.id.average4)).setText(StringPrefixer.startsWith(29, 4, "{`e\u000b"));
            ((TextView) view.findViewById(R.id.reset_mode)).setText(R.string.p_monitor_auto_reset);
            ((TextView) view.findViewById(R.id.meter)).setText("0");
            ((TextView) view.findViewById(R.id.meter2)).setText(NewRemoteStringDecoder.subSequence("j<", 112, 3));
            view.findViewById(R.id.eco_graph_txt).setVisibility(View.GONE);
            view.findViewById(R.id.eco_text).setVisibility(View.GONE);
            view.findViewById(R.id.eco_layout).setVisibility(View.GONE);
            view.findViewById(R.id.eco_graph_layout).setVisibility(View.GONE);
        }

        updateTimestamp(view);
        setupShortChart();
        setupLongChart();

        return view;
    }

    private void updateTimestamp(View root) {
        List<LogInfo1> infos1 = VehicleLog1ReceiveHistoryUtil.loadHistory(getContext());
        List<LogInfo2> infos2 = VehicleLog2ReceiveHistoryUtil.loadHistory(getContext());

        String text = "";

        LogInfo1 latest1 = infos1.isEmpty() ? null : infos1.get(0);
        LogInfo2 latest2 = infos2.isEmpty() ? null : infos2.get(0);

        String fmt = getString(R.string.p_common_update_tine_ampm);
        if (DateFormat.is24HourFormat(getContext())) {
            fmt = getString(R.string.p_common_update_format);
        }

        if (null == latest1 && null == latest2) { // 共にタイムスタンプ情報なし
            Calendar.getInstance();
            text = getString(R.string.p_monitor_update) + NotificationDataDecoder.copyValueOf("$r", 3, 123);
        } else {

            if (null == latest2)
            {
                Locale now = Locale.getDefault();
                if (!ConstKeyDecoder.concat("dv", 3).equals(now.getLanguage())) {
                    Calendar cal = latest1.getCalendar();
                    if (null != cal) {
                        StringBuilder b = new StringBuilder();
                        b.append(getString(R.string.p_monitor_update)).append(" ");
                        b.append(DateFormat.format(fmt, cal));
                        text = b.toString();
                    }
                } else {
                    Locale locateE = new Locale(CloseReservationStringDecoder.substring(79, 2, "3+"));
                    SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.p_common_update_tine_ampm), locateE);

                    if (DateFormat.is24HourFormat(getContext())) {
                        sdf = new SimpleDateFormat(getString(R.string.p_common_update_format), locateE);
                    }

                    Calendar cal = latest1.getCalendar();
                    if (null != cal) {
                        StringBuilder b = new StringBuilder();
                        b.append(getString(R.string.p_monitor_update)).append(" ");
                        b.append(sdf.format(cal.getTime()));
                        text = b.toString();
                    }
                }
            } else if (null == latest1)
            {
                Locale now = Locale.getDefault();
                if (!ConstKeyDecoder.concat("gw", 4).equals(now.getLanguage())) {
                    Calendar cal = latest2.getCalendar();
                    if (null != cal) {
                        StringBuilder b = new StringBuilder();
                        b.append(getString(R.string.p_monitor_update)).append(" ");
                        b.append(DateFormat.format(fmt, cal));
                        text = b.toString();
                    }
                } else {
                    Locale locateE = new Locale(ConfigTextDecoder.valueOf(3, 40, "<o"));
                    SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.p_common_update_tine_ampm), locateE);

                    if (DateFormat.is24HourFormat(getContext())) {
                        sdf = new SimpleDateFormat(getString(R.string.p_common_update_format), locateE);
                    }

                    Calendar cal = latest2.getCalendar();
                    if (null != cal) {
                        StringBuilder b = new StringBuilder();
                        b.append(getString(R.string.p_monitor_update)).append(" ");
                        b.append(sdf.format(cal.getTime()));
                        text = b.toString();
                    }
                }
            } else //共にタイムスタンプあり
            {
                Calendar cal = latest1.getCalendar();
                Calendar cal2 = latest2.getCalendar();
                if (null != cal && null != cal2) {
                    Locale now = Locale.getDefault();
                    if (!NewRemoteStringDecoder.subSequence("c{", 39, 4).equals(now.getLanguage())) {
                        if (cal.compareTo(cal2) < 0) {
                            StringBuilder b = new StringBuilder();
                            b.append(getString(R.string.p_monitor_update)).append(" ");
                            b.append(DateFormat.format(fmt, cal2));
                            text = b.toString();
                        } else {
                            StringBuilder b = new StringBuilder();
                            b.append(getString(R.string.p_monitor_update)).append(" ");
                            text = b.append(DateFormat.format(fmt, cal)).toString();
                        }
                    } else {
                        Locale locateE = new Locale(ConstKeyDecoder.concat("fl", 1));
                        SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.p_common_update_tine_ampm), locateE);

                        if (DateFormat.is24HourFormat(getContext())) {
                            sdf = new SimpleDateFormat(getString(R.string.p_common_update_format), locateE);
                        }

                        if (cal.compareTo(cal2) < 0) {
                            StringBuilder b = new StringBuilder();
                            b.append(getString(R.string.p_monitor_update)).append(" ");
                            b.append(sdf.format(cal2.getTime()));
                            text = b.toString();
                        } else {

                            StringBuilder b = new StringBuilder();
                            b.append(getString(R.string.p_monitor_update)).append(" ");
                            text = b.append(sdf.format(cal.getTime())).toString();
                        }
                    }
                }
            }
        }

        ((TextView) root.findViewById(R.id.update)).setText(text);
    }

    private float ceilTo(float source, int digit) {
        return (float) Math.ceil(source * digit) / digit;
    }

    private float floorTo(float source, int digit) {
        return (float) Math.floor(source * digit) / digit;
    }

    private void populateKmLEntries(List<LongTermInfo> infos, ArrayList<String> labels, ArrayList<BarEntry> entries) {
        int idx = 0;
        for (LongTermInfo info : infos) {
            if ((info.getAverageCount() == LogInfo1.FuelUnit.Unfixed) ||
                    (info.getAverageCount() == LogInfo1.FuelUnit.Reserve)) {
                continue;
            }

            Calendar cal = info.getCalendar();
            if (Integer.parseInt("0") == 0) {
                labels.add((cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DAY_OF_MONTH));
            }


			if (info.getAverageCount() == LogInfo1.FuelUnit.kmL) { //km/L
                entries.add(new BarEntry(idx, info.getAverage()));
            } else if (info.getAverageCount() == LogInfo1.FuelUnit.LKm) //L/100km
            {
                float average = 100 / (info.getAverage());
                entries.add(new BarEntry(idx, floorTo(average, 10)));
            } else if (info.getAverageCount() == LogInfo1.FuelUnit.MPGUS) //MPG(us)
            {
                float average = ((float) (info.getAverage() / 2.35224));
                entries.add(new BarEntry(idx, floorTo(average, 10)));
            } else if (info.getAverageCount() == LogInfo1.FuelUnit.MPGUK) //MPG(uk)
            {
                float average = ((float) (info.getAverage() / 2.82517));
                entries.add(new BarEntry(idx, floorTo(average, 10)));
            }

            ++idx;
        }
    }

    private void populateLKmEntries(List<LongTermInfo> infos, ArrayList<String> labels, ArrayList<BarEntry> entries) {
        int idx = 0;
        for (LongTermInfo info : infos) {
            if ((info.getAverageCount() == LogInfo1.FuelUnit.Unfixed) ||
                    (info.getAverageCount() == LogInfo1.FuelUnit.Reserve)) {
                continue;
            }

            Calendar cal = info.getCalendar();
            int i = Integer.parseInt("0");
            if (i == 0) {
                labels.add((cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DAY_OF_MONTH));
            }

			if (info.getAverageCount() == LogInfo1.FuelUnit.LKm) {
                entries.add(new BarEntry(idx, info.getAverage()));
            } else if (info.getAverageCount() == LogInfo1.FuelUnit.kmL) //km/L
            {
                float average = ((float) 100 / (info.getAverage()));
                entries.add(new BarEntry(idx, ceilTo(average, 10)));
            } else if (info.getAverageCount() == LogInfo1.FuelUnit.MPGUS) //MPG(us)
            {
                float average = ((float) (info.getAverage() / 2.35224));
                average = ((float) 100 / average);
                entries.add(new BarEntry(idx, ceilTo(average, 10)));
            } else if (info.getAverageCount() == LogInfo1.FuelUnit.MPGUK) //MPG(uk)
            {
                float average = ((float) (info.getAverage() / 2.82517));
                average = ((float) 100 / average);
                entries.add(new BarEntry(idx, ceilTo(average, 10)));
            }

            ++idx;
        }
    }

    private void populateMpgUsEntries(List<LongTermInfo> infos, ArrayList<String> labels, ArrayList<BarEntry> entries) {
        try {
            int idx = 0;
            for (LongTermInfo info : infos) {
                if ((info.getAverageCount() == LogInfo1.FuelUnit.Unfixed) ||
                        (info.getAverageCount() == LogInfo1.FuelUnit.Reserve)) {
                    continue;
                }

                Calendar cal = info.getCalendar();
                if (Integer.parseInt("0") == 0) {
                    labels.add((cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DAY_OF_MONTH));
                }

				if (info.getAverageCount() == LogInfo1.FuelUnit.MPGUS) { //MPG(us)
                    entries.add(new BarEntry(idx, info.getAverage()));
                } else if (info.getAverageCount() == LogInfo1.FuelUnit.kmL) //km/L
                {
                    float average = (float) (info.getAverage() * 2.35224);
                    entries.add(new BarEntry(idx, floorTo(average, 10)));
                } else if (info.getAverageCount() == LogInfo1.FuelUnit.LKm) //L/100km
                {
                    float average = 100 / info.getAverage();
                    average = (float) (average * 2.35224);
                    entries.add(new BarEntry(idx, floorTo(average, 10)));
                } else if (info.getAverageCount() == LogInfo1.FuelUnit.MPGUK) //MPG(uk)
                {
                    float average = (float) (info.getAverage() / 2.82517);
                    average = (float) (average * 2.35224);
                    entries.add(new BarEntry(idx, floorTo(average, 10)));
                }

                ++idx;
            }
        } catch (AuthFailedException e) {
        }
    }

    private void populateMpgUkEntries(List<LongTermInfo> infos, ArrayList<String> labels, ArrayList<BarEntry> entries) {
        int idx = 0;
        for (LongTermInfo info : infos) {
            if ((info.getAverageCount() == LogInfo1.FuelUnit.Unfixed) ||
                    (info.getAverageCount() == LogInfo1.FuelUnit.Reserve)) {
                continue;
            }

            Calendar cal = info.getCalendar();
            if (Integer.parseInt("0") == 0) {
                labels.add((cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DAY_OF_MONTH));
            }

			if (info.getAverageCount() == LogInfo1.FuelUnit.MPGUK) {
                entries.add(new BarEntry(idx, info.getAverage()));
            } else if (info.getAverageCount() == LogInfo1.FuelUnit.kmL) //km/L
            {
                float average = (float) (info.getAverage() * 2.82517);
                entries.add(new BarEntry(idx, floorTo(average, 10)));
            } else if (info.getAverageCount() == LogInfo1.FuelUnit.MPGUS) //MPG(us)
            {
                float average = (float) (info.getAverage() / 2.35224);
                average = (float) (average * 2.82517);
                entries.add(new BarEntry(idx, floorTo(average, 10)));
            } else if (info.getAverageCount() == LogInfo1.FuelUnit.LKm) //L/100km
            {
                float average = 100 / (info.getAverage());
                average = (float) (average * 2.82517);
                entries.add(new BarEntry(idx, floorTo(average, 10)));
            }

            ++idx;
        }
    }

    private CombinedData buildLongChartData(CombinedChart chart) {
        try {
            BarDataSet barDataSet;
            List<LongTermInfo> infos = VehicleLongTermHistoryUtil.loadHistory(getContext());
            ArrayList<BarEntry> entries = new ArrayList<>();
            int emptyCount = 11;

            ArrayList<String> labels = new ArrayList<>();
            if (!infos.isEmpty()) {
                int beginIndex = -1;
                int idx = 0;
                for (LongTermInfo info : infos) {
                    if ((info.getAverageCount() != LogInfo1.FuelUnit.Unfixed) &&
                            (info.getAverageCount() != LogInfo1.FuelUnit.Reserve)) {
                        beginIndex = idx;
                        break;
                    }
                    ++idx;
                }

                if (beginIndex < 0) {
                    return new CombinedData();
                }

                List<LogInfo1> log1List = VehicleLog1ReceiveHistoryUtil.loadHistory(getContext());
                LogInfo1.FuelUnit unit = log1List.isEmpty() ? LogInfo1.FuelUnit.Unfixed : log1List.get(0).getFuelUnit();
                switch (unit) {
                    case kmL:
                        ((TextView) rootView.findViewById(R.id.average4))
                                .setText(VerticalSeekBarDecoder.lastIndexOf(2, "?$q\u001f"));
                        populateKmLEntries(infos, labels, entries);
                        break;

                    case LKm:
                        ((TextView) rootView.findViewById(R.id.average4))
                                .setText(StringPrefixer.startsWith(66, 2, "B\u007f#d&3w"));
                        populateLKmEntries(infos, labels, entries);
                        break;

                    case MPGUK:
                        ((TextView) rootView.findViewById(R.id.average4))
                                .setText(TextInserter.insert(4, "\\DP2HK*"));
                        populateMpgUkEntries(infos, labels, entries);
                        break;

                    case MPGUS:
                        ((TextView) rootView.findViewById(R.id.average4))
                                .setText(ConstKeyDecoder.concat("KUC+WR)", 4));
                        populateMpgUsEntries(infos, labels, entries);
                        break;

                    default:
                        ((TextView) rootView.findViewById(R.id.average4))
                                .setText(ConstKeyDecoder.concat("mh+O", 4));
                        for (int i = 0; i < emptyCount; ++i) {
                            entries.add(new BarEntry(0, 0));
                        }
                        break;
                }
            } else {
                for (int i = 0; i < emptyCount; ++i) {
                    entries.add(new BarEntry(0, 0));
                }
            }

            XAxis xAxis = chart.getXAxis();
            if (Integer.parseInt("0") == 0)
            {
                xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));
                xAxis.setAxisMinimum(-1);
            }
            else
                xAxis = null;
			xAxis.setAxisMaximum(12);
            xAxis.setLabelCount(11);
            if (Integer.parseInt("0") == 0)
            {
                barDataSet = new BarDataSet(entries, "A");
                barDataSet.setColor(Color.rgb(122, 133, 146));
            }
            else
                barDataSet = null;
            barDataSet.setDrawValues(false);

            BarData barData = new BarData(barDataSet);
            barData.setBarWidth(0.7f);

            CombinedData combinedData = null;
            if (Integer.parseInt("0") != 0)
                combinedData = null;
            else
                combinedData = new CombinedData();
			combinedData.setData(barData);

            return combinedData;
        } catch (AuthFailedException e) {
            return null;
        }
    }

    private CombinedData buildShortChartData() {
        List<LogInfo2> infos = VehicleLog2ReceiveHistoryUtil.loadHistory(getContext());
        List<BarEntry> entries = new ArrayList<BarEntry>();

        if (infos.size() > 0) {
            entries.add(new BarEntry(-55f, infos.get(0).getFuelData11()));
			if (Integer.parseInt("0") == 0)
				entries.add(new BarEntry(-50f, infos.get(0).getFuelData10()));
			if (Integer.parseInt("0") == 0)
				entries.add(new BarEntry(-45f, infos.get(0).getFuelData9()));
			if (Integer.parseInt("0") == 0)
				entries.add(new BarEntry(-40f, infos.get(0).getFuelData8()));
			if (Integer.parseInt("0") == 0)
				entries.add(new BarEntry(-35f, infos.get(0).getFuelData7()));
			if (Integer.parseInt("0") == 0)
				entries.add(new BarEntry(-30f, infos.get(0).getFuelData6()));
			if (Integer.parseInt("0") == 0)
				entries.add(new BarEntry(-25f, infos.get(0).getFuelData5()));
			if (Integer.parseInt("0") == 0)
				entries.add(new BarEntry(-20f, infos.get(0).getFuelData4()));
			if (Integer.parseInt("0") == 0)
				entries.add(new BarEntry(-15f, infos.get(0).getFuelData3()));
            if (Integer.parseInt("0") == 0)
                entries.add(new BarEntry(-10f, infos.get(0).getFuelData2()));
            entries.add(new BarEntry(-5f, infos.get(0).getFuelData1()));
        } else {
            entries.add(new BarEntry(-57.5f, 0));
			if (Integer.parseInt("0") == 0)
				entries.add(new BarEntry(-52.5f, 0));
			if (Integer.parseInt("0") == 0)
				entries.add(new BarEntry(-47.5f, 0));
			if (Integer.parseInt("0") == 0)
				entries.add(new BarEntry(-42.5f, 0));
			if (Integer.parseInt("0") == 0)
				entries.add(new BarEntry(-37.5f, 0));
			if (Integer.parseInt("0") == 0)
				entries.add(new BarEntry(-32.5f, 0));
			if (Integer.parseInt("0") == 0)
				entries.add(new BarEntry(-27.5f, 0));
			if (Integer.parseInt("0") == 0)
				entries.add(new BarEntry(-22.5f, 0));
			if (Integer.parseInt("0") == 0)
				entries.add(new BarEntry(-17.5f, 0));
			if (Integer.parseInt("0") == 0)
				entries.add(new BarEntry(-12.5f, 0));
			if (Integer.parseInt("0") == 0)
				entries.add(new BarEntry(-7.5f, 0));
            entries.add(new BarEntry(-2.5f, 0));
        }

        BarDataSet barDataSet;
        if (Integer.parseInt("0") != 0)
            barDataSet = null;
        else
            barDataSet = new BarDataSet(entries, "");
        barDataSet.setColor(Color.rgb(122, 133, 146));
        barDataSet.setDrawValues(false);

        BarData barData;
        if (Integer.parseInt("0") == 0)
            barData = new BarData(barDataSet);
        else
            barData = null;
        barData.setBarWidth(3f);

        CombinedData combinedData;
        if (Integer.parseInt("0") != 0)
            combinedData = null;
        else
            combinedData = new CombinedData();
		combinedData.setData(barData);

        return combinedData;
    }

    private void setupLongChart() {
        CombinedChart chart = (CombinedChart) rootView.findViewById(R.id.long_bar);
        chart.getAxisRight().setEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setEnabled(true);
        chart.setDrawBarShadow(false);

        Description description = chart.getDescription();
        description.setEnabled(false);
        chart.setEnabled(true);

        Legend legend = chart.getLegend();
        legend.setEnabled(false);


        // XAxis設定
        XAxis xAxis;
        if (Integer.parseInt("0") != 0)
            xAxis = null;
        else
            xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setDrawGridLines(false);

        // YAxis設定
        if (Integer.parseInt("0") == 0)
            leftAxis = chart.getAxisLeft();
		leftAxis.setDrawGridLines(false);
        List<LongTermInfo> infos = VehicleLongTermHistoryUtil.loadHistory(getContext());
        if (!infos.isEmpty()) {
            leftAxis.setDrawLabels(true);
        } else {
            leftAxis.setDrawLabels(false);
        }

        CombinedData combinedData = buildLongChartData(chart);
        chart.setData(combinedData);

        if (Integer.parseInt("0") == 0)
            chart.setScaleEnabled(false);
        chart.setTouchEnabled(false);
        chart.invalidate();
    }

    private void setupShortChart() {
        CombinedChart chart = (CombinedChart) rootView.findViewById(R.id.short_bar);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setEnabled(true);
        chart.setDrawBarShadow(false);

        Description description = chart.getDescription();
        description.setEnabled(false);
        chart.setEnabled(true);

        Legend legend = chart.getLegend();
        legend.setEnabled(false);


        // XAxis設定
        XAxis xAxis;
        if (Integer.parseInt("0") != 0)
            xAxis = null;
        else
            xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setAxisMaximum(0);
        xAxis.setAxisMinimum(-60);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(11);

        // YAxis設定
        if (Integer.parseInt("0") == 0)
            leftAxis = chart.getAxisLeft();
		leftAxis.setDrawGridLines(false);
        List<LogInfo2> infos = VehicleLog2ReceiveHistoryUtil.loadHistory(getContext());
        if (infos.size() > 0) {
            leftAxis.setDrawLabels(true);
        } else {
            leftAxis.setDrawLabels(false);
        }

        CombinedData combinedData = buildShortChartData();
        chart.setData(combinedData);

        if (Integer.parseInt("0") == 0)
            chart.setScaleEnabled(false);
        chart.setTouchEnabled(false);
        chart.invalidate();
    }

    private void updateStarRatings() {
        LinearLayout root = (LinearLayout) rootView.findViewById(R.id.star_chart);
        Context context = getContext();
        List<LongTermInfo> infos = VehicleLongTermHistoryUtil.loadHistory(context);
        if (!infos.isEmpty()) {
            // columns are filled from the newest valid entry onwards
            int validCount = 0;
            final int dataCount = infos.size();
            for (int idx = dataCount - 1; 0 <= idx; --idx) {
                if (!((infos.get(idx).getAverageCount() != LogInfo1.FuelUnit.Unfixed) &&
                        (infos.get(idx).getAverageCount() != LogInfo1.FuelUnit.Reserve))) {
                    continue;
                }

                LinearLayout column = (LinearLayout) root.getChildAt(1 + 2 * validCount);
                if (infos.size() > validCount) {
                    LogInfo1.DriveScore score = infos.get(idx).getDriveScore();
                    if (score.equals(LogInfo1.DriveScore.SCORE0)) {
                    }
                    else if (score.equals(LogInfo1.DriveScore.SCORE1)) {
                        ((ImageView) column.findViewById(R.id.star_1)).setVisibility(View.VISIBLE);
                    }
                    else if (score.equals(LogInfo1.DriveScore.SCORE2)) {
                        ((ImageView) column.findViewById(R.id.star_1)).setVisibility(View.VISIBLE);
                        ((ImageView) column.findViewById(R.id.star_2)).setVisibility(View.VISIBLE);
                    }
                    else if (score.equals(LogInfo1.DriveScore.SCORE3)) {
                        ((ImageView) column.findViewById(R.id.star_1)).setVisibility(View.VISIBLE);
                        ((ImageView) column.findViewById(R.id.star_2)).setVisibility(View.VISIBLE);
                        ((ImageView) column.findViewById(R.id.star_3)).setVisibility(View.VISIBLE);
                    } else if (score.equals(LogInfo1.DriveScore.SCORE4)) {
                        ((ImageView) column.findViewById(R.id.star_1)).setVisibility(View.VISIBLE);
                        ((ImageView) column.findViewById(R.id.star_2)).setVisibility(View.VISIBLE);
                        ((ImageView) column.findViewById(R.id.star_3)).setVisibility(View.VISIBLE);
                        ((ImageView) column.findViewById(R.id.star_4)).setVisibility(View.VISIBLE);
                    } else if (score.equals(LogInfo1.DriveScore.SCORE5)) {
                        ((ImageView) column.findViewById(R.id.star_1)).setVisibility(View.VISIBLE);
                        ((ImageView) column.findViewById(R.id.star_2)).setVisibility(View.VISIBLE);
                        ((ImageView) column.findViewById(R.id.star_3)).setVisibility(View.VISIBLE);
                        ((ImageView) column.findViewById(R.id.star_4)).setVisibility(View.VISIBLE);
                        ((ImageView) column.findViewById(R.id.star_5)).setVisibility(View.VISIBLE);
                    }

                    Calendar calendar = infos.get(idx).getCalendar();
                    StringBuilder builder = new StringBuilder();
                    builder.append(calendar.get(Calendar.MONTH) + 1);
                    builder.append("\n");
                    builder.append(calendar.get(Calendar.DAY_OF_MONTH));
                    final TextView dateTxt = (TextView) column.findViewById(R.id.star_day);
                    dateTxt.setText(builder.toString());
                }
                validCount++;
            }
        }
        LinearLayout leafRoot = (LinearLayout) rootView.findViewById(R.id.eco_y_axis);
        LinearLayout axisColumn = (LinearLayout) leafRoot.getChildAt(1);
        String text = StringPrefixer.startsWith(39, 2, "Cz2wb[\u001c~?");
        ((TextView) axisColumn.findViewById(R.id.star_day)).setText(text);
    }

}
