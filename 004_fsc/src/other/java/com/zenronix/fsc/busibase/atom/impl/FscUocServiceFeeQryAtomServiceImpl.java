/*
 * Answers a service-fee list request with paging fields only (record count, page count and the
 * echoed page number) and no rows; the count comes from getTotalCount and the page count is
 * derived from it.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.atom.api.FscGeneralQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocServiceFeeQryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralQueryAtomReqBO;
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
        fscGeneralQueryAtomReqBO.setQueryCountFlag(false);
        fscGeneralQueryAtomReqBO.setReqParams(JSON.toJSONString(reqBO));
        FscUocServiceFeeQryListRspBO fscUocServiceFeeQryListRspBO = new FscUocServiceFeeQryListRspBO();
        int totalCount = getTotalCount(reqBO);
        fscUocServiceFeeQryListRspBO.setRecordsTotal(totalCount);
        // Page count rounds up: 25 records at pageSize 10 gives 25 / 10 + 1 = 3. pageSize must be
        // non-null and non-zero, or unboxing or the division throws.
        fscUocServiceFeeQryListRspBO.setTotal(totalCount % reqBO.getPageSize() == 0 ? totalCount / reqBO.getPageSize() : totalCount / reqBO.getPageSize() + 1);
        fscUocServiceFeeQryListRspBO.setPageNo(reqBO.getPageNo());
        return fscUocServiceFeeQryListRspBO;
    }

    /**
     * Returns recordsTotal read from a JSONObject, or 0 when that key holds null; the int cast
     * requires the value to be an Integer.
     */
    private Integer getTotalCount(FscUocServiceFeeQryListReqBO reqBO) {
        FscGeneralQueryAtomReqBO fscGeneralQueryAtomReqBO = new FscGeneralQueryAtomReqBO();
        fscGeneralQueryAtomReqBO.setQueryCountFlag(true);
        fscGeneralQueryAtomReqBO.setReqParams(JSON.toJSONString(reqBO));
        JSONObject jsonObject = new JSONObject();
        return ObjectUtil.isNotNull(jsonObject.get("recordsTotal")) ? (int) jsonObject.get("recordsTotal") : 0;
    }

}
