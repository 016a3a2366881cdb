/*
 * Drives the service end to end. Tests set up data by inserting rows with JdbcTemplate or by
 * writing JSON records for named services into a temporary directory. They then call an ability
 * over HTTP, a provider bean by reflection, a test or settle controller, or a message consumer,
 * and check the answer or the rows left behind. A static block picks a free port and the directory
 * before the Spring context starts, and settings() hands both to Spring, so the embedded server
 * listens where TestRestTemplate posts. Keys come from id() plus small offsets, and asynchronous
 * work is read through until(), which waits for the in-process bus and refreshes the search index
 * first.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import com.zenronix.fsc.ability.api.FscCashierQryPaymentInsDetailAbilityService;
import com.zenronix.fsc.ability.api.FscMerchantPayeeListQueryAbilityService;
import com.zenronix.fsc.ability.api.FscMerchantRelChannelQueryAbilityService;
import com.zenronix.fsc.common.consumer.FscPayOffServiceConsumer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Jobs of com.zenronix.fsc.common and com.zenronix.fsc.service, the test controllers and the settle controllers on rows, requests and stand-in data the tests make. Settings a
 * user gives: approvals finish at once, a configuration parameter, the invoicing step 1001 -> 1017.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {"uac.standin.audit.1.finish=true",
        "cfc.param.nd_fee_rules={\"isAllowReduce\":\"1\",\"maxDealTime\":\"30\"}",
        "osworkflow.standin.invoice_flow_key.1001=1017"})
@DirtiesContext
class CommonErpPreDepositIndexAndDictionaryJobsTest {

    // Path prefix for version 1.0.0 abilities: the interface's simple name and then "/method" are
    // appended, e.g. V1 + "FscLianDongDealCheckStateAbilityService/dealCheck".
    private static final String V1 = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";

    // Same layout for version 2.0.0; each call must use the prefix of the version its ability is
    // published under, since the version is part of the path.
    private static final String V2 = "/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.";

    // Port the embedded server listens on; it has to be known before the context starts because
    // the test runs with a defined port that settings() registers.
    private static final int PORT;

    // Temporary directory the application is pointed at through standin.data-dir; give() writes
    // one file per service name into it.
    private static final Path DATA;

    static {
        // Binding to port 0 lets the operating system choose a free port; try-with-resources
        // closes the socket before Spring starts, so the server can bind the same number.
        try (ServerSocket socket = new ServerSocket(0)) {
            PORT = socket.getLocalPort();
            // Created in the same block so both finals are assigned before settings() reads them.
            DATA = Files.createTempDirectory("common-erp-deposit-index-data");
        } catch (IOException e) {
            // An IOException here is rethrown unchecked, which fails class initialisation, so no
            // test runs.
            throw new UncheckedIOException(e);
        }
    }

    // Called before the context is built; the values are given as suppliers and read from the
    // statics when Spring asks for them.
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    // Serialises records with fastjson to <service>.json in DATA, replacing any earlier file for
    // that service; e.g. give("PayMethodAtomService", list) writes PayMethodAtomService.json, and
    // a later call for the same name overwrites it.
    private static void give(String service, Object records) {
        try {
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Base key for one test: nanoTime reduced below 10^12, from which the test derives all its
    // keys by small offsets, e.g. a base of 5000 gives should-pay ids 5001 and 5002 and order ids
    // 5101 and 5102.
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    // Message bus that runs consumers inside the JVM; until() waits on it before reading results.
    @Autowired
    private InProcessMessageBus bus;

    @Autowired
    private ApplicationContext context;

    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    // Posts body as JSON to a relative path or a full URL and fails the test unless the status is
    // 200, with the response body as the failure description; the body is then parsed as a JSON
    // object.
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** Calls an HSF provider as the bean of its interface, with the request given as JSON. */
    private JSONObject call(Class<?> type, String method, Object request) throws Exception {
        // Scans the public methods, inherited ones included, and takes the first whose name
        // matches; that method must take at least one parameter.
        for (Method m : type.getMethods()) {
            if (m.getName().equals(method)) {
                // Round-tripping the request through JSON turns a plain Map into the method's own
                // request type, so tests need not build request classes.
                Object req = JSON.parseObject(JSON.toJSONString(request), m.getParameterTypes()[0]);
                // The bean is fetched by interface type, so the context must hold exactly one bean
                // of that type; the result is converted to a JSONObject by fastjson.
                return (JSONObject) JSON.toJSON(m.invoke(context.getBean(type), req));
            }
        }
        // Reached only when no public method carries that name.
        throw new IllegalArgumentException(method);
    }

    /** The value once the bus has handled the messages sent so far and the index is refreshed (the caller asserts {@code done}). */
    private <T> T until(Supplier<T> value, Predicate<T> done) throws InterruptedException {
        bus.awaitHandled();
        // Refresh makes documents written by the consumers visible to _search; its response is not
        // checked, so an unreachable index shows up later in hits().
        rest.postForEntity("http://" + search + "/_refresh", null, String.class);
        // The value is read once, after both steps, and the test then asserts it.
        return value.get();
    }

    /** One text a row, made of the row's values. */
    private static List<String> col(JSONArray rows, Function<JSONObject, Object> value) {
        // String.valueOf turns a null value into "null", so a missing field appears in the
        // assertion output instead of throwing.
        return rows.stream().map(r -> String.valueOf(value.apply((JSONObject) r))).collect(Collectors.toList());
    }

    // ---- DaYao ERP

    private void paidShouldPay(long bill, long shouldPay, String objectNo, int amount, int paid) {
        // Inserts a should-pay whose own id and object id are shouldPay and whose order id is
        // shouldPay + 100, e.g. bill + 1 gives order id bill + 101, the value erpReceipts later
        // shows; the pay item row with the same key ties it to the pay bill.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_type, object_type, object_id, object_no, order_id, should_pay_amount, paid_amount,"
                + " pay_type) VALUES (?, 1, 6, ?, ?, ?, ?, ?, 2)", shouldPay, shouldPay, objectNo, shouldPay + 100, amount, paid);
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id) VALUES (?, ?, ?)", shouldPay, bill, shouldPay);
    }

    private List<String> erpReceipts(long bill) {
        // One string per write-off row of the bill, fields joined by "/" and sorted by expand4, so
        // two receipts compare in a fixed order with containsExactly.
        return jdbc.queryForList("SELECT CONCAT(pay_voucher_no_rel, '/', expand4, '/', pay_fee_rel + 0, '/', expand3 + 0, '/', expand5, '/', pay_state)"
                + " FROM fsc_erp_order_write_off_return WHERE id = ? ORDER BY expand4", String.class, bill);
    }

    @Test
    void paidShouldPaysOfAPayBillBecomeErpReceiptsThroughTheAbilityAndThePayOffConsumer() {
        long bill = id();
        // The second bill sits 10 above, so its keys (+11, +111) never meet the first bill's (+1,
        // +2, +101, +102).
        long other = bill + 10;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state) VALUES (?, ?, 1, 1008), (?, ?, 1, 1008)",
                bill, "FK" + bill, other, "FK" + other);
        paidShouldPay(bill, bill + 1, "YS1", 100, 60);
        paidShouldPay(bill, bill + 2, "YS2", 50, 50);
        paidShouldPay(other, other + 1, "YS3", 80, 80);

        // The first bill's two should-pays go through the HTTP ability; the third goes through the
        // pay-off consumer, and each bill must end with only its own receipts.
        JSONObject answer = post(V1 + "FscErpDaYaoPaymentSlipIssuedAbilityService/dealPaymentSlipIssued", Map.of("operType", 6, "shouldPayIds", List.of(bill + 1, bill + 2)));
        // onMessage is called directly instead of through the bus, so its rows exist as soon as it
        // returns; the payload has the same shape as the ability request.
        context.getBean(FscPayOffServiceConsumer.class).onMessage(new ProxyMessage("FSC_PAY_OFF", "*",
                JSON.toJSONString(Map.of("operType", 6, "shouldPayIds", List.of(other + 1)))));

        assertThat(answer.getInteger("code")).as(answer.toJSONString()).isZero();
        // bill number / document / paid / due / order / paid (2)
        assertThat(erpReceipts(bill)).containsExactly("FK" + bill + "/YS1/60/100/" + (bill + 101) + "/2", "FK" + bill + "/YS2/50/50/" + (bill + 102) + "/2");
        assertThat(erpReceipts(other)).containsExactly("FK" + other + "/YS3/80/80/" + (other + 101) + "/2");
    }

    @Test
    void serviceFeeBillsPushedToTheErpForInvoicingAreBeingInvoiced() {
        // Two bills in state 1001 under invoice_flow_key, one with order flow 4 and one with flow
        // 3; through the class-level flow setting both must end in 1017.
        long bill = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key, total_charge, payer_id, payer_name, create_org_id,"
                + " create_org_name) VALUES (?, ?, 4, 1001, 'invoice_flow_key', 300, 77, 'Payer', 88, 'Org88'), (?, ?, 3, 1001, 'invoice_flow_key', 80, 77, 'Payer', 88, 'Org88')",
                bill, "PL" + bill, bill + 1, "CJ" + bill);
        // Each bill gets its invoice row; the address parts P, C, A and T are what consigneeAddr
        // is expected to join into "PCAT".
        for (long b : new long[] {bill, bill + 1}) {
            jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, invoice_type, invoice_category, buy_name, receive_name, receive_addr, receive_phone, province, city,"
                    + " area, town) VALUES (?, '01', 2, 'Buyer', 'Li', 'Road 1', '123', 'P', 'C', 'A', 'T')", b);
        }

        JSONObject answer = post(V1 + "FscErpDaYaoBillingApplicationAbilityService/dealBillingApplication", Map.of("fscOrderIds", List.of(bill, bill + 1)));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        assertThat(jdbc.queryForList("SELECT order_state FROM fsc_order WHERE fsc_order_id IN (?, ?)", Integer.class, bill, bill + 1)).containsExactly(1017, 1017);
        // The push is found in the interaction log by the CJ order number quoted inside
        // call_param; queryForObject fails unless exactly one row matches.
        JSONObject pushed = JSON.parseObject(jdbc.queryForObject("SELECT call_param FROM fsc_ext_system_interactive_log WHERE call_param LIKE ?", String.class,
                "%\"CJ" + bill + "\"%"));
        // startsWith accepts a decimal rendering of total_charge 80 such as 80.00.
        assertThat(pushed.getString("billAmount")).startsWith("80");
        assertThat(pushed.getString("consigneeAddr")).isEqualTo("PCAT");
        assertThat(pushed.getJSONArray("list").getJSONObject(0).getString("feeType")).isEqualTo("成交服务费");
    }

    // ---- LianDong check state

    @Test
    void checkResultsOfAnAcceptanceOrderAreCleared() {
        // Rows for orders 1 and 2 belong to accept and the row for order 3 to accept + 1; after
        // dealCheck only that neighbouring row may remain, so the delete must be limited to the
        // given acceptance order.
        long accept = id();
        jdbc.update("INSERT INTO fsc_check_result (accept_order_id, order_id, amount) VALUES (?, 1, 10), (?, 2, 20), (?, 3, 30)", accept, accept, accept + 1);

        assertThat(post(V1 + "FscLianDongDealCheckStateAbilityService/dealCheck", Map.of("acceptOrderId", accept)).getString("respCode")).isEqualTo("0000");

        assertThat(jdbc.queryForList("SELECT accept_order_id FROM fsc_check_result WHERE accept_order_id IN (?, ?)", Long.class, accept, accept + 1))
                .containsExactly(accept + 1);
    }

    // ---- pre-deposit records

    @Test
    void preDepositChangesAndFreezesAreListedWithTheAmountsAfterEachChange() {
        // All keys derive from agreement: change items +1 and +2, frozen bill +3 and its change
        // items +4 and +5; the unit and buyer codes carry the same number, so the org filters
        // reach only this test's rows.
        long agreement = id();
        String unit = "U" + agreement;
        String buyer = "P" + agreement;
        jdbc.update("INSERT INTO fsc_pre_deposit_change_item (item_id, business_type, change_amount, relation_bill_no, after_agreement_amount, after_frozen_amount,"
                + " after_available_amount, agreement_manage_unit_code, purchase_org_code, pre_deposit_agreement_id, delete_flag) VALUES"
                + " (?, '1', 100, 'R1', 1000, 100, 900, ?, ?, ?, 0), (?, '2', -40, 'R2', 1000, 60, 940, ?, ?, ?, 0)",
                agreement + 1, unit, buyer, agreement, agreement + 2, unit, buyer, agreement);
        jdbc.update("INSERT INTO fsc_pre_deposit_frozen_record (frozen_bill_id, frozen_bill_no, frozen_amount, agreement_manage_unit_code, purchase_org_code,"
                + " business_type, delete_flag) VALUES (?, ?, 60, ?, ?, '1', 0)", agreement + 3, "DJ" + agreement, unit, buyer);
        jdbc.update("INSERT INTO fsc_pre_deposit_frozen_change_item (item_id, frozen_bill_id, frozen_bill_no, change_type, change_amount, delete_flag) VALUES"
                + " (?, ?, 'DJ', '1', 100, 0), (?, ?, 'DJ', '2', -40, 0)", agreement + 4, agreement + 3, agreement + 5, agreement + 3);

        // Change items are queried by the managing unit code with isProfessionalOrgExt "0"; the
        // frozen records below are queried by the purchase org code with "1".
        JSONObject changes = post(V2 + "FscQryPreDepositChangeItemListAbilityService/qryPreDepositChangeItemList",
                Map.of("isProfessionalOrgExt", "0", "orgCodeIn", unit, "pageNo", 1, "pageSize", 10));
        assertThat(changes.getString("respCode")).isEqualTo("0000");
        // the agreement, frozen and available amounts shown are those after each change
        assertThat(col(changes.getJSONArray("rows"), r -> r.getBigDecimal("frozenAmount").intValue() + "/"
                + r.getBigDecimal("availableAmount").intValue())).containsExactlyInAnyOrder("100/900", "60/940");
        // The detail is fetched by the second change item's id, whose relation bill number is R2.
        JSONObject change = post(V2 + "FscQryPreDepositChangeItemDetailAbilityService/qryPreDepositChangeItemDetail", Map.of("itemId", agreement + 2));
        assertThat(change.getString("relationBillNo")).isEqualTo("R2");

        JSONObject frozen = post(V2 + "FscQryPreDepositFrozenRecordListAbilityService/qryPreDepositFrozenRecordList",
                Map.of("isProfessionalOrgExt", "1", "orgCodeIn", buyer, "pageNo", 1, "pageSize", 10));
        // Only one frozen record carries this buyer code.
        assertThat(frozen.getInteger("recordsTotal")).isEqualTo(1);
        JSONObject record = post(V2 + "FscQryPreDepositFrozenRecordDetailAbilityService/qryPreDepositFrozenRecordDetail", Map.of("frozenBillId", agreement + 3));
        assertThat(record.getString("frozenBillNo")).isEqualTo("DJ" + agreement);
        // Frozen change items are listed by the frozen bill id agreement + 3, and both change
        // types 1 and 2 are expected back.
        JSONObject frozenChanges = post(V2 + "FscQryPreDepositFrozenChangeItemListAbilityService/qryPreDepositFrozenChangeItemList",
                Map.of("frozenBillId", agreement + 3, "pageNo", 1, "pageSize", 10));
        assertThat(col(frozenChanges.getJSONArray("rows"), r -> r.getString("changeType"))).containsExactlyInAnyOrder("1", "2");
    }

    @Test
    void preDepositAdjustmentsAndRechargesAreFoundWithTheirAttachmentsAndOrganisations() {
        // Attachments hang off the adjustment through fsc_order_id equal to the adjustment id; the
        // recharge record uses adjustment + 3 as its id and the unit code built from the same
        // number.
        long adjustment = id();
        String unit = "U" + adjustment;
        jdbc.update("INSERT INTO fsc_pre_deposit_adjustment (adjustment_apply_id, adjustment_apply_no, adjustment_amount, adjustment_reason, approval_state)"
                + " VALUES (?, ?, 250, 'more', 1)", adjustment, "TZ" + adjustment);
        jdbc.update("INSERT INTO fsc_attachment (attachment_id, fsc_order_id, attachment_type, attachment_name, attachment_url) VALUES (?, ?, 1, 'a.pdf', 'g/a.pdf'),"
                + " (?, ?, 1, 'b.pdf', 'g/b.pdf')", adjustment + 1, adjustment, adjustment + 2, adjustment);
        jdbc.update("INSERT INTO fsc_pre_deposit_recharge_record (recharge_id, agreement_manage_unit_code, purchase_org_code) VALUES (?, ?, 'P1')", adjustment + 3, unit);

        JSONObject detail = post(V2 + "FscQryPreDepositAdjustmentDetailAbilityService/qryPreDepositAdjustmentDetail", Map.of("adjustmentApplyId", adjustment));
        assertThat(detail.getString("respCode")).isEqualTo("0000");
        assertThat(detail.getBigDecimal("adjustmentAmount")).isEqualByComparingTo("250");
        // Each attachment's attachment_url comes back as fileUrl in attachFile.
        assertThat(col(detail.getJSONArray("attachFile"), f -> f.getString("fileUrl"))).containsExactlyInAnyOrder("g/a.pdf", "g/b.pdf");

        JSONObject recharge = post(V2 + "FscQryPreDepositRechargeRecordDetailAbilityService/qryPreDepositRechargeRecordDetail", Map.of("rechargeId", adjustment + 3));
        assertThat(recharge.getString("agreementManageUnitCode")).isEqualTo(unit);
    }

    // ---- common lists

    @Test
    void systemLogsOfAnObjectAreListedByTheirFlag() {
        // Three logs with ids obj, obj + 1 and obj + 2: obj with flag 1, obj with flag 2 and
        // failure count 3, and a flag-2 log of object obj + 9; filtering on obj and flag 2 leaves
        // only the middle one.
        long obj = id();
        jdbc.update("INSERT INTO system_busi_log (log_id, system_type, del_flag, busi_obj_id, busi_type, busi_obj_type, log_flag, failure_count) VALUES"
                + " (?, 2, 0, ?, 1, 1, 1, 0), (?, 2, 0, ?, 1, 1, 2, 3), (?, 2, 0, ?, 1, 1, 2, 0)", obj, obj, obj + 1, obj, obj + 2, obj + 9);

        JSONObject failed = post(V1 + "FscQrySystemBusiLogListAbilityService/qrySystemBusiLogList", Map.of("busiObjId", obj, "logFlag", 2, "pageNo", 1, "pageSize", 10));

        assertThat(failed.getInteger("recordsTotal")).isEqualTo(1);
        assertThat(failed.getJSONArray("rows").getJSONObject(0).getInteger("failureCount")).isEqualTo(3);
    }

    @Test
    void aMerchantsCategoriesFromItsExceptionAndItsSuppliersSignedContract() {
        // Merchant org is the parent, and org + 1 is a child with the exception flag on the same
        // org id; category rows give the child 11, 12 and 11 again and the parent 99.
        long org = id();
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, exception_flag, status, del_flag, model_allow_exception_flag) VALUES (?, ?, 0, 3, 0, 1)", org, org);
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, parent_id, org_id, exception_flag, status, del_flag, exception_category, exception_user_latitude,"
                + " model_scene_range) VALUES (?, ?, ?, 1, 1, 0, 1, 1, 2)", org + 1, org, org);
        jdbc.update("INSERT INTO fsc_sku_category (merchant_id, category_tree_path) VALUES (?, '11'), (?, '12'), (?, '11'), (?, '99')", org + 1, org + 1, org + 1, org);

        // The signed contract covers categories 11 and 12, while the catalog lists 11, 12 and 13,
        // with 13 lacking a catalog code.
        give("UmcSupSignContractAbilityService", List.of(Map.of("supplierId", org, "itemCategoryBOs", List.of(Map.of("itemCategoryId", 11), Map.of("itemCategoryId", 12)))));
        give("UccMdmCatalogDropDownSearchAbilityService", List.of(Map.of("commodityTypeId", 11, "commodityTypeName", "Pens", "catalogCode", "101"),
                Map.of("commodityTypeId", 12, "commodityTypeName", "Ink", "catalogCode", "102"), Map.of("commodityTypeId", 13, "commodityTypeName", "Paper")));

        JSONObject answer = post(V2 + "FscQryMerchantSkuConfListAbilityService/qryMerchantSkuConfList", Map.of("supOrgId", org));
        JSONObject types = post(V2 + "FscUccCommodityTypeQueryAbilityService/queryCommodityType", Map.of("supplierId", org, "merchantId", String.valueOf(org + 1)));

        // Only the distinct categories 11 and 12 are expected, so the repeated 11 collapses and
        // the parent's 99 is left out.
        assertThat(answer.getJSONArray("categoryIds").toJavaList(String.class)).containsExactly("11", "12");
        // the supplier's signed categories, with the merchant's own marked selected
        assertThat(col(types.getJSONArray("data"), t -> t.getString("commodityTypeName") + "/" + t.getLong("catalogId"))).containsExactlyInAnyOrder("Pens/101", "Ink/102");
        // Unlike categoryIds, selected keeps every stored row, so the repeated 11 is counted
        // twice.
        assertThat(types.getJSONArray("selected").toJavaList(Long.class)).containsExactlyInAnyOrder(11L, 12L, 11L);
    }

    @Test
    void finishedBillsOfADayComeWithTheirInvoicesAndTheJjkCompanyGetsItsInvoicedItems() {
        long bill = id();
        // bill % 9000 spreads the day over roughly 24 years after the base day (a remainder of 0
        // gives the base day itself), so a one-day range query sees few other bills.
        LocalDate day = LocalDate.of(1990, 1, 1).plusDays(bill % 9000);
        // finish_time at 05:06:07 on that day falls inside the range from day to the next day that
        // qryOrderList is given below.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_source, finish_flag, finish_time, purchaser_name,"
                + " professional_company_type) VALUES (?, ?, 0, 1003, 2, 1, ?, 'Buyer', 4)", bill, "JS" + bill, day.atTime(5, 6, 7));
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, invoice_code, tax_no, amt, bill_date, create_org_name) VALUES"
                + " (?, ?, 'N1', 'C1', 'TX1', 100, '2026-01-02', 'Sup'), (?, ?, 'N2', 'C2', 'TX1', 13, '2026-01-02', 'Sup')", bill + 1, bill, bill + 2, bill);
        // lines of blue invoices not red-flushed (inv_type 0, not_red_invoice_status 4) are the ones read
        jdbc.update("INSERT INTO fsc_invoice_item (id, fsc_order_id, invoice_id, order_item_id, amt, inv_type, not_red_invoice_status) VALUES (?, ?, ?, ?, 60, 0, 4),"
                + " (?, ?, ?, ?, 40, 0, 4), (?, ?, ?, ?, 13, 0, 4)",
                bill + 3, bill, bill + 1, bill + 7, bill + 4, bill, bill + 2, bill + 7, bill + 5, bill, bill + 2, bill + 8);
        // Order items bill + 7 and bill + 8 are matched to sale orders XS7 and XS8; item bill + 7
        // has 60 on N1 and 40 on N2 and item bill + 8 has 13 on N2, so XS7 should show 100 over
        // two lines and XS8 13 over one.
        give("DycProOrderQryOrderAndItemsAndPurchaseApplyAndItemsApiService", List.of(Map.of("saleOrderItemId", bill + 7, "saleOrderNo", "XS7", "applyUnit", "box"),
                Map.of("saleOrderItemId", bill + 8, "saleOrderNo", "XS8", "applyUnit", "kg")));

        // endDate is the day after, so the range covers exactly one day.
        JSONArray rows = post(V1 + "FscOrderListExtQryAbilityService/qryOrderList", Map.of("startDate", day.toString(), "endDate", day.plusDays(1).toString(),
                "pageNo", 1, "pageSize", 50)).getJSONArray("rows");
        JSONObject jjk = post(V1 + "FscOrderListQryJjkAbilityService/qryOrderJjkList", Map.of("fscOrderId", bill)).getJSONObject("data");
        JSONObject invoices = post("/fsc/test/invoiceList", Map.of("fscOrderId", bill, "pageNo", 1, "pageSize", 10));

        // The range may also return other bills, so this bill's row is picked by id; orElseThrow
        // fails the test when it is missing.
        JSONObject mine = (JSONObject) rows.stream().filter(r -> ((JSONObject) r).getLong("fscOrderId") == bill).findFirst().orElseThrow();
        assertThat(mine.getString("taxNo")).isEqualTo("TX1");
        assertThat(col(mine.getJSONArray("invoiceList"), i -> i.getString("invoiceNo"))).containsExactlyInAnyOrder("N1", "N2");
        assertThat(invoices.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(jjk.getString("eshopSettlementCode")).isEqualTo("JS" + bill);
        // 113 is the sum of the two invoice amounts, 100 and 13.
        assertThat(jjk.getBigDecimal("eshopInvoiceAmount")).isEqualByComparingTo("113");
        assertThat(col(jjk.getJSONArray("invoiceDetails"), d -> d.getString("eshopOrderCode") + "/"
                + d.getBigDecimal("eshopOrderDetailInvoiceAmount").intValue() + "/" + d.getString("eshopOrderDetailInvoiceNum")))
                .containsExactlyInAnyOrder("XS7/100/2", "XS8/13/1");
    }

    // ---- unified to-do platform

    private void utdProcess(long process, String user) {
        // Creates an incomplete process with sync state '1', its task process + 1, and the task's
        // user row process + 2; only_mark_id reuses the process id.
        jdbc.update("INSERT INTO fsc_ext_utd_process (process_id, only_mark_id, process_status, sync_state, sync_flag, process_name) VALUES (?, ?, 'inCompleted', '1', '1', 'p')",
                process, process);
        jdbc.update("INSERT INTO fsc_ext_utd_task (task_id, process_id, task_status, sync_state) VALUES (?, ?, 'inComplete', '1')", process + 1, process);
        jdbc.update("INSERT INTO fsc_ext_utd_task_user_info (user_task_id, task_id, process_id, complete_user_id, complete_user_account, complete_user_name)"
                + " VALUES (?, ?, ?, '11', 'u11', ?)", process + 2, process + 1, process, user);
    }

    private String synced(long process) {
        // Joins process and task: e.g. "2/2/Five" after a push by user Five, or "1/1/-" before any
        // push, since a null updater name becomes "-"; queryForObject needs exactly one task per
        // process.
        return jdbc.queryForObject("SELECT CONCAT(p.sync_state, '/', t.sync_state, '/', IFNULL(p.update_oper_name, '-')) FROM fsc_ext_utd_process p"
                + " JOIN fsc_ext_utd_task t ON t.process_id = p.process_id WHERE p.process_id = ?", String.class, process);
    }

    @Test
    void aProcessAndItsTaskArePushedToTheToDoPlatformDirectlyOrThroughItsQueue() throws InterruptedException {
        long direct = id();
        // The queued process sits 10 above, so its keys (+10 to +12) stay apart from the direct
        // one's (+0 to +2).
        long queued = direct + 10;
        utdProcess(direct, "Eleven");
        utdProcess(queued, "Eleven");

        JSONObject answer = post(V2 + "FscExtUtdPushAbilityService/dealUtdPushProcessAndTask", Map.of("processId", direct, "taskId", direct + 1, "userId", 5, "userName", "Five"));
        // utdParams is a JSON string nested inside reqJson, itself a JSON string, so the queued
        // request is encoded twice.
        String params = JSON.toJSONString(Map.of("processId", queued, "taskId", queued + 1, "userId", 6, "userName", "Six"));
        post(V2 + "FscExtUtdPushAbilityService/dealUtdPushSendMq", Map.of("reqJson", JSON.toJSONString(Map.of("utdServiceType", "addOnTaskCreateWithProcess", "utdParams", params))));

        // The direct push has updated both rows by the time the HTTP call returns, so no wait is
        // needed before checking it.
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(synced(direct)).isEqualTo("2/2/Five");
        // FscExtUtdSyncConsumer takes the queued push
        assertThat(until(() -> synced(queued), s -> !s.startsWith("1"))).isEqualTo("2/2/Six");
    }

    // ---- search index consumers through the test controllers (com.zenronix.fsc.controller.test), mail list, configuration centre

    private int hits(String index, String query) {
        // Runs a query-string search; TestRestTemplate returns error statuses instead of throwing,
        // so a non-200 answer, such as for a missing index, is reported as -1 rather than a count.
        ResponseEntity<String> answer = rest.getForEntity("http://" + search + "/" + index + "/_search?q=" + query, String.class);
        return answer.getStatusCode() == HttpStatus.OK ? JSONObject.parseObject(answer.getBody()).getJSONObject("hits").getJSONObject("total").getIntValue("value") : -1;
    }

    @Test
    void invoicesAndInvoiceMailsOfABillReachTheSearchIndexAndLeaveIt() throws InterruptedException {
        long bill = id();
        // The two invoices share mail_id bill + 3, the key of the post row below; their amounts
        // are 113 = 100 + 13 and 56.5 = 50 + 6.5.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, create_time) VALUES (?, ?, 0, 1002, NOW())", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, invoice_code, amt, untax_amt, tax_amt, invoice_type, mail_id, bill_date) VALUES"
                + " (?, ?, ?, 'C1', 113, 100, 13, '00', ?, '2026-12-01'), (?, ?, ?, 'C2', 56.5, 50, 6.5, '00', ?, '2026-12-02')",
                bill + 1, bill, "N" + bill, bill + 3, bill + 2, bill, "M" + bill, bill + 3);
        // both invoices were mailed in one post
        jdbc.update("INSERT INTO fsc_invoice_post (id, send_status) VALUES (?, '1')", bill + 3);
        // The receiver Li stored here is what the mail list must report.
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, receive_name, receive_addr, province, city) VALUES (?, 'Buyer', 'Li', 'Road 1', 'P', 'C')", bill);

        post("/fsc/dyy/test/syncBillInvoice", Map.of("fscOrderId", bill));
        // After syncing, the index must hold both invoices for this fscOrderId, and after the
        // delete call none.
        assertThat(until(() -> hits("fsc_invoice_index", "fscOrderId:" + bill), n -> n == 2)).isEqualTo(2);
        // The status of this call is not checked; its effect is verified through the index count
        // instead.
        rest.postForEntity("/fsc/dyy/test/deleteComInvoiceSyncEs", Map.of("fscOrderId", bill), String.class);
        assertThat(until(() -> hits("fsc_invoice_index", "fscOrderId:" + bill), n -> n == 0)).isZero();

        rest.postForEntity("/fsc/wzy/test/syncBillMail", Map.of("fscOrderId", bill), String.class);
        // the mail bundling rule "2" lists the mails by invoice number
        Supplier<JSONObject> mails = () -> post(V2 + "FscBillMailListQryAbilityService/qryMailList", Map.of("orderNo", "JS" + bill, "pageNo", 1, "pageSize", 10));
        // rows[0] is the one mail covering both invoices of the bill.
        JSONObject mail = until(mails, m -> m.getIntValue("recordsTotal") == 1).getJSONArray("rows").getJSONObject(0);
        assertThat(mail.getInteger("invoiceCount")).isEqualTo(2);
        assertThat(mail.getString("receiveName")).isEqualTo("Li");

        // maxDealTime is read from the nd_fee_rules JSON set in the class properties.
        JSONObject config = post(V1 + "FscCfcUniteParamQryListDetailAbilityService/qryFscConfig", Map.of("paramCode", "nd_fee_rules"));
        assertThat(config.getString("maxDealTime")).isEqualTo("30");
    }

    // ---- approval

    @Test
    void aPayBillApprovedAtOnceIsToBePaid() {
        long bill = id();
        // The bill starts in state 1009 under pay_flow_key; with approvals set to finish at once,
        // the single dealOrderApproval call with auditResult "0" must leave it in 1007.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key, order_type, settle_platform, create_oper_id, total_charge,"
                + " actual_amount) VALUES (?, ?, 1, 1009, 'pay_flow_key', 1, 1, 7, 100, 100)", bill, "FK" + bill);

        post(V2 + "FscComOrderApprovalAbilityService/dealOrderApproval", Map.of("orderId", bill, "auditResult", "0", "userId", 5, "name", "Five", "auditAdvice", "ok"));

        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, bill)).isEqualTo(1007);
    }

    // ---- merchants (HSF providers of com.zenronix.fsc.service.ability)

    @Test
    void aMerchantsPayChannelsWithTheirMethodsAndItsPayees() throws Exception {
        long merchant = id();
        // pay_method holds a comma list: '1,2' gives channel 1 two methods and '5' gives channel 3
        // one, hence "1:2" and "3:1", with pay_channel returned as paymentInsId.
        jdbc.update("INSERT INTO fsc_merchant_payee_channel (id, merchant_id, pay_channel, pay_method) VALUES (?, ?, '1', '1,2'), (?, ?, '3', '5')",
                merchant, merchant, merchant + 1, merchant);
        jdbc.update("INSERT INTO fsc_merchant_payee (id, merchant_id, payee_account_name, payee_bank_account) VALUES (?, ?, 'Acc A', '6222'), (?, ?, 'Acc B', '6333')",
                merchant + 2, merchant, merchant + 3, merchant);

        // Both providers are invoked as beans rather than over HTTP, so call() builds their
        // request objects from the method signatures.
        JSONObject channels = call(FscMerchantRelChannelQueryAbilityService.class, "queryRelChannel", Map.of("merchantId", merchant));
        JSONObject payees = call(FscMerchantPayeeListQueryAbilityService.class, "query", Map.of("merchantId", merchant));

        assertThat(channels.getString("respCode")).as(channels.toJSONString()).isEqualTo("0000");
        assertThat(col(channels.getJSONArray("channels"), c -> c.getLong("paymentInsId") + ":"
                + c.getJSONArray("payMethodList").size())).containsExactlyInAnyOrder("1:2", "3:1");
        assertThat(col(payees.getJSONArray("rows"), p -> p.getString("payeeBankAccount"))).containsExactlyInAnyOrder("6222", "6333");
    }

    @Test
    void aPaymentInstitutionIsShownWithItsPayMethods() throws Exception {
        long ins = id();
        // Two institutions with three methods between them; only ins and its Card and Transfer
        // methods belong in the answer.
        give("PaymentInsAtomService", List.of(Map.of("paymentInsId", ins, "paymentInsName", "Bank " + ins), Map.of("paymentInsId", ins + 1, "paymentInsName", "Other")));
        give("PayMethodAtomService", List.of(Map.of("paymentInsId", ins, "payMethod", 1, "payMethodName", "Card"),
                Map.of("paymentInsId", ins, "payMethod", 2, "payMethodName", "Transfer"), Map.of("paymentInsId", ins + 1, "payMethod", 3, "payMethodName", "Cash")));
        Map<String, Object> request = Map.of("paymentInsId", ins, "pageNo", 1, "pageSize", 10);

        JSONObject detail = post(V1 + "FscCashierQryPaymentInsDetailAbilityService/queryPaymentDetail", request);
        // the older copy (com.zenronix.fsc.service.ability) answers with data classes that carry no names: its methods are counted
        JSONObject older = call(FscCashierQryPaymentInsDetailAbilityService.class, "queryPaymentDetail", request);

        assertThat(detail.getJSONObject("baseInfo").getString("paymentInsName")).isEqualTo("Bank " + ins);
        assertThat(col(detail.getJSONArray("payMethods"), m -> m.getString("payMethodName"))).containsExactlyInAnyOrder("Card", "Transfer");
        assertThat(older.getJSONArray("payMethods")).hasSize(2);
    }

    // ---- dictionary (settle controllers)

    @Test
    void aDictionaryEntryIsChangedAndRemovedOnce() {
        // The group code is unique per run, so getByPCode returns only this entry.
        String group = "G" + id();
        HttpHeaders headers = new HttpHeaders();
        // The dictionary controllers take form fields, so these calls send url-encoded forms
        // instead of JSON.
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("pCode", group);
        form.add("code", "01");
        form.add("title", "A");
        rest.postForEntity("/fsc/dictionary/createDic", new HttpEntity<>(form, headers), String.class);
        // set replaces title A with B, keeping pCode and code, so the update addresses the entry
        // just created.
        form.set("title", "B");

        JSONObject updated = JSONObject.parseObject(rest.postForEntity("/fsc/dictionary/updateDic", new HttpEntity<>(form, headers), String.class).getBody());
        assertThat(updated.getString("respCode")).isEqualTo("0000");
        assertThat(post("/fsc/dictionary/getByPCode", Map.of("pCode", group)).getJSONArray("rows").getJSONObject(0).getString("title")).isEqualTo("B");
        // The delete sends only pCode and code to identify the entry.
        form.remove("title");
        JSONObject deleted = JSONObject.parseObject(rest.postForEntity("/fsc/dictionary/deleteDic", new HttpEntity<>(form, headers), String.class).getBody());
        // The same delete is sent again after the entry is gone, and this second answer must not
        // be a success.
        JSONObject again = JSONObject.parseObject(rest.postForEntity("/fsc/dictionary/deleteDic", new HttpEntity<>(form, headers), String.class).getBody());

        assertThat(deleted.getString("respCode")).isEqualTo("0000");
        assertThat(post("/fsc/dictionary/getByPCode", Map.of("pCode", group)).getInteger("recordsTotal")).isZero();
        assertThat(again.getString("respCode")).isNotEqualTo("0000");
    }
}
