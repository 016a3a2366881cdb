/*
 * Client used to fetch, from fsc-service, the list of fsc orders produced after a sales statement
 * has been reconciled. Feign turns the single method call into a POST whose JSON body is the
 * request object, and it decodes the JSON answer into the response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongQryCheckAfterFscOrderAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryCheckAfterFscOrderAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
/**
 * 销售对账单查询对账后的fsc经办单列表API
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryCheckAfterFscOrderAbilityService")
public interface FscLianDongQryCheckAfterFscOrderAbilityService {

    /**
     * 销售对账单查询对账后的fsc经办单列表
     * @param reqBo
     * @return com.zenronix.fsc.bill.ability.bo.FscLianDongQryCheckAfterFscOrderAbilityRspBo
     */
    @PostMapping("qryCheckAfterFscOrder")
    FscLianDongQryCheckAfterFscOrderAbilityRspBo qryCheckAfterFscOrder(@RequestBody FscLianDongQryCheckAfterFscOrderAbilityReqBo reqBo);

}
