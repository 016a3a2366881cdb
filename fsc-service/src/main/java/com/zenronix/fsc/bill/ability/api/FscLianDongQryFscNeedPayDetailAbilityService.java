/*
 * Feign client that fetches the detail of one payable-ledger entry from fsc-service. The request
 * object goes out as JSON in a POST body, and the JSON reply fills the response object. The method
 * is also tagged with @DocInterface, whose value holds the same description as the interface
 * comment.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscNeedPayDetailAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscNeedPayDetailAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version in this annotation are the same strings that open the path prefix. The
 * method's path "qryFscNeedPayDetail" is added after that prefix.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
/**
 * 应付台账管理-应付详情查询API
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryFscNeedPayDetailAbilityService")
public interface FscLianDongQryFscNeedPayDetailAbilityService {

    /**
     * 应付台账管理-应付详情查询
     * @param reqBo
     * @return com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscNeedPayDetailAbilityRspBo
     */
    @DocInterface(value = "应付台账管理-应付详情查询API")
    @PostMapping("qryFscNeedPayDetail")
    FscLianDongQryFscNeedPayDetailAbilityRspBo qryFscNeedPayDetail(@RequestBody FscLianDongQryFscNeedPayDetailAbilityReqBo reqBo);

}
