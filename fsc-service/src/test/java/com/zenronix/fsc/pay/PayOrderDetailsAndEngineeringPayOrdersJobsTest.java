/*
 * Runs the pay services of the started program over HTTP against its real database, then checks
 * the rows and answers they leave. The services covered spread pay orders over a bill's orders,
 * end unpaid should-pays, create and push engineering-purchase pay orders, and list pay data. Each
 * test seeds its own rows under ids offset from System.nanoTime, so tests sharing one database do
 * not read each other's rows, and it asserts on ids minus that base to get fixed strings. Records
 * of other services are JSON files that give writes into the folder named by standin.data-dir, so
 * give must run before the call that reads them.
 */
package com.zenronix.fsc.pay;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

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
 * Pay jobs of com.zenronix.fsc.pay from the started program on rows and requests they make: pay-order
 * details spread over a bill's orders, engineering-purchase pay orders, and the pay lists that read pay orders, their
 * should-pays and contracts. The order centre's order contracts are stand-in data the test gives.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class PayOrderDetailsAndEngineeringPayOrdersJobsTest {

    /**
     * Picked before the context starts, because DEFINED_PORT makes the server bind to server.port,
     * which settings fills from this field.
     */
    private static final int PORT = freePort();

    /**
     * One temp folder for the class; give writes into it and settings passes its path to the
     * program.
     */
    private static final Path DATA = folder();

    /**
     * Common prefix of the service URLs, to which each test appends interface and method; the bill
     * list test spells out its own prefix because its service sits in another package.
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.";

    /**
     * Runs before the context is built, after the static PORT and DATA already exist; this is how
     * the program learns the port and the data folder.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    /**
     * Binding port 0 lets the OS choose a free port; the socket is closed at once so the server
     * can take that port.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("pay-order-details-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Files.write truncates by default, so a later give for the same service replaces its records
     * rather than adding to them.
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
     * Fails with the answer body as the message unless the status is 200, then parses the body;
     * respCode is not checked here, so calls that only matter for their rows use this directly.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /**
     * Like post, but also requires respCode 0000 and prints the whole answer if it differs.
     */
    private JSONObject ok(String path, Object body) {
        JSONObject answer = post(path, body);
        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        return answer;
    }

    /**
     * Reads a single String column; the assertions CONCAT each row into one string so a whole row
     * compares as one value.
     */
    private List<String> strings(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    /**
     * Streams the named array of an answer as JSONObject elements, ready to map into compact
     * strings.
     */
    private static Stream<JSONObject> rows(JSONObject answer, String list) {
        return answer.getJSONArray(list).stream().map(JSONObject.class::cast);
    }

    // ---- pay-order details and unpaid should-pays

    @Test
    void twoPayOrdersOfOneShouldPayAreSpreadOverTheBillsOrdersUpToEachOrdersSettledAmount() {
        // Ids are bill+n: bill is the fsc order, +1 the should-pay, +2 and +3 the pay orders, +4
        // and +5 the orders, and +6 to +9 row ids.
        long bill = System.nanoTime();
        long shouldPay = bill + 1;
        long first = bill + 2;
        long second = bill + 3;
        long one = bill + 4;
        long two = bill + 5;
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, object_id, object_no, pay_method, should_pay_amount, order_id) VALUES (?, ?, ?, 1, 100, ?)",
                shouldPay, bill, "B" + bill, one);
        // The bill covers two orders settled at 60 and 40, which cap what can be spread on each.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, order_no, settle_amt) VALUES (?, ?, ?, 'O1', 60), (?, ?, ?, 'O2', 40)",
                bill + 6, bill, one, bill + 7, bill, two);
        // Both pay items sit on the same should-pay: pay order first pays 70 and second pays 30,
        // together the full 100.
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, should_pay_id, fsc_order_id, pay_amount, user_id, name, order_id)"
                + " VALUES (?, ?, ?, 70, 7, 'payer', ?), (?, ?, ?, 30, 7, 'payer', ?)", bill + 8, shouldPay, first, one, bill + 9, shouldPay, second, one);
        // Each order's contract id is the order id plus 100, so order one gives bill+104 and order
        // two gives bill+105.
        give("UocQueryContractInfoAbilityService", List.of(Map.of("orderId", one, "contractId", one + 100, "proContractId", one + 200),
                Map.of("orderId", two, "contractId", two + 100, "proContractId", two + 200)));
        String assembly = API + "FscPayBillDetailAssemblyAbilityService/dealPayBillDetailAssembly";

        // The first call passes one id and the second a list.
        post(assembly, Map.of("payOrderId", first));
        post(assembly, Map.of("payOrderIdList", List.of(second)));

        // the second pay order takes only what the first left to pay on each order
        assertThat(strings("SELECT CONCAT(pay_order_id - ?, '/', CAST(SUM(pay_amount) AS SIGNED)) FROM fsc_order_payment_detail WHERE should_pay_id = ?"
                + " GROUP BY pay_order_id ORDER BY pay_order_id", bill, shouldPay)).containsExactly("2/70", "3/30");
        // Per order, O1 gets 60 and O2 gets 40, each equal to its settled amount: the first pay
        // order's 70 splits 60 to O1 and 10 to O2, and the second's 30 all goes to O2.
        // fsc_order_id minus bill is 0, the bill's own id.
        assertThat(strings("SELECT CONCAT(order_id - ?, '/', CAST(SUM(pay_amount) AS SIGNED), '/', CAST(MAX(order_amount) AS SIGNED), '/', MAX(contract_id) - ?,"
                + " '/', MAX(fsc_order_id) - ?) FROM fsc_order_payment_detail WHERE should_pay_id = ? GROUP BY order_id ORDER BY order_id", bill, bill, bill, shouldPay))
                .containsExactly("4/60/60/104/0", "5/40/40/105/0");
    }

    @Test
    void shouldPaysLeftUnpaidOverFortyMinutesEndWhereTheOrderCentreCancelledTheirOrder() {
        // Should-pays order+1, +2 and +3 belong to orders order, order+10 and order+20, and each
        // also uses its order id as sale_voucher_id.
        long order = System.nanoTime();
        DateTimeFormatter time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // Two hours ago is past the forty-minute limit in the test name; ten minutes ago is not.
        String old = LocalDateTime.now().minusHours(2).format(time);
        String recent = LocalDateTime.now().minusMinutes(10).format(time);
        for (Object[] pay : List.of(new Object[] {order + 1, order, old}, new Object[] {order + 2, order + 10, old}, new Object[] {order + 3, order + 20, recent})) {
            jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, order_id, sale_voucher_id, should_pay_status, to_pay_time) VALUES (?, ?, ?, 1, ?)", pay[0], pay[1], pay[1], pay[2]);
        }
        // Only order and order+20 are reported cancelled; order+10 has no record.
        give("UocDaYaoPaymentCallbackDealAbilityService", List.of(Map.of("orderId", order, "orderCancel", true), Map.of("orderId", order + 20, "orderCancel", true)));

        // The request names only a user, so the job picks the should-pays from the table itself.
        ok(API + "FscDaYaoDealOrderPaymentNotCompletedCallbackAbilityService/dealOrderPaymentNotCompletedCallback", Map.of("userId", 7, "userName", "u7"));

        // cancelled and overdue ends (4); not cancelled, or not yet forty minutes, stays to pay (1)
        assertThat(strings("SELECT CONCAT(should_pay_id - ?, '/', should_pay_status) FROM fsc_should_pay WHERE should_pay_id IN (?, ?, ?) ORDER BY should_pay_id",
                order, order + 1, order + 2, order + 3)).containsExactly("1/4", "2/1", "3/1");
    }

    // ---- engineering-purchase pay orders

    @Test
    void anEngineeringPayOrderIsCreatedWithItsGoodsAndInvoicesAndNotTwice() {
        long pay = System.nanoTime();
        // Fastjson accepts unquoted keys and single quotes here; totalCharge 339 is the sum of the
        // goods amounts 113 and 226.
        JSONObject request = JSON.parseObject("{applyLdapNo:'L1',name:'buyer',userId:7,payerName:'org',payerAccountNo:'6222001',payeeName:'sup',"
                + "payeeAccountNo:'6222002',payeeBankName:'bank',totalCharge:339}").fluentPut("fscOrderId", pay).fluentPut("fscOrderNo", "GC" + pay);
        request.put("commodityBos", List.of(goods(pay, 11, 2, 113), goods(pay, 12, 2, 226)));
        // Each invoice amount splits into untaxed amount plus tax: 100+13 and 200+26.
        request.put("invoiceBos", List.of(Map.of("invoiceType", "1", "billDate", "2026-12-01", "taxAmt", 13, "amt", 113, "untaxAmt", 100, "invoiceNo", "N1", "buyName", "org"),
                Map.of("invoiceType", "1", "billDate", "2026-12-02", "taxAmt", 26, "amt", 226, "untaxAmt", 200, "invoiceNo", "N2", "buyName", "org")));
        String create = API + "FscGcOrderCreateAbilityService/createFscGcOrder";

        JSONObject answer = ok(create, request);

        assertThat(answer.getString("fscOrderNo")).isEqualTo("GC" + pay);
        // One header row, with create_oper_id taken from userId 7.
        assertThat(strings("SELECT CONCAT(deal_state, '/', CAST(total_charge AS SIGNED), '/', payee_account_no, '/', create_oper_id) FROM fsc_gc_order WHERE fsc_order_id = ?", pay))
                .containsExactly("0/339/6222002/7");
        // Items keep num 2, tax_amt equal to the tax-inclusive amounts 113 and 226, tax_rate 13
        // from tax, and tax_code from the taxId that goods builds.
        assertThat(strings("SELECT CONCAT(sku_id - ?, '/', num, '/', CAST(tax_amt AS SIGNED), '/', tax_rate, '/', tax_code) FROM fsc_gc_order_item WHERE fsc_order_id = ? ORDER BY sku_id",
                pay, pay)).containsExactly("11/2/113/13/1090111", "12/2/226/13/1090112");
        assertThat(strings("SELECT CONCAT(buy_name, '/', DATE(bill_date)) FROM fsc_gc_invoice WHERE fsc_order_id = ? ORDER BY bill_date", pay))
                .containsExactly("org/2026-12-01", "org/2026-12-02");
        // the same pay order again is refused ("已存在") and leaves the first one alone
        assertThat(rest.postForEntity(create, request, String.class).getStatusCode().is2xxSuccessful()).isFalse();
        // Still exactly one row with the original number, so the refused call inserted nothing.
        assertThat(strings("SELECT fsc_order_no FROM fsc_gc_order WHERE fsc_order_id = ?", pay)).containsExactly("GC" + pay);
    }

    /**
     * Builds one goods entry: skuId pay+sku, price amount/count by integer division (113/2 gives
     * 56), untaxed amount amount*100/113 (113 gives 100, 226 gives 200) and taxId 10901 followed
     * by sku, for example 1090111.
     */
    private static Map<String, Object> goods(long pay, int sku, int count, int amount) {
        return Map.ofEntries(Map.entry("orderId", pay + 50), Map.entry("skuId", pay + sku), Map.entry("skuName", "sku" + sku), Map.entry("supplierName", "sup"),
                Map.entry("price", amount / count), Map.entry("amt", amount), Map.entry("untaxAmt", amount * 100 / 113), Map.entry("purchaseCount", count),
                Map.entry("tax", 13), Map.entry("taxPrice", amount), Map.entry("unit", "pc"), Map.entry("taxId", "10901" + sku));
    }

    @Test
    void aPayOrderIsPushedAloneToTheUnifiedPlatformWithItsSuppliersErpCodeAndLeavesNoFailure() {
        // pay is the fsc order, pay+1 its payee supplier and pay+2 its should-pay.
        long pay = System.nanoTime();
        long supplier = pay + 1;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_type, payee_id, payer_id, create_time, to_pay_amount, payee_bank_account, contract_no)"
                + " VALUES (?, ?, 1, ?, 72, NOW(), 88, '6222003', 'HT9')", pay, "FK" + pay, supplier);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, fsc_order_id, should_pay_amount) VALUES (?, ?, 88)", pay + 2, pay);
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, agent_account) VALUES (?, 'oper')", pay);
        // Adds the FSC_PAY_TYPE code 1 row only when it is absent, so runs against the same
        // database do not duplicate it.
        jdbc.update("INSERT INTO fsc_dic_dictionary_exernal (p_code, code, exernal_title) SELECT 'FSC_PAY_TYPE', '1', 'PREPAY' FROM DUAL"
                + " WHERE NOT EXISTS (SELECT 1 FROM fsc_dic_dictionary_exernal WHERE p_code = 'FSC_PAY_TYPE' AND code = '1')");
        // The only supplier record, carrying the ERP code 880971.
        give("UmcEnterpriseOrgQryDetailAbilityService", List.of(Map.of("orgId", supplier, "orgName", "sup", "erpOrgCode", "880971", "erpOrgName", "sup erp")));
        String push = API + "FscPushYcIndividuallyPayBillAbilityService/dealPushYcIndividuallyPay";

        ok(push, Map.of("fscOrderId", pay));

        // No failure log row for the bill after the push.
        assertThat(strings("SELECT busi_fail_desc FROM fsc_order_fail_log WHERE obj_id = ?", pay)).isEmpty();
        // a supplier the user centre does not know is refused before anything is pushed
        jdbc.update("UPDATE fsc_order SET payee_id = ? WHERE fsc_order_id = ?", supplier + 1, pay);
        // supplier+1 is an org with no record in the given data; only the non-2xx status is
        // checked.
        assertThat(rest.postForEntity(push, Map.of("fscOrderId", pay), String.class).getStatusCode().is2xxSuccessful()).isFalse();
    }

    // ---- pay lists

    @Test
    void thePaidItemOfAnObjectShowsItsAttachments() {
        // bill is the pay object, and item is its paid item (state 4) of pay order bill+2, with
        // two attachments.
        long bill = System.nanoTime();
        long item = bill + 1;
        jdbc.update("INSERT INTO fsc_pay_order_info_item (pay_order_item_id, pay_order_id, pay_object_id, pay_object_no, pay_item_state) VALUES (?, ?, ?, ?, 4)",
                item, bill + 2, bill, "D" + bill);
        jdbc.update("INSERT INTO fsc_pay_attachment (attachment_id, pay_order_item_id, attachment_name, attachment_url) VALUES (?, ?, 'a.pdf', 'group1/a.pdf'), (?, ?, 'b.pdf', 'group1/b.pdf')",
                bill + 3, item, bill + 4, item);

        // Looked up by payObjectId alone; the answer nests the item under
        // fscDealCashierDownPayItem.
        JSONObject paid = ok(API + "FscQryNewAttachmentAbilityService/qryNewAttachment", Map.of("payObjectId", bill)).getJSONObject("fscDealCashierDownPayItem");

        assertThat(paid.getLong("payOrderItemId")).isEqualTo(item);
        assertThat(paid.getString("payObjectNo")).isEqualTo("D" + bill);
        assertThat(rows(paid, "attachmentList").map(a -> a.getString("attachmentName") + ":" + a.getString("attachmentUrl")))
                .containsExactlyInAnyOrder("a.pdf:group1/a.pdf", "b.pdf:group1/b.pdf");
    }

    @Test
    void theShouldPaysOfAPayOrderShowTheirContractsSegmentAndBusinessDate() {
        long pay = System.nanoTime();
        long one = pay + 1;
        long two = pay + 2;
        // Should-pays one and two carry contracts pay+11 and pay+12, and only pay+11 gets a
        // relation row on fsc order pay.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, contract_id, contract_no, should_pay_amount) VALUES (?, ?, 'HT1', 10), (?, ?, 'HT2', 20)", one, pay + 11, two, pay + 12);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, contract_id, contract_segment_name, estimate_bill_code) VALUES (?, ?, ?, 'seg1', 'EB1')", pay + 3, pay, pay + 11);
        // The business date sits on the fsc order itself, so both should-pays are expected to show
        // it.
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, business_date) VALUES (?, '2026-12-05')", pay);

        JSONObject answer = ok(API + "finance.FscFinanceShouldPayContractAbilityService/qryFscFinanceShouldPayContract",
                Map.of("fscOrderId", pay, "shouldPayIdList", List.of(one, two)));

        // Should-pay 1 takes seg1 and EB1 from the matching relation, while should-pay 2 has none
        // and gets nulls; businessDate is only checked to be present.
        assertThat(rows(answer, "conractList").map(r -> (r.getLong("shouldPayId") - pay) + "/" + r.getString("contractNo") + "/" + r.getString("contractSegmentName")
                + "/" + r.getString("estimateBillCode") + "/" + (r.getDate("businessDate") != null)))
                .containsExactlyInAnyOrder("1/HT1/seg1/EB1/true", "2/HT2/null/null/true");
    }

    @Test
    void theBillsOfAContractShowTheirAmountsInLocalCurrencyAtTheirRate() {
        long contract = System.nanoTime();
        long bill = contract + 1;
        // Bill contract+1 has amounts 100, 30, 20 and 50, and its finance row sets exchange rate
        // 7.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, contract_id, total_charge, paid_amount, paying_amount, to_pay_amount) VALUES (?, ?, 100, 30, 20, 50)", bill, contract);
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, exchange_rate) VALUES (?, 7)", bill);

        JSONObject answer = ok("/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscQryAccountsPayableFscOrderInfoListAbilityService/qryAccountsPayableFscOrderInfoList",
                Map.of("contractId", contract, "pageNo", 1, "pageSize", 10));

        // Each local amount is the amount times the rate: 100*7=700, 30*7=210, 20*7=140, 50*7=350.
        assertThat(rows(answer, "rows").map(r -> r.getBigDecimal("totalChargeLocal").intValue() + "/" + r.getBigDecimal("paidAmountLocal").intValue() + "/"
                + r.getBigDecimal("payingAmountLocal").intValue() + "/" + r.getBigDecimal("toPayAmountLocal").intValue())).containsExactly("700/210/140/350");
    }

    @Test
    void theReductionsOfAPayOrderTakeTheContractOfTheirShouldPay() {
        long pay = System.nanoTime();
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, contract_id) VALUES (?, ?), (?, ?)", pay + 1, pay + 11, pay + 2, pay + 12);
        // One reduction per should-pay, both on fsc order pay.
        jdbc.update("INSERT INTO fsc_finance_pay_reduce (reduce_id, fsc_order_id, should_pay_id, reduce_amt, reduce_item_name) VALUES (?, ?, ?, 5, 'fine'), (?, ?, ?, 8, 'fee')",
                pay + 3, pay, pay + 1, pay + 4, pay, pay + 2);

        JSONObject answer = ok(API + "finance.FscFinancePayReduceListQryAbilityService/qryPayReduceList", Map.of("orderId", pay, "pageNo", 1, "pageSize", 10));

        assertThat(answer.getIntValue("recordsTotal")).isEqualTo(2);
        // Each reduction shows the contract of its own should-pay: fine (5) gives 11 and fee (8)
        // gives 12.
        assertThat(rows(answer, "rows").map(r -> r.getString("reduceItemName") + "/" + r.getBigDecimal("reduceAmt").intValue() + "/" + (r.getLong("contractId") - pay)))
                .containsExactlyInAnyOrder("fine/5/11", "fee/8/12");
    }

    @Test
    void theDraftsOfAPayOrderAreListedByPage() {
        long pay = System.nanoTime();
        // P1 and P2 are on fsc order pay; P3 is on pay+9 and must not be counted.
        jdbc.update("INSERT INTO fsc_finance_draft_info (draft_id, fsc_order_id, bill_no, occ_amt) VALUES (?, ?, 'P1', 30), (?, ?, 'P2', 45), (?, ?, 'P3', 9)",
                pay + 1, pay, pay + 2, pay, pay + 3, pay + 9);

        JSONObject answer = ok(API + "finance.FscFinancePayBillDraftListQryAbilityService/qryFinancePayBillDraftList", Map.of("orderId", pay, "pageNo", 1, "pageSize", 10));

        assertThat(answer.getIntValue("recordsTotal")).isEqualTo(2);
        assertThat(rows(answer, "rows").map(r -> r.getString("billNo") + "/" + r.getBigDecimal("occAmt").intValue())).containsExactlyInAnyOrder("P1/30", "P2/45");
    }
}
