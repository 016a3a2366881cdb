/*
 * Declares one remote POST operation on fsc-service through a Feign proxy. A
 * BkFscQryRefundBackListReqBo is the request body, and a BkFscQryRefundBackListRspBo is decoded
 * from the response.
 */
package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryRefundBackListReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryRefundBackListRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscQryRefundBackListAbilityService")
public interface BkFscQryRefundBackListAbilityService {
    /**
     * The full path ends in /qryRefundBackList after the group, version and fully qualified
     * interface name. The return type is a single object rather than a BasePageRspBo.
     */
    @PostMapping("qryRefundBackList")
    BkFscQryRefundBackListRspBo qryRefundBackList(@RequestBody BkFscQryRefundBackListReqBo reqBo);
}
