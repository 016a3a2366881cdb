/*
 * Answers a paged service-fee list query by passing the serialized request to the general query
 * service twice. The first call fetches the page rows. The second sets the count flag and reads
 * only the total. The total then fills in the record count and page count, and the request's page
 * number is echoed back.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.atom.api.FscGeneralQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocServiceFeeQryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocServiceFeeQryListReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocServiceFeeQryListRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscUocServiceFeeQryAtomServiceImpl implements FscUocServiceFeeQryAtomService {

    @Autowired
    private FscGeneralQueryAtomService fscGeneralQueryAtomService;

    @Override
    public FscUocServiceFeeQryListRspBO qryServiceFeeList(FscUocServiceFeeQryListReqBO reqBO) {
        FscGeneralQueryAtomReqBO fscGeneralQueryAtomReqBO = new FscGeneralQueryAtomReqBO();
        // Count flag off, so the general query returns rows rather than a total; the response JSON
        // is mapped directly onto the list response type.
        fscGeneralQueryAtomReqBO.setQueryCountFlag(false);
        fscGeneralQueryAtomReqBO.setReqParams(JSON.toJSONString(reqBO));
        FscGeneralQueryAtomRspBO fscGeneralQueryAtomRspBO = fscGeneralQueryAtomService.generalQuery(fscGeneralQueryAtomReqBO);
        FscUocServiceFeeQryListRspBO fscUocServiceFeeQryListRspBO = JSONObject.parseObject(fscGeneralQueryAtomRspBO.getRspJsonStr(), FscUocServiceFeeQryListRspBO.class);
        // Runs a second query with the same serialized request, which costs one more round trip
        // for each page fetched.
        int totalCount = this.getTotalCount(reqBO);
        fscUocServiceFeeQryListRspBO.setRecordsTotal(totalCount);
        // Ceiling division: 25 records with a page size of 10 gives 25 / 10 = 2 plus one for the
        // remainder, so 3 pages; 20 records gives exactly 2. A page size of zero throws
        // ArithmeticException.
        fscUocServiceFeeQryListRspBO.setTotal(totalCount % reqBO.getPageSize() == 0 ? totalCount / reqBO.getPageSize() : (totalCount / reqBO.getPageSize()) + 1);
        fscUocServiceFeeQryListRspBO.setPageNo(reqBO.getPageNo());
        return fscUocServiceFeeQryListRspBO;
    }

    private int getTotalCount(FscUocServiceFeeQryListReqBO reqBO) {
        FscGeneralQueryAtomReqBO fscGeneralQueryAtomReqBO = new FscGeneralQueryAtomReqBO();
        fscGeneralQueryAtomReqBO.setQueryCountFlag(true);
        fscGeneralQueryAtomReqBO.setReqParams(JSON.toJSONString(reqBO));
        FscGeneralQueryAtomRspBO fscGeneralQueryAtomRspBO = fscGeneralQueryAtomService.generalQuery(fscGeneralQueryAtomReqBO);
        JSONObject jsonObject = JSON.parseObject(fscGeneralQueryAtomRspBO.getRspJsonStr());
        // The count is cast straight to Integer, and an absent recordsTotal key gives 0.
        return ObjectUtil.isNotNull(jsonObject.get("recordsTotal")) ? (Integer) jsonObject.get("recordsTotal") : 0;
    }
}
