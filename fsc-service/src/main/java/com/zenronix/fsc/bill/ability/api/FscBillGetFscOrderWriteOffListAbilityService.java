/*
 * Feign client over the getList endpoint of fsc-service. Its BO class names end in Bo rather than
 * BO, so imports must use that casing: FscBillGetFscOrderWriteOffListAbilityReqBo and
 * FscBillGetFscOrderWriteOffListAbilityRspBo.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillGetFscOrderWriteOffListAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscBillGetFscOrderWriteOffListAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 结算单核销列表查询
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillGetFscOrderWriteOffListAbilityService")
public interface FscBillGetFscOrderWriteOffListAbilityService {

    /**
     * The generic getList segment is made unique only by the interface name in the prefix.
     */
    @PostMapping("getList")
    FscBillGetFscOrderWriteOffListAbilityRspBo getList(@RequestBody FscBillGetFscOrderWriteOffListAbilityReqBo reqBO);
}
