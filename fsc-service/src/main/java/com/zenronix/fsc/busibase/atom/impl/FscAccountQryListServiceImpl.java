/*
 * Lists accounts matching the request's fields. queryList copies same-named request properties
 * onto an FscAccountPO, uses it as the filter for FscAccountMapper.getList, and copies each
 * returned PO into an FscAccountBO.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.zenronix.fsc.busibase.atom.api.FscAccountAtomQryListService;
import com.zenronix.fsc.busibase.atom.bo.FscAccountBO;
import com.zenronix.fsc.busibase.atom.bo.FscAccountQryListAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAccountQryListAtomRspBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("FscAccountAtomQryListService")
public class FscAccountQryListServiceImpl implements FscAccountAtomQryListService {
    private static final Logger log = LoggerFactory.getLogger(FscAccountQryListServiceImpl.class);

    @Autowired
    private FscAccountMapper fscAccountMapper;


    @Override
    public FscAccountQryListAtomRspBO queryList(FscAccountQryListAtomReqBO reqBO) {
        // Starts from a success response built by FscRspUtil; no path here changes the code.
        FscAccountQryListAtomRspBO retBo = FscRspUtil.getSuccessRspBo(FscAccountQryListAtomRspBO.class);
        List<FscAccountBO> rows = new ArrayList<>();
        // The row list is attached before it is filled, so the response always carries a list,
        // empty when nothing matches, and items added later appear in it.
        retBo.setRows(rows);
        FscAccountPO reqPo = new FscAccountPO();
        BeanUtils.copyProperties(reqBO,reqPo);
        List<FscAccountPO> payeeList =  fscAccountMapper.getList(reqPo);
        if(CollectionUtils.isEmpty(payeeList)){
            return retBo;
        }
        for(FscAccountPO payeePO : payeeList){
            FscAccountBO payeeBO = new FscAccountBO();
            BeanUtils.copyProperties(payeePO,payeeBO);
            rows.add(payeeBO);
        }
        return retBo;
    }


}
