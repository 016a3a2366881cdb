/*
 * Posts JSON requests over HTTP to the service, started on a random port, and checks each answer's
 * respCode, page fields and rows, reading write results back from the tables with JdbcTemplate.
 * Every call goes through the post helper, which fails the test on any status other than 200
 * before it parses the body with fastjson. Each test keys its data with System.nanoTime() so it
 * can find its own rows among those other tests leave. Tests that cannot filter down to their own
 * rows ask for a page of 1000 and check only that rows came back, or pick their row out by id.
 */
package com.zenronix.fsc.data;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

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

/**
 * Jobs whose request or answer passes through data classes written for missing ones (the common,
 * pay, settle and supplier packages): the values a caller gives reach the busi request, and the answer carries what the busi
 * side puts in it (page fields, rows), each through HTTP from the started program.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DataCarryAbilityJobsTest {

    /**
     * Prefixes for the 2.0.0 and 1.0.0 routes of one API package; a job's path is the prefix plus
     * its service name, a slash and its method.
     */
    private static final String V2 = "/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.";
    private static final String V1 = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The body is read as a String and parsed with fastjson, so assertions use JSONObject getters
     * rather than typed answer classes.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /**
     * Returns a mutable HashMap so callers can add filters. Callers that do not filter to their
     * own row pass 1000, so that row still falls on page 1.
     */
    private static Map<String, Object> page(int pageSize) {
        Map<String, Object> req = new HashMap<>();
        req.put("pageNo", 1);
        req.put("pageSize", pageSize);
        return req;
    }

    @Test
    void addPreDepositAgreementStoresTheAgreementGiven() {
        // The nanoTime suffix makes the code unique, so the queryForMap below finds exactly one
        // row; queryForMap throws on zero rows or on more than one.
        String code = "PDA-" + System.nanoTime();
        Map<String, Object> req = new HashMap<>();
        req.put("preDepositAgreementCode", code);
        req.put("preDepositAgreementName", "agreement " + code);
        req.put("purchaseOrgId", 901);
        req.put("purchaseOrgCode", "ORG901");
        req.put("purchaseOrgName", "Org 901");
        req.put("state", "1");
        req.put("effectStartTime", "2026-01-01");
        req.put("effectEndTime", "2027-01-01");
        req.put("cmOrderCodex", "CM-1");
        req.put("cmOrderName", "CM one");
        req.put("cmSerialNumber", "SN-1");
        req.put("contractCreateUserId", 7);
        req.put("contractCreateUserNo", "U7");
        req.put("contractCreateUserName", "Seven");
        req.put("field1", "MU1");
        req.put("field2", "Manage unit");

        JSONObject rsp = post(V2 + "FscAddPreDepositAgreementAbilityService/addPreDepositAgreement", req);

        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        // Reads back a sample of the given fields (a name, a number, a code and a free field) to
        // show that each kind reaches its column.
        Map<String, Object> row = jdbc.queryForMap("SELECT pre_deposit_agreement_name, purchase_org_id, cm_order_codex, field1 "
                + "FROM fsc_pre_deposit_agreement_info WHERE pre_deposit_agreement_code = ?", code);
        assertThat(row.get("pre_deposit_agreement_name")).isEqualTo("agreement " + code);
        // The driver may return any numeric type for this column, so it is cast to Number and
        // compared as a long.
        assertThat(((Number) row.get("purchase_org_id")).longValue()).isEqualTo(901L);
        assertThat(row.get("cm_order_codex")).isEqualTo("CM-1");
        assertThat(row.get("field1")).isEqualTo("MU1");
    }

    @Test
    void preDepositAgreementListPagesTheAgreementsFilteredByCode() {
        long id = System.nanoTime();
        String code = "PDA-" + id;
        // Seeds an agreement with a deposit of 100, of which 60 is available and 40 frozen; the
        // availableAmountTotal asserted below must come back as 60.
        jdbc.update("INSERT INTO fsc_pre_deposit_agreement_info (pre_deposit_agreement_id, pre_deposit_agreement_code, "
                + "pre_deposit_agreement_name, purchase_org_id, pre_deposit_amount, available_amount, frozen_amount, "
                + "delete_flag, create_id) VALUES (?, ?, ?, 902, 100, 60, 40, 0, 0)", id, code, "agreement " + code);
        Map<String, Object> req = page(10);
        req.put("preDepositAgreementCode", code);

        JSONObject rsp = post(V2 + "FscQryPreDepositAgreementListAbilityService/qryPreDepositAgreementList", req);

        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        // The code is unique to this run, so the filter leaves exactly one record and the
        // available total sums only this row's 60.
        assertThat(rsp.getInteger("recordsTotal")).isEqualTo(1);
        JSONObject row = rsp.getJSONArray("rows").getJSONObject(0);
        assertThat(row.getLong("preDepositAgreementId")).isEqualTo(id);
        assertThat(row.getString("preDepositAgreementName")).isEqualTo("agreement " + code);
        // isEqualByComparingTo ignores scale, so a value such as 60.00 from the database still
        // matches "60".
        assertThat(rsp.getBigDecimal("availableAmountTotal")).isEqualByComparingTo("60");
    }

    @Test
    void preDepositAdjustmentListAnswersThePageOfAdjustments() {
        long id = System.nanoTime();
        // approval_state 1 matches the approvalStates filter sent below.
        jdbc.update("INSERT INTO fsc_pre_deposit_adjustment (adjustment_apply_id, adjustment_apply_no, approval_state, "
                + "adjustment_amount, delete_flag) VALUES (?, ?, 1, 12.5, 0)", id, "ADJ-" + id);
        // Other tests insert adjustments too, so the page is large and the assertions below check
        // only that rows answer, not a particular total.
        Map<String, Object> req = page(1000);
        req.put("approvalStates", List.of(1));

        JSONObject rsp = post(V2 + "FscQryPreDepositAdjustmentListAbilityService/qryPreDepositAdjustmentList", req);

        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        assertThat(rsp.getInteger("pageNo")).isEqualTo(1);
        assertThat(rsp.getInteger("recordsTotal")).isPositive();
        assertThat(rsp.getJSONArray("rows")).isNotEmpty();
        // Only non-null is checked, because the first row may belong to another test.
        assertThat(rsp.getJSONArray("rows").getJSONObject(0).getInteger("approvalState")).isNotNull();
    }

    @Test
    void settlementModeAddTakesTheNewTradeOrgAndDropsItsPurchaseSideRows() {
        // One value serves as both config_id and purchase_org_id, so the count below targets only
        // this row.
        long org = System.nanoTime();
        jdbc.update("INSERT INTO fsc_settlement_mode_config (config_id, trade_org_id, purchase_org_id, business_type, "
                + "settlement_mode, create_id, adjustment_user_id, delete_flag) VALUES (?, 1, ?, '0', '0', 0, 0, 0)", org, org);
        Map<String, Object> req = new HashMap<>();
        req.put("tradeFlag", "1");
        req.put("tradeOrgId", org);
        req.put("tradeOrgCode", "T" + org);
        req.put("tradeOrgName", "Trade " + org);
        req.put("changeFlag", "1");

        JSONObject rsp = post(V2 + "FscSettlementModeAddAbilityService/settlementModeAdd", req);

        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        // The count does not filter on delete_flag, so it passes only once no row with that
        // purchase_org_id is left in the table.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_settlement_mode_config WHERE purchase_org_id = ?",
                Long.class, org)).isZero();
    }

    @Test
    void settlementModeListAnswersTheConfigRows() {
        long id = System.nanoTime();
        jdbc.update("INSERT INTO fsc_settlement_mode_config (config_id, trade_org_id, trade_org_name, purchase_org_id, "
                + "business_type, settlement_mode, create_id, adjustment_user_id, delete_flag) "
                + "VALUES (?, ?, 'Trade', 3, '1', '1', 0, 0, 0)", id, id);

        // No filter is sent, so the page mixes rows from every test, and the row has to be found
        // by its configId.
        JSONObject rsp = post(V2 + "FscQrySettlementModeListAbilityService/qrySettlementModeList", page(1000));

        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        assertThat(rsp.getInteger("recordsTotal")).isPositive();
        JSONArray rows = rsp.getJSONArray("rows");
        // Keeps only the rows with this test's configId and requires exactly one. Its tradeOrgId
        // was seeded with the same value as the id.
        assertThat(rows.stream().map(JSONObject.class::cast).filter(r -> Long.valueOf(id).equals(r.getLong("configId"))))
                .singleElement().satisfies(r -> assertThat(r.getLong("tradeOrgId")).isEqualTo(id));
    }

    @Test
    void batchDealRecordListAnswersOnlyTheRecordsOfTheGivenObject() {
        long obj = System.nanoTime();
        // Two rows with adjacent ids and objIds. Only the first matches the objId asked for, so
        // the second shows that other objects' records are left out.
        jdbc.update("INSERT INTO com_batch_deal_rrecord (id, obj_id, obj_type, batch_no, status, deal_type) VALUES (?, ?, 1, 'B', 1, 1)", obj, obj);
        jdbc.update("INSERT INTO com_batch_deal_rrecord (id, obj_id, obj_type, batch_no, status, deal_type) VALUES (?, ?, 1, 'B', 2, 1)", obj + 1, obj + 1);

        JSONObject rsp = post(V1 + "FscGetBatchDealRecordListService/getBatchDealRecordList", Map.of("objId", obj));

        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        assertThat(rsp.getJSONArray("rows")).hasSize(1);
        assertThat(rsp.getJSONArray("rows").getJSONObject(0).getLong("objId")).isEqualTo(obj);
    }

    @Test
    void outstockDetailAnswersTheDetailRows() {
        long seq = System.nanoTime();
        String no = "OS-" + seq;
        // The header row's outstock_no ties it to the detail row inserted next.
        jdbc.update("INSERT INTO outstock_info (outstock_no, purchase_no, amount, status) VALUES (?, 301, 100, '1')", no);
        // Amount 100 splits into 88.5 untaxed plus 11.5 tax; the test checks that 11.5 comes back
        // as taxAmt.
        jdbc.update("INSERT INTO outstock_detail (seq, outstock_no, inspection_id, purchase_item_no, item_no, quantity, unit_name, "
                + "untax_amt, amount, tax_amt) VALUES (?, ?, 501, 'PI-1', 1, 2, 'box', 88.5, 100, 11.5)", seq, no);
        Map<String, Object> req = page(10);
        req.put("outstockNo", no);

        // This job is reached on a plain controller path rather than through the versioned ability
        // prefixes.
        JSONObject rsp = post("/fsc/outstock/QueryOutstockDetail", req);

        assertThat(rsp.getString("respCode")).isEqualTo("0000");
        JSONObject row = rsp.getJSONArray("rows").getJSONObject(0);
        assertThat(row.getString("purchaseItemNo")).isEqualTo("PI-1");
        assertThat(row.getBigDecimal("taxAmt")).isEqualByComparingTo("11.5");
    }
}
