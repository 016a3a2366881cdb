/*
 * Starts the program on a free port with the FINANCE.INTERFACE paths set and a temp data folder;
 * give writes the platform's answers there as FinanceShareOpenApi.<method> files, and the program
 * reads them in place of calls to the platform. The tests cover a capital plan with its yearly
 * investment plans and one plan's amounts, a ledger that is occupied and then released for one
 * bill, the pay orders of a member-fee invoice application, a batch push of red-invoice refunds, a
 * user token and a relation temp id. post here also requires respCode 0000, so every call in the
 * class must succeed for its test to pass. Database rows use ids from the nanosecond clock plus
 * fixed offsets.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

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
 * Jobs of com.zenronix.fsc.common from the started program: a unit's capital plan, its yearly investment plans and
 * one plan's amounts read from the financial-sharing platform, and a bill's budget ledger occupied and released there
 * (the platform's answers are the stand-in data the test gives, FinanceShareOpenApi.*); refunds of red invoices pushed
 * in a batch to financial sharing; the member-fee pay orders a member-fee invoice application covers, with their lines;
 * a user's unified-settlement token; a fresh relation temp id.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {
        "FINANCE.INTERFACE.yearInvestPlanList=/fi/yearInvestPlanList", "FINANCE.INTERFACE.yearInvestPlanInfo=/fi/yearInvestPlanInfo",
        "FINANCE.INTERFACE.BU102=/budget/submitLedger", "FINANCE.INTERFACE.BU103=/budget/backLedger"})
@DirtiesContext
class CommonSharingPlansLedgerAndMemberFeeJobsTest {

    // Chosen before the context starts and passed to it through settings, because DEFINED_PORT
    // binds exactly this port.
    private static final int PORT = freePort();
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";
    private static final Path DATA = folder();

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-common-sharing-plans");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static int freePort() {
        // Port 0 lets the operating system choose; the socket is closed before the number is
        // handed to the server.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        JSONObject json = JSONObject.parseObject(answer.getBody());
        // Unlike a plain status check, this also fails any answer whose respCode is not 0000 and
        // reports the body as the message.
        assertThat(json.getString("respCode")).as(answer.getBody()).isEqualTo("0000");
        return json;
    }

    private static void give(String name, Object records) {
        // Overwrites any earlier file of the same name; the files stay in DATA for the later tests
        // of the class.
        try {
            Files.write(DATA.resolve(name + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    void aUnitsCapitalPlanItsInvestmentPlansAndOnePlansAmountsAreReadFromTheFinancialSharingPlatform() {
        // The unit code is new on each run, so the unit echoed in the answer can only come from
        // this request.
        String unit = "U" + System.nanoTime();
        // The remaining amount 500.5 is the cash amount 300 plus the bill amount 200.5, all under
        // plan item P01.
        give("FinanceShareOpenApi.queryBatch", Map.of("status", "1", "unitCode", unit, "resultMap", Map.of("P01",
                Map.of("planItemCode", "P01", "planItemName", "材料款", "remainingAmount", 500.5, "remainingCashAmount", 300, "remainingBillAmount", 200.5))));
        // Page 2 of size 10 out of 25 records, which the program is expected to map to pageNo and
        // recordsTotal.
        give("FinanceShareOpenApi.yearInvestPlanList", Map.of("total", 25, "pageSize", 10, "currentPage", 2, "records", List.of(
                Map.of("itemCode", "P01", "investPlanId", "IP1", "planItemName", "一期"), Map.of("itemCode", "P01", "investPlanId", "IP2", "planItemName", "二期"))));
        give("FinanceShareOpenApi.yearInvestPlanInfo", Map.of("investPlanId", "IP2", "planItemCode", "P01", "remainingAmount", "800", "remainingCashAmount", "600"));

        JSONObject plan = post("finance.FscFinanceCapitalPlanQryAbilityService/qryFinanceCapitalPlanList",
                Map.of("unitCode", unit, "period", "2026-12", "planDayItemList", List.of("P01")));
        JSONObject item = plan.getJSONObject("resultMap").getJSONObject("P01");
        // Reading through BigDecimal keeps 500.5 and 200.5 exactly as given.
        assertThat(plan.getString("unitCode") + "/" + item.getString("planItemName") + "/" + item.getBigDecimal("remainingAmount") + "/"
                + item.getBigDecimal("remainingBillAmount")).isEqualTo(unit + "/材料款/500.5/200.5");

        JSONObject plans = post("finance.FscFinanceYearInvestPlanListQryAbilityService/qryFinanceYearInvestPlanList", Map.of("itemCode", "P01", "unitCode", unit));
        assertThat(plans.getJSONArray("rows").stream().map(r -> ((JSONObject) r).getString("investPlanId") + ":" + ((JSONObject) r).getString("planItemName")))
                .containsExactly("IP1:一期", "IP2:二期");
        // recordsTotal is expected to come from total, and pageNo from currentPage.
        assertThat(plans.getIntValue("recordsTotal") + "/" + plans.getIntValue("pageNo")).isEqualTo("25/2");

        JSONObject info = post("finance.FscFinanceYearInvestPlanInfoQryAbilityService/qryFinanceYearInvestPlanInfo",
                Map.of("unitCode", unit, "period", "2026", "planDayItem", "P01", "investPlanId", "IP2"));
        // The amounts in this answer are strings ("800", "600") and are expected back unchanged.
        assertThat(info.getString("investPlanId") + "/" + info.getString("remainingAmount") + "/" + info.getString("remainingCashAmount")).isEqualTo("IP2/800/600");
    }

    @Test
    void aBillsBudgetIsOccupiedAndReleasedOnThePlatformsLedgerOfThatBill() {
        String bill = "G" + System.nanoTime();
        // Each answer holds an entry for this bill and one for "other"; only the entry whose
        // billGuid matches the line sent should come back.
        give("FinanceShareOpenApi.submitLedger", List.of(Map.of("billGuid", bill, "ledgerId", "L-" + bill), Map.of("billGuid", "other", "ledgerId", "L-other")));
        give("FinanceShareOpenApi.backLedger", List.of(Map.of("billGuid", bill, "releasedAmt", 100), Map.of("billGuid", "other", "releasedAmt", 7)));
        // Map.ofEntries is used because the line has 11 pairs and Map.of takes at most 10.
        Map<String, Object> line = Map.ofEntries(Map.entry("billGuid", bill), Map.entry("billCode", "B1"), Map.entry("orgId", "O1"),
                Map.entry("bizSmallTypeCode", "S1"), Map.entry("bizSmallTypeName", "材料"), Map.entry("costCenterCode", "C1"), Map.entry("subTypeCode", "T1"),
                Map.entry("subTypeName", "细分"), Map.entry("bizDate", "2026-12-01"), Map.entry("accountDate", "2026-12-01"), Map.entry("localHoldAmt", 100));

        JSONObject occupied = post("finance.FscFinanceSubmitLedgerSaveAbilityService/saveSubmitLedger", Map.of("submitLedgerSaveList", List.of(line)));
        // data holds a JSON array as a string, so it is parsed a second time.
        assertThat(JSON.parseArray(occupied.getString("data")).stream().map(r -> ((JSONObject) r).getString("ledgerId"))).containsExactly("L-" + bill);

        JSONObject released = post("finance.FscFinanceBackBudgetLedgerSaveAbilityService/saveBackBudgetLedger", Map.of("backBudgetLedgerSaveList", List.of(line)));
        // Only the 100 released for this bill is expected back, not the 7 released for "other".
        assertThat(JSON.parseArray(released.getString("data")).stream().map(r -> ((JSONObject) r).getIntValue("releasedAmt"))).containsExactly(100);
    }

    @Test
    void aMemberFeeInvoiceApplicationListsTheMemberFeePayOrdersItCoversWithTheirLines() {
        // apply and other are two invoice applications; h + 1 to h + 3 are pay orders of 100, 200
        // and 50.
        long h = System.nanoTime() % 1_000_000_000_000L, apply = h, other = h + 9;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge) VALUES (?, ?, 7, 300), (?, ?, 7, 50),"
                + " (?, ?, 8, 100), (?, ?, 8, 200), (?, ?, 8, 50)", apply, "KP" + h, other, "KQ" + h, h + 1, "HY" + h + "-1", h + 2, "HY" + h + "-2", h + 3, "HY" + h + "-3");
        // Pay orders h + 1 and h + 2 belong to apply, and h + 3 belongs to other.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)",
                h + 4, apply, h + 1, h + 5, apply, h + 2, h + 6, other, h + 3);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, sku_name, amt) VALUES (?, ?, ?, '平台服务费', 100), (?, ?, ?, '平台服务费', 200), (?, ?, ?, '平台服务费', 50)",
                h + 7, apply, h + 1, h + 8, apply, h + 2, h + 10, other, h + 3);

        JSONObject answer = post("FscMemFeeForFscQryAbilityService/qryMemFeeForFsc", Map.of("fscOrderId", apply, "pageNo", 1, "pageSize", 10));

        // Each row reads orderNo:totalCharge:its item amounts. Only the two orders of apply are
        // expected (100 + 200 = 300, its total), and the 50 order of other is excluded.
        assertThat(answer.getJSONArray("rows").stream().map(r -> (JSONObject) r).map(r -> r.getString("orderNo") + ":" + r.getBigDecimal("totalCharge").intValue() + ":"
                + r.getJSONArray("invoiceDetails").stream().map(d -> ((JSONObject) d).getBigDecimal("amt").intValue() + "").collect(java.util.stream.Collectors.joining(","))))
                .containsExactly("HY" + h + "-1:100:100", "HY" + h + "-2:200:200");
        assertThat(answer.getIntValue("recordsTotal")).isEqualTo(2);
    }

    /** A refund of red invoices (amt incl. tax) on one contract of a bill, its finance row and the order it came from. */
    private void refund(long b, int amt) {
        // Integer tax at 13% of an amount that includes tax: 113 gives 13 and 226 gives 26,
        // leaving 100 and 200 untaxed.
        int tax = amt * 13 / 113;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge, create_time, order_source) VALUES (?, ?, 0, ?, NOW(), 1)", b, "JS" + b, amt);
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, exchange_rate) VALUES (?, 1)", b);
        // The refund takes id b + 1; its relation, item, invoice, order, order item and contract
        // take b + 2, b + 3, b + 6, b + 10, b + 12 and b + 20.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, fsc_order_id, fsc_order_no, invoice_status, order_source, refund_status, refund_amount,"
                + " total_charge, create_time, order_flow) VALUES (?, ?, ?, ?, 1, 1, 2001, ?, ?, NOW(), 0)", b + 1, "TP" + b, b, "JS" + b, amt, amt);
        jdbc.update("INSERT INTO fsc_refund_finance (refund_id, exchange_rate, push_finance_status) VALUES (?, 1, 0)", b + 1);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, refund_id, order_id, contract_id, contract_no) VALUES (?, ?, ?, ?, ?, ?)",
                b + 2, b, b + 1, b + 10, b + 20, "HT" + b);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, refund_id, contract_id, order_id, ord_item_id, tax_rate, num, price, amt, tax_amt, untax_amt)"
                + " VALUES (?, ?, ?, ?, ?, ?, 0.13, 1, ?, ?, ?, ?)", b + 3, b, b + 1, b + 20, b + 10, b + 12, amt, amt, tax, amt - tax);
        // The red invoice carries the amounts negated, e.g. for 113: amt -113, tax -13, untaxed 13
        // - 113 = -100.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, refund_id, contract_id, invoice_no, finance_guid, invoice_type, invoice_category, amt, tax_amt,"
                + " untax_amt) VALUES (?, ?, ?, ?, ?, ?, '01', 2, ?, ?, ?)", b + 6, b, b + 1, b + 20, "HC" + b, "FG" + b, -amt, -tax, tax - amt);
    }

    @Test
    void refundsPushedInABatchToFinancialSharingCarryTheirRedInvoicesAndLinesNegatedAndArePosted() {
        // The gap of 100 keeps every offset (up to +20) of one bill clear of the other bill's ids.
        long a = System.nanoTime() % 1_000_000_000_000L, b = a + 100;
        refund(a, 113);
        refund(b, 226);
        // One order-details entry per bill, for order bill + 10, whose item bill + 12 carries the
        // long description expected as materialName.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(a, b).stream().map(bill -> Map.of("orderId", String.valueOf(bill + 10), "childOrderList",
                List.of(Map.of("orderId", String.valueOf(bill + 10), "orderItemList", List.of(Map.of("orderItemId", String.valueOf(bill + 12), "skuMaterialLongDesc", "钢管" + bill))))))
                .collect(java.util.stream.Collectors.toList()));

        // The refund ids are bill + 1, as set up in refund.
        post("finance.FscFinancePushRefundInvoiceAbilityService/dealPushRefundInvoiceBatch", Map.of("refundIds", List.of(a + 1, b + 1)));

        for (long bill : List.of(a, b)) {
            // The push log is keyed by the refund id, not by the bill id.
            JSONObject contract = JSON.parseObject(jdbc.queryForObject("SELECT push_data FROM fsc_purchase_push_log WHERE object_id = ? AND push_status = 1", String.class, bill + 1))
                    .getJSONArray("purSettleContractList").getJSONObject(0);
            JSONObject invoice = contract.getJSONArray("invoiceList").getJSONObject(0);
            JSONObject line = contract.getJSONArray("settleEbdetailList").getJSONObject(0);
            // For a bill of 113, settleAmt, rmbAmountTax and allTaxAmt are all expected to be
            // -113, and originGuid is the invoice's finance_guid "FG" + bill.
            assertThat(contract.getString("contractCode") + "/" + contract.getBigDecimal("settleAmt").intValue() + "/" + invoice.getString("originGuid") + "/"
                    + invoice.getBigDecimal("rmbAmountTax").intValue() + "/" + line.getString("materialName") + "/" + line.getBigDecimal("allTaxAmt").intValue())
                    .isEqualTo("HT" + bill + "/" + (bill == a ? "-113/FG" + a + "/-113/钢管" + a + "/-113" : "-226/FG" + b + "/-226/钢管" + b + "/-226"));
            // The push is expected to move push_finance_status from 0 to 1 for each refund.
            assertThat(jdbc.queryForObject("SELECT push_finance_status FROM fsc_refund_finance WHERE refund_id = ?", Integer.class, bill + 1)).isEqualTo(1);
        }
    }

    @Test
    void aUsersUnifiedSettlementTokenIsTheOneThePlatformIssuesForThatUser() {
        String user = "u" + System.nanoTime();
        // data is a string holding JSON, so the check looks for the userId pair as text.
        assertThat(post("FscUnifySettleTokenAbilityService/qryToken", Map.of("userId", user)).getString("data")).contains("\"userId\":\"" + user + "\"");
    }

    @Test
    void aRelationTempIdIsOneNoRelationTempRowHolds() {
        // The request sends an empty body.
        long temp = post("finance.FscRelationQueryUniqueTempIdAbilityService/qryRelationUniqueTempID", Map.of()).getLongValue("tempId");
        assertThat(temp).isPositive();
        // The id handed out must not already be held by any row of fsc_order_relation_temp.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_order_relation_temp WHERE temp_id = ?", Integer.class, temp)).isZero();
    }
}
