/*
 * Drives four bill jobs end to end through the running application's HTTP endpoints: the
 * check-result lookup, the partial write-off of pay bills by bank lines, the split of acceptance
 * orders into bills, and the retrieval of red-confirmation tasks. Each test first writes its own
 * rows with JdbcTemplate, or indexes sale-order documents straight into the search cluster. It
 * then posts a JSON request under the BILL prefix and checks either the answer or the rows the job
 * left behind. Keys come from id() plus small offsets, so tests sharing one database keep to their
 * own rows. The write-off test waits on the in-process message bus before it reads the balances
 * that its messages produce.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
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
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Jobs of the bill ability services (FscBillCheckResultQueryAbilityServiceImpl, FscPayPartialVerificationBankCheckFileAbilityServiceImpl,
 * FscSplitOrderAbilityServiceImpl), from the started program on rows and sale-order index documents the tests give: the check results of
 * acceptance orders, the write-off of a pay bill by the bank lines that pay it, and the split of acceptance orders into bills.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillCheckResultAndSplitOrderJobsTest {

    /**
     * Path prefix of every ability endpoint here; the interface name and method follow it, e.g.
     * BILL + "FscSplitOrderAbilityService/splitOrder".
     */
    private static final String BILL = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";

    /**
     * Set at class load, before the Spring context exists, so settings() can hand the same port to
     * server.port under DEFINED_PORT.
     */
    private static final int PORT = freePort();

    /**
     * A fresh temporary folder for this test class, passed to the application as standin.data-dir.
     */
    private static final Path DATA = folder();

    /**
     * Runs before the context is built, which is why both values are static fields. DirtiesContext
     * drops this context after the class, so another class can bind its own port and folder.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    /**
     * Binding port 0 lets the operating system pick a free port; the socket is closed at once,
     * leaving the port for the server.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Wraps the checked IOException so the call can initialise a static final field.
     */
    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Lets the write-off test wait until messages published during a request have been handled.
     */
    @Autowired
    private InProcessMessageBus bus;

    @Autowired
    private TestRestTemplate rest;

    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    /**
     * Nanosecond clock reduced below 10^12, e.g. 12345678901234567 gives 678901234567; tests add
     * small offsets to one call, so their rows seldom meet those of other tests.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * Relative paths go to the server's own port. The test fails with the response body as its
     * message unless the status is 2xx; otherwise the body is parsed as a JSON object.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode().is2xxSuccessful()).as(answer.getBody()).isTrue();
        return JSONObject.parseObject(answer.getBody());
    }

    /**
     * Reads the first column of every row as a String; tests build the expected text with CONCAT
     * in SQL, so one string compares several columns.
     */
    private List<String> rows(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    /**
     * Joins each row's named values with '/', e.g. status 1, amount 100.00, otherAmount 100.00 and
     * otherNo N1 give "1/100.00/100.00/N1"; a missing name gives "null" through String.valueOf.
     */
    private static List<String> field(JSONArray rows, String... names) {
        return rows.stream().map(r -> java.util.Arrays.stream(names).map(n -> String.valueOf(((JSONObject) r).get(n)))
                .collect(Collectors.joining("/"))).collect(Collectors.toList());
    }

    /** A sale order of the index, accepted, of the supplier and purchaser company given, whose goods cost the amount given. */
    private void putSaleOrder(long id, long supplier, long company, Map<String, Object> more, int amount) {
        // A mutable map, because Map.of takes at most ten pairs and cannot be added to. The sale
        // fee is the amount plus 10, and orderId is id + 5.
        Map<String, Object> doc = new HashMap<>(Map.of("saleOrderId", id, "orderId", id + 5, "saleOrderNo", "XS" + id, "saleOrderState", "XS_YS_YS",
                "createTime", System.currentTimeMillis(), "modelSettle", 2, "totalInspPurchaseFee", amount, "totalInspSaleFee", amount + 10,
                "saleStakeholder", Map.of("supId", String.valueOf(supplier), "supName", "supplier", "purOrgId", String.valueOf(company),
                        "purCompanyId", String.valueOf(company))));
        // One accepted line of one piece whose purchase fee equals the order's total, so order and
        // line amounts agree.
        doc.put("saleItemList", List.of(Map.of("saleOrderItemId", id + 6, "skuName", "paper", "acceptanceCount", 1, "deliveryCount", 1,
                "salePrice", amount + 10, "purchasePrice", amount, "tax", 13, "inspPurchaseFee", amount)));
        // Extra fields such as secondOrgId add to the defaults or replace them.
        doc.putAll(more);
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // PUT to the sale_order index with refresh=true, so the document is searchable once the
        // call returns and the split service can find it straight away.
        ResponseEntity<String> put = rest.exchange("http://" + search + "/sale_order/_doc/" + id + "?refresh=true", HttpMethod.PUT,
                new HttpEntity<>(JSON.toJSONString(doc), headers), String.class);
        assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
    }

    // --- check results ---

    @Test
    void checkResultQueryGivesEachAcceptanceOrdersResultWithItsOwnItems() {
        // c lies ten above a, so its order id (c + 1) and item keys stay apart from those of a.
        long a = id(), c = a + 10;
        // Order a matches (status 1, both amounts 100); order c differs (status 2, 50 against 45).
        jdbc.update("INSERT INTO fsc_check_result (accept_order_id, order_id, status, amount, other_amount, other_no) VALUES"
                + " (?, ?, 1, 100, 100, 'N1'), (?, ?, 2, 50, 45, 'N2')", a, a + 1, c, c + 1);
        // Two items belong to a and one to c, which the nested list sizes below check.
        jdbc.update("INSERT INTO fsc_check_result_item (id, accept_order_id, accept_order_item_id, amount, num, other_num) VALUES"
                + " (?, ?, ?, 60, 1, 1), (?, ?, ?, 40, 1, 1), (?, ?, ?, 50, 1, 0)", a + 2, a, a + 3, a + 4, a, a + 5, c + 2, c, c + 3);
        JSONObject answer = post(BILL + "FscBillCheckResultQueryAbliltyService/getCheckImportResult", Map.of("acceptIds", List.of(a, c)));
        JSONArray results = answer.getJSONArray("fscCheckResultBOList");
        // The answer's order is not relied on; sorting by acceptOrderId puts a first, since c = a
        // + 10.
        results.sort(java.util.Comparator.comparing(r -> ((JSONObject) r).getLong("acceptOrderId")));
        // Amounts come back with two decimals, so the stored 100 reads as 100.00.
        assertThat(field(results, "status", "amount", "otherAmount", "otherNo")).containsExactly("1/100.00/100.00/N1", "2/50.00/45.00/N2");
        assertThat(results.getJSONObject(0).getJSONArray("fscCheckResultItemRspBos")).hasSize(2);
        assertThat(results.getJSONObject(1).getJSONArray("fscCheckResultItemRspBos")).hasSize(1);
    }

    // --- bank check files ---

    @Test
    void partialVerificationWritesOffThePayBillWithTheBankLinesThatPayItTogether() throws InterruptedException {
        // The bank line ids a and b sit just above the payer (bill + 1) and payee (bill + 2) ids.
        long bill = id(), a = bill + 3, b = bill + 4;
        // A pay bill of 100 in state 1001 whose number, payee id, name and bank account the bank
        // lines repeat.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, payer_id, payer_name, payee_id, payee_name,"
                + " payee_bank_account) VALUES (?, ?, 1, 1001, 100, ?, 'payer co', ?, ?, ?)", bill, "FK" + bill, bill + 1, bill + 2, "payee" + bill, "ACC" + bill);
        // Two lines not yet written off, of 60 and 40, which together equal the bill's
        // total_charge of 100.
        jdbc.update("INSERT INTO fsc_bank_check_file_item (bank_check_id, should_pay_no, payee_id, payee_name, payee_account_no, payer_id, trade_amt,"
                + " write_off_flag, refund_state) VALUES (?, ?, ?, ?, ?, ?, 60, '0', 0), (?, ?, ?, ?, ?, ?, 40, '0', 0)",
                a, "FK" + bill, bill + 2, "payee" + bill, "ACC" + bill, bill + 1, b, "FK" + bill, bill + 2, "payee" + bill, "ACC" + bill, bill + 1);
        // The job takes no request fields and finds the open bank lines itself.
        post(BILL + "FscPayPartialVerificationBankCheckFileAbilityService/partialVerificationBankCheckFile", Map.of());
        // 60 + 40 = 100 is paid, so amount_paid and actual_amount both reach 100, and the bill
        // ends in state 1008 with pay_state 3.
        assertThat(rows("SELECT CONCAT(order_state, '/', pay_state, '/', ROUND(amount_paid), '/', ROUND(actual_amount)) FROM fsc_order WHERE fsc_order_id = ?", bill))
                .containsExactly("1008/3/100/100");
        // Both bank lines carry write_off_flag '1' afterwards.
        assertThat(rows("SELECT write_off_flag FROM fsc_bank_check_file_item WHERE bank_check_id IN (?, ?)", a, b)).containsExactly("1", "1");
        // One write-off item per bank line links it to the bill; ordering by id puts a before b.
        assertThat(rows("SELECT bank_check_id FROM fsc_write_off_item WHERE fsc_order_id = ? ORDER BY bank_check_id", bill))
                .containsExactly(String.valueOf(a), String.valueOf(b));
        // the money paid in is kept as the payee's balance, frozen for 7 days
        String balance = "SELECT CONCAT(ROUND(pay_amount), '/', ROUND(frozen_amount), '/', ROUND(usable_amount)) FROM fsc_balance WHERE bank_check_id IN (?, ?)"
                + " ORDER BY bank_check_id";
        // Balances are written by a message handler, so the read waits until the bus has handled
        // what the job published.
        bus.awaitHandled();
        // Traced per line, ordered by bank check id: pay 60, frozen 60, usable 0, then 40/40/0.
        assertThat(rows(balance, a, b)).containsExactly("60/60/0", "40/40/0");
    }

    /**
     * The same write-off with a single line of 100 and a payee name containing '_'; the line must
     * still be matched to the bill and written off.
     */
    @Test
    void partialVerificationWritesOffThePayBillOfAPayeeWhoseNameHasAnUnderscore() {
        long bill = id(), a = bill + 3;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, payer_id, payer_name, payee_id, payee_name,"
                + " payee_bank_account) VALUES (?, ?, 1, 1001, 100, ?, 'payer co', ?, ?, ?)", bill, "FK" + bill, bill + 1, bill + 2, "payee_" + bill, "ACC" + bill);
        // One line of 100 equal to the bill's total, so it alone settles the bill.
        jdbc.update("INSERT INTO fsc_bank_check_file_item (bank_check_id, should_pay_no, payee_id, payee_name, payee_account_no, payer_id, trade_amt,"
                + " write_off_flag, refund_state) VALUES (?, ?, ?, ?, ?, ?, 100, '0', 0)", a, "FK" + bill, bill + 2, "payee_" + bill, "ACC" + bill, bill + 1);
        post(BILL + "FscPayPartialVerificationBankCheckFileAbilityService/partialVerificationBankCheckFile", Map.of());
        assertThat(rows("SELECT write_off_flag FROM fsc_bank_check_file_item WHERE bank_check_id = ?", a)).containsExactly("1");
        assertThat(rows("SELECT bank_check_id FROM fsc_write_off_item WHERE fsc_order_id = ?", bill)).containsExactly(String.valueOf(a));
    }

    // --- automatic bills ---

    @Test
    void splitOrderGroupsTheAcceptanceOrdersByTheMergeRule() {
        // Both orders share the purchasing company and the secondOrgId sbu; the ids are ten apart.
        long a = id(), b = a + 10, company = a + 20, sbu = a + 30;
        for (long order : new long[] {a, b}) {
            // Each sale order costs 100 from the same supplier 7001, so neither supplier nor
            // company separates them.
            putSaleOrder(order, 7001, company, Map.of("secondOrgId", sbu), 100);
        }
        // Earlier split amounts per order (100 for a, 50 for b); the results carry these amounts
        // rather than the 100 of each document.
        List<Map<String, Object>> old = List.of(Map.of("amount", 100, "relOrderList", List.of(Map.of("acceptOrderId", a))),
                Map.of("amount", 50, "relOrderList", List.of(Map.of("acceptOrderId", b))));
        String split = BILL + "FscSplitOrderAbilityService/splitOrder";
        // one bill a purchasing company
        JSONArray byCompany = post(split, Map.of("inspOrderIdList", List.of(a, b), "autoPaymentRuleBO", Map.of("orderMerge", "1"),
                "oldSplitOrderBOList", old)).getJSONArray("resultList");
        // orderMerge "1" puts both orders of the one company into a single group.
        assertThat(byCompany).hasSize(1);
        // resultList holds groups, each an array of bills; field reads amount and supplier from
        // this group's entries.
        assertThat(field(byCompany.getJSONArray(0), "amount", "supplierId")).containsExactlyInAnyOrder("100/7001", "50/7001");
        // one bill a sale order
        JSONArray bySaleOrder = post(split, Map.of("inspOrderIdList", List.of(a, b), "autoPaymentRuleBO", Map.of("orderMerge", "2"),
                "oldSplitOrderBOList", old)).getJSONArray("resultList");
        // orderMerge "2" gives one group per sale order.
        assertThat(bySaleOrder).hasSize(2);
        // Each group's first entry carries its order's earlier amount.
        assertThat(bySaleOrder.stream().map(g -> ((JSONArray) g).getJSONObject(0).getString("amount"))).containsExactlyInAnyOrder("100", "50");
    }

    // --- red-confirmation retrieval task ---

    @Test
    void retrieveTaskRunsThePendingRedConfirmationTasksOfItsTenant() {
        // The tenant id also seeds the task ids (tenant, +1, +2), so ORDER BY id reads them back
        // in insertion order.
        long tenant = id();
        // a new task, one run before, and one done
        jdbc.update("INSERT INTO fsc_red_invoice_task (id, fsc_order_id, blue_invoice_id, red_confirm_uuid, execute_time, task_status, sys_tenant_id)"
                + " VALUES (?, 1, 1, 'U1', NULL, 0, ?), (?, 2, 2, 'U2', '2026-01-01', 0, ?), (?, 3, 3, 'U3', '2026-01-01', 1, ?)",
                tenant, tenant, tenant + 1, tenant, tenant + 2, tenant);
        // Only the tenant is sent; the service picks that tenant's tasks itself.
        post(BILL + "FscBillRetrieveInvoiceTaskAbilityService/retrieveInvoiceTask", Map.of("sysTenantId", tenant));
        // each pending task asked tax control for its confirmation (the stand-in keeps none, which the task records)
        assertThat(rows("SELECT CONCAT(red_confirm_uuid, '/', execute_time > '2026-01-01', '/', fail_reason IS NOT NULL) FROM fsc_red_invoice_task"
                + " WHERE sys_tenant_id = ? ORDER BY id", tenant)).containsExactly("U1/1/1", "U2/1/1", "U3/0/0");
    }
}
