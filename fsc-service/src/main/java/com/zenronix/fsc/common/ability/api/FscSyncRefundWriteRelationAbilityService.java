/*
 * Feign client whose one method posts a refund write-relation request to fsc-service and returns
 * the decoded response BO. Spring Cloud OpenFeign creates the implementation from the annotations.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscSyncRefundWriteRelationReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncRefundWriteRelationRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 历史数据回写付款关联悦财退款原子能力接口
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncRefundWriteRelationAbilityService")
public interface FscSyncRefundWriteRelationAbilityService {

    /**
     * Appends syncRefundWriteRelation to the prefix
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncRefundWriteRelationAbilityService.
     * The serving side has to listen on that combined path for a call to succeed.
     */
    @PostMapping("syncRefundWriteRelation")
    FscSyncRefundWriteRelationRspBO syncRefundWriteRelation(@RequestBody FscSyncRefundWriteRelationReqBO fscSyncRefundWriteRelationReqBO);
}
