/*
 * Calls settlement, claim, adjustment, merchant and budget services by HTTP POST on the running
 * server and calls one mapper directly, then reads the tables with JdbcTemplate to check what was
 * stored. Service paths are the API prefix plus the interface and method names. Each test seeds
 * its own rows under keys made from System.nanoTime, so it does not depend on other data in the
 * database. post fails the test on any status other than 200, with the body as the message, before
 * it parses the body as JSON.
 */
package com.zenronix.fsc.sql;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.util.ArrayList;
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
 * Statements of the settlement relations, should-pays, pre-deposit agreements, merchants and budget
 * periods (com.zenronix.fsc.dao) as the jobs over them read them: a bill of two orders shows and prints,
 * a receipt claim adds to the paid and claimed amounts of its should-pays, an adjustment freezes the
 * amount of its own agreement, a merchant is stamped with the database time, and a department's
 * budget periods are found by the department.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class OrderRelationAndBudgetStatementsTest {

    /**
     * Prefix for version 1.0.0; the adjustment call spells out a 2.0.0 path instead.
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private FscOrderRelationMapper relationMapper;

    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        // The body is the assertion message, so a failing call shows the server's answer.
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** A sale bill of two orders: its detail counts both and it prints to a file the program serves. */
    @Test
    void billOfTwoOrdersShowsItsDetailAndPrints() {
        // All the other keys are offsets of id; for i = 1 these are relation id+1, order id+11,
        // accept order id+21 and item id+31.
        long id = System.nanoTime();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_type, order_source, receive_type,"
                + " purchaser_id, total_charge, create_time) VALUES (?, ?, 1002, 0, 1, 1, 1, 77, 300, NOW())", id, "JS" + id);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, invoice_type, buy_name) VALUES (?, '1', '购方单位')", id);
        for (int i = 1; i <= 2; i++) {
            // Amounts 100 and 200, which add up to the total_charge of 300 given to the order.
            BigDecimal amt = new BigDecimal(100 * i);
            jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id, settle_amt) VALUES (?, ?, ?, ?, ?)",
                    id + i, id, id + 10 + i, id + 20 + i, amt);
            // Each item is stored with untax_amt equal to amt and tax_amt zero, even though
            // tax_rate is 13.
            jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, accept_order_id, amt, untax_amt, tax_amt, tax_rate, num, price)"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?, 13, 1, ?)", id + 30 + i, id, id + 10 + i, id + 20 + i, amt, amt, BigDecimal.ZERO, amt);
        }

        JSONObject detail = post(API + "common.ability.api.FscComOrderDetailQueryAbilityService/qryOrderDetail", Map.of("orderId", id));
        assertThat(detail.getString("orderNo")).isEqualTo("JS" + id);
        // orderNum counts the two orders that hang on the bill.
        assertThat(detail.getInteger("orderNum")).isEqualTo(2);

        JSONObject printed = post(API + "bill.ability.api.FscBillListPrintService/fscBillListPrint", Map.of("orderId", id));
        assertThat(printed.getString("orderNo")).isEqualTo("JS" + id);
        String url = printed.getString("printUrl");
        // The printUrl is absolute, so only its part from "/files/" on is fetched, through the
        // test client on this server's port; if "/files/" were absent, indexOf would return -1 and
        // substring would throw.
        ResponseEntity<byte[]> file = rest.getForEntity(url.substring(url.indexOf("/files/")), byte[].class);
        assertThat(file.getStatusCode()).isEqualTo(HttpStatus.OK);
        // The first four bytes, "%PDF", are the signature of a PDF file.
        assertThat(new String(file.getBody(), 0, 4)).isEqualTo("%PDF");
    }

    /** A receipt claim of two should-pays adds each claimed amount to the paid and claimed amounts of its own should-pay. */
    @Test
    void receiptClaimAddsToThePaidAndClaimedAmountsOfItsShouldPays() {
        long claimId = System.nanoTime();
        long first = claimId + 1;
        long second = claimId + 2;
        // Nothing of the claim's 1000 is claimed yet.
        jdbc.update("INSERT INTO fsc_recv_claim (claim_id, claim_no, recv_amt, no_claim_amt, recv_status, claim_status) VALUES (?, ?, 1000, 1000, '0', '0')",
                claimId, "RL" + claimId);
        // The first should-pay starts with paid 0 and claimed 0, the second with paid 10 and
        // claimed 5.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, should_pay_amount, paid_amount, claim_amt, should_pay_status, should_pay_type)"
                + " VALUES (?, 'YF1', 500, 0, 0, 1, 1), (?, 'YF2', 500, 10, 5, 1, 1)", first, second);
        List<Map<String, Object>> details = List.of(
                Map.of("objectId", first, "claimAmt", 100, "operationType", 1, "sysSource", 1, "orderId", first + 100),
                Map.of("objectId", second, "claimAmt", 80, "operationType", 1, "sysSource", 1, "orderId", second + 100));

        JSONObject answer = post(API + "common.ability.api.FscRecvClaimConfirmAbilityService/recvClaimConfirm",
                Map.of("claimId", claimId, "recvAmt", 1000, "noClaimAmt", 1000, "userId", 1, "name", "认领人", "claimDetailList", details));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // containsEntry compares with BigDecimal.equals, so the scale of six matters; the first
        // should-pay gets 0 + 100 on both amounts.
        assertThat(jdbc.queryForMap("SELECT paid_amount, claim_amt FROM fsc_should_pay WHERE should_pay_id = ?", first))
                .containsEntry("paid_amount", new BigDecimal("100.000000")).containsEntry("claim_amt", new BigDecimal("100.000000"));
        // The second: paid 10 + 80 = 90 and claimed 5 + 80 = 85.
        assertThat(jdbc.queryForMap("SELECT paid_amount, claim_amt FROM fsc_should_pay WHERE should_pay_id = ?", second))
                .containsEntry("paid_amount", new BigDecimal("90.000000")).containsEntry("claim_amt", new BigDecimal("85.000000"));
        // The unclaimed amount drops by both claims: 1000 - 100 - 80 = 820.
        assertThat(jdbc.queryForObject("SELECT no_claim_amt FROM fsc_recv_claim WHERE claim_id = ?", BigDecimal.class, claimId))
                .isEqualByComparingTo("820");
    }

    /**
     * The claimed amount of a relation found by its settlement and accept order is added once per
     * relation however many lines name it, and the count is the number of relations changed.
     */
    @Test
    void claimChangeAddsToTheRelationOfItsSettlementAndAcceptOrder() {
        long id = System.nanoTime();
        // Three relations: id (settlement id, accept id+1, 10), id+2 (settlement id, accept id+3,
        // 0) and id+4 (settlement id+9, accept id+1, 0); the last shares an accept order but not
        // the settlement.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, accept_order_id, operation_claim_amt) VALUES (?, ?, ?, 10), (?, ?, ?, 0), (?, ?, ?, 0)",
                id, id, id + 1, id + 2, id, id + 3, id + 4, id + 9, id + 1);
        ArrayList<FscOrderRelationPO> changes = new ArrayList<>();
        // Accept order id+1 is named twice and id+3 once, each with 20.
        for (long accept : new long[] {id + 1, id + 1, id + 3}) {
            FscOrderRelationPO change = new FscOrderRelationPO();
            change.setFscOrderId(id);
            change.setAcceptOrderId(accept);
            change.setOperationClaimAmt(new BigDecimal("20"));
            changes.add(change);
        }

        // Three lines but a count of two: the count is the number of relations changed.
        assertThat(relationMapper.updateOperationClaimAmtAddBatchCancel(changes)).isEqualTo(2);
        // Relation id gets both of its lines, 10 + 20 + 20 = 50; id+2 gets 0 + 20 = 20; id+4 keeps
        // 0 because its settlement differs.
        assertThat(jdbc.queryForList("SELECT operation_claim_amt FROM fsc_order_relation WHERE id IN (?, ?, ?) ORDER BY id",
                BigDecimal.class, id, id + 2, id + 4)).usingElementComparator(BigDecimal::compareTo)
                .containsExactly(new BigDecimal("50"), new BigDecimal("20"), BigDecimal.ZERO);
    }

    /** An adjustment freezes its amount on its own agreement and names who changed it; the other agreement stays. */
    @Test
    void adjustmentFreezesTheAmountOfItsOwnAgreement() {
        long agreement = System.nanoTime();
        // Both agreements share update_id 9, 1000 available, nothing frozen, and org 5.
        String insert = "INSERT INTO fsc_pre_deposit_agreement_info (update_id, pre_deposit_agreement_id, pre_deposit_agreement_code,"
                + " pre_deposit_amount, available_amount, frozen_amount, purchase_org_id, delete_flag, create_id, field1) VALUES (9, ?, ?, 1000, 1000, 0, 5, 0, 3, '1')";
        jdbc.update(insert, agreement, "YCK" + agreement);
        jdbc.update(insert, agreement + 1, "YCK" + (agreement + 1));

        JSONObject answer = post("/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscLaunchAdjustmentAbilityService/launchAdjustment",
                Map.of("preDepositAgreementId", agreement, "adjustmentAmount", 200, "adjustmentReason", "调账", "userId", 7, "userName", "u7",
                        "name", "调账人", "orgId", 5, "orgName", "机构",
                        "attachFile", List.of(Map.of("fileName", "a.pdf", "fileType", 1, "fileUrl", "http://127.0.0.1/a.pdf"))));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // update_id becomes the caller's userId 7; 200 moves from available to frozen, giving 1000
        // - 200 = 800 and 0 + 200 = 200.
        assertThat(jdbc.queryForMap("SELECT update_id, available_amount, frozen_amount FROM fsc_pre_deposit_agreement_info WHERE pre_deposit_agreement_id = ?", agreement))
                .containsEntry("update_id", 7L).containsEntry("available_amount", new BigDecimal("800.000000"))
                .containsEntry("frozen_amount", new BigDecimal("200.000000"));
        // The second agreement keeps update_id 9 and all its 1000.
        assertThat(jdbc.queryForMap("SELECT update_id, available_amount FROM fsc_pre_deposit_agreement_info WHERE pre_deposit_agreement_id = ?", agreement + 1))
                .containsEntry("update_id", 9L).containsEntry("available_amount", new BigDecimal("1000.000000"));
    }

    /** A merchant created through the job is stored with the database's time. */
    @Test
    void merchantIsCreatedAtTheDatabaseTime() {
        // The org id is unique to this run, so the merchant row is found by org id together with
        // the returned merchantId.
        long org = System.nanoTime();
        JSONObject answer = post(API + "common.ability.api.FscMerchantCreateAbilityService/dealCreate",
                Map.ofEntries(Map.entry("name", "管理员"), Map.entry("userId", 1), Map.entry("dealType", 0), Map.entry("orgId", org),
                        Map.entry("orgName", "商户机构"), Map.entry("merchantType", 1), Map.entry("merchantCategory", 1),
                        Map.entry("contactName", "联系人"), Map.entry("contactPhone", "13800000000"), Map.entry("contactPhoneBak", "13900000000"),
                        Map.entry("payFlag", 0), Map.entry("modelFlag", 0), Map.entry("payBusiSceneRange", "1"), Map.entry("payUserIdentity", 1)));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // The window is measured against the database's NOW(), so the test does not depend on the
        // JVM clock matching the database.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_merchant WHERE merchant_id = ? AND org_id = ?"
                + " AND create_time > NOW() - INTERVAL 5 MINUTE", Integer.class, answer.getLong("merchantId"), org)).isEqualTo(1);
    }

    /** A department added to a budget carries its periods; once one runs, a deduction naming only the department is booked on it. */
    @Test
    void departmentPeriodsAreFoundByTheDepartment() {
        // Two separate nanoTime calls give the tenant and the department different values.
        long tenant = System.nanoTime();
        long department = System.nanoTime();
        JSONObject budget = post(API + "budget.ability.api.FscBudgetMainAddAbilityService/budgetMainAdd", Map.of("budgetYear", "2032",
                "budgetOrgId", 11L, "budgetOrgName", "预算公司", "sysTenantId", tenant, "userId", 7L, "name", "录入员"));
        Map<String, Object> detail = Map.of("budgetDepartmentId", department, "budgetDepartmentName", "部门", "orgPath", "1-" + department,
                "orgPathName", "公司-部门");
        JSONObject added = post(API + "budget.ability.api.FscBudgetDetailAndItemAddAbilityService/budgetDetailAndItemAdd",
                Map.of("budgetId", budget.getLongValue("budgetId"), "budgetDetailList", List.of(detail), "sysTenantId", tenant, "userId", 7L, "name", "录入员"));
        assertThat(added.getString("respCode")).as(added.toJSONString()).isEqualTo("0000");
        // Ordered by view_order, the added department has twelve periods.
        List<Long> periods = jdbc.queryForList("SELECT budget_item_id FROM fsc_budget_item WHERE budget_department_id = ? ORDER BY view_order",
                Long.class, department);
        assertThat(periods).hasSize(12);

        // Only the first period is given budget figures of 1,000,000 and the status values the
        // deduction needs; the other periods are left as they were created.
        jdbc.update("UPDATE fsc_budget_item SET status = 2, space_status = 2, origin_space_budget = 1000000, now_space_budget = 1000000,"
                + " current_budget = 1000000, used_budget = 0 WHERE budget_item_id = ?", periods.get(0));
        // The row names only the department, not a period, so the service has to find the period
        // itself; the nanoTime deductionKey is unique to this run.
        JSONObject deducted = post(API + "budget.ability.api.FscBudgetNumUpdateAbilityService/budgetNumUpdate", Map.of("userId", 1L, "name", "测试员",
                "type", 2, "sysTenantId", tenant, "rows", List.of(Map.of("budgetDepartmentId", department, "deductionKey", System.nanoTime(),
                        "operType", 2, "operNum", new BigDecimal("30")))));
        assertThat(deducted.getString("respCode")).as(deducted.toJSONString()).isEqualTo("0000");
        // current_budget falls from 1,000,000 to 700,000: an operNum of 30 takes off 300,000,
        // which is 30 × 10,000, and the deduction lands on the first period.
        assertThat(jdbc.queryForObject("SELECT current_budget FROM fsc_budget_item WHERE budget_item_id = ?", Long.class, periods.get(0)))
                .isEqualTo(700000L);
    }
}
