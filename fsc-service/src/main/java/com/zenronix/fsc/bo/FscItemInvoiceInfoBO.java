/*
 * Holds an order item's amount and quantity beside its current invoice amount and quantity; Lombok
 * generates accessors.
 */
package com.zenronix.fsc.bo;

import java.math.BigDecimal;
import lombok.Data;

@Data
public class FscItemInvoiceInfoBO {
  private Long fscOrderId;

  private Long acceptOrderId;

  private Long orderItemId;

  private BigDecimal amt;

  private BigDecimal currentInvoiceAmt;

  private BigDecimal num;

  private BigDecimal currentInvoiceNum;

}
