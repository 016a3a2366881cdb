/*
 * Provides a typed Feign client for one call on fsc-service. qryOrderModifyRecord posts the
 * request BO and returns whatever fsc-service replies, decoded into
 * FscOrderModifyRecordListQueryAbilityRspBO.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscOrderModifyRecordListQueryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderModifyRecordListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能说明：获取订单修改记录
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud},
        version = "1.0.0"
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscOrderModifyRecordListQueryAbilityService")
public interface FscOrderModifyRecordListQueryAbilityService {
    // The criteria in the request BO travel in the JSON body of a POST rather than as URL
    // parameters. Adding fields to the BO therefore needs no change here.
    @PostMapping(value = "qryOrderModifyRecord")
    FscOrderModifyRecordListQueryAbilityRspBO qryOrderModifyRecord(@RequestBody FscOrderModifyRecordListQueryAbilityReqBO reqBO);
}
