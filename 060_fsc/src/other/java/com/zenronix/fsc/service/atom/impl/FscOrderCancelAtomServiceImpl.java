/*
 * Cancels a settlement main order by pushing it through the shared status-flow service with a
 * cancel variable, then asking the order center to mark each linked business order relation as
 * uncommitted. The status transition runs first, and relations are only touched after it returns
 * the success code "0000". Any non-success response, from the transition or from a relation
 * update, throws FscBusinessException with code 188675. Relation updates already sent in earlier
 * loop passes are not undone by this code.
 */
package com.zenronix.fsc.service.atom.impl;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.zenronix.fsc.busibase.atom.api.FscOrderCancelAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderCancelAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderCancelAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.external.api.uoc.FscUocOrderRelUpdateAbilityService;
import com.zenronix.order.ability.pro.UocOrderRelUpdateAbilityService;
import com.zenronix.order.ability.pro.bo.UocOrderRelUpdateReqBo;
import com.zenronix.order.ability.pro.bo.UocOrderRelUpdateRspBo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 结算核心处理主单取消逻辑类
 */
@Service
public class FscOrderCancelAtomServiceImpl implements FscOrderCancelAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscOrderCancelAtomServiceImpl.class);

    //业务名称
    public static final String BUSI_NAME = "主单取消";
    //业务节点
    public static final String BUSI_CODE = "1099";

    @Autowired
    private FscUocOrderRelUpdateAbilityService fscUocOrderRelUpdateAbilityService;
    /**
     * HSF remote client pinned to service version 2.0.0 and group UOC_GROUP_DEV; this is the
     * client the relation loop below calls.
     */
    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UOC_GROUP_DEV")
    private UocOrderRelUpdateAbilityService uocOrderRelUpdateAbilityService;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    /**
     * Fails on a null order flow, since equals is called on it. Returns an empty response when
     * everything succeeded.
     */
    @Override
    public FscOrderCancelAtomRspBO dealCancelStatus(FscOrderCancelAtomReqBO reqBO) {
        // 状态机流转构建入参
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getOrderId());
        flowAtomReqBO.setCurStatus(reqBO.getOrderState());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        // Holds exactly one workflow variable, whose key depends on the flow.
        Map<String, Object> paramMap = new HashMap<>(4);
        // Invoice flows get a cancelFlag variable and every other flow gets an auditResult of
        // MAIN_CANCEL; the status-flow service hands this map to the workflow engine as variables.
        if (reqBO.getOrderFlow().equals(FscConstants.OrderFlow.INVOICE)) {
            paramMap.put("cancelFlag", FscConstants.BillOrderCancelFlag.CANCEL_ORDER);
        } else {
            paramMap.put("auditResult", FscConstants.PayFlowAuditResult.MAIN_CANCEL);
        }
        flowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        // "0000" is the success code; the remote description is passed through as the exception
        // message.
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("188675", flowAtomRspBO.getRespDesc());
        }

        // 查询要取消主单关联的订单
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        // Relation rows are keyed by a long settlement order ID, so the request's numeric ID is
        // widened here.
        fscOrderRelationPO.setFscOrderId(reqBO.getOrderId().longValue());
        List<FscOrderRelationPO> list = fscOrderRelationMapper.getList(fscOrderRelationPO);
        // If no relation rows exist, no remote call is made and the cancel still succeeds.
        for (FscOrderRelationPO fscOrderRelationPO1 : list) {
            // 调用UOC更新订单关联状态
            UocOrderRelUpdateReqBo uocOrderRelUpdateReqBo = new UocOrderRelUpdateReqBo();
            uocOrderRelUpdateReqBo.setOrderId(fscOrderRelationPO1.getOrderId());
            uocOrderRelUpdateReqBo.setInspectionVoucherId(fscOrderRelationPO1.getAcceptOrderId());
            uocOrderRelUpdateReqBo.setRelType(reqBO.getOrderFlow());
            // Each relation is identified to the order center by business order, acceptance order,
            // flow type and this settlement order ID as relId.
            uocOrderRelUpdateReqBo.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
            uocOrderRelUpdateReqBo.setRelId(reqBO.getOrderId());

            UocOrderRelUpdateRspBo uocOrderRelUpdateRspBo = uocOrderRelUpdateAbilityService.dealRelUpdate(uocOrderRelUpdateReqBo);
            if (!"0000".equals(uocOrderRelUpdateRspBo.getRespCode())) {
                throw new FscBusinessException("188675", uocOrderRelUpdateRspBo.getRespDesc());
            }
        }
        return  new FscOrderCancelAtomRspBO();
    }
}
