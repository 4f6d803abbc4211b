/*
 * Shows the pro purchase controls and routes their clicks. onFinishInflate injects ProManager,
 * binds the children and shows the unpurchased layout. update then queries the purchase state and
 * both prices to refresh it. The purchase buttons call ProManager, the redeem button is forwarded
 * to a ProInterface listener, and the donate button opens a list whose chosen entry is consumed if
 * already owned and then bought. The last purchase subscription is kept in unsubscriber and
 * released on detach.
 */
package com.galnero.zerotohero.ui.view.pro;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerItemClickListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.pro.ProManager;
import com.galnero.zerotohero.data.pro.ProResponseCode;
import com.galnero.zerotohero.data.pro.RxProManager;
import com.galnero.zerotohero.data.rx.Unsubscriber;
import com.galnero.zerotohero.ui.dialog.RecyclerDialogBuilder;
import com.galnero.zerotohero.ui.list.donate.DonateAdapter;
import com.galnero.zerotohero.util.StringUtil;

import javax.inject.Inject;

/**
 * View displaying a general set of controls for in app purchase/pro.
 */
public class ProView extends ConstraintLayout implements ProManager.PurchaseListener {

    /**
     * Receives redeem-code clicks and is set through setListener. When it is null, those clicks
     * are ignored.
     */
    ProDialog.ProInterface listener;
    @Inject ProManager proManager;
    @BindView(R.id.buy_pro_code) TextView proButtonWithCode;
    @BindView(R.id.buy_pro_donation) Button proButtonDonation;
    @BindView(R.id.buy_pro_normal) Button proButtonNormal;
    @BindView(R.id.pro_text_unactivated) TextView proTextUnactivated;
    @BindView(R.id.pro_text_activated) TextView proTextActivated;
    @BindView(R.id.pro_thanks) View thanksText;
    @BindView(R.id.pro_donate_text) TextView donateText;

    /**
     * Set by both the normal purchase and the donation purchase, each replacing the previous
     * handle. onDetachedFromWindow releases whichever handle it holds at that point.
     */
    private Unsubscriber unsubscriber;

    public ProView(Context context) {
        super(context);
    }

    public ProView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Injection and binding wait for onFinishInflate because the bound children exist only after
     * inflation. setPro(false) shows the unpurchased state until update reports otherwise.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            ZTH.getComponent().inject(this);

            ButterKnife.bind(this);

            setPro(false);
        }
    }

    @OnClick(R.id.buy_pro_normal)
    void onProNormalClicked() {
        // On failure, a long toast with pro_purchase_failed is shown.
        unsubscriber = proManager.purchasePro(null, new ProManager.PurchaseListener() {
            @Override
            public void onPurchased(String productId) {
            }

            @Override
            public void onPurchaseFailed(String productId, int resultCode) {
                Toast.makeText(getContext(), R.string.pro_purchase_failed, Toast.LENGTH_LONG).show();
            }
        });
    }

    @OnClick(R.id.buy_pro_donation)
    void onProDonateClicked() {
        // Passes this view as the listener, so a success reaches onPurchased and sets the pro
        // state, and a failure shows the response-code toast.
        proManager.purchaseProPlusDonation(null, this);
    }

    @OnClick(R.id.buy_pro_code)
    void onRedeemCodeClicked() {
        if (listener != null) {
            listener.onRedeemCodeClicked();
        }
    }

    @OnClick(R.id.pro_donate_button)
    void onDonateCodeClicked() {
        // Build list of donation choices
        RecyclerDialogBuilder builder = new RecyclerDialogBuilder((getContext()));
        // The clicked position is used directly as an index into RxProManager.DONATION_IDS by
        // onDonateClicked, so the list's positions must line up with that array.
        builder.setRecyclerViewAdapter(new DonateAdapter(proManager), new RecyclerItemClickListener.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View childView, int position) {
                ProView.this.onDonateClicked(position);
            }
        })
        .setMessage(R.string.pro_donate_message);
        builder.show();
    }

    private void onDonateClicked(int value) {
        // A position outside DONATION_IDS throws ArrayIndexOutOfBoundsException here.
        String donationProductId = RxProManager.DONATION_IDS[value];
        // Starts the actual donation purchase once the product is known not to be owned, either
        // after a consume or directly.
        ProManager.ConsumeListener listener = new ProManager.ConsumeListener() {
            @Override
            public void onPurchaseConsumed(String... productId) {
                unsubscriber = proManager.purchase(donationProductId, new ProManager.PurchaseListener() {
                    @Override
                    public void onPurchased(String productId) { }

                    @Override
                    public void onPurchaseFailed(String productId, int resultCode) {
                    }
                });
            }

            @Override
            public void onConsumeFailed(String... productId) {
            }
        };
        // If donation already purchased, consume it and re-try.
        proManager.isPurchased(donationProductId, (productId, purchased) -> {
            if (donationProductId.equals(productId)) {
                if (purchased) {
                    proManager.consume(donationProductId, listener);
                } else {
                    listener.onPurchaseConsumed(donationProductId);
                }
            }
        });
    }

    /**
     * Three separate queries. Each callback updates only its own part of the view, so they do not
     * depend on the order in which results arrive.
     */
    public void update() {
        proManager.isProPurchased((productId, purchased) -> {
            setPro(purchased);
        });
        proManager.getPremiumPrice((productId, price) -> {
            onProPriceReceived(price);
        });
        proManager.getPremiumDonatePrice((productId, price) -> {
            onProDonatePriceReceived(price);
        });
    }

    /**
     * For example, setPro(true) hides the unactivated text and the normal button and shows the
     * activated text, the thanks text and the donate text. The donation button is GONE in both
     * states. INVISIBLE keeps layout space, while GONE removes it.
     */
    public void setPro(boolean pro) {
        proTextUnactivated.setVisibility(pro ? INVISIBLE : VISIBLE);
        proTextActivated  .setVisibility(pro ? VISIBLE : INVISIBLE);
        thanksText        .setVisibility(pro ? VISIBLE : INVISIBLE);
        proButtonNormal     .setVisibility(pro ? INVISIBLE : VISIBLE);
        proButtonDonation   .setVisibility(View.GONE);
        donateText          .setVisibility(pro ? VISIBLE : GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the last stored purchase subscription. Nulling the field afterwards keeps a
        // repeated detach harmless.
        if (unsubscriber != null) {
            unsubscriber.unsubscribe();
        }
        unsubscriber = null;
    }

    public void setListener(ProDialog.ProInterface listener) {
        this.listener = listener;
    }

    public void onProPriceReceived(String price) {
        // The button shows the purchase label and the price, joined by a newline separator.
        proButtonNormal.setText(StringUtil.join("\n", getContext().getString(R.string.pro_dialog_purchase), price));
    }

    public void onProDonatePriceReceived(String price) {
        proButtonDonation.setText(StringUtil.join("\n", getContext().getString(R.string.pro_dialog_purchase_donate), price));
    }

    @Override
    public void onPurchased(String productId) {
        setPro(true);
    }

    @Override
    public void onPurchaseFailed(String productId, int resultCode) {
        // The toast shows the product id and the message that ProResponseCode gives for the result
        // code.
        Toast.makeText(getContext(), productId + " purchase failed: " + ProResponseCode.getMessage(resultCode), Toast.LENGTH_SHORT).show();
    }
}
