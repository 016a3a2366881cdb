/*
 * Moves amounts through a purchasing organisation's welfare account, the account row with busiType
 * "4", for four request kinds chosen by operationType: charging a welfare amount, refunding a
 * charge, paying an order from a charge and refunding an order. The entry method first rejects a
 * repeated objId request, checks the supplier merchant through the atom service, then loads the
 * account and hands it to one handler. Handlers change account amounts through mapper updates
 * whose row counts are checked, then insert or delete a pay log. Prepaid charges also keep a
 * consumer record per charge code holding how much came from advance and from overdraft, which
 * later order payments draw on.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscSupMerchantQryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSupMerchantQryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSupMerchantQryAtomRspBO;
import com.zenronix.fsc.common.busi.api.FscAccountDealWelfareDeductBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountDealWelfareDeductBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountDealWelfareDeductBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.dao.FscWelfareChargeConsumerMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.fsc.po.FscWelfareChargeConsumerPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Spring singleton with no per-request state; every amount travels in the request, the loaded
 * account object and a freshly built pay log object.
 */
@Service
public  class FscAccountDealWelfareDeductBusiServiceImpl  implements FscAccountDealWelfareDeductBusiService {

    @Autowired
    private FscSupMerchantQryAtomService fscSupMerchantQryAtomService;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscPayLogMapper fscPayLogMapper;
    @Autowired
    private FscWelfareChargeConsumerMapper fscWelfareChargeConsumerMapper;

