package com.prinelia.common.widget.datepick.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Two or three linked wheels: the second column is refilled from the provider whenever the first
 * one turns, the third whenever the first or second one turns (each refilled column starts at its
 * first entry). After every change, and once when shown, the linkage listener gets the three
 * indexes; submit gives the pick listener the three selected texts (the third is null with only
 * two columns).
 */
public class LinkagePicker extends WheelPicker {
    private final DataProvider provider;
    private boolean useWeight;
    private NumberPicker first;
    private NumberPicker second;
    private NumberPicker third;
    private OnStringPickListener onStringPickListener;
    private OnWheelLinkageListener onWheelLinkageListener;

    public LinkagePicker(Activity activity, DataProvider provider) {
        super(activity);
        this.provider = provider;
    }

    /**
     * Read only while the wheels are built, so it must be set before show.
     */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /** The columns are always wheels. */
    public void setWheelModeEnable(boolean enable) {
    }

    public void setOnStringPickListener(OnStringPickListener listener) {
        onStringPickListener = listener;
    }

    /**
     * Set before show to receive the first call made while the wheels are built.
     */
    public void setOnWheelLinkageListener(OnWheelLinkageListener listener) {
        onWheelLinkageListener = listener;
    }

    @Override
    void addWheels(LinearLayout row) {
        first = newWheel(row, useWeight);
        second = newWheel(row, useWeight);
        // With only two columns the third stays null; every later use checks for that.
        third = provider.isOnlyTwo() ? null : newWheel(row, useWeight);
        // The first column is filled before the second, whose data depends on its selected index.
        fill(first, toArray(provider.provideFirstData()), 0);
        // Cascades to the third column and to one linkage call, which is the call made when shown.
        fillSecond();
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Each branch ends in exactly one notifyLinkage: the first refills second and
                // third, the second refills the third, the third only reports.
                if (picker == first) {
                    fillSecond();
                } else if (picker == second) {
                    fillThird();
                } else {
                    notifyLinkage();
                }
            }
        };
        first.setOnValueChangedListener(listener);
        second.setOnValueChangedListener(listener);
        if (third != null) {
            third.setOnValueChangedListener(listener);
        }
    }

    private void fillSecond() {
        // A refilled column always starts again at index 0.
        fill(second, toArray(provider.provideSecondData(first.getValue())), 0);
        fillThird();
    }

    private void fillThird() {
        if (third != null) {
            fill(third, toArray(provider.provideThirdData(first.getValue(), second.getValue())), 0);
        }
        notifyLinkage();
    }

    private void notifyLinkage() {
        if (onWheelLinkageListener != null) {
            // Without a third column its index is reported as 0.
            onWheelLinkageListener.onLinkage(first.getValue(), second.getValue(), third == null ? 0 : third.getValue());
        }
    }

    private static String[] toArray(List<String> data) {
        return data.toArray(new String[data.size()]);
    }

    private static String text(NumberPicker wheel) {
        // Reads the displayed text at the selected index, which fill always sets together.
        return wheel.getDisplayedValues()[wheel.getValue()];
    }

    @Override
    void onSubmit() {
        if (onStringPickListener != null) {
            // With two columns the third text passed is null.
            onStringPickListener.onPicked(text(first), text(second), third == null ? null : text(third));
        }
    }

    /** The entries of each column; the later columns depend on the selected indexes before them. */
    public interface DataProvider {
        List<String> provideFirstData();

        List<String> provideSecondData(int firstIndex);

        List<String> provideThirdData(int firstIndex, int secondIndex);

        boolean isOnlyTwo();
    }

    public interface OnStringPickListener {
        void onPicked(String first, String second, String third);
    }

    public interface OnWheelLinkageListener {
        void onLinkage(int firstIndex, int secondIndex, int thirdIndex);
    }
}
