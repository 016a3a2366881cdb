package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMerchantDetailQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantDetailQryAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 结算商户详情查询
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantDetailQryAbilityService")
public interface FscMerchantDetailQryAbilityService {
    /**
     * 商户详情查询
     *
     * @param reqBO
     * @return
     */
    @DocInterface(value = "商户详情查询API", generated = true)
    @PostMapping("qryMerchantDetail")
    FscMerchantDetailQryAbilityRspBO qryMerchantDetail(@RequestBody FscMerchantDetailQryAbilityReqBO reqBO);
}
