/*
 * Shows a single text view that follows the view model's ResplashPro value: pro_entitled when
 * entitled and pro_unpaid otherwise; the view stays empty until a value arrives.
 */
package com.dornetec.resplash.ui.muzei

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dornetec.resplash.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class MuzeiSettingsActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val status = TextView(this).also(::setContentView)
        viewModel<MuzeiSettingsViewModel>().value.resplashProLiveData.observe(this) {
            status.setText(if (it.entitled) R.string.pro_entitled else R.string.pro_unpaid)
        }
    }
}
