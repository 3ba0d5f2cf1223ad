/*
 * Empty ARouter provider interface that can serve as a type for looking up a service.
 */
package com.galbenor.module_service.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface ShopProvider : IProvider
