package com.zalvodex.neurodiem.app.common

/**
 * An order that BaseFragment carries out on its NavController.
 */
sealed class NavigationOrder
