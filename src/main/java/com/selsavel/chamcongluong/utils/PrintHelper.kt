/*
 * Prints a debt receipt for one profile. It builds an HTML page from a list of debt transactions,
 * loads it into a WebView that is never shown, and passes that view to the system print service
 * once the page has loaded. printDebtReceipt starts the load, the WebViewClient callback calls
 * createWebPrintJob, and generateHtml supplies the markup. The only shared state is the set of
 * pending WebViews, which holds each view from its creation until its print job is made. The
 * summary totals and the table rows are both taken from the same list, so they describe the same
 * transactions.
 */
package com.selsavel.chamcongluong.utils

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.text.TextUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selsavel.chamcongluong.data.DebtTransaction
import com.selsavel.chamcongluong.data.DebtType
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * As a singleton object, pendingWebViews is shared by every call to printDebtReceipt in the
 * process.
 */
object PrintHelper {

    // Holds each loading WebView until its print job is created, so none is collected first,
    // even when a second receipt is printed before the first page has finished.
    private val pendingWebViews = mutableSetOf<WebView>()

    /**
     * A blank filterInfo prints the whole-book label instead of a filter description. Transactions
     * are printed in the order given, since nothing here sorts them.
     */
    fun printDebtReceipt(context: Context, profileName: String, transactions: List<DebtTransaction>, filterInfo: String) {
        val webView = WebView(context)
        // The view is added before loading starts, so it is held even if the page finishes very
        // quickly.
        pendingWebViews.add(webView)
        webView.webViewClient = object : WebViewClient() {
            // Printing waits for this callback because the print adapter renders the loaded page
            // content.
            override fun onPageFinished(view: WebView, url: String) {
                createWebPrintJob(context, view, profileName)
                // The view is removed only after its job has been handed to the print manager,
                // which ends this object's own reference to it.
                pendingWebViews.remove(view)
            }
        }

        val htmlContent = generateHtml(profileName, transactions, filterInfo)
        // With a null base URL, the page has no origin for resolving relative links. UTF-8 matches
        // the meta charset in the head and carries the Vietnamese text.
        webView.loadDataWithBaseURL(null, htmlContent, "text/HTML", "UTF-8", null)
    }

    private fun createWebPrintJob(context: Context, webView: WebView, profileName: String) {
        val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
        // The profile name is used as is in the job name, for example profile "An" gives
        // "Hoa_Don_No_An", so receipts for the same profile share a job name.
        val jobName = "Hoa_Don_No_$profileName"
        val printAdapter = webView.createPrintDocumentAdapter(jobName)
        // The attributes are built with nothing set, so paper size and margins are left to the
        // print dialog's own choices.
        printManager.print(jobName, printAdapter, PrintAttributes.Builder().build())
    }

    // Escapes user text before it is placed into the receipt HTML
    private fun escapeHtml(text: String): String = TextUtils.htmlEncode(text)

