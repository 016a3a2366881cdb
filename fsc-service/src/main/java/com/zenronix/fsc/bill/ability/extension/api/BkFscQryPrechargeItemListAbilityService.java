/*
 * Feign-backed contract with fsc-service made of one POST call. It encodes a
 * BkFscQryPrechargeItemListReqBo into the body and decodes the answer into a
 * BkFscQryPrechargeItemListRspBo.
 */
package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryPrechargeItemListReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryPrechargeItemListRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscQryPrechargeItemListAbilityService")
public interface BkFscQryPrechargeItemListAbilityService {
    /**
     * The response is a single BkFscQryPrechargeItemListRspBo, not a BasePageRspBo as in the
     * ListByPage interfaces, so the result is not wrapped in that generic type.
     */
    @PostMapping("qryPrechargeItemList")
    BkFscQryPrechargeItemListRspBo qryPrechargeItemList(@RequestBody BkFscQryPrechargeItemListReqBo reqBo);
}
