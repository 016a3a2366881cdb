/*
 * Edits an existing merchant. When the request's deal type is SUBMIT, it first passes the merchant
 * to the submit service and then marks it VALID. editMerchant loads the stored record only to
 * confirm that it exists and to keep its pay merchant id and account id; the update itself is
 * built from a new record filled from the request. For the period payment type with a credit
 * amount, the credit balance is updated afterwards. The account number belonging to the saved
 * account id is returned.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.busibase.atom.api.FscCreditBalanceInsertAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscCreditBalanceInsertAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditBalanceInsertAtomRspBO;
import com.zenronix.fsc.common.atom.api.FscUsedCreditBalanceUpdateAtomService;
import com.zenronix.fsc.common.atom.bo.FscUsedCreditBalanceUpdateAtomReqBo;
import com.zenronix.fsc.common.atom.bo.FscUsedCreditBalanceUpdateAtomRspBo;
import com.zenronix.fsc.common.busi.api.FscMerchantEditBusiService;
import com.zenronix.fsc.common.busi.api.FscMerchantSubmitBusiService;
import com.zenronix.fsc.common.busi.bo.FscMerchantEditBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscMerchantEditBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscMerchantSubmitBusiServiceReqBO;
import com.zenronix.fsc.common.busi.bo.FscMerchantSubmitBusiServiceRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.util.FscRspUtil;

import java.math.BigDecimal;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @ClassName: FscMerchantEditBusiServiceImpl
 * @Description:商户编辑交易接口类
 */
@Service("fscMerchantEditBusiService")
public class FscMerchantEditBusiServiceImpl implements FscMerchantEditBusiService {
    private final static Logger log = LoggerFactory.getLogger(FscMerchantEditBusiServiceImpl.class);
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscMerchantSubmitBusiService fscMerchantSubmitBusiService;
    @Autowired
    private FscCreditBalanceInsertAtomService fscCreditBalanceInsertAtomService;
    @Autowired
    private FscUsedCreditBalanceUpdateAtomService fscUsedCreditBalanceUpdateAtomService;

    /**
     * A missing merchant returns code 193122 without an exception, while failures after that point
     * throw FscBusinessException.
     */
    @Override
    public FscMerchantEditBusiRspBO editMerchant(FscMerchantEditBusiReqBO reqBO) {
        // The response starts as a success, so every path that neither returns early nor throws
        // reports success.
        FscMerchantEditBusiRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantEditBusiRspBO.class);
        FscMerchantPO qryReqPo = new FscMerchantPO();
        qryReqPo.setMerchantId(reqBO.getMerchantId());
        FscMerchantPO merchantPo = fscMerchantMapper.getModelBy(qryReqPo);
        if (null == merchantPo) {
            log.error("未查询到商户[{}]的信息", reqBO.getMerchantId());
            retBo.setRespCode("193122");
            retBo.setRespDesc("失败");
            return retBo;
        }
        // The pay merchant id is kept from the stored record because merchantPo is replaced below,
        // and the submit request receives it explicitly.
        String payMerchantId = merchantPo.getPayMerchantId();
        if (FscConstants.MerchanCreateDealType.SUBMIT.equals(reqBO.getDealType())) {
            if (log.isDebugEnabled()) {
                log.debug("本次执行的是商户编辑提交=========");
            }

            FscMerchantSubmitBusiServiceReqBO submitBusiReqBo = new FscMerchantSubmitBusiServiceReqBO();
            BeanUtils.copyProperties(reqBO, submitBusiReqBo);
            submitBusiReqBo.setMerchantId(reqBO.getMerchantId());
            submitBusiReqBo.setPayMerchantId(payMerchantId);
            // Submit runs before the local update is attempted, so a failed submit throws before
            // updateById is reached.
            FscMerchantSubmitBusiServiceRspBO submitBusiRetBo = fscMerchantSubmitBusiService.submitMerchant(submitBusiReqBo);
            if (!"0000".equals(submitBusiRetBo.getRespCode())) {
                throw new FscBusinessException("193122", "提交商户信息失败：" + submitBusiRetBo.getRespDesc());
            }

        }
        // The account id is read before merchantPo is replaced, since the new record carries only
        // request properties.
        Long accountId = merchantPo.getAccountId();

