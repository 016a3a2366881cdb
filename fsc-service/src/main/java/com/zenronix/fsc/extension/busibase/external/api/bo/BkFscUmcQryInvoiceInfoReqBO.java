/*
 * Request for a company's invoice information, identified only by the single companyIdWeb field.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class BkFscUmcQryInvoiceInfoReqBO implements Serializable {

    private static final long serialVersionUID = -7788844603000439191L;

    /**
     * 企业id
     */
    private Long companyIdWeb;
}
