/*
 * Cancels a settlement order. The request is mapped onto the cancel atom's request, and a failed
 * cancel stops everything before any row changes. On success the order row gets the canceller and
 * the cancel time. Orders of transaction type ORDER then have their order relation reset to
 * UNCOMMITTED, and the order's relation rows are deleted. The sync reads the order back by id, so
 * it must exist after the cancel, or error 190000 is thrown.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscOrderCancelAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderCancelAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderCancelAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.common.busi.api.FscComOrderCancelBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderCancelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderCancelBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscComOrderCancelBusiServiceImpl implements FscComOrderCancelBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscComOrderCancelBusiServiceImpl.class);

    @Autowired
    private FscOrderCancelAtomService fscOrderCancelAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Override
    public FscComOrderCancelBusiRspBO dealOrderCancel(FscComOrderCancelBusiReqBO reqBO) {
        String jsonString = JSON.toJSONString(reqBO);
        // The JSON round-trip copies values between properties of the same name. Atom request
        // fields with no match in the request BO stay null.
        FscOrderCancelAtomReqBO fscOrderCancelAtomReqBO = JSON.parseObject(jsonString, FscOrderCancelAtomReqBO.class);
        FscOrderCancelAtomRspBO fscOrderCancelAtomRspBO = fscOrderCancelAtomService.dealCancelStatus(fscOrderCancelAtomReqBO);
        // Any response code other than "0000", including a null code, aborts with 193124 and
        // carries the atom's description.
        if (!"0000".equals(fscOrderCancelAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193124", fscOrderCancelAtomRspBO.getRespDesc());
        }
        // The PO holds only the id and the three cancel fields passed to updateById.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        // getUserId() must not be null, or toString() throws a NullPointerException before the
        // update.
        fscOrderPO.setCancelOperId(reqBO.getUserId().toString());
        fscOrderPO.setCancelTime(new Date());
        fscOrderPO.setCancelOperName(reqBO.getName());
        fscOrderMapper.updateById(fscOrderPO);

        //取消后同步订单状态
         syncOrderStatus(reqBO.getOrderId());

        // The delete filter is built from the order id alone, and it runs last, after the relation
        // status update.
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(reqBO.getOrderId());
        fscOrderRelationMapper.deleteBy(fscOrderRelationPO);
        return new FscComOrderCancelBusiRspBO();
    }

    /**
     * 查询主单信息，不存在时抛出异常
     * @param fscOrderId
     * @return
     */
    private FscOrderPO getFscOrderPO(Long fscOrderId) {
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(fscOrderId);
        // The lookup matches on the order id alone. A null result is turned into a business
        // exception instead of being returned.
        FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPo);
        if (fscOrderMapperModelBy == null) {
            throw new FscBusinessException("190000", "查询对账单详情为空");
        }
        return fscOrderMapperModelBy;
    }

    /**
     * 同步订单状态操作
     * @param fscOrderId
     */
    private void syncOrderStatus(Long fscOrderId) {
        //先予以查询数据
        FscOrderPO fscOrderPo = getFscOrderPO(fscOrderId);
        // Only the ORDER transaction type triggers a relation update. Any other type, including
        // null, skips it.
        if(FscConstants.FscTransOrderType.ORDER.equals(fscOrderPo.getFscTransOrderType())){
            FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
            fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
            fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
            fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            // The relation update is sent with operation type FSC_ORDER, and its response is not
            // read here.
            fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        }
    }

}
