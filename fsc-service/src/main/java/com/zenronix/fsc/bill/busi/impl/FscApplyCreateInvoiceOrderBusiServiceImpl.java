/*
 * Handles a request to push one settlement order's invoice application to an external system. The
 * order is loaded by id, must be in STATE_26 and must not already carry push flag "0". pushOrder
 * then sends it through FscPushNcAtomService with business type TYPE_03. On success the order row
 * is marked pushed and a status-flow record is written. On failure the failure counter is raised,
 * and at the fifth failure the order is flagged "1" and the response code is turned into success.
 * Errors in lookup, state, row updates or the flow record surface as FscBusinessException.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.atom.api.FscPushNcAtomService;
import com.zenronix.fsc.bill.atom.bo.FscPushNcAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscPushNcAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscApplyCreateInvoiceOrderBusiService;
import com.zenronix.fsc.bill.busi.bo.FscApplyCreateInvoiceOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscApplyCreateInvoiceOrderBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscApplyCreateInvoiceOrderBusiServiceImpl implements FscApplyCreateInvoiceOrderBusiService {
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    /**
     * Business name recorded on the status-flow entry that is written after a successful push.
     */
    private static final String BUSI_NAME = "推送开票申请";
    @Autowired
    private FscPushNcAtomService fscPushNcAtomService;

    @Override
    public FscApplyCreateInvoiceOrderBusiRspBO dealApplyCreateInvoiceOrder(FscApplyCreateInvoiceOrderBusiReqBO busiReqBO) {
        FscApplyCreateInvoiceOrderBusiRspBO rsp = new FscApplyCreateInvoiceOrderBusiRspBO();
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(busiReqBO.getOrderId());
        // The reloaded row replaces the probe object because its state and fail count are used
        // further down.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (null == fscOrderPO) {
            throw new FscBusinessException("193035", "结算主单不存在");
        }
        // Any state other than STATE_26, including a null state, is rejected before anything is
        // pushed.
        if (!FscConstants.BewgFscInvoiceOrderState.STATE_26.equals(fscOrderPO.getOrderState())) {
            throw new FscBusinessException("193035", "当前状态[" + fscOrderPO.getOrderState() + "]不允许开票申请");
        }

        // ApplyPushFlag "0" marks a completed push, so a repeat request is rejected instead of
        // pushing twice.
        if ("0".equals(fscOrderPO.getApplyPushFlag())) {
            throw new FscBusinessException("193035", "应收暂估单已经推送成功！");
        }
        // pushOrder returns only literal true or false, so the unboxing in the test below never
        // meets null.
        Boolean pushFlag = pushOrder(busiReqBO.getOrderId());
        rsp.setPushFlag(pushFlag);
        if (pushFlag) {
            rsp.setRespCode("0000");
            rsp.setRespDesc("推送应收暂估单成功！");

            //2、更新结算单主单状态
            FscOrderPO wherePO = new FscOrderPO();
            wherePO.setFscOrderId(busiReqBO.getOrderId());
            FscOrderPO setPO = new FscOrderPO();
            setPO.setApplyPushFlag("0");
            // Exactly one row must change; zero or several rows raise an exception, and by then
            // the external push has already happened.
            int isUpdate = fscOrderMapper.updateBy(setPO, wherePO);
            if (isUpdate != 1) {
                throw new FscBusinessException("193035", "更新发票主单表失败！");
            }
            // 3、添加状态流水
            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
            fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getOrderId());
            // 当前状态
            fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPO.getOrderState());
            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193035", fscOrderStatusFlowAtomRspBO.getRespDesc());
            }
        } else {
            rsp.setRespCode("193035");
            rsp.setRespDesc("推送应收暂估单失败！");

            // 失败次数达到5次则更新为系统已处理；否则更新推送失败次数
            FscOrderPO wherePO = new FscOrderPO();
            wherePO.setFscOrderId(busiReqBO.getOrderId());
            FscOrderPO setPO = new FscOrderPO();
            // A null count is read as 0, so the first failure stores 1; a stored 4 becomes 5 and
            // reaches the limit below.
            setPO.setApplyFailCount((fscOrderPO.getApplyFailCount() == null ? 0 : fscOrderPO.getApplyFailCount()) + 1);
            if (setPO.getApplyFailCount() >= 5) {
                // Flag "1" differs from the "0" checked earlier, so it does not by itself block a
                // later request here; the response still carries pushFlag false while its code
                // becomes "0000".
                setPO.setApplyPushFlag("1");
                // 返回成功直接更新标志
                rsp.setRespCode("0000");
            }
            int isUpdate = fscOrderMapper.updateBy(setPO, wherePO);
            if (isUpdate != 1) {
                throw new FscBusinessException("193032", "更新发票主单表失败！");
            }
        }
        return rsp;
    }

    /**
     * Builds a TYPE_03 request for the order and reports success only when the service answers
     * "0000"; any other code, including null, counts as failure.
     */
    private Boolean pushOrder(Long orderId) {
        // 实例化推送单据请求参数
        FscPushNcAtomReqBO fscPushNcAtomReqBO = new FscPushNcAtomReqBO();
        fscPushNcAtomReqBO.setOrderId(orderId);
        fscPushNcAtomReqBO.setBusiType(FscConstants.FscExtSysBusiType.TYPE_03);
        // 调用推送NC服务
        FscPushNcAtomRspBO fscPushNcAtomRspBO = fscPushNcAtomService.dealPushShouldPayOrCreateOrderNc(fscPushNcAtomReqBO);
        if (!"0000".equals(fscPushNcAtomRspBO.getRespCode())) {
            return false;
        }
        return true;
    }
}
