package com.galbenor.module_home.page.request.body

/**
 * 采纳别人回答的提问
 */
data class AdoptBody(val id: String, val questionId: String)
