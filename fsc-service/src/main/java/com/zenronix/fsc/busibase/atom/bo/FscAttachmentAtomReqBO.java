/*
 * Request for the attachment batch insert, holding the attachment records to add as persistence
 * objects; the insert skips a null or empty list.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.po.FscAttachmentPO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 附件信息服务原子请求对象
 */
@Data
public class FscAttachmentAtomReqBO implements Serializable{
    private static final long serialVersionUID = -7359678899959749234L;
    /**
     * 新增列表
     */
    List<FscAttachmentPO> addList;
}
