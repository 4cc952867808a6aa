/*
 * Fills the four injected fields of MainActivity: the dispatching injector, the fragment factory,
 * the fragment lifecycle callbacks bound under the LoggingFragmentLifecycleCallbacks qualifier,
 * and the logger. The constructor and create only keep one provider for each field. injectMembers
 * takes a value from each provider in turn and hands it to the static method for that field, which
 * assigns it directly. MainActivity declares these fields lateinit and reads the fragment factory
 * and callbacks in onCreate, so reading them before injectMembers has run for that instance
 * throws.
 */
package com.zalvodex.neurodiem.app.common;

import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;

import com.zalvodex.neurodiem.core.Logger;
import com.zalvodex.neurodiem.di.common.LoggingFragmentLifecycleCallbacks;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are stored rather than values, so no value is requested until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<FragmentFactory> fragmentFactoryProvider;

  private final Provider<FragmentManager.FragmentLifecycleCallbacks> loggingFragmentLifecycleCallbackProvider;

  private final Provider<Logger> loggerProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<FragmentManager.FragmentLifecycleCallbacks> loggingFragmentLifecycleCallbackProvider,
      Provider<Logger> loggerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.loggingFragmentLifecycleCallbackProvider = loggingFragmentLifecycleCallbackProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<FragmentManager.FragmentLifecycleCallbacks> loggingFragmentLifecycleCallbackProvider,
      Provider<Logger> loggerProvider) {
    return new MainActivity_MembersInjector(dispatchingAndroidInjectorProvider, fragmentFactoryProvider, loggingFragmentLifecycleCallbackProvider, loggerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set one after another in this order; if a provider throws, the later fields stay
    // unset, and any later read of them throws.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectLoggingFragmentLifecycleCallback(instance, loggingFragmentLifecycleCallbackProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("com.zalvodex.neurodiem.app.common.MainActivity.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Assigns straight to the backing field of the Kotlin lateinit property, which has the
    // property's visibility, so no setter runs.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature("com.zalvodex.neurodiem.app.common.MainActivity.fragmentFactory")
  public static void injectFragmentFactory(MainActivity instance, FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  /**
   * The qualifier picks the callbacks bound with LoggingFragmentLifecycleCallbacks rather than any
   * unqualified binding of FragmentManager.FragmentLifecycleCallbacks.
   */
  @InjectedFieldSignature("com.zalvodex.neurodiem.app.common.MainActivity.loggingFragmentLifecycleCallback")
  @LoggingFragmentLifecycleCallbacks
  public static void injectLoggingFragmentLifecycleCallback(MainActivity instance,
      FragmentManager.FragmentLifecycleCallbacks loggingFragmentLifecycleCallback) {
    instance.loggingFragmentLifecycleCallback = loggingFragmentLifecycleCallback;
  }

  @InjectedFieldSignature("com.zalvodex.neurodiem.app.common.MainActivity.logger")
  public static void injectLogger(MainActivity instance, Logger logger) {
    instance.logger = logger;
  }
}
