/*
 * Request carrying a list of messages to send, each a SendMessageBO, plus tenant ID and name;
 * Lombok @Data supplies accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscSendMessageAtomReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -2052865404429535434L;

	List<SendMessageBO> sendMessageBOList;

	private Long  sysTenantId;

	private String  sysTenantName;

}
