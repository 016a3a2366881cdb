/*
 * Edits a stored merchant record and, when the deal type is submit, first registers it with the
 * payment center through the submit service. The existing row is loaded by merchantId; a missing
 * row is returned as failure code 193122, while every later failure is thrown as
 * FscBusinessException. On submit, the stored pay-center id goes to the submit service, and the
 * merchant is marked valid only after that service returns 0000. The row is then overwritten from
 * the request, a credit balance is written when a credit amount is present, and the account number
 * is looked up for the response.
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
 * 企业备案编辑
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

        // The response starts as success; only the missing-merchant branch below turns it into a
        // returned failure instead of an exception.
        FscMerchantEditBusiRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantEditBusiRspBO.class);

        FscMerchantPO qryReqPo = new FscMerchantPO();
        qryReqPo.setMerchantId(reqBO.getMerchantId());

        // This stored row, not the request, supplies payMerchantId and accountId for the later
        // steps.
        FscMerchantPO merchantPo = fscMerchantMapper.getModelBy(qryReqPo);

        if (null == merchantPo) {
            log.error("未查询到商户[{}]的信息", reqBO.getMerchantId());
            retBo.setRespCode("193122");
            retBo.setRespDesc("失败");
            return retBo;
        }

        // 支付中心商户编码
        String payMerchantId = merchantPo.getPayMerchantId();

        // 此次处理方式为提交,需要做提交处理
        if (FscConstants.MerchanCreateDealType.SUBMIT.equals(reqBO.getDealType())) {

            if (log.isDebugEnabled()) {
                log.debug("本次执行的是商户编辑提交=========");
            }

            FscMerchantSubmitBusiServiceReqBO submitBusiReqBo = new FscMerchantSubmitBusiServiceReqBO();
            // copyProperties fills the submit request from same-named request fields; merchantId
            // and payMerchantId are then set explicitly so the pay-center id comes from the
            // database row.
            BeanUtils.copyProperties(reqBO, submitBusiReqBo);
            submitBusiReqBo.setMerchantId(reqBO.getMerchantId());
            submitBusiReqBo.setPayMerchantId(payMerchantId);
            FscMerchantSubmitBusiServiceRspBO submitBusiRetBo = fscMerchantSubmitBusiService.submitMerchant(submitBusiReqBo);

            // Throwing here means the merchant update and the credit handling below never run for
            // a failed submit.
            if (!"0000".equals(submitBusiRetBo.getRespCode())) {
                throw new FscBusinessException("193122", "提交商户信息失败：" + submitBusiRetBo.getRespDesc());
            }
        }

        //账户ID
        Long accountId = merchantPo.getAccountId();

        // The update time comes from the database clock, not the application server.
        Date nowTime = fscMerchantMapper.getDBDate();
        merchantPo = new FscMerchantPO();
        BeanUtils.copyProperties(reqBO, merchantPo);
        merchantPo.setUpdateTime(nowTime);
        // userId must be non-null, or toString throws before any update.
        merchantPo.setUpdateOperId(reqBO.getUserId().toString());
        merchantPo.setUpdateOperName(reqBO.getName());
        // 提交处理的编辑，商户需要生效
        if (FscConstants.MerchanCreateDealType.SUBMIT.equals(reqBO.getDealType())) {
            // On a plain save, status is left as whatever the copy from the request produced.
            merchantPo.setStatus(FscConstants.MerchantStatus.VALID);
        }
        // updateById reporting zero rows, for example an unknown merchantId, is treated as a
        // failure and thrown.
        int result = fscMerchantMapper.updateById(merchantPo);
        if (result < 1) {
            throw new FscBusinessException("193122", "更新表失败，返回值小于1");
        }
        //处理授信
        if(null!=merchantPo.getPayCreditAmount()){
            this.dealCreditBalance(merchantPo,reqBO);
        }
        // The account is looked up by the id saved before the overwrite; if none is found, the
        // response stays successful without an account number.
        FscAccountPO accountPo = new FscAccountPO();
        accountPo.setId(accountId);
        accountPo = fscAccountMapper.getModelBy(accountPo);
        if (null != accountPo) {
            retBo.setAccountNo(accountPo.getAccountNo());
        }

        return retBo;
    }

    /**
     * Sends the merchant's credit amount with used amount zero to the credit-balance service; any
     * response code other than 0000 aborts the edit with an exception.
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
