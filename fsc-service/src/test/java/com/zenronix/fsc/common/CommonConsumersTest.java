/*
 * Checks two common consumers against the real database and application context. The first test
 * seeds a bill with two should-pays. It confirms the pay-notice consumer bean is the only consumer
 * the in-process bus holds for its subject, calls its onMessage directly with a JSON notice, and
 * reads the bill's pay columns back. The second seeds a receipt claim and one should-pay, then
 * posts a confirmation with two lines on that should-pay through the HTTP gateway path. It checks
 * that both lines were added and that the claim's unclaimed amount went down.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Common MQ consumers take the message their producer sends and leave their rows: the order pay notice sets the
 * bill's pay state from its should-pays. A claim confirmed with two lines on one should-pay adds both to it once.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CommonConsumersTest {

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ApplicationContext context;

    @Autowired
    private InProcessMessageBus bus;

    @Autowired
    private TestRestTemplate rest;

    @Test
    void payNoticeOnItsTopicSetsThePayStateFromTheShouldPays() {
        // Ids come from the nanosecond clock cut to twelve digits, so runs on a shared database
        // rarely reuse them; the should-pays take order + 1 and order + 2.
        long order = System.nanoTime() % 1_000_000_000_000L;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge) VALUES (?, ?, 1, 300)", order, "JS" + order);
        String insert = "INSERT INTO fsc_should_pay (should_pay_id, should_pay_amount, paid_amount, to_pay_amount, paying_amount, object_type, object_id)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)";
        // object_type 2 with object_id set to the bill ties each should-pay to it: amounts 200 and
        // 100, paid 80 and 20, to-pay 120 and 50, paying 0 and 30.
        jdbc.update(insert, order + 1, 200, 80, 120, 0, 2, order);
        jdbc.update(insert, order + 2, 100, 20, 50, 30, 2, order);

        DefaultProxyMessageConfig config = (DefaultProxyMessageConfig) context.getBean("fscOrderPayNoticeConsumer");
        // The bean is both the config and the consumer; this proves it is the one consumer
        // registered for its subject under tag "*", so calling onMessage below runs the handler
        // the bus holds.
        assertThat(bus.consumersFor(config.getSubject(), "*")).containsExactly((ProxyMessageConsumer) config);
        ((ProxyMessageConsumer) config).onMessage(new ProxyMessage(config.getSubject(), "*", "{\"fscOrderId\":" + order + ",\"payFlag\":true}"));

        Map<String, Object> row = jdbc.queryForMap("SELECT pay_state, paid_amount, to_pay_amount FROM fsc_order WHERE fsc_order_id = ?", order);
        assertThat(row.get("pay_state")).isEqualTo(2);
        // Paid is the should-pays' 80 + 20 = 100; the expected to-pay 200 equals the bill's 300
        // less that 100, and also the should-pays' 120 + 50 + 30 of to-pay and paying.
        assertThat((BigDecimal) row.get("paid_amount")).isEqualByComparingTo("100");
        assertThat((BigDecimal) row.get("to_pay_amount")).isEqualByComparingTo("200");
    }

    @Test
    void twoClaimLinesOnOneShouldPayAreBothAddedToIt() {
        long claim = System.nanoTime() % 1_000_000_000_000L;
        jdbc.update("INSERT INTO fsc_recv_claim (claim_id, claim_no, recv_amt, no_claim_amt, recv_status, claim_status) VALUES (?, ?, 100, 100, '0', '0')",
                claim, "RL" + claim);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_amount, paid_amount, claim_amt) VALUES (?, 100, 0, 0)", claim + 1);
        Map<String, Object> request = Map.of("claimId", claim, "recvAmt", 100, "noClaimAmt", 100, "claimDetailList", java.util.List.of(
                Map.of("operationType", 1, "objectId", claim + 1, "claimAmt", 30), Map.of("operationType", 1, "objectId", claim + 1, "claimAmt", 20)));

        // Both details use operationType 1 on should-pay claim + 1, for 30 and 20.
        String answer = rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRecvClaimConfirmAbilityService/recvClaimConfirm",
                request, String.class).getBody();

        assertThat(answer).contains("\"respCode\":\"0000\"");
        // Both paid_amount and claim_amt must be 30 + 20 = 50; keeping only one line would leave
        // 30 or 20.
        assertThat(jdbc.queryForMap("SELECT paid_amount, claim_amt FROM fsc_should_pay WHERE should_pay_id = ?", claim + 1).values())
                .allSatisfy(v -> assertThat((BigDecimal) v).isEqualByComparingTo("50"));
        // The claim's unclaimed amount falls from 100 by the 50 claimed.
        assertThat(jdbc.queryForObject("SELECT no_claim_amt FROM fsc_recv_claim WHERE claim_id = ?", BigDecimal.class, claim)).isEqualByComparingTo("50");
    }
}
