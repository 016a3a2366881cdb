/*
 * Serializable response holding only respCode and respDesc Strings, without any shared base class.
 */
package com.zenronix.fsc.busi.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPenaltyCalculateBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;
}
