/*
 * Request that confirms one order, carrying an operation type string and a list of attachments;
 * Lombok generates accessors, and equals/hashCode include the FscReqBaseBO fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @Inteface FscReceiptVoucherConfirmAbilityReqBO
 * @Description 凭证及财务附件确认接口实现用户请求参数类
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class FscReceiptVoucherConfirmAbilityReqBO extends FscReqBaseBO {

    /**
     * Explicit serialization version ID, kept fixed when fields change.
     */
    private static final long serialVersionUID = -7330046428841019445L;
    /**
     * fscOrderId
     */
    private Long fscOrderId;
    /**
     * 操作类型
     */
    private String optType;
    /**
     * 附件列表
     */
    private List<AttachmentBO> attachmentBos;
}
