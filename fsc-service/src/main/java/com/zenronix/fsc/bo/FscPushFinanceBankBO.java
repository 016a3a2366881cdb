/*
 * Carries one bank transaction flow record with both sides' account and bank details, currency,
 * flow direction and claim amounts; Lombok @Data generates accessors, equals, hashCode and
 * toString for every field.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

@Data
public class FscPushFinanceBankBO implements Serializable {

  /**
   * Changing this value makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 351361775474045496L;
  private String guid;
  private String flowNo;
  private String flowDate;
  private String summary;
  private String currencyCode;
  private String currencyName;
  private String ourAccountName;
  private String ourAccountNum;
  private String ourBankName;
  private String ourOpeningBank;
  private String counterpartyAccountName;
  private String counterpartyAccountNum;
  private String counterpartyBankName;
  private String bankFlowDirectionCode;
  private String bankFlowDirectionName;
  private String counterpartyOpeningBank;
  /**
   * Amounts use BigDecimal so decimal values stay exact, without floating-point rounding.
   */
  private BigDecimal transactionAmt;
  private BigDecimal claimableAmt;
  private BigDecimal claimableLocalAmt;
  private BigDecimal currentClaimOriginalAmt;
  private BigDecimal currentClaimOriginalLocalAmt;
  private String isAgent;
  private String bankFlowGuid;
  private String financialDetailGuid;

}
