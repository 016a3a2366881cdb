/*
 * Spring service bean implementing the balance account query interface; Spring fills its
 * RoleService field by field injection, and query takes a BusiQueryBalanceManagerAccountInfoReqBO
 * and is declared to return a paged FscPageRspBo of BusiQueryBalanceManagerAccountInfoRspBO rows,
 * with a class logger available for diagnostics.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.atom.RoleService;
import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.BusiQueryBalanceManagerAccountInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryBalanceManagerAccountInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryBalanceManagerAccountInfoRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 余额接口
 */
@Service
public class BusiQueryBalanceManagerAccountInfoServiceImpl implements BusiQueryBalanceManagerAccountInfoService {


    private static final Logger logger = LoggerFactory.getLogger(BusiQueryBalanceManagerAccountInfoServiceImpl.class);

    @Autowired
    private RoleService roleService;

    public FscPageRspBo<BusiQueryBalanceManagerAccountInfoRspBO> query(BusiQueryBalanceManagerAccountInfoReqBO reqBO) {
        return null;
    }


}
