/*
 * Feeds a map from fragment class to provider into DaggerFragmentInjectionFactory and exposes that
 * factory as the FragmentFactory. Fragments created by class name then come out of Dagger with
 * their constructor dependencies filled in, and any class missing from the map falls back to
 * default creation.
 */
package com.zalvodex.neurodiem.di.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.zalvodex.neurodiem.app.country.CountrySelectionFragment
import com.zalvodex.neurodiem.app.login.LoginFragment
import com.zalvodex.neurodiem.app.onboarding.OnBoardingFragment
import com.zalvodex.neurodiem.app.splash.SplashFragment
import com.zalvodex.neurodiem.app.web.WebFragment
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Adds dependency references to all fragments.
 */
@Module
abstract class FragmentModule {

    /**
     * Any request for a FragmentFactory receives DaggerFragmentInjectionFactory, which is the only
     * consumer of the map entries below.
     */
    @Binds
    abstract fun bindFragmentFactory(factory: DaggerFragmentInjectionFactory): FragmentFactory


    /**
     * Each entry is keyed by the exact class, and the factory looks up the class it loaded from
     * the name, so a subclass without its own entry gets default creation.
     */
    @Binds
    @IntoMap
    @FragmentKey(CountrySelectionFragment::class)
    abstract fun bindCountrySelectionFragment(fragment: CountrySelectionFragment): Fragment


    @Binds
    @IntoMap
    @FragmentKey(LoginFragment::class)
    abstract fun bindLoginFragment(fragment: LoginFragment): Fragment


    @Binds
    @IntoMap
    @FragmentKey(OnBoardingFragment::class)
    abstract fun bindOnBoardingFragment(fragment: OnBoardingFragment): Fragment


    @Binds
    @IntoMap
    @FragmentKey(SplashFragment::class)
    abstract fun bindSplashFragment(fragment: SplashFragment): Fragment


    @Binds
    @IntoMap
    @FragmentKey(WebFragment::class)
    abstract fun bindWebFragment(fragment: WebFragment): Fragment
}
