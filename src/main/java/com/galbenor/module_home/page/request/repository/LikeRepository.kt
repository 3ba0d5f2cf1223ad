package com.galbenor.module_home.page.request.repository

/**
 * FileName: LikeRepository
 *
 */
class LikeRepository {

}
