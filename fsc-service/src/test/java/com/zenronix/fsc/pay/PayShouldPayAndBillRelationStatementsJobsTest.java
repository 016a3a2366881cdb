package com.zenronix.fsc.pay;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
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
 * Jobs of com.zenronix.fsc.common and com.zenronix.fsc.bill that run through should-pay and bill-relation statements written for real: an
 * invoice bill's pay order found through the pay items of the bill's should-pays (the pay result sent for the bill pays
 * that order, the bill's detail names it, the finance fallback of the bill also sends it back), the warranty amounts of
 * a bill's relations cleared when the bill is edited, and the expense types of a bill (its relations' types, or its
 * expense lines when it is settled after inspection) in the copy push to the unified settlement platform.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {
        "osworkflow.standin.xb13_flow.1003=1004", "osworkflow.standin.pb_ty_settle.1214.pushResult.0=1202"})
@DirtiesContext
class PayShouldPayAndBillRelationStatementsJobsTest {

    // Fixed before the context starts so server.port can be set to it; binding port 0 lets the
    // system pick a free port, and the socket is closed again before the application binds.
    private static final int PORT = freePort();
    private static final Path DATA = folder();
    // Prefix of every service path; post appends the service name and method to it.
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.";

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    // A static initializer cannot throw checked exceptions, so an IOException is rethrown as
    // UncheckedIOException, which fails class loading.
    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-xb");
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

