/*
 * Renders one exercise as a card: a title that is either a date or the movement name, an optional
 * comments line, a relative-date label and a RecyclerView of the exercise's movement sets fed by a
 * SetsAdapter. Callers set the listener, mode, date and completed flag first, then call setData,
 * which subscribes to Realm changes on a managed exercise and calls updateView. Every later change
 * re-enters setData, which rebuilds the adapter from scratch. onFinishInflate must have run before
 * setData, because updateView uses the bound views and the layout manager created there. Taps on
 * set rows and adapter callbacks become ExerciseSetClickListener calls carrying the exercise, the
 * MovementSet and its position.
 */
package com.galnero.zerotohero.ui.view.exercise_sets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerItemClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.ui.list.list_sets.SetsAdapter;
import com.galnero.zerotohero.util.DateFormatHelper;
import com.galnero.zerotohero.util.StringUtil;

import io.realm.RealmChangeListener;

import javax.inject.Inject;

public class ExerciseSetsView extends CardView implements View.OnClickListener, SetsAdapter.SetListener, IExerciseSetsView, RealmChangeListener<Exercise> {

    /**
     * Full opacity is used for live content; 0.6 dims the title, freestyle icon and comments of a
     * completed exercise, but only in modes that show the date title.
     */
    private static final float primaryAlpha = 1.0f;
    private static final float secondaryAlpha = 0.6f;

    @BindView(R.id.exercise_daysago) TextView daysAgo;
    @BindView(R.id.display_date) TextView titleText;
    @BindView(R.id.exercise_comments) TextView exerciseComments;
    @BindView(R.id.display_sets) RecyclerView recyclerView;
    @BindView(R.id.more) View moreButton;
    @BindView(R.id.freestyle_indicator) ImageView freestyleIndicator;

    /**
     * Injected in init through the ZTH component, except in the layout editor, where both stay
     * null; updateView needs both.
     */
    @Inject MovementManager movementManager;
    @Inject ProgressionManager progressionManager;

    ExerciseSetClickListener listener;
    LinearLayoutManager linearLayoutManager;
    SetsAdapter adapter;

    /**
     * Read from the ExerciseSetsView styleable in init; they stay 0 when the view is built without
     * attributes.
     */
    private int activeColor;
    private int activeColorFreestyle;

    private int backgroundColor;
    private int backgroundColorFreestyle;

    private int nextSetColor;
    private int nextSetColorFreestyle;

    private int defaultTextColor;

    boolean editingEnabled = false;

    Exercise exercise;
    /**
     * date and completed only affect rendering in modes whose date flag is true.
     */
    long date;
    boolean completed;
    /**
     * Set by setTagsVisible; it can be null until the first setSetAdapter call.
     */
    SetsAdapter.BadgeMode badgeMode;

    Mode mode = Mode.MODE_HISTORY;

    /**
     * Each mode picks whether the first unfinished set is highlighted, how the adapter draws sets,
     * whether the title shows the date instead of the movement name, and whether the relative-date
     * label is filled.
     */
    public enum Mode {
        MODE_HISTORY(false, SetsAdapter.DisplayMode.DISPLAY_MODE_HISTORY, true, true),
        MODE_WORKOUT_COMPLETED(false, SetsAdapter.DisplayMode.DISPLAY_MODE_HISTORY, false, true),
        MODE_CURRENT(true, SetsAdapter.DisplayMode.DISPLAY_MODE_ONGOING, false, false),
        MODE_PREVIEW(false, SetsAdapter.DisplayMode.DISPLAY_MODE_DISPLAY, false, false),
        ;
        boolean highlightActive;
        SetsAdapter.DisplayMode setsDisplayMode;
        boolean date;
        boolean miniDate;

        Mode(boolean highlightActive, SetsAdapter.DisplayMode setsDisplayMode, boolean date, boolean miniDate) {
            this.highlightActive = highlightActive;
            this.setsDisplayMode = setsDisplayMode;
            this.date = date;
            this.miniDate = miniDate;
        }
    }

    public ExerciseSetsView(Context context) {
        super(context);
        init(context, null);
    }

