/*
 * Creates or refreshes the fund account of an organization. createAccount validates the request
 * and looks up an existing account by orgId. If one exists, it updates that account's name and
 * category. Otherwise it asks FscAccountNoCreateAtomService for an account number, takes an id
 * from Sequence and inserts a new row. Validation and insert failures are reported through
 * respCode 194302 rather than thrown.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscAccountCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscAccountNoCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAccountAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAccountAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscAccountNoCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAccountNoCreateAtomRspBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.po.FscAccountPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service(value = "fscAccountCreateAtomService")
public class FscAccountCreateAtomServiceImpl implements FscAccountCreateAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscAccountCreateAtomServiceImpl.class);
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscAccountNoCreateAtomService fscAccountNoCreateAtomService;

    /**
     * Returns respCode "0000" with the account id and number on success; the update and insert
     * paths fill the same fields, so the response alone does not show whether the account was new.
     */
    @Override
    public FscAccountAtomRspBO createAccount(FscAccountAtomReqBO reqBo) {
        FscAccountAtomRspBO retBo = new FscAccountAtomRspBO();
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");
        String validateStr = validateArgs(reqBo);
        if (!StringUtils.isEmpty(validateStr)) {
            retBo.setRespCode("194302");
            retBo.setRespDesc("创建账户原子服务错误：" + validateStr);
            return retBo;
        }

        // Only orgId is set at this point, so the lookup matches by organization alone.
        FscAccountPO accountPo = new FscAccountPO();
        accountPo.setOrgId(reqBo.getOrgId());
        FscAccountPO validateRetPo = this.fscAccountMapper.getModelBy(accountPo);
        if (validateRetPo != null) {//账户已存在，不再创建，更新账户名称
            // orgName is also taken from accountName, not from a separate org name in the request.
            validateRetPo.setAccountName(reqBo.getAccountName());
            validateRetPo.setOrgName(reqBo.getAccountName());
            validateRetPo.setAccountCategory(reqBo.getAccountCategory());
            this.fscAccountMapper.updateById(validateRetPo);
            retBo.setAccountId(validateRetPo.getId().toString());
            retBo.setAccountNo(Long.valueOf(validateRetPo.getAccountNo()));
            return retBo;
        }
        FscAccountNoCreateAtomReqBO atomReqBO = new FscAccountNoCreateAtomReqBO();
        atomReqBO.setAccountCategory(reqBo.getAccountCategory());
        FscAccountNoCreateAtomRspBO atomRetBO = this.fscAccountNoCreateAtomService.createAccountNo(atomReqBO);
        // The account number is requested before the insert, and id and number are set after
        // copyProperties so the copy from the request cannot overwrite them.
        Long accountId = Sequence.getInstance().nextId();
        BeanUtils.copyProperties(reqBo, accountPo);
        accountPo.setId(accountId);
        accountPo.setAccountNo(atomRetBO.getAccountNo());
        int result = this.fscAccountMapper.insert(accountPo);
        // An insert count below 1 is returned as an error response, not thrown.
        if (result < 1) {
            retBo.setRespCode("194302");
            retBo.setRespDesc("创建账户原子服务错误：返回值小于1");
            return retBo;
        }
        retBo.setAccountId(accountId.toString());
        retBo.setAccountNo(Long.valueOf(atomRetBO.getAccountNo()));
        return retBo;
    }

    /**
     * Returns the first failing check's message, or null when all pass; Spring's
     * StringUtils.isEmpty counts only null and "" as missing, so whitespace-only values pass.
     */
    private String validateArgs(FscAccountAtomReqBO reqBo) {
        if (reqBo == null) {
            return "入参对象不能为空";
        }
        if (StringUtils.isEmpty(reqBo.getOrgId())) {
            return "机构ID[orgId}不能为空";
        }
        if (StringUtils.isEmpty(reqBo.getAccountName())) {
            return "账户名称[accountName}不能为空";
        }
        if (StringUtils.isEmpty(reqBo.getCreateMethod())) {
            return "开通方式[createMethod}不能为空";
        }
        return null;
    }
}
