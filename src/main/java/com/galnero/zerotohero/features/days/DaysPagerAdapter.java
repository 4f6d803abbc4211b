/*
 * Supplies the pages of a ViewPager, each backed by its own Conductor router whose root controller
 * comes from `getItem`. Workout pages come first and map their position directly to an index in
 * `workoutList`. The freestyle page is last when enabled. A no-program or empty-program page sits
 * at position 0, and the setters keep these two flags mutually exclusive. `setPrimaryItem` tracks
 * the visible workout page so only that page contributes an options menu. `getItemPosition` always
 * returns POSITION_NONE, so every data change rebuilds all pages.
 */
package com.galnero.zerotohero.features.days;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.features.days.freestyle.FreestyleWorkoutController;
import com.galnero.zerotohero.features.days.miscellaneous.EmptyProgramController;
import com.galnero.zerotohero.features.days.miscellaneous.NoProgramController;
import com.galnero.zerotohero.features.days.workout.DaysPageController;

import java.util.List;

public class DaysPagerAdapter extends RouterPagerAdapter
{
    private boolean hasFreestylePage = true;
    private boolean hasNoProgramPage = false;
    private boolean hasEmptyProgramPage = false;

    private EmptyProgramController.EmptyProgramViewListener emptyProgramViewListener;
    private NoProgramController.NoProgramViewListener noProgramViewListener;

    private List<Workout> workoutList;
    private DaysPageController primary;

    public DaysPagerAdapter(@NonNull Controller host, boolean saveControllerState) {
        super(host);
    }

    public void setWorkoutList(List<Workout> workouts) {
        this.workoutList = workouts;
    }

    //sets the page controller as the root of the page's router
    @Override
    public void configureRouter(@NonNull Router router, int position) {
        // Allows the page router to pop its root controller as well.
        router.setPopsLastView(true);
        router.setRoot(RouterTransaction.with(getItem(position)));
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);

        // The previous page's menu is turned off before the new one is enabled, so only one page
        // offers menu items.
        if (primary != null)
            primary.setHasOptionsMenu(false);

        Router router = (Router)object;
        // A router with an empty backstack leaves `primary` unchanged.
        if (router.getBackstackSize() >= 1) {
            Controller controller = router.getBackstack().get(0).controller();

            if (controller instanceof DaysPageController) {
                primary = (DaysPageController)controller;
                primary.setHasOptionsMenu(true);
            } else
                primary = null;
        }
    }

    public DaysPageController getPrimaryController() { return primary; }

    public Controller getItem(int position) {
        // The freestyle check runs first, so with freestyle on, the last position never reaches
        // the workout branch. For example, 3 workouts plus freestyle gives count 4, freestyle at
        // position 3, and workouts at 0..2.
        if (position == getCount()-1 && hasFreestylePage)
            return new FreestyleWorkoutController();
        else if (position == 0 && hasNoProgramPage) {
            NoProgramController controller = new NoProgramController();

            controller.setListener(noProgramViewListener);

            return controller;
        } else if (position == 0 && hasEmptyProgramPage) {
            EmptyProgramController controller = new EmptyProgramController();

            controller.setListener(emptyProgramViewListener);

            return controller;
        } else {
            DaysPageController controller = new DaysPageController(null);
            controller.setWorkout(workoutList.get(position));
            // RETAIN_DETACH keeps the page's view when it is detached, so swiping back does not
            // recreate it.
            controller.setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
            return controller;
        }
    }

    @Override
    public int getCount() {
        // The count sums the workouts, which count as zero when the list is null, plus one for
        // each enabled extra page.
        int count = 0;

        if (workoutList != null)
            count += workoutList.size();

        if (hasFreestylePage)
            count++;

        if (hasEmptyProgramPage)
            count++;

        if (hasNoProgramPage)
            count++;

        return count;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public boolean hasFreestylePage() {
        return hasFreestylePage;
    }

    public boolean hasNoProgramPage() { return hasNoProgramPage; }

    public boolean hasEmptyProgramPage() {
        return hasEmptyProgramPage;
    }

    public void setHasFreestylePage(boolean hasFreestylePage) {
        this.hasFreestylePage = hasFreestylePage;
    }

    public void setHasEmptyProgramScreen(boolean hasEmptyProgramPage) {
        this.hasEmptyProgramPage = hasEmptyProgramPage;
        // Turning either screen flag on or off also clears the other one.
        this.hasNoProgramPage = false;
    }

    public void setHasNoProgramPage(boolean hasNoProgramPage) {
        this.hasNoProgramPage = hasNoProgramPage;
        this.hasEmptyProgramPage = false;
    }

    public void setEmptyProgramViewListener(EmptyProgramController.EmptyProgramViewListener listener) {
        this.emptyProgramViewListener = listener;
    }

    public void setNoProgramViewListener(NoProgramController.NoProgramViewListener listener) {
        this.noProgramViewListener = listener;
    }
}
