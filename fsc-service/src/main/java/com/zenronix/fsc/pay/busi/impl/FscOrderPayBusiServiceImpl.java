package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayBillAtomService;
import com.zenronix.fsc.pay.atom.api.FscPayBillCreateAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscOrderPayBusiService;
import com.zenronix.fsc.pay.busi.bo.FscOrderPayBusiReqBo;
import com.zenronix.fsc.pay.busi.bo.FscOrderPayBusiRspBo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscOrderPayBusiServiceImpl implements FscOrderPayBusiService {

    @Autowired
    private FscPayBillAtomService fscPayBillAtomService;

    @Autowired
    private FscPayBillCreateAtomService fscPayBillCreateAtomService;

    @Override
    public FscOrderPayBusiRspBo dealOrderPay(FscOrderPayBusiReqBo reqBo) {
        FscOrderPayBusiRspBo rspBo = new FscOrderPayBusiRspBo();
        // 生成付款信息
        FscPayBillCreateAtomRspBO fscPayBillCreateAtomRspBO = createFscPayOrder(reqBo);
        rspBo.setFscTodoBO(fscPayBillCreateAtomRspBO.getFscTodoBO());
        rspBo.setFscOrderId(fscPayBillCreateAtomRspBO.getFscOrderId());
        rspBo.setFscAuditBaseBo(fscPayBillCreateAtomRspBO.getFscAuditBaseBo());
        rspBo.setIsStartAuditFlow(fscPayBillCreateAtomRspBO.getIsStartAuditFlow());
        // The flag is unboxed here, so the create step must return a non-null value.
        if (!fscPayBillCreateAtomRspBO.getIsStartAuditFlow()) {
            // 处理支付单
            FscPayBillAtomRspBO fscPayBillAtomRspBO = dealPay(reqBo, fscPayBillCreateAtomRspBO);
            rspBo.setUrl(fscPayBillAtomRspBO.getUrl());
            rspBo.setBusiRspData(fscPayBillAtomRspBO.getBusiRspData());
        }
        // Success is set unconditionally, because a failure in either step has already thrown.
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    private FscPayBillAtomRspBO dealPay(FscOrderPayBusiReqBo reqBo, FscPayBillCreateAtomRspBO fscPayBillCreateAtomRspBO) {
        // The request is copied into the atom BO through a JSON round trip, so fields with
        // matching names carry over. The order ids are then replaced by the single created order
        // id, payer and payee come from the create response rather than the request, and payment
        // is marked as confirmed.
        FscPayBillAtomReqBO fscPayBillAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBo), FscPayBillAtomReqBO.class);
        fscPayBillAtomReqBO.setFscOrderIds(Collections.singletonList(fscPayBillCreateAtomRspBO.getFscOrderId()));
        fscPayBillAtomReqBO.setPayerId(fscPayBillCreateAtomRspBO.getPayerId());
        fscPayBillAtomReqBO.setPayeeId(fscPayBillCreateAtomRspBO.getPayeeId());
        fscPayBillAtomReqBO.setPayConfirmFlag(true);
        FscPayBillAtomRspBO fscPayBillAtomRspBO = fscPayBillAtomService.dealPayBill(fscPayBillAtomReqBO);
        if (!"0000".equals(fscPayBillAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193202", fscPayBillAtomRspBO.getRespDesc());
        }
        return fscPayBillAtomRspBO;
    }


    private FscPayBillCreateAtomRspBO createFscPayOrder(FscOrderPayBusiReqBo reqBo) {
        // Uses the same JSON copy. The request's single pay amount and should-pay id become the
        // only pay item, audit lookup is switched on, and the bill is marked as order-initiated.
        FscPayBillCreateAtomReqBO fscPayBillCreateAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBo), FscPayBillCreateAtomReqBO.class);
        List<FscOrderPayItemBO> fscOrderPayItemBOS = new ArrayList<>();
        FscOrderPayItemBO fscOrderPayItemBO = new FscOrderPayItemBO();
        fscOrderPayItemBO.setPayAmount(reqBo.getPayAmount());
        fscOrderPayItemBO.setShouldPayId(reqBo.getShouldPayId());
        fscOrderPayItemBOS.add(fscOrderPayItemBO);
        fscPayBillCreateAtomReqBO.setFscOrderPayItemBOS(fscOrderPayItemBOS);
        fscPayBillCreateAtomReqBO.setQueryAuditFlag(true);
        fscPayBillCreateAtomReqBO.setIsOrderInitiate(FscConstants.IsSettlePay.ORDER);
        // 生成付款信息
        FscPayBillCreateAtomRspBO fscPayBillCreateAtomRspBO = fscPayBillCreateAtomService.dealPayBillCreate(fscPayBillCreateAtomReqBO);
        // Any non-"0000" response is rethrown under the fixed code 193202, keeping only the atom's
        // description.
        if (!"0000".equals(fscPayBillCreateAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193202", fscPayBillCreateAtomRspBO.getRespDesc());
        }
        return fscPayBillCreateAtomRspBO;
    }
}
