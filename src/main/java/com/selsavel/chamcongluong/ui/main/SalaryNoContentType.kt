package com.selsavel.chamcongluong.ui.main

/** Default content type for list items: every item shares the null type. */
object SalaryNoContentType : (Any?) -> Any? {
    /**
     * Every item shares the null type, so any row's composition may be reused for another.
     */
    override fun invoke(item: Any?): Any? = null
}
