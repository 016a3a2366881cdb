/*
 * Request for entering a receive result; it adds nothing beyond the base request fields.
 */
package com.zenronix.fsc.bill.busi.extension.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscReceiveResultEnterBusiServiceReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;
}
