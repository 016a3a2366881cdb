/*
 * Declares a Feign client for fsc-service with one POST call that sends an order-item query and
 * returns a response holding a list of item detail objects. The request can name one order through
 * fscOrderId or several through fscOrderIdList.
 */
package com.zenronix.fsc.common.ability.extension.api;

import com.zenronix.fsc.common.ability.extension.bo.BkFscOrderItemDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.extension.bo.BkFscOrderItemDetailQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>Title:BkFscOrderItemDetailQueryAbilityService </p>
 * <p>Description:查询订单信息商品信息总体根据orderid 不根据itemid</p>
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.extension.api.BkFscOrderItemDetailQueryAbilityService")
public interface BkFscOrderItemDetailQueryAbilityService {

    // This resolves against the class-level RequestMapping, so the call goes to that path followed
    // by queryOrderItemDetail.
    @PostMapping("queryOrderItemDetail")
    BkFscOrderItemDetailQueryAbilityRspBO queryOrderItemDetail(@RequestBody BkFscOrderItemDetailQueryAbilityReqBO bkFscOrderItemDetailQueryAbilityReqBO);

}
