/*
 * Runs each settle timed job straight through its execute() on rows inserted with JdbcTemplate,
 * then reads the tables back to check what the job changed. Before every test the master row's
 * expiry is pushed into the past and the enrolment job runs, so this instance holds the master
 * role that the other jobs check. The server port is picked once, in a static field, and handed to
 * Spring as a dynamic property, so the context starts on a port that is known beforehand. Each
 * test keys its rows by System.nanoTime, and the balance and archive tests delete their rows in
 * finally blocks.
 */
package com.zenronix.fsc.settle;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.IAmMasterAppService;
import com.zenronix.fsc.settle.busi.api.BusiAccountCheckingService;
import com.zenronix.fsc.settle.busi.api.bo.BusiAccountCheckingReqBO;
import com.zenronix.fsc.settle.job.AfterSaleProcessJob;
import com.zenronix.fsc.settle.job.EnrollMasterAppJob;
import com.zenronix.fsc.settle.job.PayCheckingInfoJob;
import com.zenronix.fsc.settle.job.PayTimeoutCheckJob;
import com.zenronix.fsc.settle.job.PingAnAccoutingBalanceJob;
import com.zenronix.fsc.settle.job.WorkFlowFinishProcessJob;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;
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
 * The settle timed jobs (com.zenronix.fsc.settle.job), each run through its bean's execute() on
 * rows made here (their crons are off in the tests): the master enrolment the others check, the
 * pay timeout check, the after-sale processing and the Ping An sub-account balance check, whose
 * bank query reaches the bank stand-in; the Ping An accounting run through its busi service, on a
 * date of its own. The outside URLs name ${server.port}: the program runs
 * here on a port chosen before it starts.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class SettleTimedJobsTest {

    /**
     * Initialised when the class loads, before the context starts, because the
     * DynamicPropertySource supplier reads it.
     */
    private static final int PORT = freePort();

    @DynamicPropertySource
    static void port(DynamicPropertyRegistry registry) {
        // The supplier overrides server.port, which the DEFINED_PORT environment then binds.
        registry.add("server.port", () -> PORT);
    }

    private static int freePort() {
        // Port 0 lets the operating system choose a free port; try-with-resources closes the
        // socket before the number is returned, so the server can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            // Wrapped unchecked because a static field initializer cannot throw a checked
            // IOException.
            throw new IllegalStateException(e);
        }
    }

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private EnrollMasterAppJob enrollMasterAppJob;

    @Autowired
    private PayTimeoutCheckJob payTimeoutCheckJob;

    @Autowired
    private AfterSaleProcessJob afterSaleProcessJob;

    @Autowired
    private PingAnAccoutingBalanceJob pingAnAccoutingBalanceJob;

    @Autowired
    private WorkFlowFinishProcessJob workFlowFinishProcessJob;

    @Autowired
    private PayCheckingInfoJob payCheckingInfoJob;

    @Autowired
    private BusiAccountCheckingService busiAccountCheckingService;

    /** The master role of an instance gone before (a run of another program) has expired: this one takes it. */
    @BeforeEach
    void master() {
        // Setting the expiry a minute in the past makes the row count as expired, so the enrolment
        // below takes the role whichever process held it.
        jdbc.update("UPDATE job_master SET expired_date = NOW() - INTERVAL 1 MINUTE WHERE job_name = 'FSC_SETTLE_MASTER'");
        // After this, IAmMasterAppService.isMasterApp() is true at the start of every test.
        enrollMasterAppJob.execute();
    }

    @Test
    void enrolmentMakesThisInstanceTheMasterUntilItsHoldTimeEnds() {
        assertThat(IAmMasterAppService.isMasterApp()).isTrue();
        Map<String, Object> row = jdbc.queryForMap("SELECT check_code, expired_date FROM job_master WHERE job_name = 'FSC_SETTLE_MASTER'");
        assertThat((String) row.get("check_code")).hasSize(16);
        // The hold reaches more than 60 seconds past now.
        assertThat(((Timestamp) row.get("expired_date")).toLocalDateTime()).isAfter(LocalDateTime.now().plusSeconds(60));
        // A second enrolment while the hold is still running keeps this instance master with the
        // same check_code, as the next two assertions check.
        enrollMasterAppJob.execute();
        assertThat(IAmMasterAppService.isMasterApp()).isTrue();
        assertThat(jdbc.queryForObject("SELECT check_code FROM job_master WHERE job_name = 'FSC_SETTLE_MASTER'", String.class))
                .isEqualTo(row.get("check_code"));
    }

    /**
     * Inserts a pay order in status '08' whose pay_start_time lies minutesAgo minutes back; for 40
     * that is 2,400,000 ms, and the long literal keeps the product in long. The "IQ" prefix gives
     * each row its own inquiry_no.
     */
    private String payOrder(String payPass, int minutesAgo) {
        String no = "PO" + System.nanoTime();
        jdbc.update("INSERT INTO inquiry_pay_order (inquiry_no, pay_order_no, pay_pass, pay_start_time, payment_status) VALUES (?, ?, ?, ?, '08')",
                "IQ" + no, no, payPass, new Timestamp(System.currentTimeMillis() - minutesAgo * 60_000L));
        return no;
    }

    private String paymentStatus(String payOrderNo) {
        return jdbc.queryForObject("SELECT payment_status FROM inquiry_pay_order WHERE pay_order_no = ?", String.class, payOrderNo);
    }

    @Test
    void payOrdersInPaymentTooLongAreSetBackToNotPaid() {
        // Age alone does not decide: '01' at 40 minutes and '03' at 31 minutes are reset to '06',
        // '01' at 10 minutes stays '08', and '02' stays '08' even at 40 minutes.
        String b2cOld = payOrder("01", 40);
        String debitOld = payOrder("03", 31);
        String b2cNew = payOrder("01", 10);
        String b2bOld = payOrder("02", 40);
        payTimeoutCheckJob.execute();
        assertThat(paymentStatus(b2cOld)).isEqualTo("06");
        assertThat(paymentStatus(debitOld)).isEqualTo("06");
        assertThat(paymentStatus(b2cNew)).isEqualTo("08");
        assertThat(paymentStatus(b2bOld)).isEqualTo("08");
    }

    @Test
    void waitingAfterSalesAreMarkedProcessed() {
        // Two ids next to each other, both waiting with process_status '0'.
        long a = System.nanoTime();
        long b = a + 1;
        jdbc.update("INSERT INTO after_sale (id, process_status) VALUES (?, '0'), (?, '0')", a, b);
        afterSaleProcessJob.execute();
        assertThat(jdbc.queryForList("SELECT process_status FROM after_sale WHERE id IN (?, ?)", String.class, a, b)).containsExactly("1", "1");
    }

    @Test
    void subAccountBalancesAreCheckedAgainstTheBank() {
        // One main account with two sub accounts, main+"01" and main+"02", each holding 25.00 in
        // both sub_acct_info and its checking row.
        String main = "MA" + System.nanoTime();
        for (String sub : new String[] {main + "01", main + "02"}) {
            jdbc.update("INSERT INTO sub_acct_info (login_id, main_acct_no, sub_acct_no, service_type, balance) VALUES (1, ?, ?, 1, 25.00)", main, sub);
            jdbc.update("INSERT INTO sub_acct_checking_result (sub_acct_no, main_acct_no, balance) VALUES (?, ?, 25.00)", sub, main);
        }
        // Taken a second back, which gives checking_date a second of slack in the comparison
        // below.
        Date before = new Date(System.currentTimeMillis() - 1000);
        try {
            pingAnAccoutingBalanceJob.execute();
            List<Map<String, Object>> rows = jdbc.queryForList("SELECT balance, balance_bank, checking_date FROM sub_acct_checking_result WHERE main_acct_no = ?", main);
            assertThat(rows).hasSize(2);
            for (Map<String, Object> row : rows) {
                assertThat((BigDecimal) row.get("balance")).isEqualByComparingTo("25.00");
                // The bank's figure goes into balance_bank while the book balance stays 25.00, so
                // the two appear side by side.
                assertThat((BigDecimal) row.get("balance_bank")).isEqualByComparingTo("0.00");
                assertThat((Date) row.get("checking_date")).isAfter(before);
            }
        } finally {
            // the accounts go, so a later copy of sub_acct_info into the check rows (initCheckingResult) meets none of them
            jdbc.update("DELETE FROM sub_acct_checking_result WHERE main_acct_no = ?", main);
            // The checking rows are deleted before the accounts they were copied from.
            jdbc.update("DELETE FROM sub_acct_info WHERE main_acct_no = ?", main);
        }
    }

    /**
     * Every row has the same finish event, bill type '05', status '02' and try_count 0; only the
     * process id, the financial status and the bill number differ.
     */
    private void workflow(String procInstId, String financialStatus, String billNo) {
        jdbc.update("INSERT INTO work_flow_data (finish_evt_service, bill_type, bill_no, try_count, proc_inst_id, financial_status, status)"
                + " VALUES ('recAmtConfirmWorkFlowFinshEventImpl', '05', ?, 0, ?, ?, '02')", billNo, procInstId, financialStatus);
    }

    @Test
    void approvedWorkflowsOfTheListedFinancialStatesGetTheirFinishEvent() {
        String p = "WF" + System.nanoTime();
        // Negative bill numbers name receipt confirmations that do not exist, so the finish event
        // fails on each row that is picked up.
        workflow(p + "a", "01", "-1");
        workflow(p + "b", "11", "-2");
        workflow(p + "c", "02", "-3");
        workFlowFinishProcessJob.execute();
        Map<String, Object> a = jdbc.queryForMap("SELECT financial_status, try_count, resultdesc FROM work_flow_data WHERE proc_inst_id = ?", p + "a");
        // Row a is picked up: its status moves to '03', try_count becomes -1, and resultdesc names
        // the missing bill -1.
        assertThat(a).containsEntry("financial_status", "03").containsEntry("try_count", -1).containsEntry("resultdesc", "收款确认单[-1]不存在");
        // State '11' is picked up too and gets the same message for bill -2.
        assertThat(jdbc.queryForObject("SELECT resultdesc FROM work_flow_data WHERE proc_inst_id = ?", String.class, p + "b")).isEqualTo("收款确认单[-2]不存在");
        Map<String, Object> c = jdbc.queryForMap("SELECT financial_status, try_count, resultdesc FROM work_flow_data WHERE proc_inst_id = ?", p + "c");
        // State '02' is not picked up: the row keeps its status, try_count 0 and a null
        // resultdesc.
        assertThat(c).containsEntry("financial_status", "02").containsEntry("try_count", 0).containsEntry("resultdesc", null);
    }

    @Test
    void yesterdaysPaidTradesAreCheckedAgainstThePayCentresSettlement() {
        // n is both the inquiry number and the prefix of two trades: A (order nP, 100.00) and B
        // (order nQ, 50.00), both settled at yesterday's midnight.
        String n = "CK" + System.nanoTime();
        Timestamp yesterday = Timestamp.valueOf(LocalDate.now().minusDays(1).atStartOfDay());
        // Only pay order nP is inserted, in status '01'.
        jdbc.update("INSERT INTO inquiry_pay_order (inquiry_no, pay_order_no, payment_status) VALUES (?, ?, '01')", n, n + "P");
        jdbc.update("INSERT INTO inquiry_tran_info (order_id, order_no, inquiry_no, order_amt, payment_status, settle_date, trade_state) VALUES (?, ?, ?, 100.00, '01', ?, '01'), (?, ?, ?, 50.00, '01', ?, '01')",
                n + "A", n + "P", n, yesterday, n + "B", n + "Q", n, yesterday);
        // The settlement matches A at 100.00 but gives B 40.00 against its 50.00; both trans_time
        // values are today at 15:30.
        jdbc.update("INSERT INTO union_settle_info (mer_id, order_id, pay_date, amount, settle_date, trans_time) VALUES ('M', ?, ?, 100.00, ?, ?), ('M', ?, ?, 40.00, ?, ?)",
                n + "A", yesterday, yesterday, Timestamp.valueOf(LocalDate.now().atTime(15, 30)), n + "B", yesterday, yesterday, Timestamp.valueOf(LocalDate.now().atTime(15, 30)));
        payCheckingInfoJob.execute();
        // A's amounts agree, so its check is "Y"; B's differ by 10.00, so its check is "N".
        assertThat(jdbc.queryForObject("SELECT checking_rst FROM inquiry_checking WHERE order_id = ?", String.class, n + "A")).isEqualTo("Y");
        assertThat(jdbc.queryForObject("SELECT checking_rst FROM inquiry_checking WHERE order_id = ?", String.class, n + "B")).isEqualTo("N");
        Map<String, Object> order = jdbc.queryForMap("SELECT payment_status, pay_finsh_time FROM inquiry_pay_order WHERE pay_order_no = ?", n + "P");
        // Pay order nP moves from '01' to '05'.
        assertThat(order).containsEntry("payment_status", "05");
        // the settlement's pay date with its trade time of day
        assertThat(order).containsEntry("pay_finsh_time", Timestamp.valueOf(yesterday.toLocalDateTime().withHour(15).withMinute(30)));
    }

    @Test
    void aFailedArchiveOfTheBanksAccountingDataLeavesNoFlagThatBlocksItsDate() {
        // nanoTime remainder offset by 100,000,000, giving an id that is unlikely to be in use
        // already.
        int id = 100_000_000 + (int) (System.nanoTime() % 900_000_000);
        // The day moves with the id, id % 20,000 days past a fixed base, so repeated runs tend to
        // check dates that have no result rows yet.
        LocalDate day = LocalDate.of(2040, 1, 1).plusDays(id % 20_000);
        jdbc.update("INSERT INTO acct_pingan_data (id, bank_ssn) VALUES (?, 'S')", id);
        // an earlier day's data, numbered the same, is archived already
        jdbc.update("INSERT INTO acct_pingan_data_archive (id, bank_ssn) VALUES (?, 'S')", id);
        BusiAccountCheckingReqBO request = new BusiAccountCheckingReqBO();
        // BASIC_ISO_DATE gives the yyyyMMdd form the request field expects.
        request.setYyyyMMddAcDate(day.format(DateTimeFormatter.BASIC_ISO_DATE));
        try {
            assertThatThrownBy(() -> busiAccountCheckingService.execAcChecking(request)).isInstanceOf(BusinessException.class);
            // No result row is left for the day after the failure, so a later run on the same date
            // is not blocked.
            assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM acct_checking_result WHERE check_date = ?", Integer.class,
                    Timestamp.valueOf(day.atStartOfDay()))).isZero();
        } finally {
            // Both rows are removed even when an assertion fails, so the id cannot collide with
            // later runs.
            jdbc.update("DELETE FROM acct_pingan_data WHERE id = ?", id);
            jdbc.update("DELETE FROM acct_pingan_data_archive WHERE id = ?", id);
        }
    }
}
