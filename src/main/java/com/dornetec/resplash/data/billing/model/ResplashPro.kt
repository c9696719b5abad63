/*
 * Records whether the queried purchases included pro.
 */
package com.dornetec.resplash.data.billing.model

data class ResplashPro(val entitled: Boolean)
