/*
 * Opens a full-screen popup listing every progression from ProgressionManager, with the current
 * one marked. Tapping a row reports that progression to the listener and closes the popup. Tapping
 * the area around the list closes it without a pick. After the first layout, the popup reveals
 * itself in a circle centered on a point derived from the anchor's center and the list's
 * rectangle.
 */
package com.galnero.zerotohero.ui.list.list_progression;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerItemClickListener;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.ui.view.recyclerview.DividerItemDecoration;
import com.galnero.zerotohero.util.AnimatorHelper;
import com.galnero.zerotohero.util.RectHelper;

public class ProgressionPickerList {

	public static void showPicker(View anchor, @NonNull IProgression currentProgression, Context context, ProgressionPickerListener listener) {
		View view = LayoutInflater.from(context).inflate(R.layout.layout_picker_progression, null);
		RecyclerView recyclerView = ButterKnife.findById(view, R.id.recycler_view);
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		ProgressionAdapter adapter = new ProgressionAdapter();
		adapter.setProgressionList(ProgressionManager.getProgressionList());
		adapter.setCurrentProgression(currentProgression.getProgressionId());
		recyclerView.setAdapter(adapter);
		// The first row gets no divider above it.
		recyclerView.addItemDecoration(new DividerItemDecoration(context).setFirstHasDividerTop(false));

		PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setContentView(view);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// Touches outside the popup's content may dismiss it.
		popupWindow.setOutsideTouchable(true);
		popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);

		// Row taps arrive through this touch listener, not through the adapter's listener, which
		// stays unset here.
		recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				view.performClick();
				// Reads ProgressionManager.getProgressionList() again, so the position only
				// matches the shown row while that list keeps the same order it had when the
				// adapter was filled.
				IProgression progression = ProgressionManager.getProgressionList().get(position);
				listener.onProgressionPicked(progression);
				popupWindow.dismiss();
			}

			@Override
			public void onLongItemClick(View view, int position) {

			}
		})
		);

		// The root view fills the popup, so taps that land around the list reach this handler and
		// close the popup.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				popupWindow.dismiss();
			}
		});

		view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Removes itself first so the reveal runs once, on the first layout, when the
				// list's bounds are known.
				view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

				int[] loc = RectHelper.getCenter(anchor);
				Rect rect = RectHelper.getRect(recyclerView);

				// The anchor's center is adjusted against the list's rectangle before it becomes
				// the reveal's origin.
				loc = RectHelper.getIntInsideRect(loc, rect);

				int cx = loc[0];
				int cy = loc[1];

				AnimatorHelper.cicrularReveal(view, cx, cy, 500L, 0L);
			}
		});

	}

	public interface ProgressionPickerListener {
		void onProgressionPicked(IProgression progression);
	}
}
