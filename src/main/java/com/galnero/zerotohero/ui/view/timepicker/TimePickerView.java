/*
 * Combines a minutes field and a seconds field into one duration in seconds. init inflates the
 * layout into this view, binds both fields and attaches watchers, so any edit recomputes the total
 * through getTime and passes it to the listener set by setListener. The set methods write the
 * fields, which also fires those watchers, so a programmatic set notifies the listener too.
 * Callers read the total with getTime or the parts with getMinutes and getSeconds.
 */
package com.galnero.zerotohero.ui.view.timepicker;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.util.IntegerHelper;

public class TimePickerView extends ConstraintLayout {

    private static final int SECONDS_IN_MINUTE = 60;

    @BindView(R.id.timepicker_minutes)
    EditText minuteText;

    @BindView(R.id.timepicker_seconds)
    EditText secondsText;

    OnTimeChangedListener listener;

    public TimePickerView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public TimePickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TimePickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflation must come before ButterKnife.bind, because the two EditText children exist only
     * after inflation; the watchers below would otherwise be added to null fields.
     */
    public void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_restpicker, this, true);
        ButterKnife.bind(this);

        minuteText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only the after-change callback reacts, so the total is read from the field's final
            // text.
            @Override
            public void afterTextChanged(Editable s) {
                onTimeChanged();
            }
        });

        secondsText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                onTimeChanged();
            }
        });
    }

    /**
     * Sends the combined total rather than the field that changed; nothing is sent while no
     * listener is set.
     */
    private void onTimeChanged() {
        int seconds = getTime();
        if (listener != null) {
            listener.onTimeChanged(seconds);
        }
    }


    /**
     * Values are written as given, so 1 and 75 show "1" and "75" unnormalized, yet getTime still
     * counts 135.
     */
    public void set(int minutes, int seconds) {
        setMinutes(minutes);
        setSeconds(seconds);
    }

    /**
     * Splits a total, e.g. 135 gives rest 15, nonrest 120 and minutes 2. Each field write triggers
     * a watcher, so the listener hears twice: first with the new minutes and the old seconds, then
     * with both new.
     */
    public void set(int seconds) {
        int rest = seconds % SECONDS_IN_MINUTE;
        int nonrest = seconds - rest;
        int minutes = nonrest / SECONDS_IN_MINUTE;
        setMinutes(minutes);
        setSeconds(rest);
    }

    public void setMinutes(int minutes) {
        minuteText.setText(String.valueOf(minutes));
    }

    public void setSeconds(int seconds) {
        secondsText.setText(String.valueOf(seconds));
    }

    /**
     * How empty or non-numeric text is turned into a number is left to IntegerHelper.valueOf.
     */
    public int getMinutes() {
        return IntegerHelper.valueOf(minuteText.getText().toString());
    }

    public int getSeconds() {
        return IntegerHelper.valueOf(secondsText.getText().toString());
    }

    /**
     * For example, 2 minutes and 15 seconds give 2 * 60 + 15 = 135.
     */
    public int getTime() {
        int minutes = getMinutes();
        int seconds = getSeconds();
        return minutes * SECONDS_IN_MINUTE + seconds;
    }

    public void setListener(OnTimeChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the total duration in seconds after either field changes.
     */
    public interface OnTimeChangedListener {

        void onTimeChanged(int seconds);

    }
}
