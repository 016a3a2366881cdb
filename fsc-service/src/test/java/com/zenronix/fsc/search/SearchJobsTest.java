/*
 * Drives bill, invoice, refund and sale order lists through jobs posted over HTTP and checks that
 * they read from the search server. Bills, invoices and refunds are written by jobs and reach
 * their index through syncs run on the in-process message bus, so listUntil waits for the bus and
 * refreshes the index before the first list call. Sale orders are written straight into the
 * sale_order index over HTTP with an immediate refresh, so their list needs no wait. Each test
 * keys its data on System.nanoTime and also asks with a second supplier to check that the filter
 * leaves it out.
 */
package com.zenronix.fsc.search;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;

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
 * Jobs that write and read the search server (es.cluster.address; scripts/services-start.sh starts
 * the OpenSearch stand-in there): a committed bill reaches the bill index through its sync consumer
 * and the extension bill list finds it by its filters, as the invoice list finds its invoice and the refund list its refund; a sale
 * order put into the sale_order index is
 * found through the search plug-in by the sale order list, with the plug-in's fixed conditions.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SearchJobsTest {

    /**
     * Job paths are appended to this prefix, and the rest template resolves the result against the
     * random port.
     */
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

    /**
     * The list's answer once the sync is in the index (the caller asserts it holds {@code count} matches): the sync runs
     * on the bus after the job answers, so this waits for the bus, then refreshes the index.
     */
    private JSONObject listUntil(String path, Object body, int count) throws InterruptedException {
        // Waiting for the bus first lets the sync consumer finish writing before the refresh makes
        // its documents searchable.
        bus.awaitHandled();
        // _refresh with no index name refreshes every index, so the same helper serves the bill,
        // invoice and refund lists.
        rest.postForEntity("http://" + search + "/_refresh", null, String.class);
        return post(path, body);
    }

    /** A bill committed from one order of {@code acceptId} (one line of 1 piece at 113.00), its data carried in the request. */
    static JSONObject commitRequest(long acceptId) {
        // The line is consistent: purchasePrice 100 at taxRate 0.13 gives the price 113, and 1
        // piece at 113 gives amt and totalAmt 113.
        JSONObject item = new JSONObject();
        item.putAll(Map.of("orderItemId", acceptId + 1, "orderId", acceptId + 2, "acceptOrderId", acceptId, "skuName", "paper",
                "skuNo", "SKU" + acceptId, "taxCode", "1060201010000000000", "price", 113, "purchasePrice", 100, "taxRate", 0.13, "unit", "box"));
        // Map.of takes at most ten pairs, so the fields are split over two putAll calls; the same
        // holds for info and req below.
        item.putAll(Map.of("num", 1, "totalNum", 1, "amt", 113, "totalAmt", 113));
        JSONObject info = new JSONObject();
        info.putAll(Map.of("acceptOrderId", acceptId, "acceptOrderNo", "YS" + acceptId, "orderId", acceptId + 2, "orderNo", "XS" + acceptId,
                "supplierId", "7001", "supplierName", "supplier", "buynerNo", "B01", "payType", 0, "proPayType", 0, "companyId", 8001));
        info.putAll(Map.of("companyName", "buyer co", "inspInvoiceMoney", 113, "inspTotalMoney", 113, "fscOrderItemBOS", List.of(item)));
        JSONObject req = new JSONObject();
        // supplierId 7001 here is what the bill list filters on, and 7002 is the supplier the
        // tests expect to find nothing.
        req.putAll(Map.of("userId", acceptId, "name", "tester", "makeType", 2, "receiveType", 1, "orderType", 1, "orderSource", "1",
                "supplierId", 7001, "purchaserId", 8001, "operType", 1, "ruleType", 0));
        req.putAll(Map.of("buyName", "buyer co", "taxNo", "TAX01", "invoiceType", "00", "invoiceCategory", 1, "isAutoCreateOrder", true));
        // The address, bank and receiver fields each get their own name as their value, which is
        // enough to fill them.
        for (String field : List.of("address", "bank", "account", "phone", "province", "provinceCode", "city", "cityCode", "area", "areaCode",
                "receiveAddr", "receiveName", "receivePhone")) {
            req.put(field, field);
        }
        // The order info map is keyed by the accept order id as a string.
        req.put("fscOrderInfoBoMap", Map.of(String.valueOf(acceptId), info));
        // The single split of 113 points at inspection item acceptId + 1, the item's orderItemId,
        // with the same 1 piece and 113.
        req.put("splitOrderList", List.of(Map.of("amount", 113, "relOrderList", List.of(Map.of("acceptOrderId", acceptId, "orderId", acceptId + 2,
                "fscOrderItemBOList", List.of(Map.of("inspectionItemId", acceptId + 1, "num", 1, "amt", 113)))))));
        return req;
    }

    @Test
    void committedBillIsFoundByTheExtensionBillList() throws InterruptedException {
        long a = System.nanoTime();
        assertThat(post("bill.ability.api.FscBillOrderCreateAbilityService/dealCreate", commitRequest(a)).getString("respCode")).isEqualTo("0000");
        // The created bill's id is found through the relation row that carries the accept order id
        // the request used.
        long id = jdbc.queryForObject("SELECT fsc_order_id FROM fsc_order_relation WHERE accept_order_id = ?", Long.class, a);

        String list = "bill.ability.extension.api.FscOrderListQryAbilityService/qryOrderList";
        // The order number XS + a is set in the request's order info, so it finds just this bill.
        JSONObject found = listUntil(list, Map.of("pageNo", 1, "pageSize", 10, "orderNo", "XS" + a, "supplierId", 7001), 1);
        assertThat(found.getIntValue("recordsTotal")).as(found.toJSONString()).isEqualTo(1);
        assertThat(found.getIntValue("total")).isEqualTo(1);
        JSONObject row = found.getJSONArray("rows").getJSONObject(0);
        assertThat(row.getLongValue("fscOrderId")).isEqualTo(id);
        assertThat(row.getBigDecimal("totalCharge")).isEqualByComparingTo("113");
        // The index was already refreshed by listUntil, so a plain call is enough to show supplier
        // 7002 gets nothing.
        assertThat(post(list, Map.of("pageNo", 1, "pageSize", 10, "orderNo", "XS" + a, "supplierId", 7002)).getIntValue("recordsTotal")).isZero();
    }

    /** An invoice put on a committed bill reaches the invoice index through its sync and is listed by its bill. */
    @Test
    void invoiceIsFoundByTheExtensionInvoiceList() throws InterruptedException {
        long a = System.nanoTime();
        assertThat(post("bill.ability.api.FscBillOrderCreateAbilityService/dealCreate", commitRequest(a)).getString("respCode")).isEqualTo("0000");
        long id = jdbc.queryForObject("SELECT fsc_order_id FROM fsc_order_relation WHERE accept_order_id = ?", Long.class, a);
        // The bill's state is set straight in the database before the invoice job is posted.
        jdbc.update("UPDATE fsc_order SET order_state = 1001 WHERE fsc_order_id = ?", id);
        // The invoice amounts agree: 100 untaxed plus 13 tax gives 113, the bill's total.
        post("bill.ability.api.FscBillInvoiceMaintainAbilityService/billOrderInvoiceMaintain", Map.of("fscOrderId", id, "userId", a,
                "fscBillInvoiceMaintainItemBOS", List.of(Map.of("invoiceNo", "INV" + a, "invoiceCode", "C1", "amt", 113, "taxAmt", 13, "untaxAmt", 100, "tax", "0.13"))));

        String list = "bill.ability.extension.api.FscBillInvoiceListQryAbilityService/qryInvoiceList";
        // The list is filtered by the bill's id, which is unique to this test.
        JSONObject found = listUntil(list, Map.of("pageNo", 1, "pageSize", 10, "fscOrderId", id), 1);
        assertThat(found.getIntValue("recordsTotal")).as(found.toJSONString()).isEqualTo(1);
        JSONObject row = found.getJSONArray("rows").getJSONObject(0);
        assertThat(row.getString("invoiceNo")).isEqualTo("INV" + a);
        assertThat(row.getBigDecimal("untaxAmt")).isEqualByComparingTo("100");
        // supplierId is given as a string here, and no row of another supplier comes back.
        assertThat(post(list, Map.of("pageNo", 1, "pageSize", 10, "fscOrderId", id, "supplierId", "7002")).getIntValue("recordsTotal")).isZero();
    }

    /**
     * A refund saved on an invoiced, posted bill reaches the refund index through its sync and is listed by its bill;
     * another supplier finds none (asked before any refund reached it, the list answers no rows too).
     */
    @Test
    void refundIsFoundByTheRefundList() throws InterruptedException {
        long a = System.nanoTime();
        assertThat(post("bill.ability.api.FscBillOrderCreateAbilityService/dealCreate", commitRequest(a)).getString("respCode")).isEqualTo("0000");
        long id = jdbc.queryForObject("SELECT fsc_order_id FROM fsc_order_relation WHERE accept_order_id = ?", Long.class, a);
        jdbc.update("UPDATE fsc_order SET order_state = 1001 WHERE fsc_order_id = ?", id);
        post("bill.ability.api.FscBillInvoiceMaintainAbilityService/billOrderInvoiceMaintain", Map.of("fscOrderId", id, "userId", a,
                "fscBillInvoiceMaintainItemBOS", List.of(Map.of("invoiceNo", "INV" + a, "invoiceCode", "C1", "amt", 113, "taxAmt", 13, "untaxAmt", 100, "tax", "0.13"))));
        // The posting status is set straight in the database after the invoice, before the refund
        // is saved.
        jdbc.update("UPDATE fsc_order SET posting_status = '1' WHERE fsc_order_id = ?", id);
        // The refund names the invoice by this id, which the invoice job stored against the bill.
        long invoiceId = jdbc.queryForObject("SELECT invoice_id FROM fsc_invoice WHERE fsc_order_id = ?", Long.class, id);
        String list = "common.ability.api.FscComRefundListPageQueryAbilityService/qryRefundList";
        // Asked before any refund exists, the list gives an empty rows array rather than failing.
        assertThat(post(list, Map.of("pageNo", 1, "pageSize", 10, "fscOrderIds", List.of(id))).getJSONArray("rows")).isEmpty();

        JSONObject refund = new JSONObject();
        // The whole invoice amount, 113, is refunded; Map.of's ten-pair limit is met exactly here.
        refund.putAll(Map.of("fscOrderId", id, "userId", a, "name", "tester", "operationType", 0, "operationDown", 0, "certification", 1,
                "refundReasonType", 11, "refundNote", "wrong title", "invoiceBOS", List.of(Map.of("invoiceId", invoiceId, "refundAmt", 113))));
        assertThat(post("bill.ability.api.FscBillOrderRefundCreateAbilityService/dealRefundCreate", refund).getString("respCode")).isEqualTo("0000");

        // listUntil is needed again because the refund reaches its index through the bus.
        JSONObject found = listUntil(list, Map.of("pageNo", 1, "pageSize", 10, "fscOrderIds", List.of(id)), 1);
        assertThat(found.getIntValue("recordsTotal")).as(found.toJSONString()).isEqualTo(1);
        JSONObject row = found.getJSONArray("rows").getJSONObject(0);
        assertThat(row.getBigDecimal("refundAmount")).isEqualByComparingTo("113");
        assertThat(row.getJSONArray("refundRelationBOS").getJSONObject(0).getString("invoiceNo")).isEqualTo("INV" + a);
        // Another supplier finds no refund of this bill.
        assertThat(post(list, Map.of("pageNo", 1, "pageSize", 10, "fscOrderIds", List.of(id), "supplierId", 7002)).getIntValue("recordsTotal")).isZero();
    }

    private void putSaleOrder(long id, String state, long supId) {
        // The document uses the index's own field names; sale item quantities are fractional and
        // unitDigit is a string, as the stored document carries them.
        Map<String, Object> doc = Map.of("saleOrderId", id, "saleOrderNo", "XS" + id, "saleOrderState", state, "createTime", System.currentTimeMillis(),
                "modelSettle", 1, "totalInspSaleFee", 221.1,
                "saleStakeholder", Map.of("supId", String.valueOf(supId), "supName", "supplier", "purCompanyId", "8001"),
                "saleItemList", List.of(
                        Map.of("saleOrderItemId", id + 1, "skuName", "paper", "unitDigit", "2", "purchaseCount", 2.789, "acceptanceCount", 2.0, "salePrice", 100.0),
                        Map.of("saleOrderItemId", id + 2, "skuName", "pen", "unitDigit", "0", "purchaseCount", 1.0, "acceptanceCount", 1.0, "salePrice", 21.1)));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // refresh=true makes the document searchable when the PUT returns, and the id in the path
        // is the sale order id, so writing again replaces the document.
        ResponseEntity<String> put = rest.exchange("http://" + search + "/sale_order/_doc/" + id + "?refresh=true", HttpMethod.PUT,
                new HttpEntity<>(JSONObject.toJSONString(doc), headers), String.class);
        // Any 2xx is accepted, since creating and replacing a document answer with different
        // success codes.
        assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
    }

    /** Found by number and supplier in an accepted state; another supplier or a state not accepted finds none. */
    @Test
    void saleOrderIsFoundThroughTheSearchPlugin() {
        long s = System.nanoTime();
        // The two orders differ only in state and id: s in XS_YS_YS and s + 10 in XS_QX_QX, for
        // the same supplier.
        putSaleOrder(s, "XS_YS_YS", 7001);
        putSaleOrder(s + 10, "XS_QX_QX", 7001);
        String list = "common.ability.api.FscQrySaleOrderListPageAbilityService/qrySaleOrderListPage";

        // The number is given without the XS prefix the document carries, yet one row is expected.
        JSONObject found = post(list, Map.of("pageNo", 1, "pageSize", 10, "saleOrderNo", String.valueOf(s), "supId", 7001));
        assertThat(found.getIntValue("recordsTotal")).as(found.toJSONString()).isEqualTo(1);
        JSONObject row = found.getJSONArray("rows").getJSONObject(0);
        assertThat(row.getLongValue("saleOrderId")).isEqualTo(s);
        assertThat(row.getString("supplierId")).isEqualTo("7001");
        // Both sale items are carried as the row's commodity lines.
        assertThat(row.getJSONArray("acceptOrderCommodityInfo")).hasSize(2);

        // With no supplier filter, the XS_QX_QX order is still not found, so the state condition
        // is applied by the search plug-in on its own.
        assertThat(post(list, Map.of("pageNo", 1, "pageSize", 10, "saleOrderNo", String.valueOf(s + 10))).getIntValue("recordsTotal")).isZero();
        // The accepted order is not found under supplier 7002, so the supId filter is applied to
        // the stored supId string.
        assertThat(post(list, Map.of("pageNo", 1, "pageSize", 10, "saleOrderNo", String.valueOf(s), "supId", 7002)).getIntValue("recordsTotal")).isZero();
    }
}
