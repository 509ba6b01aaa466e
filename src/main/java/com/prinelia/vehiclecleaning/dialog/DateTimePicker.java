/*
 * Shows a three-wheel day, hour and minute picker whose choices start after a lead time of
 * halfHours half-hours from now, and writes the chosen slot out as formatted text. showPicker
 * works out the earliest time once, and an anonymous data provider refills three shared lists from
 * it. The pick and linkage listeners read those lists back, clone the earliest Calendar, shift it
 * a day for "明天" and pass it with the wheel texts to formatSelectedTime. The hour and minute come
 * from the wheel text; only the year, month and day come from the Calendar.
 */
package com.prinelia.vehiclecleaning.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.prinelia.common.widget.datepick.framework.util.DateUtils;
import com.prinelia.common.widget.datepick.picker.LinkagePicker;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.ui.callback.ResultCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateTimePicker {
    /**
     * Used as the Context for the picker and for resolving colour resources.
     */
    private Activity activity;
    /**
     * Lead time in 30-minute steps; 0 leaves only the one extra minute.
     */
    private int halfHours;

    public DateTimePicker(Activity activity, int halfHours) {
        this.halfHours = halfHours;
        this.activity = activity;
    }

    /**
     * Builds a fresh picker on each call; the result goes to the view's text and, when callback is
     * non-null, to callback as well.
     */
    public void showPicker(final TextView view, final ResultCallback<String> callback) {

        //当前时间往后推 halfHours 个半小时再加一分钟
        // "今天" is the day of this earliest time, which may already be tomorrow late in the evening.
        final Calendar earliest = Calendar.getInstance();
        earliest.add(Calendar.MINUTE, 30 * halfHours + 1);
        // For example, halfHours 2 at 14:10 gives an earliest time of 15:11, so hour is 15.
        int hour = earliest.get(Calendar.HOUR_OF_DAY);

        // Shared with both listeners, which look entries up by wheel index, so they always reflect
        // the data the provider returned last.
        final List<String> days = new ArrayList<>();
        final List<String> hours = new ArrayList<>();
        final List<String> minutes = new ArrayList<>();

        LinkagePicker.DataProvider linkageData = new LinkagePicker.DataProvider() {
            @Override
            @NonNull
            public List<String> provideFirstData() {
                days.clear();

                // At hour 23 no later whole hour is left that day, so only "明天" is offered and
                // index 0 then means tomorrow.
                if (hour >= 23) {
                    days.add("明天");
                } else {
                    days.add("今天");
                    days.add("明天");
                }
                return days;
            }

            @Override
            @NonNull
            public List<String> provideSecondData(int dayIndex) {
                hours.clear();
                // The hour < 23 test mirrors provideFirstData: index 0 is "今天" only then;
                // otherwise the first day is "明天" and gets all 24 hours.
                if (dayIndex == 0 && hour < 23) {
                    // Starts at the hour after the earliest one, so with hour 15 today's list runs
                    // from 16时 to 23时 and the 15:30 slot is not offered.
                    for (int i = hour + 1; i < 24; i++) {
                        hours.add(i + "时");
                    }
                } else {
                    for (int i = 0; i < 24; i++) {
                        hours.add(i + "时");
                    }
                }
                return hours;
            }

            @Override
            @Nullable
            public List<String> provideThirdData(int dayIndex, int hourIndex) {
                minutes.clear();
                // Every day and hour gets the same two choices, on the hour and at half past.
                minutes.add("0分");
                minutes.add("30分");
                return minutes;
            }

            @Override
            public boolean isOnlyTwo() {
                return false;
            }
        };

        final LinkagePicker picker = new LinkagePicker(this.activity, linkageData);
        picker.setCycleDisable(true);
        picker.setUseWeight(true);
        picker.setWheelModeEnable(true);

        picker.setOnStringPickListener(new LinkagePicker.OnStringPickListener() {
            @Override
            public void onPicked(String dayText, String hourText, String minuteText) {
                // Cloned so repeated picks never move earliest itself.
                Calendar calendar = (Calendar) earliest.clone();
                if (dayText.equals("明天")) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
                String text = formatSelectedTime(calendar, hourText, minuteText);
                view.setText(text);
                if (callback != null)
                    callback.onResult(text);
            }
        });
        picker.setOnWheelLinkageListener(new LinkagePicker.OnWheelLinkageListener() {
            @Override
            public void onLinkage(int dayIndex, int hourIndex, int minuteIndex) {
                String dayText = days.get(dayIndex);
                String hourText = hours.get(hourIndex);
                String minuteText = minutes.get(minuteIndex);

                Calendar calendar = (Calendar) earliest.clone();
                if (dayText.equals("明天")) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }

                // The title previews the formatted time as the wheels move, before the user
                // submits.
                picker.setTitleText(formatSelectedTime(calendar, hourText, minuteText));
            }
        });
        picker.setTopBackgroundColor(ContextCompat.getColor(this.activity, R.color.green_main));
        picker.setSubmitTextColor(ContextCompat.getColor(this.activity, R.color.white));
        picker.setCancelTextColor(ContextCompat.getColor(this.activity, R.color.white));
        picker.setTitleTextColor(ContextCompat.getColor(this.activity, R.color.white));
        picker.setTextColor(ContextCompat.getColor(this.activity, R.color.green_main));
        picker.setDividerColor(ContextCompat.getColor(this.activity, R.color.green_main));
        picker.show();
    }

    private String formatSelectedTime(Calendar calendar, String hourText, String minuteText) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = Integer.valueOf(hourText.replace("时", ""));
        int minute = Integer.valueOf(minuteText.replace("分", ""));
        // Calendar.MONTH is zero-based, hence the +1 above; with hourText "16时" and minuteText
        // "30分" the suffixes are stripped to 16 and 30 and joined as hour:minute after the date.
        return year + "年" + DateUtils.fillZero(month) + "月" + DateUtils.fillZero(day) + "日 " + DateUtils.fillZero(hour) + ":" + DateUtils.fillZero(minute);
    }
}
