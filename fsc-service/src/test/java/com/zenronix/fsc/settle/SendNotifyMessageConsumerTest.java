/*
 * Starts the whole program on a port picked before the context loads and turns on isOpenSendSms.
 * It then calls the notify consumer directly with hand-built proxy messages and reads back the
 * send-log row the consumer updates. Each test inserts its own log row keyed by System.nanoTime(),
 * so ids don't collide between tests or runs. The assertions run right after onMessage returns, so
 * they rely on the consumer having written the row by then.
 */
package com.zenronix.fsc.settle;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.zenronix.fsc.consumer.FscSendNotifyMessageServiceConsumer;

/**
 * The send-notify consumer (com.zenronix.fsc.consumer) with SMS sending switched on (isOpenSendSms): the message
 * centre's stand-in, served by the program itself on a port chosen before it starts, takes the
 * message and the send log is marked sent.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class SendNotifyMessageConsumerTest {

    /**
     * Computed once when the class loads, before Spring asks for properties, so the same number is
     * what DEFINED_PORT makes the server bind.
     */
    private static final int PORT = freePort();

    @DynamicPropertySource
    static void properties(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("isOpenSendSms", () -> "true");
    }

    /**
     * Binding port 0 lets the OS pick a free port; try-with-resources closes the socket so the
     * server can bind it. The IOException is wrapped because a static initializer cannot throw a
     * checked exception.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private FscSendNotifyMessageServiceConsumer consumer;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Reads only the two columns the consumer writes back; queryForMap throws unless exactly one
     * row has this id.
     */
    private Map<String, Object> log(long id) {
        return jdbc.queryForMap("SELECT sync_status, free1 FROM fsc_ext_utd_send_sms_log WHERE id = ?", id);
    }

    @Test
    void aLoggedMessageWithRecipientsIsSentAndMarkedSent() {
        long logId = System.nanoTime();
        jdbc.update("INSERT INTO fsc_ext_utd_send_sms_log (id, template_id, data_map, sync_status) VALUES (?, 'T1', ?, '0')",
                logId, "{\"fscOrderNo\":\"JS" + logId + "\"}");
        // Two recipient rows, user task ids logId and logId+1 under task logId, which are exactly
        // the ids named in sendUserIdList below.
        jdbc.update("INSERT INTO fsc_ext_utd_task_user_info (user_task_id, task_id, user_phone) VALUES (?, ?, '13800000001'), (?, ?, '13800000002')",
                logId, logId, logId + 1, logId);
        // fastjson serializes logId and the recipient id list into the message body.
        consumer.onMessage(new ProxyMessage("T", "*", JSONObject.toJSONString(Map.of("logId", logId, "sendUserIdList", List.of(logId, logId + 1)))));
        assertThat(log(logId)).containsEntry("sync_status", "2").containsEntry("free1", "发送成功");
    }

    @Test
    void aMessageWithoutRecipientsIsMarkedSo() {
        long logId = System.nanoTime();
        jdbc.update("INSERT INTO fsc_ext_utd_send_sms_log (id, template_id, sync_status) VALUES (?, 'T1', '0')", logId);
        // No sendUserIdList at all, so this log is expected to end with sync_status 4 and the
        // empty-contacts text instead of 2.
        consumer.onMessage(new ProxyMessage("T", "*", JSONObject.toJSONString(Map.of("logId", logId))));
        assertThat(log(logId)).containsEntry("sync_status", "4").containsEntry("free1", "待办短信发送的联系人为空");
    }
}
