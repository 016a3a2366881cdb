/*
 * Integration tests that start the program on a free port and seed tables, index documents and
 * JSON record files in a temporary data folder. They then drive bill, budget and consumer code,
 * either over HTTP or by calling beans taken from the context. Results that consumers write after
 * a message are read with awaited, which first waits for the in-process bus to handle every
 * message sent so far. Record files written by give replace any earlier file of the same name, so
 * each test writes the records it needs before calling the job. buyerMerchant rewrites the default
 * merchant rows that the split tests read.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import com.zenronix.fsc.ability.api.FscBillCheckResultQueryAbliltyService;
import com.zenronix.fsc.ability.api.FscBillEcomCheckApplyAbilityService;
import com.zenronix.fsc.ability.api.bo.FscBillEcomCheckApplyAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscCheckResultBO;
import com.zenronix.fsc.ability.api.bo.FscCheckResultReqBO;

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

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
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
 * Bill jobs of the bill ability services and the budget (com.zenronix.fsc.budget) on rows, index documents and stand-in data the tests make: the e-commerce check applied
 * (three services) and compared with the shop (EcomCheckOrderAccount.json) by its consumer, read and fed back; orders
 * split; NC's invoices and bill query; service-fee invoice sheet; to-do data; invoice logistics; sign and budget consumers.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillEcomCheckApplyAndSplitJobsTest {

    /**
     * Common path prefix; callers add BILL or BILL2 and then the service and method, as in BILL +
     * "api.FscBillOrderFeedbackAbilityService/dealOrderFeedback".
     */
    private static final String API = "/FSC_GROUP_DEV/";
    private static final String BILL = "1.0.0/com.zenronix.fsc.bill.ability.";
    private static final String BILL2 = "2.0.0/com.zenronix.fsc.bill.ability.";
    /**
     * Written into order_flow_key of the feedback and service-fee bills, so the steps 1006 to 1001
     * and 1001 to 1002 in settings apply to them.
     */
    private static final String FLOW = "bill_ecom_check_apply_flow";
    /**
     * Set during class initialisation, before settings hands it to server.port.
     */
    private static final int PORT = freePort();
    private static final Path DATA = folder();

    /**
     * Read once when the context starts; these values override the program's own properties for
     * this class only.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        // a bill fed back leaves awaiting feedback (1006) for awaiting invoicing (1001)
        registry.add("osworkflow.standin." + FLOW + ".1006", () -> "1001");
        // an uploaded service-fee invoice takes the bill from awaiting (1001) to invoiced (1002), not signed at once
        registry.add("osworkflow.standin." + FLOW + ".1001", () -> "1002");
        // the user's key and customer code of the ESB's express services
        registry.add("FSC_ESB_LOGISTICS_AUTH_KEY", () -> "key");
        registry.add("FSC_ESB_EXPRESS_LOGISTICS_AUTH_CUSTOMER", () -> "customer");
        // the split's global switch (off by default): orders are grouped by their source's split fields before the bills are made
        registry.add("split.enable", () -> "true");
    }

    /**
     * Binds port 0 so the operating system assigns a free port, reads it and closes the socket so
     * the server can bind it; the IOException is wrapped so this can run as a static initialiser.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Creates a new temporary folder on each run; the program reads the record files that give
     * writes here.
     */
    private static Path folder() {
        try {
            return Files.createTempDirectory("bill-ecom-check-apply-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The running program's message bus; awaited waits on it before reading rows that consumers
     * write.
     */
    @Autowired
    private InProcessMessageBus bus;
    /**
     * Used to call the apply service, the check query service, the file client and the consumers
     * directly, without HTTP.
     */
    @Autowired
    private ApplicationContext context;
    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    /**
     * Nanosecond clock modulo 10^12, so ids stay below 1,000,000,000,000 and small offsets such as
     * +1 to +20 can name related rows.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /** The job's answer: 200, with no error code. */
    private JSONObject post(String path, Object body) {
        // A non-200 answer fails the test with the body as its message.
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        JSONObject json = JSONObject.parseObject(answer.getBody());
        // A job that answers any respCode other than "0000" fails here; a body without respCode
        // passes.
        assertThat(json.getString("respCode")).as(answer.getBody()).isIn("0000", null);
        return json;
    }

    /**
     * Writes records as JSON to <name>.json in DATA, truncating any existing file, so the program
     * reads whatever was written last under that name; the IOException is wrapped so static
     * helpers can call this.
     */
    private static void give(String name, Object records) {
        try {
            Files.write(DATA.resolve(name + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The query's answer once the bus has handled the messages sent so far (the caller asserts it is the value). */
    private Object awaited(String sql, Object value, Object... args) throws InterruptedException {
        bus.awaitHandled();
        return jdbc.queryForObject(sql, Object.class, args);
    }

    // --- e-commerce check: applied, compared with the shop by the check consumer, read, fed back ---

    /** An accepted e-commerce sale order of the index (supplier 7001, purchaser 8001). */
    private void putSaleOrder(long id, int purchaseFee) {
        // The item's sale price is purchaseFee + 10 and its inspected fee equals the order total.
        Map<String, Object> item = Map.of("saleOrderItemId", id + 5, "skuName", "paper", "acceptanceCount", 1, "deliveryCount", 1,
                "salePrice", purchaseFee + 10, "purchasePrice", purchaseFee, "tax", 13, "inspPurchaseFee", purchaseFee);
        // Copied into a HashMap because Map.of is immutable and the item list is added next;
        // saleOrderNoExt EC<id> is the value the shop records use as orderId.
        Map<String, Object> doc = new HashMap<>(Map.of("saleOrderId", id, "saleOrderNo", "XS" + id, "saleOrderNoExt", "EC" + id,
                "saleOrderState", "XS_YS_YS", "createTime", System.currentTimeMillis(), "modelSettle", 2, "totalInspPurchaseFee", purchaseFee,
                "totalInspSaleFee", purchaseFee + 10, "saleStakeholder", Map.of("supId", "7001", "supName", "supplier", "purOrgId", "8001",
                        "purCompanyId", "8001", "purCompanyName", "buyer co")));
        doc.put("saleItemList", List.of(item));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // refresh=true makes the document searchable as soon as the PUT returns, so the job called
        // next finds it.
        ResponseEntity<String> put = rest.exchange("http://" + search + "/sale_order/_doc/" + id + "?refresh=true", HttpMethod.PUT,
                new HttpEntity<>(JSONObject.toJSONString(doc), headers), String.class);
        assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
    }

    /** The shop's own amounts of the orders EC<id>. */
    private static void shopHolds(Map<Long, Integer> amounts) {
        // Example: Map.of(a, 100, b, 45) becomes the records EC<a> at 100 and EC<b> at 45, in the
        // map's iteration order, which Map.of leaves unspecified.
        give("EcomCheckOrderAccount", amounts.entrySet().stream().map(e -> Map.of("orderId", "EC" + e.getKey(), "orderPrice", e.getValue())).toArray());
    }

    /**
     * One related order whose orderId equals acceptOrderId and whose saleAmount is amount + 10, so
     * rel(a, 100) sends 100 and 110.
     */
    private static Map<String, Object> rel(long accept, int amount) {
        return Map.of("acceptOrderId", accept, "orderId", accept, "otherNo", "EC" + accept, "myAmount", amount, "saleAmount", amount + 10,
                "supId", 7001);
    }

    /**
     * Reads the status and the shop's rounded amount, with '-' while other_amount is still null,
     * for example 1/100 or 2/45.
     */
    private static final String STATUS = "SELECT CONCAT(status, '/', COALESCE(ROUND(other_amount), '-')) FROM fsc_check_result WHERE accept_order_id = ?";

    @Test
    void checkApplyWritesUncheckedResultsThatTheConsumerComparesWithTheShop() throws InterruptedException {
        // b = a + 10 keeps the item ids a + 5 and b + 5 apart.
        long a = id(), b = a + 10;
        putSaleOrder(a, 100);
        putSaleOrder(b, 50);
        shopHolds(Map.of(a, 100, b, 45));
        // Sent through the BILL2 prefix with the supplier named at the top of the request.
        post(BILL2 + "api.FscBillEcomCheckApplyAbilityService/dealEcomCheckApply", Map.of("supplierId", 7001, "userId", 5, "name", "tester",
                "relOrderList", List.of(rel(a, 100), rel(b, 50))));
        // Read without waiting on the bus, because these columns are expected straight from the
        // request.
        Map<String, Object> first = jdbc.queryForMap("SELECT supplier_id, order_id, other_no, amount, sale_amount FROM fsc_check_result"
                + " WHERE accept_order_id = ?", a);
        assertThat(((Number) first.get("supplier_id")).longValue()).isEqualTo(7001L);
        assertThat(first.get("other_no")).isEqualTo("EC" + a);
        // 110 is rel's amount 100 plus 10.
        assertThat((BigDecimal) first.get("sale_amount")).isEqualByComparingTo("110");
        // the consumer of the check topic: equal (1) at the shop's 100, not equal (2) at its 45
        assertThat(awaited(STATUS, "1/100", a)).isEqualTo("1/100");
        assertThat(awaited(STATUS, "2/45", b)).isEqualTo("2/45");
    }

    @Test
    void extensionCheckApplyKeepsAnEqualResultAndSendsOnlyTheNewOrder() throws InterruptedException {
        // fresh = equal + 10 keeps the two orders' item ids apart.
        long equal = id(), fresh = equal + 10;
        putSaleOrder(equal, 60);
        putSaleOrder(fresh, 80);
        shopHolds(Map.of(equal, 60, fresh, 80));
        // An equal result already exists with oper_sn 41; the extension call must keep status 1
        // but raise oper_sn to 42 and record the caller's name.
        jdbc.update("INSERT INTO fsc_check_result (accept_order_id, order_id, supplier_id, amount, other_amount, status, oper_sn, other_no)"
                + " VALUES (?, ?, 7001, 60, 60, 1, 41, ?)", equal, equal, "EC" + equal);
        // This extension request carries no supplierId, unlike the apply through BILL2.
        post(BILL + "extension.api.BkFscBillEcomCheckApplyAbilityService/dealDycEcomCheckApply", Map.of("userId", 6, "name", "checker",
                "relOrderList", List.of(rel(equal, 60), rel(fresh, 80))));
        Map<String, Object> kept = jdbc.queryForMap("SELECT status, oper_sn, oper_name FROM fsc_check_result WHERE accept_order_id = ?", equal);
        assertThat(((Number) kept.get("status")).intValue()).isEqualTo(1);
        assertThat(((Number) kept.get("oper_sn")).longValue()).isEqualTo(42L);
        assertThat(kept.get("oper_name")).isEqualTo("checker");
        // fresh had no earlier row, so it is expected to reach 1/80 through the bus at the shop's
        // 80.
        assertThat(awaited(STATUS, "1/80", fresh)).isEqualTo("1/80");
    }

    @Test
    void providerCheckApplyResetsANotEqualResultWithTheNewAmountAndItIsRechecked() throws InterruptedException {
        long accept = id();
        putSaleOrder(accept, 45);
        shopHolds(Map.of(accept, 45));
        // A not-equal result with our 50 against the shop's 45 and oper_sn 7.
        jdbc.update("INSERT INTO fsc_check_result (accept_order_id, order_id, supplier_id, amount, other_amount, status, oper_sn, other_no)"
                + " VALUES (?, ?, 7001, 50, 45, 2, 7, ?)", accept, accept, "EC" + accept);
        // Built by serialising a map and parsing it into the request type, then passed straight to
        // the service bean without HTTP.
        FscBillEcomCheckApplyAbilityReqBO request = JSON.parseObject(JSON.toJSONString(Map.of("supplierId", 7001, "userId", 5, "name", "tester",
                "relOrderList", List.of(rel(accept, 45)))), FscBillEcomCheckApplyAbilityReqBO.class);
        context.getBean(FscBillEcomCheckApplyAbilityService.class).dealEcomCheckApply(request);
        // The amount is expected at the new 45 right after the call; status 1 is expected only
        // after the bus.
        assertThat((BigDecimal) jdbc.queryForObject("SELECT amount FROM fsc_check_result WHERE accept_order_id = ?", BigDecimal.class, accept))
                .isEqualByComparingTo("45");
        assertThat(awaited(STATUS, "1/45", accept)).isEqualTo("1/45");
    }

    @Test
    void checkResultsOfABillAreReadForItsAcceptanceOrders() {
        // a and b are linked to bill; other gets a result but no relation, so it must not appear
        // in the answer.
        long bill = id(), a = bill + 1, b = bill + 2, other = bill + 3;
        // Relation ids reuse a and b, and accept_order_id and order_id hold the same value.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, accept_order_id, order_id) VALUES (?, ?, ?, ?), (?, ?, ?, ?)",
                a, bill, a, a, b, bill, b, b);
        jdbc.update("INSERT INTO fsc_check_result (accept_order_id, amount, other_amount, status) VALUES (?, 100, 100, 1), (?, 50, 45, 2),"
                + " (?, 9, 9, 1)", a, b, other);
        FscCheckResultReqBO request = new FscCheckResultReqBO();
        request.setFscOrderId(bill);
        List<FscCheckResultBO> results = context.getBean(FscBillCheckResultQueryAbliltyService.class).getCheckImportResult(request)
                .getFscCheckResultBOList();
        assertThat(results).extracting(FscCheckResultBO::getAcceptOrderId).containsExactlyInAnyOrder(a, b);
        // b's result is the one with 50 against 45, so it carries status 2 and the shop's 45.
        FscCheckResultBO notEqual = results.stream().filter(r -> r.getAcceptOrderId() == b).findFirst().orElseThrow();
        assertThat(notEqual.getStatus()).isEqualTo(2);
        assertThat(notEqual.getOtherAmount()).isEqualByComparingTo("45");
    }

    @Test
    void billAwaitingFeedbackWhoseChecksAreConfirmedIsFedBackAndAnUnconfirmedOneIsRefused() {
        // Two bills in state 1006 under FLOW that differ only in their check results.
        long bill = id(), open = bill + 1;
        for (long b : new long[] {bill, open}) {
            jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, order_source, make_type)"
                    + " VALUES (?, ?, 1006, 0, ?, 1, 1)", b, "JS" + b, FLOW);
        }
        // bill's two checks both have status 3; open's have one 3 and one 1, so only bill is fully
        // confirmed.
        jdbc.update("INSERT INTO fsc_check_result (accept_order_id, order_id, status) VALUES (?, ?, 3), (?, ?, 3), (?, ?, 3), (?, ?, 1)",
                bill + 10, bill, bill + 11, bill, open + 10, open, open + 11, open);
        post(BILL + "api.FscBillOrderFeedbackAbilityService/dealOrderFeedback", Map.of("orderId", bill, "userId", 5, "userName", "tester"));
        // Sent without post, because post would fail on the non-200 answer this case expects.
        assertThat(rest.postForEntity(API + BILL + "api.FscBillOrderFeedbackAbilityService/dealOrderFeedback", Map.of("orderId", open), String.class).getStatusCode())
                .isNotEqualTo(HttpStatus.OK);
        // bill moves from 1006 to 1001 through the step in settings, and open stays at 1006.
        assertThat(jdbc.queryForList("SELECT order_state FROM fsc_order WHERE fsc_order_id IN (?, ?) ORDER BY fsc_order_id", Integer.class, bill, open))
                .containsExactly(1001, 1006);
    }

    // --- orders split into bills ---

    private static Map<String, Object> order(long accept, long supplier, int amount) {
        // orderId is acceptOrderId + 1, and the supplier code is the supplier id as text.
        return Map.of("acceptOrderId", accept, "orderId", accept + 1, "supId", supplier, "supplierCode", String.valueOf(supplier),
                "supplierName", "supplier " + supplier, "purchaserId", 8001, "purchaserName", "buyer co", "amount", amount, "payType", 1);
    }

    /** The buyer's (8001) merchant, the one default merchant. */
    private void buyerMerchant(long id) {
        // Removes organisation 8001's merchants left from earlier runs, so only the row inserted
        // below belongs to it.
        jdbc.update("DELETE FROM fsc_merchant_new WHERE org_id = 8001");
        // the split reads the one default merchant (is_default 0); merchants other tests added stay on a kept database
        jdbc.update("UPDATE fsc_merchant_new SET is_default = 1 WHERE is_default = 0");
        // Inserted after the UPDATE, so this row is the only one left with is_default 0.
        jdbc.update("INSERT INTO fsc_merchant_new (merchant_id, org_id, is_del, is_default, extend2, pay_type) VALUES (?, 8001, 0, 0, '30', 1)", id);
    }

    @Test
    void ordersAreSplitIntoOneBillASupplierWithTheirTotals() {
        long a = id();
        buyerMerchant(a);
        // Three orders: 100 and 50 for supplier 7001 and 30 for 7002; no supplier's total or count
        // reaches maxCharge 1000 or maxOrderCount 10.
        JSONArray rows = post(BILL + "api.FscBillOrderSplitComputeAbilityService/getSplitCompute", Map.of("ruleType", 0, "orderSource", "1",
                "upstreamOrDownstream", 0, "maxCharge", 1000, "maxOrderCount", 10, "relOrderList", List.of(order(a, 7001, 100), order(a + 10, 7001, 50), order(a + 20, 7002, 30))))
                .getJSONArray("rows");
        assertThat(rows).hasSize(2);
        Map<String, BigDecimal> totals = new HashMap<>();
        // Totals keyed by supplier id read as text, so the lookups below use "7001" and "7002".
        rows.forEach(r -> totals.put(((JSONObject) r).getString("supplierId"), ((JSONObject) r).getBigDecimal("amount")));
        // 100 + 50 from the two 7001 orders.
        assertThat(totals.get("7001")).isEqualByComparingTo("150");
        assertThat(totals.get("7002")).isEqualByComparingTo("30");
    }

    @Test
    void ecomOrdersOfOneSupplierAreSplitByEachOfTheirInvoiceTitleAndValue3() {
        long a = id();
        buyerMerchant(a);
        // Copied into a HashMap so the two split fields can be added to the immutable map from
        // order.
        Map<String, Object> first = new HashMap<>(order(a, 7001, 100));
        first.putAll(Map.of("invoiceTittleStr", "ab", "value3", "c"));
        Map<String, Object> second = new HashMap<>(order(a + 10, 7001, 50));
        second.putAll(Map.of("invoiceTittleStr", "a", "value3", "bc"));
        // e-commerce orders (source 2) are split by supId, invoiceTittleStr, value3 and value6: "ab"+"c" and "a"+"bc" differ
        JSONArray rows = post(BILL + "api.FscBillOrderSplitComputeAbilityService/getSplitCompute", Map.of("ruleType", 0, "orderSource", "2",
                "upstreamOrDownstream", 0, "maxCharge", 1000, "maxOrderCount", 10, "relOrderList", List.of(first, second))).getJSONArray("rows");
        // Each order is expected in a bill of its own, one order each, with its own amount.
        assertThat(rows).extracting(r -> ((JSONObject) r).getString("supplierId") + "/" + ((JSONObject) r).getBigDecimal("amount").intValue() + "/"
                + ((JSONObject) r).getInteger("orderNum")).containsExactlyInAnyOrder("7001/100/1", "7001/50/1");
    }

    @Test
    void extensionSplitGroupsPurchaseSettledOrdersByFeeBearerWithTheirInvoiceKind() {
        long a = id();
        // Fee bearer 8001 has 100 and 50 with invoice type "1", and 8002 has 30 with type "2";
        // this extension split runs without buyerMerchant.
        JSONArray rows = post(BILL + "extension.api.FscBillOrderSplitAbilityService/getSplitCompute", Map.of("ruleType", 0, "orderSource", "1",
                "purOrProFlag", 0, "relOrderList", List.of(bkOrder(a, 8001, 100, "1"), bkOrder(a + 10, 8001, 50, "1"), bkOrder(a + 20, 8002, 30, "2"))))
                .getJSONArray("rows");
        // Each row reads as fee bearer/amount/order count/invoice kind text, so 8001 gets 150 over
        // two orders and 8002 gets 30 over one.
        assertThat(rows).extracting(r -> ((JSONObject) r).getLong("feeBearId") + "/" + ((JSONObject) r).getBigDecimal("amount").intValue() + "/"
                + ((JSONObject) r).getInteger("orderNum") + "/" + ((JSONObject) r).getString("invoiceTypeStr"))
                .containsExactlyInAnyOrder("8001/150/2/增值税普通发票", "8002/30/1/增值税专用发票");
    }

    @Test
    void bigDataSplitOfAQueryFindingNoOrdersAnswersItsBatch() {
        // The query names a freshly made inspection order id for which this test seeds no order.
        JSONObject answer = post(BILL + "api.FscBigDataSubmitSplitAbilityService/bigDataSplit", Map.of("qryJson", "{\"inspOrderIdList\":[" + id() + "]}",
                "ruleType", 0, "maxCharge", 1000, "maxOrderCount", 10));
        // Even with no orders found, the answer carries a positive batch id.
        assertThat(answer.getLongValue("batchId")).isPositive();
    }

    /**
     * Every order has supplier 7001, purchaser 8001 and modelSettle 1; only the fee bearer, amount
     * and invoice type vary.
     */
    private static Map<String, Object> bkOrder(long accept, long feeBearer, int amount, String invoiceType) {
        return Map.of("acceptOrderId", accept, "orderId", accept + 1, "supId", 7001, "purchaserId", 8001, "amount", amount, "feeBearId", feeBearer,
                "modelSettle", 1, "invoiceType", invoiceType);
    }

    // --- NC's invoices of an extension bill and its query for NC ---

    /** An extension bill of two order items awaiting invoices, with its receiving address. */
    private void extensionBill(long bill) {
        // Total 339 = 226 + 113, the two NC lines sent in the invoice test.
        jdbc.update("INSERT INTO bk_fsc_order (fsc_order_id, order_no, order_state, order_source, order_type, make_type, receive_type, supplier_id,"
                + " total_charge, purchaser_name) VALUES (?, ?, 1001, 1, 1, 1, 1, 7001, 339, 'buyer co')", bill, "BK" + bill);
        // One invoice row per order item, bill + 1 and bill + 2, both under order bill + 3.
        jdbc.update("INSERT INTO bk_fsc_order_invoice (fsc_order_id, order_item_id, order_id, buy_name, tax_no, invoice_type, invoice_category)"
                + " VALUES (?, ?, ?, 'buyer co', 'T1', '00', 1), (?, ?, ?, 'buyer co', 'T1', '00', 1)", bill, bill + 1, bill + 3, bill, bill + 2, bill + 3);
        jdbc.update("INSERT INTO bk_fsc_order_receive (fsc_order_id, receive_addr) VALUES (?, 'addr 1')", bill);
    }

    /**
     * localTaxDe is amount - untaxed, so ncItem(bill, item, 226, 200, n) carries 26 tax. The line
     * is built from two maps because Map.of takes at most ten pairs and the line has sixteen.
     */
    private static Map<String, Object> ncItem(long bill, long item, int amount, int untaxed, String invoiceNo) {
        Map<String, Object> line = new HashMap<>(Map.of("orderId", bill + 3, "fscItemId", item, "orderItemId", item, "moneyDe", amount,
                "notaxDe", untaxed, "localTaxDe", amount - untaxed, "invoiceTime", "2026-12-01 10:00:00", "def21", "00", "taxrate", "13"));
        line.putAll(Map.of("def31", "1", "def36", "T1", "def37", "bank acc", "price", amount, "invoiceNo", invoiceNo, "invoiceCode", "C1"));
        return line;
    }

    @Test
    void invoicesFromNcAreWrittenPerNumberAndEachItemKeepsItsOwnRow() {
        long bill = id();
        extensionBill(bill);
        // def35 339 equals the bill total, and each item has its own invoice number, N<bill> and
        // M<bill>.
        post(BILL + "extension.api.FscDealInvoiceInfoByNcAbilityService/dealInvoiceInfoByNc", Map.of("fscOrderId", bill, "pkOrg", "ORG1",
                "billno", "KP" + bill, "billdate", "2026-12-01", "billmaker", "nc", "pkCurrtype", "CNY", "def35", 339,
                "items", List.of(ncItem(bill, bill + 1, 226, 200, "N" + bill), ncItem(bill, bill + 2, 113, 100, "M" + bill))));
        // Ordered by amount, so M at 113 comes before N at 226: one invoice row per number.
        assertThat(jdbc.queryForList("SELECT CONCAT(invoice_no, '/', ROUND(amt)) FROM bk_fsc_invoice WHERE fsc_order_id = ? ORDER BY amt",
                String.class, bill)).containsExactly("M" + bill + "/113", "N" + bill + "/226");
        // The bill is expected to move from 1001 to 1002.
        assertThat(jdbc.queryForObject("SELECT order_state FROM bk_fsc_order WHERE fsc_order_id = ?", Integer.class, bill)).isEqualTo(1002);
        // The invoice title rows stay one per item.
        assertThat(jdbc.queryForList("SELECT order_item_id FROM bk_fsc_order_invoice WHERE fsc_order_id = ? ORDER BY order_item_id", Long.class, bill))
                .containsExactly(bill + 1, bill + 2);
    }

    @Test
    void billForNcAnswersItsMakerDepartmentOrganisationsAndItems() {
        // Ids offset from bill by 1 to 4 for the maker, the department, the payee and the fee
        // bearer.
        long bill = id(), user = bill + 1, dept = bill + 2, payee = bill + 3, bearer = bill + 4;
        extensionBill(bill);
        // payee_id and payer_id both point at payee.
        jdbc.update("UPDATE bk_fsc_order SET create_oper_id = ?, payee_id = ?, payer_id = ?, fee_bear_id = ?, create_time = NOW() WHERE fsc_order_id = ?",
                user, payee, payee, bearer, bill);
        // Items of 200 and 100 untaxed whose order_item_id values match the invoice rows of
        // extensionBill.
        jdbc.update("INSERT INTO bk_fsc_order_item (id, fsc_order_id, order_item_id, sku_id, sku_name, price, untax_amt, tax_rate, num) VALUES"
                + " (?, ?, ?, 1, 'paper', 113, 200, 13, 2), (?, ?, ?, 2, 'pen', 113, 100, 13, 1)", bill + 5, bill, bill + 1, bill + 6, bill, bill + 2);
        // Records the job reads: the maker's account and department, the organisation codes, and
        // the fee bearer's corporate code.
        give("UmcQryUserInfoDetailService", List.of(Map.of("userId", user, "orgId", dept, "custInfoBo", Map.of("regAccount", "maker"))));
        give("BkUmcOrgService", List.of(Map.of("orgId", dept, "orgCode", "D1", "companyId", 1), Map.of("orgId", payee, "orgCode", "S1", "orgName", "sup")));
        give("UmcQryCorporateOrgInfoListService", List.of(Map.of("coOrgId", bearer, "pkCoOrg", "PK", "coOrgCd", "C1", "coOrgName", "corp")));
        JSONObject answer = post(BILL + "extension.api.FscPushToNcQryOrderAbilityService/qryFscOrderInfo", Map.of("fscOrderId", bill));
        // Traced: billMaker is the maker's regAccount, billCreateDept is department D1's code,
        // purId is the bearer's coOrgCd C1 and supplierId is the payee's orgCode S1.
        assertThat(List.of(answer.getString("billMaker"), answer.getString("billCreateDept"), answer.getString("purId"), answer.getString("supplierId")))
                .containsExactly("maker", "D1", "C1", "S1");
        assertThat(answer.getJSONArray("orderItem")).extracting(i -> ((JSONObject) i).getString("skuName") + "/" + ((JSONObject) i).getBigDecimal("unTaxAmt")
                .intValue() + "/" + ((JSONObject) i).getString("invoiceTitle")).containsExactlyInAnyOrder("paper/200/buyer co", "pen/100/buyer co");
    }

    @Test
    void serviceFeeInvoiceUploadedAsASheetIsWrittenAndTheBillInvoiced() throws IOException {
        long bill = id();
        // A make_type 3 bill awaiting invoicing under FLOW, totalling 113.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, make_type, receive_type, purchaser_id,"
                + " total_charge, order_source) VALUES (?, ?, 1001, 0, ?, 3, 1, 8001, 113, 1)", bill, "JS" + bill, FLOW);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category) VALUES (?, 'buyer co', 'T1', '00', 1)", bill);
        ByteArrayOutputStream sheet = new ByteArrayOutputStream();
        try (XSSFWorkbook book = new XSSFWorkbook()) {
            XSSFSheet rows = book.createSheet();
            // Row 0 is a header, and the data row follows it.
            rows.createRow(0).createCell(0).setCellValue("bill");
            // Bill number, code, invoice number, date, buyer, amount 113, untaxed 100, tax 13 and
            // rate; 100 + 13 gives the bill's 113.
            String[] line = {"JS" + bill, "C1", "F" + bill, "2026-12-01", "buyer co", "113", "100", "13", "13%"};
            XSSFRow row = rows.createRow(1);
            for (int i = 0; i < line.length; i++) {
                // Every cell is written as text, including the numbers.
                row.createCell(i).setCellValue(line[i]);
            }
            book.write(sheet);
        }
        // The name the file client returns is placed after /downloadFile/ in the URL sent to the
        // job.
        String file = context.getBean(FileClient.class).uploadFileByInputStream("fee", bill + ".xlsx", new ByteArrayInputStream(sheet.toByteArray()));
        post(BILL + "api.FscBillServiceFeeInvoiceUploadAbilityService/dealServiceFeeInvoiceUpload", Map.of("fscOrderId", bill,
                "dataFileUrl", "http://127.0.0.1/downloadFile/" + file, "userId", 5, "userName", "tester"));
        // Expects the invoice number, amount 113, untaxed 100 and bill date from the sheet's data
        // row.
        assertThat(jdbc.queryForObject("SELECT CONCAT(invoice_no, '/', ROUND(amt), '/', ROUND(untax_amt), '/', bill_date) FROM fsc_invoice"
                + " WHERE fsc_order_id = ?", String.class, bill)).isEqualTo("F" + bill + "/113/100/2026-12-01");
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, bill)).isEqualTo(1002);
    }

    // --- lists and queries ---

    @Test
    void unifiedTodoOfAPayApplicationApprovalNamesItsBillAndPayer() {
        long bill = id(), audit = bill + 1;
        // A bill in state 1009 created by user 77 with payer 21.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, create_oper_id, payer_id, purchaser_id, supplier_id, order_flow)"
                + " VALUES (?, ?, 1009, 77, 21, 12, 13, 0)", bill, "JS" + bill);
        // The process instance row points at the bill as its object.
        jdbc.update("INSERT INTO uoc_order_proc_inst (id, order_id, proc_inst_id, obj_id, obj_type) VALUES (?, ?, ?, ?, 1)", bill, bill, "P" + bill, bill);
        // An audit order on the bill; the to-do is requested by this audit order's id.
        jdbc.update("INSERT INTO uoc_audit_order (audit_order_id, order_id, audit_order_status) VALUES (?, ?, 1)", audit, bill);
        JSONObject todo = post(BILL + "api.FscUnifyTodoQryAbilityService/qryTodoInfo", Map.of("objId", audit, "objType", 1));
        assertThat(todo.getLong("objCreateUserId")).isEqualTo(77L);
        // paramJson is a JSON string inside the answer, so it is parsed again.
        JSONObject param = JSON.parseObject(todo.getString("paramJson"));
        assertThat(param.getString("fscOrderNo")).isEqualTo("JS" + bill);
        assertThat(param.getInteger("auditObjType")).isEqualTo(1);
        // proOrgId is expected to be the bill's payer, 21.
        assertThat(param.getLong("proOrgId")).isEqualTo(21L);
    }

    // --- consumers ---

    @Test
    void autoSignConsumerSignsTheInvoicedBill() {
        long bill = id(), order = bill + 1;
        // An invoiced bill in state 1002 under the key invoice_flow_key.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, settle_type, receive_type, order_source,"
                + " busi_category, total_charge) VALUES (?, ?, 1002, 0, 'invoice_flow_key', 1, 1, 1, 0, 100)", bill, "JS" + bill);
        // The relation links the bill to order and to its acceptance order, order + 1.
        jdbc.update("INSERT INTO fsc_order_relation (id, order_id, accept_order_id, fsc_order_id) VALUES (?, ?, ?, ?)", bill + 5, order, order + 1, bill);
        // The item's order_item_id is order + 2, the item the sales record below names.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id, order_id, order_item_id, amt, num) VALUES (?, ?, ?, ?, ?, 100, 1)",
                bill + 6, bill, order + 1, order, order + 2);
        // A HashMap because Map.of takes at most ten pairs, and tax is an eleventh.
        Map<String, Object> item = new HashMap<>(Map.of("orderItemId", String.valueOf(order + 2), "saleFeeMoney", "100.00", "purchaseFeeMoney", "100.00",
                "downLeaveInvoiceNum", 1, "downLeaveInvoiceAmt", 100, "sellingPrice", "100", "purchasingPrice", "100", "purchaseCount", "1",
                "returnCount", "0", "refuseCount", "0"));
        item.put("tax", "13");
        // The sales detail record for order, pointing back at the bill through relId.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(order), "saleVoucherId", String.valueOf(order + 1),
                "saleVoucherNo", "XS" + order, "relId", String.valueOf(bill), "orderType", "1", "childOrderList",
                List.of(Map.of("orderId", String.valueOf(order), "saleFeeMoney", "100.00", "orderItemList", List.of(item))))));
        // The consumer is called directly with a body naming the bill and sign flag "0", not
        // through the bus.
        context.getBean(com.zenronix.fsc.bill.consumer.FscAutoSignServiceConsumer.class).onMessage(new ProxyMessage("T", "*",
                JSON.toJSONString(Map.of("orderId", bill, "autoSignFlag", "0", "userId", 1, "name", "signer"))));
        // The bill is expected to move from 1002 to 1003.
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, bill)).isEqualTo(1003);
    }

    @Test
    void budgetTimeTaskConsumerStartsTheDepartmentsCurrentPeriod() {
        // Ids offset from dept by 1 to 3 for the budget, its detail and its item.
        long dept = id(), budget = dept + 1, detail = dept + 2, item = dept + 3;
        jdbc.update("INSERT INTO fsc_budget (budget_id, budget_year, status) VALUES (?, YEAR(NOW()), 2)", budget);
        jdbc.update("INSERT INTO fsc_budget_detail (budget_detail_id, budget_id, budget_department_id) VALUES (?, ?, ?)", detail, budget, dept);
        // An item at space_status 1 whose window runs from one day ago to one day ahead, so the
        // current time falls inside it.
        jdbc.update("INSERT INTO fsc_budget_item (budget_item_id, budget_detail_id, budget_id, space_status, current_budget, start_time, end_time)"
                + " VALUES (?, ?, ?, 1, 100, NOW() - INTERVAL 1 DAY, NOW() + INTERVAL 1 DAY)", item, detail, budget);
        context.getBean(com.zenronix.fsc.budget.consumer.FscBudgetTimeTaskConsumer.class)
                .onMessage(new ProxyMessage("T", "*", JSON.toJSONString(Map.of("budgetDepartmentId", dept))));
        // Expects status 2 and a note in column1 starting with the fixed text below.
        Map<String, Object> started = jdbc.queryForMap("SELECT space_status, column1 FROM fsc_budget_item WHERE budget_item_id = ?", item);
        assertThat(((Number) started.get("space_status")).intValue()).isEqualTo(2);
        assertThat((String) started.get("column1")).startsWith("定时任务变更状态为进行中");
    }

    @Test
    void invoiceLogisticsOfAnAgreementBillShowTheWaybillItsCarrierAndTheTrackState() {
        long bill = id();
        // Province, city and receive_addr make up the receiving address expected below.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_source, province, city, receive_addr, receive_name)"
                + " VALUES (?, ?, 1002, 1, 'Zhejiang', 'Hangzhou', 'Road 1', 'Li')", bill, "JS" + bill);
        // The post row's send_no is the waybill number the answer must show.
        jdbc.update("INSERT INTO fsc_invoice_sup_post (id, fsc_order_id, send_no, send_company, send_phone, send_area_name, send_date)"
                + " VALUES (?, ?, ?, 'SF', '13800000000', 'Ningbo', NOW())", bill, bill, "SF" + bill);
        // The express company record is found by waybill number.
        give("ExpressCompany", List.of(Map.of("num", "SF" + bill, "comCode", "shunfeng", "name", "SF Express")));
        JSONObject answer = post(BILL2 + "api.FscBillInvoiceLogisticsAbilityService/qryBillInvoiceLogistics", Map.of("fscOrderId", bill));
        JSONObject info = answer.getJSONObject("logisticsInfo");
        assertThat(info.getString("waybillNo")).isEqualTo("SF" + bill);
        // The parts are joined with no separator: Zhejiang + Hangzhou + Road 1.
        assertThat(info.getString("receiveAddress")).isEqualTo("ZhejiangHangzhouRoad 1");
        assertThat(info.getString("deliveryState")).isEqualTo("0");
        // The track state is expected as "0", the same as the delivery state.
        assertThat(answer.getJSONObject("trackInfo").getString("state")).isEqualTo("0");
    }
}
