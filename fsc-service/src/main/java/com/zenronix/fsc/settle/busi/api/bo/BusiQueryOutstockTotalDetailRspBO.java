package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.vo.OutstockInfoVO;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One outstock summary: its head fields and a page of its outstock rows.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BusiQueryOutstockTotalDetailRspBO extends FscPageRspBo<OutstockInfoVO> {

    private static final long serialVersionUID = 1L;

    /**
     * 出库汇总单号
     */
    private String totalNo;

    /**
     * 创建日期
     */
    private Date createDate;

    /**
     * 专业公司名称
     */
    private String orgName;

    /**
     * 来源描述
     */
    private String sourceDescr;

    /**
     * 出库汇总不含税总金额
     */
    private BigDecimal untaxAmt;

    /**
     * 出库汇总税额
     */
    private BigDecimal taxAmt;

    /**
     * 出库汇总合计
     */
    private BigDecimal amount;
}
