package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 商户信息主表 RspBo
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscMerchantAtomRspBo extends FscRspBaseBO {

	/**
	 * The fixed serialVersionUID keeps the Java serialized form of this response stable, so adding
	 * or removing fields does not by itself make previously serialized instances unreadable.
	 * Changing this number makes any stream written with the old value fail to deserialize with an
	 * InvalidClassException. Equality and hashing come from Lombok with callSuper enabled, so they
	 * cover every field below plus whatever the FscRspBaseBO equals compares. Any new field
	 * therefore joins equals, hashCode and toString automatically.
	 */
	private static final long serialVersionUID = 2051450678939050911L;
	/** 商户id **/
	private Long merchantId;

	/** 上级商户id **/
	private Long parentId;

	/** 收款商户号 **/
	private String payMerchantId;

	/** 所属租户 **/
	private Long accountId;

	/** 所属组织id **/
	private Long orgId;

	/** 所属组织 **/
	private String orgName;

	/** 商户编码 **/
	private String merchantNo;

	/** 商户类型 1001自营 1002 第三方 **/
	private Integer merchantType;

	/** 商户类别 2001阿里 2002 京东 2003智扬 **/
	private Integer merchantCategory;

	/** 联系人 **/
	private String contactName;

	/** 联系电话 **/
	private String contactPhone;

	/** 联系电话2 **/
	private String contactPhoneBak;

	/** 支付-启用范围 10001全部(任意) 10002特定业务 **/
	private Integer payBusiSceneRange;

	/** 支付-用户身份 10001全部(任意) 10002商品 10003 服务 10004商品-服务-协议**/
	private Integer payUserIdentity;

	/** 支付-目标id(用户身份为协议)**/
	private Long payObjId;

	/** 支付 允许例外情况 0否 1是 **/
	private Integer payAllowExceptionFlag;

	/** 支付-回款类型 0授信 1现款 **/
	private Integer payType;

	/** 支付-回款用途 0回款抵扣 1回款新增 **/
	private Integer payRule;

	/** 支付-回款金额 **/
	private BigDecimal payCreditAmount;

	/** 支付-回款折点 **/
	private BigDecimal payBreakScale;

	/** 支付-账期天数 **/
	private Integer payAccountDay;

	/** 支付-账期开始节点 10001按自然月 10002按入账期 **/
	private Integer payAccountDayRule;

	/** 支付-账期节点天数 **/
	private Integer payNodeAccountDays;

	/** 支付-节点选择规则 10001单据入账(财务入账) 10002结算周期(交易完成) **/
	private Integer payNodeRule;

	/** 结算-启用范围 10001企业采购 10002员工采购 **/
	private Integer modelSceneRange;

	/** 结算-网络协议号 **/
	private String modelContractNo;

	/** 结算-用户身份 10001全部(任意) 10002商品 10003 服务 10004商品-服务-协议 **/
	private Integer modelUserIdentity;

	/** 结算-目标id 用户身份为协议 **/
	private Long modelObjId;

	/** 结算-允许例外情况 **/
	private Integer modelAllowExceptionFlag;

	/** 结算方式 10001后付结算 10002垫资自动结算 10003垫资手动结算 10004按次结算 **/
	private Integer modelSettle;

	/** 例外情况 10101无 10102阿里 10103京东 2109智扬 **/
	private Integer exceptionCategory;

	/** 0无例外，无例外时关闭例外情况 1有例外情况 **/
	private Integer exceptionFlag;

	/** 备注 **/
	private String remark;

	/** 创建人id **/
	private String createOperId;

	/** 创建人名称 **/
	private String createOperName;

	/** 创建时间 **/
	private Date createTime;

	/** 更新人id **/
	private String updateOperId;

	/** 更新人名称 **/
	private String updateOperName;

	/** 更新时间 **/
	private Date updateTime;

	/** 状态: 1有效 0失效 **/
	private Integer status;

	/** 是否删除: 0未删除 1已经删除 **/
	private Integer delFlag;

	/** 排序字段 **/
	private String orderBy;
}
