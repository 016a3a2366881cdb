package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscFinanceWriteOffApprovalServiceReqBo;
import com.zenronix.fsc.bill.ability.bo.FscFinanceWriteOffApprovalServiceRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 审批-申请单冲账
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscFinanceWriteOffApprovalService")
public interface FscFinanceWriteOffApprovalService {
    /**
     * 申请单冲账，审批。申请单冲账，质保金冲账。整条数据提交
     *
     * @param reqBO 请求参数
     * @return FscFinanceWriteOffApprovalServiceRspBo
     */
    @PostMapping(value = "dealFinanceWriteOffApproval")
    FscFinanceWriteOffApprovalServiceRspBo dealFinanceWriteOffApproval(@RequestBody FscFinanceWriteOffApprovalServiceReqBo reqBO);
}
