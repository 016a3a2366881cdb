/*
 * Stand-in for ActActiveBo of the platform's business platform (dyc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.dyc.act.service.act.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ActActiveBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long activeId;

    private String activeName;

    private ActAccountInvoiceBO invoiceInfo;

    private ActInvoiceAddressBO invoiceAddressInfo;

    private Long createLoginId;

    private String createName;

    private Long createOrgId;

    private String createOrgName;
}
