/*
 * Drives the started program over HTTP on a fixed free port. Each test seeds its own inputs: rows
 * through JdbcTemplate, documents written straight to the search index, or JSON record files in a
 * temporary directory. It then checks the answers and the rows the routes write. Routes that sync
 * to the index hand work to the in-process message bus, so the first index read after a sync goes
 * through until, which waits for the bus and refreshes the index. Keys come from System.nanoTime
 * plus small offsets, so tests can share one database without seeing each other's rows. The
 * invoice-mail import builds its spreadsheet from the program's own template and posts it as a
 * multipart file.
 */
package com.zenronix.fsc.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * Jobs of the com.zenronix.fsc.controller.test controllers' routes (/fsc/dyy/test, /fsc/wzy/test, /fsc/test) that no other test drives,
 * and of the settle controllers (the invoice-mail import, with the user the sign-in stand-in names from the header X-User-Id;
 * the error pages), from the started program on rows, index documents and stand-in data made here. The
 * e-commerce supplier's invoices and their lines are stand-in data (EcomInvoice, EcomInvoiceItem).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class ControllersTestRoutesAndInvoiceMailImportJobsTest {

    private static final String DYY = "/fsc/dyy/test/";

    private static final String WZY = "/fsc/wzy/test/";

    private static final String TEST = "/fsc/test/";

    /**
     * Absolute URL of the search index's HTTP endpoint. Calls to it go straight to the index and
     * bypass the program's root URI.
     */
    private static final String SEARCH = "http://127.0.0.1:9200/";

    /**
     * Fixed so that the same value can be registered as server.port before the context starts. The
     * class runs with DEFINED_PORT, which binds exactly this port.
     */
    private static final int PORT;

    /**
     * Directory that give writes its JSON record files into. The program is pointed at it through
     * standin.data-dir.
     */
    private static final Path DATA;

    static {
        // Port 0 makes the OS pick a free port. The socket is closed when the try block ends,
        // which frees the port for the program to bind.
        try (ServerSocket socket = new ServerSocket(0)) {
            PORT = socket.getLocalPort();
            DATA = Files.createTempDirectory("controllers-test-routes-data");
        } catch (IOException e) {
            // A static initializer cannot throw a checked exception, so the IOException is
            // wrapped. This makes the class fail to load.
            throw new UncheckedIOException(e);
        }
    }

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        // Registered before the context starts, so the program and this class agree on the port
        // and the data directory.
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The bus that the sync routes publish to. until waits on it before reading the index.
     */
    @Autowired
    private InProcessMessageBus bus;

    /**
     * Base for each test's keys. Tests add small offsets (+1, +2, …) for related rows, so rows
     * from different tests or runs do not collide.
     */
    private static long id() {
        return System.nanoTime();
    }

    /**
     * Writes the records as one JSON document to <name>.json. A later call with the same name
     * replaces the file.
     */
    private static void give(String name, Object records) {
        try {
            Files.write(DATA.resolve(name + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Fails the test on any non-200 status, with the body as the failure message, then parses the
     * body as a JSON object.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    private List<String> rows(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    /**
     * Turns each row into one composite string, so one containsExactly check covers several fields
     * per row and ignores row order where asked.
     */
    private static List<String> col(JSONArray rows, Function<JSONObject, String> field) {
        return rows.stream().map(r -> field.apply((JSONObject) r)).collect(Collectors.toList());
    }

    /** The value once the bus has handled the messages sent so far and the index is refreshed (the caller asserts {@code done}). */
    private <T> T until(Supplier<T> value, Predicate<T> done) throws InterruptedException {
        // The sync routes index through the bus, so the documents exist only after the bus has
        // handled every message. Refreshing before this point could miss them.
        bus.awaitHandled();
        // Makes newly indexed documents visible to search. Without it a query right after indexing
        // can return fewer hits.
        rest.postForEntity(SEARCH + "_refresh", null, String.class);
        return value.get();
    }

    // ---- bills and their invoices in the search index (the common abilities behind /fsc/dyy/test and /fsc/wzy/test)

    @Test
    void billsSyncedThroughBothTestRoutesAreListedFromTheIndexAndShownInDetail() throws InterruptedException {
        // Two bills, bill and bill + 1, of the same supplier and purchaser. They differ in state
        // (1001 vs 1002) and total (113 vs 226).
        long bill = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, make_type, receive_type, supplier_id, supplier_name, purchaser_id,"
                + " total_charge, create_time) VALUES (?, ?, 1001, 1, 1, 1, 7301, 'SupA', ?, 113, NOW()), (?, ?, 1002, 1, 1, 1, 7301, 'SupA', ?, 226, NOW())",
                bill, "JS" + bill, bill, bill + 1, "JS" + (bill + 1), bill);

        // The dyy route syncs the first bill and the wzy route the second. The list below must
        // show both, so the two routes write to the same index.
        assertThat(rest.postForEntity(DYY + "sync", Map.of("fscOrderId", bill), String.class).getStatusCode()).isEqualTo(HttpStatus.OK);
        // The wzy sync answers with a plain text body, not JSON, so it is compared as a string.
        assertThat(rest.postForEntity(WZY + "sync", Map.of("fscOrderId", bill + 1), String.class).getBody()).isEqualTo("同步成功");

        // orderNo carries both bill numbers separated by a comma, and recordsTotal is expected to
        // be 2.
        Map<String, Object> ask = Map.of("pageNo", 1, "pageSize", 10, "orderNo", "JS" + bill + ",JS" + (bill + 1));
        JSONObject listed = until(() -> post(WZY + "getComOrderListPageQuery", ask), a -> a.getIntValue("recordsTotal") == 2);
        // Subtracting bill prints the ids as offsets, 0 and 1, so the expected strings do not
        // depend on the run's id.
        assertThat(col(listed.getJSONArray("rows"), r -> r.getLong("fscOrderId") - bill + "/" + r.getInteger("orderState") + "/"
                + r.getBigDecimal("totalCharge").intValue())).containsExactlyInAnyOrder("0/1001/113", "1/1002/226");
        // Bill JS<bill> has state 1001, so filtering on state 1002 must leave nothing. No until is
        // needed because the index was refreshed above.
        assertThat(post(DYY + "getComOrderListPageQuery", Map.of("pageNo", 1, "pageSize", 10, "orderNo", "JS" + bill, "orderStates", List.of(1002)))
                .getIntValue("recordsTotal")).isZero();

        // The detail is asked of the dyy controller and the supplier name of the wzy one, so both
        // controllers' detail routes are covered.
        JSONObject detail = post(DYY + "qryOrderDetail", Map.of("orderId", bill + 1));
        assertThat(detail.getString("orderNo") + "/" + detail.getInteger("orderState") + "/" + detail.getBigDecimal("totalCharge").intValue())
                .isEqualTo("JS" + (bill + 1) + "/1002/226");
        assertThat(post(WZY + "qryOrderDetail", Map.of("orderId", bill)).getString("supplierName")).isEqualTo("SupA");
    }

    @Test
    void aPurchasersBillsAreListedFromTheDatabaseOnOnePageOfTen() {
        // A fresh id as purchaserId limits the list to the two bills inserted here.
        long buyer = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, purchaser_id, total_charge, create_time) VALUES"
                + " (?, ?, 1001, 1, ?, 113, NOW()), (?, ?, 1002, 1, ?, 226, NOW())", buyer, "JS" + buyer, buyer, buyer + 1, "JS" + (buyer + 1), buyer);

        JSONObject list = post(TEST + "qryOrderList", Map.of("purchaserId", buyer, "pageNo", 1, "pageSize", 10));

        // With 2 rows and pageSize 10, the page count checked next is ceil(2 / 10) = 1.
        assertThat(list.getIntValue("recordsTotal")).isEqualTo(2);
        // total is the number of pages
        assertThat(list.getIntValue("total")).isEqualTo(1);
        assertThat(col(list.getJSONArray("rows"), r -> String.valueOf(r.getBigDecimal("totalCharge").intValue()))).containsExactlyInAnyOrder("113", "226");
    }

    @Test
    void aBillsInvoicesSyncedToTheIndexAreListedThenLeaveIt() throws InterruptedException {
        long bill = id();
        // The invoices below belong to this bill, and the sync route is called with its id.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, create_time) VALUES (?, ?, 0, 1002, NOW())", bill, "JS" + bill);
        // Two invoices of one bill, with different numbers (N…, M…) and amounts 113 = 100 + 13 and
        // 56.5 = 50 + 6.5.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, invoice_code, amt, untax_amt, tax_amt, invoice_type, send_status, bill_date) VALUES"
                + " (?, ?, ?, 'C1', 113, 100, 13, '00', '1', '2026-12-01'), (?, ?, ?, 'C2', 56.5, 50, 6.5, '00', '1', '2026-12-02')",
                bill + 1, bill, "N" + bill, bill + 2, bill, "M" + bill);

        // Invoices synced through the wzy route are then listed through the dyy route, which shows
        // that the two routes share one index.
        post(WZY + "syncBillInvoice", Map.of("fscOrderId", bill));
        Map<String, Object> ask = Map.of("pageNo", 1, "pageSize", 10, "fscOrderIds", List.of(bill));
        JSONObject listed = until(() -> post(DYY + "getComInvoiceListPageQuery", ask), a -> a.getIntValue("recordsTotal") == 2);
        // The amounts come back with two decimals (113.00, 56.50), so BigDecimal.toString shows
        // that scale.
        assertThat(col(listed.getJSONArray("rows"), r -> r.getString("invoiceNo") + "/" + r.getBigDecimal("amt") + "/" + r.getBigDecimal("taxAmt")))
                .containsExactlyInAnyOrder("N" + bill + "/113.00/13.00", "M" + bill + "/56.50/6.50");

        // Removes the bill's invoices from the index. The list then read through until must count
        // 0.
        rest.postForEntity(WZY + "deleteComInvoiceSyncEs", Map.of("fscOrderId", bill), String.class);
        assertThat(until(() -> post(WZY + "getComInvoiceListPageQuery", ask), a -> a.getIntValue("recordsTotal") == 0).getIntValue("recordsTotal")).isZero();
    }

    @Test
    void aBillsInvoiceMailIsListedByTheHsfMailListWithItsInvoicesAndReceiver() throws InterruptedException {
        long bill = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, create_time) VALUES (?, ?, 0, 1002, NOW())", bill, "JS" + bill);
        // Both invoices carry mail_id bill + 3, the id of the post row inserted next.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, invoice_code, amt, untax_amt, tax_amt, invoice_type, mail_id, bill_date) VALUES"
                + " (?, ?, ?, 'C1', 113, 100, 13, '00', ?, '2026-12-01'), (?, ?, ?, 'C2', 56.5, 50, 6.5, '00', ?, '2026-12-02')",
                bill + 1, bill, "N" + bill, bill + 3, bill + 2, bill, "M" + bill, bill + 3);
        // both invoices were mailed in one post
        jdbc.update("INSERT INTO fsc_invoice_post (id, send_status) VALUES (?, '1')", bill + 3);
        // Receiver details of the bill. receiveName 'Li' is checked on the listed mail.
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, receive_name, receive_addr, province, city) VALUES (?, 'Buyer', 'Li', 'Road 1', 'P', 'C')", bill);
        // Syncs the bill's mail into the index. The list is read through until because indexing
        // goes over the bus.
        rest.postForEntity(WZY + "syncBillMail", Map.of("fscOrderId", bill), String.class);

        // the bundling rule "2" lists the mails by invoice number
        JSONObject mails = until(() -> post(WZY + "qryMailList", Map.of("orderNo", "JS" + bill, "pageNo", 1, "pageSize", 10)),
                m -> m.getIntValue("recordsTotal") == 1);

        assertThat(mails.getString("respCode")).isEqualTo("0000");
        JSONObject mail = mails.getJSONArray("rows").getJSONObject(0);
        // Two invoices share the one post, so the mail row counts 2 invoices and names the
        // receiver.
        assertThat(mail.getInteger("invoiceCount") + "/" + mail.getString("receiveName")).isEqualTo("2/Li");
    }

    // ---- acceptance orders, stock documents and credits (/fsc/test: the busibase atoms, the common credit list)

    /** An accepted sale order of supplier 7001 in the index: paper 2 x 100 (purchase 90) and pen 1 x 50 (purchase 45), 13% tax. */
    private void acceptedSaleOrder(long order) {
        // Totals agree with the lines: sale 2 × 100 + 1 × 50 = 250, purchase 2 × 90 + 1 × 45 =
        // 225. Line ids are order + 1 and order + 2.
        Map<String, Object> doc = Map.of("saleOrderId", order, "saleOrderNo", "XS" + order, "saleOrderState", "XS_YS_YS", "createTime", System.currentTimeMillis(),
                "modelSettle", 1, "totalInspSaleFee", 250.0, "totalInspPurchaseFee", 225.0,
                "saleStakeholder", Map.of("supId", "7001", "supName", "supplier", "purCompanyId", "8001", "purCompanyName", "buyer co"),
                "saleItemList", List.of(item(order + 1, "91", "paper", 2.0, 100.0, 90.0), item(order + 2, "92", "pen", 1.0, 50.0, 45.0)));
        // The index needs a JSON content type for the document body sent by PUT.
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // refresh=true makes the document searchable as soon as the PUT returns, so callers need
        // no until.
        ResponseEntity<String> put = rest.exchange(SEARCH + "sale_order/_doc/" + order + "?refresh=true", HttpMethod.PUT,
                new HttpEntity<>(JSON.toJSONString(doc), headers), String.class);
        // The index answers 200 or 201 for a PUT, so any 2xx status is accepted.
        assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
    }

    private static Map<String, Object> item(long id, String sku, String name, double count, double price, double purchasePrice) {
        // Map.of takes at most ten pairs, so the first ten go into a HashMap and the rest are
        // added with putAll.
        Map<String, Object> item = new java.util.HashMap<>(Map.of("saleOrderItemId", id, "skuId", sku, "skuName", name, "unitName", "box",
                "acceptanceCount", count, "deliveryCount", count, "salePrice", price, "purchasePrice", purchasePrice, "tax", 13));
        // Derived fees follow count × price. Paper 2 × 100 = 200 sale and 2 × 90 = 180 purchase;
        // the leave-invoice fields carry the same values.
        item.putAll(Map.of("inspSaleFee", count * price, "inspPurchaseFee", count * purchasePrice, "downLeaveInvoiceNum", count,
                "downLeaveInvoiceAmt", count * price, "upLeaveInvoiceNum", count, "upLeaveInvoiceAmt", count * purchasePrice));
        return item;
    }

    private static String plain(JSONObject row, String field) {
        // stripTrailingZeros alone turns 200.00 into 2E+2. toPlainString prints it as 200, so the
        // expected strings carry no scale.
        return row.getBigDecimal(field).stripTrailingZeros().toPlainString();
    }

    @Test
    void anAcceptedOrdersLinesAreSplitIntoUntaxedAmountAndTaxForThePurchaser() {
        long order = id();
        acceptedSaleOrder(order);

        // The answer is computed from the index document written above, not from database rows.
        JSONObject answer = post(TEST + "query", Map.of("inspOrderIdList", List.of(order), "receiveType", 1, "ignore", true));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The answer maps each order id, as a string key, to its lines.
        JSONArray lines = answer.getJSONObject("fscOrderInfoBoMap").getJSONObject(String.valueOf(order)).getJSONArray("fscOrderItemBOS");
        // Untaxed is the taxed amount divided by 1.13, and tax is the remainder. Paper: 200 / 1.13
        // = 176.99 and 200 − 176.99 = 23.01. Pen: 50 / 1.13 = 44.25 and 5.75.
        assertThat(col(lines, l -> plain(l, "num") + "/" + plain(l, "amt") + "/" + plain(l, "untaxAmt") + "/" + plain(l, "taxAmt")))
                .containsExactlyInAnyOrder("2/200/176.99/23.01", "1/50/44.25/5.75");
    }

    @Test
    void aBillsStockIsTakenInWithTheAcceptedPurchaseAmountsAndTax() {
        // The bill id is offset by 100 so that its rows (bill + 1 to bill + 3) cannot clash with
        // the order's line ids order + 1 and order + 2.
        long order = id(), bill = order + 100;
        acceptedSaleOrder(order);
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, supplier_id, supplier_name, purchaser_id, inv_status, create_time)"
                + " VALUES (?, ?, 1002, 0, 7001, 'supplier', 8001, 1, NOW())", bill, "JS" + bill);
        // Links the bill to the accepted order written to the index, so the stock step can find
        // the order's lines.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, accept_order_id, supplier_id, supplier_name) VALUES (?, ?, ?, 7001, 'supplier')", bill + 1, bill, order);
        // Bill lines at purchase prices: 2 × 90 = 180 and 1 × 45 = 45. order_item_id ties each
        // line to the order line of the same sku.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id, order_item_id, sku_id, num, price, amt, tax_rate) VALUES"
                + " (?, ?, ?, ?, 91, 2, 90, 180, 13), (?, ?, ?, ?, 92, 1, 45, 45, 13)", bill + 2, bill, order, order + 1, bill + 3, bill, order, order + 2);

        JSONObject answer = post(TEST + "dealStockOper", Map.of("fscOrderId", bill, "operType", 1, "stockStatus", 0));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // Adding 0e0 turns the decimal columns into doubles, so CONCAT prints 225 rather than
        // 225.00. Untaxed is summed per line: 180 / 1.13 = 159.29 plus 45 / 1.13 = 39.82 gives
        // 199.11, and tax is 225 − 199.11 = 25.89. Dividing the total at once would give 199.12.
        assertThat(rows("SELECT CONCAT(stock_flag, '/', stock_status, '/', supplier_id, '/', total_amt + 0e0, '/', tax_amt + 0e0, '/', untax_amt + 0e0) FROM fsc_stock"
                + " WHERE fsc_order_id = ?", bill)).containsExactly("1/1/7001/225/25.89/199.11");
        // Each accepted line becomes one stock item with its count taken in and none taken out.
        // Its stock_amt is the purchase amount.
        assertThat(rows("SELECT CONCAT(sku_id, '/', in_num + 0e0, '/', num + 0e0, '/', out_num + 0e0, '/', stock_amt + 0e0) FROM fsc_stock_item WHERE accept_order_id = ?"
                + " ORDER BY sku_id", order)).containsExactly("91/2/2/0/180", "92/1/1/0/45");
    }

    // ---- an e-commerce supplier's invoices of a bill taken in (/fsc/test/getInvoiceData: the HSF copy in com.zenronix.fsc.service)

    @Test
    void theInvoicesAnECommerceSupplierMadeForABillAreWrittenOnTheBillsLines() {
        long bill = id();
        // A bill of supplier 7501 with total 339, the sum of the two lines below.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, make_type, receive_type, purchaser_id, supplier_id, total_charge,"
                + " order_source) VALUES (?, ?, 1001, 0, 2, 2, 8001, 7501, 339, 1)", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category) VALUES (?, 'buyer co', 'T1', '00', 1)", bill);
        jdbc.update("INSERT INTO fsc_invoice_rule (fsc_order_id, elec_flag) VALUES (?, 0)", bill);
        // Each line carries sku_id_ext (E91, E92), which matches extSkuId in the invoice lines.
        // order_item_id is bill + 5 and bill + 6.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, accept_order_id, order_id, sku_id, sku_id_ext, amt, num) VALUES"
                + " (?, ?, ?, ?, ?, 91, 'E91', 113, 2), (?, ?, ?, ?, ?, 92, 'E92', 226, 3)", bill + 1, bill, bill + 5, bill + 7, bill + 8, bill + 2, bill, bill + 6,
                bill + 7, bill + 8);
        // markId is the bill id as a string, which ties this invoice to the bill. Its amounts are
        // 339 = 300 + 39.
        give("EcomInvoice", List.of(Map.of("markId", String.valueOf(bill), "invoiceCode", "C1", "invoiceId", "I" + bill, "invoiceDate", "2026-12-01",
                "invoiceAmount", 339, "invoiceNakedAmount", 300, "invoiceTaxAmount", 39, "invoiceTaxRate", "0.13", "title", "buyer co")));
        give("EcomInvoiceItem", List.of(
                Map.of("invoiceId", "I" + bill, "extSkuId", "E91", "amount", 113, "amountUnTax", 100, "taxAmount", 13, "num", 2, "settleUnit", "box"),
                Map.of("invoiceId", "I" + bill, "extSkuId", "E92", "amount", 226, "amountUnTax", 200, "taxAmount", 26, "num", 3, "settleUnit", "box")));

        // Reads the files written by give and writes the invoice and its lines for the bill.
        post(TEST + "getInvoiceData", Map.of("fscOrderId", bill, "supplierId", 7501, "receiveType", 2, "proOrgId", 8001));

        // The invoice's invoiceId becomes invoice_no, and its code, amounts and date are copied.
        assertThat(rows("SELECT CONCAT(invoice_code, '/', invoice_no, '/', amt + 0e0, '/', untax_amt + 0e0, '/', tax_amt + 0e0, '/', bill_date) FROM fsc_invoice"
                + " WHERE fsc_order_id = ?", bill)).containsExactly("C1/I" + bill + "/339/300/39/2026-12-01");
        // Subtracting bill prints order_item_id as 5 and 6. This shows that each invoice line
        // landed on the bill line with the same external sku.
        assertThat(rows("SELECT CONCAT(order_item_id - ?, '/', sku_id, '/', amt + 0e0, '/', tax_amt + 0e0, '/', num + 0e0) FROM fsc_invoice_item WHERE fsc_order_id = ?"
                + " ORDER BY order_item_id", bill, bill)).containsExactly("5/91/113/13/2", "6/92/226/26/3");
    }

    @Test
    void aPayersCreditsAreListedWithTheirRuleAndBreachFormula() {
        long payer = id();
        // Two credits of one payer: one with a rule and breach scale 0.125, and one with neither.
        jdbc.update("INSERT INTO fsc_account_credit (merchant_id, pay_obj_id, org_id, org_name, credit_amount, used_amount, available_amount, pay_rule, pay_break_scale,"
                + " create_time) VALUES (?, ?, 5, 'Org5', 1000, 300, 700, 1, 0.125, NOW()), (?, ?, 6, 'Org6', 500, 0, 500, NULL, NULL, NOW())", payer, payer, payer + 1, payer);

        JSONObject list = post(TEST + "qryAccountCreditInfoList", Map.of("payObjId", payer, "pageNo", 1, "pageSize", 10));

        // The stored scale 0.125 appears with two decimals, as 0.13, in the formula. The credit
        // without rule or scale yields null fields, which concatenate as "null".
        assertThat(col(list.getJSONArray("rows"), r -> r.getString("orgName") + "/" + r.getString("payRuleStr") + "/" + r.getString("calculationFormula")))
                .containsExactlyInAnyOrder("Org5/指定账期日/验收单金额 * 0.13% * 逾期天数", "Org6/null/null");
    }

    // ---- the invoice-mail import and the error pages (settle controllers)

    private byte[] mailBook(String... invoiceNos) throws IOException {
        // Starts from the program's own template, so the sheet has the header layout the import
        // expects.
        ResponseEntity<byte[]> template = rest.getForEntity("/fsc/export/invoiceMailTemplate", byte[].class);
        try (HSSFWorkbook wb = new HSSFWorkbook(new ByteArrayInputStream(template.getBody())); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = wb.getSheetAt(0);
            // Rows are appended after the template's last row, which keeps its header rows in
            // place.
            int next = sheet.getLastRowNum() + 1;
            for (String no : invoiceNos) {
                // One invoice number per row, in the first column.
                sheet.createRow(next++).createCell(0).setCellValue(no);
            }
            wb.write(out);
            return out.toByteArray();
        }
    }

    /**
     * A null user sends no X-User-Id header.
     */
    private JSONObject importMails(Long user, byte[] book) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        if (user != null) {
            headers.set("X-User-Id", String.valueOf(user));
        }
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // Without a filename, ByteArrayResource is sent as a plain form field rather than a file
        // part. Overriding getFilename makes it a file upload.
        form.add("file", new ByteArrayResource(book) {
            @Override
            public String getFilename() {
                return "mails.xls";
            }
        });
        return JSONObject.parseObject(rest.postForEntity("/fsc/import/invoiceMailInfo", new HttpEntity<>(form, headers), String.class).getBody());
    }

    @Test
    void invoicesToMailAreImportedForTheSignedInUserWhoseLaterImportReplacesTheEarlier() throws IOException {
        long user = id();
        String apply = "BA" + user;
        // The apply's oper_unit_no is the user id, and its two invoices follow.
        jdbc.update("INSERT INTO bill_apply_info (apply_no, bill_status, oper_unit_no, oper_unit_name, invoce_name, tax_no, invoice_type, amt, apply_type)"
                + " VALUES (?, '06', ?, 'unit', 'buyer', 'TX1', '2', 50, '02')", apply, user);
        jdbc.update("INSERT INTO sale_invoice_info (invoice_code, invoice_no, amt, tax_amt, untax_amt, invoice_status, apply_no) VALUES"
                + " ('C1', ?, 30, 3, 27, '02', ?), ('C2', ?, 20, 2, 18, '02', ?)", "I" + user + "A", apply, "I" + user + "B", apply);
        byte[] both = mailBook("I" + user + "A", "I" + user + "B");

        // Without X-User-Id the import answers 18000 and writes nothing for the user.
        assertThat(importMails(null, both).getString("respCode")).isEqualTo("18000");
        assertThat(importMails(user, both).getString("respCode")).isEqualTo("0000");
        // Rows are read back by create_user, so only this user's import is seen.
        assertThat(rows("SELECT invoice_no FROM sale_invoice_import_info WHERE create_user = ?", user)).containsExactlyInAnyOrder("I" + user + "A", "I" + user + "B");

        // A second import holding only B leaves only B, so the earlier rows for this user are
        // replaced.
        assertThat(importMails(user, mailBook("I" + user + "B")).getString("respCode")).isEqualTo("0000");
        assertThat(rows("SELECT invoice_no FROM sale_invoice_import_info WHERE create_user = ?", user)).containsExactly("I" + user + "B");
    }

    @Test
    void theBadRequestAndServerErrorPagesRedirectToThePortalsPages() {
        // This RestTemplate turns off redirect following, so the 302 and its Location header can
        // be checked.
        RestTemplate plain = new RestTemplate(new SimpleClientHttpRequestFactory() {
            @Override
            protected void prepareConnection(HttpURLConnection connection, String httpMethod) throws IOException {
                super.prepareConnection(connection, httpMethod);
                connection.setInstanceFollowRedirects(false);
            }
        });
        // The root URI comes from the TestRestTemplate because the plain RestTemplate has none.
        ResponseEntity<String> bad = plain.getForEntity(rest.getRootUri() + "/error/400", String.class);
        ResponseEntity<String> failed = plain.getForEntity(rest.getRootUri() + "/error/500", String.class);

        assertThat(bad.getStatusCode()).isEqualTo(HttpStatus.FOUND);
        // /error/400 is expected to redirect to the portal's error403 page.
        assertThat(bad.getHeaders().getLocation().toString()).endsWith("/index.html#/error403");
        assertThat(failed.getHeaders().getLocation().toString()).endsWith("/index.html#/error500");
    }
}
