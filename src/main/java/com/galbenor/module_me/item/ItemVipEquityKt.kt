package com.galbenor.module_me.item

const val ItemVip = "/me/vip/equity"
