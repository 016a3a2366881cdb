/*
 * Feign interface for querying contracts held by fsc-service. The request object is sent as the
 * JSON body of a POST, and the matching response object is read from the JSON reply.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongQryContractListAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryContractListAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here match the path prefix below. Feign appends "qryContractList" to that
 * prefix to form the endpoint this interface calls.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
/**
 * 合同查询API
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryContractListAbilityService")
public interface FscLianDongQryContractListAbilityService {

    /**
     * 合同查询
     * @param reqBo
     * @return com.zenronix.fsc.bill.ability.bo.FscLianDongQryContractListAbilityRspBo
     */
    @PostMapping("qryContractList")
    FscLianDongQryContractListAbilityRspBo qryContractList(@RequestBody FscLianDongQryContractListAbilityReqBo reqBo);

}
