/*
 * Reads the load_quality setting from the private settings preferences and falls back to regular
 * when it is unset.
 */
package com.dornetec.resplash.data

import android.content.Context

class SharedPreferencesRepository(private val context: Context) {
    val loadQuality: String
        get() = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("load_quality", "regular")!!
}
