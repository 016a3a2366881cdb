/*
 * Declares a Feign client on the service fsc-service whose single POST operation passes a
 * precharge-info request from NC to the server and returns the reply object. The path is the class
 * prefix plus dealPrechargeInfoNcToBk.
 */
package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealPrechargeInfoNcToBkReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealPrechargeInfoNcToBkRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * TempServiceInfo marks the contract as version 1.0.0 in group FSC_GROUP_DEV, invoked via Spring
 * Cloud. The RequestMapping prefix repeats those two values ahead of the interface's full name.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscDealPrechargeInfoNcToBkAbilityService")
public interface BkFscDealPrechargeInfoNcToBkAbilityService {
    /**
     * 处理来自NC的预收款信息查询接口
     * @param fscDealPartialPrechargeInfoNcToSaasReqBo
     * @return
     */
    @PostMapping("dealPrechargeInfoNcToBk")
    BkFscDealPrechargeInfoNcToBkRspBo dealPrechargeInfoNcToBk(@RequestBody BkFscDealPrechargeInfoNcToBkReqBo fscDealPartialPrechargeInfoNcToSaasReqBo);
}
