/*
 * Records a finance confirmation on an order and then moves its status on. The confirmer and the
 * time are written to the order first. For the four service-fee order flows the request's
 * should-pay records are created next. Last, the status flow service is asked to advance the order
 * from the to-be-confirm status. A non-success reply from either atom service throws
 * FscBusinessException with code 193110.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.common.busi.api.FscComOrderConfirmBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderConfirmBusiRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring service whose fields are injected collaborators only; BUSI_NAME and BUSI_CODE label the
 * status-flow call.
 */
@Service
public class FscComOrderConfirmBusiServiceImpl implements FscComOrderConfirmBusiService {

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * 业务名称
     */
    public static final String BUSI_NAME = "主单确认";
    /**
     * 业务编号
     */
    public static final String BUSI_CODE = "1005";

    /**
     * Returns an empty response object with no response code set; failures surface only as
     * FscBusinessException.
     */
    @Override
    public FscComOrderConfirmBusiRspBO dealOrderConfirm(FscComOrderConfirmBusiReqBO reqBO) {
        //财务确认时间,确认人id、名称

        //保存财务确认
        FscOrderPO set = new FscOrderPO();
        // The confirmer id field is filled with the user id.
        set.setOrderConfirmId(Objects.toString(reqBO.getUserId(), null));
        // The stored name comes from getName, while the status flow below is given getUserName.
        set.setOrderConfirmName(reqBO.getName());
        // Confirmation time is the server clock at the moment of the call.
        set.setOrderConfirmTime(new Date());
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderId(reqBO.getOrderId());
        // Updates the order matched by order id with the confirmer fields set above, before either
        // atom service is called.
        fscOrderMapper.updateBy(set, where);

        // Only these four order flows create should-pay records; any other flow, including null,
        // goes straight to the status change.
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())||FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(reqBO.getOrderFlow())||FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(reqBO.getOrderFlow())||FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())){
            //服务费
            createShouldPay(reqBO.getFscShouldPayBOS(),reqBO);
        }

        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getOrderId());
        // The current status passed is fixed to to-be-confirm rather than read from the order.
        flowAtomReqBO.setCurStatus(FscBillStatus.TO_BE_CONFIRM.getCode());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        flowAtomReqBO.setUserId(reqBO.getUserId());
        flowAtomReqBO.setUserName(reqBO.getUserName());
        //处理状态流转
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193110", flowAtomRspBO.getRespDesc());
        }
        return new FscComOrderConfirmBusiRspBO();
    }

    /**
     * A null or empty list creates nothing and returns silently; otherwise all records go to the
     * atom service in one call, with the request's user, company and org details.
     */
    private void createShouldPay(List<FscShouldPayBO> fscShouldPayBOS, FscComOrderConfirmBusiReqBO reqBO) {
        if (!CollectionUtils.isEmpty(fscShouldPayBOS)) {
            FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = new FscPayShouldPayCreateAtomReqBO();
            fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS(fscShouldPayBOS);
            fscPayShouldPayCreateAtomReqBO.setUserId(reqBO.getUserId());
            fscPayShouldPayCreateAtomReqBO.setName(reqBO.getName());
            fscPayShouldPayCreateAtomReqBO.setUserName(reqBO.getUserName());
            fscPayShouldPayCreateAtomReqBO.setCompanyId(reqBO.getCompanyId());
            fscPayShouldPayCreateAtomReqBO.setCompanyName(reqBO.getCompanyName());
            fscPayShouldPayCreateAtomReqBO.setOrgId(reqBO.getOrgId());
            fscPayShouldPayCreateAtomReqBO.setOrgName(reqBO.getOrgName());
            FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(fscPayShouldPayCreateAtomReqBO);
            if (!"0000".equals(fscPayShouldPayCreateAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193110", fscPayShouldPayCreateAtomRspBO.getRespDesc());
            }
        }
    }
}
