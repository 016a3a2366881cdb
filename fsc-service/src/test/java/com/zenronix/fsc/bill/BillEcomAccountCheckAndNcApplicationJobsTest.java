/*
 * Integration tests that start the whole program on a free port, seed rows in the database and
 * documents in the search index, call bill jobs over HTTP and then read the tables back to check
 * what each job changed. Static initialisation picks the port and creates a temporary data folder
 * before the property source runs, so the server port and the folder the program reads records
 * from are both known when the context starts. Several tests add a neighbouring row that must stay
 * unchanged, so their assertions cover both the rows a job should change and the rows it should
 * leave alone.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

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
 * Bill jobs of the bill ability services and their extension from the started program on rows and requests the tests make: the e-commerce account check
 * of accepted orders (the orders read from the search index's sale orders, the shop's amounts from the stand-in of
 * its order account check, file EcomCheckOrderAccount.json of the stand-ins' data folder), the check results
 * changed by an acceptance order's abnormal change, a matched order's change rewriting its bill, an invoice
 * application pushed to NC (a process step of the test's own), precharge deletion, service-fee write-off and a
 * merchant's update. The e-commerce stand-in is served by the program itself at ${server.port}, so it runs on a port chosen
 * before it starts.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillEcomAccountCheckAndNcApplicationJobsTest {

    /**
     * Path prefix of the bill ability services; post appends the service and method, for example
     * api.FscWriteOffAbilityService/dealWriteOff.
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.";

    /**
     * Written into order_flow_key of the invoice and write-off bills, so the state steps
     * registered under this key in settings apply to those bills.
     */
    private static final String FLOW = "bill_ecom_account_check_flow";

    /**
     * Set during class initialisation, before settings reads it; DEFINED_PORT makes the server
     * listen on server.port instead of a random port.
     */
    private static final int PORT = freePort();

    /**
     * Given to the program as standin.data-dir; the account-check test writes
     * EcomCheckOrderAccount.json into it.
     */
    private static final Path DATA = dataFolder();

    /**
     * Runs before the context starts, and its values override the program's own properties for
     * this class. DirtiesContext closes the context after the class, so another class with its own
     * port and flows gets a fresh context.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        // invoice application pushed to NC: the bill leaves awaiting application (1026) for the next step (1027)
        registry.add("osworkflow.standin." + FLOW + ".1026", () -> "1027");
        // service fee written off: awaiting payment (1013) -> paid and confirmed (1012)
        registry.add("osworkflow.standin." + FLOW + ".1013", () -> "1012");
    }

    /**
     * Binds port 0 so the operating system assigns any free port, then reads the number. The try
     * block closes the socket so the server can bind that port later. The IOException is wrapped
     * because a static initialiser cannot throw a checked exception.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Creates a new folder with this prefix in the system temporary directory on each run; like
     * freePort it wraps the IOException so it can serve as a static initialiser.
     */
    private static Path dataFolder() {
        try {
            return Files.createTempDirectory("bill-ecom-account-check-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    /**
     * Takes the nanosecond clock modulo 10^12, so ids stay below 1,000,000,000,000. Tests then add
     * small offsets such as +10 or +100 for related rows, far from the long range's end.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * Sends body to API + path and fails the test unless the status is 200, using the answer body
     * as the message. An empty body gives an empty JSONObject, so callers can read respCode
     * without a null check.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return answer.getBody() == null ? new JSONObject() : JSONObject.parseObject(answer.getBody());
    }

    // --- e-commerce account check ---

    /** An accepted sale order of the index, of supplier 7001 and purchasing unit 8001, with one accepted item. */
    private void putSaleOrder(long id, int purchaseFee) {
        // One item with sale price purchaseFee + 10 and an inspected purchase fee equal to the
        // order total; for putSaleOrder(a, 100) both the item and the order hold 100 purchase and
        // 110 sale.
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
        // refresh=true makes the document searchable as soon as the PUT returns, so a job called
        // right after finds it.
        ResponseEntity<String> put = rest.exchange("http://" + search + "/sale_order/_doc/" + id + "?refresh=true", HttpMethod.PUT,
                new HttpEntity<>(JSONObject.toJSONString(doc), headers), String.class);
        // Any 2xx passes, because creating a document and replacing it answer with different
        // success codes.
        assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
    }

    /**
     * One row of the total-submit request: the sale order id is acceptId + 2, the amounts are
     * purchaseFee and purchaseFee + 10, and saleOrderNoExt EC<acceptId> matches the index document
     * and the shop record.
     */
    private static Map<String, Object> row(long acceptId, int purchaseFee) {
        return Map.of("acceptOrderId", acceptId, "saleOrderId", acceptId + 2, "supplierId", "7001", "inspTotalPurchaseFee", purchaseFee,
                "inspTotalSalefee", purchaseFee + 10, "saleOrderNoExt", "EC" + acceptId);
    }

    @Test
    void totalSubmitChecksEachOrderAgainstTheShopsAccount() throws IOException {
        // b = a + 10 keeps b's item id (b + 5) apart from a's (a + 5) and puts a before b in the
        // ORDER BY below.
        long a = id(), b = a + 10;
        putSaleOrder(a, 100);
        putSaleOrder(b, 50);
        // the shop holds the first order at our amount, the second at less
        Files.write(DATA.resolve("EcomCheckOrderAccount.json"), JSON.toJSONString(List.of(Map.of("orderId", "EC" + a, "orderPrice", 100),
                Map.of("orderId", "EC" + b, "orderPrice", 45))).getBytes(StandardCharsets.UTF_8));
        post("api.FscOrderTotalSubmitAbilityService/dealFscOrderTotalSubmit", Map.of("rows", List.of(row(a, 100), row(b, 50))));
        List<Map<String, Object>> results = jdbc.queryForList("SELECT accept_order_id, status, other_amount FROM fsc_check_result"
                + " WHERE accept_order_id IN (?, ?) ORDER BY accept_order_id", a, b);
        // Traced: a is 100 here and 100 at the shop, giving status 1; b is 50 here and 45 at the
        // shop, giving status 2.
        assertThat(results).extracting(r -> ((Number) r.get("status")).intValue()).containsExactly(1, 2);
        // other_amount holds the shop's amounts, 100 and 45, not the submitted ones.
        assertThat(results).extracting(r -> ((BigDecimal) r.get("other_amount")).intValue()).containsExactly(100, 45);
    }

    @Test
    void abnormalChangeOfAnAcceptanceOrderResetsItsCheckWithTheNewAmounts() {
        long accept = id(), other = accept + 10;
        // Two results at 100/110 with status 1; only accept is changed below, so other must stay
        // as inserted.
        jdbc.update("INSERT INTO fsc_check_result (accept_order_id, amount, sale_amount, status) VALUES (?, 100, 110, 1), (?, 100, 110, 1)", accept, other);
        // Items with ids accept + 1 and accept + 2 and amounts 60 + 40 = 100, matching the
        // result's amount; their ids are the acceptOrderItemId values sent below.
        jdbc.update("INSERT INTO fsc_check_result_item (id, accept_order_id, accept_order_item_id, sku_id, amount, num) VALUES (?, ?, ?, 501, 60, 1),"
                + " (?, ?, ?, 502, 40, 1)", accept + 1, accept, accept + 1, accept + 2, accept, accept + 2);
        // New amounts are 90 purchase and 99 sale; the item amounts 55 and 35 add up to 90, and
        // the second item's quantity rises to 2.
        assertThat(post("extension.api.FscBillAbnormalChangeAbilityService/dealAbnormalChange", Map.of("acceptOrderId", accept,
                "acceptPurAmount", 90, "acceptSaleAmount", 99, "acceptOrderItemList", List.of(
                        Map.of("acceptOrderItemId", accept + 1, "skuId", 501, "amount", 55, "num", 1),
                        Map.of("acceptOrderItemId", accept + 2, "skuId", 502, "amount", 35, "num", 2)))).getString("respCode")).isEqualTo("0000");
        // ROUND and CONCAT turn each decimal row into one string such as 90/99/0; the changed
        // result falls to status 0 while other keeps 100/110/1.
        assertThat(jdbc.queryForList("SELECT CONCAT(ROUND(amount), '/', ROUND(sale_amount), '/', status) FROM fsc_check_result"
                + " WHERE accept_order_id IN (?, ?) ORDER BY accept_order_id", String.class, accept, other)).containsExactly("90/99/0", "100/110/1");
        assertThat(jdbc.queryForList("SELECT CONCAT(ROUND(amount), '/', ROUND(num)) FROM fsc_check_result_item WHERE accept_order_id = ? ORDER BY id",
                String.class, accept)).containsExactly("55/1", "35/2");
    }

    @Test
    void changeOfAMatchedAcceptanceOrderRewritesItsBillAndRechecksIt() {
        // bill = accept + 100 keeps the bill and its item ids (bill + 1, bill + 2) apart from the
        // order item ids accept + 1 and accept + 2.
        long accept = id(), bill = accept + 100;
        putSaleOrder(accept, 100);
        // A bill in state 1004 totalling 100 from two items of 60 and 40.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, total_charge) VALUES (?, ?, 1004, 0, 100)", bill, "JS" + bill);
        // order_item_id values accept + 1 and accept + 2 are the ones the change request names in
        // fscOrderItemBOList.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id, order_item_id, num, price, amt, tax_rate) VALUES"
                + " (?, ?, ?, ?, 1, 60, 60, 0.13), (?, ?, ?, ?, 1, 40, 40, 0.13)", bill + 1, bill, accept, accept + 1, bill + 2, bill, accept, accept + 2);
        // the shop's amount was 90: the order was not equal
        jdbc.update("INSERT INTO fsc_check_result (accept_order_id, amount, sale_amount, other_amount, status) VALUES (?, 100, 100, 90, 2)", accept);
        // The change lowers the first item from 60 to 50, so the expected total is 50 + 40 = 90,
        // the shop's amount.
        post("api.FscBillChangeInfoAbilityService/dealBillChange", Map.of("orderSource", "1", "tradeMode", 2, "supplierId", 7001,
                "acceptOrderId", accept, "orderId", accept + 2, "otherNo", "EC" + accept, "myAmount", 90, "saleAmount", 90, "userId", 5,
                "fscOrderItemBOList", List.of(Map.of("orderItemId", accept + 1, "amt", 50, "price", 50, "num", 1),
                        Map.of("orderItemId", accept + 2, "amt", 40, "price", 40, "num", 1))));
        // isEqualByComparingTo ignores scale, so a column value such as 90.00 equals "90".
        assertThat((BigDecimal) jdbc.queryForObject("SELECT total_charge FROM fsc_order WHERE fsc_order_id = ?", BigDecimal.class, bill))
                .isEqualByComparingTo("90");
        assertThat(jdbc.queryForList("SELECT ROUND(amt) FROM fsc_order_item WHERE fsc_order_id = ? ORDER BY id", String.class, bill)).containsExactly("50", "40");
        // Expects sale_amount 90 and status 1 after the change, where it was 100 and 2 before.
        assertThat(jdbc.queryForObject("SELECT CONCAT(ROUND(sale_amount), '/', status) FROM fsc_check_result WHERE accept_order_id = ?", String.class, accept))
                .isEqualTo("90/1");
    }

    // --- invoice application to NC ---

    @Test
    void invoiceApplicationPushedToNcMovesTheBillOn() {
        long bill = id();
        // A bill waiting in state 1026 under FLOW with its fail counters at zero; settings maps
        // 1026 to 1027 for this key.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, total_charge, bill_day, pay_fail_count,"
                + " receive_fail_count, apply_fail_count, create_time) VALUES (?, ?, 1026, 0, ?, 100, 15, 0, 0, 0, NOW())", bill, "JS" + bill, FLOW);
        // The invoice title row of the bill, which the application call below reads.
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_category, invoice_type) VALUES (?, 'buyer', 'TAX', 1, '00')", bill);
        // Untaxed and tax amounts add up to each item's total, 53.1 + 6.9 = 60 and 35.4 + 4.6 =
        // 40, together the bill's 100.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, num, amt, tax_amt, untax_amt, price, tax_rate) VALUES (?, ?, 1, 60, 6.9, 53.1, 60, 0.13),"
                + " (?, ?, 1, 40, 4.6, 35.4, 40, 0.13)", bill + 1, bill, bill + 2, bill);
        assertThat(post("api.FscApplyCreateInvoiceOrderAbilityService/dealApplyCreateInvoiceOrder", Map.of("orderId", bill)).getString("respCode"))
                .isEqualTo("0000");
        // Expects state 1027 and apply_push_flag 0 in one string.
        assertThat(jdbc.queryForObject("SELECT CONCAT(order_state, '/', apply_push_flag) FROM fsc_order WHERE fsc_order_id = ?", String.class, bill))
                .isEqualTo("1027/0");
    }

    // --- precharges, service fees, merchants ---

    @Test
    void prechargeDeletionMarksOnlyThatPrechargeDeletedAndTakesItsAmountOffTheStatistics() {
        long precharge = id(), other = precharge + 1;
        // Two precharges of 80 and 20 under one statistics row, precharge + 9; other shares that
        // row and must stay undeleted.
        jdbc.update("INSERT INTO bk_fsc_precharge_info (fsc_precharge_id, fsc_precharge_statistics_id, precharge_amount, del_flag) VALUES (?, ?, 80, 0),"
                + " (?, ?, 20, 0)", precharge, precharge + 9, other, precharge + 9);
        jdbc.update("INSERT INTO bk_fsc_precharge_statistics_info (fsc_precharge_statistics_id, precharge_pay_total_amount, del_flag) VALUES (?, 500, 0)",
                precharge + 9);
        post("extension.api.BkFscDelPrechargeInfoAbilityService/delPrechargeInfo", Map.of("fscPrechargeId", precharge, "userId", 1, "userName", "tester"));
        // Ordered by id, so the deleted precharge's flag 1 comes before other's 0.
        assertThat(jdbc.queryForList("SELECT del_flag FROM bk_fsc_precharge_info WHERE fsc_precharge_id IN (?, ?) ORDER BY fsc_precharge_id",
                Integer.class, precharge, other)).containsExactly(1, 0);
        // its amount of 80 leaves the statistics total: 500 - 80
        assertThat(jdbc.queryForObject("SELECT precharge_pay_total_amount FROM bk_fsc_precharge_statistics_info WHERE fsc_precharge_statistics_id = ?",
                BigDecimal.class, precharge + 9)).isEqualByComparingTo("420");
    }

    @Test
    void writeOffConfirmsTheServiceFeeBillsAwaitingPayment() {
        // Three bills awaiting payment under FLOW; only the first two are sent for write-off.
        long first = id(), second = first + 1, untouched = first + 2;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key) VALUES (?, ?, 1013, 3, ?), (?, ?, 1013, 3, ?),"
                + " (?, ?, 1013, 3, ?)", first, "FW" + first, FLOW, second, "FW" + second, FLOW, untouched, "FW" + untouched, FLOW);
        post("api.FscWriteOffAbilityService/dealWriteOff", Map.of("fscOrderIds", List.of(first, second), "userId", 5, "name", "tester"));
        // IFNULL shows an unset pay state or operator as '-'. The untouched bill therefore reads
        // 1013/-/-, while the written-off ones carry pay state 99 and the name sent.
        assertThat(jdbc.queryForList("SELECT CONCAT(order_state, '/', IFNULL(pay_state, '-'), '/', IFNULL(update_oper_name, '-')) FROM fsc_order"
                + " WHERE fsc_order_id IN (?, ?, ?) ORDER BY fsc_order_id", String.class, first, second, untouched))
                .containsExactly("1012/99/tester", "1012/99/tester", "1013/-/-");
    }

    @Test
    void merchantUpdateMovesItToTheNewOrganisationWithItsAccountPeriod() {
        long merchant = id(), other = merchant + 1;
        // Both merchants start with pay type 0 and an empty account period; other sits in
        // organisation 11.
        jdbc.update("INSERT INTO fsc_merchant_new (merchant_id, org_id, org_name, merchant_type, pay_type, account_period_time, is_default, is_del)"
                + " VALUES (?, 10, 'old org', 1, 0, '', 0, 0), (?, 11, 'other org', 1, 0, '', 0, 0)", merchant, other);
        // orgIdWeb and orgNameWeb are expected in org_id and org_name, and accountPeriodTime 30 in
        // extend2.
        post("api.FscLianDongUpdateFscMerchantNewAbilityService/updateFscMerchantNew", Map.of("merchantId", merchant, "isDefault", 0,
                "orgIdWeb", 20, "orgNameWeb", "new org", "payType", 2, "accountPeriodTime", "30", "merchantType", 1, "userId", 5, "name", "tester"));
        // other must keep 11/other org/0 with no extend2.
        assertThat(jdbc.queryForList("SELECT CONCAT(org_id, '/', org_name, '/', pay_type, '/', IFNULL(extend2, '-')) FROM fsc_merchant_new"
                + " WHERE merchant_id IN (?, ?) ORDER BY merchant_id", String.class, merchant, other))
                .containsExactly("20/new org/2/30", "11/other org/0/-");
    }
}
