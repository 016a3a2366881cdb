/*
 * Handles a settlement-order feedback request. It checks the order id, loads the settlement order,
 * copies the request into the business-layer request, and applies one of two gates before
 * delegating. Orders whose make type is set and whose order source is 2 pass only when every
 * reconciliation result for the accept orders behind their items has status EQUALS. All other
 * orders must be in the pending-feedback state. After the business service answers with code
 * "0000", the order id goes to the order sync service so the search index follows the change; a
 * failed gate or any other code ends in an FscBusinessException with code 191015.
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

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderFeedbackAbilityService")
public class FscBillOrderFeedbackAbilityServiceImpl implements FscBillOrderFeedbackAbilityService {

    @Autowired
    private FscBillOrderFeedbackBusiService fscBillOrderFeedbackBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * 订单反馈
     *
     * @param reqBO
     * @return
     */
    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealOrderFeedback")
    public FscBillOrderFeedbackAbilityRspBO dealOrderFeedback(@RequestBody FscBillOrderFeedbackAbilityReqBO reqBO) {

        // Runs first because the order id is the key of every later lookup, so a missing id fails
        // with code 191000 before any database access.
        verification(reqBO);

        //查询结算单
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

        // A JSON round trip copies same-named properties from the ability request into the
        // business request, and WriteMapNullValue keeps null fields in the JSON text.
        String jsonString = JSON.toJSONString(reqBO,
                SerializerFeature.WriteMapNullValue);
        FscBillOrderFeedbackBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscBillOrderFeedbackBusiReqBO.class);

        // 订单来源为2的结算单，需所有对账结果一致才能反馈
        if (null != fscOrderPO.getMakeType() && "2".equals(fscOrderPO.getOrderSource().toString())) {
            // Source-2 orders skip the pending-feedback state check entirely; their only gate is
            // the reconciliation results checked below.
            busiReqBO.setOrderSource(2);

            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setFscOrderId(fscOrderPO.getFscOrderId());
            List<FscOrderItemPO> fscOrderItemPos = fscOrderItemMapper.getList(fscOrderItemPO);
            if (CollectionUtils.isEmpty(fscOrderItemPos)) {
                throw new FscBusinessException("191015", "查询结算单明细为空");
            }
            // Results are looked up by the accept order ids of all items, so one query covers the
            // whole settlement order.
            List<Long> acceptIds = fscOrderItemPos.stream().map(FscOrderItemPO::getAcceptOrderId).collect(Collectors.toList());
            FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
            fscCheckResultPO.setAcceptOrderIds(acceptIds);
            List<FscCheckResultPO> checkResults = fscCheckResultMapper.getList(fscCheckResultPO);
            if (CollectionUtils.isEmpty(checkResults)) {
                throw new FscBusinessException("191015", "查询对账结果为空");
            }
            // allMatch is reached only with a non-empty list, so an order with no results cannot
            // pass as vacuously matching.
            boolean allMatch = checkResults.stream().allMatch(fscCheckResult -> FscConstants.BillCheck.EQUALS.equals(fscCheckResult.getStatus()));
            if (!allMatch) {
                throw new FscBusinessException("191015", "存在对账不一致订单，无法反馈，请确认");
            }

        } else { //正常状态
            if (!FscBillStatus.PENDING_FEEDBACK.getCode().equals(fscOrderPO.getOrderState())) {
                throw new FscBusinessException("191015", "只有待反馈状态能够反馈结算单");
            }
        }
        // Overwrites the value set in the branch above, so the business layer receives the stored
        // order source in either branch.
        busiReqBO.setOrderSource(fscOrderPO.getOrderSource());
        FscBillOrderFeedbackBusiRspBO busiRspBO = fscBillOrderFeedbackBusiService.dealOrderFeedback(busiReqBO);

        // Only "0000" counts as success; any other code is rethrown with the business service's
        // description, so the sync below never runs for a failed feedback.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191015", busiRspBO.getRespDesc());
        }

        //同步ES
        sendMq(reqBO);

        return com.zenronix.fsc.util.FscRspUtil.getSuccessRspBo(FscBillOrderFeedbackAbilityRspBO.class);
    }

    private void verification(FscBillOrderFeedbackAbilityReqBO reqBO) {
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }
    }

    private void sendMq(FscBillOrderFeedbackAbilityReqBO reqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
        // The sync request carries the order id, the current time and this class's name as the
        // sender.
        fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

}
