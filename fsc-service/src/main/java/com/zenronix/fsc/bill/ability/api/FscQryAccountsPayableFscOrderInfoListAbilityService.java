/*
 * Feign client on fsc-service offering one query that maps a request BO to a list-result BO. The
 * request path is the class prefix of group, version and fully qualified interface name, followed
 * by the method segment.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscQryAccountsPayableFscOrderInfoListAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscQryAccountsPayableFscOrderInfoListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 应付账款关联查询fsc订单服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscQryAccountsPayableFscOrderInfoListAbilityService")
public interface FscQryAccountsPayableFscOrderInfoListAbilityService {
    /**
     * Posts the query BO as the body to the prefix plus qryAccountsPayableFscOrderInfoList. Since
     * this BO is the only parameter, any filter values must travel inside it.
     */
    @PostMapping("qryAccountsPayableFscOrderInfoList")
    FscQryAccountsPayableFscOrderInfoListAbilityRspBO qryAccountsPayableFscOrderInfoList(@RequestBody FscQryAccountsPayableFscOrderInfoListAbilityReqBO fscQryAccountsPayableFscOrderInfoListAbilityReqBO);
}
