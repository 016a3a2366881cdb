/*
 * Exercises the bill invoice, mail, offline-invoice, tax-return, approval and stock-closing jobs
 * of the running application, mostly over HTTP, against rows each test inserts with JdbcTemplate,
 * then checks the resulting table rows and response fields. One job is reached by calling its
 * message consumer bean directly instead. Each test draws a base id from the clock and builds the
 * other row ids it uses as small offsets from that base, so its rows can be found in shared
 * tables. The server port, the data folder holding the financial type names, and the workflow step
 * 1021 to 1022 are registered as dynamic properties before the context starts. Every call must
 * answer HTTP 200, and service success is read from respCode "0000".
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.zenronix.fsc.bill.consumer.FscJudgmentInvoiceFinishBySzConsumer;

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
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Bill jobs of the bill ability services and their extension from the started program on rows the test makes: invoices recorded on a
 * bill (and recorded again), the extension bill's mail entry, a JD offline-invoice task, the tax platform's
 * digital invoice returned on an invoicing bill, an approval changing the business types of a bill's acceptance
 * orders (named by the configuration centre's financial types, given in the stand-in data folder), a bill whose blue
 * invoices are all reversed by red ones (the tax platform's check message) closing its stock documents. The bills take
 * the steps of a process of the test's own (osworkflow.standin.la_jobs_test_flow).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillInvoiceRecordAndStockCloseJobsTest {

    /**
     * Workflow key stored in order_flow_key of the inserted bills, so their state moves follow the
     * step registered under this key in steps().
     */
    private static final String FLOW = "la_jobs_test_flow";

    /**
     * Fixed at class load, before the Spring context exists, so the same value can be handed to
     * the server and used by TestRestTemplate.
     */
    private static final int PORT = freePort();

    /**
     * Binding to port 0 lets the operating system choose a free port; the socket is closed when
     * the try block ends and only the number is kept.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Created during static initialisation, so the folder and its file already exist when steps()
     * registers the path.
     */
    private static final Path DATA = dataFolder();

    /**
     * Writes one JSON file with two financial type codes, FT1 and FT2, and their names; the
     * approval test expects exactly these names on the acceptance order items.
     */
    private static Path dataFolder() {
        try {
            Path folder = Files.createTempDirectory("bill-invoice-record-data");
            // The file name matches the service it answers for, and the content is encoded as
            // UTF-8 bytes.
            Files.write(folder.resolve("CfcQryFinancialTypeMapAbilityService.json"), ("[{\"financialTypeCode\": \"FT1\", \"financialTypeName\": \"Goods\"},"
                    + " {\"financialTypeCode\": \"FT2\", \"financialTypeName\": \"Works\"}]").getBytes(StandardCharsets.UTF_8));
            return folder;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Spring evaluates these suppliers when the context is built, after the static fields above
     * are set.
     */
    @DynamicPropertySource
    static void steps(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        // invoice information recorded: confirmed settled (1021) -> awaiting receipt (1022)
        registry.add("osworkflow.standin." + FLOW + ".1021", () -> "1022");
    }

    /**
     * Prefix shared by every endpoint in this class; post() appends the service name and method,
     * as in "api.FscBillInvoiceSaveAbilityService/dealInvoiceSave".
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.";

    @Autowired
    private ApplicationContext context;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private TestRestTemplate rest;

    /**
     * Keeps the last twelve decimal digits of the nanosecond clock, leaving room for the small
     * offsets added to it within the long range.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * Relative paths are resolved by TestRestTemplate against the server on PORT.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        // The response body is used as the assertion description, so a failing status also shows
        // what the server returned.
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /**
     * Sends userId 11 and a post detail whose send order is "SF" plus the bill id; the first test
     * checks that value on the post row.
     */
    private JSONObject saveInvoices(long fscOrderId, List<Map<String, Object>> invoices) {
        return post("api.FscBillInvoiceSaveAbilityService/dealInvoiceSave", Map.of("orderId", fscOrderId, "userId", 11,
                "fscInvoiceInfoBOs", invoices, "fscInvoicePostDetailBO", Map.of("sendCompany", "SF", "sendOrder", "SF" + fscOrderId)));
    }

    @Test
    void invoicesRecordedOnABillAreSentInOnePostAndRecordedAgainReplaceThem() {
        // The bill starts at 1021 with FLOW as its flow key, so saving invoices can move it to
        // 1022.
        long fscOrderId = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, make_type, receive_type)"
                + " VALUES (?, ?, 1021, 0, ?, 2, 1)", fscOrderId, "JS" + fscOrderId, FLOW);
        // The receive address here ("Addr 1") is what the invoice post row is expected to copy.
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, receive_addr) VALUES (?, 'Buyer', 'Addr 1')", fscOrderId);
        // N1 carries one item line and one attachment; N2 carries neither. Both are saved in one
        // call.
        JSONObject answer = saveInvoices(fscOrderId, List.of(
                Map.of("invoiceNo", "N1", "amt", 113, "invoiceItemBOS", List.of(Map.of("skuName", "a", "amt", 113)),
                        "attachmentList", List.of(Map.of("attachmentUrl", "group1/a.pdf", "attachmentName", "a"))),
                Map.of("invoiceNo", "N2", "amt", 50)));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, fscOrderId)).isEqualTo(1022);
        // Both invoices must point at a single post row, which shows they are mailed together.
        List<Long> mails = jdbc.queryForList("SELECT DISTINCT mail_id FROM fsc_invoice WHERE fsc_order_id = ?", Long.class, fscOrderId);
        assertThat(mails).hasSize(1);
        // send_status is compared as the string "2", so the column is read back as text.
        assertThat(jdbc.queryForMap("SELECT send_status, send_order, address FROM fsc_invoice_post WHERE id = ?", mails.get(0)))
                .containsEntry("send_status", "2").containsEntry("send_order", "SF" + fscOrderId).containsEntry("address", "Addr 1");
        // Only N1 had an attachment, so exactly one attachment row is expected.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_attachment WHERE fsc_order_id = ?", Integer.class, fscOrderId)).isEqualTo(1);

        // recorded again (the bill back at 1021): the two invoices sharing one post give way to the new one
        jdbc.update("UPDATE fsc_order SET order_state = 1021 WHERE fsc_order_id = ?", fscOrderId);
        assertThat(saveInvoices(fscOrderId, List.of(Map.of("invoiceNo", "N3", "amt", 30))).getString("respCode")).isEqualTo("0000");
        // Only N3 remains, so N1 and N2 were removed, not kept next to it.
        assertThat(jdbc.queryForList("SELECT invoice_no FROM fsc_invoice WHERE fsc_order_id = ?", String.class, fscOrderId)).containsExactly("N3");
        // The old post row found earlier is deleted with the invoices it served.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_invoice_post WHERE id = ?", Integer.class, mails.get(0))).isZero();
        // N3 had no item lines and N1's line is gone, so no items remain for the bill.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_invoice_item WHERE fsc_order_id = ?", Integer.class, fscOrderId)).isZero();
    }

    @Test
    void mailEntryOfAnInvoicedExtensionBillWritesItsPost() {
        // The mail id is the bill id plus 5 and is shared by both invoices inserted below.
        long fscOrderId = id(), mail = fscOrderId + 5;
        // The extension bill lives in bk_fsc_order and bk_fsc_invoice, while the post row stays in
        // the common fsc_invoice_post table.
        jdbc.update("INSERT INTO bk_fsc_order (fsc_order_id, order_no, order_state) VALUES (?, ?, 1002)", fscOrderId, "BK" + fscOrderId);
        jdbc.update("INSERT INTO bk_fsc_invoice (invoice_id, fsc_order_id, invoice_no, mail_id) VALUES (?, ?, 'I1', ?), (?, ?, 'I2', ?)",
                fscOrderId + 1, fscOrderId, mail, fscOrderId + 2, fscOrderId, mail);
        // The post row starts with send_status '0' so the change to '1' after the mail entry can
        // be seen.
        jdbc.update("INSERT INTO fsc_invoice_post (id, send_status) VALUES (?, '0')", mail);
        JSONObject answer = post("extension.api.BkFscBillMailEntryAbilityService/dealMailEntry", Map.of("orderId", fscOrderId, "userId", 11,
                "receiveName", "Li", "sendCompany", "SF", "sendOrder", "SF77"));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The receiver name is stored as the sending operator's name, and userId 11 is stored as
        // the text "11".
        assertThat(jdbc.queryForMap("SELECT send_company, send_order, send_status, send_oper_name, send_oper_id FROM fsc_invoice_post WHERE id = ?", mail))
                .containsEntry("send_company", "SF").containsEntry("send_order", "SF77").containsEntry("send_status", "1")
                .containsEntry("send_oper_name", "Li").containsEntry("send_oper_id", "11");
    }

    @Test
    void offlineInvoiceTaskNumbersTheInvoicesAsked() {
        // No rows are inserted first; the task and its items are created by the call, with the
        // user id taken as base plus 1.
        long fscOrderId = id(), user = fscOrderId + 1;
        JSONObject answer = post("api.JnFscOfflineInvoiceCommitService/dealOfflineInvoice", Map.of("fscOrderId", fscOrderId, "supplierId", 100055,
                "userId", user, "name", "u", "invoiceNos", List.of("A" + fscOrderId, "B" + fscOrderId), "invoiceType", 1));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // totalOrderNo counts the invoice numbers sent: two here.
        assertThat(answer.getInteger("totalOrderNo")).isEqualTo(2);
        long taskId = answer.getLongValue("taskId");
        assertThat(jdbc.queryForMap("SELECT fsc_order_id, oper_id FROM fsc_offline_invoice_task WHERE task_id = ?", taskId))
                .containsEntry("fsc_order_id", fscOrderId).containsEntry("oper_id", user);
        // Items are numbered by order_no in the order the invoice numbers were listed, so "A..."
        // gets 1 and "B..." gets 2.
        assertThat(jdbc.queryForList("SELECT CONCAT(invoice_no, ':', order_no) FROM fsc_offline_invoice_item WHERE task_id = ? ORDER BY order_no",
                String.class, taskId)).containsExactly("A" + fscOrderId + ":1", "B" + fscOrderId + ":2");
    }

    @Test
    void digitalInvoiceReturnedByTheTaxPlatformInvoicesTheBill() {
        // The bill number doubles as the invoice_out_no of the pending invoice, which is how the
        // returned tax invoice finds it.
        long fscOrderId = id();
        String orderNo = "TX-1-" + fscOrderId;
        // The bill starts at state 1017 with inv_status 2, and its flow key is FLOW.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, make_type, receive_type, inv_status)"
                + " VALUES (?, ?, 1017, 0, ?, 2, 1, 2)", fscOrderId, orderNo, FLOW);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, receive_addr, invoice_type, invoice_category)"
                + " VALUES (?, 'Buyer', 'T123', 'Addr', 1, 2)", fscOrderId);
        // A blue invoice (inv_type 0) not yet reversed, matched through invoice_out_no.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_out_no, inv_type, red_invoice_status, status) VALUES (?, ?, ?, 0, 0, 1)",
                fscOrderId + 1, fscOrderId, orderNo);
        // Two items of the same order and acceptance order, with row ids base+11 and base+12; the
        // invoiceDetail lines name these ids as rowId.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_item_id, sku_id, accept_order_id) VALUES (?, ?, ?, ?, ?, ?),"
                + " (?, ?, ?, ?, ?, ?)", fscOrderId + 11, fscOrderId, fscOrderId + 21, fscOrderId + 31, fscOrderId + 41, fscOrderId + 51,
                fscOrderId + 12, fscOrderId, fscOrderId + 21, fscOrderId + 32, fscOrderId + 42, fscOrderId + 51);
        // The digitalInvoiceNum is what ends up as the invoice number, and the two detail lines
        // are amount 100 with tax 13, and amount 50 with tax 6.5.
        JSONObject answer = post("api.FscBillTaxDeaInvoiceAbilityService/dealBillTaxReturnInvoice", Map.of("taxNo", "T123", "orderNo", orderNo,
                "invoiceDate", 1796119200000L, "invoiceCode", "IC", "invoiceNum", "IN", "digitalInvoiceNum", "D" + fscOrderId, "invoiceDetail", List.of(
                        line(fscOrderId + 11, "100", "13"), line(fscOrderId + 12, "50", "6.5"))));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // After the return the bill is at state 1002 with inv_status 3.
        assertThat(jdbc.queryForMap("SELECT order_state, inv_status FROM fsc_order WHERE fsc_order_id = ?", fscOrderId))
                .containsEntry("order_state", 1002).containsEntry("inv_status", 3);
        Map<String, Object> invoice = jdbc.queryForMap("SELECT invoice_no, amt, untax_amt, tax_amt FROM fsc_invoice WHERE invoice_id = ?", fscOrderId + 1);
        assertThat(invoice.get("invoice_no")).isEqualTo("D" + fscOrderId);
        // The invoice total is both lines with tax: 100 + 13 + 50 + 6.5 = 169.5, and the tax is 13
        // + 6.5 = 19.5.
        assertThat((BigDecimal) invoice.get("amt")).isEqualByComparingTo("169.5");
        assertThat((BigDecimal) invoice.get("tax_amt")).isEqualByComparingTo("19.5");
        // Ordered by sku_id (base+41, base+42), the item amounts are 100 + 13 = 113 and 50 + 6.5 =
        // 56.5; compareTo ignores scale differences.
        assertThat(jdbc.queryForList("SELECT amt FROM fsc_invoice_item WHERE fsc_order_id = ? ORDER BY sku_id", BigDecimal.class, fscOrderId))
                .usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("113"), new BigDecimal("56.5"));
    }

    /**
     * Builds one invoiceDetail line whose unit price equals its amount, with quantity 1 and a
     * fixed tax rate of 0.13; 0.13 × 100 = 13 and 0.13 × 50 = 6.5 match the taxes the test passes.
     */
    private static Map<String, Object> line(long rowId, String amount, String tax) {
        return Map.of("rowId", String.valueOf(rowId), "amount", amount, "tax", tax, "taxRate", "0.13", "itemName", "x", "itemNum", "1",
                "itemPrice", amount, "itemTaxCode", "X", "itemUnit", "pc");
    }

    @Test
    void approvalChangesTheBusinessTypesOfABillsAcceptanceOrders() {
        // Two acceptance orders: a gets two items of the bill and b gets one.
        long fscOrderId = id(), a = fscOrderId + 1, b = fscOrderId + 2;
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)",
                fscOrderId + 11, fscOrderId, a, fscOrderId + 12, fscOrderId, a, fscOrderId + 13, fscOrderId, b);
        // a gets an order type and an inspection type; b gets only an order type.
        JSONObject answer = post("api.FscBillOrderUpdateAbilityService/changeApprovalOrderType", Map.of("billOrderInfoBOS", List.of(
                Map.of("fscOrderId", fscOrderId, "acceptOrderId", a, "orderBusiType", "FT1", "inspectionBusiType", "FT2"),
                Map.of("fscOrderId", fscOrderId, "acceptOrderId", b, "orderBusiType", "FT2"))));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // CONCAT_WS skips NULL columns, so b's item, which has no inspection type, reads
        // "FT2/Works"; a's two items both read "FT1/Goods/FT2/Works", with the names taken from
        // the data file.
        assertThat(jdbc.queryForList("SELECT CONCAT_WS('/', order_busi_type, order_busi_type_name, order_busi_type_item, order_busi_type_item_name)"
                + " FROM fsc_order_item WHERE fsc_order_id = ? ORDER BY id", String.class, fscOrderId))
                .containsExactly("FT1/Goods/FT2/Works", "FT1/Goods/FT2/Works", "FT2/Works");
    }

    @Test
    void billWhoseBlueInvoicesAreAllReversedClosesItsStockDocuments() {
        long fscOrderId = id();
        // The bill is at state 1002 and has no flow key.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow) VALUES (?, ?, 1002, 0)", fscOrderId, "JS" + fscOrderId);
        // Blue B1 (inv_type 0) is reversed by red R1 (inv_type 1), so every blue invoice of the
        // bill is reversed.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, inv_type, status) VALUES (?, ?, 'B1', 0, 1), (?, ?, 'R1', 1, 1)",
                fscOrderId + 1, fscOrderId, fscOrderId + 2, fscOrderId);
        // Two stock documents, both open (stock_status 0).
        jdbc.update("INSERT INTO fsc_stock (id, fsc_order_id, stock_status, sync_state) VALUES (?, ?, 0, 0), (?, ?, 0, 0)",
                fscOrderId + 11, fscOrderId, fscOrderId + 12, fscOrderId);
        // The consumer bean is called directly with a message whose body is the JSON
        // {"fscOrderId": id}, so the test does not depend on a broker delivering it.
        context.getBean(FscJudgmentInvoiceFinishBySzConsumer.class).onMessage(new ProxyMessage("T", "*", JSON.toJSONString(Map.of("fscOrderId", fscOrderId))));
        // Both stock documents are closed (stock_status 1).
        assertThat(jdbc.queryForList("SELECT stock_status FROM fsc_stock WHERE fsc_order_id = ?", Integer.class, fscOrderId)).containsExactly(1, 1);
    }
}
