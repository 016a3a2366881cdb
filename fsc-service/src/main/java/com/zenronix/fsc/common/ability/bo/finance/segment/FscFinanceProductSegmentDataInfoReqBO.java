/*
 * A request with four String fields over FscReqBaseBO. Lombok upper-cases the first letter for
 * accessors, giving getDESC7, getCODE, getUUID and getDESC1, and callers use those names.
 */
package com.zenronix.fsc.common.ability.bo.finance.segment;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceProductSegmentDataInfoReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String dESC7;

    private String cODE;

    private String uUID;

    private String dESC1;
}
