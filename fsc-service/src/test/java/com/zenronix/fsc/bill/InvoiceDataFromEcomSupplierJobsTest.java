/*
 * Checks how a supplier's invoices are taken in for bills: three ability services called over
 * HTTP, and a timed job run through execute(). Each test builds bills with bill(state), writes the
 * supplier's invoices and lines as JSON files in a temporary data folder, calls the service, and
 * reads rows back as "/"-joined strings built in SQL. assertInvoiceTakenIn is the shared check for
 * one invoice of 339 with two lines. The notification test first makes this instance the settle
 * master, then runs its job.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.settle.job.EnrollMasterAppJob;
import com.zenronix.fsc.settle.job.ObtainInvoiceInfoJob;

import java.io.IOException;
import java.io.UncheckedIOException;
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
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Bill jobs taking in the invoices an e-commerce supplier made for a bill (its invoices and their lines are stand-in
 * data, EcomInvoice by the bill id and EcomInvoiceItem by invoice, reached at esb.getInvoice.url / esb.getInvoiceItem.url):
 * the com.zenronix.fsc.bill.ability copy of FscGetInvoiceDataAbilityService, the extension's BkFscGetInvoiceDataAbilityService and the
 * FscGetInvoiceDataNoFlowAbilityService, from the started program (a JD supplier's lines come as skuDetails); and the settle
 * timed job obtain-invoice-info (run through its execute()), which takes a submitted notification's invoices (stand-in data
 * JdInvoiceQuery by the notification number, reached at ESB_INVOICE_QUERY_JD_URL). Settings a user gives: the invoice flow's step from invoicing submitted (1014) to invoiced (1002).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = "osworkflow.standin.invoice_flow_key.1014=1002")
@DirtiesContext
class InvoiceDataFromEcomSupplierJobsTest {

    /**
     * Service path prefix; callers add "api." or "extension.api." before the service name.
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.";

    private static final int PORT;

    private static final Path DATA;

    static {
        // Port and folder are assigned together in this static block, so one IOException aborts
        // class loading for both; the socket closes at the end of the try, which frees the port.
        try (ServerSocket socket = new ServerSocket(0)) {
            PORT = socket.getLocalPort();
            DATA = Files.createTempDirectory("invoice-data-ecom-supplier");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private EnrollMasterAppJob enrollMasterAppJob;

    @Autowired
    private ObtainInvoiceInfoJob obtainInvoiceInfoJob;

    /**
     * Overwrites name.json in the data folder, so each call replaces all earlier records of that
     * name.
     */
    private static void give(String name, Object records) {
        try {
            Files.write(DATA.resolve(name + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Requires HTTP 200 only, not respCode; the tests check the rows instead.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /**
     * Single-column queries read as strings; the SQL builds each row with CONCAT.
     */
    private List<String> rows(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    /** A bill of supplier 7501 in the given state with two lines (sku 91: 2 for 113, sku 92: 3 for 226) of one order. */
    private long bill(int state) {
        // Ids from bill: lines +1/+2, order items +5/+6, both on acceptance order +7 and order +8;
        // the total 339 is 113 + 226.
        long bill = System.nanoTime();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, make_type, receive_type, purchaser_id,"
                + " supplier_id, total_charge, order_source) VALUES (?, ?, ?, 0, 'invoice_flow_key', 2, 2, 8001, 7501, 339, 1)", bill, "JS" + bill, state);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category) VALUES (?, 'buyer co', 'T1', '00', 1)", bill);
        jdbc.update("INSERT INTO fsc_invoice_rule (fsc_order_id, elec_flag) VALUES (?, 0)", bill);
        // sku_id_ext E91 and E92 are the sku ids the supplier's lines name.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, accept_order_id, order_id, sku_id, sku_id_ext, amt, tax_amt, num) VALUES"
                + " (?, ?, ?, ?, ?, 91, 'E91', 113, 13, 2), (?, ?, ?, ?, ?, 92, 'E92', 226, 26, 3)",
                bill + 1, bill, bill + 5, bill + 7, bill + 8, bill + 2, bill, bill + 6, bill + 7, bill + 8);
        return bill;
    }

    /** The supplier's invoice of each bill (339 = 300 + 39 tax) and its two lines, on the bill's order (eOrderId) and skus. */
    private void supplierInvoices(long... bills) {
        List<Object> invoices = new ArrayList<>();
        List<Object> lines = new ArrayList<>();
        for (long bill : bills) {
            // markId is the bill id as text, which ties the invoice to its bill; the invoice
            // number is I+bill.
            invoices.add(Map.of("markId", String.valueOf(bill), "invoiceCode", "C1", "invoiceId", "I" + bill, "invoiceDate", "2026-12-01",
                    "invoiceAmount", 339, "invoiceNakedAmount", 300, "invoiceTaxAmount", 39, "invoiceTaxRate", "0.13", "title", "buyer co"));
            // Each row is sku, amount, untaxed, tax and count; for example E91 is 2 for 113 = 100
            // + 13.
            for (Object[] line : new Object[][] {{"E91", 113, 100, 13, 2}, {"E92", 226, 200, 26, 3}}) {
                // eOrderId is bill+8, the order id of the bill's lines.
                lines.add(Map.of("invoiceId", "I" + bill, "eOrderId", String.valueOf(bill + 8), "extSkuId", line[0], "skuId", line[0], "amount", line[1],
                        "amountUnTax", line[2], "taxAmount", line[3], "num", line[4], "settleUnit", "box", "tax", "0.13"));
            }
        }
        // Both files are rewritten whole, so the invoices of every bill needed in a test must be
        // given in one call.
        give("EcomInvoice", invoices);
        give("EcomInvoiceItem", lines);
    }

    private void assertInvoiceTakenIn(long bill, String rate) {
        // Adding 0e0 turns the decimals into doubles, so 339.00 prints as 339 inside CONCAT.
        assertThat(rows("SELECT CONCAT(invoice_code, '/', invoice_no, '/', amt + 0e0, '/', untax_amt + 0e0, '/', tax_amt + 0e0, '/', bill_date, '/', buy_name)"
                + " FROM fsc_invoice WHERE fsc_order_id = ?", bill)).containsExactly("C1/I" + bill + "/339/300/39/2026-12-01/buyer co");
        // order_item_id - bill leaves the offsets 5 and 6. rate is spliced into the SQL as a
        // column name, so each caller names the column it expects the rate in.
        assertThat(rows("SELECT CONCAT(order_item_id - ?, '/', sku_id, '/', amt + 0e0, '/', untax_amt + 0e0, '/', tax_amt + 0e0, '/', num + 0e0, '/', unit, '/', "
                + rate + " + 0e0) FROM fsc_invoice_item WHERE fsc_order_id = ? ORDER BY order_item_id", bill, bill))
                .containsExactly("5/91/113/100/13/2/box/0.13", "6/92/226/200/26/3/box/0.13");
    }

    /**
     * The bill's state as text, taken from the first row.
     */
    private String state(long bill) {
        return rows("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", bill).get(0);
    }

    @Test
    void theBillCopyTakesInTheSuppliersInvoiceOnTheBillsLinesAndMarksTheBillInvoiced() {
        // Bill in state 1001 with the supplier's matching invoice.
        long bill = bill(1001);
        supplierInvoices(bill);

        JSONObject answer = post("api.FscGetInvoiceDataAbilityService/getInvoiceData",
                Map.of("fscOrderId", bill, "supplierId", 7501, "receiveType", 2, "makeType", 2, "proOrgId", 8001));

        // isAutoSign must be false in the answer.
        assertThat(answer.getBoolean("isAutoSign")).isFalse();
        assertInvoiceTakenIn(bill, "tax_rate");
        assertThat(state(bill)).isEqualTo("1002");
    }

    @Test
    void theBillCopyTakesInAJdSuppliersElectronicInvoiceWithTheLinesSumsAndTheBillsOwnBuyer() {
        long bill = bill(1001);
        // The bill's own buyer and tax number, and category 2, must win over the supplier's title.
        jdbc.update("UPDATE fsc_order_invoice SET buy_name = 'local buyer', tax_no = 'T9', invoice_category = 2 WHERE fsc_order_id = ?", bill);
        // The relation's ext_order_no is the order id that the supplier's lines carry in
        // jdOrderId.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id, ext_order_no) VALUES (?, ?, ?, ?, ?)", bill + 3, bill,
                bill + 8, bill + 7, "JD" + bill);
        // the JD supplier (JD_SUP_ID_VOP, 100054) gives its lines by its own order (jdOrderId) and a tax rate; the header's amounts differ
        give("EcomInvoice", List.of(Map.of("markId", String.valueOf(bill), "invoiceCode", "C1", "invoiceId", "I" + bill, "invoiceDate", "2026-12-01",
                "invoiceAmount", 339, "invoiceNakedAmount", 1, "invoiceTaxAmount", 1, "title", "buyer co")));
        // The header gives untaxed 1 and tax 1, yet the saved invoice must show 300 and 39, the
        // sums of the lines' 100 + 200 and 13 + 26.
        give("EcomInvoiceItem", List.of(
                Map.of("invoiceId", "I" + bill, "jdOrderId", "JD" + bill, "skuId", "E91", "amount", 113, "amountUnTax", 100, "taxAmount", 13, "num", 2, "taxRate", 0.13),
                Map.of("invoiceId", "I" + bill, "jdOrderId", "JD" + bill, "skuId", "E92", "amount", 226, "amountUnTax", 200, "taxAmount", 26, "num", 3, "taxRate", 0.13)));

        post("api.FscGetInvoiceDataAbilityService/getInvoiceData", Map.of("fscOrderId", bill, "supplierId", 100054, "receiveType", 2, "makeType", 2, "proOrgId", 8001));

        assertThat(rows("SELECT CONCAT(amt + 0e0, '/', untax_amt + 0e0, '/', tax_amt + 0e0, '/', buy_name, '/', tax_no) FROM fsc_invoice WHERE fsc_order_id = ?", bill))
                .containsExactly("339/300/39/local buyer/T9");
        // tax_rate comes out as 13 here, against 0.13 in the other cases.
        assertThat(rows("SELECT CONCAT(order_item_id - ?, '/', amt + 0e0, '/', untax_amt + 0e0, '/', tax_amt + 0e0, '/', num + 0e0, '/', tax_rate + 0e0)"
                + " FROM fsc_invoice_item WHERE fsc_order_id = ? ORDER BY order_item_id", bill, bill)).containsExactly("5/113/100/13/2/13", "6/226/200/26/3/13");
    }

    @Test
    void theExtensionTakesInTheSuppliersInvoiceForTheAutoUserMailsItAndMovesTheBillOnItsFlow() {
        // Starts in 1014, the state the class property moves to 1002.
        long bill = bill(1014);
        // The extension reads the bk_ invoice header and receive address; Road+bill must reach the
        // mail row.
        jdbc.update("INSERT INTO bk_fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category) VALUES (?, 'buyer co', 'T1', '00', 1)", bill);
        jdbc.update("INSERT INTO bk_fsc_order_receive (fsc_order_id, receive_addr) VALUES (?, ?)", bill, "Road " + bill);
        supplierInvoices(bill);

        post("extension.api.BkFscGetInvoiceDataAbilityService/getInvoiceData",
                Map.of("fscOrderId", bill, "supplierId", 7501, "receiveType", 2, "makeType", 2, "proOrgId", 8001));

        assertInvoiceTakenIn(bill, "tax_rate");
        // The invoice is made by user 9999, and its mail row has send_status 2 and the bill's
        // address.
        assertThat(rows("SELECT CONCAT(i.create_oper_id, '/', p.send_status, '/', p.address) FROM fsc_invoice i JOIN fsc_invoice_post p ON p.id = i.mail_id"
                + " WHERE i.fsc_order_id = ?", bill)).containsExactly("9999/2/Road " + bill);
        assertThat(state(bill)).isEqualTo("1002");
    }

    @Test
    void theNoFlowJobTakesInEachListedBillsInvoiceAndLeavesTheBillsState() {
        // Two bills, both in 1014, each with its own invoice in the same files.
        long first = bill(1014);
        long second = bill(1014);
        supplierInvoices(first, second);

        // The key is fscOrderIdS, as the service reads it.
        post("api.FscGetInvoiceDataNoFlowAbilityService/getInvoiceDataNoFlow", Map.of("fscOrderIdS", List.of(first, second)));

        for (long bill : new long[] {first, second}) {
            // This service fills the rate in the tax column, and the bill's state stays 1014.
            assertInvoiceTakenIn(bill, "tax");
            assertThat(state(bill)).isEqualTo("1014");
        }
    }

    @Test
    void theObtainInvoiceJobSavesTheSuppliersInvoicesOfASubmittedNotificationAndMarksItInvoiced() {
        // A unique notification number, TZ plus nanoTime.
        String notification = "TZ" + System.nanoTime();
        // Notification of supplier 7501 for 339 = 113 + 226, with invoice_status 04.
        jdbc.update("INSERT INTO bill_notification_info (source, supplier_no, amt, notification_no, invoice_status) VALUES ('1', 7501, 339, ?, '04')", notification);
        // Two invoices for this notification, and a third under markId TZ0 that must not be saved
        // for it.
        give("JdInvoiceQuery", List.of(
                Map.of("markId", notification, "invoiceCode", "C1", "invoiceNo", notification + "A", "invoiceDate", "2026-12-01", "invoiceAmount", 113,
                        "invoiceNakedAmount", 100, "invoiceTaxAmount", 13, "invoiceType", 1, "title", "buyer co", "enterpriseTaxpayer", "T1"),
                Map.of("markId", notification, "invoiceCode", "C1", "invoiceNo", notification + "B", "invoiceDate", "2026-12-02", "invoiceAmount", 226,
                        "invoiceNakedAmount", 200, "invoiceTaxAmount", 26, "invoiceType", 1, "title", "buyer co", "enterpriseTaxpayer", "T1"),
                Map.of("markId", "TZ0", "invoiceCode", "C9", "invoiceNo", "N9", "invoiceDate", "2026-12-03", "invoiceAmount", 1)));
        // this instance takes the settle master role, which the job checks
        jdbc.update("UPDATE job_master SET expired_date = NOW() - INTERVAL 1 MINUTE WHERE job_name = 'FSC_SETTLE_MASTER'");
        // Enrolling after the lease has expired makes this instance the master.
        enrollMasterAppJob.execute();

        obtainInvoiceInfoJob.execute();

        // Each saved invoice gets invoice_status 01 and the buyer's title and taxpayer number.
        assertThat(rows("SELECT CONCAT(invoice_code, '/', invoice_no, '/', DATE(invoice_date), '/', amt + 0e0, '/', not_tax_amt + 0e0, '/', tax_amt + 0e0, '/',"
                + " invoice_status, '/', invoice_type, '/', name, '/', tax_no) FROM pay_invoice_info WHERE notification_no = ? ORDER BY invoice_no", notification))
                .containsExactly("C1/" + notification + "A/2026-12-01/113/100/13/01/1/buyer co/T1", "C1/" + notification + "B/2026-12-02/226/200/26/01/1/buyer co/T1");
        // The notification is marked 01 and takes the later of its two invoice dates.
        assertThat(rows("SELECT CONCAT(invoice_status, '/', DATE(invoice_date)) FROM bill_notification_info WHERE notification_no = ?", notification))
                .containsExactly("01/2026-12-02");
    }
}
