/*
 * Runs further pay jobs of the started program, over HTTP, through MQ consumers handed a
 * ProxyMessage, and through a task bean called directly. The context starts on a fixed port chosen
 * by freePort and with a temporary data folder, both registered through DynamicPropertySource
 * before startup. This matters because the program calls itself at server.port and reads service
 * answers from JSON files that data writes into that folder. DirtiesContext closes that context
 * afterwards so no later test class reuses it. Rows are seeded with JdbcTemplate under
 * System.nanoTime ids, and platformFee builds the service-fee bill request several tests post or
 * send.
 */
package com.zenronix.fsc.pay;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillCreateTaskAbilityReqBO;
import com.zenronix.fsc.pay.ability.impl.FscPayServiceBillCreateTaskAbilityServiceImpl;
import com.zenronix.fsc.pay.consumer.FscFinancialSharedCallBackConsumer;
import com.zenronix.fsc.pay.consumer.FscFinancialSharedSendConsumer;
import com.zenronix.fsc.pay.consumer.FscPayServiceBillCreateConsumer;
import com.zenronix.fsc.pay.consumer.FscReSendOrderToExtSystemConsumer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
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
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * More pay jobs (com.zenronix.fsc.pay) from the started program on rows and requests they make. Service-fee bills: a platform
 * service-fee bill created, reduced in part by the operator, and confirmed paid by the operator, on the user's
 * service-fee rules (cfc.param.transaction_service_fee_rules, test settings). Pay consumers on the messages their
 * producers send: a service-fee bill created from a message, the financial-sharing callback on a pay bill, the
 * re-send after a purchaser's FMS code changes. The rule engine's stand-in (the approval rule of service-fee bills) is
 * served by the program itself at ${server.port}, so it runs on a port chosen before it starts.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class PayMoreJobsTest {

    /**
     * Computed once when the class loads, before the context starts, so the registered property
     * and every request use the same port.
     */
    private static final int PORT = freePort();

    /** The stand-ins' data folder (standin.data-dir) the service-fee task's suppliers, contracts and deals are read from. */
    private static final Path DATA = dataFolder();

    @DynamicPropertySource
    static void port(DynamicPropertyRegistry registry) {
        // The suppliers are read when the context is built; PORT and DATA are already set by then
        // as static fields.
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    private static Path dataFolder() {
        try {
            // A fresh folder for each run, so files written by data in one run are not seen by
            // another.
            return Files.createTempDirectory("pay-standin-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Writes the JSON a named service should answer, as <service>.json in the data folder,
     * replacing any earlier file of that name.
     */
    private static void data(String service, String json) {
        try {
            Files.write(DATA.resolve(service + ".json"), json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static int freePort() {
        // Port 0 makes the system pick a free port. The socket is closed on leaving the try block
        // so the program can then bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.";

    /**
     * The service-fee create job is published under version 2.0.0, unlike the 1.0.0 prefix in API.
     */
    private static final String SERVICE_BILL_CREATE =
            "/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayServiceBillCreateAbilityService/dealPayServiceOrdCreate";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private FscPayServiceBillCreateConsumer serviceBillCreateConsumer;

    @Autowired
    private FscFinancialSharedCallBackConsumer financialSharedCallBackConsumer;

    @Autowired
    private FscReSendOrderToExtSystemConsumer reSendConsumer;

    @Autowired
    private FscFinancialSharedSendConsumer financialSharedSendConsumer;

    @Autowired
    private FscPayServiceBillCreateTaskAbilityServiceImpl serviceBillTask;

    /**
     * Fails the test on any status other than 200 and parses the body; tests then read respCode
     * and other fields from the result.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** A platform service-fee bill (order flow 4) the operator makes for a supplier. */
    private Map<String, Object> platformFee(long supplierId, String amount) {
        // A HashMap rather than Map.of, so tests can remove keys to build a request that lacks a
        // field.
        Map<String, Object> request = new HashMap<>();
        request.put("makeType", 3);
        request.put("receiveType", 3);
        request.put("orderFlow", 4);
        request.put("createSource", "FSC");
        request.put("supplierId", supplierId);
        request.put("supplierName", "供应商" + supplierId);
        request.put("proOrgId", 9001L);
        request.put("proOrgName", "运营单位");
        request.put("purCompanyId", String.valueOf(supplierId));
        request.put("purCompanyName", "供应商" + supplierId);
        // totalCharge becomes the bill's total_charge and, with no reduction, its actual_amount
        // too.
        request.put("totalCharge", new BigDecimal(amount));
        request.put("relOrderBOList", List.of());
        request.put("taskFlag", false);
        request.put("isProfessionalOrgExt", "0");
        request.put("linkMan", "联系人");
        request.put("userId", 7L);
        request.put("name", "运营员");
        return request;
    }

    private long createdBill(long supplierId) {
        // queryForObject needs exactly one flow-4 bill for the supplier and throws on none or
        // several, so each test uses a fresh supplier id.
        return jdbc.queryForObject("SELECT fsc_order_id FROM fsc_order WHERE supplier_id = ? AND order_flow = 4", Long.class, supplierId);
    }

    private Map<String, Object> bill(long fscOrderId) {
        // Reads every column the tests check: state, amounts, reduction number and due dates, sync
        // state, and the FMS and relation codes.
        return jdbc.queryForMap("SELECT order_state, total_charge, credit_amount, actual_amount, credit_no, credit_deal_due_date,"
                + " credit_confirm_due_date, sync_state, service_fms_code, service_rel_code FROM fsc_order WHERE fsc_order_id = ?", fscOrderId);
    }

    @Test
    void aPlatformServiceFeeBillIsCreatedOnTheSuppliersFeeRules() {
        long supplierId = System.nanoTime();

        JSONObject answer = post(SERVICE_BILL_CREATE, platformFee(supplierId, "100"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The id in the answer must be the one bill written for this supplier.
        long id = answer.getLongValue("fscOrderId");
        assertThat(createdBill(supplierId)).isEqualTo(id);
        // a new bill waits to be processed; reduction is allowed, so its reduce-by date is set
        assertThat(bill(id)).containsEntry("order_state", 1010).containsEntry("total_charge", new BigDecimal("100.000000"))
                .containsEntry("actual_amount", new BigDecimal("100.000000"));
        assertThat(bill(id).get("credit_deal_due_date")).isNotNull();
    }

    @Test
    void reducingAServiceFeeBillTakesTheCreditOffItsChargeAndSendsItToTheSupplier() {
        long supplierId = System.nanoTime();
        post(SERVICE_BILL_CREATE, platformFee(supplierId, "100"));
        long id = createdBill(supplierId);

        // Reduces the 100 bill by 30. The approval rule this needs is asked of the program itself
        // on PORT.
        JSONObject answer = post(API + "FscPayServiceBillProcessAbilityService/dealPayServiceBillProcess",
                Map.of("fscOrderId", id, "creditAmount", new BigDecimal("30"), "userId", 7L, "name", "运营员", "userName", "yy01"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // reduced in part without approval (the rule answers noNeedAudit): waits for the supplier (1005)
        assertThat(bill(id)).containsEntry("order_state", 1005).containsEntry("credit_amount", new BigDecimal("30.000000"))
                .containsEntry("actual_amount", new BigDecimal("70.000000"));
        // Only the reduction number's prefix is checked.
        assertThat((String) bill(id).get("credit_no")).startsWith("PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO");
    }

    @Test
    void theOperatorConfirmsSeveralServiceFeeBillsPaid() {
        long one = System.nanoTime();
        // Neighbouring supplier ids, with one bill each of 80 and 20.
        long other = one + 1;
        post(SERVICE_BILL_CREATE, platformFee(one, "80"));
        post(SERVICE_BILL_CREATE, platformFee(other, "20"));
        List<Long> ids = List.of(createdBill(one), createdBill(other));

        // Both bills are confirmed in a single call.
        JSONObject answer = post(API + "FscPayServicePayConfirmForYunyingAbilityService/dealPayServicePayConfirmForYunying",
                Map.of("fscOrderIds", ids, "userId", 7L, "name", "运营员"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        for (Long id : ids) {
            assertThat(bill(id)).containsEntry("order_state", 1005);
            // the supplier confirms within the rules' supConfirmationTime (7 days) from now
            assertThat(jdbc.queryForObject("SELECT DATEDIFF(credit_confirm_due_date, NOW()) FROM fsc_order WHERE fsc_order_id = ?",
                    Integer.class, id)).isEqualTo(7);
        }
    }

    @Test
    void aServiceFeeBillIsCreatedFromTheMessageOfItsProducer() {
        long supplierId = System.nanoTime();

        // The consumer gets the same map platformFee posts elsewhere, serialised to JSON; 55.5 is
        // stored with six decimals.
        serviceBillCreateConsumer.onMessage(new ProxyMessage("T", "*", JSON.toJSONString(platformFee(supplierId, "55.5"))));

        assertThat(bill(createdBill(supplierId))).containsEntry("order_state", 1010).containsEntry("total_charge", new BigDecimal("55.500000"));
    }

    @Test
    void aServiceFeeBillWithoutRelatedOrdersIsCreatedAndAFailedOneIsKeptInTheFailLog() {
        // The failing supplier is the next id, so its fail-log entry can be found by that id.
        long supplierId = System.nanoTime(), failing = supplierId + 1;
        Map<String, Object> noRelations = platformFee(supplierId, "20");
        // Without relOrderBOList, the bill is still created for 20.
        noRelations.remove("relOrderBOList");
        Map<String, Object> noName = platformFee(failing, "20");
        // Without supplierName, creation fails. The consumer must not throw, since the test
        // carries on and checks the log.
        noName.remove("supplierName");

        serviceBillCreateConsumer.onMessage(new ProxyMessage("T", "*", JSON.toJSONString(noRelations)));
        serviceBillCreateConsumer.onMessage(new ProxyMessage("T", "*", JSON.toJSONString(noName)));

        assertThat(bill(createdBill(supplierId))).containsEntry("total_charge", new BigDecimal("20.000000"));
        // busi_type '8' is where these tests find failed service-fee messages. LIKE on the
        // supplier id finds the logged request, and the count 1 shows it was kept once.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_order_fail_log WHERE busi_type = '8' AND busi_fail_req LIKE ?",
                Integer.class, "%" + failing + "%")).isEqualTo(1);
    }

    @Test
    void aServiceFeeBillMessageThatIsNotARequestIsKeptInTheFailLog() {
        String content = "服务费主单" + System.nanoTime();

        serviceBillCreateConsumer.onMessage(new ProxyMessage("T", "*", content));

        // A body that is not a request is logged as it arrived, so its text matches busi_fail_req
        // exactly.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_order_fail_log WHERE busi_type = '8' AND busi_fail_req = ?",
                Integer.class, content)).isEqualTo(1);
    }

    /** A pay bill (order flow 1) paying a should-pay of a settlement bill of the given purchaser and receive type. */
    private long payBillOfSettlement(long purchaserId, int receiveType) {
        // Ids settle to settle+6 cover, in turn, the settlement, pay bill, should-pay, pay item,
        // relation row, and the order and acceptance ids named on that relation.
        long settle = System.nanoTime();
        long payBill = settle + 1;
        long shouldPay = settle + 2;
        // The settlement (flow 0) carries the purchaser and receive type that the sync jobs read.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, receive_type, purchaser_id, pur_org_path, total_charge)"
                + " VALUES (?, ?, 0, 1003, ?, ?, '1-2-', 100)", settle, "JS" + settle, receiveType, purchaserId);
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge) VALUES (?, ?, 1, 1008, 100)", payBill, "FK" + payBill);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, object_type, object_id, should_pay_amount) VALUES (?, ?, 2, ?, 100)",
                shouldPay, "YF" + shouldPay, settle);
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, should_pay_id, fsc_order_id, pay_amount) VALUES (?, ?, ?, 100)",
                settle + 3, shouldPay, payBill);
        // The relation ties the settlement to order settle+5 and acceptance settle+6.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id) VALUES (?, ?, ?, ?)", settle + 4, settle, settle + 5, settle + 6);
        return payBill;
    }

    @Test
    void theFinancialSharingCallbackMarksThePayBillsSyncState() {
        long payBill = payBillOfSettlement(System.nanoTime(), 1);

        // appyId is the pay bill's id and payTime is in epoch milliseconds. With payStatus 1 the
        // callback is expected to set sync_state 1 and store the claim number.
        financialSharedCallBackConsumer.onMessage(new ProxyMessage("T", "*", JSON.toJSONString(Map.of("appyId", payBill, "payStatus", 1,
                "payRequestClaimNo", "QK" + payBill, "payTime", 1764583200000L))));

        assertThat(jdbc.queryForMap("SELECT sync_state, pay_request_claim_no FROM fsc_order WHERE fsc_order_id = ?", payBill))
                .containsEntry("sync_state", 1).containsEntry("pay_request_claim_no", "QK" + payBill);
    }

    @Test
    void payBillsWhosePurchaserHasNoFmsCodeAreNotSentToFinancialSharing() {
        // Receive type 2 and fresh purchaser ids, for which no FMS code is maintained.
        long one = payBillOfSettlement(System.nanoTime(), 2);
        long other = payBillOfSettlement(System.nanoTime(), 2);

        // One message lists both bills, and each is marked as failed.
        financialSharedSendConsumer.onMessage(new ProxyMessage("T", "*", JSON.toJSONString(Map.of("fscOrderIds", List.of(one, other)))));

        for (long payBill : List.of(one, other)) {
            // sync_state 10, with the reason that the purchasing unit has no FMS code maintained.
            assertThat(jdbc.queryForMap("SELECT sync_state, sync_fail_reason FROM fsc_order WHERE fsc_order_id = ?", payBill))
                    .containsEntry("sync_state", 10).containsEntry("sync_fail_reason", "采购单位未维护FMS");
        }
    }

    @Test
    void aPurchasersNewFmsCodeIsWrittenOnItsServiceFeeBillsAwaitingFinancialSharing() {
        long supplierId = System.nanoTime();
        // Service-fee bills of order flow 2 for the purchaser. The last parameter is
        // order_sync_state: 4 for the two bills that should change, 1 for the one already synced.
        String insert = "INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, supplier_id, service_pur_type, order_sync_state,"
                + " total_charge, create_time) VALUES (?, ?, 2, ?, ?, '1', ?, 10, NOW())";
        // The first bill's id equals the supplier id, which bill(supplierId) below relies on.
        jdbc.update(insert, supplierId, "FW" + supplierId, 1002, supplierId, 4);
        jdbc.update(insert, supplierId + 1, "FW" + (supplierId + 1), 1002, supplierId, 4);
        // already synced: left alone
        jdbc.update(insert, supplierId + 2, "FW" + (supplierId + 2), 1002, supplierId, 1);

        // purchaseId is matched against the bills' supplier_id.
        reSendConsumer.onMessage(new ProxyMessage("T", "*", JSON.toJSONString(Map.of("purchaseId", supplierId, "fmsCode", "FMS9", "relCode", "REL9"))));

        assertThat(bill(supplierId)).containsEntry("service_fms_code", "FMS9").containsEntry("service_rel_code", "REL9");
        assertThat(bill(supplierId + 1)).containsEntry("service_fms_code", "FMS9");
        // The synced bill keeps a null FMS code.
        assertThat(bill(supplierId + 2)).containsEntry("service_fms_code", null);
    }

    @Test
    void theEarliestPayDateOfEachOrderComesFromItsSettlementsOrItsOwnShouldPays() {
        long settled = System.nanoTime();
        long unsettled = settled + 1;
        long settlement = settled + 2;
        // The settled order reaches its should-pays only through this relation to a settlement,
        // whose id is their object_id.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id) VALUES (?, ?, ?)", settled + 3, settlement, settled);
        String insert = "INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, object_id, order_id, should_pay_amount, should_pay_date) VALUES (?, ?, ?, ?, 10, ?)";
        // Two should-pays belong to the settlement through object_id, and two to the unsettled
        // order through order_id. Each order should get the earlier date of its pair.
        jdbc.update(insert, settled + 4, "YF" + (settled + 4), settlement, null, "2026-12-20");
        jdbc.update(insert, settled + 5, "YF" + (settled + 5), settlement, null, "2026-12-10");
        jdbc.update(insert, settled + 6, "YF" + (settled + 6), null, unsettled, "2026-11-25");
        jdbc.update(insert, settled + 7, "YF" + (settled + 7), null, unsettled, "2026-11-05");

        JSONObject answer = post(API + "FscPayQueryPayDateByOrderAbilityService/qryPayDateLast", Map.of("orderIds", List.of(settled, unsettled)));

        Map<Long, String> dates = new HashMap<>();
        answer.getJSONArray("fscPayDateByOrderAbilityRspBOS").toJavaList(JSONObject.class)
                .forEach(row -> dates.put(row.getLong("orderId"), row.getString("payDate").substring(0, 10)));
        assertThat(dates).containsEntry(settled, "2026-12-10").containsEntry(unsettled, "2026-11-05");
    }

    @Test
    void thePushOutFailuresOfAPayBillNameTheirAcceptanceAndSaleOrders() {
        long payBill = System.nanoTime();
        long accept = payBill + 5;
        // Two failures are on this pay bill (acceptances accept and accept+1), and one is on
        // another bill (payBill+9), which must not appear.
        jdbc.update("INSERT INTO fsc_push_out_fail_relation (id, fsc_order_id, sync_fail_type, relation_id) VALUES (?, ?, 0, ?), (?, ?, 0, ?), (?, ?, 0, ?)",
                payBill + 1, payBill, accept, payBill + 2, payBill, accept + 1, payBill + 3, payBill + 9, accept + 2);
        // Each acceptance maps to a sale order: accept to payBill+21, accept+1 to payBill+22,
        // accept+2 to payBill+23.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id) VALUES (?, ?, ?, ?), (?, ?, ?, ?), (?, ?, ?, ?)",
                payBill + 11, payBill + 20, payBill + 21, accept, payBill + 12, payBill + 20, payBill + 22, accept + 1,
                payBill + 13, payBill + 20, payBill + 23, accept + 2);

        JSONObject answer = post(API + "FscPushOutRelationQryAbilityService/pushOutRelationQry", Map.of("payOrderId", payBill, "syncFailType", 0));

        assertThat(answer.getJSONArray("relationIds").toJavaList(Long.class)).containsExactlyInAnyOrder(accept, accept + 1);
        Map<Long, Long> saleOrders = new HashMap<>();
        answer.getJSONArray("fscPushOutRelationQryBOS").toJavaList(JSONObject.class)
                .forEach(row -> saleOrders.put(row.getLong("acceptId"), row.getLong("saleOrderId")));
        // Only this bill's two acceptances come back, each paired with its own sale order.
        assertThat(saleOrders).containsOnly(Map.entry(accept, payBill + 21), Map.entry(accept + 1, payBill + 22));
    }

    @Test
    void shouldPaysAreUpdatedAsGivenAndOthersLeftAlone() {
        long id = System.nanoTime();
        String insert = "INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, should_pay_amount, to_pay_amount, should_pay_status) VALUES (?, ?, ?, ?, 1)";
        jdbc.update(insert, id, "YF" + id, 100, 100);
        jdbc.update(insert, id + 1, "YF" + (id + 1), 50, 50);
        jdbc.update(insert, id + 2, "YF" + (id + 2), 70, 70);

        // The first entry sends only a date and the second only amounts; id+2 is not sent and must
        // keep 70.
        JSONObject answer = post(API + "FscPayShouldPayUpdateAbilityService/dealShouldPayUpdate", Map.of("fscShouldPayBOS", List.of(
                Map.of("shouldPayId", id, "shouldPayDate", "2026-12-31"), Map.of("shouldPayId", id + 1, "shouldPayAmount", 40, "toPayAmount", 40))));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT DATE_FORMAT(should_pay_date, '%Y-%m-%d') FROM fsc_should_pay WHERE should_pay_id = ?", String.class, id))
                .isEqualTo("2026-12-31");
        assertThat(jdbc.queryForObject("SELECT to_pay_amount FROM fsc_should_pay WHERE should_pay_id = ?", BigDecimal.class, id + 1)).isEqualByComparingTo("40");
        assertThat(jdbc.queryForObject("SELECT to_pay_amount FROM fsc_should_pay WHERE should_pay_id = ?", BigDecimal.class, id + 2)).isEqualByComparingTo("70");
    }

    @Test
    void theCostSystemsPaymentSettlesTheContractsBillsInTurnAndKeepsTheRestInAdvance() {
        String contract = "HT" + System.nanoTime();
        long first = System.nanoTime();
        // Two bills of one contract, 60 and 80, with nothing paid yet.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, contract_no, total_charge, pay_money, cost_pay_state)"
                + " VALUES (?, ?, 0, 1003, ?, 60, 0, 0), (?, ?, 0, 1003, ?, 80, 0, 0)", first, "DZ" + first, contract, first + 1, "DZ" + (first + 1), contract);
        String path = API + "FscDelOrderAbilityService/delOrder";

        // 100 pays the first bill (60) in full and 40 of the second (80)
        assertThat(post(path, Map.of("contractNo", contract, "thisPay", 100, "fscOrderList", List.of(Map.of("fscOrderId", first),
                Map.of("fscOrderId", first + 1)))).getString("respCode")).isEqualTo("0000");
        // cost_pay_state is 3 for the fully paid bill and 2 for the one paid in part.
        assertThat(jdbc.queryForMap("SELECT pay_money, cost_pay_state FROM fsc_order WHERE fsc_order_id = ?", first))
                .containsEntry("pay_money", new BigDecimal("60.000000")).containsEntry("cost_pay_state", 3);
        assertThat(jdbc.queryForMap("SELECT pay_money, cost_pay_state FROM fsc_order WHERE fsc_order_id = ?", first + 1))
                .containsEntry("pay_money", new BigDecimal("40.000000")).containsEntry("cost_pay_state", 2);
        // payments without bills are kept as the contract's advance, and add up
        post(path, Map.of("contractNo", contract + "Y", "thisPay", 100));
        post(path, Map.of("contractNo", contract + "Y", "thisPay", 50));
        // 100 + 50 = 150 shows the second payment adds to the first rather than replacing it.
        assertThat(jdbc.queryForObject("SELECT total_pay FROM fsc_cost_order WHERE contract_no = ?", BigDecimal.class, contract + "Y"))
                .isEqualByComparingTo("150");
    }

    @Test
    void aCostPaymentLoggedAsFailedTwiceIsRedoneOnce() {
        String contract = "HT" + System.nanoTime();
        long log = System.nanoTime();
        String req = JSONObject.toJSONString(Map.of("contractNo", contract, "thisPay", 100));
        // Two failed log rows (is_error 1) with the same contract and request, five minutes apart.
        jdbc.update("INSERT INTO fsc_cost_log (id, obj_id, obj_type, is_error, req, create_time) VALUES (?, ?, 2, 1, ?, '2026-12-01 09:00:00'),"
                + " (?, ?, 2, 1, ?, '2026-12-01 09:05:00')", log, contract, req, log + 1, contract, req);

        // The redo job takes no input and reads the failed logs itself.
        post(API + "FscDelOrderAbilityService/addNeedPayByCallMoney", Map.of());

        // total_pay is 100, not 200, so the duplicated request ran only once, yet both log rows
        // are cleared to 0.
        assertThat(jdbc.queryForObject("SELECT total_pay FROM fsc_cost_order WHERE contract_no = ?", BigDecimal.class, contract)).isEqualByComparingTo("100");
        assertThat(jdbc.queryForList("SELECT is_error FROM fsc_cost_log WHERE id IN (?, ?)", Integer.class, log, log + 1)).containsOnly(0);
    }

    @Test
    void thePaymentFlowOfAnObjectListsThePayItemsOfItsShouldPays() {
        long object = System.nanoTime();
        // One should-pay of the object, paid by two offline items of 60 and 40 created on
        // different days.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, object_id, should_pay_amount) VALUES (?, ?, ?, 100)", object + 1, "YF" + object, object);
        // paid offline (pay type 1): nothing to ask the payment centre
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, should_pay_id, fsc_order_id, pay_amount, pay_type, create_time)"
                + " VALUES (?, ?, ?, 60, '1', '2026-12-01 09:00:00'), (?, ?, ?, 40, '1', '2026-12-02 09:00:00')",
                object + 2, object + 1, object + 3, object + 4, object + 1, object + 5);

        JSONObject answer = post(API + "FscDaYaoQueryPaymentFlowInformationAbilityService/queryPaymentFlowInformation", Map.of("objectId", object));

        // containsExactly fixes the order: 60 is expected before 40, matching the items' creation
        // order.
        assertThat(answer.getJSONArray("paymentFlowInformationBos").toJavaList(JSONObject.class)).extracting(row -> row.getBigDecimal("payAmount"))
                .containsExactly(new BigDecimal("60.000000"), new BigDecimal("40.000000"));
    }

    @Test
    void theMonthlyServiceFeeTaskGathersTheSuppliersDealsButItsBillLacksTheInvoiceTitleTheCreateAsks() {
        long supplier = System.nanoTime();
        // Each data call sets what one named service answers for this run.
        data("UmcSupplierInfoQryListService", "[{\"supplierId\":" + supplier + ",\"supplierName\":\"供应商\"}]");
        // the supplier signed for a monthly fee billed on this day of the month
        data("DycUmcQuerySupplierListService", "[{\"supplierId\":" + supplier + ",\"monthServiceFee\":\"1\",\"monthReceiveNode\":\"1\","
                + "\"extField3\":\"" + LocalDate.now().getDayOfMonth() + "\"}]");
        // Two deals of this supplier, with service fees of 10 and 20.5.
        data("UocProTransactionServiceListQueryAbilityService", "[{\"saleOrderId\":1,\"inspOrderId\":2,\"supNo\":\"" + supplier
                + "\",\"supName\":\"供应商\",\"proNo\":\"9001\",\"proName\":\"运营单位\",\"serPriceMoney\":10},{\"saleOrderId\":3,\"inspOrderId\":4,\"supNo\":\"" + supplier
                + "\",\"supName\":\"供应商\",\"proNo\":\"9001\",\"proName\":\"运营单位\",\"serPriceMoney\":20.5}]");
        // The task runs for this supplier only, with order flow 2.
        FscPayServiceBillCreateTaskAbilityReqBO request = JSON.parseObject(JSON.toJSONString(Map.of("supplierId", supplier, "orderFlow", 2,
                "maxPageSize", 100)), FscPayServiceBillCreateTaskAbilityReqBO.class);

        // the task's bill request (com.zenronix.fsc.pay createPayServiceBill) carries no invoice title, which the create requires
        assertThatThrownBy(() -> serviceBillTask.dealPayServiceBillTask(request))
                .isInstanceOf(FscBusinessException.class).hasMessage("服务费主单创建Api入参[buyName]为空");
        // The failed create leaves no bill at all for the supplier.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_order WHERE supplier_id = ?", Integer.class, supplier)).isZero();
    }
}
