package com.zalvodex.neurodiem.core.model

import java.util.Locale

/**
 * Both fields may be null, so equality also matches countries whose locale or key is unset.
 */
data class Country(val locale: Locale?, val key: String?)
