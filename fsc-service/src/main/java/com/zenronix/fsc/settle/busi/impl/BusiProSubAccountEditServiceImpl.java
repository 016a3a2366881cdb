/*
 * Updates a sub-account's overdraft and status and returns the refreshed account details.
 * updateSubAccount copies the request's updater, org, main and sub account numbers, overdraft and
 * status into a record. It rejects a missing subAcctNo or status and, when companyId is given,
 * rejects an account whose superior org differs. It then passes the record to
 * SubAccountService.modifySubAccount, re-reads the account with its main account by the returned
 * subAcctNo, and builds the response from that read.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.SubAccountRespInitService;
import com.zenronix.fsc.settle.atom.SubAccountService;
import com.zenronix.fsc.settle.busi.api.BusiProSubAccountEditService;
import com.zenronix.fsc.settle.busi.api.bo.BusiSubAccountInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiSubAccountInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;
import com.zenronix.fsc.settle.dao.po.SubAcctInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 专业化编辑子账户
 */
@Service
public class BusiProSubAccountEditServiceImpl implements BusiProSubAccountEditService {
    @Autowired
    private SubAccountService subAcctService;

    @Autowired
    private SubAccountRespInitService initSerivce;

    /**
     * No respCode is set here; the response carries only what initRespBo copies from the re-read
     * account.
     */
    @Override
    public BusiSubAccountInfoRspBO updateSubAccount(final BusiSubAccountInfoReqBO reqBO) {
        Long orgId = reqBO.getOrgId();

        SubAcctInfo subAcct = new SubAcctInfo();
        subAcct.setUpdateId(reqBO.getUserId()); // 设置更新人ID
        subAcct.setUpdateOrgId(orgId); // 设置更新机构号
        subAcct.setMainAcctNo(reqBO.getMainAcctNo()); // 设置主账号NO
        subAcct.setSubAcctNo(reqBO.getSubAcctNo()); // 子账号号
        subAcct.setOverdraft(reqBO.getOverdraft()); // 透支额度
        subAcct.setStatus(reqBO.getStatus()); // 子账户状态
        // Validation runs after the record is built but before any service call, so a rejected
        // request reaches neither read nor update.
        if (StringUtils.isEmpty(subAcct.getSubAcctNo())) {
            throw new BusinessException("0001", "subAcctNo不能为空");
        }
        // 状态不能为空
        if (StringUtils.isEmpty(subAcct.getStatus())) {
            throw new BusinessException("0001", "status不能为空");
        }

        // This read only feeds the ownership check and is replaced after the update.
        SubAcctInfoExt subAcctInfoExt = subAcctService.getWithMainAccount(subAcct.getSubAcctNo());
        // 传入公司机构时校验子账号是否属于该公司
        if (!StringUtils.isEmpty(reqBO.getCompanyId())) {
            // 不能办理非本公司的业务
            if (!reqBO.getCompanyId().equals(subAcctInfoExt.getSuperiorOrgId())) {
                throw new BusinessException("18000", "不能办理其他公司的业务");
            }
            // 不能办理非本公司的业务
            if (!reqBO.getCompanyId().equals(subAcctInfoExt.getSuperiorOrgId())) {
                throw new BusinessException("18000", "不能办理其他公司的业务");
            }
        }
        // 修改子账号信息
        subAcct = subAcctService.modifySubAccount(subAcct);
        // Reading again after the update makes the response reflect the stored values rather than
        // the request's.
        subAcctInfoExt = subAcctService.getWithMainAccount(subAcct.getSubAcctNo());
        BusiSubAccountInfoRspBO respBo = new BusiSubAccountInfoRspBO();
        initSerivce.initRespBo(subAcctInfoExt, respBo);
        return respBo;
    }

}
