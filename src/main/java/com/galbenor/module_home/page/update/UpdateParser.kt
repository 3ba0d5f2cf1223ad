/*
 * Turns the update-check JSON into an XUpdate UpdateEntity synchronously. Both parseJson overloads
 * parse with Gson into an UpdateBean and map its fields, and isAsyncParser reports false.
 */
package com.galbenor.module_home.page.update

import com.google.gson.Gson
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser
import com.zalvodex.lib_api.bean.UpdateBean

class UpdateParser : IUpdateParser {
    override fun parseJson(json: String?): UpdateEntity {
        return getParseResult(json)
    }

    override fun parseJson(json: String?, callback: IUpdateParseCallback?) {
        // A null callback means no parse happens at all.
        callback?.run {
            this.onParseResult(getParseResult(json))
        }
    }

    override fun isAsyncParser(): Boolean {
        return false
    }

    private fun getParseResult(json: String?): UpdateEntity {

        // The upgradeType "1" means forced and "3" means ignorable, while any other value sets
        // neither flag. createNumber must parse as an Int or this throws. versionFileSize is
        // parsed as a float and truncated, so "12.7" becomes 12.
        val updateBean: UpdateBean = Gson().fromJson(json, UpdateBean::class.java)
        return UpdateEntity()
                .setHasUpdate(updateBean.isUpdate)
                .setForce(updateBean.upgradeType == "1")
                .setIsIgnorable(updateBean.upgradeType == "3")
                .setVersionCode(updateBean.createNumber.toInt())
                .setVersionName(updateBean.versionNumber)
                .setUpdateContent(updateBean.versionRemark)
                .setDownloadUrl(updateBean.versionUrl)
                .setSize(updateBean.versionFileSize.toFloat().toLong())
    }

}
