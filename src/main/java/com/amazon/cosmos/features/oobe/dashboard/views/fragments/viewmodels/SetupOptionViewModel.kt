/*
 * Holds one setup option's drawable, title and body resource ids and click action, plus observable
 * flags for data binding.
 */
package com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

data class SetupOptionViewModel(
        val drawable: Int,
        val title: Int,
        val body_res: Int,
        val action: () -> Unit) {

  /**
   * Seeded once from body_res, so later changes to it leave the body_res property at its
   * constructor value.
   */
  val bodyResObservable: ObservableInt = ObservableInt(body_res)
  val selected = ObservableBoolean(false)
  val enabled = ObservableBoolean(true)
  val skipVisible = ObservableBoolean(true)
  val backVisible = ObservableBoolean(true)
}
