/*
 * Declares a Spring Cloud OpenFeign client for the service registered as fsc-service. Its one POST
 * call sends a BkFscDelPrechargeInfoReqBo as the request body and decodes the reply into a
 * BkFscDelPrechargeInfoRspBo.
 */
package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscDelPrechargeInfoReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDelPrechargeInfoRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscDelPrechargeInfoAbilityService")
public interface BkFscDelPrechargeInfoAbilityService {
    /**
     * The full path is the type-level prefix plus this segment: FSC_GROUP_DEV/1.0.0/, then the
     * fully qualified interface name, then /delPrechargeInfo.
     */
    @PostMapping("delPrechargeInfo")
    BkFscDelPrechargeInfoRspBo delPrechargeInfo(@RequestBody BkFscDelPrechargeInfoReqBo reqBo);
}
