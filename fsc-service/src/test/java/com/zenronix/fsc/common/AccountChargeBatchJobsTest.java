/*
 * Runs the account charge batch over HTTP against the started application and checks the charge
 * header, its per-unit detail rows and its attachment in the database. The application binds a
 * free port picked before startup and reads unit data from a temporary directory. Both values are
 * static, so they exist when the property source is read. Each test derives an org and its two use
 * units from id(), writes the unit file and account rows, and posts a body built by charge(org,
 * ...). It then finds the saved charge by its deposit number, since the answer carries no id.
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
 * The account charge batch (FscAccountChargeAbilityService/dealAccountChargeBatch) from the started program: a charge
 * unit tops up the advance accounts of several use units at once. The units are the user centre stand-in's data
 * (UmcEnterpriseOrgQryDetailAbilityService.json, written by the test); the accounts and the operating company's main
 * account are rows the test writes.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class AccountChargeBatchJobsTest {

    /**
     * Created when the class loads, before the context starts, so the data directory property
     * already has a path to point at.
     */
    private static final Path DATA = folder();

    /**
     * Fixed for the whole class, because DEFINED_PORT makes the application bind exactly this
     * port.
     */
    private static final int PORT = freePort();

    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountChargeAbilityService/";

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        // Spring reads these suppliers at context start. @DirtiesContext closes the context after
        // the class, so no other class reuses a context bound to this port and folder.
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    private static int freePort() {
        // Port 0 lets the system pick a free port, which is read back before the socket closes.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-charge-batch");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private static long id() {
        // Keeps ids below 10^12, so org + 1 and org + 2 are fresh neighbours. For a nanoTime of
        // 1234567890123456 the result is 567890123456.
        return System.nanoTime() % 1_000_000_000_000L;
    }

    private JSONObject post(String method, Object body) {
        // Refusals would still arrive with HTTP 200, so each test reads respCode from the body.
        ResponseEntity<String> answer = rest.postForEntity(API + method, body, String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** A charge unit (org) and two use units (org + 1, org + 2) with advance accounts (ids org + 1, org + 2). */
    private void units(long org) throws IOException {
        // The file is overwritten on every call, so it holds only this test's charge unit and its
        // two use units.
        Files.write(DATA.resolve("UmcEnterpriseOrgQryDetailAbilityService.json"), JSON.toJSONString(List.of(
                Map.of("orgId", org, "orgCode", "CD" + org, "orgName", "充值单位"),
                Map.of("orgId", org + 1, "orgCode", "U1" + org, "orgName", "使用一"),
                Map.of("orgId", org + 2, "orgCode", "U2" + org, "orgName", "使用二"))).getBytes(StandardCharsets.UTF_8));
        // Each use unit's account id equals its org id, which is why the detail rows below begin
        // with org + 1 and org + 2.
        for (long unit = org + 1; unit <= org + 2; unit++) {
            jdbc.update("INSERT INTO fsc_account (id, org_id, busi_type, account_name) VALUES (?, ?, '1', 'acc')", unit, unit);
        }
        // the operating company's main account (OPER_ORG_CODE)
        jdbc.update("DELETE FROM fsc_account_main WHERE busi_type = '1' AND org_code = '101123'");
        jdbc.update("INSERT INTO fsc_account_main (id, busi_type, org_code, bank_account) VALUES (?, '1', '101123', ?)", org, "BA" + org);
    }

    private static Map<String, Object> charge(long org, int operationType, int first, int second) {
        // Map.of takes at most ten pairs and this call uses all ten. The body is therefore copied
        // into a HashMap, and the deposit number, the attachment and, in one test, chargeId are
        // put afterwards. chargeAmount is the sum of the two lines, for example 300 + 200 = 500.
        Map<String, Object> body = new HashMap<>(Map.of("operationType", operationType, "chargeDeptId", org, "chargeDeptCode", "CD" + org,
                "chargeAmount", first + second, "recvDeptCode", "X", "recvDeptName", "收款单位", "userId", org, "name", "张三", "orgId", org,
                "useAccountBOList", List.of(
                        Map.of("useDeptId", org + 1, "useDeptCode", "U1" + org, "useDeptName", "使用一", "chargeAmount", first),
                        Map.of("useDeptId", org + 2, "useDeptCode", "U2" + org, "useDeptName", "使用二", "chargeAmount", second))));
        body.put("advanceDepositNo", "YC" + org);
        body.put("attachmentList", List.of(Map.of("attachmentName", "凭证" + org + ".pdf")));
        return body;
    }

    /** The charge saved under the deposit number YC + org (the answer carries no charge id). */
    private long charge(long org) {
        // queryForObject fails unless exactly one charge carries this number, so a resubmit that
        // created a second header would surface here.
        return jdbc.queryForObject("SELECT charge_id FROM fsc_account_charge WHERE advance_deposit_no = ?", Long.class, "YC" + org);
    }

    private List<String> details(long charge) {
        // ROUND drops the decimals so amounts compare as 300 and 200, and ordering by account id
        // puts org + 1 first.
        return jdbc.queryForList("SELECT CONCAT(account_id, '/', use_dept_code, '/', ROUND(charge_amount), '/', advance_deposit_no)"
                + " FROM fsc_account_charge_detail WHERE charge_id = ? ORDER BY account_id", String.class, charge);
    }

    @Test
    void aBatchChargeOfTwoUseUnitsIsSubmittedForApprovalWithItsDetailsAndVoucher() throws IOException {
        long org = id();
        units(org);

        JSONObject answer = post("dealAccountChargeBatch", charge(org, 1, 300, 200));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // recv_dept_code reads 101123 although the request sent X, and the bank account comes from
        // the main account row. account_id is null for a batch and shows as '-'.
        long charge = charge(org);
        // submitted (audit status 1), to the operating company and its main account, not bound to one account
        assertThat(jdbc.queryForObject("SELECT CONCAT(audit_status, '/', ROUND(charge_amount), '/', recv_dept_code, '/', recv_bank_account, '/',"
                + " user_name, '/', charge_dept_id, '/', IFNULL(account_id, '-')) FROM fsc_account_charge WHERE charge_id = ?", String.class, charge))
                .isEqualTo("1/500/101123/BA" + org + "/张三/" + org + "/-");
        // Each detail line carries the batch's deposit number YC + org together with its own use
        // unit's account.
        assertThat(details(charge)).containsExactly((org + 1) + "/U1" + org + "/300/YC" + org, (org + 2) + "/U2" + org + "/200/YC" + org);
        assertThat(jdbc.queryForList("SELECT attachment_name FROM fsc_attachment WHERE obj_id = ?", String.class, charge))
                .containsExactly("凭证" + org + ".pdf");
    }

    @Test
    void aSavedBatchChargeIsRewrittenWhenSubmittedUnderItsId() throws IOException {
        long org = id();
        units(org);
        // operationType 0 saves the charge without submitting it, so audit_status stays at 0.
        JSONObject saved = post("dealAccountChargeBatch", charge(org, 0, 100, 100));
        assertThat(saved.getString("respCode")).isEqualTo("0000");
        long charge = charge(org);
        assertThat(jdbc.queryForObject("SELECT audit_status FROM fsc_account_charge WHERE charge_id = ?", Integer.class, charge)).isZero();

        // The resubmit keeps the same deposit number, sends chargeId and carries new amounts of 70
        // + 50 = 120.
        Map<String, Object> resubmit = charge(org, 1, 70, 50);
        resubmit.put("chargeId", charge);
        assertThat(post("dealAccountChargeBatch", resubmit).getString("respCode")).isEqualTo("0000");

        // There is still one header under the id, now submitted at 120. The details list only 70
        // and 50, so the saved 100 lines were replaced, and the attachment appears once.
        assertThat(jdbc.queryForObject("SELECT CONCAT(COUNT(*), '/', MAX(audit_status), '/', ROUND(MAX(charge_amount)))"
                + " FROM fsc_account_charge WHERE charge_id = ?", String.class, charge)).isEqualTo("1/1/120");
        assertThat(details(charge)).containsExactly((org + 1) + "/U1" + org + "/70/YC" + org, (org + 2) + "/U2" + org + "/50/YC" + org);
        assertThat(jdbc.queryForList("SELECT attachment_name FROM fsc_attachment WHERE obj_id = ?", String.class, charge))
                .containsExactly("凭证" + org + ".pdf");
    }
}
