/*
 * Declares a remote call to fsc-service that processes project master data, sending a typed
 * request and receiving a typed response.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongDealProjectMasterDataAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongDealProjectMasterDataAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes =
        ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongDealProjectMasterDataAbilityService")
public interface FscLianDongDealProjectMasterDataAbilityService {
    /**
     * Resolves to the interface path plus dealProjectMasterData; the service name fsc-service in
     * the client annotation selects the target instance at call time.
     */
    @PostMapping("dealProjectMasterData")
    FscLianDongDealProjectMasterDataAbilityRspBo dealProjectMasterData(@RequestBody FscLianDongDealProjectMasterDataAbilityReqBo reqBO);
}
