/*
 * Records a successful tax-control fetch for a settlement order by passing it to the order status
 * flow service. The request's order id, current state and operator are copied into a flow request,
 * together with the name and code constants below. The flow's response code decides whether the
 * method throws or returns a success response built by FscRspUtil.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillTaxReturnBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillTaxReturnBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillTaxReturnBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscBillTaxReturnBusiServiceImpl implements FscBillTaxReturnBusiService {

    //单据状态变更操作常量
    public static final String BUSI_NAME = "单据税控获取成功";
    /**
     * Sent as the business code in every flow request, together with BUSI_NAME; the two constants
     * are only used as a pair.
     */
    public static final String BUSI_CODE = "1017";

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    /**
     * Moves the bill through the status flow with business code 1017. The current state is taken
     * from the request.
     */
    @Override
    public FscBillTaxReturnBusiRspBO dealBillTaxReturn(FscBillTaxReturnBusiReqBO reqBO) {
        //业务处理
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getFscOrderId());
        flowAtomReqBO.setCurStatus(reqBO.getOrderState());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        flowAtomReqBO.setUserId(reqBO.getUserId());
        flowAtomReqBO.setUserName(reqBO.getUserName());

        // All changes to the order happen inside this one call; the method keeps no state of its
        // own and writes nothing directly.
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        // Any code other than "0000" from the status flow is raised as 193015 with the flow's own
        // description.
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193015", flowAtomRspBO.getRespDesc());
        }
        // This is reached only after a "0000" flow code. The shared utility builds the response
        // from the response class, and it carries no data from the flow.
        return com.zenronix.fsc.util.FscRspUtil.getSuccessRspBo(FscBillTaxReturnBusiRspBO.class);
    }
}
