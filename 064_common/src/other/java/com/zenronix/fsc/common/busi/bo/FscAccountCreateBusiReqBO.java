package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 创建账户Busi服务接口服务接口入参
 */
@Data
public class FscAccountCreateBusiReqBO extends FscReqBaseBO {

    /**
     * 账户名称
     */
    private String accountName;

    /**
     * 银行账号
     */
    private String accountNo;

    /**
     * 挂账机构Id
     */
    private Long mechanismOrgId;

    /**
     * 挂账机构名称
     */
    private String mechanismOrgName;

    /**
     * 挂账方式
     * FscConstants.FSC_CREATE_METHOD 管理后台创建1  接口调用创建2  结算自动创建3
     */
    private Integer createMethod;

    /**
     * 账户类型
     * FscConstants.FSC_ACCOUNT_CATEGORY   1销售方 2财务公司
     */
    private Integer accountCategory;

}
