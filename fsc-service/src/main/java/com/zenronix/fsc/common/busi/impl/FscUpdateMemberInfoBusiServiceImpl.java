/*
 * Applies one of four member changes, chosen by the request's update type. Each change goes
 * through a mapper updateBy call that takes a set object of new column values and a where object
 * of match conditions, and every match is scoped by tenant id. Type 1 swaps the bound phone, type
 * 2 marks the account invalid, type 3 renames the company and legal representative on the account
 * and legal-company rows, and type 4 rewrites bank branch details. When a checked update touches
 * zero rows, the preset success response gets code 190000 instead of an exception, so callers must
 * check the response code.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.zenronix.fsc.common.busi.api.FscUpdateMemberInfoBusiService;
import com.zenronix.fsc.common.busi.bo.FscUpdateMemberInfoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscUpdateMemberInfoBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscLegalCompanyMapper;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscLegalCompanyPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 变更会员信息BUSI服务层实现类
 */
@Service
public class FscUpdateMemberInfoBusiServiceImpl implements FscUpdateMemberInfoBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscUpdateMemberInfoBusiServiceImpl.class);

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Autowired
    private FscLegalCompanyMapper fscLegalCompanyMapper;

    @Override
    public FscUpdateMemberInfoBusiRspBO updateMemberInfo(FscUpdateMemberInfoBusiReqBO reqBO) {

        FscUpdateMemberInfoBusiRspBO rspBO = new FscUpdateMemberInfoBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        // The type is compared with equals against the Integer values 1 to 4. Any other value
        // matches no branch and falls through to the untouched success response.
        if (reqBO.getUpdateType().equals(1)) {
            // 更新会员绑定手机号
            FscAccountPO set = new FscAccountPO();
            // The old phone is part of the match, so the update only lands while the stored phone
            // still equals it. A stale old number matches zero rows and yields code 190000.
            FscAccountPO where = new FscAccountPO();
            set.setTransactorPhone(reqBO.getNewMobile());
            where.setOrgId(reqBO.getMemberId());
            where.setTransactorPhone(reqBO.getOldMobile());
            where.setSysTenantId(reqBO.getSysTenantId());
            int resultCount = fscAccountMapper.updateBy(set, where);
            if (resultCount <= 0) {
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("更新会员绑定手机号失败");
            }
        } else if (reqBO.getUpdateType().equals(2)) {
            // 更新会员状态
            FscAccountPO set = new FscAccountPO();
            FscAccountPO where = new FscAccountPO();
            // Only the status column is set. The row is found by member org id plus account
            // number.
            set.setStatus(FscConstants.AccountStatus.INVALID);
            where.setOrgId(reqBO.getMemberId());
            where.setAccountNo(reqBO.getMemberAcctNo());
            where.setSysTenantId(reqBO.getSysTenantId());
            int resultCount = fscAccountMapper.updateBy(set, where);
            if (resultCount <= 0) {
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("更新会员绑定手机号失败");
            }
        } else if (reqBO.getUpdateType().equals(3)) {
            // 变更会员信息
            if (!ObjectUtil.isEmpty(reqBO.getAccountId())) {
                // 变更银企直连财务账户表字段
                FscAccountPO set = new FscAccountPO();
                // The company name is copied into both the account name and the org name columns,
                // and the account row is matched by its own id rather than by member id.
                set.setAccountName(reqBO.getCompanyName());
                set.setOrgName(reqBO.getCompanyName());
                set.setLegalName(reqBO.getReprName());
                set.setLegalCertNo(reqBO.getReprGlobalId());
                FscAccountPO where = new FscAccountPO();
                where.setId(reqBO.getAccountId());
                where.setSysTenantId(reqBO.getSysTenantId());
                int resultCount = fscAccountMapper.updateBy(set, where);
                if (resultCount <= 0) {
                    rspBO.setRespCode("190000");
                    rspBO.setRespDesc("修改会员信息失败");
                }

                // 变更法人公司表字段
                FscLegalCompanyPO fscLegalCompanyPO = new FscLegalCompanyPO();
                fscLegalCompanyPO.setOrgId(reqBO.getMemberId());
                fscLegalCompanyPO.setOrgName(reqBO.getCompanyName());
                fscLegalCompanyPO.setSysTenantId(reqBO.getSysTenantId());
                // Its row count is not checked, and it runs even after the account update matched
                // nothing. The legal-company row can therefore change while the response reports
                // failure.
                fscLegalCompanyMapper.updateByOrgId(fscLegalCompanyPO);
            }
        } else if (reqBO.getUpdateType().equals(4)) {
            // 变更页面维护的金融信息
            if (!ObjectUtil.isEmpty(reqBO.getAccountId())) {
                // 更新银企直连财务账户表字段
                FscAccountPO set = new FscAccountPO();
                // As with type 3, nothing happens and success is returned when the account id is
                // empty.
                set.setDepositBankName(reqBO.getAcctOpenBranchName());
                set.setSuperLineNumber(reqBO.getEiconBankBranchId());
                set.setSizeLineNumber(reqBO.getCnapsBranchId());
                FscAccountPO where = new FscAccountPO();
                where.setId(reqBO.getAccountId());
                where.setSysTenantId(reqBO.getSysTenantId());
                int resultCount = fscAccountMapper.updateBy(set, where);
                if (resultCount <= 0) {
                    rspBO.setRespCode("190000");
                    rspBO.setRespDesc("修改绑定信息失败");
                }
            }
        }
        return rspBO;
    }

}
