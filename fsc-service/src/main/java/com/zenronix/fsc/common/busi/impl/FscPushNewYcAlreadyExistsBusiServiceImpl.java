/*
 * Handles a push to the unified settlement side whose answer says the order already exists there.
 * It inserts a push log row for the order. When the order is still in the pushing state, it drives
 * the status flow with a success result. A missing id or a missing order throws before anything is
 * written.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.busi.api.FscPushNewYcAlreadyExistsBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushNewYcFailBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscPayOrderStateTyEnum;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscPurchasePushLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPurchasePushLogPo;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 重复推送新业财处理：付款单在业财已存在（此前已推送成功），只记录本次推送日志，
 * 单据仍停在推送中时按推送成功流转，不改写已成功的推送状态
 */
@Service
public class FscPushNewYcAlreadyExistsBusiServiceImpl implements FscPushNewYcAlreadyExistsBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPushNewYcAlreadyExistsBusiServiceImpl.class);

    public static final String BUSI_NAME = "推送统一结算";
    public static final String BUSI_CODE = "1214";

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscPurchasePushLogMapper fscPurchasePushLogMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Override
    public void dealPushNewYcAlreadyExists(FscPushNewYcFailBusiReqBO reqBO) {
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("198888", "入参[fscOrderId]不能为空！");
        }
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        // The order is loaded by id only; the tenant is not part of the lookup.
        orderPO = fscOrderMapper.getModelBy(orderPO);
        if (orderPO == null) {
            throw new FscBusinessException("198888", "未查询到付款单相关信息！");
        }
        FscPurchasePushLogPo pushLogPo = new FscPurchasePushLogPo();
        // Ids come from the shared Sequence generator, not from the database.
        pushLogPo.setId(Sequence.getInstance().nextId());
        pushLogPo.setObjectId(orderPO.getFscOrderId());
        pushLogPo.setObjectNo(orderPO.getOrderNo());
        // The request's failMsg is stored as the push data, and the push type comes from the
        // caller.
        pushLogPo.setPushData(reqBO.getFailMsg());
        pushLogPo.setType(reqBO.getPushType());
        pushLogPo.setPushStatus(FscConstants.FscPushStatus.FAIL);
        pushLogPo.setCreateTime(new Date());
        fscPurchasePushLogMapper.insert(pushLogPo);

        // Only orders in TY_PUSHING are moved on; orders in any other state keep their state.
        if (FscPayOrderStateTyEnum.TY_PUSHING.getCode().equals(orderPO.getOrderState())) {
            FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            flowAtomReqBO.setOrderId(orderPO.getFscOrderId());
            flowAtomReqBO.setCurStatus(orderPO.getOrderState());
            flowAtomReqBO.setBusiName(BUSI_NAME);
            flowAtomReqBO.setBusiCode(BUSI_CODE);
            Map<String, Object> paramMap = new HashMap<>(1);
            // SUCCESS makes the flow treat the order as pushed. The pay-bill push sets this same
            // key from its own result.
            paramMap.put("pushResult", FscConstants.UnifyPushResult.SUCCESS);
            flowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
            // A non-0000 flow response is logged and swallowed, so the inserted log row stays and
            // the method returns normally.
            if (!"0000".equals(flowAtomRspBO.getRespCode())) {
                log.error("调用流程流转结算单状态失败！{}", flowAtomRspBO.getRespDesc());
            }
        }
    }
}
