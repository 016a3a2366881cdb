package com.zenronix.fsc.pay;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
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
 * Pay callbacks of a payment of two should-pays / two bills (fourteenth round): the internal-pay callback refusing,
 * the retry and the callback passing move both should-pays of an internal payment of one invoice order; the pay
 * centre's pay-bill callback of one pay order with two bills pays the pay order, both bills and their should-pays.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class PayCallbacksRoundFourteenJobsTest {

    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.";

    private static final int PORT = freePort();

    private static final Path DATA = folder();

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
            return Files.createTempDirectory("standin-data-pc14");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private JSONObject ok(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        JSONObject json = JSONObject.parseObject(answer.getBody());
        assertThat(json.getString("respCode")).as(answer.getBody()).isEqualTo("0000");
        return json;
    }

    private List<String> owed(long one, long two) {
        return jdbc.queryForList("SELECT CONCAT(CAST(paid_amount AS SIGNED), '/', CAST(paying_amount AS SIGNED), '/', should_pay_status)"
                + " FROM fsc_should_pay WHERE should_pay_id IN (?, ?) ORDER BY should_pay_id", String.class, one, two);
    }

    @Test
    void anInternalPaymentOfTwoShouldPaysIsRefusedRetriedAndPaysBoth() throws IOException {
        long settle = System.nanoTime(), one = settle + 1, two = settle + 2, order = settle + 3, payee = settle + 6;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key, total_charge) VALUES (?, ?, 0, 1003, 'invoice_flow_key', 100)",
                settle, "JS" + settle);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, should_pay_type, object_type, object_id, object_no, order_id, order_code_str,"
                + " should_pay_amount, paid_amount, paying_amount, to_pay_amount, should_pay_status, payer_id, payee_id, pay_type)"
                + " VALUES (?, ?, 1, 1, ?, ?, ?, ?, 60, 0, 0, 60, 1, ?, ?, 1), (?, ?, 1, 1, ?, ?, ?, ?, 40, 0, 0, 40, 1, ?, ?, 1)",
                one, "YF" + one, settle, "JS" + settle, order, "XS" + order, payee + 1, payee, two, "YF" + two, settle, "JS" + settle, order, "XS" + order, payee + 1, payee);
        jdbc.update("INSERT INTO fsc_merchant_payee (id, merchant_id, supplier_id, payee_account_name, payee_bank_account, payee_bank_name)"
                + " VALUES (?, ?, ?, 'sup', '6222000011112222', 'bank')", payee, payee, payee);
        Files.writeString(DATA.resolve("UocSalesSingleDetailsListQueryAbilityService.json"), JSON.toJSONString(List.of(Map.of("orderId", String.valueOf(order),
                "saleVoucherId", String.valueOf(order + 1), "saleVoucherNo", "XS" + order, "childOrderList", List.of(Map.of("orderId", String.valueOf(order),
                        "orderItemList", List.of(Map.of("orderItemId", String.valueOf(order + 2), "saleFeeMoney", "100.00", "purchaseFeeMoney", "100.00"))))))),
                StandardCharsets.UTF_8);
        long pay = ok("FscInPayBillCreateAndPayAbilityService/dealInPayBillCreateAndPay", Map.of("fscOrderPayItemBOS",
                List.of(Map.of("shouldPayId", one, "payAmount", 60), Map.of("shouldPayId", two, "payAmount", 40)),
                "userId", 5, "name", "fin", "orgId", 3, "orgName", "fin")).getLongValue("fscOrderId");
        jdbc.update("UPDATE fsc_order SET order_state = 1023 WHERE fsc_order_id = ?", pay);

        ok("FscInPayBillCallbackAbilityService/dealInPayBillCallback", Map.of("orderId", pay, "auditResult", 1, "userName", "cw"));
        assertThat(owed(one, two)).containsExactly("0/0/1", "0/0/1");
        ok("FscInPayBillRetryAbilityService/dealInPayBillRetry", Map.of("orderId", pay, "userName", "cw"));
        assertThat(owed(one, two)).containsExactly("0/60/1", "0/40/1");
        ok("FscInPayBillCallbackAbilityService/dealInPayBillCallback", Map.of("orderId", pay, "auditResult", 0, "userName", "cw"));

        assertThat(owed(one, two)).containsExactly("60/0/3", "40/0/3");
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, pay)).isEqualTo(1008);
        assertThat(jdbc.queryForMap("SELECT order_state, finance_audit_state FROM fsc_order WHERE fsc_order_id = ?", settle))
                .containsEntry("order_state", 1026).containsEntry("finance_audit_state", 9);
    }

    @Test
    void thePayCentresCallbackOfOnePayOrderPaysItsTwoBills() {
        long settle = System.nanoTime(), one = settle + 1, two = settle + 2, billOne = settle + 3, billTwo = settle + 4;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, busi_category, total_charge) VALUES (?, ?, 1013, 0, 'fscSettleFlow', 0, 150)",
                settle, "JS" + settle);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, should_pay_type, object_type, object_id, object_no, order_id, should_pay_amount,"
                + " paid_amount, paying_amount, to_pay_amount, should_pay_status, payer_id, payee_id, pay_type) VALUES (?, ?, 6, 2, ?, ?, ?, 100, 0, 100, 0, 1, 11, 22, 3),"
                + " (?, ?, 6, 2, ?, ?, ?, 50, 0, 50, 0, 1, 11, 22, 3)", one, "YF" + one, settle, "JS" + settle, settle, two, "YF" + two, settle, "JS" + settle, settle);
        for (long[] bill : new long[][] {{billOne, one, 100}, {billTwo, two, 50}}) {
            jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, busi_category, order_type, pay_type, pay_channel,"
                    + " pay_method, payer_id, payee_id, total_charge, pay_state) VALUES (?, ?, 1007, 1, 'fscPayFlow', 0, 1, 3, '1', '1', 11, 22, ?, 1)", bill[0], "FK" + bill[0], bill[2]);
            jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, should_pay_id, fsc_order_id, pay_amount) VALUES (?, ?, ?, ?)", bill[0] + 10, bill[1], bill[0], bill[2]);
        }
        ok("FscPayBillAbilityService/dealPayBill", Map.of("fscOrderIds", List.of(billOne, billTwo), "payChannel", "1", "payConfirmFlag", true, "detailName", "pay",
                "userId", 7, "name", "cashier"));
        long payOrder = jdbc.queryForObject("SELECT pay_order_id FROM fsc_pay_relation WHERE fsc_order_id = ?", Long.class, billTwo);
        String content = JSON.toJSONString(Map.of("outOrderId", String.valueOf(payOrder), "resultCode", "SUCCESS", "paymentInsId", 2,
                "tradeTime", "20261214103000", "payNotifyTransId", "T" + payOrder, "createOperId", "7", "creatOperName", "cashier"));

        ok("FscPayBillCallbackAbilityService/dealPayBillCallback", Map.of("content", Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.UTF_8))));

        assertThat(jdbc.queryForList("SELECT pay_status FROM fsc_pay_order p JOIN fsc_pay_relation r ON r.pay_order_id = p.pay_order_id WHERE r.fsc_order_id IN (?, ?)",
                Integer.class, billOne, billTwo)).containsExactly(3, 3);
        assertThat(jdbc.queryForList("SELECT CAST(paid_amount AS SIGNED) FROM fsc_order WHERE fsc_order_id IN (?, ?) ORDER BY fsc_order_id",
                String.class, billOne, billTwo)).containsExactly("100", "50");
        assertThat(owed(one, two)).containsExactly("100/0/3", "50/0/3");
    }
}
