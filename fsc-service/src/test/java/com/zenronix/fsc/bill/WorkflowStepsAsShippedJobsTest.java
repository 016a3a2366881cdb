/*
 * Runs the workflow settings as shipped against a live server whose port is picked before the
 * context starts. Each test seeds bills, refunds or approval tasks with JdbcTemplate, calls the
 * service endpoints over HTTP through post, and then reads the resulting order states and amounts
 * back from the database. Acceptances are written twice: to the search index through its REST API,
 * and to the relation and item tables. Ids come from System.nanoTime plus small offsets, which
 * keeps one test's rows apart from another's. DirtiesContext discards the context after the class,
 * so its fixed port setting is not reused by other test classes.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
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
 * The workflow steps, rule result and service-fee rules that ship in application.yml, on jobs run through
 * HTTP with no workflow, configuration-centre or rule setting of the test's own: the supplier check and its confirmation,
 * invoices saved on a confirmed bill (invoice_flow_key), service-fee bills created, past their reduce-by date and reduced
 * (service_fee_flow_key, the rule FSC001, transaction_service_fee_rules), and refunds of invoices at the end of their
 * approval (the approval centre's finish is the test's setting).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = "uac.standin.audit.8.finish=true")
@DirtiesContext
class WorkflowStepsAsShippedJobsTest {

    /**
     * Prefix of the service paths. A call is group, version and the fully qualified interface
     * name, followed by a slash and the method, as the full paths below show.
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.";

    /**
     * Chosen when the class loads, before the context is built. This gives settings a concrete
     * number to hand to server.port, which DEFINED_PORT then binds.
     */
    private static final int PORT = freePort();

    /**
     * Runs before the context refreshes and makes server.port this class's PORT instead of the
     * configured value.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
    }

    /**
     * Binding port 0 lets the operating system pick a free port. Try-with-resources closes the
     * socket before the number is returned, so the server can bind that number afterwards.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            // A checked IOException cannot leave the static initializer that calls this, so it is
            // rethrown unchecked and the class fails to load.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Rooted at the running server, so relative service paths resolve against PORT. Absolute URLs,
     * such as the search index's, are sent as given.
     */
    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Host and port of the search cluster. Without es.cluster.address the local default is used.
     */
    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    /**
     * A status other than 200 fails the test and shows the body as the description. A 200 answer
     * can still carry a business code, which callers read through respCode where it matters.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /**
     * A missing bill makes queryForObject throw instead of returning null.
     */
    private int state(long bill) {
        return jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, bill);
    }

    /** An acceptance of the bill in the search index's sale orders, with its bill line of 3 pieces at 50.00. */
    private void acceptance(long bill, long id) {
        // The sale order points back to the bill through fscOrderId. It carries one item whose
        // saleOrderItemId is id + 4, the same value written as order_item_id below, so the index
        // document and the item row describe one line of 3 × 50 = 150.
        Map<String, Object> doc = Map.of("saleOrderId", id, "saleOrderNo", "YS" + id, "fscOrderId", bill, "saleOrderState", "XS_YS_YS",
                "createTime", System.currentTimeMillis(), "modelSettle", 2, "totalInspSaleFee", 150, "saleStakeholder", Map.of("supId", "7001",
                        "purCompanyId", "8001"), "saleItemList", List.of(Map.of("saleOrderItemId", id + 4, "skuId", "501", "acceptanceCount", 3,
                        "deliveryCount", 3, "salePrice", 50, "purchasePrice", 50, "tax", 13, "inspPurchaseFee", 150)));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // refresh=true makes the document searchable as soon as the PUT returns, so a service call
        // made right after sees it. Any answer outside 2xx fails the test.
        assertThat(rest.exchange("http://" + search + "/sale_order/_doc/" + id + "?refresh=true", HttpMethod.PUT,
                new HttpEntity<>(JSONObject.toJSONString(doc), headers), String.class).getStatusCode().is2xxSuccessful()).isTrue();
        // Offsets from id are +1 for the relation row, +2 for the order, +3 for the item row and
        // +4 for the order item. Acceptance ids are spaced 10 apart, so these offsets never
        // overlap between acceptances of one bill.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, accept_order_id, order_id) VALUES (?, ?, ?, ?)", id + 1, bill, id, id + 2);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id, order_item_id, num, price, amt, tax_rate) VALUES (?, ?, ?, ?, 3, 50, 150, 0.13)",
                id + 3, bill, id, id + 4);
    }

    @Test
    void aSuppliersCheckIsSentBackForReCheckThenConfirmedAndTheBillIsToBeInvoiced() {
        long bill = System.nanoTime();
        // The bill starts at state 1004 with total_charge 450, which is the three acceptances of
        // 150 added below.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, make_type, receive_type, total_charge)"
                + " VALUES (?, ?, 1004, 0, 'invoice_flow_key', 2, 1, 450)", bill, "JS" + bill);
        List<Map<String, Object>> checked = new ArrayList<>();
        for (long id : new long[] {bill + 10, bill + 20, bill + 30}) {
            acceptance(bill, id);
            // the supplier can settle 2 of the first acceptance's 3 pieces, the others in full
            int pieces = id == bill + 10 ? 2 : 3;
            // relAmount is 50 × the settled pieces: 100 for the first acceptance and 150 for the
            // others. orderId is the acceptance's order id, id + 2, which matches its relation
            // row.
            checked.add(Map.of("orderId", id + 2, "acceptOrderId", id, "amount", 150, "relAmount", 50 * pieces, "relOrderitemList",
                    List.of(Map.of("skuId", "501", "num", 3, "otherNum", pieces, "price", 50, "remark", "short"))));
        }
        // The same check request is posted in both rounds below.
        Map<String, Object> check = Map.of("orderId", bill, "supplierId", 7001, "userId", 12, "value5", "6222000011112222", "value6", "bank",
                "relOrderList", checked);
        String supCheck = API + "bill.ability.api.FscBillSupplierCheckAbilityService/dealSupplierCheck";
        String confirm = API + "bill.ability.api.FscBillSupCheckConfirmAbilityService/dealSupCheckConfirm";

        // In the first round, the check moves the bill to 1015 and a confirmation with result 1
        // sends it back to 1004. The second check, confirmed with result 0, ends at 1001 with the
        // supplier's total of 100 + 150 + 150 = 400.
        post(supCheck, check);
        assertThat(state(bill)).isEqualTo(1015);
        post(confirm, Map.of("orderId", bill, "result", 1, "userId", 11));
        assertThat(state(bill)).isEqualTo(1004);
        post(supCheck, check);
        post(confirm, Map.of("orderId", bill, "result", 0, "userId", 11));

        // confirmed with the supplier's amounts: to be invoiced, 100 + 150 + 150
        assertThat(jdbc.queryForObject("SELECT CONCAT(order_state, '/', CAST(total_charge AS DECIMAL(10,2))) FROM fsc_order WHERE fsc_order_id = ?",
                String.class, bill)).isEqualTo("1001/400.00");
    }

    @Test
    void invoicesSavedOnAConfirmedBillMakeItInvoiced() {
        long bill = System.nanoTime();
        // The bill starts at 1021. An fsc_order_invoice row gives it a buyer and an address.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, make_type, receive_type)"
                + " VALUES (?, ?, 1021, 0, 'invoice_flow_key', 2, 1)", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, receive_addr) VALUES (?, 'Buyer', 'Addr 1')", bill);

        // Two invoices share one post detail. Only N1 carries an attachment list, so exactly one
        // fsc_attachment row is expected.
        assertThat(post(API + "bill.ability.api.FscBillInvoiceSaveAbilityService/dealInvoiceSave", Map.of("orderId", bill, "userId", 11,
                "fscInvoiceInfoBOs", List.of(Map.of("invoiceNo", "N1", "amt", 113, "attachmentList", List.of(Map.of("attachmentUrl", "a.pdf"))),
                        Map.of("invoiceNo", "N2", "amt", 50)), "fscInvoicePostDetailBO", Map.of("sendCompany", "SF", "sendOrder", "SF" + bill)))
                .getString("respCode")).isEqualTo("0000");

        assertThat(state(bill)).isEqualTo(1022);
        // Each invoice joins through mail_id to a post row holding the send order. ORDER BY
        // invoice_no makes N1 come first.
        assertThat(jdbc.queryForList("SELECT CONCAT(i.invoice_no, '/', p.send_order) FROM fsc_invoice i JOIN fsc_invoice_post p ON p.id = i.mail_id"
                + " WHERE i.fsc_order_id = ? ORDER BY i.invoice_no", String.class, bill)).containsExactly("N1/SF" + bill, "N2/SF" + bill);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_attachment WHERE fsc_order_id = ?", Integer.class, bill)).isEqualTo(1);
    }

    /** A platform service-fee bill of 100 the operator makes for a new supplier: its id. */
    private long serviceFeeBill() {
        // A fresh supplier id on each call keeps bills from separate calls apart. purCompanyId is
        // the same number as a string.
        long supplier = System.nanoTime();
        // Map.of takes at most ten pairs, so the first ten go into a mutable HashMap and the rest
        // are added with putAll.
        Map<String, Object> fee = new HashMap<>(Map.of("makeType", 3, "receiveType", 3, "orderFlow", 4, "createSource", "FSC", "supplierId", supplier,
                "supplierName", "sup" + supplier, "proOrgId", 9001L, "proOrgName", "ops", "purCompanyId", String.valueOf(supplier), "purCompanyName", "sup"));
        fee.putAll(Map.of("totalCharge", 100, "relOrderBOList", List.of(), "taskFlag", false, "isProfessionalOrgExt", "0", "linkMan", "lm",
                "userId", 7L, "name", "ops"));
        // This service is on version 2.0.0, so its path is spelled out instead of built from API.
        // The created bill's id is read from fscOrderId.
        return post("/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayServiceBillCreateAbilityService/dealPayServiceOrdCreate", fee)
                .getLongValue("fscOrderId");
    }

    @Test
    void serviceFeeBillsAreCreatedToBeProcessedAndPastTheirReduceByDateGoToTheSupplier() {
        // Two bills show that one run of the job moves more than one bill. Both begin at 1010.
        long one = serviceFeeBill(), other = serviceFeeBill();
        assertThat(List.of(state(one), state(other))).containsExactly(1010, 1010);
        // Setting credit_deal_due_date to a day ago puts both bills past their reduce-by date.
        jdbc.update("UPDATE fsc_order SET credit_deal_due_date = NOW() - INTERVAL 1 DAY WHERE fsc_order_id IN (?, ?)", one, other);

        // The time task takes no input, so an empty body is posted.
        post(API + "pay.ability.api.FscServiceFeeBreakTimetaskService/dealServiceFeeBreak", Map.of());

        assertThat(List.of(state(one), state(other))).containsExactly(1005, 1005);
    }

    @Test
    void aServiceFeeBillReducedWithoutApprovalGoesToTheSupplier() {
        long bill = serviceFeeBill();

        // A credit of 30 on the bill of 100 is expected to leave actual_amount at 100 − 30 = 70,
        // with the bill at 1005 and no approval step between.
        post(API + "pay.ability.api.FscPayServiceBillProcessAbilityService/dealPayServiceBillProcess",
                Map.of("fscOrderId", bill, "creditAmount", 30, "userId", 7L, "name", "ops", "userName", "yy01"));

        assertThat(jdbc.queryForObject("SELECT CONCAT(order_state, '/', CAST(actual_amount AS DECIMAL(10,2))) FROM fsc_order WHERE fsc_order_id = ?",
                String.class, bill)).isEqualTo("1005/70.00");
    }

    @Test
    void refundsOfInvoicesInApprovalArePassedOrRefused() {
        // The two refund ids are consecutive, and each refund's fsc_order_id is its own id + 5.
        long passed = System.nanoTime(), refused = passed + 1;
        // Both refunds start at refund_status 1040 and audit_status 1. Only the flow key and
        // receive_type differ between them.
        String refund = "INSERT INTO fsc_order_refund (refund_id, refund_no, fsc_order_id, refund_status, audit_status, order_flow, order_flow_key,"
                + " receive_type, make_type, supplier_id, refund_reason_type, create_user_id, operator_id) VALUES (?, ?, ?, 1040, 1, 12, ?, ?, 2, 7001, 11, 5, 5)";
        jdbc.update(refund, passed, "TP" + passed, passed + 5, "refund_invoice_down_flow_key", 1);
        jdbc.update(refund, refused, "TP" + refused, refused + 5, "refund_invoice_flow_key", 2);
        for (long r : new long[] {passed, refused}) {
            // the open approval task of the approver's station
            jdbc.update("INSERT INTO uoc_order_task_inst (task_inst_id, order_id, obj_id, finish_tag, create_time) VALUES (?, ?, ?, 0, NOW())", r, r, r);
            jdbc.update("INSERT INTO uoc_order_task_deal (task_inst_id, order_id, deal_id) VALUES (?, ?, '3302')", r, r);
        }
        String approve = API + "common.ability.api.FscComInvoiceRefundBatchApprovalAbilityService/dealInvoiceRefundBatchApproval";

        // auditResult 0 passes the first refund and auditResult 1 refuses the second, giving 1042
        // and 1041.
        post(approve, Map.of("refundIds", List.of(passed), "auditResult", 0, "stationsList", List.of("3302"), "userId", 5, "name", "approver"));
        post(approve, Map.of("refundIds", List.of(refused), "auditResult", 1, "stationsList", List.of("3302"), "userId", 5, "name", "approver"));

        // ORDER BY refund_id puts passed, the smaller id, first.
        assertThat(jdbc.queryForList("SELECT refund_status FROM fsc_order_refund WHERE refund_id IN (?, ?) ORDER BY refund_id", Integer.class,
                passed, refused)).containsExactly(1042, 1041);
    }
}
