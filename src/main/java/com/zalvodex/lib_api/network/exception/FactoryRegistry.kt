/*
 * Keeps registered resolver factories in order and hands out the first resolver that accepts a
 * return type.
 */
package com.zalvodex.lib_api.network.exception

import java.lang.reflect.Type
import java.util.concurrent.CopyOnWriteArrayList

/**
 * ThrowableResolver.Factory 的注册表
 */
object FactoryRegistry {

    private val factories = CopyOnWriteArrayList<ThrowableResolver.Factory<Any?>>()

    fun registerThrowableResolver(factory: ThrowableResolver.Factory<Any?>) {
        // Deduplicates by concrete class, so a second instance of an already registered factory
        // class is ignored even if it is set up differently.
        if (factories.none { it.javaClass == factory.javaClass }) factories.add(factory)
    }

    /**
     * 第一个能处理该返回类型的 ThrowableResolver, 都不能处理时为 null
     */
    fun getThrowableResolver(type: Type): ThrowableResolver<Any>? {
        for (factory in factories) {
            @Suppress("UNCHECKED_CAST")
            factory.create(type)?.let { return it as ThrowableResolver<Any> }
        }
        return null
    }
}
