/*
 * Report payload whose reportProof starts as null and may be assigned later.
 */
package com.galbenor.module_home.page.request.body

data class ReportBody(
    val contentId: String,
    val reportType: String,
    val reportReason: String,
    val phone: String,
    var reportProof: String? = null,
)
