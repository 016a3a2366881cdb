/*
 * Starts the whole program on a fixed free port and checks claim, settlement-mode and pre-deposit
 * jobs. The tests post to version 1.0.0 or 2.0.0 ability services, then read the answers or the
 * rows the calls leave in the database. Each test inserts its own rows with ids derived from
 * System.nanoTime. Some first write a JSON answer file under the temporary folder passed as
 * standin.data-dir; that file has to exist before the call that depends on it. col() turns answer
 * rows into strings so whole rows compare in one assertion.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Common jobs: the claim list (settled tab) over confirmed claims, with each bill's amount and
 * claimed total; the settlement-mode add for a new trade organisation, paired with the second-level units the user
 * centre lists ({@code UmcDycEnterpriseOrgQryListPageAbilityService.json}); the frozen-record list of one agreement;
 * two claims created with their numbers and confirmed in turn; the agreement list of one purchasing org.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class CommonClaimsSettlementModeAndPreDepositListsJobsTest {

    /**
     * Prefix of the 1.0.0 services (claim list, claim create and confirm); post() takes full paths
     * built from V1 or V2.
     */
    private static final String V1 = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";
    /**
     * Prefix of the 2.0.0 services (settlement mode, adjustments and the pre-deposit lists).
     */
    private static final String V2 = "/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.";
    /**
     * Chosen once at class load; settings gives it to the server as server.port, and DEFINED_PORT
     * makes the server listen on it.
     */
    private static final int PORT = freePort();
    /**
     * Temporary folder for the answer files, created once per class load and passed to the program
     * as standin.data-dir.
     */
    private static final Path DATA = folder();

    /**
     * Runs before the application context starts, so the port and the folder are in place when
     * beans read them.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    /**
     * Port 0 lets the operating system pick a free port; the socket is closed at once so the
     * server can bind that number.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Rethrows unchecked because a static field initializer cannot throw a checked IOException.
     */
    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-claims-settlement-mode");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Parses the body whatever the HTTP status, so a failed call shows up as a wrong or missing
     * respCode in the assertions.
     */
    private JSONObject post(String path, Object body) {
        return JSON.parseObject(rest.postForEntity(path, body, String.class).getBody());
    }

    /**
     * Applies f to each row in answer order; the tests use it to build "a/b/c" strings per row.
     */
    private static List<String> col(JSONArray rows, java.util.function.Function<JSONObject, String> f) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            list.add(f.apply(rows.getJSONObject(i)));
        }
        return list;
    }

    @Test
    void theClaimListAnswersTheConfirmedClaimsWithTheirBillsAmountsAndClaimedTotals() {
        // Ids are c plus small offsets: bills c+1/c+2, relations c+11/c+12, accept orders
        // c+21/c+22, and an earlier claim c+31 with its detail c+30.
        long c = System.nanoTime();
        // A claim of 1000 received, with none of it claimed yet.
        jdbc.update("INSERT INTO fsc_recv_claim (claim_id, claim_no, recv_amt, no_claim_amt, recv_status, claim_status) VALUES (?, ?, 1000, 1000, '0', '0')", c, "RL" + c);
        // two bills of the operation org: a matchmaking goods bill of 500 and an e-commerce bill of 300, one accept order each
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, total_charge, payee_id, order_source, order_type, trade_mode) VALUES"
                + " (?, ?, 500, 1000000074, 1, 2, 2), (?, ?, 300, 1000000074, 2, 3, 1)", c + 1, "JS" + (c + 1), c + 2, "JS" + (c + 2));
        // Each bill has one relation to its accept order; the confirm refers to it as
        // orderRelationId.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, accept_order_id, operation_claim_amt) VALUES (?, ?, ?, 0), (?, ?, ?, 0)",
                c + 11, c + 1, c + 21, c + 12, c + 2, c + 22);
        // another claim already took 50 of the first bill
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, fsc_order_id, claim_amt, status) VALUES (?, ?, ?, 50, '1')", c + 30, c + 31, c + 1);
        // Claims 400 of the 500 bill and 250 of the 300 bill, 650 of the 1000 received.
        JSONObject confirmed = post(V1 + "FscRecvClaimConfirmAbilityService/recvClaimConfirm", Map.of("claimId", c, "recvAmt", 1000, "noClaimAmt", 1000,
                "claimDetailList", List.of(
                        Map.of("operationType", 1, "fscOrderId", c + 1, "fscOrderNo", "JS" + (c + 1), "objectId", c + 21, "orderRelationId", c + 11, "claimAmt", 400),
                        Map.of("operationType", 1, "fscOrderId", c + 2, "fscOrderNo", "JS" + (c + 2), "objectId", c + 22, "orderRelationId", c + 12, "claimAmt", 250))));
        assertThat(confirmed.getString("respCode")).isEqualTo("0000");

        // The first bill's claimed total is the earlier 50 plus this 400, which is 450, leaving
        // 500 - 450 = 50. The second bill had nothing claimed before, so 250 claimed leaves 300 -
        // 250 = 50.
        JSONObject list = post(V1 + "FscClaimInfoListPageAbilityService/qryClaimInfoList", Map.of("userName", "10086", "claimId", c, "pageNo", 1, "pageSize", 10));

        // the bill's amount, this claim, the bill's claimed total, what is left, and the claim type read from the bill
        assertThat(col(list.getJSONArray("rows"), r -> r.getBigDecimal("amount").intValue() + "/" + r.getBigDecimal("claimAmt").intValue() + "/"
                + r.getBigDecimal("totalClaimAmt").intValue() + "/" + r.getBigDecimal("noClaimAmt").intValue() + "/" + r.getString("claimType")))
                .containsExactlyInAnyOrder("500/400/450/50/19", "300/250/250/50/3");
    }

    /**
     * Both details share one bill period; their numbers follow the inspection times rather than
     * their order in the request.
     */
    @Test
    void confirmedSettlementDetailsOfOneBillPeriodAreNumberedByTheirInspectionTimes() throws IOException {
        long c = System.nanoTime();
        // the order centre's inspections: the first detail's at 10:00, the second's at 09:00
        Files.write(DATA.resolve("UocInspectionDetailsListPageQueryAbilityService.json"), JSON.toJSONString(List.of(
                Map.of("inspectionVoucherId", c + 21, "inspectionVoucherCode", "YS" + (c + 21), "inspectionTime", "2026-12-01 10:00:00"),
                Map.of("inspectionVoucherId", c + 22, "inspectionVoucherCode", "YS" + (c + 22), "inspectionTime", "2026-12-01 09:00:00")))
                .getBytes(StandardCharsets.UTF_8));
        // A fresh claim of 1000 with nothing claimed, as in the list test above.
        jdbc.update("INSERT INTO fsc_recv_claim (claim_id, claim_no, recv_amt, no_claim_amt, recv_status, claim_status) VALUES (?, ?, 1000, 1000, '0', '0')", c, "RL" + c);
        // Both bills have the same source, type and trade mode, so only the inspection times set
        // them apart.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, total_charge, payee_id, order_source, order_type, trade_mode) VALUES"
                + " (?, ?, 500, 1000000074, 1, 2, 2), (?, ?, 300, 1000000074, 1, 2, 2)", c + 1, "JS" + (c + 1), c + 2, "JS" + (c + 2));
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, accept_order_id, operation_claim_amt) VALUES (?, ?, ?, 0), (?, ?, ?, 0)",
                c + 11, c + 1, c + 21, c + 12, c + 2, c + 22);

        // The first detail in the request is the one with the later inspection.
        JSONObject confirmed = post(V1 + "FscRecvClaimConfirmAbilityService/recvClaimConfirm", Map.of("claimId", c, "recvAmt", 1000, "noClaimAmt", 1000,
                "claimDetailList", List.of(
                        Map.of("operationType", 1, "fscOrderId", c + 1, "fscOrderNo", "JS" + (c + 1), "objectId", c + 21, "objectNo", "YS" + (c + 21),
                                "billTime", "2026-12-01", "orderRelationId", c + 11, "claimAmt", 400),
                        Map.of("operationType", 1, "fscOrderId", c + 2, "fscOrderNo", "JS" + (c + 2), "objectId", c + 22, "objectNo", "YS" + (c + 22),
                                "billTime", "2026-12-01", "orderRelationId", c + 12, "claimAmt", 250))));

        assertThat(confirmed.getString("respCode")).isEqualTo("0000");
        // Sorted by fsc_order_id, the first row is bill c+1. Its inspection is the later one, so
        // it gets suffix -02 and bill c+2 gets -01; each suffix is appended to the claim number.
        assertThat(jdbc.queryForList("SELECT detail_no FROM fsc_claim_detail WHERE claim_id = ? ORDER BY fsc_order_id", String.class, c))
                .containsExactly("RL" + c + "-02", "RL" + c + "-01");
    }

    @Test
    void aNewTradeOrganisationGetsASettlementModeWithEachSecondLevelUnitTheUserCentreLists() throws IOException {
        long t = System.nanoTime();
        // Two units have isProfessionalOrg "1" and one has "0". Only the two "1" units appear in
        // the rows checked below.
        Files.write(DATA.resolve("UmcDycEnterpriseOrgQryListPageAbilityService.json"), JSON.toJSONString(List.of(
                Map.of("orgId", t + 1, "orgCode", "U1" + t, "orgName", "unit one", "isProfessionalOrg", "1"),
                Map.of("orgId", t + 2, "orgCode", "U2" + t, "orgName", "unit two", "isProfessionalOrg", "1"),
                Map.of("orgId", t + 3, "orgCode", "Z" + t, "orgName", "professional", "isProfessionalOrg", "0"))).getBytes(StandardCharsets.UTF_8));

        // tradeFlag "1", with a trade org id that no earlier row uses.
        JSONObject answer = post(V2 + "FscSettlementModeAddAbilityService/settlementModeAdd",
                Map.of("tradeFlag", "1", "tradeOrgId", t, "tradeOrgCode", "T" + t, "tradeOrgName", "trade"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Each listed unit gets two rows, business_type 0 and 1, both with settlement_mode 0: two
        // units times two types make four rows.
        assertThat(jdbc.queryForList("SELECT CONCAT(purchase_org_code, '/', purchase_org_name, '/', business_type, '/', settlement_mode)"
                + " FROM fsc_settlement_mode_config WHERE trade_org_id = ?", String.class, t))
                .containsExactlyInAnyOrder("U1" + t + "/unit one/0/0", "U1" + t + "/unit one/1/0", "U2" + t + "/unit two/0/0", "U2" + t + "/unit two/1/0");
    }

    @Test
    void theFrozenRecordListAnswersThatAgreementsRecordsWithTheirAmounts() {
        long a = System.nanoTime();
        // Two agreements, a with 1000 and a+1 with 800, with nothing frozen yet.
        jdbc.update("INSERT INTO fsc_pre_deposit_agreement_info (pre_deposit_agreement_id, pre_deposit_agreement_code, pre_deposit_amount, available_amount,"
                + " frozen_amount, purchase_org_id, delete_flag, field1) VALUES (?, ?, 1000, 1000, 0, 5, 0, '1'), (?, ?, 800, 800, 0, 6, 0, '1')",
                a, "YCK" + a, a + 1, "YCK" + (a + 1));
        // Each pair is {agreement id, amount}: two adjustments of agreement a (200 and 150) and
        // one of a+1 (70).
        for (long[] adjustment : new long[][] {{a, 200}, {a, 150}, {a + 1, 70}}) {
            // Each adjustment must succeed on its own before the list is read.
            assertThat(post(V2 + "FscLaunchAdjustmentAbilityService/launchAdjustment", Map.of("preDepositAgreementId", adjustment[0], "adjustmentAmount",
                    adjustment[1], "adjustmentReason", "x", "userId", 7, "userName", "u7", "name", "KD", "orgId", 5, "orgName", "org", "attachFile",
                    List.of(Map.of("fileName", "a.pdf", "fileType", 1, "fileUrl", "http://127.0.0.1/a.pdf")))).getString("respCode")).isEqualTo("0000");
        }

        JSONObject list = post(V2 + "FscQryPreDepositFrozenRecordListAbilityService/qryPreDepositFrozenRecordList",
                Map.of("preDepositAgreementId", a, "pageNo", 1, "pageSize", 10));

        // Only agreement a's two records count; the 70 of a+1 is left out.
        assertThat(list.getInteger("recordsTotal")).isEqualTo(2);
        // Each frozen bill number is checked only for its "DJ-" prefix.
        assertThat(col(list.getJSONArray("rows"), r -> r.getString("preDepositAgreementCode") + "/" + r.getBigDecimal("frozenAmount").intValue()
                + "/" + r.getString("frozenBillNo").startsWith("DJ-")))
                .containsExactlyInAnyOrder("YCK" + a + "/200/true", "YCK" + a + "/150/true");
    }

    @Test
    void twoClaimsCreatedWithTheirNumbersAreConfirmedInTurnWithDetailsNumberedFromEachClaimsNumber() {
        long c = System.nanoTime();
        // For each of two claims: create it, look up its id, add a bill of 100 with one relation,
        // and confirm 60 of it. The second claim starts only after the first is confirmed.
        for (long k : new long[] {c, c + 1}) {
            assertThat(post(V1 + "FscRecvClaimCreateAbilityService/dealCreate", Map.of("claimNo", "RN" + k, "serialNumber", "SN" + k,
                    "operationType", 1, "recvAmt", 100, "noClaimAmt", 100)).getString("respCode")).isEqualTo("0000");
            // The id is read back from the row by serial number rather than from the create
            // answer.
            Long claimId = jdbc.queryForObject("SELECT claim_id FROM fsc_recv_claim WHERE serial_number = ?", Long.class, "SN" + k);
            jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, total_charge, payee_id, order_source, order_type, trade_mode) VALUES"
                    + " (?, ?, 100, 1000000074, 1, 2, 2)", k + 10, "JS" + (k + 10));
            jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, accept_order_id, operation_claim_amt) VALUES (?, ?, ?, 0)", k + 20, k + 10, k + 30);
            assertThat(post(V1 + "FscRecvClaimConfirmAbilityService/recvClaimConfirm", Map.of("claimId", claimId, "recvAmt", 100, "noClaimAmt", 100, "claimDetailList", List.of(
                    Map.of("operationType", 1, "fscOrderId", k + 10, "fscOrderNo", "JS" + (k + 10), "objectId", k + 30, "orderRelationId", k + 20,
                            "claimAmt", 60)))).getString("respCode")).isEqualTo("0000");
        }

        // Joins detail, claim and account serial by claim number. Each claim's first detail number
        // is its claim number plus "-01", and each claim's serial row carries serial number 1.
        assertThat(jdbc.queryForList("SELECT CONCAT(c.claim_no, '/', d.detail_no, '/', s.serial_number) FROM fsc_claim_detail d JOIN fsc_recv_claim c"
                + " ON c.claim_id = d.claim_id JOIN fsc_account_serial s ON s.claim_no = c.claim_no WHERE c.serial_number IN (?, ?)", String.class,
                "SN" + c, "SN" + (c + 1))).containsExactlyInAnyOrder("RN" + c + "/RN" + c + "-01/1", "RN" + (c + 1) + "/RN" + (c + 1) + "-01/1");
    }

    @Test
    void theAgreementListByPurchasingOrgAnswersThatOrgsAgreementsOnly() {
        long a = System.nanoTime();
        // Agreements a and a+1 belong to org a; agreement a+2 belongs to org a+2.
        jdbc.update("INSERT INTO fsc_pre_deposit_agreement_info (pre_deposit_agreement_id, pre_deposit_agreement_code, pre_deposit_amount, available_amount,"
                + " frozen_amount, purchase_org_id, delete_flag) VALUES (?, ?, 100, 100, 0, ?, 0), (?, ?, 200, 200, 0, ?, 0), (?, ?, 300, 300, 0, ?, 0)",
                a, "YCK" + a, a, a + 1, "YCK" + (a + 1), a, a + 2, "YCK" + (a + 2), a + 2);

        // The org id is sent as a string.
        JSONObject list = post(V2 + "FscQryPreDepositAgreementListAbilityService/qryPreDepositAgreementList",
                Map.of("purchaseOrgId", String.valueOf(a), "pageNo", 1, "pageSize", 10));

        // Org a+2's agreement is left out.
        assertThat(col(list.getJSONArray("rows"), r -> r.getString("preDepositAgreementCode"))).containsExactlyInAnyOrder("YCK" + a, "YCK" + (a + 1));
        // The total is the sum of the two listed agreements' amounts: 100 + 200 = 300.
        assertThat(list.getBigDecimal("preDepositAmountTotal")).isEqualByComparingTo("300");
    }
}
