/*
 * Runs several pay jobs of the started application and checks the rows they leave, each test
 * seeding its own data. Tests call the jobs through their HTTP endpoints, except the pay-back
 * test, which calls the injected bean so it can assert the Java exception it throws. Row ids start
 * from System.nanoTime, so tests share one database without touching each other's rows. The
 * workflow property in the annotation moves service_fee_flow_key bills from 1013 with confirmFlag
 * 1 to 1016. The vouchers test relies on this step. Lookups the application makes to outside
 * services are answered from JSON files that give writes into the temporary data folder.
 */
package com.zenronix.fsc.pay;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscPayBackEnrolmentConfirmBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBackEnrolmentConfirmBusiServiceReqBO;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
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
 * Pay jobs of com.zenronix.fsc.pay from the started program on rows and requests they make: the service-fee break task, a
 * platform fee paid by the supplier's uploaded voucher (over the order centre's sale vouchers, stand-in data the test
 * gives), the cashier's offline pay receipts, the finance pay drafts of several contracts, a refund taken by the pay
 * centre's stand-in and its callback, the service-fee push to the ERP, outside payment records and pay orders, the
 * finance system's pay status and the receipt voucher of a pay bill. Service-fee bills waiting to pay (1013) move to
 * pay-to-confirm (1016) when paid: a workflow step the test gives as a setting.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT,
        properties = "osworkflow.standin.service_fee_flow_key.1013.confirmFlag.1=1016")
@DirtiesContext
class PayServiceFeesAndOfflineReceiptsJobsTest {

    /**
     * A socket bound to port 0 gets a free port from the OS, and DEFINED_PORT then starts the
     * application on it through server.port.
     */
    private static final int PORT = freePort();

    private static final Path DATA = folder();

