/*
 * Serializable holder pairing a list of finance vouchers with a list of voucher type strings;
 * Lombok generates accessors, equality and toString.
 */
package com.zenronix.fsc.bo.finance;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class FscFinanceCmVoucherInfoBO implements Serializable {

    private static final long serialVersionUID = 2377691200790466978L;

    private List<FscFinanceVoucherBO> vouchers;

    private List<String> voucherTypeList;
}
