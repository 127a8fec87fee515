/*
 * Fills AboutActivity's libraries field from a provider. The constructor, or create, stores the
 * provider, and injectMembers calls get on it once for each activity it injects, rejecting a null
 * activity with a NullPointerException.
 */
package com.nw.godex.ui.activities;

import dagger.MembersInjector;

import com.nw.godex.model.Library;

import java.util.ArrayList;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
	private final Provider<ArrayList<Library>> librariesProvider;

	public AboutActivity_MembersInjector(Provider<ArrayList<Library>> librariesProvider) {
		// The assert only checks when assertions are enabled at run time.
		assert librariesProvider != null;
		this.librariesProvider = librariesProvider;
	}

	public static MembersInjector<AboutActivity> create(Provider<ArrayList<Library>> librariesProvider) {
		return new AboutActivity_MembersInjector(librariesProvider);
	}

	@Override
	public void injectMembers(AboutActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.libraries = librariesProvider.get();
	}

}
