/*
 * Stand-in for Firebase Dynamic Links' resolved link (see FirebaseDynamicLinks).
 */
package com.google.firebase.dynamiclinks

import android.net.Uri

class PendingDynamicLinkData(val link: Uri?)
