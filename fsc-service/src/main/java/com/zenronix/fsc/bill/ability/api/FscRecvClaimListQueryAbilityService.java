/*
 * Feign client for fsc-service that groups five POST operations under one prefix of group, version
 * and fully qualified interface name. Two request types are reused: the list query BO feeds
 * qryRecvClaimList and getListLine, and the pre-claim BO feeds updateRecvClaimAndDetail and
 * qryClaimDetailList.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscCheckCustomerNameAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscCheckCustomerNameAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscFinancialPreClaimAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscFinancialPreClaimAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscRecvClaimListQueryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscRecvClaimListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 财务认领流水清单列表查询
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscRecvClaimListQueryAbilityService")
public interface FscRecvClaimListQueryAbilityService {

    /**
     * Posts to the prefix plus qryRecvClaimList and returns the same response type as getListLine.
     */
    @PostMapping("qryRecvClaimList")
    FscRecvClaimListQueryAbilityRspBO qryRecvClaimList(@RequestBody FscRecvClaimListQueryAbilityReqBO fscRecvClaimListQueryAbilityReqBO);

    /**
     * Returns only the base response BO, so the caller gets a generic result with no typed
     * payload.
     */
    @PostMapping("updateRecvClaimAndDetail")
    FscRspBaseBO updateRecvClaimAndDetail(@RequestBody FscFinancialPreClaimAbilityReqBO fscFinancialPreClaimAbilityReqBO);

    /**
     * Takes the same pre-claim request BO as the update, but returns the pre-claim response BO.
     */
    @PostMapping("qryClaimDetailList")
    FscFinancialPreClaimAbilityRspBO qryClaimDetailList(@RequestBody FscFinancialPreClaimAbilityReqBO fscFinancialPreClaimAbilityReqBO);

    /**
     * Shares request and response types with qryRecvClaimList. Only the path segment getListLine
     * separates the two.
     */
    @PostMapping("getListLine")
	FscRecvClaimListQueryAbilityRspBO getListLine(@RequestBody FscRecvClaimListQueryAbilityReqBO fscRecvClaimListQueryAbilityReqBO);

    /**
     * Has its own request and response BO pair and posts to the prefix plus checkCustomerName.
     */
    @PostMapping("checkCustomerName")
    FscCheckCustomerNameAbilityRspBO checkCustomerName(@RequestBody FscCheckCustomerNameAbilityReqBO fscCheckCustomerNameAbilityReqBO);
}