    @Override
    public FscAccountDealWelfareDeductBusiRspBO dealWelfareDeduct(FscAccountDealWelfareDeductBusiReqBO reqBO) {
        // Runs before any lookup, so a repeated request with the same objId fails without touching
        // any account.
        dealCheck(reqBO);
        FscSupMerchantQryAtomReqBO atomReqBO = new FscSupMerchantQryAtomReqBO();
        atomReqBO.setPayType(reqBO.getPayType());
        atomReqBO.setSupId(reqBO.getSupId());
        // Business "4" is the same value used for the account busiType and the pay log
        // payBusiness, so merchant, account and logs all refer to one business line.
        atomReqBO.setPayBusiness("4");
        atomReqBO.setPurId(reqBO.getCreditOrgId());
        FscSupMerchantQryAtomRspBO atomRspBO = fscSupMerchantQryAtomService.qrySupMerchant(atomReqBO);
        // Any code other than "0000" is passed through unchanged to the caller as the exception
        // code and message.
        if (!atomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
        // Loaded once here and shared by every handler; throws when the organisation has no
        // busiType "4" account.
        FscAccountPO accountPo = qryAccount(reqBO);
        FscAccountDealWelfareDeductBusiRspBO rspBO = new FscAccountDealWelfareDeductBusiRspBO();
        if (reqBO.getOperationType() == 0) {
            // The order number doubles as the charge code, matching what dealWelfareCharge writes
            // into its log, so the lookup below finds an earlier charge for the same order.
            reqBO.setWelfareChargeCode(reqBO.getOrderNo());
            FscPayLogPO payLog = new FscPayLogPO();
            payLog.setWelfareChargeCode(reqBO.getWelfareChargeCode());
            List<Integer> categoryList = new ArrayList<>();
            categoryList.add(FscConstants.FscBusiCategory.COMPANY_WELFARE_CHARGE);
            categoryList.add(FscConstants.FscBusiCategory.UNION_WELFARE_CHARGE);
            payLog.setBusiCategoryList(categoryList);
            //查询交易记录
            payLog = fscPayLogMapper.getLastLog(payLog);
            // No earlier charge: charge directly and return the response holding the advance and
            // overdraft split.
            if (payLog == null) {
                rspBO = dealWelfareCharge(accountPo, atomRspBO, reqBO);
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
                return rspBO;
            }
            // An earlier charge exists, so it is reversed first; the reversal can hit a different
            // organisation or welfare type, taken from the old log.
            dealMoreRefund(reqBO, payLog, atomRspBO);
            //更新账户信息
            accountPo=qryAccount(reqBO);
            rspBO = dealWelfareCharge(accountPo, atomRspBO,reqBO);
        } else if (reqBO.getOperationType() == 1) {
            //预付款退款
            dealWelfareRefund(accountPo, atomRspBO, reqBO, true,null);
        } else if (reqBO.getOperationType() == 2) {
            // 订单扣款
            dealOrderPay(accountPo, atomRspBO, reqBO);
        } else {
            // Any operationType other than 0, 1 or 2 is treated as an order refund.
            dealOrderRefund(accountPo, atomRspBO, reqBO);
        }
        // For operation types 1 to 3 the response only carries the code and message.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Looks up the account by credit org id and busiType "4"; a missing account stops the whole
     * request with 198888.
     */
    private FscAccountPO qryAccount(FscAccountDealWelfareDeductBusiReqBO reqBO) {
        //查询账户信息
        FscAccountPO accountPo = new FscAccountPO();
        accountPo.setOrgId(reqBO.getCreditOrgId());
        accountPo.setBusiType("4");
        accountPo = fscAccountMapper.getModelBy(accountPo);
        if (accountPo == null) {
            throw new FscBusinessException("198888", "未查询到采购单位账户信息！请先维护账户信息或将账户类型增加员工超市。");
        }
        return accountPo;
    }

    /**
     * Reverses the earlier charge log of an order so it can be charged again. When org, welfare
     * type and pay type all match the new request, the old charge log is deleted; otherwise a
     * refund log is written next to it.
     */
    private void dealMoreRefund(FscAccountDealWelfareDeductBusiReqBO reqBO, FscPayLogPO payLog, FscSupMerchantQryAtomRspBO atomRspBO) {
        // The JSON round trip gives an independent copy, so the fields set below do not change the
        // caller's request, which is reused for the new charge afterwards.
        FscAccountDealWelfareDeductBusiReqBO refundReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscAccountDealWelfareDeductBusiReqBO.class);
        // Always negative whatever the stored sign: a logged busiAmount of -100 or 100 gives -100.
        // insertPayLog stores charges negated, so a charge of 100 is logged as -100.
        refundReqBO.setTotalAmount(payLog.getBusiAmount().abs().negate());
        // Org and welfare type come from the old log, so the reversal goes to the account
        // originally charged even when the new request names another org.
        refundReqBO.setCreditOrgId(payLog.getOrgId());
        refundReqBO.setWelfareType(payLog.getAccountType());
        // Maps the log's advance pay type back to a request pay type: CREDIT_PAY gives 2, every
        // other value gives 3, and dealWelfareRefund compares the result with MerchantPayType
        // values.
        refundReqBO.setPayType(payLog.getAdvancePayType().equals(FscConstants.AdvancePayType.CREDIT_PAY) ? 2 : 3);
        FscAccountPO refundAccount = new FscAccountPO();
        refundAccount.setOrgId(payLog.getOrgId());
        refundAccount.setBusiType("4");
        // Loaded separately from the caller's account because the old log's org can differ from
        // the new request's.
        refundAccount = fscAccountMapper.getModelBy(refundAccount);
        // Matching org, welfare type and pay type means the same charge is being redone, so the
        // old log row is removed by its id instead of adding a refund log.
        if (reqBO.getCreditOrgId().equals(payLog.getOrgId()) && reqBO.getWelfareType().equals(payLog.getAccountType()) && reqBO.getPayType().equals(refundReqBO.getPayType())) {
            dealWelfareRefund(refundAccount, atomRspBO, refundReqBO, false, payLog.getId());
        } else {
            dealWelfareRefund(refundAccount, atomRspBO, refundReqBO, true,null);
        }
    }

    /**
     * 福点充值额度占用
     *  @param accountPo    账户信息
     * @param atomRspBO    原子服务返回信息
     * @param reqBO        入参
     */
    private FscAccountDealWelfareDeductBusiRspBO dealWelfareCharge(FscAccountPO accountPo, FscSupMerchantQryAtomRspBO atomRspBO, FscAccountDealWelfareDeductBusiReqBO reqBO) {
        //可用额度
        BigDecimal totalAvailableCreditAmt = BigDecimal.ZERO;
        // Reserves reqBO's totalAmount from the account: a period pay type draws on credit, any
        // other draws on available advance first and then overdraft. Throws 198888 when the
        // available amount is below the request. Prepaid charges also record their advance and
        // overdraft split in the consumer record, and every charge ends by inserting the freeze
        // log.
        BigDecimal totalAvailableAdvanceAmt = BigDecimal.ZERO;
        // orderAmount is the amount the account update statements below receive.
        accountPo.setOrderAmount(reqBO.getTotalAmount());
        // Limits come from the merchant lookup rather than the stored account, and a null limit is
        // treated as zero.
        accountPo.setCompanyCreditAmount(atomRspBO.getCompanyCreditAmount()==null?BigDecimal.ZERO:atomRspBO.getCompanyCreditAmount());
        accountPo.setUnionCreditAmount(atomRspBO.getUnionCreditAmount()==null?BigDecimal.ZERO:atomRspBO.getUnionCreditAmount());
        accountPo.setCompanyOverdraft(atomRspBO.getCompanyOverdraft()==null?BigDecimal.ZERO:atomRspBO.getCompanyOverdraft());
        accountPo.setUnionOverdraft(atomRspBO.getUnionOverdraft()==null?BigDecimal.ZERO:atomRspBO.getUnionOverdraft());
        //交易记录
        FscPayLogPO payLogPo = new FscPayLogPO();
        payLogPo.setAccountId(accountPo.getId());
        // busiOrderType and orgId set here are overwritten by insertPayLog with the request's
        // values.
        payLogPo.setBusiOrderType(3);
        payLogPo.setDealType(FscConstants.WelfareDealType.ACCOUNT_FREEZE);
        // The order number is the charge code; the consumer record and later order payments find
        // this charge by it.
        payLogPo.setWelfareChargeCode(reqBO.getOrderNo());
        payLogPo.setBusiOrderId(reqBO.getOrderId());
        payLogPo.setOrgId(reqBO.getCreditOrgId());
        FscAccountDealWelfareDeductBusiRspBO rspBO=new FscAccountDealWelfareDeductBusiRspBO();
        // Period pay type: the charge only consumes credit and sets isCredit to 1; no consumer
        // record is written for it.
        if (reqBO.getPayType().equals(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD)) {
            payLogPo.setIsCredit(1);
            payLogPo.setOverdraftAmt(reqBO.getTotalAmount());
            // welfareType 1 is the company side; any other value takes the union side.
            if (reqBO.getWelfareType() == 1) {
                payLogPo.setBusiCategory(FscConstants.FscBusiCategory.COMPANY_WELFARE_CHARGE);
                payLogPo.setAccountType(FscConstants.WelfareAccountType.COMPANY);
                //计算公司可用额度，判断是否满足当前操作
                totalAvailableCreditAmt = accountPo.getCompanyCreditAmount().subtract(accountPo.getCompanyCreditUseAmount());
                if (totalAvailableCreditAmt.compareTo(reqBO.getTotalAmount()) < 0) {
                    throw new FscBusinessException("198888", "当前账户[" + accountPo.getAccountNo() + "]员工超市公司授信可用额度不足！请联系运维人员调整授信额度。");
                }
                // The union limit is cleared before the shared update so only the company side's
                // limit goes with it; the union branch does the reverse.
                accountPo.setUnionCreditAmount(null);
            } else {
                payLogPo.setBusiCategory(FscConstants.FscBusiCategory.UNION_WELFARE_CHARGE);
                payLogPo.setAccountType(FscConstants.WelfareAccountType.UNION);
                //计算工会可用额度，判断是否满足当前操作
                totalAvailableCreditAmt = accountPo.getUnionCreditAmount().subtract(accountPo.getUnionCreditUseAmount());
                if (totalAvailableCreditAmt.compareTo(reqBO.getTotalAmount()) < 0) {
                    throw new FscBusinessException("198888", "当前账户[" + accountPo.getAccountNo() + "]员工超市工会授信可用额度不足！请联系运维人员调整授信额度。");
                }
                accountPo.setCompanyCreditAmount(null);
            }
            //账期更新可用余额
            int count = fscAccountMapper.updateWelfareCredit(accountPo);
            if (count < 1) {
                throw new FscBusinessException("198888", "当前账户[" + accountPo.getAccountNo() + "]数据处理繁忙！请稍后重新操作");
            }
            // Before and after are available credit, e.g. 700 and 700 - 200 = 500 for a request of
            // 200.
            payLogPo.setBusiBeforeAmount(totalAvailableCreditAmt);
            payLogPo.setBusiAfterAmount(totalAvailableCreditAmt.subtract(reqBO.getTotalAmount()));
            payLogPo.setAdvancePayType(FscConstants.AdvancePayType.CREDIT_PAY);
        } else {
            payLogPo.setIsCredit(0);
            if (reqBO.getWelfareType() == 1) {
                payLogPo.setBusiCategory(FscConstants.FscBusiCategory.COMPANY_WELFARE_CHARGE);
                payLogPo.setAccountType(FscConstants.WelfareAccountType.COMPANY);
                //计算公司可用额度，判断是否满足当前操作
                totalAvailableAdvanceAmt = accountPo.getCompanyAdvanceAmount().subtract(accountPo.getCompanyFreezeAmount()).subtract(accountPo.getCompanyUseAmount());
                //预付款冻结
                if (totalAvailableAdvanceAmt.compareTo(BigDecimal.ZERO) > 0) {
                    // Advance covers everything, e.g. 350 available and 200 requested leaves 150,
                    // and no overdraft is used.
                    if (totalAvailableAdvanceAmt.compareTo(reqBO.getTotalAmount()) >= 0) {
                        //预付款可以全部抵扣
                        payLogPo.setAdvanceBeforeAmount(totalAvailableAdvanceAmt);
                        payLogPo.setAdvanceAfterAmount(totalAvailableAdvanceAmt.subtract(reqBO.getTotalAmount()));
                        payLogPo.setAdvancePayType(FscConstants.AdvancePayType.ADVANCE_PAY);
                        payLogPo.setAdvanceAmt(reqBO.getTotalAmount());
                        rspBO.setAdvanceUseAmt(reqBO.getTotalAmount());
                        rspBO.setOverdraftUseAmt(BigDecimal.ZERO);
                    } else {
                        //预付款额度不够，透支
                        payLogPo.setAdvanceBeforeAmount(totalAvailableAdvanceAmt);
                        payLogPo.setAdvanceAfterAmount(BigDecimal.ZERO);
                        rspBO.setAdvanceUseAmt(totalAvailableAdvanceAmt);
                        payLogPo.setAdvanceAmt(totalAvailableAdvanceAmt);
                        // Adds the overdraft limit: 350 + 300 = 650 must be at least 500,
                        // otherwise 198888.
                        totalAvailableAdvanceAmt = totalAvailableAdvanceAmt.add(accountPo.getCompanyOverdraft());
                        if (totalAvailableAdvanceAmt.compareTo(BigDecimal.ZERO) < 0 || totalAvailableAdvanceAmt.compareTo(reqBO.getTotalAmount()) < 0) {
                            throw new FscBusinessException("198888", "当前账户[" + accountPo.getAccountNo() + "]员工超市公司可用额度不足！请联系运维人员调整额度。");
                        }
                        //需要透支
                        payLogPo.setOverdraftBeforeAmount(accountPo.getCompanyOverdraft());
                        payLogPo.setOverdraftAfterAmount(totalAvailableAdvanceAmt.subtract(reqBO.getTotalAmount()));
                        payLogPo.setAdvancePayType(FscConstants.AdvancePayType.ADVANCE_OVERDRAFT_PAY);
                        payLogPo.setOverdraftAmt(payLogPo.getOverdraftBeforeAmount().subtract(payLogPo.getOverdraftAfterAmount()));
                        rspBO.setOverdraftUseAmt(payLogPo.getOverdraftBeforeAmount().subtract(payLogPo.getOverdraftAfterAmount()));
                    }
                } else {
                    //预付款不足，直接使用透支额度
                    totalAvailableAdvanceAmt = totalAvailableAdvanceAmt.add(accountPo.getCompanyOverdraft());
                    if (totalAvailableAdvanceAmt.compareTo(BigDecimal.ZERO) < 0 || totalAvailableAdvanceAmt.compareTo(reqBO.getTotalAmount()) < 0) {
                        throw new FscBusinessException("198888", "当前账户[" + accountPo.getAccountNo() + "]员工超市公司可用额度不足！请联系运维人员调整额度。");
                    }
                    //计算透支金额
                    payLogPo.setOverdraftBeforeAmount(totalAvailableAdvanceAmt);
                    payLogPo.setOverdraftAfterAmount(totalAvailableAdvanceAmt.subtract(reqBO.getTotalAmount()));
                    payLogPo.setAdvancePayType(FscConstants.AdvancePayType.OVERDRAFT_PAY);
                    payLogPo.setOverdraftAmt(reqBO.getTotalAmount());
                    rspBO.setAdvanceUseAmt(BigDecimal.ZERO);
                    rspBO.setOverdraftUseAmt(reqBO.getTotalAmount());
                }
                //占用公司预付款/透支额度
                if (payLogPo.getOverdraftAfterAmount() != null) {
                    accountPo.setCompanyOverdraftAmount(accountPo.getCompanyOverdraft().subtract(payLogPo.getOverdraftAfterAmount()).abs());
                } else {
                    accountPo.setCompanyOverdraftAmount(BigDecimal.ZERO);
                }
                // The overdraft consumed by this charge goes to the update alongside the occupied
                // overdraft.
                accountPo.setOverdraftAmount(rspBO.getOverdraftUseAmt());
                // Fewer than one updated row stops the charge before any consumer record or log is
                // written.
                int count = fscAccountMapper.updateCompanyFreezeAmount(accountPo);
                if (count < 1) {
                    throw new FscBusinessException("198888", "当前账户[" + accountPo.getAccountNo() + "]数据处理繁忙！请稍后重新操作。");
                }
                inertWelfareCharge(payLogPo);
            } else {
                payLogPo.setBusiCategory(FscConstants.FscBusiCategory.UNION_WELFARE_CHARGE);
                payLogPo.setAccountType(FscConstants.WelfareAccountType.UNION);
                //计算预付款抵扣额度
                totalAvailableAdvanceAmt = accountPo.getUnionAdvanceAmount().subtract(accountPo.getUnionFreezeAmount()).subtract(accountPo.getUnionUseAmount());
                //预付款冻结
                if (totalAvailableAdvanceAmt.compareTo(BigDecimal.ZERO) > 0) {
                    //计算额度满足预付款直接计算预付款
                    if (totalAvailableAdvanceAmt.compareTo(reqBO.getTotalAmount()) >= 0) {
                        //全部抵扣预付款
                        payLogPo.setAdvanceBeforeAmount(totalAvailableAdvanceAmt);
                        payLogPo.setAdvanceAfterAmount(totalAvailableAdvanceAmt.subtract(reqBO.getTotalAmount()));
                        payLogPo.setAdvancePayType(FscConstants.AdvancePayType.ADVANCE_PAY);
                        payLogPo.setAdvanceAmt(reqBO.getTotalAmount());
                        rspBO.setAdvanceUseAmt(reqBO.getTotalAmount());
                        rspBO.setOverdraftUseAmt(BigDecimal.ZERO);
                    } else {
                        payLogPo.setAdvanceBeforeAmount(totalAvailableAdvanceAmt);
                        payLogPo.setAdvanceAfterAmount(BigDecimal.ZERO);
                        //预付款额度不够，需要使用透支
                        rspBO.setAdvanceUseAmt(totalAvailableAdvanceAmt);
                        payLogPo.setAdvanceAmt(totalAvailableAdvanceAmt);
                        //计算预付款加透支的可用额度
                        totalAvailableAdvanceAmt = totalAvailableAdvanceAmt.add(accountPo.getUnionOverdraft());
                        if (totalAvailableAdvanceAmt.compareTo(BigDecimal.ZERO) < 0 || totalAvailableAdvanceAmt.compareTo(reqBO.getTotalAmount()) < 0) {
                            throw new FscBusinessException("198888", "当前账户[" + accountPo.getAccountNo() + "]员工超市工会可用额度不足！请联系运维人员调整额度。");
                        }
                        //需要透支
                        payLogPo.setOverdraftBeforeAmount(accountPo.getUnionOverdraft());
                        payLogPo.setOverdraftAfterAmount(totalAvailableAdvanceAmt.subtract(reqBO.getTotalAmount()));
                        payLogPo.setAdvancePayType(FscConstants.AdvancePayType.ADVANCE_OVERDRAFT_PAY);
                        payLogPo.setOverdraftAmt(payLogPo.getOverdraftBeforeAmount().subtract(payLogPo.getOverdraftAfterAmount()));
                        rspBO.setOverdraftUseAmt(payLogPo.getOverdraftBeforeAmount().subtract(payLogPo.getOverdraftAfterAmount()));
                    }
                } else {
                    //不满足预付款，计算可透支
                    totalAvailableAdvanceAmt = totalAvailableAdvanceAmt.add(accountPo.getUnionOverdraft());
                    if (totalAvailableAdvanceAmt.compareTo(BigDecimal.ZERO) < 0 || totalAvailableAdvanceAmt.compareTo(reqBO.getTotalAmount()) < 0) {
                        throw new FscBusinessException("198888", "当前账户[" + accountPo.getAccountNo() + "]员工超市工会透支可用额度不足！请联系运维人员调整透支额度。");
                    }
                    //计算透支金额
                    payLogPo.setOverdraftAmt(reqBO.getTotalAmount());
                    payLogPo.setOverdraftBeforeAmount(totalAvailableAdvanceAmt);
                    payLogPo.setOverdraftAfterAmount(totalAvailableAdvanceAmt.subtract(reqBO.getTotalAmount()));
                    payLogPo.setAdvancePayType(FscConstants.AdvancePayType.OVERDRAFT_PAY);
                    rspBO.setAdvanceUseAmt(BigDecimal.ZERO);
                    rspBO.setOverdraftUseAmt(reqBO.getTotalAmount());
                }
                //占用工会预付款/透支额度
                if (payLogPo.getOverdraftAfterAmount() != null) {
                    accountPo.setUnionOverdraftAmount(accountPo.getUnionOverdraft().subtract(payLogPo.getOverdraftAfterAmount()).abs());
                } else {
                    accountPo.setUnionOverdraftAmount(BigDecimal.ZERO);
                }
                accountPo.setOverdraftAmount(rspBO.getOverdraftUseAmt());
                int count = fscAccountMapper.updateUnionFreezeAmount(accountPo);
                if (count < 1) {
                    throw new FscBusinessException("198888", "当前账户[" + accountPo.getAccountNo() + "]数据处理繁忙！请稍后重新操作。");
                }
            }
            // Creates or overwrites the consumer record for the charge code with this charge's
            // advance and overdraft amounts.
            inertWelfareCharge(payLogPo);
        }
        //保存支付记录
        insertPayLog(payLogPo, reqBO);
        return rspBO;
    }

    /**
     * 福点充值退回
     * @param accountPo 账户信息
     * @param atomRspBO 原子服务返回信息
     */
    private void dealWelfareRefund(FscAccountPO accountPo, FscSupMerchantQryAtomRspBO atomRspBO,
                                   FscAccountDealWelfareDeductBusiReqBO reqBO, Boolean needPayLog,Long payLogId) {
        // Releases a charge. Period pay type goes through updateWelfareCredit; any other pay type
        // recalculates advance and overdraft, returning the refund first to overdraft in use and
        // then to advance. needPayLog true writes an unfreeze log, false deletes the charge log
        // with id payLogId instead. When called from dealMoreRefund totalAmount is negative, so
        // orderAmount is negative too.
        accountPo.setOrderAmount(reqBO.getTotalAmount());
        FscPayLogPO payLogPo = new FscPayLogPO();
        payLogPo.setAccountId(accountPo.getId());
        payLogPo.setBusiOrderType(3);
        payLogPo.setDealType(FscConstants.WelfareDealType.ACCOUNT_UN_FREEZE);
        payLogPo.setWelfareChargeCode(reqBO.getOrderNo());
        // Defaults to zero so the negation after the prepaid branches has a value when advance
        // alone absorbs the refund.
        payLogPo.setOverdraftAmt(BigDecimal.ZERO);
        BigDecimal totalAvailableCreditAmount = BigDecimal.ZERO;
        BigDecimal totalAvailableAdvanceAmt = BigDecimal.ZERO;
        if (reqBO.getPayType().equals(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD)) {
            payLogPo.setIsCredit(1);
            if (reqBO.getWelfareType() == 1) {
                payLogPo.setBusiCategory(FscConstants.FscBusiCategory.COMPANY_WELFARE_REFUND);
                payLogPo.setAccountType(FscConstants.WelfareAccountType.COMPANY);
                //计算公司授信可用额度
                totalAvailableCreditAmount = accountPo.getCompanyCreditAmount().subtract(accountPo.getCompanyCreditUseAmount());
                payLogPo.setBusiBeforeAmount(totalAvailableCreditAmount);
                // With the negative amount from dealMoreRefund the after value grows, e.g. 700 -
                // (-100) = 800.
                payLogPo.setBusiAfterAmount(totalAvailableCreditAmount.subtract(reqBO.getTotalAmount()));
                payLogPo.setAdvancePayType(FscConstants.AdvancePayType.CREDIT_PAY);
                accountPo.setUnionCreditAmount(null);
            } else {
                payLogPo.setBusiCategory(FscConstants.FscBusiCategory.UNION_WELFARE_REFUND);
                payLogPo.setAccountType(FscConstants.WelfareAccountType.UNION);
                //计算工会可用额度
                totalAvailableCreditAmount = accountPo.getUnionCreditAmount().subtract(accountPo.getUnionCreditUseAmount());
                payLogPo.setBusiBeforeAmount(totalAvailableCreditAmount);
                payLogPo.setBusiAfterAmount(totalAvailableCreditAmount.subtract(reqBO.getTotalAmount()));
                payLogPo.setAdvancePayType(FscConstants.AdvancePayType.CREDIT_PAY);
                accountPo.setCompanyCreditAmount(null);
            }
            //账期更新可用余额
            int count = fscAccountMapper.updateWelfareCredit(accountPo);
            if (count < 1) {
                throw new FscBusinessException("198888", "当前账户[" + accountPo.getAccountNo() + "]数据处理繁忙！请稍后重新操作。");
            }
        } else {
            payLogPo.setIsCredit(0);
            // The prepaid path uses the absolute amount, so the sign of totalAmount does not
            // matter here.
            BigDecimal refundAmt = reqBO.getTotalAmount().abs();
            if (reqBO.getWelfareType() == 1) {
                payLogPo.setBusiCategory(FscConstants.FscBusiCategory.COMPANY_WELFARE_REFUND);
                payLogPo.setAccountType(FscConstants.WelfareAccountType.COMPANY);
                //计算公司预付款可用额度
                totalAvailableAdvanceAmt = accountPo.getCompanyAdvanceAmount().subtract(accountPo.getCompanyFreezeAmount()).subtract(accountPo.getCompanyUseAmount());
                //预付款有可用余额
                if (totalAvailableAdvanceAmt.compareTo(BigDecimal.ZERO) > 0) {
                    payLogPo.setAdvancePayType(FscConstants.AdvancePayType.ADVANCE_PAY);
                    payLogPo.setAdvanceBeforeAmount(totalAvailableAdvanceAmt);
                    payLogPo.setAdvanceAfterAmount(totalAvailableAdvanceAmt.add(refundAmt));
                    payLogPo.setAdvanceAmt(refundAmt);
                } else if (totalAvailableAdvanceAmt.add(refundAmt).compareTo(BigDecimal.ZERO) > 0) {
                    payLogPo.setOverdraftBeforeAmount(totalAvailableAdvanceAmt.add(accountPo.getCompanyOverdraft()));
                    payLogPo.setOverdraftAfterAmount(accountPo.getCompanyOverdraft());
                    payLogPo.setAdvanceBeforeAmount(BigDecimal.ZERO);
                    payLogPo.setAdvanceAfterAmount(totalAvailableAdvanceAmt.add(refundAmt));
                    payLogPo.setOverdraftAmt(payLogPo.getOverdraftAfterAmount().subtract(payLogPo.getOverdraftBeforeAmount()));
                    payLogPo.setAdvanceAmt(totalAvailableAdvanceAmt.add(refundAmt));
                } else {
                    // The refund cannot lift advance above zero: with available -150, refund 100
                    // and limit 300, overdraft goes from 150 to 250, so all 100 repays overdraft.
                    totalAvailableAdvanceAmt = totalAvailableAdvanceAmt.add(accountPo.getCompanyOverdraft());
                    payLogPo.setOverdraftBeforeAmount(totalAvailableAdvanceAmt);
                    payLogPo.setOverdraftAfterAmount(totalAvailableAdvanceAmt.add(refundAmt));
                    payLogPo.setAdvancePayType(FscConstants.AdvancePayType.ADVANCE_OVERDRAFT_PAY);
                    payLogPo.setOverdraftAmt(refundAmt);
                }
                // Passed with the opposite sign from the charge path, e.g. -40 in the middle
                // example above.
                accountPo.setOverdraftAmount(payLogPo.getOverdraftAmt().negate());
                //调整公司透支占用额度
                if (payLogPo.getOverdraftAfterAmount() != null) {
                    // Occupied overdraft is limit minus after, e.g. |300 - 250| = 50 in the last
                    // example and 0 in the middle one; a null after value gives zero.
                    accountPo.setCompanyOverdraftAmount(accountPo.getCompanyOverdraft().subtract(payLogPo.getOverdraftAfterAmount()).abs());
                } else {
                    accountPo.setCompanyOverdraftAmount(BigDecimal.ZERO);
                }
                int count = fscAccountMapper.updateCompanyFreezeAmount(accountPo);
                if (count < 1) {
                    throw new FscBusinessException("198888", "当前账户[" + accountPo.getAccountNo() + "]数据处理繁忙！请稍后重新操作。");
                }
            } else {
                payLogPo.setBusiCategory(FscConstants.FscBusiCategory.UNION_WELFARE_REFUND);
                payLogPo.setAccountType(FscConstants.WelfareAccountType.UNION);
                //计算工会预付款可用额度
                totalAvailableAdvanceAmt = accountPo.getUnionAdvanceAmount().subtract(accountPo.getUnionFreezeAmount()).subtract(accountPo.getUnionUseAmount());
                //预付款有可用余额
                if (totalAvailableAdvanceAmt.compareTo(BigDecimal.ZERO) > 0) {
                    payLogPo.setAdvancePayType(FscConstants.AdvancePayType.ADVANCE_PAY);
                    payLogPo.setAdvanceBeforeAmount(totalAvailableAdvanceAmt);
                    payLogPo.setAdvanceAfterAmount(totalAvailableAdvanceAmt.add(refundAmt));
                    payLogPo.setAdvanceAmt(refundAmt);
                } else if (totalAvailableAdvanceAmt.add(refundAmt).compareTo(BigDecimal.ZERO) > 0) {
                    payLogPo.setOverdraftBeforeAmount(totalAvailableAdvanceAmt.add(accountPo.getUnionOverdraft()));
                    payLogPo.setOverdraftAfterAmount(accountPo.getUnionOverdraft());
                    payLogPo.setAdvanceBeforeAmount(BigDecimal.ZERO);
                    payLogPo.setAdvanceAfterAmount(totalAvailableAdvanceAmt.add(refundAmt));
                    payLogPo.setOverdraftAmt(payLogPo.getOverdraftAfterAmount().subtract(payLogPo.getOverdraftBeforeAmount()));
                    payLogPo.setAdvanceAmt(totalAvailableAdvanceAmt.add(refundAmt));
                    payLogPo.setAdvancePayType(FscConstants.AdvancePayType.OVERDRAFT_PAY);
                } else {
                    totalAvailableAdvanceAmt = totalAvailableAdvanceAmt.add(accountPo.getUnionOverdraft());
                    payLogPo.setOverdraftBeforeAmount(totalAvailableAdvanceAmt);
                    payLogPo.setOverdraftAfterAmount(totalAvailableAdvanceAmt.add(refundAmt));
                    payLogPo.setAdvancePayType(FscConstants.AdvancePayType.ADVANCE_OVERDRAFT_PAY);
                    payLogPo.setOverdraftAmt(refundAmt);
                }
                //调整工会透支占用额度
                if (payLogPo.getOverdraftAfterAmount() != null) {
                    accountPo.setUnionOverdraftAmount(accountPo.getUnionOverdraft().subtract(payLogPo.getOverdraftAfterAmount()).abs());
                } else {
                    accountPo.setUnionOverdraftAmount(BigDecimal.ZERO);
                }
                accountPo.setOverdraftAmount(payLogPo.getOverdraftAmt().negate());
                int count = fscAccountMapper.updateUnionFreezeAmount(accountPo);
                if (count < 1) {
                    throw new FscBusinessException("198888", "当前账户[" + accountPo.getAccountNo() + "数据处理繁忙！请稍后重新操作。");
                }
            }
            // Only prepaid refunds adjust the consumer record; credit refunds have none.
            dealWelfareChargeRefund(payLogPo);
        }
        // True for direct refunds and for reversals whose org, welfare type or pay type differ
        // from the new charge.
        if (needPayLog) {
            insertPayLog(payLogPo, reqBO);
        } else {
            FscPayLogPO logPo = new FscPayLogPO();
            logPo.setWelfareChargeCode(reqBO.getOrderNo());
            logPo.setOrgId(reqBO.getCreditOrgId());
            logPo.setId(payLogId);
            // Deletes by charge code, org and id; anything other than exactly one deleted row
            // fails the request.
            int count = fscPayLogMapper.deleteChargeLog(logPo);
            if (count != 1) {
                throw new FscBusinessException("198888", "删除交易记录流水失败！");
            }
        }
    }

    /**
     * 订单验收付款
     * @param accountPo 账户信息
     * @param atomRspBO 原子服务返回信息
     */
    private void dealOrderPay(FscAccountPO accountPo, FscSupMerchantQryAtomRspBO atomRspBO, FscAccountDealWelfareDeductBusiReqBO reqBO) {
        // A charge code is required because the payment is taken from that charge.
        if (StringUtils.isEmpty(reqBO.getWelfareChargeCode())) {
            throw new FscBusinessException("198888", "入参福点发放编码[welfarePointCode]不能为空！");
        }
        // The charge log is the template, so whatever fields it holds carry over into the payment
        // log except those set below and in insertPayLog, which also gives it a new id.
        FscPayLogPO payLogPo = selectChargeLog(reqBO);
        payLogPo.setDealType(FscConstants.WelfareDealType.ORDER_INSPECTION);
        payLogPo.setBusiOrderNo(reqBO.getOrderNo());
        payLogPo.setWelfarePointName(reqBO.getWelfarePointName());
        payLogPo.setWelfarePointCode(reqBO.getWelfarePointCode());
        payLogPo.setWelfareChargeCode(reqBO.getWelfareChargeCode());
        // The amount is still positive here; dealOrderPayLog reads it before insertPayLog replaces
        // it with the negated value, so the call order below matters.
        payLogPo.setBusiAmount(reqBO.getTotalAmount());
        payLogPo.setBusiCategory(FscConstants.FscBusiCategory.ORDER_WELFARE_PAY);
        accountPo.setOrderAmount(reqBO.getTotalAmount());
        // Only prepaid payments change account use amounts and the consumer record; other pay
        // types are just logged.
        if (reqBO.getPayType().equals(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PRE_STORE)) {
            if (reqBO.getWelfareType() == 1) {
                //预付款可用额度调整
                int count = fscAccountMapper.updateCompanyUseAmount(accountPo);
                if (count != 1) {
                    throw new FscBusinessException("198888", "当前账户[" + accountPo.getAccountNo() + "]数据异常！请联系系统管理员。");
                }
            } else {
                int count = fscAccountMapper.updateUnionUseAmount(accountPo);
                if (count != 1) {
                    throw new FscBusinessException("198888", "当前账户[" + accountPo.getAccountNo() + "]数据异常！请联系系统管理员。");
                }
            }
            //更新福点充值使用金额
            dealOrderPayLog(payLogPo);
        }
        //保存交易记录
        insertPayLog(payLogPo, reqBO);
    }

    /**
     * Reverses an order payment: the earlier ORDER_WELFARE_PAY log for the order number is the
     * template, its account type picks company or union, and the use amount update receives the
     * request amount. The consumer record is not touched. Throws 198888 when no payment log
     * exists.
     */
    private void dealOrderRefund(FscAccountPO accountPo, FscSupMerchantQryAtomRspBO atomRspBO, FscAccountDealWelfareDeductBusiReqBO reqBO) {
        FscPayLogPO payLogPo = new FscPayLogPO();
        payLogPo.setBusiOrderNo(reqBO.getOrderNo());
        payLogPo.setBusiCategory(FscConstants.FscBusiCategory.ORDER_WELFARE_PAY);
        payLogPo = fscPayLogMapper.getModelBy(payLogPo);
        if (payLogPo == null) {
            throw new FscBusinessException("198888", "未查询到订单验收扣款信息！");
        }
        payLogPo.setDealType(FscConstants.WelfareDealType.ACCOUNT_RETURN);
        payLogPo.setBusiOrderNo(reqBO.getOrderNo());
        accountPo.setOrderAmount(reqBO.getTotalAmount());
        // The side comes from the payment log, not the request, so it matches the side that was
        // paid; insertPayLog still writes the request's welfareType into the new log.
        if (payLogPo.getAccountType() == 1) {
            //预付款可用额度调整
            int count = fscAccountMapper.updateCompanyUseAmount(accountPo);
            if (count != 1) {
                throw new FscBusinessException("198888", "当前账户[" + accountPo.getAccountNo() + "]数据异常！请联系系统管理员。");
            }
        } else {
            int count = fscAccountMapper.updateUnionUseAmount(accountPo);
            if (count != 1) {
                throw new FscBusinessException("198888", "当前账户[" + accountPo.getAccountNo() + "]数据异常！请联系系统管理员。");
            }
        }
        //保存交易记录
        insertPayLog(payLogPo, reqBO);
    }

    /**
     * Guards against replays: when objId is set, getCheckBy counts logs for the order id and objId
     * and any match rejects the request. insertPayLog stores objId, so a second identical request
     * fails here; without objId nothing is checked.
     */
    private void dealCheck(FscAccountDealWelfareDeductBusiReqBO reqBO){
        if (reqBO.getObjId()!=null){
            FscPayLogPO payLogPo=new FscPayLogPO();
            payLogPo.setBusiOrderId(reqBO.getOrderId());
            payLogPo.setObjId(reqBO.getObjId());
            int count=fscPayLogMapper.getCheckBy(payLogPo);
            if(count>0){
                throw new FscBusinessException("198888", "请勿重复操作退款！");
            }
        }
    }

    /**
     * Fills fields common to every log and inserts it, with the id taken from the global Sequence.
     * busiAmount is the negated request amount: a charge of 100 is stored as -100, a reversal
     * request of -100 as 100. It overwrites values handlers may have set, such as accountType,
     * busiOrderType and orgId.
     */
    private void insertPayLog(FscPayLogPO payLogPo,FscAccountDealWelfareDeductBusiReqBO reqBO){
        Date now=new Date();
        long nextId = Sequence.getInstance().nextId();
        payLogPo.setId(nextId);
        payLogPo.setOrgId(reqBO.getCreditOrgId());
        payLogPo.setUserName(reqBO.getName());
        payLogPo.setBusiTime(now);
        payLogPo.setPayeeId(reqBO.getSupId());
        payLogPo.setBusiOrderType(reqBO.getBusiOrderType());
        payLogPo.setBusiOrderId(reqBO.getOrderId());
        payLogPo.setOrderType(reqBO.getOrderType());
        payLogPo.setBusiAmount(reqBO.getTotalAmount().negate());
        payLogPo.setPayBusiness("4");
        payLogPo.setObjId(reqBO.getObjId());
        payLogPo.setCreateTime(now);
        payLogPo.setAccountType(reqBO.getWelfareType());
        payLogPo.setWelfarePointCode(reqBO.getWelfarePointCode());
        payLogPo.setWelfarePointName(reqBO.getWelfarePointName());
        fscPayLogMapper.insertOne(payLogPo);
    }

    /**
     * Works out how an order payment splits between the charge's advance and overdraft and passes
     * that split to updateUseAmount; throws when the charge has no consumer record or when the
     * update does not change exactly one row.
     */
    private void dealOrderPayLog(FscPayLogPO payLogPo) {
        FscWelfareChargeConsumerPO consumerPo = new FscWelfareChargeConsumerPO();
        consumerPo.setWelfareChargeCode(payLogPo.getWelfareChargeCode());
        consumerPo = fscWelfareChargeConsumerMapper.getModelBy(consumerPo);
        if (consumerPo == null) {
            throw new FscBusinessException("198888", "未查询到福点充值记录");
        }
        // Both reset so every branch leaves a non-null value for the update.
        payLogPo.setOverdraftAmt(BigDecimal.ZERO);
        payLogPo.setAdvanceAmt(BigDecimal.ZERO);
        // A charge with no advance is paid wholly from overdraft; one with no overdraft wholly
        // from advance.
        if (consumerPo.getAdvanceAmount().compareTo(BigDecimal.ZERO) == 0) {
            //没有预付款，直接透支
            payLogPo.setOverdraftAmt(payLogPo.getBusiAmount().abs());
        } else if (consumerPo.getOverdraftAmount().compareTo(BigDecimal.ZERO) == 0) {
            //没有透支，直接预付款
            payLogPo.setAdvanceAmt(payLogPo.getBusiAmount().abs());
        } else {
            // Mixed charge: remaining advance is advance minus used, e.g. 350 - 300 = 50; a
            // payment of 120 takes 50 from advance and 70 from overdraft, while a payment of 40
            // takes all 40 from advance.
            BigDecimal advanceAmt = consumerPo.getAdvanceAmount().subtract(consumerPo.getAdvanceUseAmount());
            if (payLogPo.getBusiAmount().compareTo(advanceAmt) <= 0) {
                payLogPo.setAdvanceAmt(payLogPo.getBusiAmount());
            } else {
                payLogPo.setAdvanceAmt(advanceAmt);
                payLogPo.setOverdraftAmt(payLogPo.getBusiAmount().subtract(advanceAmt));
            }
        }
        consumerPo.setOverdraftUseAmount(payLogPo.getOverdraftAmt());
        consumerPo.setAdvanceUseAmount(payLogPo.getAdvanceAmt());
        int count = fscWelfareChargeConsumerMapper.updateUseAmount(consumerPo);
        if (count != 1) {
            throw new FscBusinessException("198888", "系统数据异常，请联系系统管理员！");
        }
    }

    /**
     * Upserts the consumer record for a prepaid charge, keyed by charge code.
     */
    private void inertWelfareCharge(FscPayLogPO payLogPo) {
        FscWelfareChargeConsumerPO consumerPo = new FscWelfareChargeConsumerPO();
        consumerPo.setWelfareChargeCode(payLogPo.getWelfareChargeCode());
        consumerPo = fscWelfareChargeConsumerMapper.getModelBy(consumerPo);
        if (consumerPo == null) {
            consumerPo = new FscWelfareChargeConsumerPO();
            // A new record takes the request's order id as its id; null advance or overdraft
            // amounts become zero.
            consumerPo.setId(payLogPo.getBusiOrderId());
            consumerPo.setWelfareChargeCode(payLogPo.getWelfareChargeCode());
            consumerPo.setAdvanceAmount(payLogPo.getAdvanceAmt() == null ? BigDecimal.ZERO : payLogPo.getAdvanceAmt());
            consumerPo.setOverdraftAmount(payLogPo.getOverdraftAmt() == null ? BigDecimal.ZERO : payLogPo.getOverdraftAmt());
            consumerPo.setAdvanceUseAmount(BigDecimal.ZERO);
            consumerPo.setOverdraftUseAmount(BigDecimal.ZERO);
            consumerPo.setOrgId(payLogPo.getOrgId());
            consumerPo.setWelfareType(payLogPo.getAccountType());
            fscWelfareChargeConsumerMapper.insert(consumerPo);
        } else {
            // Recharging the same code replaces both amounts and resets the use amounts to zero.
            consumerPo.setAdvanceAmount(payLogPo.getAdvanceAmt());
            consumerPo.setOverdraftAmount(payLogPo.getOverdraftAmt());
            consumerPo.setAdvanceUseAmount(BigDecimal.ZERO);
            consumerPo.setOverdraftUseAmount(BigDecimal.ZERO);
            consumerPo.setOrgId(payLogPo.getOrgId());
            consumerPo.setWelfareType(payLogPo.getAccountType());
            fscWelfareChargeConsumerMapper.update(consumerPo);
        }
    }

    /**
     * Brings the consumer record in line with a prepaid refund's advance and overdraft amounts;
     * throws when no record exists for the charge code.
     */
    private void dealWelfareChargeRefund(FscPayLogPO payLogPo) {
        FscWelfareChargeConsumerPO consumerPo = new FscWelfareChargeConsumerPO();
        consumerPo.setWelfareChargeCode(payLogPo.getWelfareChargeCode());
        consumerPo = fscWelfareChargeConsumerMapper.getModelBy(consumerPo);
        if (consumerPo == null) {
            throw new FscBusinessException("198888", "未查询到福点充值记录！");
        }
        BigDecimal overdraftAmt = payLogPo.getOverdraftAmt() == null ? BigDecimal.ZERO : payLogPo.getOverdraftAmt();
        BigDecimal advanceAmt = payLogPo.getAdvanceAmt() == null ? BigDecimal.ZERO : payLogPo.getAdvanceAmt();
        // BigDecimal equals also compares scale, so 100 and 100.00 count as different and still
        // trigger the update.
        if (consumerPo.getAdvanceAmount().equals(advanceAmt) && consumerPo.getOverdraftAmount().equals(overdraftAmt)) {
            return;
        } else {
            consumerPo.setOverdraftAmount(overdraftAmt);
            consumerPo.setAdvanceAmount(advanceAmt);
            // Exactly one row must change, otherwise the refund fails as busy.
            int count = fscWelfareChargeConsumerMapper.updateByRefund(consumerPo);
            if (count != 1) {
                throw new FscBusinessException("198888", "系统数据处理繁忙,请重新操作！");
            }
        }
    }

    /**
     * Same charge lookup the charge path uses, but here a missing charge is an error because an
     * order payment needs it.
     */
    private FscPayLogPO selectChargeLog(FscAccountDealWelfareDeductBusiReqBO reqBO){
        FscPayLogPO payLog = new FscPayLogPO();
        payLog.setWelfareChargeCode(reqBO.getWelfareChargeCode());
        List<Integer> categoryList = new ArrayList<>();
        categoryList.add(FscConstants.FscBusiCategory.COMPANY_WELFARE_CHARGE);
        categoryList.add(FscConstants.FscBusiCategory.UNION_WELFARE_CHARGE);
        payLog.setBusiCategoryList(categoryList);
        payLog = fscPayLogMapper.getLastLog(payLog);
        if (payLog == null) {
           throw new FscBusinessException("198888", "未查询到福点充值记录！");
        }
        return payLog;
    }
}
