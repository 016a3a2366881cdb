/*
 * Runs jobs of the common module on the started application and checks them against rows the test
 * inserts and reads back with JdbcTemplate. Outside services answer from JSON files that give()
 * writes into a temporary folder, and the folder path and server port are set before the context
 * starts. The flow settings on the class map a flow key, an order state and a flag value to the
 * state that the checks later expect. A job is started either over HTTP through post(), which
 * requires status 200, or by handing a message straight to a consumer bean through consume(),
 * after checking that the bus routes that topic and tag to it. Each test takes a base id from id()
 * and keys related rows on small offsets from it, and the context is marked dirty so it is not
 * reused with this port and folder.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import com.zenronix.fsc.common.ability.api.FscPurchaseAdvanceCheckAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPurchaseAdvanceCheckAbilityReqBO;
import com.zenronix.fsc.common.consumer.FscPushNewYcPurSettleChargeAgainstConsumer;
import com.zenronix.fsc.common.consumer.FscPushUnifyRefundInvoiceServiceConsumer;
import com.zenronix.fsc.common.consumer.FscPushUnifyRefundPayServiceConsumer;
import com.zenronix.fsc.common.consumer.FscSyncPushNewYcPayRefundBillServiceConsumer;
import com.zenronix.fsc.common.consumer.FscSyncPushUnifyInvoiceServiceConsumer;
import com.zenronix.fsc.common.consumer.FscSyncPushUnifyPayServiceConsumer;

import java.io.IOException;
import java.io.UncheckedIOException;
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
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Jobs of com.zenronix.fsc.common from the started program on rows and stand-in data the test makes: pushes to the new
 * finance system and the unified settlement platform (most handed to their MQ consumers), refund claims, purchase and
 * welfare accounts, financial-sharing staging and release. The settings are a user's: the steps bills and refunds go to.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {
        "osworkflow.standin.nf_ty_settle.1214.pushResult.0=1202", "osworkflow.standin.nf_ty_pay.1214.pushResult.0=1201",
        "osworkflow.standin.nf_refund.2001.confirmFlag.1=2002", "osworkflow.standin.nf_refund_pay.2001.startFlag.2=2003"})
@DirtiesContext
class CommonNewFinancePushesAndWelfareAccountsJobsTest {

    // Chosen once, when the class loads, by asking the operating system for a free port, then
    // registered as server.port so the server binds to this number.
    private static final int PORT = freePort();
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";
    // Created when the class loads; give() writes service answer files into it, and
    // standin.data-dir points the application at it.
    private static final Path DATA = folder();

    /** The outside systems' stand-ins are served on the program's own port; the platform's answer from DATA. */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        // Registered as suppliers that are read while the context is built, after the static
        // fields above are set.
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    // Wraps the checked IOException so the method can initialise a static final field.
    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-common-new-finance-pushes");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Port 0 lets the operating system pick the port, and try-with-resources closes the socket so
    // the number is free again for the server.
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
    @Autowired
    private ApplicationContext context;
    @Autowired
    private InProcessMessageBus bus;

    // The remainder keeps ids at most twelve digits; tests add offsets of up to 99 to one base to
    // key the related rows of a case.
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    private JSONObject post(String path, Object body) {
        // Every call here must answer HTTP 200, with the body as the failure message, and the body
        // is returned already parsed.
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** As the bus hands a message of the consumer's topic and tag. */
    private void consume(Class<? extends DefaultProxyMessageConfig> consumer, Object content) {
        // The consumer bean is its own config: its subject and first tag become the topic and tag
        // of the message.
        DefaultProxyMessageConfig config = context.getBean(consumer);
        // A consumer declaring no tags gets "*" as the tag.
        String tag = config.getTags() == null || config.getTags().length == 0 ? "*" : config.getTags()[0];
        // Confirms the bus would route this topic and tag to the bean, so a consumer bound to the
        // wrong subject fails here instead of being called directly regardless.
        assertThat(bus.consumersFor(config.getSubject(), tag)).contains((ProxyMessageConsumer) config);
        ((ProxyMessageConsumer) config).onMessage(new ProxyMessage(config.getSubject(), tag, JSON.toJSONString(content)));
    }

    /** The records a user gives the stand-in of the service, as its file in the data folder. */
    private static void give(String service, Object records) {
        try {
            // The file is named after the service, as in UocContractInfoQryAbilityService.json;
            // Files.write truncates, so a later give() for the same service replaces the records.
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private List<String> texts(String sql, Object... args) {
        // Reads the first column of each row as text, so flags and states are compared as strings
        // such as "1".
        return jdbc.queryForList(sql, String.class, args);
    }

    /** The record a push logged (its logs keep a one-element array) in the table's column, of the object and status 1. */
    private JSONObject pushed(String table, String column, String status, long object) {
        // Uses the first matching row, parses its JSON array and returns element 0; if no push was
        // logged with status 1, get(0) throws and the test fails.
        return JSON.parseArray(texts("SELECT " + column + " FROM " + table + " WHERE object_id = ? AND " + status + " = 1", object).get(0)).getJSONObject(0);
    }

    /** Each line's values of the keys, numbers without trailing zeros, joined by "/". */
    private static List<String> values(JSONArray lines, String... keys) {
        // One string per line, in the array's order, so callers can use containsExactly or
        // containsExactlyInAnyOrder.
        List<String> all = new java.util.ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            JSONObject line = lines.getJSONObject(i);
            // Numbers go through BigDecimal.stripTrailingZeros().toPlainString(), so 150.00 and
            // 150 both give "150" and 0.13 stays "0.13"; other values are read as strings, and a
            // missing key adds "null".
            all.add(java.util.Arrays.stream(keys).map(k -> line.get(k) instanceof Number ? line.getBigDecimal(k).stripTrailingZeros().toPlainString()
                    : line.getString(k)).collect(java.util.stream.Collectors.joining("/")));
        }
        return all;
    }

    /** The finance system's title of the program's order source 1 (its codes are unique). */
    private void businessNature() {
        // Inserted only when absent, so repeated tests and runs share the one mapping of order
        // source 1, which the orders and refunds below use, for system YC.
        jdbc.update("INSERT INTO fsc_dic_dictionary_exernal (p_code, code, exernal_sys_code, exernal_title) SELECT 'BUZ_PROPERTY', '1', 'YC', '自营'"
                + " FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM fsc_dic_dictionary_exernal WHERE p_code = 'BUZ_PROPERTY' AND code = '1' AND exernal_sys_code = 'YC')");
    }

    // ---- new finance system ----

    @Test
    void aPayRefundsClaimDetailsNotYetPushedArePushedOneByOneWithTheirOrdersContracts() {
        // r is the refund; its should-refund, claim details, claim and orders are keyed on r plus
        // offsets.
        long r = id();
        businessNature();
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, refund_reason_type, ext1, order_source, create_time, agent_user_name)"
                + " VALUES (?, ?, 1, 'oper', 1, NOW(), 'oper')", r, "TK" + r);
        // The should-refund links the refund to pay order FK+r, the number the pushed lines are
        // expected to carry as EG_PREPAY_NUM.
        jdbc.update("INSERT INTO fsc_pay_should_refund (refund_should_pay_id, refund_id, pay_order_id, pay_order_no) VALUES (?, ?, ?, ?)", r + 1, r, r + 9, "FK" + r);
        String detail = "INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, refund_id, order_id, claim_amt, recv_amt, claim_date, status, push_status)"
                + " VALUES (?, ?, ?, ?, ?, 100, NOW(), '1', ?)";
        // Three details of one claim with push_status null, 0 and 1: the first two are not yet
        // pushed, and the third was pushed before and must stay out of the new logs.
        jdbc.update(detail, r + 2, r + 10, r, r + 20, 30, null);
        jdbc.update(detail, r + 3, r + 10, r, r + 21, 20, 0);
        jdbc.update(detail, r + 4, r + 10, r, r + 21, 50, 1);
        jdbc.update("INSERT INTO fsc_recv_claim (claim_id, claim_no) VALUES (?, ?)", r + 10, "RL" + r);
        // Contracts are looked up by order id: the detail of order r+20 gets HT-A, and those of
        // r+21 get HT-B.
        give("UocContractInfoQryAbilityService", List.of(Map.of("orderId", r + 20, "egContractNum", "HT-A", "contractName", "合同A", "contractAmount", 1000),
                Map.of("orderId", r + 21, "egContractNum", "HT-B", "contractName", "合同B", "contractAmount", 500)));

        // The message carries only the claim id; the consumer finds the details from it.
        consume(FscSyncPushNewYcPayRefundBillServiceConsumer.class, Map.of("claimId", r + 10));

        // All three details end at 1, including the one that was already pushed.
        assertThat(texts("SELECT push_status FROM fsc_claim_detail WHERE claim_id = ? ORDER BY claim_detail_id", r + 10)).containsExactly("1", "1", "1");
        assertThat(texts("SELECT status FROM fsc_recv_claim WHERE claim_id = ?", r + 10)).containsExactly("1");
        assertThat(texts("SELECT push_status FROM fsc_order_refund WHERE refund_id = ?", r)).containsExactly("1");
        // the detail pushed before is left out: one log a detail pushed now, type 42 (pre-pay refund)
        JSONArray lines = new JSONArray();
        // Lines are gathered from every type 42 log of the refund, since each pushed detail logs
        // its own one-element array whose conLine holds its lines.
        texts("SELECT obj_data FROM fsc_push_log WHERE object_id = ? AND type = 42", r).forEach(d -> lines.addAll(JSON.parseArray(d).getJSONObject(0).getJSONArray("conLine")));
        // Expected 30 with HT-A and 20 with HT-B, both with FK+r; the 50 of the detail pushed
        // earlier is absent.
        assertThat(values(lines, "AMOUNT", "CONTRACT_NUM", "EG_PREPAY_NUM")).containsExactlyInAnyOrder("30/HT-A/FK" + r, "20/HT-B/FK" + r);
    }

    @Test
    void aPayOrderIsPushedWithOneLineASettlementOfItsShouldPays() {
        long p = id();
        businessNature();
        String order = "INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge, paid_amount, create_time, payment_method, order_source)"
                + " VALUES (?, ?, ?, ?, 0, NOW(), ?, 1)";
        // Pay order FK (flow 2, total 150), then two bills JS and JT (flow 0, totals 200 and 100)
        // that its should-pays point at through object_id.
        jdbc.update(order, p, "FK" + p, 2, 150, 1);
        jdbc.update(order, p + 1, "JS" + p, 0, 200, null);
        jdbc.update(order, p + 2, "JT" + p, 0, 100, null);
        // Extension row of the pay order; its unify_push_status is what the test expects to become
        // 1.
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, agent_account, unify_user_name, unify_org_id, unify_org_name) VALUES (?, 'oper', '经办', '31', '二级')", p);
        String shouldPay = "INSERT INTO fsc_should_pay (should_pay_id, fsc_order_id, object_id, pay_amount, should_pay_method, pro_contract_id) VALUES (?, ?, ?, ?, 2, ?)";
        // Should-pays of 100 against JS and 50 against JT, both under contract p+9, the id the
        // contract answer is keyed on.
        jdbc.update(shouldPay, p + 6, p, p + 1, 100, p + 9);
        jdbc.update(shouldPay, p + 7, p, p + 2, 50, p + 9);
        give("UocContractInfoQryAbilityService", List.of(Map.of("contractId", p + 9, "egContractNum", "HT-" + p, "contractName", "合同", "contractAmount", 1000)));

        // This push runs synchronously over HTTP, so its answer and rows can be checked at once.
        JSONObject answer = post("FscPushNewYcPayBillAbilityService/dealPushNewYcPayBill", Map.of("fscOrderId", p));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(texts("SELECT unify_push_status FROM fsc_order_ext WHERE fsc_order_id = ?", p)).containsExactly("1");
        JSONObject pushed = pushed("fsc_push_log", "obj_data", "status", p);
        // One pay line carrying the whole order total of 150.
        assertThat(values(pushed.getJSONArray("payLine"), "AMOUNT")).containsExactly("150");
        // One contract line per settled bill: its number, the amount paid on it, the bill's total
        // as BAL_REAMOUNT, and the contract; for example JS with 100 paid of 200.
        assertThat(values(pushed.getJSONArray("conLine"), "EG_BALANCE_NUM", "AMOUNT", "BAL_REAMOUNT", "CONTRACT_NUM"))
                .containsExactlyInAnyOrder("JS" + p + "/100/200/HT-" + p, "JT" + p + "/50/100/HT-" + p);
    }

    // ---- unified settlement platform ----

    @Test
    void aSettlementBillIsPushedWithItsItemsMergedByOrderAndTaxRateAndMovesOn() {
        long b = id();
        // State 1214 under flow key nf_ty_settle: the class setting
        // nf_ty_settle.1214.pushResult.0=1202 is what the final state check depends on.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key, total_charge, create_time, order_source, payee_name)"
                + " VALUES (?, ?, 0, 1214, 'nf_ty_settle', 339, NOW(), 1, '供应商甲')", b, "JS" + b);
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, agent_account, unify_user_name, unify_org_id, unify_org_name, ext1, supplier_erp_code)"
                + " VALUES (?, 'oper', '经办', '31', '二级', '7', 'V01')", b);
        // Every item has tax rate 0.13 and the same contract, so items of one order fall into one
        // group.
        String item = "INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_item_id, tax_rate, amt, tax_amt, untax_amt, contract_id, contract_no,"
                + " contract_name, unify_contract_type) VALUES (?, ?, ?, ?, 0.13, ?, ?, ?, ?, ?, '合同', 'MATERIAL')";
        // Two items of order b+10 at 13%: 113 + 226 = 339 with tax and 100 + 200 = 300 without,
        // merged into the single line expected below.
        jdbc.update(item, b + 1, b, b + 10, b + 11, 113, 13, 100, b + 8, "HT-" + b);
        jdbc.update(item, b + 2, b, b + 10, b + 12, 226, 26, 200, b + 8, "HT-" + b);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, tax_amt, untax_amt) VALUES (?, ?, ?, 339, 39, 300)", b + 3, b, "N" + b);
        // Sales order details for b+10, with the order itself in its child list; the ids are given
        // as strings.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(b + 10),
                "childOrderList", List.of(Map.of("orderId", String.valueOf(b + 10))))));

        consume(FscSyncPushUnifyInvoiceServiceConsumer.class, Map.of("fscOrderId", b));

        JSONObject pushed = pushed("fsc_purchase_push_log", "push_data", "push_status", b);
        assertThat(values(pushed.getJSONArray("conLine"), "AMOUNT_INTAX", "AMOUNT_NOTAX", "CONTRACT_NUM")).containsExactly("339/300/HT-" + b);
        assertThat(values(pushed.getJSONArray("invline"), "INVOICE_NUM")).containsExactly("N" + b);
        // instance_id IS NOT NULL yields 1 or 0 inside CONCAT, so "1/1" means pushed and an
        // instance id stored.
        assertThat(texts("SELECT CONCAT(unify_push_status, '/', instance_id IS NOT NULL) FROM fsc_order_ext WHERE fsc_order_id = ?", b)).containsExactly("1/1");
        assertThat(texts("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", b)).containsExactly("1202");
    }

    @Test
    void aPayOrderIsPushedWithOneLineASettledOrderAndItsContractAndMovesOn() {
        long p = id();
        // State 1214 under flow key nf_ty_pay: the class setting nf_ty_pay.1214.pushResult.0=1201
        // gives the state expected at the end.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge, create_time, payment_method, order_source, order_state, order_flow_key,"
                + " settle_platform, trade_mode) VALUES (?, ?, 2, 150, NOW(), 1, 1, 1214, 'nf_ty_pay', 1, 1)", p, "FK" + p);
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, agent_account, unify_user_name, unify_org_id, unify_org_name, ext1) VALUES (?, 'oper', '经办', '31', '二级', '7')", p);
        // Should-pays of 100 and 50 against settlements p+1 and p+2.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, fsc_order_id, object_id, pay_amount, should_pay_method) VALUES (?, ?, ?, 100, 2), (?, ?, ?, 50, 2)",
                p + 6, p, p + 1, p + 7, p, p + 2);
        // Pay details tie each should-pay to its order, p+10 or p+11, which is the key of the
        // contract answers.
        jdbc.update("INSERT INTO fsc_order_pay_detail (fsc_order_id, should_pay_id, order_id, settle_id, pay_amount) VALUES (?, ?, ?, ?, 100), (?, ?, ?, ?, 50)",
                p, p + 6, p + 10, p + 1, p, p + 7, p + 11, p + 2);
        // Each settlement's relation gives the settled amount of its order, 200 and 100, expected
        // as BALANCE_AMT.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, settle_amt) VALUES (?, ?, ?, 200), (?, ?, ?, 100)", p + 3, p + 1, p + 10, p + 4, p + 2, p + 11);
        // Only contract HT-A carries vendorSiteName, and the head's VENDOR_SITE_CODE is expected
        // to take it.
        give("PebUocUnifyContractQryAbilityService", List.of(Map.of("orderId", p + 10, "contractNo", "HT-A" + p, "contractName", "合同A", "contractAmt", 5000,
                "vendorSiteName", "材料款"), Map.of("orderId", p + 11, "contractNo", "HT-B" + p, "contractName", "合同B", "contractAmt", 800)));

        consume(FscSyncPushUnifyPayServiceConsumer.class, Map.of("fscOrderId", p));

        JSONObject pushed = pushed("fsc_purchase_push_log", "push_data", "push_status", p);
        assertThat(pushed.getJSONObject("head").getString("VENDOR_SITE_CODE")).isEqualTo("材料款");
        // One line per order: contract number, amount paid, settled amount and contract amount, as
        // in HT-A with 100, 200 and 5000.
        assertThat(values(pushed.getJSONArray("conLine"), "CONTRACT_NUM", "AMOUNT", "BALANCE_AMT", "CONTRACT_AMOUNT"))
                .containsExactlyInAnyOrder("HT-A" + p + "/100/200/5000", "HT-B" + p + "/50/100/800");
        assertThat(texts("SELECT unify_push_status FROM fsc_order_ext WHERE fsc_order_id = ?", p)).containsExactly("1");
        assertThat(texts("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", p)).containsExactly("1201");
    }

    @Test
    void aRefundInvoiceIsPushedNegatedByTaxRateOfItsAcceptanceOrdersItemsAndMovesOn() {
        long b = id();
        long r = b + 1;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge, create_time, order_source) VALUES (?, ?, 0, 339, NOW(), 1)", b, "JS" + b);
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, agent_account, unify_push_status) VALUES (?, 'oper', 1)", b);
        // Refund status 2001 under flow key nf_refund matches the class setting
        // nf_refund.2001.confirmFlag.1=2002, and 2002 is the status expected at the end.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, fsc_order_id, fsc_order_no, agent_account, invoice_status, order_source, refund_status,"
                + " order_flow_key, create_time, unify_org_id, unify_org_name) VALUES (?, ?, ?, ?, 'oper', 1, 1, 2001, 'nf_refund', NOW(), 31, '二级')", r, "TP" + b, b, "JS" + b);
        // The relation ties the bill and refund to order b+10 and acceptance order b+11, which
        // selects the items to push.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, refund_id, order_id, accept_order_id) VALUES (?, ?, ?, ?, ?)", b + 2, b, r, b + 10, b + 11);
        String item = "INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_item_id, accept_order_id, tax_rate, amt, tax_amt, untax_amt, unify_contract_type)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, 'MATERIAL')";
        // Two items of acceptance order b+11 at different rates, 0.13 and 0.06, which must give
        // two lines.
        jdbc.update(item, b + 3, b, b + 10, b + 12, b + 11, 0.13, 113, 13, 100);
        jdbc.update(item, b + 4, b, b + 10, b + 13, b + 11, 0.06, 106, 6, 100);
        // an item of another acceptance order of the bill stays out
        jdbc.update(item, b + 5, b, b + 10, b + 14, b + 99, 0.13, 50, 5, 45);
        // The refund invoice of -219 is the two selected items, 113 + 106, negated.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, refund_id, invoice_no, amt, tax_amt, untax_amt) VALUES (?, ?, ?, ?, -219, -19, -200)", b + 6, b, r, "HC" + b);
        give("PebUocUnifyContractQryAbilityService", List.of(Map.of("orderId", b + 10, "contractNo", "HT-" + b, "contractName", "合同", "contractAmt", 5000)));
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(b + 10),
                "childOrderList", List.of(Map.of("orderId", String.valueOf(b + 10))))));

        consume(FscPushUnifyRefundInvoiceServiceConsumer.class, Map.of("refundId", r));

        JSONObject pushed = pushed("fsc_purchase_push_log", "push_data", "push_status", r);
        // Each rate gives one line with its amounts negated, and the rate is shown in percent, so
        // 0.13 appears as 13.
        assertThat(values(pushed.getJSONArray("conLine"), "TAX_RATE", "AMOUNT_INTAX", "AMOUNT_NOTAX", "CONTRACT_NUM"))
                .containsExactlyInAnyOrder("13/-113/-100/HT-" + b, "6/-106/-100/HT-" + b);
        assertThat(values(pushed.getJSONArray("invline"), "INVOICE_NUM")).containsExactly("HC" + b);
        assertThat(texts("SELECT CONCAT(push_unify_status, '/', refund_status, '/', instance_id IS NOT NULL) FROM fsc_order_refund WHERE refund_id = ?", r))
                .containsExactly("1/2002/1");
    }

    @Test
    void aPrePayRefundIsPushedWithItsClaimsCashPoolAndThePrePaysCapitalPlans() {
        long r = id();
        // Refund of 80, status 2001, under flow key nf_refund_pay, matching the class setting
        // nf_refund_pay.2001.startFlag.2=2003.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, refund_reason_type, agent_account, refund_amount, refund_date, create_time, unify_org_id,"
                + " unify_org_name, unify_person_name, refund_status, order_flow_key) VALUES (?, ?, 1, 'oper', 80, NOW(), NOW(), 31, '二级', '经办', 2001, 'nf_refund_pay')",
                r, "TK" + r);
        jdbc.update("INSERT INTO fsc_pay_refund_detail (refund_detail_id, refund_should_pay_id, refund_id, refund_amt, order_id) VALUES (?, ?, ?, 80, ?)", r + 1, r + 2, r, r + 10);
        // The should-refund leads to pre-pay order r+3, numbered YF+r, which the head carries as
        // EG_PREPAY_NUM.
        jdbc.update("INSERT INTO fsc_pay_should_refund (refund_should_pay_id, refund_id, pay_order_id, pay_order_no, order_id, refund_amount) VALUES (?, ?, ?, ?, ?, 80)",
                r + 2, r, r + 3, "YF" + r, r + 10);
        // Two capital plans of that pre-pay order, of 80 and 20; both are expected in celine, not
        // only the one matching the refund.
        jdbc.update("INSERT INTO fsc_contract_capital_plan (id, fsc_order_id, contract_num, amount) VALUES (?, ?, ?, 80), (?, ?, ?, 20)", r + 4, r + 3, "HT-" + r, r + 5, r + 3, "HT-" + r);
        // Claim RL with serial SN; the claim refund row below links it to this refund by claim_no,
        // and SN becomes CASH_POOL_NUM.
        jdbc.update("INSERT INTO fsc_pay_claim (claim_id, claim_no, serial_number, pay_amt, bank_name, bank_account) VALUES (?, ?, ?, 500, '银行', '6222')", r + 6, "RL" + r, "SN" + r);
        jdbc.update("INSERT INTO fsc_pay_claim_refund (id, claim_no, refund_id, refund_amt) VALUES (?, ?, ?, 80)", r + 7, "RL" + r, r);
        give("PebUocUnifyContractQryAbilityService", List.of(Map.of("orderId", r + 10, "contractNo", "HT-" + r, "contractName", "合同", "contractAmt", 5000)));

        consume(FscPushUnifyRefundPayServiceConsumer.class, Map.of("refundId", r));

        JSONObject pushed = pushed("fsc_purchase_push_log", "push_data", "push_status", r);
        // The head is wrapped in a one-element array so values() can format it.
        assertThat(values(new JSONArray(List.of(pushed.getJSONObject("head"))), "CASH_POOL_NUM", "EG_PREPAY_NUM")).containsExactly("SN" + r + "/YF" + r);
        assertThat(values(pushed.getJSONArray("conLine"), "CONTRACT_NUM", "AMOUNT")).containsExactly("HT-" + r + "/80");
        assertThat(pushed.getJSONArray("celine")).hasSize(2);
        assertThat(texts("SELECT CONCAT(push_unify_status, '/', refund_status) FROM fsc_order_refund WHERE refund_id = ?", r)).containsExactly("1/2003");
    }

    @Test
    void aPurchaseRefundInvoiceIsPushedAsAChargeAgainstWhatItsBillHasLeftAfterPayments() {
        long b = id();
        long r = b + 2;
        // Maps order source 1, inserted only when absent; this job looks it up without a system
        // code.
        jdbc.update("INSERT INTO fsc_dic_dictionary_exernal (p_code, code, exernal_code, exernal_title) SELECT 'FSC_ORDER_SOURCE', '1', 'ZY', '自营' FROM DUAL"
                + " WHERE NOT EXISTS (SELECT 1 FROM fsc_dic_dictionary_exernal WHERE p_code = 'FSC_ORDER_SOURCE' AND code = '1')");
        // The original bill: 300 charged, nothing written off, settle type 2.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge, write_off_amount, settle_type, create_time) VALUES (?, ?, 0, 300, 0, 2, NOW())",
                b, "JS" + b);
        // the bill reopened for the refund
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge, refund_id, create_time) VALUES (?, ?, 0, 200, ?, NOW())", b + 1, "CK" + b, r);
        // Refund of 100 against bill b with audit_status 2; its yc_ fields carry the person and
        // department.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, fsc_order_id, fsc_order_no, audit_status, refund_reason_type, ext1, order_type, refund_amount,"
                + " create_time, yc_user_id, yc_person_id, yc_person_name, yc_dept_id, yc_dept_name) VALUES (?, ?, ?, ?, 2, 7, 'oper', 1, 100, NOW(), 7, 8, '经办', 9, '部门')",
                r, "TP" + b, b, "JS" + b);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, pro_contract_no, pro_contract_name) VALUES (?, ?, ?, ?, '合同')", b + 3, b, b + 10, "HT-" + b);
        // The refund's item belongs to the reopened bill b+1, not to the original bill.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, refund_id, order_item_id, tax_rate, amt, tax_amt, untax_amt) VALUES (?, ?, ?, ?, 0.13, 113, 13, 100)",
                b + 4, b + 1, r, b + 11);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, refund_id, invoice_no, invoice_code, amt, tax_amt, untax_amt) VALUES (?, ?, ?, ?, 'C1', 113, 13, 100)",
                b + 5, b, r, "HC" + b);
        // Pool entry matched by invoice number and code C1; its id b+6 is what INVOICE_ID is
        // expected to carry.
        jdbc.update("INSERT INTO fsc_invoice_pool (id, invoice_no, invoice_code) VALUES (?, ?, 'C1')", b + 6, "HC" + b);
        // Should-pay of the original bill: 120 paid of 300.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, object_id, paid_amount, should_pay_amount) VALUES (?, ?, 120, 300)", b + 7, b);

        consume(FscPushNewYcPurSettleChargeAgainstConsumer.class, Map.of("refundId", r));

        assertThat(texts("SELECT push_status FROM fsc_order_refund WHERE refund_id = ?", r)).containsExactly("1");
        JSONObject pushed = pushed("fsc_push_log", "obj_data", "status", r);
        // 300 charged - 120 paid leaves 180, more than the 100 refunded: all of it charged against the old bill
        assertThat(values(new JSONArray(List.of(pushed.getJSONObject("BALANCE"))), "BAL_RE_AMOUNT", "OWRITE_AMOUNT", "NWRITE_AMOUNT", "BAL_BILL_NUM2", "CONTRACT_NUM"))
                .containsExactly("180/100/0/CK" + b + "/HT-" + b);
        // The refund invoice goes out under its pool id with its 113 negated.
        assertThat(values(pushed.getJSONArray("BALANCE_INV"), "INVOICE_ID", "AMOUNT_INTAX")).containsExactly((b + 6) + "/-113");
    }

    // ---- claims ----

    @Test
    void aPayClaimsRefundLinesAreClaimedLeavingTheRestUnclaimed() {
        long c = id();
        // Claim of 100, all unclaimed.
        jdbc.update("INSERT INTO fsc_pay_claim (claim_id, claim_no, pay_amt, no_claim_amt) VALUES (?, ?, 100, 100)", c, "RL" + c);
        // Refund lines of 60 with none claimed and 40 with 10 claimed.
        jdbc.update("INSERT INTO fsc_pay_claim_refund (id, claim_no, refund_id, refund_amt, claim_amt) VALUES (?, ?, ?, 60, 0), (?, ?, ?, 40, 10)",
                c + 1, "RL" + c, c + 5, c + 2, "RL" + c, c + 6);
        List<Map<String, Object>> lines = List.of(
                Map.of("operationType", 1, "claimAmt", 30, "refundSourceId", c + 1, "refundSourceType", 1, "refundShouldPayId", c + 5, "orderId", c + 10,
                        "orderCode", "DD1", "claimDate", "2026-12-13", "fscOrderNo", "JS1"),
                Map.of("operationType", 1, "claimAmt", 20, "refundSourceId", c + 2, "refundSourceType", 1, "refundShouldPayId", c + 6, "orderId", c + 11,
                        "orderCode", "DD2", "claimDate", "2026-12-13", "fscOrderNo", "JS2"));

        // Two claim lines (operation 1) of 30 and 20 against the two refund lines, with their
        // settle numbers JS1 and JS2.
        JSONObject answer = post("FscRefundClaimConfirmAbilityService/dealRefundClaimConfirm", Map.of("claimId", c, "noClaimAmt", 50, "refundType", 1,
                "confirmType", 1, "claimDetailList", lines));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // 100 - 30 - 20 left: partly claimed (1), still effective (5)
        assertThat(texts("SELECT CONCAT(ROUND(no_claim_amt), '/', claim_status, '/', pay_status, '/', settle_no) FROM fsc_pay_claim WHERE claim_id = ?", c))
                .containsExactly("50/1/5/JS1,JS2");
        // Each refund line's claimed amount grows by its claim: 0 + 30 and 10 + 20, both 30.
        assertThat(texts("SELECT ROUND(claim_amt) FROM fsc_pay_claim_refund WHERE claim_no = ? ORDER BY id", "RL" + c)).containsExactly("30", "30");
        // One detail per claim line, with its refund id, amount and order code.
        assertThat(texts("SELECT CONCAT(refund_id, '/', ROUND(claim_amt), '/', order_code) FROM fsc_pay_claim_detail WHERE claim_id = ?", c))
                .containsExactlyInAnyOrder((c + 5) + "/30/DD1", (c + 6) + "/20/DD2");
    }

    @Test
    void aPayClaimWhoseLastLineIsCancelledKeepsNoSettleNumber() {
        long c = id();
        // Claim with 70 unclaimed of 100 and settle number JS1.
        jdbc.update("INSERT INTO fsc_pay_claim (claim_id, claim_no, pay_amt, no_claim_amt, settle_no) VALUES (?, ?, 100, 70, 'JS1')", c, "RL" + c);
        // Refund line with 30 of its 60 claimed.
        jdbc.update("INSERT INTO fsc_pay_claim_refund (id, claim_no, refund_id, refund_amt, claim_amt) VALUES (?, ?, ?, 60, 30)", c + 1, "RL" + c, c + 5);
        // The claim's only claimed detail, 30, status 1.
        jdbc.update("INSERT INTO fsc_pay_claim_detail (claim_detail_id, claim_id, claim_amt, status) VALUES (?, ?, 30, 1)", c + 2, c);
        // Operation type 2 cancels detail c+2, giving back its 30.
        Map<String, Object> line = Map.of("operationType", 2, "claimDetailId", c + 2, "cancelAmt", 30, "refundSourceId", c + 1, "refundSourceType", 1,
                "refundShouldPayId", c + 5, "orderId", c + 10, "orderCode", "DD1", "claimDate", "2026-12-13", "fscOrderNo", "JS1");

        JSONObject answer = post("FscRefundClaimConfirmAbilityService/dealRefundClaimConfirm", Map.of("claimId", c, "noClaimAmt", 100, "refundType", 1,
                "confirmType", 1, "claimDetailList", List.of(line)));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // the only claimed line is cancelled: nothing claimed (0), and its settle number is gone
        assertThat(texts("SELECT CONCAT(ROUND(no_claim_amt), '/', claim_status, '/', settle_no) FROM fsc_pay_claim WHERE claim_id = ?", c))
                .containsExactly("100/0/");
    }

    // ---- accounts ----

    @Test
    void aPurchaseIsAllowedWhileTheAccountsAdvanceLessUsedAndFrozenPlusTheMerchantsOverdraftCoversIt() {
        long m = id();
        // Merchant of supplier org m+1 with an overdraft of 50.
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, status, exception_flag, del_flag, overdraft) VALUES (?, ?, 3, 0, 0, 50)", m, m + 1);
        // Account of purchaser org m+3, code P+m: 500 advanced, 100 used and 200 frozen.
        jdbc.update("INSERT INTO fsc_account (id, org_id, org_code, busi_type, advance_amount, use_amount, freeze_amount) VALUES (?, ?, ?, '1', 500, 100, 200)",
                m + 2, m + 3, "P" + m);
        // totalAmt is filled in by String.format, so the same request can be sent at the limit and
        // one over it.
        String request = "{\"payBusiness\":\"1\",\"purCode\":\"P" + m + "\",\"purId\":" + (m + 3) + ",\"supplierId\":" + (m + 1) + ",\"totalAmt\":%d}";

        // 500 - 100 - 200 + 50 = 250 available
        JSONObject answer = post("FscPurchaseAdvanceCheckAbilityService/checkPurchaseAdvance", JSON.parseObject(String.format(request, 250)));

        assertThat(answer.getString("respCode") + "/" + answer.getBoolean("advanceFlag")).isEqualTo("0000/true");
        FscPurchaseAdvanceCheckAbilityService check = context.getBean(FscPurchaseAdvanceCheckAbilityService.class);
        // 251 is one over the 250 available; the bean is called directly so the exception message
        // can be checked instead of an HTTP error body.
        assertThatThrownBy(() -> check.checkPurchaseAdvance(JSON.parseObject(String.format(request, 251), FscPurchaseAdvanceCheckAbilityReqBO.class)))
                .hasMessageContaining("账户可用资金不足");
    }

    @Test
    void aWelfareChargeOnCreditTakesFromTheCompanyCreditTheSuppliersMerchantGives() {
        long a = id();
        // Merchant of supplier org a+1 with company credit 1000, pay type 2 and scenes '1,4'.
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, del_flag, enable, pay_busi_scene_range, pay_type, exception_flag, company_credit_amount)"
                + " VALUES (?, ?, 0, 1, '1,4', 2, 0, 1000)", a, a + 1);
        // Account of the crediting org a+3 with 100 of the credit already used.
        jdbc.update("INSERT INTO fsc_account (id, org_id, busi_type, advance_amount, use_amount, freeze_amount, company_credit_use_amount) VALUES (?, ?, '4', 0, 0, 0, 100)",
                a + 2, a + 3);

        JSONObject answer = post("FscAccountDealWelfareDeductAbilityService/dealWelfareDeduct", Map.of("operationType", 0, "supId", a + 1, "creditOrgId", a + 3,
                "orderNo", "FD" + a, "orderId", String.valueOf(a + 6), "totalAmount", 60, "payType", "2", "welfareType", 1));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Use grows from 100 to 160 while the credit limit stays at 1000.
        assertThat(texts("SELECT CONCAT(ROUND(company_credit_amount), '/', ROUND(company_credit_use_amount)) FROM fsc_account WHERE id = ?", a + 2)).containsExactly("1000/160");
        // credit 1000 less 100 used: 900 before, 840 after
        assertThat(texts("SELECT CONCAT(busi_category, '/', ROUND(busi_amount), '/', ROUND(busi_before_amount), '/', ROUND(busi_after_amount), '/', welfare_charge_code)"
                + " FROM fsc_pay_log WHERE account_id = ?", a + 2)).containsExactly("15/-60/900/840/FD" + a);
    }

    @Test
    void aPrestoreWelfareChargeAddsToTheCompanyOverdraftAlreadyTaken() {
        long a = id();
        // Merchant with pay type 3 and a company overdraft of 100.
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, del_flag, enable, pay_busi_scene_range, pay_type, exception_flag, company_overdraft)"
                + " VALUES (?, ?, 0, 1, '1,4', 3, 0, 100)", a, a + 1);
        // advance 100 with 150 frozen: 50 of the overdraft of 100 is taken
        jdbc.update("INSERT INTO fsc_account (id, org_id, busi_type, company_advance_amount, company_use_amount, company_freeze_amount, company_overdraft_amount)"
                + " VALUES (?, ?, '4', 100, 0, 150, 50)", a + 2, a + 3);

        // A charge of 30 with pay type 3.
        JSONObject answer = post("FscAccountDealWelfareDeductAbilityService/dealWelfareDeduct", Map.of("operationType", 0, "supId", a + 1, "creditOrgId", a + 3,
                "orderNo", "FD" + a, "orderId", String.valueOf(a + 6), "totalAmount", 30, "payType", "3", "welfareType", 1));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Frozen grows from 150 to 180 and overdraft taken from 50 to 80, since the advance of 100
        // was already used up.
        assertThat(texts("SELECT CONCAT(ROUND(company_freeze_amount), '/', ROUND(company_overdraft_amount)) FROM fsc_account WHERE id = ?", a + 2)).containsExactly("180/80");
    }

    // ---- financial sharing ----

    @Test
    void aPayRefundsItemsAndBankLinesAreCopiedAfreshUnderItsStagingIdWithTheItemsContract() {
        long r = id();
        long temp = r + 9;
        // Two refund items under contracts 77 and 78.
        jdbc.update("INSERT INTO fsc_finance_refund_item (finance_refund_item_id, refund_id, contract_id, refund_amt) VALUES (?, ?, 77, 30), (?, ?, 78, 20)", r + 1, r, r + 2, r);
        // Bank line tied to item r+2, so it should take that item's contract 78.
        jdbc.update("INSERT INTO fsc_finance_bank_statement (statement_id, refund_id, finance_refund_item_id, occ_amt) VALUES (?, ?, ?, 20)", r + 3, r, r + 2);
        // what an earlier staging left
        jdbc.update("INSERT INTO fsc_finance_refund_item_temp (refund_item_temp_id, temp_id, refund_id, refund_amt) VALUES (?, ?, ?, 999)", r + 4, temp, r);

        // The finance. prefix reaches the services in the ability.api.finance package.
        JSONObject answer = post("finance.FscFinancePayRefundTempSyncBatchAbilityService/dealFinancePayRefundTempSyncBatch", Map.of("tempId", temp, "refundId", r));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Only copies of the two items remain under the staging id; the 999 row from the earlier
        // staging is gone.
        assertThat(texts("SELECT CONCAT(finance_refund_item_id, '/', contract_id, '/', ROUND(refund_amt)) FROM fsc_finance_refund_item_temp WHERE temp_id = ?", temp))
                .containsExactlyInAnyOrder((r + 1) + "/77/30", (r + 2) + "/78/20");
        // The bank line is copied with the contract of its item.
        assertThat(texts("SELECT CONCAT(statement_id, '/', contract_id) FROM fsc_finance_bank_statement_temp WHERE temp_id = ?", temp)).containsExactly((r + 3) + "/78");
    }

    @Test
    void whatAPayRefundOccupiedIsReleasedByKindAndLogged() {
        long r = id();
        // Three bank lines, two of which share ext_id 78.
        jdbc.update("INSERT INTO fsc_finance_bank_statement (statement_id, refund_id, ext_id) VALUES (?, ?, '77'), (?, ?, '78'), (?, ?, '78')", r + 1, r, r + 2, r, r + 3, r);
        // draft type 2 is a receivable draft
        jdbc.update("INSERT INTO fsc_finance_draft_info (draft_id, refund_id, ext_id, draft_type) VALUES (?, ?, 'D1', 2)", r + 4, r);

        // Release by refund id; the refund number is what the logs carry as object_no.
        JSONObject answer = post("finance.FscFinanceReleaseRefundInfoAbilityService/dealReleaseRefundInfo", Map.of("refundId", r, "refundNo", "TK" + r));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // draft 22, bank 23, each bank line once
        assertThat(texts("SELECT CONCAT(type, '/', push_status, '/', object_no) FROM fsc_purchase_push_log WHERE object_id = ? ORDER BY type", r))
                .containsExactly("22/1/TK" + r, "23/1/TK" + r);
        // The draft log holds the released drafts' ext ids under guids.
        assertThat(JSON.parseObject(texts("SELECT push_data FROM fsc_purchase_push_log WHERE object_id = ? AND type = 22", r).get(0)).getJSONArray("guids")).containsExactly("D1");
        // The bank log lists each ext id once, though 78 occurs on two lines, and the ids come
        // back as numbers.
        assertThat(JSON.parseArray(texts("SELECT push_data FROM fsc_purchase_push_log WHERE object_id = ? AND type = 23", r).get(0))).containsExactlyInAnyOrder(77, 78);
    }

    @Test
    void aPayOrdersFinanceLinesCarryTheirShouldPaysContractAndTheirDrafts() {
        long p = id();
        // Pay items I1 of 60 and I2 of 40 of order p, with should-pays p+5 and p+6.
        jdbc.update("INSERT INTO fsc_finance_pay_item (finance_pay_item_id, fsc_order_id, should_pay_id, pay_amount, pay_item_no) VALUES (?, ?, ?, 60, 'I1'), (?, ?, ?, 40, 'I2')",
                p + 1, p, p + 5, p + 2, p, p + 6);
        // Both drafts belong to item I1.
        jdbc.update("INSERT INTO fsc_finance_draft_info (draft_id, finance_pay_item_id, bill_no, occ_amt) VALUES (?, ?, 'D1', 30), (?, ?, 'D2', 30)", p + 3, p + 1, p + 4, p + 1);
        // The should-pays carry contracts 801 and 802, which each row is expected to show as
        // contractId.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, contract_id) VALUES (?, 801), (?, 802)", p + 5, p + 6);

        // The order id is sent as text, asking for the first page of ten.
        JSONObject answer = post("finance.FscComOrderPayDetailQueryAbilityService/qryOrderPayDetail", Map.of("orderId", String.valueOf(p), "pageNo", 1, "pageSize", 10));

        assertThat(values(answer.getJSONArray("rows"), "payItemNo", "payAmount", "contractId")).containsExactlyInAnyOrder("I1/60/801", "I2/40/802");
        // Picks the I1 row; get() fails the test if no such row came back.
        JSONArray drafts = answer.getJSONArray("rows").stream().map(JSONObject.class::cast).filter(r -> "I1".equals(r.getString("payItemNo"))).findFirst().get()
                .getJSONArray("draftInfoList");
        // Each draft takes the contract of its item's should-pay, so both show 801.
        assertThat(values(drafts, "billNo", "contractId")).containsExactlyInAnyOrder("D1/801", "D2/801");
    }
}
