/*
 * Request object adding account-creation fields to those inherited from FscReqBaseBO; every field
 * may be null.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import com.zenronix.utils.generatedoc.annotation.DocField;
/**
 * Lombok generates accessors, toString, equals and hashCode; callSuper makes equality include
 * inherited fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscAccountCreateAbilityReqBO extends FscReqBaseBO{
	/**
	 * Fixed id keeps Java serialization stable when fields change.
	 */
	private static final long serialVersionUID = 5620307550929017377L;
	/**
	 *账户名称
	 */
	private String accountName;
	/**
	 *账户编码
	 */
	private String accountNo;
	/**
	 * 机构编码
	 */
	private Long mechanismOrgId;
	/**
	 *机构名称
	 */
	private String mechanismOrgName;
	/**
	 * 创建方式
	 */
	private Integer createMethod;
	/**
	 * 账户类型
	 */
	private Integer accountCategory;
}
