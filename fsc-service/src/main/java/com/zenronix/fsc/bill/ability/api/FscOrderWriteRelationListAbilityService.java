/*
 * Feign contract with three write-relation queries to "fsc-service". All three use one request
 * type and one response type, so only the endpoint segment selects which query the provider runs.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscOrderWriteRelationListAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderWriteRelationListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 获取结算单关联的销账记录
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscOrderWriteRelationListAbilityService")
public interface FscOrderWriteRelationListAbilityService {
    /**
     * It posts to "getRelationList". The other two methods have the same signature shape and
     * differ only in their route.
     */
    @PostMapping("getRelationList")
    FscOrderWriteRelationListAbilityRspBO getRelationList(@RequestBody FscOrderWriteRelationListAbilityReqBO reqBO);

    /**
     * This second route uses the same payload types, and the provider dispatches on the
     * "getRelationListByOrderIds" segment.
     */
    @PostMapping("getRelationListByOrderIds")
    FscOrderWriteRelationListAbilityRspBO getRelationListByOrderIds(@RequestBody FscOrderWriteRelationListAbilityReqBO reqBO);

    /**
     * This third route returns whatever it computes in the same response type as the two list
     * queries.
     */
    @PostMapping("getBillWriteAmtByFscOrderId")
    FscOrderWriteRelationListAbilityRspBO getBillWriteAmtByFscOrderId(@RequestBody FscOrderWriteRelationListAbilityReqBO reqBO);
}
