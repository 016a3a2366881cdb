/*
 * Builds Elasticsearch sync records for invoices: it runs the invoice list query with the caller's
 * request, then copies each returned invoice row into a sync request object. If the query reports
 * any code other than "0000", the method returns that code and description with no sync list.
 * Otherwise it returns the sync list in row order with code "0000".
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
        // This overwrites the caller's page size on the request object itself before the query.
        // Whatever paging the caller set is discarded, and the query service decides how -1 is
        // read.
        reqBO.setPageSize(-1);

        FscComInvoiceListQueryBusiRspBO fscComInvoiceListQueryBusiRspBO = fscComInvoiceListQueryBusiService.qryInvoiceList(reqBO);
        if(!fscComInvoiceListQueryBusiRspBO.getRespCode().equals("0000")){
            rspBO.setRespCode(fscComInvoiceListQueryBusiRspBO.getRespCode());
            rspBO.setRespDesc(fscComInvoiceListQueryBusiRspBO.getRespDesc());
            return rspBO;
        }
        // On success the rows list must be non-null, because its size is read here to presize the
        // output list.
        List<FscOrderInvoiceEsSyncReqBO> fscOrderInvoiceEsSyncReqBOS = new ArrayList<>(fscComInvoiceListQueryBusiRspBO.getRows().size());
        //构造ES同步对象
        buildEsSearchConditionAndObjJson(fscOrderInvoiceEsSyncReqBOS, fscComInvoiceListQueryBusiRspBO);
        rspBO.setFscOrderInvoiceEsSyncReqBOList(fscOrderInvoiceEsSyncReqBOS);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Each row is serialized to JSON and parsed back into the sync type, so fastjson copies only
     * properties whose names match. The order numbers are set by hand because the row exposes them
     * as orderNos and the target as orderNoList. objJson keeps the whole row's JSON. Results are
     * appended to the passed list in the same order as the rows.
     */
    private void buildEsSearchConditionAndObjJson(List<FscOrderInvoiceEsSyncReqBO> fscOrderInvoiceEsSyncReqBOS, FscComInvoiceListQueryBusiRspBO fscBillInvoiceListQueryBusiRspBO) {
        List<InvoiceBO> rows = fscBillInvoiceListQueryBusiRspBO.getRows();
        for (InvoiceBO row : rows) {
            FscOrderInvoiceEsSyncReqBO fscOrderInvoiceEsSyncReqBO = JSON.parseObject(JSON.toJSONString(row), FscOrderInvoiceEsSyncReqBO.class);
            fscOrderInvoiceEsSyncReqBO.setOrderNoList(row.getOrderNos());
            fscOrderInvoiceEsSyncReqBO.setObjJson(JSON.toJSONString(row));
            fscOrderInvoiceEsSyncReqBOS.add(fscOrderInvoiceEsSyncReqBO);
        }
    }
}
