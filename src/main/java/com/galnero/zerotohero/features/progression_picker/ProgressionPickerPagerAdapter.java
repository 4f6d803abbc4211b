/*
 * Supplies the picker's pager with one page per progression group, each page a router rooted at a
 * new ProgressionPickerPageController. The models array, the active id and the provider must be
 * set before pages or titles are requested. The provider both resolves tab titles and receives
 * every page's taps.
 */
package com.galnero.zerotohero.features.progression_picker;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.galnero.zerotohero.data.progression.ProgressionManager;

public class ProgressionPickerPagerAdapter extends RouterPagerAdapter
{
	private PagerProvider provider;

	public interface PagerProvider extends ProgressionPickerPageController.OnProgressionPickedListener
	{
		String getString(@StringRes int stringRes);
	}
	private ProgressionManager.ProgressionGroupModel[] models;
	/**
	 * -1 until the host passes its active id. Each page created after that receives the current
	 * value.
	 */
	private int activeProgressionId = -1;

	public ProgressionPickerPagerAdapter(@NonNull Controller host)	{super(host);}
	public void setProvider(PagerProvider provider) {this.provider = provider;}
	public void setData(ProgressionManager.ProgressionGroupModel[] models)
	{
		this.models = models;
	}

	public void setActiveProgressionId(int activeProgressionId)
	{
		this.activeProgressionId = activeProgressionId;
	}

	@Override
	public void configureRouter(@NonNull Router router, int position)
	{
		// A new page controller is built for every router this method configures, taking the
		// adapter's current active id, provider and the model at this position.
		ProgressionManager.ProgressionGroupModel model      = getModel(position);
		ProgressionPickerPageController controller = new ProgressionPickerPageController();
		controller.setActiveProgressionId(activeProgressionId);
		controller.setListener(provider);
		controller.setModel(model);
		router.setPopsLastView(true);
		router.setRoot(RouterTransaction.with(controller));
	}

	@Override
	public int getCount()
	{
		// Without data there are zero pages, so the pager shows nothing until setData is called.
		return models == null ? 0 : models.length;
	}

	@Override public CharSequence getPageTitle(int position)
	{
		return provider.getString(getModel(position).titleString);
	}

	// Convenience methods

	private ProgressionManager.ProgressionGroupModel getModel(int position)
	{
		return models[position];
	}
}
