/*
 * Declares an OpenFeign client for fsc-service that looks up the bill leaf biz type. It posts a
 * request object and returns the typed response; its types use the Bo suffix, not BO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscFinanceGetBillLeafBizTypeReqBo;
import com.zenronix.fsc.common.ability.bo.FscFinanceGetBillLeafBizTypeRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The version and group values here are also the first two segments of the path prefix, so keep
 * them in step.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscFinanceGetBillLeafBizTypeAbilityService")
public interface FscFinanceGetBillLeafBizTypeAbilityService {

    /**
     * Resolves to POST on the prefix plus getBillLeafBizType.
     */
    @PostMapping("getBillLeafBizType")
    FscFinanceGetBillLeafBizTypeRspBo getBillLeafBizType(@RequestBody FscFinanceGetBillLeafBizTypeReqBo fscFinanceGetBillLeafBizTypeReqBo);
}
