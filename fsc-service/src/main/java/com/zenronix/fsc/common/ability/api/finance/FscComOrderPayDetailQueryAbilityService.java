/*
 * Declares an OpenFeign client for fsc-service in the finance package, with one POST operation
 * that queries payment details for a common order.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscComOrderPayDetailQueryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscComOrderPayDetailQueryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>
 * 公共单据的付款明细查询接口
 * </p>
 *
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscComOrderPayDetailQueryAbilityService")
public interface FscComOrderPayDetailQueryAbilityService {
    /**
     * The mapping prefix here includes the finance subpackage, so the path reads
     * FSC_GROUP_DEV/1.0.0/, the full finance interface name, then qryOrderPayDetail.
     */
    @PostMapping("qryOrderPayDetail")
    FscComOrderPayDetailQueryRspBO qryOrderPayDetail(@RequestBody FscComOrderPayDetailQueryReqBO reqBO);
}
