package com.zenronix.fsc.data;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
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
 * Jobs whose data passes through the data classes of parts 001-056 that were written without the
 * fields their copies carry: what the caller gives reaches the rows, through HTTP.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DataCarryBaseJobsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    @Test
    void recvClaimCreateStoresAmountsAndCustomerGiven() {
        String serial = "RC-" + System.nanoTime();
        Map<String, Object> req = new HashMap<>();
        req.put("serialNumber", serial);
        req.put("operationType", 0);
        req.put("customerName", "Customer " + serial);
        req.put("recvAmt", "1250.50");
        req.put("noClaimAmt", "1250.50");
        req.put("bankAccount", "6222000011112222");
        req.put("userId", 31);
        req.put("name", "claimer");

        JSONObject rsp = post("/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRecvClaimCreateAbilityService/dealCreate", req);

        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        Map<String, Object> row = jdbc.queryForMap("SELECT customer_name, recv_amt, no_claim_amt, bank_account FROM fsc_recv_claim WHERE serial_number = ?", serial);
        assertThat(row.get("customer_name")).isEqualTo("Customer " + serial);
        assertThat((BigDecimal) row.get("recv_amt")).isEqualByComparingTo("1250.50");
        assertThat((BigDecimal) row.get("no_claim_amt")).isEqualByComparingTo("1250.50");
        assertThat(row.get("bank_account")).isEqualTo("6222000011112222");
    }

    @Test
    void settlementModeListKeepsToThePurchaseOrgAsked() {
        String org = "PO-" + System.nanoTime();
        long id = System.nanoTime();
        for (int i = 0; i < 3; i++) {
            jdbc.update("INSERT INTO fsc_settlement_mode_config (config_id, trade_org_code, purchase_org_code, purchase_org_name, settlement_mode, delete_flag, create_time) "
                    + "VALUES (?, 'T1', ?, 'Org', ?, 0, NOW())", id + i, i < 2 ? org : org + "-other", "M" + i);
        }
        Map<String, Object> req = new HashMap<>();
        req.put("pageNo", 1);
        req.put("pageSize", 10);
        req.put("purchaseOrgCode", org);

        JSONObject rsp = post("/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscQrySettlementModeListAbilityService/qrySettlementModeList", req);

        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        assertThat(rsp.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(rsp.getJSONArray("rows")).extracting(r -> ((JSONObject) r).getString("purchaseOrgCode")).containsOnly(org);
    }
}
