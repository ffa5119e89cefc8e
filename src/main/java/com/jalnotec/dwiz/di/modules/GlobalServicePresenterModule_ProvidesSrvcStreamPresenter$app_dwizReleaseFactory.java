/*
 * Supplies a SrvcStreamPresenter to Dagger by calling the provider method of the
 * GlobalServicePresenterModule it was created with, turning a null result into an exception.
 */
package com.jalnotec.dwiz.di.modules;

import com.jalnotec.dwiz.service.components.SrvcStreamPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class GlobalServicePresenterModule_ProvidesSrvcStreamPresenter$app_dwizReleaseFactory implements Factory<SrvcStreamPresenter> {
    private final GlobalServicePresenterModule module;
    
    public GlobalServicePresenterModule_ProvidesSrvcStreamPresenter$app_dwizReleaseFactory(GlobalServicePresenterModule module ){
        this.module = module;
    }
    
    /**
     * Each call asks the module again, so whether instances are shared depends on the module's
     * method.
     */
    @Override public SrvcStreamPresenter get() {
        return providesSrvcStreamPresenter$app_dwizRelease(module);
    }
    
    public static GlobalServicePresenterModule_ProvidesSrvcStreamPresenter$app_dwizReleaseFactory create(GlobalServicePresenterModule module ){
        return new GlobalServicePresenterModule_ProvidesSrvcStreamPresenter$app_dwizReleaseFactory(module);
    }
    
    public static SrvcStreamPresenter providesSrvcStreamPresenter$app_dwizRelease(GlobalServicePresenterModule instance ){
        // A null from the module throws NullPointerException with this message rather than being
        // injected.
        return Preconditions.checkNotNull(instance.providesSrvcStreamPresenter$app_dwizRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
