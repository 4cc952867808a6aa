package com.zalvodex.neurodiem.di.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.zalvodex.neurodiem.core.Logger
import com.zalvodex.neurodiem.core.simpleTag
import javax.inject.Inject
import javax.inject.Provider

/**
 * A specialized FragmentFactory for intercepting fragment instantiation requests and returning
 * a dagger fragment with dependencies instead of a default fragment.
 */
class DaggerFragmentInjectionFactory @Inject constructor(
    private val creators: @JvmSuppressWildcards Map<Class<out Fragment>, @JvmSuppressWildcards Provider<Fragment>>,
    private val logger: Logger
) : FragmentFactory() {

    override fun instantiate(loader: ClassLoader, className: String): Fragment {
        // Lookup is by exact class, so a subclass of a bound fragment is not matched.
        val fragmentClass = loadFragmentClass(loader, className)
        // Classes missing from the map fall back to the platform's reflective creation, which
        // needs a public no-argument constructor.
        return creators[fragmentClass]?.get() ?: run {
            logger.d(simpleTag(), "Fragment $className cannot be injected, use default fragment creation in place")
            super.instantiate(loader, className)
        }
    }
}
