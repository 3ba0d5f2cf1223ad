/*
 * Shows a message's title and content in two text views. ARouter opens it by path, and its
 * injector fills the two fields. openDetailsMessageTextActivity opens it with a plain Intent using
 * the same extra keys. getRootView inflates the binding, and initView then copies the fields into
 * the views.
 */
package cn.zalvodex.dayun.message.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.zalvodex.base.BaseActivity
import cn.zalvodex.dayun.message.databinding.MessageActivityDetailsMessageTextBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/message/detail")
class DetailsMessageTextActivity : BaseActivity() {

    private lateinit var binding: MessageActivityDetailsMessageTextBinding

    /**
     * Stays "" when no "title" extra is supplied.
     */
    @Autowired(name = "title")
    @JvmField
    var title: String = ""

    @Autowired(name = "content")
    @JvmField
    var content: String = ""

    override fun getLayoutId(): Int {
        return 0
    }

    override fun getRootView(): View {
        // Creates the binding, which initView needs. Calling initView before this throws because
        // the lateinit property is uninitialized.
        binding = MessageActivityDetailsMessageTextBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.txtDetailsTitle.text = title
        binding.txtDetailsContent.text = content
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData(intent: Intent) {
    }

    companion object {
        fun openDetailsMessageTextActivity(context: Context, title: String, content: String) {
            Intent(context, DetailsMessageTextActivity::class.java).run {
                putExtra("title", title)
                putExtra("content", content)
                context.startActivity(this)
            }
        }
    }
}
