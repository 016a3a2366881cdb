/*
 * A serializable request of one String and three Long fields, with getters, setters, equals and
 * hashCode generated by Lombok.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUpdateWithdrawalCheckImportBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bankWitnessSeq;

    private Long orgId;

    private Long sysTenantId;

    private Long withdrawalFileDetailId;
}
