/*
 * Gives callers a Feign proxy for querying approval-process nodes on fsc-service. Each call sends
 * one POST with the node query request and returns the decoded node query response.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscApprovalProcNodeQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscApprovalProcNodeQryAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version in TempServiceInfo are the same strings that open the request path, but
 * the path alone decides where Feign sends getProcNodeQry.
 */
@TempServiceInfo(invokeTypes = { ServiceInvokeType.SpringCloud },version = "1.0.0",group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscApprovalProcNodeQryAbilityService")
public interface FscApprovalProcNodeQryAbilityService {

	/**
	 * 审核流程节点查询API
	 * @param reqBO
	 * @return
	 */
    @DocInterface(value = "审核流程节点查询API",generated = true)
	@PostMapping("getProcNodeQry")
	FscApprovalProcNodeQryAbilityRspBO getProcNodeQry(@RequestBody FscApprovalProcNodeQryAbilityReqBO reqBO);

}
