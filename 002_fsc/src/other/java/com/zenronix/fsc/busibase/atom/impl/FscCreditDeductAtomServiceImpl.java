/*
 * Applies a supplier's credit movement for a batch of order amounts and writes one pay-log row per
 * amount. dealAccountDeduct resolves the merchant, may swap in a sub-merchant tied to the credit
 * organization, and sums the amounts, so positive values consume credit and negative values
 * release it. The first movement for a merchant and credit organization creates the balance row
 * from the merchant's configured credit amount. Later movements go through the mapper's update,
 * whose row count must be 1. writeLog runs only after the balance changes and takes its before and
 * after figures from the balance read before that change.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscCreditDeductAtomBO;
import com.zenronix.fsc.busibase.atom.api.FscCreditDeductAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCreditBalanceMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCreditBalancePO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscPayLogPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscCreditDeductAtomServiceImpl implements FscCreditDeductAtomService {

    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscCreditBalanceMapper fscCreditBalanceMapper;
    @Autowired
    private FscPayLogMapper fscPayLogMapper;
    /**
     * 是否授信
     */
    private static final Integer IS_CREDIT = 1;

    @Override
    public FscCreditDeductAtomRspBO dealAccountDeduct(FscCreditDeductAtomReqBO reqBO) {
        //查询商户
        FscMerchantPO fscMerchantPo = new FscMerchantPO();
        // The merchant is matched on the supplier's org id and must be neither flagged abnormal
        // nor deleted; no match throws 194304 before any balance is touched.
        fscMerchantPo.setOrgId(reqBO.getSupId());
        fscMerchantPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        fscMerchantPo.setDelFlag(FscConstants.DicDelFlag.NO);
        fscMerchantPo = fscMerchantMapper.getModelBy(fscMerchantPo);
        if(null == fscMerchantPo){
            throw new FscBusinessException("194304","查询商户为空");
        }
        // 如果商户异常允许支付
        if (FscConstants.YesOrNoEnum.YES.getCode().equals(fscMerchantPo.getPayAllowExceptionFlag())) {
            // When the merchant allows payment despite exceptions, a child merchant under it whose
            // pay object is the credit organization is sought; if found, copyProperties overwrites
            // the merchant with it, so the merchant id, credit amount and account id used below
            // come from the child.
            FscMerchantPO merchant = new FscMerchantPO();
            merchant.setParentId(fscMerchantPo.getMerchantId());
            merchant.setPayObjId(reqBO.getCreditOrgId());
            merchant.setDelFlag(FscConstants.DicDelFlag.NO);
            merchant = fscMerchantMapper.getModelBy(merchant);
            if (null != merchant) {
                BeanUtils.copyProperties(merchant, fscMerchantPo);
            }
        }
        // A balance row is keyed by merchant id plus credit organization, so each pair keeps its
        // own credit balance.
        FscCreditBalancePO fscCreditBalancePo = new FscCreditBalancePO();
        fscCreditBalancePo.setMerchantId(fscMerchantPo.getMerchantId());
        fscCreditBalancePo.setCreditOrgId(reqBO.getCreditOrgId());
        //查询授信
        FscCreditBalancePO fscCreditBalance = fscCreditBalanceMapper.getModelBy(fscCreditBalancePo);
        //计算是使用还是释放
        BigDecimal totalAmt = reqBO.getFscCreditDeductAtomBOS().stream().map(FscCreditDeductAtomBO::getAmount)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        // totalAmt is the sum of every item amount (100 and -30 give 70; an empty list gives 0).
        // With no balance row yet, one is inserted instead of updated.
        if(null == fscCreditBalance){
            //设置初始值
            if(null == fscMerchantPo.getPayCreditAmount()){
                throw new FscBusinessException("194304","当前供应商还没有配置授信额度，请联系供应商处理");
            }
            // With a configured credit of 1000 and totalAmt 70 the new row holds available 930,
            // credit 1000 and used 70.
            fscCreditBalancePo.setAvailableAmount(fscMerchantPo.getPayCreditAmount().subtract(totalAmt));
            fscCreditBalancePo.setCreditAmount(fscMerchantPo.getPayCreditAmount());
            fscCreditBalancePo.setUsedAmount(totalAmt);
            fscCreditBalancePo.setUpdateTime(new Date());
            fscCreditBalanceMapper.insert(fscCreditBalancePo);
        }else{
            //更新可用金额
            int i = fscCreditBalanceMapper.updateAmtById(fscMerchantPo.getMerchantId(),  reqBO.getCreditOrgId(), totalAmt);
            // If none of the checks throws, the update is still rejected because the balance
            // did not change.
            if (i != 1) {
                // The failed update is explained using the balance read before it, checking
                // specific causes before the generic failure.
                BigDecimal availableAmount = fscCreditBalance.getAvailableAmount();
                BigDecimal creditAmount = fscCreditBalance.getCreditAmount();
                //授信可用余额 是否小于等于0
                if(availableAmount.compareTo(BigDecimal.ZERO) <= 0){
                    throw new FscBusinessException("194304","可用金额不足");
                }
                //授信可用余额 是否小于支付金额
                if(totalAmt.compareTo(BigDecimal.ZERO) > 0 && availableAmount.compareTo(totalAmt) < 0){
                    // A positive total larger than the available amount fails here, e.g. available
                    // 50 against totalAmt 70.
                    throw new FscBusinessException("194304","可用金额小于扣减金额");
                }
                if (totalAmt.compareTo(BigDecimal.ZERO) < 0) {
                    // A release may not lift available above the credit limit: credit 1000,
                    // available 980 and totalAmt -30 give 1010 and throw.
                    if (availableAmount.add(totalAmt.abs()).compareTo(creditAmount) > 0) {
                        throw new FscBusinessException("194304","扣减金额加上可用金额大于授信额度");
                    }
                }
                throw new FscBusinessException("194304","授信余额更新失败");
            }

        }
        // fscCreditBalance is the pre-update row, or null when a row was just inserted, and
        // selects how writeLog computes before and after amounts.
        writeLog(fscMerchantPo, fscCreditBalance, reqBO);
        return new FscCreditDeductAtomRspBO();
    }

    /**
     * 流水日志记录
     * @param fscMerchant       商户信息
     * @param fscCreditBalance  授信
     * @param reqBO
     */
    private void writeLog(FscMerchantPO fscMerchant, FscCreditBalancePO fscCreditBalance, FscCreditDeductAtomReqBO reqBO){
        // One timestamp serves as business time and creation time for every row of the batch.
        Date now = new Date();
        List<FscPayLogPO> fscPayLogPos = new ArrayList<>();
        reqBO.getFscCreditDeductAtomBOS().forEach(
                fscCreditDeductAtomBO -> {
                    FscPayLogPO fscPayLogPo = new FscPayLogPO();
                    long nextId = Sequence.getInstance().nextId();
                    fscPayLogPo.setId(nextId);
                    fscPayLogPo.setAccountId(fscMerchant.getAccountId());
                    fscPayLogPo.setOrgId(reqBO.getCreditOrgId());
                    fscPayLogPo.setUserName(reqBO.getUserName());
                    fscPayLogPo.setBusiTime(now);
                    fscPayLogPo.setPayeeId(reqBO.getSupId());
                    fscPayLogPo.setBusiOrderType(fscCreditDeductAtomBO.getOrderType());
                    fscPayLogPo.setBusiAmount(fscCreditDeductAtomBO.getAmount());
                    // Category is ORDER_PAY for a positive amount and ORDER_REFUND for zero or
                    // negative, unless the request carries a category, which then applies to every
                    // row.
                    if (fscCreditDeductAtomBO.getAmount().compareTo(BigDecimal.ZERO) > 0) {
                        fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.ORDER_PAY);
                    } else {
                        fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.ORDER_REFUND);
                    }
                    if (null != reqBO.getBusiCategory()) {
                        fscPayLogPo.setBusiCategory(reqBO.getBusiCategory());
                    }
                    fscPayLogPo.setBusiOrderNo(fscCreditDeductAtomBO.getOrderNo());
                    fscPayLogPo.setBusiOrderId(fscCreditDeductAtomBO.getOrderId());
                    // For a new balance, every row shows the configured credit as before and
                    // credit minus the batch total as after. Otherwise before is the pre-update
                    // available amount and after subtracts only this item, so available 500 with
                    // items 100 and 50 logs 500 to 400 and 500 to 450.
                    if(null == fscCreditBalance){
                        BigDecimal totalAmt = reqBO.getFscCreditDeductAtomBOS().stream().map(FscCreditDeductAtomBO::getAmount)
                                .reduce(BigDecimal.ZERO, BigDecimal::add);
                        fscPayLogPo.setBusiBeforeAmount(fscMerchant.getPayCreditAmount());
                        fscPayLogPo.setBusiAfterAmount(fscMerchant.getPayCreditAmount().subtract(totalAmt));
                    }else{
                        fscPayLogPo.setBusiBeforeAmount(fscCreditBalance.getAvailableAmount());
                        fscPayLogPo.setBusiAfterAmount(fscCreditBalance.getAvailableAmount().subtract(fscCreditDeductAtomBO.getAmount()));
                    }
                    fscPayLogPo.setIsCredit(IS_CREDIT);
                    fscPayLogPo.setCreateTime(now);
                    // createOperId stays unset when no user name was given.
                    if(null!=reqBO.getUserName()){
                        fscPayLogPo.setCreateOperId(reqBO.getUserName());
                    }
                    fscPayLogPos.add(fscPayLogPo);
                }
        );
        fscPayLogMapper.insertBatch(fscPayLogPos);
    }
}
