/*
 * One entry in a batch order change: the order ID and the business type and type item codes to
 * apply, each with a display name.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class FscBatchModifyOrderBO implements Serializable {

	private static final long serialVersionUID = -3407390801386523550L;

	/**
	 * Identifies the order this entry applies to.
	 */
	private Long fscOrderId;

	private String fscBusiType;

	private String fscBusiTypeName;

	private String fscBusiTypeItem;

	private String fscBusiTypeItemName;
}
