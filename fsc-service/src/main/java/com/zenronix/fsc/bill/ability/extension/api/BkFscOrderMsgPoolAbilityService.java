/*
 * Feign client for fsc-service with two POST operations that take the same request type,
 * BkFscOrderMsgPoolAbilityReqBO, and differ in path and response type. Both paths sit under one
 * prefix, which joins the group, the version and this interface's fully qualified name.
 */
package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscOrderDealMsgPoolAbilityRspBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscOrderMsgPoolAbilityReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscOrderMsgPoolListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * uoc订单消息池服务
 * @oa.http.service.ignore
 **/
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscOrderMsgPoolAbilityService")
public interface BkFscOrderMsgPoolAbilityService {
    @PostMapping("dealMsgPool")
    BkFscOrderDealMsgPoolAbilityRspBO dealMsgPool(@RequestBody BkFscOrderMsgPoolAbilityReqBO reqBO);

    /**
     * Takes the same request type as dealMsgPool but decodes into
     * BkFscOrderMsgPoolListAbilityRspBO, so one request object can be passed to either call.
     */
    @PostMapping("qryMsgPoolList")
    BkFscOrderMsgPoolListAbilityRspBO qryMsgPoolList(@RequestBody BkFscOrderMsgPoolAbilityReqBO reqBO);
}
