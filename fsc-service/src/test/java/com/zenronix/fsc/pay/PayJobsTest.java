/*
 * Drives pay jobs of the started program, mostly over HTTP through TestRestTemplate. A few are
 * called directly on service beans so that their FscBusinessException reaches the test. Rows are
 * seeded with JdbcTemplate through two helpers: shouldPay writes a should-pay of 100 split between
 * amounts already on bills and amounts still to pay, and payBill writes a pay bill waiting for
 * payment plus the pay item tying it to a should-pay. Results are read back from the database,
 * where amounts carry six decimals, so expected BigDecimals are written at that scale because
 * containsEntry compares with equals.
 */
package com.zenronix.fsc.pay;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.ability.api.FscPayBillCreateAndPayAbilityService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAndPayAbilityReqBO;
import com.zenronix.fsc.pay.ability.impl.FscPayBillCreateAbilityServiceImpl;
import com.zenronix.fsc.pay.ability.impl.FscPayBillCreateAndPayAbilityServiceImpl;

import java.math.BigDecimal;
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
 * Pay jobs (com.zenronix.fsc.pay) from the started program on rows they make: paying several bills at once,
 * ending should-pays, the buyer's advance amounts, creating should-pays twice for one object, the
 * list of payments written off,
 * a pay bill refused on its second item, the settle type a create-and-pay of new should-pays
 * checks its orders with, and the pay channel the provider's create-and-pay of pay items asks for.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PayJobsTest {

    /**
     * Prefix of each job's URL; a job is appended as the service interface's simple name, a slash,
     * and the method name.
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.";

    /** The operation organisation whose merchant the advance query reads (OPERATION_ORG_ID). */
    private static final long OPERATION_ORG = 1000000074L;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private FscPayBillCreateAbilityServiceImpl payBillCreate;

    @Autowired
    private FscPayBillCreateAndPayAbilityServiceImpl createAndPay;

    @Autowired
    private FscPayBillCreateAndPayAbilityService createAndPayProvider;

    /**
     * Posts the body as JSON, fails the test on any status other than 200, and parses the body
     * with fastjson. Callers then check respCode themselves.
     */
    private JSONObject post(String job, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + job, body, String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    private long shouldPay(long objectId, String paying) {
        long id = System.nanoTime();
        BigDecimal onBills = new BigDecimal(paying);
        // Every should-pay owes 100 with nothing paid, type 6, for an object of type 2, payer 11
        // and payee 22. A paying of "60" gives paying_amount 60 and to_pay_amount 40; "0" leaves
        // all 100 to pay. The object id doubles as the order id and as the suffix of the object
        // number.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, should_pay_type, object_type, object_id, object_no, order_id,"
                + " should_pay_amount, paid_amount, paying_amount, to_pay_amount, should_pay_status, payer_id, payee_id, pay_type)"
                + " VALUES (?, ?, 6, 2, ?, ?, ?, 100, 0, ?, ?, 1, 11, 22, 3)",
                id, "YF" + id, objectId, "JS" + objectId, objectId, onBills, new BigDecimal("100").subtract(onBills));
        return id;
    }

    /** A pay bill waiting for payment (1007) paying `amount` of the should-pay. */
    private long payBill(long shouldPayId, String amount) {
        long id = System.nanoTime();
        // The bill's total_charge and its pay item's pay_amount are the same amount, so one bill
        // pays exactly that part of its should-pay.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, busi_category, order_type, pay_type,"
                + " pay_channel, pay_method, payer_id, payee_id, total_charge, pay_state) VALUES (?, ?, 1007, 1, 'pay_flow_key', 0, 1, 3, '1', '1', 11, 22, ?, 1)",
                id, "FK" + id, new BigDecimal(amount));
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, should_pay_id, fsc_order_id, pay_amount) VALUES (?, ?, ?, ?)",
                System.nanoTime(), shouldPayId, id, new BigDecimal(amount));
        return id;
    }

    /**
     * The columns tests check after a job: how the should-pay's 100 is split, its status, and who
     * last updated it.
     */
    private Map<String, Object> owed(long shouldPayId) {
        return jdbc.queryForMap("SELECT paying_amount, to_pay_amount, should_pay_status, update_oper_id, update_oper_name FROM fsc_should_pay"
                + " WHERE should_pay_id = ?", shouldPayId);
    }

    @Test
    void payingSeveralBillsOpensOnePayOrderForAllOfThem() {
        long settleId = System.nanoTime();
        // Two should-pays of one settlement, with 60 and 40 on bills, each with its own pay bill
        // for that amount.
        long one = payBill(shouldPay(settleId, "60"), "60");
        long other = payBill(shouldPay(settleId, "40"), "40");

        JSONObject answer = post("FscPayBillAbilityService/dealPayBill", Map.of("fscOrderIds", List.of(one, other), "payChannel", "1",
                "payConfirmFlag", true, "detailName", "付款", "userId", 7L, "name", "出纳"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // fsc_pay_relation links each pay bill to a pay order; DISTINCT over both bills must yield
        // a single id, proving they share one pay order.
        List<Long> payOrders = jdbc.queryForList("SELECT DISTINCT pay_order_id FROM fsc_pay_relation WHERE fsc_order_id IN (?, ?)", Long.class, one, other);
        assertThat(payOrders).hasSize(1);
        // The pay order's amount is the sum of the bills, 60 + 40 = 100, and each bill's pay_state
        // moves from the seeded 1 to 2.
        assertThat(jdbc.queryForMap("SELECT pay_status, pay_amount FROM fsc_pay_order WHERE pay_order_id = ?", payOrders.get(0)))
                .containsEntry("pay_status", 1).containsEntry("pay_amount", new BigDecimal("100.000000"));
        assertThat(jdbc.queryForList("SELECT pay_state FROM fsc_order WHERE fsc_order_id IN (?, ?)", Integer.class, one, other)).containsOnly(2);
    }

    @Test
    void terminationEndsTheGivenShouldPaysInTheOperatorsName() {
        long objectId = System.nanoTime();
        long one = shouldPay(objectId, "0");
        long other = shouldPay(objectId, "0");
        // Same object as the other two but left out of the request, so it shows termination
        // touches only the listed ids.
        long untouched = shouldPay(objectId, "0");

        JSONObject answer = post("FscShouldPayTerminationAbilityService/dealShouldPayTermination",
                Map.of("shouldPayIds", List.of(one, other), "userId", 7L, "name", "财务"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Terminated should-pays take status 4. The operator id is stored as text, so the expected
        // value is "7" rather than a number.
        assertThat(owed(one)).containsEntry("should_pay_status", 4).containsEntry("update_oper_id", "7").containsEntry("update_oper_name", "财务");
        assertThat(owed(other)).containsEntry("should_pay_status", 4);
        assertThat(owed(untouched)).containsEntry("should_pay_status", 1);
    }

    @Test
    void advanceInfoOfAPreStoreMerchantGivesTheBuyersAccountAmounts() {
        // The operation organisation's merchant takes prepayment plus real-time payment (pay type 3).
        int merchants = jdbc.update("UPDATE fsc_merchant SET enable = 1, pay_type = '3', overdraft = 500 WHERE org_id = ? AND del_flag = 0"
                + " AND pay_busi_scene_range LIKE '%1%' AND exception_flag = 0", OPERATION_ORG);
        // No matching merchant existed, so one is inserted with the same values; either way a
        // merchant with these settings exists.
        if (merchants == 0) {
            jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, del_flag, pay_busi_scene_range, exception_flag, enable, pay_type, overdraft)"
                    + " VALUES (?, ?, 0, '1', 0, 1, '3', 500)", System.nanoTime(), OPERATION_ORG);
        }
        long purId = System.nanoTime();
        // The account's row id and org_id are both the purchaser id. Its own overdraft column is
        // 300, distinct from the merchant's 500.
        jdbc.update("INSERT INTO fsc_account (id, account_no, org_id, org_name, status, busi_type, advance_amount, freeze_amount, use_amount,"
                + " distribute_advance_amount, overdraft, overdraft_amount) VALUES (?, ?, ?, '采购单位', 1, '1', 1000, 100, 200, 50, 300, 120)",
                purId, "A" + purId, purId);

        JSONObject answer = post("FscPurAdvanceInfoQryAbilityService/qryPurAdvanceInfo",
                Map.of("purId", purId, "buyerNo", "B" + purId, "buyerId", String.valueOf(purId)));

        assertThat(answer.getInteger("payType")).isEqualTo(3);
        // 1000 - 100 frozen - 200 used - 50 handed on; overdraft limit 500 - 120 overdrawn.
        assertThat(answer.getBigDecimal("advanceAmt")).isEqualByComparingTo("1000");
        assertThat(answer.getBigDecimal("availableAdvanceAmt")).isEqualByComparingTo("650");
        // overdraftAmt repeats the account's overdraft column (300), while availableOverdraftAmt
        // is worked out from the merchant's 500.
        assertThat(answer.getBigDecimal("overdraftAmt")).isEqualByComparingTo("300");
        assertThat(answer.getBigDecimal("availableOverdraftAmt")).isEqualByComparingTo("380");
        assertThat(answer.getString("accountNo")).isEqualTo("A" + purId);
    }

    @Test
    void shouldPaysCreatedAgainForTheSameObjectAreNotWrittenTwice() {
        long objectId = System.nanoTime();
        // Both stages name the same object and differ only in amount (60 and 40), so a single
        // request already holds two should-pays for that object.
        Map<String, Object> stage = Map.of("objectId", objectId, "objectNo", "JS" + objectId, "objectType", "2", "orderId", objectId,
                "payType", 3, "shouldPayType", "6", "shouldPayAmount", "60", "payerId", 11, "payeeId", 22);
        Map<String, Object> request = Map.of("fscShouldPayBOS", List.of(stage, Map.of("objectId", objectId, "objectNo", "JS" + objectId,
                "objectType", "2", "orderId", objectId, "payType", 3, "shouldPayType", "6", "shouldPayAmount", "40", "payerId", 11, "payeeId", 22)),
                "userId", 7L, "name", "财务");

        JSONObject first = post("FscPayShouldPayCreateAbilityService/dealShouldPayCreate", request);
        // The same request is sent again. Rows are read only after both calls, so a count of two
        // proves the second call wrote nothing new.
        JSONObject again = post("FscPayShouldPayCreateAbilityService/dealShouldPayCreate", request);

        assertThat(first.getJSONArray("fscShouldPayRspBOs")).hasSize(2);
        List<Long> written = jdbc.queryForList("SELECT should_pay_id FROM fsc_should_pay WHERE object_id = ?", Long.class, objectId);
        assertThat(written).hasSize(2);
        assertThat(jdbc.queryForList("SELECT to_pay_amount FROM fsc_should_pay WHERE object_id = ?", BigDecimal.class, objectId))
                .containsExactlyInAnyOrder(new BigDecimal("60.000000"), new BigDecimal("40.000000"));
        assertThat(again.getString("respCode")).isEqualTo("0000");
        // The repeat answers success with a single entry, and that entry's id is one of the rows
        // the first call wrote.
        assertThat(again.getJSONArray("fscShouldPayRspBOs")).hasSize(1);
        assertThat(written).contains(again.getJSONArray("fscShouldPayRspBOs").getJSONObject(0).getLong("shouldPayId"));
    }

    @Test
    void payListOfWriteOffReturnsGivesThePayersPaymentsRounded() {
        String payer = "采购方" + System.nanoTime();
        // The rows differ only in id, voucher number, fee and payer (expand2); expand5 is the
        // value the answer returns as orderId.
        String insert = "INSERT INTO fsc_erp_order_write_off_return (id, pay_voucher_no_rel, pay_fee_rel, pay_state, pay_type, pay_time, oper_type,"
                + " expand2, expand3, expand4, expand5, expand6) VALUES (?, ?, ?, 1, '3', '2026-12-01 10:00:00', 1, ?, '100', 'JS1', '9961', '2')";
        long id = System.nanoTime();
        jdbc.update(insert, id, "ZF" + id, "30.456", payer);
        jdbc.update(insert, id + 1, "ZF" + (id + 1), "20", payer);
        // This payer's name only begins with the searched one, and the expected two rows show it
        // is not returned.
        jdbc.update(insert, id + 2, "ZF" + (id + 2), "5", payer + "乙");

        JSONObject answer = post("FscDaYaoPayListAbilityService/qryFscPayList", Map.of("busiCategory", 0, "payerName", payer, "pageNo", 1, "pageSize", 10));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(answer.getJSONArray("rows")).hasSize(2);
        // Fees come back rounded to two decimals: 30.456 becomes 30.46 and 20 becomes 20.00.
        assertThat(answer.getJSONArray("rows").toJavaList(JSONObject.class)).extracting(row -> row.getBigDecimal("paidAmount"))
                .containsExactlyInAnyOrder(new BigDecimal("30.46"), new BigDecimal("20.00"));
        assertThat(answer.getJSONArray("rows").getJSONObject(0).getLong("orderId")).isEqualTo(9961L);
    }

    @Test
    void aPayBillRefusedOnItsSecondItemLeavesTheFirstShouldPayFree() {
        long settleId = System.nanoTime();
        // The settlement bill both should-pays belong to, carrying the tenant id the request
        // repeats.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, busi_category, total_charge,"
                + " sys_tenant_id) VALUES (?, ?, 1003, 0, 'fscSettleFlow', 0, 200, 1104853665419067393)", settleId, "JS" + settleId);
        long first = shouldPay(settleId, "0");
        long second = shouldPay(settleId, "0");
        // The request is built as a map and converted through fastjson into the request class, so
        // the keys must match its property names.
        FscPayBillCreateAbilityReqBO request = JSON.parseObject(JSON.toJSONString(Map.of("sysTenantId", 1104853665419067393L, "userId", 1L,
                "name", "测试员", "saveOrSubmit", "1", "fscOrderPayItemBOS", List.of(
                        Map.of("shouldPayId", first, "shouldPayNo", "YF" + first, "payAmount", new BigDecimal("50")),
                        Map.of("shouldPayId", second, "shouldPayNo", "YF" + second, "payAmount", new BigDecimal("100.01"))))),
                FscPayBillCreateAbilityReqBO.class);

        // The first item's 50 fits within the 100 to pay; the second asks 100.01 against 100 and
        // raises the error.
        assertThatThrownBy(() -> payBillCreate.dealPayBillCreate(request))
                .isInstanceOf(FscBusinessException.class).hasMessage("付款金额大于待付金额！");
        // The first should-pay keeps paying 0 and to-pay 100, so nothing of the accepted first
        // item remains after the refusal.
        assertThat(owed(first)).containsEntry("paying_amount", new BigDecimal("0.000000")).containsEntry("to_pay_amount", new BigDecimal("100.000000"));
    }

    @Test
    void createAndPayOfNewShouldPaysChecksTheOrdersWithTheGivenSettleType() {
        long order = System.nanoTime();
        // The order is settled after delivery (1) already; the request asks for settling after acceptance (2).
        jdbc.update("INSERT INTO fsc_order_settle_type (order_id, user_type, settle_type) VALUES (?, 1, 1)", order);
        // Map.ofEntries is used because the request has fourteen keys, more than the ten pairs
        // Map.of accepts.
        FscPayBillCreateAndPayAbilityReqBO request = JSON.parseObject(JSON.toJSONString(Map.ofEntries(
                Map.entry("fscShouldPayBOS", List.of(Map.of("objectId", order, "objectNo", "DD" + order, "objectType", "1", "orderId", order,
                        "shouldPayAmount", "30"))),
                Map.entry("payType", 1), Map.entry("shouldPayType", 2), Map.entry("payerId", 11), Map.entry("payeeId", 22),
                Map.entry("payChannel", "1"), Map.entry("payConfirmFlag", true), Map.entry("detailName", "预付款"), Map.entry("busiCategory", 0),
                Map.entry("settleType", 2), Map.entry("isprofess", "1"), Map.entry("userId", 7L), Map.entry("name", "出纳"))),
                FscPayBillCreateAndPayAbilityReqBO.class);

        // The error names the order whose stored settle type differs from the request's.
        assertThatThrownBy(() -> createAndPay.dealPayBillCreateAndPay(request))
                .isInstanceOf(FscBusinessException.class).hasMessage("存在订单[" + order + "]结算类型不一致！");
        // The stored settle type stays 1, so the rejected request changes nothing.
        assertThat(jdbc.queryForObject("SELECT settle_type FROM fsc_order_settle_type WHERE order_id = ?", Integer.class, order)).isEqualTo(1);
    }

    @Test
    void createAndPayOfPayItemsThroughTheProviderAsksForThePayChannel() {
        long settleId = System.nanoTime();
        long shouldPayId = shouldPay(settleId, "0");
        // Fully qualified because this request class, from the provider's api.bo package, shares
        // its simple name with the imported one. It carries one pay item of an existing should-pay
        // and no payChannel.
        com.zenronix.fsc.ability.api.bo.FscPayBillCreateAndPayAbilityReqBO request = JSON.parseObject(JSON.toJSONString(Map.of(
                "fscOrderPayItemBOS", List.of(Map.of("shouldPayId", shouldPayId, "shouldPayNo", "YF" + shouldPayId, "payAmount", new BigDecimal("50"))),
                "payConfirmFlag", "true", "detailName", "付款", "userId", 7L, "name", "出纳")),
                com.zenronix.fsc.ability.api.bo.FscPayBillCreateAndPayAbilityReqBO.class);

        assertThatThrownBy(() -> createAndPayProvider.dealPayBillCreateAndPay(request))
                .isInstanceOf(FscBusinessException.class).hasMessage("支付渠道不能为空！");
        // The should-pay is left with nothing on bills after the refusal.
        assertThat(owed(shouldPayId)).containsEntry("paying_amount", new BigDecimal("0.000000")).containsEntry("to_pay_amount", new BigDecimal("100.000000"));
    }
}
