/*
 * Declares an OpenFeign client for fsc-service whose single POST operation returns a list of
 * finance business types.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBizTypeListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBizTypeListQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>
 * 业务类型查询类
 * </p>
 *
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceBizTypeListQryAbilityService")
public interface FscFinanceBizTypeListQryAbilityService {
    /**
     * Sends the query BO as the JSON body to qryFinanceBizTypeList under the finance-package
     * prefix and maps the reply onto the business type list response BO.
     */
    @PostMapping("qryFinanceBizTypeList")
    FscFinanceBizTypeListQryRspBO qryFinanceBizTypeList(@RequestBody FscFinanceBizTypeListQryReqBO reqBO);
}
