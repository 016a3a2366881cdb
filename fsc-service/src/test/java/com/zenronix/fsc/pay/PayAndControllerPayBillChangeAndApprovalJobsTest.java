/*
 * Drives the pay module of the started program over HTTP and through its beans, seeding rows with
 * JdbcTemplate and reading the resulting rows back as text. Each test takes its ids from
 * System.nanoTime plus small offsets, so its queries match only the rows it made, even on a
 * database shared with other tests. Records for named services go as JSON files into a temporary
 * folder passed to the program as standin.data-dir, and approval and workflow outcomes are set as
 * properties before the context starts. post checks the HTTP status, ok also checks the respCode,
 * and strings reads one column per row for exact comparison.
 */
package com.zenronix.fsc.pay;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.zenronix.fsc.pay.consumer.FscPushOutOrderRelationConsumer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Pay jobs of com.zenronix.fsc.pay from the started program on rows and requests they make: a draft pay bill
 * changed (its should-pay moved by the difference, its pay lines spread over the sale order's lines), a pay bill
 * refused in the finance approval, the push-failure relations a consumer keeps, the bank's check files of the day,
 * and the pay patterns of a code. The order centre's sale vouchers are stand-in data the test gives; the approval
 * centre finishes pay-bill approvals and the workflow steps of the test's own process are settings.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class PayAndControllerPayBillChangeAndApprovalJobsTest {

    /**
     * Picked during static initialisation, before the context starts, because settings hands it to
     * the program as server.port; with DEFINED_PORT the program listens on it, and
     * TestRestTemplate resolves the relative paths used below against it.
     */
    private static final int PORT = freePort();

    /**
     * One folder for the whole class run; give writes into it, and its path reaches the program
     * through settings.
     */
    private static final Path DATA = folder();

    /**
     * Route prefix for the pay ability services; each call appends the service's simple name and
     * method, e.g. FscPayBillUpdateAbilityService/dealPayBillUpdate.
     */
    private static final String PAY = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.";

    /**
     * Written into the approval test's bill row as order_flow_key and used in the workflow keys in
     * settings, so the two must stay equal or the state step will not apply.
     */
    private static final String FLOW = "pay_bill_change_flow";

    /**
     * Runs before the context is built, so these values are in place when the program reads its
     * settings; the suppliers read PORT and DATA, which static initialisation has already set.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        registry.add("uac.standin.audit.1.finish", () -> "true");
        // For a bill in state 1009 under FLOW, audit result 1 leads to 1011 and result 0 to 1010;
        // the refusal test sends result 1 and expects 1011.
        registry.add("osworkflow.standin." + FLOW + ".1009.auditResult.1", () -> "1011");
        registry.add("osworkflow.standin." + FLOW + ".1009.auditResult.0", () -> "1010");
    }

    /**
     * Binding port 0 lets the operating system choose a free port, and try-with-resources closes
     * the socket so the program can bind that port itself.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A static initialiser cannot throw a checked exception, so an IOException is wrapped and the
     * class fails to load if the folder cannot be made.
     */
    private static Path folder() {
        try {
            return Files.createTempDirectory("pay-bill-change-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Writes the records as UTF-8 JSON to <service>.json; Files.write truncates an existing file,
     * so each call replaces what an earlier test gave for the same service.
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

    @Autowired
    private ApplicationContext context;

    /**
     * The body serves as the assertion's description, so a non-200 answer shows the program's own
     * message in the failure.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /**
     * Adds the business check that respCode is 0000; tests that expect a refusal call post or rest
     * directly instead.
     */
    private JSONObject ok(String path, Object body) {
        JSONObject answer = post(path, body);
        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        return answer;
    }

    /**
     * Each row's single column is converted to String, so numbers are compared as text, e.g.
     * CAST(pay_amount AS SIGNED) reads "90".
     */
    private List<String> strings(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    // ---- pay bill changes (com.zenronix.fsc.pay)

    @Test
    void aDraftPayBillChangedTo90MovesItsShouldPayByTheDifferenceAndSpreadsThePayOverTheOrderLines() {
        // The bill id; draftPayBillOf60ChangedTo90 derives the should-pay (bill+1), order
        // (bill+2), object (bill+3) and pay item (bill+5) ids from it.
        long bill = System.nanoTime();
        ok(PAY + "FscPayBillUpdateAbilityService/dealPayBillUpdate", draftPayBillOf60ChangedTo90(bill));
        assertPayBillChangedTo90(bill);
    }

    @Test
    void theHsfPayBillUpdateChangesADraftPayBillLikeThePayAbility() {
        long bill = System.nanoTime();
        // Round-trips the same map through JSON into the request BO, so this call carries exactly
        // what the HTTP test posts, only handed to the bean directly.
        Object request = JSON.parseObject(JSON.toJSONString(draftPayBillOf60ChangedTo90(bill)), com.zenronix.fsc.ability.api.bo.FscPayBillUpdateAbilityReqBO.class);
        // The bean comes from the context, skipping the HTTP route; the same row checks follow, so
        // both entry points must leave identical rows.
        assertThat(context.getBean(com.zenronix.fsc.ability.api.FscPayBillUpdateAbilityService.class)
                .dealPayBillUpdate((com.zenronix.fsc.ability.api.bo.FscPayBillUpdateAbilityReqBO) request).getRespCode()).isEqualTo("0000");
        assertPayBillChangedTo90(bill);
    }

    /** A draft pay bill of 60 against a should-pay of 100 (40 to pay), and the request that changes it to 90. */
    private Map<String, Object> draftPayBillOf60ChangedTo90(long bill) {
        long shouldPay = bill + 1;
        long order = bill + 2;
        // The bill starts at 60 in state 1099, with all 60 left on it to pay.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, to_pay_amount, create_time) VALUES (?, ?, 1, 1099, 60, 60, NOW())",
                bill, "FK" + bill);
        // The should-pay totals 100: 60 is paying on this bill and 40 is still to pay, 60 + 40 =
        // 100, with nothing paid.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, object_id, object_no, object_type, should_pay_type, should_pay_amount, to_pay_amount,"
                + " paid_amount, paying_amount, should_pay_status, order_id, order_code_str) VALUES (?, ?, ?, 'JS1', 1, 1, 100, 40, 0, 60, 1, ?, 'XS1')",
                shouldPay, "YF" + shouldPay, bill + 3, order);
        // Links the bill to the should-pay at its current 60; the change must raise this row to
        // 90.
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id, pay_amount, object_id, object_type) VALUES (?, ?, ?, 60, ?, 1)",
                bill + 5, bill, shouldPay, bill + 3);
        // The sale order's lines of 50 and 70, ids order+11 and order+12, are what the update
        // spreads the new 90 over.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(order), "saleVoucherId", String.valueOf(order + 10),
                "childOrderList", List.of(Map.of("orderId", String.valueOf(order), "orderItemList", List.of(
                        Map.of("orderItemId", String.valueOf(order + 11), "saleFeeMoney", "50", "purchaseFeeMoney", "50"),
                        Map.of("orderItemId", String.valueOf(order + 12), "saleFeeMoney", "70", "purchaseFeeMoney", "70")))))));

        // Keeps the same bill and should-pay but asks 90 against the order, with one plan line
        // also of 90; userId 7 and name op come with it as operator fields.
        return Map.of("fscOrderId", bill, "paymentMethod", 1, "saveOrSubmit", "1", "userId", 7,
                "name", "op", "remark", "more", "fscOrderPayItemBOS", List.of(Map.of("shouldPayId", shouldPay, "payAmount", 90, "orderId", order,
                        "planItemBOs", List.of(Map.of("contractCapitalPlanId", 5, "contractNum", "C1", "occAmount", 90)))));
    }

    /**
     * The difference 90 - 60 = 30 takes to-pay from 40 to 10 and raises paying from 60 to 90,
     * which the first query reads as 10/90.
     */
    private void assertPayBillChangedTo90(long bill) {
        long shouldPay = bill + 1;
        long order = bill + 2;
        // FscPayBillUpdateAbilityService: 60 → 90 moves 30 more of the should-pay to paying; the lines of 50 and 70 take 50 and 40
        assertThat(strings("SELECT CONCAT(CAST(to_pay_amount AS SIGNED), '/', CAST(paying_amount AS SIGNED)) FROM fsc_should_pay WHERE should_pay_id = ?", shouldPay))
                .containsExactly("10/90");
        assertThat(strings("SELECT CAST(pay_amount AS SIGNED) FROM fsc_order_pay_item WHERE fsc_order_id = ?", bill)).containsExactly("90");
        // Subtracting order from each item id turns order+11 and order+12 back into 11 and 12, so
        // the expectation does not depend on the nanoTime base; 90 fills the 50 line first and
        // leaves 40 for the 70 line.
        assertThat(strings("SELECT CONCAT(order_item_id - ?, '/', CAST(pay_amount AS SIGNED)) FROM fsc_order_pay_detail WHERE fsc_order_id = ? ORDER BY order_item_id",
                order, bill)).containsExactly("11/50", "12/40");
        // The bill's total follows the new 90 and the remark from the request is stored on it.
        assertThat(strings("SELECT CONCAT(CAST(total_charge AS SIGNED), '/', remark) FROM fsc_order WHERE fsc_order_id = ?", bill)).containsExactly("90/more");
        // One plan row, carrying the request's 90 with type 2.
        assertThat(strings("SELECT CONCAT(CAST(occ_amount AS SIGNED), '/', type) FROM fsc_plan_pay_item WHERE fsc_order_id = ?", bill)).containsExactly("90/2");
    }

    // ---- finance approval of a pay bill (com.zenronix.fsc.pay)

    @Test
    void aPayBillIsRefusedOnlyByAUserAtTheStationOfItsOpenTask() {
        long bill = System.nanoTime();
        // A bill of 100 in state 1009 under FLOW, the pair the workflow setting maps.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key, total_charge, actual_amount, create_time)"
                + " VALUES (?, ?, 1, 1009, ?, 100, 100, NOW())", bill, "FK" + bill, FLOW);
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, note, create_user_name) VALUES (?, 'n', 'maker')", bill);
        // An open task (finish_tag 0) on the bill whose deal row names station 55; the audit is
        // checked against that station.
        jdbc.update("INSERT INTO uoc_order_task_inst (id, task_inst_id, finish_tag, order_id, obj_id, obj_type) VALUES (?, ?, 0, ?, ?, 1)", bill, "T" + bill, bill, bill);
        jdbc.update("INSERT INTO uoc_order_task_deal (id, task_inst_id, deal_id, order_id, obj_id) VALUES (?, ?, '55', ?, ?)", bill, "T" + bill, bill, bill);
        String audit = PAY + "finance.FscFinanceDealPayAuditAbilityService/dealFinancePayAudit";

        // FscFinanceDealPayAuditAbilityService: another station has no right; the task's station refuses the bill
        ResponseEntity<String> refused = rest.postForEntity(audit, Map.of("orderId", bill, "auditResult", 1, "stationsList", List.of("54"), "userId", 7), String.class);
        // A user at station 54 only gets a non-200 answer, and the next query shows the bill still
        // at 1009.
        assertThat(refused.getStatusCode()).isNotEqualTo(HttpStatus.OK);
        assertThat(strings("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", bill)).containsExactly("1009");
        // Station 55 matches the task's deal row, so the refusal goes through and the setting for
        // result 1 moves the bill from 1009 to 1011.
        ok(audit, Map.of("orderId", bill, "auditResult", 1, "stationsList", List.of("55"), "userId", 7, "name", "op", "auditAdvice", "no"));
        assertThat(strings("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", bill)).containsExactly("1011");
    }

    // ---- settle bill pushed to financial sharing (com.zenronix.fsc.pay)

    @Test
    void aSettleBillIsPushedToFinancialSharingWithItsContractLineAndInvoice() {
        long bill = System.nanoTime();
        long order = bill + 1;
        long contract = bill + 2;
        // A settle bill of 113 in state 1003 with nothing written off; its finance row below
        // starts unpushed (status 0) at exchange rate 1.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, pur_write_off_amount, create_time) VALUES (?, ?, 0, 1003, 113, 0, NOW())",
                bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, push_finance_status, exchange_rate) VALUES (?, 0, 1)", bill);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, contract_id) VALUES (?, ?, ?, ?)", bill, bill, order, contract);
        // One item of 113 = 100 net + 13 tax at rate 13 on the contract; its price of 113 net of
        // tax is the unit price 100 checked below.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_item_id, contract_id, amt, untax_amt, tax_amt, tax_rate, num, price, sku_name)"
                + " VALUES (?, ?, ?, ?, ?, 113, 100, 13, 13, 1, 113, 'pen')", bill + 3, bill, order, bill + 4, contract);
        // The invoice carries the same 113/100/13 and the contract id, so it lands in that
        // contract's line of the push.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, contract_id, invoice_no, invoice_code, amt, untax_amt, tax_amt) VALUES (?, ?, ?, ?, 'C1', 113, 100, 13)",
                bill + 5, bill, contract, "N" + bill);
        // The sale voucher of the order, with isPushErp 0 and no lines.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(order), "childOrderList",
                List.of(Map.of("orderId", String.valueOf(order), "isPushErp", 0, "orderItemList", List.of())))));
        // Contract amount 1000 for the contract, which comes back as contractAmt in the pushed
        // line.
        give("FscFinanceSelectContractAmountAbilityService", List.of(Map.of("contractId", contract, "contractName", "c", "contractAmount", 1000)));

        ok(PAY + "finance.FscFinancePushSettleAbilityService/pushFinanceSettle", Map.of("fscOrderId", bill));

        // FscFinancePushSettleAbilityService: pushed (status 1); the contract's line has the net unit price 113 / 1.13 and the invoice
        assertThat(strings("SELECT push_finance_status FROM fsc_order_finance WHERE fsc_order_id = ?", bill)).containsExactly("1");
        // The pushed body is read back from the push log by the bill id, as one JSON string.
        JSONObject pushed = JSONObject.parseObject(jdbc.queryForObject("SELECT push_data FROM fsc_purchase_push_log WHERE object_id = ?", String.class, bill));
        assertThat(pushed.getJSONObject("baseInfoData").getBigDecimal("settleAmt")).isEqualByComparingTo("113");
        assertThat(pushed.getJSONObject("baseInfoData").getBigDecimal("taxAmt")).isEqualByComparingTo("13");
        JSONObject line = pushed.getJSONArray("purSettleContractList").getJSONObject(0);
        assertThat(line.getBigDecimal("contractAmt")).isEqualByComparingTo("1000");
        assertThat(line.getJSONArray("settleNodetailList").getJSONObject(0).getBigDecimal("unitPrice")).isEqualByComparingTo("100");
        assertThat(line.getJSONArray("invoiceList").getJSONObject(0).getString("invoiceNo")).isEqualTo("N" + bill);
    }

    @Test
    void aContractOfTwoOrdersOfASettleBillIsPushedOnce() {
        long bill = System.nanoTime();
        long order = bill + 1;
        long contract = bill + 2;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, pur_write_off_amount, create_time) VALUES (?, ?, 0, 1003, 113, 0, NOW())",
                bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, push_finance_status, exchange_rate) VALUES (?, 0, 1)", bill);
        // Two relations of one contract, for order and for bill+7, inserted in a single multi-row
        // statement.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, contract_id) VALUES (?, ?, ?, ?), (?, ?, ?, ?)",
                bill, bill, order, contract, bill + 6, bill, bill + 7, contract);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_item_id, contract_id, amt, untax_amt, tax_amt, tax_rate, num, price, sku_name)"
                + " VALUES (?, ?, ?, ?, ?, 113, 100, 13, 13, 1, 113, 'pen')", bill + 3, bill, order, bill + 4, contract);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, contract_id, invoice_no, invoice_code, amt, untax_amt, tax_amt) VALUES (?, ?, ?, ?, 'C1', 113, 100, 13)",
                bill + 5, bill, contract, "N" + bill);
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(order), "childOrderList",
                List.of(Map.of("orderId", String.valueOf(order), "isPushErp", 0, "orderItemList", List.of())))));
        give("FscFinanceSelectContractAmountAbilityService", List.of(Map.of("contractId", contract, "contractName", "c", "contractAmount", 1000)));

        ok(PAY + "finance.FscFinancePushSettleAbilityService/pushFinanceSettle", Map.of("fscOrderId", bill));

        // FscFinancePushSettleAbilityService: the contract is pushed once with its 113, not once per order
        JSONObject pushed = JSONObject.parseObject(jdbc.queryForObject("SELECT push_data FROM fsc_purchase_push_log WHERE object_id = ?", String.class, bill));
        assertThat(pushed.getJSONArray("purSettleContractList")).hasSize(1);
        // settleAmt stays the one item's 113; a line per order would have shown two entries or a
        // doubled sum.
        assertThat(pushed.getJSONArray("purSettleContractList").getJSONObject(0).getBigDecimal("settleAmt")).isEqualByComparingTo("113");
    }

    // ---- push-failure relations (com.zenronix.fsc.pay consumer)

    @Test
    void thePushFailureRelationsOfABillAndTypeAreReplacedByTheOnesSentLast() {
        long bill = System.nanoTime();
        // The consumer bean is called directly, so each message is handled before the next line
        // runs and their order is the order written.
        FscPushOutOrderRelationConsumer consumer = context.getBean(FscPushOutOrderRelationConsumer.class);
        // Type 1 first records relations bill+1 and bill+2.
        consumer.onMessage(new ProxyMessage("T", "*", JSON.toJSONString(Map.of("fscOrderId", bill, "syncFailType", 1, "relationIds", List.of(bill + 1, bill + 2)))));
        // A type 2 message for the same bill records bill+5.
        consumer.onMessage(new ProxyMessage("T", "*", JSON.toJSONString(Map.of("fscOrderId", bill, "syncFailType", 2, "relationIds", List.of(bill + 5)))));
        // A second type 1 message replaces bill+1 and bill+2 with bill+3 and leaves the type 2 row
        // alone; relation_id - bill then reads 3 and 5.
        consumer.onMessage(new ProxyMessage("T", "*", JSON.toJSONString(Map.of("fscOrderId", bill, "syncFailType", 1, "relationIds", List.of(bill + 3)))));

        // FscPushOutOrderRelationConsumer: type 1 keeps only the last relation, type 2 its own
        assertThat(strings("SELECT CONCAT(sync_fail_type, '/', relation_id - ?) FROM fsc_push_out_fail_relation WHERE fsc_order_id = ? ORDER BY sync_fail_type, relation_id",
                bill, bill)).containsExactly("1/3", "2/5");
    }

    // ---- bank check files and pay patterns (com.zenronix.fsc.pay)

    @Test
    void theBanksCheckFileOfTheDayIsStoredAsNotYetChecked() {
        // Names start with JY and today's date as yyMMdd, so the LIKE selects only today's
        // transaction files.
        String day = "JY" + LocalDate.now().format(DateTimeFormatter.ofPattern("yyMMdd"));
        // Names already stored earlier the same day, for example by an earlier run, are set aside
        // so only the row this call adds is counted.
        List<String> before = new ArrayList<>(strings("SELECT file_name FROM fsc_bank_check_file WHERE file_name LIKE ?", day + "%"));

        // Uses post, not ok: only the HTTP status is checked, not the respCode.
        post(PAY + "FscPayQueryBankCheckFileAbilityService/qryBankCheckFile", Map.of());

        // FscPayQueryBankCheckFileAbilityService: the transaction (JY) file of today is stored with its password, status 0
        List<String> after = new ArrayList<>(strings("SELECT CONCAT(file_name, '/', status, '/', random_password IS NOT NULL) FROM fsc_bank_check_file WHERE file_name LIKE ?",
                day + "%"));
        // Each row reads name/status/flag; the part before the first '/' is the file name compared
        // with before.
        after.removeIf(row -> before.contains(row.substring(0, row.indexOf('/'))));
        assertThat(after).hasSize(1);
        // IS NOT NULL gives 1 when a password is stored, so the new row reads <name>.txt.enc/0/1.
        assertThat(after.get(0)).startsWith(day).endsWith(".txt.enc/0/1");
    }

    @Test
    void thePayPatternsOfACodeAreListed() {
        // A code unique to this run; the third row, code+X, shares it as a prefix, so only an
        // exact match on the code gives the two expected rows.
        String code = "PP" + System.nanoTime();
        jdbc.update("INSERT INTO dict_pay_pattern (code) VALUES (?), (?), (?)", code, code, code + "X");

        JSONObject answer = ok(PAY + "finance.FscFinancePayPatternQryAbilityService/qryFinancePayPattern", Map.of("code", code));

        // FscFinancePayPatternQryAbilityService: the two rows of the code, not the other code's
        assertThat(answer.getJSONArray("list").stream().map(row -> ((JSONObject) row).getString("code"))).containsExactly(code, code);
    }

    // ---- settle controllers (com.zenronix.fsc.settle.controller)

    @Test
    void theOutstocksOfACompanyAreListedNewestNumberFirstWithTheirSourceNamed() {
        // The company id doubles as a unique key for this test's rows.
        long company = System.nanoTime();
        // Two outstocks of the company, 113 and 56.5, and a third of company+1 that must not be
        // listed.
        jdbc.update("INSERT INTO outstock_info (outstock_no, company_org, source, untax_amt, tax_amt, amount, status) VALUES (?, ?, '2', 100, 13, 113, '1'),"
                + " (?, ?, '2', 50, 6.5, 56.5, '1'), (?, ?, '2', 9, 1, 10, '1')", "OSa" + company, company, "OSb" + company, company, "OSc" + company, company + 1);

        JSONObject answer = ok("/fsc/outstock/QueryOutstockInfoList", Map.of("companyId", company, "pageNo", 1, "pageSize", 10));

        // FscOutstockController: the company's two outstocks (b before a), the other company's left out
        assertThat(answer.getInteger("recordsTotal")).isEqualTo(2);
        // stripTrailingZeros makes a stored 56.50 read 56.5 and 113.00 read 113; OSb comes first
        // because it sorts after OSa and the newest number is listed first.
        assertThat(answer.getJSONArray("rows").stream().map(r -> ((JSONObject) r).getString("outstockNo") + "/" + ((JSONObject) r).getBigDecimal("amount").stripTrailingZeros()
                + "/" + ((JSONObject) r).getString("sourceDescr"))).containsExactly("OSb" + company + "/56.5/电子超市", "OSa" + company + "/113/电子超市");
    }

    @Test
    void theSaleInvoicesOfAnApplicationAreListedWithTheirStatusNamedAndFilteredByStatus() {
        String apply = "AP" + System.nanoTime();
        // Rows a (status 02) and b (status 01) belong to the application; c sits under apply+X,
        // which the applyNo filter leaves out.
        jdbc.update("INSERT INTO sale_invoice_info (invoice_code, invoice_no, amt, tax_amt, untax_amt, invoice_status, apply_no) VALUES ('C', ?, 113, 13, 100, '02', ?),"
                + " ('C', ?, 56.5, 6.5, 50, '01', ?), ('C', ?, 10, 1, 9, '02', ?)", apply + "a", apply, apply + "b", apply, apply + "c", apply + "X");
        String list = "/fsc/billApply/qrySaleInvoice";

        // FscBillApplyController: both invoices of the application (sent, cancelled); only the sent one when asked by status 02
        JSONObject all = ok(list, Map.of("applyNo", apply, "pageNo", 1, "pageSize", 10));
        // Compared in any order, since the unfiltered listing's order is not what this test
        // checks.
        assertThat(all.getJSONArray("rows").stream().map(r -> ((JSONObject) r).getString("invoiceNo") + "/" + ((JSONObject) r).getString("invoiceStatusDescr")))
                .containsExactlyInAnyOrder(apply + "a/send bill", apply + "b/cancel");
        // The same query with invoiceStatus 02 must narrow the total to one row, row a.
        JSONObject sent = ok(list, Map.of("applyNo", apply, "invoiceStatus", "02", "pageNo", 1, "pageSize", 10));
        assertThat(sent.getInteger("recordsTotal")).isEqualTo(1);
        assertThat(sent.getJSONArray("rows").getJSONObject(0).getString("invoiceNo")).isEqualTo(apply + "a");
    }
}
