/*
 * Request holder carrying a list of order ids and one tenant id, with Lombok-generated accessors
 * and equality.
 */
package com.zenronix.fsc.busibase.busi.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBillOrderCreatePdfToEmailBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> fscOrderIds;

    private Long sysTenantId;
}
