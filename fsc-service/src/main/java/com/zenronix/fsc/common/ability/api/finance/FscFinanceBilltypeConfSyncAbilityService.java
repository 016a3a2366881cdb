/*
 * Declares an OpenFeign client for fsc-service with one POST operation that receives bill type
 * configuration entries sent by the finance system.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBilltypeConfSyncReqBo;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBilltypeConfSyncRspBo;

import java.util.List;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 接收财务系统单据类型配置信息
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceBilltypeConfSyncAbilityService")
public interface FscFinanceBilltypeConfSyncAbilityService {
    /**
     * Unlike the other clients, the body is a List of BOs, so it is serialized as a JSON array and
     * all entries go in one call; a single response BO covers the whole list.
     */
    @PostMapping("billtypeConfInsert")
    FscFinanceBilltypeConfSyncRspBo billtypeConfInsert(@RequestBody List<FscFinanceBilltypeConfSyncReqBo> reqList);
}
