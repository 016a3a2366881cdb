/*
 * Answers the order item list query with item rows and counts per accept tab, on top of
 * FscRspBaseBO's result fields, which equals and hashCode include.
 */
package com.zenronix.fsc.extension.busibase.atom.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import com.zenronix.fsc.busibase.atom.bo.FscUocTabCountsBO;

import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscUocQryOrdItemListRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscUocTabCountsBO> acceptTabCountList;

    private List<BkFscUocOrdItemInfoBO> rows;
}
