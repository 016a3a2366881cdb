/*
 * Holds one page of receipt query results: a count, an end flag that says whether more pages
 * remain, the echoed query-type flags, the receipt list and the tenant, on top of the shared
 * response base fields.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * Lombok builds accessors from the capitalised field names as written, such as getResultNum and
 * getEndFlag.
 */
@Data
public class FscBToBPingAnBankQuerySmartAccountHistoryReceiptRspBO extends FscRspBaseBO {

  private static final long serialVersionUID = -5587600782651299399L;
  /**
   * 成功纪录条数
   */
  private String ResultNum;
  /**
   * 结束标志  表示是否全部查询完毕  0-说明未查完，需分期   1-说明已查完
   */
  private String EndFlag;
  /**
   * 合并查询标识  0：合并查询，1：只查普通流水，2：只查全球现金循环内部交易。不上送则按0处理。
   */
  private String ReceiptType;
  /**
   * 0：主动请求合并查询且不过滤唯一码相同的交易流水，不上送则按默认处理 1：只查询普通流水 2：只查询全球现金循环流水 3：主动请求合并查询且过滤唯一码相同的交易流水
   */
  private String SubReceiptType;
  /**
   * 对象list
   */
  private List<FscSmartAccountHistoryReceiptBO> list;
  /**
   * 租户id
   */
  private Long sysTenantId;
  /**
   * 租户名称
   */
  private String sysTenantName;
}
