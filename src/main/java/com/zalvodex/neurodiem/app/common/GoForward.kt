/*
 * Navigation order carrying the directions that BaseFragment passes to navigate.
 */
package com.zalvodex.neurodiem.app.common

import androidx.navigation.NavDirections

class GoForward(val navDirections: NavDirections): NavigationOrder()
