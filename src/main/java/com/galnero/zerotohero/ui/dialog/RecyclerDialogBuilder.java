/*
 * AlertDialog builder whose content is a vertical RecyclerView. Tapping a row forwards the view
 * and position to the caller's listener and then dismisses the dialog.
 */
package com.galnero.zerotohero.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerItemClickListener;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerDialogBuilder extends AlertDialog.Builder {

    private AlertDialog alertDialog;

    public RecyclerDialogBuilder(Context context) {
        super(context);
    }

    public RecyclerDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    public RecyclerDialogBuilder setRecyclerViewAdapter(RecyclerView.Adapter adapter, final RecyclerItemClickListener.OnItemClickListener listener) {
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView, new RecyclerItemClickListener.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                listener.onItemClick(view, position);
                // alertDialog is set only by create(), so dismissal works once the dialog was
                // built through this builder; before that the tap is only forwarded.
                if (alertDialog != null) alertDialog.dismiss();
            }
        }));

        // setView must come before create(), since the builder reads its view when the dialog is
        // built.
        setView(recyclerView);

        recyclerView.setAdapter(adapter);

        return this;
    }

    @Override
    public AlertDialog create() {
        alertDialog = super.create();
        return alertDialog;
    }
}
