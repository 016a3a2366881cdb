/*
 * Paged response of FscWxReconciliationBO rows plus a fileUrl; pageNo, recordsTotal and total are
 * primitive ints that default to 0 when unset.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.util.List;

import java.util.ArrayList;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscWxReconciliationRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private int pageNo;

    private int recordsTotal;

    private int total;

    private List<FscWxReconciliationBO> rows;

    private String fileUrl;
}
