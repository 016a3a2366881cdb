/*
 * Request of five strings in which reviewTime stays text rather than a date; Lombok derives
 * getVBillCode and setVBillCode from the field name vBillCode.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class FscExtIspSynsBillCheckStatusServiceReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderNum;

    private String billCheckStatus;

    private String reviewer;

    private String reviewTime;

    private String vBillCode;
}