    /**
     * This prefix is for version 1.0.0 endpoints. Tests that call 2.0.0 endpoints write out their
     * full path instead.
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.";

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
            return Files.createTempDirectory("pay-service-fee-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Writes <service>.json into the data folder, replacing any earlier file for that service.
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

    @Autowired
    private FscPayBackEnrolmentConfirmBusiService payBackConfirm;

    /**
     * HTTP 200 only shows the call got through, so callers also check respCode or the tables. The
     * body is used as the assertion description so a failure shows the server's reply.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /**
     * queryForObject throws when the bill row is missing instead of returning null.
     */
    private int state(long fscOrderId) {
        return jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, fscOrderId);
    }

    @Test
    void theBreakTaskSendsServiceFeeBillsPastTheirReduceByDateToTheSupplier() {
        // Both bills are in state 1010 with 7 confirm days. The first has a credit_deal_due_date
        // one day in the past and the second one five days ahead.
        long due = System.nanoTime();
        long notDue = due + 1;
        String insert = "INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key, total_charge, credit_confirm_due_day,"
                + " credit_deal_due_date) VALUES (?, ?, 4, 1010, 'service_fee_flow_key', 100, '7', NOW() + INTERVAL ? DAY)";
        jdbc.update(insert, due, "PL" + due, -1);
        jdbc.update(insert, notDue, "PL" + notDue, 5);

        // The break task takes an empty body and scans the bills itself.
        JSONObject answer = post(API + "FscServiceFeeBreakTimetaskService/dealServiceFeeBreak", Map.of());

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // past its reduce-by date: waits for the supplier's confirmation, within its 7 days from now
        assertThat(state(due)).isEqualTo(1005);
        // A DATEDIFF of 7 shows the new confirm due date was set to now plus
        // credit_confirm_due_day.
        assertThat(jdbc.queryForObject("SELECT DATEDIFF(credit_confirm_due_date, NOW()) FROM fsc_order WHERE fsc_order_id = ?", Integer.class, due))
                .isEqualTo(7);
        // The bill that is not yet due is left in 1010.
        assertThat(state(notDue)).isEqualTo(1010);
    }

    @Test
    void aPlatformFeePaidByTheSuppliersVoucherPaysItsShouldPaysOverTheirSaleVouchers() {
        // The fee bill of 100 is split into 60 for order a and 40 for order b. Order b's 40 comes
        // from two items of 25 and 15.
        long bill = System.nanoTime();
        long payee = bill + 1;
        long a = bill + 10;
        long b = bill + 20;
        // The sale-voucher lookup returns each order with its child orders and items. The item
        // fees are what the pay details below are split by.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(
                Map.of("orderId", String.valueOf(a), "saleVoucherId", String.valueOf(a + 1), "saleVoucherNo", "XS" + a, "childOrderList",
                        List.of(Map.of("orderId", String.valueOf(a), "orderItemList", List.of(item(a + 2, "60.00"))))),
                Map.of("orderId", String.valueOf(b), "saleVoucherId", String.valueOf(b + 1), "saleVoucherNo", "XS" + b, "childOrderList",
                        List.of(Map.of("orderId", String.valueOf(b), "orderItemList", List.of(item(b + 2, "25.00"), item(b + 3, "15.00")))))));
        // The fee bill in state 1013 has order a as payer and supplier, and payee as the receiving
        // org.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key, total_charge, actual_amount, payee_id,"
                + " payer_id, supplier_id, pro_org_id) VALUES (?, ?, 4, 1013, 'service_fee_flow_key', 100, 100, ?, ?, ?, ?)", bill, "PL" + bill, payee, a, a, payee);
        // Each should-pay starts unpaid, with to_pay_amount equal to its amount and status 1. It
        // is tied to the fee bill by object_id and object_no.
        String shouldPay = "INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, should_pay_type, object_type, object_id, object_no, order_id,"
                + " order_code_str, should_pay_amount, paid_amount, paying_amount, to_pay_amount, should_pay_status, payer_id, payee_id, pay_type)"
                + " VALUES (?, ?, 3, 1, ?, ?, ?, ?, ?, 0, 0, ?, 1, ?, ?, 3)";
        // Order a gets a should-pay of 60.
        jdbc.update(shouldPay, a + 5, "YF" + a, bill, "PL" + bill, a, "XS" + a, 60, 60, a, payee);
        // Order b gets a should-pay of 40.
        jdbc.update(shouldPay, b + 5, "YF" + b, bill, "PL" + bill, b, "XS" + b, 40, 40, a, payee);
        // the payee's merchant and its account; the to-do and the SMS of the platform fee awaiting confirmation
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, exception_flag, del_flag, status) VALUES (?, ?, 0, 0, 3)", payee, payee);
        jdbc.update("INSERT INTO fsc_merchant_payee (id, merchant_id, supplier_id, payee_account_name, payee_bank_account, payee_bank_name)"
                + " VALUES (?, ?, ?, '运营单位', '6222000099990000', '建设银行')", payee, payee, payee);
        // Each config row is inserted only if its data_code is not already there, so runs against
        // the same database do not duplicate it.
        for (String[] config : new String[][] {{"2", "TODO_PL_FEE_PAYMENT_CONFIRM"}, {"1", "SMS_PL_FEE_PAYMENT_CONFIRM"}}) {
            jdbc.update("INSERT INTO fsc_ext_utd_config (id, data_type, data_code, data_title, data_content, role_id) SELECT ?, ?, ?,"
                    + " '待确认付款平台使用费', '平台使用费{}待确认付款', 1 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM fsc_ext_utd_config WHERE data_code = ?)",
                    System.nanoTime(), config[0], config[1], config[1]);
        }

        // The supplier, userId a, uploads one voucher with optType 4 on the version 2.0.0
        // endpoint.
        JSONObject answer = post("/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayUploadVoucherAbilityService/dealPayUploadVoucher",
                Map.of("fscOrderId", bill, "optType", "4", "userId", a, "userName", "gys01", "name", "供应商员", "attachmentBos",
                        List.of(Map.of("attachmentType", 1, "attachmentName", "凭证.pdf", "attachmentUrl", "group1/v/a.pdf"))));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // The response returns the id of the new pay bill that the upload created.
        long payBill = answer.getJSONArray("fscOrderIds").getLong(0);
        // 1016 comes from the workflow step set in the test's properties.
        assertThat(state(bill)).isEqualTo(1016);
        assertThat(jdbc.queryForMap("SELECT pay_oper_name, pay_type FROM fsc_order WHERE fsc_order_id = ?", bill))
                .containsEntry("pay_oper_name", "gys01").containsEntry("pay_type", 3);
        // The new pay bill carries the fee bill's full 100.
        assertThat(jdbc.queryForObject("SELECT total_charge FROM fsc_order WHERE fsc_order_id = ?", BigDecimal.class, payBill)).isEqualByComparingTo("100");
        // There is one pay detail per order item, ordered by item id: a+2 at 60, b+2 at 25 and b+3
        // at 15, since a is less than b. stripTrailingZeros ignores the column's scale.
        assertThat(jdbc.queryForList("SELECT pay_amount FROM fsc_order_pay_detail WHERE fsc_order_id = ? ORDER BY order_item_id", BigDecimal.class, payBill))
                .extracting(amount -> amount.stripTrailingZeros().toPlainString()).containsExactly("60", "25", "15");
        // A total to-pay of zero means both should-pays were fully taken by the payment.
        assertThat(jdbc.queryForObject("SELECT SUM(to_pay_amount) FROM fsc_should_pay WHERE object_no = ?", BigDecimal.class, "PL" + bill)).isZero();
    }

    /**
     * Sets both the sale and the purchase fee of an item to the same amount.
     */
    private static Map<String, Object> item(long id, String fee) {
        return Map.of("orderItemId", String.valueOf(id), "saleFeeMoney", fee, "purchaseFeeMoney", fee);
    }

    @Test
    void theCashierKeepsTheReceiptsOfEachOfflinePayItemAndMarksFailedItems() {
        // The pay order has two items of 60 and 40, both in state 4. Their pay objects are pay+11
        // and pay+12.
        long pay = System.nanoTime();
        jdbc.update("INSERT INTO fsc_pay_info (pay_order_id, pay_order_no, pay_amount, pay_state) VALUES (?, ?, 100, 2)", pay, "FK" + pay);
        jdbc.update("INSERT INTO fsc_pay_order_info_item (pay_order_item_id, pay_order_id, pay_object_id, pay_object_no, pay_order_item_amount,"
                + " pay_item_state) VALUES (?, ?, ?, ?, 60, 4), (?, ?, ?, ?, 40, 4)", pay + 1, pay, pay + 11, "DZ1", pay + 2, pay, pay + 12, "DZ2");

        // Item one gets one receipt and item two gets two.
        JSONObject answer = post(API + "FscDealCashierDownPayItemAbilityService/dealCashierDownPayItem", Map.of("payOrderId", pay,
                "fscDealCashierDownPayItemList", List.of(
                        Map.of("payOrderItemId", pay + 1, "payObjectNo", "DZ1", "attachmentList", List.of(receipt("回单1.pdf"))),
                        Map.of("payOrderItemId", pay + 2, "payObjectNo", "DZ2", "attachmentList", List.of(receipt("回单2.pdf"), receipt("回单3.pdf"))))));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Sorting by attachment name keeps the order fixed: receipt 1 belongs to item one, and
        // receipts 2 and 3 to item two.
        assertThat(jdbc.queryForList("SELECT pay_order_item_id FROM fsc_pay_attachment WHERE pay_order_id = ? ORDER BY attachment_name", Long.class, pay))
                .containsExactly(pay + 1, pay + 2, pay + 2);

        // Item states are updated by the items' pay object ids, not their item ids.
        assertThat(post(API + "FscUpdateCashierDownPayItemStateAbilityService/updateCashierDownPayItemState",
                Map.of("payObjectIds", List.of(pay + 11, pay + 12))).getString("respCode")).isEqualTo("0000");
        // Both items end in state 5.
        assertThat(jdbc.queryForList("SELECT pay_item_state FROM fsc_pay_order_info_item WHERE pay_order_id = ?", Integer.class, pay)).containsOnly(5);
    }

    private static Map<String, Object> receipt(String name) {
        return Map.of("attachmentType", 1, "attachmentName", name, "attachmentUrl", "group1/p/" + name);
    }

    @Test
    void financePayDraftsOfSeveralContractsAreStagedListedAndDeletedByContract() {
        // One temp id holds two contracts. Contract one has pay items of 80 and 20, and contract
        // two has only a reduce row of 5.
        long temp = System.nanoTime();
        long one = temp + 1;
        long two = temp + 2;
        String finance = API + "finance.";
        Map<String, Object> payItem = Map.of("itemNo", "1", "financePayMethod", "1", "financePayAmount", 80, "recvBankName", "工商银行",
                "recvBankAccount", "6222", "recvBankAccountName", "供应商甲");
        JSONObject created = post(finance + "FscFinancePayItemTempCreateAbilityService/dealFinancePayTempCreateBatch", Map.of("detailBOList", List.of(
                Map.of("tempId", temp, "contractId", one, "contractNo", "HT1", "contractName", "合同甲",
                        "orderPayItemList", List.of(Map.of("itemNo", "1", "shouldPayId", 1, "isReduce", 0)),
                        "financePayItemList", List.of(payItem, Map.of("itemNo", "2", "financePayMethod", "2", "financePayAmount", 20, "recvBankName",
                                "工商银行", "recvBankAccount", "6223", "recvBankAccountName", "供应商甲"))),
                Map.of("tempId", temp, "contractId", two, "contractNo", "HT2", "contractName", "合同乙",
                        "orderPayItemList", List.of(Map.of("itemNo", "1", "shouldPayId", 2, "isReduce", 1)),
                        "payReduceTempList", List.of(Map.of("reduceId", 9, "itemNo", "1", "reduceItemName", "扣款", "reduceItemCode", "K1", "reduceAmt", 5))))));
        assertThat(created.getString("respCode")).isEqualTo("0000");

        // Pay items are listed per temp id and contract.
        JSONObject payInfo = post(finance + "FscFinancePayTempContractPayInfoDetailQryAbilityService/qryFinancePayTempContractPayInfoDetail",
                Map.of("tempId", temp, "contractId", one, "pageNo", 1, "pageSize", 10));
        assertThat(payInfo.getJSONArray("financePayItemList").toJavaList(JSONObject.class)).extracting(row -> row.getString("itemNo"))
                .containsExactlyInAnyOrder("1", "2");
        JSONObject reduce = post(finance + "FscFinancePayItemTempContractReduceQryAbilityService/qryFinancePayTempContractReduceDetail",
                Map.of("tempId", temp, "contractId", two, "pageNo", 1, "pageSize", 10));
        assertThat(reduce.getJSONArray("payReduceTempList").toJavaList(JSONObject.class)).extracting(row -> row.getLong("reduceId")).containsExactly(9L);

        // The delete names the temp id and contract one only.
        assertThat(post(finance + "FscFinancePayTempDeleteAbilityService/dealFinancePayTempDelete", Map.of("tempIdList", List.of(temp), "contractId", one))
                .getString("respCode")).isEqualTo("0000");
        // Contract two's order pay item and reduce row survive. No finance pay item is left
        // because only contract one had any.
        assertThat(jdbc.queryForList("SELECT contract_id FROM fsc_order_pay_item_temp WHERE temp_id = ?", Long.class, temp)).containsExactly(two);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_finance_pay_item_temp WHERE temp_id = ?", Integer.class, temp)).isZero();
        assertThat(jdbc.queryForList("SELECT contract_id FROM fsc_finance_pay_reduce_temp WHERE temp_id = ?", Long.class, temp)).containsExactly(two);
    }

    @Test
    void aRefundIsAskedOfThePayCentreAndMarkedRefundedByItsCallback() {
        long saleOrder = System.nanoTime();
        // paid earlier through a should-pay of the sale order
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, object_id, should_pay_amount) VALUES (?, ?, ?, 100)",
                saleOrder + 1, "YF" + saleOrder, saleOrder);
        // A HashMap holds the request because it has more than the ten pairs Map.of allows, and
        // putAll adds the rest.
        Map<String, Object> request = new HashMap<>(Map.of("orderNo", "DD" + saleOrder, "orderId", saleOrder + 2, "saleOrderNo",
                "XS" + saleOrder, "saleOrderId", saleOrder, "createOperName", "采购员", "createOperId", 5, "supplierName", "供应商甲",
                "supplierId", 7, "purchaserName", "采购单位", "purchaserId", 6));
        request.putAll(Map.of("createType", 1, "afterOrderNo", "SH" + saleOrder, "afterOrderId", saleOrder + 3, "createTime", "2026-12-13",
                "orderAmount", 100, "refundAmount", 30));

        JSONObject created = post(API + "FscCreateRefundAbilityService/createRefund", request);

        assertThat(created.getString("respCode")).as(created.toJSONString()).isEqualTo("0000");
        // extend1 holds the out-order id that the callback must name.
        Map<String, Object> refund = jdbc.queryForMap("SELECT refund_state, refund_amount, extend1 FROM fsc_refund_info WHERE sale_order_id = ?", saleOrder);
        // taken by the pay centre: applying until its callback names the refund's out-order id
        assertThat(refund).containsEntry("refund_state", 1).containsEntry("refund_amount", new BigDecimal("30.000000"));
        // The callback's content is a JSON string nested in the body. SUCCESS moves the refund
        // from 1 to 2.
        post(API + "FscRefundCallBackAbilityService/dealRefundCallBack",
                Map.of("content", JSON.toJSONString(Map.of("outOrderId", refund.get("extend1"), "resultCode", "SUCCESS"))));
        assertThat(jdbc.queryForObject("SELECT refund_state FROM fsc_refund_info WHERE sale_order_id = ?", Integer.class, saleOrder)).isEqualTo(2);
    }

    @Test
    void aRefundCallbackThatAlsoNamesTheOutOrderIdIsTakenFromItsContent() {
        long refund = System.nanoTime();
        // The refund row is seeded directly, with extend1 set to refund+1 as a string.
        jdbc.update("INSERT INTO fsc_refund_info (refund_id, refund_state, refund_amount, extend1) VALUES (?, 1, 30, ?)", refund, String.valueOf(refund + 1));

        // outOrderId is sent both at the top level as a number and inside content as a string. The
        // test expects the refund to be updated.
        post(API + "FscRefundCallBackAbilityService/dealRefundCallBack", Map.of("outOrderId", refund + 1,
                "content", JSON.toJSONString(Map.of("outOrderId", String.valueOf(refund + 1), "resultCode", "SUCCESS"))));

        assertThat(jdbc.queryForObject("SELECT refund_state FROM fsc_refund_info WHERE refund_id = ?", Integer.class, refund)).isEqualTo(2);
    }

    @Test
    void theServiceFeePushTaskSendsTheWaitingPushesToTheErp() {
        long id = System.nanoTime();
        // Only the push JSON matters to the task. The same text is used for two log rows.
        String push = JSON.toJSONString(Map.of("fscOrderId", String.valueOf(id), "extSaleOrgCode", "S01", "customerCode", "C01", "extContractNo", "XW1",
                "extContractName", "线外合同", "extCmContractNo", "CM1", "materialCode", "M01", "orderNum", "1", "feeAmt", "100.00"));
        // Every log row is waiting, with deal_status '0' and busi_type '3'.
        String insert = "INSERT INTO fsc_ext_sys_log (id, req_json, obj_id, busi_type, deal_status) VALUES (?, ?, ?, '3', '0')";
        jdbc.update(insert, id, push, id);
        // This row has an empty req_json.
        jdbc.update(insert, id + 1, "", id + 1);
        // This row is waiting but is left out of the request's ids.
        jdbc.update(insert, id + 2, push, id + 2);

        // The request names only id and id+1, paged 1 of 10.
        JSONObject answer = post("/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscServiceFeePushTaskAbilityService/dealServiceFeePushTask",
                Map.of("ids", List.of(id, id + 1), "pageNo", 1, "pageSize", 10));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        String status = "SELECT deal_status FROM fsc_ext_sys_log WHERE id = ?";
        // The row with push JSON ends as '2'.
        assertThat(jdbc.queryForObject(status, String.class, id)).isEqualTo("2");
        // nothing to push: failed; not asked: still waiting
        assertThat(jdbc.queryForObject(status, String.class, id + 1)).isEqualTo("3");
        assertThat(jdbc.queryForObject(status, String.class, id + 2)).isEqualTo("0");
    }

    @Test
    void paymentRecordsOfAnOrderAreKeptAndListedWithTheirTotal() {
        // nanoTime keeps the order code unique, so only this test's records are listed.
        String order = "DD" + System.nanoTime();
        String sync = "/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPaymentRecordSyncAbilityService/dealSyncPaymentRecord";
        // Two records of 60.5 and 39.5 with different serial numbers are synced for the same order
        // and contract.
        post(sync, Map.of("orderCode", order, "contractCode", "HT1", "contractSerialNumber", "S1", "decimal", "60.5", "payState", 1, "payDate", "20261210"));
        post(sync, Map.of("orderCode", order, "contractCode", "HT1", "contractSerialNumber", "S2", "decimal", "39.5", "payState", 1, "payDate", "20261211"));

        JSONObject list = post("/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscQryPaymentRecordAbilityService/qryPagePaymentRecord",
                Map.of("orderNo", order, "pageNo", 1, "pageSize", 10));

        // Amounts come back with two decimals, 60.5 becoming 60.50.
        assertThat(list.getJSONArray("rows").toJavaList(JSONObject.class)).extracting(row -> row.getString("extPaymentAmt"))
                .containsExactlyInAnyOrder("60.50", "39.50");
        // Each row carries the order's total, 60.50 + 39.50 = 100.00.
        assertThat(list.getJSONArray("rows").getJSONObject(0).getString("paymentTotalAmt")).isEqualTo("100.00");
    }

    @Test
    void theFinanceSystemsPayStatusIsWrittenOnItsPayBill() {
        long bill = System.nanoTime();
        // The pay bill starts in state 1008 with sync_state 0.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, sync_state) VALUES (?, ?, 1, 1008, 0)", bill, "FK" + bill);

        // sourceNo names the pay bill by its id as a string, and payStatus 3 is what the bill
        // should record.
        JSONObject answer = post(API + "FscPaymentStatusReturnAbilityService/paymentStatusReturn", Map.of("sourceType", "1", "sourceNo",
                String.valueOf(bill), "claimNo", "BZ1", "currencyCode", "CNY", "payDate", "2026-12-13", "payAmount", "100", "payStatus", "3"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The payStatus of 3 is written as sync_state 3.
        assertThat(jdbc.queryForObject("SELECT sync_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, bill)).isEqualTo(3);
    }

    @Test
    void anOutsidePayOrderKeepsItsPayRecordsOnceWithThePayersFoundByAccount() {
        long payer = System.nanoTime();
        String no = "BZ" + payer;
        // The account links account number ZH+payer to org payer, so the records' payer is found
        // by account.
        jdbc.update("INSERT INTO fsc_account (id, org_id, account_no, status) VALUES (?, ?, ?, 1)", payer, payer, "ZH" + payer);
        Map<String, Object> request = Map.of("outPayOrderNo", no, "outPayAmount", 100, "outPayRecordBusiBOList", List.of(
                Map.of("planNo", "P1", "payerAccount", "ZH" + payer, "payAmount", 60, "payeeAccount", "X1"),
                Map.of("planNo", "P2", "payerAccount", "ZH" + payer, "payAmount", 40, "payeeAccount", "X2")));
        String path = API + "FscCreateOutPayRecordAbilityService/createOutPayRecord";

        // The first call creates the order and its records.
        assertThat(post(path, request).getString("respCode")).isEqualTo("0000");
        // The same order number is sent again. The single-row query below would throw on two
        // orders, and the exact plan list would fail on repeated records.
        post(path, request);

        assertThat(jdbc.queryForObject("SELECT out_pay_amount FROM fsc_out_pay_order WHERE out_pay_order_no = ?", BigDecimal.class, no)).isEqualByComparingTo("100");
        List<Map<String, Object>> records = jdbc.queryForList("SELECT r.plan_no, r.payer_id, r.pay_amount, r.pay_mode FROM fsc_out_pay_record r"
                + " JOIN fsc_out_pay_order o ON o.out_pay_order_id = r.out_pay_order_id WHERE o.out_pay_order_no = ? ORDER BY r.plan_no", no);
        assertThat(records).extracting(row -> row.get("plan_no")).containsExactly("P1", "P2");
        // payer_id is resolved from the account number, and every record of this call is expected
        // as offline.
        assertThat(records.get(0)).containsEntry("payer_id", payer).containsEntry("pay_amount", new BigDecimal("60.000000"))
                .containsEntry("pay_mode", "offline");
    }

    @Test
    void theReceiptVoucherConfirmsThePaymentOfAPayBillAndKeepsItsReceipts() {
        // The settlement bill is in 1013. Its should-pay is already fully paying, with 100 paying
        // and 0 to pay, and points at the pay bill.
        long settle = System.nanoTime();
        long shouldPay = settle + 1;
        long bill = settle + 2;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, busi_category, total_charge)"
                + " VALUES (?, ?, 1013, 0, 'fscSettleFlow', 0, 100)", settle, "JS" + settle);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, should_pay_type, object_type, object_id, object_no, order_id,"
                + " should_pay_amount, paid_amount, paying_amount, to_pay_amount, should_pay_status, payer_id, payee_id, pay_type)"
                + " VALUES (?, ?, 6, 2, ?, ?, ?, 100, 0, 100, 0, 1, 11, 22, 3)", shouldPay, "YF" + shouldPay, bill, "JS" + settle, settle);
        // The pay bill is in 1011 with pay_state 1, and its pay item links it to the should-pay
        // for 100.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, busi_category, order_type, pay_type,"
                + " pay_channel, pay_method, payer_id, payee_id, total_charge, pay_state) VALUES (?, ?, 1011, 1, 'fscPayFlow', 0, 1, 3, '1', '1', 11, 22, 100, 1)",
                bill, "FK" + bill);
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, should_pay_id, fsc_order_id, pay_amount) VALUES (?, ?, ?, 100)", bill + 1, shouldPay, bill);

        // Finance confirms with optType 1 and two bank receipts.
        JSONObject answer = post("/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscReceiptVoucherConfirmAbilityService/dealReceiptVoucherConfirm",
                Map.of("fscOrderId", bill, "optType", "1", "userName", "cw01", "name", "财务", "userId", 9,
                        "attachmentBos", List.of(receipt("流水1.pdf"), receipt("流水2.pdf"))));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // pay_confirm_name takes the request's name, not its userName, and paid_amount is stored
        // with six decimals.
        assertThat(jdbc.queryForMap("SELECT pay_confirm_name, paid_amount FROM fsc_order WHERE fsc_order_id = ?", bill))
                .containsEntry("pay_confirm_name", "财务").containsEntry("paid_amount", new BigDecimal("100.000000"));
        // Receipts are kept in fsc_attachment under the pay bill's id.
        assertThat(jdbc.queryForList("SELECT attachment_name FROM fsc_attachment WHERE obj_id = ? ORDER BY attachment_name", String.class, bill))
                .containsExactly("流水1.pdf", "流水2.pdf");
    }

    @Test
    void confirmingAPayBackWhosePayerMerchantIsFlaggedAsExceptionIsRefusedWithABusinessError() {
        // The pay-back bill is flow 21 in state 1008, its relation names refund order back+5, and
        // its payer's merchant has exception_flag 1.
        long back = System.nanoTime();
        long payer = back + 1;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key, total_charge, payer_id, payee_id, pay_type,"
                + " create_oper_name) VALUES (?, ?, 21, 1008, 'pay_back_flow_key', 40, ?, ?, 1, 'buyer')", back, "TK" + back, payer, back + 2);
        jdbc.update("INSERT INTO fsc_order_pay_back_relation (id, fsc_order_id, refund_order_id, refund_order_no, should_pay_id, refund_obj_id, refund_obj_type)"
                + " VALUES (?, ?, ?, ?, ?, ?, 1)", back + 4, back, back + 5, "SH" + back, back + 6, back + 7);
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, exception_flag, del_flag, status, account_id) VALUES (?, ?, 1, 0, 3, ?)", back + 8, payer, back + 9);
        // The bean is called directly so the FscBusinessException type can be asserted.
        FscPayBackEnrolmentConfirmBusiServiceReqBO request = new FscPayBackEnrolmentConfirmBusiServiceReqBO();
        request.setFscOrderIds(List.of(back));

        assertThatThrownBy(() -> payBackConfirm.dealPayBackEnrolmentConfirm(request))
                .isInstanceOf(FscBusinessException.class).hasMessageContaining(String.valueOf(back));
        // There is no pay log for refund order back+5, so the refusal came before any payment was
        // logged.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_pay_log WHERE busi_order_id = ?", Integer.class, back + 5)).isZero();
    }
}
