/*
 * Holds one invoice-refund relation with invoice fields such as number, code, amounts and status;
 * Lombok @Data generates accessors, equals, hashCode and toString, and Serializable permits
 * serialization.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
public class FscInvoiceRefundRelationBO implements Serializable {
  private Long id;

  private Long invoiceId;

  private Long refundId;

  private Long fscOrderId;

  private Date createTime;

  private String invoiceNo;

  private String invoiceCode;

  private Integer status;

  private BigDecimal amt;

  private Date billDate;

  private BigDecimal refundAmt;

  private Integer invoiceStatus;

  private BigDecimal taxAmt;

  private BigDecimal untaxAmt;

}