    /**
     * Returns one complete HTML document: a header, net summary amounts, then one table row per
     * transaction.
     */
    private fun generateHtml(profileName: String, transactions: List<DebtTransaction>, filterInfo: String): String {
        // Amounts always use Vietnamese currency formatting. Dates follow the device's default
        // locale and, through SimpleDateFormat, its default time zone.
        val currencyFormatter = NumberFormat.getCurrencyInstance(Locale("vi", "VN"))
        val dateFormatter = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
        // printTime is captured once, when the HTML is generated, not when the job actually
        // prints.
        val printTime = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(Date())

        // Calculate totals per debt type
        val totalLendDebt = transactions.filter { it.type == DebtType.LEND }.sumOf { it.amount }
        // Each total makes its own pass over the full list, and a type with no transactions sums
        // to zero.
        val totalCollectDebt = transactions.filter { it.type == DebtType.COLLECT }.sumOf { it.amount }
        val totalBorrowDebt = transactions.filter { it.type == DebtType.BORROW }.sumOf { it.amount }
        val totalRepayDebt = transactions.filter { it.type == DebtType.REPAY }.sumOf { it.amount }

        // Net values can go negative. For example, lending 500,000 and collecting 200,000 gives
        // 300,000 owed, while collecting 700,000 gives -200,000, printed as is.
        val netTheyOwe = totalLendDebt - totalCollectDebt
        val netIOwe = totalBorrowDebt - totalRepayDebt

        // User-entered text (profile name, filter, subject names and notes) passes through
        // escapeHtml. Formatted amounts, dates and fixed labels are inserted directly. In each
        // row, LEND and BORROW get a "+" and COLLECT and REPAY a "-". The colour is green for LEND
        // and REPAY and red for COLLECT and BORROW. A note adds a second line only when it is not
        // blank, and trimIndent strips the indentation shared by all lines.
        return """
            <!DOCTYPE html>
            <html>
            <head>
                <meta charset="utf-8">
                <style>
                    body {
                        font-family: sans-serif;
                        padding: 20px;
                        color: #333;
                    }
                    h1 {
                        text-align: center;
                        font-size: 24px;
                        margin-bottom: 5px;
                    }
                    h2 {
                        text-align: center;
                        font-size: 16px;
                        font-weight: normal;
                        margin-top: 0;
                        color: #666;
                    }
                    .info {
                        margin-bottom: 20px;
                        font-size: 14px;
                    }
                    .summary {
                        border: 1px solid #ddd;
                        padding: 15px;
                        margin-bottom: 20px;
                        border-radius: 5px;
                    }
                    .summary-item {
                        display: flex;
                        justify-content: space-between;
                        margin-bottom: 5px;
                    }
                    .summary-item:last-child {
                        margin-bottom: 0;
                    }
                    table {
                        width: 100%;
                        border-collapse: collapse;
                    }
                    th, td {
                        border: 1px solid #ddd;
                        padding: 8px;
                        text-align: left;
                        font-size: 14px;
                    }
                    th {
                        background-color: #f2f2f2;
                    }
                    .amount {
                        text-align: right;
                        font-weight: bold;
                    }
                    .text-green { color: #388E3C; }
                    .text-red { color: #D32F2F; }
                    .footer {
                        margin-top: 30px;
                        text-align: center;
                        font-size: 12px;
                        color: #999;
                    }
                </style>
            </head>
            <body>
                <h1>${escapeHtml(profileName)}</h1>
                <h2>Chi tiết công nợ</h2>
                
                <div class="info">
                    <strong>Thông tin lọc:</strong> ${if (filterInfo.isBlank()) "Toàn sổ" else escapeHtml(filterInfo)}<br>
                    <strong>Thời gian in:</strong> $printTime
                </div>

                <div class="summary">
                    <div class="summary-item">
                        <span>Người ta nợ mình:</span>
                        <span class="amount text-green">${currencyFormatter.format(netTheyOwe)}</span>
                    </div>
                    <div class="summary-item">
                        <span>Mình nợ người ta:</span>
                        <span class="amount text-red">${currencyFormatter.format(netIOwe)}</span>
                    </div>
                </div>

                <table>
                    <thead>
                        <tr>
                            <th>Ngày</th>
                            <th>Tên người / Đối tượng</th>
                            <th>Loại</th>
                            <th>Số tiền</th>
                        </tr>
                    </thead>
                    <tbody>
                        ${transactions.joinToString("") { tx ->
                            val typeStr = when (tx.type) {
                                DebtType.LEND -> "Cho Vay"
                                DebtType.COLLECT -> "Thu Nợ"
                                DebtType.BORROW -> "Đi Vay"
                                DebtType.REPAY -> "Trả Nợ"
                            }
                            val colorClass = when (tx.type) {
                                DebtType.LEND, DebtType.REPAY -> "text-green"
                                DebtType.COLLECT, DebtType.BORROW -> "text-red"
                            }
                            val sign = if (tx.type == DebtType.LEND || tx.type == DebtType.BORROW) "+" else "-"
                            """
                                <tr>
                                    <td>${dateFormatter.format(Date(tx.dateMillis))}</td>
                                    <td>
                                        <strong>${escapeHtml(tx.subjectName)}</strong>
                                        ${if (tx.notes.isNotBlank()) "<br><small style='color:#666'>${escapeHtml(tx.notes)}</small>" else ""}
                                    </td>
                                    <td>$typeStr</td>
                                    <td class="amount $colorClass">${sign}${currencyFormatter.format(tx.amount)}</td>
                                </tr>
                                """
                        }}
                    </tbody>
                </table>
                
                <div class="footer">
                    In từ ứng dụng Chấm Công & Tính Lương
                </div>
            </body>
            </html>
        """.trimIndent()
    }
}
