/*
 * Response with a printUrl string and a list of FscBillListPrintYcBO rows; Lombok equality
 * compares both after the superclass equals.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPrintPdfMergerRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String printUrl;

    private List<FscBillListPrintYcBO> list;
}
