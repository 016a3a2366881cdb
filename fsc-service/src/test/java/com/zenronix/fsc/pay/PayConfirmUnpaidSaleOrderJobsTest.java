/*
 * Checks that a pay-confirm message with payFlag false marks the linked sale order unpaid in the
 * common acceptance-order list. The test indexes two sale-order documents over HTTP and inserts a
 * pay bill plus one should-pay row that links the bill to only the first order. It then sends the
 * message through the qualified producer and waits on the in-process bus until the message is
 * handled. Finally it reads each order's payState back through the list service. The port and data
 * folder are fixed once per class and handed to the started program through dynamic properties.
 */
package com.zenronix.fsc.pay;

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

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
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
 * Pay side: the pay-confirm consumer (com.zenronix.fsc.common
 * {@code FscPayConfirmDealConsumer}) with payFlag false, whose unpaid state for a sale order the order centre records
 * and the common acceptance-order list then shows from the sale-order index.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class PayConfirmUnpaidSaleOrderJobsTest {

    /**
     * Static fields are set when the class loads, so PORT and DATA already hold their values when
     * the property suppliers in settings are read.
     */
    private static final int PORT = freePort();
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.";
    private static final Path DATA = folder();

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-yc");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Binding to port 0 lets the system choose a free port; the socket is closed before the port
     * is returned, and that port becomes server.port for the DEFINED_PORT web environment.
     */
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
    @Qualifier("fscDealPayConfirmProvider")
    private ProxyMessageProducer payConfirm;

    /**
     * Taking nanoTime modulo 10^12 keeps ids below thirteen digits, so the derived numbers and the
     * "YC" order numbers stay short while still differing from run to run.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * Passing the body to as() makes a non-200 failure print what the server answered; the body is
     * then parsed as JSON for the caller.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    @Test
    void anUnpaidConfirmationShowsItsSaleOrderUnpaidInTheAcceptanceOrderList() throws InterruptedException {
        // The ids are offsets from one base: h is the pay bill, h+1 the linked sale order, h+2 a
        // control order, h+3 the should-pay row, and h+9 the order id that both documents share.
        long h = id();
        long pay = h, saleOrder = h + 1, other = h + 2;
        // Both sale orders are indexed with the same shape and state, so a payState difference can
        // only come from the should-pay link.
        for (long order : List.of(saleOrder, other)) {
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_JSON);
            Map<String, Object> doc = Map.of("saleOrderId", order, "orderId", h + 9, "saleOrderNo", "YC" + order, "saleOrderState", "XS_YS_YS",
                    "createTime", System.currentTimeMillis(), "saleStakeholder", Map.of("supId", "7001", "supName", "supplier"));
            // With refresh=true the document can be searched as soon as the PUT returns, so the
            // list query below can find it without waiting.
            ResponseEntity<String> put = rest.exchange("http://127.0.0.1:9200/sale_order/_doc/" + order + "?refresh=true", HttpMethod.PUT,
                    new HttpEntity<>(JSONObject.toJSONString(doc), headers), String.class);
            assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
        }
        // a pay bill waiting for payment (1007) whose advance should-pay (type 2) is of one sale order (object type 5)
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key) VALUES (?, ?, 1, 1007, 'pay_flow_key')",
                pay, "FK" + pay);
        // The should-pay row names only saleOrder as its object, which is why the consumer reaches
        // that order and not the other one.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, fsc_order_id, object_id, object_type, should_pay_type) VALUES (?, ?, ?, 5, 2)",
                h + 3, pay, saleOrder);

        // Only pay is listed in fscOrderIds, and payFlag false selects the unpaid path of the
        // consumer.
        payConfirm.send(new ProxyMessage("FSC_DEAL_PAY_CONFIRM_TOPIC", "FSC_DEAL_PAY_CONFIRM_TAG",
                JSON.toJSONString(Map.of("fscOrderIds", List.of(pay), "payFlag", false))));

        // The consumer runs on the bus, so the test must wait for handling before reading state;
        // without this wait the list could still show the old value.
        bus.awaitHandled();
        Integer state = payState(saleOrder);
        // 1072: the unpaid (PAY_FAIL) state the consumer sends for the sale order; the other order is not touched
        assertThat(state).isEqualTo(1072);
        // A null payState for the control order shows the update was limited to the order tied
        // through the should-pay row.
        assertThat(payState(other)).isNull();
    }

    /**
     * The order is looked up by its "YC" number, and exactly one row is required, so a missing or
     * duplicated document fails here before payState is read.
     */
    private Integer payState(long saleOrder) {
        JSONObject list = post("common.ability.api.FscQrySaleOrderListPageAbilityService/qrySaleOrderListPage",
                Map.of("saleOrderNo", "YC" + saleOrder, "pageNo", 1, "pageSize", 10));
        assertThat(list.getJSONArray("rows")).as(list.toJSONString()).hasSize(1);
        return list.getJSONArray("rows").getJSONObject(0).getInteger("payState");
    }
}
