/*
 * Declares an OpenFeign client for fsc-service whose only POST operation queries the configuration
 * of finance bill types.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBilltypeConfQryServiceReqBo;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBilltypeConfQryServiceRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 单据类型配置查询
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceBilltypeConfQryService")
public interface FscFinanceBilltypeConfQryService {
    /**
     * The query BO is serialized into the body for billtypeConfQry under the finance prefix, and
     * the configuration result is decoded into the response BO.
     */
    @PostMapping("billtypeConfQry")
    FscFinanceBilltypeConfQryServiceRspBo billtypeConfQry(@RequestBody FscFinanceBilltypeConfQryServiceReqBo reqBo);
}
