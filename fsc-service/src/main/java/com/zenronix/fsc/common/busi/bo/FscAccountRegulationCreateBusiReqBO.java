/*
 * Request data for creating an account regulation, which moves an amount from one account to
 * another. Lombok @Data generates the accessors, and every field is a boxed type or a reference,
 * so any value the caller leaves unset stays null.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 *  创建调账
 */
@Data
public class FscAccountRegulationCreateBusiReqBO extends FscReqBaseBO {
    /**
     * Java serialization uses this fixed ID to match class versions when it reads an instance
     * back.
     */
    private static final long serialVersionUID = -733755353841677L;
    /**
     * 调账ID
     */
    private Long regulationId;

    /**
     * 调入账户ID
     */
    private Long accountIdIn;

    /**
     * 调出账户ID
     */
    private Long accountIdOut;

    /**
     * 单据号
     */
    private String regulationNo;

    /**
     * 申请日期
     */
    private Date applyDate;

    /**
     * 调出账户
     */
    private Integer busiTypeOut;

    /**
     * Outgoing account name, stored next to its ID and business type.
     */
    private String accountNameOut;

    /**
     * 调入账户
     */
    private Integer busiTypeIn;

    /**
     * Incoming account name, stored next to its ID and business type.
     */
    private String accountNameIn;

    /**
     * 调账金额
     */
    private BigDecimal regulationAmount;

    /**
     * 调账类型
     */
    private Integer regulationType;

    /**
     * 调账原因
     */
    private String regulationReason;

    /**
     * 申请人名称
     */
    private String userName;

    /**
     * 申请人编号
     */
    private Long userId;

    private Integer operType;
}
