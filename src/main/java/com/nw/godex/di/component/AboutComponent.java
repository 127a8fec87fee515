/*
 * Declares one injection entry point, which fills an AboutActivity's fields; DaggerAboutComponent
 * implements it.
 */
package com.nw.godex.di.component;

import com.nw.godex.ui.activities.AboutActivity;

public interface AboutComponent {

    void inject(AboutActivity aboutActivity);
}
