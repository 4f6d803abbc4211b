/*
 * Renders one editable exercise card and relays its user input to an IExerciseEditPresenter. After
 * inflation, ButterKnife binds the child views and routes clicks, long clicks and drag-handle
 * touches to this class's handlers, each of which forwards to the presenter, so setPresenter must
 * be called before the user can interact. The presenter pushes state back through the label
 * setters, setSetAdapter and the notify methods. Set editing opens a SetEditorDialog with this
 * view as its listener, so changes made in the dialog also flow back to the presenter.
 */
package com.galnero.zerotohero.ui.view.exercise_edit;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerItemClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.list.list_sets.SetsAdapter;
import com.galnero.zerotohero.ui.view.picker_sets.SetEditorDialog;
import com.galnero.zerotohero.ui.view.picker_sets.SetEditorView;
import com.galnero.zerotohero.ui.view.recyclerview.DividerItemDecoration;
import com.galnero.zerotohero.util.AnimationHelper;

public class ExerciseEditView extends ConstraintLayout implements IExerciseEditView, SetEditorView.OnSetChangedListener {
    @BindView(R.id.display_exercise_edit)
    View cardView;

    @Nullable
    @BindView(R.id.exercise_edit_add_set)
    View addSetButton;

    @BindView(R.id.remove_button)
    View removeButton;

    @BindView(R.id.display_movement)
    TextView movementText;

    @BindView(R.id.display_progression)
    TextView progressionText;

    @BindView(R.id.display_sets)
    RecyclerView recyclerView;

    @BindView(R.id.exercise_edit_fixed)
    TextView fixedProgressionText;

    /**
     * Must be set through setPresenter before any handler runs, since each handler calls it
     * directly.
     */
    IExerciseEditPresenter presenter;

    public ExerciseEditView(Context context) {
        super(context);
    }

    public ExerciseEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExerciseEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Binding must come first because every line below uses recyclerView.
        ButterKnife.bind(this);
        // Nested scrolling is turned off so the set list moves with its enclosing scroll container
        // instead of scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        // A tap on a row becomes onSetClicked with that row's adapter position; long presses on
        // rows do nothing.
        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        onSetClicked(position);
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {

                    }
                })
        );
    }

    @Override
    public void setPresenter(IExerciseEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    @OnClick(R.id.remove_button)
    public void onRemoveButtonClicked() {
        presenter.onRemoveButtonClicked();
    }

    @Override
    @OnLongClick(R.id.drag_handle)
    public boolean onDragHandleLongPressed() {
        presenter.onDragHandleLongPressed();
        // Returning true marks the long press as handled.
        return true;
    }

    @Override
    @OnTouch(R.id.drag_handle)
    public boolean onDragHandlePressed() {
        presenter.onDragHandlePressed();
        // Returns true for every motion event, including moves and releases, so the presenter is
        // called for each of them.
        return true;
    }

    @Override
    @OnClick(R.id.exercise_edit_add_set)
    public void onAddSetButtonClicked() {
        presenter.onAddSetButtonClicked();
    }

    @Override
    public Animation startRemovingAnimation() {
        // Only the collapse of the whole view is returned, so a caller can track when removal
        // ends. The card and button fades are started here but not returned.
        AnimationHelper.fadeOut(cardView, 300, 0);
        AnimationHelper.fadeOut(removeButton, 100, 0);

        return AnimationHelper.collapse(this, 300, 300);
    }

    @Override
    public Animation startAddingAnimation() {
        AnimationHelper.fadeIn(removeButton, 300, 100);
        AnimationHelper.fadeIn(cardView, 300, 100);

        // Only the expand animation is returned; the card and remove-button fade-ins run alongside
        // it.
        return AnimationHelper.inflate(this, 300, 0);
    }

    @Override
    public void setMovementText(String text) {
        movementText.setText(text);
    }

    @Override
    public void setProgressionText(String text) {
        progressionText.setText(text);
    }

    @Override
    public void setProgressionText(int textId) {
        progressionText.setText(textId);
    }

    @Override
    public void setSetAdapter(SetsAdapter adapter) {
        // Every adapter shown here is switched to edit mode and given this view's context before
        // it is attached.
        adapter.setContext(getContext());
        adapter.setDisplayMode(SetsAdapter.DisplayMode.DISPLAY_MODE_EDIT);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void notifyDataChanged() {
        // These notify methods expect an adapter set through setSetAdapter. They refresh the whole
        // list, refresh one row, or animate one row's removal.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void notifyDataChanged(int position) {
        recyclerView.getAdapter().notifyItemChanged(position);
    }

    @Override
    public void notifyDataRemoved(int position) {
        recyclerView.getAdapter().notifyItemRemoved(position);
    }

    @Override
    public void setMovementText(int textId) {
        movementText.setText(textId);
    }

    @Override
    @OnClick(R.id.display_movement)
    public void onMovementClicked() {
        presenter.onMovementClicked();
    }

    @Override
    @OnClick(R.id.display_progression)
    public void onProgressionClicked() {
        presenter.onProgressionClicked();
    }

    @Override
    public void setFixedSets(boolean visible) {
        // true shows the add-set button and hides the fixed-sets note, and false does the reverse,
        // so exactly one of the two is visible.
        addSetButton.setVisibility(visible ? VISIBLE : GONE);
        fixedProgressionText.setVisibility(visible ? GONE : VISIBLE);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void editSet(int minReps, int maxReps, int rest, int tags, float weight) {
        // The dialog opens with the clicked set's values and reports each change to the listener
        // methods below.
        SetEditorDialog.getSetEditorDialog(getContext(), minReps, maxReps, rest, tags, weight, this).show();
    }

    @Override
    public void onSetClicked(int set) {
        presenter.onSetClicked(set);
    }

    @Override
    public void onMinRepsChanged(int reps) {
        presenter.onMinRepsChanged(reps);
    }

    @Override
    public void onMaxRepsChanged(int reps) {
        presenter.onMaxRepsChanged(reps);
    }

    @Override
    public void onWeightChanged(float weight) {
        presenter.onWeightChanged(weight);
    }

    @Override
    public void onRestChanged(int seconds) {
        presenter.onRestChanged(seconds);
    }

    @Override
    public void onRemoved() {
        // The dialog's remove action deletes the set at the presenter's current edit index.
        presenter.onSetRemoved();
    }

    @Override
    public void onTagChanged(int newTag) {
        presenter.onTagsChanged(newTag);
    }
}
