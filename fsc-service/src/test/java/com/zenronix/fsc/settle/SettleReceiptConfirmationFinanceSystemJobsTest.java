/*
 * Calls the settle jobs' execute() directly on rows seeded with JdbcTemplate, then reads the
 * tables to see what each job changed. Before every test, the FSC_SETTLE_MASTER row of job_master
 * is set to have expired a minute ago and the enroll job runs, so each test starts from the same
 * master state. Confirmations, details and receivables are linked by shared keys: a detail's
 * recvable_no is R plus its order id, the same number the receivable helper writes. Ids derive
 * from System.nanoTime(). Order ids are ten times a document number plus a small offset, so the
 * orders of different documents do not coincide within a test.
 */
package com.zenronix.fsc.settle;

import static org.assertj.core.api.Assertions.assertThat;

import com.zenronix.fsc.settle.job.EnrollMasterAppJob;
import com.zenronix.fsc.settle.job.RecAmtConfirmRefreshJob;
import com.zenronix.fsc.settle.job.WorkFlowFinishProcessJob;
import com.zenronix.fsc.settle.job.WriteOffXbjBatchJob;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Settle timed jobs and the finance system (com.zenronix.fsc.settle.job), run through their beans' execute() as the program's
 * crons run them: the workflow-finish job sends finished receipt confirmations to the finance system's stand-in
 * (/esb/recAmtConfirm) and keeps the finance document number it answers as the row's ref_no; the receipt-amount
 * refresh job sets a confirmation all received (01) once the receivables of its details are received, else not (02).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class SettleReceiptConfirmationFinanceSystemJobsTest {

    /**
     * Fixed before startup so the server binds a port that is known in advance.
     */
    private static final int PORT = freePort();

    @DynamicPropertySource
    static void port(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
    }

    /**
     * Port 0 obtains a free port from the operating system, and the socket is closed again so the
     * server can take it.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private EnrollMasterAppJob enrollMasterAppJob;

    @Autowired
    private WorkFlowFinishProcessJob workFlowFinishProcessJob;

    @Autowired
    private RecAmtConfirmRefreshJob recAmtConfirmRefreshJob;

    @Autowired
    private WriteOffXbjBatchJob writeOffXbjBatchJob;

    @BeforeEach
    void master() {
        // Puts the master row's expiry a minute in the past before the enroll job runs, so that
        // run never meets a lease left live by an earlier test.
        jdbc.update("UPDATE job_master SET expired_date = NOW() - INTERVAL 1 MINUTE WHERE job_name = 'FSC_SETTLE_MASTER'");
        enrollMasterAppJob.execute();
    }

    /** A valid confirmation (status 01) of source, receipt status and one detail a line for each order given. */
    private void confirmation(long docNum, String source, String receiptStatus, long... orders) {
        // Every confirmation has sum 100, org 7001 and status 01. receiptStatus may be null, as
        // the electronic-market case passes.
        jdbc.update("INSERT INTO rec_amt_confirm (doc_num, sum_amt, org_id, login_id, create_date, source, status, receipt_status)"
                + " VALUES (?, 100, 7001, 9001, NOW(), ?, '01', ?)", docNum, source, receiptStatus);
        // One detail of 50 per order, carrying receivable number R plus the order id, the same
        // link receivable() writes.
        for (long order : orders) {
            jdbc.update("INSERT INTO recv_amt_detail (amount, order_amt, doc_num, create_date, recvable_no, order_id, rec_acct_no)"
                    + " VALUES (50, 50, ?, NOW(), ?, ?, 'SUB1')", docNum, "R" + order, order);
        }
    }

    private void receivable(long order, String recvStatus) {
        // Type 02, amount 50 and nothing written off. A recvStatus of 02 is the received state
        // that the refresh test relies on.
        jdbc.update("INSERT INTO recv_able_info (recvable_no, recv_type, recv_status, order_id, recvable_amt, writeoff_amt)"
                + " VALUES (?, '02', ?, ?, 50, 0)", "R" + order, recvStatus, order);
    }

    @Test
    void finishedConfirmationsAreTakenByTheFinanceSystemWhoseDocumentNumberIsKept() {
        long a = System.nanoTime();
        long b = a + 1;
        // Confirmation a (source 4) has two orders and b (source 1) has one; both start with
        // receipt status 02.
        confirmation(a, "4", "02", a * 10, a * 10 + 1);
        confirmation(b, "1", "02", b * 10);
        for (long docNum : new long[] {a, b}) {
            // One workflow row per document: bill_no is the document number as text, proc_inst_id
            // is WF plus it, and financial_status is 01 before the job runs.
            jdbc.update("INSERT INTO work_flow_data (finish_evt_service, bill_type, bill_no, try_count, proc_inst_id, financial_status, status)"
                    + " VALUES ('recAmtConfirmWorkFlowFinshEventImpl', '05', ?, 0, ?, '01', '02')", String.valueOf(docNum), "WF" + docNum);
        }
        workFlowFinishProcessJob.execute();
        for (long docNum : new long[] {a, b}) {
            // After the run, both rows show financial_status 02, try_count still 0, and ref_no SK
            // plus the document number.
            assertThat(jdbc.queryForMap("SELECT financial_status, try_count, ref_no FROM work_flow_data WHERE proc_inst_id = ?", "WF" + docNum))
                    .containsEntry("financial_status", "02").containsEntry("try_count", 0).containsEntry("ref_no", "SK" + docNum);
        }
    }

    @Test
    void confirmationsWhoseReceivablesAreAllReceivedAreRefreshedToAllReceived() {
        long n = System.nanoTime();
        // by order (sources 1, 3, 4, 5): the first's orders all received, the second's still to receive
        confirmation(n, "4", "02", n * 10, n * 10 + 1);
        confirmation(n + 1, "4", "02", n * 10 + 2);
        // by receivable number: the electronic market (2), whose confirmations carry no receipt status yet
        confirmation(n + 2, "2", null, n * 10 + 3);
        confirmation(n + 3, "2", null, n * 10 + 4);
        // Receivables 0 and 1 are received, 2 is not, 3 is received and 4 is not. So documents n
        // and n+2 turn 01, while n+1 and n+3 stay 02.
        receivable(n * 10, "02");
        receivable(n * 10 + 1, "02");
        receivable(n * 10 + 2, "01");
        receivable(n * 10 + 3, "02");
        receivable(n * 10 + 4, "01");
        recAmtConfirmRefreshJob.execute();
        // BETWEEN picks the four documents, and ORDER BY doc_num lines the statuses up with n to
        // n+3.
        assertThat(jdbc.queryForList("SELECT receipt_status FROM rec_amt_confirm WHERE doc_num BETWEEN ? AND ? ORDER BY doc_num", String.class, n, n + 3))
                .containsExactly("01", "02", "01", "02");
    }

    @Test
    void aPartlyWrittenOffConsultPriceReceivableIsWrittenOffForItsRemainingBalance() {
        long n = System.nanoTime();
        // A receivable of 100 in status 01 with 30 already written off, source 4, linked to
        // application AP<n>.
        jdbc.update("INSERT INTO recv_able_info (recvable_no, recv_type, recv_status, order_id, source, recvable_amt, writeoff_amt, invoice_apy_no)"
                + " VALUES (?, '02', '01', ?, '4', 100, 30, ?)", "R" + n, n, "AP" + n);
        // The sale item ties order n to application AP<n>, and the detail of 30 against R<n>
        // matches the part already written off.
        jdbc.update("INSERT INTO sale_item_info (inspection_id, order_id, apply_no) VALUES (?, ?, ?)", n, n, "AP" + n);
        jdbc.update("INSERT INTO recv_amt_detail (amount, inspection_id, recvable_no) VALUES (30, ?, ?)", n, "R" + n);
        writeOffXbjBatchJob.execute();
        Map<String, Object> row = jdbc.queryForMap("SELECT recv_status, writeoff_amt FROM recv_able_info WHERE recvable_no = ?", "R" + n);
        // The job wrote off the remaining 70: status 02 and writeoff_amt 30 + 70 = 100, compared
        // by value so that scale does not matter.
        assertThat(row).containsEntry("recv_status", "02");
        assertThat((BigDecimal) row.get("writeoff_amt")).isEqualByComparingTo("100");
    }
}
