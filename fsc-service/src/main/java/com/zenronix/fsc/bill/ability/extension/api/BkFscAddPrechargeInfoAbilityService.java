package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscAddPrechargeInfoReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscAddPrechargeInfoRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 新增预收明细服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscAddPrechargeInfoAbilityService")
public interface BkFscAddPrechargeInfoAbilityService {
    /**
     * 新增预收明细服务
     *
     * @param fscAddPartialPrechargeInfoAbilityReqBo
     * @return
     */
    @PostMapping("addPrechargeInfo")
    BkFscAddPrechargeInfoRspBo addPrechargeInfo(@RequestBody BkFscAddPrechargeInfoReqBo fscAddPartialPrechargeInfoAbilityReqBo);
}
