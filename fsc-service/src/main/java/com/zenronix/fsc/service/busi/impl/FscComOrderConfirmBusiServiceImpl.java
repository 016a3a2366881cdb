/*
 * Confirms a settlement order. For month, year and PL service-fee flows it first creates the
 * supplied should-pay records. It then advances the order's status flow from the to-be-confirmed
 * state. Creation runs first, so a failed should-pay creation throws before the status changes,
 * and each atom call must answer code 0000.
 */
package com.zenronix.fsc.service.busi.impl;

import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.busi.api.FscComOrderConfirmBusiService;
import com.zenronix.fsc.busi.api.bo.FscComOrderConfirmBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscComOrderConfirmBusiRspBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.enums.FscBillStatus;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscComOrderConfirmBusiServiceImpl implements FscComOrderConfirmBusiService {

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;

    /**
     * Business name and code that identify this confirmation step to the status-flow atom service.
     */
    public static final String BUSI_NAME = "主单确认";
    public static final String BUSI_CODE = "1005";

    @Override
    public FscComOrderConfirmBusiRspBO dealOrderConfirm(FscComOrderConfirmBusiReqBO reqBO) {

        // Other order flows skip should-pay creation entirely and only move status.
        if(FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow()) ||
                                    FscConstants.OrderFlow.YEAR_SERVICE_FEE.equals(reqBO.getOrderFlow()) ||
                                    FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())){
            //1.创建应付
            createShouldPay(reqBO.getFscShouldPayBOS());
        }

        //调用流程状态变更原子服务
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getOrderId());
        // The current status is fixed to to-be-confirmed rather than read from the request.
        flowAtomReqBO.setCurStatus(FscBillStatus.TO_BE_CONFIRM.getCode());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("188674", flowAtomRspBO.getRespDesc());
        }

        return new FscComOrderConfirmBusiRspBO();
    }

    /**
     * A null or empty list makes no atom call and succeeds silently. Otherwise all records go to
     * the atom in a single request, and any code other than 0000 raises error 188888.
     */
    private void createShouldPay(List<FscShouldPayBO> fscShouldPayBOS) {
        if(!CollectionUtils.isEmpty(fscShouldPayBOS)){
            FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = new FscPayShouldPayCreateAtomReqBO();
            fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS(fscShouldPayBOS);
            FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(fscPayShouldPayCreateAtomReqBO);
            if(!"0000".equals(fscPayShouldPayCreateAtomRspBO.getRespCode())){
                throw new FscBusinessException("188888",fscPayShouldPayCreateAtomRspBO.getRespDesc());
            }
        }
    }

}
