/*
 * Sends one pay bill to the ZD system through sendZDSY and checks the single message that arrives
 * at the test's own HTTP endpoint. The static fields are set up in the order they are declared,
 * when the class loads. Spring then reads the port, the data folder and the endpoint's address
 * through the dynamic property source before the context starts. The test seeds the database rows,
 * the sale-order search document and the JSON lookup files, and then calls the service over HTTP.
 * It checks the message's header fields first and then each settlement line. The server is stopped
 * after all tests, and DirtiesContext closes the context so its fixed port and properties do not
 * carry over to other test classes.
 */
package com.zenronix.fsc.pay;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.junit.jupiter.api.AfterAll;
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
 * com.zenronix.fsc.pay {@code FscSendPaymentOrderZDSYAbilityService/sendZDSY} from the started program: a pay bill of the
 * wxsy purchasing-org path and the ZD second-level org, settling one bill of two lines, is sent to the ZD commercial
 * system ({@code ZD_SEND_PAYMENT_ORDER_WXSY_URL}, here a small HTTP endpoint of the test) with the bill's totals, the
 * supplier's codes and contact, and a line a settlement line built from the sale order of the index (its goods,
 * receiver, creator and purchasing department), the catalogue relations and the members' main accounts given as
 * stand-in data.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {"wxsy.org_path=1-7000-7001-"})
@DirtiesContext
class PaySendZdsyPayBillJobsTest {

