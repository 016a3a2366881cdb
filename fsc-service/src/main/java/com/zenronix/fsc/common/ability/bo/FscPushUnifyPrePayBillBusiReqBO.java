/*
 * Request for pushing one prepayment bill. It bundles the settlement ID with the payment bill
 * object and its attachment, capital and contract lists. Lombok @Data supplies accessors, and each
 * list stays null until set.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 统一结算推送付款单到共享 入参
 */
@Data
public class FscPushUnifyPrePayBillBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -7337553538416774396L;
    /**
     * 结算单ID
     */
    private Long fscOrderId;
    /**
     * 付款单
     */
    private FscUnifyPayBillBO payBillBO;
    /**
     * 附件列表
     */
    private List<FscUnifyAttachmentBO> attachmentList;
    /**
     * 付款资金
     */
    private List<FscUnifyPayCapitalBO> capitalList;
    /**
     * 付款合同
     */
    private List<FscUnifyPayContractBO> contractList;

}
