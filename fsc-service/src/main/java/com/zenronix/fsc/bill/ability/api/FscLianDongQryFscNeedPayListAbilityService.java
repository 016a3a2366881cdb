/*
 * Client for the payable-ledger list query in fsc-service. The single method posts its request
 * object as JSON and returns the reply decoded into the response object. Like the detail query, it
 * also carries @DocInterface with the same description as the interface comment.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscNeedPayListAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscNeedPayListAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The full endpoint is this interface's fixed prefix followed by "qryFscNeedPayList". The instance
 * is resolved from the service name "fsc-service".
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
/**
 * 应付台账管理-应付列表查询API
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryFscNeedPayListAbilityService")
public interface FscLianDongQryFscNeedPayListAbilityService {

    /**
     * 应付台账管理-应付列表查询
     * @param reqBo
     * @return com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscNeedPayListAbilityRspBo
     */
    @DocInterface(value = "应付台账管理-应付列表查询API")
    @PostMapping("qryFscNeedPayList")
    FscLianDongQryFscNeedPayListAbilityRspBo qryFscNeedPayList(@RequestBody FscLianDongQryFscNeedPayListAbilityReqBo reqBo);

}
