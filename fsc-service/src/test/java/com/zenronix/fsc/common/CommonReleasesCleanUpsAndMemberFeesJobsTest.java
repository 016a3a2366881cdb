/*
 * Runs this module's jobs and services inside the started application, on its own port and its own
 * database. Each test seeds rows through JdbcTemplate and then calls one service through post, or
 * hands one message to a consumer through consume. It then reads the touched tables back and
 * compares each row as one string of columns joined with '/' or similar separators. Services that
 * read outside data get it from JSON files that data writes into DATA. The folder's path and the
 * port are registered in settings before the context starts, and @DirtiesContext drops that
 * context after this class so other test classes do not reuse these settings.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import com.zenronix.fsc.common.consumer.FscOrderPayNoticeConsummer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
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
 * Jobs of the common services (com.zenronix.fsc.common) from the started program on rows and requests the test makes: financial
 * sharing releases and their retries, timed clean-ups, ERP receipts, invoices (resubmit, e-commerce cancel, refund
 * staging, red invoices), merchants, write-offs, claim changes, YC claim data, project segments, member fees, pay notices (MQ).
 * The settings are a user's: the step a bill sent back by operations goes to when resubmitted, the merchant checked.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {"osworkflow.standin.mb_resubmit_flow.1032=1002",
        "FSC_PAY_CHECK_MERCHANT=MB1"})
@DirtiesContext
class CommonReleasesCleanUpsAndMemberFeesJobsTest {

    // Picked once when the class loads, before settings hands it to Spring, so the server binds it
    // and TestRestTemplate sends its requests to it.
    private static final int PORT = freePort();

    // The prefix of every service URL. post appends "Service/method", so a call becomes API +
    // "finance.FscFinanceRollLogTaskAbilityService/dealRollLogTask". Services in the finance
    // subpackage carry their leading "finance.".
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";

    // Created when the class loads. data writes one file per service name into it, and the
    // application is pointed at it through the standin.data-dir property.
    private static final Path DATA = folder();

    /** The outside systems' stand-ins are served on the program's own port; the platform's answer from DATA. */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        // The suppliers are only read when the context starts, after the static fields PORT and
        // DATA are set.
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    // Wraps the checked IOException so the method can serve as a static field initialiser.
    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-releases");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Binding port 0 lets the operating system choose a free port. The try-with-resources closes
    // the socket before the number is returned, so the server can bind that port itself.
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

    // Row keys come from the nanosecond clock, with the remainder keeping them below 10^12. For
    // example, 5_123_456_789_012_345 becomes 456_789_012_345. Tests add 1 to 9 to this base for
    // related rows, so one test's keys span base..base+9.
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    // Every call must get HTTP 200, even when the service reports a failure inside the body. Tests
    // therefore read respCode, or another field, from the parsed JSON body.
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** As the bus hands a message of the consumer's topic and tag. */
    private void consume(Class<? extends DefaultProxyMessageConfig> consumer, String content) {
        // Looks up the consumer bean and asserts that the bus has it registered for its subject
        // and tag. It then calls onMessage directly, so the message is fully handled on the test
        // thread before the test's assertions run.
        DefaultProxyMessageConfig config = context.getBean(consumer);
        // Uses the consumer's first tag, or "*" when it declares none. The same tag is used both
        // for the registration check and for the message.
        String tag = config.getTags() == null || config.getTags().length == 0 ? "*" : config.getTags()[0];
        assertThat(bus.consumersFor(config.getSubject(), tag)).contains((ProxyMessageConsumer) config);
        ((ProxyMessageConsumer) config).onMessage(new ProxyMessage(config.getSubject(), tag, content));
    }

    // Copied into a HashMap so that fluentPut and fluentPutAll on the result can change entries.
    // The Map.of maps passed in reject changes, and Map.of takes at most ten pairs, so longer
    // requests are extended this way.
    private static JSONObject json(Map<String, ?> values) {
        return new JSONObject(new HashMap<>(values));
    }

    // queryForObject needs exactly one row and one column. A query that finds no rows, or several,
    // fails the test instead of returning null.
    private String text(String sql, Object... args) {
        return jdbc.queryForObject(sql, String.class, args);
    }

    // Returns every matching row in the query's order, so ORDER BY in the callers makes
    // containsExactly deterministic.
    private List<String> texts(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    @Test
    void whatABillOccupiedIsReleasedAndLogged() {
        // The bill's occupations are seeded under ids bill+1..bill+6: two capital plans, two bank
        // statements, and two drafts of different types.
        long bill = id();
        jdbc.update("INSERT INTO fsc_finance_capital_plan (captial_id, fsc_order_id, occ_amount, period, plan_item_code) VALUES (?, ?, 10, '2026-12', 'I1'),"
                + " (?, ?, 20, '2026-12', 'I2')", bill + 1, bill, bill + 2, bill);
        jdbc.update("INSERT INTO fsc_finance_bank_statement (statement_id, fsc_order_id, ext_id) VALUES (?, ?, '77'), (?, ?, '78')", bill + 3, bill, bill + 4, bill);
        // draft type 2 is a receivable draft, any other an asset of the supply chain
        jdbc.update("INSERT INTO fsc_finance_draft_info (draft_id, fsc_order_id, ext_id, draft_type) VALUES (?, ?, 'D1', 2), (?, ?, 'S1', 4)", bill + 5, bill, bill + 6, bill);
        JSONObject answer = post("finance.FscFinanceReleasePayInfoAbilityService/dealReleasePayInfo", Map.of("fscOrderId", bill, "orderNo", "JS" + bill));
        // "0000" is the success code that the common services return in respCode.
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // capital 20, supply 21, draft 22, bank 23
        assertThat(texts("SELECT CONCAT(type, '/', push_status, '/', object_no) FROM fsc_purchase_push_log WHERE object_id = ? ORDER BY type", bill))
                .containsExactly("20/1/JS" + bill, "21/1/JS" + bill, "22/1/JS" + bill, "23/1/JS" + bill);
    }

    @Test
    void failedRollbacksAreReleasedAgainUntilTheirRunsAreUsedUp() {
        // All three rows share object_id log and get ids log..log+2, so the ORDER BY id below
        // lists them in insert order.
        long log = id();
        // a capital occupation (15) never pushed, a bank occupation (17) that failed, one that failed six times already
        jdbc.update("INSERT INTO fsc_finance_roll_back_log (id, object_id, type, deal_status, push_data, resp_data, update_time, run_count) VALUES"
                + " (?, ?, 15, 2, '{\"period\":\"2026-12\",\"list\":[{\"guid\":\"g1\",\"amount\":10}]}', NULL, NOW() - INTERVAL 1 HOUR, NULL),"
                + " (?, ?, 17, 0, NULL, '{\"code\":\"0\",\"data\":{\"g2-1\":\"55\"}}', NOW() - INTERVAL 1 HOUR, 2),"
                + " (?, ?, 17, 0, NULL, '{\"code\":\"0\",\"data\":{\"g3-1\":\"56\"}}', NOW() - INTERVAL 1 HOUR, 6)", log, log, log + 1, log, log + 2, log);
        // The job takes no parameters and finds its rows itself. The row with NULL runs ends at
        // status 1 with 1 run, and the row at 2 runs ends at status 1 with 3 runs. The row already
        // at 6 runs is left as it was.
        post("finance.FscFinanceRollLogTaskAbilityService/dealRollLogTask", Map.of());
        assertThat(texts("SELECT CONCAT(deal_status, '/', run_count) FROM fsc_finance_roll_back_log WHERE object_id = ? ORDER BY id", log))
                .containsExactly("1/1", "1/3", "0/6");
    }

    @Test
    void theFundPlanABillOccupiedIsReleasedOnTheUnifiedSettlementPlatform() {
        // The bill, its extension, an advance-payment item and a funding-plan row with plan 100
        // and use 40 make up everything the release reads here.
        long bill = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, trade_mode, payee_name) VALUES (?, ?, 1, '收款方')", bill, "FK" + bill);
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, agent_account, unify_org_id) VALUES (?, 'agent1', 77)", bill);
        // should-pay method 0: an advance payment
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_method) VALUES (?, ?, 0)", bill + 1, bill);
        // bill_id is a string column, so the bill id is passed as text to match.
        jdbc.update("INSERT INTO fsc_operate_capital_plan (id, bill_id, period, item_id, item_name, control_mode, plan_amount, use_amount, dept_id, org_id)"
                + " VALUES (?, ?, '2026-12', 31, '项目', 'BILL', 100, 40, 51, 61)", bill + 2, String.valueOf(bill));
        // type 1 releases what type 0 occupied
        post("FscReleaseFundPlanAbilityService/releasePlan", Map.of("fscOrderId", bill, "type", 1));
        // push type 15: the funding plan occupied or released
        assertThat(text("SELECT CONCAT(status, '/', type, '/', object_no) FROM fsc_push_log WHERE object_id = ?", bill)).isEqualTo("1/15/FK" + bill);
        // obj_data holds a JSON array. The check reads the first element's "head" array and then
        // the first line in it.
        JSONObject line = JSON.parseArray(text("SELECT obj_data FROM fsc_push_log WHERE object_id = ?", bill)).getJSONObject(0).getJSONArray("head").getJSONObject(0);
        // The four fields are joined without separators. The digits 40 and 100 match the seeded
        // use_amount and plan_amount.
        assertThat(line.getString("exeType") + line.getBigDecimal("amount").intValue() + line.getBigDecimal("planAmount").intValue() + line.getString("billType"))
                .isEqualTo("RZY-40-100YFK");
    }

    @Test
    void deletedRefundsOlderThanSixMonthsAreRemovedWithTheirRows() {
        // Three refunds: TP1 is deleted and old, TP2 is deleted but updated now, and TP3 is old
        // but in status 1001. Only TP1 should be removed.
        long refund = id();
        // 1000 deleted, order flow 12 a refund of invoices
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, refund_status, order_flow, update_time) VALUES (?, 'TP1', 1000, 12, '2020-01-01'),"
                + " (?, 'TP2', 1000, 12, NOW()), (?, 'TP3', 1001, 12, '2020-01-01')", refund, refund + 1, refund + 2);
        // TP1 has child rows in three tables, while TP2 has one invoice relation under refund+1.
        // TP2's row is not in the count below.
        jdbc.update("INSERT INTO fsc_invoice_refund_relation (id, refund_id, invoice_id) VALUES (?, ?, 1), (?, ?, 2)", refund + 3, refund, refund + 4, refund + 1);
        jdbc.update("INSERT INTO fsc_order_relation (id, refund_id, fsc_order_id) VALUES (?, ?, 9)", refund + 5, refund);
        jdbc.update("INSERT INTO fsc_order_item (id, refund_id, fsc_order_id) VALUES (?, ?, 9)", refund + 6, refund);
        // The job takes no parameters and selects by status 1000 and an update time older than six
        // months.
        post("FscRefundBillDeleteTaskAbilityService/dealRefundBillTask", Map.of());
        assertThat(texts("SELECT refund_no FROM fsc_order_refund WHERE refund_id IN (?, ?, ?) ORDER BY refund_no", refund, refund + 1, refund + 2))
                .containsExactly("TP2", "TP3");
        // The three counts for TP1's id are summed in one query, so "0" means every child row of
        // TP1 is gone from all three tables.
        assertThat(text("SELECT (SELECT COUNT(*) FROM fsc_invoice_refund_relation WHERE refund_id = ?) + (SELECT COUNT(*) FROM fsc_order_relation WHERE refund_id = ?)"
                + " + (SELECT COUNT(*) FROM fsc_order_item WHERE refund_id = ?)", refund, refund, refund)).isEqualTo("0");
    }

    @Test
    void memberFeePayOrdersUnpaidForHalfAnHourAreDisabled() {
        // HY1 is a member-fee order unpaid for two hours, HY2 is one created now, and HY3 is an
        // old unpaid order of another flow.
        long bill = id();
        // order flow 8 a member-fee pay order, 1007 to be paid
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, create_time) VALUES (?, 'HY1', 8, 1007, NOW() - INTERVAL 2 HOUR),"
                + " (?, 'HY2', 8, 1007, NOW()), (?, 'HY3', 1, 1007, NOW() - INTERVAL 2 HOUR)", bill, bill + 1, bill + 2);
        assertThat(post("FscMemFeeOverTimeJobDealAbilityService/dealPayOverTime", Map.of()).getString("respCode")).isEqualTo("0000");
        // Only HY1 moves to 1050. HY2 is younger than half an hour, and HY3 is not in order flow
        // 8.
        assertThat(texts("SELECT order_state FROM fsc_order WHERE fsc_order_id IN (?, ?, ?) ORDER BY fsc_order_id", bill, bill + 1, bill + 2))
                .containsExactly("1050", "1007", "1007");
    }

    @Test
    void failedToDoPushesAreSentAgainUntilTheirTriesAreUsedUp() {
        // busi gets its own suffix from id, so only this test's rows match the busi code and
        // object id sent below.
        long obj = id();
        String busi = "MB" + obj;
        // status 2 failed; type 1 a to-do added, 3 a to-do done
        jdbc.update("INSERT INTO wait_done_log (id, busi_code, obj_id, wait_done_status, wait_done_type, fail_num, msg_content) VALUES"
                + " (?, ?, ?, 2, 1, 1, '{}'), (?, ?, ?, 2, 1, 6, '{}'), (?, ?, ?, 2, 3, 0, '{}')", obj + 1, busi, obj, obj + 2, busi, obj, obj + 3, busi, obj);
        // The request names one busi code and a list of object ids. The job then works on the
        // failed rows under them. The first row ends at status 1 with fail_num 2 and the done row
        // at status 1 with fail_num 1, so fail_num rises by one on each resend. The row already at
        // 6 stays failed at 6.
        assertThat(post("FscPebPushWaitDoneAbilityService/dealPush", Map.of("busiCode", busi, "objIds", List.of(obj))).getString("respCode")).isEqualTo("0000");
        // 1 sent
        assertThat(texts("SELECT CONCAT(wait_done_status, '/', fail_num) FROM wait_done_log WHERE obj_id = ? ORDER BY id", obj)).containsExactly("1/2", "2/6", "1/1");
    }

    @Test
    void erpReceiptsOfAnOrderLineAddUpAndReturnsTakeOff() {
        // All three postings share the order item id, and the last two are copies of this map with
        // changed fields.
        long item = id();
        Map<String, Object> deliver = Map.of("parentTransactionId", item + 1, "ordItemId", item, "poHeaderId", 3, "poLineId", "4", "quantity", 5,
                "orderId", item + 2, "transactionType", "DELIVER", "line_LOCATION_ID", 6, "recvAddressCode", "RA");
        String path = "FscOrderDetailInAbilityService/dealOrderDetailIn";
        // The first delivery of 5.
        post(path, deliver);
        // A second delivery of 3 adds to the same row rather than making a new one.
        post(path, json(deliver).fluentPut("quantity", 3));
        // A return of 2 takes off that amount, giving 5 + 3 − 2 = 6.
        post(path, json(deliver).fluentPut("quantity", 2).fluentPut("transactionType", "RETURN TO RECEIVING"));
        // containsExactly on a single string shows that the three postings left one row for the
        // item, holding the order id and receiving address of the request.
        assertThat(texts("SELECT CONCAT(ROUND(quantity), '/', order_id, '/', ext1, '/', recv_address_code) FROM fsc_uoc_ord_rh_detail WHERE ord_item_id = ?", item))
                .containsExactly("6/" + (item + 2) + "/6/RA");
    }

    @Test
    void theECommerceInvoiceOfABillIsCancelledAndLogged() {
        long bill = id();
        // The bill needs only its number and supplier here. The cancel is keyed by fscOrderId
        // alone.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, supplier_id) VALUES (?, ?, 77)", bill, "JS" + bill);
        JSONObject answer = post("FscNoticeEcomCancelInvoiceAbilityService/cancelInvoice", Map.of("fscOrderId", bill));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // text needs a single cancel-log row for the bill, so one call writes one row.
        assertThat(text("SELECT status FROM fsc_invoice_cancel_log WHERE fsc_order_id = ?", bill)).isEqualTo("1");
    }

    @Test
    void aBillSentBackByOperationsIsSubmittedAgain() {
        long bill = id();
        // 1032: sent back by operations
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key) VALUES (?, ?, 1032, 1, 'mb_resubmit_flow')",
                bill, "JS" + bill);
        assertThat(post("FscOrderInvoiceSubmitAbilityService/dealOrderInvoiceSubmit", Map.of("fscOrderId", bill)).getString("respCode")).isEqualTo("0000");
        // The target state 1002 comes from the osworkflow.standin.mb_resubmit_flow.1032 property
        // on the class. It is matched by the bill's order_flow_key and its state 1032.
        assertThat(text("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", bill)).isEqualTo("1002");
    }

    @Test
    void aRefundsInvoicesAbnormalOrdersAndAttachmentsAreStaged() {
        long refund = id();
        // The temp id sits at refund+9, clear of the seeded keys refund+1..refund+4 and of the
        // fscOrderId refund+8 sent below.
        long temp = refund + 9;
        // refund reason 1: an order refund, whose abnormal orders are staged too
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, refund_reason_type) VALUES (?, 'TP1', 1)", refund);
        jdbc.update("INSERT INTO fsc_invoice_refund_relation (id, refund_id, invoice_id, refund_amt) VALUES (?, ?, 11, 10), (?, ?, 12, 5)",
                refund + 1, refund, refund + 2, refund);
        jdbc.update("INSERT INTO fsc_order_relation (id, refund_id, fsc_order_id, order_id, refund_amt) VALUES (?, ?, 1, 21, 15)", refund + 3, refund);
        // The attachment is seeded with fsc_order_id equal to the refund id, and it is expected to
        // be staged under the temp id.
        jdbc.update("INSERT INTO fsc_attachment (attachment_id, fsc_order_id, attachment_name, attachment_url) VALUES (?, ?, '退票.pdf', 'group1/r/a.pdf')",
                refund + 4, refund);
        JSONObject answer = post("finance.FscRefundInvoiceTempSyncAbilityService/dealRefundInvoiceTempSyncBatch",
                Map.of("tempId", temp, "refundId", refund, "fscOrderId", refund + 8));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Each invoice relation is copied into the temp table under temp_id, with its invoice id,
        // refund amount and refund id.
        assertThat(texts("SELECT CONCAT(invoice_id, '/', ROUND(refund_amt), '/', refund_id) FROM fsc_invoice_refund_relation_temp WHERE temp_id = ? ORDER BY invoice_id",
                temp)).containsExactly("11/10/" + refund, "12/5/" + refund);
        // The staged order relation keeps order id 21 and amount 15, but takes its fsc_order_id
        // from the request (refund+8) rather than from the seeded 1.
        assertThat(text("SELECT CONCAT(order_id, '/', ROUND(refund_amt), '/', fsc_order_id) FROM fsc_order_relation_temp WHERE temp_id = ?", temp))
                .isEqualTo("21/15/" + (refund + 8));
        assertThat(text("SELECT attachment_url FROM fsc_attachment_temp WHERE fsc_order_id = ?", temp)).isEqualTo("group1/r/a.pdf");
    }

    @Test
    void theRedInvoicesOfARefundAreTakenAndItsOriginalInvoiceMarkedPartRed() {
        long bill = id();
        long refund = bill + 1;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no) VALUES (?, ?)", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, tax_no, invoice_type, invoice_category) VALUES (?, 'TAX9', '1', 1)", bill);
        // 1060: refunding
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, fsc_order_id, refund_status, order_flow) VALUES (?, ?, ?, 1060, 12)", refund, "TP" + bill, bill);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, sku_id) VALUES (?, ?, 11, 777)", bill + 2, bill);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, invoice_category, amt, status) VALUES (?, ?, '00001111', 1, 100, 1)", bill + 3, bill);
        jdbc.update("INSERT INTO fsc_invoice_refund_relation (id, refund_id, invoice_id, fsc_order_id, refund_amt) VALUES (?, ?, ?, ?, 40)", bill + 4, refund, bill + 3, bill);
        // The item carries negative amounts: one unit at price 50 gives −50, split into −45
        // untaxed and −5 tax.
        Map<String, Object> item = new HashMap<>(Map.of("orderItemId", bill + 2, "taxRate", 13, "num", -1, "price", 50, "amt", -50, "untaxAmt", -45, "taxAmt", -5,
                "taxCode", "T", "skuName", "物料", "unit", "个"));
        // Map.of takes at most ten pairs, so the eleventh key is put into the HashMap copy.
        item.put("itemNo", "1");
        Map<String, Object> invoice = new HashMap<>(Map.of("redInvoiceAmt", -50, "redInvoiceTaxAmt", -5, "redInvoiceUntaxAmt", -45, "redInvoiceId", 1,
                "redInvoiceNo", "12345678", "redInvoiceCode", "C1", "redInvoiceDate", "2026-12-13", "preInvoiceNo", "00001111"));
        invoice.put("invoiceItemList", List.of(item));
        JSONObject answer = post("FscSyncSaleSettleChargeAgainstResultAbilityService/dealSaleSettleChargeResult", Map.of("chargeId", refund, "chargeNo", "TP" + bill,
                "invoiceList", List.of(invoice)));
        // The refund's id and number are sent as chargeId and chargeNo, and each red invoice names
        // its original through preInvoiceNo.
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The new invoice is found by its refund id. pre_invoice_id − bill = 3 links it to invoice
        // bill+3, whose number matches preInvoiceNo. Its tax number TAX9 comes from the bill's
        // fsc_order_invoice row, and its item's sku 777 from order item bill+2.
        assertThat(text("SELECT CONCAT(i.invoice_no, '/', ROUND(i.amt), '/', i.tax_no, '/', i.pre_invoice_id - ?, '/', t.sku_id, '/', ROUND(t.amt)) FROM fsc_invoice i"
                + " JOIN fsc_invoice_item t ON t.invoice_id = i.invoice_id WHERE i.refund_id = ?", bill, refund)).isEqualTo("12345678/-50/TAX9/3/777/-50");
        // the relation is red (3); 40 of the original 100 refunded leaves the original part red (5)
        assertThat(text("SELECT CONCAT(r.invoice_status, '/', i.status) FROM fsc_invoice_refund_relation r JOIN fsc_invoice i ON i.invoice_id = r.invoice_id"
                + " WHERE r.id = ?", bill + 4)).isEqualTo("3/5");
    }

    @Test
    void aMerchantIsEditedAndItsCreditFollows() {
        // One id keys the account, the merchant and its credit balance, so each table below is
        // read by merchant alone.
        long merchant = id();
        jdbc.update("INSERT INTO fsc_account (id, account_no) VALUES (?, ?)", merchant, "AC" + merchant);
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, status, contact_name, pay_type, account_id) VALUES (?, 0, 'old', 3, ?)", merchant, merchant);
        jdbc.update("INSERT INTO fsc_credit_balance (merchant_id, credit_amount, used_amount) VALUES (?, 100, 30)", merchant);
        // an account-period merchant (pay type 2) paid by business node (rule 2) 30 days after it
        JSONObject answer = post("FscMerchantEditAbilityService/editMerchant", json(Map.of("merchantId", merchant, "name", "操作员", "userId", 7,
                "dealType", 0, "orgId", 5, "orgName", "机构", "merchantType", 2, "merchantCategory", 1, "contactName", "张"))
                .fluentPutAll(Map.of("contactPhone", "123", "contactPhoneBak", "456", "payBusiSceneRange", "1", "payUserIdentity", 1,
                        "payAllowExceptionFlag", 0, "payType", 2, "payCreditAmount", 500, "payBreakScale", 0.1, "payRule", 2, "payNodeAccountDays", 30))
                .fluentPutAll(Map.of("payNodeRule", 1, "payAccountDay", 9)));
        // The request is built from three Map.of parts joined by fluentPutAll, since Map.of takes
        // at most ten pairs.
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The stored pay_account_day is 0 although the request sent 9, while pay_node_account_days
        // keeps 30. The updater's name comes from the request's "name".
        assertThat(text("SELECT CONCAT(contact_name, '/', contact_phone_bak, '/', pay_type, '/', ROUND(pay_credit_amount), '/', pay_account_day, '/',"
                + " pay_node_account_days, '/', update_oper_name) FROM fsc_merchant WHERE merchant_id = ?", merchant)).isEqualTo("张/456/2/500/0/30/操作员");
        // The credit balance's amount follows payCreditAmount 500 instead of the old 100, and its
        // updater is userId 7.
        assertThat(text("SELECT CONCAT(ROUND(credit_amount), '/', update_oper_id) FROM fsc_credit_balance WHERE merchant_id = ?", merchant)).isEqualTo("500/7");
    }

    @Test
    void aSettlementWriteOffIsSpreadOverTheBillsItems() {
        long bill = id();
        // The buyer code joins the bill (buyner_no, as the column is named) to the claim details
        // that may be written off against it.
        String buyer = "B" + bill;
        // a bill of an advance-paid (pay type 3) e-commerce order (source 2): 100 over two items of 60 and 40
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, total_charge, receive_type, make_type, write_off_amount, order_source, pay_type, buyner_no)"
                + " VALUES (?, ?, 100, 1, 1, 0, 2, 3, ?)", bill, "JS" + bill, buyer);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_code, amt, write_off_amount) VALUES (?, ?, 11, 'O11', 60, 0), (?, ?, 12, 'O12', 40, 0)",
                bill + 1, bill, bill + 2, bill);
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, claim_no, buyer_no, posting_status, claim_amt, write_off_amount, write_type)"
                + " VALUES (?, ?, 'RL1', ?, '1', 50, 0, 1), (?, ?, 'RL1', ?, '1', 50, 0, 1)", bill + 3, bill + 9, buyer, bill + 4, bill + 9, buyer);
        // 70 is written off: 50 from detail bill+3 and 20 from detail bill+4. Their sum equals
        // thisWriteOffAmount.
        JSONObject answer = post("FscSettleWriteOffAbilityService/insertOrUpdate", Map.of("settleId", bill, "settleNumber", "JS" + bill, "customerName", "客户",
                "thisWriteOffAmount", 70, "occupation", "张", "list", List.of(Map.of("claimDetailId", bill + 3, "thisWriteOffAmount", 50),
                        Map.of("claimDetailId", bill + 4, "thisWriteOffAmount", 20))));
        // This service reports its result in "code", not in respCode.
        assertThat(answer.getString("code")).isEqualTo("0000");
        // The write-off number is the bill number followed by "-HX-1", and the bill's
        // write_off_amount rises from 0 to 70.
        assertThat(text("SELECT CONCAT(w.bill_number, '/', ROUND(w.this_write_off_amount), '/', ROUND(o.write_off_amount)) FROM fsc_settle_write_off w"
                + " JOIN fsc_order o ON o.fsc_order_id = w.settle_id WHERE w.settle_id = ?", bill)).isEqualTo("JS" + bill + "-HX-1/70/70");
        // Items are filled in order. Item 1 (60) takes detail 3's 50 and then 10 of detail 4,
        // which fills it. Item 2 takes the last 10 of detail 4. Subtracting bill leaves the
        // offsets 3, 4, 1 and 2.
        assertThat(texts("SELECT CONCAT(claim_detail_id - ?, '>', item_id - ?, ':', ROUND(write_off_amount)) FROM fsc_order_write_relation WHERE fsc_order_id = ?"
                + " ORDER BY claim_detail_id, item_id", bill, bill, bill)).containsExactly("3>1:50", "4>1:10", "4>2:10");
    }

    @Test
    void aCommittedReceiptClaimChangeMovesTheChangedAmounts() {
        long claim = id();
        jdbc.update("INSERT INTO fsc_recv_claim (claim_id, claim_no, recv_amt, no_claim_amt, claim_amt, changed_amt) VALUES (?, ?, 100, 40, 60, 0)", claim, "RL" + claim);
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, detail_no, claim_amt, claim_type, changed_amt, sys_source) VALUES"
                + " (?, ?, 'D1', 30, 1, 0, 1), (?, ?, 'D2', 30, 1, 0, 1)", claim + 1, claim, claim + 2, claim);
        // The second line is a copy for detail claim+2 with 5. The two lines add up to the
        // header's changeAmt of 15.
        Map<String, Object> line = Map.of("sysSource", 1, "changeSource", 2, "claimDetailId", claim + 1, "changeAmt", 10, "changeClaimType", 2);
        // operation type 1 commits the change (0 would keep it as a draft)
        JSONObject answer = post("FscRecvClaimChangeCreateAbilityService/dealCreate", json(Map.of("operationType", 1, "claimId", claim, "changeAmt", 15,
                "changeDate", "2026-12-13", "changeDeptId", 3, "changeDeptName", "部门", "changeUserId", 4, "changeUserName", "经办"))
                .fluentPut("detailChangeList", List.of(line, json(line).fluentPut("claimDetailId", claim + 2).fluentPut("changeAmt", 5))));
        // Operation type 1 asks for a committed change, and status 101 below shows that it was not
        // kept as a draft.
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // 101: being confirmed
        assertThat(text("SELECT CONCAT(ROUND(change_amt), '/', bill_status, '/', change_user_name) FROM fsc_recv_claim_change WHERE claim_id = ?", claim))
                .isEqualTo("15/101/经办");
        // Each detail records its own change (10 and 5), and the claim header carries their total
        // of 15.
        assertThat(texts("SELECT CONCAT(d.detail_no, ':', ROUND(d.changed_amt), '/', ROUND(c.changed_amt)) FROM fsc_claim_detail d JOIN fsc_recv_claim c"
                + " ON c.claim_id = d.claim_id WHERE d.claim_id = ? ORDER BY d.detail_no", claim)).containsExactly("D1:10/15", "D2:5/15");
    }

    @Test
    void ycSettlementClaimDataIsTakenWithItsClaimedAmountAndType() {
        long bill = id();
        // The first record has settlement 100 and unclaimed 30, so it is stored with claim amount
        // 70.
        Map<String, Object> first = Map.of("fscOrderId", bill, "fscOrderNo", "YC" + bill, "settleAmt", 100, "noClaimAmt", 30, "operationNo", "OP1",
                "operationName", "运营", "handleDeptId", 3, "handleDeptName", "部门", "handleUserId", 4, "handleUserName", "经办");
        // The second record has its unclaimed amount equal to its settlement amount (50 − 50), so
        // it is stored with claim amount 0.
        JSONObject second = json(first).fluentPutAll(Map.of("fscOrderId", bill + 1, "fscOrderNo", "YC" + (bill + 1), "settleAmt", 50, "noClaimAmt", 50,
                "claimTypeCode", "SELF_ORDER_CONTRACT"));
        JSONObject answer = post("FscSyncYcSettleClaimDataAbilityService/pushSettleClaimData", Map.of("fscPushClaimDetailBOS",
                List.of(json(first).fluentPut("claimTypeCode", "SELF_OPERATED"), second)));
        // Rows are keyed by fscOrderId, and order_code takes the fscOrderNo.
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // SELF_OPERATED: 22, SELF_ORDER_CONTRACT: 23
        assertThat(texts("SELECT CONCAT(fsc_order_no, '/', ROUND(claim_amt), '/', claim_type, '/', order_code) FROM fsc_push_claim_detail WHERE id IN (?, ?) ORDER BY id",
                bill, bill + 1)).containsExactly("YC" + bill + "/70/22/YC" + bill, "YC" + (bill + 1) + "/0/23/YC" + (bill + 1));
    }

    @Test
    void ycSettlementClaimDataWithItsClaimedAmountNeedsNoUnclaimedAmount() {
        long bill = id();
        // This record sends claimAmt directly, with no noClaimAmt and no operation fields.
        JSONObject answer = post("FscSyncYcSettleClaimDataAbilityService/pushSettleClaimData", Map.of("fscPushClaimDetailBOS", List.of(Map.of("fscOrderId", bill,
                "fscOrderNo", "YC" + bill, "settleAmt", 100, "claimAmt", 60, "handleDeptId", 3, "handleDeptName", "部门", "handleUserId", 4, "handleUserName", "经办"))));
        // as() puts the whole answer into the failure message when the code is not "0000".
        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // The claim amount is stored as sent, 60, not derived from the settlement amount.
        assertThat(texts("SELECT ROUND(claim_amt) FROM fsc_push_claim_detail WHERE id = ?", bill)).containsExactly("60");
    }

    @Test
    void projectSegmentsAreTakenInOncePerCode() {
        // The id-based prefix makes the LIKE below match only this test's codes.
        String code = "SEG" + id();
        // The third entry repeats code A with another description and no desc10.
        JSONObject answer = post("finance.FscFinanceSubSubjectSegmentListQryAbilityService/addFinanceSegmentData", Map.of("esb", Map.of("data", Map.of("datainfos",
                Map.of("puuid", "P1", "syncode", "S1", "datainfo", List.of(Map.of("code", code + "A", "desc1", "项目一", "uuid", "U1", "desc10", "张"),
                        Map.of("code", code + "B", "desc1", "项目二", "uuid", "U2", "desc10", "张"), Map.of("code", code + "A", "desc1", "重复", "uuid", "U3")))))));
        // The answer is wrapped in an "esb" object, with "S" as its success result.
        assertThat(answer.getJSONObject("esb").getString("result")).isEqualTo("S");
        // Only the first entry for code A is kept, and create_user comes from desc10.
        assertThat(texts("SELECT CONCAT(code, '/', desc1, '/', create_user) FROM fsc_finance_sub_subject_segment WHERE code LIKE ? ORDER BY code", code + "%"))
                .containsExactly(code + "A/项目一/张", code + "B/项目二/张");
    }

    @Test
    void aPayersShouldRefundsOfMaterialsAreListedWithTheirSum() {
        long payer = id();
        // ext1 1: materials, 2: engineering
        jdbc.update("INSERT INTO fsc_pay_should_refund (refund_should_pay_id, refund_should_pay_no, payer_id, refund_amount, ext1) VALUES (?, 'TK1', ?, 30, '1'),"
                + " (?, 'TK2', ?, 12.5, '1'), (?, 'TK3', ?, 100, '2')", payer + 1, payer, payer + 2, payer, payer + 3, payer);
        // The request names no ext1, yet only the materials rows come back. The page of 10 is
        // large enough to hold all three.
        JSONObject answer = post("FscPayShouldRefundListQryAbilityService/qryPayShouldRefundList", Map.of("payerId", payer, "pageNo", 1, "pageSize", 10));
        // The sum is 30 + 12.5 = 42.5, with TK3 left out. isEqualByComparingTo ignores the scale
        // of the BigDecimal.
        assertThat(answer.getBigDecimal("sumRefundAmt")).isEqualByComparingTo("42.5");
        assertThat(answer.getJSONArray("rows").stream().map(r -> ((JSONObject) r).getString("refundShouldPayNo"))).containsExactlyInAnyOrder("TK1", "TK2");
    }

    // Writes the records as JSON into DATA under the service's name. Files.write replaces an
    // earlier file of that name.
    private static void data(String service, Object records) throws IOException {
        Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void memberFeesArePushedToTheErpUnderThePayersCustomerCode() throws IOException {
        long bill = id();
        // the user centre's customer code of the payer (stand-in data)
        data("UmcQrySupplierInfoDetialAbilityService", List.of(Map.of("supplierId", bill, "supplierCode", "C" + bill)));
        // MF1 has payer bill, which the customer-code record above matches. MF2 has no payer.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, payer_id, total_charge) VALUES (?, 'MF1', ?, 300), (?, 'MF2', NULL, 100)", bill, bill, bill + 1);
        String path = "FscPushMemPayFeeAbilityService/dealFscPushMemFee";
        // A push of MF1 alone succeeds.
        assertThat(post(path, Map.of("fscOrderIds", List.of(bill))).getString("respCode")).isEqualTo("0000");
        // Adding MF2 makes the whole call fail with code 190000, and the message names MF2's id:
        // the push failed because the payer id must not be empty.
        JSONObject refused = post(path, Map.of("fscOrderIds", List.of(bill, bill + 1)));
        assertThat(refused.getString("respCode")).isEqualTo("190000");
        assertThat(refused.getString("respDesc")).isEqualTo("[" + (bill + 1) + "]会员费推送失败！付款方ID不能为空");
    }

    @Test
    void memberFeePaymentsOfADayAreCheckedAgainstThePaymentCentresBill() throws IOException {
        long bill = id();
        // the payment centre's pay bill (type 01) of merchant MB1 for the day before the check (real fee in cents)
        Map<String, Object> line = Map.of("billType", "01", "billDate", "20200301", "merId", "MB1", "typeOrderId", String.valueOf(bill), "realFee", 12050);
        // The second line copies the first for order bill+1 with 100 cents, which is 1.00.
        data("ChinaPayBillUploadAbilityService", List.of(line, json(line).fluentPut("typeOrderId", String.valueOf(bill + 1)).fluentPut("realFee", 100)));
        // order flow 8: member-fee pay orders (pay order ids are numbers: other statements read them as such)
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, pay_order_id, total_charge) VALUES (?, 'HF1', 8, ?, 120.5), (?, 'HF2', 8, ?, 30)",
                bill, String.valueOf(bill), bill + 1, String.valueOf(bill + 1));
        // The job is told the check date, and it compares the lines dated the day before with the
        // orders of flow 8.
        post("FscMemFeeAutoCheckJobDealAbilityService/dealMemFeeAutoCheckJob", Map.of("billDate", "2020-03-02"));
        // result 1 agreed, 0 not
        assertThat(texts("SELECT CONCAT(reconciliation_result, '/', ROUND(other_amt, 2), '/', ROUND(pay_amount, 2)) FROM fsc_account_reconciliation_detail WHERE fsc_order_id IN (?, ?)"
                + " ORDER BY fsc_order_id", bill, bill + 1)).containsExactly("1/120.50/120.50", "0/1.00/30.00");
        // The day's summary counts the one mismatch as a failure and records result 0.
        assertThat(text("SELECT CONCAT(fail_count, '/', reconciliation_result) FROM fsc_account_reconciliation WHERE reconciliation_date = '2020-03-02'")).isEqualTo("1/0");
    }

    @Test
    void aPayNoticeSetsTheBillsPaidAmountsFromItsShouldPays() {
        long bill = id();
        // The bill's total of 100 is the base for the amounts checked below.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, total_charge) VALUES (?, 'PN1', 100)", bill);
        // object type 2: a should-pay of a common bill
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, object_id, object_type, paid_amount, to_pay_amount, paying_amount) VALUES (?, ?, 2, 30, 50, 0),"
                + " (?, ?, 2, 10, 0, 10)", bill + 1, bill, bill + 2, bill);
        // The message carries only the bill id, and the consumer reads the should-pays itself.
        consume(FscOrderPayNoticeConsummer.class, JSON.toJSONString(Map.of("fscOrderId", bill)));
        // 2: partly paid
        assertThat(text("SELECT CONCAT(ROUND(paid_amount), '/', ROUND(to_pay_amount), '/', pay_state) FROM fsc_order WHERE fsc_order_id = ?", bill))
                .isEqualTo("40/60/2");
    }
}
