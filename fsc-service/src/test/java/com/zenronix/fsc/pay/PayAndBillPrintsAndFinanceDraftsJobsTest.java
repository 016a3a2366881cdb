/*
 * Checks bill and pay jobs of the running program end to end. Each test seeds rows with
 * JdbcTemplate and may add documents to the search index through its REST API, service records
 * through give, or an uploaded workbook through xlsx. It then posts the job and reads back rows,
 * the answer or a generated PDF. post asserts both HTTP 200 and respCode 0000. rows turns result
 * rows into comparable strings. The port and data folder are chosen in static fields before the
 * context starts and passed in by settings.
 */
package com.zenronix.fsc.pay;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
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
 * Jobs of com.zenronix.fsc.bill and com.zenronix.fsc.pay from the started program on rows, files, sale-order index documents and stand-in
 * data the test makes: the Yc print and the merged print of pay orders, the should-pay of a signed bill on terms, finance settlement
 * drafts and their submit, a to-do re-push of a submitted pay order, and the red invoice import of a refund.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {
        // the pay terms the acceptance lists give every order: due 30 days after the invoice, counted from the bill's sign
        "qryInspOrder.isHavePayConf=true", "qryInspOrder.curDefaultPayAccountDayRule=1", "qryInspOrder.curDefaultPaymentDays=30"})
@DirtiesContext
class PayAndBillPrintsAndFinanceDraftsJobsTest {

