/*
 * Serializable artist record that is passed as an intent extra; every field except id may be null.
 */
package com.dornetec.resplash.data.artist

import com.dornetec.resplash.data.photo.model.WallPhoto
import java.io.Serializable

data class Artist(
    val id: Int, val username: String?, val image_head: String?, val type: String?, val photos: List<WallPhoto>?
) : Serializable
