/*
 * Filters for a paged merchant list query, covering parent organization, status, merchant type and
 * category, creation time range, creator, exception settings and a tenant.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * Lombok generates accessors, toString, and an equals/hashCode that also counts the inherited
 * fields because of callSuper, so requests with equal filters but different inherited values are
 * not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantListQueryAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Fixed serialization id; changing it stops instances serialized under the old value from
     * being read back into this class.
     */
    private static final long serialVersionUID = -8542886779690194323L;
    /**
     * 上级机构ID
     */
    private Long parentId;

    /**
     * 账户号码
     */
    private String accountNo;

    /**
     * 状态
     */
    private Integer status;
    /**
     * 商户号
     */
    private String merchantNo;

    /**
     * 商户类型
     */
    private Integer merchantType;

    /**
     * 商户分类
     */
    private Integer merchantCategory;



    /**
     * 商家创建时间begin
     */
    private Date createTimeBegin;

    /**
     * 商家创建时间end
     */
    private Date createTimeEnd;

    /**
     * 创建人名称
     */
    private String createOperName;

    /**
     * 例外标识
     */
    private Integer exceptionFlag;

    /**
     * 例外类型
     */
    private Integer exceptionCategory;

    /**
     * 例外用户维度：1：按类型 2：按机构/个人
     */
    @DocField(value = "例外用户维度：1：按类型 2：按机构/个人")
    private Integer exceptionUserLatitude;

    /**
     * 商户Id
     */
    private Long merchantId;

    /**
     * 导出传入的商户ID集合
     */
    @DocField(value = "导出传入的商户ID集合")
    private List<String> merchantIds;

    /**
     * 商户类型集合
     */
    private List<Integer> merchantTypeList;

	/**
	 * Tenant id and name, the same pair returned on the merchant edit response.
	 */
	private Long sysTenantId;

	private String sysTenantName;
}
