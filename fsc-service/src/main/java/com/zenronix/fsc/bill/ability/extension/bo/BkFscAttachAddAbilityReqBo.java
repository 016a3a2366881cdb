package com.zenronix.fsc.bill.ability.extension.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import com.zenronix.fsc.bo.AttachmentBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 附件新增服务请求参数实体
 *
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscAttachAddAbilityReqBo extends ReqInfo {

    /**
     * 附件列表
     */
    private List<AttachmentBO> attachmentList;

    /**
     * 对象ID
     */
    private Long objId;

    /**
     * 对象类型
     */
    private Integer objType;

    /**
     * fscorderid
     */
    private Long fscOrderId;

}