    // Shared prefix of every job path; post appends the service interface and method.
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.";
    // Set at class load, before Spring calls settings, so the context starts on this port and the
    // upload addresses built by xlsx use it.
    private static final int PORT = freePort();
    // A new temporary folder for each class load; the context reads the records that give writes
    // here.
    private static final Path DATA = folder();

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        // Registered values override the configuration for this context only.
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    private static int freePort() {
        // Port 0 lets the operating system choose; the socket is closed before the number is
        // returned, so the program can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path folder() {
        try {
            // Each class load gets its own folder, so files written by give start empty.
            return Files.createTempDirectory("pay-bill-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    // The program's in-process message bus; awaitHandled lets a test wait for work the jobs queued
    // on it.
    @Autowired
    private InProcessMessageBus bus;
    // Used to fetch the FileClient bean for uploads.
    @Autowired
    private ApplicationContext context;

    private static long id() {
        // Keeps ids below 10^12 by taking the last twelve digits of nanoTime, e.g.
        // 123456789012345678 becomes 789012345678; tests add offsets of up to 50 to it.
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /** The job's answer: 200 and respCode 0000. */
    private JSONObject post(String path, Object body) {
        // The path is appended to API, so callers pass only the service and method.
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        JSONObject json = JSONObject.parseObject(answer.getBody());
        // A wrong respCode fails with the whole body as the message.
        assertThat(json.getString("respCode")).as(answer.getBody()).isEqualTo("0000");
        return json;
    }

    private static void give(String name, Object records) {
        try {
            // Files.write with no options creates or truncates, so giving the same name again
            // replaces the records.
            Files.write(DATA.resolve(name + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Each row's values joined by "/", amounts without trailing zeros. */
    private List<String> rows(String sql, Object... args) {
        // Columns keep the SELECT order because Spring's column maps preserve it. A BigDecimal
        // 339.00 becomes 339 and 56.50 becomes 56.5; other values go through String.valueOf, so a
        // null prints as null.
        return jdbc.queryForList(sql, args).stream().map(r -> r.values().stream().map(v -> v instanceof BigDecimal
                ? ((BigDecimal) v).stripTrailingZeros().toPlainString() : String.valueOf(v)).collect(Collectors.joining("/"))).collect(Collectors.toList());
    }

    /** The address, under the file server stand-in, of an xlsx of the given rows. */
    private String xlsx(String name, String[][] cells) throws IOException {
        // The workbook is built fully in memory, then uploaded from the byte array.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (XSSFWorkbook book = new XSSFWorkbook()) {
            XSSFSheet sheet = book.createSheet();
            for (int i = 0; i < cells.length; i++) {
                XSSFRow row = sheet.createRow(i);
                for (int j = 0; j < cells[i].length; j++) {
                    // Every cell is written as text, so numbers in the sheet arrive as strings.
                    row.createCell(j).setCellValue(cells[i][j]);
                }
            }
            book.write(out);
        }
        // FileClient returns the stored path, which is joined to the program's own port under
        // /files/ so the job can download the sheet over HTTP.
        return "http://127.0.0.1:" + PORT + "/files/" + context.getBean(FileClient.class).uploadFileByInputStream("import", name + ".xlsx",
                new ByteArrayInputStream(out.toByteArray()));
    }

    /** An accepted sale order of the sale-order index, of supplier 11 and buyer 22, with items (id, count, sale price) at 13 %. */
    private void saleOrder(long id, Long fscOrderId, Object[]... items) {
        List<Map<String, Object>> lines = new java.util.ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Object[] item : items) {
            // Line amount is count times price, e.g. 3 × 113 = 339; the lines are summed into both
            // document totals.
            BigDecimal amount = new BigDecimal(item[1].toString()).multiply(new BigDecimal(item[2].toString()));
            total = total.add(amount);
            // Copied into a HashMap because Map.of takes at most ten pairs and is immutable; the
            // four leave-to-invoice fields are added with putAll.
            lines.add(new HashMap<>(Map.of("saleOrderItemId", item[0], "skuName", "sku" + item[0], "acceptanceCount", item[1], "deliveryCount", item[1],
                    "salePrice", item[2], "purchasePrice", item[2], "tax", 13, "inspPurchaseFee", amount, "inspSaleFee", amount)));
            lines.get(lines.size() - 1).putAll(Map.of("downLeaveInvoiceNum", item[1], "downLeaveInvoiceAmt", amount, "upLeaveInvoiceNum", item[1],
                    "upLeaveInvoiceAmt", amount));
        }
        // Mutable copy for the same reason, so the item list and an optional fscOrderId can be
        // added.
        Map<String, Object> doc = new HashMap<>(Map.of("saleOrderId", id, "saleOrderNo", "XS" + id, "saleOrderState", "XS_YS_YS",
                "createTime", System.currentTimeMillis(), "modelSettle", 2, "totalInspPurchaseFee", total, "totalInspSaleFee", total,
                "saleStakeholder", Map.of("supId", "11", "supName", "supplier co", "purOrgId", "22", "purCompanyId", "22", "purCompanyName", "buyer co")));
        doc.put("saleItemList", lines);
        // fscOrderId is set, as a string, only when a bill is given, so drafts can start from a
        // document that has no bill.
        if (fscOrderId != null) {
            doc.put("fscOrderId", String.valueOf(fscOrderId));
        }
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // refresh=true makes the document searchable before the call returns, so the job posted
        // next finds it.
        ResponseEntity<String> put = rest.exchange("http://127.0.0.1:9200/sale_order/_doc/" + id + "?refresh=true", HttpMethod.PUT,
                new HttpEntity<>(JSON.toJSONString(doc), headers), String.class);
        // Any 2xx passes, since an index answers a new document and a replaced one with different
        // codes.
        assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
    }

    @Test
    void theYcPrintLinksABillsStoredSnapshotAndPrintsABillWithoutOne() throws IOException {
        // stored has no fsc_order row; it exists only as the fsc_order_id of an attachment of type
        // 25.
        long bill = id(), stored = bill + 50;
        // Total 339 matches the item line below: 3 at 113, untax 300 plus tax 39.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, total_charge, settle_platform, settle_type, order_type, order_source,"
                + " receive_type, make_type, buyner_name, supplier_name) VALUES (?, ?, 1002, 0, 339, 0, 1, 1, 1, 1, 2, 'buyer co', 'supplier co')", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, accept_order_id, order_item_id, amt, untax_amt, tax_amt, num, price, tax_rate, sku_name)"
                + " VALUES (?, ?, ?, ?, ?, 339, 300, 39, 3, 113, 0.13, 'pipe')", bill + 1, bill, bill + 11, bill + 21, bill + 31);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id, settle_amt, order_no) VALUES (?, ?, ?, ?, 339, ?)",
                bill + 3, bill, bill + 11, bill + 21, "XS" + (bill + 11));
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no) VALUES (?, 'buyer co', ?)", bill, "TAX" + bill);
        jdbc.update("INSERT INTO fsc_attachment (attachment_id, fsc_order_id, attachment_type, attachment_url, attachment_name) VALUES (?, ?, 25, ?, 'snap')",
                stored + 1, stored, "http://files/snap" + stored + ".pdf");

        // The answer list follows the request order, so index 0 is bill and index 1 is stored.
        JSONArray list = post("bill.ability.api.FscPrintPdfMergerAbilityService/fscPrintYcPdf", Map.of("fscOrderIds", List.of(bill, stored))).getJSONArray("list");

        // stored gets the URL of its attachment back unchanged.
        assertThat(list.getJSONObject(1).getString("orderId") + "/" + list.getJSONObject(1).getString("printUrl")).isEqualTo(stored + "/http://files/snap" + stored + ".pdf");
        assertThat(list.getJSONObject(0).getString("orderId")).isEqualTo(String.valueOf(bill));
        // bill gets a generated PDF, downloaded here and parsed, whose first page must show its
        // number.
        PdfReader pdf = new PdfReader(rest.getForObject(list.getJSONObject(0).getString("printUrl"), byte[].class));
        assertThat(PdfTextExtractor.getTextFromPage(pdf, 1)).contains("JS" + bill);
    }

    // ---- bill should-pay of a signed bill ----

    @Test
    void aSignedBillOnTermsGetsAShouldPayDueThirtyDaysAfterItsLastInvoice() {
        // The sale order id is bill+5, which stays clear of the invoice ids bill+1 and bill+2.
        long bill = id(), sale = bill + 5;
        // The bill has order_state 1003 and pay_type 2, with payee 11 and payer 22, to match the
        // sale document's supplier and buyer.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, pay_type, make_type, receive_type, total_charge, payee_id, payee_name,"
                + " payer_id, payer_name, buyner_no, buyner_name, order_type, order_source, create_time) VALUES (?, ?, 1003, 0, 2, 2, 1, 339, 11, 'supplier co', 22,"
                + " 'buyer co', '33', 'buyer co', 1, 1, NOW())", bill, "JS" + bill);
        // The two invoices, 226 + 113 = 339, cover the bill's total; the test expects bill_date to
        // be the later invoice date and the due date 30 days after it.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, bill_date) VALUES (?, ?, ?, 226, '2026-11-20'), (?, ?, ?, 113, '2026-12-01')",
                bill + 1, bill, "I" + bill, bill + 2, bill, "J" + bill);
        // The document links back to the bill through fscOrderId; its order number XS plus the
        // sale id becomes order_code_str.
        saleOrder(sale, bill, new Object[] {sale + 1, 3, 113});

