/*
 * Feign client with two read calls into fsc-service for initial-setup information: one works at
 * payment-contract level and the other at payment-item level. Both methods take the same request
 * type and return the same response type, and each is sent as a JSON POST. They differ only in the
 * path they call.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongQryNeedPayFirstInfoAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryNeedPayFirstInfoAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Both methods share this class-level prefix. One appends "qryNeedPayFirstInfo" and the other
 * "qryNeedPayFirstInfoItem", so choosing the method is what chooses the endpoint for the same
 * request object.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
/**
 * 付款合同查询初设信息接口API
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryNeedPayFirstInfoAbilityService")
public interface FscLianDongQryNeedPayFirstInfoAbilityService {

    /**
     * 付款合同查询初设信息接口
     * @param reqBo
     * @return com.zenronix.fsc.bill.ability.bo.FscLianDongQryNeedPayFirstInfoAbilityRspBo
     */
    @PostMapping("qryNeedPayFirstInfo")
    FscLianDongQryNeedPayFirstInfoAbilityRspBo qryNeedPayFirstInfo(@RequestBody FscLianDongQryNeedPayFirstInfoAbilityReqBo reqBo);

    /**
     * 付款项目查询初设信息接口
     * @param reqBo
     * @return com.zenronix.fsc.bill.ability.bo.FscLianDongQryNeedPayFirstInfoAbilityRspBo
     */
    @PostMapping("qryNeedPayFirstInfoItem")
    FscLianDongQryNeedPayFirstInfoAbilityRspBo qryNeedPayFirstInfoItem(@RequestBody FscLianDongQryNeedPayFirstInfoAbilityReqBo reqBo);

}
