/*
 * Drives six jobs of the running program that reach outside systems, and checks what each job left
 * in the database. Each test seeds its own rows with JdbcTemplate, keyed from System.nanoTime()
 * plus small offsets. Where a job reads records from an outside service, the test first writes
 * them with give as a JSON file named after that service. The test then posts the job to its path
 * under API and reads back the message, push or interaction log and the states the job changed.
 * The port and data folder are fixed in static fields before the context starts, and settings
 * passes them in.
 */
package com.zenronix.fsc.outside;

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
 * More jobs that call the outside HTTP systems, answered by their stand-ins in the started program:
 * a ZD pay order pushed to financial sharing with the PDFs of its settlement bills, the bank's
 * receipts stored, a JD invoice submitted with the area codes of its address, the bank check list
 * of a payee, a closed settlement bill pushed to the contract centre and a bill's attachment pushed
 * to the finance system. The program runs on a port
 * chosen before it starts, as in OutsideSystemsJobsTest; the platform's records the jobs need are
 * given to its stand-ins as files (standin.data-dir); an invoice submitted moves its bill to
 * invoiced (1002).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT,
        properties = {"osworkflow.standin.invoice_flow_key.1014=1002"})
@DirtiesContext
class OutsideSystemsMoreJobsTest {

    // Shared prefix of every job path; the service interface name and its method are appended to
    // it.
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.";

    // Static initialisers run when the class loads, before Spring calls settings, so the context
    // is started on this port.
    private static final int PORT = freePort();

    // A new temporary folder for each class load, so the records this class gives start from an
    // empty folder.
    private static final Path DATA = folder();

