package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscUpdateNeedPayDateHistoryAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscUpdateNeedPayDateHistoryAbilityRspBo;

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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscUpdateNeedPayDateHistoryAbilityService")
public interface FscUpdateNeedPayDateHistoryAbilityService {
    /**
     * 更新结算启建时间(历史数据)
     */
    @PostMapping ("updateNeedPayDateHistory")
    public FscUpdateNeedPayDateHistoryAbilityRspBo updateNeedPayDateHistory(@RequestBody FscUpdateNeedPayDateHistoryAbilityReqBo reqBo);
}
