/*
 * Request built on the page request base for entry invoice info, filtered by application and
 * notification numbers, with a sort field name and order as plain strings.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageReqBo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class EntryInvoiceInfoRepBO extends FscPageReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String applyNo;

    private String notificationNo;

    private String sortName;

    private String sortOrder;

}
