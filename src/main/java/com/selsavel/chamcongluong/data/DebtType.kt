package com.selsavel.chamcongluong.data

/**
 * Stored by constant name in JSON, so renaming a constant breaks saved data.
 */
enum class DebtType {
    LEND,   // Cho vay (Lấy tiền khách)
    COLLECT, // Thu nợ (Khách trả tiền)
    BORROW,  // Vay mượn (Mình nhận tiền)
    REPAY    // Trả nợ (Mình trả tiền)
}
