/*
 * Builds FragmentManager.FragmentLifecycleCallbacks that logs fragment lifecycle steps through the
 * injected Logger, tagged with the fragment's lifecycleTag. Only creation, view creation, start,
 * resume, pause, state saving, stop, view destruction and destruction are overridden, so attach,
 * detach and pre-create steps produce no log line. The messages use the fragment's own method
 * names, such as onCreate, so a log reads like the fragment's calls. The result must be registered
 * with registerFragmentLifecycleCallbacks, and the recursive flag passed there decides whether
 * child fragments are logged too.
 */
package com.zalvodex.neurodiem.app.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalvodex.neurodiem.core.Logger
import com.zalvodex.neurodiem.utils.lifecycleTag
import javax.inject.Inject

class LoggingFragmentLifecycleCallbacksFactory @Inject constructor(
    private val logger: Logger
) {

    /**
     * Each call returns a new, independent instance, so registering it twice on one
     * FragmentManager duplicates every line.
     */
    fun create(): FragmentManager.FragmentLifecycleCallbacks {
        return object : FragmentManager.FragmentLifecycleCallbacks() {

            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                // Each override calls super first and then logs. The base class methods are empty,
                // so only the log line has an effect.
                super.onFragmentCreated(fm, f, savedInstanceState)

                // A null bundle here means a first creation, and a non-null bundle means the
                // fragment is being restored.
                logger.d(f.lifecycleTag(), "onCreate(savedInstanceState = $savedInstanceState)")
            }

            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                super.onFragmentViewCreated(fm, f, v, savedInstanceState)

                logger.d(f.lifecycleTag(), "onViewCreated(savedInstanceState = $savedInstanceState)")
            }

            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                super.onFragmentStarted(fm, f)

                logger.d(f.lifecycleTag(), "onStarted()")
            }

            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                super.onFragmentResumed(fm, f)

                logger.d(f.lifecycleTag(), "onResumed()")
            }

            override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
                super.onFragmentPaused(fm, f)

                logger.d(f.lifecycleTag(), "onPaused()")
            }

            override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {
                super.onFragmentSaveInstanceState(fm, f, outState)

                logger.d(f.lifecycleTag(), "onSaveInstanceState(outState = $outState)")
            }

            override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
                super.onFragmentStopped(fm, f)

                logger.d(f.lifecycleTag(), "onStopped()")
            }

            /**
             * The view can be destroyed while the fragment stays on the back stack, so
             * onViewDestroyed without a following onDestroyed is normal after navigating forward.
             */
            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                super.onFragmentViewDestroyed(fm, f)

                logger.d(f.lifecycleTag(), "onViewDestroyed()")
            }

            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                super.onFragmentDestroyed(fm, f)

                logger.d(f.lifecycleTag(), "onDestroyed()")
            }
        }
    }
}
