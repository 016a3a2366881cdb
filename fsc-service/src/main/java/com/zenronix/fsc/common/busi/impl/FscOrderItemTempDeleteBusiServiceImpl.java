/*
 * Removes temporary settlement data for one order and contract, with the mode chosen by operType.
 * Mode 1 drops the contract's attachment, relation and item temp rows, the same three sets
 * FscOrderItemTempAddBusiServiceImpl clears before re-adding. Mode 2 keeps attachments and removes
 * only the relation and item rows whose order ids are in orderPayItemIds. Any other operType
 * deletes nothing and still reports success.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.ability.bo.FscOrderItemTempDeleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderItemTempDeleteAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscOrderItemTempDeleteBusiService;
import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.dao.FscOrderItemTempMapper;
import com.zenronix.fsc.dao.FscOrderRelationTempMapper;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import com.zenronix.fsc.po.FscOrderItemTempPO;
import com.zenronix.fsc.po.FscOrderRelationTempPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscOrderItemTempDeleteBusiServiceImpl implements FscOrderItemTempDeleteBusiService {

    @Autowired
    private FscOrderRelationTempMapper fscOrderRelationTempMapper;

    @Autowired
    private FscOrderItemTempMapper fscOrderItemTempMapper;

    @Autowired
    private FscAttachmentTempMapper fscAttachmentTempMapper;

    @Override
    public FscOrderItemTempDeleteAbilityRspBO orderItemTempDelete(FscOrderItemTempDeleteAbilityReqBO reqBO) {
        // This mode clears the whole contract from the temporary order, with each table matched on
        // fscOrderId plus contract id.
        if (reqBO.getOperType() == 1) {
            //删除合同关联的附件
            FscAttachmentTempPO fscAttachmentTempPO = new FscAttachmentTempPO();
            fscAttachmentTempPO.setFscOrderId(reqBO.getFscOrderId());
            fscAttachmentTempPO.setObjId(reqBO.getContractId());
            // Attachments are matched on objId, because the add service stores the contract id
            // there.
            fscAttachmentTempMapper.deleteBy(fscAttachmentTempPO);

            //删除合同关联的结算阶段关联信息
            com.zenronix.fsc.po.FscOrderRelationTempPO fscOrderRelationTempPO = new com.zenronix.fsc.po.FscOrderRelationTempPO();
            fscOrderRelationTempPO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderRelationTempPO.setContractId(reqBO.getContractId());
            fscOrderRelationTempMapper.deleteBy(fscOrderRelationTempPO);


            //删除生成的结算单项信息
            com.zenronix.fsc.po.FscOrderItemTempPO fscOrderItemTempPO = new com.zenronix.fsc.po.FscOrderItemTempPO();
            fscOrderItemTempPO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderItemTempPO.setContractId(reqBO.getContractId());
            fscOrderItemTempMapper.deleteBy(fscOrderItemTempPO);
        } else if (reqBO.getOperType() == 2) {
            //删除关联关系表
            FscOrderRelationTempPO fscOrderRelationTempPO = new FscOrderRelationTempPO();
            fscOrderRelationTempPO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderRelationTempPO.setContractId(reqBO.getContractId());
            // This narrows the delete to the listed settlement stages. The add service writes
            // orderPayItemId into orderId on both relation and item rows, so these ids select
            // exactly those stages.
            fscOrderRelationTempPO.setOrderIds(reqBO.getOrderPayItemIds());
            fscOrderRelationTempMapper.deleteBy(fscOrderRelationTempPO);
            //删除结算单数据表
            FscOrderItemTempPO fscOrderItemTempPO = new FscOrderItemTempPO();
            fscOrderItemTempPO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderItemTempPO.setContractId(reqBO.getContractId());
            fscOrderItemTempPO.setOrderIds(reqBO.getOrderPayItemIds());
            // The same filter is used on the item table, so a stage's relation row and item rows
            // are removed together.
            fscOrderItemTempMapper.deleteBy(fscOrderItemTempPO);
        }


        // Success is returned whether or not any rows matched, including for an unrecognised
        // operType.
        FscOrderItemTempDeleteAbilityRspBO rspBO = new FscOrderItemTempDeleteAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
