/*
 * Common abstract parent of the app's view models; it adds nothing to ViewModel.
 */
package com.dornetec.resplash.ui.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
