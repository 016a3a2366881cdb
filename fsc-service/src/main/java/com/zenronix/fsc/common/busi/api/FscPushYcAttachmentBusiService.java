/*
 * Declares dealPushYcAttachment as its only method; it maps an attachment request object to its
 * response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscPushYcAttachmentBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushYcAttachmentBusiRspBO;

/**
 * Service implemented by FscPushYcAttachmentBusiServiceImpl.
 */
public interface FscPushYcAttachmentBusiService {

    FscPushYcAttachmentBusiRspBO dealPushYcAttachment(FscPushYcAttachmentBusiReqBO reqBO);
}
