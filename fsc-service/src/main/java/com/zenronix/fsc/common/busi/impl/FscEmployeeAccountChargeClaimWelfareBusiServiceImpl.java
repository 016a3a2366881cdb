/*
 * Approves or rejects an employee welfare prepayment (a charge) against a claim record that holds
 * an unclaimed amount, and on approval credits each welfare account and uses the money to repay
 * overdraft spending. dealAccountChargeClaim validates the charge and the claim. For every account
 * in the charge it then writes a claim detail, advances the per-claim serial counter and links the
 * charge detail. It also calls payBill once for each funded side (company, union), updates the
 * account balances and inserts pay logs. payBill marks outstanding overdraft pay logs as
 * reimbursed and moves amounts from overdraft to advance on the org's welfare consumer records.
 * getAmount null-fills the account's amount fields and derives the available-balance snapshots
 * used for the before and after values in the pay logs. The claim's remainder and status and the
 * charge's status are written only after every account has been processed.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.busibase.external.api.esb.FscClaimSendYcCancelService;
import com.zenronix.fsc.common.ability.api.FscAccountBillListQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushYcRecvClaimBillAbilityService;
import com.zenronix.fsc.common.busi.api.FscEmployeeAccountChargeClaimWelfareBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountAmountBo;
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
import com.zenronix.fsc.dao.FscWelfareChargeConsumerMapper;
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
import com.zenronix.fsc.po.FscWelfareChargeConsumerPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Spring service whose collaborators are all field-injected mappers and services; all per-call
 * state lives in local variables and database rows, not in fields.
 */