    // Writes the records as JSON to the file named after the service in the data folder; a second
    // call for the same service overwrites the first.
    private static void give(String service, Object records) {
        try {
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // A non-200 status fails the test with the body as its description, so a server error shows
    // its message; only then is the body parsed.
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    // Reads a single text column, one string per row, so a CONCAT of several fields can be
    // compared as one value.
    private List<String> texts(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    /** An invoice bill of two should-pays (100 and 200) and the pay order whose two pay items pay them. */
    private void billAndPayOrder(long pay, long bill, int billState) {
        // The bill row takes the caller's state and no paid amounts, while the pay order row is
        // state 1002 with all 300 paying and to pay and 0 paid, both totalling 300.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, order_type, order_source, receive_type,"
                + " total_charge, paying_amount, to_pay_amount, paid_amount, create_time) VALUES (?, ?, ?, 0, 'xb13_flow', 1, 1, 1, 300, NULL, NULL, NULL, NOW()),"
                + " (?, ?, 1002, 1, NULL, 1, 1, 1, 300, 300, 300, 0, NOW())", bill, "JS" + bill, billState, pay, "FK" + pay);
        // Both orders start with the same finance push status, 2, so the fallback test can see
        // each one change.
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, push_finance_status) VALUES (?, 2), (?, 2)", bill, pay);
        // Should-pays pay+1 (100) and pay+2 (200) both point at the bill, so their sum is the
        // bill's 300.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, object_id, object_type, should_pay_amount) VALUES (?, ?, 1, 100), (?, ?, 1, 200)",
                pay + 1, bill, pay + 2, bill);
        // Pay items pay+3 and pay+4 link the pay order to those should-pays; this is the only link
        // between bill and pay order.
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id, pay_amount) VALUES (?, ?, ?, 100), (?, ?, ?, 200)",
                pay + 3, pay, pay + 1, pay + 4, pay, pay + 2);
    }

    @Test
    void payResultSentForAnInvoiceBillPaysItsPayOrderWhichTheBillsDetailNames() {
        // bill = pay+10 keeps it clear of the ids pay+1 to pay+6 the seeding uses.
        long pay = System.nanoTime(), bill = pay + 10;
        billAndPayOrder(pay, bill, 1002);
        // Financial-sharing lines pay+5 and pay+6 mirror pay items pay+3 and pay+4 with the same
        // amounts.
        jdbc.update("INSERT INTO fsc_finance_pay_item (finance_pay_item_id, fsc_order_id, order_pay_item_id, pay_amount) VALUES (?, ?, ?, 100), (?, ?, ?, 200)",
                pay + 5, pay, pay + 3, pay + 6, pay, pay + 4);

        // The result names the bill by number and id, yet pays only line pay+5 for 100, so the job
        // has to find the pay order through the bill's should-pays and pay items.
        JSONObject paid = post("common.ability.api.finance.FscFinanceDealPayResultAbilityService/dealFinancePayResult", Map.of("payOrderNo", "JS" + bill,
                "payOrderId", String.valueOf(bill), "payTime", "2026-12-13 10:00:00", "operAccount", "10086", "operName", "出纳",
                "detailList", List.of(Map.of("payDetailId", String.valueOf(pay + 5), "payAmt", 100, "payAmtLocal", 100, "payStatus", "1",
                        "currency", "CNY", "currencyName", "人民币", "exchangeRate", 1))));

        assertThat(paid.getString("respCode")).as(paid.toJSONString()).isEqualTo("0000");
        // The reply names the pay order, not the bill that was sent.
        assertThat(paid.getLong("fscOrderId")).isEqualTo(pay);
        // 100 of 300: the pay order is partly paid (1082), its first financial-sharing line paid (1008)
        assertThat(texts("SELECT CONCAT(order_state, '/', CAST(paid_amount AS DECIMAL(10,2))) FROM fsc_order WHERE fsc_order_id = ?", pay)).containsExactly("1082/100.00");
        assertThat(texts("SELECT CONCAT(pay_status, '/', CAST(paid_amount AS DECIMAL(10,2))) FROM fsc_finance_pay_item WHERE finance_pay_item_id = ?", pay + 5))
                .containsExactly("1008/100.00");

        // The detail is asked for by bill id and must report the pay order found the same way.
        JSONObject detail = post("common.ability.api.FscComOrderDetailQueryAbilityService/qryOrderDetail", Map.of("orderId", bill));
        assertThat(detail.getLong("payOrderId")).isEqualTo(pay);
    }

    @Test
    void financeFallbackOfAnInvoiceBillAlsoSendsBackItsPayOrder() {
        long pay = System.nanoTime(), bill = pay + 10;
        // Bill state 1003 is the state the class's xb13_flow setting maps to 1004, which the
        // assertion below expects.
        billAndPayOrder(pay, bill, 1003);

        JSONObject answer = post("common.ability.api.finance.FscFinanceBillFallbackAbilityService/billFallback", Map.of("billId", String.valueOf(bill),
                "billType", 3, "billNo", "JS" + bill, "backRemark", "退回原因", "operAccount", "op1", "operName", "财务"));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        assertThat(texts("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", bill)).containsExactly("1004");
        // Two equal entries prove both rows, the bill's and its pay order's, were moved to status
        // 3 with the remark in ext2.
        assertThat(texts("SELECT CONCAT(push_finance_status, '/', ext2) FROM fsc_order_finance WHERE fsc_order_id IN (?, ?)", bill, pay))
                .containsExactly("3/退回原因", "3/退回原因");
    }

    @Test
    void editingABillWithoutWarrantyClearsTheWarrantyOfItsRelationsOnly() {
        // other is a second bill whose relation must come through the edit unchanged.
        long bill = System.nanoTime(), other = bill + 50;
        // The bill starts with warranty: is_quality 1 and a quality_amt of 30.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_type, order_source, receive_type, make_type, pay_type,"
                + " total_charge, is_quality, quality_amt, create_time) VALUES (?, ?, 1000, 0, 1, 1, 1, 1, 1, 300, 1, 30, NOW())", bill, "JS" + bill);
        String relation = "INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id, settle_amt, quality_amt, quality_date)"
                + " VALUES (?, ?, ?, ?, ?, ?, '2027-01-01')";
        // Relations bill+1 (10) and bill+2 (20) belong to the bill and add up to its 30; bill+3
        // (40) belongs to other.
        jdbc.update(relation, bill + 1, bill, bill + 11, bill + 21, 100, 10);
        jdbc.update(relation, bill + 2, bill, bill + 12, bill + 22, 200, 20);
        jdbc.update(relation, bill + 3, other, bill + 13, bill + 23, 100, 40);
        // Items bill+31 and bill+32 carry the same order and accept ids as the bill's two
        // relations.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, accept_order_id, amt, num, price) VALUES (?, ?, ?, ?, 100, 1, 100), (?, ?, ?, ?, 200, 1, 200)",
                bill + 31, bill, bill + 11, bill + 21, bill + 32, bill, bill + 12, bill + 22);

        // The edit request carries no warranty fields and an empty split list, so the bill is
        // saved without warranty.
        JSONObject answer = post("bill.ability.api.FscBillOrderUpdateAbilityService/dealUpdate", Map.of("fscOrderId", bill, "operType", 0, "userId", 5,
                "name", "经办", "splitOrderList", List.of()));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // IFNULL shows a cleared value as '-', so only the bill's two relations lose amount and
        // date, while other's keeps 40 and its date.
        assertThat(texts("SELECT CONCAT(fsc_order_id, '/', IFNULL(quality_amt, '-'), '/', IFNULL(quality_date, '-')) FROM fsc_order_relation WHERE id BETWEEN ? AND ?"
                + " ORDER BY id", bill + 1, bill + 3)).containsExactly(bill + "/-/-", bill + "/-/-", other + "/40.000000/2027-01-01 00:00:00");
        // The bill's own warranty amount is set to 0, not null.
        assertThat(texts("SELECT CAST(quality_amt AS DECIMAL(10,2)) FROM fsc_order WHERE fsc_order_id = ?", bill)).containsExactly("0.00");
    }

    @Test
    void copyPushSendsTheExpenseTypesOfEachBill() {
        // b = a+100 so the per-bill offsets used below (up to +23) never reach the other bill.
        long a = System.nanoTime(), b = a + 100;
        for (long bill : List.of(a, b)) {
            // State 1214 under pb_ty_settle matches the class setting; type is "1" for bill a
            // only.
            jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key, total_charge, create_time, order_source, payee_name, type)"
                    + " VALUES (?, ?, 0, 1214, 'pb_ty_settle', 339, NOW(), 1, '供应商甲', ?)", bill, "JS" + bill, bill == a ? "1" : null);
            jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, agent_account, unify_user_name, unify_org_id, unify_org_name, ext1, supplier_erp_code)"
                    + " VALUES (?, 'oper', '经办', '31', '二级', '7', 'V01')", bill);
            // Two items of 113 and 226 with tax add up to 339, the bill total and the invoice
            // amount.
            String item = "INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_item_id, tax_rate, amt, tax_amt, untax_amt, contract_id, contract_no,"
                    + " contract_name, unify_contract_type) VALUES (?, ?, ?, ?, 0.13, ?, ?, ?, ?, ?, '合同', 'MATERIAL')";
            jdbc.update(item, bill + 1, bill, bill + 10, bill + 11, 113, 13, 100, bill + 8, "HT-" + bill);
            jdbc.update(item, bill + 2, bill, bill + 10, bill + 12, 226, 26, 200, bill + 8, "HT-" + bill);
            jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, tax_amt, untax_amt) VALUES (?, ?, ?, 339, 39, 300)", bill + 3, bill, "N" + bill);
            // bill b is settled after inspection (2): its lines are its expense lines
            jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, settle_amt, exp_type, exp_type_id, insp_execution) VALUES (?, ?, ?, 339, '钢材', 'E01', ?)",
                    bill + 5, bill, bill + 10, bill == b ? "2" : null);
        }
        // Expense lines b+21 and b+22 belong to bill b; b+23 hangs on order b+10 but under bill id
        // b+500, so its type E09 must not be pushed.
        String line = "INSERT INTO fsc_expense_type (id, fsc_order_id, order_id, exp_line_type, exp_type_code, amount, tax_amt, untax_amt, tax_rate) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 0.13)";
        jdbc.update(line, b + 21, b, b + 10, "钢管", "E02", 113, 13, 100);
        jdbc.update(line, b + 22, b, b + 10, "阀门", "E03", 226, 26, 200);
        jdbc.update(line, b + 23, b + 500, b + 10, "其他", "E09", 1, 0, 1);
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(a + 10), "childOrderList", List.of(Map.of("orderId",
                String.valueOf(a + 10)))), Map.of("orderId", String.valueOf(b + 10), "childOrderList", List.of(Map.of("orderId", String.valueOf(b + 10))))));

        // Both bills go out in one batch call.
        JSONObject answer = post("common.ability.api.FscPushUnifyInvoiceCopyBillAbilityService/dealPushUnifyInvoiceBatchCopy", Map.of("fscOrderIds", List.of(a, b)));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // Bill a pushes one line from its relation: type 钢材, E01, settle amount 339, although it
        // has two items.
        assertThat(lines(a)).containsExactly("钢材/E01/339");
        // Bill b pushes its two expense lines, 113 and 226, in insertion order, and leaves out the
        // relation's type.
        assertThat(lines(b)).containsExactly("钢管/E02/113", "阀门/E03/226");
    }

    /** The contract lines of the bill's one successful push: expense type, its id and the amount with tax. */
    private List<String> lines(long bill) {
        // Only logs with push_status 1 for this bill are read, and there must be exactly one;
        // push_data is parsed as an array whose first element holds conLine, and amounts are
        // stripped so 339.00 reads as "339".
        List<String> pushed = texts("SELECT push_data FROM fsc_purchase_push_log WHERE object_id = ? AND push_status = 1", bill);
        assertThat(pushed).hasSize(1);
        return JSON.parseArray(pushed.get(0)).getJSONObject(0).getJSONArray("conLine").stream().map(l -> (JSONObject) l)
                .map(l -> l.getString("EXP_TYPE") + "/" + l.getString("EXP_TYPE_ID") + "/" + l.getBigDecimal("AMOUNT_INTAX").stripTrailingZeros().toPlainString())
                .collect(Collectors.toList());
    }
}
