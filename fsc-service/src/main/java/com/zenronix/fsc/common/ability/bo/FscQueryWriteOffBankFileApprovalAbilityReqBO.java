package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 描述：核销银行文件审批查询请求参数
 */
@Data
public class FscQueryWriteOffBankFileApprovalAbilityReqBO extends FscReqPageBaseBO {

	private static final long serialVersionUID = -8883428255617489850L;

	/**付款预核销申请ID*/
	private Long writeOffApprovalId;
	/**付款预核销申请编号*/
	private String writeOffApprovalNo;
	/**银行交易总金额*/
	private BigDecimal bankAmount;
	/**付款单总金额*/
	private BigDecimal payOrderAmount;
	/**审批状态*/
	private Integer apprvovalStatus;
	/**是否全部转付款单*/
	private Integer allToPay;
	/**核销类型*/
	private Integer writeOffType;
	/**回单Id*/
	private Long payUrlId;
	/**采购组织Id*/
	private Long purchaserId;
	/**采购组织名称*/
	private String purchaserName;
	/**供应商Id*/
	private Long supplierId;
	/**供应商名称*/
	private String supplierName;
	/**付款组织Id*/
	private Long payerId;
	/**付款组织名称*/
	private String payerName;
	/**二级组织ID*/
	private Long secondOrgId;
	/**二级组织名称*/
	private String secondOrgName;
	/**备注信息*/
	private String memo;
	/**创建组织ID*/
	private Long createOrgId;
	/**创建组织*/
	private String createOrgName;
	/**创建人ID*/
	private Long createUserId;
	/**创建人*/
	private String createUserName;
	/**创建人ldap名称*/
	private String createUserLdapName;
	/**创建时间*/
	private Date createTime;
	/**创建时间起*/
	private Date createTimeStart;
	/**创建时间止*/
	private Date createTimeEnd;
	/**修改人ID*/
	private Long updateUserId;
	/**修改人*/
	private String updateUserName;
	/**修改时间*/
	private Date updateTime;
	/**修改时间起*/
	private Date updateTimeStart;
	/**修改时间止*/
	private Date updateTimeEnd;
	/**扩展字段一*/
	private String column1;
	/**扩展字段二*/
	private String column2;
	/**扩展字段三*/
	private String column3;
	/**扩展字段四*/
	private String column4;
	/**扩展字段五*/
	private String column5;
	/**扩展字段六*/
	private String column6;
	/**排序条件*/
	private String orderBy;
	/**租户ID*/
	private Long sysTenantId;
	/**租户名称*/
	private String sysTenantName;
}
