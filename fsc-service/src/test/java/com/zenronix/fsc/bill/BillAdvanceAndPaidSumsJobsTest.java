/*
 * Each of four tests writes its rows straight into the database with JdbcTemplate, calls one job,
 * and checks the per-order sums the job produced. Calls go over HTTP to the program on a fixed
 * free port, except the refused bill create, which calls the service bean so its exception can be
 * caught. Data the program reads from other services comes from JSON files that give() writes into
 * a temp folder handed to the program at start; accepted sale orders are put into the search index
 * over HTTP. Push results are read back from the push log table.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.catchThrowable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.impl.FscBillOrderCreateAbilityServiceImpl;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Jobs of the bill and common ability services that read per-order sums: the advance-receipt check before a settlement (checkUnAdvanceReceipts)
 * and the prepaid check of a bill create (dealCreate, order type 2), both over each order's order-claim (type 13)
 * should-pays summed; the unified-platform pushes of a settlement bill (what each order has been paid) and of a pay order
 * (its amount and what was paid, by order and settlement), over pay details summed. Two orders each, rows made here;
 * the settings are a user's: the steps the bill and pay order go to after the push.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {
        "osworkflow.standin.yb_ty_settle.1214.pushResult.0=1202", "osworkflow.standin.yb_ty_pay.1214.pushResult.0=1201"})
@DirtiesContext
class BillAdvanceAndPaidSumsJobsTest {

    // A port the system reports free when asked; the socket is closed at once so the program can
    // bind the port as server.port.
    private static final int PORT = freePort();
    // A call posts to this prefix plus the interface and method names, for example BILL +
    // "FscBillOrderCreateAbilityService/checkUnAdvanceReceipts".
    private static final String BILL = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";
    private static final String COMMON = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";
    // The payee of every advance should-pay the tests insert.
    private static final long OPERATION_ORG = 1000000074L;
    private static final Path DATA = folder();

    // Runs before the context starts, so the program listens on the same port and reads the same
    // folder that the static fields hold for the tests.
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-yb");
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
    @Autowired
    private FscBillOrderCreateAbilityServiceImpl create;

    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    private static long id() {
        // Keeps the number under 10^12; each test takes it as a base and gives its rows ids at
        // small offsets from it, like v + 1 or bill + 30.
        return System.nanoTime() % 1_000_000_000_000L;
    }

    private JSONObject post(String path, Object body) {
        // The body is the assertion's description, so a non-200 answer shows the service's reply.
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    private static void give(String service, Object records) {
        try {
            // The file is named after the service, for example
            // UocSalesSingleDetailsListQueryAbilityService.json, and holds the records as a JSON
            // array; an existing file is overwritten.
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
            // Numbers go through BigDecimal, so 113.00 and 113 both read "113"; a line with
            // CONTRACT_NUM HT-A…, AMOUNT_INTAX 113 and TOTAL_PAY 80 reads "HT-A…/113/80".
            all.add(Arrays.stream(keys).map(k -> line.get(k) instanceof Number ? line.getBigDecimal(k).stripTrailingZeros().toPlainString()
                    : line.getString(k)).collect(Collectors.joining("/")));
        }
        return all;
    }

    /** The push of the object logged with status 1. */
    private JSONObject pushed(long object) {
        // queryForObject fails unless exactly one successful push row exists for the object; the
        // logged data is a JSON array, and its first element is the pushed record.
        String data = jdbc.queryForObject("SELECT push_data FROM fsc_purchase_push_log WHERE object_id = ? AND push_status = 1", String.class, object);
        return JSON.parseArray(data).getJSONObject(0);
    }

    /** An order-claim (type 13) should-pay of the order to the operation org, with what was claimed and paid of it. */
    private void advance(long shouldPay, long order, String code, int amount, int claimed, int paid) {
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_type, object_id, object_no, order_id, order_code_str, payee_id, should_pay_amount,"
                + " claim_amt, paid_amount) VALUES (?, 13, ?, ?, ?, ?, ?, ?, ?, ?)", shouldPay, order, code, order, code, OPERATION_ORG, amount, claimed, paid);
    }

    /** An accepted, prepaid sale order of the index: the acceptance (sale order) id and its order, its one line all invoiced. */
    private void putSaleOrder(long id, long order) {
        // The document id is the sale order id, which checkUnAdvanceReceipts is later given as an
        // inspection voucher id; saleOrderNo, "XS" plus the order id, is the same code the advance
        // rows carry.
        Map<String, Object> doc = Map.of("saleOrderId", id, "orderId", order, "saleOrderNo", "XS" + order, "saleOrderState", "XS_YS_YS", "payType", 0,
                "createTime", System.currentTimeMillis(), "saleStakeholder", Map.of("supId", "77", "supName", "supplier", "purOrgId", "8001"),
                "saleItemList", List.of(Map.of("saleOrderItemId", id + 1, "acceptanceCount", 0)));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // refresh=true makes the document searchable as soon as the PUT returns, so the job called
        // next finds it.
        ResponseEntity<String> put = rest.exchange("http://" + search + "/sale_order/_doc/" + id + "?refresh=true", HttpMethod.PUT,
                new HttpEntity<>(JSON.toJSONString(doc), headers), String.class);
        assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
    }

    @Test
    void theAdvanceCheckSumsEachOrdersAdvanceShouldPaysAndNamesTheOrdersNotFullyClaimed() {
        long v = id(), a = v + 10, b = v + 20;
        // order a: 60 claimed of 60, 0 of 40 (100 due, 60 claimed); order b: 20 of 50; a's supplier should-pay (type 6) is no advance
        advance(v + 1, a, "XS" + a, 60, 60, 60);
        advance(v + 2, a, "XS" + a, 40, 0, 0);
        advance(v + 3, b, "XS" + b, 50, 20, 20);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_type, order_id, payee_id, should_pay_amount) VALUES (?, 6, ?, ?, 500)", v + 4, a, OPERATION_ORG);
        // the order centre's accepted sale orders (the search index), both prepaid (pay type 0)
        putSaleOrder(v + 5, a);
        putSaleOrder(v + 6, b);

        // The ids sent are the two documents put above, v + 5 and v + 6, which tie the vouchers to
        // orders a and b.
        JSONObject answer = post(BILL + "FscBillOrderCreateAbilityService/checkUnAdvanceReceipts", Map.of("inspectionVoucherIdList", List.of(v + 5, v + 6)));

        // both orders' claims fall short of what they owe (100/60, 50/20): check type 2 with both orders
        assertThat(answer.getInteger("checkType")).as(answer.toJSONString()).isEqualTo(2);
        assertThat(answer.getJSONArray("orderNoList").toJavaList(String.class)).containsExactlyInAnyOrder("XS" + a, "XS" + b);
    }

    /** One accepted order of the order centre, carried in the request, prepaid (pay type 0): one line of 2 pieces at 113. */
    private static Map<String, Object> order(long acceptId) {
        // price 113 times num 2 gives amt 226, and purchasePrice 100 plus 13% tax gives 113; the
        // line's order id is acceptId + 2, the order the tests book advances on.
        Map<String, Object> item = new HashMap<>(Map.of("orderItemId", acceptId + 1, "orderId", acceptId + 2, "acceptOrderId", acceptId, "skuName", "paper",
                "taxCode", "1060201010000000000", "price", 113, "purchasePrice", 100, "taxRate", new BigDecimal("0.13"), "num", 2, "totalNum", 2));
        item.put("amt", 226);
        item.put("totalAmt", 226);
        Map<String, Object> info = new HashMap<>(Map.of("acceptOrderId", acceptId, "acceptOrderNo", "YS" + acceptId, "orderId", acceptId + 2,
                "orderNo", "XS" + acceptId, "supplierId", "7001", "supplierName", "supplier", "buynerNo", "B01", "payType", 0, "proPayType", 0, "companyId", 8001));
        info.put("companyName", "buyer co");
        info.put("inspInvoiceMoney", 226);
        info.put("inspTotalMoney", 226);
        info.put("fscOrderItemBOS", List.of(item));
        return info;
    }

    /** A draft bill (order type 2) of the two orders' lines. */
    private static JSONObject createRequest(long a, long b, long user) {
        JSONObject req = new JSONObject(new HashMap<>(Map.of("userId", user, "name", "tester", "makeType", 2, "receiveType", 1, "orderType", 2,
                "orderSource", "1", "supplierId", 7001L, "purchaserId", 8001L, "operType", 0, "ruleType", 0)));
        req.putAll(Map.of("buyName", "buyer co", "taxNo", "TAX01", "address", "addr", "bank", "bank", "account", "acc", "phone", "123",
                "invoiceType", "00", "invoiceCategory", 1, "isAutoCreateOrder", true));
        for (String field : List.of("province", "provinceCode", "city", "cityCode", "area", "areaCode", "receiveAddr", "receiveName", "receivePhone")) {
            req.put(field, field);
        }
        List<Object> rels = new ArrayList<>();
        Map<String, Object> infoMap = new HashMap<>();
        for (long acceptId : List.of(a, b)) {
            infoMap.put(String.valueOf(acceptId), order(acceptId));
            rels.add(Map.of("acceptOrderId", acceptId, "orderId", acceptId + 2,
                    "fscOrderItemBOList", List.of(Map.of("inspectionItemId", acceptId + 1, "num", 2, "amt", 226))));
        }
        req.put("fscOrderInfoBoMap", infoMap);
        // One split of 452, which is the two orders' 226 each; each relation line names inspection
        // item acceptId + 1 with 2 pieces and 226.
        req.put("splitOrderList", List.of(Map.of("amount", 452, "relOrderList", rels)));
        return req;
    }

    @Test
    void aPrepaidBillIsRefusedWhileAnOrdersAdvanceIsNotFullyClaimedAndCreatedOnceItIs() {
        long a = id(), b = a + 10;
        long orderA = a + 2, orderB = b + 2;
        // order a: advances of 100 + 50, all claimed; order b: 80, 30 claimed
        advance(a + 5, orderA, "XS" + orderA, 100, 100, 0);
        advance(a + 6, orderA, "XS" + orderA, 50, 50, 0);
        advance(b + 5, orderB, "XS" + orderB, 80, 30, 0);
        // order a's should-pay to its supplier (type 6, nothing claimed of it) is no advance
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_type, order_id, payee_id, should_pay_amount) VALUES (?, 6, ?, 7001, 500)", a + 7, orderA);

        // Called on the bean rather than over HTTP, so the refusal arrives as the exception itself
        // and its message can be checked.
        Throwable refused = catchThrowable(() -> create.dealCreate(JSON.parseObject(createRequest(a, b, a).toJSONString(), FscBillOrderCreateAbilityReqBO.class)));

        // Only b is named, and by the code on its advances, "XS" plus its order id b + 2, rather
        // than the request's orderNo "XS" + b.
        assertThat(refused).hasMessageContaining("订单号：XS" + orderB + "需要完成预收认领").hasMessageNotContaining("XS" + orderA);
        // The refusal leaves no relation row for either acceptance.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_order_relation WHERE accept_order_id IN (?, ?)", Integer.class, a, b)).isZero();

        // the rest of order b's advance claimed: the bill is made
        jdbc.update("UPDATE fsc_should_pay SET claim_amt = 80 WHERE should_pay_id = ?", b + 5);
        // With 80 of 80 now claimed, order b passes, and the bill made over HTTP must relate both
        // acceptance ids, sorted.
        JSONObject made = post(BILL + "FscBillOrderCreateAbilityService/dealCreate", createRequest(a, b, b));
        assertThat(made.getString("respCode")).as(made.toJSONString()).isEqualTo("0000");
        assertThat(jdbc.queryForList("SELECT accept_order_id FROM fsc_order_relation WHERE fsc_order_id = ? ORDER BY accept_order_id", Long.class,
                made.getLongValue("fscOrderId"))).containsExactly(a, b);
    }

    @Test
    void aSettlementBillPushCarriesWhatEachOfItsOrdersHasBeenPaid() {
        long bill = id(), o1 = bill + 10, o2 = bill + 20;
        // State 1214 and flow key yb_ty_settle are the pair named by the settle pushResult setting
        // in the class annotation; total_charge 339 is the two lines' 113 + 226.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key, total_charge, create_time, order_source, payee_name)"
                + " VALUES (?, ?, 0, 1214, 'yb_ty_settle', 339, NOW(), 1, '供应商甲')", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, agent_account, unify_user_name, unify_org_id, unify_org_name, ext1, supplier_erp_code)"
                + " VALUES (?, 'oper', '经办', '31', '二级', '7', 'V01')", bill);
        String item = "INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_item_id, tax_rate, amt, tax_amt, untax_amt, contract_id, contract_no,"
                + " contract_name, unify_contract_type) VALUES (?, ?, ?, ?, 0.13, ?, ?, ?, ?, ?, '合同', 'MATERIAL')";
        jdbc.update(item, bill + 1, bill, o1, bill + 11, 113, 13, 100, bill + 8, "HT-A" + bill);
        jdbc.update(item, bill + 2, bill, o2, bill + 21, 226, 26, 200, bill + 9, "HT-B" + bill);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, tax_amt, untax_amt) VALUES (?, ?, ?, 339, 39, 300)", bill + 3, bill, "N" + bill);
        // order 1 paid by two pay orders (50 and 30), order 2 by one (20)
        jdbc.update("INSERT INTO fsc_order_pay_detail (fsc_order_id, should_pay_id, order_id, settle_id, pay_amount) VALUES (?, ?, ?, ?, 50), (?, ?, ?, ?, 30),"
                + " (?, ?, ?, ?, 20)", bill + 30, bill + 31, o1, bill + 40, bill + 32, bill + 33, o1, bill + 41, bill + 30, bill + 34, o2, bill + 40);
        // The sales detail query answers each order with itself as its only child order.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(o1), "childOrderList",
                List.of(Map.of("orderId", String.valueOf(o1)))), Map.of("orderId", String.valueOf(o2), "childOrderList", List.of(Map.of("orderId", String.valueOf(o2))))));

        JSONObject answer = post(COMMON + "FscPushUnifyInvoiceBillAbilityService/dealPushUnifyInvoiceBatch", Map.of("fscOrderIds", List.of(bill)));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // The pay details belong to pay orders bill + 30 and bill + 32 and to two settlements, yet
        // all count per order id: o1 gets 50 + 30 = 80 and o2 gets 20. AMOUNT_INTAX is each line's
        // amount with tax, 113 and 226.
        assertThat(values(pushed(bill).getJSONArray("conLine"), "CONTRACT_NUM", "AMOUNT_INTAX", "TOTAL_PAY"))
                .containsExactlyInAnyOrder("HT-A" + bill + "/113/80", "HT-B" + bill + "/226/20");
    }

    @Test
    void aPayOrderPushCarriesItsAmountAndWhatWasPaidByOrderAndSettlement() {
        long p = id(), s1 = p + 1, s2 = p + 2, o1 = p + 10, o2 = p + 11;
        // Flow 2, state 1214 and flow key yb_ty_pay are the pair named by the pay pushResult
        // setting; total_charge 150 is 60 + 40 + 50.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge, create_time, payment_method, order_source, order_state, order_flow_key,"
                + " settle_platform, trade_mode) VALUES (?, ?, 2, 150, NOW(), 1, 1, 1214, 'yb_ty_pay', 1, 1)", p, "FK" + p);
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, agent_account, unify_user_name, unify_org_id, unify_org_name, ext1) VALUES (?, 'oper', '经办', '31', '二级', '7')", p);
        // the pay order pays two should-pays of settlement 1 (60 + 40, order 1) and one of settlement 2 (50, order 2)
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, fsc_order_id, object_id, pay_amount, should_pay_method) VALUES (?, ?, ?, 60, 2), (?, ?, ?, 40, 2),"
                + " (?, ?, ?, 50, 2)", p + 6, p, s1, p + 7, p, s1, p + 8, p, s2);
        String detail = "INSERT INTO fsc_order_pay_detail (fsc_order_id, should_pay_id, order_id, settle_id, pay_amount) VALUES (?, ?, ?, ?, ?)";
        jdbc.update(detail, p, p + 6, o1, s1, 60);
        jdbc.update(detail, p, p + 7, o1, s1, 40);
        jdbc.update(detail, p, p + 8, o2, s2, 50);
        // an earlier pay order paid 30 of order 1 in settlement 1
        jdbc.update(detail, p + 50, p + 9, o1, s1, 30);
        // The settlement amount per order: 200 for o1 in s1 and 100 for o2 in s2.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, settle_amt) VALUES (?, ?, ?, 200), (?, ?, ?, 100)", p + 3, s1, o1, p + 4, s2, o2);
        // The contract query supplies each order's contract number, which comes back as
        // CONTRACT_NUM; the contract amounts are not among the checked values.
        give("PebUocUnifyContractQryAbilityService", List.of(Map.of("orderId", o1, "contractNo", "HT-A" + p, "contractName", "合同A", "contractAmt", 5000,
                "vendorSiteName", "材料款"), Map.of("orderId", o2, "contractNo", "HT-B" + p, "contractName", "合同B", "contractAmt", 800)));

        JSONObject answer = post(COMMON + "FscPushUnifyPayBillAbilityService/dealPushUnifyPayBatch", Map.of("fscOrderIds", List.of(p)));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // HT-A: AMOUNT is this pay order's 60 + 40 = 100, BALANCE_AMT the settlement's 200,
        // PAID_AMOUNT 100 plus the earlier 30 = 130, and NO_PAID_AMOUNT 200 − 130 = 70. HT-B: 50,
        // 100, 50, and 100 − 50 = 50.
        assertThat(values(pushed(p).getJSONArray("conLine"), "CONTRACT_NUM", "AMOUNT", "BALANCE_AMT", "PAID_AMOUNT", "NO_PAID_AMOUNT"))
                .containsExactlyInAnyOrder("HT-A" + p + "/100/200/130/70", "HT-B" + p + "/50/100/50/50");
    }
}
