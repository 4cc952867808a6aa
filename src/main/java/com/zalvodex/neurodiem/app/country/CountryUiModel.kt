/*
 * A country list row, whose id is the language tag sent back on click.
 */
package com.zalvodex.neurodiem.app.country

data class CountryUiModel(
    val id: String,
    val name: String,
    val selected: Boolean
)
