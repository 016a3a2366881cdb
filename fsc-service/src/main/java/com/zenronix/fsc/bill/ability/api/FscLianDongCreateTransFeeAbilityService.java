/*
 * Declares a remote call to fsc-service for creating a TransFee record, sending one request body
 * and returning one response.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongCreateTransFeeAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongCreateTransFeeAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes =
        ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongCreateTransFeeAbilityService")
public interface FscLianDongCreateTransFeeAbilityService {

    /**
     * The proxy posts to the createTransFee segment under the interface path and sends no headers
     * or query parameters of its own, so everything the server needs must travel inside reqBO.
     */
    @PostMapping("createTransFee")
    FscLianDongCreateTransFeeAbilityRspBO createTransFee(@RequestBody FscLianDongCreateTransFeeAbilityReqBO reqBO);

}
