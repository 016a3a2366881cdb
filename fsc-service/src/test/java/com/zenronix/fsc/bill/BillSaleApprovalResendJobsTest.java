package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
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
 * A bill submitted for approval again: the sale-bill send for approval (FscBillSendSaleFscOrderApplyAbilityService) is
 * refused while an approval of the bill of its type (7, settlement invoicing) is still under review in the approval
 * records (uoc_approval_obj, status 0; a row the test writes, since the approval-centre stand-in keeps its orders in
 * memory), and goes through once that approval is rejected (status 2), as for a bill sent back.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillSaleApprovalResendJobsTest {

    private static final String BILL = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";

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
            return Files.createTempDirectory("standin-data-xh13");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private ResponseEntity<String> send(long bill, String sender) {
        return rest.postForEntity(BILL + "FscBillSendSaleFscOrderApplyAbilityService/sendSaleFscOrderApply", Map.of("fscOrderIds", List.of(bill),
                "deptId", 11, "deptName", "dept", "personId", 12, "personName", "person", "ycUserId", 13, "userId", 5, "name", sender,
                "orgPath", "-1-2-", "orgId", 2), String.class);
    }

    @Test
    void aBillWithAnApprovalUnderReviewIsRefusedAndSentAgainOnceItIsRejected() {
        long bill = System.nanoTime();
        // a sale bill sent back (send state 3) with one line
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, order_type, order_source, total_charge,"
                + " settle_platform, settle_type, receive_type, make_type, send_state, buyner_name, supplier_name)"
                + " VALUES (?, ?, 1002, 0, 'invoice_flow_key', 1, 1, 100, 0, 1, 1, 2, 3, 'buyer', 'sup')", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, accept_order_id, order_id, amt, untax_amt, tax_amt, price, tax_rate, num, sku_name)"
                + " VALUES (?, ?, ?, ?, ?, 100, 100, 0, 100, 0.13, 1, 'pen')", bill + 1, bill, bill + 2, bill + 3, bill + 4);
        // its settlement-invoicing approval (type 7), still under review
        jdbc.update("INSERT INTO uoc_approval_obj (id, audit_order_id, obj_id, order_id, obj_type, audit_order_status) VALUES (?, ?, ?, ?, 7, 0)",
                bill + 5, bill + 6, String.valueOf(bill), bill);

        ResponseEntity<String> refused = send(bill, "first");
        assertThat(refused.getStatusCode()).as(refused.getBody()).isEqualTo(HttpStatus.INTERNAL_SERVER_ERROR);
        assertThat(jdbc.queryForObject("SELECT send_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, bill)).isEqualTo(3);

        // the approval is rejected: the bill is sent again
        jdbc.update("UPDATE uoc_approval_obj SET audit_order_status = 2 WHERE id = ?", bill + 5);
        ResponseEntity<String> sent = send(bill, "second");
        assertThat(sent.getStatusCode()).as(sent.getBody()).isEqualTo(HttpStatus.OK);
        assertThat(sent.getBody()).contains("\"respCode\":\"0000\"");
        Map<String, Object> row = jdbc.queryForMap("SELECT send_state, send_user_name FROM fsc_order WHERE fsc_order_id = ?", bill);
        assertThat(row.get("send_state")).isEqualTo(1);
        assertThat(row.get("send_user_name")).isEqualTo("second");
    }
}
