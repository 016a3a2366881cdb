/*
 * Declares an OpenFeign client, bound to fsc-service, for querying the commodity type of single
 * items. It exposes a current operation and a deprecated older one that share the same request and
 * response types, and both are POSTs under the class-level path.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscUccCommodityTypeQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscUccCommodityTypeQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 单品查询商品科目能力服务
 **/
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscUccCommodityTypeQueryAbilityService")
public interface FscUccCommodityTypeQueryAbilityService {
    /**
     * For example, this call maps to
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscUccCommodityTypeQueryAbilityService/queryCommodityType,
     * while the deprecated variant differs only by the Old suffix.
     */
    @PostMapping("queryCommodityType")
    FscUccCommodityTypeQueryAbilityRspBO queryCommodityType(@RequestBody FscUccCommodityTypeQueryAbilityReqBO reqBO);

    /**
     * Older form of queryCommodityType, kept for the implementation that still overrides it.
     */
    @Deprecated
    @PostMapping("queryCommodityTypeOld")
    FscUccCommodityTypeQueryAbilityRspBO queryCommodityTypeOld(@RequestBody FscUccCommodityTypeQueryAbilityReqBO reqBO);

}
