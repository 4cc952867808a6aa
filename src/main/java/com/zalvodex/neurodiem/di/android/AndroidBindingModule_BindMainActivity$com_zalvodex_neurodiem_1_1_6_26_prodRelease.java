/*
 * Declares an abstract binding from the MainActivity subcomponent factory to a dagger.android
 * AndroidInjector.Factory, so an injector for MainActivity can be looked up through that factory
 * type.
 */
package com.zalvodex.neurodiem.di.android;

import com.zalvodex.neurodiem.app.common.MainActivity;

import dagger.android.AndroidInjector;

public abstract class AndroidBindingModule_BindMainActivity$com_zalvodex_neurodiem_1_1_6_26_prodRelease {

  /**
   * The private constructor blocks instantiation, because the class only carries binding
   * declarations.
   */
  private AndroidBindingModule_BindMainActivity$com_zalvodex_neurodiem_1_1_6_26_prodRelease() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

    interface Factory extends AndroidInjector.Factory<MainActivity> {

    }
  }
}
