/*
 * Starts the whole program on a free port, inserts one settlement bill and two payment bills of
 * the same order and contract through JDBC, and then asks the pay-verification page list three
 * times over HTTP. Each ask narrows the list by a different filter: a pay-time start, a pay-amount
 * start, or a contract no row has. The rows that come back are compared as "id/paid/shouldPaid"
 * strings built by values. All ids are taken from the nanosecond clock, so rows left by earlier
 * runs on the same database do not match these.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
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
 * Jobs of com.zenronix.fsc.common from the started program on rows the test makes: the pay-verification list of an
 * inspection settlement, i.e. the operation's bills of the settlement's order, kept to the contract asked and to the
 * pay-time and pay-amount ranges asked, with what is paid in full.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = "OPER_ORG_CODE=101123")
@DirtiesContext
class CommonSettlementPayVerificationListJobsTest {

    /**
     * Picked once at class load, before the Spring context starts, and handed to it through
     * settings; with DEFINED_PORT the server binds exactly this port.
     */
    private static final int PORT = freePort();
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
    }

    private static int freePort() {
        // Binding port 0 lets the operating system choose an unused port; try-with-resources
        // closes the socket before the number is returned, so the server can bind it.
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

    /**
     * Any status other than 200 fails the test with the response body as its message, so a server
     * error shows its own text; otherwise the body is parsed as JSON.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /**
     * Each row becomes its fields' values joined by "/". BigDecimal values lose trailing zeros, so
     * 100.00 reads "100"; all other values go through String.valueOf, so an absent field reads
     * "null".
     */
    private static List<String> values(JSONArray rows, String... fields) {
        return rows.stream().map(r -> {
            JSONObject row = (JSONObject) r;
            return java.util.Arrays.stream(fields).map(f -> row.get(f) instanceof java.math.BigDecimal
                    ? row.getBigDecimal(f).stripTrailingZeros().toPlainString() : String.valueOf(row.get(f))).collect(Collectors.joining("/"));
        }).collect(Collectors.toList());
    }

    @Test
    void aSettlementsPayVerificationListKeepsToItsContractAndThePayTimeAndAmountAsked() {
        // The settlement row keeps the base id, and the order, contract and two payment bills take
        // offsets +1 to +4; the settlement row carries no pay columns.
        long settle = System.nanoTime() % 1_000_000_000_000L, order = settle + 1, contract = settle + 2;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_id, order_no, contract_id, settle_type) VALUES (?, ?, ?, ?, 2)",
                settle, order, "JS" + settle, contract);
        String pay = "INSERT INTO fsc_order (fsc_order_id, order_id, order_no, contract_id, buyner_no, pay_time, pay_amount, paid_amount)"
                + " VALUES (?, ?, ?, ?, '101123', ?, ?, ?)";
        // The earlier payment is paid in full: 100 paid of 100.
        jdbc.update(pay, settle + 3, order, "FK" + settle, contract, "2026-03-01 10:00:00", 100, 100);
        // The later payment is only partly paid: 20 paid of 50.
        jdbc.update(pay, settle + 4, order, "FK" + (settle + 4), contract, "2026-05-01 10:00:00", 50, 20);

        JSONObject byTime = post("FscPayVerificationAbilityService/queryPayVerificationPageList", Map.of("fscOrderId", settle,
                "contractId", contract, "payTimeStart", "2026-04-01", "pageNo", 1, "pageSize", 10));
        assertThat(byTime.getString("respCode")).isEqualTo("0000");
        // Only the later payment passes the pay-time start, and its row is expected to read
        // id/20/0.
        assertThat(values(byTime.getJSONArray("rows"), "fscOrderId", "paidAmount", "shouldPaidAmount")).containsExactly((settle + 4) + "/20/0");

        JSONObject byAmount = post("FscPayVerificationAbilityService/queryPayVerificationPageList", Map.of("fscOrderId", settle,
                "payAmountStart", 60, "pageNo", 1, "pageSize", 10));
        // An amount start of 60 drops the 50 payment and leaves the 100 one, which is expected to
        // read id/100/100.
        assertThat(values(byAmount.getJSONArray("rows"), "fscOrderId", "paidAmount", "shouldPaidAmount")).containsExactly((settle + 3) + "/100/100");

        JSONObject otherContract = post("FscPayVerificationAbilityService/queryPayVerificationPageList", Map.of("fscOrderId", settle,
                "contractId", contract + 9, "pageNo", 1, "pageSize", 10));
        // contract + 9 matches neither payment, so the total count is zero rather than the rows
        // being filtered on the client side.
        assertThat(otherContract.getInteger("recordsTotal")).isZero();
    }
}
