/*
 * Updates an existing merchant from an edit request, and for a submit-type request first runs the
 * merchant submit service and then marks the merchant valid. It reads the stored merchant first
 * because its pay merchant id and account id are needed later, after the working object has been
 * replaced by one built from the request. Once the row update succeeds, it rewrites the credit
 * balance when a credit amount was sent, then looks up the account to return its account number. A
 * missing merchant comes back as a failure code, but every failure after that point is thrown as
 * FscBusinessException.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.busibase.atom.api.FscCreditBalanceInsertAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscCreditBalanceInsertAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditBalanceInsertAtomRspBO;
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
 * 描述：商户维护业务编辑服务
 */
@Service("fscMerchantEditBusiService")
public class FscMerchantEditBusiServiceImpl implements FscMerchantEditBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscMerchantEditBusiServiceImpl.class);
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscMerchantSubmitBusiService fscMerchantSubmitBusiService;
    @Autowired
    private FscCreditBalanceInsertAtomService fscCreditBalanceInsertAtomService;
    @Override
    public FscMerchantEditBusiRspBO editMerchant(FscMerchantEditBusiReqBO reqBO) {
        // The response starts as a success, and only the missing-merchant branch overwrites its
        // code.
        FscMerchantEditBusiRspBO retBo = (FscMerchantEditBusiRspBO) FscRspUtil.getSuccessRspBo(FscMerchantEditBusiRspBO.class);
        FscMerchantPO qryReqPo = new FscMerchantPO();
        qryReqPo.setMerchantId(reqBO.getMerchantId());

        // The lookup uses only the merchant id; this stored record is the sole source of
        // payMerchantId and accountId below.
        FscMerchantPO merchantPo = fscMerchantMapper.getModelBy(qryReqPo);
        // With no stored merchant the method returns code "193122" without throwing, so nothing is
        // submitted or written.
        if(null == merchantPo){
            log.error("未查询到商户[{}]的信息", reqBO.getMerchantId());
            retBo.setRespCode("193122");
            retBo.setRespDesc("失败");
            return retBo;
        }
        String payMerchantId = merchantPo.getPayMerchantId();
        //操作类型为提交时，先执行商户提交
        if(FscConstants.MerchanCreateDealType.SUBMIT.equals(reqBO.getDealType())){
            if(log.isDebugEnabled()) {
                log.debug("本次执行的是商户编辑提交=========");
            }
            FscMerchantSubmitBusiServiceReqBO submitBusiReqBo = new FscMerchantSubmitBusiServiceReqBO();
            // Request properties with matching names are copied first, then merchantId is set
            // explicitly and payMerchantId is taken from the stored record.
            BeanUtils.copyProperties(reqBO, submitBusiReqBo);
            submitBusiReqBo.setMerchantId(reqBO.getMerchantId());
            submitBusiReqBo.setPayMerchantId(payMerchantId);
            FscMerchantSubmitBusiServiceRspBO submitBusiRetBo = fscMerchantSubmitBusiService.submitMerchant(submitBusiReqBo);
            // Any code other than "0000" throws here, so the update below never runs after a
            // failed submit.
            if(!"0000".equals(submitBusiRetBo.getRespCode())){
                throw new FscBusinessException("193122","提交商户信息失败："+submitBusiRetBo.getRespDesc());
            }
        }
        // accountId is kept now because merchantPo is reassigned two steps later to a PO holding
        // only request values.
        Long accountId = merchantPo.getAccountId();
        //更新商户基本信息
        java.util.Date nowTime = fscMerchantMapper.getDBDate();

        // A fresh PO is used, so the values passed to updateById come from the request plus the
        // audit fields set here, not from the stored row.
        merchantPo = new FscMerchantPO();
        BeanUtils.copyProperties(reqBO,merchantPo);
        merchantPo.setUpdateTime(nowTime);
        // userId must be non-null here, and on submit so must payType and payDownType, because
        // each is converted with toString().
        merchantPo.setUpdateOperId(reqBO.getUserId().toString());
        merchantPo.setUpdateOperName(reqBO.getName());
        if(FscConstants.MerchanCreateDealType.SUBMIT.equals(reqBO.getDealType())){
            merchantPo.setStatus(FscConstants.MerchantStatus.VALID);//提交时商户状态更新为有效
            merchantPo.setPayType(reqBO.getPayType().toString());
            merchantPo.setPayDownType(reqBO.getPayDownType().toString());
        }
        int result = fscMerchantMapper.updateById(merchantPo);
        // A count below 1 means no row matched the merchant id; throwing rather than returning a
        // code lets the caller see a hard failure.
        if(result < 1){
            throw new FscBusinessException("193122","更新表失败，返回值小于1");
        }
        //处理授信变动
        if(null != merchantPo.getPayCreditAmount()){
            dealCreditBalance(merchantPo,reqBO);
        }
        // A missing account is not an error: the response stays successful, just without an
        // account number.
        FscAccountPO accountPo = new FscAccountPO();
        accountPo.setId(accountId);
        accountPo = fscAccountMapper.getModelBy(accountPo);
        if(null != accountPo) {
            retBo.setAccountNo(accountPo.getAccountNo());
        }
        return retBo;
    }

    /**
     * Sends the merchant's new credit amount with the used amount reset and the operator name to
     * the credit balance service, and turns any response code other than "0000" into an exception.
     */
    private void dealCreditBalance(FscMerchantPO merchantPo,FscMerchantEditBusiReqBO reqBO) {
        FscCreditBalanceInsertAtomReqBO creditBalanceInsertAtomReqBO  = new FscCreditBalanceInsertAtomReqBO();
        creditBalanceInsertAtomReqBO.setMerchantId(merchantPo.getMerchantId());
        creditBalanceInsertAtomReqBO.setPayCreditAmount(merchantPo.getPayCreditAmount());
        //已用额度置为0
        creditBalanceInsertAtomReqBO.setUsedAmount(BigDecimal.ZERO);
        creditBalanceInsertAtomReqBO.setUpdateOper(reqBO.getName());
        FscCreditBalanceInsertAtomRspBO rspBO = fscCreditBalanceInsertAtomService.dealCreditBalanceInsert(creditBalanceInsertAtomReqBO);
        if(!"0000".equals(rspBO.getRespCode())) {
            throw new FscBusinessException("193122","处理授信出错");
        }
    }
}
