/*
 * Drives the service's common ability endpoints end to end over HTTP against a full Spring Boot
 * context on a free port. Each test seeds rows straight into the database with JdbcTemplate, calls
 * one or more jobs through post, and asserts both the JSON answer and the rows the jobs leave
 * behind. Every key a test inserts is its base id from id() plus a small offset, so tests share
 * one database without clashing, and queries subtract the base to assert small relative numbers.
 * Files the service reads, such as an imported sheet and a supplier bank list, are written into
 * the DATA folder that settings registers.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Common jobs (com.zenronix.fsc.common) on rows they make: balances transferred, listed, withdrawn (bank stand-in) and their
 * log listed; a withdrawal check sheet imported, corrected, listed, deleted; entity-account write-offs submitted and
 * audited; pay orders paid, written off by hand, automatically (payee accounts in
 * CrcQrySupplierBankListAbilityService.json) and by pay request; a bank line unbound; balances lines would give
 * (cfc.param.cash_withdrawal); orders cancelled whole and by SKU.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class CommonBalancesAndPayOrderWriteOffsJobsTest {

    /**
     * Chosen once at class load; DEFINED_PORT makes the server bind to server.port, which settings
     * sets to this value.
     */
    private static final int PORT = freePort();

    /**
     * One temporary folder for the whole class; tests write files into it and the service is
     * pointed at it through settings.
     */
    private static final Path DATA = folder();

    /**
     * Runs before the context starts, so the server and the service see these values at start-up;
     * the suppliers are read lazily by the registry.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        // Points the data-dir property at DATA so files the tests write there, like
        // CrcQrySupplierBankListAbilityService.json, are found by the service.
        registry.add("standin.data-dir", DATA::toString);
    }

    /**
     * Binding port 0 lets the operating system pick a free port; try-with-resources closes the
     * socket before returning, so the server can bind that port afterwards.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Failures are rethrown unchecked because this runs in a static field initializer, which
     * cannot throw checked exceptions.
     */
    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Every job path is appended as "Service/method"; the trailing dot joins the package prefix to
     * the service name.
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Used only by eventually, to wait until messages published by a job have been consumed.
     */
    @Autowired
    private InProcessMessageBus bus;

    /**
     * Taking nanoTime modulo 10^12 keeps ids to at most twelve digits; e.g. 5_123_456_789_012_345
     * becomes 456_789_012_345. Tests then add offsets up to 60 to derive the ids of every row they
     * insert.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * The status assertion is described by the response body, so a failing call shows the server's
     * answer; the request object is serialized to JSON by the template and the body parsed with
     * fastjson.
     */
    private JSONObject post(String path, Object request) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, request, String.class);
        assertThat(answer.getStatusCodeValue()).as(answer.getBody()).isEqualTo(200);
        return JSON.parseObject(answer.getBody());
    }

    /** Rows a consumer writes after the job answered, read once the bus has handled its messages (the caller asserts there are {@code count}). */
    private List<String> eventually(int count, String sql, Object... args) throws InterruptedException {
        // Waiting on the bus first means rows written by message consumers exist before the query
        // runs; without it the read could race the consumer and see nothing.
        bus.awaitHandled();
        return jdbc.queryForList(sql, String.class, args);
    }

    /**
     * The witness sequence is the bank check id as text, so a test can later refer to a line by
     * String.valueOf(id); the payer is always 66 and writeOffFlag is passed as the text the column
     * holds ("0", "1").
     */
    private void bankLine(long bankCheckId, long payeeId, String payeeName, String amount, String writeOffFlag) {
        jdbc.update("INSERT INTO fsc_bank_check_file_item (bank_check_id, payee_id, payee_name, payer_id, payer_name, trade_amt, bank_witness_seq,"
                + " write_off_flag, create_time) VALUES (?, ?, ?, 66, 'payer', ?, ?, ?, NOW())", bankCheckId, payeeId, payeeName, new BigDecimal(amount),
                String.valueOf(bankCheckId), writeOffFlag);
    }

    /**
     * Inserts a pay order (order_flow 1, number "FK" plus its id) to payee 901 from payer 66;
     * tests use state 1007 for an order still to be paid and assert 1008 once it is paid.
     */
    private void payOrder(long fscOrderId, String amount, int state) {
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, payee_id, payee_name, payer_id, payer_name)"
                + " VALUES (?, ?, 1, ?, ?, 901, 'Payee Co', 66, 'payer')", fscOrderId, "FK" + fscOrderId, state, new BigDecimal(amount));
    }

    // ---- balances: transfer, list, withdrawal, withdrawal log list

    @Test
    void frozenBalancesAreTransferredInTurnAndListedWithTheirTotals() {
        // Two balances of the same org: frozen 30 usable 5, and frozen 50 usable 0.
        long org = id();
        jdbc.update("INSERT INTO fsc_balance (balance_id, bank_check_id, org_id, org_name, frozen_amount, usable_amount, used_amount, create_time)"
                + " VALUES (?, ?, ?, 'o', 30, 5, 0, NOW()), (?, ?, ?, 'o', 50, 0, 0, NOW())", org + 1, org + 11, org, org + 2, org + 12, org);

        // Moving 40 from frozen to usable in balance_id order empties the first (frozen 0, usable
        // 5 + 30 = 35) and takes 10 from the second (frozen 40, usable 10), which the next
        // assertion checks.
        JSONObject moved = post("FscComBalanceTransferAbilityService/balanceTransfer", Map.of("transferOrgId", org, "transferAmount", 40, "isprofess", "0",
                "userId", 7, "name", "kd"));

        assertThat(moved.getString("respCode")).isEqualTo("0000");
        // Adding 0e0 turns the decimals into doubles so CONCAT prints 35 rather than 35.00, and
        // subtracting org turns balance ids into 1 and 2.
        assertThat(jdbc.queryForList("SELECT CONCAT(balance_id - ?, '/', frozen_amount + 0e0, '/', usable_amount + 0e0, '/', oper_name) FROM fsc_balance"
                + " WHERE org_id = ? ORDER BY balance_id", String.class, org, org)).containsExactly("1/0/35/kd", "2/40/10/kd");
        JSONObject list = post("FscComBalanceListQueryAbilityService/qryBalanceList", Map.of("orgId", org, "pageNo", 1, "pageSize", 10,
                "isprofess", "0", "isSelfOrg", true));
        // Totals are over both rows: frozen 0 + 40 = 40, usable 35 + 10 = 45.
        assertThat(list.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(list.getBigDecimal("frozenAmountTotal")).isEqualByComparingTo("40");
        assertThat(list.getBigDecimal("usableAmountTotal")).isEqualByComparingTo("45");
    }

    @Test
    void aSuppliersUsableBalanceIsWithdrawnIntoALogThatIsListed() {
        // Two usable balances of 30 and 20.5 sum to 50.5, the amount withdrawn in full below.
        long org = id();
        jdbc.update("INSERT INTO fsc_balance (balance_id, bank_check_id, org_id, org_name, frozen_amount, usable_amount, used_amount, create_time)"
                + " VALUES (?, ?, ?, 'Sup', 0, 30, 0, NOW()), (?, ?, ?, 'Sup', 0, 20.5, 0, NOW())", org + 1, org + 11, org, org + 2, org + 12, org);
        // The account and legal-company rows supply the account number the request names and the
        // sub-account number copied into the withdrawal log.
        jdbc.update("INSERT INTO fsc_account (id, org_id, account_no, account_name, status, b2b_status, deposit_bank_name, legal_name, legal_cert_type,"
                + " legal_cert_no) VALUES (?, ?, ?, 'Sup', 1, 4, 'ICBC', 'Li', 1, '110')", org + 3, org, "AC" + org);
        jdbc.update("INSERT INTO fsc_legal_company (org_id, org_name, sub_account_no, status) VALUES (?, 'Sup', ?, 3)", org, "SUB" + org);

        // allWithdrawal 1 with useAmount 50.5 takes the whole usable sum, so each balance's usable
        // amount moves into its used amount.
        JSONObject answer = post("FscComBalanceWithdrawalAbilityService/balanceWithdrawal", Map.of("orgId", org, "accountNo", "AC" + org,
                "useAmount", 50.5, "allWithdrawal", 1, "isprofess", "2", "isTask", false, "userId", 7, "name", "kd"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The sequence number from the answer's first entry is matched below against both the log
        // row and the listed log.
        String seq = answer.getJSONArray("withdrawalListBO").getJSONObject(0).getString("frontSeqNo");
        assertThat(seq).isNotBlank();
        assertThat(jdbc.queryForList("SELECT CONCAT(usable_amount + 0e0, '/', used_amount + 0e0) FROM fsc_balance WHERE org_id = ? ORDER BY balance_id",
                String.class, org)).containsExactly("0/30", "0/20.5");
        Map<String, Object> log = jdbc.queryForMap("SELECT id, used_amount, front_seq_no, sub_account_no FROM fsc_withdrawal_log WHERE org_id = ?", org);
        assertThat(log).containsEntry("front_seq_no", seq).containsEntry("sub_account_no", "SUB" + org);
        assertThat((BigDecimal) log.get("used_amount")).isEqualByComparingTo("50.5");
        // One log item per balance, keyed by its bank check id (11 and 12 after subtracting org),
        // carrying the amount taken from it.
        assertThat(jdbc.queryForList("SELECT CONCAT(bank_check_id - ?, '/', used_amount + 0e0) FROM fsc_withdrawal_log_item WHERE withdrawal_log_id = ?"
                + " ORDER BY bank_check_id", String.class, org, log.get("id"))).containsExactly("11/30", "12/20.5");

        JSONArray rows = post("FscComWithdrawalLogListQueryAbilityService/qryWithdrawalLogList", Map.of("orgId", org, "pageNo", 1, "pageSize", 10,
                "isprofess", "2")).getJSONArray("rows");
        assertThat(rows).hasSize(1);
        assertThat(rows.getJSONObject(0).getString("frontSeqNo")).isEqualTo(seq);
        // Compared by value, so the listed 50.50 equals the logged 50.5.
        assertThat(rows.getJSONObject(0).getBigDecimal("usedAmount")).isEqualByComparingTo("50.50");
    }

    // ---- withdrawal check import: import, correct, list, delete

    @Test
    void aWithdrawalCheckFileIsImportedCorrectedListedAndDeleted() throws IOException {
        long org = id();
        // Written under DATA and passed by its path as fileUrl, so the service opens the sheet
        // from the local file system.
        Path sheet = DATA.resolve("withdrawal-" + org + ".xlsx");
        try (XSSFWorkbook book = new XSSFWorkbook(); OutputStream out = Files.newOutputStream(sheet)) {
            XSSFSheet first = book.createSheet("s");
            // Row 0 is a header; data rows start at row 1.
            first.createRow(0).createCell(0).setCellValue("银行见证流水号");
            for (int i = 1; i <= 2; i++) {
                XSSFRow row = first.createRow(i);
                // Witness sequences are org * 10 + 1 and org * 10 + 2, so the detail query
                // subtracts org * 10 to assert 1 and 2.
                row.createCell(0).setCellValue(String.valueOf(org * 10 + i));
                row.createCell(1).setCellValue("1");
            }
            book.write(out);
        }
        JSONObject imported = post("FscBillWithdrawalCheckImportAbilityService/withdrawalCheckImport", Map.of("fileUrl", sheet.toString(), "orgId", org,
                "userId", 7, "name", "kd"));
        // All detail rows of this import hang off this file id.
        long file = imported.getLongValue("withdrawalFileId");
        // the lines are looked up in the bank lines' search index, which holds none of them
        assertThat(jdbc.queryForList("SELECT CONCAT(bank_witness_seq - ?, '/', status, '/', fail_reason) FROM fsc_withdrawal_file_detail"
                + " WHERE withdrawal_file_id = ? ORDER BY bank_witness_seq", String.class, org * 10, file)).containsExactly("1/0/银行流水号不存在", "2/0/银行流水号不存在");
        // Ordered by witness sequence, so lines.get(0) is the detail for row 1 and lines.get(1)
        // for row 2.
        List<Long> lines = jdbc.queryForList("SELECT withdrawal_file_detail_id FROM fsc_withdrawal_file_detail WHERE withdrawal_file_id = ?"
                + " ORDER BY bank_witness_seq", Long.class, file);

        // corrected to bank lines written off: one whole, one whose balance was partly withdrawn
        bankLine(org + 1, org, "payee", "77.5", "1");
        // bankLine stores String.valueOf(id) as the witness sequence, so correcting a detail to
        // org + 1 or org + 2 matches these lines.
        bankLine(org + 2, org, "payee", "12", "1");
        // The balance of line org + 2 already has 3 used, which makes that line count as withdrawn
        // when its detail is corrected.
        jdbc.update("INSERT INTO fsc_balance (balance_id, bank_check_id, org_id, used_amount, usable_amount, frozen_amount) VALUES (?, ?, ?, 3, 9, 0)",
                org + 7, org + 2, org);
        // The first detail matches the whole line of 77.5 and becomes a success (status 1, flag 1,
        // amount 77.5, no fail reason).
        post("FscUpdateWithdrawalCheckImportAbilityService/updateWithdrawalCheckImport", Map.of("withdrawalFileDetailId", lines.get(0),
                "bankWitnessSeq", String.valueOf(org + 1), "orgId", org));
        // The second matches the partly withdrawn line and stays failed with status 0, flag 2,
        // amount 0 and the withdrawn fail reason.
        post("FscUpdateWithdrawalCheckImportAbilityService/updateWithdrawalCheckImport", Map.of("withdrawalFileDetailId", lines.get(1),
                "bankWitnessSeq", String.valueOf(org + 2), "orgId", org));
        assertThat(jdbc.queryForList("SELECT CONCAT(status, '/', write_off_flag, '/', trade_amt + 0e0, '/', fail_reason) FROM fsc_withdrawal_file_detail"
                + " WHERE withdrawal_file_id = ? ORDER BY withdrawal_file_detail_id", String.class, file)).containsExactly("1/1/77.5/", "0/2/0/银行流水号已提现");

        // Totals count both details but sum only the successful one: 2 records, 1 success, 1 fail,
        // 77.5 in all.
        JSONObject list = post("FscQueryWithdrawalCheckImportListAbilityService/queryWithdrawalCheckImportList", Map.of("withdrawalFileId", file,
                "pageNo", 1, "pageSize", 10));
        assertThat(list.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(list.getInteger("successNum")).isEqualTo(1);
        assertThat(list.getInteger("failNum")).isEqualTo(1);
        assertThat(list.getBigDecimal("totalAmt")).isEqualByComparingTo("77.5");

        // Deleting with status 0 marks only the failed detail, so delete marks read 0 for the
        // first and 1 for the second.
        post("FscDeleteWithdrawalCheckImportAbilityService/deleteWithdrawalCheckImport", Map.of("withdrawalFileId", file, "status", 0));
        assertThat(jdbc.queryForList("SELECT delete_mark FROM fsc_withdrawal_file_detail WHERE withdrawal_file_id = ? ORDER BY withdrawal_file_detail_id",
                Integer.class, file)).containsExactly(0, 1);
    }

    // ---- offline (entity-account) write-off of pay orders: submit, reject, pass

    @Test
    void entityAccountWriteOffsAreSubmittedThenRejectedOrPassed() {
        // Two orders to pay (100 and 50) are submitted together in one request.
        long order = id();
        payOrder(order, "100", 1007);
        payOrder(order + 1, "50", 1007);

        JSONObject submitted = post("FscWriteOffEntityAccountSubmitAbilityService/writeOffEntityAccountSubmit", Map.of("fscOrderIds", List.of(order, order + 1),
                "writeOffRemark", "paid offline", "writeOffFileUrl", "http://files/proof.pdf", "writeOffFileName", "proof.pdf", "userId", 7, "name", "kd"));

        assertThat(submitted.getString("respCode")).isEqualTo("0000");
        // Submitting moves both orders from 1007 to 1088.
        assertThat(jdbc.queryForList("SELECT order_state FROM fsc_order WHERE fsc_order_id IN (?, ?)", Integer.class, order, order + 1)).containsOnly(1088);
        List<Map<String, Object>> applies = jdbc.queryForList("SELECT apply_id, apply_no, apply_status FROM fsc_write_off_entity_account"
                + " WHERE fsc_order_id IN (?, ?) ORDER BY fsc_order_id", order, order + 1);
        // Each order gets its own apply row with status 2, but all share the apply number of the
        // first.
        assertThat(applies).hasSize(2).allSatisfy(apply -> assertThat(apply).containsEntry("apply_status", 2).containsEntry("apply_no", applies.get(0).get("apply_no")));
        // The attachment is recorded once per order, so the one file name appears twice.
        assertThat(jdbc.queryForList("SELECT attachment_name FROM fsc_attachment WHERE fsc_order_id IN (?, ?)", String.class, order, order + 1))
                .containsExactly("proof.pdf", "proof.pdf");

        // auditType 0 rejects the second order's apply; auditType 1 below passes the first.
        JSONObject rejected = post("FscWriteOffEntityAccountAuditAbilityService/writeOffEntityAccountAudit", Map.of("applyId", applies.get(1).get("apply_id"),
                "auditType", 0, "auditRemark", "no proof", "userId", 8, "name", "au"));
        JSONObject passed = post("FscWriteOffEntityAccountAuditAbilityService/writeOffEntityAccountAudit", Map.of("applyId", applies.get(0).get("apply_id"),
                "auditType", 1, "auditRemark", "ok", "userId", 8, "name", "au"));

        assertThat(rejected.getString("respCode")).isEqualTo("0000");
        assertThat(passed.getString("respCode")).isEqualTo("0000");
        // A pass puts the order to 1008 with apply status 1; a reject returns it to 1007 with
        // apply status 0; both keep the auditor's remark and name.
        assertThat(jdbc.queryForList("SELECT CONCAT(o.order_state, '/', a.apply_status, '/', a.audit_remark, '/', a.update_user_name) FROM fsc_order o"
                + " JOIN fsc_write_off_entity_account a ON a.fsc_order_id = o.fsc_order_id WHERE o.fsc_order_id IN (?, ?) ORDER BY o.fsc_order_id",
                String.class, order, order + 1)).containsExactly("1008/1/ok/au", "1007/0/no proof/au");
        // The write-off item's memo carries the order total formatted with two decimals.
        assertThat(jdbc.queryForObject("SELECT memo FROM fsc_write_off_item WHERE fsc_order_id = ?", String.class, order)).contains("100.00");
    }

    // ---- pay orders: marked paid, written off against bank lines by hand and automatically, a line unbound

    @Test
    void aPayOrderToPayIsMarkedPaid() {
        long order = id();
        payOrder(order, "100", 1007);

        // dealUpdate marks the order paid: state 1008, pay state 3, updated by the caller's name.
        JSONObject answer = post("FscBillUpdateOrderStateAbilityService/dealUpdate", Map.of("fscOrderId", order, "userId", 7, "name", "kd"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForMap("SELECT order_state, pay_state, update_oper_name FROM fsc_order WHERE fsc_order_id = ?", order))
                .containsEntry("order_state", 1008).containsEntry("pay_state", 3).containsEntry("update_oper_name", "kd");
    }

    @Test
    void aPayOrderWhoseTwoShouldPaysAreOfOneOrderIsMarkedPaid() {
        long order = id();
        payOrder(order, "100", 1007);
        // Two should-pay rows with the same object id cover the case of duplicate references to
        // one order; the order is still marked paid.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, fsc_order_id, object_id) VALUES (?, ?, ?), (?, ?, ?)",
                order + 1, order, order + 5, order + 2, order, order + 5);

        JSONObject answer = post("FscBillUpdateOrderStateAbilityService/dealUpdate", Map.of("fscOrderId", order, "userId", 7, "name", "kd"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, order)).isEqualTo(1008);
    }

    @Test
    void aBankLineIsUnboundFromItsPayOrderUnlessItsBalanceWasWithdrawn() {
        // Two written-off lines (60 and 40) both bound to one paid order of 100.
        long line = id();
        bankLine(line, 901, "Payee Co", "60", "1");
        bankLine(line + 1, 901, "Payee Co", "40", "1");
        payOrder(line + 10, "100", 1008);
        jdbc.update("INSERT INTO fsc_write_off_item (write_off_item_id, fsc_order_id, bank_check_id) VALUES (?, ?, ?), (?, ?, ?)",
                line + 20, line + 10, line, line + 21, line + 10, line + 1);
        // The balance of line has nothing used; that of line + 1 has 5 used, so only the latter
        // counts as withdrawn.
        jdbc.update("INSERT INTO fsc_balance (balance_id, bank_check_id, org_id, used_amount, usable_amount, frozen_amount) VALUES (?, ?, 901, 0, 60, 0),"
                + " (?, ?, 901, 5, 35, 0)", line + 30, line, line + 31, line + 1);

        // checkBankFileItem reports isWithdrawal 1 for the line whose balance has a used amount.
        assertThat(post("FscCheckBankFileItemAbilityService/checkBankFileItem", Map.of("bankCheckId", line + 1)).getInteger("isWithdrawal")).isEqualTo(1);
        // Unbinding only line, whose balance is untouched, resets its flag to "0", removes its
        // write-off item and its balance, and logs the operator id 7.
        JSONObject answer = post("FscRollbackBankCheckFileItemAbilityService/rollbackBankCheckFileItem", Map.of("bankCheckIds", List.of(line),
                "fscOrderId", line + 10, "userId", 7));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // 60 of the order's 100 unbound, another line still bound: the order stays paid
        assertThat(jdbc.queryForList("SELECT write_off_flag FROM fsc_bank_check_file_item WHERE bank_check_id IN (?, ?) ORDER BY bank_check_id",
                String.class, line, line + 1)).containsExactly("0", "1");
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, line + 10)).isEqualTo(1008);
        assertThat(jdbc.queryForList("SELECT bank_check_id FROM fsc_write_off_item WHERE fsc_order_id = ?", Long.class, line + 10)).containsExactly(line + 1);
        assertThat(jdbc.queryForList("SELECT bank_check_id FROM fsc_balance WHERE bank_check_id IN (?, ?)", Long.class, line, line + 1)).containsExactly(line + 1);
        assertThat(jdbc.queryForObject("SELECT rollback_oper_user_id FROM fsc_bank_file_item_rollback_log WHERE bank_check_id = ?", Long.class, line)).isEqualTo(7L);
    }

    @Test
    void aPayOrderIsWrittenOffByHandAgainstTwoBankLinesWhichGiveFrozenBalances() throws InterruptedException {
        // Two lines not yet written off whose amounts, 60 + 40, equal the order total of 100.
        long line = id();
        bankLine(line, 901, "Payee Co", "60", "0");
        bankLine(line + 1, 901, "Payee Co", "40", "0");
        payOrder(line + 10, "100", 1007);

        // Here the order id goes as a list and the lines are given by hand; the memo is copied to
        // each write-off item.
        JSONObject answer = post("FscPayBillWriteOffAbilityService/payBillWriteOff", Map.of("bankCheckIds", List.of(line, line + 1),
                "fscOrderId", List.of(line + 10), "memo", "by hand", "userId", 7, "name", "kd"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Paying sets state 1008, pay state 3 and the payer operator's name.
        assertThat(jdbc.queryForMap("SELECT order_state, pay_state, pay_oper_name FROM fsc_order WHERE fsc_order_id = ?", line + 10))
                .containsEntry("order_state", 1008).containsEntry("pay_state", 3).containsEntry("pay_oper_name", "kd");
        assertThat(jdbc.queryForList("SELECT CONCAT(bank_check_id - ?, '/', memo) FROM fsc_write_off_item WHERE fsc_order_id = ? ORDER BY bank_check_id",
                String.class, line, line + 10)).containsExactly("0/by hand", "1/by hand");
        // frozen for cash_withdrawal's 10 payment days less 3 days' early unfreezing (the balance is written by its consumer)
        assertThat(eventually(2, "SELECT CONCAT(bank_check_id - ?, '/', frozen_amount + 0e0, '/', usable_amount + 0e0, '/', DATEDIFF(frozen_end_time, create_time))"
                + " FROM fsc_balance WHERE bank_check_id IN (?, ?) ORDER BY bank_check_id", line, line, line + 1)).containsExactly("0/60/0/7", "1/40/0/7");
    }

    @Test
    void aPayOrderIsWrittenOffAutomaticallyAgainstTheLineToItsPayeesAccount() throws IOException {
        long line = id();
        String account = "62" + line;
        // Overwritten by each test that needs it, this file maps supplier 901, the orders' payee,
        // to the account the lines below were paid to.
        Files.write(DATA.resolve("CrcQrySupplierBankListAbilityService.json"), ("[{\"supplierId\": 901, \"payAccount\": \"" + account
                + "\", \"payAccountType\": \"2\"}]").getBytes(StandardCharsets.UTF_8));
        // Two lines to the payee's account: 55, which matches nothing, and 80, which equals the
        // order total.
        jdbc.update("INSERT INTO fsc_bank_check_file_item (bank_check_id, payee_id, payee_name, payer_id, payee_account_no, trade_amt, write_off_flag, create_time)"
                + " VALUES (?, 901, 'Payee Co', 66, ?, 55, '0', NOW()), (?, 901, 'Payee Co', 66, ?, 80, '0', NOW())", line, account, line + 1, account);
        payOrder(line + 10, "80", 1007);
        // The order must name the same payee account, and its last pay date is set to yesterday.
        jdbc.update("UPDATE fsc_order SET payee_bank_account = ?, last_pay_date = NOW() - INTERVAL 1 DAY WHERE fsc_order_id = ?", account, line + 10);

        post("FscOrderAutoWriteOffAbilityService/autoWriteOffFscOrder", Map.of("fscOrderIds", List.of(line + 10)));

        // Only the 80 line is used: one write-off item with the automatic memo, and that line's
        // flag becomes "2" while the 55 line stays "0".
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, line + 10)).isEqualTo(1008);
        assertThat(jdbc.queryForList("SELECT CONCAT(bank_check_id - ?, '/', memo) FROM fsc_write_off_item WHERE fsc_order_id = ?", String.class, line, line + 10))
                .containsExactly("1/自动核销");
        assertThat(jdbc.queryForList("SELECT write_off_flag FROM fsc_bank_check_file_item WHERE bank_check_id IN (?, ?) ORDER BY bank_check_id",
                String.class, line, line + 1)).containsExactly("0", "2");
    }

    @Test
    void aPayOrderNoBankLineMatchesIsNotReportedPaidToTheOrderCentre() throws IOException {
        // The payee account here has no bank line at all, so the automatic job finds nothing to
        // match.
        long line = id();
        String account = "63" + line;
        Files.write(DATA.resolve("CrcQrySupplierBankListAbilityService.json"), ("[{\"supplierId\": 901, \"payAccount\": \"" + account
                + "\", \"payAccountType\": \"2\"}]").getBytes(StandardCharsets.UTF_8));
        payOrder(line + 10, "80", 1007);
        jdbc.update("UPDATE fsc_order SET payee_bank_account = ?, last_pay_date = NOW() - INTERVAL 1 DAY WHERE fsc_order_id = ?", account, line + 10);
        // A settlement bill (order_flow 0) linked to the pay order through a should-pay row and to
        // sale order line + 42 through a relation row.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow) VALUES (?, ?, 0)", line + 20, "JS" + line);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, fsc_order_id, object_id) VALUES (?, ?, ?)", line + 30, line + 10, line + 20);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id) VALUES (?, ?, ?, ?)", line + 40, line + 20, line + 42, line + 42);
        HttpHeaders json = new HttpHeaders();
        json.setContentType(MediaType.APPLICATION_JSON);
        // Seeds the sale order's document in the search index at port 9200 with pay state 1007;
        // refresh=true makes it visible to reads at once.
        rest.exchange("http://127.0.0.1:9200/sale_order/_doc/" + (line + 42) + "?refresh=true", HttpMethod.PUT,
                new HttpEntity<>(JSON.toJSONString(Map.of("saleOrderId", line + 42, "payState", 1007)), json), String.class);

        post("FscOrderAutoWriteOffAbilityService/autoWriteOffFscOrder", Map.of("fscOrderIds", List.of(line + 10)));

        // The pay order stays unpaid and the sale order document keeps pay state 1007.
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, line + 10)).isEqualTo(1007);
        assertThat(JSON.parseObject(rest.getForObject("http://127.0.0.1:9200/sale_order/_doc/" + (line + 42), String.class))
                .getJSONObject("_source").getInteger("payState")).isEqualTo(1007);
    }

    @Test
    void payOrdersOfOnePayRequestAreWrittenOffTogetherAgainstOneLine() {
        // The tenant id scopes every query of this test, and order ids start just above it.
        long tenant = id();
        long order = tenant + 1;
        // Two pay orders of one pay request (same claim number, 70 + 30 = 100) to payee 902 from
        // payer 78.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, payee_id, payee_name, payer_id, payer_name,"
                + " pay_request_claim_no, sync_state, sys_tenant_id) VALUES (?, 'FKa', 1, 1007, 70, 902, 'PN', 78, 'pr', ?, 1, ?),"
                + " (?, 'FKb', 1, 1007, 30, 902, 'PN', 78, 'pr', ?, 1, ?)", order, "PPM" + tenant, tenant, order + 1, "PPM" + tenant, tenant);
        // One line of 100 between the same parties equals the request's total.
        jdbc.update("INSERT INTO fsc_bank_check_file_item (bank_check_id, payee_id, payee_name, payer_id, trade_amt, write_off_flag, create_time, sys_tenant_id)"
                + " VALUES (?, 902, 'PN', 78, 100, '0', NOW(), ?)", order + 5, tenant);

        assertThat(post("FscAuditMergeWriteOffBankFileAbilityService/mergeWriteOffBankFile", Map.of("sysTenantId", tenant)).getString("respCode")).isEqualTo("0000");

        assertThat(jdbc.queryForList("SELECT CONCAT(fsc_order_id - ?, '/', order_state, '/', pay_state) FROM fsc_order WHERE sys_tenant_id = ? ORDER BY fsc_order_id",
                String.class, order, tenant)).containsExactly("0/1008/3", "1/1008/3");
        // Both orders are written off against the one line, so its id appears twice, and the
        // line's flag becomes "1".
        assertThat(jdbc.queryForList("SELECT bank_check_id FROM fsc_write_off_item WHERE sys_tenant_id = ?", Long.class, tenant)).containsExactly(order + 5, order + 5);
        assertThat(jdbc.queryForObject("SELECT write_off_flag FROM fsc_bank_check_file_item WHERE bank_check_id = ?", String.class, order + 5)).isEqualTo("1");
    }

    @Test
    void twoPayRequestsOfTheSameAmountShareNoBankLine() {
        long tenant = id();
        long order = tenant + 1;
        // Two pay requests with distinct claim numbers, each for 100, compete for one line of 100.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, payee_id, payee_name, payer_id, payer_name,"
                + " pay_request_claim_no, sync_state, sys_tenant_id) VALUES (?, 'FKa', 1, 1007, 100, 902, 'PN', 78, 'pr', ?, 1, ?),"
                + " (?, 'FKb', 1, 1007, 100, 902, 'PN', 78, 'pr', ?, 1, ?)", order, "PPMa" + tenant, tenant, order + 1, "PPMb" + tenant, tenant);
        jdbc.update("INSERT INTO fsc_bank_check_file_item (bank_check_id, payee_id, payee_name, payer_id, trade_amt, write_off_flag, create_time, sys_tenant_id)"
                + " VALUES (?, 902, 'PN', 78, 100, '0', NOW(), ?)", order + 5, tenant);

        post("FscAuditMergeWriteOffBankFileAbilityService/mergeWriteOffBankFile", Map.of("sysTenantId", tenant));

        // the one line pays one request; the other waits for a line of its own
        assertThat(jdbc.queryForList("SELECT order_state FROM fsc_order WHERE sys_tenant_id = ? ORDER BY order_state", Integer.class, tenant))
                .containsExactly(1007, 1008);
        // Which request gets paid is not asserted, so the check sorts states and expects one 1007
        // and one 1008 with a single write-off item.
        assertThat(jdbc.queryForList("SELECT bank_check_id FROM fsc_write_off_item WHERE sys_tenant_id = ?", Long.class, tenant)).containsExactly(order + 5);
    }

    @Test
    void theBalancesBankLinesWouldGiveAreFrozenForTheConfiguredDays() {
        long line = id();
        // A written-off line of 88 to payee 903.
        bankLine(line, 903, "PN", "88", "1");
        // a second of its own, so that lines other tests left in the last day stay out of the window
        String second = java.time.LocalDateTime.of(1990, 1, 1, 0, 0).plusSeconds(line % 300_000_000L)
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        jdbc.update("UPDATE fsc_bank_check_file_item SET create_time = ? WHERE bank_check_id = ?", second, line);

        // Start and end are the same second, so the query window holds just that instant.
        JSONArray balances = post("FscWillCreateFscBalanceQryAbilityService/willCreateFscBalanceQry", Map.of("createTimeStart", second, "createTimeEnd", second))
                .getJSONArray("willfscBalanceList");

        // Other lines may share the window, so the test picks its own by bank check id and fails
        // if it is absent.
        JSONObject mine = balances.stream().map(JSONObject.class::cast).filter(b -> b.getLongValue("bankCheckId") == line).findFirst().orElseThrow();
        assertThat(mine.getLongValue("orgId")).isEqualTo(903L);
        assertThat(mine.getBigDecimal("frozenAmount")).isEqualByComparingTo("88");
        assertThat(mine.getBigDecimal("usableAmount")).isEqualByComparingTo("0");
        // The date part of the frozen end time is today plus 7 days, read from the string's
        // yyyy-MM-dd prefix.
        assertThat(mine.getString("frozenEndTime")).startsWith(java.time.LocalDate.now().plusDays(7).toString());
    }

    // ---- an order cancelled: its bill's deduction

    @Test
    void anOrdersCancellationDeductsItsBill() {
        long bill = id();
        // A bill (order_flow 0) in state 1005 with total 100.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, make_type, receive_type, order_source)"
                + " VALUES (?, ?, 0, 1005, 100, 1, 1, 1)", bill, "JS" + bill);
        // The relation ties the bill to order bill + 50, which is the id the cancel request names.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id, order_total_charge) VALUES (?, ?, ?, ?, 100)",
                bill + 1, bill, bill + 50, bill + 60);

        // cancelType 1 with a purchase deduction of 30 cancels by order id, not by bill id.
        JSONObject answer = post("FscCancelOrderAbilityService/cancelOrder", Map.of("orderId", bill + 50, "cancelType", 1, "purDeductionAmount", 30,
                "cancelRemark", "gone", "userId", 7, "name", "kd"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Adding 0e0 yields a double, so the amount compares to 30.0; the bill keeps state 1005
        // and records the order id as text and cancel order type 0.
        assertThat(jdbc.queryForMap("SELECT cancel_amount + 0e0 AS amount, cancel_order_id, cancel_order_type, order_state FROM fsc_order WHERE fsc_order_id = ?", bill))
                .containsEntry("amount", 30.0).containsEntry("cancel_order_id", String.valueOf(bill + 50)).containsEntry("cancel_order_type", 0).containsEntry("order_state", 1005);
        // One cancel row holds the deducted 30 with the remark and operator.
        assertThat(jdbc.queryForList("SELECT CONCAT(order_total_charge + 0e0, '/', cancel_remark, '/', oper_name) FROM fsc_order_cancel WHERE fsc_order_id = ?",
                String.class, bill)).containsExactly("30/gone/kd");
    }

    @Test
    void anOrdersCancelledSkuIsTakenOffItsBillLine() {
        long bill = id();
        long sku = bill + 7;
        // A bill in state 1001 with one item line of 10 pens at 10, amount 100.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, make_type, receive_type, order_source, supplier_id)"
                + " VALUES (?, ?, 0, 1001, 100, 3, 1, 1, 7001)", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, accept_order_id, sku_id, sku_name, num, price, amt, tax_rate)"
                + " VALUES (?, ?, ?, ?, ?, 'pen', 10, 10, 100, 13)", bill + 1, bill, bill + 50, bill + 60, sku);

        // Cancelling 3 of the SKU at price 10 takes 30 off.
        JSONObject answer = post("FscCancelOrderBySkuAbilityService/cancelOrderBySku", Map.of("cancelTotalAmount", 30, "userId", 7, "name", "kd",
                "fscCancelOrderBySkuBOList", List.of(Map.of("skuId", sku, "orderId", bill + 50, "num", 3, "cancelAmount", 30, "purPrice", 10, "salePrice", 10))));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(answer.getJSONArray("fscCancelOrderBySkuReturnBOList").getJSONObject(0).getInteger("num")).isEqualTo(3);
        // The item drops from 10 to 7 units and from 100 to 70 in amount.
        assertThat(jdbc.queryForObject("SELECT CONCAT(num + 0e0, '/', amt + 0e0) FROM fsc_order_item WHERE id = ?", String.class, bill + 1)).isEqualTo("7/70");
        // The bill's cancel amount and its single cancel row both hold the 30 taken off.
        assertThat(jdbc.queryForObject("SELECT cancel_amount + 0e0 FROM fsc_order WHERE fsc_order_id = ?", Double.class, bill)).isEqualTo(30.0);
        assertThat(jdbc.queryForList("SELECT order_total_charge + 0e0 FROM fsc_order_cancel WHERE fsc_order_id = ?", Double.class, bill)).containsExactly(30.0);
    }
}
