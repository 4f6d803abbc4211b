package com.rd.pageindicatorview;

public final class R {
	public static final class attr {
		public static final int piv_animationDuration = 2130968973;
		public static final int piv_animationType = 2130968974;
		public static final int piv_autoVisibility = 2130968975;
		public static final int piv_count = 2130968976;
		public static final int piv_dynamicCount = 2130968977;
		public static final int piv_interactiveAnimation = 2130968978;
		public static final int piv_orientation = 2130968979;
		public static final int piv_padding = 2130968980;
		public static final int piv_radius = 2130968981;
		public static final int piv_rtl_mode = 2130968982;
		public static final int piv_scaleFactor = 2130968983;
		public static final int piv_select = 2130968984;
		public static final int piv_selectedColor = 2130968985;
		public static final int piv_strokeWidth = 2130968986;
		public static final int piv_unselectedColor = 2130968987;
		public static final int piv_viewPager = 2130968988;
	}
	public static final class id {
		public static final int auto = 2131296299;
		public static final int color = 2131296342;
		public static final int drop = 2131296384;
		public static final int fill = 2131296415;
		public static final int horizontal = 2131296434;
		public static final int none = 2131296569;
		public static final int off = 2131296576;
		public static final int on = 2131296577;
		public static final int scale = 2131296674;
		public static final int slide = 2131296730;
		public static final int swap = 2131296758;
		public static final int thinWorm = 2131296787;
		public static final int vertical = 2131296833;
		public static final int worm = 2131296869;
	}
	public static final class styleable {
		public static final int PageIndicatorView_piv_animationDuration = 0x00000000;
		public static final int PageIndicatorView_piv_animationType = 0x00000001;
		public static final int PageIndicatorView_piv_autoVisibility = 0x00000002;
		public static final int PageIndicatorView_piv_count = 0x00000003;
		public static final int PageIndicatorView_piv_dynamicCount = 0x00000004;
		public static final int PageIndicatorView_piv_interactiveAnimation = 0x00000005;
		public static final int PageIndicatorView_piv_orientation = 0x00000006;
		public static final int PageIndicatorView_piv_padding = 0x00000007;
		public static final int PageIndicatorView_piv_radius = 0x00000008;
		public static final int PageIndicatorView_piv_rtl_mode = 0x00000009;
		public static final int PageIndicatorView_piv_scaleFactor = 0x0000000a;
		public static final int PageIndicatorView_piv_select = 0x0000000b;
		public static final int PageIndicatorView_piv_selectedColor = 0x0000000c;
		public static final int PageIndicatorView_piv_strokeWidth = 0x0000000d;
		public static final int PageIndicatorView_piv_unselectedColor = 0x0000000e;
		public static final int PageIndicatorView_piv_viewPager = 0x0000000f;
		public static final int[] PageIndicatorView = {
			R.attr.piv_animationDuration,
			R.attr.piv_animationType,
			R.attr.piv_autoVisibility,
			R.attr.piv_count,
			R.attr.piv_dynamicCount,
			R.attr.piv_interactiveAnimation,
			R.attr.piv_orientation,
			R.attr.piv_padding,
			R.attr.piv_radius,
			R.attr.piv_rtl_mode,
			R.attr.piv_scaleFactor,
			R.attr.piv_select,
			R.attr.piv_selectedColor,
			R.attr.piv_strokeWidth,
			R.attr.piv_unselectedColor,
			R.attr.piv_viewPager
		};
	}
}
