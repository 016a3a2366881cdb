/*
 * Sets the invoice status to 2 on the order matched by the request's order id and tenant, and
 * returns code 0000.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillSettlementOrderUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSettlementOrderUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSettlementOrderUpdateBusiRspBO;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscBillSettlementOrderUpdateBusiServiceImpl implements FscBillSettlementOrderUpdateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillSettlementOrderUpdateBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Override
    public FscBillSettlementOrderUpdateBusiRspBO settlementOrderUpdate(FscBillSettlementOrderUpdateBusiReqBO reqBO) {
        FscBillSettlementOrderUpdateBusiRspBO rspBO = new FscBillSettlementOrderUpdateBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        FscOrderPO setFscOrderPO = new FscOrderPO();
        // 更新订单开票状态
        setFscOrderPO.setInvStatus(2);
        FscOrderPO whereFscOrderPO = new FscOrderPO();
        whereFscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        whereFscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderMapper.updateBy(setFscOrderPO, whereFscOrderPO);

        return rspBO;
    }

}
