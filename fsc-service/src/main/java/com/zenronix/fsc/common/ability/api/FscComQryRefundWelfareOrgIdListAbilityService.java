/*
 * Declares an OpenFeign client for fsc-service with a single POST operation,
 * qryRefundWelfareOrgIdList. It sends a FscComQryRefundWelfareOrgIdListAbilityReqBO in the request
 * body and returns the matching response BO. Only the interface is declared here; Spring Cloud
 * builds the proxy that makes the HTTP call.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComQryRefundWelfareOrgIdListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComQryRefundWelfareOrgIdListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * invokeTypes is set to SpringCloud, which matches the Feign client declared on the next line.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComQryRefundWelfareOrgIdListAbilityService")
public interface FscComQryRefundWelfareOrgIdListAbilityService {

    /**
     * 定义：根据协议id和采购商id查询是否有福利城市退货单中心服务
     */
    @PostMapping("qryRefundWelfareOrgIdList")
    FscComQryRefundWelfareOrgIdListAbilityRspBO qryRefundWelfareOrgIdList(@RequestBody FscComQryRefundWelfareOrgIdListAbilityReqBO reqBO);
}
