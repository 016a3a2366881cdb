/*
 * Counts settlement orders in the pay flow that have reached the paid state within a requested
 * time window, through a POST endpoint. The single method builds a paged query for the order list
 * search service and asks for one record per page. It returns only the total hit count that the
 * search reports. A non-success code from the search becomes a thrown business exception with code
 * 8888 rather than an error response.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.busibase.busi.api.FscEsQryComOrderListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscPayBillStatisticalAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPayBillStatisticalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayBillStatisticalAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 结算服务-结算单统计次数
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayBillStatisticalAbilityService")
public class FscPayBillStatisticalAbilityServiceImpl implements FscPayBillStatisticalAbilityService {

    @Autowired
    private FscEsQryComOrderListBusiService fscEsQryComOrderListBusiService;

    @PostMapping(value = "qryPayBillStatistical")
    public FscPayBillStatisticalAbilityRspBO qryPayBillStatistical(@RequestBody FscPayBillStatisticalAbilityReqBO reqBO) {
        FscComOrderListPageQueryBusiReqBO queryBusiReqBO = new FscComOrderListPageQueryBusiReqBO();

        // Each filter holds exactly one value, so only pay-flow orders in the paid state are
        // counted.
        List<Integer> orderFlowList = Collections.singletonList(FscConstants.OrderFlow.PAY);
        List<Integer> orderStateList = Collections.singletonList(FscConstants.FscPayOrderState.PAIED);

        queryBusiReqBO.setOrderFlows(orderFlowList);
        queryBusiReqBO.setOrderStates(orderStateList);
        // The request's creation-time bounds are applied as pay-time bounds, so the window filters
        // orders by when they were paid.
        queryBusiReqBO.setPayTimeStart(reqBO.getCreateTimeEff());
        queryBusiReqBO.setPayTimeEnd(reqBO.getCreateTimeExp());

        // One row on one page is enough because only the total count is read and the returned rows
        // are ignored.
        queryBusiReqBO.setPageNo(1);
        queryBusiReqBO.setPageSize(1);

        FscComOrderListPageQueryBusiRspBO queryBusiRspBO = fscEsQryComOrderListBusiService.esQryComOrderList(queryBusiReqBO);

        if(!queryBusiRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException("8888","查询结算交易次数失败！");
        }

        FscPayBillStatisticalAbilityRspBO rspBO = new FscPayBillStatisticalAbilityRspBO();
        // recordsTotal is the number of matches across all pages, not the page size, so a window
        // holding 37 paid orders yields 37 here.
        rspBO.setStatisticalCount(queryBusiRspBO.getRecordsTotal());

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
