/*
 * Exercises the bill services end to end against a server on a random port and the test database.
 * Most calls go over HTTP through post, which prefixes EXT and parses the JSON answer; the auto
 * sign test calls the service bean directly so that its exception reaches the test. Fixture rows
 * are written and checked straight through JdbcTemplate, and System.nanoTime supplies user,
 * supplier, task and bill ids to keep each call's rows apart. The precharge tests share
 * addPrecharge and approve, while the bill tests insert their own fsc_order rows.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.catchThrowable;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.impl.FscBillOrderInvoiceSignAbilityServiceImpl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Bill jobs of the bill ability services beside the create flow and the order rules: the precharge (prepayment)
 * flow of the bill extension — add, approval, NC's recharge callback, item list — and the
 * automatic invoice sign and the timed confirmation of settlement bills.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BillJobsTest {

    /**
     * Route prefix for the extension services: group, version and package, to which a path of
     * interface name, slash and method name is appended.
     */
    private static final String EXT = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private FscBillOrderInvoiceSignAbilityServiceImpl sign;

    /**
     * Does not check the HTTP status; callers judge success by the respCode field of the parsed
     * body, where "0000" is the value the assertions accept.
     */
    private JSONObject post(String path, Map<String, Object> body) {
        ResponseEntity<String> answer = rest.postForEntity(EXT + path, body, String.class);
        return JSONObject.parseObject(answer.getBody());
    }

    private static Map<String, Object> operator() {
        Map<String, Object> req = new HashMap<>();
        // A fresh nanoTime per request, so no two requests in a run share a user id.
        req.put("userId", System.nanoTime());
        req.put("userName", "tester");
        req.put("name", "tester");
        req.put("orgId", 31L);
        req.put("orgName", "org");
        req.put("companyId", 21L);
        req.put("companyName", "company");
        return req;
    }

    /** A precharge of {@code amount} for a supplier and fee bearer of its own, in approval. */
    private long addPrecharge(String amount) {
        Map<String, Object> req = operator();
        // A new supplier id, with the bearer one above it, makes addPrecharge start a statistics
        // row of its own instead of adding to an earlier one.
        long supplier = System.nanoTime();
        req.put("supplierId", supplier);
        req.put("supplierName", "supplier");
        req.put("feeBearId", supplier + 1);
        req.put("feeBearName", "bearer");
        req.put("projectId", 5001L);
        req.put("projectName", "project");
        req.put("prechargeAmount", new BigDecimal(amount));
        JSONObject answer = post("BkFscAddPrechargeInfoAbilityService/addPrechargeInfo", req);
        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // The id comes from the response body, not from the database, so later lookups depend on
        // the service echoing it.
        return answer.getLongValue("fscPrechargeId");
    }

    private Map<String, Object> precharge(long id) {
        // queryForMap throws if no row or more than one row matches, so it also checks that the id
        // is unique.
        return jdbc.queryForMap("SELECT * FROM bk_fsc_precharge_info WHERE fsc_precharge_id = ?", id);
    }

    private Map<String, Object> statistics(long id) {
        // The statistics row is reached through the precharge row's fsc_precharge_statistics_id,
        // so precharges that share a statistics row see the same totals.
        return jdbc.queryForMap("SELECT s.* FROM bk_fsc_precharge_statistics_info s JOIN bk_fsc_precharge_info i"
                + " ON i.fsc_precharge_statistics_id = s.fsc_precharge_statistics_id WHERE i.fsc_precharge_id = ?", id);
    }

    /** The last approval step: the task row takes the result and opinion, the precharge the final state. */
    private void approve(long id, String result) {
        long task = System.nanoTime();
        // Seeds an open task (status '0') whose business_id is the precharge id, for the approval
        // service to close; the test then reads the same task row back.
        jdbc.update("INSERT INTO eac_ru_task (task_id, business_id, status, tache_code) VALUES (?, ?, '0', 'T1')", task, String.valueOf(id));
        Map<String, Object> req = operator();
        req.put("orderId", id);
        req.put("taskId", String.valueOf(task));
        req.put("approveResult", result);
        req.put("approveOpinion", "opinion " + result);
        req.put("isFinish", true);
        // a pass goes on to push the precharge to NC; what that push answers is not read here
        rest.postForEntity(EXT + "BkFscDealPrechargeApprovalAbilityService/dealPrechargeApproval", req, String.class);
        // Whatever the response, the task row must end closed with status '1' and hold the result
        // and opinion that were sent.
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM eac_ru_task WHERE task_id = ?", task);
        assertThat(row.get("status")).isEqualTo("1");
        assertThat(row.get("approve_status")).isEqualTo(result);
        assertThat(row.get("content")).isEqualTo("opinion " + result);
    }

    @Test
    void approvalPassesOrRejectsThePrecharge() {
        long passed = addPrecharge("100");
        // Result "0" is the pass case and "1" the reject case, as the asserted states below show.
        approve(passed, "0");
        // 2 approved (1 once pushed to NC), not 3 rejected
        assertThat(((Number) precharge(passed).get("precharge_state")).intValue()).isIn(1, 2);

        long rejected = addPrecharge("100");
        approve(rejected, "1");
        assertThat(((Number) precharge(rejected).get("precharge_state")).intValue()).isEqualTo(3);
    }

    @Test
    void rechargeCallbacksAddUpOnThePrechargeAndItsStatistics() {
        long id = addPrecharge("1000.50");
        // Two callbacks of 400 each, each with its own apply and deal number, against a precharge
        // applied for at 1000.50.
        for (int n = 1; n <= 2; n++) {
            Map<String, Object> req = operator();
            req.put("fscPrechargeId", id);
            req.put("payApplyNo", "PA" + n);
            req.put("payDealNo", "PD" + id + n);
            req.put("prechargeAmount", new BigDecimal("400"));
            assertThat(post("BkFscDealPrechargeInfoNcToBkAbilityService/dealPrechargeInfoNcToBk", req).getString("respCode")).isEqualTo("0000");
        }
        Map<String, Object> row = precharge(id);
        // After the callbacks the precharge is expected in state 5.
        assertThat(((Number) row.get("precharge_state")).intValue()).isEqualTo(5);
        // 400 + 400 = 800 lands in both the success and the surplus amount; nothing is spent in
        // between, so the two stay equal.
        assertThat((BigDecimal) row.get("precharge_success_amount_add")).isEqualByComparingTo("800");
        assertThat((BigDecimal) row.get("precharge_surplus_amount_add")).isEqualByComparingTo("800");
        Map<String, Object> stats = statistics(id);
        assertThat((BigDecimal) stats.get("precharge_total_amount")).isEqualByComparingTo("800");
        assertThat((BigDecimal) stats.get("precharge_surplus_total_amount")).isEqualByComparingTo("800");
        // The paid-in total at the statistics level stays at the applied 1000.50; only the total
        // and surplus total take the 800 from the callbacks.
        assertThat((BigDecimal) stats.get("precharge_pay_total_amount")).isEqualByComparingTo("1000.50");

        Map<String, Object> query = new HashMap<>();
        query.put("fscPrechargeId", id);
        List<?> items = post("BkFscQryPrechargeItemListAbilityService/qryPrechargeItemList", query).getJSONArray("prechargeItemList");
        // Each callback leaves one item row, found again by its payApplyNo; the order is not
        // fixed, hence containsExactlyInAnyOrder.
        assertThat(items).extracting(i -> ((JSONObject) i).getString("payApplyNo")).containsExactlyInAnyOrder("PA1", "PA2");
    }

    @Test
    void aSecondPrechargeOfTheSameSupplierAndBearerAddsToItsAppliedTotal() {
        long first = addPrecharge("100");
        Map<String, Object> row = precharge(first);
        Map<String, Object> req = operator();
        // Reuses the supplier and bearer ids from the first row so the second add finds the same
        // statistics row.
        req.put("supplierId", row.get("supplier_id"));
        req.put("supplierName", "supplier");
        req.put("feeBearId", row.get("fee_bear_id"));
        req.put("feeBearName", "bearer");
        req.put("projectId", 5001L);
        req.put("projectName", "project");
        req.put("prechargeAmount", new BigDecimal("50"));
        assertThat(post("BkFscAddPrechargeInfoAbilityService/addPrechargeInfo", req).getString("respCode")).isEqualTo("0000");
        // The applied total adds up across both precharges: 100 + 50 = 150.
        assertThat((BigDecimal) statistics(first).get("precharge_pay_total_amount")).isEqualByComparingTo("150");
    }

    /** A bill to be reconciled: electronic source, made by operations, invoice flow, received by the purchaser. */
    private long reconcilingBill(int daysAgo) {
        long id = System.nanoTime();
        // DATE_SUB with NOW() is MySQL syntax; create_time is set daysAgo whole days back, so 0
        // means created now.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, order_type, order_source,"
                + " make_type, receive_type, create_time) VALUES (?, ?, 1004, 0, 'TEST_FLOW', 0, 2, 3, 1, DATE_SUB(NOW(), INTERVAL ? DAY))",
                id, "JS" + id, daysAgo);
        return id;
    }

    @Test
    void timedConfirmationMovesOldBillsToBeReconciledOn() {
        // One bill 30 days old and one created now, both starting in state 1004.
        long old = reconcilingBill(30), recent = reconcilingBill(0);
        // This service is under the ability.api package, not the extension prefix EXT, so the full
        // route is written out here.
        ResponseEntity<String> answer = rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api."
                + "FscBillOrderTimingTasksConfirmedAbilityService/dealTimingTasksConfirmed", Map.of("userId", System.nanoTime()), String.class);
        assertThat(JSONObject.parseObject(answer.getBody()).getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, old)).isEqualTo(1014);
        // The move must also be logged in the state change log as 1004 to 1014; queryForMap fails
        // if the bill has no log row or more than one.
        assertThat(jdbc.queryForMap("SELECT old_state, new_state FROM fsc_ord_state_chg_log WHERE fsc_order_id = ?", old))
                .containsEntry("old_state", 1004).containsEntry("new_state", 1014);
        // The bill made today keeps state 1004, so the job does not pick up every bill in that
        // state.
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, recent)).isEqualTo(1004);
    }

    @Test
    void autoSignOfABillWhoseOrdersTheOrderCentreDoesNotKnowIsRefused() {
        // the order centre's acceptance orders are the sale orders of the search index: none under this bill
        long id = System.nanoTime();
        // A bill in state 1002 with no linked orders in any table, which the sign service is
        // expected to refuse.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, order_type, order_source)"
                + " VALUES (?, ?, 1002, 0, 'TEST_FLOW', 0, 1)", id, "JS" + id);
        FscBillOrderInvoiceSignAbilityReqBO req = new FscBillOrderInvoiceSignAbilityReqBO();
        req.setOrderId(id);
        req.setAutoSignFlag("0");
        // The bean is called directly, without HTTP, so the BusinessException reaches the test
        // uncaught and its code can be read.
        Throwable thrown = catchThrowable(() -> sign.dealOrderInvoiceSign(req));
        assertThat(thrown).isInstanceOf(BusinessException.class);
        // Both the message code and the message text must match exactly.
        assertThat(((BusinessException) thrown).getMsgCode() + " " + thrown.getMessage()).isEqualTo("191019 查询订单MAP为空");
        // The refusal leaves the bill in state 1002.
        assertThat(((Number) jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, id)).intValue())
                .isEqualTo(1002);
    }
}
