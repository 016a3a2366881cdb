/*
 * Request object for bank check files on bill payment, carrying header records, line items typed
 * as FscBankCheckFileItemBO, an attachment name and storage address, a pay time and the current
 * tenant's id and name.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscBankCheckFileItemBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * Lombok generates accessors, toString, equals and hashCode, and callSuper = true makes equals and
 * hashCode also compare the fields inherited from FscReqBaseBO.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayBillBankCheckFileBusiReqBO extends FscReqBaseBO {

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
    private List<FscBankCheckFileItemBO> fscBankCheckFileItemBOs;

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
