/*
 * Standalone reply with respCode and respDesc strings, used as the return type of sendTodoDone.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscTodoDoneSendAtomServiceRspBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;
}
