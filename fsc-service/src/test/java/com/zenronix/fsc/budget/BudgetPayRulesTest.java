/*
 * Drives the budget amount update, budget entry and should-pay termination jobs of the running
 * application and checks what they leave in the tables. Each test writes its own tenant and budget
 * period rows through JdbcTemplate, with ids from System.nanoTime(). Calls that should succeed go
 * over HTTP through post, which checks the HTTP status and leaves the business outcome to
 * respCode. Calls whose refusal is checked as an exception go straight to the injected service
 * beans. Requests carry yuan, while the tables are read in 1/10000 units, so 10 yuan reads as
 * 100000.
 */
package com.zenronix.fsc.budget;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.budget.ability.bo.FscBudgetNumUpdateAbilityReqBO;
import com.zenronix.fsc.budget.ability.impl.FscBudgetNumUpdateAbilityServiceImpl;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.FscShouldPayTerminationAbilityReqBO;
import com.zenronix.fsc.pay.ability.impl.FscShouldPayTerminationAbilityServiceImpl;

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
 * Rules of the budget jobs (com.zenronix.fsc.budget) and the pay jobs (com.zenronix.fsc.pay) that this program's own code and tables
 * decide: budget deduction, roll-back and adjustment (amounts kept as Long, 1/10000 yuan), the
 * budget entry's required fields, and the termination of should-pay records.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BudgetPayRulesTest {

    /**
     * The budget update and termination services reached by these paths are also injected below,
     * so their exceptions can be caught directly.
     */
    private static final String BUDGET_NUM = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscBudgetNumUpdateAbilityService/budgetNumUpdate";
    private static final String BUDGET_MAIN = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscBudgetMainAddAbilityService/budgetMainAdd";
    private static final String TERMINATE = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscShouldPayTerminationAbilityService/dealShouldPayTermination";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private FscBudgetNumUpdateAbilityServiceImpl budgetNumUpdate;

    @Autowired
    private FscShouldPayTerminationAbilityServiceImpl shouldPayTermination;

    /**
     * Refused requests also come back with HTTP 200 (the 198888 and 190000 cases below), so a
     * failure shows only in the respCode of the parsed body.
     */
    private JSONObject post(String path, Map<String, Object> body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** A started budget period of 100.00 yuan, nothing used, in its own tenant. */
    private long period(long tenant, long detailId, long departmentId) {
        long itemId = System.nanoTime();
        // The original, current and space budgets all start at 1000000 (100.00 yuan) with nothing
        // used, which is the baseline each test's arithmetic starts from.
        jdbc.update("INSERT INTO fsc_budget_item (budget_item_id, budget_detail_id, budget_department_id, status, space_status,"
                + " origin_space_budget, now_space_budget, current_budget, used_budget, sys_tenant_id) VALUES (?, ?, ?, 2, 2, ?, ?, ?, 0, ?)",
                itemId, detailId, departmentId, 1000000L, 1000000L, 1000000L, tenant);
        return itemId;
    }

    /**
     * Builds a budget update request with one row; type 2 is used by the deduction and roll-back
     * tests and type 1 by the space decrease test.
     */
    private static Map<String, Object> numUpdate(long tenant, int type, Map<String, Object> row) {
        return Map.of("userId", 1L, "name", "测试员", "type", type, "sysTenantId", tenant, "rows", List.of(row));
    }

    /**
     * idField lets a row name either a period (budgetItemId) or a department (budgetDepartmentId).
     * The amount is built as a BigDecimal from text, so values such as 30.5 and 0.00 reach the
     * service exactly.
     */
    private static Map<String, Object> row(String idField, long id, long deductionKey, int operType, String amount) {
        return Map.of(idField, id, "deductionKey", deductionKey, "operType", operType, "operNum", new BigDecimal(amount));
    }

    private Map<String, Object> item(long itemId) {
        return jdbc.queryForMap("SELECT current_budget, used_budget, now_space_budget FROM fsc_budget_item WHERE budget_item_id = ?", itemId);
    }

    /**
     * queryForObject fails when no row or several rows match, so each call also checks that the
     * log row exists exactly once.
     */
    private Integer logStatus(long tenant, long deductionKey, int operType) {
        return jdbc.queryForObject("SELECT deduction_status FROM fsc_budget_item_log WHERE sys_tenant_id = ? AND deduction_key = ? AND oper_type = ?",
                Integer.class, tenant, deductionKey, operType);
    }

    private void callBudgetNumUpdate(Map<String, Object> request) {
        // A fastjson round trip turns the map into the request type, and the bean is called
        // directly, so a FscBusinessException reaches the test instead of becoming a respCode.
        budgetNumUpdate.budgetNumUpdate(JSON.parseObject(JSON.toJSONString(request), FscBudgetNumUpdateAbilityReqBO.class));
    }

    @Test
    void departmentDeductionThenRollBackRestoresThePeriodAndClosesOnlyThatDeduction() {
        long tenant = System.nanoTime();
        long department = System.nanoTime();
        long itemId = period(tenant, System.nanoTime(), department);
        long otherKey = System.nanoTime();
        long key = System.nanoTime();
        // Another deduction of the tenant, still open: a roll-back of `key` must leave it open.
        assertThat(post(BUDGET_NUM, numUpdate(tenant, 2, row("budgetItemId", itemId, otherKey, 2, "10"))).getString("respCode")).isEqualTo("0000");

        // The row names the department only: it is booked on that department's started period.
        JSONObject deducted = post(BUDGET_NUM, numUpdate(tenant, 2, row("budgetDepartmentId", department, key, 2, "30.5")));
        // Worked numbers: 1000000 less 100000 for the other key (10 yuan) and 305000 for this key
        // (30.5 yuan) leaves 595000 current and 405000 used. A deduction does not touch the space
        // budget, which stays at 1000000.
        assertThat(deducted.getString("respCode")).isEqualTo("0000");
        assertThat(item(itemId)).containsEntry("current_budget", 595000L).containsEntry("used_budget", 405000L)
                .containsEntry("now_space_budget", 1000000L);
        assertThat(logStatus(tenant, key, 2)).isEqualTo(1);
        // The log keeps oper_num in the same units, so 30.5 yuan is stored as 305000.
        assertThat(jdbc.queryForObject("SELECT oper_num FROM fsc_budget_item_log WHERE deduction_key = ? AND sys_tenant_id = ?",
                Long.class, key, tenant)).isEqualTo(305000L);

        // The roll-back names only the key: the period comes from the deduction's log.
        Map<String, Object> back = Map.of("deductionKey", key, "operType", 1, "operNum", new BigDecimal("30.5"));
        assertThat(post(BUDGET_NUM, numUpdate(tenant, 2, back)).getString("respCode")).isEqualTo("0000");
        // Only this key's 305000 comes back: current is 595000 + 305000 = 900000, and used is
        // 405000 − 305000 = 100000, which is the other key's share.
        assertThat(item(itemId)).containsEntry("current_budget", 900000L).containsEntry("used_budget", 100000L);
        // The deduction's own log row goes from 1 to 2. The roll-back is logged as a separate row
        // with operType 1 and status 3, and the other key's row stays at 1.
        assertThat(logStatus(tenant, key, 2)).isEqualTo(2);
        assertThat(logStatus(tenant, key, 1)).isEqualTo(3);
        assertThat(logStatus(tenant, otherKey, 2)).isEqualTo(1);
    }

    @Test
    void rollBacksTogetherMayNotExceedTheDeduction() {
        long tenant = System.nanoTime();
        long itemId = period(tenant, System.nanoTime(), System.nanoTime());
        long key = System.nanoTime();
        // Deducting 30 and then rolling back 20 leaves current at 900000 and used at 100000.
        // Repeating the 20 would bring the rolled-back total to 40, above the 30 deducted.
        callBudgetNumUpdate(numUpdate(tenant, 2, row("budgetItemId", itemId, key, 2, "30")));
        Map<String, Object> back = Map.of("deductionKey", key, "operType", 1, "operNum", new BigDecimal("20"));
        callBudgetNumUpdate(numUpdate(tenant, 2, back));

        assertThatThrownBy(() -> callBudgetNumUpdate(numUpdate(tenant, 2, back)))
                .isInstanceOf(FscBusinessException.class)
                .hasMessage(key + "的回退总额度不能比扣减额度高");
        // The refused roll-back leaves the amounts where the first roll-back put them.
        assertThat(item(itemId)).containsEntry("current_budget", 900000L).containsEntry("used_budget", 100000L);
    }

    @Test
    void rollBackOfAnUnknownDeductionIsRefused() {
        long tenant = System.nanoTime();
        long itemId = period(tenant, System.nanoTime(), System.nanoTime());
        // A fresh key has no deduction log in this tenant, so there is nothing to roll back and
        // the period keeps its full 1000000.
        Map<String, Object> back = Map.of("deductionKey", System.nanoTime(), "operType", 1, "operNum", new BigDecimal("5"));
        assertThatThrownBy(() -> callBudgetNumUpdate(numUpdate(tenant, 2, back)))
                .isInstanceOf(FscBusinessException.class).hasMessage("未找到可以回退的DeductionKey");
        assertThat(item(itemId)).containsEntry("current_budget", 1000000L);
    }

    @Test
    void deductionOfZeroIsRefused() {
        long tenant = System.nanoTime();
        long itemId = period(tenant, System.nanoTime(), System.nanoTime());
        // 0.00 is refused as zero, not matched by its text.
        assertThatThrownBy(() -> callBudgetNumUpdate(numUpdate(tenant, 2, row("budgetItemId", itemId, System.nanoTime(), 2, "0.00"))))
                .isInstanceOf(FscBusinessException.class).hasMessage("入参【operNum】不能为0");
    }

    @Test
    void decreaseBeyondTheCurrentBudgetAnswers198888AndWritesNothing() {
        long tenant = System.nanoTime();
        long itemId = period(tenant, System.nanoTime(), System.nanoTime());
        long key = System.nanoTime();
        // 150 yuan is more than the 100 yuan current budget. The answer arrives with HTTP 200 and
        // respCode 198888, and its message states the limit with four decimals.
        JSONObject answer = post(BUDGET_NUM, numUpdate(tenant, 2, row("budgetItemId", itemId, key, 2, "150")));
        assertThat(answer.getString("respCode")).isEqualTo("198888");
        assertThat(answer.getString("respDesc")).isEqualTo("您输入的减少预算额度“150”，已超过最大允许调整额度值“100.0000”,请修改后，再保存。");
        assertThat(item(itemId)).containsEntry("current_budget", 1000000L).containsEntry("used_budget", 0L);
        // No log row exists for the tenant afterwards, so the refusal comes before anything is
        // written.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_budget_item_log WHERE sys_tenant_id = ?", Integer.class, tenant)).isZero();
    }

    @Test
    void spaceDecreaseLowersThePeriodAndTheDepartmentYearlyTotal() {
        long tenant = System.nanoTime();
        long detailId = System.nanoTime();
        // The detail row that both periods hang under starts with 2000000 for both yearly totals.
        jdbc.update("INSERT INTO fsc_budget_detail (budget_detail_id, origin_yearly_total_budget, department_yearly_total_budget, sys_tenant_id)"
                + " VALUES (?, 2000000, 2000000, ?)", detailId, tenant);
        long itemId = period(tenant, detailId, System.nanoTime());
        // A second period under the same detail is not named in the request, and the yearly total
        // still falls by only the named period's 400000.
        period(tenant, detailId, System.nanoTime());

        // Type 1 with 40 yuan lowers both the space budget and the current budget from 1000000 to
        // 600000 and leaves used at 0. It also takes 400000 off the department yearly total
        // (2000000 to 1600000), while the origin total stays unchanged.
        assertThat(post(BUDGET_NUM, numUpdate(tenant, 1, row("budgetItemId", itemId, System.nanoTime(), 2, "40"))).getString("respCode"))
                .isEqualTo("0000");
        assertThat(item(itemId)).containsEntry("now_space_budget", 600000L).containsEntry("current_budget", 600000L)
                .containsEntry("used_budget", 0L);
        assertThat(jdbc.queryForMap("SELECT origin_yearly_total_budget, department_yearly_total_budget FROM fsc_budget_detail WHERE budget_detail_id = ?", detailId))
                .containsEntry("origin_yearly_total_budget", 2000000L).containsEntry("department_yearly_total_budget", 1600000L);
    }

    @Test
    void budgetEntryNeedsItsYear() {
        // budgetYear is left out of the request; the answer is 190000, with the missing field
        // named in the message.
        JSONObject answer = post(BUDGET_MAIN, Map.of("budgetOrgId", 1L, "budgetOrgName", "财务部"));
        assertThat(answer.getString("respCode")).isEqualTo("190000");
        assertThat(answer.getString("respDesc")).isEqualTo("入参budgetYear不能为空");
    }

    @Test
    void terminationEndsOnlyTheNamedShouldPays() {
        long named = System.nanoTime();
        long other = System.nanoTime();
        // Both should-pays start at status 1, with numbers built from their ids.
        for (long id : new long[]{named, other}) {
            jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, should_pay_status) VALUES (?, ?, 1)", id, "SP" + id);
        }
        JSONObject answer = post(TERMINATE, Map.of("shouldPayIds", List.of(named)));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        String status = "SELECT should_pay_status FROM fsc_should_pay WHERE should_pay_id = ?";
        // Only the listed id moves to 4; the unlisted one stays at 1.
        assertThat(jdbc.queryForObject(status, Integer.class, named)).isEqualTo(4);
        assertThat(jdbc.queryForObject(status, Integer.class, other)).isEqualTo(1);
    }

    @Test
    void terminationWithoutIdsIsRefused() {
        // A request with no ids is refused; calling the bean directly lets the test catch the
        // exception.
        assertThatThrownBy(() -> shouldPayTermination.dealShouldPayTermination(new FscShouldPayTerminationAbilityReqBO()))
                .isInstanceOf(FscBusinessException.class).hasMessage("应该ID集合不能为空！");
    }
}
