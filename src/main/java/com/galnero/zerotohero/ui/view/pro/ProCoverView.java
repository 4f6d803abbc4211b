/*
 * Overlays other content with a frame that hides itself once the pro purchase is reported and
 * shows itself otherwise. Every constructor funnels into init, which injects ProManager before
 * subscribing to purchase state, because proManager is null until injection. The subscription
 * handle is kept in proUnsubscriber and released in onDetachedFromWindow. Clicks on the upgrade
 * button are forwarded to a listener that bind or bindMaybeBaby supply; with no listener set,
 * clicks do nothing.
 */
package com.galnero.zerotohero.ui.view.pro;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.pro.ProManager;
import com.galnero.zerotohero.data.rx.Unsubscriber;
import com.galnero.zerotohero.util.ColorUtil;

import javax.inject.Inject;

/**
 * Cover view over Pro-Features with an upgrade button,
 * hidden once pro is purchased.
 */
public class ProCoverView extends FrameLayout {

    /**
     * While false, init makes the cover clickable and focusable, so touches are consumed here
     * instead of reaching the views underneath.
     */
    private static boolean CAN_PEEK_THROUGH = false;

    @BindView(R.id.pro_cover_text) TextView proCoverText;
    @Inject ProManager proManager;

    /**
     * Handle for the purchase-state subscription made in init. It stays null in edit mode and is
     * nulled on detach.
     */
    private Unsubscriber proUnsubscriber;
    private UpgradeClickListener listener;
    /**
     * Value of the styleable flag at index 0, which defaults to true. When it is false, the view
     * starts out GONE.
     */
    boolean enabled;

    public ProCoverView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public ProCoverView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProCoverView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ProCoverView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();


    }

    /**
     * Edit mode skips injection and the subscription, so ZTH.getComponent() is never reached in
     * the layout preview.
     */
    public void init(Context context, AttributeSet attrs) {
        // Consume clicks and touch
        setClickable(!CAN_PEEK_THROUGH);
        setFocusable(!CAN_PEEK_THROUGH);

        if (!isInEditMode()) {
            ZTH.getComponent().inject(this);
            proUnsubscriber = proManager.isProPurchased((productId, purchased) -> {
                this.setVisibility(purchased ? GONE : VISIBLE);
            });
        }

        // Children are inflated and bound only when attributes are present, which means the view
        // was created from XML. The one-argument constructor passes null, so nothing is inflated
        // in that case.
        if (attrs != null) {
            // Load layout
            LayoutInflater.from(context).inflate(R.layout.layout_pro_cover, this, true);
            ButterKnife.bind(this);

            // Set background color
            setBackgroundColor(ColorUtil.withAlpha(ResourcesCompat.getColor(getResources(), R.color.grey_100, null), 200));

            // Set text and enabled
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ProCoverView);

            // Attributes are read by position in R.styleable.ProCoverView. Index 1 holds the text
            // and index 0 holds the enabled flag.
            String text = a.getString(1);
            proCoverText.setText(text);

            enabled = a.getBoolean(0, true);
            if (!enabled) {
                setVisibility(GONE);
            }

            // A TypedArray must be recycled once its values have been read.
            a.recycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check covers edit mode, where no subscription exists. Nulling the field
        // afterwards makes a repeated detach a no-op.
        if (proUnsubscriber != null) {
            proUnsubscriber.unsubscribe();
        }
        proUnsubscriber = null;
    }

    @OnClick(R.id.pro_cover_upgrade_button)
    public void onUpgradeButtonClicked() {
        if (listener != null) {
            listener.onUpgradeClicked();
        }
    }

    public void bind(@NonNull UpgradeClickListener listener) {
        this.listener = listener;
    }

    /**
     * Accepts any object, for example a hosting screen, and binds it only if it implements
     * UpgradeClickListener. Anything else, including null, leaves the current listener unchanged.
     */
    public void bindMaybeBaby(@Nullable Object listener) {
        if (listener != null && listener instanceof UpgradeClickListener) {
            bind((UpgradeClickListener) listener);
        }
    }

    public interface UpgradeClickListener {
        void onUpgradeClicked();
    }
}
