/*
 * Starts Koin in onCreate with one module: single instances of WallApi,
 * SharedPreferencesRepository and BillingRepository shared across the app, and factories for the
 * three view models, whose constructor arguments get() resolves by type.
 */
package com.dornetec.resplash

import android.app.Application
import com.dornetec.resplash.data.SharedPreferencesRepository
import com.dornetec.resplash.data.WallApi
import com.dornetec.resplash.data.billing.BillingClient
import com.dornetec.resplash.domain.billing.BillingRepository
import com.dornetec.resplash.ui.artist.ArtistViewModel
import com.dornetec.resplash.ui.main.MainViewModel
import com.dornetec.resplash.ui.muzei.MuzeiSettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            modules(module {
                // Request paths are appended with no leading slash, so the api_url string must end
                // with one.
                single { WallApi(getString(R.string.api_url)) }
                single { SharedPreferencesRepository(this@App) }
                single { BillingRepository(BillingClient()) }
                viewModel { MainViewModel(get()) }
                viewModel { ArtistViewModel(get()) }
                viewModel { MuzeiSettingsViewModel(get()) }
            })
        }
    }
}
