package com.zalvodex.neurodiem.di.common;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The type Firebase module provide dynamic links factory.
 */
public final class FirebaseModule_ProvideDynamicLinksFactory implements Factory<FirebaseDynamicLinks> {
  private final FirebaseModule module;

  /**
   * Instantiates a new Firebase module provide dynamic links factory.
   *
   * @param module the module
   */
  public FirebaseModule_ProvideDynamicLinksFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseDynamicLinks get() {
    // There are no dependencies, so the module alone supplies the instance. The module method is
    // called again on every get().
    return provideDynamicLinks(module);
  }

  /**
   * Create firebase module provide dynamic links factory.
   *
   * @param module the module
   * @return the firebase module provide dynamic links factory
   */
  public static FirebaseModule_ProvideDynamicLinksFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideDynamicLinksFactory(module);
  }

  /**
   * Provide dynamic links firebase dynamic links.
   *
   * @param instance the instance
   * @return the firebase dynamic links
   */
  public static FirebaseDynamicLinks provideDynamicLinks(FirebaseModule instance) {
    // A null FirebaseDynamicLinks from the module throws a NullPointerException here instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideDynamicLinks(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
