/*
 * Finishes the supplementary entry of a payment bill by reading its pay items and deciding whether
 * detail assembly is needed. With no items, or items that total zero, the bill is marked
 * supplemented at once. Otherwise the items go to the assembly atom service as inspection
 * settlement without professional audit. The bill is marked only if that call returns "0000".
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.pay.atom.api.FscPayBillDetailAssemblyAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillDetailAssemblyAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillDetailAssemblyAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillDetailAssemblyBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillDetailAssemblyBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillDetailAssemblyBusiRspBO;
import com.zenronix.fsc.po.FscOrderPayItemPO;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscPayBillDetailAssemblyBusiServiceImpl implements FscPayBillDetailAssemblyBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillDetailAssemblyBusiServiceImpl.class);

    @Autowired
    private FscPayBillDetailAssemblyAtomService fscPayBillDetailAssemblyAtomService;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscPayBillDetailAssemblyBusiRspBO dealPayBillDetail(FscPayBillDetailAssemblyBusiReqBO busiReqBO){
        // The response is set to success before any work, so every return path below reports
        // "0000"; the atom result only decides whether the supplement flag is written.
        FscPayBillDetailAssemblyBusiRspBO rspBO = new FscPayBillDetailAssemblyBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderId(busiReqBO.getPayOrderId());
        // Items are looked up by the payment order id given as payOrderId.
        List<FscOrderPayItemPO> payItemPOList = fscOrderPayItemMapper.getListByFscOrder(fscOrderPayItemPO);
        //当工程待付款单明细为空时 付款单补录完成
        if (CollectionUtils.isEmpty(payItemPOList)) {
            fscOrderMapper.updateIsSupplement(busiReqBO.getPayOrderId());
            return rspBO;
        }
        // The list is known to be non-empty here, so the Optional from reduce always has a value;
        // for example, items of 100.00 and -100.00 sum to 0.00.
        BigDecimal payAmount = payItemPOList.stream().map(FscOrderPayItemPO::getPayAmount).reduce(BigDecimal::add).get();
        //当工程待付款单金额为0时 付款单补录完成
        if (payAmount.compareTo(BigDecimal.ZERO) == 0) {
            fscOrderMapper.updateIsSupplement(busiReqBO.getPayOrderId());
            return rspBO;
        }
        //非专业审核明细 结算生成明细
        FscPayBillDetailAssemblyAtomReqBO fscPayBillDetailAssemblyAtomReqBO = new FscPayBillDetailAssemblyAtomReqBO();
        //是否需要专业审核 0:否 1:是
        fscPayBillDetailAssemblyAtomReqBO.setIsprofess("0");
        //付款单id
        fscPayBillDetailAssemblyAtomReqBO.setPayOrderId(busiReqBO.getPayOrderId());
        //结算类型
        fscPayBillDetailAssemblyAtomReqBO.setSettleType(FscConstants.SettleType.INSPECTION);
        //userId
        fscPayBillDetailAssemblyAtomReqBO.setUserId(payItemPOList.get(0).getUserId());
        //用户名称
        fscPayBillDetailAssemblyAtomReqBO.setName(payItemPOList.get(0).getName());
        //付款单明细
        fscPayBillDetailAssemblyAtomReqBO.setFscOrderPayItemBOS(JSON.parseArray(JSONObject.toJSONString(payItemPOList), FscOrderPayItemBO.class));
        FscPayBillDetailAssemblyAtomRspBO fscPayBillDetailAssemblyAtomRspBO = fscPayBillDetailAssemblyAtomService.dealPayBillDetailAssembly(fscPayBillDetailAssemblyAtomReqBO);
        // On any other code the supplement flag is left unchanged.
        if ("0000".equals(fscPayBillDetailAssemblyAtomRspBO.getRespCode())) {
            //付款单补录完成
            fscOrderMapper.updateIsSupplement(busiReqBO.getPayOrderId());
        }
        return rspBO;
    }
}
