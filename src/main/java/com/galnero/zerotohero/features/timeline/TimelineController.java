/*
 * Timeline screen that shows completed workouts either as a card list or as a calendar with
 * workout days highlighted, switching between them from an options-menu checkbox whose state the
 * presenter persists. The controller creates and owns its TimelinePresenter, gives it this view in
 * onCreateView and clears it in onDestroyView. Attach and detach are forwarded to resume and
 * pause, so data loads only while the screen is on display. The presenter pushes the adapter and
 * the workout list back through setAdapter and displayData, and popup menu clicks route either to
 * the presenter's delete handling or to its program options listener.
 */
package com.galnero.zerotohero.features.timeline;

import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.features.program_picker.ProgramPickerController;
import com.galnero.zerotohero.features.workout_completed.WorkoutCompletedController;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.galnero.zerotohero.ui.list.timeline.TimeLineAdapter;
import com.galnero.zerotohero.ui.view.recyclerview.CardPaddingItemDecoration;
import com.galnero.zerotohero.util.DateHelper;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Date;
import java.util.List;

public class TimelineController extends BaseController implements PopupMenu.OnMenuItemClickListener, TimelineContract.View {
    public static final String TAG = "TimelineController";

    /**
     * Tagged with TAG so the router can look this transaction up by tag; both push and pop use a
     * fade.
     */
    public static RouterTransaction getRouterTransaction() {
        TimelineController controller = new TimelineController();
        return RouterTransaction.with(controller)
                .pushChangeHandler(new FadeChangeHandler(true))
                .popChangeHandler(new FadeChangeHandler(true))
                .tag(TAG);
    }

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.calendar) MaterialCalendarView calendarView;

    private TimelineContract.Presenter presenter;
    private TimeLineAdapter adapter;

    /**
     * Menu resource id for the more popup; 0 means none has been set yet, and onMoreClicked then
     * does nothing.
     */
    private int moreMenuId;
    /**
     * Click listener for the more popup, supplied by the presenter together with moreMenuId.
     */
    private PopupMenu.OnMenuItemClickListener listener;
    private List<Workout> workoutList;

    public TimelineController() {
        // The presenter is built with this controller as its view before any layout exists;
        // getPresenter is read back and cast so the contract methods can be called.
        setPresenter(new TimelinePresenter(this));
        presenter = (TimelineContract.Presenter)getPresenter();
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // controller.
        setHasOptionsMenu(true);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_history_timeline, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(CardPaddingItemDecoration.fromContext(getActivity()));
        // The calendar opens on today's month; the workout days are decorated later, in
        // displayData.
        calendarView.setCurrentDate(CalendarDay.today());
    }

    @Override
    @NonNull
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = super.onCreateView(inflater, container);
        // Hands the view back to the presenter after inflation, since onDestroyView sets it to
        // null.
        presenter.setView(this);
        return view;
    }

    @Override
    public void onAttach(@NonNull View view) {
        super.onAttach(view);
        getDrawerController().setSelectedMenuItem(R.id.menu_timeline);
        getDrawerController().setDrawersEnabled(true);
        // resume reloads the workout list each time the screen is attached.
        presenter.resume();
    }

    @Override
    public void onDetach(@NonNull View view) {
        super.onDetach(view);
        // pause removes the presenter's Realm change listener, so no reloads happen while
        // detached.
        presenter.pause();
    }

    @Override
    public void onDestroyView(View view) {
        super.onDestroyView(view);
        // With the view cleared, the presenter's onChange skips reloading instead of calling into
        // destroyed views.
        presenter.setView(null);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_timeline, menu);
        MenuItem calendarItem = menu.findItem(R.id.menu_history_calendar);
        // Initial visibility comes from the persisted setting, and the menu checkbox is set to
        // match it.
        boolean showCalendar = presenter.shouldShowCalendar();
        setCalendarActive(showCalendar);

        calendarItem.setChecked(showCalendar);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.menu_history_calendar: {
                // Checkable menu items do not toggle themselves, so the state is flipped here,
                // then saved through the presenter and applied to the views.
                item.setChecked(!item.isChecked());
                presenter.onCalendarChecked(item.isChecked());
                setCalendarActive(item.isChecked());
            } break;
            default: {
                // Any other item goes to the base class, and its result is returned.
                handled = super.onOptionsItemSelected(item);
            }
        }

        return handled;
    }

    private void setCalendarActive(boolean active) {
        // Exactly one of the two views is visible at a time: active=true shows the calendar and
        // hides the list, false does the reverse.
        calendarView.setVisibility(active ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(!active ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAdapter(TimeLineAdapter adapter) {
        this.adapter = adapter;
        // Passing true removes and recycles the views the old adapter made, instead of reusing
        // them with the new adapter.
        recyclerView.swapAdapter(adapter, true);
    }

    @Override
    public void updateItems() {
        // The adapter is null until the presenter first calls setAdapter, so an earlier call does
        // nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setProgramEditMenu(int menu, PopupMenu.OnMenuItemClickListener listener) {
        this.moreMenuId = menu;
        this.listener = listener;
    }

    @Override
    public void onMoreClicked(View anchor) {
        // With no menu set (id 0) the tap is ignored.
        if (moreMenuId != 0) {
            PopupMenu popupMenu = new PopupMenu(getActivity(), anchor);
            popupMenu.setOnMenuItemClickListener(listener);
            popupMenu.inflate(moreMenuId);
            popupMenu.show();
        }
    }

    @Override
    public void onWorkoutLongClicked(View anchor) {
        PopupMenu popupMenu = new PopupMenu(getActivity(), anchor);
        // Aligned to the top end of the long-pressed card; item clicks come back to this
        // controller's onMenuItemClick.
        popupMenu.setGravity(Gravity.TOP | Gravity.END);

        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.inflate(R.menu.menu_timeline_item);
        popupMenu.show();
    }

    @Override
    public void displayData(List<Workout> workoutList) {
        this.workoutList = workoutList;

        // Old decorators are removed first so repeated calls don't pile up decorators on the same
        // days.
        calendarView.removeDecorators();
        calendarView.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                // Linear scan: for each day drawn, every workout's date is turned into a
                // CalendarDay and compared, and a day matching any workout gets the active
                // background.
                for (Workout workout : workoutList) {
                    CalendarDay workoutDay = CalendarDay.from(new Date(workout.getDate()));
                    if (DateHelper.isDateSame(workoutDay, day)) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.calendar_day_background_active, null));
            }
        });

        // Replaces any earlier listener; picking a day asks the presenter to open that day's first
        // completed workout.
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                presenter.onDateSelected(date);
            }
        });
    }

    @Override
    public void pickProgram() {
        getRouter().pushController(ProgramPickerController.getRouterTransaction());
    }

    @Override
    public void openWorkout(int position, Workout workout) {
        // TimelinePresenter.loadNextWorkout sends a null workout through here to
        // WorkoutCompletedController.
        getRouter().pushController(WorkoutCompletedController.getRouterTransaction(workout));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the delete item is handled, and it needs no position because the presenter
        // remembers the last long-clicked item.
        boolean handled = false;

        switch (item.getItemId()) {
            case R.id.menu_timeline_delete: {
                presenter.onItemDeleteClicked();
                handled = true;
            } break;
        }

        return handled;
    }
}
