/*
 * Fills ProgressionInspectorPresenter's ProgressionManager field from a Dagger Provider. Each
 * injection reads the provider again, and the instance method rejects a null target.
 */
package com.galnero.zerotohero.features.progression_inspector;

import com.galnero.zerotohero.data.progression.ProgressionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressionInspectorPresenter_MembersInjector
	implements MembersInjector<ProgressionInspectorPresenter> {

	private final Provider<ProgressionManager> progressionManagerProvider;

	public ProgressionInspectorPresenter_MembersInjector(
		Provider<ProgressionManager> progressionManagerProvider) {
		assert progressionManagerProvider != null;
		this.progressionManagerProvider = progressionManagerProvider;
	}

	public static MembersInjector<ProgressionInspectorPresenter> create(
		Provider<ProgressionManager> progressionManagerProvider) {
		return new ProgressionInspectorPresenter_MembersInjector(progressionManagerProvider);
	}

	@Override
	public void injectMembers(ProgressionInspectorPresenter instance) {
		// A null target fails with a clear message instead of a bare field-write
		// NullPointerException.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.progressionManager = progressionManagerProvider.get();
	}

	/**
	 * Static form that needs no injector instance; unlike injectMembers, it does not check the
	 * instance for null.
	 */
	public static void injectProgressionManager(ProgressionInspectorPresenter instance,
																							Provider<ProgressionManager> progressionManagerProvider) {
		instance.progressionManager = progressionManagerProvider.get();
	}
}
