// Stand-in for the app store's billing, which can't be had here: no purchases, so unpaid.
package com.dornetec.resplash.data.billing

class BillingClient {
    fun startConnection() {}
    fun endConnection() {}
    fun queryPurchases() = emptyList<String>()
}
