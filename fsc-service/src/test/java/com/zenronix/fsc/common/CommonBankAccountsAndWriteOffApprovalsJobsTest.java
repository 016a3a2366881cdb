/*
 * Runs the common service's jobs end to end over HTTP on a real port and checks what each one
 * leaves behind. Each test inserts its own rows with JdbcTemplate, writes any JSON input the
 * service reads into a temporary data folder, posts a request to an ability path, then inspects
 * database rows, the cache, copied upload files or search documents. Row keys come from id(), a
 * clock-based number plus small offsets, so each test's rows are keyed apart from the others'.
 * Search checks first wait for the in-process message bus to drain, because those documents are
 * written by queue consumers after the job has answered. The supInvoiceMsgIds property is set to
 * 880077, the supplier id carried by the e-commerce messages in the last test.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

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
 * Common jobs (com.zenronix.fsc.common) on rows they make: bank accounts bound (member data in
 * UmcQryMemLegalOrgInfoAbilityService.json), authenticated, opened, read and changed (Ping An stand-in); balances freed;
 * bank results taken; bank lines and bills copied to the search server; write-off approvals listed and resubmitted; pay
 * orders pushed again; invoices paged and copied; credits listed; e-commerce invoice messages (EcomMsg.json) taken in.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {
        "supInvoiceMsgIds=880077"})
@DirtiesContext
class CommonBankAccountsAndWriteOffApprovalsJobsTest {

    // Chosen once, when the class loads; with DEFINED_PORT the application binds this port, so the
    // test client and the server agree on it.
    private static final int PORT = freePort();

    // Created when the class loads; tests drop JSON files here by fixed names, and the service
    // reads this folder through the data-dir property registered below.
    private static final Path DATA = folder();

    // Runs before the Spring context is built; both static fields are already set by then, because
    // static initializers run first.
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    // Binding port 0 makes the operating system pick a free port; try-with-resources closes the
    // socket so the port is free again for the server. The IOException is wrapped because a static
    // field initializer cannot throw a checked exception.
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Wraps the IOException for the same reason as freePort: this runs from a static field
    // initializer.
    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Prefix of every ability path; post appends "ServiceName/method", e.g.
    // "FscQueryAccountDetailAbilityService/queryAccountDetail".
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private InProcessMessageBus bus;

    @Autowired
    private CacheClient cacheClient;

    @Autowired
    private FileClient fileClient;

    // Host and port of the search server, read by document(); falls back to the local default when
    // the property is absent.
    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    // Root folder where the account-opening test expects an uploaded licence to be copied, under a
    // sub-folder named by the org id.
    @Value("${PING_AN_BANK_UPLOAD_FILE_PATH}")
    private String bankUploadFolder;

    // Keeps only the last twelve digits of the clock reading, e.g. 12,345,678,901,234,567 becomes
    // 678,901,234,567, so adding offsets such as +13 stays far below the long limit.
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    // Pairs are read as key, value, key, value; an odd count throws ArrayIndexOutOfBoundsException
    // and a non-String key throws ClassCastException. JSONObject(true) keeps insertion order, and
    // a repeated key keeps its last value.
    private static JSONObject req(Object... pairs) {
        JSONObject request = new JSONObject(true);
        for (int i = 0; i < pairs.length; i += 2) {
            request.put((String) pairs[i], pairs[i + 1]);
        }
        return request;
    }

    // Fails the test, showing the response body, unless HTTP status is 200; a business failure
    // reported inside the body is a separate matter, which is why callers also check respCode.
    private JSONObject post(String path, Object request) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, request, String.class);
        assertThat(answer.getStatusCodeValue()).as(answer.getBody()).isEqualTo(200);
        return JSON.parseObject(answer.getBody());
    }

    // Reads a single String column per row; queries CONCAT several fields into one string so that
    // each row is compared as one value.
    private List<String> rows(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    /** A search document the in-process queue's consumers write after the job answered, read once they are done (null when there is none). */
    private JSONObject document(String index, long docId) throws InterruptedException {
        // Blocks until the queue's consumers have handled every message; without this the GET
        // could run before the document is written.
        bus.awaitHandled();
        // TestRestTemplate does not throw on a 4xx answer, so a missing document returns null
        // here; a caller's chained getter then throws NullPointerException and the test fails.
        ResponseEntity<String> answer = rest.getForEntity("http://" + search + "/" + index + "/_doc/" + docId, String.class);
        return answer.getStatusCode().is2xxSuccessful() ? JSON.parseObject(answer.getBody()).getJSONObject("_source") : null;
    }

    // Seeds an account and its legal company with fixed old values: name 'Old Co', representative
    // 'Old Rep', cert 'OLD' and phone 13900000001. Later tests compare against these values or
    // build cache keys from them; the legal company is always seeded with status 3.
    private void account(long id, long org, String accountNo, int status, int b2bStatus, String subAccountNo) {
        jdbc.update("INSERT INTO fsc_account (id, org_id, account_no, account_name, org_name, status, b2b_status, sub_account_no, transactor_phone,"
                + " legal_name, legal_cert_no) VALUES (?, ?, ?, 'Old Co', 'Old Co', ?, ?, ?, '13900000001', 'Old Rep', 'OLD')", id, org, accountNo, status,
                b2bStatus, subAccountNo);
        jdbc.update("INSERT INTO fsc_legal_company (org_id, org_name, sub_account_no, status) VALUES (?, 'Old Co', ?, 3)", org, subAccountNo);
    }

    // createTime is spliced into the SQL text unquoted, so callers pass an SQL expression such as
    // "NOW()". The amount goes in as BigDecimal to keep it exact. The witness sequence is "W" plus
    // the id and the should-pay number is "FK" plus the id; the search checks read these back.
    private void bankLine(long bankCheckId, String amount, String createTime) {
        jdbc.update("INSERT INTO fsc_bank_check_file_item (bank_check_id, payee_id, payee_name, payer_id, payer_name, trade_amt, bank_witness_seq,"
                + " write_off_flag, refund_state, trade_date, trade_time, should_pay_no, create_time) VALUES (?, 901, 'Payee Co', 66, 'payer', ?, ?, '1', 1,"
                + " '20261201', '101500', ?, " + createTime + ")", bankCheckId, new BigDecimal(amount), "W" + bankCheckId, "FK" + bankCheckId);
    }

    // ---- bank accounts: bound, authenticated, bound to a supplier's collection account, opened, read, changed

    @Test
    void anAccountBoundAtTheBankIsRecordedWithItsLegalCompany() throws IOException {
        // The member file is keyed by the same org id the request sends as orgId and legalOrgId;
        // the expected org_code, "V" plus the org, is the voucher from this file.
        long org = id();
        Files.writeString(DATA.resolve("UmcQryMemLegalOrgInfoAbilityService.json"), JSON.toJSONString(List.of(Map.of("memId", org,
                "memInformation", Map.of("memName2", "Wang"), "legalOrgInfo", Map.of("voucher", "V" + org, "tradeCapacity", "2")))));

        // accountNo is sent with a space ("6222 " plus org), yet the stored value is expected
        // without it.
        JSONObject answer = post("FscBindBankAccountAbilityService/bindBankAccount", req("accountNo", "6222 " + org, "subAccountNo", "SUB" + org,
                "superLineNumber", "SL", "phone", "139", "transactorPhone", "138", "legalOrgId", org, "legalOrgName", "Legal Co", "legalCertType", "73",
                "legalCertNumber", "9133" + org, "accountName", "Legal acct", "depositBankName", "ICBC", "isPabc", "0", "orgId", org, "orgName", "Org A",
                "isTransactor", "1", "transactorName", "Li", "transactorCertType", "1", "transactorCertNo", "3301", "isLegalPerson", "1",
                "isLegalPersonStr", "是", "legalPersonName", "Zhao", "legalPersonCertType", "1", "legalPersonCertNo", "1101", "userId", org, "isprofess", "2"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Requiring front_seq_no to be set counts only rows stamped by the bank call; the expected
        // legal_name "Zhao" is the legalPersonName from the request.
        assertThat(rows("SELECT CONCAT(account_no, '/', status, '/', b2b_status, '/', account_category, '/', create_method, '/', legal_name, '/',"
                + " deposit_bank_name) FROM fsc_account WHERE org_id = ? AND front_seq_no IS NOT NULL", org)).containsExactly("6222" + org + "/3/1/2/2/Zhao/ICBC");
        // member_type is expected as "SH", and org_certificate_code as the legalCertNumber sent in
        // the request.
        assertThat(rows("SELECT CONCAT(org_name, '/', org_code, '/', sub_account_no, '/', member_type, '/', org_certificate_code) FROM fsc_legal_company"
                + " WHERE org_id = ?", org)).containsExactly("Org A/V" + org + "/SUB" + org + "/SH/9133" + org);
    }

    @Test
    void anAccountInAuthenticationIsMadeValidByTheBanksCheck() {
        long org = id();
        // Status 3 with b2b status 1 is the starting state; after the auth call both columns are
        // expected to read 1.
        account(org + 1, org, "AC" + org, 3, 1, "SUB" + org);

        JSONObject answer = post("FscBindBankAccountAuthAbilityService/bindBankAccountAuth", req("accountNo", "AC" + org, "authAmt", 0.12,
                "instNumber", "I" + org));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(rows("SELECT CONCAT(status, '/', b2b_status) FROM fsc_account WHERE id = ? AND front_seq_no IS NOT NULL", org + 1)).containsExactly("1/1");
    }

    @Test
    void anAccountNumberTwoTenantsHoldIsMadeValidOnlyForTheTenantAsking() {
        long org = id();
        // Two rows share one account number and sub-account but belong to tenants org+7 and org+8,
        // and only tenant org+7 gets a legal company. "id - ?" in the check turns row ids into
        // offsets 1 and 2: only the row of the asking tenant becomes status 1, while the other
        // stays 3.
        jdbc.update("INSERT INTO fsc_account (id, org_id, account_no, account_name, status, b2b_status, sub_account_no, sys_tenant_id)"
                + " VALUES (?, ?, ?, 'Co', 3, 2, ?, ?), (?, ?, ?, 'Co', 3, 2, ?, ?)", org + 1, org, "AC" + org, "SUB" + org, org + 7,
                org + 2, org, "AC" + org, "SUB" + org, org + 8);
        jdbc.update("INSERT INTO fsc_legal_company (org_id, org_name, sub_account_no, status, sys_tenant_id) VALUES (?, 'Co', ?, 3, ?)", org, "SUB" + org, org + 7);

        JSONObject answer = post("FscBindBankAccountAuthAbilityService/bindBankAccountAuth", req("accountNo", "AC" + org, "authAmt", 0.12,
                "instNumber", "I" + org, "sysTenantId", org + 7));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(rows("SELECT CONCAT(id - ?, '/', status) FROM fsc_account WHERE org_id = ? ORDER BY id", org, org)).containsExactly("1/1", "2/3");
    }

    @Test
    void aSuppliersCollectionAccountIsBoundFilledThenAddedAndUnbound() {
        long org = id();
        // The seeded collection account has no account number yet; the first bind is expected to
        // fill it in, and the second to add a new row.
        jdbc.update("INSERT INTO fsc_account (id, org_id, account_name, status, account_no_type, recv_sub_ledger_acct_no, b2b_status)"
                + " VALUES (?, ?, 'Sup Co', 1, '2', ?, 2)", org + 1, org, "RSL" + org);
        // Fields shared by both binds; fluentPutAll merges them after the per-call fields.
        JSONObject bind = req("orgId", org, "recvSubLedgerAcctNo", "RSL" + org, "operType", "bind", "userId", 7);

        post("FscSupperBindAccountNoAbilityService/supperBindAccountNo", req("accountNo", "A1", "accountName", "Sup Co", "depositBankName", "ICBC",
                "pbcLineNumber", "102").fluentPutAll(bind));
        post("FscSupperBindAccountNoAbilityService/supperBindAccountNo", req("accountNo", "A2", "accountName", "Sup B", "depositBankName", "BOC",
                "pbcLineNumber", "104").fluentPutAll(bind));
        // Unbinding A1 is expected to keep its row but set bind_account_status to 0; A2 stays at
        // 1.
        JSONObject unbound = post("FscSupperBindAccountNoAbilityService/supperBindAccountNo", req("orgId", org, "recvSubLedgerAcctNo", "RSL" + org,
                "accountNo", "A1", "operType", "unbind"));

        assertThat(unbound).containsKey("id");
        // "ORDER BY id = ? DESC" puts the seeded row (id org+1) first; "recv_sub_ledger_acct_no =
        // ?" prints 1 when the row carries the same sub-ledger number, so the new row is expected
        // to inherit it.
        assertThat(rows("SELECT CONCAT(account_no, '/', account_name, '/', deposit_bank_name, '/', pbc_line_number, '/', bind_account_status, '/', b2b_status,"
                + " '/', recv_sub_ledger_acct_no = ?) FROM fsc_account WHERE org_id = ? ORDER BY id = ? DESC", "RSL" + org, org, org + 1))
                .containsExactly("A1/Sup Co/ICBC/102/0/4/1", "A2/Sup B/BOC/104/1/4/1");
    }

    @Test
    void anAccountIsOpenedForCollectionWithItsFilesOneOfEachKind() throws IOException {
        long org = id();
        account(org + 1, org, "AC" + org, 1, 1, "SUB" + org);
        String licence = fileClient.uploadFileByInputStream("ne-" + org, "lic.jpg", new ByteArrayInputStream("licence".getBytes(StandardCharsets.UTF_8)));
        String idCard = fileClient.uploadFileByInputStream("ne-" + org, "id.jpg", new ByteArrayInputStream("id card".getBytes(StandardCharsets.UTF_8)));

        // Opening twice with different licence names checks that only the latest attachment of
        // each type is kept: lic-2.jpg for type 1 and id.jpg for type 2.
        for (String name : List.of("lic-1.jpg", "lic-2.jpg")) {
            JSONObject answer = post("FscOpenMerchantPayeeAbilityService/openMerchantPayee", req("id", org + 1, "orgId", org, "attachmentList", List.of(
                    Map.of("attachmentName", name, "attachmentType", 1, "attachmentUrl", "http://files/" + licence),
                    Map.of("attachmentName", "id.jpg", "attachmentType", 2, "attachmentUrl", "http://files/" + idCard))));
            assertThat(answer.getString("respCode")).isEqualTo("0000");
        }

        assertThat(rows("SELECT CONCAT(attachment_type, '/', attachment_name) FROM fsc_member_attachment WHERE account_id = ? ORDER BY attachment_type",
                org + 1)).containsExactly("1/lic-2.jpg", "2/id.jpg");
        assertThat(rows("SELECT b2b_status FROM fsc_account WHERE id = ? AND front_seq_no IS NOT NULL", org + 1)).containsExactly("2");
        // The licence bytes ("licence") are expected to be copied under the org-id sub-folder with
        // a fixed file name.
        assertThat(Files.readString(Paths.get(bankUploadFolder, String.valueOf(org), "001_B_yyzz.jpg"))).isEqualTo("licence");
    }

    @Test
    void anAccountsDetailCarriesItsSubAccountAndLegalCompany() {
        long org = id();
        // b2b status 4 is passed here, and the expected respDesc below is the text the service
        // gives for this account's state.
        account(org + 1, org, "AC" + org, 1, 4, "SUB" + org);
        // front_seq_no is set by hand because the detail is expected to return it as frontSeqNo.
        jdbc.update("UPDATE fsc_account SET front_seq_no = ? WHERE id = ?", "F" + org, org + 1);

        JSONObject answer = post("FscQueryAccountDetailAbilityService/queryAccountDetail", req("id", org + 1));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(answer.getString("respDesc")).isEqualTo("已开通");
        assertThat(answer.getString("subAccountNo") + "/" + answer.getString("legalOrgId") + "/" + answer.getString("legalOrgName") + "/"
                + answer.getString("accountNo") + "/" + answer.getString("frontSeqNo")).isEqualTo("SUB" + org + "/" + org + "/Old Co/AC" + org + "/F" + org);
    }

    @Test
    void aMembersCompanyAndRepresentativeChangedAtTheBankAreWrittenBack() {
        long org = id();
        account(org + 1, org, "AC" + org, 1, 4, "SUB" + org);

        // The request names the bank sub-account and the local account id; every field checked
        // afterwards started as the old values seeded by account().
        JSONObject answer = post("FscMemberInformationChangeAbilityService/memberInformationChange", req("tranNetMemberCode", String.valueOf(org),
                "subAcctNo", "SUB" + org, "companyName", "New Co", "reprName", "New Rep", "reprGlobalId", "11010X", "accountId", org + 1));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The join checks that the new company name reaches both the account row and its legal
        // company row.
        assertThat(rows("SELECT CONCAT(a.account_name, '/', a.org_name, '/', a.legal_name, '/', a.legal_cert_no, '/', l.org_name) FROM fsc_account a"
                + " JOIN fsc_legal_company l ON l.org_id = a.org_id WHERE a.id = ?", org + 1)).containsExactly("New Co/New Co/New Rep/11010X/New Co");
    }

    @Test
    void aMembersPhoneAppliedForIsChangedWithTheBanksCode() {
        long org = id();
        account(org + 1, org, "AC" + org, 1, 4, "SUB" + org);
        // Cache key is memberId + subAcctNo + old phone, e.g. org 5 gives "5SUB513900000001"; the
        // value joins old phone, new phone and a message id with dashes.
        String key = org + "SUB" + org + "13900000001";
        cacheClient.set(key, "13900000001-13700000002-MSG" + org);

        JSONObject answer = post("FscBackfillDynamicPasswordAbilityService/backfillDynamicPassword", req("memberId", String.valueOf(org),
                "tranNetMemberCode", String.valueOf(org), "subAcctNo", "SUB" + org, "oldMobile", "13900000001", "newMobile", "13700000002",
                "messageCheckCode", "123456"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(rows("SELECT transactor_phone FROM fsc_account WHERE id = ?", org + 1)).containsExactly("13700000002");
        // The cached entry is expected to be deleted once the change has been applied.
        assertThat(cacheClient.get(key)).isNull();
    }

    // ---- balances and withdrawals

    @Test
    void frozenBalancesWhoseTimeIsUpBecomeUsable() {
        long org = id();
        // Three balances for one org: frozen 30 / usable 5, expired a day ago; frozen 50 / usable
        // NULL, expired an hour ago; frozen 20 / usable 1, expiring tomorrow.
        jdbc.update("INSERT INTO fsc_balance (balance_id, bank_check_id, org_id, frozen_amount, usable_amount, used_amount, frozen_end_time, create_time)"
                + " VALUES (?, ?, ?, 30, 5, 0, NOW() - INTERVAL 1 DAY, NOW()), (?, ?, ?, 50, NULL, 0, NOW() - INTERVAL 1 HOUR, NOW()),"
                + " (?, ?, ?, 20, 1, 0, NOW() + INTERVAL 1 DAY, NOW())", org + 1, org + 11, org, org + 2, org + 12, org, org + 3, org + 13, org);

        assertThat(post("FscComBalanceAutoTransferAbilityService/balanceAutoTransfer", req()).getString("respCode")).isEqualTo("0000");

        // "+ 0e0" turns decimals into doubles so 35.00 prints as 35. Expected: 30+5 gives 0/35, a
        // NULL usable counts as 0 so 50 gives 0/50, and the future row stays 20/1 with no thaw
        // time.
        assertThat(rows("SELECT CONCAT(frozen_amount + 0e0, '/', usable_amount + 0e0, '/', thaw_oper_time IS NOT NULL) FROM fsc_balance WHERE org_id = ?"
                + " ORDER BY balance_id", org)).containsExactly("0/35/1", "0/50/1", "20/1/0");
    }

    @Test
    void aWithdrawalsResultIsTakenFromTheBank() {
        long log = id();
        // The log id doubles as the org id and as cnsmrSeqNo in the request; status starts at 0
        // and is expected to become 2 with the result text shown.
        jdbc.update("INSERT INTO fsc_withdrawal_log (id, org_id, used_amount, third_voucher, status) VALUES (?, ?, 12.5, ?, 0)", log, log, "TV" + log);

        post("FscComWithdrawalLogResultUpdateAbilityService/withdrawalLogResultUpdate", req("cnsmrSeqNo", log));

        assertThat(rows("SELECT CONCAT(status, '/', deal_result) FROM fsc_withdrawal_log WHERE id = ?", log)).containsExactly("2/交易成功");
    }

    // ---- bank lines: refunds, search copies, write-off lines and approvals

    @Test
    void aRefundTheBankHasDoneIsCompletedOnItsRecordLineAndSearchCopy() throws InterruptedException {
        long line = id();
        bankLine(line, "25", "NOW()");
        // A refund record in state 1 pointing at the bank line; the job takes no request fields,
        // so it is expected to find pending refunds by itself.
        jdbc.update("INSERT INTO fsc_bank_refund_recode (bank_refund_id, refund_amount, bank_check_id, witness_sys_seq_no, refund_state, source_type,"
                + " create_time) VALUES (?, 25, ?, ?, 1, '1', NOW())", line + 1, line, "WS" + line);

        post("FscBillQueryRefundStatusAbilityService/queryRefundStatus", req());

        assertThat(rows("SELECT refund_state FROM fsc_bank_refund_recode WHERE bank_refund_id = ?", line + 1)).containsExactly("2");
        assertThat(rows("SELECT refund_state FROM fsc_bank_check_file_item WHERE bank_check_id = ?", line)).containsExactly("2");
        // The search copy must show the same refund state as both database rows.
        assertThat(document("fsc_bank_check_index", line).getInteger("refundState")).isEqualTo(2);
    }

    @Test
    void bankLinesAuditedOnADayAreCopiedToTheSearchServer() throws InterruptedException {
        long line = id();
        bankLine(line, "33.3", "NOW()");
        bankLine(line + 1, "44.4", "NOW()");
        // Spreads the audit day over about eight years using the id, so the one-day window rarely
        // meets other runs' audit rows; e.g. line % 3000 = 45 gives 2020-02-15.
        String day = LocalDate.of(2020, 1, 1).plusDays(line % 3000).toString();
        jdbc.update("INSERT INTO fsc_bank_audit_log (bank_check_id, operate_time) VALUES (?, ?), (?, ?)", line, day + " 10:00:00", line + 1, day + " 11:00:00");

        post("FscCheckBankItemToEsTaskAbilityService/checkBankItemToEsTask", req("startDate", day + " 00:00:00", "endDate", day + " 23:59:59"));

        // isEqualByComparingTo ignores scale, so 33.30 from the server still matches "33.3".
        assertThat(document("fsc_bank_check_index", line).getBigDecimal("usableAmount")).isEqualByComparingTo("33.3");
        assertThat(document("fsc_bank_check_index", line + 1).getString("bankWitnessSeq")).isEqualTo("W" + (line + 1));
    }

    @Test
    void writeOffApprovalsAreListedWithTheirPaymentFileAndDetailedByRelation() {
        long approval = id();
        String supplier = "Sup " + approval;
        // Two approvals for one supplier; only WA gets an attachment of type 41 below, so WB's
        // payUrlName is expected to be missing.
        jdbc.update("INSERT INTO fsc_write_off_approval_order (write_off_approval_id, write_off_type, write_off_approval_no, apprvoval_status, supplier_name,"
                + " bank_amount, create_time) VALUES (?, 2, ?, 1, ?, 150, NOW()), (?, 0, ?, 2, ?, 50, NOW())", approval, "WA" + approval, supplier,
                approval + 1, "WB" + approval, supplier);
        jdbc.update("INSERT INTO fsc_write_off_approval_relation (id, write_off_approval_id, relation_order_id, relation_order_type) VALUES (?, ?, 11, 1),"
                + " (?, ?, 12, 1), (?, ?, 21, 2)", approval + 2, approval, approval + 3, approval, approval + 4, approval);
        jdbc.update("INSERT INTO fsc_attachment (fsc_order_id, attachment_id, attachment_type, attachment_name, attachment_url) VALUES (?, ?, 41, 'pay.pdf',"
                + " 'http://files/pay.pdf')", approval, approval + 5);

        JSONArray rows = post("FscQueryWriteOffBankFileApprovalAbilityService/queryWriteOffBankFileApprovalPageList", req("supplierName", supplier,
                "pageNo", 1, "pageSize", 10)).getJSONArray("rows");
        JSONObject detail = post("FscQueryWriteOffBankFileApprovalDetailAbilityService/queryWriteOffBankFileApprovalDetail", req("writeOffApprovalNo",
                "WA" + approval));

        // getString returns null for WB's absent payUrlName, and string concatenation turns it
        // into "null".
        assertThat(rows.toJavaList(JSONObject.class)).extracting(r -> r.getString("writeOffApprovalNo") + "/" + r.getString("payUrlName"))
                .containsExactlyInAnyOrder("WA" + approval + "/pay.pdf", "WB" + approval + "/null");
        assertThat(detail.getJSONArray("fscOrderIds")).containsExactly(11, 12);
        assertThat(detail.getJSONArray("bankCheckIds")).containsExactly(21);
        assertThat(detail.getString("payeeName") + "/" + detail.getString("payFileName")).isEqualTo(supplier + "/pay.pdf");
    }

    @Test
    void aWriteOffApprovalResubmittedIsCancelledAndItsPayOrderWrittenOffAnew() {
        long approval = id();
        // Order state 1007 and approval status 2 form the starting state; the relation ties the
        // approval to this order.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, payee_id, payee_name, payer_id, payer_name,"
                + " create_time) VALUES (?, ?, 1, 1007, 100, 901, ?, 66, 'payer', NOW())", approval + 1, "FK" + approval, "Sup " + approval);
        jdbc.update("INSERT INTO fsc_write_off_approval_order (write_off_approval_id, write_off_type, write_off_approval_no, apprvoval_status, supplier_name,"
                + " bank_amount, create_time) VALUES (?, 2, ?, 2, ?, 100, NOW())", approval, "WA" + approval, "Sup " + approval);
        jdbc.update("INSERT INTO fsc_write_off_approval_relation (id, write_off_approval_id, relation_order_id, relation_order_type) VALUES (?, ?, ?, 1)",
                approval + 2, approval, approval + 1);
        jdbc.update("INSERT INTO fsc_attachment (fsc_order_id, attachment_id, attachment_type, attachment_name, attachment_url) VALUES (?, ?, 41, 'pay.pdf',"
                + " 'http://files/pay.pdf')", approval, approval + 3);

        JSONObject answer = post("FscWriteOffBankFileApprovalResubmitAbilityService/writeOffBankFileApprovalResubmit", req("writeOffApprovalId", approval,
                "writeOffType", 2, "resubmitType", 2, "isEdit", 0, "userId", 7, "userName", "kd", "name", "kd"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // "write_off_approval_no = ?" sorts the original first: it is expected to become status 3,
        // while a new approval for the same supplier appears with status 1.
        assertThat(rows("SELECT CONCAT(write_off_approval_no = ?, '/', apprvoval_status) FROM fsc_write_off_approval_order WHERE supplier_name = ?"
                + " ORDER BY write_off_approval_no = ? DESC", "WA" + approval, "Sup " + approval, "WA" + approval)).containsExactly("1/3", "0/1");
        // The order is expected to move to 1008, and a write-off item is expected whose memo
        // carries the amount formatted as 100.00.
        assertThat(rows("SELECT CONCAT(o.order_state, '/', w.memo) FROM fsc_order o JOIN fsc_write_off_item w ON w.fsc_order_id = o.fsc_order_id"
                + " WHERE o.fsc_order_id = ?", approval + 1)).containsExactly("1008/价款付至实体户，金额：100.00元");
    }

    // ---- bills: copied to the search server, pushed again, credits, e-commerce messages

    @Test
    void billsAskedForAreCopiedToTheSearchServer() throws InterruptedException {
        long bill = id();
        // Two bills in states 1007 and 1008; each is expected to reach the order index under its
        // own id with its amount and state.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, payee_id, payee_name, create_time)"
                + " VALUES (?, ?, 1, 1007, 10.5, 901, 'Payee Co', NOW()), (?, ?, 1, 1008, 20, 901, 'Payee Co', NOW())", bill, "B" + bill, bill + 1,
                "B" + (bill + 1));

        post("FscBatchSyncOrderAbilityService/batchSyncOrder", req("fscOrderIds", List.of(bill, bill + 1), "type", 1, "allDate", 1));

        assertThat(document("fsc_order_index", bill).getBigDecimal("totalCharge")).isEqualByComparingTo("10.5");
        assertThat(document("fsc_order_index", bill + 1).getInteger("orderState")).isEqualTo(1008);
    }

    @Test
    void aBillsInvoicesArePagedFromTheDatabaseAndCopiedToTheSearchServer() throws InterruptedException {
        long bill = id();
        // order_flow 0 with state 1003; the two invoices below total 113 and 56.5.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, create_time) VALUES (?, ?, 0, 1003, NOW())", bill, "J" + bill);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_code, invoice_no, amt, untax_amt, tax_amt, create_time) VALUES"
                + " (?, ?, 'C', ?, 113, 100, 13, NOW()), (?, ?, 'C', ?, 56.5, 50, 6.5, NOW())", bill + 1, bill, "I" + bill, bill + 2, bill, "K" + bill);

        // pageSize 1 returns one row while recordsTotal still counts both invoices; both are
        // nonetheless expected in the invoice index.
        JSONObject page = post("FscComInvoiceListPageQueryByDataBaseAbilityService/getComInvoiceListPageQueryByDataBase", req("fscOrderId", bill,
                "pageNo", 1, "pageSize", 1));

        assertThat(page.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(page.getJSONArray("rows")).hasSize(1);
        assertThat(document("fsc_invoice_index", bill + 1).getLong("fscOrderId")).isEqualTo(bill);
        // objJson is a JSON string inside the document, so it is parsed a second time to read
        // invoiceNo.
        assertThat(JSON.parseObject(document("fsc_invoice_index", bill + 2).getString("objJson")).getString("invoiceNo")).isEqualTo("K" + bill);
    }

    @Test
    void payOrdersArePushedAgainTheirOldPushRecordsClosed() {
        long bill = id();
        // Both orders are in state 1008 and differ by second_org_id; only the first has an earlier
        // push record (external id 55, status 0, a day old).
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, second_org_id, create_time) VALUES"
                + " (?, ?, 1, 1008, 10, 2, NOW()), (?, ?, 1, 1008, 20, 1, NOW())", bill, "P" + bill, bill + 1, "P" + (bill + 1));
        jdbc.update("INSERT INTO fsc_pay_order_send_ext (id, fsc_order_id, fsc_order_no, ext_push_order_id, record_status, create_time) VALUES"
                + " (?, ?, ?, 55, 0, NOW() - INTERVAL 1 DAY)", bill + 5, bill, "P" + bill);

        JSONObject answer = post("FscReSendPayOrderToExtSystemAbilityService/reSendPayOrderToExtSystem", req("orderNoList", List.of("P" + bill,
                "P" + (bill + 1))));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Ordered by create_time: the old record is expected to be closed (status 1), and the
        // first order gets a new open record with a different external id. The second order is
        // expected to get no record, since only two rows appear.
        assertThat(rows("SELECT CONCAT(fsc_order_id - ?, '/', ext_push_order_id = 55, '/', record_status) FROM fsc_pay_order_send_ext"
                + " WHERE fsc_order_id IN (?, ?) ORDER BY create_time", bill, bill, bill + 1)).containsExactly("0/1/1", "0/0/0");
    }

    @Test
    void aPayersCreditsCreatedInATimeRangeAreListedWithTheirBreachFormula() {
        long payer = id();
        // The second credit has merchant payer+1 and was created 40 days ago, so the ten-day
        // beginTime filter leaves only Org5.
        jdbc.update("INSERT INTO fsc_account_credit (merchant_id, pay_obj_id, org_id, org_name, credit_amount, used_amount, available_amount, pay_rule,"
                + " pay_break_scale, create_time) VALUES (?, ?, 5, 'Org5', 1000, 300, 700, 1, 0.5, NOW()), (?, ?, 6, 'Org6', 500, 0, 500, NULL, 1.25,"
                + " NOW() - INTERVAL 40 DAY)", payer, payer, payer + 1, payer);
        String since = LocalDate.now().minusDays(10).toString();

        JSONObject list = post("FscAccountCreditInfoListQueryAbilityService/qryAccountCreditInfoList", req("payObjId", payer, "beginTime", since,
                "pageNo", 1, "pageSize", 10));

        assertThat(list.getInteger("recordsTotal")).isEqualTo(1);
        JSONObject row = list.getJSONArray("rows").getJSONObject(0);
        // The break scale 0.5 is expected in the formula as "0.50", two decimals, and pay_rule 1
        // is expected to map to the text shown.
        assertThat(row.getString("orgName") + "/" + row.getString("payRuleStr") + "/" + row.getString("calculationFormula"))
                .isEqualTo("Org5/指定账期日/验收单金额 * 0.50% * 逾期天数");
    }

    @Test
    void theShopsInvoiceMessagesAreTakenInOnceAndABillsInvoicedMessageMarkedDone() throws IOException {
        long msg = id();
        // The seeded order's id is the prefix of the first message's markId (msg + "-1"); the
        // second markId "0-1" names no seeded order.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, purchaser_id, create_time) VALUES (?, ?, 0, 1002, 301, NOW())",
                msg, "E" + msg);
        // Both messages carry supplierId 880077, the value set in supInvoiceMsgIds, and type 7.
        Files.writeString(DATA.resolve("EcomMsg.json"), JSON.toJSONString(List.of(
                Map.of("supplierId", 880077, "type", 7, "id", "M" + msg, "time", "2026-12-01 10:00:00", "result", Map.of("markId", msg + "-1", "state", 2)),
                Map.of("supplierId", 880077, "type", 7, "id", "N" + msg, "time", "2026-12-01 11:00:00", "result", Map.of("markId", "0-1", "state", 3)))));

        // Running the job twice checks that messages already taken in are not stored again.
        post("FscExecuteEcommerceMsgCombService/executeMsg", req());
        post("FscExecuteEcommerceMsgCombService/executeMsg", req());

        // IFNULL prints an absent remark as an empty string. M is expected with ext_state 1 and
        // the remark text shown, and N is stored with its own state 3 and no remark.
        assertThat(rows("SELECT CONCAT(msg_get_id, '/', mark_id, '/', ext_state, '/', IFNULL(msg_remark, '')) FROM invoice_msg WHERE msg_get_id IN (?, ?)"
                + " ORDER BY msg_get_id", "M" + msg, "N" + msg)).containsExactly("M" + msg + "/" + msg + "-1/1/开票成功", "N" + msg + "/0-1/3/");
    }
}
