/*
 * Exposes a remote call to fsc-service for a receivable callback, posting a request object and
 * mapping the reply into a response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongDealReceivableCallBackAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongDealReceivableCallBackAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes =
        ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongDealReceivableCallBackAbilityService")
public interface FscLianDongDealReceivableCallBackAbilityService {

    /**
     * The POST goes to the dealReceivableCallBack segment under the group, version and
     * interface-name path, with reqBO as the JSON-style body and no other parameters.
     */
    @PostMapping("dealReceivableCallBack")
    FscLianDongDealReceivableCallBackAbilityRspBo dealReceivableCallBack(@RequestBody FscLianDongDealReceivableCallBackAbilityReqBo reqBO);

}
