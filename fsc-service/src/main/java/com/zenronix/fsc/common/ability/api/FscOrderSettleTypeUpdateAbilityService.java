/*
 * Declares a Feign client for one fsc-service operation that takes a settle-type update request as
 * a JSON POST body and returns a typed response. The annotations alone decide the target service,
 * the path prefix and the endpoint.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscOrderSettleTypeUpdateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderSettleTypeUpdateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能： 有合同商品，确认入库后变更合同订单表 合同号 结算方式 信息
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderSettleTypeUpdateAbilityService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface FscOrderSettleTypeUpdateAbilityService {
    // Posts the whole request object as the body. The target URL is this interface's prefix
    // followed by dealOrderSettleTypeUpdate.
    @PostMapping(value = "dealOrderSettleTypeUpdate")
    FscOrderSettleTypeUpdateAbilityRspBO dealOrderSettleTypeUpdate(@RequestBody FscOrderSettleTypeUpdateAbilityReqBO reqBO);
}
