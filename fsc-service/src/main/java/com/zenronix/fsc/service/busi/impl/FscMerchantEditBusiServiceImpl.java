/*
 * Saves edits to a settlement merchant, and when the request's deal type is SUBMIT it first runs
 * the submit service and then marks the merchant VALID. The stored row is read first for two
 * values. Its payment merchant id is passed to the submit call. Its account id is used after the
 * update to look up the account number returned to the caller. A missing merchant returns code
 * 180000, while a failed submit or an update that touches no rows throws FscBusinessException
 * 188888.
 */
package com.zenronix.fsc.service.busi.impl;

import com.zenronix.fsc.busi.api.FscMerchantEditBusiService;
import com.zenronix.fsc.busi.api.FscMerchantSubmitBusiService;
import com.zenronix.fsc.busi.api.bo.FscMerchantEditBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscMerchantEditBusiRspBO;
import com.zenronix.fsc.busi.api.bo.FscMerchantSubmitBusiServiceReqBO;
import com.zenronix.fsc.busi.api.bo.FscMerchantSubmitBusiServiceRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>功能：商户编辑保存<br>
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

    @Override
    public FscMerchantEditBusiRspBO editMerchant(FscMerchantEditBusiReqBO reqBO) {
        FscMerchantEditBusiRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantEditBusiRspBO.class);
        // 查询商户信息
        FscMerchantPO qryReqPo = new FscMerchantPO();
        qryReqPo.setMerchantId(reqBO.getMerchantId());
        // Unlike the delete service, this lookup sets no delFlag filter, so a merchant already
        // marked deleted can still be found and edited.
        FscMerchantPO merchantPo = fscMerchantMapper.getModelBy(qryReqPo);
        if (null == merchantPo) {
            log.error("未查询到商户[{}]的信息", reqBO.getMerchantId());
            retBo.setRespCode("180000");
            retBo.setRespDesc("失败");
            return retBo;
        }
        // The payment merchant id is taken from the stored row rather than the request, so the
        // submit call gets the id already linked to this merchant.
        String payMerchantId = merchantPo.getPayMerchantId();

        // 如果本次请求为提交操作，先执行提交操作
        if (FscConstants.MerchanCreateDealType.SUBMIT.equals(reqBO.getDealType())) {
            if (log.isDebugEnabled()) {
                log.debug("本次执行的是商户编辑提交=========");
            }

            FscMerchantSubmitBusiServiceReqBO submitBusiReqBo = new FscMerchantSubmitBusiServiceReqBO();
            BeanUtils.copyProperties(reqBO, submitBusiReqBo);
            // The merchant id and the stored payment merchant id are set after the bulk copy, so
            // they override any same-named request fields.
            submitBusiReqBo.setMerchantId(reqBO.getMerchantId());
            submitBusiReqBo.setPayMerchantId(payMerchantId);
            FscMerchantSubmitBusiServiceRspBO submitBusiRetBo = fscMerchantSubmitBusiService.submitMerchant(submitBusiReqBo);
            if (!"0000".equals(submitBusiRetBo.getRespCode())) {
                throw new FscBusinessException("188888", "提交商户信息失败：" + submitBusiRetBo.getRespDesc());
            }
        }

        // 修改商户信息
        Long accountId = merchantPo.getAccountId();
        // The account id is read from the stored row before merchantPo is replaced below, and the
        // update timestamp comes from the database clock rather than the JVM's.
        Date nowTime = fscMerchantMapper.getDBDate();
        // A new object is built, so it holds only the request-copied fields and the audit fields
        // set below; no value from the stored row carries into the update.
        merchantPo = new FscMerchantPO();
        BeanUtils.copyProperties(reqBO, merchantPo);
        merchantPo.setUpdateTime(nowTime);
        // getUserId must be non-null, otherwise toString throws NullPointerException before
        // anything is updated.
        merchantPo.setUpdateOperId(reqBO.getUserId().toString());
        merchantPo.setUpdateOperName(reqBO.getName());
        // 如果本次是提交商户信息，则修改状态为生效
        if (FscConstants.MerchanCreateDealType.SUBMIT.equals(reqBO.getDealType())) {
            // The status becomes VALID only when the submit above returned 0000, because a failed
            // submit has already thrown.
            merchantPo.setStatus(FscConstants.MerchantStatus.VALID);
        }
        int result = fscMerchantMapper.updateById(merchantPo);
        if (result < 1) {
            throw new FscBusinessException("188888", "更新表失败，返回值小于1");
        }

        // 返回账户编号
        FscAccountPO accountPo = new FscAccountPO();
        accountPo.setId(accountId);
        accountPo = fscAccountMapper.getModelBy(accountPo);
        // A missing account row does not fail the edit; the response keeps its success code and
        // simply has no account number.
        if (null != accountPo) {
            retBo.setAccountNo(accountPo.getAccountNo());
        }
        return retBo;
    }

}
