/*
 * Reports an unfinished payment for a payable record to the order center and, when the order
 * center says the order was cancelled, marks that payable record as terminated. The request's
 * payable id, user, sale voucher id and order id are forwarded in a single callback with a failed
 * pay result. The order center's reply decides what happens next: a non-success code throws before
 * any local change, and a cancel flag triggers the status update. Success is returned only after
 * both steps pass.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProOrderPaymentCallbackAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscDaYaoDealOrderPaymentNotCompletedCallbackBusiService;
import com.zenronix.fsc.pay.busi.bo.FscDaYaoDealOrderPaymentNotCompletedCallbackBusiReqBo;
import com.zenronix.fsc.pay.busi.bo.FscDaYaoDealOrderPaymentNotCompletedCallbackBusiRspBo;
import com.zenronix.fsc.po.FscShouldPayPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 中心订单未完成支付结果回调
 */
@Service
public class FscDaYaoDealOrderPaymentNotCompletedCallbackBusiServiceImpl implements FscDaYaoDealOrderPaymentNotCompletedCallbackBusiService {

    /**
     * Remote order-center service that receives the payment callback and reports whether the order
     * was cancelled.
     */
    @Autowired
    private FscUocProOrderPaymentCallbackAbilityService fscUocProOrderPaymentCallbackAbilityService;

    /**
     * Mapper used only to move the payable record to the terminated status.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Override
    public FscDaYaoDealOrderPaymentNotCompletedCallbackBusiRspBo dealOrderPaymentNotCompletedCallback(FscDaYaoDealOrderPaymentNotCompletedCallbackBusiReqBo busiReqBo) {
        //调uoc回调流程
        FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();
        fscUocProOrderPaymentCallbackAbilityReqBO.setFscShouldPayId(busiReqBo.getFscShouldPayId());
        // The pay result is always false here, so the order center treats this call as a payment
        // that did not complete.
        fscUocProOrderPaymentCallbackAbilityReqBO.setPayResult(false);
        fscUocProOrderPaymentCallbackAbilityReqBO.setUserId(busiReqBo.getUserId());
        fscUocProOrderPaymentCallbackAbilityReqBO.setUserName(busiReqBo.getUserName());
        // The sale voucher id travels as the callback's object id.
        fscUocProOrderPaymentCallbackAbilityReqBO.setObjectId(busiReqBo.getSaleVoucherId());
        fscUocProOrderPaymentCallbackAbilityReqBO.setOrderId(busiReqBo.getOrderId());
        FscUocProOrderPaymentCallbackAbilityRspBO fscUocProOrderPaymentCallbackAbilityRspBO = fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
        // Any reply code other than "0000" throws with the reply's own code and text, so the
        // payable record is left untouched when the order center fails.
        if (!fscUocProOrderPaymentCallbackAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscUocProOrderPaymentCallbackAbilityRspBO.getRespCode(), fscUocProOrderPaymentCallbackAbilityRspBO.getRespDesc());
        }
        // Only a cancelled order changes local data; when the order is not cancelled the method
        // returns success without writing anything.
        if (fscUocProOrderPaymentCallbackAbilityRspBO.getOrderCancel()) {
            FscShouldPayPO fscShouldPayPoSet = new FscShouldPayPO();
            fscShouldPayPoSet.setShouldPayStatus(FscConstants.ShouldPayStatus.PAY_TERMINAL);
            FscShouldPayPO fscShouldPayPoWhere = new FscShouldPayPO();
            fscShouldPayPoWhere.setShouldPayId(busiReqBo.getFscShouldPayId());
            // Sets only the status column on the row matched by the payable id.
            int update = fscShouldPayMapper.updateBy(fscShouldPayPoSet, fscShouldPayPoWhere);
            // Zero updated rows means no payable record has that id, and this throws instead of
            // reporting success.
            if (update < 1) {
                throw new FscBusinessException("8888", "更新应付记录失败");
            }
        }
        // Reached only after the callback succeeded and any needed update touched at least one
        // row.
        FscDaYaoDealOrderPaymentNotCompletedCallbackBusiRspBo fscDaYaoDealOrderPaymentNotCompletedCallbackBusiRspBo = new FscDaYaoDealOrderPaymentNotCompletedCallbackBusiRspBo();
        fscDaYaoDealOrderPaymentNotCompletedCallbackBusiRspBo.setRespCode("0000");
        fscDaYaoDealOrderPaymentNotCompletedCallbackBusiRspBo.setRespDesc("成功");
        return fscDaYaoDealOrderPaymentNotCompletedCallbackBusiRspBo;
    }
}
