/*
 * Starts the program on a free port and points its data-dir property at a fresh temp folder; give
 * writes JSON files there, named after the service whose answer the program reads. Each test
 * inserts rows under ids derived from the nanosecond clock, calls one endpoint, and then reads
 * back either the JSON the program logged for the object in fsc_purchase_push_log (pushData) or
 * the saved fsc_order_item rows. values flattens pushed lines into "/"-joined strings, so the
 * assertions check both the content and the order of the lines. All tests share one context and
 * one data folder, so a file written by one test remains until another test overwrites it.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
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
 * Jobs that stood on placeholder statements, from the started program on rows and stand-in data the test
 * makes: a settled-payment refund pushed to the financial-sharing platform relates the refund's own bank flows and drafts
 * to its settlement; a settlement bill with no pre-pay write-offs pushed to the unified settlement platform carries its
 * receipt-claim and claim-change write-offs; a bill saved after editing settles its items without conversion data 1:1.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class CommonSettlementPushStatementsJobsTest {

    private static final int PORT = freePort();
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.";
    /**
     * Created once per class and registered in settings, so every test reads from and writes to
     * the same folder.
     */
    private static final Path DATA = folder();

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-statements");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    private static long id() {
        // Keeping ids below 10^12 leaves room for fixed offsets such as +500 without leaving the
        // column range; each test calls this once and derives every other id it needs from the
        // result.
        return System.nanoTime() % 1_000_000_000_000L;
    }

    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /**
     * Writes the records as JSON to <service>.json in DATA and replaces any earlier file of that
     * name, so the latest data given for a service is the data the program reads.
     */
    private static void give(String service, Object records) {
        try {
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Each line's values of the keys, numbers without trailing zeros, joined by "/". */
    private static List<String> values(JSONArray lines, String... keys) {
        List<String> all = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            JSONObject line = lines.getJSONObject(i);
            // Any Number, not only BigDecimal, goes through getBigDecimal, so 25, 25.0 and 25.00
            // all read "25"; other values go through getString.
            all.add(Arrays.stream(keys).map(k -> line.get(k) instanceof Number ? line.getBigDecimal(k).stripTrailingZeros().toPlainString()
                    : line.getString(k)).collect(Collectors.joining("/")));
        }
        return all;
    }

    private String pushData(long object) {
        // Reads the single log row with push_status 1 for the object; queryForObject throws when
        // there is no such row and also when there is more than one.
        return jdbc.queryForObject("SELECT push_data FROM fsc_purchase_push_log WHERE object_id = ? AND push_status = 1", String.class, object);
    }

    @Test
    void aSettledPaymentRefundPushedToFinanceSharingRelatesItsOwnBankFlowsAndDraftsToItsSettlement() {
        // pay is the payment the should-refund row points at; the finance row of pay supplies its
        // ext1.
        long r = id(), pay = r + 5;
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, refund_amount, payee_name, fsc_order_id, fsc_order_no, create_time)"
                + " VALUES (?, ?, 40, '供应商甲', ?, ?, NOW())", r, "TK" + r, r + 20, "JS" + r);
        jdbc.update("INSERT INTO fsc_pay_should_refund (refund_should_pay_id, refund_id, refund_method, pay_order_id, pay_order_no, refund_amount)"
                + " VALUES (?, ?, '1', ?, ?, 40)", r + 1, r, pay, "FK" + pay);
        jdbc.update("INSERT INTO fsc_refund_finance (refund_id, currency, exchange_rate, refund_pay_method, create_user_account, create_user_name) VALUES (?, 'CNY', 1, 'TKLX0001', 'zhang', '张三')", r);
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, ext1) VALUES (?, 'V01')", pay);
        jdbc.update("INSERT INTO fsc_finance_refund_item (finance_refund_item_id, refund_id, refund_amt, refund_amt_local) VALUES (?, ?, 40, 40)", r + 2, r);
        // the refund's bank flow (25) and draft (15), and a bank flow of another refund
        String bank = "INSERT INTO fsc_finance_bank_statement (statement_id, refund_id, occ_amt, occ_amt_local, contract_no) VALUES (?, ?, ?, ?, 'HT1')";
        // The refund's own bank flow of 25, which together with the draft of 15 makes up the
        // refund amount of 40.
        jdbc.update(bank, r + 3, r, 25, 25);
        // This bank flow belongs to refund r + 99, so its 60 must not appear in the pushed list.
        jdbc.update(bank, r + 4, r + 99, 60, 60);
        jdbc.update("INSERT INTO fsc_finance_draft_info (draft_id, refund_id, occ_amt, occ_amt_local, contract_no) VALUES (?, ?, 15, 15, 'HT1')", r + 6, r);

        JSONObject answer = post("common.ability.api.finance.FscFinancePushRefundPayAbilityService/dealPushRefundPayBatch", Map.of("refundIds", List.of(r)));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        JSONObject pushed = JSON.parseObject(pushData(r));
        // The draft is expected before the bank flow. For each entry, guid and cmRpGuid both carry
        // the draft or statement id, and settleBillCode is the refund number "TK" + r.
        assertThat(values(pushed.getJSONArray("cmRpSettleList"), "guid", "cmRpGuid", "payAmt", "contractCode", "settleBillCode"))
                .containsExactly((r + 6) + "/" + (r + 6) + "/15/HT1/TK" + r, (r + 3) + "/" + (r + 3) + "/25/HT1/TK" + r);
    }

    @Test
    void aSettlementBillWithoutPrePayWriteOffsIsPushedWithItsReceiptClaimAndClaimChangeWriteOffs() {
        long b = id();
        // The total of 113 splits into 100 untaxed plus 13 tax at the item's rate of 0.13.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key, total_charge, create_time, order_source, payee_name)"
                + " VALUES (?, ?, 0, 1214, 'pb_ty_settle', 113, NOW(), 1, '供应商甲')", b, "JS" + b);
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, agent_account, unify_user_name, unify_org_id, unify_org_name, ext1, supplier_erp_code)"
                + " VALUES (?, 'oper', '经办', '31', '二级', '7', 'V01')", b);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_item_id, tax_rate, amt, tax_amt, untax_amt, contract_id, contract_no,"
                + " contract_name, unify_contract_type) VALUES (?, ?, ?, ?, 0.13, 113, 13, 100, ?, ?, '合同', 'MATERIAL')", b + 1, b, b + 10, b + 11, b + 8, "HT-" + b);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, tax_amt, untax_amt) VALUES (?, ?, ?, 113, 13, 100)", b + 3, b, "N" + b);
        // The order-details answer for the bill's order b + 10, with one child order of the same
        // id.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(b + 10),
                "childOrderList", List.of(Map.of("orderId", String.valueOf(b + 10))))));
        // a receipt-claim write-off (30) and a claim-change write-off (20) of the bill; a write-off of another bill
        String relation = "INSERT INTO fsc_order_write_relation (id, fsc_order_id, order_id, write_off_amount, claim_detail_id, change_detail_id, claim_no)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)";
        // A row with claim_detail_id set is a receipt-claim write-off, and a row with
        // change_detail_id set is a claim-change write-off; the claim_no of each row becomes the
        // pushed EG_PREPAY_NUM.
        jdbc.update(relation, b + 4, b, b + 10, 30, b + 40, null, "SK" + b);
        jdbc.update(relation, b + 5, b, b + 10, 20, null, b + 50, "BG" + b);
        // This write-off belongs to bill b + 99, so its 70 must not be pushed with bill b.
        jdbc.update(relation, b + 6, b + 99, b + 10, 70, b + 60, null, "SK-other");

        JSONObject answer = post("common.ability.api.FscPushUnifyInvoiceBillAbilityService/dealPushUnifyInvoiceBatch", Map.of("fscOrderIds", List.of(b)));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        JSONObject pushed = JSON.parseArray(pushData(b)).getJSONObject(0);
        // The lines are expected in insertion order, with amount, claim number, the item's
        // contract number and the bill number: 30/SK… first, then 20/BG….
        assertThat(values(pushed.getJSONArray("linePerpay"), "AMOUNT", "EG_PREPAY_NUM", "CONTRACT_NUM", "EG_BALANCE_NUM"))
                .containsExactly("30/SK" + b + "/HT-" + b + "/JS" + b, "20/BG" + b + "/HT-" + b + "/JS" + b);
    }

    /** A bill awaiting its unified push (1214) with one item of the rate (110 at 10%: 10 tax) and its invoice. */
    private void unifyBill(long b, String rate) {
        // The amounts are the same for every rate (110 total, 10 tax, 100 untaxed); the rate
        // argument only fills the tax_rate column of the item.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key, total_charge, create_time, order_source, payee_name)"
                + " VALUES (?, ?, 0, 1214, 'pb_ty_settle', 110, NOW(), 1, '供应商甲')", b, "JS" + b);
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, agent_account, unify_user_name, unify_org_id, unify_org_name, ext1, supplier_erp_code)"
                + " VALUES (?, 'oper', '经办', '31', '二级', '7', 'V01')", b);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_item_id, tax_rate, amt, tax_amt, untax_amt, contract_id, contract_no,"
                + " contract_name, unify_contract_type) VALUES (?, ?, ?, ?, ?, 110, 10, 100, ?, ?, '合同', 'MATERIAL')", b + 1, b, b + 10, b + 11, rate, b + 8, "HT-" + b);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, tax_amt, untax_amt) VALUES (?, ?, ?, 110, 10, 100)", b + 3, b, "N" + b);
        // Replaces the order-details file, so the file always describes the latest bill built
        // here.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(b + 10),
                "childOrderList", List.of(Map.of("orderId", String.valueOf(b + 10))))));
    }

    @Test
    void aSettlementBillAtTenPercentIsPushedWithTheUnifiedIdOfTenPercent() {
        long b = id();
        unifyBill(b, "0.10");
        // The dictionary row for code '10' is inserted only when it is absent, so reruns against
        // the same database do not add a duplicate.
        jdbc.update("INSERT INTO fsc_dic_dictionary_exernal (p_code, code, exernal_code) SELECT 'FSC_UNIFY_TAX_RATE_ID', '10', 'TAX10' FROM DUAL"
                + " WHERE NOT EXISTS (SELECT 1 FROM fsc_dic_dictionary_exernal WHERE p_code = 'FSC_UNIFY_TAX_RATE_ID' AND code = '10')");
        // The id is read back rather than assumed, because an existing row may carry a different
        // external code than the one this test would insert.
        String id = jdbc.queryForObject("SELECT exernal_code FROM fsc_dic_dictionary_exernal WHERE p_code = 'FSC_UNIFY_TAX_RATE_ID' AND code = '10'", String.class);

        post("common.ability.api.FscPushUnifyInvoiceBillAbilityService/dealPushUnifyInvoiceBatch", Map.of("fscOrderIds", List.of(b)));

        JSONObject pushed = JSON.parseArray(pushData(b)).getJSONObject(0);
        // A rate of 0.10 is expected to be pushed as the percentage 10, together with the external
        // id looked up under that code.
        assertThat(values(pushed.getJSONArray("conLine"), "TAX_RATE", "TAX_RATE_ID")).containsExactly("10/" + id);
    }

    @Test
    void aSettlementBatchWithABillNotFoundStillPushesTheOthersAndNamesIt() {
        // missing = b + 500 has no rows, and the offset keeps it clear of every row unifyBill
        // makes for b.
        long b = id(), missing = b + 500;
        unifyBill(b, "0.13");

        // The missing bill is listed first, so a push of b afterwards shows that the failure does
        // not stop the rest of the batch.
        JSONObject answer = post("common.ability.api.FscPushUnifyInvoiceBillAbilityService/dealPushUnifyInvoiceBatch", Map.of("fscOrderIds", List.of(missing, b)));

        assertThat(answer.getString("respCode")).isEqualTo("198888");
        // The brackets make the check match whole ids only, so the description must name the
        // missing bill and must not name b.
        assertThat(answer.getString("respDesc")).contains("[" + missing + "]").doesNotContain("[" + b + "]");
        assertThat(pushData(b)).isNotNull();
    }

    @Test
    void aBillSavedAfterEditingSettlesItsItemsWithoutConversionDataOneToOneInTheirOwnUnit() {
        long b = id();
        // The bill is saved through dealUpdate with both items already in place.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_source, make_type, create_time) VALUES (?, ?, 1111, 1, 2, NOW())", b, "JS" + b);
        String item = "INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id, price, num, unit, amt, sales_unit_rate, settle_price, settle_num, settle_unit)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        // 12.5 × 4 "箱" = 50, with no settle price, number, unit or rate.
        jdbc.update(item, b + 1, b, b + 9, 12.5, 4, "箱", 50, null, null, null, null);
        // an item converted at 10 keeps its settle values
        jdbc.update(item, b + 2, b, b + 9, 30, 2, "件", 60, 10, 3, 20, "个");

        // operType 0, with one split order that has an empty relation list.
        JSONObject answer = post("bill.ability.api.FscBillOrderUpdateAbilityService/dealUpdate", Map.of("fscOrderId", b, "operType", 0,
                "splitOrderList", List.of(Map.of("relOrderList", List.of())), "userId", 7, "name", "张三"));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // CONCAT renders the DECIMAL columns with six places. The first item is expected to take
        // its own price, number and unit with a rate of 1, and the second keeps 3 × 20 "个" at a
        // rate of 10 (its 2 "件" times 10).
        assertThat(jdbc.queryForList("SELECT CONCAT(settle_price, '/', settle_num, '/', settle_unit, '/', sales_unit_rate) FROM fsc_order_item"
                + " WHERE fsc_order_id = ? ORDER BY id", String.class, b)).containsExactly("12.500000/4.000000/箱/1.000000", "3.000000/20.000000/个/10.000000");
    }
}
