/*
 * Serializable header of the temporary-receivable request, holding three string values.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class TemporaryReceivableHeadBo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * From these field names Lombok makes accessors such as getNWVersion and setNWVersion, with
     * the first letter capitalised.
     */
    private String nWVersion;

    private String nWCode;

    private String nWGUID;
}
