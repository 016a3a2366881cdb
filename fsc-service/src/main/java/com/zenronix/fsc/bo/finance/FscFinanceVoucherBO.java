/*
 * Serializable Lombok data holder whose only member is its serialization version constant.
 */
package com.zenronix.fsc.bo.finance;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceVoucherBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
