/*
 * Drives the started service over HTTP on a fixed port, and for some endpoints through the Spring
 * bean of the interface by reflection, then checks the answers and database rows. Input reaches
 * the program in three ways: JSON files written into a temp directory that the program reads
 * through standin.data-dir, rows inserted with JdbcTemplate, and messages handed straight to a
 * registered consumer. Ids come from id(), and each test derives its related ids by small offsets
 * from one value. give() overwrites one file per service name, so a test must write its files
 * before the call that reads them.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import com.zenronix.fsc.ability.api.FscCashierBaseInfoEditAbilityService;
import com.zenronix.fsc.common.consumer.FscDefaultPushUccServiceConsumer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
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
 * Common jobs (com.zenronix.fsc.common) on rows and stand-in data they make: the workflow's operation records
 * and their durations (EacQueryOperationRecordsListAbilityService.json, EacQueryApproveTaskListAbilityService.json), a
 * user's tasks of the unified to-do centre (UnifiedTodoCentre.user-tasks.json), the pay centre's cashiers
 * (CashierTemplateAtomService.json) edited by the common endpoint and its HSF copy (com.zenronix.fsc.service.ability.impl), urged to-dos of a configured to-do
 * code, and the break-contract push consumer's fail log.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class CommonOperationRecordsAndCashierEditsJobsTest {

    /**
     * Base path of the 1.0.0 common ability endpoints; a test appends the service name and method,
     * as in API + "Service/method".
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";

    /**
     * Port the server is pinned to through server.port. It is found in the static block below.
     */
    private static final int PORT;

    /**
     * Folder holding the service-name.json files that give() writes and the program reads; created
     * once for the whole class.
     */
    private static final Path DATA;

    /** The platform's own merchant org (setting MERCHANT_ORG_ID), whose pay types every merchant's are matched with. */
    private static final long PLATFORM_ORG = id();

    static {
        // Port 0 lets the OS choose a free port; try-with-resources closes the socket again so the
        // server can bind that port when the context starts.
        try (ServerSocket socket = new ServerSocket(0)) {
            PORT = socket.getLocalPort();
            DATA = Files.createTempDirectory("common-operation-records-data");
        } catch (IOException e) {
            // A failure here fails class loading, since both static final fields must be assigned
            // before the class can be used.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Runs before the context is built, so the port, data folder and platform org are set when the
     * beans read them.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        // Ties the program's MERCHANT_ORG_ID to the org whose merchant row the pay-type test
        // deletes and inserts again.
        registry.add("MERCHANT_ORG_ID", () -> PLATFORM_ORG);
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ApplicationContext context;

    /**
     * Used to check that a consumer is registered before it is fed, and to wait for sent messages
     * before their effects are checked.
     */
    @Autowired
    private InProcessMessageBus bus;

    /**
     * Keeps the low 12 decimal digits of nanoTime, e.g. 5_123_456_789_012_345 becomes
     * 456_789_012_345. Tests add small offsets (+1, +9, +12) to the result for related ids.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * Writes the records as JSON to DATA/service.json, replacing any earlier file of that name, so
     * the last write before a call is what the program sees.
     */
    private static void give(String service, Object records) {
        try {
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Returns the response whatever its status; tests use it where they expect a failure and check
     * is2xxSuccessful() themselves.
     */
    private ResponseEntity<String> send(String path, Object request) {
        return rest.postForEntity(path, request, String.class);
    }

    private JSONObject post(String path, Object request) {
        ResponseEntity<String> answer = send(path, request);
        // The body is attached as the failure description, so a non-200 answer shows the program's
        // error text.
        assertThat(answer.getStatusCodeValue()).as(answer.getBody()).isEqualTo(200);
        return JSON.parseObject(answer.getBody());
    }

    /** The HSF provider of the older interface, called as its consumers call it. */
    private JSONObject call(Class<?> type, String method, Object request) throws Exception {
        // getMethods() includes inherited public methods; the first method with a matching name is
        // used, so overloads are not told apart.
        for (Method m : type.getMethods()) {
            if (m.getName().equals(method)) {
                // Round-trips the map through JSON into the method's first parameter type, the way
                // a remote caller's request arrives as a typed object.
                Object req = JSON.parseObject(JSON.toJSONString(request), m.getParameterTypes()[0]);
                // An exception thrown inside the bean comes back wrapped by reflection, which is
                // why the tests assert on the root cause message.
                return (JSONObject) JSON.toJSON(m.invoke(context.getBean(type), req));
            }
        }
        // Reached only when the interface has no method of that name.
        throw new IllegalArgumentException(method);
    }

    /** As the bus hands a message of the consumer's topic and tag (the consumer must be registered on it). */
    private void consume(Class<? extends DefaultProxyMessageConfig> type, Object content) {
        // The consumer bean is its own config, so subject and tags are read from the same object
        // that handles the message.
        DefaultProxyMessageConfig consumer = context.getBean(type);
        // With no tags the wildcard "*" is used; otherwise only the first tag, e.g. tags {"A","B"}
        // give "A".
        String tag = consumer.getTags() == null || consumer.getTags().length == 0 ? "*" : consumer.getTags()[0];
        // Fails the test if the bus would not route this subject and tag to the consumer, so
        // calling onMessage directly below still reflects real delivery.
        assertThat(bus.consumersFor(consumer.getSubject(), tag)).contains((ProxyMessageConsumer) consumer);
        ((ProxyMessageConsumer) consumer).onMessage(new ProxyMessage(consumer.getSubject(), tag, JSON.toJSONString(content)));
    }

    /**
     * Each row's first column as a String; an empty list when no row matches.
     */
    private List<String> rows(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    /**
     * Joins the named keys of each object with "/", e.g. keys taskId,taskTitle on {taskId:T1,
     * taskTitle:"approve bill"} give "T1/approve bill"; a missing key adds the text "null".
     */
    private static List<String> values(JSONArray lines, String... keys) {
        List<String> all = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            JSONObject line = lines.getJSONObject(i);
            StringBuilder text = new StringBuilder();
            for (String key : keys) {
                text.append(text.length() == 0 ? "" : "/").append(line.getString(key));
            }
            all.add(text.toString());
        }
        return all;
    }

    // ---- workflow operation records: how long each step took

    @Test
    void operationRecordsOfAProcessCarryHowLongEachStepTookWithItsOpenApprovalsAfterThem() {
        // The process id of this test; the third record's id adds "x", so it belongs to another
        // process and must be left out of the answer.
        String proc = "P" + id();
        // The first step takes a day, two hours, three minutes and four seconds from task creation
        // to its record; the second starts when the first ends and takes five minutes.
        give("EacQueryOperationRecordsListAbilityService", List.of(
                Map.of("procInstId", proc, "taskCreateTime", "2026-12-01 08:00:00", "createTime", "2026-12-02 10:03:04"),
                Map.of("procInstId", proc, "taskCreateTime", "2026-12-02 10:03:04", "createTime", "2026-12-02 10:08:04"),
                Map.of("procInstId", proc + "x", "taskCreateTime", "2026-12-01 08:00:00", "createTime", "2026-12-01 09:00:00")));
        // An approval still open on the same process, expected after the finished records.
        give("EacQueryApproveTaskListAbilityService", List.of(Map.of("procInstId", proc, "createTime", "2026-12-03 09:00:00")));

        JSONArray rows = post(API + "FscEacQueryOperationRecordsListAbilityService/queryOperationRecordsList", Map.of("procInstId", proc))
                .getJSONArray("rows");

        // 1 day 2 h 3 min 4 s and 5 min; the open approval comes last, its time left out
        assertThat(values(rows, "allTimeDesc")).containsExactly("1天2小时3分4秒", "5分", "null");
        // The open approval is the third row, and its own createTime is not carried into the
        // answer.
        assertThat(rows.getJSONObject(2).get("createTime")).isNull();
    }

    // ---- unified to-do centre: a user's tasks

    @Test
    void aUsersTasksAreAskedOfTheTodoCentreUnderTheUpperCaseUserId() {
        // The letters make case matter: the data holds the id as written, while the request sends
        // it in lower case.
        String user = "ABC" + id();
        // Only T1 is both this user's and in status 0; T2 has status 1 and T3 is another user's.
        give("UnifiedTodoCentre.user-tasks", List.of(Map.of("userId", user, "status", "0", "taskId", "T1", "taskTitle", "approve bill"),
                Map.of("userId", user, "status", "1", "taskId", "T2", "taskTitle", "done"), Map.of("userId", "OTHER", "status", "0", "taskId", "T3")));

        JSONObject answer = post("/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscExtUtdQryAbilityService/getUserTasks",
                Map.of("utdUserId", user.toLowerCase(), "utdStatus", "0", "startIndex", 0, "fetchAmount", 20));

        // Counts only the matching task, while fetchAmount echoes the page size that was asked
        // for.
        assertThat(answer.getInteger("totalAmount")).isEqualTo(1);
        assertThat(answer.getInteger("fetchAmount")).isEqualTo(20);
        assertThat(values(answer.getJSONArray("details"), "taskId", "taskTitle")).containsExactly("T1/approve bill");
    }

    // ---- pay centre's cashiers (and their HSF copy)

    @Test
    void anAddedCashierTakesTheIdOfTheExpiredCashierOfItsCodeAndALiveCodeOrNameIsNotTakenTwice() throws Exception {
        // old is marked flag 2, which the test treats as expired; live (old + 1) has flag 1.
        long old = id();
        long live = old + 1;
        give("CashierTemplateAtomService", List.of(
                Map.of("cashierTemplate", old, "cashierCode", "C" + old, "cashierTemplateName", "old " + old, "reqWay", "1", "flag", "2"),
                Map.of("cashierTemplate", live, "cashierCode", "C" + live, "cashierTemplateName", "live " + live, "reqWay", "1", "flag", "1")));
        String edit = API + "FscCashierBaseInfoEditAbilityService/editCashierBaseInfo";
        // Adding (operateType 1) with the expired cashier's code and name, set live with flag 1.
        Map<String, Object> again = Map.of("operateType", 1, "cashierCode", "C" + old, "cashierTemplateName", "old " + old, "reqWay", "1",
                "cashierTemplateUrl", "http://desk", "flag", "1");

        // Both the HTTP endpoint and the bean answer the expired cashier's id rather than a new
        // one; the bean is given the same request after the HTTP call and still gets old.
        assertThat(post(edit, again).getLong("cashierTemplate")).isEqualTo(old);
        assertThat(call(FscCashierBaseInfoEditAbilityService.class, "editCashierBaseInfo", again).getLong("cashierTemplate")).isEqualTo(old);
        // the live cashier's code, the expired one's code with the live one's name, the live code given to the expired one
        assertThat(send(edit, Map.of("operateType", 1, "cashierCode", "C" + live, "cashierTemplateName", "new", "reqWay", "1",
                "cashierTemplateUrl", "u", "flag", "1")).getStatusCode().is2xxSuccessful()).isFalse();
        // The name is taken by the live cashier even though the code is free for reuse; the
        // expected message says the cashier name already exists.
        assertThatThrownBy(() -> call(FscCashierBaseInfoEditAbilityService.class, "editCashierBaseInfo", Map.of("operateType", 1, "cashierCode", "C" + old,
                "cashierTemplateName", "live " + live, "reqWay", "1", "cashierTemplateUrl", "u", "flag", "1"))).hasRootCauseMessage("收银台名称已存在");
        // Editing (operateType 2) the expired cashier to the live cashier's code; the expected
        // message says the cashier code already exists.
        assertThatThrownBy(() -> call(FscCashierBaseInfoEditAbilityService.class, "editCashierBaseInfo", Map.of("operateType", 2, "cashierTemplate", old,
                "cashierCode", "C" + live, "cashierTemplateName", "old " + old, "reqWay", "1", "cashierTemplateUrl", "u", "flag", "1")))
                .hasRootCauseMessage("收银台编码已存在");
    }

    @Test
    void aCashierIsDeletedOnlyWhereThePayCentreHasIt() throws Exception {
        // Only this id is in the pay centre's data, so cashier + 1 is unknown to it.
        long cashier = id();
        give("CashierTemplateAtomService", List.of(Map.of("cashierTemplate", cashier, "cashierCode", "D" + cashier, "cashierTemplateName", "d", "flag", "1")));
        String edit = API + "FscCashierBaseInfoEditAbilityService/editCashierBaseInfo";

        // Deleting (operateType 3) answers the deleted cashier's id.
        assertThat(post(edit, Map.of("operateType", 3, "cashierTemplate", cashier)).getLong("cashierTemplate")).isEqualTo(cashier);
        assertThat(send(edit, Map.of("operateType", 3, "cashierTemplate", cashier + 1)).getStatusCode().is2xxSuccessful()).isFalse();
        // Through the bean the failure surfaces as a message that the delete failed because the
        // result count was below 1.
        assertThatThrownBy(() -> call(FscCashierBaseInfoEditAbilityService.class, "editCashierBaseInfo", Map.of("operateType", 3, "cashierTemplate", cashier + 1)))
                .hasRootCauseMessage("删除收银台失败；返回值小于1");
    }

    // ---- urged to-dos

    @Test
    void aTodoIsUrgedOnlyUnderAConfiguredTodoCode() {
        long code = id();
        // The configured to-do code is EXP plus the id; the failing call below adds "x" to it.
        jdbc.update("INSERT INTO fsc_todo_config (id, todo_code, todo_name) VALUES (?, ?, 'urge invoicing')", code, "EXP" + code);
        String urge = API + "FscExpeditingTodoAbilityService/dealExpeditingTodo";
        // Two candidates for the urged to-do, the same in both calls, so only the to-do code
        // differs between success and failure.
        List<Map<String, String>> candidates = List.of(Map.of("candidateId", "u1", "candidateName", "A"), Map.of("candidateId", "u2", "candidateName", "B"));

        assertThat(send(urge, Map.of("taskId", "T" + code, "fscOrderId", code, "todoItemCode", "EXP" + code, "userId", 3, "candidateList", candidates))
                .getStatusCode()).isEqualTo(HttpStatus.OK);
        assertThat(send(urge, Map.of("taskId", "T" + code, "fscOrderId", code, "todoItemCode", "EXP" + code + "x", "userId", 3, "candidateList", candidates))
                .getStatusCode().is2xxSuccessful()).isFalse();
    }

    // ---- break-contract push: its fail log

    @Test
    void aBreakQueryThatFailsForASupplierIsLoggedForThatSupplierAndOneThatAnswersIsNot() throws InterruptedException {
        // The supplier id is also used as the bill id and order number suffix.
        long supplier = id();
        // No bill is inserted for this supplier.
        long clean = supplier + 1;
        // A bill in state 1013 on flow 4 for the supplier, created 40 days back, with receive type
        // 3 and make type 2.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, supplier_id, total_charge, create_time, receive_type, make_type)"
                + " VALUES (?, ?, 1013, 4, ?, 80, DATE_SUB(NOW(), INTERVAL 40 DAY), 3, 2)", supplier, "PT" + supplier, supplier);
        // Syncs the bill into the order index; the sync goes through the bus, hence the wait
        // before refreshing.
        post("/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.ability.api.FscComOrderSyncAbilityService/dealComOrderSyncEs", Map.of("fscOrderId", supplier));
        bus.awaitHandled();
        // Refreshes the order index so the just-synced document is visible to the consumer's
        // search.
        rest.postForEntity("http://127.0.0.1:9200/fsc_order_index/_refresh", null, String.class);

        // the supplier's platform-fee bill needs the pay cycles, which the configuration centre does not give here
        consume(FscDefaultPushUccServiceConsumer.class, Map.of("supplierId", supplier, "qryType", 2));
        consume(FscDefaultPushUccServiceConsumer.class, Map.of("supplierId", clean, "qryType", 2));

        // One fail-log row with busi type 15 for the supplier whose query fails.
        assertThat(rows("SELECT busi_type FROM fsc_order_fail_log WHERE obj_id = ?", supplier)).containsExactly("15");
        assertThat(rows("SELECT busi_type FROM fsc_order_fail_log WHERE obj_id = ?", clean)).isEmpty();
    }

    // ---- merchants' common pay types

    @Test
    void theCommonPayTypesOfMerchantsAreThoseAllShareAndOfflineNeedsAnOfflineChannel() {
        long m = id();
        // Payment institution 3 is the offline one; m + 9 is the bank, used as a channel code in
        // string form below.
        give("PaymentInsAtomService", List.of(Map.of("paymentInsId", 3, "paymentInsName", "Offline"), Map.of("paymentInsId", m + 9, "paymentInsName", "Bank")));
        give("PayMethodAtomService", List.of(Map.of("paymentInsId", 3, "payMethod", 1, "payMethodName", "Cash"),
                Map.of("paymentInsId", m + 9, "payMethod", 2, "payMethodName", "Card")));
        // Clears the codes this test defines, so earlier runs cannot add titles to the expected
        // maps.
        jdbc.update("DELETE FROM fsc_dic_dictionary WHERE sys_code = 'FSC' AND p_code IN ('MERCHANT_PAY_TYPE', 'MERCHANT_PAY_DOWN_TYPE') AND code IN ('1', '2', '3')");
        jdbc.update("INSERT INTO fsc_dic_dictionary (id, code, p_code, sys_code, title, del_flag) VALUES (?, '3', 'MERCHANT_PAY_TYPE', 'FSC', 'offline', 0),"
                + " (?, '1', 'MERCHANT_PAY_DOWN_TYPE', 'FSC', 'transfer', 0), (?, '2', 'MERCHANT_PAY_DOWN_TYPE', 'FSC', 'draft', 0)", m, m + 1, m + 2);
        // The platform merchant is replaced on each run, since its org is fixed for the whole
        // class.
        jdbc.update("DELETE FROM fsc_merchant WHERE org_id = ?", PLATFORM_ORG);
        // Three merchants: A (the platform's, pay-down types [1,2]), B (org m + 11, [2]) and C
        // (org m + 12, [2]), all with pay type 3.
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, merchant_no, org_id, status, pay_type, pay_down_type, pay_busi_scene_range, del_flag, exception_flag)"
                + " VALUES (?, 'A', ?, 1, '3', '[1,2]', '0', 0, 0), (?, 'B', ?, 1, '3', '[2]', '0', 0, 0), (?, 'C', ?, 1, '3', '[2]', '0', 0, 0)",
                m, PLATFORM_ORG, m + 1, m + 11, m + 2, m + 12);
        // Channels in pairs of id and merchant: A and B each get offline/method 1 and bank/method
        // 2, while C (m + 2) gets only bank/method 2.
        jdbc.update("INSERT INTO fsc_merchant_payee_channel (id, merchant_id, pay_channel, pay_method) VALUES (?, ?, '3', '1'), (?, ?, ?, '2'), (?, ?, '3', '1'),"
                + " (?, ?, ?, '2'), (?, ?, ?, '2')", m + 3, m, m + 4, m, String.valueOf(m + 9), m + 5, m + 1, m + 6, m + 1, String.valueOf(m + 9),
                m + 7, m + 2, String.valueOf(m + 9));
        String qry = API + "FscMerchantPayTypeQryAbilityService/qryMerchantPayType";

        JSONObject shared = post(qry, Map.of("orgIdList", List.of(m + 11)));
        JSONObject noOfflineChannel = post(qry, Map.of("orgIdList", List.of(m + 12)));

        // Pay type 3 stays because B, like the platform merchant, has an offline channel.
        assertThat(shared.getJSONObject("payTypeMap")).isEqualTo(JSON.parseObject("{\"3\":\"offline\"}"));
        // Only pay-down type 2 is shared: [1,2] against [2].
        assertThat(shared.getJSONObject("payDownTypeMap")).isEqualTo(JSON.parseObject("{\"2\":\"draft\"}"));
        assertThat(values(shared.getJSONArray("fscMerchantPayTypeBOList").getJSONObject(0).getJSONArray("mainChannels"), "payChannelStr", "payMethodStr"))
                .containsExactlyInAnyOrder("Offline/Cash", "Bank/Card");
        // C shares pay type 3 by its row but lacks an offline channel, so nothing is common.
        assertThat(noOfflineChannel.getJSONObject("payTypeMap")).isEmpty();
    }

    // ---- a member's waiting items: should-pays to pay

    @Test
    void aPayersWaitingShouldPaysAreCountedWithThoseOfTodayAndNotThePaidOnes() {
        long payer = id();
        // Three should-pays: status 1 created now, status 1 created three days back, and status 3
        // created now.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, payer_id, should_pay_status, create_time) VALUES (?, ?, 1, NOW()),"
                + " (?, ?, 1, DATE_SUB(NOW(), INTERVAL 3 DAY)), (?, ?, 3, NOW())", payer + 1, payer, payer + 2, payer, payer + 3, payer);

        JSONObject answer = post(API + "FscMemWaitDoneDetailListQryAbilityService/qryWaitDoneDetailList",
                Map.of("waitCodes", List.of("1010"), "isprofess", "2", "companyId", payer));

        // Two status-1 should-pays in all, one of them created today; the status-3 one counts in
        // neither.
        assertThat(answer.getInteger("itemDetailTotal") + "/" + answer.getInteger("todayItemDetailTotal")).isEqualTo("2/1");
        // Code 1010 has item count 2 and the fixed name meaning to-pay records.
        assertThat(values(answer.getJSONArray("rows"), "code", "itemNum", "itemDetailName")).containsExactly("1010/2/待付款记录");
    }

    // ---- the template provider (com.zenronix.fsc.service.ability.impl): ability, comb, busi, atom, external service and dao in one chain

    @Test
    void theTemplateProviderAnswersTheStoredValueOfTheKeyItPassesDownTheChain() throws Exception {
        long key = id();
        // The key and value are both derived from the id, so the answer can only match this run's
        // row.
        jdbc.update("INSERT INTO dao (test1, test2) VALUES (?, ?)", "k" + key, "v" + key);

        // Called on the bean by reflection, as an HSF consumer would call it, with only the key
        // set.
        JSONObject answer = call(com.zenronix.fsc.ability.api.AbilityService.class, "test", Map.of("test1", "k" + key));

        assertThat(answer.getString("test1") + "/" + answer.getString("test2")).isEqualTo("k" + key + "/v" + key);
    }

    // ---- pre-deposit verification record detail

    @Test
    void aPreDepositVerificationRecordIsShownByItsId() {
        long v = id();
        // Two records, v and v + 1, told apart by their unit and purchase-org codes.
        jdbc.update("INSERT INTO fsc_pre_deposit_verification_record (verification_id, agreement_manage_unit_code, purchase_org_code) VALUES (?, ?, 'P1'), (?, ?, 'P2')",
                v, "U" + v, v + 1, "U" + (v + 1));
        String detail = "/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscQryPreDepositVerificationRecordDetailAbilityService/qryPreDepositVerificationRecordDetail";

        // Asks for the second record, so an answer that took the first row would fail.
        JSONObject second = post(detail, Map.of("verificationId", v + 1));

        assertThat(second.getString("agreementManageUnitCode") + "/" + second.getString("purchaseOrgCode")).isEqualTo("U" + (v + 1) + "/P2");
        // v + 2 was not inserted, and the endpoint answers with a non-2xx status for it.
        assertThat(send(detail, Map.of("verificationId", v + 2)).getStatusCode().is2xxSuccessful()).isFalse();
    }

    // TESTS
}
