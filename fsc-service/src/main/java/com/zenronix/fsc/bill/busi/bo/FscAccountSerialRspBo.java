/*
 * Response carrying one account serial record's ids, serial number and claim number, on top of the
 * base response fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscAccountSerialRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 842899347086018948L;
    private Long serialId;
    private Long orgId;
    private Integer serialNumber;
    private String claimNo;
}
