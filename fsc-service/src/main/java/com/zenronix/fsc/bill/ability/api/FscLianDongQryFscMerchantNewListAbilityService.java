/*
 * Declares a Spring Cloud OpenFeign client for the service registered as fsc-service. It has one
 * POST call that sends a list query for new merchant configurations as the JSON body and returns
 * the list response. Any paging or filtering lives in the request and response types, not here.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscMerchantNewListAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscMerchantNewListAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The RequestMapping prefix holds the group, version and full interface name as fixed text,
 * matching TempServiceInfo only because both were written alike. The DocInterface path is a
 * different value from that prefix.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryFscMerchantNewListAbilityService")
public interface FscLianDongQryFscMerchantNewListAbilityService {
    //  /FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryFscMerchantNewListAbilityService
    @DocInterface(value = "云川新商户配置接口列表查询", path = "dyc/fsc/qryFscMerchantNewList", generated = true)
    @PostMapping("qryFscMerchantNewList")
    FscLianDongQryFscMerchantNewListAbilityRspBo qryFscMerchantNewList(@RequestBody FscLianDongQryFscMerchantNewListAbilityReqBo reqBo);
}
