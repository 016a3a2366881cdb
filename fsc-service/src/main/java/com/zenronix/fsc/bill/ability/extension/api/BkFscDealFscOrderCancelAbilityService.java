package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealFscOrderCancelReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealFscOrderCancelRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 结算单作废
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscDealFscOrderCancelAbilityService")
public interface BkFscDealFscOrderCancelAbilityService {
    /**
     * 结算单作废
     * @param reqBo
     * @return
     */
    @PostMapping("dealFscOrderCancel")
    BkFscDealFscOrderCancelRspBo dealFscOrderCancel(@RequestBody BkFscDealFscOrderCancelReqBo reqBo);
}
