/*
 * Posts to the bill and common ability services of the app started on a free port, on rows each
 * test inserts with keys from id(). Results are read back by SQL that often CONCATs several
 * columns into one string, so that one assertion covers them all. Records for outside centres are
 * written by give as JSON files into the folder registered as standin.data-dir, before the call
 * that reads them. Messages are either handed to a consumer bean by consume, or left to the
 * in-process bus and awaited with awaitHandled. post checks only for HTTP 200; each test checks
 * respCode itself. Tests that expect a refusal call rest directly and expect a 500.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import com.zenronix.fsc.common.consumer.FscPayReturnOffServiceConsumer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Jobs of the bill and common ability services from the started program on rows and stand-in data the test
 * gives. Flows: invoicing through the tax platform (the submit message, its failure rolling the bill back, the
 * rollback asked directly); the DaYao ERP (refund results and refund orders pushed, an invoice the ERP issued
 * uploaded onto its bill); LianDong receivables and payables of a refund (a backward payable, a receivable reduced
 * or deleted), a freight bill made from a bill's sale orders, a U-valley statement sent on to the cost system; an
 * adjustment's invoices signed in.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillDaYaoErpAndLianDongRefundJobsTest {

    /**
     * Prefix of the bill services; callers pass the full path to post.
     */
    private static final String BILL = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";

    /**
     * Prefix of the common services.
     */
    private static final String COMMON = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";

    /** the LianDong organisation whose charge-system data the receivable jobs ask the member centre for */
    private static final long LD_ORG = 7_300_000_001L;

    /**
     * Chosen before the context starts and set as server.port, the port DEFINED_PORT makes the app
     * listen on.
     */
    private static final int PORT = freePort();

    /**
     * Folder whose files give writes, handed over as standin.data-dir.
     */
    private static final Path DATA = folder();

    /**
     * Runs before the context is built, so it can only use the static values above.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        // Must equal the orgIdWeb of the record ldOrg gives, or the member centre lookup finds
        // nothing.
        registry.add("receivableOrgIdWeb", () -> LD_ORG);
    }

    /**
     * Port 0 lets the system pick a free port; closing the socket frees it for the app.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A static initialiser cannot throw a checked exception, so the IOException is wrapped.
     */
    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private InProcessMessageBus bus;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private ApplicationContext context;

    /**
     * Always below 10^12, which leaves room for offsets such as bill + 1 and receivable + 10.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * Takes the full path, not a suffix, because two prefixes are in use. A non-200 answer fails
     * the test with the body as its description.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** The records a user gives the stand-in, as its file in the data folder. */
    private static void give(String name, Object records) {
        try {
            Files.write(DATA.resolve(name + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Builds a message with the consumer's own subject, the tag "*" and the content as JSON, then
     * calls onMessage on the test thread instead of going through the bus. The bean must also
     * implement ProxyMessageConsumer for the cast to work.
     */
    private void consume(Class<? extends DefaultProxyMessageConfig> consumer, Object content) {
        ((ProxyMessageConsumer) context.getBean(consumer)).onMessage(new ProxyMessage(context.getBean(consumer).getSubject(), "*",
                JSON.toJSONString(content)));
    }

    // --- invoicing through the tax platform ---

    @Test
    void aSubmitWhoseBillHasNoInvoiceInfoIsLoggedFailedAndTheBillIsRolledBack() throws InterruptedException {
        // The bill has two lines and inv_status 1 but no invoice info row, which is what makes the
        // tax submit fail.
        long bill = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, inv_status) VALUES (?, ?, 1)", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, num) VALUES (?, ?, 1), (?, ?, 2)", bill + 1, bill, bill + 2, bill);
        // The call itself succeeds; the failure shows up only once the message has been handled.
        JSONObject answer = post(BILL + "FscSendMqInvoiceSubmitToSzAbilityService/sendMqInvoiceSubmitToSz", Map.of("orderId", bill, "serviceFee", false));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // the submit message is consumed in process: the tax submit finds no invoice info of the bill
        String log = "SELECT CONCAT(status, '/', last_mark, '/', IFNULL(fail_reason, ''), '/', serial_no LIKE ?) FROM fsc_submit_invoice_sz_log WHERE fsc_order_id = ?";
        // Must come before the log is read, since the message is consumed asynchronously on the
        // bus.
        bus.awaitHandled();
        // The last CONCAT part is 1 when serial_no starts with "JS<bill>_". The expected row reads
        // status 1, last_mark 1, the logged reason, then 1.
        assertThat(jdbc.queryForList(log, String.class, "JS" + bill + "_%", bill)).containsExactly("1/1/结算单发票信息查询结果为空/1");
        assertThat(jdbc.queryForMap("SELECT first_invoice_apply, invoicing_state FROM fsc_order WHERE fsc_order_id = ?", bill))
                .containsEntry("first_invoice_apply", "1").containsEntry("invoicing_state", 2);
    }

    @Test
    void aFailedInvoicingRollsBackTheBillsUnnumberedInvoicesAndLogsTheReasonOnItsRequest() {
        long bill = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, invoicing_state) VALUES (?, ?, 1)", bill, "JS" + bill);
        // One invoice has no number and one is numbered N9; only the unnumbered one may be
        // removed.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no) VALUES (?, ?, NULL), (?, ?, 'N9')", bill + 1, bill, bill + 2, bill);
        // Two open log rows, for requests 55 and 56, on the same bill.
        jdbc.update("INSERT INTO fsc_submit_invoice_sz_log (id, fsc_order_id, request_id, status) VALUES (?, ?, 55, 0), (?, ?, 56, 0)", bill + 3, bill, bill + 4, bill);
        JSONObject answer = post(BILL + "FscBillInvoiceFailToRollBackOrderAbilityService/invoiceFailToRollBackOrder", Map.of("fscOrderId", bill, "requestId", 55));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Only N9 is left after the rollback.
        assertThat(jdbc.queryForList("SELECT invoice_no FROM fsc_invoice WHERE fsc_order_id = ?", String.class, bill)).containsExactly("N9");
        // Only request 55, the one named in the call, gets the reason; 56 stays NULL, shown as
        // "-".
        assertThat(jdbc.queryForList("SELECT CONCAT(request_id, '/', IFNULL(fail_reason, '-')) FROM fsc_submit_invoice_sz_log WHERE fsc_order_id = ? ORDER BY request_id",
                String.class, bill)).containsExactly("55/开票失败，结算单已回退", "56/-");
        assertThat(jdbc.queryForMap("SELECT invoicing_state, invoicing_fail_reason FROM fsc_order WHERE fsc_order_id = ?", bill))
                .containsEntry("invoicing_state", 2).containsEntry("invoicing_fail_reason", "开票失败，结算单已回退");
    }

    @Test
    void theInvoiceStateOfAnInvoicedCommerceBillIsGivenForEachOfItsSaleOrders() {
        long bill = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_source, order_state, create_time) VALUES (?, ?, 2, 1002, '2026-11-02 10:00:00')",
                bill, "JS" + bill);
        // Two sale orders, 501 and 502, hang off the bill.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id) VALUES (?, ?, 501), (?, ?, 502)", bill + 1, bill, bill + 2, bill);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, bill_date) VALUES (?, ?, 'N1', '2026-11-05')", bill + 3, bill);
        JSONObject answer = post(BILL + "JnFscPushInvoiceStateQryService/qryPushInvoiceState", Map.of("fscOrderId", bill));
        // Each sale order gets its own row with invoice state "02" and the invoice's bill_date as
        // the time.
        assertThat(answer.getJSONArray("rows")).extracting(r -> ((Map<?, ?>) r).get("saleOrderId") + "/" + ((Map<?, ?>) r).get("invoiceState") + "/"
                + ((Map<?, ?>) r).get("invoiceTime")).containsExactlyInAnyOrder("501/02/2026-11-05", "502/02/2026-11-05");
    }

    @Test
    void anAdjustmentWhoseInvoicesMatchItsAmountIsSignedIn() {
        long adjust = id();
        // Two adjustments of 150, both at status 2; only the first is signed in.
        jdbc.update("INSERT INTO fsc_goods_deduction_adjust (fsc_adjust_id, fsc_adjust_no, fsc_adjust_amount, status) VALUES (?, ?, 150, 2), (?, ?, 150, 2)",
                adjust, "TZ" + adjust, adjust + 5, "TZ" + (adjust + 5));
        // Invoices of 100 + 50 = 150 on the first adjustment match its amount.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt) VALUES (?, ?, 'A1', 100), (?, ?, 'A2', 50)", adjust + 1, adjust, adjust + 2, adjust);
        JSONObject answer = post(BILL + "FscBillAdjustInvoiceSignInAbilityService/fscAdjustInvoiceSignIn", Map.of("fscAdjustIds", List.of(adjust), "userId", 11));
        assertThat(answer.getJSONArray("fscBillInvoiceSignBOList")).hasSize(1);
        // Subtracting adjust leaves the offsets 0 and 5, so the expected strings do not depend on
        // the id. The first row moves to status 4 with a sign date; the second keeps "2/0".
        assertThat(jdbc.queryForList("SELECT CONCAT(fsc_adjust_id - ?, '/', status, '/', sign_date IS NOT NULL) FROM fsc_goods_deduction_adjust"
                + " WHERE fsc_adjust_id IN (?, ?) ORDER BY fsc_adjust_id", String.class, adjust, adjust, adjust + 5)).containsExactly("0/4/1", "5/2/0");
    }

    @Test
    void aBillHandedOverTakesTheSwapUserNamedByTheMemberCentre() {
        long bill = id();
        // The member record is keyed by the swapUserId passed below.
        give("UmcQryMemLegalOrgInfoAbilityService", List.of(Map.of("memId", bill + 7, "memInformation", Map.of("memName2", "Zhang", "regAccount", "zh01"))));
        // Both bills share the same creator, but only the first is named in the call.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, create_oper_id) VALUES (?, ?, 5), (?, ?, 5)", bill, "JS" + bill, bill + 1, "JS" + (bill + 1));
        post(BILL + "FscOrderDataTransferService/orderDataTransfer", Map.of("fscOrderId", bill, "swapUserId", bill + 7, "swapOrgId", 8, "swapOrgName", "Org8"));
        // The swap user name is the member's name followed by the account in brackets; bill + 1
        // keeps NULL in both columns.
        assertThat(jdbc.queryForList("SELECT CONCAT(fsc_order_id - ?, '/', IFNULL(swap_user_name, '-'), '/', IFNULL(swap_org_name, '-')) FROM fsc_order"
                + " WHERE fsc_order_id IN (?, ?) ORDER BY fsc_order_id", String.class, bill, bill, bill + 1)).containsExactly("0/Zhang(zh01)/Org8", "1/-/-");
    }

    // --- the DaYao ERP ---

    private List<String> erpLog(String like) {
        // Matches on any call_param containing the text, so callers pass a value that appears only
        // in their own request.
        return jdbc.queryForList("SELECT CONCAT(service_name, '/', status) FROM fsc_ext_system_interactive_log WHERE call_param LIKE ?", String.class,
                "%" + like + "%");
    }

    @Test
    void aCommerceRefundResultIsPushedToTheErpAndLogged() {
        String code = "AS" + id();
        // The after-service code is the unique text that the log row is found by.
        JSONObject answer = post(COMMON + "FscErpDaYaoCommerceRefundResultAbilityService/dealRefundResult", Map.of("afterServCode", code,
                "returnMoneyCode", "RM" + code, "result", "1"));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Exactly one log row, whose service name ends with the refund-result path and whose
        // status is 1.
        assertThat(erpLog(code)).singleElement().asString().endsWith("/erp/oi/finance/refund-result/send/1");
    }

    @Test
    void aRefundAdjustmentOfAnOrderIsPushedToTheErpAndLogged() {
        // The order number is the search text for the log row.
        String order = "XS" + id();
        JSONObject answer = post(COMMON + "FscErpDaYaoCommerceToErpRefundResultsReturnedAbilityService/qryCommerceRefundResultsReturned",
                Map.of("orderNo", order, "afterSaleNo", "SH" + order, "refundAmount", 12.5, "refundQuantity", 1));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(erpLog(order)).singleElement().asString().endsWith("/erp/oi/finance/refund-adjust/send/1");
    }

    @Test
    void aRefundOrderMessageIsPushedToTheErpAndLogged() {
        // The id is matched as a quoted JSON field value below, so a log row whose parameters
        // merely contain the digits elsewhere does not count.
        String afterSale = String.valueOf(id());
        consume(FscPayReturnOffServiceConsumer.class, Map.of("afterSaleNo", afterSale));
        assertThat(erpLog("\"afterSaleNo\":\"" + afterSale + "\"")).singleElement().asString().endsWith("/erp/oi/finance/refund/send/1");
    }

    @Test
    void anInvoiceTheErpIssuedIsUploadedOntoItsBillWithItsItems() {
        long bill = id();
        // The bill's total of 300 equals the invoice amount in the request.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, total_charge, order_flow, create_oper_id) VALUES (?, ?, 1017, 300, 0, 11)",
                bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, receive_phone) VALUES (?, 'Buyer', '139')", bill);
        // fscOrderId carries the bill's order number, while fscOrderIds carries its id.
        JSONObject answer = post(COMMON + "FscErpDaYaoUpdateInvoiceInformationAbilityService/updateInvoiceInformation", Map.of("fscOrderId", "JS" + bill,
                "fscOrderIds", List.of(bill), "amt", 300, "invoiceCode", "C1", "invoiceNumber", "N" + bill, "billDate", "2026-12-01", "invoiceItemBos", List.of(
                        Map.of("orderNo", "O1", "skuCode", "11", "skuName", "a", "amt", 200, "untaxAmt", 180, "taxAmt", 20, "num", 2, "orderItemId", "21", "price", 100),
                        Map.of("orderNo", "O1", "skuCode", "12", "skuName", "b", "amt", 100, "untaxAmt", 90, "taxAmt", 10, "num", 1, "orderItemId", "22", "price", 100))));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        Map<String, Object> invoice = jdbc.queryForMap("SELECT invoice_no, invoice_code, amt, untax_amt, tax_amt, buy_name FROM fsc_invoice WHERE fsc_order_id = ?", bill);
        // buy_name comes from the bill's fsc_order_invoice row inserted above, since the request
        // carries no buyer.
        assertThat(invoice).containsEntry("invoice_no", "N" + bill).containsEntry("invoice_code", "C1").containsEntry("buy_name", "Buyer");
        // The untaxed total 270 is 180 + 90 of the two items; the tax of 30 is 20 + 10.
        assertThat((BigDecimal) invoice.get("untax_amt")).isEqualByComparingTo("270");
        assertThat((BigDecimal) invoice.get("tax_amt")).isEqualByComparingTo("30");
        // sku_id holds each item's skuCode; ordering by it gives 11 then 12.
        assertThat(jdbc.queryForList("SELECT CONCAT(sku_id, '/', ROUND(amt), '/', ROUND(num)) FROM fsc_invoice_item WHERE fsc_order_id = ? ORDER BY sku_id",
                String.class, bill)).containsExactly("11/200/2", "12/100/1");
    }

    @Test
    void theRefundOfAnAfterSaleIsReadFromItsShouldPaysBill() {
        long refund = id();
        // The refund bill, holding the amount 88 and payee account 6222 that the answer must
        // repeat.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, total_charge, payee_bank_account) VALUES (?, ?, 88, '6222')", refund, "TK" + refund);
        // The should-pay's object_id, refund + 9, is the after-sale id the query is asked about.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, object_id, should_pay_amount) VALUES (?, ?, 88)", refund + 1, refund + 9);
        // The pay item is the only link from the should-pay to the refund bill.
        jdbc.update("INSERT INTO fsc_order_pay_item (fsc_order_id, should_pay_id) VALUES (?, ?)", refund, refund + 1);
        JSONObject answer = post(COMMON + "FscDaYaoOrderQueryRefundInformationAbilityService/queryRefundInformation", Map.of("afterSaleId", refund + 9));
        assertThat(answer.getString("afterSaleOrderNo")).isEqualTo("TK" + refund);
        assertThat(answer.getBigDecimal("afterSaleMoney")).isEqualByComparingTo("88");
        assertThat(answer.getString("afterSaleAccount")).isEqualTo("6222");
        assertThat(answer.getString("afterSaleStateStr")).isEqualTo("已退款");
    }

    // --- LianDong receivables, payables, freight and the cost system ---

    private void ldOrg() {
        // The LianDong organisation's charge-system data, keyed by LD_ORG as text.
        give("UmcQryLdOrgInfoDetailService", List.of(Map.of("orgIdWeb", String.valueOf(LD_ORG), "pbNum", "PB1", "pbPkCorp", "PK1", "pbCorpName", "LD")));
    }

    @Test
    void aRefundOnTheSupplierSideMakesANegativeFirstPayableOfTheSaleOrder() {
        long order = id();
        // The existing payable of 100 on the sale order, with extend2 '1'.
        jdbc.update("INSERT INTO fsc_need_pay (need_pay_id, need_pay_code, purchase_order_id, need_pay_money, pay_order_type, extend1, extend2, supplier_id,"
                + " supplier_name, need_pay_state) VALUES (?, 'F', ?, 100, 3, '1', '1', 5, 'Sup', 1)", order + 1, order);
        JSONObject answer = post(BILL + "FscLiandongDealRefundReceviableAbilityService/dealRefundReceviableByDown", Map.of("saleOrderId", order,
                "saleOrderNo", "XS" + order, "payOrderType", 3, "needPayType", 1, "needPayOrderType", 1, "backwardType", 1, "afterOrderId", order, "userId", 11,
                "refundMoney", 30));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The refund of 30 adds a second payable of −30 with extend2 2, keeping the pay order type
        // and supplier name. Ordering by money puts −30 first.
        assertThat(jdbc.queryForList("SELECT CONCAT(ROUND(need_pay_money), '/', pay_order_type, '/', extend2, '/', supplier_name) FROM fsc_need_pay"
                + " WHERE purchase_order_id = ? ORDER BY need_pay_money", String.class, order)).containsExactly("-30/3/2/Sup", "100/3/1/Sup");
    }

    @Test
    void theNeedPayListOfASaleOrderShowsItsPayablesInCents() {
        long order = id();
        // Payables A and B belong to the order; C belongs to order + 9 and must not be listed.
        jdbc.update("INSERT INTO fsc_need_pay (need_pay_id, need_pay_code, purchase_order_id, need_pay_money, pay_order_type, create_time) VALUES"
                + " (?, 'A', ?, 100.123, 3, '2026-01-01'), (?, 'B', ?, -30, 4, '2026-02-01'), (?, 'C', ?, 5, 3, '2026-03-01')", order + 1, order, order + 2, order,
                order + 3, order + 9);
        JSONObject answer = post(BILL + "FscLianDongQryFscNeedPayListAbilityService/qryFscNeedPayList", Map.of("pageNo", 1, "pageSize", 10, "purchaseOrderId", order));
        // Money comes back with two decimals: 100.123 becomes 100.12, and −30 becomes −30.00.
        assertThat(answer.getJSONArray("rows")).extracting(r -> ((Map<?, ?>) r).get("needPayCode") + "/" + ((Map<?, ?>) r).get("needPayMoney"))
                .containsExactlyInAnyOrder("B/-30.00", "A/100.12");
        assertThat(answer.getInteger("recordsTotal")).isEqualTo(2);
    }

    @Test
    void aRefundOnThePurchaserSideReducesTheUnpaidReceivableOfItsShouldPay() {
        ldOrg();
        long receivable = id();
        // An unpaid receivable of 100 whose extends1 is the id the request passes as
        // orderShouldPayId.
        jdbc.update("INSERT INTO fsc_receivable_info (fsc_receivable_id, fsc_receivable_no, parent_sale_order_id, receivable_money, wait_pay_money, payed_money,"
                + " pay_state, extends1, extends4) VALUES (?, 'R1', ?, 100, 100, 0, 1, ?, '1')", receivable, receivable + 10, String.valueOf(receivable));
        JSONObject answer = post(BILL + "FscLiandongDealRefundReceviableAbilityService/dealRefundReceviableByUp", Map.of("saleOrderId", receivable + 10,
                "payOrderType", 3, "orderShouldPayId", receivable, "refundMoney", 30, "userId", 11));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        Map<String, Object> row = jdbc.queryForMap("SELECT receivable_money, wait_pay_money, pay_state FROM fsc_receivable_info WHERE fsc_receivable_id = ?", receivable);
        // 100 − 30 leaves 70 both receivable and waiting, with pay_state unchanged at 1.
        assertThat((BigDecimal) row.get("receivable_money")).isEqualByComparingTo("70");
        assertThat((BigDecimal) row.get("wait_pay_money")).isEqualByComparingTo("70");
        assertThat(row.get("pay_state")).isEqualTo(1);
    }

    @Test
    void aReceivableRefundOfTheWholeUnpaidAmountDeletesTheReceivable() {
        ldOrg();
        long receivable = id();
        // The whole amount of 40 is still waiting.
        jdbc.update("INSERT INTO fsc_receivable_info (fsc_receivable_id, fsc_receivable_no, parent_sale_order_id, receivable_money, wait_pay_money, payed_money,"
                + " pay_state, extends1, extends4) VALUES (?, 'R2', ?, 40, 40, 0, 1, ?, '1')", receivable, receivable + 10, String.valueOf(receivable));
        // A receivableMoney of −40 takes the receivable to 40 − 40 = 0.
        JSONObject answer = post(BILL + "FscLianDongDealReceivableRefundAbilityService/dealReceivableRefund", Map.of("saleOrderId", receivable + 10,
                "saleOrderNo", "XS" + receivable, "payOrderType", 3, "orderShouldPayId", receivable, "receivableMoney", -40, "userId", 11));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        Map<String, Object> row = jdbc.queryForMap("SELECT receivable_money, pay_state FROM fsc_receivable_info WHERE fsc_receivable_id = ?", receivable);
        assertThat((BigDecimal) row.get("receivable_money")).isEqualByComparingTo("0");
        assertThat(row.get("pay_state")).isEqualTo(4);
    }

    @Test
    void aPartPaidReceivableIsNotRefundedWhenTheChargeSystemReportsNoReceiptsForIt() {
        ldOrg();
        long receivable = id();
        // Of 100, 60 is paid and 40 is waiting, with pay_state 2.
        jdbc.update("INSERT INTO fsc_receivable_info (fsc_receivable_id, fsc_receivable_no, parent_sale_order_id, receivable_money, wait_pay_money, payed_money,"
                + " pay_state, extends1, extends4) VALUES (?, 'R3', ?, 100, 40, 60, 2, ?, '1')", receivable, receivable + 10, String.valueOf(receivable));
        // The payment record of the 60 already paid.
        jdbc.update("INSERT INTO fsc_receivable_pay (receivable_id, pay_id, receivable_pay_id, this_pay_money) VALUES (?, ?, ?, 60)", receivable, receivable + 1,
                receivable + 2);
        // the charge system's receipt query answers done but without any receipt data: the refund is refused
        ResponseEntity<String> answer = rest.postForEntity(BILL + "FscLiandongDealRefundReceviableAbilityService/dealRefundReceviableByUp", Map.of("saleOrderId",
                receivable + 10, "payOrderType", 3, "orderShouldPayId", receivable, "refundMoney", 10, "userId", 11, "logId", receivable + 3), String.class);
        Map<String, Object> row = jdbc.queryForMap("SELECT receivable_money, wait_pay_money, payed_money, pay_state FROM fsc_receivable_info WHERE fsc_receivable_id = ?",
                receivable);
        // All four columns keep their inserted values.
        assertThat((BigDecimal) row.get("payed_money")).isEqualByComparingTo("60");
        assertThat((BigDecimal) row.get("receivable_money")).isEqualByComparingTo("100");
        assertThat((BigDecimal) row.get("wait_pay_money")).isEqualByComparingTo("40");
        assertThat(row.get("pay_state")).isEqualTo(2);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.INTERNAL_SERVER_ERROR);
    }

    @Test
    void aFreightBillIsMadeFromTheSaleOrdersOfABillThatHaveAFreight() {
        long bill = id();
        // Offsets from bill give each sale order and inspection order a key unique to this test.
        long sale1 = bill + 11, sale2 = bill + 12, insp1 = bill + 21, insp2 = bill + 22;
        // the order centre's freight: the purchaser's bill takes the downstream fee; a sale order without one is left out
        give("QrySaleOrderTranFee", List.of(Map.of("saleOrderId", sale1, "saleOrderNo", "XS1", "inspOrderId", insp1, "transFeeUp", 12.5, "transFeeDown", 10),
                Map.of("saleOrderId", sale2, "saleOrderNo", "XS2", "inspOrderId", insp2, "transFeeUp", 7.5, "transFeeDown", 0)));
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, make_type, receive_type, order_source, purchaser_id, purchaser_name,"
                + " supplier_id, supplier_name, total_charge) VALUES (?, ?, 1001, 0, 2, 1, 1, 31, 'Pur', 41, 'Sup', 500)", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id) VALUES (?, ?, ?), (?, ?, ?)", bill + 1, bill, insp1, bill + 2, bill, insp2);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name) VALUES (?, 'Buyer')", bill);
        // The bill's invoice rule row, with data_flag 1.
        jdbc.update("INSERT INTO fsc_invoice_rule (fsc_order_id, data_flag) VALUES (?, 1)", bill);
        // The relations tie each sale order to its inspection order, which the items above
        // reference as accept orders.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id) VALUES (?, ?, ?, ?), (?, ?, ?, ?)",
                bill + 3, bill, sale1, insp1, bill + 4, bill, sale2, insp2);
        JSONObject answer = post(BILL + "FscLianDongCreateTransFeeAbilityService/createTransFee", Map.of("fscOrderId", bill, "userId", 11));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The freight item of sale1 points to a new bill, not the one posted.
        Long freight = jdbc.queryForObject("SELECT fsc_order_id FROM fsc_transfee_item WHERE sale_order_id = ?", Long.class, sale1);
        assertThat(freight).isNotEqualTo(bill);
        // Only sale1, with its downstream fee of 10 and the purchaser name Pur.
        assertThat(jdbc.queryForList("SELECT CONCAT(sale_order_id, '/', ROUND(trans_fee), '/', purchase_name) FROM fsc_transfee_item WHERE fsc_order_id = ?",
                String.class, freight)).containsExactly(sale1 + "/10/Pur");
        Map<String, Object> order = jdbc.queryForMap("SELECT total_charge, fsc_trans_order_type, supplier_name FROM fsc_order WHERE fsc_order_id = ?", freight);
        // The freight bill's total is sale1's fee of 10.
        assertThat((BigDecimal) order.get("total_charge")).isEqualByComparingTo("10");
        assertThat(order).containsEntry("fsc_trans_order_type", 2).containsEntry("supplier_name", "Sup");
        assertThat(jdbc.queryForList("SELECT CONCAT(order_id, '/', up_down) FROM fsc_order_relation WHERE fsc_order_id = ?", String.class, freight))
                .containsExactly(sale1 + "/3");
        // The buyer name is copied from the source bill's invoice row.
        assertThat(jdbc.queryForObject("SELECT buy_name FROM fsc_order_invoice WHERE fsc_order_id = ?", String.class, freight)).isEqualTo("Buyer");
    }

    @Test
    void anUpstreamBillsItemsArePushedToTheCostSystemOnceByAcceptanceOrder() {
        long bill = id();
        // is_call_cost starts at 1; the push must set it to 0.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, receive_type, is_call_cost, is_need_pay_order, fsc_trans_order_type) VALUES (?, ?, 2, 1, 1, 1)",
                bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_no, accept_order_id, accept_order_no) VALUES (?, ?, 'O1', ?, 'YS1')",
                bill + 1, bill, bill + 21);
        // Items of 100 and 30 on one acceptance order add up to the request's totalAmount of 130.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id, sku_id, amt, num, price) VALUES (?, ?, ?, 7, 100, 2, 50), (?, ?, ?, 8, 30, 1, 30)",
                bill + 2, bill, bill + 21, bill + 3, bill, bill + 21);
        Map<String, Object> request = Map.of("fscOrderId", bill, "fscOrderNo", "JS" + bill, "fscTransOrderType", 1, "supplierName", "Sup", "totalAmount", 130);
        String push = BILL + "FscLianDongCallFscNotContractUpAbilityService/dealCallFscNotContractUp";
        assertThat(post(push, request).getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT is_call_cost FROM fsc_order WHERE fsc_order_id = ?", Integer.class, bill)).isEqualTo(0);
        // pushed once: a second push is refused
        assertThat(rest.postForEntity(push, request, String.class).getStatusCode()).isEqualTo(HttpStatus.INTERNAL_SERVER_ERROR);
    }

    @Test
    void aUValleyStatementIsSentOnToTheCostSystemAndLogged() {
        // No rows are inserted; the call carries the whole statement.
        long bill = id();
        // The two report amounts, 100 and 50, add up to totalPay 150.
        JSONObject answer = post(BILL + "FscReceiveUValleyCompareInfosToExpenseAbilityService/receiveUValleyCompareInfosToExpense", Map.of("fscOrderId", bill,
                "fscOrderNo", "JS" + bill, "fscOrderSupplierName", "Sup", "totalPay", 150, "fscOrderItem", List.of(
                        Map.of("orderNo", "O1", "receivingReportNo", "YS1", "receivingReportAmount", 100, "skuCode", "S1", "orderNum", 2, "salePrice", 50),
                        Map.of("orderNo", "O2", "receivingReportNo", "YS2", "receivingReportAmount", 50, "skuCode", "S2", "orderNum", 1, "salePrice", 50))));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The log is found by the bill id as text.
        Map<String, Object> log = jdbc.queryForMap("SELECT obj_type, is_error, rsp, req FROM fsc_cost_log WHERE obj_id = ?", String.valueOf(bill));
        assertThat(log).containsEntry("obj_type", 6).containsEntry("is_error", 1);
        assertThat((String) log.get("rsp")).contains("\"code\":\"0\"");
        // The request sent on carries both receiving report numbers.
        assertThat((String) log.get("req")).contains("YS1", "YS2");
    }
}
