/*
 * Spring Cloud OpenFeign client that lets callers start the payable-ledger detail callback in
 * fsc-service through an ordinary Java call. The target instance is looked up by the service name
 * "fsc-service". The call goes out as a POST with the request object as its JSON body, and the
 * JSON reply is decoded into the response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongNeedPayFscCallBackAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongNeedPayFscCallBackAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version in this annotation repeat the first two segments of the class-level path.
 * Feign appends "dealNeedPayFscCallBack" to that path to form the endpoint.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
/**
 * 应付台账处-明细回调流水状态变更触发fsc回调接口API
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongNeedPayFscCallBackAbilityService")
public interface FscLianDongNeedPayFscCallBackAbilityService {

    /**
     * 应付台账处-明细回调流水状态变更触发fsc回调接口
     * @param reqBo
     * @return com.zenronix.fsc.bill.ability.bo.FscLianDongNeedPayFscCallBackAbilityRspBo
     */
    @PostMapping("dealNeedPayFscCallBack")
    FscLianDongNeedPayFscCallBackAbilityRspBo dealNeedPayFscCallBack(@RequestBody FscLianDongNeedPayFscCallBackAbilityReqBo reqBo);

}
