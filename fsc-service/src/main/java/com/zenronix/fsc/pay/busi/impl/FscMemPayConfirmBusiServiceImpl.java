/*
 * Loads the pay bill by its id and rejects the request with a business exception if the bill is
 * missing or its stored payer or total differs from the input. It then builds an atom request from
 * the input plus the stored bill fields and calls the atom pay service. On a "0000" reply it
 * returns the bill id and number with the service's url, redirect url and HTML body. Any other
 * reply code becomes a business exception with the service's description.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.pay.atom.api.FscMemFeePayBillAtomService;
import com.zenronix.fsc.pay.atom.bo.FscMemFeePayBillAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscMemFeePayBillAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscMemPayConfirmBusiService;
import com.zenronix.fsc.pay.busi.bo.FscMemPayConfirmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscMemPayConfirmBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 会员费付款确认：取出已创建的会员费付款单，核对付款方与金额后调支付中心发起支付
 */
@Service
public class FscMemPayConfirmBusiServiceImpl implements FscMemPayConfirmBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscMemFeePayBillAtomService fscMemFeePayBillAtomService;

    @Override
    public FscMemPayConfirmBusiRspBO dealMemPayConfirm(FscMemPayConfirmBusiReqBO reqBO) {
        FscOrderPO qry = new FscOrderPO();
        qry.setFscOrderId(reqBO.getFscOrderId());
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(qry);
        if (fscOrderPO == null) {
            throw new FscBusinessException("194202", "付款单[" + reqBO.getFscOrderId() + "]不存在");
        }
        // This check runs only when the stored payer is set. Long.equals compares values, so a
        // request payerId of null or a different id is rejected.
        if (fscOrderPO.getPayerId() != null && !fscOrderPO.getPayerId().equals(reqBO.getPayerId())) {
            throw new FscBusinessException("194202", "付款单[" + reqBO.getFscOrderId() + "]的付款方与入参payerId不一致");
        }
        // compareTo ignores scale, so a stored 100.0 and a requested 100.00 match. The check is
        // skipped when the stored total is null.
        if (fscOrderPO.getTotalCharge() != null && fscOrderPO.getTotalCharge().compareTo(reqBO.getPayAmount()) != 0) {
            throw new FscBusinessException("194202", "付款金额与付款单[" + reqBO.getFscOrderId() + "]金额不一致");
        }

        FscMemFeePayBillAtomReqBO atomReqBO = new FscMemFeePayBillAtomReqBO();
        // copyProperties fills every same-named property first. The setters after it overwrite
        // those values, so the stored order id, state and payee take precedence over the request.
        BeanUtils.copyProperties(reqBO, atomReqBO);
        atomReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
        atomReqBO.setOrderState(fscOrderPO.getOrderState());
        // When the stored total is set, this request amount has already been shown equal to it
        // above.
        atomReqBO.setTotalAmount(reqBO.getPayAmount());
        atomReqBO.setPayerId(reqBO.getPayerId());
        atomReqBO.setPayeeId(fscOrderPO.getPayeeId());
        atomReqBO.setRedirectUrl(reqBO.getRedirectUrl());
        atomReqBO.setDetailName("易购会员费用支付");
        FscMemFeePayBillAtomRspBO atomRspBO = fscMemFeePayBillAtomService.dealMemFeePayBill(atomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("194202", atomRspBO.getRespDesc());
        }

        FscMemPayConfirmBusiRspBO rspBO = new FscMemPayConfirmBusiRspBO();
        // Both the pay id and pay number in the response come from the stored bill, not from the
        // atom reply.
        rspBO.setFscPayId(fscOrderPO.getFscOrderId());
        rspBO.setFscPayNo(fscOrderPO.getOrderNo());
        rspBO.setUrl(atomRspBO.getUrl());
        rspBO.setRedirectUrl(atomRspBO.getRedirectUrl());
        rspBO.setHtmlBody(atomRspBO.getHtmlBody());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("会员费付款发起成功");
        return rspBO;
    }
}
