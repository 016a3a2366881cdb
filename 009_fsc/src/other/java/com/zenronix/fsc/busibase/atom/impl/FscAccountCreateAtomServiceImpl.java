/*
 * Returns an account for an organisation and tenant, reusing an existing one where it can.
 * createAccount validates the request, then asks FscAccountMapper for a valid, opened account with
 * the same org and tenant, and if one exists returns its id and receiving sub-ledger account
 * number. Only when none exists does it get a new number from FscAccountNoCreateAtomService and a
 * fresh id from Sequence.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscAccountCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscAccountNoCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAccountAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAccountAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscAccountNoCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAccountNoCreateAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.po.FscAccountPO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service("fscAccountCreateAtomService")
public class FscAccountCreateAtomServiceImpl implements FscAccountCreateAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscAccountCreateAtomServiceImpl.class);

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Autowired
    private FscAccountNoCreateAtomService fscAccountNoCreateAtomService;


    @Override
    public FscAccountAtomRspBO createAccount(FscAccountAtomReqBO reqBo) {
        //初始化出参信息
        FscAccountAtomRspBO retBo = new FscAccountAtomRspBO();
        // Success is preset, so every path that passes validation, the reuse path included,
        // returns code 0000.
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");

        //校验入参合法性
        String validateStr = validateArgs(reqBo);
        // A validation message switches the response to code 194302 and stops before any lookup.
        if(!StringUtils.isEmpty(validateStr)){
            retBo.setRespCode("194302");
            retBo.setRespDesc("创建账户原子服务错误：" + validateStr);
            return retBo;
        }
        FscAccountPO accountPo = new FscAccountPO();
        accountPo.setOrgId(reqBo.getOrgId());
        accountPo.setB2bStatus(FscConstants.AccountBtoBStatus.OPENED);
        accountPo.setStatus(FscConstants.AccountStatus.VALID);
        accountPo.setSysTenantId(reqBo.getSysTenantId());
        List<FscAccountPO> validateRetPo = fscAccountMapper.getList(accountPo);
        // With several matches, only the first in the mapper's order is used.
        if(!CollectionUtils.isEmpty(validateRetPo)){
            retBo.setAccountId(validateRetPo.get(0).getId().toString());
            retBo.setAccountNo(validateRetPo.get(0).getRecvSubLedgerAcctNo());
            return retBo;
        }
        FscAccountNoCreateAtomReqBO atomReqBO = new FscAccountNoCreateAtomReqBO();
        atomReqBO.setAccountCategory(reqBo.getAccountCategory());
        atomReqBO.setSysTenantId(reqBo.getSysTenantId());
        FscAccountNoCreateAtomRspBO atomRetBO = fscAccountNoCreateAtomService.createAccountNo(atomReqBO);
        Long accountId = Sequence.getInstance().nextId();
        // Request properties are copied onto the PO that served as the lookup filter, so
        // same-named request properties replace the filter values set above; id and account number
        // are set after the copy so it cannot overwrite them.
        BeanUtils.copyProperties(reqBo,accountPo);
        accountPo.setId(accountId);
        accountPo.setAccountNo(atomRetBO.getAccountNo());
        retBo.setAccountId(accountId.toString());
        retBo.setAccountNo(atomRetBO.getAccountNo());
        return retBo;
    }

    /**
     * Checks run in order and return the first failure message, null meaning the request passed;
     * the null check comes first so the getters below never run on a null request.
     */
    private String validateArgs(FscAccountAtomReqBO reqBo){
        if(reqBo==null){
            return "入参对象不能为空";
        }
        if(StringUtils.isEmpty(reqBo.getOrgId())){
            return "机构ID[orgId}不能为空";
        }
        if(StringUtils.isEmpty(reqBo.getAccountName())){
            return "账户名称[accountName}不能为空";
        }
        if(StringUtils.isEmpty(reqBo.getCreateMethod())){
            return "开通方式[createMethod}不能为空";
        }
        return null;
    }


}
