package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscFinanceAuditTaxTypeBatchSetReqBo;
import com.zenronix.fsc.bill.ability.bo.FscFinanceAuditTaxTypeBatchSetRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 税种信息维护
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscFinanceAuditTaxTypeBatchSetAbilityService")
public interface FscFinanceAuditTaxTypeBatchSetAbilityService {

    /**
     * 税种批量维护
     *
     * @param reqBO 请求参数
     * @return FscFinanceAuditTaxTypeBatchSetRspBo
     */
    @PostMapping(value = "dealTaxTypeBatchSet")
    FscFinanceAuditTaxTypeBatchSetRspBo dealTaxTypeBatchSet(@RequestBody FscFinanceAuditTaxTypeBatchSetReqBo reqBO);
}
