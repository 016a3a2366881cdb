/*
 * Stand-in for UocPrintPdfOrderServiceRsp of the platform's order centre (dyc.oc): the answer of
 * the order PDF print service.
 */
package com.zenronix.dyc.oc.service.domainservice.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocPrintPdfOrderServiceRsp implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    /** address of the printed PDF; empty when nothing was printed */
    private String printPdfOrderUrl;
}
