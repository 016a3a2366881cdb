/*
 * Drives the running application end to end: each test seeds tables through JdbcTemplate, writes
 * the records some called services answer with into the data folder through give(), calls one pay
 * or common endpoint over HTTP (or the batch pay-bill consumer directly), then reads the tables
 * back to check statuses and amounts. PORT and DATA are fixed once at class load and handed to the
 * application through settings() before its context starts, so the test's requests and the
 * application's data-dir reads meet at the same places. All tests share one database, so each test
 * derives its keys from System.nanoTime() plus small offsets to keep its rows apart from other
 * tests' rows. give() must run before the call that reads the file it writes.
 */
package com.zenronix.fsc.pay;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.zenronix.fsc.pay.consumer.FscBatchCreatePayOrderBillConsumer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Pay jobs of com.zenronix.fsc.pay and common jobs of com.zenronix.fsc.common from the started program on rows and requests they make: an order
 * cancelled or changed after its prepayment (the order centre's upper orders are stand-in data the test gives), the batch run
 * that makes pay bills of settle bills, finance pay drafts with their amounts, a paid prepayment paid back, the DaYao refund
 * task, a service-fee settle bill made from the supplier's invoice title (user-centre stand-in data), and a platform fee
 * confirmed by its supplier. A platform fee to confirm (1005) moves on to be paid (1013): a workflow step the test gives.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT,
        properties = "osworkflow.standin.service_fee_flow_key.1005=1013")
@DirtiesContext
class PayAndCommonPrepaymentAndPlatformFeeJobsTest {

    /**
     * Chosen by freePort() when the class loads; with DEFINED_PORT the server binds this number
     * through server.port, and TestRestTemplate resolves the relative paths below against it.
     */
    private static final int PORT = freePort();

    /**
     * One temporary folder per class; give() writes into it and settings() points standin.data-dir
     * at it.
     */
    private static final Path DATA = folder();

    /**
     * An endpoint path is this prefix plus the service's simple name, a slash and the method, e.g.
     * PAY + "FscShouldPayDealOrderCancelAbilityService/dealOrderCancel"; services in a subpackage
     * put it before the name, as in "finance.".
     */
    private static final String PAY = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.";

    /**
     * Same shape as PAY, for services of the common package.
     */
    private static final String COMMON = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";

