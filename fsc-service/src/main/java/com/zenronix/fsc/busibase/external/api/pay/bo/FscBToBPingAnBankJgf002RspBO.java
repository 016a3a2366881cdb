/*
 * Response adding frontLogNo, returnStatu and hostFlowNo to the base response; unlike the 4005
 * response it has no returnStr or fee.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;

import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBToBPingAnBankJgf002RspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String frontLogNo;

    private String returnStatu;

    private String hostFlowNo;
}
