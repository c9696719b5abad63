/*
 * Downloads JSON from the base URL plus a path and parses it with Gson into a list.
 */
package com.dornetec.resplash.data

import com.google.gson.Gson
import java.net.URL

class WallApi(private val baseUrl: String) {
    fun <X> list(path: String, type: Class<Array<X>>): List<X> =
        URL(baseUrl + path).openStream().reader().use { Gson().fromJson(it, type).toList() }
}
