/*
 * Sends create, update and list requests over HTTP to the service, started on a random port, and
 * reads the tables back with JdbcTemplate to check that each value given lands in its column. Rows
 * are keyed by System.nanoTime() so each test finds only its own. Besides the precharge row, the
 * precharge test checks the total derived on its statistics row. The adjustment list test seeds a
 * row under another code to show that the code filter works.
 */
package com.zenronix.fsc.data;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Jobs whose data passes through the base data classes that were written without the
 * fields their copies carry: what the caller gives reaches the rows, through HTTP.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DataCarryBaseJobsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Fails the test on any status other than 200, then parses the body with fastjson.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    @Test
    void recvClaimCreateStoresAmountsAndCustomerGiven() {
        // The nanoTime suffix makes the serial unique, so queryForMap finds exactly one row.
        String serial = "RC-" + System.nanoTime();
        Map<String, Object> req = new HashMap<>();
        req.put("serialNumber", serial);
        req.put("operationType", 0);
        req.put("customerName", "Customer " + serial);
        // Amounts are sent as strings, so the service receives an exact decimal; the read-back
        // compares by value, so scale does not matter.
        req.put("recvAmt", "1250.50");
        req.put("noClaimAmt", "1250.50");
        req.put("bankAccount", "6222000011112222");
        req.put("userId", 31);
        req.put("name", "claimer");

        JSONObject rsp = post("/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRecvClaimCreateAbilityService/dealCreate", req);

        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        Map<String, Object> row = jdbc.queryForMap("SELECT customer_name, recv_amt, no_claim_amt, bank_account FROM fsc_recv_claim WHERE serial_number = ?", serial);
        assertThat(row.get("customer_name")).isEqualTo("Customer " + serial);
        // The cast expects the driver to return this decimal column as a BigDecimal.
        assertThat((BigDecimal) row.get("recv_amt")).isEqualByComparingTo("1250.50");
        assertThat((BigDecimal) row.get("no_claim_amt")).isEqualByComparingTo("1250.50");
        assertThat(row.get("bank_account")).isEqualTo("6222000011112222");
    }

    @Test
    void prechargeUpdateWritesTheNewAmountAndResubmits() {
        long id = System.nanoTime();
        // Statistics row holding a total of 400, which already counts the 100 of the precharge
        // seeded next.
        jdbc.update("INSERT INTO bk_fsc_precharge_statistics_info (fsc_precharge_statistics_id, supplier_id, fee_bear_id, precharge_pay_total_amount, del_flag) "
                + "VALUES (?, 5, 6, 400.00, 0)", id);
        // Precharge in state 3, tied to the statistics row by the shared id, with the same
        // supplier and fee bearer as that row.
        jdbc.update("INSERT INTO bk_fsc_precharge_info (fsc_precharge_id, fsc_precharge_statistics_id, del_flag, precharge_amount, supplier_id, fee_bear_id, precharge_state) "
                + "VALUES (?, ?, 0, 100.00, 5, 6, 3)", id, id);
        Map<String, Object> req = new HashMap<>();
        req.put("fscPrechargeId", id);
        req.put("prechargeAmount", "250.75");
        req.put("userId", 5);
        req.put("userName", "u5");
        req.put("name", "u5");

        JSONObject rsp = post("/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscUpdatePrechargeInfoAbilityService/updatePrechargeInfo", req);

        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        Map<String, Object> row = jdbc.queryForMap("SELECT precharge_amount, precharge_state FROM bk_fsc_precharge_info WHERE fsc_precharge_id = ?", id);
        assertThat((BigDecimal) row.get("precharge_amount")).isEqualByComparingTo("250.75");
        // After the update the precharge state must be 0 and the amount must be the new 250.75.
        assertThat(((Number) row.get("precharge_state")).intValue()).isEqualTo(0);
        // the applied total the add counted 100 in now counts the new amount: 400 - 100 + 250.75
        assertThat(jdbc.queryForObject("SELECT precharge_pay_total_amount FROM bk_fsc_precharge_statistics_info WHERE fsc_precharge_statistics_id = ?", BigDecimal.class, id))
                .isEqualByComparingTo("550.75");
    }

    @Test
    void adjustmentListRowsCarryTheAdjustmentsOfTheAgreementAsked() {
        String code = "AG-" + System.nanoTime();
        // This id comes from a second nanoTime call, so it is unrelated to the code's suffix.
        long id = System.nanoTime();
        // Three adjustments, all in approval state 1: TZ-0 (10) and TZ-1 (20) under the code asked
        // for, and TZ-2 (30) under code plus "-other". Only the code filter separates them.
        for (int i = 0; i < 3; i++) {
            jdbc.update("INSERT INTO fsc_pre_deposit_adjustment (adjustment_apply_id, adjustment_apply_no, pre_deposit_agreement_code, adjustment_amount, approval_state, apply_user_name, delete_flag, create_time) "
                    + "VALUES (?, ?, ?, ?, 1, 'alice', 0, NOW())", id + i, "TZ-" + i, i < 2 ? code : code + "-other", 10 * (i + 1));
        }
        Map<String, Object> req = new HashMap<>();
        req.put("pageNo", 1);
        req.put("pageSize", 10);
        req.put("preDepositAgreementCode", code);
        req.put("approvalStates", Collections.singletonList(1));

        JSONObject rsp = post("/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscQryPreDepositAdjustmentListAbilityService/qryPreDepositAdjustmentList", req);

        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        // Exactly 2: the code is unique to this run, so no other test's rows can count.
        assertThat(rsp.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(rsp.getJSONArray("rows")).extracting(r -> ((JSONObject) r).getString("adjustmentApplyNo")).containsExactlyInAnyOrder("TZ-0", "TZ-1");
        assertThat(rsp.getJSONArray("rows")).extracting(r -> ((JSONObject) r).getBigDecimal("adjustmentAmount").intValue()).containsExactlyInAnyOrder(10, 20);
    }
}
