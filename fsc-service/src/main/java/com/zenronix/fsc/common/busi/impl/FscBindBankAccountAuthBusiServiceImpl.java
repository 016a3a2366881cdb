/*
 * Verifies a bank account against an authorization amount and marks the account open for
 * business-to-business payment. It loads the account by account number and tenant, then finds the
 * legal company by the account's orgId to get its sub-account number. It sends a request with the
 * authorization amount and order number through the Ping An bank corporate service. On bank code
 * 0000 it updates the same account's status, front sequence number and B2B status, and requires
 * exactly one changed row. Every failure throws FscBusinessException with code 198888.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankWithCorpService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindBankAccountRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankWithCorpReqBO;
import com.zenronix.fsc.common.busi.api.FscBindBankAccountAuthBusiService;
import com.zenronix.fsc.common.busi.bo.FscBindBankAccountAuthBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBindBankAccountAuthBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscLegalCompanyMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscLegalCompanyPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscBindBankAccountAuthBusiServiceImpl implements FscBindBankAccountAuthBusiService {
    /**
     * Account and bank-response details are logged at debug level, and only the account number is
     * logged at info.
     */
    private static final Logger log = LoggerFactory.getLogger(FscBindBankAccountAuthBusiServiceImpl.class);
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscLegalCompanyMapper fscLegalCompanyMapper;
    @Autowired
    private FscBToBPingAnBankWithCorpService fscBToBPingAnBankWithCorpService;

    @Override
    public FscBindBankAccountAuthBusiRspBO bindBankAccountAuth(FscBindBankAccountAuthBusiReqBO reqBO) {
        //向银行发起
        FscBToBPingAnBankWithCorpReqBO corpReqBO=new FscBToBPingAnBankWithCorpReqBO();
        //根据传入的accountNo查询账户信息
        FscAccountPO fscAccountPO=new FscAccountPO();
        // String concatenation turns the account number into text, so a null number becomes the
        // literal text "null" in the filter.
        fscAccountPO.setAccountNo(reqBO.getAccountNo()+"");
        fscAccountPO.setSysTenantId(reqBO.getSysTenantId());
        log.info("账户accountNo为:{}",reqBO.getAccountNo());
        // The filter object built here is used again as the WHERE condition of the update, so it
        // must keep only accountNo and tenant.
        FscAccountPO modelById = fscAccountMapper.getModelBy(fscAccountPO);
        log.debug("查询到的账户信息为:{}",modelById);
        //判断如果查询不到就直接抛异常
        if(modelById==null){
            // All three lookup and validation failures share code 198888 and differ only in their
            // message.
            throw new FscBusinessException("198888","账户信息查询为null");
        }
        //对应银行接口里面的交易网会员代码,以账户的orgId查询法人信息
            corpReqBO.setTranNetMemberCode(modelById.getOrgId()+"");
            // The orgId links the account to its legal company. It is already sent to the bank as
            // the member code, and the lookup below uses it as the company's id.
            Long orgId = modelById.getOrgId();
            // with the tenant, as the other callers: the one-argument getById binds its single value to the tenant too
            FscLegalCompanyPO fscLegalCompanyPO=fscLegalCompanyMapper.getById(orgId, reqBO.getSysTenantId());
            //判断法人id对应的信息在表中不存在的话,就抛异常
            if (fscLegalCompanyPO==null){
                throw new FscBusinessException("198888","请求账号不存在子账户账号");
            }
            //塞入子账户账号
            corpReqBO.setSubAcctNo(fscLegalCompanyPO.getSubAccountNo());
            //塞入被授权方账户
            corpReqBO.setTakeCashAcctNo(modelById.getAccountNo());
            //判断要授权的金额不能为空,为空就直接抛异常,不为空就塞值
            if(reqBO.getAuthAmt()==null){
                // The amount is checked only after both database lookups, but still before any
                // call to the bank, so a rejected request leaves nothing changed on either side.
                throw new FscBusinessException("198888","鉴权金额不能为空");
            }
            // The bank request carries the amount as the toString text of whatever type the
            // request holds.
            corpReqBO.setAuthAmt(reqBO.getAuthAmt().toString());
            //传入的指令编号作为订单号
            corpReqBO.setOrderNo(reqBO.getInstNumber());
            // Currency is fixed to RMB for every request.
            corpReqBO.setCcy("RMB");
            FscBToBPingAnBankBindBankAccountRspBO fscBToBPingAnBankBindBankAccountRspBO= fscBToBPingAnBankWithCorpService.checkAmountWithCorp(corpReqBO);
            log.debug("此处调用银行接口，返回结果为:{}",fscBToBPingAnBankBindBankAccountRspBO.getRespDesc());
            // Only the exact text 0000 counts as success. Any other code, including a null one,
            // goes to the exception below.
            if("0000".equals(fscBToBPingAnBankBindBankAccountRspBO.getRespCode())){
                //如果成功,就做这些...
                //更新b2b_status为开通
                String frontSeqNo=fscBToBPingAnBankBindBankAccountRspBO.getFrontSeqNo();
                //更新accountNo对应的账户
                FscAccountPO updateAccountPO=new FscAccountPO();
                // The new status, front sequence number and open B2B status are written together
                // in one update.
                updateAccountPO.setStatus(FscConstants.AccountStatus.VALID);
                updateAccountPO.setFrontSeqNo(frontSeqNo);
                updateAccountPO.setB2bStatus(FscConstants.AccountBtoBStatus.OPEN);
                // Updates rows matching the original accountNo and tenant filter; anything other than exactly
                // one row throws, so a duplicate account number also fails here after the bank
                // call succeeded.
                int updateRows=fscAccountMapper.updateBy(updateAccountPO,fscAccountPO);
                if(updateRows!=1){
                    throw new FscBusinessException("198888","鉴权状态修改异常!");
                }
            }else{
                // The exception message is the bank's own description, with the same code 198888
                // as the local failures.
                throw new FscBusinessException("198888",fscBToBPingAnBankBindBankAccountRspBO.getRespDesc());
            }
        // Answers success (0000), which the ability checks.
        FscBindBankAccountAuthBusiRspBO rspBO=new FscBindBankAccountAuthBusiRspBO();
        rspBO.setRespCode("0000");
        return rspBO;
    }

}
