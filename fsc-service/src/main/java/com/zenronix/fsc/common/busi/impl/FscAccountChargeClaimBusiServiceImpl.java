/*
 * Claims a prepaid charge against a receipt claim record, or rejects the charge, and pays down
 * overdraft bills from charged amounts. `dealAccountChargeClaim` loads the charge and branches on
 * the operation type. On the claim path it handles each charged account in turn: it numbers a new
 * claim detail from a per-claim serial row, links that detail to the charge detail row, and raises
 * the account's advance while lowering its overdraft. When the account's pre-charge balance is
 * negative, it also applies the account's charge to outstanding overdraft pay logs. Afterwards it
 * lowers the claim's unclaimed amount and writes the claim number onto the charge.
 * `dealAccountChargeClaimed` runs the same pay-log repayment for an organization, with no account
 * or claim writes, and reports the order ids it fully repaid.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscAccountBillListBo;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.busibase.external.api.esb.FscClaimSendYcCancelService;
import com.zenronix.fsc.common.ability.api.FscAccountBillListQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushYcRecvClaimBillAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountBillListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountBillListQueryAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscAccountChargeClaimBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountChargeClaimBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountChargeClaimBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeDetailMapper;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscAccountSerialMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.enums.FscClaimRecvStatusEnum;
import com.zenronix.fsc.enums.FscClaimStatusEnum;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountChargeDetailPO;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscAccountSerialPO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * @Description: 充值订单审核通过后预存认领
 */
