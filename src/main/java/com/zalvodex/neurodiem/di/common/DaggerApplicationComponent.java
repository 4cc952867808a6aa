/*
 * Builds and holds the application's dependency graph, from the Application instance and the
 * modules down to the HTTP client, Retrofit service and repositories used by the screens. The
 * builder checks that the Application and Resources are set, creates fresh module instances and
 * hands them to the constructor, which wires the providers in dependency order.
 * inject(NeurodiemApplication) gives the application an Android injector whose only activity entry
 * is MainActivity. Each MainActivity then gets its own subcomponent, which builds fragment and
 * view-model providers on top of the parent's fields and supplies a class-keyed fragment factory
 * to the activity.
 */
package com.zalvodex.neurodiem.di.common;

import android.app.Application;
import android.app.DownloadManager;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.webkit.CookieManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalvodex.neurodiem.Settings;
import com.zalvodex.neurodiem.app.NeurodiemApplication;
import com.zalvodex.neurodiem.app.NeurodiemApplication_MembersInjector;
import com.zalvodex.neurodiem.app.common.LoggingActivityLifecycleCallbacksFactory;
import com.zalvodex.neurodiem.app.common.LoggingFragmentLifecycleCallbacksFactory;
import com.zalvodex.neurodiem.app.common.MainActivity;
import com.zalvodex.neurodiem.app.common.MainActivity_MembersInjector;
import com.zalvodex.neurodiem.app.country.CountrySelectionFragment;
import com.zalvodex.neurodiem.app.country.CountrySelectionFragment_Factory;
import com.zalvodex.neurodiem.app.country.CountrySelectionViewModel;
import com.zalvodex.neurodiem.app.country.CountrySelectionViewModel_Factory;
import com.zalvodex.neurodiem.app.country.CountryUiModelMapper;
import com.zalvodex.neurodiem.app.country.CountryUiModelMapper_Factory;
import com.zalvodex.neurodiem.app.login.ErrorMapper_Factory;
import com.zalvodex.neurodiem.app.login.LoginFragment;
import com.zalvodex.neurodiem.app.login.LoginFragment_Factory;
import com.zalvodex.neurodiem.app.login.LoginViewModel;
import com.zalvodex.neurodiem.app.login.LoginViewModel_Factory;
import com.zalvodex.neurodiem.app.onboarding.OnBoardingFragment;
import com.zalvodex.neurodiem.app.onboarding.OnBoardingFragment_Factory;
import com.zalvodex.neurodiem.app.onboarding.OnBoardingViewModel;
import com.zalvodex.neurodiem.app.onboarding.OnBoardingViewModel_Factory;
import com.zalvodex.neurodiem.app.splash.SplashFragment;
import com.zalvodex.neurodiem.app.splash.SplashFragment_Factory;
import com.zalvodex.neurodiem.app.splash.SplashViewModel;
import com.zalvodex.neurodiem.app.splash.SplashViewModel_Factory;
import com.zalvodex.neurodiem.app.web.NeurodiemWebViewClient;
import com.zalvodex.neurodiem.app.web.NeurodiemWebViewClient_Factory;
import com.zalvodex.neurodiem.app.web.RequestInterceptor_Factory;
import com.zalvodex.neurodiem.app.web.TabUriMatcher_Factory;
import com.zalvodex.neurodiem.app.web.WebFragment;
import com.zalvodex.neurodiem.app.web.WebFragment_Factory;
import com.zalvodex.neurodiem.app.web.WebViewModel;
import com.zalvodex.neurodiem.app.web.WebViewModel_Factory;
import com.zalvodex.neurodiem.app.web.javascript.WebAppInterface;
import com.zalvodex.neurodiem.app.web.javascript.WebAppInterface_Factory;
import com.zalvodex.neurodiem.app.web.javascript.WebJavascriptEvaluator_AssistedFactory_Factory;
import com.zalvodex.neurodiem.core.interactors.ConsumeDeepLinkInteractor_Factory;
import com.zalvodex.neurodiem.core.interactors.DownloadFileFromUrlInteractor_Factory;
import com.zalvodex.neurodiem.core.interactors.GetAvailableCountriesInteractor;
import com.zalvodex.neurodiem.core.interactors.GetAvailableCountriesInteractor_Factory;
import com.zalvodex.neurodiem.core.interactors.GetStartupScreenUseCase;
import com.zalvodex.neurodiem.core.interactors.GetStartupScreenUseCase_Factory;
import com.zalvodex.neurodiem.core.interactors.LoginInteractor;
import com.zalvodex.neurodiem.core.interactors.LoginInteractor_Factory;
import com.zalvodex.neurodiem.core.interactors.LogoutInteractor_Factory;
import com.zalvodex.neurodiem.core.interactors.RefreshTokenInteractor_Factory;
import com.zalvodex.neurodiem.core.interactors.SaveSelectedCountryInteractor;
import com.zalvodex.neurodiem.core.interactors.SaveSelectedCountryInteractor_Factory;
import com.zalvodex.neurodiem.core.interactors.UpdateIdTokenInteractor_Factory;
import com.zalvodex.neurodiem.data.ServiceDeepLinkRepository;
import com.zalvodex.neurodiem.data.ServiceDeepLinkRepository_Factory;
import com.zalvodex.neurodiem.data.ServiceDownloadFileRepository;
import com.zalvodex.neurodiem.data.ServiceDownloadFileRepository_Factory;
import com.zalvodex.neurodiem.data.ServiceLoginRepository;
import com.zalvodex.neurodiem.data.ServiceLoginRepository_Factory;
import com.zalvodex.neurodiem.data.ServiceRemoteConfigRepository;
import com.zalvodex.neurodiem.data.ServiceRemoteConfigRepository_Factory;
import com.zalvodex.neurodiem.data.config.RemoteConfigCountry;
import com.zalvodex.neurodiem.data.config.RemoteConfigCountryMapper_Factory;
import com.zalvodex.neurodiem.data.data.PreferencesHolder;
import com.zalvodex.neurodiem.data.data.PreferencesHolder_Factory;
import com.zalvodex.neurodiem.data.net.common.AuthorisationHeaderInterceptor_Factory;
import com.zalvodex.neurodiem.data.net.common.ConnectivityInterceptor;
import com.zalvodex.neurodiem.data.net.common.ConnectivityInterceptor_Factory;
import com.zalvodex.neurodiem.data.net.common.HostSelectionInterceptor;
import com.zalvodex.neurodiem.data.net.common.HostSelectionInterceptor_Factory;
import com.zalvodex.neurodiem.data.net.retrofit.NeurodiemService;
import com.zalvodex.neurodiem.data.net.retrofit.RequestManager;
import com.zalvodex.neurodiem.data.net.retrofit.RequestManager_Factory;
import com.zalvodex.neurodiem.data.net.retrofit.RestError;
import com.zalvodex.neurodiem.di.android.AndroidBindingModule_BindMainActivity$com_zalvodex_neurodiem_1_1_6_26_prodRelease;
import com.zalvodex.neurodiem.di.android.DaggerFragmentInjectionFactory;
import com.zalvodex.neurodiem.utils.InterceptorLogger;
import com.zalvodex.neurodiem.utils.InterceptorLogger_Factory;
import com.zalvodex.neurodiem.utils.TimberLogger;
import com.zalvodex.neurodiem.utils.TimberLogger_Factory;
import com.zalvodex.neurodiem.utils.Tracker;
import com.zalvodex.neurodiem.utils.UrlLocator;
import com.zalvodex.neurodiem.utils.UrlLocator_Factory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.readystatesoftware.chuck.ChuckInterceptor;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Providers wrapped in DoubleCheck yield one shared instance for the life of this component;
 * unwrapped ones run their factory again on each get(). The inner subcomponent classes read these
 * fields directly, so they must be fully set before any MainActivity is injected.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Unwrapped, so each get() asks the Firebase module again; it is only consumed by the splash
   * fragment provider.
   */
  private Provider<FirebaseDynamicLinks> provideDynamicLinksProvider;

  /**
   * Each get() returns a new MainActivitySubcomponentFactory, so every MainActivity injection
   * starts a separate subcomponent.
   */
  private Provider<AndroidBindingModule_BindMainActivity$com_zalvodex_neurodiem_1_1_6_26_prodRelease.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  /**
   * Backed by InstanceFactory, so each get() returns the exact Application passed to the builder.
   */
  private Provider<Application> applicationProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  /**
   * Unscoped and built on the unscoped analytics provider, so each fragment that needs a Tracker
   * triggers both module methods again.
   */
  private Provider<Tracker> provideTrackerProvider;

  /**
   * Scoped: the splash use case and the deep-link consumer in the web view model share this single
   * repository across all activities.
   */
  private Provider<ServiceDeepLinkRepository> serviceDeepLinkRepositoryProvider;

  private Provider<ServiceDownloadFileRepository> serviceDownloadFileRepositoryProvider;

  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<HttpLoggingInterceptor.Logger> provideLoggerProvider;

  private Provider<InterceptorLogger> interceptorLoggerProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  private Provider<DownloadManager> provideDownloadManagerProvider;

  private Provider<File> provideCacheDirectoryProvider;

  /**
   * Kept as a field, unlike most modules, because the lifecycle-callback getters call it long
   * after initialize has returned.
   */
  private final LoggingLifecycleModule loggingLifecycleModule;

  private Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<ChuckInterceptor> provideChuckInterceptorProvider;

  private Provider<JsonAdapter<List<RemoteConfigCountry>>> provideListAdapterProvider;

  private Provider<ServiceRemoteConfigRepository> serviceRemoteConfigRepositoryProvider;

  /**
   * One SharedPreferences instance for the component; preferencesHolderProvider wraps it in a new
   * PreferencesHolder on each get().
   */
  private Provider<SharedPreferences> preferencesProvider;

  private Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  /**
   * Scoped, so the interceptors and cache it receives are resolved only once, when the client is
   * first requested.
   */
  private Provider<OkHttpClient> provideClientProvider;

  /**
   * Not scoped, so the JSON converter, the list adapter and each WebAppInterface may each get a
   * Moshi from a separate module call.
   */
  private Provider<Moshi> provideMoshiProvider;

  private Provider<Converter.Factory> provideJsonConverterFactoryProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<NeurodiemService> provideLoginServiceProvider;

  /**
   * Unscoped; it feeds the login repository, while cookieManager() calls the module method
   * directly and does not go through this provider.
   */
  private Provider<CookieManager> provideCookieManagerProvider;

  private Provider<PreferencesHolder> preferencesHolderProvider;

  private Provider<Converter<ResponseBody, RestError>> provideConverterProvider;

  private Provider<RequestManager> requestManagerProvider;

  /**
   * Unscoped: every use case that asks for it gets a new repository, but the login service,
   * request manager and preferences it wraps come from the shared providers.
   */
  private Provider<ServiceLoginRepository> serviceLoginRepositoryProvider;

  private Provider<Settings.Webview> provideWebSettingsProvider;

  /**
   * Kept because cookieManager() calls the module method directly on this instance.
   */
  private final ServiceModule serviceModule;

  /**
   * The two modules needed after construction are stored before initialize runs; the others live
   * only as arguments to the factories created there.
   */
  private DaggerApplicationComponent(DownloadModule downloadModule, FirebaseModule firebaseModule, LoggingLifecycleModule loggingLifecycleModule, PreferencesModule preferencesModule, ServiceModule serviceModule, SerializationModule serializationModule, Application applicationParam, Resources resourcesParam) {
    this.loggingLifecycleModule = loggingLifecycleModule;
    this.serviceModule = serviceModule;
    initialize(downloadModule, firebaseModule, loggingLifecycleModule, preferencesModule, serviceModule, serializationModule, applicationParam, resourcesParam);
  }

  /**
   * Order matters here: each factory reads the provider fields at creation time, so a field used
   * before it is assigned would be captured as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DownloadModule downloadModule, final FirebaseModule firebaseModule, final LoggingLifecycleModule loggingLifecycleModule, final PreferencesModule preferencesModule, final ServiceModule serviceModule, final SerializationModule serializationModule, Application applicationParam, Resources resourcesParam) {
    // The deep-link repository needs no inputs, so it is wrapped first; DoubleCheck makes its
    // first get() create the instance and later calls reuse it.
    this.serviceDeepLinkRepositoryProvider = DoubleCheck.provider(ServiceDeepLinkRepository_Factory.create());
    this.provideDynamicLinksProvider = FirebaseModule_ProvideDynamicLinksFactory.create(firebaseModule);
    this.mainActivitySubcomponentFactoryProvider = new Provider<AndroidBindingModule_BindMainActivity$com_zalvodex_neurodiem_1_1_6_26_prodRelease.MainActivitySubcomponent.Factory>() {
      @Override
      public AndroidBindingModule_BindMainActivity$com_zalvodex_neurodiem_1_1_6_26_prodRelease.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    // All Android-dependent providers below (connectivity, downloads, cache directory, Chuck,
    // preferences, host selection) are built on this one wrapped Application.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.provideFirebaseAnalyticsProvider = FirebaseModule_ProvideFirebaseAnalyticsFactory.create(firebaseModule, applicationProvider);
    this.provideTrackerProvider = FirebaseModule_ProvideTrackerFactory.create(firebaseModule, provideFirebaseAnalyticsProvider);
    this.provideConnectivityManagerProvider = DoubleCheck.provider(ServiceModule_ProvideConnectivityManager$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory.create(serviceModule, applicationProvider));
    // The assignment inside the argument sets interceptorLoggerProvider and passes it to the
    // logger factory in one step, so the scoped logger always wraps the same InterceptorLogger.
    this.provideLoggerProvider = DoubleCheck.provider(ServiceModule_ProvideLogger$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory.create(serviceModule, interceptorLoggerProvider = DoubleCheck.provider(InterceptorLogger_Factory.create())));
    this.provideLoggingInterceptorProvider = DoubleCheck.provider(ServiceModule_ProvideLoggingInterceptor$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory.create(serviceModule, provideLoggerProvider));
    this.provideDownloadManagerProvider = DoubleCheck.provider(DownloadModule_ProvideDownloadManagerFactory.create(downloadModule, applicationProvider));
    this.serviceDownloadFileRepositoryProvider = ServiceDownloadFileRepository_Factory.create(provideDownloadManagerProvider);
    this.provideCacheDirectoryProvider = DoubleCheck.provider(ServiceModule_ProvideCacheDirectory$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory.create(serviceModule, applicationProvider));
    // Left unscoped because its only consumer, the scoped client provider, calls it just once.
    this.connectivityInterceptorProvider = ConnectivityInterceptor_Factory.create(provideConnectivityManagerProvider);
    this.provideCacheProvider = DoubleCheck.provider(ServiceModule_ProvideCache$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory.create(serviceModule, provideCacheDirectoryProvider));
    this.provideChuckInterceptorProvider = DoubleCheck.provider(ServiceModule_ProvideChuckInterceptor$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory.create(serviceModule, applicationProvider));
    this.serviceRemoteConfigRepositoryProvider = ServiceRemoteConfigRepository_Factory.create(provideListAdapterProvider = DoubleCheck.provider(SerializationModule_ProvideListAdapter$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory.create(serializationModule, provideMoshiProvider = ServiceModule_ProvideMoshi$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory.create(serviceModule))), RemoteConfigCountryMapper_Factory.create());
    this.preferencesProvider = DoubleCheck.provider(PreferencesModule_Preferences$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory.create(preferencesModule, applicationProvider));
    // Unscoped, like the connectivity interceptor, because only the scoped client below consumes
    // it.
    this.hostSelectionInterceptorProvider = HostSelectionInterceptor_Factory.create(applicationProvider);
    // The HTTP client collects logging, Chuck, connectivity, authorisation-header and
    // host-selection interceptors plus the disk cache; the order of the arguments follows the
    // module method's parameter list.
    this.provideClientProvider = DoubleCheck.provider(ServiceModule_ProvideClient$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory.create(serviceModule, provideLoggingInterceptorProvider, provideChuckInterceptorProvider, connectivityInterceptorProvider, AuthorisationHeaderInterceptor_Factory.create(), hostSelectionInterceptorProvider, provideCacheProvider));
    this.provideJsonConverterFactoryProvider = DoubleCheck.provider(ServiceModule_ProvideJsonConverterFactory$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory.create(serviceModule, provideMoshiProvider));
    // Retrofit depends on the scoped client and JSON converter, so all three are created together
    // the first time the login service or the error converter is needed.
    this.provideRetrofitProvider = DoubleCheck.provider(ServiceModule_ProvideRetrofit$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory.create(serviceModule, provideClientProvider, provideJsonConverterFactoryProvider));
    this.provideLoginServiceProvider = DoubleCheck.provider(ServiceModule_ProvideLoginService$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory.create(serviceModule, provideRetrofitProvider));
    this.provideCookieManagerProvider = ServiceModule_ProvideCookieManagerFactory.create(serviceModule);
    this.preferencesHolderProvider = PreferencesHolder_Factory.create(preferencesProvider);
    // Error-body converter taken from the same Retrofit instance as the service, so request
    // failures are parsed with the same converter setup as the service calls.
    this.provideConverterProvider = DoubleCheck.provider(ServiceModule_ProvideConverter$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory.create(serviceModule, provideRetrofitProvider));
    this.requestManagerProvider = RequestManager_Factory.create(provideConverterProvider);
    // Ties the network service, cookie store, stored preferences and request manager into the
    // login repository that splash, login and web use cases all draw on.
    this.serviceLoginRepositoryProvider = ServiceLoginRepository_Factory.create(provideLoginServiceProvider, provideCookieManagerProvider, preferencesHolderProvider, requestManagerProvider);
    // Unscoped: each web view client gets the settings object from a fresh module call.
    this.provideWebSettingsProvider = PreferencesModule_ProvideWebSettingsFactory.create(preferencesModule);
  }

  /**
   * Entry point: callers must set both application and resources on the returned builder before
   * build().
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(NeurodiemApplication neurodiemApplication) {
    injectNeurodiemApplication(neurodiemApplication);
  }

  /**
   * Calls the module method directly on each use instead of going through
   * provideCookieManagerProvider.
   */
  @Override
  public CookieManager cookieManager() {
    return ServiceModule_ProvideCookieManagerFactory.provideCookieManager(serviceModule);
  }

  /**
   * Only MainActivity can be injected through the Android injector; any other activity class has
   * no entry in this map. The raw Provider cast bridges the subcomponent factory type to the map's
   * value type.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return Collections
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(
            MainActivity.class,
            (Provider) mainActivitySubcomponentFactoryProvider);
  }

  /**
   * Builds a new dispatching injector on each call, with the class-keyed map above and an empty
   * string-keyed map.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory
        .newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections
            .<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * A new TimberLogger and callbacks factory per call; it is called once per application
   * injection.
   */
  private LoggingActivityLifecycleCallbacksFactory getLoggingActivityLifecycleCallbacksFactory() {
    return new LoggingActivityLifecycleCallbacksFactory(new TimberLogger());
  }

  /**
   * Passes the callbacks factory to the lifecycle module, which turns it into the activity
   * callbacks the application registers.
   */
  private Application.ActivityLifecycleCallbacks
      getLoggingActivityLifecycleCallbacksActivityLifecycleCallbacks() {
    return LoggingLifecycleModule_ProvidesLoggingActivityLifecycleCallbacks$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory
        .providesLoggingActivityLifecycleCallbacks$com_zalvodex_neurodiem_1_1_6_26_prodRelease(
            loggingLifecycleModule, getLoggingActivityLifecycleCallbacksFactory());
  }

  /**
   * Same pattern as the activity version; each MainActivity injection creates its own factory and
   * logger.
   */
  private LoggingFragmentLifecycleCallbacksFactory getLoggingFragmentLifecycleCallbacksFactory() {
    return new LoggingFragmentLifecycleCallbacksFactory(new TimberLogger());
  }

  private FragmentManager.FragmentLifecycleCallbacks
      getLoggingFragmentLifecycleCallbacksFragmentLifecycleCallbacks() {
    return LoggingLifecycleModule_ProvidesLoggingFragmentLifecycleCallbacks$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory
        .providesLoggingFragmentLifecycleCallbacks$com_zalvodex_neurodiem_1_1_6_26_prodRelease(
            loggingLifecycleModule, getLoggingFragmentLifecycleCallbacksFactory());
  }

  /**
   * Sets the application's activity injector and activity lifecycle callbacks; the two steps are
   * independent, and the instance is returned for chaining.
   */
  private NeurodiemApplication injectNeurodiemApplication(NeurodiemApplication instance) {
    NeurodiemApplication_MembersInjector
        .injectDispatchingActivityInjector(instance, getDispatchingAndroidInjectorOfObject());
    NeurodiemApplication_MembersInjector
        .injectLoggingActivitiesLifecycleCallbacks(
            instance, getLoggingActivityLifecycleCallbacksActivityLifecycleCallbacks());
    return instance;
  }

  /**
   * Holds the two required inputs until build(); the modules need no configuration and are created
   * inside build().
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    private Resources resources;

    @Override
    public Builder application(Application application) {
      // Null is rejected at the setter instead of failing later inside a provider.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder resources(Resources resources) {
      this.resources = Preconditions.checkNotNull(resources);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // build() throws if either setter was never called, so a component never exists without its
      // Application and Resources.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(resources, Resources.class);
      // Each build() creates new module instances, so two components built from separate builders
      // share no scoped objects.
      return new DaggerApplicationComponent(
          new DownloadModule(),
          new FirebaseModule(),
          new LoggingLifecycleModule(),
          new PreferencesModule(),
          new ServiceModule(),
          new SerializationModule(),
          application,
          resources);
    }
  }

  /**
   * Inner class, so the subcomponents it creates can read the outer component's provider fields.
   */
  private final class MainActivitySubcomponentFactory
      implements AndroidBindingModule_BindMainActivity$com_zalvodex_neurodiem_1_1_6_26_prodRelease.MainActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_BindMainActivity$com_zalvodex_neurodiem_1_1_6_26_prodRelease.MainActivitySubcomponent create(MainActivity mainActivity) {
      // A null activity is rejected before a subcomponent is built for it.
      Preconditions.checkNotNull(mainActivity);
      return new MainActivitySubcomponentImpl(mainActivity);
    }
  }

  /**
   * Per-activity graph: none of its own providers are scoped, so each fragment or view-model
   * request builds a fresh object, while the shared services still come from the outer component's
   * scoped fields.
   */
  private final class MainActivitySubcomponentImpl
      implements AndroidBindingModule_BindMainActivity$com_zalvodex_neurodiem_1_1_6_26_prodRelease.MainActivitySubcomponent {
    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<GetStartupScreenUseCase> getStartupScreenUseCaseProvider;

    private Provider<SplashFragment> splashFragmentProvider;

    private Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    private Provider<OnBoardingFragment> onBoardingFragmentProvider;

    private Provider<LoginInteractor> loginInteractorProvider;

    private Provider<UrlLocator> urlLocatorProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<LoginFragment> loginFragmentProvider;

    private Provider<CountrySelectionViewModel> countrySelectionViewModelProvider;

    private Provider<GetAvailableCountriesInteractor> getAvailableCountriesInteractorProvider;

    private Provider<CountryUiModelMapper> countryUiModelMapperProvider;

    private Provider<SaveSelectedCountryInteractor> saveSelectedCountryInteractorProvider;

    private Provider<CountrySelectionFragment> countrySelectionFragmentProvider;

    private Provider<NeurodiemWebViewClient> neurodiemWebViewClientProvider;

    private Provider<WebAppInterface> webAppInterfaceProvider;

    private Provider<WebViewModel> webViewModelProvider;

    private Provider<WebFragment> webFragmentProvider;

    /**
     * The activity argument is only handed on to initialize.
     */
    private MainActivitySubcomponentImpl(MainActivity mainActivityParam) {

      initialize(mainActivityParam);
    }

    /**
     * The providers are assigned in dependency order, so each view model exists before the
     * fragment provider that takes it; swapping two lines would pass a null field into a factory.
     */
    private void initialize(final MainActivity mainActivityParam) {
      // Raw Provider casts let the concrete repository and logger providers be passed where the
      // factories declare parameters with other type arguments.
      this.getStartupScreenUseCaseProvider = GetStartupScreenUseCase_Factory.create((Provider) serviceDeepLinkRepositoryProvider, (Provider) serviceLoginRepositoryProvider, (Provider) TimberLogger_Factory.create());
      this.splashViewModelProvider = SplashViewModel_Factory.create((Provider) TimberLogger_Factory.create(), getStartupScreenUseCaseProvider);
      // Splash receives the dynamic-links provider so it can read incoming links, along with its
      // view model and a new TimberLogger.
      this.splashFragmentProvider = SplashFragment_Factory.create(splashViewModelProvider, provideDynamicLinksProvider, (Provider) TimberLogger_Factory.create());
      this.onBoardingViewModelProvider = OnBoardingViewModel_Factory.create(provideConnectivityManagerProvider);
      this.onBoardingFragmentProvider = OnBoardingFragment_Factory.create(onBoardingViewModelProvider, provideTrackerProvider, (Provider) TimberLogger_Factory.create());
      this.loginInteractorProvider = LoginInteractor_Factory.create((Provider) serviceLoginRepositoryProvider, preferencesHolderProvider);
      this.urlLocatorProvider = UrlLocator_Factory.create(applicationProvider);
      // The login view model gets a login interactor, error mapper, connectivity manager and URL
      // locator; the error mapper factory needs no inputs.
      this.loginViewModelProvider = LoginViewModel_Factory.create(loginInteractorProvider, ErrorMapper_Factory.create(), provideConnectivityManagerProvider, urlLocatorProvider);
      this.loginFragmentProvider = LoginFragment_Factory.create(loginViewModelProvider, provideTrackerProvider, (Provider) TimberLogger_Factory.create());
      this.getAvailableCountriesInteractorProvider = GetAvailableCountriesInteractor_Factory.create((Provider) serviceRemoteConfigRepositoryProvider);
      this.countryUiModelMapperProvider = CountryUiModelMapper_Factory.create(applicationProvider);
      this.saveSelectedCountryInteractorProvider = SaveSelectedCountryInteractor_Factory.create(preferencesHolderProvider);
      // Country selection loads countries from the remote-config repository, maps them for display
      // and saves the chosen one through the shared preferences holder.
      this.countrySelectionViewModelProvider = CountrySelectionViewModel_Factory.create(getAvailableCountriesInteractorProvider, countryUiModelMapperProvider, saveSelectedCountryInteractorProvider, urlLocatorProvider);
      this.countrySelectionFragmentProvider = CountrySelectionFragment_Factory.create(countrySelectionViewModelProvider, provideTrackerProvider, (Provider) TimberLogger_Factory.create());
      // Each web view client gets a new request interceptor and the web settings from the unscoped
      // provider.
      this.neurodiemWebViewClientProvider = NeurodiemWebViewClient_Factory.create(RequestInterceptor_Factory.create(), provideWebSettingsProvider);
      this.webAppInterfaceProvider = WebAppInterface_Factory.create(provideMoshiProvider);
      // Each web view model gets new logout, download, token-update, token-refresh and deep-link
      // interactors; they build on the shared deep-link repository and on login repositories
      // created per get().
      this.webViewModelProvider = WebViewModel_Factory.create(LogoutInteractor_Factory.create((Provider) serviceLoginRepositoryProvider), DownloadFileFromUrlInteractor_Factory.create((Provider) serviceDownloadFileRepositoryProvider), TabUriMatcher_Factory.create(), UpdateIdTokenInteractor_Factory.create((Provider) serviceLoginRepositoryProvider), RefreshTokenInteractor_Factory.create((Provider) serviceLoginRepositoryProvider, preferencesHolderProvider), ConsumeDeepLinkInteractor_Factory.create((Provider) serviceDeepLinkRepositoryProvider), applicationProvider, urlLocatorProvider);
      // The JavaScript evaluator arrives as an assisted factory, so the fragment creates
      // evaluators itself instead of receiving a finished one.
      this.webFragmentProvider = WebFragment_Factory.create(neurodiemWebViewClientProvider, webAppInterfaceProvider, (Provider) WebJavascriptEvaluator_AssistedFactory_Factory.create(), webViewModelProvider, applicationProvider, provideTrackerProvider, (Provider) TimberLogger_Factory.create());
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Injects the dispatching injector, the fragment factory, the fragment lifecycle callbacks and
     * a logger; each is built new for this activity instance.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectFragmentFactory(instance, getDaggerFragmentInjectionFactory());
      MainActivity_MembersInjector
          .injectLoggingFragmentLifecycleCallback(
              instance, getLoggingFragmentLifecycleCallbacksFragmentLifecycleCallbacks());
      MainActivity_MembersInjector.injectLogger(instance, new TimberLogger());
      return instance;
    }

    /**
     * A new five-entry map per call, keyed by fragment class; a fragment class not listed here has
     * no provider in this map.
     */
    private Map<Class<? extends Fragment>, Provider<Fragment>> getMapOfClassOfAndProviderOfFragment(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<Fragment>>newMapBuilder(5)
          .put(SplashFragment.class, (Provider) splashFragmentProvider)
          .put(OnBoardingFragment.class, (Provider) onBoardingFragmentProvider)
          .put(LoginFragment.class, (Provider) loginFragmentProvider)
          .put(CountrySelectionFragment.class, (Provider) countrySelectionFragmentProvider)
          .put(WebFragment.class, (Provider) webFragmentProvider)
          .build();
    }

    /**
     * Pairs the fragment map with a new TimberLogger; the activity receives this factory at
     * injection time.
     */
    private DaggerFragmentInjectionFactory getDaggerFragmentInjectionFactory() {
      return new DaggerFragmentInjectionFactory(
          getMapOfClassOfAndProviderOfFragment(), new TimberLogger());
    }
  }
}
