/*
 * Request pairing an order id with the URL of a data file, kept as a String. @Data supplies the
 * accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscBillServiceFeeInvoiceUploadAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 6203253163762539084L;
    private Long fscOrderId;
    private String dataFileUrl;
}