    /**
     * Runs before the Spring context is built, so the application knows the server port and the
     * data folder from its first start.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    /**
     * Binding port 0 lets the operating system pick a free port; the socket is closed on return so
     * the server can take it. The checked IOException is wrapped because this runs in a static
     * initializer.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The exception is wrapped for the same static-initializer reason as in freePort().
     */
    private static Path folder() {
        try {
            return Files.createTempDirectory("pay-common-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Writes the records as a JSON array to <service>.json; each call overwrites the file, so the
     * last give() for a service before a request decides what that service returns.
     */
    private static void give(String service, Object records) {
        try {
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;

    /**
     * Same database as the running application, so rows inserted here are seen by the endpoints
     * and their writes are read back here.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Called directly with a built message, so the batch run happens in the test thread and its
     * results can be checked right after onMessage returns.
     */
    @Autowired
    private FscBatchCreatePayOrderBillConsumer batchPayOrderConsumer;

    /**
     * Fails the test on any status but 200, with the body as the description; a business refusal
     * still comes back as 200, so callers check respCode themselves.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** A should-pay of the sale order paid through a prepaid pay bill of the same payer. */
    private void paidShouldPay(long order, long shouldPay, long payer, int amount, int tradeMode) {
        // Inserts a fully paid should-pay: paid and should-pay amounts both equal amount, to_pay
        // 0, status 3, node ratio 100, numbered "YF" + id with object "XS" + order.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, order_id, object_no, payer_id, paid_amount, should_pay_amount,"
                + " to_pay_amount, should_pay_status, trade_mode, node_pay_ratio, buyer_no, buyer_name) VALUES (?, ?, ?, ?, ?, ?, ?, 0, 3, ?, 100,"
                + " 'B1', '采购单位')", shouldPay, "YF" + shouldPay, order, "XS" + order, payer, amount, amount, tradeMode);
    }

    @Test
    void anOrderCancelledAfterItsPrepaymentVoidsItsShouldPaysAndOwesThePaidAmountBack() {
        // Offsets +1, +2, +10 and +11 from one nanoTime value keep payer, pay bill and the two
        // should-pays distinct from the order and from each other.
        long order = System.nanoTime();
        long payer = order + 1;
        long bill = order + 2;
        // The order record carries supplier number "777"; the refund row below is expected with
        // supplier_id 777, taken from it.
        give("PebExtSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(order), "supNo", "777", "supName", "供应商甲")));
        // Two paid should-pays of 60 and 40 on the same order and payer, summing to the 100 the
        // pay bill records as paid.
        paidShouldPay(order, order + 10, payer, 60, 1);
        paidShouldPay(order, order + 11, payer, 40, 1);
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_id, payer_id, paid_amount, order_flow) VALUES (?, ?, ?, ?, 100, 1)",
                bill, "FK" + bill, order, payer);

        // Cancels the order with operator id and name; the business outcome is checked through
        // respCode next.
        JSONObject answer = post(PAY + "FscShouldPayDealOrderCancelAbilityService/dealOrderCancel", Map.of("orderId", order, "userId", 5, "name", "采购员"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // both should-pays of the order voided (8)
        assertThat(jdbc.queryForList("SELECT should_pay_status FROM fsc_should_pay WHERE order_id = ?", Integer.class, order)).containsExactly(8, 8);
        // The refund row is found by the cancelled order id; its refund and total paid are 60 + 40
        // = 100, and pay_order_id points at the seeded pay bill.
        Map<String, Object> refund = jdbc.queryForMap("SELECT refund_amount, total_paid_amount, supplier_id, pay_order_id, refund_should_pay_id"
                + " FROM fsc_pay_should_refund WHERE refund_should_pay_by_id = ?", order);
        assertThat(refund).containsEntry("refund_amount", new BigDecimal("100.000000")).containsEntry("total_paid_amount", new BigDecimal("100.000000"))
                .containsEntry("supplier_id", 777L).containsEntry("pay_order_id", bill);
        // The relation row is reached through the refund_should_pay_id read from the refund row
        // above, so it must belong to that refund.
        assertThat(jdbc.queryForObject("SELECT refund_amount FROM fsc_order_refund_pay_relation WHERE refund_should_pay_id = ?", BigDecimal.class,
                refund.get("refund_should_pay_id"))).isEqualByComparingTo("100");
    }

    @Test
    void aLowerOrderAmountRefundsTheOverpaidPartAndRescalesTheShouldPay() {
        // Keys from one nanoTime value: payer +1, should-pay +10, pay bill +20, pay item +30.
        long order = System.nanoTime();
        long payer = order + 1;
        long shouldPay = order + 10;
        long bill = order + 20;
        long item = order + 30;
        give("PebExtSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(order), "supNo", "778", "supName", "供应商乙")));
        paidShouldPay(order, shouldPay, payer, 100, 2);
        // The pay bill paid 100 through one pay item that references the should-pay, so the refund
        // can be traced from order to item.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_id, payer_id, paid_amount, actual_amount, should_pay_id, order_pay_item_id,"
                + " object_no, order_flow) VALUES (?, ?, ?, ?, 100, 100, ?, ?, ?, 1)", bill, "FK" + bill, order, payer, shouldPay, item, "XS" + order);
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id, pay_amount) VALUES (?, ?, ?, 100)", item, bill, shouldPay);

        // Trade mode 2 with the order amount cut to 70 against the 100 already paid.
        JSONObject answer = post(PAY + "FscRefundShouldPayCreateAbilityService/dealRefundShouldPayCreate",
                Map.of("orderId", order, "tradeMode", 2, "supNo", "778", "orderAmt", 70, "refundType", 2, "userId", 5, "name", "采购员"));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // paid 100 for an order now of 70: 30 owed back, the should-pay rescaled to 70
        assertThat(jdbc.queryForMap("SELECT refund_amount, order_amount, supplier_id FROM fsc_pay_should_refund WHERE refund_should_pay_by_id = ?", order))
                .containsEntry("refund_amount", new BigDecimal("30.000000")).containsEntry("order_amount", new BigDecimal("70.000000"))
                .containsEntry("supplier_id", 778L);
        // The should-pay is rescaled 100 → 70 and refund_amt holds the difference 30; the pay item
        // carries the same 30.
        assertThat(jdbc.queryForMap("SELECT should_pay_amount, refund_amt FROM fsc_should_pay WHERE should_pay_id = ?", shouldPay))
                .containsEntry("should_pay_amount", new BigDecimal("70.000000")).containsEntry("refund_amt", new BigDecimal("30.000000"));
        assertThat(jdbc.queryForObject("SELECT refund_amt FROM fsc_order_pay_item WHERE order_pay_item_id = ?", BigDecimal.class, item)).isEqualByComparingTo("30");
    }

    @Test
    void aTradeOrderOnTheFinancePlatformReleasesEachSidesUnpaidPartFromItsOwnShouldPay() {
        long order = System.nanoTime();
        // Template for an unpaid should-pay of 100 (status 1, nothing refunded yet); the order
        // gets one row per side.
        String unpaid = "INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, order_id, should_pay_type, payer_id, payee_id, should_pay_amount, to_pay_amount,"
                + " refund_amount, should_pay_status, trade_mode, node_pay_ratio, create_time) VALUES (?, ?, ?, 2, ?, ?, 100, 100, 0, 1, 1, 100, ?)";
        // the purchase side paid by the operation org (1000000074), then the sale side paid to it
        jdbc.update(unpaid, order + 1, "YF" + (order + 1), order, 1000000074L, order + 5, "2026-12-01 10:00:00");
        // The sale side is created an hour after the purchase side and has the higher id, so ORDER
        // BY should_pay_id lists the purchase side first.
        jdbc.update(unpaid, order + 2, "YF" + (order + 2), order, order + 6, 1000000074L, "2026-12-01 11:00:00");

        // Settle platform 3 with separate purchase (70) and sale (80) amounts; each side is
        // expected to release its own difference from 100.
        JSONObject answer = post(PAY + "FscRefundShouldPayCreateAbilityService/dealRefundShouldPayCreate", Map.of("orderId", order, "tradeMode", 1,
                "settlePlatform", 3, "orderPurchaseAmt", 70, "orderSaleAmt", 80, "refundType", 2, "userId", 5, "name", "采购员"));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // purchase 100 now 70 releases 30 of its should-pay; sale 100 now 80 releases 20 of its own
        assertThat(jdbc.queryForList("SELECT CAST(refund_amount AS SIGNED) FROM fsc_should_pay WHERE order_id = ? ORDER BY should_pay_id", Integer.class, order))
                .containsExactly(30, 20);
    }

    @Test
    void financePayDraftsKeepThePayItemsReducesAndAmountsTheyAreGiven() {
        // The temp id keys all draft tables; the contract id is the second key of the detail query
        // below.
        long temp = System.nanoTime();
        long contract = temp + 1;
        // One contract's draft: a pay item paying 75 of a 100 should-pay with reduce flag set, one
        // finance line of 75 and one reduce line of 25 (75 + 25 = 100), all under item number "1".
        JSONObject created = post(PAY + "finance.FscFinancePayItemTempCreateAbilityService/dealFinancePayTempCreateBatch", Map.of("detailBOList", List.of(
                Map.of("tempId", temp, "contractId", contract, "contractNo", "HT1", "contractName", "合同甲",
                        "orderPayItemList", List.of(Map.of("itemNo", "1", "shouldPayId", 11, "isReduce", 1, "payAmount", 75, "shouldPayAmount", 100)),
                        "financePayItemList", List.of(Map.of("itemNo", "1", "financePayMethod", "1", "financePayAmount", 75, "recvBankName", "工商银行",
                                "recvBankAccount", "6222", "recvBankAccountName", "供应商甲")),
                        "payReduceTempList", List.of(Map.of("reduceId", 9, "itemNo", "1", "reduceItemName", "扣款", "reduceItemCode", "K1", "reduceAmt", 25))))));
        assertThat(created.getString("respCode")).isEqualTo("0000");

        // The pay item draft keeps both the paid 75 and the should-pay 100, and its should-pay id
        // 11.
        assertThat(jdbc.queryForMap("SELECT pay_amount, should_pay_amount, should_pay_id FROM fsc_order_pay_item_temp WHERE temp_id = ?", temp))
                .containsEntry("pay_amount", new BigDecimal("75.000000")).containsEntry("should_pay_amount", new BigDecimal("100.000000"))
                .containsEntry("should_pay_id", 11L);
        assertThat(jdbc.queryForObject("SELECT reduce_amt FROM fsc_finance_pay_reduce_temp WHERE temp_id = ?", BigDecimal.class, temp)).isEqualByComparingTo("25");
        // Reads the draft back through the query endpoint, first page of ten.
        JSONObject payInfo = post(PAY + "finance.FscFinancePayTempContractPayInfoDetailQryAbilityService/qryFinancePayTempContractPayInfoDetail",
                Map.of("tempId", temp, "contractId", contract, "pageNo", 1, "pageSize", 10));
        assertThat(payInfo.getJSONArray("financePayItemList").getJSONObject(0).getBigDecimal("financePayAmount")).isEqualByComparingTo("75");
    }

    @Test
    void theDaYaoRefundTaskEndsTheShouldPayOfEachPendingRefund() {
        // Keys: pay order +1, pay bill +2, should-pay +3; +4 and +5 are the relation and pay item
        // rows.
        long record = System.nanoTime();
        long payOrder = record + 1;
        long bill = record + 2;
        long shouldPay = record + 3;
        // The chain the task follows in this data: failure record → pay_relation by pay_order_id →
        // pay item by fsc_order_id → should-pay.
        jdbc.update("INSERT INTO fsc_refund_failure_record (id, pay_state, pay_order_id) VALUES (?, 1, ?)", record, payOrder);
        jdbc.update("INSERT INTO fsc_pay_relation (id, fsc_order_id, pay_order_id) VALUES (?, ?, ?)", record + 4, bill, payOrder);
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id) VALUES (?, ?, ?)", record + 5, bill, shouldPay);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_status, should_pay_amount) VALUES (?, 1, 10)", shouldPay);
        // The failure record is deleted in finally so a later run of the same task in another test
        // does not meet it again; the other rows stay.
        try {
            // The task takes an empty request and works on the pending records it finds in the
            // tables.
            JSONObject answer = post(PAY + "FscDaYaoRefundScheduledTaskAbilityService/dealRefundScheduledTask", Map.of());

            assertThat(answer.getString("respCode")).isEqualTo("0000");
            // refunded by the pay centre's stand-in: the should-pay is terminated (4)
            assertThat(jdbc.queryForObject("SELECT should_pay_status FROM fsc_should_pay WHERE should_pay_id = ?", Integer.class, shouldPay)).isEqualTo(4);
        } finally {
            jdbc.update("DELETE FROM fsc_refund_failure_record WHERE id = ?", record);
        }
    }

    @Test
    void aPendingRefundWithoutPayRelationDoesNotStopTheNextOne() {
        long record = System.nanoTime();
        long shouldPay = record + 3;
        // A pending record whose pay order has no pay_relation row, inserted alongside one with
        // the full chain.
        jdbc.update("INSERT INTO fsc_refund_failure_record (id, pay_state, pay_order_id) VALUES (?, 1, ?)", record + 6, record + 7);
        jdbc.update("INSERT INTO fsc_refund_failure_record (id, pay_state, pay_order_id) VALUES (?, 1, ?)", record, record + 1);
        jdbc.update("INSERT INTO fsc_pay_relation (id, fsc_order_id, pay_order_id) VALUES (?, ?, ?)", record + 4, record + 2, record + 1);
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id) VALUES (?, ?, ?)", record + 5, record + 2, shouldPay);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_status, should_pay_amount) VALUES (?, 1, 10)", shouldPay);
        try {
            JSONObject answer = post(PAY + "FscDaYaoRefundScheduledTaskAbilityService/dealRefundScheduledTask", Map.of());

            assertThat(answer.getString("respCode")).isEqualTo("0000");
            // The linked should-pay still ends in state 4 although the other record has no
            // relation.
            assertThat(jdbc.queryForObject("SELECT should_pay_status FROM fsc_should_pay WHERE should_pay_id = ?", Integer.class, shouldPay)).isEqualTo(4);
        } finally {
            // Both failure records are removed whatever the outcome.
            jdbc.update("DELETE FROM fsc_refund_failure_record WHERE id IN (?, ?)", record, record + 6);
        }
    }

