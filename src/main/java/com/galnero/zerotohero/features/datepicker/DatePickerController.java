/*
 * Overlay screen with a calendar. Selecting a day reports it to an optional listener and closes
 * the overlay, and tapping the background outside the calendar also closes it. The caller supplies
 * the listener and the initial date through getRouterTransaction before any view exists.
 * onViewBound then registers the selection callback and applies the stored date. A presenter is
 * created in the constructor and kept as the typed contract, but no presenter methods are called
 * here.
 */
package com.galnero.zerotohero.features.datepicker;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.RouterTransaction;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.changehandler.OverlaySlideChangeHandler;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Date;

public class DatePickerController extends BaseController implements DatePickerContract.View {

    public static final String TAG = "DatePickerController";

    private DatePickerContract.Presenter presenter;

    /**
     * Listener and date are stored on the controller before it is pushed, and are used once its
     * view is bound.
     */
    public static RouterTransaction getRouterTransaction(DatePickerListener listener, Date selectedDate) {
        DatePickerController controller = new DatePickerController();
        controller.setListener(listener);
        controller.setSelectedDate(selectedDate);

        return RouterTransaction.with(controller)
                .pushChangeHandler(new OverlaySlideChangeHandler())
                .popChangeHandler(new OverlaySlideChangeHandler())
                .tag(TAG);
    }

    @BindView(R.id.calendar)
    MaterialCalendarView calendarView;

    private Date selectedDate;
    private DatePickerListener listener;

    public DatePickerController() {
        // Enabling the options menu is what makes onCreateOptionsMenu get called for this
        // controller.
        setHasOptionsMenu(true);

        setPresenter(new DatePickerPresenter(this));
        // Reads back the presenter just registered with the base class and keeps it under its
        // contract type.
        presenter = (DatePickerContract.Presenter) getPresenter();
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_datepicker, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        calendarView.setOnDateChangedListener((widget, date, selected) -> {
            // Reacts only to selections, not deselections. The listener is optional, but the
            // overlay closes either way.
            if (selected) {
                if (listener != null) {
                    listener.onDatePicked(date);
                }

                exit();
            }
        });

        // The date passed in at creation becomes the calendar's initial selection.
        calendarView.setSelectedDate(selectedDate);
    }

    private void exit() {
        // Pops this controller specifically, not just whatever is on top of the router.
        getRouter().popController(this);
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    public void onAttach(@NonNull View view) {
        super.onAttach(view);

        // Highlights the stats menu item while this overlay is attached.
        getDrawerController().setSelectedMenuItem(R.id.menu_stats);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The workout menu is inflated before the base class adds its own items.
        inflater.inflate(R.menu.menu_workout, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @OnClick(R.id.overlay_background)
    public void onClickedOutside() {
        exit();
    }

    public void setListener(DatePickerListener listener) {
        this.listener = listener;
    }

    public void setSelectedDate(Date selectedDate) {
        this.selectedDate = selectedDate;
    }

    /**
     * The callback receives the picked day as a CalendarDay, not a Date.
     */
    public interface DatePickerListener {
        void onDatePicked(CalendarDay calendarDay);
    }
}
