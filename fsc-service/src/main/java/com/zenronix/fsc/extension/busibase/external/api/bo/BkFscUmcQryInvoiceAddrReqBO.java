/*
 * Request for a company's invoice addresses, carrying the company id and an Integer
 * main-supply-address flag; Lombok generates the getters and setters.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class BkFscUmcQryInvoiceAddrReqBO implements Serializable {

    private static final long serialVersionUID = -6661439059786206454L;

    /**
     * 企业id
     */
    private Long companyId;

    /**
     * 主供地址标志
     */
    private Integer mainFlag;
}
