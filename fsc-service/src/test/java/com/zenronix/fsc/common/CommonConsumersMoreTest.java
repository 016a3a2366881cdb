package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import com.zenronix.fsc.common.consumer.FscOrderForClaimSyncServiceConsumer;
import com.zenronix.fsc.common.consumer.FscReconciliationDataServiceConsumer;
import com.zenronix.fsc.common.consumer.FscRefundInvoiceChangeConsumer;
import com.zenronix.fsc.common.consumer.FscSignBackFillInvoiceServiceConsumer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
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
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * More common MQ consumers, each handed on its topic the message its producer sends, on rows the test makes:
 * reconciliation data from the finance system, invoice numbers filled back into should-pays, an invoice change
 * reopening its bill, should-pays of approved orders from the order centre's sale vouchers.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CommonConsumersMoreTest {

    private static final Path DATA = folder();

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("standin.data-dir", DATA::toString);
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ApplicationContext context;

    @Autowired
    private InProcessMessageBus bus;

    /** Hands the content to the consumer bean as the bus does for its topic and tag. */
    private void consume(Class<? extends DefaultProxyMessageConfig> consumer, Object content) {
        DefaultProxyMessageConfig config = context.getBean(consumer);
        String tag = config.getTags() == null || config.getTags().length == 0 ? "*" : config.getTags()[0];
        assertThat(bus.consumersFor(config.getSubject(), tag)).contains((ProxyMessageConsumer) config);
        ((ProxyMessageConsumer) config).onMessage(new ProxyMessage(config.getSubject(), tag,
                content instanceof String ? (String) content : JSON.toJSONString(content)));
    }

    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    @Test
    void reconciliationPaymentDocumentsReplaceTheirRows() {
        long bill = id();
        jdbc.update("INSERT INTO fsc_yc_fsc_reconciliation_info (id, fsc_order_id, type, total_charge) VALUES (?, ?, 2, '1')", bill, bill);
        consume(FscReconciliationDataServiceConsumer.class, Map.of("type", "2", "rows", List.of(
                Map.of("EG_BALANCE_ID", bill, "AMOUNT", "100.00", "POST_STATUS", "已过账", "INVOICE_NUM", "V1"),
                Map.of("EG_BALANCE_ID", bill + 1, "AMOUNT", "50.00", "POST_STATUS", "未过账", "INVOICE_NUM", "V2"))));

        List<Map<String, Object>> rows = jdbc.queryForList("SELECT fsc_order_id, type, total_charge, posting_status, voucher"
                + " FROM fsc_yc_fsc_reconciliation_info WHERE fsc_order_id IN (?, ?) ORDER BY fsc_order_id", bill, bill + 1);
        assertThat(rows).extracting(r -> r.get("total_charge") + "/" + r.get("posting_status") + "/" + r.get("voucher") + "/" + r.get("type"))
                .containsExactly("100.00/1/V1/2", "50.00/0/V2/2");
    }

    @Test
    void signedInvoicesAreFilledBackIntoTheBillsShouldPays() {
        long bill = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no) VALUES (?, ?)", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_invoice (fsc_order_id, invoice_no, invoice_code) VALUES (?, 'N1', 'C1'), (?, 'N2', 'C2')", bill, bill);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, fsc_order_id, should_pay_amount) VALUES (?, ?, 10), (?, ?, 20)", bill, bill, bill + 1, bill);

        consume(FscSignBackFillInvoiceServiceConsumer.class, Map.of("fscOrderId", bill));

        assertThat(jdbc.queryForList("SELECT CONCAT(invoice_no, '/', invoice_code) FROM fsc_should_pay WHERE fsc_order_id = ?", String.class, bill))
                .containsExactly("N1,N2/C1,C2", "N1,N2/C1,C2");
    }

    @Test
    void anInvoiceChangeReopensItsBill() {
        long refund = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state) VALUES (?, ?, 1003)", refund + 1, "JS" + refund);
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, fsc_order_id, is_invoice_change, reopen_status) VALUES (?, ?, 1, 0)", refund, refund + 1);

        consume(FscRefundInvoiceChangeConsumer.class, Map.of("refundId", refund));

        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, refund + 1)).isEqualTo(1001);
        assertThat(jdbc.queryForObject("SELECT reopen_status FROM fsc_order_refund WHERE refund_id = ?", Integer.class, refund)).isEqualTo(1);
        assertThat(jdbc.queryForMap("SELECT old_state, new_state FROM fsc_ord_state_chg_log WHERE fsc_order_id = ?", refund + 1))
                .containsEntry("old_state", 1003).containsEntry("new_state", 1001);
    }

    @Test
    void approvedOrdersGetShouldPaysFromTheirSaleVouchers() throws IOException {
        long order = id();
        Files.write(DATA.resolve("UocSalesSingleDetailsListQueryAbilityService.json"), JSON.toJSONString(List.of(
                voucher(order, "8.00", 10, 2), voucher(order + 1, "5.00", 4, 0))).getBytes(StandardCharsets.UTF_8));

        consume(FscOrderForClaimSyncServiceConsumer.class, Map.of("orderIds", List.of(order, order + 1), "userId", 7));

        assertThat(jdbc.queryForList("SELECT should_pay_amount FROM fsc_should_pay_for_order_claim WHERE order_id IN (?, ?) ORDER BY order_id",
                BigDecimal.class, order, order + 1)).usingElementComparator(BigDecimal::compareTo)
                .containsExactly(new BigDecimal("64"), new BigDecimal("20"));
    }

    private static Map<String, Object> voucher(long order, String price, int count, int returned) {
        Map<String, Object> item = Map.of("sellingPrice", price, "purchasingPrice", price, "purchaseCount", count, "returnCount", returned, "refuseCount", 0);
        return Map.of("orderId", String.valueOf(order), "saleVoucherId", String.valueOf(order), "saleVoucherNo", "XS" + order, "proNo", "31",
                "proName", "supplier", "createTime", "2026-12-01", "childOrderList", List.of(Map.of("tradeMode", "2", "payType", 1,
                        "companyId", 41, "companyName", "buyer", "orderItemList", List.of(item))));
    }
}
