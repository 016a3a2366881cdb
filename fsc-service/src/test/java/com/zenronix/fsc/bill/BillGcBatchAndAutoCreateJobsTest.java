package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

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
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Bill-create jobs of the bill ability services from the started program on rows, stand-in data and sale-order index
 * documents the test gives: the timed personal-purchase (GC) endpoint, which bills every GC order not yet made into a
 * bill (batchAutoCreateGcOrder, through its consumer), and the batch submit of acceptance orders
 * (dealBillOrderBatchCreate, 2.0.0), which makes one bill of each order's acceptances through the asynchronous create, and
 * the automatic bills of an auto-payment rule (autoCreateOrder, through its consumer).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillGcBatchAndAutoCreateJobsTest {

    private static final String BILL = "/FSC_GROUP_DEV/";

    private static final int PORT = freePort();

    private static final Path DATA = folder();

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        // the rule engine's answer for settlements (FSC002): approved through the invoice approval process
        registry.add("call.rule.results.FSC002", () -> "{\"processKey\":\"invoice_flow_approval_key\"}");
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-ub11");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private InProcessMessageBus bus;

    @Autowired
    private TestRestTemplate rest;

    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /** The job's answer: 200 with the success code. */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(BILL + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        JSONObject json = JSONObject.parseObject(answer.getBody());
        assertThat(json.getString("respCode")).as(answer.getBody()).isEqualTo("0000");
        return json;
    }

    private static void give(String name, Object records) {
        try {
            Files.write(DATA.resolve(name + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Each row's values joined by "/", amounts without trailing zeros. */
    private List<String> rows(String sql, Object... args) {
        return jdbc.queryForList(sql, args).stream().map(r -> r.values().stream()
                .map(v -> v instanceof BigDecimal ? ((BigDecimal) v).stripTrailingZeros().toPlainString() : String.valueOf(v))
                .collect(Collectors.joining("/"))).collect(Collectors.toList());
    }

    /** The query's rows once the bus has handled the asynchronous consumers' messages (the caller asserts there are {@code size}). */
    private List<String> awaitRows(int size, String sql, Object... args) throws InterruptedException {
        bus.awaitHandled();
        return rows(sql, args);
    }

    // --- personal-purchase (GC) bills, timed endpoint ---

    /** A GC order not yet billed (state 0) of {@code total}, with two items, its invoice title and applicant. */
    private void gcOrder(long gc, int total) {
        jdbc.update("INSERT INTO fsc_gc_order (fsc_order_id, fsc_order_no, apply_ldap_no, create_oper_id, create_oper_name, payer_name, payee_name,"
                + " total_charge, deal_state, create_time) VALUES (?, ?, ?, ?, '张三', ?, ?, ?, '0', NOW())", gc, "GC" + gc, "GC" + gc, gc + 1,
                "payer" + gc, "payee" + gc, total);
        jdbc.update("INSERT INTO fsc_gc_order_item (id, fsc_order_id, num, tax_rate, tax_amt, sku_no, order_id, sku_id, pur_busi_type_code) VALUES"
                + " (?, ?, 1, '0.13', 13, 'S1', ?, ?, 'B1'), (?, ?, 2, '0.13', 26, 'S2', ?, ?, 'B1')", gc + 30, gc, gc + 10, gc + 20, gc + 31, gc, gc + 10, gc + 22);
        jdbc.update("INSERT INTO fsc_gc_invoice (id, fsc_order_id, buy_name, tax_no) VALUES (?, ?, ?, ?)", gc + 40, gc, "payer" + gc, "TAX" + gc);
    }

    @Test
    void gcEndpointBillsEachGcOrderNotYetBilledToItsPayeeAndPayer() throws InterruptedException {
        long a = id(), b = a + 1000;
        gcOrder(a, 339);
        gcOrder(b, 226);
        // each applicant's account, the payees and payers by name, and each order's acceptance in the order centre
        List<Object> members = new ArrayList<>(), suppliers = new ArrayList<>(), corporations = new ArrayList<>(), orders = new ArrayList<>();
        for (long gc : new long[] {a, b}) {
            members.add(Map.of("memId", gc + 1, "regAccount", "gc" + gc, "memInformation",
                    Map.of("memId", gc + 1, "memName2", "张三", "regAccount", "gc" + gc, "orgId", gc + 2, "orgName", "purchase dept")));
            suppliers.add(Map.of("supplierId", gc + 3, "supplierName", "payee" + gc));
            corporations.add(Map.of("corporationId", gc + 4, "corporationName", "payer" + gc));
            orders.add(Map.of("code", "951184533233897472", "orderId", gc + 10, "saleOrderId", gc + 11, "saleOrderNo", "XS" + gc,
                    "saleOrderNoExt", "EXT" + gc, "acceptOrderId", gc + 12, "orderSource", "2", "commodityInfos",
                    List.of(Map.of("skuId", String.valueOf(gc + 20), "saleOrderItemId", gc + 21), Map.of("skuId", String.valueOf(gc + 22), "saleOrderItemId", gc + 23))));
        }
        give("UmcQryMemLegalOrgInfoAbilityService", members);
        give("CrcUmcQryCommodityTypeSupplierListPageAbilityService", suppliers);
        give("CrcQryCorporationListPageAbilityService", corporations);
        give("GeneralQuery", orders);

        post("1.0.0/com.zenronix.fsc.bill.ability.api.FscBatchAutoCreateGcOrderAbilityService/batchAutoCreateGcOrder", Map.of());

        String bills = "SELECT g.deal_state, o.order_no, o.total_charge, o.payee_id - g.fsc_order_id, o.payer_id - g.fsc_order_id, s.to_pay_amount"
                + " FROM fsc_gc_order g JOIN fsc_order o ON o.fsc_order_id = g.new_fsc_order_id JOIN fsc_should_pay s ON s.should_pay_no = o.order_no"
                + " WHERE g.fsc_order_id IN (?, ?) ORDER BY g.fsc_order_id";
        assertThat(awaitRows(2, bills, a, b)).containsExactly("3/GC" + a + "/339/3/4/339", "3/GC" + b + "/226/3/4/226");
    }

    @Test
    void gcEndpointRecordsAFailureForAGcOrderWhoseOrderHasNoAcceptance() throws InterruptedException {
        long a = id();
        gcOrder(a, 339);
        give("UmcQryMemLegalOrgInfoAbilityService", List.of(Map.of("memId", a + 1, "regAccount", "gc" + a, "memInformation",
                Map.of("memId", a + 1, "memName2", "张三", "regAccount", "gc" + a, "orgId", a + 2, "orgName", "purchase dept"))));
        give("CrcUmcQryCommodityTypeSupplierListPageAbilityService", List.of(Map.of("supplierId", a + 3, "supplierName", "payee" + a)));
        give("CrcQryCorporationListPageAbilityService", List.of(Map.of("corporationId", a + 4, "corporationName", "payer" + a)));
        // the order centre knows no acceptance of the order
        give("GeneralQuery", List.of());

        post("1.0.0/com.zenronix.fsc.bill.ability.api.FscBatchAutoCreateGcOrderAbilityService/batchAutoCreateGcOrder", Map.of());

        assertThat(awaitRows(1, "SELECT deal_state, new_fsc_order_id IS NULL FROM fsc_gc_order WHERE fsc_order_id = ?", a)).containsExactly("9/1");
    }

    // --- batch submit of acceptance orders ---

    /** An accepted sale order (acceptance) of the sale-order index, of order {@code orderId}, supplier 11, buyer 22 and project org 33: one line of {@code count} at {@code price}. */
    private void saleOrder(long id, long orderId, int count, String price) {
        saleOrder(id, orderId, count, price, Map.of());
    }

    /** The same with further fields of the document. */
    private void saleOrder(long id, long orderId, int count, String price, Map<String, Object> more) {
        BigDecimal amount = new BigDecimal(price).multiply(BigDecimal.valueOf(count));
        Map<String, Object> line = new HashMap<>(Map.of("saleOrderItemId", id + 1, "skuName", "sku" + id, "acceptanceCount", count, "deliveryCount", count,
                "salePrice", price, "purchasePrice", price, "tax", 13, "inspPurchaseFee", amount, "inspSaleFee", amount));
        line.putAll(Map.of("downLeaveInvoiceNum", count, "downLeaveInvoiceAmt", amount, "upLeaveInvoiceNum", count, "upLeaveInvoiceAmt", amount));
        Map<String, Object> doc = new HashMap<>(Map.of("saleOrderId", id, "saleOrderNo", "XS" + id, "orderId", orderId, "saleOrderState", "XS_YS_YS",
                "orderSource", "1", "proId", 33, "payType", 1, "modelSettle", 1, "createTime", System.currentTimeMillis()));
        doc.putAll(Map.of("totalInspPurchaseFee", amount, "totalInspSaleFee", amount, "saleItemList", List.of(line), "saleStakeholder",
                Map.of("supId", "11", "supName", "supplier co", "purOrgId", "22", "purCompanyId", "22", "purCompanyName", "buyer co")));
        doc.putAll(more);
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        ResponseEntity<String> put = rest.exchange("http://" + search + "/sale_order/_doc/" + id + "?refresh=true", HttpMethod.PUT,
                new HttpEntity<>(JSON.toJSONString(doc), headers), String.class);
        assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
    }

    @Test
    void batchSubmitMakesOneBillOfEachOrdersAcceptances() throws InterruptedException {
        long a = id(), b = a + 10, c = a + 20;
        // two acceptances of one order (2 x 113 and 1 x 113) and one of another (3 x 56.50)
        saleOrder(a, a + 100, 2, "113");
        saleOrder(b, a + 100, 1, "113");
        saleOrder(c, a + 200, 3, "56.50");
        Map<String, Object> request = new HashMap<>(Map.of("acceptOrderIds", List.of(a, b, c), "makeType", 2, "receiveType", 1, "orderSource", "1",
                "invoiceCategory", 2, "invoiceType", "00", "taxNo", "TAX" + a, "buyName", "buyer co", "receiveEmail", "buyer@example.com", "batchFlag", "1"));
        request.putAll(Map.of("userId", 5, "name", "tester"));

        JSONObject answer = post("2.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderBatchCreateAbilityService/dealBillOrderBatchCreate", request);

        assertThat(answer.getJSONArray("billingAcceptOrderIds").toJavaList(Long.class)).containsExactlyInAnyOrder(a, b, c);
        assertThat(answer.getJSONObject("failAcceptOrderMap")).isEmpty();
        String bills = "SELECT r.accept_order_id - ?, o.total_charge, o.order_state, o.payee_id, o.purchaser_id, o.payer_id FROM fsc_order_relation r"
                + " JOIN fsc_order o ON o.fsc_order_id = r.fsc_order_id WHERE r.accept_order_id IN (?, ?, ?) AND o.order_state IS NOT NULL ORDER BY r.accept_order_id";
        assertThat(awaitRows(3, bills, a, a, b, c)).containsExactly("0/339/1030/11/22/22", "10/339/1030/11/22/22", "20/169.5/1030/11/22/22");
        assertThat(jdbc.queryForObject("SELECT COUNT(DISTINCT fsc_order_id) FROM fsc_order_relation WHERE accept_order_id IN (?, ?)", Integer.class, a, b))
                .isEqualTo(1);
    }

    // --- automatic bills of an auto-payment rule, through its consumer ---

    @Test
    void autoCreateMessageOfARuleWithNoMaximumOrderCountPutsTheAcceptanceOnASettlementApproval() throws InterruptedException {
        long a = id();
        // an accepted, reconciled (1) e-commerce acceptance of 113 of buyer 22, second-level org a, ordered by user a + 1
        saleOrder(a, a + 100, 1, "113", Map.of("orderSource", "2", "secondOrgId", a, "orderCreateOperId", a + 1, "checkAccountsState", 1));
        give("UmcQryCorporationDetailAbilityService", List.of(Map.of("corporationId", 22, "businessUnit", 44)));
        give("UmcQryMemLegalOrgInfoAbilityService", List.of(Map.of("memId", 700000000000000004L, "memInformation", Map.of("memName2", "张三", "regAccount", "ops"))));
        // the operations org's rule (relId 1): merge by business order number, no maximum order count, no mixed material,
        // invoice title and receiver kept on the rule; the message of its e-commerce model (2) as the timed job sends it
        Map<String, Object> rule = new HashMap<>(Map.of("relId", "1", "status", "1", "orderMerge", "4", "maxOrderNum", "", "haveMerge", "2",
                "maintainInvoice", "1", "invoiceType", "00", "taxpayerId", "TAX" + a, "invoiceTitle", "buyer co", "maintainAddress", "1"));
        rule.put("invoiceAddress", "buyer@example.com");
        Map<String, Object> message = Map.of("model", 2, "fscAutoPaymentRuleBO", rule, "fscUocInspectionDetailsQueryBO",
                Map.of("orderSourceList", List.of("2"), "checkState", 1, "relInfoList", List.of("0,1"), "relType", 1));

        bus.send("test", new ProxyMessage("CREATE_FSC_ORDER_TOPIC", "CREATE_FSC_ORDER_TAG", JSON.toJSONString(message)));

        // one settlement approval order (flow 10) of the acceptance: e-commerce (1) to operations (2), buyer 22, 113
        String approvals = "SELECT o.order_flow, o.make_type, o.receive_type, o.purchaser_id, o.total_charge FROM fsc_order_relation r"
                + " JOIN fsc_order o ON o.fsc_order_id = r.fsc_order_id WHERE r.accept_order_id = ?";
        assertThat(awaitRows(1, approvals, a)).containsExactly("10/1/2/22/113");
    }

    @Test
    void acceptanceOrdersSubmittedAgainAfterTheirBillIsMadeAreRefused() throws InterruptedException {
        long a = id();
        saleOrder(a, a + 100, 1, "113");
        Map<String, Object> request = new HashMap<>(Map.of("acceptOrderIds", List.of(a), "makeType", 2, "receiveType", 1, "orderSource", "1",
                "invoiceCategory", 2, "invoiceType", "00", "taxNo", "TAX" + a, "buyName", "buyer co", "receiveEmail", "buyer@example.com", "batchFlag", "1"));
        request.putAll(Map.of("userId", 5, "name", "tester"));
        String path = "2.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderBatchCreateAbilityService/dealBillOrderBatchCreate";
        post(path, request);
        bus.awaitHandled();

        // the same submit again: refused, and the acceptance stays on its one bill
        ResponseEntity<String> again = rest.postForEntity(BILL + path, request, String.class);
        String bills = "SELECT COUNT(DISTINCT r.fsc_order_id) FROM fsc_order_relation r JOIN fsc_order o ON o.fsc_order_id = r.fsc_order_id"
                + " WHERE r.accept_order_id = ? AND o.order_state IS NOT NULL";
        assertThat(awaitRows(1, bills, a)).containsExactly("1");
        assertThat(again.getStatusCode()).as(again.getBody()).isEqualTo(HttpStatus.INTERNAL_SERVER_ERROR);
    }
}
