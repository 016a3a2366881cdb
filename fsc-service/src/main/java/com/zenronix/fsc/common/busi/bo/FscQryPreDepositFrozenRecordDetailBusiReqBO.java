/*
 * Single-field request naming one frozen bill by its Long id; Lombok equals and hashCode also
 * cover the inherited FscReqBaseBO fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryPreDepositFrozenRecordDetailBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 8441043502837003499L;

    private Long frozenBillId;

}
