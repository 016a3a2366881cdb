/*
 * Holds one finance write-off record together with filter-style values, all in plain fields. The
 * record side carries order, contract, supplier and site identifiers, plus amount figures. The
 * filter side carries a creation-time range as strings, order types and adjustment ids.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field.
 */
@Data
public class FscFinanceWriteOffPageRspVO implements Serializable {

    /**
     * A fixed value keeps serialized instances readable after recompiling; changing it breaks
     * deserialization of earlier data.
     */
    private static final long serialVersionUID = 100000000432889042L;
    //fsc单据id
    private Long fscOrderId;
    //fsc单号
    private String fscOrderNo;
    //合同编号
    private String contractNo;
    //合同名
    private String contractName;
    //供应商ID(业务供应商)
    private String supplierId;
    //供应商名称(业务供应商)
    private String supplierName;
    //业务类型
    private Integer businessType;
    //业务类型描述
    private String businessTypeStr;
    //经办人
    private String createOperName;
    //供应商站点名称
    private String vendorSiteName;
    //供应商站点ID
    private String vendorSiteId;
    //计费总金额
    private BigDecimal billAmount;
    //已付金额
    private BigDecimal paidAmount;
    //已核销金额
    private BigDecimal paidWriteOffAmount;
    //剩余核销金额
    private BigDecimal remainWriteOffAmount;
    //费用创建时间
    private Date createOperTime;
    //创建时间开始
    private String createTimeBegin;
    //创建时间结束
    private String createTimeEnd;
    //单据类型列表
    private List<Integer> orderTypeList;
    //调整明细id数组
    private List<Long> adjustIds;
    //调整明细id
    private Long adjustId;
}
