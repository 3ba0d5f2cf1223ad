/*
 * Suspending helper that asks the fragment's view model to load nearest dealer information.
 */
package com.galbenor.vehicle.home.main

suspend fun loadDealerNearestInfo(fragment: MainContentFragment) {
    fragment.viewModel.loadingDealerNearestInfo()
}
