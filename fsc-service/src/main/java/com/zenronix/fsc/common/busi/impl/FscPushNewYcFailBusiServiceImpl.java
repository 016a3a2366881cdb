/*
 * Records a failed push to the unified settlement side for either a pay order or a refund bill,
 * both passed in as fscOrderId. The id is first looked up as a pay order. If found, its extension
 * row gets the failure reason and FAIL push status, and an order still pushing is driven through
 * the status flow with a FAIL result. Otherwise the id is read as a refund id, and the refund gets
 * PUSH_FAIL and the message. In both cases one push log row follows; an id that matches neither
 * throws before any log is written.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.busi.api.FscPushNewYcFailBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushNewYcFailBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscPayOrderStateTyEnum;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPurchasePushLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPurchasePushLogPo;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 推送新业财失败处理：记录失败推送日志；付款单回写推送失败状态和原因并把推送中的单据流转为推送失败，
 * 退款单（调用方以退款单ID传入fscOrderId）回写推送失败状态和原因
 */
@Service
public class FscPushNewYcFailBusiServiceImpl implements FscPushNewYcFailBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPushNewYcFailBusiServiceImpl.class);

    public static final String BUSI_NAME = "推送统一结算";
    public static final String BUSI_CODE = "1214";

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscPurchasePushLogMapper fscPurchasePushLogMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Override
    public void dealPushNewYcFail(FscPushNewYcFailBusiReqBO reqBO) {
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("198888", "入参[fscOrderId]不能为空！");
        }
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        // The pay order takes priority, so an id found in both tables is handled only as a pay
        // order.
        orderPO = fscOrderMapper.getModelBy(orderPO);
        // objectNo is filled in both branches, so the shared log row below gets either the order
        // number or the refund number.
        String objectNo;
        if (orderPO != null) {
            objectNo = orderPO.getOrderNo();
            FscOrderExtPO orderExtPO = new FscOrderExtPO();
            orderExtPO.setFscOrderId(reqBO.getFscOrderId());
            orderExtPO.setFailReason(reqBO.getFailMsg());
            orderExtPO.setUnifyPushStatus(FscConstants.FscPushStatus.FAIL);
            // The extension row is updated by order id whatever the order's state is.
            fscOrderExtMapper.updateById(orderExtPO);
            // Only orders still in TY_PUSHING move through the flow; others keep their state.
            if (FscPayOrderStateTyEnum.TY_PUSHING.getCode().equals(orderPO.getOrderState())) {
                FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
                flowAtomReqBO.setOrderId(orderPO.getFscOrderId());
                flowAtomReqBO.setCurStatus(orderPO.getOrderState());
                flowAtomReqBO.setBusiName(BUSI_NAME);
                flowAtomReqBO.setBusiCode(BUSI_CODE);
                Map<String, Object> paramMap = new HashMap<>(1);
                paramMap.put("pushResult", FscConstants.UnifyPushResult.FAIL);
                flowAtomReqBO.setParamMap(paramMap);
                FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
                // Flow errors are only logged, so the log insert below still runs.
                if (!"0000".equals(flowAtomRspBO.getRespCode())) {
                    log.error("调用流程流转结算单状态失败！{}", flowAtomRspBO.getRespDesc());
                }
            }
        } else {
            FscOrderRefundPO refundPO = fscOrderRefundMapper.queryById(reqBO.getFscOrderId());
            if (refundPO == null) {
                throw new FscBusinessException("198888", "未查询到单据[" + reqBO.getFscOrderId() + "]信息！");
            }
            objectNo = refundPO.getRefundNo();
            FscOrderRefundPO updatePO = new FscOrderRefundPO();
            updatePO.setRefundId(refundPO.getRefundId());
            updatePO.setPushStatus(FscConstants.RefundPushStatus.PUSH_FAIL);
            // ext2 holds the failure text; the claim-refund push clears this field on success.
            updatePO.setExt2(reqBO.getFailMsg());
            fscOrderRefundMapper.updateById(updatePO);
        }

        FscPurchasePushLogPo pushLogPo = new FscPurchasePushLogPo();
        pushLogPo.setId(Sequence.getInstance().nextId());
        // The incoming id is logged as it is, whichever table it matched.
        pushLogPo.setObjectId(reqBO.getFscOrderId());
        pushLogPo.setObjectNo(objectNo);
        pushLogPo.setPushData(reqBO.getFailMsg());
        pushLogPo.setType(reqBO.getPushType());
        pushLogPo.setPushStatus(FscConstants.FscPushStatus.FAIL);
        pushLogPo.setCreateTime(new Date());
        fscPurchasePushLogMapper.insert(pushLogPo);
    }
}
