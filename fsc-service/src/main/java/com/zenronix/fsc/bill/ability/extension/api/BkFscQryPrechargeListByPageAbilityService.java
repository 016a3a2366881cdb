/*
 * Declares one POST call to fsc-service through OpenFeign. A BkFscQryPrechargeListByPageReqBo goes
 * out as the body, and the reply is decoded as a BasePageRspBo parameterized with
 * BkFscQryPrechargeListByPageRspBo.
 */
package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.dyc.base.bo.BasePageRspBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryPrechargeListByPageReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryPrechargeListByPageRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscQryPrechargeListByPageAbilityService")
public interface BkFscQryPrechargeListByPageAbilityService {
    /**
     * The path resolves to FSC_GROUP_DEV/1.0.0/, then the fully qualified interface name, then
     * /qryPrechargeListByPage. The request object is the only argument and is sent whole as the
     * body.
     */
    @PostMapping("qryPrechargeListByPage")
    BasePageRspBo<BkFscQryPrechargeListByPageRspBo> qryPrechargeListByPage(@RequestBody BkFscQryPrechargeListByPageReqBo reqBO);
}
