/*
 * Serializable holder for four string fields: a return code, a description, data and a stamp. It
 * does not extend either base type.
 */
package com.zenronix.fsc.bill.busi.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscSzInvoiceReturnTemplateBO  implements Serializable {
    private static final long serialVersionUID = -5277032302468495764L;

    /**
     * Lombok generates getRETURN_CODE and setRETURN_CODE from this name.
     */
    private String RETURN_CODE;

    private String RETURN_DESC;


    private String RETURN_DATA;

    private String RETURN_STAMP;
}
