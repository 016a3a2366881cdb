/*
 * Declares a Spring Cloud OpenFeign client for the "fsc-service" application that fetches the full
 * account list. Callers get a generated proxy whose one method posts the request object as the
 * HTTP body and maps the reply to the response type.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscQueryAccountListAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscQueryAllAccountListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 服务能力： 查询所有账户列表
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscQueryAllAccountListAbilityService")
public interface FscQueryAllAccountListAbilityService {
    /**
     * Resolves under the class-level mapping to FSC_GROUP_DEV/1.0.0/<interface
     * name>/queryAllAccountList, so caller and server must change this path together.
     */
    @PostMapping("queryAllAccountList")
    FscQueryAllAccountListAbilityRspBO queryAllAccountList(@RequestBody FscQueryAccountListAbilityReqBO fscQueryAccountListAbilityReqBO);
}
