/*
 * Marks a settlement order's invoice application as fed back, then refreshes the order's copy in
 * ES. applyInvoice first calls flowAtom, which sends the order id to the status-flow service with
 * the invoicing-submission status code and business code "1014". It then calls sendMq, which
 * passes the order id to the order sync service. The order of these steps matters: a non-"0000"
 * flow response throws FscBusinessException with code "193012", so the index is not touched for an
 * order whose status flow failed.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoApplyInvoiceBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoApplyInvoiceBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoApplyInvoiceBusiRspBo;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscErpDaYaoApplyInvoiceBusiServiceImpl implements FscErpDaYaoApplyInvoiceBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * These are the business name and code recorded with the status-flow step in flowAtom.
     */
    public static final String BUSI_NAME = "已反馈";
    public static final String BUSI_CODE = "1014";

    @Override
    public FscErpDaYaoApplyInvoiceBusiRspBo applyInvoice(FscErpDaYaoApplyInvoiceBusiReqBo busiReqBo) {
        // 操作流水服务，修改订单状态
        flowAtom(busiReqBo);
        // 将订单信息更新es
        sendMq(busiReqBo);

        FscErpDaYaoApplyInvoiceBusiRspBo fscErpDaYaoApplyInvoiceBusiRspBo = new FscErpDaYaoApplyInvoiceBusiRspBo();
        fscErpDaYaoApplyInvoiceBusiRspBo.setRespCode("0000");
        fscErpDaYaoApplyInvoiceBusiRspBo.setRespDesc("成功");
        return fscErpDaYaoApplyInvoiceBusiRspBo;
    }

    /**
     * 操作流水服务
     */
    private void flowAtom(FscErpDaYaoApplyInvoiceBusiReqBo reqBO) {
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getFscOrderId());
        // Only the order id, the invoicing-submission status code and the constant business name
        // and code are passed to the flow service.
        flowAtomReqBO.setCurStatus(FscBillStatus.INVOICING_SUBMISSION.getCode());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        final FscOrderStatusFlowAtomRspBO flowAtomRspBO;
        flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        // The literal comes first, so a null response code also throws, and the response's own
        // description becomes the exception message.
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193012", flowAtomRspBO.getRespDesc());
        }
    }

    /**
     * 将订单信息更新es
     */
    private void sendMq(FscErpDaYaoApplyInvoiceBusiReqBo reqBO){
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        // The sync call's result is not inspected, so a failed sync does not change the "0000"
        // answer from applyInvoice.
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
