/*
 * Runs the bill consumers and ability services inside the test process. Each consumer bean gets a
 * ProxyMessage built from the JSON its producer would send. Each service interface bean is invoked
 * by reflection, with its request converted from a map; a few extension services are reached over
 * HTTP instead. Tests write their rows with JdbcTemplate, keyed from id() plus offsets, then read
 * back the states, flags and amounts the job writes. Bills that move through a workflow carry
 * order_flow_key FLOW, whose transitions steps() registers before the context starts, so each
 * state assertion follows one of those steps.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.ability.api.FscBillCheckResultQueryAbliltyService;
import com.zenronix.fsc.ability.api.FscBillInvoiceApplyAbilityService;
import com.zenronix.fsc.ability.api.FscBillMailEntryAbilityService;
import com.zenronix.fsc.ability.api.FscBillOrderInvoiceItemListQueryAbilityService;
import com.zenronix.fsc.ability.api.FscBillOrderInvoiceRuleListQueryAbilityService;
import com.zenronix.fsc.ability.api.FscBillTaxReturnAbilityService;
import com.zenronix.fsc.ability.api.FscCheckResultQryAbilityService;
import com.zenronix.fsc.ability.api.FscPayInvoiceApplyAbilityService;
import com.zenronix.fsc.bill.consumer.FscAsyncBatchBillServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscCreateFscBalanceConsumer;
import com.zenronix.fsc.bill.consumer.FscDownTakeUpCreateOrderServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscFeedBackDownServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscInvoiceFailToRollBackOrderConsumer;
import com.zenronix.fsc.bill.consumer.FscOrderAutoCreateConsumer;
import com.zenronix.fsc.bill.consumer.FscOrderItemRhServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscPushApplyCreateInvoiceServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscPushShouldPayServiceConsumer;
import com.zenronix.fsc.bill.consumer.FscPushShouldReceiveServiceConsumer;
import com.zenronix.fsc.bill.consumer.extension.FscPushOrderNcServiceConsumer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Bill jobs of the bill ability services and consumers run as their callers run them: the MQ consumers handed the message their
 * producer sends, the HSF providers called as the beans of their interfaces, on rows the test makes.
 * Flows: bills made from messages, the traffic-fee print, reconciliation results and feedback,
 * invoicing, the extension's (bk_*) message pool, rejections and NC callbacks, pushes to NC,
 * balances and ERP receipt matching. The bills of the state flows take the
 * steps of a process of the test's own (osworkflow.standin.bill_jobs_test_flow).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillConsumersJobsTest {

    /**
     * Key of the workflow that the state-flow bills name in order_flow_key; steps() maps its
     * states under osworkflow.standin.bill_jobs_test_flow.
     */
    private static final String FLOW = "bill_jobs_test_flow";

    /**
     * Set at class load, so steps() can register it as server.port before the context starts.
     */
    private static final int PORT = freePort();

    /**
     * Port 0 lets the operating system pick a free port, which is released for the server when the
     * socket closes.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Each property osworkflow.standin.<flow>.<state> names the state that follows. A bill of FLOW
     * in 1006 thus moves to 1015 when its step runs.
     */
    @DynamicPropertySource
    static void steps(DynamicPropertyRegistry registry) {
        // NC's stand-in is served by the program itself, on a port chosen before it starts
        registry.add("server.port", () -> PORT);
        // feedback: to be fed back (1006) -> fed back (1015); invoice apply: to be invoiced (1001) -> submitting (1014)
        registry.add("osworkflow.standin." + FLOW + ".1006", () -> "1015");
        registry.add("osworkflow.standin." + FLOW + ".1001", () -> "1014");
        // tax system's return: submitting (1014) -> invoicing (1017); service fee paid and confirmed (1012) -> submitting (1014)
        registry.add("osworkflow.standin." + FLOW + ".1014", () -> "1017");
        registry.add("osworkflow.standin." + FLOW + ".1012", () -> "1014");
    }

    /**
     * Consumers and service interfaces are looked up here as beans, so they run directly in the
     * test's thread.
     */
    @Autowired
    private ApplicationContext context;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private TestRestTemplate rest;

    /**
     * Clock-derived key below 10^12; each test adds offsets such as +1, +10 or +20 to one call, so
     * its rows stay apart from other tests' rows.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * Serialises content to JSON and passes it to the consumer's onMessage under topic "T" and tag
     * "*", returning the status the consumer reports.
     */
    private ProxyConsumerStatus consume(Class<? extends ProxyMessageConsumer> type, Object content) {
        return context.getBean(type).onMessage(new ProxyMessage("T", "*", JSON.toJSONString(content)));
    }

    /** Calls an HSF provider as the bean of its interface, with the request given as JSON. */
    private JSONObject call(Class<?> type, String method, Object request) throws Exception {
        Object bean = context.getBean(type);
        // The first public method with the given name is used, so an overloaded name would take
        // whichever one getMethods lists first.
        for (Method m : type.getMethods()) {
            if (m.getName().equals(method)) {
                // Round-trips the map through JSON into the method's first parameter type, so the
                // map's keys must match the request bean's property names.
                Object req = JSON.parseObject(JSON.toJSONString(request), m.getParameterTypes()[0]);
                // The response bean is turned back into a JSONObject, so tests read its fields by
                // name.
                return (JSONObject) JSON.toJSON(m.invoke(bean, req));
            }
        }
        // Reached only when the interface has no method of that name.
        throw new IllegalArgumentException(method);
    }

    /**
     * The column name is pasted into the SQL, so only fixed names from the tests go there; a
     * missing row makes queryForObject throw.
     */
    private Object column(String column, long fscOrderId) {
        return jdbc.queryForObject("SELECT " + column + " FROM fsc_order WHERE fsc_order_id = ?", Object.class, fscOrderId);
    }

    /** One accepted order: one line of one piece at 113.00, 13 % tax, as the order centre hands it over. */
    private static Map<String, Object> order(long acceptId) {
        // Price 113 is the purchase price 100 plus 13 % tax (100 × 1.13 = 113); orderItemId and
        // orderId sit at acceptId + 1 and + 2.
        Map<String, Object> item = new HashMap<>(Map.of("orderItemId", acceptId + 1, "orderId", acceptId + 2, "acceptOrderId", acceptId,
                "skuName", "paper", "price", 113, "purchasePrice", 100, "taxRate", new BigDecimal("0.13"), "num", 1, "amt", 113));
        // Map.of stops at ten pairs, so the remaining fields come from a second map.
        item.putAll(Map.of("totalNum", 1, "totalAmt", 113, "skuNo", "SKU" + acceptId, "taxCode", "1060201010000000000", "unit", "box"));
        // orderId and orderNo match the line's order, acceptId + 2.
        Map<String, Object> info = new HashMap<>(Map.of("acceptOrderId", acceptId, "acceptOrderNo", "YS" + acceptId, "orderId", acceptId + 2,
                "orderNo", "XS" + acceptId, "supplierId", "7001", "supplierName", "supplier", "payType", 0, "proPayType", 0,
                "companyId", 8001, "companyName", "buyer co"));
        // Invoice and total money equal the single line's 113.
        info.putAll(Map.of("inspInvoiceMoney", 113, "inspTotalMoney", 113, "buynerNo", "B01"));
        info.put("fscOrderItemBOS", List.of(item));
        return info;
    }

    /** The message of a bill of the given orders, one piece each, as the create request carries it. */
    private static JSONObject bill(long... acceptIds) {
        // A mutable JSONObject, so callers such as the batch test can add fields; userId takes its
        // own id() value.
        JSONObject req = new JSONObject(new HashMap<>(Map.of("userId", id(), "name", "tester", "makeType", 2, "receiveType", 1, "orderType", 1,
                "orderSource", "1", "supplierId", 7001L, "purchaserId", 8001L, "operType", 0, "ruleType", 0)));
        req.putAll(Map.of("buyName", "buyer co", "taxNo", "TAX01", "invoiceType", "00", "invoiceCategory", 1, "isAutoCreateOrder", true));
        // Each address, bank and receiver field gets its own name as its value.
        for (String field : List.of("address", "bank", "account", "phone", "province", "provinceCode", "city", "cityCode", "area", "areaCode", "receiveAddr",
                "receiveName", "receivePhone")) {
            req.put(field, field);
        }
        // Order info is keyed by the accept id as a string; each order also gets one relation
        // carrying its single line of 113.
        JSONObject infoMap = new JSONObject();
        List<Object> rels = new java.util.ArrayList<>();
        for (long a : acceptIds) {
            infoMap.put(String.valueOf(a), order(a));
            // inspectionItemId points at the line built in order(), acceptId + 1.
            rels.add(new HashMap<>(Map.of("acceptOrderId", a, "orderId", a + 2, "qualityAmt", 0,
                    "fscOrderItemBOList", List.of(Map.of("inspectionItemId", a + 1, "num", 1, "amt", 113)))));
        }
        req.put("fscOrderInfoBoMap", infoMap);
        // A single split of 113 per order, 226 for two, which billOf expects as total_charge.
        req.put("splitOrderList", List.of(Map.of("amount", 113 * acceptIds.length, "relOrderList", rels)));
        return req;
    }

    /** The bill made of the two acceptance orders: both belong to it, with their total. */
    private long billOf(long a, long b) {
        // Both relations must exist and point to one bill, so a bill per order or a missing
        // relation fails here.
        List<Long> ids = jdbc.queryForList("SELECT fsc_order_id FROM fsc_order_relation WHERE accept_order_id IN (?, ?)", Long.class, a, b);
        assertThat(ids).hasSize(2);
        assertThat(ids.get(0)).isEqualTo(ids.get(1));
        // isEqualByComparingTo ignores scale, so 226.00 equals 226.
        assertThat((BigDecimal) column("total_charge", ids.get(0))).isEqualByComparingTo("226");
        return ids.get(0);
    }

    // --- bills made from messages ---

    @Test
    void downstreamTakeUpMessageCreatesTheBillOfItsOrders() {
        // b lies ten above a, so the ids derived from each (+1, +2) do not overlap.
        long a = id(), b = a + 10;
        // The take-up consumer reports success and leaves one bill for both orders, in state 1111.
        assertThat(consume(FscDownTakeUpCreateOrderServiceConsumer.class, bill(a, b))).isEqualTo(ProxyConsumerStatus.CONSUME_SUCCESS);
        assertThat(column("order_state", billOf(a, b))).isEqualTo(1111);
    }

    @Test
    void autoCreateMessageCreatesTheBillOfItsOrders() {
        long a = id(), b = a + 10;
        // Same message through the auto-create consumer; its status is not checked, only the bill
        // it leaves.
        consume(FscOrderAutoCreateConsumer.class, bill(a, b));
        assertThat(column("order_state", billOf(a, b))).isEqualTo(1111);
    }

    @Test
    void asyncBatchMessageCreatesTheBillUnderTheNumberItCarries() {
        long a = id(), b = a + 10;
        JSONObject message = bill(a, b);
        // the batch producer hands the create service's own request: numbers, payer and payee, flow
        message.putAll(Map.of("orderNos", List.of("JSB" + a), "payType", 0, "orderFlow", 0, "busiName", "开票", "busiCode", "0",
                "payeeId", 7001, "payerId", 8001, "settleType", 1, "relType", 1));
        consume(FscAsyncBatchBillServiceConsumer.class, message);
        // The bill takes the number sent first in orderNos, JSB followed by a.
        assertThat(column("order_no", billOf(a, b))).isEqualTo("JSB" + a);
    }

    // --- print ---

    @Test
    void trafficFeePrintOfABillOfTwoOrdersGivesItsPdf() {
        long a = id(), b = a + 10;
        // The print reads a bill made beforehand through the take-up consumer.
        consume(FscDownTakeUpCreateOrderServiceConsumer.class, bill(a, b));
        long fscOrderId = billOf(a, b);
        // Posted over HTTP, so the request passes through the web layer and JSON binding rather
        // than a bean call.
        ResponseEntity<String> answer = rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillTrafficFeePrintService/fscBillTrafficFeePrint",
                Map.of("orderId", fscOrderId), String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        // printUrl may carry another host; only its part from /files/ on is kept, so the download
        // goes to this server's port.
        String url = JSONObject.parseObject(answer.getBody()).getString("printUrl");
        ResponseEntity<byte[]> file = rest.getForEntity(url.substring(url.indexOf("/files/")), byte[].class);
        // A PDF file begins with the four bytes %PDF, so this shows the download is a PDF
        // document.
        assertThat(new String(file.getBody(), 0, 4)).isEqualTo("%PDF");
    }

    // --- reconciliation results and feedback ---

    private void checkResult(long acceptId, int status, int amount) {
        // One check result: sale amount 113, other_no E plus the id, and order id acceptId + 2.
        jdbc.update("INSERT INTO fsc_check_result (accept_order_id, order_id, other_no, amount, sale_amount, status) VALUES (?, ?, ?, ?, 113, ?)",
                acceptId, acceptId + 2, "E" + acceptId, amount, status);
    }

    @Test
    void checkResultQueryCountsEqualUnequalAndWaitingOrders() throws Exception {
        // c gets no result row, so it counts as waiting.
        long a = id(), b = a + 10, c = a + 20;
        // a is equal (status 1, 100); b is unequal (status 2, 90).
        checkResult(a, 1, 100);
        checkResult(b, 2, 90);
        JSONObject answer = call(FscCheckResultQryAbilityService.class, "dealEcomCheck",
                Map.of("relOrderList", List.of(Map.of("acceptOrderId", a), Map.of("acceptOrderId", b), Map.of("acceptOrderId", c))));
        // orderNum counts only the orders with results (2); c adds to orderWaitNum instead.
        assertThat(answer).containsEntry("orderNum", 2).containsEntry("orderYesNum", 1).containsEntry("orderNoNum", 1).containsEntry("orderWaitNum", 1);
        // Only a's 100 enters the equal purchase amount; b's 90 does not.
        assertThat(answer.getBigDecimal("orderYesPurAmt")).isEqualByComparingTo("100");
        // The unequal list holds b alone.
        assertThat(answer.getJSONArray("relOrderNoList").getJSONObject(0).getLong("acceptOrderId")).isEqualTo(b);
    }

    @Test
    void checkResultQueryOfOneCheckRunNeedsNoOrderList() throws Exception {
        // sn marks both results as one check run.
        long a = id(), b = a + 10, sn = a + 30;
        checkResult(a, 1, 100);
        checkResult(b, 2, 90);
        jdbc.update("UPDATE fsc_check_result SET oper_sn = ? WHERE accept_order_id IN (?, ?)", sn, a, b);
        // Two interfaces share the simple name in different packages; each is called and must give
        // the same counts.
        for (Class<?> service : List.of(FscCheckResultQryAbilityService.class, com.zenronix.fsc.bill.ability.api.FscCheckResultQryAbilityService.class)) {
            // Only operSn is sent, so the run's own rows make the counts and nothing is waiting.
            JSONObject answer = call(service, "dealEcomCheck", Map.of("operSn", sn));
            assertThat(answer).containsEntry("orderNum", 2).containsEntry("orderYesNum", 1).containsEntry("orderNoNum", 1).containsEntry("orderWaitNum", 0);
            assertThat(answer.getBigDecimal("orderYesPurAmt")).isEqualByComparingTo("100");
        }
    }

    @Test
    void checkImportResultOfABillNestsEachOrdersItemsUnderItsResult() throws Exception {
        // Bill and order ids come from one id() call, spaced ten apart.
        long fscOrderId = id(), a = fscOrderId + 10, b = fscOrderId + 20;
        for (long accept : new long[] {a, b}) {
            // The relation id and the two item ids are accept + 1, + 2 and + 3; they stay distinct
            // across a and b because the orders lie ten apart.
            jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, accept_order_id) VALUES (?, ?, ?)", accept + 1, fscOrderId, accept);
            jdbc.update("INSERT INTO fsc_check_result_item (id, accept_order_id, amount) VALUES (?, ?, 1), (?, ?, 2)", accept + 2, accept, accept + 3, accept);
        }
        checkResult(a, 1, 100);
        checkResult(b, 2, 90);
        // Only the bill id is given; its orders are found through fsc_order_relation.
        List<JSONObject> results = call(FscBillCheckResultQueryAbliltyService.class, "getCheckImportResult", Map.of("fscOrderId", fscOrderId))
                .getJSONArray("fscCheckResultBOList").toJavaList(JSONObject.class);
        assertThat(results).extracting(r -> r.getLong("acceptOrderId")).containsExactlyInAnyOrder(a, b);
        // Each result nests exactly its own two items.
        assertThat(results).allSatisfy(r -> assertThat(r.getJSONArray("fscCheckResultItemRspBos")).hasSize(2));
    }

    @Test
    void feedbackMessageOfAReconciledElectronicBillMovesItToFedBack() {
        long fscOrderId = id();
        // A bill with make_type 3 and order_source 2 in state 1006 on the test flow, so the
        // feedback takes the step 1006 → 1015.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, order_source, make_type)"
                + " VALUES (?, ?, 1006, 0, ?, 2, 3)", fscOrderId, "JS" + fscOrderId, FLOW);
        // Both of its orders have equal check results (status 1).
        for (long accept : new long[] {fscOrderId + 10, fscOrderId + 20}) {
            jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id) VALUES (?, ?, ?)", accept + 1, fscOrderId, accept);
            checkResult(accept, 1, 100);
        }
        // userId and userName name the operator the message carries.
        consume(FscFeedBackDownServiceConsumer.class, Map.of("orderId", fscOrderId, "userId", 5, "userName", "tester"));
        assertThat(column("order_state", fscOrderId)).isEqualTo(1015);
    }

    // --- invoicing ---

    @Test
    void invoiceApplyMovesEachBillToSubmitting() throws Exception {
        // Two bills in state 1001 on the test flow; the step 1001 → 1014 applies to each.
        long first = id(), second = first + 1;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, make_type) VALUES (?, ?, 1001, 0, ?, 3), (?, ?, 1001, 0, ?, 3)",
                first, "JS" + first, FLOW, second, "JS" + second, FLOW);
        // One call with both ids moves every listed bill.
        call(FscBillInvoiceApplyAbilityService.class, "dealInvoiceApply", Map.of("orderIds", List.of(first, second)));
        assertThat(column("order_state", first)).isEqualTo(1014);
        assertThat(column("order_state", second)).isEqualTo(1014);
    }

    @Test
    void invoiceFailureRollbackRemovesUnnumberedInvoicesAndMarksTheBill() {
        long fscOrderId = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow) VALUES (?, ?, 1002, 0)", fscOrderId, "JS" + fscOrderId);
        // Three invoices numbered NULL, empty and NO1.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, inv_type) VALUES (?, ?, NULL, 0), (?, ?, '', 0), (?, ?, 'NO1', 0)",
                fscOrderId + 1, fscOrderId, fscOrderId + 2, fscOrderId, fscOrderId + 3, fscOrderId);
        consume(FscInvoiceFailToRollBackOrderConsumer.class, Map.of("fscOrderId", fscOrderId, "invType", 1));
        // Both unnumbered invoices, NULL and empty, are removed; only NO1 remains.
        assertThat(jdbc.queryForList("SELECT invoice_no FROM fsc_invoice WHERE fsc_order_id = ?", String.class, fscOrderId)).containsExactly("NO1");
        // Only the presence of a state and a reason is checked, not their values.
        assertThat(column("invoicing_state", fscOrderId)).isNotNull();
        assertThat(column("invoicing_fail_reason", fscOrderId)).isNotNull();
    }

    @Test
    void invoiceApplyMessageSubmitsTheBillToTheShopAndMovesItOn() {
        long a = id(), b = a + 10;
        // The bill is built by the take-up consumer, then moved to state 1014 on the test flow by
        // SQL.
        consume(FscDownTakeUpCreateOrderServiceConsumer.class, bill(a, b));
        long fscOrderId = billOf(a, b);
        jdbc.update("UPDATE fsc_order SET order_state = 1014, order_flow_key = ? WHERE fsc_order_id = ?", FLOW, fscOrderId);
        // Each relation gets the external order number EC followed by its accept id.
        jdbc.update("UPDATE fsc_order_relation SET ext_order_no = CONCAT('EC', accept_order_id) WHERE fsc_order_id = ?", fscOrderId);
        // the consumer registered on the invoice-apply topic
        consume(com.zenronix.fsc.service.consumer.FscEcomBillInvoiceServiceConsumer.class, Map.of("orderIds", List.of(fscOrderId)));
        // After submission the bill takes the step 1014 → 1017 of the test flow.
        assertThat(column("order_state", fscOrderId)).isEqualTo(1017);
    }

    @Test
    void invoiceRulesOfABillAreItsPaperAndElectronicRules() throws Exception {
        long fscOrderId = id();
        // One row holds both pairs: paper flag 1 with status 0, and electronic flag 0 with status
        // 1.
        jdbc.update("INSERT INTO fsc_invoice_rule (fsc_order_id, data_flag, data_status, elec_flag, elec_status) VALUES (?, 1, 0, 0, 1)", fscOrderId);
        List<JSONObject> rows = call(FscBillOrderInvoiceRuleListQueryAbilityService.class, "queryInvoiceRule", Map.of("orderId", fscOrderId))
                .getJSONArray("rows").toJavaList(JSONObject.class);
        // The service returns the row as a paper entry and then an electronic entry, in that
        // order.
        assertThat(rows).extracting(r -> r.getInteger("flag") + "/" + r.getInteger("status")).containsExactly("1/0", "0/1");
    }

    @Test
    void taxSystemsReturnMovesTheSubmittedBillToInvoicing() throws Exception {
        long fscOrderId = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key) VALUES (?, ?, 1014, 0, ?)",
                fscOrderId, "JS" + fscOrderId, FLOW);
        // orderNo is set to the bill's id as text, not to its order_no.
        call(FscBillTaxReturnAbilityService.class, "dealBillTaxReturn", Map.of("orderNo", String.valueOf(fscOrderId), "busiType", "1", "y_company_no", "Y01"));
        // Step 1014 → 1017 of the test flow.
        assertThat(column("order_state", fscOrderId)).isEqualTo(1017);
    }

    @Test
    void invoiceApplyOfPaidServiceFeeBillsMovesEachToSubmitting() throws Exception {
        long first = id(), second = first + 1;
        // Two bills with order_flow 3 in state 1012; the step 1012 → 1014 applies to each.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key) VALUES (?, ?, 1012, 3, ?), (?, ?, 1012, 3, ?)",
                first, "JS" + first, FLOW, second, "JS" + second, FLOW);
        call(FscPayInvoiceApplyAbilityService.class, "dealPayInvoiceApply", Map.of("orderIds", List.of(first, second)));
        assertThat(column("order_state", first)).isEqualTo(1014);
        assertThat(column("order_state", second)).isEqualTo(1014);
    }

    @Test
    void invoiceItemsOfOneInvoiceOfABillArePaged() throws Exception {
        // invoice + 1 is another invoice of the same bill.
        long fscOrderId = id(), invoice = fscOrderId + 100;
        // blue invoice lines (inv_type 0) not being reversed (4), as the invoice maintain writes them
        jdbc.update("INSERT INTO fsc_invoice_item (id, fsc_order_id, invoice_id, sku_name, amt, inv_type, not_red_invoice_status)"
                + " VALUES (?, ?, ?, 'a', 10, 0, 4), (?, ?, ?, 'b', 20, 0, 4), (?, ?, ?, 'c', 30, 0, 4)",
                fscOrderId + 1, fscOrderId, invoice, fscOrderId + 2, fscOrderId, invoice, fscOrderId + 3, fscOrderId, invoice + 1);
        // Page 1 of size 10 holds every line of the invoice asked for.
        JSONObject answer = call(FscBillOrderInvoiceItemListQueryAbilityService.class, "qryInvoiceItemList",
                Map.of("fscOrderId", fscOrderId, "invoiceId", invoice, "pageNo", 1, "pageSize", 10));
        // recordsTotal counts the two lines of that invoice; the line of invoice + 1 is left out.
        assertThat(answer.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(answer.getJSONArray("rows").toJavaList(JSONObject.class)).extracting(r -> r.getString("skuName")).containsExactlyInAnyOrder("a", "b");
    }

    @Test
    void mailEntryWritesTheExpressOnTheInvoicesPost() throws Exception {
        // The mail id is both the invoice's mail_id and the post row's id, which links them.
        long fscOrderId = id(), mail = fscOrderId + 1;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow) VALUES (?, ?, 1002, 0)", fscOrderId, "JS" + fscOrderId);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, mail_id) VALUES (?, ?, 'NO1', ?)", fscOrderId + 2, fscOrderId, mail);
        // The entry turns send_status '0' into '1'.
        jdbc.update("INSERT INTO fsc_invoice_post (id, send_status) VALUES (?, '0')", mail);
        // The bill id plus the express company, number and phone.
        call(FscBillMailEntryAbilityService.class, "dealMailEntry", Map.of("orderId", fscOrderId, "sendCompany", "SF", "sendOrder", "SF123", "sendPhone", "138"));
        assertThat(jdbc.queryForMap("SELECT send_company, send_order, send_status, send_oper_name FROM fsc_invoice_post WHERE id = ?", mail))
                .containsEntry("send_company", "SF").containsEntry("send_order", "SF123").containsEntry("send_status", "1").containsEntry("send_oper_name", "系统管理员");
    }

    // --- extension (bk_*) jobs ---

    private JSONObject post(String path, Object body) {
        // Extension services sit under their own api package path, and only status 200 is accepted
        // here.
        ResponseEntity<String> answer = rest.postForEntity("/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api." + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    @Test
    void messagesSavedToThePoolAreListedByTheirBill() {
        // other is bill + 1, and its message must not be listed.
        long bill = id(), other = bill + 1;
        // Three messages saved in one call: two of bill (types 1 and 2) and one of other.
        post("BkFscOrderMsgPoolSaveAbilityService/dealMsgPoolSave", Map.of("msgPoolBOS", List.of(
                Map.of("msgId", "M" + bill, "msgType", 1, "msgContent", "a", "fscOrderId", bill),
                Map.of("msgId", "N" + bill, "msgType", 2, "msgContent", "b", "fscOrderId", bill),
                Map.of("msgId", "M" + other, "msgType", 1, "msgContent", "c", "fscOrderId", other))));
        List<JSONObject> rows = post("BkFscOrderMsgPoolAbilityService/qryMsgPoolList", Map.of("fscOrderId", bill))
                .getJSONArray("bkFscOrderMsgPoolBOS").toJavaList(JSONObject.class);
        // Only the bill's two messages come back, in any order.
        assertThat(rows).extracting(r -> r.getString("msgId")).containsExactlyInAnyOrder("M" + bill, "N" + bill);
    }

    @Test
    void invoiceRejectedByTheShopMarksTheBillAndItsMessage() {
        long bill = id();
        // An extension bill in state 20 with two pooled messages, whose pool ids are bill + 1 and
        // bill + 2.
        jdbc.update("INSERT INTO bk_fsc_order (fsc_order_id, order_no, order_state) VALUES (?, ?, 20)", bill, "BK" + bill);
        jdbc.update("INSERT INTO bk_fsc_order_msg_pool (id, msg_id, fsc_order_id) VALUES (?, ?, ?), (?, ?, ?)", bill + 1, "M" + bill, bill, bill + 2, "N" + bill, bill);
        // The rejection names the bill, the pool row bill + 1 and its msgId; respCode "0000" is
        // the code asserted as success.
        assertThat(post("BkFscDealInvoiceRejectAbilityService/dealInvoiceReject", Map.of("fscOrderId", bill, "id", bill + 1, "msgId", "M" + bill))
                .getString("respCode")).isEqualTo("0000");
        // The bill moves from 20 to 1098 and gets its order_desc.
        assertThat(jdbc.queryForMap("SELECT order_state, order_desc FROM bk_fsc_order WHERE fsc_order_id = ?", bill))
                .containsEntry("order_state", 1098).containsEntry("order_desc", "电商驳回");
        // Only the named message gets run_result 1; the other keeps NULL.
        assertThat(jdbc.queryForList("SELECT run_result FROM bk_fsc_order_msg_pool WHERE fsc_order_id = ? ORDER BY id", Integer.class, bill)).containsExactly(1, null);
    }

    @Test
    void billRejectedByNcTakesTheRejectedApprovalState() {
        long bill = id(), other = bill + 1;
        // Two ext rows in approval_state 1; only bill is rejected.
        jdbc.update("INSERT INTO bk_fsc_order_ext (fsc_order_id, approval_state) VALUES (?, 1), (?, 1)", bill, other);
        assertThat(post("BkFscDealNcRejectFscOrderAbilityService/dealNcRejectFscOrder", Map.of("fscOrderId", bill)).getString("respCode")).isEqualTo("0000");
        // bill moves to 6, while other stays at 1.
        assertThat(jdbc.queryForList("SELECT approval_state FROM bk_fsc_order_ext WHERE fsc_order_id IN (?, ?) ORDER BY fsc_order_id", Integer.class, bill, other))
                .containsExactly(6, 1);
    }

    @Test
    void debitRecordsOfAPrechargeLeaveOutDeletedOnesAndOtherPrecharges() {
        long precharge = id();
        // A and B belong to the precharge; C is deleted (del_flag 1) and D belongs to precharge +
        // 9.
        jdbc.update("INSERT INTO bk_fsc_precharge_debit_record_info (fsc_precharge_debit_record_id, fsc_precharge_id, fsc_order_no, precharge_debit_amount, del_flag)"
                + " VALUES (?, ?, 'A', 30, 0), (?, ?, 'B', 20, 0), (?, ?, 'C', 99, 1), (?, ?, 'D', 5, 0)",
                precharge + 1, precharge, precharge + 2, precharge, precharge + 3, precharge, precharge + 4, precharge + 9);
        JSONObject answer = post("BkFscQryPrechargeDebitRecordListByPageAbilityService/qryPrechargeDebitRecordListByPage",
                Map.of("fscPrechargeId", precharge, "pageNo", 1, "pageSize", 10));
        // recordsTotal counts only the two rows left.
        assertThat(answer.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(answer.getJSONArray("rows").toJavaList(JSONObject.class)).extracting(r -> r.getString("fscOrderNo")).containsExactlyInAnyOrder("A", "B");
    }

    /** An extension bill (bk_fsc_order) with three lines, flagged unpaid and unrefunded. */
    private long extensionBill() {
        long bill = id();
        jdbc.update("INSERT INTO bk_fsc_order (fsc_order_id, order_no, order_state, make_type, receive_type) VALUES (?, ?, 20, 2, 1)", bill, "BK" + bill);
        // Lines with order_item_id bill + 11, + 12 and + 13; the NC tests name the first two and
        // leave the third alone.
        jdbc.update("INSERT INTO bk_fsc_order_item (id, fsc_order_id, order_item_id, pay_flag, refund_flag) VALUES (?, ?, ?, '1', '1'), (?, ?, ?, '1', '1'),"
                + " (?, ?, ?, '1', '1')", bill + 1, bill, bill + 11, bill + 2, bill, bill + 12, bill + 3, bill, bill + 13);
        return bill;
    }

    /**
     * Puts the same amount in a money field and a local-money field whose names the caller picks;
     * returned as a HashMap so callers can add precharge fields.
     */
    private Map<String, Object> ncLine(long item, int money, String moneyField, String localField) {
        return new HashMap<>(Map.of("orderId", 5, "fscItemId", item, moneyField, money, localField, money, "payaccount", "A1"));
    }

    @Test
    void receiptFromNcIsRecordedWithItsLinesAndMarksThemRefunded() {
        long bill = extensionBill();
        // Header money 150, the sum of the two lines below (100 + 50).
        Map<String, Object> req = new HashMap<>(Map.of("fscOrderId", bill, "pkOrg", "ORG1", "billno", "SK" + bill, "refundPayNo", "RP" + bill,
                "billmaker", "u01", "pkCurrtype", "CNY", "money", 150));
        // Lines for items bill + 11 and + 12, in moneyEr and localMoneyCr.
        req.put("items", List.of(ncLine(bill + 11, 100, "moneyEr", "localMoneyCr"), ncLine(bill + 12, 50, "moneyEr", "localMoneyCr")));
        assertThat(post("FscDealReceiveInfoByNcAbilityService/dealReceiveInfoByNc", req).getString("respCode")).isEqualTo("0000");
        // The receipt header is stored under its refund pay number with money 150.
        assertThat((BigDecimal) jdbc.queryForObject("SELECT money FROM bk_fsc_receive_info WHERE fsc_order_id = ? AND refund_pay_no = ?", BigDecimal.class,
                bill, "RP" + bill)).isEqualByComparingTo("150");
        // One receive item per line, ordered by item id: 100 then 50.
        assertThat(jdbc.queryForList("SELECT ROUND(money_er) FROM bk_fsc_receive_item WHERE fsc_order_id = ? ORDER BY fsc_item_id", String.class, bill))
                .containsExactly("100", "50");
        // The two named items turn refund_flag from '1' to '0'; the third keeps '1'.
        assertThat(jdbc.queryForList("SELECT refund_flag FROM bk_fsc_order_item WHERE fsc_order_id = ? ORDER BY id", String.class, bill)).containsExactly("0", "0", "1");
    }

    @Test
    void paymentFromNcMarksTheLinesPaidAndDebitsThePrechargeOfAPrechargedLine() {
        // The precharge and statistics ids sit 50 and 60 above the bill, beyond its item ids (bill
        // + 11 to + 13).
        long bill = extensionBill(), precharge = bill + 50, statistics = bill + 60;
        // A precharge of 500, all still surplus and none paid.
        jdbc.update("INSERT INTO bk_fsc_precharge_info (fsc_precharge_id, fsc_precharge_statistics_id, precharge_success_amount_add, precharge_surplus_amount_add,"
                + " precharge_pay_amount_add, del_flag) VALUES (?, ?, 500, 500, 0, 0)", precharge, statistics);
        // Its statistics: total 500, surplus 500, paid 600.
        jdbc.update("INSERT INTO bk_fsc_precharge_statistics_info (fsc_precharge_statistics_id, precharge_total_amount, precharge_surplus_total_amount,"
                + " precharge_pay_total_amount) VALUES (?, 500, 500, 600)", statistics);
        // Line for item bill + 11 of 100, with isPrecharge 0 and tied to the precharge.
        Map<String, Object> precharged = ncLine(bill + 11, 100, "moneyDe", "localMoneyDe");
        precharged.putAll(Map.of("isPrecharge", 0, "fscPrechargeId", precharge));
        Map<String, Object> req = new HashMap<>(Map.of("fscOrderId", bill, "pkOrg", "ORG1", "billno", "FK" + bill, "billPayNo", "BP" + bill,
                "billmaker", "u01", "pkCurrtype", "CNY", "payType", 1, "billdate", new java.util.Date(), "money", 150));
        // Line for item bill + 12 of 50, with isPrecharge 1 and no precharge id.
        Map<String, Object> plain = ncLine(bill + 12, 50, "moneyDe", "localMoneyDe");
        plain.put("isPrecharge", 1);
        req.put("items", List.of(precharged, plain));
        assertThat(post("FscDealPayInfoByNcAbilityService/dealPayInfoByNc", req).getString("respCode")).isEqualTo("0000");
        // Both named items turn pay_flag to '0'; the third keeps '1'.
        assertThat(jdbc.queryForList("SELECT pay_flag FROM bk_fsc_order_item WHERE fsc_order_id = ? ORDER BY id", String.class, bill)).containsExactly("0", "0", "1");
        // Only the 100 of the precharged line is debited: paid 0 + 100 = 100, surplus 500 − 100 =
        // 400; the plain line's 50 touches no precharge.
        assertThat(jdbc.queryForMap("SELECT ROUND(precharge_pay_amount_add) paid, ROUND(precharge_surplus_amount_add) surplus FROM bk_fsc_precharge_info"
                + " WHERE fsc_precharge_id = ?", precharge).values()).extracting(String::valueOf).containsExactly("100", "400");
        // The statistics move by the same 100: paid 600 + 100 = 700, surplus 500 − 100 = 400.
        assertThat(jdbc.queryForMap("SELECT ROUND(precharge_pay_total_amount) paid, ROUND(precharge_surplus_total_amount) surplus"
                + " FROM bk_fsc_precharge_statistics_info WHERE fsc_precharge_statistics_id = ?", statistics).values()).extracting(String::valueOf)
                .containsExactly("700", "400");
        // One debit record of 100 is written for the precharge.
        assertThat(jdbc.queryForObject("SELECT ROUND(precharge_debit_amount) FROM bk_fsc_precharge_debit_record_info WHERE fsc_precharge_id = ?",
                String.class, precharge)).isEqualTo("100");
    }

    // --- pushes to NC ---

    @Test
    void pushOrderMessageSendsTheBillToNcAndLogsItsAnswer() {
        // No rows are made for this bill beforehand; the push is then found in the log by its
        // object id.
        long fscOrderId = id();
        consume(FscPushOrderNcServiceConsumer.class, Map.of("fscOrderId", fscOrderId));
        Map<String, Object> log = jdbc.queryForMap("SELECT deal_status, rsp_json FROM bk_fsc_ext_sys_fail_log WHERE obj_id = ?", fscOrderId);
        // deal_status 2, and rsp_json holds the answer, which contains success true.
        assertThat(log.get("deal_status")).isEqualTo(2);
        assertThat((String) log.get("rsp_json")).contains("\"success\":true");
    }

    /** A bill in the given state with its invoice title and two lines, as the NC pushes read it. */
    private long pushableBill(int state) {
        // total_charge 100 equals the two lines below, 60 + 40; the failure counters start at 0
        // and create_time is the current time.
        long fscOrderId = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, total_charge, bill_day, pay_fail_count,"
                + " receive_fail_count, apply_fail_count, create_time) VALUES (?, ?, ?, 0, ?, 100, 15, 0, 0, 0, NOW())", fscOrderId, "JS" + fscOrderId, state, FLOW);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_category, invoice_type) VALUES (?, 'buyer', 'TAX', 1, '00')", fscOrderId);
        // Each line's untaxed and tax parts add up to its amount: 53.1 + 6.9 = 60 and 35.4 + 4.6 =
        // 40.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, num, amt, tax_amt, untax_amt, price, tax_rate) VALUES (?, ?, 1, 60, 6.9, 53.1, 60, 0.13),"
                + " (?, ?, 1, 40, 4.6, 35.4, 40, 0.13)", fscOrderId + 1, fscOrderId, fscOrderId + 2, fscOrderId);
        return fscOrderId;
    }

    @Test
    void shouldPayMessagePushesTheEstimateToNc() {
        long fscOrderId = pushableBill(1020);
        consume(FscPushShouldPayServiceConsumer.class, Map.of("orderId", fscOrderId));
        // pay_push_flag reads '0' after the push; the consumer's status is not checked here.
        assertThat(column("pay_push_flag", fscOrderId)).isEqualTo("0");
    }

    @Test
    void shouldReceiveMessagePushesTheEstimateToNc() {
        long fscOrderId = pushableBill(1020);
        // Unlike the pay push, the receive push's status is checked as well, together with
        // receive_push_flag '0'.
        assertThat(consume(FscPushShouldReceiveServiceConsumer.class, Map.of("orderId", fscOrderId))).isEqualTo(ProxyConsumerStatus.CONSUME_SUCCESS);
        assertThat(column("receive_push_flag", fscOrderId)).isEqualTo("0");
    }

    @Test
    void applyCreateInvoiceMessagePushesTheApplicationToNc() {
        // The invoice-application push is tested with a bill in state 1026 rather than 1020.
        long fscOrderId = pushableBill(1026);
        assertThat(consume(FscPushApplyCreateInvoiceServiceConsumer.class, Map.of("orderId", fscOrderId))).isEqualTo(ProxyConsumerStatus.CONSUME_SUCCESS);
        assertThat(column("apply_push_flag", fscOrderId)).isEqualTo("0");
    }

    // --- balances and ERP receipts ---

    @Test
    void balanceMessageAddsTheBalancesOfBankChecksNotYetHeld() {
        // held already has a balance of 5 for its bank check; second and third have none.
        long held = id(), second = held + 1, third = held + 2;
        jdbc.update("INSERT INTO fsc_balance (balance_id, bank_check_id, usable_amount) VALUES (?, ?, 5)", held, held);
        // The message repeats held's bank check with 50 under a new balance id and brings second
        // and third with 60 and 70; only second carries a tenant, 3.
        consume(FscCreateFscBalanceConsumer.class, Map.of("fscBalanceList", List.of(
                Map.of("balanceId", held + 10, "bankCheckId", held, "usableAmount", 50),
                Map.of("balanceId", second, "bankCheckId", second, "usableAmount", 60, "sysTenantId", 3),
                Map.of("balanceId", third, "bankCheckId", third, "usableAmount", 70))));
        List<Map<String, Object>> rows = jdbc.queryForList("SELECT bank_check_id, usable_amount, source_sys_tenant_id FROM fsc_balance"
                + " WHERE bank_check_id IN (?, ?, ?) ORDER BY bank_check_id", held, second, third);
        // held keeps 5, so its repeated bank check is skipped, while 60 and 70 are added.
        assertThat(rows).extracting(r -> ((BigDecimal) r.get("usable_amount")).intValue()).containsExactly(5, 60, 70);
        // second's sysTenantId 3 is stored as source_sys_tenant_id.
        assertThat(((Number) rows.get(1).get("source_sys_tenant_id")).intValue()).isEqualTo(3);
    }

    @Test
    void receiptMatchMessageMatchesTheBillsLinesToTheErpReceipts() {
        // x and y are the ord_item_id values of the two bill lines; each line's row id is one
        // above and its order_item_id two above.
        long fscOrderId = id(), x = fscOrderId + 10, y = fscOrderId + 20;
        // Line x has 2 pieces and line y has 3, each at 113 with 13 % tax, which is 100 untaxed a
        // piece.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, ord_item_id, num, price, tax_rate) VALUES (?, ?, ?, ?, 2, 113, 0.13),"
                + " (?, ?, ?, ?, 3, 113, 0.13)", x + 1, fscOrderId, x + 2, x, y + 1, fscOrderId, y + 2, y);
        jdbc.update("INSERT INTO fsc_uoc_ord_rh_detail (id, ord_item_id, po_line_id, po_header_id, quantity, match_quantity) VALUES"
                + " (?, ?, 1, 9, 5, 0), (?, ?, 2, 9, 2, 0), (?, ?, 3, 9, 2, 0)", x + 3, x, y + 3, y, y + 4, y);
        // Only the bill id is sent; its lines and their receipts are found from it.
        consume(FscOrderItemRhServiceConsumer.class, Map.of("fscOrderId", fscOrderId));
        assertThat(jdbc.queryForList("SELECT CONCAT(ord_item_id - ?, ':', erp_line_id, ':', ROUND(num), ':', ROUND(amount)) FROM fsc_order_item_rh_relation"
                + " WHERE fsc_order_id = ? ORDER BY ord_item_id, erp_line_id", String.class, fscOrderId, fscOrderId))
                .containsExactly("10:1:2:200", "20:2:2:200", "20:3:1:100");
        // Each receipt's match_quantity rises by what it gave: 2, 2 and 1.
        assertThat(jdbc.queryForList("SELECT ROUND(match_quantity) FROM fsc_uoc_ord_rh_detail WHERE id IN (?, ?, ?) ORDER BY id", String.class, x + 3, y + 3, y + 4))
                .containsExactly("2", "2", "1");
    }

    @Test
    void receiptMatchMessageTakesOnlyWhatAnEarlierBillLeftOfAReceipt() {
        // x is the line's ord_item_id; its row id and order_item_id are x + 1 and x + 2, and its
        // receipts are x + 3 and x + 4.
        long fscOrderId = id(), x = fscOrderId + 10;
        // a line of 4 pieces; its first receipt of 5 has 3 matched by an earlier bill, its second receipt of 5 none
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, ord_item_id, num, price, tax_rate) VALUES (?, ?, ?, ?, 4, 113, 0.13)",
                x + 1, fscOrderId, x + 2, x);
        jdbc.update("INSERT INTO fsc_uoc_ord_rh_detail (id, ord_item_id, po_line_id, po_header_id, quantity, match_quantity) VALUES"
                + " (?, ?, 1, 9, 5, 3), (?, ?, 2, 9, 5, 0)", x + 3, x, x + 4, x);
        consume(FscOrderItemRhServiceConsumer.class, Map.of("fscOrderId", fscOrderId));
        // the 2 left of the first receipt, the other 2 from the second, at 100.00 untaxed
        assertThat(jdbc.queryForList("SELECT CONCAT(erp_line_id, ':', ROUND(num), ':', ROUND(amount)) FROM fsc_order_item_rh_relation"
                + " WHERE fsc_order_id = ? ORDER BY erp_line_id", String.class, fscOrderId)).containsExactly("1:2:200", "2:2:200");
    }
}