        post("bill.ability.api.FscBillOrderCreatePayAbilityService/dealBillOrderPayCreate", Map.of("fscOrderIds", List.of(bill)));

        Map<String, Object> pay = jdbc.queryForMap("SELECT should_pay_amount, to_pay_amount, should_pay_status, DATE(should_pay_date) AS due, payer_id, payee_id,"
                + " order_code_str, invoice_no, bill_date FROM fsc_should_pay WHERE object_id = ?", bill);
        assertThat((BigDecimal) pay.get("should_pay_amount")).isEqualByComparingTo("339");
        assertThat((BigDecimal) pay.get("to_pay_amount")).isEqualByComparingTo("339");
        assertThat(pay.get("due").toString()).isEqualTo("2026-12-31");
        assertThat(pay.get("payer_id") + "/" + pay.get("payee_id") + "/" + pay.get("order_code_str") + "/" + pay.get("bill_date")).isEqualTo("22/11/XS" + sale + "/2026-12-01");
        // Both invoice numbers are joined by commas, in no fixed order.
        assertThat(pay.get("invoice_no").toString().split(",")).containsExactlyInAnyOrder("I" + bill, "J" + bill);
    }

    // ---- bill finance settlement drafts ----

    @Test
    void anAcceptedSaleOrderIsDraftedForSettlementAtItsLeftToInvoiceAmounts() {
        long sale = id();
        // Two lines, 3 × 113 = 339 and 2 × 56.5 = 113; 56.5 is passed as a BigDecimal so the
        // product is exact.
        saleOrder(sale, null, new Object[] {sale + 1, 3, 113}, new Object[] {sale + 2, 2, new BigDecimal("56.5")});

        // No bill exists yet; the draft's id comes back as fscOrderId.
        long draft = post("bill.ability.api.finance.FscFinanceBillOrderCreateAbilityService/saveFinanceTemp", Map.of("receiveType", 1, "makeType", 2,
                "settleType", 2, "settleState", 1, "relOrderList", List.of(Map.of("acceptOrderId", sale, "orderId", sale)))).getLong("fscOrderId");

        // At 13 % the amounts split as 339 = 300 + 39 and 113 = 100 + 13; ordering by item id puts
        // sale+1 first.
        assertThat(rows("SELECT order_item_id, amt, num, tax_amt, untax_amt FROM fsc_order_item_temp WHERE fsc_order_id = ? ORDER BY order_item_id", draft))
                .containsExactly((sale + 1) + "/339/3/39/300", (sale + 2) + "/113/2/13/100");
        // One relation row, whose settle_amt and amount are 339 + 113 = 452.
        assertThat(rows("SELECT accept_order_id, settle_amt, amount, settle_state FROM fsc_order_relation_temp WHERE fsc_order_id = ?", draft))
                .containsExactly(sale + "/452/452/1");
    }

    @Test
    void anOperationsDraftIsSubmittedAsABillAwaitingConfirmationWithItsLines() {
        long sale = id();
        saleOrder(sale, null, new Object[] {sale + 1, 3, 113});
        // This draft has a single line of 339 and a planned due date.
        long draft = post("bill.ability.api.finance.FscFinanceBillOrderCreateAbilityService/saveFinanceTemp", Map.of("receiveType", 2, "makeType", 2,
                "settleType", 2, "settleState", 1, "panDueDate", "2026-12-31", "relOrderList", List.of(Map.of("acceptOrderId", sale, "orderId", sale))))
                .getLong("fscOrderId");
        // The request is built in three maps because Map.of takes at most ten pairs. Its
        // fscOrderId is the draft id, so the submit works on that draft.
        Map<String, Object> bill = new HashMap<>(Map.of("fscOrderId", draft, "receiveType", 2, "makeType", 2, "settleType", 2, "settleState", 1,
                "orderSource", "1", "orderType", 1, "supplierId", 11, "purchaserId", 22, "buyName", "buyer co"));
        bill.putAll(Map.of("taxNo", "TAX" + sale, "bank", "ICBC", "account", "6222", "address", "road 1", "phone", "110", "receiveEmail", "a@b.c",
                "invoiceCategory", 2, "openInvoiceType", 0, "ruleType", 0, "exchangeRate", 1));
        // userId is kept below 100000.
        bill.putAll(Map.of("currency", "1", "invoiceType", "00", "userId", sale % 100_000, "name", "clerk"));

        // its answer is left empty (no code): the bill's rows are what it made
        ResponseEntity<String> answer = rest.postForEntity(API + "bill.ability.api.finance.FscFinanceBillOrderCreateAbilityService/createFinanceBillOrder", bill, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);

        // The joins give one row per bill item for this accept order; exactly one row means a
        // single bill with a single line of 3 for 339.
        assertThat(rows("SELECT o.order_state, o.order_flow, o.receive_type, o.total_charge, r.settle_amt, i.amt, i.num FROM fsc_order_relation r"
                + " JOIN fsc_order o ON o.fsc_order_id = r.fsc_order_id JOIN fsc_order_item i ON i.fsc_order_id = o.fsc_order_id WHERE r.accept_order_id = ?", sale))
                .containsExactly("1030/0/2/339/339/339/3");
        // The subquery must find one relation row for the accept order, or the query fails.
        assertThat(rows("SELECT tax_no, buy_name FROM fsc_order_invoice WHERE fsc_order_id = (SELECT fsc_order_id FROM fsc_order_relation WHERE accept_order_id = ?)",
                sale)).containsExactly("TAX" + sale + "/buyer co");
    }

    // ---- pay to-do re-push ----

    @Test
    void aSubmittedPayOrderGetsAToDoForEachApproverOfItsNextStation() {
        // The member and station ids are offsets of pay, so each run's records are its own.
        long pay = id(), member = pay + 1, station = pay + 10;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, total_charge, create_time) VALUES (?, ?, 1001, 1, 100, NOW())", pay, "FK" + pay);
        // Pending approval row whose operator is member, with next station station and next step
        // s2 (the current step is s1); both ids are stored as strings.
        jdbc.update("INSERT INTO uoc_approval_log (id, order_id, obj_type, operid, oper_name, deal_time, finish, audit_result, next_station_id, step_id, next_step_id)"
                + " VALUES (?, ?, 2, ?, '张三', NOW(), 0, 0, ?, 's1', 's2')", pay + 20, pay, String.valueOf(member), String.valueOf(station));
        // Maps the operator's member id to the account expected as createId.
        give("UmcAddTaskAbilityService", List.of(Map.of("memId", member, "regAccount", "acc" + member)));
        // Two users on the next station, so two to-dos are expected.
        give("DycStationOrgSelectUserNameService", List.of(Map.of("stationId", station, "loginName", "u1-" + pay, "name", "甲"),
                Map.of("stationId", station, "loginName", "u2-" + pay, "name", "乙")));
        // Configuration for busiCode 1010; its auditMenuName starts each to-do title.
        give("TodoAuditWaitDoneQueryConfigInfoAbilityService", List.of(Map.of("busiCode", "1010", "center", "settle", "auditUrl", "http://t/audit",
                "auditMenuName", "付款审批", "auditWaitUrl", "http://t/wait")));

        post("pay.ability.api.FscTodoRePushAbilityService/dealShouldPayTermination", Map.of("objId", pay, "operatorType", "0", "busiCode", "1010",
                "busiName", "付款单", "centerCode", "settle"));

        // A single log row carries both to-dos in its message.
        List<Map<String, Object>> log = jdbc.queryForList("SELECT wait_done_type, wait_done_status, msg_content FROM wait_done_log WHERE obj_id = ?", pay);
        assertThat(log).hasSize(1);
        assertThat(log.get(0).get("wait_done_type") + "/" + log.get(0).get("wait_done_status")).isEqualTo("1/1");
        JSONObject toDo = JSON.parseObject((String) log.get(0).get("msg_content"));
        assertThat(toDo.getString("createId") + "/" + toDo.getString("ext1")).isEqualTo("acc" + member + "/FK" + pay);
        // Each to-do carries its user's login name, the next step s2 rather than s1, and
        // auditMenuName, an underscore and the order number as its title.
        assertThat(toDo.getJSONArray("waitDoneList").stream().map(t -> ((JSONObject) t).getString("handleUserNo") + "/" + ((JSONObject) t).getString("stepId")
                + "/" + ((JSONObject) t).getString("title"))).containsExactlyInAnyOrder("u1-" + pay + "/s2/付款审批_FK" + pay, "u2-" + pay + "/s2/付款审批_FK" + pay);
    }

    // ---- bill red invoice import of a refund ----

    @Test
    void aRefundsRedInvoiceSheetIsMatchedToItsOriginalInvoicesAndTheirBuyersDetails() throws IOException {
        // The refund, bill and two invoices take r to r+3; the relation rows take r+4 and r+5.
        long r = id(), bill = r + 1, i1 = r + 2, i2 = r + 3;
        // Eight-digit, zero-padded invoice numbers from the last digits of r and r+1, e.g. a
        // remainder of 42 gives 00000042.
        String no1 = String.format("%08d", r % 100_000_000L), no2 = String.format("%08d", (r + 1) % 100_000_000L);
        // Titles are suffixed with r, so the job's lookups by title match only this run's
        // dictionary rows.
        String type = "专票" + r, plain = "普票" + r, category = "纸质" + r, typeCode = "T" + r, plainCode = "P" + r;
        // The category code is a number from 100000 up, since the answer reads invoiceCategory as
        // an integer.
        String categoryCode = String.valueOf(100_000 + r % 100_000);
        jdbc.update("INSERT INTO fsc_dic_dictionary (sys_code, p_code, code, title) VALUES ('FSC', 'FSC_INVOICE_TYPE', ?, ?), ('FSC', 'FSC_INVOICE_TYPE', ?, ?),"
                + " ('FSC', 'FSC_INVOICE_CATEGORY', ?, ?)", typeCode, type, plainCode, plain, categoryCode, category);
        try {
            // Refund 163 equals the two relation amounts, 113 + 50.
            jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, fsc_order_id, refund_amount, settle_platform) VALUES (?, ?, ?, 163, 1)", r, "TP" + r, bill);
            // Each original invoice carries its own tax number, bank, account, address and phone,
            // which afterItems are expected to repeat.
            jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, tax_no, bank, account, address, phone) VALUES"
                    + " (?, ?, ?, 113, ?, 'ICBC', '6222', 'road 1', '110'), (?, ?, ?, 56.5, ?, 'CCB', '6233', 'road 2', '120')",
                    i1, bill, no1, "TX" + r, i2, bill, no2, "TY" + r);
            jdbc.update("INSERT INTO fsc_invoice_refund_relation (id, invoice_id, refund_id, fsc_order_id, refund_amt) VALUES (?, ?, ?, ?, 113), (?, ?, ?, ?, 50)",
                    r + 4, i1, r, bill, r + 5, i2, r, bill);
            // Two identical header rows of 20 cells come before the data rows.
            String[] head = new String[20];
            java.util.Arrays.fill(head, "title");
            // Row 1 reverses an invoice of 113 = 100 + 13 in full. Row 2 reverses 50 = 44.25 +
            // 5.75 of a 56.5 invoice and names other co and the plain type in its later columns.
            String url = xlsx("red" + r, new String[][] {head, head,
                    {"1", "全额", no1, "C1", "buyer co", type, category, "113", "100", "13", "2026-12-01", "R" + no1.substring(1), "C2", "113", "100", "13",
                            "2026-12-10", "buyer co", "", ""},
                    {"2", "部分", no2, "C1", "buyer co", type, category, "56.5", "50", "6.5", "2026-12-02", "R" + no2.substring(1), "C2", "50", "44.25", "5.75",
                            "2026-12-11", "other co", plain, ""}});

            JSONObject answer = post("bill.ability.api.FscBillInvoiceRedImportAbilityService/dealRedInvoiceImport", Map.of("refundId", r, "fileUrl", url));

            // Both originals are matched by number, and their type and category titles turn into
            // the dictionary codes.
            assertThat(answer.getJSONArray("preItems").stream().map(o -> ((JSONObject) o).getLong("invoiceId") + "/" + ((JSONObject) o).getString("invoiceType")
                    + "/" + ((JSONObject) o).getInteger("invoiceCategory"))).containsExactly(i1 + "/" + typeCode + "/" + categoryCode, i2 + "/" + typeCode + "/" + categoryCode);
            JSONArray after = answer.getJSONArray("afterItems");
            // Row 1 keeps the original type code; row 2 takes other co and plainCode from its own
            // columns. The tax number, bank and phone come from the matched invoice.
            assertThat(after.stream().map(o -> {
                JSONObject a = (JSONObject) o;
                return a.getLong("invoiceId") + "/" + a.getString("preInvoiceNo") + "/" + a.getBigDecimal("amt").stripTrailingZeros().toPlainString() + "/"
                        + a.getString("buyName") + "/" + a.getString("invoiceType") + "/" + a.getString("taxNo") + "/" + a.getString("bank") + "/" + a.getString("phone");
            })).containsExactly(i1 + "/" + no1 + "/113/buyer co/" + typeCode + "/TX" + r + "/ICBC/110", i2 + "/" + no2 + "/50/other co/" + plainCode + "/TY" + r + "/CCB/120");
        } finally {
            // Runs even when an assertion fails, so this run's dictionary rows don't stay behind.
            jdbc.update("DELETE FROM fsc_dic_dictionary WHERE title IN (?, ?, ?)", type, plain, category);
        }
    }

    // ---- bill merged print of pay orders ----

    @Test
    void paidPayOrdersArePrintedIntoOneMergedPdfWithAPagePerOrder() throws Exception {
        // Each pay order uses offsets +1, +3, +5 and +7, so ten apart keeps a and b from meeting.
        long a = id(), b = a + 10;
        for (long pay : new long[] {a, b}) {
            // a pays 60 and b pays 90; purchaser_id is the pay id itself.
            jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_name, order_state, order_flow, total_charge, settle_platform, order_type, make_type,"
                    + " receive_type, purchaser_id, payer_name, payee_name, payee_account_name, payee_bank_name, payee_bank_account, payment_method, create_oper_name,"
                    + " create_org_name, create_time, pay_time) VALUES (?, ?, 'pay for pipes', 1008, 1, ?, 1, 1, 2, 1, ?, 'buyer co', 'supplier co', 'supplier acct',"
                    + " 'ICBC', '6222', 1, 'clerk', 'dept one', NOW(), NOW())", pay, "FK" + pay, pay == a ? 60 : 90, pay);
            // the index sync reads the should-pays' status and type
            jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, fsc_order_id, object_id, object_no, order_id, should_pay_method, should_pay_amount, pay_amount,"
                    + " order_type, should_pay_status, should_pay_type) VALUES (?, ?, ?, ?, ?, 2, 100, ?, 1, 2, 1)", pay + 1, pay, pay + 5, "JS" + (pay + 5), pay + 7,
                    pay == a ? 60 : 90);
            // The pay item repeats the amount paid against should-pay pay+1.
            jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id, should_pay_method, pay_amount) VALUES (?, ?, ?, 2, ?)",
                    pay + 3, pay, pay + 1, pay == a ? 60 : 90);
            // The answer is not checked; the index documents are awaited below.
            rest.postForEntity(API + "ability.api.FscComOrderSyncAbilityService/dealComOrderSyncEs", Map.of("fscOrderId", pay), String.class);
        }
        // the sync writes the index after the job answers: wait for the bus, then refresh the index
        bus.awaitHandled();
        // Refreshing makes the newly written documents visible to the search the print job runs.
        rest.postForEntity("http://127.0.0.1:9200/fsc_order_index/_refresh", null, String.class);

        // Both orders are asked for in one call; the answer carries one printUrl for the merged
        // file.
        JSONObject answer = post("bill.ability.api.FscPrintPdfMergerAbilityService/fscPrintPdfMerger", Map.of("fscOrderIds", List.of(a, b), "type", 2));

        PdfReader pdf = new PdfReader(rest.getForObject(answer.getString("printUrl"), byte[].class));
        StringBuilder text = new StringBuilder();
        // PdfReader numbers pages from 1, so every page's text is collected.
        for (int page = 1; page <= pdf.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(pdf, page)).append('\n');
        }
        // Each order line shows its should-pay of 100, what remains, and the amount paid: 100 − 60
        // = 40 for a and 100 − 90 = 10 for b.
        assertThat(text.toString()).contains("FK" + a + " pay for pipes", "FK" + b + " pay for pipes", "1 JS" + (a + 5) + " 应付款 100.00 40.00 60.00",
                "1 JS" + (b + 5) + " 应付款 100.00 10.00 90.00");
    }
}
