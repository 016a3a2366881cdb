/*
 * End-to-end tests of several finance jobs, run on a fixed free port with manual invoice signing
 * configured. Each test seeds database rows and JSON answer files, then drives the program in one
 * of three ways: posting to a service path over HTTP, calling a message consumer bean's onMessage
 * directly, or calling a service bean in-process. It then checks the answer or reads rows back
 * with single-column SQL. Index checks wait for the in-process bus, refresh the search cluster and
 * fetch the document by id. Port and data folder are fixed in a static block before the context
 * starts, and the context is discarded after the class.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import com.zenronix.fsc.common.consumer.FscAuditInvoiceWriteOffBankFileConsumer;
import com.zenronix.fsc.common.consumer.FscEsSyncBankItemServiceConsumer;
import com.zenronix.fsc.common.consumer.FscSmartAccountTransactionDetailConsumer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ApplicationContext;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Common jobs (com.zenronix.fsc.common, and the bill invoice upload of com.zenronix.fsc.bill) on rows and stand-in data they make: DaYao ERP
 * receipts, refunds and offline queries (DaYaoErp.<query>.json); bank lines listed, exported, indexed, written off and taken
 * in from smart accounts; bills listed by bill time; a bill's invoice workbook uploaded (operinvoice_sign 0 signs by hand).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = "cfc.param.operinvoice_sign={\"reqSign\":\"0\"}")
@DirtiesContext
class CommonErpBankLinesAndInvoiceUploadJobsTest {

    /**
     * Gateway prefix; the text after it names the interface and the method.
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";

    /**
     * Code value that each GeneralQuery record in the listing test carries.
     */
    private static final String BANK_LINES = "953317067065413642";

    private static final int PORT;

    private static final Path DATA;

    static {
        // Both values come from one try, so failing to get either aborts class loading with an
        // UncheckedIOException; the socket is closed before the server binds the port.
        try (ServerSocket socket = new ServerSocket(0)) {
            PORT = socket.getLocalPort();
            DATA = Files.createTempDirectory("common-bank-lines-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Registered before the context starts: the server port and the folder give writes to.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private InProcessMessageBus bus;

    @Autowired
    private ApplicationContext context;

    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * One file per service name, replaced on each call; names may carry a dotted query suffix.
     */
    private static void give(String service, Object records) {
        try {
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Builds an insertion-ordered JSONObject from alternating keys and values; an odd argument
     * count throws on the missing value, and a non-String key throws ClassCastException.
     */
    private static JSONObject req(Object... pairs) {
        JSONObject request = new JSONObject(true);
        for (int i = 0; i < pairs.length; i += 2) {
            request.put((String) pairs[i], pairs[i + 1]);
        }
        return request;
    }

    /**
     * Returns the raw response without checking its status, for the calls a test expects to be
     * refused.
     */
    private ResponseEntity<String> send(String path, Object request) {
        return rest.postForEntity(API + path, request, String.class);
    }

    /**
     * Requires status 200, showing the body on failure, then parses it.
     */
    private JSONObject post(String path, Object request) {
        ResponseEntity<String> answer = send(path, request);
        assertThat(answer.getStatusCodeValue()).as(answer.getBody()).isEqualTo(200);
        return JSON.parseObject(answer.getBody());
    }

    /**
     * Reads one column as strings, which is why the checks build a single CONCAT value per row.
     */
    private List<String> rows(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    /**
     * Looks up the consumer bean by class and calls onMessage on the test thread with its own
     * subject, tag "*" and the content as JSON, so the handler has run when this returns.
     */
    private void consume(Class<?> type, Object content) {
        DefaultProxyMessageConfig consumer = (DefaultProxyMessageConfig) context.getBean(type);
        ((ProxyMessageConsumer) consumer).onMessage(new ProxyMessage(consumer.getSubject(), "*", JSON.toJSONString(content)));
    }

    /** The value once the bus has handled the messages sent so far and the index is refreshed (the caller asserts {@code done}). */
    private <T> T until(Supplier<T> value, Predicate<T> done) throws InterruptedException {
        // Waits until the bus has handled what was sent so far, then refreshes the index so
        // documents just written are visible to a GET.
        bus.awaitHandled();
        rest.postForEntity("http://" + search + "/_refresh", null, String.class);
        return value.get();
    }

    /**
     * Fetches a document's _source by id after until; a non-2xx answer, such as a missing
     * document, gives null, since TestRestTemplate returns error responses instead of throwing.
     */
    private JSONObject document(String index, long docId) throws InterruptedException {
        return until(() -> {
            ResponseEntity<String> answer = rest.getForEntity("http://" + search + "/" + index + "/_doc/" + docId, String.class);
            return answer.getStatusCode().is2xxSuccessful() ? JSON.parseObject(answer.getBody()).getJSONObject("_source") : null;
        }, d -> d != null);
    }

    /**
     * Writes each value as a string cell in columns 0 to n − 1 of the row.
     */
    private static void fill(XSSFRow row, String... values) {
        for (int i = 0; i < values.length; i++) {
            row.createCell(i).setCellValue(values[i]);
        }
    }

    /**
     * Turns each row's value into text with String.valueOf, so a missing field comes out as
     * "null".
     */
    private static List<String> col(JSONArray rows, Function<JSONObject, Object> value) {
        return rows.stream().map(r -> String.valueOf(value.apply((JSONObject) r))).collect(Collectors.toList());
    }

    // ---- DaYao ERP

    @Test
    void aReceiptIsAnsweredFromItsShouldPayWithThePaymentInstitutionAndMethodNamed() {
        long pay = id();
        // Stays an int: pay 123456789 gives 456789 + 7 = 456796; it is stored on the should-pay
        // and matched to the method file's payMethod text.
        int method = (int) (pay % 1_000_000) + 7;
        give("PaymentInsAtomService", List.of(req("paymentInsId", pay + 9, "paymentInsName", "Bank " + pay)));
        give("PayMethodAtomService", List.of(req("paymentInsId", pay + 9, "payMethod", String.valueOf(method), "payMethodName", "Card")));
        // payment holds the institution id pay + 9 as text; payee_id pay + 1 is what merchantNo
        // answers.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, order_no, payee_id, payment, pay_method, should_pay_amount) VALUES (?, ?, ?, ?, ?, 100)",
                pay, "DY" + pay, pay + 1, String.valueOf(pay + 9), method);

        // Asked by the should-pay's order_no.
        JSONObject receipt = post("FscErpDaYaoReceiptQueryAbilityService/qryReceipt", req("orderNo", "DY" + pay));

        assertThat(receipt.getString("respCode")).isEqualTo("0000");
        // merchantNo is the should-pay's payee, payment the institution name looked up by id, and
        // payMethod the name of the method under that institution.
        assertThat(receipt.getString("merchantNo") + "/" + receipt.getString("payment") + "/" + receipt.getString("payMethod"))
                .isEqualTo((pay + 1) + "/Bank " + pay + "/Card");
    }

    @Test
    void anAfterSaleRefundIsSentToTheErpAndTheCallLoggedAndOneWithoutItsNumberIsRefused() {
        String afterSale = "AS" + id();

        JSONObject sent = post("FscErpDaYaoCommerceRefundResultsReturnedAbilityService/dealCommerceRefundResultsReturned", req("afterSaleNo", afterSale));

        assertThat(sent.getString("respCode") + "/" + sent.getString("code")).isEqualTo("0000/0");
        // Exactly one log row's call parameters contain the quoted after-sale number;
        // SUBSTRING_INDEX keeps service_name after its last /erp, and status 1 is appended.
        assertThat(rows("SELECT CONCAT(SUBSTRING_INDEX(service_name, '/erp', -1), '/', status) FROM fsc_ext_system_interactive_log WHERE call_param LIKE ?",
                "%\"" + afterSale + "\"%")).containsExactly("/oi/finance/refund/send/1");
        // Without afterSaleNo the service answers a non-2xx status.
        assertThat(send("FscErpDaYaoCommerceRefundResultsReturnedAbilityService/dealCommerceRefundResultsReturned", req()).getStatusCode().is2xxSuccessful())
                .isFalse();
    }

    @Test
    void aSuppliersOfflineReconciliationsAreAnsweredByThePageAskedAndAtMostFiftyAPage() {
        String supplier = "DS" + id();
        give("DaYaoErp.offline-reconciliation", List.of(req("dsSupplierNo", supplier, "reconciliationNo", "R1"), req("dsSupplierNo", supplier,
                "reconciliationNo", "R2"), req("dsSupplierNo", supplier, "reconciliationNo", "R3"), req("dsSupplierNo", "OTHER", "reconciliationNo", "X")));
        String list = "FscErpDaYaoQryOfflineReconciliationAbilityService/qryOfflineReconciliation";

        // Three records match the supplier; page 2 of size 2 holds only R3, with recordsTotal 3
        // and 2 pages (3 / 2 rounded up).
        JSONObject second = post(list, req("dsSupplierNo", supplier, "current", 2, "size", 2));
        // current 0 is answered as page 1, and all three records fit on one page.
        JSONObject all = post(list, req("dsSupplierNo", supplier, "current", 0, "size", 80));

        assertThat(second.getInteger("pageNo") + "/" + second.getInteger("recordsTotal") + "/" + second.getInteger("total")).isEqualTo("2/3/2");
        assertThat(col(second.getJSONArray("rows"), r -> r.getString("reconciliationNo"))).containsExactly("R3");
        assertThat(all.getInteger("pageNo") + "/" + all.getInteger("total")).isEqualTo("1/1");
        assertThat(col(all.getJSONArray("rows"), r -> r.getString("reconciliationNo"))).containsExactly("R1", "R2", "R3");
        // A request without dsSupplierNo is refused.
        assertThat(send(list, req("current", 1)).getStatusCode().is2xxSuccessful()).isFalse();
    }

    @Test
    void aSaleOrdersOfflineBankStatementDetailIsAnsweredFromTheErp() {
        String order = "XS" + id();
        give("DaYaoErp.offline-bank-statements", List.of(req("salesOrderNo", order, "materialNo", "M1", "orderQty", 3, "taxIncludePrice", 10.5,
                "paymentTotalAmount", 31.5), req("salesOrderNo", "OTHER", "materialNo", "M9")));

        // Only the record with this sales order is answered; its 3 × 10.5 = 31.5 comes back as
        // paymentTotalAmount.
        JSONObject detail = post("FscErpDaYaoQryOfflineBankStatementsDetailAbilityService/qryOfflineBankStatementsDetail", req("salesOrderNo", order));

        assertThat(detail.getString("respCode") + "/" + detail.getString("materialNo") + "/" + detail.getBigDecimal("orderQty").intValue() + "/"
                + detail.getBigDecimal("paymentTotalAmount")).isEqualTo("0000/M1/3/31.5");
    }

    // ---- bank lines

    @Test
    void undrawnBankLinesAreListedWithTheirTradeTimeBankAndWhetherTheirReceiptIsKept() {
        long line = id();
        // The tenant is derived from the line base, so receipt rows from other runs don't match.
        long tenant = line + 100;
        give("GeneralQuery", List.of(
                req("code", BANK_LINES, "bankCheckId", line + 1, "payeeId", line + 5, "tradeAmt", 120.5, "tradeDate", "20261201", "tradeTime", "101500",
                        "accountNoType", "2", "payeeSubAccountNo", "OPS" + line),
                req("code", BANK_LINES, "bankCheckId", line + 2, "payeeId", line + 5, "tradeAmt", 30, "tradeDate", "20261202", "tradeTime", "091000",
                        "accountNoType", "2", "payeeSubAccountNo", "SUB" + line)));
        give("CfcUniteParamQryListPageAbilityService", List.of(req("id", 1020, "payeeAccountNo", "OPS" + line, "payeeBankName", "Ops Bank")));
        // Only line + 1 has a receipt file under this tenant, so it alone should report
        // isReceiptFileAddr 1.
        jdbc.update("INSERT INTO fsc_bank_receipt_file (bank_receipt_id, bank_check_id, attachment_url, sys_tenant_id) VALUES (?, ?, 'http://files/r.pdf', ?)",
                line + 3, line + 1, tenant);

        JSONObject lines = post("FscQueryUndrawnBankCheckListAbilityService/queryUndrawnBankCheckLis", req("isprofess", "0", "payeeId", String.valueOf(line + 5),
                "sysTenantId", tenant, "pageNo", 1, "pageSize", 10));

        // Ids show as offsets, and trade date and time are joined as yyyy-MM-dd HH:mm:ss. Line + 1
        // takes the bank name of the parameter record with its sub-account, line + 2 a default
        // bank name, and both show the same not-withdrawn text.
        assertThat(col(lines.getJSONArray("rows"), r -> r.getLong("bankCheckId") - line + "/" + r.getString("tradeDate") + "/" + r.getString("payeeBankName")
                + "/" + r.getString("isReceiptFileAddr") + "/" + r.getString("withdrawalStatusStr")))
                .containsExactly("1/2026-12-01 10:15:00/Ops Bank/1/未提现", "2/2026-12-02 09:10:00/平安银行/0/未提现");
    }

    @Test
    void bankLinesAreExportedRoundedWithTheirTradeTimeBankAndDrawnAndPaidStates() {
        long tenant = id();
        give("CfcUniteParamQryListPageAbilityService", List.of(req("id", 1020, "payeeAccountNo", "OPS" + tenant, "payeeBankName", "Ops Bank")));
        // Two lines of the tenant: 12.345 with withdrawal_status 1 and write_off_flag 0, and 50
        // with withdrawal_status 0 and write_off_flag 1.
        jdbc.update("INSERT INTO fsc_bank_check_file_item (bank_check_id, trade_amt, payee_id, payee_sub_account_no, write_off_flag, status, trade_date, trade_time,"
                + " withdrawal_status, sys_tenant_id, create_time) VALUES (?, 12.345, 9, ?, '0', 1, '20261201', '101500', 1, ?, NOW()),"
                + " (?, 50, 9, 'OTHER', '1', 1, '20261202', '111500', 0, ?, NOW())", tenant + 1, "OPS" + tenant, tenant, tenant + 2, tenant);

        JSONObject export = post("FscExportBankCheckListAbilityService/FscExportBankCheckListAbilityService", req("tabId", "35012", "sysTenantId", tenant));

        // Amounts come back to two places (12.345 → 12.35, 50 → 50.00); statusDesc is empty, shown
        // as "null", for the line not written off, and a paid text for the written-off one, though
        // both have status 1.
        assertThat(col(export.getJSONArray("rows"), r -> r.getLong("bankCheckId") - tenant + "/" + r.getBigDecimal("tradeAmt").toPlainString() + "/"
                + r.getString("tradeDate") + "/" + r.getString("payeeBankName") + "/" + r.getString("withdrawalStatusStr") + "/" + r.getString("statusDesc")))
                .containsExactlyInAnyOrder("1/12.35/2026-12-01 10:15:00/Ops Bank/已提现/null", "2/50.00/2026-12-02 11:15:00/平安银行/未提现/已付款");
    }

    @Test
    void aBankLineIsIndexedByItsConsumerWithdrawableOnlyWhileItsBalanceHasMoneyLeft() throws InterruptedException {
        long line = id();
        long tenant = line + 100;
        // Line + 1 trades 80 and line + 2 trades 50.255; only line + 1 gets a balance row, fully
        // used.
        jdbc.update("INSERT INTO fsc_bank_check_file_item (bank_check_id, payee_id, payee_name, trade_amt, trade_date, trade_time, write_off_flag, sys_tenant_id)"
                + " VALUES (?, ?, 'Payee Co', 80, '20261201', '101500', '1', ?), (?, ?, 'Payee Co', 50.255, '20261201', '111500', '0', ?)",
                line + 1, line + 5, tenant, line + 2, line + 5, tenant);
        jdbc.update("INSERT INTO fsc_balance (balance_id, bank_check_id, org_id, pay_amount, frozen_amount, usable_amount, used_amount, create_time,"
                + " sys_tenant_id) VALUES (?, ?, ?, 80, 0, 0, 80, NOW(), 305775845729763327)", line + 3, line + 1, line + 5);

        // Each message names one line; its document is then looked up in fsc_bank_check_index
        // under that bank_check_id.
        consume(FscEsSyncBankItemServiceConsumer.class, req("bankCheckId", line + 1, "sysTenantId", tenant));
        consume(FscEsSyncBankItemServiceConsumer.class, req("bankCheckId", line + 2, "sysTenantId", tenant));

        JSONObject drawn = document("fsc_bank_check_index", line + 1);
        // With a balance, the document takes its usable 0 and used 80 to two places, and
        // withdrawableStatus 0 since nothing is left.
        assertThat(drawn.getBigDecimal("usableAmount").toPlainString() + "/" + drawn.getBigDecimal("usedAmount").toPlainString() + "/"
                + drawn.getString("withdrawableStatus")).isEqualTo("0.00/80.00/0");
        // no balance: the whole trade, rounded, is left to draw
        JSONObject whole = document("fsc_bank_check_index", line + 2);
        // 50.255 rounds to 50.26 usable, used stays 0 and the line is withdrawable (1).
        assertThat(whole.getBigDecimal("usableAmount").toPlainString() + "/" + whole.getBigDecimal("usedAmount").toPlainString() + "/"
                + whole.getString("withdrawableStatus")).isEqualTo("50.26/0/1");
    }

    @Test
    void aPayOrdersOnlinePaymentIsWrittenOffOnTheBankLineOfItsAccountByItsConsumer() {
        long tenant = id();
        // The record on pay order tenant + 11 paid 100 from account PA1; bank line tenant + 21 has
        // payer account PA1 and trade 100, and bill tenant + 31 hangs on the same pay order.
        jdbc.update("INSERT INTO fsc_out_pay_record (out_pay_record_id, out_pay_order_id, payer_id, payer_name, payer_account, pay_amount, payee_id,"
                + " payee_name, payee_account, write_off_flag, pay_mode, pay_time, sys_tenant_id) VALUES (?, ?, 501, 'Payer Co', 'PA1', 100, 502,"
                + " 'Payee Co', 'PE1', 0, 'online', '2026-12-01', ?)", tenant + 1, tenant + 11, tenant);
        jdbc.update("INSERT INTO fsc_out_pay_order (out_pay_order_id, write_off_flag, sys_tenant_id) VALUES (?, 0, ?)", tenant + 11, tenant);
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, out_pay_order_id, payer_id, payee_id, order_state, total_charge, sys_tenant_id)"
                + " VALUES (?, ?, 501, 502, 1008, 100, ?)", tenant + 31, tenant + 11, tenant);
        jdbc.update("INSERT INTO fsc_bank_check_file_item (bank_check_id, trade_amt, payer_bank_account, payee_id, payee_name, payee_account_no,"
                + " write_off_flag, sys_tenant_id) VALUES (?, 100, 'PA1', 502, 'Payee Co', 'PE1', '0', ?)", tenant + 21, tenant);

        // Only the pay order and tenant go in the message; the record, bill and line are reached
        // from them.
        consume(FscAuditInvoiceWriteOffBankFileConsumer.class, req("outPayOrderId", tenant + 11, "sysTenantId", tenant));

        // the pay order's bill is tied to the line paid from the record's account, and all three are flagged written off
        assertThat(rows("SELECT CONCAT(fsc_order_id - ?, '/', write_off_type) FROM fsc_write_off_item WHERE bank_check_id = ?", tenant, tenant + 21))
                .containsExactly("31/2");
        // The three flags are read as one row, in the order pay order / pay record / bank line.
        assertThat(rows("SELECT CONCAT((SELECT write_off_flag FROM fsc_out_pay_order WHERE out_pay_order_id = ?), '/', (SELECT write_off_flag FROM"
                + " fsc_out_pay_record WHERE out_pay_record_id = ?), '/', (SELECT write_off_flag FROM fsc_bank_check_file_item WHERE bank_check_id = ?))",
                tenant + 11, tenant + 1, tenant + 21)).containsExactly("1/1/1");
    }

    @Test
    void aSuppliersSmartAccountCreditIsTakenInAsABankLineByItsConsumer() {
        long tenant = id();
        long supplier = tenant + 5;
        // Maps the supplier to its smart account, so credits into that account name the supplier
        // as payee.
        give("CrcQrySupplierBankListAbilityService", List.of(req("supplierId", supplier, "payAccount", "SMART" + tenant, "payAccountType", "1",
                "accountName", "Sup Co")));
        // Two transactions on the account: a credit C of 66.50 from OUT + tenant and a debit D of
        // 10.
        give("PingAnBank.QUERY_SMART_ACCOUNT_TRANSACTION_DETAIL_URL", List.of(
                req("AcctNo", "SMART" + tenant, "HostTrace", "H" + tenant, "DetailSerialNo", "1", "AcctDate", "20261212", "DcFlag", "C", "TranAmount", "66.50",
                        "OutAcctNo", "OUT" + tenant, "OutAcctName", "Buyer Co", "InAcctNo", "SMART" + tenant, "InAcctName", "Sup Co"),
                req("AcctNo", "SMART" + tenant, "HostTrace", "G" + tenant, "DetailSerialNo", "2", "AcctDate", "20261212", "DcFlag", "D", "TranAmount", "10")));

        // The message gives the account, supplier, page and a one-day range that covers both
        // transactions.
        consume(FscSmartAccountTransactionDetailConsumer.class, req("account", "SMART" + tenant, "supplierId", supplier, "supplierName", "Sup Co", "pageNo", 1,
                "beginDate", "20261212", "endDate", "20261212", "mrchCode", "4232", "sysTenantId", tenant));

        // Both transactions are stored; ORDER BY dc_flag puts C before D, and FORMAT shows two
        // decimals.
        assertThat(rows("SELECT CONCAT(dc_flag, '/', FORMAT(tran_amount, 2)) FROM fsc_intelligent_payment_details WHERE host_trace IN (?, ?) ORDER BY dc_flag",
                "H" + tenant, "G" + tenant)).containsExactly("C/66.50", "D/10.00");
        // only the credit is a bank line, paid by the buyer's account to the supplier
        assertThat(rows("SELECT CONCAT(payer_bank_account, '/', FORMAT(trade_amt, 2), '/', write_off_flag) FROM fsc_bank_check_file_item WHERE payee_id = ?",
                supplier)).containsExactly("OUT" + tenant + "/66.50/0");
    }

    // ---- bills listed by bill time

    @Test
    void billsAreListedFromTheBillTimeAskedOnWithTheirCountAndPagedWithoutIt() {
        long bill = id();
        // A day far in the future, shifted by bill / 7 % 300000 days, so each run most likely
        // lists only its own bills.
        LocalDate day = LocalDate.of(2100, 1, 1).plusDays(bill / 7 % 300_000);
        // Bill + 1 falls on day, bill + 2 on the next day and bill + 3 on the day before.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, total_charge, bill_time) VALUES (?, ?, 1002, 113, ?), (?, ?, 1001, 226, ?),"
                + " (?, ?, 1001, 50, ?)", bill + 1, "JS" + (bill + 1), day.toString(), bill + 2, "JS" + (bill + 2), day.plusDays(1).toString(), bill + 3,
                "JS" + (bill + 3), day.minusDays(1).toString());
        String list = "FscComOrderInvoiceListQueryAbilityService/";
        // Asks from day through day + 1; the end day is included, since bill + 2 is expected.
        JSONObject asked = req("billTimeBegin", day.toString(), "billTimeEnd", day.plusDays(1).toString(), "pageNo", 1, "pageSize", 10);

        JSONObject counted = post(list + "qryOrderInvoiceList", asked);
        // The no-count listing is asked twice, one bill a page.
        JSONObject first = post(list + "qryOrderInvoiceListNoCount", req("billTimeBegin", day.toString(), "billTimeEnd", day.plusDays(1).toString(),
                "pageNo", 1, "pageSize", 1));
        JSONObject second = post(list + "qryOrderInvoiceListNoCount", req("billTimeBegin", day.toString(), "billTimeEnd", day.plusDays(1).toString(),
                "pageNo", 2, "pageSize", 1));

        // the day before is left out
        assertThat(counted.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(col(counted.getJSONArray("rows"), r -> r.getLong("fscOrderId") - bill + "/" + r.getInteger("orderState") + "/" + r.getBigDecimal("totalCharge")
                .intValue())).containsExactlyInAnyOrder("1/1002/113", "2/1001/226");
        // one bill a page, the two pages together the two bills
        assertThat(first.getJSONArray("rows")).hasSize(1);
        assertThat(second.getJSONArray("rows")).hasSize(1);
        assertThat(List.of(first.getJSONArray("rows").getJSONObject(0).getLong("fscOrderId"), second.getJSONArray("rows").getJSONObject(0).getLong("fscOrderId")))
                .containsExactlyInAnyOrder(bill + 1, bill + 2);
    }

    // ---- a bill's invoices uploaded

    /** A bill of 339 on two lines (113, 226) and its invoice, one of both lines, as the upload workbook stored; its path. */
    private String invoiceWorkbook(long bill) throws IOException {
        // A bill in state 1001 totalling 339, followed by its invoice header and rule rows.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, make_type, receive_type, purchaser_id, supplier_id, total_charge,"
                + " order_source) VALUES (?, ?, 1001, 0, 2, 1, 8001, 7001, 339, 1)", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category) VALUES (?, 'buyer co', 'T1', '00', 1)", bill);
        jdbc.update("INSERT INTO fsc_invoice_rule (fsc_order_id, elec_flag) VALUES (?, 0)", bill);
        // Items bill + 1 (sku 91, amt 113) and bill + 2 (sku 92, amt 226), with order items bill +
        // 5 and bill + 6 under acceptance bill + 7 and order bill + 8.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, accept_order_id, order_id, sku_id, amt, num) VALUES (?, ?, ?, ?, ?, 91, 113, 2),"
                + " (?, ?, ?, ?, ?, 92, 226, 3)", bill + 1, bill, bill + 5, bill + 7, bill + 8, bill + 2, bill, bill + 6, bill + 7, bill + 8);
        ByteArrayOutputStream sheet = new ByteArrayOutputStream();
        // Sheets in order: notes, bill information, invoice lines; row 0 of each data sheet is a
        // header and data starts on row 1.
        try (XSSFWorkbook book = new XSSFWorkbook()) {
            book.createSheet("填写说明").createRow(0).createCell(0).setCellValue("notes");
            XSSFSheet head = book.createSheet("结算单信息");
            head.createRow(0).createCell(0).setCellValue("bill");
            fill(head.createRow(1), "JS" + bill, "plain", "buyer co", "T1", "addr", "123", "bank", "acc", "339");
            XSSFSheet lines = book.createSheet("开票明细");
            lines.createRow(0).createCell(0).setCellValue("bill");
            // The seventh cell joins the item's order_item_id and id, here (bill + 5)-(bill + 1),
            // which the line is expected to land on; the amount 113 splits into 100 and 13 tax.
            fill(lines.createRow(1), "JS" + bill, "C1", "I" + bill, "2026-12-01", "XS1", "", (bill + 5) + "-" + (bill + 1), "91", "paper", "A4", "box", "2",
                    "56.5", "50", "113", "100", "13", "0.13");
            fill(lines.createRow(2), "JS" + bill, "C1", "I" + bill, "2026-12-01", "XS1", "", (bill + 6) + "-" + (bill + 2), "92", "pen", "B", "box", "3",
                    "75.33", "66.67", "226", "200", "26", "0.13");
            book.write(sheet);
        }
        // Stores the workbook through FileClient and returns the path it gives, which callers put
        // after a download prefix.
        return context.getBean(FileClient.class).uploadFileByInputStream("invoices", bill + ".xlsx", new ByteArrayInputStream(sheet.toByteArray()));
    }

    /** The invoice written, its amounts its lines' sums, its lines on the bill's lines, and the bill invoiced. */
    private void assertInvoiced(long bill) {
        // Invoice totals are the line sums: 113 + 226 = 339, 100 + 200 = 300, 13 + 26 = 39.
        assertThat(rows("SELECT CONCAT(invoice_code, '/', invoice_no, '/', ROUND(amt), '/', ROUND(untax_amt), '/', ROUND(tax_amt), '/', bill_date)"
                + " FROM fsc_invoice WHERE fsc_order_id = ?", bill)).containsExactly("C1/I" + bill + "/339/300/39/2026-12-01");
        // Ids print as offsets from bill, ordered by order_item_id, so bill + 5 comes before bill
        // + 6.
        assertThat(rows("SELECT CONCAT(order_item_id - ?, '/', accept_order_id - ?, '/', order_id - ?, '/', sku_id, '/', ROUND(amt), '/', ROUND(tax_amt))"
                + " FROM fsc_invoice_item WHERE fsc_order_id = ? ORDER BY order_item_id", bill, bill, bill, bill)).containsExactly("5/7/8/91/113/13", "6/7/8/92/226/26");
        // Once invoiced, the bill moves from 1001 to 1002.
        assertThat(rows("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", bill)).containsExactly("1002");
    }

    @Test
    void aBillsInvoiceUploadedAsAWorkbookIsWrittenWithItsLinesOnTheBillsLinesAndTheBillInvoiced() throws IOException {
        long bill = id();
        String file = invoiceWorkbook(bill);

        // This link carries no port; the answer is read as a JSONObject.
        JSONObject upload = rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceUploadAbilityService/dealInvoiceUpload",
                req("orderId", bill, "dataFileUrl", "http://127.0.0.1/downloadFile/" + file, "userId", 5, "userName", "tester"), JSONObject.class).getBody();

        // False because this class sets reqSign 0 in cfc.param.operinvoice_sign.
        assertThat(upload.getBoolean("isAutoSign")).isFalse();
        assertInvoiced(bill);
    }

    @Test
    void theOlderHsfCopyOfTheUploadReadsTheWorkbookFromItsLinkAndInvoicesTheBillAlike() throws IOException {
        long bill = id();
        String file = invoiceWorkbook(bill);

        // The older service is called as a bean, with the request turned into its BO by a JSON
        // round trip; its link uses the running server's port and files path.
        context.getBean(com.zenronix.fsc.ability.api.FscBillInvoiceUploadAbilityService.class).dealInvoiceUpload(JSON.parseObject(JSON.toJSONString(
                req("orderId", bill, "dataFileUrl", "http://127.0.0.1:" + PORT + "/files/" + file, "userId", 5, "userName", "tester")),
                com.zenronix.fsc.ability.api.bo.FscBillInvoiceUploadAbilityReqBO.class));

        assertInvoiced(bill);
    }
}
