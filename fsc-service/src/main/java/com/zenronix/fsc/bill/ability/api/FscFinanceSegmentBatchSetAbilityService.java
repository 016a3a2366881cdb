package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscFinanceSegmentBatchSetReqBo;
import com.zenronix.fsc.bill.ability.bo.FscFinanceSegmentBatchSetRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 部门信息维护
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscFinanceSegmentBatchSetAbilityService")
public interface FscFinanceSegmentBatchSetAbilityService {

    /**
     * 部门批量维护
     *
     * @param reqBO 请求参数
     * @return FscFinanceSegmentBatchSetRspBo
     */
    @PostMapping(value = "dealSegmentBatchSet")
    FscFinanceSegmentBatchSetRspBo dealSegmentBatchSet(@RequestBody FscFinanceSegmentBatchSetReqBo reqBO);
}
