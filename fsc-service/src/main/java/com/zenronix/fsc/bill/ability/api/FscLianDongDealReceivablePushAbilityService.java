package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongDealReceivablePushAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongDealReceivablePushAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 联动应收推送处理服务
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongDealReceivablePushAbilityService")
public interface FscLianDongDealReceivablePushAbilityService {

    /**
     * 应收推送处理
     *
     * @param reqBo 应收推送处理入参
     * @return 应收推送处理出参
     */
    @PostMapping(value = "dealReceivablePush")
    FscLianDongDealReceivablePushAbilityRspBo dealReceivablePush(@RequestBody FscLianDongDealReceivablePushAbilityReqBo reqBo);
}
