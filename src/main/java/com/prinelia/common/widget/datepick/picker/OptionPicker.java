package com.prinelia.common.widget.datepick.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Picks one item of a list on a single wheel. Each item shows as getItemText, which by default is
 * formatItem, which by default is the item's toString. Turning the wheel calls the wheel listener;
 * submit calls the item pick listener with the selected index and item.
 */
public class OptionPicker<T> extends WheelPicker {
    private final List<T> items;
    private int selectedIndex;
    private NumberPicker wheel;
    private OnWheelListener<T> onWheelListener;
    private OnItemPickListener<T> onItemPickListener;

    public OptionPicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items;
    }

    /**
     * Override this or getItemText; the result is used for the wheel texts and for setSelectedItem
     * matching.
     */
    public String formatItem(T item) {
        return String.valueOf(item);
    }

    public String getItemText(T item) {
        return formatItem(item);
    }

    /**
     * Read when the wheel is filled, so it takes effect at the next show.
     */
    public void setCycleEnable(boolean enable) {
        cycle = enable;
    }

    /**
     * Before show the index is only stored and applied when the wheel is built; afterwards it
     * moves the wheel at once.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        if (wheel != null) {
            wheel.setValue(index);
        }
    }

    /** Selects the first item whose text equals the given text; other texts change nothing. */
    public void setSelectedItem(String itemText) {
        for (int i = 0; i < items.size(); i++) {
            // A null text never matches, so the selection stays.
            if (getItemText(items.get(i)).equals(itemText)) {
                setSelectedIndex(i);
                return;
            }
        }
    }

    /**
     * Read when show builds the dialog, so set it before show.
     */
    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
    }

    public void setOnWheelListener(OnWheelListener<T> listener) {
        onWheelListener = listener;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    @Override
    void addWheels(LinearLayout row) {
        wheel = newWheel(row, true);
        // Texts are built once per show; later changes to the items list do not reach the wheel.
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = getItemText(items.get(i));
        }
        fill(wheel, texts, selectedIndex);
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Kept in step with the wheel so submit reports the entry that is shown.
                selectedIndex = newVal;
                if (onWheelListener != null) {
                    // Both names are called; callers fill in one and the other stays empty.
                    onWheelListener.onWheeled(newVal, items.get(newVal));
                    onWheelListener.onWheel(newVal, items.get(newVal));
                }
            }
        });
    }

    @Override
    void onSubmit() {
        if (onItemPickListener != null) {
            // Both names are called, as with the wheel listener.
            onItemPickListener.onItemPicked(selectedIndex, items.get(selectedIndex));
            onItemPickListener.onItemPick(selectedIndex, items.get(selectedIndex));
        }
    }

    /** Callers implement one of the two names; the other stays empty. */
    public abstract static class OnWheelListener<T> {
        public void onWheeled(int index, T item) {
        }

        public void onWheel(int index, T item) {
        }
    }

    /** Callers implement one of the two names; the other stays empty. */
    public abstract static class OnItemPickListener<T> {
        public void onItemPicked(int index, T item) {
        }

        public void onItemPick(int index, T item) {
        }
    }
}
