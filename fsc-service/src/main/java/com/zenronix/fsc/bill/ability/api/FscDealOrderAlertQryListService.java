/*
 * Feign client for order alerts on fsc-service: listing alerted orders, handling an alert,
 * handling exception alerts, fetching one order's alert info and fetching alert statistics. Each
 * call is a POST with a JSON body. Three calls share FscDealOrderAlertReqBO as input, so a field
 * added there reaches all three.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscDealOrderAlertQryListReqBO;
import com.zenronix.fsc.bill.ability.bo.FscDealOrderAlertQryListRspBO;
import com.zenronix.fsc.bill.ability.bo.FscDealOrderAlertReqBO;
import com.zenronix.fsc.bill.ability.bo.FscDealOrderAlertRspBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderAlertInfoRspBO;
import com.zenronix.fsc.bill.ability.bo.FscQueryAlertStatisticsReqBO;
import com.zenronix.fsc.bill.ability.bo.FscQueryAlertStatisticsRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscDealOrderAlertQryListService")
public interface FscDealOrderAlertQryListService {

    @PostMapping("qryAlertOrderList")
    FscDealOrderAlertQryListRspBO qryAlertOrderList(@RequestBody FscDealOrderAlertQryListReqBO fscDealOrderListQryAbilityReqBO);

    @PostMapping("dealFscOrderAlert")
    FscDealOrderAlertRspBO dealFscOrderAlert(@RequestBody FscDealOrderAlertReqBO fscDealOrderListQryAbilityReqBO);

    /**
     * Returns the plain base response type rather than a dedicated subclass, unlike the other
     * calls here.
     */
    @PostMapping("dealExpAlertOrder")
    FscRspBaseBO dealExpAlertOrder(@RequestBody FscDealOrderAlertReqBO reqBO);

    @PostMapping("qryFscAlertInfo")
    FscOrderAlertInfoRspBO qryFscAlertInfo(@RequestBody FscDealOrderAlertReqBO reqBO);

    /**
     * Statistics use their own request type, unlike the three alert calls that share one.
     */
    @PostMapping("qryAlertStatistics")
    FscQueryAlertStatisticsRspBO qryAlertStatistics(@RequestBody FscQueryAlertStatisticsReqBO fscQueryAlertStatisticsReqBO);

}
