/*
 * Response to a message-send call, adding only the tenant id and name to the shared response base
 * fields.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscSendMessageAtomRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 5247951186546013096L;

    private Long sysTenantId;

    private String sysTenantName;
}
