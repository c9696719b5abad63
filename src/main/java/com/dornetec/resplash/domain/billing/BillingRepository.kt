/*
 * Connects the billing client, then publishes a ResplashPro whose entitled flag is true when the
 * queried purchases contain pro; endDataSourceConnections closes the connection again.
 */
package com.dornetec.resplash.domain.billing

import androidx.lifecycle.MutableLiveData
import com.dornetec.resplash.data.billing.BillingClient
import com.dornetec.resplash.data.billing.model.ResplashPro

class BillingRepository(private val billingClient: BillingClient) {
    val resplashProLiveData = MutableLiveData<ResplashPro>()

    fun startDataSourceConnections() {
        billingClient.startConnection()
        resplashProLiveData.postValue(ResplashPro("pro" in billingClient.queryPurchases()))
    }

    fun endDataSourceConnections() = billingClient.endConnection()
}
