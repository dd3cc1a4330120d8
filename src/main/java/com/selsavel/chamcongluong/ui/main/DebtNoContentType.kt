package com.selsavel.chamcongluong.ui.main

/** Default content type for list items: every item shares the null type. */
object DebtNoContentType : (Any?) -> Any? {
    /**
     * All items get the same null type, so the lazy list can reuse any row's composition for any
     * other.
     */
    override fun invoke(item: Any?): Any? = null
}
