package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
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
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The to-do audit of 063_common (round twelve), from the started program on rows and stand-in data the test makes:
 * pay bills awaiting payment (1011) and agreement bills to be invoiced (1020) updated inside the audit window get
 * their to-do pushed unless the wait-done log already holds its add; a to-do the to-do centre holds (stand-in data
 * {@code TodoGetBusinessWaitDoneInfoAbilityService.json}) for a bill that should no longer have one is cancelled.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class CommonPart063WaitDoneRoundTwelveJobsTest {

    private static final int PORT = freePort();
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";
    private static final Path DATA = folder();

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-063wc");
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

    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    private static void give(String service, Object records) {
        try {
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    void billsThatShouldHaveAToDoGetItPushedOnceAndToDosOfOtherBillsAreCancelled() {
        long h = id();
        long toPay = h + 1, paid = h + 2, toInvoice = h + 3, logged = h + 4, invoiced = h + 5;
        // the audit takes every bill updated in its window (12 hours): bills other tests left there are moved out of it
        jdbc.update("UPDATE fsc_order SET update_time = '2020-01-01' WHERE update_time > NOW() - INTERVAL 1 DAY");
        String bill = "INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_source, busi_type, receive_type, pay_method,"
                + " payer_id, create_oper_id, update_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 7, 8, NOW())";
        jdbc.update(bill, toPay, "FK" + toPay, 1, 1007, null, null, null, "1");
        jdbc.update(bill, paid, "FK" + paid, 1, 1008, null, null, null, "1");
        jdbc.update(bill, toInvoice, "JS" + toInvoice, 0, 1001, 1, 1, 2, null);
        jdbc.update(bill, logged, "JS" + logged, 0, 1001, 1, 1, 2, null);
        jdbc.update(bill, invoiced, "JS" + invoiced, 0, 1002, 1, 1, 2, null);
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, org_code_in) VALUES (?, 'ORG-IN')", toPay);
        // the add of the logged bill's to-do is already in the log (left failed, so a second push would show)
        jdbc.update("INSERT INTO fsc_business_wait_done_log (id, busi_code, obj_id, wait_done_type, wait_done_status, update_time)"
                + " VALUES (?, '1020', ?, 1, 2, '2020-01-01')", h, logged);
        // the to-do centre holds to-dos of the bill to invoice and of the invoiced one
        give("TodoGetBusinessWaitDoneInfoAbilityService", List.of(Map.of("busiCode", "BUSINESS_1020", "objId", String.valueOf(toInvoice)),
                Map.of("busiCode", "BUSINESS_1020", "objId", String.valueOf(invoiced))));

        assertThat(post("FscBusinessWaitDoneAuditDealAbilityService/dealBusinessWaitDoneAudit", Map.of()).getString("respCode")).isEqualTo("0000");

        String log = "SELECT CONCAT(obj_id - ?, ':', busi_code, '/', wait_done_type, '/', wait_done_status) FROM fsc_business_wait_done_log"
                + " WHERE obj_id BETWEEN ? AND ? ORDER BY obj_id, busi_code";
        // pushed: the bill to pay and the bill to invoice; the logged one not again; the invoiced one's to-do cancelled
        // (the audit's cancel clears every id under 1011)
        assertThat(jdbc.queryForList(log, String.class, h, toPay, invoiced)).containsExactly("1:1011/1/1", "3:1020/1/1", "4:1020/1/2", "5:1011/2/1");
    }
}
