/*
 * Runs whole bill jobs against the application on a port chosen before the context starts, seeding
 * each test's rows with JdbcTemplate and calling the endpoints through post. Every post call must
 * answer HTTP 200 with respCode "0000". freePort picks the port once per class, and settings
 * registers it as server.port along with two invoice-sign state moves under the flow key that bill
 * writes. @DirtiesContext drops the context after the class, so that port and those settings are
 * not reused by later test classes. The refund test runs create, submit, confirm, register and
 * detail in that order, checking the status each step leaves: 1030, 1012, 1011, then 1008.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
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
 * Bill jobs of the bill ability services: a pay refund created, submitted, confirmed and registered; bills'
 * print snapshots kept; sale bills sent for approval; an invoice sign applied for and rejected. The
 * refund takes the pay refund steps that ship; the invoice sign's steps are the test's settings; the
 * approval centre's open tasks (uoc_order_task_inst/deal) are rows the test writes.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillPayRefundAndInvoiceSignJobsTest {

    /**
     * Being static, the port is fixed before settings is called while the context is built.
     */
    private static final int PORT = freePort();

    private static final String BILL = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        // With DEFINED_PORT the server listens on server.port, so it binds the port freePort
        // found.
        registry.add("server.port", () -> PORT);
        // invoice sign: invoiced (1002) -> sign applied (1012) -> rejected (1022)
        registry.add("osworkflow.standin.invoice_flow_key.1002.auditFlag.1", () -> "1012");
        // Both keys use 'invoice_flow_key', the order_flow_key every bill() row carries, so the
        // sign test's bill follows these moves.
        registry.add("osworkflow.standin.invoice_flow_key.1012.auditResult.1", () -> "1022");
    }

    private static int freePort() {
        // Port 0 asks the operating system for any free port; try-with-resources closes the socket
        // again before the server needs the port.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            // A static initializer cannot throw a checked IOException, so it is wrapped.
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(BILL + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        JSONObject json = JSONObject.parseObject(answer.getBody());
        // Unlike a bare status check, this also requires respCode "0000", so every call made here
        // is expected to succeed.
        assertThat(json.getString("respCode")).as(answer.getBody()).isEqualTo("0000");
        return json;
    }

    private static long id() {
        // Related rows take ids at small offsets from one id() value, which is why tests space two
        // bills ten apart.
        return System.nanoTime();
    }

    private Map<String, Object> row(String sql, Object... args) {
        return jdbc.queryForMap(sql, args);
    }

    /** A bill with one line and the buyer's invoice title, as the print reads them. */
    private void bill(long id, int flow, int state, String total) {
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, order_type, order_source, total_charge,"
                + " settle_platform, settle_type, receive_type, make_type, buyner_name, supplier_name) VALUES (?, ?, ?, ?, 'invoice_flow_key', 1, 1, ?, 0, 1, 1, 2, 'buyer', 'sup')",
                id, "JS" + id, state, flow, new BigDecimal(total));
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category, address, bank, phone, account)"
                + " VALUES (?, 'buyer', 'T1', '00', 1, 'addr', 'bank', '1', 'acc')", id);
        // The total serves as amount, untaxed amount and price, with zero tax and quantity 1, so
        // the line equals total_charge.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, accept_order_id, order_id, amt, untax_amt, tax_amt, price, tax_rate, num, sku_name)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, 0, ?, 0.13, 1, 'pen')", id + 1, id, id + 2, id + 3, id + 4, new BigDecimal(total), new BigDecimal(total), new BigDecimal(total));
    }

    @Test
    void payRefundIsCreatedOnItsRelationsSubmittedConfirmedRegisteredAndShown() {
        // The two relation rows take ids +1 and +2; +3, +4 and +5 are the should-pay's order, fsc
        // order and pay order ids.
        long shouldRefund = id(), first = shouldRefund + 1, second = shouldRefund + 2;
        jdbc.update("INSERT INTO fsc_pay_should_refund (refund_should_pay_id, refund_amount, paying_amount, paid_amount, trade_mode, payee_id, payee_name,"
                + " payer_id, order_id, fsc_order_id, pay_order_id, order_type, order_source, settle_platform, user_type) VALUES (?, 100, 0, 0, 1, 9001, 'sup', 8001, ?, ?, ?, 1, 1, 0, 2)",
                shouldRefund, shouldRefund + 3, shouldRefund + 4, shouldRefund + 5);
        // The should-pay's 100 is split over two relations of 50 each, to be refunded in id order.
        jdbc.update("INSERT INTO fsc_order_refund_pay_relation (id, refund_should_pay_id, order_id, order_no, refund_amount, paying_amount, refunded_amount)"
                + " VALUES (?, ?, 11, 'O1', 50, 0, 0), (?, ?, 12, 'O2', 50, 0, 0)", first, shouldRefund, second, shouldRefund);
        String refundNo = "TK" + shouldRefund;

        // Creating a refund of 70 against that should-pay spreads it over the relations. The first
        // takes its full 50 and the second the remaining 20, as the claim rows ordered by
        // pay_relation_id show.
        post("FscBillPayRefundCreateAbilityService/dealPayRefundCreate", Map.of("operationType", 0, "refundNo", refundNo, "refundDate", "2026-12-01",
                "refundReasonType", 1, "refundAmount", 70, "userType", 2, "isprofess", "1", "userId", 5, "name", "tester",
                "fscRefundShouldPayBOS", List.of(Map.of("refundShouldPayId", shouldRefund, "refundAmt", 70))));
        Map<String, Object> refund = row("SELECT * FROM fsc_order_refund WHERE refund_no = ?", refundNo);
        long refundId = ((Number) refund.get("refund_id")).longValue();
        // A newly created refund is in 1030.
        assertThat(refund.get("refund_status")).isEqualTo(1030);
        assertThat(jdbc.queryForList("SELECT refund_amt FROM fsc_pay_claim_refund WHERE refund_id = ? ORDER BY pay_relation_id", BigDecimal.class, refundId))
                .usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("50"), new BigDecimal("20"));

        // Submit moves it to 1012 and stores the agent given in the request.
        post("FscBillPayRefundSubmitAbilityService/dealPayRefundSubmit", Map.of("refundId", refundId, "agentUserId", 3, "agentUserName", "agent",
                "agentDeptId", 4, "agentDeptName", "dept", "userId", 5, "name", "tester", "orgPath", "-1-2-", "orgId", 2));
        refund = row("SELECT * FROM fsc_order_refund WHERE refund_id = ?", refundId);
        assertThat(refund.get("refund_status")).isEqualTo(1012);
        assertThat(refund.get("agent_user_name")).isEqualTo("agent");

        // Confirm moves it to 1011 and books the amounts. The relations' refunded_amount becomes
        // 50 and 20, and the should-pay's paid_amount goes from 0 to 70.
        post("FscBillPayRefundConfirmAbilityService/dealPayRefundConfirm", Map.of("refundId", refundId, "agentAccount", "ag1", "userId", 5, "name", "tester"));
        assertThat(row("SELECT refund_status FROM fsc_order_refund WHERE refund_id = ?", refundId).get("refund_status")).isEqualTo(1011);
        assertThat(jdbc.queryForList("SELECT refunded_amount FROM fsc_order_refund_pay_relation WHERE refund_should_pay_id = ? ORDER BY id", BigDecimal.class, shouldRefund))
                .usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("50"), new BigDecimal("20"));
        assertThat((BigDecimal) row("SELECT paid_amount FROM fsc_pay_should_refund WHERE refund_should_pay_id = ?", shouldRefund).get("paid_amount"))
                .isEqualByComparingTo("70");

        // queryForObject needs exactly one detail row for the refund; its id is what register
        // names.
        long detail = jdbc.queryForObject("SELECT refund_detail_id FROM fsc_pay_refund_detail WHERE refund_id = ?", Long.class, refundId);
        // Registering 70 against that detail moves the refund to 1008 and stores 70 as
        // register_amt.
        post("FscBillPayRefundRegisterAbilityService/dealPayRefundRegister", Map.of("refundId", refundId, "userId", 5, "name", "tester",
                "fscRefundShouldPayBOS", List.of(Map.of("refundDetailId", detail, "registerAmt", 70, "refundAmt", 70))));
        assertThat(row("SELECT refund_status FROM fsc_order_refund WHERE refund_id = ?", refundId).get("refund_status")).isEqualTo(1008);
        assertThat((BigDecimal) row("SELECT register_amt FROM fsc_pay_refund_detail WHERE refund_detail_id = ?", detail).get("register_amt"))
                .isEqualByComparingTo("70");

        // the refund's detail shows its line with the pay order it refunds
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_type, order_source, total_charge, paid_amount)"
                + " VALUES (?, ?, 1008, 1, 1, 1, 500, 500)", shouldRefund + 5, "FK" + shouldRefund);
        // The first entry of fscRefundShouldPayBOS is the detail line; its registerAmt must match
        // what was registered.
        JSONObject line = post("FscBillPayRefundDetailAbilityService/dealPayRefundDetail", Map.of("refundId", refundId))
                .getJSONArray("fscRefundShouldPayBOS").getJSONObject(0);
        assertThat(line.getLong("refundDetailId")).isEqualTo(detail);
        assertThat(line.getBigDecimal("registerAmt")).isEqualByComparingTo("70");
    }

    @Test
    void printSnapshotsAreKeptForEachBillChecked() {
        long first = id(), second = first + 10;
        bill(first, 0, 1002, "100");
        bill(second, 0, 1002, "200");

        // Bills are named by order number, which matches the "JS" + id that bill() writes.
        post("FscBillValidOverdraftAbilityService/dealCreate", Map.of("orderCodeList", List.of("JS" + first, "JS" + second), "userId", 5, "name", "t"));

        // One attachment of the type filtered here is kept per bill, named after its order number
        // with ".pdf".
        assertThat(jdbc.queryForList("SELECT attachment_name FROM fsc_attachment WHERE fsc_order_id IN (?, ?) AND attachment_type = 25 ORDER BY fsc_order_id",
                String.class, first, second)).containsExactly("JS" + first + ".pdf", "JS" + second + ".pdf");
    }

    @Test
    void saleBillsAreSentForApprovalAndOneIsRejectedByItsStationsApprover() {
        long first = id(), second = first + 10;
        bill(first, 0, 1002, "100");
        bill(second, 0, 1002, "200");

        // Both bills go out in one request; the sender's name is taken from the request's name.
        post("FscBillSendSaleFscOrderApplyAbilityService/sendSaleFscOrderApply", Map.of("fscOrderIds", List.of(first, second), "deptId", 11,
                "deptName", "dept", "personId", 12, "personName", "person", "ycUserId", 13,
                "userId", 5, "name", "sender", "orgPath", "-1-2-", "orgId", 2));

        // equals(1) needs send_state to come back as an Integer, and both rows must match.
        assertThat(jdbc.queryForList("SELECT send_state, send_user_name FROM fsc_order WHERE fsc_order_id IN (?, ?)", first, second))
                .allMatch(r -> r.get("send_state").equals(1) && "sender".equals(r.get("send_user_name")));

        // the first bill's approver, at a station of its open task, rejects it
        jdbc.update("INSERT INTO uoc_order_task_inst (task_inst_id, order_id, obj_id, finish_tag, create_time) VALUES (?, ?, ?, 0, NOW())", first + 5, first, first + 6);
        // The deal row ties the open task to station '3302', which the approval request lists in
        // stationsList.
        jdbc.update("INSERT INTO uoc_order_task_deal (task_inst_id, order_id, deal_id) VALUES (?, ?, '3302')", first + 5, first);
        // auditResult 1 rejects here; only the first bill is named, so the second keeps its sent
        // state.
        post("FscBillSendSaleFscOrderApprovalAbilityService/sendSaleFscOrderApproval", Map.of("orderIds", List.of(first), "auditResult", 1,
                "auditAdvice", "no", "isSelfApproval", false, "stationsList", List.of("3302"), "userId", 7, "name", "approver"));
        Map<String, Object> rejected = row("SELECT * FROM fsc_order WHERE fsc_order_id = ?", first);
        // The rejected bill goes to 1041 with send_state 3. The approver's userId 7 is kept as
        // "7," with a trailing comma.
        assertThat(rejected.get("order_state")).isEqualTo(1041);
        assertThat(rejected.get("send_state")).isEqualTo(3);
        assertThat(rejected.get("send_oper_id")).isEqualTo("7,");
    }

    @Test
    void invoiceSignIsAppliedForThenRejectedByTheStationsApprover() {
        // bill() takes bill to bill+4, so the task at bill+5 and its object at bill+6 stay clear
        // of it.
        long bill = id(), task = bill + 5;
        bill(bill, 1, 1002, "100");
        // the bill's own order, so the pre-pay check looks only at that order's should-pays
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id) VALUES (?, ?, ?)", bill + 2, bill, bill + 3);
        // finish_tag 0 keeps the task open so the sign apply finds it; its deal row puts it at
        // station '3301'.
        jdbc.update("INSERT INTO uoc_order_task_inst (task_inst_id, order_id, obj_id, finish_tag, create_time) VALUES (?, ?, ?, 0, NOW())", task, bill, task + 1);
        jdbc.update("INSERT INTO uoc_order_task_deal (task_inst_id, order_id, deal_id) VALUES (?, ?, '3301')", task, bill);

        // Applying moves the bill from 1002 to 1012 as settings define, and records the task's
        // station as "3301,".
        post("FscBillOrderInvoiceSignApplyAbilityService/dealOrderInvoiceSignApply", Map.of("orderId", bill, "autoSignFlag", "0", "userId", 5,
                "name", "applicant", "orgPath", "-1-2-", "orgId", 2));
        Map<String, Object> order = row("SELECT * FROM fsc_order WHERE fsc_order_id = ?", bill);
        assertThat(order.get("order_state")).isEqualTo(1012);
        assertThat(order.get("sign_station")).isEqualTo("3301,");

        // Rejecting at station 3301 moves the bill from 1012 to 1022 and records the approver as
        // "7,".
        post("FscBillOrderInvoiceSignApprovalAbilityService/dealOrderInvoiceSignApproval", Map.of("orderId", bill, "auditResult", 1, "auditAdvice", "no",
                "stationsList", List.of("3301"), "userId", 7, "name", "approver"));
        order = row("SELECT * FROM fsc_order WHERE fsc_order_id = ?", bill);
        assertThat(order.get("order_state")).isEqualTo(1022);
        assertThat(order.get("sign_oper_id")).isEqualTo("7,");
    }
}
