/*
 * Walks pay-type bills through their process steps by POSTing to the services' REST paths on a
 * server started at a free port, then reads back the state codes the steps leave in fsc_order or
 * fsc_order_refund. Each test writes its own rows with JdbcTemplate, keyed from System.nanoTime()
 * plus small offsets. Where a step needs answers from another service, give() first writes them as
 * a JSON file into the folder registered as standin.data-dir. ok() adds a respCode check on top of
 * post(), and payBill() builds the pay bill that several tests share. A test's calls have to run
 * in the order written, because each step starts from the state the previous one left.
 */
package com.zenronix.fsc.pay;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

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
 * The workflow steps of the pay-type processes as they ship in application.yml (com.zenronix.fsc.pay): a pay
 * refund submitted, confirmed and registered; pay-backs made and confirmed; pay bills of the ERP's payment slip
 * confirmed; an internal payment made, refused, retried and paid; an engineering pay bill made; a pay bill's approval
 * rejected. No workflow setting is given here; the approval of the last case is done at once
 * (uac.standin.audit.1.finish, the approval process a user gives).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class PayProcessesShippedWorkflowStepsJobsTest {

    /**
     * PORT and DATA are static so they are ready at class load, before Spring calls settings() to
     * register them.
     */
    private static final int PORT = freePort();

    private static final Path DATA = folder();

    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.";

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        // With this property set to true, the approval process a user gives is finished at once,
        // which the last test relies on.
        registry.add("uac.standin.audit.1.finish", () -> "true");
    }

    /**
     * The operating system picks a free port for port 0; try-with-resources closes the socket
     * before the number is handed to the server.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-wf");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Writes the records as one JSON text, UTF-8, to <service>.json in the data folder.
     * Files.write truncates an existing file, so a second call for the same service replaces the
     * first call's records instead of adding to them.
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

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Asserts HTTP 200 with the body as the failure description, then parses the body; the
     * service's own respCode is not checked here.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /**
     * Also requires respCode 0000 and prints the whole answer on failure; tests use plain post()
     * for the steps whose answer code they do not check.
     */
    private JSONObject ok(String path, Object body) {
        JSONObject answer = post(path, body);
        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        return answer;
    }

    /**
     * queryForObject expects exactly one row, so the read fails if the bill id was never stored.
     */
    private Integer state(long bill) {
        return jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, bill);
    }

    private Integer refundState(long refund) {
        return jdbc.queryForObject("SELECT refund_status FROM fsc_order_refund WHERE refund_id = ?", Integer.class, refund);
    }

    @Test
    void aPayRefundOfTwoShouldRefundsIsSubmittedConfirmedAndRegistered() {
        // b is a+10 and each relation row is its base +1, so the four keys a, a+1, b and b+1 are
        // all different.
        long a = System.nanoTime(), b = a + 10;
        jdbc.update("INSERT INTO fsc_pay_should_refund (refund_should_pay_id, refund_amount, paying_amount, paid_amount, trade_mode, payee_id, payer_id,"
                + " order_id, fsc_order_id, pay_order_id, order_type, order_source, settle_platform, user_type) VALUES (?, 70, 0, 0, 1, 9001, 8001, 1, 2, 3, 1, 1, 0, 2),"
                + " (?, 60, 0, 0, 1, 9001, 8001, 1, 2, 3, 1, 1, 0, 2)", a, b);
        jdbc.update("INSERT INTO fsc_order_refund_pay_relation (id, refund_should_pay_id, order_id, order_no, refund_amount, paying_amount, refunded_amount)"
                + " VALUES (?, ?, 11, 'O1', 70, 0, 0), (?, ?, 12, 'O2', 60, 0, 0)", a + 1, a, b + 1, a);
        String bill = "bill.ability.api.";

        // The refund of 130 is split over the two should-refunds, 70 + 60. The refund id is not in
        // the answer, so it is looked up afterwards by the unique refundNo TK+a.
        ok(bill + "FscBillPayRefundCreateAbilityService/dealPayRefundCreate", Map.of("operationType", 1, "refundNo", "TK" + a, "refundDate", "2026-12-01",
                "refundReasonType", 1, "refundAmount", 130, "userType", 2, "isprofess", "1", "userId", 5, "name", "t",
                "fscRefundShouldPayBOS", List.of(Map.of("refundShouldPayId", a, "refundAmt", 70), Map.of("refundShouldPayId", b, "refundAmt", 60))));
        long refund = jdbc.queryForObject("SELECT refund_id FROM fsc_order_refund WHERE refund_no = ?", Long.class, "TK" + a);
        // The refund moves through 1030 after create, 1012 after submit, 1011 after confirm and
        // 1008 after register, and each step is checked before the next one runs.
        assertThat(refundState(refund)).isEqualTo(1030);

        ok(bill + "FscBillPayRefundSubmitAbilityService/dealPayRefundSubmit", Map.of("refundId", refund, "agentUserId", 3, "agentUserName", "agent",
                "agentDeptId", 4, "agentDeptName", "dept", "userId", 5, "name", "t", "orgPath", "-1-2-", "orgId", 2));
        assertThat(refundState(refund)).isEqualTo(1012);
        ok(bill + "FscBillPayRefundConfirmAbilityService/dealPayRefundConfirm", Map.of("refundId", refund, "agentAccount", "ag1", "userId", 5, "name", "t"));
        assertThat(refundState(refund)).isEqualTo(1011);

        // The aliases turn each detail row into a map whose keys are the request's field names, so
        // the list can be posted unchanged as fscRefundShouldPayBOS, with the full refund_amt as
        // both register and refund amount.
        List<Map<String, Object>> lines = jdbc.queryForList("SELECT refund_detail_id AS refundDetailId, refund_amt AS registerAmt, refund_amt AS refundAmt"
                + " FROM fsc_pay_refund_detail WHERE refund_id = ?", refund);
        assertThat(lines).hasSize(2);
        ok(bill + "FscBillPayRefundRegisterAbilityService/dealPayRefundRegister", Map.of("refundId", refund, "userId", 5, "name", "t",
                "fscRefundShouldPayBOS", lines));
        assertThat(refundState(refund)).isEqualTo(1008);
        // No ORDER BY, so the two register amounts are compared in any order; they must equal the
        // 70 and 60 given at create.
        assertThat(jdbc.queryForList("SELECT CAST(register_amt AS SIGNED) FROM fsc_pay_refund_detail WHERE refund_id = ?", Integer.class, refund))
                .containsExactlyInAnyOrder(70, 60);
    }

    @Test
    void payBacksOfTwoPaidPrepaymentsAreMadeToPayBackAndConfirmedPaidBack() {
        // Kept below 10^9 so that org, org+1 (the payer) and org+5 (the merchant account) are
        // short ids of their own.
        long org = System.nanoTime() % 1_000_000_000L;
        long[] backs = new long[2];
        int[] amounts = {40, 25};
        for (int i = 0; i < 2; i++) {
            // For each prepayment, shouldPay+1 keys its pay item, shouldPay+2 its paid pay bill,
            // and shouldPay+3 and +4 are used as sale order and refund object ids in the request.
            long shouldPay = System.nanoTime(), paid = shouldPay + 2;
            jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, should_pay_amount, paid_amount, paying_amount, should_pay_status, payer_id,"
                    + " payee_id) VALUES (?, ?, 100, 100, 0, 3, ?, ?)", shouldPay, "YF" + shouldPay, org + 1, org);
            jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id, pay_amount) VALUES (?, ?, ?, 100)", shouldPay + 1, paid, shouldPay);
            // its pay bill paid offline (channel 3)
            jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, payer_id, payee_id, pay_channel)"
                    + " VALUES (?, ?, 1, 1008, 100, ?, ?, '3')", paid, "FK" + paid, org + 1, org);
            // Map.of takes at most ten pairs and exactly ten are given here, so the rest go in
            // through putAll into a mutable HashMap.
            Map<String, Object> request = new HashMap<>(Map.of("payType", 0, "shouldPayId", shouldPay, "payBackAmount", amounts[i], "payBackOrgId", org,
                    "receiverOrgId", org + 1, "payerId", org, "payeeId", org + 1, "createOperId", 5, "createOperName", "buyer", "saleOrderId", shouldPay + 3));
            request.putAll(Map.of("saleOrderNo", "XS" + shouldPay, "payChannel", "3", "fscPayOrderId", paid, "refundObjId", shouldPay + 4, "refundObjType", 1,
                    "createOrgId", 6, "createOrgName", "dept"));
            post("pay.ability.api.FscCreatePayBackAbilityService/dealPayBack", request);
            // The pay-back bill's id comes from the relation row that ties it to its should-pay,
            // since the response is not read.
            backs[i] = jdbc.queryForObject("SELECT fsc_order_id FROM fsc_order_pay_back_relation WHERE should_pay_id = ?", Long.class, shouldPay);
            // order flow 21 starts pay_back_flow_key: to pay back
            assertThat(jdbc.queryForObject("SELECT CONCAT(order_state, '/', order_flow_key) FROM fsc_order WHERE fsc_order_id = ?", String.class, backs[i]))
                    .isEqualTo("1007/pay_back_flow_key");
        }
        // Written after both pay-backs exist and before confirmation; it gives org a merchant
        // whose account org+5 is where the pay log entries are expected.
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, exception_flag, del_flag, status, account_id) VALUES (?, ?, 0, 0, 3, ?)", org, org, org + 5);

        post("pay.ability.api.FscPayBackEnrolmentConfirmAbilityService/dealPayBackEnrolmentConfirm", Map.of("fscOrderIds", List.of(backs[0], backs[1])));

        // Both pay-back bills move from 1007 to 1008 in one confirmation call.
        assertThat(List.of(state(backs[0]), state(backs[1]))).containsExactly(1008, 1008);
        // One log entry per pay-back, each debiting the account by its pay-back amount, 40 and 25;
        // no ORDER BY, so the order is not fixed.
        assertThat(jdbc.queryForList("SELECT CAST(busi_amount AS SIGNED) FROM fsc_pay_log WHERE account_id = ?", Integer.class, org + 5))
                .containsExactlyInAnyOrder(-40, -25);
    }

    /** A pay bill of 50 on the given process, in the given state, with its should-pay (of a purchase order, object id the bill's) and pay order. */
    private long payBill(String flowKey, int state) {
        // The bill's id is the base; bill+1 is its should-pay, bill+2 the pay item, bill+3 the pay
        // order and bill+4 the relation between bill and pay order. The should-pay is fully in
        // paying (paying 50, to pay 0).
        long bill = System.nanoTime();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key, order_type, total_charge, actual_amount, create_oper_id,"
                + " settle_platform, pay_method) VALUES (?, ?, 1, ?, ?, 1, 50, 50, '5', 1, '1')", bill, "FK" + bill, state, flowKey);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, object_id, object_no, should_pay_type, object_type, should_pay_amount, paid_amount,"
                + " paying_amount, to_pay_amount, should_pay_status, payer_id, payee_id) VALUES (?, ?, ?, ?, 6, 1, 50, 0, 50, 0, 1, 11, 22)",
                bill + 1, "YF" + bill, bill, "FK" + bill);
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id, pay_amount) VALUES (?, ?, ?, 50)", bill + 2, bill, bill + 1);
        jdbc.update("INSERT INTO fsc_pay_order (pay_order_id, pay_status, pay_channel, pay_method, pay_amount) VALUES (?, 1, '1', '1', 50)", bill + 3);
        jdbc.update("INSERT INTO fsc_pay_relation (id, fsc_order_id, pay_order_id) VALUES (?, ?, ?)", bill + 4, bill, bill + 3);
        return bill;
    }

    @Test
    void payBillsOfTheErpsPaymentSlipAwaitConfirmationAndAreConfirmedPaid() {
        // Two bills on different processes, both at 1007, to show that one call handles both flow
        // keys.
        long one = payBill("pay_flow_key", 1007), two = payBill("down_pay_flow_key", 1007);

        // operType 3 with both ids in fscOrderIds moves both bills to 1011; fscOrderId names only
        // the first.
        post("common.ability.api.FscErpDaYaoPaymentSlipIssuedAbilityService/dealPaymentSlipIssued", Map.of("operType", 3, "fscOrderId", one,
                "fscOrderIds", List.of(one, two)));
        assertThat(List.of(state(one), state(two))).containsExactly(1011, 1011);

        // payFlag true confirms the payment, and both bills end at 1008.
        ok("pay.ability.api.FscPayConfirmAbilityService/dealPayConfirm", Map.of("fscOrderIds", List.of(one, two), "payFlag", true, "userName", "cw",
                "name", "fin", "userId", 7));
        assertThat(List.of(state(one), state(two))).containsExactly(1008, 1008);
    }

    @Test
    void anInternalPaymentIsMadeToApproveThenRefusedRetriedAndPaid() {
        // settle, shouldPay, order and payee are consecutive, and payee+1 (the payer) is settle+4,
        // so none of the ids collide.
        long settle = System.nanoTime(), shouldPay = settle + 1, order = settle + 2, payee = settle + 3;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key, total_charge) VALUES (?, ?, 0, 1003, 'invoice_flow_key', 60)",
                settle, "JS" + settle);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, should_pay_type, object_type, object_id, object_no, order_id, order_code_str,"
                + " should_pay_amount, paid_amount, paying_amount, to_pay_amount, should_pay_status, payer_id, payee_id, pay_type)"
                + " VALUES (?, ?, 1, 1, ?, ?, ?, ?, 60, 0, 0, 60, 1, ?, ?, 1)", shouldPay, "YF" + shouldPay, settle, "JS" + settle, order, "XS" + order, payee + 1, payee);
        // id, merchant_id and supplier_id are all the should-pay's payee_id, so a lookup of the
        // payee by any of the three finds this row.
        jdbc.update("INSERT INTO fsc_merchant_payee (id, merchant_id, supplier_id, payee_account_name, payee_bank_account, payee_bank_name)"
                + " VALUES (?, ?, ?, 'sup', '6222000011112222', 'bank')", payee, payee, payee);
        // The sales detail answer for the order holds one child order with one item of 60,
        // matching the should-pay amount; ids are strings as the answer carries them.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(order), "saleVoucherId", String.valueOf(order + 1),
                "childOrderList", List.of(Map.of("orderId", String.valueOf(order), "orderItemList",
                        List.of(Map.of("orderItemId", String.valueOf(order + 2), "saleFeeMoney", "60.00", "purchaseFeeMoney", "60.00")))))));

        // The id of the new pay bill is taken from the answer; it starts at 1009 on pay_flow_key,
        // which is waiting for approval.
        long pay = ok("pay.ability.api.FscInPayBillCreateAndPayAbilityService/dealInPayBillCreateAndPay", Map.of("fscOrderPayItemBOS",
                List.of(Map.of("shouldPayId", shouldPay, "payAmount", 60)), "userId", 5, "name", "fin", "orgId", 3, "orgName", "fin")).getLongValue("fscOrderId");
        assertThat(jdbc.queryForObject("SELECT CONCAT(order_state, '/', order_flow_key) FROM fsc_order WHERE fsc_order_id = ?", String.class, pay))
                .isEqualTo("1009/pay_flow_key");

        // approved outside: internal payment in progress (1023)
        jdbc.update("UPDATE fsc_order SET order_state = 1023 WHERE fsc_order_id = ?", pay);
        // On a 1023 bill, auditResult 1 leaves it refused at 1024, the retry puts it back to 1023,
        // and auditResult 0 marks it paid at 1008.
        ok("pay.ability.api.FscInPayBillCallbackAbilityService/dealInPayBillCallback", Map.of("orderId", pay, "auditResult", 1, "userName", "cw"));
        assertThat(state(pay)).isEqualTo(1024);
        ok("pay.ability.api.FscInPayBillRetryAbilityService/dealInPayBillRetry", Map.of("orderId", pay, "userName", "cw"));
        assertThat(state(pay)).isEqualTo(1023);
        ok("pay.ability.api.FscInPayBillCallbackAbilityService/dealInPayBillCallback", Map.of("orderId", pay, "auditResult", 0, "userName", "cw"));
        assertThat(state(pay)).isEqualTo(1008);
        // The full 60 is booked as paid on the should-pay only after the successful callback.
        assertThat(jdbc.queryForObject("SELECT CAST(paid_amount AS SIGNED) FROM fsc_should_pay WHERE should_pay_id = ?", Integer.class, shouldPay)).isEqualTo(60);
    }

    @Test
    void anEngineeringPayBillSubmittedWaitsForItsApproval() {
        long contract = System.nanoTime();
        // The answer for org 31 carries erp code CW1, which matches the request's orgId and
        // cwOrgId.
        give("UmcEnterpriseOrgQryDetailAbilityService", List.of(Map.of("orgId", 31, "erpOrgCode", "CW1", "orgTreePath", "-1-31-")));
        // fastjson accepts the unquoted keys and single-quoted strings of this literal; the
        // contract-based values are added afterwards with fluentPut. The contract id is also used
        // as the user id.
        JSONObject request = JSON.parseObject("{saveOrSubmit:'0',isprofess:'1',orgId:31,orgName:'fin',name:'fin',financeDeptId:'FD1',financeDeptName:'finance',"
                + "cwOrgId:'CW1',businessItemCode:'B1',businessItemName:'goods',exchangeRate:1,currency:'CNY',payDate:'2026-12-20',note:'pay',payeeName:'sup',"
                + "payeeAccountName:'sup',payeeBankAccount:'6222000011112222',payeeBankName:'bank',payType:0,payeeId:32}")
                .fluentPut("userId", contract).fluentPut("userName", "u" + contract).fluentPut("contractId", contract).fluentPut("contractNo", "HT" + contract)
                .fluentPut("fscOrderPayItemBOS", List.of(stage(contract + 1, "1", 70), stage(contract + 2, "2", 20)));

        // The two stages pay 70 and 20, which makes the bill's total 90.
        long pay = ok("pay.ability.api.finance.FscFinanceEngineeringPayBillCreateAbilityService/dealFinanceEngineeringPayBillCreate", request)
                .getLongValue("fscOrderId");

        // The map is compared with equals, so the total must be the BigDecimal 90 with scale 6 as
        // the column returns it; 90 or 90.00 would not match.
        assertThat(jdbc.queryForMap("SELECT order_flow, order_state, order_flow_key, total_charge FROM fsc_order WHERE fsc_order_id = ?", pay))
                .containsEntry("order_flow", 15).containsEntry("order_state", 1009).containsEntry("order_flow_key", "engineering_pay_flow_key")
                .containsEntry("total_charge", new BigDecimal("90.000000"));
    }

    /**
     * Each stage is a plan of 100 of which paid is paid now, with one finance item paying the same
     * amount against a plan line that has a balance of 500 and occupies paid.
     */
    private static JSONObject stage(long detail, String no, int paid) {
        return new JSONObject().fluentPut("objectId", detail).fluentPut("objectNo", "JD" + detail).fluentPut("shouldPayAmount", 100).fluentPut("planAmount", 100)
                .fluentPut("payAmount", paid).fluentPut("localAmount", paid).fluentPut("itemNo", no).fluentPut("financeItemList", List.of(Map.of("payItemNo", "F" + no,
                        "payAmount", paid, "planList", List.of(Map.of("balAmount", 500, "occAmount", paid)))));
    }

    @Test
    void aPayBillRejectedByItsApprovalIsCancelled() {
        long bill = payBill("pay_flow_key", 1009);

        // This service sits under version 2.0.0, so the path is written out in full instead of
        // going through API and post().
        ResponseEntity<String> rejected = rest.postForEntity("/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscComOrderApprovalAbilityService/dealOrderApproval",
                Map.of("orderId", bill, "auditResult", 1, "auditAdvice", "no", "userId", 7, "name", "approver", "orgName", "org"), String.class);
        assertThat(rejected.getStatusCode()).as(rejected.getBody()).isEqualTo(HttpStatus.OK);
        // auditResult 1 rejects the bill's approval, and the bill is left cancelled at 1099.
        assertThat(state(bill)).isEqualTo(1099);
    }
}
