package com.zenronix.fsc.common;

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
import java.util.ArrayList;
import java.util.HashMap;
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
 * Jobs of com.zenronix.fsc.common from the started program on rows the test makes: refund, invoice refund and account
 * charge approvals by the approver of an open task, an engineering bill cancelled, archive data of a sale order and a
 * buyer's account information. The settings are a user's: the steps a refund takes, approvals that end at once, the
 * operating organisation; the approval flows of bills are the approval centre's data, given as its file.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {
        "uac.standin.audit.5.finish=true", "uac.standin.audit.8.finish=true", "uac.standin.audit.9.finish=true",
        "uac.standin.audit.11.finish=true", "uac.standin.audit.18.finish=true", "uac.standin.audit.20.finish=true",
        "osworkflow.standin.oa5_refund.2010.auditFlag.0=2011", "osworkflow.standin.oa5_refund.2010.auditFlag.1=2012",
        "osworkflow.standin.oa5_refund.2010.auditResult.0=2011", "osworkflow.standin.oa5_refund.2010.auditResult.1=2012"})
@DirtiesContext
class CommonStationApprovalsAndBuyerAccountInfoJobsTest {

    // Binds an ephemeral port, reads its number and closes the socket, leaving the port free for
    // server.port to claim.
    private static final int PORT = freePort();
    // Every path in post() and status() is appended to this prefix.
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";
    private static final Path DATA = folder();
    /** The operating organisation of this run: the merchants it gives are the test's own. */
    private static final long OPERATOR = System.nanoTime() % 1_000_000_000_000L;

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        registry.add("OPERATION_ORG_ID", () -> OPERATOR);
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-common-station-approvals");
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

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    // Keeps the nano clock modulo 10^12. Tests derive the other ids of a scenario by adding small
    // offsets to the value returned.
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    // Fails the test with the body as message unless the status is 200, then parses the body as a
    // JSON object.
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    // Unlike post(), this asserts nothing, so a test can expect a refusal.
    private HttpStatus status(String path, Object body) {
        return rest.postForEntity(API + path, body, String.class).getStatusCode();
    }

