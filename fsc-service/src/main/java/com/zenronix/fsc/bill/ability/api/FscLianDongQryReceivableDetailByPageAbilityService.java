/*
 * Feign interface for reading receivable-ledger detail from fsc-service. It has two ways in: one
 * looks up the detail directly, and the other finds it by sales order number. Both methods use the
 * same request and response types, and each goes out as a POST with a JSON body. The fields of the
 * shared request object that each endpoint reads are decided on the serving side.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongQryReceivableDetailByPageAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryReceivableDetailByPageAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The common prefix is followed by "qryReceivableDetail" for the direct lookup or by
 * "qryReceivableBySaleOrderNo" for the lookup by sales order number. Group and version repeat the
 * prefix's opening segments.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
/**
 * 应收台账管理查询详情接口API
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryReceivableDetailByPageAbilityService")
public interface FscLianDongQryReceivableDetailByPageAbilityService {

    /**
     * 应收台账管理查询详情接口
     * @param reqBo
     * @return com.zenronix.fsc.bill.ability.bo.FscLianDongQryReceivableDetailByPageAbilityRspBo
     */
    @PostMapping("qryReceivableDetail")
    FscLianDongQryReceivableDetailByPageAbilityRspBo qryReceivableDetail(@RequestBody FscLianDongQryReceivableDetailByPageAbilityReqBo reqBo);

    /**
     * 应收台账管理查询详情通过销售单号接口
     * @param reqBo
     * @return com.zenronix.fsc.bill.ability.bo.FscLianDongQryReceivableDetailByPageAbilityRspBo
     */
    @PostMapping("qryReceivableBySaleOrderNo")
    FscLianDongQryReceivableDetailByPageAbilityRspBo qryReceivableBySaleOrderNo(@RequestBody FscLianDongQryReceivableDetailByPageAbilityReqBo reqBo);

}
