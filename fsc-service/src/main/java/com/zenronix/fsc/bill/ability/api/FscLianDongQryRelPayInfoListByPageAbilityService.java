/*
 * Feign client for the paged list of payment orders linked to a contract, which also returns
 * ledger process information from fsc-service. The one method posts a request object of type
 * FscLianDongQryFscRelPayInfoListByPageAbilityReqBO as JSON. It returns the matching response
 * type, decoded from the reply.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscRelPayInfoListByPageAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscRelPayInfoListByPageAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The class-level prefix is joined with "qryRelPayInfoListByPage" to form the URL. The group and
 * version here are the same strings that begin that prefix.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
/**
 * 合同关联单支付单列表查询接口（分页）API(查询台账流程信息)
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryRelPayInfoListByPageAbilityService")
public interface FscLianDongQryRelPayInfoListByPageAbilityService {

    /**
     * 合同关联单支付单列表查询接口（分页）(查询台账流程信息)
     * @param reqBo
     * @return com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscRelPayInfoListByPageAbilityRspBO
     */
    @PostMapping("qryRelPayInfoListByPage")
    FscLianDongQryFscRelPayInfoListByPageAbilityRspBO qryRelPayInfoListByPage(@RequestBody FscLianDongQryFscRelPayInfoListByPageAbilityReqBO reqBo);

}
