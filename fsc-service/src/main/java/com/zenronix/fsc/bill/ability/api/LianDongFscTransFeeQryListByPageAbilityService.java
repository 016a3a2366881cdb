/*
 * Declares a Spring Cloud OpenFeign client for the service registered as "fsc-service", exposing
 * one POST call that sends the request object as the body and maps the reply to the response type.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.LianDongFscTransFeeQryListByPageAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.LianDongFscTransFeeQryListByPageAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here are repeated in the request mapping path below, so keep them in step
 * when either changes.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.LianDongFscTransFeeQryListByPageAbilityService")
public interface LianDongFscTransFeeQryListByPageAbilityService {

    /**
     * Combined with the class-level mapping, the full path is FSC_GROUP_DEV/1.0.0/ followed by the
     * interface's qualified name and then /qryFscTransFee.
     */
    @PostMapping(value = "qryFscTransFee")
    LianDongFscTransFeeQryListByPageAbilityRspBO qryFscTransFee(@RequestBody LianDongFscTransFeeQryListByPageAbilityReqBO req);
}