    // The registered values override the program's configuration for this context only; the
    // suppliers are read when the property is resolved.
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    private static int freePort() {
        // Binding port 0 lets the operating system pick a free port; try-with-resources closes the
        // socket before the number is returned, so the program can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    // Fails with the response body as the message unless the status is 200, then parses the body;
    // respCode is not checked here, so tests that need it assert it themselves.
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** The records a user gives the stand-in of the service, as its file in the data folder. */
    private static void give(String service, Object records) {
        try {
            // Files.write with no options creates or truncates, so a later give for the same
            // service replaces the earlier records instead of adding to them.
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A settlement bill of 100.00 (88.50 + 11.50 tax) for one accepted order, with its invoice title. */
    private void settlementBill(long id, long order) {
        // The bill is order_flow 0 with number JS plus its id; the relation and item rows take
        // id+1 and id+2 as keys, so callers keep other ids at least three apart.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge, create_time, last_pay_date)"
                + " VALUES (?, ?, 0, 100.00, NOW(), NOW())", id, "JS" + id);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, invoice_type, buy_name) VALUES (?, 1, 'payer')", id);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, order_no, accept_order_id) VALUES (?, ?, ?, ?, ?)",
                id + 1, id, order, "SO" + order, order);
        // One line whose untax 88.50 plus tax 11.50 makes the bill's 100.00 at rate 13; its order
        // item id is order+1.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, accept_order_id, ord_item_id, num, price, amt, untax_amt, tax_amt, tax_rate)"
                + " VALUES (?, ?, ?, ?, ?, 1, 100.00, 100.00, 88.50, 11.50, 13)", id + 2, id, order, order, order + 1);
    }

    @Test
    void zdPayOrderIsPushedWithItsSettlementBills() {
        // Keys stay apart: the bill uses pay+10 to pay+12, the creator pay+20, the order pay+30,
        // the should-pay pay+40 and the pay item pay+41.
        long pay = System.nanoTime();
        long bill = pay + 10;
        long creator = pay + 20;
        // The creator's member id maps to the account zhangs, which the push is expected to send
        // upper-cased as creatorLdap.
        give("CrcQryMainUserInfoByPartIdAbilityService", List.of(Map.of("memId", creator, "regAccount", "zhangs")));
        settlementBill(bill, pay + 30);
        // The pay order is order_flow 1, and swap_user_id holds the creator id that the job looks
        // up in the given user records.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, second_org_id, pur_org_path, swap_user_id, payer_id, payee_id,"
                + " payer_name, payee_name, total_charge, create_time) VALUES (?, ?, 1, 1, '1-2-', ?, 31, 41, 'payer', 'payee', 100.00, NOW())",
                pay, "FK" + pay, creator);
        // The pay order reaches its bill through a chain: pay item to should-pay pay+40, whose
        // object_id is the bill.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, object_id, object_type, should_pay_amount) VALUES (?, ?, 1, 100.00)", pay + 40, bill);
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id, pay_amount) VALUES (?, ?, ?, 100.00)",
                pay + 41, pay, pay + 40);

        post(API + "pay.ability.api.FscSendPaymentOrderAbilityService/dealPaySuccess", Map.of("fscOrderId", pay));

        assertThat(jdbc.queryForObject("SELECT sync_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, pay)).isEqualTo(2);
        // Reads the message log row of this pay order with result_string '1'; queryForObject fails
        // if there is none or more than one.
        JSONObject sent = JSON.parseObject(jdbc.queryForObject(
                "SELECT send_content FROM fsc_order_msg_log WHERE obj_id = ? AND result_string = '1'", String.class, pay));
        assertThat(sent.getString("creatorLdap")).isEqualTo("ZHANGS");
        assertThat(sent.getJSONArray("payDetail")).hasSize(1);
        JSONObject detail = sent.getJSONArray("payDetail").getJSONObject(0);
        assertThat(detail.getString("fscOrderNo")).isEqualTo("JS" + bill);
        // The detail's annex address must point into the file store, so the bill's PDF was stored
        // before the push.
        assertThat(detail.getString("annexUrl")).contains("/files/group1/");
    }

    @Test
    void aPayOrderPushedAgainIsAnsweredWithSuccess() {
        long pay = System.nanoTime();
        long bill = pay + 10;
        long creator = pay + 20;
        // Same seeding as the test above, with a different account for the creator.
        give("CrcQryMainUserInfoByPartIdAbilityService", List.of(Map.of("memId", creator, "regAccount", "lis")));
        settlementBill(bill, pay + 30);
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, second_org_id, pur_org_path, swap_user_id, payer_id, payee_id,"
                + " payer_name, payee_name, total_charge, create_time) VALUES (?, ?, 1, 1, '1-2-', ?, 31, 41, 'payer', 'payee', 100.00, NOW())",
                pay, "FK" + pay, creator);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, object_id, object_type, should_pay_amount) VALUES (?, ?, 1, 100.00)", pay + 40, bill);
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id, pay_amount) VALUES (?, ?, ?, 100.00)",
                pay + 41, pay, pay + 40);

        // reSend answers with its own JSON body; the test expects sync_state 2 and respCode 0000,
        // as a successful push gives.
        JSONObject answer = post(API + "pay.ability.api.FscSendPaymentOrderAbilityService/reSend", Map.of("fscOrderId", pay));

        assertThat(jdbc.queryForObject("SELECT sync_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, pay)).isEqualTo(2);
        assertThat(answer.getString("respCode")).isEqualTo("0000");
    }

    @Test
    void bankReceiptsOfAPeriodAreStored() {
        // sysTenantId is unique to the run; the two period bounds are expected joined by an
        // underscore at the end of the stored file name.
        post(API + "bill.ability.api.FscPayQueryBankReceiptOrderFileAbilityService/queryBankReceiptOrderFile",
                Map.of("bankReceiptFileDateStar", "20261101", "bankReceiptFileDateEnd", "20261105", "sysTenantId", System.nanoTime()));

        // Other runs can store the same file name, so the newest row by bank_receipt_id is the one
        // checked.
        Map<String, Object> receipt = jdbc.queryForMap("SELECT attachment_url, sync_status FROM fsc_bank_receipt_file"
                + " WHERE file_name LIKE '%20261101_20261105.pdf' ORDER BY bank_receipt_id DESC LIMIT 1");
        assertThat((String) receipt.get("attachment_url")).endsWith("20261101_20261105.pdf");
        assertThat(receipt.get("sync_status")).isEqualTo(0);
    }

    @Test
    void jdInvoiceIsSubmittedWithTheAreaCodesOfItsAddress() {
        long id = System.nanoTime();
        // Both order tables get the same id. State 1014 with flow key invoice_flow_key matches the
        // class property osworkflow.standin.invoice_flow_key.1014=1002. The town is left empty.
        jdbc.update("INSERT INTO bk_fsc_order (fsc_order_id, order_no, order_flow, order_source, order_state, supplier_id, receive_type, fee_bear_id,"
                + " purchaser_name, province, city, area, town, receive_addr, invoice_category, total_charge)"
                + " VALUES (?, ?, 0, 2, 1014, 100055, 1, 31, '采购单位', '广东省', '深圳市', '南山区', '', '科技园1号', 2, 113.00)", id, "JS" + id);
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_flow_key, order_source, order_state, supplier_id, total_charge,"
                + " create_time) VALUES (?, ?, 0, 'invoice_flow_key', 2, 1014, 100055, 113.00, NOW())", id, "JS" + id);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, order_no, ext_order_no, accept_order_id) VALUES (?, ?, ?, ?, ?, ?)",
                id + 1, id, id + 2, "SO" + id, "JD" + id, id + 2);
        // Amount 113.00 is untax 100.00 plus tax 13.00.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, accept_order_id, amt, untax_amt, tax_amt) VALUES (?, ?, ?, ?, 113.00, 100.00, 13.00)",
                id + 3, id, id + 2, id + 2);

        post(API + "bill.ability.extension.api.BkFscBillInvoiceImplAbilityService/dealInvoiceImpl", Map.of("orderId", id));

        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, id)).isEqualTo(1002);
        // Finds the successful (status 0) interaction row whose call_param carries this bill id as
        // markId; exactly one must match.
        JSONObject submitted = JSON.parseObject(jdbc.queryForObject("SELECT call_param FROM fsc_ext_system_interactive_log"
                + " WHERE status = 0 AND call_param LIKE ?", String.class, "%\"markId\":\"" + id + "\"%"));
        // Province, city, area, the empty town and receive_addr are concatenated into one address
        // string.
        assertThat(submitted.getString("billToAddress")).isEqualTo("广东省深圳市南山区科技园1号");
        assertThat(submitted.getString("billToProvince")).isNotEmpty();
        // The area codes only need to be filled, and the city must differ from the province, so
        // the lookup went below province level.
        assertThat(submitted.getString("billToCity")).isNotEmpty().isNotEqualTo(submitted.getString("billToProvince"));
        assertThat(submitted.getString("billToCounty")).isNotEmpty();
        // supplierOrder holds only the relation's ext_order_no.
        assertThat(submitted.getJSONArray("supplierOrder")).containsExactly("JD" + id);
    }

    @Test
    void bankCheckListShowsThePayeesTrades() {
        long payee = System.nanoTime();
        // One trade row for a payee id that is unique to this run.
        jdbc.update("INSERT INTO fsc_bank_check_file_item (bank_check_id, payee_id, payee_name, trade_amt, bank_witness_seq, create_time)"
                + " VALUES (?, ?, 'payee', 88.80, ?, NOW())", payee + 1, payee, "W" + payee);

        // payeeId is sent as a string; page 1 of size 10 is enough for one row.
        JSONObject answer = post(API + "common.ability.api.FscQueryBankCheckListAbilityService/queryBankCheckList",
                Map.of("tabId", "35001", "payeeId", String.valueOf(payee), "isSelect", false, "pageNo", 1, "pageSize", 10));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Exactly one row, because only the row inserted above has this payee id.
        assertThat(answer.getJSONArray("rows")).hasSize(1);
        assertThat(answer.getJSONArray("rows").getJSONObject(0).getString("bankWitnessSeq")).isEqualTo("W" + payee);
        // Compared by value, so 88.8 and 88.80 both pass.
        assertThat(answer.getJSONArray("rows").getJSONObject(0).getBigDecimal("tradeAmt")).isEqualByComparingTo("88.80");
    }

    @Test
    void settlementBillFromAContractIsPushedToTheContractCentre() {
        long bill = System.nanoTime();
        long order = bill + 30;
        // The record for the accepted order marks it as pushed out, with contract code HT plus the
        // order id.
        give("PebQryOrderIsPushHtAbilityService", List.of(Map.of("orderId", order, "isPushOutHt", 1, "contractCode", "HT" + order,
                "contractUuid", "U" + order)));
        settlementBill(bill, order);

        post(API + "common.ability.api.FscPushContractApproveAbilityService/pushContract", Map.of("fscOrderId", bill));

        // The log row of type 50 for the bill; queryForMap needs exactly one.
        Map<String, Object> log = jdbc.queryForMap("SELECT status, obj_data, resp_data FROM fsc_push_log WHERE object_id = ? AND type = 50", bill);
        assertThat(log.get("status")).isEqualTo(1);
        // obj_data is JSON whose payload field is itself a JSON string, so it is parsed twice.
        JSONObject pushed = JSON.parseObject(JSON.parseObject((String) log.get("obj_data")).getString("payload"));
        assertThat(pushed.getString("billingNum")).isEqualTo("JS" + bill);
        assertThat(pushed.getJSONArray("billingList").getJSONObject(0).getString("contractNum")).isEqualTo("HT" + order);
        assertThat((String) log.get("resp_data")).contains("JS" + bill);
    }
    @Test
    void settlementBillAttachmentIsPushedToTheFinanceSystem() {
        long bill = System.nanoTime();
        // Inserts only when no FSC_YC_FILE_TYPE entry with code 2 exists, so reruns against the
        // same database keep a single row.
        jdbc.update("INSERT INTO fsc_dic_dictionary (id, code, p_code, sys_code, title, del_flag)"
                + " SELECT ?, '2', 'FSC_YC_FILE_TYPE', 'FSC', 'XSJSD', 0 FROM DUAL WHERE NOT EXISTS"
                + " (SELECT 1 FROM fsc_dic_dictionary WHERE p_code = 'FSC_YC_FILE_TYPE' AND code = '2')", bill);
        // The attachment belongs to the bill both as fsc_order_id and as obj_id.
        jdbc.update("INSERT INTO fsc_attachment (attachment_id, fsc_order_id, obj_id, obj_type, attachment_type, attachment_name, attachment_url)"
                + " VALUES (?, ?, ?, 1, 1, 'invoice.pdf', 'invoice.pdf')", bill + 1, bill, bill);

        JSONObject answer = post(API + "common.ability.api.FscPushYcAttachmentAbilityService/dealPushYcAttachment",
                Map.of("agentName", "agent01", "objNo", "JS" + bill, "objId", bill, "objType", 2));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        Map<String, Object> log = jdbc.queryForMap("SELECT status, obj_data FROM fsc_push_log WHERE object_id = ?", bill);
        assertThat(log.get("status")).isEqualTo(1);
        assertThat((String) log.get("obj_data")).contains("invoice.pdf").contains(String.valueOf(bill));
        // The attachment's own push state is recorded separately from the push log.
        assertThat(jdbc.queryForObject("SELECT push_status FROM fsc_attachment_external WHERE obj_id = ?", Integer.class, bill)).isEqualTo(1);
    }
}
