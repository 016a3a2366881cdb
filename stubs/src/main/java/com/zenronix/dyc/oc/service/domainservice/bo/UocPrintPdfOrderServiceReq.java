/*
 * Stand-in for UocPrintPdfOrderServiceReq of the platform's order centre (dyc.oc): the request of
 * the order PDF print service, with the fields this program sets.
 */
package com.zenronix.dyc.oc.service.domainservice.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UocPrintPdfOrderServiceReq implements Serializable {

    private static final long serialVersionUID = 1L;

    /** ids of the orders to print (acceptance orders for type OC_INSP) */
    private List<Long> objIdList;

    /** document type, e.g. OC_INSP */
    private String type;

    /** print the quantities before the red (negative) invoice */
    private Boolean beforeNumFlag;
}
