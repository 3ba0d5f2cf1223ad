package com.galbenor.vehicle.home.main

/**
 * Suspends until the fragment view model's loadingDealerNearestInfo returns.
 */
suspend fun loadDealerNearestInfo17(fragment: MainContentFragment) {
    (fragment.viewModel).loadingDealerNearestInfo()
}
