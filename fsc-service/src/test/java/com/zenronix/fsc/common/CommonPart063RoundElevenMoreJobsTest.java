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
 * Jobs of 063_common (eleventh round) from the started program: a unit's capital plan, its yearly investment plans and
 * one plan's amounts read from the financial-sharing platform; the member-fee pay orders a member-fee invoice application
 * covers, with their lines; budget ledger occupation and release of a bill sent to it
 * (the platform's answers are the stand-in data the test gives, FinanceShareOpenApi.*); a user's unified-settlement
 * token; a fresh relation temp id.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {
        "FINANCE.INTERFACE.yearInvestPlanList=/fi/yearInvestPlanList", "FINANCE.INTERFACE.yearInvestPlanInfo=/fi/yearInvestPlanInfo",
        "FINANCE.INTERFACE.BU102=/budget/submitLedger", "FINANCE.INTERFACE.BU103=/budget/backLedger"})
@DirtiesContext
class CommonPart063RoundElevenMoreJobsTest {

    private static final int PORT = freePort();
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";
    private static final Path DATA = folder();

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-063uf");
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

    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        JSONObject json = JSONObject.parseObject(answer.getBody());
        assertThat(json.getString("respCode")).as(answer.getBody()).isEqualTo("0000");
        return json;
    }

    private static void give(String name, Object records) {
        try {
            Files.write(DATA.resolve(name + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    void aUnitsCapitalPlanItsInvestmentPlansAndOnePlansAmountsAreReadFromTheFinancialSharingPlatform() {
        String unit = "U" + System.nanoTime();
        give("FinanceShareOpenApi.queryBatch", Map.of("status", "1", "unitCode", unit, "resultMap", Map.of("P01",
                Map.of("planItemCode", "P01", "planItemName", "材料款", "remainingAmount", 500.5, "remainingCashAmount", 300, "remainingBillAmount", 200.5))));
        give("FinanceShareOpenApi.yearInvestPlanList", Map.of("total", 25, "pageSize", 10, "currentPage", 2, "records", List.of(
                Map.of("itemCode", "P01", "investPlanId", "IP1", "planItemName", "一期"), Map.of("itemCode", "P01", "investPlanId", "IP2", "planItemName", "二期"))));
        give("FinanceShareOpenApi.yearInvestPlanInfo", Map.of("investPlanId", "IP2", "planItemCode", "P01", "remainingAmount", "800", "remainingCashAmount", "600"));

        JSONObject plan = post("finance.FscFinanceCapitalPlanQryAbilityService/qryFinanceCapitalPlanList",
                Map.of("unitCode", unit, "period", "2026-12", "planDayItemList", List.of("P01")));
        JSONObject item = plan.getJSONObject("resultMap").getJSONObject("P01");
        assertThat(plan.getString("unitCode") + "/" + item.getString("planItemName") + "/" + item.getBigDecimal("remainingAmount") + "/"
                + item.getBigDecimal("remainingBillAmount")).isEqualTo(unit + "/材料款/500.5/200.5");

        JSONObject plans = post("finance.FscFinanceYearInvestPlanListQryAbilityService/qryFinanceYearInvestPlanList", Map.of("itemCode", "P01", "unitCode", unit));
        assertThat(plans.getJSONArray("rows").stream().map(r -> ((JSONObject) r).getString("investPlanId") + ":" + ((JSONObject) r).getString("planItemName")))
                .containsExactly("IP1:一期", "IP2:二期");
        assertThat(plans.getIntValue("recordsTotal") + "/" + plans.getIntValue("pageNo")).isEqualTo("25/2");

        JSONObject info = post("finance.FscFinanceYearInvestPlanInfoQryAbilityService/qryFinanceYearInvestPlanInfo",
                Map.of("unitCode", unit, "period", "2026", "planDayItem", "P01", "investPlanId", "IP2"));
        assertThat(info.getString("investPlanId") + "/" + info.getString("remainingAmount") + "/" + info.getString("remainingCashAmount")).isEqualTo("IP2/800/600");
    }

    @Test
    void aBillsBudgetIsOccupiedAndReleasedOnThePlatformsLedgerOfThatBill() {
        String bill = "G" + System.nanoTime();
        give("FinanceShareOpenApi.submitLedger", List.of(Map.of("billGuid", bill, "ledgerId", "L-" + bill), Map.of("billGuid", "other", "ledgerId", "L-other")));
        give("FinanceShareOpenApi.backLedger", List.of(Map.of("billGuid", bill, "releasedAmt", 100), Map.of("billGuid", "other", "releasedAmt", 7)));
        Map<String, Object> line = Map.ofEntries(Map.entry("billGuid", bill), Map.entry("billCode", "B1"), Map.entry("orgId", "O1"),
                Map.entry("bizSmallTypeCode", "S1"), Map.entry("bizSmallTypeName", "材料"), Map.entry("costCenterCode", "C1"), Map.entry("subTypeCode", "T1"),
                Map.entry("subTypeName", "细分"), Map.entry("bizDate", "2026-12-01"), Map.entry("accountDate", "2026-12-01"), Map.entry("localHoldAmt", 100));

        JSONObject occupied = post("finance.FscFinanceSubmitLedgerSaveAbilityService/saveSubmitLedger", Map.of("submitLedgerSaveList", List.of(line)));
        assertThat(JSON.parseArray(occupied.getString("data")).stream().map(r -> ((JSONObject) r).getString("ledgerId"))).containsExactly("L-" + bill);

        JSONObject released = post("finance.FscFinanceBackBudgetLedgerSaveAbilityService/saveBackBudgetLedger", Map.of("backBudgetLedgerSaveList", List.of(line)));
        assertThat(JSON.parseArray(released.getString("data")).stream().map(r -> ((JSONObject) r).getIntValue("releasedAmt"))).containsExactly(100);
    }

    @Test
    void aMemberFeeInvoiceApplicationListsTheMemberFeePayOrdersItCoversWithTheirLines() {
        long h = System.nanoTime() % 1_000_000_000_000L, apply = h, other = h + 9;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge) VALUES (?, ?, 7, 300), (?, ?, 7, 50),"
                + " (?, ?, 8, 100), (?, ?, 8, 200), (?, ?, 8, 50)", apply, "KP" + h, other, "KQ" + h, h + 1, "HY" + h + "-1", h + 2, "HY" + h + "-2", h + 3, "HY" + h + "-3");
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)",
                h + 4, apply, h + 1, h + 5, apply, h + 2, h + 6, other, h + 3);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, sku_name, amt) VALUES (?, ?, ?, '平台服务费', 100), (?, ?, ?, '平台服务费', 200), (?, ?, ?, '平台服务费', 50)",
                h + 7, apply, h + 1, h + 8, apply, h + 2, h + 10, other, h + 3);

        JSONObject answer = post("FscMemFeeForFscQryAbilityService/qryMemFeeForFsc", Map.of("fscOrderId", apply, "pageNo", 1, "pageSize", 10));

        assertThat(answer.getJSONArray("rows").stream().map(r -> (JSONObject) r).map(r -> r.getString("orderNo") + ":" + r.getBigDecimal("totalCharge").intValue() + ":"
                + r.getJSONArray("invoiceDetails").stream().map(d -> ((JSONObject) d).getBigDecimal("amt").intValue() + "").collect(java.util.stream.Collectors.joining(","))))
                .containsExactly("HY" + h + "-1:100:100", "HY" + h + "-2:200:200");
        assertThat(answer.getIntValue("recordsTotal")).isEqualTo(2);
    }

    @Test
    void aUsersUnifiedSettlementTokenIsTheOneThePlatformIssuesForThatUser() {
        String user = "u" + System.nanoTime();
        assertThat(post("FscUnifySettleTokenAbilityService/qryToken", Map.of("userId", user)).getString("data")).contains("\"userId\":\"" + user + "\"");
    }

    @Test
    void aRelationTempIdIsOneNoRelationTempRowHolds() {
        long temp = post("finance.FscRelationQueryUniqueTempIdAbilityService/qryRelationUniqueTempID", Map.of()).getLongValue("tempId");
        assertThat(temp).isPositive();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_order_relation_temp WHERE temp_id = ?", Integer.class, temp)).isZero();
    }
}
