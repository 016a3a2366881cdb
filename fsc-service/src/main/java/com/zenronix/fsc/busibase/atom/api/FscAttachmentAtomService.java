/*
 * Declares a batch insert of attachment records, taking them in a request and answering with a
 * response object.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscAttachmentAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAttachmentAtomRspBO;

public interface FscAttachmentAtomService {
    /**
     * 批量新增附件
     */
    FscAttachmentAtomRspBO dealInsertBatch(FscAttachmentAtomReqBO reqBo);
}
