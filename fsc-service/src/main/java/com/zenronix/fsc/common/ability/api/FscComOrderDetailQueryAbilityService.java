/*
 * Groups two remote order calls on fsc-service under one OpenFeign client. One returns order
 * detail wrapped in a response object, and the other returns audit task records as a bare list.
 * Both share the class-level prefix and send their request objects as POST bodies.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.bo.FscEsAuditTaskInfoBO;
import com.zenronix.fsc.common.ability.bo.FscAuditTaskInstReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityRspBO;

import java.util.List;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

import com.zenronix.utils.generatedoc.annotation.DocInterface;
/**
 * The prefix is fixed text ending in this interface's fully qualified name, and it is shared by
 * both methods.
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderDetailQueryAbilityService")
public interface FscComOrderDetailQueryAbilityService {

	// Resolves to POST
	// FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderDetailQueryAbilityService/qryOrderDetail.
	@PostMapping("qryOrderDetail")
    FscComOrderDetailQueryAbilityRspBO qryOrderDetail(@RequestBody FscComOrderDetailQueryAbilityReqBO fscComOrderDetailQueryAbilityReqBO);

    // Posts to .../getAuditTaskInst and decodes the reply body directly as a List of
    // FscEsAuditTaskInfoBO, with no response object around it, so the reply must be list-shaped.
    @PostMapping("getAuditTaskInst")
    List<FscEsAuditTaskInfoBO> getAuditTaskInst(@RequestBody FscAuditTaskInstReqBO fscAuditTaskInstReqBO);
}
