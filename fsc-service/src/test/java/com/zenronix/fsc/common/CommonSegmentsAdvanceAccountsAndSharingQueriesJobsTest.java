/*
 * Drives the program's common services end to end over HTTP on a fixed free port. Each test seeds
 * rows with JdbcTemplate or writes JSON data files into a temporary folder, posts a request under
 * the API prefix, and then reads the tables or the parsed answer back. The static port and folder
 * fields are set when the class loads and are handed to the Spring context by the dynamic property
 * source, so they exist before the server starts. Row keys come from id() plus small offsets, so
 * rows left by earlier runs are unlikely to share keys. Message-driven flows pass through the
 * in-process bus, and one test waits on that bus before reading.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import com.zenronix.fsc.common.consumer.FscClaimSettleOrderStateServiceConsumer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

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
 * Jobs of com.zenronix.fsc.common from the started program on rows, requests and stand-in data the test
 * makes: finance segments, export tasks, refund staging, to-do items, advance accounts, a pre-deposit charge, bill and
 * refund flows, claims setting their should-pays' state (MQ), serial numbers, bank pay logs and the financial-sharing
 * platform's queries (its open-API stand-in, on data files the test writes). The settings are a user's: the steps of
 * the test's flows and the platform's budget and estimate paths, which have no default.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {
        "osworkflow.standin.ma_upload_flow.1014.skigFlag.3=1001",
        "osworkflow.standin.ma_refund_back_flow.1012.backFlag.1=1030",
        "FINANCE.INTERFACE.BU101=/budget/queryBudget", "FINANCE.INTERFACE.AP113=/ap/queryEstimateBills", "FINANCE.INTERFACE.AP115=/ap/queryDefaultBudget"})
@DirtiesContext
class CommonSegmentsAdvanceAccountsAndSharingQueriesJobsTest {

    // Created once when the class loads, before the context starts. Its path is given to the
    // program as its data folder, and data() writes files into it, with a later write of the same
    // name replacing the earlier file.
    private static final Path DATA = folder();

    // Found by binding a socket to port 0 and reading the port the system chose. The socket is
    // closed again so that the server can bind that port through server.port.
    private static final int PORT = freePort();

    // Every post() path is appended to this prefix. A service and method such as
    // FscDownTaskOperatorAbilityService/addOrUpdateDownTask become the full URL, and finance
    // services add their own "finance." segment in front.
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";

    // Runs before the context is built. DEFINED_PORT makes the server listen on server.port, so it
    // listens on the port picked above. The folder is passed as a supplier of its text path.
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    private static int freePort() {
        // Try-with-resources closes the socket before the port number is returned, which frees the
        // port for the server.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-common-segments");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Serialises the records with fastjson to a UTF-8 file named after the key plus ".json". A
    // list gives an array file and a map gives a single object, which is how the paged, tree and
    // single-record answers below are shaped.
    private static void data(String file, Object records) {
        try {
            Files.write(DATA.resolve(file + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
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

    // Takes the nanosecond clock modulo 10^12, so keys stay within twelve digits. Tests add
    // offsets such as +1 or +10+i for related rows, and build order and refund numbers by
    // prefixing the value, as in "XS" + id.
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    // Fails the test on any status other than 200 before parsing, so a service error shows up as a
    // status mismatch. The answer is the JSON body, which callers read by respCode, respDesc or
    // named lists.
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    // Reads one column of one row as text. queryForObject throws when the query finds no row or
    // more than one, so each use must select exactly one row.
    private String text(String sql, Object... args) {
        return jdbc.queryForObject(sql, String.class, args);
    }

    /** What the query reads once the bus has handled the messages sent so far (the caller asserts it is {@code expected}). */
    private <T> T eventually(Supplier<T> query, T expected) throws InterruptedException {
        // Blocks until the bus has handled every message sent so far, then runs the query once.
        // The expected value is never read here, so the caller's assertion does the comparison.
        bus.awaitHandled();
        return query.get();
    }

    @Test
    void financeSegmentsAreStoredUpdatedByTheirCodeAndListed() {
        // segment, table, the column its list asks to be 'Y'
        String[][] segments = {{"Project", "fsc_finance_project_segment", "desc6"}, {"Product", "fsc_finance_product_segment", "desc6"},
                {"ProductionLink", "fsc_finance_production_link_segment", "desc6"}, {"CostCenter", "fsc_finance_cost_center_segment", "desc10"},
                {"MajorSubject", "fsc_finance_major_subject_segment", "desc6"}};
        // Repeats the same checks for each of the five segment kinds. Each kind has its own
        // service name, table and flag column.
        for (String[] segment : segments) {
            String service = "finance.FscFinance" + segment[0] + "SegmentListQryAbilityService/";
            // Prefixing the code with the segment name and an id keeps each kind's rows apart from
            // the others and from earlier runs.
            String code = segment[0] + id();
            // One synchronisation carries two codes, and the first code appears twice in it (一/u1,
            // then 重复/u3). The read-back checks that a code still ends up with a single row.
            JSONObject added = post(service + "addFinanceSegmentData", esb(List.of(Map.of("code", code, "desc1", "一", "uuid", "u1"),
                    Map.of("code", code + "B", "desc1", "二", "uuid", "u2"), Map.of("code", code, "desc1", "重复", "uuid", "u3"))));
            // The ESB-style answer reports success as result "S" inside its esb object, not as a
            // respCode.
            assertThat(added.getJSONObject("esb").getString("result")).isEqualTo("S");
            // a second synchronisation of the same code changes its row
            post(service + "addFinanceSegmentData", esb(List.of(Map.of("code", code, "desc1", "改", "uuid", "u9"))));
            // containsExactly with ORDER BY code expects one row per code. The repeated code holds
            // the later synchronisation's values (改/u9), and code + "B" keeps its own values
            // (二/u2).
            assertThat(jdbc.queryForList("SELECT CONCAT(code, '/', desc1, '/', uuid) FROM " + segment[1] + " WHERE code IN (?, ?) ORDER BY code",
                    String.class, code, code + "B")).containsExactly(code + "/改/u9", code + "B/二/u2");

            // Sets the two values the list filters on: submitcorp must match buynerErpNo in the
            // request, and the kind's flag column (desc10 for CostCenter, desc6 for the others)
            // must be 'Y'.
            jdbc.update("UPDATE " + segment[1] + " SET submitcorp = 'ERP1', " + segment[2] + " = 'Y' WHERE code = ?", code);
            // Lower-cases the first letter of the kind. For example, "CostCenter" becomes
            // "costCenterSegment", so the request key is costCenterSegmentCode and the row field
            // read back is costCenterSegmentName.
            String field = Character.toLowerCase(segment[0].charAt(0)) + segment[0].substring(1) + "Segment";
            JSONObject listed = post(service + "qryFinance" + segment[0] + "SegmentList", Map.of("pageNo", 1, "pageSize", 10,
                    "buynerErpNo", "ERP1", field + "Code", code));
            assertThat(listed.getString("respCode")).isEqualTo("0000");
            assertThat(listed.getJSONArray("rows")).hasSize(1);
            // The name in the list comes from desc1 of the last synchronisation, here 改.
            assertThat(listed.getJSONArray("rows").getJSONObject(0).getString(field + "Name")).isEqualTo("改");
        }
    }

    private static Map<String, Object> esb(List<Map<String, String>> rows) {
        // Nests the rows as esb.data.datainfos.datainfo, next to a fixed puuid and syncode. The
        // synchronisation method reads this shape.
        return Map.of("esb", Map.of("data", Map.of("datainfos", Map.of("puuid", "p1", "syncode", "s1", "datainfo", rows))));
    }

    @Test
    void anExportTaskIsAddedThenUpdatedAndListedForItsUser() {
        // The task id also serves as the creating user's id, so the list by userId finds only this
        // task.
        long task = id();
        post("FscDownTaskOperatorAbilityService/addOrUpdateDownTask", Map.of("taskId", task, "createUserId", task, "status", 1, "fileUrl", "a.xlsx"));
        // The second call repeats the taskId without a createUserId. The list below still finds
        // the task under the first call's user, which shows the creator was kept while status and
        // fileUrl were replaced.
        JSONObject updated = post("FscDownTaskOperatorAbilityService/addOrUpdateDownTask", Map.of("taskId", task, "status", 2, "fileUrl", "b.xlsx"));
        assertThat(updated.getString("respCode")).isEqualTo("0000");
        JSONObject listed = post("FscDownTaskOperatorAbilityService/qryFscDownTaskList", Map.of("pageNo", 1, "pageSize", 10, "userId", task));
        assertThat(listed.getJSONArray("rows")).hasSize(1);
        assertThat(listed.getJSONArray("rows").getJSONObject(0).getString("fileUrl")).isEqualTo("b.xlsx");
        assertThat(listed.getJSONArray("rows").getJSONObject(0).getInteger("status")).isEqualTo(2);
    }

    @Test
    void aRefundsStagedAttachmentsAreReadAndItsStagingOfOneContractRemoved() {
        // The temp id also serves as the order id of the committed attachment, and it is queried
        // as refundId.
        long temp = id();
        // attachment type 21: a refund payment's
        String staged = "INSERT INTO fsc_attachment_temp (attachment_id, fsc_order_id, contract_id, attachment_type, attachment_name) VALUES (?, ?, ?, 21, ?)";
        // Stages one attachment for each of contracts 60 and 61 under the same temp id.
        jdbc.update(staged, temp + 1, temp, 60, "a.pdf");
        jdbc.update(staged, temp + 2, temp, 61, "b.pdf");
        // The committed attachment table holds only c.pdf, for contract 61.
        jdbc.update("INSERT INTO fsc_attachment (attachment_id, fsc_order_id, contract_id, attachment_type, attachment_name) VALUES (?, ?, 61, 21, 'c.pdf')", temp + 3, temp);
        // Each of the three temp tables gets one row per contract, so that removing contract 60
        // can be checked in all of them.
        for (String table : List.of("fsc_finance_draft_info_temp", "fsc_finance_bank_statement_temp", "fsc_finance_refund_item_temp")) {
            jdbc.update("INSERT INTO " + table + " (temp_id, contract_id) VALUES (?, 60), (?, 61)", temp, temp);
        }

        // Reading the staged attachments filters by contract: contract 60 gives only a.pdf,
        // although b.pdf shares the temp id.
        assertThat(names(post("finance.FscFinanceQryRefundTempAttachmentAbilityService/qryRefundTempAttachment", Map.of("tempId", temp, "contractId", 60)),
                "attachmentList", "attachmentName")).containsExactly("a.pdf");
        assertThat(names(post("finance.FscFinanceQryRefundAttachmentAbilityService/qryRefundAttachment", Map.of("refundId", temp, "contractId", 61)),
                "attachmentList", "attachmentName")).containsExactly("c.pdf");

        // Removing contract 60's staging must leave contract 61's rows in every temp table,
        // including fsc_attachment_temp.
        JSONObject removed = post("finance.FscFinanceDealRefundTempDelAbilityService/dealRefundTempDel", Map.of("tempId", temp, "contractId", 60));
        assertThat(removed.getString("respCode")).isEqualTo("0000");
        for (String table : List.of("fsc_finance_draft_info_temp", "fsc_finance_bank_statement_temp", "fsc_finance_refund_item_temp")) {
            assertThat(jdbc.queryForList("SELECT contract_id FROM " + table + " WHERE temp_id = ?", Long.class, temp)).containsExactly(61L);
        }
        assertThat(jdbc.queryForList("SELECT contract_id FROM fsc_attachment_temp WHERE fsc_order_id = ?", Long.class, temp)).containsExactly(61L);
    }

    @Test
    void toDoItemsAreAddedAndDealtWithAndTheirLogKeepsTheLastStep() {
        long bill = id();
        // Two orders, bill and bill + 1, share their organisation, creator and supplier, so the
        // batch calls below treat them alike.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, pro_org_id, create_oper_id, supplier_id) VALUES (?, ?, 3, 4, 5), (?, ?, 3, 4, 5)",
                bill, "JS" + bill, bill + 1, "JS" + (bill + 1));
        // Turns each log row of an object into busi_code/type/status. Sorting by busi_code puts
        // 1011 before 1034 and 1035.
        String log = "SELECT CONCAT(busi_code, '/', wait_done_type, '/', wait_done_status) FROM fsc_business_wait_done_log WHERE obj_id = ? ORDER BY busi_code";

        // Adds a 1035 to-do item for both orders in one call.
        assertThat(post("FscBusinessPendingTodoAbilityService/addWaitDoneJH", Map.of("busiCode", "1035", "objIds", List.of(bill, bill + 1)))
                .getString("respCode")).isEqualTo("0000");
        // Dealing with the first order adds a 1011 entry of type 2 to its log, and its 1035 entry
        // stays.
        assertThat(post("FscBusinessPendingTodoAbilityService/dealWaitDoneJH", Map.of("objIds", List.of(bill))).getString("respCode")).isEqualTo("0000");
        // added (type 1) and, the audit's deal, removed (type 2), each pushed (status 1)
        assertThat(jdbc.queryForList(log, String.class, bill)).containsExactly("1011/2/1", "1035/1/1");

        // For the second order, a 1034 item is added and then dealt with. The log then holds one
        // 1034 row of type 2, so the deal replaced the add's entry instead of writing a second
        // row.
        assertThat(post("FscBusinessPendingTodoAbilityService/addWaitDone", Map.of("busiCode", "1034", "objId", String.valueOf(bill + 1), "userId", 9))
                .getString("respCode")).isEqualTo("0000");
        post("FscBusinessPendingTodoAbilityService/dealWaitDone", Map.of("busiCode", "1034", "objId", String.valueOf(bill + 1), "dealUserNo", "u9"));
        assertThat(jdbc.queryForList(log, String.class, bill + 1)).containsExactly("1034/2/1", "1035/1/1");
    }

    @Test
    void failedToDoPushesAreRetriedAndCounted() {
        // A code unique to this run, so the retry finds only the rows inserted here.
        String code = "R" + id();
        // Each row has already failed once (status 2, fail_num 1). The rows differ only in to-do
        // type and message content.
        String failed = "INSERT INTO wait_done_log (id, create_time, wait_done_status, fail_num, busi_code, wait_done_type, msg_content, obj_id) VALUES (?, NOW(), 2, 1, ?, ?, ?, 1)";
        long log = id();
        // The three rows carry types 1, 2 and 9. Only the first message holds an objId.
        jdbc.update(failed, log, code, 1, "{\"busiCode\":\"" + code + "\",\"objId\":\"1\"}");
        jdbc.update(failed, log + 1, code, 2, "{\"busiCode\":\"" + code + "\"}");
        jdbc.update(failed, log + 2, code, 9, "{}");

        // maxRetry 5 is above every row's fail_num of 1, so all three rows are eligible for a
        // retry.
        JSONObject answer = post("FscBusinessWaitDoneDealRetryAbilityService/businessWaitDoneDealRetryAbilityService", Map.of("busiCode", code, "maxRetry", 5));

        // The description reports three rows retried and two of them succeeding.
        assertThat(answer.getString("respDesc")).isEqualTo("成功，重试3条，成功2条");
        // Types 1 and 2 are now pushed (status 1), while type 9 is still failed with an
        // unknown-type message in ext1. fail_num is 2 on all three rows, so each attempt is
        // counted whether it succeeds or not. IFNULL keeps CONCAT from returning NULL when ext1 is
        // empty.
        assertThat(jdbc.queryForList("SELECT CONCAT(wait_done_status, '/', fail_num, '/', IFNULL(ext1, '')) FROM wait_done_log WHERE busi_code = ? ORDER BY id",
                String.class, code)).containsExactly("1/2/", "1/2/", "2/2/未知的待办类型：9");
    }

    @Test
    void anOrgsAdvancePayLogsAreRecomputedFromItsChargesInTime() {
        // The same id names the organisation, its account and its charge, and the pay logs use id
        // + 1 to + 3 in time order.
        long org = id();
        // The overdraft limit of 100 is what every pay log's overdraft before and after values
        // start from.
        jdbc.update("INSERT INTO fsc_account (id, org_id, overdraft) VALUES (?, ?, 100)", org, org);
        // A single charge of 50 is dated before every pay log, so all of it is available to the
        // freezes.
        jdbc.update("INSERT INTO fsc_account_charge (charge_id, account_id, claim_date, charge_amount) VALUES (?, ?, '2026-01-01', 50)", org, org);
        // freezes (11) and a payment (12) of the first order; pay logs are written with pay business 1
        String payLog = "INSERT INTO fsc_pay_log (id, org_id, pay_business, busi_category, busi_order_no, busi_amount, busi_time) VALUES (?, ?, '1', ?, ?, ?, ?)";
        // Inserts the first order's freeze (30), then its payment (30) a day later, then a second
        // order's freeze (40). The amount columns are left for the refresh to fill.
        jdbc.update(payLog, org + 1, org, 11, "XS" + org, 30, "2026-02-01");
        jdbc.update(payLog, org + 2, org, 12, "XS" + org, 30, "2026-02-02");
        jdbc.update(payLog, org + 3, org, 11, "XS" + org + "B", 40, "2026-02-03");
        // Reads back, per row in id order: advance before/after, overdraft before/after, amounts
        // taken from advance and from overdraft, and the advance pay type.
        String amounts = "SELECT CONCAT(ROUND(advance_before_amount), '/', ROUND(advance_after_amount), '/', ROUND(overdraft_before_amount), '/',"
                + " ROUND(overdraft_after_amount), '/', ROUND(advance_amt), '/', ROUND(overdraft_amt), '/', advance_pay_type) FROM fsc_pay_log WHERE org_id = ? ORDER BY id";

        assertThat(post("FscAccountPayLogRefreshAbilityService/dealAdvanceRefresh", Map.of("orgIdWeb", org)).getString("respCode")).isEqualTo("0000");
        // 50 charged: the first freeze is paid from it (30, 20 left), the second takes the 20 and overdraws 20
        assertThat(jdbc.queryForList(amounts, String.class, org)).containsExactly("50/20/100/100/30/0/1", "20/20/100/100/30/0/1", "20/0/100/80/20/20/3");

        // The second refresh reworks the payments. The payment row then reads exactly as its
        // freeze does: 50 before, 20 after, and 30 from advance, instead of starting from the 20
        // left by the first pass.
        assertThat(post("FscAccountPayLogRefreshAbilityService/dealAdvancePayRefresh", Map.of("orgIdWeb", org)).getString("respCode")).isEqualTo("0000");
        // the payment now starts from its freeze's advance before it
        assertThat(jdbc.queryForList(amounts, String.class, org).get(1)).isEqualTo("50/20/100/100/30/0/1");
        // The payment is also linked to its own order number as its parent order.
        assertThat(text("SELECT busi_parent_order_no FROM fsc_pay_log WHERE id = ?", org + 2)).isEqualTo("XS" + org);
    }

    @Test
    void anOrderWithARefundButNoFreezeIsListedWhenPayLogsAreRecomputed() {
        long org = id();
        // Every row is written with amounts already filled in. Only the categories and order
        // numbers decide what the refresh reports.
        String payLog = "INSERT INTO fsc_pay_log (id, org_id, pay_business, busi_category, busi_order_no, busi_amount, busi_time, advance_amt, overdraft_amt,"
                + " advance_before_amount, overdraft_before_amount, overdraft_after_amount) VALUES (?, ?, '1', ?, ?, ?, '2026-02-01', ?, 0, 50, 100, 100)";
        // Order XS has a payment (12) and a refund (13, −10) but no freeze (11).
        jdbc.update(payLog, org + 1, org, 12, "XS" + org, 30, 0);
        jdbc.update(payLog, org + 2, org, 13, "XS" + org, -10, 0);
        // Order XT has a freeze followed by its payment, so it has nothing to report.
        jdbc.update(payLog, org + 3, org, 11, "XT" + org, 20, 20);
        jdbc.update(payLog, org + 4, org, 12, "XT" + org, 20, 0);

        JSONObject answer = post("FscAccountPayLogRefreshAbilityService/dealAdvancePayRefresh", Map.of("orgIdWeb", org));

        // The description lists each order lacking a freeze, each followed by a comma, so only
        // "XS" + org + "," appears.
        assertThat(answer.getString("respCode") + "/" + answer.getString("respDesc")).isEqualTo("0000/XS" + org + ",");
    }

    @Test
    void anOrdersAmountIsFrozenOnTheBuyersAdvanceAccount() {
        long org = id();
        // the supplier's merchant (pay scene 1, enabled, not an exception) and the buyer's advance account
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, enable, del_flag, exception_flag, pay_busi_scene_range, overdraft) VALUES (?, ?, 1, 0, 0, '1', 100)", org, org);
        // The buyer's advance account (id org + 1) belongs to organisation org + 2 with code "ORG"
        // + org. It holds 500 of advance with nothing frozen, used or overdrawn.
        jdbc.update("INSERT INTO fsc_account (id, org_id, org_code, busi_type, advance_amount, freeze_amount, use_amount, distribute_advance_amount,"
                + " distribute_overdraft_amount, overdraft_amount) VALUES (?, ?, ?, '1', 500, 0, 0, 0, 0, 0)", org + 1, org + 2, "ORG" + org);

        // operationType 0 freezes the total. supId points at the merchant's organisation, and
        // creditOrgId and creditOrgCode point at the buyer's account.
        JSONObject answer = post("FscAccountAdvanceDeductAbilityService/dealAccountAdvanceDeduct", Map.of("operationType", 0, "orderNo", "XS" + org,
                "payBusiness", "1", "totalAmount", 200, "supId", org, "creditOrgId", org + 2, "creditOrgCode", "ORG" + org));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // 200 fits within the 500 advance, so the whole amount is taken from advance and frozen on
        // the account.
        assertThat(answer.getBigDecimal("advanceAmt")).isEqualByComparingTo("200");
        assertThat(text("SELECT ROUND(freeze_amount) FROM fsc_account WHERE id = ?", org + 1)).isEqualTo("200");
    }

    @Test
    void anAcceptedOrdersFreezeBecomesUsedAndTheFreezeKeepsItsOverdraftAfter() {
        long org = id();
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, enable, del_flag, exception_flag, pay_busi_scene_range, overdraft) VALUES (?, ?, 1, 0, 0, '1', 100)", org, org);
        // The account has no advance left, and its 60 frozen is all overdrawn.
        jdbc.update("INSERT INTO fsc_account (id, org_id, org_code, busi_type, advance_amount, freeze_amount, use_amount, distribute_advance_amount,"
                + " distribute_overdraft_amount, overdraft_amount) VALUES (?, ?, ?, '1', 0, 60, 0, 0, 0, 60)", org + 1, org + 2, "ORG" + org);
        // the order's freeze (11): all 60 overdrawn, the overdraft going from 100 to 40
        jdbc.update("INSERT INTO fsc_pay_log (id, org_id, account_id, pay_business, busi_category, busi_order_no, busi_amount, advance_before_amount, advance_after_amount,"
                + " advance_amt, overdraft_before_amount, overdraft_after_amount, overdraft_amt, reimbursement_amount) VALUES (?, ?, ?, '1', 11, ?, 60, 0, 0, 0, 100, 40, 60, 0)",
                org + 3, org + 2, org + 1, "XS" + org);

        // operationType 1 settles the earlier freeze of the same order number for the same total
        // of 60.
        JSONObject answer = post("FscAccountAdvanceDeductAbilityService/dealAccountAdvanceDeduct", Map.of("operationType", 1, "orderNo", "XS" + org,
                "payBusiness", "1", "totalAmount", 60, "supId", org, "creditOrgId", org + 2, "creditOrgCode", "ORG" + org));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The 60 moves out of frozen (60 to 0) into used (0 to 60).
        assertThat(text("SELECT CONCAT(ROUND(freeze_amount), '/', ROUND(use_amount)) FROM fsc_account WHERE id = ?", org + 1)).isEqualTo("0/60");
        // the payment (12) is logged as 60 overdrawn; the freeze records the 60 repaid and still has 100 - 60 = 40 overdraft after it
        assertThat(text("SELECT CONCAT(ROUND(busi_amount), '/', ROUND(advance_amt), '/', ROUND(overdraft_amt)) FROM fsc_pay_log WHERE busi_order_no = ? AND busi_category = 12",
                "XS" + org)).isEqualTo("60/0/60");
        assertThat(text("SELECT CONCAT(ROUND(overdraft_after_amount), '/', ROUND(reimbursement_amount)) FROM fsc_pay_log WHERE id = ?", org + 3)).isEqualTo("40/60");
    }

    @Test
    void aPreDepositChargeIsSavedWithItsAttachments() {
        long org = id();
        // The organisation detail service answers from this file. It gives the organisation whose
        // code the request's purCode names.
        data("UmcEnterpriseOrgQryDetailAbilityService", List.of(Map.of("orgId", org, "orgCode", "PUR" + org, "orgName", "采购单位")));
        // The use department (org + 1) has its own account with id org, and the charge is expected
        // on this account.
        jdbc.update("INSERT INTO fsc_account (id, org_id, busi_type, account_name) VALUES (?, ?, '1', 'acc')", org, org + 1);
        // the operating company's main account (OPER_ORG_CODE)
        jdbc.update("DELETE FROM fsc_account_main WHERE busi_type = '1' AND org_code = '101123'");
        jdbc.update("INSERT INTO fsc_account_main (id, busi_type, org_code, bank_account) VALUES (?, '1', '101123', 'BA-1')", org);

        // A charge of 300 with two attachments. useDeptId picks the account inserted above, and
        // name is read back as the user name.
        JSONObject answer = post("FscAccountChargeAbilityService/dealAccountCharge", Map.of("chargeAmount", 300, "purCode", "PUR" + org, "webSource", 2,
                "operationType", 0, "recvDeptCode", "X", "useDeptId", org + 1, "userId", 7, "name", "张三",
                "attachmentList", List.of(Map.of("attachmentName", "a.pdf"), Map.of("attachmentName", "b.pdf"))));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // saved (audit status 0) on the use department's account, to the main account's bank account
        long charge = jdbc.queryForObject("SELECT charge_id FROM fsc_account_charge WHERE account_id = ?", Long.class, org);
        assertThat(text("SELECT CONCAT(audit_status, '/', recv_bank_account, '/', user_name, '/', ROUND(charge_amount)) FROM fsc_account_charge"
                + " WHERE charge_id = ?", charge)).isEqualTo("0/BA-1/张三/300");
        // Both attachments are stored against the charge id as their object id.
        assertThat(jdbc.queryForList("SELECT attachment_name FROM fsc_attachment WHERE obj_id = ? ORDER BY attachment_name", String.class, charge))
                .containsExactly("a.pdf", "b.pdf");
    }

    @Test
    void billsSubmittingTheirInvoiceMoveOnWhenItsUploadIsDealtWith() {
        long bill = id();
        // The first bill waits in state 1014 on ma_upload_flow. The second is already in 1001.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow_key) VALUES (?, 'A', 1014, 'ma_upload_flow'), (?, 'B', 1001, 'ma_upload_flow')",
                bill, bill + 1);
        // The flow setting in the test's properties takes state 1014 of ma_upload_flow to 1001.
        JSONObject answer = post("FscBillInvoiceUploadDealStatusFlowService/dealInvoiceUploadStatusFlow", Map.of("fscOrderIds", List.of(bill, bill + 1)));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The first bill has moved to 1001, and the second is unchanged.
        assertThat(jdbc.queryForList("SELECT order_state FROM fsc_order WHERE fsc_order_id IN (?, ?) ORDER BY fsc_order_id", Integer.class, bill, bill + 1))
                .containsExactly(1001, 1001);
    }

    @Test
    void aPushedRefundIsSentBackWithItsReason() {
        long refund = id();
        // A pushed refund (push status 1) in state 1012 on ma_refund_back_flow. The test's flow
        // setting takes that state to 1030.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, push_status, refund_status, order_flow_key) VALUES (?, ?, 1, 1012, 'ma_refund_back_flow')",
                refund, "TK" + refund);
        JSONObject answer = post("FscBillPayRefundBackAbilityService/dealPayRefundBack", Map.of("refundId", refund, "backReason", "金额不符"));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The push status becomes 3, the state 1030, and the reason is kept in ext2.
        assertThat(text("SELECT CONCAT(push_status, '/', refund_status, '/', ext2) FROM fsc_order_refund WHERE refund_id = ?", refund)).isEqualTo("3/1030/金额不符");
    }

    @Test
    void anAuditedRefundFallsBackFromTheFinanceSystem() {
        long refund = id();
        // An audited refund in state 1052 that has been pushed to finance (push status 1).
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, refund_status) VALUES (?, ?, 1052)", refund, "TK" + refund);
        jdbc.update("INSERT INTO fsc_refund_finance (refund_id, push_finance_status) VALUES (?, 1)", refund);
        // billType 5 routes the fallback to refunds, and billId is sent as text.
        JSONObject answer = post("finance.FscFinanceBillFallbackAbilityService/billFallback", Map.of("billId", String.valueOf(refund), "billType", 5,
                "billNo", "TK" + refund, "backRemark", "退回原因", "operAccount", "op1"));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The refund falls back from 1052 to 1015.
        assertThat(text("SELECT refund_status FROM fsc_order_refund WHERE refund_id = ?", refund)).isEqualTo("1015");
        assertThat(text("SELECT CONCAT(push_finance_status, '/', ext1) FROM fsc_refund_finance WHERE refund_id = ?", refund)).isEqualTo("3/退回原因");
        // The state change log is keyed by the refund id as the order id, with operAccount
        // recorded as the operator.
        assertThat(text("SELECT CONCAT(old_state, '/', new_state, '/', oper_id) FROM fsc_ord_state_chg_log WHERE fsc_order_id = ?", refund)).isEqualTo("1052/1015/op1");
    }

    @Test
    void refundsPostedInTheFinanceSystemGetTheirPostingStatusAndDate() {
        long refund = id();
        // Two refunds, both in state 1052 and both not yet posted (posting status 0).
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, refund_status) VALUES (?, 'A', 1052), (?, 'B', 1052)", refund, refund + 1);
        jdbc.update("INSERT INTO fsc_refund_finance (refund_id, posting_status) VALUES (?, 0), (?, 0)", refund, refund + 1);
        // bill type 4: refunds
        JSONObject answer = post("finance.FscFinanceBillStatusUpdateService/billStatusUpdate", Map.of("billIds", List.of(String.valueOf(refund),
                String.valueOf(refund + 1)), "billStatus", "1", "billType", 4, "operTime", "2026-12-01 10:00:00", "operAccount", 7, "operName", "操作员"));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // containsOnly requires every row to show posting status 1, the posting date from
        // operTime, and the operator's name and account.
        assertThat(jdbc.queryForList("SELECT CONCAT(posting_status, '/', posting_date, '/', update_user_name, '/', update_user_account) FROM fsc_refund_finance"
                + " WHERE refund_id IN (?, ?)", String.class, refund, refund + 1)).containsOnly("1/2026-12-01 10:00:00/操作员/7");
    }

    @Test
    void aClaimChangeIsPublishedAndSettlesItsFullyClaimedShouldPays() throws InterruptedException {
        long change = id();
        // Two change details of one claim, each pointing at a should-pay (change + 1 and change +
        // 3).
        String detail = "INSERT INTO fsc_claim_detail_change (change_detail_id, claim_id, change_should_pay_id) VALUES (?, ?, ?)";
        jdbc.update(detail, change, change, change + 1);
        jdbc.update(detail, change + 2, change, change + 3);
        String shouldPay = "INSERT INTO fsc_should_pay (should_pay_id, should_pay_amount, claim_amt, paid_amount, should_pay_status) VALUES (?, ?, ?, ?, 1)";
        // 100 is due and fully claimed, but only 40 is paid. The next row has 80 due, claimed and
        // paid.
        jdbc.update(shouldPay, change + 1, 100, 100, 40);
        jdbc.update(shouldPay, change + 3, 80, 80, 80);

        // preList carries the change detail ids. The service publishes them, and the bus consumer
        // settles the should-pays afterwards, so the check waits for the bus to handle the message
        // before reading.
        assertThat(post("FscClaimChangeMqAbilityService/changeMq", Map.of("preList", List.of(change, change + 2))).getString("respCode")).isEqualTo("0000");

        // both fully claimed: paid in full (40 -> 100, 80) and paid (3)
        assertThat(eventually(() -> jdbc.queryForList("SELECT CONCAT(ROUND(paid_amount), '/', should_pay_status) FROM fsc_should_pay"
                + " WHERE should_pay_id IN (?, ?) ORDER BY should_pay_id", String.class, change + 1, change + 3), List.of("100/3", "80/3")))
                .containsExactly("100/3", "80/3");
    }

    @Test
    void fullyClaimedShouldPaysOfAClaimAreSettled() {
        long claim = id();
        String shouldPay = "INSERT INTO fsc_should_pay (should_pay_id, should_pay_amount, claim_amt, paid_amount, should_pay_status) VALUES (?, 100, ?, ?, 1)";
        // All three should-pays are due 100. Claimed/paid are 100/100, 100/40 and 50/100.
        jdbc.update(shouldPay, claim + 1, 100, 100);
        jdbc.update(shouldPay, claim + 2, 100, 40);
        jdbc.update(shouldPay, claim + 3, 50, 100);
        String detail = "INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, object_id, claim_amt) VALUES (?, ?, ?, ?)";
        // The details are numbered claim + 11 to + 13, and each points its object_id at should-pay
        // claim + 1 to + 3.
        for (int i = 1; i <= 3; i++) {
            jdbc.update(detail, claim + 10 + i, claim, claim + i, 100);
        }

        // The consumer bean supplies its own subject and tags, so the message below matches what
        // it subscribes to.
        DefaultProxyMessageConfig config = context.getBean(FscClaimSettleOrderStateServiceConsumer.class);
        ((ProxyMessageConsumer) config).onMessage(new ProxyMessage(config.getSubject(), config.getTags()[0],
                JSON.toJSONString(Map.of("preList", List.of(claim + 11, claim + 12, claim + 13)))));

        // fully claimed: paid in full (3), also the one paid 40 of it; not fully claimed: left as it was (1)
        assertThat(jdbc.queryForList("SELECT CONCAT(ROUND(paid_amount), '/', should_pay_status) FROM fsc_should_pay WHERE should_pay_id IN (?, ?, ?)"
                + " ORDER BY should_pay_id", String.class, claim + 1, claim + 2, claim + 3)).containsExactly("100/3", "100/3", "100/1");
    }

    @Test
    void unpushedClaimsAndFailedClaimDetailsAreRepushedToTheFinanceSystem() {
        long claim = id();
        // the finance system's codes of the claim's types and state (given once on a kept database)
        for (String[] code : new String[][] {{"RECEIVABLES_CLAIM_TYPE", "BANK"}, {"FSC_CLAIM_STATUS_TYPE", "N"}, {"FSC_YC_CLAIM_TYPE", "ORDER"}}) {
            // Inserts only when the code is absent, so reruns on a kept database do not add the
            // same mapping twice.
            jdbc.update("INSERT INTO fsc_dic_dictionary_exernal (p_code, code, exernal_code) SELECT ?, '1', ? FROM DUAL"
                    + " WHERE NOT EXISTS (SELECT 1 FROM fsc_dic_dictionary_exernal WHERE p_code = ? AND code = '1')", code[0], code[1], code[0]);
        }
        // an effective (5) receipt not yet claimed nor pushed (status 0), and a pushed one with a detail whose push failed
        String receipt = "INSERT INTO fsc_recv_claim (claim_id, claim_no, recv_type, claim_status, recv_status, customer_name, recv_amt, no_claim_amt, status)"
                + " VALUES (?, ?, '1', ?, '5', 'buyer', 100, ?, ?)";
        // The first receipt is effective, wholly unclaimed (100 of 100) and not yet pushed (status
        // 0).
        jdbc.update(receipt, claim, "RL" + claim, "0", 100, 0);
        // The second receipt is already pushed (status 1) with 40 unclaimed. Its detail D1 of 60
        // has a failed push (push status 0).
        jdbc.update(receipt, claim + 1, "RL" + (claim + 1), "1", 40, 1);
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, detail_no, claim_type, claim_amt, status, push_status) VALUES (?, ?, 'D1', '1', 60, '1', 0)",
                claim + 2, claim + 1);

        // The answer is not checked. The two rows below show what was pushed again.
        post("FscClaimDetailPushYcTaskService/claimDetailPushYcTask", Map.of("claimIds", List.of(claim, claim + 1)));

        assertThat(text("SELECT status FROM fsc_recv_claim WHERE claim_id = ?", claim)).isEqualTo("1");
        assertThat(text("SELECT push_status FROM fsc_claim_detail WHERE claim_detail_id = ?", claim + 2)).isEqualTo("1");
    }

    @Test
    void serialNumbersAreHandedOutUnderTheRuleAskedAndAsManyAsAsked() {
        // isPayClaimCode 1 asks for a claim number, and the number starts with its rule's code.
        JSONObject claimNo = post("FscEncodedSerialGetAbilityService/getEncodedSerial", Map.of("isPayClaimCode", 1));
        assertThat(claimNo.getString("claimNo")).startsWith("COLLECTION_PAY_CLAIM");
        // num asks for that many serial numbers under the named rule.
        JSONObject serials = post("FscEncodedSerialGetPublicAbilityService/getEncodedSerialPublic", Map.of("encodedRuleCode", "MA_RULE", "num", 2));
        // allMatch checks the text form of each array element against the rule's code.
        assertThat(serials.getJSONArray("serialNoList")).hasSize(2).allMatch(no -> no.toString().startsWith("MA_RULE"));
        // count asks for that many pay item numbers, each starting with its own rule's code.
        JSONObject itemNos = post("FscFinancePayItemNoQryAbilityService/qryFinancePayItemNo", Map.of("count", 3));
        assertThat(itemNos.getString("respCode")).isEqualTo("0000");
        assertThat(itemNos.getJSONArray("serialNoList")).hasSize(3).allMatch(no -> no.toString().startsWith("FINANCE_PAY_ITEM_NO"));
    }

    @Test
    void anOrderIsPrePaidOnlyWithAPrePayShouldPay() {
        long order = id();
        // should-pay methods: 0 pre-pay, 2 should-pay
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, order_id, should_pay_method) VALUES (?, ?, 0), (?, ?, 2)", order, order, order + 1, order + 1);
        assertThat(post("finance.FscFinanceCheckOrderPayAbilityService/checkOrderPay", Map.of("orderId", order)).getBoolean("payFlag")).isTrue();
        // isNotEqualTo(true) passes for false as well as for a missing flag.
        assertThat(post("finance.FscFinanceCheckOrderPayAbilityService/checkOrderPay", Map.of("orderId", order + 1)).getBoolean("payFlag")).isNotEqualTo(true);
    }

    /** The platform's records, each kept where the request's values match it (FinanceShareOpenApiStandIn). */
    @Test
    void theFinanceSharingPlatformsDepartmentsTypesAgentsLeavesDraftsBudgetsPlansAndEstimatesAreQueried() {
        // Each file is named after the platform method it answers. Every list gives two records,
        // so a filtered query can be told apart from an unfiltered one.
        data("FinanceShareOpenApi.getOrgListByAccount", List.of(Map.of("account", "zhang", "deptName", "财务部"), Map.of("account", "li", "deptName", "其他")));
        data("FinanceShareOpenApi.getBizTypeList", List.of(Map.of("billTypeCode", "BT1", "bizTypeCode", "Z1"), Map.of("billTypeCode", "BT2", "bizTypeCode", "Z2")));
        data("FinanceShareOpenApi.getOrgAgentListByOrgId", List.of(Map.of("orgId", "O1", "agentOrgName", "代理一"), Map.of("orgId", "O2", "agentOrgName", "代理二")));
        data("FinanceShareOpenApi.getLeafByMinAndCompany", List.of(Map.of("minBizTypeCode", "M1", "leafCode", "L1"), Map.of("minBizTypeCode", "M2", "leafCode", "L2")));
        data("FinanceShareOpenApi.queryBudget", List.of(Map.of("budgetItemCode", "B1"), Map.of("budgetItemCode", "B2")));
        // pages: 12 drafts and 21 estimate bills in pages of 10
        data("FinanceShareOpenApi.selectPageUnLedgerRece", Map.of("records", List.of(Map.of("billNo", "PJ1")), "total", 12, "pageSize", 10, "currentPage", 1));
        // The default budget and the plan tree are single objects rather than lists.
        data("FinanceShareOpenApi.queryDefaultBudget", Map.of("planItemCode", "P1", "remainingAmount", 100));
        data("FinanceShareOpenApi.getTemplateTreeByUnitCode", Map.of("itemCode", "I1", "children", List.of(Map.of("itemCode", "I2", "parentCode", "I1"))));
        data("FinanceShareOpenApi.queryEstimateBills", Map.of("records", List.of(Map.of("billCode", "ZG1")), "total", 21, "pageSize", 10, "currentPage", 1));

        // Only the department of account "zhang" comes back.
        assertThat(names(post("finance.FscFinanceDeptListQryAbilityService/qryFinanceDeptList", Map.of("account", "zhang")), "deptList", "deptName"))
                .containsExactly("财务部");
        // Only the BT2 record comes back. financeOrgId names no field of the records.
        assertThat(names(post("finance.FscFinanceBizTypeListQryAbilityService/qryFinanceBizTypeList", Map.of("billTypeCode", "BT2", "financeOrgId", 9)),
                "dataList", "bizTypeCode")).containsExactly("Z2");
        assertThat(names(post("finance.FscFinanceAgentOrgListQryAbilityService/qryFinanceAgentOrgList", Map.of("orgIdWeb", "O2")), "dataList", "agentOrgName"))
                .containsExactly("代理二");
        assertThat(names(post("finance.FscFinanceLeafListQryAbilityService/qryFinanceLeafList", Map.of("minBizTypeCode", "M1", "companyCode", "CO1")),
                "dataList", "leafCode")).containsExactly("L1");
        // Both budget records come back.
        assertThat(names(post("finance.FscFinanceChargeBudgetQryAbilityService/qryChargeBudget", Map.of("budgetQryList",
                List.of(Map.of("orgId", "1", "bizDate", "2026-12-01", "costCenterCode", "CC1", "subTypeCode", "S1")))),
                "data", "budgetItemCode")).containsExactly("B1", "B2");
        JSONObject budget = post("finance.FscFinanceDefaultBudgetByBizTypeListQryAbilityService/qryDefaultBudgetByBizTypeList", Map.of("bizCode", "Z1",
                "deptAttrCode", "A1", "orgCode", "O1", "period", "2026-12", "unitCode", "U1"));
        assertThat(budget.getString("planItemCode")).isEqualTo("P1");
        JSONObject tree = post("finance.FscFinanceCapitalPlanTreeQryAbilityService/qryFinanceCapitalPlanTreeList", Map.of("unitCode", "U1"))
                .getJSONObject("capitalPlanTree");
        // names() gives a List, whose toString renders the single child as "[I2]".
        assertThat(tree.getString("itemCode") + "/" + names(tree, "children", "itemCode")).isEqualTo("I1/[I2]");
        JSONObject drafts = post("finance.FscFinanceDraftListQryAbilityService/qryFinanceDraftList", Map.of("unitCode", "U1", "orgIdWeb", "O1", "deptId", "D1",
                "pageNo", 1, "pageSize", 10));
        // The answer's total is 2, the number of pages: 12 records in pages of 10 make two pages,
        // not twelve records.
        assertThat(drafts.getInteger("total")).isEqualTo(2);
        assertThat(names(drafts, "rows", "billNo")).containsExactly("PJ1");
        JSONObject bills = post("finance.FscFinanceEstimateBillListQryAbilityService/qryFinanceEstimateBillList", Map.of("contractNo", "HT1", "pageNo", 1, "pageSize", 10));
        // In the same way, 21 estimate bills in pages of 10 make three pages.
        assertThat(bills.getInteger("total")).isEqualTo(3);
        assertThat(names(bills, "rows", "billCode")).containsExactly("ZG1");
    }

    // Casts each element of the named array to JSONObject and reads the field as text, giving null
    // where it is absent. If the list itself is missing, getJSONArray returns null and the stream
    // call fails the test with a NullPointerException.
    private static List<String> names(JSONObject answer, String list, String field) {
        return answer.getJSONArray(list).stream().map(each -> ((JSONObject) each).getString(field)).collect(Collectors.toList());
    }
}
