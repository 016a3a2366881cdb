package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAttachmentDeleteBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAttachmentDeleteBusiRspBO;

/**
 * @Description 附件删除服务
 */
public interface FscAttachmentDeleteBusiService {
    /**
     * @Description 附件删除服务
     */
    FscAttachmentDeleteBusiRspBO deleteAttachment(FscAttachmentDeleteBusiReqBO attachmentBusiReqBO);
}
