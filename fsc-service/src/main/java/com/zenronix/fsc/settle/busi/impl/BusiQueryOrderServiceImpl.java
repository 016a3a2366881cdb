/*
 * A Spring service implementing the paged order query, with five collaborators injected by field.
 * Its one method, queryListPage, returns null for any request without reading it.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.RoleService;
import com.zenronix.fsc.settle.busi.api.BusiQueryOrderService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOrderReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOrderRspBO;
import com.zenronix.fsc.settle.dao.PayableDetailMapper;
import com.zenronix.fsc.settle.dao.RecvAbleInfoMapper;
import com.zenronix.fsc.settle.dao.SaleOrderInfoMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiQueryOrderServiceImpl implements BusiQueryOrderService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQueryOrderServiceImpl.class);

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    private RoleService roleService;

    @Autowired
    private RecvAbleInfoMapper recvAbleInfoMapper;

    @Autowired
    private PayableDetailMapper payableDetailMapper;

    /**
     * Callers get null no matter what reqBO holds, so any code that uses the result must handle a
     * null response.
     */
    @Override
    public BusiQueryOrderRspBO queryListPage(BusiQueryOrderReqBO reqBO) {
        return null;
    }

}
