package com.zenronix.fsc.po;

import java.io.Serializable;

import lombok.Data;

/** A detail row of the statement, with the properties of the page's rows (its columns). */
@Data
@lombok.EqualsAndHashCode(callSuper = true)
public class DycFscCancelWriteOffAdjustDetailPageServiceRspVO extends com.zenronix.fsc.bill.ability.bo.DycFscCancelWriteOffAdjustDetailPageServiceRspBORows {

    private static final long serialVersionUID = 1L;
}
