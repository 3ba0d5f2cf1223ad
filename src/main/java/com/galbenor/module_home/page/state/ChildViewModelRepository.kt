/*
 * Function object that builds a new ChildRepository each time it is invoked.
 */
package com.galbenor.module_home.page.state

import com.galbenor.module_home.page.request.repository.ChildRepository

internal object ChildViewModelRepositoryFactory : () -> ChildRepository {

    override fun invoke(): ChildRepository {
        return ChildRepository()
    }
}
