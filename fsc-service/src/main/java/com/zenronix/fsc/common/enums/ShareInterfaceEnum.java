/*
 * Maps each shared interface constant to a Chinese display name and the request path used to call
 * it.
 */
package com.zenronix.fsc.common.enums;

/**
 * 共享接口名称及请求路径
 */
public enum ShareInterfaceEnum {

    //获取TOKEN接口
    OAUTH2("获取TOKEN接口", "/oauth2"),
    /**
     * Paths ending in "=" are query prefixes that the caller completes with a value, so getCode()
     * + "1001" yields ...getOrgListByAccount?account=1001.
     */
    BA101("人员财务组织关系接口", "/basicdata-openapi/v1/openapi/common/org/getOrgListByAccount?account="),
    BA102("财务组织接口", "/basicdata-openapi/v1/openapi/common/org/getOrgInfoByDeptId?deptId="),
    BA103("业务类型接口", "/basicdata-openapi/v1/openapi/common/fi/getBizTypeList?billTypeCode="),
    BA104("现金流量接口", "/basicdata-openapi/v1/openapi/common/fi/getFundItemDict"),
    BA105("现金流量明细项接口", "/basicdata-openapi/v1/openapi/common/fi/getCashInfoItem"),
    BA106("付款银行账号默认带出接口", "/basicdata-openapi/v1/openapi/common/org/getRelBillBankAccountList"),
    BA107("代收代付公司接口", "/basicdata-openapi/v1/openapi/common/org/getOrgAgentListByOrgId?orgId="),
    //票据认领池查询接口
    CM107("票据认领池查询接口", ""),
    //应收票据台账查询接口
    CM111("应收票据台账查询接口", ""),
    //银行账户接口
    CM102("银行账户接口", ""),
    //银行流水查询接口
    CM103("银行流水查询接口", ""),
    //暂估单查询接口
    AP113("暂估单查询接口", "/v1/openapi/tmpestimate/tmpEstimateApply/openPage"),

    /**
     * The lone semicolon closes the constant list so the fields and the constructor can follow.
     */
    ;

    private final String name;
    /**
     * Holds the request path rather than an identifier, and getCode returns it unchanged.
     */
    private final String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Enum constructors are implicitly private, and each constant above passes its display name
     * first and its path second.
     */
    ShareInterfaceEnum(final String name, final String code) {
        this.name = name;
        this.code = code;
    }

}
