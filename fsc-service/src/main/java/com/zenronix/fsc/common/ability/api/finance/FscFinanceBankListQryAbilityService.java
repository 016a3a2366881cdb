/*
 * Declares an OpenFeign client for fsc-service with a single POST operation that lists banks for
 * finance use.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBankListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBankListQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>
 * 银行列表查询类
 * </p>
 *
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceBankListQryAbilityService")
public interface FscFinanceBankListQryAbilityService {
    /**
     * The parameter named reqBo is sent as the JSON body to qryFinanceBankList; the path is the
     * finance-package prefix followed by that method mapping.
     */
    @PostMapping("qryFinanceBankList")
    FscFinanceBankListQryRspBO qryFinanceBankList(@RequestBody FscFinanceBankListQryReqBO reqBo);
}
