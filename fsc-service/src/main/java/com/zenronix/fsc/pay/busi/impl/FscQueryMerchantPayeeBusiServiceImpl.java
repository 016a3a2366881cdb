/*
 * Polls accounts whose b2bStatus is 2, asks an external bank service for each one's checkout
 * approval result, and writes the outcome back to the account row. Rows lacking a front sequence
 * number, sub-account number or org id are logged and skipped. A thrown call or a non-0000 reply
 * aborts the whole run with an exception. An approval status other than 6 or 7 leaves the row
 * untouched. The method takes no input, so each call rescans all accounts still at b2bStatus 2.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQueryCheckoutFuncService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindBankAccountRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryCheckoutFuncReqBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscLegalCompanyMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscQueryMerchantPayeeBusiService;
import com.zenronix.fsc.pay.busi.bo.FscQueryMerchantPayeeBusiRspBO;
import com.zenronix.fsc.po.FscAccountPO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

import com.zenronix.commodity.base.exception.BusinessException;
@Service
public class FscQueryMerchantPayeeBusiServiceImpl implements FscQueryMerchantPayeeBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscQueryMerchantPayeeBusiServiceImpl.class);

    @Autowired
    private FscBToBPingAnBankQueryCheckoutFuncService fscBToBPingAnBankQueryCheckoutFuncService;

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Autowired
    private FscLegalCompanyMapper fscLegalCompanyMapper;

    @Override
    public FscQueryMerchantPayeeBusiRspBO queryOpenMerchantPayee() {
        FscQueryMerchantPayeeBusiRspBO rspBO = new FscQueryMerchantPayeeBusiRspBO();
        FscAccountPO fscAccountPO = new FscAccountPO();
        // The probe carries only b2bStatus 2, which is the sole condition this method gives
        // queryBy.
        fscAccountPO.setB2bStatus(2);
        List<FscAccountPO> fscAccountPOS = fscAccountMapper.queryBy(fscAccountPO);
        // With no pending accounts there is nothing to query, so the method returns the same
        // success reply as the normal end.
        if (CollectionUtils.isEmpty(fscAccountPOS)) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        for (FscAccountPO each : fscAccountPOS) {
            // All three fields feed the request below. orgId must be checked for null because it
            // is turned into a string with toString, which would throw on null.
            if (StringUtils.isEmpty(each.getFrontSeqNo()) || StringUtils.isEmpty(each.getSubAccountNo()) || each.getOrgId() == null) {
                log.error(each.getId() + "的前置流水号、机构Id、子账户账号有空值！！！！！！！！！！！！！！！！");
                continue;
            }
            FscBToBPingAnBankQueryCheckoutFuncReqBO fscBToBPingAnBankQueryCheckoutFuncReqBO = new FscBToBPingAnBankQueryCheckoutFuncReqBO();
            // 前置流水号
            fscBToBPingAnBankQueryCheckoutFuncReqBO.setFrontSeqNo(each.getFrontSeqNo());
            // 会员子账号关联账号
            fscBToBPingAnBankQueryCheckoutFuncReqBO.setMemberSubAcctNo(each.getSubAccountNo());
            // 运营会员编号  商城机构id
            fscBToBPingAnBankQueryCheckoutFuncReqBO.setTranNetMemberCode(each.getOrgId().toString());

            FscBToBPingAnBankBindBankAccountRspBO fscBToBPingAnBankBindBankAccountRspBO;
            // Any exception from the external call is rethrown with code 8888, so the accounts
            // after this one are not processed in this pass.
            try {
                fscBToBPingAnBankBindBankAccountRspBO = fscBToBPingAnBankQueryCheckoutFuncService.queryCheckoutFunc(fscBToBPingAnBankQueryCheckoutFuncReqBO);
            } catch (Exception e) {
                throw new FscBusinessException("8888", "查询小额鉴权转账结果报错:" + e.getMessage());
            }
            if (!"0000".equals(fscBToBPingAnBankBindBankAccountRspBO.getRespCode())) {
                throw new FscBusinessException(fscBToBPingAnBankBindBankAccountRspBO.getRespCode(), "查询小额鉴权转账结果报错:" + fscBToBPingAnBankBindBankAccountRspBO.getRespDesc());
            } else {
                FscAccountPO updatePO = new FscAccountPO();
                updatePO.setId(each.getId());
                // Worked case: a 0000 reply with approveStatus 6 writes b2bStatus 4 plus the three
                // receiving sub-ledger fields from the reply. A 0000 reply with approveStatus 7
                // writes b2bStatus 3 only.
                if ("6".equals(fscBToBPingAnBankBindBankAccountRspBO.getApproveStatus())) {
                    updatePO.setB2bStatus(4);
                    updatePO.setRecvSubLedgerBankName(fscBToBPingAnBankBindBankAccountRspBO.getRecvSubLedgerBankName());
                    updatePO.setRecvSubLedgerAcctNo(fscBToBPingAnBankBindBankAccountRspBO.getRecvSubLedgerAcctNo());
                    updatePO.setRecvSubLedgerAcctName(fscBToBPingAnBankBindBankAccountRspBO.getRecvSubLedgerAcctName());
                } else if ("7".equals(fscBToBPingAnBankBindBankAccountRspBO.getApproveStatus())) {
                    updatePO.setB2bStatus(3);
                } else {
                    // Any other approval status skips updateById, so the row keeps b2bStatus 2 and
                    // is queried again on the next call.
                    continue;
                }
                fscAccountMapper.updateById(updatePO);
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


}
