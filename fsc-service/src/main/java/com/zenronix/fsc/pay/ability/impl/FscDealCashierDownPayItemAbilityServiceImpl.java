/*
 * Handles an offline cashier payment request in two stages: it validates the request, has the busi
 * service record the payment items synchronously, and then notifies the affected orders or
 * statements on a shared background pool. The background task asks the notice service which orders
 * the payment touches. It then stamps those orders with payment fields and pushes each one to the
 * order-sync service. The HTTP response depends only on the synchronous stage, so the caller can
 * get success while the background updates are still running or have failed.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscDealCashierDownPayItemAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscDealCashierDownPayItemAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscDealCashierDownPayItemAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscDealCashierDownPayItemBusiService;
import com.zenronix.fsc.pay.busi.api.FscNoticeOderBusiService;
import com.zenronix.fsc.pay.busi.bo.FscDealCashierDownPayItemBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscDealCashierDownPayItemBusiRspBO;
import com.zenronix.fsc.pay.busi.bo.FscNoticeOderBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscNoticeOderBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPayOrderInfoItemPO;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a POST endpoint: the class-level path plus "dealCashierDownPayItem" on the method.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscDealCashierDownPayItemAbilityService")
public  class FscDealCashierDownPayItemAbilityServiceImpl implements FscDealCashierDownPayItemAbilityService {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscDealCashierDownPayItemAbilityServiceImpl.class);
    @Autowired
    private FscDealCashierDownPayItemBusiService fscDealCashierDownPayItemBusiService;
    @Autowired
    private FscNoticeOderBusiService fscNoticeOderBusiService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Read once when the class loads, so the pool size never follows later processor changes.
     */
    private static final int CPU = Runtime.getRuntime().availableProcessors();

    /**
     * The pool is static, so every instance and request shares it. ThreadPoolExecutor only adds
     * threads beyond the core count once the queue is full. With 4 processors, 4 threads run
     * first, then up to 100 tasks queue, then threads grow to 8. The name format has no
     * placeholder, so all threads get the same name.
     */
    private static final ExecutorService EXECUTORSERVICE = new ThreadPoolExecutor(CPU, 2 * CPU, 200
            , TimeUnit.SECONDS, new LinkedBlockingQueue<>(100),
            new ThreadFactoryBuilder().setNameFormat("付款完成后对应修改状态池").build(), new ThreadPoolExecutor.CallerRunsPolicy());
    @PostMapping("dealCashierDownPayItem")
    @Override
    public FscDealCashierDownPayItemAbilityRspBO dealCashierDownPayItem(@RequestBody FscDealCashierDownPayItemAbilityReqBO abilityReqBO) {
        LOGGER.debug("线下付款ability层入参{}" , abilityReqBO);
        check(abilityReqBO);
        // The fastjson round trip copies properties whose names match; anything the busi request
        // type lacks is dropped.
        FscDealCashierDownPayItemBusiReqBO fscDealCashierDownPayItemBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBO),FscDealCashierDownPayItemBusiReqBO.class);
        LOGGER.debug("线下付款busi层入参{}" , fscDealCashierDownPayItemBusiReqBo);
        FscDealCashierDownPayItemBusiRspBO fscDealCashierDownPayItemBusiRspBo = fscDealCashierDownPayItemBusiService.dealCashierDownPayItem(fscDealCashierDownPayItemBusiReqBo);
        LOGGER.debug("线下付款busi层出参{}" , fscDealCashierDownPayItemBusiRspBo);
        // Any code other than "0000", including null, counts as failure. The exception reuses the
        // busi code and description, and no background work is scheduled.
        if(!"0000".equals(fscDealCashierDownPayItemBusiRspBo.getRespCode())) {
            LOGGER.debug("线下付款busi层失败，失败原因{}" ,fscDealCashierDownPayItemBusiRspBo.getRespDesc() );
            throw new FscBusinessException(fscDealCashierDownPayItemBusiRspBo.getRespCode() , fscDealCashierDownPayItemBusiRspBo.getRespDesc());
        }
        LOGGER.debug("线下付款直接通知各类型的单据变为已付款或付款待确认开始{}" ,fscDealCashierDownPayItemBusiRspBo.getPayOrderId());
        // Usually returns at once because the work is queued. When the pool is saturated,
        // CallerRunsPolicy makes this thread run it before the response is built.
        updateDownPayOrder(fscDealCashierDownPayItemBusiRspBo.getPayOrderId() , abilityReqBO);
        // The ability response is a property-by-property copy of the busi response, including its
        // code and payOrderId.
        return JSONObject.parseObject(JSONObject.toJSONString(fscDealCashierDownPayItemBusiRspBo), FscDealCashierDownPayItemAbilityRspBO.class);
    }

    /**
     * Checks run in order and stop at the first problem, always with code "190000". Exceptions
     * thrown inside the forEach lambdas propagate straight out. StringUtils.isEmpty rejects null
     * and "", but a blank string such as " " passes. Each item needs an id, an object number and
     * at least one attachment, and every attachment needs a type, URL and name.
     */
    private void check(FscDealCashierDownPayItemAbilityReqBO abilityReqBO) {
        if(abilityReqBO.getPayOrderId() == null) {
            throw new FscBusinessException("190000" , "付款单id为空，请联系管理员");
        }
        if(CollectionUtils.isEmpty(abilityReqBO.getFscDealCashierDownPayItemList())) {
            throw new FscBusinessException("190000" , "付款单明细为空，请联系管理员");
        }
        abilityReqBO.getFscDealCashierDownPayItemList().forEach(fscDealCashierDownPayItemBo -> {
            if(fscDealCashierDownPayItemBo.getPayOrderItemId() == null) {
                throw new FscBusinessException("190000" , "付款单明细id为空，请联系管理员");
            }
            if(StringUtils.isEmpty(fscDealCashierDownPayItemBo.getPayObjectNo())) {
                throw new FscBusinessException("190000" , "付款单对象编号为空，请联系管理员");
            }
            if(CollectionUtils.isEmpty(fscDealCashierDownPayItemBo.getAttachmentList())) {
                throw new FscBusinessException("190000" , "付款单付款附件为空，请联系管理员");
            }
            fscDealCashierDownPayItemBo.getAttachmentList().forEach(attachmentBo -> {
                if(attachmentBo.getAttachmentType() == null) {
                    throw new FscBusinessException("190000" , "付款单附件类型为空，请联系管理员");
                }
                if(StringUtils.isEmpty(attachmentBo.getAttachmentUrl())) {
                    throw new FscBusinessException("190000" , "付款单附件地址为空，请联系管理员");
                }
                if(StringUtils.isEmpty(attachmentBo.getAttachmentName())) {
                    throw new FscBusinessException("190000" , "付款单附件名称为空，请联系管理员");
                }
            });
        });
    }

    // Runs asynchronously; failures are only logged and do not affect the caller's response
    private void updateDownPayOrder(Long payOrderId , FscDealCashierDownPayItemAbilityReqBO abilityReqBO) {
        // Called after the payment record is committed, so a failed task leaves that
        // record in place. With the CallerRunsPolicy, a full pool (2×CPU threads, 100 queued)
        // runs the task on the calling thread instead of rejecting it.
        EXECUTORSERVICE.execute(() -> {
            // Catching Exception keeps a failing task from ending silently on a pool thread.
            // Errors are not caught.
            try {
                LOGGER.debug("付款创建完成后通知修改订单或对账单状态开始");
                FscNoticeOderBusiReqBO fscNoticeOderBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBO),FscNoticeOderBusiReqBO.class);
                // The id comes from the busi result rather than the copied request, so the notice
                // targets the payment that was just recorded.
                fscNoticeOderBusiReqBo.setPayOrderId(payOrderId);
                fscNoticeOderBusiReqBo.setPayConfirmFlag(abilityReqBO.getPayConfirmFlag());
                LOGGER.debug("付款创建完成后通知修改订单或对账单状态入参{}" , fscNoticeOderBusiReqBo);
                FscNoticeOderBusiRspBO fscNoticeOderBusiRspBO = fscNoticeOderBusiService.dealNoticeOder(fscNoticeOderBusiReqBo);
                LOGGER.debug("付款创建完成后通知修改订单或对账单状态出参{}" , fscNoticeOderBusiRspBO);
                // A non-"0000" notice response skips all updates without logging a failure.
                if("0000".equals(fscNoticeOderBusiRspBO.getRespCode())) {
                    if(!CollectionUtils.isEmpty(fscNoticeOderBusiRspBO.getFscPayOrderInfoItemList())) {
                        LOGGER.debug("同步对账单状态es开始");
                        // Each item's payObjectId is treated as an fsc order id, and duplicates
                        // are passed on as they are.
                        List<Long> collect = fscNoticeOderBusiRspBO.getFscPayOrderInfoItemList().stream().map(FscPayOrderInfoItemPO::getPayObjectId).collect(Collectors.toList());
                        // If no row is updated, this throws. That skips sendMq for this list and
                        // the whole service-fee branch, and the catch below only logs it.
                        updateFscOrderInfo(collect);
                        sendMq(collect);
                    }
                    if(!CollectionUtils.isEmpty(fscNoticeOderBusiRspBO.getServiceFeeFscOrderIdList())) {
                        updateFscOrderInfo(fscNoticeOderBusiRspBO.getServiceFeeFscOrderIdList());
                        sendMq(fscNoticeOderBusiRspBO.getServiceFeeFscOrderIdList());
                    }
                }
            }
            catch (Exception e) {
                LOGGER.error("付款创建完成后通知修改订单或对账单状态失败, payOrderId={}", payOrderId, e);
                e.printStackTrace();

            }
        });
    }


    /**
     * A single UPDATE with the id list as its filter sets a fixed pay channel and pay type, and
     * sets the pay time to now. Only a count of zero fails: if 3 ids are given and 1 row matches,
     * the result is 1 and passes.
     */
    private void updateFscOrderInfo(List<Long> fscOrderId) {
        LOGGER.debug("修改结算单信息开始");
        FscOrderPO fscOrderWherePo = new FscOrderPO();
        fscOrderWherePo.setFscOrderIds(fscOrderId);
        LOGGER.debug("修改结算单信息入参where{}" , fscOrderWherePo);
        FscOrderPO fscOrderPOSetPo = new FscOrderPO();
        fscOrderPOSetPo.setPayChannel("0");
        fscOrderPOSetPo.setPayType(2);
        fscOrderPOSetPo.setPayTime(new Date());
        LOGGER.debug("修改结算单信息入参Set{}" , fscOrderPOSetPo);
        int update = fscOrderMapper.updateBy(fscOrderPOSetPo , fscOrderWherePo);
        if(update < 1) {
            throw new FscBusinessException("190000" , "修改结算单信息失败");
        }
    }
    /**
     * Reuses one request object, overwriting the order id and param map before each call. Calls
     * run one at a time, and the first non-"0000" response stops the loop with code "194202", so
     * earlier orders stay transitioned.
     */
    private void invokeFscOrderStatusFlow(List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList , Map<String , Object> paramMap) {
        LOGGER.debug("流转状态开始");
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBo = new FscOrderStatusFlowAtomReqBO();
        fscPayOrderInfoItemList.forEach(fscPayOrderInfoItemPo -> {
            fscOrderStatusFlowAtomReqBo.setOrderId(fscPayOrderInfoItemPo.getPayObjectId());
            fscOrderStatusFlowAtomReqBo.setParamMap(paramMap);
            LOGGER.debug("流转状态入参{}" , fscOrderStatusFlowAtomReqBo);
            FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBo);
            LOGGER.debug("流转状态出参{}" , atomRspBO);
            if(!"0000".equals(atomRspBO.getRespCode())) {
                LOGGER.debug("流转状态失败");
                throw new FscBusinessException("194202" , atomRspBO.getRespDesc());
            }
        });
    }

    /**
     * Sends one sync request per id, in list order, and ignores each return value. An exception on
     * one id leaves the later ids unsent.
     */
    private void sendMq(List<Long> fscOrderIds) {
        for (Long fscOrderId : fscOrderIds) {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
    }
}
