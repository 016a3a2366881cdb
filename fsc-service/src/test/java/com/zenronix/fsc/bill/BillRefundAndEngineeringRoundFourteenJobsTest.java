package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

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
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Fourteenth round (issue refund16): a purchaser's pay refund with its approval started reads the business item of the
 * bill its should-refund names; an engineering settle bill (order flow 16) is made on its shipped process
 * (engineering_invoice_flow_key), to be invoiced.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillRefundAndEngineeringRoundFourteenJobsTest {

    private static final int PORT = freePort();

    private static final Path DATA = folder();

    private static final String BILL = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-r16");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private void ok(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(BILL + path, body, String.class);
        assertThat(JSONObject.parseObject(answer.getBody()).getString("respCode")).as(answer.getBody()).isEqualTo("0000");
    }

    private Map<String, Object> row(String sql, Object... args) {
        return jdbc.queryForMap(sql, args);
    }

    @Test
    void purchaserRefundWithItsApprovalStartedGoesIntoApprovalOnItsShouldRefundsBill() {
        long s = System.nanoTime(), bill = s + 1;
        // two bills' finance rows: the refund must read its own bill's, not all of them
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, business_item_name) VALUES (?, 'works'), (?, 'other')", bill, bill + 1);
        jdbc.update("INSERT INTO fsc_pay_should_refund (refund_should_pay_id, refund_amount, paying_amount, paid_amount, trade_mode, payee_id, payer_id,"
                + " fsc_order_id, pay_order_id, user_type) VALUES (?, 100, 0, 0, 1, 9001, 8001, ?, ?, 1)", s, bill, bill + 2);

        ok("FscBillPayRefundCreateAbilityService/dealPayRefundCreate", Map.ofEntries(Map.entry("operationType", 1),
                Map.entry("refundNo", "TK" + s), Map.entry("refundDate", "2026-12-01"), Map.entry("refundReasonType", 1), Map.entry("refundAmount", 80),
                Map.entry("userType", 1), Map.entry("isprofess", "0"), Map.entry("agentUserId", 3), Map.entry("agentUserName", "agent"),
                Map.entry("agentDeptId", 4), Map.entry("agentDeptName", "dept"), Map.entry("agentAccount", "ag1"), Map.entry("userId", 5),
                Map.entry("name", "t"), Map.entry("orgId", 2), Map.entry("orgPath", "-1-2-"),
                Map.entry("fscRefundShouldPayBOS", List.of(Map.of("refundShouldPayId", s, "refundAmt", 80))),
                Map.entry("planItemBOs", List.of(Map.of("contractCapitalPlanId", 71, "contractNum", "HT1", "occAmount", 80)))));

        Map<String, Object> refund = row("SELECT refund_id, refund_status, audit_status, fsc_order_id FROM fsc_order_refund WHERE refund_no = ?", "TK" + s);
        // in approval (1012), its approval under review (audit status 1) with its create log, on the should-refund's bill
        assertThat(refund).containsEntry("refund_status", 1012).containsEntry("audit_status", 1).containsEntry("fsc_order_id", bill);
        assertThat(row("SELECT COUNT(*) n FROM uoc_approval_log WHERE order_id = ?", refund.get("refund_id")).get("n")).isEqualTo(1L);
        assertThat(row("SELECT ROUND(occ_amount) a, contract_num FROM fsc_plan_pay_item WHERE fsc_order_id = ?", refund.get("refund_id")))
                .containsEntry("contract_num", "HT1").containsEntry("a", new java.math.BigDecimal("80"));
    }

    @Test
    void engineeringSettleBillOfTwoContractsIsMadeToBeInvoicedOnItsProcess() throws IOException {
        long bill = System.nanoTime();
        Files.write(DATA.resolve("UmcQryEnterpriseAccountListAbilityService.json"),
                "[{\"buyerNo\":\"BN1\",\"accountId\":31,\"accountName\":\"set one\"}]".getBytes(StandardCharsets.UTF_8));
        // each contract's agreed payment point (the contract centre's), which the items' order ids name
        Files.write(DATA.resolve("ContractQueryPayNodeAbilityService.json"), ("[{\"id\":" + (bill + 7) + ",\"relateId\":11,\"planAmount\":113},"
                + "{\"id\":" + (bill + 8) + ",\"relateId\":12,\"planAmount\":56.5}]").getBytes(StandardCharsets.UTF_8));
        jdbc.update("INSERT INTO fsc_order_item_temp (id, fsc_order_id, order_id, contract_id, contract_no, amt, untax_amt, tax_amt, tax_rate, contract_settle_state,"
                + " contract_settle_desc, contract_should_pay_date) VALUES (?, ?, ?, 11, 'HT-A', 113, 100, 13, 0.13, '1', 'first', NOW()),"
                + " (?, ?, ?, 12, 'HT-B', 56.5, 50, 6.5, 0.13, '1', 'second', NOW())", bill + 1, bill, bill + 7, bill + 2, bill, bill + 8);
        jdbc.update("INSERT INTO fsc_order_relation_temp (id, fsc_order_id, contract_id, contract_no, settle_amt) VALUES (?, ?, 11, 'HT-A', 113),"
                + " (?, ?, 12, 'HT-B', 56.5)", bill + 3, bill, bill + 4, bill);

        ok("finance.FscEngineeringInvoiceCreateAbilityService/dealEngineeringInvoiceCreate", Map.ofEntries(Map.entry("fscOrderId", bill),
                Map.entry("supplierId", 7001), Map.entry("supplierErpNo", "S1"), Map.entry("purchaserId", 5), Map.entry("buyName", "buyer co"),
                Map.entry("phone", "1"), Map.entry("invoiceCategory", 2), Map.entry("invoiceType", "1"), Map.entry("cwOrgId", "E01"),
                Map.entry("buynerNo", "BN1"), Map.entry("exchangeRate", 1), Map.entry("financeOrgId", "F01"), Map.entry("userId", 5), Map.entry("name", "t"), Map.entry("userName", "u5"), Map.entry("orgId", 2)));

        assertThat(row("SELECT order_state, order_flow_key, ROUND(total_charge, 1) t, (SELECT COUNT(*) FROM fsc_order_item i WHERE i.fsc_order_id = o.fsc_order_id) n"
                + " FROM fsc_order o WHERE fsc_order_id = ?", bill)).containsEntry("order_state", 1001).containsEntry("order_flow_key", "engineering_invoice_flow_key")
                .containsEntry("t", new java.math.BigDecimal("169.5")).containsEntry("n", 2L);
        // the finance row is the request's finance data (its budget release reads the finance company)
        assertThat(row("SELECT finance_org_id, ext4 FROM fsc_order_finance WHERE fsc_order_id = ?", bill)).containsEntry("finance_org_id", "F01").containsEntry("ext4", "1");
    }
}
