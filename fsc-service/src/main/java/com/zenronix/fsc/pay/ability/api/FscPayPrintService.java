package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayManagerPrintReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayManagerPrintRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 在途付款管理-打印单据(财务集成服务-被动服务)
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayPrintService")
public interface FscPayPrintService {

    /**
     *  在途付款管理-打印单据
     **/
    @PostMapping(value = "fscPayPrint")
    public FscPayManagerPrintRspBO fscPayPrint(@RequestBody FscPayManagerPrintReqBO fscPayPrintReqBO);
}
