/*
 * Declares an OpenFeign client whose one method sends an FscDeleteBatchDealRecordReqBO as a JSON
 * body to fsc-service and decodes an FscDeleteBatchDealRecordRspBO; TempServiceInfo names
 * SpringCloud as the invoke type for this HTTP route.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscDeleteBatchDealRecordReqBO;
import com.zenronix.fsc.common.ability.bo.FscDeleteBatchDealRecordRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description : 删除单据处理批次表服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscDeleteBatchDealRecordService")
public interface FscDeleteBatchDealRecordService {
    /**
     * Posts to FSC_GROUP_DEV/1.0.0/ plus the qualified interface name plus deleteBatchDealRecord;
     * a package move or rename changes that URL, so client and server must change together.
     */
    @PostMapping("deleteBatchDealRecord")
    FscDeleteBatchDealRecordRspBO deleteBatchDealRecord(@RequestBody FscDeleteBatchDealRecordReqBO reqBO);


}
