/*
 * Request bean for payment confirmation. It holds order ids, a pay-or-refuse flag, attachments,
 * tenant fields, a pay time and flow-control values, with accessors generated by Lombok @Data.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import lombok.Data;

import java.util.List;

import java.util.Date;
import com.zenronix.utils.generatedoc.annotation.DocField;
@Data
public class FscPayConfirmAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -2250545202658952978L;
    /**
     * 单据列表
     */
    private List<Long> fscOrderIds;

    /**
     * true表示付款 false表示拒绝付款
     */
    private Boolean payFlag;

    /**
     * 附件信息
     */
    private List<AttachmentBO> fscAttachmentBOS;

    private Long sysTenantId;

    private String sysTenantName;

//是否模拟支付
    private Boolean ycPayFlag;

//是否调用远程
    private Integer isDownFlow;

//是否下工作流
    private Date payTime;

    /**
     * Like isDownFlow, orderFlow is a boxed Integer, so an unset value reads as null rather than
     * zero.
     */
    private Integer orderFlow;
}
