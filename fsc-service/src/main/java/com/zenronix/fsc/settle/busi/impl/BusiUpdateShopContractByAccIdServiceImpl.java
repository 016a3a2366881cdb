/*
 * Maintains a purchase unit record from the request. It copies the request's matching properties
 * onto a new PurchaseUnitInfo and looks up a stored row by the request's purchase project id. If
 * no row is found it inserts the copy, otherwise it updates by primary key.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.busi.api.BusiUpdateShopContractByAccIdService;
import com.zenronix.fsc.settle.busi.api.bo.BusiUpdateShopContractByAccIdReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiUpdateShopContractByAccIdRspBO;
import com.zenronix.fsc.settle.dao.PurchaseUnitInfoMapper;
import com.zenronix.fsc.settle.dao.po.PurchaseUnitInfo;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * BusiUpdateShopContractByAccIdServiceImpl
 * 修改购买单位信息
 */
@Service
public class BusiUpdateShopContractByAccIdServiceImpl implements BusiUpdateShopContractByAccIdService{


    @Autowired
    private PurchaseUnitInfoMapper purchaseUnitInfoMapper;

    @Override
    public BusiUpdateShopContractByAccIdRspBO update(BusiUpdateShopContractByAccIdReqBO req){
        BusiUpdateShopContractByAccIdRspBO rsp = new BusiUpdateShopContractByAccIdRspBO();
        PurchaseUnitInfo record = new PurchaseUnitInfo();
        // BeanUtils copies only properties whose names and types match between the request and
        // PurchaseUnitInfo, so the record's key has to arrive through such a matching request
        // field.
        BeanUtils.copyProperties(req,record);
        //判断此合同是否存在
        PurchaseUnitInfo selectByPrimaryKey = purchaseUnitInfoMapper.selectByPrimaryKey(req.getPurchaseProjectId());
        // A null lookup means no row exists for this purchase project id yet. Inserting here and
        // updating otherwise lets the same call both create and overwrite the record.
        if(selectByPrimaryKey==null){
            purchaseUnitInfoMapper.insert(record);
        }else{
            purchaseUnitInfoMapper.updateByPrimaryKey(record);
        }
        // The success code is reached only if the mapper calls did not throw.
        rsp.setRespCode("0000");
        rsp.setRespDesc("维护成功");
        return rsp;
    }
}
