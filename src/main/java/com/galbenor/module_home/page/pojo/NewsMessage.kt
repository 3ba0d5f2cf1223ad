/*
 * Pairs an Int count with a CommentCustomer list; nothing ties count to its size.
 */
package com.galbenor.module_home.page.pojo

data class NewsMessage(
    val count:Int,
    val commentCustomerList:List<CommentCustomer>

    )
