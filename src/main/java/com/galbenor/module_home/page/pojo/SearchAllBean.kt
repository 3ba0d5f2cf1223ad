/*
 * Holds one category of search results and its total, and maps the string type code to a label and
 * a tab index.
 */
package com.galbenor.module_home.page.pojo

data class SearchAllBean(
    val type: String,
    val total:String="0",
    val list: MutableList<SearchBean>
){
    fun getTypeDesc():String{
        return when(type){
            "0"->"用户"
            "1"->"动态"
            "2"->"长文"
            "3"->"资讯"
            "4"->"名人堂"
            "5"->"活动"
            "6"->"问答"
            else->""
        }
    }
    /**
     * "4" maps to 0 like unknown codes, yet "5" still maps to 5.
     */
    fun getTypeTab():Int{
        return when(type){
            "0"->1
            "1"->2
            "2"->3
            "3"->4
            "5"->5
            "6"->6
            else->0
        }
    }
}
