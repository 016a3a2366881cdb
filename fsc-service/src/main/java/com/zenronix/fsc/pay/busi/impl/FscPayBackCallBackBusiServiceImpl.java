/*
 * Processes a refund callback from the pay center. On a SUCCESS result it passes the callback's
 * out order id to the refund atom service and takes the finance order id that service returns. It
 * then reads that order's stored state and hands the id and state to the status-flow service. The
 * refund must run first, because the status flow depends on the order id it returns. A non-"0000"
 * answer from either service becomes an FscBusinessException carrying that service's own code and
 * description.
 */
package com.zenronix.fsc.pay.busi.impl;

import cn.hutool.core.convert.Convert;

import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayRefundDealAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayRefundDealAtomServiceReqBo;
import com.zenronix.fsc.pay.atom.bo.FscPayRefundDealAtomServiceRspBo;
import com.zenronix.fsc.pay.busi.api.FscPayBackCallBackBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBackCallBackBusiServiceReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBackCallBackBusiServiceRspBO;
import com.zenronix.fsc.po.FscOrderPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Handles the pay center's refund callback, then advances the order status.
 */
@Service
public class FscPayBackCallBackBusiServiceImpl implements FscPayBackCallBackBusiService {

    @Autowired
    private FscPayRefundDealAtomService fscPayRefundDealAtomService;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscPayBackCallBackBusiServiceRspBO dealPayBackCallBack(FscPayBackCallBackBusiServiceReqBO reqBO) {
        FscPayBackCallBackBusiServiceRspBO rspBO = new FscPayBackCallBackBusiServiceRspBO();
        // 支付中心回退
        if ("SUCCESS".equals(reqBO.getFscPayRefundCallbackContentBO().getResultCode())) {
            FscPayRefundDealAtomServiceReqBo fscPayRefundDealAtomServiceReqBo = new FscPayRefundDealAtomServiceReqBo();
            // The callback's out order id is a string. Convert.toLong yields null when it is not
            // numeric.
            fscPayRefundDealAtomServiceReqBo.setPayBackOutOrderId(Convert.toLong(reqBO.getFscPayRefundCallbackContentBO().getOutOrderId()));
            FscPayRefundDealAtomServiceRspBo fscPayRefundDealAtomServiceRspBo = fscPayRefundDealAtomService.dealPayRefund(fscPayRefundDealAtomServiceReqBo);
            if (!"0000".equals(fscPayRefundDealAtomServiceRspBo.getRespCode())) {
                // Rethrows with the refund service's own code and description, so callers see the
                // original failure.
                throw new FscBusinessException(fscPayRefundDealAtomServiceRspBo.getRespCode(), fscPayRefundDealAtomServiceRspBo.getRespDesc());
            }
            rspBO.setFscOrderId(fscPayRefundDealAtomServiceRspBo.getFscOrderId());
        } else {
            // Any other result code is acknowledged with "0000" and no order id, and neither the
            // refund nor the status change runs.
            rspBO.setRespCode("0000");
            return rspBO;
        }
        // 订单状态流转
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        // Uses the order id returned by the refund service, not anything from the callback itself.
        fscOrderStatusFlowAtomReqBO.setOrderId(rspBO.getFscOrderId());
        FscOrderPO curOrderPO = new FscOrderPO();
        curOrderPO.setFscOrderId(rspBO.getFscOrderId());
        // The lookup result is dereferenced directly, so if getModelBy yields null for this id, a
        // NullPointerException is thrown instead of a business error.
        fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderMapper.getModelBy(curOrderPO).getOrderState());
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
            throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
        // Success is reported only after both the refund and the status flow return "0000".
        // respDesc is left unset on this path.
        rspBO.setRespCode("0000");
        return rspBO;
    }
}
