/*
 * Runs jobs of the started application against rows seeded through JdbcTemplate and JSON answers
 * written to a temporary data folder, then checks the HTTP answer and the rows left behind. Calls
 * go through post, which prefixes the 1.0.0 common ability path and fails on any status but 200;
 * the refused push is posted directly so its server error can be asserted. values flattens answer
 * lines into slash-joined strings with numbers normalised, and most assertions compare those
 * strings. Keys of one test come from one id call plus small offsets, which keeps related rows
 * easy to trace.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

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
 * Jobs of com.zenronix.fsc.common from the started program on rows and stand-in data the test makes: receipt claims
 * pushed to the older finance system (YC), contract capital plans of the unified settlement platform, refund checks and
 * configuration queries.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class CommonYcReceiptClaimsAndRefundChecksJobsTest {

    /**
     * Picked before the context starts and registered as server.port in settings.
     */
    private static final int PORT = freePort();
    /**
     * Path prefix every post call adds before the service and method names.
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";
    /**
     * Temporary folder shared by all tests of the class; give writes the outside services' answers
     * into it.
     */
    private static final Path DATA = folder();

    /** The outside systems' stand-ins are served on the program's own port; the platform's answer from DATA. */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        // DEFINED_PORT makes the web server bind the registered port, where post sends its
        // requests.
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    private static Path folder() {
        try {
            // A new temporary directory each time the class loads; the checked exception is
            // wrapped because static initialisers cannot throw it.
            return Files.createTempDirectory("standin-data-common-yc-claims");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static int freePort() {
        // Binding to port 0 lets the operating system choose an unused port, kept after the socket
        // closes.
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

    private static long id() {
        // The nanosecond clock modulo 10^12 leaves room for the offsets, up to + 99, that tests
        // add to one value.
        return System.nanoTime() % 1_000_000_000_000L;
    }

    private JSONObject post(String path, Object body) {
        // Only the service-and-method part is passed in, e.g.
        // FscRefundCheckPayInfoAbilityService/checkPayInfo, and API supplies the rest.
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** The records a user gives the stand-in of the service, as its file in the data folder. */
    private static void give(String service, Object records) {
        try {
            // Files.write without options creates or truncates, so a second give for the same
            // service replaces the first, which the capital plan test relies on.
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private List<String> texts(String sql, Object... args) {
        // Reads single-column rows as strings, e.g. push_status values as 1 and 0.
        return jdbc.queryForList(sql, String.class, args);
    }

    /** Each line's values of the keys, numbers without trailing zeros, joined by "/". */
    private static List<String> values(JSONArray lines, String... keys) {
        // One string per line, in line order.
        List<String> all = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            JSONObject line = lines.getJSONObject(i);
            // Numbers go through BigDecimal with trailing zeros stripped and plain notation, so
            // 1000.00 becomes 1000 rather than 1E+3; other values are read as strings.
            all.add(Arrays.stream(keys).map(k -> line.get(k) instanceof Number ? line.getBigDecimal(k).stripTrailingZeros().toPlainString()
                    : line.getString(k)).collect(Collectors.joining("/")));
        }
        return all;
    }

    // ---- receipt claims to the older finance system ----

    /** The finance system's code of the program's code (dictionary codes are unique: only added when missing). */
    private void external(String pCode, String code, String externalCode) {
        jdbc.update("INSERT INTO fsc_dic_dictionary_exernal (p_code, code, exernal_code) SELECT ?, ?, ? FROM DUAL"
                + " WHERE NOT EXISTS (SELECT 1 FROM fsc_dic_dictionary_exernal WHERE p_code = ? AND code = ?)", pCode, code, externalCode, pCode, code);
    }

    private void claim(long claim, String customer, int recvAmt, int noClaimAmt) {
        // Maps the claim type, claim status and finance claim type code 1 to their external codes
        // before the claim row is written.
        external("RECEIVABLES_CLAIM_TYPE", "1", "BANK");
        external("FSC_CLAIM_STATUS_TYPE", "1", "N");
        external("FSC_YC_CLAIM_TYPE", "1", "ORDER");
        // Claim RL<id> with the received and unclaimed amounts, receive type 1, claim status 2 and
        // handling user 7.
        jdbc.update("INSERT INTO fsc_recv_claim (claim_id, claim_no, customer_name, recv_type, claim_status, recv_amt, no_claim_amt, recv_date, handle_user_id)"
                + " VALUES (?, ?, ?, '1', '2', ?, ?, NOW(), 7)", claim, "RL" + claim, customer, recvAmt, noClaimAmt);
    }

    private void detail(long detail, long claim, int amount, String status, Integer pushStatus) {
        // Each detail gets number MX<id>, bill id detail + 100 and bill number JS<id>; push_status
        // may be null since the parameter is an Integer.
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, claim_amt, claim_type, status, push_status, detail_no, claim_date, cancel_claim_date, fsc_order_id, fsc_order_no)"
                + " VALUES (?, ?, ?, '1', ?, ?, ?, NOW(), NOW(), ?, ?)", detail, claim, amount, status, pushStatus, "MX" + detail, detail + 100, "JS" + detail);
    }

    @Test
    void onlyFailedDetailsArePushedAgainTheCancelledOnesAsCancellations() {
        long c = id();
        // A claim of 100 received with nothing left unclaimed.
        claim(c, "客户" + c, 100, 0);
        // c+2 is claimed (status 1) and not pushed, c+3 cancelled (status 0) and not pushed, c+4
        // claimed and already pushed.
        detail(c + 2, c, 60, "1", 0);
        detail(c + 3, c, 40, "0", 0);
        detail(c + 4, c, 10, "1", 1);

        // a detail pushed already is refused
        assertThat(rest.postForEntity(API + "FscPushYcRecvClaimBillAbilityService/pushYcRecvClaimBill", Map.of("claimId", c, "detailIdList", List.of(c + 2, c + 4)),
                String.class).getStatusCode().is5xxServerError()).isTrue();
        // Sends the claimed c+2 together with the cancelled c+3, leaving out c+4 that was pushed
        // before.
        JSONObject answer = post("FscPushYcRecvClaimBillAbilityService/pushYcRecvClaimBill", Map.of("claimId", c, "detailIdList", List.of(c + 2, c + 3)));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        assertThat(answer.getInteger("flag")).isEqualTo(1);
        // the claimed detail is pushed (and marked), the cancelled one only sent as a cancellation
        assertThat(texts("SELECT push_status FROM fsc_claim_detail WHERE claim_id = ? ORDER BY claim_detail_id", c)).containsExactly("1", "0", "1");
        // Reads the first successful (status 1) push log of type 3 for the claim; get(0) fails the
        // test when none was written.
        JSONObject pushed = JSON.parseObject(texts("SELECT obj_data FROM fsc_push_log WHERE object_id = ? AND type = 3 AND status = 1", c).get(0));
        assertThat(pushed.getJSONArray("receivableClaim")).hasSize(1);
        // Searching the serialised array for the ids checks membership without fixing which field
        // holds them.
        assertThat(pushed.getJSONArray("receivableClaim").toJSONString()).contains(String.valueOf(c + 2)).doesNotContain(String.valueOf(c + 3));
    }

    // ---- contract capital plans ----

    /** A capital plan line of the finance system's data API. */
    private static Map<String, Object> plan(String contract, long line, String period, int amount) {
        // Map.ofEntries is needed because Map.of takes at most ten pairs and a line has fourteen;
        // contract and header ids are line + 1 and line + 2.
        return Map.ofEntries(Map.entry("contractNum", contract), Map.entry("contractId", line + 1), Map.entry("lineId", line), Map.entry("headerId", line + 2),
                Map.entry("itemId", 11), Map.entry("itemName", "物资采购款"), Map.entry("period", period), Map.entry("orgId", 31), Map.entry("orgName", "二级公司"),
                Map.entry("amount", amount), Map.entry("occAmount", 0), Map.entry("exeAmount", 0), Map.entry("tabType", "1"), Map.entry("capitalPayType", 1));
    }

    @Test
    void capitalPlansOfTheContractsAreStoredAndRefreshedByTheirIds() {
        long a = id();
        // Links the agent account to sub-org 31, the org every plan line carries.
        give("PebExtUnifySettlePersonQryAbilityService", List.of(Map.of("USER_NAME", "agent" + a, "SUB_ORG_ID", 31, "SUB_ORG_NAME", "二级公司")));
        // Two lines of contract HT-<a> in consecutive periods and one line of another contract
        // number.
        give("EsbDataApi.1001", List.of(plan("HT-" + a, a + 10, "2033-04", 1000), plan("HT-" + a, a + 20, "2033-05", 700), plan("HT-x" + a, a + 30, "2033-04", 500)));
        // Stored amounts of contract HT-<a>, in line order.
        String amounts = "SELECT amount FROM fsc_contract_capital_plan WHERE contract_num = ? ORDER BY line_id";

        // Asks for contract HT-<a> in its first period only, so its second-period line and the
        // other contract are neither returned nor stored.
        JSONObject answer = post("FscGetContractCapitalPlanListAbilityService/getContractCapitalPlanList",
                Map.of("agentAccount", "agent" + a, "contractNum", List.of("HT-" + a), "period", "2033-04", "capitalPayType", 1));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(values(answer.getJSONArray("rows"), "contractNum", "amount")).containsExactly("HT-" + a + "/1000");
        assertThat(jdbc.queryForList(amounts, BigDecimal.class, "HT-" + a)).extracting(BigDecimal::intValue).containsExactly(1000);
        // the finance system's line changed: fetched again by the stored plan's id, the row is updated, no new one
        give("EsbDataApi.1001", List.of(plan("HT-" + a, a + 10, "2033-04", 600)));
        // queryForObject requires exactly one stored row of the contract at this point.
        Long stored = jdbc.queryForObject("SELECT id FROM fsc_contract_capital_plan WHERE contract_num = ?", Long.class, "HT-" + a);
        // The refresh names only the stored plan id, with no contract or period.
        post("FscGetContractCapitalPlanListAbilityService/getContractCapitalPlanList", Map.of("agentAccount", "agent" + a, "contractCapitalPlanIds", List.of(stored)));
        assertThat(jdbc.queryForList(amounts, BigDecimal.class, "HT-" + a)).extracting(BigDecimal::intValue).containsExactly(600);
    }

    @Test
    void aPayOrdersCapitalPlanLinesAreSummedByShouldPay() {
        long p = id();
        // Pay order FK<p> of flow 1.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, create_time) VALUES (?, ?, 1, NOW())", p, "FK" + p);
        String shouldPay = "INSERT INTO fsc_should_pay (should_pay_id, fsc_order_id, order_id, should_pay_status) VALUES (?, ?, ?, ?)";
        // Should-pays p+1 (status 1, order p+11), p+2 (status 2, order p+12) and p+3 (status 8,
        // order p+13).
        jdbc.update(shouldPay, p + 1, p, p + 11, 1);
        jdbc.update(shouldPay, p + 2, p, p + 12, 2);
        jdbc.update(shouldPay, p + 3, p, p + 13, 8);
        String item = "INSERT INTO fsc_plan_pay_item (id, fsc_order_id, should_pay_id, contract_capital_plan_id, contract_num, plan_amount, exe_amount, occ_amount, amount,"
                + " self_occ_amount, period, item_name) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, '物资采购款')";
        // HT-A has two lines on should-pay p+1: plan 100+50=150, used (10+5)+(0+15)=30, balance
        // 85+35=120, own occupation 20+30=50, with both periods joined by a comma.
        jdbc.update(item, p + 4, p, p + 1, p + 20, "HT-A", 100, 10, 5, 85, 20, "2033-04");
        jdbc.update(item, p + 5, p, p + 1, p + 21, "HT-A", 50, 0, 15, 35, 30, "2033-05");
        // HT-B's single line passes through as 70/20/50/40; HT-C belongs to the status 8
        // should-pay.
        jdbc.update(item, p + 6, p, p + 2, p + 22, "HT-B", 70, 20, 0, 50, 40, "2033-04");
        jdbc.update(item, p + 7, p, p + 3, p + 23, "HT-C", 90, 0, 0, 90, 0, "2033-04");

        JSONObject answer = post("FscGetPayOrderContractCapitalPlanListAbilityService/getPayOrderContractCapitalPlanList",
                Map.of("fscOrderId", p, "pageNo", 1, "pageSize", 10));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // plan, used (executed + occupied), balance and own occupation summed over a should-pay's lines; status 8 left out
        assertThat(values(answer.getJSONArray("rows"), "contractNum", "orderId", "planAmount", "userAmount", "amount", "selfOccAmount", "period"))
                .containsExactlyInAnyOrder("HT-A/" + (p + 11) + "/150/30/120/50/2033-04,2033-05", "HT-B/" + (p + 12) + "/70/20/50/40/2033-04");
    }

    // ---- refund checks ----

    @Test
    void aRefundOfASettlementIsRefusedByTheUnfinishedPayOrdersOfItsOrders() {
        long s = id();
        String order = "INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, trade_mode, supplier_id, order_id, create_time)"
                + " VALUES (?, ?, ?, ?, 2, 5, ?, NOW())";
        // The settlement itself is flow 0 in state 1005 with no order id; its orders come from the
        // relation row.
        jdbc.update(order, s, "JS" + s, 0, 1005, null);
        // Pay orders of order s+20 in states 1008, 1003 and 1050, and one of order s+21 in state
        // 1003.
        jdbc.update(order, s + 1, "FK" + (s + 1), 1, 1008, s + 20);
        jdbc.update(order, s + 2, "FK" + (s + 2), 1, 1003, s + 20);
        jdbc.update(order, s + 3, "FK" + (s + 3), 1, 1050, s + 20);
        jdbc.update(order, s + 4, "FK" + (s + 4), 1, 1003, s + 21);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id) VALUES (?, ?, ?)", s + 10, s, s + 20);

        JSONObject answer = post("FscRefundCheckPayInfoAbilityService/checkPayInfo", Map.of("fscOrderId", s));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // paid (1008) and disabled (1050) pay orders are done; another order's pay order is not asked
        assertThat(answer.getJSONArray("failPayNoList")).containsExactly("FK" + (s + 2));
    }

    @Test
    void aRefundOfAnOperationsPurchaseSettlementIsRefusedByItsOrdersClaimsNotClaimedAndPosted() {
        long s = id();
        // A settlement of flow 0 with trade mode 1, receive type 1 and make type 3.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, trade_mode, receive_type, make_type, create_time) VALUES (?, ?, 0, 1, 1, 3, NOW())", s, "JS" + s);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id) VALUES (?, ?, ?)", s + 1, s, s + 20);
        String claim = "INSERT INTO fsc_recv_claim (claim_id, claim_no, claim_status, posting_status, is_sup) VALUES (?, ?, ?, ?, ?)";
        String detail = "INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, order_id, claim_amt) VALUES (?, ?, ?, 10)";
        // Each row is claim status, posting status, is_sup and the detail's order; claim s+30+i
        // gets detail s+40+i. Row 1 (status 2, not posted) and row 3 (status 1) fail, rows 0 and 2
        // (status 3) are posted and pass, row 4 is another order's and row 5 a supplier's.
        Object[][] claims = {{"2", "1", 0, s + 20}, {"2", "0", 0, s + 20}, {"3", "1", 0, s + 20}, {"1", "1", 0, s + 20}, {"1", "0", 0, s + 21}, {"1", "0", 1, s + 20}};
        for (int i = 0; i < claims.length; i++) {
            jdbc.update(claim, s + 30 + i, "RL" + (s + 30 + i), claims[i][0], claims[i][1], claims[i][2]);
            jdbc.update(detail, s + 40 + i, s + 30 + i, claims[i][3]);
        }

        JSONObject answer = post("FscRefundCheckPayInfoAbilityService/checkPayInfo", Map.of("fscOrderId", s));

        // claimed and posted, or pre-claimed and posted, pass; the supplier's claims and another order's are not asked
        assertThat(answer.getJSONArray("failClaimNoList")).containsExactlyInAnyOrder("RL" + (s + 31), "RL" + (s + 33));
    }

    // ---- queries ----

    @Test
    void aPaymentClaimIsShownWithItsTypeAndStatesNamedAndItsAttachments() {
        long c = id();
        // Pay type 2, claim status 1 and pay status 2 are the codes whose names are expected, with
        // 500 paid and 200 unclaimed.
        jdbc.update("INSERT INTO fsc_pay_claim (claim_id, claim_no, pay_type, claim_status, pay_status, pay_amt, no_claim_amt) VALUES (?, ?, '2', '1', '2', 500, 200)", c, "FL" + c);
        // Attachments are tied to the claim through obj_id.
        jdbc.update("INSERT INTO fsc_attachment (attachment_id, obj_id, attachment_name, attachment_url) VALUES (?, ?, '回单.pdf', 'u1'), (?, ?, '凭证.pdf', 'u2')", c + 1, c, c + 2, c);

        JSONObject answer = post("FscPayClaimDetailsQueryAbilityService/queryRecvClaimDetail", Map.of("claimId", c));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The answer object is wrapped in a one-element array so values can format its top-level
        // fields.
        assertThat(values(new JSONArray(List.of(answer)), "payTypeStr", "claimStatusStr", "payStatusStr")).containsExactly("银行付款/部分认领/部分认款");
        assertThat(values(answer.getJSONArray("attachmentList"), "attachmentName")).containsExactlyInAnyOrder("回单.pdf", "凭证.pdf");
    }

    @Test
    void aContractsPayNodesAreListedWithTheirMoneyTypeAndTheBillsContractSegment() {
        long k = id();
        String node = "INSERT INTO fsc_contract_settlement_detail (id, detail_id, contract_id, pay_type, panel_point_code, pay_percent, plan_amount) VALUES (?, ?, ?, ?, ?, ?, ?)";
        // Contract k has node P1 (money type 1, 30%, 300) and P2 (type 2, 70%, 700); P9 belongs to
        // contract k + 9.
        jdbc.update(node, k + 1, k + 1, k, 1, "P1", 30, 300);
        jdbc.update(node, k + 2, k + 2, k, 2, "P2", 70, 700);
        jdbc.update(node, k + 3, k + 3, k + 9, 1, "P9", 100, 50);
        // The relation of bill k + 6 to contract k carries segment SEG1, the segment the answer
        // reports.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, contract_id, contract_segment_code, contract_segment_name) VALUES (?, ?, ?, 'SEG1', '合同段')", k + 5, k + 6, k);

        JSONObject answer = post("finance.FscQueryPayNodeAbilityService/queryPayNode", Map.of("contractId", k, "fscOrderId", k + 6));

        assertThat(answer.getString("contractSegmentCode")).isEqualTo("SEG1");
        // moneyType mirrors each node's pay_type, and P9 of the other contract is absent.
        assertThat(values(answer.getJSONArray("contractQueryPayNodeBOList"), "panelPointCode", "moneyType", "planAmount")).containsExactlyInAnyOrder("P1/1/300", "P2/2/700");
    }

    @Test
    void aBuyersAccountsAreListedAsSupermarketPrepaymentsWithoutNegativeBalances() {
        long k = id();
        // Accounts of org 1, looked up by org_code as the buyer number.
        String account = "INSERT INTO fsc_account (id, account_category, org_code, org_id, remain_amount) VALUES (?, ?, ?, 1, ?)";
        // Buyer B<k> has category 1 at -20 and category 2 at 60; category 3 belongs to buyer C<k>.
        jdbc.update(account, k, 1, "B" + k, -20);
        jdbc.update(account, k + 1, 2, "B" + k, 60);
        jdbc.update(account, k + 2, 3, "C" + k, 10);

        JSONObject answer = post("FscComAccountListByBuyNoAbilityService/qryAccountListToChange", Map.of("buyerNo", "B" + k, "pageNo", 1, "pageSize", 10));

        // The negative balance is shown as 0 and both rows carry claim type 7; values prints 0 and
        // 60 without decimals.
        assertThat(values(answer.getJSONArray("rows"), "accountCategory", "remainAmount", "claimType")).containsExactlyInAnyOrder("1/0/7", "2/60/7");
    }

    @Test
    void theShouldPaysOfASettlementsOrdersAreListedWithWhatIsLeftToWriteOffAndWhatItWroteOff() {
        long k = id();
        // Order items of settlement k: two for order k+10 and one for k+11.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)", k + 1, k, k + 10, k + 2, k, k + 10, k + 3, k, k + 11);
        String shouldPay = "INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, order_id, order_code, should_pay_amount, write_off_amount) VALUES (?, ?, ?, ?, ?, ?)";
        // YF on k+10 is 100 due with 30 written off; YG on k+11 is 80 due with no write-off; YH is
        // on k+12, outside the settlement.
        jdbc.update(shouldPay, k + 20, "YF" + k, k + 10, "XS1", 100, 30);
        jdbc.update(shouldPay, k + 21, "YG" + k, k + 11, "XS2", 80, null);
        jdbc.update(shouldPay, k + 22, "YH" + k, k + 12, "XS3", 50, 0);
        // 20 of the 30 written off on the first order by this settlement, 10 by another
        jdbc.update("INSERT INTO fsc_order_write_relation (id, fsc_order_id, order_id, write_off_amount) VALUES (?, ?, ?, 20), (?, ?, ?, 10)", k + 30, k, k + 10, k + 31, k + 99, k + 10);

        // A page size of 10 returns every row on one page.
        JSONObject answer = post("FscDownWriteOffInfoListQueryAbilityService/downWriteOffInfoListQuery", Map.of("fscOrderId", k, "isprofess", "0", "pageNo", 1, "pageSize", 10));

        // YF leaves 100 - 30 = 70 to write off; YG's null write-off reads as 0, leaving 80; the
        // two items of k+10 still give one row.
        assertThat(values(answer.getJSONArray("rows"), "payOrderNo", "payAmt", "writeOffAmt", "selfWriteOffAmt", "leftWriteOffAmt"))
                .containsExactly("YF" + k + "/100/30/20/70", "YG" + k + "/80/0/0/80");
    }
}
