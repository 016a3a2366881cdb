/*
 * Declares an OpenFeign client for fsc-service with one POST operation. Its URL is
 * FSC_GROUP_DEV/1.0.0/, then this interface's qualified name, then queryAccountLegalCompany.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscQueryAccountLegalCompanyAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQueryAccountLegalCompanyAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 根据法人组织机构查询套账归属主体查询接口
 *
 */
@FeignClient(value = "fsc-service")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQueryAccountLegalCompanyAbilityService")
public interface FscQueryAccountLegalCompanyAbilityService {
    /**
     * The FscQueryAccountLegalCompanyAbilityReqBO is encoded as the request body, and the reply is
     * decoded into FscQueryAccountLegalCompanyAbilityRspBO once the server answers.
     */
    @PostMapping("queryAccountLegalCompany")
    FscQueryAccountLegalCompanyAbilityRspBO queryAccountLegalCompany(@RequestBody FscQueryAccountLegalCompanyAbilityReqBO reqBO);
}
