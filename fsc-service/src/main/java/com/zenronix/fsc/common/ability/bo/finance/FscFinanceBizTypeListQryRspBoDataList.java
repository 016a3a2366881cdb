/*
 * Holds one entry of a finance business-type list query result: a value and label, its parent's
 * value and label, two free-text fields, two numeric-labelled fields kept as strings, and an
 * extension string, each bound by fastjson to a same-named JSON key.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * Equality and hash code use only the fields declared here.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscFinanceBizTypeListQryRspBoDataList implements Serializable {

	/**
	 * Changing this breaks deserialization of previously serialized instances.
	 */
	private static final long serialVersionUID = 100000000728842177L;
	/**
	 * 值
	 */
	@JSONField(name = "value")
	private String value;
	/**
	 * 名称
	 */
	@JSONField(name = "label")
	private String label;
	/**
	 * 上级值
	 */
	@JSONField(name = "parentValue")
	private String parentValue;
	/**
	 * 上级名称
	 */
	@JSONField(name = "parentLabel")
	private String parentLabel;
	/**
	 * 其他1
	 */
	@JSONField(name = "otherOne")
	private String otherOne;
	/**
	 * 其他2
	 */
	@JSONField(name = "otherTwo")
	private String otherTwo;
	/**
	 * 数值1
	 */
	@JSONField(name = "numValueOne")
	private String numValueOne;
	/**
	 * 数值2
	 */
	@JSONField(name = "numValueTwo")
	private String numValueTwo;
	/**
	 * 扩展字段
	 */
	@JSONField(name = "extProps")
	private String extProps;
}
