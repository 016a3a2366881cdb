/*
 * Declares an OpenFeign client with one POST call, dealServiceFeeBreakComfirm, sent to fsc-service
 * with the request object as its body; the interface carries no state, so each call is an
 * independent remote request.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscServiceFeeBreakComfirmTimetaskReqBO;
import com.zenronix.fsc.pay.ability.bo.FscServiceFeeBreakComfirmTimetaskRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The URL is the literal path followed by dealServiceFeeBreakComfirm, so the path and mapping
 * strings must stay identical to those the serving side exposes or calls will not reach it.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscServiceFeeBreakComfirmTimetaskService")
public interface FscServiceFeeBreakComfirmTimetaskService {

    /**
     * 分账确认定时任务
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "dealServiceFeeBreakComfirm")
    FscServiceFeeBreakComfirmTimetaskRspBO dealServiceFeeBreakComfirm(@RequestBody FscServiceFeeBreakComfirmTimetaskReqBO reqBO);
}
