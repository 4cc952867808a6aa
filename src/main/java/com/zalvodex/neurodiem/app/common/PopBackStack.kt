package com.zalvodex.neurodiem.app.common

/**
 * Navigation order that pops the back stack, or closes the activity when it is empty.
 */
object PopBackStack : NavigationOrder()
