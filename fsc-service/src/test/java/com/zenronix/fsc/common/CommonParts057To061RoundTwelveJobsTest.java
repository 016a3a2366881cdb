package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Jobs of 056 and 061 common (twelfth round) from the started program on rows and index entries the test makes:
 * the pay-bill matching list (061 {@code FscPayQueryPayBillMatchingListAbilityService}), which keeps the bills whose
 * number or amount is that of a bank statement item, and the pay-confirm consumer (056 {@code FscPayConfirmDealConsumer})
 * with payFlag false, which moves the service-fee bill of a pay bill as the workflow stand-in says.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class CommonParts057To061RoundTwelveJobsTest {

    private static final int PORT = freePort();
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";
    private static final Path DATA = folder();

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        registry.add("osworkflow.standin.service_fee_flow_key.1013.payFlag.0", () -> "1014");
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-va");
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

    @Autowired
    private InProcessMessageBus bus;
    @Autowired
    private ApplicationContext context;
    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    private void index(long bill, Map<String, Object> fields) {
        JSONObject doc = new JSONObject(new java.util.HashMap<>(fields));
        doc.put("fscOrderId", bill);
        doc.put("objJson", JSON.toJSONString(Map.of("fscOrderId", bill)));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        ResponseEntity<String> put = rest.exchange("http://" + search + "/fsc_order_index/_doc/" + bill + "?refresh=true", HttpMethod.PUT,
                new HttpEntity<>(doc.toJSONString(), headers), String.class);
        assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
    }

    @Test
    void payBillsMatchingTheBankItemsAreThoseWithAnItemsShouldPayNumberOrAmount() {
        long h = id(), payee = h + 9;
        index(h, Map.of("fscOrderNo", "FK" + h, "totalCharge", 10, "payeeId", payee, "orderFlow", 1, "orderState", 1007));
        index(h + 1, Map.of("fscOrderNo", "FK" + (h + 1), "totalCharge", 250.5, "payeeId", payee, "orderFlow", 1, "orderState", 1007));
        index(h + 2, Map.of("fscOrderNo", "FK" + (h + 2), "totalCharge", 77, "payeeId", payee, "orderFlow", 1, "orderState", 1007));
        jdbc.update("INSERT INTO fsc_bank_check_file_item (bank_check_id, should_pay_no, trade_amt) VALUES (?, ?, 999), (?, NULL, 250.5)",
                h + 5, "FK" + h, h + 6);

        JSONObject answer = post("FscPayQueryPayBillMatchingListAbilityService/qryPayBillMatchingList",
                Map.of("bankCheckIds", List.of(h + 5, h + 6), "payeeIds", List.of(payee), "orderFlows", List.of(1), "pageNo", 1, "pageSize", 10));

        // the bill with the first item's number and the bill with the second item's amount; the third matches neither
        assertThat(answer.getJSONArray("rows").stream().map(r -> ((JSONObject) r).getLong("fscOrderId")).collect(Collectors.toList()))
                .containsExactlyInAnyOrder(h, h + 1);
    }

    @Test
    void anUnpaidConfirmMovesThePayBillsServiceFeeBillAsTheWorkflowSays() throws InterruptedException {
        long pay = id(), fee = pay + 1;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key) VALUES (?, ?, 1, 1007, 'pay_flow_key'),"
                + " (?, ?, 4, 1013, 'service_fee_flow_key')", pay, "FK" + pay, fee, "FW" + fee);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, fsc_order_id, object_id, object_type, should_pay_type) VALUES (?, ?, ?, 3, 3)", pay + 2, pay, fee);

        context.getBean("fscDealPayConfirmProvider", ProxyMessageProducer.class).send(new ProxyMessage("FSC_DEAL_PAY_CONFIRM_TOPIC",
                "FSC_DEAL_PAY_CONFIRM_TAG", JSON.toJSONString(Map.of("fscOrderIds", List.of(pay), "payFlag", false))));

        bus.awaitHandled();
        String state = jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", String.class, fee);
        // the service-fee bill goes 1013 -> 1014 as osworkflow.standin.service_fee_flow_key.1013.payFlag.0 says
        assertThat(state).isEqualTo("1014");
    }
}
