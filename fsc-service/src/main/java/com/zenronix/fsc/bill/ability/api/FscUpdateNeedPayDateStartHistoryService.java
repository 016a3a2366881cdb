package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscUpdateNeedPayDateHistoryAbilityRspBo;
import com.zenronix.fsc.bill.ability.bo.FscUpdateNeedPayDateStartHistoryReqBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 更新结算启建时间
 **/
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscUpdateNeedPayDateStartHistoryService")
public interface FscUpdateNeedPayDateStartHistoryService {
    /**
     * 更新结算启建时间
     */
    @PostMapping ("updateNeedPayDateStartHistory")
    public FscUpdateNeedPayDateHistoryAbilityRspBo updateNeedPayDateStartHistory(@RequestBody FscUpdateNeedPayDateStartHistoryReqBo reqBo);
}
