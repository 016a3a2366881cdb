/*
 * Request for a batch change of orders: a list of per-order changes, plus one reason and one URL
 * shared by the whole batch.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * Without callSuper, Lombok's equals and hashCode compare only the fields declared here and ignore
 * the inherited request fields.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class FscBatchModifyOrderAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -3407390801386523550L;

	private List<FscBatchModifyOrderBO> modifyInfoList;

	private String modifyReason;

	private String url;
}
