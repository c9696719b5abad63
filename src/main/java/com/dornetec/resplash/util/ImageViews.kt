/*
 * Loads images into an ImageView on a background thread, trying each distinct URL in order and
 * showing each one that decodes.
 */
package com.dornetec.resplash.util

import android.graphics.BitmapFactory
import android.graphics.Color
import android.widget.ImageView
import java.net.URL

private fun ImageView.load(vararg urls: String?) {
    // The tag marks the latest request, and a bitmap is shown only while the tag is still this
    // array, so a reused view ignores older loads.
    tag = urls
    setImageDrawable(null)
    Thread {
        for (url in urls.distinct()) {
            // A failed download or decode gives null and is skipped, so the earlier image stays.
            val bitmap = runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
            post { if (tag === urls && bitmap != null) setImageBitmap(bitmap) }
        }
    }.start()
}

fun ImageView.loadArtistIcon(url: String?) = load(url)

fun ImageView.loadProfilePicture(url: String?) = load(url)

fun ImageView.loadDuiPhotoThumbnail(url: String, thumbnailUrl: String, placeholderColor: String) {
    setBackgroundColor(Color.parseColor(placeholderColor))
    load(thumbnailUrl, url)
}
