/*
 * Voids a settlement order in three steps. First it copies the request into a cancel-atom request
 * and requires code 0000. It then writes the cancel operator and time onto the order row, which
 * must update exactly one row. Finally it resets the order's related service-order records to the
 * uncommitted state. If the status change fails, the order row is never edited.
 */
package com.zenronix.fsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.busibase.atom.api.FscOrderCancelAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderCancelAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderCancelAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busi.api.FscComOrderCancelBusiService;
import com.zenronix.fsc.busi.api.bo.FscComOrderCancelBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscComOrderCancelBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 订单作废 服务
 */
@Service
public class FscComOrderCancelBusiServiceImpl implements FscComOrderCancelBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderCancelBusiServiceImpl.class);

    @Autowired
    private FscOrderCancelAtomService fscOrderCancelAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;


    @Override
    public FscComOrderCancelBusiRspBO dealOrderCancel(FscComOrderCancelBusiReqBO reqBO) {

        // 调用订单主表状态自注册服务
        String jsonString = JSON.toJSONString(reqBO);
        // The JSON round trip copies every property whose name matches between the business
        // request and the atom request.
        FscOrderCancelAtomReqBO fscOrderCancelAtomReqBO = JSON.parseObject(jsonString, FscOrderCancelAtomReqBO.class);
        FscOrderCancelAtomRspBO fscOrderCancelAtomRspBO = fscOrderCancelAtomService.dealCancelStatus(fscOrderCancelAtomReqBO);
        if (!"0000".equals(fscOrderCancelAtomRspBO.getRespCode())) {
            throw new FscBusinessException("188666", fscOrderCancelAtomRspBO.getRespDesc());
        }

        //订单相关信息修改编辑
        FscOrderPO fscOrderPO = JSON.parseObject(JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue), FscOrderPO.class);
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        // userId must be present, because toString is called on it directly.
        fscOrderPO.setCancelOperId(reqBO.getUserId().toString());
        fscOrderPO.setCancelTime(new Date());
        fscOrderPO.setCancelOperName(reqBO.getUserName());
        int flag = fscOrderMapper.updateById(fscOrderPO);
        if (flag != 1) {
            throw new FscBusinessException("188666", "修改主单失败");
        }

        //同步服务单状态
        syncOrderStatus( reqBO.getOrderId());

        return com.zenronix.fsc.util.FscRspUtil.getSuccessRspBo(FscComOrderCancelBusiRspBO.class);
    }

    /**
     * Marks all relation records of this order as uncommitted, using the operation type that
     * selects by order ID. Its response is not examined here.
     */
    private void syncOrderStatus(Long fscOrderId) {
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
    }
}
