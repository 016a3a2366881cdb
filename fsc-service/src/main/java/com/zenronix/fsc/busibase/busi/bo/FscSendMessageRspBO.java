/*
 * Response adding no fields to the shared base, so equals and hashCode compare only inherited
 * state.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;

import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscSendMessageRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

}
