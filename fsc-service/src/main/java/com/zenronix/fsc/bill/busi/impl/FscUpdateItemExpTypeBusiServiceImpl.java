/*
 * Writes user-edited expense classifications for a settlement order back to the database and
 * always answers with code 0000. updateItemExpType may refresh the order's extension row and then
 * sets the expense fields on each matching order-relation row. updateItemExpTypeId instead updates
 * one expense-type record through its own mapper. Neither method reads the affected-row counts, so
 * a write that matches nothing still reports success.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.bo.FscUpdateItemExpTypeReqBO;
import com.zenronix.fsc.bill.ability.bo.FscUpdateItemExpTypeRspBO;
import com.zenronix.fsc.bill.busi.api.FscUpdateItemExpTypeBusiService;
import com.zenronix.fsc.dao.FscExpenseTypeMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.po.FscExpenseTypePO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscUpdateItemExpTypeBusiServiceImpl implements FscUpdateItemExpTypeBusiService {
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscExpenseTypeMapper fscExpenseMapper;

    @Override
    public FscUpdateItemExpTypeRspBO updateItemExpType(FscUpdateItemExpTypeReqBO reqBO) {
        // The extension row is touched only when at least one of these five fields is non-empty; a
        // request carrying only orderList skips straight to the relation updates.
        if (!StringUtils.isEmpty(reqBO.getUnifyDeptId()) || !StringUtils.isEmpty(reqBO.getBusinessId()) || !StringUtils.isEmpty(reqBO.getUnifyOrgId())
                || !StringUtils.isEmpty(reqBO.getUnifyUserId())||!StringUtils.isEmpty(reqBO.getUnifyComCode())){
            // The fastjson round trip copies every request property whose name matches an
            // FscOrderExtPO property, including whatever key updateById selects on; ext3 and ext4
            // are then filled from businessId and business.
            FscOrderExtPO extPO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscOrderExtPO.class);
            extPO.setExt3(reqBO.getBusinessId());
            extPO.setExt4(reqBO.getBusiness());
            fscOrderExtMapper.updateById(extPO);
        }
        // A null or empty orderList leaves the relation rows untouched.
        if(!CollectionUtils.isEmpty(reqBO.getOrderList())){
            reqBO.getOrderList().forEach(x -> {
                // Rows are matched on all three of fscOrderId, orderId and acceptOrderId, so one
                // list entry addresses only the relation rows for that order and acceptance pair.
                FscOrderRelationPO where = new FscOrderRelationPO();
                where.setFscOrderId(reqBO.getFscOrderId());
                where.setOrderId(x.getOrderId());
                where.setAcceptOrderId(x.getAcceptOrderId());
                // Only the two expense fields are set, so the update leaves every other column of
                // the matched rows as it was.
                FscOrderRelationPO set = new FscOrderRelationPO();
                set.setExpType(x.getExpType()); //费用科目
                set.setExpTypeId(x.getExpTypeId());//费用类型
                fscOrderRelationMapper.updateBy(set, where);
            });
        }
        FscUpdateItemExpTypeRspBO rspBO = new FscUpdateItemExpTypeRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public FscUpdateItemExpTypeRspBO updateItemExpTypeId(FscUpdateItemExpTypeReqBO reqBO) {
        // The request is converted by name into the PO, then expTypeId is written to expTypeCode
        // and expType to expLineType, because the PO names these fields differently.
        FscExpenseTypePO po = JSON.parseObject(JSON.toJSONString(reqBO), FscExpenseTypePO.class);
        po.setExpTypeCode(reqBO.getExpTypeId());
        po.setExpLineType(reqBO.getExpType());
        fscExpenseMapper.updateType(po);
        FscUpdateItemExpTypeRspBO rspBO = new FscUpdateItemExpTypeRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
