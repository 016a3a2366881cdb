/*
 * Remote-call contract for fsc-service. Calling its one method sends a POST to the main-order
 * callback endpoint, with the request object serialized as JSON. The JSON reply is mapped back
 * into the response object, and the instance that receives the call is chosen by service name.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongNeedPayOrderCallBackAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongNeedPayOrderCallBackAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path prefix is a fixed string made of group, version and this interface's full name. It does
 * not change when the interface is renamed or moved, so the two must be edited together to stay
 * matched.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
/**
 * 应付台账处-主单号回调状态变更业务单接口API
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongNeedPayOrderCallBackAbilityService")
public interface FscLianDongNeedPayOrderCallBackAbilityService {

    /**
     * 应付台账处-主单号回调状态变更业务单接口
     * @param reqBo
     * @return com.zenronix.fsc.bill.ability.bo.FscLianDongNeedPayOrderCallBackAbilityRspBo
     */
    @PostMapping("dealNeedPayOrderCallBack")
    FscLianDongNeedPayOrderCallBackAbilityRspBo dealNeedPayOrderCallBack(@RequestBody FscLianDongNeedPayOrderCallBackAbilityReqBo reqBo);

}
