/*
 * Request parameters for the invoice folder list query: paging inherited from FscReqPageBaseBO
 * plus optional filters such as invoice date and amount ranges, invoice type, buyer name and
 * already selected invoice guids. Lombok generates the accessors, and equals and hashCode also
 * compare the inherited paging fields.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * 费用管理-发票夹列表查询 入参
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceInvoiceFolderListQryReqBo extends FscReqPageBaseBO {

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 100000000152913553L;

    /**
     * 业务单据ID
     */
    private Long fscOrderId;

    /**
     * 是否红冲
     */
    private Integer isRefund;

    /**
     * 购方名称
     */
    private String headName;

    /**
     * 票据类型
     */
    private String invoiceType;

    /**
     * 开票日期开始时间
     */
    private Date invoiceDateBegin;

    /**
     * 开票日期结束时间
     */
    private Date invoiceDateEnd;

    /**
     * 发票金额（元）起
     */
    private String rmbAmountTaxBegin;

    /**
     * 发票金额（元）止
     */
    private String rmbAmountTaxEnd;

    /**
     * 已选择的发票guid集合 用户多选列表内的发票
     */
    private List<String> selectedGuid;

    /**
     * 创建人
     */
    private String createOperNo;

    /**
     * 过滤类型
     * 1 页面调用 2关验票时调用
     */
    private Integer filterType;

    /**
     * 发票号
     */
    private String invoiceNo;

}