    // A socket bound to port 0 gets a port from the OS, which is read and then released.
    // DEFINED_PORT starts the application on whatever server.port holds, so this number becomes
    // the application's port.
    private static final int PORT = freePort();
    private static final Path DATA = folder();
    // A concurrent queue is used because the server's handler threads add bodies while the test
    // thread reads them.
    private static final Queue<String> SENT = new ConcurrentLinkedQueue<>();
    // The server is started during class initialisation so its bound port is known when settings
    // builds the send URL.
    private static final HttpServer ZD = endpoint();

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        // The port is read from the bound address because the server was created on port 0.
        registry.add("ZD_SEND_PAYMENT_ORDER_WXSY_URL", () -> "http://127.0.0.1:" + ZD.getAddress().getPort() + "/zd");
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-zdsy");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Keeps every message posted to it and answers as the ZD system does. */
    private static HttpServer endpoint() {
        try {
            // Port 0 lets the OS pick a free port, and a backlog of 0 uses the system default.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/zd", exchange -> {
                // Each request body is stored whole before the reply, and the test later expects
                // exactly one stored body.
                SENT.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                byte[] answer = "{\"code\":\"0\",\"msg\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
                // The response length is the byte count of the UTF-8 reply, which is what
                // sendResponseHeaders expects.
                exchange.sendResponseHeaders(200, answer.length);
                exchange.getResponseBody().write(answer);
                exchange.close();
            });
            server.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @AfterAll
    static void stop() {
        ZD.stop(0);
    }

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    // Writes the records as JSON to <service>.json in the data folder. A second call for the same
    // service replaces the first file.
    private static void give(String service, Object records) {
        try {
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void putSaleOrder(long id, Map<String, Object> doc) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // refresh=true makes the document searchable as soon as the PUT returns, so the job run
        // right after it can find the sale order.
        ResponseEntity<String> put = rest.exchange("http://" + search + "/sale_order/_doc/" + id + "?refresh=true", HttpMethod.PUT,
                new HttpEntity<>(JSONObject.toJSONString(doc), headers), String.class);
        // The search cluster's reply is used as the assertion description so a failed index shows
        // its error.
        assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
    }

    @Test
    void zdPayBillIsSentWithItsSettlementLines() {
        // Ids are nanoTime plus fixed offsets so they do not clash with rows left in the shared
        // database. For example, pay+1 is the should-pay, pay+2 the pay item, and pay+3 and pay+4
        // the two bill lines.
        long pay = System.nanoTime(), bill = pay + 10, order = pay + 30, payer = pay + 40, payee = pay + 41;
        long creator = pay + 50, orderCreator = pay + 51, dept = pay + 60, skuA = pay + 70, skuB = pay + 71;
        // The pay bill has order_flow 1 and a pur_org_path equal to the wxsy.org_path property. It
        // carries the payer, the payee and the creator that the lookups below resolve.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, second_org_id, pur_org_path, payer_id, payee_id, payer_name,"
                + " payee_name, payee_bank_account, total_charge, create_oper_id, create_time) VALUES (?, ?, 1, 1, '1-7000-7001-', ?, ?,"
                + " 'buyer co', 'seller co', '6222000011112222', 166.00, ?, NOW())", pay, "FK" + pay, payer, payee, creator);
        // The settlement bill is linked to the pay bill only through the should-pay, whose
        // object_id is the bill, and the pay item that points at that should-pay.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge, create_time) VALUES (?, ?, 0, 166.00, NOW())",
                bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, object_id, object_type, should_pay_amount) VALUES (?, ?, 1, 166.00)", pay + 1, bill);
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id, pay_amount) VALUES (?, ?, ?, 166.00)",
                pay + 2, pay, pay + 1);
        // l1_catalog_name on each line must equal the catalogName given to the catalogue-relation
        // lookup for bussiCatalogCode to be found.
        String line = "INSERT INTO fsc_order_item (id, fsc_order_id, order_id, accept_order_id, sku_id, sku_name, sku_no, unit, num, price, amt,"
                + " untax_amt, tax_amt, tax_rate, l1_catalog_name) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, '办公用品')";
        // Line A is 1 × 113.00, which is 100.00 untaxed plus 13.00 tax at 0.13. Line B is 5 ×
        // 10.60 = 53.00, which is 50.00 plus 3.00 at 0.06. Together they give the 166.00, 150.00
        // and 16.00 asserted later.
        jdbc.update(line, pay + 3, bill, order, order, skuA, "paper", "SKU-A", "box", 1, 113.00, 113.00, 100.00, 13.00, 0.13);
        jdbc.update(line, pay + 4, bill, order, order, skuB, "pen", "SKU-B", "pcs", 5, 10.60, 53.00, 50.00, 3.00, 0.06);

        // The fixed pairs are copied into a HashMap because Map.of takes at most ten pairs and is
        // immutable, and more keys are added below.
        Map<String, Object> doc = new HashMap<>(Map.of("saleOrderId", order, "saleOrderNo", "XS" + order, "saleOrderState", "XS_YS_YS",
                "createTime", System.currentTimeMillis(), "acceptTime", System.currentTimeMillis(),
                "saleStakeholder", Map.of("supId", String.valueOf(payee), "purOrgId", String.valueOf(dept), "purOrgName", "IT dept"),
                "orderLogisticsRela", Map.of("contactName", "Chen", "contactProvinceName", "广东省", "contactCityName", "深圳市",
                        "contactCountyName", "南山区", "contactAddress", "科技园1号"),
                "entAgreementCode", "XY" + order, "orderCreateOperId", orderCreator, "orderCreateOperName", "Li Si"));
        doc.put("saleOrderTotalAmtAmount", new BigDecimal("166.00"));
        doc.put("saleOrderTotalUntaxAmtAmount", new BigDecimal("150.00"));
        // Sale items are matched to bill lines by skuId as a string. Only item A carries a brand,
        // and the saleOrderItemIds come back as poLineId.
        doc.put("saleItemList", List.of(
                Map.of("saleOrderItemId", pay + 80, "skuId", String.valueOf(skuA), "skuCode", "C-A", "skuBrandName", "BrandA",
                        "purchaseCount", 1.0, "acceptanceCount", 1.0),
                Map.of("saleOrderItemId", pay + 81, "skuId", String.valueOf(skuB), "skuCode", "C-B", "purchaseCount", 5.0, "acceptanceCount", 5.0)));
        putSaleOrder(order, doc);
        // Supplier info is keyed by supId, the payee, and the remark here is expected as
        // supplierContactName.
        give("UmcQrySupplierInfoAbilityService", List.of(Map.of("supId", payee, "umcCorporationInfoBO", Map.of("remark", "Zhao", "phone", "13800000009"))));
        // Codes are looked up by org id: the payee's corporationCode becomes supplierCode, the
        // payer's orgAccountCode becomes ouCode, and the department's deptId becomes costCenterid.
        give("UmcQryOrgAccountCodeByOrgIdAbilityService", List.of(Map.of("orgId", payee, "corporationCode", "S0042"),
                Map.of("orgId", payer, "orgAccountCode", "OU-7"), Map.of("orgId", dept, "deptId", "CC-60")));
        // The bill creator's account is expected as createUserId, and the sale order creator's
        // account as each line's agentCode.
        give("CrcQryMainUserInfoByPartIdAbilityService", List.of(Map.of("memId", creator, "regAccount", "zhangs"),
                Map.of("memId", orderCreator, "regAccount", "lisi")));
        give("UccbBatchQryCatalogRelListAbilityService", List.of(Map.of("catalogName", "办公用品", "bussiCatalogCode", "B01", "bussiCatalogName", "office")));

        // The path is the service group, version, interface and method, and the body names only
        // the one pay bill.
        ResponseEntity<String> answer = rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscSendPaymentOrderZDSYAbilityService/sendZDSY",
                Map.of("fscOrderIds", List.of(pay)), String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        assertThat(JSON.parseObject(answer.getBody()).getString("respCode")).isEqualTo("0000");

        // Exactly one message means the single pay bill produced one post and no retry.
        assertThat(SENT).hasSize(1);
        JSONObject sent = JSON.parseObject(SENT.peek());
        assertThat(sent.getString("payCode")).isEqualTo("FK" + pay);
        assertThat(sent.getString("supplierCode")).isEqualTo("S0042");
        assertThat(sent.getString("ouCode")).isEqualTo("OU-7");
        assertThat(sent.getString("supplierContactName")).isEqualTo("Zhao");
        assertThat(sent.getString("createUserId")).isEqualTo("zhangs");
        assertThat(sent.getString("contract")).isEqualTo("XY" + order);
        assertThat(sent.getString("totalAmountWithTax")).isEqualTo("166.00");
        assertThat(sent.getString("totalAmountWithoutTax")).isEqualTo("150.00");
        assertThat(sent.getString("totalTax")).isEqualTo("16.00");
        JSONArray lines = sent.getJSONArray("Statement_Detail");
        assertThat(lines).hasSize(2);
        // The order of the lines in the message is not fixed, so line A is picked by its
        // poLineNum, which holds the sale item's skuCode, and b is the other line.
        JSONObject a = lines.getJSONObject(0).getString("poLineNum").equals("C-A") ? lines.getJSONObject(0) : lines.getJSONObject(1);
        JSONObject b = a == lines.getJSONObject(0) ? lines.getJSONObject(1) : lines.getJSONObject(0);
        assertThat(a.getString("poNum")).isEqualTo("XS" + order);
        assertThat(a.getString("agentCode")).isEqualTo("lisi");
        assertThat(a.getLong("poLineId")).isEqualTo(pay + 80);
        // unitPrice is the untaxed amount divided by the count: 100.00 / 1 for A and 50.00 / 5 =
        // 10.00 for B. The amount, taxIncludedAmount and finalAmount fields repeat the bill's
        // totals on each line.
        assertThat(a.getString("unitPrice")).isEqualTo("100.00");
        assertThat(a.getBigDecimal("amount")).isEqualByComparingTo(new BigDecimal("150.00"));
        assertThat(a.getBigDecimal("taxIncludedAmount")).isEqualByComparingTo(new BigDecimal("166.00"));
        // A tax rate of 0.13 on the bill line is sent as the whole number 13.
        assertThat(a.getIntValue("taxRate")).isEqualTo(13);
        assertThat(a.getString("taxIncludedLineAmount")).isEqualTo("113.00");
        assertThat(a.getString("brand")).isEqualTo("BrandA");
        assertThat(a.getString("costCenterid")).isEqualTo("CC-60");
        // The address is province, city, county and street joined with no separator.
        assertThat(a.getString("shipToThirdPartyAddress")).isEqualTo("广东省深圳市南山区科技园1号");
        assertThat(b.getString("poLineNum")).isEqualTo("C-B");
        assertThat(b.getBigDecimal("quantity")).isEqualByComparingTo(new BigDecimal("5"));
        assertThat(b.getString("unitPrice")).isEqualTo("10.00");
        assertThat(b.getString("lineAmount")).isEqualTo("50.00");
        assertThat(b.getBigDecimal("finalAmount")).isEqualByComparingTo(new BigDecimal("166.00"));
    }
}
