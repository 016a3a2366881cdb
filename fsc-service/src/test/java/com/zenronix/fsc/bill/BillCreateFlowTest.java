/*
 * Integration tests that drive the bill services over HTTP on a random port and check the
 * resulting database rows with JdbcTemplate. The builders order and request assemble loosely typed
 * JSON maps shaped like order-centre data and convert them into the typed create request.
 * createBill and invoiceBill post through post. Refusal cases call the service beans directly, so
 * the BusinessException reaches refusal intact. Every test takes its ids from System.nanoTime and
 * derives related ids by small offsets, so its rows stay apart from other tests' rows in the
 * shared database.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.catchThrowable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceMaintainAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSettlAndOrderItemListQueryAbilityReqBO;
import com.zenronix.fsc.bill.ability.impl.FscBillInvoiceMaintainAbilityServiceImpl;
import com.zenronix.fsc.bill.ability.impl.FscBillOrderCreateAbilityServiceImpl;
import com.zenronix.fsc.bill.ability.impl.FscBillSettlAndOrderItemListQureyAbilityServiceImpl;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The settlement bill's main flow in the bill ability services: a bill (fsc_order) created from orders that
 * the caller hands over (dealCreate, operType 0 = save as draft), its order lines queried,
 * then invoiced (invoice maintain); with the refusals of creation.
 * The orders are the order centre's answer, carried in the request (isAutoCreateOrder) since the
 * order centre's stand-in keeps no orders.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BillCreateFlowTest {

    /**
     * Path prefix that post joins with "ServiceName/method" to form each HTTP endpoint.
     */
    private static final String BILL = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";

    /**
     * Client bound to the random port, used for the HTTP calls in post.
     */
    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The service beans are called in-process, not over HTTP, whenever a test expects a refusal.
     */
    @Autowired
    private FscBillOrderCreateAbilityServiceImpl create;

    @Autowired
    private FscBillInvoiceMaintainAbilityServiceImpl maintain;

    @Autowired
    private FscBillSettlAndOrderItemListQureyAbilityServiceImpl settleList;

    /**
     * Mapper queried directly by the refunds test, without going through any service.
     */
    @Autowired
    private FscOrderRefundMapper refunds;

    /**
     * Posts body to the endpoint and parses the reply; getBody() returns null on an empty reply,
     * and the parse then returns null.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(BILL + path, body, String.class);
        // Any non-200 status fails the test, with the response body shown as the assertion
        // description.
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /**
     * Runs call, asserts that it threw a BusinessException and returns "msgCode message" so a test
     * can compare both in one string.
     */
    private static String refusal(Runnable call) {
        // If call throws nothing, thrown is null and the isInstanceOf assertion on the next line
        // fails.
        Throwable thrown = catchThrowable(call::run);
        assertThat(thrown).isInstanceOf(BusinessException.class);
        return ((BusinessException) thrown).getMsgCode() + " " + thrown.getMessage();
    }

    /** One accepted order: acceptance id, order id and one line of {@code total} pieces at 113.00, 13 % tax. */
    private static Map<String, Object> order(long acceptId, int total) {
        // Ids derive from acceptId: line id acceptId+1, order id acceptId+2. The request builder
        // and the assertions rely on these offsets.
        Map<String, Object> item = new HashMap<>();
        item.put("orderItemId", acceptId + 1);
        item.put("orderId", acceptId + 2);
        item.put("acceptOrderId", acceptId);
        item.put("skuName", "paper");
        item.put("skuNo", "SKU" + acceptId);
        item.put("taxCode", "1060201010000000000");
        item.put("price", 113);
        item.put("purchasePrice", 100);
        item.put("taxRate", new BigDecimal("0.13"));
        item.put("unit", "box");
        item.put("num", total);
        item.put("totalNum", total);
        // Line and order amounts are 113 per piece; for total 2 that gives 226.
        item.put("amt", 113 * total);
        item.put("totalAmt", 113 * total);
        Map<String, Object> info = new HashMap<>();
        info.put("acceptOrderId", acceptId);
        info.put("acceptOrderNo", "YS" + acceptId);
        info.put("orderId", acceptId + 2);
        info.put("orderNo", "XS" + acceptId);
        info.put("supplierId", "7001");
        info.put("supplierName", "supplier");
        info.put("buynerNo", "B01");
        info.put("payType", 0);
        info.put("proPayType", 0);
        info.put("companyId", 8001);
        info.put("companyName", "buyer co");
        // inspInvoiceMoney is the order's amount that a request may not exceed; the createRefuses
        // test lowers it to provoke a refusal.
        info.put("inspInvoiceMoney", 113 * total);
        info.put("inspTotalMoney", 113 * total);
        info.put("fscOrderItemBOS", List.of(item));
        return info;
    }

    /** A save request billing {@code num} pieces of each given order's line, with their order data. */
    private static FscBillOrderCreateAbilityReqBO request(int num, Map<String, Object>... orders) {
        JSONObject req = new JSONObject();
        // A fresh userId per request lets a test find rows written by that one call, such as the
        // fsc_invoice_check rows counted by create_user_id.
        req.put("userId", System.nanoTime());
        req.put("name", "tester");
        req.put("makeType", 2);
        req.put("receiveType", 1);
        req.put("orderType", 1);
        req.put("orderSource", "1");
        req.put("supplierId", 7001L);
        req.put("purchaserId", 8001L);
        req.put("operType", 0);
        req.put("ruleType", 0);
        req.put("buyName", "buyer co");
        req.put("taxNo", "TAX01");
        req.put("address", "addr");
        req.put("bank", "bank");
        req.put("account", "acc");
        req.put("phone", "123");
        req.put("invoiceType", "00");
        req.put("invoiceCategory", 1);
        // Each address field gets its own name as its value, so later assertions can expect, for
        // example, "receiveAddr" as the mailing address.
        for (String field : List.of("province", "provinceCode", "city", "cityCode", "area", "areaCode", "receiveAddr", "receiveName", "receivePhone")) {
            req.put(field, field);
        }
        req.put("isAutoCreateOrder", true);
        List<Object> rels = new ArrayList<>();
        Map<String, Object> infoMap = new HashMap<>();
        for (Map<String, Object> info : orders) {
            // The cast to Long works because order() stores acceptOrderId as a boxed long; an int
            // value there would throw ClassCastException.
            long acceptId = (Long) info.get("acceptOrderId");
            infoMap.put(String.valueOf(acceptId), info);
            // One relation per order, billing num pieces of its single line (inspectionItemId =
            // acceptId+1) at 113 each.
            rels.add(Map.of("acceptOrderId", acceptId, "orderId", acceptId + 2,
                    "fscOrderItemBOList", List.of(Map.of("inspectionItemId", acceptId + 1, "num", num, "amt", 113 * num))));
        }
        req.put("fscOrderInfoBoMap", infoMap);
        // A single split whose amount is 113 × num × number of orders; for num 2 and two orders
        // that is 452.
        req.put("splitOrderList", List.of(Map.of("amount", 113 * num * orders.length, "relOrderList", rels)));
        // Serialising the map and parsing it back into the request BO lets fastjson fill nested
        // BOs from plain maps.
        return JSON.parseObject(req.toJSONString(), FscBillOrderCreateAbilityReqBO.class);
    }

    /**
     * Posts a create request over HTTP, requires respCode "0000" and returns the new bill's id
     * from the reply.
     */
    private long createBill(FscBillOrderCreateAbilityReqBO req) {
        JSONObject answer = post("FscBillOrderCreateAbilityService/dealCreate", req);
        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // getLongValue yields 0 when the reply has no fscOrderId.
        return answer.getLongValue("fscOrderId");
    }

    private Map<String, Object> bill(long id) {
        return jdbc.queryForMap("SELECT * FROM fsc_order WHERE fsc_order_id = ?", id);
    }

    /**
     * Database drivers return different Number types for integer columns, so values are read
     * through Number.intValue.
     */
    private static int num(Object value) {
        return ((Number) value).intValue();
    }

    /** Creation writes the bill, its order relations, lines (one without tax code), invoice title and rule, and the orders' settle type. */
    @Test
    void createFromOrdersWritesTheDraftBillWithItsOrdersAndLines() {
        // b is a+10, so b's derived ids (b+1, b+2) never overlap a's (a+1, a+2).
        long a = System.nanoTime(), b = a + 10;
        Map<String, Object> noTaxCode = order(b, 2);
        ((Map<?, ?>) ((List<?>) noTaxCode.get("fscOrderItemBOS")).get(0)).remove("taxCode");
        long id = createBill(request(2, order(a, 2), noTaxCode));

        Map<String, Object> bill = bill(id);
        assertThat(num(bill.get("order_state"))).isEqualTo(1111);
        // Two orders × 2 pieces × 113 = 452, the split amount built by request.
        assertThat((BigDecimal) bill.get("total_charge")).isEqualByComparingTo("452");
        assertThat(bill.get("order_no")).asString().startsWith("MATCH_MODEL_PURCHASE_ORDER_NO_1");
        assertThat(num(bill.get("payee_id"))).isEqualTo(7001);
        assertThat(num(bill.get("payer_id"))).isEqualTo(8001);
        assertThat(num(bill.get("settle_type"))).isEqualTo(2);
        assertThat(jdbc.queryForList("SELECT accept_order_id FROM fsc_order_relation WHERE fsc_order_id = ? ORDER BY accept_order_id",
                Long.class, id)).containsExactly(a, b);
        List<Map<String, Object>> items = jdbc.queryForList("SELECT * FROM fsc_order_item WHERE fsc_order_id = ? ORDER BY order_item_id", id);
        assertThat(items).extracting(i -> ((Number) i.get("order_item_id")).longValue()).containsExactly(a + 1, b + 1);
        // First line: 2 pieces × 113 = 226.
        assertThat((BigDecimal) items.get(0).get("amt")).isEqualByComparingTo("226");
        // Tax at 13% inside a tax-inclusive 226: 226 × 0.13 / 1.13 = 26.
        assertThat((BigDecimal) items.get(0).get("tax_amt")).isEqualByComparingTo("26");
        assertThat(items.get(1).get("tax_code")).isNull();
        assertThat(jdbc.queryForObject("SELECT buy_name FROM fsc_order_invoice WHERE fsc_order_id = ?", String.class, id)).isEqualTo("buyer co");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_invoice_rule WHERE fsc_order_id = ?", Integer.class, id)).isEqualTo(1);
        // The order ids are a+2 and b+2, as built by order().
        assertThat(jdbc.queryForList("SELECT settle_type FROM fsc_order_settle_type WHERE order_id IN (?, ?)", Integer.class, a + 2, b + 2))
                .containsExactly(2, 2);
    }

    /**
     * Committing (operType 1) starts the bill's process (invoice_flow_key): the bill takes the first
     * step as its state, awaiting confirmation, with the process instance and the flow log written.
     */
    @Test
    void commitStartsTheBillsProcess() {
        long a = System.nanoTime();
        FscBillOrderCreateAbilityReqBO req = request(1, order(a, 1));
        req.setOperType(1);
        assertThat(post("FscBillOrderCreateAbilityService/dealCreate", req).getString("respCode")).isEqualTo("0000");
        // This test posts without createBill, so the bill id is found through the relation row for
        // accept order a.
        long id = jdbc.queryForObject("SELECT fsc_order_id FROM fsc_order_relation WHERE accept_order_id = ?", Long.class, a);

        Map<String, Object> bill = bill(id);
        assertThat(num(bill.get("order_state"))).isEqualTo(1030);
        assertThat(bill.get("order_flow_key")).isEqualTo("invoice_flow_key");
        assertThat(bill.get("task_id")).isNotNull();
        Map<String, Object> inst = jdbc.queryForMap("SELECT * FROM uoc_order_proc_inst WHERE order_id = ?", id);
        assertThat(num(inst.get("obj_type"))).isZero();
        assertThat(inst.get("proc_inst_id")).isNotNull();
        assertThat(jdbc.queryForObject("SELECT busi_name FROM fsc_log_ord_busi WHERE fsc_order_id = ?", String.class, id)).isEqualTo("开票");
    }

    /** The bill's order lines are read back from its relations; an unknown bill is refused. */
    @Test
    void settleAndOrderListShowsTheBillsOrders() {
        long a = System.nanoTime();
        // One order with one piece, so the listing is expected to hold exactly one row.
        long id = createBill(request(1, order(a, 1)));
        JSONObject answer = post("FscBillSettlAndOrderItemListQueryAbilityService/querySettlAndOrderItemList",
                Map.of("fscOrderId", id, "pageNo", 1, "pageSize", 10));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(answer.getIntValue("recordsTotal")).isEqualTo(1);
        assertThat(answer.getJSONArray("rows").getJSONObject(0).getLongValue("acceptOrderId")).isEqualTo(a);

        FscBillSettlAndOrderItemListQueryAbilityReqBO unknown = new FscBillSettlAndOrderItemListQueryAbilityReqBO();
        unknown.setFscOrderId(System.nanoTime());
        // A random id matches no bill, which the direct call turns into refusal code 191138.
        assertThat(refusal(() -> settleList.querySettlAndOrderItemList(unknown))).isEqualTo("191138 查询结算单为空");
    }

    /**
     * An order line can be billed up to its quantity over all bills: more is refused, the refused call
     * leaves no invoicing lock (fsc_invoice_check) behind, and the rest may be billed.
     */
    @Test
    void anOrderLineIsNotBilledBeyondItsQuantity() {
        long a = System.nanoTime();
        // The first bill takes 1 of the line's 2 pieces, leaving 1.
        createBill(request(1, order(a, 2)));
        // Asks for 2 more pieces while only 1 remains, so creation is refused for line a+1.
        FscBillOrderCreateAbilityReqBO more = request(2, order(a, 2));
        assertThat(refusal(() -> create.dealCreate(more))).isEqualTo("198888 订单明细行[" + (a + 1) + "]本次提票数量超过可提票数量！");
        // more.getUserId() is the nanoTime value set in request; a count of zero means no check
        // row for that user outlived the refusal.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_invoice_check WHERE create_user_id = ?", Integer.class, more.getUserId())).isZero();
        // Still only the first bill's relation, so the refused call left no relation row for order
        // a.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_order_relation WHERE accept_order_id = ?", Integer.class, a)).isEqualTo(1);
        createBill(request(1, order(a, 2)));
        // 1 + 1 = 2 pieces billed over the two accepted bills, equal to the line's quantity.
        assertThat(jdbc.queryForObject("SELECT SUM(num) FROM fsc_order_item WHERE order_item_id = ?", BigDecimal.class, a + 1))
                .isEqualByComparingTo("2");
    }

    /** The refunds re-synced after creation are those related to the billed accept orders only; no orders, no refunds. */
    @Test
    void refundsToResyncAreThoseOfTheGivenAcceptOrders() {
        long a = System.nanoTime(), b = a + 10;
        // Three relation rows: accept a with refund a+5, accept b with refund b+5, and a second
        // accept-a row whose refund is NULL.
        jdbc.update("INSERT INTO fsc_order_relation (id, accept_order_id, refund_id) VALUES (?, ?, ?), (?, ?, ?), (?, ?, NULL)",
                a, a, a + 5, b, b, b + 5, a + 1, a);
        FscOrderRelationPO query = new FscOrderRelationPO();
        query.setAcceptOrderIds(List.of(a));
        // Only a+5 comes back: b's row has another accept id, and the NULL-refund row of a yields
        // no id.
        assertThat(refunds.getRefundIds(query)).containsExactly(a + 5);
        query.setAcceptOrderIds(List.of());
        assertThat(refunds.getRefundIds(query)).isEmpty();
    }

    /** Creation refuses requests without orders or amount, orders settled another way, and amounts above the orders'. */
    @Test
    void createRefusesWhatCannotBeBilled() {
        FscBillOrderCreateAbilityReqBO noSplits = request(1, order(System.nanoTime(), 1));
        noSplits.setSplitOrderList(List.of());
        assertThat(refusal(() -> create.dealCreate(noSplits))).isEqualTo("191000 入参[splitOrderList]为空");

        FscBillOrderCreateAbilityReqBO zero = request(1, order(System.nanoTime(), 1));
        zero.getSplitOrderList().get(0).setAmount(BigDecimal.ZERO);
        assertThat(refusal(() -> create.dealCreate(zero))).isEqualTo("191014 拆分订单金额必须大于0");

        long byOrder = System.nanoTime();
        // Writes a settle type of 1 for order byOrder+2 before any bill exists; creation in the
        // first test writes 2 for its orders.
        jdbc.update("INSERT INTO fsc_order_settle_type (order_id, settle_type, user_type) VALUES (?, 1, 1)", byOrder + 2);
        assertThat(refusal(() -> create.dealCreate(request(1, order(byOrder, 1)))))
                .isEqualTo("198888 存在订单[" + (byOrder + 2) + "]结算类型不一致！");

        Map<String, Object> small = order(System.nanoTime(), 2);
        // The request still bills 2 × 113 = 226, above the order's 100, which gives refusal
        // 191014.
        small.put("inspInvoiceMoney", 100);
        assertThat(refusal(() -> create.dealCreate(request(2, small)))).isEqualTo("191014 提交订单金额不能大于后端金额！");

        FscBillOrderCreateAbilityReqBO missing = request(1, order(System.nanoTime(), 1));
        // Clearing the order data leaves creation with no order information for the relation's
        // accept id.
        missing.getFscOrderInfoBoMap().clear();
        assertThat(refusal(() -> create.dealCreate(missing))).isEqualTo("191014 调用订单中心查询订单信息为空");
    }

    private static Map<String, Object> invoice(String no, int amt) {
        // Tax part of a tax-inclusive amount at 13%, to two places with half-up rounding. For 100
        // it is 1300/113 = 11.504… → 11.50, untaxed 88.50; for 126 it is 14.50, untaxed 111.50.
        BigDecimal tax = BigDecimal.valueOf(amt).multiply(new BigDecimal("13")).divide(new BigDecimal("113"), 2, BigDecimal.ROUND_HALF_UP);
        return Map.of("invoiceNo", no, "invoiceCode", "C1", "amt", amt, "taxAmt", tax,
                "untaxAmt", BigDecimal.valueOf(amt).subtract(tax), "tax", "0.13");
    }

    private void invoiceBill(long id, Map<String, Object>... invoices) {
        // Posts over HTTP and only checks status 200, not respCode; tests judge the outcome from
        // the database.
        post("FscBillInvoiceMaintainAbilityService/billOrderInvoiceMaintain",
                Map.of("fscOrderId", id, "fscBillInvoiceMaintainItemBOS", List.of(invoices), "userId", System.nanoTime()));
    }

    /** Invoices covering the whole amount are written with their mailing record and make an unbilled bill billed. */
    @Test
    void invoicingTheFullAmountMakesTheBillBilled() {
        long id = createBill(request(2, order(System.nanoTime(), 2)));
        // Moves the draft from 1111 to 1001 directly in the table, the state these invoicing tests
        // start from.
        jdbc.update("UPDATE fsc_order SET order_state = 1001 WHERE fsc_order_id = ?", id);
        String no = "INV" + id;
        // 100 + 126 = 226, the bill's total for 2 pieces at 113, so the invoices cover the whole
        // amount.
        invoiceBill(id, invoice(no, 100), invoice(no + "b", 126));

        assertThat(num(bill(id).get("order_state"))).isEqualTo(1002);
        List<Map<String, Object>> invoices = jdbc.queryForList("SELECT * FROM fsc_invoice WHERE fsc_order_id = ? ORDER BY invoice_no", id);
        assertThat(invoices).extracting(i -> i.get("invoice_no")).containsExactly(no, no + "b");
        assertThat(num(invoices.get(0).get("status"))).isEqualTo(1);
        assertThat(invoices.get(0).get("buy_name")).isEqualTo("buyer co");
        Map<String, Object> mail = jdbc.queryForMap("SELECT * FROM fsc_invoice_post WHERE id = ?", invoices.get(0).get("mail_id"));
        // The mailing row takes the receiving address from the bill's request, which request() set
        // to the string "receiveAddr".
        assertThat(mail.get("address")).isEqualTo("receiveAddr");
    }

    /** Part of the amount makes it billing; a number already on the bill, or an untaxed amount above the total, is refused. */
    @Test
    void invoicingPartOfTheAmountAndItsRefusals() {
        long id = createBill(request(2, order(System.nanoTime(), 2)));
        jdbc.update("UPDATE fsc_order SET order_state = 1001 WHERE fsc_order_id = ?", id);
        String no = "INV" + id;
        // 100 of 226 invoiced, so the bill moves to 1017 instead of 1002.
        invoiceBill(id, invoice(no, 100));
        assertThat(num(bill(id).get("order_state"))).isEqualTo(1017);

        // Built through JSON so the map becomes a typed BO, then sent to the bean directly so the
        // refusal is thrown into the test; invoice no with code C1 is already on the bill.
        FscBillInvoiceMaintainAbilityReqBO again = JSON.parseObject(JSON.toJSONString(
                Map.of("fscOrderId", id, "fscBillInvoiceMaintainItemBOS", List.of(invoice(no, 126)))), FscBillInvoiceMaintainAbilityReqBO.class);
        assertThat(refusal(() -> maintain.billOrderInvoiceMaintain(again))).isEqualTo("191000 发票代码:C1发票号码:" + no + "已存在,请勿重复添加");

        Map<String, Object> wrong = new HashMap<>(invoice(no + "c", 10));
        // An untaxed amount of 11 above the total amount of 10 triggers the second refusal.
        wrong.put("untaxAmt", 11);
        FscBillInvoiceMaintainAbilityReqBO above = JSON.parseObject(JSON.toJSONString(
                Map.of("fscOrderId", id, "fscBillInvoiceMaintainItemBOS", List.of(wrong))), FscBillInvoiceMaintainAbilityReqBO.class);
        assertThat(refusal(() -> maintain.billOrderInvoiceMaintain(above))).isEqualTo("191000 发票金额(不含税)不能大于发票总金额");
        // Still only the first invoice, so neither refused call wrote an invoice row.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_invoice WHERE fsc_order_id = ?", Integer.class, id)).isEqualTo(1);
    }
}
