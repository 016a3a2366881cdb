/*
 * Runs an order list query through the general query service. The whole request is serialized to
 * JSON and sent as the query parameters, and the JSON string that comes back is parsed directly
 * into FscOrderListQueryAtomRspBO. A response code other than "0000" becomes an
 * FscBusinessException with code "198888" and a fixed message, dropping the general service's own
 * description.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.atom.api.FscGeneralQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderListQueryAtomRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 服务实现类
 */
@Service
public class FscOrderListQueryAtomServiceImpl implements FscOrderListQueryAtomService {

    @Autowired
    private FscGeneralQueryAtomService fscGeneralQueryAtomService;

    @Override
    public FscOrderListQueryAtomRspBO query(FscOrderListQueryAtomReqBO reqBO) {
        // 1、调用通用查询接口
        FscGeneralQueryAtomReqBO dycGeneralQueryFuncReqBO = new FscGeneralQueryAtomReqBO();
        dycGeneralQueryFuncReqBO.setReqParams(JSON.toJSONString(reqBO));
        FscGeneralQueryAtomRspBO fscGeneralQueryAtomRspBO =  fscGeneralQueryAtomService.generalQuery(dycGeneralQueryFuncReqBO);
        if (!"0000".equals(fscGeneralQueryAtomRspBO.getRespCode())) {
            // 2、调用失败，则抛出异常
            throw new FscBusinessException("198888", "查询订单异常");
        }

        // 3、处理结果解析JSON，并返回
        FscOrderListQueryAtomRspBO rspBO = JSONObject.parseObject(fscGeneralQueryAtomRspBO.getRspJsonStr(), FscOrderListQueryAtomRspBO.class);
        return rspBO;
    }
}
