/*
 * A response that gathers the detail of one refund into separate fields: should-pay detail rows,
 * the refund order info and refund info, attachments and vouchers as two attachment lists,
 * contracts, pay order rows, claim details and capital plan entries. Each part is a separate
 * field, so any one may be null without the others being affected.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.bo.FscPayClaimRefundBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceCapitalPlanQryRefundDetailRspBO;

import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundDetailAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscContractInfoBO;
import com.zenronix.fsc.bo.FscPayRefundDetailBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillPayRefundDetailAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscPayRefundDetailBO> fscRefundShouldPayBOS;

    private FscComRefundDetailAbilityRspBO refundOrderInfo;

    private List<AttachmentBO> attachmentList;

    private List<AttachmentBO> voucherList;

    private List<FscContractInfoBO> contractList;

    /**
     * FscOrderRefundBO is not imported, so by the Java rules it resolves from this same package.
     */
    private FscOrderRefundBO refundInfo;

    private List<FscBillPayOrderBO> payOrderInfo;

    private List<FscPayClaimRefundBO> fscClaimDetailBOS;

    private List<FscFinanceCapitalPlanQryRefundDetailRspBO> capitalPlanList;
}
