package com.zenronix.fsc.busibase.external.api.pay.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 平安银行智能账户流水回单查询
 */
@Data
public class FscBToBPingAnBankQuerySmartAccountHistoryReceiptReqBO implements Serializable {

  /**
   * Fixed so the serialized form stays compatible across recompiles; changing it makes instances
   * serialized earlier fail to deserialize. Amounts, dates and paging values are all Strings and
   * are passed on as text, so their formatting is up to the caller. pageNo is the only Integer
   * field and is separate from recordStartNo and recordNumber.
   */
  private static final long serialVersionUID = -5587600782651299399L;
  /**
   * 机构号
   */
  private String mrchCode;
  /**
   * 报文长度
   */
  private String recvLength;
  /**
   * 交易日期
   */
  private String tradeDate;
  /**
   * 交易时间
   */
  private String tradeTime;
  /**
   * 渠道流水
   */
  private String cnsmrSeqNo;
  /**
   * 账号
   */
  private String outAccNo;
  /**
   * 账户查询起始日期
   */
  private String accountBeginDate;
  /**
   * 账户查询结束日期
   */
  private String accountEndDate;
  /**
   * 交易的核心流水号
   */
  private String hostFlow;
  /**
   * 查询交易起始金额
   */
  private String startTranAmt;
  /**
   * 查询交易截止金额
   */
  private String endTranAmt;
  /**
   * 查询交易对方帐号
   */
  private String inAccNo;
  /**
   * 查询交易借贷标志   0-借方   1-贷方
   */
  private String dcFlag;
  /**
   * 返回的回单排序类型 1、按交易时间正序 2、按交易时间逆序
   */
  private String sortType;
  /**
   * 查询币种
   */
  private String CCY;
  /**
   * 回单合并查询标识 0：合并查询，1：只查普通流水，2：只查全球现金循环内部交易。不上送则按0处理。
   */
  private String receiptType;
  /**
   * 0：主动请求合并查询且不过滤唯一码相同的交易流水，不上送则按默认处理 1：只查询普通流水 2：只查询全球现金循环流水 3：主动请求合并查询且过滤唯一码相同的交易流水
   */
  private String subReceiptType;
  /**
   * 分页查询的起始记录
   */
  private String recordStartNo;
  /**
   * 分页查询的记录个数
   */
  private String recordNumber;
  /**
   * 页码
   */
  private Integer pageNo;
  /**
   * 租户id
   */
  private Long sysTenantId;
  /**
   * 租户名称
   */
  private String sysTenantName;
}
