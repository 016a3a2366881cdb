/*
 * Starts the whole program on a chosen port, seeds rows straight into the database, writes JSON
 * records that the program reads for named outside services, then calls ability endpoints over
 * HTTP and checks response codes and the rows left behind. Work that the program hands to its
 * message bus is awaited through the bus before reading the result. Each test takes a base number
 * from id() and adds small offsets to it for every related row. Rows from one test therefore do
 * not collide with another test's rows in the shared database.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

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
 * Jobs of com.zenronix.fsc.common from the started program on rows and stand-in data the test makes: claim changes and
 * pay orders pushed to the unified settlement platform, a claim refund's approval, financial-sharing prints of bills
 * and their push task, a refund draft's invoices. The settings are a user's: the approval centre finishes the refund
 * approval at once.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {"uac.standin.audit.9.finish=true"})
@DirtiesContext
class CommonUnifiedSettlementPushesAndPrintTaskJobsTest {

    // Picked once, when the class loads. The same value becomes server.port and is built into the
    // logo and print addresses, so the server must really listen on it. DEFINED_PORT makes that
    // happen.
    private static final int PORT = freePort();
    // Every call appends "ServiceName/method" to this prefix. The finance services carry an extra
    // "finance." segment in that suffix.
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";
    // One temporary folder per class. give() writes files into it, and the program learns its
    // location from the data-dir setting.
    private static final Path DATA = folder();

    // Runs before the context starts, so the port and the folder are both fixed before the server
    // binds. The suppliers are read only at that point.
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    // Static field initializers cannot throw checked exceptions, so the IOException is rethrown
    // unchecked.
    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-common-unified-pushes");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Binding to port 0 lets the system choose a free port. The try-with-resources block closes
    // the socket again, so the server can take the port after it.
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

    @Autowired
    private InProcessMessageBus bus;
    @Autowired
    private ApplicationContext context;

    // Keeps the last twelve decimal digits of the nanosecond clock, giving a base below 10^12. For
    // example, 5_123_456_789_012_345 becomes 456_789_012_345. Tests add offsets of at most 51 to
    // this base, so their ids stay distinct within one test.
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    // The status is checked before the body is parsed, and the body is the assertion's
    // description, so a failure shows the server's error text. Callers check respCode themselves.
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    // Overwrites the file "<service>.json" on every call. Only the records given last for a
    // service are visible, and a test replaces whatever an earlier test gave for the same service.
    private static void give(String service, Object records) {
        try {
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Each row's single column is read as a String, so the SQL must select exactly one column.
    private List<String> texts(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    /** What the query reads once the bus has handled the messages sent so far (the caller asserts it is {@code expected}). */
    private <T> T eventually(Supplier<T> query, T expected) throws InterruptedException {
        bus.awaitHandled();
        return query.get();
    }

    // Builds one string per line by joining the chosen keys with "/". Numbers, and keys containing
    // AMOUNT or AMT, go through stripTrailingZeros, so 70.00 gives "70". A missing text key gives
    // "null", and an empty one gives "". So {AMOUNT:70.00, CLAIM_TYPE:"ORDER", BALANCE_NUM:"JS2…"}
    // becomes "70/ORDER/JS2…".
    private static List<String> values(JSONArray lines, String... keys) {
        List<String> all = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            JSONObject line = lines.getJSONObject(i);
            all.add(Arrays.stream(keys).map(k -> line.get(k) instanceof Number || k.contains("AMOUNT") || k.contains("AMT")
                    ? line.getBigDecimal(k).stripTrailingZeros().toPlainString() : line.getString(k)).collect(Collectors.joining("/")));
        }
        return all;
    }

    /** The finance system's code of the program's code (dictionary codes are unique: only added when missing). */
    private void external(String pCode, String code, String externalCode) {
        // Inserts only when no row for the pair (p_code, code) exists, through SELECT … FROM DUAL
        // WHERE NOT EXISTS. The first external code stored for a pair stays, and later calls with
        // another code change nothing.
        jdbc.update("INSERT INTO fsc_dic_dictionary_exernal (p_code, code, exernal_code, exernal_title) SELECT ?, ?, ?, ? FROM DUAL"
                + " WHERE NOT EXISTS (SELECT 1 FROM fsc_dic_dictionary_exernal WHERE p_code = ? AND code = ?)", pCode, code, externalCode, externalCode, pCode, code);
    }

    /** The unified settlement platform's person of the agent account (its token is made from the account). */
    private static void person(String account) {
        // The record carries the account as USER_NAME and a second-level organization 31. An agent
        // account missing from this file has no person on the platform, as the invoice test relies
        // on.
        give("PebExtUnifySettlePersonQryAbilityService", List.of(Map.of("USER_NAME", account, "SUB_ORG_ID", 31, "SUB_ORG_NAME", "二级公司")));
    }

    // ---- claim changes to the unified settlement platform ----

    /** A receipt claim of 100 claimed in two details (60 on a bill, 40 without), changed by the change with two new lines. */
    private void claimChange(long c, int changeType, int billStatus) {
        // Claim type 1 is sent as ORDER and type 2 as PREPAY. The claim details below use type
        // '1', and the new change lines use 1 and 2.
        external("FSC_YC_CLAIM_TYPE", "1", "ORDER");
        external("FSC_YC_CLAIM_TYPE", "2", "PREPAY");
        external("RECEIVABLES_CLAIM_BANK_ID", "ACC", "B1");
        // The claim's 100 is fully claimed: no_claim_amt is 0 and the status is '2'.
        jdbc.update("INSERT INTO fsc_recv_claim (claim_id, claim_no, claim_status, recv_amt, no_claim_amt, recv_date) VALUES (?, ?, '2', 100, 0, NOW())", c, "RL" + c);
        String detail = "INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, claim_amt, claim_type, detail_no, handle_user_id, handle_user_name,"
                + " handle_dept_id, handle_dept_name, fsc_order_id, fsc_order_no) VALUES (?, ?, ?, '1', ?, 7, '张', 8, '部', ?, ?)";
        // Detail c+1 claims 60 against bill c+50, numbered "JS"+c. Detail c+2 claims 40 with no
        // bill.
        jdbc.update(detail, c + 1, c, 60, "MX1", c + 50, "JS" + c);
        jdbc.update(detail, c + 2, c, 40, "MX2", null, null);
        // Change c+3 starts unpushed (push_status 0) with approval state 1001. The refund test
        // expects 1002 after approval. The caller chooses the change type and bill status.
        jdbc.update("INSERT INTO fsc_recv_claim_change (change_id, claim_id, claim_no, change_no, change_user_id, change_user_name, change_dept_id, change_dept_name,"
                + " change_amt, change_date, change_type, bill_status, push_status, auit_state, customer_name) VALUES (?, ?, ?, ?, 7, '张', 8, '部', 100, NOW(), ?, ?, 0, 1001, '客户')",
                c + 3, c, "RL" + c, "BG" + c, changeType, billStatus);
        // Ties change c+3 to both claim details at their full amounts, 60 and 40. The refund
        // payload is built from these rows.
        String original = "INSERT INTO fsc_claim_change_orginal_detail (id, change_id, claim_detail_id, claim_id, change_amount, variable_amount, claim_type) VALUES (?, ?, ?, ?, ?, ?, '1')";
        jdbc.update(original, c + 4, c + 3, c + 1, c, 60, 60);
        jdbc.update(original, c + 5, c + 3, c + 2, c, 40, 40);
        String line = "INSERT INTO fsc_claim_detail_change (change_detail_id, change_id, change_amt, change_claim_type, change_detail_no, change_fsc_order_id,"
                + " change_fsc_order_no) VALUES (?, ?, ?, ?, ?, ?, ?)";
        // New lines of 70 (type 1, on bill c+51, "JS2"+c) and 30 (type 2, no bill). Together they
        // make the change's 100.
        jdbc.update(line, c + 6, c + 3, 70, 1, "CD1", c + 51, "JS2" + c);
        jdbc.update(line, c + 7, c + 3, 30, 2, "CD2", null, null);
    }

    @Test
    void aClaimChangeIsPushedWithItsNewLinesAgainstTheClaimsOldDetails() {
        // The change type is 0 here, against 1 in the refund test.
        long c = id();
        claimChange(c, 0, 103);
        person("agent" + c);

        // The agent account must match the person given above, because the platform token is made
        // from it.
        JSONObject answer = post("FscPushYcRecvClaimChangeAbilityService/pushYcRecvClaimChangeBatch", Map.of("changeIdList", List.of(c + 3), "agentAccount", "agent" + c));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // A successful push moves push_status from 0 to 1.
        assertThat(texts("SELECT push_status FROM fsc_recv_claim_change WHERE change_id = ?", c + 3)).containsExactly("1");
        // The log row of type 10 and status 1 holds a JSON array, and the payload is its first
        // element.
        JSONObject pushed = JSON.parseArray(texts("SELECT obj_data FROM fsc_push_log WHERE object_id = ? AND type = 10 AND status = 1", c + 3).get(0)).getJSONObject(0);
        // the change's total is the sum of its new lines; the old lines are the claim's details
        assertThat(pushed.getJSONObject("WRITEOFF_PREPAY").getBigDecimal("CHANGE_AMOUNT")).isEqualByComparingTo("100");
        // Each new line's type goes out as the finance code set in claimChange. The line without a
        // bill carries an empty BALANCE_NUM.
        assertThat(values(pushed.getJSONArray("WRITEOFF_CLA_LINE"), "AMOUNT", "CLAIM_TYPE", "BALANCE_NUM")).containsExactly("70/ORDER/JS2" + c, "30/PREPAY/");
        // The old lines are flagged "N", and the detail without a bill has no BALANCE_NUM at all,
        // hence "null".
        assertThat(values(pushed.getJSONArray("WRITEOFF_PREPAY_LINE"), "EG_CHANGE_OR_NOT", "BALANCE_NUM")).containsExactly("N/JS" + c, "N/null");
    }

    @Test
    void anApprovedClaimRefundIsPushedAsARefundOfTheClaim() throws InterruptedException {
        long c = id();
        // Change type 1 makes the change a refund of the claim.
        claimChange(c, 1, 103);
        person("agent" + c);
        // the open approval task of the change, its candidate the user's station
        jdbc.update("INSERT INTO uoc_order_task_inst (task_inst_id, order_id, finish_tag) VALUES (?, ?, 0)", c + 8, c + 3);
        jdbc.update("INSERT INTO uoc_order_task_deal (id, task_inst_id, deal_id) VALUES (?, ?, ?)", c + 9, c + 8, c + 10);

        // An auditResult of "0" on change c+3. With the class setting, the approval finishes in
        // this one call.
        JSONObject answer = post("FscRecvReceivePaymentAbilityService/receivePaymentApproval", Map.of("orderIds", List.of(c + 3), "stationsList", List.of(c + 10),
                "auditResult", "0", "userId", 7, "name", "张", "agentAccount", "agent" + c));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // Approval moves auit_state from 1001 to 1002.
        assertThat(texts("SELECT auit_state FROM fsc_recv_claim_change WHERE change_id = ?", c + 3)).containsExactly("1002");
        // the approved refund goes to the push queue, whose consumer pushes it
        assertThat(eventually(() -> texts("SELECT push_status FROM fsc_recv_claim_change WHERE change_id = ?", c + 3), List.of("1"))).containsExactly("1");
        JSONObject pushed = JSON.parseArray(texts("SELECT obj_data FROM fsc_push_log WHERE object_id = ? AND type = 10 AND status = 1", c + 3).get(0)).getJSONObject(0);
        // the refund is what the original details gave back: 60 + 40
        assertThat(pushed.getJSONObject("REREC").getBigDecimal("REFUND_AMOUNT")).isEqualByComparingTo("100");
        // Refund lines come from the original details, both type '1', hence ORDER twice. The
        // detail without a bill shows "null".
        assertThat(values(pushed.getJSONArray("REREC_LINE"), "AMOUNT", "CLAIM_TYPE", "BALANCE_NUM")).containsExactly("60/ORDER/JS" + c, "40/ORDER/null");
    }

    // ---- pay orders to the unified settlement platform ----

    @Test
    void aPayOrderIsPushedWithWhatEachOfItsBillsHasLeftAfterThisPayment() {
        // Ids p to p+6 are used for the pay order, the bills, the should-pays and the items. The
        // payee organization is p+9.
        long p = id();
        external("FSC_PREPAY_TYPE", "1", "普通");
        // The payee id p+9 resolves to ERP code 7788, which shows up as PAYEE_ID in the pay line.
        give("UmcEnterpriseOrgQryDetailAbilityService", List.of(Map.of("orgId", p + 9, "erpOrgCode", "7788", "erpOrgName", "供应商")));
        person("agent" + p);
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, payer_id, payee_id, should_pay_type, order_type, order_state, total_charge, create_time)"
                + " VALUES (?, ?, 1000000074, ?, 1, 1, 1007, 100, NOW())", p, "FK" + p, p + 9);
        // Links the pay order to the agent whose person was given above.
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, agent_account) VALUES (?, ?)", p, "agent" + p);
        // bills A (100, 20 paid) and B (50) settled by this pay order's two items of 60 and 40
        String bill = "INSERT INTO fsc_order (fsc_order_id, order_no, total_charge, paid_amount) VALUES (?, ?, ?, ?)";
        jdbc.update(bill, p + 1, "JSA" + p, 100, 20);
        jdbc.update(bill, p + 2, "JSB" + p, 50, 0);
        // Each should-pay points at one bill through object_id: p+3 at A, p+4 at B.
        String should = "INSERT INTO fsc_should_pay (should_pay_id, object_id, should_pay_type) VALUES (?, ?, 1)";
        jdbc.update(should, p + 3, p + 1);
        jdbc.update(should, p + 4, p + 2);
        String item = "INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id, pay_amount) VALUES (?, ?, ?, ?)";
        // Items of 60 and 40 make the order's total_charge of 100.
        jdbc.update(item, p + 5, p, p + 3, 60);
        jdbc.update(item, p + 6, p, p + 4, 40);

        JSONObject answer = post("FscPushYcPayBillAbilityService/pushYcPayBill", Map.of("orderId", p));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // No type filter is used, so the first successful log row for the order is read.
        JSONObject pushed = JSON.parseArray(texts("SELECT obj_data FROM fsc_push_log WHERE object_id = ? AND status = 1", p).get(0)).getJSONObject(0);
        // left after the payment: A 100 - 20 - 60 = 20, B 50 - 40 = 10
        assertThat(values(pushed.getJSONArray("conLine"), "EG_BALANCE_NUM", "AMOUNT", "BAL_REAMOUNT")).containsExactlyInAnyOrder("JSA" + p + "/60/20", "JSB" + p + "/40/10");
        // A single pay line carries the order's total of 100 to the resolved payee code.
        assertThat(values(pushed.getJSONArray("payLine"), "PAYEE_ID", "AMOUNT")).containsExactly("7788/100");
    }

    /** An outside system's pre-pay bill of 100 on the contract, paid in two finance lines of 60 and 40, each with its capital plan. */
    private static Map<String, Object> externalPay(long e, int amount) {
        List<Map<String, Object>> lines = List.of(
                Map.of("payAmount", 60, "payAmountLocal", 60, "financePayMethod", "1", "planList", List.of(Map.of("occAmount", 60, "planItemCode", "PL1"))),
                Map.of("payAmount", amount - 60, "payAmountLocal", amount - 60, "financePayMethod", "2", "planList", List.of(Map.of("occAmount", amount - 60, "planItemCode", "PL2"))));
        return Map.ofEntries(Map.entry("payOrderId", "EX" + e), Map.entry("payOrderNo", "WB" + e), Map.entry("createOperNo", "oper"), Map.entry("paymentType", 1),
                Map.entry("shouldPayMethod", 0), Map.entry("vendorSiteId", 5), Map.entry("vendorSiteName", "site"), Map.entry("currency", "CNY"), Map.entry("exchangeRate", 1),
                Map.entry("payAmount", amount), Map.entry("payAmountLocal", amount), Map.entry("payeeOrgCode", "SUP" + e), Map.entry("payeeOrgName", "供应商"),
                Map.entry("payerOrgCode", "PUR" + e), Map.entry("payerOrgName", "采购单位"), Map.entry("postingDate", "2026-12-01"), Map.entry("contractId", "HT" + e),
                Map.entry("contractNo", "HTNO" + e), Map.entry("contractName", "合同"),
                Map.entry("itemList", List.of(Map.of("payAmount", amount, "payAmountLocal", amount, "itemId", "I" + e, "financeItemList", lines))));
    }

    @Test
    void anOutsideSystemsPayBillIsCreatedWithItsShouldPayAndFinanceLinesAndReplacedWhenSentAgain() {
        long e = id();
        // PUR+e resolves to organization e+1 and SUP+e to e+2. They are expected back as payer_id
        // and payee_id.
        give("UmcEnterpriseOrgQryDetailAbilityService", List.of(Map.of("orgId", e + 1, "erpOrgCode", "PUR" + e, "orgCode", "B1", "orgName", "采购单位"),
                Map.of("orgId", e + 2, "erpOrgCode", "SUP" + e, "orgName", "供应商")));
        // The contract centre maps the outside contract HT+e to the program's contract e+3 and its
        // number.
        give("FscFinanceSelectContractAmountAbilityService", List.of(Map.of("outContractId", "HT" + e, "contractId", e + 3, "contractType", 2, "businessType", 1)));

        JSONObject first = post("finance.FscFinanceExternalPayCreateAbilityService/dealExternalPayCreate", externalPay(e, 100));
        assertThat(first.getString("respCode")).as(first.toJSONString()).isEqualTo("0000");
        // The second send reuses payOrderId "EX"+e with 90, and the same bill id must come back.
        JSONObject again = post("finance.FscFinanceExternalPayCreateAbilityService/dealExternalPayCreate", externalPay(e, 90));
        assertThat(again.getLong("fscOrderId")).isEqualTo(first.getLong("fscOrderId"));

        long bill = first.getLong("fscOrderId");
        // The bill's total follows the later send: 90, not 100.
        assertThat(texts("SELECT CONCAT(order_no, '/', ROUND(total_charge), '/', payer_id, '/', payee_id) FROM fsc_order WHERE fsc_order_id = ?", bill))
                .containsExactly("WB" + e + "/90/" + (e + 1) + "/" + (e + 2));
        // tjz_bill_id keeps the outside system's payOrderId.
        assertThat(texts("SELECT tjz_bill_id FROM fsc_order_finance WHERE fsc_order_id = ?", bill)).containsExactly("EX" + e);
        // the bill sent again replaced its should-pay, item and finance lines: the contract is the contract centre's
        assertThat(texts("SELECT CONCAT(ROUND(s.should_pay_amount), '/', s.contract_id, '/', s.contract_no) FROM fsc_order_pay_item i"
                + " JOIN fsc_should_pay s ON s.should_pay_id = i.should_pay_id WHERE i.fsc_order_id = ?", bill)).containsExactly("90/" + (e + 3) + "/HTNO" + e);
        // Only the second send's lines remain: 60 and 30, ordered by amount. Each line has its
        // plan with the same amount and plan code.
        assertThat(texts("SELECT CONCAT(ROUND(f.pay_amount), '/', ROUND(p.occ_amount), '/', p.plan_item_code) FROM fsc_finance_pay_item f"
                + " JOIN fsc_finance_capital_plan p ON p.finance_pay_item_id = f.finance_pay_item_id WHERE f.fsc_order_id = ? ORDER BY f.pay_amount", bill))
                .containsExactly("30/30/PL2", "60/60/PL1");
    }

    @Test
    @SuppressWarnings("unchecked")
    void anOutsideSystemsShouldPayBillWithTwoPhasesOfOneContractGetsADistinctNumberForEachFinanceLine() {
        long e = id();
        give("UmcEnterpriseOrgQryDetailAbilityService", List.of(Map.of("orgId", e + 1, "erpOrgCode", "PUR" + e, "orgCode", "B1", "orgName", "采购单位"),
                Map.of("orgId", e + 2, "erpOrgCode", "SUP" + e, "orgName", "供应商")));
        give("FscFinanceSelectContractAmountAbilityService", List.of(Map.of("outContractId", "HT" + e, "contractId", e + 3, "contractType", 2, "businessType", 1)));
        // the settlement the two phases pay, pushed before
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, tjz_bill_id) VALUES (?, ?)", e + 4, "ST" + e);
        Map<String, Object> bill = new HashMap<>(externalPay(e, 100));
        // shouldPayMethod 2, with no contract at the top level. Each phase names the contract
        // instead.
        bill.put("shouldPayMethod", 2);
        bill.remove("contractId");
        // Copies the first item and adds the contract and settlement fields to it.
        Map<String, Object> phase = new HashMap<>(((List<Map<String, Object>>) bill.get("itemList")).get(0));
        phase.putAll(Map.of("contractId", "HT" + e, "contractNo", "HTNO" + e, "contractName", "合同", "settleId", "ST" + e, "settleNo", "JS" + e));
        // The same phase is given twice, each with two finance lines. That makes four finance
        // lines, and each must get its own pay_item_no.
        bill.put("itemList", List.of(phase, phase));

        JSONObject answer = post("finance.FscFinanceExternalPayCreateAbilityService/dealExternalPayCreate", bill);

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        assertThat(texts("SELECT COUNT(DISTINCT pay_item_no) FROM fsc_finance_pay_item WHERE fsc_order_id = ?", answer.getLong("fscOrderId"))).containsExactly("4");
    }

    @Test
    void chargesPushedInOneBatchAreEachPushedWithTheirPayLines() {
        long c = id();
        // Charges c and c+10 each hold 300 with audit_status 2. Each has an unpushed finance row
        // and pay lines of 100 and 200.
        for (long charge : new long[]{c, c + 10}) {
            jdbc.update("INSERT INTO fsc_account_charge (charge_id, advance_deposit_no, charge_amount, audit_status, create_time, pay_time) VALUES (?, ?, 300, 2, NOW(), NOW())",
                    charge, "YC" + charge);
            jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, push_finance_status, currency) VALUES (?, 0, 'CNY')", charge);
            jdbc.update("INSERT INTO fsc_finance_pay_item (finance_pay_item_id, fsc_order_id, pay_amount, pay_amount_local, finance_pay_method) VALUES (?, ?, 100, 100, '1'), (?, ?, 200, 200, '1')",
                    charge + 1, charge, charge + 2, charge);
        }

        JSONObject answer = post("finance.FscFinancePushChargeAbilityService/dealPushFinancePayBatch", Map.of("chargeIds", List.of(c, c + 10)));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // Both finance rows move from push status 0 to 1.
        assertThat(texts("SELECT push_finance_status FROM fsc_order_finance WHERE fsc_order_id IN (?, ?)", c, c + 10)).containsExactly("1", "1");
        // Reads the second charge's log, showing the batch got past the first charge.
        JSONObject pushed = JSON.parseObject(texts("SELECT push_data FROM fsc_purchase_push_log WHERE object_id = ?", c + 10).get(0));
        // The local advance amount equals the charge's 300.
        assertThat(pushed.getJSONObject("baseInfoData").getBigDecimal("advPayLocalAmt")).isEqualByComparingTo("300");
    }

    @Test
    void aBatchPushGoesOnPastAChargeAlreadyPushed() {
        long c = id();
        for (long charge : new long[]{c, c + 10}) {
            jdbc.update("INSERT INTO fsc_account_charge (charge_id, advance_deposit_no, charge_amount, audit_status, create_time, pay_time) VALUES (?, ?, 300, 2, NOW(), NOW())",
                    charge, "YC" + charge);
            // the first charge was pushed already (1)
            jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, push_finance_status, currency) VALUES (?, ?, 'CNY')", charge, charge == c ? 1 : 0);
            jdbc.update("INSERT INTO fsc_finance_pay_item (finance_pay_item_id, fsc_order_id, pay_amount, pay_amount_local, finance_pay_method) VALUES (?, ?, 300, 300, '1')",
                    charge + 1, charge);
        }

        JSONObject answer = post("finance.FscFinancePushChargeAbilityService/dealPushFinancePayBatch", Map.of("chargeIds", List.of(c, c + 10)));

        // The batch answers "190000" instead of "0000".
        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("190000");
        // The second charge is still pushed, even though the first was skipped.
        assertThat(texts("SELECT push_finance_status FROM fsc_order_finance WHERE fsc_order_id = ?", c + 10)).containsExactly("1");
    }

    // ---- invoice state on the unified settlement platform ----

    @Test
    void anInvoiceKeepsItsUnifiedInvoiceIdWhenItsStateCannotBeSent() {
        long f = id();
        // Bill f carries invoice f+1 with unified invoice id f+2.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no) VALUES (?, ?)", f, "JS" + f);
        // the agent has no person on the platform, so the state is never sent
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, agent_account) VALUES (?, ?)", f, "nobody" + f);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, unify_invoice_id) VALUES (?, ?, ?)", f + 1, f, f + 2);
        // The service is taken from the context and called directly, not over HTTP, so its
        // exception reaches the assertion.
        com.zenronix.fsc.common.busi.bo.FscUnifyUpdateInvoiceStateBusiReqBO request = new com.zenronix.fsc.common.busi.bo.FscUnifyUpdateInvoiceStateBusiReqBO();
        request.setFscOrderId(f);
        request.setInvoiceId(f + 1);
        request.setInvoiceState("0");

        // The message reports that no unified settlement person was found.
        assertThatThrownBy(() -> context.getBean(com.zenronix.fsc.common.busi.api.FscUnifyUpdateInvoiceStateBusiService.class)
                .updateInvoiceState(request)).hasMessageContaining("未查询到统一结算人员信息");

        // The stored unified invoice id is left as it was.
        assertThat(texts("SELECT unify_invoice_id FROM fsc_invoice WHERE invoice_id = ?", f + 1)).containsExactly(String.valueOf(f + 2));
    }

    // ---- financial-sharing prints ----

    /** The print logo a user gives (its address in the dictionary); the bill names of the prints ship with the schema. */
    private void printSettings() {
        // Encodes a 4×4 RGB image as PNG in memory so the file client has real image bytes to
        // store.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String logo = context.getBean(FileClient.class).uploadFileByInputStream("logo", "logo.png", new ByteArrayInputStream(png.toByteArray()));
        // The old logo row is deleted first, so only one logo entry exists.
        jdbc.update("DELETE FROM fsc_dic_dictionary WHERE p_code = 'FSC_FINANCE_PRINT_LOGO'");
        jdbc.update("INSERT INTO fsc_dic_dictionary (sys_code, p_code, code, title) VALUES ('FSC', 'FSC_FINANCE_PRINT_LOGO', 'logo', ?)",
                "http://127.0.0.1:" + PORT + "/files/" + logo);
    }

    /** A pay refund of 50 on one should-pay refund, with its print log of the type, not pushed yet (2). */
    private void refundToPrint(long r, int type) {
        // Refund r of 50, with should-refund r+1 on bill r+4 and detail r+2 linking them. Its
        // print log is r+3.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, payee_name, refund_amount, create_time) VALUES (?, ?, 'sup', 50, NOW())", r, "TK" + r);
        jdbc.update("INSERT INTO fsc_pay_should_refund (refund_should_pay_id, refund_amount, fsc_order_id) VALUES (?, 50, ?)", r + 1, r + 4);
        jdbc.update("INSERT INTO fsc_pay_refund_detail (refund_detail_id, refund_id, refund_should_pay_id, refund_amt) VALUES (?, ?, ?, 50)", r + 2, r, r + 1);
        printLog(r + 3, r, type, 0);
    }

    private void printLog(long log, long bill, int type, int runs) {
        // Dated one hour before now, so the log sits in the recent past.
        printLog(log, bill, type, runs, new java.sql.Timestamp(System.currentTimeMillis() - 3_600_000L));
    }

    private void printLog(long log, long bill, int type, int runs, java.sql.Timestamp updated) {
        // Every log starts with push_status 2 and del_flag '0'. Its number is "TK" plus the bill
        // id, and the run count and update time come from the caller.
        jdbc.update("INSERT INTO fsc_finance_print_log (log_id, obj_id, obj_no, obj_type, push_status, del_flag, run_count, create_time, update_time)"
                + " VALUES (?, ?, ?, ?, 2, '0', ?, NOW(), ?)", log, bill, "TK" + bill, type, runs, updated);
    }

    @Test
    void aPrintSyncedForARefundIsPrintedAndUploadedToTheFinanceSharingPlatform() throws InterruptedException {
        long r = id();
        printSettings();
        // Type 7 is the refund type whose print name is 预付退款单.
        refundToPrint(r, 7);

        // The response is not checked. The print result appears only after the bus has handled the
        // sync.
        post("finance.FscFinancePrintBillSyncAbilityService/syncPrintBill", Map.of("logId", r + 3, "billId", r, "billType", 7, "billNo", "TK" + r));

        // Push status 1 marks a print that was made and uploaded.
        assertThat(eventually(() -> texts("SELECT push_status FROM fsc_finance_print_log WHERE log_id = ?", r + 3), List.of("1"))).containsExactly("1");
        Map<String, Object> log = jdbc.queryForMap("SELECT print_url, ext1, ext2 FROM fsc_finance_print_log WHERE log_id = ?", r + 3);
        // ext1 is the bill number joined by "-" to the bill type's name.
        assertThat(log.get("ext1")).isEqualTo("TK" + r + "-预付退款单");
        assertThat(log.get("ext2")).as("the platform's file id").isNotNull();
        // the print is a PDF stored under the address given
        String path = ((String) log.get("print_url")).substring(("http://127.0.0.1:" + PORT + "/files/").length());
        try (java.io.InputStream pdf = context.getBean(FileClient.class).downLoadToInputStream(path)) {
            // A PDF file begins with the four ASCII bytes "%PDF".
            assertThat(new String(pdf.readNBytes(4), StandardCharsets.US_ASCII)).isEqualTo("%PDF");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    void thePrintTaskPushesWaitingPrintsCountsFailedOnesAndLeavesThoseAtTheirLimit() {
        long r = id();
        printSettings();
        // the task takes the logs last updated in the window it is given: this test's own, in a past day of its own
        long day = 978_307_200_000L + (r % 3_000L) * 86_400_000L * 2;
        // Type 8 is the refund type whose print name is 应付退款单.
        refundToPrint(r, 8);
        jdbc.update("UPDATE fsc_finance_print_log SET update_time = ? WHERE log_id = ?", new java.sql.Timestamp(day), r + 3);
        // one whose print failed six times; in the next day a refund that is not there
        printLog(r + 12, r + 13, 7, 6, new java.sql.Timestamp(day));
        // Log r+10 points at bill r+11, which has no refund row, and sits one day later.
        printLog(r + 10, r + 11, 7, 0, new java.sql.Timestamp(day + 86_400_000L));

        // The window from one hour before to one hour after day covers logs r+3 and r+12 only.
        post("finance.FscFinancePushPrintTaskAbilityService/dealPushPrintTask", Map.of("updateTimeStart", day - 3_600_000L, "updateTimeEnd", day + 3_600_000L));
        // The window from 23 to 25 hours after day covers only log r+10. That call answers with a
        // server error.
        assertThat(rest.postForEntity(API + "finance.FscFinancePushPrintTaskAbilityService/dealPushPrintTask",
                Map.of("updateTimeStart", day + 82_800_000L, "updateTimeEnd", day + 90_000_000L), String.class).getStatusCode().is5xxServerError()).isTrue();

        String state = "SELECT CONCAT(push_status, '/', run_count) FROM fsc_finance_print_log WHERE log_id = ?";
        // r+3 was pushed with its run count left at 0.
        assertThat(texts(state, r + 3)).containsExactly("1/0");
        assertThat(texts("SELECT ext1 FROM fsc_finance_print_log WHERE log_id = ?", r + 3)).containsExactly("TK" + r + "-应付退款单");
        // The failed print of r+10 drops to status 0 and its run count rises from 0 to 1.
        assertThat(texts(state, r + 10)).containsExactly("0/1");
        // r+12 keeps 2/6: the task leaves a log that has already run six times.
        assertThat(texts(state, r + 12)).containsExactly("2/6");
    }

    // ---- refunds ----

    @Test
    void aRefundDraftsInvoicesAreListedWithTheirPayNodesAndTheirRefundSum() {
        long b = id();
        long r = b + 20;
        // Nodes P1 and P2 belong to contract 77 and P3 to contract 78, all related to bill b. Only
        // contract 77's nodes are expected.
        String node = "INSERT INTO fsc_contract_settlement_detail (id, detail_id, contract_id, relate_id, panel_point_code, panel_point_name, order_id) VALUES (?, ?, ?, ?, ?, ?, ?)";
        jdbc.update(node, b, b + 1, 77, b, "P1", "预付款", 501);
        jdbc.update(node, b + 2, b + 3, 77, b, "P2", "进度款", 502);
        jdbc.update(node, b + 4, b + 5, 78, b, "P3", "其他合同", 503);
        // Invoice amounts of 113 and 226 differ from the staged refunds, so the rows must show the
        // staged amounts.
        String invoice = "INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, invoice_type, amt) VALUES (?, ?, ?, ?, ?)";
        jdbc.update(invoice, b + 6, b, "N1" + b, "1", 113);
        jdbc.update(invoice, b + 7, b, "N2" + b, "2", 226);
        String staged = "INSERT INTO fsc_invoice_refund_relation_temp (id, invoice_id, refund_id, fsc_order_id, contract_id, refund_amt, untax_amt, tax_amt, detail_id, create_time)"
                + " VALUES (?, ?, ?, ?, 77, ?, ?, ?, ?, NOW())";
        // Refund r stages 60 (53.1 untaxed + 6.9 tax) on invoice b+6 for node detail b+1, which is
        // P1.
        jdbc.update(staged, b + 8, b + 6, r, b, 60, 53.1, 6.9, b + 1);
        // It stages 40 (35.4 + 4.6) on invoice b+7 for detail b+3, which is P2.
        jdbc.update(staged, b + 9, b + 7, r, b, 40, 35.4, 4.6, b + 3);
        // The segment code "SEG" comes back from this row.
        jdbc.update("INSERT INTO fsc_order_relation_temp (id, fsc_order_id, refund_id, contract_id, contract_segment_code) VALUES (?, ?, ?, 77, 'SEG')", b + 10, b, r);

        JSONObject answer = post("FscRefundInvoiceTempQryListAbilityService/refundInvoiceTempQryList", Map.of("fscOrderId", b, "contractId", 77, "refundId", r));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        assertThat(values(answer.getJSONArray("payNodeList"), "panelPointCode", "panelPointName")).containsExactlyInAnyOrder("P1/预付款", "P2/进度款");
        // each invoice with the staged refund amount and the name of its pay node
        assertThat(values(answer.getJSONArray("rows"), "refundAmt", "refundTypeStr")).containsExactly("60/预付款", "40/进度款");
        // The refund sum is 60 + 40 = 100.
        assertThat(answer.getBigDecimal("refundAmtCount")).isEqualByComparingTo("100");
        assertThat(answer.getString("contractSegmentCode")).isEqualTo("SEG");
    }

    @Test
    void aContractsPaidItemsAreListedWithWhatIsLeftToRefund() {
        long c = id();
        // Items c+1 to c+3 belong to bill c and contract c.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no) VALUES (?, ?)", c, "FK" + c);
        String item = "INSERT INTO fsc_finance_pay_item (finance_pay_item_id, fsc_order_id, contract_id, paid_amount, refund_amt, refunding_amt) VALUES (?, ?, ?, ?, ?, ?)";
        // Item c+1 paid 100 and refunded 30, so 100 − 30 − 0 leaves 70.
        jdbc.update(item, c + 1, c, c, 100, 30, 0);
        // Item c+2 paid 50 with all 50 refunding, so 0 is left.
        jdbc.update(item, c + 2, c, c, 50, 0, 50);
        // Item c+3 has no refund figures, and its whole 20 is expected to be left.
        jdbc.update(item, c + 3, c, c, 20, null, null);

        JSONObject answer = post("finance.FscFinanceRefundablePayItemListQryAbilityService/qryRefundablePayItemList", Map.of("contractId", c, "pageNo", 1, "pageSize", 10));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // the item refunding all it paid is left out
        assertThat(values(answer.getJSONArray("rows"), "financePayItemId", "noRefundAmt", "fscOrderNo"))
                .containsExactly((c + 3) + "/20/FK" + c, (c + 1) + "/70/FK" + c);
    }
}
