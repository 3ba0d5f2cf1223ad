/*
 * Copies the "title" and "content" intent extras into the fields of a DetailsMessageTextActivity
 * passed to inject. If an extra is missing, the field keeps the value it already had.
 */
package cn.zalvodex.dayun.message.details

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its generated class name
class `DetailsMessageTextActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if inject gets any other type.
        val substitute = `object` as DetailsMessageTextActivity
        // The default argument covers a missing key, and the elvis covers a null extras bundle.
        // With no "title" extra, for example, the field stays "".
        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
        substitute.content =
            substitute.intent.extras?.getString("content", substitute.content) ?: substitute.content

    }
}
