/*
 * Runs the common finance jobs end to end against the started application, calling each one over
 * HTTP on a free port. Each test seeds database rows under a fresh id and writes service-named
 * JSON files into a temp folder, which is passed to the application as standin.data-dir. It then
 * calls one job and checks the rows, search documents or stored files the job leaves. The static
 * block fixes the port and folder before settings hands them to Spring, and the helpers share
 * them. Jobs that pass work to the in-process bus are read through until, which drains the bus and
 * refreshes the search index first.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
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
 * Common jobs (com.zenronix.fsc.common) on rows and stand-in data they make: payment records and overdue pay
 * orders written off; bank lines indexed, refunded and taken in from the bank's arrivals; smart accounts read, swept and
 * named (PingAnBank.<trade>.json); members detailed; bank lines listed; cancelled bills exported.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {
        "cancelOrder.receiverInfo=5-Li-li@example.com", "opertionSmartAccountNo=OPS-SMART"})
@DirtiesContext
class CommonSmartAccountsAndBankLineRefundsJobsTest {

    // Prefix of every job endpoint; post appends "<Service>/<method>" to it, so each call goes to
    // a relative path on the test server.
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";

    // Chosen once when the class loads and registered as server.port, which the DEFINED_PORT web
    // environment then binds.
    private static final int PORT;

    // Folder that give writes its JSON files into; its path is registered as standin.data-dir.
    private static final Path DATA;

    static {
        // Port 0 lets the OS pick a free port. Try-with-resources closes the socket again before
        // the application binds it, so the port is free at that moment but not held.
        try (ServerSocket socket = new ServerSocket(0)) {
            PORT = socket.getLocalPort();
            DATA = Files.createTempDirectory("common-smart-accounts-data");
        } catch (IOException e) {
            // A static final must be assigned unless the initializer throws, so an I/O failure
            // aborts class loading rather than leaving PORT or DATA unset.
            throw new UncheckedIOException(e);
        }
    }

    // Runs before the application context starts, so the port and folder from the static block are
    // set when the server and its services read them.
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        // Registered as a method reference, so the path string is read only when the property is
        // resolved.
        registry.add("standin.data-dir", DATA::toString);
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private InProcessMessageBus bus;

    @Autowired
    private FileClient fileClient;

    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    // Base for a test's row keys: the last twelve decimal digits of the nano clock, e.g.
    // 12,345,678,901,234,567 gives 678,901,234,567. Tests add small offsets (+1, +11, +21, +50) to
    // this one base for related keys. Most of them also use it as the tenant id, so their rows can
    // be queried apart.
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    // Writes the records as one JSON document named after the service, e.g. give("X", list) makes
    // X.json holding an array; records may also be a single object. A second call with the same
    // name replaces the file.
    private static void give(String service, Object records) {
        try {
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Builds a request from alternating keys and values, e.g. req("a", 1, "b", 2) gives
    // {"a":1,"b":2}. The true flag keeps the keys in insertion order. An odd count throws
    // ArrayIndexOutOfBoundsException, a non-String key throws ClassCastException, and no arguments
    // give an empty object.
    private static JSONObject req(Object... pairs) {
        JSONObject request = new JSONObject(true);
        for (int i = 0; i < pairs.length; i += 2) {
            request.put((String) pairs[i], pairs[i + 1]);
        }
        return request;
    }

    // Posts the request as JSON to API + path and fails the test unless the status is 200, with
    // the body as the failure message. The body is then parsed so callers can read respCode or
    // rows.
    private JSONObject post(String path, Object request) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, request, String.class);
        assertThat(answer.getStatusCodeValue()).as(answer.getBody()).isEqualTo(200);
        return JSON.parseObject(answer.getBody());
    }

    // Each result row must have exactly one column, which is converted to String, hence the
    // CONCATs in the tests; no match gives an empty list.
    private List<String> rows(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    /** The value once the bus has handled the messages sent so far and the index is refreshed (the caller asserts {@code done}). */
    private <T> T until(Supplier<T> value, Predicate<T> done) throws InterruptedException {
        // Blocks until every message sent to the in-process bus so far has been handled, so rows
        // and documents written by consumers exist before the read.
        bus.awaitHandled();
        // Makes newly written documents visible to the read that follows; the response is not
        // checked.
        rest.postForEntity("http://" + search + "/_refresh", null, String.class);
        return value.get();
    }

    // Turns each element of a JSON array into one string through the given function.
    // String.valueOf gives "null" for a missing value, and a non-object element throws
    // ClassCastException.
    private static List<String> col(JSONArray rows, Function<JSONObject, Object> value) {
        return rows.stream().map(r -> String.valueOf(value.apply((JSONObject) r))).collect(Collectors.toList());
    }

    // Fetches one document's source by id once until has drained the bus. A non-2xx answer, such
    // as for a document not yet written, yields null.
    private JSONObject document(String index, long docId) throws InterruptedException {
        return until(() -> {
            ResponseEntity<String> answer = rest.getForEntity("http://" + search + "/" + index + "/_doc/" + docId, String.class);
            return answer.getStatusCode().is2xxSuccessful() ? JSON.parseObject(answer.getBody()).getJSONObject("_source") : null;
        }, d -> d != null);
    }

    // ---- write-offs

    @Test
    void anOnlinePaymentRecordIsWrittenOffOnItsBankLineThroughTheQueueAndLeavesAFrozenBalance() throws InterruptedException {
        // The base id doubles as the tenant id and as the root of every key in this test.
        long tenant = id();
        // The rule-list service file holds a single rule with relId 9 and status 1.
        give("CfcQryEnableInvoiceVerifyPaymentListAbilityService", List.of(req("relId", "9", "status", "1")));
        // Payer account PA1, payee 502, payee account PE1 and amount 100 are the same values the
        // bank line below carries, so the record and the line can be matched.
        jdbc.update("INSERT INTO fsc_out_pay_record (out_pay_record_id, out_pay_order_id, payer_id, payer_name, payer_account, pay_amount, payee_id,"
                + " payee_name, payee_account, write_off_flag, pay_mode, pay_time, sys_tenant_id) VALUES (?, ?, 501, 'Payer Co', 'PA1', 100, 502,"
                + " 'Payee Co', 'PE1', 0, 'online', '2026-12-01', ?)", tenant + 1, tenant + 11, tenant);
        // The pay order the record points to, with write_off_flag 0.
        jdbc.update("INSERT INTO fsc_out_pay_order (out_pay_order_id, write_off_flag, sys_tenant_id) VALUES (?, 0, ?)", tenant + 11, tenant);
        // A single bill of 100 in state 1008 on that pay order.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, out_pay_order_id, payer_id, payee_id, order_state, total_charge, sys_tenant_id)"
                + " VALUES (?, ?, 501, 502, 1008, 100, ?)", tenant + 31, tenant + 11, tenant);
        // Bank line tenant+21 of 100 from PA1 to PE1, flagged '0' and tied to no bill yet.
        jdbc.update("INSERT INTO fsc_bank_check_file_item (bank_check_id, trade_amt, payer_bank_account, payee_id, payee_name, payee_account_no,"
                + " write_off_flag, sys_tenant_id) VALUES (?, 100, 'PA1', 502, 'Payee Co', 'PE1', '0', ?)", tenant + 21, tenant);

        // The call only starts the work; the write-off itself is done by a bus consumer, which is
        // why the first read below goes through until.
        post("FscAuditInvoiceWriteOffBankFileAbilityService/auditInvoiceWriteOffBankFile", req("sysTenantId", tenant));

        // the consumer of the queued pay order writes it off: the bill is tied to the bank line, all flagged written off
        assertThat(until(() -> rows("SELECT write_off_flag FROM fsc_out_pay_order WHERE out_pay_order_id = ?", tenant + 11), r -> r.contains("1")))
                .containsExactly("1");
        // Exactly one write-off item for the single bill, with write-off type 2.
        assertThat(rows("SELECT CONCAT(fsc_order_id, '/', write_off_type) FROM fsc_write_off_item WHERE bank_check_id = ?", tenant + 21))
                .containsExactly((tenant + 31) + "/2");
        // The record's flag turns to 1 in the same pass as the pay order's and the line's.
        assertThat(rows("SELECT write_off_flag FROM fsc_out_pay_record WHERE out_pay_record_id = ?", tenant + 1)).containsExactly("1");
        assertThat(rows("SELECT write_off_flag FROM fsc_bank_check_file_item WHERE bank_check_id = ?", tenant + 21)).containsExactly("1");
        // paid 10 days on, unfrozen 3 days early: the whole 100 frozen for 7 days
        assertThat(until(() -> rows("SELECT CONCAT(FORMAT(frozen_amount, 2), '/', FORMAT(usable_amount, 2), '/', DATEDIFF(frozen_end_time, create_time))"
                + " FROM fsc_balance WHERE bank_check_id = ?", tenant + 21), r -> !r.isEmpty())).containsExactly("100.00/0.00/7");
    }

    @Test
    void aPaymentRecordOneOfWhoseBillsTheLineWouldOverpayIsLeftWholeForALaterRun() throws InterruptedException {
        // The same seed as the test above, except for a second bill and an older line.
        long tenant = id();
        give("CfcQryEnableInvoiceVerifyPaymentListAbilityService", List.of(req("relId", "9", "status", "1")));
        jdbc.update("INSERT INTO fsc_out_pay_record (out_pay_record_id, out_pay_order_id, payer_id, payer_name, payer_account, pay_amount, payee_id,"
                + " payee_name, payee_account, write_off_flag, pay_mode, pay_time, sys_tenant_id) VALUES (?, ?, 501, 'Payer Co', 'PA1', 100, 502,"
                + " 'Payee Co', 'PE1', 0, 'online', '2026-12-01', ?)", tenant + 1, tenant + 11, tenant);
        jdbc.update("INSERT INTO fsc_out_pay_order (out_pay_order_id, write_off_flag, sys_tenant_id) VALUES (?, 0, ?)", tenant + 11, tenant);
        // Two bills of 100 share pay order tenant+11, so the record of 100 faces bills totalling
        // 200.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, out_pay_order_id, payer_id, payee_id, order_state, total_charge, sys_tenant_id)"
                + " VALUES (?, ?, 501, 502, 1008, 100, ?), (?, ?, 501, 502, 1008, 100, ?)", tenant + 31, tenant + 11, tenant, tenant + 32, tenant + 11, tenant);
        // the second bill already has 50 of its 100 written off, so the line of 100 would overpay it
        jdbc.update("INSERT INTO fsc_bank_check_file_item (bank_check_id, trade_amt, payer_bank_account, payee_id, payee_name, payee_account_no,"
                + " write_off_flag, fsc_order_id, sys_tenant_id) VALUES (?, 100, 'PA1', 502, 'Payee Co', 'PE1', '0', NULL, ?),"
                + " (?, 50, 'PA0', 502, 'Payee Co', 'PE1', '1', ?, ?)", tenant + 21, tenant, tenant + 22, tenant + 32, tenant);

        // The same job as above, now with one of the two bills already half paid.
        post("FscAuditInvoiceWriteOffBankFileAbilityService/auditInvoiceWriteOffBankFile", req("sysTenantId", tenant));

        // nothing of the record is written off: not even the first bill is tied to the line
        assertThat(until(() -> rows("SELECT write_off_flag FROM fsc_out_pay_record WHERE out_pay_record_id = ?", tenant + 1), r -> true))
                .containsExactly("0");
        // With no item and the record flag still 0, the record remains open for a later run of the
        // job.
        assertThat(rows("SELECT fsc_order_id FROM fsc_write_off_item WHERE bank_check_id = ?", tenant + 21)).isEmpty();
    }

    @Test
    void anOverduePayOrderIsWrittenOffOnTheBankLineOfItsAmountAndOneWithoutALineStaysToPay() {
        long tenant = id();
        // Org id that the bills carry as second_org_id and that the overdue rule names as relId.
        long sbu = tenant + 50;
        // One rule of relType 1 and paramAttribute 2 for that org with 0 overdue days, so bills
        // created a day ago already count as overdue.
        give("CfcQrynableOverduePaymentRuleListAbilityService", List.of(req("paramAttribute", "2", "relType", "1", "relId", String.valueOf(sbu),
                "status", "1", "overdueDays", "0")));
        // Two bills of state 1007 to payee 702 on account PB<tenant>, for 60 and 45, both created
        // a day ago.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_flow, order_state, sync_state, second_org_id, payer_id, payee_id, payee_bank_account,"
                + " payee_name, total_charge, sys_tenant_id, create_time) VALUES (?, 1, 1007, 1, ?, 701, 702, ?, 'Payee Co', 60, ?, NOW() - INTERVAL 1 DAY),"
                + " (?, 1, 1007, 1, ?, 701, 702, ?, 'Payee Co', 45, ?, NOW() - INTERVAL 1 DAY)", tenant + 1, sbu, "PB" + tenant, tenant, tenant + 2, sbu,
                "PB" + tenant, tenant);
        // One unmatched bank line of 60 to that account, which matches only the first bill's
        // amount.
        jdbc.update("INSERT INTO fsc_bank_check_file_item (bank_check_id, payer_id, payee_id, payee_account_no, payee_name, write_off_flag, trade_amt,"
                + " sys_tenant_id) VALUES (?, 701, 702, ?, 'Payee Co', '0', 60, ?)", tenant + 21, "PB" + tenant, tenant);

        // Here the write-off is complete when the call returns, so the checks read rows directly
        // without until.
        post("FscAutoWriteOffAbilityService/autoWriteOff", req("sysTenantId", tenant));

        // The bill of 60 moves to 1008 with actual amount 60.00. No line has the amount 45, so
        // that bill keeps 1007 and a null actual amount, shown as '-'.
        assertThat(rows("SELECT CONCAT(fsc_order_id, '/', order_state, '/', IFNULL(FORMAT(actual_amount, 2), '-')) FROM fsc_order WHERE sys_tenant_id = ?"
                + " ORDER BY fsc_order_id", tenant)).containsExactly((tenant + 1) + "/1008/60.00", (tenant + 2) + "/1007/-");
        // The memo is the fixed text the automatic job writes on its items.
        assertThat(rows("SELECT CONCAT(fsc_order_id, '/', memo) FROM fsc_write_off_item WHERE bank_check_id = ?", tenant + 21))
                .containsExactly((tenant + 1) + "/自动核销");
        // Here the line's flag becomes '2', unlike the '1' of the queue write-off above.
        assertThat(rows("SELECT write_off_flag FROM fsc_bank_check_file_item WHERE bank_check_id = ?", tenant + 21)).containsExactly("2");
    }

    @Test
    void aPayOrderWhoseBillsInvoicesArePaidAndOverdueIsMarkedPaidAndTheirInvoicesWrittenOff() {
        long tenant = id();
        // Fixed tenant id for every row of this test, because the job is called with an empty
        // request. The balance row in the bank-line index test uses the same tenant.
        long crc = 305775845729763327L;
        long sbu = tenant + 50;
        // Payment rule for org sbu with status 1.
        give("CfcQryEnableInvoiceVerifyPaymentListAbilityService", List.of(req("relId", String.valueOf(sbu), "status", "1")));
        // a pay order made 5 days ago for a bill whose invoice is paid and whose outside payment ended yesterday
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_flow, order_state, second_org_id, payer_id, payee_id, total_charge, sys_tenant_id, create_time)"
                + " VALUES (?, 1, 1007, ?, 801, 802, 100, ?, NOW() - INTERVAL 5 DAY), (?, 0, 1008, ?, 801, 802, 100, ?, NOW() - INTERVAL 9 DAY)",
                tenant + 1, sbu, crc, tenant + 2, sbu, crc);
        // Should-pay tenant+11 points at the earlier bill tenant+2 through object_id.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, object_id, sys_tenant_id) VALUES (?, ?, ?)", tenant + 11, tenant + 2, crc);
        // The pay item links the new bill tenant+1 to that should-pay for 100; this is the chain
        // from the pay order to the earlier bill's invoice and outside payment.
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id, pay_amount, sys_tenant_id) VALUES (?, ?, ?, 100, ?)",
                tenant + 12, tenant + 1, tenant + 11, crc);
        // Relation from invoice tenant+31 of bill tenant+2 to outside pay order tenant+41, with
        // write_off_flag 0.
        jdbc.update("INSERT INTO fsc_out_pay_relation (id, invoice_id, fsc_order_id, out_pay_order_id, write_off_flag, sys_tenant_id) VALUES (?, ?, ?, ?, 0, ?)",
                tenant + 21, tenant + 31, tenant + 2, tenant + 41, crc);
        // Invoice of 100 with pay_status 1.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, pay_status, amt, sys_tenant_id) VALUES (?, ?, 1, 100, ?)", tenant + 31, tenant + 2, crc);
        // Outside pay order in state 1 whose end time was a day ago.
        jdbc.update("INSERT INTO fsc_out_pay_order (out_pay_order_id, fsc_order_id, out_pay_state, out_pay_end_time, write_off_flag, sys_tenant_id)"
                + " VALUES (?, ?, 1, NOW() - INTERVAL 1 DAY, 0, ?)", tenant + 41, tenant + 2, crc);

        // No tenant id is sent, so the job works on the rows of the fixed tenant above.
        post("FscAuditInvoiceWriteOffPayOrderAbilityService/auditInvoiceWriteOffPayOrder", req());

        // Bill tenant+1 becomes 1008 with pay_state 3 and an actual amount of 100, the pay item's
        // amount.
        assertThat(rows("SELECT CONCAT(order_state, '/', pay_state, '/', FORMAT(actual_amount, 2)) FROM fsc_order WHERE fsc_order_id = ?", tenant + 1))
                .containsExactly("1008/3/100.00");
        // The relation to the paid invoice is flagged written off.
        assertThat(rows("SELECT write_off_flag FROM fsc_out_pay_relation WHERE id = ?", tenant + 21)).containsExactly("1");
    }

    // ---- bank lines

    @Test
    void aTenantsBankLinesAreAllCopiedToTheSearchServerWithTheirBalances() throws InterruptedException {
        long tenant = id();
        // Two lines for payee 902: tenant+1 of 120 written off ('1') and tenant+2 of 50 unmatched
        // ('0'), each with its own witness sequence number.
        jdbc.update("INSERT INTO fsc_bank_check_file_item (bank_check_id, payee_id, payee_name, payer_id, trade_amt, bank_witness_seq, write_off_flag,"
                + " trade_date, trade_time, sys_tenant_id, create_time) VALUES (?, 902, 'Payee Co', 66, 120, ?, '1', '20261201', '101500', ?, NOW()),"
                + " (?, 902, 'Payee Co', 66, 50, ?, '0', '20261201', '111500', ?, NOW())", tenant + 1, "W" + tenant, tenant, tenant + 2, "V" + tenant, tenant);
        // the balance the platform's tenant keeps on the first line: 70 of 120 still to draw
        jdbc.update("INSERT INTO fsc_balance (balance_id, bank_check_id, org_id, pay_amount, frozen_amount, usable_amount, used_amount, create_time,"
                + " sys_tenant_id) VALUES (?, ?, 902, 120, 0, 70, 50, NOW(), 305775845729763327)", tenant + 3, tenant + 1);

        // no audit on the day asked: only the full sync of the tenant's lines copies them
        post("FscCheckBankItemToEsTaskChangeDataSourceAbilityService/checkBankItemToEsTask", req("sysTenantId", tenant, "syncAll", "1",
                "startDate", "2020-01-01 00:00:00", "endDate", "2020-01-01 00:00:01"));

        // Usable and used amounts come from the balance row of the first line, 70 and 50, not from
        // its trade amount of 120.
        JSONObject drawn = document("fsc_bank_check_index", tenant + 1);
        assertThat(drawn.getBigDecimal("usableAmount")).isEqualByComparingTo("70");
        assertThat(drawn.getBigDecimal("usedAmount")).isEqualByComparingTo("50");
        // The second line has no balance row, so its usable amount is its whole trade amount of
        // 50.
        JSONObject whole = document("fsc_bank_check_index", tenant + 2);
        assertThat(whole.getBigDecimal("usableAmount")).isEqualByComparingTo("50");
        assertThat(whole.getString("bankWitnessSeq")).isEqualTo("V" + tenant);
    }

    @Test
    void aBankLineIsRefundedToItsArrivalAndTodaysNewArrivalsAreTakenIn() {
        long tenant = id();
        // Two bank arrivals: W<tenant> of 80.00 from member 601, which carries a third sequence
        // number, and V<tenant> of 12.50 from member 603.
        give("PingAnBank.QUERY_ITEM", List.of(req("FrontSeqNo", "W" + tenant, "ThirdSeqNo", "T" + tenant, "MemberCode", "601", "InAcctNo", "PA2",
                "InAcctName", "Payer Two", "BankName", "ICBC", "InAmt", "80.00"), req("FrontSeqNo", "V" + tenant, "MemberCode", "603", "InAcctNo", "PA4", "InAmt", "12.50")));
        // Org names keyed by orgIdWeb, for members 601 and 603.
        give("UmcDycEnterpriseOrgQryDetailAbilityService", List.of(req("orgIdWeb", "601", "orgName", "Payer Org"), req("orgIdWeb", "603", "orgName", "Org 3")));
        // Line tenant+21 of 80, whose bank_witness_seq W<tenant> equals the first arrival's
        // FrontSeqNo.
        jdbc.update("INSERT INTO fsc_bank_check_file_item (bank_check_id, trade_amt, payer_id, payer_bank_account, payee_id, write_off_flag, bank_witness_seq,"
                + " trade_date, sys_tenant_id) VALUES (?, 80, 601, 'PA2', 602, '0', ?, '20261201', ?)", tenant + 21, "W" + tenant, tenant);

        // Refunds the whole 80, naming supplier tenant+2 as payee.
        JSONObject refund = post("FscBillRefundBankFileAbilityService/refundBankFile", req("sysTenantId", tenant, "bankCheckId", tenant + 21,
                "refundAmt", 80, "sourceType", "1", "writeOffType", 3, "userId", 5, "payeeId", tenant + 2, "payeeName", "Payee Co"));

        assertThat(refund.getString("respCode")).isEqualTo("0000");
        // refund_state 1 marks the line as refunded.
        assertThat(rows("SELECT refund_state FROM fsc_bank_check_file_item WHERE bank_check_id = ?", tenant + 21)).containsExactly("1");
        // The refund record copies FrontSeqNo and ThirdSeqNo from the arrival whose FrontSeqNo
        // matches the line's witness sequence.
        assertThat(rows("SELECT CONCAT(FORMAT(refund_amount, 2), '/', front_seq_no, '/', third_seq_no) FROM fsc_bank_refund_recode WHERE bank_check_id = ?",
                tenant + 21)).containsExactly("80.00/W" + tenant + "/T" + tenant);
        // One approval order for the supplier, with status 1 and the refunded 80 as its bank
        // amount.
        assertThat(rows("SELECT CONCAT(apprvoval_status, '/', FORMAT(bank_amount, 2)) FROM fsc_write_off_approval_order WHERE supplier_id = ?", tenant + 2))
                .containsExactly("1/80.00");

        // Takes in the arrivals from the same bank file.
        post("FscQueryToDayBankCheckFileItemAbilityService/queryToDayBankCheckFileItem", req("sysTenantId", tenant));
        // Rows are ordered by amount, so V (12.50) comes before W (80.00). payer_name is the org
        // name found by MemberCode, so W shows Payer Org rather than its InAcctName, Payer Two.
        assertThat(rows("SELECT CONCAT(front_seq_no, '/', FORMAT(in_amt, 2), '/', payer_name) FROM fsc_bank_check_item_schedule WHERE sys_tenant_id = ?"
                + " ORDER BY in_amt", tenant)).containsExactly("V" + tenant + "/12.50/Org 3", "W" + tenant + "/80.00/Payer Org");
    }

    @Test
    void aRefundOfABankLineIsRecordedAgainstTheLinesBalance() {
        long tenant = id();
        // Only the arrival needed to match line W<tenant>.
        give("PingAnBank.QUERY_ITEM", List.of(req("FrontSeqNo", "W" + tenant, "ThirdSeqNo", "T" + tenant, "InAcctNo", "PA2", "InAmt", "80.00")));
        jdbc.update("INSERT INTO fsc_bank_check_file_item (bank_check_id, trade_amt, payer_id, payer_bank_account, payee_id, write_off_flag, bank_witness_seq,"
                + " trade_date, sys_tenant_id) VALUES (?, 80, 601, 'PA2', 602, '0', ?, '20261201', ?)", tenant + 21, "W" + tenant, tenant);
        // Balance tenant+3 on the line, with all 80 usable.
        jdbc.update("INSERT INTO fsc_balance (balance_id, bank_check_id, org_id, pay_amount, frozen_amount, usable_amount, used_amount, create_time,"
                + " sys_tenant_id) VALUES (?, ?, 602, 80, 0, 80, 0, NOW(), ?)", tenant + 3, tenant + 21, tenant);

        // The same refund as above, without payee fields.
        post("FscBillRefundBankFileAbilityService/refundBankFile", req("sysTenantId", tenant, "bankCheckId", tenant + 21, "refundAmt", 80,
                "sourceType", "1", "writeOffType", 3, "userId", 5));

        // The refund record points at the line's balance row.
        assertThat(rows("SELECT balance_id FROM fsc_bank_refund_recode WHERE bank_check_id = ?", tenant + 21)).containsExactly(String.valueOf(tenant + 3));
    }

    // ---- smart accounts

    @Test
    void aSuppliersSmartAccountCreditsBecomeBankLinesThroughTheQueue() throws InterruptedException {
        long tenant = id();
        long supplier = tenant + 5;
        // A single supervise entry with standardCode 4232.
        give("CfcQryOperateSuperviseInfoAbilityService", List.of(req("standardCode", "4232")));
        // Supplier tenant+5 has pay account SMART<tenant> of type 1, which is the account whose
        // transactions are read.
        give("CrcQrySupplierBankListAbilityService", List.of(req("supplierId", supplier, "payAccount", "SMART" + tenant, "payAccountType", "1",
                "accountName", "Sup Co")));
        // Three transactions: credit H of 66.50 and debit G of 10 on SMART<tenant>, plus credit X
        // of 1 on another account.
        give("PingAnBank.QUERY_SMART_ACCOUNT_TRANSACTION_DETAIL_URL", List.of(
                req("AcctNo", "SMART" + tenant, "HostTrace", "H" + tenant, "DetailSerialNo", "1", "AcctDate", "20261212", "DcFlag", "C", "TranAmount", "66.50",
                        "OutAcctNo", "OUT" + tenant, "OutAcctName", "Buyer Co", "InAcctNo", "SMART" + tenant, "InAcctName", "Sup Co"),
                req("AcctNo", "SMART" + tenant, "HostTrace", "G" + tenant, "DetailSerialNo", "2", "AcctDate", "20261212", "DcFlag", "D", "TranAmount", "10"),
                req("AcctNo", "OTHER", "HostTrace", "X" + tenant, "DcFlag", "C", "TranAmount", "1")));

        // A one-day range matching the AcctDate 20261212 of the two transactions.
        post("FscQuerySmartAccountTransactionDetailAbilityService/querySmartAccountTransactionDetail", req("sysTenantId", tenant, "beginDate", "2026-12-12",
                "endDate", "2026-12-12"));

        // Only the two transactions on the supplier's account are stored, so X, which is on OTHER,
        // is not among the rows.
        assertThat(until(() -> rows("SELECT CONCAT(dc_flag, '/', FORMAT(tran_amount, 2)) FROM fsc_intelligent_payment_details WHERE host_trace IN (?, ?, ?)"
                + " ORDER BY dc_flag", "H" + tenant, "G" + tenant, "X" + tenant), r -> r.size() == 2)).containsExactly("C/66.50", "D/10.00");
        // One smart-account record for the supplier, with begin_time in yyyyMMdd form.
        assertThat(rows("SELECT CONCAT(account_no, '/', begin_time) FROM fsc_intelligent_payment WHERE supplier_id = ?", supplier))
                .containsExactly("SMART" + tenant + "/20261212");
        // only the credit is a bank line, paid by the buyer's account to the supplier
        List<String> lines = rows("SELECT bank_check_id FROM fsc_bank_check_file_item WHERE payee_id = ?", supplier);
        // The debit G makes no line.
        assertThat(lines).hasSize(1);
        // The line made from credit H carries 66.50 as its trade amount in the index; the values
        // are compared numerically, so 66.5 equals 66.50.
        assertThat(document("fsc_bank_check_index", Long.parseLong(lines.get(0))).getBigDecimal("tradeAmt")).isEqualByComparingTo("66.5");
        // The payer account is the credit's OutAcctNo, and the new line is unmatched (flag 0).
        assertThat(rows("SELECT CONCAT(payer_bank_account, '/', write_off_flag) FROM fsc_bank_check_file_item WHERE payee_id = ?", supplier))
                .containsExactly("OUT" + tenant + "/0");
    }

    @Test
    void theOperatorsSmartAccountSweepsItsSubAccountsNamesItsCreditsFetchesTheirReceiptsAndListsItsCollectionAccounts() {
        long tenant = id();
        long org = tenant + 5;
        // A single object rather than a list: the main account with shadow account SHADOW<tenant>
        // and three sub-accounts. SA1 is in status N with 150.25, SA2 is in status N with 0, and
        // SA3 is in status C with 9.
        give("PingAnBank.PRIMARY_ACCT_RELATIONSHIP_QUERY_URL", req("AccountName", "Ops Main", "ShadowAcctNo", "SHADOW" + tenant, "list", List.of(
                req("SubAccountNo", "SA1" + tenant, "SubAccName", "Sub One", "SubStt", "N", "SubAccBalance", "150.25"),
                req("SubAccountNo", "SA2" + tenant, "SubStt", "N", "SubAccBalance", "0"), req("SubAccountNo", "SA3" + tenant, "SubStt", "C", "SubAccBalance", "9"))));
        // Operator account whose recv_sub_ledger_acct_no OPS-SMART matches the
        // opertionSmartAccountNo property set on the test.
        jdbc.update("INSERT INTO fsc_account (id, org_id, org_name, account_name, recv_sub_ledger_acct_no, account_no_type, status, sys_tenant_id)"
                + " VALUES (?, ?, 'Ops Org', 'Ops Account', 'OPS-SMART', '2', 1, ?)", tenant + 1, org, tenant);

        // The sweep runs as user 5 named Five, and that name is written to the withdrawal log as
        // oper_name.
        post("FscAutoSmartAccountTransferAbilityService/autoSmartAccountTransfer", req("sysTenantId", tenant, "userId", 5, "name", "Five"));
        // only the normal sub-account holding money is swept to the shadow account
        assertThat(rows("SELECT CONCAT(sub_account_no, '/', FORMAT(used_amount, 2), '/', status, '/', oper_name) FROM fsc_withdrawal_log WHERE org_id = ?", org))
                .containsExactly("SA1" + tenant + "/150.25/1/Five");

        // the bank's credits on the operator's account name the sub-account of the bank line they made
        give("PingAnBank.PRIMARY_ACCT_DETIAL_QUERY_URL", List.of(req("JournalNo", "J" + tenant, "DCFlag", "C", "abstractCode", "TR", "OppAccountNo",
                "OUT" + tenant, "SubAccount", "SUBX" + tenant, "SubAccoutName", "Shop X")));
        // Detail row for journal J<tenant>: a credit of 40 on OPS-SMART dated a day ago, tied to
        // line tenant+21.
        jdbc.update("INSERT INTO fsc_intelligent_payment_details (payment_detail_id, bank_check_id, host_trace, dc_flag, abstract_str, out_acct_no, in_acct_no,"
                + " tran_amount, acct_date, sys_tenant_id) VALUES (?, ?, ?, 'C', 'TR', ?, 'OPS-SMART', 40, DATE_FORMAT(NOW() - INTERVAL 1 DAY, '%Y%m%d'), ?)",
                tenant + 11, tenant + 21, "J" + tenant, "OUT" + tenant, tenant);
        // Line tenant+21 has that detail row; line tenant+22 of 5 has none.
        jdbc.update("INSERT INTO fsc_bank_check_file_item (bank_check_id, trade_amt, write_off_flag, sys_tenant_id) VALUES (?, 40, '0', ?), (?, 5, '0', ?)",
                tenant + 21, tenant, tenant + 22, tenant);
        post("FscAutoSmartAccountTransferUpdateAbilityService/autoSmartAccountTransferUpdate", req("sysTenantId", tenant, "startDate", "20261201",
                "endDate", "20261213"));
        // Line tenant+21 takes the SubAccount of the credit whose JournalNo matches its detail's
        // host_trace. Line tenant+22 keeps a null sub-account, shown as '-'.
        assertThat(rows("SELECT CONCAT(bank_check_id, '/', IFNULL(payee_sub_account_no, '-')) FROM fsc_bank_check_file_item WHERE sys_tenant_id = ?"
                + " ORDER BY bank_check_id", tenant)).containsExactly((tenant + 21) + "/SUBX" + tenant, (tenant + 22) + "/-");

        // the bank's receipt of that credit is downloaded and stored for its bank line
        give("PingAnBank.QUERY_SMART_ACCOUNT_HISTORY_RECEIPT_URL", List.of(req("HostFlow", "J" + tenant, "SeqNo", "1", "ReceiptType", "1")));
        // Both lines are asked for, but only tenant+21 has a detail whose host_trace J<tenant>
        // matches the receipt's HostFlow.
        post("FscSmartAccountHistoryReceiptDownloadAbilityService/smartAccountHistoryReceiptDownload", req("sysTenantId", tenant,
                "bankCheckIdList", List.of(tenant + 21, tenant + 22)));
        // One receipt stored, under the fixed attachment name the job gives.
        assertThat(rows("SELECT CONCAT(bank_check_id, '/', attachment_name) FROM fsc_bank_receipt_file WHERE bank_check_id IN (?, ?)", tenant + 21, tenant + 22))
                .containsExactly((tenant + 21) + "/监管账户银行流水回单");

        // the collection accounts given with the balance each holds since before today
        give("CfcUniteParamQryListPageAbilityService", List.of(req("groupCode", "COLLECTION_INFO", "payeeAccountNo", "OPA" + tenant),
                req("groupCode", "COLLECTION_INFO", "payeeAccountNo", "OPB" + tenant), req("groupCode", "OTHER", "payeeAccountNo", "X")));
        // OPA has 75.5 usable and 14.5 used from two days ago; OPB's only balance, 30, is from
        // today.
        jdbc.update("INSERT INTO fsc_balance (balance_id, bank_check_id, org_id, sub_account_no, usable_amount, used_amount, create_time, sys_tenant_id)"
                + " VALUES (?, ?, ?, ?, 75.5, 14.5, NOW() - INTERVAL 2 DAY, ?), (?, ?, ?, ?, 30, 0, NOW(), ?)", tenant + 31, tenant + 21, org, "OPA" + tenant,
                tenant, tenant + 32, tenant + 22, org, "OPB" + tenant, tenant);
        JSONObject accounts = post("FscQueryOperationWithdrawalListAbilityService/queryOperationWithdrawalList", req("orgId", org, "sysTenantId", tenant,
                "pageNo", 1, "pageSize", 10));
        // OPA is listed with its usable 75.5 rather than 90, and OPB with 0 because today's 30 is
        // not counted. stripTrailingZeros turns 75.50 into 75.5 and 0.00 into 0. The OTHER group
        // entry is not listed.
        assertThat(col(accounts.getJSONArray("rows"), a -> a.getString("payeeAccountNo") + "/" + a.getBigDecimal("tradeAmt").stripTrailingZeros().toPlainString()))
                .containsExactly("OPA" + tenant + "/75.5", "OPB" + tenant + "/0");
    }

    // ---- members

    @Test
    void aMemberIsDetailedFromItsAccountLegalCompanyShopAndBoundBankAccount() {
        long tenant = id();
        // Member account ACC<tenant> of type '1' for org tenant+5, holding the phone and legal
        // person fields.
        jdbc.update("INSERT INTO fsc_account (id, org_id, account_no, account_no_type, status, org_name, transactor_phone, legal_name, legal_cert_type,"
                + " legal_cert_no, sys_tenant_id, create_time) VALUES (?, ?, ?, '1', 1, 'Member Co', '13900000009', 'Rep Wang', '1', 'ID9', ?, NOW())",
                tenant + 1, tenant + 5, "ACC" + tenant, tenant);
        // Legal company row that supplies sub-account SUB<tenant> and certificate code
        // USCC<tenant>.
        jdbc.update("INSERT INTO fsc_legal_company (org_id, org_name, sub_account_no, org_certificate_code, sys_tenant_id) VALUES (?, 'Member Co', ?, ?, ?)",
                tenant + 5, "SUB" + tenant, "USCC" + tenant, tenant);
        // Shop row whose merchant_no is returned as shopId.
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, org_name, merchant_no, status, sys_tenant_id) VALUES (?, ?, 'Member Shop', ?, 3, ?)",
                tenant + 7, tenant + 5, "M" + tenant, tenant);

        // Bound account of SUB<tenant>, with member global type 73, a branch name and a
        // CnapsBranchId.
        give("PingAnBank.QUERY_MEMBER_BIND_INFO_URL", List.of(req("SubAcctNo", "SUB" + tenant, "MemberGlobalType", "73", "AcctOpenBranchName", "PAB Branch",
                "CnapsBranchId", "CN" + tenant)));

        JSONObject member = post("FscQueryMemberInfoDetailAbilityService/queryMemberInfoDetail", req("sysTenantId", tenant, "memberAccount", "ACC" + tenant,
                "memberId", tenant + 5));

        assertThat(member.getString("respCode")).isEqualTo("0000");
        // bindPhone comes from the account's transactor_phone.
        assertThat(member.getString("bindPhone")).isEqualTo("13900000009");
        assertThat(member.getString("subAccountNo")).isEqualTo("SUB" + tenant);
        assertThat(member.getString("companyCardId")).isEqualTo("USCC" + tenant);
        assertThat(member.getString("shopId")).isEqualTo("M" + tenant);
        // legal_cert_type '1' is returned as a label, not as the code.
        assertThat(member.getString("legalCardType")).isEqualTo("身份证");
        // the bank's bound account of the sub-account
        assertThat(member.getString("depositBankName") + "/" + member.getString("cnapsBranchId")).isEqualTo("PAB Branch/CN" + tenant);
        // The bind-info query returns the label for member global type 73 on the first bound item.
        assertThat(post("FscQueryMemberBindInfoAbilityService/queryMemberBindInfo", req("subAcctNo", "SUB" + tenant)).getJSONArray("tranItemArray")
                .getJSONObject(0).getString("memberGlobalTypeStr")).isEqualTo("统一社会信用代码");
    }

    // ---- lists

    @Test
    void bankLinesToRefundAndWrittenOffLinesAreListedWithTheirClaimsAndMemos() {
        long tenant = id();
        // Line tenant+21 of 88.5 is not refunded (0); line tenant+22 of 66.666 is written off and
        // refunded (1). Both carry should_pay_no FK<tenant>.
        jdbc.update("INSERT INTO fsc_bank_check_file_item (bank_check_id, trade_amt, payee_id, payee_name, payee_sub_account_no, write_off_flag, refund_state,"
                + " trade_date, trade_time, should_pay_no, sys_tenant_id) VALUES (?, 88.5, 9, 'Pe', 'S1', '0', 0, '20261203', '101010', ?, ?),"
                + " (?, 66.666, 9, 'Pe', 'S1', '1', 1, '20261204', '090909', ?, ?)", tenant + 21, "FK" + tenant, tenant, tenant + 22, "FK" + tenant, tenant);
        // Bill whose order_no FK<tenant> matches the lines' should_pay_no; its reimburse_no
        // BX<tenant> becomes the claim number.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, reimburse_no, sys_tenant_id) VALUES (?, ?, 1, 1008, ?, ?)",
                tenant + 31, "FK" + tenant, "BX" + tenant, tenant);
        // Write-off item tying that bill to line tenant+22, with memo 'by hand'.
        jdbc.update("INSERT INTO fsc_write_off_item (write_off_item_id, fsc_order_id, bank_check_id, memo, sys_tenant_id) VALUES (?, ?, ?, 'by hand', ?)",
                tenant + 1, tenant + 31, tenant + 22, tenant);

        // refundStateList [0] keeps only lines whose refund_state is 0.
        JSONObject refunds = post("FscQueryRefundBankFilePageListAbilityService/queryRefundBankFilePageList", req("sysTenantId", tenant, "pageNo", 1,
                "pageSize", 10, "refundStateList", List.of(0)));
        // Only line tenant+21 is listed, its trade_date 20261203 shown as 2026-12-03 and its claim
        // number taken from the bill.
        assertThat(col(refunds.getJSONArray("rows"), r -> r.getLong("bankCheckId") + "/" + r.getString("tradeDate") + "/" + r.getString("claimNumber")))
                .containsExactly((tenant + 21) + "/2026-12-03/BX" + tenant);

        // Lists the lines written off on the given bills.
        JSONObject writtenOff = post("FscQueryWriteOffBankFileListAbilityService/queryWriteOffBankFileList", req("fscOrderIds", List.of(tenant + 31),
                "sysTenantId", tenant, "pageNo", 1, "pageSize", 10));
        // 66.666 comes back as 66.67, and trade_date 20261204 with trade_time 090909 is joined
        // into 2026-12-04 09:09:09. The memo is the write-off item's.
        assertThat(col(writtenOff.getJSONArray("rows"), r -> r.getLong("bankCheckId") + "/" + r.getBigDecimal("tradeAmt") + "/" + r.getString("tradeDate")
                + "/" + r.getString("writeOffMemo") + "/" + r.getString("withdrawalStatusStr")))
                .containsExactly((tenant + 22) + "/66.67/2026-12-04 09:09:09/by hand/未提现");
    }

    // ---- notices

    @Test
    void cancelledBillsAreExportedToASheetStoredForTheirNotice() throws IOException {
        // A varying year keeps the sheet name apart between runs: id() % 60 is 0 to 59, so the
        // year runs from 2030 to 2089, e.g. a remainder of 7 gives 2037-05-06.
        String day = "20" + (30 + id() % 60) + "-05-06";
        // Two cancelled bills are sent in the request, and the date part of endDate names the
        // sheet.
        JSONObject answer = post("FscCancelOrderNoticeTaskAbilityService/cancelOrderNoticeTask", req("endDate", day + " 23:59:59",
                "fscCancelOrderNoticeBOAllList", List.of(req("orderNo", "JS1", "purchaserName", "Buyer A"), req("orderNo", "JS2", "purchaserName", "Buyer B"))));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The name the sheet is stored under, built from the same day.
        String name = day + "销售结算单取消数据.xlsx";
        // the job writes the sheet in its working folder before storing it
        Files.deleteIfExists(Paths.get(name));
        // Reads the stored copy back from the file store; try-with-resources closes both the
        // workbook and the stream.
        try (InputStream in = fileClient.downLoadToInputStream("group1/dyc-common/" + name); Workbook book = WorkbookFactory.create(in)) {
            // Bills start at row 1 of the first sheet, one per row, with the order number in
            // column 0 and the buyer name in column 1.
            Sheet sheet = book.getSheetAt(0);
            assertThat(sheet.getRow(1).getCell(0).getStringCellValue() + "/" + sheet.getRow(1).getCell(1).getStringCellValue()).isEqualTo("JS1/Buyer A");
            assertThat(sheet.getRow(2).getCell(1).getStringCellValue()).isEqualTo("Buyer B");
        }
    }
}
