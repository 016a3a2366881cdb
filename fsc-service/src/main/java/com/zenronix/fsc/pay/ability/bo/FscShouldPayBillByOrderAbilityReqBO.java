/*
 * Holds the filter values for a paged query of payable bills linked to orders. List fields match
 * any of several values, single fields match one value, and the Start/End pairs bound the payable
 * date, payable amount and payment time. Lombok supplies the accessors, and updateFlag starts as
 * false rather than null.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for the fields declared in this
 * class; because the field is named PayTypes, the accessors are getPayTypes and setPayTypes.
 */
@Data
public class FscShouldPayBillByOrderAbilityReqBO extends FscReqPageBaseBO {

 /**
  * A fixed serialVersionUID keeps serialized requests readable after compatible class changes.
  */
 private static final long serialVersionUID = -5931822508603275882L;

 private List<Long> orderIds;
 /**
  * 应付类型列表
  */
 private List<Integer> shouldPayTypes;

 /**
  * 付款账期列表
  */
 private List<Integer> PayTypes;

 /**
  * 对象类型
  */
 private List<Integer> objectTypes;

 /**
  * 对象编号列表
  */
 private List<String> objectNos;

 /**
  * 应付状态列表
  */
 private List<Integer> shouldPayStatuss;

 /**
  * 应付日期（开始）
  */
 private Date shouldPayDateStart;

 /**
  * 应付日期（结束）
  */
 private Date shouldPayDateEnd;

 /**
  * 应付金额（开始）
  */
 private BigDecimal shouldPayAmountStart;

 /**
  * 应付金额（结束）
  */
 private BigDecimal shouldPayAmountEnd;

 /**
  * 收款方列表
  */
 private List<Long> payeeIds;

 /**
  * 创建人
  */
 private Long createId;

 /**
  * 创建组织
  */
 private Long createOrgId;

 /**
  * 创建公司
  */
 private Long createCompanyId;

 /**
  * 订单ids
  */
 private List<Long> fscOrderIds;

 /**
  * 付款方ID
  */
 private Long payerId;

 /**
  * 对象编号
  */
 private String objectNo;

 /**
  * 发票编号
  */
 private String invoiceNo;

 /**
  * 下单人账号
  */
 private String buyerNo;

 /**
  * 下单人
  */
 private String buyerName;
 /**
  * 订单类型
  */
 private Integer orderType;
 /**
  * 是否核销
  */
 private Integer writeOff;


 /**
  * 付款时间（开始）
  */
 private Date payTimeStart;

 /**
  * 付款时间（结束）
  */
 private Date payTimeEnd;

 /**
  * Single-value counterpart of the orderIds list; nothing here stops both from being set.
  */
 private Long  orderId;

 /**
  * List form of buyerNo, for matching several buyer accounts.
  */
 private List<String> buyerNoList;

 private Integer busiType; // 业务类型

 private String orderOperStr;


 private String orderCodeStr;

 //订单处理人
 private String  operatorName;

 //订单处理环节
 private String operationName;


 //收款方id
 private Long payeeId;

 //是否更新数据标志
 private Boolean updateFlag =false;



}
