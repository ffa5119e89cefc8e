/*
 * Wires the app's object graph: the root component builds a chain of cached providers that runs
 * from the SSL socket factory through the OkHttp client, Retrofit and the API service to the
 * remote repository and the use cases. Child components are then handed out on request. Each child
 * builds its own cached presenter providers from a module passed in, and its inject methods set
 * the presenter field on a screen or on the stream service. The FragAudio and FragVideo presenters
 * also draw on the root's use-case provider, so every child that builds them shares the root's
 * single use-cases object.
 */
package com.jalnotec.dwiz.di.components;

import com.jalnotec.dwiz.di.modules.AppModule;
import com.jalnotec.dwiz.di.modules.GlobalServicePresenterModule;
import com.jalnotec.dwiz.di.modules.GlobalServicePresenterModule_ProvidesSrvcStreamPresenter$app_dwizReleaseFactory;
import com.jalnotec.dwiz.di.modules.NetworkModule;
import com.jalnotec.dwiz.di.modules.NetworkModule_ProvideRetrofit$app_dwizReleaseFactory;
import com.jalnotec.dwiz.di.modules.NetworkModule_ProvideSSLSocketFactory$app_dwizReleaseFactory;
import com.jalnotec.dwiz.di.modules.NetworkModule_ProvidesOkHttp$app_dwizReleaseFactory;
import com.jalnotec.dwiz.di.modules.NetworkModule_ProvidesRequestInterface$app_dwizReleaseFactory;
import com.jalnotec.dwiz.di.modules.PresenterModule;
import com.jalnotec.dwiz.di.modules.PresenterModule_ProvideFragAudioStreamPresenter$app_dwizReleaseFactory;
import com.jalnotec.dwiz.di.modules.PresenterModule_ProvidesActAudioStreamPresenter$app_dwizReleaseFactory;
import com.jalnotec.dwiz.di.modules.PresenterModule_ProvidesActMainPresenter$app_dwizReleaseFactory;
import com.jalnotec.dwiz.di.modules.PresenterModule_ProvidesActSplashPresenter$app_dwizReleaseFactory;
import com.jalnotec.dwiz.di.modules.PresenterModule_ProvidesFragAudioPresenter$app_dwizReleaseFactory;
import com.jalnotec.dwiz.di.modules.PresenterModule_ProvidesFragVideoPresenter$app_dwizReleaseFactory;
import com.jalnotec.dwiz.di.modules.PresenterModule_ProvidesFragWebPresenter$app_dwizReleaseFactory;
import com.jalnotec.dwiz.di.modules.RepositoryModule;
import com.jalnotec.dwiz.di.modules.RepositoryModule_ProvidesRemoteRepository$app_dwizReleaseFactory;
import com.jalnotec.dwiz.di.modules.UseCasesModule;
import com.jalnotec.dwiz.di.modules.UseCasesModule_ProvidesDwizUsecases$app_dwizReleaseFactory;
import com.jalnotec.dwiz.domain.interfaces.IAliwUseCases;
import com.jalnotec.dwiz.repository.remote.ApiService;
import com.jalnotec.dwiz.repository.remote.RemoteRepository;
import com.jalnotec.dwiz.service.components.SrvcStream;
import com.jalnotec.dwiz.service.components.SrvcStreamPresenter;
import com.jalnotec.dwiz.service.components.SrvcStream_MembersInjector;
import com.jalnotec.dwiz.ui.components.audiostream.ActAudioStream;
import com.jalnotec.dwiz.ui.components.audiostream.ActAudioStreamContract;
import com.jalnotec.dwiz.ui.components.audiostream.ActAudioStream_MembersInjector;
import com.jalnotec.dwiz.ui.components.audiostream.FragAudio;
import com.jalnotec.dwiz.ui.components.audiostream.FragAudioContract;
import com.jalnotec.dwiz.ui.components.audiostream.FragAudioStream;
import com.jalnotec.dwiz.ui.components.audiostream.FragAudioStreamContract;
import com.jalnotec.dwiz.ui.components.audiostream.FragAudioStream_MembersInjector;
import com.jalnotec.dwiz.ui.components.audiostream.FragAudio_MembersInjector;
import com.jalnotec.dwiz.ui.components.main.ActMain;
import com.jalnotec.dwiz.ui.components.main.ActMainContract;
import com.jalnotec.dwiz.ui.components.main.ActMain_MembersInjector;
import com.jalnotec.dwiz.ui.components.splash.ActSplash;
import com.jalnotec.dwiz.ui.components.splash.ActSplashContract;
import com.jalnotec.dwiz.ui.components.splash.ActSplash_MembersInjector;
import com.jalnotec.dwiz.ui.components.videostream.FragVideo;
import com.jalnotec.dwiz.ui.components.videostream.FragVideoContract;
import com.jalnotec.dwiz.ui.components.videostream.FragVideo_MembersInjector;
import com.jalnotec.dwiz.ui.components.web.FragWeb;
import com.jalnotec.dwiz.ui.components.web.FragWebContract;
import com.jalnotec.dwiz.ui.components.web.FragWeb_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component; all of its state is the six provider fields, set once by initialize and read
 * afterwards by the inner child components.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These six providers form a chain in which each factory receives the provider declared just
   * above it, ending in the use-case provider that child components reach into.
   */
  private Provider<SSLSocketFactory> provideSSLSocketFactory$app_dwizReleaseProvider;

  private Provider<OkHttpClient> providesOkHttp$app_dwizReleaseProvider;

  private Provider<Retrofit> provideRetrofit$app_dwizReleaseProvider;

  private Provider<ApiService> providesRequestInterface$app_dwizReleaseProvider;

  private Provider<RemoteRepository> providesRemoteRepository$app_dwizReleaseProvider;

  private Provider<IAliwUseCases> providesDwizUsecases$app_dwizReleaseProvider;

  /**
   * Reachable only through Builder, and initialize runs here, so every root provider is set before
   * any child component can be requested.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for a builder with no modules supplied, so build substitutes default instances of all
   * three modules.
   */
  public static AppComponent create() {
    return new Builder().build();
  }

  /**
   * A later factory is handed the field of an earlier one, so the steps must stay in this order;
   * moving one up would pass a factory a field that is not yet set.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider keeps the first instance it obtains, so the socket factory is built on
    // the first get and then reused for the life of this component.
    this.provideSSLSocketFactory$app_dwizReleaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideSSLSocketFactory$app_dwizReleaseFactory.create(
                builder.networkModule));

    // The OkHttp client depends on the cached socket factory provider; no client is made until
    // something downstream asks for it.
    this.providesOkHttp$app_dwizReleaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesOkHttp$app_dwizReleaseFactory.create(
                builder.networkModule, provideSSLSocketFactory$app_dwizReleaseProvider));

    this.provideRetrofit$app_dwizReleaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofit$app_dwizReleaseFactory.create(
                builder.networkModule, providesOkHttp$app_dwizReleaseProvider));

    // The API service is obtained from the cached Retrofit instance, so one Retrofit backs every
    // service lookup in this component.
    this.providesRequestInterface$app_dwizReleaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesRequestInterface$app_dwizReleaseFactory.create(
                builder.networkModule, provideRetrofit$app_dwizReleaseProvider));

    this.providesRemoteRepository$app_dwizReleaseProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesRemoteRepository$app_dwizReleaseFactory.create(
                builder.repositoryModule, providesRequestInterface$app_dwizReleaseProvider));

    // Last link of the chain; the presenter child components read this field directly through the
    // enclosing instance.
    this.providesDwizUsecases$app_dwizReleaseProvider =
        DoubleCheck.provider(
            UseCasesModule_ProvidesDwizUsecases$app_dwizReleaseFactory.create(
                builder.useCasesModule, providesRemoteRepository$app_dwizReleaseProvider));
  }

  @Override
  public PresenterComponent newPresenterComponent(PresenterModule presenterModule) {
    return new PresenterComponentImpl(presenterModule);
  }

  @Override
  public GlobalServicePresenterComponent newGlobalServicePresenterComponent(
      GlobalServicePresenterModule globalServicePresenterModule) {
    return new GlobalServicePresenterComponentImpl(globalServicePresenterModule);
  }

  /**
   * Every module is optional; any left unset is replaced with a default instance in build.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private UseCasesModule useCasesModule;

    private RepositoryModule repositoryModule;

    private Builder() {}

    /**
     * Example: builder().networkModule(m).build() keeps m and creates a new RepositoryModule and
     * UseCasesModule before constructing the component.
     */
    public AppComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (useCasesModule == null) {
        this.useCasesModule = new UseCasesModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * @deprecated The module instance is not used by this component; only checked for null.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws on null through checkNotNull; calling it again replaces the earlier module, so the
     * last value wins.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder useCasesModule(UseCasesModule useCasesModule) {
      this.useCasesModule = Preconditions.checkNotNull(useCasesModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }
  }

  /**
   * Non-static inner class, so it can read the root's use-case provider; it holds one cached
   * provider per presenter type it injects.
   */
  private final class PresenterComponentImpl implements PresenterComponent {
    private Provider<ActSplashContract.Presenter> providesActSplashPresenter$app_dwizReleaseProvider;

    private Provider<ActMainContract.Presenter> providesActMainPresenter$app_dwizReleaseProvider;

    private Provider<ActAudioStreamContract.Presenter>
        providesActAudioStreamPresenter$app_dwizReleaseProvider;

    private Provider<FragWebContract.Presenter> providesFragWebPresenter$app_dwizReleaseProvider;

    private Provider<FragAudioContract.Presenter> providesFragAudioPresenter$app_dwizReleaseProvider;

    private Provider<FragVideoContract.Presenter> providesFragVideoPresenter$app_dwizReleaseProvider;

    private Provider<FragAudioStreamContract.Presenter>
        provideFragAudioStreamPresenter$app_dwizReleaseProvider;

    /**
     * Held so every factory in initialize receives the same module instance.
     */
    private PresenterModule presenterModule;

    private PresenterComponentImpl(PresenterModule presenterModuleParam) {
      this.initialize(presenterModuleParam);
    }

    /**
     * The null check runs first, so newPresenterComponent(null) throws before any presenter
     * provider is built.
     */
    private void initialize(final PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      // Presenters without a use-case dependency are built from the module alone, once per child
      // component.
      this.providesActSplashPresenter$app_dwizReleaseProvider =
          DoubleCheck.provider(
              PresenterModule_ProvidesActSplashPresenter$app_dwizReleaseFactory.create(
                  this.presenterModule));

      this.providesActMainPresenter$app_dwizReleaseProvider =
          DoubleCheck.provider(
              PresenterModule_ProvidesActMainPresenter$app_dwizReleaseFactory.create(
                  this.presenterModule));

      this.providesActAudioStreamPresenter$app_dwizReleaseProvider =
          DoubleCheck.provider(
              PresenterModule_ProvidesActAudioStreamPresenter$app_dwizReleaseFactory.create(
                  this.presenterModule));

      this.providesFragWebPresenter$app_dwizReleaseProvider =
          DoubleCheck.provider(
              PresenterModule_ProvidesFragWebPresenter$app_dwizReleaseFactory.create(
                  this.presenterModule));

      // Takes the root's use-case provider as well as the module, so this presenter gets the same
      // use-cases object as presenters from any other child component.
      this.providesFragAudioPresenter$app_dwizReleaseProvider =
          DoubleCheck.provider(
              PresenterModule_ProvidesFragAudioPresenter$app_dwizReleaseFactory.create(
                  this.presenterModule, DaggerAppComponent.this.providesDwizUsecases$app_dwizReleaseProvider));

      // Same wiring as the FragAudio presenter: module plus the root's shared use-case provider.
      this.providesFragVideoPresenter$app_dwizReleaseProvider =
          DoubleCheck.provider(
              PresenterModule_ProvidesFragVideoPresenter$app_dwizReleaseFactory.create(
                  this.presenterModule, DaggerAppComponent.this.providesDwizUsecases$app_dwizReleaseProvider));

      this.provideFragAudioStreamPresenter$app_dwizReleaseProvider =
          DoubleCheck.provider(
              PresenterModule_ProvideFragAudioStreamPresenter$app_dwizReleaseFactory.create(
                  this.presenterModule));
    }

    /**
     * Each inject overload only forwards to a private helper that assigns the presenter field.
     */
    @Override
    public void inject(ActSplash actSplash) {
      injectActSplash(actSplash);
    }

    @Override
    public void inject(ActMain actMain) {
      injectActMain(actMain);
    }

    @Override
    public void inject(ActAudioStream actAudioStream) {
      injectActAudioStream(actAudioStream);
    }

    @Override
    public void inject(FragWeb fragWeb) {
      injectFragWeb(fragWeb);
    }

    @Override
    public void inject(FragAudio fragAudio) {
      injectFragAudio(fragAudio);
    }

    @Override
    public void inject(FragVideo fragVideo) {
      injectFragVideo(fragVideo);
    }

    @Override
    public void inject(FragAudioStream fragAudioStream) {
      injectFragAudioStream(fragAudioStream);
    }

    /**
     * get returns the cached presenter, so injecting a second ActSplash through the same child
     * component gives it the same presenter object as the first.
     */
    private ActSplash injectActSplash(ActSplash instance) {
      ActSplash_MembersInjector.injectMPresenter(
          instance, providesActSplashPresenter$app_dwizReleaseProvider.get());
      return instance;
    }

    /**
     * Same single presenter per child component for every ActMain injected here.
     */
    private ActMain injectActMain(ActMain instance) {
      ActMain_MembersInjector.injectMPresenter(
          instance, providesActMainPresenter$app_dwizReleaseProvider.get());
      return instance;
    }

    private ActAudioStream injectActAudioStream(ActAudioStream instance) {
      ActAudioStream_MembersInjector.injectMPresenter(
          instance, providesActAudioStreamPresenter$app_dwizReleaseProvider.get());
      return instance;
    }

    /**
     * FragWeb presenter comes from the module only and is cached like the others.
     */
    private FragWeb injectFragWeb(FragWeb instance) {
      FragWeb_MembersInjector.injectMPresenter(instance, providesFragWebPresenter$app_dwizReleaseProvider.get());
      return instance;
    }

    private FragAudio injectFragAudio(FragAudio instance) {
      // Hands the fragment the cached presenter, which in turn was built with the root's use
      // cases.
      FragAudio_MembersInjector.injectMPresenter(
          instance, providesFragAudioPresenter$app_dwizReleaseProvider.get());
      return instance;
    }

    private FragVideo injectFragVideo(FragVideo instance) {
      FragVideo_MembersInjector.injectMPresenter(
          instance, providesFragVideoPresenter$app_dwizReleaseProvider.get());
      return instance;
    }

    /**
     * Final injection helper; the return value is unused by inject, which only relies on the field
     * being set.
     */
    private FragAudioStream injectFragAudioStream(FragAudioStream instance) {
      FragAudioStream_MembersInjector.injectMPresenter(
          instance, provideFragAudioStreamPresenter$app_dwizReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Child for the stream service; it builds one cached presenter from its own module and uses no
   * root provider.
   */
  private final class GlobalServicePresenterComponentImpl
      implements GlobalServicePresenterComponent {
    private Provider<SrvcStreamPresenter> providesSrvcStreamPresenter$app_dwizReleaseProvider;

    private GlobalServicePresenterModule globalServicePresenterModule;

    private GlobalServicePresenterComponentImpl(
        GlobalServicePresenterModule globalServicePresenterModuleParam) {
      this.initialize(globalServicePresenterModuleParam);
    }

    private void initialize(final GlobalServicePresenterModule globalServicePresenterModule) {
      // Throws on a null module before the provider is created, mirroring the presenter child.
      this.globalServicePresenterModule = Preconditions.checkNotNull(globalServicePresenterModule);
      this.providesSrvcStreamPresenter$app_dwizReleaseProvider =
          DoubleCheck.provider(
              GlobalServicePresenterModule_ProvidesSrvcStreamPresenter$app_dwizReleaseFactory.create(
                  this.globalServicePresenterModule));
    }

    @Override
    public void inject(SrvcStream srvcStream) {
      injectSrvcStream(srvcStream);
    }

    /**
     * Sets the service's presenter from the cached provider, so each SrvcStream injected through
     * one child shares a single SrvcStreamPresenter.
     */
    private SrvcStream injectSrvcStream(SrvcStream instance) {
      SrvcStream_MembersInjector.injectMPresenter(
          instance, providesSrvcStreamPresenter$app_dwizReleaseProvider.get());
      return instance;
    }
  }
}
