/*
 * Receives the payment center's pay-bill callback over HTTP POST, turns it into a callback content
 * object, and hands it to the busi service that updates the pay records. The isNewPay switch picks
 * one of two paths. The new path moves the returned statement orders to their next state and then
 * syncs statement and service-fee order ids to ES. The legacy path reloads the returned orders and
 * syncs each one that is not in a service-fee flow. Both paths end by inserting one interface log
 * row and returning the busi response copied into the ability response type.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscPayCallbackContentBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscPayIntfLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayBillCallbackAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCallbackAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCallbackAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCallbackBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCallbackBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCallbackBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPayIntfLogPO;
import com.zenronix.fsc.po.FscPayOrderInfoItemPO;
import com.zenronix.payment.pay.sdk.PayCenterUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 付款单回调-AbilityServiceImpl（回调地址）
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillCallbackAbilityService")
public class FscPayBillCallbackAbilityServiceImpl implements FscPayBillCallbackAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillCallbackAbilityServiceImpl.class);

    /**
     * Key passed to PayCenterUtils.deCode to read the encrypted content. It has no default, so the
     * property must be set for this bean to start.
     */
    @Value("${payPublicKey}")
    private String payPublicKey;

    @Autowired
    private FscPayBillCallbackBusiService fscPayBillCallbackBusiService;

    @Autowired
    private FscPayIntfLogMapper fscPayIntfLogMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    //搞一个测试失败场景的开关
    @Value("${payCallBackFail:}")
    private String payCallBackFailFlag;

    /**
     * Defaults to false, so the legacy path further down runs unless isNewPay is configured as
     * true.
     */
    @Value("${isNewPay:false}")
    private Boolean isNewPay;

    @Override
    @PostMapping("dealPayBillCallback")
    public FscPayBillCallbackAbilityRspBO dealPayBillCallback(@RequestBody FscPayBillCallbackAbilityReqBO abilityReqBO) {
        // Both paths build the callback content the same way. A request that carries outOrderId
        // skips decryption, and the content then has only outOrderId set, so fields such as
        // resultCode stay null. Otherwise the content is decrypted with payPublicKey and parsed
        // from JSON.
        if (isNewPay) {
            log.debug("付款回调开始入参{}",abilityReqBO);
            String content;
            FscPayCallbackContentBO fscPayCallbackContentBO;
            if (abilityReqBO.getOutOrderId() != null) {
                fscPayCallbackContentBO = new FscPayCallbackContentBO();
                fscPayCallbackContentBO.setOutOrderId(abilityReqBO.getOutOrderId().toString());
            } else {
                content = PayCenterUtils.deCode(abilityReqBO.getContent(), payPublicKey);
                fscPayCallbackContentBO = JSON.parseObject(content, FscPayCallbackContentBO.class);
                // 测试失败场景开关
                if ("payCallBackFailFlag".equals(payCallBackFailFlag)) {
                    // The decoded resultCode is overwritten with FAIL only when the
                    // payCallBackFail property equals the literal text payCallBackFailFlag. This
                    // can only happen on the decrypted branch.
                    fscPayCallbackContentBO.setResultCode("FAIL");
                    log.debug("测试失败场景入参：{}", JSON.toJSONString(fscPayCallbackContentBO, SerializerFeature.WriteMapNullValue));
                }
            }
            FscPayBillCallbackBusiReqBO fscPayBillCallbackBusiReqBO = new FscPayBillCallbackBusiReqBO();
            fscPayBillCallbackBusiReqBO.setFscPayCallbackContentBO(fscPayCallbackContentBO);
            log.debug("付款回调处理入参{}",fscPayBillCallbackBusiReqBO);
            FscPayBillCallbackBusiRspBO busiRspBO = fscPayBillCallbackBusiService.dealPayBillCallback(fscPayBillCallbackBusiReqBO);
            log.debug("付款回调处理出参{}",busiRspBO);
            // Follow-up work runs only for a 0000 response. Statement items returned by the busi
            // service are flowed with an empty param map and then synced. Service-fee ids are only
            // synced, with no flow here.
            if ("0000".equals(busiRspBO.getRespCode())) {
                if (!CollectionUtils.isEmpty(busiRspBO.getFscPayOrderInfoItemList())) {
                    Map<String, Object> paramMap = new HashMap<>();
                    log.debug("对账单付款单流转到已完成入参{}",busiRspBO.getFscPayOrderInfoItemList());
                    // A failed flow throws here, which skips the sync and the log insert below.
                    // Flows already completed for earlier items are not undone by this method.
                    invokeFscOrderStatusFlow(busiRspBO.getFscPayOrderInfoItemList(), paramMap);
                    log.debug("同步对账单状态es开始");
                    List<Long> collect = busiRspBO.getFscPayOrderInfoItemList().stream().map(FscPayOrderInfoItemPO::getPayObjectId).collect(Collectors.toList());
                    sendMq(collect);

                }
                if (!CollectionUtils.isEmpty(busiRspBO.getServiceFeeFscOrderIdList())) {
                    //服务费
                    log.debug("同步服务费es开始");
                    sendMq(busiRspBO.getServiceFeeFscOrderIdList());
                }

            }
            //响应
            FscPayBillCallbackAbilityRspBO abilityRspBO = JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayBillCallbackAbilityRspBO.class);
            // The JSON round trip above copies fields with matching names from the busi response
            // into the ability response. The log row always records the interface call itself as
            // SUCCESS. The business outcome goes in busiResult, and the response JSON is stored
            // only on failure. The serial number is the callback's outOrderId.
            FscPayIntfLogPO fscPayIntfLogPo = new FscPayIntfLogPO();
            fscPayIntfLogPo.setCreateTime(new Date());
            fscPayIntfLogPo.setReqJson(JSON.toJSONString(abilityReqBO));
            fscPayIntfLogPo.setId(Sequence.getInstance().nextId());
            fscPayIntfLogPo.setIntfResult(FscConstants.InfcProcessResult.SUCCESS);
            fscPayIntfLogPo.setSerialNo(fscPayCallbackContentBO.getOutOrderId());
            if ("0000".equals(busiRspBO.getRespCode())) {
                fscPayIntfLogPo.setBusiResult(FscConstants.InfcProcessResult.SUCCESS);
            } else {
                fscPayIntfLogPo.setBusiResult(FscConstants.InfcProcessResult.FAIL);
                fscPayIntfLogPo.setRspJson(JSON.toJSONString(busiRspBO));
            }
            fscPayIntfLogPo.setServiceCode("FscPayBillCallbackAbilityService");
            fscPayIntfLogMapper.insert(fscPayIntfLogPo);
            // 返回
            return abilityRspBO;
        }

        String content;
        FscPayCallbackContentBO fscPayCallbackContentBO;
        if (abilityReqBO.getOutOrderId() != null) {
            fscPayCallbackContentBO = new FscPayCallbackContentBO();
            fscPayCallbackContentBO.setOutOrderId(abilityReqBO.getOutOrderId().toString());
        } else {
            content = PayCenterUtils.deCode(abilityReqBO.getContent(), payPublicKey);
            fscPayCallbackContentBO = JSON.parseObject(content, FscPayCallbackContentBO.class);
            // 测试失败场景开关
            if ("payCallBackFailFlag".equals(payCallBackFailFlag)) {
                fscPayCallbackContentBO.setResultCode("FAIL");
                log.debug("测试失败场景入参：{}", JSON.toJSONString(fscPayCallbackContentBO, SerializerFeature.WriteMapNullValue));
            }
        }

        FscPayBillCallbackBusiReqBO fscPayBillCallbackBusiReqBO = new FscPayBillCallbackBusiReqBO();
        //支付方式取支付机构id
        if (fscPayCallbackContentBO.getPaymentInsId() != null) {
            // Only the legacy path overwrites payMethod with the payment institution id as text. A
            // null paymentInsId leaves payMethod as it was decoded.
            fscPayCallbackContentBO.setPayMethod(fscPayCallbackContentBO.getPaymentInsId().toString());
        }
        fscPayBillCallbackBusiReqBO.setFscPayCallbackContentBO(fscPayCallbackContentBO);
        FscPayBillCallbackBusiRspBO busiRspBO = fscPayBillCallbackBusiService.dealPayBillCallback(fscPayBillCallbackBusiReqBO);
        // The result orders are reloaded before the response code is checked. An empty lookup
        // therefore throws even when the busi call reported failure, and no log row is written for
        // that callback.
        if (!CollectionUtils.isEmpty(busiRspBO.getResultFscOrderIds())) {
            FscOrderPO orderPoModel = new FscOrderPO();
            orderPoModel.setFscOrderIds(busiRspBO.getResultFscOrderIds());
            List<FscOrderPO> fscOrderPoS = fscOrderMapper.getList(orderPoModel);
            if (CollectionUtils.isEmpty(fscOrderPoS)) {
                throw new FscBusinessException("190000", "查询主单信息为空");
            }
            if ("0000".equals(busiRspBO.getRespCode())) {
                fscOrderPoS.forEach(fscOrderPO -> {
                    // Orders whose flow is PL_SERVICE_FEE or YEAR_ACCEPT_SERVICE_FEE are not
                    // synced. The return only ends this lambda call, so the loop goes on to the
                    // next order. Nothing is synced at all unless the response code is 0000.
                    if(fscOrderPO.getOrderFlow().equals(FscConstants.OrderFlow.PL_SERVICE_FEE)||fscOrderPO.getOrderFlow().equals(FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE)){
                        return;
                    }
                    //非服务费单据同步es
                    log.debug("测试付款申请单同步es开始了----------------------------------------------------------" + busiRspBO.getResultFscOrderIds().toString());
                    FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                    fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
                    fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
                });
            }
        }
        //响应
        FscPayBillCallbackAbilityRspBO abilityRspBO = JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayBillCallbackAbilityRspBO.class);
        // This logs the same way as the new path, so each callback that reaches this point leaves
        // one row with a fresh Sequence id.
        FscPayIntfLogPO fscPayIntfLogPO = new FscPayIntfLogPO();
        fscPayIntfLogPO.setCreateTime(new Date());
        fscPayIntfLogPO.setReqJson(JSON.toJSONString(abilityReqBO));
        fscPayIntfLogPO.setId(Sequence.getInstance().nextId());
        fscPayIntfLogPO.setIntfResult(FscConstants.InfcProcessResult.SUCCESS);
        fscPayIntfLogPO.setSerialNo(fscPayCallbackContentBO.getOutOrderId());
        if ("0000".equals(busiRspBO.getRespCode())) {
            fscPayIntfLogPO.setBusiResult(FscConstants.InfcProcessResult.SUCCESS);
        } else {
            fscPayIntfLogPO.setBusiResult(FscConstants.InfcProcessResult.FAIL);
            fscPayIntfLogPO.setRspJson(JSON.toJSONString(busiRspBO));
        }
        fscPayIntfLogPO.setServiceCode("FscPayBillCallbackAbilityService");
        fscPayIntfLogMapper.insert(fscPayIntfLogPO);
        // 返回
        return abilityRspBO;
    }

    /**
     * 同步es
     */
    private void sendMq(List<Long> fscOrderIds) {
        // Calls the ES sync service once per id, in list order. An exception from one call
        // propagates out of forEach, and the remaining ids are not synced.
        fscOrderIds.forEach(fscOrderId -> {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        });
    }

    /**
     * 对账单流转至已完成
     */
    private void invokeFscOrderStatusFlow(List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList, Map<String, Object> paramMap) {
         log.debug("流转状态开始");
        // One request object is reused for every item: orderId is reset each time and the same
        // paramMap is attached. The first non-0000 response throws 194202 with the flow service's
        // description, and the items after it are not flowed.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBo = new FscOrderStatusFlowAtomReqBO();
        fscPayOrderInfoItemList.forEach(fscPayOrderInfoItemPo -> {
            fscOrderStatusFlowAtomReqBo.setOrderId(fscPayOrderInfoItemPo.getPayObjectId());
            fscOrderStatusFlowAtomReqBo.setParamMap(paramMap);
            log.debug("流转状态入参{}",fscOrderStatusFlowAtomReqBo);
            FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBo);
            log.debug("流转状态出参{}",atomRspBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                 log.debug("流转状态失败");
                throw new FscBusinessException("194202", atomRspBO.getRespDesc());
            }
        });
    }
}
