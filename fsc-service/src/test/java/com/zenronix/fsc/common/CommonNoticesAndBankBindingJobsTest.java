/*
 * Boots the whole application on a fixed free port and points every outside-service URL it reads
 * at a small in-process HTTP server. The tests then drive the common jobs through their HTTP
 * endpoints or through a message producer. Records the services read are written as JSON files
 * into a temporary folder, and table rows are inserted through JDBC with ids drawn from id(), so
 * runs and tests do not share keys. Every body the outside server receives lands in SENT, and the
 * tests read it back through sent(), filtered by path and a predicate. The static fields must
 * initialise in their declared order, since later ones use earlier ones.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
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
 * Common jobs (com.zenronix.fsc.common) from the started program on rows and stand-in data the test makes: the notice of
 * not-checked inspections to the settlement role with the query centre's count, the overdue-invoicing task and its
 * consumer noticing each supplier's link man and each operator, the full push of a time window's to-do processes and
 * tasks, the message sent through the notice centre, the notice of paid account-period should-pays, the list of
 * pre-deposit recharge records, the platform merchant's pay configuration for a buyer, and a member's account bound at
 * the bank with its message code. The notices, pushes and bank trades go to the outside services a user names
 * (settings); here a small HTTP endpoint of the test keeps what it is sent (and answers for the bank).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {
        "fsc.accountShouldPay.todoCode=UD_PAID"})
@DirtiesContext
class CommonNoticesAndBankBindingJobsTest {

    // Picked before the context starts because settings() hands it to server.port, which the
    // DEFINED_PORT environment binds and TestRestTemplate uses to resolve relative paths.
    private static final int PORT = freePort();
    // Prefix for the 1.0.0 services: post() puts it before any path not starting with a slash,
    // while the 2.0.0 services are passed as full paths.
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";
    // Must be set before the static block below, whose give() calls write files into it.
    private static final Path DATA = folder();
    // Declared before OUTSIDE because the server's handlers add to it once it starts. It is a
    // concurrent queue because those handlers run on the server's threads while tests read it, and
    // its insertion order is what the containsExactly checks on the bank trades rely on.
    private static final Queue<String> SENT = new ConcurrentLinkedQueue<>();
    // Started during class initialisation so settings() can read its bound port.
    private static final HttpServer OUTSIDE = outside();
    /** The platform's users by role (read by the notices below, also while a consumer runs apart): an org's settlement role and a payer's. */
    private static final long ORG = id(), PAYER = ORG + 100;

    static {
        // Runs at class initialisation, before the context is built, so the role service's file
        // exists when any job reads it. ORG holds the two settlement-role users, and PAYER holds a
        // "pay:fin" and a "pay:boss" user. PAYER + 1 holds a third "pay:fin" user, so a notice
        // must pick users by org as well as by role.
        give("AuthGetUserByRoleAndOrgService", List.of(
                Map.of("roleCode", "business:null:jiaoxingjiesuanzhuanze", "userId", ORG + 1, "custName", "Ann", "orgId", ORG),
                Map.of("roleCode", "business:null:jiaoxingjiesuanzhuanze", "userId", ORG + 2, "custName", "Bob", "orgId", ORG),
                Map.of("roleCode", "pay:fin", "userId", PAYER + 1, "custName", "Fin", "orgId", PAYER),
                Map.of("roleCode", "pay:boss", "userId", PAYER + 2, "custName", "Boss", "orgId", PAYER),
                Map.of("roleCode", "pay:fin", "userId", PAYER + 3, "custName", "Other", "orgId", PAYER + 1)));
    }

    // Spring reads these suppliers while building the context, after class initialisation has
    // already started OUTSIDE.
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        // The server was created on port 0, so its port is only known from the bound address.
        String outside = "http://127.0.0.1:" + OUTSIDE.getAddress().getPort();
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        registry.add("send.notice.url", () -> outside + "/notice");
        registry.add("notice.url", () -> outside + "/gemini");
        registry.add("ADJUST_SEND_MESSAGE_URL", () -> outside + "/adjust");
        registry.add("PING_AN_BANK_BIND_UNION_PAY_WITH_CHECK_CORP_URL", () -> outside + "/pingan/bind");
        registry.add("PING_AN_BANK_CHECK_MSG_CODE_WITH_CORP_URL", () -> outside + "/pingan/check");
        // Each pass registers one of four push URLs, e.g. FSC_ESB_UTD_UPI_URL to .../utd/UPI. The
        // loop variable is a fresh effectively final value on each pass, so each lambda keeps its
        // own kind.
        for (String push : new String[] {"UPI", "UPD", "UTI", "UTD"}) {
            registry.add("FSC_ESB_UTD_" + push + "_URL", () -> outside + "/utd/" + push);
        }
    }

    // Gives each run its own folder, so files written by an earlier run are never read.
    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-notices");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static int freePort() {
        // Port 0 lets the system pick a free port, and the socket is closed on leaving the try so
        // the port is released before Spring binds it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Keeps every body posted to it as "path body" and answers the success its callers check. */
    private static HttpServer outside() {
        try {
            // Binds loopback on a system-chosen port with the default backlog.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            // HttpServer matches the longest context prefix, so bank trades under /pingan/ reach
            // this handler and every other path falls to "/".
            server.createContext("/pingan/", exchange -> {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                // Recorded before the body is parsed, keyed by the request path such as
                // "/pingan/bind".
                SENT.add(exchange.getRequestURI().getPath() + " " + body);
                // The trade's CnsmrSeqNo is echoed back in the success answer, so the caller sees
                // its own sequence number returned.
                JSONObject trade = JSON.parseObject(body);
                // the bank refuses a wrong message code (999999) and takes any other trade
                String answered = "999999".equals(trade.getString("MessageCheckCode"))
                        ? "{\"Code\":\"E50001\",\"Errors\":[{\"ErrorCode\":\"E50001\",\"ErrorMessage\":\"短信验证码错误\"}]}"
                        : "{\"Code\":\"000000\",\"Data\":{\"TxnReturnCode\":\"000000\",\"TxnReturnMsg\":\"交易成功\",\"CnsmrSeqNo\":\""
                                + trade.getString("CnsmrSeqNo") + "\"}}";
                // sendResponseHeaders needs the byte count, not the character count, since both
                // answers hold non-ASCII text.
                byte[] answer = answered.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, answer.length);
                exchange.getResponseBody().write(answer);
                exchange.close();
            });
            // Catch-all for notices, pushes and messages: each gets the same success body,
            // whatever path was posted.
            server.createContext("/", exchange -> {
                SENT.add(exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                byte[] answer = "{\"respCode\":\"0000\",\"respDesc\":\"ok\",\"status\":\"success\"}".getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, answer.length);
                exchange.getResponseBody().write(answer);
                exchange.close();
            });
            // Started here so it already answers when the context's jobs first call out.
            server.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @AfterAll
    static void stop() {
        // Delay 0 stops at once; the server lives across all tests, so it is stopped only after
        // the last one.
        OUTSIDE.stop(0);
    }

    // Injected per test instance: the bus is waited on in sent(), and the context hands out the
    // message producer bean by name.
    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private InProcessMessageBus bus;
    @Autowired
    private ApplicationContext context;

    private static long id() {
        // Keeps the low part of the nanosecond clock, below 10^12, so each call gives a fresh
        // value within a run. Tests derive related ids from one call by small offsets such as h +
        // 1 or h + 40.
        return System.nanoTime() % 1_000_000_000_000L;
    }

    private JSONObject post(String path, Object body) {
        // Paths starting with "/" are used as given, and others get API in front. For example,
        // "FscGeminiSendFunction/sendMessage" is posted to API followed by that name.
        ResponseEntity<String> answer = rest.postForEntity(path.startsWith("/") ? path : API + path, body, String.class);
        // The body serves as the assertion's description, so a non-200 result shows what the
        // service answered.
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    private static void give(String service, Object records) {
        try {
            // Overwrites the service's file, so a later give for the same service replaces the
            // earlier records rather than adding to them.
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The bodies posted to the path that pass the test, once the bus has handled the consumers' messages (the caller asserts there are {@code count}). */
    private List<JSONObject> sent(String path, Predicate<JSONObject> wanted, int count) throws InterruptedException {
        // Waits before reading, since notices sent by consumers are posted off the test's own
        // thread.
        bus.awaitHandled();
        // The trailing space keeps "/notice" from matching a longer path such as "/notice2".
        // substring then drops the path and space, so "/gemini {...}" yields "{...}" for parsing.
        return SENT.stream().filter(s -> s.startsWith(path + " ")).map(s -> JSON.parseObject(s.substring(path.length() + 1)))
                .filter(wanted).collect(Collectors.toList());
    }

    private static String receivers(JSONObject notice) {
        // Builds "id:name" for each receiver, adding ":eMail" only when that key is present, and
        // joins them by commas in array order, e.g. "7:Ann,8:Bob".
        return notice.getJSONArray("receivers").stream().map(r -> ((JSONObject) r).getString("receiverId") + ":" + ((JSONObject) r).getString("receiverName")
                + (((JSONObject) r).containsKey("eMail") ? ":" + ((JSONObject) r).getString("eMail") : "")).collect(Collectors.joining(","));
    }

    // ---- not-checked inspections, paid account-period should-pays (by their consumer) ----

    @Test
    void notCheckedInspectionsAreNoticedToTheSettlementRoleWithTheQueryCentresCount() throws InterruptedException {
        long org = ORG;
        // Three records share one code and one has code "1", so an expected count of 3 shows only
        // the records with the shared code are counted.
        give("GeneralQuery", List.of(Map.of("code", "951850387126652928", "acceptOrderId", 1), Map.of("code", "951850387126652928", "acceptOrderId", 2),
                Map.of("code", "951850387126652928", "acceptOrderId", 3), Map.of("code", "1", "acceptOrderId", 4)));

        // Sends an empty request; the notice's receivers and count come from the records given
        // above.
        post("FscNotCheckInspOrderNotificationAbilityService/notifyNotCheckInspOrder", Map.of());

        // Matched on the first settlement user, since other tests' notices also go to /notice.
        List<JSONObject> notices = sent("/notice", n -> receivers(n).contains(String.valueOf(org + 1)), 1);
        assertThat(notices).hasSize(1);
        assertThat(notices.get(0).getString("taskCode")).isEqualTo("fsc_not_check_insp_notification");
        // Only Ann and Bob appear, because the payer-role users in the static block do not hold
        // this role.
        assertThat(receivers(notices.get(0))).isEqualTo((org + 1) + ":Ann," + (org + 2) + ":Bob");
        // data is itself a JSON string, so it is parsed a second time to read the count.
        assertThat(JSON.parseObject(notices.get(0).getString("data")).getInteger("notCheckInspOrderNotificationCount")).isEqualTo(3);
    }

    @Test
    void paidAccountPeriodShouldPaysAreNoticedToThePayersRoleOneNoticeEach() throws InterruptedException {
        long h = id(), payer = PAYER;
        // Cleared first so the row below is the only config with this code, which the class
        // properties set as the should-pay to-do code.
        jdbc.update("DELETE FROM fsc_todo_config WHERE todo_code = 'UD_PAID'");
        // role holds two role codes split by ';', so both the "pay:fin" and "pay:boss" users of
        // the payer receive each notice.
        jdbc.update("INSERT INTO fsc_todo_config (id, todo_code, role, notice_code) VALUES (?, 'UD_PAID', 'pay:fin;pay:boss', 'paid_notice')", h);
        String shouldPay = "INSERT INTO fsc_should_pay (should_pay_id, object_id, object_no, object_type, should_pay_type, should_pay_status, payer_id)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)";
        // Arguments are should_pay_id, object_id, object_no, object_type, should_pay_type,
        // should_pay_status and payer_id. Types 6 and 7 are the two order kinds noticed, and
        // status 3 marks paid.
        jdbc.update(shouldPay, h + 10, h + 20, "YS" + h, 6, 1, 3, payer);      // a paid acceptance order
        jdbc.update(shouldPay, h + 11, h + 21, "FH" + h, 7, 1, 3, payer);      // a paid delivery order
        // Status 1 with the same payer gives a third should-pay that must not be noticed, so
        // exactly two notices are expected.
        jdbc.update(shouldPay, h + 12, h + 22, "XX" + h, 6, 1, 1, payer);      // not paid yet
        for (int i = 0; i < 3; i++) {
            // Links all three should-pays, h + 10 to h + 12, to the one order id h + 40 that the
            // message below names.
            jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, should_pay_id, fsc_order_id) VALUES (?, ?, ?)", h + 30 + i, h + 10 + i, h + 40);
        }

        // the consumer logs the message's send time (createTime): without it the log fails and the message is tried again
        context.getBean("fscAccountShouldPayProvider", ProxyMessageProducer.class).send(new ProxyMessage("FSC_ACCOUNT_SHOULD_PAY_TOPIC",
                "FSC_ACCOUNT_SHOULD_PAY_TAG", JSON.toJSONString(Map.of("busiParam", List.of(h + 40), "sendService", "test", "createTime", System.currentTimeMillis()))));

        // Matched on h, which each objectNo carries, e.g. "YS" + h.
        List<JSONObject> notices = sent("/notice", n -> n.getString("data").contains(String.valueOf(h)), 2);
        // Each notice is reduced to taskCode|objectNo|objectTypeStr|receivers. Other, at PAYER +
        // 1, is left out even though that user holds pay:fin.
        assertThat(notices.stream().map(n -> n.getString("taskCode") + "|" + JSON.parseObject(n.getString("data")).getString("objectNo") + "|"
                + JSON.parseObject(n.getString("data")).getString("objectTypeStr") + "|" + receivers(n)))
                .containsExactlyInAnyOrder("paid_notice|YS" + h + "|验收单|" + (payer + 1) + ":Fin," + (payer + 2) + ":Boss",
                        "paid_notice|FH" + h + "|发货单|" + (payer + 1) + ":Fin," + (payer + 2) + ":Boss");
    }

    // ---- overdue invoicing task and its consumer ----

    @Test
    void overdueInvoicingBillsAreNoticedOnceToTheirSuppliersLinkManAndToTheirOperator() throws InterruptedException {
        // supplier and operator are offsets of one id, so the bills, link man and member records
        // below tie together.
        long h = id(), supplier = h + 1, operator = h + 2;
        // The link man's memId h + 3, not the supplier id, is the receiver expected on the
        // supplier notice.
        give("UmcQrySupplierLinkManAbilityService", List.of(Map.of("supplierId", supplier, "memId", h + 3, "memName2", "Link", "regEmail", "link@sup.test")));
        give("UmcDycMemberQryDetailAbilityService", List.of(Map.of("memId", operator, "regEmail", "op@pur.test")));
        // The last parameter is the bill's age in days, subtracted from NOW() inside the database.
        String bill = "INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, supplier_id, swap_user_id, create_oper_name, total_charge, create_time)"
                + " VALUES (?, ?, 0, ?, ?, ?, 'Opal', 100, NOW() - INTERVAL ? DAY)";
        jdbc.update(bill, h + 10, "KP" + h + "-1", 1002, supplier, operator, 40);   // invoicing, 40 days old
        jdbc.update(bill, h + 11, "KP" + h + "-2", 1009, supplier, operator, 35);   // awaiting approval, 35 days old
        jdbc.update(bill, h + 12, "KP" + h + "-3", 1002, supplier, operator, 3);    // not overdue (task.invoice.timeout 30 days)
        jdbc.update(bill, h + 13, "KP" + h + "-4", 1003, supplier, operator, 40);   // another state
        // Each of the four bills gets an invoice row with buy_name 'pur'.
        for (int i = 0; i < 4; i++) {
            jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name) VALUES (?, 'pur')", h + 10 + i);
        }

        // Triggered over HTTP; the resulting notices are expected at /adjust, the path set for
        // ADJUST_SEND_MESSAGE_URL.
        post("FscExecuteInvoicingTimeoutTaskService/executeInvoicingTimeoutTask", Map.of());

        // Receivers are matched by their leading id, so each list holds only one side's notice.
        List<JSONObject> toSupplier = sent("/adjust", n -> receivers(n).startsWith((h + 3) + ":"), 1);
        List<JSONObject> toOperator = sent("/adjust", n -> receivers(n).startsWith(operator + ":"), 1);
        assertThat(toSupplier).hasSize(1);
        // overSize 2 counts the 40-day invoicing bill and the 35-day approval bill, leaving out
        // the 3-day bill and the bill in state 1003. The supplier's link man receives one notice
        // covering both bills.
        assertThat(toSupplier.get(0).getString("taskCode") + "|" + receivers(toSupplier.get(0)) + "|" + JSON.parseObject(toSupplier.get(0).getString("data")).getString("overSize"))
                .isEqualTo("INVOICE_TIMEOUT_NOTICE_SUPPLIER|" + (h + 3) + ":Link:link@sup.test|2");
        assertThat(JSON.parseObject(toSupplier.get(0).getString("data")).getString("fileUrl")).endsWith(".pdf");
        assertThat(toOperator).hasSize(1);
        // The operator's name comes from the bill's create_oper_name, and the email comes from the
        // member detail record.
        assertThat(toOperator.get(0).getString("taskCode") + "|" + receivers(toOperator.get(0))).isEqualTo("INVOICE_TIMEOUT_NOTICE_OPERATE|" + operator + ":Opal:op@pur.test");
    }

    // ---- full push of the unified to-dos ----

    @Test
    void fullPushSendsTheWindowsProcessesAndTheirTasksByState() throws InterruptedException {
        long h = id();
        // Spreads runs over about 24 years of days from 1990, so this run's window rarely holds
        // another run's rows.
        LocalDate day = LocalDate.of(1990, 1, 1).plusDays(h % 9000);
        String process = "INSERT INTO fsc_ext_utd_process (process_id, process_name, process_status, create_time) VALUES (?, ?, ?, ?)";
        // p1 and p2 fall on the window's first day, while p3 is dated the next day at 09:00.
        jdbc.update(process, h, "p1", "INCOMPLETED", day + " 09:00:00");
        jdbc.update(process, h + 1, "p2", "COMPLETED", day + " 15:00:00");
        jdbc.update(process, h + 2, "p3", "COMPLETED", day.plusDays(1) + " 09:00:00");   // the next day
        String task = "INSERT INTO fsc_ext_utd_task (task_id, process_id, task_status, complete_user_id, task_create_time, task_complete_time, create_time)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)";
        // Each task hangs on one process: h + 10 is open for u1, h + 11 was done by u2 at 16:00,
        // and h + 12 falls on the next day.
        jdbc.update(task, h + 10, h, "inComplete", "u1", day + " 09:00:00", null, day + " 09:00:00");
        jdbc.update(task, h + 11, h + 1, "completed", "u2", day + " 15:00:00", day + " 16:00:00", day + " 15:00:00");
        jdbc.update(task, h + 12, h + 2, "completed", "u2", day.plusDays(1) + " 09:00:00", day.plusDays(1) + " 10:00:00", day.plusDays(1) + " 09:00:00");

        // A 2.0.0 service, so the full path is passed and API is not added.
        JSONObject answer = post("/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscExtUtdPushAllAbilityService/pushAllToPush",
                Map.of("startTime", day.toString(), "endTime", day.plusDays(1).toString()));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Pushes go out per kind to /utd/<kind>, and matching on h picks this run's body.
        List<JSONObject> processes = sent("/utd/UPI", p -> p.toJSONString().contains(String.valueOf(h)), 1);
        assertThat(processes).hasSize(1);
        // Expected in order, the open process and then the completed one. p3 is absent, so 09:00
        // on the end date lies outside the window.
        assertThat(processes.get(0).getJSONArray("processIds").stream().map(p -> ((JSONObject) p).getString("processId") + "/" + ((JSONObject) p).getString("status")))
                .containsExactly(h + "/INCOMPLETED", (h + 1) + "/COMPLETED");
        JSONObject tasks = sent("/utd/UTI", t -> t.toJSONString().contains(String.valueOf(h)), 1).get(0);
        assertThat(tasks.getJSONArray("todoList").stream().map(t -> ((JSONObject) t).getString("taskId") + "/" + ((JSONObject) t).getString("relatedUserId")))
                .containsExactly((h + 10) + "/u1");
        // The completed task appears in completedList with its process id; the next day's task
        // appears in neither list.
        assertThat(tasks.getJSONArray("completedList").stream().map(t -> ((JSONObject) t).getString("taskId") + "/" + ((JSONObject) t).getString("processId")))
                .containsExactly((h + 11) + "/" + (h + 1));
    }

    // ---- message through the notice centre, pre-deposit recharge records ----

    @Test
    void aMessageIsSentThroughTheNoticeCentreToItsReceivers() throws InterruptedException {
        // A unique task code lets the lookup below find this message among others sent to /gemini.
        String task = "NOTICE-" + id();

        // data is a JSON string and is expected to arrive unchanged.
        JSONObject answer = post("FscGeminiSendFunction/sendMessage", Map.of("taskCode", task, "title", "overdue", "data", "{\"n\":2}", "sendId", "1",
                "sendName", "sys", "receivers", List.of(Map.of("receiverId", "7", "receiverName", "Ann"), Map.of("receiverId", "8", "receiverName", "Bob"))));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        JSONObject sent = sent("/gemini", m -> task.equals(m.getString("taskCode")), 1).get(0);
        // Title, data and receivers come out as sent, with receivers in the request's order.
        assertThat(sent.getString("title") + "|" + sent.getString("data") + "|" + receivers(sent)).isEqualTo("overdue|{\"n\":2}|7:Ann,8:Bob");
    }

    @Test
    void preDepositRechargeRecordsAreListedWithTheirUnits() {
        long h = id();
        // Two records share one unit code, so the filter below finds both and nothing from other
        // tests.
        jdbc.update("INSERT INTO fsc_pre_deposit_recharge_record (recharge_id, agreement_manage_unit_code, purchase_org_code) VALUES (?, ?, ?), (?, ?, ?)",
                h, "AM" + h, "PO" + h, h + 1, "AM" + h, "PO2" + h);
        // Counted across the whole table, other tests' rows included, so a single page of that
        // size holds every row.
        int total = jdbc.queryForObject("SELECT COUNT(*) FROM fsc_pre_deposit_recharge_record", Integer.class);

        JSONObject answer = post("/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscQryPreDepositRechargeRecordListAbilityService/qryPreDepositRechargeRecordList",
                Map.of("pageNo", 1, "pageSize", total));

        // recordsTotal is the full table count, not only this test's two rows.
        assertThat(answer.getInteger("recordsTotal")).isEqualTo(total);
        assertThat(answer.getJSONArray("rows").stream().map(r -> (JSONObject) r).filter(r -> ("AM" + h).equals(r.getString("agreementManageUnitCode")))
                .map(r -> r.getLong("rechargeId") + "/" + r.getString("purchaseOrgCode"))).containsExactlyInAnyOrder(h + "/PO" + h, (h + 1) + "/PO2" + h);
    }

    // ---- a merchant's pay configuration for a buyer ----

    @Test
    void thePlatformMerchantsPayConfigurationTakesTheBuyersPayExceptionAndItsPayee() {
        long m = id(), buyer = m + 50;
        // the merchant of the platform's organisation (100000, the org the job reads), allowing pay exceptions, and its exception for one buyer
        jdbc.update("DELETE FROM fsc_merchant WHERE org_id = 100000");
        // Parameters are merchant_id, parent_id, pay_obj_id, exception_flag, status, pay_rule,
        // pay_account_day, pay_node_account_days and pay_allow_exception_flag.
        String merchant = "INSERT INTO fsc_merchant (merchant_id, parent_id, pay_obj_id, org_id, exception_flag, del_flag, status, pay_busi_scene_range, pay_type,"
                + " pay_rule, pay_account_day, pay_node_account_days, pay_allow_exception_flag, model_allow_exception_flag) VALUES (?, ?, ?, 100000, ?, 0, ?, '0', 2, ?, ?, ?, ?, 0)";
        // The merchant has no parent or pay object and is not an exception. It uses pay rule 1 on
        // day 15 with 30 node days, and allows exceptions.
        jdbc.update(merchant, m, null, null, 0, 3, 1, 15, 30, 1);
        // The exception has parent m, pay object the buyer and exception flag 1. It uses pay rule
        // 2 with 45 node days and no account day.
        jdbc.update(merchant, m + 1, m, buyer, 1, 1, 2, null, 45, 0);
        // The payee belongs to merchant m and is expected on the buyer's answer as well.
        jdbc.update("INSERT INTO fsc_merchant_payee (id, merchant_id, payee_account_name, payee_bank_account, payee_bank_name) VALUES (?, ?, 'Acc', ?, 'Bank')",
                m + 2, m, "6222" + m);

        // supOrgId is the same in both queries; only the buyer differs.
        JSONObject excepted = post("FscMerchantConfListQueryAbilityService/queryConfList", Map.of("supOrgId", 1, "purOrgId", buyer));
        JSONObject plain = post("FscMerchantConfListQueryAbilityService/queryConfList", Map.of("supOrgId", 1, "purOrgId", buyer + 1));

        // an account period paid at a business node 45 days on for the buyer with the exception, on the 15th otherwise
        assertThat(excepted.getString("respCode") + "/" + excepted.getInteger("payType") + "/" + excepted.getInteger("payRule") + "/"
                + excepted.getInteger("payNodeAccountDays") + "/" + excepted.getInteger("payAccountDay")).isEqualTo("0000/2/2/45/null");
        // Without an exception the answer keeps rule 1 and day 15, and the merchant's 30 node days
        // come back as null.
        assertThat(plain.getString("respCode") + "/" + plain.getInteger("payType") + "/" + plain.getInteger("payRule") + "/"
                + plain.getInteger("payNodeAccountDays") + "/" + plain.getInteger("payAccountDay")).isEqualTo("0000/2/1/null/15");
        // The buyer's answer still names merchant m and that merchant's payee account.
        assertThat(excepted.getJSONObject("payeeInfo").getString("payeeBankAccount") + "/" + excepted.getLong("merchantId")).isEqualTo("6222" + m + "/" + m);
    }

    // ---- binding a member's withdrawal account with the bank's check of its legal person, and the message code ----

    @Test
    void aMembersAccountIsBoundAtTheBankAndAWrongMessageCodeIsRefused() throws InterruptedException {
        String member = "M" + id();
        // Posted to the bind URL; the outside server answers success for any trade that does not
        // carry the wrong code.
        JSONObject bound = post("FscBindUnionPayWithCheckCorpAbilityService/bindUnionPayWithCheckCorp", Map.of("tranNetMemberCode", member, "subAcctNo", "S" + member,
                "memberName", "Ann", "memberGlobalType", "73", "memberGlobalId", "91310000", "memberAcctNo", "6222" + member, "bankType", "1",
                "acctOpenBranchName", "branch", "mobile", "13800000000", "cnapsBranchId", 305100000013L));
        // 123456 passes, since the outside server refuses only 999999.
        JSONObject checked = post("FscCheckMsgCodeWithCorpAbilityService/checkMsgCodeWithCorp", Map.of("tranNetMemberCode", member, "subAcctNo", "S" + member,
                "memberAcctNo", "6222" + member, "messageCheckCode", "123456"));
        // Posted directly rather than through post(), because that helper asserts 200 and this
        // call is expected to fail.
        ResponseEntity<String> wrong = rest.postForEntity(API + "FscCheckMsgCodeWithCorpAbilityService/checkMsgCodeWithCorp", Map.of("tranNetMemberCode", member,
                "subAcctNo", "S" + member, "memberAcctNo", "6222" + member, "messageCheckCode", "999999"), String.class);

        assertThat(bound.getString("respCode") + "/" + checked.getString("respCode")).isEqualTo("0000/0000");
        // The bank's E50001 answer has to surface as a non-2xx response from the service.
        assertThat(wrong.getStatusCode().is2xxSuccessful()).isFalse();
        JSONObject bind = sent("/pingan/bind", t -> member.equals(t.getString("TranNetMemberCode")), 1).get(0);
        // The request's fields appear under the bank's capitalised trade names, and the numeric
        // branch id arrives as its digits.
        assertThat(bind.getString("TxnCode") + "/" + bind.getString("SubAcctNo") + "/" + bind.getString("MemberAcctNo") + "/" + bind.getString("Mobile") + "/"
                + bind.getString("CnapsBranchId")).isEqualTo("KFEJZB6238/S" + member + "/6222" + member + "/13800000000/305100000013");
        // Both checks reach the bank in the order sent, the refused one included.
        assertThat(sent("/pingan/check", t -> member.equals(t.getString("TranNetMemberCode")), 2).stream().map(t -> t.getString("MessageCheckCode")))
                .containsExactly("123456", "999999");
    }

    @Test
    void theMessageCodeGoesToTheBankAsTheMessageCodeBackfillTradeNotTheBinding() throws InterruptedException {
        String member = "M" + id();

        // Only the check is posted, with no binding before it.
        post("FscCheckMsgCodeWithCorpAbilityService/checkMsgCodeWithCorp", Map.of("tranNetMemberCode", member, "subAcctNo", "S" + member,
                "memberAcctNo", "6222" + member, "messageCheckCode", "123456"));

        // The check trade carries its own TxnCode, which differs from the binding's KFEJZB6238.
        assertThat(sent("/pingan/check", t -> member.equals(t.getString("TranNetMemberCode")), 1).stream().map(t -> t.getString("TxnCode")))
                .containsExactly("KFEJZB6239");
    }
}
