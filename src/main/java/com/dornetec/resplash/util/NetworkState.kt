/*
 * Loading flag plus an optional message; the message is set only when a page failed.
 */
package com.dornetec.resplash.util

class NetworkState(val loading: Boolean, val message: String? = null)
