package com.galnero.zerotohero;

import com.galnero.zerotohero.features.days.DaysMainController;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;
import com.galnero.zerotohero.ui.activity.setup.SetupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Jobs 1 and 2: the first run's wizard, then the main screen and its drawer. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunShowsWizardThenMainScreen() {
        assertTrue(AppDriver.launch() instanceof SetupActivity);
        ConductorActivity main = AppDriver.firstRun();
        assertTrue(AppDriver.top(main) instanceof DaysMainController);
        // a second launch skips the wizard
        assertTrue(AppDriver.launch() instanceof ConductorActivity);
    }
}