    @Test
    void theBatchPayOrderRunMakesAPayBillOfTheSettleBillsShouldPayToItsPayeesAccount() {
        // Keys: payee +1, second org +2, purchaser +3, should-pay +4, sale order +6.
        long settle = System.nanoTime();
        long payee = settle + 1;
        long secondOrg = settle + 2;
        long saleOrder = settle + 6;
        // The sale voucher of the sale order the should-pay refers to, with one item of 100 on
        // both sale and purchase fee.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(saleOrder), "saleVoucherId",
                String.valueOf(saleOrder + 1), "saleVoucherNo", "XS" + saleOrder, "childOrderList", List.of(Map.of("orderId", String.valueOf(saleOrder),
                        "orderItemList", List.of(Map.of("orderItemId", String.valueOf(saleOrder + 2), "saleFeeMoney", "100.00", "purchaseFeeMoney", "100.00")))))));
        // an e-commerce settle bill with its invoice signed, not yet tried for a pay bill
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, make_type, receive_type, order_source, auto_create_state,"
                + " second_org_id, second_org_name, purchaser_id, purchaser_name, payee_id, swap_user_id, create_oper_id, create_oper_name, create_org_id,"
                + " total_charge, fsc_busi_type, fsc_busi_type_name) VALUES (?, ?, 0, 1003, 1, 1, 2, 0, ?, '二级单位', ?, '采购单位', ?, 5, 5, '采购员', 6,"
                + " 100, '1', '物资')", settle, "JS" + settle, secondOrg, settle + 3, payee);
        // The settle bill's should-pay of 100 with nothing paid or paying, payer the purchaser and
        // payee the merchant payee below, its object pointing at the settle bill.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, should_pay_type, object_type, object_id, object_no, order_id, order_code_str,"
                + " should_pay_amount, paid_amount, paying_amount, to_pay_amount, should_pay_status, payer_id, payee_id, pay_type)"
                + " VALUES (?, ?, 6, 2, ?, ?, ?, ?, 100, 0, 0, 100, 1, ?, ?, 3)", settle + 4, "YF" + settle, settle, "JS" + settle, saleOrder,
                "XS" + saleOrder, settle + 3, payee);
        // The payee's bank account the new pay bill is expected to carry; the row id equals the
        // payee id.
        jdbc.update("INSERT INTO fsc_merchant_payee (id, merchant_id, supplier_id, org_id, payee_account_name, payee_bank_account, payee_bank_name)"
                + " VALUES (?, ?, ?, ?, '供应商甲', '6222000011112222', '建设银行')", payee, payee, payee, payee);

        // The message selects mode 1, a rule related to the second org, and an order filter whose
        // make type, receive type, source, flow and second org equal those of the inserted settle
        // bill.
        batchPayOrderConsumer.onMessage(new ProxyMessage("T", "*", JSON.toJSONString(Map.of("modelType", 1, "fscAutoPaymentRuleBO",
                Map.of("relId", String.valueOf(secondOrg)), "fscOrderBO", Map.of("makeType", 1, "receiveType", 1, "orderSource", 2, "orderFlow", 0,
                        "secondOrgId", secondOrg)))));

        // auto_create_state goes from 0 to 1 once a pay bill has been made.
        assertThat(jdbc.queryForObject("SELECT auto_create_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, settle)).isEqualTo(1);
        // The new pay bill is found through its pay item on the settle bill's should-pay; it is a
        // flow 1 bill of 100 paying the whole 100 to the payee's account.
        Map<String, Object> bill = jdbc.queryForMap("SELECT o.order_flow, o.total_charge, o.payee_bank_account, i.pay_amount FROM fsc_order_pay_item i"
                + " JOIN fsc_order o ON o.fsc_order_id = i.fsc_order_id WHERE i.should_pay_id = ?", settle + 4);
        assertThat(bill).containsEntry("order_flow", 1).containsEntry("total_charge", new BigDecimal("100.000000"))
                .containsEntry("payee_bank_account", "6222000011112222").containsEntry("pay_amount", new BigDecimal("100.000000"));
    }

    @Test
    void aSupplierConfirmsAPlatformFeeWithAnAdjustmentAndOwesItToThePlatform() {
        // The supplier id is fee + 1 and comes back as the payer of the new should-pay.
        long fee = System.nanoTime();
        // order_flow_key matches the property on @SpringBootTest, which moves state 1005 on to
        // 1013.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, credit_amount, actual_amount, supplier_id,"
                + " supplier_name, order_flow_key) VALUES (?, ?, 4, 1005, 100, 0, 100, ?, '供应商甲', 'service_fee_flow_key')", fee, "PL" + fee, fee + 1);

        // An adjustment of -10 on a total of 100 gives the actual amount 90 checked below.
        JSONObject answer = post(COMMON + "FscComOrderConfirmAbilityService/dealOrderConfirm", Map.of("orderId", fee, "isprofess", "2",
                "totalCharge", 100, "adjustAmount", -10, "adjustResult", "pass", "userName", "sup1", "name", "供应商操作员"));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        assertThat(jdbc.queryForMap("SELECT order_state, actual_amount, order_confirm_name FROM fsc_order WHERE fsc_order_id = ?", fee))
                .containsEntry("order_state", 1013).containsEntry("actual_amount", new BigDecimal("90.000000"))
                .containsEntry("order_confirm_name", "供应商操作员");
        // the supplier pays the platform (MERCHANT_ORG_ID 1) its usage fee (should-pay type 4)
        assertThat(jdbc.queryForMap("SELECT payer_id, payee_id, should_pay_type FROM fsc_should_pay WHERE object_id = ?", fee))
                .containsEntry("payer_id", fee + 1).containsEntry("payee_id", 1L).containsEntry("should_pay_type", 4);
    }

    @Test
    void aPayBackOfAnUnpaidPrepaymentFailsItsPayBillAndKeepsTheAmountPaidBack() {
        // Keys: pay item +1, pay bill +2, sale order +3.
        long shouldPay = System.nanoTime();
        long bill = shouldPay + 2;
        // A should-pay of 100 with 100 paying and nothing paid, status 2, payer 21 and payee 22.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, should_pay_amount, paid_amount, paying_amount, should_pay_status, payer_id,"
                + " payee_id) VALUES (?, ?, 100, 0, 100, 2, 21, 22)", shouldPay, "YF" + shouldPay);
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id, pay_amount) VALUES (?, ?, ?, 100)", shouldPay + 1, bill, shouldPay);
        // its offline pay bill (channel 3) still being paid
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, payer_id, payee_id, pay_channel)"
                + " VALUES (?, ?, 1, 1007, 100, 21, 22, '3')", bill, "FK" + bill);

        // Pays back 40 of the 100 from org 22 to org 21, the reverse of the should-pay's payee and
        // payer.
        Map<String, Object> request = new HashMap<>(Map.of("payType", 0, "shouldPayId", shouldPay, "payBackAmount", 40, "payBackOrgId", 22,
                "receiverOrgId", 21, "createOperId", 5, "createOperName", "采购员", "createOrgId", 6, "createOrgName", "采购部", "saleOrderId", shouldPay + 3));
        // Map.of takes at most ten pairs, so the eleventh entry goes into the HashMap copy by put.
        request.put("saleOrderNo", "XS" + shouldPay);
        // Only the HTTP status is checked here; the outcome is read from the tables.
        post(PAY + "FscCreatePayBackAbilityService/dealPayBack", request);

        // the pay bill fails (1072), the should-pay keeps the 40 paid back
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, bill)).isEqualTo(1072);
        // back_amount holds the 40 asked for in the request.
        assertThat(jdbc.queryForObject("SELECT back_amount FROM fsc_should_pay WHERE should_pay_id = ?", BigDecimal.class, shouldPay)).isEqualByComparingTo("40");
    }

    @Test
    void aServiceFeeSettleBillIsMadeWithTheSuppliersInvoiceTitleAndNumberedItems() {
        // The supplier id keys both records the service reads, invoice info and enterprise
        // details, each matched by orgId.
        long supplier = System.nanoTime();
        give("UmcQryInvoiceInfoListPageService", List.of(Map.of("orgId", String.valueOf(supplier), "invoiceTitle", "供应商甲", "taxpayerId", "91110000X",
                "invoiceType", "1", "invoiceClass", "1", "bank", "工商银行", "account", "6222", "address", "北京", "phone", "010-1")));
        give("UmcQryEnterpriseInfoDetailService", List.of(Map.of("orgId", String.valueOf(supplier), "contactName", "张三", "email", "z@x.cn",
                "phoneNumber", "13800000000")));

        // Two related items with ids supplier + 1 and supplier + 3; the bill is expected to get
        // one item row for each.
        JSONObject answer = post(PAY + "JnFscServFeeOrderCreateService/dealServFeeCreate", Map.of("supId", supplier, "supName", "供应商甲",
                "totalCharge", 30, "transNo", "T" + supplier, "transTime", "2026-12-01 10:00:00", "orderSource", 2, "payType", 1,
                "relOrdItemList", List.of(Map.of("ordItemId", supplier + 1), Map.of("ordItemId", supplier + 3))));

        // The new bill's id comes back in the answer and keys every check below.
        long bill = answer.getLongValue("fscOrderId");
        // a month service fee (2) waiting for its bill and invoice (1001)
        assertThat(jdbc.queryForMap("SELECT order_flow, order_state, total_charge, transaction_id FROM fsc_order WHERE fsc_order_id = ?", bill))
                .containsEntry("order_flow", 2).containsEntry("order_state", 1001).containsEntry("total_charge", new BigDecimal("30.000000"))
                .containsEntry("transaction_id", "T" + supplier);
        // Buyer name and tax number come from the invoice record, the receiver name from the
        // enterprise contact.
        assertThat(jdbc.queryForMap("SELECT buy_name, tax_no, receive_name FROM fsc_order_invoice WHERE fsc_order_id = ?", bill))
                .containsEntry("buy_name", "供应商甲").containsEntry("tax_no", "91110000X").containsEntry("receive_name", "张三");
        // supermarket items (source 2): goods 09, numbered B + date + line
        List<Map<String, Object>> items = jdbc.queryForList("SELECT unit_digit, sku_id_ext, tax_code FROM fsc_order_item WHERE fsc_order_id = ? ORDER BY unit_digit", bill);
        // unit_digit holds the line numbers as strings, ordered by that column.
        assertThat(items).extracting(row -> row.get("unit_digit")).containsExactly("1", "2");
        assertThat(items).allSatisfy(row -> assertThat(row).containsEntry("sku_id_ext", "09"));
        // Only the prefix and the zero-padded line number of the second item are fixed by this
        // check.
        assertThat((String) items.get(1).get("tax_code")).startsWith("BF").endsWith("0002");
    }
}
