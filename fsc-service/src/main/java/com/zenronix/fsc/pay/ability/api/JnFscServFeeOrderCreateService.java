/*
 * Declares an OpenFeign client whose single call posts a service fee order request to the
 * dealServFeeCreate endpoint of fsc-service and returns the create response.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.JnFscServFeeOrderCreateReqBO;
import com.zenronix.fsc.pay.ability.bo.JnFscServFeeOrderCreateRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Description: 服务费结算推送SAP生成应付单
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "fsc-service" ,path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.JnFscServFeeOrderCreateService")
public interface JnFscServFeeOrderCreateService {
    // The route is the client path followed by dealServFeeCreate, and the request object is sent
    // whole as the POST body.
    @PostMapping("dealServFeeCreate")
    JnFscServFeeOrderCreateRspBO dealServFeeCreate(@RequestBody JnFscServFeeOrderCreateReqBO reqBO);
}
