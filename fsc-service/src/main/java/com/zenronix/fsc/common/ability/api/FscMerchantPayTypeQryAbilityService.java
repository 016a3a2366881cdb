package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMerchantPayTypeQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantPayTypeQryAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 大药提供商户查询公有支付方式接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantPayTypeQryAbilityService")
public interface FscMerchantPayTypeQryAbilityService {

    /**
     * 商户公有支付方式查询
     *
     * @param reqBO
     * @return
     */
    @DocInterface(value = "商户公有支付方式查询API", path = "dayao/fac/qryMerchantPayType", generated = true)
    @PostMapping("qryMerchantPayType")
    FscMerchantPayTypeQryAbilityRspBO qryMerchantPayType(@RequestBody FscMerchantPayTypeQryAbilityReqBO reqBO);
}
