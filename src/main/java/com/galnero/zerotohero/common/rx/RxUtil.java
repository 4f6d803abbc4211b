/*
 * Makes an Observable do its subscription work on the IO scheduler and deliver its results on the
 * Android main thread.
 */
package com.galnero.zerotohero.common.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxUtil {
	
	public static <T> Observable<T> onAndroid(Observable<T> obs) {
		return obs.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}
	
}
