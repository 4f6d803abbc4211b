/*
 * Placeholder screen showing one image; after the fifth tap on its root view it hides that image
 * and shows a second one. Its static factory wraps a new instance in a push/pop transaction that
 * fades in both directions and is tagged with TAG.
 */
package com.galnero.zerotohero.ui.controllers.wip;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.controllers.base.BaseController;

/**
 * A simple 'Work in Progress' graphic, that will be displayed instead of parts of the app which are not implement
 */
public class WipController extends BaseController {

    public static final String TAG = "WipController";

    private int CLICK_COUNT_EGG = 5;
    private int clickCount = 0;

    public static RouterTransaction getRouterTransaction() {

        WipController controller = new WipController();
        // The tag lets a router look this transaction up by TAG.
        return RouterTransaction.with(controller)
                .pushChangeHandler(new FadeChangeHandler(true))
                .popChangeHandler(new FadeChangeHandler(true))
                .tag(TAG);
    }

    @BindView(R.id.wip_image)
    ImageView wipImage;

    @BindView(R.id.wip_image_extra)
    ImageView wipImageExtra;

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {

        return inflater.inflate(R.layout.fragment_wip, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clickCount++;

                // Equality, not >=, so the swap runs once, on exactly the fifth click; later
                // clicks only keep incrementing the counter.
                if (clickCount == CLICK_COUNT_EGG) {
                    doSomething();
                }
            }
        });
    }

    public void doSomething() {
        // Both image fields are filled by the view binding, so this must only run while the view
        // is bound.
        wipImage.setVisibility(View.INVISIBLE);
        wipImageExtra.setVisibility(View.VISIBLE);
    }
}
