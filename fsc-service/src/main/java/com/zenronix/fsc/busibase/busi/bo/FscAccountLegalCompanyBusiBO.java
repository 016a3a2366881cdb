package com.zenronix.fsc.busibase.busi.bo;

import lombok.Data;
import lombok.ToString;

/**
 * 描述：法人公司
 */
@Data
@ToString
public class FscAccountLegalCompanyBusiBO {

    /** 分账套主键ID **/
    private String subAccountNo;
    /** 法人组织ID **/
    private String legalOrgId;
    /** 法人账套编号 **/
    private String accountNo;
    /** 组织ID **/
    private String orgId;
    /** 组织编码 **/
    private String orgCode;
    /** 法人公司名称 **/
    private String legalOrgName;
    /** 挂账子账户ID **/
    private String recvSubLedgerAcctNo;
    /** 租户ID **/
    private Long sysTenantId;
    /** 租户名称 **/
    private String sysTenantName;
}
