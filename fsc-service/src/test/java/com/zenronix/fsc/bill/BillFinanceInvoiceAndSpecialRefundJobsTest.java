/*
 * Calls the bill ability services over HTTP on the running application and checks what they did by
 * reading the database tables directly. Each test seeds its own rows with JdbcTemplate under keys
 * from id(), then calls one or more services through post, which fails the test unless the reply
 * is HTTP 200 with respCode 0000, and then queries the rows back. The server port and the workflow
 * step settings are fixed once for the class in settings, before the context starts. Within a test
 * the call order matters (create before update before cancel, add before edit before submit),
 * because each call works on the rows the previous one left.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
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
 * Bill jobs of the bill ability services on rows the tests make: the finance audit's batch settings of a contract's lines and
 * invoices, invoice bill dates, shared invoices saved and taken, invoices edited and submitted, invoicing
 * cancelled, special refunds (traffic-fee bills) created, changed and deleted, the unified settlement
 * platform's rejection, status and pay result, and expense types of a bill's orders. The financial-sharing
 * stand-in is served by the program itself at ${server.port}, so it runs on a port chosen before it starts;
 * the workflow steps the bills take are the test's settings.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillFinanceInvoiceAndSpecialRefundJobsTest {

    /**
     * Chosen once when the class loads, so the same number feeds the server.port setting and the
     * server the requests go to; it has to be static because the property source runs before any
     * test instance exists.
     */
    private static final int PORT = freePort();

    /**
     * Every service path is appended to this prefix, so the interface name lands after the api
     * package; paths that begin with finance. put the interface in the api.finance package.
     */
    private static final String BILL = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";

    /**
     * Registered values are read when the context starts, so the port and the workflow steps are
     * in place before the server binds and before any bill moves.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        // unified settlement: business approval (1202) rejected (auditResult 1) or passed (0)
        registry.add("osworkflow.standin.invoice_flow_key.1202.auditResult.1", () -> "1204");
        // These are the two states the unified settlement test expects its bills to end on: 1204
        // for the rejected bill and 1205 for the passed one.
        registry.add("osworkflow.standin.invoice_flow_key.1202.auditResult.0", () -> "1205");
        // invoices uploaded by the supplier (skigFlag 1): to be invoiced (1001) -> invoiced (1002)
        registry.add("osworkflow.standin.invoice_flow_key.1001.skigFlag.1", () -> "1002");
    }

    /**
     * Binding port 0 lets the operating system pick an unused port, and try-with-resources closes
     * the socket on return, which releases the port for the application to bind.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            // Wrapped because a static field initialiser cannot throw a checked exception; a
            // failure here stops the class from loading.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Spring Boot builds it for the running server, so the relative paths that post sends resolve
     * against the chosen port.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Writes the rows a test needs before a call and reads the results afterwards, without going
     * through the services.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Sends the body as JSON. A service that answers with an error code fails the test here rather
     * than at a later database check. The parsed reply is returned for tests that read data from
     * it.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(BILL + path, body, String.class);
        // The reply body is used as the assertion description, so a failure shows the service's
        // own error text.
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        JSONObject json = JSONObject.parseObject(answer.getBody());
        assertThat(json.getString("respCode")).as(answer.getBody()).isEqualTo("0000");
        return json;
    }

    /**
     * Nanosecond clock values serve as keys, so rows seeded by different tests or runs get
     * different ids; related rows in one test take this value plus small offsets (1 to 20) instead
     * of calling again.
     */
    private static long id() {
        return System.nanoTime();
    }

    /** A bill of the given flow and state with its flow key. */
    private void bill(long id, int flow, int state, String flowKey, int settlePlatform, String total) {
        // The order number is JS followed by the id, which the folder and unified settlement tests
        // send back as the bill's number. order_type, order_source, receive_type and make_type are
        // fixed, and the total is parsed from text into a BigDecimal so its scale is exact.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, order_type, order_source,"
                + " total_charge, settle_platform, receive_type, make_type) VALUES (?, ?, ?, ?, ?, 1, 1, ?, ?, 1, 2)",
                id, "JS" + id, state, flow, flowKey, new BigDecimal(total), settlePlatform);
    }

    /** An invoice line of the bill as the program writes them (blue, not a red-letter one). */
    private void invoiceItem(long id, long invoiceId, long fscOrderId, long acceptOrderId, String amt) {
        // order_id is always the accept order id plus one. Each line starts with refund_amt 0, tax
        // rate 0.13 and one unit, so the refund tests can watch refund_amt move away from zero and
        // back.
        jdbc.update("INSERT INTO fsc_invoice_item (id, invoice_id, fsc_order_id, accept_order_id, order_id, amt, tax_rate, num, refund_amt,"
                + " inv_type, not_red_invoice_status) VALUES (?, ?, ?, ?, ?, ?, 0.13, 1, 0, 0, 4)",
                id, invoiceId, fscOrderId, acceptOrderId, acceptOrderId + 1, new BigDecimal(amt));
    }

    private Map<String, Object> row(String sql, Object... args) {
        // queryForMap throws unless exactly one row matches, so every call through here also
        // checks that the row exists and is unique.
        return jdbc.queryForMap(sql, args);
    }

    @Test
    void financeAuditSetsTaxAndBudgetOnTheContractsLinesAndTaxTypeOnItsInvoices() {
        // Two lines and two invoices of contract 77 on one bill; ordering by id later puts line
        // before other and invoice before otherInvoice.
        long bill = id(), line = bill + 1, other = bill + 2, invoice = bill + 3, otherInvoice = bill + 4;
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, contract_id, amt) VALUES (?, ?, 77, 100), (?, ?, 77, 200)", line, bill, other, bill);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, contract_id, amt) VALUES (?, ?, 77, 100), (?, ?, 77, 200)", invoice, bill, otherInvoice, bill);

        // isAllDetails 1 applies the setting to every line of the contract, which the check for
        // is_input_out 1 on both lines relies on; taxAmt 5.5 is read back from the first line.
        post("FscFinanceAuditTaxBatchSetAbilityService/dealTaxBatchSet",
                Map.of("fscOrderId", bill, "contractId", 77, "setType", 1, "dealType", 1, "isAllDetails", 1, "taxAmt", 5.5));
        // With isAllDetails 0 only the named invoice is set, so the first invoice gets
        // is_input_out 2 and the second stays null.
        post("FscFinanceAuditTaxBatchSetAbilityService/dealTaxBatchSet",
                Map.of("fscOrderId", bill, "contractId", 77, "setType", 2, "dealType", 2, "dealStatus", 1, "isAllDetails", 0, "invoiceId", invoice, "taxAmt", 3));
        // Applied to all details, so both invoices end up with the same type name.
        post("FscFinanceAuditTaxTypeBatchSetAbilityService/dealTaxTypeBatchSet",
                Map.of("fscOrderId", bill, "contractId", 77, "isAllDetails", 1, "inputOutTypeCode", "C1", "inputOutTypeName", "transfer out"));
        // Budget is set on the second line only (id other), which leaves budget_item_code null on
        // the first; of the 1000 total and 400 left, the check reads back the 400.
        post("FscFinanceSegmentBatchSetAbilityService/dealSegmentBatchSet",
                Map.of("fscOrderId", bill, "contractId", 77, "dealType", 1, "isAllDetails", 0, "id", other, "billNo", "B01", "billName", "budget",
                        "budgetTotalAmt", 1000, "budgetLeaveAmt", 400));

        List<Map<String, Object>> lines = jdbc.queryForList("SELECT * FROM fsc_order_item WHERE fsc_order_id = ? ORDER BY id", bill);
        assertThat(lines).extracting(l -> ((Number) l.get("is_input_out")).intValue()).containsExactly(1, 1);
        assertThat((BigDecimal) lines.get(0).get("is_input_out_amt")).isEqualByComparingTo("5.5");
        assertThat(lines.get(0).get("budget_item_code")).isNull();
        assertThat(lines.get(1).get("budget_item_code")).isEqualTo("B01");
        assertThat((BigDecimal) lines.get(1).get("budget_leave_amt")).isEqualByComparingTo("400");
        List<Map<String, Object>> invoices = jdbc.queryForList("SELECT * FROM fsc_invoice WHERE fsc_order_id = ? ORDER BY invoice_id", bill);
        assertThat(invoices.get(0).get("is_input_out")).isEqualTo(2);
        assertThat(invoices.get(1).get("is_input_out")).isNull();
        assertThat(invoices).extracting(i -> i.get("input_out_type_name")).containsExactly("transfer out", "transfer out");
    }

    @Test
    void billDateIsSetOnTheChosenInvoiceAndSharedInvoicesAreSavedAndTaken() {
        long bill = id(), chosen = bill + 1, other = bill + 2;
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, amt) VALUES (?, ?, 100), (?, ?, 200)", chosen, bill, other, bill);
        // Both invoices belong to the bill, but only chosen is listed, so the other invoice's
        // bill_date stays null.
        post("FscBillInvoiceSetBillDateAbilityService/setBillDate", Map.of("fscOrderId", bill, "billDate", "2026-11-30", "invoiceIdList", List.of(chosen)));
        assertThat(jdbc.queryForList("SELECT bill_date FROM fsc_invoice WHERE fsc_order_id = ? ORDER BY invoice_id", String.class, bill))
                .containsExactly("2026-11-30", null);

        // A fresh id with no bill row; the saved invoices are tied to it only through the
        // fscOrderId and contractId 88 in the request.
        long shared = id();
        // Each entry carries its own invoice type. The checks below expect the entry typed 1010101
        // to be saved in category 1, and the one typed 1010108 in category 3 with its invoice
        // number also in full_elec_no.
        post("finance.FscFinanceInvoiceSaveAbilityService/invoiceSaveBatch", Map.of("fscOrderId", shared, "contractId", 88, "userId", 5, "userName", "tester",
                "invoiceList", List.of(
                        Map.of("billDate", "2026-11-01", "rmbTax", 13, "rmbAmountTax", 113, "rmbAmount", 100, "invoiceNo", "N" + shared,
                                "invoiceCode", "C1", "buyerName", "buyer", "buyerId", "TAX1", "invoiceType", "1010101", "guid", "g" + shared),
                        Map.of("billDate", "2026-11-02", "rmbTax", 26, "rmbAmountTax", 226, "rmbAmount", 200, "invoiceNo", "E" + shared,
                                "buyerName", "buyer", "buyerId", "TAX1", "invoiceType", "1010108", "guid", "h" + shared))));
        // Ordering by amount puts the first entry (113 with tax, 100 without) before the second
        // (226, 200), whichever of these amt holds.
        List<Map<String, Object>> saved = jdbc.queryForList("SELECT * FROM fsc_invoice WHERE fsc_order_id = ? ORDER BY amt", shared);
        assertThat(saved).extracting(i -> i.get("invoice_category")).containsExactly(1, 3);
        assertThat(saved.get(1).get("full_elec_no")).isEqualTo("E" + shared);
        // The test expects contract_id back as Long values, so an Integer 88 would not match.
        assertThat(saved).extracting(i -> i.get("contract_id")).containsExactly(88L, 88L);
        // taken from the financial-sharing platform's pool (use status 1): used successfully (4)
        assertThat(saved).extracting(i -> i.get("upload_share_status")).containsExactly(4, 4);
    }

    @Test
    void aUserWithoutInvoiceFolderGetsOneMadeForTheBill() {
        long bill = id();
        // A bill at 1001 created by u1; the request comes from u2, so the folder is made for a
        // user other than the creator.
        bill(bill, 0, 1001, "invoice_flow_key", 0, "100");
        jdbc.update("UPDATE fsc_order SET create_oper_no = 'u1', create_oper_name = 'creator' WHERE fsc_order_id = ?", bill);

        JSONObject answer = post("finance.FscFinanceInvoiceFolderQryByUserAbilityService/queryInvoiceFolderByUser",
                Map.of("fscOrderId", bill, "userName", "u2", "name", "user two"));

        // The folder list comes back under the date key, and only its first entry is checked.
        JSONObject folder = answer.getJSONArray("date").getJSONObject(0);
        // The folder takes the bill's order number (JS plus the id) as its name and links creator
        // u1 to requester u2.
        assertThat(folder.getString("folderName")).isEqualTo("JS" + bill);
        assertThat(folder.getString("createUser")).isEqualTo("u1");
        assertThat(folder.getString("relationUser")).isEqualTo("u2");
        assertThat(folder.getLong("fscOrderId")).isEqualTo(bill);
    }

    @Test
    void invoicesEditedThenSubmittedInvoiceTheBill() {
        long bill = id(), first = bill + 1;
        // The total 339 equals what the two invoices reach after the edits, 113 plus 226.
        bill(bill, 0, 1001, "invoice_flow_key", 0, "339");
        // The bill's invoice header; the check on buy_name shows that an invoice added through the
        // edit service takes its buyer name from here.
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type) VALUES (?, 'buyer', 'T1', '00')", bill);
        // An existing invoice of amount 0. The lookup after the add expects exactly one invoice
        // with a different id.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, amt, status) VALUES (?, ?, 0, 1)", first, bill);

        // addFlag 1 makes a new invoice row: the invoiceId sent is the existing one, yet the check
        // below finds a second id on the bill.
        post("FscBillInvoiceEditAbilityService/editInvoice", Map.of("fscOrderId", bill, "addFlag", "1", "userId", 5, "name", "t",
                "invoiceBO", Map.of("invoiceId", first, "invoiceCategory", 1, "invoiceNo", "P" + bill, "invoiceCode", "C1", "amt", 113,
                        "taxAmt", 13, "untaxAmt", 100, "billDate", "2026-12-01", "invoiceType", "00")));
        // queryForObject throws unless exactly one row matches, so this also checks that the add
        // created a single invoice.
        long added = jdbc.queryForObject("SELECT invoice_id FROM fsc_invoice WHERE fsc_order_id = ? AND invoice_id <> ?", Long.class, bill, first);
        assertThat(row("SELECT buy_name FROM fsc_invoice WHERE invoice_id = ?", added).get("buy_name")).isEqualTo("buyer");
        // addFlag 0 edits the invoice just added, switching it to category 3 with 226 in all, 26
        // tax and 200 untaxed.
        post("FscBillInvoiceEditAbilityService/editInvoice", Map.of("fscOrderId", bill, "addFlag", "0", "userId", 5, "name", "t",
                "invoiceBO", Map.of("invoiceId", added, "invoiceCategory", 3, "invoiceNo", "Q" + bill, "amt", 226,
                        "taxAmt", 26, "untaxAmt", 200, "billDate", "2026-12-02", "invoiceType", "00")));
        // submitFlag 1 with no invoiceBO submits the bill's invoicing. The settings map 1001 with
        // skigFlag 1 to 1002, the state checked below, and the remark and the one attachment are
        // saved with the bill.
        post("FscBillInvoiceEditAbilityService/editInvoice", Map.of("fscOrderId", bill, "submitFlag", "1", "userId", 5, "name", "t",
                "remark", "all invoiced", "attachmentList", List.of(Map.of("attachmentUrl", "http://files/a.pdf", "attachmentName", "a.pdf"))));

        Map<String, Object> order = row("SELECT * FROM fsc_order WHERE fsc_order_id = ?", bill);
        assertThat(order.get("order_state")).isEqualTo(1002);
        assertThat(order.get("edit_invoice_remark")).isEqualTo("all invoiced");
        assertThat(jdbc.queryForList("SELECT attachment_name FROM fsc_attachment WHERE fsc_order_id = ?", String.class, bill)).containsExactly("a.pdf");
    }

    @Test
    void cancelInvoicingDeletesTheInvoicesAndTakesTheBillBackToBeInvoiced() {
        long bill = id(), invoice = bill + 1;
        // A bill already at 1002 with one invoice of 226 and two items of 113, each on a different
        // accept order.
        bill(bill, 0, 1002, "invoice_flow_key", 0, "226");
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, amt, status) VALUES (?, ?, 226, 1)", invoice, bill);
        invoiceItem(bill + 2, invoice, bill, bill + 10, "113");
        invoiceItem(bill + 3, invoice, bill, bill + 20, "113");

        // The two zero counts check that every invoice and invoice item of the bill is gone, and
        // the state check that the bill is back from 1002 to 1001.
        post("FscBillInvoiceCancelAbilityService/dealInvoiceCancel", Map.of("fscOrderId", bill, "userId", 5, "name", "t"));

        assertThat(row("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", bill).get("order_state")).isEqualTo(1001);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_invoice WHERE fsc_order_id = ?", Integer.class, bill)).isZero();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_invoice_item WHERE fsc_order_id = ?", Integer.class, bill)).isZero();
    }

    @Test
    void specialRefundOfATrafficFeeBillIsCreatedChangedAndDeleted() {
        long bill = id(), invoice = bill + 1;
        // A traffic-fee bill (flow 20) at 1002 with a total of 226.
        bill(bill, 20, 1002, "tracffic_fee_flow_key", 0, "226");
        // The bill's own line covers only accept order bill+10, while the invoice items below
        // cover bill+10 and bill+20.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id, order_id, amt, tax_rate, num) VALUES (?, ?, ?, ?, 226, 0.13, 2)",
                bill + 2, bill, bill + 10, bill + 11);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, amt, status) VALUES (?, ?, 226, 1)", invoice, bill);
        invoiceItem(bill + 3, invoice, bill, bill + 10, "113");
        invoiceItem(bill + 4, invoice, bill, bill + 20, "113");
        // operationType 0 leaves the refund at 1111, where the submit test sends 1 and gets 1040.
        Map<String, Object> request = Map.of("operationType", 0, "fscOrderId", bill, "certification", 1, "refundNote", "note", "refundReasonType", 1,
                "userId", 5, "name", "tester", "orgPath", "-1-2-", "orgId", 2, "invoiceBOS", List.of(Map.of("invoiceId", invoice, "refundAmt", 226)));

        post("FscBillOrderSpecialRefundCreateAbilityService/dealSpecialRefundCreate", request);
        // row throws unless the create made exactly one refund for the bill.
        Map<String, Object> refund = row("SELECT * FROM fsc_order_refund WHERE fsc_order_id = ?", bill);
        long refundId = ((Number) refund.get("refund_id")).longValue();
        assertThat(refund.get("refund_status")).isEqualTo(1111);
        assertThat(refund.get("order_flow")).isEqualTo(14);
        assertThat((BigDecimal) refund.get("refund_amount")).isEqualByComparingTo("226");
        // Tax on a refund of 226 at 13 percent: 226 / 1.13 = 200 untaxed, so 26 tax.
        assertThat((BigDecimal) row("SELECT tax_amt FROM fsc_invoice_refund_relation WHERE refund_id = ?", refundId).get("tax_amt")).isEqualByComparingTo("26");
        // Each item of 113 is refunded in full, 113 + 113 = 226, the whole refund.
        assertThat(jdbc.queryForList("SELECT refund_amt FROM fsc_invoice_item WHERE invoice_id = ?", BigDecimal.class, invoice))
                .allMatch(amt -> amt.compareTo(new BigDecimal("113")) == 0);
        // The refund's order relations follow the accept orders of the invoice items, so bill+20
        // appears even though no bill line carries it.
        assertThat(jdbc.queryForList("SELECT accept_order_id FROM fsc_order_relation WHERE refund_id = ? ORDER BY accept_order_id", Long.class, refundId))
                .containsExactly(bill + 10, bill + 20);

        // The update replaces the amount, note, certification and reason, and sends the invoice
        // list again with 200.
        post("FscBillOrderSpecialRefundUpdateAbilityService/dealSpecialRefundUpdate", Map.of("refundId", refundId, "operationType", 0, "fscOrderId", bill,
                "certification", 2, "refundNote", "changed", "refundReasonType", 2, "userId", 5, "name", "tester", "orgPath", "-1-2-",
                "invoiceBOS", List.of(Map.of("invoiceId", invoice, "refundAmt", 200))));
        refund = row("SELECT * FROM fsc_order_refund WHERE refund_id = ?", refundId);
        assertThat((BigDecimal) refund.get("refund_amount")).isEqualByComparingTo("200");
        assertThat(refund.get("refund_note")).isEqualTo("changed");
        assertThat(refund.get("certification")).isEqualTo(2);

        // delType 2 sets the refund to 1000 and undoes what the create put on the invoice items,
        // so each refund_amt goes back to zero.
        post("FscBillOrderSpecialRefundCancelAbilityService/dealSpecialRefundCancel", Map.of("refundId", refundId, "delType", 2));
        assertThat(row("SELECT refund_status FROM fsc_order_refund WHERE refund_id = ?", refundId).get("refund_status")).isEqualTo(1000);
        assertThat(jdbc.queryForList("SELECT refund_amt FROM fsc_invoice_item WHERE invoice_id = ?", BigDecimal.class, invoice))
                .allMatch(amt -> amt.signum() == 0);
    }

    @Test
    void specialRefundChangedOnTheSameInvoiceKeepsTheNewAmountOnItsInvoice() {
        long bill = id(), invoice = bill + 1;
        bill(bill, 20, 1002, "tracffic_fee_flow_key", 0, "226");
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id, order_id, amt, tax_rate, num) VALUES (?, ?, ?, ?, 226, 0.13, 2)",
                bill + 2, bill, bill + 10, bill + 11);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, amt, status) VALUES (?, ?, 226, 1)", invoice, bill);
        invoiceItem(bill + 3, invoice, bill, bill + 10, "113");
        invoiceItem(bill + 4, invoice, bill, bill + 20, "113");
        post("FscBillOrderSpecialRefundCreateAbilityService/dealSpecialRefundCreate", Map.of("operationType", 0, "fscOrderId", bill, "certification", 1,
                "refundNote", "note", "refundReasonType", 1, "userId", 5, "name", "tester", "orgPath", "-1-2-", "orgId", 2,
                "invoiceBOS", List.of(Map.of("invoiceId", invoice, "refundAmt", 226))));
        // Read through Number and longValue, so the test works whichever integer type the driver
        // returns for refund_id.
        long refundId = ((Number) row("SELECT refund_id FROM fsc_order_refund WHERE fsc_order_id = ?", bill).get("refund_id")).longValue();

        post("FscBillOrderSpecialRefundUpdateAbilityService/dealSpecialRefundUpdate", Map.of("refundId", refundId, "operationType", 0, "fscOrderId", bill,
                "certification", 1, "refundNote", "note", "refundReasonType", 1, "userId", 5, "name", "tester", "orgPath", "-1-2-",
                "invoiceBOS", List.of(Map.of("invoiceId", invoice, "refundAmt", 200))));

        // the invoice's share of the refund is the new 200, its tax at 13% 23.01
        Map<String, Object> relation = row("SELECT refund_amt, tax_amt FROM fsc_invoice_refund_relation WHERE refund_id = ?", refundId);
        assertThat((BigDecimal) relation.get("refund_amt")).isEqualByComparingTo("200");
        // 200 / 1.13 = 176.99 when rounded to cents, and 200 - 176.99 = 23.01; the create had
        // written 26 for the 226 it refunded.
        assertThat((BigDecimal) relation.get("tax_amt")).isEqualByComparingTo("23.01");
        // and it keeps the invoice's own two lines
        assertThat(jdbc.queryForList("SELECT id FROM fsc_order_item WHERE refund_id = ?", refundId)).hasSize(2);
    }

    @Test
    void submittedSpecialRefundGoesToApprovalAndIsPushedToTheFinanceSystem() {
        long bill = id(), invoice = bill + 1;
        // Total 113, with one line of 113 = 100 untaxed + 13 tax at 0.13, one invoice I1 and one
        // matching invoice item.
        bill(bill, 20, 1002, "tracffic_fee_flow_key", 0, "113");
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, accept_order_id, order_id, amt, untax_amt, tax_amt, price, tax_rate, num)"
                + " VALUES (?, ?, ?, ?, ?, 113, 100, 13, 113, 0.13, 1)", bill + 2, bill, bill + 5, bill + 10, bill + 11);
        // A full buyer header: name, tax number, address, bank, phone and account, with
        // invoice_type '1' and category 1.
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category, address, bank, phone, account)"
                + " VALUES (?, 'buyer co', 'T1', '1', 1, 'addr', 'bank', '123', 'acc')", bill);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, status) VALUES (?, ?, 'I1', 113, 1)", invoice, bill);
        jdbc.update("INSERT INTO fsc_invoice_item (id, invoice_id, fsc_order_id, order_item_id, accept_order_id, order_id, amt, untax_amt, tax_amt, price,"
                + " tax_rate, num, refund_amt, inv_type, not_red_invoice_status) VALUES (?, ?, ?, ?, ?, ?, 113, 100, 13, 113, 0.13, 1, 0, 0, 4)",
                bill + 3, invoice, bill, bill + 5, bill + 10, bill + 11);
        // the finance system's codes of the refund reason, invoice type and bill type (the user's dictionary)
        jdbc.update("DELETE FROM fsc_dic_dictionary_exernal WHERE p_code IN ('FSC_YC_REFUND_REASON_TYPE', 'FSC_INVOICE_TYPE_SALE', 'FSC_ORDER_SOURCE')");
        // Because the rows are deleted first, each p_code and code pair has exactly one mapping,
        // whatever earlier runs left; each local code maps to an external code and title.
        jdbc.update("INSERT INTO fsc_dic_dictionary_exernal (p_code, code, exernal_code, exernal_title) VALUES ('FSC_YC_REFUND_REASON_TYPE', '1', 'R1', 'reason'),"
                + " ('FSC_INVOICE_TYPE_SALE', '00', 'T00', 'special'), ('FSC_ORDER_SOURCE', '1', 'S1', 'traffic')");

        // operationType 1 with agentAccount; the refund lands on 1040, and the agent account is
        // kept in ext1.
        post("FscBillOrderSpecialRefundCreateAbilityService/dealSpecialRefundCreate", Map.of("operationType", 1, "fscOrderId", bill, "certification", 1,
                "refundNote", "note", "refundReasonType", 1, "agentAccount", "agent1", "userId", 5, "orgPath", "-1-2-", "orgId", 2,
                "invoiceBOS", List.of(Map.of("invoiceId", invoice, "refundAmt", 113))));
        Map<String, Object> refund = row("SELECT * FROM fsc_order_refund WHERE fsc_order_id = ?", bill);
        long refundId = ((Number) refund.get("refund_id")).longValue();
        assertThat(refund.get("refund_status")).isEqualTo(1040);
        assertThat(refund.get("ext1")).isEqualTo("agent1");

        // The push gets only the refund id. Success shows both on the refund (push_status 1) and
        // as at least one push log row with status 1.
        post("FscBillOrderSpecialRefundPushYcAbilityService/dealPushSpecialRefund", Map.of("refundId", refundId));
        assertThat(row("SELECT push_status FROM fsc_order_refund WHERE refund_id = ?", refundId).get("push_status")).isEqualTo(1);
        assertThat(jdbc.queryForList("SELECT status FROM fsc_push_log WHERE object_id = ?", Integer.class, refundId)).contains(1);
    }

    @Test
    void supplierRefundsToConfirmAreRefusedWithTheReasonThenCancelledGivingBackTheShouldRefundsPayingAmount() {
        long first = id(), second = first + 1, shouldRefund = first + 2;
        // Two refunds at 1030 for payee 7001, of 80 and 50; only the first has a refund detail
        // linking it to the should-refund record of 80.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, refund_status, user_type, trade_mode, payee_id, refund_amount)"
                + " VALUES (?, ?, 1030, 2, 1, 7001, 80), (?, ?, 1030, 2, 1, 7001, 50)", first, "TK" + first, second, "TK" + second);
        jdbc.update("INSERT INTO fsc_pay_should_refund (refund_should_pay_id, paying_amount) VALUES (?, 80)", shouldRefund);
        jdbc.update("INSERT INTO fsc_pay_refund_detail (refund_detail_id, refund_id, refund_should_pay_id, refund_amt) VALUES (?, ?, ?, 80)",
                first + 3, first, shouldRefund);

        // One call refuses both refunds with one reason, moving each to 1020 with bill_status 0.
        post("FscBillPayRefundRefuseAbilityService/dealPayRefundRefuse", Map.of("refundIds", List.of(first, second), "reason", "wrong account"));
        assertThat(jdbc.queryForList("SELECT refund_status, bill_status, reason FROM fsc_order_refund WHERE refund_id IN (?, ?)", first, second))
                .allMatch(r -> r.get("refund_status").equals(1020) && r.get("bill_status").equals(0) && "wrong account".equals(r.get("reason")));

        // Cancelling after the refusal moves both refunds to 1199 and takes the first refund's
        // detail amount off the should-refund record: 80 - 80 = 0.
        post("FscBillPayRefundCancelAbilityService/dealPayRefundCancel", Map.of("refundIds", List.of(first, second)));
        assertThat(jdbc.queryForList("SELECT refund_status FROM fsc_order_refund WHERE refund_id IN (?, ?)", Integer.class, first, second))
                .containsExactly(1199, 1199);
        assertThat((BigDecimal) row("SELECT paying_amount FROM fsc_pay_should_refund WHERE refund_should_pay_id = ?", shouldRefund).get("paying_amount"))
                .isEqualByComparingTo("0");
    }

    @Test
    void unifiedSettlementRejectionStatusAndPayResultMoveTheBills() {
        long rejected = id(), passed = rejected + 1, paid = rejected + 2;
        // Two bills at 1202 on settle platform 1, plus one at 1007 on platform 2 with flow 1 and
        // pay_flow_key.
        bill(rejected, 0, 1202, "invoice_flow_key", 1, "226");
        // The rejection cause is read back from fsc_order_ext, so the rejected bill is given that
        // row first.
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id) VALUES (?)", rejected);
        bill(passed, 0, 1202, "invoice_flow_key", 1, "226");
        bill(paid, 1, 1007, "pay_flow_key", 2, "300");

        // Bills are found by orderId together with orderNo JS plus the id, which is how bill
        // numbers them.
        post("FscBillUnifyRejectAbilityService/dealUnifyReject",
                Map.of("orderId", rejected, "orderNo", "JS" + rejected, "rejectTime", "2026-12-01", "rejectCause", "wrong amount"));
        post("FscBillSyncTongYiStatusAbilityService/dealSyncTongYiStatus", Map.of("orderId", passed, "orderNo", "JS" + passed, "orderStatus", "1205"));
        // payStatus 0002 moves the paid bill from 1007 to 1008 and stores serialNumber as its
        // transaction_id.
        post("FscBillSyncTongYiPayResultAbilityService/dealSyncTongYiPayResult", Map.of("payOrderId", paid, "payOrderNo", "JS" + paid,
                "payTime", "2026-12-02", "payStatus", "0002", "payAmount", 300, "payMethod", "BANK", "serialNumber", "SN" + paid));

        assertThat(row("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", rejected).get("order_state")).isEqualTo(1204);
        assertThat(row("SELECT reject_cause FROM fsc_order_ext WHERE fsc_order_id = ?", rejected).get("reject_cause")).isEqualTo("wrong amount");
        assertThat(row("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", passed).get("order_state")).isEqualTo(1205);
        Map<String, Object> pay = row("SELECT * FROM fsc_order WHERE fsc_order_id = ?", paid);
        assertThat(pay.get("order_state")).isEqualTo(1008);
        assertThat(pay.get("transaction_id")).isEqualTo("SN" + paid);
        // One purchase push log row each for the rejected bill and the paid bill; the passed bill
        // is left out of the query.
        assertThat(jdbc.queryForList("SELECT object_id FROM fsc_purchase_push_log WHERE object_id IN (?, ?)", Long.class, rejected, paid)).hasSize(2);
    }

    @Test
    void unifiedSettlementsFailedRefundPaymentAddsNothingToWhatWasRefunded() {
        long refund = id();
        // A refund of 100 with nothing refunded yet, at 1011 under refund_pay_flow_key.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, refund_amount, actual_refund_amount, refund_status, order_flow_key) VALUES (?, ?, 100, 0, 1011, ?)",
                refund, "TK" + refund, "refund_pay_flow_key");

        // billType 2 with payOrderId set to the refund id sends the result to this refund.
        // payStatus 0001 with 30 must leave actual_refund_amount at 0, while 0002 is the status
        // that moved a bill to paid above.
        post("FscBillSyncTongYiPayResultAbilityService/dealSyncTongYiPayResult", Map.of("billType", 2, "payOrderId", refund, "payOrderNo", "TK" + refund,
                "payTime", "2026-12-02", "payStatus", "0001", "payAmount", 30, "payMethod", "BANK"));

        assertThat((BigDecimal) row("SELECT actual_refund_amount FROM fsc_order_refund WHERE refund_id = ?", refund).get("actual_refund_amount"))
                .isEqualByComparingTo("0");
    }

    @Test
    void saleWriteOffPushedToTheFinanceSystemWritesOffTheBuyersClaimsInTurn() {
        long bill = id(), first = bill + 1, second = bill + 2;
        // A bill of 100 at 1003 with receive_type 2; its buyner_no matches the claims' buyer_no, B
        // plus the id.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_type, order_source, total_charge, buyner_no,"
                + " buyner_name, receive_type) VALUES (?, ?, 1003, 0, 1, 1, 100, ?, 'buyer', 2)", bill, "XS" + bill, "B" + bill);
        // Two posted claim details of 60 and 70, neither written off yet.
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, detail_no, claim_no, buyer_no, posting_status, claim_amt, write_off_amount)"
                + " VALUES (?, ?, 'D1', 'C1', ?, '1', 60, 0), (?, ?, 'D2', 'C1', ?, '1', 70, 0)", first, bill, "B" + bill, second, bill, "B" + bill);

        // The 100 is written off in claim_detail_id order, as the checks show: the first claim
        // takes 60 in full, and the second takes the remaining 100 - 60 = 40 of its 70. Each claim
        // gets one write-off row and one relation.
        post("FscBillSendSaleWriteToYCAbilityService/sendSaleWrite", Map.of("fscOrderIds", List.of(bill), "agentAccount", "agent1"));

        assertThat(jdbc.queryForList("SELECT write_off_amount FROM fsc_claim_detail WHERE claim_detail_id IN (?, ?) ORDER BY claim_detail_id",
                BigDecimal.class, first, second)).usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("60"), new BigDecimal("40"));
        assertThat(jdbc.queryForList("SELECT this_amount FROM fsc_write_off WHERE fsc_order_id = ? ORDER BY this_amount", BigDecimal.class, bill))
                .usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("40"), new BigDecimal("60"));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_order_write_relation WHERE fsc_order_id = ?", Integer.class, bill)).isEqualTo(2);
    }

    @Test
    void cancelledSupplementaryWriteOffGivesBackItsAmountsAndNoLongerBlocksTheCheck() {
        long bill = id(), adjust = bill + 1, item = bill + 2, other = bill + 3;
        // A bill of 500 with 300 written off, which equals its two pay items, 200 + 100.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_type, order_source, total_charge, pur_write_off_amount)"
                + " VALUES (?, ?, 1008, 1, 1, 1, 500, 300)", bill, "FK" + bill);
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, pur_write_off_amount) VALUES (?, ?, 200), (?, ?, 100)", item, bill, other, bill);
        // One adjustment of 150 at bill_status 1, split into details of 100 on item and 50 on
        // other.
        jdbc.update("INSERT INTO fsc_finance_write_off_adjust (adjust_id, bill_no, bill_type, bill_status, fsc_order_id, write_off_amt)"
                + " VALUES (?, ?, 1, 1, ?, 150)", adjust, "HX" + adjust, bill);
        jdbc.update("INSERT INTO fsc_finance_write_off_adjust_detail (adjust_detail_id, adjust_id, fsc_order_id, order_pay_detail_id, write_off_amt)"
                + " VALUES (?, ?, ?, ?, 100), (?, ?, ?, ?, 50)", bill + 4, adjust, bill, item, bill + 5, adjust, bill, other);

        // Cancelling sets the adjustment's bill_status to 0 and takes each detail back off its pay
        // item (200 - 100 = 100, 100 - 50 = 50) and the total off the bill (300 - 150 = 150).
        post("FscFinanceWriteOffCancelService/cancelFinanceWriteOff", Map.of("adjustIdList", List.of(adjust)));

        assertThat(row("SELECT bill_status FROM fsc_finance_write_off_adjust WHERE adjust_id = ?", adjust).get("bill_status")).isEqualTo(0);
        assertThat(jdbc.queryForList("SELECT pur_write_off_amount FROM fsc_order_pay_item WHERE fsc_order_id = ? ORDER BY order_pay_item_id",
                BigDecimal.class, bill)).usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("100"), new BigDecimal("50"));
        assertThat((BigDecimal) row("SELECT pur_write_off_amount FROM fsc_order WHERE fsc_order_id = ?", bill).get("pur_write_off_amount"))
                .isEqualByComparingTo("150");
        // After the cancel, the check has to answer 0000, or post fails the test.
        post("FscFinanceWriteOffCheckService/checkFinanceWriteOff", Map.of("fscOrderId", bill));
    }

    @Test
    void expenseTypesAreSetOnTheBillsOrdersAndItsUnifiedDepartment() {
        long bill = id();
        // The department and business are written onto this row, so it must exist before the call.
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id) VALUES (?)", bill);
        // Two relations of the bill, keyed by order 11 with accept order 12 and by order 21 with
        // accept order 22.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id) VALUES (?, ?, 11, 12), (?, ?, 21, 22)",
                bill + 1, bill, bill + 2, bill);

        // Each entry's expTypeId goes to the relation with the same orderId and acceptOrderId. The
        // unified department name and businessId go to the ext row, businessId into ext3.
        post("FscUpdateItemExpTypeAbilityService/updateItemExpType", Map.of("fscOrderId", bill, "unifyDeptId", 31, "unifyDeptName", "dept",
                "businessId", "B7", "business", "biz", "orderList", List.of(
                        Map.of("orderId", 11, "acceptOrderId", 12, "expType", "E1", "expTypeId", "ET1"),
                        Map.of("orderId", 21, "acceptOrderId", 22, "expType", "E2", "expTypeId", "ET2"))));

        assertThat(jdbc.queryForList("SELECT exp_type_id FROM fsc_order_relation WHERE fsc_order_id = ? ORDER BY order_id", String.class, bill))
                .containsExactly("ET1", "ET2");
        Map<String, Object> ext = row("SELECT * FROM fsc_order_ext WHERE fsc_order_id = ?", bill);
        assertThat(ext.get("unify_dept_name")).isEqualTo("dept");
        assertThat(ext.get("ext3")).isEqualTo("B7");
    }
}
