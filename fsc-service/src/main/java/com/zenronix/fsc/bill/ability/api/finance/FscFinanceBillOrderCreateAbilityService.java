/*
 * Spring Cloud OpenFeign client for fsc-service that groups four POST operations under one path
 * prefix: saving, deleting and querying temporary finance data, and creating the finance bill
 * order. Each segment is appended to the shared prefix, so the four operations differ only in the
 * last part of the URL.
 */
package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscCreateFinanceBillOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscCreateFinanceBillOrderAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscDeleteFinanceTempAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscDeleteFinanceTempAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscQueryFinanceTempAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscQueryFinanceTempAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscSaveFinanceTempAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscSaveFinanceTempAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 生成付款单及其临时数据维护
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceBillOrderCreateAbilityService")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscFinanceBillOrderCreateAbilityService {

    /**
     * The save, delete and query calls each use a distinct request and response type, so adding a
     * field to one of them does not alter the other calls' payloads.
     */
    @PostMapping("saveFinanceTemp")
    FscSaveFinanceTempAbilityRspBO saveFinanceTemp(@RequestBody FscSaveFinanceTempAbilityReqBO reqBO);

    @PostMapping("deleteFinanceTemp")
    FscDeleteFinanceTempAbilityRspBO deleteFinanceTemp(@RequestBody FscDeleteFinanceTempAbilityReqBO reqBO);

    @PostMapping("queryFinanceTemp")
    FscQueryFinanceTempAbilityRspBO queryFinanceTemp(@RequestBody FscQueryFinanceTempAbilityReqBO reqBO);

    /**
     * createFinanceBillOrder is a separate call from the temporary-data methods. Nothing in this
     * interface ties them together, so any order between them is left to the caller.
     */
    @PostMapping("createFinanceBillOrder")
    FscCreateFinanceBillOrderAbilityRspBO createFinanceBillOrder(@RequestBody FscCreateFinanceBillOrderAbilityReqBO reqBO);
}
