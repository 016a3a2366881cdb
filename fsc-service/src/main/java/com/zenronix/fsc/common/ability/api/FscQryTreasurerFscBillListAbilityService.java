/*
 * Declares an OpenFeign client whose single call posts a bill-list request to fsc-service and
 * returns the deserialized list response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscQryTreasurerFscBillListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQryTreasurerFscBillListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The target is looked up by the name fsc-service, and the call lands on
 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQryTreasurerFscBillListAbilityService/qryTreasurerFscBillList,
 * because the class-level path is joined with the method path.
 */
@FeignClient(value = "fsc-service")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQryTreasurerFscBillListAbilityService")
public interface FscQryTreasurerFscBillListAbilityService {
    /**
     * 查询单据列表
     */
    @PostMapping("qryTreasurerFscBillList")
    FscQryTreasurerFscBillListAbilityRspBO qryTreasurerFscBillList(@RequestBody FscQryTreasurerFscBillListAbilityReqBO reqBO);
}
