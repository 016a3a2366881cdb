/*
 * Paged response of UnifySettleExpenseTypeBO rows; callSuper = true brings the fields of
 * FscRspPageBaseBO into equals and hashCode as well.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.EqualsAndHashCode;

import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class QryUnifySettleExpenseTypeRspBO extends FscRspPageBaseBO<UnifySettleExpenseTypeBO> {

    private static final long serialVersionUID = 1L;

    private List<UnifySettleExpenseTypeBO> rows;
}
