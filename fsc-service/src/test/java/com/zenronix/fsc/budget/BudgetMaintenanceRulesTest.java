/*
 * Drives the budget maintenance services over HTTP and checks their effects in fsc_budget,
 * fsc_budget_detail, fsc_budget_item and the log and adjustment tables. Most tests build their
 * data through the services: draftBudget enters a budget, addDepartment adds a department with its
 * periods, and items lists those periods in view order. The started-budget, adjustment and
 * time-task tests insert rows directly, so they can set up a past year or periods placed around
 * the current time. Amounts are stored as whole numbers at 10,000 per yuan and answered in yuan,
 * so a stored 123400 is answered as 12.34. Each test takes its tenant and ids from
 * System.nanoTime, which keeps its rows apart from those of other tests.
 */
package com.zenronix.fsc.budget;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import com.zenronix.fsc.budget.ability.bo.FscBudgetDetailDeleteAbilityReqBO;
import com.zenronix.fsc.budget.busi.api.FscBudgetDetailDeleteBusiService;
import com.zenronix.fsc.exception.FscBusinessException;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.Year;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The budget maintenance jobs (com.zenronix.fsc.budget): a budget entered as a draft with the configured periods, its
 * departments and their periods added, edited and deleted, the queries and page lists over them,
 * the adjustment query, the template import's checks, and the time task that the budget topic runs
 * (ended periods closed and zeroed, their balance carried to the running period).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BudgetMaintenanceRulesTest {

    /**
     * Prefix for every call made through post. The service interface and method name are appended
     * to it.
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.";
    /**
     * The year of every budget entered through draftBudget. The department-add test checks that a
     * detail spans this year from its first second to its last.
     */
    private static final String YEAR = "2031";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Called directly where a test expects a thrown FscBusinessException, so the exception itself
     * and its message can be asserted.
     */
    @Autowired
    private FscBudgetDetailDeleteBusiService detailDelete;

    /**
     * The in-process bus that the time-task test sends to and then waits on until the message is
     * handled.
     */
    @Autowired
    private InProcessMessageBus bus;

    /**
     * The topic the time-task message is sent to. Without the property, the key's own name is
     * used.
     */
    @Value("${FSC_BUDGET_TIME_TASK_TOPIC:FSC_BUDGET_TIME_TASK_TOPIC}")
    private String timeTaskTopic;

    /**
     * A status other than 200 fails the test and shows the body. Refusals come back as 200
     * answers, and the caller reads them from respCode, respDesc or errorMessage.
     */
    private JSONObject post(String service, Map<String, Object> body) {
        ResponseEntity<String> answer = rest.postForEntity(API + service, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** A draft budget of YEAR entered through the job; its id. */
    private long draftBudget(long tenant, long org) {
        // Enters a budget for org under the given tenant. A refused entry fails here with the
        // whole answer shown; otherwise the new id is read from budgetId.
        JSONObject answer = post("FscBudgetMainAddAbilityService/budgetMainAdd", Map.of("budgetYear", YEAR, "budgetOrgId", org,
                "budgetOrgName", "预算公司", "sysTenantId", tenant, "userId", 7L, "name", "录入员"));
        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        return answer.getLongValue("budgetId");
    }

    /**
     * Returns the whole answer instead of an id, so tests can assert refusals as well as read
     * detailInfoList.
     */
    private JSONObject addDepartment(long tenant, long budgetId, long department) {
        // The department id also builds the org path (1-<id>) and the department name.
        Map<String, Object> detail = Map.of("budgetDepartmentId", department, "budgetDepartmentName", "部门" + department,
                "orgPath", "1-" + department, "orgPathName", "公司-部门");
        return post("FscBudgetDetailAndItemAddAbilityService/budgetDetailAndItemAdd",
                Map.of("budgetId", budgetId, "budgetDetailList", List.of(detail), "sysTenantId", tenant, "userId", 7L, "name", "录入员"));
    }

    private List<Long> items(long detailId) {
        // Ordered by view_order, so index 0 is the first period and index 2 is the third.
        return jdbc.queryForList("SELECT budget_item_id FROM fsc_budget_item WHERE budget_detail_id = ? ORDER BY view_order", Long.class, detailId);
    }

    private int count(String table, String column, long id) {
        // Table and column are spliced into the SQL text while the id is bound as a parameter.
        // Callers pass literal names.
        return jdbc.queryForObject("SELECT COUNT(*) FROM " + table + " WHERE " + column + " = ?", Integer.class, id);
    }

    @Test
    void budgetEntryIsADraftWithTheConfiguredPeriodsAndHandling() {
        long tenant = System.nanoTime();
        long budgetId = draftBudget(tenant, 11L);
        // The asserted columns are values entry fills in that the request does not send: status 0,
        // space 12, currency 1, both deal types 1 and exceed_available_limit 0.
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM fsc_budget WHERE budget_id = ?", budgetId);
        assertThat(row).containsEntry("status", 0).containsEntry("space", 12).containsEntry("currency", 1)
                .containsEntry("period_deal_type", 1).containsEntry("year_deal_type", 1).containsEntry("exceed_available_limit", 0)
                .containsEntry("budget_year", YEAR).containsEntry("sys_tenant_id", tenant).containsEntry("create_oper_name", "录入员");
        // The budget code is generated, so only its presence is checked.
        assertThat((String) row.get("budget_code")).isNotBlank();
    }

    @Test
    void departmentAddGivesOneDraftPeriodPerConfiguredPeriodAndRefusesADepartmentAlreadyBudgetedThatYear() {
        long tenant = System.nanoTime();
        long department = System.nanoTime();
        long budgetId = draftBudget(tenant, 11L);
        JSONObject added = addDepartment(tenant, budgetId, department);
        assertThat(added.getString("respCode")).isEqualTo("0000");
        // The new detail's id comes from the first entry of detailInfoList in the answer.
        long detailId = added.getJSONArray("detailInfoList").getJSONObject(0).getLongValue("budgetDetailId");
        // The detail covers YEAR from 00:00:00 on the first day to 23:59:59 on the last.
        assertThat(jdbc.queryForMap("SELECT budget_id, budget_department_id, start_time, end_time FROM fsc_budget_detail WHERE budget_detail_id = ?", detailId))
                .containsEntry("budget_id", budgetId).containsEntry("budget_department_id", department)
                .containsEntry("start_time", Timestamp.valueOf(YEAR + "-01-01 00:00:00"))
                .containsEntry("end_time", Timestamp.valueOf(YEAR + "-12-31 23:59:59"));
        List<Map<String, Object>> periods = jdbc.queryForList("SELECT space_name, space_status, view_order, current_budget, budget_department_id FROM fsc_budget_item"
                + " WHERE budget_detail_id = ? ORDER BY view_order", detailId);
        // One period per configured period: 12, matching the space of 12 set at entry.
        assertThat(periods).hasSize(12);
        // The first period has view_order 1 and space_status 0, and no current_budget until
        // amounts are set.
        assertThat(periods.get(0)).containsEntry("space_name", "1月").containsEntry("space_status", 0).containsEntry("view_order", 1)
                .containsEntry("current_budget", null).containsEntry("budget_department_id", department);

        // The same department in another budget of the same year and tenant: answered, nothing added.
        JSONObject again = addDepartment(tenant, draftBudget(tenant, 12L), department);
        // Adding the same department to a second budget (org 12) of the same tenant and year is
        // refused through errorMessage. The count below shows only the first detail exists.
        assertThat(again.getString("errorMessage")).isEqualTo("部门已存在预算信息中，请确认信息后，再录入。");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_budget_detail WHERE budget_department_id = ?", Integer.class, department)).isEqualTo(1);
        // A budget id that was never entered is refused through respDesc instead.
        assertThat(addDepartment(tenant, System.nanoTime(), department).getString("respDesc")).isEqualTo("入参预算单不存在");
    }

    @Test
    void editSetsThePeriodAmountsAndTheYearlyTotalAndAChangedDepartmentStartsOver() {
        long tenant = System.nanoTime();
        long budgetId = draftBudget(tenant, 11L);
        long detailId = addDepartment(tenant, budgetId, System.nanoTime()).getJSONArray("detailInfoList").getJSONObject(0).getLongValue("budgetDetailId");
        // ids.get(0) and ids.get(1) are the first two periods, the only ones given amounts in the
        // edit.
        List<Long> ids = items(detailId);
        // The edit keeps the department, so only the amounts change: 100.5 and 50 yuan.
        Map<String, Object> edit = Map.of("budgetDetailId", detailId, "budgetDepartmentId", jdbc.queryForObject(
                "SELECT budget_department_id FROM fsc_budget_detail WHERE budget_detail_id = ?", Long.class, detailId),
                "budgetDepartmentName", "部门", "orgPath", "1-2", "orgPathName", "公司-部门", "sysTenantId", tenant,
                "budgetItemList", List.of(Map.of("budgetItemId", ids.get(0), "originSpaceBudget", new BigDecimal("100.5")),
                        Map.of("budgetItemId", ids.get(1), "originSpaceBudget", new BigDecimal("50"))));
        assertThat(post("FscBudgetDetailAndItemUpdateAbilityService/budgetDetailAndItemUpdate", edit).getString("respCode")).isEqualTo("0000");
        // Stored at 10,000 per yuan, 100.5 becomes 1005000 in the origin, now and current budget
        // columns alike.
        assertThat(jdbc.queryForMap("SELECT origin_space_budget, now_space_budget, current_budget FROM fsc_budget_item WHERE budget_item_id = ?", ids.get(0)))
                .containsEntry("origin_space_budget", 1005000L).containsEntry("now_space_budget", 1005000L).containsEntry("current_budget", 1005000L);
        // The yearly total is the sum of the periods: 1005000 + 500000 = 1505000.
        assertThat(jdbc.queryForObject("SELECT origin_yearly_total_budget FROM fsc_budget_detail WHERE budget_detail_id = ?", Long.class, detailId))
                .isEqualTo(1505000L);

        // The budget's total over its departments, in yuan.
        JSONObject main = post("FscQryBudgetMainInfoAbilityService/qryBudgetMainInfo", Map.of("budgetId", budgetId, "sysTenantId", tenant));
        // The main query answers 1505000 in yuan as 150.50. isEqualByComparingTo ignores scale.
        assertThat(main.getBigDecimal("originTotalBudget")).isEqualByComparingTo("150.50");

        long otherDepartment = System.nanoTime();
        // A move to another department, sent without budgetItemList.
        Map<String, Object> move = Map.of("budgetDetailId", detailId, "budgetDepartmentId", otherDepartment, "budgetDepartmentName", "新部门",
                "orgPath", "1-3", "orgPathName", "公司-新部门", "sysTenantId", tenant);
        assertThat(post("FscBudgetDetailAndItemUpdateAbilityService/budgetDetailAndItemUpdate", move).getString("respCode")).isEqualTo("0000");
        // The detail takes the new department, and its yearly total drops to 0.
        assertThat(jdbc.queryForMap("SELECT budget_department_id, budget_department_name, origin_yearly_total_budget FROM fsc_budget_detail WHERE budget_detail_id = ?", detailId))
                .containsEntry("budget_department_id", otherDepartment).containsEntry("budget_department_name", "新部门")
                .containsEntry("origin_yearly_total_budget", 0L);
        // COUNT(current_budget) counts only non-null values, so zero means every period of the
        // detail has lost its current_budget.
        assertThat(jdbc.queryForObject("SELECT COUNT(current_budget) FROM fsc_budget_item WHERE budget_detail_id = ?", Integer.class, detailId)).isZero();
    }

    @Test
    void aStartedBudgetIsNotEditedAfterItsYearBegan() {
        long tenant = System.nanoTime();
        long budgetId = System.nanoTime();
        long detailId = System.nanoTime();
        // Inserted directly: a budget of 2020 at status 2, with a detail that starts on
        // 2020-01-01.
        jdbc.update("INSERT INTO fsc_budget (budget_id, budget_year, status, sys_tenant_id) VALUES (?, '2020', 2, ?)", budgetId, tenant);
        jdbc.update("INSERT INTO fsc_budget_detail (budget_detail_id, main_left_join, budget_id, budget_department_id, budget_department_name, start_time, sys_tenant_id)"
                + " VALUES (?, 1, ?, 5, '旧部门', '2020-01-01', ?)", detailId, budgetId, tenant);
        // Tries to change the department from 5 to 6.
        JSONObject answer = post("FscBudgetDetailAndItemUpdateAbilityService/budgetDetailAndItemUpdate", Map.of("budgetDetailId", detailId,
                "budgetDepartmentId", 6L, "budgetDepartmentName", "新部门", "orgPath", "1-6", "orgPathName", "公司-新部门", "sysTenantId", tenant));
        // The refusal comes back in errorMessage, and the query below shows the department is
        // still 5.
        assertThat(answer.getString("errorMessage")).contains("不允许修改，只能进行调整操作");
        assertThat(jdbc.queryForObject("SELECT budget_department_id FROM fsc_budget_detail WHERE budget_detail_id = ?", Long.class, detailId)).isEqualTo(5L);
    }

    @Test
    void deletingTheLastDepartmentOfADraftRemovesItsPeriodsAndTheBudget() {
        long tenant = System.nanoTime();
        long budgetId = draftBudget(tenant, 11L);
        long detailId = addDepartment(tenant, budgetId, System.nanoTime()).getJSONArray("detailInfoList").getJSONObject(0).getLongValue("budgetDetailId");
        // isOutDelete 1 is sent together with the budget id, on a detail that is its budget's only
        // department.
        JSONObject answer = post("FscBudgetDetailDeleteAbilityService/budgetDetailDelete", Map.of("budgetDetailIds", List.of(detailId),
                "budgetIds", List.of(budgetId), "isOutDelete", 1, "sysTenantId", tenant, "userId", 7L, "name", "录入员"));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The detail, all 12 of its periods and the budget itself are removed.
        assertThat(count("fsc_budget_detail", "budget_detail_id", detailId)).isZero();
        assertThat(count("fsc_budget_item", "budget_detail_id", detailId)).isZero();
        assertThat(count("fsc_budget", "budget_id", budgetId)).isZero();
    }

    @Test
    void aDepartmentWithARunningPeriodIsNotDeleted() {
        long tenant = System.nanoTime();
        long budgetId = draftBudget(tenant, 11L);
        long detailId = addDepartment(tenant, budgetId, System.nanoTime()).getJSONArray("detailInfoList").getJSONObject(0).getLongValue("budgetDetailId");
        // Setting the first period to space_status 2 gives the department a running period.
        jdbc.update("UPDATE fsc_budget_item SET space_status = 2 WHERE budget_item_id = ?", items(detailId).get(0));
        FscBudgetDetailDeleteAbilityReqBO request = new FscBudgetDetailDeleteAbilityReqBO();
        request.setBudgetDetailIds(List.of(detailId));
        request.setSysTenantId(tenant);
        // The business service throws instead of deleting, and the count below shows all 12
        // periods remain.
        assertThatThrownBy(() -> detailDelete.budgetDetailDelete(request))
                .isInstanceOf(FscBusinessException.class).hasMessage("只有草稿、未开始状态的预算明细才能删除");
        assertThat(count("fsc_budget_item", "budget_detail_id", detailId)).isEqualTo(12);
    }

    @Test
    void queriesAndPageListsReadTheBudgetTheyAreAskedFor() {
        long tenant = System.nanoTime();
        // Both budgets share this org and tenant, so the main page list has to tell them apart by
        // budgetId.
        long org = System.nanoTime();
        long department = System.nanoTime();
        long budgetId = draftBudget(tenant, org);
        long otherBudget = draftBudget(tenant, org);
        long detailId = addDepartment(tenant, budgetId, department).getJSONArray("detailInfoList").getJSONObject(0).getLongValue("budgetDetailId");
        // The third period gets origin 123400, current 23400 and used 100000, which are 12.34,
        // 2.34 and 10 yuan. Current equals origin − used: 123400 − 100000 = 23400.
        jdbc.update("UPDATE fsc_budget_item SET origin_space_budget = 123400, current_budget = 23400, used_budget = 100000 WHERE budget_item_id = ?", items(detailId).get(2));

        // Filtering by otherBudget returns that budget alone, even though both budgets share
        // tenant and org.
        JSONObject mains = post("FscQryBudgetMainInfoPageListAbilityService/qryBudgetMainInfoPageList",
                Map.of("budgetId", otherBudget, "sysTenantId", tenant, "pageNo", 1, "pageSize", 10));
        assertThat(mains.getJSONArray("rows")).hasSize(1);
        assertThat(mains.getJSONArray("rows").getJSONObject(0).getLongValue("budgetId")).isEqualTo(otherBudget);

        // With orgId 1 and a budgetOrgId equal to the budget's org, the one detail is listed.
        Map<String, Object> details = Map.of("budgetId", budgetId, "sysTenantId", tenant, "orgId", 1L, "budgetOrgId", org, "pageNo", 1, "pageSize", 10);
        JSONObject page = post("FscQryBudgetDetailPageListAbilityService/qryBudgetDetailPageList", details);
        assertThat(page.getJSONArray("rows")).hasSize(1);
        assertThat(page.getJSONArray("rows").getJSONObject(0)).containsEntry("budgetDepartmentId", department).containsEntry("budgetDetailId", detailId);
        // With orgId 2 and a secondId that differs from the org, nothing is listed.
        JSONObject otherOrg = post("FscQryBudgetDetailPageListAbilityService/qryBudgetDetailPageList",
                Map.of("budgetId", budgetId, "sysTenantId", tenant, "orgId", 2L, "secondId", org + 1, "pageNo", 1, "pageSize", 10));
        assertThat(otherOrg.getJSONArray("rows")).isEmpty();

        // Returns all 12 periods of the detail.
        JSONObject periods = post("FscQryBudgetItemInfoAbilityService/qryBudgetItemInfo", Map.of("budgetDetailId", detailId, "sysTenantId", tenant));
        assertThat(periods.getJSONArray("fscBudgetItemBOList")).hasSize(12);

        // Looks up one period by org, department, year and the third period's name, the same row
        // set above through items(detailId).get(2). Amounts come back in yuan, along with the year
        // and the org name given at entry.
        JSONObject one = post("FscQryBudgetItemDetailAbilityService/qryBudgetItemDetail", Map.of("budgetOrgId", org, "budgetDepartmentId", department,
                "budgetYear", YEAR, "spaceName", "3月", "sysTenantId", tenant)).getJSONObject("fscBudgetItemBO");
        assertThat(one.getBigDecimal("originSpaceBudget")).isEqualByComparingTo("12.34");
        assertThat(one.getBigDecimal("currentBudget")).isEqualByComparingTo("2.34");
        assertThat(one.getString("budgetYear")).isEqualTo(YEAR);
        assertThat(one.getString("budgetOrgName")).isEqualTo("预算公司");

        // The item page, filtered by the same period name, returns that single row.
        JSONObject itemPage = post("FscQryBudgetDetailItemPageListAbilityService/qryBudgetDetailItemPageList",
                Map.of("budgetDetailId", detailId, "spaceName", "3月", "sysTenantId", tenant, "orgId", 1L, "pageNo", 1, "pageSize", 10));
        assertThat(itemPage.getJSONArray("rows")).hasSize(1);
        assertThat(itemPage.getJSONArray("rows").getJSONObject(0).getBigDecimal("originSpaceBudget")).isEqualByComparingTo("12.34");
    }

    @Test
    void adjustmentQueryTellsTheDirectionAndTheAmountInYuan() {
        long updateId = System.nanoTime();
        // An adjustment inserted directly, with oper_type 2 and 123400 stored.
        jdbc.update("INSERT INTO fsc_budget_update (update_id, update_code, oper_type, oper_num) VALUES (?, 'TZ1', 2, 123400)", updateId);
        JSONObject answer = post("FscQryBudgetAdjustDetailInfoAbilityService/qryBudgetAdjustDetailInfo", Map.of("updateId", updateId));
        // oper_type 2 is answered with its direction label, and 123400 is answered as 12.34 yuan.
        assertThat(answer.getString("operTypeStr")).isEqualTo("减少");
        assertThat(answer.getBigDecimal("operNum")).isEqualByComparingTo("12.34");
        assertThat(answer.getString("updateCode")).isEqualTo("TZ1");
    }

    @Test
    void templateImportOfMoreThanOneYearIsRefused() {
        // Two rows, numbered 2 and 3 by gluttonLineNum, whose budgetYear values differ.
        Map<String, Object> row = Map.of("gluttonLineNum", "2", "budgetYear", YEAR, "spaceId", "1", "budgetDepartmentId", "9");
        Map<String, Object> other = Map.of("gluttonLineNum", "3", "budgetYear", "2032", "spaceId", "1", "budgetDepartmentId", "9");
        JSONObject answer = post("FscBudgetTemplateImportAbilityService/budgetTemplateImport",
                Map.of("userId", 1L, "name", "导入员", "budgetTemplateImport", List.of(row, other)));
        // The import is refused with code 198888 and the message on differing years.
        assertThat(answer.getString("respCode")).isEqualTo("198888");
        assertThat(answer.getString("respDesc")).isEqualTo("excel的数据行”预算年度“不一致");
    }

    @Test
    void timeTaskMessageClosesEndedPeriodsAndCarriesTheirBalanceToTheRunningOne() throws InterruptedException {
        // The budget is of the current year at status 2, and its detail is inserted below, so
        // periods can be placed around the present moment.
        long tenant = System.nanoTime();
        long department = System.nanoTime();
        long budgetId = System.nanoTime();
        long detailId = System.nanoTime();
        // Period balances are carried over within the year (period handling 2).
        jdbc.update("INSERT INTO fsc_budget (budget_id, budget_year, status, period_deal_type, year_deal_type, sys_tenant_id) VALUES (?, ?, 2, 2, 1, ?)",
                budgetId, Year.now().toString(), tenant);
        jdbc.update("INSERT INTO fsc_budget_detail (budget_detail_id, main_left_join, budget_id, budget_department_id, sys_tenant_id) VALUES (?, 1, ?, ?, ?)",
                detailId, budgetId, department, tenant);
        // Both periods are placed relative to now: the ended one ran from 20 to 10 days ago, and
        // the running one from yesterday to tomorrow.
        LocalDateTime now = LocalDateTime.now();
        long ended = System.nanoTime();
        long running = System.nanoTime();
        String item = "INSERT INTO fsc_budget_item (budget_item_id, budget_detail_id, budget_id, space_status, start_time, end_time, current_budget, past_budget, sys_tenant_id)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, 0, ?)";
        // The ended period is still at space_status 2 with 300000 left. The running one is at 1
        // with 1000000.
        jdbc.update(item, ended, detailId, budgetId, 2, now.minusDays(20), now.minusDays(10), 300000L, tenant);
        jdbc.update(item, running, detailId, budgetId, 1, now.minusDays(1), now.plusDays(1), 1000000L, tenant);

        // The message carries only the department and tenant as JSON, with tag *.
        bus.send("test", new ProxyMessage(timeTaskTopic, "*", JSON.toJSONString(Map.of("budgetDepartmentId", department, "sysTenantId", tenant))));
        String read = "SELECT current_budget, past_budget, space_status FROM fsc_budget_item WHERE budget_item_id = ?";
        // Waits until the bus reports the message handled, so the reads below see the task's
        // updates.
        bus.awaitHandled();
        // The ended period is closed at space_status 3, with nothing left.
        assertThat(jdbc.queryForMap(read, ended)).containsEntry("current_budget", 0L).containsEntry("space_status", 3);
        // Its 300000 is carried over: 1000000 + 300000 = 1300000, past_budget records the 300000,
        // and the period moves from 1 to 2.
        assertThat(jdbc.queryForMap(read, running)).containsEntry("current_budget", 1300000L).containsEntry("past_budget", 300000L)
                .containsEntry("space_status", 2);
        // Exactly one log row each of oper_type 1 and 2 is written for the tenant.
        assertThat(jdbc.queryForList("SELECT oper_type FROM fsc_budget_item_log WHERE sys_tenant_id = ? ORDER BY oper_type", Integer.class, tenant))
                .containsExactly(1, 2);
    }
}
