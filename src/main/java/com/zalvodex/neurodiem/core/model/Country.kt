package com.zalvodex.neurodiem.core.model

import java.util.Locale

/**
 * A country offered for sign-up: its locale, and the key of its translated name.
 */
data class Country(val locale: Locale, val key: String)
