package com.galbenor.module_me.item

const val ItemGrowthPath = "me/vip/growth"
