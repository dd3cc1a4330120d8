package com.selsavel.chamcongluong.ui.main

// Khóa mặc định: phần tử không có khóa riêng
object NoItemKey : (Any) -> Nothing? {
    /**
     * Always null, for any item, so no item gets its own key.
     */
    override fun invoke(it: Any) = null
}
