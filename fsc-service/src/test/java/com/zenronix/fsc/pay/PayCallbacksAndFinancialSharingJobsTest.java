/*
 * Integration tests that start the whole Spring Boot application on a fixed port, seed its tables
 * directly through JdbcTemplate, call the pay ability endpoints over HTTP, and then read the
 * tables back to check amounts and states. The port and a temporary data folder are fixed in
 * static fields at class load, before the context starts, and are handed to it through a
 * DynamicPropertySource. Tests that need records from outside services write them as JSON files
 * into that folder before the call. Ids come from System.nanoTime() plus small offsets, so rows
 * from different tests in the one database do not collide. ok and post wrap each HTTP call, and
 * DirtiesContext discards the context after the class.
 */
package com.zenronix.fsc.pay;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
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
 * Pay callbacks of a payment of two should-pays / two bills (com.zenronix.fsc.pay): the internal-pay callback refusing,
 * the retry and the callback passing move both should-pays of an internal payment of one invoice order; the pay
 * centre's pay-bill callback of one pay order with two bills pays the pay order, both bills and their should-pays; the
 * bank's answer to a small-amount transfer moves its account out of authentication.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class PayCallbacksAndFinancialSharingJobsTest {

    /**
     * Shared path prefix: each call appends "Service/method", giving for example API +
     * "FscPayBillAbilityService/dealPayBill". A dotted name such as
     * "finance.FscFinancePushPayBillAbilityService" extends the package part of the path.
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.";

    /**
     * Chosen once at class load, so the value settings hands over as server.port is the port that
     * DEFINED_PORT makes the server bind.
     */
    private static final int PORT = freePort();

    /**
     * Created at class load so the folder already exists when settings passes its path to the
     * context and when the tests write into it.
     */
    private static final Path DATA = folder();

    /**
     * Spring calls this before it builds the context; the suppliers read the static fields, which
     * are already set.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    /**
     * Port 0 makes the operating system pick a free ephemeral port; try-with-resources closes the
     * socket so the server can bind that port next.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            // Wrapped unchecked because this runs from a static field initializer, which cannot
            // throw a checked IOException.
            throw new UncheckedIOException(e);
        }
    }

    private static Path folder() {
        try {
            // Each run gets a fresh folder, so files from an earlier run are not seen.
            return Files.createTempDirectory("standin-data-pc");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Fails the test unless the answer is HTTP 200 with respCode "0000", using the body as the
     * assertion description so a failure prints the server's answer; returns the parsed JSON so
     * callers can read fields such as fscOrderId.
     */
    private JSONObject ok(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        JSONObject json = JSONObject.parseObject(answer.getBody());
        assertThat(json.getString("respCode")).as(answer.getBody()).isEqualTo("0000");
        return json;
    }

    /**
     * Checks only HTTP 200; used where the test judges the outcome by a response field or by the
     * database rather than by respCode.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** The records a user gives the stand-in of the service, as its file in the data folder. */
    private static void give(String service, Object records) {
        // Writes the records as one JSON array to "<service>.json", replacing any earlier file of
        // that name, so the last call for a service wins; the folder is static, so a file written
        // by one test is still there for later tests.
        try {
            Files.writeString(DATA.resolve(service + ".json"), JSON.toJSONString(records), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Gives one "paid/paying/status" string per should-pay, ordered by id so containsExactly
     * compares in order; the casts drop decimals, so a paid amount of 60.00 reads "60/0/3".
     */
    private List<String> owed(long one, long two) {
        return jdbc.queryForList("SELECT CONCAT(CAST(paid_amount AS SIGNED), '/', CAST(paying_amount AS SIGNED), '/', should_pay_status)"
                + " FROM fsc_should_pay WHERE should_pay_id IN (?, ?) ORDER BY should_pay_id", String.class, one, two);
    }

    @Test
    void anInternalPaymentOfTwoShouldPaysIsRefusedRetriedAndPaysBoth() throws IOException {
        // One clock reading yields every id: settle is the settlement order, one and two the
        // should-pays, order the sale order, payee the merchant payee, and payee + 1 the payer.
        long settle = System.nanoTime(), one = settle + 1, two = settle + 2, order = settle + 3, payee = settle + 6;
        // The settlement order totals 100, matching the two should-pays of 60 and 40.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key, total_charge) VALUES (?, ?, 0, 1003, 'invoice_flow_key', 100)",
                settle, "JS" + settle);
        // Both should-pays start wholly to pay (to_pay equals the amount, paid and paying zero)
        // and point to settle through object_id and to the sale order through order_id.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, should_pay_type, object_type, object_id, object_no, order_id, order_code_str,"
                + " should_pay_amount, paid_amount, paying_amount, to_pay_amount, should_pay_status, payer_id, payee_id, pay_type)"
                + " VALUES (?, ?, 1, 1, ?, ?, ?, ?, 60, 0, 0, 60, 1, ?, ?, 1), (?, ?, 1, 1, ?, ?, ?, ?, 40, 0, 0, 40, 1, ?, ?, 1)",
                one, "YF" + one, settle, "JS" + settle, order, "XS" + order, payee + 1, payee, two, "YF" + two, settle, "JS" + settle, order, "XS" + order, payee + 1, payee);
        // The payee row's id, merchant_id and supplier_id all equal payee, which is the payee_id
        // on both should-pays.
        jdbc.update("INSERT INTO fsc_merchant_payee (id, merchant_id, supplier_id, payee_account_name, payee_bank_account, payee_bank_name)"
                + " VALUES (?, ?, ?, 'sup', '6222000011112222', 'bank')", payee, payee, payee);
        // Does what give does for the sale-order query: one order with one item of 100, the sum of
        // the two should-pays.
        Files.writeString(DATA.resolve("UocSalesSingleDetailsListQueryAbilityService.json"), JSON.toJSONString(List.of(Map.of("orderId", String.valueOf(order),
                "saleVoucherId", String.valueOf(order + 1), "saleVoucherNo", "XS" + order, "childOrderList", List.of(Map.of("orderId", String.valueOf(order),
                        "orderItemList", List.of(Map.of("orderItemId", String.valueOf(order + 2), "saleFeeMoney", "100.00", "purchaseFeeMoney", "100.00"))))))),
                StandardCharsets.UTF_8);
        // Creates and pays one internal pay bill covering both should-pays for their full amounts
        // and returns its fscOrderId.
        long pay = ok("FscInPayBillCreateAndPayAbilityService/dealInPayBillCreateAndPay", Map.of("fscOrderPayItemBOS",
                List.of(Map.of("shouldPayId", one, "payAmount", 60), Map.of("shouldPayId", two, "payAmount", 40)),
                "userId", 5, "name", "fin", "orgId", 3, "orgName", "fin")).getLongValue("fscOrderId");
        // The pay bill is set to state 1023 before the callbacks, and the callbacks below start
        // from that state.
        jdbc.update("UPDATE fsc_order SET order_state = 1023 WHERE fsc_order_id = ?", pay);

        // An audit result of 1 leaves both should-pays as seeded: nothing paid, nothing paying,
        // status 1.
        ok("FscInPayBillCallbackAbilityService/dealInPayBillCallback", Map.of("orderId", pay, "auditResult", 1, "userName", "cw"));
        assertThat(owed(one, two)).containsExactly("0/0/1", "0/0/1");
        // The retry moves each amount into paying (60 and 40) without changing the status.
        ok("FscInPayBillRetryAbilityService/dealInPayBillRetry", Map.of("orderId", pay, "userName", "cw"));
        assertThat(owed(one, two)).containsExactly("0/60/1", "0/40/1");
        // An audit result of 0 is then accepted for the same pay bill.
        ok("FscInPayBillCallbackAbilityService/dealInPayBillCallback", Map.of("orderId", pay, "auditResult", 0, "userName", "cw"));

        // Each paying amount moves to paid, so "0/60/1" becomes "60/0/3".
        assertThat(owed(one, two)).containsExactly("60/0/3", "40/0/3");
        // The pay bill itself ends in state 1008.
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, pay)).isEqualTo(1008);
        // The settlement order is moved on as well, to order state 1026 and finance audit state 9.
        assertThat(jdbc.queryForMap("SELECT order_state, finance_audit_state FROM fsc_order WHERE fsc_order_id = ?", settle))
                .containsEntry("order_state", 1026).containsEntry("finance_audit_state", 9);
    }

    @Test
    void thePayCentresCallbackOfOnePayOrderPaysItsTwoBills() {
        // settle is the settlement order, one and two its should-pays, and billOne and billTwo
        // their pay bills.
        long settle = System.nanoTime(), one = settle + 1, two = settle + 2, billOne = settle + 3, billTwo = settle + 4;
        // The settlement total of 150 equals the two should-pays of 100 and 50.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, busi_category, total_charge) VALUES (?, ?, 1013, 0, 'fscSettleFlow', 0, 150)",
                settle, "JS" + settle);
        // Both should-pays already hold their whole amount in paying with nothing left to pay,
        // matching the open bills created below.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, should_pay_type, object_type, object_id, object_no, order_id, should_pay_amount,"
                + " paid_amount, paying_amount, to_pay_amount, should_pay_status, payer_id, payee_id, pay_type) VALUES (?, ?, 6, 2, ?, ?, ?, 100, 0, 100, 0, 1, 11, 22, 3),"
                + " (?, ?, 6, 2, ?, ?, ?, 50, 0, 50, 0, 1, 11, 22, 3)", one, "YF" + one, settle, "JS" + settle, settle, two, "YF" + two, settle, "JS" + settle, settle);
        // Each row is {bill id, should-pay id, amount}; it makes a bill order in state 1007 and a
        // pay item with id bill + 10 linking the bill to its should-pay.
        for (long[] bill : new long[][] {{billOne, one, 100}, {billTwo, two, 50}}) {
            jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, busi_category, order_type, pay_type, pay_channel,"
                    + " pay_method, payer_id, payee_id, total_charge, pay_state) VALUES (?, ?, 1007, 1, 'fscPayFlow', 0, 1, 3, '1', '1', 11, 22, ?, 1)", bill[0], "FK" + bill[0], bill[2]);
            jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, should_pay_id, fsc_order_id, pay_amount) VALUES (?, ?, ?, ?)", bill[0] + 10, bill[1], bill[0], bill[2]);
        }
        // Paying both bills together records their pay order in fsc_pay_relation, which the
        // callback is matched against.
        ok("FscPayBillAbilityService/dealPayBill", Map.of("fscOrderIds", List.of(billOne, billTwo), "payChannel", "1", "payConfirmFlag", true, "detailName", "pay",
                "userId", 7, "name", "cashier"));
        // The pay order is read through billTwo's relation row; its id becomes outOrderId in the
        // callback.
        long payOrder = jdbc.queryForObject("SELECT pay_order_id FROM fsc_pay_relation WHERE fsc_order_id = ?", Long.class, billTwo);
        // The callback payload: outOrderId names the pay order and resultCode SUCCESS reports the
        // payment as made.
        String content = JSON.toJSONString(Map.of("outOrderId", String.valueOf(payOrder), "resultCode", "SUCCESS", "paymentInsId", 2,
                "tradeTime", "20261214103000", "payNotifyTransId", "T" + payOrder, "createOperId", "7", "creatOperName", "cashier"));

        // The endpoint takes the payload as Base64 of its UTF-8 JSON under "content".
        ok("FscPayBillCallbackAbilityService/dealPayBillCallback", Map.of("content", Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.UTF_8))));

        // Both bills' relation rows join to a pay order whose status is 3.
        assertThat(jdbc.queryForList("SELECT pay_status FROM fsc_pay_order p JOIN fsc_pay_relation r ON r.pay_order_id = p.pay_order_id WHERE r.fsc_order_id IN (?, ?)",
                Integer.class, billOne, billTwo)).containsExactly(3, 3);
        // Each bill's paid amount now equals its total of 100 or 50.
        assertThat(jdbc.queryForList("SELECT CAST(paid_amount AS SIGNED) FROM fsc_order WHERE fsc_order_id IN (?, ?) ORDER BY fsc_order_id",
                String.class, billOne, billTwo)).containsExactly("100", "50");
        // Each should-pay's paying amount moves to paid: "0/100/1" becomes "100/0/3".
        assertThat(owed(one, two)).containsExactly("100/0/3", "50/0/3");
    }

    @Test
    void aFailedPaymentOfAPayOrderWritesNoIncomeLogForItsBill() {
        // settle is the settlement order, one its should-pay and bill the pay bill, using the same
        // offsets as the two-bill test.
        long settle = System.nanoTime(), one = settle + 1, bill = settle + 3;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, busi_category, total_charge) VALUES (?, ?, 1013, 0, 'fscSettleFlow', 0, 100)",
                settle, "JS" + settle);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, should_pay_type, object_type, object_id, object_no, order_id, should_pay_amount,"
                + " paid_amount, paying_amount, to_pay_amount, should_pay_status, payer_id, payee_id, pay_type) VALUES (?, ?, 6, 2, ?, ?, ?, 100, 0, 100, 0, 1, 11, 22, 3)",
                one, "YF" + one, settle, "JS" + settle, settle);
        // One bill of 100 in state 1007, matching the should-pay's whole paying amount.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, busi_category, order_type, pay_type, pay_channel,"
                + " pay_method, payer_id, payee_id, total_charge, pay_state) VALUES (?, ?, 1007, 1, 'fscPayFlow', 0, 1, 3, '1', '1', 11, 22, 100, 1)", bill, "FK" + bill);
        // The pay item links the bill to its should-pay for the full 100.
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, should_pay_id, fsc_order_id, pay_amount) VALUES (?, ?, ?, 100)", bill + 10, one, bill);
        ok("FscPayBillAbilityService/dealPayBill", Map.of("fscOrderIds", List.of(bill), "payChannel", "1", "payConfirmFlag", true, "detailName", "pay",
                "userId", 7, "name", "cashier"));
        long payOrder = jdbc.queryForObject("SELECT pay_order_id FROM fsc_pay_relation WHERE fsc_order_id = ?", Long.class, bill);
        // The same payload shape as the success case, but with resultCode FAIL.
        String content = JSON.toJSONString(Map.of("outOrderId", String.valueOf(payOrder), "resultCode", "FAIL", "paymentInsId", 2,
                "tradeTime", "20261214103000", "payNotifyTransId", "T" + payOrder, "createOperId", "7", "creatOperName", "cashier"));

        // The callback must still answer respCode "0000" when it reports a failed payment.
        ok("FscPayBillCallbackAbilityService/dealPayBillCallback", Map.of("content", Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.UTF_8))));

        // nothing was paid, so no income is logged against the bill's order
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_pay_log WHERE busi_order_id = ?", Integer.class, settle)).isZero();
    }

    @Test
    void theETicketLinkOfTheFirstBillAskedEndsWithItsInvoiceNumber() {
        // Two order ids one apart; the invoices take ids one + 2 and one + 3 and carry numbers INV
        // + order id.
        long one = System.nanoTime(), two = one + 1;
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, invoice_code) VALUES (?, ?, ?, 'C1'), (?, ?, ?, 'C2')",
                one + 2, one, "INV" + one, one + 3, two, "INV" + two);

        // Only HTTP 200 is checked, and the answer's url field is read directly.
        JSONObject answer = post("FscMemPayListPageQryAbilityService/downloadETicket", Map.of("fscOrderIds", List.of(one, two)));

        // Both orders are asked for, but the link ends with the first order's invoice number, so
        // the order of fscOrderIds decides the result.
        assertThat(answer.getString("url")).endsWith("INV" + one);
    }

    /** A pay bill of 50 awaiting pay confirmation (1011), its should-pay (not of an agreement order), pay item and pay order. */
    private long toConfirm() {
        // One clock reading per call: the should-pay, pay item, pay order and relation take
        // offsets 1 to 4, so two calls need readings more than four apart.
        long bill = System.nanoTime();
        // The pay bill of 50 is created by operator "5", with actual_amount equal to total_charge.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key, order_type, total_charge, actual_amount, create_oper_id,"
                + " settle_platform, pay_method) VALUES (?, ?, 1, 1011, 'pay_flow_key', 1, 50, 50, '5', 1, '1')", bill, "FK" + bill);
        // The should-pay holds its whole 50 in paying with nothing left to pay, and uses trade
        // mode 2.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, object_id, object_no, should_pay_type, object_type, should_pay_amount, paid_amount,"
                + " paying_amount, to_pay_amount, should_pay_status, payer_id, payee_id, trade_mode) VALUES (?, ?, ?, ?, 6, 1, 50, 0, 50, 0, 1, 11, 22, 2)",
                bill + 1, "YF" + bill, bill, "FK" + bill);
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id, pay_amount) VALUES (?, ?, ?, 50)", bill + 2, bill, bill + 1);
        // The pay order starts at status 1 for the same 50 and is tied to the bill by the relation
        // row below.
        jdbc.update("INSERT INTO fsc_pay_order (pay_order_id, pay_status, pay_channel, pay_method, pay_amount) VALUES (?, 1, '1', '1', 50)", bill + 3);
        jdbc.update("INSERT INTO fsc_pay_relation (id, fsc_order_id, pay_order_id) VALUES (?, ?, ?)", bill + 4, bill, bill + 3);
        return bill;
    }

    @Test
    void aRegisteredPaymentOfTwoPayBillsIsConfirmedPaid() {
        // Two separate bills, each with its own should-pay at bill + 1.
        long one = toConfirm(), two = toConfirm();

        // Both bills are confirmed as paid in one call.
        ok("FscPayConfirmAbilityService/dealPayRegisterConfirm", Map.of("fscOrderIds", List.of(one, two), "payFlag", true, "userName", "cw", "name", "fin", "userId", 7));

        // Each bill reaches state 1008, and pay_confirm_name takes the request's name "fin" rather
        // than its userName "cw".
        assertThat(jdbc.queryForList("SELECT CONCAT(order_state, '/', pay_confirm_name) FROM fsc_order WHERE fsc_order_id IN (?, ?)", String.class, one, two))
                .containsExactly("1008/fin", "1008/fin");
        // Each should-pay moves its 50 from paying to paid: "50/0/3".
        assertThat(owed(one + 1, two + 1)).containsExactly("50/0/3", "50/0/3");
    }

    @Test
    void aSubmittedRefundGetsAToDoForEachApproverOfItsNextStation() {
        // member is the refund's creator; station is the next approval station named in the
        // approval log.
        long refund = System.nanoTime(), member = refund + 1, station = refund + 10;
        // The refund numbered TP + refund belongs to order refund + 5; both values come back in
        // the to-do.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, fsc_order_id, refund_amount, create_user_id, create_user_name, settle_platform)"
                + " VALUES (?, ?, ?, 88, ?, 'creator', 1)", refund, "TP" + refund, refund + 5, member);
        // An unfinished approval step (finish 0) for the refund, as object type 2, pointing at
        // station as the next station.
        jdbc.update("INSERT INTO uoc_approval_log (id, order_id, obj_type, operid, oper_name, deal_time, finish, audit_result, next_station_id, step_id, next_step_id)"
                + " VALUES (?, ?, 2, ?, 'zhang', NOW(), 0, 0, ?, 's1', 's2')", refund + 20, refund, String.valueOf(member), String.valueOf(station));
        // Maps the creator's member id to the account that becomes the to-do's createId.
        give("UmcAddTaskAbilityService", List.of(Map.of("memId", member, "regAccount", "acc" + member)));
        // Two users at the station, so the to-do is expected to hold two entries, one per login
        // name.
        give("DycStationOrgSelectUserNameService", List.of(Map.of("stationId", station, "loginName", "u1-" + refund, "name", "jia"),
                Map.of("stationId", station, "loginName", "u2-" + refund, "name", "yi")));
        // The to-do settings for busiCode 1052, whose auditMenuName becomes the prefix of each
        // title.
        give("TodoAuditWaitDoneQueryConfigInfoAbilityService", List.of(Map.of("busiCode", "1052", "center", "settle", "auditUrl", "http://t/audit",
                "auditMenuName", "refund audit", "auditWaitUrl", "http://t/wait")));

        // Pushes the refund's to-do for busiCode 1052 in the "settle" centre with operator type
        // "0".
        ok("FscTodoRePushAbilityService/dealShouldPayTerminationRefund", Map.of("objId", refund, "operatorType", "0", "busiCode", "1052", "busiName", "refund",
                "centerCode", "settle"));

        // Reads the to-do message that was stored for the refund with wait_done_type 1.
        JSONObject toDo = JSON.parseObject(jdbc.queryForObject("SELECT msg_content FROM wait_done_log WHERE obj_id = ? AND wait_done_type = 1", String.class, refund));
        // createId is the creator's account, ext1 the refund number and ext2 the refund's order
        // id, here refund + 5.
        assertThat(toDo.getString("createId") + "/" + toDo.getString("ext1") + "/" + toDo.getString("ext2")).isEqualTo("acc" + member + "/TP" + refund + "/" + (refund + 5));
        // Each entry pairs a station user's login name with the title auditMenuName + "_" + refund
        // number; the order of entries is not checked.
        assertThat(toDo.getJSONArray("waitDoneList").stream().map(t -> ((JSONObject) t).getString("handleUserNo") + "/" + ((JSONObject) t).getString("title")))
                .containsExactlyInAnyOrder("u1-" + refund + "/refund audit_TP" + refund, "u2-" + refund + "/refund audit_TP" + refund);
    }

    @Test
    void twoPayBillsArePushedToFinancialSharingInOneBatch() {
        // The two pay bills are 100 apart so their offsets, which reach + 11, cannot overlap.
        long one = System.nanoTime(), two = one + 100;
        for (long pay : new long[] {one, two}) {
            // Each pay bill of 90 comes with two settlement orders, JS1 of 60 and JS2 of 30, all
            // with the same payee and payer.
            jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge, payee_id, payee_name, payer_id, payer_name, create_time)"
                    + " VALUES (?, ?, 1, 90, 55, 'sup', 66, 'pur', NOW()), (?, 'JS1', 0, 60, 55, 'sup', 66, 'pur', NOW()), (?, 'JS2', 0, 30, 55, 'sup', 66, 'pur', NOW())",
                    pay, "FK" + pay, pay + 10, pay + 11);
            // Only the pay bill's finance row starts at push status 0; the settlement orders' rows
            // carry no push status or payment type.
            jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, push_finance_status, payment_type, exchange_rate) VALUES (?, 0, 1, 1), (?, NULL, NULL, 1),"
                    + " (?, NULL, NULL, 1)", pay, pay + 10, pay + 11);
            // Two pay items of 60 and 30, summing to the bill's 90, each naming its settlement
            // order through fsc_bill_order_id and its number.
            jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id, pay_amount, pay_amount_local, should_pay_method, fsc_bill_order_id,"
                    + " fsc_bill_order_no) VALUES (?, ?, ?, 60, 60, 1, ?, 'JS1'), (?, ?, ?, 30, 30, 1, ?, 'JS2')", pay + 1, pay, pay + 2, pay + 10, pay + 3, pay, pay + 4, pay + 11);
        }

        // Both pay bills are pushed in a single batch call.
        ok("finance.FscFinancePushPayBillAbilityService/dealPushFinancePayBatch", Map.of("fscOrderIds", List.of(one, two)));

        // Each pay bill reaches push status 1 with an external bill number recorded; CONCAT turns
        // the IS NOT NULL test into "1".
        assertThat(jdbc.queryForList("SELECT CONCAT(push_finance_status, '/', ext_bill_no IS NOT NULL) FROM fsc_order_finance WHERE fsc_order_id IN (?, ?)",
                String.class, one, two)).containsExactly("1/1", "1/1");
    }

    @Test
    void aContractsPayBillPaysEveryOpenShouldPayOfItsSaleVoucher() {
        // Both should-pays belong to the same sale order, which is also their object; payee is the
        // merchant payee.
        long order = System.nanoTime(), one = order + 5, two = order + 6, payee = order + 100;
        // The payee row is keyed by the same value as the should-pays' payee_id.
        jdbc.update("INSERT INTO fsc_merchant_payee (id, merchant_id, payee_account_name, payee_bank_account, payee_bank_name, supplier_id)"
                + " VALUES (?, ?, 'sup', '6222000011112222', 'bank', ?)", payee, payee, payee);
        // Two open should-pays of 30 and 20, each wholly to pay, with nothing paid or paying.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, should_pay_type, object_type, object_id, object_no, order_id, order_code_str,"
                + " should_pay_amount, paid_amount, paying_amount, to_pay_amount, should_pay_status, payer_id, payee_id, pay_type)"
                + " VALUES (?, ?, 6, 2, ?, ?, ?, ?, 30, 0, 0, 30, 1, 11, ?, 3), (?, ?, 6, 2, ?, ?, ?, ?, 20, 0, 0, 20, 1, 11, ?, 3)",
                one, "YF" + one, order, "XS" + order, order, "XS" + order, payee, two, "YF" + two, order, "XS" + order, order, "XS" + order, payee);
        // The sale voucher XS + order has one item per should-pay, priced 30 and 20.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(order), "saleVoucherId", String.valueOf(order + 1),
                "saleVoucherNo", "XS" + order, "childOrderList", List.of(Map.of("orderId", String.valueOf(order), "orderItemList", List.of(
                        Map.of("orderItemId", String.valueOf(order + 2), "saleFeeMoney", "30.00", "purchaseFeeMoney", "30.00"),
                        Map.of("orderItemId", String.valueOf(order + 3), "saleFeeMoney", "20.00", "purchaseFeeMoney", "20.00")))))));

        // the should-pay query (com.zenronix.fsc.pay qryShouldPayList) pages its rows: the CM path gives the page (it had none: NullPointerException)
        long bill = ok("FscPayBillCreateAndPayAbilityService/dealPayBillCreateAndPayCm", Map.of("saleVoucherNo", "XS" + order, "contractNo", "HT" + order))
                .getLongValue("fscOrderId");

        // The bill totals 50 (30 + 20), keeps the request's contract number and gets pay channel
        // "300".
        assertThat(jdbc.queryForMap("SELECT CAST(total_charge AS SIGNED) total, contract_no, pay_channel FROM fsc_order WHERE fsc_order_id = ?", bill))
                .containsEntry("total", 50L).containsEntry("contract_no", "HT" + order).containsEntry("pay_channel", "300");
        // One pay item per should-pay, each at its full open amount.
        assertThat(jdbc.queryForList("SELECT CAST(pay_amount AS SIGNED) FROM fsc_order_pay_item WHERE fsc_order_id = ? ORDER BY should_pay_id", Long.class, bill))
                .containsExactly(30L, 20L);
        // The amounts move into paying and the status stays 1: "0/30/1" and "0/20/1".
        assertThat(owed(one, two)).containsExactly("0/30/1", "0/20/1");
    }

    @Test
    void anAdvancePaymentBySaleOrdersOpensAShouldPayOfEachOrder() {
        // supplier and accounting are the supplier number and the accounting entity's ERP code in
        // the seeded records.
        long one = System.nanoTime(), two = one + 10, supplier = one + 50, accounting = one + 70;
        List<Map<String, Object>> orders = new ArrayList<>();
        // Each row is {order id, unit price}; with two items bought, a price of 30 gives a fee of
        // "60.00".
        for (long[] order : new long[][] {{one, 30}, {two, 20}}) {
            String fee = order[1] * 2 + ".00";
            Map<String, Object> item = Map.of("orderItemId", String.valueOf(order[0] + 2), "saleFeeMoney", fee, "purchaseFeeMoney", fee, "purchaseCount", 2,
                    "returnCount", 0, "refuseCount", 0, "sellingPrice", String.valueOf(order[1]), "purchasingPrice", String.valueOf(order[1]));
            orders.add(Map.of("orderId", String.valueOf(order[0]), "saleVoucherId", String.valueOf(order[0] + 1), "saleVoucherNo", "XS" + order[0],
                    "supNo", String.valueOf(supplier), "supName", "sup", "proNo", "9001", "proName", "pro", "childOrderList", List.of(Map.of("orderId",
                            String.valueOf(order[0]), "saleVoucherNo", "XS" + order[0], "saleFeeMoney", fee, "purchaseFeeMoney", fee, "companyId", 77,
                            "companyName", "co", "payType", 1, "tradeMode", "2", "modelContractNo", "HT1", "orderItemList", List.of(item)))));
        }
        // The sale-order query returns both orders, with their supplier, company and contract
        // details.
        give("UocSalesSingleDetailsListQueryAbilityService", orders);
        // The organisation whose erpOrgCode equals the cwOrgId sent in the request.
        give("UmcEnterpriseOrgQryDetailAbilityService", List.of(Map.of("orgId", one + 60, "erpOrgCode", String.valueOf(accounting), "orgTreePath", "1-" + (one + 60))));

        // the busi request (com.zenronix.fsc.pay FscPayBillCreateBusiReqBO) carries the pay method, settle type and accounting entity to the by-sale atom
        long bill = ok("FscPayBillCreateBySaleAbilityService/dealPayBillCreateBySale", Map.of("orgId", 100, "cwOrgId", accounting, "settleType", 1,
                "shouldPayMethod", "0", "userId", 1, "name", "tester", "fscOrderPayItemBOS", List.of(Map.of("orderId", one, "payAmount", 30),
                        Map.of("orderId", two, "payAmount", 20)))).getLongValue("fscOrderId");

        // The bill total is the sum of the two advances, 30 + 20.
        assertThat(jdbc.queryForObject("SELECT CAST(total_charge AS SIGNED) FROM fsc_order WHERE fsc_order_id = ?", Long.class, bill)).isEqualTo(50L);
        // Each order gets a should-pay of its full fee, with the advance as paying and the rest to
        // pay: 60 = 30 + 30 and 40 = 20 + 20.
        assertThat(jdbc.queryForList("SELECT CONCAT(CAST(should_pay_amount AS SIGNED), '/', CAST(paying_amount AS SIGNED), '/', CAST(to_pay_amount AS SIGNED))"
                + " FROM fsc_should_pay WHERE order_id IN (?, ?) ORDER BY order_id", String.class, one, two)).containsExactly("60/30/30", "40/20/20");
        // One payment detail row per order pairs the advance with the order amount, "30/60" and
        // "20/40".
        assertThat(jdbc.queryForList("SELECT CONCAT(CAST(pay_amount AS SIGNED), '/', CAST(order_amount AS SIGNED)) FROM fsc_order_payment_detail"
                + " WHERE pay_order_id = ? ORDER BY order_id", String.class, bill)).containsExactly("30/60", "20/40");
    }

    @Test
    void aServiceFeeBillIsPushedToFinancialSharingWithALinePerTaxRate() {
        // supplier is the bill's supplier, whose corporation code becomes the vendor code of each
        // line.
        long bill = System.nanoTime(), supplier = bill + 9;
        // The account for member 5, the bill's create_oper_id, which becomes applyLdapId.
        give("CrcQryMainUserInfoByPartIdAbilityService", List.of(Map.of("memId", 5, "regAccount", "ldap" + bill)));
        give("UmcQryOrgAccountCodeByOrgIdAbilityService", List.of(Map.of("orgId", supplier, "corporationCode", "V" + bill)));
        // The bill of 109.5 is the sum of its two items, 56.5 + 53.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, supplier_id, supplier_name, create_oper_id)"
                + " VALUES (?, ?, 2, 1005, 109.5, ?, 'sup', '5')", bill, "FW" + bill, supplier);
        // Two items at different tax rates: 13% with 50 + 6.5 = 56.5, and 6% with 50 + 3 = 53.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, amt, untax_amt, tax_amt, tax_rate) VALUES (?, ?, 1, 56.5, 50, 6.5, 13),"
                + " (?, ?, 2, 53, 50, 3, 6)", bill + 1, bill, bill + 2, bill);

        // the push (com.zenronix.fsc.pay FscSendFeeServiceOrderAtomServiceImpl) goes to the ESB setting (it posted to "": refused)
        ok("FscSendServiceFeeBillOrderAbilityService/sendServiceFeeBillOrder", Map.of("fscOrderId", bill));

        // After the push the bill's sync state is 1 and a reimbursement number is recorded.
        assertThat(jdbc.queryForObject("SELECT CONCAT(order_sync_state, '/', reimburse_no IS NOT NULL) FROM fsc_order WHERE fsc_order_id = ?", String.class, bill))
                .isEqualTo("1/1");
        // The message sent is read back from the log row written with result "1".
        JSONObject sent = JSON.parseObject(jdbc.queryForObject("SELECT send_content FROM fsc_order_msg_log WHERE obj_id = ? AND result_string = '1'", String.class, bill));
        assertThat(sent.getString("applyLdapId")).isEqualTo("ldap" + bill);
        // One line per tax rate, with the rate written as a percentage and the item's amount with
        // two decimals, such as "13%/56.50".
        assertThat(sent.getJSONArray("lines").stream().map(l -> ((JSONObject) l).getString("vendorCode") + "/" + ((JSONObject) l).getString("taxRate") + "/"
                + ((JSONObject) l).getString("settlementTaxAmount"))).containsExactlyInAnyOrder("V" + bill + "/13%/56.50", "V" + bill + "/6%/53.00");
    }

    @Test
    void anAccountWhoseSmallTransferTheBankReportsDoneLeavesAuthentication() {
        // A single id serves as both account id and org id.
        long id = System.nanoTime();
        // The account starts at status 3, with a front sequence number and sub-account number that
        // are unique to this test.
        jdbc.update("INSERT INTO fsc_account (id, org_id, status, front_seq_no, sub_account_no, create_time) VALUES (?, ?, 3, ?, ?, NOW())",
                id, id, "SEQ" + id, "SUB" + id);

        // The query is sent with an empty body and only HTTP 200 is checked; the outcome is judged
        // by the account's status.
        post("FscQueryMerchantPayeeAbilityService/queryOpenMerchantPayee", Map.of());

        // The account has moved from status 3 to status 5.
        assertThat(jdbc.queryForObject("SELECT status FROM fsc_account WHERE id = ?", Integer.class, id)).isEqualTo(5);
    }
}
