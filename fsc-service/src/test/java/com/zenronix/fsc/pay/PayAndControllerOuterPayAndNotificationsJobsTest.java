/*
 * Drives the running application over HTTP on a port it picks for itself: each test writes its own
 * rows straight into the database with JdbcTemplate, calls an endpoint through TestRestTemplate,
 * and checks the JSON answer parsed with fastjson. Row ids come from System.nanoTime plus small
 * offsets, so tests sharing the tables do not pick up one another's rows. The notification tests
 * must call their helpers in order: purchaseOrder inserts an order and its item, makeNotify builds
 * a notification and reads back its number, and invoice attaches an invoice and marks the
 * notification invoiced. Every endpoint call but the refused check goes through post, which fails
 * the test on any status other than 200.
 */
package com.zenronix.fsc.pay;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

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
 * Jobs of com.zenronix.fsc.pay and the settle notification controller, from the started program on rows made here: the
 * outer pay orders of a pay bill with their pay records, and the invoice notifications made from purchase orders
 * (invoice check before signing, the notification's invoices, the invoice notification list, a purchase order's
 * detail, the self-use list) and the acceptance detail address of a sale order. A new notification is sent to the
 * supplier's system, whose stand-in the program serves itself, on a port chosen before it starts.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class PayAndControllerOuterPayAndNotificationsJobsTest {

    /**
     * Chosen in static initialisation, before the Spring context starts, so settings can hand it
     * over as server.port; with DEFINED_PORT the server listens on exactly this port.
     */
    private static final int PORT = freePort();

    /**
     * Prefix of the pay ability endpoints; the service name and method are appended to it, as in
     * the first test.
     */
    private static final String PAY = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.";

    private static final String NOTIFICATION = "/fsc/notification/";

    /**
     * Runs before the context is built, so the value reaches server.port; the lambda returns PORT,
     * already fixed by then.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
    }

    /**
     * Binding to port 0 lets the operating system pick a free ephemeral port; the
     * try-with-resources closes the socket before the number is returned, so the port is released
     * for the server to bind.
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

    /**
     * TestRestTemplate serialises the Map body as JSON. The status check carries the response body
     * as its description, so a failure shows what the server said before any parsing is tried.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /**
     * stripTrailingZeros then toPlainString gives comparable text whatever scale the server
     * returns: 300.00 becomes "300", 17.2600 becomes "17.26", and 100, stripped to 1E+2, is
     * written back as "100".
     */
    private static List<String> plain(JSONArray rows, String field) {
        return rows.stream().map(r -> ((JSONObject) r).getBigDecimal(field).stripTrailingZeros().toPlainString()).collect(Collectors.toList());
    }

    // ---- outer pay orders of a pay bill (com.zenronix.fsc.pay)

    @Test
    void aPayBillsOuterPayOrderIsListedWithItsPayRecordsAllShownPaid() {
        // The nanoTime value is the bill id, and the other ids are offsets from it, so reruns and
        // other tests never reuse these keys.
        long bill = System.nanoTime();
        long outOrder = bill + 1;
        jdbc.update("INSERT INTO fsc_out_pay_relation (id, fsc_order_id, out_pay_order_id, invoice_no, invoice_amount, pay_state) VALUES (?, ?, ?, ?, 113, 1)",
                bill, bill, outOrder, "INV" + bill);
        // A relation of a different bill (bill + 3); it must not be counted, which is why
        // recordsTotal is expected to be 1.
        jdbc.update("INSERT INTO fsc_out_pay_relation (id, fsc_order_id, out_pay_order_id, invoice_no, invoice_amount, pay_state) VALUES (?, ?, ?, 'other', 50, 1)",
                bill + 2, bill + 3, bill + 4);
        jdbc.update("INSERT INTO fsc_out_pay_order (out_pay_order_id, out_pay_order_no, out_pay_amount, out_pay_state, out_pay_end_time) VALUES (?, ?, 300, 2, '2026-12-31')",
                outOrder, "WF" + bill);
        // Two records of 200 and 100 on the one outer order, together equal to its out_pay_amount
        // of 300.
        jdbc.update("INSERT INTO fsc_out_pay_record (out_pay_record_id, out_pay_order_id, payer_name, pay_amount, payee_name, plan_no) VALUES (?, ?, '付款方甲', 200, '收款方乙', 'P1'),"
                + " (?, ?, '付款方甲', 100, '收款方乙', 'P2')", bill + 5, outOrder, bill + 6, outOrder);

        // FscPayQueryInvocePayRecordListAbilityService: the bill's one relation, its outer order and the order's two records
        JSONObject answer = post(PAY + "FscPayQueryInvocePayRecordListAbilityService/qryInvocePayRecordList", Map.of("fscOrderId", bill, "pageNo", 1, "pageSize", 10));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Only the relation whose fsc_order_id is the queried bill counts; the second relation's
        // fsc_order_id is bill + 3.
        assertThat(answer.getInteger("recordsTotal")).isEqualTo(1);
        JSONObject row = answer.getJSONArray("rows").getJSONObject(0);
        assertThat(row.getString("invoiceNo")).isEqualTo("INV" + bill);
        assertThat(row.getString("outPayOrderNo")).isEqualTo("WF" + bill);
        assertThat(row.getBigDecimal("outPayAmount")).isEqualByComparingTo("300");
        assertThat(row.getString("outPayStateStr")).isEqualTo("已付款");
        JSONArray records = row.getJSONArray("recordList");
        assertThat(plain(records, "payAmount")).containsExactlyInAnyOrder("200", "100");
        assertThat(records.stream().map(r -> ((JSONObject) r).getString("planNo") + "/" + ((JSONObject) r).getString("recordPayStateStr")))
                .containsExactlyInAnyOrder("P1/已付款", "P2/已付款");
    }

    // ---- invoice notifications (settle controller FscNotificationRestController)

    /** A purchase order of the electric market awaiting a notification, with one item of the same amount. */
    private void purchaseOrder(long company, long inspection, String type, String amt) {
        // The inspection id is also used as order_id and, as text, as purchase_order_code, so
        // makeNotify can pick a single order by passing String.valueOf(inspection).
        jdbc.update("INSERT INTO pay_purchase_order_info (inspection_id, order_id, source, oper_unit_no, supplier_no, purchase_no, order_amt,"
                + " order_status, order_date, purchase_sale_type, ext_order_id, purchase_order_code, purchase_project_id)"
                + " VALUES (?, ?, '2', ?, 9001, 8001, ?, '00', '2026-11-01', ?, ?, ?, 61)",
                inspection, inspection, company, new BigDecimal(amt), type, "JD" + inspection, String.valueOf(inspection));
        // Net amount is amt / 1.13 rounded half up to two places, and tax is the rest: 226 gives
        // 200.00 and 26.00, 113 gives 100.00 and 13.00, 150 gives 132.74 and 17.26.
        BigDecimal untax = new BigDecimal(amt).divide(new BigDecimal("1.13"), 2, BigDecimal.ROUND_HALF_UP);
        jdbc.update("INSERT INTO pay_item_info (inspection_id, order_id, item_status, item_name, item_no, quantity, purchase_unit_price,"
                + " untax_amt, tax_amt, amount, tax_rate) VALUES (?, ?, '00', '笔', 1, 1, ?, ?, ?, ?, 13)",
                inspection, inspection, new BigDecimal(amt), untax, new BigDecimal(amt).subtract(untax), new BigDecimal(amt));
    }

    /** Makes a notification of all the company's orders of the type (or of the one order code given) and gives back its number. */
    private String makeNotify(long company, String type, String orderCode) {
        // INSERT IGNORE lets every test call this helper even when supplier 9001 already exists
        // from an earlier call.
        jdbc.update("INSERT IGNORE INTO supplier_info (supplier_no, ac_rate_month, bill_org, sup_inv_limit) VALUES (9001, 1, 'ORG1', 1000000)");
        // The ten pairs are copied into a HashMap because Map.of gives an immutable map, and
        // purchaseOrderCode may still have to be added.
        Map<String, Object> request = new HashMap<>(Map.of("maxOrderNumber", 5, "maxOrderAmt", "400", "selectAllFlag", "Y",
                "orderDateEnd", "2026-12-01", "companyId", company, "supplierNo", 9001, "groupWay", "noSplitGroup", "purchaseSaleType", type,
                "invoiceInfo", Map.of("invoiceTitle", "采购单位甲", "invoiceType", 0, "taxpayerId", "TX1", "address", "地址", "phone", "010",
                        "bank", "银行", "account", "6222"),
                "mailAddrInfo", Map.of("name", "王五", "tel", "13800000000")));
        if (orderCode != null) {
            request.put("purchaseOrderCode", orderCode);
        }
        post(NOTIFICATION + "makeNotify", request);
        // The endpoint's answer is not used for the number; it is read back as the highest
        // notification_no of this company (oper_no) and type, so it has to be called right after
        // the post.
        return jdbc.queryForObject("SELECT notification_no FROM bill_notification_info WHERE oper_no = ? AND purchase_sale_type = ? ORDER BY notification_no DESC LIMIT 1",
                String.class, company, type);
    }

    /** An invoice the supplier made for the notification, with the notification's billing details; the notification is then made. */
    private void invoice(String notification, String suffix, String date, String amt, String untax, String tax) {
        // The invoice number is the notification number plus a suffix, so tests can predict it,
        // for example notification + "A".
        jdbc.update("INSERT INTO pay_invoice_info (invoice_status, notification_no, invoice_no, invoice_code, invoice_date, amt, not_tax_amt, tax_amt, invoice_type,"
                + " name, tax_no, address, phone, bank_name, bank_ac_no) VALUES ('01', ?, ?, '3200001', ?, ?, ?, ?, 0, '采购单位甲', 'TX1', '地址', '010', '银行', '6222')",
                notification, notification + suffix, date, new BigDecimal(amt), new BigDecimal(untax), new BigDecimal(tax));
        // The notification is flagged as invoiced only after the invoice row exists.
        jdbc.update("UPDATE bill_notification_info SET invoice_status = '01' WHERE notification_no = ?", notification);
    }

    /** A notification of orders 226 and 113 with both invoices made. */
    private String notificationOf339(long company) {
        // The first order takes the company value as its inspection id, which the purchase order
        // detail test then queries; the two orders total 339 with tax 26 + 13 = 39.
        purchaseOrder(company, company, "01", "226");
        purchaseOrder(company, company + 1, "01", "113");
        String notification = makeNotify(company, "01", null);
        invoice(notification, "A", "2026-12-01", "226", "200", "26");
        invoice(notification, "B", "2026-12-02", "113", "100", "13");
        return notification;
    }

    @Test
    void theInvoiceCheckMatchesTheOrdersTotalsAndFindsAShortInvoice() {
        long company = System.nanoTime();
        String full = notificationOf339(company);
        // A third order, created after the first notification, so only this order is left to be
        // taken into the second one.
        purchaseOrder(company, company + 2, "01", "150");
        // Passing the order code limits this notification to the 150 order alone.
        String shortOne = makeNotify(company, "01", String.valueOf(company + 2));
        // The invoice covers only 100 of the order's 150, so this notification must fail the
        // check.
        invoice(shortOne, "A", "2026-12-03", "100", "88.5", "11.5");

        // /QueryInvoiceVerify: matched notifications first; the short one differs on the taxed total only
        JSONArray rows = post(NOTIFICATION + "QueryInvoiceVerify", Map.of("notificationNos", List.of(shortOne, full), "companyId", company)).getJSONArray("rows");
        // The request lists shortOne first, yet the answer must put full first, so the check
        // covers the ordering too and not only the results.
        assertThat(rows.stream().map(r -> ((JSONObject) r).getString("notificationNo") + "/" + ((JSONObject) r).getInteger("verifyResult")))
                .containsExactly(full + "/1", shortOne + "/0");
        assertThat(plain(rows, "orderAmount")).containsExactly("339", "150");
        assertThat(plain(rows, "invoiceAmount")).containsExactly("339", "100");
        // 39 is 26 + 13 from the two orders of full; 17.26 is 150 - 132.74 from the item of
        // shortOne.
        assertThat(plain(rows, "orderTaxAmt")).containsExactly("39", "17.26");
        JSONArray summaries = rows.getJSONObject(1).getJSONArray("summaries");
        assertThat(summaries.stream().filter(s -> ((JSONObject) s).getInteger("matched") == 0).map(s -> ((JSONObject) s).getString("itemName")))
                .containsExactly("汇总金额(含税)");
        // another company may not check it
        ResponseEntity<String> refused = rest.postForEntity(NOTIFICATION + "QueryInvoiceVerify", Map.of("notificationNos", List.of(full), "companyId", company + 9), String.class);
        // Only a non-200 status is required, not any particular error code.
        assertThat(refused.getStatusCode()).isNotEqualTo(HttpStatus.OK);
    }

    @Test
    void aNotificationsInvoicesArePagedAndListedWithTheirTotal() {
        long company = System.nanoTime();
        String notification = notificationOf339(company);

        // /qryNotifyDetailWithItemListPart: the notification's invoices, a page of one
        JSONObject page = post(NOTIFICATION + "qryNotifyDetailWithItemListPart", Map.of("notificationNo", notification, "pageNo", 1, "pageSize", 1));
        // With a page size of one, the total still reports both invoices while the page holds one
        // row.
        assertThat(page.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(page.getJSONArray("rows")).hasSize(1);

        // /qryNotifyDetailPart2: the first invoice's amounts and billing details
        JSONObject first = post(NOTIFICATION + "qryNotifyDetailPart2", Map.of("notificationNo", notification, "pageNo", 1, "pageSize", 10));
        // The first invoice is the one with suffix A, made first, with 226 in total and 26 tax.
        assertThat(first.getString("invoiceNo")).isEqualTo(notification + "A");
        assertThat(first.getBigDecimal("invoiceAmt")).isEqualByComparingTo("226");
        assertThat(first.getBigDecimal("taxAmt")).isEqualByComparingTo("26");
        assertThat(first.getString("taxNo")).isEqualTo("TX1");

        // /qryNotifiInvoiceList: the company's notification with its invoice numbers, orders and invoice total
        JSONArray rows = post(NOTIFICATION + "qryNotifiInvoiceList", Map.of("companyId", company, "pageNo", 1, "pageSize", 10)).getJSONArray("rows");
        assertThat(rows).hasSize(1);
        JSONObject row = rows.getJSONObject(0);
        // The invoice numbers come joined by a comma, A before B.
        assertThat(row.getString("invoiceNos")).isEqualTo(notification + "A," + notification + "B");
        assertThat(row.getBigDecimal("sumInvoiceAmt")).isEqualByComparingTo("339");
        // The orders are identified by inspection id, the company value and the next one, in any
        // order.
        assertThat(row.getJSONArray("purchaseOrderCodeList").stream().map(o -> ((JSONObject) o).getLong("inspectionId")))
                .containsExactlyInAnyOrder(company, company + 1);
    }

    @Test
    void aPurchaseOrderInANotificationShowsItsStateAndItems() {
        long company = System.nanoTime();
        String notification = notificationOf339(company);

        // /QueryPurchaseOrderDetailInfo: the order taken into the notification, with its item
        JSONObject answer = post(NOTIFICATION + "QueryPurchaseOrderDetailInfo", Map.of("inspectionId", company));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        JSONObject order = answer.getJSONObject("payPurchaseOrderInfo");
        assertThat(order.getString("notificationNo")).isEqualTo(notification);
        // Inserted with status 00; 01 here shows that being taken into the notification changed
        // the order's state.
        assertThat(order.getString("orderStatus")).isEqualTo("01");
        assertThat(order.getBigDecimal("orderAmt")).isEqualByComparingTo("226");
        // The item amount equals the order amount, as purchaseOrder inserts it.
        assertThat(plain(answer.getJSONArray("payItemList"), "amount")).containsExactly("226");
    }

    @Test
    void theSelfUseListShowsOnlyTheSelfUseNotification() {
        long company = System.nanoTime();
        purchaseOrder(company, company, "01", "100");
        // Type 02 marks the self-use order; 56.5 splits into 50.00 net and 6.50 tax.
        purchaseOrder(company, company + 1, "02", "56.5");
        makeNotify(company, "01", null);
        makeNotify(company, "02", null);

        // /QryNotificationListSelfUse: of the company's two notifications only the self-use one
        JSONObject answer = post(NOTIFICATION + "QryNotificationListSelfUse", Map.of("companyId", company, "source", "2", "pageNo", 1, "pageSize", 10));
        // Two notifications exist for the company, one of type 01 and one of type 02, and only the
        // 02 one may be listed.
        assertThat(answer.getInteger("recordsTotal")).isEqualTo(1);
        JSONObject row = answer.getJSONArray("rows").getJSONObject(0);
        assertThat(row.getBigDecimal("amt")).isEqualByComparingTo("56.5");
        // The type code 02 is shown by its label, selfuse.
        assertThat(row.getString("purchaseSaleTypeStr")).isEqualTo("selfuse");
    }

    @Test
    void theAcceptanceDetailAddressIsMadeFromTheSaleOrder() {
        long inspection = System.nanoTime();
        // order_id is inspection + 1 and purchase_no is 8001; both reappear in the expected
        // addresses, while the purchase_order_id column holds the inspection value itself.
        jdbc.update("INSERT INTO sale_order_info (inspection_id, order_id, order_status, order_amt, purchase_order_id, sale_order_code, source, purchase_project_id,"
                + " supplier_no, supplier_name, purchase_no, purchase_name, oper_unit_no, oper_unit_name, order_date)"
                + " VALUES (?, ?, '00', 100, ?, ?, '2', 6001, 9001, '供应商甲', 8001, '采购单位甲', ?, '经营单位甲', '2026-11-10')",
                inspection, inspection + 1, inspection, "SO" + inspection, inspection + 2);

        // /QueryInspectionDetailUrl: a purchase-order page or the receive-and-deliver page of the sale order
        assertThat(post(NOTIFICATION + "QueryInspectionDetailUrl", Map.of("inspectionId", inspection, "reqType", "purOrder")).getString("url"))
                .isEqualTo("?purchaseOrderId=" + (inspection + 1) + "&purchaserId=8001");
        // Any reqType other than purOrder leads to the receive-and-deliver page with type=0; the
        // query after it uses an inspection id with no sale order and still expects status 200.
        assertThat(post(NOTIFICATION + "QueryInspectionDetailUrl", Map.of("inspectionId", inspection, "reqType", "other")).getString("url"))
                .isEqualTo("/html/professionalCompany/receiveAndDeliverGoodsDetail.html?id=" + (inspection + 1) + "&purchaserId=8001&type=0");
        // no sale order: an empty address
        assertThat(post(NOTIFICATION + "QueryInspectionDetailUrl", Map.of("inspectionId", inspection + 7, "reqType", "purOrder")).getString("url")).isEmpty();
    }
}