    /** The records a user gives the stand-in of the service, as its file in the data folder. */
    private static void give(String service, Object records) {
        try {
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Map<String, Object> row(String sql, Object... args) {
        return jdbc.queryForMap(sql, args);
    }

    private List<String> texts(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    // Requires a BigDecimal, as decimal columns come back. Trailing zeros are stripped, so a
    // stored 40.00 compares as "40".
    private static String plain(Object number) {
        return ((BigDecimal) number).stripTrailingZeros().toPlainString();
    }

    /** A refund of a bill awaiting approval (2010) on the test's refund flow. */
    private void refund(long refund, int flow) {
        // Every refund has amount 60, status 2010, flow key oa5_refund and audit_status 1. Only
        // the flow number varies: 9 for pay refunds, 3 for invoice refunds. Its bill id is refund
        // + 9.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, fsc_order_id, refund_amount, refund_status, order_flow_key, order_flow, receive_type,"
                + " make_type, supplier_id, operator_id, create_user_id, audit_status) VALUES (?, ?, ?, 60, 2010, 'oa5_refund', ?, 2, 2, 7, 11, 12, 1)",
                refund, "TK" + refund, refund + 9, flow);
    }

    /** An open approval task of the object whose candidate post is the station. */
    private void task(long object, String station) {
        // The object id serves as task, order and object id alike. finish_tag 0 leaves the task
        // open, and the deal row places the station on it.
        jdbc.update("INSERT INTO uoc_order_task_inst (task_inst_id, order_id, obj_id, finish_tag, create_time) VALUES (?, ?, ?, 0, NOW())", object, object, object);
        jdbc.update("INSERT INTO uoc_order_task_deal (task_inst_id, order_id, deal_id) VALUES (?, ?, ?)", object, object, station);
    }

    private Map<String, Object> approver(Map<String, Object> request) {
        // Copies the request so it can be changed, then adds station 3302, user 5, name approver
        // and account u5. These overwrite any keys of the same name in the request.
        Map<String, Object> all = new HashMap<>(request);
        all.putAll(Map.of("stationsList", List.of("3302"), "userId", 5, "name", "approver", "userName", "u5"));
        return all;
    }

    // ---- approvals ----

    @Test
    void payRefundsApprovedAtTheLastStepEachMoveOn() {
        // Neither refund gets a task row; both are still expected to move from 2010 to 2011.
        long a = id(), b = a + 1;
        refund(a, 9);
        refund(b, 9);

        JSONObject answer = post("FscBillPayRefundApprovalAbilityService/dealPayRefundApproval", approver(Map.of("refundIds", List.of(a, b), "auditResult", 0)));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(texts("SELECT refund_status FROM fsc_order_refund WHERE refund_id IN (?, ?)", a, b)).containsExactly("2011", "2011");
    }

    @Test
    void aFinanceInvoiceRefundApprovedByItsStationsApproverRecordsTheApprovalAndMovesOn() {
        long r = id();
        refund(r, 3);
        // The finance row starts at finance_audit_status 1; the approval is expected to raise it
        // to 2.
        jdbc.update("INSERT INTO fsc_refund_finance (refund_id, finance_audit_status, finance_dept_name) VALUES (?, 1, 'dept')", r);
        task(r, "3302");

        post("FscFinanceInvoiceRefundApprovalAbilityService/dealFinanceInvoiceRefundApproval",
                approver(Map.of("refundIds", List.of(r), "auditResult", 0, "cashItemCode", "C1", "cashItemName", "cash")));

        assertThat(texts("SELECT refund_status FROM fsc_order_refund WHERE refund_id = ?", r)).containsExactly("2011");
        Map<String, Object> finance = row("SELECT * FROM fsc_refund_finance WHERE refund_id = ?", r);
        // The cash item comes from the request, and the auditor's name and account come from
        // approver().
        assertThat(List.of(finance.get("finance_audit_status"), finance.get("cash_item_code"), finance.get("finance_audit_name"),
                finance.get("finance_audit_account"))).containsExactly(2, "C1", "approver", "u5");
    }

    @Test
    void aFinancePayRefundRejectedByItsStationsApproverGoesBack() {
        long r = id();
        refund(r, 9);
        jdbc.update("INSERT INTO fsc_refund_finance (refund_id, finance_audit_status) VALUES (?, 1)", r);
        // Links the refund to should-pay r+2 through detail r+1; the reject with auditResult 1 is
        // expected to set status 2012.
        jdbc.update("INSERT INTO fsc_pay_refund_detail (refund_detail_id, refund_id, refund_should_pay_id) VALUES (?, ?, ?)", r + 1, r, r + 2);
        task(r, "3302");

        post("FscFinancePayRefundApprovalAbilityService/dealFinancePayRefundApproval", approver(Map.of("refundIds", List.of(r), "auditResult", 1)));

        assertThat(texts("SELECT refund_status FROM fsc_order_refund WHERE refund_id = ?", r)).containsExactly("2012");
    }

    @Test
    void anEngineeringRefundPayApprovedKeepsItsBankLinesAndPlanAndOccupiesTheLines() {
        long r = id();
        refund(r, 9);
        jdbc.update("INSERT INTO fsc_refund_finance (refund_id, finance_audit_status, refund_pay_method) VALUES (?, 1, 'TKLX0001')", r);
        jdbc.update("INSERT INTO fsc_pay_refund_detail (refund_detail_id, refund_id, refund_should_pay_id) VALUES (?, ?, ?)", r + 1, r, r + 2);
        // The two items, 40 and 20, add up to the refund's 60, which is also the occAmount of the
        // plan below.
        jdbc.update("INSERT INTO fsc_finance_refund_item (finance_refund_item_id, refund_id, refund_amt) VALUES (?, ?, 40), (?, ?, 20)", r + 3, r, r + 4, r);
        // the bill the refund is of, with its business type for the capital plan
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, refund_id) VALUES (?, ?, ?)", r + 5, "JS" + r, r);
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, biz_type_code) VALUES (?, 'B1')", r + 5);
        task(r, "3302");
        // Each bank line repeats the refund, detail and should-pay ids, then adds its own item,
        // amount and guid.
        Map<String, Object> line = Map.of("refundId", r, "refundDetailId", r + 1, "refundShouldPayId", r + 2);
        Map<String, Object> first = new HashMap<>(line);
        first.putAll(Map.of("financeRefundItemId", r + 3, "occAmt", 40, "occAmtLocal", 40, "guid", "G1"));
        Map<String, Object> second = new HashMap<>(line);
        second.putAll(Map.of("financeRefundItemId", r + 4, "occAmt", 20, "occAmtLocal", 20, "guid", "G2"));
        Map<String, Object> request = new HashMap<>(Map.of("refundIds", List.of(r), "auditResult", 0, "refundFlag", 1, "cashItemCode", "C9",
                "cashItemName", "cash9", "isAgent", 0, "bankStatementList", List.of(first, second)));
        request.put("planList", List.of(Map.of("planItemCode", "P1", "period", "2026-12", "occAmount", 60, "ext1", "x", "refundId", r)));

        post("FscEngineeringRefundPayApprovalAbilityService/dealEngineeringRefundPayApproval", approver(request));

        assertThat(texts("SELECT refund_status FROM fsc_order_refund WHERE refund_id = ?", r)).containsExactly("2011");
        Map<String, Object> finance = row("SELECT * FROM fsc_refund_finance WHERE refund_id = ?", r);
        assertThat(List.of(finance.get("finance_audit_status"), finance.get("cash_item_code"), finance.get("finance_audit_name")))
                .containsExactly(2, "C9", "approver");
        // Ordered by amount, so the lines come back as 20 then 40 whatever order they were written
        // in. Each line must also have been given an ext_id.
        List<Map<String, Object>> lines = jdbc.queryForList("SELECT occ_amt, ext_id FROM fsc_finance_bank_statement WHERE refund_id = ? ORDER BY occ_amt", r);
        assertThat(lines).extracting(l -> plain(l.get("occ_amt"))).containsExactly("20", "40");
        assertThat(lines).allMatch(l -> l.get("ext_id") != null);
        assertThat(texts("SELECT occ_amount FROM fsc_finance_capital_plan WHERE refund_id = ?", r)).extracting(a -> plain(new BigDecimal(a)))
                .containsExactly("60");
    }

