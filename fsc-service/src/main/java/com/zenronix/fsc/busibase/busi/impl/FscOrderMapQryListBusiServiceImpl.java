/*
 * Looks up order map records by order id, field code, field value list and tenant, and returns
 * them as BOs in a success response. The mapper is called only when at least one of order id,
 * field values or field code is given. A tenant id alone returns success with no list.
 */
package com.zenronix.fsc.busibase.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscOrderMapBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderMapQryListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderMapQryListBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderMapQryListBusiRspBO;
import com.zenronix.fsc.dao.FscOrderMapMapper;
import com.zenronix.fsc.po.FscOrderMapPO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscOrderMapQryListBusiServiceImpl implements FscOrderMapQryListBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscOrderMapQryListBusiServiceImpl.class);

    @Autowired
    private FscOrderMapMapper fscOrderMapMapper;

    @Override
    public FscOrderMapQryListBusiRspBO queryOrderMap(FscOrderMapQryListBusiReqBO reqBO) {
        FscOrderMapQryListBusiRspBO rspBO = new FscOrderMapQryListBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // A field code that is null or an empty string counts as absent, and so does a null or
        // empty value list.
        if(reqBO.getFscOrderId()==null&& CollectionUtils.isEmpty(reqBO.getFieldValueList())&&StringUtils.isEmpty(reqBO.getFieldCode())){
            return rspBO;
        }

        FscOrderMapPO fscOrderMapPo = new FscOrderMapPO();
        fscOrderMapPo.setFscOrderId(reqBO.getFscOrderId());
        fscOrderMapPo.setFieldCode(reqBO.getFieldCode());
        fscOrderMapPo.setFieldValueList(reqBO.getFieldValueList());
        fscOrderMapPo.setSysTenantId(reqBO.getSysTenantId());
        List<FscOrderMapPO> fscOrderMapPOS = fscOrderMapMapper.getList(fscOrderMapPo);
        if(!CollectionUtils.isEmpty(fscOrderMapPOS)){
            // PO rows are copied to BOs through a JSON round trip, which fills BO fields by
            // matching names. When the mapper finds nothing, the list stays unset rather than
            // empty.
            rspBO.setFscOrderMapBOS(JSON.parseArray(JSON.toJSONString(fscOrderMapPOS),FscOrderMapBO.class));
        }
        return rspBO;
    }
}
