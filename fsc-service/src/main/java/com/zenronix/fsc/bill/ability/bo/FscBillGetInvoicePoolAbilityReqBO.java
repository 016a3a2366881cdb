/*
 * Request bounding a query by two date ranges, one on bill date and one on creation date.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.util.Date;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillGetInvoicePoolAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * Each bound is a nullable Date on its own; nothing here orders start before end.
     */
    private Date billDateStart;

    private Date billDateEnd;

    private Date createDateStart;

    private Date createDateEnd;
}
