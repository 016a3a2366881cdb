/*
 * Calls the pay jobs through the test controllers' routes and a few ability and controller routes,
 * seeding rows with JdbcTemplate and reading tables, answers and the cache back. Ids come from
 * id(), a nanoTime reading, with small offsets for related rows, so each test's queries match only
 * its own rows. Records for named services go as JSON files into the temporary folder passed as
 * standin.data-dir, and one invoice workflow step is set as a property. Where a message consumer
 * writes the row under test, the in-process bus is awaited before reading, and the reconciliation
 * import is checked through the cache.
 */
package com.zenronix.fsc.pay;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import com.zenronix.fsc.settle.busi.impl.ReconcilitionDetailImportRedisAddBusiServiceImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Pay jobs reached through the test controllers' routes (/fsc/dyy/test, /fsc/wzy/test, /fsc/test), from the
 * started program on rows made here: should-pays created, a pay bill created over a sale voucher's lines, confirmed,
 * and its pay order's failed callback; service-fee bills confirmed paid; a supplier's credit taken; invoice mails sent
 * and cancelled; a bill's invoice checked against what was applied for; an e-commerce bill invoiced; a service-fee bill
 * reduced; pay institutions listed; a bill pushed to the cost system (com.zenronix.fsc.pay); reconciliation rows
 * imported (a settle controller).
 * Sale vouchers and pay institutions are stand-in data the test gives; workflow steps are settings.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class PayAndControllerTestRoutesJobsTest {

    /**
     * Picked before the context starts because settings hands it to the program as server.port;
     * with DEFINED_PORT the program listens on it and the relative routes below reach it.
     */
    private static final int PORT = freePort();

    /**
     * Folder for give's files, made once per class run and passed to the program by settings.
     */
    private static final Path DATA = folder();

    private static final String DYY = "/fsc/dyy/test/";

    private static final String WZY = "/fsc/wzy/test/";

    private static final String TEST = "/fsc/test/";

    /**
     * Runs before the context is built, so these values are in place when the program reads its
     * settings.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        // A bill under invoice_flow_key in state 1014 steps to 1002; the e-commerce invoicing test
        // starts its bill there and checks 1002.
        registry.add("osworkflow.standin.invoice_flow_key.1014", () -> "1002");
    }

    /**
     * Port 0 lets the system choose a free port; closing the socket releases it for the program to
     * bind.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Wrapped as UncheckedIOException because a static initialiser cannot throw a checked
     * exception.
     */
    private static Path folder() {
        try {
            return Files.createTempDirectory("pay-controller-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Files.write truncates an existing file, so each call replaces what was given earlier for the
     * same service.
     */
    private static void give(String service, Object records) {
        try {
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Lets a test wait until queued messages are handled before reading what a consumer writes.
     */
    @Autowired
    private InProcessMessageBus bus;

    /**
     * Read for the rows the reconciliation import keeps under its version number.
     */
    @Autowired
    private CacheClient cache;

    /**
     * Tests take one value and derive related ids by adding small offsets to it.
     */
    private static long id() {
        return System.nanoTime();
    }

    /**
     * The body is the assertion's description, so a non-200 answer shows the program's message in
     * the failure.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /**
     * Adds the respCode 0000 check; tests that expect 8888 or do not care about respCode call post
     * instead.
     */
    private JSONObject ok(String path, Object body) {
        JSONObject answer = post(path, body);
        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        return answer;
    }

    private List<String> strings(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    /**
     * Maps each element of the array to the text field builds, keeping the array's order so
     * containsExactly checks order too.
     */
    private static List<String> col(JSONArray rows, Function<JSONObject, String> field) {
        return rows.stream().map(r -> field.apply((JSONObject) r)).collect(Collectors.toList());
    }

    /** paid/paying/to-pay/status of a should-pay, amounts without decimals */
    private List<String> owed(long shouldPay) {
        // Each amount is cast to one decimal place, so a row reads e.g. 70.0/0.0/30.0/2 for paid,
        // paying, to-pay and status.
        return strings("SELECT CONCAT(CAST(paid_amount AS DECIMAL(10,1)), '/', CAST(paying_amount AS DECIMAL(10,1)), '/', CAST(to_pay_amount AS DECIMAL(10,1)),"
                + " '/', should_pay_status) FROM fsc_should_pay WHERE should_pay_id = ?", shouldPay);
    }

    // ---- should-pays and pay bills (/fsc/dyy/test: the pay copies in com.zenronix.fsc.service)

    @Test
    void shouldPaysOfAnOrderAreCreatedEachWithItsAmountAllToPay() {
        long object = id();
        // Two stages of one order, 60 and 40.5, with the same payer 11 and payee 22; the second is
        // written inline in the request.
        Map<String, Object> stage = Map.of("objectId", object, "objectNo", "JS" + object, "objectType", "2", "orderId", object, "payType", 3,
                "shouldPayType", "6", "shouldPayAmount", "60", "payerId", 11, "payeeId", 22);
        JSONObject answer = ok(DYY + "dealShouldPayCreate", Map.of("fscShouldPayBOS", List.of(stage, Map.of("objectId", object, "objectNo", "JS" + object,
                "objectType", "2", "orderId", object, "payType", 3, "shouldPayType", "6", "shouldPayAmount", "40.5", "payerId", 11, "payeeId", 22)),
                "userId", 7, "name", "fin"));

        // One answer entry for each should-pay sent.
        assertThat(answer.getJSONArray("fscShouldPayRspBOs")).hasSize(2);
        // Each starts with its full amount to pay and status 1; DECIMAL(10,1) renders them as 60.0
        // and 40.5.
        assertThat(strings("SELECT CONCAT(CAST(to_pay_amount AS DECIMAL(10,1)), '/', should_pay_status, '/', payer_id, '/', payee_id) FROM fsc_should_pay"
                + " WHERE object_id = ?", object)).containsExactlyInAnyOrder("60.0/1/11/22", "40.5/1/11/22");
    }

    @Test
    void aPayBillOfPartOfAShouldPayTakesTheSaleVouchersLinesInTurn() {
        // The order id also serves as the should-pay id and object id; the payee is order+5.
        long order = id();
        long payee = order + 5;
        // A payee account whose merchant and supplier ids equal the payee id.
        jdbc.update("INSERT INTO fsc_merchant_payee (id, merchant_id, payee_account_name, payee_bank_account, payee_bank_name, supplier_id)"
                + " VALUES (?, ?, 'sup', '6222', 'icbc', ?)", payee, payee, payee);
        // A should-pay of 50 with nothing paid or paying, all 50 to pay, payee order+5.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, should_pay_type, object_type, object_id, object_no, order_id, order_code_str,"
                + " should_pay_amount, paid_amount, paying_amount, to_pay_amount, should_pay_status, payer_id, payee_id, pay_type)"
                + " VALUES (?, ?, 6, 2, ?, ?, ?, ?, 50, 0, 0, 50, 1, 11, ?, 3)", order, "YF" + order, order, "XS" + order, order, "XS" + order, payee);
        // Voucher lines of 30 and 20 at ids order+2 and order+3, in that order.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(order), "saleVoucherId", String.valueOf(order + 1),
                "saleVoucherNo", "XS" + order, "childOrderList", List.of(Map.of("orderId", String.valueOf(order), "orderItemList", List.of(
                        Map.of("orderItemId", String.valueOf(order + 2), "saleFeeMoney", "30.00", "purchaseFeeMoney", "30.00"),
                        Map.of("orderItemId", String.valueOf(order + 3), "saleFeeMoney", "20.00", "purchaseFeeMoney", "20.00")))))));

        // Pays 35 of the should-pay's 50.
        JSONObject answer = ok(DYY + "dealPayBillCreate", Map.of("sysTenantId", 1104853665419067393L, "userId", 1, "name", "op", "orgId", 100,
                "companyId", 10, "fscOrderPayItemBOS", List.of(Map.of("shouldPayId", order, "shouldPayNo", "YF" + order, "payAmount", 35))));

        // Afterwards paying is 35 and to-pay 50 - 35 = 15, still status 1, as the next check
        // reads.
        long bill = answer.getLongValue("fscOrderId");
        // 35 of 50: the first line of 30 whole, 5 of the second
        assertThat(owed(order)).containsExactly("0.0/35.0/15.0/1");
        // Subtracting order turns the item ids back into offsets 2 and 3.
        assertThat(strings("SELECT CONCAT(order_item_id - ?, '/', CAST(pay_amount AS SIGNED)) FROM fsc_order_pay_detail WHERE order_id = ? ORDER BY order_item_id",
                order, order)).containsExactly("2/30", "3/5");
        // The new bill is in 1009 with total 35, and payee_id - order = 5 shows it took the
        // should-pay's payee.
        assertThat(strings("SELECT CONCAT(order_state, '/', CAST(total_charge AS SIGNED), '/', payee_id - ?) FROM fsc_order WHERE fsc_order_id = ?", order, bill))
                .containsExactly("1009/35/5");
    }

    @Test
    void payingTwoBillsOpensOnePayOrderOfTheirSum() {
        long settle = id();
        // Two should-pays of 100 each, one with 60 paying and 40 to pay, the other with 40 paying
        // and 60 to pay.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, should_pay_type, object_type, object_id, object_no, order_id, should_pay_amount,"
                + " paid_amount, paying_amount, to_pay_amount, should_pay_status, payer_id, payee_id, pay_type) VALUES (?, ?, 6, 2, ?, ?, ?, 100, 0, 60, 40, 1, 11, 22, 3),"
                + " (?, ?, 6, 2, ?, ?, ?, 100, 0, 40, 60, 1, 11, 22, 3)", settle + 3, "YF" + settle, settle, "JS" + settle, settle,
                settle + 4, "YF" + (settle + 4), settle, "JS" + settle, settle);
        // Two bills in 1007 of 60 and 40, both pay_state 1.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, busi_category, order_type, pay_type, pay_channel,"
                + " pay_method, payer_id, payee_id, total_charge, pay_state) VALUES (?, ?, 1007, 1, 'pay_flow_key', 0, 1, 3, '1', '1', 11, 22, 60, 1),"
                + " (?, ?, 1007, 1, 'pay_flow_key', 0, 1, 3, '1', '1', 11, 22, 40, 1)", settle + 1, "FK" + settle, settle + 2, "FK" + (settle + 2));
        // Each bill linked to its own should-pay with its full amount.
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, should_pay_id, fsc_order_id, pay_amount) VALUES (?, ?, ?, 60), (?, ?, ?, 40)",
                settle + 5, settle + 3, settle + 1, settle + 6, settle + 4, settle + 2);

        // Both bills are paid in one call, with confirmation.
        ok(DYY + "dealPayBill", Map.of("fscOrderIds", List.of(settle + 1, settle + 2), "payChannel", "1", "payConfirmFlag", true, "detailName", "pay",
                "userId", 7, "name", "cashier"));

        // Across both bills' relations the only status/amount pair is 1/100, the sum 60 + 40.
        assertThat(strings("SELECT DISTINCT CONCAT(p.pay_status, '/', CAST(p.pay_amount AS SIGNED)) FROM fsc_pay_relation r JOIN fsc_pay_order p"
                + " ON p.pay_order_id = r.pay_order_id WHERE r.fsc_order_id IN (?, ?)", settle + 1, settle + 2)).containsExactly("1/100");
        // Both bills move from pay_state 1 to 2.
        assertThat(strings("SELECT pay_state FROM fsc_order WHERE fsc_order_id IN (?, ?)", settle + 1, settle + 2)).containsExactly("2", "2");
    }

    /** A settled order owing 100 (70 of it on the pay bill) and the pay bill of 70 in the given state; gives the pay bill's id. */
    private long payBillOf70(long settle, int state) {
        // The settle order owing 100, in state 1013 under fscSettleFlow.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, busi_category, total_charge, sys_tenant_id)"
                + " VALUES (?, ?, 1013, 0, 'fscSettleFlow', 0, 100, 1104853665419067393)", settle, "JS" + settle);
        long bill = settle + 2;
        // Should-pay settle+1 with 70 paying and 30 to pay; its object_id is the pay bill's id.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, should_pay_type, object_type, object_id, object_no, order_id, should_pay_amount,"
                + " paid_amount, paying_amount, to_pay_amount, should_pay_status, payer_id, payee_id, pay_type) VALUES (?, ?, 6, 2, ?, ?, ?, 100, 0, 70, 30, 1, 11, 22, 3)",
                settle + 1, "YF" + settle, bill, "JS" + settle, settle);
        // The pay bill of 70 under fscPayFlow in the caller's state: 1011 for the confirm test,
        // 1007 for the callback tests.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, busi_category, order_type, pay_type, pay_channel,"
                + " pay_method, payer_id, payee_id, total_charge, pay_state) VALUES (?, ?, ?, 1, 'fscPayFlow', 0, 1, 3, '1', '1', 11, 22, 70, 1)", bill, "FK" + bill, state);
        // Ties the bill's 70 to the should-pay.
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, should_pay_id, fsc_order_id, pay_amount) VALUES (?, ?, ?, 70)", settle + 3, settle + 1, bill);
        return bill;
    }

    @Test
    void aConfirmedPayBillPaysItsPartOfTheShouldPay() {
        long settle = id();
        long bill = payBillOf70(settle, 1011);

        // payFlag true confirms the payment, and name fin becomes pay_confirm_name.
        ok(DYY + "dealPayConfirm", Map.of("fscOrderIds", List.of(bill), "payFlag", true, "userName", "cw01", "name", "fin"));

        assertThat(strings("SELECT CONCAT(pay_confirm_name, '/', CAST(paid_amount AS SIGNED), '/', pay_state) FROM fsc_order WHERE fsc_order_id = ?", bill))
                .containsExactly("fin/70/2");
        // The 70 moves from paying to paid and 30 stays to pay, while the status goes from 1 to 2.
        assertThat(owed(settle + 1)).containsExactly("70.0/0.0/30.0/2");
    }

    @Test
    void aFailedCallbackOfAPayOrderGivesItsAmountBackToTheShouldPay() {
        long settle = id();
        long bill = payBillOf70(settle, 1007);
        long payOrder = settle + 4;
        // A pay order of 70 in status 1, linked to the bill by the relation row below.
        jdbc.update("INSERT INTO fsc_pay_order (pay_order_id, pay_status, pay_channel, pay_method, pay_amount) VALUES (?, 1, '1', '1', 70)", payOrder);
        jdbc.update("INSERT INTO fsc_pay_relation (id, fsc_order_id, pay_order_id) VALUES (?, ?, ?)", settle + 5, bill, payOrder);
        // The callback body as a JSON string, with outOrderId the pay order id as text and
        // resultCode FAIL.
        String content = JSON.toJSONString(Map.of("outOrderId", String.valueOf(payOrder), "resultCode", "FAIL", "paymentInsId", 2,
                "tradeTime", "20261212103000", "payNotifyTransId", "T" + payOrder));

        // Only content is sent, so the pay order has to be found from the outOrderId inside it.
        ok(DYY + "dealPayBillCallback", Map.of("content", content));

        // The 70 leaves paying and returns to to-pay, 30 + 70 = 100, and the status drops back to
        // 1.
        assertThat(owed(settle + 1)).containsExactly("0.0/0.0/100.0/1");
        // The pay order goes from status 1 to 4.
        assertThat(jdbc.queryForObject("SELECT pay_status FROM fsc_pay_order WHERE pay_order_id = ?", Integer.class, payOrder)).isEqualTo(4);
        // The interface log row is keyed by the pay order id as text.
        assertThat(strings("SELECT busi_result FROM fsc_pay_intf_log WHERE serial_no = ?", String.valueOf(payOrder))).containsExactly("1");
    }

    @Test
    void aFailedCallbackThatAlsoNamesItsPayOrderIsTakenFromItsContent() {
        long settle = id();
        long bill = payBillOf70(settle, 1007);
        long payOrder = settle + 4;
        jdbc.update("INSERT INTO fsc_pay_order (pay_order_id, pay_status, pay_channel, pay_method, pay_amount) VALUES (?, 1, '1', '1', 70)", payOrder);
        jdbc.update("INSERT INTO fsc_pay_relation (id, fsc_order_id, pay_order_id) VALUES (?, ?, ?)", settle + 5, bill, payOrder);
        String content = JSON.toJSONString(Map.of("outOrderId", String.valueOf(payOrder), "resultCode", "FAIL", "paymentInsId", 2,
                "tradeTime", "20261212103000", "payNotifyTransId", "T" + payOrder));

        // Here outOrderId also comes beside content, as a number rather than text; the pay order
        // still ends in status 4.
        ok(DYY + "dealPayBillCallback", Map.of("outOrderId", payOrder, "content", content));

        assertThat(jdbc.queryForObject("SELECT pay_status FROM fsc_pay_order WHERE pay_order_id = ?", Integer.class, payOrder)).isEqualTo(4);
    }

    @Test
    void serviceFeeBillsConfirmedPaidMoveToTheirWorkflowsNextStep() {
        long one = id();
        // Two service-fee bills (flow 4) of 100 and 50 in 1013 under service_fee_flow_key.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key, total_charge) VALUES"
                + " (?, ?, 4, 1013, 'service_fee_flow_key', 100), (?, ?, 4, 1013, 'service_fee_flow_key', 50)", one, "D" + one, one + 1, "D" + (one + 1));

        ok(DYY + "dealPayConfirmForServicePay", Map.of("payFlag", true, "fscOrderIds", List.of(one, one + 1), "name", "ops"));

        // Both move from 1013 to 1016.
        assertThat(strings("SELECT order_state FROM fsc_order WHERE fsc_order_id IN (?, ?)", one, one + 1)).containsExactly("1016", "1016");
    }

    @Test
    void aServiceFeeBillReducedInPartWaitsForTheSupplierWithTheRestToPay() {
        long supplier = id();
        // Map.of takes at most ten pairs, so the request is built in two parts in a HashMap.
        Map<String, Object> fee = new java.util.HashMap<>(Map.of("makeType", 3, "receiveType", 3, "orderFlow", 4, "createSource", "FSC", "supplierId", supplier,
                "supplierName", "sup" + supplier, "proOrgId", 9001L, "proOrgName", "ops", "purCompanyId", String.valueOf(supplier), "purCompanyName", "sup"));
        fee.putAll(Map.of("totalCharge", 100, "relOrderBOList", List.of(), "taskFlag", false, "isProfessionalOrgExt", "0", "linkMan", "lm", "userId", 7L, "name", "ops"));
        // Created through the 2.0.0 ability route; only the new bill id is kept.
        long bill = ok("/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayServiceBillCreateAbilityService/dealPayServiceOrdCreate", fee).getLongValue("fscOrderId");

        // A credit of 30 on the 100 bill leaves 70; the check reads LEFT(credit_no, 36), just the
        // length of the expected prefix PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO, so anything after it
        // is ignored.
        ok(DYY + "dealPayServiceBillProcess", Map.of("fscOrderId", bill, "creditAmount", 30, "userId", 7L, "name", "ops", "userName", "yy01"));

        // reduced by 30 without approval: 70 left, waiting for the supplier (1005)
        assertThat(strings("SELECT CONCAT(order_state, '/', CAST(credit_amount AS SIGNED), '/', CAST(actual_amount AS SIGNED), '/', LEFT(credit_no, 36))"
                + " FROM fsc_order WHERE fsc_order_id = ?", bill)).containsExactly("1005/30/70/PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO");
    }

    // ---- a bill pushed to the cost system (com.zenronix.fsc.pay FscOrderAbilityService)

    @Test
    void aBillWhoseCostLinesAddUpIsPushedWithThemAndOneThatDoesNotIsLoggedAsAnError() {
        long bill = id();
        // Bill of 70 with contract_no HT+bill, and bill+1 of 71 with contract HT.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, total_charge, contract_no) VALUES (?, ?, 1002, 0, 70, ?),"
                + " (?, ?, 1002, 0, 71, 'HT')", bill, "JS" + bill, "HT" + bill, bill + 1, "JS" + (bill + 1));
        // bill has lines of 4 x 12.5 and 2 x 10; bill+1 has one line of 1 x 70, which is 1 short
        // of its 71.
        jdbc.update("INSERT INTO fsc_cost_order_item (fsc_order_id, order_no, receiving_report_no, sku_id, order_num, sale_price) VALUES (?, 'XS1', 'YS1', 91, 4, 12.5),"
                + " (?, 'XS2', 'YS2', 92, 2, 10), (?, 'XS3', 'YS3', 93, 1, 70)", bill, bill, bill + 1);
        String push = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscOrderAbilityService/dealFscOrder";

        JSONObject pushed = ok(push, Map.of("fscOrderId", bill, "url", "u1"));
        // Uses post because this answer is expected to carry respCode 8888.
        JSONObject refused = post(push, Map.of("fscOrderId", bill + 1, "url", "u2"));

        // 4 x 12.5 + 2 x 10 = 70, the bill's total
        assertThat(pushed.getString("relationNo")).isEqualTo("HT" + bill);
        // stripTrailingZeros alone would print 50 as 5E+1, so toPlainString is needed to read 50
        // and 20.
        assertThat(col(pushed.getJSONArray("fscOrderItem"), i -> i.getString("orderNo") + "/" + i.getString("receivingReportNo") + "/"
                + i.getBigDecimal("receivingReportAmount").stripTrailingZeros().toPlainString())).containsExactly("XS1/YS1/50", "XS2/YS2/20");
        // Matched against the exact respDesc text the program returns.
        assertThat(refused.getString("respCode") + "/" + refused.getString("respDesc")).isEqualTo("8888/对账总金额与明细之和不相等");
        // obj_id is compared with the ids as strings; subtracting bill gives offsets 0 and 1, with
        // is_error 0 for the pushed bill and 1 for the refused one.
        assertThat(strings("SELECT CONCAT(obj_id - ?, '/', is_error) FROM fsc_cost_log WHERE obj_id IN (?, ?) ORDER BY obj_id", bill, String.valueOf(bill),
                String.valueOf(bill + 1))).containsExactly("0/0", "1/1");
    }

    // ---- a supplier's credit (/fsc/test: the HSF copy in com.zenronix.fsc.service)

    @Test
    void aDeductionTakesItsAmountFromTheSuppliersCreditLine() {
        long supplier = id();
        long merchant = supplier + 1;
        long order = supplier + 2;
        // The supplier's merchant with a pay credit of 1000.
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, org_name, exception_flag, del_flag, pay_credit_amount) VALUES (?, ?, 'sup', 0, 0, 1000)",
                merchant, supplier);

        // Uses post, so only HTTP 200 is required; the 250.5 is taken from the supplier's credit.
        post(TEST + "dealAccountDeduct", Map.of("supId", supplier, "creditOrgId", 8001, "amount", 250.5, "orderNo", List.of("XS" + order), "userId", 5, "name", "KD"));

        // The merchant's balance row: 1000 credit, 250.5 used and 1000 - 250.5 = 749.5 available.
        assertThat(strings("SELECT CONCAT(CAST(credit_amount AS DECIMAL(10,1)), '/', CAST(used_amount AS DECIMAL(10,1)), '/', CAST(available_amount AS DECIMAL(10,1)))"
                + " FROM fsc_credit_balance WHERE merchant_id = ?", merchant)).containsExactly("1000.0/250.5/749.5");
    }

    // ---- invoice mails (/fsc/wzy/test: the HSF copy in com.zenronix.fsc.service)

    @Test
    void invoiceMailsAreSentWithTheSendersAddressThenOneCancelled() {
        long mail = id();
        // Two mails, both in send status 0.
        jdbc.update("INSERT INTO fsc_invoice_post (id, send_status) VALUES (?, '0'), (?, '0')", mail, mail + 1);

        // operType 1 sends both mails with the sender's name, phone and address.
        ok(WZY + "dealMailOper", Map.of("operType", 1, "mailIds", List.of(mail, mail + 1), "sendName", "KD", "sendPhone", "138", "sendAddr", "Road 1"));
        // operType 2 acts on the second mail only.
        ok(WZY + "dealMailOper", Map.of("operType", 2, "mailIds", List.of(mail + 1)));

        // The second mail keeps the address and sender from the send and shows status 2; the first
        // stays at 1.
        assertThat(strings("SELECT CONCAT(send_status, '/', address, '/', send_oper_name) FROM fsc_invoice_post WHERE id IN (?, ?) ORDER BY id", mail, mail + 1))
                .containsExactly("1/Road 1/KD", "2/Road 1/KD");
    }

    // ---- a bill's invoice checked (/fsc/test: com.zenronix.fsc.bill FscBillOrderInvoiceCheckAbilityService)

    @Test
    void aBillsInvoiceIsComparedFieldByFieldWithWhatWasAppliedFor() {
        long bill = id();
        // Bill total 339 = 113 + 226 over two lines, pen and ink.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, total_charge, supplier_name) VALUES (?, ?, 1002, 0, 339, 'sup')",
                bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, sku_id, sku_name, untax_amt, tax_amt, amt) VALUES (?, ?, 91, 'pen', 100, 13, 113),"
                + " (?, ?, 92, 'ink', 200, 26, 226)", bill + 1, bill, bill + 2, bill);
        // The buyer details the bill applied for, with phone 010.
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, address, phone, bank, account) VALUES (?, 'Buyer', 'TX1', 'Road', '010', 'ICBC', '622')",
                bill);
        // The invoice has phone 011 but amounts 339/300/39, equal to the lines' 113 + 226, 100 +
        // 200 and 13 + 26.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, buy_name, tax_no, address, phone, bank, account, amt, untax_amt, tax_amt,"
                + " inv_type, not_red_invoice_status) VALUES (?, ?, ?, 'Buyer', 'TX1', 'Road', '011', 'ICBC', '622', 339, 300, 39, 0, 4)", bill + 3, bill, "I" + bill);
        // Only the pen line is on the invoice.
        jdbc.update("INSERT INTO fsc_invoice_item (id, fsc_order_id, invoice_id, sku_id, sku_name, amt, inv_type, not_red_invoice_status) VALUES (?, ?, ?, 91, 'pen', 113, 0, 4)",
                bill + 4, bill, bill + 3);

        JSONObject answer = ok(TEST + "dealOrderInvoiceCheck", Map.of("orderId", bill));

        // the phone differs, the amounts agree, the ink line is not on the invoice
        JSONObject result = answer.getJSONObject("invoiceCmpResult");
        assertThat(result.getString("cmpResultStr")).isEqualTo("1110111110");
        // The bill's two lines against the invoice's one.
        assertThat(result.getBigDecimal("itemNumMargin")).isEqualByComparingTo("1");
        // pen matches an invoice line and reads 1; ink has none and reads 0.
        assertThat(col(answer.getJSONArray("preItems"), i -> i.getString("skuName") + "/" + i.getString("isMatch"))).containsExactly("pen/1", "ink/0");
        assertThat(answer.getJSONObject("afterInvoice").getString("invoiceNo")).isEqualTo("I" + bill);

        // the invoice's own lines (/fsc/test/invoiceItemList: the HSF copy in com.zenronix.fsc.service)
        JSONObject lines = ok(TEST + "invoiceItemList", Map.of("fscOrderId", bill, "invoiceId", bill + 3, "pageNo", 1, "pageSize", 10));
        // The amount comes back with two decimals, so 113 reads 113.00.
        assertThat(col(lines.getJSONArray("rows"), i -> i.getString("skuName") + "/" + i.getBigDecimal("amt"))).containsExactly("pen/113.00");
    }

    // ---- an e-commerce bill invoiced (/fsc/test: the HSF copy in com.zenronix.fsc.service of FscBillInvoiceImplAbilityService)

    @Test
    void anECommerceBillIsSubmittedForInvoicingToItsPurchaserAndAddress() throws InterruptedException {
        long bill = id();
        // State 1014 under invoice_flow_key, which the class setting moves to 1002; town is left
        // empty.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_flow_key, order_source, order_state, supplier_id, total_charge, create_time,"
                + " receive_type, purchaser_id, purchaser_name, province, city, area, town, receive_addr, invoice_category)"
                + " VALUES (?, ?, 0, 'invoice_flow_key', 2, 1014, 100055, 113.00, NOW(), 1, 8001, 'pur', '广东省', '深圳市', '南山区', '', '科技园1号', 2)", bill, "JS" + bill);
        // The relation's ext_order_no JD+bill is what the submitted supplierOrder lists.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, order_no, ext_order_no, accept_order_id) VALUES (?, ?, ?, ?, ?, ?)",
                bill + 1, bill, bill + 2, "SO" + bill, "JD" + bill, bill + 2);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, accept_order_id, amt, untax_amt, tax_amt) VALUES (?, ?, ?, ?, 113.00, 100.00, 13.00)",
                bill + 3, bill, bill + 2, bill + 2);

        // Uses post, since only the HTTP status is required here.
        post(TEST + "dealInvoiceImpl", Map.of("orderId", bill));

        // 1014 has become 1002, as the class setting gives.
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, bill)).isEqualTo(1002);
        // the call is logged by a message consumer: wait for its row
        bus.awaitHandled();
        // The log row is found by the bill id inside call_param as markId.
        List<String> logged = jdbc.queryForList("SELECT call_param FROM fsc_ext_system_interactive_log WHERE status = 0 AND call_param LIKE ?",
                String.class, "%\"markId\":\"" + bill + "\"%");
        // Reads the first matching row.
        JSONObject submitted = JSON.parseObject(logged.get(0));
        // Province, city, area, the empty town and receive_addr are joined with no separator.
        assertThat(submitted.getString("billToAddress")).isEqualTo("广东省深圳市南山区科技园1号");
        // invoicePrice carries six decimals, so 113.00 reads 113.000000.
        assertThat(submitted.getString("orgId") + "/" + submitted.getString("billToParty") + "/" + submitted.getBigDecimal("invoicePrice"))
                .isEqualTo("8001/pur/113.000000");
        assertThat(submitted.getJSONArray("supplierOrder")).containsExactly("JD" + bill);
    }

    // ---- pay centre institutions (/fsc/wzy/test: the HSF copy in com.zenronix.fsc.service)

    @Test
    void aPaymentInstitutionIsListedByNameWithItsPayMethods() {
        long ins = id();
        // Two institutions, ins and ins+1.
        give("PaymentInsAtomService", List.of(Map.of("paymentInsId", ins, "paymentInsName", "Bank " + ins), Map.of("paymentInsId", ins + 1, "paymentInsName", "Other")));
        // Three pay methods: two belong to ins and Cash to ins+1.
        give("PayMethodAtomService", List.of(Map.of("paymentInsId", ins, "payMethod", ins + 11, "payMethodName", "Card"),
                Map.of("paymentInsId", ins, "payMethod", ins + 12, "payMethodName", "Transfer"), Map.of("paymentInsId", ins + 1, "payMethod", ins + 13, "payMethodName", "Cash")));

        // The listing is filtered by the id of the first institution.
        JSONObject listed = ok(WZY + "queryPaymentIns", Map.of("paymentInsId", ins));

        // The nested col gives a List whose toString is [Card, Transfer]; the other institution
        // and its Cash are absent.
        assertThat(col(listed.getJSONArray("rows"), r -> r.getString("paymentInsName") + "/" + col(r.getJSONArray("payMethodList"), m -> m.getString("payMethodName"))))
                .containsExactly("Bank " + ins + "/[Card, Transfer]");
    }

    // ---- reconciliation details imported on the template (settle controller FscDataImportController, POST)

    @Test
    void reconciliationRowsFilledInOnTheTemplateAreKeptUnderANewVersion() throws IOException {
        String ext = "EXT" + id();
        // Downloads the program's own template, so the upload keeps its header rows.
        ResponseEntity<byte[]> template = rest.getForEntity("/fsc/export/reconcilitionHisTemplate", byte[].class);
        byte[] book;
        // HSSFWorkbook reads and writes the .xls format of the template.
        try (HSSFWorkbook wb = new HSSFWorkbook(new ByteArrayInputStream(template.getBody())); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = wb.getSheetAt(0);
            String[][] rows = {{"sup A", ext + "1", "12.5"}, {"sup B", ext + "2", "30"}};
            // getLastRowNum is the index of the last used row, so data starts just after the
            // template's rows.
            int next = sheet.getLastRowNum() + 1;
            for (String[] values : rows) {
                Row row = sheet.createRow(next++);
                for (int c = 0; c < values.length; c++) {
                    // Columns are supplier name, external order id and amount, all written as text
                    // cells.
                    row.createCell(c).setCellValue(values[c]);
                }
            }
            wb.write(out);
            book = out.toByteArray();
        }
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // ByteArrayResource has no file name of its own, and without one the part is not sent as a
        // file; the override supplies reconciliation.xls.
        form.add("file", new ByteArrayResource(book) {
            @Override
            public String getFilename() {
                return "reconciliation.xls";
            }
        });

        // The status is not checked here, only the respCode below.
        JSONObject answer = JSONObject.parseObject(rest.postForEntity("/fsc/import/reconciliationDetail", new HttpEntity<>(form, headers), String.class).getBody());

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // Rows are kept in the cache under the class's key prefix plus the version number returned
        // in the answer.
        Object kept = cache.get(ReconcilitionDetailImportRedisAddBusiServiceImpl.CACHE_KEY_PREFIX + answer.getString("versionNo"));
        // Round-trips the cached object through JSON to read its rows as JSONObjects; the amounts
        // keep 12.5 and 30 as written.
        assertThat(col(JSON.parseArray(JSON.toJSONString(kept)), r -> r.getString("supplierName") + "/" + r.getString("extOrderId") + "/" + r.getBigDecimal("outAmt")))
                .containsExactly("sup A/" + ext + "1/12.5", "sup B/" + ext + "2/30");
    }
}
