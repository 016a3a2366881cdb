/*
 * Serves a paged query of invoicing and booking records from a search index by delegating to the
 * business service and reshaping its result. The request is converted to the business BO by a
 * fastjson serialize-and-parse round trip that maps fields by property name. The business page
 * result is then copied field by field into the ability response, which is given a fixed success
 * code.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.extension.api.FscBillInvoiceListQryAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.FscBillInvoiceListQryAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscBillInvoiceListQryAbilityServiceRspBO;
import com.zenronix.fsc.bill.busi.extension.api.BkFscEsQryComInvoiceListBusiService;
import com.zenronix.fsc.extension.busibase.busi.bo.BkFscComInvoiceListPageQueryBusiReqBO;
import com.zenronix.fsc.extension.busibase.busi.bo.BkFscComInvoiceListPageQueryBusiRspBO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 开票/入账记录查询(开票/入账中间表-ES)
 */

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.FscBillInvoiceListQryAbilityService")
public class FscBillInvoiceListQryAbilityServiceImpl implements FscBillInvoiceListQryAbilityService {

    @Autowired
    private BkFscEsQryComInvoiceListBusiService bkFscEsQryComInvoiceListBusiService;

    @BigDecimalConvert
    @PostMapping("qryInvoiceList")
    @Override
    public FscBillInvoiceListQryAbilityServiceRspBO qryInvoiceList(@RequestBody FscBillInvoiceListQryAbilityServiceReqBO reqBO) {
        // Fields that exist only in the ability request, or whose names differ from the business
        // BO, are dropped by the round trip.
        BkFscComInvoiceListPageQueryBusiReqBO fscComOrderListPageQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), BkFscComInvoiceListPageQueryBusiReqBO.class);
        // The business response is used without checking its code; its paging fields feed the
        // reply directly.
        BkFscComInvoiceListPageQueryBusiRspBO fscComInvoiceListPageQueryBusiRspBO = bkFscEsQryComInvoiceListBusiService.esQryComInvoiceList(fscComOrderListPageQueryBusiReqBO);
        return transFscComOrderListQueryAbilityRspBO(fscComInvoiceListPageQueryBusiRspBO);
    }

    /**
     * Copies the page number, total, record total and rows as they are from the business response.
     * Its other fields, including its response code, are not carried over, and the reply always
     * reports "0000" with "成功".
     */
    private FscBillInvoiceListQryAbilityServiceRspBO transFscComOrderListQueryAbilityRspBO(BkFscComInvoiceListPageQueryBusiRspBO fscComInvoiceListPageQueryBusiRspBO) {
        FscBillInvoiceListQryAbilityServiceRspBO rspBO = new FscBillInvoiceListQryAbilityServiceRspBO();
        rspBO.setPageNo(fscComInvoiceListPageQueryBusiRspBO.getPageNo());
        rspBO.setTotal(fscComInvoiceListPageQueryBusiRspBO.getTotal());
        rspBO.setRecordsTotal(fscComInvoiceListPageQueryBusiRspBO.getRecordsTotal());
        rspBO.setRows(fscComInvoiceListPageQueryBusiRspBO.getRows());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
