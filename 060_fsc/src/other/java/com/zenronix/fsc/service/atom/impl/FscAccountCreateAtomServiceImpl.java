/*
 * Creates or reuses the fund account of an organization. After argument checks, it looks the
 * organization up by orgId. If an account exists, it updates that account's name and category and
 * returns its ID and number. Otherwise it asks FscAccountNoCreateAtomService for a number, takes
 * an ID from Sequence, copies the request onto a new record and inserts it. Validation and insert
 * failures come back as respCode 180000 rather than as exceptions, but an exception from the
 * number service still propagates.
 */
package com.zenronix.fsc.service.atom.impl;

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

@Service("fscAccountCreateAtomService")
public class FscAccountCreateAtomServiceImpl implements FscAccountCreateAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscAccountCreateAtomServiceImpl.class);

    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscAccountNoCreateAtomService fscAccountNoCreateAtomService;

    /**
     * 创建账户原子服务
     *
     * @param reqBo
     * @return
     */
    @Override
    public FscAccountAtomRspBO createAccount(FscAccountAtomReqBO reqBo) {
        FscAccountAtomRspBO retBo = new FscAccountAtomRspBO();
        // The response starts as success, and each failure path overwrites the code and
        // description.
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");
        String validateStr = validateArgs(reqBo);
        if (!StringUtils.isEmpty(validateStr)) {
            retBo.setRespCode("180000");
            retBo.setRespDesc("创建账户原子服务错误：" + validateStr);
            return retBo;
        }

        FscAccountPO accountPo = new FscAccountPO();
        accountPo.setOrgId(reqBo.getOrgId());
        // The probe object carries only orgId, so the lookup is by organization.
        FscAccountPO validateRetPo = fscAccountMapper.getModelBy(accountPo);
        if (validateRetPo != null) {
            //有一个账号，相当于更新，避免重复申请账号
            validateRetPo.setAccountName(reqBo.getAccountName());
            validateRetPo.setOrgName(reqBo.getAccountName());
            validateRetPo.setAccountCategory(reqBo.getAccountCategory());
            fscAccountMapper.updateById(validateRetPo);
            retBo.setAccountId(validateRetPo.getId().toString());
            // The account number is stored as a string and returned as a Long. A non-numeric
            // stored value throws NumberFormatException.
            retBo.setAccountNo(Long.valueOf(validateRetPo.getAccountNo()));
            return retBo;
        }


        //调用账号生成器接口生成账号
        FscAccountNoCreateAtomReqBO atomReqBO = new FscAccountNoCreateAtomReqBO();
        atomReqBO.setAccountCategory(reqBo.getAccountCategory());
        // validateArgs does not check accountCategory. A null category therefore surfaces as the
        // number service's FscBusinessException (184000), not as a 180000 response.
        FscAccountNoCreateAtomRspBO atomRetBO = fscAccountNoCreateAtomService.createAccountNo(atomReqBO);
        //生成id
        Long accountId = Sequence.getInstance().nextId();
        //保存账号数据
        BeanUtils.copyProperties(reqBo, accountPo);
        // The ID and number are set after the property copy, so the generated values win over any
        // same-named fields from the request.
        accountPo.setId(accountId);
        accountPo.setAccountNo(atomRetBO.getAccountNo());

        int result = fscAccountMapper.insert(accountPo);
        // An insert that reports fewer than one affected row is returned as an error, with no
        // account ID or number.
        if (result < 1) {
            retBo.setRespCode("180000");
            retBo.setRespDesc("创建账户原子服务错误：返回值小于1");
            return retBo;
        }
        retBo.setAccountId(accountId.toString());
        retBo.setAccountNo(Long.valueOf(atomRetBO.getAccountNo()));
        return retBo;
    }

    /**
     * 参数校验
     *
     * @param reqBo
     * @return
     */
    private String validateArgs(FscAccountAtomReqBO reqBo) {
        // Returns the first failing check's message, or null when all checks pass.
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
