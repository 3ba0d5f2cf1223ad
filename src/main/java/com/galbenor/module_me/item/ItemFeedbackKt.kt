package com.galbenor.module_me.item

const val ItemFeedbackList = "/me/feedback"
