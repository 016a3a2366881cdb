package com.zenronix.fsc.search;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Jobs that build on the sale orders of the search index (through the search plug-in and the
 * acceptance-order path) and on the search server's bill, invoice and refund indexes.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SearchSaleOrderJobsTest {

    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private InProcessMessageBus bus;

    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** The answer once the syncs are in the index (the caller asserts {@code field} reads {@code count}). */
    private JSONObject until(String path, Object body, String field, int count) throws InterruptedException {
        settled();
        return post(path, body);
    }

    /** The syncs run on the bus after the jobs answer: waits for the bus, then refreshes the index. */
    private void settled() {
        bus.awaitHandled();
        rest.postForEntity("http://" + search + "/_refresh", null, String.class);
    }

    /** An item of a sale order with what the acceptance-order path reads: counts, prices, tax and what is left to invoice. */
    private static Map<String, Object> item(long id, String name, double count, double price, double leaveNum, double leaveAmt) {
        Map<String, Object> item = new HashMap<>(Map.of("saleOrderItemId", id, "skuName", name, "unitName", "box", "acceptanceCount", count,
                "deliveryCount", count, "salePrice", price, "purchasePrice", price * 0.9, "tax", 13));
        item.putAll(Map.of("downLeaveInvoiceNum", leaveNum, "downLeaveInvoiceAmt", leaveAmt, "upLeaveInvoiceNum", leaveNum, "upLeaveInvoiceAmt", leaveAmt));
        return item;
    }

    /** An accepted sale order of supplier 7001 with two items, its totals and what is left to invoice. */
    private void putSaleOrder(long id, Long fscOrderId, double total, double leave, List<Map<String, Object>> items) {
        Map<String, Object> doc = new HashMap<>(Map.of("saleOrderId", id, "saleOrderNo", "XS" + id, "saleOrderState", "XS_YS_YS",
                "createTime", System.currentTimeMillis(), "modelSettle", 1, "totalInspSaleFee", total, "totalInspPurchaseFee", total * 0.9,
                "downTotalLeaveInvoiceAmt", leave, "upTotalLeaveInvoiceAmt", leave,
                "saleStakeholder", Map.of("supId", "7001", "supName", "supplier", "purCompanyId", "8001", "purCompanyName", "buyer co")));
        doc.put("saleItemList", items);
        if (fscOrderId != null) {
            doc.put("fscOrderId", String.valueOf(fscOrderId));
        }
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        ResponseEntity<String> put = rest.exchange("http://" + search + "/sale_order/_doc/" + id + "?refresh=true", HttpMethod.PUT,
                new HttpEntity<>(JSONObject.toJSONString(doc), headers), String.class);
        assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
    }

    /**
     * The invoicing figures of two accepted sale orders (settled by acceptance): each row's purchase and left-to-invoice
     * amounts from its order, its invoiced amount from the items billed on it; another order in the index is not listed.
     */
    @Test
    void orderInvoiceListOfAcceptedSaleOrders() {
        long s = System.nanoTime();
        putSaleOrder(s, null, 221.1, 171.1, List.of(item(s + 1, "paper", 2, 100, 2, 200), item(s + 2, "pen", 1, 21.1, 1, 21.1)));
        putSaleOrder(s + 10, null, 300, 300, List.of(item(s + 11, "ink", 3, 50, 3, 150), item(s + 12, "glue", 5, 30, 5, 150)));
        putSaleOrder(s + 20, null, 999, 999, List.of(item(s + 21, "tape", 1, 999, 1, 999)));
        long bill = s + 30;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, receive_type) VALUES (?, ?, 1002, 0, 1)", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id, amt, refund_flag, excl_refund_flag, receive_type)"
                + " VALUES (?, ?, ?, 50, 0, 1, 1)", bill + 1, bill, s);

        JSONObject answer = post("bill.ability.api.FscOrderInvoiceListAbilityService/queryOrderInvoiceList",
                Map.of("objIdList", List.of(s, s + 10), "settleType", 2, "receiveType", 1, "pageNo", 1, "pageSize", 10));
        assertThat(answer.getIntValue("recordsTotal")).as(answer.toJSONString()).isEqualTo(2);
        assertThat(answer.getBigDecimal("purchaseFee")).isEqualByComparingTo("521.1");
        assertThat(answer.getBigDecimal("leaveInvoiceFee")).isEqualByComparingTo("471.1");
        assertThat(answer.getBigDecimal("invoiceFee")).isEqualByComparingTo("50");
        JSONArray rows = answer.getJSONArray("rows");
        assertThat(rows).hasSize(2);
        JSONObject first = rows.getJSONObject(0).getLongValue("objId") == s ? rows.getJSONObject(0) : rows.getJSONObject(1);
        assertThat(first.getString("objCode")).isEqualTo("XS" + s);
        assertThat(first.getBigDecimal("purchaseFee")).isEqualByComparingTo("221.1");
        assertThat(first.getBigDecimal("invoiceFee")).isEqualByComparingTo("50");
        assertThat(first.getIntValue("invoiceState")).isEqualTo(2);
    }

    /**
     * The number of the invoice of bill {@code a}: 13 characters at most, as a paper invoice's (a longer, electronic one
     * would have its files asked of the unified settlement platform).
     */
    private static String invoiceNo(long a) {
        return "N" + a % 1_000_000_000_000L;
    }

    /**
     * A committed bill of supplier 7001 invoiced (113.00) and posted: its invoice's id. Each step waits for the bus, so that a
     * sync still running from the step before does not write an older state of the bill into the index after a later one.
     */
    private long invoicedBill(long a) {
        assertThat(post("bill.ability.api.FscBillOrderCreateAbilityService/dealCreate", SearchJobsTest.commitRequest(a)).getString("respCode")).isEqualTo("0000");
        bus.awaitHandled();
        long id = jdbc.queryForObject("SELECT fsc_order_id FROM fsc_order_relation WHERE accept_order_id = ?", Long.class, a);
        jdbc.update("UPDATE fsc_order SET order_state = 1001 WHERE fsc_order_id = ?", id);
        post("bill.ability.api.FscBillInvoiceMaintainAbilityService/billOrderInvoiceMaintain", Map.of("fscOrderId", id, "userId", a,
                "fscBillInvoiceMaintainItemBOS", List.of(Map.of("invoiceNo", invoiceNo(a), "invoiceCode", "C1", "amt", 113, "taxAmt", 13, "untaxAmt", 100, "tax", "0.13"))));
        jdbc.update("UPDATE fsc_order SET posting_status = '1' WHERE fsc_order_id = ?", id);
        bus.awaitHandled();
        return jdbc.queryForObject("SELECT invoice_id FROM fsc_invoice WHERE fsc_order_id = ?", Long.class, id);
    }

    /** The refund of the whole invoice submitted (operationType 1), downstream or not: its refund's status and audit status. */
    private Map<String, Object> submitRefund(long a, int operationDown) {
        long invoiceId = invoicedBill(a);
        JSONObject refund = new JSONObject();
        refund.putAll(Map.of("fscOrderId", jdbc.queryForObject("SELECT fsc_order_id FROM fsc_invoice WHERE invoice_id = ?", Long.class, invoiceId),
                "userId", a, "name", "tester", "operationType", 1, "operationDown", operationDown, "certification", 1, "refundReasonType", 11,
                "refundNote", "wrong title", "invoiceBOS", List.of(Map.of("invoiceId", invoiceId, "refundAmt", 113))));
        refund.putAll(Map.of("ycUserId", a, "ycPersonId", a, "ycPersonName", "yc", "ycDeptId", 9001, "ycDeptName", "dept", "ext1", "erp01",
                "orgPath", "-1-9001-", "orgId", 9001, "orgName", "dept"));
        JSONObject answer = post("bill.ability.api.FscBillOrderRefundCreateAbilityService/dealRefundCreate", refund);
        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        return jdbc.queryForMap("SELECT r.refund_status, r.audit_status, r.order_flow_key, (SELECT COUNT(*) FROM uoc_order_proc_inst p"
                + " WHERE p.order_id = r.refund_id) AS proc FROM fsc_order_refund r JOIN fsc_invoice i ON i.fsc_order_id = r.fsc_order_id"
                + " WHERE i.invoice_id = ?", invoiceId);
    }

    /** Submitted downstream, a refund's approval starts and its flow puts it in approval; submitted upstream it awaits confirmation. */
    @Test
    void submittedRefundEntersItsFlow() {
        long a = System.nanoTime();
        Map<String, Object> down = submitRefund(a, 1);
        assertThat(((Number) down.get("refund_status")).intValue()).isEqualTo(1040);
        assertThat(((Number) down.get("audit_status")).intValue()).isEqualTo(1);
        assertThat(down.get("order_flow_key")).isEqualTo("refund_invoice_down_flow_key");
        assertThat(((Number) down.get("proc")).intValue()).isEqualTo(1);
        Map<String, Object> up = submitRefund(a + 100, 0);
        assertThat(((Number) up.get("refund_status")).intValue()).isEqualTo(1030);
        assertThat(((Number) up.get("audit_status")).intValue()).isZero();
    }

    /** Auto sign (autoSignFlag 0) of an invoiced bill whose sale order the index holds under the bill's id: the bill is signed. */
    @Test
    void autoSignOfABillWhoseSaleOrderIsIndexed() {
        long a = System.nanoTime();
        long invoiceId = invoicedBill(a);
        long id = jdbc.queryForObject("SELECT fsc_order_id FROM fsc_invoice WHERE invoice_id = ?", Long.class, invoiceId);
        putSaleOrder(a, id, 113.0, 113.0, List.of(item(a + 1, "paper", 1, 100, 1, 100), item(a + 3, "pen", 1, 13, 1, 13)));
        JSONObject answer = post("bill.ability.api.FscBillOrderInvoiceSignAbilityService/dealOrderInvoiceSign",
                Map.of("orderId", id, "autoSignFlag", "0", "userId", a, "name", "tester"));
        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, id)).isEqualTo(1003);
    }

    /** The common invoice list finds an invoice by its number among the invoices the syncs indexed; another number finds none. */
    @Test
    void comInvoiceListFindsAnInvoiceByItsNumber() throws InterruptedException {
        long a = System.nanoTime();
        invoicedBill(a);
        invoicedBill(a + 100);
        String list = "common.ability.api.FscComInvoiceListPageQueryAbilityService/getComInvoiceListPageQuery";
        JSONObject found = until(list, Map.of("pageNo", 1, "pageSize", 10, "invoiceNo", invoiceNo(a)), "recordsTotal", 1);
        assertThat(found.getIntValue("recordsTotal")).as(found.toJSONString()).isEqualTo(1);
        JSONObject row = found.getJSONArray("rows").getJSONObject(0);
        assertThat(row.getString("invoiceNo")).isEqualTo(invoiceNo(a));
        assertThat(row.getBigDecimal("amt")).isEqualByComparingTo("113");
        assertThat(row.getString("tax")).isEqualTo("13.00");
        assertThat(post(list, Map.of("pageNo", 1, "pageSize", 10, "invoiceNo", invoiceNo(a + 1))).getIntValue("recordsTotal")).isZero();
    }

    /** Bills resynced to the index after their states changed (dealOrderToEs) are counted by state: one to approve, one passed. */
    @Test
    void billCountsByStateAfterResync() throws InterruptedException {
        long a = System.nanoTime();
        long first = jdbc.queryForObject("SELECT fsc_order_id FROM fsc_invoice WHERE invoice_id = ?", Long.class, invoicedBill(a));
        long second = jdbc.queryForObject("SELECT fsc_order_id FROM fsc_invoice WHERE invoice_id = ?", Long.class, invoicedBill(a + 100));
        jdbc.update("UPDATE fsc_order SET order_state = 1009 WHERE fsc_order_id = ?", first);
        jdbc.update("UPDATE fsc_order SET order_state = 1018 WHERE fsc_order_id = ?", second);
        for (long id : List.of(first, second)) {
            assertThat(post("common.ability.api.FscEsSyncComOrderListAbilityService/dealOrderToEs", Map.of("fscOrderId", id)).getString("respCode")).isEqualTo("0000");
        }
        String count = "common.ability.api.FscComOrderListCountQueryAbilityService/getComOrderListCountQuery";
        Map<String, Object> ask = Map.of("fscOrderIds", List.of(first, second));
        settled();
        JSONObject answer = post(count, ask);
        Map<Integer, Integer> byState = new HashMap<>();
        for (Object tab : answer.getJSONArray("fscComOrderListCountBOList")) {
            byState.put(((JSONObject) tab).getInteger("code"), ((JSONObject) tab).getInteger("num"));
        }
        assertThat(byState).as(answer.toJSONString()).containsEntry(1009, 1).containsEntry(1018, 1).containsEntry(1010, 0).containsEntry(null, 2);
    }

    /** The common bill list finds the bills of two sale-order numbers in the bill index (the contract codes asked of the contract centre); another supplier none. */
    @Test
    void comBillListFindsBillsByTheirOrderNumbers() throws InterruptedException {
        long a = System.nanoTime();
        invoicedBill(a);
        invoicedBill(a + 100);
        String list = "common.ability.api.FscComOrderListPageQueryAbilityService/getComOrderListPageQuery";
        Map<String, Object> ask = Map.of("pageNo", 1, "pageSize", 10, "orderNo", "XS" + a + ",XS" + (a + 100));
        Map<String, Object> invoiced = new HashMap<>(ask);
        invoiced.put("orderStates", List.of(1002));
        until(list, invoiced, "recordsTotal", 2);
        JSONObject found = post(list, ask);
        assertThat(found.getIntValue("recordsTotal")).as(found.toJSONString()).isEqualTo(2);
        assertThat(found.getJSONArray("rows").getJSONObject(0).getBigDecimal("totalCharge")).isEqualByComparingTo("113");
        assertThat(found.getJSONArray("rows").getJSONObject(0).getIntValue("orderState")).isEqualTo(1002);
        Map<String, Object> other = new HashMap<>(ask);
        other.put("supplierId", 7002);
        assertThat(post(list, other).getIntValue("recordsTotal")).isZero();
    }

    /** The invoice download lists the invoices of two bills with their bills' numbers read from the bill index. */
    @Test
    void invoiceDownloadCarriesItsBillsNumbers() throws InterruptedException {
        long a = System.nanoTime();
        long first = jdbc.queryForObject("SELECT fsc_order_id FROM fsc_invoice WHERE invoice_id = ?", Long.class, invoicedBill(a));
        long second = jdbc.queryForObject("SELECT fsc_order_id FROM fsc_invoice WHERE invoice_id = ?", Long.class, invoicedBill(a + 100));
        until("common.ability.api.FscComOrderListPageQueryAbilityService/getComOrderListPageQuery",
                Map.of("pageNo", 1, "pageSize", 10, "orderNo", "XS" + a + ",XS" + (a + 100)), "recordsTotal", 2);
        JSONObject found = until("common.ability.api.FscComInvoiceListPageQueryAbilityService/getComInvoiceOrderDownload",
                Map.of("pageNo", 1, "pageSize", 10, "fscOrderIds", List.of(first, second)), "recordsTotal", 2);
        assertThat(found.getIntValue("recordsTotal")).as(found.toJSONString()).isEqualTo(2);
        for (Object row : found.getJSONArray("rows")) {
            JSONObject invoice = (JSONObject) row;
            String billNo = jdbc.queryForObject("SELECT order_no FROM fsc_order WHERE fsc_order_id = ?", String.class, invoice.getLong("fscOrderId"));
            assertThat(invoice.getString("fscOrderNo")).isEqualTo(billNo);
        }
    }

    /** A bill of sale order XS{@code a} made by operations awaiting sign (1014), invoiced 113.00 (13.00 tax) on one item, resynced: its id. */
    private long operationsBillAwaitingSign(long a) throws InterruptedException {
        long id = jdbc.queryForObject("SELECT fsc_order_id FROM fsc_invoice WHERE invoice_id = ?", Long.class, invoicedBill(a));
        jdbc.update("UPDATE fsc_order SET order_state = 1014, make_type = 3 WHERE fsc_order_id = ?", id);
        post("common.ability.api.FscEsSyncComOrderListAbilityService/dealOrderToEs", Map.of("fscOrderId", id));
        until("common.ability.api.FscComOrderListPageQueryAbilityService/getComOrderListPageQuery",
                Map.of("pageNo", 1, "pageSize", 10, "orderNo", "XS" + a, "orderStates", List.of(1014), "makeType", 3), "recordsTotal", 1);
        return id;
    }

    /** The tax list takes a bill made by operations awaiting sign (1014, resynced) with its item: quantity, untaxed amount and tax. */
    @Test
    void taxListCarriesAnOperationsBillAwaitingSign() throws InterruptedException {
        long id = operationsBillAwaitingSign(System.nanoTime());
        JSONObject answer = post("bill.ability.api.FscBillTaxListQueryAbilityService/qryBillTaxList", Map.of());
        JSONObject mine = answer.getJSONArray("rows").stream().map(JSONObject.class::cast)
                .filter(row -> String.valueOf(id).equals(row.getString("orderNo"))).findFirst().orElseThrow();
        JSONObject item = mine.getJSONArray("detail").getJSONObject(0);
        assertThat(item.getBigDecimal("qty")).isEqualByComparingTo("1");
        assertThat(item.getBigDecimal("amount")).isEqualByComparingTo("100");
        assertThat(item.getBigDecimal("taxAmount")).isEqualByComparingTo("113");
    }

    /**
     * The tax list of the HSF copy (ability.api) takes the same bill by its number with its item computed from the item's amount
     * and tax: unit price 113 / 1, untaxed amount 113 - 13.
     */
    @Test
    void hsfTaxListComputesTheItemOfAnOperationsBillAwaitingSign() throws InterruptedException {
        long id = operationsBillAwaitingSign(System.nanoTime());
        String billNo = jdbc.queryForObject("SELECT order_no FROM fsc_order WHERE fsc_order_id = ?", String.class, id);
        JSONObject answer = post("ability.api.FscBillTaxListQueryAbilityService/qryBillTaxList", Map.of());
        JSONObject mine = answer.getJSONArray("rows").stream().map(JSONObject.class::cast)
                .filter(row -> billNo.equals(row.getString("orderNo"))).findFirst().orElseThrow();
        assertThat(mine.getJSONArray("detail")).hasSize(1);
        JSONObject item = mine.getJSONArray("detail").getJSONObject(0);
        assertThat(item.getBigDecimal("qty")).isEqualByComparingTo("1");
        assertThat(item.getBigDecimal("taxPrice")).isEqualByComparingTo("113");
        assertThat(item.getBigDecimal("amount")).isEqualByComparingTo("100");
        assertThat(item.getBigDecimal("tax")).isEqualByComparingTo("13");
        assertThat(item.getBigDecimal("taxAmount")).isEqualByComparingTo("113");
    }

    /** A bill whose index sync failed (a waiting fail-log row) is synced again by the retransmit job: the index takes its state and the row is done. */
    @Test
    void retransmitResyncsAFailedBill() throws InterruptedException {
        long a = System.nanoTime();
        long id = jdbc.queryForObject("SELECT fsc_order_id FROM fsc_invoice WHERE invoice_id = ?", Long.class, invoicedBill(a));
        jdbc.update("UPDATE fsc_order SET order_state = 1010 WHERE fsc_order_id = ?", id);
        jdbc.update("INSERT INTO fsc_order_fail_log (id, deal_status, busi_type, obj_id, busi_fail_time) VALUES (?, 0, '1', ?, NOW())", a, id);
        post("common.ability.api.FscComOrderSyncRetransAbilityService/dealRetrans", Map.of("id", a));
        assertThat(jdbc.queryForObject("SELECT deal_status FROM fsc_order_fail_log WHERE id = ?", Integer.class, a)).isEqualTo(2);
        String count = "common.ability.api.FscComOrderListCountQueryAbilityService/getComOrderListCountQuery";
        // the sync message waits behind those of earlier tests in the in-process queue
        settled();
        JSONObject answer = post(count, Map.of("fscOrderIds", List.of(id)));
        assertThat(answer.getJSONArray("fscComOrderListCountBOList").getJSONObject(1).getIntValue("code")).isEqualTo(1010);
        assertThat(answer.getJSONArray("fscComOrderListCountBOList").getJSONObject(1).getIntValue("num")).as(answer.toJSONString()).isEqualTo(1);
    }

    /** A bill whose invoice mail sync failed (a waiting fail-log row of type 6) is synced again by the retransmit job and the row is done. */
    @Test
    void retransmitResyncsAFailedBillMail() {
        long a = System.nanoTime();
        long id = jdbc.queryForObject("SELECT fsc_order_id FROM fsc_invoice WHERE invoice_id = ?", Long.class, invoicedBill(a));
        jdbc.update("INSERT INTO fsc_order_fail_log (id, deal_status, busi_type, obj_id, busi_fail_time) VALUES (?, 0, '6', ?, NOW())", a, id);
        post("common.ability.api.FscComOrderSyncRetransAbilityService/dealRetrans", Map.of("id", a));
        assertThat(jdbc.queryForObject("SELECT deal_status FROM fsc_order_fail_log WHERE id = ?", Integer.class, a)).isEqualTo(2);
    }

    /** The bill invoice list (ability.api) lists the invoice of its bill from the invoice index; another bill's finds its own only. */
    @Test
    void billInvoiceListListsTheInvoicesOfItsBill() throws InterruptedException {
        long a = System.nanoTime();
        long id = jdbc.queryForObject("SELECT fsc_order_id FROM fsc_invoice WHERE invoice_id = ?", Long.class, invoicedBill(a));
        String list = "ability.api.FscBillInvoiceListQueryAbilityService/qryInvoiceList";
        JSONObject found = until(list, Map.of("pageNo", 1, "pageSize", 10, "fscOrderId", id), "recordsTotal", 1);
        assertThat(found.getIntValue("recordsTotal")).as(found.toJSONString()).isEqualTo(1);
        JSONObject row = found.getJSONArray("rows").getJSONObject(0);
        assertThat(row.getString("invoiceNo")).isEqualTo(invoiceNo(a));
        assertThat(row.getBigDecimal("untaxAmt")).isEqualByComparingTo("100");
        assertThat(row.getLongValue("fscOrderId")).isEqualTo(id);
    }

    /** The bill invoice list (ability.api) names the sale orders of the invoice's bill. */
    @Test
    void billInvoiceListNamesTheOrdersOfItsBill() throws InterruptedException {
        long a = System.nanoTime();
        long id = jdbc.queryForObject("SELECT fsc_order_id FROM fsc_invoice WHERE invoice_id = ?", Long.class, invoicedBill(a));
        JSONObject found = until("ability.api.FscBillInvoiceListQueryAbilityService/qryInvoiceList", Map.of("pageNo", 1, "pageSize", 10, "fscOrderId", id),
                "recordsTotal", 1);
        assertThat(found.getJSONArray("rows").getJSONObject(0).getJSONArray("orderNos")).as(found.toJSONString())
                .containsExactlyElementsOf(jdbc.queryForList("SELECT order_no FROM fsc_order_relation WHERE fsc_order_id = ?", Object.class, id));
    }

    /** The bill invoice list (ability.api) of a bill with no invoice is an empty page, not a failure. */
    @Test
    void billInvoiceListOfABillWithNoInvoiceIsEmpty() {
        JSONObject found = post("ability.api.FscBillInvoiceListQueryAbilityService/qryInvoiceList", Map.of("pageNo", 1, "pageSize", 10, "fscOrderId", System.nanoTime()));
        assertThat(found.getString("respCode")).as(found.toJSONString()).isEqualTo("0000");
        assertThat(found.getIntValue("recordsTotal")).isZero();
    }
}