@Service
public class FscEmployeeAccountChargeClaimWelfareBusiServiceImpl implements FscEmployeeAccountChargeClaimWelfareBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscEmployeeAccountChargeClaimWelfareBusiServiceImpl.class);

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


    @Autowired
    private FscWelfareChargeConsumerMapper fscWelfareChargeConsumerMapper;

    private static final Integer TAB_ID = 60001;

    /**
     * Payee org written into every welfare charge pay log; taken from the OPERATION_ORG_ID
     * property, or the placeholder's default when the property is absent.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;


    /**
     * An operationType other than 2 approves the charge and returns the claim id plus one
     * FscClaimDetailBO per account for the caller to push on; operationType 2 rejects it and
     * returns only the success code and description.
     */
    @FscDuplicateCommitLimit
    @Override
    public FscAccountChargeClaimBusiRspBO dealAccountChargeClaim(FscAccountChargeClaimBusiReqBO reqBO) {
        FscAccountChargePO fscAccountChargePo = fscAccountChargeMapper.queryById(reqBO.getChargeId());
        if (fscAccountChargePo == null) {
            throw new FscBusinessException("190000", "未查询到充值相关信息!");
        }
        List<Long> accountIdList = new ArrayList<>();
        // Approval path; every operationType value except 2 lands here, including values the code
        // does not otherwise recognise.
        if (reqBO.getOperationType().intValue() != 2) {
            List<FscAccountChargeDetailPO> chargeDetailList = fscAccountChargeDetailMapper.queryByChargeId(reqBO.getChargeId());
            Map<Long , FscAccountChargeDetailPO> chargeDetailMap ;
            // A charge with its own accountId funds exactly one account, paired with the first
            // charge detail. Otherwise the accounts come from the details, and toMap keeps the
            // first detail per account, so a second detail for the same account is ignored.
            if(!Objects.isNull(fscAccountChargePo.getAccountId())){
                accountIdList.add(fscAccountChargePo.getAccountId());
                chargeDetailMap = new HashMap<>();
                chargeDetailMap.put(fscAccountChargePo.getAccountId(),chargeDetailList.get(0));

            }else {
                accountIdList = chargeDetailList.stream().map(FscAccountChargeDetailPO::getAccountId).distinct().collect(Collectors.toList());
                chargeDetailMap = chargeDetailList.stream().collect(Collectors.toMap(FscAccountChargeDetailPO::getAccountId, Function.identity(), (k1, k2) -> k1));
            }
            // The list can be empty only when the charge has no accountId and no details were
            // found.
            if (CollectionUtils.isEmpty(accountIdList)) {
                throw new FscBusinessException("190000", "未查询到充值账户信息!");
            }
            if (StringUtils.isEmpty(reqBO.getClaimNo())) {
                throw new FscBusinessException("190000", "入参claimNo不能为空!");
            }
            FscRecvClaimPO fscRecvClaimPo = fscRecvClaimMapper.queryByClaimNo(reqBO.getClaimNo());
            if (fscRecvClaimPo == null) {
                throw new FscBusinessException("190000", "未查询到认领相关信息!");
            }
            if (fscRecvClaimPo.getClaimStatus().equals(FscClaimStatusEnum.CLAIM.getCode())) {
                throw new FscBusinessException("190000", "该认领单已完成认领！");
            }
            // The charge must fit in the claim's unclaimed remainder: a charge of 400 against
            // noClaimAmt 300 fails, while 400 against 400 passes and later completes the claim.
            if (fscAccountChargePo.getChargeAmount().compareTo(fscRecvClaimPo.getNoClaimAmt()) > 0) {
                throw new FscBusinessException("190000", "未认领金额必须大于等于预存金额！");
            }

            // isSup is defaulted here because the whole claim row is written back at the end of
            // the approval path.
            if (fscRecvClaimPo.getIsSup() == null) {
                fscRecvClaimPo.setIsSup(0);
            }

            List<FscClaimDetailBO> pushDetailList = new ArrayList<>();
            // Accounts are processed one at a time; an exception for any account stops the loop
            // before the claim and charge rows are updated.
            accountIdList.forEach(e -> {
                FscAccountPO queryVo = new FscAccountPO();
                queryVo.setId(e);
                FscAccountPO fscAccountPo = fscAccountMapper.getModelBy(queryVo);
                // Besides taking the before snapshot, getAmount replaces null amount fields on
                // fscAccountPo with zero, and the overdraft and advance arithmetic below depends
                // on that.
                FscAccountAmountBo befoer = getAmount(fscAccountPo);
                // Null side amounts count as zero, and the claim detail amount is company plus
                // union, e.g. 300 + 200 = 500.
                BigDecimal chargeAmountCompany = chargeDetailMap.get(e).getCompanyAmount()==null?BigDecimal.ZERO:chargeDetailMap.get(e).getCompanyAmount();
                BigDecimal chargeAmountUnion = chargeDetailMap.get(e).getUnionAmount()==null?BigDecimal.ZERO:chargeDetailMap.get(e).getUnionAmount();
                BigDecimal chargeAmount = chargeAmountUnion.add(chargeAmountCompany);
                FscAccountSerialPO serialPo = new FscAccountSerialPO();
                serialPo.setClaimNo(fscRecvClaimPo.getClaimNo());
                // The serial row is keyed by claim number, not by account, so it is re-read on
                // each iteration and picks up the value the previous iteration stored.
                serialPo = fscAccountSerialMapper.getModelBy(serialPo);
                Integer serialNumber = 0;
                if (serialPo != null) {
                    serialNumber = serialPo.getSerialNumber();
                }
                // The suffix is the stored serial plus one, zero-padded to two digits: no row or
                // serial 0 gives claimNo-01, and serial 9 gives claimNo-10; from 100 upward the
                // suffix has three digits. The assignment also keeps the incremented value for
                // persisting below.
                String detailNo = fscRecvClaimPo.getClaimNo() + "-" + String.format("%02d", serialNumber = serialNumber + 1);
                FscClaimDetailPO fscClaimDetailPo = new FscClaimDetailPO();
                // The id is assigned before the copy to the BO, so the pushed detail carries the
                // same id as the inserted row.
                fscClaimDetailPo.setClaimDetailId(Sequence.getInstance().nextId());
                fscClaimDetailPo.setDetailNo(detailNo);
                fscClaimDetailPo.setClaimAmt(chargeAmount);
                fscClaimDetailPo.setClaimDate(new Date());
                fscClaimDetailPo.setClaimId(fscRecvClaimPo.getClaimId());
                fscClaimDetailPo.setClaimType(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCode());
                // The account's org code is parsed with Long.valueOf, so a non-numeric org code
                // throws NumberFormatException and stops the claim.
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
                fscClaimDetailPo.setObjectNo(fscAccountChargePo.getAdvanceDepositNo());
                FscClaimDetailBO detailBO = new FscClaimDetailBO();
                BeanUtils.copyProperties(fscClaimDetailPo, detailBO);
                pushDetailList.add(detailBO);
                int insert = fscClaimDetailMapper.insert(fscClaimDetailPo);
                if (insert < 0) {
                    throw new FscBusinessException("190000", "预存认领操作失败！");
                }
                // Stores the incremented serial so the next account, or a later claim against the
                // same claim number, continues from it.
                if (serialPo == null) {
                    serialPo = new FscAccountSerialPO();
                    serialPo.setSerialNumber(serialNumber);
                    serialPo.setClaimNo(fscRecvClaimPo.getClaimNo());
                    serialPo.setSerialId(Sequence.getInstance().nextId());
                    fscAccountSerialMapper.insert(serialPo);
                } else {
                    serialPo.setSerialNumber(serialNumber);
                    fscAccountSerialMapper.update(serialPo);
                }
                // Links this account's charge detail to the new claim detail, matched by charge id
                // and account id; if no row matches, the claim is aborted.
                FscAccountChargeDetailPO chargeDetailPO = new FscAccountChargeDetailPO();
                chargeDetailPO.setChargeId(reqBO.getChargeId());
                chargeDetailPO.setAccountId(e);
                chargeDetailPO.setClaimDetailId(fscClaimDetailPo.getClaimDetailId());
                chargeDetailPO.setUpdateId(reqBO.getUserId());
                chargeDetailPO.setUpdateTime(new Date());
                int updateCount = fscAccountChargeDetailMapper.updateByAccountId(chargeDetailPO);
                if (updateCount < 1) {
                    throw new FscBusinessException("190000", "预存明细认领操作失败！");
                }

                // returnedAmount totals how much of this charge repaid outstanding overdraft
                // across both sides, and it is saved as the account's employee return amount.
                BigDecimal returnedAmount = BigDecimal.ZERO;
                if(chargeAmountCompany.compareTo(BigDecimal.ZERO)>0){
                    // payBill reassigns only its own parameter copy, so the full company amount is
                    // still added to the advance balance below, however much payBill used for
                    // repayment.
                    payBill(e, chargeAmountCompany , fscAccountPo.getCompanyOverdraftAmount(), 1 , fscAccountPo.getOrgId());
                    fscAccountPo.setCompanyAdvanceAmount(fscAccountPo.getCompanyAdvanceAmount().add(chargeAmountCompany));

                    // Checks the outstanding company overdraft, as the union branch does.
                    if(fscAccountPo.getCompanyOverdraftAmount().compareTo(BigDecimal.ZERO)>0){

                        // The repaid part is the smaller of outstanding overdraft and charge:
                        // overdraft 300 with charge 500 repays 300 and leaves 0, while overdraft
                        // 800 with charge 500 repays 500 and leaves 300.
                        BigDecimal CompanyReturnedAmount = fscAccountPo.getCompanyOverdraftAmount().compareTo(chargeAmountCompany)>0?chargeAmountCompany:fscAccountPo.getCompanyOverdraftAmount();
                        fscAccountPo.setCompanyOverdraftAmount(fscAccountPo.getCompanyOverdraftAmount().compareTo(chargeAmountCompany)>0?fscAccountPo.getCompanyOverdraftAmount().subtract(chargeAmountCompany):BigDecimal.ZERO);
                        returnedAmount =  returnedAmount.add(CompanyReturnedAmount);
                    }
                }
                if(chargeAmountUnion.compareTo(BigDecimal.ZERO)>0){
                    payBill(e, chargeAmountUnion , fscAccountPo.getUnionOverdraftAmount(),  2 , fscAccountPo.getOrgId());

                    fscAccountPo.setUnionAdvanceAmount(fscAccountPo.getUnionAdvanceAmount().add(chargeAmountUnion));
                    if(fscAccountPo.getUnionOverdraftAmount().compareTo(BigDecimal.ZERO)>0){

                        // Same minimum rule for the union side, e.g. union overdraft 150 with a
                        // union charge of 200 repays 150 and clears the overdraft.
                        BigDecimal UnionReturnedAmount = fscAccountPo.getUnionOverdraftAmount().compareTo(chargeAmountUnion)>0?chargeAmountUnion:fscAccountPo.getUnionOverdraftAmount();
                        fscAccountPo.setUnionOverdraftAmount(fscAccountPo.getUnionOverdraftAmount().compareTo(chargeAmountUnion)>0?fscAccountPo.getUnionOverdraftAmount().subtract(chargeAmountUnion):BigDecimal.ZERO);

                        returnedAmount =  returnedAmount.add(UnionReturnedAmount);
                    }
                }
                fscAccountPo.setEmployeeReturnAmount(returnedAmount);
                // Both sides' adjusted balances and the return amount are written in a single
                // update after all adjustments.
                fscAccountMapper.updateAmountByCharge(fscAccountPo);

                // Taken from the same mutated PO, so after minus before shows the charge's effect:
                // available advance grows by the side's charge and available overdraft grows by
                // the repaid part.
                FscAccountAmountBo after = getAmount(fscAccountPo);

                // One pay log object serves both sides. The common fields are set once, and each
                // insert below assigns a fresh id and overwrites every side-specific amount and
                // snapshot field, so company values never carry into the union row.
                FscPayLogPO fscPayLogPO = new FscPayLogPO();
                fscPayLogPO.setAccountId(fscAccountPo.getId());
                fscPayLogPO.setOrgId(fscAccountPo.getOrgId());
                fscPayLogPO.setPayeeId(operationOrgId);
                fscPayLogPO.setUserName(fscAccountChargePo.getUserName());
                fscPayLogPO.setBusiTime(new Date());
                fscPayLogPO.setBusiCategory(FscConstants.FscBusiCategory.WELFARE_ACCOUNT_CHARGE);
                fscPayLogPO.setBusiOrderType(3);
                fscPayLogPO.setCreateTime(new Date());
                // userId must be non-null here because toString is called on it.
                fscPayLogPO.setCreateOperId(reqBO.getUserId().toString());
                fscPayLogPO.setBusiOrderId(fscAccountChargePo.getChargeId());
                fscPayLogPO.setPayBusiness("4");
                fscPayLogPO.setIsCredit(0);
                fscPayLogPO.setDealType(4);
                //新增支付记录
                if(chargeAmountCompany.compareTo(BigDecimal.ZERO)>0){
                    fscPayLogPO.setId(Sequence.getInstance().nextId());
                    fscPayLogPO.setBusiAmount(chargeAmountCompany);
                    fscPayLogPO.setAccountType(1);
                    fscPayLogPO.setOverdraftBeforeAmount(befoer.getCompanyBeforeOverDraft());
                    fscPayLogPO.setOverdraftAfterAmount(after.getCompanyBeforeOverDraft());
                    fscPayLogPO.setAdvanceBeforeAmount(befoer.getCompanyBeforeAmount());
                    fscPayLogPO.setAdvanceAfterAmount(after.getCompanyBeforeAmount());
                    int insertPayLog = fscPayLogMapper.insert(fscPayLogPO);
                    if (insertPayLog < 1) {
                        throw new FscBusinessException("190000", "新增公司支付记录操作失败！");
                    }
                }
                if(chargeAmountUnion.compareTo(BigDecimal.ZERO)>0){
                    fscPayLogPO.setId(Sequence.getInstance().nextId());
                    fscPayLogPO.setAccountType(2);
                    fscPayLogPO.setBusiAmount(chargeAmountUnion);
                    fscPayLogPO.setOverdraftBeforeAmount(befoer.getUnionBeforeOverDraft());
                    fscPayLogPO.setOverdraftAfterAmount(after.getUnionBeforeOverDraft());
                    fscPayLogPO.setAdvanceBeforeAmount(befoer.getUnionBeforeAmount());
                    fscPayLogPO.setAdvanceAfterAmount(after.getUnionBeforeAmount());
                    int insertPayLog = fscPayLogMapper.insert(fscPayLogPO);
                    if (insertPayLog < 1) {
                        throw new FscBusinessException("190000", "新增工会支付记录操作失败！");
                    }
                }


            });
            // Claim totals use the charge's own chargeAmount, not the per-account sums: noClaimAmt
            // 1000 with a charge of 400 leaves 600 and PART_CLAIM, while a charge of 1000 zeroes
            // the remainder and marks the claim complete.
            if (fscAccountChargePo.getChargeAmount().compareTo(fscRecvClaimPo.getNoClaimAmt()) == 0) {
                fscRecvClaimPo.setRecvStatus(FscClaimRecvStatusEnum.COMPLETE.getCode());
                fscRecvClaimPo.setNoClaimAmt(BigDecimal.ZERO);
                fscRecvClaimPo.setClaimStatus(FscClaimStatusEnum.CLAIM.getCode());
            } else {
                fscRecvClaimPo.setNoClaimAmt(fscRecvClaimPo.getNoClaimAmt().subtract(fscAccountChargePo.getChargeAmount()));
                fscRecvClaimPo.setClaimStatus(FscClaimStatusEnum.PART_CLAIM.getCode());
            }

            fscRecvClaimPo.setUpdateTime(new Date());
            fscRecvClaimMapper.update(fscRecvClaimPo);

            // The charge passes audit and records the claim number it was settled against.
            fscAccountChargePo.setChargeStatus(FscConstants.ChargeStatus.AUDIT_PASS);
            fscAccountChargePo.setClaimNo(fscRecvClaimPo.getClaimNo());
            fscAccountChargeMapper.update(fscAccountChargePo);

            FscAccountChargeClaimBusiRspBO busiRspBO = new FscAccountChargeClaimBusiRspBO();
            busiRspBO.setRespCode("0000");
            busiRspBO.setRespDesc("成功");
            busiRspBO.setClaimId(fscRecvClaimPo.getClaimId());
            busiRspBO.setPushDetailBOList(pushDetailList);
            return busiRspBO;
        } else {
            // The reject path returns the charge to the saved audit state with the caller's
            // reason; no claim, account, serial or pay log row is touched.
            fscAccountChargePo.setChargeStatus(FscConstants.ChargeStatus.AUDIT_REJECT);
            fscAccountChargePo.setAuditStatus(FscConstants.AuditStatus.SAVE);
            fscAccountChargePo.setReturnReason(reqBO.getReturnReason());
            fscAccountChargeMapper.update(fscAccountChargePo);
            FscAccountChargeClaimBusiRspBO busiRspBO = new FscAccountChargeClaimBusiRspBO();
            busiRspBO.setRespCode("0000");
            busiRspBO.setRespDesc("成功");
            return busiRspBO;
        }
    }

    /**
     * Fills every null amount field on the passed account with zero, which changes the caller's
     * object, then derives the available amounts: overdraft minus overdraft amount, and advance
     * minus frozen minus used. Example: 1000 and 300 give 700; advance 500 with 100 frozen and 50
     * used gives 350. The Before field names hold whatever moment the call is made at.
     */
    private FscAccountAmountBo getAmount( FscAccountPO fscAccountPo){
        if (null == fscAccountPo.getCompanyOverdraft()) {
            fscAccountPo.setCompanyOverdraft(BigDecimal.ZERO);
        }
        if (null == fscAccountPo.getCompanyOverdraftAmount()) {
            fscAccountPo.setCompanyOverdraftAmount(BigDecimal.ZERO);
        }
        if (null == fscAccountPo.getUnionOverdraft()) {
            fscAccountPo.setUnionOverdraft(BigDecimal.ZERO);
        }
        if (null == fscAccountPo.getUnionOverdraftAmount()) {
            fscAccountPo.setUnionOverdraftAmount(BigDecimal.ZERO);
        }
        if (null == fscAccountPo.getCompanyAdvanceAmount()) {
            fscAccountPo.setCompanyAdvanceAmount(BigDecimal.ZERO);
        }
        if (null == fscAccountPo.getCompanyFreezeAmount()) {
            fscAccountPo.setCompanyFreezeAmount(BigDecimal.ZERO);
        }
        if (null == fscAccountPo.getCompanyUseAmount()) {
            fscAccountPo.setCompanyUseAmount(BigDecimal.ZERO);
        }
        if (null == fscAccountPo.getUnionAdvanceAmount()) {
            fscAccountPo.setUnionAdvanceAmount(BigDecimal.ZERO);
        }
        if (null == fscAccountPo.getUnionFreezeAmount()) {
            fscAccountPo.setUnionFreezeAmount(BigDecimal.ZERO);
        }
        if (null == fscAccountPo.getUnionUseAmount()) {
            fscAccountPo.setUnionUseAmount(BigDecimal.ZERO);
        }
        FscAccountAmountBo fscAccountAmountBo = new FscAccountAmountBo();
        fscAccountAmountBo.setCompanyBeforeOverDraft(fscAccountPo.getCompanyOverdraft().subtract(fscAccountPo.getCompanyOverdraftAmount()));
        fscAccountAmountBo.setUnionBeforeOverDraft(fscAccountPo.getUnionOverdraft().subtract(fscAccountPo.getUnionOverdraftAmount()));
        fscAccountAmountBo.setCompanyBeforeAmount(fscAccountPo.getCompanyAdvanceAmount().subtract(fscAccountPo.getCompanyFreezeAmount()).subtract(fscAccountPo.getCompanyUseAmount()));
        fscAccountAmountBo.setUnionBeforeAmount(fscAccountPo.getUnionAdvanceAmount().subtract(fscAccountPo.getUnionFreezeAmount()).subtract(fscAccountPo.getUnionUseAmount()));

         return fscAccountAmountBo;
    }

    /**
     * 预存抵扣逻辑
     * @param e
     * @param chargeAmount
     * @param overdraftAmount
     */
    private void payBill(Long e, BigDecimal chargeAmount,BigDecimal overdraftAmount, Integer accountType , Long orgId) {


        // Spends chargeAmount in two passes: first on this account's unrepaid pay logs for this
        // side, grouped by welfare charge code, then any remainder on the org's consumer records
        // that still show overdraft. chargeAmount is a parameter copy, so the caller never learns
        // how much was consumed.
        Date reimbursementDate = new Date();
        List<FscWelfareChargeConsumerPO> updateChargeConsumer = new ArrayList<>();
            FscWelfareChargeConsumerPO fscWelfareChargeConsumerPO = new FscWelfareChargeConsumerPO();
            fscWelfareChargeConsumerPO.setOrgId(orgId);
            fscWelfareChargeConsumerPO.setWelfareType(accountType);

            Page<FscWelfareChargeConsumerPO> page = new Page<>();
            page.setPageSize(-1);
            // Loads every consumer record for the org and welfare type; the whole list is written
            // back at the end.
            List<FscWelfareChargeConsumerPO> fscWelfareChargeConsumerPOS = fscWelfareChargeConsumerMapper.queryAllByLimitPage(fscWelfareChargeConsumerPO ,page);
            // Indexed by welfare charge code; when two records share a code the later one wins, so
            // only that record receives the pay-log repayments.
            Map<String, FscWelfareChargeConsumerPO> fscWelfareChargeConsumerPOSMap = fscWelfareChargeConsumerPOS.stream().collect(Collectors.toMap(FscWelfareChargeConsumerPO::getWelfareChargeCode, Function.identity(), (e1, e2) -> e2));
            List<FscPayLogPO> backList = new ArrayList<>();
            FscPayLogPO fscPayLogPO = new FscPayLogPO();
            fscPayLogPO.setAccountId(e);
            List<Integer> busiCategoryList = new ArrayList<>();
            busiCategoryList.add(FscConstants.FscBusiCategory.ORDER_WELFARE_PAY);
            fscPayLogPO.setBusiCategoryList(busiCategoryList);
            fscPayLogPO.setIsOverPay(0);
            fscPayLogPO.setAccountType(accountType);
            fscPayLogPO.setIsBack(0);
            List<Integer> list = new ArrayList<>();
            list.add(2);
            list.add(3);
            fscPayLogPO.setAdvancePayTypeList(list);
            // Fetches this account's welfare order payments on this side that are neither
            // over-paid nor backed and whose advance pay type is 2 or 3; only these are repaid
            // below.
            List<FscPayLogPO> fscPayLogPOList = fscPayLogMapper.getList(fscPayLogPO);
            if (!CollectionUtils.isEmpty(fscPayLogPOList)) {
                // groupingBy builds a HashMap, so codes are repaid in hash order rather than by
                // date; within one code the logs keep the query's order.
                Map<String, List<FscPayLogPO>> fscPayLogPOListGroup = fscPayLogPOList.stream().collect(Collectors.groupingBy(FscPayLogPO::getWelfareChargeCode));
                List<String> fscPayLogPOListGroupList = new ArrayList<>(fscPayLogPOListGroup.keySet());

                if(!CollectionUtils.isEmpty(fscPayLogPOList)){
                    for (String welfareChargeCode:fscPayLogPOListGroupList) {
                        BigDecimal returnAmt = BigDecimal.ZERO;
                        List<FscPayLogPO> fscPayLogPOS = fscPayLogPOListGroup.get(welfareChargeCode);
                        for (FscPayLogPO po:fscPayLogPOS) {

                            // Once the charge is spent this leaves only the inner loop; later
                            // codes are still visited with a zero returnAmt and still reach the
                            // consumer update below.
                            if(chargeAmount.compareTo(BigDecimal.ZERO)<=0){
                                break;
                            }


                            FscPayLogPO backPayLog = new FscPayLogPO();
                            backPayLog.setId(po.getId());
                            backPayLog.setBusiOrderId(po.getBusiOrderId());
                            backPayLog.setBusiOrderNo(po.getBusiOrderNo());
                            // What a log still owes is overdraftAmt minus what is already
                            // reimbursed. With 500 to spend and logs owing 200 then 400, the first
                            // is fully repaid and dated, leaving 300; the second gets 300 with no
                            // date, and the charge reaches zero.
                            BigDecimal notBackAmt = po.getOverdraftAmt().subtract(po.getReimbursementAmount());
                            if(chargeAmount.compareTo(notBackAmt)>=0){
                                backPayLog.setReimbursementAmount(notBackAmt);
                                chargeAmount = chargeAmount.subtract(notBackAmt);
                                backPayLog.setReimbursementDate(reimbursementDate);
                            }else{
                                backPayLog.setReimbursementAmount(chargeAmount);
                                chargeAmount = BigDecimal.ZERO;
                            }
                            // The back record's reimbursementAmount is this call's repayment only,
                            // not a running total, and returnAmt sums it per code.
                            returnAmt = returnAmt.add(backPayLog.getReimbursementAmount());
                            backList.add(backPayLog);
                        }
                        //更新固定信息
                        if(null != fscWelfareChargeConsumerPOSMap.get(welfareChargeCode)){
                            FscWelfareChargeConsumerPO welfareChargeConsumerPO = fscWelfareChargeConsumerPOSMap.get(welfareChargeCode);

                            // Moves the repaid amount from overdraft to advance on the consumer
                            // record, capped at overdraftUseAmount. With 300 in use and returnAmt
                            // 200, both overdraft fields drop by 200 and both advance fields rise
                            // by 200, leaving 100 in use. With returnAmt 300 or more, the whole
                            // 300 moves and overdraftUseAmount becomes zero.
                            if(welfareChargeConsumerPO.getOverdraftUseAmount().compareTo(returnAmt)>0){
                                welfareChargeConsumerPO.setOverdraftAmount(welfareChargeConsumerPO.getOverdraftAmount().subtract(returnAmt));
                                welfareChargeConsumerPO.setAdvanceAmount( welfareChargeConsumerPO.getAdvanceAmount().add(returnAmt));
                                welfareChargeConsumerPO.setOverdraftUseAmount(welfareChargeConsumerPO.getOverdraftUseAmount().subtract(returnAmt));
                                welfareChargeConsumerPO.setAdvanceUseAmount(welfareChargeConsumerPO.getAdvanceUseAmount().add(returnAmt));
                            }else{
                                welfareChargeConsumerPO.setAdvanceAmount(welfareChargeConsumerPO.getAdvanceAmount().add(welfareChargeConsumerPO.getOverdraftUseAmount()));
                                welfareChargeConsumerPO.setOverdraftAmount(welfareChargeConsumerPO.getOverdraftAmount().subtract(welfareChargeConsumerPO.getOverdraftUseAmount()));
                                welfareChargeConsumerPO.setAdvanceUseAmount(welfareChargeConsumerPO.getAdvanceUseAmount().add(welfareChargeConsumerPO.getOverdraftUseAmount()));
                                welfareChargeConsumerPO.setOverdraftUseAmount(BigDecimal.ZERO);
                            }
                            // This is the same instance held in the loaded list, so the change is
                            // already visible there.
                            updateChargeConsumer.add(welfareChargeConsumerPO);
                        }
                    }
                    if (!CollectionUtils.isEmpty(backList)) {
                        // Pay log repayments are written in one batch after all codes are
                        // processed, and only when at least one log was touched.
                        fscPayLogMapper.updateBack(backList);
                    }
                }
            }
            Collection<FscWelfareChargeConsumerPO> New = null;
            if(!CollectionUtils.isEmpty(updateChargeConsumer)){
                 // Merges the updated records over the loaded ones by id, with the updated entry
                 // winning on a shared id. The fastjson round trip then rebuilds the list as new
                 // objects in the merged map's order, so the pass below starts from the updated
                 // values.
                 Map<Long, FscWelfareChargeConsumerPO> collect = updateChargeConsumer.stream().collect(Collectors.toMap(FscWelfareChargeConsumerPO::getId, Function.identity(), (e1, e2) -> e2));
                 Map<Long, FscWelfareChargeConsumerPO> collect1 = fscWelfareChargeConsumerPOS.stream().collect(Collectors.toMap(FscWelfareChargeConsumerPO::getId, Function.identity(), (e1, e2) -> e2));
                 collect.forEach(collect1::put);
                 New = collect1.values();
                 fscWelfareChargeConsumerPOS = JSON.parseArray(JSON.toJSONString(New), FscWelfareChargeConsumerPO.class);
            }
            // Any charge left after the pay logs clears consumer overdraft record by record,
            // changing only the overdraft and advance amounts, not the use amounts. With 150 left
            // and records showing overdraft 100 then 80, the first drops to 0 with advance +100
            // and the second to 30 with advance +50. The loop then stops at the next record.
            if(chargeAmount.compareTo(BigDecimal.ZERO)>0&&!CollectionUtils.isEmpty(fscWelfareChargeConsumerPOS)){
                for (FscWelfareChargeConsumerPO po:fscWelfareChargeConsumerPOS) {
                    if (chargeAmount.compareTo(BigDecimal.ZERO) > 0) {
                        // Records with a null or non-positive overdraft are skipped without
                        // consuming any of the charge.
                        if (null != po.getOverdraftAmount() && po.getOverdraftAmount().compareTo(BigDecimal.ZERO)>0) {
                            if(po.getOverdraftAmount().compareTo(chargeAmount)>0){
                                po.setOverdraftAmount(po.getOverdraftAmount().subtract(chargeAmount));
                                po.setAdvanceAmount(chargeAmount.add(po.getAdvanceAmount()));
                                chargeAmount = BigDecimal.ZERO;
                            }else{
                                chargeAmount = chargeAmount.subtract((po.getOverdraftAmount()));
                                po.setAdvanceAmount(po.getAdvanceAmount().add(po.getOverdraftAmount() ));
                                po.setOverdraftAmount(BigDecimal.ZERO);
                            }
                        }
                    }else{
                        break;
                    }

                }
            }
            // Every loaded consumer record is written back, including any this call left
            // unchanged; with no records the write is skipped.
            if(!CollectionUtils.isEmpty(fscWelfareChargeConsumerPOS)){
                fscWelfareChargeConsumerMapper.updateBack(fscWelfareChargeConsumerPOS);
            }

    }

}
