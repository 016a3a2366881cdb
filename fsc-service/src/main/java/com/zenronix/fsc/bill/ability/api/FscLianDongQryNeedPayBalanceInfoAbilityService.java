/*
 * Remote call into fsc-service that reads the remaining contract balance used when a payment
 * contract offsets an advance payment. The request object travels as a JSON POST body, and the
 * reply is decoded into the response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongQryNeedPayBalanceInfoAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryNeedPayBalanceInfoAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The endpoint is the class-level path plus "qryNeedPayBalanceInfo". The group and version given
 * here repeat that path's first two segments.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
/**
 * 付款合同抵消预付款查询合同余额接口API
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryNeedPayBalanceInfoAbilityService")
public interface FscLianDongQryNeedPayBalanceInfoAbilityService {

    /**
     * 付款合同抵消预付款查询合同余额接口
     * @param reqBo
     * @return com.zenronix.fsc.bill.ability.bo.FscLianDongQryNeedPayBalanceInfoAbilityRspBo
     */
    @PostMapping("qryNeedPayBalanceInfo")
    FscLianDongQryNeedPayBalanceInfoAbilityRspBo qryNeedPayBalanceInfo(@RequestBody FscLianDongQryNeedPayBalanceInfoAbilityReqBo reqBo);

}
