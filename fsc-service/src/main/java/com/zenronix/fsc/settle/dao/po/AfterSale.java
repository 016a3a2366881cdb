/*
 * After-sale row with an id and a text processStatus, where null is a valid pending value.
 */
package com.zenronix.fsc.settle.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class AfterSale implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    /** 处理状态：空或0 待处理，1 已处理 */
    private String processStatus;
}
