/*
 * Shows a list of the app's libraries, one row per entry in an injected list. Each row has two
 * links that open the library's GitHub and license pages in whatever app handles the URL. onCreate
 * must run the injection before building rows, because the row loop reads libraries. start and the
 * two exit paths, the back key and the toolbar's home arrow, use matching animations, so the
 * screen slides in from the right and leaves to the right.
 */
package com.nw.godex.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nw.godex.PogoDex;
import com.nw.godex.R;
import com.nw.godex.di.component.DaggerAboutComponent;
import com.nw.godex.di.module.LibrariesModule;
import com.nw.godex.model.Library;

import java.util.ArrayList;

public class AboutActivity extends AppCompatActivity {

	/**
	 * Filled by injection in onCreate. Its order is the order of rows on screen, and an empty list
	 * leaves the container empty.
	 */
	ArrayList<Library> libraries;

	public static void start(Activity context) {
		context.startActivity(new Intent(context, AboutActivity.class));
		// Called right after startActivity, so the new screen slides in while the calling screen
		// stays still.
		context.overridePendingTransition(R.anim.activity_slide_in_right,
				R.anim.nothing);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.nothing, R.anim.activity_slide_out_right);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		// Builds the component from the application-wide component plus a new LibrariesModule,
		// then injects this activity, which fills libraries before the loop below reads it.
		DaggerAboutComponent.builder()
				.appComponent(PogoDex.getInstance().getAppComponent())
				.libraryModule(new LibrariesModule())
				.build()
				.inject(this);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);

		LinearLayout libraryContainer = findViewById(R.id.library_container);
		LayoutInflater inflater = getLayoutInflater();
		for (int i = 0; i < libraries.size(); i++) {
			final Library library = libraries.get(i);
			View view = inflater.inflate(R.layout.item_library, null);
			TextView libraryName = view.findViewById(R.id.library_name);
			View github = view.findViewById(R.id.library_github);
			View license = view.findViewById(R.id.library_license);

			libraryName.setText(library.getName());
			libraryContainer.addView(view);

			// The last entry has no divider below it
			if (i == libraries.size() - 1) {
				view.findViewById(R.id.divider).setVisibility(View.GONE);
			}

			// Each lambda captures the final library of its own iteration, so every row opens its
			// own GitHub and license URLs.
			github.setOnClickListener(v -> startActivity(
					new Intent(Intent.ACTION_VIEW, Uri.parse(library.getGithubUrl()))));

			license.setOnClickListener(v -> startActivity(
					new Intent(Intent.ACTION_VIEW, Uri.parse(library.getLicenseUrl()))));
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// The home arrow finishes with the same slide-out animation that onBackPressed uses.
			finish();
			overridePendingTransition(R.anim.nothing, R.anim.activity_slide_out_right);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
