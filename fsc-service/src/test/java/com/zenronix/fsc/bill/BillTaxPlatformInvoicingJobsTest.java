/*
 * Drives a booted Spring Boot application end to end over HTTP, the in-process message bus and a
 * shared database. The application listens on a fixed free port and reads platform records from a
 * temporary folder; both are chosen once per class and passed in as properties. Each test seeds
 * its own rows through JdbcTemplate, with ids derived from one id() value, and may write platform
 * records with give. It then triggers work either by posting to an ability service or by sending
 * on the reapply producer followed by bus.awaitHandled(). Results are read back as one CONCAT
 * string per row.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;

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
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Invoicing through the tax platforms, from the started program on rows and stand-in data the tests give: a bill's
 * invoice red-flushed through HX tax control (FscReapplyBillInvoiceByHxConsumer: red confirmation created for the blue
 * invoice the platform knows, uploaded, the red invoice issued and saved with the blue lines negated, linked to the
 * blue one); and a bill submitted for invoicing to the SZ platform (sendMqInvoiceSubmitToSz and
 * FscInvoiceSubmitToSzConsumer, success path: the invoice issued from the submitted lines and read back by its serial,
 * saved on the bill, the submit log done). Also jobs of the bill ability services: the actual-payment ledgers listed,
 * the order alerts listed, counted and closed, an offline invoice task's order numbers, bills pushed to the cost system by
 * hand and by the timed job, and the batch e-commerce check apply of several suppliers.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillTaxPlatformInvoicingJobsTest {

    /**
     * Path prefix for the version 1.0.0 bill ability services; a service class name and method
     * name are appended, and the relative path is resolved against the running server by
     * TestRestTemplate.
     */
    private static final String BILL = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";

    /**
     * Static, so the port is picked before settings() runs and before the context starts;
     * DEFINED_PORT then binds the server to exactly this number.
     */
    private static final int PORT = freePort();

    /**
     * Fresh temporary folder for the whole class; give() writes the records into it that the
     * application reads under standin.data-dir.
     */
    private static final Path DATA = folder();

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    /**
     * Opening a ServerSocket on port 0 lets the operating system assign a free port, whose number
     * is kept after the socket closes.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Checked IOExceptions are rethrown unchecked so the helper can initialise a static final
     * field.
     */
    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private InProcessMessageBus bus;

    @Autowired
    private TestRestTemplate rest;

    /**
     * Producer for the HX reapply topic; a message sent here is handled by its consumer, so tests
     * call bus.awaitHandled() before reading results.
     */
    @Autowired
    @Qualifier("fscReapplyBillInvoiceByHxProvider")
    private ProxyMessageProducer reapplyByHx;

    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    /**
     * Base for a test's keys; the remainder keeps it below 10^12, so small offsets like +4 or +100
     * stay in range and keep one test's rows apart.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * Fails with the response body as its description unless the status is 2xx, then parses that
     * body as a JSON object for field checks.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode().is2xxSuccessful()).as(answer.getBody()).isTrue();
        return JSONObject.parseObject(answer.getBody());
    }

    /** The records a user gives the stand-in, as its file in the data folder. */
    private static void give(String name, Object records) {
        // Files.write with no options creates or truncates, so each call replaces any records an
        // earlier test wrote under the same name.
        try {
            Files.write(DATA.resolve(name + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Every selected value is converted to a String, so queries join several columns with CONCAT
     * to compare a whole row as one string.
     */
    private List<String> rows(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    @Test
    void aBillsInvoiceRedFlushedThroughHxIsSavedAsARedInvoiceWithTheBlueLinesNegated() throws InterruptedException {
        // The blue invoice id is bill + 4, and its two lines take bill + 5 and bill + 6, all
        // derived from one id() call.
        long bill = id(), blue = bill + 4;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, total_charge, inv_status) VALUES (?, ?, 1002, 0, 166, 1)", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category) VALUES (?, 'Buyer', 'TX1', '01', 1)", bill);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, bill_date, amt, untax_amt, tax_amt, inv_type, red_invoice_status)"
                + " VALUES (?, ?, ?, '2026-12-01', 166, 150, 16, 0, 0)", blue, bill, "BL" + bill);
        // Two blue lines, 113 = 100 + 13 and 53 = 50 + 3, which add up to the invoice totals 166 =
        // 150 + 16 inserted above.
        jdbc.update("INSERT INTO fsc_invoice_item (id, invoice_id, fsc_order_id, amt, untax_amt, tax_amt, num, sku_name, inv_type, not_red_invoice_status)"
                + " VALUES (?, ?, ?, 113, 100, 13, 1, 'paper', 0, 4), (?, ?, ?, 53, 50, 3, 1, 'ink', 0, 4)", bill + 5, blue, bill, bill + 6, blue, bill);
        // the blue invoice as the tax-control platform knows it
        give("HxTaxControlInvoice", List.of(Map.of("digitalInvoiceNum", "BL" + bill, "invoiceDetail", List.of(
                Map.of("itemName", "paper", "itemNum", "1", "amount", "113", "tax", "13", "taxRate", "0.13", "taxIncluded", "1"),
                Map.of("itemName", "ink", "itemNum", "1", "amount", "53", "tax", "3", "taxRate", "0.06", "taxIncluded", "1")))));

        // The message body lists bill ids under fscOrderIds, along with the operator's id and
        // name.
        reapplyByHx.send(new ProxyMessage("REAPPLY_BILL_INVOICE_BY_HX_TOPIC", "REAPPLY_BILL_INVOICE_BY_HX_TAG", JSON.toJSONString(Map.of("fscOrderIds", List.of(bill),
                "userId", 11, "userName", "op"))));

        // invoice_rel_id - blue gives 0 only when the red invoice points at the blue one; the bill
        // id selects the rows with inv_type = 1.
        String red = "SELECT CONCAT(ROUND(amt), '/', ROUND(untax_amt), '/', ROUND(tax_amt), '/', invoice_rel_id - ?, '/', invoice_rel_no, '/', red_invoice_status) FROM fsc_invoice"
                + " WHERE fsc_order_id = ? AND inv_type = 1";
        // The red invoice is written by the consumer rather than inside send, so the query runs
        // only after the bus reports the message handled.
        bus.awaitHandled();
        // Every blue amount is negated: 166/150/16 becomes -166/-150/-16; the red invoice carries
        // the blue number BL<bill> and red_invoice_status 3.
        assertThat(rows(red, blue, bill)).containsExactly("-166/-150/-16/0/BL" + bill + "/3");
        // Each red line mirrors a blue line with its amount and quantity negated: paper 113
        // becomes -113/-1 and ink 53 becomes -53/-1.
        assertThat(rows("SELECT CONCAT(i.sku_name, '/', ROUND(i.amt), '/', ROUND(i.num)) FROM fsc_invoice_item i JOIN fsc_invoice v ON v.invoice_id = i.invoice_id"
                + " WHERE v.fsc_order_id = ? AND v.inv_type = 1", bill)).containsExactlyInAnyOrder("paper/-113/-1", "ink/-53/-1");
        // Joins the blue invoice to its linked invoice; "3/1" means the blue invoice also has
        // status 3 and its invoice_rel_no equals the red invoice's number, since a MySQL
        // comparison yields 1.
        assertThat(rows("SELECT CONCAT(b.red_invoice_status, '/', b.invoice_rel_no = r.invoice_no) FROM fsc_invoice b JOIN fsc_invoice r ON r.invoice_id = b.invoice_rel_id"
                + " WHERE b.invoice_id = ?", blue)).containsExactly("3/1");
        // The bill's inv_status moves from the seeded 1 to 2 once the red flush succeeds.
        assertThat(rows("SELECT inv_status FROM fsc_order WHERE fsc_order_id = ?", bill)).containsExactly("2");
    }

    @Test
    void aBillsInvoiceRedFlushAppliedThroughHxStaysMarkedWhenALaterInvoiceIsRefused() throws InterruptedException {
        // Two blue invoices on one bill; only the BL one is given to the platform records, and the
        // UK one (unknown = bill + 5) is not.
        long bill = id(), blue = bill + 4, unknown = bill + 5;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, total_charge, inv_status) VALUES (?, ?, 1002, 0, 166, 1)", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category) VALUES (?, 'Buyer', 'TX1', '01', 1)", bill);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, bill_date, amt, untax_amt, tax_amt, inv_type, red_invoice_status)"
                + " VALUES (?, ?, ?, '2026-12-01', 113, 100, 13, 0, 0), (?, ?, ?, '2026-12-01', 53, 50, 3, 0, 0)", blue, bill, "BL" + bill, unknown, bill, "UK" + bill);
        // the tax-control platform knows the first blue invoice only
        give("HxTaxControlInvoice", List.of(Map.of("digitalInvoiceNum", "BL" + bill, "invoiceDetail", List.of(
                Map.of("itemName", "paper", "itemNum", "1", "amount", "113", "tax", "13", "taxRate", "0.13", "taxIncluded", "1")))));

        reapplyByHx.send(new ProxyMessage("REAPPLY_BILL_INVOICE_BY_HX_TOPIC", "REAPPLY_BILL_INVOICE_BY_HX_TAG", JSON.toJSONString(Map.of("fscOrderIds", List.of(bill),
                "userId", 11, "userName", "op"))));

        // Both the bill status and the invoice statuses are read only after the consumer has
        // finished.
        bus.awaitHandled();
        // the order failed on the second invoice; the first one's red application made at the platform is kept
        assertThat(rows("SELECT inv_status FROM fsc_order WHERE fsc_order_id = ?", bill)).containsExactly("0");
        // Ordered by id: blue (bill + 4) keeps red_invoice_status 1 and unknown (bill + 5) stays
        // 0, so the first invoice's change is not rolled back when the second fails.
        assertThat(rows("SELECT red_invoice_status FROM fsc_invoice WHERE invoice_id IN (?, ?) ORDER BY invoice_id", blue, unknown)).containsExactly("1", "0");
    }

    @Test
    void aBillWhoseRedFlushFailsDoesNotKeepTheNextBillOfTheMessageFromBeingRedFlushed() throws InterruptedException {
        // Ids are derived as failing, failing + 4 for its unknown invoice, bill = failing + 10 and
        // blue = failing + 14, so the two bills' rows never share a key.
        long failing = id(), bill = failing + 10, unknown = failing + 4, blue = bill + 4;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, total_charge, inv_status) VALUES (?, ?, 1002, 0, 53, 1), (?, ?, 1002, 0, 113, 1)",
                failing, "JS" + failing, bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category) VALUES (?, 'Buyer', 'TX1', '01', 1), (?, 'Buyer', 'TX1', '01', 1)",
                failing, bill);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, bill_date, amt, untax_amt, tax_amt, inv_type, red_invoice_status)"
                + " VALUES (?, ?, ?, '2026-12-01', 53, 50, 3, 0, 0), (?, ?, ?, '2026-12-01', 113, 100, 13, 0, 0)", unknown, failing, "UK" + failing, blue, bill, "BL" + bill);
        // the tax-control platform knows the second bill's blue invoice only
        give("HxTaxControlInvoice", List.of(Map.of("digitalInvoiceNum", "BL" + bill, "invoiceDetail", List.of(
                Map.of("itemName", "paper", "itemNum", "1", "amount", "113", "tax", "13", "taxRate", "0.13", "taxIncluded", "1")))));

        // The failing bill is listed first, so the second bill is handled only after the first
        // one's failure.
        reapplyByHx.send(new ProxyMessage("REAPPLY_BILL_INVOICE_BY_HX_TOPIC", "REAPPLY_BILL_INVOICE_BY_HX_TAG", JSON.toJSONString(Map.of("fscOrderIds", List.of(failing, bill),
                "userId", 11, "userName", "op"))));

        bus.awaitHandled();
        // The second bill still gets a red invoice of -113 that references its blue number.
        assertThat(rows("SELECT CONCAT(ROUND(amt), '/', invoice_rel_no) FROM fsc_invoice WHERE fsc_order_id = ? AND inv_type = 1", bill)).containsExactly("-113/BL" + bill);
        assertThat(rows("SELECT inv_status FROM fsc_order WHERE fsc_order_id = ?", bill)).containsExactly("2");
    }

    @Test
    void aBillSubmittedToTheSzPlatformGetsTheInvoiceIssuedFromItsLinesAndTheLogDone() throws InterruptedException {
        long bill = id();
        // Seeded with inv_status 1; the submit service and consumer take it from here.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, make_type, receive_type, order_source, total_charge, inv_status)"
                + " VALUES (?, ?, 1001, 0, 1, 1, 2, 166, 1)", bill, "JS" + bill);
        // Two tax-inclusive lines: paper, 1 at 113, rate 0.13, and ink, 2 at 53, amount 106, rate
        // 0.06.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, accept_order_id, sku_id, order_item_id, amt, num, tax_rate, tax_amt, price, sku_name, unit, tax_code)"
                + " VALUES (?, ?, 7, 17, 8, 81, 113, 1, 0.13, 13, 113, 'paper', 'box', '1090'), (?, ?, 7, 17, 9, 82, 106, 2, 0.06, 6, 53, 'ink', 'pc', '1091')",
                bill + 1, bill, bill + 2, bill);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id) VALUES (?, ?, 7, 17)", bill + 3, bill);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category) VALUES (?, 'Buyer', 'TX1', '01', 1)", bill);

        // serviceFee false submits the bill's goods lines; the post only queues the work, and the
        // invoice is produced by the SZ consumer.
        JSONObject answer = post(BILL + "FscSendMqInvoiceSubmitToSzAbilityService/sendMqInvoiceSubmitToSz", Map.of("orderId", bill, "serviceFee", false, "userId", 11));
        assertThat(answer.getString("respCode")).isEqualTo("0000");

        // IFNULL turns a missing fail_reason into '', so a clean success reads as "2/".
        String log = "SELECT CONCAT(status, '/', IFNULL(fail_reason, '')) FROM fsc_submit_invoice_sz_log WHERE fsc_order_id = ?";
        bus.awaitHandled();
        // The log is checked after the bus is idle, because the consumer finishes it.
        assertThat(rows(log, bill)).containsExactly("2/");
        // the tax-inclusive lines split at their rates: 113 at 13% and 106 at 6%
        assertThat(rows("SELECT CONCAT(ROUND(amt, 2), '/', ROUND(untax_amt, 2), '/', ROUND(tax_amt, 2), '/', invoice_out_no LIKE ?, '/', invoice_no IS NOT NULL)"
                + " FROM fsc_invoice WHERE fsc_order_id = ?", "JS" + bill + "_%", bill)).containsExactly("219.00/200.00/19.00/1/1");
        // Worked split: 113 / 1.13 = 100 with 13 tax, and 106 / 1.06 = 100 with 6 tax, giving the
        // invoice totals 219/200/19 asserted above.
        assertThat(rows("SELECT CONCAT(sku_name, '/', ROUND(untax_amt, 2), '/', ROUND(tax_amt, 2)) FROM fsc_invoice_item WHERE fsc_order_id = ?", bill))
                .containsExactlyInAnyOrder("paper/100.00/13.00", "ink/100.00/6.00");
        // its files read back from the platform by the serial, under the number it issued
        assertThat(rows("SELECT a.attachment_url LIKE CONCAT('%/', v.invoice_no, '.pdf') FROM fsc_attachment a JOIN fsc_invoice v ON v.invoice_id = a.obj_id"
                + " WHERE v.fsc_order_id = ? AND a.attachment_url LIKE '%.pdf'", bill)).containsExactly("1");
    }

    // --- bill ability jobs: ledgers, alerts, offline invoices, cost pushes, batch e-commerce check ---

    @Test
    void theActualPaymentInvoicesOfAnApplicationAreListedWithTheirIds() {
        // Two ledger rows under one apply id AP<id>, with ids id and id + 1.
        long id = id();
        jdbc.update("INSERT INTO rel_pay_invoice (rel_pay_invoice_id, apply_pay_id, del_flag) VALUES (?, ?, 0), (?, ?, 0)", id, "AP" + id, id + 1, "AP" + id);
        JSONObject answer = post(BILL + "FscLianDongQryRelPayInvoiceListByPageAbilityService/qryRelPayInvoiceListByPage", Map.of("applyPayId", "AP" + id,
                "pageNo", 1, "pageSize", 10));
        assertThat(answer.getInteger("recordsTotal")).isEqualTo(2);
        // Subtracting id turns the returned ids into offsets 0 and 1, so the check does not depend
        // on the nanoTime value.
        assertThat(answer.getJSONArray("rows").stream().map(r -> ((JSONObject) r).getLong("relPayInvoiceId") - id + "/" + ((JSONObject) r).getString("applyPayId")))
                .containsExactlyInAnyOrder("0/AP" + id, "1/AP" + id);
    }

    @Test
    void theActualPaymentItemsOfAnApplicationAreListedWithTheirIds() {
        // Same as the invoice ledger test, but for item rows, which also get a create_time.
        long id = id();
        jdbc.update("INSERT INTO rel_pay_item (rel_pay_item_id, apply_pay_id, del_flag, create_time) VALUES (?, ?, 0, NOW()), (?, ?, 0, NOW())",
                id, "AP" + id, id + 1, "AP" + id);
        JSONObject answer = post(BILL + "FscLianDongQryRelPayItemListByPageAbilityService/qryRelPayItemListByPage", Map.of("applyPayId", "AP" + id,
                "pageNo", 1, "pageSize", 10));
        assertThat(answer.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(answer.getJSONArray("rows").stream().map(r -> ((JSONObject) r).getLong("relPayItemId") - id + "/" + ((JSONObject) r).getString("applyPayId")))
                .containsExactlyInAnyOrder("0/AP" + id, "1/AP" + id);
    }

    /** Alerts of a type of their own (so no other rows are touched): {id offset, state, sent}. */
    private int alerts(long id, int[]... rows) {
        // Type falls in 900000..998999 and depends on id, so each test's alerts are separate from
        // others of the same table; each row is {offset, alert_state, is_send}, with obj_id = id +
        // 100 + offset.
        int type = 900_000 + (int) (id % 99_000);
        for (int[] row : rows) {
            jdbc.update("INSERT INTO jn_fsc_alert_info (id, obj_id, obj_type, alert_type, alert_state, is_send) VALUES (?, ?, 1, ?, ?, ?)",
                    id + row[0], id + 100 + row[0], type, row[1], row[2]);
        }
        return type;
    }

    @Test
    void theUnhandledAlertsOfATypeNotYetSentAreListedOnceAndMarkedSent() {
        long id = id();
        // Rows 0 and 1 are unhandled and unsent, row 2 was already sent, and row 3 has state 1.
        int type = alerts(id, new int[] {0, 0, 0}, new int[] {1, 0, 0}, new int[] {2, 0, 1}, new int[] {3, 1, 0});
        // Expects only rows 0 and 1 back, as obj ids id + 100 and id + 101.
        JSONObject answer = post(BILL + "FscDealOrderAlertQryListService/qryFscAlertInfo", Map.of("alertType", type, "onceFlag", true));
        assertThat(answer.getJSONArray("fscOrderAlertInfoBOList").stream().map(r -> ((JSONObject) r).getLong("objId") - id))
                .containsExactlyInAnyOrder(100L, 101L);
        // Listing marks the two returned rows as sent, row 2 stays sent, and row 3 (state 1, not
        // listed) keeps is_send 0.
        assertThat(rows("SELECT CONCAT(id - ?, '/', is_send) FROM jn_fsc_alert_info WHERE alert_type = ? ORDER BY id", id, type))
                .containsExactly("0/1", "1/1", "2/1", "3/0");
    }

    @Test
    void theAlertsNotYetHandledAreCountedByType() {
        long id = id();
        // Three type-5 alerts in states 0, 1 and 2; type 5 is shared, so other rows of that type
        // may exist.
        jdbc.update("INSERT INTO jn_fsc_alert_info (id, obj_id, alert_type, alert_state) VALUES (?, ?, 5, 0), (?, ?, 5, 1), (?, ?, 5, 2)",
                id, id, id + 1, id + 1, id + 2, id + 2);
        // The count is compared with a live COUNT of type-5 rows whose state is not 2, not a fixed
        // number; it must be at least 2 because of the two rows seeded here.
        JSONObject answer = post(BILL + "FscDealOrderAlertQryListService/qryAlertStatistics", Map.of());
        assertThat(answer.getInteger("agrSupplierTimeoutUninvoicedWarningCount"))
                .isEqualTo(jdbc.queryForObject("SELECT COUNT(1) FROM jn_fsc_alert_info WHERE alert_type = 5 AND alert_state <> 2", Integer.class))
                .isGreaterThanOrEqualTo(2);
    }

    @Test
    void theExpiredAlertsOfATypeInTheGivenStateAreMarkedHandled() {
        long id = id();
        // Rows 0 and 1 have state 0 (one sent, one not), and row 2 has state 1.
        int type = alerts(id, new int[] {0, 0, 0}, new int[] {1, 0, 1}, new int[] {2, 1, 0});
        // Marks every alert of this type in state 0 with state 2, whether sent or not.
        post(BILL + "FscDealOrderAlertQryListService/dealExpAlertOrder", Map.of("alertType", type, "alertState", 0));
        // Rows 0 and 1 go from 0 to 2; row 2, in state 1, is left as it was.
        assertThat(rows("SELECT CONCAT(id - ?, '/', alert_state) FROM jn_fsc_alert_info WHERE alert_type = ? ORDER BY id", id, type))
                .containsExactly("0/2", "1/2", "2/1");
    }

    @Test
    void theExternalOrderNumbersOfAnOfflineInvoiceTaskAreListed() {
        long id = id();
        // Two items of one task (id + 5) and one bill (id + 6), with external numbers JD1-<id> and
        // JD2-<id>.
        jdbc.update("INSERT INTO fsc_offline_invoice_item (task_item_id, task_id, fsc_order_id, order_no, ext_order_no) VALUES (?, ?, ?, 1, ?), (?, ?, ?, 2, ?)",
                id, id + 5, id + 6, "JD1-" + id, id + 1, id + 5, id + 6, "JD2-" + id);
        // Both the bill id and the task id are sent, and the external numbers come back as the
        // jdOrderId array.
        JSONObject answer = post(BILL + "JnFscOfflineInvoiceCommitService/qryOfflineInvoiceItem", Map.of("fscOrderId", id + 6, "taskId", id + 5));
        assertThat(answer.getJSONArray("jdOrderId").toJavaList(String.class)).containsExactlyInAnyOrder("JD1-" + id, "JD2-" + id);
    }

    /** An internal-collection bill of the operator not yet pushed to the cost system, of one acceptance with two lines, paid on the date given. */
    private void costBill(long bill, String planPay) {
        // planPay is pasted into the SQL text as an expression (NULL or a DATE_ADD call), not
        // bound as a parameter; the bill starts with is_call_cost 1.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, receive_type, is_call_cost, is_need_pay_order, fsc_trans_order_type, agreement_ld_type,"
                + " insp_total_bill_money, supplier_name, plan_pay_time) VALUES (?, ?, 2, 1, 1, 1, 2, 130, 'Sup', " + planPay + ")", bill, "JS" + bill);
        // One acceptance, bill + 21, with two lines: 2 × 50 = 100 and 1 × 30 = 30, which add up to
        // the 130 inspection total.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_no, accept_order_id, accept_order_no) VALUES (?, ?, 'O1', ?, 'YS1')",
                bill + 1, bill, bill + 21);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id, sku_id, amt, num, price) VALUES (?, ?, ?, 7, 100, 2, 50), (?, ?, ?, 8, 30, 1, 30)",
                bill + 2, bill, bill + 21, bill + 3, bill, bill + 21);
    }

    @Test
    void anInternalCollectionBillIsPushedToTheCostSystemByHand() {
        long bill = id();
        // No planned pay date, since the push by hand names the bill directly.
        costBill(bill, "NULL");
        JSONObject answer = post(BILL + "FscLianDongCallFscNotContractUpAbilityService/dealBySelfCallFscNotContractUp", Map.of("fscOrderId", bill));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // After the push, is_call_cost moves from 1 to 0.
        assertThat(rows("SELECT is_call_cost FROM fsc_order WHERE fsc_order_id = ?", bill)).containsExactly("0");
    }

    @Test
    void theTimedPushSendsTheInternalCollectionBillsDueWithinTheWeekOnly() {
        // Two bills 100 apart: one due in 2 days and one in 30.
        long due = id(), later = due + 100;
        costBill(due, "DATE_ADD(NOW(), INTERVAL 2 DAY)");
        costBill(later, "DATE_ADD(NOW(), INTERVAL 30 DAY)");
        // The timed job takes no input and picks the bills itself.
        post(BILL + "FscLianDongCallFscNotContractUpAbilityService/dealAutoTimeCallFscNotContractUp", Map.of());
        // Only the bill due in 2 days is pushed (0); the one due in 30 days keeps 1.
        assertThat(rows("SELECT CONCAT(fsc_order_id - ?, '/', is_call_cost) FROM fsc_order WHERE fsc_order_id IN (?, ?) ORDER BY fsc_order_id", due, due, later))
                .containsExactly("0/0", "100/1");
    }

    /** An accepted e-commerce sale order of the index, of the supplier given, whose goods cost the amount given. */
    private void ecomSaleOrder(long id, int fee, String supplier) {
        // Copied into a HashMap because Map.of gives an immutable map and saleItemList is added
        // after.
        Map<String, Object> doc = new HashMap<>(Map.of("saleOrderId", id, "saleOrderNo", "XS" + id, "saleOrderNoExt", "EC" + id, "saleOrderState", "XS_YS_YS",
                "createTime", System.currentTimeMillis(), "modelSettle", 2, "totalInspPurchaseFee", fee, "totalInspSaleFee", fee + 10, "saleStakeholder",
                Map.of("supId", supplier, "supName", "supplier", "purOrgId", "8001", "purCompanyId", "8001", "purCompanyName", "buyer co")));
        // One accepted line whose purchase fee equals the order's fee, with a sale price 10
        // higher.
        doc.put("saleItemList", List.of(Map.of("saleOrderItemId", id + 5, "skuName", "paper", "acceptanceCount", 1, "deliveryCount", 1,
                "salePrice", fee + 10, "purchasePrice", fee, "tax", 13, "inspPurchaseFee", fee)));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // PUT of the document under its id; refresh=true makes it visible to searches right after
        // the call returns.
        ResponseEntity<String> put = rest.exchange("http://" + search + "/sale_order/_doc/" + id + "?refresh=true", HttpMethod.PUT,
                new HttpEntity<>(JSON.toJSONString(doc), headers), String.class);
        assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
    }

    @Test
    void aBatchCheckApplyOfTwoSuppliersWritesEachOnesResultsAndTheConsumerComparesThemWithTheShop() throws InterruptedException {
        // Two orders 10 apart, for suppliers 7001 and 7002.
        long a = id(), b = a + 10;
        ecomSaleOrder(a, 100, "7001");
        ecomSaleOrder(b, 50, "7002");
        // The shop's amounts: EC<a> matches its 100, while EC<b> shows 45 against our 50.
        give("EcomCheckOrderAccount", List.of(Map.of("orderId", "EC" + a, "orderPrice", 100), Map.of("orderId", "EC" + b, "orderPrice", 45)));
        // The batch service is the 2.0.0 version, so its path is built without the BILL prefix.
        post("/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillEcomCheckApplyAbilityService/dealBatchEcomCheckApply", Map.of("userId", 5,
                "name", "tester", "relOrderList", List.of(
                        Map.of("acceptOrderId", a, "orderId", a, "otherNo", "EC" + a, "myAmount", 100, "saleAmount", 110, "supId", 7001),
                        Map.of("acceptOrderId", b, "orderId", b, "otherNo", "EC" + b, "myAmount", 50, "saleAmount", 60, "supId", 7002))));
        bus.awaitHandled();
        // Supplier a matches the shop at 100 and gets status 1; supplier b at 50 against the
        // shop's 45 gets status 2, with 45 stored as the other amount.
        assertThat(rows("SELECT CONCAT(accept_order_id - ?, '/', supplier_id, '/', ROUND(amount), '/', status, '/', ROUND(other_amount)) FROM fsc_check_result"
                + " WHERE accept_order_id IN (?, ?) ORDER BY accept_order_id", a, a, b)).containsExactly("0/7001/100/1/100", "10/7002/50/2/45");
    }
}
