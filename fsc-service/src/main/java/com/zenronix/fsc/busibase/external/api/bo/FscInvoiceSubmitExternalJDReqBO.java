/*
 * Carries an order reference, a receiving address and its province, city, area and town codes, all
 * as unchecked strings with their field names as keys.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscInvoiceSubmitExternalJDReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String supplierOrder;

    private String receiveAddr;

    private String provinceCode;

    private String cityCode;

    private String areaCode;

    private String townCode;
}
