/*
 * Handles a POST request for a paged list of settlement orders. The request is turned into a
 * business paging request through a JSON round trip and passed to the business list query. The
 * page number, totals and rows from the result are copied into the response, and a success code is
 * set. Any exception from the business service reaches the caller unchanged.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.extension.api.FscOrderListQryAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.FscOrderListQryAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscOrderListQryAbilityServiceRspBO;
import com.zenronix.fsc.extension.busibase.busi.api.BkFscEsQryComOrderListBusiService;
import com.zenronix.fsc.extension.busibase.busi.bo.BkFscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.extension.busibase.busi.bo.BkFscComOrderListPageQueryBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订单列表查询能力扩展服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.FscOrderListQryAbilityService")
public class FscOrderListQryAbilityServiceImpl implements FscOrderListQryAbilityService {

    @Autowired
    private BkFscEsQryComOrderListBusiService bkFscEsQryComOrderListBusiService;


    /**
     * 订单列表查询
     *
     * @param reqBO 入参对象
     * @return 结果
     * @description 订单列表查询
     */
    @Override
    @PostMapping("qryOrderList")
    public FscOrderListQryAbilityServiceRspBO qryOrderList(@RequestBody FscOrderListQryAbilityServiceReqBO reqBO){
        // The JSON round trip copies fields by name; request fields that the business request
        // lacks are dropped.
        BkFscComOrderListPageQueryBusiReqBO fscComOrderListPageQueryBusiReqBO =JSON.parseObject(JSON.toJSONString(reqBO),BkFscComOrderListPageQueryBusiReqBO.class);

        BkFscComOrderListPageQueryBusiRspBO fscComOrderListPageQueryBusiRspBO = bkFscEsQryComOrderListBusiService.esQryComOrderList(fscComOrderListPageQueryBusiReqBO);

        return transFscComOrderListQueryAbilityRspBO(fscComOrderListPageQueryBusiRspBO);
    }

    //转换为能力服务出参
    private FscOrderListQryAbilityServiceRspBO transFscComOrderListQueryAbilityRspBO(BkFscComOrderListPageQueryBusiRspBO fscComOrderListPageQueryBusiRspBO){
        FscOrderListQryAbilityServiceRspBO rspBO = new FscOrderListQryAbilityServiceRspBO();
        rspBO.setPageNo(fscComOrderListPageQueryBusiRspBO.getPageNo());
        rspBO.setTotal(fscComOrderListPageQueryBusiRspBO.getTotal());
        rspBO.setRecordsTotal(fscComOrderListPageQueryBusiRspBO.getRecordsTotal());
        rspBO.setRows(fscComOrderListPageQueryBusiRspBO.getRows());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
