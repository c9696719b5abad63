/*
 * Shows the artist from the intent in two tabs titled from artist_tabs.
 */
package com.dornetec.resplash.ui.artist

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.dornetec.resplash.R
import com.dornetec.resplash.data.artist.Artist
import com.dornetec.resplash.ui.base.TabPagerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ArtistDetailActivity : FragmentActivity(R.layout.activity_pager) {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, which may restore fragments, so the lateinit artist read by
        // ArtistViewModel's photo requests is set first; a missing extra makes the cast throw.
        viewModel<ArtistViewModel>().value.artist = intent.getSerializableExtra("extra_artist") as Artist
        super.onCreate(savedInstanceState)
        TabPagerAdapter(
            this, R.array.artist_tabs, LandscapeArtistImgsFragment.newInstance(), VerticalArtistImgsFragment.newInstance()
        )
    }
}
