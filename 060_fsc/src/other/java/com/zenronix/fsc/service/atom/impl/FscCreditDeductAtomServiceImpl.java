/*
 * Charges or refunds a supplier merchant's credit balance for a batch of signed order amounts and
 * writes one pay log row per amount. dealAccountDeduct finds the merchant and switches to a child
 * merchant tied to the credit organization when one exists. It then sums the amounts and either
 * creates the balance row or applies the sum through a conditional update, and finally calls
 * writeLog. writeLog is given the balance as read before the update, so its before and after
 * figures come from that earlier snapshot.
 */
package com.zenronix.fsc.service.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscCreditDeductAtomService;
import com.zenronix.fsc.bo.FscCreditDeductAtomBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCreditBalanceMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.po.FscCreditBalancePO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.fsc.exception.FscBusinessException;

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
     * Stamped as isCredit on every log row this class writes.
     */
    private static final Integer IS_CREDIT=1;

    @Override
    public FscCreditDeductAtomRspBO dealAccountDeduct(FscCreditDeductAtomReqBO reqBO) {
        // Only a merchant of the supplier org that is flagged as not in exception qualifies; no
        // match stops the call with code 188677.
        FscMerchantPO fscMerchantPo=new FscMerchantPO();
        fscMerchantPo.setOrgId(reqBO.getSupId());
        fscMerchantPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        fscMerchantPo=fscMerchantMapper.getModelBy(fscMerchantPo);

        if(null==fscMerchantPo){
            throw new FscBusinessException("188677","查询商户为空");
        }


        // A child of the supplier merchant whose pay object is the credit org overwrites the
        // supplier's fields, so the balance lookup, credit limit and log account id all come from
        // the child when it exists.
        FscMerchantPO merchant=new FscMerchantPO();
        merchant.setParentId(fscMerchantPo.getMerchantId());
        merchant.setPayObjId(reqBO.getCreditOrgId());
        merchant=fscMerchantMapper.getModelBy(merchant);
        if(null!=merchant){
            BeanUtils.copyProperties(merchant,fscMerchantPo);
        }

        FscCreditBalancePO fscCreditBalancePo=new FscCreditBalancePO();
        fscCreditBalancePo.setMerchantId(fscMerchantPo.getMerchantId());
        FscCreditBalancePO fscCreditBalance=fscCreditBalanceMapper.getModelBy(fscCreditBalancePo);

        // Signed total of the batch: amounts 100 and -30 give 70, and an empty list gives zero.
        BigDecimal totalAmt=reqBO.getFscCreditDeductAtomBOS().stream().map(FscCreditDeductAtomBO::getAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
        // First use creates the balance from the merchant's pay credit limit; with a limit of 1000
        // and a total of 70, available becomes 930 and used becomes 70.
        if(null==fscCreditBalance){
            //没有初始化额度 ,则初始化
            fscCreditBalancePo.setAvailableAmount(fscMerchantPo.getPayCreditAmount().subtract(totalAmt));
            fscCreditBalancePo.setCreditAmount(fscMerchantPo.getPayCreditAmount());
            fscCreditBalancePo.setUsedAmount(totalAmt);
            fscCreditBalancePo.setUpdateTime(new Date());
            fscCreditBalanceMapper.insert(fscCreditBalancePo);
        }else{
            // Success requires exactly one updated row; any other count enters the checks below,
            // which only pick a message, since every path there throws.
            int i = fscCreditBalanceMapper.updateAmtById(fscMerchantPo.getMerchantId(), totalAmt);
            if(i!=1){
                //未更新到数据，校验账户余额
                BigDecimal availableAmount = fscCreditBalance.getAvailableAmount();
                // The checks use the balance read before the update; a refund of 70 on available
                // 950 with a limit of 1000 gives 1020 over the limit and is rejected.
                BigDecimal creditAmount = fscCreditBalance.getCreditAmount();
                if(availableAmount.compareTo(BigDecimal.ZERO)<=0){
                    throw new FscBusinessException("188677","可用金额不足");
                }
                // Charging 70 against available 50 fails here.
                if(totalAmt.compareTo(BigDecimal.ZERO)>0&&availableAmount.compareTo(totalAmt)<0){
                    throw new FscBusinessException("188677","可用金额小于扣减金额");
                }
                // 退款时，可用金额加退款金额不得大于授信额度
                if (totalAmt.compareTo(BigDecimal.ZERO) < 0 && availableAmount.add(totalAmt.abs()).compareTo(creditAmount) > 0){
                    throw new FscBusinessException("188677","扣减金额加上可用金额大于授信额度");
                }
                // Reached when none of the specific causes matches.
                throw new FscBusinessException("188677","额度扣减失败");
            }
        }


        //记录日志
        writeLog(fscMerchantPo,fscCreditBalance,reqBO);

        // Success is signalled only by returning without an exception; the response carries no
        // data.
        return new FscCreditDeductAtomRspBO();
    }

    private void writeLog(FscMerchantPO fscMerchant,FscCreditBalancePO fscCreditBalance,FscCreditDeductAtomReqBO reqBO) {
        Date now = new Date();
        List<FscPayLogPO> fscPayLogPos=new ArrayList<>();

        reqBO.getFscCreditDeductAtomBOS().forEach(fscCreditDeductAtomBO -> {
            FscPayLogPO fscPayLogPo=new FscPayLogPO();
            // Each row gets its own id from the shared Sequence instance.
            long nextId = Sequence.getInstance().nextId();
            fscPayLogPo.setId(nextId);
            fscPayLogPo.setAccountId(fscMerchant.getAccountId());
            fscPayLogPo.setOrgId(reqBO.getOrgId());
            fscPayLogPo.setUserName(reqBO.getName());
            fscPayLogPo.setBusiTime(now);
            fscPayLogPo.setBusiOrderType(fscCreditDeductAtomBO.getOrderType());
            fscPayLogPo.setBusiAmount(fscCreditDeductAtomBO.getAmount());

            // A zero amount is logged as a refund, and a category set on the request overrides
            // either choice.
            if(fscCreditDeductAtomBO.getAmount().compareTo(BigDecimal.ZERO)>0){
                fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.ORDER_PAY);
            }else{
                fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.ORDER_REFUND);
            }
            if(null!=reqBO.getBusiCategory()){
                fscPayLogPo.setBusiCategory(reqBO.getBusiCategory());
            }
            fscPayLogPo.setBusiOrderNo(fscCreditDeductAtomBO.getOrderNo());
            // Without a prior balance, every row logs the credit limit before and the limit minus
            // the whole batch after. Otherwise each row subtracts only its own amount from the
            // same starting value: available 500 with items 100 and 30 logs 500 to 400 and 500 to
            // 470.
            if(null==fscCreditBalance){
                //没有额度记录，按授信额度计算前后金额
                BigDecimal totalAmt=reqBO.getFscCreditDeductAtomBOS().stream().map(FscCreditDeductAtomBO::getAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
                fscPayLogPo.setBusiBeforeAmount(fscMerchant.getPayCreditAmount());
                fscPayLogPo.setBusiAfterAmount(fscMerchant.getPayCreditAmount().subtract(totalAmt));
            }else {
                fscPayLogPo.setBusiBeforeAmount(fscCreditBalance.getAvailableAmount());
                fscPayLogPo.setBusiAfterAmount(fscCreditBalance.getAvailableAmount().subtract(fscCreditDeductAtomBO.getAmount()));
            }
            fscPayLogPo.setIsCredit(IS_CREDIT);
            fscPayLogPo.setCreateTime(now);
            fscPayLogPo.setCreateOperId(String.valueOf(reqBO.getUserId()));
            fscPayLogPos.add(fscPayLogPo);

        });

        // All rows are inserted in one batch call after every item has been built.
        fscPayLogMapper.insertBatch(fscPayLogPos);
    }
}
