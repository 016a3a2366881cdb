/*
 * Request object that carries the filter criteria for listing or exporting bank transaction
 * reconciliation records, with paging fields inherited from FscReqPageBaseBO. It has no logic:
 * Lombok's @Data generates the getters, setters and toString, and @EqualsAndHashCode(callSuper =
 * true) adds the parent's paging fields to equals and hashCode. Most range filters come as
 * start/end pairs, such as trade date, last pay date, total charge and create time.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @Description 银行交易对账表单列表渲染接口BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscExportBankCheckListAbilityReqBO extends FscReqPageBaseBO {
    /**
     * Fixes the serialized form; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 3284261256813762194L;
    /**
     * 表单id
     */
    private Long bankCheckId;
    /**
     * 交易金额
     */
    private BigDecimal tradeAmt;
    /**
     * 交易开始费用
     */
    private BigDecimal totalChargeStart;
    /**
     * 交易结束费用
     */
    private BigDecimal totalChargeEnd;
    /**
     * 付款方名称
     */
    private String payerName;
    /**
     * 付款方子账号
     */
    private String payerSubAccountNo;
    /**
     * 收款方子账号
     */
    private String payeeSubAccountNo;
    /**
     * 收款方名称
     */
    private String payeeName;
    /**
     * 收款方ID
     */
    private String payeeId;
    /**
     * 交易开始时间
     */
    private Date tradeDateStart;
    /**
     * 交易结束时间
     */
    private Date tradeDateEnd;
    /**
     * 银行流水号
     */
    private String bankWitnessSeq;
    /**
     * 银行交易号
     */
    private String bankTradeSeq;
    /**
     * 流水文件名
     */
    private String fileName;
    /**
     * 是否已核销
     */
    private String writeOffFlag;
    /**
     * 表单状态
     */
    private Integer status;
    /**
     * 最后付款开始时间
     */
    private Date lastPayDateStart;
    /**
     * 最后付款结束时间
     */
    private Date lastPayDateEnd;
    /**
     * 付款单号
     */
    private String fscOrderNo;
    /**
     * 应付单号
     */
    private String shouldPayNo;
    /**
     * 创建开始时间
     */
    private Date createTimeBegin;
    /**
     * 创建结束时间
     */
    private Date createTimeEnd;

    /**
     * DocField gives this field its label in the generated documentation; the annotation does not
     * constrain the value.
     */
    @DocField("银行交易对账-对账清单")
    private String tabId;

    /**
     * 参建单位id
     */
    private List<Long> orgIds;

    /**
     * 提现状态
     */
    private Integer withdrawalStatus;
    /**
     * 采购组织
     */
    private List<Long> purOrgIdList;
    /**
     * 采购组织路径
     */
    private List<String> purOrgPathList;

    private String purNo;

    /**
     * 付款方ID
     */
    private Long payerId;

    /**
     * This is a Boolean wrapper, so it can be null as well as true or false.
     */
    private Boolean isSelect;

    /**
     * These ID lists can be null or empty, and these are different states.
     */
    private List<Long> toPayerIds;

    private List<Long> fscOrderIds;

    private Long secondOrgId;

    private String jsdOrderNo;

    private String invoiceCode;

    private String invoiceNo;

    /**
     * This is a nullable Integer, so leaving it unset is different from setting it to zero.
     */
    private Integer invoiceState;
}
