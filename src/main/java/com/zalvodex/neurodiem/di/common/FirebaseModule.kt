/*
 * Supplies Firebase analytics and dynamic links from their getInstance calls, and wraps analytics
 * in FirebaseTracker behind the Tracker type.
 */
package com.zalvodex.neurodiem.di.common

import android.app.Application
import com.zalvodex.neurodiem.utils.FirebaseTracker
import com.zalvodex.neurodiem.utils.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import dagger.Module
import dagger.Provides

/**
 * Adds firebase dependencies to the DI object graph
 */
@Module
class FirebaseModule {


    @Provides
    fun provideDynamicLinks(): FirebaseDynamicLinks = FirebaseDynamicLinks.getInstance()


    @Provides
    fun provideFirebaseAnalytics(application: Application): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(application)
    }


    /**
     * Each provider is unscoped, so every Tracker injection builds a new FirebaseTracker around
     * the analytics instance.
     */
    @Provides
    fun provideTracker(firebaseAnalytics: FirebaseAnalytics): Tracker {
        return FirebaseTracker(firebaseAnalytics)
    }
}
