/*
 * Declares an OpenFeign client whose single call posts a re-push request to the dealRePushSap
 * endpoint of fsc-service and returns its response.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.JnFscServFeeRePushSapReqBO;
import com.zenronix.fsc.pay.ability.bo.JnFscServFeeRePushSapRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Description: 重新推送sap失败时，更新应付单
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "fsc-service" ,path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.JnFscServFeeRePushSapService")
public interface JnFscServFeeRePushSapService {
    // The route is the client path followed by dealRePushSap, and the request object is sent whole
    // as the POST body.
    @PostMapping("dealRePushSap")
    JnFscServFeeRePushSapRspBO dealRePushSap(@RequestBody JnFscServFeeRePushSapReqBO reqBO);
}
