/*
 * Declares a Feign client for one fsc-service operation. Injecting this interface yields a proxy
 * whose call posts the request object as the body to the group, version and interface-name prefix
 * plus the method segment. It then decodes the reply into the response object.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceVoucherPreviewAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceVoucherPreviewAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 财务凭证预览
 */

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = { ServiceInvokeType.SpringCloud })
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceVoucherPreviewAbilityService")
public interface FscFinanceVoucherPreviewAbilityService {

    // The result comes back only as the decoded response object, after the remote side has
    // answered.
    @PostMapping("financeVoucherPreview")
    public FscFinanceVoucherPreviewAbilityRspBO financeVoucherPreview(@RequestBody FscFinanceVoucherPreviewAbilityReqBO reqVO);

}
