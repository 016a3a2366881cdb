package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongDealReceivableRefundAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongDealReceivableRefundAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 生成应退能力服务接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes =
        ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongDealReceivableRefundAbilityService")
public interface FscLianDongDealReceivableRefundAbilityService {
    /**
     * 生成应退单
     */
    @PostMapping("dealReceivableRefund")
    FscLianDongDealReceivableRefundAbilityRspBo dealReceivableRefund(@RequestBody FscLianDongDealReceivableRefundAbilityReqBo reqBO);
}
