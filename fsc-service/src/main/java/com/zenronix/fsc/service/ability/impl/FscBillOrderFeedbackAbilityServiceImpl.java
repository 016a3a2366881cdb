/*
 * Handles feedback on a settlement order, and is exposed as an HSF service. dealOrderFeedback
 * loads the order by id and copies the request into the business request through fastjson. When
 * the order has a make type and an order source of 2, it sets source 2 on the business request and
 * requires every check result for the order's accept orders to have the EQUALS status. Otherwise
 * the order must be in the PENDING_FEEDBACK state. After the business service returns "0000", the
 * order is pushed to the order sync service.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.ability.api.FscBillOrderFeedbackAbilityService;
import com.zenronix.fsc.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.ability.api.bo.FscBillOrderFeedbackAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillOrderFeedbackAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderFeedbackBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderFeedbackBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderFeedbackBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.enums.FscBillStatus;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 结算单反馈表Service实现
 *
 */
@HSFProvider(serviceInterface = FscBillOrderFeedbackAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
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


    @Override
    public FscBillOrderFeedbackAbilityRspBO dealOrderFeedback(FscBillOrderFeedbackAbilityReqBO reqBO) {
        // The order id is required because it is the only key used to find the order.
        verification(reqBO);
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPO);

        // WriteMapNullValue makes the JSON include null properties as well, so they are carried
        // through the copy as explicit nulls.
        String jsonString = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        FscBillOrderFeedbackBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscBillOrderFeedbackBusiReqBO.class);

        // The reconciliation path needs both conditions: makeType must be non-null and orderSource
        // must render as "2"; any other combination takes the state check in the else branch.
        if (null!=fscOrder.getMakeType()&&"2".equals(fscOrder.getOrderSource().toString())) {
            // This overrides whatever order source was copied from the caller's request.
            busiReqBO.setOrderSource(Integer.valueOf("2"));

            FscOrderItemPO fscOrderItemPO=new FscOrderItemPO();
            fscOrderItemPO.setFscOrderId(fscOrder.getFscOrderId());
            List<FscOrderItemPO> fscOrderItemPos= fscOrderItemMapper.getList(fscOrderItemPO);

            if (CollectionUtils.isEmpty(fscOrderItemPos)){
                throw  new FscBusinessException("188670", "查询结算单明细为空");
            }
            // Collects the accept order id of every item, duplicates included, as the filter for
            // the check-result query.
            List<Long> acceptIds=  fscOrderItemPos.stream().map(FscOrderItemPO::getAcceptOrderId).collect(Collectors.toList());
            FscCheckResultPO fscCheckResultPO=new FscCheckResultPO();
            fscCheckResultPO.setAcceptOrderIds(acceptIds);
            List<FscCheckResultPO> checkResults= fscCheckResultMapper.getList(fscCheckResultPO);
            // An empty result must fail here, because allMatch on an empty stream returns true and
            // would otherwise let the feedback through.
            if (CollectionUtils.isEmpty(checkResults)){
                throw  new FscBusinessException("188670", "查询对账结果为空");
            }
            // A single result with any status other than EQUALS rejects the whole feedback; for
            // example, statuses EQUALS, EQUALS and one other give false.
            boolean allMatch = checkResults.stream().allMatch(fscCheckResult -> FscConstants.BillCheck.EQUALS.equals(fscCheckResult.getStatus()));
            if (!allMatch){
                throw  new FscBusinessException("188670", "存在对账不一致订单，无法反馈，请确认");
            }
        }else{
            // The PENDING_FEEDBACK requirement applies only outside the reconciliation path;
            // orders on that path are not checked for state.
            if (!FscBillStatus.PENDING_FEEDBACK.getCode().equals(fscOrder.getOrderState())) {
                throw new FscBusinessException("188670", "只有待反馈状态能够反馈结算单");
            }
        }

        FscBillOrderFeedbackBusiRspBO busiRspBO = fscBillOrderFeedbackBusiService.dealOrderFeedback(busiReqBO);

        // A non-"0000" code aborts with the business description, so the sync below runs only
        // after success.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("188670", busiRspBO.getRespDesc());
        }

        //同步ES
        sendMq(reqBO);

        // A fresh response is returned with no fields set here.
        return new FscBillOrderFeedbackAbilityRspBO();
    }

    /**
     * 校验
     */
    private void verification(FscBillOrderFeedbackAbilityReqBO reqBO) {
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("184000", "入参[orderId]为空");
        }
    }

    /**
     * 将反馈内容同步给ES展示
     */
    private void sendMq(FscBillOrderFeedbackAbilityReqBO reqBO) {
        // Only the order is resynced, keyed by its id; unlike the mail-entry flow, no invoice sync
        // request is sent.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
