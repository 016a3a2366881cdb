/*
 * Drives the pay bill flow end to end against a Spring Boot application started on a random port
 * and its database. Helpers insert settled orders, should-pay rows, pay bills with their pay
 * items, and pay orders straight through JdbcTemplate. Each test then triggers one step, either
 * over HTTP or by calling a service bean, and reads the tables back to check amounts and states.
 * Rows must be built in order (settled order, should-pay, bill, pay order) because each later row
 * carries an earlier one's id. Amount columns come back with six decimals, so expected BigDecimals
 * are written at that scale, as BigDecimal.equals compares scale too.
 */
package com.zenronix.fsc.pay;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.FscPayBillAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCallbackAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayConfirmAbilityReqBO;
import com.zenronix.fsc.pay.ability.impl.FscPayBillAbilityServiceImpl;
import com.zenronix.fsc.pay.ability.impl.FscPayBillCallbackAbilityServiceImpl;
import com.zenronix.fsc.pay.ability.impl.FscPayBillCreateAbilityServiceImpl;
import com.zenronix.fsc.pay.ability.impl.FscPayConfirmAbilityServiceImpl;
import com.zenronix.fsc.pay.atom.api.FscPayBillAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomReqBO;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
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

/**
 * The pay bill flow of the pay jobs (com.zenronix.fsc.pay): a pay bill (fsc_order of busi category PAY) paying
 * should-pay rows (fsc_should_pay), the payment centre's callback for its pay order, the payer's
 * confirmation, the pay records read back, and the refusals on the way (paying more than is owed,
 * mixing payees, paying a bill that is not waiting for payment, a callback for an unknown pay no).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PayBillFlowTest {

    /**
     * Endpoint paths of the form group/version/service interface/method; post sends JSON bodies to
     * them, so each path must match the interface and method exactly or the call fails the status
     * check in post.
     */
    private static final String CALLBACK = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillCallbackAbilityService/dealPayBillCallback";
    private static final String CONFIRM = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayConfirmAbilityService/dealPayConfirm";
    private static final String PAY_LOGS = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayQryPayLogListAbilityService/qryPayLogList";

    /** A tenant whose payers' bank accounts are not checked (no.need.check.tenant.id). */
    private static final long TENANT = 1104853665419067393L;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private FscPayBillCreateAbilityServiceImpl payBillCreate;

    @Autowired
    private FscPayBillAbilityServiceImpl payBill;

    /**
     * The atom-level pay step, called directly so a test can check what it writes without the
     * permission lookup that the ability-level payBill bean does first.
     */
    @Autowired
    private FscPayBillAtomService payStep;

    @Autowired
    private FscPayBillCallbackAbilityServiceImpl payBillCallback;

    @Autowired
    private FscPayConfirmAbilityServiceImpl payConfirm;

    /**
     * Requires HTTP 200 before parsing, so a transport failure fails the test here, while business
     * refusals surface only in the parsed body's respCode.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** A settled order (the object a should-pay is owed for) in the given state. */
    private long settleOrder(int state) {
        // Each helper keys its rows by a fresh System.nanoTime() value and reuses it in the order
        // number, so later rows can point at this one and rows left by earlier runs are unlikely
        // to share a key.
        long id = System.nanoTime();
        // Written as busi category 0 on the settle flow with a total of 100, matching the 100 owed
        // by the should-pay built on it.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, busi_category, total_charge,"
                + " sys_tenant_id) VALUES (?, ?, ?, 0, 'fscSettleFlow', 0, 100, ?)", id, "JS" + id, state, TENANT);
        return id;
    }

    /** A should-pay of 100.00 for the settled order, of which `paying` is on pay bills already. */
    private long shouldPay(long settleId, long payeeId, String paying) {
        long id = System.nanoTime();
        // The part already on bills is subtracted from 100 to give what is still to pay: paying
        // "60" stores paying_amount 60 and to_pay_amount 40, while "0" leaves all 100 to pay.
        BigDecimal onBills = new BigDecimal(paying);
        // object_id, object_no and order_id all point back at the settled order, and payer 11
        // matches the payer written on bills by payBill.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, should_pay_type, object_type, object_id, object_no, order_id,"
                + " should_pay_amount, paid_amount, paying_amount, to_pay_amount, should_pay_status, payer_id, payee_id, pay_type)"
                + " VALUES (?, ?, 6, 2, ?, ?, ?, 100, 0, ?, ?, 1, 11, ?, 3)",
                id, "YF" + id, settleId, "JS" + settleId, settleId, onBills, new BigDecimal("100").subtract(onBills), payeeId);
        return id;
    }

    /** A pay bill in the given state paying `amount` of the should-pay. */
    private long payBill(int state, long shouldPayId, String amount) {
        long id = System.nanoTime();
        // The bill is written with pay state 1, payer 11, payee 22 and a total equal to the
        // amount, so payee 22 is the payee the flow tests give their should-pays.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, busi_category, order_type, pay_type,"
                + " pay_channel, pay_method, payer_id, payee_id, total_charge, pay_state) VALUES (?, ?, ?, 1, 'fscPayFlow', 0, 1, 3, '1', '1', 11, 22, ?, 1)",
                id, "FK" + id, state, new BigDecimal(amount));
        // The pay item is what ties the bill to the should-pay it pays; without it no callback or
        // confirmation would reach the should-pay row.
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, should_pay_id, fsc_order_id, pay_amount) VALUES (?, ?, ?, ?)",
                System.nanoTime(), shouldPayId, id, new BigDecimal(amount));
        return id;
    }

    /** The pay order the payment centre was asked to collect for the pay bill. */
    private long payOrder(long payBillId, String amount) {
        long id = System.nanoTime();
        // Pay status 1 is the state the pay step test also expects on a pay order that is still
        // waiting; the callback tests expect 3 after success and 4 after failure.
        jdbc.update("INSERT INTO fsc_pay_order (pay_order_id, pay_status, pay_channel, pay_method, pay_amount) VALUES (?, 1, '1', '1', ?)",
                id, new BigDecimal(amount));
        // The callback finds the bill only through this relation row, which is why a pay order id
        // without one is refused.
        jdbc.update("INSERT INTO fsc_pay_relation (id, fsc_order_id, pay_order_id) VALUES (?, ?, ?)", System.nanoTime(), payBillId, id);
        return id;
    }

    /**
     * Reads the four owed-amount columns of one should-pay, which every flow test compares before
     * or after its step.
     */
    private Map<String, Object> owed(long shouldPayId) {
        return jdbc.queryForMap("SELECT paid_amount, paying_amount, to_pay_amount, should_pay_status FROM fsc_should_pay WHERE should_pay_id = ?",
                shouldPayId);
    }

    private static Map<String, Object> callback(long payOrderId, String result) {
        // The payment centre's notice names the pay order as outOrderId in string form, and
        // payNotifyTransId becomes the bill's transaction_id on success.
        String content = JSON.toJSONString(Map.of("outOrderId", String.valueOf(payOrderId), "resultCode", result, "paymentInsId", 2,
                "tradeTime", "20261212103000", "payNotifyTransId", "T" + payOrderId, "createOperId", "7", "creatOperName", "出纳"));
        // The notice is sent as Base64 of its UTF-8 JSON in a single content field, the only field
        // the HTTP callback test posts.
        return Map.of("content", Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.UTF_8)));
    }

    private static FscPayBillCallbackAbilityReqBO callbackRequest(long payOrderId, String result) {
        // Round-trips the map through JSON into the request object, so direct bean calls receive
        // the same fields that the HTTP endpoint would bind.
        return JSON.parseObject(JSON.toJSONString(callback(payOrderId, result)), FscPayBillCallbackAbilityReqBO.class);
    }

    private FscPayBillCreateAbilityReqBO create(long tenant, List<Map<String, Object>> items) {
        // saveOrSubmit "1" and the tenant are the fields the create tests vary; the pay items go
        // in fscOrderPayItemBOS.
        return JSON.parseObject(JSON.toJSONString(Map.of("sysTenantId", tenant, "userId", 1L, "name", "测试员",
                "saveOrSubmit", "1", "fscOrderPayItemBOS", items)), FscPayBillCreateAbilityReqBO.class);
    }

    private static Map<String, Object> item(long shouldPayId, String amount) {
        // The should-pay number is rebuilt as "YF" plus the id, the same form shouldPay wrote.
        return Map.of("shouldPayId", shouldPayId, "shouldPayNo", "YF" + shouldPayId, "payAmount", new BigDecimal(amount));
    }

    @Test
    void successfulCallbackPaysTheShouldPayTheBillAndThePayOrderAndIsReadBack() {
        long settleId = settleOrder(1013);
        long shouldPayId = shouldPay(settleId, 22, "100");
        long billId = payBill(1007, shouldPayId, "100");
        long payOrderId = payOrder(billId, "100");

        // The bill and its pay order are both for 100, the whole amount owed, so success should
        // leave nothing paying.
        JSONObject answer = post(CALLBACK, callback(payOrderId, "SUCCESS"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Full payment moves the 100 from paying to paid and sets status 3; compare status 2 after
        // the part payment below.
        assertThat(owed(shouldPayId)).containsEntry("paid_amount", new BigDecimal("100.000000"))
                .containsEntry("paying_amount", new BigDecimal("0.000000")).containsEntry("should_pay_status", 3);
        // Besides marking the bill paid, success overwrites pay_channel from the '1' the helper
        // wrote to "2" and records the notice's transaction id.
        assertThat(jdbc.queryForMap("SELECT pay_state, paid_amount, pay_channel, transaction_id FROM fsc_order WHERE fsc_order_id = ?", billId))
                .containsEntry("pay_state", 2).containsEntry("paid_amount", new BigDecimal("100.000000"))
                .containsEntry("pay_channel", "2").containsEntry("transaction_id", "T" + payOrderId);
        assertThat(jdbc.queryForObject("SELECT pay_status FROM fsc_pay_order WHERE pay_order_id = ?", Integer.class, payOrderId)).isEqualTo(3);
        // The interface log row is keyed by the pay order id as a string, the same serial_no that
        // the unknown-pay-no test finds absent.
        assertThat(jdbc.queryForObject("SELECT busi_result FROM fsc_pay_intf_log WHERE serial_no = ?", Integer.class, String.valueOf(payOrderId)))
                .isEqualTo(FscConstants.InfcProcessResult.SUCCESS);

        // Pay records are looked up by the settled order, not the bill, and a single 100 payment
        // yields one row; isEqualByComparingTo ignores the scale difference.
        JSONObject logs = post(PAY_LOGS, Map.of("busiOrderId", settleId, "isCredit", 0, "pageNo", 1, "pageSize", 10));
        assertThat(logs.getString("respCode")).isEqualTo("0000");
        assertThat(logs.getJSONArray("rows")).hasSize(1);
        assertThat(logs.getJSONArray("rows").getJSONObject(0).getBigDecimal("busiAmount")).isEqualByComparingTo("100");
    }

    @Test
    void partPaymentLeavesTheShouldPayPartPaid() {
        long shouldPayId = shouldPay(settleOrder(1013), 22, "60");
        // Only 60 of the 100 is on this bill, so the remaining 40 stays in to_pay_amount
        // throughout.
        long payOrderId = payOrder(payBill(1007, shouldPayId, "60"), "60");

        payBillCallback.dealPayBillCallback(callbackRequest(payOrderId, "SUCCESS"));

        // Paying 60 of 100 gives paid 60, to_pay still 40, and status 2.
        assertThat(owed(shouldPayId)).containsEntry("paid_amount", new BigDecimal("60.000000"))
                .containsEntry("to_pay_amount", new BigDecimal("40.000000")).containsEntry("should_pay_status", 2);
    }

    @Test
    void failedPaymentGivesTheAmountBackToWhatIsStillOwed() {
        long shouldPayId = shouldPay(settleOrder(1013), 22, "100");
        long payOrderId = payOrder(payBill(1007, shouldPayId, "100"), "100");

        // With "FAIL" the 100 that was paying goes back to to_pay_amount, status returns to 1, and
        // the pay order ends in 4.
        payBillCallback.dealPayBillCallback(callbackRequest(payOrderId, "FAIL"));

        assertThat(owed(shouldPayId)).containsEntry("paid_amount", new BigDecimal("0.000000"))
                .containsEntry("paying_amount", new BigDecimal("0.000000")).containsEntry("to_pay_amount", new BigDecimal("100.000000"))
                .containsEntry("should_pay_status", 1);
        assertThat(jdbc.queryForObject("SELECT pay_status FROM fsc_pay_order WHERE pay_order_id = ?", Integer.class, payOrderId)).isEqualTo(4);
    }

    @Test
    void failedPaymentWhoseCallbackAlsoNamesThePayOrderIsTakenFromItsContent() {
        long shouldPayId = shouldPay(settleOrder(1013), 22, "100");
        long payOrderId = payOrder(payBill(1007, shouldPayId, "100"), "100");
        FscPayBillCallbackAbilityReqBO request = callbackRequest(payOrderId, "FAIL");
        // outOrderId is also set on the request itself; the result must match the content-only
        // failure case.
        request.setOutOrderId(payOrderId);

        payBillCallback.dealPayBillCallback(request);

        assertThat(owed(shouldPayId)).containsEntry("paid_amount", new BigDecimal("0.000000")).containsEntry("should_pay_status", 1);
        assertThat(jdbc.queryForObject("SELECT pay_status FROM fsc_pay_order WHERE pay_order_id = ?", Integer.class, payOrderId)).isEqualTo(4);
    }

    @Test
    void callbackForAnUnknownPayNoIsRefusedAndChangesNothing() {
        // This id has no pay relation row, since no helper wrote one for it.
        long unknown = System.nanoTime();
        FscPayBillCallbackAbilityReqBO request = callbackRequest(unknown, "SUCCESS");
        assertThatThrownBy(() -> payBillCallback.dealPayBillCallback(request))
                .isInstanceOf(FscBusinessException.class).hasMessage("查询支付关系为空");
        // The refusal comes before any interface log row is written for this serial number.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_pay_intf_log WHERE serial_no = ?", Integer.class, String.valueOf(unknown))).isZero();
    }

    @Test
    void confirmingPaymentRecordsTheConfirmerAndPaysTheShouldPay() {
        long settleId = settleOrder(1013);
        long shouldPayId = shouldPay(settleId, 22, "100");
        // The bill is in state 1011 here, unlike the 1007 of the callback tests.
        long billId = payBill(1011, shouldPayId, "100");
        // The confirmation reaches the should-pays owed for the confirmed orders themselves.
        jdbc.update("UPDATE fsc_should_pay SET object_id = ? WHERE should_pay_id = ?", billId, shouldPayId);

        // The answer is not checked; the effect is read from the tables. The recorded confirmer
        // comes from name, not userName.
        post(CONFIRM, Map.of("fscOrderIds", List.of(billId), "payFlag", true, "userName", "cw01", "name", "财务"));

        assertThat(jdbc.queryForMap("SELECT pay_confirm_name, paid_amount FROM fsc_order WHERE fsc_order_id = ?", billId))
                .containsEntry("pay_confirm_name", "财务").containsEntry("paid_amount", new BigDecimal("100.000000"));
        // Confirmation alone pays the full 100 and sets status 3, with no pay order or callback
        // involved.
        assertThat(owed(shouldPayId)).containsEntry("paid_amount", new BigDecimal("100.000000")).containsEntry("should_pay_status", 3);
    }

    @Test
    void confirmationMustSayWhetherItWasPaid() {
        FscPayConfirmAbilityReqBO request = new FscPayConfirmAbilityReqBO();
        // payFlag is left unset, and that alone triggers the refusal.
        request.setFscOrderIds(List.of(System.nanoTime()));
        assertThatThrownBy(() -> payConfirm.dealPayConfirm(request))
                .isInstanceOf(FscBusinessException.class).hasMessage("是否支付不能为空！");
    }

    /**
     * The pay step of a bill waiting for payment (pay type 3, confirmed by the payer), asked with the
     * operation type its create-and-pay callers give it: a pay order for the bill's amount waits for the
     * payment centre, tied to the bill, and the bill is paying.
     */
    @Test
    void payStepOpensAPayOrderForTheBillAndMarksItPaying() {
        long shouldPayId = shouldPay(settleOrder(1013), 22, "100");
        long billId = payBill(1007, shouldPayId, "100");
        // operType 1 and payConfirmFlag true are what the create-and-pay callers pass; userId 7 is
        // expected back as the text "7" in pay_oper_id.
        FscPayBillAtomReqBO request = JSON.parseObject(JSON.toJSONString(Map.of("fscOrderIds", List.of(billId), "payChannel", "1",
                "payConfirmFlag", true, "operType", 1, "userId", 7L, "name", "出纳")), FscPayBillAtomReqBO.class);

        assertThat(payStep.dealPayBill(request).getRespCode()).isEqualTo("0000");

        // The new pay order is reached through the relation row the pay step adds for the bill.
        Long payOrderId = jdbc.queryForObject("SELECT pay_order_id FROM fsc_pay_relation WHERE fsc_order_id = ?", Long.class, billId);
        assertThat(jdbc.queryForMap("SELECT pay_status, pay_amount, pay_channel, pay_method FROM fsc_pay_order WHERE pay_order_id = ?", payOrderId))
                .containsEntry("pay_status", 1).containsEntry("pay_amount", new BigDecimal("100.000000"))
                .containsEntry("pay_channel", "1").containsEntry("pay_method", "1");
        // Order state stays 1007 while pay state moves from the helper's 1 to 2.
        assertThat(jdbc.queryForMap("SELECT order_state, pay_state, pay_oper_id, pay_oper_name FROM fsc_order WHERE fsc_order_id = ?", billId))
                .containsEntry("order_state", 1007).containsEntry("pay_state", 2).containsEntry("pay_oper_id", "7")
                .containsEntry("pay_oper_name", "出纳");
        // The amount stays on the bill (paying) until the payment centre answers.
        assertThat(owed(shouldPayId)).containsEntry("paying_amount", new BigDecimal("100.000000")).containsEntry("paid_amount", new BigDecimal("0.000000"));
    }

    @Test
    void payingABillThatIsNotWaitingForPaymentIsRefused() {
        long shouldPayId = shouldPay(settleOrder(1013), 22, "100");
        // 1008 is the state this test expects to be refused.
        long billId = payBill(1008, shouldPayId, "100");
        // The pay step first asks the configuration centre whether paying needs a permission (bill_auth).
        FscPayBillAbilityReqBO request = JSON.parseObject(JSON.toJSONString(Map.of("fscOrderIds", List.of(billId), "payChannel", "1",
                "payConfirmFlag", true, "detailName", "付款", "userId", 1L)), FscPayBillAbilityReqBO.class);

        assertThatThrownBy(() -> payBill.dealPayBill(request))
                .isInstanceOf(FscBusinessException.class).hasMessage("[" + billId + "]不是待支付状态！");
        // The refusal happens before any pay order is tied to the bill.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_pay_relation WHERE fsc_order_id = ?", Integer.class, billId)).isZero();
    }

    @Test
    void creatingABillForMoreThanIsOwedIsRefusedAndOccupiesNothing() {
        // Nothing of this should-pay is on bills yet, so all 100 is still to pay.
        long shouldPayId = shouldPay(settleOrder(1003), 22, "0");

        // 100.01 is one cent over the 100 to pay, the smallest amount that must be refused.
        assertThatThrownBy(() -> payBillCreate.dealPayBillCreate(create(TENANT, List.of(item(shouldPayId, "100.01")))))
                .isInstanceOf(FscBusinessException.class).hasMessage("付款金额大于待付金额！");
        // After the refusal, nothing has moved from to_pay to paying.
        assertThat(owed(shouldPayId)).containsEntry("paying_amount", new BigDecimal("0.000000"))
                .containsEntry("to_pay_amount", new BigDecimal("100.000000"));
    }

    @Test
    void shouldPaysOfDifferentPayeesGoOnNoBillTogether() {
        long one = shouldPay(settleOrder(1003), 22, "0");
        // Same amounts and payer, but payee 23 instead of 22, so only the payee differs.
        long other = shouldPay(settleOrder(1003), 23, "0");

        // Each 10 is within what is owed, so the mixed payees are the only reason for the refusal.
        assertThatThrownBy(() -> payBillCreate.dealPayBillCreate(create(TENANT, List.of(item(one, "10"), item(other, "10")))))
                .isInstanceOf(FscBusinessException.class).hasMessage("收款方必须唯一！");
        assertThat(owed(one)).containsEntry("paying_amount", new BigDecimal("0.000000"));
    }
}
