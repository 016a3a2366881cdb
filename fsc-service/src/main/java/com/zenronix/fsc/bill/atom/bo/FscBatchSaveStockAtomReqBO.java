/*
 * Request holding the order ids for one batch plus tenant id and name; Lombok generates accessors,
 * and equality ignores base-class fields.
 */
package com.zenronix.fsc.bill.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 描述：批量保存备货
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class FscBatchSaveStockAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -3407390801386523550L;

    List<Long> fscOrderIds;

    private Long sysTenantId;

    private String sysTenantName;
}