    public ExerciseSetsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExerciseSetsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {

        // The layout editor has no application component, so injection is skipped there.
        if (!isInEditMode()) {
            ZTH.getComponent().inject(this);

        }

        if (attrs != null) {
            // Attributes are read by index 0 to 6; any attribute missing from the layout falls
            // back to Color.RED. recycle must follow the reads, after which the array may not be
            // used.
            TypedArray attributeArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExerciseSetsView);
            defaultTextColor = attributeArray.getColor(4, Color.RED);
            activeColor = attributeArray.getColor(0, Color.RED);
            activeColorFreestyle = attributeArray.getColor(1, Color.RED);
            backgroundColor = attributeArray.getColor(2, Color.RED);
            backgroundColorFreestyle = attributeArray.getColor(3, Color.RED);
            nextSetColor = attributeArray.getColor(5, Color.RED);
            nextSetColorFreestyle = attributeArray.getColor(6, Color.RED);
            attributeArray.recycle();
        }

    }

    @Override
    public void setListener(ExerciseSetClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setData(Exercise exercise) {

        // The previous exercise is unsubscribed first, so it stops calling onChange once this card
        // shows another exercise.
        if (this.exercise != null && this.exercise.isManaged()) {
            this.exercise.removeChangeListener(this);
        }

        this.exercise = exercise;

        // Unmanaged exercises cannot carry change listeners; they are rendered once and not
        // refreshed. The exercise must not be null here.
        if (this.exercise.isManaged()) {
            this.exercise.addChangeListener(this);
        }

        updateView();
    }

    public void setEditingEnabled(boolean enabled) {
        this.editingEnabled = enabled;
    }

    @Override
    public void onChange(Exercise exercise) {
        // Re-running setData removes and re-adds the listener and re-renders with the updated
        // object.
        setData(exercise);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before adding keeps a re-attached view from being registered twice; isValid
        // skips exercises deleted while the view was detached.
        if (exercise != null && exercise.isManaged() && exercise.isValid()) {
            exercise.removeChangeListener(this);
            exercise.addChangeListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detached views stop receiving Realm updates until they are attached again.
        if (exercise != null && exercise.isManaged()) {
            exercise.removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }

    public long getDate() {
        return date;
    }

    @Override
    public void setDate(long date) {
        this.date = date;
    }

    public boolean isCompleted() {
        return completed;
    }

    @Override
    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    @Override
    public void setMode(Mode mode) {
        this.mode = mode;
    }

    @Override
    public void updateView() {

        // A deleted exercise leaves the card showing whatever it rendered last.
        if (exercise.isValid()) {
            IProgression progression = progressionManager.getProgression(exercise);

            // Prefetches as many rows as there are sets, e.g. 4 for an exercise with 4 sets.
            linearLayoutManager.setInitialPrefetchItemCount(exercise.getMovementSetList().size());

            freestyleIndicator.setVisibility(exercise.isFreestyle() ? VISIBLE : INVISIBLE);

            setCardBackgroundColor(exercise.isFreestyle() ? backgroundColorFreestyle : backgroundColor);

            adapter = new SetsAdapter(exercise.getMovementSetList());

            MovementSet extensionSet = progression.getExtensionSet(exercise);

            // Once the whole exercise is completed, the adapter gets no extension set, though the
            // description is still passed.
            if (exercise.isTotalCompleted()) {
                extensionSet = null;
            }

            adapter.setExtensionSet(extensionSet, progression.getExtensionDescription(exercise));
            adapter.setDisplayMode(mode.setsDisplayMode);
            adapter.setBadgeMode(badgeMode);

            // Only MODE_CURRENT highlights; the other modes pass -1 to clear any highlight.
            if (mode.highlightActive) {
                setActiveItemAuto();
            } else {
                setActiveItem(-1);
            }

            // setSetAdapter also forces the badge mode to BADGE_MODE_ENABLED_ONLY, replacing the
            // value passed to the adapter just above.
            setSetAdapter(adapter);

            exerciseComments.setText(exercise.getComments());
            // Empty comments hide the line completely with GONE, so it takes no space.
            exerciseComments.setVisibility(StringUtil.isEmpty(exercise.getComments()) ? GONE : VISIBLE);

            // Only MODE_HISTORY shows the date title; the other modes show the movement name.
            if (mode.date) {
                if (DateFormatHelper.isToday(date)) {
                    setTitleText(getContext().getString(R.string.date_today));
                } else if (DateFormatHelper.isYesterday(date)) {
                    setTitleText(getContext().getString(R.string.date_yesterday));
                } else {
                    setTitleText(DateFormatHelper.formatDate(date));
                }
                titleText.setAlpha(completed ? secondaryAlpha : primaryAlpha);

                // Completed wins over freestyle: a completed freestyle exercise uses
                // defaultTextColor, an open freestyle one activeColorFreestyle, and an open
                // regular one activeColor.
                int textColor = completed ? defaultTextColor :
                        exercise.isFreestyle() ? activeColorFreestyle : activeColor;

                titleText.setTextColor(textColor);
                freestyleIndicator.setColorFilter(textColor);

                freestyleIndicator.setAlpha(completed ? secondaryAlpha : primaryAlpha);
                exerciseComments.setAlpha(completed ? secondaryAlpha : primaryAlpha);
            } else {
                // Movement-name titles always use activeColor and full opacity, whatever the
                // completed flag or freestyle state.
                Movement movement = movementManager.getMovement(exercise.getMovementIdentifier());
                setTitleText(movementManager.getMovementName(movement));
                titleText.setTextColor(activeColor);
                freestyleIndicator.setColorFilter(activeColor);

                titleText.setAlpha(primaryAlpha);
                freestyleIndicator.setAlpha(primaryAlpha);
                exerciseComments.setAlpha(primaryAlpha);
            }

            // MODE_HISTORY and MODE_WORKOUT_COMPLETED show the exercise's own date relative to
            // now; this uses exercise.getDate, not the date field.
            if (mode.miniDate) {
                daysAgo.setText(DateFormatHelper.formatPastTime(getContext(), exercise.getDate()));
            } else {
                // Cleared so text from an earlier render in another mode does not remain.
                daysAgo.setText("");
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come before any use of recyclerView or the text views below and in
        // updateView.
        ButterKnife.bind(this);

        setOnClickListener(this);

        // With no item animator, notifyItemChanged from setActiveItem redraws rows without a
        // change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the list does not scroll on its own inside a scrolling
        // parent; the card grows with its rows instead.
        recyclerView.setNestedScrollingEnabled(false);

        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setItemPrefetchEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Row taps go through onSetClicked to the listener; long presses are ignored here.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView,
                new RecyclerItemClickListener.OnItemClickListener()
                {
                    @Override public void onItemClick(View view, int position)
                    {
                        onSetClicked(position);
                    }

                    @Override public void onLongItemClick(View view, int position)
                    {

                    }
                })
        );
    }

    @Override
    public void setSetAdapter(SetsAdapter adapter) {
        this.adapter = adapter;
        // The view registers itself so adapter callbacks reach the on...Clicked methods below.
        adapter.setListener(this);
        adapter.setCompletedIndicatorEnabled(true);
        adapter.setContext(getContext());
        setTagsVisible(true);

        // Passing true tells RecyclerView to remove and recycle the old adapter's views instead of
        // keeping them for reuse.
        recyclerView.swapAdapter(adapter, true);
    }

    @Override
    public void setTitleText(String title) {

        titleText.setText(title);
    }

    @Override
    public void setTagsVisible(boolean visible) {
        // true shows only the enabled badges; false turns badges off. The current adapter is
        // updated immediately if one exists.
        badgeMode = visible ? SetsAdapter.BadgeMode.BADGE_MODE_ENABLED_ONLY : SetsAdapter.BadgeMode.BADGE_MODE_NONE;

        if (adapter != null) {
            adapter.setBadgeMode(badgeMode);
        }
    }

    @Override
    public void onSetClicked(int pos) {
        if (listener != null) {
            listener.onSetClicked(exercise, exercise.getMovementSetList().get(pos), pos);
        }
    }

    @Override
    public void onMoreClicked(int position) {
        if (listener != null) {
            listener.onSetLongClicked(exercise, exercise.getMovementSetList().get(position), position);
        }
    }

    @Override
    public void onEditSetCommentsClicked(int position) {
        if (listener != null) {
            listener.onEditSetCommentsClicked(exercise, exercise.getMovementSetList().get(position), position);
        }
    }

    @Override
    public void onDeleteSetClicked(int position) {
        if (listener != null) {
            listener.onDeleteSetClicked(exercise, exercise.getMovementSetList().get(position), position);
        }
    }

    @Override
    public void onCancelSetClicked(int position) {
        if (listener != null) {
            listener.onCancelSetClicked(exercise, exercise.getMovementSetList().get(position), position);
        }
    }

    @Override
    public void setActiveItem(int pos) {
        // The old index is read before changing it, so both the previously and the newly active
        // rows are redrawn.
        int old = adapter.getActiveSet();

        adapter.setActiveSet(pos);
        updateItem(old);
        updateItem(pos);
    }

    @Override
    public void setActiveItemAuto() {
        // Highlights the first set that is not completed yet
        for (int i = 0; i < exercise.getMovementSetList().size(); i++) {
            // Example: sets done, done, open give index 2. When every set is completed,
            // setActiveItem is never called and the active set is left as it was.
            if (!exercise.getMovementSetList().get(i).isCompleted()) {
                setActiveItem(i);
                break;
            }
        }

    }

    @Override
    public void updateItem(int adapterIndex) {
        adapter.notifyItemChanged(adapterIndex);
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * Receives every set-level action with the exercise, the MovementSet and its index in
     * getMovementSetList.
     */
    public interface ExerciseSetClickListener {
        void onSetClicked(Exercise exercise, MovementSet set, int position);

        void onSetLongClicked(Exercise exercise, MovementSet set, int position);

        void onEditSetCommentsClicked(Exercise exercise, MovementSet exerciseSet, int position);

        void onDeleteSetClicked(Exercise exercise, MovementSet set, int position);

        void onCancelSetClicked(Exercise exercise, MovementSet set, int position);
    }
}
