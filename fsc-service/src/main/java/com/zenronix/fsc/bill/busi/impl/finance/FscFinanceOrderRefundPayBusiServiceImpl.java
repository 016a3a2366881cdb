/*
 * Turns a refund-payment request into an atom-layer request and runs the refund through the atom
 * service. Any result other than success becomes an exception, so callers only ever receive an
 * empty response.
 */
package com.zenronix.fsc.bill.busi.impl.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceOrderRefundPayReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceOrderRefundPayRspBO;
import com.zenronix.fsc.bill.atom.api.finance.FscFinanceOrderRefundPayAtomService;
import com.zenronix.fsc.bill.atom.bo.FscFinanceOrderRefundPayAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceOrderRefundPayAtomReqBO;
import com.zenronix.fsc.bill.busi.api.finance.FscFinanceOrderRefundPayBusiService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscFinanceOrderRefundPayBusiServiceImpl implements FscFinanceOrderRefundPayBusiService {


    @Autowired
    private FscFinanceOrderRefundPayAtomService fscFinanceOrderRefundPayAtomService;


    @Override
    public FscFinanceOrderRefundPayRspBO dealFinanceRefundPay(FscFinanceOrderRefundPayReqBO reqBO) {
        FscFinanceOrderRefundPayAtomReqBO atomReqBO = new FscFinanceOrderRefundPayAtomReqBO();
        // BeanUtils copies each readable property of reqBO into a same-named, type-compatible
        // writable property of atomReqBO; unmatched fields stay unset.
        BeanUtils.copyProperties(reqBO,atomReqBO);
        FscFinanceOrderRefundPayAtomRspBO atomRspBO = fscFinanceOrderRefundPayAtomService.dealFinanceRefundPay(atomReqBO);
        // Any code other than "0000", including a null code, is rethrown with the atom's own code
        // and description.
        if(!"0000".equals(atomRspBO.getRespCode())){
            throw new FscBusinessException(atomRspBO.getRespCode(),atomRspBO.getRespDesc());
        }
        // No field of the atom result is carried into this response.
        return new FscFinanceOrderRefundPayRspBO();
    }
}
