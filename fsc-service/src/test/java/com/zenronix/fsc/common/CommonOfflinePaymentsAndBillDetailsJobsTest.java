/*
 * Integration tests that start the whole service on a free port, seed rows straight into the
 * database, call service abilities over HTTP, and then check the database, the JSON answer or the
 * search server. Each test takes a base key from id() and gives each row a small offset from it
 * (+1, +11, +21 and so on), so rows made by other tests or runs stay out of its queries. Checks on
 * the search server go through found(), which first waits for the in-process message bus so that
 * queued copies and deletes are done. The Spring context is discarded after the class.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.consumer.FscEsSyncCopyServiceConsumer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Common jobs (com.zenronix.fsc.common) on rows they make: offline payment records written off against bank
 * lines; invoices copied to and deleted from the search server; a bill's items with their deductions, its order relations,
 * its approval process and the bills cancelled on a day listed; accounts listed with their legal companies.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class CommonOfflinePaymentsAndBillDetailsJobsTest {

    /**
     * Picked once when the class loads; DEFINED_PORT makes the server bind to server.port, which
     * settings() fills from this value.
     */
    private static final int PORT = freePort();

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        // The supplier is read when the test context is built, so the server listens on PORT.
        registry.add("server.port", () -> PORT);
    }

    private static int freePort() {
        // Binding port 0 lets the operating system choose a free port; try-with-resources closes
        // the socket before the number is returned, so the server can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Each call appends "Service/method" to this prefix, e.g. API +
     * "FscSyncInvoiceAbilityService/syncInvoice".
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private InProcessMessageBus bus;

    @Autowired
    private FscEsSyncCopyServiceConsumer copyConsumer;

    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    private static long id() {
        // The modulo keeps keys to at most twelve digits, leaving room for the small offsets the
        // tests add.
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * Arguments alternate key, value; an odd count fails at pairs[i + 1] and a non-String key
     * fails the cast. JSONObject(true) keeps keys in insertion order.
     */
    private static JSONObject req(Object... pairs) {
        JSONObject request = new JSONObject(true);
        for (int i = 0; i < pairs.length; i += 2) {
            request.put((String) pairs[i], pairs[i + 1]);
        }
        return request;
    }

    private JSONObject post(String path, Object request) {
        // The body is the failure message, so a non-200 answer shows the server's error text.
        ResponseEntity<String> answer = rest.postForEntity(API + path, request, String.class);
        assertThat(answer.getStatusCodeValue()).as(answer.getBody()).isEqualTo(200);
        return JSON.parseObject(answer.getBody());
    }

    private List<String> rows(String sql, Object... args) {
        // Each row must have one column that converts to String.
        return jdbc.queryForList(sql, String.class, args);
    }

    private static List<String> field(JSONArray list, String name) {
        // A missing key gives null in the list.
        return list.stream().map(o -> ((JSONObject) o).getString(name)).collect(Collectors.toList());
    }

    /** Whether a search document is there once the in-process queue's consumers are done (the caller asserts it is {@code want}). */
    private boolean found(String index, long docId, boolean want) throws InterruptedException {
        bus.awaitHandled();
        // TestRestTemplate does not throw on a 404, so a missing document yields false instead of
        // an exception.
        return rest.getForEntity("http://" + search + "/" + index + "/_doc/" + docId, String.class).getStatusCode().is2xxSuccessful();
    }

    // ---- offline payments written off

    @Test
    void offlinePaymentRecordsAreWrittenOffOnTheirBankLineOrANewOneAndLinkedToTheirPayOrder() {
        long tenant = id();
        // Two unpaid offline records for the tenant: +1 for 120.5 on pay order +11, and +2 for 80
        // on pay order +12.
        jdbc.update("INSERT INTO fsc_out_pay_record (out_pay_record_id, out_pay_order_id, payer_id, payer_name, payer_account, pay_amount, payee_id,"
                + " payee_name, payee_account, write_off_flag, pay_mode, sys_tenant_id) VALUES (?, ?, 501, 'Payer Co', 'PA1', 120.5, 502, 'Payee Co', 'PE1',"
                + " 0, 'offline', ?), (?, ?, 501, 'Payer Co', 'PA1', 80, 502, 'Payee Co', 'PE1', 0, 'offline', ?)", tenant + 1, tenant + 11, tenant,
                tenant + 2, tenant + 12, tenant);
        // One open bank line whose amount, payer account, payee and payee account match record +1
        // only.
        jdbc.update("INSERT INTO fsc_bank_check_file_item (bank_check_id, trade_amt, payer_bank_account, payee_id, payee_account_no, write_off_flag,"
                + " sys_tenant_id) VALUES (?, 120.5, 'PA1', 502, 'PE1', '0', ?)", tenant + 21, tenant);
        // Bill +31 belongs to pay order +11; none belongs to pay order +12.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, out_pay_order_id, payer_id, payee_id, order_state, total_charge, sys_tenant_id)"
                + " VALUES (?, ?, 501, 502, 1008, 120.5, ?)", tenant + 31, tenant + 11, tenant);

        JSONObject answer = post("FscAuditOfflineWriteOffBankFileAbilityService/auditOfflineWriteOffBankFile", req("sysTenantId", tenant));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Subtracting tenant turns keys into offsets; both records end written off (flag 1).
        assertThat(rows("SELECT CONCAT(out_pay_record_id - ?, '/', write_off_flag) FROM fsc_out_pay_record WHERE sys_tenant_id = ? ORDER BY 1",
                tenant, tenant)).containsExactly("1/1", "2/1");
        // Ordered by amount: a new 80.00 line was made for record +2, marked written off, with
        // should_pay_no set to a fixed text followed by that record's id; the seeded 120.50 line
        // keeps flag 0 and no should_pay_no.
        assertThat(rows("SELECT CONCAT(FORMAT(trade_amt, 2), '/', write_off_flag, '/', IFNULL(should_pay_no, '')) FROM fsc_bank_check_file_item"
                + " WHERE sys_tenant_id = ? ORDER BY trade_amt", tenant)).containsExactly("80.00/1/置地核销手动生成流水-置地付款记录id:" + (tenant + 2), "120.50/0/");
        // Exactly one write-off item, joining bill +31 to bank line +21 with type 2.
        assertThat(rows("SELECT CONCAT(fsc_order_id - ?, '/', bank_check_id - ?, '/', write_off_type) FROM fsc_write_off_item WHERE sys_tenant_id = ?",
                tenant, tenant, tenant)).containsExactly("31/21/2");
    }

    // ---- invoices on the search server

    @Test
    void aBillsInvoicesAreCopiedToTheSearchServerOneMessageABill() throws InterruptedException {
        long tenant = id();
        // Bills J and K, but only J (+1) gets an invoice (+3).
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, sys_tenant_id, create_time) VALUES (?, ?, 0, 1003, ?, NOW()),"
                + " (?, ?, 0, 1003, ?, NOW())", tenant + 1, "J" + tenant, tenant, tenant + 2, "K" + tenant, tenant);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_code, invoice_no, amt, untax_amt, tax_amt, sys_tenant_id, create_time)"
                + " VALUES (?, ?, 'C', ?, 113, 100, 13, ?, NOW())", tenant + 3, tenant + 1, "I" + tenant, tenant);

        // Ids +1 and +2 exist while +9 has no row, and the count of 2 matches the two bills that
        // exist.
        JSONObject answer = post("FscSyncInvoiceAbilityService/syncInvoice", req("fscOrderIds", List.of(tenant + 1, tenant + 2, tenant + 9),
                "sysTenantId", tenant));

        assertThat(answer.getInteger("successCount")).isEqualTo(2);
        // The invoice document's id is the invoice_id, +3.
        assertThat(found("fsc_invoice_index", tenant + 3, true)).isTrue();
    }

    @Test
    void aBillTakenFromTheCopyQueueIsCopiedToTheSearchServer() throws InterruptedException {
        long bill = id();
        // This bill has no tenant and no invoice; only the order itself is copied.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, payee_id, payee_name, create_time)"
                + " VALUES (?, ?, 1, 1007, 10.5, 901, 'Payee Co', NOW())", bill, "B" + bill);

        // The consumer is called directly, skipping the bus; its body is the JSON {"fscOrderId":
        // bill}.
        ProxyConsumerStatus status = copyConsumer.onMessage(new ProxyMessage("T", "*", JSON.toJSONString(Map.of("fscOrderId", bill))));

        assertThat(status).isEqualTo(ProxyConsumerStatus.CONSUME_SUCCESS);
        assertThat(found("fsc_order_index", bill, true)).isTrue();
        // Compared by value, so 10.5 and 10.50 both pass.
        assertThat(JSON.parseObject(rest.getForObject("http://" + search + "/fsc_order_index/_doc/" + bill, String.class)).getJSONObject("_source")
                .getBigDecimal("totalCharge")).isEqualByComparingTo("10.5");
    }

    @Test
    void aBillsInvoicesAreDeletedFromTheSearchServer() throws InterruptedException {
        long bill = id();
        for (long doc = bill + 1; doc <= bill + 3; doc++) {
            // Documents +1 and +2 point at the bill and +3 at bill + 9; refresh=true makes them
            // searchable at once.
            rest.put("http://" + search + "/fsc_invoice_index/_doc/" + doc + "?refresh=true", Map.of("fscOrderId", doc < bill + 3 ? bill : bill + 9));
        }

        // Unlike post(), the answer's status is not checked here; only the index state below
        // counts.
        rest.postForEntity(API + "FscComInvoiceDeleteSyncAbilityService/deleteComInvoiceSyncEs", req("fscOrderId", bill), String.class);

        assertThat(found("fsc_invoice_index", bill + 1, false)).isFalse();
        assertThat(found("fsc_invoice_index", bill + 2, false)).isFalse();
        // The document of the other bill must stay.
        assertThat(found("fsc_invoice_index", bill + 3, true)).isTrue();
    }

    // ---- a bill's items, relations, approval and cancellations

    @Test
    void aBillsItemsCarryTheSumOfTheirDeductions() {
        long bill = id();
        // Items are matched to deductions by the pair accept_order_id and order_item_id: 61/71,
        // 62/72, 63/73.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id, order_item_id, sku_name, num) VALUES (?, ?, 61, 71, 'Bolt', 10),"
                + " (?, ?, 62, 72, 'Nut', 5), (?, ?, 63, 73, 'Pin', 1)", bill + 1, bill, bill + 2, bill, bill + 3, bill);
        // 61/71 gets 2 + 1.5 = 3.5, 62/72 gets 4, and 62/71 matches no item, so its 9 must not be
        // added anywhere.
        jdbc.update("INSERT INTO fsc_goods_deduction_record_rel (fsc_order_id, accept_order_id, order_item_id, deduction_num) VALUES (?, 61, 71, 2),"
                + " (?, 61, 71, 1.5), (?, 62, 72, 4), (?, 62, 71, 9)", bill, bill, bill, bill);

        // Only inspections 61 and 62 are asked for, so the Pin item (63) is left out.
        JSONArray items = post("FscComOrderItemListQueryAbilityService/qryOrderItemList", req("orderId", bill, "acceptOrderIds", List.of(61, 62)))
                .getJSONArray("rows");

        // stripTrailingZeros makes 3.50 read "3.5" and 4.00 read "4".
        assertThat(items.stream().map(o -> ((JSONObject) o).getString("skuName") + "/" + ((JSONObject) o).getBigDecimal("deductionNum")
                .stripTrailingZeros().toPlainString()).collect(Collectors.toList())).containsExactlyInAnyOrder("Bolt/3.5", "Nut/4");
    }

    @Test
    void aBillsOrderRelationsAreListedForTheInspectionsAskedFor() {
        long bill = id();
        // Each relation's accept_order_id is an inspection id: +11 for AO1, +12 for AO2, +13 for
        // AO3.
        jdbc.update("INSERT INTO fsc_order_relation (id, order_id, accept_order_id, fsc_order_id, order_no, accept_order_no) VALUES"
                + " (?, ?, ?, ?, 'SO1', 'AO1'), (?, ?, ?, ?, 'SO2', 'AO2'), (?, ?, ?, ?, 'SO3', 'AO3')", bill + 1, bill + 21, bill + 11, bill,
                bill + 2, bill + 22, bill + 12, bill, bill + 3, bill + 23, bill + 13, bill);

        // The key is spelled inspOrderIdS as the service takes it; +12 is not asked for, so AO2
        // must be absent.
        JSONObject answer = post("FscComOrderRelationListQueryAbilityService/qryOrderRelationList", req("fscOrderId", bill, "inspOrderIdS",
                List.of(bill + 11, bill + 13)));

        assertThat(field(answer.getJSONArray("fscOrderInfoBOList"), "acceptOrderNo")).containsExactlyInAnyOrder("AO1", "AO3");
    }

    @Test
    void aBillsApprovalProcessIsFoundFromItsTask() {
        long bill = id();
        // The deal row leads from the bill to task instance +2.
        jdbc.update("INSERT INTO uoc_order_task_deal (id, task_inst_id, order_id) VALUES (?, ?, ?)", bill + 1, bill + 2, bill);
        // Task instance +2 carries the process instance id that the answer must return.
        jdbc.update("INSERT INTO uoc_order_task_inst (id, task_inst_id, proc_inst_id, order_id) VALUES (?, ?, ?, ?)", bill + 3, bill + 2, "PROC" + bill,
                bill);

        JSONObject answer = post("FscApprovalProcNodeQryAbilityService/getProcNodeQry", req("fscOrderId", bill));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The answer's procDefId holds the instance's proc_inst_id.
        assertThat(answer.getString("procDefId")).isEqualTo("PROC" + bill);
    }

    @Test
    void billsCancelledOnADayAndNotYetNoticedAreListed() {
        long tenant = id();
        // Three notice logs: +11 on the asked day with send_type '0', +12 on that day with '1',
        // and +13 with '0' on another day.
        jdbc.update("INSERT INTO fsc_order_cancel_notice_log (id, sys_tenant_id, fsc_order_id, send_type, cancel_date) VALUES"
                + " (?, ?, ?, '0', '2026-11-02 10:00:00'), (?, ?, ?, '1', '2026-11-02 11:00:00'), (?, ?, ?, '0', '2026-11-05 10:00:00')",
                tenant + 1, tenant, tenant + 11, tenant + 2, tenant, tenant + 12, tenant + 3, tenant, tenant + 13);
        // Each log's bill carries the order number checked below.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, purchaser_name, sys_tenant_id) VALUES (?, ?, 'Buyer A', ?), (?, ?, 'Buyer B', ?),"
                + " (?, ?, 'Buyer C', ?)", tenant + 11, "CX" + tenant, tenant, tenant + 12, "CY" + tenant, tenant, tenant + 13, "CZ" + tenant, tenant);

        // The window covers the whole of one day, from midnight to the last second.
        JSONObject answer = post("FscCancelOrderNoticeTaskChangeDataSourceAbilityService/cancelOrderNoticeTask", req("sysTenantId", tenant,
                "startDate", "2026-11-02 00:00:00", "endDate", "2026-11-02 23:59:59"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Only CX passes, since CY has send_type '1' and CZ falls outside the window.
        assertThat(field(answer.getJSONArray("fscCancelOrderNoticeBOAllList"), "orderNo")).containsExactly("CX" + tenant);
    }

    // ---- accounts

    @Test
    void accountsAreListedWithTheLegalCompanyOfTheirSubAccount() {
        long org = id();
        // Account A at org has sub-account SUB; account B at org + 3 has SUC and no receiving
        // sub-ledger.
        jdbc.update("INSERT INTO fsc_account (id, org_id, account_no, org_code, sub_account_no, recv_sub_ledger_acct_no, status) VALUES"
                + " (?, ?, ?, 'OC1', ?, 'RSL1', 1), (?, ?, ?, 'OC2', ?, NULL, 1)", org + 1, org, "A" + org, "SUB" + org, org + 2, org + 3, "B" + org,
                "SUC" + org);
        // The legal company is found by sub-account, so it matches account A only.
        jdbc.update("INSERT INTO fsc_legal_company (org_id, org_name, sub_account_no, status) VALUES (?, 'Legal Co', ?, 3)", org + 4, "SUB" + org);

        JSONArray list = post("FscQueryAccountLegalCompanyAbilityService/queryAccountLegalCompany", req("accountOrgIdList", List.of(org, org + 3)))
                .getJSONArray("accountLegalCompany");

        // B has no legal company, so getString gives null, which string concatenation writes as
        // "null".
        assertThat(list.stream().map(o -> ((JSONObject) o).getString("accountNo") + "/" + ((JSONObject) o).getString("legalOrgId") + "/"
                + ((JSONObject) o).getString("legalOrgName")).collect(Collectors.toList()))
                .containsExactlyInAnyOrder("A" + org + "/" + (org + 4) + "/Legal Co", "B" + org + "/null/null");
    }

    @Test
    void theOrgsOfValidMerchantsOfTheTypesAskedForAreListed() {
        long tenant = id();
        // Only orgs 11 (type 1) and 12 (type 2) have status 3, del_flag 0, exception_flag 0 and an
        // asked type; 13 has status 2, 14 is deleted, 15 has type 3 and 16 is flagged.
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, merchant_type, status, del_flag, exception_flag, sys_tenant_id) VALUES"
                + " (?, 11, 1, 3, 0, 0, ?), (?, 12, 2, 3, 0, 0, ?), (?, 13, 1, 2, 0, 0, ?), (?, 14, 1, 3, 1, 0, ?), (?, 15, 3, 3, 0, 0, ?), (?, 16, 1, 3, 0, 1, ?)",
                tenant + 1, tenant, tenant + 2, tenant, tenant + 3, tenant, tenant + 4, tenant, tenant + 5, tenant, tenant + 6, tenant);

        JSONObject answer = post("FscMerchantListQueryAbilityService/queryMerchantOrgIds", req("merchantTypeList", List.of(1, 2), "sysTenantId", tenant));

        // The org ids are read back as strings.
        assertThat(field(answer.getJSONArray("rows"), "orgId")).containsExactlyInAnyOrder("11", "12");
    }
}
