/*
 * Response adding only tenant id and name to RspBaseBO; because callSuper is false, equals and
 * hashCode compare just these two fields.
 */
package com.zenronix.fsc.bill.atom.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 描述：批量保存备货
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class FscBatchSaveStockAtomRspBO extends RspBaseBO {

    private static final long serialVersionUID = -3407390801386523550L;

    private Long sysTenantId;

    private String sysTenantName;
}
