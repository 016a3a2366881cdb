/*
 * Declares a Feign client on the service fsc-service with one POST operation. The operation passes
 * an NC reject request for a settlement order to the server and returns its response object.
 */
package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealNcRejectFscOrderReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealNcRejectFscOrderRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The mapping prefix repeats the group and version from TempServiceInfo, followed by the
 * interface's full name.
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscDealNcRejectFscOrderAbilityService")
public interface BkFscDealNcRejectFscOrderAbilityService {

    /**
     * Resolves to the prefix plus dealNcRejectFscOrder, and reqBO is sent as the request body.
     */
    @PostMapping("dealNcRejectFscOrder")
    BkFscDealNcRejectFscOrderRspBo dealNcRejectFscOrder(@RequestBody BkFscDealNcRejectFscOrderReqBo reqBO);
}
