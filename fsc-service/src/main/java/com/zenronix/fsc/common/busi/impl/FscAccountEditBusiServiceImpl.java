/*
 * Creates or updates an account record from the request, deciding which by first looking for an
 * existing row. With an ID, that row must exist and is updated. Without one, the lookup uses org,
 * category, tenant and a category-specific account number: a match is updated, and no match
 * inserts a new row with a generated ID. The ID used is returned in the response.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.busi.api.FscAccountEditBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountEditBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountEditBusiRspBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 账户维护：带ID时修改该账户；不带ID时按机构+账户类别+账号查找，已存在则修改，否则新增
 */
@Service
public class FscAccountEditBusiServiceImpl implements FscAccountEditBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscAccountEditBusiServiceImpl.class);

    /**
     * 账户类别：1 银行账户（按accountNo识别），其他按见证子账户recvSubLedgerAcctNo识别
     */
    private static final Integer ACCOUNT_CATEGORY_BANK = 1;

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscAccountEditBusiRspBO editAccount(FscAccountEditBusiReqBO reqBO) {
        if (reqBO == null || reqBO.getOrgId() == null) {
            throw new FscBusinessException("191000", "入参[orgId]为空");
        }
        // The request is copied into the record by a JSON round trip, so fields with matching
        // names carry over and the rest stay null.
        FscAccountPO accountPO = JSON.parseObject(JSON.toJSONString(reqBO), FscAccountPO.class);

        FscAccountPO exist = null;
        if (reqBO.getId() != null) {
            FscAccountPO qry = new FscAccountPO();
            qry.setId(reqBO.getId());
            exist = fscAccountMapper.getModelBy(qry);
            if (exist == null) {
                throw new FscBusinessException("191101", "账户[" + reqBO.getId() + "]不存在");
            }
        } else {
            FscAccountPO qry = new FscAccountPO();
            qry.setOrgId(reqBO.getOrgId());
            qry.setAccountCategory(reqBO.getAccountCategory());
            qry.setSysTenantId(reqBO.getSysTenantId());
            // Category 1 matches on accountNo. Any other category, including null, matches on
            // recvSubLedgerAcctNo.
            if (ACCOUNT_CATEGORY_BANK.equals(reqBO.getAccountCategory())) {
                qry.setAccountNo(reqBO.getAccountNo());
            } else {
                qry.setRecvSubLedgerAcctNo(reqBO.getRecvSubLedgerAcctNo());
            }
            // Only one of the two numbers is set on the query. If that one is empty, no lookup
            // runs and the request inserts a new account.
            if (!ObjectUtil.isEmpty(qry.getAccountNo()) || !ObjectUtil.isEmpty(qry.getRecvSubLedgerAcctNo())) {
                exist = fscAccountMapper.getModelBy(qry);
            }
        }

        FscAccountEditBusiRspBO rspBO = new FscAccountEditBusiRspBO();
        if (exist != null) {
            accountPO.setId(exist.getId());
            // Any create time copied from the request is cleared before the update, and the update
            // time is stamped now.
            accountPO.setCreateTime(null);
            accountPO.setUpdateTime(new Date());
            fscAccountMapper.updateById(accountPO);
            log.info("修改账户：{}", exist.getId());
        } else {
            accountPO.setId(Sequence.getInstance().nextId());
            accountPO.setCreateTime(new Date());
            fscAccountMapper.insert(accountPO);
            log.info("新增账户：{}", accountPO.getId());
        }
        rspBO.setId(accountPO.getId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
