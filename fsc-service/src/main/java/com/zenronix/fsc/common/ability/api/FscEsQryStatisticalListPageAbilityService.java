/*
 * Declares an OpenFeign client for fsc-service that requests one page of Es statistical indicator
 * data. It sends a single request object and returns a paged response type.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscEsQryStatisticalListPageAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEsQryStatisticalListPageAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The class-level path embeds the group and version from the annotation above plus this
 * interface's fully qualified name, so moving or renaming the interface changes every URL it
 * calls.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscEsQryStatisticalListPageAbilityService")
public interface FscEsQryStatisticalListPageAbilityService {

    /**
     * 查询ES统计指标数据分页
     *
     * @param fscEsQryStatisticalListPageAbilityReqBO 服务入参
     * @return com.zenronix.fsc.common.ability.bo.FscEsQryStatisticalListPageAbilityRspBO 服务出参
     */
    @PostMapping("qryEsStatisticalListPage")
    FscEsQryStatisticalListPageAbilityRspBO qryEsStatisticalListPage(@RequestBody FscEsQryStatisticalListPageAbilityReqBO fscEsQryStatisticalListPageAbilityReqBO);
}
