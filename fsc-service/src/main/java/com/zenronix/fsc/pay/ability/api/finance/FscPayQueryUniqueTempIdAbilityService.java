package com.zenronix.fsc.pay.ability.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscPayQueryUniqueTempIdReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscPayQueryUniqueTempIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 付款单临时数据唯一标识获取接口
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "1.0.0",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscPayQueryUniqueTempIdAbilityService"})
public interface FscPayQueryUniqueTempIdAbilityService {

    /**
     * 根据入参查询临时数据唯一标识
     * @param fscPayQueryUniqueTempIdReqBO 入参
     * @return 结果
     */
    @PostMapping({"qryUniqueTempID"})
    FscPayQueryUniqueTempIdRspBO qryUniqueTempID(@RequestBody FscPayQueryUniqueTempIdReqBO fscPayQueryUniqueTempIdReqBO);
}
