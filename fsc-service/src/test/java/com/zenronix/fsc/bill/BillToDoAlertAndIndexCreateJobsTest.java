/*
 * Drives the bill ability services over HTTP on a fixed free port and checks the rows they leave
 * behind. Each case is set up by direct inserts through JdbcTemplate or by JSON files in a
 * temporary data folder. Every test derives its ids from System.nanoTime() plus small offsets, so
 * rows from earlier runs in the same database do not collide. The approval test writes its user
 * lookup files before sending. The index test puts its sale orders into the search cluster with
 * refresh=true before asking for the bill. DirtiesContext closes the context after the class, so
 * the next class starts its own on its own port and folder.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * Bill jobs of the bill ability services: the pay refund submit makes its to-do (busi code 2003); a sale bill sent for approval
 * gets its approval's to-do pushed to the users of its open task's post (the approval stand-in's create log in
 * uoc_approval_log), and once the approval is withdrawn it is sent again; each alert type takes its own bills older than its
 * days (e-commerce ones not invoiced, agreement ones not checked, agreement ones not invoiced); a bill is created from two
 * acceptance orders of the sale-order index, its lines named and with their units.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillToDoAlertAndIndexCreateJobsTest {

    /**
     * Prefix for every service path; post appends the service class and method, giving for example
     * ...ability.api.FscBillPayRefundSubmitAbilityService/dealPayRefundSubmit.
     */
    private static final String BILL = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";

    /**
     * Chosen once when the class loads: binding port 0 lets the system pick a free port, which is
     * released again and handed to server.port, where DEFINED_PORT makes the app listen.
     */
    private static final int PORT = freePort();

    /**
     * A fresh temporary folder for this class; the lookup files of the approval test are written
     * here and standin.data-dir points the app at it.
     */
    private static final Path DATA = folder();

    /**
     * Runs before the context starts, so the app sees this class's port and folder at startup; the
     * values are given as suppliers and read when the context asks for them.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            // Thrown during static initialisation, so the class fails to load and none of its
            // tests run.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The folder name only sets a prefix; createTempDirectory adds a unique suffix each run.
     */
    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-bill37");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    /**
     * Posts the body as JSON and requires HTTP 200, using the answer body as the failure message;
     * it does not check respCode, so callers assert that themselves where it matters.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(BILL + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    @Test
    void payRefundSubmitMakesItsToDo() {
        // s seeds every id here: should-pay s, its two relation rows s+1 and s+2, and its order
        // ids s+3 to s+5.
        long s = System.nanoTime();
        jdbc.update("INSERT INTO fsc_pay_should_refund (refund_should_pay_id, refund_amount, paying_amount, paid_amount, trade_mode, payee_id,"
                + " payer_id, order_id, fsc_order_id, pay_order_id, order_type, order_source, settle_platform, user_type)"
                + " VALUES (?, 100, 0, 0, 1, 9001, 8001, ?, ?, ?, 1, 1, 0, 2)", s, s + 3, s + 4, s + 5);
        // Two orders, O1 and O2, each of 50, hang off the same should-pay s, so the refund has two
        // relation rows to draw on.
        jdbc.update("INSERT INTO fsc_order_refund_pay_relation (id, refund_should_pay_id, order_id, order_no, refund_amount, paying_amount, refunded_amount)"
                + " VALUES (?, ?, 11, 'O1', 50, 0, 0), (?, ?, 12, 'O2', 50, 0, 0)", s + 1, s, s + 2, s);
        // Creates a refund of 70 against should-pay s under refund number TK+s; the next query
        // finds the new refund's id by that number.
        post("FscBillPayRefundCreateAbilityService/dealPayRefundCreate", Map.of("operationType", 0, "refundNo", "TK" + s, "refundDate", "2026-12-01",
                "refundReasonType", 1, "refundAmount", 70, "userType", 2, "isprofess", "1", "userId", 5, "name", "tester",
                "fscRefundShouldPayBOS", List.of(Map.of("refundShouldPayId", s, "refundAmt", 70))));
        long refundId = jdbc.queryForObject("SELECT refund_id FROM fsc_order_refund WHERE refund_no = ?", Long.class, "TK" + s);

        assertThat(post("FscBillPayRefundSubmitAbilityService/dealPayRefundSubmit", Map.of("refundId", refundId, "agentUserId", 3,
                "agentUserName", "agent", "agentDeptId", 4, "agentDeptName", "dept", "userId", 5, "name", "tester", "orgPath", "-1-2-", "orgId", 2))
                .getString("respCode")).isEqualTo("0000");
        // Submitting must leave exactly one to-do of busi code 2003 for the refund, in status 1;
        // containsExactly fails if there is none and also if there are duplicates.
        assertThat(jdbc.queryForList("SELECT wait_done_status FROM fsc_business_wait_done_log WHERE busi_code = '2003' AND obj_id = ?",
                Integer.class, refundId)).containsExactly(1);
    }

    /**
     * Sends one bill for approval; sender goes in as the name field, which is how the second send
     * is told apart in send_user_name.
     */
    private JSONObject send(long bill, String sender) {
        return post("FscBillSendSaleFscOrderApplyAbilityService/sendSaleFscOrderApply", Map.of("fscOrderIds", List.of(bill), "deptId", 11,
                "deptName", "dept", "personId", 12, "personName", "person", "ycUserId", 13, "userId", 5, "name", sender, "orgPath", "-1-2-", "orgId", 2));
    }

    /** A sale bill whose approval task (post {@code bill + 7}) is open: sent, its approval's to-do reaches the post's users; withdrawn, it is sent again. */
    @Test
    void sentBillHasItsApprovalToDoAndIsSentAgainOnceWithdrawn() throws IOException {
        // Ids from bill: item bill+1, task row bill+5, approval object bill+6, post bill+7, task
        // deal bill+8; the task instance id is the text T+bill.
        long bill = System.nanoTime();
        // The bill starts in state 1002 on invoice_flow_key with send_state 0, so it has not been
        // sent yet.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, order_type, order_source, total_charge,"
                + " settle_platform, settle_type, receive_type, make_type, send_state) VALUES (?, ?, 1002, 0, 'invoice_flow_key', 1, 1, 100, 0, 1, 1, 2, 0)",
                bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, accept_order_id, order_id, amt, price, tax_rate, num, sku_name)"
                + " VALUES (?, ?, ?, ?, ?, 100, 100, 0.13, 1, 'pen')", bill + 1, bill, bill + 2, bill + 3, bill + 4);
        // finish_tag 0 keeps the approval task open, and obj_type 7 matches the objType the
        // withdrawal request uses later.
        jdbc.update("INSERT INTO uoc_order_task_inst (id, task_inst_id, finish_tag, obj_id, order_id, obj_type, create_time) VALUES (?, ?, 0, ?, ?, 7, NOW())",
                bill + 5, "T" + bill, bill + 6, bill);
        // Ties task instance T+bill to post bill+7, stored as text in deal_id.
        jdbc.update("INSERT INTO uoc_order_task_deal (id, task_inst_id, deal_id, order_id, obj_type) VALUES (?, ?, ?, ?, 7)", bill + 8, "T" + bill,
                String.valueOf(bill + 7), bill);
        // Post bill+7 has one user, 71 with login approver71, whom the to-do must name as its
        // handler.
        Files.writeString(DATA.resolve("DycStationOrgSelectUserNameService.json"), "[{\"stationId\": " + (bill + 7) + ", \"userId\": 71,"
                + " \"loginName\": \"approver71\", \"name\": \"Approver\"}]");
        // Lookup record for member 5, the userId that send passes.
        Files.writeString(DATA.resolve("UmcAddTaskAbilityService.json"), "[{\"memId\": 5, \"regAccount\": \"sender5\"}]");

        assertThat(send(bill, "first").getString("respCode")).isEqualTo("0000");
        // The approval's create log records the open task's post, bill+7, as the next station.
        assertThat(jdbc.queryForObject("SELECT next_station_id FROM uoc_approval_log WHERE order_id = ?", String.class, bill)).isEqualTo(String.valueOf(bill + 7));
        // The approval to-do is busi code 1032 in wait_done_log, open in status 1, and its message
        // carries the post user's login as handleUserNo.
        assertThat(jdbc.queryForObject("SELECT msg_content FROM wait_done_log WHERE busi_code = '1032' AND wait_done_status = 1 AND obj_id = ?",
                String.class, bill)).contains("\"handleUserNo\":\"approver71\"");

        // Withdraws by the bill id as text and obj_type 7; the next line checks that send_state is
        // back to 0 before the bill is sent again.
        assertThat(post("FscBillOrderApprovalCancelAbilityService/dealApprovalCancel", Map.of("objId", String.valueOf(bill), "objType", 7,
                "userId", 5, "name", "first")).getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT send_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, bill)).isZero();
        assertThat(send(bill, "second").getString("respCode")).isEqualTo("0000");
        // After the second send, send_state is 1 again and send_user_name is "second", not the
        // first sender's name.
        assertThat(jdbc.queryForMap("SELECT send_state, send_user_name FROM fsc_order WHERE fsc_order_id = ?", bill))
                .containsEntry("send_state", 1).containsEntry("send_user_name", "second");
    }

    /** Bills older than 7 days (and one new one): each alert type answers its own, an invoiced bill as none. */
    @Test
    void eachAlertTypeAnswersItsOwnBillsOlderThanItsDays() {
        // Bill ids run from bill to bill+7 in the order of the array below.
        long bill = System.nanoTime();
        // source/state/days old: e-commerce to be invoiced (1001, 1021) and invoiced (1002); agreement to be checked (1004), to be invoiced
        // (1001, 1021), invoiced (1022) and to be invoiced but new
        String[] bills = {"2/1001/10", "2/1021/10", "2/1002/10", "1/1004/10", "1/1001/10", "1/1021/10", "1/1022/10", "1/1001/0"};
        // Each entry splits into source, state and age in days, which feed order_source,
        // order_state and DATE_SUB; for example "2/1001/10" makes a source 2 bill in state 1001
        // created 10 days ago.
        for (int i = 0; i < bills.length; i++) {
            String[] b = bills[i].split("/");
            jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_source, order_state, create_time)"
                    + " VALUES (?, ?, ?, ?, DATE_SUB(NOW(), INTERVAL ? DAY))", bill + i, "AL" + (bill + i), b[0], b[1], b[2]);
        }
        // All eight ids go into every query, so each alert type has to pick its own bills out of
        // the same list.
        List<Long> ids = List.of(bill, bill + 1, bill + 2, bill + 3, bill + 4, bill + 5, bill + 6, bill + 7);
        // Type 1 expects bill and bill+1 (states 1001 and 1021), type 2 expects bill+3 (1004), and
        // type 5 expects bill+4 and bill+5; the invoiced bill+2 and bill+6 and the zero-day bill+7
        // are in no list.
        Map<Integer, List<Long>> expected = Map.of(1, List.of(bill, bill + 1), 2, List.of(bill + 3), 5, List.of(bill + 4, bill + 5));
        // orderSource is 2 for type 1 and 1 for the others; each answer must hold exactly the
        // expected ids in any order, and a failure names the alert type.
        expected.forEach((alertType, own) -> assertThat(post("FscDealOrderAlertQryListService/qryAlertOrderList", Map.of("alertType", alertType,
                "dayNum", 7, "orderSource", alertType == 1 ? 2 : 1, "fscOrderIds", ids)).getJSONArray("fscOrderIds").toJavaList(Long.class))
                .as("alert type %s", alertType).containsExactlyInAnyOrderElementsOf(own));
    }

    /** An accepted sale order of supplier 7001 and purchasing unit B01 with two items (count 2 and 1, price 100). */
    private void putSaleOrder(long id) {
        // Items n = 1 and 2 get ids id+1 and id+2, counts 3-n (2 and 1), units box and pcs, and
        // names "paper id" and "pen id".
        List<Map<String, Object>> items = List.of(1, 2).stream().map(n -> {
            Map<String, Object> item = new HashMap<>(Map.of("saleOrderItemId", id + n, "skuName", (n == 1 ? "paper " : "pen ") + id,
                    "unitName", n == 1 ? "box" : "pcs", "acceptanceCount", 3.0 - n, "deliveryCount", 3.0 - n, "salePrice", 100.0, "purchasePrice", 90.0, "tax", 13));
            // Map.of takes at most ten pairs, so the remaining keys go in through putAll; the
            // amount left to invoice is count times 100, so paper gets 2 and 200.
            item.putAll(Map.of("downLeaveInvoiceNum", 3.0 - n, "downLeaveInvoiceAmt", (3 - n) * 100.0));
            return item;
        }).toList();
        // The document carries state XS_YS_YS, buyer B01 and orderId id+9; totals 300 and 270
        // match 2×100 + 1×100 at sale price and the same counts at 90.
        Map<String, Object> doc = new HashMap<>(Map.of("saleOrderId", id, "saleOrderNo", "XS" + id, "orderId", id + 9, "saleOrderState", "XS_YS_YS",
                "createTime", System.currentTimeMillis(), "modelSettle", 1, "payType", 0, "buynerNo", "B01", "totalInspSaleFee", 300.0,
                "downTotalLeaveInvoiceAmt", 300.0));
        doc.putAll(Map.of("totalInspPurchaseFee", 270.0, "saleItemList", items,
                "saleStakeholder", Map.of("supId", "7001", "supName", "supplier", "purCompanyId", "8001", "purCompanyName", "buyer co")));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // PUT to sale_order/_doc/id with refresh=true, so the document can be searched as soon as
        // the call returns.
        ResponseEntity<String> put = rest.exchange("http://" + search + "/sale_order/_doc/" + id + "?refresh=true", HttpMethod.PUT,
                new HttpEntity<>(JSONObject.toJSONString(doc), headers), String.class);
        assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
    }

    @Test
    void billIsCreatedFromTwoAcceptanceOrdersOfTheSaleOrderIndex() {
        long s = System.nanoTime();
        // Two sale orders, s and s+10, each with items +1 and +2 and order id +9.
        putSaleOrder(s);
        putSaleOrder(s + 10);
        JSONObject req = new JSONObject();
        req.putAll(Map.of("userId", 5, "name", "tester", "makeType", 2, "receiveType", 1, "orderType", 1, "orderSource", "1", "supplierId", 7001,
                "purchaserId", 8001, "operType", 1, "ruleType", 0));
        req.putAll(Map.of("buyName", "buyer co", "taxNo", "TAX01", "invoiceType", "00", "invoiceCategory", 1, "isAutoCreateOrder", false));
        // Each address and contact field is filled with its own name, so none of them is empty.
        for (String field : List.of("address", "bank", "account", "phone", "province", "provinceCode", "city", "cityCode", "area", "areaCode",
                "receiveAddr", "receiveName", "receivePhone")) {
            req.put(field, field);
        }
        // One split of 600 covers both acceptance orders; each lists item +1 with 2 for 200 and
        // item +2 with 1 for 100, which matches the indexed counts and prices.
        req.put("splitOrderList", List.of(Map.of("amount", 600, "relOrderList", List.of(s, s + 10).stream().map(a -> Map.of("acceptOrderId", a,
                "orderId", a + 9, "fscOrderItemBOList", List.of(Map.of("inspectionItemId", a + 1, "num", 2, "amt", 200),
                        Map.of("inspectionItemId", a + 2, "num", 1, "amt", 100)))).toList())));
        assertThat(post("FscBillOrderCreateAbilityService/dealCreate", req).getString("respCode")).isEqualTo("0000");

        // Both acceptance orders must land on one and the same bill.
        List<Long> bills = jdbc.queryForList("SELECT DISTINCT fsc_order_id FROM fsc_order_relation WHERE accept_order_id IN (?, ?)", Long.class, s, s + 10);
        assertThat(bills).hasSize(1);
        // Lines sorted by order_item_id: the paper and pen of s come before those of s+10, each
        // name paired with its unit from the index.
        assertThat(jdbc.queryForList("SELECT CONCAT(sku_name, '/', unit) FROM fsc_order_item WHERE fsc_order_id = ? ORDER BY order_item_id",
                String.class, bills.get(0))).containsExactly("paper " + s + "/box", "pen " + s + "/pcs", "paper " + (s + 10) + "/box", "pen " + (s + 10) + "/pcs");
    }
}
