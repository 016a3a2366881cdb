/*
 * Request holding a uipFlag string and a params string on top of the inherited request fields.
 */
package com.zenronix.fsc.bill.comb.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscUipSyncCombReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String uipFlag;

    private String params;
}
