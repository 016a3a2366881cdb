/*
 * Starts the whole service in a Spring context on a free port and checks message consumers and
 * service providers against the real database. Each test inserts its rows with JdbcTemplate, keyed
 * from a fresh id() plus small offsets. Where the code under test reads outside data, the test
 * first writes a JSON file named after a service into the temporary folder that the context
 * receives as standin.data-dir. Consumers are driven through consume(), and providers are taken
 * from the context and called directly. The database and that folder are shared by all tests, so
 * two tests that use the same file each write it again before they consume.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import com.zenronix.fsc.ability.api.FscMerchantDeleteAbilityService;
import com.zenronix.fsc.ability.api.FscOrderItemDetailQueryAbilityService;
import com.zenronix.fsc.ability.api.FscPayChannelEditAbilityService;
import com.zenronix.fsc.ability.api.FscPayChannelListQueryAbilityService;
import com.zenronix.fsc.ability.api.bo.FscMerchantDeleteAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscOrderItemDetailBO;
import com.zenronix.fsc.ability.api.bo.FscOrderItemDetailQueryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayChannelEditAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayChannelListQueryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayChannelListQueryAbilityRspBO;
import com.zenronix.fsc.common.consumer.FscClaimChangeSettleOrderStateServiceConsumer;
import com.zenronix.fsc.common.consumer.FscForOrderStatisticalServiceConsumer;
import com.zenronix.fsc.common.consumer.FscOrderForClaimSyncServiceConsumer;
import com.zenronix.fsc.common.consumer.FscPushFinanceChargeServiceConsumer;
import com.zenronix.fsc.common.consumer.FscPushFinancePayServiceConsumer;
import com.zenronix.fsc.common.consumer.FscPushFinanceRefundPayServiceConsumer;
import com.zenronix.fsc.common.consumer.FscPushYcAttachmentServiceConsumer;
import com.zenronix.fsc.common.consumer.FscPushYcRecvClaimBillServiceConsumer;
import com.zenronix.fsc.common.consumer.FscPushYcRecvClaimChangeServiceConsumer;
import com.zenronix.fsc.common.consumer.FscReconciliationDataServiceConsumer;
import com.zenronix.fsc.common.consumer.FscRefundInvoiceChangeConsumer;
import com.zenronix.fsc.common.consumer.FscSignBackFillInvoiceServiceConsumer;
import com.zenronix.fsc.common.consumer.FscSyncPushErpInvoiceServiceConsumer;
import com.zenronix.fsc.common.consumer.FscSyncPushNewYcClaimRefundBillServiceConsumer;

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
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.web.client.RestTemplate;

/**
 * More common MQ consumers, each handed on its topic the message its producer sends, and HSF providers, on rows
 * and stand-in data the test makes. Bills: invoice numbers filled back into should-pays, an invoice change reopening
 * its bill, invoices pushed to the ERP, a bill's items, an order's statistics. Claims: should-pays of approved
 * orders, a claim change to advance, claims, claim changes and a claim refund pushed to the finance system. Finance
 * system: reconciliation data; a charge, an advance pay order and an advance refund pushed to financial sharing;
 * attachments. Merchants: pay channels, deletion.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class CommonConsumersMoreTest {

    /**
     * Created once, when the class is loaded, so that the property source and every test write to
     * the same directory; files written here outlive a single test and can be overwritten by the
     * next one.
     */
    private static final Path DATA = folder();

    /**
     * Picked before the context starts, because the context is started with DEFINED_PORT and reads
     * the port from settings() rather than choosing one itself.
     */
    private static final int PORT = freePort();

    /** The outside systems' stand-ins are served on the program's own port, which the settings name. */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        // Both suppliers are read by Spring when it builds the context, so PORT and DATA must
        // already be set; the static field initialisers above guarantee that.
        registry.add("server.port", () -> PORT);
        // Passing a method reference keeps the folder path lazy; it still resolves to the one
        // directory created in folder().
        registry.add("standin.data-dir", DATA::toString);
    }

    /**
     * Binding to port 0 makes the operating system assign an unused port, and the socket is closed
     * when the try block ends so the port is released for the service to bind.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            // An IOException here would fail class initialisation, so it is rethrown unchecked
            // from a static initialiser context.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Each run gets its own fresh directory with a "standin-data" prefix, so files from earlier
     * runs are not seen by this one.
     */
    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Used both to insert each test's input rows and to read back what the code under test wrote.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Beans are fetched by type from here, for consumers in consume() and for the provider
     * services in the tests.
     */
    @Autowired
    private ApplicationContext context;

    /**
     * Only used in consume() to check that a consumer is registered for its subject and tag.
     */
    @Autowired
    private InProcessMessageBus bus;

    /** Hands the content to the consumer bean as the bus does for its topic and tag. */
    private void consume(Class<? extends DefaultProxyMessageConfig> consumer, Object content) {
        // The consumer class must be a bean in the context and must also implement
        // ProxyMessageConsumer, since it is cast to that type below.
        DefaultProxyMessageConfig config = context.getBean(consumer);
        // A consumer with a null or empty tag array is looked up under the wildcard "*"; otherwise
        // only its first tag is used, both for the registration check and for the message.
        String tag = config.getTags() == null || config.getTags().length == 0 ? "*" : config.getTags()[0];
        // This fails the test if the bus has no registration for this consumer under its subject
        // and tag, so a consumer that is a bean but not subscribed is caught before onMessage is
        // called directly.
        assertThat(bus.consumersFor(config.getSubject(), tag)).contains((ProxyMessageConsumer) config);
        ((ProxyMessageConsumer) config).onMessage(new ProxyMessage(config.getSubject(), tag,
                content instanceof String ? (String) content : JSON.toJSONString(content)));
    }

    /**
     * Gives each test a base key; tests add offsets of up to 6 to it for related rows, so values
     * stay below one trillion plus a few.
     */
    private static long id() {
        // System.nanoTime changes between calls, so keys from different tests, and from runs
        // against the same database, usually differ; the modulo keeps them within the range of the
        // id columns.
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * Two invoices and two should-pays hang on one bill; the consumer is sent only the bill id and
     * is expected to collect the invoices itself.
     */
    @Test
    void signedInvoicesAreFilledBackIntoTheBillsShouldPays() {
        long bill = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no) VALUES (?, ?)", bill, "JS" + bill);
        // Two invoice rows for the same bill, whose numbers and codes should come back joined by
        // commas in this insertion order.
        jdbc.update("INSERT INTO fsc_invoice (fsc_order_id, invoice_no, invoice_code) VALUES (?, 'N1', 'C1'), (?, 'N2', 'C2')", bill, bill);
        // The second should-pay reuses the bill id plus one as its own key, so both rows belong to
        // the same fsc_order_id.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, fsc_order_id, should_pay_amount) VALUES (?, ?, 10), (?, ?, 20)", bill, bill, bill + 1, bill);

        consume(FscSignBackFillInvoiceServiceConsumer.class, Map.of("fscOrderId", bill));

        // Each should-pay receives both invoices: numbers joined as "N1,N2" and codes as "C1,C2",
        // and the CONCAT puts a slash between the two lists.
        assertThat(jdbc.queryForList("SELECT CONCAT(invoice_no, '/', invoice_code) FROM fsc_should_pay WHERE fsc_order_id = ?", String.class, bill))
                .containsExactly("N1,N2/C1,C2", "N1,N2/C1,C2");
    }

    /**
     * The refund row is flagged as an invoice change with reopen_status 0, and its bill is seeded
     * with state 1003.
     */
    @Test
    void anInvoiceChangeReopensItsBill() {
        long refund = id();
        // The bill takes key refund + 1 so that it does not clash with the refund's own key.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state) VALUES (?, ?, 1003)", refund + 1, "JS" + refund);
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, fsc_order_id, is_invoice_change, reopen_status) VALUES (?, ?, 1, 0)", refund, refund + 1);

        consume(FscRefundInvoiceChangeConsumer.class, Map.of("refundId", refund));

        // The bill's state goes from 1003 to 1001, the refund's reopen_status from 0 to 1, and one
        // state change log row records both values.
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, refund + 1)).isEqualTo(1001);
        assertThat(jdbc.queryForObject("SELECT reopen_status FROM fsc_order_refund WHERE refund_id = ?", Integer.class, refund)).isEqualTo(1);
        assertThat(jdbc.queryForMap("SELECT old_state, new_state FROM fsc_ord_state_chg_log WHERE fsc_order_id = ?", refund + 1))
                .containsEntry("old_state", 1003).containsEntry("new_state", 1001);
    }

    /**
     * Two bills are pushed: one whose order items are all found in the written data file, and one
     * whose only item is not in it.
     */
    @Test
    void invoicesGoToTheErpByTheOrderItemsTransactionsAndUnknownItemsAreLoggedForRetry() throws IOException {
        long bill = id();
        // as the program writes its invoice items: blue (inv_type 0), not red-flushed (4), the item PO's defaults
        String item = "INSERT INTO fsc_invoice_item (fsc_order_id, order_item_id, invoice_no, inv_type, not_red_invoice_status) VALUES (?, ?, ?, 0, 4)";
        // Bill keeps two invoices on order item bill + 1 and one on bill + 2, so the file below
        // must cover both item ids.
        jdbc.update(item, bill, bill + 1, "N1");
        jdbc.update(item, bill, bill + 1, "N2");
        jdbc.update(item, bill, bill + 2, "N3");
        // This invoice belongs to bill + 5 on order item bill + 6, which the data file leaves out
        // on purpose.
        jdbc.update(item, bill + 5, bill + 6, "N4");
        // Each entry maps an order item id to a transaction id; both known items share transaction
        // 71, and bill + 6 has no entry.
        Files.write(DATA.resolve("UocOrdRhItemQueryAbilityService.json"), JSON.toJSONString(List.of(
                Map.of("ordItemId", bill + 1, "transactionId", 71), Map.of("ordItemId", bill + 2, "transactionId", 71))).getBytes(StandardCharsets.UTF_8));

        // The two messages are sent one after another with separate bill ids, so their failure
        // logs can be told apart by obj_id.
        consume(FscSyncPushErpInvoiceServiceConsumer.class, Map.of("fscOrderId", bill));
        consume(FscSyncPushErpInvoiceServiceConsumer.class, Map.of("fscOrderId", bill + 5));

        String failures = "SELECT CONCAT(busi_type, '/', busi_fail_desc) FROM fsc_order_fail_log WHERE obj_id = ? ORDER BY busi_type";
        // The first bill has no failure rows because every one of its order items was found in the
        // file.
        assertThat(jdbc.queryForList(failures, String.class, bill)).isEmpty();
        // The second bill logs two failures, busi_type 20 and 21, and the second description
        // includes the bill id (bill + 5); ORDER BY busi_type fixes their order.
        assertThat(jdbc.queryForList(failures, String.class, bill + 5)).containsExactly("20/查询订单明细事务信息为空", "21/结算单" + (bill + 5) + "查询订单明细事务信息为空");
    }

    @Test
    void aBillsItemsComeFromTheirProviderWithUntaxedUnitPrices() {
        long bill = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, purchaser_name) VALUES (?, ?, 'buyer')", bill, "JS" + bill);
        String item = "INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, spec, model, untax_amt, num) VALUES (?, ?, ?, ?, ?, ?, ?)";
        // Arguments are the item's own id, its bill, its order item id, spec, model, untaxed
        // amount and quantity, in that order.
        jdbc.update(item, bill + 1, bill, 11, "10kg", "A", 90, 3);
        jdbc.update(item, bill + 2, bill, 12, "5kg", "B", 10, 4);
        FscOrderItemDetailQueryAbilityReqBO request = new FscOrderItemDetailQueryAbilityReqBO();
        request.setFscOrderId(bill);

        // The provider is called directly, with no message, and only fscOrderId set on the
        // request.
        List<FscOrderItemDetailBO> items = context.getBean(FscOrderItemDetailQueryAbilityService.class).queryOrderItemDetail(request).getFscOrderItemDetailBOS();

        // Each item is reduced to one string: product id as "orderItemId-id", spec and model
        // joined by a comma, the unit price without trailing zeros, then the bill's order number
        // and purchaser name taken from the fsc_order row.
        assertThat(items).extracting(i -> i.getProductId() + "/" + i.getSpecModel() + "/" + i.getUntaxPrice().stripTrailingZeros().toPlainString()
                + "/" + i.getOrderNo() + "/" + i.getPurchaserName())
                .containsExactlyInAnyOrder("11-" + (bill + 1) + "/10kg,A/30/JS" + bill + "/buyer", "12-" + (bill + 2) + "/5kg,B/2.5/JS" + bill + "/buyer");
    }

    @Test
    void aBillsItemWithoutAQuantityComesWithoutAnUntaxedUnitPrice() {
        long bill = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, purchaser_name) VALUES (?, ?, 'buyer')", bill, "JS" + bill);
        String item = "INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, untax_amt, num) VALUES (?, ?, ?, ?, ?)";
        jdbc.update(item, bill + 1, bill, 11, 90, 3);
        // num is 0 for this item, which is the case under test.
        jdbc.update(item, bill + 2, bill, 12, 10, 0);
        FscOrderItemDetailQueryAbilityReqBO request = new FscOrderItemDetailQueryAbilityReqBO();
        request.setFscOrderId(bill);

        List<FscOrderItemDetailBO> items = context.getBean(FscOrderItemDetailQueryAbilityService.class).queryOrderItemDetail(request).getFscOrderItemDetailBOS();

        // A null price is turned into the text "null", so the expected list can check that it is
        // missing without calling methods on null.
        assertThat(items).extracting(i -> i.getProductId() + "/" + (i.getUntaxPrice() == null ? null : i.getUntaxPrice().stripTrailingZeros().toPlainString()))
                .containsExactlyInAnyOrder("11-" + (bill + 1) + "/30", "12-" + (bill + 2) + "/null");
    }

    @Test
    void anOrdersStatisticsGatherItsAcceptanceClaimsAndPaymentsIntoTheSearchIndex() throws IOException {
        long order = id();
        // Numbers are given partly as strings and partly as ints, in the same shape the provider
        // file uses.
        JSONObject item = new JSONObject().fluentPut("orderItemId", String.valueOf(order + 1)).fluentPut("upLeaveInvoiceNum", 2).fluentPut("upLeaveInvoiceAmt", 90)
                .fluentPut("purchaseFeeMoney", "90").fluentPut("purchasingPrice", "45").fluentPut("saleFeeMoney", "100").fluentPut("sellingPrice", "50")
                .fluentPut("tax", "13").fluentPut("purchaseCount", 2).fluentPut("returnCount", 0).fluentPut("refuseCount", 0);
        Map<String, Object> child = Map.of("orderId", String.valueOf(order), "purchaseFeeMoney", "90", "orderItemList", List.of(item));
        // This overwrites any file of the same name left by another test; the voucher's
        // purchaseVoucherNo, "CG" + order, is what becomes orderCode.
        Files.write(DATA.resolve("UocSalesSingleDetailsListQueryAbilityService.json"), JSON.toJSONString(List.of(Map.of("orderId", String.valueOf(order),
                "saleVoucherId", String.valueOf(order + 2), "saleVoucherNo", "XS" + order, "purchaseVoucherNo", "CG" + order, "orderType", "1",
                "childOrderList", List.of(child)))).getBytes(StandardCharsets.UTF_8));
        // Two claims on the order, for 30 and 20, both expected in claimList.
        String claim = "INSERT INTO fsc_claim_detail (claim_detail_id, order_id, claim_amt, claim_date) VALUES (?, ?, ?, NOW())";
        jdbc.update(claim, order + 3, order, 30);
        jdbc.update(claim, order + 4, order, 20);
        // Two should-pays of 50: one paid 50 and one paid 0; only the paid one is expected in
        // payList.
        String shouldPay = "INSERT INTO fsc_should_pay (should_pay_id, order_id, should_pay_amount, paid_amount) VALUES (?, ?, 50, ?)";
        jdbc.update(shouldPay, order + 5, order, 50);
        jdbc.update(shouldPay, order + 6, order, 0);

        consume(FscForOrderStatisticalServiceConsumer.class, Map.of("orderId", order));

        // The document is read back from the index by the order id, and the fields under test are
        // inside its _source.
        JSONObject document = JSON.parseObject(new RestTemplate().getForObject("http://127.0.0.1:9200/fsc_order_statistical_index/_doc/" + order, String.class))
                .getJSONObject("_source");
        assertThat(document.getString("orderCode")).isEqualTo("CG" + order);
        // The statistics are stored as a JSON string in objJson, so they are parsed a second time.
        JSONObject statistics = JSON.parseObject(document.getString("objJson"));
        assertThat(statistics.getIntValue("mergeInvoiceNum")).isEqualTo(1);
        assertThat(statistics.getJSONArray("claimList")).extracting(c -> ((JSONObject) c).getBigDecimal("claimAmt").intValue()).containsExactlyInAnyOrder(30, 20);
        // containsExactly(50) means the should-pay with paid_amount 0 is left out, not listed with
        // 0.
        assertThat(statistics.getJSONArray("payList")).extracting(p -> ((JSONObject) p).getBigDecimal("paidAmount").intValue()).containsExactly(50);
        // Removes the indexed document so the index does not keep it after this test.
        new RestTemplate().delete("http://127.0.0.1:9200/fsc_order_statistical_index/_doc/" + order);
    }

    @Test
    void approvedOrdersGetShouldPaysFromTheirSaleVouchers() throws IOException {
        long order = id();
        // The order is given 10 bought and 2 returned at 8.00, and order + 1 is given 4 bought and
        // none returned at 5.00.
        Files.write(DATA.resolve("UocSalesSingleDetailsListQueryAbilityService.json"), JSON.toJSONString(List.of(
                voucher(order, "8.00", 10, 2), voucher(order + 1, "5.00", 4, 0))).getBytes(StandardCharsets.UTF_8));

        // userId 7 travels with the order ids; both orders are handled from one message.
        consume(FscOrderForClaimSyncServiceConsumer.class, Map.of("orderIds", List.of(order, order + 1), "userId", 7));

        // Expected amounts are price times (bought − returned − refused): 8.00 × (10 − 2 − 0) = 64
        // and 5.00 × (4 − 0 − 0) = 20; ORDER BY order_id fixes their order.
        assertThat(jdbc.queryForList("SELECT should_pay_amount FROM fsc_should_pay_for_order_claim WHERE order_id IN (?, ?) ORDER BY order_id",
                BigDecimal.class, order, order + 1)).usingElementComparator(BigDecimal::compareTo)
                .containsExactly(new BigDecimal("64"), new BigDecimal("20"));
    }

    /**
     * Builds one sale voucher for an order with one child order holding one item; ids are passed
     * as strings, the same as the other file written above.
     */
    private static Map<String, Object> voucher(long order, String price, int count, int returned) {
        // refuseCount is always 0 here, so the amount depends only on price, count and returned.
        Map<String, Object> item = Map.of("sellingPrice", price, "purchasingPrice", price, "purchaseCount", count, "returnCount", returned, "refuseCount", 0);
        return Map.of("orderId", String.valueOf(order), "saleVoucherId", String.valueOf(order), "saleVoucherNo", "XS" + order, "proNo", "31",
                "proName", "supplier", "createTime", "2026-12-01", "childOrderList", List.of(Map.of("tradeMode", "2", "payType", 1,
                        "companyId", 41, "companyName", "buyer", "orderItemList", List.of(item))));
    }

    @Test
    void claimChangeToAdvanceSettlesItsFullyClaimedShouldPays() {
        long change = id();
        String detail = "INSERT INTO fsc_claim_detail_change (change_detail_id, claim_id, change_should_pay_id) VALUES (?, ?, ?)";
        jdbc.update(detail, change, change, change + 1);
        jdbc.update(detail, change + 2, change, change + 3);
        String shouldPay = "INSERT INTO fsc_should_pay (should_pay_id, should_pay_amount, claim_amt, paid_amount, should_pay_status) VALUES (?, ?, ?, ?, 1)";
        // Claimed 100 of 100 but only 40 paid, so this row shows that paid_amount is raised to the
        // full amount.
        jdbc.update(shouldPay, change + 1, 100, 100, 40);
        // Already paid 80 of 80, so only its status is expected to change.
        jdbc.update(shouldPay, change + 3, 80, 80, 80);

        consume(FscClaimChangeSettleOrderStateServiceConsumer.class, Map.of("preList", List.of(change, change + 2)));

        // both fully claimed: paid in full (40 -> 100, 80) and paid (3)
        assertThat(jdbc.queryForList("SELECT CONCAT(ROUND(paid_amount), '/', should_pay_status) FROM fsc_should_pay WHERE should_pay_id IN (?, ?)"
                + " ORDER BY should_pay_id", String.class, change + 1, change + 3)).containsExactly("100/3", "80/3");
    }

    @Test
    void claimChangeToSettleAndToAdvanceInOneMessageSettlesTheShouldPaysOfBoth() {
        // order is taken as change + 5 so that every key used below, from change to change + 6, is
        // distinct.
        long change = id(), order = change + 5;
        // the order's one item fully claimed and no relation rows; its should-pay, and an advance's should-pay fully claimed
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, amt, claim_amt) VALUES (?, ?, 50, 50)", change + 6, order);
        // This detail refers to the order by change_fsc_order_id and goes in the settleList part
        // of the message.
        jdbc.update("INSERT INTO fsc_claim_detail_change (change_detail_id, claim_id, change_fsc_order_id, change_amt) VALUES (?, ?, ?, 50)", change, change, order);
        // This detail refers to a should-pay by change_should_pay_id and goes in the preList part.
        jdbc.update("INSERT INTO fsc_claim_detail_change (change_detail_id, claim_id, change_should_pay_id) VALUES (?, ?, ?)", change + 2, change, change + 3);
        String shouldPay = "INSERT INTO fsc_should_pay (should_pay_id, object_id, should_pay_type, should_pay_amount, claim_amt, paid_amount, should_pay_status)"
                + " VALUES (?, ?, 2, ?, ?, 0, 1)";
        // The first should-pay belongs to the order as object_id; the second belongs to another
        // object, change + 4; both start at paid 0 and status 1.
        jdbc.update(shouldPay, change + 1, order, 50, 50);
        jdbc.update(shouldPay, change + 3, change + 4, 80, 80);

        // One message carries both lists, and both should-pays are expected to reach 50/3 and 80/3
        // from it.
        consume(FscClaimChangeSettleOrderStateServiceConsumer.class, Map.of("settleList", List.of(change), "preList", List.of(change + 2)));

        assertThat(jdbc.queryForList("SELECT CONCAT(ROUND(paid_amount), '/', should_pay_status) FROM fsc_should_pay WHERE should_pay_id IN (?, ?)"
                + " ORDER BY should_pay_id", String.class, change + 1, change + 3)).containsExactly("50/3", "80/3");
    }

    @Test
    void receiptClaimsArePushedToTheFinanceSystemWithTheirDetailsAndMarkedPushed() {
        long claim = id();
        externalCode("RECEIVABLES_CLAIM_TYPE", "BANK");
        externalCode("FSC_CLAIM_STATUS_TYPE", "N");
        externalCode("FSC_YC_CLAIM_TYPE", "ORDER");
        // Both claims share the same amounts and start at status 0; only their ids and numbers
        // differ.
        String insertClaim = "INSERT INTO fsc_recv_claim (claim_id, claim_no, recv_type, claim_status, customer_name, recv_amt, no_claim_amt, status)"
                + " VALUES (?, ?, '1', '1', 'buyer', 100, 40, 0)";
        jdbc.update(insertClaim, claim, "RL" + claim);
        jdbc.update(insertClaim, claim + 1, "RL" + (claim + 1));
        // The claim gets details D1 and D2 and claim + 1 gets D3, so three details must all be
        // marked.
        String detail = "INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, detail_no, claim_type, claim_amt, status) VALUES (?, ?, ?, '1', ?, '1')";
        jdbc.update(detail, claim + 2, claim, "D1", 40);
        jdbc.update(detail, claim + 3, claim, "D2", 20);
        jdbc.update(detail, claim + 4, claim + 1, "D3", 60);

        // This consumer's message is a bare JSON array of claim ids, not an object.
        consume(FscPushYcRecvClaimBillServiceConsumer.class, List.of(claim, claim + 1));

        // Both claims move from status 0 to 1.
        assertThat(jdbc.queryForList("SELECT status FROM fsc_recv_claim WHERE claim_id IN (?, ?)", Integer.class, claim, claim + 1)).containsExactly(1, 1);
        // All three details, across both claims, are marked pushed.
        assertThat(jdbc.queryForList("SELECT push_status FROM fsc_claim_detail WHERE claim_id IN (?, ?)", Integer.class, claim, claim + 1))
                .containsExactly(1, 1, 1);
        // One push log row per claim, each with the claim number, type 3 and status 1.
        assertThat(jdbc.queryForList("SELECT CONCAT(object_no, '/', type, '/', status) FROM fsc_push_log WHERE object_id IN (?, ?) ORDER BY object_id",
                String.class, claim, claim + 1)).containsExactly("RL" + claim + "/3/1", "RL" + (claim + 1) + "/3/1");
    }

    @Test
    void claimChangesArePushedToTheFinanceSystemWithTheirOldAndNewLinesAndMarkedPushed() {
        long change = id();
        externalCode("RECEIVABLES_CLAIM_TYPE", "BANK");
        externalCode("FSC_YC_CLAIM_TYPE", "ORDER");
        jdbc.update("INSERT INTO fsc_recv_claim (claim_id, claim_no, recv_type) VALUES (?, ?, '1')", change, "RL" + change);
        // The original claim detail of 80 that the change replaces.
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, claim_type, claim_amt) VALUES (?, ?, '1', 80)", change + 1, change);
        // Original-line row linking change + 3 to the claim and its detail, with variable and
        // change amounts of 80.
        jdbc.update("INSERT INTO fsc_claim_change_orginal_detail (id, change_id, claim_id, claim_detail_id, variable_amount, change_amount)"
                + " VALUES (?, ?, ?, ?, 80, 80)", change + 2, change + 3, change, change + 1);
        // The change starts with push_status 0; the operator and department fields are filled
        // because the pushed header is built from this row.
        String insertChange = "INSERT INTO fsc_recv_claim_change (change_id, claim_id, claim_no, change_no, change_user_id, change_user_name, change_dept_id,"
                + " change_dept_name, change_date, change_amt, change_type, push_status) VALUES (?, ?, ?, ?, 7, 'oper', 8, 'dept', NOW(), 80, 0, 0)";
        jdbc.update(insertChange, change + 3, change, "RL" + change, "BG" + change);
        String line = "INSERT INTO fsc_claim_detail_change (change_detail_id, change_id, change_amt, change_claim_type) VALUES (?, ?, ?, 1)";
        // Two new lines of 50 and 30, which add up to the change amount of 80.
        jdbc.update(line, change + 4, change + 3, 50);
        jdbc.update(line, change + 5, change + 3, 30);

        // The message names the changes by changeIdList together with the operator's account.
        consume(FscPushYcRecvClaimChangeServiceConsumer.class, Map.of("changeIdList", List.of(change + 3), "agentAccount", "oper"));

        assertThat(jdbc.queryForObject("SELECT push_status FROM fsc_recv_claim_change WHERE change_id = ?", Integer.class, change + 3)).isEqualTo(1);
        // obj_data holds a JSON array; the first element is the pushed bill.
        JSONObject pushed = JSON.parseArray(jdbc.queryForList("SELECT obj_data FROM fsc_push_log WHERE object_id = ?", String.class, change + 3).get(0))
                .getJSONObject(0);
        // The change amount of 80 is sent as text with six decimals.
        assertThat(pushed.getJSONObject("WRITEOFF_PREPAY").getString("CHANGE_AMOUNT")).isEqualTo("80.000000");
        // Two claim lines, matching in count the two fsc_claim_detail_change rows, and one prepay
        // line, matching the one original-line row.
        assertThat(pushed.getJSONArray("WRITEOFF_CLA_LINE")).hasSize(2);
        assertThat(pushed.getJSONArray("WRITEOFF_PREPAY_LINE")).hasSize(1);
    }

    @Test
    void aClaimRefundIsPushedToTheNewFinanceSystemWithItsClaimLines() {
        long refund = id();
        externalCode("FSC_YC_CLAIM_TYPE", "ORDER");
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, refund_amount, ext1, agent_user_name, push_status, create_time)"
                + " VALUES (?, ?, 50, 'oper', 'oper', 0, NOW())", refund, "TK" + refund);
        String line = "INSERT INTO fsc_pay_claim_refund_detail (id, refund_id, claim_id, claim_no, claim_detail_id, claim_type, recv_amt, claim_amt,"
                + " leave_refund_amt, refund_amt) VALUES (?, ?, ?, ?, ?, '1', 100, ?, ?, ?)";
        // Arguments after the keys are claim_amt, leave_refund_amt and refund_amt; both lines
        // share claim refund + 3 and number "RL" + refund.
        jdbc.update(line, refund + 1, refund, refund + 3, "RL" + refund, refund + 4, 60, 60, 30);
        jdbc.update(line, refund + 2, refund, refund + 3, "RL" + refund, refund + 5, 40, 40, 20);

        consume(FscSyncPushNewYcClaimRefundBillServiceConsumer.class, Map.of("refundId", refund));

        assertThat(jdbc.queryForObject("SELECT push_status FROM fsc_order_refund WHERE refund_id = ?", Integer.class, refund)).isEqualTo(1);
        // queryForObject expects exactly one push log row for this refund.
        JSONObject pushed = JSON.parseArray(jdbc.queryForObject("SELECT obj_data FROM fsc_push_log WHERE object_id = ?", String.class, refund))
                .getJSONObject(0);
        // The header's REC_NUM carries the claim number from the lines.
        assertThat(pushed.getJSONObject("REREC").getString("REC_NUM")).isEqualTo("RL" + refund);
        // Line amounts are the refund_amt values with two decimals, and claim type '1' shows up as
        // ORDER through the dictionary row inserted above.
        assertThat(pushed.getJSONArray("REREC_LINE")).extracting(l -> ((JSONObject) l).getString("AMOUNT") + "/" + ((JSONObject) l).getString("CLAIM_TYPE"))
                .containsExactlyInAnyOrder("30.00/ORDER", "20.00/ORDER");
    }

    /** The finance system's code of the program's code 1 in a dictionary, given once (its codes are unique). */
    private void externalCode(String dictionary, String external) {
        // The dictionary code is bound twice, once as the value inserted and once in the NOT
        // EXISTS check, so calling this again from another test inserts nothing.
        jdbc.update("INSERT INTO fsc_dic_dictionary_exernal (p_code, code, exernal_code) SELECT ?, '1', ? FROM DUAL"
                + " WHERE NOT EXISTS (SELECT 1 FROM fsc_dic_dictionary_exernal WHERE p_code = ? AND code = '1')", dictionary, external, dictionary);
    }

    @Test
    void reconciliationPaymentDocumentsReplaceTheirRows() {
        long bill = id();
        jdbc.update("INSERT INTO fsc_yc_fsc_reconciliation_info (id, fsc_order_id, type, total_charge) VALUES (?, ?, 2, '1')", bill, bill);
        // Rows are keyed by EG_BALANCE_ID, which ends up as fsc_order_id.
        consume(FscReconciliationDataServiceConsumer.class, Map.of("type", "2", "rows", List.of(
                Map.of("EG_BALANCE_ID", bill, "AMOUNT", "100.00", "POST_STATUS", "已过账", "INVOICE_NUM", "V1"),
                Map.of("EG_BALANCE_ID", bill + 1, "AMOUNT", "50.00", "POST_STATUS", "未过账", "INVOICE_NUM", "V2"))));

        // ORDER BY fsc_order_id puts bill before bill + 1 so containsExactly can check their
        // order.
        List<Map<String, Object>> rows = jdbc.queryForList("SELECT fsc_order_id, type, total_charge, posting_status, voucher"
                + " FROM fsc_yc_fsc_reconciliation_info WHERE fsc_order_id IN (?, ?) ORDER BY fsc_order_id", bill, bill + 1);
        // The first row's POST_STATUS gives posting_status 1 and the second's gives 0; INVOICE_NUM
        // becomes voucher, and the old total_charge '1' is replaced by 100.00.
        assertThat(rows).extracting(r -> r.get("total_charge") + "/" + r.get("posting_status") + "/" + r.get("voucher") + "/" + r.get("type"))
                .containsExactly("100.00/1/V1/2", "50.00/0/V2/2");
    }

    @Test
    void anApprovedChargeIsPushedToTheFinanceSharingPlatformWithItsPayItems() {
        long charge = id();
        jdbc.update("INSERT INTO fsc_account_charge (charge_id, advance_deposit_no, charge_amount, audit_status, create_time, pay_time)"
                + " VALUES (?, ?, 300, 2, NOW(), NOW())", charge, "YC" + charge);
        // The finance row starts with push_finance_status 0; the push is expected to set it to 1
        // and fill the external bill id and number.
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, push_finance_status, currency) VALUES (?, 0, 'CNY')", charge);
        String item = "INSERT INTO fsc_finance_pay_item (finance_pay_item_id, fsc_order_id, pay_amount, pay_amount_local, finance_pay_method) VALUES (?, ?, ?, ?, '1')";
        // Two pay items of 100 and 200, which add up to the charge amount of 300.
        jdbc.update(item, charge + 1, charge, 100, 100);
        jdbc.update(item, charge + 2, charge, 200, 200);

        consume(FscPushFinanceChargeServiceConsumer.class, Map.of("chargeId", charge));

        Map<String, Object> finance = jdbc.queryForMap("SELECT push_finance_status, ext_bill_id, ext_bill_no FROM fsc_order_finance WHERE fsc_order_id = ?", charge);
        assertThat(finance.get("push_finance_status")).isEqualTo(1);
        assertThat(finance.get("ext_bill_id")).isNotNull();
        // Only the prefix "FS" of the external bill number is checked; the rest is not known to
        // the test.
        assertThat((String) finance.get("ext_bill_no")).startsWith("FS");
        // Both pay items reach pay_status 1070 and the charge's audit_status goes from 2 to 9.
        assertThat(jdbc.queryForList("SELECT pay_status FROM fsc_finance_pay_item WHERE fsc_order_id = ?", Integer.class, charge)).containsExactly(1070, 1070);
        assertThat(jdbc.queryForObject("SELECT audit_status FROM fsc_account_charge WHERE charge_id = ?", Integer.class, charge)).isEqualTo(9);
    }

    @Test
    void anAdvancePayOrderIsPushedToTheFinanceSharingPlatformAndIsBeingPaid() {
        long payOrder = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, total_charge, payee_name, create_time) VALUES (?, ?, 300, 'sup', NOW())",
                payOrder, "FK" + payOrder);
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, push_finance_status, currency) VALUES (?, 0, 'CNY')", payOrder);
        // One should-pay of 300 with a contract number, shared by both pay items.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, contract_no, should_pay_amount) VALUES (?, 'HT1', 300)", payOrder + 1);
        String payItem = "INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id, should_pay_method, pay_amount, pay_amount_local)"
                + " VALUES (?, ?, ?, 0, ?, ?)";
        // should_pay_method 0 on both items; local amounts equal the amounts.
        jdbc.update(payItem, payOrder + 2, payOrder, payOrder + 1, 100, 100);
        jdbc.update(payItem, payOrder + 3, payOrder, payOrder + 1, 200, 200);
        String financeItem = "INSERT INTO fsc_finance_pay_item (finance_pay_item_id, fsc_order_id, pay_amount, pay_amount_local, finance_pay_method) VALUES (?, ?, ?, ?, '1')";
        jdbc.update(financeItem, payOrder + 4, payOrder, 100, 100);
        jdbc.update(financeItem, payOrder + 5, payOrder, 200, 200);

        consume(FscPushFinancePayServiceConsumer.class, Map.of("fscOrderId", payOrder));

        assertThat(jdbc.queryForObject("SELECT push_finance_status FROM fsc_order_finance WHERE fsc_order_id = ?", Integer.class, payOrder)).isEqualTo(1);
        // The pay order's state and both finance items move to 1070 after the push.
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, payOrder)).isEqualTo(1070);
        assertThat(jdbc.queryForList("SELECT pay_status FROM fsc_finance_pay_item WHERE fsc_order_id = ?", Integer.class, payOrder)).containsExactly(1070, 1070);
        // The sent body is kept in fsc_purchase_push_log under the pay order's id.
        JSONObject pushed = JSON.parseObject(jdbc.queryForObject("SELECT push_data FROM fsc_purchase_push_log WHERE object_id = ?", String.class, payOrder));
        // advPayLocalAmt is 300, which both the 100 + 200 order pay items and the 100 + 200
        // finance items add up to.
        assertThat(pushed.getJSONObject("baseInfoData").getBigDecimal("advPayLocalAmt")).isEqualByComparingTo("300");
        assertThat(pushed.getJSONArray("cmRpList")).hasSize(2);
    }

    @Test
    void anAdvanceRefundIsPushedToTheFinanceSharingPlatformWithWhatIsLeftOfTheAdvance() {
        long refund = id();
        // The pay order's key sits next to the refund's so that all keys, refund to refund + 6,
        // are distinct.
        long payOrder = refund + 1;
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, payee_name, create_time) VALUES (?, ?, 'sup', NOW())", refund, "TK" + refund);
        // refund_method '0' links the refund to the pay order by its id and number.
        jdbc.update("INSERT INTO fsc_pay_should_refund (refund_should_pay_id, refund_id, refund_method, pay_order_id, pay_order_no) VALUES (?, ?, '0', ?, ?)",
                refund + 2, refund, payOrder, "FK" + payOrder);
        jdbc.update("INSERT INTO fsc_refund_finance (refund_id, push_finance_status, currency) VALUES (?, 0, 'CNY')", refund);
        // The pay order needs only its finance row here; all its amounts come from the pay items
        // below.
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id) VALUES (?)", payOrder);
        String payItem = "INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, pay_amount, pay_amount_local, pur_write_off_amount) VALUES (?, ?, ?, ?, ?)";
        // Items of 100 and 200 with write-offs of 20 and 30.
        jdbc.update(payItem, refund + 3, payOrder, 100, 100, 20);
        jdbc.update(payItem, refund + 4, payOrder, 200, 200, 30);
        String refundItem = "INSERT INTO fsc_finance_refund_item (finance_refund_item_id, refund_id, refund_amt, refund_amt_local) VALUES (?, ?, ?, ?)";
        // Refund items of 30 and 20, 50 in total.
        jdbc.update(refundItem, refund + 5, refund, 30, 30);
        jdbc.update(refundItem, refund + 6, refund, 20, 20);

        consume(FscPushFinanceRefundPayServiceConsumer.class, Map.of("refundId", refund));

        assertThat(jdbc.queryForObject("SELECT push_finance_status FROM fsc_refund_finance WHERE refund_id = ?", Integer.class, refund)).isEqualTo(1);
        JSONObject pushed = JSON.parseObject(jdbc.queryForObject("SELECT push_data FROM fsc_purchase_push_log WHERE object_id = ?", String.class, refund))
                .getJSONObject("baseInfoData");
        // 250 is 300 less 50, refundAmt is the 50 of the refund items, and advPayAmt is the 300 of
        // the pay items.
        assertThat(pushed.getBigDecimal("uncheckAdvAmt")).isEqualByComparingTo("250");
        assertThat(pushed.getBigDecimal("refundAmt")).isEqualByComparingTo("50");
        assertThat(pushed.getBigDecimal("advPayAmt")).isEqualByComparingTo("300");
    }

    @Test
    void aBillsAttachmentsArePushedToTheFinanceSystemOnceAndLogged() {
        long bill = id();
        // Adds dictionary code '2' for the file type only if it is absent, the same guard
        // externalCode uses, so repeat runs keep one row.
        jdbc.update("INSERT INTO fsc_dic_dictionary (sys_code, p_code, code, title) SELECT 'FSC', 'FSC_YC_FILE_TYPE', '2', 'SETTLE' FROM DUAL"
                + " WHERE NOT EXISTS (SELECT 1 FROM fsc_dic_dictionary WHERE p_code = 'FSC_YC_FILE_TYPE' AND code = '2')");
        String attachment = "INSERT INTO fsc_attachment (attachment_id, obj_id, attachment_name, attachment_url) VALUES (?, ?, ?, ?)";
        // Two attachments on the bill, both expected by DOC_NAME in the single pushed body.
        jdbc.update(attachment, bill + 1, bill, "invoice.pdf", "http://files/invoice.pdf");
        jdbc.update(attachment, bill + 2, bill, "contract.docx", "http://files/contract.docx");
        // objType 2 matches the dictionary code inserted above and shows up as obj_type in the
        // external record.
        Map<String, Object> message = Map.of("objId", bill, "objNo", "JS" + bill, "objType", 2, "agentName", "oper");

        consume(FscPushYcAttachmentServiceConsumer.class, message);
        // Second delivery of an identical message, so the assertions below check that it adds
        // nothing.
        consume(FscPushYcAttachmentServiceConsumer.class, message);

        // One row with obj_type 2 and push_status 1, not two.
        assertThat(jdbc.queryForList("SELECT CONCAT(obj_type, '/', push_status) FROM fsc_attachment_external WHERE obj_id = ?", String.class, bill))
                .containsExactly("2/1");
        List<String> pushed = jdbc.queryForList("SELECT obj_data FROM fsc_push_log WHERE object_id = ?", String.class, bill);
        assertThat(pushed).hasSize(1);
        assertThat(pushed.get(0)).contains("\"DOC_NAME\":\"invoice.pdf\"", "\"DOC_NAME\":\"contract.docx\"");
    }

    @Test
    void payChannelsOfAMerchantAreAddedChangedDeletedAndListedByItsProviders() {
        long merchant = id();
        // The merchant must exist as a row before any channel is added to it.
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, exception_flag, del_flag) VALUES (?, 1, 0)", merchant);
        FscPayChannelEditAbilityService edit = context.getBean(FscPayChannelEditAbilityService.class);
        // operType "1" adds a channel; the ids returned are used below to change and delete.
        Long first = edit.dealEdit(channel("1", null, merchant, "11", "1,2")).getId();
        Long second = edit.dealEdit(channel("1", null, merchant, "12", "3")).getId();

        // operType "2" changes the first channel's methods from "1,2" to "2".
        assertThat(edit.dealEdit(channel("2", first, merchant, "11", "2")).getRespCode()).isEqualTo("0000");
        // operType "3" deletes the second channel; channel and method are left null since only the
        // id is needed.
        assertThat(edit.dealEdit(channel("3", second, merchant, null, null)).getRespCode()).isEqualTo("0000");
        // Adding channel 11 again for the same merchant is refused, and the reply's description
        // contains the given text.
        assertThat(edit.dealEdit(channel("1", null, merchant, "11", "1")).getRespDesc()).contains("不可重复配置");

        FscPayChannelListQueryAbilityReqBO query = new FscPayChannelListQueryAbilityReqBO();
        query.setMerchantId(merchant);
        // Page 1 is set because the list query is paged.
        query.setPageNo(1);
        FscPayChannelListQueryAbilityRspBO list = context.getBean(FscPayChannelListQueryAbilityService.class).query(query);
        assertThat(list.getRespCode()).isEqualTo("0000");
        // Only channel 11 with method 2 is left; the deleted channel and the refused add are both
        // absent.
        assertThat(list.getRows()).extracting(r -> r.getPayChannel() + "/" + r.getPayMethod()).containsExactly("11/2");
        // The table holds one row too, so the deleted channel's row is gone and not just hidden;
        // oper_id 7 comes from the request's userId.
        assertThat(jdbc.queryForList("SELECT CONCAT(pay_channel, '/', pay_method, '/', oper_id) FROM fsc_merchant_payee_channel WHERE merchant_id = ?",
                String.class, merchant)).containsExactly("11/2/7");
    }

    /**
     * operType chooses add, change or delete as used above; id is null for adds.
     */
    private static FscPayChannelEditAbilityReqBO channel(String operType, Long id, long merchant, String payChannel, String payMethod) {
        FscPayChannelEditAbilityReqBO request = new FscPayChannelEditAbilityReqBO();
        request.setOperType(operType);
        request.setId(id);
        request.setMerchantId(merchant);
        request.setPayChannel(payChannel);
        request.setPayMethod(payMethod);
        // Every request carries user 7, which is what the table's oper_id is checked against.
        request.setUserId(7L);
        request.setName("oper");
        return request;
    }

    @Test
    void aMerchantDeletedByItsProviderIsFlaggedAndCannotBeDeletedTwice() {
        long merchant = id();
        // Both start with del_flag 0.
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, exception_flag, del_flag) VALUES (?, 1, 0), (?, 1, 0)", merchant, merchant + 1);
        FscMerchantDeleteAbilityService delete = context.getBean(FscMerchantDeleteAbilityService.class);
        FscMerchantDeleteAbilityReqBO request = new FscMerchantDeleteAbilityReqBO();
        request.setMerchantId(merchant);
        request.setUserId(7L);

        // The first delete succeeds with 0000.
        assertThat(delete.deleteMerchant(request).getRespCode()).isEqualTo("0000");
        // The second delete of the same merchant gets 180000 instead of success.
        assertThat(delete.deleteMerchant(request).getRespCode()).isEqualTo("180000");
        // The requested merchant has del_flag 1 and merchant + 1 keeps 0; ORDER BY merchant_id
        // fixes the order.
        assertThat(jdbc.queryForList("SELECT del_flag FROM fsc_merchant WHERE merchant_id IN (?, ?) ORDER BY merchant_id", Integer.class,
                merchant, merchant + 1)).containsExactly(1, 0);
    }
}
