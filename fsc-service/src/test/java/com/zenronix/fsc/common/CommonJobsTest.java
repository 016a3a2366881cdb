/*
 * Drives three common jobs through the service's HTTP endpoints on a random port and checks what
 * they leave by querying the database directly with JdbcTemplate. Each test keys its data on
 * System.nanoTime(), so rows from other runs in the same database do not match its queries and
 * nothing is cleaned up. Account opening is checked to return the same account for an org, a
 * refused pre-deposit adjustment to leave no records and the agreement amounts unchanged, and
 * dictionary entries to be added, changed and deleted by type and code.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Common jobs run over HTTP as a caller runs them: the account of an org, the dictionary and the
 * pre-deposit adjustment, read back from the rows they leave.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CommonJobsTest {

    /**
     * Path prefix of the 1.0.0 ability services; the service interface name and method are
     * appended, as in FscAccountCreateAbilityService/dealCreate.
     */
    private static final String V1 = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";
    /**
     * Same prefix for the 2.0.0 services, used here for launching an adjustment.
     */
    private static final String V2 = "/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Returns the raw answer without checking its status, so a test can expect a 5xx as well as a
     * success.
     */
    private ResponseEntity<String> post(String path, Map<String, Object> body) {
        return rest.postForEntity(path, body, String.class);
    }

    /**
     * The mechanism org name is derived from the org id so the row can be matched exactly; userId
     * 9 is what the test later finds in create_oper_id, stored as the text "9".
     */
    private static Map<String, Object> account(long org, String name) {
        return Map.of("accountCategory", 1, "accountName", name, "createMethod", 2, "mechanismOrgId", org,
                "mechanismOrgName", "机构" + org, "orgId", 5L, "userId", 9L);
    }

    @Test
    void accountIsOpenedOnceForTheMechanismOrg() {
        // A fresh org id means no account exists yet, so the first call must create one and the
        // count by org_id sees only this test's rows.
        long org = System.nanoTime();
        ResponseEntity<String> first = post(V1 + "FscAccountCreateAbilityService/dealCreate", account(org, "账户A"));
        assertThat(first.getStatusCode().is2xxSuccessful()).as(first.getBody()).isTrue();
        // The new account's id comes from the JSON answer and is the key for reading its row back.
        long id = JSONObject.parseObject(first.getBody()).getLongValue("id");
        assertThat(jdbc.queryForMap("SELECT org_id, org_name, account_name, status, create_oper_id FROM fsc_account WHERE id = ?", id))
                .containsEntry("org_id", org).containsEntry("org_name", "机构" + org).containsEntry("account_name", "账户A")
                .containsEntry("create_oper_id", "9");

        // The org already has its account: the same id comes back and no second row is written.
        ResponseEntity<String> again = post(V1 + "FscAccountCreateAbilityService/dealCreate", account(org, "账户B"));
        assertThat(JSONObject.parseObject(again.getBody()).getLongValue("id")).isEqualTo(id);
        // Counting rows by org_id shows that the second call, made with a different name, wrote
        // nothing, and did not just answer the old id.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_account WHERE org_id = ?", Integer.class, org)).isEqualTo(1);
    }

    @Test
    void aRefusedAdjustmentLeavesNoRecordsAndTheAgreementAsItWas() {
        // The agreement row starts with 1000 available and 0 frozen, so any freeze the launch made
        // and kept would show in the final check.
        long agreement = System.nanoTime();
        jdbc.update("INSERT INTO fsc_pre_deposit_agreement_info (pre_deposit_agreement_id, pre_deposit_agreement_code, pre_deposit_amount,"
                + " available_amount, frozen_amount, purchase_org_id, delete_flag, create_id) VALUES (?, ?, 1000, 1000, 0, 42, 0, 0)",
                agreement, "YCK-" + agreement);
        // No applicant: refused once the records are written, when the approval is started.
        Map<String, Object> request = Map.of("preDepositAgreementId", agreement, "adjustmentAmount", 100, "adjustmentReason", "调剂",
                "attachFile", List.of(Map.of("fileName", "a.pdf", "fileUrl", "http://127.0.0.1/a.pdf", "fileType", 1)), "orgId", 42L);
        // The refusal is expected as a 5xx; the checks after it expect that the records written
        // before the refusal did not survive.
        assertThat(post(V2 + "FscLaunchAdjustmentAbilityService/launchAdjustment", request).getStatusCode().is5xxServerError()).isTrue();

        // Each of the four record tables must hold no row for this agreement; the table name in
        // the message shows which one failed.
        for (String table : List.of("fsc_pre_deposit_adjustment", "fsc_pre_deposit_change_item", "fsc_pre_deposit_frozen_record",
                "fsc_pre_deposit_frozen_change_item")) {
            assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM " + table + " WHERE pre_deposit_agreement_id = ?", Integer.class, agreement))
                    .as(table).isZero();
        }
        // queryForMap keeps the select's column order, and the BigDecimal amounts are turned to
        // ints so 1000.00 compares to 1000; they must still be 1000 available and 0 frozen.
        assertThat(jdbc.queryForMap("SELECT available_amount, frozen_amount FROM fsc_pre_deposit_agreement_info WHERE pre_deposit_agreement_id = ?",
                agreement).values().stream().map(v -> ((java.math.BigDecimal) v).intValue())).containsExactly(1000, 0);
    }

    @Test
    void dictionaryEntriesAreAddedChangedByTheirCodeAndDeleted() {
        // The type code is unique per run, so every entry under it belongs to this test.
        String type = "T" + System.nanoTime();
        String dic = V1 + "FscDictionaryAbilityService/";
        for (String code : List.of("A", "B")) {
            // Adds entries A and B under the type; the answers are not checked because the table
            // query below proves the outcome.
            post(dic + "addDicDictionary", Map.of("pcode", type, "code", code, "title", "名" + code, "orderId", 1));
        }
        // The entry is found by type and code and only its title is sent; respCode 0000 is what
        // the test takes as success.
        JSONObject changed = JSONObject.parseObject(post(dic + "updateDicDictionary", Map.of("pcode", type, "code", "A", "title", "新名")).getBody());
        assertThat(changed.getString("respCode")).isEqualTo("0000");
        post(dic + "deleteDicDictionary", Map.of("pcode", type, "code", "B"));

        // Only A with its new title may remain, which shows B was deleted and A was changed in
        // place rather than added a second time.
        assertThat(jdbc.queryForList("SELECT code, title FROM fsc_dic_dictionary WHERE p_code = ?", type))
                .containsExactly(Map.of("code", "A", "title", "新名"));
        // queryByBackMap answers the type's entries as a map from code to title, so after the
        // delete it holds only A.
        assertThat(JSONObject.parseObject(post(dic + "queryByBackMap", Map.of("pcode", type)).getBody())).containsEntry("A", "新名").hasSize(1);
    }
}
