/*
 * Glide calls this class to reach the app's module, and it passes both the component registration
 * and the manifest-parsing choice straight to one SvgGlideModule; it excludes no module classes.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.nw.godex.svg.SvgGlideModule;
import com.nw.godex.svg.SvgRequestManager;

import java.util.Collections;
import java.util.Set;

/**
 * The class through which Glide finds the app's module (its annotation processor would write it):
 * registers SvgGlideModule and hands out SvgRequestManager.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * Created once with this object; both delegating methods use this one instance.
     */
    private final SvgGlideModule appGlideModule = new SvgGlideModule();

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no module class is left out when manifest modules are read.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // A constructor reference, so SvgRequestManager's constructor must take the arguments of
        // RequestManagerFactory's build method.
        return SvgRequestManager::new;
    }
}
