package com.galbenor.module_me.item

const val ItemFeedbackDetail = "/me/feedback/history"
