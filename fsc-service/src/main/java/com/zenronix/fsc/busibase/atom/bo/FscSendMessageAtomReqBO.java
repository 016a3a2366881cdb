/*
 * Holds a list of messages to send, together with the tenant id and name, on top of the shared
 * request base fields.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscSendMessageAtomReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -2052865404429535434L;

    List<SendMessageBO> sendMessageBOList;

    private Long sysTenantId;

    private String sysTenantName;
}
