/*
 * Scans the accounts whose b2bStatus is 2, asks the Ping An bank checkout-function query about
 * each one and writes a new b2bStatus back to the account. Records missing a front sequence
 * number, sub-account number or org id are logged and skipped. Any exception from the bank call,
 * or a response code other than "0000", throws BusinessException and ends the scan, so accounts
 * after the failing one are not queried on that run. Accounts whose approval status matches
 * neither handled value are left unchanged at 2, so a later run queries them again.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.commodity.base.exception.BusinessException;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQueryCheckoutFuncService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindBankAccountRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryCheckoutFuncReqBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscLegalCompanyMapper;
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

/**
 * @Description :查询商户是否开通收款
 */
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
        FscQueryMerchantPayeeBusiRspBO rspBO =new FscQueryMerchantPayeeBusiRspBO();
        FscAccountPO fscAccountPO = new FscAccountPO();
        fscAccountPO.setB2bStatus(2);
        // The probe is a new object whose only set field is b2bStatus 2, so the lookup selects
        // accounts waiting in that state.
        List<FscAccountPO> fscAccountPOS = fscAccountMapper.queryBy(fscAccountPO);
        if (CollectionUtils.isEmpty(fscAccountPOS)){
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        for (FscAccountPO each : fscAccountPOS) {
            // All three fields go into the bank request, so a record missing any of them is logged
            // with its id and skipped instead of being sent.
            if (StringUtils.isEmpty(each.getFrontSeqNo()) || StringUtils.isEmpty(each.getSubAccountNo()) || each.getOrgId() ==null){
                log.error(each.getId()+"\u7684\u524d\u7f6e\u6d41\u6c34\u53f7\u3001\u673a\u6784Id\u3001\u5b50\u8d26\u6237\u8d26\u53f7\u6709\u7a7a\u503c\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01");
                continue;
            }
            FscBToBPingAnBankQueryCheckoutFuncReqBO fscBToBPingAnBankQueryCheckoutFuncReqBO = new FscBToBPingAnBankQueryCheckoutFuncReqBO();
            fscBToBPingAnBankQueryCheckoutFuncReqBO.setFrontSeqNo(each.getFrontSeqNo());
            fscBToBPingAnBankQueryCheckoutFuncReqBO.setMemberSubAcctNo(each.getSubAccountNo());
            // The org id is sent as its decimal string as the member code, e.g. org id 1024
            // becomes "1024".
            fscBToBPingAnBankQueryCheckoutFuncReqBO.setTranNetMemberCode(each.getOrgId().toString());
            FscBToBPingAnBankBindBankAccountRspBO fscBToBPingAnBankBindBankAccountRspBO;
            try {
                fscBToBPingAnBankBindBankAccountRspBO = fscBToBPingAnBankQueryCheckoutFuncService.queryCheckoutFunc(fscBToBPingAnBankQueryCheckoutFuncReqBO);
            } catch (Exception e){
                throw new BusinessException("8888","查询小额鉴权转账结果报错:" + e.getMessage());
            }
            // A non-"0000" code is rethrown with the bank's own code and description, also ending
            // the scan.
            if (!"0000".equals(fscBToBPingAnBankBindBankAccountRspBO.getRespCode())){
                throw new BusinessException(fscBToBPingAnBankBindBankAccountRspBO.getRespCode(), "查询小额鉴权转账结果报错:" +fscBToBPingAnBankBindBankAccountRspBO.getRespDesc());
            }
            // A fresh object is used so that it carries only the id and the fields set below, not
            // the values read from the database.
            FscAccountPO updatePO = new FscAccountPO();
            updatePO.setId(each.getId());
            // Approval "6" moves the account to b2bStatus 4 and copies the receiving sub-ledger
            // bank name, account number and account name. "7" moves it to 3 without those fields.
            // Any other value skips the write, leaving the account at 2.
            if ("6".equals(fscBToBPingAnBankBindBankAccountRspBO.getApproveStatus())){
                updatePO.setB2bStatus(4);
                updatePO.setRecvSubLedgerBankName(fscBToBPingAnBankBindBankAccountRspBO.getRecvSubLedgerBankName());
                updatePO.setRecvSubLedgerAcctNo(fscBToBPingAnBankBindBankAccountRspBO.getRecvSubLedgerAcctNo());
                updatePO.setRecvSubLedgerAcctName(fscBToBPingAnBankBindBankAccountRspBO.getRecvSubLedgerAcctName());
            } else if ("7".equals(fscBToBPingAnBankBindBankAccountRspBO.getApproveStatus())){
                updatePO.setB2bStatus(3);
            } else {
                continue;
            }
            fscAccountMapper.updateById(updatePO);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
