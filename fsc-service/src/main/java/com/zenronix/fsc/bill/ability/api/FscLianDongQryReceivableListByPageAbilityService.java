/*
 * Client for the paged receivable-ledger list query in fsc-service. The request object is posted
 * as JSON, and the decoded reply is returned as the response object. Paging values travel inside
 * those objects, not in the URL.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongQryReceivableListByPageAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryReceivableListByPageAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Feign appends "qryReceivableListByPage" to the class-level prefix. The group and version in this
 * annotation equal that prefix's first two segments.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
/**
 * 应收台账管理列表查询接口API
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryReceivableListByPageAbilityService")
public interface FscLianDongQryReceivableListByPageAbilityService {


    /**
     * 应收台账管理列表查询接口
     * @param reqBo
     * @return com.zenronix.fsc.bill.ability.bo.FscLianDongQryReceivableListByPageAbilityRspBo
     */
    @PostMapping("qryReceivableListByPage")
    FscLianDongQryReceivableListByPageAbilityRspBo qryReceivableListByPage(@RequestBody FscLianDongQryReceivableListByPageAbilityReqBo reqBo);

}
