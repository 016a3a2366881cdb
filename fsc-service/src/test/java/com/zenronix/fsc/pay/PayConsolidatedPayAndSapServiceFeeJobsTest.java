/*
 * Runs pay services of the started program end to end over HTTP and checks the rows they write or
 * the answers they return. Each test seeds its own rows through JdbcTemplate under ids derived
 * from System.nanoTime, so tests sharing one database don't collide. Where a service reads another
 * centre's records, give writes them as a JSON file into the folder handed to the program as
 * standin.data-dir. Services that finish work through the in-process bus are followed by
 * awaitHandled before anything is read back. Most calls go through ok, which requires both HTTP
 * 200 and respCode "0000"; the retry call and the two refused or mixed calls check their results
 * in other ways.
 */
package com.zenronix.fsc.pay;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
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
 * Pay jobs of com.zenronix.fsc.pay from the started program on rows and requests they make. The order centre's
 * sale vouchers and order contracts and the user centre's main accounts are stand-in data the test gives.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class PayConsolidatedPayAndSapServiceFeeJobsTest {

    /**
     * Static fields initialise at class load, before settings supplies them as properties, so the
     * port, folder and platform id are settled by then.
     */
    private static final int PORT = freePort();

    private static final Path DATA = folder();

    /** the platform's own merchant (MERCHANT_ORG_ID), which consolidated payments go through: fresh a run */
    private static final long PLATFORM = System.nanoTime();

    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.";

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        // MERCHANT_ORG_ID is set to this run's PLATFORM value, and the consolidated-pay test
        // inserts a merchant row under that same id.
        registry.add("MERCHANT_ORG_ID", () -> PLATFORM);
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
            return Files.createTempDirectory("pay-consolidated-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The file is named after the service, for example
     * UocSalesSingleDetailsListQueryAbilityService.json, and holds the records serialised with
     * fastjson; a later give for the same service overwrites the earlier file.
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
    private InProcessMessageBus bus;

    /**
     * Unlike the other test class, the path is used as given, so callers prepend API themselves.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /**
     * Layered on post: any answer whose respCode is not "0000" fails, and the whole JSON answer is
     * printed with the failure.
     */
    private JSONObject ok(String path, Object body) {
        JSONObject answer = post(path, body);
        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        return answer;
    }

    private Map<String, Object> row(String sql, Object... args) {
        return jdbc.queryForMap(sql, args);
    }

    private List<String> strings(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    private static Stream<JSONObject> rows(JSONObject answer, String list) {
        return answer.getJSONArray(list).stream().map(JSONObject.class::cast);
    }

    /**
     * The scale of six decimals matters, because BigDecimal.equals compares scale, so money(100)
     * is "100.000000" and matches a DECIMAL column read with that scale but would not match plain
     * 100.
     */
    private static BigDecimal money(int amount) {
        return new BigDecimal(amount + ".000000");
    }

    /**
     * The result reads "paying/to_pay" as whole numbers; for a should-pay of 100 with 60 taken by
     * a draft, it gives "60/40".
     */
    private String owed(long shouldPay) {
        return String.valueOf(row("SELECT CONCAT(CAST(paying_amount AS SIGNED), '/', CAST(to_pay_amount AS SIGNED)) AS owed FROM fsc_should_pay WHERE should_pay_id = ?", shouldPay).get("owed"));
    }

    /**
     * The base finance-bill payload is built with fields shared by both finance bill tests,
     * including the payee bank account that the finance draft test later finds on the order, with
     * userId and userName "u"+user added.
     */
    private static JSONObject finance(long user) {
        return JSON.parseObject("{saveOrSubmit:'1',isprofess:'1',orgId:31,name:'fin',financeDeptId:'FD1',financeDeptName:'finance',cwOrgId:'CW1',"
                + "businessItemCode:'B1',businessItemName:'goods',exchangeRate:1,currency:'CNY',payDate:'2026-12-20',note:'pay',payeeName:'sup',"
                + "payeeAccountName:'sup',payeeBankAccount:'6222000011112222',payeeBankName:'bank'}").fluentPut("userId", user).fluentPut("userName", "u" + user);
    }

    @Test
    void aConsolidatedPayOfTwoBillsKeepsItsOrderAndItemsAndTheCashierReadsThePayeesBank() {
        // bill and bill+1 are the two paid objects, payee+1 is the payee's merchant id, and payee
        // itself is that merchant's org id.
        long bill = System.nanoTime();
        long payee = bill + 5;
        // Deleting first keeps the insert from hitting a duplicate key if a row under PLATFORM is
        // already there.
        jdbc.update("DELETE FROM fsc_merchant WHERE merchant_id = ?", PLATFORM);
        // Two merchants are inserted: the platform's own, whose org is PLATFORM, and the payee's,
        // whose org id is payee, the value the items carry as payeeId.
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, pay_merchant_id, org_id, status, del_flag, exception_flag) VALUES (?, 'PM', ?, 3, 0, 0), (?, 'PS', ?, 3, 0, 0)",
                PLATFORM, PLATFORM, payee + 1, payee);
        jdbc.update("INSERT INTO fsc_merchant_payee (id, merchant_id, payee_account_name, payee_bank_account, payee_bank_name) VALUES (?, ?, 'sup', '6222009', 'bank')",
                payee + 2, payee + 1);
        // The payAmount of 100 equals the sum of the item amounts, 60 + 40, and payItemNum matches
        // the two items.
        JSONObject request = JSON.parseObject("{payChannel:5,payOrderType:2,payAmount:100,payItemNum:2,payItemTotalAmount:100,payConfirmFlag:false,"
                + "redirectUrl:'http://shop',detailName:'bills',userId:7,name:'buyer'}");
        request.put("payInfoItemList", List.of(payItem(bill, payee, 60), payItem(bill + 1, payee, 40)));

        long payOrder = ok(API + "FscDealConsolidatedPayPayCreateAbilityService/dealConsolidatedPay", request).getLongValue("payOrderId");

        // pay_item_num is compared with 2L because that column comes back as a Long, while the
        // other columns come back as Integer; containsEntry fails when the boxed types differ.
        assertThat(row("SELECT pay_channel, pay_order_type, pay_amount, pay_item_num, pay_state, is_ledger FROM fsc_pay_info WHERE pay_order_id = ?", payOrder))
                .containsEntry("pay_channel", 5).containsEntry("pay_order_type", 2).containsEntry("pay_amount", money(100))
                .containsEntry("pay_item_num", 2L).containsEntry("pay_state", 1).containsEntry("is_ledger", 1);
        // Subtracting bill from pay_object_id makes the expectation independent of the nanoTime
        // base, so the items read as 0 and 1.
        assertThat(strings("SELECT CONCAT(pay_object_id - ?, '/', CAST(pay_order_item_amount AS SIGNED), '/', pay_item_state) FROM fsc_pay_order_info_item"
                + " WHERE pay_order_id = ? ORDER BY pay_object_id", bill, payOrder)).containsExactly("0/60/1", "1/40/1");

        // The expected account 6222009 comes from the fsc_merchant_payee row inserted above, and
        // not from any field of the pay request.
        JSONObject cashier = ok(API + "FscQryCashierDownPayItemAbilityService/qryCashierDownPayItem", Map.of("payOrderId", payOrder));
        assertThat(rows(cashier, "fscQryCashierDownPayItemList").map(r -> r.getString("payObjectNo") + ":" + r.getBigDecimal("payOrderItemAmount").intValue() + "/" + r.getString("payBankAccount")))
                .containsExactlyInAnyOrder("D" + bill + ":60/6222009", "D" + (bill + 1) + ":40/6222009");
    }

    /**
     * Each item is a payable of object type 2 identified as "D"+bill, with the same payer details
     * and the given payee.
     */
    private static Map<String, Object> payItem(long bill, long payee, int amount) {
        return Map.of("payObjectId", bill, "payObjectNo", "D" + bill, "payObjectType", 2, "payOrderItemAmount", amount, "payerId", 11,
                "payerName", "buyer", "payerOperId", 7, "payerOperName", "buyer", "payeeId", payee, "payeeName", "sup");
    }

    @Test
    void aFinancePayBillIsSavedAsADraftOccupyingItsShouldPays() {
        long one = System.nanoTime();
        long two = one + 1;
        long order = one + 2;
        // The two should-pays are worth 100 and 50 and are fully to pay; they share order and are
        // tied to it by "XS"+order.
        for (long id : List.of(one, two)) {
            jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, should_pay_type, object_type, object_id, object_no, order_id, order_code_str,"
                    + " should_pay_amount, paid_amount, paying_amount, to_pay_amount, should_pay_status, payer_id, payee_id, pay_type)"
                    + " VALUES (?, ?, 1, 1, ?, ?, ?, ?, ?, 0, 0, ?, 1, 31, 32, 1)", id, "YF" + id, id + 10, "D" + id, order, "XS" + order,
                    id == one ? 100 : 50, id == one ? 100 : 50);
        }
        // The order-centre sale-voucher record for the order is written with one child order and
        // one item of 150.00, which matches the two should-pays together.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(order), "saleVoucherId", String.valueOf(order + 1),
                "saleVoucherNo", "XS" + order, "childOrderList", List.of(Map.of("orderId", String.valueOf(order), "orderItemList",
                        List.of(Map.of("orderItemId", String.valueOf(order + 2), "saleFeeMoney", "150.00", "purchaseFeeMoney", "150.00")))))));
        // Paying 60 of the first should-pay and 50 of the second gives a total of 110.
        JSONObject request = finance(one).fluentPut("payeeId", 32)
                .fluentPut("fscOrderPayItemBOS", List.of(Map.of("shouldPayId", one, "payAmount", 60), Map.of("shouldPayId", two, "payAmount", 50)));

        long pay = ok(API + "finance.FscFinancePayBillCreateAbilityService/dealFinancePayBillCreate", request).getLongValue("fscOrderId");

        // The draft is stored in state 1099 with total_charge 60 + 50 = 110.
        assertThat(row("SELECT order_flow, order_state, total_charge, payee_bank_account FROM fsc_order WHERE fsc_order_id = ?", pay))
                .containsEntry("order_flow", 1).containsEntry("order_state", 1099).containsEntry("total_charge", money(110))
                .containsEntry("payee_bank_account", "6222000011112222");
        assertThat(strings("SELECT CONCAT(should_pay_id - ?, '/', CAST(pay_amount AS SIGNED)) FROM fsc_order_pay_item WHERE fsc_order_id = ? ORDER BY should_pay_id", one, pay))
                .containsExactly("0/60", "1/50");
        // Occupation: 60 of 100 becomes paying, leaving 40 to pay; the second is taken whole,
        // 50/0.
        assertThat(owed(one)).isEqualTo("60/40");
        assertThat(owed(two)).isEqualTo("50/0");
    }

    @Test
    void anEngineeringPayBillMakesItsShouldPaysAndIsEditedAsADraft() {
        long contract = System.nanoTime();
        // Each stage passes planned and paid amounts: 100 with 70, and 50 with 20.
        JSONObject request = finance(contract).fluentPut("payType", 0).fluentPut("contractId", contract).fluentPut("contractNo", "HT" + contract)
                .fluentPut("payeeId", 32).fluentPut("fscOrderPayItemBOS", List.of(stage(contract + 1, 100, 70), stage(contract + 2, 50, 20)));
        String create = API + "finance.FscFinanceEngineeringPayBillCreateAbilityService/dealFinanceEngineeringPayBillCreate";

        long pay = ok(create, request).getLongValue("fscOrderId");

        // total_charge is the sum of the paid amounts, 70 + 20 = 90, under order flow 15.
        assertThat(row("SELECT order_flow, order_state, total_charge FROM fsc_order WHERE fsc_order_id = ?", pay))
                .containsEntry("order_flow", 15).containsEntry("order_state", 1099).containsEntry("total_charge", money(90));
        // The should-pays are created by the service, so their ids are read back in detail_id
        // order to line them up with the stages.
        List<Long> shouldPays = jdbc.queryForList("SELECT should_pay_id FROM fsc_contract_settlement_detail WHERE contract_id = ? ORDER BY detail_id", Long.class, contract);
        assertThat(strings("SELECT CONCAT(payment_type, '/', CAST(plan_amount AS SIGNED)) FROM fsc_contract_settlement_detail WHERE contract_id = ? ORDER BY detail_id", contract))
                .containsExactly("YUFK/100", "YUFK/50");
        // 70 of 100 is occupied, so 30 is left; for the second stage 20 of 50 leaves 30.
        assertThat(owed(shouldPays.get(0))).isEqualTo("70/30");
        assertThat(owed(shouldPays.get(1))).isEqualTo("20/30");

        // the draft edited: what it occupied is given back first, then the new amounts are taken
        JSONObject edit = request.fluentPut("fscOrderId", pay).fluentPut("fscOrderPayItemBOS", List.of(
                stage(contract + 1, 100, 40).fluentPut("shouldPayId", shouldPays.get(0)), stage(contract + 2, 50, 25).fluentPut("shouldPayId", shouldPays.get(1))));
        // The edit reuses the request, now carrying fscOrderId, and each stage carries the
        // should-pay id it made.
        ok(API + "finance.FscFinanceEngineeringPayBillUpdateAbilityService/dealFinanceEngineeringPayBillUpdate", edit);

        // The new total is 40 + 25 = 65.
        assertThat(row("SELECT total_charge FROM fsc_order WHERE fsc_order_id = ?", pay)).containsEntry("total_charge", money(65));
        // Had the old 70 not been given back first, the first stage could not show 40 paying and
        // 60 to pay against its plan of 100.
        assertThat(owed(shouldPays.get(0))).isEqualTo("40/60");
        assertThat(owed(shouldPays.get(1))).isEqualTo("25/25");
    }

    /**
     * The planned amount is sent as both shouldPayAmount and planAmount, and payAmount is the part
     * this bill takes.
     */
    private static JSONObject stage(long detail, int planned, int paid) {
        return new JSONObject().fluentPut("objectId", detail).fluentPut("objectNo", "JD" + detail).fluentPut("shouldPayAmount", planned)
                .fluentPut("planAmount", planned).fluentPut("payAmount", paid);
    }

    @Test
    void aContractsPaymentTempDataIsReplacedAndReadBack() {
        // The temp id is taken from the service, and the contract and row ids are built as offsets
        // from it.
        long temp = ok(API + "finance.FscPayQueryUniqueTempIdAbilityService/qryUniqueTempID", Map.of()).getLongValue("tempId");
        long contract = temp + 1;
        // Three stored rows under one temp and contract: I1 for 10, I2 for 20 and I3 for 5.
        jdbc.update("INSERT INTO fsc_order_pay_item_temp (order_pay_item_temp_id, temp_id, contract_id, should_pay_id, item_no, pay_amount, del_flag)"
                + " VALUES (?, ?, ?, 1, 'I1', 10, 0), (?, ?, ?, 2, 'I2', 20, 0), (?, ?, ?, 3, 'I3', 5, 0)",
                temp + 2, temp, contract, temp + 3, temp, contract, temp + 4, temp, contract);
        JSONObject detail = new JSONObject().fluentPut("tempId", temp).fluentPut("contractId", contract).fluentPut("contractNo", "HT" + contract)
                .fluentPut("contractName", "works").fluentPut("orderPayItemList", List.of(
                        Map.of("orderPayItemTempId", temp + 2, "shouldPayId", 1, "itemNo", "I1", "payAmount", 15),
                        Map.of("orderPayItemTempId", temp + 3, "shouldPayId", 2, "itemNo", "I2", "payAmount", 25)));

        // The update sends only I1 at 15 and I2 at 25.
        ok(API + "finance.FscFinancePayItemTempUpdateAbilityService/dealFinancePayTempUpdateBatch", Map.of("detailBOList", List.of(detail)));

        JSONObject read = ok(API + "finance.FscFinancePayTempContractPayItemDetailQryAbilityService/qryFinancePayTempContractPayItemDetail",
                Map.of("tempId", temp, "contractId", contract, "pageNo", 1, "pageSize", 10));
        // The exact in-any-order match shows I3 no longer appears and the other two carry the new
        // amounts and the contract number sent.
        assertThat(rows(read, "orderPayItemList").map(r -> r.getString("itemNo") + "/" + r.getBigDecimal("payAmount").intValue() + "/" + r.getString("contractNo")))
                .containsExactlyInAnyOrder("I1/15/HT" + contract, "I2/25/HT" + contract);
    }

    @Test
    void billsToBeSettledAreListedInTheBaseCurrency() {
        long supplier = System.nanoTime();
        // Two bills for one supplier name: the first totals 100 with 30 paid, 70 to pay and none
        // paying; the second totals 50 with 40 to pay and 10 paying.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, paid_amount, to_pay_amount, paying_amount, supplier_name)"
                + " VALUES (?, ?, 16, 1001, 100, 30, 70, 0, ?), (?, ?, 16, 1001, 50, 0, 40, 10, ?)", supplier, "D" + supplier, "S" + supplier, supplier + 1, "E" + supplier, "S" + supplier);
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, exchange_rate) VALUES (?, 7.1), (?, 6.5)", supplier, supplier + 1);

        JSONObject answer = ok(API + "FscToBeSettlementListQryAbilityService/qryFscToBeSettlementList", Map.of("supplierName", "S" + supplier, "pageNo", 1, "pageSize", 10));

        // The amounts are multiplied by each bill's rate: 100 × 7.1 = 710, 30 × 7.1 = 213, and 70
        // × 7.1 = 497 for what remains; the second gives 50 × 6.5 = 325, 10 × 6.5 = 65, and 325
        // remaining, which is total less paid (50 − 0), not to_pay. intValue drops any fraction.
        assertThat(rows(answer, "rows").map(r -> r.getString("orderNo") + ":" + r.getBigDecimal("totalChargeBen").intValue()
                + "/" + r.getBigDecimal("paidAmountBen").intValue() + "/" + r.getBigDecimal("payingAmountBen").intValue() + "/" + r.getBigDecimal("remainPayAmountBen").intValue()))
                .containsExactlyInAnyOrder("D" + supplier + ":710/213/0/497", "E" + supplier + ":325/0/65/325");
    }

    @Test
    void aContractsStagesAreListedWithWhatIsLeftToPayInTheLocalCurrency() {
        long paid = System.nanoTime();
        long open = paid + 1;
        long contract = paid + 2;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state) VALUES (?, ?, 16, 1001), (?, ?, 16, 1001)", paid, "D" + paid, open, "E" + open);
        // The first stage is settled at 100 and fully paid; the second is settled at 50 with a
        // refund of 10 and null paid, paying and to-pay amounts.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, contract_id, settle_amt, refund_amt, paid_amount, paying_amount, to_pay_amount)"
                + " VALUES (?, ?, ?, 100, NULL, 100, 0, 0), (?, ?, ?, 50, 10, NULL, NULL, NULL)", paid + 3, paid, contract, paid + 4, open, contract);
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, exchange_rate) VALUES (?, 2), (?, 2)", paid, open);

        // Here only HTTP 200 is required; the answer's respCode is not checked. Tracing the open
        // stage: to pay is 50 − 10 = 40, and at rate 2 the local values are 50 × 2 = 100 and 40 ×
        // 2 = 80.
        JSONObject answer = post(API + "finance.FscPayEngineeringQryStageAmountAbilityService/getFscPayEngineeringQryStageAmount",
                Map.of("fscOrderIds", List.of(paid, open), "contractId", contract));

        // the fully paid stage is left out; the open one owes its settled amount less the refund
        assertThat(rows(answer, "fscPayEngineeringQryStageAmountBOList").map(r -> r.getString("fscOrderNo") + ":"
                + r.getBigDecimal("shouldPayAmount").intValue() + "/" + r.getBigDecimal("toPayAmount").intValue() + "/" + r.getBigDecimal("settleAmtLocal").intValue()
                + "/" + r.getBigDecimal("toPayAmountLocal").intValue())).containsExactly("E" + open + ":50/40/100/80");
    }

    @Test
    void refundsAreListedWithTheirStatesAndCountedByPurchaser() {
        long refund = System.nanoTime();
        String buyer = String.valueOf(refund + 5);
        // Both refunds belong to one purchaser; they differ in create type (1 and 3) and state (1
        // and 2).
        jdbc.update("INSERT INTO fsc_refund_info (refund_id, refund_no, refund_amount, create_type, refund_state, purchaser_id, purchaser_name)"
                + " VALUES (?, 'R1', 10, 1, 1, ?, ?), (?, 'R2', 20, 3, 2, ?, ?)", refund, buyer, "a" + refund, refund + 1, buyer, "a" + refund);

        JSONObject list = ok(API + "FscQryRefundListAbilityService/qryRefundList", Map.of("purchaserId", buyer, "pageNo", 1, "pageSize", 10));
        // The state and create-type codes must be turned into the expected Chinese labels.
        assertThat(rows(list, "rows").map(r -> r.getString("refundNo") + ":" + r.getString("refundStateStr") + "/" + r.getString("createTypeStr")))
                .containsExactlyInAnyOrder("R1:待申请/取消订单退款", "R2:已退款/重复支付退款");

        JSONObject counts = ok(API + "FscQryRefundCountListAbilityService/qryRefundCountList", Map.of("purchaserName", "a" + refund, "pageNo", 1, "pageSize", 10));
        // For this purchaser the two refunds make applyCount 2, while refundCount 1 matches the
        // single row in state 2.
        assertThat(rows(counts, "rows").map(r -> r.getString("purchaserId") + ":" + r.getString("applyCount") + "/" + r.getString("refundCount")))
                .containsExactly(buyer + ":2/1");
    }

    @Test
    void sapsServiceFeeInvoicesAreKeptWithTheirFilesAndTheBillInvoiced() {
        long bill = System.nanoTime();
        // The bill starts in state 1001 and is expected to move to 1002 after the invoices arrive.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge) VALUES (?, ?, 9, 1001, 10)", bill, "D" + bill);
        List<Map<String, String>> rows = List.of(
                Map.of("transid", String.valueOf(bill), "bizcode", "06", "pdfurl", "http://files/a.pdf", "ofdurl", "http://files/a.ofd"),
                Map.of("transid", String.valueOf(bill), "bizcode", "06", "pdfurl", "http://files/b.pdf", "xmlurl", "http://files/b.xml"));

        // The rows are nested under returns.tables.header.rows, and both carry the bill id as
        // transid.
        ok(API + "JnFscReceiveServFeeInvoiceService/dealSapInvoice", Map.of("returns", Map.of("tables", Map.of("header", Map.of("rows", rows)))));

        assertThat(row("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", bill)).containsEntry("order_state", 1002);
        // The two rows share one transid but still give two invoices, so each row is kept as its
        // own invoice.
        assertThat(jdbc.queryForList("SELECT invoice_id FROM fsc_invoice WHERE fsc_order_id = ?", bill)).hasSize(2);
        // one invoice a PDF, each file under its invoice: PDF 1, OFD 70, XML 80
        assertThat(strings("SELECT CONCAT(a.attachment_type, ':', a.attachment_url) FROM fsc_attachment a JOIN fsc_invoice i ON i.invoice_id = a.obj_id"
                + " WHERE a.fsc_order_id = ?", bill)).containsExactlyInAnyOrder("1:http://files/a.pdf", "70:http://files/a.ofd", "1:http://files/b.pdf", "80:http://files/b.xml");
    }

    @Test
    void serviceFeeBillsArePushedToSapAgainWithTheirResultKept() {
        long pushed = System.nanoTime();
        long noInvoice = pushed + 1;
        // Both bills start alike, but only the first gets buyer invoice data and an item.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, supplier_id, transaction_id, pay_time)"
                + " VALUES (?, ?, 9, 1001, 88.5, 77, 'T1', NOW()), (?, ?, 9, 1001, 10, 77, 'T2', NOW())", pushed, "D" + pushed, noInvoice, "D" + noInvoice);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, address, phone, bank, account) VALUES (?, 'buyer', 'TX1', 'addr', '123', 'bank', '999')", pushed);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, unit_digit, sku_id_ext, tax_code, num, unit, amt, tax_rate) VALUES (?, ?, '1', 'G1', 'B', 2, 'pc', 88.5, 6)",
                pushed + 2, pushed);

        // The service answers with one result per requested id.
        JSONObject answer = ok(API + "JnFscServFeeRePushSapService/dealRePushSap", Map.of("fscOrderIds", List.of(pushed, noInvoice)));

        // The results are expected in request order: the bill with invoice data is flagged 1, and
        // the one without is flagged 0.
        assertThat(rows(answer, "pushResult").map(r -> (r.getLongValue("fscOrderId") - pushed) + ":" + r.getString("pushSapFlag")))
                .containsExactly("0:1", "1:0");
        assertThat(row("SELECT service_fee_cycle FROM fsc_order WHERE fsc_order_id = ?", pushed)).containsEntry("service_fee_cycle", "1");
        assertThat(row("SELECT service_fee_cycle FROM fsc_order WHERE fsc_order_id = ?", noInvoice)).containsEntry("service_fee_cycle", "0");
    }

    @Test
    void aBatchServiceFeeTaskIsLoggedAndEndsFailedWithoutACollectionAccount() throws InterruptedException {
        // The nanoTime value is used as both supNo and, in the log query, create_oper_id.
        String supplier = String.valueOf(System.nanoTime());

        ok(API + "FscBatchCreatePayServiceBillAbilityService/batchCreatePayServiceBill", Map.of("supNo", supplier, "userName", "yy01"));

        String sql = "SELECT run_result, failure_reason, create_oper_name FROM fsc_order_task_msg_log WHERE create_oper_id = ?";
        // The task is logged through the bus, so the test waits before querying; the log row keeps
        // run_result 0, the reason text and the operator name sent.
        bus.awaitHandled();
        assertThat(row(sql, supplier)).containsEntry("run_result", 0).containsEntry("failure_reason", "成交服务费未配置收款账户")
                .containsEntry("create_oper_name", "yy01");
    }

    @Test
    void aFailedServiceFeeBillCreationIsRetriedAndItsLogMarkedDone() {
        long supplier = System.nanoTime();
        // The stored request is a service-fee bill of order flow 4 totalling 100, with the
        // supplier id taken from the nanoTime value.
        JSONObject failed = JSON.parseObject("{makeType:3,receiveType:3,orderFlow:4,createSource:'FSC',proOrgId:9001,proOrgName:'ops',totalCharge:100,"
                + "relOrderBOList:[],taskFlag:false,isProfessionalOrgExt:'0',linkMan:'link',userId:7,name:'ops'}")
                .fluentPut("supplierId", supplier).fluentPut("supplierName", "sup" + supplier).fluentPut("purCompanyId", String.valueOf(supplier));
        // The log id is the same as the supplier id, so both the log and the bill it makes can be
        // found by one value.
        jdbc.update("INSERT INTO fsc_order_fail_log (id, busi_type, deal_status, busi_fail_req) VALUES (?, 8, 0, ?)", supplier, failed.toJSONString());

        // Only HTTP 200 is required here; the outcome is checked through the rows below.
        post(API + "FscPayOrderSyncRetransAbilityService/dealRetrans", Map.of("id", supplier));

        // deal_status moves from 0 to 2, and a bill of flow 4 in state 1010 now exists for the
        // supplier.
        assertThat(row("SELECT deal_status FROM fsc_order_fail_log WHERE id = ?", supplier)).containsEntry("deal_status", 2);
        assertThat(row("SELECT order_flow, order_state, total_charge FROM fsc_order WHERE supplier_id = ?", supplier))
                .containsEntry("order_flow", 4).containsEntry("order_state", 1010).containsEntry("total_charge", money(100));
    }

    @Test
    void aTradePayBillIsPushedToFinancialSharingWithItsSettleBills() {
        long pay = System.nanoTime();
        long settle = pay + 1;
        long payer = pay + 2;
        long creator = pay + 3;
        // The pay bill (flow 1, 1007) totals 80, and the settle bill (flow 0, 1003) it pays totals
        // 80.5; both share payer.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, create_oper_id, payer_id, payee_id, payee_name,"
                + " payee_bank_name, payee_bank_account) VALUES (?, ?, 1, 1007, 80, ?, ?, 32, 'sup', 'bank', '6222'), (?, ?, 0, 1003, 80.5, NULL, ?, 32, 'sup', NULL, NULL)",
                pay, "FK" + pay, creator, payer, settle, "JS" + settle, payer);
        // The should-pay points to the settle bill, and the pay item ties the pay bill to that
        // should-pay.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, object_id, should_pay_amount) VALUES (?, ?, ?, 80)", pay + 4, "YF" + pay, settle);
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id, pay_amount) VALUES (?, ?, ?, 80)", pay + 5, pay, pay + 4);
        // The payer's account number is expected as payAccountNo in the pushed line.
        jdbc.update("INSERT INTO fsc_account (id, org_id, account_no, status) VALUES (?, ?, '6222000099', 1)", pay + 6, payer);
        // The creator's main-user record gives regAccount "ld"+creator, which is expected as
        // applyLdapId.
        give("CrcQryMainUserInfoByPartIdAbilityService", List.of(Map.of("memId", creator, "regAccount", "ld" + creator)));

        ok(API + "FscSendTradePayBillOrderAbilityService/sendTradePayBillOrder", Map.of("fscOrderId", pay));

        Map<String, Object> sent = row("SELECT reimburse_no, sync_state, order_sync_state FROM fsc_order WHERE fsc_order_id = ?", pay);
        assertThat((String) sent.get("reimburse_no")).isNotBlank();
        assertThat(sent).containsEntry("sync_state", 2).containsEntry("order_sync_state", 1);
        // The content sent is read from the message log row whose result_string is '1'.
        JSONObject content = JSON.parseObject((String) row("SELECT send_content FROM fsc_order_msg_log WHERE obj_id = ? AND result_string = '1'", pay).get("send_content"));
        assertThat(content.getString("applyLdapId")).isEqualTo("ld" + creator);
        // The line's payAmount "80.50" matches the settle bill's total_charge, not the 80 on the
        // pay bill or its item.
        assertThat(content.getJSONArray("lines").getJSONObject(0)).containsEntry("payAmount", "80.50").containsEntry("lineSummary", "JS" + settle)
                .containsEntry("payAccountNo", "6222000099");
    }

    @Test
    void aTradePayBillWithAnUnfiledInvoiceAddressIsRefusedAndTheFailureRelationRecorded() throws InterruptedException {
        long pay = System.nanoTime();
        long settle = pay + 1;
        long invoice = pay + 2;
        long supplier = pay + 3;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, create_oper_id, payer_id, payee_id, supplier_id) VALUES"
                + " (?, ?, 1, 1007, 80, ?, ?, 32, ?), (?, ?, 0, 1003, 80, NULL, ?, 32, ?)", pay, "FK" + pay, pay + 10, pay + 4, supplier, settle, "JS" + settle, pay + 4, supplier);
        jdbc.update("INSERT INTO fsc_account (id, org_id, account_no, status) VALUES (?, ?, '6222000088', 1)", pay + 11, pay + 4);
        give("CrcQryMainUserInfoByPartIdAbilityService", List.of(Map.of("memId", pay + 10, "regAccount", "ld" + pay)));
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, object_id, should_pay_amount) VALUES (?, ?, ?, 80)", pay + 5, "YF" + pay, settle);
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id, pay_amount) VALUES (?, ?, ?, 80)", pay + 6, pay, pay + 5);
        // The invoice PDF (type 1) hangs under invoice id on the settle bill; the test expects
        // this id, and only this id, in the failure relation.
        jdbc.update("INSERT INTO fsc_attachment (fsc_order_id, obj_id, attachment_id, attachment_type, attachment_url) VALUES (?, ?, ?, 20, 'http://unfiled.example/js.pdf'),"
                + " (?, ?, ?, 1, 'http://unfiled.example/inv.pdf')", settle, invoice, pay + 7, settle, invoice, pay + 8);
        // The supplier's proxy-address row names a different host than the attachments use.
        jdbc.update("INSERT INTO fsc_invoice_proxy_address (id, supplier_id, order_address, proxy_address) VALUES (?, ?, 'http://filed.example', 'http://proxy.example')", pay + 9, supplier);

        // postForEntity is called directly because the expected answer is 500, which post would
        // reject.
        ResponseEntity<String> answer = rest.postForEntity(API + "FscSendTradePayBillOrderAbilityService/sendTradePayBillOrder", Map.of("fscOrderId", pay), String.class);

        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.INTERNAL_SERVER_ERROR);
        String sql = "SELECT relation_id FROM fsc_push_out_fail_relation WHERE fsc_order_id = ? AND sync_fail_type = 1";
        // The failure relation is written through the bus, so the test waits before querying it.
        bus.awaitHandled();
        assertThat(strings(sql, pay)).containsExactly(String.valueOf(invoice));
    }

    @Test
    void anAccountAwaitingItsSmallTransferIsBoundOnTheBanksAnswer() {
        long sent = System.nanoTime();
        // Both accounts are in status 3; only the first has a front sequence number.
        jdbc.update("INSERT INTO fsc_account (id, org_id, status, front_seq_no, create_time) VALUES (?, ?, 3, ?, NOW()), (?, ?, 3, NULL, NOW())",
                sent, sent, "SEQ" + sent, sent + 1, sent);

        ok(API + "FscQueryBankAccountAuthResultAbilityService/bindBankAccountAuth", Map.of());

        // The account with a sequence number moves to 5 with a memo; the one without stays at 3,
        // and its null memo shows as "-".
        assertThat(strings("SELECT CONCAT(id - ?, ':', status, '/', IFNULL(memo, '-')) FROM fsc_account WHERE org_id = ? ORDER BY id", sent, sent))
                .containsExactly("0:5/成功", "1:3/-");
    }

    @Test
    void claimDetailsTakeTheContractsOfTheirOrders() {
        long claim = System.nanoTime();
        // The first detail's order is given a contract, the second's order has none, and the third
        // has a null order.
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, order_id) VALUES (?, ?, ?), (?, ?, ?), (?, ?, NULL)",
                claim + 1, claim, claim + 11, claim + 2, claim, claim + 12, claim + 3, claim);
        give("UocQueryContractInfoAbilityService", List.of(Map.of("orderId", claim + 11, "contractId", claim + 21, "proContractId", claim + 31)));

        ok(API + "FscClaimSyncContractAbilityService/dealClaimSyncContract", Map.of("claimIds", List.of(claim)));

        // Ids are shown relative to claim, so "1:21/31" means contract claim+21 and pro contract
        // claim+31, and a null contract prints "-".
        assertThat(strings("SELECT CONCAT(claim_detail_id - ?, ':', IFNULL(contract_id - ?, '-'), '/', IFNULL(pro_contract_id - ?, '-')) FROM fsc_claim_detail"
                + " WHERE claim_id = ? ORDER BY claim_detail_id", claim, claim, claim, claim)).containsExactly("1:21/31", "2:-/-", "3:-/-");
    }
}
