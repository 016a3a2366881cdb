/*
 * Lists one page of unconfirmed advance-receipt bank transactions for a company's sub-account and
 * marks which of them match the pay orders named in the request.
 * queryBusiForConfirmAdvanceRecByPageList validates the request, resolves the sub-account, and
 * builds the transaction and pay-order filters. It then calls matchTransferAcctName for each row
 * and sortBySomeCodition to mark and order matches, and for offline-paid service-fee requests it
 * appends a second query's rows handled by specialSortBySomeCodition. matchTransferAcctName leaves
 * a pay-money total in localSumPayMoney and a pay-finish time in localMaxPayFinshTime, which
 * sortBySomeCodition reads afterwards. Matched pay orders are removed from the shared inquiryList,
 * so each later step only sees orders not yet matched.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.SubAccountService;
import com.zenronix.fsc.settle.busi.api.BusiForConfirmQryAdvanceRecService;
import com.zenronix.fsc.settle.busi.api.bo.BusiForConfirmAdvanceRecQueryReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiForConfirmAdvanceRecQueryRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiForConfirmAdvanceRecQuerySubRspBO;
import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;
import com.zenronix.fsc.settle.dao.AdvanceReceiveExtMapper;
import com.zenronix.fsc.settle.dao.AdvanceReceiveMapper;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;
import com.zenronix.fsc.settle.dao.bo.AdvanceReceiveExtBO;
import com.zenronix.fsc.settle.dao.po.AdvanceReceive;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrder;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrderExt;
import com.zenronix.fsc.settle.dao.vo.AdvanceReceiveVO;
import com.zenronix.fsc.settle.enums.AdvanceReceiveStatus;
import com.zenronix.fsc.settle.enums.InquiryPayFeeType;
import com.zenronix.fsc.settle.enums.InquiryPaymentStatus;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.ReceiveType;
import com.zenronix.fsc.settle.enums.SubAccountServiceType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiForConfirmQryAdvanceRecServiceImpl implements BusiForConfirmQryAdvanceRecService {
    private static final Logger logger = LoggerFactory.getLogger(BusiForConfirmQryAdvanceRecServiceImpl.class);
    /**
     * Read once when the instance is built, so a later change of log level does not change whether
     * the request is logged.
     */
    private final boolean isDebugEnabled = logger.isDebugEnabled();
    /**
     * Total pay money of the pay orders scanned by the most recent matchTransferAcctName call that
     * ended without an exact match; sortBySomeCodition skips its check-succeeded passes while this
     * is unset.
     */
    private static ThreadLocal<BigDecimal> localSumPayMoney = new ThreadLocal<BigDecimal>();
    /**
     * Pay-finish time of the first check-succeeded pay order met for a row whose transfer name
     * contains the configured name; since pay orders are sorted by finish time descending, this is
     * the latest such time.
     */
    private static Date localMaxPayFinshTime = null;
    /**
     * Cleared once localMaxPayFinshTime has been taken, so the first recorded time is kept for the
     * rest of the call.
     */
    private boolean maxPayFinshTimeFlag = true;

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Autowired
    private SubAccountService subAccountService;

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Autowired
    private AdvanceReceiveExtMapper advanceReceiveExtMapper;

    /**
     * Synchronized on this instance because the matching state above is written by
     * matchTransferAcctName and read by sortBySomeCodition within one call.
     */
    @Override
    public synchronized BusiForConfirmAdvanceRecQueryRspBO queryBusiForConfirmAdvanceRecByPageList(BusiForConfirmAdvanceRecQueryReqBO reqBO) {
        if (isDebugEnabled) {
            logger.debug("查询第三方支付银行流水信息并匹配缴费订单服务入参：" + reqBO.toString());
        }
        // A null, zero or negative company id is rejected before any lookup.
        if (reqBO.getCompanyId() == null || reqBO.getCompanyId() <= 0) {
            throw new BusinessException("0001", "专业公司不能为空");
        }
        if (!StringUtils.hasText(reqBO.getPaymentStatus())) {
            throw new BusinessException("0001", "请选择付款状态");
        }

        // Resets the matching state left by a previous call; replacing the ThreadLocal also drops
        // any total it still held.
        maxPayFinshTimeFlag = true;
        localMaxPayFinshTime = null;
        localSumPayMoney = new ThreadLocal<BigDecimal>();

        AdvanceReceiveVO advanceQueryVO = new AdvanceReceiveVO();
        advanceQueryVO.setOrgId(reqBO.getCompanyId());
        advanceQueryVO.setSource(OrderSource.CONSULT_PRICE.getCode());
        // Picks the sub-account service type: the single payFeeType is checked first for the
        // platform fee, then the list for either service fee; if neither applies the lookup uses
        // 0.
        Integer serviceType = 0;
        if (InquiryPayFeeType.PLAT_USE_FEE.getCode().equals(reqBO.getPayFeeType())) {
            serviceType = SubAccountServiceType.PLATFORM_FEE.getCode();
        } else if (reqBO.getPayFeeTypeList() != null &&
                (reqBO.getPayFeeTypeList().contains(InquiryPayFeeType.TRADE_SERVICE_FEE.getCode()) ||
                reqBO.getPayFeeTypeList().contains(InquiryPayFeeType.PURCH_SERVICE_FEE.getCode()))) {
            serviceType = SubAccountServiceType.SERVICE_FEE.getCode();
        }
        // 获取预收预付子账户信息
        SubAcctInfoExt subAccInfoExt = subAccountService.getWithMainAccount(advanceQueryVO.getOrgId(),
          advanceQueryVO.getSource(), advanceQueryVO.getOrgId(), null, serviceType);
        // Without a sub-account there is no account number to filter transactions by, so the call
        // stops here.
        if(subAccInfoExt == null) {
            throw new BusinessException("RSP_CODE_PARAM_ERROR", "该机构对应的子账户不存在");
        }

        BusiForConfirmAdvanceRecQueryRspBO rspPageBO = new BusiForConfirmAdvanceRecQueryRspBO();
        // The balance is returned even when the page has no rows.
        rspPageBO.setBalanceAmt(subAccInfoExt.getBalance());

        AdvanceReceiveVO advanceReceiveVO = new AdvanceReceiveVO();
        String payConfigTransferAcctName = enumsService.queryLikeSupplierPayTransferAcctName();
        // For check-succeeded requests only transactions whose transfer name includes the
        // configured name are listed; for offline-paid requests those are excluded; any other
        // status gets no name filter.
        if (InquiryPaymentStatus.CHECK_SUCCEED.getCode().equals(reqBO.getPaymentStatus())) {
            advanceReceiveVO.setIncludeTransferAcctName(payConfigTransferAcctName);
            if (!StringUtils.isEmpty(reqBO.getTransferAcctName())) {
                advanceReceiveVO.setTransferAcctName(reqBO.getTransferAcctName());
            }
        } else if (InquiryPaymentStatus.OFFLINE_PAID.getCode().equals(reqBO.getPaymentStatus())) {
            advanceReceiveVO.setExcludeTransferAcctName(payConfigTransferAcctName);
            if (!StringUtils.isEmpty(reqBO.getTransferAcctName())) {
                advanceReceiveVO.setTransferAcctName(reqBO.getTransferAcctName());
            }
        }
        advanceReceiveVO.setTranAmt(reqBO.getTranAmt());
        advanceReceiveVO.setPostDateBegin(reqBO.getPostDateBegin());
        advanceReceiveVO.setPostDateEnd(reqBO.getPostDateEnd());
        advanceReceiveVO.setPayOrderNoList(reqBO.getPayOrderNoList());
        // Rows are limited to this sub-account and unconfirmed status, largest unwritten-off
        // amount first, so matchTransferAcctName offers the pay orders to larger receipts first.
        advanceReceiveVO.setRecSubAcct(subAccInfoExt.getSubAcctNo());
        advanceReceiveVO.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());
        advanceReceiveVO.setOrderBy(" UNWRITEOFF_AMT desc, post_date desc ");

        InquiryPayOrderExt inquiryPayOrderExt = new InquiryPayOrderExt();
        // Pay orders of both statuses are loaded whatever status was requested, newest finish time
        // first; matchTransferAcctName and sortBySomeCodition rely on that order.
        Set<String> paymentStatusSet = new HashSet<String>();
        paymentStatusSet.add(InquiryPaymentStatus.CHECK_SUCCEED.getCode());
        paymentStatusSet.add(InquiryPaymentStatus.OFFLINE_PAID.getCode());
        inquiryPayOrderExt.setPaymentStatusSet(paymentStatusSet);
        inquiryPayOrderExt.setPayOrderNoList(reqBO.getPayOrderNoList());
        inquiryPayOrderExt.setSortOrder(" PAY_FINSH_TIME DESC ");

        List<InquiryPayOrder> inquiryList = new ArrayList<InquiryPayOrder>();
        // With no pay order numbers the list stays empty, so no row can match and the recorded
        // total becomes zero.
        if (!CollectionUtils.isEmpty(reqBO.getPayOrderNoList())) {
            inquiryList = inquiryPayOrderMapper.getInquiryOrderByPaymentStatusList(inquiryPayOrderExt);
        }

        // The mapper fills this page object, and its total pages and page number are read after
        // the query.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<BusiForConfirmAdvanceRecQuerySubRspBO> result = new LinkedList<BusiForConfirmAdvanceRecQuerySubRspBO>();
        List<AdvanceReceive> rows = advanceReceiveMapper.selectByConditionsPageList(advanceReceiveVO, page);
        for (AdvanceReceive row : rows) {
            BusiForConfirmAdvanceRecQuerySubRspBO detail = new BusiForConfirmAdvanceRecQuerySubRspBO();
            // Rows are matched in query order, and each exact match removes its pay order, so an
            // earlier row can take an order that a later row would also fit.
            detail.setMatchStatus(matchTransferAcctName(inquiryList, row));
            BeanUtils.copyProperties(row, detail);
            detail.setRecOrgName(organizationInfoService.queryOrgName(row.getRecOrgId()));
            detail.setRecTypeName(enumsService.getDescr(ReceiveType.getInstance(row.getRecType())));
            detail.setSourceName(enumsService.getDescr(OrderSource.getInstance(subAccInfoExt.getSource())));
            detail.setStatusDescr(enumsService.getDescr(AdvanceReceiveStatus.getInstance(row.getStatus())));
            result.add(detail);
        }
        // Marking and sorting happen once all rows of the page are built, because they compare
        // rows with each other.
        sortBySomeCodition(result, inquiryList, payConfigTransferAcctName, reqBO.getPaymentStatus());

        // The extra rows are sorted on their own and appended after the page's sorted rows.
        if (InquiryPaymentStatus.OFFLINE_PAID.getCode().equals(reqBO.getPaymentStatus())) {
            // 某些条件下才能走的逻辑
            if (null != reqBO.getPayFeeTypeList() && !reqBO.getPayFeeTypeList().isEmpty()) {
                if (reqBO.getPayFeeTypeList().contains(InquiryPayFeeType.TRADE_SERVICE_FEE.getCode()) ||
                        reqBO.getPayFeeTypeList().contains(InquiryPayFeeType.PURCH_SERVICE_FEE.getCode())) {
                    List<AdvanceReceiveExtBO> advanceExtList = new LinkedList<AdvanceReceiveExtBO>();
                    AdvanceReceiveExtBO queryExtBO = new AdvanceReceiveExtBO();
                    queryExtBO.setTransferAcctName(reqBO.getTransferAcctName());
                    queryExtBO.setPostDateBegin(reqBO.getPostDateBegin());
                    queryExtBO.setPostDateEnd(reqBO.getPostDateEnd());
                    queryExtBO.setTranAmt(reqBO.getTranAmt());
                    queryExtBO.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());
                    queryExtBO.setRecOrgId(reqBO.getCompanyId());
                    queryExtBO.setSource(OrderSource.CONSULT_PRICE.getCode());

                    // This query is not paged and has no sub-account filter; it uses the company
                    // id as the receiving organisation.
                    advanceExtList = advanceReceiveExtMapper.selectByConditionsList(queryExtBO);
                    // The inquiryList passed here no longer holds the orders already matched on
                    // the page.
                    List<BusiForConfirmAdvanceRecQuerySubRspBO> otherResult = specialSortBySomeCodition(advanceExtList, inquiryList);
                    result.addAll(otherResult);
                }
            }
        }
        // Removes the thread's value so it is not read by a later call.
        localSumPayMoney.remove();
        rspPageBO.setRows(result);
        // This is the size of the returned list, page rows plus appended rows, not a count across
        // all pages.
        rspPageBO.setRecordsTotal(result.size());
        // A result with zero pages is reported as one page, and page number zero as page one.
        rspPageBO.setTotal(page.getTotalPages() == 0?1:page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo() == 0?1:page.getPageNo());

        return rspPageBO;
    }

    // 根据条件，设置匹配状态，返回匹配状态的适配码
    // 1 已匹配
    // 0 未匹配
    // 其余情况也是未匹配的
    private Integer matchTransferAcctName(List<InquiryPayOrder> inquiryList, AdvanceReceive advanceReceive) {
        // 一旦匹配上，从inquiryList里面删除并直接返回
        if (StringUtils.isEmpty(advanceReceive.getTransferAcctName())) return 0;

        // Sum of pay money over the orders visited; it is only stored when the loop ends without a
        // match.
        BigDecimal payMoneySum = BigDecimal.ZERO;
        // The configured transfer name is fetched again per row rather than passed in from the
        // caller.
        String payConfigTransferAcctName = enumsService.queryLikeSupplierPayTransferAcctName();
        Iterator<InquiryPayOrder> iter = inquiryList.iterator();
        while(iter.hasNext()) {
            InquiryPayOrder inquiryPayOrder = iter.next();
            payMoneySum = payMoneySum.add(inquiryPayOrder.getPayMoney());
            // Check-succeeded orders never produce a match here; they only record a pay-finish
            // time for sortBySomeCodition.
            if (InquiryPaymentStatus.CHECK_SUCCEED.getCode().equals(inquiryPayOrder.getPaymentStatus())) {
                // 检查机构匹配
                if (StringUtils.hasText(payConfigTransferAcctName) &&
                        advanceReceive.getTransferAcctName().contains(payConfigTransferAcctName)) {
                    // The first order with a finish time sets the time and clears the flag, so
                    // later rows and orders cannot overwrite it.
                    if (maxPayFinshTimeFlag && inquiryPayOrder.getPayFinshTime() != null) {
                        maxPayFinshTimeFlag = false;
                        localMaxPayFinshTime = inquiryPayOrder.getPayFinshTime();
                    }
                }
            } else if (InquiryPaymentStatus.OFFLINE_PAID.getCode().equals(inquiryPayOrder.getPaymentStatus())) {
                // Offline-paid orders match when the supplier name contains the row's transfer
                // name and the amounts are equal by compareTo, which ignores scale: 100.0 equals
                // 100.00.
                String supplierName = organizationInfoService.querySupplierName(inquiryPayOrder.getSupplierId());
                if (StringUtils.hasText(supplierName) && supplierName.contains(advanceReceive.getTransferAcctName()) &&
                        advanceReceive.getUnWriteoffAmt().compareTo(inquiryPayOrder.getPayMoney()) == 0) {
                    // 精确匹配，不插队
                    iter.remove();
                    // The matched order is removed from inquiryList, so it can match at most one
                    // row.
                    return 1;
                }
            }
        }
        // With orders of 100 and 50 and no match, 150 is stored; each such row overwrites the
        // value, so the last one wins.
        localSumPayMoney.set(payMoneySum);
        return 0;
    }

    private void sortBySomeCodition(List<BusiForConfirmAdvanceRecQuerySubRspBO> result,
                                    List<InquiryPayOrder> inquiryList,
                                    String payConfigTransferAcctName, String paymentStatus) {
        // The first phase needs a recorded total and time and runs only for check-succeeded
        // requests.
        boolean flag = false;
        if (localSumPayMoney.get() != null && localMaxPayFinshTime != null &&
                InquiryPaymentStatus.CHECK_SUCCEED.getCode().equals(paymentStatus)) {
            for (BusiForConfirmAdvanceRecQuerySubRspBO querySubPspBO : result) {
                BigDecimal unWriteoffAmt = querySubPspBO.getUnWriteoffAmt();
                // A candidate row has the configured name in its transfer name and a post date on
                // or after the latest pay-finish time.
                if (querySubPspBO.getTransferAcctName() != null &&
                        querySubPspBO.getTransferAcctName().contains(payConfigTransferAcctName) &&
                        querySubPspBO.getPostDate().compareTo(localMaxPayFinshTime) >= 0) {
                    // With a total of 150, a candidate of 200 only sets flag; a later candidate of
                    // exactly 150 is marked matched, all pay orders are cleared and the scan
                    // stops.
                    if (localSumPayMoney.get().compareTo(unWriteoffAmt) < 0) {
                        flag = true;
                    } else if (localSumPayMoney.get().compareTo(unWriteoffAmt) == 0) {
                        querySubPspBO.setMatchStatus(1);
                        inquiryList.clear();
                        break;
                    }
                }
            }
            // Runs only when some candidate exceeded the total and no exact match cleared the
            // orders; it marks the first candidate larger than the total.
            outer:
            {
                if (flag) {
                    if (!CollectionUtils.isEmpty(inquiryList)) {
                        for (BusiForConfirmAdvanceRecQuerySubRspBO querySubPspBO : result) {
                            BigDecimal unWriteoffAmt = querySubPspBO.getUnWriteoffAmt();
                            if (querySubPspBO.getTransferAcctName() != null &&
                                    querySubPspBO.getTransferAcctName().contains(payConfigTransferAcctName) &&
                                    querySubPspBO.getPostDate().compareTo(localMaxPayFinshTime) >= 0) {
                                if (localSumPayMoney.get().compareTo(unWriteoffAmt) < 0) {
                                    querySubPspBO.setMatchStatus(1);
                                    inquiryList.clear();
                                    break outer;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The third phase marks candidates against pay orders one order at a time:
        // payMoneyAmtTotal sums counted order money, unWriteoffAmtSum sums the amounts of rows it
        // marked.
        BigDecimal unWriteoffAmtSum = BigDecimal.ZERO;
        BigDecimal payMoneyAmtTotal = BigDecimal.ZERO;
        boolean matchFlag = false;
        if (localSumPayMoney.get() != null && localMaxPayFinshTime != null &&
                InquiryPaymentStatus.CHECK_SUCCEED.getCode().equals(paymentStatus)) {
            Iterator<InquiryPayOrder> iter = inquiryList.iterator();
            while(iter.hasNext()) {
                InquiryPayOrder inquiryPayOrder = iter.next();
                // Ensures each pay order's money is added to payMoneyAmtTotal at most once.
                boolean payMoneyFlag = true;
                for (BusiForConfirmAdvanceRecQuerySubRspBO subRspBO : result) {
                    if (StringUtils.isEmpty(subRspBO.getTransferAcctName())) {
                        continue;
                    }
                    // Here a candidate needs the configured name and an unmatched status; the post
                    // date is only checked further down.
                    if (InquiryPaymentStatus.CHECK_SUCCEED.getCode().equals(inquiryPayOrder.getPaymentStatus()) &&
                            StringUtils.hasText(payConfigTransferAcctName) &&
                            subRspBO.getTransferAcctName().contains(payConfigTransferAcctName) &&
                            new Integer(0).equals(subRspBO.getMatchStatus())) {
                        matchFlag = true;
                        // The first counted order's money is added before any row is marked.
                        if (payMoneyAmtTotal.compareTo(BigDecimal.ZERO) == 0) {
                            if (payMoneyFlag) {
                                payMoneyFlag = false;
                                payMoneyAmtTotal = payMoneyAmtTotal.add(inquiryPayOrder.getPayMoney());
                            }
                        } else if (payMoneyAmtTotal.compareTo(unWriteoffAmtSum) <= 0) {
                            if (payMoneyFlag) {
                                payMoneyFlag = false;
                                payMoneyAmtTotal = payMoneyAmtTotal.add(inquiryPayOrder.getPayMoney());
                            }
                            if (payMoneyAmtTotal.compareTo(unWriteoffAmtSum) <= 0) {
                                iter.remove();
                                break;
                            }
                        }
                        // Example: one order of 100 and candidates of 60 and 50 after the
                        // pay-finish time; the 60 row is marked, still short, then the 50 row is
                        // marked, sum 110 covers 100, and the order is removed.
                        if (subRspBO.getPostDate().compareTo(localMaxPayFinshTime) >= 0) {
                            if (payMoneyFlag) {
                                payMoneyFlag = false;
                                payMoneyAmtTotal = payMoneyAmtTotal.add(inquiryPayOrder.getPayMoney());
                            }
                            if (payMoneyAmtTotal.compareTo(unWriteoffAmtSum) <= 0) {
                                iter.remove();
                                break;
                            } else {
                                subRspBO.setMatchStatus(1);
                                unWriteoffAmtSum = unWriteoffAmtSum.add(subRspBO.getUnWriteoffAmt());
                            }
                        }
                        // An order is removed and the row loop ends once its money is covered by
                        // marked rows.
                        if (payMoneyAmtTotal.compareTo(BigDecimal.ZERO) > 0 &&
                                payMoneyAmtTotal.compareTo(unWriteoffAmtSum) <= 0) {
                            iter.remove();
                            break;
                        }
                    }
                }
            }
        }
        // The fourth phase runs when the recorded total is at least the counted money and either
        // that money exceeds the marked amounts or the third phase met no candidate.
        if (localSumPayMoney.get() != null && localSumPayMoney.get().compareTo(payMoneyAmtTotal) >= 0 &&
                InquiryPaymentStatus.CHECK_SUCCEED.getCode().equals(paymentStatus)) {
            if (payMoneyAmtTotal.compareTo(unWriteoffAmtSum) > 0 || !matchFlag) {
                for (int index = 0; index < inquiryList.size(); index++) {
                    InquiryPayOrder payOrder = inquiryList.get(index);
                    // Index 0 is only added when no candidate was met in the third phase; every
                    // later order is always added.
                    if (!matchFlag && index == 0) {
                        payMoneyAmtTotal = payMoneyAmtTotal.add(payOrder.getPayMoney());
                    }
                    if (index != 0) payMoneyAmtTotal = payMoneyAmtTotal.add(payOrder.getPayMoney());
                    for (BusiForConfirmAdvanceRecQuerySubRspBO subRspBO : result) {
                        if (StringUtils.isEmpty(subRspBO.getTransferAcctName())) {
                            continue;
                        }
                        if (InquiryPaymentStatus.CHECK_SUCCEED.getCode().equals(payOrder.getPaymentStatus()) &&
                                StringUtils.hasText(payConfigTransferAcctName) &&
                                subRspBO.getTransferAcctName().contains(payConfigTransferAcctName) &&
                                new Integer(0).equals(subRspBO.getMatchStatus())) {
                            // Stops marking rows for this order once the marked amounts cover the
                            // counted money; unlike the third phase, post dates are not checked
                            // here.
                            if (payMoneyAmtTotal.compareTo(unWriteoffAmtSum) <= 0) {
                                break;
                            }
                            unWriteoffAmtSum = unWriteoffAmtSum.add(subRspBO.getUnWriteoffAmt());
                            subRspBO.setMatchStatus(1);
                            if (payMoneyAmtTotal.compareTo(unWriteoffAmtSum) <= 0) {
                                break;
                            }
                        }
                    }
                }
            }
        }
        // 设置插队排序字段
        if (InquiryPaymentStatus.OFFLINE_PAID.getCode().equals(paymentStatus)) {
            // Rows still unmatched whose transfer name equals a supplier name get a sort value of
            // list size minus index, taken from the supplier's first order; with suppliers X, Y, X
            // in three orders, X gets 3 and Y gets 2.
            int inquiryLength = inquiryList.size();
            Set<String> supplierSet = new HashSet<String>();
            for (int index = 0; index < inquiryList.size(); index++) {
                InquiryPayOrder payBO = inquiryList.get(index);
                String supplierName = organizationInfoService.querySupplierName(payBO.getSupplierId());
                if (StringUtils.isEmpty(supplierName)) continue;
                if (supplierSet.add(supplierName)) {
                    for (BusiForConfirmAdvanceRecQuerySubRspBO querySubRspBO : result) {
                        if (new Integer(0).equals(querySubRspBO.getMatchStatus()) &&
                                supplierName.equals(querySubRspBO.getTransferAcctName()))
                            querySubRspBO.setSupplierNameSort(inquiryLength - index);
                    }
                }
            }
        }

        // 最终检测时需要排序
        Collections.sort(result);
    }

    /**
     * Builds response items for the extra offline-paid rows, marks exact matches against the
     * remaining pay orders, and assigns supplier sort values to the rest.
     */
    private List<BusiForConfirmAdvanceRecQuerySubRspBO> specialSortBySomeCodition(List<AdvanceReceiveExtBO> advanceExtList, List<InquiryPayOrder> inquiryList) {
        List<BusiForConfirmAdvanceRecQuerySubRspBO> otherResult = new LinkedList<BusiForConfirmAdvanceRecQuerySubRspBO>();
        for (AdvanceReceiveExtBO extBO : advanceExtList) {
            BusiForConfirmAdvanceRecQuerySubRspBO subRspBO = new BusiForConfirmAdvanceRecQuerySubRspBO();
            BeanUtils.copyProperties(extBO, subRspBO);
            // Starts every item as unmatched, so the match status read below is never null.
            subRspBO.setMatchStatus(0);
            subRspBO.setRecOrgName(organizationInfoService.queryOrgName(extBO.getRecOrgId()));
            subRspBO.setSourceName(enumsService.getDescr(OrderSource.getInstance(extBO.getSource())));
            subRspBO.setStatusDescr(enumsService.getDescr(AdvanceReceiveStatus.getInstance(extBO.getStatus())));

            Iterator<InquiryPayOrder> iter = inquiryList.iterator();
            while(iter.hasNext()) {
                InquiryPayOrder inquiryPayOrder = iter.next();
                String supplierName = organizationInfoService.querySupplierName(inquiryPayOrder.getSupplierId());
                if (StringUtils.isEmpty(supplierName)) continue;
                // Same rule as matchTransferAcctName: supplier name contains the transfer name and
                // amounts compare equal; the first fitting order is taken.
                if (subRspBO.getTransferAcctName() != null && supplierName.contains(subRspBO.getTransferAcctName()) &&
                        subRspBO.getUnWriteoffAmt().compareTo(inquiryPayOrder.getPayMoney()) == 0) {
                    // 精确匹配，插队
                    subRspBO.setMatchStatus(1);
                    // Removing the order keeps it from matching a later row.
                    iter.remove();
                    break;
                }
            }
            otherResult.add(subRspBO);
        }
        Set<String> supplierSet = new HashSet<String>();
        // The size is taken after exact matches were removed, so sort values count only the orders
        // left.
        int inquiryLength = inquiryList.size();
        for (int index = 0; index < inquiryLength; index++) {
            InquiryPayOrder inquiryPayOrder = inquiryList.get(index);
            String supplierName = organizationInfoService.querySupplierName(inquiryPayOrder.getSupplierId());
            if (StringUtils.isEmpty(supplierName)) continue;
            // Only the first order of each supplier name sets values; unlike the page rows,
            // containment is used instead of equality.
            if (supplierSet.add(supplierName)) {
                for (BusiForConfirmAdvanceRecQuerySubRspBO subRspBO : otherResult) {
                    if (subRspBO.getMatchStatus().intValue() == 0 && subRspBO.getTransferAcctName() != null &&
                            supplierName.contains(subRspBO.getTransferAcctName())) {
                        // 在插队类的供应商内部，用线下流水顺序来排序
                        subRspBO.setSupplierNameSort(inquiryLength - index);
                    }
                }
            }
        }
        // Sorted separately so these rows stay after the page rows once appended.
        Collections.sort(otherResult);
        return otherResult;
    }
}
