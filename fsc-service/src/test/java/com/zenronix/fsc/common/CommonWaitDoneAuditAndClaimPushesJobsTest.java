/*
 * Drives the running Spring Boot application over HTTP and checks what it leaves in the database
 * or returns as JSON. It covers the to-do audit, receipt claim pushes and write-offs, refund claim
 * lists, settlement write-offs, the unified settlement platform's queries and funding plans, and
 * financial-sharing lists and prints. Each test inserts rows through JdbcTemplate using ids offset
 * from id(), and writes per-service JSON records with give into a temporary folder. The program
 * reads that folder through the standin.data-dir property. The test then calls one endpoint
 * through post and reads back the rows or the answer; tests that depend on queue consumers first
 * call bus.awaitHandled.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterEach;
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
 * The to-do audit of the common services (com.zenronix.fsc.common), from the started program on rows and stand-in data the test makes:
 * pay bills awaiting payment (1011) and agreement bills to be invoiced (1020) updated inside the audit window get
 * their to-do pushed unless the wait-done log already holds its add; a to-do the to-do centre holds (stand-in data
 * {@code TodoGetBusinessWaitDoneInfoAbilityService.json}) for a bill that should no longer have one is cancelled.
 * Also the other untested jobs of the common services' claim pushes and changes, refund claim lists, settlement write-offs, the
 * unified settlement platform's queries and funding plans, and the financial-sharing lists and prints.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class CommonWaitDoneAuditAndClaimPushesJobsTest {

    /**
     * Chosen once when the class loads, before the context starts, because settings hands it to
     * the registry and the print test builds file addresses from it.
     */
    private static final int PORT = freePort();
    /**
     * Every endpoint is reached as this prefix plus "Service/method"; the finance endpoints add
     * their own "finance." part after it.
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";
    /**
     * Created once per class load and shared by every test; give overwrites one file per service
     * inside it.
     */
    private static final Path DATA = folder();

    /**
     * Runs before the application context is built, so the server binds to PORT and the program
     * reads its per-service records from DATA.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    /**
     * Wraps the checked IOException so the method can be used in a static field initialiser.
     */
    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-wait-done");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Asks the OS for a free port by binding to port 0, then closes the socket so the server can
     * bind to that port afterwards.
     */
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
    private ApplicationContext context;
    @Autowired
    private InProcessMessageBus bus;

    /**
     * Keeps ids below 10^12, so offsets such as h + 100 stay well inside long. Each test spaces
     * its rows by small offsets from one such value.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * Fails the test on any non-200 status and shows the body as the failure message. The answer
     * is then parsed as a JSON object.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /**
     * Files.write truncates an existing file, so a second give for the same service replaces its
     * records; the funding plan refresh test relies on this.
     */
    private static void give(String service, Object records) {
        try {
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    void billsThatShouldHaveAToDoGetItPushedOnceAndToDosOfOtherBillsAreCancelled() {
        // Five bills at offsets 1 to 5 from h, so the log query below can show each as its offset.
        long h = id();
        // toPay and paid are FK pay bills in states 1007 and 1008; toInvoice, logged and invoiced
        // are JS bills in states 1001, 1001 and 1002.
        long toPay = h + 1, paid = h + 2, toInvoice = h + 3, logged = h + 4, invoiced = h + 5;
        // the audit takes every bill updated in its window (12 hours): bills other tests left there are moved out of it
        jdbc.update("UPDATE fsc_order SET update_time = '2020-01-01' WHERE update_time > NOW() - INTERVAL 1 DAY");
        // The eight placeholders are id, number, flow, state, source, business type, receive type
        // and pay method; payer and creator are fixed at 7 and 8, and update_time is now, so each
        // bill falls inside the audit window.
        String bill = "INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_source, busi_type, receive_type, pay_method,"
                + " payer_id, create_oper_id, update_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 7, 8, NOW())";
        jdbc.update(bill, toPay, "FK" + toPay, 1, 1007, null, null, null, "1");
        jdbc.update(bill, paid, "FK" + paid, 1, 1008, null, null, null, "1");
        jdbc.update(bill, toInvoice, "JS" + toInvoice, 0, 1001, 1, 1, 2, null);
        jdbc.update(bill, logged, "JS" + logged, 0, 1001, 1, 1, 2, null);
        jdbc.update(bill, invoiced, "JS" + invoiced, 0, 1002, 1, 1, 2, null);
        // Only the bill to pay gets an extension row.
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, org_code_in) VALUES (?, 'ORG-IN')", toPay);
        // the add of the logged bill's to-do is already in the log (left failed, so a second push would show)
        jdbc.update("INSERT INTO fsc_business_wait_done_log (id, busi_code, obj_id, wait_done_type, wait_done_status, update_time)"
                + " VALUES (?, '1020', ?, 1, 2, '2020-01-01')", h, logged);
        // the to-do centre holds to-dos of the bill to invoice and of the invoiced one
        give("TodoGetBusinessWaitDoneInfoAbilityService", List.of(Map.of("busiCode", "BUSINESS_1020", "objId", String.valueOf(toInvoice)),
                Map.of("busiCode", "BUSINESS_1020", "objId", String.valueOf(invoiced))));

        // The audit takes an empty body and works from the window, the log and the to-do centre's
        // records.
        assertThat(post("FscBusinessWaitDoneAuditDealAbilityService/dealBusinessWaitDoneAudit", Map.of()).getString("respCode")).isEqualTo("0000");

        // Subtracting h turns obj_id into the bill's offset. Because the range starts at toPay,
        // the log row with id h itself does not matter; only the logged bill's row at offset 4
        // shows.
        String log = "SELECT CONCAT(obj_id - ?, ':', busi_code, '/', wait_done_type, '/', wait_done_status) FROM fsc_business_wait_done_log"
                + " WHERE obj_id BETWEEN ? AND ? ORDER BY obj_id, busi_code";
        // pushed: the bill to pay and the bill to invoice; the logged one not again; the invoiced one's to-do cancelled
        // (the audit's cancel clears every id under 1011)
        assertThat(jdbc.queryForList(log, String.class, h, toPay, invoiced)).containsExactly("1:1011/1/1", "3:1020/1/1", "4:1020/1/2", "5:1011/2/1");
    }

    @Test
    void aToDoOfABillIsCancelledAlsoWhenNoBillShouldHaveOne() {
        // Here the bill id has no fsc_order row; it exists only in the to-do centre's record.
        long bill = id();
        // no bill is in the audit window
        jdbc.update("UPDATE fsc_order SET update_time = '2020-01-01' WHERE update_time > NOW() - INTERVAL 1 DAY");
        // the to-do centre still holds a to-do of a bill to invoice
        give("TodoGetBusinessWaitDoneInfoAbilityService", List.of(Map.of("busiCode", "BUSINESS_1020", "objId", String.valueOf(bill))));

        assertThat(post("FscBusinessWaitDoneAuditDealAbilityService/dealBusinessWaitDoneAudit", Map.of()).getString("respCode")).isEqualTo("0000");

        // cancelled (the audit's cancel clears every id under 1011)
        assertThat(jdbc.queryForList("SELECT CONCAT(busi_code, '/', wait_done_type, '/', wait_done_status) FROM fsc_business_wait_done_log WHERE obj_id = ?",
                String.class, bill)).containsExactly("1011/2/1");
    }
    /**
     * Runs a query whose rows are single text columns, for compact equality checks.
     */
    private List<String> texts(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    // ---- receipt claims pushed to the older finance system ----

    /** The finance system's code of the program's code (dictionary codes are unique: only added when missing). */
    private void external(String pCode, String code, String externalCode) {
        // pCode and code appear twice: once as the inserted values and once in the NOT EXISTS
        // check.
        jdbc.update("INSERT INTO fsc_dic_dictionary_exernal (p_code, code, exernal_code) SELECT ?, ?, ? FROM DUAL"
                + " WHERE NOT EXISTS (SELECT 1 FROM fsc_dic_dictionary_exernal WHERE p_code = ? AND code = ?)", pCode, code, externalCode, pCode, code);
    }

    /** A receipt claim of 100 with details of the given amounts (ids claim + 1, + 2, ...), none pushed yet. */
    private void claim(long claim, int... amounts) {
        // Each claim needs these code mappings in place before it is pushed.
        external("RECEIVABLES_CLAIM_TYPE", "1", "BANK");
        external("FSC_CLAIM_STATUS_TYPE", "1", "N");
        external("FSC_YC_CLAIM_TYPE", "1", "ORDER");
        // The claim's number is RL plus its id and the customer name is built from the id. The
        // amount is 100, with nothing left unclaimed.
        jdbc.update("INSERT INTO fsc_recv_claim (claim_id, claim_no, customer_name, recv_type, claim_status, recv_amt, no_claim_amt, recv_date, handle_user_id)"
                + " VALUES (?, ?, ?, '1', '1', 100, 0, NOW(), 7)", claim, "RL" + claim, "客户" + claim);
        // For claim(a, 60, 40), detail a + 1 is 60 on bill JS(a + 1) with order id a + 11, and
        // detail a + 2 is 40 on bill JS(a + 2) with order id a + 12.
        for (int i = 0; i < amounts.length; i++) {
            jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, claim_amt, claim_type, status, push_status, detail_no, claim_date, fsc_order_id, fsc_order_no)"
                    + " VALUES (?, ?, ?, '1', '1', 0, ?, NOW(), ?, ?)", claim + i + 1, claim, amounts[i], "MX" + (claim + i + 1), claim + i + 11, "JS" + (claim + i + 1));
        }
    }

    /** The claim lines of the claim's successful push, as bill number/amount. */
    private List<String> pushedLines(long claim) {
        // get(0) fails the test when no successful type 3 push log exists for the claim.
        JSONObject pushed = JSON.parseObject(texts("SELECT obj_data FROM fsc_push_log WHERE object_id = ? AND type = 3 AND status = 1", claim).get(0));
        // stripTrailingZeros followed by toPlainString prints an amount stored as 60.00 as "60",
        // not "6E+1".
        return pushed.getJSONArray("receivableClaim").stream().map(l -> ((JSONObject) l).getString("BILL_NUMBER") + "/"
                + ((JSONObject) l).getBigDecimal("CLAIM_AMT").stripTrailingZeros().toPlainString()).collect(Collectors.toList());
    }

    @Test
    void claimsPushedInABatchArePushedEachWithItsDetailsUnderTheFinanceSystemsNames() {
        // b is 50 above a, so a's detail and order ids (up to a + 12) never reach b's ids (from b
        // + 1).
        long a = id(), b = a + 50;
        claim(a, 60, 40);
        claim(b, 100);

        // A batch push of two claims; every detail of both should end with push status 1.
        JSONObject answer = post("FscPushYcRecvClaimBillAbilityService/pushYcRecvClaimBillBatch", Map.of("claimIdList", List.of(a, b)));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        assertThat(texts("SELECT push_status FROM fsc_claim_detail WHERE claim_id IN (?, ?) ORDER BY claim_detail_id", a, b)).containsExactly("1", "1", "1");
        // the lines carry the names the finance system reads (BILL_NUMBER, CLAIM_AMT, ...), as the claim does
        assertThat(pushedLines(a)).containsExactly("JS" + (a + 1) + "/60", "JS" + (a + 2) + "/40");
        assertThat(pushedLines(b)).containsExactly("JS" + (b + 1) + "/100");
    }

    @Test
    void aClaimPushedWithSomeOfItsDetailsPushesOnlyThose() {
        long c = id();
        claim(c, 60, 30, 10);

        // Only details c + 1 (60) and c + 3 (10) are named, so the 30 of c + 2 stays unpushed with
        // status 0.
        JSONObject answer = post("FscPushYcRecvClaimBillAbilityService/pushYcRecvClaimBillBatchCopy", Map.of("claimId", c, "detailIdList", List.of(c + 1, c + 3)));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(texts("SELECT push_status FROM fsc_claim_detail WHERE claim_id = ? ORDER BY claim_detail_id", c)).containsExactly("1", "0", "1");
        assertThat(pushedLines(c)).containsExactly("JS" + (c + 1) + "/60", "JS" + (c + 3) + "/10");
    }

    /** Writes off a claim of 100 (details 60, 10 written off, and 40) against two bills by 30 and 25, as the change BG<claim>. */
    private JSONObject writeOff(long c) {
        // The two bills the details are written against are c + 20 (total 80) and c + 21 (total
        // 30).
        long bill = c + 20;
        jdbc.update("INSERT INTO fsc_recv_claim (claim_id, claim_no, customer_name, recv_type, claim_status, recv_amt, no_claim_amt, recv_date, handle_user_id)"
                + " VALUES (?, ?, '客户', '1', '1', 100, 0, NOW(), 7)", c, "RL" + c);
        // Detail c + 1 is 60 with 10 already written off, and detail c + 2 is 40 with nothing
        // written off.
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, claim_amt, write_off_amount, claim_type, status, detail_no, claim_date, order_id, order_code)"
                + " VALUES (?, ?, 60, 10, '1', '1', 'MX1', NOW(), 5, 'DD5'), (?, ?, 40, 0, '1', '1', 'MX2', NOW(), 6, 'DD6')", c + 1, c, c + 2, c);
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, write_off_amount) VALUES (?, ?, 0, 1001, 80, 0), (?, ?, 0, 1001, 30, 0)",
                bill, "JS" + bill, bill + 1, "JS" + (bill + 1));
        // Order fields shared by both change lines; Map.of holds at most ten pairs, and this map
        // uses nine.
        Map<String, Object> line = Map.of("orderId", 5, "orderCode", "DD5", "totalCharge", 80, "orderAmount", 80, "buynerNo", 9, "buynerName", "买方",
                "writeOffAmount", 0, "payerName", "付款方");
        // Each line starts from its own HashMap copy of the shared fields, because Map.of is
        // immutable and the fluentPut calls must not reach the other line.
        JSONObject first = new JSONObject(new java.util.HashMap<>(line)).fluentPut("claimDetailId", c + 1).fluentPut("changeFscOrderId", bill)
                .fluentPut("changeFscOrderNo", "JS" + bill).fluentPut("changeAmt", 30);
        JSONObject second = new JSONObject(new java.util.HashMap<>(line)).fluentPut("claimDetailId", c + 2).fluentPut("changeFscOrderId", bill + 1)
                .fluentPut("changeFscOrderNo", "JS" + (bill + 1)).fluentPut("changeAmt", 25);

        // query type 2: a write-off against settlement bills (the change is confirmed at once, 103)
        JSONObject answer = post("FscRecvClaimChangeCreateAbilityService/dealCreateWrite", Map.of("claimId", c, "changeNo", "BG" + c, "queryType", 2,
                "changeDate", "2026-12-15", "changeDeptId", 3, "changeDeptName", "部门", "changeUserId", 4, "changeUserName", "经办", "detailChangeList",
                List.of(first, second)));
        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        return answer;
    }

    @Test
    void claimsWrittenOffAgainstBillsRecordTheirNumberedChangesAndWriteOffsAndArePushed() {
        // Maps claim type 1 before either write-off runs, as claim() does for the push tests.
        external("FSC_YC_CLAIM_TYPE", "1", "ORDER");
        // d is 100 above c, so the second write-off's claim, details and bills (d + 1 to d + 21)
        // stay apart from the first's.
        long c = id(), bill = c + 20, d = c + 100;
        JSONObject answer = writeOff(c);
        writeOff(d);
        // The changes are pushed by a queue consumer, so the push statuses are read only after
        // every message on the bus is handled.
        bus.awaitHandled();

        assertThat(texts("SELECT ROUND(write_off_amount) FROM fsc_order WHERE fsc_order_id IN (?, ?) ORDER BY fsc_order_id", bill, bill + 1)).containsExactly("30", "25");
        // Remaining amounts traced: detail 1 had 60 - 10 = 50 free and now writes off 30, leaving
        // 20. Detail 2 had 40 free and writes off 25, leaving 15.
        assertThat(texts("SELECT CONCAT(claim_detail_id - ?, ':', ROUND(write_off_amount), '/', ROUND(remain_amount)) FROM fsc_order_write_relation WHERE claim_id = ?"
                + " ORDER BY claim_detail_id", c, c)).containsExactly("1:30/20", "2:25/15");
        // The change is looked up by the id the answer returns.
        assertThat(texts("SELECT CONCAT(bill_status, '/', ROUND(change_amt)) FROM fsc_recv_claim_change WHERE change_id = ?", answer.getLong("changeId")))
                .containsExactly("103/100");
        // each change keeps its number, its lines are numbered from it, and the push queue's consumer pushes it
        assertThat(texts("SELECT CONCAT(change_no, '/', push_status) FROM fsc_recv_claim_change WHERE claim_id IN (?, ?) ORDER BY claim_id", c, d))
                .containsExactly("BG" + c + "/1", "BG" + d + "/1");
        assertThat(texts("SELECT change_detail_no FROM fsc_claim_detail_change WHERE claim_id IN (?, ?) ORDER BY claim_id, change_detail_no", c, d))
                .containsExactly("BG" + c + "-01", "BG" + c + "-02", "BG" + d + "-01", "BG" + d + "-02");
    }

    @Test
    void aClaimConfirmedOverTwoBillsFindsEachInspectionsTimeByItsCode() {
        // The two inspection ids c + 21 and c + 22 match the accept orders of the relation rows
        // below; c + 23 belongs to no bill.
        long c = id();
        // the order centre's inspections: the two asked, and another order's with no inspection time
        give("UocInspectionDetailsListPageQueryAbilityService", List.of(
                Map.of("inspectionVoucherId", c + 21, "inspectionVoucherCode", "YS" + (c + 21), "inspectionTime", "2026-12-01 10:00:00"),
                Map.of("inspectionVoucherId", c + 22, "inspectionVoucherCode", "YS" + (c + 22), "inspectionTime", "2026-12-01 09:00:00"),
                Map.of("inspectionVoucherId", c + 23, "inspectionVoucherCode", "YS" + (c + 23))));
        // The claim starts with all 1000 unclaimed; the confirm below claims 400 + 250 = 650 of
        // it.
        jdbc.update("INSERT INTO fsc_recv_claim (claim_id, claim_no, recv_amt, no_claim_amt, recv_status, claim_status) VALUES (?, ?, 1000, 1000, '0', '0')", c, "RL" + c);
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, total_charge, order_source, order_type, trade_mode) VALUES (?, ?, 500, 1, 2, 2), (?, ?, 300, 1, 2, 2)",
                c + 1, "JS" + (c + 1), c + 2, "JS" + (c + 2));
        // Relation ids c + 11 and c + 12 link bills c + 1 and c + 2 to the inspections, and each
        // detail refers to its relation by orderRelationId.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, accept_order_id, operation_claim_amt) VALUES (?, ?, ?, 0), (?, ?, ?, 0)",
                c + 11, c + 1, c + 21, c + 12, c + 2, c + 22);
        List<Map<String, Object>> details = List.of(
                Map.of("operationType", 1, "fscOrderId", c + 1, "fscOrderNo", "JS" + (c + 1), "objectId", c + 21, "objectNo", "YS" + (c + 21),
                        "billTime", "2026-12-01", "orderRelationId", c + 11, "claimAmt", 400),
                Map.of("operationType", 1, "fscOrderId", c + 2, "fscOrderNo", "JS" + (c + 2), "objectId", c + 22, "objectNo", "YS" + (c + 22),
                        "billTime", "2026-12-01", "orderRelationId", c + 12, "claimAmt", 250));

        // The claim details are expected to be recorded with the bills' ids and amounts as
        // asserted below.
        JSONObject answer = post("FscRecvClaimConfirmAbilityService/recvClaimConfirm", Map.of("claimId", c, "recvAmt", 1000, "noClaimAmt", 1000,
                "claimDetailList", details));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        assertThat(texts("SELECT CONCAT(fsc_order_id - ?, ':', ROUND(claim_amt)) FROM fsc_claim_detail WHERE claim_id = ? ORDER BY fsc_order_id", c, c))
                .containsExactly("1:400", "2:250");
    }

    // ---- refund claim lists ----

    /** The settle claim types go again after each test: with them, every settle claim list keeps to those types. */
    @AfterEach
    void dropSettleClaimTypes() {
        jdbc.update("DELETE FROM fsc_dic_dictionary WHERE sys_code = 'FSC' AND p_code = 'FSC_CLAIM_SETTLE_TYPE_STATE'");
    }

    /** The settle claim types (FSC_CLAIM_SETTLE_TYPE_STATE) a user gives: 1 own-mall and 3 e-supermarket settlements. */
    private void settleClaimTypes() {
        // Inserts each of the two codes only when it is missing, so running it in several tests
        // adds no duplicates.
        for (String[] type : new String[][]{{"1", "自营结算单认领"}, {"3", "电子超市结算单认领"}}) {
            jdbc.update("INSERT INTO fsc_dic_dictionary (sys_code, p_code, code, title) SELECT 'FSC', 'FSC_CLAIM_SETTLE_TYPE_STATE', ?, ? FROM DUAL WHERE NOT EXISTS"
                    + " (SELECT 1 FROM fsc_dic_dictionary WHERE sys_code = 'FSC' AND p_code = 'FSC_CLAIM_SETTLE_TYPE_STATE' AND code = ?)", type[0], type[1], type[0]);
        }
    }

    @Test
    void theSettlementRefundClaimListShowsTheSettleClaimsWithTheirBillDateAndWhatIsLeftToRefund() {
        long c = id();
        // Without these types the list is not narrowed to settle claims, and the type 2 detail
        // would not be left out.
        settleClaimTypes();
        // The eight placeholders are detail id, claim id, claim amount, refund amount, claim type,
        // detail number, bill id and order source.
        String detail = "INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, claim_amt, refund_amt, claim_type, status, detail_no, claim_date, fsc_order_id, trade_mode,"
                + " order_source, sys_source) VALUES (?, ?, ?, ?, ?, '1', ?, NOW(), ?, 1, ?, 1)";
        // MX1 is a type 1 claim of 60 with 20 already refunded; MX2 is a type 3 claim of 40 with
        // none refunded.
        jdbc.update(detail, c + 1, c, 60, 20, "1", "MX1", c + 11, 1);
        jdbc.update(detail, c + 2, c, 40, 0, "3", "MX2", c + 12, 2);
        // a receipt claim (type 2) is no settlement claim
        jdbc.update(detail, c + 3, c, 50, 0, "2", "MX3", c + 13, 2);
        // Only MX1's bill c + 11 has an invoice, so only MX1 carries a bill time.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, bill_date) VALUES (?, ?, '2026-11-30')", c + 20, c + 11);

        JSONObject answer = post("FscRefundClaimListQryAbilityService/qryRefundClaimList", Map.of("tabId", "1001", "claimId", c, "pageNo", 1, "pageSize", 10));

        assertThat(answer.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(answer.getJSONArray("rows").stream().map(r -> ((JSONObject) r).getString("detailNo") + "/" + ((JSONObject) r).getString("claimTypeStr") + "/"
                + (((JSONObject) r).getString("billTime") != null))).containsExactly("MX1/自营结算单认领/true", "MX2/电子超市结算单认领/false");
        // What is left to refund sums over the two listed details: (60 - 20) + (40 - 0) = 80.
        // MX3's 50 is not counted.
        assertThat(answer.getJSONObject("sumFieldInfo").getBigDecimal("refundLeaveAmount")).isEqualByComparingTo("80");
    }

    @Test
    void theSettlementRefundPayClaimListShowsThePayClaimsWithThePayBillsOfTheirRefund() {
        long c = id();
        settleClaimTypes();
        String detail = "INSERT INTO fsc_pay_claim_detail (claim_detail_id, claim_id, claim_amt, refund_amt, claim_type, status, detail_no, claim_date, fsc_order_id, trade_mode,"
                + " order_source, sys_source, refund_id) VALUES (?, ?, ?, ?, ?, '1', ?, NOW(), ?, 1, ?, 1, ?)";
        jdbc.update(detail, c + 1, c, 60, 20, "1", "MX1", c + 11, 1, c + 40);
        jdbc.update(detail, c + 2, c, 40, 0, "3", "MX2", c + 12, 2, c + 41);
        jdbc.update(detail, c + 3, c, 50, 0, "2", "MX3", c + 13, 2, c + 42);
        // Refund c + 40 of detail c + 1 has two pay bills, FK-A and FK-B, and refund c + 41 of
        // detail c + 2 has FK-C; refund c + 42 has none.
        jdbc.update("INSERT INTO fsc_pay_claim_refund_detail (id, refund_id, claim_detail_id, pay_order_no) VALUES (?, ?, ?, 'FK-A'), (?, ?, ?, 'FK-B'), (?, ?, ?, 'FK-C')",
                c + 50, c + 40, c + 1, c + 51, c + 40, c + 1, c + 52, c + 41, c + 2);

        JSONObject answer = post("FscRefundPayClaimListQryAbilityService/qryRefundPayClaimList", Map.of("tabId", "1001", "claimId", c, "pageNo", 1, "pageSize", 10));

        // A detail with several pay bills shows them joined by a comma, as FK-A,FK-B.
        assertThat(answer.getJSONArray("rows").stream().map(r -> ((JSONObject) r).getString("detailNo") + "/" + ((JSONObject) r).getString("claimTypeStr") + "/"
                + ((JSONObject) r).getString("payOrderNo"))).containsExactly("MX1/自营结算单认领/FK-A,FK-B", "MX2/电子超市结算单认领/FK-C");
        assertThat(answer.getJSONObject("sumFieldInfo").getBigDecimal("refundLeaveAmount")).isEqualByComparingTo("80");
    }

    // ---- settlement write-offs ----

    /** Write-off headers of a bill (ids w, w + 1) and one of another bill (w + 2). */
    private void writeOffs(long w, long bill) {
        // Header w writes off 30 and w + 1 writes off 20 on settlement bill; header w + 2 writes
        // off 5 on bill + 1, numbered X-HX-1, so it must not appear in bill's lists.
        jdbc.update("INSERT INTO fsc_settle_write_off (header_id, bill_number, settle_id, settle_number, this_write_off_amount, create_time) VALUES"
                + " (?, ?, ?, ?, 30, NOW()), (?, ?, ?, ?, 20, NOW()), (?, 'X-HX-1', ?, 'X', 5, NOW())", w, "JS" + bill + "-HX-1", bill, "JS" + bill,
                w + 1, "JS" + bill + "-HX-2", bill, "JS" + bill, w + 2, bill + 1);
    }

    /**
     * Collects each row's billNumber from a paged answer.
     */
    private static List<String> numbers(JSONObject answer) {
        return answer.getJSONArray("rows").stream().map(r -> ((JSONObject) r).getString("billNumber")).collect(Collectors.toList());
    }

    @Test
    void aBillsWriteOffsArePaged() {
        long w = id(), bill = w + 10;
        writeOffs(w, bill);
        // Paged by settlement id: only w and w + 1 belong to bill, so the total is 2.
        JSONObject answer = post("FscSettleWriteOffAbilityService/getPageList", Map.of("settleId", bill, "pageNo", 1, "pageSize", 10));
        assertThat(answer.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(numbers(answer)).containsExactlyInAnyOrder("JS" + bill + "-HX-1", "JS" + bill + "-HX-2");
    }

    @Test
    void aWriteOffIsFoundByItsId() {
        long w = id(), bill = w + 10;
        writeOffs(w, bill);
        // The single record comes back under the answer's "t" key.
        JSONObject answer = post("FscSettleWriteOffAbilityService/getById", Map.of("headerId", w + 1));
        assertThat(answer.getJSONObject("t").getString("billNumber")).isEqualTo("JS" + bill + "-HX-2");
        assertThat(answer.getJSONObject("t").getBigDecimal("thisWriteOffAmount")).isEqualByComparingTo("20");
    }

    @Test
    void theWriteOffsOfASettlementNumberAreListed() {
        long w = id(), bill = w + 10;
        writeOffs(w, bill);
        JSONObject answer = post("FscSettleWriteOffAbilityService/getSettleList", Map.of("settleNumber", "JS" + bill, "pageNo", 1, "pageSize", 10));
        assertThat(numbers(answer)).containsExactlyInAnyOrder("JS" + bill + "-HX-1", "JS" + bill + "-HX-2");
    }

    @Test
    void theFinanceSystemsPostingMarksEveryWriteOffItNames() {
        long w = id(), bill = w + 10;
        writeOffs(w, bill);
        // Only w and w + 1 are named; w + 2 is the control row.
        assertThat(post("FscSettleWriteOffAbilityService/receiveYcStatus", Map.of("headerIds", List.of(w, w + 1))).getString("respCode")).isEqualTo("0000");
        // IFNULL shows an unset status as "-", and the date test prints 1 or 0, so the unnamed
        // header w + 2 reads "2:-/0".
        assertThat(texts("SELECT CONCAT(header_id - ?, ':', IFNULL(posting_status, '-'), '/', posting_date IS NOT NULL) FROM fsc_settle_write_off"
                + " WHERE header_id BETWEEN ? AND ? ORDER BY header_id", w, w, w + 2)).containsExactly("0:1/1", "1:1/1", "2:-/0");
        // The named ids are logged once under the first id, w, as a JSON array.
        assertThat(texts("SELECT obj_data FROM fsc_push_log WHERE object_id = ? AND type = 13", w)).containsExactly("[" + w + "," + (w + 1) + "]");
    }

    @Test
    void aStoredWriteOffIsSpreadOverTheBillsItemsWhenDealt() {
        long bill = id(), w = bill + 50;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, total_charge, receive_type, make_type, write_off_amount, order_source, pay_type, buyner_no)"
                + " VALUES (?, ?, 100, 1, 1, 0, 2, 3, ?)", bill, "JS" + bill, "B" + bill);
        // The bill's two items are 60 and 40, and nothing is written off yet.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_code, amt, write_off_amount) VALUES (?, ?, 11, 'O11', 60, 0), (?, ?, 12, 'O12', 40, 0)",
                bill + 1, bill, bill + 2, bill);
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, claim_no, buyer_no, posting_status, claim_amt, write_off_amount, write_type)"
                + " VALUES (?, ?, 'RL1', ?, '1', 50, 0, 1), (?, ?, 'RL1', ?, '1', 50, 0, 1)", bill + 3, bill + 9, "B" + bill, bill + 4, bill + 9, "B" + bill);
        // The header writes off 70 from two claim details: line w + 1 takes 50 from detail bill +
        // 3, and line w + 2 takes 20 from detail bill + 4.
        jdbc.update("INSERT INTO fsc_settle_write_off (header_id, bill_number, settle_id, settle_number, this_write_off_amount) VALUES (?, ?, ?, ?, 70)",
                w, "JS" + bill + "-HX-1", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_settle_write_off_detail (line_id, header_id, claim_detail_id, this_write_off_amount) VALUES (?, ?, ?, 50), (?, ?, ?, 20)",
                w + 1, w, bill + 3, w + 2, w, bill + 4);

        assertThat(post("FscSettleWriteOffAbilityService/dealWriteOff", Map.of("headerId", w)).getString("respCode")).isEqualTo("0000");

        assertThat(texts("SELECT ROUND(write_off_amount) FROM fsc_order WHERE fsc_order_id = ?", bill)).containsExactly("70");
        // Spread traced: item 1 (60) takes detail 3's 50, then 10 of detail 4's 20; item 2 (40)
        // takes the remaining 10. That gives 3>1:50, 4>1:10, 4>2:10, and the bill's total is 70.
        assertThat(texts("SELECT CONCAT(claim_detail_id - ?, '>', item_id - ?, ':', ROUND(write_off_amount)) FROM fsc_order_write_relation WHERE fsc_order_id = ?"
                + " ORDER BY claim_detail_id, item_id", bill, bill, bill)).containsExactly("3>1:50", "4>1:10", "4>2:10");
        // Dealing the write-off also sets the header's purchase push status to 1.
        assertThat(texts("SELECT purchase_push_status FROM fsc_settle_write_off WHERE header_id = ?", w)).containsExactly("1");
    }

    // ---- the unified settlement platform ----

    private static final String UNIFY = "FscUnifySettleRelatedInterfacesAbilityServic/";

    @Test
    void theExpenseTypesOfTheOwnOrganisationAreAnsweredFromThePlatform() {
        long o = id();
        // The third record has orgId o + 1, not the asked ownOrgId, and is expected to be left out
        // of the answer.
        give("EsbDataApi.919", List.of(Map.of("orgId", o, "ORG_ID", o, "PZ_TYPE_CODE", "P1", "PZ_TYPE_NAME", "物资"),
                Map.of("orgId", o, "ORG_ID", o, "PZ_TYPE_CODE", "P2", "PZ_TYPE_NAME", "服务"), Map.of("orgId", o + 1, "ORG_ID", o + 1, "PZ_TYPE_CODE", "P3")));

        JSONObject answer = post(UNIFY + "qryUnifySettleExpenseType", Map.of("ownOrgId", o, "agentAccount", "agent01"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(answer.getJSONArray("rows").stream().map(r -> ((JSONObject) r).getString("pzTypeCode") + "/" + ((JSONObject) r).getString("pzTypeName")))
                .containsExactly("P1/物资", "P2/服务");
    }

    @Test
    void theBusinessNaturesOfAnExpenseLineTypeAreAnsweredFromThePlatform() {
        long o = id();
        // Only the lines of expense line type 1 should be answered; the type 2 line, 采购/G3, is
        // expected to be left out.
        give("EsbDataApi.255", List.of(Map.of("orgId", o, "expLineType", "1", "ORG_ID", o, "SEG_NAME", "差旅", "GCC_ID", "G1"),
                Map.of("orgId", o, "expLineType", "1", "ORG_ID", o, "SEG_NAME", "会议", "GCC_ID", "G2"),
                Map.of("orgId", o, "expLineType", "2", "ORG_ID", o, "SEG_NAME", "采购", "GCC_ID", "G3")));

        JSONObject answer = post(UNIFY + "qryUnifySettleBusinessNature", Map.of("ownOrgId", o, "agentAccount", "agent01", "expLineType", "1"));

        assertThat(answer.getJSONArray("rows").stream().map(r -> ((JSONObject) r).getString("segName") + "/" + ((JSONObject) r).getString("gccId")))
                .containsExactly("差旅/G1", "会议/G2");
    }

    @Test
    void theHandlingDepartmentsOfAnAgentAreNamedAndThoseBlockedOrOfOtherUnitsLeftOut() {
        long u = id();
        // Shared fields of every department record; with adds the department id and name, and for
        // the fourth record overrides the sub-organisation.
        Map<String, Object> dept = Map.of("userName", "agent" + u, "USER_ID", String.valueOf(u), "SUB_ORG_ID", "31");
        give("EsbDataApi.427", List.of(with(dept, "DEPT_ID", u + 1, "DEPT_NAME", "财务部"), with(dept, "DEPT_ID", u + 2, "DEPT_NAME", "采购部"),
                with(dept, "DEPT_ID", u + 3, "DEPT_NAME", "封存部"), with(with(dept, "SUB_ORG_ID", "32"), "DEPT_ID", u + 4, "DEPT_NAME", "外单位")));
        // the agent may no longer handle for the third department
        jdbc.update("INSERT INTO fsc_blocking_dept (user_id, dept_id) VALUES (?, ?)", u, u + 3);

        // Asked for sub-organisation 31, so the fourth record, of 32, is left out, and the third
        // is left out through the blocking row.
        JSONObject answer = post(UNIFY + "qryUnifySettleDept", Map.of("agentAccount", "agent" + u, "subOrgId", 31));

        // Subtracting u prints each department id as its offset, 1 and 2.
        assertThat(answer.getJSONArray("rows").stream().map(r -> ((JSONObject) r).getLong("deptId") - u + "/" + ((JSONObject) r).getString("deptName")))
                .containsExactly("1/财务部", "2/采购部");
    }

    /**
     * Copies the record and puts more as key, value pairs. An odd count fails with an index error,
     * and a key that is not a String fails the cast.
     */
    private static Map<String, Object> with(Map<String, Object> record, Object... more) {
        Map<String, Object> all = new java.util.HashMap<>(record);
        for (int i = 0; i < more.length; i += 2) {
            all.put((String) more[i], more[i + 1]);
        }
        return all;
    }

    /** A plan line of the platform's funding plans (UnifyFundingPlan), of the contract, dept and period. */
    private static Map<String, Object> plan(String contract, long dept, String uuid, int amount) {
        // Built with Map.ofEntries because it holds twelve pairs, more than Map.of accepts.
        return Map.ofEntries(Map.entry("contractNum", contract), Map.entry("orgId", 31), Map.entry("deptId", dept), Map.entry("buzBillType", "FK"),
                Map.entry("period", "2033-04"), Map.entry("uuid", uuid), Map.entry("itemId", 11), Map.entry("itemName", "物资采购款"), Map.entry("amount", amount),
                Map.entry("planAmount", 1000), Map.entry("contractId", 7), Map.entry("contractName", "采购合同"));
    }

    private static List<String> plans(JSONObject answer) {
        // Rows are compared as sorted "uuid/amount/contract" strings, so the answer's row order
        // does not matter; amount is cut to an int.
        return answer.getJSONArray("rows").stream().map(r -> ((JSONObject) r).getString("uuid") + "/" + ((JSONObject) r).getBigDecimal("amount").intValue()
                + "/" + ((JSONObject) r).getString("contractNum")).sorted().collect(Collectors.toList());
    }

    @Test
    void theFundingPlansOfAContractAreStoredAndRefreshedByTheirUuid() {
        long p = id();
        String contract = "HT-" + p;
        // The third plan belongs to contract HT-x + p, not the asked one, and is expected to be
        // left out.
        give("UnifyFundingPlan", List.of(plan(contract, p, "U" + p, 600), plan(contract, p, "V" + p, 400), plan("HT-x" + p, p, "W" + p, 100)));
        Map<String, Object> ask = Map.of("agentAccount", "agent01", "contractNum", contract, "period", "2033-04", "buzBillType", "FK", "deptId", String.valueOf(p),
                "ownOrgId", "31");

        assertThat(plans(post(UNIFY + "getOperateCapitalPlanList", ask))).containsExactly("U" + p + "/600/" + contract, "V" + p + "/400/" + contract);
        // the platform's line changed: asked again, the stored row is updated, no new one
        give("UnifyFundingPlan", List.of(plan(contract, p, "U" + p, 250)));
        // The answer holds only U at 250, yet the stored V row at 400 stays, as the next query
        // shows.
        assertThat(plans(post(UNIFY + "getOperateCapitalPlanList", ask))).containsExactly("U" + p + "/250/" + contract);
        assertThat(texts("SELECT CONCAT(uuid, '/', ROUND(amount), '/', bill_type) FROM fsc_operate_capital_plan WHERE contract_num = ? ORDER BY uuid", contract))
                .containsExactly("U" + p + "/250/FK", "V" + p + "/400/FK");
    }

    @Test
    void theFundingPlansOfTheOrdersContractAreStoredWithTheOrdersAndAnsweredAgain() {
        long p = id();
        String contract = "HT-" + p;
        // Both orders resolve to the same contract, so the plans are looked up once for it and
        // carry both order numbers.
        give("UocGetOrdContractAbilityService", List.of(Map.of("orderId", p + 1, "contractNo", contract), Map.of("orderId", p + 2, "contractNo", contract)));
        give("UnifyFundingPlan", List.of(plan(contract, p, "U" + p, 600), plan(contract, p, "V" + p, 400)));

        Map<String, Object> ask = Map.of("agentAccount", "agent01", "period", "2033-04", "buzBillType", "FK",
                "deptId", String.valueOf(p), "ownOrgId", "31", "orders", List.of(Map.of("orderId", p + 1, "orderNo", "DD1"), Map.of("orderId", p + 2, "orderNo", "DD2")));
        JSONObject answer = post(UNIFY + "getOperateCapitalPlanListByOrderIds", ask);

        assertThat(plans(answer)).containsExactly("U" + p + "/600/" + contract, "V" + p + "/400/" + contract);
        // The first row lists both orders' numbers joined by a comma.
        assertThat(answer.getJSONArray("rows").getJSONObject(0).getString("orderCode")).isEqualTo("DD1,DD2");
        assertThat(texts("SELECT CONCAT(uuid, '/', ROUND(amount)) FROM fsc_operate_capital_plan WHERE contract_num = ? ORDER BY uuid", contract))
                .containsExactly("U" + p + "/600", "V" + p + "/400");
        // asked again: the stored plans hold no department mapping, so the same department is asked
        assertThat(plans(post(UNIFY + "getOperateCapitalPlanListByOrderIds", ask))).containsExactly("U" + p + "/600/" + contract, "V" + p + "/400/" + contract);
    }

    @Test
    void theNewFinanceSystemsFundingPlansAreStoredUnderTheProjectContract() {
        long p = id();
        String contract = "PHT-" + p;
        // The PHT contract's plans are looked up and stored with the project contract's id and
        // name from the request.
        give("UnifyFundingPlan", List.of(plan(contract, p, "U" + p, 600), plan(contract, p, "V" + p, 400)));

        JSONObject answer = post(UNIFY + "getNewYcOperateCapitalPlanListByContractNo", Map.of("agentAccount", "agent01", "period", "2033-04", "buzBillType", "FK",
                "deptId", String.valueOf(p), "ownOrgId", "31", "proContractNo", contract, "proContractId", p + 5, "proContractName", "项目合同",
                "orders", List.of(Map.of("orderId", p + 1, "orderNo", "DD1"))));

        assertThat(plans(answer)).containsExactly("U" + p + "/600/" + contract, "V" + p + "/400/" + contract);
        // proContractId was p + 5, so contract_id - p prints 5 for both stored plans.
        assertThat(texts("SELECT CONCAT(uuid, '/', ROUND(amount), '/', contract_id - ?, '/', contract_name) FROM fsc_operate_capital_plan WHERE contract_num = ? ORDER BY uuid",
                p, contract)).containsExactly("U" + p + "/600/5/项目合同", "V" + p + "/400/5/项目合同");
    }

    @Test
    void billsArePostedWhenEveryMatchmakingBillOfTheSettlementPlatformIs() {
        long b = id();
        // b is posted ('1') and b + 1 is not, both of trade mode 2; b + 2 is unposted but of trade
        // mode 1.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, trade_mode, settle_platform, posting_status) VALUES (?, 'P1', 2, 2, '1'), (?, 'P2', 2, 2, '0'),"
                + " (?, 'P3', 1, 2, '0')", b, b + 1, b + 2);
        // a trade-mode bill need not be posted
        assertThat(post(UNIFY + "checkSettlementPostingStatus", Map.of("fscOrderIds", List.of(b, b + 2))).getBoolean("postingStatus")).isTrue();
        // b + 1 is of trade mode 2 and not posted, so the check answers false.
        assertThat(post(UNIFY + "checkSettlementPostingStatus", Map.of("fscOrderIds", List.of(b, b + 1))).getBoolean("postingStatus")).isFalse();
    }

    @Test
    void theBranchesOfABankNameAreAnsweredFromThePlatform() {
        String bank = "银行" + id();
        give("EsbDataApi.43", List.of(Map.of("opbankname", bank, "OPBANKNAME", bank, "BANKNO", "102", "CNAPSNO", "1021"),
                Map.of("opbankname", bank, "OPBANKNAME", bank, "BANKNO", "102", "CNAPSNO", "1022"), Map.of("opbankname", "其他", "OPBANKNAME", "其他", "CNAPSNO", "9")));

        JSONObject answer = post(UNIFY + "getBankSub", Map.of("name", bank, "pageNo", 1, "pageSize", 10));

        assertThat(answer.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(answer.getJSONArray("rows").stream().map(r -> ((JSONObject) r).getString("name") + "/" + ((JSONObject) r).getString("cnapsNo")))
                .containsExactly(bank + "/1021", bank + "/1022");
    }

    @Test
    void theDraftsOfABillAreReleasedOnThePlatform() {
        long b = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no) VALUES (?, ?)", b, "JS" + b);
        jdbc.update("INSERT INTO fsc_draft_info (id, fsc_order_id, draft_id) VALUES (?, ?, 'D1'), (?, ?, 'D2')", b + 1, b, b + 2, b);
        // Only the answer code is checked here; the bill has two drafts, D1 and D2.
        assertThat(post(UNIFY + "pushDraftReleaseOcc", Map.of("objectId", b, "type", "2", "flag", true, "agentAccount", "agent01")).getString("respCode"))
                .isEqualTo("0000");
    }

    // ---- financial sharing ----

    @Test
    void subSubjectSegmentsAreListedByName() {
        long s = id();
        // Rows s and s + 1 share the name 子目 + s, while s + 2 is named 其他 + s and must not match.
        jdbc.update("INSERT INTO fsc_finance_sub_subject_segment (id, code, desc1) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)", s, "SUB" + s, "子目" + s,
                s + 1, "SUB" + (s + 1), "子目" + s, s + 2, "SUB" + (s + 2), "其他" + s);

        JSONObject answer = post("finance.FscFinanceSubSubjectSegmentListQryAbilityService/qryFinanceSubSubjectSegmentList",
                Map.of("subSubjectSegmentName", "子目" + s, "pageNo", 1, "pageSize", 10));

        assertThat(answer.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(answer.getJSONArray("rows").stream().map(r -> ((JSONObject) r).getString("subSubjectSegmentCode")))
                .containsExactlyInAnyOrder("SUB" + s, "SUB" + (s + 1));
    }

    @Test
    void aCancelledWriteOffPrintShowsWhatEachContractHadCancelled() throws IOException {
        long b = id();
        // the print logo a user gives (its address in the dictionary)
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 PNG is enough for the print to load and place the logo.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        // The returned file path becomes part of the logo address stored in the dictionary below.
        String logo = context.getBean(FileClient.class).uploadFileByInputStream("logo", "logo.png", new ByteArrayInputStream(png.toByteArray()));
        // Clears any logo entries left by other runs, so only this address is found.
        jdbc.update("DELETE FROM fsc_dic_dictionary WHERE p_code = 'FSC_FINANCE_PRINT_LOGO'");
        jdbc.update("INSERT INTO fsc_dic_dictionary (sys_code, p_code, code, title) VALUES ('FSC', 'FSC_FINANCE_PRINT_LOGO', 'logo', ?)",
                "http://127.0.0.1:" + PORT + "/files/" + logo);
        // The bill's total is 300; its finance row gives the organisation, department and user
        // that the print shows.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge, create_time) VALUES (?, ?, 0, 300, NOW())", b, "JS" + b);
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, finance_org_name, finance_dept_name, finance_user_name) VALUES (?, '二级公司', '财务部', '张三')", b);
        // bill type 2: a cancelled write-off, of two pre-pays of one contract and one of another
        jdbc.update("INSERT INTO fsc_finance_write_off_adjust (adjust_id, fsc_order_id, write_off_amt, bill_type, create_time) VALUES (?, ?, 170, 2, NOW())", b + 1, b);
        // Contract b + 5 has two pre-pays, 100.005 and 50; contract b + 6 has one of 20.
        jdbc.update("INSERT INTO fsc_finance_write_off_adjust_detail (adjust_detail_id, adjust_id, contract_id, pay_order_no, write_off_amt) VALUES"
                + " (?, ?, ?, ?, 100.005), (?, ?, ?, ?, 50), (?, ?, ?, ?, 20)", b + 2, b + 1, b + 5, "YF1" + b, b + 3, b + 1, b + 5, "YF2" + b, b + 4, b + 1, b + 6, "YF3" + b);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, contract_id, contract_no, contract_name, settle_amt, receive_type) VALUES"
                + " (?, ?, ?, ?, '合同甲', 300, 1), (?, ?, ?, ?, '合同乙', 100, 1)", b + 7, b, b + 5, "HT-A" + b, b + 8, b, b + 6, "HT-B" + b);
        // The contract amounts answered for each of the two contracts: 1000 and 500.
        give("FscFinanceSelectContractAmountAbilityService", List.of(Map.of("contractId", b + 5, "contractAmount", 1000), Map.of("contractId", b + 6, "contractAmount", 500)));

        JSONObject answer = post("finance.FscFinanceWriteOffPrintAbilityService/cancelWriteOffPrint", Map.of("adjustId", b + 1, "mergerFlag", false));

        // Strips the server prefix from the print address to get the file path the file client
        // downloads.
        String path = answer.getString("printUrl").substring(("http://127.0.0.1:" + PORT + "/files/").length());
        // The first page's text must hold the bill and contract numbers, the third pre-pay, the
        // per-contract sums (150.005 printed as 150.01, and 20.00) and the print's title.
        try (InputStream pdf = context.getBean(FileClient.class).downLoadToInputStream(path)) {
            // the amounts cancelled per contract: 100.005 + 50 and 20
            assertThat(PdfTextExtractor.getTextFromPage(new PdfReader(pdf.readAllBytes()), 1))
                    .contains("JS" + b, "HT-A" + b, "HT-B" + b, "YF3" + b, "150.01", "20.00", "预付核销冲销");
        }
    }
}
