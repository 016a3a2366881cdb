/*
 * Fetches an invoice list through the list query service and turns each returned row into an index
 * sync request. Each request carries the row's matching fields and the whole row as JSON.
 * dealBillInvoiceListSyncEs runs the query and returns its code and description unchanged on
 * failure. Otherwise it fills the response through buildEsSearchConditionAndObjJson, which appends
 * to the list it is given.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.InvoiceBO;
import com.zenronix.fsc.common.busi.api.FscComInvoiceListQueryBusiService;
import com.zenronix.fsc.common.busi.api.FscComInvoiceListSyncEsBusiService;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListQueryBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceEsSyncReqBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscComInvoiceLIstSyncEsBusiServiceImpl implements FscComInvoiceListSyncEsBusiService {

    @Autowired
    private FscComInvoiceListQueryBusiService fscComInvoiceListQueryBusiService;

    @Override
    public FscComInvoiceListSyncRspBO dealBillInvoiceListSyncEs(FscComInvoiceListQueryBusiReqBO reqBO) {

        FscComInvoiceListSyncRspBO rspBO = new FscComInvoiceListSyncRspBO();
        // The caller's page size is overwritten with -1 before the query, so the value the request
        // carried is not used and the request object itself is changed.
        reqBO.setPageSize(-1);
        FscComInvoiceListQueryBusiRspBO fscComInvoiceListQueryBusiRspBO = fscComInvoiceListQueryBusiService.qryInvoiceList(reqBO);

        if (!fscComInvoiceListQueryBusiRspBO.getRespCode().equals("0000")) {
            rspBO.setRespCode(fscComInvoiceListQueryBusiRspBO.getRespCode());
            rspBO.setRespDesc(fscComInvoiceListQueryBusiRspBO.getRespDesc());
            return rspBO;
        }
        // The list is sized to the row count, and an empty row list yields an empty request list
        // with code "0000".
        List<FscOrderInvoiceEsSyncReqBO> fscOrderInvoiceEsSyncReqBOS = new ArrayList<>(fscComInvoiceListQueryBusiRspBO.getRows().size());
        buildEsSearchConditionAndObjJson(fscOrderInvoiceEsSyncReqBOS,fscComInvoiceListQueryBusiRspBO);
        rspBO.setFscOrderInvoiceEsSyncReqBOList(fscOrderInvoiceEsSyncReqBOS);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Fills the passed list in place, adding one entry per row in row order.
     */
    private void buildEsSearchConditionAndObjJson(List<FscOrderInvoiceEsSyncReqBO> fscOrderInvoiceEsSyncReqBOS, FscComInvoiceListQueryBusiRspBO fscBillInvoiceListQueryBusiRspBO) {
         List<InvoiceBO> rows = fscBillInvoiceListQueryBusiRspBO.getRows();
        for (InvoiceBO row : rows) {
            // The JSON round trip copies the row's properties into the sync request wherever the
            // names match. objJson keeps the full row, so fields that have no counterpart are
            // still carried.
            FscOrderInvoiceEsSyncReqBO fscOrderInvoiceEsSyncReqBO = JSON.parseObject(JSON.toJSONString(row), FscOrderInvoiceEsSyncReqBO.class);
            fscOrderInvoiceEsSyncReqBO.setObjJson(JSON.toJSONString(row));
            fscOrderInvoiceEsSyncReqBOS.add(fscOrderInvoiceEsSyncReqBO);
        }
    }

}
