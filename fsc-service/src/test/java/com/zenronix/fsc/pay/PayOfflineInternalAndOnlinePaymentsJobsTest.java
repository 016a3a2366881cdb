/*
 * Drives the started payment service end to end over HTTP. Each test seeds rows in the shared
 * database through JdbcTemplate, writes any outside service's answers as JSON files into a
 * temporary data folder, posts a request to a service path, and then reads the rows back to check
 * the states and amounts the job left. The port, data folder and platform merchant id are fixed
 * once, when the class loads, and handed to the context by the dynamic property source before the
 * context starts. Ids come from System.nanoTime plus small offsets, so tests that share one
 * database don't reuse each other's keys. The Spring context is discarded after the class.
 */
package com.zenronix.fsc.pay;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import com.zenronix.fsc.busibase.atom.api.FscFinancePayTempQryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinancePayTempQryAtomReqBO;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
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
 * Pay jobs of com.zenronix.fsc.pay from the started program on rows and requests they make. The workflow steps and
 * the approval centre's answer are settings the test gives (a user's process definitions).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {
        "osworkflow.standin.service_fee_flow_key.1098.resubmitFlag.0=1005",
        "uac.standin.fscPayApplyOrder.finish=true"})
@DirtiesContext
class PayOfflineInternalAndOnlinePaymentsJobsTest {

    // Chosen before the context exists, because DEFINED_PORT makes the server listen on exactly
    // the server.port registered in settings, and the TestRestTemplate resolves relative paths
    // against that port.
    private static final int PORT = freePort();

    // One temporary folder for the whole class, created at class load. Its path becomes the
    // data-dir setting, and give writes each service's records into it.
    private static final Path DATA = folder();

    /** the platform's own merchant (MERCHANT_ORG_ID), which online payments go through: fresh a run */
    private static final long PLATFORM = System.nanoTime();

    // Prefix of every version 1.0.0 call. A request path is this prefix plus the service
    // interface's simple name, a slash and the method name, e.g. API +
    // "FscDealRefundAbilityService/dealRefund".
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.";

    // Same layout as API but for version 2.0.0. Only the platform fee update and resubmit calls
    // use it.
    private static final String API2 = "/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.";

