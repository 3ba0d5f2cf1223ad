/*
 * Factory that creates a new ShopRepository on each call; it is private to this file.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.api.repository.ShopRepository

private object ShopViewModelRepositoryInitializer : () -> ShopRepository {
    override fun invoke(): ShopRepository {
        return ShopRepository()
    }
}
