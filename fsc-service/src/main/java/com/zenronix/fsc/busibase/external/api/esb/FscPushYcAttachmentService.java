/*
 * Contract with one method, pushYcAttachment, mapping FscPushYcAttachmentReqBO to
 * FscPushYcAttachmentRspBO, with no shared state.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscPushYcAttachmentReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcAttachmentRspBO;

/**
 * FscPushYcAttachmentService
 */
public interface FscPushYcAttachmentService {

    FscPushYcAttachmentRspBO pushYcAttachment(FscPushYcAttachmentReqBO reqBO);
}
