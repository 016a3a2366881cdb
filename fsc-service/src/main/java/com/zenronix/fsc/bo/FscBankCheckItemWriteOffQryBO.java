package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * @Description : FscBankCheckItemWriteOffQryBO
 */
@Data
public class FscBankCheckItemWriteOffQryBO implements Serializable {
  private static final long serialVersionUID = 6089132108253843032L;
  //银行对账单子表Id
  private Long bankCheckId;
  //流水号
  private String sortNo;
  //单据账目类型
  private String funcFlag;
  //付方单位机构代码
  private String payerOrgCode;
  //付方子账号
  private String payerSubAccountNo;
  //付方账户名称
  private String payerAccountName;
  //付方银行账号
  private String payerBankAccount;
  //付方开户行名称
  private String payerBankName;
  //收方单位机构代码
  private String payeeOraCode;
  //收方单位机构名称
  private String payeeOraName;
  //收方子账号
  private String payeeSubAccountNo;
  //收方账号
  private String payeeAccountNo;
  //收方账户名称
  private String payeeAccountName;
  //收开户行名称
  private String payeeBankName;
  //交易金额
  private BigDecimal tradeAmt;
  //总费用起始
  private BigDecimal totalChargeStart;
  //总费用结束
  private BigDecimal totalChargeEnd;
  //手续费
  private BigDecimal handlingFee;
  //交易日期
  private String tradeDate;
  //交易时间
  private Date tradeDateTime;
  //交易时间
  private String tradeTime;
  //银行交易流水号
  private String bankWitnessSeq;
  //银行交易码
  private String bankTradeSeq;
  //对账单子项备注
  private String memo;
  //付款单编号
  private String shouldPayNo;
  //匹配流水文件名称
  private String fileName;
  //匹配流水文件地址
  private String fileAddr;
  //核销标识
  private String writeOffFlag;
  //核销标识描述
  private String writeOffFlagStr;
  //修改时间
  private Date updateTime;
  //创建时间
  private Date createTime;
  //状态
  private Integer status;
  //状态描述
  private String statusStr;
  //付方客户id
  private Long payerId;
  //付方名称
  private String payerName;
  //收方客户id
  private Long payeeId;
  //收方名称
  private String payeeName;
  //排序方式
  private String orderBy;
  //核销备注
  private String writeOffMemo;
  //账号类型
  private String accountNoType;
  //账号类型描述
  private String accountNoTypeStr;
  //核销时间
  private Date writeOffCreateTime;
  //是否撤回回单文件
  private Integer rollBackBankFileItem;
  //是否撤回回单文件描述
  private String rollBackBankFileItemStr;
  //企业id
  private Long sysTenantId;
  //企业名称
  private String sysTenantName;
  //操作人
  private String writeOffOperName;
  //使用金额
  private BigDecimal usedAmount;
  //可用金额
  private BigDecimal usableAmount;
}
