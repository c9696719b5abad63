/*
 * Serializable photo holding a large cover URL and a regular cover URL, both nullable.
 */
package com.dornetec.resplash.data.photo.model

import java.io.Serializable

data class WallPhoto(val largeCover: String?, val cover: String?) : Serializable
