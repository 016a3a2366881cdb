/*
 * Runs as a task endpoint that removes refund bills already in delete status. It queries refund
 * bills with the DELETE refund status in either the refund-invoice or the traffic-refund-invoice
 * order flow, passes a date six months before now as the del date and a configurable row limit,
 * and hands the resulting refund IDs to the refund-bill delete business service. The request body
 * is not read, and nothing is deleted when the query finds no bills.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscRefundBillDeleteTaskAbilityService;
import com.zenronix.fsc.common.ability.bo.FscRefundBillDeleteTaskAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRefundBillDeleteTaskAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscRefundBillDeleteBusiService;
import com.zenronix.fsc.common.busi.bo.FscRefundBillDeleteBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRefundBillDeleteBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.po.FscOrderRefundPO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 退货单删除定时任务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRefundBillDeleteTaskAbilityService")
public class FscRefundBillDeleteTaskAbilityServiceImpl implements FscRefundBillDeleteTaskAbilityService {


    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    /**
     * Passed to the query as its row limit; it is 100 when the property is not set.
     */
    @Value("${REFUND_BILL_DELETE_LIMIT:100}")
    private Integer limit;

    @Autowired
    private FscRefundBillDeleteBusiService fscRefundBillDeleteBusiService;

    @Override
    @PostMapping("dealRefundBillTask")
    public FscRefundBillDeleteTaskAbilityRspBO dealRefundBillTask(@RequestBody FscRefundBillDeleteTaskAbilityReqBO reqBO) {

        // 1.查询删除状态的退货单信息
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //获取6个月前的日期
        Calendar calendar = Calendar.getInstance();
        // Calendar.add clamps the day to the target month, so 31 August minus six months gives the
        // last day of February.
        calendar.setTime(new Date());
        calendar.add(Calendar.MONTH, -6);
        // The cut-off is sent as a "yyyy-MM-dd HH:mm:ss" string in the JVM default time zone, not
        // as a Date.
        String dataStr = dateFormat.format(calendar.getTime());
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundStatus(FscConstants.RefundInvoiceStatus.DELETE);
        // Bills in both order flows are selected by one query.
        List<Integer> orderFlows = new ArrayList<>();
        orderFlows.add(FscConstants.OrderFlow.REFUND_INVOICE);
        orderFlows.add(FscConstants.OrderFlow.TRAFFIC_REFUND_INVOICE);
        refundPO.setOrderFlows(orderFlows);
        refundPO.setDelDate(dataStr);
        refundPO.setLimit(limit);
        List<FscOrderRefundPO> refundPOList = fscOrderRefundMapper.getList(refundPO);
        // With no matching bills, an empty response is returned and the delete service is never
        // called.
        if (CollectionUtils.isEmpty(refundPOList)) {
            return new FscRefundBillDeleteTaskAbilityRspBO();
        }
        // IDs keep the order in which the query returned them.
        List<Long> refundIdList = refundPOList.stream().map(FscOrderRefundPO::getRefundId).collect(Collectors.toList());
        // 2.调用公共服务执行删除
        FscRefundBillDeleteBusiReqBO busiReqBO = new FscRefundBillDeleteBusiReqBO();
        busiReqBO.setRefundIds(refundIdList);
        FscRefundBillDeleteBusiRspBO busiRspBO = fscRefundBillDeleteBusiService.dealRefundBillDelete(busiReqBO);
        // The business response is copied into the ability response through a fastjson round trip,
        // so only fields whose names match in both types carry over.
        return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscRefundBillDeleteTaskAbilityRspBO.class);
    }
}
