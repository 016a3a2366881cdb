/*
 * Starts the whole application on a port fixed before startup and seeds orders, items,
 * applications, outstocks and invoices straight into the tables with JdbcTemplate. It then calls
 * the settle routes with TestRestTemplate and checks both the JSON answer and the rows left
 * behind. Each test keys its rows on System.nanoTime(): one value is both the company id and the
 * first inspection id, and the following values serve as further orders, so tests share one
 * database without reading each other's rows. The post helper demands a 200 answer, so the refusal
 * test calls the template itself to get its 500. DirtiesContext closes the context after the
 * class, which releases the fixed port.
 */
package com.zenronix.fsc.settle;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.util.HashMap;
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

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Settle queries, through their settle controller routes on rows made here: select-all notifications take
 * only the free purchase orders (status 00), an order already on a notification is not named onto another, an
 * outstock total's invoices are the sale invoices of its outstocks' applications, and the bill-application and
 * notification lists answer the asked rows with their fields.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class SettleNotificationAndOutstockQueriesJobsTest {

    /**
     * Set in the static initializer, before Spring resolves properties, so the value registered
     * below is already known when the server binds.
     */
    private static final int PORT = freePort();

    @DynamicPropertySource
    static void port(DynamicPropertyRegistry registry) {
        // DEFINED_PORT makes the embedded server bind this server.port rather than a random one.
        registry.add("server.port", () -> PORT);
    }

    private static int freePort() {
        // Port 0 lets the operating system choose a free port, and try-with-resources closes the
        // socket so the server can bind that port afterwards.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            // Unchecked, so the static field initializer can call this method.
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private JSONObject post(String path, Map<String, Object> body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        // The response body is the assertion description, so a failing route's error text appears
        // in the report.
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** A purchase order of the company in the given status, with one item of its amount. */
    private void purchaseOrder(long company, long inspection, String status, int amt, String notification) {
        // order_id equals inspection_id, ext_order_id is JD plus that id and purchase_order_code
        // is its text; supplier 9001, purchase type 01, project 61 and an order date inside the
        // tests' date filter are the same for every order.
        jdbc.update("INSERT INTO pay_purchase_order_info (inspection_id, order_id, source, oper_unit_no, supplier_no, purchase_no, order_amt,"
                + " order_status, notification_no, order_date, purchase_sale_type, ext_order_id, purchase_order_code, purchase_project_id)"
                + " VALUES (?, ?, '2', ?, 9001, 8001, ?, ?, ?, '2026-11-01', '01', ?, ?, 61)",
                inspection, inspection, company, amt, status, notification, "JD" + inspection, String.valueOf(inspection));
        // The item copies the order's status and notification number, except that a hung-up order
        // (04) gets a free item (00). Its price, amount and untaxed amount all equal the order
        // amount, with zero tax.
        jdbc.update("INSERT INTO pay_item_info (inspection_id, order_id, item_status, notification_no, item_name, item_no, quantity,"
                + " purchase_unit_price, amount, untax_amt, tax_amt, tax_rate) VALUES (?, ?, ?, ?, 'pen', 1, 1, ?, ?, ?, 0, 0)",
                inspection, inspection, "04".equals(status) ? "00" : status, notification, amt, amt, amt);
    }

    @Test
    void selectAllTakesOnlyTheFreeOrders() {
        // The next three ids hold orders in statuses 01, 04 and 00, beside this first one in 00.
        long company = System.nanoTime();
        purchaseOrder(company, company, "00", 100, null);
        purchaseOrder(company, company + 1, "01", 200, "TZ" + company);
        purchaseOrder(company, company + 2, "04", 300, null);
        purchaseOrder(company, company + 3, "00", 50, null);
        // The filters name this company, supplier 9001 and purchase type 01, which all four orders
        // share, so status alone separates them.
        Map<String, Object> filters = Map.of("maxOrderNumber", 5, "maxOrderAmt", "300", "selectAllFlag", "Y", "orderDateEnd", "2026-12-01",
                "companyId", company, "supplierNo", 9001, "groupWay", "noSplitGroup", "purchaseSaleType", "01");
        JSONObject split = post("/fsc/notification/QueryNotificationSplitResult", filters);
        // Only the two 00 orders are grouped: 100 + 50 = 150. The 200 already on a notification
        // and the 300 hung up (04) are left out.
        assertThat(split.getJSONArray("noSplitGroupBoList").getJSONObject(0).getBigDecimal("orderAmt")).isEqualByComparingTo("150");

        // INSERT IGNORE, because supplier 9001 is shared by every test and its row may already be
        // present.
        jdbc.update("INSERT IGNORE INTO supplier_info (supplier_no, ac_rate_month, bill_org, sup_inv_limit) VALUES (9001, 1, 'ORG1', 1000000)");
        // Copied into a HashMap because Map.of is immutable and the invoice and mail entries still
        // have to be added.
        Map<String, Object> request = new HashMap<>(filters);
        request.put("invoiceInfo", Map.of("invoiceTitle", "采购单位甲", "invoiceType", 0, "taxpayerId", "TX1"));
        request.put("mailAddrInfo", Map.of("name", "王五", "tel", "13800000000"));
        post("/fsc/notification/makeNotify", request);
        // oper_no holds the company, and queryForObject needs exactly one row, so a second
        // notification for this company would fail here.
        String made = jdbc.queryForObject("SELECT notification_no FROM bill_notification_info WHERE oper_no = ?", String.class, company);
        // Both free orders, and no others, now point at the new notification.
        assertThat(jdbc.queryForList("SELECT inspection_id FROM pay_purchase_order_info WHERE notification_no = ?", Long.class, made))
                .containsExactlyInAnyOrder(company, company + 3);
        // The hung-up order keeps status 04 after the select-all run.
        assertThat(jdbc.queryForObject("SELECT order_status FROM pay_purchase_order_info WHERE inspection_id = ?", String.class, company + 2)).isEqualTo("04");
    }

    /** Naming an order already on a notification is refused (更新采购订单信息异常): the first notification keeps it. */
    @Test
    void anOrderAlreadyOnANotificationIsNotNamedAgain() {
        long company = System.nanoTime();
        purchaseOrder(company, company, "00", 100, null);
        purchaseOrder(company, company + 1, "00", 50, null);
        jdbc.update("INSERT IGNORE INTO supplier_info (supplier_no, ac_rate_month, bill_org, sup_inv_limit) VALUES (9001, 1, 'ORG1', 1000000)");
        // With selectAllFlag N the request names its orders in orderInfos instead of leaving them
        // to the filters.
        Map<String, Object> request = new HashMap<>(Map.of("maxOrderNumber", 5, "maxOrderAmt", "300", "selectAllFlag", "N",
                "orderDateEnd", "2026-12-01", "companyId", company, "supplierNo", 9001, "groupWay", "noSplitGroup",
                "invoiceInfo", Map.of("invoiceTitle", "采购单位甲", "invoiceType", 0, "taxpayerId", "TX1"),
                "mailAddrInfo", Map.of("name", "王五", "tel", "13800000000")));
        // Both free orders, of 100 and 50, go onto the first notification.
        request.put("orderInfos", List.of(named(company, 100), named(company + 1, 50)));
        post("/fsc/notification/makeNotify", request);
        String made = jdbc.queryForObject("SELECT notification_no FROM bill_notification_info WHERE oper_no = ?", String.class, company);

        // The same request now names only the first order, which already sits on the notification
        // made above.
        request.put("orderInfos", List.of(named(company, 100)));
        // Called directly, not through post, because a 500 is the expected answer.
        assertThat(rest.postForEntity("/fsc/notification/makeNotify", request, String.class).getStatusCode()).isEqualTo(HttpStatus.INTERNAL_SERVER_ERROR);
        // The refused call moved nothing: the first notification still holds both orders.
        assertThat(jdbc.queryForList("SELECT inspection_id FROM pay_purchase_order_info WHERE notification_no = ?", Long.class, made))
                .containsExactlyInAnyOrder(company, company + 1);
        // The item row also keeps the first notification number.
        assertThat(jdbc.queryForObject("SELECT notification_no FROM pay_item_info WHERE inspection_id = ?", String.class, company)).isEqualTo(made);
    }

    private Map<String, Object> named(long inspection, int amt) {
        // The ids travel as strings while the amount and the supplier number stay numeric.
        return Map.of("orderId", String.valueOf(inspection), "inspectionId", String.valueOf(inspection), "extOrderId", "JD" + inspection,
                "orderAmt", amt, "purchaseSaleType", "01", "supplierNo", 9001);
    }

    @Test
    void theOutstockTotalsInvoicesAreTheSaleInvoicesOfItsOutstocks() {
        long n = System.nanoTime();
        // One total number groups two outstocks, each tied to its own application SQ<n>0 or
        // SQ<n>1; k is appended as a digit after n.
        String total = "CKHZ" + n;
        for (int k = 0; k < 2; k++) {
            jdbc.update("INSERT INTO bill_apply_info (apply_no, supplier_no, invoice_type) VALUES (?, 9001, '1')", "SQ" + n + k);
            jdbc.update("INSERT INTO outstock_info (outstock_no, apply_no, total_no) VALUES (?, ?, ?)", "CK" + n + k, "SQ" + n + k, total);
        }
        // Application 0 gets FPB (100) and FPA (200) under code C1, and application 1 gets FPC
        // (300) under C2, all in status 02.
        jdbc.update("INSERT INTO sale_invoice_info (invoice_code, invoice_no, apply_no, amt, invoice_status) VALUES ('C1', ?, ?, 100, '02'),"
                + " ('C1', ?, ?, 200, '02'), ('C2', ?, ?, 300, '02')", "FPB" + n, "SQ" + n + 0, "FPA" + n, "SQ" + n + 0, "FPC" + n, "SQ" + n + 1);

        JSONArray rows = post("/fsc/outstock/QueryOutstockInvoice", Map.of("totalNo", total, "pageNo", 1, "pageSize", 10)).getJSONArray("rows");
        // containsExactly pins FPA, FPB, FPC. That order differs from the insertion order, in
        // which FPB went in first, and follows invoice number.
        assertThat(rows.stream().map(r -> ((JSONObject) r).getString("invoiceNo"))).containsExactly("FPA" + n, "FPB" + n, "FPC" + n);
        // The third row is FPC. Its application SQ<n>1 supplies supplierNo 9001 and invoice type
        // '1', which reads back as the integer 1.
        assertThat(rows.getJSONObject(2).getString("applyNo")).isEqualTo("SQ" + n + 1);
        assertThat(rows.getJSONObject(2).getBigDecimal("amt")).isEqualByComparingTo("300");
        assertThat(rows.getJSONObject(2).getLong("supplierNo")).isEqualTo(9001L);
        assertThat(rows.getJSONObject(2).getInteger("invoiceType")).isEqualTo(1);
    }

    @Test
    void billApplicationsAreFoundByTheirNumberWithTheirFields() {
        long company = System.nanoTime();
        // Two applications of one operating unit: SQ at 300 in status 02 and SR at 100 in status
        // 01.
        jdbc.update("INSERT INTO bill_apply_info (apply_no, oper_unit_no, source, amt, bill_status, purchase_project_id, user_id)"
                + " VALUES (?, ?, '2', 300, '02', 6001, 1), (?, ?, '2', 100, '01', 6001, 1)", "SQ" + company, company, "SR" + company, company);
        // isOperUnit 1 with companyId restricts the list to this unit's applications, and applyNo
        // narrows it to SQ alone.
        JSONObject answer = post("/fsc/billApply/queryBillApplyInfo", Map.of("isOperUnit", "1", "companyId", company, "applyNo", "SQ" + company,
                "pageNo", 1, "pageSize", 10));
        JSONArray rows = answer.getJSONArray("rows");
        assertThat(rows).hasSize(1);
        assertThat(rows.getJSONObject(0).getString("applyNo")).isEqualTo("SQ" + company);
        assertThat(rows.getJSONObject(0).getBigDecimal("amt")).isEqualByComparingTo("300");
        assertThat(rows.getJSONObject(0).getString("billStatus")).isEqualTo("02");
    }

    @Test
    void notificationRowsCarryTheirNumberCompanyAndStatus() {
        long company = System.nanoTime();
        // TZ is applied now with invoice status 01, and TY a day earlier with status 04.
        jdbc.update("INSERT INTO bill_notification_info (notification_no, oper_no, source, purchase_sale_type, invoice_status, amt, apply_date, invoce_name)"
                + " VALUES (?, ?, '2', '01', '01', 300, NOW(), '甲'), (?, ?, '2', '01', '04', 100, NOW() - INTERVAL 1 DAY, '乙')",
                "TZ" + company, company, "TY" + company, company);
        JSONArray rows = post("/fsc/notification/QryNotificationList", Map.of("companyId", company, "source", "2", "pageNo", 1, "pageSize", 10))
                .getJSONArray("rows");
        // TZ, with the later apply date, must come before TY.
        assertThat(rows.stream().map(r -> ((JSONObject) r).getString("notificationNo"))).containsExactly("TZ" + company, "TY" + company);
        // operNo comes back as the company, and the text columns come back as stored.
        assertThat(rows.getJSONObject(1).getLong("operNo")).isEqualTo(company);
        assertThat(rows.getJSONObject(1).getString("invoiceStatus")).isEqualTo("04");
        assertThat(rows.getJSONObject(1).getString("invoceName")).isEqualTo("乙");
    }
}
