package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscAttachAddAbilityReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscAttachAddAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 新增附件能力
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscAddAccessoryAbilityService")
public interface BkFscAddAccessoryAbilityService {
    /**
     * 新增附件
     *
     * @param fscAttachAddAbilityReqBo
     */
    @PostMapping("addAccessory")
    BkFscAttachAddAbilityRspBo addAccessory(@RequestBody BkFscAttachAddAbilityReqBo fscAttachAddAbilityReqBo);
}
