/*
 * Integration tests that start the whole program on a fixed free port and drive the bill ability
 * services over REST. Each test seeds its own database rows through JdbcTemplate and hands outside
 * systems their records as JSON files in a temporary data folder. Ids come from System.nanoTime,
 * with small offsets for related rows, so that tests sharing one database do not reuse each
 * other's keys. Every call goes through post, which requires HTTP 200 and a respCode of 0000 or
 * none. Work that the program passes to a message consumer is waited for on the in-process bus
 * before its rows are read. Workflow state moves and immediate approval finishes are set as
 * properties before the context starts.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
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
 * Bill jobs of the bill ability services and their extension on rows and stand-in data the tests make: tasks transferred and joined,
 * write-offs approved, special refunds and traffic-fee bills pushed to the finance system, invoices
 * cancelled, the invoice pool fetched and matched, shared invoices used, NC's receivable estimation,
 * automatic settlement, lists. The outside stand-ins are served by the program itself at ${server.port}.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillTaskInvoicePoolAndAutoSettleJobsTest {

    /**
     * Flow key written into the seeded bills and refunds. The properties registered in settings
     * map states under this key, so the configured state moves apply only to rows that carry it.
     */
    private static final String FLOW = "bill_task_invoice_pool_flow";

    /**
     * Computed once at class load, before settings runs, so the server binds to it and the
     * program's own outside calls reach the same port.
     */
    private static final int PORT = freePort();

    /**
     * Created at class load; give writes its JSON files here, and standin.data-dir points the
     * program at the same folder.
     */
    private static final Path DATA = folder();

    /**
     * Shared prefix of every ability endpoint. Each call appends the rest of the package and
     * Service/method, e.g. api.FscXxdzTaskAbilityService/getXxdzTaskList.
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.";

    /**
     * Registered before the application context is refreshed, so the server port, the data folder
     * and the workflow and approval settings are in place when the beans start.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        // DEFINED_PORT makes the embedded server take server.port, so it listens on PORT rather
        // than a random port.
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        // receivable estimation pushed: to be reconciled (1020) -> to be invoiced (1021); red refund posted: 1042 -> 1050
        registry.add("osworkflow.standin." + FLOW + ".1020", () -> "1021");
        // A bill or refund of FLOW in state 1042 moves to 1050 once its red refund is posted, as
        // the posting test checks.
        registry.add("osworkflow.standin." + FLOW + ".1042", () -> "1050");
        // the approval centre finishes write-off (10) and invoice-order (7) approvals at once
        registry.add("uac.standin.audit.10.finish", () -> "true");
        // Approval types 10 (write-off) and 7 (invoice order) finish on the first pass, so a
        // single audit call completes each approval.
        registry.add("uac.standin.audit.7.finish", () -> "true");
    }

    /**
     * Port 0 makes the operating system choose a free port; the socket is closed by
     * try-with-resources before the port is returned, leaving it for the server.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            // A static field initializer cannot throw a checked exception, so IOException is
            // wrapped as UncheckedIOException.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A fresh temporary directory per class, so files from other runs are not read.
     */
    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Resolves relative paths such as API + path against the running server's port.
     */
    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Lets awaited block until the messages published so far have been consumed.
     */
    @Autowired
    private InProcessMessageBus bus;

    /** The job's answer: 200 without an error code (some answers carry none). */
    private JSONObject post(String path, Object body) {
        // The body is read as text so the assertion below can show it when the status is not 200.
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        JSONObject json = JSONObject.parseObject(answer.getBody());
        // Accepts a missing respCode as well as 0000, since some answers carry no code at all.
        assertThat(json.getString("respCode")).as(answer.getBody()).isIn("0000", null);
        return json;
    }

    /** The records a user gives a stand-in, as its file in the data folder. */
    private static void give(String name, Object records) {
        // Each record set becomes <name>.json, e.g. EsbDataApi.10363.json, replacing any earlier
        // file of that name.
        try {
            Files.write(DATA.resolve(name + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The raw nanoTime, with no modulus. Related rows add small offsets (+1 to +200) to one id, so
     * each test needs only one call.
     */
    private static long id() {
        return System.nanoTime();
    }

    /**
     * Spring's queryForMap demands exactly one row, so a missing or duplicated row fails the test
     * here.
     */
    private Map<String, Object> row(String sql, Object... args) {
        return jdbc.queryForMap(sql, args);
    }

    /** An open approval task of the object at the given station. */
    private void openTask(long objectId, long station) {
        // The task instance id is the object id as text, and finish_tag 0 marks it open; order_id
        // and obj_id both point to the object.
        jdbc.update("INSERT INTO uoc_order_task_inst (task_inst_id, order_id, obj_id, finish_tag, create_time) VALUES (?, ?, ?, 0, NOW())",
                String.valueOf(objectId), objectId, objectId);
        // deal_id holds the station as text. That is what links the task to a request's
        // stationsList.
        jdbc.update("INSERT INTO uoc_order_task_deal (id, task_inst_id, deal_id, order_id) VALUES (?, ?, ?, ?)",
                objectId, String.valueOf(objectId), String.valueOf(station), objectId);
    }


    /**
     * Type 2 adds a task for a new user, while type 1 hands the existing task to another user. The
     * original holder 71 is therefore gone, and 72 and 73 each hold a task.
     */
    @Test
    void prechargeApprovalTaskIsJoinedByANewUserThenTransferredAndTheDetailShowsTheUsersTask() {
        long precharge = id(), task = precharge + 1;
        jdbc.update("INSERT INTO bk_fsc_precharge_info (fsc_precharge_id, precharge_state, del_flag) VALUES (?, 1, 0)", precharge);
        // The starting task is held by user 71 with status '0' under tache T1.
        jdbc.update("INSERT INTO eac_ru_task (task_id, business_id, status, tache_code, user_id, proc_inst_id) VALUES (?, ?, '0', 'T1', '71', ?)",
                task, String.valueOf(precharge), "P" + precharge);

        // Join: user 72 gets a new task alongside the original.
        post("extension.api.FscTransferAndJoinTaskAbilityService/transferAndJoinTask",
                Map.of("orderId", precharge, "taskId", task, "type", 2, "transferUserId", "72"));
        // Transfer: the original task moves from 71 to 73.
        post("extension.api.FscTransferAndJoinTaskAbilityService/transferAndJoinTask",
                Map.of("orderId", precharge, "taskId", task, "type", 1, "transferUserId", "73"));

        // The ORDER BY on the text user ids puts 72 first, so index 0 is the joined task and index
        // 1 is the transferred one.
        List<Map<String, Object>> tasks = jdbc.queryForList("SELECT * FROM eac_ru_task WHERE business_id = ? ORDER BY user_id", String.valueOf(precharge));
        assertThat(tasks).extracting(t -> t.get("user_id")).containsExactly("72", "73");
        // The transferred task keeps its id; only its user changes.
        assertThat(((Number) tasks.get(1).get("task_id")).longValue()).isEqualTo(task);
        long joined = ((Number) tasks.get(0).get("task_id")).longValue();

        // Asked as user 72, the detail shows 72's own task as taskId and lists both open tasks.
        JSONObject detail = post("extension.api.BkFscQryPrechargeDetailsAbilityService/qryPrechargeDetails", Map.of("fscPrechargeId", precharge, "userId", 72));
        assertThat(detail.getLong("taskId")).isEqualTo(joined);
        assertThat(detail.getJSONArray("taskIdList").toJavaList(Long.class)).containsExactlyInAnyOrder(joined, task);
    }


    /**
     * Of two adjustments on one bill, only the one with an open task at the station is listed, and
     * approving it leaves the other untouched.
     */
    @Test
    void writeOffAdjustmentWithAnOpenTaskAtTheStationIsListedThenApproved() {
        long bill = id(), adjust = bill + 1, other = bill + 2, station = bill + 3;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state) VALUES (?, ?, 1002)", bill, "JS" + bill);
        // Both adjustments have bill_status 1; the first amount, 50.126, has three decimals so the
        // test can check rounding.
        jdbc.update("INSERT INTO fsc_finance_write_off_adjust (adjust_id, fsc_order_id, fsc_order_no, bill_status, bill_type, write_off_amt, create_time)"
                + " VALUES (?, ?, ?, 1, 1, 50.126, NOW()), (?, ?, ?, 1, 1, 30, NOW())", adjust, bill, "JS" + bill, other, bill, "JS" + bill);
        openTask(adjust, station);

        // Only the adjustment whose task deal matches the station in stationsList comes back.
        JSONObject page = post("api.DycFscFinanceWriteOffApprovalPageService/financeWriteOffApprovalQryPage",
                Map.of("billType", 1, "stationsList", List.of(station), "tabId", 20011, "pageNo", 1, "pageSize", 10));
        assertThat(page.getJSONArray("rows")).hasSize(1);
        assertThat(page.getJSONArray("rows").getJSONObject(0).getLong("adjustId")).isEqualTo(adjust);
        // The stored 50.126 appears as 50.13, rounded to two places.
        assertThat(page.getJSONArray("rows").getJSONObject(0).getBigDecimal("billAmount")).isEqualByComparingTo("50.13");

        // auditResult 0 approves. Because type 10 approvals finish at once, the adjustment is done
        // after this single call.
        post("api.FscFinanceWriteOffApprovalService/dealFinanceWriteOffApproval", Map.of("adjustIdList", List.of(adjust),
                "stationsList", List.of(station), "userId", 5, "name", "auditor", "auditResult", 0, "auditAdvice", "ok"));
        Map<String, Object> approved = row("SELECT * FROM fsc_finance_write_off_adjust WHERE adjust_id = ?", adjust);
        assertThat(approved.get("bill_status")).isEqualTo(2);
        // The adjustment named in no request keeps bill_status 1.
        assertThat(row("SELECT bill_status FROM fsc_finance_write_off_adjust WHERE adjust_id = ?", other).get("bill_status")).isEqualTo(1);
    }


    /** A traffic-fee bill (flow 20) of one line of 113 at 13 % with its invoicing details. */
    private void trafficBill(long bill, int state) {
        // Flow 20 with flow key tracffic_fee_flow_key, total 113, and the given state (1002 for
        // refunds, 1040 for the audit test).
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, order_type, order_source, total_charge,"
                + " settle_platform, receive_type, make_type) VALUES (?, ?, ?, 20, 'tracffic_fee_flow_key', 1, 1, 113, 0, 1, 2)", bill, "JS" + bill, state);
        // One line of 113 split into untaxed 100 and tax 13 (100 × 0.13). Its order item, accept
        // order and order ids are bill+5, bill+10 and bill+11.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, accept_order_id, order_id, amt, untax_amt, tax_amt, price, tax_rate, num)"
                + " VALUES (?, ?, ?, ?, ?, 113, 100, 13, 113, 0.13, 1)", bill + 2, bill, bill + 5, bill + 10, bill + 11);
        // Invoicing details the finance push reads: buyer, tax number, invoice type '1', address
        // and bank.
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category, address, bank, phone, account)"
                + " VALUES (?, 'buyer co', 'T1', '1', 1, 'addr', 'bank', '123', 'acc')", bill);
    }

    /** A traffic-fee bill, invoiced, and its special refund, submitted; answers the refund id. */
    private long submittedSpecialRefund(long bill) {
        // The invoice takes bill+1 and its item bill+3, so bills spaced 100 apart never share
        // keys.
        long invoice = bill + 1;
        trafficBill(bill, 1002);
        // A status-1 invoice of 113 on the bill, which the refund then takes back in full.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, status) VALUES (?, ?, 'I1', 113, 1)", invoice, bill);
        jdbc.update("INSERT INTO fsc_invoice_item (id, invoice_id, fsc_order_id, order_item_id, accept_order_id, order_id, amt, untax_amt, tax_amt, price,"
                + " tax_rate, num, refund_amt, inv_type, not_red_invoice_status) VALUES (?, ?, ?, ?, ?, ?, 113, 100, 13, 113, 0.13, 1, 0, 0, 4)",
                bill + 3, invoice, bill, bill + 5, bill + 10, bill + 11);
        // operationType 1 submits the refund; the refund amount equals the invoice's 113.
        post("api.FscBillOrderSpecialRefundCreateAbilityService/dealSpecialRefundCreate", Map.of("operationType", 1, "fscOrderId", bill, "certification", 1,
                "refundNote", "note", "refundReasonType", 1, "agentAccount", "agent1", "userId", 5, "orgPath", "-1-2-", "orgId", 2,
                "invoiceBOS", List.of(Map.of("invoiceId", invoice, "refundAmt", 113))));
        // Found by bill, so each bill must have exactly one refund row.
        return ((Number) row("SELECT refund_id FROM fsc_order_refund WHERE fsc_order_id = ?", bill).get("refund_id")).longValue();
    }

    /** The finance system's (YC) codes of the refund reason, invoice types and bill type (the user's dictionary). */
    private void financeSystemCodes() {
        // Cleared first because several tests call this and the rows have no key of their own;
        // without it a second call would add duplicates.
        jdbc.update("DELETE FROM fsc_dic_dictionary_exernal WHERE p_code IN ('FSC_YC_REFUND_REASON_TYPE', 'FSC_INVOICE_TYPE_SALE', 'FSC_ORDER_SOURCE')");
        // Maps the refund reason 1, invoice types 00 and 01, and order source 1 to their external
        // codes, all under system YC.
        jdbc.update("INSERT INTO fsc_dic_dictionary_exernal (p_code, code, exernal_code, exernal_title, exernal_sys_code) VALUES"
                + " ('FSC_YC_REFUND_REASON_TYPE', '1', 'R1', 'reason', 'YC'), ('FSC_INVOICE_TYPE_SALE', '00', 'T00', 'special', 'YC'),"
                + " ('FSC_INVOICE_TYPE_SALE', '01', 'T01', 'plain', 'YC'), ('FSC_ORDER_SOURCE', '1', 'S1', 'traffic', 'YC')");
    }

    /** The query's answer once the bus has handled the messages sent so far (the caller asserts it is the value). */
    private Object awaited(String sql, Object value, Object... args) throws InterruptedException {
        // Waits for the consumers of every message sent so far, so rows written by a consumer are
        // in place before the query runs.
        bus.awaitHandled();
        return jdbc.queryForObject(sql, Object.class, args);
    }

    /**
     * Two refunds pushed in one batch call are marked at once; the third is pushed through a
     * message and is marked only after its consumer runs.
     */
    @Test
    void specialRefundsArePushedInABatchAndByMessageAndTheirLinesListed() throws InterruptedException {
        financeSystemCodes();
        long bill = id();
        // Three bills 100 apart, each with its own submitted refund.
        long first = submittedSpecialRefund(bill), second = submittedSpecialRefund(bill + 100), third = submittedSpecialRefund(bill + 200);

        post("api.FscBillOrderSpecialRefundPushYcBatchAbilityService/dealPushSpecialRefundBatch", Map.of("refundIds", List.of(first, second)));
        assertThat(jdbc.queryForList("SELECT push_status FROM fsc_order_refund WHERE refund_id IN (?, ?)", Integer.class, first, second)).containsExactly(1, 1);
        // The third refund was not in the batch, so its push_status is anything but 1.
        assertThat(row("SELECT push_status FROM fsc_order_refund WHERE refund_id = ?", third).get("push_status")).isNotEqualTo(1);

        post("api.FscSyncPushYcSpecialRefundAbilityService/PushYcSpecialRefund", Map.of("refundId", third));
        // The push happens in the message consumer, so the value is read only after the bus has
        // drained.
        assertThat(awaited("SELECT push_status FROM fsc_order_refund WHERE refund_id = ?", 1, third)).isEqualTo(1);

        // Lists the first refund's lines with the bill they belong to.
        JSONObject items = post("api.FscBillSpecialRefundItemListQryAbilityService/qrySpecialRefundItemList", Map.of("refundId", first));
        assertThat(items.getLong("fscOrderId")).isEqualTo(bill);
        JSONObject line = items.getJSONArray("itemList").getJSONObject(0);
        // The line carries the invoiced order item bill+5 and its full 113.
        assertThat(line.getLong("orderItemId")).isEqualTo(bill + 5);
        assertThat(line.getBigDecimal("amt")).isEqualByComparingTo("113");
    }

    @Test
    void approvedRedRefundIsPostedOnTheFinanceSystemsDateAndMovesOn() {
        long refund = id();
        // Refund state 1042 under FLOW, so the 1042→1050 mapping applies; fsc_order_id is
        // refund+1.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, refund_status, invoice_status, refund_reason_type, order_flow, order_flow_key, fsc_order_id)"
                + " VALUES (?, ?, 1042, 3, 1, 14, ?, ?)", refund, "TK" + refund, FLOW, refund + 1);
        // post_time takes the given billDate, not the current time.
        post("api.FscSyncYcRefundInvoicePostAbilityService/syncYcRefundInvoicePost", Map.of("billId", refund, "billDate", "2026-12-10"));
        // DATE_FORMAT reduces post_time to its day, so it can be compared with the sent text.
        Map<String, Object> posted = row("SELECT refund_status, DATE_FORMAT(post_time, '%Y-%m-%d') AS posted FROM fsc_order_refund WHERE refund_id = ?", refund);
        assertThat(posted.get("refund_status")).isEqualTo(1050);
        assertThat(posted.get("posted")).isEqualTo("2026-12-10");
    }


    /**
     * Approval at the station marks the bill as sent by the auditor, and a consumer then pushes it
     * to the finance system, moving it to 1003.
     */
    @Test
    void trafficFeeBillApprovedAtTheStationIsPushedToTheFinanceSystemByMessage() throws InterruptedException {
        financeSystemCodes();
        long bill = id(), station = bill + 9;
        // Bill state 1040 is the one the audit call acts on.
        trafficBill(bill, 1040);
        // Relation row tying the bill to the order (bill+11) and the accept order (bill+10) that
        // the push reads.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id) VALUES (?, ?, ?, ?)", bill + 3, bill, bill + 11, bill + 10);
        openTask(bill, station);

        // auditResult 0 approves; type 7 approvals finish at once, so the message is sent within
        // this call.
        post("api.FscTracfficInvoiceAuditAbilityService/dealTracfficInvoiceAudit",
                Map.of("orderIds", List.of(bill), "stationsList", List.of(station), "userId", 5, "name", "auditor", "auditResult", 0, "auditAdvice", "ok"));

        // approved (1042, sent 1002), then pushed by the message's consumer: 1003
        assertThat(row("SELECT send_oper_name FROM fsc_order WHERE fsc_order_id = ?", bill).get("send_oper_name")).isEqualTo("auditor");
        // State 1003 is written by the consumer, so the query is read through awaited.
        assertThat(awaited("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", 1003, bill)).isEqualTo(1003);
        // send_state stays at 1002 after the push.
        assertThat(row("SELECT send_state FROM fsc_order WHERE fsc_order_id = ?", bill).get("send_state")).isEqualTo(1002);
    }


    @Test
    void invoicePoolIsFetchedFromTheFinanceSystemAndASupplierInvoiceTakesAPoolInvoicesAmounts() {
        // Pool rows are looked up by yc_id, which takes this id and id+1.
        long yc = id();
        // The program reads this file as the finance system's answer: two invoices with their
        // numbers, codes, types, and totals split into amount and tax.
        give("EsbDataApi.10363", List.of(
                Map.of("INNOMOTOR_ID", yc, "INVOICE_NO", "P" + yc, "INVOICE_CODE", "C1", "INVOICE_TYPE", "01", "TOTAL_TAX", 113, "AMOUNT", 100,
                        "INVTAX_AMOUNT", 13, "BILLING_DATE", "2026-12-01"),
                Map.of("INNOMOTOR_ID", yc + 1, "INVOICE_NO", "Q" + yc, "INVOICE_CODE", "C2", "INVOICE_TYPE", "31", "TOTAL_TAX", 226, "AMOUNT", 200,
                        "INVTAX_AMOUNT", 26, "BILLING_DATE", "2026-12-02")));
        // An empty request fetches the whole pool answer and writes each invoice as a pool row.
        post("api.FscBillGetInvoicePoolAbilityService/getInvoicePool", Map.of());
        List<Map<String, Object>> pool = jdbc.queryForList("SELECT * FROM fsc_invoice_pool WHERE yc_id IN (?, ?) ORDER BY yc_id", yc, yc + 1);
        assertThat(pool).extracting(p -> p.get("invoice_no")).containsExactly("P" + yc, "Q" + yc);
        // untax_amt takes each record's AMOUNT (100 and 200), not its TOTAL_TAX.
        assertThat(pool).extracting(p -> ((BigDecimal) p.get("untax_amt")).intValue()).containsExactly(100, 200);

        // the pool does not number its rows: a numbered one is matched
        long poolId = yc + 2, invoice = yc + 3;
        // A pool row of 226/200/26 with its own id, since fetched rows are not given one the test
        // could pass.
        jdbc.update("INSERT INTO fsc_invoice_pool (id, invoice_no, amt, untax_amt, tax_amt) VALUES (?, ?, 226, 200, 26)", poolId, "R" + yc);
        // The supplier invoice starts at 220/195/25, so the match must visibly change all three
        // amounts.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, untax_amt, tax_amt, status) VALUES (?, ?, ?, 220, 195, 25, 1)",
                invoice, yc, "R" + yc);
        // Matching copies the pool invoice's amounts onto the supplier invoice and records user 9
        // as the updater.
        post("api.FscBillSupplierInvoicePoolMatchingAbilityService/invoicePoolMatching", Map.of("supplierInvoiceId", invoice, "poolInvoiceId", poolId, "userId", 9));
        Map<String, Object> matched = row("SELECT amt, untax_amt, tax_amt, update_oper_id FROM fsc_invoice WHERE invoice_id = ?", invoice);
        assertThat((BigDecimal) matched.get("amt")).isEqualByComparingTo("226");
        assertThat((BigDecimal) matched.get("tax_amt")).isEqualByComparingTo("26");
        // The operator id is stored as text, so "9" rather than 9.
        assertThat(matched.get("update_oper_id")).isEqualTo("9");
    }


    @Test
    void reconciliationExportTasksOfTheUserComeNewestFirst() {
        // Rows belong to a user through ext1 holding the id as text. The third row is user+5's and
        // must not appear.
        long user = id();
        jdbc.update("INSERT INTO fsc_xxdz_task (id, ext1, file_status, create_time) VALUES (?, ?, 1, NOW() - INTERVAL 1 HOUR), (?, ?, 2, NOW()), (?, ?, 1, NOW())",
                user, String.valueOf(user), user + 1, String.valueOf(user), user + 2, String.valueOf(user + 5));
        JSONObject answer = post("api.FscXxdzTaskAbilityService/getXxdzTaskList", Map.of("userId", user, "pageNo", 1, "pageSize", 10));
        // Two of the three rows are this user's, so the total is 2.
        assertThat(answer.getInteger("recordsTotal")).isEqualTo(2);
        List<JSONObject> rows = answer.getJSONArray("rows").toJavaList(JSONObject.class);
        // Newest first: user+1 was created now, user one hour earlier.
        assertThat(rows).extracting(r -> r.getLong("id")).containsExactly(user + 1, user);
        // The display text of file status 2 comes before that of status 1, following the row
        // order.
        assertThat(rows).extracting(r -> r.getString("fileStatusStr")).containsExactly("执行中", "执行成功");
    }

    @Test
    void writeOffDetailsToCancelAreThoseOfTheBillsContractAsked() {
        long bill = id();
        // Three details of one bill, two under contract 5 (10 and 20) and one under contract 6
        // (30).
        jdbc.update("INSERT INTO fsc_finance_write_off_adjust_detail (adjust_detail_id, adjust_id, fsc_order_id, contract_id, write_off_amt)"
                + " VALUES (?, ?, ?, 5, 10), (?, ?, ?, 5, 20), (?, ?, ?, 6, 30)", bill + 1, bill, bill, bill + 2, bill, bill, bill + 3, bill, bill);
        JSONObject answer = post("api.DycFscCancelWriteOffAdjustDetailPageService/cancelWriteOffAdjustDetailQryPage",
                Map.of("fscOrderId", bill, "contractId", 5, "pageNo", 1, "pageSize", 10));
        List<JSONObject> rows = answer.getJSONArray("rows").toJavaList(JSONObject.class);
        // Only contract 5's details are listed; contract 6's is left out.
        assertThat(rows).extracting(r -> r.getLong("adjustDetailId")).containsExactlyInAnyOrder(bill + 1, bill + 2);
        assertThat(rows).extracting(r -> r.getBigDecimal("writeOffAmt").intValue()).containsExactlyInAnyOrder(10, 20);
    }


    @Test
    void invoicesCancelledByNumberAreInvalidAndAnUnknownNumberIsNamed() {
        long bill = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state) VALUES (?, ?, 1002)", bill, "JS" + bill);
        // Three status-1 invoices numbered N, M and K; K is never asked for.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, status) VALUES (?, ?, ?, 113, 1), (?, ?, ?, 113, 1), (?, ?, ?, 0, 1)",
                bill + 1, bill, "N" + bill, bill + 2, bill, "M" + bill, bill + 3, bill, "K" + bill);

        // X is a number no invoice has.
        JSONObject answer = post("api.FscYcCancleInvoiceAbilityService/ycCancleInvoice", Map.of("invoiceNos", List.of("N" + bill, "M" + bill, "X" + bill)));

        // The unknown number is named in respDesc, yet the call still answers 200 with an accepted
        // code.
        assertThat(answer.getString("respDesc")).contains("X" + bill);
        // Both cancelled invoices sit on one bill, which is listed only once.
        assertThat(answer.getJSONArray("fscOrderIds").toJavaList(Long.class)).containsExactly(bill);
        // By invoice_id: N and M become status 2, while K stays 1.
        assertThat(jdbc.queryForList("SELECT status FROM fsc_invoice WHERE fsc_order_id = ? ORDER BY invoice_id", Integer.class, bill)).containsExactly(2, 2, 1);
    }

    @Test
    void sharedInvoiceFolderStatusIsUpdatedAndInvoicesThatFailedToBeUsedAreUsedAgain() {
        long bill = id();
        // Sets use status 1 for two item guids under bill code B<id>; the answer returns each guid
        // in request order.
        JSONObject answer = post("api.finance.FscFinanceInvoiceFolderUpdateAbilityService/updateInvoiceFolderStatus",
                Map.of("useStatus", "1", "itemGuids", List.of("G" + bill, "H" + bill), "useBillCode", "B" + bill));
        assertThat(answer.getJSONArray("data").toJavaList(JSONObject.class)).extracting(d -> d.getString("guid")).containsExactly("G" + bill, "H" + bill);
        // The push log is found by the bill code inside push_data, and row requires exactly one
        // match.
        Map<String, Object> log = row("SELECT * FROM fsc_purchase_push_log WHERE push_data LIKE ?", "%B" + bill + "%");
        assertThat(log.get("push_status")).isEqualTo(1);

        // use failed (3) -> used (4)
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, status, upload_share_status, finance_guid, upload_share_fail_num)"
                + " VALUES (?, ?, ?, 113, 1, 3, ?, 2), (?, ?, ?, 113, 1, 3, ?, 1)", bill + 1, bill, "U" + bill, "G" + bill, bill + 2, bill, "V" + bill, "H" + bill);
        // Only the first invoice is uploaded again; the second, also at use-failed status 3, is
        // left as it was.
        post("api.FscFinanceInvoiceUploadTaskAbilityService/invoiceUploadShare", Map.of("invoiceIdList", List.of(bill + 1)));
        // Ordered by invoice_id: the retried invoice reaches 4 and the other stays 3.
        assertThat(jdbc.queryForList("SELECT upload_share_status FROM fsc_invoice WHERE fsc_order_id = ? ORDER BY invoice_id", Integer.class, bill))
                .containsExactly(4, 3);
    }


    @Test
    void receivableEstimationIsPushedToNcOnceAndMovesTheBillOn() {
        long bill = id();
        // State 1020 under FLOW, so a push moves it to 1021. receive_fail_count starts at 0, with
        // a bill_day of 15.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, order_type, total_charge, supplier_id, purchaser_id,"
                + " receive_fail_count, bill_day, create_time) VALUES (?, ?, 1020, 0, ?, 1, 226, 7001, 8001, 0, 15, NOW())", bill, "JS" + bill, FLOW);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id, order_id, amt, untax_amt, tax_amt, num, tax_rate, price)"
                + " VALUES (?, ?, ?, ?, 226, 200, 26, 2, 0.13, 113)", bill + 1, bill, bill + 10, bill + 11);
        // Invoice type '00' for the buyer, read by the push.
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type) VALUES (?, 'buyer', 'T1', '00')", bill);

        // Pushes the receivable estimation of this one bill to NC.
        post("api.FscPushShouldReceiveEstimationOrderAbilityService/dealPushShouldReceiveEstimationOrder", Map.of("orderId", bill));
        Map<String, Object> order = row("SELECT order_state, receive_push_flag FROM fsc_order WHERE fsc_order_id = ?", bill);
        // The push flag is stored as the text "0" after the push.
        assertThat(order.get("receive_push_flag")).isEqualTo("0");
        // 1021 comes from the FLOW mapping registered in settings.
        assertThat(order.get("order_state")).isEqualTo(1021);
    }

    @Test
    void automaticSettlementIsRefusedToASupplierWithAnAutomaticPreparation() {
        long supplier = id(), purchaser = supplier + 1;
        // Two preparations, each with build_action 1 and pre_status 0: a supplier (org_type 1) and
        // a purchaser (org_type 0).
        jdbc.update("INSERT INTO bk_fsc_auto_settle_pre (pre_id, org_id, org_type, build_action, pre_status) VALUES (?, ?, 1, 1, 0), (?, ?, 0, 1, 0)",
                supplier, supplier, purchaser, purchaser);
        // Automatic settlement is refused (checkFlag false) for the supplier that has a
        // preparation.
        assertThat(post("extension.api.FscAutoSettleCheckAbilityService/checkAutoSettle", Map.of("companyId", supplier)).getBoolean("checkFlag")).isFalse();
        // The purchaser, with the same kind of preparation, is allowed.
        assertThat(post("extension.api.FscAutoSettleCheckAbilityService/checkAutoSettle", Map.of("companyId", purchaser)).getBoolean("checkFlag")).isTrue();
    }

    @Test
    void automaticSettlementPreparesOneRowPerOrganisationTheOrderCentreNames() {
        long sup = id(), pur = sup + 1, billSup = sup + 2;
        // The order centre's answer names a supplier paid with the order (payType 1), a purchaser,
        // and the same bill supplier twice.
        give("UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityService", List.of(
                Map.of("payType", 1, "modelSettle", 1, "userType", 2, "payState", 1, "supNo", String.valueOf(sup), "supName", "with order"),
                Map.of("payType", 0, "modelSettle", 1, "userType", 1, "purNo", String.valueOf(pur), "purName", "purchaser"),
                Map.of("payType", 0, "modelSettle", 1, "userType", 2, "supNo", String.valueOf(billSup), "supName", "supplier"),
                Map.of("payType", 0, "modelSettle", 1, "userType", 2, "supNo", String.valueOf(billSup), "supName", "supplier")));

        // An empty request runs the preparation over every organisation in the answer.
        post("api.FscAutoSettlePreDealAbilityService/dealAutoSettlePre", Map.of());
        List<Map<String, Object>> rows = jdbc.queryForList("SELECT * FROM fsc_auto_settle_pre WHERE org_id IN (?, ?, ?) ORDER BY org_id", sup, pur, billSup);
        // The duplicated supplier yields one row, so each of the three organisations has exactly
        // one.
        assertThat(rows).extracting(r -> ((Number) r.get("org_id")).longValue()).containsExactly(sup, pur, billSup);
        // the extension's entry prepares them again
        post("extension.api.FscAutoSettlePreDealAbilityService/dealAutoSettlePre", Map.of());
        // Another run adds three more rows instead of replacing them, so 3 + 3 gives 6.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_auto_settle_pre WHERE org_id IN (?, ?, ?)", Integer.class, sup, pur, billSup)).isEqualTo(6);
        // org type 1 supplier, 0 purchaser; settle type 1 with the order, 0 by bill
        assertThat(rows).extracting(r -> r.get("org_type")).containsExactly(1, 0, 1);
        // Only the supplier with payType 1 gets settle_type 1; the purchaser and the bill supplier
        // get 0.
        assertThat(rows).extracting(r -> r.get("settle_type")).containsExactly(1, 0, 0);
    }

    @Test
    void automaticSettlementOnTheConfiguredDayHandsEachPreparedOrganisationToItsConsumer() {
        long sup = id(), pur = sup + 1, withOrder = sup + 2;
        // settlement configurations of bills (1111) and with-order payments (1112): monthly (1), today, automatic (2)
        String today = String.valueOf(java.time.LocalDate.now().getDayOfMonth());
        // Both configurations settle monthly (1) on today's day of the month, by method 2. The day
        // check is therefore met whenever the test runs.
        give("CfcQueryAccountingPeriodSettlementDetailAbilityService", List.of(
                Map.of("id", 1111, "settlementDateType", "1", "settlementDay", today, "settlementMethod", "2"),
                Map.of("id", 1112, "settlementDateType", "1", "settlementDay", today, "settlementMethod", "2")));
        // Three prepared rows, each in batch 0 with pre_status 0: a bill supplier, a purchaser,
        // and a supplier paid with the order.
        jdbc.update("INSERT INTO fsc_auto_settle_pre (pre_id, org_id, org_type, settle_type, settle_date, batch_no, pre_status) VALUES"
                + " (?, ?, 1, 0, '202612', 0, 0), (?, ?, 0, 0, '202612', 0, 0), (?, ?, 1, 1, '202612', 0, 0)", sup, sup, pur, pur, withOrder, withOrder);

        // The purchaser's run needs no other condition and hands its row on.
        post("api.FscSelfAccountPurAutoSettleAbilityService/dealSelfAccountPurAutoSettle", Map.of("purNo", pur));
        // The with-order supplier's run hands on its row at once.
        post("api.FscSelfOrderPlatSupAutoSettleAbilityService/dealSelfOrderPlatSupAutoSettle", Map.of("supplierId", withOrder));
        // suppliers wait until a purchaser's bills of the period are settled (2)
        String sups = "api.FscSelfAccountSupAutoSettleAbilityService/dealSelfAccountSupAutoSettle", period = "P" + sup;
        // Period P<id> has no settled purchaser yet, so the supplier's row is not handed on.
        post(sups, Map.of("supplierId", sup, "billDate", period));
        // Still batch 0: nothing was handed on.
        assertThat(row("SELECT batch_no FROM fsc_auto_settle_pre WHERE pre_id = ?", sup).get("batch_no")).isEqualTo(0);
        // A purchaser row of the same period with pre_status 2 counts as that purchaser's bills
        // being settled.
        jdbc.update("INSERT INTO fsc_auto_settle_pre (pre_id, org_id, org_type, settle_type, settle_date, pre_status) VALUES (?, ?, 0, 0, ?, 2)", sup + 3, pur, period);
        // The same supplier call now finds the settled purchaser and hands its row on.
        post(sups, Map.of("supplierId", sup, "billDate", period));

        // each handed on (batch 1): dealing (1), or failed (3) by its consumer where the order centre has no orders to settle
        List<Map<String, Object>> rows = jdbc.queryForList("SELECT batch_no, pre_status FROM fsc_auto_settle_pre WHERE pre_id IN (?, ?, ?)", sup, pur, withOrder);
        // All three rows reach batch 1.
        assertThat(rows).extracting(r -> r.get("batch_no")).containsExactly(1, 1, 1);
        // Each row is either still dealing (1) or failed (3) in its consumer; either way it was
        // handed on.
        assertThat(rows).extracting(r -> r.get("pre_status")).allMatch(status -> status.equals(1) || status.equals(3));
    }

    @Test
    void billCreationIsRefusedForOrdersOfALiveInvoiceBillButNotOfACancelledOne() {
        long live = id(), cancelled = live + 1, accept = live + 2, freed = live + 3;
        // One live bill in state 1001 and one cancelled bill in 1099, both with receive_type 1.
        jdbc.update("INSERT INTO bk_fsc_order (fsc_order_id, order_flow, order_state, receive_type) VALUES (?, 0, 1001, 1), (?, 0, 1099, 1)", live, cancelled);
        // The live bill holds accept order accept; the cancelled bill holds freed.
        jdbc.update("INSERT INTO bk_fsc_order_relation (id, fsc_order_id, accept_order_id) VALUES (?, ?, ?), (?, ?, ?)", live, live, accept, cancelled, cancelled, freed);
        String path = "extension.api.FscBillCreateCheckAbilityService/checkIfCanSettle";
        // An accept order of a live bill of the same receive type is refused with a non-200
        // status.
        assertThat(rest.postForEntity(API + path, Map.of("receiveType", 1, "acceptIdList", List.of(accept)), String.class).getStatusCode())
                .isNotEqualTo(HttpStatus.OK);
        // The cancelled bill's accept order can be billed again.
        post(path, Map.of("receiveType", 1, "acceptIdList", List.of(freed)));
        // The same accept order under receiveType 2 is allowed, since the live bill is of type 1.
        post(path, Map.of("receiveType", 2, "acceptIdList", List.of(accept)));
    }

    @Test
    void daYaoHasInvoicesInTransitOnlyWhereTheOrganisationHasBills() {
        long org = id();
        // One bill in state 1002 carries org_id_web equal to the organisation's id.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, org_id_web) VALUES (?, ?, 1002, ?)", org, "JS" + org, org);
        String path = "api.FscDaYaoQryInTransitInvoiceAbilityService/qryInTransitInvoice";
        // The organisation with a bill has invoices in transit.
        assertThat(post(path, Map.of("orgIdWeb", org)).getBoolean("inTransitInvoice")).isTrue();
        // An organisation with no bill (org+1) has none.
        assertThat(post(path, Map.of("orgIdWeb", org + 1)).getBoolean("inTransitInvoice")).isFalse();
    }
}
