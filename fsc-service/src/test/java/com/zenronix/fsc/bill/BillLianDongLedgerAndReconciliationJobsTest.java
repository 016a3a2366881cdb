/*
 * Calls bill, ledger and reconciliation jobs of the running program over HTTP and checks the rows
 * they change. Each test inserts its own rows keyed by id() plus offsets, then posts to a job
 * under API (or a 2.0.0 path for two jobs) through post(), which requires status 200. The results
 * are read back with jdbc or row(). The workflow steps registered in steps() give the next order
 * state for bills whose order_flow_key is FLOW, so the two confirmation tests expect exactly those
 * values. ledger() and addLines() build the shared setup of the paid-ledger tests and must run in
 * that order.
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
 * Bill jobs of the bill ability services from the started program, on rows the test makes. Flows: the LianDong paid-ledger lines
 * (added, reduced, deleted) with their need-pay bills, a need-pay's pay date, invoices and the cost system's
 * payments, the pay centre's callback, a contract's deletion, a receivable's owner and push, tasks; a bill's business
 * type changed in a batch with its record; the shipping of a bill's invoices; an invoice delete; reconciliation
 * results and bill items changed by abnormal acceptances; reconciliation confirmed by the supplier and by the
 * purchaser, on a process of the test's own (osworkflow.standin.kc_jobs_test_flow); a bill's alert.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillLianDongLedgerAndReconciliationJobsTest {

    /**
     * Workflow key stored in order_flow_key of the reconciliation bills, and the name under which
     * steps() registers the state moves.
     */
    private static final String FLOW = "kc_jobs_test_flow";

    /**
     * Picked before the context starts and registered as server.port, so rest reaches the program
     * on it.
     */
    private static final int PORT = freePort();

    private static int freePort() {
        // Binding to port 0 lets the system choose; the socket closes when the try ends, so the
        // server can then take the number.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            // Rethrown unchecked because a static initializer cannot throw a checked exception.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Runs before the context is built, so the port and the flow steps are set when the program
     * reads its settings.
     */
    @DynamicPropertySource
    static void steps(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        // reconciliation to be confirmed (1015) -> to be invoiced (1001); invoicing submitted (1014) -> invoicing (1017)
        registry.add("osworkflow.standin." + FLOW + ".1015", () -> "1001");
        registry.add("osworkflow.standin." + FLOW + ".1014", () -> "1017");
    }

    /**
     * Path prefix of the version 1.0.0 bill ability jobs.
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private TestRestTemplate rest;

    /**
     * The nanosecond clock below 10^12 serves as each test's id base, so runs and tests do not
     * share rows; offsets such as +1 or +11 build the related ids.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * Requires exactly 200, not just any 2xx, and shows the body when the check fails, then parses
     * the body as JSON.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /**
     * Returns one row as a column-to-value map; queryForMap fails unless exactly one row matches.
     */
    private Map<String, Object> row(String sql, Object... args) {
        return jdbc.queryForMap(sql, args);
    }

    // --- LianDong paid ledger and need-pay bills ---

    /** A paid ledger of 200 and the first-payment need-pays of two purchase orders, 100 and 50. */
    private long ledger(long relPayId, int applyPayState) {
        // The ledger applies 200, with 60 already paid and nothing reduced; the apply pay state is
        // chosen by the caller, 2 in the delete test and 1 in the reduction test.
        jdbc.update("INSERT INTO fsc_rel_pay_info (rel_pay_id, apply_money, apply_payed_total_money, apply_reduction_pay_money, apply_pay_state,"
                + " rel_pay_state, bill_state) VALUES (?, 200, 60, 0, ?, 0, 2)", relPayId, applyPayState);
        // Need-pays relPayId+1 (100) and relPayId+2 (50) sit on purchase orders relPayId+11 and
        // +12; both wait in full at state 1.
        jdbc.update("INSERT INTO fsc_need_pay (need_pay_id, need_pay_code, purchase_order_id, purchase_order_code, need_pay_money, wait_pay_money,"
                + " pay_order_type, is_add_rel_pay, need_pay_state) VALUES (?, 'NP1', ?, 'PO1', 100, 100, 3, '1', 1), (?, 'NP2', ?, 'PO2', 50, 50, 3, '1', 1)",
                relPayId + 1, relPayId + 11, relPayId + 2, relPayId + 12);
        // Returned unchanged so a test can write ledger(id(), state) inline.
        return relPayId;
    }

    /**
     * Adds one line per need-pay; the ids must match the ones ledger() inserted, so ledger() runs
     * first.
     */
    private JSONObject addLines(long relPayId) {
        return post(API + "FscLianDongAddRelPayNeedRelationListAbilityService/addRelPayNeedRelationList", Map.of("relPayId", relPayId, "userId", 11,
                "name", "tester", "fscRelPayNeedRelationBos", List.of(
                        Map.of("needPayId", relPayId + 1, "needPayCode", "NP1", "purchaseOrderId", relPayId + 11, "purchaseOrderCode", "PO1"),
                        Map.of("needPayId", relPayId + 2, "needPayCode", "NP2", "purchaseOrderId", relPayId + 12, "purchaseOrderCode", "PO2"))));
    }

    @Test
    void ledgerLinesAddedApplyTheirNeedPaysAndADeletedLineGivesItsNeedPayBack() {
        // Apply pay state 2 is the case in which the added lines apply each need-pay in full.
        long relPayId = ledger(id(), 2);
        assertThat(addLines(relPayId).getString("respCode")).isEqualTo("0000");
        // paid ledger whose invoices are in: each need-pay applied in full, paid and invoiced (3)
        for (long needPayId : new long[] {relPayId + 1, relPayId + 2}) {
            Map<String, Object> needPay = row("SELECT need_pay_money, apply_payment_amount, apply_can_payment_amount, need_pay_state FROM fsc_need_pay"
                    + " WHERE need_pay_id = ?", needPayId);
            // The applied amount equals the need-pay money (100 and 50), and nothing is left to
            // apply.
            assertThat((BigDecimal) needPay.get("apply_payment_amount")).isEqualByComparingTo((BigDecimal) needPay.get("need_pay_money"));
            assertThat((BigDecimal) needPay.get("apply_can_payment_amount")).isEqualByComparingTo("0");
            assertThat(needPay.get("need_pay_state")).isEqualTo(3);
        }
        // The id of NP2's line is needed to delete it.
        Long line = jdbc.queryForObject("SELECT rel_need_pay_id FROM rel_pay_need_relation WHERE rel_pay_id = ? AND need_pay_id = ?", Long.class,
                relPayId, relPayId + 2);
        post(API + "FscLianDongDelRelPayNeedRelationListAbilityService/delRelPayNeedRelation", Map.of("relPayId", relPayId, "userId", 11,
                "fscRelPayNeedRelationBos", List.of(Map.of("relNeedPayId", line, "purchaseOrderId", relPayId + 12))));
        // In need_pay_id order, NP1's line stays (0) and NP2's line is flagged deleted (1) rather
        // than removed.
        assertThat(jdbc.queryForList("SELECT del_flag FROM rel_pay_need_relation WHERE rel_pay_id = ? ORDER BY need_pay_id", Integer.class, relPayId))
                .containsExactly(0, 1);
        Map<String, Object> back = row("SELECT apply_payment_amount, apply_can_payment_amount, need_pay_state FROM fsc_need_pay WHERE need_pay_id = ?",
                relPayId + 2);
        assertThat((BigDecimal) back.get("apply_payment_amount")).isEqualByComparingTo("0");
        // NP2's 50 can be applied again, and its state returns to 1, as inserted.
        assertThat((BigDecimal) back.get("apply_can_payment_amount")).isEqualByComparingTo("50");
        assertThat(back.get("need_pay_state")).isEqualTo(1);
        // One log entry per added line (type 1, twice) and one for the delete (type 3).
        assertThat(jdbc.queryForList("SELECT oper_type FROM rel_pay_need_relation_log WHERE rel_pay_id = ? ORDER BY oper_type", Integer.class, relPayId))
                .containsExactly(1, 1, 3);
    }

    @Test
    void aReductionOnALedgerLineReducesItsNeedPayAndTheLedger() {
        // Apply pay state 1 this time; the answer of addLines is not checked, the call only
        // creates the lines.
        long relPayId = ledger(id(), 1);
        addLines(relPayId);
        Long line = jdbc.queryForObject("SELECT rel_need_pay_id FROM rel_pay_need_relation WHERE rel_pay_id = ? AND need_pay_id = ?", Long.class,
                relPayId, relPayId + 1);
        // Puts a reduction of 10 on NP1's line.
        JSONObject answer = post(API + "FscLianDongUpdateRelPayNeedRelationListAbilityService/updateRelPayNeedRelationList", Map.of("relPayId", relPayId,
                "userId", 11, "name", "tester", "fscRelPayNeedRelationBos", List.of(Map.of("relNeedPayId", line, "relPayId", relPayId,
                        "applyItemReductionMoneyThis", 10))));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The 10 is written to NP1's apply_reduction_pay_money and, next, to the ledger's
        // apply_item_reduction_money_this.
        assertThat((BigDecimal) jdbc.queryForObject("SELECT apply_reduction_pay_money FROM fsc_need_pay WHERE need_pay_id = ?", BigDecimal.class,
                relPayId + 1)).isEqualByComparingTo("10");
        assertThat(jdbc.queryForObject("SELECT apply_item_reduction_money_this FROM fsc_rel_pay_info WHERE rel_pay_id = ?", BigDecimal.class, relPayId))
                .isEqualByComparingTo("10");
    }

    @Test
    void payDateOfAFirstPaymentNeedPayMovesOnlyThatNeedPay() {
        long orderId = id();
        // Two need-pays of one order share a date: F has pay_order_type 3 and B has type 4.
        jdbc.update("INSERT INTO fsc_need_pay (need_pay_id, need_pay_code, purchase_order_id, need_pay_money, pay_order_type, extend1, extend2, need_pay_date)"
                + " VALUES (?, 'F', ?, 100, 3, '1', '1', '2026-01-01'), (?, 'B', ?, 100, 4, '1', '1', '2026-01-01')", orderId + 1, orderId, orderId + 2, orderId);
        // payOrderType 3 picks the type-3 need-pay, so only F moves.
        post(API + "FscLianDongNeedPayUpdatePayTimeAbilityService/updatePayTime", Map.of("saleOrderId", orderId, "payOrderType", 3,
                "needPayOrderType", 1, "needPayType", 1, "needPayTime", "2026-12-20", "userId", 11));
        // In id order, F takes the new date and B keeps its old one.
        assertThat(jdbc.queryForList("SELECT need_pay_date FROM fsc_need_pay WHERE purchase_order_id = ? ORDER BY need_pay_id", String.class, orderId))
                .containsExactly("2026-12-20", "2026-01-01");
    }

    @Test
    void costSystemsPartPaymentOfAnOrderPaysItsFirstPaymentNeedPayInPart() {
        long orderId = id(), needPayId = orderId + 1;
        // One type-3 need-pay of 100, unpaid, at state 1.
        jdbc.update("INSERT INTO fsc_need_pay (need_pay_id, need_pay_code, purchase_order_id, need_pay_money, payed_money, wait_pay_money, pay_order_type,"
                + " extend1, extend2, need_pay_state) VALUES (?, 'NPO', ?, 100, 0, 100, 3, '1', '1', 1)", needPayId, orderId);
        // The callback names the order by purchaseOrderId as text and pays 40.
        post(API + "FscLianDongNeedPayOrderCallBackAbilityService/dealNeedPayOrderCallBack", Map.of("purchaseOrderId", String.valueOf(orderId),
                "ctrctCode", "C1", "payAmount", 40, "payTime", "2026-12-13", "payResultList", List.of(Map.of("payPlanDetailId", "U1"))));
        Map<String, Object> needPay = row("SELECT payed_money, wait_pay_money, need_pay_state FROM fsc_need_pay WHERE need_pay_id = ?", needPayId);
        // Paying 40 leaves 100-40=60 waiting and gives state 2; one item row of 40 records the
        // payment.
        assertThat((BigDecimal) needPay.get("payed_money")).isEqualByComparingTo("40");
        assertThat((BigDecimal) needPay.get("wait_pay_money")).isEqualByComparingTo("60");
        assertThat(needPay.get("need_pay_state")).isEqualTo(2);
        assertThat(jdbc.queryForObject("SELECT pay_money FROM fsc_need_pay_item WHERE need_pay_id = ?", BigDecimal.class, needPayId)).isEqualByComparingTo("40");
    }

    @Test
    void costSystemsPaymentOfAnOrderWhoseFirstPaymentIsPaidGoesToItsBalanceNeedPay() {
        long orderId = id(), firstId = orderId + 1, balanceId = orderId + 2;
        // The type-3 need-pay is already fully paid (state 3, 0 waiting), and the type-4 one waits
        // for 100.
        jdbc.update("INSERT INTO fsc_need_pay (need_pay_id, need_pay_code, purchase_order_id, need_pay_money, payed_money, wait_pay_money, pay_order_type,"
                + " extend1, extend2, need_pay_state) VALUES (?, 'NPF', ?, 100, 100, 0, 3, '1', '1', 3), (?, 'NPB', ?, 100, 0, 100, 4, '1', '1', 1)",
                firstId, orderId, balanceId, orderId);
        // The 50 paid for the order cannot go to the settled first payment.
        post(API + "FscLianDongNeedPayOrderCallBackAbilityService/dealNeedPayOrderCallBack", Map.of("purchaseOrderId", String.valueOf(orderId),
                "ctrctCode", "C1", "payAmount", 50, "payTime", "2026-12-13", "payResultList", List.of(Map.of("payPlanDetailId", "U1"))));
        Map<String, Object> balance = row("SELECT payed_money, wait_pay_money, need_pay_state FROM fsc_need_pay WHERE need_pay_id = ?", balanceId);
        // The balance need-pay shows 50 paid and 100-50=50 waiting at state 2, while the first
        // payment keeps its 100.
        assertThat((BigDecimal) balance.get("payed_money")).isEqualByComparingTo("50");
        assertThat((BigDecimal) balance.get("wait_pay_money")).isEqualByComparingTo("50");
        assertThat(balance.get("need_pay_state")).isEqualTo(2);
        assertThat((BigDecimal) row("SELECT payed_money FROM fsc_need_pay WHERE need_pay_id = ?", firstId).get("payed_money")).isEqualByComparingTo("100");
    }

    @Test
    void costSystemsPaymentOfABillPaysTheBalanceNeedPayOfItsSaleOrder() {
        long fscOrderId = id(), saleOrderId = fscOrderId + 1, needPayId = fscOrderId + 2;
        // The callback names the bill by order_no, and fsc_order_relation leads from the bill to
        // the sale order.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow) VALUES (?, ?, 1004, 0)", fscOrderId, "JS" + fscOrderId);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, sale_order_id) VALUES (?, ?, ?)", fscOrderId + 3, fscOrderId, saleOrderId);
        // A type-4 need-pay of the sale order, with extend1 '2'.
        jdbc.update("INSERT INTO fsc_need_pay (need_pay_id, need_pay_code, purchase_order_id, need_pay_money, payed_money, wait_pay_money, pay_order_type,"
                + " extend1, extend2, need_pay_state) VALUES (?, 'NPB', ?, 100, 0, 100, 4, '2', '1', 1)", needPayId, saleOrderId);
        post(API + "FscLianDongNeedPayFscCallBackAbilityService/dealNeedPayFscCallBack", Map.of("payAmount", 100, "payTime", "2026-12-13",
                "payResultList", List.of(Map.of("fscOrderNo", "JS" + fscOrderId, "payPlanDetailId", "U1"))));
        Map<String, Object> needPay = row("SELECT payed_money, wait_pay_money, need_pay_state FROM fsc_need_pay WHERE need_pay_id = ?", needPayId);
        // The full 100 pays it off: 0 waiting and state 3.
        assertThat((BigDecimal) needPay.get("payed_money")).isEqualByComparingTo("100");
        assertThat((BigDecimal) needPay.get("wait_pay_money")).isEqualByComparingTo("0");
        assertThat(needPay.get("need_pay_state")).isEqualTo(3);
    }

    @Test
    void deletingANeedPaysInvoicesMarksThemAndResetsItsState() {
        long needPayId = id();
        // Starts at state 4 with two live invoices, of 60 and 40.
        jdbc.update("INSERT INTO fsc_need_pay (need_pay_id, need_pay_code, purchase_order_id, need_pay_money, wait_pay_money, pay_order_type, extend1,"
                + " extend2, need_pay_state) VALUES (?, 'NPI', ?, 100, 100, 3, '1', '1', 4)", needPayId, needPayId + 9);
        jdbc.update("INSERT INTO fsc_need_pay_invoice (need_pay_invoice_id, need_pay_id, invoice_no, amt, is_del) VALUES (?, ?, 'I1', 60, 0), (?, ?, 'I2', 40, 0)",
                needPayId + 1, needPayId, needPayId + 2, needPayId);
        String path = API + "FscLianDongDelFscNeedPayInvoiceAbilityService/delFscNeedPayInvoice";
        // Only I1 is deleted first.
        assertThat(post(path, Map.of("needPayInvoiceIds", List.of(needPayId + 1), "userId", 11)).getString("respCode")).isEqualTo("0000");
        // an invoice left on a need-pay not paid at all: awaiting pay, invoiced (6)
        assertThat(jdbc.queryForObject("SELECT need_pay_state FROM fsc_need_pay WHERE need_pay_id = ?", Integer.class, needPayId)).isEqualTo(6);
        // Deleting I2 as well leaves no live invoice.
        post(path, Map.of("needPayInvoiceIds", List.of(needPayId + 2), "userId", 11));
        assertThat(jdbc.queryForList("SELECT is_del FROM fsc_need_pay_invoice WHERE need_pay_id = ?", Integer.class, needPayId)).containsOnly(1);
        assertThat(jdbc.queryForObject("SELECT need_pay_state FROM fsc_need_pay WHERE need_pay_id = ?", Integer.class, needPayId)).isEqualTo(1);
    }

    @Test
    void contractDeletionMarksTheContractItsPaymentsAndGoodsOfThatOrderOnly() {
        long order = id(), other = order + 1;
        for (long o : new long[] {order, other}) {
            // The same three kinds of row are inserted for order and for other, so the checks show
            // the delete stays within the given purchase order.
            jdbc.update("INSERT INTO fsc_contract (id, purchase_order_id, is_del) VALUES (?, ?, 0)", o + 10, o);
            jdbc.update("INSERT INTO fsc_contract_pay (contract_pay_id, purchase_order_id, is_del) VALUES (?, ?, 0), (?, ?, 0)", o + 20, o, o + 30, o);
            jdbc.update("INSERT INTO fsc_contract_sku (contract_sku_id, purchase_order_id, is_del) VALUES (?, ?, 0)", o + 40, o);
        }
        // purchaseOrderId is sent as text.
        post(API + "FscLianDongContCtrctDeleteAbilityService/contCtrctDelete", Map.of("purchaseOrderId", String.valueOf(order)));
        for (String table : List.of("fsc_contract", "fsc_contract_pay", "fsc_contract_sku")) {
            // In each table, every row of order is flagged 1 and every row of other is still 0;
            // fsc_contract_pay has two rows per order.
            assertThat(jdbc.queryForList("SELECT is_del FROM " + table + " WHERE purchase_order_id = ?", Integer.class, order)).as(table).containsOnly(1);
            assertThat(jdbc.queryForList("SELECT is_del FROM " + table + " WHERE purchase_order_id = ?", Integer.class, other)).as(table).containsOnly(0);
        }
    }

    @Test
    void paidCallbackRecordsThePaymentAndAFailedOneTakesItBack() {
        // applyPayId is a string here: AP followed by the id.
        String applyPayId = "AP" + id();
        String path = API + "LianDongDealRelPayCallBackApplyAbilityService/dealRelPayCallBackApply";
        post(path, Map.of("applyPayId", applyPayId, "applyPayedMoney", 100, "payState", "SUCCESS"));
        // SUCCESS creates one payment item for the apply, live (0).
        assertThat(jdbc.queryForList("SELECT del_flag FROM rel_pay_item WHERE apply_pay_id = ?", Integer.class, applyPayId)).containsExactly(0);
        post(path, Map.of("applyPayId", applyPayId, "applyPayedMoney", 100, "payState", "FAIL"));
        // FAIL flags that same item deleted; there is still exactly one row, so no second item is
        // added.
        assertThat(jdbc.queryForList("SELECT del_flag FROM rel_pay_item WHERE apply_pay_id = ?", Integer.class, applyPayId)).containsExactly(1);
    }

    @Test
    void receivableTakesItsNewOwnerAndThePushCallbackMarksItPushed() {
        long receivableId = id(), other = receivableId + 1;
        // Two receivables with the same old owner; only receivableId is changed.
        jdbc.update("INSERT INTO fsc_receivable_info (fsc_receivable_id, fsc_receivable_no, receivable_money, receivable_user_id, receivable_user_name)"
                + " VALUES (?, 'R1', 100, 1, 'old'), (?, 'R2', 50, 1, 'old')", receivableId, other);
        post(API + "FscLianDongUpdateReceivableUserNameAbilityService/updateReceivableUserName", Map.of("fscReceivableId", receivableId,
                "receivableUserId", 42, "receivableUserName", "Zhang", "userId", 11));
        // The push callback runs after the owner change, on the same receivable.
        post(API + "FscLianDongDealReceivableCallBackAbilityService/dealReceivableCallBack", Map.of("fscReceivableId", receivableId, "userId", 11));
        Map<String, Object> receivable = row("SELECT receivable_user_id, receivable_user_name, receivable_push_state FROM fsc_receivable_info"
                + " WHERE fsc_receivable_id = ?", receivableId);
        // receivable_user_id reads back as Long 42, and push state 0 is what the callback writes.
        assertThat(receivable).containsEntry("receivable_user_id", 42L).containsEntry("receivable_user_name", "Zhang").containsEntry("receivable_push_state", 0);
        // The other receivable keeps its owner name and a null push state.
        assertThat(row("SELECT receivable_user_name, receivable_push_state FROM fsc_receivable_info WHERE fsc_receivable_id = ?", other))
                .containsEntry("receivable_user_name", "old").containsEntry("receivable_push_state", null);
    }

    @Test
    void taskAddedIsReadBackWithItsParameters() {
        long taskId = id();
        // taskParam is stored as a JSON string and read back as the same text.
        post(API + "FscLianDongAddTaskInfoAbilityService/addTaskInfo", Map.of("taskId", taskId, "taskState", 0, "taskOperId", 11, "taskOperName", "tester",
                "taskParam", "{\"a\":1}"));
        JSONObject task = post(API + "FscLianDongQryTaskInfoAbilityService/qryTaskInfo", Map.of("taskId", taskId));
        assertThat(task).containsEntry("taskOperName", "tester").containsEntry("taskParam", "{\"a\":1}");
    }

    // --- bills: business type, shipping, reconciliation ---

    @Test
    void batchModifyChangesEachBillsBusinessTypeAndRecordsOldAndNew() {
        long first = id(), second = first + 1;
        // Both bills start with business type A.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, fsc_busi_type, fsc_busi_type_name) VALUES"
                + " (?, ?, 1001, 0, 'A', 'typeA'), (?, ?, 1001, 0, 'A', 'typeA')", first, "JS" + first, second, "JS" + second);
        // One reason for the whole batch; each entry gives its own new type.
        post(API + "FscBatchModifyOrderAbilityService/batchModifyOrder", Map.of("userId", 11, "name", "tester", "modifyReason", "wrong type",
                "modifyInfoList", List.of(Map.of("fscOrderId", first, "fscBusiType", "B", "fscBusiTypeName", "typeB"),
                        Map.of("fscOrderId", second, "fscBusiType", "C", "fscBusiTypeName", "typeC"))));
        // In id order, the first bill now has B and the second C.
        assertThat(jdbc.queryForList("SELECT fsc_busi_type FROM fsc_order WHERE fsc_order_id IN (?, ?) ORDER BY fsc_order_id", String.class, first, second))
                .containsExactly("B", "C");
        // The record list is paged; the first row of the second bill's records carries the old
        // type A, the new type C and the batch reason.
        JSONObject record = post(API + "FscOrderModifyRecordListQueryAbilityService/qryOrderModifyRecord", Map.of("fscOrderId", second, "pageNo", 1,
                "pageSize", 10)).getJSONArray("rows").getJSONObject(0);
        assertThat(record).containsEntry("oldFscBusiType", "A").containsEntry("fscBusiType", "C").containsEntry("modifyReason", "wrong type");
    }

    @Test
    void shippingOfABillsInvoicesIsWrittenThenUpdated() {
        long fscOrderId = id();
        // Copied into a HashMap because Map.of is immutable and the second call changes
        // deliveryNo.
        Map<String, Object> post = new java.util.HashMap<>(Map.of("fscOrderId", fscOrderId, "sendFree", 12.5, "payFlag", "0", "sendPhone", "13800000000",
                "sendCompany", "SF", "sendDate", "2026-12-13 10:00:00", "deliveryNo", "SF001", "sendCount", 2, "sendAreaName", "Beijing", "userId", 11));
        // This job lives under version 2.0.0 of the path.
        String path = "/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderSupShipPostAbilityService/dealBillOrderSupShipPost";
        assertThat(post(path, post).getString("respCode")).isEqualTo("0000");
        post.put("deliveryNo", "SF002");
        // Same fscOrderId, with a new delivery number.
        post(path, post);
        // There is still one row, now SF002, so the second call updated the first row rather than
        // adding one.
        assertThat(jdbc.queryForList("SELECT send_no FROM fsc_invoice_sup_post WHERE fsc_order_id = ?", String.class, fscOrderId)).containsExactly("SF002");
    }

    @Test
    void abnormalChangeOfAnAcceptanceRewritesItsCheckResultAndItems() {
        long accept = id();
        // The check result has 100 purchase and 113 sale amounts, at status 3.
        jdbc.update("INSERT INTO fsc_check_result (accept_order_id, order_id, amount, sale_amount, status) VALUES (?, ?, 100, 113, 3)", accept, accept + 1);
        // Items of sku 501 (60 for 6) and 502 (40 for 4), with accept_order_item_id accept+3 and
        // accept+5.
        jdbc.update("INSERT INTO fsc_check_result_item (id, accept_order_item_id, accept_order_id, sku_id, amount, num) VALUES (?, ?, ?, 501, 60, 6),"
                + " (?, ?, ?, 502, 40, 4)", accept + 2, accept + 3, accept, accept + 4, accept + 5, accept);
        // New totals are 80 and 90; the items, matched by acceptOrderItemId, become 50 for 5 and
        // 30 for 3.
        post(API + "FscBillAbnormalChangeAbilityService/dealAbnormalChange", Map.of("acceptOrderId", accept, "acceptPurAmount", 80, "acceptSaleAmount", 90,
                "acceptOrderItemList", List.of(Map.of("skuId", 501, "acceptOrderItemId", accept + 3, "amount", 50, "num", 5),
                        Map.of("skuId", 502, "acceptOrderItemId", accept + 5, "amount", 30, "num", 3))));
        Map<String, Object> result = row("SELECT amount, sale_amount, status FROM fsc_check_result WHERE accept_order_id = ?", accept);
        assertThat((BigDecimal) result.get("amount")).isEqualByComparingTo("80");
        // The status goes back from 3 to 0.
        assertThat(result.get("status")).isEqualTo(0);
        // Read in sku order, 501 then 502, and compared by value, so scale does not matter.
        assertThat(jdbc.queryForList("SELECT amount FROM fsc_check_result_item WHERE accept_order_id = ? ORDER BY sku_id", BigDecimal.class, accept))
                .usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("50"), new BigDecimal("30"));
    }

    @Test
    void supplierConfirmsEqualReconciliationAndTheBillMovesOn() {
        long fscOrderId = id(), a = fscOrderId + 10, b = fscOrderId + 20;
        // The bill sits at 1015 on FLOW, which steps() sends to 1001.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, make_type, receive_type) VALUES (?, ?, 1015, 1, ?, 2, 1)",
                fscOrderId, "JS" + fscOrderId, FLOW);
        for (long accept : new long[] {a, b}) {
            // Acceptances a and b are each linked to the bill and each have a check result with
            // equal amount and sale amount (100), at status 1.
            jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, accept_order_id, order_id) VALUES (?, ?, ?, ?)", accept + 1, fscOrderId, accept, accept + 2);
            jdbc.update("INSERT INTO fsc_check_result (accept_order_id, order_id, amount, sale_amount, status) VALUES (?, ?, 100, 100, 1)", accept, accept + 2);
        }
        // result 0 is sent for the supplier's confirmation.
        post(API + "FscBillSupCheckConfirmAbilityService/dealSupCheckConfirm", Map.of("orderId", fscOrderId, "result", 0, "userId", 11));
        // 1001 is the state registered for 1015.
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, fscOrderId)).isEqualTo(1001);
        // Both check results move to status 3.
        assertThat(jdbc.queryForList("SELECT status FROM fsc_check_result WHERE accept_order_id IN (?, ?)", Integer.class, a, b)).containsOnly(3);
    }

    @Test
    void purchaserConfirmsReconciliationWithItsConfirmerAndTheBillMovesToInvoicing() {
        long fscOrderId = id();
        // The bill sits at 1004 on FLOW.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, make_type, receive_type, order_source,"
                + " fsc_trans_order_type) VALUES (?, ?, 1004, 0, ?, 2, 1, 1, 2)", fscOrderId, "JS" + fscOrderId, FLOW);
        post(API + "FscBillPurCheckConfirmAbilityService/dealPurOrderConfirm", Map.of("fscOrderId", fscOrderId, "userId", 11, "name", "tester"));
        Map<String, Object> bill = row("SELECT order_state, order_confirm_id, order_confirm_name FROM fsc_order WHERE fsc_order_id = ?", fscOrderId);
        // 1017 is the value registered for step 1014; the confirmer id is stored as the text '11'.
        assertThat(bill).containsEntry("order_state", 1017).containsEntry("order_confirm_id", "11").containsEntry("order_confirm_name", "tester");
    }

    @Test
    void abnormalInspectionRewritesTheBillsItemAndTotal() {
        long fscOrderId = id(), order = fscOrderId + 1, accept = fscOrderId + 2;
        // The total of 226 is the two items of 113 each.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_source, receive_type, total_charge) VALUES (?, ?, 1004, 0, 1, 1, 226)",
                fscOrderId, "JS" + fscOrderId);
        // The items carry order_item_id +5 and +6; only +5 is named in the inspection, so item +3
        // changes and item +4 keeps 113.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, accept_order_id, order_item_id, amt, num, tax_rate) VALUES"
                + " (?, ?, ?, ?, ?, 113, 1, 0.13), (?, ?, ?, ?, ?, 113, 1, 0.13)", fscOrderId + 3, fscOrderId, order, accept, fscOrderId + 5,
                fscOrderId + 4, fscOrderId, order, accept, fscOrderId + 6);
        // relInfos ties the inspection to the bill by the bill's id as text, with relType 1.
        post("/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillInspectionAbnormalUpdateAbilityService/dealBillAbnormalUpdate",
                Map.of("abnormalOrders", List.of(Map.of("orderId", order, "inspectionVoucherId", accept, "inspTotalSaleMoney", 200,
                        "relInfos", List.of(Map.of("relId", String.valueOf(fscOrderId), "relType", 1)),
                        "abnormalOrderItems", List.of(Map.of("inspectionItemId", fscOrderId + 5, "inspectionCount", 1, "inspSaleMoney", 87,
                                "sellingPrice", 87, "tax", 13))))));
        Map<String, Object> item = row("SELECT amt, tax_amt, untax_amt FROM fsc_order_item WHERE id = ?", fscOrderId + 3);
        assertThat((BigDecimal) item.get("amt")).isEqualByComparingTo("87");
        // The test fixes only that tax plus untaxed adds up to 87, not how the 87 is split.
        assertThat(((BigDecimal) item.get("tax_amt")).add((BigDecimal) item.get("untax_amt"))).isEqualByComparingTo("87");
        // 200 is the given inspTotalSaleMoney, and it also equals the rewritten 87 plus the
        // untouched 113.
        assertThat(jdbc.queryForObject("SELECT total_charge FROM fsc_order WHERE fsc_order_id = ?", BigDecimal.class, fscOrderId)).isEqualByComparingTo("200");
    }

    @Test
    void invoiceDeleteRemovesTheGivenInvoicesOfTheBill() {
        long fscOrderId = id();
        // Three invoices on the bill; I1 and I3 are deleted by id.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt) VALUES (?, ?, 'I1', 60), (?, ?, 'I2', 40), (?, ?, 'I3', 13)",
                fscOrderId + 1, fscOrderId, fscOrderId + 2, fscOrderId, fscOrderId + 3, fscOrderId);
        post(API + "FscBillInvoiceDeleteAbilityService/billInvoiceDelete", Map.of("fscOrderId", fscOrderId, "invoiceIds", List.of(fscOrderId + 1, fscOrderId + 3)));
        // Only I2 remains.
        assertThat(jdbc.queryForList("SELECT invoice_id FROM fsc_invoice WHERE fsc_order_id = ?", Long.class, fscOrderId)).containsExactly(fscOrderId + 2);
    }

    @Test
    void billAlertMarksTheBillAndOpensItsAlertThenReopensIt() {
        long fscOrderId = id();
        // create_oper_id 11 becomes the alert's create_user_id.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, create_oper_id) VALUES (?, ?, 1004, 0, 11)", fscOrderId, "JS" + fscOrderId);
        String path = API + "FscDealOrderAlertQryListService/dealFscOrderAlert";
        // Marks the bill with alert type 2 and opens an alert row for it.
        post(path, Map.of("fscOrderId", fscOrderId, "alertType", 2, "alertState", 1, "objType", 1));
        assertThat(jdbc.queryForObject("SELECT alert_type FROM fsc_order WHERE fsc_order_id = ?", Integer.class, fscOrderId)).isEqualTo(2);
        // create_user_id reads back as Long 11, and is_send starts at 0.
        assertThat(row("SELECT alert_state, is_send, create_user_id FROM jn_fsc_alert_info WHERE obj_id = ?", fscOrderId))
                .containsEntry("alert_state", 1).containsEntry("is_send", 0).containsEntry("create_user_id", 11L);
        // the alert being dealt with (1) is opened again (0), not doubled
        post(path, Map.of("fscOrderId", fscOrderId, "alertType", 2, "alertState", 1, "objType", 1));
        // There is still one row, now at state 0.
        assertThat(jdbc.queryForList("SELECT alert_state FROM jn_fsc_alert_info WHERE obj_id = ?", Integer.class, fscOrderId)).containsExactly(0);
    }
}
