/*
 * Calls the settle and account statements in two ways: over HTTP through their jobs, and directly
 * through the autowired mappers. Every test first writes its own rows with JdbcTemplate, keyed on
 * System.nanoTime so a run's filters match only that run's data. It then checks sums, counts and
 * filters on the answer. The two account-list tests first make sure the operation organisation has
 * a qualifying merchant, since the list reads it through that merchant. The mapper tests check
 * both the stored amounts and the returned update counts of batch add and subtract statements.
 */
package com.zenronix.fsc.sql;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.settle.dao.PayItemInfoMapper;
import com.zenronix.fsc.settle.dao.vo.Statis;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Statements of the settle (com.zenronix.fsc.settle.dao) and account (com.zenronix.fsc.dao) mappers as their jobs read them: the
 * notification list with each notice's invoiced sums, a bill application made by tax rate and
 * found again by list and detail, the account list without temporary staff accounts, the bank
 * file list by part of a name; then the add/subtract statements the claim and freeze flows rest
 * on, and the order sums of invoice checking.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SettleAndAccountStatementsTest {

    /**
     * Full paths including the group and version prefix, posted as given.
     */
    private static final String ACCOUNT_LIST = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComAccountListQueryAbilityService/qryAccountList";
    private static final String BANK_FILES = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQueryBankCheckFileAbilityService/queryBankCheckFile";

    /** The operation organisation whose merchant the account list reads (OPERATION_ORG_ID). */
    private static final long OPERATION_ORG = 1000000074L;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private FscOrderPayItemMapper orderPayItemMapper;

    @Autowired
    private FscAccountMapper accountMapper;

    @Autowired
    private PayItemInfoMapper payItemInfoMapper;

    /**
     * Only the status is asserted, and unlike PayListStatementsTest the body is not shown on
     * failure.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    @Test
    void notificationListShowsTheInvoicedSumOfEachNoticeOfTheCompany() {
        // The company id doubles as oper_no, and the notice numbers are derived from it.
        long company = System.nanoTime();
        String noticeWithInvoices = "TZ" + company;
        String noticeWithout = "TZ" + (company + 1);
        // Two notices of this company: 300 applied today and 100 applied a day earlier.
        jdbc.update("INSERT INTO bill_notification_info (notification_no, oper_no, source, purchase_sale_type, invoice_status, amt, apply_date)"
                + " VALUES (?, ?, '2', '01', '01', 300, NOW()), (?, ?, '2', '01', '01', 100, NOW() - INTERVAL 1 DAY)",
                noticeWithInvoices, company, noticeWithout, company);
        // A notice of company + 2 that must not appear in this company's list.
        jdbc.update("INSERT INTO bill_notification_info (notification_no, oper_no, source, purchase_sale_type, invoice_status, amt, apply_date)"
                + " VALUES (?, ?, '2', '01', '01', 50, NOW())", "TZ" + (company + 2), company + 2);
        // Two invoices on the first notice only: 100 + 200 = 300, the sum expected on row 0.
        jdbc.update("INSERT INTO pay_invoice_info (invoice_status, notification_no, invoice_no, invoice_code, invoice_date, amt, not_tax_amt, tax_amt)"
                + " VALUES ('01', ?, ?, 'C1', NOW(), 100, 88.5, 11.5), ('01', ?, ?, 'C1', NOW(), 200, 177, 23)",
                noticeWithInvoices, "A" + company, noticeWithInvoices, "B" + company);

        JSONObject answer = post("/fsc/notification/QryNotificationList",
                Map.of("companyId", company, "source", "2", "pageNo", 1, "pageSize", 10));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        JSONArray rows = answer.getJSONArray("rows");
        // Two rows, since the notice of company + 2 is left out.
        assertThat(rows).hasSize(2);
        // Row 0 is the notice applied today, so the newer application is expected first.
        assertThat(rows.getJSONObject(0).getBigDecimal("sumInvoiceAmt")).isEqualByComparingTo("300");
        // A notice with no invoices gets a null sum, not zero.
        assertThat(rows.getJSONObject(1).getBigDecimal("sumInvoiceAmt")).isNull();
    }

    @Test
    void billApplicationByTaxRateCarriesTheOrderPartiesAndIsFoundAgain() {
        // The inspection id is reused as order_id, purchase_order_id and the first item's seq. The
        // oper unit is one above it.
        long inspection = System.nanoTime();
        long operUnit = inspection + 1;
        // The purchase, project, supplier and oper-unit values here are the parties the
        // application is expected to copy.
        jdbc.update("INSERT INTO sale_order_info (inspection_id, order_id, order_status, order_amt, purchase_order_id, sale_order_code, source,"
                + " purchase_project_id, supplier_no, supplier_name, purchase_no, purchase_name, oper_unit_no, oper_unit_name, order_date)"
                + " VALUES (?, ?, '00', 300, ?, ?, '2', 6001, 9001, '供应商甲', 8001, '采购单位甲', ?, '经营单位甲', NOW())",
                inspection, inspection, inspection, "SO" + inspection, operUnit);
        // Two items, both at tax rate 13, with amounts 100 and 200 and nothing applied yet. One
        // application at one rate should therefore total 300.
        jdbc.update("INSERT INTO sale_item_info (seq, inspection_id, order_id, purchase_order_id, item_status, sku_name, item_no, quantity, amount,"
                + " quantity_applied, amount_applied, tax_rate, sale_order_code) VALUES (?, ?, ?, ?, '00', '笔', '1', 2, 100, 0, 0, 13, ?),"
                + " (?, ?, ?, ?, '00', '墨', '2', 4, 200, 0, 0, 13, ?)",
                inspection, inspection, inspection, inspection, "SO" + inspection, inspection + 1, inspection, inspection, inspection, "SO" + inspection);

        JSONObject added = post("/fsc/billApply/addBillApplyInfoByTaxRate", Map.of("inspectionIds", List.of(inspection), "userId", 1,
                "invoiceInfo", Map.of("invoiceTitle", "采购单位甲", "invoiceType", 1, "taxpayerId", "TX1"),
                "mailAddrInfo", Map.of("name", "李四", "province", "省", "city", "市")));
        // The greedy pattern drops everything up to the last full-width colon, leaving the apply
        // number that follows it in msg.
        String applyNo = added.getString("msg").replaceAll(".*：", "");

        Map<String, Object> application = jdbc.queryForMap("SELECT purchase_no, purchase_project_id, supplier_no, oper_unit_no, amt"
                + " FROM bill_apply_info WHERE apply_no = ?", applyNo);
        // The values are compared as Long, which is the type these columns come back as from
        // queryForMap.
        assertThat(application.get("purchase_no")).isEqualTo(8001L);
        assertThat(application.get("purchase_project_id")).isEqualTo(6001L);
        assertThat(application.get("supplier_no")).isEqualTo(9001L);
        assertThat(application.get("oper_unit_no")).isEqualTo(operUnit);
        // 300 = 100 + 200, the two item amounts.
        assertThat((BigDecimal) application.get("amt")).isEqualByComparingTo("300");

        // isOperUnit "1" looks the application up by the oper unit as companyId.
        JSONObject list = post("/fsc/billApply/queryBillApplyInfo", Map.of("isOperUnit", "1", "companyId", operUnit, "pageNo", 1, "pageSize", 10));
        assertThat(list.getInteger("recordsTotal")).isEqualTo(1);

        JSONObject detail = post("/fsc/billApply/queryDetailBillApplyOrder", Map.of("applyNo", applyNo, "pageNo", 1, "pageSize", 10));
        JSONArray orders = detail.getJSONArray("rows");
        assertThat(orders).hasSize(1);
        assertThat(orders.getJSONObject(0).getLong("inspectionId")).isEqualTo(inspection);
        // The one order carries both items of the application.
        assertThat(orders.getJSONObject(0).getJSONArray("itemList")).hasSize(2);
    }

    @Test
    void accountListLeavesOutTemporaryStaffAccounts() {
        // A merchant of OPERATION_ORG is inserted only when no qualifying one exists, so repeated
        // runs add at most one.
        Integer merchants = jdbc.queryForObject("SELECT COUNT(1) FROM fsc_merchant WHERE org_id = ? AND del_flag = 0"
                + " AND pay_busi_scene_range LIKE '%1%' AND exception_flag = 0", Integer.class, OPERATION_ORG);
        if (merchants == 0) {
            jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, del_flag, pay_busi_scene_range, exception_flag, pay_type)"
                    + " VALUES (?, ?, 0, '1', 0, '3')", System.nanoTime(), OPERATION_ORG);
        }
        // A name unique to the run, so the accountName filter returns only the three accounts
        // below.
        String name = "账户" + System.nanoTime();
        long id = System.nanoTime();
        String insert = "INSERT INTO fsc_account (id, account_no, account_name, account_category, org_id, status, create_method, busi_type,"
                + " advance_amount, freeze_amount, use_amount, remain_amount, overdraft, overdraft_amount, over_draft_remaining, create_time)"
                + " VALUES (?, ?, ?, 1, ?, 1, 1, ?, 100, 0, 0, 100, 0, 0, 0, NOW())";
        jdbc.update(insert, id, "A" + id, name, id, "1");
        jdbc.update(insert, id + 1, "A" + (id + 1), name, id + 1, "4");
        // busi_type "1", "4" and null are written. With recordsTotal 2, only "4" is dropped and
        // the null row is kept.
        jdbc.update(insert, id + 2, "A" + (id + 2), name, id + 2, null);

        JSONObject answer = post(ACCOUNT_LIST, Map.of("accountName", name, "pageNo", 1, "pageSize", 10));

        assertThat(answer.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(answer.getJSONArray("rows")).extracting(row -> ((JSONObject) row).getString("busiType")).doesNotContain("4");
    }

    @Test
    void accountListTakesTheOverdraftGivenToLowerAccountsOnceFromTheAvailableOverdraft() {
        // The same merchant guarantee as in the temporary-staff test.
        Integer merchants = jdbc.queryForObject("SELECT COUNT(1) FROM fsc_merchant WHERE org_id = ? AND del_flag = 0"
                + " AND pay_busi_scene_range LIKE '%1%' AND exception_flag = 0", Integer.class, OPERATION_ORG);
        if (merchants == 0) {
            jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, del_flag, pay_busi_scene_range, exception_flag, pay_type)"
                    + " VALUES (?, ?, 0, '1', 0, '3')", System.nanoTime(), OPERATION_ORG);
        }
        String name = "账户" + System.nanoTime();
        long id = System.nanoTime();
        // a category-3 account: 1000 overdraft allowed, 200 of it given to lower accounts, 100 taken by orders
        jdbc.update("INSERT INTO fsc_account (id, account_no, account_name, account_category, org_id, status, create_method, busi_type,"
                + " advance_amount, freeze_amount, use_amount, remain_amount, overdraft, distribute_overdraft_amount, overdraft_amount,"
                + " over_draft_remaining, create_time) VALUES (?, ?, ?, 3, ?, 1, 1, '1', 0, 0, 0, 0, 1000, 200, 0, 100, NOW())", id, "A" + id, name, id);

        JSONObject row = post(ACCOUNT_LIST, Map.of("accountName", name, "pageNo", 1, "pageSize", 10)).getJSONArray("rows").getJSONObject(0);

        // The overdraft shown is 1000 - 200 = 800, with the amount given to lower accounts
        // subtracted.
        assertThat(row.getBigDecimal("overdraft")).isEqualByComparingTo("800");
        // Available is 800 - 100 = 700. Subtracting the 200 a second time would give 500.
        assertThat(row.getBigDecimal("availableOverdraftAmount")).isEqualByComparingTo("700");
    }

    @Test
    void bankFileListMatchesPartOfTheFileName() {
        // A unique token put in the middle of both file names.
        String day = String.valueOf(System.nanoTime());
        jdbc.update("INSERT INTO fsc_bank_check_file (create_time, status, file_name, attachment_name) VALUES (NOW(), 1, ?, ?), (NOW(), 1, ?, ?)",
                "PA_" + day + "_check.txt", "PA_" + day + "_check.txt", "PA_" + day + "_other.txt", "PA_" + day + "_other.txt");

        // The fragment starts after "PA_", so the match has to find it inside the name, not only
        // as a prefix. "_check" excludes the other file.
        JSONObject answer = post(BANK_FILES, Map.of("isprofess", "0", "fileName", day + "_check", "pageNo", 1, "pageSize", 10));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        JSONArray rows = answer.getJSONArray("rows");
        assertThat(rows).hasSize(1);
        assertThat(rows.getJSONObject(0).getString("fileName")).isEqualTo("PA_" + day + "_check.txt");
    }

    @Test
    void claimAmountsAndFrozenAdvancesAreAddedAndTakenBackOneCountARow() {
        long payOrder = System.nanoTime();
        long firstShouldPay = payOrder + 1;
        long secondShouldPay = payOrder + 2;
        // The first pay item starts with a claim of 10, the second with NULL.
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, should_pay_id, fsc_order_id, pay_amount, claim_amount) VALUES (?, ?, ?, 100, 10), (?, ?, ?, 100, NULL)",
                payOrder + 3, firstShouldPay, payOrder, payOrder + 4, secondShouldPay, payOrder);

        // Each statement returns one count per updated row, 2 here. The amounts become 10 + 30 =
        // 40, and NULL + 5 is expected to become 5.
        assertThat(orderPayItemMapper.updateOperationClaimAmountAdd(List.of(claim(payOrder, firstShouldPay, "30"), claim(payOrder, secondShouldPay, "5")))).isEqualTo(2);
        // Subtracting 15 leaves 40 - 15 = 25 on the first pay item.
        assertThat(orderPayItemMapper.updateOperationClaimAmountSub(List.of(claim(payOrder, firstShouldPay, "15")))).isEqualTo(1);
        // Ordering by should_pay_id puts firstShouldPay first.
        assertThat(jdbc.queryForList("SELECT claim_amount FROM fsc_order_pay_item WHERE fsc_order_id = ? ORDER BY should_pay_id", BigDecimal.class, payOrder))
                .usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("25"), new BigDecimal("5"));

        long account = System.nanoTime();
        // Two accounts holding frozen amounts of 50 and 0.
        jdbc.update("INSERT INTO fsc_account (id, account_no, freeze_amount) VALUES (?, ?, 50), (?, ?, 0)", account, "F" + account, account + 1, "F" + (account + 1));
        assertThat(accountMapper.updateFreezeAmtAddBatch(new ArrayList<>(List.of(freeze(account, "20"), freeze(account + 1, "7"))))).isEqualTo(2);
        // After the add the frozen amounts are 50 + 20 = 70 and 0 + 7 = 7. Subtracting 30 then
        // leaves 40 on the first account.
        assertThat(accountMapper.updateFreezeAmtSubBatch(new ArrayList<>(List.of(freeze(account, "30"))))).isEqualTo(1);
        assertThat(jdbc.queryForList("SELECT freeze_amount FROM fsc_account WHERE id IN (?, ?) ORDER BY id", BigDecimal.class, account, account + 1))
                .usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("40"), new BigDecimal("7"));
    }

    @Test
    void invoiceCheckingReadsTheNoticeOrdersAsOneRowOfSums() {
        long seq = System.nanoTime();
        String notice = "TZ" + seq;
        // Three pay items of one notice: two for order 11 and one for order 12.
        jdbc.update("INSERT INTO pay_item_info (seq, inspection_id, order_id, notification_no, amount, untax_amt, tax_amt) VALUES"
                + " (?, 1, 11, ?, 100, 88, 12), (?, 1, 11, ?, 50, 44, 6), (?, 2, 12, ?, 10, 9, 1)", seq, notice, seq + 1, notice, seq + 2, notice);

        Statis sums = payItemInfoMapper.orderStatis(notice);

        // grpCount counts orders, not rows: 2 orders (11 and 12) over 3 rows.
        assertThat(sums.getGrpCount()).isEqualTo(2);
        // The totals are 100 + 50 + 10 = 160, untaxed 88 + 44 + 9 = 141, and tax 12 + 6 + 1 = 19.
        assertThat(sums.getTotAmt()).isEqualByComparingTo("160");
        assertThat(sums.getTotUntaxAmt()).isEqualByComparingTo("141");
        assertThat(sums.getTotTaxAmt()).isEqualByComparingTo("19");
    }

    /**
     * Identifies the pay item by pay order and should-pay, with the amount to add or subtract as
     * claimAmount.
     */
    private static FscOrderPO claim(long payOrderId, long shouldPayId, String amount) {
        FscOrderPO po = new FscOrderPO();
        po.setFscOrderId(payOrderId);
        po.setShouldPayId(shouldPayId);
        po.setClaimAmount(new BigDecimal(amount));
        return po;
    }

    /**
     * Identifies the account by id, with the frozen amount change carried in orderAmount.
     */
    private static FscAccountPO freeze(long accountId, String amount) {
        FscAccountPO po = new FscAccountPO();
        po.setId(accountId);
        po.setOrderAmount(new BigDecimal(amount));
        return po;
    }
}
