package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscAdvPayManagerPrintReqBO;
import com.zenronix.fsc.pay.ability.bo.FscAdvPayManagerPrintRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 预付款管理-打印单据
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscAdvPayManagerPrintService")
public interface FscAdvPayManagerPrintService {

    /**
     * 预付款管理-打印单据
     **/
    @PostMapping("fscAdvPayManagerPrint")
    FscAdvPayManagerPrintRspBO fscAdvPayManagerPrint(@RequestBody FscAdvPayManagerPrintReqBO fscAdvPayManagerPrintReqBO);

}
