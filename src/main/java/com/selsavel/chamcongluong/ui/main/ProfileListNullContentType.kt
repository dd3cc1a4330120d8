/*
 * Gives every item a null content type, ignoring its value.
 */
package com.selsavel.chamcongluong.ui.main

internal object ProfileListNullContentType : (Any) -> Any? {
    override fun invoke(item: Any): Any? = null
}
