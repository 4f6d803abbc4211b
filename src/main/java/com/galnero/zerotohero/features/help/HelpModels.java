/*
 * Supplies fixed sets of help entries for HelpController, each pairing a title string resource
 * with a body string resource; both sets end with the same general entry.
 */
package com.galnero.zerotohero.features.help;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.list.help.HelpModel;

public class HelpModels {

	public static HelpModel[] main() {
		return new HelpModel[]{
				new HelpModel(R.string.help_days_1_title, R.string.help_days_1),
				new HelpModel(R.string.help_general_1_title, R.string.help_general_1)
		};
	}

	public static HelpModel[] trainingmaxes() {
		return new HelpModel[]{
				new HelpModel(R.string.help_trainingmaxes_1_title, R.string.help_trainingmaxes_1),
				new HelpModel(R.string.help_general_1_title, R.string.help_general_1)
		};
	}
}
