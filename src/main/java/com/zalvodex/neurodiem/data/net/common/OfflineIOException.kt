/*
 * An IOException, so being offline fails a request through the normal I/O error path.
 */
package com.zalvodex.neurodiem.data.net.common

import java.io.IOException

class OfflineIOException : IOException()
