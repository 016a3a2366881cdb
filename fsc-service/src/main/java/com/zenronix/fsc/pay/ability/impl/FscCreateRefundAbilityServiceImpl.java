/*
 * Exposes an HTTP endpoint that records a refund and then immediately processes it. The request is
 * first validated, then copied into a create request and a deal request. A failed create rejects
 * the call. The order side is then told about the refund on a small background thread pool, and
 * the call returns the create result.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.zenronix.dyc.oc.service.domainservice.UocRefundCallbackService;
import com.zenronix.dyc.oc.service.domainservice.bo.UocRefundCallbackBO;
import com.zenronix.dyc.oc.service.domainservice.bo.UocRefundCallbackReqBO;
import com.zenronix.dyc.oc.service.domainservice.bo.UocRefundCallbackRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscCreateRefundAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscCreateRefundAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscCreateRefundAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscCreateRefundBusiService;
import com.zenronix.fsc.pay.busi.api.FscDealRefundBusiService;
import com.zenronix.fsc.pay.busi.bo.FscCreateRefundBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscCreateRefundBusiRspBO;
import com.zenronix.fsc.pay.busi.bo.FscDealRefundBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscDealRefundBusiRspBO;
import com.zenronix.payment.pay.exception.BusinessException;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/*
 * @Description:提供退款申请能力
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscCreateRefundAbilityService")
public class FscCreateRefundAbilityServiceImpl implements FscCreateRefundAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscCreateRefundAbilityServiceImpl.class);
    @Autowired
    private FscCreateRefundBusiService    fscCreateRefundBusiService;
    @Autowired
    private FscDealRefundBusiService fscDealRefundBusiService;

    @Autowired
    private UocRefundCallbackService uocRefundCallbackService;

    /**
     * Runs the order callbacks off the request thread: 2 core threads, up to 5, idle extras end
     * after 2 seconds, and at most 3 tasks wait in the queue. Once 5 threads are busy and 3 tasks
     * are queued, CallerRunsPolicy makes the request thread run the callback itself, which slows
     * the caller rather than dropping the notice.
     */
    private static final ExecutorService EXECUTORSERVICE = new ThreadPoolExecutor(2, 5, 2L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(3), new ThreadFactoryBuilder().setNameFormat("推送订单退款消息").build(), new ThreadPoolExecutor.CallerRunsPolicy());

    @PostMapping("createRefund")
    public FscCreateRefundAbilityRspBO createRefund(@RequestBody FscCreateRefundAbilityReqBO abilityReqBO) {
        check(abilityReqBO);
        // The JSON round trip copies fields whose names match between the two request types;
        // fields missing on the target type are left unset.
        FscCreateRefundBusiReqBO fscCreateRefundBusiReqBO=JSONObject.parseObject(JSONObject.toJSONString(abilityReqBO), FscCreateRefundBusiReqBO.class);
        FscCreateRefundBusiRspBO fscCreateRefundBusiRspBO =fscCreateRefundBusiService.createRefund(fscCreateRefundBusiReqBO);
        // Any code other than "0000" fails the call, including a null code, so a create that
        // reports nothing is treated as a failure.
        if (!"0000".equals(fscCreateRefundBusiRspBO.getRespCode())) {
            throw new BusinessException(fscCreateRefundBusiRspBO.getRespCode(), fscCreateRefundBusiRspBO.getRespDesc());
        }
        //创建退款后直接处理该退款
        try {

            FscDealRefundBusiReqBO fscDealRefundBusiReqBo=JSONObject.parseObject(JSONObject.toJSONString(abilityReqBO), FscDealRefundBusiReqBO.class);
            // The deal step needs the id just issued by the create step, so it must run after a
            // successful create.
            fscDealRefundBusiReqBo.setRefundId(fscCreateRefundBusiRspBO.getRefundId());
            FscDealRefundBusiRspBO fscDealRefundBusiRspBo=fscDealRefundBusiService.dealRefund(fscDealRefundBusiReqBo);
            if (!"0000".equals(fscDealRefundBusiRspBo.getRespCode())) {
                log.debug("退款返回出参{}",fscDealRefundBusiRspBo);
                // A refused refund fails the call; a channel that sends no refund request (offline) gives no code.
                if (fscDealRefundBusiRspBo.getRespCode() != null) {
                    throw new FscBusinessException(fscDealRefundBusiRspBo.getRespCode(), fscDealRefundBusiRspBo.getRespDesc());
                }
            }
        } catch (BusinessException e) {
                // A BusinessException from processing is only printed, so the created refund stays
                // in place and the flow still goes on to the callback.
                e.printStackTrace();
        }
        // The callback is reached when processing returns "0000", returns a null code, or throws a
        // BusinessException that the catch above handles.
        refundCallBack(abilityReqBO);

        // The caller gets the create result (including the refund id), not the processing result.
        return JSONObject.parseObject(JSONObject.toJSONString(fscCreateRefundBusiRspBO),FscCreateRefundAbilityRspBO.class);
    }

    /**
     * Sends one callback item with the order id, sale order id and refund amount. The request
     * object is read on the pool thread after this method returns. A failed callback is printed
     * and never reaches the caller, whose response may already have been sent.
     */
    private void refundCallBack(FscCreateRefundAbilityReqBO abilityReqBO) {
        EXECUTORSERVICE.execute(() -> {
            log.debug("开启多线程通知订单修改退款状态开始");
            UocRefundCallbackReqBO uocRefundCallbackReqBo = new UocRefundCallbackReqBO();
            ArrayList<UocRefundCallbackBO> uocRefundCallbackBoS = new ArrayList<>();
            UocRefundCallbackBO uocRefundCallbackBo = new UocRefundCallbackBO();

            uocRefundCallbackBo.setOrderId(abilityReqBO.getOrderId());
            uocRefundCallbackBo.setSaleOrderId(abilityReqBO.getSaleOrderId());
            uocRefundCallbackBo.setRefundMoney(abilityReqBO.getRefundAmount());
            uocRefundCallbackBoS.add(uocRefundCallbackBo);

            uocRefundCallbackReqBo.setUocRefundCallbackBOS(uocRefundCallbackBoS);
            log.debug("开启多线程通知订单修改退款状态入参{}", uocRefundCallbackReqBo);
            try {
                UocRefundCallbackRspBO uocRefundCallbackRspBo = uocRefundCallbackService.dealCallback(uocRefundCallbackReqBo);
                log.debug("开启多线程通知订单修改退款状态出参{}", uocRefundCallbackRspBo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Checks fields in a fixed order and rejects on the first one missing, all with code 190000,
     * so only one problem is reported per call. Text fields must be non-empty; ids, amounts, type
     * and time must be non-null.
     */
    private void check(FscCreateRefundAbilityReqBO abilityReqBO){
        if(StringUtils.isEmpty(abilityReqBO.getOrderNo())){
            throw new FscBusinessException("190000","入参订单编号不能为空");
        }
        if(StringUtils.isEmpty(abilityReqBO.getSaleOrderNo())){
            throw new FscBusinessException("190000","入参销售单编号不能为空");
        }
        if(StringUtils.isEmpty(abilityReqBO.getCreateOperName())){
            throw new FscBusinessException("190000","入参下单人名称不能为空");
        }
        if(StringUtils.isEmpty(abilityReqBO.getSupplierName())){
            throw new FscBusinessException("190000","入参供应商名称不能为空");
        }
        if(StringUtils.isEmpty(abilityReqBO.getPurchaserName())){
            throw new FscBusinessException("190000","入参采购商名称不能为空");
        }
        // The create type must be checked for null first, because the two checks that follow call
        // equals on it.
        if(abilityReqBO.getCreateType()==null){
            throw new FscBusinessException("190000","入参申请类型不能为空");
        }
        // Only the order-refund type needs the after-sale number and id. For example, that type
        // with an after-sale number of "" is rejected here, while other types skip both checks.
        if(abilityReqBO.getCreateType().equals(FscConstants.RefundType.ORDER_REFUND)&&StringUtils.isEmpty(abilityReqBO.getAfterOrderNo())){
            throw new FscBusinessException("190000","退货退款时入参售后单编号不能为空");
        }
        if(abilityReqBO.getCreateType().equals(FscConstants.RefundType.ORDER_REFUND)&&abilityReqBO.getAfterOrderId()==null){
            throw new FscBusinessException("190000","退货退款时入参售后单id不能为空");
        }
        if(abilityReqBO.getOrderId()==null){
            throw new FscBusinessException("190000","入参订单id不能为空");
        }
        if(abilityReqBO.getSaleOrderId()==null){
            throw new FscBusinessException("190000","入参销售单不能为空");
        }
        if(abilityReqBO.getCreateOperId()==null){
            throw new FscBusinessException("190000","入参下单人id不能为空");
        }
        if(abilityReqBO.getSupplierId()==null){
            throw new FscBusinessException("190000","入参供应商id不能为空");
        }
        if(abilityReqBO.getPurchaserId()==null){
            throw new FscBusinessException("190000","入参采购商id不能为空");
        }
        if(abilityReqBO.getCreateTime()==null){
            throw new FscBusinessException("190000","入参申请时间不能为空");
        }
        if(abilityReqBO.getOrderAmount()==null){
            throw new FscBusinessException("190000","入参订单金额不能为空");
        }
        if(abilityReqBO.getRefundAmount()==null){
            throw new FscBusinessException("190000","入参退款金额不能为空");
        }
    }
}
