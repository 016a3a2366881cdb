/*
 * OpenFeign interface for fsc-service with one POST operation. It posts a
 * BkFscQryPrechargeStatisticsListByPageReqBo and gets back a BasePageRspBo typed with
 * BkFscQryPrechargeStatisticsListByPageRspBo, the same generic wrapper the other ListByPage calls
 * return.
 */
package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.dyc.base.bo.BasePageRspBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryPrechargeStatisticsListByPageReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryPrechargeStatisticsListByPageRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscQryPrechargeStatisticsListByPageAbilityService")
public interface BkFscQryPrechargeStatisticsListByPageAbilityService {
    /**
     * Resolves to FSC_GROUP_DEV/1.0.0/, the fully qualified interface name and
     * /qryPrechargeStatisticsListByPage. The generic return type is what Feign's decoder uses to
     * build the result.
     */
    @PostMapping("qryPrechargeStatisticsListByPage")
    BasePageRspBo<BkFscQryPrechargeStatisticsListByPageRspBo> qryPrechargeStatisticsListByPage(@RequestBody BkFscQryPrechargeStatisticsListByPageReqBo reqBO);
}
