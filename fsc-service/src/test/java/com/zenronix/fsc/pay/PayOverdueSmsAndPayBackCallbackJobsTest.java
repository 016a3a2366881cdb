/*
 * Drives three pay jobs of the started program over HTTP and checks what they send and write: the
 * overdue-payment SMS, the pay methods of a payment institution, and the pay-back callback.
 * Records of other services are JSON files that give writes into a temp folder passed as
 * standin.data-dir. The SMS gateway URL points at an in-process HttpServer that queues each
 * request body in SMS. Static fields set up the port, folder and gateway before settings registers
 * them, and stop closes the gateway after the last test.
 */
package com.zenronix.fsc.pay;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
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
 * Pay jobs of com.zenronix.fsc.pay from the started program on rows and stand-in data the test makes:
 * the overdue-payment SMS sent for each pay bill past its last pay date to the supplier role's users of its payer, the
 * pay methods of a payment institution asked of the payment centre, and the payment centre's pay-back callback that marks
 * the refund order paid back and moves its refund bill on. The SMS goes to the message gateway a user names
 * ({@code FSC_SEND_MESSAGE_AND_NOTE_URL}); here a small HTTP endpoint of the test keeps what it is sent.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class PayOverdueSmsAndPayBackCallbackJobsTest {

    /**
     * Free port chosen before the context starts, as DEFINED_PORT requires.
     */
    private static final int PORT = freePort();
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.";
    private static final Path DATA = folder();
    /**
     * Concurrent because the gateway handler adds from the server's thread while the test reads.
     */
    private static final Queue<String> SMS = new ConcurrentLinkedQueue<>();
    /**
     * Started during static initialisation, so its port is known when settings builds the gateway
     * URL.
     */
    private static final HttpServer GATEWAY = gateway();
    /** the supplier role whose users get the SMS (SUPPLIER_ROLE_ID) */
    private static final long ROLE = 576887612877488128L;

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        // The program sends its SMS to this URL, so every message lands in SMS.
        registry.add("FSC_SEND_MESSAGE_AND_NOTE_URL", () -> "http://127.0.0.1:" + GATEWAY.getAddress().getPort() + "/note");
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-pay");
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

    /** Takes every message posted to it and answers as the gateway does. */
    private static HttpServer gateway() {
        try {
            // Port 0 on loopback lets the OS choose the port, and backlog 0 means the system
            // default.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/note", exchange -> {
                // Keeps the raw UTF-8 body for the test to parse, then answers respCode 0000 so
                // the sender sees success.
                SMS.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                byte[] answer = "{\"respCode\":\"0000\"}".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, answer.length);
                exchange.getResponseBody().write(answer);
                exchange.close();
            });
            server.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @AfterAll
    static void stop() {
        // Frees the gateway port once every test of the class has run.
        GATEWAY.stop(0);
    }

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Prefixes API, requires HTTP 200 and parses the body; tests check respCode themselves where
     * they need it.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /**
     * Writes the records as service.json, replacing any earlier file for that service.
     */
    private static void give(String service, Object records) {
        try {
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * queryForMap expects exactly one row, so a missing or duplicated row also fails the test.
     */
    private Map<String, Object> row(String sql, Object... args) {
        return jdbc.queryForMap(sql, args);
    }

    // ---- pay overdue-payment SMS ----

    @Test
    void eachPayBillPastItsLastPayDateIsTextedToTheSupplierUsersOfItsPayer() {
        // h is the due bill and base id; payer has supplier users, other has none.
        long h = System.nanoTime(), payer = h + 1, other = h + 2;
        String bill = "INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, payer_id, last_pay_date) VALUES (?, ?, 1, ?, ?, ?)";
        jdbc.update(bill, h, "FK" + h, 1007, payer, "2026-01-05 10:00:00");
        // not yet due, already paid, and due for a payer without supplier users
        jdbc.update(bill, h + 10, "FK" + (h + 10), 1007, payer, "2099-01-01 00:00:00");
        jdbc.update(bill, h + 11, "FK" + (h + 11), 1008, payer, "2026-01-05 10:00:00");
        jdbc.update(bill, h + 12, "FK" + (h + 12), 1007, other, "2026-01-05 10:00:00");
        // Two users of payer hold ROLE; the third holds another role and must not receive
        // anything.
        give("SelectAlreadyUser", List.of(Map.of("orgId", payer, "roleId", ROLE, "userId", h + 20, "userName", "Li"),
                Map.of("orgId", payer, "roleId", ROLE, "userId", h + 21, "userName", "Wang"),
                Map.of("orgId", payer, "roleId", ROLE + 1, "userId", h + 22, "userName", "NotSupplier")));
        // Mobile numbers are keyed by memId, which equals the user ids above.
        give("UmcMemDetailQueryAbilityService", List.of(Map.of("memId", h + 20, "regMobile", "13800000001"),
                Map.of("memId", h + 21, "regMobile", "13800000002")));

        // The request is empty; the job picks the bills itself.
        post("FscOverduePaymentSendSmsAbilityService/overduePaymentSendSms", Map.of());

        // Keeps only messages whose bill number starts with FK plus h, leaving out SMS for other
        // bills in the shared database and queue.
        List<JSONObject> sent = SMS.stream().map(JSON::parseObject)
                .filter(m -> m.getJSONObject("data").getString("fscOrderNo").startsWith("FK" + h)).collect(Collectors.toList());
        assertThat(sent).hasSize(1);
        JSONObject sms = sent.get(0);
        assertThat(sms.getJSONObject("data").getString("fscOrderNo")).isEqualTo("FK" + h);
        // The last pay date is sent as the date part only.
        assertThat(sms.getJSONObject("data").getString("lastPayDate")).isEqualTo("2026-01-05");
        assertThat(sms.getString("taskCode")).isEqualTo("overdue_payment_send_sms");
        assertThat(sms.getString("linkUrl")).isEqualTo("paymentList?table=1&fscOrderNo=FK" + h);
        // Both ROLE users in order, each with id, name and the mobile looked up for that user.
        assertThat(sms.getJSONArray("receivers").stream().map(r -> (JSONObject) r)
                .map(r -> r.getString("receiverId") + "/" + r.getString("receiverName") + "/" + r.getString("mobileNumber")))
                .containsExactly((h + 20) + "/Li/13800000001", (h + 21) + "/Wang/13800000002");
    }

    // ---- pay methods of a payment institution ----

    @Test
    void thePayMethodsOfTheAskedPaymentInstitutionAreListed() {
        // ins is the institution asked for; ins+1 owns Cash, which must not be listed.
        long ins = System.nanoTime();
        give("PayMethodAtomService", List.of(Map.of("paymentInsId", ins, "payMethod", ins + 11, "payMethodName", "Card"),
                Map.of("paymentInsId", ins, "payMethod", ins + 12, "payMethodName", "Transfer"),
                Map.of("paymentInsId", ins + 1, "payMethod", ins + 13, "payMethodName", "Cash")));

        // The institution is named by payChannelId as a string; merchantId ins+5 has no record.
        JSONObject answer = post("FscPayPayChannelQryAbilityService/qryPayChannel", Map.of("merchantId", ins + 5, "reqWay", "1", "payChannelId", String.valueOf(ins)));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        JSONArray methods = answer.getJSONArray("payMethods");
        assertThat(methods.stream().map(m -> (JSONObject) m).map(m -> m.getString("payMethod") + "/" + m.getString("payMethodName")))
                .containsExactly((ins + 11) + "/Card", (ins + 12) + "/Transfer");
    }

    // ---- pay-back callback of the payment centre ----

    @Test
    void aSuccessfulPayBackCallbackMarksTheRefundOrderPaidBackAndMovesItsRefundBillOn() {
        // back is the refund bill and refundOrder its refund order of 40, with pay_back_status 1;
        // the fsc_pay_relation row links the two.
        long back = System.nanoTime(), refundOrder = back + 1;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key, total_charge) VALUES (?, ?, 21, 1007, 'pay_back_flow_key', 40)",
                back, "TK" + back);
        jdbc.update("INSERT INTO fsc_pay_back_order (pay_back_order_id, pay_order_id, pay_back_status, pay_back_amount) VALUES (?, ?, 1, 40)", refundOrder, back + 2);
        jdbc.update("INSERT INTO fsc_pay_relation (id, fsc_order_id, pay_order_id) VALUES (?, ?, ?)", back + 3, back, refundOrder);
        // The callback content is JSON with outOrderId as a string, sent Base64-encoded in the
        // content field.
        String content = JSON.toJSONString(Map.of("outOrderId", String.valueOf(refundOrder), "resultCode", "SUCCESS"));

        post("FscPayBackCallBackAbilityService/dealPayBackCallBack",
                Map.of("content", Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.UTF_8))));

        // On success, the refund order's status moves from 1 to 2 and the bill's order_state from
        // 1007 to 1008.
        assertThat(row("SELECT pay_back_status FROM fsc_pay_back_order WHERE pay_back_order_id = ?", refundOrder)).containsEntry("pay_back_status", 2);
        assertThat(row("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", back)).containsEntry("order_state", 1008);
    }

    @Test
    void aFailedPayBackCallbackLeavesTheRefundOrderAndItsRefundBillAsTheyWere() {
        // Same rows as the success case; only resultCode differs.
        long back = System.nanoTime(), refundOrder = back + 1;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key, total_charge) VALUES (?, ?, 21, 1007, 'pay_back_flow_key', 40)",
                back, "TK" + back);
        jdbc.update("INSERT INTO fsc_pay_back_order (pay_back_order_id, pay_order_id, pay_back_status, pay_back_amount) VALUES (?, ?, 1, 40)", refundOrder, back + 2);
        jdbc.update("INSERT INTO fsc_pay_relation (id, fsc_order_id, pay_order_id) VALUES (?, ?, ?)", back + 3, back, refundOrder);
        String content = JSON.toJSONString(Map.of("outOrderId", String.valueOf(refundOrder), "resultCode", "FAIL"));

        post("FscPayBackCallBackAbilityService/dealPayBackCallBack",
                Map.of("content", Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.UTF_8))));

        // Both values stay as seeded: status 1 and order_state 1007.
        assertThat(row("SELECT pay_back_status FROM fsc_pay_back_order WHERE pay_back_order_id = ?", refundOrder)).containsEntry("pay_back_status", 1);
        assertThat(row("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", back)).containsEntry("order_state", 1007);
    }
}
