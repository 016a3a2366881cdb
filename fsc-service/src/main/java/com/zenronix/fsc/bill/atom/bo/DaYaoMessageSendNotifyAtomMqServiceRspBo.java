/*
 * Response that adds no fields to the base response; Lombok @Data supplies the standard members.
 */
package com.zenronix.fsc.bill.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class DaYaoMessageSendNotifyAtomMqServiceRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;
}
