/*
 * Each test inserts the rows a consumer reads through JdbcTemplate, builds the JSON its producer
 * would send, and hands it straight to the consumer bean's onMessage instead of going through a
 * broker. A test passes on the returned status plus one of two checks: how the system_busi_log
 * counts for a business type moved, or which task rows are left. The server binds a port fixed
 * before the context starts. DirtiesContext then throws the context away after the class, so its
 * fixed port and beans do not carry into other test classes.
 */
package com.zenronix.fsc.settle;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.consumer.FscInspOrderPayStatusSyncServiceConsumer;
import com.zenronix.fsc.consumer.FscOrderPayStatusSyncServiceConsumer;
import com.zenronix.fsc.consumer.FscOrderStatusSyncServiceConsumer;
import com.zenronix.fsc.consumer.FscSyncSendTodoServiceConsumer;
import com.zenronix.fsc.extension.consumer.BkFscOrderStatusSyncServiceConsumer;

/**
 * The MQ consumers of the busibase layer (com.zenronix.fsc.consumer and com.zenronix.fsc.extension.consumer), each given the message its producer sends, on rows the
 * test makes; the system business log (system_busi_log) tells success (1) from failure (2). The
 * order centre's HTTP stand-in is served by the program itself, on a port chosen before it starts.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BusibaseConsumersTest {

    /**
     * Set once when the class loads, before Spring reads the registry, so every read of
     * server.port gets the same number.
     */
    private static final int PORT = freePort();

    /**
     * Supplies server.port to the context; with DEFINED_PORT the embedded server listens on
     * exactly this port.
     */
    @DynamicPropertySource
    static void port(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
    }

    /**
     * Binding port 0 makes the operating system choose a free port, and try-with-resources closes
     * the socket so the server can bind that port afterwards.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            // A static initializer cannot throw a checked exception, so the IOException is
            // wrapped.
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private ApplicationContext context;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Fetching the bean by type gives the Spring-built consumer with its dependencies injected;
     * the content is serialized to a JSON string because the message carries text, and the
     * consumer's own status is returned unchanged.
     */
    private ProxyConsumerStatus consume(Class<? extends ProxyMessageConsumer> type, Object content) {
        return context.getBean(type).onMessage(new ProxyMessage("T", "*", JSONObject.toJSONString(content)));
    }

    /**
     * Rows from earlier tests stay in the table, so callers read this count before and after and
     * assert only the difference.
     */
    private int logs(int busiType, int flag) {
        return jdbc.queryForObject("SELECT COUNT(*) FROM system_busi_log WHERE busi_type = ? AND log_flag = ?", Integer.class, busiType, flag);
    }

    /**
     * Taking the remainder modulo 10^12 keeps ids to at most 12 digits; e.g. 1_234_567_890_123_456
     * becomes 567_890_123_456. Each call reads the clock anew, so ids taken one after another
     * differ while the clock moves on.
     */
    private long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    @Test
    void orderStatusSyncSendsTheSettlementRelationsAndLogsSuccess() {
        long fscOrderId = id(), order = id(), accept = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, receive_type, make_type) VALUES (?, ?, 0, 1001, 1, 1)", fscOrderId, "JS" + fscOrderId);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id) VALUES (?, ?, ?, ?)", id(), fscOrderId, order, accept);
        // Two items of the same bill, relation and acceptance order (2 at 30.00 and 1 at 15.00),
        // each with its own order_item_id, so the consumer has more than one line to send.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_item_id, accept_order_id, num, amt) VALUES (?, ?, ?, ?, ?, 2, 30.00), (?, ?, ?, ?, ?, 1, 15.00)",
                id(), fscOrderId, order, id(), accept, id(), fscOrderId, order, id(), accept);
        int ok = logs(5, 1), failed = logs(5, 2);
        JSONObject message = new JSONObject();
        message.put("fscOrderId", fscOrderId);
        message.put("operType", 1);
        // The status sync writes its log under business type 5; the check that follows asks for
        // exactly one new success row.
        assertThat(consume(FscOrderStatusSyncServiceConsumer.class, message)).isEqualTo(ProxyConsumerStatus.CONSUME_SUCCESS);
        assertThat(logs(5, 1)).isEqualTo(ok + 1);
    }

    @Test
    void payStatusSyncOfAnAdvancePaySaleOrderLogsSuccess() {
        long fscOrderId = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state) VALUES (?, ?, 1, 1001)", fscOrderId, "JS" + fscOrderId);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, fsc_order_id, object_id, object_type, should_pay_type) VALUES (?, ?, ?, 5, 2)", id(), fscOrderId, id());
        int ok = logs(4, 1), failed = logs(4, 2);
        JSONObject message = new JSONObject();
        // The bill ids travel as a list under busiParam, even for a single bill.
        message.put("busiParam", List.of(fscOrderId));
        message.put("sendService", "FscPayBillCallbackAbilityService");
        assertThat(consume(FscOrderPayStatusSyncServiceConsumer.class, message)).isEqualTo(ProxyConsumerStatus.CONSUME_SUCCESS);
        assertThat(logs(4, 1)).isEqualTo(ok + 1);
        assertThat(logs(4, 2)).isEqualTo(failed);
    }

    @Test
    void acceptanceOrderPayStatusTakenByTheOrderCentreLogsSuccess() {
        // Nothing is inserted: the two acceptance-order ids exist only in the message, so success
        // here rests on the order centre's answer.
        int ok = logs(4, 1), failed = logs(4, 2);
        JSONObject message = new JSONObject();
        message.put("inspList", List.of(id(), id()));
        assertThat(consume(FscInspOrderPayStatusSyncServiceConsumer.class, message)).isEqualTo(ProxyConsumerStatus.CONSUME_SUCCESS);
        assertThat(logs(4, 1)).isEqualTo(ok + 1);
        assertThat(logs(4, 2)).isEqualTo(failed);
    }

    @Test
    void todoDoneMessageClosesTheOrdersTodos() {
        long fscOrderId = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state) VALUES (?, ?, 2, 1005)", fscOrderId, "FW" + fscOrderId);
        // Two open tasks (finish_tag 0) on the bill, both with obj_type 3.
        jdbc.update("INSERT INTO uoc_order_task_inst (id, task_inst_id, order_id, obj_type, obj_id, finish_tag) VALUES (?, 'T1', ?, 3, 9001, 0), (?, 'T2', ?, 3, 9002, 0)",
                id(), fscOrderId, id(), fscOrderId);
        JSONObject message = new JSONObject();
        message.put("fscOrderId", fscOrderId);
        message.put("objType", 2);
        message.put("sourceType", 2);
        message.put("createUserId", 7001L);
        message.put("createUserName", "供应商业务员");
        assertThat(consume(FscSyncSendTodoServiceConsumer.class, message)).isEqualTo(ProxyConsumerStatus.CONSUME_SUCCESS);
        // Zero rows afterwards means the consumer removed the bill's task rows rather than only
        // setting finish_tag.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM uoc_order_task_inst WHERE order_id = ?", Integer.class, fscOrderId)).isZero();
    }

    @Test
    void extensionOrderStatusSyncIsAcknowledgedOnceTheOrderCentreTakesIt() {
        long fscOrderId = id();
        // The extension consumer works on the bk_ tables, so its bill and relation are inserted
        // there; only the returned status is checked.
        jdbc.update("INSERT INTO bk_fsc_order (fsc_order_id, order_no, order_flow, order_state, order_type, receive_type) VALUES (?, ?, 0, 1001, 0, 1)", fscOrderId, "JS" + fscOrderId);
        jdbc.update("INSERT INTO bk_fsc_order_relation (id, fsc_order_id, order_id, accept_order_id) VALUES (?, ?, ?, ?)", id(), fscOrderId, id(), id());
        JSONObject message = new JSONObject();
        message.put("fscOrderId", fscOrderId);
        message.put("operType", 1);
        message.put("callBackType", 1);
        assertThat(consume(BkFscOrderStatusSyncServiceConsumer.class, message)).isEqualTo(ProxyConsumerStatus.CONSUME_SUCCESS);
    }
}
