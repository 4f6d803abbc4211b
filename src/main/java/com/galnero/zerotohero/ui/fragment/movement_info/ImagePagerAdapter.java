package com.galnero.zerotohero.ui.fragment.movement_info;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galnero.zerotohero.data.images.ImageData;
import com.galnero.zerotohero.data.images.SaveShowTarget;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per movement image. An image already saved to its file is shown from there; otherwise
 * it is loaded from its URL and written to the file on the way, so the next showing is local.
 */
public class ImagePagerAdapter extends PagerAdapter {

    private final Context context;
    private List<ImageData> dataList = new ArrayList<>();

    /**
     * Picasso keeps only weak references to targets, so the pending ones are held here until
     * their page is destroyed.
     */
    private final SparseArray<SaveShowTarget> targets = new SparseArray<>();

    public ImagePagerAdapter(Context context) {
        this.context = context;
    }

    public void setDataList(List<ImageData> dataList) {
        this.dataList = dataList == null ? new ArrayList<ImageData>() : dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        ImageData imageData = dataList.get(position);
        if (imageData.file != null && imageData.file.exists()) {
            Picasso.with(context).load(imageData.file).into(imageView);
        } else {
            SaveShowTarget target = new SaveShowTarget();
            target.setView(imageView);
            target.setFile(imageData.file);
            targets.put(position, target);
            Picasso.with(context).load(imageData.url).into(target);
        }

        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ImageView imageView = (ImageView) object;
        Picasso.with(context).cancelRequest(imageView);
        SaveShowTarget target = targets.get(position);
        if (target != null) {
            Picasso.with(context).cancelRequest(target);
            targets.remove(position);
        }
        container.removeView(imageView);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
