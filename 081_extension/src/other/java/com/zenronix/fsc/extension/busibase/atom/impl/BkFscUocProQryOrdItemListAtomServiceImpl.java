/*
 * Runs an order-item list query by handing it to the generic query service. The request BO is
 * serialized to JSON text and sent as reqParams. The returned JSON string is parsed back into the
 * list response BO. Nothing else is validated or changed along the way.
 */
package com.zenronix.fsc.extension.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.atom.api.FscGeneralQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralQueryAtomRspBO;
import com.zenronix.fsc.extension.busibase.atom.api.BkFscUocProQryOrdItemListAtomService;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocQryOrdItemListReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocQryOrdItemListRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 订单列表查询原子服务
 */
@Service
public class BkFscUocProQryOrdItemListAtomServiceImpl implements BkFscUocProQryOrdItemListAtomService {

    /**
     * The shared generic query service, injected by Spring, that does the actual lookup.
     */
    @Autowired
    private FscGeneralQueryAtomService fscGeneralQueryAtomService;

    @Override
    public BkFscUocQryOrdItemListRspBO qryOrdItemList(BkFscUocQryOrdItemListReqBO reqBO) {
        //拼装通用查询入参对象
        FscGeneralQueryAtomReqBO dycGeneralQueryFuncReqBO = new FscGeneralQueryAtomReqBO();
        // Fastjson serializes the request BO through its getters and leaves out null fields by
        // default, so only the filters that are set travel in reqParams.
        dycGeneralQueryFuncReqBO.setReqParams(JSON.toJSONString(reqBO));
        //调用通用查询
        FscGeneralQueryAtomRspBO dycGeneralQueryFuncRspBO = fscGeneralQueryAtomService.generalQuery(dycGeneralQueryFuncReqBO);
        //转换列表查询RSP对象
        BkFscUocQryOrdItemListRspBO rspBO = JSONObject.parseObject(dycGeneralQueryFuncRspBO.getRspJsonStr(), BkFscUocQryOrdItemListRspBO.class);
        // The response's fields are matched to BkFscUocQryOrdItemListRspBO properties by name, and
        // JSON keys without a matching property are ignored.
        return rspBO;
    }
}
