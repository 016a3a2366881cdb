/*
 * Builds sync request objects for invoices. It runs the invoice list query once with paging fields
 * overwritten, then converts each returned InvoiceBO into an FscOrderInvoiceEsSyncReqBO carrying
 * its order numbers and its full JSON. On a failed or empty query, the query's response code and
 * description are passed through without a list.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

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
        // Both paging fields are overwritten with -1 before the query, so any page settings from
        // the caller are discarded.
        reqBO.setPageSize(-1);
        reqBO.setPageNo(-1);
        FscComInvoiceListQueryBusiRspBO fscComInvoiceListQueryBusiRspBO = fscComInvoiceListQueryBusiService.qryInvoiceList(reqBO);
        // A list is built only when the query returns "0000" with at least one row. A "0000" reply
        // with no rows falls through and returns "0000" with no list set.
        if (fscComInvoiceListQueryBusiRspBO.getRespCode().equals("0000") && !ObjectUtil.isEmpty(fscComInvoiceListQueryBusiRspBO.getRows())) {
            List<FscOrderInvoiceEsSyncReqBO> fscOrderInvoiceEsSyncReqBOS = new ArrayList<>(fscComInvoiceListQueryBusiRspBO.getRows().size());
            //构建条件和对象
            buildEsSearchConditionAndObjJson(fscOrderInvoiceEsSyncReqBOS, fscComInvoiceListQueryBusiRspBO);
            rspBO.setFscOrderInvoiceEsSyncReqBOList(fscOrderInvoiceEsSyncReqBOS);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        rspBO.setRespCode(fscComInvoiceListQueryBusiRspBO.getRespCode());
        rspBO.setRespDesc(fscComInvoiceListQueryBusiRspBO.getRespDesc());
        return rspBO;
    }

    /**
     * Appends to the caller's list instead of returning a new one. Each row is serialized to JSON
     * and parsed back, which copies properties with matching names. orderNos is then copied into
     * orderNoList by hand, and the whole row's JSON is kept as objJson.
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
