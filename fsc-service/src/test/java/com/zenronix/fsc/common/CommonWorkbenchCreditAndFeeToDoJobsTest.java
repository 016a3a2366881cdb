/*
 * Drives the running application end to end. Each test seeds database rows through JdbcTemplate
 * and then posts JSON to the common ability endpoints on the application's own HTTP port, or calls
 * a provider bean by reflection through call. It then asserts on the answer and on the rows
 * written. Outside services read their answers from JSON files that give writes into a temporary
 * folder, whose path, like the port, is handed to the application before the context starts. Work
 * that travels over the in-process message bus or ends in the search index is read through until,
 * which first waits for the bus and refreshes the index. Keys come from one id call plus small
 * offsets.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import com.zenronix.fsc.ability.api.FscPayConfirmForServicePayAbilityService;
import com.zenronix.fsc.ability.api.FscPayQueryShouldPayListAbilityService;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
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
 * Common jobs (com.zenronix.fsc.common) and pay jobs of com.zenronix.fsc.service.ability from the started program on rows and requests they make: a workbench
 * task finished and the next ones opened with their handlers, a user's open tasks, a flow withdrawn with its open tasks and
 * invoices, an order paid on the supplier's credit line, the fee to-do opened for the role's users and closed by its sync
 * consumer, failed to-do syncs pushed again, bills synced by hand to the search index, a bill's relation list, a pre-deposit
 * agreement's detail, the supplier merchant check (user-centre stand-in data), a should-pay's pay bill for the order centre, a pay
 * bill's should-pays, an acceptance order's invoice numbers, and a service fee paid through the status flow (the shipped workflow
 * step: 1013 with auditFlag 2, the flag the status flow hands the workflow, goes to 1016).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class CommonWorkbenchCreditAndFeeToDoJobsTest {

    /**
     * Path prefix of the 1.0.0 common ability API; a service name, a slash and a method are
     * appended, as in FscTaskDealAbilityService/dealTaskDeal.
     */
    private static final String V1 = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";

    /**
     * Same prefix for the 2.0.0 services, used by the unified to-do, relation list, pre-deposit
     * and merchant check calls.
     */
    private static final String V2 = "/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.";

    /**
     * Chosen once when the class loads, before the context starts, so settings can register it as
     * server.port and the relative paths of post reach that server.
     */
    private static final int PORT = freePort();

    /**
     * One temporary folder shared by all tests of the class; the application reads outside-service
     * answers from it through the standin.data-dir property.
     */
    private static final Path DATA = folder();

    /** The program's outside systems (the unified to-do platform among them) are served on its own port. */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        // With DEFINED_PORT the web server listens on server.port, so registering the free port
        // here fixes where TestRestTemplate sends relative requests.
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    /**
     * Binding to port 0 lets the operating system pick an unused port; the socket is closed by
     * try-with-resources and only the number is kept.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The IOException is rethrown unchecked because this runs from a static field initialiser,
     * which cannot throw checked exceptions.
     */
    private static Path folder() {
        try {
            return Files.createTempDirectory("common-workbench-fee-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Files.write with no options creates or truncates the file, so each call replaces what an
     * earlier test gave the same service.
     */
    private static void give(String service, Object records) {
        try {
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The nanosecond clock reduced modulo 10^12 leaves plenty of long range for the offsets tests
     * add, such as +1, +2, +5 or +9, to build related keys from one call.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Used only by until, to wait for the messages sent so far.
     */
    @Autowired
    private InProcessMessageBus bus;

    /**
     * Source of the provider beans that call invokes.
     */
    @Autowired
    private ApplicationContext context;

    /**
     * host:port of the search cluster, defaulting to a local one; until refreshes it and indexed
     * reads documents from it over plain HTTP.
     */
    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    /**
     * Relative paths resolve against the application's port; a non-200 status fails the test with
     * the response body as its description, otherwise the body is parsed as a JSONObject.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** Calls an HSF provider as the bean of its interface, with the request given as JSON. */
    private JSONObject call(Class<?> type, String method, Object request) throws Exception {
        // Takes the first public method with the given name in the order getMethods returns them;
        // the request is bound to its first parameter.
        for (Method m : type.getMethods()) {
            if (m.getName().equals(method)) {
                // Round-trips the map through JSON text so fastjson builds the provider's own
                // request type, e.g. fscOrderIds and payFlag become fields of that object.
                Object req = JSON.parseObject(JSON.toJSONString(request), m.getParameterTypes()[0]);
                // The result goes back through JSON.toJSON and is cast, so the provider must
                // return an object that maps to a JSONObject rather than a list or a plain value.
                return (JSONObject) JSON.toJSON(m.invoke(context.getBean(type), req));
            }
        }
        // Reached only when no public method has the name; the message is the name asked for.
        throw new IllegalArgumentException(method);
    }

    /** The value once the bus has handled the messages sent so far and the index is refreshed (the caller asserts {@code done}). */
    private <T> T until(Supplier<T> value, java.util.function.Predicate<T> done) throws InterruptedException {
        // Blocks until the bus has handled every message sent so far, so consumers such as the fee
        // to-do sync have written their rows.
        bus.awaitHandled();
        // Refreshes all indices so documents written by those consumers are visible to reads; the
        // refresh answer is not checked, and the value is read once afterwards.
        rest.postForEntity("http://" + search + "/_refresh", null, String.class);
        return value.get();
    }

    /**
     * Adds one task instance of the order with the given finish_tag (0 open, 1 finished, as the
     * tests read it), process P<order> and step 1001, plus one handler row named N<handler>.
     */
    private void task(long order, String task, int finished, String handler) {
        jdbc.update("INSERT INTO uoc_order_task_inst (id, task_inst_id, order_id, finish_tag, obj_type, obj_id, proc_inst_id, proc_state)"
                + " VALUES (?, ?, ?, ?, 1, ?, ?, '1001')", id(), task, order, finished, order, "P" + order);
        // deal_class 2 is the class the tests expect for candidates; an assignee comes back as
        // class 1 in the first test.
        jdbc.update("INSERT INTO uoc_order_task_deal (id, task_inst_id, deal_id, deal_name, order_id, obj_id, deal_class) VALUES (?, ?, ?, ?, ?, ?, '2')",
                id(), task, handler, "N" + handler, order, order);
    }

    // ---- workbench tasks

    @Test
    void aFinishedTaskKeepsItsResultAndTheNextTaskGetsItsAssigneeAndCandidates() {
        long order = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state) VALUES (?, ?, 1, 1009)", order, "JS" + order);
        task(order, "T1-" + order, 0, "u3");

        // Completes T1 as user Five with remark ok and opens T2 at step 1002 with assignee u9 and
        // candidate u7; the earlier handler u3 is not part of the request.
        JSONObject answer = post(V1 + "FscTaskDealAbilityService/dealTaskDeal", Map.of("orderId", order, "userId", 5, "name", "Five",
                "completeTaskInfos", List.of(Map.of("taskId", "T1-" + order, "dealResult", 0, "dealRemark", "ok", "finish", false)),
                "nextTaskInfos", List.of(Map.of("taskId", "T2-" + order, "busiObjId", order, "busiObjType", 1, "stepId", "1002", "procInstId", "P" + order,
                        "assignee", "u9", "candidates", List.of(Map.of("candidateId", "u7", "candidateName", "Seven"))))));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // IFNULL turns the new task's empty operator and remark into '-', since CONCAT with a NULL
        // argument yields NULL; rows sort by task id, so T1 precedes T2, and T2 takes its step
        // from stepId.
        assertThat(jdbc.queryForList("SELECT CONCAT(task_inst_id, '/', finish_tag, '/', IFNULL(deal_oper_name, '-'), '/', IFNULL(deal_remark, '-'), '/', proc_state)"
                + " FROM uoc_order_task_inst WHERE order_id = ? ORDER BY task_inst_id", String.class, order))
                .containsExactly("T1-" + order + "/1/Five/ok/1001", "T2-" + order + "/0/-/-/1002");
        // Sorted by deal_class, the assignee u9 (class 1) comes before the candidate u7 (class 2).
        assertThat(jdbc.queryForList("SELECT CONCAT(deal_id, '/', deal_class) FROM uoc_order_task_deal WHERE task_inst_id = ? ORDER BY deal_class",
                String.class, "T2-" + order)).containsExactly("u9/1", "u7/2");
    }

    @Test
    void anApprovalTaskOfAnInvoiceBillOpensWithItsCandidatesAndNoToDo() {
        long order = id();
        // an invoice bill (order flow 0) has no approval to-do configured
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state) VALUES (?, ?, 0, 1009)", order, "JS" + order);

        // Only a next task with candidates is sent, without an assignee or a completed task, so
        // the one handler row of T2 is the class 2 candidate.
        JSONObject answer = post(V1 + "FscTaskDealAbilityService/dealTaskDeal", Map.of("orderId", order, "userId", 5, "name", "Five",
                "nextTaskInfos", List.of(Map.of("taskId", "T2-" + order, "busiObjId", order, "busiObjType", 2, "stepId", "1002", "procInstId", "P" + order,
                        "candidates", List.of(Map.of("candidateId", "u7", "candidateName", "Seven"))))));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        assertThat(jdbc.queryForList("SELECT CONCAT(deal_id, '/', deal_class) FROM uoc_order_task_deal WHERE task_inst_id = ?", String.class, "T2-" + order))
                .containsExactly("u7/2");
    }

    @Test
    void aUsersOpenTasksAreTheOnesHeHandles() {
        long order = id();
        // Both tasks belong to one order and differ only in handler, so the user filter alone
        // separates them.
        task(order, "T1-" + order, 0, "u7");
        task(order, "T2-" + order, 0, "u8");

        JSONObject answer = post(V1 + "FscUserTaskInfoQryAbilityService/qryUserTaskInfo", Map.of("fscOrderIds", List.of(order), "userIdWeb", "u7"));

        assertThat(answer.getJSONArray("fscEsAuditTaskInfoBOS")).extracting(t -> ((JSONObject) t).getString("taskInstId")).containsExactly("T1-" + order);
    }

    @Test
    void aWithdrawnFlowDropsItsOpenTasksAndItsInvoices() {
        long order = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state) VALUES (?, ?, 0, 1009)", order, "JS" + order);
        // T1 finished and T2 open, each with one handler row, so the cancel answer can report both
        // with a candidate.
        task(order, "T1-" + order, 1, "u3");
        task(order, "T2-" + order, 0, "u7");
        // The invoice id is order + 1, tied to the bill only through fsc_order_id.
        jdbc.update("INSERT INTO fsc_invoice (fsc_order_id, invoice_id, invoice_no, del_flag) VALUES (?, ?, 'F1', 0)", order, order + 1);

        JSONObject answer = post(V1 + "FscFlowCancelAbilityService/cancelFlow", Map.of("orderId", order, "auditProcInstId", "P" + order, "userId", 5));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // the open task is gone, the finished one stays; both are told back with their handlers
        assertThat(jdbc.queryForList("SELECT task_inst_id FROM uoc_order_task_inst WHERE order_id = ?", String.class, order)).containsExactly("T1-" + order);
        // Each cancelled task is flattened to taskId/finish/first candidate id; their order is not
        // fixed, hence containsExactlyInAnyOrder.
        assertThat(answer.getJSONArray("cancelTaskInfos")).extracting(t -> ((JSONObject) t).getString("taskId") + "/" + ((JSONObject) t).getBoolean("finish")
                + "/" + ((JSONObject) t).getJSONArray("candidates").getJSONObject(0).getString("candidateId"))
                .containsExactlyInAnyOrder("T1-" + order + "/true/u3", "T2-" + order + "/false/u7");
        // The invoice row is still found after the withdrawal, with del_flag moved from 0 to 1, so
        // it is marked deleted rather than removed.
        assertThat(jdbc.queryForObject("SELECT del_flag FROM fsc_invoice WHERE fsc_order_id = ?", Integer.class, order)).isEqualTo(1);
    }

    // ---- credit

    @Test
    void anOrderPaidOnCreditTakesItsAmountFromTheSuppliersCreditLine() {
        // Supplier, merchant and order ids are consecutive from one id call; the merchant row
        // links org_id to the supplier with a pay credit line of 1000 and no exception or delete
        // flag.
        long supplier = id();
        long merchant = supplier + 1;
        long order = supplier + 2;
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, org_name, exception_flag, del_flag, pay_credit_amount) VALUES (?, ?, 'sup', 0, 0, 1000)", merchant, supplier);

        // Takes 100 on credit org 8001 for sales order XS<order>; only the 200 status of the
        // answer is checked, and the effect is read from the tables.
        post(V1 + "FscCreditDeductAbilityService/dealAccountDeduct", Map.of("supId", supplier, "creditOrgId", 8001, "amount", 100, "orderNo", List.of("XS" + order),
                "createOperName", "KD", "orderInfoList", List.of(Map.of("orderId", order, "orderNo", "XS" + order)), "userId", 5, "name", "KD"));

        // no balance kept yet: the line of 1000 less the 100 taken
        assertThat(jdbc.queryForMap("SELECT credit_amount, used_amount, available_amount FROM fsc_credit_balance WHERE merchant_id = ?", merchant))
                .containsEntry("credit_amount", new BigDecimal("1000.000000")).containsEntry("used_amount", new BigDecimal("100.000000"))
                .containsEntry("available_amount", new BigDecimal("900.000000"));
        // Expected BigDecimals carry six decimals because containsEntry compares with equals,
        // which for BigDecimal also compares scale; the pay log moves from 1000 to 900 with the
        // supplier as payee.
        assertThat(jdbc.queryForMap("SELECT busi_before_amount, busi_after_amount, payee_id FROM fsc_pay_log WHERE busi_order_no = ?", "XS" + order))
                .containsEntry("busi_before_amount", new BigDecimal("1000.000000")).containsEntry("busi_after_amount", new BigDecimal("900.000000"))
                .containsEntry("payee_id", supplier);
    }

    // ---- unified to-do of a platform fee

    /** A platform fee bill of org 301 whose fee to-do goes to the users of the configured role there. */
    private long platformFeeWithToDoUsers() {
        long bill = id();
        // The config id reuses the bill id; the insert runs only when no config of this data code
        // exists yet, so repeated tests keep a single row.
        jdbc.update("INSERT INTO fsc_ext_utd_config (id, data_type, data_code, data_title, data_content, role_id) SELECT ?, '2', 'TODO_PL_FEE_PAYMENT_CONFIRM',"
                + " '待确认付款平台使用费', '平台使用费{}待确认付款', 501 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM fsc_ext_utd_config WHERE data_code = 'TODO_PL_FEE_PAYMENT_CONFIRM')", bill);
        // MIN(role_id) reads the role of whichever config row exists, which is 501 only when this
        // method inserted it, so the user records use the role read back rather than the literal.
        long role = jdbc.queryForObject("SELECT MIN(role_id) FROM fsc_ext_utd_config WHERE data_code = 'TODO_PL_FEE_PAYMENT_CONFIRM'", Long.class);
        // Two users of org 301 hold the role and one of org 302 does; the bill's pro_org_id of 301
        // is what limits the to-do to Eleven and Twelve.
        give("SelectAlreadyUser", List.of(Map.of("orgId", 301, "roleId", role, "userId", 11, "loginName", "u11", "name", "Eleven"),
                Map.of("orgId", 301, "roleId", role, "userId", 12, "loginName", "u12", "name", "Twelve"), Map.of("orgId", 302, "roleId", role, "userId", 13)));
        // A flow 4 bill in state 1013 of supplier 7001, the supplier id the process row is
        // expected to carry.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, supplier_id, supplier_name, pro_org_id) VALUES (?, ?, 4, 1013, 7001, 'sup', 301)",
                bill, "JS" + bill);
        return bill;
    }

    @Test
    void aFeeNoticeOpensTheFeeToDoForTheRolesUsersOfTheBillsOrg() {
        long bill = platformFeeWithToDoUsers();

        // userName kdu and name KD are the values the confirmation test later expects as the
        // completing user's id and name on the task.
        JSONObject answer = post(V2 + "FscExtUtdSendMqAbilityService/dealUtdFeeNoticeProcessCompleteWithTask", Map.of("fscOrderId", bill, "userId", 7, "name", "KD", "userName", "kdu"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The process is found by only_mark_id, which holds the bill id, and by the fee confirm
        // data code; it stays inCompleted until payment is confirmed.
        assertThat(jdbc.queryForMap("SELECT supplier_id, process_status FROM fsc_ext_utd_process WHERE only_mark_id = ? AND data_code = 'TODO_PL_FEE_PAYMENT_CONFIRM'", bill))
                .containsEntry("supplier_id", 7001L).containsEntry("process_status", "inCompleted");
        // Joins task users to their task and process; ORDER BY 1 sorts by name, and the org 302
        // user is not among them.
        assertThat(jdbc.queryForList("SELECT u.complete_user_name FROM fsc_ext_utd_task t JOIN fsc_ext_utd_task_user_info u ON u.task_id = t.task_id"
                + " JOIN fsc_ext_utd_process p ON p.process_id = t.process_id WHERE p.only_mark_id = ? ORDER BY 1", String.class, bill)).containsExactly("Eleven", "Twelve");
    }

    @Test
    void aConfirmedFeePaymentClosesTheFeeToDoThroughItsSyncConsumer() throws InterruptedException {
        long bill = platformFeeWithToDoUsers();
        // The notice runs first so there is an open process and task for the confirmation to
        // close.
        post(V2 + "FscExtUtdSendMqAbilityService/dealUtdFeeNoticeProcessCompleteWithTask", Map.of("fscOrderId", bill, "userId", 7, "name", "KD", "userName", "kdu"));

        JSONObject answer = post(V2 + "FscExtUtdSendMqAbilityService/dealUtdFeePaymentConfirmProcessComplete", Map.of("fscOrderId", bill, "userId", 7, "name", "KD", "userName", "kdu"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // One row per task of the bill's process, flattened to process status/task
        // status/completing user id/name.
        String sql = "SELECT CONCAT(p.process_status, '/', t.task_status, '/', t.complete_user_id, '/', t.complete_user_name) FROM fsc_ext_utd_process p"
                + " JOIN fsc_ext_utd_task t ON t.process_id = p.process_id WHERE p.only_mark_id = ?";
        // The rows change only after the sync consumer handles the bus message, so they are read
        // through until; exactly one task is expected.
        assertThat(until(() -> jdbc.queryForList(sql, String.class, bill), rows -> rows.contains("completed/completed/kdu/KD"))).containsExactly("completed/completed/kdu/KD");
    }

    @Test
    void failedToDoSyncsArePushedAgainAndMarkedSynced() {
        long process = id();
        // sync_state 3 marks a failed sync on the process and on both tasks; only_mark_id reuses
        // the process id.
        jdbc.update("INSERT INTO fsc_ext_utd_process (process_id, only_mark_id, process_status, sync_state, process_name) VALUES (?, ?, 'inCompleted', '3', 'p')", process, process);
        // Task ids are process + 1 and process + 2, the same ids passed in taskIds below.
        jdbc.update("INSERT INTO fsc_ext_utd_task (task_id, process_id, task_status, sync_state) VALUES (?, ?, 'inComplete', '3'), (?, ?, 'inComplete', '3')",
                process + 1, process, process + 2, process);

        // A page of ten covers both tasks of the one process.
        JSONObject answer = post(V2 + "FscExtUtdPushCompensateTaskAbilityService/dealPushCompensateTask", Map.of("taskIds", List.of(process + 1, process + 2), "pageNo", 1, "pageSize", 10));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // failed (3) → pushed to the to-do platform's stand-in → synced (2)
        assertThat(jdbc.queryForObject("SELECT sync_state FROM fsc_ext_utd_process WHERE process_id = ?", String.class, process)).isEqualTo("2");
        // Each pushed task also gets the same fixed note text in free2 beside sync_state 2.
        assertThat(jdbc.queryForList("SELECT CONCAT(sync_state, '/', free2) FROM fsc_ext_utd_task WHERE process_id = ?", String.class, process))
                .containsExactly("2/补偿推送结束", "2/补偿推送结束");
    }

    @Test
    void failedToDoTasksArePushedAgainAsDoneOrOpenWithTheirOwnTimes() {
        long process = id();
        jdbc.update("INSERT INTO fsc_ext_utd_process (process_id, only_mark_id, process_status, sync_state, process_name) VALUES (?, ?, 'inCompleted', '3', 'p')", process, process);
        // One completed task with create and complete times, one open task with only a create
        // time; both marked failed (3).
        jdbc.update("INSERT INTO fsc_ext_utd_task (task_id, process_id, task_status, sync_state, task_create_time, task_complete_time) VALUES"
                + " (?, ?, 'completed', '3', '2024-01-02 03:04:05', '2024-02-03 04:05:06'), (?, ?, 'inComplete', '3', '2024-03-04 05:06:07', NULL)",
                process + 1, process, process + 2, process);
        // what is posted to the to-do platform, as its client logs it (at debug)
        Logger client = (Logger) LoggerFactory.getLogger("com.zenronix.fsc.busibase.external.impl.esb.FscEsbUnifiedToDoExternalServiceImpl");
        // An in-memory ListAppender collects every event the client logs while it is attached.
        ListAppender<ILoggingEvent> posted = new ListAppender<>();
        posted.start();
        // getLevel returns null when the level is inherited, and setting null back returns the
        // logger to its parent's level.
        Level level = client.getLevel();
        // The request body is logged at debug, so the level is lowered for the length of the push.
        client.setLevel(Level.DEBUG);
        client.addAppender(posted);
        try {
            post(V2 + "FscExtUtdPushCompensateTaskAbilityService/dealPushCompensateTask", Map.of("taskIds", List.of(process + 1, process + 2), "pageNo", 1, "pageSize", 10));
        } finally {
            // Detaching and restoring in finally keeps the capture and the debug level from
            // reaching later tests even when the post fails.
            client.detachAppender(posted);
            client.setLevel(level);
        }

        // Takes the first event whose message contains the request marker and whose first argument
        // is the full task-list push label, parsing its second argument as the posted JSON;
        // orElseThrow fails the test when no such request was logged.
        JSONObject sent = posted.list.stream().filter(e -> e.getMessage().contains("请求报文") && "任务列表全量推送".equals(e.getArgumentArray()[0]))
                .map(e -> JSONObject.parseObject((String) e.getArgumentArray()[1])).findFirst().orElseThrow();
        // the done task with its completion time, the open one with its creation time
        assertThat(sent.getJSONArray("completedList")).hasSize(1);
        // The timestamp is ISO-formatted with a T between date and time; startsWith leaves
        // whatever follows the seconds unchecked.
        assertThat(sent.getJSONArray("completedList").getJSONObject(0).getString("timeStamp")).startsWith("2024-02-03T04:05:06");
        assertThat(sent.getJSONArray("todoList")).hasSize(1);
        assertThat(sent.getJSONArray("todoList").getJSONObject(0).getString("timeStamp")).startsWith("2024-03-04T05:06:07");
    }

    // ---- search index sync by hand and bill relations

    private String indexed(long bill) {
        // TestRestTemplate does not throw on error statuses, so a document not yet indexed gives a
        // non-200 answer and null instead of an exception.
        ResponseEntity<String> answer = rest.getForEntity("http://" + search + "/fsc_order_index/_doc/" + bill, String.class);
        // The bill number is read from the stored document's _source.
        return answer.getStatusCode() == HttpStatus.OK ? JSONObject.parseObject(answer.getBody()).getJSONObject("_source").getString("fscOrderNo") : null;
    }

    @Test
    void billsSyncedByHandReachTheSearchIndex() throws InterruptedException {
        long a = id();
        long b = a + 1;
        long c = a + 2;
        // Three bills with consecutive ids in state 1007; a is then synced alone by id, b and c
        // together as a list.
        for (long bill : new long[] {a, b, c}) {
            jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, create_time) VALUES (?, ?, 1, 1007, NOW())", bill, "JS" + bill);
        }

        assertThat(post(V1 + "FscComOrderSyncByHandAbilityService/dealComOrderSyncEs", Map.of("fscOrderId", a)).getString("respCode")).isEqualTo("0000");
        assertThat(post(V1 + "FscComOrderSyncByHandAbilityService/syncAllComOrderList", Map.of("fscOrderIds", List.of(b, c))).getString("respCode")).isEqualTo("0000");

        for (long bill : new long[] {a, b, c}) {
            // Each bill is read after the bus is drained and the index refreshed, and must carry
            // its order number JS<id>.
            assertThat(until(() -> indexed(bill), no -> no != null)).isEqualTo("JS" + bill);
        }
    }

    @Test
    void aBillsRelationListPagesItsOrders() {
        long bill = id();
        // Three relation rows of one bill, with ids bill to bill + 2, for orders 11 to 13.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, order_no) VALUES (?, ?, 11, 'XS11'), (?, ?, 12, 'XS12'), (?, ?, 13, 'XS13')",
                bill, bill, bill + 1, bill, bill + 2, bill);

        JSONObject answer = post(V2 + "FscComOrderRelListQueryAbilityService/qryRelOrderList", Map.of("fscOrderId", bill, "pageNo", 1, "pageSize", 2));

        // With three rows and pages of two, recordsTotal counts all three while the page holds two
        // rows.
        assertThat(answer.getInteger("recordsTotal")).isEqualTo(3);
        assertThat(answer.getInteger("total")).isEqualTo(2);
        assertThat(answer.getJSONArray("rows")).hasSize(2);
    }

    @Test
    void aPreDepositAgreementsDetailTellsItsAmounts() {
        long agreement = id();
        // Amounts of 100 in total, 60 available and 40 frozen; the code is PDA<id>.
        jdbc.update("INSERT INTO fsc_pre_deposit_agreement_info (pre_deposit_agreement_id, pre_deposit_agreement_code, pre_deposit_agreement_name, purchase_org_id,"
                + " pre_deposit_amount, available_amount, frozen_amount, delete_flag, create_id) VALUES (?, ?, 'agr', 902, 100, 60, 40, 0, 0)", agreement, "PDA" + agreement);

        JSONObject answer = post(V2 + "FscQryPreDepositAgreementDetailAbilityService/qryPreDepositAgreementDetail", Map.of("preDepositAgreementId", agreement));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(answer.getString("preDepositAgreementCode")).isEqualTo("PDA" + agreement);
        // isEqualByComparingTo ignores scale, so 60 matches however many decimals the answer
        // carries.
        assertThat(answer.getBigDecimal("availableAmount")).isEqualByComparingTo("60");
        assertThat(answer.getBigDecimal("frozenAmount")).isEqualByComparingTo("40");
    }

    // ---- service fee paid (com.zenronix.fsc.service.ability)

    @Test
    void aServiceFeeConfirmedAsPaidMovesOnThroughItsFlow() throws Exception {
        long a = id();
        long b = a + 1;
        // Two service fee bills of flow 4 in state 1013 on the same flow key, each charging 100.
        for (long bill : new long[] {a, b}) {
            jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key, total_charge) VALUES (?, ?, 4, 1013, 'service_fee_flow_key', 100)",
                    bill, "PL" + bill);
        }

        // Called on the provider bean through call rather than over HTTP; both bills are confirmed
        // paid in one request.
        JSONObject answer = call(FscPayConfirmForServicePayAbilityService.class, "dealPayConfirmForServicePay", Map.of("fscOrderIds", List.of(a, b), "payFlag", true,
                "userId", 5, "name", "Five"));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // Both rows are expected at 1016, so the order of the returned list does not matter.
        assertThat(jdbc.queryForList("SELECT order_state FROM fsc_order WHERE fsc_order_id IN (?, ?)", Integer.class, a, b)).containsExactly(1016, 1016);
    }

    @Test
    void aServiceFeeDeclinedAsNotPaidStaysToBePaid() throws Exception {
        long a = id();
        long b = a + 1;
        for (long bill : new long[] {a, b}) {
            jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key, total_charge) VALUES (?, ?, 4, 1013, 'service_fee_flow_key', 100)",
                    bill, "PL" + bill);
        }

        // Bill a is declined and b confirmed in two separate calls, so each outcome shows on its
        // own row.
        JSONObject declined = call(FscPayConfirmForServicePayAbilityService.class, "dealPayConfirmForServicePay", Map.of("fscOrderIds", List.of(a), "payFlag", false,
                "userId", 5, "name", "Five"));
        JSONObject confirmed = call(FscPayConfirmForServicePayAbilityService.class, "dealPayConfirmForServicePay", Map.of("fscOrderIds", List.of(b), "payFlag", true,
                "userId", 5, "name", "Five"));

        assertThat(declined.getString("respCode")).as(declined.toJSONString()).isEqualTo("0000");
        assertThat(confirmed.getString("respCode")).as(confirmed.toJSONString()).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, a)).isEqualTo(1013);
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, b)).isEqualTo(1016);
    }

    @Test
    void theOrderCentreLearnsWhichPayBillHoldsAShouldPayAndItsAuditResult() {
        long bill = id();
        // The should-pay id is bill + 5, linked to the bill only through the pay item row.
        long shouldPay = bill + 5;
        // Pay bill FK<id> in state 1007 with pay channel 3 and pay method 2.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, pay_channel, pay_method) VALUES (?, ?, 1, 1007, '3', 2)", bill, "FK" + bill);
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id, is_settle_pay) VALUES (?, ?, ?, 1)", bill, bill, shouldPay);
        // An attachment of type 10 on the bill, whose url is expected back in fscAttachmentBOS.
        jdbc.update("INSERT INTO fsc_attachment (attachment_id, fsc_order_id, attachment_type, attachment_name, attachment_url) VALUES (?, ?, 10, 'v.pdf', 'g/v.pdf')",
                bill, bill);

        // This service sits under the pay ability package, so the whole path is spelled out
        // instead of using V1.
        JSONObject answer = post("/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscUocOrderPayCheckAbilityService/orderPayCheck", Map.of("shouldPayId", shouldPay));

        // a bill to pay (1007) has passed its audit (0); paid offline (channel 3), its pay evidence comes along
        assertThat(answer.getLong("fscOrderId")).isEqualTo(bill);
        assertThat(answer.getString("fscOrderNo")).isEqualTo("FK" + bill);
        assertThat(answer.getInteger("payAuditResult")).isZero();
        assertThat(answer.getJSONArray("fscAttachmentBOS").getJSONObject(0).getString("attachmentUrl")).isEqualTo("g/v.pdf");
    }

    @Test
    void aPayBillsShouldPaysAreListedThroughItsId() throws Exception {
        long bill = id();
        // Should-pays bill + 1 to bill + 3 with amounts 10, 20 and 30; the third belongs to bill +
        // 9.
        for (int i = 1; i <= 3; i++) {
            jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, fsc_order_id, should_pay_amount, should_pay_status) VALUES (?, ?, ?, ?, 1)",
                    bill + i, "YF" + (bill + i), i < 3 ? bill : bill + 9, 10 * i);
        }

        JSONObject answer = call(FscPayQueryShouldPayListAbilityService.class, "qryShouldPayList", Map.of("fscOrderIds", List.of(bill), "pageNo", 1, "pageSize", 10));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Only the first two belong to the bill, so recordsTotal is 2 and amounts 10 and 20 come
        // back while 30 is left out.
        assertThat(answer.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(answer.getJSONArray("rows")).extracting(r -> ((JSONObject) r).getBigDecimal("shouldPayAmount").intValue()).containsExactlyInAnyOrder(10, 20);
    }

    @Test
    void anAcceptanceOrdersInvoiceNumbersAreThoseOfItsPurchaseBills() {
        long accept = id();
        long purchaseBill = accept + 1;
        long supplierBill = accept + 2;
        // The purchase bill has receive_type 1 and the supplier bill receive_type 3; neither
        // carries a flow or state.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, receive_type) VALUES (?, ?, 1), (?, ?, 3)", purchaseBill, "JS" + purchaseBill, supplierBill, "JS" + supplierBill);
        // invoice lines as the program writes them (not a red invoice: 4, invoice type 0)
        String line = "INSERT INTO fsc_invoice_item (accept_order_id, fsc_order_id, order_item_id, not_red_invoice_status, inv_type) VALUES (?, ?, ?, 4, 0)";
        // The acceptance order has lines on both bills; the third line belongs to acceptance order
        // accept + 9.
        jdbc.update(line, accept, purchaseBill, 1);
        jdbc.update(line, accept, supplierBill, 2);
        jdbc.update(line, accept + 9, purchaseBill, 3);
        // N1 and N2 are invoices of the purchase bill, N3 of the supplier bill.
        jdbc.update("INSERT INTO fsc_invoice (fsc_order_id, invoice_id, invoice_no) VALUES (?, ?, 'N1'), (?, ?, 'N2'), (?, ?, 'N3')",
                purchaseBill, accept + 5, purchaseBill, accept + 6, supplierBill, accept + 7);

        JSONObject answer = post(V1 + "FscQryInvoiceNoByInspIdAbilityService/qryInvoiceNoByInspId", Map.of("acceptOrderIds", List.of(accept)));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The numbers come back comma-joined; only the purchase bill's N1 and N2 are expected, so
        // N3 stays out although the acceptance order has a line on its bill.
        assertThat(answer.getString("saleOrderInvoiceNo").split(",")).containsExactlyInAnyOrder("N1", "N2");
    }

    @Test
    void suppliersAreMerchantsUnlessOneAdmittedByTheUserCentreHasNoValidMerchant() {
        long withMerchant = id();
        long without = withMerchant + 1;
        // A merchant row in status 3 for the first supplier, with merchant id and org id equal.
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, status, exception_flag, del_flag) VALUES (?, ?, 3, 0, 0)", withMerchant, withMerchant);
        // the user centre's admitted suppliers are known by their certificate code, here the supplier's id
        give("UmcDycEnterpriseOrgQryListPageAbilityService", List.of(Map.of("orgCertificateCode", String.valueOf(without), "supplierFlag", "access")));
        String check = V2 + "FscSupplierMerchantCheckAbilityService/checkSupplierMerchant";

        // With its only supplier backed by a merchant row the answer is true.
        assertThat(post(check, Map.of("supplierIdList", List.of(withMerchant))).getBoolean("merchant")).isTrue();
        // Adding the admitted supplier that has no merchant row turns the answer for the whole
        // list false.
        assertThat(post(check, Map.of("supplierIdList", List.of(withMerchant, without))).getBoolean("merchant")).isFalse();
    }
}
