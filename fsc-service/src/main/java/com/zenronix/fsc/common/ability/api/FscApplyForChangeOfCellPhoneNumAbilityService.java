package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscApplyForChangeOfCellPhoneNumAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscApplyForChangeOfCellPhoneNumAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 修改手机号码申请能力
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscApplyForChangeOfCellPhoneNumAbilityService")
public interface FscApplyForChangeOfCellPhoneNumAbilityService {

    /**
     * 修改手机号码申请
     * @param reqBO
     * @return
     */
    @PostMapping(value = "applyForChangeOfCellPhoneNum")
    FscApplyForChangeOfCellPhoneNumAbilityRspBO applyForChangeOfCellPhoneNum(@RequestBody FscApplyForChangeOfCellPhoneNumAbilityReqBO reqBO);
}
