/*
 * Serves two POST endpoints that list an organisation's bill records from the pay log and add
 * display details to each row. Each endpoint builds one FscPayLogPO filter from the request. It
 * then picks a mapper query by a configured tab state (qryAccountBillList) or by a tag flag
 * (qryAccountBillListWelfare). The result rows are copied into FscAccountBillListBo through a
 * fastjson round trip. Each row then gets claim numbers, before/after amounts from the order's
 * latest matching pay log, and a repayment status label. The response takes its record and page
 * counts from the Page object after the chosen branch ends.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscAccountBillListBo;
import com.zenronix.fsc.common.ability.api.FscAccountBillListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountBillListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountBillListQueryAbilityRspBO;
import com.zenronix.fsc.common.atom.api.FscGetStateListOfConfTabAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.ConfTabStatePO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The fields are only injected mappers, an atom service and one configuration value, so no data is
 * kept between requests; each call builds its own filter, page and response.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountBillListQueryAbilityService")
public class FscAccountBillListQueryAbilityServiceImpl implements FscAccountBillListQueryAbilityService {

    @Autowired
    private FscPayLogMapper fscPayLogMapper;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscGetStateListOfConfTabAtomService fscGetStateListOfConfTabAtomService;

    @Autowired
    private FscAccountMapper fscAccountMapper;

    /**
     * Payee id that qryAccountBillList forces onto its queries instead of taking one from the
     * request; Spring's placeholder falls back to the literal after the colon when
     * OPERATION_ORG_ID is not configured.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    /**
     * Returns one page of bill rows for the tab named by reqBO.getTabId(). Status code 1 gives
     * overdraft orders, 2 gives advance bills with the account's available advance amount, 3 gives
     * credit write-back bills, and any other code gives credit bills not yet booked.
     */
    @BigDecimalConvert(2)
    @PostMapping("qryAccountBillList")
    @Override
    public FscAccountBillListQueryAbilityRspBO qryAccountBillList(@RequestBody FscAccountBillListQueryAbilityReqBO reqBO) {
        FscAccountBillListQueryAbilityRspBO rspBO = new FscAccountBillListQueryAbilityRspBO();
        // The success code is set before any query, so every early return below hands back a
        // success response with no rows.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        val(reqBO);
        // Only the status-2 and later branches pass this page to a mapper; the overdraft branch
        // queries without it.
        Page<FscPayLogPO> page = new Page(reqBO.getPageNo().intValue(), reqBO.getPageSize().intValue());
        FscPayLogPO fscPayLogPO = new FscPayLogPO();
        fscPayLogPO.setAccountId(reqBO.getAccountId());
        fscPayLogPO.setOrgId(reqBO.getOrgIdWeb());
        fscPayLogPO.setUserName(reqBO.getUserNameWeb());
        fscPayLogPO.setIsBack(reqBO.getIsBack());
        fscPayLogPO.setBusiTimeStart(reqBO.getBusiTimeBegin());
        fscPayLogPO.setBusiTimeEnd(reqBO.getBusiTimeEnd());
        fscPayLogPO.setBusiOrderNo(reqBO.getBusiOrderNo());
        fscPayLogPO.setBusiCategory(reqBO.getBusiCategory());
        fscPayLogPO.setBusiCategoryList(reqBO.getBusiCategoryList());
        fscPayLogPO.setFscOrderNo(reqBO.getFscOrderNo());
        fscPayLogPO.setAcceptCode(reqBO.getAcceptCode());
        fscPayLogPO.setPayBusiness(reqBO.getPayBusiness());
        // Unlike the welfare endpoint, the payee is never taken from the request here.
        fscPayLogPO.setPayeeId(operationOrgId);
        fscPayLogPO.setBusiOrderNoList(reqBO.getBusiOrderNoList());
        fscPayLogPO.setIsOverPay(reqBO.getIsOverPay());
        fscPayLogPO.setIsBackList(reqBO.getIsBackList());
        fscPayLogPO.setAdvancePayType(reqBO.getAdvancePayType());
        // Each status in isBackList turns on its own flag, so [0, 2] sets notBack and back to 1
        // and leaves partBack unset; values other than 0, 1 and 2 set nothing.
        if (!CollectionUtils.isEmpty(fscPayLogPO.getIsBackList())) {
            for (Integer backItem : fscPayLogPO.getIsBackList()) {

                //是否还款（0 未还款，1部分还款 ，2 已还款）
                if (backItem == 0) {
                    fscPayLogPO.setNotBack(1);
                }
                if (backItem == 1) {
                    fscPayLogPO.setPartBack(1);
                }
                if (backItem == 2) {
                    fscPayLogPO.setBack(1);
                }
            }
        }
        fscPayLogPO.setOrderBy("busi_time asc");
        // Tab ids become strings because the state map is keyed by string, and the selected tab is
        // looked up the same way (tabId 5 becomes key "5"). Only the entry for tabId is used, even
        // though every id in tabIdList is fetched.
        List<String> tabIdList = reqBO.getTabIdList().stream().map(String::valueOf).collect(Collectors.toList());
        Map<String, ConfTabStatePO> stateMap = fscGetStateListOfConfTabAtomService.getStateList(tabIdList);
        ConfTabStatePO confTabStatePo = stateMap.get(reqBO.getTabId().toString());
        // A tab with no configured state stops the request with error 198888 instead of falling
        // into the last branch.
        if (null == confTabStatePo) {
            throw new FscBusinessException("198888", "页签配置查询为空！请先联系管理员进行配置！");
        }
        List<FscAccountBillListBo> fscAccountBillListBoList;
        if ("1".equals(confTabStatePo.getStatusCode())) {
            // Without an organisation id the overdraft branch has nothing to scope to and returns
            // no rows.
            if (reqBO.getOrgIdWeb() == null) {
                return rspBO;
            }
            FscAccountPO fscAccountPO = new FscAccountPO();
            fscAccountPO.setOrgId(reqBO.getOrgIdWeb());
            FscAccountPO modelBy = fscAccountMapper.getModelBy(fscAccountPO);
            // Overdraft rows are only listed while the account still has overdraft remaining; zero
            // or negative returns no rows.
            if (modelBy.getOverDraftRemaining().compareTo(BigDecimal.ZERO) <= 0) {
                return rspBO;
            }
            FscPayLogPO selectPayLog = new FscPayLogPO();
            selectPayLog.setOrgId(reqBO.getOrgIdWeb());
            selectPayLog.setPayeeId(operationOrgId);
            // This first query uses only organisation and payee, and picks candidate orders; the
            // order of this list decides which orders are kept below.
            List<FscPayLogPO> fscList = fscPayLogMapper.selectOverdraftOrderList(selectPayLog);
            if (CollectionUtils.isEmpty(fscList)) {
                return rspBO;
            }
            BigDecimal overDraftTempAmt = BigDecimal.ZERO;
            BigDecimal overDraftRemaining = modelBy.getOverDraftRemaining();
            List<String> busiOrderNoList = new ArrayList<>();
            // Orders are added until the running overdraft total reaches the remaining amount, so
            // the last order taken may go past it. With 100 remaining and orders of 30, 50, 40 and
            // 20, the totals run 30, 80, then 120 with the third order, and the fourth is skipped.
            for (FscPayLogPO logPO : fscList) {
                if (overDraftTempAmt.compareTo(overDraftRemaining) >= 0) {
                    break;
                } else {
                    overDraftTempAmt = overDraftTempAmt.add(logPO.getOverdraftAmt());
                    busiOrderNoList.add(logPO.getBusiOrderNo());
                }
            }
            // This replaces the busiOrderNoList copied from the request, so the second query
            // applies the request's other filters only to the orders chosen above.
            fscPayLogPO.setBusiOrderNoList(busiOrderNoList);
            List<FscPayLogPO> fscPayLogPOList = fscPayLogMapper.selectOverdraftOrderList(fscPayLogPO);
            if (CollectionUtils.isEmpty(fscPayLogPOList)) {
                return rspBO;
            }
            fscAccountBillListBoList = new ArrayList<>();
            for (FscPayLogPO logPO : fscPayLogPOList) {
                // The fastjson round trip copies the fields whose names match from the pay log PO
                // into the bill BO.
                FscAccountBillListBo fscAccountBillListBo = JSON.parseObject(JSON.toJSONString(logPO), FscAccountBillListBo.class);
                fscAccountBillListBo.setAccountName(modelBy.getAccountName());
                // Only advance pay types 2 and 3 get a label; any other type leaves
                // advancePayTypeStr unset.
                if (fscAccountBillListBo.getAdvancePayType()==2){
                    fscAccountBillListBo.setAdvancePayTypeStr("透支支付");
                }

                if (fscAccountBillListBo.getAdvancePayType()==3){
                    fscAccountBillListBo.setAdvancePayTypeStr("预存透支支付");
                }
                fscAccountBillListBoList.add(fscAccountBillListBo);
            }

        } else if ("2".equals(confTabStatePo.getStatusCode())) {
            List<FscPayLogPO> fscPayLogPOList = fscPayLogMapper.getBeforeBillListPage(fscPayLogPO, page);
            if (CollectionUtils.isEmpty(fscPayLogPOList)) {
                return rspBO;
            }
            // Rows are converted only after the empty check, so an empty page returns without
            // querying the account.
            fscAccountBillListBoList = JSON.parseArray(JSON.toJSONString(fscPayLogPOList), FscAccountBillListBo.class);
            // 查询账户,设置可用预存余额
            FscAccountPO fscAccountPO = new FscAccountPO();
            fscAccountPO.setOrgId(reqBO.getOrgIdWeb());
            fscAccountPO.setBusiType(FscConstants.FscBusiType.ELECTRONIC.toString());
            fscAccountPO = fscAccountMapper.getModelBy(fscAccountPO);
            // Available advance equals advance minus used, frozen and distributed amounts; 1000 -
            // 300 - 100 - 50 gives 550. The same figure is set on every row of the page.
            BigDecimal availableAdvanceAmount = fscAccountPO.getAdvanceAmount().subtract(fscAccountPO.getUseAmount()).subtract(fscAccountPO.getFreezeAmount()).subtract(fscAccountPO.getDistributeAdvanceAmount());

            for (FscAccountBillListBo fscAccountBillListBo : fscAccountBillListBoList) {
                fscAccountBillListBo.setAvailableAdvanceAmount(availableAdvanceAmount);
                // 查询订单交易前后余额取final流水
                fscPayLogPO = new FscPayLogPO();
                fscPayLogPO.setBusiOrderNo(fscAccountBillListBo.getBusiOrderNo());
                List<Integer> busiCategoryList = new ArrayList<>();
                busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_FREEZE);
                busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_REFUND);
                fscPayLogPO.setBusiCategoryList(busiCategoryList);
                fscPayLogPO.setOrgId(reqBO.getOrgIdWeb());
                // The latest advance-freeze or advance-refund log for the order in this
                // organisation supplies the overdraft before/after amounts.
                fscPayLogPO = fscPayLogMapper.getLastLogByOrderNo(fscPayLogPO);
                fscAccountBillListBo.setOverdraftBeforeAmount(fscPayLogPO.getOverdraftBeforeAmount());
                fscAccountBillListBo.setOverdraftAfterAmount(fscPayLogPO.getOverdraftAfterAmount());
            }

        } else {
            // There is no empty check in this branch; an empty result becomes an empty row list
            // and the loop is skipped.
            List<FscPayLogPO> fscPayLogPOList = new ArrayList<>();
            if ("3".equals(confTabStatePo.getStatusCode())) {
                fscPayLogPOList = fscPayLogMapper.getCreditWriteBackListPage(fscPayLogPO, page);

            } else {
                fscPayLogPOList = fscPayLogMapper.getCreditNoBookedListPage(fscPayLogPO, page);
            }
            fscAccountBillListBoList = JSON.parseArray(JSON.toJSONString(fscPayLogPOList), FscAccountBillListBo.class);
            for (FscAccountBillListBo fscAccountBillListBo : fscAccountBillListBoList) {
                String claimNo = "";
                Date claimDate = null;
                List<FscClaimDetailPO> claimDetailPOList = fscClaimDetailMapper.getListByOrderCode(fscAccountBillListBo.getBusiOrderNo());
                if (!CollectionUtils.isEmpty(claimDetailPOList)) {
                    for (FscClaimDetailPO fscClaimDetailPO : claimDetailPOList) {
                        // Each claim number is removed with its comma and appended again, so a
                        // repeated claim appears once at its last position. Claims A, B, A give
                        // "A," then "A,B," then "B,A,", which is trimmed to "B,A".
                        claimNo = claimNo.replace(fscClaimDetailPO.getClaimNo() + ",", "");
                        claimNo = claimNo + fscClaimDetailPO.getClaimNo() + ",";
                    }
                    if (claimNo.endsWith(",")) {
                        claimNo = claimNo.substring(0, claimNo.length() - 1);
                    }
                    // The claim date comes from the first claim detail returned, not from the
                    // claim kept last in the string.
                    claimDate = claimDetailPOList.get(0).getClaimDate();
                }
                fscAccountBillListBo.setClaimNo(claimNo);
                // 查询订单交易前后余额取final流水
                fscPayLogPO = new FscPayLogPO();
                fscPayLogPO.setBusiOrderNo(fscAccountBillListBo.getBusiOrderNo());
                List<Integer> busiCategoryList = new ArrayList<>();
                busiCategoryList.add(FscConstants.FscBusiCategory.ORDER_PAY);
                busiCategoryList.add(FscConstants.FscBusiCategory.ORDER_REFUND);
                fscPayLogPO.setBusiCategoryList(busiCategoryList);
                fscPayLogPO.setOrgId(reqBO.getOrgIdWeb());
                // The latest order-pay or order-refund log for this order and organisation gives
                // the business before/after amounts.
                FscPayLogPO payLogPO = fscPayLogMapper.getLastLogByOrderNo(fscPayLogPO);
                // 若busiOrderNo带后缀，则截取"-"之前的部分再查询流水表
                if (payLogPO == null && fscAccountBillListBo.getBusiOrderNo().contains("-")) {
                    fscPayLogPO.setBusiOrderNo(fscAccountBillListBo.getBusiOrderNo().substring(0, fscAccountBillListBo.getBusiOrderNo().lastIndexOf("-")));
                    payLogPO = fscPayLogMapper.getLastLogByOrderNo(fscPayLogPO);
                }
                // If neither lookup finds a log, the row keeps whatever before/after amounts the
                // JSON copy gave it.
                if (null != payLogPO) {
                    fscAccountBillListBo.setBusiBeforeAmount(payLogPO.getBusiBeforeAmount());
                    fscAccountBillListBo.setBusiAfterAmount(payLogPO.getBusiAfterAmount());
                }
                // Status is decided in order. Unpaid amount at or below zero means fully repaid.
                // Unpaid equal to the booked amount means not repaid. Anything else means partly
                // repaid. With 100 booked, unpaid 0, 100 and 40 give those three labels. compareTo
                // ignores scale, so 100.00 equals 100.
                if (fscAccountBillListBo.getNotBackAmt().compareTo(BigDecimal.ZERO) <= 0) {
                    fscAccountBillListBo.setIsBack("已还款");
                    // The claim date is shown only on fully repaid rows in this branch.
                    fscAccountBillListBo.setClaimDate(claimDate);
                } else if (fscAccountBillListBo.getBookedAmount().compareTo(fscAccountBillListBo.getNotBackAmt()) == 0) {
                    fscAccountBillListBo.setIsBack("未还款");
                } else {
                    fscAccountBillListBo.setIsBack("部分还款");
                }
            }
        }

        rspBO.setRows(fscAccountBillListBoList);
        rspBO.setPageNo(reqBO.getPageNo());
        // The counts come from page, which is handed only to the paged list queries; the overdraft
        // branch never passes it.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }

    /**
     * Lists welfare bill rows, choosing by tagInfo. Tag "1" uses advance pay types 2 and 3 through
     * the bill query; any other value uses type 4 through the credit query. Each branch also
     * returns the summed business and unpaid amounts of all matching records, not just the current
     * page.
     */
    @PostMapping("qryAccountBillListWelfare")
    public FscAccountBillListQueryAbilityRspBO qryAccountBillListWelfare(@RequestBody FscAccountBillListQueryAbilityReqBO reqBO) {
        FscAccountBillListQueryAbilityRspBO rspBO = new FscAccountBillListQueryAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        val(reqBO);
        // page holds the requested page for the row query; noPage, with page size -1, is passed
        // only to the queries whose results feed the totals.
        Page<FscPayLogPO> page = new Page<>();
        Page<FscPayLogPO> noPage = new Page<>();
        noPage.setPageSize(-1);
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());
        FscPayLogPO fscPayLogPO = new FscPayLogPO();
        fscPayLogPO.setAccountId(reqBO.getAccountId());
        fscPayLogPO.setOrgId(reqBO.getOrgIdWeb());
        fscPayLogPO.setUserName(reqBO.getUserNameWeb());
        fscPayLogPO.setIsBack(reqBO.getIsBack());
        fscPayLogPO.setBusiTimeStart(reqBO.getBusiTimeBegin());
        fscPayLogPO.setBusiTimeEnd(reqBO.getBusiTimeEnd());
        fscPayLogPO.setBusiOrderNo(reqBO.getBusiOrderNo());
        fscPayLogPO.setBusiCategory(reqBO.getBusiCategory());
        fscPayLogPO.setBusiCategoryList(reqBO.getBusiCategoryList());
        fscPayLogPO.setFscOrderNo(reqBO.getFscOrderNo());
        fscPayLogPO.setAcceptCode(reqBO.getAcceptCode());
        fscPayLogPO.setPayBusiness(reqBO.getPayBusiness());
        // Here the payee comes from the request instead of the configured operation organisation,
        // and isBackList is not turned into flags.
        fscPayLogPO.setPayeeId(reqBO.getPayeeId());
        fscPayLogPO.setBusiOrderNoList(reqBO.getBusiOrderNoList());
        fscPayLogPO.setIsOverPay(reqBO.getIsOverPay());
        fscPayLogPO.setAccountType(reqBO.getAccountType());
        fscPayLogPO.setWelfareChargeCode(reqBO.getWelfareChargeCode());
        fscPayLogPO.setWelfarePointCode(reqBO.getWelfarePointCode());
        fscPayLogPO.setWelfarePointName(reqBO.getWelfarePointName());
        fscPayLogPO.setOrderBy("busi_time asc");
        fscPayLogPO.setTabId(reqBO.getTabId());
        List<FscAccountBillListBo> fscAccountBillListBoList;
        if ("1".equals(reqBO.getTagInfo())) {
            List<Integer> list = new ArrayList<>();
            list.add(2);
            list.add(3);
            fscPayLogPO.setAdvancePayTypeList(list);
            List<FscPayLogPO> fscPayLogPOList = fscPayLogMapper.getBillListPageEmployee(fscPayLogPO, page);
            // Negative amounts are made positive on the page rows before conversion, so the BO
            // rows also show magnitudes.
            for (FscPayLogPO po : fscPayLogPOList) {
                // 查询结果为负数时转换为正数
                if (po.getBusiAmount().compareTo(BigDecimal.ZERO)<0) {
                    po.setBusiAmount(po.getBusiAmount().abs());
                }
                if (po.getNotBackAmt().compareTo(BigDecimal.ZERO)<0) {
                    po.setNotBackAmt(po.getNotBackAmt().abs());
                }
            }
            // The totals list gets the same sign conversion, so a -20 and a 30 add up to 50.
            List<FscPayLogPO> fscPayLogPOListTotal = fscPayLogMapper.getBillListPageEmployee(fscPayLogPO, noPage);
            for (FscPayLogPO po : fscPayLogPOListTotal) {
                // 查询结果为负数时转换为正数
                if (po.getBusiAmount().compareTo(BigDecimal.ZERO)<0) {
                    po.setBusiAmount(po.getBusiAmount().abs());
                }
                if (po.getNotBackAmt().compareTo(BigDecimal.ZERO)<0) {
                    po.setNotBackAmt(po.getNotBackAmt().abs());
                }
            }
            // 查询所有符合条件的记录来计算总金额
            BigDecimal totalBusiAmount = fscPayLogPOListTotal.stream()
                    .map(FscPayLogPO::getBusiAmount)
                    .filter(Objects::nonNull)
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            // Null amounts are skipped, so a missing value adds nothing to either total.
            BigDecimal totalNotBackAmount = fscPayLogPOListTotal.stream()
                    .map(FscPayLogPO::getNotBackAmt)
                    .filter(Objects::nonNull)
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            // Totals are set before the empty check, so an empty page still reports them.
            rspBO.setTotalBusiAmount(totalBusiAmount);
            rspBO.setTotalNotBackAmount(totalNotBackAmount);
            if (CollectionUtils.isEmpty(fscPayLogPOList)) {
                return rspBO;
            }
            fscAccountBillListBoList = JSON.parseArray(JSON.toJSONString(fscPayLogPOList), FscAccountBillListBo.class);
            for (FscAccountBillListBo fscAccountBillListBo : fscAccountBillListBoList) {
                String claimNo = "";
                Date claimDate = null;
                List<FscClaimDetailPO> claimDetailPOList = fscClaimDetailMapper.getListByOrderCode(fscAccountBillListBo.getBusiOrderNo());
                if (!CollectionUtils.isEmpty(claimDetailPOList)) {
                    for (FscClaimDetailPO fscClaimDetailPO : claimDetailPOList) {
                        claimNo = claimNo.replace(fscClaimDetailPO.getClaimNo() + ",", "");
                        claimNo = claimNo + fscClaimDetailPO.getClaimNo() + ",";
                    }
                    if (claimNo.endsWith(",")) {
                        claimNo = claimNo.substring(0, claimNo.length() - 1);
                    }
                    // The claim date is computed here but this branch never sets it on the row.
                    claimDate = claimDetailPOList.get(0).getClaimDate();
                }
                fscAccountBillListBo.setClaimNo(claimNo);
                // 查询订单交易前后余额取final流水
                fscPayLogPO = new FscPayLogPO();
                fscPayLogPO.setBusiOrderNo(fscAccountBillListBo.getBusiOrderNo());
                List<Integer> busiCategoryList = new ArrayList<>();
                busiCategoryList.add(FscConstants.FscBusiCategory.ORDER_WELFARE_PAY);
                busiCategoryList.add(FscConstants.FscBusiCategory.ORDER_WELFARE_REFUND);
                fscPayLogPO.setBusiCategoryList(busiCategoryList);
                // Unlike the other lookups, this one is not scoped by organisation; it takes the
                // latest welfare pay or refund log and, when one exists, copies its overdraft
                // before/after amounts.
                fscPayLogPO = fscPayLogMapper.getLastLogByOrderNo(fscPayLogPO);
                if (null != fscPayLogPO) {
                    fscAccountBillListBo.setOverdraftBeforeAmount(fscPayLogPO.getOverdraftBeforeAmount());
                    fscAccountBillListBo.setOverdraftAfterAmount(fscPayLogPO.getOverdraftAfterAmount());
                }
                // This branch treats a zero reimbursement amount as not repaid, rather than
                // comparing against the booked amount.
                if (fscAccountBillListBo.getNotBackAmt().compareTo(BigDecimal.ZERO) <= 0) {
                    fscAccountBillListBo.setIsBack("已还款");
                } else if (fscAccountBillListBo.getReimbursementAmount().compareTo(BigDecimal.ZERO) == 0) {
                    fscAccountBillListBo.setIsBack("未还款");
                } else {
                    fscAccountBillListBo.setIsBack("部分还款");
                }
                // Rows with no business order number show the FSC order number instead; this runs
                // after the claim and log lookups, which used the original value.
                fscAccountBillListBo.setBusiOrderNo(null == fscAccountBillListBo.getBusiOrderNo()? fscAccountBillListBo.getFscOrderNo(): fscAccountBillListBo.getBusiOrderNo());
            }
        } else {
            // Any tagInfo other than "1", including null, uses advance pay type 4.
            List<Integer> list = new ArrayList<>();
            list.add(4);
            fscPayLogPO.setAdvancePayTypeList(list);
            List<FscPayLogPO> fscPayLogPOList = fscPayLogMapper.getCreditListPageEmployee(fscPayLogPO, page);
            for (FscPayLogPO po : fscPayLogPOList) {
                // 查询结果为负数时转换为正数
                if (po.getBusiAmount().compareTo(BigDecimal.ZERO)<0) {
                    po.setBusiAmount(po.getBusiAmount().abs());
                }
                if (po.getNotBackAmt().compareTo(BigDecimal.ZERO)<0) {
                    po.setNotBackAmt(po.getNotBackAmt().abs());
                }
            }
            List<FscPayLogPO> fscPayLogPOListTotal = fscPayLogMapper.getCreditListPageEmployee(fscPayLogPO, noPage);
            for (FscPayLogPO po : fscPayLogPOListTotal) {
                // 查询结果为负数时转换为正数
                if (po.getBusiAmount().compareTo(BigDecimal.ZERO)<0) {
                    po.setBusiAmount(po.getBusiAmount().abs());
                }
                if (po.getNotBackAmt().compareTo(BigDecimal.ZERO)<0) {
                    po.setNotBackAmt(po.getNotBackAmt().abs());
                }
            }
            // 查询所有符合条件的记录来计算总金额
            BigDecimal totalBusiAmount = fscPayLogPOListTotal.stream()
                    .map(FscPayLogPO::getBusiAmount)
                    .filter(Objects::nonNull)
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal totalNotBackAmount = fscPayLogPOListTotal.stream()
                    .map(FscPayLogPO::getNotBackAmt)
                    .filter(Objects::nonNull)
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            rspBO.setTotalBusiAmount(totalBusiAmount);
            rspBO.setTotalNotBackAmount(totalNotBackAmount);
            // There is no empty check here, so an empty page yields an empty row list while the
            // totals are still set.
            fscAccountBillListBoList = JSON.parseArray(JSON.toJSONString(fscPayLogPOList), FscAccountBillListBo.class);
            for (FscAccountBillListBo fscAccountBillListBo : fscAccountBillListBoList) {
                String claimNo = "";
                Date claimDate = null;
                List<FscClaimDetailPO> claimDetailPOList = fscClaimDetailMapper.getListByOrderCode(fscAccountBillListBo.getBusiOrderNo());
                if (!CollectionUtils.isEmpty(claimDetailPOList)) {
                    for (FscClaimDetailPO fscClaimDetailPO : claimDetailPOList) {
                        claimNo = claimNo.replace(fscClaimDetailPO.getClaimNo() + ",", "");
                        claimNo = claimNo + fscClaimDetailPO.getClaimNo() + ",";
                    }
                    if (claimNo.endsWith(",")) {
                        claimNo = claimNo.substring(0, claimNo.length() - 1);
                    }
                    claimDate = claimDetailPOList.get(0).getClaimDate();
                }
                fscAccountBillListBo.setClaimNo(claimNo);
                // In this branch the claim date is set on every row, and is null when the order
                // has no claim details.
                fscAccountBillListBo.setClaimDate(claimDate);
                fscPayLogPO = new FscPayLogPO();
                fscPayLogPO.setBusiOrderNo(fscAccountBillListBo.getBusiOrderNo());
                List<Integer> busiCategoryList = new ArrayList<>();
                busiCategoryList.add(FscConstants.FscBusiCategory.ORDER_WELFARE_PAY);
                busiCategoryList.add(FscConstants.FscBusiCategory.ORDER_WELFARE_REFUND);
                fscPayLogPO.setBusiCategoryList(busiCategoryList);
                // The latest welfare pay or refund log, looked up without an organisation, gives
                // the business before/after amounts.
                fscPayLogPO = fscPayLogMapper.getLastLogByOrderNo(fscPayLogPO);
                if (null != fscPayLogPO) {
                    fscAccountBillListBo.setBusiBeforeAmount(fscPayLogPO.getBusiBeforeAmount());
                    fscAccountBillListBo.setBusiAfterAmount(fscPayLogPO.getBusiAfterAmount());
                }
                // Both amounts were made positive before conversion, so a business amount of -80
                // and an unpaid amount of -80 compare as 80 and 80 and give "not repaid"; unpaid
                // 30 would give "partly repaid".
                if (fscAccountBillListBo.getNotBackAmt().compareTo(BigDecimal.ZERO) <= 0) {
                    fscAccountBillListBo.setIsBack("已还款");
                } else if (fscAccountBillListBo.getBusiAmount().compareTo(fscAccountBillListBo.getNotBackAmt()) == 0) {
                    fscAccountBillListBo.setIsBack("未还款");
                } else {
                    fscAccountBillListBo.setIsBack("部分还款");
                }
                fscAccountBillListBo.setBusiOrderNo(null == fscAccountBillListBo.getBusiOrderNo()? fscAccountBillListBo.getFscOrderNo(): fscAccountBillListBo.getBusiOrderNo());
            }
        }
        rspBO.setRows(fscAccountBillListBoList);
        rspBO.setPageNo(reqBO.getPageNo());
        // Counts come from the paged query's page, not from noPage, so they describe the rows
        // returned rather than the totals list.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }

    /**
     * Only the request object itself is checked; a null request throws error 191000 before any
     * field is read, and no field is checked here.
     */
    private void val(FscAccountBillListQueryAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
    }
}
