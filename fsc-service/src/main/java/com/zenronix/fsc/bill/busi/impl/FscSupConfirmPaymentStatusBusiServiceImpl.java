/*
 * Confirms receipt of payment for a list of payment orders by advancing each one through the order
 * status flow. For each id it loads the order, and checkOrderState rejects a missing order or one
 * not awaiting confirmation after payment. When the order has a flow key, the flow service is
 * called with a confirmation flag and this service's business name and code. Orders are handled
 * one at a time, so an exception stops the loop after earlier orders were already sent to the flow
 * service.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.excel.util.StringUtils;
import com.zenronix.fsc.bill.busi.api.FscSupConfirmPaymentStatusBusiService;
import com.zenronix.fsc.bill.busi.bo.FscSupConfirmPaymentStatusBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscSupConfirmPaymentStatusBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscSupConfirmPaymentStatusBusiServiceImpl implements FscSupConfirmPaymentStatusBusiService {


    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;


    /**流程用业务代码*/
    public static final String BUSI_NAME="确认收款状态";
    /**
     * BUSI_NAME and BUSI_CODE are sent with every flow request to identify this confirmation step.
     */
    public static final String BUSI_CODE="1216";

    /**
     * 确认收款状态
     * ①校验单据状态只有 付款完成待确认
     * ②调度流程 收款确认
     */
    @Override
    public FscSupConfirmPaymentStatusBusiRspBO confirmPaymentStatus(FscSupConfirmPaymentStatusBusiReqBO reqBo){
        // A null id list throws NullPointerException. An empty list returns success without
        // touching any order.
        reqBo.getFscOrderIds().forEach(fscOrderId->{
            FscOrderPO fscOrderPo = new FscOrderPO();
            fscOrderPo.setFscOrderId(fscOrderId);
            FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPo);
            checkOrderState(fscOrder);
            // Orders without a flow key pass the state check but are left unchanged, and they
            // still count toward the success reply.
            if(!StringUtils.isEmpty(fscOrder.getOrderFlowKey())){
                //收款确认标识
                Map<String, Object> paramMap = new HashMap<String, Object>(4);
                // confirmFlag set to 1 is the only parameter handed to the flow.
                paramMap.put("confirmFlag",1);
                FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
                flowAtomReqBO.setOrderId(fscOrderId);
                // The current state sent is the one just checked, so it is always PAIED_TO_COMFIR.
                flowAtomReqBO.setCurStatus(fscOrder.getOrderState());
                flowAtomReqBO.setBusiName(BUSI_NAME);
                flowAtomReqBO.setBusiCode(BUSI_CODE);
                flowAtomReqBO.setParamMap(paramMap);
                FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
                // Any response code other than 0000 aborts the whole batch with the flow service's
                // own description under code 193108.
                if(!"0000".equals(flowAtomRspBO.getRespCode())){
                    throw new FscBusinessException("193108",flowAtomRspBO.getRespDesc());
                }
            }
        });
        FscSupConfirmPaymentStatusBusiRspBO rspBo=new FscSupConfirmPaymentStatusBusiRspBO();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;

    }

    /**
     * Both failures use code 198888. The null check covers an id that matched no order in the
     * lookup.
     */
    private void checkOrderState(FscOrderPO fscOrder) {
        if(fscOrder==null){
            throw new FscBusinessException("198888","未找到付款申请单信息");
        }
        if (!FscConstants.FscPayOrderState.PAIED_TO_COMFIR.equals(fscOrder.getOrderState())) {
            throw new FscBusinessException("198888","只有付款完成待确认状态下才能确认收款");
        }
    }
}
