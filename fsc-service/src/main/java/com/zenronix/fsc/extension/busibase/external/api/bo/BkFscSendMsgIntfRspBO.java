/*
 * Response for a send-message call; it adds no fields to the inherited base response.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class BkFscSendMsgIntfRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -8633457428403037201L;
}