@Service
public class FscAccountChargeClaimBusiServiceImpl implements FscAccountChargeClaimBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscAccountChargeClaimBusiServiceImpl.class);

    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;
    @Autowired
    private FscAccountChargeDetailMapper fscAccountChargeDetailMapper;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscAccountSerialMapper fscAccountSerialMapper;
    @Autowired
    private FscClaimSendYcCancelService fscClaimSendYcCancelService;
    @Autowired
    private FscPushYcRecvClaimBillAbilityService fscPushYcRecvClaimBillAbilityService;
    @Autowired
    private FscPayLogMapper fscPayLogMapper;

    @Autowired
    private FscAccountBillListQueryAbilityService fscAccountBillListQueryAbilityService;

    /**
     * Sent both as `tabId` and as the only entry of `tabIdList` in every overdraft bill query in
     * this class.
     */
    private static final Integer TAB_ID = 60001;

    /**
     * An operation type of 2 only rejects the charge: the status becomes AUDIT_REJECT, the audit
     * status goes back to SAVE and the return reason is stored, with no account or claim changes.
     * Any other type runs the full claim. Because `intValue()` is called on the boxed value, a
     * null operation type throws `NullPointerException`.
     */
    @Override
    @FscDuplicateCommitLimit
    public FscAccountChargeClaimBusiRspBO dealAccountChargeClaim(FscAccountChargeClaimBusiReqBO reqBO) {
        // Runs before the operation-type branch, so a rejection also needs an existing charge.
        FscAccountChargePO fscAccountChargePo = fscAccountChargeMapper.queryById(reqBO.getChargeId());
        if (fscAccountChargePo == null) {
            throw new FscBusinessException("190000", "未查询到充值相关信息!");
        }
        List<Long> accountIdList = new ArrayList<>();
        if (reqBO.getOperationType().intValue() != 2) {
            Map<Long, BigDecimal> chargeDetailMap;
            // A charge without its own account id covers several accounts, and the per-account
            // amounts come from its detail rows. Otherwise the single account gets the charge's
            // whole amount.
            if (Objects.isNull(fscAccountChargePo.getAccountId())) {
                List<FscAccountChargeDetailPO> chargeDetailList = fscAccountChargeDetailMapper.queryByChargeId(reqBO.getChargeId());
                // Duplicate account ids are dropped, so the loop below runs once per account.
                accountIdList = chargeDetailList.stream().map(FscAccountChargeDetailPO::getAccountId).distinct().collect(Collectors.toList());
                // If the same account appears twice, the merge keeps the first row's amount.
                chargeDetailMap = chargeDetailList.stream().collect(Collectors.toMap(FscAccountChargeDetailPO::getAccountId, FscAccountChargeDetailPO::getChargeAmount, (k1, k2) -> k1));
            }else {
                accountIdList.add(fscAccountChargePo.getAccountId());
                chargeDetailMap = new HashMap<>();
                chargeDetailMap.put(fscAccountChargePo.getAccountId(),fscAccountChargePo.getChargeAmount());
            }

            // This is reachable only on the detail-row path, when the charge has no detail rows.
            if (CollectionUtils.isEmpty(accountIdList)) {
                throw new FscBusinessException("190000", "未查询到充值账户信息!");
            }
            // The claim number is validated only after the accounts are resolved, so a missing
            // charge or account is reported first.
            if (StringUtils.isEmpty(reqBO.getClaimNo())) {
                throw new FscBusinessException("190000", "入参claimNo不能为空!");
            }
            FscRecvClaimPO fscRecvClaimPo = fscRecvClaimMapper.queryByClaimNo(reqBO.getClaimNo());
            if (fscRecvClaimPo == null) {
                throw new FscBusinessException("190000", "未查询到认领相关信息!");
            }
            // Only a fully claimed record is refused; a partly claimed one can take further
            // charges.
            if (fscRecvClaimPo.getClaimStatus().equals(FscClaimStatusEnum.CLAIM.getCode())) {
                throw new FscBusinessException("190000", "该认领单已完成认领！");
            }
            // The whole charge must fit in what is still unclaimed. For example, a charge of 500
            // against 300 unclaimed fails here. A charge of 300 against 300 passes and later leads
            // to the completed branch.
            if (fscAccountChargePo.getChargeAmount().compareTo(fscRecvClaimPo.getNoClaimAmt()) > 0) {
                throw new FscBusinessException("190000", "未认领金额必须大于等于预存金额！");
            }
            // Defaulting the flag means the claim record written back at the end carries 0 rather
            // than null.
            if (fscRecvClaimPo.getIsSup() == null) {
                fscRecvClaimPo.setIsSup(0);
            }
            // Holds a copy of each claim detail created below and is returned to the caller in the
            // response.
            List<FscClaimDetailBO> pushDetailList = new ArrayList<>();
            // Accounts are processed one after another. An exception for one account stops the
            // loop, so later accounts are left unprocessed.
            accountIdList.forEach(e -> {
                //账户
                FscAccountPO queryVo = new FscAccountPO();
                queryVo.setId(e);
                FscAccountPO fscAccountPo = fscAccountMapper.getModelBy(queryVo);

                // The free balance is taken before the charge is added: advance minus frozen, used
                // and distributed amounts. For example, advance 1000, frozen 100, used 1200 and
                // distributed 0 give -300, which triggers bill repayment further down.
                BigDecimal overdraftAmout = fscAccountPo.getAdvanceAmount().subtract(fscAccountPo.getFreezeAmount())
                        .subtract(fscAccountPo.getUseAmount())
                        .subtract(fscAccountPo.getDistributeAdvanceAmount());
                //充值金额
                BigDecimal chargeAmount = chargeDetailMap.get(e);
                //处理流水号
                FscAccountSerialPO serialPo = new FscAccountSerialPO();
                serialPo.setClaimNo(fscRecvClaimPo.getClaimNo());
                // The serial row is looked up again for every account, so a second account on the
                // same claim sees the number the first account just stored.
                serialPo = fscAccountSerialMapper.getModelBy(serialPo);
                Integer serialNumber = 0;
                if (serialPo != null) {
                    serialNumber = serialPo.getSerialNumber();
                }
                // The stored count is incremented and padded to two digits. With a stored value of
                // 3 the detail number is the claim number plus "-04". With no row yet it ends in
                // "-01", and values above 99 give three digits.
                String detailNo = fscRecvClaimPo.getClaimNo() + "-" + String.format("%02d", serialNumber += 1);

                //生成认领明细
                FscClaimDetailPO fscClaimDetailPo = new FscClaimDetailPO();
                // The id is taken before insert so that the charge detail link below can reuse it.
                fscClaimDetailPo.setClaimDetailId(Sequence.getInstance().nextId());
                fscClaimDetailPo.setDetailNo(detailNo);
                fscClaimDetailPo.setClaimAmt(chargeAmount);
                fscClaimDetailPo.setClaimDate(new Date());
                fscClaimDetailPo.setClaimId(fscRecvClaimPo.getClaimId());
                fscClaimDetailPo.setClaimType(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode());//电子超预存类型
                // `Long.valueOf` throws `NumberFormatException` when the account's org code is not
                // numeric.
                fscClaimDetailPo.setCustomerNo(Long.valueOf(fscAccountPo.getOrgCode()));
                fscClaimDetailPo.setCustomerName(fscAccountPo.getOrgName());
                fscClaimDetailPo.setHandleDeptId(reqBO.getYcDeptId());
                fscClaimDetailPo.setHandleDeptName(reqBO.getYcDeptName());
                fscClaimDetailPo.setHandleUserId(reqBO.getYcUserId());
                fscClaimDetailPo.setHandleUserName(reqBO.getYcUserName());
                fscClaimDetailPo.setStatus("1");
                fscClaimDetailPo.setObjectId(fscAccountChargePo.getChargeId());
                fscClaimDetailPo.setSysSource(1);
                fscClaimDetailPo.setPushStatus(0);
                //设置明细关联的单据号
                fscClaimDetailPo.setObjectNo(fscAccountChargePo.getAdvanceDepositNo());

                FscClaimDetailBO detailBO = new FscClaimDetailBO();
                // The response copy is made before the insert and holds the same id and detail
                // number.
                BeanUtils.copyProperties(fscClaimDetailPo, detailBO);
                pushDetailList.add(detailBO);
                int insert = fscClaimDetailMapper.insert(fscClaimDetailPo);//完成一次认领明细生成

                if (insert < 0) {
                    throw new FscBusinessException("190000", "预存认领操作失败！");
                }
                // The first claim detail for a claim number creates the serial row with count 1;
                // later ones overwrite the count.
                if (serialPo == null) {
                    serialPo = new FscAccountSerialPO();
                    serialPo.setSerialNumber(serialNumber);
                    serialPo.setClaimNo(fscRecvClaimPo.getClaimNo());
                    serialPo.setSerialId(Sequence.getInstance().nextId());
                    fscAccountSerialMapper.insert(serialPo);//添加当前单号,当前已处理条数
                } else {
                    serialPo.setSerialNumber(serialNumber);
                    fscAccountSerialMapper.update(serialPo);
                }

                //更新充值明细，赋值明细id
                FscAccountChargeDetailPO chargeDetailPO = new FscAccountChargeDetailPO();
                chargeDetailPO.setChargeId(reqBO.getChargeId());
                chargeDetailPO.setAccountId(e);
                chargeDetailPO.setClaimDetailId(fscClaimDetailPo.getClaimDetailId());
                chargeDetailPO.setUpdateId(reqBO.getUserId());
                chargeDetailPO.setUpdateTime(new Date());
                // Matches on charge id plus account id. Single-account charges therefore also need
                // a detail row, or the whole claim fails here.
                int updateCount = fscAccountChargeDetailMapper.updateByAccountId(chargeDetailPO);
                if (updateCount < 1) {
                    throw new FscBusinessException("190000", "预存明细认领操作失败！");
                }
                // The advance rises by the full amount this account was charged.
                fscAccountPo.setAdvanceAmount(fscAccountPo.getAdvanceAmount().add(chargeDetailMap.get(e)));
                BigDecimal returnedAmount = BigDecimal.ZERO;
                // The returned amount is how much of the existing overdraft this charge clears.
                // Overdraft 300 with charge 500 leaves overdraft 0 and returned 300. Overdraft 800
                // with charge 500 leaves overdraft 300 and returned 500. With no overdraft it
                // stays 0.
                if (fscAccountPo.getOverdraftAmount().compareTo(BigDecimal.ZERO) > 0) {
                    returnedAmount = fscAccountPo.getOverdraftAmount();
                    fscAccountPo.setOverdraftAmount(fscAccountPo.getOverdraftAmount().compareTo(chargeDetailMap.get(e)) > 0 ? fscAccountPo.getOverdraftAmount().subtract(chargeDetailMap.get(e)) : BigDecimal.ZERO);
                    returnedAmount = returnedAmount.subtract(fscAccountPo.getOverdraftAmount());
                }
                fscAccountPo.setReturnedAmount(returnedAmount);
                // Repayment depends on the free balance computed before the charge, not on the
                // `overdraftAmount` field adjusted just above.
                if (overdraftAmout.compareTo(BigDecimal.ZERO) < 0){
                    //查询透支待还账单列表
                    FscAccountBillListQueryAbilityReqBO fscAccountBillListQueryAbilityReqBO = new FscAccountBillListQueryAbilityReqBO();
                    fscAccountBillListQueryAbilityReqBO.setAccountId(e);
                    fscAccountBillListQueryAbilityReqBO.setIsOverPay(0);
                    fscAccountBillListQueryAbilityReqBO.setPageNo(-1);
                    fscAccountBillListQueryAbilityReqBO.setPageSize(-1);
                    List<Integer> tabIdList = new ArrayList<>();
                    tabIdList.add(TAB_ID);
                    fscAccountBillListQueryAbilityReqBO.setTabIdList(tabIdList);
                    fscAccountBillListQueryAbilityReqBO.setTabId(TAB_ID);
                    FscAccountBillListQueryAbilityRspBO fscAccountBillListQueryAbilityRspBO = fscAccountBillListQueryAbilityService.qryAccountBillList(fscAccountBillListQueryAbilityReqBO);
                    // Any response code other than "0000" aborts the claim.
                    if(!"0000".equals(fscAccountBillListQueryAbilityRspBO.getRespCode())){
                        throw new FscBusinessException("190000", "查询透支待还账单异常！");
                    }

                    //将查询到的透支账单，进行归还
                    if(!CollectionUtils.isEmpty(fscAccountBillListQueryAbilityRspBO.getRows())){
                        List<FscPayLogPO> backList = new ArrayList<>();
                        // Each bill's pay logs are fetched by account and order number, limited to
                        // the two advance categories, not yet overpaid, and requested in ascending
                        // `overdraft_amt` order.
                        for (FscAccountBillListBo fscAccountBillListBo : fscAccountBillListQueryAbilityRspBO.getRows()){
                            // Once this account's charge is used up, the remaining bills are not
                            // queried.
                            if(chargeAmount.compareTo(BigDecimal.ZERO) <= 0){
                                break;
                            }
                            FscPayLogPO fscPayLogPO = new FscPayLogPO();
                            fscPayLogPO.setAccountId(e);
                            fscPayLogPO.setBusiOrderNo(fscAccountBillListBo.getBusiOrderNo());
                            List<Integer> busiCategoryList = new ArrayList<>();
                            busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_PAY);
                            busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_CHANGE);
                            fscPayLogPO.setBusiCategoryList(busiCategoryList);
                            fscPayLogPO.setIsOverPay(0);
                            fscPayLogPO.setOrderBy("overdraft_amt asc");
                            List<FscPayLogPO> fscPayLogPOList = fscPayLogMapper.getList(fscPayLogPO);
                            if(!CollectionUtils.isEmpty(fscPayLogPOList)){
                                Date reimbursementDate = new Date();
                                for (FscPayLogPO po : fscPayLogPOList){
                                    if(chargeAmount.compareTo(BigDecimal.ZERO) > 0) {
                                        FscPayLogPO backPayLog = new FscPayLogPO();
                                        backPayLog.setId(po.getId());
                                        backPayLog.setBusiOrderId(po.getBusiOrderId());
                                        backPayLog.setBusiOrderNo(po.getBusiOrderNo());
                                        // The outstanding amount is the log's overdraft minus what
                                        // has already been reimbursed.
                                        BigDecimal notBackAmt = po.getOverdraftAmt().subtract(po.getReimbursementAmount());
                                        // Full coverage records the whole outstanding amount and a
                                        // reimbursement date. Partial coverage records only what
                                        // is left, with no date. For example, a charge of 150
                                        // against logs owing 100 and then 80 gives 100 with a
                                        // date, and then 50 without one.
                                        if(chargeAmount.compareTo(notBackAmt) >= 0) {
                                            backPayLog.setReimbursementAmount(notBackAmt);
                                            chargeAmount = chargeAmount.subtract(notBackAmt);
                                            backPayLog.setReimbursementDate(reimbursementDate);
                                        }else{
                                            backPayLog.setReimbursementAmount(chargeAmount);
                                            chargeAmount = BigDecimal.ZERO;
                                        }
                                        backList.add(backPayLog);
                                    }
                                }
                            }
                        }
                        //更新归还待还金额
                        if(!CollectionUtils.isEmpty(backList)){
                            // One batch update per account covers every log touched for that
                            // account.
                            fscPayLogMapper.updateBack(backList);
                        }
                    }
                }
                // Written last, so the row carries the raised advance, reduced overdraft and
                // returned amount together.
                fscAccountMapper.updateAmountByCharge(fscAccountPo);//更新账户金额

            });

            // The claim is updated with the charge's total amount, not the sum of the per-account
            // amounts. Unclaimed 800 with a charge of 300 leaves 500 and PART_CLAIM; an exact
            // match sets COMPLETE, 0 and CLAIM.
            if (fscAccountChargePo.getChargeAmount().compareTo(fscRecvClaimPo.getNoClaimAmt()) == 0) {
                fscRecvClaimPo.setRecvStatus(FscClaimRecvStatusEnum.COMPLETE.getCode());
                fscRecvClaimPo.setNoClaimAmt(BigDecimal.ZERO);
                fscRecvClaimPo.setClaimStatus(FscClaimStatusEnum.CLAIM.getCode());
            } else {
                fscRecvClaimPo.setNoClaimAmt(fscRecvClaimPo.getNoClaimAmt().subtract(fscAccountChargePo.getChargeAmount()));
                fscRecvClaimPo.setClaimStatus(FscClaimStatusEnum.PART_CLAIM.getCode());
            }
            fscRecvClaimPo.setUpdateTime(new Date());
            fscRecvClaimMapper.update(fscRecvClaimPo);//更新认领

            // The charge is marked AUDIT_PASS only after all accounts and the claim have been
            // written.
            fscAccountChargePo.setChargeStatus(FscConstants.ChargeStatus.AUDIT_PASS);
            fscAccountChargePo.setClaimNo(fscRecvClaimPo.getClaimNo());
            fscAccountChargeMapper.update(fscAccountChargePo);//更改充值单据认领认领编码

            FscAccountChargeClaimBusiRspBO busiRspBO = new FscAccountChargeClaimBusiRspBO();
            busiRspBO.setRespCode("0000");
            busiRspBO.setRespDesc("成功");
            // The caller receives the claim id and the created details, for example to push them
            // onward.
            busiRspBO.setClaimId(fscRecvClaimPo.getClaimId());
            busiRspBO.setPushDetailBOList(pushDetailList);

            return busiRspBO;
        }
        // Rejection path for operation type 2; claim number and accounts are never read here.
        fscAccountChargePo.setChargeStatus(FscConstants.ChargeStatus.AUDIT_REJECT);
        fscAccountChargePo.setAuditStatus(FscConstants.AuditStatus.SAVE);
        fscAccountChargePo.setReturnReason(reqBO.getReturnReason());
        fscAccountChargeMapper.update(fscAccountChargePo);

        FscAccountChargeClaimBusiRspBO busiRspBO = new FscAccountChargeClaimBusiRspBO();
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("成功");
        return busiRspBO;

    }

    /**
     * Applies `reqBO`'s charge amount to an organization's outstanding overdraft bills, using the
     * same loop as the claim path but filtered by org id instead of account id. No account, claim
     * or charge rows are changed. A null charge amount throws once the first bill is reached.
     */
    @Override
    public FscAccountChargeClaimBusiRspBO dealAccountChargeClaimed(FscAccountChargeClaimBusiReqBO reqBO) {
        BigDecimal chargeAmount = reqBO.getChargeAmount();
        //查询透支待还账单列表
        FscAccountBillListQueryAbilityReqBO fscAccountBillListQueryAbilityReqBO = new FscAccountBillListQueryAbilityReqBO();
        fscAccountBillListQueryAbilityReqBO.setOrgIdWeb(reqBO.getOrgIdWeb());
        fscAccountBillListQueryAbilityReqBO.setIsOverPay(0);
        fscAccountBillListQueryAbilityReqBO.setPageNo(-1);
        fscAccountBillListQueryAbilityReqBO.setPageSize(-1);
        List<Integer> tabIdList = new ArrayList<>();
        tabIdList.add(TAB_ID);
        fscAccountBillListQueryAbilityReqBO.setTabIdList(tabIdList);
        fscAccountBillListQueryAbilityReqBO.setTabId(TAB_ID);
        FscAccountBillListQueryAbilityRspBO fscAccountBillListQueryAbilityRspBO = fscAccountBillListQueryAbilityService.qryAccountBillList(fscAccountBillListQueryAbilityReqBO);
        if(!"0000".equals(fscAccountBillListQueryAbilityRspBO.getRespCode())){
            throw new FscBusinessException("190000", "查询透支待还账单异常！");
        }

        // Collects order ids whose pay log was repaid in full; the `contains` check keeps each id
        // once.
        List<Long>isBackOrderIds = new ArrayList<>();
        //将查询到的透支账单，进行归还
        if(!CollectionUtils.isEmpty(fscAccountBillListQueryAbilityRspBO.getRows())){
            List<FscPayLogPO> backList = new ArrayList<>();
            for (FscAccountBillListBo fscAccountBillListBo : fscAccountBillListQueryAbilityRspBO.getRows()){
                if(chargeAmount.compareTo(BigDecimal.ZERO) <= 0){
                    break;
                }
                FscPayLogPO fscPayLogPO = new FscPayLogPO();
                fscPayLogPO.setOrgId(reqBO.getOrgIdWeb());
                fscPayLogPO.setBusiOrderNo(fscAccountBillListBo.getBusiOrderNo());
                List<Integer> busiCategoryList = new ArrayList<>();
                busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_PAY);
                busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_CHANGE);
                fscPayLogPO.setBusiCategoryList(busiCategoryList);
                fscPayLogPO.setIsOverPay(0);
                fscPayLogPO.setOrderBy("overdraft_amt asc");
                List<FscPayLogPO> fscPayLogPOList = fscPayLogMapper.getList(fscPayLogPO);
                if(!CollectionUtils.isEmpty(fscPayLogPOList)){
                    Date reimbursementDate = new Date();
                    for (FscPayLogPO po : fscPayLogPOList){
                        if(chargeAmount.compareTo(BigDecimal.ZERO) > 0) {
                            FscPayLogPO backPayLog = new FscPayLogPO();
                            backPayLog.setId(po.getId());
                            backPayLog.setBusiOrderId(po.getBusiOrderId());
                            backPayLog.setBusiOrderNo(po.getBusiOrderNo());
                            BigDecimal notBackAmt = po.getOverdraftAmt().subtract(po.getReimbursementAmount());
                            if(chargeAmount.compareTo(notBackAmt) >= 0) {
                                backPayLog.setReimbursementAmount(notBackAmt);
                                chargeAmount = chargeAmount.subtract(notBackAmt);
                                backPayLog.setReimbursementDate(reimbursementDate);
                                // Only a full repayment records the order id, so a partly repaid
                                // order is not reported.
                                if(!isBackOrderIds.contains(po.getBusiOrderId())) {
                                    isBackOrderIds.add(po.getBusiOrderId());
                                }
                            }else{
                                backPayLog.setReimbursementAmount(chargeAmount);
                                chargeAmount = BigDecimal.ZERO;
                            }
                            backList.add(backPayLog);
                        }
                    }
                }

            }
            //更新归还待还金额
            if(!CollectionUtils.isEmpty(backList)){
                // One batch write covers every pay log touched across all bills.
                fscPayLogMapper.updateBack(backList);
            }
        }
        FscAccountChargeClaimBusiRspBO busiRspBO = new FscAccountChargeClaimBusiRspBO();
        // When nothing was fully repaid, `orderIds` is left unset rather than set to an empty
        // list.
        if(!CollectionUtils.isEmpty(isBackOrderIds)){//存在可回款订单
            busiRspBO.setOrderIds(isBackOrderIds);
        }
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("成功");
        return busiRspBO;
    }
}
