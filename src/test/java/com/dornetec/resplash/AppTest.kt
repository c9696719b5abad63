/*
 * Robolectric tests that start the screens with the real Koin module and check them against a
 * server on the local machine. They cover the main tabs, the user rows, the artist screen, the
 * settings text and a failed request, comparing lists with what WallApi fetches directly.
 */
package com.dornetec.resplash

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.dornetec.resplash.data.WallApi
import com.dornetec.resplash.data.photo.model.WallPhoto
import com.dornetec.resplash.ui.artist.ArtistDetailActivity
import com.dornetec.resplash.ui.base.*
import com.dornetec.resplash.ui.main.MainActivity
import com.dornetec.resplash.ui.muzei.MuzeiSettingsActivity
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.koin.core.context.*
import org.koin.dsl.module
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @After fun tearDown() = stopKoin()

    /**
     * Polls up to 500 times: it idles the main looper so posted results run, sleeps 10 ms to let
     * background loads finish, and returns the first non-null value; if none appears,
     * firstNotNullOf throws NoSuchElementException.
     */
    fun <R : Any> until(value: () -> R?) =
        (1..500).firstNotNullOf { shadowOf(getMainLooper()).idle(); Thread.sleep(10); value() }

    /**
     * Empty text counts as not ready, so this waits until something is shown.
     */
    fun text(view: View?) = until { "${(view as TextView).text}".ifEmpty { null } }

    fun main() = buildActivity(MainActivity::class.java).setup().get()

    /**
     * Selects the tab, then returns the same fragment instance that was given to the adapter, so
     * its binding and adapter can be inspected.
     */
    fun tab(activity: Activity, index: Int) = (activity.requireViewById<ViewPager>(R.id.viewPager)
        .apply { currentItem = index }.adapter as TabPagerAdapter).getItem(index) as BaseSwipeRecyclerViewFragment<*>

    /**
     * Waits until that tab's adapter holds a non-empty list.
     */
    fun items(activity: Activity, index: Int) = until { tab(activity, index).pagedListAdapter.currentList?.ifEmpty { null } }

    fun photos(path: String) = WallApi("http://localhost:8090/").list(path, Array<WallPhoto>::class.java)

    @Test
    fun mainTabsListServerItems() {
        val main = main()
        // Every main tab must produce items; only the first tab's first 20 items are compared with
        // the server's page 1.
        val lists = (0..4).map { items(main, it).apply { println(take(3)) } }
        assertEquals(photos("photos?order=hot&page=1"), lists[0].take(20))
    }

    @Test
    fun userRowsOpenTheirLandscapePhotos() {
        val main = main()
        // row is a reference to getChildAt on the user grid, taken once the grid holds at least
        // two rows.
        val row = until { tab(main, 4).binding.recyclerView.takeIf { it.childCount > 1 } }::getChildAt
        assertEquals(listOf("Unknown", "User", true), listOf(text(row(0).findViewById(R.id.userTextView)),
            text(row(1).findViewById(R.id.usernameTextView)), row(1).findViewById<View>(R.id.photoThreeCardView)?.isShown))
        row(0).performClick()
        val activity = buildActivity(ArtistDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The artist screen's first landscape tab must match the server's photos for artist id 1.
        assertEquals(photos("users/photos?id=1&orientation=landscape"), items(activity, 0))
    }

    @Test
    fun muzeiSettingsSayUnpaid() =
        assertEquals("Pro is not purchased", text(shadowOf(buildActivity(MuzeiSettingsActivity::class.java).setup().get()).contentView))

    @Test
    fun failedRequestShowsItsMessage() {
        // Replaces WallApi with a base URL that refuses connections, so the first page fails and
        // its IOException message reaches the status text.
        loadKoinModules(module { single { WallApi("http://localhost:1/") } })
        assertEquals("Connection refused", text(tab(main(), 0).binding.stateTextView))
    }
}
