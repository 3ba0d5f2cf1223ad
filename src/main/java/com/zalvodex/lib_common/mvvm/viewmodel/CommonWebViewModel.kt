package com.zalvodex.lib_common.mvvm.viewmodel

/**
 *@Desc: CommonWebViewModel
 */
class CommonWebViewModel:BaseViewModel(){

}
