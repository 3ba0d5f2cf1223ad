package com.galbenor.module_me.body

//我的收藏
data class CollectBody(
    val page: PageBody
)
