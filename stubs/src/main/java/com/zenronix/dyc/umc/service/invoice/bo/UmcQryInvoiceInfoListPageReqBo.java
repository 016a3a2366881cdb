/*
 * Stand-in for UmcQryInvoiceInfoListPageReqBo of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.umc.service.invoice.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcQryInvoiceInfoListPageReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orgIdWeb;
}
