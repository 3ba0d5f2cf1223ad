/*
 * Copies a CommentDetailActivity's intent extras into its Autowired fields. "comment" is read as a
 * Serializable CommentBean, while commentId and contentType keep their current values when the
 * intent has no extras or lacks the key.
 */
package com.galbenor.module_home.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommentDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is any other type.
        val substitute = target as CommentDetailActivity
        substitute.commentBean =
            substitute.intent.getSerializableExtra("comment") as com.galbenor.module_home.page.pojo.CommentBean?
        substitute.commentId =
            if (null == substitute.intent.extras) substitute.commentId else substitute.intent.extras!!.getString(
                "commentId", substitute.commentId
            )
        substitute.contentType =
            if (null == substitute.intent.extras) substitute.contentType else substitute.intent.extras!!.getString(
                "contentType", substitute.contentType
            )
    }
}
