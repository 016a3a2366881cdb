/*
 * Saves the shipping details a supplier submits for a settlement order. The record is looked up by
 * order ID and updated in place when one is found; otherwise a new record is inserted with a
 * generated ID. Either way, exactly one affected row is required, or a business exception with
 * code 198888 is thrown.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillOrderSupShipPostBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSupShipPostBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSupShipPostBusiRspBO;
import com.zenronix.fsc.dao.FscInvoiceSupPostMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceSupPostPO;
import com.zenronix.fsc.util.DateUtil;

import java.util.Date;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 提交物流信息
 */
@Service
public class FscBillOrderSupShipPostBusiServiceImpl implements FscBillOrderSupShipPostBusiService {

    @Autowired
    private FscInvoiceSupPostMapper fscInvoiceSupPostMapper;

    @Override
    public FscBillOrderSupShipPostBusiRspBO dealBillOrderSupShipPost(FscBillOrderSupShipPostBusiReqBO reqBo) {
        // Request fields are copied once and used by both branches. The delivery number is stored
        // as the send number, and the send date string is expected in the yyyy-MM-dd HH:mm:ss
        // pattern.
        FscInvoiceSupPostPO fscInvoiceSupPostPo = new FscInvoiceSupPostPO();
        fscInvoiceSupPostPo.setFscOrderId(reqBo.getFscOrderId());
        fscInvoiceSupPostPo.setPayFlag(reqBo.getPayFlag());
        fscInvoiceSupPostPo.setSendPhone(reqBo.getSendPhone());
        fscInvoiceSupPostPo.setSendFree(reqBo.getSendFree());
        fscInvoiceSupPostPo.setSendCompany(reqBo.getSendCompany());
        fscInvoiceSupPostPo.setSendDate(DateUtil.strToDate(reqBo.getSendDate(), "yyyy-MM-dd HH:mm:ss"));
        fscInvoiceSupPostPo.setSendNo(reqBo.getDeliveryNo());
        fscInvoiceSupPostPo.setSendCount(reqBo.getSendCount());
        fscInvoiceSupPostPo.setSendAreaName(reqBo.getSendAreaName());

        // 根据订单id查询发货信息
        FscInvoiceSupPostPO fscInvoiceSupPostQry = new FscInvoiceSupPostPO();
        fscInvoiceSupPostQry.setFscOrderId(reqBo.getFscOrderId());
        fscInvoiceSupPostQry = fscInvoiceSupPostMapper.getModelBy(fscInvoiceSupPostQry);
        if (fscInvoiceSupPostQry != null) {
            // 更新逻辑
            fscInvoiceSupPostPo.setId(fscInvoiceSupPostQry.getId());
            fscInvoiceSupPostPo.setUpdateTime(new Date());
            // A null user ID leaves the operator null instead of becoming the text "null".
            fscInvoiceSupPostPo.setUpdateOperId(Optional.ofNullable(reqBo.getUserId()).map(String::valueOf).orElse(null));
            int i = fscInvoiceSupPostMapper.updateById(fscInvoiceSupPostPo);
            if (i != 1) {
                throw new FscBusinessException("198888", "更新发运单异常");
            }
        } else {
            // 新增逻辑
            fscInvoiceSupPostPo.setId(Sequence.getInstance().nextId());
            fscInvoiceSupPostPo.setCreateTime(new Date());
            fscInvoiceSupPostPo.setCreateOperId(Optional.ofNullable(reqBo.getUserId()).map(String::valueOf).orElse(null));
            int i = fscInvoiceSupPostMapper.insert(fscInvoiceSupPostPo);
            if (i != 1) {
                throw new FscBusinessException("198888", "新增发运单异常");
            }
        }
        FscBillOrderSupShipPostBusiRspBO rspBo = new FscBillOrderSupShipPostBusiRspBO();
        // The fixed code 0000 signals success, since failures leave by exception.
        rspBo.setRespCode("0000");
        return rspBo;

    }
}
