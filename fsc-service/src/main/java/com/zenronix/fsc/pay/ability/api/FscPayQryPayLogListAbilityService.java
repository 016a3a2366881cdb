/*
 * Declares qryPayLogList, a remote query. OpenFeign implements it by posting the request object as
 * the body to fsc-service and mapping the reply into the response object, so callers need no HTTP
 * handling of their own.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayQryPayLogListAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQryPayLogListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The URL is this path joined with qryPayLogList. The server must publish the same group, version
 * and interface-name segments for the call to match.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayQryPayLogListAbilityService")
public interface FscPayQryPayLogListAbilityService {

    /**
     * 方法描述：付款详情列表查询
     *
     * @param fscPayQryPayLogListAbilityReqBO
     * @return
     */
    @PostMapping(value = "qryPayLogList")
    FscPayQryPayLogListAbilityRspBO qryPayLogList(@RequestBody FscPayQryPayLogListAbilityReqBO fscPayQryPayLogListAbilityReqBO);
}
