/*
 * Declares an OpenFeign client for fsc-service with three POST operations: dealSaveXwglLog,
 * getXwglLog and dealSaveXwglZt. All three use FscComXwglAbilityReqBO as the request body and
 * FscComXwglAbilityRspBO as the reply. Because the types are shared, the handler behind each path
 * decides which fields a call reads or fills; this contract does not.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComXwglAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComXwglAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * All three paths hang off this one prefix and differ only by the method path.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComXwglAbilityService")
public interface FscComXwglAbilityService {
    /**
     * 定义：保存协同管理日志中心服务
     */
    @PostMapping("dealSaveXwglLog")
    FscComXwglAbilityRspBO dealSaveXwglLog(@RequestBody FscComXwglAbilityReqBO reqBO);

    /**
     * 定义：查询协同管理日志中心服务
     */
    @PostMapping("getXwglLog")
    FscComXwglAbilityRspBO getXwglLog(@RequestBody FscComXwglAbilityReqBO reqBO);

    /**
     * 定义：保存转态中心服务
     */
    @PostMapping("dealSaveXwglZt")
    FscComXwglAbilityRspBO dealSaveXwglZt(@RequestBody FscComXwglAbilityReqBO reqBO);
}
