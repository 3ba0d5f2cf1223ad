/*
 * Registers the app's Glide module and turns off reading Glide modules from the manifest.
 */
package cn.zalvodex.base

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule() {
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
