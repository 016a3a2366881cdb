/*
 * Declares the remote contract for editing a settlement order. Spring Cloud OpenFeign builds a
 * client that POSTs the request object as the body to the service fsc-service and maps the reply
 * onto the response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.BkFscUpdateFscOrderAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.BkFscUpdateFscOrderAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 结算单编辑接口能力服务
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.BkFscUpdateFscOrderAbilityService")
public interface BkFscUpdateFscOrderAbilityService {

    /**
     * The full path is the class-level prefix plus this segment:
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.BkFscUpdateFscOrderAbilityService/updateFscOrder.
     */
    @PostMapping("updateFscOrder")
    BkFscUpdateFscOrderAbilityRspBo updateFscOrder(@RequestBody BkFscUpdateFscOrderAbilityReqBo reqBo);
}
