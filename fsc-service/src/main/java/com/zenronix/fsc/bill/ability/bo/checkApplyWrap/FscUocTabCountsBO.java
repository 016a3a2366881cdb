/*
 * Serializable data holder, with Lombok-generated accessors, pairing a tab id with its item count.
 */
package com.zenronix.fsc.bill.ability.bo.checkApplyWrap;

import lombok.Data;

import java.io.Serializable;

/**
 *  标签项单项实体对象
 */
@Data
public class FscUocTabCountsBO implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1525290440624475799L;

	/** 标签id */
	private Long tabId;

	/** 数量 */
	private Integer tabCount;
}
