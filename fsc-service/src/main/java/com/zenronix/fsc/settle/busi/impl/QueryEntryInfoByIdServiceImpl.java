/*
 * Looks up one entry record by id and returns it copied into an EntryInfoBO, with a response code
 * that tells whether the record was found.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.busi.api.QueryEntryInfoByIdService;
import com.zenronix.fsc.settle.busi.api.bo.EntryInfoBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryEntryInfoByIdReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryEntryInfoByIdRspBO;
import com.zenronix.fsc.settle.dao.EntryInfoMapper;
import com.zenronix.fsc.settle.dao.po.EntryInfoPO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QueryEntryInfoByIdServiceImpl implements QueryEntryInfoByIdService {
    @Autowired
    private EntryInfoMapper entryInfoMapper;


    /**
     * The id is turned into a string with String.valueOf before the mapper call. A missing record
     * does not throw: the response carries code "18000" and no BO, while a found record gives code
     * "0000".
     */
    @Override
    public QueryEntryInfoByIdRspBO queryById(QueryEntryInfoByIdReqBO queryentryInfoByIdReqBO) {
        QueryEntryInfoByIdRspBO queryEntryInfoByIdRspBO = new QueryEntryInfoByIdRspBO();
        EntryInfoPO entryInfoPO= entryInfoMapper.getModelById(String.valueOf(queryentryInfoByIdReqBO.getId()));
        if(entryInfoPO != null){
            EntryInfoBO entryInfoBO = new EntryInfoBO();
            // Spring copies properties by matching name and type, so BO fields without a matching
            // PO property stay unset.
            BeanUtils.copyProperties(entryInfoPO,entryInfoBO);
            queryEntryInfoByIdRspBO.setEntryInfoBO(entryInfoBO);
            queryEntryInfoByIdRspBO.setRespCode("0000");
            queryEntryInfoByIdRspBO.setRespDesc("成功");
        }else{
            queryEntryInfoByIdRspBO.setRespCode("18000");
            queryEntryInfoByIdRspBO.setRespDesc("失败");
        }
        return queryEntryInfoByIdRspBO;
    }
}
