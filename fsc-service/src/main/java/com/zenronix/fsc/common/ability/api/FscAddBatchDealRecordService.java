/*
 * Declares an OpenFeign client for fsc-service whose one method posts an
 * FscAddBatchDealRecordReqBO as JSON and reads the reply as an FscAddBatchDealRecordRspBO; the
 * call blocks until the reply arrives or Feign throws.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAddBatchDealRecordReqBO;
import com.zenronix.fsc.common.ability.bo.FscAddBatchDealRecordRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description : 新增单据处理批次表服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAddBatchDealRecordService")
public interface FscAddBatchDealRecordService {
    /**
     * URL is the type-level prefix plus addBatchDealRecord, so group, version and qualified
     * interface name must all match the server.
     */
    @PostMapping("addBatchDealRecord")
    FscAddBatchDealRecordRspBO addBatchDealRecord(@RequestBody FscAddBatchDealRecordReqBO reqBO);


}
