package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 财务核销明细表实体类
 */
@Data
public class FscFinanceWriteOffBO implements Serializable {

    /**
     * Fixed serialVersionUID keeps serialized instances compatible while fields are added or
     * removed.
     */
    private static final long serialVersionUID = 5301642257962295755L;
    //主键
    private Long writeOffId;
    //单据ID
    private Long orderId;
    //原始销售单编号
    private String saleVoucherNo;
    //线上支付流水编号
    private Long payOrderId;
    //线上支付流水号
    private String payOrderNo;
    //线上支付金额
    private BigDecimal payAmt;
    //线上支付本位币
    private BigDecimal payAmtLocal;

	//应付单ID
    private Long shouldPayId;
    //核销金额
    private BigDecimal writeOffAmt;
    //核销金额（本位币）
    private BigDecimal writeOffAmtLocal;
    //剩余金额
    private BigDecimal leaveWriteOffAmount;
    //剩余金额(本位币)
    private BigDecimal leaveWriteOffAmountLocal;
    //核销方式  0无核销 1自动抵扣 2实物抵扣
    private Integer writeOffType;
	//支付单ID
    private Long fscOrderId;
    //支付单编号
    private String fscOrderNo;
    //线上支付子表ID
    private Long orderPayItemId;
    //创建日期
    private Date createTime;
    //修改日期
    private Date updateTime;
    //创建人ID
    private Long createUserId;
    //创建人
    private String createUserName;
    //修改人ID
    private Long updateUserId;
    //修改人
    private String updateUserName;
    //合同ID
    private Long contractId;
    //合同编号
    private String contractNo;
    /**
     * 数据状态 0正常 1删除
     */
    private Integer delFlag;
    /**
     * 扩展字段1
     */
    private String ext1;
    /**
     * 扩展字段2
     */
    private String ext2;
    /**
     * 扩展字段3
     */
    private String ext3;

}
