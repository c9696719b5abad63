/*
 * Two-column photo grid base; ShowCaseAdapter is another name for WallPhotoAdapter.
 */
package com.dornetec.resplash.ui.showcase

import com.dornetec.resplash.ui.photo.WallPhotoAdapter
import com.dornetec.resplash.ui.photo.WallPhotoFragment

abstract class ShowCaseFragment : WallPhotoFragment(2)

typealias ShowCaseAdapter = WallPhotoAdapter