    // Runs before the application context is built, so the three static values above are already
    // set when their suppliers are read.
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        registry.add("MERCHANT_ORG_ID", () -> PLATFORM);
    }

    // Binding port 0 lets the operating system pick an unused port. The socket is closed by
    // try-with-resources before the number is returned, so the server can bind it afterwards. An
    // IOException is rethrown unchecked so it can run in a static initializer.
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Also called from a static initializer, hence the unchecked rethrow. A failure here stops the
    // class from loading at all.
    private static Path folder() {
        try {
            return Files.createTempDirectory("pay-payments-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Serializes records with fastjson to "<service>.json" in DATA. Files.write replaces an
    // existing file, so the last call for a service wins. Tests in the class share the folder, so
    // a test must give a service's records itself before calling a job that reads them.
    private static void give(String service, Object records) {
        try {
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    // The same bus the application publishes on. awaitHandled lets a test wait for a consumer's
    // side effects before it reads the database.
    @Autowired
    private InProcessMessageBus bus;

    // Called directly rather than over HTTP, because only the draft write-back test needs it.
    @Autowired
    private FscFinancePayTempQryAtomService payTempQryAtomService;

    // Fails the test on any status other than 200, using the response body as the assertion
    // description so the server's error shows up, and returns the body parsed as JSON. Calls that
    // are expected to fail use rest directly instead.
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    // The tests treat "0000" as the success code of a call.
    private String code(String path, Object body) {
        return post(path, body).getString("respCode");
    }

    // queryForMap fails unless the query returns exactly one row, so every use also checks that
    // the row exists and is unique.
    private Map<String, Object> row(String sql, Object... args) {
        return jdbc.queryForMap(sql, args);
    }

    // queryForObject with Integer fails when the bill is missing. The result is unboxed to int.
    private int state(long fscOrderId) {
        return jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, fscOrderId);
    }

    // The five amount and status columns of one should-pay, as compared by the tests.
    private Map<String, Object> shouldPay(long id) {
        return row("SELECT paid_amount, paying_amount, to_pay_amount, return_amount, should_pay_status FROM fsc_should_pay WHERE should_pay_id = ?", id);
    }

    // Builds a value with six decimal places because BigDecimal.equals compares scale as well as
    // value. The tests compare DECIMAL columns read with scale 6, so money(30) is 30.000000 and
    // equals the column, while new BigDecimal(30) would not.
    private static BigDecimal money(int amount) {
        return new BigDecimal(amount + ".000000");
    }

    // The bill number is always "D" + id. orderShouldPay and the pay-log check reproduce that
    // number from an id, so both depend on this prefix.
    private void bill(long id, int flow, int state, String flowKey, int totalCharge) {
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key, total_charge) VALUES (?, ?, ?, ?, ?, ?)",
                id, "D" + id, flow, state, flowKey, totalCharge);
    }

    /** a should-pay of a sale order (paid to payee, the payee's account kept), the order centre's sale voucher of the order */
    private void orderShouldPay(long shouldPay, long objectId, long order, long payee, int amount, int payType) {
        // Type 1, object type 1, status 1, nothing paid or paying, so the whole amount is to be
        // paid. The payer is payee + 1, and the object and order codes are derived as "D" +
        // objectId and "XS" + order.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, should_pay_type, object_type, object_id, object_no, order_id, order_code_str,"
                + " should_pay_amount, paid_amount, paying_amount, to_pay_amount, should_pay_status, payer_id, payee_id, pay_type)"
                + " VALUES (?, ?, 1, 1, ?, ?, ?, ?, ?, 0, 0, ?, 1, ?, ?, ?)", shouldPay, "YF" + shouldPay, objectId, "D" + objectId, order, "XS" + order,
                amount, amount, payee + 1, payee, payType);
        // The payee row uses the payee id for its own id, its merchant id and its supplier id. The
        // internal payment test expects this bank account to be copied onto the pay bill it
        // creates.
        jdbc.update("INSERT INTO fsc_merchant_payee (id, merchant_id, supplier_id, payee_account_name, payee_bank_account, payee_bank_name)"
                + " VALUES (?, ?, ?, 'sup', '6222000011112222', 'bank')", payee, payee, payee);
        // One sale voucher for the order, with id order + 1 and number "XS" + order, holding a
        // single item order + 2 whose sale and purchase fees both equal amount, written with two
        // decimals. Giving it replaces any earlier answer for this service.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(order), "saleVoucherId", String.valueOf(order + 1),
                "saleVoucherNo", "XS" + order, "childOrderList", List.of(Map.of("orderId", String.valueOf(order), "orderItemList",
                        List.of(Map.of("orderItemId", String.valueOf(order + 2), "saleFeeMoney", amount + ".00", "purchaseFeeMoney", amount + ".00")))))));
    }

    // A return on a paid should-pay and on an unpaid one take different paths. Both start at 100
    // due, status 3, with one pay item linking the should-pay to its bill at id + 2 on pay channel
    // 3.
    @Test
    void aShouldPayPaidOfflineIsReturnedByANegativeBillAndAnUnpaidOneIsTerminated() {
        long paid = System.nanoTime();
        // The offset of 10 keeps the derived ids (id + 1, id + 2) of the two cases apart.
        long unpaid = paid + 10;
        // The paid should-pay gets paid_amount 100 and a bill in state 1008. The unpaid one gets 0
        // and a bill in state 1007.
        for (long id : List.of(paid, unpaid)) {
            jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, should_pay_amount, paid_amount, return_amount, should_pay_status)"
                    + " VALUES (?, ?, 100, ?, 0, 3)", id, "YF" + id, id == paid ? 100 : 0);
            jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id, pay_amount) VALUES (?, ?, ?, 100)", id + 1, id + 2, id);
            jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, return_amount, pay_channel)"
                    + " VALUES (?, ?, 1, ?, 100, 0, '3')", id + 2, "FK" + id, id == paid ? 1008 : 1007);
        }

        // Returns 30 of the paid 100. The answer carries the id of the new bill made for the
        // return.
        JSONObject answer = post(API + "FscPayBillReturnAbilityService/dealPayBillCreateAndPay", Map.of("shouldPayId", paid, "fee", 30, "createName", "returner"));

        // The 30 is recorded on both the should-pay and its original bill. The new bill holds -30
        // as paid in state 1008 and keeps createName as its creator.
        long back = answer.getLongValue("fscOrderId");
        assertThat(shouldPay(paid).get("return_amount")).isEqualTo(money(30));
        assertThat(row("SELECT return_amount FROM fsc_order WHERE fsc_order_id = ?", paid + 2)).containsEntry("return_amount", money(30));
        assertThat(row("SELECT order_state, paid_amount, create_oper_name FROM fsc_order WHERE fsc_order_id = ?", back))
                .containsEntry("order_state", 1008).containsEntry("paid_amount", money(-30)).containsEntry("create_oper_name", "returner");

        // The unpaid case, even with the full 100 as fee, sets the should-pay to status 4 and its
        // bill to 1099, with no return bill checked.
        assertThat(code(API + "FscPayBillReturnAbilityService/dealPayBillCreateAndPay", Map.of("shouldPayId", unpaid, "fee", 100))).isEqualTo("0000");
        assertThat(shouldPay(unpaid).get("should_pay_status")).isEqualTo(4);
        assertThat(state(unpaid + 2)).isEqualTo(1099);
    }

    // Two service-fee bills in state 1031 (100 and 50) share one pay record of 150 in state 4,
    // which has one item per bill in state 4.
    @Test
    void theCashierConfirmsThatAnOfflinePaymentOfTwoBillsFailed() {
        long one = System.nanoTime();
        long pay = one + 5;
        bill(one, 3, 1031, "service_fee_flow_key", 100);
        bill(one + 1, 3, 1031, "service_fee_flow_key", 50);
        jdbc.update("INSERT INTO fsc_pay_info (pay_order_id, pay_order_no, pay_amount, pay_state, pay_object_id) VALUES (?, ?, 150, 4, ?)", pay, "FK" + pay, one);
        jdbc.update("INSERT INTO fsc_pay_order_info_item (pay_order_item_id, pay_order_id, pay_object_id, pay_order_item_amount, pay_item_state)"
                + " VALUES (?, ?, ?, 100, 4), (?, ?, ?, 50, 4)", pay + 1, pay, one, pay + 2, pay, one + 1);

        // payFlag false is the cashier's "not paid" answer for both bills at once. userName and
        // name become the bill's confirming id and name.
        assertThat(code(API + "FscDealDownPayConfirmAbilityService/dealDownPayConfirm",
                Map.of("payFlag", false, "fscOrderIds", List.of(one, one + 1), "userName", "cw01", "name", "cashier"))).isEqualTo("0000");

        // Every item of the pay record moves from 4 to 5.
        assertThat(jdbc.queryForList("SELECT pay_item_state FROM fsc_pay_order_info_item WHERE pay_order_id = ?", Integer.class, pay)).containsOnly(5);
        for (long bill : List.of(one, one + 1)) {
            // back to be paid, the confirming cashier kept
            assertThat(row("SELECT order_state, pay_confirm_id, pay_confirm_name FROM fsc_order WHERE fsc_order_id = ?", bill))
                    .containsEntry("order_state", 1013).containsEntry("pay_confirm_id", "cw01").containsEntry("pay_confirm_name", "cashier");
        }
    }

    // A settle bill in state 1003 with a 60 should-pay, paid internally, refused by the approval
    // callback, retried and finally approved.
    @Test
    void anInternalPaymentIsRefusedRetriedAndPaidWithItsSettleBill() {
        long settle = System.nanoTime();
        long shouldPay = settle + 1;
        bill(settle, 0, 1003, "invoice_flow_key", 100);
        // pay type 1. The should-pay's order is settle + 3 and its payee settle + 2, so the
        // merchant payee and sale voucher rows are keyed from those.
        orderShouldPay(shouldPay, settle, settle + 3, settle + 2, 60, 1);

        // Pays the whole 60 of the one should-pay. The answer's fscOrderId is the new pay bill.
        JSONObject created = post(API + "FscInPayBillCreateAndPayAbilityService/dealInPayBillCreateAndPay", Map.of("fscOrderPayItemBOS",
                List.of(Map.of("shouldPayId", shouldPay, "payAmount", 60)), "userId", 5, "name", "fin", "orgId", 3, "orgName", "fin"));

        long pay = created.getLongValue("fscOrderId");
        // Creating the pay bill moves the 60 from to-be-paid to paying, and the query service
        // formats it with two decimals.
        assertThat(row("SELECT payee_bank_account FROM fsc_order WHERE fsc_order_id = ?", pay)).containsEntry("payee_bank_account", "6222000011112222");
        assertThat(shouldPay(shouldPay)).containsEntry("paying_amount", money(60)).containsEntry("to_pay_amount", money(0));
        assertThat(post(API + "FscPayQueryShouldPayByIdAbilityService/qryShouldPayById", Map.of("shouldPayId", shouldPay)).getString("payingAmount")).isEqualTo("60.00");

        // approved outside (internal payment in progress, 1023), then refused: the amount goes back to be paid
        jdbc.update("UPDATE fsc_order SET order_state = 1023 WHERE fsc_order_id = ?", pay);
        // The same callback path serves both the refusal and the approval below. auditResult 1
        // refuses and 0 approves.
        String callback = API + "FscInPayBillCallbackAbilityService/dealInPayBillCallback";
        assertThat(code(callback, Map.of("orderId", pay, "auditResult", 1, "userName", "cw"))).isEqualTo("0000");
        // A refusal puts the pay bill in 1024, returns the 60 from paying to to-be-paid, and marks
        // the settle bill's finance audit state 8.
        assertThat(state(pay)).isEqualTo(1024);
        assertThat(shouldPay(shouldPay)).containsEntry("paying_amount", money(0)).containsEntry("to_pay_amount", money(60));
        assertThat(row("SELECT finance_audit_state FROM fsc_order WHERE fsc_order_id = ?", settle)).containsEntry("finance_audit_state", 8);

        // A retry from 1024 goes back to 1023 and takes the 60 into paying again, so the approval
        // below starts from the same amounts as the first attempt.
        assertThat(code(API + "FscInPayBillRetryAbilityService/dealInPayBillRetry", Map.of("orderId", pay, "userName", "cw"))).isEqualTo("0000");
        assertThat(state(pay)).isEqualTo(1023);
        assertThat(shouldPay(shouldPay)).containsEntry("paying_amount", money(60));

        // Approval sets the pay bill to 1008, moves the 60 from paying to paid (should-pay status
        // 3), and sets the settle bill to 1026 with finance audit state 9.
        assertThat(code(callback, Map.of("orderId", pay, "auditResult", 0, "userName", "cw"))).isEqualTo("0000");
        assertThat(state(pay)).isEqualTo(1008);
        assertThat(shouldPay(shouldPay)).containsEntry("paid_amount", money(60)).containsEntry("paying_amount", money(0)).containsEntry("should_pay_status", 3);
        assertThat(row("SELECT order_state, finance_audit_state FROM fsc_order WHERE fsc_order_id = ?", settle))
                .containsEntry("order_state", 1026).containsEntry("finance_audit_state", 9);
    }

    // appyId carries the pay bill id, and payStatus and payRequestClaimNo are the finance system's
    // values to be kept on it.
    @Test
    void theFinanceSystemsPayStatusIsKeptOnItsPayBill() throws InterruptedException {
        long pay = System.nanoTime();
        bill(pay, 1, 1007, "pay_flow_key", 100);

        JSONObject answer = post(API + "FscFinancialSharedCallBackAbilityService/deal", Map.of("appyId", pay, "payStatus", 2, "payRequestClaimNo", "ZF" + pay));

        // The call itself only answers SUCC. The row is written later by the message consumer.
        assertThat(answer.getString("status")).as(answer.toJSONString()).isEqualTo("SUCC");
        // handed on by message to its consumer
        bus.awaitHandled();
        assertThat(row("SELECT sync_state, pay_request_claim_no FROM fsc_order WHERE fsc_order_id = ?", pay))
                .containsEntry("sync_state", 2).containsEntry("pay_request_claim_no", "ZF" + pay);
        // An id with no bill answers ERROR in the status field, yet still with HTTP 200, since
        // post asserts that.
        assertThat(post(API + "FscFinancialSharedCallBackAbilityService/deal", Map.of("appyId", pay + 99, "payStatus", 2)).getString("status")).isEqualTo("ERROR");
    }

    // A pay bill with two contract items, A and B, each present in the pay item, finance pay item
    // and reduce tables, is copied into drafts under tempId. The drafts are then trimmed one table
    // at a time.
    @Test
    void aPayBillsFinanceDetailsAreCopiedToADraftAndDeletedPieceByPiece() {
        long pay = System.nanoTime();
        long temp = pay + 50;
        // Prefixing with A and B keeps the pair unique per run and makes ORDER BY item_no in draft
        // return A before B.
        String a = "A" + pay;
        String b = "B" + pay;
        bill(pay, 1, 1009, "pay_flow_key", 100);
        // One VALUES template for two rows, reused by three tables. contract_id is 7 in every row,
        // and the last column holds each table's own value.
        String values = " VALUES (?, ?, 7, ?, ?), (?, ?, 7, ?, ?)";
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, contract_id, item_no, pay_amount)" + values, pay + 1, pay, a, 60, pay + 2, pay, b, 40);
        jdbc.update("INSERT INTO fsc_finance_pay_item (finance_pay_item_id, fsc_order_id, contract_id, item_no, finance_pay_method)" + values,
                pay + 3, pay, a, "1", pay + 4, pay, b, "2");
        jdbc.update("INSERT INTO fsc_finance_pay_reduce (reduce_id, fsc_order_id, contract_id, item_no, reduce_amt)" + values, pay + 5, pay, a, 5, pay + 6, pay, b, 3);
        String finance = API + "finance.";

        // The sync copies the bill's rows of all three tables into their _temp tables under
        // tempId.
        assertThat(code(finance + "FscFinancePayTempSyncAbilityService/dealFinancePayTempSyncBatch", Map.of("fscOrderId", pay, "tempId", temp))).isEqualTo("0000");

        // The copied amounts come back as strings in the columns' six-decimal form.
        assertThat(draft("pay_amount", "fsc_order_pay_item_temp", temp)).containsExactly("60.000000", "40.000000");
        assertThat(draft("finance_pay_method", "fsc_finance_pay_item_temp", temp)).containsExactly("1", "2");
        assertThat(draft("reduce_amt", "fsc_finance_pay_reduce_temp", temp)).containsExactly("5.000000", "3.000000");
        // The bank statement and capital plan drafts are not made by the sync, so the test inserts
        // one row per item itself to have something to delete.
        jdbc.update("INSERT INTO fsc_finance_bank_statement_temp (statement_temp_id, statement_id, temp_id, item_no) VALUES (?, ?, ?, ?), (?, ?, ?, ?)",
                pay + 7, pay + 7, temp, a, pay + 8, pay + 8, temp, b);
        jdbc.update("INSERT INTO fsc_finance_capital_plan_temp (capital_plan_id, temp_id, item_no) VALUES (?, ?, ?), (?, ?, ?)", pay + 9, temp, a, pay + 10, temp, b);
        // The draft ids are read back, not assumed, because the delete calls below take draft row
        // ids.
        Object reduceB = row("SELECT reduce_id FROM fsc_finance_pay_reduce_temp WHERE temp_id = ? AND item_no = ?", temp, b).get("reduce_id");
        Object itemA = row("SELECT finance_pay_item_id FROM fsc_finance_pay_item_temp WHERE temp_id = ? AND item_no = ?", temp, a).get("finance_pay_item_id");

        // Each delete call below is given an id list (and for some an item number list), and the
        // assertion after it shows which item's row is left in that table.
        code(finance + "FscFinanceTempBankStatementDeleteAbilityService/dealFinanceBankStatementTempDelete",
                Map.of("bankStatementIdList", List.of(pay + 7), "itemNoList", List.of(a)));
        assertThat(draft("item_no", "fsc_finance_bank_statement_temp", temp)).containsExactly(b);
        // Deleting B's reduce leaves only A, the opposite of the other tables, which delete A.
        code(finance + "FscFinancePayReduceTempDeleteAbilityService/dealFinancePayReduceTempDelete", Map.of("payReduceIdList", List.of(reduceB)));
        assertThat(draft("item_no", "fsc_finance_pay_reduce_temp", temp)).containsExactly(a);
        code(finance + "FscFinancePayItemTempDeleteAbilityService/dealFinancePayItemTempDelete", Map.of("financePayItemIdList", List.of(itemA), "itemNoList", List.of(a)));
        assertThat(draft("item_no", "fsc_finance_pay_item_temp", temp)).containsExactly(b);
        // pay + 1 is the live pay item's id, which the order pay item draft also holds after the
        // sync.
        code(finance + "FscOrderPayItemTempDeleteAbilityService/dealOrderPayItemTempDelete", Map.of("orderPayItemList", List.of(pay + 1), "itemNoList", List.of(a)));
        assertThat(draft("item_no", "fsc_order_pay_item_temp", temp)).containsExactly(b);
        // Deleting by tempId clears the finance pay item, bank statement and capital plan drafts,
        // but the order pay item draft keeps B.
        assertThat(code(finance + "FscFinancePaymentTypeTempDeleteAbilityService/dealFinancePaymentTypeTempDelete", Map.of("tempId", temp))).isEqualTo("0000");
        for (String table : List.of("fsc_finance_pay_item_temp", "fsc_finance_bank_statement_temp", "fsc_finance_capital_plan_temp")) {
            assertThat(draft("item_no", table, temp)).as(table).isEmpty();
        }
        assertThat(draft("item_no", "fsc_order_pay_item_temp", temp)).containsExactly(b);
    }

    // The write-back direction: draft rows that share ids and item number A with the bill's live
    // rows overwrite them.
    @Test
    void aDraftsEditedRowsReachThePayBillsRowsTheyWereSyncedTo() {
        long pay = System.nanoTime();
        long temp = pay + 50;
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, item_no, pay_amount) VALUES (?, ?, 'A', 60)", pay + 1, pay);
        // The draft amount is 80 against the live 60, and del_flag 0 on both drafts.
        jdbc.update("INSERT INTO fsc_order_pay_item_temp (order_pay_item_id, temp_id, item_no, pay_amount, del_flag) VALUES (?, ?, 'A', 80, 0)", pay + 1, temp);
        jdbc.update("INSERT INTO fsc_finance_pay_item (finance_pay_item_id, fsc_order_id, item_no, finance_pay_method) VALUES (?, ?, 'A', '1')", pay + 2, pay);
        jdbc.update("INSERT INTO fsc_finance_pay_item_temp (finance_pay_item_id, temp_id, item_no, finance_pay_method, del_flag) VALUES (?, ?, 'A', '2', 0)", pay + 2, temp);
        FscFinancePayTempQryAtomReqBO request = new FscFinancePayTempQryAtomReqBO();
        request.setFscOrderId(pay);
        request.setTempId(temp);

        // After the call, the live pay item holds the draft's 80, and the finance pay item holds
        // method 2 and the id pay + 1 of the pay item with the same item number.
        payTempQryAtomService.qryPayTempUpd(request);

        assertThat(row("SELECT pay_amount FROM fsc_order_pay_item WHERE order_pay_item_id = ?", pay + 1)).containsEntry("pay_amount", money(80));
        assertThat(row("SELECT finance_pay_method, order_pay_item_id FROM fsc_finance_pay_item WHERE finance_pay_item_id = ?", pay + 2))
                .containsEntry("finance_pay_method", "2").containsEntry("order_pay_item_id", pay + 1);
    }

    // Table and column are concatenated into the SQL and only ever come from the test's own
    // constants. The values come back as strings in item number order.
    private List<String> draft(String column, String table, long tempId) {
        return jdbc.queryForList("SELECT " + column + " FROM " + table + " WHERE temp_id = ? ORDER BY item_no", String.class, tempId);
    }

    // Two service-fee bills in flow 4 at 1013 confirmed as paid in one call both move to 1016.
    @Test
    void servicePaymentsConfirmedPaidWaitForTheirConfirmation() {
        long one = System.nanoTime();
        bill(one, 4, 1013, "service_fee_flow_key", 100);
        bill(one + 1, 4, 1013, "service_fee_flow_key", 50);

        assertThat(code(API + "FscPayConfirmForServicePayAbilityService/dealPayConfirmForServicePay",
                Map.of("payFlag", true, "fscOrderIds", List.of(one, one + 1), "name", "ops"))).isEqualTo("0000");

        assertThat(state(one)).isEqualTo(1016);
        assertThat(state(one + 1)).isEqualTo(1016);
    }

    // Two separate calls: the bill declined with payFlag false stays at 1013, while its neighbour
    // confirmed with true moves to 1016, so a decline leaves only its own bill unchanged.
    @Test
    void servicePaymentsDeclinedAsNotPaidStayToBePaid() {
        long one = System.nanoTime();
        bill(one, 4, 1013, "service_fee_flow_key", 100);
        bill(one + 1, 4, 1013, "service_fee_flow_key", 100);
        String confirm = API + "FscPayConfirmForServicePayAbilityService/dealPayConfirmForServicePay";

        assertThat(code(confirm, Map.of("payFlag", false, "fscOrderIds", List.of(one), "name", "ops"))).isEqualTo("0000");
        assertThat(code(confirm, Map.of("payFlag", true, "fscOrderIds", List.of(one + 1), "name", "ops"))).isEqualTo("0000");

        assertThat(state(one)).isEqualTo(1013);
        assertThat(state(one + 1)).isEqualTo(1016);
    }

    @Test
    void paymentRecordsAddUpToMarkTheirSettleBillPaid() {
        long settle = System.nanoTime();
        // A settle bill of 1000 in state 1027 that is paid in two parts.
        bill(settle, 0, 1027, "invoice_flow_key", 1000);
        String back = API + "FscPayInfoBackAbilityService/dealPayInfoBack";

        // payResult "1" with 600 of 1000 logs the payment but leaves pay_state null, since the
        // total is not yet reached.
        assertThat(code(back, Map.of("busiOrderId", settle, "payerName", "purchaser", "busiAmount", 600, "payResult", "1"))).isEqualTo("0000");
        assertThat(row("SELECT pay_state FROM fsc_order WHERE fsc_order_id = ?", settle).get("pay_state")).isNull();
        // 600 + 400 = 1000, the bill's total, so pay_state becomes 1008.
        code(back, Map.of("busiOrderId", settle, "payerName", "purchaser", "busiAmount", 400, "payResult", "1"));

        assertThat(row("SELECT pay_state FROM fsc_order WHERE fsc_order_id = ?", settle)).containsEntry("pay_state", 1008);
        // Both payments are logged under the bill's id and its number "D" + settle. Ordering by
        // amount makes 400 come first.
        assertThat(jdbc.queryForList("SELECT busi_amount FROM fsc_pay_log WHERE busi_order_id = ? AND busi_order_no = ? ORDER BY busi_amount",
                BigDecimal.class, settle, "D" + settle)).containsExactly(money(400), money(600));
    }

    @Test
    void aRefundIsAskedOfThePayCentreForTheSaleOrdersPayment() {
        long refund = System.nanoTime();
        // A refund of 30 in state 1 against a sale order whose pay record of 100 is in state 4 on
        // pay channel 5, with is_ledger 0.
        jdbc.update("INSERT INTO fsc_refund_info (refund_id, sale_order_id, refund_amount, refund_state) VALUES (?, ?, 30, 1)", refund, refund + 1);
        jdbc.update("INSERT INTO fsc_pay_info (pay_order_id, pay_order_no, pay_amount, pay_state, pay_object_id, pay_channel, is_ledger)"
                + " VALUES (?, ?, 100, 4, ?, 5, 0)", refund + 2, "ZF" + refund, refund + 1);

        assertThat(code(API + "FscDealRefundAbilityService/dealRefund", Map.of("refundId", refund))).isEqualTo("0000");

        // applying, under the out-order id it was asked by
        assertThat(row("SELECT refund_state, extend1 FROM fsc_refund_info WHERE refund_id = ?", refund))
                .containsEntry("refund_state", 1).hasEntrySatisfying("extend1", id -> assertThat((String) id).isNotBlank());
    }

    // A first create stores the order and its items once. A second create with the same request is
    // answered with an error status and adds nothing.
    @Test
    void anOutsideEngineeringOrderIsKeptWithItsItemsAndInvoicesOnce() {
        long gc = System.nanoTime();
        // fastjson accepts the single quotes and unquoted keys of this literal. The invoice's 339
        // is 300 untaxed plus 39 tax.
        JSONObject request = JSON.parseObject("{applyLdapNo:'ld01',name:'applicant',payerName:'payer',payerAccountNo:'6222001',payeeName:'sup',"
                + "payeeAccountNo:'6222002',payeeBankName:'bank',totalCharge:339,invoiceBos:[{invoiceType:'1',billDate:'2026-12-01',taxAmt:39,amt:339,"
                + "untaxAmt:300,invoiceNo:'FP',buyName:'payer'}]}");
        // Puts in the ids and two commodities: two pieces of sku 71 and one of sku 72.
        request.fluentPutAll(Map.of("fscOrderId", gc, "fscOrderNo", "GC" + gc, "commodityBos", List.of(gcItem(gc + 1, 71, 2), gcItem(gc + 2, 72, 1))));
        String create = API + "FscGcOrderCreateAbilityService/createFscGcOrder";

        assertThat(code(create, request)).isEqualTo("0000");

        // deal_state is kept as the string "0", and the total as 339.000000.
        assertThat(row("SELECT deal_state, total_charge, payee_account_no FROM fsc_gc_order WHERE fsc_order_id = ?", gc))
                .containsEntry("deal_state", "0").containsEntry("total_charge", money(339)).containsEntry("payee_account_no", "6222002");
        // Each item row is rendered as order/sku/count/tax. The tax amounts 26 and 13 equal 13 ×
        // count, the taxPrice gcItem sends.
        assertThat(jdbc.queryForList("SELECT CONCAT(order_id, '/', sku_id, '/', num, '/', tax_amt) FROM fsc_gc_order_item WHERE fsc_order_id = ? ORDER BY sku_id",
                String.class, gc)).containsExactly((gc + 1) + "/71/2/26.000000", (gc + 2) + "/72/1/13.000000");
        // rest is called directly because post would fail the test on this non-200 answer.
        assertThat(rest.postForEntity(create, request, String.class).getStatusCode()).isNotEqualTo(HttpStatus.OK);
        // Still two items, so the failed repeat wrote no item rows.
        assertThat(jdbc.queryForList("SELECT id FROM fsc_gc_order_item WHERE fsc_order_id = ?", gc)).hasSize(2);
    }

    // Amounts scale with count: for 2 pieces, amt = 113 × 2 = 226, untaxAmt = 200 and taxPrice =
    // 26, on a unit price of 100 with tax 13.
    private static JSONObject gcItem(long orderId, long skuId, int count) {
        return JSON.parseObject("{skuName:'item',supplierName:'sup',price:100,tax:13,taxId:'1090511030000000000',unit:'pc'}").fluentPutAll(Map.of(
                "orderId", orderId, "skuId", skuId, "amt", 113 * count, "untaxAmt", 100 * count, "purchaseCount", count, "taxPrice", 13 * count));
    }

    @Test
    void aPayBackIsEnrolledWithItsVoucherQueriedAndConfirmed() {
        long back = System.nanoTime();
        long payer = back + 1;
        // The pay back bill: flow 21, state 1007, 40 due, payer back + 1 and payee back + 2.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key, total_charge, payer_id, payee_id, pay_type,"
                + " create_oper_name) VALUES (?, ?, 21, 1007, 'pay_back_flow_key', 40, ?, ?, 1, 'buyer')", back, "TK" + back, payer, back + 2);
        // The original pay bill back + 3. Its payee bank account is later reported as the refund
        // account.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, payee_bank_account) VALUES (?, ?, 1, '6222000033334444')", back + 3, "FK" + back);
        // Links the pay back bill to pay bill back + 3, refund order back + 5 numbered "SH" +
        // back, should-pay back + 6 and refund object back + 7 of type 1. The later query and log
        // checks all rely on these ids.
        jdbc.update("INSERT INTO fsc_order_pay_back_relation (id, fsc_order_id, fsc_pay_order_id, refund_order_id, refund_order_no, should_pay_id,"
                + " refund_obj_id, refund_obj_type) VALUES (?, ?, ?, ?, ?, ?, ?, 1)", back + 4, back, back + 3, back + 5, "SH" + back, back + 6, back + 7);
        // The payer organization's merchant, with account back + 9, which the log written on
        // confirmation is expected to use.
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, exception_flag, del_flag, status, account_id) VALUES (?, ?, 0, 0, 3, ?)", back + 8, payer, back + 9);

        // Enrols the payment with its transaction number and one voucher attachment.
        post(API + "FscPayBackEnrolmentAbilityService/dealPayBackEnrolment", Map.of("fscOrderId", back, "transactionId", "LS" + back,
                "attachmentBos", List.of(Map.of("attachmentName", "voucher.pdf", "attachmentUrl", "group1/tk/a.pdf"))));

        // Enrolment sets the bill to 1008, keeps the transaction id, and files the attachment
        // under the bill as its object.
        assertThat(row("SELECT order_state, transaction_id FROM fsc_order WHERE fsc_order_id = ?", back))
                .containsEntry("order_state", 1008).containsEntry("transaction_id", "LS" + back);
        assertThat(row("SELECT obj_id FROM fsc_attachment WHERE fsc_order_id = ?", back)).containsEntry("obj_id", back);
        // The detail is found through the relation row by refund object and should-pay.
        // payBackAmount is compared by value, since its scale is not fixed here.
        JSONObject detail = post(API + "FscRefundDetailQryAbilityService/qryRefundDetail", Map.of("refundObjId", back + 7, "refundObjType", 1, "fscShouldPayId", back + 6));
        assertThat(detail.getBigDecimal("payBackAmount")).isEqualByComparingTo("40");
        assertThat(detail.getString("transactionId")).isEqualTo("LS" + back);
        assertThat(detail.getString("refundAccount")).isEqualTo("6222000033334444");

        // Confirmation takes a list of bill ids and writes the pay log checked below.
        post(API + "FscPayBackEnrolmentConfirmAbilityService/dealPayBackEnrolmentConfirm", Map.of("fscOrderIds", List.of(back)));

        // the money goes back from the payee to the payer: a negative log of the refund order, on the payer merchant's account
        assertThat(row("SELECT account_id, org_id, payee_id, busi_amount, busi_order_no FROM fsc_pay_log WHERE busi_order_id = ?", back + 5))
                .containsEntry("account_id", back + 9).containsEntry("org_id", back + 2).containsEntry("payee_id", payer)
                .containsEntry("busi_amount", money(-40)).containsEntry("busi_order_no", "SH" + back);
    }

    // A platform fee bill is updated by operations into state 1005, set to 1098 as rejected, then
    // resubmitted with a new contract and back at 1005.
    @Test
    void aPlatformFeeIsUpdatedByOperationsAndResubmittedAfterItsRejection() {
        long fee = System.nanoTime();
        long unit = fee + 1;
        // the charging unit of platform fees (user centre's single config) and its merchant's account
        give("UmcCommonGetSingleConfigPublicParamListPageAbilityService", List.of(Map.of("dicCode", "platformUsageFee", "publicDicCode", "CHARGING_UNIT",
                "dicValue", "platform", "field1", String.valueOf(unit))));
        // The charging unit's merchant and its payee account, expected on the fee bill after the
        // update.
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, exception_flag, del_flag, status) VALUES (?, ?, 0, 0, 3)", fee + 2, unit);
        jdbc.update("INSERT INTO fsc_merchant_payee (id, merchant_id, payee_account_name, payee_bank_account, payee_bank_name)"
                + " VALUES (?, ?, 'platform', '6222000055556666', 'bank2')", fee + 2, fee + 2);
        // The fee bill starts in flow 4 at 1010 with supplier fee + 3.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key, total_charge, supplier_id)"
                + " VALUES (?, ?, 4, 1010, 'service_fee_flow_key', 100, ?)", fee, "PL" + fee, fee + 3);
        // The shared request body for both calls. The resubmit below reuses it with two fields
        // changed.
        JSONObject request = JSON.parseObject("{creditOpt:'0',creditAmount:0,extContractName:'contract',extSaleOrgCode:'S01',extCmContractNo:'CM',"
                + "buyName:'sup',invoiceType:'1',invoiceCategory:1,bank:'bank',account:'6222',address:'bj',phone:'010-1',receiveName:'receiver',"
                + "province:'bj',provinceCode:'11',city:'bj',cityCode:'1101',area:'hd',areaCode:'110108',receiveAddr:'road 1',"
                + "receivePhone:'13800000000',receiveEmail:'a@b.c',userId:5,name:'operator',userName:'yy01',orgName:'platform'}");
        request.fluentPutAll(Map.of("fscOrderId", fee, "orgId", unit, "extContractNo", "HT" + fee));

        // The update moves the bill to 1005, keeps the contract number, copies the charging unit's
        // payee name and account, and stores the invoice receiver in fsc_order_invoice.
        assertThat(code(API2 + "FscPayServiceBillOpeUpdateAbilityService/dealPayServiceBillOpeUpdate", request)).isEqualTo("0000");

        assertThat(row("SELECT order_state, ext_contract_no, payee_name, payee_bank_account FROM fsc_order WHERE fsc_order_id = ?", fee))
                .containsEntry("order_state", 1005).containsEntry("ext_contract_no", "HT" + fee).containsEntry("payee_name", "platform")
                .containsEntry("payee_bank_account", "6222000055556666");
        assertThat(row("SELECT receive_name FROM fsc_order_invoice WHERE fsc_order_id = ?", fee)).containsEntry("receive_name", "receiver");

        // rejected, then resubmitted with another contract: its open to-do (the fee's approval) is completed
        jdbc.update("UPDATE fsc_order SET order_state = 1098 WHERE fsc_order_id = ?", fee);
        // Only inserted when missing, because the database outlives a single test and this config
        // row has no per-run key.
        jdbc.update("INSERT INTO fsc_ext_utd_config (id, data_type, data_code) SELECT ?, '2', 'TODO_FEE_APPROVE' FROM DUAL"
                + " WHERE NOT EXISTS (SELECT 1 FROM fsc_ext_utd_config WHERE data_code = 'TODO_FEE_APPROVE')", fee + 4);
        // The open to-do of this fee, matched through only_mark_id = fee.
        jdbc.update("INSERT INTO fsc_ext_utd_process (process_id, data_type, data_code, only_mark_id) VALUES (?, '2', 'TODO_FEE_APPROVE', ?)", fee + 5, fee);
        request.fluentPutAll(Map.of("serviceFeeTypeFlag", "2", "extContractNo", "HT2-" + fee));

        // From 1098 the resubmit returns to 1005, the value this class's workflow setting gives
        // for this flow key at 1098.
        assertThat(code(API2 + "FscPayServiceBillOpeResubmitAbilityService/dealPayServiceBillOpeResubmit", request)).isEqualTo("0000");

        assertThat(row("SELECT order_state, ext_contract_no FROM fsc_order WHERE fsc_order_id = ?", fee))
                .containsEntry("order_state", 1005).containsEntry("ext_contract_no", "HT2-" + fee);
    }

    @Test
    void aMembershipFeeIsSentToThePayCentreUnderANewPayOrder() {
        long fee = System.nanoTime();
        // A membership fee bill of 200 in flow 1 at 1007, with payer fee + 1 and payee fee + 2.
        // The payee's organization gets a merchant.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, payer_id, payee_id) VALUES (?, ?, 1, 1007, 200, ?, ?)",
                fee, "HY" + fee, fee + 1, fee + 2);
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, exception_flag, del_flag, status) VALUES (?, ?, 0, 0, 3)", fee + 2, fee + 2);

        // The answer's fscPayNo is the bill's own number "HY" + fee.
        assertThat(post(API + "FscMemPayConfirmAbilityService/dealMemPayConfirm", Map.of("fscOrderId", fee, "payerId", fee + 1, "payerName", "member",
                "memType", 1, "redirectUrl", "http://127.0.0.1/back", "payAmount", 200, "supId", fee + 1, "userId", 5, "name", "memberOp", "userName", "hy01"))
                .getString("fscPayNo")).isEqualTo("HY" + fee);

        // The paying operator is kept as userName for the id and name for the name.
        assertThat(row("SELECT pay_oper_id, pay_oper_name FROM fsc_order WHERE fsc_order_id = ?", fee))
                .containsEntry("pay_oper_id", "hy01").containsEntry("pay_oper_name", "memberOp");
        // The pay order is found through fsc_pay_relation and holds the full 200 with pay status
        // 1.
        assertThat(payOrder(fee)).containsEntry("pay_amount", money(200)).containsEntry("pay_status", 1);
    }

    // Joins the pay order to the bill through its relation row. queryForMap makes this fail unless
    // exactly one pay order is linked.
    private Map<String, Object> payOrder(long fscOrderId) {
        return row("SELECT o.pay_amount, o.pay_status FROM fsc_pay_order o JOIN fsc_pay_relation r ON r.pay_order_id = o.pay_order_id WHERE r.fsc_order_id = ?",
                fscOrderId);
    }

    @Test
    void anOrdersShouldPayIsPaidOnlineUnderANewPayBill() {
        long shouldPay = System.nanoTime();
        // Pay type 0, 80 due, with the order id equal to the object id shouldPay + 1 and the payee
        // shouldPay + 2.
        orderShouldPay(shouldPay, shouldPay + 1, shouldPay + 1, shouldPay + 2, 80, 0);
        // PLATFORM is fixed for the whole run, so the platform merchant is inserted only when no
        // merchant has that org id yet.
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, exception_flag, del_flag, status) SELECT ?, ?, 0, 0, 3 FROM DUAL"
                + " WHERE NOT EXISTS (SELECT 1 FROM fsc_merchant WHERE org_id = ?)", PLATFORM, PLATFORM, PLATFORM);
        // the paying member's mobile (user centre)
        give("UmcCommonQryMemHeadAbilityService", List.of(Map.of("memId", 5, "regMobile", "13900000000")));

        JSONObject answer = post(API + "FscUocOrderPayAbilityService/dealOrderPay", Map.of("shouldPayId", shouldPay, "payAmount", 80, "payType", 0,
                "payMethod", "1", "payChannel", "5", "userId", 5, "name", "buyer", "orgId", 3, "orgName", "buy"));

        // The respCode is checked here with the whole answer as description, so a failure shows
        // the server's reply.
        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        long bill = answer.getLongValue("fscOrderId");
        // no approval wanted: to be paid, sent to the pay centre under a new pay order
        assertThat(row("SELECT order_state, total_charge, pay_channel FROM fsc_order WHERE fsc_order_id = ?", bill))
                .containsEntry("order_state", 1007).containsEntry("total_charge", money(80)).containsEntry("pay_channel", "5");
        // The pay order found through the relation holds the 80, and the should-pay now shows the
        // 80 as paying.
        assertThat(payOrder(bill)).containsEntry("pay_amount", money(80));
        assertThat(shouldPay(shouldPay)).containsEntry("paying_amount", money(80));
    }

    @Test
    void anUnsignedOperationBillWhoseInvoiceSignInFailsIsNotWrittenOffAgainstABankLine() {
        long bill = System.nanoTime();
        // Offsets of 50 and 90 keep the purchaser and bank line ids apart from bill + 1 and bill +
        // 2.
        long purchaser = bill + 50;
        long line = bill + 90;
        // an operation bill made by the supplier (source 3), not yet signed, with no invoice; its purchaser has a bank account
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, receive_type, make_type, order_source, purchaser_id, purchaser_name,"
                + " second_org_id, total_charge, create_time) VALUES (?, ?, 0, 1002, 2, 2, 3, ?, 'pur', 31, 50, NOW())", bill, "JS" + bill, purchaser);
        // A should-pay of 50 on the bill, all of it to be paid, payer the purchaser, pay type 3.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, object_id, object_no, object_type, should_pay_type, should_pay_amount, to_pay_amount,"
                + " paid_amount, paying_amount, should_pay_status, payer_id, pay_type) VALUES (?, ?, ?, ?, 1, 1, 50, 50, 0, 0, 1, ?, 3)",
                bill + 1, "YF" + bill, bill, "JS" + bill, purchaser);
        // The purchaser's account, status 1, and one open bank line of 50 from the purchaser
        // (write_off_flag 0, status 0).
        jdbc.update("INSERT INTO fsc_account (id, account_no, account_category, org_id, status) VALUES (?, ?, 1, ?, 1)", bill + 2, "A" + bill, purchaser);
        jdbc.update("INSERT INTO fsc_bank_check_file_item (bank_check_id, trade_amt, payer_id, write_off_flag, status, trade_date, create_time)"
                + " VALUES (?, 50, ?, 0, 0, NOW(), NOW())", line, purchaser);

        // The answer is not checked, since the outcome is read from the rows below. rest is used
        // directly, so a non-200 answer does not fail the test here.
        rest.postForEntity(API + "FscShouldPayOrderWriteOffBankFileAbilityService/shouldPayOrderWriteOffBankFile", Map.of("writeOffType", 0, "userId", 7,
                "name", "op", "orgId", 70, "bankCheckIds", List.of(line), "fscOrderPayItemBOS", List.of(Map.of("shouldPayId", bill, "payAmount", 50, "fscBusiType", "1"))),
                String.class);

        // the invoice sign-in was asked for the bill and refused it, so no pay bill is made and the bank line stays open
        assertThat(row("SELECT sync_fail_reason FROM fsc_order WHERE fsc_order_id = ?", bill)).containsEntry("sync_fail_reason", "没有发票信息");
        // No pay item exists for the should-pay bill + 1, and the bank line's write_off_flag is
        // still 0.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_order_pay_item WHERE should_pay_id = ?", Integer.class, bill + 1)).isZero();
        assertThat(jdbc.queryForObject("SELECT write_off_flag FROM fsc_bank_check_file_item WHERE bank_check_id = ?", Integer.class, line)).isZero();
    }
}
