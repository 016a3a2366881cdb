/*
 * Carries a list of FscFinanceWriteOffAdjustPO records with the acting userId and userName. The
 * Lombok setter stores the list reference as given.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceWriteOffCancelServiceBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscFinanceWriteOffAdjustPO> list;

    private Long userId;

    private String userName;
}
