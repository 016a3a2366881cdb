/*
 * Request carrying account serial identifiers, either a single serialId and orgId or lists of
 * them, plus a serial number and claim number.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscAccountSerialReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 842899347086018948L;
    private Long serialId;
    private Long orgId;
    private Integer serialNumber;
    private String claimNo;
    private List<Long> serialIds;
    private List<Long> orgIds;
}
