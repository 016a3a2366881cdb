/*
 * Handles a POST request to give feedback on one settlement order. It checks the order id, loads
 * the stored order, and then gates the request by one of two rules before passing it to the
 * business service. For orders whose make type is set and whose source is 2, every reconciliation
 * result for the accept orders behind the order's items must have status EQUALS. For all other
 * orders, the stored order state must be the pending-feedback code. Only after the business
 * service answers "0000" is the order id pushed to the sync service, so a failed feedback never
 * triggers a sync.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.bill.ability.api.FscBillOrderFeedbackAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderFeedbackAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderFeedbackAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderFeedbackBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderFeedbackBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderFeedbackBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 结算单反馈功能接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderFeedbackAbilityService")
public class FscBillOrderFeedbackAbilityServiceImpl implements FscBillOrderFeedbackAbilityService {
    /**
     * Performs the actual feedback once the gates in this class pass.
     */
    @Autowired
    private FscBillOrderFeedbackBusiService fscBillOrderFeedbackBusiService;
    
    /**
     * Used only by sendMq, to resync a single order after a successful feedback.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    
    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealOrderFeedback")
    public FscBillOrderFeedbackAbilityRspBO dealOrderFeedback(@RequestBody FscBillOrderFeedbackAbilityReqBO reqBO){
        // 1 入参校验
        verification(reqBO);
        // 1.1 查询结算单
        FscOrderPO fscOrderPO = new FscOrderPO();
        // The lookup filters by order id alone. The single row returned supplies the make type,
        // source and state read below.
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPO);
        // 2 业务逻辑处理
        // 2.1 构建BusiReqBO
        String jsonString1 = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        // Round-tripping through JSON copies every same-named property of the request into the
        // business request. WriteMapNullValue keeps null fields in the string, so they arrive as
        // explicit nulls.
        FscBillOrderFeedbackBusiReqBO busiReqBO = JSON.parseObject(
                jsonString1, FscBillOrderFeedbackBusiReqBO.class);
        //自制单
        if (fscOrder.getMakeType()!=null && "2".equals(fscOrder.getOrderSource().toString())){
            busiReqBO.setOrderSource(2);
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setFscOrderId(fscOrder.getFscOrderId());
            // The items link the settlement order to the accept orders whose reconciliation
            // results are checked next.
            List<FscOrderItemPO> fscOrderItemPos = fscOrderItemMapper.getList(fscOrderItemPO);
            if (CollectionUtils.isEmpty(fscOrderItemPos)){
                throw new FscBusinessException("191015", "查询结算单明细为空");
            }
            // Yields one id per item, in item order, with no deduplication.
            List<Long> acceptIds = fscOrderItemPos.stream().map(FscOrderItemPO::getAcceptOrderId).collect(Collectors.toList());
            FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
            fscCheckResultPO.setAcceptOrderIds(acceptIds);
            List<FscCheckResultPO> checkResults = fscCheckResultMapper.getList(fscCheckResultPO);
            if (CollectionUtils.isEmpty(checkResults)){
                throw new FscBusinessException("191015", "查询对账结果为空");
            }
            // A single non-EQUALS result rejects the whole feedback. For example, three results
            // with two EQUALS and one not still throw.
            boolean allMatch = checkResults.stream().allMatch(fscCheckResult -> FscConstants.BillCheck.EQUALS.equals(fscCheckResult.getStatus()));
            if (!allMatch){
                throw new FscBusinessException("191015", "存在对账不一致订单，无法反馈，请确认");
            }
            
        }else {
            // Because the constant is on the left of equals, a null order state also fails this
            // check and throws.
            if(!FscBillStatus.PENDING_FEEDBACK.getCode().equals(fscOrder.getOrderState())) {
                throw new FscBusinessException("191015", "只有待反馈状态能够反馈结算单");
            }
        }
        // The source is taken from the stored order on every path. The business service therefore
        // sees the persisted value, whatever the branch above set.
        busiReqBO.setOrderSource(fscOrder.getOrderSource());
        FscBillOrderFeedbackBusiRspBO busiRspBO = fscBillOrderFeedbackBusiService
                .dealOrderFeedback(busiReqBO);
        // Any code other than "0000", including null, aborts with the business description before
        // the sync push.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191015", busiRspBO.getRespDesc());
        }
        // 推ES
        sendMq(reqBO);
        // 3 出参赋值
        FscBillOrderFeedbackAbilityRspBO rspBO = new FscBillOrderFeedbackAbilityRspBO();
        // 4 出参返回
        return rspBO;
    }
    
    /**
     * 结算单反馈功能服务入参校验
     */
    private void verification(FscBillOrderFeedbackAbilityReqBO reqBO) {
        // Only the order id is required here; other request fields are left to the business layer.
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }
    }
    //推送ES
    private void sendMq(FscBillOrderFeedbackAbilityReqBO reqBO){
        // The sync request carries only the settlement order id.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
