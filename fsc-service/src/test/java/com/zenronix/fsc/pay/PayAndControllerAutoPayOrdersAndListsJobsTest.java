/*
 * Starts the application on a free port with a temporary data folder, seeds tables with
 * JdbcTemplate, writes the records outside services answer with into that folder through give(),
 * calls pay, common and controller endpoints over HTTP, and reads tables or answers back; ok()
 * adds the respCode "0000" check to post(). Several columns are joined in SQL with CONCAT and
 * compared as one string through strings(), and list answers are walked through rows(). When an
 * endpoint hands work to messages, bus.awaitHandled() must run before the tables are read. Keys
 * come from System.nanoTime() plus offsets because all tests share one database.
 */
package com.zenronix.fsc.pay;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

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
 * Pay jobs of com.zenronix.fsc.pay and com.zenronix.fsc.common from the started program on rows and requests they make:
 * pay orders made from settled bills (by hand, by the configuration centre's rules, by a bank-line write-off), pay
 * confirmation and progress, pushes of a payable refund to the unified platform and of a pay bill to financial
 * sharing, prints, and the lists that read pay bills, should-pays, membership fees and accessory templates. The
 * order centre's sale vouchers and contracts and the configuration centre's rules are stand-in data the test gives.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class PayAndControllerAutoPayOrdersAndListsJobsTest {

    /**
     * Chosen once by freePort(); server.port is set to it so the DEFINED_PORT server and
     * TestRestTemplate meet on it.
     */
    private static final int PORT = freePort();

    /**
     * The folder written by give() and handed to the application as standin.data-dir.
     */
    private static final Path DATA = folder();

    /**
     * A path is this prefix, the service's simple name (after any subpackage such as "finance."),
     * a slash and the method.
     */
    private static final String PAY = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.";

    /**
     * Runs before the context starts, so the application gets the port and folder on first boot.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    /**
     * Port 0 lets the operating system choose; the socket closes on return. The unchecked wrap
     * lets this run in a static initializer.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Same unchecked wrap, for the static initializer of DATA.
     */
    private static Path folder() {
        try {
            return Files.createTempDirectory("pay-order-lists-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * One JSON file per service; each call replaces the file, so the last give() before a request
     * decides its records.
     */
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

    /**
     * The application's in-process message bus; awaitHandled() waits until sent messages have been
     * handled, so work done by handlers is finished before the checks.
     */
    @Autowired
    private InProcessMessageBus bus;

    /**
     * Fails on any HTTP status but 200, showing the body; business refusals still come back as 200
     * with another respCode.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /**
     * For calls expected to succeed; post() alone serves calls whose respCode is checked otherwise
     * or not at all.
     */
    private JSONObject ok(String path, Object body) {
        JSONObject answer = post(path, body);
        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        return answer;
    }

    /**
     * Each row's single column as a String; with CONCAT in the SQL one row becomes one comparable
     * value such as "10/1/".
     */
    private List<String> strings(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    /**
     * Streams the array named list as JSONObjects; the cast fails on an element that is not an
     * object.
     */
    private static Stream<JSONObject> rows(JSONObject answer, String list) {
        return answer.getJSONArray(list).stream().map(JSONObject.class::cast);
    }

    // ---- pay orders made automatically from settled bills

    /** A settled bill (e-commerce made, purchase side, waiting since ten days) of the purchaser with one should-pay. */
    private void settledBill(long bill, long purchaser, long payee, int state, int amount) {
        // Settle bill with order_flow 0, the given state, auto_create_state 0, make type 1,
        // receive type 1, source 2, second org 31, created ten days before now.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, purchaser_id, purchaser_name, second_org_id, second_org_name, auto_create_state,"
                + " order_state, receive_type, make_type, order_source, payee_id, swap_user_id, create_oper_id, create_oper_name, create_org_id, create_time, total_charge)"
                + " VALUES (?, ?, 0, ?, 'pur', 31, 'sec', 0, ?, 1, 1, 2, ?, 7, 7, 'maker', 70, NOW() - INTERVAL 10 DAY, ?)",
                bill, "JS" + bill, purchaser, state, payee, amount);
        // Its should-pay has id bill + 1 and order id bill + 2, the same sale order id voucher()
        // uses, and owes the full amount to the payee.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, object_id, object_no, object_type, should_pay_type, should_pay_amount, to_pay_amount,"
                + " paid_amount, paying_amount, should_pay_status, payee_id, payer_id, pay_type, order_id, order_code_str) VALUES (?, ?, ?, ?, 1, 1, ?, ?, 0, 0, 1, ?, ?, 3, ?, ?)",
                bill + 1, "YF" + bill, bill, "JS" + bill, amount, amount, payee, purchaser, bill + 2, "XS" + bill);
    }

    private void payee(long payee) {
        // A payee row whose id, org and supplier all equal payee; the account "6222" + payee is
        // unique per test and rebuilt in the expected strings.
        jdbc.update("INSERT INTO fsc_merchant_payee (id, org_id, supplier_id, account_no_type, payee_account_name, payee_bank_account, payee_bank_name)"
                + " VALUES (?, ?, ?, '2', 'sup', ?, 'bank')", payee, payee, payee, "6222" + payee);
    }

    /**
     * Sale voucher for sale order bill + 2 with one item bill + 4 whose sale and purchase fee both
     * equal amount, e.g. "100.00".
     */
    private static Map<String, Object> voucher(long bill, String amount) {
        return Map.of("orderId", String.valueOf(bill + 2), "saleVoucherId", String.valueOf(bill + 3), "saleVoucherNo", "XS" + bill,
                "childOrderList", List.of(Map.of("orderId", String.valueOf(bill + 2),
                        "orderItemList", List.of(Map.of("orderItemId", String.valueOf(bill + 4), "saleFeeMoney", amount, "purchaseFeeMoney", amount)))));
    }

    /** The pay bill made for the bill's should-pay: its total and payee account. */
    private List<String> payBillOf(long bill) {
        // One string per pay item on the bill's should-pay, as total/account/flow/pay amount, e.g.
        // "100/6222<payee>/1/100"; empty when no pay item exists.
        return strings("SELECT CONCAT(CAST(p.total_charge AS SIGNED), '/', p.payee_bank_account, '/', p.order_flow, '/', CAST(i.pay_amount AS SIGNED))"
                + " FROM fsc_order_pay_item i JOIN fsc_order p ON p.fsc_order_id = i.fsc_order_id WHERE i.should_pay_id = ?", bill + 1);
    }

    @Test
    void batchCreatePayOrderMakesAPayBillForASignedBillAndRefusesABillWhosePurchaserHasNoBankAccount() {
        // Offsets 10, 20 and 30 separate the two bills and the payee; bill id minus purchaser
        // gives the 10 and 20 checked below.
        long purchaser = System.nanoTime();
        long signed = purchaser + 10;
        long unsigned = purchaser + 20;
        long payee = purchaser + 30;
        payee(payee);
        // State 1003 stands for the signed bill of the test name, 1002 below for the unsigned one.
        settledBill(signed, purchaser, payee, 1003, 100);
        settledBill(unsigned, purchaser, payee, 1002, 40);
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(voucher(signed, "100.00"), voucher(unsigned, "40.00")));

        // Only the HTTP status is required; the outcome is read per bill.
        post(PAY + "FscBatchCreatePayOrderBillAbilityService/batchCreatePayOrder",
                Map.of("modelType", 1, "fscAutoPaymentRuleBO", Map.of("relId", String.valueOf(purchaser)), "fscOrderBO", Map.of("purchaserId", purchaser)));

        // FscBatchCreatePayOrderBillAbilityService: the signed bill is paid by a new pay bill (flow 1) with the payee's account
        assertThat(payBillOf(signed)).containsExactly("100/6222" + payee + "/1/100");
        assertThat(payBillOf(unsigned)).isEmpty();
        // One string per bill: offset, auto_create_state and the failure reason or ''; the signed
        // bill is made (1), the other gets 2 with its reason.
        assertThat(strings("SELECT CONCAT(fsc_order_id - ?, '/', auto_create_state, '/', IFNULL(auto_create_fail_reason, '')) FROM fsc_order WHERE purchaser_id = ?"
                + " ORDER BY fsc_order_id", purchaser, purchaser)).containsExactly("10/1/", "20/2/自动创建付款单失败:未绑定银行卡");
    }

    @Test
    void theConfigurationCentresRuleForAPurchaserSendsTheBatchThatPaysItsSettledBill() throws InterruptedException {
        long purchaser = System.nanoTime();
        long bill = purchaser + 10;
        long payee = purchaser + 30;
        payee(payee);
        settledBill(bill, purchaser, payee, 1003, 80);
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(voucher(bill, "80.00")));
        // An enabled rule related (type 2) to the purchaser; the seeded bill was made ten days
        // ago, more than the rule's limitDays of 1.
        give("CfcQryEnableAutoPaymentOrderRuleListAbilityService", List.of(Map.of("paramAttribute", "2", "relType", "2", "relId", String.valueOf(purchaser),
                "businessType", "1", "status", "1", "limitDays", "1", "settleNode", "2")));

        // Empty request: the service reads the rules itself and sends messages rather than making
        // bills in the call.
        post(PAY + "FscBillAutoCreatePayOrderAbilityService/createPayOrder", Map.of());

        // FscBillAutoCreatePayOrderAbilityService: one message a pay mode, the e-commerce one takes the bill
        bus.awaitHandled();
        // Read only after awaitHandled(), because the pay bill is made by the message handler.
        assertThat(payBillOf(bill)).containsExactly("80/6222" + payee + "/1/80");
        assertThat(strings("SELECT auto_create_state FROM fsc_order WHERE fsc_order_id = ?", bill)).containsExactly("1");
    }

    @Test
    void aSettledBillsShouldPayIsWrittenOffAgainstABankLineByANewPaidPayBill() {
        // Offsets 50, 60 and 90 separate purchaser, payee and bank line; +1 to +6 are the bill's
        // own rows.
        long bill = System.nanoTime();
        long purchaser = bill + 50;
        long payee = bill + 60;
        long line = bill + 90;
        payee(payee);
        settledBill(bill, purchaser, payee, 1003, 50);
        // Payer and payee names on the should-pay and the bill match the names on the bank line.
        jdbc.update("UPDATE fsc_should_pay SET payer_name = 'pur', payee_name = 'sup' WHERE should_pay_id = ?", bill + 1);
        jdbc.update("UPDATE fsc_order SET payer_id = ?, payer_name = 'pur', payee_name = 'sup' WHERE fsc_order_id = ?", purchaser, bill);
        // A bank line not yet written off (flag 0) of 50, equal to the should-pay amount and to
        // the pay amount requested below.
        jdbc.update("INSERT INTO fsc_bank_check_file_item (bank_check_id, trade_amt, payer_id, payer_name, payee_name, payee_id, write_off_flag, status, trade_date, create_time)"
                + " VALUES (?, 50, ?, 'pur', 'sup', ?, 0, 0, NOW(), NOW())", line, purchaser, payee);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no) VALUES (?, 'pur', 'TX1')", bill);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, order_no, accept_order_id, settle_amt) VALUES (?, ?, ?, 'XS1', ?, 50)", bill + 3, bill, bill + 2, bill + 5);
        // An invoice line of 50 split as 44.25 untaxed plus 5.75 tax.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_item_id, accept_order_id, amt, untax_amt, tax_amt, tax_rate, num, price, sku_name)"
                + " VALUES (?, ?, ?, ?, ?, 50, 44.25, 5.75, 0.13, 1, 50, 'pen')", bill + 4, bill, bill + 2, bill + 6, bill + 5);
        // Member info for operator 7, the userId of the request.
        give("UmcQryMemLegalOrgInfoAbilityService", List.of(Map.of("memId", 7, "memInformation", Map.of("memName2", "Op", "regAccount", "op7"))));

        // Write-off type 0 over one bank line and one pay item of 50.
        ok(PAY + "FscShouldPayOrderWriteOffBankFileAbilityService/shouldPayOrderWriteOffBankFile", Map.of("writeOffType", 0, "userId", 7, "name", "op", "orgId", 70,
                "bankCheckIds", List.of(line), "fscOrderPayItemBOS", List.of(Map.of("shouldPayId", bill, "payAmount", 50, "fscBusiType", "1"))));

        // FscShouldPayOrderWriteOffBankFileAbilityService: the new pay bill is paid (1008) and the bank line written off to it
        assertThat(strings("SELECT CONCAT(p.order_state, '/', CAST(p.total_charge AS SIGNED), '/', p.payee_bank_account, '/', w.bank_check_id - ?)"
                + " FROM fsc_order_pay_item i JOIN fsc_order p ON p.fsc_order_id = i.fsc_order_id JOIN fsc_write_off_item w ON w.fsc_order_id = p.fsc_order_id"
                + " WHERE i.should_pay_id = ?", bill, bill + 1)).contains("1008/50/6222" + payee + "/90");
        // The written-off line's flag goes from 0 to 2.
        assertThat(strings("SELECT write_off_flag FROM fsc_bank_check_file_item WHERE bank_check_id = ?", line)).containsExactly("2");
        // One approval order is made for the bank line, with status 1.
        assertThat(strings("SELECT o.apprvoval_status FROM fsc_write_off_approval_order o JOIN fsc_write_off_approval_relation r"
                + " ON r.write_off_approval_id = o.write_off_approval_id WHERE r.relation_order_id = ?", line)).containsExactly("1");
    }

    // ---- pay confirmation and progress

    @Test
    void payConfirmTakesOnlyBillsAllWaitingToPay() {
        // Two bills at 1007 and one at 1008, keyed bill, +1 and +2.
        long bill = System.nanoTime();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state) VALUES (?, 'FK1', 1, 1007), (?, 'FK2', 1, 1007), (?, 'FK3', 1, 1008)",
                bill, bill + 1, bill + 2);
        String confirm = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayConfirmDealAbilityService/payConfirm";

        // Both bills are at 1007, so this confirm passes.
        ok(confirm, Map.of("fscOrderIds", List.of(bill, bill + 1), "payFlag", true));

        // a bill already paid (1008) among them refuses the whole batch ("付款状态不正确")
        assertThat(rest.postForEntity(confirm, Map.of("fscOrderIds", List.of(bill, bill + 2), "payFlag", true), String.class).getStatusCode().is2xxSuccessful())
                .isFalse();
    }

    @Test
    void paymentProgressOfAnOfflinePaidBillIsSuccessAndOfABillWithoutPaymentNotPaid() {
        long bill = System.nanoTime();
        // A should-pay with channel '0' on the bill; its pay item leads to pay bill bill + 3, and
        // pay_relation leads on to pay order bill + 5.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, object_id, pay_channel) VALUES (?, ?, '0')", bill + 1, bill);
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, should_pay_id, fsc_order_id, pay_amount) VALUES (?, ?, ?, 10)", bill + 2, bill + 1, bill + 3);
        jdbc.update("INSERT INTO fsc_pay_relation (id, fsc_order_id, pay_order_id) VALUES (?, ?, ?)", bill + 4, bill + 3, bill + 5);
        String check = PAY + "FscCheckPaymentProgressAbilityService/checkPaymentProgress";

        JSONObject paid = ok(check, Map.of("fscOrderId", bill));
        // No row refers to bill + 9, so post() is used and only payStatus is checked.
        JSONObject none = post(check, Map.of("fscOrderId", bill + 9));

        // Status and description are joined so one assertion checks both.
        assertThat(paid.getString("payStatus") + "/" + paid.getString("pageReturnDescription")).isEqualTo("SUCCESS/对账单支付成功，流程结束");
        assertThat(none.getString("payStatus")).isEqualTo("NOT_PAY");
    }

    // ---- pushes to outside systems

    @Test
    void aPayableRefundIsPushedToTheUnifiedPlatformWithOneSettleLineAnOrderAndItsContract() {
        // All keys from r: detail +1, should refund +2, pay order +3, relations +4/+5, claim
        // +6/+7, orders +10/+11, settle bill +20.
        long r = System.nanoTime();
        // A refund of 70 at status 2001 under flow key nf_refund_pay, not yet pushed.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, refund_reason_type, agent_account, refund_amount, refund_date, create_time, unify_org_id,"
                + " unify_org_name, unify_person_name, refund_status, order_flow_key, refund_note) VALUES (?, ?, 5, 'oper', 70, NOW(), NOW(), 31, 'sec', 'agent', 2001,"
                + " 'nf_refund_pay', 'note')", r, "TK" + r);
        jdbc.update("INSERT INTO fsc_pay_refund_detail (refund_detail_id, refund_should_pay_id, refund_id, refund_amt, order_id) VALUES (?, ?, ?, 70, ?)", r + 1, r + 2, r, r + 10);
        jdbc.update("INSERT INTO fsc_pay_should_refund (refund_should_pay_id, refund_id, refund_no, pay_order_id, pay_order_no, order_id, refund_amount, fsc_order_id)"
                + " VALUES (?, ?, ?, ?, ?, ?, 70, ?)", r + 2, r, "TK" + r, r + 3, "FK" + r, r + 10, r + 20);
        // Two order lines on settle bill r + 20 refunding 40 and 30 (70 in all) of settled 100 and
        // 50.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, refund_id, order_id, order_no, settle_amt, refund_amt, refund_flag, erp_order_id)"
                + " VALUES (?, ?, ?, ?, 'XS1', 100, 40, 1, 71), (?, ?, ?, ?, 'XS2', 50, 30, 1, 72)", r + 4, r + 20, r, r + 10, r + 5, r + 20, r, r + 11);
        // The claim's serial number "SN" + r is expected in the pushed head.
        jdbc.update("INSERT INTO fsc_pay_claim (claim_id, claim_no, serial_number, pay_amt, bank_name, bank_account) VALUES (?, ?, ?, 500, 'bank', '6222')", r + 6, "RL" + r, "SN" + r);
        jdbc.update("INSERT INTO fsc_pay_claim_refund (id, claim_no, refund_id, refund_amt) VALUES (?, ?, ?, 70)", r + 7, "RL" + r, r);
        // Contracts keyed by order id, one for each order line.
        give("PebUocUnifyContractQryAbilityService", List.of(Map.of("orderId", r + 10, "contractNo", "HT-A", "contractName", "cA", "contractAmt", 5000),
                Map.of("orderId", r + 11, "contractNo", "HT-B", "contractName", "cB", "contractAmt", 800)));

        ok(PAY + "FscPushUnifyRefundPayAbilityService/dealPushUnifyRefund", Map.of("refundId", r));

        // The pushed data is a JSON array whose first element is the payload, read from the log
        // row with push_status 1.
        JSONObject pushed = JSON.parseArray(strings("SELECT push_data FROM fsc_purchase_push_log WHERE object_id = ? AND push_status = 1", r).get(0)).getJSONObject(0);
        JSONArray lines = pushed.getJSONArray("conLine");
        List<String> values = new ArrayList<>();
        // Each settle line becomes order/contract/amount/balance/contract amount; e.g. XS1 refunds
        // 40 of its settled 100 under HT-A, whose 5000 is pushed as "5000.00".
        for (int i = 0; i < lines.size(); i++) {
            JSONObject line = lines.getJSONObject(i);
            values.add(line.getString("POORDER_NUM") + "/" + line.getString("CONTRACT_NUM") + "/" + line.getBigDecimal("AMOUNT").intValue() + "/"
                    + line.getBigDecimal("BALANCE_AMT").intValue() + "/" + line.getString("CONTRACT_AMOUNT"));
        }
        assertThat(values).containsExactlyInAnyOrder("XS1/HT-A/40/100/5000.00", "XS2/HT-B/30/50/800.00");
        // The head carries the claim's serial number and the pay order number.
        assertThat(pushed.getJSONObject("head").getString("CASH_POOL_NUM") + "/" + pushed.getJSONObject("head").getString("EG_HCPAYMENT_NUM")).isEqualTo("SN" + r + "/FK" + r);
        // IS NOT NULL yields 1 inside CONCAT, so "1/1" means pushed and a workflow instance set.
        assertThat(strings("SELECT CONCAT(push_unify_status, '/', instance_id IS NOT NULL) FROM fsc_order_refund WHERE refund_id = ?", r)).containsExactly("1/1");
    }

    @Test
    void aPayBillOverTwoSettledBillsIsPushedToFinancialSharingAndGetsItsBillNumber() {
        long pay = System.nanoTime();
        // A pay bill of 90 over two settled bills of 60 and 30 (60 + 30 = 90), all with the same
        // payee and payer.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge, payee_id, payee_name, payer_id, payer_name, create_time)"
                + " VALUES (?, ?, 1, 90, 55, 'sup', 66, 'pur', NOW()), (?, 'JS1', 0, 60, 55, 'sup', 66, 'pur', NOW()), (?, 'JS2', 0, 30, 55, 'sup', 66, 'pur', NOW())",
                pay, "FK" + pay, pay + 10, pay + 11);
        // Only the pay bill's finance row has a push status (0) and a payment type.
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, push_finance_status, payment_type, exchange_rate) VALUES (?, 0, 1, 1), (?, NULL, NULL, 1), (?, NULL, NULL, 1)",
                pay, pay + 10, pay + 11);
        // Two pay items of the pay bill, each pointing at its settled bill by fsc_bill_order_id
        // and number.
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id, pay_amount, pay_amount_local, should_pay_method, fsc_bill_order_id,"
                + " fsc_bill_order_no) VALUES (?, ?, ?, 60, 60, 1, ?, 'JS1'), (?, ?, ?, 30, 30, 1, ?, 'JS2')", pay + 1, pay, pay + 2, pay + 10, pay + 3, pay, pay + 4, pay + 11);

        ok(PAY + "finance.FscFinancePushPayBillAbilityService/pushFinancePayBill", Map.of("fscOrderId", pay));

        // Push status 1 with both the external bill number and id filled.
        assertThat(strings("SELECT CONCAT(push_finance_status, '/', ext_bill_no IS NOT NULL, '/', ext_bill_id IS NOT NULL) FROM fsc_order_finance WHERE fsc_order_id = ?", pay))
                .containsExactly("1/1/1");
    }

    @Test
    void thePayTempDataOfAContractPassesTheAuditCheckOnlyWithThePayersAccountOfATransferLine() {
        long temp = System.nanoTime();
        long contract = temp + 1;
        // One draft pay item and one finance line of the contract, both item "1", not deleted.
        jdbc.update("INSERT INTO fsc_order_pay_item_temp (order_pay_item_temp_id, temp_id, contract_id, item_no, del_flag) VALUES (?, ?, ?, '1', 0)", temp + 2, temp, contract);
        // The finance line is a transfer (FKFS0001) with a payer name but no payer bank account
        // yet.
        jdbc.update("INSERT INTO fsc_finance_pay_item_temp (finance_pay_item_temp_id, temp_id, contract_id, item_no, finance_pay_method, payer_account_name, del_flag)"
                + " VALUES (?, ?, ?, '1', 'FKFS0001', 'payer', 0)", temp + 3, temp, contract);
        String check = PAY + "finance.FscFinancePayItemTempAllCheckQryAbilityService/qryFinancePayTempAllDetailCheck";
        // isAudit 1 turns on the completeness checks.
        Map<String, Object> request = Map.of("tempId", temp, "contractIds", List.of(contract), "isAudit", 1);

        // the transfer line (FKFS0001) has no payer bank account: refused ("付款方银行账号未填写完成")
        assertThat(rest.postForEntity(check, request, String.class).getStatusCode().is2xxSuccessful()).isFalse();
        // Filling in the account lets the same request pass.
        jdbc.update("UPDATE fsc_finance_pay_item_temp SET payer_bank_account_num = '6222' WHERE finance_pay_item_temp_id = ?", temp + 3);
        ok(check, request);
        // a contract with no pay lines in the temp data is refused too
        assertThat(rest.postForEntity(check, Map.of("tempId", temp, "contractIds", List.of(contract, contract + 9), "isAudit", 1), String.class)
                .getStatusCode().is2xxSuccessful()).isFalse();
    }

    // ---- prints

    @Test
    void aReceiptRefundIsPrintedToAPdfUnderItsChangeNumber() {
        long change = System.nanoTime();
        // A change of 30 on a claim of 100, numbered "BG" + change.
        jdbc.update("INSERT INTO fsc_recv_claim_change (change_id, claim_id, claim_no, change_no, change_amt, recv_amt, customer_name, bank_name, bank_account, create_time,"
                + " change_date) VALUES (?, ?, ?, ?, 30, 100, 'cust', 'bank', '6222', NOW(), NOW())", change, change + 1, "RL" + change, "BG" + change);
        // The claim it belongs to, with the same claim number and received amount.
        jdbc.update("INSERT INTO fsc_recv_claim (claim_id, claim_no, recv_amt) VALUES (?, ?, 100)", change + 1, "RL" + change);

        // mergerFlag false prints this one change alone.
        JSONObject printed = post(PAY + "FscRecvRefundPrintAbility/recvRefundPrint", Map.of("orderId", change, "mergerFlag", false));

        assertThat(printed.getString("orderNo")).isEqualTo("BG" + change);
        // printUrl is fetched through the same TestRestTemplate, so a relative URL resolves
        // against the server.
        byte[] pdf = rest.getForObject(printed.getString("printUrl"), byte[].class);
        // A PDF starts with the bytes "%PDF"; ISO-8859-1 maps each byte to one char.
        assertThat(new String(pdf, 0, 4, StandardCharsets.ISO_8859_1)).isEqualTo("%PDF");
    }

    @Test
    void aPayBillIsPrintedAsAdvanceAndAsPurchasePayBill() {
        long pay = System.nanoTime();
        // A pay bill of 90 at 1009 with its should-pay, printed by both services below.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, payee_name, payer_name, create_time) VALUES (?, ?, 1, 1009, 90, 'sup', 'pur', NOW())",
                pay, "FK" + pay);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, fsc_order_id, should_pay_amount) VALUES (?, ?, ?, 90)", pay + 1, "YF" + pay, pay);

        // Both print services get the same request, and each answer's file is checked.
        for (String print : List.of("FscAdvPayManagerPrintService/fscAdvPayManagerPrint", "FscPayManagerPrintService/fscPayManagerPrint")) {
            JSONObject printed = post(PAY + print, Map.of("orderId", pay, "mergerFlag", false));
            byte[] pdf = rest.getForObject(printed.getString("printUrl"), byte[].class);
            // The service path labels the assertion that fails.
            assertThat(new String(pdf, 0, 4, StandardCharsets.ISO_8859_1)).as(print).isEqualTo("%PDF");
        }
    }

    // ---- lists

    @Test
    void theReceiptVoucherOfAPaidBillShowsItsPayEvidenceOnly() {
        long bill = System.nanoTime();
        // Total 100 and actual 90, so the voucher must show the actual amount.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, total_charge, actual_amount, pay_oper_name, payee_name, payee_bank_account) VALUES (?, ?, 100, 90, 'cashier', 'sup', '62220001')",
                bill, "FK" + bill);
        // Two attachments of type 10 and one of type 1, all on this bill; only the type 10 ones
        // come back as pay evidence.
        jdbc.update("INSERT INTO fsc_attachment (attachment_id, obj_id, obj_type, attachment_type, attachment_url) VALUES (?, ?, 0, 10, 'group1/a.pdf'), (?, ?, 0, 10, 'group1/b.pdf'),"
                + " (?, ?, 0, 1, 'group1/c.pdf')", bill + 1, bill, bill + 2, bill, bill + 3, bill);

        // This service is under version 2.0.0, not the 1.0.0 of PAY.
        JSONObject voucher = ok("/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscQryReceiptVoucherAbilityService/queryReceiptVoucherInfo", Map.of("fscOrderId", bill));

        assertThat(voucher.getBigDecimal("actualAmount").intValue() + "/" + voucher.getString("payOperName") + "/" + voucher.getString("payeeBankAccount"))
                .isEqualTo("90/cashier/62220001");
        assertThat(voucher.getJSONArray("payEvidenceUrls").toJavaList(String.class)).containsExactlyInAnyOrder("group1/a.pdf", "group1/b.pdf");
    }

    @Test
    void theAccountPeriodListShowsTheShouldPaysOfTheCompanyAsPayer() {
        long company = System.nanoTime();
        // Three should-pays: two with the company as payer (30 and 45) and one with payer company
        // + 9.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, payer_id, object_no, order_id, should_pay_amount, payee_name) VALUES (?, ?, 'XS1', 11, 30, 'supA'),"
                + " (?, ?, 'XS2', 12, 45, 'supB'), (?, ?, 'XS3', 13, 5, 'supC')", company + 1, company, company + 2, company, company + 3, company + 9);

        JSONObject answer = ok(PAY + "FscDaYaoQryAccountPeriodListAbilityService/qryAccountPeriodList", Map.of("companyId", company, "pageNo", 1, "pageSize", 10));

        // recordsTotal counts only the company's two rows.
        assertThat(answer.getIntValue("recordsTotal")).isEqualTo(2);
        assertThat(rows(answer, "rows").map(r -> r.getString("objectNo") + "/" + r.getBigDecimal("shouldPayAmount").intValue() + "/" + r.getString("payeeName")))
                .containsExactlyInAnyOrder("XS1/30/supA", "XS2/45/supB");
    }

    @Test
    void aServiceProvidersMembershipFeesAreListedWhenToPayOrTheirPushFailedWithTheirTotal() {
        long supplier = System.nanoTime();
        // HY1 waits to pay (1007); HY2 and HY3 are at 1099, HY2 with no pay_amount and a total of
        // 60.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, supplier_id, order_state, pay_amount, total_charge, create_time) VALUES (?, 'HY1', ?, 1007, 100, 100, NOW()),"
                + " (?, 'HY2', ?, 1099, NULL, 60, NOW()), (?, 'HY3', ?, 1099, 40, 40, NOW())", supplier + 1, supplier, supplier + 2, supplier, supplier + 3, supplier);
        // Push flags per bill in the same order: only HY2 has is_push_fz 2.
        jdbc.update("INSERT INTO fsc_mem_pay_info (fsc_order_id, mem_type, is_push_fz, is_push_zb) VALUES (?, 1, 1, 1), (?, 1, 2, 1), (?, 1, 1, 1)",
                supplier + 1, supplier + 2, supplier + 3);

        JSONObject answer = ok(PAY + "FscMemPayListPageQryAbilityService/qryFscMemPayListPage", Map.of("supId", supplier, "supplyFlag", 0, "pageNo", 1, "pageSize", 10));

        // waiting to pay (1007), or another state whose push to the finance system failed (2)
        assertThat(rows(answer, "rows").map(r -> r.getString("orderNo") + "/" + r.getBigDecimal("payAmount").intValue())).containsExactlyInAnyOrder("HY1/100", "HY2/60");
        // 100 + 60 = 160; HY3's 40 is not counted.
        assertThat(answer.getBigDecimal("totalPayAmount").intValue()).isEqualTo(160);
    }

    @Test
    void anAccessoryTemplateIsFoundByItsCodeAndAnUnknownCodeIsAnswered18000() {
        // A unique code, so the lookup can match only this row.
        String code = "T" + System.nanoTime();
        jdbc.update("INSERT INTO accessory_template (accessory_code, accessory_name, accessory_url, remark) VALUES (?, 'tpl', ?, 'r')", code, "group1/" + code + ".xlsx");
        // A controller path, not an ability-service path under FSC_GROUP_DEV.
        String find = "/fsc/accessoryTemplate/qryAccessoryTemplateByCode";

        JSONObject found = ok(find, Map.of("accessoryCode", code));
        // Unknown code: post() is used because the respCode is not 0000.
        JSONObject unknown = post(find, Map.of("accessoryCode", code + "X"));

        // FscAccessoryTemplateController (a settle controller)
        assertThat(found.getString("accessoryName") + "/" + found.getString("accessoryUrl")).isEqualTo("tpl/group1/" + code + ".xlsx");
        assertThat(unknown.getString("respCode")).isEqualTo("18000");
    }
}
