/*
 * Carries one legal-entity organisation record with its bank account, credit code, status, creator
 * and tenant fields; Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Chained setters return this, so several fields can be set in one expression.
 */
@Accessors(chain = true)
@Data
public class FscLegalCompanyPO implements Serializable {

	/**
	 * Changing this value makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -6650668123688236058L;
	/*组织机构ID*/
	private Long orgId;
	/*法人名称*/
	private String orgName;
	/*法人编码*/
	private String orgCode;
	/*开户行帐号*/
	private String subAccountNo;
	/*开户行名称*/
	private String depositBankName;
	/*社会信用统计代码*/
	private String orgCertificateCode;
	/*备注*/
	private String remark;
	/*创建操作员编号*/
	private String createOperId;
	/*创建操作员名称*/
	private String createOperName;
	/*创建时间*/
	private Date createTime;
	/*法人状态*/
	private Integer status;
	/*会员类型*/
	private String memberType;
	/*所属租户*/
	private Long sysTenantId;
	/*所属租户名称*/
	private String sysTenantName;

}
