/*
 * Persists the results of an advance-receipt write-off for one settlement order inside one
 * transaction. It updates claim-detail, recharge and order-item write-off amounts, inserts
 * write-off records and order-relation rows, and finally sets the order's write-off amount and
 * date. Each step runs only when its input list or value is present. The amounts are taken from
 * the request as given and are not computed here. Any exception rolls back every step.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillOrderAdvanceWriteBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderAdvanceWriteBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderAdvanceWriteBusiRspBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderWriteRelationMapper;
import com.zenronix.fsc.dao.FscWriteOffMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

import java.util.Date;

/**
 * 结算单预收核销落库：索赔明细核销金额、核销记录、核销关系、订单明细核销金额、充值核销金额，最后更新结算单总核销金额
 */
@Service
public class FscBillOrderAdvanceWriteBusiServiceImpl implements FscBillOrderAdvanceWriteBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;
    @Autowired
    private FscWriteOffMapper fscWriteOffMapper;
    @Autowired
    private FscOrderWriteRelationMapper fscOrderWriteRelationMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscBillOrderAdvanceWriteBusiRspBO dealOrderAdvanceWrite(FscBillOrderAdvanceWriteBusiReqBO reqBO) {
        // Only the order id is required. Every list and the amount may be null or empty, so a
        // request carrying just an id writes nothing and still returns success.
        if (reqBO.getOrderId() == null) {
            throw new FscBusinessException("193011", "核销入参结算单ID不能为空");
        }
        //修改索赔单核销金额
        if (!CollectionUtils.isEmpty(reqBO.getFscClaimDetailList())) {
            fscClaimDetailMapper.updateWriteOffAmountBatchById(reqBO.getFscClaimDetailList());
        }
        //更新充值表核销金额
        if (!CollectionUtils.isEmpty(reqBO.getFscAccountChargePOS())) {
            // Each recharge row is copied into a new object that holds only its charge id and
            // write-off amount before the update. Other fields on the incoming rows are therefore
            // not handed to the mapper.
            for (FscAccountChargePO chargePO : reqBO.getFscAccountChargePOS()) {
                FscAccountChargePO updatePO = new FscAccountChargePO();
                updatePO.setChargeId(chargePO.getChargeId());
                updatePO.setWriteOffAmount(chargePO.getWriteOffAmount());
                fscAccountChargeMapper.updateWriteOffAmountById(updatePO);
            }
        }
        //更新订单明细核销金额
        if (!CollectionUtils.isEmpty(reqBO.getOrderItemList())) {
            // Item BOs are converted to POs carrying the item id, order id, settlement order id
            // and write-off amount, and each one is updated separately.
            for (FscOrderItemBO itemBO : reqBO.getOrderItemList()) {
                FscOrderItemPO itemPO = new FscOrderItemPO();
                itemPO.setId(itemBO.getId());
                itemPO.setOrderId(itemBO.getOrderId());
                itemPO.setFscOrderId(itemBO.getFscOrderId());
                itemPO.setWriteOffAmount(itemBO.getWriteOffAmount());
                fscOrderItemMapper.updateWriteOffAmountById(itemPO);
            }
        }
        //新增核销表
        if (!CollectionUtils.isEmpty(reqBO.getFscWriteOffPOList())) {
            fscWriteOffMapper.insertBatch(reqBO.getFscWriteOffPOList());
        }
        //新增结算单与其他单据核销关系
        if (!CollectionUtils.isEmpty(reqBO.getWriteRelationList())) {
            fscOrderWriteRelationMapper.insertBatchId(reqBO.getWriteRelationList());
        }
        //更新结算单核销金额
        if (reqBO.getWriteOffAmount() != null) {
            FscOrderPO orderPO = new FscOrderPO();
            orderPO.setFscOrderId(reqBO.getOrderId());
            orderPO.setWriteOffAmount(reqBO.getWriteOffAmount());
            orderPO.setWriteOffDate(new Date());
            fscOrderMapper.updateById(orderPO);
        }
        FscBillOrderAdvanceWriteBusiRspBO rspBO = new FscBillOrderAdvanceWriteBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
