package com.galbenor.module_me.item

const val ItemGrowthList = "/me/vip/growth/list"
