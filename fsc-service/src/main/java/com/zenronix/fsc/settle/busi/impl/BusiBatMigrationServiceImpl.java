/*
 * Turns each row of a migration staging table into a purchaser sub-account through
 * SubAccountService. The outcome of each row is written back to that same row. A row that fails is
 * marked with status "02" and a shortened error message, and the loop moves on to the next row.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.atom.SubAccountService;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiBatMigrationService;
import com.zenronix.fsc.settle.busi.api.bo.BusiBatMigrationReqBO;
import com.zenronix.fsc.settle.dao.MigrationSubAcctMapper;
import com.zenronix.fsc.settle.dao.po.MigrationSubAcct;
import com.zenronix.fsc.settle.dao.po.SubAcctInfo;
import com.zenronix.fsc.settle.enums.CompanyType;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiBatMigrationServiceImpl implements BusiBatMigrationService {
    private static final Logger logger = LoggerFactory.getLogger(BusiBatMigrationServiceImpl.class);

    @Autowired
    private SubAccountService subAccountService;
    @Autowired
    private MigrationSubAcctMapper migrationSubAcctMapper;

    /**
     * Reads every staging row at once and handles them one by one; the request object is not read.
     * It always returns an empty response, so results are known only from the staging table and
     * the logs.
     */
    public FscBaseRspBo addBatMigration(BusiBatMigrationReqBO reqBO) {
        List<MigrationSubAcct> list = migrationSubAcctMapper.selectAll();
        SubAcctInfo subAcctInfo;
        MigrationSubAcct migrationSubAcct;

        for(MigrationSubAcct msa:list){
            subAcctInfo = new SubAcctInfo();
            subAcctInfo.setOrgId(msa.getOrgId());
            subAcctInfo.setMainAcctNo(msa.getMainAcctNo());
            subAcctInfo.setProjectId(msa.getProjectId());
            subAcctInfo.setServiceType(msa.getServiceType());
            subAcctInfo.setCompanyType(CompanyType.PURCHASER.getCode());
            subAcctInfo.setSubAcctName(msa.getSubAcctName());
            // The overdraft defaults to zero and is raised to the fixed large limit below only for
            // service type 99 or a failMsg of "1".
            subAcctInfo.setOverdraft(BigDecimal.ZERO);
            if(msa.getServiceType().intValue()==99 || "1".equals(msa.getFailMsg())){
                subAcctInfo.setOverdraft(new BigDecimal("99999999999999999.99"));
            }
            // A fresh record is built for each row so that the selective update writes only id,
            // status and, on failure, failMsg.
            migrationSubAcct = new MigrationSubAcct();
            try {
                // If addSubAccount throws, subAcctInfo keeps the request object, so the failure
                // log still shows the values that were sent.
                subAcctInfo = subAccountService.addSubAccount(subAcctInfo);
                migrationSubAcct.setId(msa.getId());
                migrationSubAcct.setStatus("01");
                migrationSubAcctMapper.updateByPrimaryKeySelective(migrationSubAcct);
                logger.info("创建子账号成功:ORG_ID = "+subAcctInfo.getOrgId()+" PROJECT_ID = "+subAcctInfo.getProjectId()+" MAIN_ACCT_NO = "+subAcctInfo.getMainAcctNo()
                        +" SUB_ACCT_NAME = "+subAcctInfo.getSubAcctName()+" SERVICE_TYPE = "+subAcctInfo.getServiceType());
            } catch (Exception e) {
                migrationSubAcct.setId(msa.getId());
                migrationSubAcct.setStatus("02");
                String errorMsg = e.getMessage();
                // A message is cut to its first 200 characters; a 350-character message keeps 200,
                // and a null message stays null.
                migrationSubAcct.setFailMsg(errorMsg == null ? null : errorMsg.substring(0,errorMsg.length()<200?errorMsg.length():200));
                migrationSubAcctMapper.updateByPrimaryKeySelective(migrationSubAcct);
                logger.error("创建子账号失败:ORG_ID = "+subAcctInfo.getOrgId()+" PROJECT_ID = "+subAcctInfo.getProjectId()+" MAIN_ACCT_NO = "+subAcctInfo.getMainAcctNo()
                        +" SUB_ACCT_NAME = "+subAcctInfo.getSubAcctName()+" SERVICE_TYPE = "+subAcctInfo.getServiceType()+" 异常信息："+e);
            }
        }

        return new FscBaseRspBo();
    }
}
