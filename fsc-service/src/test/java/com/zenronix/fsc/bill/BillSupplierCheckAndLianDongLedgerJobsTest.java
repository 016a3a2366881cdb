/*
 * Exercises the bill ability services of the running application over HTTP, one test per job. The
 * application listens on a fixed free port and reads JSON record files from a temporary folder.
 * Each test seeds its input in one of three ways: rows through JdbcTemplate, record files through
 * give, or sale order documents written straight into the search index. It then posts to a service
 * path and checks either the reply JSON, flattened by field, or the tables, read back with
 * single-column SQL through rows. Where a call sets off work on the in-process message bus, the
 * test waits on the bus before reading tables.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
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
 * Jobs of the bill ability services from the started program on rows, index documents and stand-in data
 * the tests give: the supplier's check of a bill and the push of equal checks to ISP, the freight invoice upload, and
 * the LianDong payable ledgers (need-pay details, first and balance lists, sums per order, relations), merchants of a
 * sale order and invoice mailings.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillSupplierCheckAndLianDongLedgerJobsTest {

    /**
     * Each service address is this prefix plus the service name, a slash and the method name. The
     * address is relative, so TestRestTemplate resolves it against the port the application
     * listens on.
     */
    private static final String BILL = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";

    /**
     * Bills are inserted with this value as order_flow_key, and settings registers the workflow
     * transitions under the same key. A bill with any other key would not get these transitions.
     */
    private static final String FLOW = "bill_supplier_check_ledger_flow";

    /**
     * Chosen once, when the class loads, so settings and the running server agree on the same
     * port.
     */
    private static final int PORT = freePort();

    /**
     * One folder for the whole class. A file written by give stays there for every later test
     * unless a test writes a file of the same name.
     */
    private static final Path DATA = folder();

    /**
     * Runs before the Spring context starts. The suppliers registered here are read when the
     * context resolves the properties.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        // With WebEnvironment.DEFINED_PORT the server binds to server.port, so this value decides
        // where every call goes.
        registry.add("server.port", () -> PORT);
        // The application reads the record files that give writes from this folder.
        registry.add("standin.data-dir", DATA::toString);
        // a supplier check with a difference sends the bill awaiting check (1004) on for re-check (1005)
        registry.add("osworkflow.standin." + FLOW + ".1004.redoFlagNext.2", () -> "1005");
        // an uploaded freight invoice takes the bill from awaiting (1001) to invoiced (1002)
        registry.add("osworkflow.standin." + FLOW + ".1001", () -> "1002");
    }

    private static int freePort() {
        // Binding to port 0 lets the operating system pick a free port. The port number is read
        // before try-with-resources closes the socket and frees the port for the server.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            // A static field initializer may not throw a checked exception, so the IOException is
            // wrapped in an unchecked one.
            throw new UncheckedIOException(e);
        }
    }

    private static Path folder() {
        try {
            // The folder name gets a random suffix, so separate runs do not share data files.
            return Files.createTempDirectory("standin-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Tests call this bus to wait for work that the services hand off as messages, before
     * asserting on the tables.
     */
    @Autowired
    private InProcessMessageBus bus;

    @Autowired
    private TestRestTemplate rest;

    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    /**
     * Keeps the last 12 digits of nanoTime. For example, 5_123_456_789_012_345 gives
     * 456_789_012_345. Tests add small offsets to this base for related rows, so the rows of
     * different tests do not collide in a shared database.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * Returns the reply whatever its status. Tests use it where the call is expected to fail.
     */
    private ResponseEntity<String> call(String path, Object body) {
        return rest.postForEntity(path, body, String.class);
    }

    /**
     * Fails the test with the reply body as its message unless the status is 2xx. The body must
     * then parse as a JSON object.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = call(path, body);
        assertThat(answer.getStatusCode().is2xxSuccessful()).as(answer.getBody()).isTrue();
        return JSONObject.parseObject(answer.getBody());
    }

    /** The records a user gives the stand-in, as its file in the data folder. */
    private static void give(String name, Object records) {
        // Overwrites any earlier file of the same name. The records are serialized by fastjson and
        // written as UTF-8.
        try {
            Files.write(DATA.resolve(name + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The query must select exactly one column. Each row's value is read as a String.
     */
    private List<String> rows(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    /**
     * Joins the named properties of each row with "/". A missing or null property prints as
     * "null". For example, {"a":1} with names a and b gives "1/null". Each element must be a
     * JSONObject, or the cast fails.
     */
    private static List<String> field(JSONArray rows, String... names) {
        return rows.stream().map(r -> java.util.Arrays.stream(names).map(n -> String.valueOf(((JSONObject) r).get(n)))
                .collect(Collectors.joining("/"))).collect(Collectors.toList());
    }

    // --- the supplier's check of a bill and its push to ISP ---

    @Test
    void supplierCheckWritesAResultPerAcceptanceOrderAndSendsADifferingBillToReCheck() {
        // a and c are the two acceptance orders of the bill. Their order ids are a+1 and c+1, and
        // their item ids are a+2 and c+2.
        long bill = id(), a = bill + 10, c = bill + 20;
        // The bill starts in state 1004 and belongs to supplier 77.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, supplier_id, total_charge)"
                + " VALUES (?, ?, 1004, 0, ?, 77, 150)", bill, "JS" + bill, FLOW);
        // Acceptance a carries amount 100 for 2 pieces, and c carries amount 50 for 1 piece.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id, order_id, order_item_id, amt, num) VALUES"
                + " (?, ?, ?, ?, ?, 100, 2), (?, ?, ?, ?, ?, 50, 1)", bill + 1, bill, a, a + 1, a + 2, bill + 2, bill, c, c + 1, c + 2);
        // The supplier's amount (relAmount 100) equals the bill's amount, so this order is
        // expected to check out equal.
        Map<String, Object> same = Map.of("orderId", a + 1, "acceptOrderId", a, "amount", 100, "relAmount", 100, "relOrderitemList",
                List.of(Map.of("orderItemId", a + 2, "skuId", 1, "num", 2, "otherNum", 2, "price", 50)));
        // The supplier reports 45 against the bill's 50. This difference is what sends the bill to
        // state 1005 below.
        Map<String, Object> less = Map.of("orderId", c + 1, "acceptOrderId", c, "amount", 50, "relAmount", 45, "relOrderitemList",
                List.of(Map.of("orderItemId", c + 2, "skuId", 2, "num", 1, "otherNum", 1, "price", 50)));
        post(BILL + "FscBillSupplierCheckAbilityService/dealSupplierCheck", Map.of("orderId", bill, "supplierId", 77, "orgId", 77, "userId", 5,
                "name", "tester", "value5", "6222001", "value6", "Bank", "relOrderList", List.of(same, less)));
        // Expected status 1 for the equal order and 2 for the differing one. other_amount holds
        // the supplier's figure, and other_no holds the supplierId 77.
        assertThat(rows("SELECT CONCAT(status, '/', ROUND(amount), '/', ROUND(other_amount), '/', other_no) FROM fsc_check_result"
                + " WHERE accept_order_id IN (?, ?) ORDER BY accept_order_id", a, c)).containsExactly("1/100/100/77", "2/50/45/77");
        // Subtracting the bill id turns the acceptance order ids into the fixed offsets 10 and 20,
        // so the expected strings do not depend on the random id.
        assertThat(rows("SELECT CONCAT(accept_order_id - ?, '/', ROUND(amount), '/', ROUND(other_num)) FROM fsc_check_result_item WHERE fsc_order_id = ?"
                + " ORDER BY accept_order_id", bill, bill)).containsExactly("10/100/2", "20/50/1");
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, bill)).isEqualTo(1005);
    }

    @Test
    void equalChecksArePushedToIspAndMarkedPushedWhileABatchWithADifferenceIsRefused() throws InterruptedException {
        // Only accept gets a sale order document in the index; other has none.
        long accept = id(), other = accept + 1;
        putSaleOrder(accept, Map.of(), 100);
        // accept has status 1 (equal) and other has status 2 (differing), with order ids offset by
        // 5, as in putSaleOrder.
        jdbc.update("INSERT INTO fsc_check_result (accept_order_id, order_id, status, amount) VALUES (?, ?, 1, 100), (?, ?, 2, 50)",
                accept, accept + 5, other, other + 5);
        String push = BILL + "FscBillCheckPushAbilityService/dealPushIsp";
        // A batch that includes the differing result must fail with a server error.
        assertThat(call(push, Map.of("acceptOrderIds", List.of(accept, other))).getStatusCode().is5xxServerError()).isTrue();
        // After the refusal, the equal result alone is pushed and must succeed.
        post(push, Map.of("acceptOrderIds", List.of(accept)));
        // A null push_status prints as "-", and the time check prints as 1 or 0. The expected
        // "-/0" for other shows that the refused batch left no mark on it.
        String state = "SELECT CONCAT(IFNULL(push_status, '-'), '/', push_time IS NOT NULL) FROM fsc_check_result WHERE accept_order_id = ?";
        // Wait on the bus before reading, so any marking done from a message is in place.
        bus.awaitHandled();
        assertThat(jdbc.queryForObject(state, String.class, accept)).isEqualTo("1/1");
        assertThat(jdbc.queryForObject(state, String.class, other)).isEqualTo("-/0");
    }

    @Test
    void theTimedEcommerceCheckAppliesTheAskedSaleOrdersAndComparesThemWithTheShop() throws InterruptedException {
        // Two orders, with purchase amounts 100 for a and 50 for b.
        long a = id(), b = a + 10;
        for (long[] order : new long[][] {{a, 100}, {b, 50}}) {
            // orderSource "2" and an external number "EC" plus the id are the fields the shop
            // records below are matched on.
            putSaleOrder(order[0], Map.of("orderSource", "2", "saleOrderNoExt", "EC" + order[0]), (int) order[1]);
        }
        // The shop reports 100 for a, equal to its amount, and 45 for b, against 50.
        give("EcomCheckOrderAccount", List.of(Map.of("orderId", "EC" + a, "orderPrice", 100), Map.of("orderId", "EC" + b, "orderPrice", 45)));
        post(BILL + "FscBillEcomCheckTaskAbilityService/dealAotuEcomCheck", Map.of("inspOrderIdList", List.of(a, b)));
        // IFNULL shows "-" for a result that has no shop amount, so a missing comparison is
        // visible in the expected strings.
        String sql = "SELECT CONCAT(status, '/', ROUND(amount), '/', IFNULL(ROUND(other_amount), '-'), '/', other_no) FROM fsc_check_result"
                + " WHERE accept_order_id IN (?, ?) ORDER BY accept_order_id";
        bus.awaitHandled();
        // Expected status 1 for a, and status 2 with the shop's 45 for b. other_no holds the
        // external order number.
        assertThat(rows(sql, a, b)).containsExactly("1/100/100/EC" + a, "2/50/45/EC" + b);
    }

    /** A sale order of the index, accepted, of supplier 7001 and purchaser 8001, whose goods cost the amount given. */
    private void putSaleOrder(long id, Map<String, Object> more, int amount) {
        // Map.of is immutable, so the fields are copied into a HashMap to let more be merged in.
        // orderId is id+5, and the sale fee is the amount plus 10.
        Map<String, Object> doc = new HashMap<>(Map.of("saleOrderId", id, "orderId", id + 5, "saleOrderNo", "XS" + id, "saleOrderState", "XS_YS_YS",
                "createTime", System.currentTimeMillis(), "modelSettle", 2, "totalInspPurchaseFee", amount, "totalInspSaleFee", amount + 10,
                "saleStakeholder", Map.of("supId", "7001", "supName", "supplier", "purOrgId", "8001", "purCompanyId", "8001")));
        // One accepted and delivered line, with item id id+6, whose purchase fee equals the
        // amount.
        doc.put("saleItemList", List.of(Map.of("saleOrderItemId", id + 6, "skuName", "paper", "acceptanceCount", 1, "deliveryCount", 1,
                "salePrice", amount + 10, "purchasePrice", amount, "tax", 13, "inspPurchaseFee", amount)));
        // Entries in more replace the defaults above, for example orderSource.
        doc.putAll(more);
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // The document id is the sale order id. refresh=true makes the document searchable before
        // the service is called.
        ResponseEntity<String> put = rest.exchange("http://" + search + "/sale_order/_doc/" + id + "?refresh=true", HttpMethod.PUT,
                new HttpEntity<>(JSON.toJSONString(doc), headers), String.class);
        assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
    }

    // --- freight invoices ---

    @Test
    void freightInvoiceUploadedAsASheetIsWrittenAndTheBillInvoiced() throws IOException {
        long bill = id();
        // The bill is in state 1001 with a total charge of 109, matching the amount on the sheet.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, make_type, receive_type, purchaser_id,"
                + " total_charge, order_source, order_confirm_id) VALUES (?, ?, 1001, 0, ?, 3, 1, 8001, 109, 1, '77')", bill, "JS" + bill, FLOW);
        // An invoice header row and an invoice rule row with elec_flag 0 are seeded for the same
        // bill.
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category) VALUES (?, 'buyer co', 'T1', '00', 1)", bill);
        jdbc.update("INSERT INTO fsc_invoice_rule (fsc_order_id, elec_flag) VALUES (?, 0)", bill);
        // The local path of this file is sent as dataFileUrl.
        Path sheet = Files.createTempFile("freight", ".xlsx");
        try (XSSFWorkbook book = new XSSFWorkbook(); OutputStream out = Files.newOutputStream(sheet)) {
            XSSFSheet rows = book.createSheet();
            // Row 0 is a heading; the invoice data starts at row 1.
            rows.createRow(0).createCell(0).setCellValue("bill");
            // Cells hold the bill number, "C1", the invoice number, the bill date, the amount 109,
            // the untaxed amount 100, the tax 9 and the rate. Here 100 + 9 = 109.
            String[] line = {"JS" + bill, "C1", "T" + bill, "2026-12-01", "109", "100", "9", "9%"};
            XSSFRow row = rows.createRow(1);
            for (int i = 0; i < line.length; i++) {
                row.createCell(i).setCellValue(line[i]);
            }
            // The workbook must be written before the try block closes the stream, or the file
            // would be empty when the service reads it.
            book.write(out);
        }
        post(BILL + "FscBillTransFeeInvoiceUploadAbilityService/dealTransFeeInvoiceUpload", Map.of("orderId", bill, "dataFileUrl", sheet.toString(),
                "userId", 5, "userName", "tester"));
        // The invoice row must repeat the sheet's invoice number, amounts, rate and date.
        assertThat(rows("SELECT CONCAT(invoice_no, '/', ROUND(amt), '/', ROUND(untax_amt), '/', ROUND(tax_amt), '/', tax, '/', bill_date)"
                + " FROM fsc_invoice WHERE fsc_order_id = ?", bill)).containsExactly("T" + bill + "/109/100/9/9%/2026-12-01");
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, bill)).isEqualTo(1002);
    }

    // --- LianDong payable ledgers ---

    @Test
    void needPayDetailRoundsItsAmountsAndLeavesDeletedInvoicesOut() {
        long pay = id();
        // The amounts have three decimals, so the rounding of the reply shows in the assertions
        // below.
        jdbc.update("INSERT INTO fsc_need_pay (need_pay_id, need_pay_code, need_pay_money, payed_money, wait_pay_money) VALUES (?, ?, 100.456, 30, 70.456)",
                pay, "NP" + pay);
        // Expected as 10.01 and 20.00. 10.005 rounds up, so the half rounds away from zero rather
        // than to even.
        jdbc.update("INSERT INTO fsc_need_pay_item (need_pay_item_id, need_pay_id, pay_money, create_time) VALUES (?, ?, 10.005, NOW()), (?, ?, 20.004, NOW())",
                pay + 1, pay, pay + 2, pay);
        // I2 has is_del 1 and must not appear in the reply.
        jdbc.update("INSERT INTO fsc_need_pay_invoice (need_pay_invoice_id, need_pay_id, invoice_no, amt, untax_amt, tax_amt, is_del, create_time) VALUES"
                + " (?, ?, 'I1', 113.005, 100, 13.005, 0, NOW()), (?, ?, 'I2', 50, 50, 0, 1, NOW())", pay + 3, pay, pay + 4, pay);
        JSONObject answer = post(BILL + "FscLianDongQryFscNeedPayDetailAbilityService/qryFscNeedPayDetail", Map.of("needPayId", pay));
        assertThat(answer.getJSONObject("fscNeedPayBo").getString("needPayCode")).isEqualTo("NP" + pay);
        assertThat(field(answer.getJSONArray("fscNeedPayItemBos"), "payMoney")).containsExactlyInAnyOrder("10.01", "20.00");
        // 113.005 and 13.005 come back as 113.01 and 13.01. Only I1 is listed.
        assertThat(field(answer.getJSONArray("fscNeedPayInvoiceBos"), "invoiceNo", "amt", "taxAmt")).containsExactly("I1/113.01/13.01");
    }

    @Test
    void firstNeedPaysOfASupplierComeByOrderCodeDescendingWithWhatIsLeftToApply() {
        long pay = id();
        String supplier = "sup" + pay;
        // Apply-wait amounts are 60 for PO-A, 50 for PO-C and 0 for PO-B.
        jdbc.update("INSERT INTO fsc_need_pay (need_pay_id, need_pay_code, supplier_name, purchase_order_code, need_pay_money, apply_can_payment_amount)"
                + " VALUES (?, 'NP-A', ?, 'PO-A', 100, 60), (?, 'NP-C', ?, 'PO-C', 50, 50), (?, 'NP-B', ?, 'PO-B', 80, 0)",
                pay, supplier, pay + 1, supplier, pay + 2, supplier);
        // A page size of 2 holds fewer than the three rows, so the test checks both paging and the
        // total.
        JSONObject page = post(BILL + "FscLianDongQryNeedPayFirstInfoAbilityService/qryNeedPayFirstInfo", Map.of("supplierName", supplier,
                "pageNo", 1, "pageSize", 2));
        // Descending by order code gives PO-C, PO-B, PO-A, and page 1 holds the first two.
        // needPayApplyWaitMoney comes from apply_can_payment_amount, with six decimals.
        assertThat(field(page.getJSONArray("rows"), "purchaseOrderCode", "needPayApplyWaitMoney")).containsExactly("PO-C/50.000000", "PO-B/0.000000");
        // The total counts all three rows, not just the page.
        assertThat(page.getInteger("recordsTotal")).isEqualTo(3);
        JSONObject items = post(BILL + "FscLianDongQryNeedPayFirstInfoAbilityService/qryNeedPayFirstInfoItem", Map.of("supplierName", supplier,
                "purchaseOrderCodeList", List.of("PO-A", "PO-B")));
        // Only the two codes asked for, in descending order of their codes.
        assertThat(field(items.getJSONArray("rows"), "needPayCode")).containsExactly("NP-B", "NP-A");
    }

    @Test
    void balanceBillsOfASupplierAndTheirItemsAreListed() {
        long qry = id();
        String supplier = "sup" + qry;
        // Two balance bills of the same supplier, created on different days.
        jdbc.update("INSERT INTO fsc_need_pay_qry_info (fsc_need_pay_qry_id, fsc_order_no, fsc_order_need_pay_money, supplier_name, create_time)"
                + " VALUES (?, ?, 100, ?, '2026-12-01 10:00:00'), (?, ?, 50, ?, '2026-12-02 10:00:00')", qry, "JS" + qry + "A", supplier, qry + 1,
                "JS" + qry + "B", supplier);
        jdbc.update("INSERT INTO fsc_need_pay_qry_item_info (fsc_need_pay_qry_item_id, fsc_order_no, need_pay_code, supplier_name, need_pay_money,"
                + " apply_can_payment_amount) VALUES (?, ?, 'NP1', ?, 100, 60), (?, ?, 'NP2', ?, 50, 50)", qry, "JS" + qry + "A", supplier, qry + 1,
                "JS" + qry + "B", supplier);
        JSONObject bills = post(BILL + "FscLianDongQryNeedPayBalanceInfoAbilityService/qryNeedPayBalanceInfo", Map.of("supplierName", supplier,
                "pageNo", 1, "pageSize", 10));
        // Newest first, and createTime comes back as the date only.
        assertThat(field(bills.getJSONArray("rows"), "fscOrderNo", "createTime")).containsExactly("JS" + qry + "B/2026-12-02", "JS" + qry + "A/2026-12-01");
        JSONObject items = post(BILL + "LianDongQryNeedPayBalanceInfoItemAbilityService/qryNeedPayBalanceInfoItem", Map.of("supplierName", supplier,
                "fscOrderNoList", List.of("JS" + qry + "A")));
        // Only the item of bill A; its wait money comes from apply_can_payment_amount 60.
        assertThat(field(items.getJSONArray("rows"), "needPayCode", "needPayApplyWaitMoney")).containsExactly("NP1/60.000000");
    }

    @Test
    void needPaysAreSummedPerSaleOrderPositiveAndNegative() {
        long pay = id(), a = pay + 100, b = pay + 200;
        // PO-A has a positive line (100/30/70) and a negative line (-20/0/-20). PO-B has one line
        // that is fully paid.
        jdbc.update("INSERT INTO fsc_need_pay (need_pay_id, need_pay_code, purchase_order_id, purchase_order_code, need_pay_money, payed_money, wait_pay_money)"
                + " VALUES (?, 'A1', ?, 'PO-A', 100, 30, 70), (?, 'A2', ?, 'PO-A', -20, 0, -20), (?, 'B1', ?, 'PO-B', 50, 50, 0)",
                pay, a, pay + 1, a, pay + 2, b);
        JSONObject answer = post(BILL + "LianDongFscQryNeedPayOrderListForMoenyAbilityService/qryNeedPayOrderListForMoeny",
                Map.of("saleOrderIdList", List.of(a, b)));
        // PO-A sums to 100 - 20 = 80 owed, 30 + 0 = 30 paid and 70 - 20 = 50 waiting. PO-B stays
        // at 50/50/0.
        assertThat(field(answer.getJSONArray("needPayInfoList"), "purchaseOrderCode", "orderNeedPayMoney", "orderNeedPayedMoney", "orderNeedPayWaitMoney"))
                .containsExactlyInAnyOrder("PO-A/80.000000/30.000000/50.000000", "PO-B/50.000000/50.000000/0.000000");
    }

    @Test
    void relationsOfARealPayLeaveNegativeLinesOutWhenAskedForPositiveOnes() {
        long rel = id();
        // Both relations belong to real pay rel+10: one for 40 and one for -15.
        jdbc.update("INSERT INTO rel_pay_need_relation (rel_need_pay_id, rel_pay_id, apply_item_money, del_flag, create_time) VALUES"
                + " (?, ?, 40, 0, NOW()), (?, ?, -15, 0, NOW())", rel, rel + 10, rel + 1, rel + 10);
        String path = BILL + "FscLianDongQryRelPayNeedRelationListByPageAbilityService/qryRelPayNeedRelationListByPage";
        // With isPositiveNumber true, the -15 line is left out.
        assertThat(field(post(path, Map.of("relPayId", rel + 10, "isPositiveNumber", true, "pageNo", 1, "pageSize", 10)).getJSONArray("rows"),
                "applyItemMoney")).containsExactly("40.000000");
        // Without the flag, both lines count.
        assertThat(post(path, Map.of("relPayId", rel + 10, "pageNo", 1, "pageSize", 10)).getInteger("recordsTotal")).isEqualTo(2);
    }

    @Test
    void needPayRelationsOfABillCarryTheirOrderFromTheExtension() {
        long bill = id();
        // The first relation has extends1 set to bill+3 and is_forward 1. The second has no
        // extension and is_forward 0.
        jdbc.update("INSERT INTO fsc_need_pay_relation (fsc_need_pay_relation_id, fsc_order_id, sale_order_id, order_need_pay_money, order_need_wait_pay_money,"
                + " extends1, is_forward, create_time) VALUES (?, ?, ?, 100, 60, ?, 1, NOW()), (?, ?, ?, 30, 30, NULL, 0, NOW())",
                bill + 1, bill, bill + 2, String.valueOf(bill + 3), bill + 4, bill, bill + 5);
        String path = BILL + "LianDongFscQryNeedPayOrderRelationListByPageAbilityService/qryNeedPayOrderRelationListByPage";
        // orderId is taken from extends1, so the first row reports bill+3. The test expects null
        // for both orderId and the wait money of the second row.
        assertThat(field(post(path, Map.of("fscOrderId", bill, "isExport", false, "pageNo", 1, "pageSize", 10)).getJSONArray("rows"),
                "saleOrderId", "orderId", "orderNeedPayWaitMoney")).containsExactlyInAnyOrder((bill + 2) + "/" + (bill + 3) + "/60.000000",
                (bill + 5) + "/null/null");
        // With isExport true, only the row of sale order bill+2 comes back.
        assertThat(field(post(path, Map.of("fscOrderId", bill, "isExport", true, "pageNo", 1, "pageSize", 10)).getJSONArray("rows"), "saleOrderId"))
                .containsExactly(String.valueOf(bill + 2));
    }

    @Test
    void aRealPayIsReadAloneAndInTheListOfItsSupplier() {
        long pay = id();
        jdbc.update("INSERT INTO fsc_rel_pay_info (rel_pay_id, rel_pay_code, supplier_name, apply_money, apply_state, create_time) VALUES (?, ?, ?, 88, 1, NOW())",
                pay, "RP" + pay, "sup" + pay);
        JSONObject one = post(BILL + "FscLianDongQryRelPayInfoAbilityService/qryRelPayInfo", Map.of("relPayId", pay));
        // intValue compares the amount regardless of how many decimals the reply uses.
        assertThat(one.getString("relPayCode") + "/" + one.getBigDecimal("applyMoney").intValue()).isEqualTo("RP" + pay + "/88");
        JSONObject list = post(BILL + "FscLianDongQryRelPayInfoListByPageAbilityService/qryRelPayInfoListByPage", Map.of("supplierName", "sup" + pay,
                "pageNo", 1, "pageSize", 10));
        assertThat(field(list.getJSONArray("rows"), "relPayCode")).containsExactly("RP" + pay);
    }

    @Test
    void freightLinesOfABillAreListed() {
        long bill = id();
        jdbc.update("INSERT INTO fsc_transfee_item (fsc_transfee_item_id, fsc_order_id, sale_order_no, trans_fee, create_time) VALUES"
                + " (?, ?, 'XS1', 12.5, NOW()), (?, ?, 'XS2', 7.5, NOW())", bill + 1, bill, bill + 2, bill);
        JSONObject answer = post(BILL + "LianDongFscTransFeeQryListByPageAbilityService/qryFscTransFee", Map.of("fscOrderId", bill, "pageNo", 1, "pageSize", 10));
        // Fees come back with six decimals.
        assertThat(field(answer.getJSONArray("rows"), "saleOrderNo", "transFee")).containsExactlyInAnyOrder("XS1/12.500000", "XS2/7.500000");
    }

    @Test
    void aSaleOrderHasAfterSaleBillsOnlyWhenABillOfItExists() {
        long sale = id();
        // A bill row is tied to the sale order through sale_order_id.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, sale_order_id) VALUES (?, ?, ?)", sale + 1, "JS" + sale, sale);
        String path = BILL + "FscLianDongQryCheckAfterFscOrderAbilityService/qryCheckAfterFscOrder";
        assertThat(post(path, Map.of("saleOrderIdList", List.of(sale))).getBoolean("haveAfterFscOrder")).isTrue();
        // sale+2 has no bill row, so the answer is false.
        assertThat(post(path, Map.of("saleOrderIdList", List.of(sale + 2))).getBoolean("haveAfterFscOrder")).isFalse();
    }

    // --- merchants, mailings ---

    @Test
    void merchantsOfACompanyTakeThePayTypeOfAnOutsideCustomerForOperationConfigurations() {
        long org = id();
        // Two merchants of one organization: one with pay_type 0 and configuration_type 1, and one
        // with pay_type 3 and configuration_type 2.
        jdbc.update("INSERT INTO fsc_merchant_new (merchant_id, org_id, is_del, pay_type, configuration_type, create_time) VALUES"
                + " (?, ?, 0, 0, 1, NOW()), (?, ?, 0, 3, 2, NOW())", org + 1, org, org + 2, org);
        // Marks the company as an outside customer in the records the application reads.
        give("UmcGetIsExtCustomerOrderService", List.of(Map.of("companyId", org, "isExtCustomerOrder", true)));
        JSONObject answer = post(BILL + "FscCreateSaleOrderCheckMerchantAbilityService/qryCreateSaleOrderCheckMerchant",
                Map.of("memUserType", "2", "orgIdWebList", List.of(org)));
        // The reply may list merchants from other rows in the table, so only this test's two ids
        // are kept.
        List<String> mine = field(answer.getJSONArray("merchantNewBoList"), "merchantId", "payType").stream()
                .filter(m -> m.startsWith((org + 1) + "/") || m.startsWith((org + 2) + "/")).collect(Collectors.toList());
        // The configuration_type 1 merchant comes back with pay type 2 instead of its stored 0.
        // The other keeps its 3.
        assertThat(mine).containsExactlyInAnyOrder((org + 1) + "/2", (org + 2) + "/3");
    }

    @Test
    void anInvoiceMailingIsReadByItsId() {
        long mail = id();
        jdbc.update("INSERT INTO fsc_invoice_post (id, send_company, send_order, receive_name, send_status, address) VALUES (?, 'SF', ?, 'Zhang', 1, 'Addr 1')",
                mail, "WB" + mail);
        // The detail sits under fscInvoicePostDetailBO, looked up by mailId, which is the id
        // column.
        JSONObject answer = post(BILL + "FscInvoicePostDetailQryAbilityService/qryInvoicePostDetail", Map.of("mailId", mail))
                .getJSONObject("fscInvoicePostDetailBO");
        assertThat(List.of(answer.getString("sendOrder"), answer.getString("sendCompany"), answer.getString("receiveName")))
                .containsExactly("WB" + mail, "SF", "Zhang");
    }
}
