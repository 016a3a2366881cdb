/*
 * Runs a bank check item list query through FscGeneralQueryAtomService: the request is serialized
 * to JSON as the query parameters, and the JSON reply is parsed into the response type.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.atom.api.FscBankCheckItemListEsQryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscGeneralQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemListEsQryReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemListEsQryRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralQueryAtomRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscBankCheckItemListEsQryAtomServiceImpl implements FscBankCheckItemListEsQryAtomService {

    @Autowired
    private FscGeneralQueryAtomService fscGeneralQueryAtomService;

    @Override
    public FscBankCheckItemListEsQryRspBO qryBankCheckItemList(FscBankCheckItemListEsQryReqBO reqBO) {
        FscGeneralQueryAtomReqBO dycGeneralQueryFuncReqBO = new FscGeneralQueryAtomReqBO();
        // Sort settings travel in their own field, so they are cleared from the request before
        // serialization to keep them out of reqParams; this also clears them on the caller's
        // object.
        dycGeneralQueryFuncReqBO.setSortQueryConfigList(reqBO.getSortQueryConfigList());
        reqBO.setSortQueryConfigList(null);
        dycGeneralQueryFuncReqBO.setReqParams(JSON.toJSONString(reqBO));
        FscGeneralQueryAtomRspBO dycGeneralQueryFuncRspBO =fscGeneralQueryAtomService.generalQuery(dycGeneralQueryFuncReqBO);
        // Response fields are filled only where names in the reply JSON match
        // FscBankCheckItemListEsQryRspBO.
        FscBankCheckItemListEsQryRspBO rspBO = JSONObject.parseObject(dycGeneralQueryFuncRspBO.getRspJsonStr(), FscBankCheckItemListEsQryRspBO.class);
        return rspBO;
    }
}