    @Test
    void twoEngineeringRefundPaysApprovedTogetherEachCheckTheirOwnBankLinesAndPlan() {
        // b is a + 100 so that the offsets +1 to +5 used for each refund's rows cannot overlap.
        long a = id(), b = a + 100;
        List<Map<String, Object>> lines = new ArrayList<>();
        List<Map<String, Object>> plans = new ArrayList<>();
        for (long r : List.of(a, b)) {
            refund(r, 9);
            jdbc.update("INSERT INTO fsc_refund_finance (refund_id, finance_audit_status, refund_pay_method) VALUES (?, 1, 'TKLX0001')", r);
            jdbc.update("INSERT INTO fsc_pay_refund_detail (refund_detail_id, refund_id, refund_should_pay_id) VALUES (?, ?, ?)", r + 1, r, r + 2);
            jdbc.update("INSERT INTO fsc_finance_refund_item (finance_refund_item_id, refund_id, refund_amt) VALUES (?, ?, 60)", r + 3, r);
            jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, refund_id) VALUES (?, ?, ?)", r + 5, "JS" + r, r);
            jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, biz_type_code) VALUES (?, 'B1')", r + 5);
            task(r, "3302");
            // One bank line and one plan per refund, each for the refund's full 60, so each refund
            // can be checked against its own lines.
            lines.add(Map.of("refundId", r, "refundDetailId", r + 1, "refundShouldPayId", r + 2, "financeRefundItemId", r + 3, "occAmt", 60,
                    "occAmtLocal", 60, "guid", "G" + r));
            plans.add(Map.of("planItemCode", "P1", "period", "2026-12", "occAmount", 60, "ext1", "x", "refundId", r));
        }
        Map<String, Object> request = new HashMap<>(Map.of("refundIds", List.of(a, b), "auditResult", 0, "refundFlag", 1, "cashItemCode", "C9",
                "cashItemName", "cash9", "isAgent", 0, "bankStatementList", lines, "planList", plans));

        JSONObject answer = post("FscEngineeringRefundPayApprovalAbilityService/dealEngineeringRefundPayApproval", approver(request));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        assertThat(texts("SELECT refund_status FROM fsc_order_refund WHERE refund_id IN (?, ?)", a, b)).containsExactly("2011", "2011");
    }

    @Test
    void anAccountChargeIsApprovedOnlyByTheApproverOfItsOpenTask() {
        long c = id();
        // The charge starts at audit_status 1 and gets an open task for station 3302.
        jdbc.update("INSERT INTO fsc_account_charge (charge_id, charge_amount, audit_status, advance_deposit_no, busi_type, user_id) VALUES (?, 300, 1, ?, 1, 9)",
                c, "AD" + c);
        task(c, "3302");
        Map<String, Object> request = Map.of("chargeId", c, "auditResult", 0, "auditRemark", "ok", "userId", 5, "name", "approver");

        // The same request from station 3303, which holds no task of the charge, must be refused
        // and leave audit_status at 1.
        Map<String, Object> otherStation = new HashMap<>(request);
        otherStation.put("stationsList", List.of("3303"));
        assertThat(status("FscAccountChargeApprovalAbilityService/dealAccountChargeApproval", otherStation)).isNotEqualTo(HttpStatus.OK);
        assertThat(texts("SELECT audit_status FROM fsc_account_charge WHERE charge_id = ?", c)).containsExactly("1");

        // Through approver(), station 3302 matches the task, so the charge moves to 2 and records
        // the remark and approver's name.
        post("FscAccountChargeApprovalAbilityService/dealAccountChargeApproval", approver(request));
        Map<String, Object> charge = row("SELECT * FROM fsc_account_charge WHERE charge_id = ?", c);
        assertThat(List.of(charge.get("audit_status"), charge.get("audit_remark"), charge.get("audit_user_name"))).containsExactly(2, "ok", "approver");
    }

    @Test
    void anInvoiceRefundRejectedInABatchByItsStationsApproverGoesBack() {
        long r = id();
        // An invoice refund on flow 3 with only a task, and no finance row.
        refund(r, 3);
        task(r, "3302");

        JSONObject answer = post("FscComInvoiceRefundBatchApprovalAbilityService/dealInvoiceRefundBatchApproval",
                approver(Map.of("refundIds", List.of(r), "auditResult", 1, "auditAdvice", "no")));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        Map<String, Object> refund = row("SELECT refund_status, audit_status FROM fsc_order_refund WHERE refund_id = ?", r);
        // The batch reject is expected to set the refund status to 2012 and the audit status to 3.
        assertThat(List.of(refund.get("refund_status"), refund.get("audit_status"))).containsExactly(2012, 3);
    }

    // ---- engineering bills ----

    @Test
    void anEngineeringBillCancelledGivesItsContractsSettledAmountsBack() {
        // Worked case: contract A has 100 settled and items of 30 and 20 on this bill; contract B
        // has 40 settled and an item of 15. Cancelling should leave A at 100 − 50 = 50 and B at 40
        // − 15 = 25.
        long b = id(), contractA = b + 1, contractB = b + 2, detailA = b + 3, detailB = b + 4;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, make_type, order_flow, order_source) VALUES (?, ?, 1004, 2, 13, 1)", b, "JS" + b);
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, exchange_rate) VALUES (?, 1)", b);
        String item = "INSERT INTO fsc_order_item (id, fsc_order_id, contract_id, order_id, amt) VALUES (?, ?, ?, ?, ?)";
        jdbc.update(item, b + 5, b, contractA, detailA, 30);
        jdbc.update(item, b + 6, b, contractA, detailA, 20);
        jdbc.update(item, b + 7, b, contractB, detailB, 15);
        String detail = "INSERT INTO fsc_contract_settlement_detail (detail_id, contract_id, settle_amt, settle_amt_local, version) VALUES (?, ?, ?, ?, 1)";
        jdbc.update(detail, detailA, contractA, 100, 100);
        jdbc.update(detail, detailB, contractB, 40, 40);
        give("ApproveRepository", List.of(Map.of("objId", b, "centerCode", "FSC", "finishTag", 0, "procInstId", b + 8)));

        JSONObject answer = post("FscComOrderCancelEngineeringAbilityService/dealEngineeringOrderCancel",
                Map.of("orderIds", List.of(b), "userId", 5, "name", "canceller", "cancelReason", "wrong"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        Map<String, Object> bill = row("SELECT order_state, cancel_oper_id, cancel_oper_name FROM fsc_order WHERE fsc_order_id = ?", b);
        // The bill is expected at state 1099, with the canceller's user id stored as the text "5".
        assertThat(List.of(bill.get("order_state"), bill.get("cancel_oper_id"), bill.get("cancel_oper_name"))).containsExactly(1099, "5", "canceller");
        assertThat(jdbc.queryForList("SELECT settle_amt FROM fsc_contract_settlement_detail WHERE detail_id IN (?, ?) ORDER BY detail_id", detailA, detailB))
                .extracting(d -> plain(d.get("settle_amt"))).containsExactly("50", "25");
    }

    // ---- queries ----

    @Test
    void aSaleOrdersArchiveDataCarriesEachBillsItemsTotal() {
        // Two bills of one sale order: bill a has items of 30 and 12.5, totalling 42.5; bill b has
        // a single item of 7.
        long sale = id(), a = sale + 1, b = sale + 2;
        String bill = "INSERT INTO fsc_order (fsc_order_id, order_no, sale_order_id) VALUES (?, ?, ?)";
        jdbc.update(bill, a, "JS" + a, sale);
        jdbc.update(bill, b, "JS" + b, sale);
        String item = "INSERT INTO fsc_order_item (id, fsc_order_id, amt) VALUES (?, ?, ?)";
        jdbc.update(item, sale + 3, a, 30);
        jdbc.update(item, sale + 4, a, 12.5);
        jdbc.update(item, sale + 5, b, 7);

        JSONObject answer = post("FscAchivistDataQryBySaleOrderIdAbilityService/qryOrderList", Map.of("saleOrderId", sale));

        Map<Long, String> totals = new HashMap<>();
        // Keyed by fscOrderId, with inspAmt as a plain string so 42.50 and 42.5 compare equal.
        answer.getJSONArray("fscAchivistDataQryBySaleOrderIdBoList").forEach(o -> totals.put(((JSONObject) o).getLong("fscOrderId"),
                ((JSONObject) o).getBigDecimal("inspAmt").stripTrailingZeros().toPlainString()));
        assertThat(totals).isEqualTo(Map.of(a, "42.5", b, "7"));
    }

    @Test
    void aBuyersAccountInformationOwesWhatItsOverdraftOfTheLastSixMonthsDoesNotCover() {
        long org = id(), account = org + 1;
        // The buyer's account is 200 below zero, and the operator's merchant row grants it an
        // overdraft of 500 for scenes 1 and 2.
        jdbc.update("INSERT INTO fsc_account (id, org_id, org_code, status, account_category, remain_amount) VALUES (?, ?, ?, 1, 1, -200)", account, org, "ORG" + org);
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, pay_obj_id, del_flag, pay_busi_scene_range, pay_type, overdraft) VALUES (?, ?, ?, 0, '1,2', 3, 500)",
                org + 2, OPERATOR, org);
        String log = "INSERT INTO fsc_pay_log (id, org_id, payee_id, account_id, overdraft_amt, busi_time, pay_business) VALUES (?, ?, ?, ?, ?, ?, '1')";
        jdbc.update(log, org + 3, org, OPERATOR, account, 50, new java.util.Date());
        // This log is eight months old, so only the 50 logged now falls in the last six months.
        jdbc.update(log, org + 4, org, OPERATOR, account, 30, java.sql.Timestamp.valueOf(java.time.LocalDateTime.now().minusMonths(8)));

        // Totals of 300 and 301 sit either side of the limit the test expects.
        JSONObject covered = post("FscMerchantConfBatchQueryAbilityService/queryAccountInfo", Map.of("orgCode", "ORG" + org, "payBusiSceneRange", "1", "totalAmount", 300));
        JSONObject notCovered = post("FscMerchantConfBatchQueryAbilityService/queryAccountInfo", Map.of("orgCode", "ORG" + org, "payBusiSceneRange", "1", "totalAmount", 301));

        // The expected 150 is the 200 owed less the 50 of recent overdraft. At 301, isOrder is
        // expected to be absent, not false.
        assertThat(covered.getBigDecimal("amount").stripTrailingZeros().toPlainString()).isEqualTo("150");
        assertThat(List.of(covered.getBoolean("isFlag"), covered.getBoolean("isFlagMe"), covered.getBoolean("isOrder"))).containsExactly(true, true, true);
        assertThat(notCovered.getBoolean("isOrder")).isNull();
    }

    @Test
    void aBuyersWelfareCreditIsWhatTheOperatorsMerchantGivesItLessWhatItUsed() {
        long pur = id(), merchant = pur + 1;
        // The buyer has used 30 of company credit and 90 of union credit.
        jdbc.update("INSERT INTO fsc_account (id, org_id, company_credit_use_amount, union_credit_use_amount) VALUES (?, ?, 30, 90)", pur + 2, pur);
        String give = "INSERT INTO fsc_merchant (merchant_id, parent_id, org_id, pay_obj_id, del_flag, enable, pay_busi_scene_range, pay_type, exception_flag,"
                + " company_credit_amount, union_credit_amount) VALUES (?, ?, ?, ?, 0, 1, '4', 2, ?, ?, 60)";
        // The operator's general terms: no parent, no buyer, exception flag 0, company credit 100
        // and union credit 60.
        jdbc.update(give, merchant, null, OPERATOR, null, 0, 100);
        // the operator's own terms for this buyer
        jdbc.update(give, merchant + 1, merchant, OPERATOR, pur, 1, 80);
        Map<String, Object> request = Map.of("purId", pur, "payType", 2, "welfareType", 1);

        // The company answer is expected to use the buyer's own terms, 80 rather than the general
        // 100, and 80 less 30 used leaves 50.
        JSONObject company = post("FscAccountWelfareInfoQryAbilityService/qryAccountWelfareInfo", request);
        Map<String, Object> unionRequest = new HashMap<>(request);
        unionRequest.put("welfareType", 2);
        JSONObject union = post("FscAccountWelfareInfoQryAbilityService/qryAccountWelfareInfo", unionRequest);

        assertThat(company.getBigDecimal("creditAmt").stripTrailingZeros().toPlainString() + "/"
                + company.getBigDecimal("availableCreditAmt").stripTrailingZeros().toPlainString()).isEqualTo("80/50");
        // the union credit used (90) is more than given (60): nothing is left
        assertThat(union.getBigDecimal("creditAmt").stripTrailingZeros().toPlainString() + "/"
                + union.getBigDecimal("availableCreditAmt").stripTrailingZeros().toPlainString()).isEqualTo("60/0");
    }

    @Test
    void payItemNumbersAreGivenAsManyAsAsked() {
        // Three numbers are asked for; the check requires exactly three and no repeats.
        JSONObject answer = post("FscPayItemNoQryAbilityService/qryPayItemNo", Map.of("count", 3));

        assertThat(answer.getJSONArray("serialNoList").toJavaList(String.class)).hasSize(3).doesNotHaveDuplicates();
    }

    @Test
    void aBuyersWelfareAdvanceWithNoOverdraftInItsTermsIsAnsweredWithTheAdvanceLeft() {
        long pur = id(), merchant = pur + 1;
        // Advance of 100 with 0 frozen and 30 used.
        jdbc.update("INSERT INTO fsc_account (id, org_id, company_advance_amount, company_freeze_amount, company_use_amount) VALUES (?, ?, 100, 0, 30)", pur + 2, pur);
        // the operator's advance terms give no overdraft
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, del_flag, enable, pay_busi_scene_range, pay_type, exception_flag) VALUES (?, ?, 0, 1, '4', 3, 0)", merchant, OPERATOR);

        JSONObject answer = post("FscAccountWelfareInfoQryAbilityService/qryAccountWelfareInfo", Map.of("purId", pur, "payType", 3, "welfareType", 1));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // 100 advance less 0 frozen less 30 used gives 70, compared by value so the scale does not
        // matter.
        assertThat(answer.getBigDecimal("availableAdvanceAmt")).isEqualByComparingTo("70");
    }
}
