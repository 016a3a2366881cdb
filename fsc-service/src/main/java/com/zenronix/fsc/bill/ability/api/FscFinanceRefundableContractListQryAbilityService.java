package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscFinanceRefundableContractListQryReqBO;
import com.zenronix.fsc.bill.ability.bo.FscFinanceRefundableContractListQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 退款认领，退款生效时查询可退款合同
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscFinanceRefundableContractListQryAbilityService")
public interface FscFinanceRefundableContractListQryAbilityService {

    /**
     * 查询可退款合同
     *
     * @param reqBO 请求参数
     * @return FscFinanceRefundableContractListQryRspBO
     */
    @PostMapping(value = "qryRefundableContractList")
    FscFinanceRefundableContractListQryRspBO qryRefundableContractList(@RequestBody FscFinanceRefundableContractListQryReqBO reqBO);
}
