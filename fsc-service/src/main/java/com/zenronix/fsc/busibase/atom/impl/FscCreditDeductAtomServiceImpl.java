/*
 * Deducts a batch of item amounts from a supplier's credit balance, then writes one pay log per
 * item. It first finds the supplier's merchant that is not flagged as an exception and not
 * deleted. If a child merchant exists for the requested credit org, that child's properties
 * replace it. It then inserts a new balance row seeded from the merchant's pay credit amount, or
 * applies the total to the existing row, and explains any failed update. writeLog receives the
 * balance row read before the update and uses it for the before and after amounts in the logs.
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
 * 原子服务:额度扣减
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
     * Written into every pay log's isCredit field.
     */
    private final static Integer IS_CREDIT = 1;

    /**
     * 处理额度扣减接口
     */
    @Override
    public FscCreditDeductAtomRspBO dealAccountDeduct(FscCreditDeductAtomReqBO reqBO) {

        //1.查询商户信息
        FscMerchantPO fscMerchantPo = new FscMerchantPO();
        fscMerchantPo.setOrgId(reqBO.getSupId());
        fscMerchantPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        fscMerchantPo.setDelFlag(FscConstants.DicDelFlag.NO);
        // This is a query by example using the org id, the exception flag and the delete flag. A
        // null result stops the deduction with error 194304.
        fscMerchantPo = fscMerchantMapper.getModelBy(fscMerchantPo);

        if (null == fscMerchantPo) {
            throw new FscBusinessException("194304", "查询商户为空");
        }

        FscMerchantPO merchant = new FscMerchantPO();
        merchant.setParentId(fscMerchantPo.getMerchantId());
        merchant.setPayObjId(reqBO.getCreditOrgId());
        // The child is matched by parent merchant id and paying org id. When it is found, Spring's
        // copyProperties overwrites every matching property of fscMerchantPo, including
        // merchantId, accountId and payCreditAmount. The balance row and the logs then belong to
        // the child.
        merchant = fscMerchantMapper.getModelBy(merchant);
        if (null != merchant) {
            BeanUtils.copyProperties(merchant,fscMerchantPo);
        }

        FscCreditBalancePO fscCreditBalancePo = new FscCreditBalancePO();
        fscCreditBalancePo.setMerchantId(fscMerchantPo.getMerchantId());
        // This row is the state before the update. It chooses between insert and update, and
        // writeLog later reads it again for the logged amounts.
        FscCreditBalancePO fscCreditBalance = fscCreditBalanceMapper.getModelBy(fscCreditBalancePo);

        //2.更新可用金额
        BigDecimal totalAmt = reqBO.getFscCreditDeductAtomBOS().stream().map(FscCreditDeductAtomBO::getAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
        // With no balance row, the merchant's payCreditAmount counts as available. For example, a
        // credit of 1000 with items of 300 and 200 gives a total of 500. The new row then has
        // available 500, used 500 and credit 1000. A total of 1200 is rejected, and so is any
        // negative total. A zero total inserts a row whose available amount equals the credit.
        if (null == fscCreditBalance) {
            BigDecimal payCreditAmount = fscMerchantPo.getPayCreditAmount();
            if (totalAmt.compareTo(BigDecimal.ZERO) > 0 && payCreditAmount.compareTo(totalAmt) < 0) {
                throw new FscBusinessException("194304", "可用金额小于扣减金额");
            }
            if (totalAmt.compareTo(BigDecimal.ZERO) < 0) {
                throw new FscBusinessException("194304", "扣减金额加上可用金额大于授信额度");
            }
            fscCreditBalancePo.setAvailableAmount(fscMerchantPo.getPayCreditAmount().subtract(totalAmt));
            fscCreditBalancePo.setCreditAmount(fscMerchantPo.getPayCreditAmount());
            fscCreditBalancePo.setUsedAmount(totalAmt);
            fscCreditBalancePo.setUpdateTime(new Date());
            fscCreditBalanceMapper.insert(fscCreditBalancePo);
        } else {
            //更新余额，未更新成功时校验原因
            int updateCount = fscCreditBalanceMapper.updateAmtById(fscMerchantPo.getMerchantId(), totalAmt);
            // When the update does not change exactly one row, the earlier snapshot only picks the
            // error message. For example, available 100 and total 150 gives "less than deduct".
            // Available 980, credit 1000 and total -50 gives "exceeds credit". Any other case ends
            // in the generic failure at 103.
            if (updateCount != 1) {
                BigDecimal availableAmount = fscCreditBalance.getAvailableAmount();
                BigDecimal creditAmount = fscCreditBalance.getCreditAmount();
                if (availableAmount.compareTo(BigDecimal.ZERO) <= 0) {
                    throw new FscBusinessException("194304", "可用金额不足");
                }
                if (totalAmt.compareTo(BigDecimal.ZERO) > 0 && availableAmount.compareTo(totalAmt) < 0) {
                    throw new FscBusinessException("194304", "可用金额小于扣减金额");
                }
                if (totalAmt.compareTo(BigDecimal.ZERO) < 0 && availableAmount.add(totalAmt.abs()).compareTo(creditAmount) > 0) {
                    throw new FscBusinessException("194304", "扣减金额加上可用金额大于授信额度");
                }
                throw new FscBusinessException("194304", "额度扣减失败");
            }
        }

        //3.记录日志
        writeLog(fscMerchantPo, fscCreditBalance, reqBO);
        // The response is built only after the balance has changed and the logs have been written.
        // Any exception thrown earlier means no response object is returned.
        FscCreditDeductAtomRspBO rspBO = new FscCreditDeductAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 记录支付流水
     */
    private void writeLog(FscMerchantPO fscMerchant, FscCreditBalancePO fscCreditBalance, FscCreditDeductAtomReqBO reqBO) {

        // One timestamp is shared as busiTime and createTime by every log in the batch.
        Date now = new Date();
        List<FscPayLogPO> fscPayLogPos = new ArrayList<>();
        reqBO.getFscCreditDeductAtomBOS().forEach(fscCreditDeductAtomBO -> {
            FscPayLogPO fscPayLogPo = new FscPayLogPO();
            //支付流水ID
            long nextId = Sequence.getInstance().nextId();
            // Each log gets its own id from the Sequence singleton.
            fscPayLogPo.setId(nextId);
            //账户ID
            fscPayLogPo.setAccountId(fscMerchant.getAccountId());
            //授信机构ID
            fscPayLogPo.setOrgId(reqBO.getCreditOrgId());
            // The log's user name is the merchant's org name, not the operator's name.
            fscPayLogPo.setUserName(fscMerchant.getOrgName());
            //业务时间
            fscPayLogPo.setBusiTime(now);
            //收款方ID--商户id
            fscPayLogPo.setPayeeId(reqBO.getSupId());
            //单据类型
            fscPayLogPo.setBusiOrderType(fscCreditDeductAtomBO.getOrderType());
            //业务金额
            fscPayLogPo.setBusiAmount(fscCreditDeductAtomBO.getAmount());
            //业务类型

            if (fscCreditDeductAtomBO.getAmount().compareTo(BigDecimal.ZERO) > 0) {
                // A positive amount counts as a payment; zero or a negative amount counts as a
                // refund.
                fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.ORDER_PAY);
            } else {
                fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.ORDER_REFUND);
            }

            // 请求指定了业务类型时以请求为准
            if (null != reqBO.getBusiCategory()) {
                fscPayLogPo.setBusiCategory(reqBO.getBusiCategory());
            }

            //业务单号
            fscPayLogPo.setBusiOrderNo(fscCreditDeductAtomBO.getOrderNo());
            //业务id
            fscPayLogPo.setBusiOrderId(fscCreditDeductAtomBO.getOrderId());
            //业务前后金额
            if (null == fscCreditBalance) {
                // For a newly inserted balance, every log records the whole batch. For example,
                // credit 1000 with items of 300 and 200 logs 1000 to 500 on both entries.
                BigDecimal totalAmt = reqBO.getFscCreditDeductAtomBOS().stream()
                        .map(FscCreditDeductAtomBO::getAmount)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);
                fscPayLogPo.setBusiBeforeAmount(fscMerchant.getPayCreditAmount());
                fscPayLogPo.setBusiAfterAmount(fscMerchant.getPayCreditAmount().subtract(totalAmt));
            } else {
                // For an existing balance, each log subtracts only its own amount from the value
                // before the update. For example, available 800 with items of 300 and 200 logs 800
                // to 500 and 800 to 600.
                fscPayLogPo.setBusiBeforeAmount(fscCreditBalance.getAvailableAmount());
                fscPayLogPo.setBusiAfterAmount(fscCreditBalance.getAvailableAmount().subtract(fscCreditDeductAtomBO.getAmount()));
            }
            //账户类型
            fscPayLogPo.setIsCredit(IS_CREDIT);
            //记录时间
            fscPayLogPo.setCreateTime(now);
            //操作员工号 可能为空
            if (null != reqBO.getUserName()) {
                fscPayLogPo.setCreateOperId(reqBO.getUserName());
            }
            fscPayLogPos.add(fscPayLogPo);
        });

        // All logs are written in one batch insert after the loop.
        fscPayLogMapper.insertBatch(fscPayLogPos);
    }
}
