/*
 * Declares an OpenFeign client for fsc-service whose one query sends an
 * FscGetBatchDealRecordListReqBO as a JSON POST body and decodes an
 * FscGetBatchDealRecordListRspBO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscGetBatchDealRecordListReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetBatchDealRecordListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description : 查询单据处理批次表服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscGetBatchDealRecordListService")
public interface FscGetBatchDealRecordListService {
    /**
     * Because the argument is a RequestBody, every query field travels in the body, not the URL;
     * the path joins the RequestMapping prefix with getBatchDealRecordList, and its 1.0.0 segment
     * must track the TempServiceInfo version.
     */
    @PostMapping("getBatchDealRecordList")
    FscGetBatchDealRecordListRspBO getBatchDealRecordList(@RequestBody FscGetBatchDealRecordListReqBO reqBO);


}
