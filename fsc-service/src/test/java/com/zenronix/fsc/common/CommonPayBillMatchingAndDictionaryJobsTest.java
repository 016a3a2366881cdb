/*
 * Drives the started service on a fixed port through HTTP, the message bus, the search index's
 * REST API and the database, then checks rows, index documents and answers. Each test inserts its
 * own rows keyed by id() and small offsets, writes any JSON data files through give(), and waits
 * on the bus where the work is done by a consumer. The settings add one workflow transition, from
 * state 1013 to 1014 on service_fee_flow_key when payFlag is 0, which the pay-confirm test checks.
 * The unified to-do tests share helpers that configure codes, build an open process and read back
 * tasks and their users.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Common jobs (com.zenronix.fsc.common) from the started program on rows and index entries the test makes:
 * the pay-bill matching list ({@code FscPayQueryPayBillMatchingListAbilityService}), which keeps the bills whose
 * number or amount is that of a bank statement item, and the pay-confirm consumer ({@code FscPayConfirmDealConsumer})
 * with payFlag false, which moves the service-fee bill of a pay bill as the workflow stand-in says; and
 * the account update by org, the dictionary queries and its cache, the unified to-do steps
 * ({@code FscExtUtdCreateAbilityService}, 2.0.0), the order index sync by create-time window, the audit task of a
 * bill's detail and the common bill cancel.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class CommonPayBillMatchingAndDictionaryJobsTest {

    /**
     * Free port found once at class load; freePort() closes its socket so the server can take the
     * port.
     */
    private static final int PORT = freePort();
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";
    /**
     * Base path of the 2.0.0 unified to-do endpoints, to which a test appends only the method
     * name.
     */
    private static final String UTD = "/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscExtUtdCreateAbilityService/";
    /**
     * Folder of the JSON files the program reads, filled by give().
     */
    private static final Path DATA = folder();

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        // Makes service_fee_flow_key move from 1013 to 1014 when payFlag is 0, the case the
        // pay-confirm test sends.
        registry.add("osworkflow.standin.service_fee_flow_key.1013.payFlag.0", () -> "1014");
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-va");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private InProcessMessageBus bus;
    @Autowired
    private ApplicationContext context;
    /**
     * Host and port of the search cluster, defaulting to a local one when not configured.
     */
    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    /**
     * Low 12 decimal digits of nanoTime; tests derive related ids by adding small offsets.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    private JSONObject post(String path, Object body) {
        // A path starting with "/" is used as given; anything else is a 1.0.0 common service and
        // method, prefixed with API.
        ResponseEntity<String> answer = rest.postForEntity(path.startsWith("/") ? path : API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    private void index(long bill, Map<String, Object> fields) {
        // Copied into a HashMap because Map.of is immutable and the two ids are added below.
        JSONObject doc = new JSONObject(new java.util.HashMap<>(fields));
        doc.put("fscOrderId", bill);
        // objJson holds the bill id as a JSON string inside the document.
        doc.put("objJson", JSON.toJSONString(Map.of("fscOrderId", bill)));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // refresh=true makes the document searchable as soon as the PUT returns, so the query that
        // follows sees it.
        ResponseEntity<String> put = rest.exchange("http://" + search + "/fsc_order_index/_doc/" + bill + "?refresh=true", HttpMethod.PUT,
                new HttpEntity<>(doc.toJSONString(), headers), String.class);
        assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
    }

    @Test
    void payBillsMatchingTheBankItemsAreThoseWithAnItemsShouldPayNumberOrAmount() {
        // All three bills share the payee, so only the bank items decide which ones are kept.
        long h = id(), payee = h + 9;
        index(h, Map.of("fscOrderNo", "FK" + h, "totalCharge", 10, "payeeId", payee, "orderFlow", 1, "orderState", 1007));
        index(h + 1, Map.of("fscOrderNo", "FK" + (h + 1), "totalCharge", 250.5, "payeeId", payee, "orderFlow", 1, "orderState", 1007));
        index(h + 2, Map.of("fscOrderNo", "FK" + (h + 2), "totalCharge", 77, "payeeId", payee, "orderFlow", 1, "orderState", 1007));
        // Item h + 5 carries bill h's number with an amount no bill has; item h + 6 has no number,
        // but its amount equals bill h + 1's total.
        jdbc.update("INSERT INTO fsc_bank_check_file_item (bank_check_id, should_pay_no, trade_amt) VALUES (?, ?, 999), (?, NULL, 250.5)",
                h + 5, "FK" + h, h + 6);

        JSONObject answer = post("FscPayQueryPayBillMatchingListAbilityService/qryPayBillMatchingList",
                Map.of("bankCheckIds", List.of(h + 5, h + 6), "payeeIds", List.of(payee), "orderFlows", List.of(1), "pageNo", 1, "pageSize", 10));

        // the bill with the first item's number and the bill with the second item's amount; the third matches neither
        assertThat(answer.getJSONArray("rows").stream().map(r -> ((JSONObject) r).getLong("fscOrderId")).collect(Collectors.toList()))
                .containsExactlyInAnyOrder(h, h + 1);
    }

    @Test
    void anUnpaidConfirmMovesThePayBillsServiceFeeBillAsTheWorkflowSays() throws InterruptedException {
        long pay = id(), fee = pay + 1;
        // A pay bill (flow 1, state 1007) and a service-fee bill (flow 4, state 1013), each with
        // its own flow key.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key) VALUES (?, ?, 1, 1007, 'pay_flow_key'),"
                + " (?, ?, 4, 1013, 'service_fee_flow_key')", pay, "FK" + pay, fee, "FW" + fee);
        // The should-pay of the pay bill points at the fee bill as its object, which is how the
        // confirm finds the fee bill to move.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, fsc_order_id, object_id, object_type, should_pay_type) VALUES (?, ?, ?, 3, 3)", pay + 2, pay, fee);

        // Sends through the named producer bean, so the message reaches the consumer the way
        // production messages do.
        context.getBean("fscDealPayConfirmProvider", ProxyMessageProducer.class).send(new ProxyMessage("FSC_DEAL_PAY_CONFIRM_TOPIC",
                "FSC_DEAL_PAY_CONFIRM_TAG", JSON.toJSONString(Map.of("fscOrderIds", List.of(pay), "payFlag", false))));

        // The consumer runs off the test thread; the state is read only after the bus has handled
        // the message.
        bus.awaitHandled();
        String state = jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", String.class, fee);
        // the service-fee bill goes 1013 -> 1014 as osworkflow.standin.service_fee_flow_key.1013.payFlag.0 says
        assertThat(state).isEqualTo("1014");
    }

    /**
     * Writes the records to DATA/name.json, replacing any earlier file of that name.
     */
    private void give(String name, Object records) {
        try {
            Files.write(DATA.resolve(name + ".json"), JSON.toJSONString(records).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- account update by org ----

    @Test
    void anAccountUpdatedByItsOrgTakesTheNewAccountAndOrgName() {
        long org = id();
        // A second account of another org, which the update must leave as it is.
        jdbc.update("INSERT INTO fsc_account (id, org_id, account_name, org_name, status) VALUES (?, ?, 'old acc', 'old org', 1), (?, ?, 'other', 'other org', 1)",
                org, org, org + 1, org + 1);

        // The org id is sent as a string; the names come from the web fields.
        JSONObject answer = post("FscAccountUpdateAbilityService/updateAccount", Map.of("orgIdWeb", String.valueOf(org), "orgNameWeb", "new org", "accountNameWeb", "new acc"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForList("SELECT CONCAT(account_name, '/', org_name) FROM fsc_account WHERE id IN (?, ?) ORDER BY id", String.class, org, org + 1))
                .containsExactly("new acc/new org", "other/other org");
    }

    // ---- dictionary ----

    private String dictionary() {
        // A fresh type per call, so each test sees only its own two entries and its own cache
        // entry.
        String type = "PE" + id();
        // B has order 2 and A has order 1, so an order by order_id lists A first.
        jdbc.update("INSERT INTO fsc_dic_dictionary (id, code, p_code, sys_code, title, order_id, del_flag) VALUES (?, 'B', ?, 'FSC', 'beta', 2, 0), (?, 'A', ?, 'FSC', 'alpha', 1, 0)",
                id(), type, id(), type);
        return type;
    }

    @Test
    void aDictionaryTypesEntriesAreListedByOrder() {
        String type = dictionary();
        JSONObject answer = post("FscDictionaryAbilityService/queryBypCodeBackPo", Map.of("pcode", type));
        assertThat(answer.getJSONArray("rows").stream().map(r -> ((JSONObject) r).getString("code") + "=" + ((JSONObject) r).getString("title")))
                .containsExactlyInAnyOrder("A=alpha", "B=beta");
    }

    @Test
    void aDictionaryTypesEntriesArePaged() {
        String type = dictionary();
        // Page 1 of size 1 holds one row, while both totals count the whole type.
        JSONObject answer = post("FscDictionaryAbilityService/queryBypCodeBackPoPage", Map.of("pcode", type, "pageNo", 1, "pageSize", 1));
        assertThat(answer.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(answer.getInteger("total")).isEqualTo(2);
        assertThat(answer.getJSONArray("rows")).hasSize(1);
    }

    @Test
    void aDictionaryTypeIsMappedCodeToTitle() {
        String type = dictionary();
        // The body is the bare type string, not an object.
        JSONObject answer = post("FscDictionaryAbilityService/queryBypCodeBackMap", type);
        assertThat(answer).containsEntry("A", "alpha").containsEntry("B", "beta").hasSize(2);
    }

    /**
     * Posts the type as the body and keeps only the titles of the returned array.
     */
    private List<String> cachedTitles(String type) {
        return JSON.parseArray(rest.postForObject(API + "FscDictionaryAbilityService/queryDicByCache", type, String.class))
                .stream().map(r -> ((JSONObject) r).getString("title")).collect(Collectors.toList());
    }

    @Test
    void theCachedDictionaryKeepsItsEntriesUntilItsKeyIsDeleted() {
        String type = dictionary();
        assertThat(cachedTitles(type)).containsExactlyInAnyOrder("alpha", "beta");
        // Changes the database only; the next read must still come from the cache.
        jdbc.update("UPDATE fsc_dic_dictionary SET title = 'alpha2' WHERE p_code = ? AND code = 'A'", type);
        assertThat(cachedTitles(type)).containsExactlyInAnyOrder("alpha", "beta");

        // Deletes by the full cache key, the type with the PES_FSC_DIC_CACHE_REDIS_ prefix.
        post("FscDictionaryAbilityService/delCacheDic", Map.of("pcodeList", List.of("PES_FSC_DIC_CACHE_REDIS_" + type)));

        // After the key is gone the next read goes to the database and sees the new title.
        assertThat(cachedTitles(type)).containsExactlyInAnyOrder("alpha2", "beta");
    }

    @Test
    void theCachedDictionaryIsDroppedWhenItsTypeIsGivenToDelete() {
        String type = dictionary();
        assertThat(cachedTitles(type)).containsExactlyInAnyOrder("alpha", "beta");
        jdbc.update("UPDATE fsc_dic_dictionary SET title = 'alpha2' WHERE p_code = ? AND code = 'A'", type);

        // Gives the bare type instead of the full key; the entry is dropped all the same.
        post("FscDictionaryAbilityService/delCacheDic", Map.of("pcodeList", List.of(type)));

        assertThat(cachedTitles(type)).containsExactlyInAnyOrder("alpha2", "beta");
    }

    // ---- unified to-dos (2.0.0) ----

    /** Configures the to-do codes for role {@code role}, whose users of org 301 the user stand-in answers; returns the bill. */
    private long utdBill(long role) {
        // The bill id is also the process's only_mark_id and the suffix of its number, JS plus
        // bill.
        long bill = id();
        for (String code : List.of("TODO_FEE_NOTICE", "TODO_FEE_PAYMENT_CONFIRM")) {
            // Clears any earlier config of the code, so the configured role is always the one of
            // this call.
            jdbc.update("DELETE FROM fsc_ext_utd_config WHERE data_code = ?", code);
            // The content holds a {} slot; the process description later expected is the content
            // with the bill number in the slot.
            jdbc.update("INSERT INTO fsc_ext_utd_config (id, data_type, data_code, data_title, data_content, role_id) VALUES (?, '2', ?, ?, '单据{}待办', ?)",
                    id(), code, code.endsWith("NOTICE") ? "缴纳通知" : "确认付款", role);
        }
        // Users 11 and 14 are of org 301 and user 13 of org 302; requests ask for org 301, so only
        // u11 and u14 become task users.
        give("SelectAlreadyUser", List.of(Map.of("orgId", 301, "roleId", role, "userId", 11, "loginName", "u11", "name", "Eleven"),
                Map.of("orgId", 301, "roleId", role, "userId", 14, "loginName", "u14", "name", "Fourteen"), Map.of("orgId", 302, "roleId", role, "userId", 13)));
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, supplier_id) VALUES (?, ?, 7001)", bill, "JS" + bill);
        return bill;
    }

    /** An open process of the bill under TODO_FEE_NOTICE with one open task (process id bill + 1, task bill + 2). */
    private void openProcess(long bill) {
        jdbc.update("INSERT INTO fsc_ext_utd_process (process_id, only_mark_id, data_type, data_code, process_status, sync_flag) VALUES (?, ?, '2', 'TODO_FEE_NOTICE', 'inCompleted', '1')",
                bill + 1, bill);
        jdbc.update("INSERT INTO fsc_ext_utd_task (task_id, process_id, data_type, data_code, task_status) VALUES (?, ?, '2', 'TODO_FEE_NOTICE', 'inComplete'),"
                + " (?, ?, '2', 'TODO_FEE_NOTICE', 'completed')", bill + 2, bill + 1, bill + 3, bill + 1);
    }

    private Map<String, Object> utd(long bill, Object... more) {
        // Fixed requester fields; the userName kdu is what a completed task's complete_user_id
        // shows.
        Map<String, Object> req = new java.util.HashMap<>(Map.of("roleOrgId", 301, "fscOrderId", bill, "userName", "kdu", "name", "KD", "userId", 7));
        for (int i = 0; i < more.length; i += 2) {
            req.put((String) more[i], more[i + 1]);
        }
        return req;
    }

    private List<String> tasks(long process) {
        return jdbc.queryForList("SELECT CONCAT(data_code, '/', task_status, '/', IFNULL(sync_state, 'null'), '/', IFNULL(complete_user_id, '')) FROM fsc_ext_utd_task WHERE process_id = ?",
                String.class, process);
    }

    private List<String> taskUsers(long process) {
        return jdbc.queryForList("SELECT complete_user_account FROM fsc_ext_utd_task_user_info WHERE process_id = ?", String.class, process);
    }

    @Test
    void aToDoTaskIsAddedToTheBillsProcessForTheRolesUsersAndPushed() throws InterruptedException {
        long bill = utdBill(id());
        openProcess(bill);

        post(UTD + "dealUtdCreateTask", utd(bill, "dataCode", "TODO_FEE_NOTICE"));

        bus.awaitHandled();
        // The two seeded tasks stay untouched (no sync state); the added task is open with sync
        // state 2.
        assertThat(tasks(bill + 1)).containsExactlyInAnyOrder("TODO_FEE_NOTICE/inComplete/null/", "TODO_FEE_NOTICE/completed/null/", "TODO_FEE_NOTICE/inComplete/2/");
        assertThat(taskUsers(bill + 1)).containsExactlyInAnyOrder("u11", "u14");
    }

    @Test
    void aResubmittedToDoTaskIsAddedToTheBillsProcessAndPushed() throws InterruptedException {
        long bill = utdBill(id());
        // A process with no tasks, so the single task after the call is the one added.
        jdbc.update("INSERT INTO fsc_ext_utd_process (process_id, only_mark_id, data_type, data_code, process_status) VALUES (?, ?, '2', 'TODO_FEE_PAYMENT_CONFIRM', 'inCompleted')",
                bill + 1, bill);

        post(UTD + "dealUtdResubmitApprovalCreateTask", utd(bill, "dataCode", "TODO_FEE_PAYMENT_CONFIRM"));

        bus.awaitHandled();
        assertThat(tasks(bill + 1)).containsExactly("TODO_FEE_PAYMENT_CONFIRM/inComplete/2/");
        assertThat(taskUsers(bill + 1)).containsExactlyInAnyOrder("u11", "u14");
    }

    @Test
    void aNewToDoTaskCompletesTheOpenTaskOfTheOldCode() throws InterruptedException {
        long bill = utdBill(id());
        openProcess(bill);

        post(UTD + "dealOnTaskCreateWithLastTaskComplete", utd(bill, "dataCodeOld", "TODO_FEE_NOTICE", "dataCodeNew", "TODO_FEE_PAYMENT_CONFIRM"));

        bus.awaitHandled();
        // The open task of the old code is completed by kdu and synced, the already completed one
        // is untouched, and the new code gets an open task.
        assertThat(tasks(bill + 1)).containsExactlyInAnyOrder("TODO_FEE_NOTICE/completed/2/kdu", "TODO_FEE_NOTICE/completed/null/", "TODO_FEE_PAYMENT_CONFIRM/inComplete/2/");
        assertThat(taskUsers(bill + 1)).containsExactlyInAnyOrder("u11", "u14");
    }

    @Test
    void aNewToDoTaskIsSentWithItsApproversWhenTheOldOneCompletes() throws InterruptedException {
        long bill = utdBill(id());
        openProcess(bill);
        // what is posted to the to-do centre, as its client logs it (at debug)
        Logger client = (Logger) LoggerFactory.getLogger("com.zenronix.fsc.busibase.external.impl.esb.FscEsbUnifiedToDoExternalServiceImpl");
        // Collects the events the to-do client logs while the call runs.
        ListAppender<ILoggingEvent> posted = new ListAppender<>();
        posted.start();
        Level level = client.getLevel();
        // The request body is logged at debug only, so the level is raised here and restored in
        // finally even when the call fails.
        client.setLevel(Level.DEBUG);
        client.addAppender(posted);
        try {
            post(UTD + "dealOnTaskCreateWithLastTaskComplete", utd(bill, "dataCodeOld", "TODO_FEE_NOTICE", "dataCodeNew", "TODO_FEE_PAYMENT_CONFIRM"));
            bus.awaitHandled();
        } finally {
            client.detachAppender(posted);
            client.setLevel(level);
        }

        // Picks the logged request whose first argument names the complete-previous-and-create
        // service and parses its second argument, the posted body.
        JSONObject sent = posted.list.stream().filter(e -> e.getMessage().contains("请求报文") && "上一条待办完成及创建待办任务服务".equals(e.getArgumentArray()[0]))
                .map(e -> JSONObject.parseObject((String) e.getArgumentArray()[1])).findFirst().orElseThrow();
        // arg1 is the open task of the old code, the one being completed.
        assertThat(sent.getString("arg1")).isEqualTo(String.valueOf(bill + 2));
        // the new task, with the role's users as its approvers
        JSONObject tc = sent.getJSONObject("arg3");
        assertThat(tc).isNotNull();
        assertThat(tc.getJSONObject("taskDetail").getString("processId")).isEqualTo(String.valueOf(bill + 1));
        // Users 11 and 14 of org 301 appear as U11 and U14; user 13 of org 302 does not.
        assertThat(tc.getJSONArray("approveUserIds").toJavaList(String.class)).containsExactlyInAnyOrder("U11", "U14");
    }

    /**
     * Shared body of the two process-completing endpoints, which are expected to act the same.
     */
    private void newProcessCompletesTheOldOne(String method) throws InterruptedException {
        long bill = utdBill(id());
        openProcess(bill);

        post(UTD + method, utd(bill, "dataCodeOld", "TODO_FEE_NOTICE", "dataCodeNew", "TODO_FEE_PAYMENT_CONFIRM"));

        bus.awaitHandled();
        // The old process ends completed with sync state 2.
        assertThat(jdbc.queryForObject("SELECT CONCAT(process_status, '/', sync_state) FROM fsc_ext_utd_process WHERE process_id = ?", String.class, bill + 1))
                .isEqualTo("completed/2");
        assertThat(tasks(bill + 1)).contains("TODO_FEE_NOTICE/completed/2/kdu");
        // the new process of the new code, with its task for the role's users (not pushed: isOpenSendNotify is off)
        Map<String, Object> created = jdbc.queryForMap("SELECT process_id, process_status, process_desc FROM fsc_ext_utd_process WHERE only_mark_id = ? AND data_code = 'TODO_FEE_PAYMENT_CONFIRM'", bill);
        assertThat(created).containsEntry("process_status", "inCompleted").containsEntry("process_desc", "单据JS" + bill + "待办");
        // Sync state 0 marks the new task as not pushed.
        assertThat(tasks((Long) created.get("process_id"))).containsExactly("TODO_FEE_PAYMENT_CONFIRM/inComplete/0/");
        assertThat(taskUsers((Long) created.get("process_id"))).containsExactlyInAnyOrder("u11", "u14");
    }

    @Test
    void aNewProcessCompletesTheBillsLastProcess() throws InterruptedException {
        newProcessCompletesTheOldOne("dealOnProcessCreateWithLastComplete");
    }

    @Test
    void aNewProcessCompletesTheBillsLastProcessAsAWhole() throws InterruptedException {
        newProcessCompletesTheOldOne("dealOnProcessCreateWithLastProcessComplete");
    }

    @Test
    void aProcessCompletedWithItsTaskIsPushedAndMarked() throws InterruptedException {
        // No config or user data is written here; only the open process and its tasks exist.
        long bill = id();
        openProcess(bill);

        // Names the process to complete by its id, bill + 1.
        JSONObject answer = post(UTD + "dealOnProcessCompleteWithTask", utd(bill, "processIdOld", bill + 1));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        bus.awaitHandled();
        assertThat(jdbc.queryForObject("SELECT CONCAT(process_status, '/', sync_state) FROM fsc_ext_utd_process WHERE process_id = ?", String.class, bill + 1))
                .isEqualTo("completed/2");
        // Only the open task changes, completed by kdu and synced; the already completed task
        // keeps no sync state.
        assertThat(tasks(bill + 1)).containsExactlyInAnyOrder("TODO_FEE_NOTICE/completed/2/kdu", "TODO_FEE_NOTICE/completed/null/");
    }

    // ---- order index sync by create-time window ----

    @Test
    void theBillsCreatedInTheWindowAreSyncedToTheOrderIndex() throws InterruptedException {
        long a = id(), b = a + 1, c = a + 2;
        // A base time shifted by a % 500_000 minutes, so different runs use different one-minute
        // windows.
        java.time.LocalDateTime from = java.time.LocalDateTime.of(2031, 1, 1, 0, 0).plusMinutes(a % 500_000);
        String bill = "INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, create_time) VALUES (?, ?, 1, 1007, ?)";
        jdbc.update(bill, a, "JS" + a, from.plusSeconds(10));
        jdbc.update(bill, b, "JS" + b, from.plusSeconds(50));
        // The window below is one minute from the base, so bills at 10 s and 50 s fall in it and
        // the one at 70 s does not.
        jdbc.update(bill, c, "JS" + c, from.plusSeconds(70));   // after the window
        java.time.format.DateTimeFormatter at = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

        JSONObject answer = post("FscComOrderSyncByHandAbilityService/syncAllMultiThread",
                Map.of("isAll", true, "isThreads", false, "createTimeEff", from.format(at), "createTimeExp", from.plusMinutes(1).format(at)));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Indexing goes through the bus, so documents are checked only after it is done.
        bus.awaitHandled();
        for (long indexed : new long[] {a, b}) {
            assertThat(rest.getForEntity("http://" + search + "/fsc_order_index/_doc/" + indexed, String.class).getStatusCode()).isEqualTo(HttpStatus.OK);
        }
        assertThat(rest.getForEntity("http://" + search + "/fsc_order_index/_doc/" + c, String.class).getStatusCode()).isEqualTo(HttpStatus.NOT_FOUND);
    }

    // ---- audit task of a bill's detail ----

    @Test
    void aBillsAuditTaskIsTheLatestFinishedOfItsLatestAudit() {
        long bill = id(), audit = bill + 3;
        // A status code unique to the bill, e.g. bill 123456789 gives 700000 + 56789 = 756789,
        // whose dictionary title is set below.
        long status = 700_000 + bill % 100_000;
        // Two audits of the bill: bill + 1 (busi type 5, status 1) and bill + 3 (busi type 6, the
        // derived status).
        jdbc.update("INSERT INTO uoc_approval_obj (id, audit_order_id, obj_id, order_id, obj_type, obj_busi_type, audit_order_status) VALUES (?, ?, ?, ?, 1, 5, 1), (?, ?, ?, ?, 1, 6, ?)",
                bill, bill + 1, String.valueOf(bill), bill, bill + 2, audit, String.valueOf(bill), bill, status);
        // Tasks bill + 4 and bill + 5 belong to audit bill + 3, bill + 5 finishing later with
        // result 0; task bill + 6 finishes latest of all but belongs to the older audit bill + 1.
        jdbc.update("INSERT INTO uoc_order_task_inst (id, task_inst_id, obj_id, order_id, obj_type, finish_time, deal_result) VALUES (?, ?, ?, ?, 2, '2026-01-01 10:00:00', 1),"
                + " (?, ?, ?, ?, 2, '2026-02-01 10:00:00', 0), (?, ?, ?, ?, 2, '2026-03-01 10:00:00', 1)",
                bill + 4, "TI" + (bill + 4), audit, bill, bill + 5, "TI" + (bill + 5), audit, bill, bill + 6, "TI" + (bill + 6), bill + 1, bill);
        // Only task bill + 5 has a dealer row, D77.
        jdbc.update("INSERT INTO uoc_order_task_deal (id, task_inst_id, deal_id, deal_name, order_id) VALUES (?, ?, 'D77', 'Dealer', ?)", bill + 7, "TI" + (bill + 5), bill);
        // Title for the derived status, read back as auditStatusStr; the title means under
        // approval.
        jdbc.update("INSERT INTO fsc_dic_dictionary (id, code, p_code, sys_code, title, del_flag) VALUES (?, ?, 'FSC_AUDIT_STATUS', 'FSC', '审批中', 0)", bill + 8, String.valueOf(status));

        ResponseEntity<String> answer = rest.postForEntity(API + "FscComOrderDetailQueryAbilityService/getAuditTaskInst", Map.of("fscOrderId", bill), String.class);

        // the audit with the higher id (busi type 6), its task finished last (2026-02-01), and that task's dealer
        JSONArray tasks = JSON.parseArray(answer.getBody());
        assertThat(tasks).hasSize(1);
        // The key D77_6_0 lines up with the dealer id, the audit's busi type and the task's deal
        // result joined by underscores.
        assertThat(tasks.getJSONObject(0).getString("taskInstId") + "|" + tasks.getJSONObject(0).getString("dealName") + "|"
                + tasks.getJSONObject(0).getString("auditDealResultQryKey") + "|" + tasks.getJSONObject(0).getString("auditStatusStr"))
                .isEqualTo("TI" + (bill + 5) + "|Dealer|D77_6_0|审批中");
    }

    // ---- common bill cancel ----

    @Test
    void aTradeBillAwaitingInvoicingIsCancelled() {
        long bill = id();
        // A bill in state 1001, flow 0, source 1 and make type 3, which the test name calls a
        // trade bill awaiting invoicing.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_source, make_type, supplier_id, total_charge) VALUES (?, ?, 1001, 0, 1, 3, 7001, 113)",
                bill, "JS" + bill);
        // The bill's link to an order and an accept order, ids bill + 2 and bill + 3.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id) VALUES (?, ?, ?, ?)", bill + 1, bill, bill + 2, bill + 3);
        // its invoicing process instance, stopped on cancel
        give("ApproveRepository", List.of(Map.of("objId", bill, "centerCode", "FSC", "procInstId", bill + 7)));

        // userId 5 and name Can are expected as the canceller; userName is not.
        post("FscComOrderCancelAbilityService/dealOrderCancel", Map.of("orderId", bill, "userId", 5, "userName", "canceller", "name", "Can"));

        // State 1099 after cancelling, with the canceller's id and name.
        assertThat(jdbc.queryForObject("SELECT CONCAT(order_state, '/', cancel_oper_id, '/', cancel_oper_name) FROM fsc_order WHERE fsc_order_id = ?", String.class, bill))
                .isEqualTo("1099/5/Can");
    }
}
