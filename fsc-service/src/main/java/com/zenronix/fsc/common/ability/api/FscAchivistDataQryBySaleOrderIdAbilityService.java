package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAchivistDataQryBySaleOrderIdAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscAchivistDataQryBySaleOrderIdAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @Description: 根据订单查询关联订单信息接口层
 */

@TempServiceInfo(group = "FSC_GROUP_DEV",invokeTypes =ServiceInvokeType.SpringCloud, version = "1.0.0")
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAchivistDataQryBySaleOrderIdAbilityService")
public interface FscAchivistDataQryBySaleOrderIdAbilityService {

    /**
     * 根据订单查询关联订单信息接口层
     *
     * @param reqBo
     * @return
     */
    @PostMapping("qryOrderList")
    FscAchivistDataQryBySaleOrderIdAbilityRspBo qryOrderList(@RequestBody FscAchivistDataQryBySaleOrderIdAbilityReqBo reqBo);
}
