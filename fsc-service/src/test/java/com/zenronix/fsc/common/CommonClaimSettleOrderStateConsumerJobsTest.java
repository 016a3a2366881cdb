package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The claim-settle consumer of com.zenronix.fsc.common (published on its MQ topic) on rows the test makes: a settlement order whose items
 * and relations are claimed in full has its should-pays settled (paid in full, nothing left to pay, state paid), its
 * overdue-penalty should-pay and the should-pays of an order not yet fully claimed are left as they were.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class CommonClaimSettleOrderStateConsumerJobsTest {

    private static final int PORT = freePort();

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private InProcessMessageBus bus;

    @Autowired
    private ApplicationContext context;

    @Test
    void fullyClaimedSettlementOrdersHaveTheirShouldPaysPaidInFull() throws InterruptedException {
        long claim = System.nanoTime() % 1_000_000_000_000L, done = claim + 1, open = claim + 2;
        // order done: items 60 + 40 claimed 60 + 30, its relation claimed 10 (100 of 100); order open: 20 of 50
        String item = "INSERT INTO fsc_order_item (id, fsc_order_id, amt, claim_amt) VALUES (?, ?, ?, ?)";
        jdbc.update(item, claim + 10, done, 60, 60);
        jdbc.update(item, claim + 11, done, 40, 30);
        jdbc.update(item, claim + 12, open, 50, 20);
        String relation = "INSERT INTO fsc_order_relation (id, fsc_order_id, operation_claim_amt) VALUES (?, ?, ?)";
        jdbc.update(relation, claim + 20, done, 10);
        jdbc.update(relation, claim + 21, open, 0);
        String detail = "INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, fsc_order_id, claim_amt) VALUES (?, ?, ?, ?)";
        jdbc.update(detail, claim + 30, claim, done, 100);
        jdbc.update(detail, claim + 31, claim, open, 20);
        // should-pays: two of order done, its overdue penalty (type 10), one of order open
        String shouldPay = "INSERT INTO fsc_should_pay (should_pay_id, object_id, should_pay_type, should_pay_amount, paid_amount, to_pay_amount,"
                + " should_pay_status) VALUES (?, ?, ?, ?, ?, ?, 1)";
        jdbc.update(shouldPay, claim + 40, done, 1, 70, 0, 70);
        jdbc.update(shouldPay, claim + 41, done, 1, 30, 10, 20);
        jdbc.update(shouldPay, claim + 42, done, 10, 5, 0, 5);
        jdbc.update(shouldPay, claim + 43, open, 1, 50, 0, 50);

        context.getBean("fscClaimSettleOrderStateMqServiceProvider", ProxyMessageProducer.class).send(new ProxyMessage(
                "FSC_CLAIM_SETTLE_ORDER_STATE_SYNC_TOPIC", "FSC_CLAIM_SETTLE_ORDER_STATE_SYNC_TAG",
                JSON.toJSONString(Map.of("settleList", List.of(claim + 30, claim + 31)))));

        String sql = "SELECT CONCAT(ROUND(paid_amount), '/', ROUND(to_pay_amount), '/', should_pay_status) FROM fsc_should_pay"
                + " WHERE should_pay_id BETWEEN ? AND ? ORDER BY should_pay_id";
        bus.awaitHandled();
        List<String> rows = jdbc.queryForList(sql, String.class, claim + 40, claim + 43);
        assertThat(rows).containsExactly("70/0/3", "30/0/3", "0/5/1", "0/50/1");
    }
}
