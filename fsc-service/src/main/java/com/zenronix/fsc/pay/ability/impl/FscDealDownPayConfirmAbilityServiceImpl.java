/*
 * Confirms a pending payment for a set of payment main orders over HTTP POST and, when the
 * business service reports success, resyncs each of those orders through the common order sync
 * service. The input must have a pay flag and a non-empty order id list; it is then copied into
 * the business request by a JSON round trip. Unlike payment creation, a response code other than
 * "0000" is not thrown: it is copied back and returned as is, and no sync runs.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscDealDownPayConfirmAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscDealDownPayConfirmAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscDealDownPayConfirmAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscDealDownPayConfirmBusiService;
import com.zenronix.fsc.pay.busi.bo.FscDealDownPayConfirmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscDealDownPayConfirmBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscDealDownPayConfirmAbilityService")
public class FscDealDownPayConfirmAbilityServiceImpl implements FscDealDownPayConfirmAbilityService {

    @Autowired
    private FscDealDownPayConfirmBusiService fscDealDownPayConfirmBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    @PostMapping("dealDownPayConfirm")
    public FscDealDownPayConfirmAbilityRspBO dealDownPayConfirm(@RequestBody FscDealDownPayConfirmAbilityReqBO abilityReqBO) {

        // 校验
        if (abilityReqBO.getPayFlag() == null){
            // Both input checks throw code 191000, and the pay flag is tested first.
            throw new FscBusinessException("191000", "是否支付不能为空！");
        }
        if(CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())){
            throw new FscBusinessException("191000", "付款主单ID集合不能为空！");
        }

        //1.出入参转换
        FscDealDownPayConfirmBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscDealDownPayConfirmBusiReqBO.class);
        //2.业务处理
        FscDealDownPayConfirmBusiRspBO busiRspBO = fscDealDownPayConfirmBusiService.dealDownPayConfirm(busiReqBO);

        // Sync runs only when the respCode is exactly "0000"; a null code counts as failure.
        if("0000".equals(busiRspBO.getRespCode())){
            //同步
            abilityReqBO.getFscOrderIds().forEach(fscOrderId -> {
                // Each id comes from the request list, not from the response, and gets its own
                // sync call in list order. A duplicated id is synced twice, and an exception from
                // one call propagates, skipping the ids after it after the confirmation has
                // already been processed.
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });
        }

        //3.出参转换
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscDealDownPayConfirmAbilityRspBO.class);
    }
}
