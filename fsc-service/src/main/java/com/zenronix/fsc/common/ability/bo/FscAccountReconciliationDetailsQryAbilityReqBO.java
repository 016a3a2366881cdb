/*
 * Holds the filter criteria for a paged query of account reconciliation detail rows. Paging fields
 * come from FscReqPageBaseBO. Lombok @Data generates the accessors, equals, hashCode and toString
 * used to read and serialize it.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.Date;

@Data
public class FscAccountReconciliationDetailsQryAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = -2514553538416774396L;

    /**
     * The class holds both a start/end pair and a single reconciliationDate. Which of them is
     * applied is left to the code that reads this request.
     */
    private Date reconciliationDateStart;

    private Date reconciliationDateEnd;

    private Date reconciliationDate;

    /**
     * Result and business type are Integer codes. A null value simply leaves that field unset in
     * the request.
     */
    private Integer reconciliationResult;

    private Integer busiType;


    /**
     * 对账id
     */
    private Long          reconciliationId;
    /**
     * 对账明细id
     */
    private Long          reconciliationDetailId;

    /**
     * 付出账号
     */
    private String outAccount;
    /**
     * 收款人账号
     */
    private String inAccount;
    /**
     * 交易金额
     */
    private Double payAmount;
    /**
     * 结算流水号
     */
    private String serialNumber;
    /**
     * 结算单编号
     */
    private String fscOrderNo;

    private String desc;
    /**
     * 交易开始时间
     */
    private Date payTimeStart;
    /**
     * 交易结束时间
     */
    private Date payTimeEnd;
    /**
     * 支付日期开始时间
     */
    private Date liquidationDateStart;
    /**
     * 支付日期结束时间
     */
    private Date liquidationDateEnd;
    /**
     * 业务品类
     */
    private String busiCategory;
    /**
     * 支付状态
     */
    private String payStatus;

}
