/*
 * Holds one organization's identity, ERP codes, status, bank account, tax and finance contacts,
 * and a province-to-town region breakdown with numeric IDs and names, plus a list of organization
 * IDs, as a serializable request object. Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString from these fields, so adding or renaming a field changes that generated
 * API and the equality rules.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 推送客户地址信息请求
 */
@Data
public class FscPushYcCustomerAddressInfoReqBo implements Serializable {

	/**
	 * A fixed serialVersionUID keeps Java serialization compatible when fields are added. Changing
	 * it makes data serialized under the old value fail to deserialize with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -3534569197466644404L;
	/**  组织机构ID */
    private Long orgId;

    /**  组织机构编码 */
    private String orgCode;

    /**  组织机构英文编码 */
    private String orgEnCode;

    /**  組織機構名稱 */
    private String orgName;

    /**  組織機構地址 */
    private String address ;

    /**  ERP組織機構編碼 */
    private String erpOrgCode;

    /**  ERP組織機構名稱 */
    private String erpOrgName;

    /**  狀態 */
    private String status;

    /**  狀態字符串 */
    private String statusStr;

    /**  銀行ID */
    private Long bankId;

    /**  银行名称 */
    private String bankName;

    /**  开户行 */
    private String bankBranchName;

    /**  账号 */
    private String bankAccount;

    /**  纳税人识别号 */
    private String taxNo;

    /**  财务编号 */
    private String financeNo;

    /**  财务联系电话 */
    private String financePhone;

    /**  社会信用代码 */
    private String buyerSocialCode;

    /**  省级地址ID */
    private Integer provinceId;

    /**  省级名称 */
    private String deliveryProvince;

    /**  市级地址ID */
    private Integer cityId;

    /**  市级名称 */
    private String deliveryCity;

    /**  县级地址ID */
    private Integer countyId;

    /** 县级名称 */
    private String deliveryCounty;

    /**  乡镇地址ID */
    private Integer townId;

    /**  乡镇名称 */
    private String deliveryTown;

    /**  区域路径 */
    private String areaStr;

    /**  別名 */
    private String alias;

    /**  組織機構屬性 */
    private String intExtProperty;

    /**  國有單位主體 */
    private String stateOwnOrgStr;

    /**  区域名称 */
    private String area;

    /**  编码 */
    private String code;

    /**  机构id集合 */
    private List<Long> orgIds;

}
