/*
 * Holds the row views for the set list, which SetViewHolder_ViewBinding fills from a row layout.
 * The fields are nullable because the divider row uses a different layout from set rows, so some
 * views can be absent. The three type constants are what SetsAdapter.getItemViewType returns and
 * what onCreateViewHolder branches on.
 */
package com.galnero.zerotohero.ui.list.list_sets;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.badge.BadgeViewer3;
import com.galnero.zerotohero.ui.view.recyclerview.ButterknifeViewHolder;

public class SetViewHolder extends ButterknifeViewHolder {

    /**
     * Each field below may be null when the inflated layout lacks that id, so code must first
     * check the row type.
     */
    @Nullable
    @BindView(android.R.id.text1)
    CheckedTextView title;

    @Nullable
    @BindView(R.id.text1)
    TextView text1;

    @Nullable
    @BindView(R.id.tag_viewer)
    BadgeViewer3 badgeViewer;

    @Nullable
    @BindView(R.id.set_num_indicator)
    CheckedTextView numIndicator;

    @Nullable
    @BindView(R.id.more)
    View more;

    /**
     * Set rows take list positions, then one divider row, then one extension set row after it.
     */
    public static final int ITEM_TYPE_SET = 0;
    public static final int ITEM_TYPE_EXTENSION_DIVIDER = 1;
    public static final int ITEM_TYPE_EXTENSIONSET = 2;

    public SetViewHolder(View itemView) {
        super(itemView);
    }
}
