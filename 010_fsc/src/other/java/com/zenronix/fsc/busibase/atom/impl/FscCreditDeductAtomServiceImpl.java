/*
 * Deducts a supplier's credit balance held with one credit organization for a batch of order
 * amounts, and logs each amount. The merchant is found by supplier org id, then replaced by its
 * managed child account for that credit organization when one exists. The balance row is keyed by
 * the resulting merchant id and the credit org id. A missing balance row is created from the
 * merchant's configured credit amount, while an existing one is changed through a single mapper
 * update whose affected-row count decides success. Log rows are written only after the deduction
 * passes, using the balance read before the update.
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

/**
 * 信用扣减原子服务
 */
@Service
public class FscCreditDeductAtomServiceImpl implements FscCreditDeductAtomService {

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Autowired
    private FscCreditBalanceMapper fscCreditBalanceMapper;

    @Autowired
    private FscPayLogMapper fscPayLogMapper;

    /**
     * Written as the credit flag on every pay log row this service creates.
     */
    private static final Integer IS_CREDIT=1;

    /**
     * Amounts are summed into one total, so a negative item offsets positive ones, and a negative
     * total gives credit back to the balance.
     */
    @Override
    public FscCreditDeductAtomRspBO dealAccountDeduct(FscCreditDeductAtomReqBO reqBO) {
        //1.查询商户
        FscMerchantPO fscMerchantPo=new FscMerchantPO();
        fscMerchantPo.setOrgId(reqBO.getSupId());
        fscMerchantPo.setExceptionFlag( FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION );
        fscMerchantPo.setDelFlag( FscConstants.DicDelFlag.NO );
        // Only a merchant that is neither flagged as exception nor deleted matches the supplier
        // org id.
        fscMerchantPo=fscMerchantMapper.getModelBy(fscMerchantPo);
        if(null==fscMerchantPo){
            throw new FscBusinessException("194304","查询商户为空");
        }
        //查询代管账户
        FscMerchantPO merchant=new FscMerchantPO();
        merchant.setParentId( fscMerchantPo.getMerchantId() );
        merchant.setPayObjId( reqBO.getCreditOrgId() );
        merchant.setDelFlag( FscConstants.DicDelFlag.NO );
        merchant=fscMerchantMapper.getModelBy(merchant);
        // Spring copies every property of the managed account onto the merchant, nulls included,
        // so the merchant id, credit amount and account id used below come from the child when it
        // exists.
        if(null!=merchant){
            BeanUtils.copyProperties(merchant,fscMerchantPo);
        }
        //查询商户在该业务单位的信用额度账户
        FscCreditBalancePO fscCreditBalancePo=new FscCreditBalancePO();
        fscCreditBalancePo.setMerchantId( fscMerchantPo.getMerchantId() );
        fscCreditBalancePo.setCreditOrgId( reqBO.getCreditOrgId() );
        FscCreditBalancePO fscCreditBalance = fscCreditBalanceMapper.getModelBy(fscCreditBalancePo);
        //扣减钱
        BigDecimal totalAmt = reqBO.getFscCreditDeductAtomBOS().stream().map(FscCreditDeductAtomBO::getAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
        //没有查询到余额对象，就创建新的账户
        if(null == fscCreditBalance){
            // For a new balance row the credit equals the merchant's configured amount; for
            // example, credit 1000 and total 300 give available 700 and used 300.
            if(null == fscMerchantPo.getPayCreditAmount()){
                throw new FscBusinessException("194304","当前供应商还没有配置授信额度，请联系供应商处理");
            }
            // A total above the configured credit is rejected before anything is inserted.
            if(totalAmt.compareTo(fscMerchantPo.getPayCreditAmount())>0){
                throw new FscBusinessException("194304","可用金额小于扣减金额");
            }
            fscCreditBalancePo.setAvailableAmount( fscMerchantPo.getPayCreditAmount().subtract(totalAmt) );
            fscCreditBalancePo.setCreditAmount( fscMerchantPo.getPayCreditAmount() );
            fscCreditBalancePo.setUsedAmount( totalAmt );
            fscCreditBalancePo.setUpdateTime( new Date() );
            fscCreditBalanceMapper.insert(fscCreditBalancePo);
        }else {
            // The mapper reports how many rows it changed; any count other than exactly one counts
            // as failure, and no log is written.
            int i = fscCreditBalanceMapper.updateAmtById(fscMerchantPo.getMerchantId(), reqBO.getCreditOrgId(), totalAmt);
            //扣减异常
            if(i!=1){
                // The checks below only pick the error message. If none of them matches, a
                // general deduction failure is thrown.
                BigDecimal availableAmount = fscCreditBalance.getAvailableAmount();
                BigDecimal creditAmount = fscCreditBalance.getCreditAmount();
                // A zero or negative stored available amount is reported first, whatever the
                // total.
                if(availableAmount.compareTo(BigDecimal.ZERO)<=0){
                    throw new FscBusinessException("194304","可用金额不足");
                }
                //判断金额
                if(totalAmt.compareTo(BigDecimal.ZERO)>0){
                    if(availableAmount.compareTo(totalAmt)<0){
                        throw new FscBusinessException("194304","可用金额小于扣减金额");
                    }
                }else if(totalAmt.compareTo(BigDecimal.ZERO)<0){
                    // Example: credit 1000, available 900 and total -200 give 1100, which is above
                    // the credit, so this message is chosen.
                    if(availableAmount.add(totalAmt.abs()).compareTo(creditAmount)>0){
                        throw new FscBusinessException("194304","扣减金额加上可用金额大于授信额度");
                    }
                }
                throw new FscBusinessException("194304","信用额度扣减失败");
            }
        }
        // fscCreditBalance is still the snapshot read before the update, or null when the row was
        // just inserted; writeLog uses that to pick its before and after amounts.
        writeLog( fscMerchantPo, fscCreditBalance, reqBO );
        return new FscCreditDeductAtomRspBO();
    }

    /**
     * Builds one log row per deduction item, each with its own sequence id, and inserts them all
     * in one batch.
     */
    private void writeLog(FscMerchantPO fscMerchant,FscCreditBalancePO fscCreditBalance,FscCreditDeductAtomReqBO reqBO){
        // 账户金额日志
        Date now = new Date();
        List<FscPayLogPO> fscPayLogPos = new ArrayList<>();

        reqBO.getFscCreditDeductAtomBOS().forEach( fscCreditDeductAtomBO -> {
            FscPayLogPO fscPayLogPo = new FscPayLogPO();
            long nextId = Sequence.getInstance().nextId();
            fscPayLogPo.setId(nextId);
            fscPayLogPo.setAccountId(fscMerchant.getAccountId());
            fscPayLogPo.setOrgId(reqBO.getCreditOrgId());
            fscPayLogPo.setUserName(reqBO.getUserName());
            fscPayLogPo.setBusiTime(now);
            fscPayLogPo.setPayeeId(reqBO.getSupId());
            fscPayLogPo.setBusiOrderType(fscCreditDeductAtomBO.getOrderType());
            //业务金额
            fscPayLogPo.setBusiAmount(fscCreditDeductAtomBO.getAmount());
            //正数记为支付，否则记为退款
            if (fscCreditDeductAtomBO.getAmount().compareTo(BigDecimal.ZERO) > 0) {
                // Positive amounts log as payment and zero or negative ones as refund; a category
                // on the request overrides both.
                fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.ORDER_PAY);
            } else {
                fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.ORDER_REFUND);
            }
            if(null!=reqBO.getBusiCategory()){
                fscPayLogPo.setBusiCategory(reqBO.getBusiCategory());
            }
            fscPayLogPo.setBusiOrderNo(fscCreditDeductAtomBO.getOrderNo());
            fscPayLogPo.setBusiOrderId(fscCreditDeductAtomBO.getOrderId());
            // For a new account, before is the configured credit and after subtracts the whole
            // batch total, the same on every row.
            if(null==fscCreditBalance){
                BigDecimal totalAmt = reqBO.getFscCreditDeductAtomBOS().stream().map(FscCreditDeductAtomBO::getAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
                fscPayLogPo.setBusiBeforeAmount(fscMerchant.getPayCreditAmount());
                fscPayLogPo.setBusiAfterAmount(fscMerchant.getPayCreditAmount().subtract(totalAmt));
            }else {
                // For an existing account, each row starts from the pre-update available amount
                // and subtracts only its own item; for example, available 500 with items 100 and
                // 50 logs 500 to 400 and 500 to 450.
                fscPayLogPo.setBusiBeforeAmount(fscCreditBalance.getAvailableAmount());
                fscPayLogPo.setBusiAfterAmount(fscCreditBalance.getAvailableAmount().subtract(fscCreditDeductAtomBO.getAmount()));
            }
            fscPayLogPo.setIsCredit(IS_CREDIT);
            fscPayLogPo.setCreateTime(now);
            if (null != reqBO.getUserName()) {
                fscPayLogPo.setCreateOperId(reqBO.getUserName());
            }
            fscPayLogPos.add(fscPayLogPo);
        } );
        fscPayLogMapper.insertBatch(fscPayLogPos);
    }
}
