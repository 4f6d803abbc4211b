/*
 * Holds the title and body string resource ids for one help entry.
 */
package com.galnero.zerotohero.ui.list.help;

import android.support.annotation.StringRes;

import java.io.Serializable;

public class HelpModel implements Serializable {
	@StringRes
	public int titleRes;
	@StringRes
	public int textRes;

	public HelpModel(int titleRes, int textRes) {
		this.titleRes = titleRes;
		this.textRes = textRes;
	}
}
