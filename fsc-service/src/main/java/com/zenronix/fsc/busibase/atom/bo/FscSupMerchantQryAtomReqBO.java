/*
 * Holds four nullable query fields; Lombok @Data generates their accessors plus equals, hashCode
 * and toString over all four.
 */
package com.zenronix.fsc.busibase.atom.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscSupMerchantQryAtomReqBO implements Serializable {

    private static final long serialVersionUID = 5328867228426847019L;

    /**
     * 供应商ID
     */
    private Long supId;

    /**
     * 应用标识
     */
    private String payBusiness;

    /**
     * 采购单位ID
     */
    private Long purId;

    /**
     * 支付类型
     */
    private Integer payType;

}