        Date nowTime = fscMerchantMapper.getDBDate();
        // The update record starts empty and takes request properties, so the row it targets is
        // identified by the merchantId copied from the request.
        merchantPo = new FscMerchantPO();
        BeanUtils.copyProperties(reqBO, merchantPo);
        merchantPo.setUpdateTime(nowTime);
        merchantPo.setUpdateOperId(reqBO.getUserId().toString());
        merchantPo.setUpdateOperName(reqBO.getName());
        // Only SUBMIT sets the status to VALID. Other deal types leave the status as supplied by
        // the request copy.
        if (FscConstants.MerchanCreateDealType.SUBMIT.equals(reqBO.getDealType())) {
            merchantPo.setStatus(FscConstants.MerchantStatus.VALID);
        }
        int result = fscMerchantMapper.updateById(merchantPo);
        if (result < 1) {
            throw new FscBusinessException("193122", "更新表失败，返回值小于1");
        }

        // Credit is refreshed only for the period pay type with a non-null credit amount. A
        // non-0000 result is rethrown with the service's own code and message.
        if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(reqBO.getPayType()) && null != reqBO.getPayCreditAmount()) {
            FscUsedCreditBalanceUpdateAtomReqBo fscUsedCreditBalanceUpdateAtomReqBo = new FscUsedCreditBalanceUpdateAtomReqBo();
            fscUsedCreditBalanceUpdateAtomReqBo.setMerchantId(reqBO.getMerchantId());
            fscUsedCreditBalanceUpdateAtomReqBo.setPayCreditAmount(reqBO.getPayCreditAmount());
            fscUsedCreditBalanceUpdateAtomReqBo.setUserId(reqBO.getUserId());
            FscUsedCreditBalanceUpdateAtomRspBo fscUsedCreditBalanceUpdateAtomRspBo = fscUsedCreditBalanceUpdateAtomService.updateCreditBalance(fscUsedCreditBalanceUpdateAtomReqBo);
            if (!"0000".equals(fscUsedCreditBalanceUpdateAtomRspBo.getRespCode())) {
                throw new FscBusinessException(fscUsedCreditBalanceUpdateAtomRspBo.getRespCode(), fscUsedCreditBalanceUpdateAtomRspBo.getRespDesc());
            }
        }

        // A missing account does not fail the call; the response simply carries no account number.
        FscAccountPO accountPo = new FscAccountPO();
        accountPo.setId(accountId);
        accountPo = fscAccountMapper.getModelBy(accountPo);
        if (null != accountPo) {
            retBo.setAccountNo(accountPo.getAccountNo());
        }
        return retBo;
    }

    /**
     * Builds a credit balance record from the merchant's id and pay credit amount, with the used
     * amount set to zero. A non-0000 result throws 193122.
     */
    private void dealCreditBalance(FscMerchantPO merchantPo, FscMerchantEditBusiReqBO reqBO) {
        FscCreditBalanceInsertAtomReqBO creditBalanceInsertAtomReqBO = new FscCreditBalanceInsertAtomReqBO();
        creditBalanceInsertAtomReqBO.setMerchantId(merchantPo.getMerchantId());
        creditBalanceInsertAtomReqBO.setPayCreditAmount(merchantPo.getPayCreditAmount());
        creditBalanceInsertAtomReqBO.setUsedAmount(BigDecimal.ZERO);
        creditBalanceInsertAtomReqBO.setUpdateOper(reqBO.getName());
        FscCreditBalanceInsertAtomRspBO rspBO = fscCreditBalanceInsertAtomService.dealCreditBalanceInsert(creditBalanceInsertAtomReqBO);
        if (!"0000".equals(rspBO.getRespCode())) {
            throw new FscBusinessException("193122", "处理授信出错");
        }
    }
}
