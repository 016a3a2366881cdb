/*
 * Response of the invoice post query, carrying a list of FscBillOrderTrackBO entries plus a
 * delivery id and post company.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 查询开票面单出参BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillEcomQryInvoicePostAbilityRspBO extends FscRspBaseBO{

    private static final long serialVersionUID = 8422544130351625892L;

    private List<FscBillOrderTrackBO> orderTracks;

    private String deliveryId;

    private String postCompany;

    /**
     * Kept as a String, so no date format is checked here.
     */
    private String postTime;
}
