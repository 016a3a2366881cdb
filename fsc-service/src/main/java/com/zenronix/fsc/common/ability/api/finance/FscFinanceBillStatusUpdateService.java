/*
 * Declares an OpenFeign client for fsc-service with one POST operation that updates the status of
 * a finance bill.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBillStatusUpdateServiceReqBo;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBillStatusUpdateServiceRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 单据状态更新服务
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceBillStatusUpdateService")
public interface FscFinanceBillStatusUpdateService {
    /**
     * Posts the status update BO as the JSON body to billStatusUpdate; the prefix ends in this
     * interface's full name, so moving or renaming it changes the URL.
     */
    @PostMapping("billStatusUpdate")
    FscFinanceBillStatusUpdateServiceRspBo billStatusUpdate(@RequestBody FscFinanceBillStatusUpdateServiceReqBo reqBo);
}
