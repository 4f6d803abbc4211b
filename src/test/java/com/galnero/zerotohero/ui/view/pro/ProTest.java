/*
 * Opens the pro offer from the drawer while no product is owned. The billing client refuses every
 * purchase, so buying must show the failure toast, and tapping a donation must still close the
 * donation list. ProManager is then asked directly whether pro is bought. The pro menu item and
 * the stats screen's purchase prompt must remain. The test expects "premium" to be absent from the
 * billing client's static owned list, which TestPurchases.clear empties.
 */
package com.galnero.zerotohero.ui.view.pro;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.pro.ProManager;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The pro offer and donations; the billing stand-in refuses, so pro stays locked. */
@RunWith(RobolectricTestRunner.class)
public class ProTest {

    /**
     * Sends a real touch through the root view's dispatch instead of calling performClick, so
     * touch listeners on RecyclerView rows receive it. For a view at (0, 100) that is 200 by 80,
     * the touch lands at (100, 140).
     */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down event, with the same down time, which makes the
        // pair a short tap.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work posted by the tap, such as a dismiss, before the caller asserts.
        AppDriver.idle();
    }

    @Test
    public void purchaseAndDonationAreRefusedAndProStaysLocked() {
        ConductorActivity main = AppDriver.firstRun();
        AppDriver.drawer(main, R.id.menu_pro);
        Dialog offer = ShadowDialog.getLatestDialog();
        List<String> texts = AppDriver.texts(offer.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.pro_dialog_purchase)));
        AppDriver.click(offer.findViewById(R.id.buy_pro_normal));
        // startPurchase answers BILLING_UNAVAILABLE, and the app reports that with this toast.
        assertEquals(main.getString(R.string.pro_purchase_failed), ShadowToast.getTextOfLatestToast());

        AppDriver.click(offer.findViewById(R.id.pro_donate_button));
        Dialog donations = ShadowDialog.getLatestDialog();
        RecyclerView list = AppDriver.find(donations.getWindow().getDecorView(), RecyclerView.class);
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(list).contains("donate1"));
        // The dialog must close after the tap even though no purchase can start.
        tap(list.getChildAt(0));
        assertFalse(donations.isShowing());

        ProManager proManager = (ProManager) AppDriver.field(main, "proManager");
        // The flag starts true, so the assertion passes only if the callback ran and reported
        // false.
        boolean[] bought = {true};
        proManager.isProPurchased((product, purchased) -> bought[0] = purchased);
        AppDriver.idle();
        assertFalse(bought[0]);
        NavigationView navigation = (NavigationView) main.findViewById(R.id.nav_view);
        assertTrue(navigation.getMenu().findItem(R.id.menu_pro).isVisible());
        AppDriver.drawer(main, R.id.menu_stats);
        assertTrue(AppDriver.texts(main).contains(main.getString(R.string.pro_dialog_purchase)));
    }
}
