/*
 * Request object with the same fields as the bill payment bank check file request, except that its
 * line items are typed as FscWithdrawalBankCheckFileItemBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * As in the payment request, equals and hashCode also cover the fields inherited from
 * FscReqBaseBO.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayBillWithdrawalBankCheckFileBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7965639733651979736L;

    private Integer operType;

    private String fileName;

    private Integer status;

    /**
     * 银行对账文件
     */
    private List<FscBankCheckFileBO> fscBankCheckFileBOs;

    /**
     * 银行对账文件行项目List
     */
    private List<FscWithdrawalBankCheckFileItemBO> fscBankCheckFileItemBOs;

    /**
     * 附件名称
     */
    private String attachmentName;

    /**
     * 附件储存地址
     */
    private String attachmentUrl;

    /**
     * 支付时间
     */
    private Date payTime;

    /**
     * 当前租户id
     */
    private Long sysTenantId;

    /**
     * 当前租户名称
     */
    private String sysTenantName;
}
