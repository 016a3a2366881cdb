/*
 * Response with a bill notification's invoicing details as strings: invoice title, tax number,
 * address, phone, bank name, bank account number and invoice status.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QueryBillNotificationInfoRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String addr;

    private String bankAccNo;

    private String bankName;

    private String invoiceStatus;

    private String phone;

    private String invoceName;

    private String taxNo;
}
