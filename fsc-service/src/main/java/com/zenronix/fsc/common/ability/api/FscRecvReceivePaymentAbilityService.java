/*
 * Declares an OpenFeign client with one call that posts a payment request to fsc-service and
 * returns its response object. Unlike the interface name, the request and response types carry the
 * Approval suffix.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscRecvReceivePaymentApprovalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRecvReceivePaymentApprovalAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The remote path is the group/version/interface-name prefix plus receivePaymentApproval, and the
 * request object is sent as the POST body.
 */
@FeignClient(value = "fsc-service")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRecvReceivePaymentAbilityService")
public interface FscRecvReceivePaymentAbilityService {

    /**
     * 应收收款数据接收处理
     */
    @PostMapping("receivePaymentApproval")
    FscRecvReceivePaymentApprovalAbilityRspBO receivePaymentApproval(@RequestBody FscRecvReceivePaymentApprovalAbilityReqBO reqBO);
}
