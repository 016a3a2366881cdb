/*
 * Serializable data holder for one deduction entry of a settlement bill, carrying the fee item,
 * the deducted amount in both transaction and local currency, contract references and the id of
 * the pre-reversal original bill; it has no logic of its own.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscPushFinanceReduceBO implements Serializable {
    private static final long serialVersionUID = 46191706500836575L;
    
    //GUID
    private String guid;

    //结算业务单GUID
    private String settleBillGuid;

    //结算业务单单号
    private String settleBillCode;
    
    //抵扣类型编码
    private String bizTypeCode;

    //抵扣类型名称
    private String bizTypeName;

    //费用项编码
    private String bizItemCode;

    //费用项名称
    private String bizItemName;

    //抵扣金额
    private BigDecimal carryoverAmt;

    //抵扣金额（本位币）
    private BigDecimal carryoverLocalAmt;

    //合同编码
    private String contractCode;

    //合同名称
    private String contractName;

    //合同id
    private String contractId;

    //废红冲前原单id
    private String writeOffId;

    //结算业务单业务类型
    private String settleBillBizTypeCode;

    //结算业务单业务类型名称
    private String settleBillBizTypeName;

}
