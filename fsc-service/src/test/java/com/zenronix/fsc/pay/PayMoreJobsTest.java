package com.zenronix.fsc.pay;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.zenronix.fsc.pay.consumer.FscFinancialSharedCallBackConsumer;
import com.zenronix.fsc.pay.consumer.FscFinancialSharedSendConsumer;
import com.zenronix.fsc.pay.consumer.FscPayServiceBillCreateConsumer;
import com.zenronix.fsc.pay.consumer.FscReSendOrderToExtSystemConsumer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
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
 * More pay jobs (084-094) from the started program on rows and requests they make. Service-fee bills: a platform
 * service-fee bill created, reduced in part by the operator, and confirmed paid by the operator, on the user's
 * service-fee rules (cfc.param.transaction_service_fee_rules, test settings). Pay consumers on the messages their
 * producers send: a service-fee bill created from a message, the financial-sharing callback on a pay bill, the
 * re-send after a purchaser's FMS code changes. The rule engine's stand-in (the approval rule of service-fee bills) is
 * served by the program itself at ${server.port}, so it runs on a port chosen before it starts.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class PayMoreJobsTest {

    private static final int PORT = freePort();

    @DynamicPropertySource
    static void port(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.";

    private static final String SERVICE_BILL_CREATE =
            "/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayServiceBillCreateAbilityService/dealPayServiceOrdCreate";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private FscPayServiceBillCreateConsumer serviceBillCreateConsumer;

    @Autowired
    private FscFinancialSharedCallBackConsumer financialSharedCallBackConsumer;

    @Autowired
    private FscReSendOrderToExtSystemConsumer reSendConsumer;

    @Autowired
    private FscFinancialSharedSendConsumer financialSharedSendConsumer;

    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** A platform service-fee bill (order flow 4) the operator makes for a supplier. */
    private Map<String, Object> platformFee(long supplierId, String amount) {
        Map<String, Object> request = new HashMap<>();
        request.put("makeType", 3);
        request.put("receiveType", 3);
        request.put("orderFlow", 4);
        request.put("createSource", "FSC");
        request.put("supplierId", supplierId);
        request.put("supplierName", "供应商" + supplierId);
        request.put("proOrgId", 9001L);
        request.put("proOrgName", "运营单位");
        request.put("purCompanyId", String.valueOf(supplierId));
        request.put("purCompanyName", "供应商" + supplierId);
        request.put("totalCharge", new BigDecimal(amount));
        request.put("relOrderBOList", List.of());
        request.put("taskFlag", false);
        request.put("isProfessionalOrgExt", "0");
        request.put("linkMan", "联系人");
        request.put("userId", 7L);
        request.put("name", "运营员");
        return request;
    }

    private long createdBill(long supplierId) {
        return jdbc.queryForObject("SELECT fsc_order_id FROM fsc_order WHERE supplier_id = ? AND order_flow = 4", Long.class, supplierId);
    }

    private Map<String, Object> bill(long fscOrderId) {
        return jdbc.queryForMap("SELECT order_state, total_charge, credit_amount, actual_amount, credit_no, credit_deal_due_date,"
                + " credit_confirm_due_date, sync_state, service_fms_code, service_rel_code FROM fsc_order WHERE fsc_order_id = ?", fscOrderId);
    }

    @Test
    void aPlatformServiceFeeBillIsCreatedOnTheSuppliersFeeRules() {
        long supplierId = System.nanoTime();

        JSONObject answer = post(SERVICE_BILL_CREATE, platformFee(supplierId, "100"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        long id = answer.getLongValue("fscOrderId");
        assertThat(createdBill(supplierId)).isEqualTo(id);
        // a new bill waits to be processed; reduction is allowed, so its reduce-by date is set
        assertThat(bill(id)).containsEntry("order_state", 1010).containsEntry("total_charge", new BigDecimal("100.000000"))
                .containsEntry("actual_amount", new BigDecimal("100.000000"));
        assertThat(bill(id).get("credit_deal_due_date")).isNotNull();
    }

    @Test
    void reducingAServiceFeeBillTakesTheCreditOffItsChargeAndSendsItToTheSupplier() {
        long supplierId = System.nanoTime();
        post(SERVICE_BILL_CREATE, platformFee(supplierId, "100"));
        long id = createdBill(supplierId);

        JSONObject answer = post(API + "FscPayServiceBillProcessAbilityService/dealPayServiceBillProcess",
                Map.of("fscOrderId", id, "creditAmount", new BigDecimal("30"), "userId", 7L, "name", "运营员", "userName", "yy01"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // reduced in part without approval (the rule answers noNeedAudit): waits for the supplier (1005)
        assertThat(bill(id)).containsEntry("order_state", 1005).containsEntry("credit_amount", new BigDecimal("30.000000"))
                .containsEntry("actual_amount", new BigDecimal("70.000000"));
        assertThat((String) bill(id).get("credit_no")).startsWith("PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO");
    }

    @Test
    void theOperatorConfirmsSeveralServiceFeeBillsPaid() {
        long one = System.nanoTime();
        long other = one + 1;
        post(SERVICE_BILL_CREATE, platformFee(one, "80"));
        post(SERVICE_BILL_CREATE, platformFee(other, "20"));
        List<Long> ids = List.of(createdBill(one), createdBill(other));

        JSONObject answer = post(API + "FscPayServicePayConfirmForYunyingAbilityService/dealPayServicePayConfirmForYunying",
                Map.of("fscOrderIds", ids, "userId", 7L, "name", "运营员"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        for (Long id : ids) {
            assertThat(bill(id)).containsEntry("order_state", 1005);
            // the supplier confirms within the rules' supConfirmationTime (7 days) from now
            assertThat(jdbc.queryForObject("SELECT DATEDIFF(credit_confirm_due_date, NOW()) FROM fsc_order WHERE fsc_order_id = ?",
                    Integer.class, id)).isEqualTo(7);
        }
    }

    @Test
    void aServiceFeeBillIsCreatedFromTheMessageOfItsProducer() {
        long supplierId = System.nanoTime();

        serviceBillCreateConsumer.onMessage(new ProxyMessage("T", "*", JSON.toJSONString(platformFee(supplierId, "55.5"))));

        assertThat(bill(createdBill(supplierId))).containsEntry("order_state", 1010).containsEntry("total_charge", new BigDecimal("55.500000"));
    }

    /** A pay bill (order flow 1) paying a should-pay of a settlement bill of the given purchaser and receive type. */
    private long payBillOfSettlement(long purchaserId, int receiveType) {
        long settle = System.nanoTime();
        long payBill = settle + 1;
        long shouldPay = settle + 2;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, receive_type, purchaser_id, pur_org_path, total_charge)"
                + " VALUES (?, ?, 0, 1003, ?, ?, '1-2-', 100)", settle, "JS" + settle, receiveType, purchaserId);
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge) VALUES (?, ?, 1, 1008, 100)", payBill, "FK" + payBill);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, object_type, object_id, should_pay_amount) VALUES (?, ?, 2, ?, 100)",
                shouldPay, "YF" + shouldPay, settle);
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, should_pay_id, fsc_order_id, pay_amount) VALUES (?, ?, ?, 100)",
                settle + 3, shouldPay, payBill);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id) VALUES (?, ?, ?, ?)", settle + 4, settle, settle + 5, settle + 6);
        return payBill;
    }

    @Test
    void theFinancialSharingCallbackMarksThePayBillsSyncState() {
        long payBill = payBillOfSettlement(System.nanoTime(), 1);

        financialSharedCallBackConsumer.onMessage(new ProxyMessage("T", "*", JSON.toJSONString(Map.of("appyId", payBill, "payStatus", 1,
                "payRequestClaimNo", "QK" + payBill, "payTime", 1764583200000L))));

        assertThat(jdbc.queryForMap("SELECT sync_state, pay_request_claim_no FROM fsc_order WHERE fsc_order_id = ?", payBill))
                .containsEntry("sync_state", 1).containsEntry("pay_request_claim_no", "QK" + payBill);
    }

    @Test
    void payBillsWhosePurchaserHasNoFmsCodeAreNotSentToFinancialSharing() {
        long one = payBillOfSettlement(System.nanoTime(), 2);
        long other = payBillOfSettlement(System.nanoTime(), 2);

        financialSharedSendConsumer.onMessage(new ProxyMessage("T", "*", JSON.toJSONString(Map.of("fscOrderIds", List.of(one, other)))));

        for (long payBill : List.of(one, other)) {
            assertThat(jdbc.queryForMap("SELECT sync_state, sync_fail_reason FROM fsc_order WHERE fsc_order_id = ?", payBill))
                    .containsEntry("sync_state", 10).containsEntry("sync_fail_reason", "采购单位未维护FMS");
        }
    }

    @Test
    void aPurchasersNewFmsCodeIsWrittenOnItsServiceFeeBillsAwaitingFinancialSharing() {
        long supplierId = System.nanoTime();
        String insert = "INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, supplier_id, service_pur_type, order_sync_state,"
                + " total_charge, create_time) VALUES (?, ?, 2, ?, ?, '1', ?, 10, NOW())";
        jdbc.update(insert, supplierId, "FW" + supplierId, 1002, supplierId, 4);
        jdbc.update(insert, supplierId + 1, "FW" + (supplierId + 1), 1002, supplierId, 4);
        // already synced: left alone
        jdbc.update(insert, supplierId + 2, "FW" + (supplierId + 2), 1002, supplierId, 1);

        reSendConsumer.onMessage(new ProxyMessage("T", "*", JSON.toJSONString(Map.of("purchaseId", supplierId, "fmsCode", "FMS9", "relCode", "REL9"))));

        assertThat(bill(supplierId)).containsEntry("service_fms_code", "FMS9").containsEntry("service_rel_code", "REL9");
        assertThat(bill(supplierId + 1)).containsEntry("service_fms_code", "FMS9");
        assertThat(bill(supplierId + 2)).containsEntry("service_fms_code", null);
    }
}
