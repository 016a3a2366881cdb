/*
 * Starts the whole Spring Boot program on a free port and drives its common-service endpoints over
 * HTTP. Tests seed rows with JdbcTemplate and write JSON record files into a temporary folder that
 * the program is pointed at, then check both the JSON replies and the tables. PORT, DATA and
 * OPERATOR are computed when the class loads and are handed to the context through the dynamic
 * property source before it starts. Each test derives its ids from System.nanoTime, so its rows
 * stay apart from other tests and earlier runs. @DirtiesContext drops the context after the class,
 * so no other test class reuses one bound to this port and folder.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Jobs of the common services (com.zenronix.fsc.common) from the started program on rows and stand-in data the test makes: claim refunds and
 * pay refunds pushed to the new finance system, bills' invoices sent to the index, a pay configuration changed from
 * credit to pre-deposit, and the lists of tab states, bank pay logs, should-refunds, account regulations and approval logs.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class CommonRefundPushesAndAccountListsJobsTest {

    /**
     * The port is chosen once, before the context exists, because DEFINED_PORT makes the server
     * listen on server.port, which settings supplies from this field.
     */
    private static final int PORT = freePort();
    /**
     * Prefix of every endpoint, so callers pass only "ServiceName/method".
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";
    /**
     * One temporary folder per class load; give writes the service record files into it.
     */
    private static final Path DATA = folder();
    /** The operating organisation of this run: the merchants it gives are the test's own. */
    private static final long OPERATOR = System.nanoTime() % 1_000_000_000_000L;

    /**
     * Spring reads this before building the context, and each supplier returns the static value
     * computed at class load.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        // The program's operating organisation becomes OPERATOR; operatorMerchant creates the
        // merchant of that org, and the credit-bill test uses it as payee.
        registry.add("OPERATION_ORG_ID", () -> OPERATOR);
    }

    /**
     * Static initialisers cannot throw checked exceptions, so the IOException is rethrown
     * unchecked and class loading fails.
     */
    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-refund-pushes");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Binding port 0 lets the OS pick an unused port; the socket is closed by try-with-resources
     * so the server can bind the same number.
     */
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

    /**
     * The in-process message bus; the invoice test waits on it before reading the search index.
     */
    @Autowired
    private InProcessMessageBus bus;
    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    /**
     * Keeps at most twelve digits of nanoTime, e.g. 1234567890123456 gives 567890123456; tests add
     * small offsets (up to +101) to the result to make related ids.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * Any status other than 200 fails with the reply body as the message; callers check respCode
     * and other fields of the parsed body themselves.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /**
     * Overwrites DATA/<service>.json with the records as one JSON array, so a later give for the
     * same service replaces the earlier records.
     */
    private static void give(String service, Object records) {
        try {
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Returns one column as strings; callers use CONCAT and CAST to turn numeric columns into text
     * they can compare.
     */
    private List<String> texts(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    /** Each row's values of the keys, numbers without trailing zeros, joined by "/". */
    private static List<String> values(JSONArray rows, String... keys) {
        List<String> all = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            StringBuilder line = new StringBuilder();
            for (String k : keys) {
                Object v = row.get(k);
                // Numbers go through BigDecimal.stripTrailingZeros and toPlainString, so 60.00
                // gives "60", 25.50 gives "25.5", and 100 gives "100" rather than "1E+2". A
                // missing key is appended as "null", which some expectations rely on.
                line.append(line.length() == 0 ? "" : "/").append(v instanceof Number ? row.getBigDecimal(k).stripTrailingZeros().toPlainString() : v);
            }
            all.add(line.toString());
        }
        return all;
    }

    /** A dictionary entry of the program (codes are unique: only added when missing); its title as the table holds it. */
    private String dictionary(String pCode, String code, String title) {
        // INSERT ... SELECT FROM DUAL WHERE NOT EXISTS adds the entry only when the same p_code
        // and code are absent for system FSC, so repeated runs on one database leave a single row.
        jdbc.update("INSERT INTO fsc_dic_dictionary (code, p_code, sys_code, title, del_flag) SELECT ?, ?, 'FSC', ?, '0' FROM DUAL"
                + " WHERE NOT EXISTS (SELECT 1 FROM fsc_dic_dictionary WHERE p_code = ? AND code = ? AND sys_code = 'FSC')", code, pCode, title, pCode, code);
        // If the entry already existed with another title, that stored title is returned, so
        // assertions compare labels with what the table actually holds.
        return texts("SELECT title FROM fsc_dic_dictionary WHERE p_code = ? AND code = ? AND sys_code = 'FSC'", pCode, code).get(0);
    }

    /** The finance system's code of the program's code (dictionary codes are unique: only added when missing). */
    private void external(String pCode, String code, String externalCode) {
        // Same insert-if-absent pattern; the title is set to the external code, and an existing
        // row keeps its own external code.
        jdbc.update("INSERT INTO fsc_dic_dictionary_exernal (p_code, code, exernal_code, exernal_title) SELECT ?, ?, ?, ? FROM DUAL"
                + " WHERE NOT EXISTS (SELECT 1 FROM fsc_dic_dictionary_exernal WHERE p_code = ? AND code = ?)", pCode, code, externalCode, externalCode, pCode, code);
    }

    // ---- pushes to the new finance system ----

    /** A claim refund of 70 over two claim details (40 of an order claim, 30 of a pre-pay claim). */
    private void claimRefund(long r) {
        // Claim types 1 and 2 map to ORDER and PREPAY, the values expected in the pushed lines'
        // CLAIM_TYPE.
        external("FSC_YC_CLAIM_TYPE", "1", "ORDER");
        external("FSC_YC_CLAIM_TYPE", "2", "PREPAY");
        // Header refund_amount 70 equals the 40 + 30 of the two details below.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, refund_reason_type, ext1, agent_user_id, agent_user_name, refund_amount, create_time)"
                + " VALUES (?, ?, 1, 'oper', 7, '经办', 70, NOW())", r, "TK" + r);
        String detail = "INSERT INTO fsc_pay_claim_refund_detail (id, refund_id, claim_detail_id, claim_amt, refund_amt, claim_id, claim_no, recv_amt,"
                + " fsc_order_id, fsc_order_no, claim_type, leave_refund_amt) VALUES (?, ?, ?, ?, ?, ?, ?, 150, ?, ?, ?, ?)";
        // First line: claimed 100, refunded 40, 60 left, type 1, giving "40/100/60/ORDER". The
        // second gives "30/50/20/PREPAY". Both belong to claim r+20.
        jdbc.update(detail, r + 1, r, r + 11, 100, 40, r + 20, "RL" + r, r + 30, "JS1", "1", 60);
        jdbc.update(detail, r + 2, r, r + 12, 50, 30, r + 20, "RL" + r, r + 31, "JS2", "2", 20);
    }

    @Test
    void aClaimRefundIsPushedWithALineAClaimDetailAndABatchRefusesOneAlreadyPushed() {
        long r = id();
        // s = r+100 keeps the second refund's ids (s+1 to s+31) clear of r's ids (r+1 to r+31).
        long s = r + 100;
        claimRefund(r);
        claimRefund(s);

        // The single push returns 0000, marks the refund push_status 1 and writes a type-40,
        // status-1 push log whose obj_data is an array; its first element holds REREC and
        // REREC_LINE.
        assertThat(post("FscPushNewYcClaimRefundBillAbilityService/dealPushNewYcClaimRefundBill", Map.of("refundId", r)).getString("respCode")).isEqualTo("0000");
        assertThat(texts("SELECT push_status FROM fsc_order_refund WHERE refund_id = ?", r)).containsExactly("1");
        JSONObject pushed = JSON.parseArray(texts("SELECT obj_data FROM fsc_push_log WHERE object_id = ? AND type = 40 AND status = 1", r).get(0)).getJSONObject(0);
        assertThat(pushed.getJSONObject("REREC").getBigDecimal("REFUND_AMOUNT")).isEqualByComparingTo("70");
        assertThat(values(pushed.getJSONArray("REREC_LINE"), "AMOUNT", "CLAIM_AMOUNT", "TY_AMOUNT", "CLAIM_TYPE")).containsExactlyInAnyOrder("40/100/60/ORDER", "30/50/20/PREPAY");

        // r is already pushed, s is not. The batch answers 198888 naming only r, yet s still ends
        // with push_status 1, so the already-pushed refund is reported and the others are still
        // pushed.
        JSONObject batch = post("FscPushNewYcClaimRefundBillAbilityService/dealPushNewYcClaimBatch", Map.of("refundIds", List.of(s, r)));
        assertThat(batch.getString("respCode")).isEqualTo("198888");
        assertThat(batch.getString("respDesc")).contains(String.valueOf(r)).doesNotContain(String.valueOf(s));
        assertThat(texts("SELECT push_status FROM fsc_order_refund WHERE refund_id = ?", s)).containsExactly("1");
    }

    @Test
    void thePayRefundsClaimDetailsAskedArePushedOneByOneWithTheirContracts() {
        long r = id();
        // Written directly because external() sets no exernal_sys_code; this maps business
        // property 1 for system YC.
        jdbc.update("INSERT INTO fsc_dic_dictionary_exernal (p_code, code, exernal_sys_code, exernal_title) SELECT 'BUZ_PROPERTY', '1', 'YC', '自营'"
                + " FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM fsc_dic_dictionary_exernal WHERE p_code = 'BUZ_PROPERTY' AND code = '1' AND exernal_sys_code = 'YC')");
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, refund_reason_type, ext1, order_source, create_time, agent_user_name)"
                + " VALUES (?, ?, 1, 'oper', 1, NOW(), 'oper')", r, "TK" + r);
        // The should-refund row ties refund r to pay order r+9.
        jdbc.update("INSERT INTO fsc_pay_should_refund (refund_should_pay_id, refund_id, pay_order_id, pay_order_no) VALUES (?, ?, ?, ?)", r + 1, r, r + 9, "FK" + r);
        // All claim details belong to claim r+10 and refund r, each with recv_amt 100.
        String detail = "INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, refund_id, order_id, claim_amt, recv_amt, claim_date, status)"
                + " VALUES (?, ?, ?, ?, ?, 100, NOW(), '1')";
        // Detail r+2 is order r+20, amount 30. Detail r+3 is order r+21, amount 20. Detail r+4 is
        // also order r+21, amount 50, and is not asked for.
        jdbc.update(detail, r + 2, r + 10, r, r + 20, 30);
        jdbc.update(detail, r + 3, r + 10, r, r + 21, 20);
        jdbc.update(detail, r + 4, r + 10, r, r + 21, 50);
        jdbc.update("INSERT INTO fsc_recv_claim (claim_id, claim_no) VALUES (?, ?)", r + 10, "RL" + r);
        // Contract records keyed by orderId: r+20 has HT-A and r+21 has HT-B.
        give("UocContractInfoQryAbilityService", List.of(Map.of("orderId", r + 20, "egContractNum", "HT-A", "contractName", "合同A", "contractAmount", 1000),
                Map.of("orderId", r + 21, "egContractNum", "HT-B", "contractName", "合同B", "contractAmount", 500)));

        // Asks only for r+2 and r+3; r+4 must stay untouched.
        JSONObject answer = post("FscPushNewYcPayRefundBillAbilityService/dealPushNewYcPayRefundBill", Map.of("claimDetailIdList", List.of(r + 2, r + 3)));

        assertThat(values(answer.getJSONArray("resultBOList"), "claimDetailId", "respCode")).containsExactlyInAnyOrder((r + 2) + "/0000", (r + 3) + "/0000");
        // Ordered by id, the rows are r+2, r+3 and r+4; IFNULL shows the unpushed r+4 as "-".
        assertThat(texts("SELECT IFNULL(push_status, '-') FROM fsc_claim_detail WHERE claim_id = ? ORDER BY claim_detail_id", r + 10)).containsExactly("1", "1", "-");
        JSONArray lines = new JSONArray();
        // Each type-42 log for refund r contributes its conLine entries, so both one-by-one pushes
        // are checked together: 30 with HT-A and 20 with HT-B, and r+4's 50 is absent.
        texts("SELECT obj_data FROM fsc_push_log WHERE object_id = ? AND type = 42", r).forEach(d -> lines.addAll(JSON.parseArray(d).getJSONObject(0).getJSONArray("conLine")));
        assertThat(values(lines, "AMOUNT", "CONTRACT_NUM")).containsExactlyInAnyOrder("30/HT-A", "20/HT-B");
    }

    // ---- accounts ----

    /** The operating organisation's merchant (once a run): pre-deposit with real-time pay, credit 5000, for scenes 1 and 4. */
    private void operatorMerchant() {
        // Added only when no merchant exists for the org, so it runs once per OPERATOR;
        // merchant_id is OPERATOR, which the credit-balance check looks up.
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, del_flag, pay_busi_scene_range, exception_flag, enable, pay_type, overdraft, pay_credit_amount)"
                + " SELECT ?, ?, 0, '1,4', 0, 1, 3, 0, 5000 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM fsc_merchant WHERE org_id = ?)", OPERATOR, OPERATOR, OPERATOR);
    }

    @Test
    void anOrderOnCreditChangedToPreDepositFreezesTheDepositAndGivesTheCreditBack() {
        long r = id();
        operatorMerchant();
        // Account of org r+1 with code C r: deposit 1000, nothing frozen or used.
        jdbc.update("INSERT INTO fsc_account (id, org_id, org_code, busi_type, advance_amount, freeze_amount, use_amount, distribute_advance_amount,"
                + " distribute_overdraft_amount, overdraft_amount) VALUES (?, ?, ?, '1', 1000, 0, 0, 0, 0, 0)", r, r + 1, "C" + r);
        // The order's pay log: category 1, amount 100, no deposit or overdraft used, i.e. paid on
        // credit.
        jdbc.update("INSERT INTO fsc_pay_log (id, org_id, busi_order_no, busi_category, busi_amount, pay_business, user_name, busi_time, advance_amt, overdraft_amt)"
                + " VALUES (?, ?, ?, 1, 100, '1', '张三', NOW(), 0, 0)", r + 3, r + 1, "O" + r);

        // orgCodeWeb and orderCode link the request to the account and pay log above; the amount
        // is 100.
        JSONObject answer = post("FscPayConfChangeAbilityService/dealPayConfChange", Map.of("orderId", r + 9, "changeType", 1, "orderType", 0,
                "orgCodeWeb", "C" + r, "orderCode", "O" + r, "orderAmount", 100, "orderState", 1004));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // the order's pay log becomes a freeze of the deposit (category 11)
        assertThat(texts("SELECT CONCAT(busi_category, '/', CAST(advance_before_amount AS DOUBLE), '/', CAST(advance_after_amount AS DOUBLE), '/', CAST(advance_amt AS DOUBLE)) FROM fsc_pay_log"
                + " WHERE busi_order_no = ?", "O" + r)).containsExactly("11/1000/900/100");
        // The 100 frozen equals the order amount, matching the deposit drop from 1000 to 900.
        assertThat(texts("SELECT CONCAT(CAST(freeze_amount AS DOUBLE)) FROM fsc_account WHERE id = ?", r)).containsExactly("100");
        // The org's credit with the operator merchant shows limit 5000 and available 5100, i.e.
        // 100 above the limit, the order amount given back.
        assertThat(texts("SELECT CONCAT(CAST(credit_amount AS DOUBLE), '/', CAST(available_amount AS DOUBLE)) FROM fsc_credit_balance WHERE pur_org_id = ? AND merchant_id = ?", r + 1, OPERATOR))
                .containsExactly("5000/5100");
    }

    @Test
    void theWelfareAccountsAskedAreListedWithWhatIsOverdrawnShownAsNothing() {
        long r = id();
        operatorMerchant();
        // Two accounts share the name W r. Only the busi-type 4 one (org r+50) is expected; the
        // type 1 one (org r+51) is filtered out.
        jdbc.update("INSERT INTO fsc_account (id, account_name, busi_type, account_category, create_method, status, org_id, remain_amount, company_available_overdraft,"
                + " union_available_overdraft, company_remain_amount, union_remain_amount, company_credit_available_amount, union_credit_available_amount, create_time)"
                + " VALUES (?, ?, '4', 1, 1, 1, ?, -10, -5, 30, 80, -20, 100, -1, NOW()), (?, ?, '1', 1, 1, 1, ?, 5, 5, 5, 5, 5, 5, 5, NOW())",
                r, "W" + r, r + 50, r + 1, "W" + r, r + 51);
        JSONObject answer = post("FscComEmployeeAccountWelfareListQueryAbilityService/qryAccountListWelfare", Map.of("accountName", "W" + r, "pageNo", 1, "pageSize", 10));
        // Negative amounts come back as 0: -10, -5, -20 and -1 become 0, while 30, 80 and 100 are
        // kept.
        assertThat(values(answer.getJSONArray("rows"), "orgId", "remainAmount", "companyAvailableOverdraft", "unionAvailableOverdraft", "companyRemainAmount",
                "unionRemainAmount", "companyCreditAvailableAmount", "unionCreditAvailableAmount", "busiTypeStr"))
                .containsExactly((r + 50) + "/0/0/30/80/0/100/0/员工超市");
    }

    @Test
    void anAccountsPayLogsShowPaymentsAndFreezesAsOutgoingRefundsAsIncomingAndDeductionsAsNothing() {
        long r = id();
        // Logs r to r+3 are on account r+100. Log r+4 is on account r+101 and must not appear.
        jdbc.update("INSERT INTO fsc_pay_log (id, account_id, company_id_web, org_id, busi_category, busi_amount, pay_business, is_credit, busi_time, advance_amt,"
                + " overdraft_amt, advance_before_amount, advance_after_amount) VALUES"
                + " (?, ?, ?, ?, 1, 100, '1', 1, NOW() - INTERVAL 3 MINUTE, 0, 0, 0, 0), (?, ?, ?, ?, 11, 50, '1', 0, NOW() - INTERVAL 2 MINUTE, 50, 0, 200, 150),"
                + " (?, ?, ?, ?, 13, -30, '1', 0, NOW() - INTERVAL 1 MINUTE, -30, 0, -5, 25), (?, ?, ?, ?, 12, 50, '1', 0, NOW(), 50, 0, 150, 150),"
                + " (?, ?, ?, ?, 1, 70, '1', 1, NOW(), 0, 0, 0, 0)", r, r + 100, r, r, r + 1, r + 100, r, r, r + 2, r + 100, r, r, r + 3, r + 100, r, r, r + 4, r + 101, r, r);
        // Expected signs: the credit payment of 100 gives -100 with credit -100; the freeze of 50
        // gives -50; the refund of -30 gives +30; the deduction shows 0. Non-credit logs have a
        // null credit amount.
        JSONObject answer = post("FscAccountPayDetailListQueryAbilityService/qryAccountPayDetailList", Map.of("orgIdWeb", r, "accountId", r + 100, "pageNo", 1, "pageSize", 10));
        // order pay (1), deposit freeze (11), deposit refund (13), deposit deduction (12)
        assertThat(values(answer.getJSONArray("rows"), "busiCategory", "busiAmount", "transactionPreAmount", "transactionCreditAmount"))
                .containsExactlyInAnyOrder("12/0/0/null", "13/30/30/null", "11/-50/-50/null", "1/-100/0/-100");
    }

    @Test
    void theCreditBillsOfAnOrgAreRepaidUnpaidOrPartlyRepaidByWhatIsLeftToPayBack() {
        // Keeps r below 10^9, within int range, since r serves as tab id and org id.
        long r = id() % 1_000_000_000L;
        // Tab r selects status 3 for object type 1.
        jdbc.update("INSERT INTO conf_tab_state (tab_id, status_code, obj_type) VALUES (?, '3', 1)", String.valueOf(r));
        // Three bills to OPERATOR, each booked 100, with 0, 100 and 40 not paid back: repaid,
        // unpaid and partly repaid.
        jdbc.update("INSERT INTO fsc_pay_log (id, org_id, payee_id, busi_order_no, busi_category, busi_amount, pay_business, busi_time, not_back_amt, booked_amount)"
                + " VALUES (?, ?, ?, ?, 1, 100, '1', NOW(), 0, 100), (?, ?, ?, ?, 1, 100, '1', NOW(), 100, 100), (?, ?, ?, ?, 1, 100, '1', NOW(), 40, 100)",
                r, r, OPERATOR, "A" + r, r + 1, r, OPERATOR, "B" + r, r + 2, r, OPERATOR, "C" + r);
        // Two claims against order A r, whose claim numbers are joined as "RL1,RL2"; B and C have
        // none and show an empty claimNo, not "null".
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, order_code, claim_no, claim_amt, claim_date, status) VALUES"
                + " (?, ?, ?, 'RL1', 60, NOW(), '1'), (?, ?, ?, 'RL2', 40, NOW(), '1')", r, r, "A" + r, r + 1, r + 1, "A" + r);
        JSONObject answer = post("FscAccountBillListQueryAbilityService/qryAccountBillList", Map.of("orgIdWeb", r, "tabId", r, "tabIdList", List.of(r), "pageNo", 1, "pageSize", 10));
        assertThat(values(answer.getJSONArray("rows"), "busiOrderNo", "isBack", "claimNo"))
                .containsExactlyInAnyOrder("A" + r + "/已还款/RL1,RL2", "B" + r + "/未还款/", "C" + r + "/部分还款/");
    }

    @Test
    void theWelfareOrgsOfARefundsBillAreThoseOfTheOrdersOfItsItems() {
        long r = id();
        // Refund r belongs to bill r+1.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, fsc_order_id, create_time) VALUES (?, ?, ?, NOW())", r, "TP" + r, r + 1);
        // Items r+2 and r+3 of bill r+1 point to orders r+10 and r+11. Item r+4 belongs to bill
        // r+9 with order r+12.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)", r + 2, r + 1, r + 10, r + 3, r + 1, r + 11, r + 4, r + 9, r + 12);
        // Order r+12 maps to 503, but its item is of another bill, so only 501 and 502 are
        // expected.
        give("UocOrderQryRefundWelfareOrgIdListAbilityService", List.of(Map.of("orderId", r + 10, "welfareOrgId", 501), Map.of("orderId", r + 11, "welfareOrgId", 502),
                Map.of("orderId", r + 12, "welfareOrgId", 503)));
        JSONObject answer = post("FscComQryRefundWelfareOrgIdListAbilityService/qryRefundWelfareOrgIdList", Map.of("refundId", r));
        assertThat(answer.getJSONArray("welfareOrgIdList").toJavaList(Long.class)).containsExactlyInAnyOrder(501L, 502L);
    }

    // ---- the invoice index ----

    @Test
    void theInvoicesOfTheBillsAskedAreSentToTheInvoiceIndex() throws InterruptedException {
        long bill = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow) VALUES (?, ?, 1002, 0), (?, ?, 1002, 0)",
                bill, "JS" + bill, bill + 1, "JS" + (bill + 1));
        // Invoice bill+5 of 80 belongs to bill, and bill+6 of 20 to bill+1.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, status) VALUES (?, ?, ?, 80, 1), (?, ?, ?, 20, 1)",
                bill + 5, bill, "ES" + bill, bill + 6, bill + 1, "ES" + (bill + 1));

        // Only HTTP 200 is checked here; the effect is read from the index below.
        post("FscComInvoiceSyncAbilityService/dealComOrderSyncEs", Map.of("fscOrderIds", List.of(bill, bill + 1)));

        String query = "http://" + search + "/fsc_invoice_index/_search?q=invoiceId:(" + (bill + 5) + " OR " + (bill + 6) + ")";
        // Waits until the bus has handled its messages, so the indexing the call triggered is done
        // before searching.
        bus.awaitHandled();
        // An index refresh makes newly written documents visible to search.
        rest.postForEntity("http://" + search + "/fsc_invoice_index/_refresh", null, String.class);
        JSONArray hits = JSONObject.parseObject(rest.getForObject(query, String.class)).getJSONObject("hits").getJSONArray("hits");
        List<String> indexed = new ArrayList<>();
        hits.forEach(h -> {
            // Each hit's objJson is itself a JSON string, so it is parsed a second time.
            JSONObject invoice = JSONObject.parseObject(((JSONObject) h).getJSONObject("_source").getString("objJson"));
            // Subtracting bill maps fscOrderId to 0 or 1; leaveRefundAmt equals the invoice
            // amount, giving "0/80" and "1/20".
            indexed.add((invoice.getLongValue("fscOrderId") - bill) + "/" + invoice.getBigDecimal("leaveRefundAmt").stripTrailingZeros().toPlainString());
        });
        assertThat(indexed).containsExactlyInAnyOrder("0/80", "1/20");
    }

    // ---- lists ----

    @Test
    void theStatesOfTheTabsAskedComeInTheOrderAskedAndAnUnknownTabIsLeftOut() {
        long tab = id();
        jdbc.update("INSERT INTO conf_tab_state (tab_id, status_code, obj_type) VALUES (?, '1001,1002', 1), (?, '1003', 1)", String.valueOf(tab), String.valueOf(tab + 1));
        // Asks for tab+1, then tab, then "x" + tab, which has no row.
        JSONObject answer = post("FscGetStateListOfConfTabAbilityService/getStateList", Map.of("tabIds", List.of(String.valueOf(tab + 1), String.valueOf(tab), "x" + tab)));
        // Results follow the request order, 1003 before "1001,1002", and the unknown tab gives no
        // entry.
        assertThat(values(answer.getJSONArray("confTabStateBOList"), "statusCode")).containsExactly("1003", "1001,1002");
    }

    @Test
    void theBankPayLogsOfAPayingDepartmentComeWithTheirLabelsAndALogsEvidence() {
        long r = id();
        // Labels are taken as the table stores them, so an existing entry's title is what the
        // reply must show.
        String bought = dictionary("FSC_BUSI_TYPE", "1", "采购");
        String sold = dictionary("FSC_BUSI_TYPE", "2", "销售");
        String pushedState = dictionary("PAY_PUSH_STATE", "1", "已推送");
        // Two logs of department D r (100 of type 1 with pushed evidence, and 40.5 of type 2
        // without). The third, of E r, must be excluded.
        jdbc.update("INSERT INTO fsc_bank_pay_log (id, amount, busi_type, pay_dept_code, pay_enidence, pay_enidence_state, create_time) VALUES"
                + " (?, 100, 1, ?, 'http://x/1.pdf', 1, NOW()), (?, 40.5, 2, ?, NULL, NULL, NOW()), (?, 9, 1, ?, NULL, NULL, NOW())",
                r, "D" + r, r + 1, "D" + r, r + 2, "E" + r);

        JSONObject list = post("FscBankPayLogPageListAbilityService/getList", Map.of("payDeptCode", "D" + r, "pageNo", 1, "pageSize", 10));
        assertThat(list.getIntValue("recordsTotal")).isEqualTo(2);
        // The log without an evidence state has no label, so its key is missing and prints "null".
        assertThat(values(list.getJSONArray("rows"), "amount", "busiTypeStr", "payEnidenceStateStr"))
                .containsExactlyInAnyOrder("100/" + bought + "/" + pushedState, "40.5/" + sold + "/null");

        JSONObject evidence = post("FscBankPayLogPayEnidenceQryAbilityService/qryPayEnidence", Map.of("bankPayLogId", r));
        assertThat(evidence.getString("payEnidence") + "/" + evidence.getString("payEnidenceStateStr")).isEqualTo("http://x/1.pdf/" + pushedState);
    }

    @Test
    void theShouldRefundsOfAPayerOfTheOrderTypesAskedAreListedAndSummed() {
        long r = id();
        // Payer r has four rows. YT3 (order type 0) and YT4 (ext1 '2') are left out, so only YT1
        // and YT2 remain, summing 60 + 25.5 = 85.5.
        jdbc.update("INSERT INTO fsc_pay_should_refund (refund_should_pay_id, refund_should_pay_no, payer_id, refund_amount, order_type, refund_type, ext1) VALUES"
                + " (?, 'YT1', ?, 60, 1, 1, '1'), (?, 'YT2', ?, 25.5, 2, 1, '1'), (?, 'YT3', ?, 7, 0, 1, '1'), (?, 'YT4', ?, 100, 1, 1, '2')",
                r, r, r + 1, r, r + 2, r, r + 3, r);
        // order type 1 asks for types 1 and 2 of the material flow
        JSONObject answer = post("FscPayShouldRefundListQryAbilityService/qryPayShouldRefundList", Map.of("payerId", r, "orderType", 1, "pageNo", 1, "pageSize", 10));
        assertThat(values(answer.getJSONArray("rows"), "refundShouldPayNo", "refundAmount", "refundPayStatusStr")).containsExactlyInAnyOrder("YT1/60/起草", "YT2/25.5/起草");
        assertThat(answer.getBigDecimal("sumRefundAmt")).isEqualByComparingTo("85.5");
    }

    @Test
    void theAccountRegulationsInTheStatesOfTheTabAreListed() {
        long r = id() % 1_000_000_000L;
        // Tab r admits states 1 and 2.
        jdbc.update("INSERT INTO conf_tab_state (tab_id, status_code, obj_type) VALUES (?, '1,2', 1)", String.valueOf(r));
        // TZ3 has status 3, outside the tab, and TZ4 has account name B r, so only TZ1 and TZ2
        // count.
        jdbc.update("INSERT INTO fsc_account_regulation (regulation_id, account_name_in, regulation_no, regulation_amount, regulation_type, status) VALUES"
                + " (?, ?, 'TZ1', 100, 1, 1), (?, ?, 'TZ2', 50, 2, 2), (?, ?, 'TZ3', 30, 1, 3), (?, ?, 'TZ4', 20, 1, 1)",
                r, "A" + r, r + 1, "A" + r, r + 2, "A" + r, r + 3, "B" + r);
        JSONObject answer = post("FscAccountRegulationListPageQryAbilityService/qryAccountRegulationListPage",
                Map.of("pageNo", 1, "pageSize", 10, "tabId", r, "tabIdList", List.of(r), "accountNameIn", "A" + r));
        assertThat(answer.getIntValue("recordsTotal")).isEqualTo(2);
        assertThat(values(answer.getJSONArray("rows"), "regulationType", "status", "statusStr")).containsExactlyInAnyOrder("1/1/待审批", "2/2/审批通过");
    }

    @Test
    void theApprovalLogOfABillComesOldestStepFirstWithTheTimeEachStepTook() {
        long bill = id();
        // processTime is in milliseconds: 3723500 is 3723 s, i.e. 1 h 2 min 3 s with 500 ms
        // dropped, and 60000 is 0 h 1 min 0 s. The objType 2 record must not appear.
        give("UacQryAuditLogAbilityService", List.of(
                Map.of("objId", String.valueOf(bill), "objType", 1, "operName", "李四", "audit", "通过", "auditAdvice", "同意", "dealTime", "2026-12-02 10:00:00",
                        "stepName", "复核", "processTime", 3723500),
                Map.of("objId", String.valueOf(bill), "objType", 1, "operName", "张三", "audit", "通过", "auditAdvice", "退票单取消", "dealTime", "2026-12-01 09:00:00",
                        "stepName", "初审", "processTime", 60000),
                Map.of("objId", String.valueOf(bill), "objType", 2, "operName", "王五", "audit", "通过", "dealTime", "2026-12-01 08:00:00", "stepName", "其他")));
        // The record given first has the later dealTime, yet comes second. The step whose advice
        // is the refund-cancel text has its audit shown as cancelled instead of passed.
        JSONObject answer = post("FscComApprovalprocessListQryAbilityService/getFscApprovalprocessListQry", Map.of("fscOrderId", bill, "objType", 1, "pageNo", 1));
        // a refund cancelled is shown as cancelled
        assertThat(values(answer.getJSONArray("rows"), "stepName", "operName", "audit", "timeConsuming")).containsExactly("初审/张三/取消/0时1分0秒", "复核/李四/通过/1时2分3秒");
    }
}
