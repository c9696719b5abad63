/*
 * Exposes the Pro purchase state to the Muzei settings screen, and keeps the billing data source
 * connections open for exactly this view model's lifetime.
 */
package com.dornetec.resplash.ui.muzei

import androidx.lifecycle.LiveData
import com.dornetec.resplash.data.billing.model.ResplashPro
import com.dornetec.resplash.domain.billing.BillingRepository
import com.dornetec.resplash.ui.base.BaseViewModel

class MuzeiSettingsViewModel(
    private val billingRepository: BillingRepository
) : BaseViewModel() {

    init {
        billingRepository.startDataSourceConnections()
    }

    val resplashProLiveData: LiveData<ResplashPro> = billingRepository.resplashProLiveData

    override fun onCleared() {
        super.onCleared()
        // Paired with the connection started in init, so the connections do not outlive the view
        // model.
        billingRepository.endDataSourceConnections()
    }
}
