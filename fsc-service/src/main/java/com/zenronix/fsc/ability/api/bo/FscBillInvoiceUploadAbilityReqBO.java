/*
 * Request adding an orderId and three strings, eInvoiceUrl, eInvoiceName and dataFileUrl, to
 * FscReqBaseBO. Lombok generates the accessors and superclass-aware equality.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillInvoiceUploadAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private String eInvoiceUrl;

    private String eInvoiceName;

    private String dataFileUrl;
}
