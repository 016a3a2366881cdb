/*
 * Lets a settlement order that operations sent back be submitted again. It loads the order by id
 * and rejects it unless its state equals FscConstants.FscInvoiceOrderState.ROLL_BACK. It then
 * passes the id and current state, with a fixed business name and code, to
 * FscOrderStatusFlowAtomService.dealStatusFlow. A non-"0000" response from that call becomes an
 * FscBusinessException carrying the flow's description; otherwise a success response is returned.
 * The method writes nothing to the order table itself.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.busi.api.FscOrderInvoiceSubmitBusiService;
import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceSubmitBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceSubmitBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscOrderInvoiceSubmitBusiServiceImpl implements FscOrderInvoiceSubmitBusiService {
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    // 待运营确认
    private static final String BUSI_NAME = "待运营确认";
    /**
     * Sent with BUSI_NAME on every status-flow request made by this service.
     */
    private static final String BUSI_CODE = "1032";

    @Override
    public FscOrderInvoiceSubmitBusiRspBO dealOrderInvoiceSubmit(FscOrderInvoiceSubmitBusiReqBO reqBO) {
        FscOrderPO orderPO=new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        // The probe object carries only fscOrderId, so the lookup is by that id alone.
        FscOrderPO fscOrderPo = fscOrderMapper.getModelBy(orderPO);
        if (fscOrderPo==null){
            throw new FscBusinessException("198888","未查询到结算单相关信息！");
        }
        // Checked before any flow request, so an order in any other state stops here and the
        // status flow is never called.
        if (!fscOrderPo.getOrderState().equals(FscConstants.FscInvoiceOrderState.ROLL_BACK)) {
            throw new FscBusinessException("198888","只有运营回退状态的结算单允许重新提交！");
        }
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(fscOrderPo.getFscOrderId());
        // This is always the rolled-back state just checked, since any other state threw above.
        flowAtomReqBO.setCurStatus(fscOrderPo.getOrderState());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        // Comparing the literal first means a null respCode from the flow counts as failure
        // instead of throwing NullPointerException.
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("194308", flowAtomRspBO.getRespDesc());
        }
        FscOrderInvoiceSubmitBusiRspBO rspBO = new FscOrderInvoiceSubmitBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
